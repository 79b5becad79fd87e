/*
 * Starts by refreshing club coordinates, ignoring any failure, then reads every stored club from
 * CompaniesDao and shows a button for each. A tap sends the club either to the magic-link account
 * completion or to LoginClient.setHomeClub, chosen by an intent extra. Both routes end in one
 * observer, which finishes with the uuid or shows a failure message.
 */
package com.tortevo.mobile.register.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.gymInfo.task.RefreshCompaniesCoordinates
import com.tortevo.mobile.login.client.LoginClient
import com.tortevo.mobile.login.magic_link.complete_account.usecase.MagicLinkCompleteAccountUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Lists the brand's clubs for the user to choose a home club. The choice goes to the backend (for
 * an account that came in by an eGym magic link, it completes that account), and the screen ends
 * with the club's uuid.
 */
class HomeClubFinderActivity : BaseActivity() {

    /**
     * Used only when the intent asks for account completion.
     */
    @Inject
    lateinit var completeAccountUseCase: MagicLinkCompleteAccountUseCase

    override val analyticsScreenName: String?
        get() = "Home Club Finder"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so completeAccountUseCase is set before anything
        // can read it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_club_finder)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setTitle(R.string.home_club)
        val component = TortevoApplication.getInstance().component
        // The clubs load on the component's coroutine scope. The block shows them itself, and the
        // observer's onData also shows any list it receives.
        component.coroutineScope.get().runWithCoroutine(object : UseCaseObserver<List<Company>> {
            override fun onData(data: List<Company>) = showClubs(data)
        }) {
            val dao = CompaniesDao(this@HomeClubFinderActivity)
            val clubs = runAsyncAwait {
                // runCatching drops a failed coordinate refresh, so the screen still lists the
                // clubs already stored.
                runCatching { RefreshCompaniesCoordinates().execute(this@HomeClubFinderActivity) }
                dao.all
            }
            showClubs(clubs)
        }
    }

    private fun showClubs(clubs: List<Company>) {
        val list = findViewById<LinearLayout>(R.id.clubs)
        // The list is cleared first, so showing clubs a second time replaces the buttons rather
        // than doubling them.
        list.removeAllViews()
        clubs.forEach { club ->
            list.addView(Button(this).apply {
                // A club without a name is labelled with its uuid.
                text = club.name ?: club.uuid
                setOnClickListener { choose(club) }
            })
        }
    }

    private fun choose(club: Company) {
        // Both routes report here. Success ends the screen with RESULT_OK and EXTRA_CLUB_UUID. An
        // error keeps the screen open with account_step_failed shown, and the club buttons stay in
        // place.
        val done = object : UseCaseObserver<Any?> {
            override fun onData(data: Any?) {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CLUB_UUID, club.uuid))
                finish()
            }

            override fun onError(error: Throwable) {
                findViewById<TextView>(R.id.home_club_message).setText(R.string.account_step_failed)
            }
        }
        // The default is false, so an intent without the extra takes the setHomeClub route.
        if (intent.getBooleanExtra(EXTRA_FROM_COMPLETE_ACCOUNT, false)) {
            completeAccountUseCase.completeAccount(club.uuid, object : UseCaseObserver<EGymUserInfo> {
                // The EGymUserInfo is only passed on; done ignores what it contains.
                override fun onData(data: EGymUserInfo) = done.onData(data)
                override fun onError(error: Throwable) = done.onError(error)
            })
        } else {
            val component = TortevoApplication.getInstance().component
            component.coroutineScope.get().runWithCoroutine(done) {
                // setHomeClub runs through runAsyncAwait with the component's network info, and
                // its result is not used.
                runAsyncAwait(component.networkInfo) { LoginClient(this@HomeClubFinderActivity).setHomeClub(club.uuid) }
                done.onData(null)
            }
        }
    }

    companion object {
        /**
         * Key of the result: the chosen club's uuid.
         */
        const val EXTRA_CLUB_UUID = "EXTRA_CLUB_UUID"
        private const val EXTRA_FROM_COMPLETE_ACCOUNT = "EXTRA_FROM_COMPLETE_ACCOUNT"

        /** [fromCompleteAccount]: the choice completes the account of a user who came in by an eGym magic link. */
        @JvmStatic
        fun createIntent(context: Context, fromCompleteAccount: Boolean): Intent =
            Intent(context, HomeClubFinderActivity::class.java).putExtra(EXTRA_FROM_COMPLETE_ACCOUNT, fromCompleteAccount)
    }
}
