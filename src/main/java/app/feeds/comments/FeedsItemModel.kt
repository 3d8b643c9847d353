package app.feeds.comments

import c.d.d.w.b_2

data class FeedsItemModel(
    @field:b_2("id") var id: Long,
    @field:b_2("uniquekey") var key: String,
    @field:b_2("title") var title: String?,
    @field:b_2("name") var name: String?,
    @field:b_2("imageUrl") var imageUrl: String?,
    @field:b_2("timestamp") var timestamp: String?,
    @field:b_2("replies") var replies: String?,
    @field:b_2("likeCount") var likeCount: Int?
) : Comparable<FeedsItemModel> {

    /**
     * Reversed ordering: a larger id compares as smaller, so sorting puts the highest id first.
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

    constructor() : this(0, "", "", "", "", "", "", 0)

}
