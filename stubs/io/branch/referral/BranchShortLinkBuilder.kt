// Stand-in for the Branch SDK's short-link builder. The SDK itself is served and on the classpath, but
// this class of it sends the link to Branch's own link service, which can't be reached here. This one
// keeps the link's data in this process (the stand-in's own link table) and hands the listener a short
// link made from it, on the calling thread. Only the members the app calls.
package io.branch.referral

import android.content.Context
import java.security.MessageDigest

class BranchShortLinkBuilder(@Suppress("UNUSED_PARAMETER") context: Context) {

    private val parameters = linkedMapOf<String, Any?>()

    fun addParameters(key: String, value: Any?): BranchShortLinkBuilder = apply { parameters[key] = value }

    /** The same data gives the same link, as Branch gives one link per set of link data. */
    fun generateShortUrl(callback: Branch.BranchLinkCreateListener?) {
        val data = parameters.entries.joinToString("&") { "${it.key}=${it.value ?: ""}" }
        val alias = MessageDigest.getInstance("SHA-256").digest(data.toByteArray())
            .take(6).joinToString("") { "%02x".format(it) }
        links[alias] = parameters.toMap()
        // The error is always null here, whereas Branch reports failures through it.
        callback?.onLinkCreate("$LINK_DOMAIN$alias", null)
    }

    companion object {
        const val LINK_DOMAIN = "https://link.branch-stand-in.invalid/"

        /** The data of each link made, by its alias. */
        val links: MutableMap<String, Map<String, Any?>> = java.util.concurrent.ConcurrentHashMap()
    }
}
