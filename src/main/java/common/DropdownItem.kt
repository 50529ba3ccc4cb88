package common

/** An option of the backend's dropdown lists. No caller reads or fills its fields yet. */
class DropdownItem
