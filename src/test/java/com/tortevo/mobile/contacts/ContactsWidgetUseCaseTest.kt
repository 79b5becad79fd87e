/*
 * Robolectric test for the contacts widget use case, which emits a club from the backend's
 * children list first with its stored topics and then with the topics loaded from the backend.
 */
package com.tortevo.mobile.contacts

import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.CompanyWithTopics
import com.tortevo.mobile.gymInfo.model.Section
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContactsWidgetUseCaseTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)

    @After
    fun stop() = backend.stop()

    /**
     * Returns every emission of one load.
     */
    private fun load(club: String) = TestObserver<CompanyWithTopics>()
        .also { app.component.contactsWidgetUseCase.get().loadCompany(club, it) }.await().data

    @Test
    fun theClubComesWithItsCachedThenItsLoadedContactSections() {
        backend.put("companies/children", """[{"uuid":"club-1","name":"Downtown"}]""")
        backend.put("companies/club-1/topics", """{"topics":[{"name":"Contacts","sections":[{"title":"Phone","content":"123"}]}]}""")
        val phone = Section("Phone", "123", "club-1", "Contacts")
        // The first emission has no topics because nothing is stored yet, and the second holds the
        // loaded section, tagged with the club uuid and the topic name.
        assertEquals(listOf(emptyList(), listOf(phone)), load("club-1").map { it.topics })
        // The company itself comes from the children list.
        assertEquals("Downtown", load("club-1").first().company.name)
        backend.put("companies/club-1/topics", """{"topics":[]}""")
        // The section stored by the earlier loads is emitted first, then the backend's empty
        // topics replace it.
        assertEquals(listOf(listOf(phone), emptyList()), load("club-1").map { it.topics })
        // A club missing from the children list produces no emission at all.
        assertEquals(emptyList<CompanyWithTopics>(), load("club-2"))
    }
}
