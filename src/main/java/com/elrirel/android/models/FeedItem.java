/*
 * A feed entry model: content, author, publication time, links, tags and an optional linked
 * tournament or match, plus constants for source types, statuses and resource types. toJSON writes
 * each non-null field under its snake_case key and nests tags, match and tournament through their
 * own toJSON methods. As a side effect it also refreshes the resource field from the tournament or
 * match that resourceType selects. Any exception along the way is logged and turns the whole
 * result into null.
 */
package com.elrirel.android.models;

import com.elrirel.android.utilities.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedItem {

    public static final String TYPE_TWITTER = "twitter";
    public static final String TYPE_TWITCH = "twitch";
    public static final String TYPE_YOUTUBE = "youtube";
    public static final String TYPE_FACEBOOK = "facebook";
    public static final String TYPE_REDDIT = "reddit";
    public static final String TYPE_STRAFE = "strafe";
    public static final String TYPE_YOUTUBE_GAMING = "youtube_gaming";
    public static final String TYPE_AZUBU = "azubu";
    public static final String TYPE_OTHER = "other";
    public static final String TYPE_TWITTER_PHOTO = "twitterPhoto";

    /**
     * These int constants share one sequence, 0 to 3, with TYPE_LIVE following the three statuses.
     */
    public static final int STATUS_LIVE = 0;
    public static final int STATUS_FINISHED = 1;
    public static final int STATUS_UPCOMING = 2;
    public static final int TYPE_LIVE = 3;

    /**
     * Resource type values; toJSON compares resourceType against TYPE_TOURNAMENT and TYPE_MATCH
     * only.
     */
    public static final String TYPE_MATCH_SINGLEPLAYER = "match_sp";
    public static final String TYPE_TOURNAMENT = "tournament";
    public static final String TYPE_MATCH = "match";

    public long id;
    public String type;
    public String resourceType;
    public String domain;

    public String title;
    public String body;
    public String imgUrl;
    public String author;
    public String authorImgUrl;

    public String publishedAt;

    public String url;
    public SimpleTournament tournament;
    public SimpleMatch match;
    /**
     * Overwritten by toJSON when resourceType selects a non-null tournament or match; it is not
     * itself written into the JSON output.
     */
    public JSONObject resource;

    public String tagsText;

    public List<FeedItemTag> tags;

    public FeedItem() { }

    /**
     * id is written unconditionally, so an unset id appears as 0; every other field is omitted
     * when null.
     */
    public JSONObject toJSON() {
        JSONObject json = null;

        try {
            json = new JSONObject();
            json.put("id", id);

            if (type != null) {
                json.put("type", type);
            }

            if (resourceType != null) {
                json.put("resource_type", resourceType);
            }

            if (domain != null) {
                json.put("domain", domain);
            }

            if (title != null) {
                json.put("title", title);
            }
            if (body != null) {
                json.put("body", body);
            }
            if (imgUrl != null) {
                // The image fields go out under "image" and "author_image", not under the field
                // names.
                json.put("image", imgUrl);
            }
            if (author != null) {
                json.put("author", author);
            }
            if (authorImgUrl != null) {
                json.put("author_image", authorImgUrl);
            }
            if (publishedAt != null) {
                json.put("published_at", publishedAt);
            }
            if (url != null) {
                json.put("url", url);
            }
            if (tagsText != null) {
                json.put("tags_text", tagsText);
            }

            if (tags != null) {
                JSONArray tagsArray = new JSONArray();

                for (FeedItemTag tag : this.tags) {
                    tagsArray.put(tag.toJSON());
                }

                json.put("tags", tagsArray);
            }

            // Example: resourceType "match" with a non-null match sets resource to match.toJSON();
            // if match is null, resource keeps whatever value it had before.
            if (resourceType != null) {
                if (resourceType.equals(TYPE_TOURNAMENT)
                        && tournament != null) {
                    resource = tournament.toJSON();

                } else if (resourceType.equals(TYPE_MATCH)
                        && match != null) {
                    resource = match.toJSON();
                }
            }

            // Written regardless of resourceType, so a JSON object can carry both a match and a
            // tournament.
            if (this.match != null) {
                json.put("match", this.match.toJSON());
            }

            if (this.tournament != null) {
                json.put("tournament", this.tournament.toJSON());
            }

        } catch (Exception e) {
            com.elrirel.android.utilities.Log.e(e);
            return null;
        }

        return json;
    }
}
