/*
 * Tests campaigns and news with the local backend. When the class is built, campaign and news
 * features are saved that name "club" as the provider, which becomes part of the backend paths.
 * refreshed() drives a widget use case through its subscribe-refresh-unsubscribe cycle and returns
 * the single item it loads. The list use cases are then checked against the same served data, for
 * both member and guest credentials.
 */
package com.tortevo.mobile.campaign

import android.os.Parcel
import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.campaign.data.storage.entity.InfoContent
import com.tortevo.mobile.campaign.data.storage.entity.NewsDto
import com.tortevo.mobile.campaign.domain.usecases.widget.ICampaignsUseCase
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CampaignsTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app).also {
        app.component.featuresRepository.get().save(listOf(
            FeatureDto("c", "campaigns", values = mapOf("campaignProvider" to "club")),
            FeatureDto("n", "news", values = mapOf("newsProvider" to "club"))))
    }

    @After
    fun stop() = backend.stop()

    /**
     * Clears both cache keys so the refresh fetches again. It subscribes before refreshing and
     * waits for a later non-empty emission past the first one. It unsubscribes before returning
     * the one loaded item, and fails if there is not exactly one.
     */
    private fun refreshed(useCase: ICampaignsUseCase): InfoContent {
        listOf("load_campaigns_cache_key", "load_news_cache_key").forEach(CacheStrategy::clearCacheByKey)
        val seen = TestObserver<List<InfoContent>>()
        val subscription = useCase.subscribeCampaigns(seen)
        useCase.refreshCampaigns()
        awaitMain { seen.data.size > 1 && seen.data.last().isNotEmpty() }
        subscription.unsubscribe()
        return seen.data.last().single()
    }

    @Test
    fun membersGetCurrentCampaignsAndGuestsTheDefaultOnesWhichTheListShows() {
        backend.put("campaigns/club/current", """[{"id":"1","title":"Member deal","shortDescription":"Half off","detailUrl":"https://x","priority":2}]""")
        backend.put("campaigns/club/default", """[{"id":"2","title":"Try us"}]""")
        app.setLastUsedCredentials(UserCredentials("member-1"))
        val deal = refreshed(app.component.campaignsUseCase.get())
        // A member gets the "current" campaigns. The served fields map to NewsDto, with priority
        // 2.
        assertEquals(NewsDto("1", "Member deal", "Half off", "https://x", priority = 2), deal)
        // The read position is reset to 0 after writing, so createFromParcel reads from the start.
        // The round trip must give back an equal object.
        val parcel = Parcel.obtain().apply { (deal as NewsDto).writeToParcel(this, 0); setDataPosition(0) }
        assertEquals(deal, NewsDto.createFromParcel(parcel))

        // A guest user gets the "default" campaigns instead.
        app.setLastUsedCredentials(UserCredentials("guest", isGuestUser = true))
        assertEquals("Try us", refreshed(app.component.campaignsUseCase.get()).title)
        val list = TestObserver<List<NewsDto>>().also { app.component.campaignListUseCase.get().loadCampaigns(it) }.await()
        assertEquals(listOf("Try us"), list.data.single().map { it.title })
    }

    @Test
    fun newsAreLoadedIntoTheNewsListAndTheWidget() {
        backend.put("news/club", """[{"id":"n1","title":"New sauna","endDateTime":"2030-01-01T00:00:00Z"}]""")
        // A news item's endDateTime is exposed as its end value.
        assertEquals("2030-01-01T00:00:00Z", refreshed(app.component.newsUseCase.get()).end)
        val list = TestObserver<List<NewsDto>>().also { app.component.newsListUseCase.get().loadNews(it) }.await()
        assertEquals(listOf("New sauna"), list.data.single().map { it.title })
    }
}
