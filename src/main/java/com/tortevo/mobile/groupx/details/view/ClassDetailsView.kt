/*
 * Screen view of a class's details. It is bound through data binding to ClassDetailsViewModel, and
 * user actions go to IClassDetailsActionsListener. Besides the bound content, it toggles a
 * progress indicator and hides the picture and play button for the video container. It can also
 * put text on the system clipboard and confirm with a short toast.
 */
package com.tortevo.mobile.groupx.details.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.Toast
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewClassDetailsBinding
import com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener
import com.tortevo.mobile.groupx.details.viewmodel.ClassDetailsViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ClassDetailsView :
    DataBindingView<ViewClassDetailsBinding, ClassDetailsViewModel, IClassDetailsActionsListener>(R.layout.view_class_details),
    Progressing {

    /** Where the class's video plays. */
    val videoContainer: FrameLayout get() = binding.videoContainer

    override fun showProgress() = binding.groupXDetailsProgress.setVisible()

    override fun hideProgress() = binding.groupXDetailsProgress.setGone()

    /** Hides the class's picture and play button while its video plays in their place. */
    fun showVideo() {
        binding.playButton.setGone()
        binding.image.setGone()
    }

    fun copyToClipboard(text: String) {
        // The clipboard service is looked up from the view's context on each call.
        val clipboard = viewContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same text serves as both the clip's label and its content, and the toast that
        // follows always shows the link-copied message.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        showMessage(viewContext.getString(R.string.link_copied))
    }

    fun showMessage(text: String) = Toast.makeText(viewContext, text, Toast.LENGTH_SHORT).show()
}
