package app

import common.DropdownItem

/** The load of a personal-profile drop-down's options: loaded (its options), empty, or failed. */
sealed class PressState {
    class Success(val options: List<DropdownItem>) : PressState()
    class Empty : PressState()
    object Failure : PressState()
}
