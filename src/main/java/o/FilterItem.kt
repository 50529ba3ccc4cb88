package o

/** A funding source the history can be filtered by, and whether it is the chosen one. */
data class FilterItem(val label: String, var selected: Boolean)
