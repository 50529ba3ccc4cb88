package common

/** An option of the backend's dropdown lists (global parameters): its id and its name. */
class DropdownItem(val id: Int?, val name: String?)
