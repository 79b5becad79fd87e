/*
 * An implementation of ITortevoIntentsFactory that declares no members of its own.
 */
package com.tortevo.mobile.core.util

class TortevoIntentFactory : ITortevoIntentsFactory
