/*
 * Contract for rebuilding the launcher's dynamic app shortcuts on demand.
 */
package com.tortevo.mobile.app_shortcuts.usecase

interface IAppShortcutUseCase {

    fun refreshAppShortcuts()
}
