/*
 * Collects the non-loopback addresses of one network link. The IPv4 address and its subnet mask
 * are written into the shared data map, and each IPv6 address is appended to a shared list. The
 * caller owns both containers and reads them after invoking the handler.
 */
package com.eltevik.basecollector.helper

import android.net.LinkProperties
import java.net.Inet4Address
import java.net.Inet6Address

class CellConnectionNetworkInterfaceHandler(
    private val data: HashMap<String, Any>,
    private val helper: NetworkDataCollectorHelper,
    private val ipV6Addresses: MutableList<HashMap<String, String>>,
): (LinkProperties) -> Unit {
    override fun invoke(linkProperties: LinkProperties) {
        // If the link has several IPv4 addresses, each one overwrites the keys set by the one
        // before, so the map keeps the last one listed.
        linkProperties.linkAddresses.forEach { linkAddress ->
            val address = linkAddress.address
            if(!address.isLoopbackAddress) {
                if (address is Inet4Address) {
                    data.put("ipAddress", address.hostAddress)
                    // The link's prefixLength is an Int, so it is converted to Short for
                    // subnetMask.
                    data.put("subnetMask", NetworkDataCollectorHelper.subnetMask(linkAddress.prefixLength.toShort()))
                }
            }

            if(!address.isLoopbackAddress) {
                if (address is Inet6Address) {
                    ipV6Addresses.add(
                        hashMapOf("ipAddress" to address.hostAddress)
                    )
                }
            }
        }
    }
}
