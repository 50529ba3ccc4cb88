package core.lib.data.request

/** Last step of a registration: the lending preference (1 all, 2 sharia, 3 conventional). */
data class PreferenceRequest(
    val type: Int,
    val preference: Int,
    val nationality: Int?
)
