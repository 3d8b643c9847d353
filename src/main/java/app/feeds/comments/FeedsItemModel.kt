/*
 * Holds one feed entry, with fields filled by Gson from the named JSON keys. Entries sort by id in
 * descending order.
 */
package app.feeds.comments

import com.google.gson.annotations.SerializedName

data class FeedsItemModel(
    @field:SerializedName("id") var id: Long,
    @field:SerializedName("uniquekey") var key: String,
    @field:SerializedName("title") var title: String?,
    @field:SerializedName("name") var name: String?,
    @field:SerializedName("imageUrl") var imageUrl: String?,
    @field:SerializedName("timestamp") var timestamp: String?,
    @field:SerializedName("replies") var replies: String?,
    @field:SerializedName("likeCount") var likeCount: Int?
) : Comparable<FeedsItemModel> {

    /**
     * Ids 7 and 3 give -1 here, so 7 sorts before 3 and larger ids come first.
     */
    override fun compareTo(other: FeedsItemModel) = when {
        id == other.id -> 0
        id < other.id -> {
            1
        }
        else -> {
            -1
        }
    }

    /**
     * Every field gets a non-null default: zero for the numbers and empty text for the strings.
     */
    constructor() : this(0, "", "", "", "", "", "", 0)

}
