/*
 * An implementation of IPackageManagerExtension that declares no members of its own.
 */
package com.tortevo.mobile.core.util

class PackageManagerExtension : IPackageManagerExtension
