/*
 * Shows a string resource as an Android toast using the given context.
 */
package com.tortevo.mobile.core

import android.content.Context
import android.widget.Toast

class Toaster(private val context: Context) : IToaster {
    override fun show(resId: Int, duration: Int) = Toast.makeText(context, resId, duration).show()
}
