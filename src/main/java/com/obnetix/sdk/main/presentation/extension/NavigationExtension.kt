package com.obnetix.sdk.main.presentation.extension

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

// Navigates only when the action's destination can be found from the current destination
internal fun NavController.navigateSafe(
    navDirections: NavDirections,
    navOptions: NavOptions? = null
) {

    val action = currentDestination
        ?.getAction(navDirections.actionId)
    // A null or -1 destination id means nothing navigates.
    val toDestinationId = action?.destinationId

    val fromDestination = currentDestination

    fromDestination?.also {
        // The lookup starts from the node itself when it is a NavGraph, otherwise from its
        // parent.
        val currentNode = if (fromDestination is NavGraph) {
            fromDestination
        } else {
            fromDestination.parent
        }

        // With no current destination, or a target not found from it, the call returns silently.
        if (toDestinationId != null && toDestinationId != -1
            && currentNode?.findNode(toDestinationId) != null
        ) {
            if (navOptions != null){
                navigate(navDirections.actionId, navDirections.arguments, navOptions)
            } else {
                navigate(navDirections.actionId, navDirections.arguments, null)
            }
        }
    }
}
