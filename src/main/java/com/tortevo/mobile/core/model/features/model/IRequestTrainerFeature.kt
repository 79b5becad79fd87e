package com.tortevo.mobile.core.model.features.model

import com.tortevo.mobile.core.model.features.Feature

/** The feature that lets a member ask the club for a personal trainer. */
interface IRequestTrainerFeature : Feature
