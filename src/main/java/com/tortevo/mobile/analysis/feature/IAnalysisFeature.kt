package com.tortevo.mobile.analysis.feature

import com.tortevo.mobile.core.model.features.Feature

/** The analysis feature of the club's configuration. */
interface IAnalysisFeature : Feature
