package com.tortevo.mobile.findaclass2.filter.viewmodel

import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory

/** A row of the class filter's location categories: its label, and whether it is the chosen one. */
data class ClassesFilterCategoryItemVM(val category: LocationFilterCategory, val label: String, val isSelected: Boolean)
