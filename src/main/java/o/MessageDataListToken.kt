/*
 * Captures the generic List of MessageData type, so Gson can deserialize JSON arrays into it.
 */
package o

import com.google.gson.reflect.TypeToken
import notif.MessageData

class MessageDataListToken : TypeToken<List<MessageData>>()
