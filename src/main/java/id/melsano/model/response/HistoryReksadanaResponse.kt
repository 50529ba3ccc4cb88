/*
 * Gson model for one page of reksadana history; page and perPage may be absent from the JSON.
 */
package id.melsano.model.response

import com.google.gson.annotations.SerializedName

data class HistoryReksadanaResponse (
	@SerializedName("data"    ) val data    : List<HistoryReksadanaModel>,
	@SerializedName("page"    ) val page    : Int?,
	@SerializedName("perPage" ) val perPage : Int?
)
