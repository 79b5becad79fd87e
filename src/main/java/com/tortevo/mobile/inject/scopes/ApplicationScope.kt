package com.tortevo.mobile.inject.scopes

import javax.inject.Scope

/**
 * A scoped binding keeps one instance in each component that carries this scope.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
