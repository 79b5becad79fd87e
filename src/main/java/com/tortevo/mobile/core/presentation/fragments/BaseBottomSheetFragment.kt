package com.tortevo.mobile.core.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.BaseView

/** A bottom sheet made of an injected view and presenter, as [BaseFragment2] is for a part of a screen. */
abstract class BaseBottomSheetFragment<V : BaseView<*>, P : BasePresenter<*>> : BottomSheetDialogFragment() {

    /**
     * Set by inject in onAttach; read before then, it throws.
     */
    lateinit var viewMVP: V
    lateinit var presenter: P

    /** Sets viewMVP and presenter. */
    abstract fun inject()

    /** True when the sheet pads its content by the system bars itself. */
    open val shouldApplyWindowInsetsManually: Boolean
        get() = false

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so both fields are set before any later lifecycle
        // call uses them.
        inject()
        super.onAttach(context)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = viewMVP.inflate(inflater, container)
        (viewMVP as BaseView<Any?>).actionsListener = presenter
        (presenter as BasePresenter<Any?>).view = viewMVP
        // Only the bottom padding follows the insets; the other sides keep their values.
        if (shouldApplyWindowInsetsManually) {
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.systemWindowInsetBottom)
                // Returned unconsumed, so child views still receive the insets.
                insets
            }
        }
        return root
    }

    override fun onDestroyView() {
        // Clears the presenter's view before the layout goes, so the presenter holds no destroyed
        // view.
        presenter.unbindView()
        super.onDestroyView()
    }
}
