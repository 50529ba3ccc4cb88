package com.obnetix.sdk.main.presentation.extension

import o.hasExpandedActionView
import o.hideOverflowMenu
import o.isOverflowMenuShowing
import o.setBackInvokedCallbackEnabled

// Navigates only when the action's destination can be found from the current destination
internal fun hasExpandedActionView.navigateSafe(
    navDirections: setBackInvokedCallbackEnabled,
    navOptions: isOverflowMenuShowing.write? = null
) {

    val action = `ActivityViewModelLazyKt$viewModels$4`.asInterface()?.write
        ?.RemoteActionCompatParcelizer(navDirections.actionId)
    // A null or -1 destination id means nothing navigates.
    val toDestinationId = action?.asInterface

    val fromDestination = `ActivityViewModelLazyKt$viewModels$4`.asInterface()?.write

    fromDestination?.also {
        // The lookup starts from the node itself when it is a hideOverflowMenu, otherwise from its
        // RemoteActionCompatParcelizer.
        val currentNode = if (fromDestination is hideOverflowMenu) {
            fromDestination
        } else {
            fromDestination.RemoteActionCompatParcelizer
        }

        // With no current destination, or a target not found from it, the call returns silently.
        if (toDestinationId != null && toDestinationId != -1
            && currentNode?.write(toDestinationId, true) != null
        ) {
            if (navOptions != null){
                RemoteActionCompatParcelizer(navDirections.actionId, navDirections.arguments, navOptions)
            } else {
                RemoteActionCompatParcelizer(navDirections.actionId, navDirections.arguments, null)
            }
        }
    }
}
