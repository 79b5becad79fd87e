/*
 * Declares an empty class, with no constructor parameters, state or methods.
 */
package com.tortevo.mobile.dashboard.content.view

class StatsRendererFactory
