/*
 * Captures the ChangeSizeData type for Gson through a TypeToken subclass.
 */
package o

import com.google.gson.reflect.TypeToken

class ChangeSizeToken : TypeToken<ChangeSizeData>()
