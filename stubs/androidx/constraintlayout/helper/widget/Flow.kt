// Stand-in for ConstraintLayout 2's Flow helper (constraintlayout 2.x can't be built with this aapt; 1.1.3 has
// no Flow): a plain helper that refers to its views, which keep the places their own constraints give them.
package androidx.constraintlayout.helper.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintHelper

class Flow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintHelper(context, attrs)
