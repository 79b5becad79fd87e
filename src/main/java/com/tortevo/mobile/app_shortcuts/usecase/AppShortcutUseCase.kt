package com.tortevo.mobile.app_shortcuts.usecase

class AppShortcutUseCase : IAppShortcutUseCase {

    /** The app publishes no launcher shortcuts of its own yet, so there is nothing to refresh. */
    override fun refreshAppShortcuts() {
    }
}
