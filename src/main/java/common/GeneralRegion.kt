package common

/** A province, city, district or sub-district of the backend's region lookups. No caller reads its fields yet. */
class GeneralRegion
