/*
 * Shows the side menu: a vertical list of feature tiles and buttons for the notification center,
 * avatar change and log out, each forwarding to the actions listener. It also toasts messages and
 * opens the system picker for images.
 */
package com.tortevo.mobile.dashboard3.side_menu.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.dashboard3.FeatureTilesAdapter
import com.tortevo.mobile.dashboard3.side_menu.presenter.SideMenu3ActionsListener
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class SideMenu3View : BaseView<SideMenu3ActionsListener>(R.layout.activity_side_menu3) {

    /**
     * The listener is read at tap time, so taps before one is set are dropped.
     */
    private val tilesAdapter = FeatureTilesAdapter { actionsListener?.onFeatureClicked(it) }

    override fun initViewComponents(rootView: View) {
        rootView.findViewById<RecyclerView>(R.id.tiles).apply {
            layoutManager = LinearLayoutManager(viewContext)
            adapter = tilesAdapter
        }
        rootView.findViewById<View>(R.id.notification_center_button).setOnClickListener { actionsListener?.onNotificationCenterClicked() }
        rootView.findViewById<View>(R.id.change_avatar_button).setOnClickListener { actionsListener?.onChangeAvatarClicked() }
        rootView.findViewById<View>(R.id.log_out_button).setOnClickListener { actionsListener?.onLogOutClicked() }
    }

    fun showFeatures(features: List<Feature>) {
        tilesAdapter.features = features
    }

    /** Shows the message on the main thread, whichever thread asks. */
    fun showMessage(messageId: Int) {
        rootView.post { Toast.makeText(viewContext, messageId, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Asks for any image type via ACTION_GET_CONTENT; viewContext must be an Activity or the cast
     * throws, and the result returns to that activity's onActivityResult with requestCode.
     */
    fun openImagePicker(requestCode: Int) {
        (viewContext as Activity).startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode)
    }
}
