/*
 * Builds ClassFilterCategoriesAdapter into a hand-made RecyclerView and checks the rows for a
 * chosen location category. categories(context, chosen) gives the rows: label rows are
 * LinearLayouts whose second child marks the chosen one, and row 3 is a TortevoTextButton for
 * choosing clubs. Taps pass the row's category to the lambda given to the adapter.
 */
package com.tortevo.mobile.findaclass2

import android.view.View
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton
import com.tortevo.mobile.findaclass2.filter.adapter.ClassFilterCategoriesAdapter
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassFilterCategoriesTest {

    @Test
    fun rowsShowLabelsMarkTheChosenCategoryAndHandOnTaps() {
        // The activity only hosts the views; wrapping it with AppTheme gives the inflated rows
        // their themed attributes.
        val activity = ContextThemeWrapper(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), R.style.AppTheme)
        val chosen = mutableListOf<LocationFilterCategory>()
        val adapter = ClassFilterCategoriesAdapter { chosen += it }
        adapter.items = ClassFilterCategoriesAdapter.categories(activity, LocationFilterCategory.FAVORITE)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // A RecyclerView with no window binds no rows until it is measured and laid out.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val home = rows[0] as LinearLayout
        assertEquals("Home club", (home.getChildAt(0) as TextView).text)
        assertEquals(View.GONE, home.getChildAt(1).visibility)
        // With FAVORITE chosen, the home row's marker is hidden and row 1's marker is shown.
        assertEquals(View.VISIBLE, (rows[1] as LinearLayout).getChildAt(1).visibility)
        val custom = rows[3] as TortevoTextButton
        assertEquals("Choose clubs", custom.text)
        // The custom-clubs button has no icon while another category is chosen.
        assertNull(custom.icon)
        home.performClick()
        custom.performClick()
        // The taps reach the lambda in the order they were made: HOME, then CUSTOM.
        assertEquals(listOf(LocationFilterCategory.HOME, LocationFilterCategory.CUSTOM), chosen)
        adapter.items = ClassFilterCategoriesAdapter.categories(activity, LocationFilterCategory.CUSTOM)
        // The rows are rebound only after a new measure and layout; with CUSTOM chosen the button
        // then shows an icon.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertNotNull((list.getChildAt(3) as TortevoTextButton).icon)
    }
}
