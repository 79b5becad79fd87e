package com.tortevo.mobile.egym

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.tortevo.mobile.egym.magic_link.EGymMagicLinkingFragment
import com.tortevo.mobile.egym.register.EGymRegistrationFragment
import com.tortevo.mobile.egym.welcome.model.EGymMagicLinkingUserInfo

/**
 * The eGym account screens: it opens on creating an eGym account for the given e-mail; linking an
 * existing eGym account (by a magic link mailed to it) follows; a created account ends it.
 */
class EGymAuthActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_egym_auth)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Only on first creation. After recreation the fragment manager restores the shown
        // fragment, and adding it again would stack a duplicate. The e-mail extra may be null.
        if (savedInstanceState == null) show(EGymRegistrationFragment.newInstance(intent.getStringExtra(EXTRA_EMAIL)), EGymRegistrationFragment.TAG, false)
    }

    /**
     * Goes on the back stack, so Back returns to registration.
     */
    fun goToLinking(userEmail: String) =
        show(EGymMagicLinkingFragment.newInstance(userEmail, EGymMagicLinkingUserInfo(userEmail)), EGymMagicLinkingFragment.TAG, true)

    /** The account is created and linked: the screen that asked for it goes on. */
    fun redirectToRequiredScreen() {
        // The result is set before finish so the calling screen receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun show(fragment: Fragment, tag: String, back: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.egym_container, fragment, tag)
        // Registration is shown without a back stack entry, so Back from it closes the activity.
        if (back) transaction.addToBackStack(tag)
        transaction.commit()
    }

    companion object {
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"

        @JvmStatic
        fun createIntent(context: Context, email: String?): Intent = Intent(context, EGymAuthActivity::class.java).putExtra(EXTRA_EMAIL, email)
    }
}
