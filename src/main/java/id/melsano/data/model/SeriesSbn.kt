package id.melsano.data.model

/** A bond series as the SBN screens track it: its id and name. */
data class SeriesSbn(val seriesId: Int, val seriesName: String)
