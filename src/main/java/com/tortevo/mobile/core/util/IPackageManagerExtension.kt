/*
 * A memberless interface that PackageManagerExtension implements.
 */
package com.tortevo.mobile.core.util

interface IPackageManagerExtension
