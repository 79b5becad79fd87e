/*
 * Setup screen for a guest pass, with fields prefilled from the intent's arguments. The create
 * button launches work on the app's coroutine scope. Inside runAsyncAwait with the app's network
 * info, it creates the pass from the fields and the argument's phone, then signs in again. After
 * both tasks finish, it opens the guest pass screen and closes itself. The phone and the other
 * arguments come only from the intent, never from the fields.
 */
package com.tortevo.mobile.guest_pass.setup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.guest_pass.main.GuestPassActivity
import com.tortevo.mobile.guest_pass.setup.model.SetupGuestPassActivityArguments
import com.tortevo.mobile.guest_pass.task.CreateGuestPassTask
import com.tortevo.mobile.login.task.ReloginTask

/** A guest user sets up their guest pass: it is created with the details given, the user signed in again, and the pass shown. */
class SetupGuestPassActivity : BaseActivity() {

    override val analyticsScreenName: String?
        get() = "SetupGuestPass"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup_guest_pass)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The non-null assertion requires the screen to be started through createIntent; a missing
        // extra crashes here.
        val args = intent.getParcelableExtra<SetupGuestPassActivityArguments>(EXTRA_ARGUMENTS)!!
        // The click handler destructures these fields by order: first name, last name, then email.
        val fields = listOf(R.id.first_name to args.firstName, R.id.last_name to args.lastName, R.id.email to args.email)
            .map { (id, value) -> findViewById<EditText>(id).apply { setText(value) } }
        findViewById<android.view.View>(R.id.create_button).setOnClickListener {
            // Values are read at click time, so the user's edits are used, not the prefilled text.
            val (firstName, lastName, email) = fields.map { it.text.toString() }
            val app = application as TortevoApplication
            app.component.coroutineScope.get().runWithCoroutine {
                runAsyncAwait(app.component.networkInfo) {
                    CreateGuestPassTask(firstName, lastName, email, args.phone).execute(app)
                    // Signing in again follows the pass creation inside the same block, so the new
                    // session can see the pass just created.
                    ReloginTask().execute(app)
                }
                // Reached only once both tasks have finished.
                startActivity(GuestPassActivity.createIntent(this@SetupGuestPassActivity))
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_ARGUMENTS = "arguments"

        fun createIntent(context: Context?, arguments: SetupGuestPassActivityArguments) =
            Intent(context, SetupGuestPassActivity::class.java).putExtra(EXTRA_ARGUMENTS, arguments)
    }
}
