package o

import common.DropdownOption

/** What a drop-down field of the investment background form shows once its options have loaded: the picker with them, or nothing. */
sealed class ActionState {
    class Show(val items: List<DropdownOption>) : ActionState()
    object Hide : ActionState()
}
