/*
 * onCreate reads the stored linking status once, builds a fixed view model from it and binds this
 * activity as the listener. Every button only finishes the screen with RESULT_OK and one option
 * string. What happens next is up to the caller.
 */
package com.tortevo.mobile.record_workout.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.R
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.databinding.ActivityRecordWorkoutBinding
import com.tortevo.mobile.record_workout.model.LinkingStatus
import com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener
import com.tortevo.mobile.record_workout.viewmodel.RecordWorkoutViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The ways to record a workout: manually, or in eGym, which the stored eGym linking offers to open (linked) or to
 * link or create (not linked). The chosen way goes back to the screen that opened this one, as [EXTRA_OPTION].
 */
class RecordWorkoutActivity : BaseActivity(), IRecordWorkoutActionsListener {

    /**
     * Read in onCreate, so it has to be injected first, which is why AndroidInjection.inject comes
     * before super.onCreate.
     */
    @Inject
    lateinit var linkingStatusPreference: IPreference<LinkingStatus>

    override val analyticsScreenName: String?
        get() = "RecordWorkout"

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityRecordWorkoutBinding>(this, R.layout.activity_record_workout)
        // Only the exact status "linked" counts. No stored status, or any other value such as
        // "unlinked", shows the link and create buttons instead of the open button.
        val linked = linkingStatusPreference.get()?.status == "linked"
        // Fields not named here keep their defaults of false or null. The X-Capture and learn-more
        // buttons are therefore marked hidden, even though their clicks are handled below.
        binding.viewModel = RecordWorkoutViewModel(
            egymDescription = getString(if (linked) R.string.record_workout_egym_linked else R.string.record_workout_egym_unlinked),
            isEgymLayoutVisible = true, isOpenEgymButtonVisible = linked,
            isLinkAccountButtonVisible = !linked, isCreateAccountButtonVisible = !linked
        )
        binding.listener = this
    }

    override fun onRecordManuallyClicked() = choose("manual")
    override fun onXCaptureClicked() = choose("xcapture")
    override fun onOpenEgymClicked() = choose("openEgym")
    override fun onCreateAccountClicked() = choose("createEgymAccount")
    override fun onLinkAccountClicked() = choose("linkEgymAccount")
    override fun onLearnMoreClicked() = choose("learnMoreEgym")

    /**
     * The caller reads EXTRA_OPTION, for example "manual", from the result intent. It gets the
     * intent only if it started this screen for a result.
     */
    private fun choose(option: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_OPTION, option))
        finish()
    }

    companion object {
        const val EXTRA_OPTION = "option"

        @JvmStatic
        fun createIntent(context: Context) = Intent(context, RecordWorkoutActivity::class.java)
    }
}
