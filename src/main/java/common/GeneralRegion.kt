package common

/** A province, city, district or sub-district of the backend's region lookups. Its id and name are a GeneralModel's. */
typealias GeneralRegion = id.melsano.model.common.GeneralModel
