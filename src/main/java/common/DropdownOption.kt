package common

/** One option of a drop-down field: its id (sent to the backend) and the label shown. */
data class DropdownOption(val id: String?, val label: String)
