package com.tortevo.mobile.dynamic_features.model

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.UserNameType

/** The brand's standardized flow, as the brand's resources set it. */
class StandardizedFlowConfig(private val context: Context) : IStandardizedFlowConfig {
    override fun userNameType(): UserNameType? =
        UserNameType.values().firstOrNull { it.name.equals(context.getString(R.string.user_name_type), ignoreCase = true) }
}
