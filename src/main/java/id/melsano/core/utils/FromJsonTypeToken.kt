/*
 * Gson TypeToken subclass whose captured type argument is Any.
 */
package id.melsano.core.utils

import com.google.gson.reflect.TypeToken

class FromJsonTypeToken : TypeToken<Any>()
