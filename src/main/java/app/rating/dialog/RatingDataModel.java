/*
 * Value object for one submitted rating: an id, the rating and review text, and a formatted
 * timestamp. Equality and hashing cover all four fields. Strings are compared with null-safe
 * equality, so two models that differ only by both having null reviews are still equal.
 */
package app.rating.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDataModel {
    /**
     * This field is public and mutable, like the others; changing any of them after the object is
     * placed in a hash-based collection changes its hash.
     */
    public long id;

    public String rating;

    public String review;

    public String timestamp;

    public RatingDataModel(long id, String rating, String review, String timestamp) {
        this.id = id;
        this.rating = rating;
        this.review = review;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingDataModel)) {
            return false;
        }
        RatingDataModel other = (RatingDataModel) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, other.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.review, other.review)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, other.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four hashes as ((id*31 + rating)*31 + review)*31 + timestamp, using 0 for a
        // null string. For id 1 with all strings null this gives 31*31*31 = 29791.
        int idHash = Long.hashCode(this.id);
        int result = ((idHash * 31) + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        String review = this.review;
        int timestampHash = 0;
        int reviewHash;
        if (review == null) {
            reviewHash = 0;
        }
        else {
            reviewHash = review.hashCode();
        }
        int combined = (result + reviewHash) * 31;
        String timestamp = this.timestamp;
        if (timestamp != null) {
            timestampHash = timestamp.hashCode();
        }
        return combined + timestampHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as RatingDataModel(id=1, rating=4.5, review=ok, timestamp=null).
        sb.append("RatingDataModel(id=").append(this.id).append(", rating=").append(this.rating).append(", review=").append(this.review).append(", timestamp=");
        sb.append(this.timestamp).append(')');
        return sb.toString();
    }
}
