/*
 * Tests the challenge use cases and DAOs with the local backend. The tests cover loading and
 * storing the list, participants from storage and then from the server along with the stored
 * prize, and stats that remove a prize. They also cover join and leave, which post to the server
 * and then reload stats and participants. The challenges cache key is cleared at construction, and
 * the prize and leader DAOs are built directly to seed and read stored data.
 */
package com.tortevo.mobile.challenges

import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.challenges.dao.ChallengePrizeLeadersStorageDAO
import com.tortevo.mobile.challenges.dao.ChallengePrizeStorageDAO
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.model.ChallengePrize
import com.tortevo.mobile.challenges.model.Participant
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserStats
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChallengesTest {
    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app).apply { CacheStrategy.clearCacheByKey("LOAD_CHALLENGES_KEY") }
    private val leaders = ChallengePrizeLeadersStorageDAO(app)
    private val prizes = ChallengePrizeStorageDAO(app)

    @After
    fun stop() = backend.stop()

    @Test
    fun listIsLoadedStoredAndShownFromStoreNextTime() {
        // The challenges are served in the order 2 then 1, and that order is expected both from
        // the use case and from storage.
        backend.put("challenges", """[{"id":2,"name":"Row"},{"id":1,"name":"Run"}]""")
        val list = listOf(Challenge(2, "Row"), Challenge(1, "Run"))
        assertEquals(listOf(list), TestObserver<List<Challenge>>().also { app.component.challengeListUseCase.get().loadChallenges(it) }.await().data)
        assertEquals(list, app.component.challengesDao.get().getAllSorted())
    }

    @Test
    fun prizeLeadersComeFromStoreThenServerAndThePrizeIsStored() {
        // Stored leaders for challenge 1, which are emitted before the server's answer.
        leaders.saveAll(listOf(Participant("old")), 1)
        backend.put("challenges/1/participants", """[{"exerciserId":"ann","rank":1}]""")
        backend.put("challenges/1", """{"id":1,"hasPrize":true}""")
        backend.put("challenges/1/prize", """{"challengeId":1,"description":"Shirt"}""")
        val seen = TestObserver<List<Participant>>().also { app.component.challengePrizeUseCase.get().loadParticipants(1, it) }.await()
        // Two emissions: the stored "old" leader first, then the server's list.
        assertEquals(listOf(listOf(Participant("old")), listOf(Participant("ann", rank = 1))), seen.data)
        assertEquals(listOf(Participant("ann", rank = 1)), leaders.getChallengeLeaders(1))
        // The challenge has hasPrize true, so its prize is fetched and stored as well.
        assertEquals(ChallengePrize(1, "Shirt"), prizes.getChallengePrize(1))
    }

    @Test
    fun statsOfAChallengeWithoutPrizeDropTheStoredPrize() {
        prizes.save(ChallengePrize(1, "Shirt"))
        // The served challenge has no prize, so loading its stats removes the stored prize.
        backend.put("challenges/1", """{"id":1,"userStats":{"rank":3}}""")
        val seen = TestObserver<Challenge?>().also { app.component.challengeStatsUseCase.get().loadChallengeStats(1, it) }.await()
        assertEquals(Challenge(1, userStats = UserStats(rank = 3)), seen.data.single())
        assertNull(prizes.getChallengePrize(1))
    }

    @Test
    fun joinAndLeaveTellTheServerAndReloadStatsAndParticipants() {
        // The session names the current member, who is added to the participants after joining.
        backend.put("session", """{"uuid":"member-1"}""")
        backend.put("challenges/1", """{"id":1}""")
        backend.put("challenges/1/participants", """[{"exerciserId":"ann","rank":1}]""")
        val useCase = app.component.challengeStatsUseCase.get()
        assertEquals(listOf(true), TestObserver<Boolean>().also { useCase.joinChallenge(Challenge(1), it) }.await().data)
        // The join POST carries a timeZone field in its body.
        assertTrue(backend.received.any { it.startsWith("POST /challenges/1/participation {\"timeZone\":") })
        assertTrue(backend.received.contains("GET /challenges/1/participants"))
        // The server lists only the first participant. The joining member is added after it with
        // rank 2, and that rank is stored as the user's stats.
        assertEquals(listOf(Participant("ann", rank = 1), Participant("member-1", rank = 2)), leaders.getChallengeLeaders(1))
        assertEquals(UserStats(rank = 2), app.component.challengesDao.get().getItem(1).userStats)
        assertEquals(listOf(true), TestObserver<Boolean>().also { useCase.leaveChallenge(Challenge(1), it) }.await().data)
        assertTrue(backend.received.contains("DELETE /challenges/1/participation"))
        // After leaving, the stored challenge has no user stats.
        assertEquals(null, app.component.challengesDao.get().getItem(1).userStats)
    }
}
