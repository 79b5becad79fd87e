/*
 * Hosts the class details screen: reads its arguments from the intent, injects the presenter and
 * view, and carries out the presenter's navigation by starting map and dialer activities. It owns
 * the settings launcher and the video player initializer, and passes activity results and
 * permission answers on to them and to the presenter.
 */
package com.tortevo.mobile.groupx.details.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.video.VideoPlayerInitializer
import com.tortevo.mobile.groupx.details.model.ClassDetailsArguments
import com.tortevo.mobile.groupx.details.navigation.IClassDetailsNavigation
import com.tortevo.mobile.groupx.details.presenter.ClassDetailsPresenter
import com.tortevo.mobile.groupx.details.view.ClassDetailsView
import dagger.android.AndroidInjection

/** The details of one group class: what, when and where, its spots, booking and calendar reminder. */
class ClassDetailsActivity : MVPActivityBase2<ClassDetailsView, ClassDetailsPresenter>(), IClassDetailsNavigation {

    override val analyticsScreenName: String?
        get() = "Class details"

    /**
     * Read from the intent on each access; it throws when the extra is missing, so start the
     * screen with createIntent.
     */
    val arguments: ClassDetailsArguments get() = intent.getParcelableExtra(EXTRA_ARGUMENTS)!!

    /** The video widget's host; the graph hands the presenter this one. */
    val videoPlayerInitializer by lazy { VideoPlayerInitializer(this) }

    /** Opens the app's system settings, where the calendar permission can be given. */
    val goToSettingsUseCase by lazy {
        // Started under REQUEST_SETTINGS, so onActivityResult can match its answer.
        object : ActivityResultUseCase<Void, Void>(this, REQUEST_SETTINGS) {
            override fun createIntent(context: Context, args: Void?) =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

            /**
             * No result data is read; the presenter only checks the permission once control comes
             * back.
             */
            override fun parseResult(resultCode: Int, data: Intent?): Void? = null
        }
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both receive every result, whatever its request code.
        goToSettingsUseCase.onActivityResult(requestCode, resultCode, data)
        videoPlayerInitializer.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun openClubOnMap(company: Company?) {
        val name = company?.name ?: return
        // Without a club name, no map opens; the encoded name is sent as a geo query, so the map
        // app searches for it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(name))))
    }

    override fun callClub(company: Company?) {
        // Opens the dialer with no number filled in; the club name, which may be null, goes along
        // as extra text.
        startActivity(Intent(Intent.ACTION_DIAL).putExtra(Intent.EXTRA_TEXT, company?.name))
    }

    companion object {
        const val EXTRA_ARGUMENTS = "class_details_arguments"
        const val REQUEST_SETTINGS = 4302
        const val REQUEST_CALENDAR_PERMISSION = 4303

        fun createIntent(context: Context, arguments: ClassDetailsArguments): Intent =
            Intent(context, ClassDetailsActivity::class.java).putExtra(EXTRA_ARGUMENTS, arguments)
    }
}
