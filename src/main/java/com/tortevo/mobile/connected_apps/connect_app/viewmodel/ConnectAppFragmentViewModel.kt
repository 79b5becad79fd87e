package com.tortevo.mobile.connected_apps.connect_app.viewmodel

/** What the connect-app screen shows. */
data class ConnectAppFragmentViewModel(val dialogTitle: String, val buttonTitle: String, val icon: String?)
