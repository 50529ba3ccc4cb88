/*
 * Records a link's gateway addresses into a map owned by the caller, under the keys ipv4 and ipv6.
 * Routes with no gateway and gateways that are wildcard addresses are skipped.
 */
package com.eltevik.basecollector.helper

import android.net.LinkProperties
import java.net.Inet4Address
import java.net.Inet6Address

class DefaultGatewayIpHandler(
    private val data: HashMap<String, String>
): (LinkProperties) -> Unit {
    override fun invoke(linkProperties: LinkProperties) {
        // Each matching gateway overwrites the earlier value for its IP version, so the last such
        // route in the list wins.
        linkProperties.routes.forEach { routeInfo ->
            routeInfo.gateway?.let { gatewayAddress ->
                if (
                    gatewayAddress is Inet6Address &&
                    !gatewayAddress.isAnyLocalAddress
                ) {
                    data.put("ipv6", gatewayAddress.hostAddress)
                }

                if (
                    gatewayAddress is Inet4Address &&
                    !gatewayAddress.isAnyLocalAddress
                ) {
                    data.put("ipv4", gatewayAddress.hostAddress)
                }
            }
        }
    }
}
