/*
 * Callback through which a feed row hands over a post's updated replies string together with that
 * post's key.
 */
package app.feeds.comments;

public interface FeedsItemListener {
    void saveReply(String replyString, String key);
}
