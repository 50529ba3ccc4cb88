package common

import com.google.gson.annotations.SerializedName

/** A bank of the backend's bank list: its id (what the profile keeps) and its name (what the picker shows). */
class BankResponse(@SerializedName("id") val id: Int?, @SerializedName("name") val name: String?)
