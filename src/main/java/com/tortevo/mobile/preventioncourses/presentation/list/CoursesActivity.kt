/*
 * Lists courses in a RecyclerView and reloads them on each start, replacing the adapter's list. A
 * tap picks the next screen by whether the course is joined. Load errors go to a
 * NetworkingErrorView built on this activity.
 */
package com.tortevo.mobile.preventioncourses.presentation.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.databinding.ActivityCoursesTabbedBinding
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.presentation.details.CourseDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.joined_details.JoinedCourseActivity
import com.tortevo.mobile.preventioncourses.usecase.ILoadCoursesUseCase
import dagger.android.AndroidInjection

/** The prevention courses feature: the list of courses; a joined course opens its units, another its details. */
class CoursesActivity : BaseActivity() {

    override val analyticsScreenName: String? = null

    /**
     * Must be set before onStart runs, because reading an unset lateinit throws.
     */
    lateinit var loadCoursesUseCase: ILoadCoursesUseCase

    /**
     * A joined course opens its units by id; any other course is passed whole to the details
     * screen.
     */
    private val adapter = CoursesAdapter { course ->
        startActivity(if (course.isJoined) JoinedCourseActivity.createIntent(this, course.id) else CourseDetailsActivity.createIntent(this, course))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, as Dagger Android expects for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityCoursesTabbedBinding>(this, R.layout.activity_courses_tabbed)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen loads the list again. The observer shows
        // errors and replaces the list when data arrives.
        loadCoursesUseCase.loadCourses(object : BaseErrorObserver2<List<Course>>(NetworkingErrorView(this), null) {
            override fun onData(data: List<Course>) {
                adapter.courses = data
            }
        })
    }

    /**
     * Rows are plain platform text items, and the click lambda comes from the activity.
     */
    private class CoursesAdapter(private val onClick: (Course) -> Unit) : RecyclerView.Adapter<CoursesAdapter.Holder>() {
        /**
         * Setting the list redraws every row.
         */
        var courses: List<Course> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

        override fun getItemCount() = courses.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val course = courses[position]
            // A joined course shows its name and the units left through a format string; any other
            // course shows only its name.
            holder.text.text = if (course.isJoined) holder.text.context.getString(R.string.course_units_left_S_D, course.name, course.unitsLeft) else course.name
            // The listener is set on every bind and captures this row's course, so a recycled view
            // opens the right course.
            holder.text.setOnClickListener { onClick(course) }
        }
    }

    companion object {
        /**
         * Key naming this feature; it is not read in this file.
         */
        const val FEATURE_TYPE = "preventionCourses"

        fun createIntent(context: Context) = Intent(context, CoursesActivity::class.java)
    }
}
