/*
 * Declares the workout backend calls that list connectable apps, in the current model and the
 * older one.
 */
package com.tortevo.mobile.workouts.client

import com.tortevo.mobile.account_linking.model.ConnectedService
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO

interface WorkoutApi {
    fun connectedApps(): List<ConnectableAppDTO>
    fun oldConnectableApps(): List<ConnectedService>
}
