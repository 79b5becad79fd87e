/*
 * Holds a Context given at construction and declares no other members.
 */
package com.tortevo.mobile.core.util.activity_result

import android.content.Context

class ShadowActivityResult(private val context: Context)
