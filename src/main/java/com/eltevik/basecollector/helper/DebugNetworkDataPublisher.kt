/*
 * Builds a debug snapshot of every network interface the helper lists. Each interface becomes one
 * map holding its name and a list of address maps. Each address map holds the textual address, the
 * subnet mask, the scope and multicast flags, and the IP version. The finished list is passed to
 * the callback on the main dispatcher.
 */
package com.eltevik.basecollector.helper

import java.net.Inet4Address
import java.net.Inet6Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DebugNetworkDataPublisher(
    private val helper: NetworkDataCollectorHelper,
    private val func: (List<Map<String, Any>>) -> Unit,
) {
    suspend fun run() {
        val data: MutableList<Map<String, Any>> = mutableListOf()
        val interfaces = NetworkDataCollectorHelper.networkInterfaces()
        for (networkInterface in interfaces) {
            val map = hashMapOf<String, Any>()
            map["name"] = networkInterface.name

            val ipAddresses: MutableList<Map<String, Any>> = mutableListOf()
            networkInterface.interfaceAddresses.forEach { interfaceAddress ->
                val map2 = hashMapOf<String, Any>()
                val isSiteLocalAddress = interfaceAddress.address.isSiteLocalAddress
                map2["ipAddress"] = interfaceAddress.address.hostAddress
                // networkPrefixLength is already a Short, so it goes to subnetMask unchanged.
                map2["subnetMask"] = NetworkDataCollectorHelper.subnetMask(interfaceAddress.networkPrefixLength)
                map2["isAnyLocalAddress"] = interfaceAddress.address.isAnyLocalAddress
                map2["isLinkLocalAddress"] = interfaceAddress.address.isLinkLocalAddress
                map2["isLoopbackAddress"] = interfaceAddress.address.isLoopbackAddress
                map2["isMCGlobal"] = interfaceAddress.address.isMCGlobal
                map2["isMCLinkLocal"] = interfaceAddress.address.isMCLinkLocal
                map2["isMCNodeLocal"] = interfaceAddress.address.isMCNodeLocal
                map2["isMCOrgLocal"] = interfaceAddress.address.isMCOrgLocal
                map2["isMCSiteLocal"] = interfaceAddress.address.isMCSiteLocal
                map2["isMulticastAddress"] = interfaceAddress.address.isMulticastAddress
                map2["isSiteLocalAddress"] = interfaceAddress.address.isSiteLocalAddress
                // An address that is neither Inet4Address nor Inet6Address gets the label Unknown,
                // so every address map has an ipVersion entry.
                map2["ipVersion"] = when (interfaceAddress.address) {
                    is Inet4Address -> "ipv4"
                    is Inet6Address -> "ipv6"
                    else -> "Unknown"
                }

                ipAddresses.add(map2)
            }
            // An interface with no addresses still appears in the list, with an empty ipAddresses
            // list.
            map["ipAddresses"] = ipAddresses

            data.add(map)
        }

        // The whole list is gathered first, and the callback runs once, on the main dispatcher,
        // after all interfaces are read.
        withContext(context = Dispatchers.Main) {
            func(data)
        }
    }
}
