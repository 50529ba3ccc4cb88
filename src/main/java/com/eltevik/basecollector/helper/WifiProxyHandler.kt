/*
 * Stores the link's HTTP proxy as "host : port" in a reference supplied by the caller. The
 * reference is left unchanged when there is no proxy, the host is blank or the port is 0.
 */
package com.eltevik.basecollector.helper

import android.net.LinkProperties
import kotlin.jvm.internal.Ref

class WifiProxyHandler(
    private val httpProxyRef: Ref.ObjectRef<String>
) : (LinkProperties) -> Unit {
    override fun invoke(linkProperty: LinkProperties) {
        val proxy = linkProperty.httpProxy

        proxy?.let {
            val host = proxy.host
            val port = proxy.port

            // Check if host and port are valid
            if (!host.isNullOrBlank() && port != 0) {
                httpProxyRef.element = "$host : $port"
            }
        }
    }
}
