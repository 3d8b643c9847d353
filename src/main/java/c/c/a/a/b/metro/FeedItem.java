/*
 * Holds one feed entry (title, url, description, source, timestamp and an update-time string) and
 * carries it through a Parcel. equals and hashCode read only url, title and description,
 * null-safely, so two items that differ only in source or timestamp are equal. Parceling writes
 * and reads url, title, description, timestamp and source in that order; the update-time field is
 * not parceled and has no setter, so it stays null.
 */
package c.c.a.a.b.metro;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedItem implements Parcelable {
    private String title,url,description,source;
    private String timestamp;
    private String last_updated_time_millis;

    public FeedItem() {

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (FeedItem.class != obj.getClass())
            return false;

        final FeedItem other = (FeedItem) obj;

        // Each of the three fields matches when both sides are null or both are equal strings.
        if ((this.url == null) ? (other.url != null) : !this.url.equals(other.url)) {
            return false;
        }

        if ((this.title == null) ? (other.title != null) : !this.title.equals(other.title)) {
            return false;
        }

        if ((this.description == null) ? (other.description != null) : !this.description.equals(other.description)) {
            return false;
        }

        return true;
    }

    public String getDescription() {
        return description;
    }
    public String getLast_updated_time_millis() {
        return last_updated_time_millis;
    }
    public String getSource() {
        return source;
    }
    public String getTimestamp() {
        return timestamp;
    }
    public String getTitle() {
        return title;
    }
    public String getUrl() {
        return url;
    }
    @Override
    public int hashCode() {
        // Uses the same three fields as equals with multiplier 31, nulls counting as 0: url null,
        // title "a" (hash 97), description null gives 0, then 97, then 97*31 = 3007.
        int hash =0;
        hash = (this.url != null) ? this.url.hashCode() : 0;
        hash = 31 * hash + (this.title != null ? this.title.hashCode() : 0);
        hash = 31 * hash + (this.description != null ? this.description.hashCode() : 0);
        return hash;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setSource(String source) {
        this.source = source;
    }
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * Assigns url, the field that leads equals, hashCode and parceling.
     */
    public void setUid(String uid){
        this.url = uid;
    }
    /**
     * Reads in the same order writeToParcel writes; changing one order without the other puts
     * values into the wrong fields.
     */
    public FeedItem(Parcel in) {
        url = in.readString();
        title = in.readString();
        description = in.readString();
        timestamp = in.readString();
        source = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(timestamp);
        parcel.writeString(source);
    }

    /**
     * Parcelable requires this static field to rebuild single items and arrays from a Parcel.
     */
    public static final Creator<FeedItem> CREATOR = new Creator<FeedItem>() {
        @Override
        public FeedItem createFromParcel(Parcel in) {
            return new FeedItem(in);
        }

        @Override
        public FeedItem[] newArray(int size) {
            return new FeedItem[size];
        }
    };

}
