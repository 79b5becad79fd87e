/*
 * Empty implementation of IAppShortcutFeatureUseCase, which declares no members.
 */
package com.tortevo.mobile.app_shortcuts.usecase

class AppShortcutFeatureUseCase : IAppShortcutFeatureUseCase
