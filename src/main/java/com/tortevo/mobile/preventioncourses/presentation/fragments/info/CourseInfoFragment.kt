/*
 * Shows a course's information inside a host screen: the course and a DisplayOptions pair are
 * passed in the fragment arguments, and the fragment serves as the navigation its presenter calls
 * to open a titled web page for one of the course's text sections. DisplayOptions writes itself to
 * a Parcel so it can sit in those arguments.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.info

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.navigation.CourseInfoNavigation
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter.CourseInfoPresenter
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.view.CourseInfoView
import com.tortevo.mobile.preventioncourses.presentation.webview.CoursesWebViewActivity
import dagger.android.support.AndroidSupportInjection

class CourseInfoFragment : BaseFragment2<CourseInfoView, CourseInfoPresenter>(), CourseInfoNavigation {

    companion object {
        const val ARG_COURSE = "course"
        const val ARG_DISPLAY_OPTIONS = "display_options"

        fun newInstance(course: Course, displayOptions: DisplayOptions): CourseInfoFragment {
            return CourseInfoFragment().apply {
                // Arguments are kept by the fragment manager and restored when the fragment is
                // recreated, so the course and options survive that.
                arguments = Bundle().apply {
                    putParcelable(ARG_COURSE, course)
                    putParcelable(ARG_DISPLAY_OPTIONS, displayOptions)
                }
            }
        }
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToUnits() {
        Toast.makeText(requireContext(), "Not yet implemented", Toast.LENGTH_SHORT).show()
    }

    override fun goToWebView(tag: String, content: String?) {
        // Only four tags have a title; for example, "rules" with non-null content opens the web
        // view titled R.string.rules, while any other tag or null content returns without opening
        // anything.
        val title = when (tag) {
            "contraindications" -> getString(R.string.contraindications)
            "equipment" -> getString(R.string.workout_equipment)
            "additionalInfo" -> getString(R.string.additional_information)
            "rules" -> getString(R.string.rules)
            else -> null
        }
        if (title == null || content == null) return
        startActivity(
            CoursesWebViewActivity.createIntent(
                requireContext(),
                title,
                content
            )
        )
        // Applied right after startActivity so the new page slides in from the right.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    data class DisplayOptions(
        val showDescription: Boolean,
        val showUnitsSection: Boolean,
    ) : Parcelable {
        /**
         * Reads the two flags in the order writeToParcel wrote them; any non-zero int counts as
         * true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (showDescription) 1 else 0)
            parcel.writeInt(if (showUnitsSection) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
             * mechanism looks for it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<DisplayOptions> = object : Parcelable.Creator<DisplayOptions> {
                override fun createFromParcel(parcel: Parcel): DisplayOptions {
                    return DisplayOptions(parcel)
                }

                override fun newArray(size: Int): Array<DisplayOptions?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
