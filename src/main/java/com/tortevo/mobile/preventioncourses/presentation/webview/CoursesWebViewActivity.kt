/*
 * Shows a course's info text, parsed as HTML, in a padded TextView, with the title from the intent
 * as the screen title; createIntent sets both extras.
 */
package com.tortevo.mobile.preventioncourses.presentation.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.tortevo.mobile.core.ui.BaseActivity

/** Shows a course's info content under its title; HTML content is rendered, plain text stays as it is. */
class CoursesWebViewActivity : BaseActivity() {

    override val analyticsScreenName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        setContentView(TextView(this).apply {
            // Padding values are in pixels, so the visible margin varies with screen density.
            setPadding(48, 48, 48, 48)
            // A missing content extra becomes an empty string, so the screen shows blank text
            // instead of failing; legacy mode separates block elements with blank lines.
            text = HtmlCompat.fromHtml(intent.getStringExtra(EXTRA_CONTENT).orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        })
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CONTENT = "content"

        fun createIntent(context: Context, title: String, content: String): Intent =
            Intent(context, CoursesWebViewActivity::class.java).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_CONTENT, content)
    }
}
