// Stand-in for the Google Cast image reference (not served).
package com.google.android.gms.common.images

import android.net.Uri

class WebImage(val url: Uri)
