/*
 * Decides once per view creation between the empty message and a loaded page, using one layout for
 * both and switching visibility.
 */
package com.tortevo.mobile.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tortevo.mobile.R

/**
 * Shows the page at [getLoadUrl], or [getEmptyDataMsg] when there is none. A controllable page
 * keeps its links inside and gets back and forward buttons.
 */
abstract class WebViewFragment : Fragment() {

    abstract fun getLoadUrl(): String?

    abstract fun isControllable(): Boolean

    abstract fun getEmptyDataMsg(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_web_view, container, false)
        val webView = root.findViewById<WebView>(R.id.web_view)
        val url = getLoadUrl()
        // Both null and an empty string count as no page.
        if (url.isNullOrEmpty()) {
            webView.visibility = View.GONE
            root.findViewById<TextView>(R.id.empty_message).apply {
                visibility = View.VISIBLE
                text = getEmptyDataMsg()
            }
            return root
        }
        if (isControllable()) {
            // With no client set, a WebView hands followed links to the system; setting any client
            // keeps them loading in this WebView.
            webView.webViewClient = WebViewClient()
            root.findViewById<View>(R.id.web_navigation).visibility = View.VISIBLE
            // Each button does nothing when the history holds no page in that direction.
            root.findViewById<View>(R.id.web_back).setOnClickListener { if (webView.canGoBack()) webView.goBack() }
            root.findViewById<View>(R.id.web_forward).setOnClickListener { if (webView.canGoForward()) webView.goForward() }
        }
        // A page that is not controllable loads with no client set.
        webView.loadUrl(url)
        return root
    }
}
