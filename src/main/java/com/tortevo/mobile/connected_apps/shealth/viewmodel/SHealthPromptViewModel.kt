package com.tortevo.mobile.connected_apps.shealth.viewmodel

/** What the S Health prompt shows. */
data class SHealthPromptViewModel(val brandName: String, val iconPath: String?, val buttonText: String)
