/*
 * Holds only a date string, with no Gson serialized-name mapping.
 */
package id.melsano.model.response

data class HeaderHistoryMutation(
    val date: String
)
