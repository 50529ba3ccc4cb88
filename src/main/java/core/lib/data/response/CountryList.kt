package core.lib.data.response

/** The countries a registration can pick from (nationality and phone code). */
data class CountryList(val data: List<Country>) {
    data class Country(
        val id: Int?,
        val name: String,
        val phoneCode: String?,
        val phoneCodeId: Int?,
        val flag: String?
    )
}
