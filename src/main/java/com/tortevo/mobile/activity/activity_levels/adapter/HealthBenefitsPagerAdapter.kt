/*
 * Shows each benefit text as one pager page, a padded TextView made when the pager asks for a
 * position and removed when it lets that position go; setData swaps the list and the level
 * together, then has the pager rebuild.
 */
package com.tortevo.mobile.activity.activity_levels.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter

/** The pages of the health benefits the level brings, one a page. */
class HealthBenefitsPagerAdapter(private val context: Context) : PagerAdapter() {

    private var benefits: List<String> = emptyList()
    var level = 0
        private set

    fun setData(benefits: List<String>, level: Int) {
        this.benefits = benefits
        this.level = level
        notifyDataSetChanged()
    }

    override fun getCount() = benefits.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        TextView(context).apply { text = benefits[position]; setPadding(32, 16, 32, 16) }.also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)

    /**
     * POSITION_NONE makes the pager recreate every page after notifyDataSetChanged, so no page
     * keeps a text from the previous list.
     */
    override fun getItemPosition(item: Any) = POSITION_NONE
}
