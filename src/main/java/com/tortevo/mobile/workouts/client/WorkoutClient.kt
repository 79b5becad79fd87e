/*
 * Implements WorkoutApi over BaseClient's get; each call fetches one list from its relative path,
 * and the older linked-services list is read as ConnectedService.
 */
package com.tortevo.mobile.workouts.client

import android.content.Context
import com.tortevo.mobile.account_linking.model.ConnectedService
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO
import com.tortevo.mobile.core.client.BaseClient

class WorkoutClient(context: Context) : BaseClient(context), WorkoutApi {

    override fun connectedApps(): List<ConnectableAppDTO> = get("workouts/connected-apps")

    override fun oldConnectableApps(): List<ConnectedService> = get("workouts/linked-services")
}
