package com.tortevo.mobile.inject.modules

import android.app.Activity
import dagger.Module

/** The base of a screen's module: the screen's own bindings, built from its activity [A]. */
@Module
abstract class BaseActivityFeatureModule<A : Activity>
