package o

/**
 * Stands where the app unwraps its encoded base URL constants. Nothing is decoded here: the
 * encoded value and the keys are left as they are, and the base URL comes from the setting
 * [BASE_URL_SETTING] (a system property).
 */
object UrlTransform {
    const val BASE_URL_SETTING = "melsano.newhope.url"

    @JvmStatic
    fun unwrap(encoded: String, key: String): String =
        System.getProperty(BASE_URL_SETTING) ?: error("setting $BASE_URL_SETTING is not set")

    @JvmStatic
    fun unwrapEnd(url: String, key: String): String = url
}
