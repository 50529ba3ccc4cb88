package o

import com.google.gson.reflect.TypeToken
import app.notif.NotifPayloadResponse

/**
 * Gson type token for a list of NotifPayloadResponse.
 */
class NotifListTypeToken : TypeToken<List<NotifPayloadResponse>>()
