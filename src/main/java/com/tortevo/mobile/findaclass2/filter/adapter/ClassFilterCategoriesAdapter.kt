/*
 * RecyclerView adapter for the location category list. CUSTOM becomes a button binding and every
 * other category a row binding, chosen by view type. Both kinds get the item and a listener that
 * reports its category to onSelected. Callers build the items with categories and assign them to
 * items, which redraws the whole list.
 */
package com.tortevo.mobile.findaclass2.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.databinding.ClassFilterCategoryItemBinding
import com.tortevo.mobile.databinding.ClassFilterCategoryItemButtonBinding
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterCategoryItemVM

/**
 * The class filter's location categories: a row each (label and a checkmark on the chosen one), and
 * the custom choice of clubs as a button. A tap hands the category to [onSelected].
 */
class ClassFilterCategoriesAdapter(private val onSelected: (LocationFilterCategory) -> Unit) :
    RecyclerView.Adapter<ClassFilterCategoriesAdapter.Holder>() {

    /**
     * Setting a new list refreshes every row; no diffing is done.
     */
    var items: List<ClassesFilterCategoryItemVM> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    /**
     * Only CUSTOM maps to the button layout; HOME, FAVORITE and NEARBY use the row layout.
     */
    override fun getItemViewType(position: Int) = if (items[position].category == LocationFilterCategory.CUSTOM) TYPE_BUTTON else TYPE_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == TYPE_BUTTON) ClassFilterCategoryItemButtonBinding.inflate(inflater, parent, false)
            else ClassFilterCategoryItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The listener captures this position's item, so a tap reports the category that was
        // bound. For example, a tap on the NEARBY row calls onSelected(NEARBY).
        val listener = object : OnSelectedListener {
            override fun onSelect() = onSelected(item.category)
        }
        // Each binding class has its own generated setters, so the when handles the two binding
        // types that onCreateViewHolder creates one by one.
        when (val binding = holder.binding) {
            is ClassFilterCategoryItemBinding -> binding.apply { viewModel = item; setListener(listener) }
            is ClassFilterCategoryItemButtonBinding -> binding.apply { viewModel = item; setListener(listener) }
        }
        // Binds now rather than on the next frame, so a recycled row never shows its previous
        // item.
        holder.binding.executePendingBindings()
    }

    companion object {
        private const val TYPE_ROW = 0
        private const val TYPE_BUTTON = 1

        /** The rows of every category, [selected] marked. */
        fun categories(context: Context, selected: LocationFilterCategory): List<ClassesFilterCategoryItemVM> =
            listOf(
                LocationFilterCategory.HOME to R.string.class_filter_home,
                LocationFilterCategory.FAVORITE to R.string.class_filter_favorite,
                LocationFilterCategory.NEARBY to R.string.class_filter_nearby,
                LocationFilterCategory.CUSTOM to R.string.class_filter_custom
            ).map { (category, label) -> ClassesFilterCategoryItemVM(category, context.getString(label), category == selected) }
    }
}
