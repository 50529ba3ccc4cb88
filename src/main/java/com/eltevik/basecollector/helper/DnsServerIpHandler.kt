/*
 * Appends each DNS server of a link to a list owned by the caller. Each entry is a map of the
 * textual address and an ipVersion tag of ipv4 or ipv6.
 */
package com.eltevik.basecollector.helper

import android.net.LinkProperties
import java.net.Inet4Address
import java.net.Inet6Address

class DnsServerIpHandler(
    private val results: MutableList<HashMap<String, String>>
): (LinkProperties) -> Unit {
    override fun invoke(linkProperties: LinkProperties) {
        // Entries keep the link's server order. Addresses of any other type are skipped, and
        // repeated calls append again without removing duplicates.
        linkProperties.dnsServers.forEach { serverAddress ->
            if (serverAddress is Inet6Address) {
                results.add(
                    hashMapOf(
                        "ipAddress" to serverAddress.hostAddress,
                        "ipVersion" to "ipv6"
                    )
                )
            }

            if (serverAddress is Inet4Address) {
                results.add(
                    hashMapOf(
                        "ipAddress" to serverAddress.hostAddress,
                        "ipVersion" to "ipv4"
                    )
                )
            }
        }
    }
}
