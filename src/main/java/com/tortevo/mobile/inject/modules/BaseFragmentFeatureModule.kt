package com.tortevo.mobile.inject.modules

import androidx.fragment.app.Fragment
import dagger.Module

/** The base of a fragment's module: the fragment's own bindings, built from the fragment [F]. */
@Module
abstract class BaseFragmentFeatureModule<F : Fragment?>
