package app

import common.DropdownItem

/** The load of a drop-down's options (the personal profile's lists, the top-up banks): loaded (its options), empty, or failed. */
sealed class DropdownListState {
    class Success(val options: List<DropdownItem>) : DropdownListState()
    class Empty : DropdownListState()
    object Failure : DropdownListState()
}
