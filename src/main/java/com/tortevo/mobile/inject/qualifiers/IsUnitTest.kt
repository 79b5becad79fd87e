package com.tortevo.mobile.inject.qualifiers

import javax.inject.Qualifier

/**
 * A qualifier that tells apart bindings of one type. Runtime retention keeps it readable by
 * reflection.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class IsUnitTest
