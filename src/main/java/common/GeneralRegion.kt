package common

/** A province, city, district or sub-district of the backend's region lookups: its id and name. */
class GeneralRegion(val id: Int?, val name: String?)
