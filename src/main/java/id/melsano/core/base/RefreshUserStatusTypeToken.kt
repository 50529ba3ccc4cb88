/*
 * Captures the UserData type as a Gson TypeToken for JSON parsing.
 */
package id.melsano.core.base

import app.UserData
import com.google.gson.reflect.TypeToken

class RefreshUserStatusTypeToken : TypeToken<UserData>()
