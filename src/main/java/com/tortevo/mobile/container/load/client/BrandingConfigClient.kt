/*
 * Backend client for brand resources. getConfig and resolveContainer call JSON endpoints through
 * BaseClient. The other two methods download an XML resource file directly from a full URL and
 * turn its elements into a name-to-value map. Colours are further parsed into colour ints.
 */
package com.tortevo.mobile.container.load.client

import android.content.Context
import android.graphics.Color
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.container.load.model.BrandingResource
import com.tortevo.mobile.container.load.model.DynamicColorResource
import com.tortevo.mobile.container.load.model.DynamicConfigResource
import com.tortevo.mobile.core.client.BaseClient
import java.net.URL
import java.net.URLEncoder
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

/** The brand resources' backend, and the brand's colors.xml and config.xml files (Android resource XML) at their URLs. */
class BrandingConfigClient(context: Context) : BaseClient(context), BrandingConfigApi {

    override fun getConfig(brandIdentifier: String, resourceType: String): List<BrandingResource> =
        get("brands/$brandIdentifier/resources/$resourceType")

    override fun resolveContainer(userInput: String): BrandInfo =
        get("brands/resolve/${URLEncoder.encode(userInput, "UTF-8")}")

    fun getColorConfig(url: String): DynamicColorResource =
        DynamicColorResource(readValues(url).mapValues { Color.parseColor(it.value) })

    fun getDynamicConfigResource(url: String): DynamicConfigResource = DynamicConfigResource(readValues(url))

    /** The named values of a resource file: `<resources><color name="x">#ff0000</color><string name="y">...</string>...`. */
    private fun readValues(url: String): Map<String, String> {
        val document = URL(url).openStream().use { DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it) }
        val nodes = document.documentElement.childNodes
        // Only element children of the root are kept; text and comment nodes are skipped. If a
        // name appears twice, the last element wins.
        return (0 until nodes.length).map(nodes::item).filterIsInstance<Element>()
            .associate { it.getAttribute("name") to it.textContent.trim() }
    }
}
