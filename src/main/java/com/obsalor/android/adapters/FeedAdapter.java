/*
 * Turns a list of FeedItem objects into RecyclerView rows for news, social posts, videos, matches
 * and tournaments. getItemViewType picks a view-type code from item.type and the class and type
 * string of item.media, onCreateViewHolder inflates the matching layout and holder class, and
 * onBindViewHolder fills the holder by its class. Holder click listeners look up their item by
 * adapter position in the shared items list, record a view count through FeedHandler and open a
 * link, match screen or tournament. Only setData(FeedItem) and clear() announce changes
 * themselves, through the deferred safeNotifyDataSetChanged; callers of setData(List), addNewer or
 * getItems must notify afterwards.
 */
package com.obsalor.android.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.activities.MatchActivity;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.CustomDimension;
import com.obsalor.android.models.feed.FeedItem;
import com.obsalor.android.models.feed.FeedItemContext;
import com.obsalor.android.models.feed.FeedItemContextView;
import com.obsalor.android.models.feed.FeedItemDataMatch;
import com.obsalor.android.models.feed.FeedItemDataNews;
import com.obsalor.android.models.feed.FeedItemDataSubTournament;
import com.obsalor.android.models.feed.FeedItemDataTournament;
import com.obsalor.android.models.feed.FeedItemMediaImage;
import com.obsalor.android.models.feed.FeedItemMediaVideo;
import com.obsalor.android.models.feed.FeedItemMediaVideoOther;
import com.obsalor.android.models.feed.FeedItemMediaVideoYouTube;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.video.AspectRatioImageView;
import com.obsalor.android.video.AzubuThumbnailView;
import com.obsalor.android.video.TwitchThumbnailView;
import com.obsalor.android.video.YouTubeGamingThumbnailView;
import com.obsalor.android.video.YouTubeThumbnailView;
import com.obsalor.android.views.FeedRowTop;
import com.obsalor.android.views.FeedRowTopMatch;
import com.obsalor.android.views.RoundedCloudinaryView;
import com.elrirel.android.Data;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.handlers.feed.FeedHandler;
import com.elrirel.android.models.CalendarMatchItem;
import com.elrirel.android.models.MatchPlayer;
import com.elrirel.android.models.SimpleSubTournament;
import com.elrirel.android.models.SimpleTournament;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.DataUtils;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

import strafe.fonts.DinTextView;

/**
 * Shared state for every holder below: the inner classes are non-static, so their click listeners
 * read this adapter's items and activity directly. mIsBinding and mAmountOfNotifyTries tie
 * onBindViewHolder to the deferred notify logic.
 */
public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "FeedAdapter";

    /**
     * View-type codes handed to RecyclerView, which keeps a separate holder pool per code, so the
     * values only need to be distinct. onCreateViewHolder falls back to EmptyView for any code it
     * does not list.
     */
    public static final int VIEW_TYPE_TWEET_PHOTO = 0;
    public static final int VIEW_TYPE_TWEET = 1;
    public static final int VIEW_TYPE_REDDIT = 2;
    public static final int VIEW_TYPE_TEXT = 3;
    public static final int VIEW_TYPE_FACEBOOK = 4;
    public static final int VIEW_TYPE_MATCH_NORMAL = 5;
    public static final int VIEW_TYPE_MATCH_SINGLEPLAYER = 6;
    public static final int VIEW_TYPE_TOURNAMENT = 7;
    public static final int VIEW_TYPE_TWITCH = 8;
    public static final int VIEW_TYPE_YOUTUBE = 9;
    public static final int VIEW_TYPE_AZUBU = 10;
    public static final int VIEW_TYPE_YOUTUBE_GAMING = 11;

    /**
     * Codes for match rows that carry an embedded video thumbnail. getItemViewType returns them
     * only for items of type "match" whose media is a recognized video, and each one inflates its
     * own match layout holding a feed_item_video view.
     */
    public static final int VIEW_TYPE_MATCH_TWITCH = 500;
    public static final int VIEW_TYPE_MATCH_AZUBU = 501;
    public static final int VIEW_TYPE_MATCH_YOUTUBE = 502;
    public static final int VIEW_TYPE_MATCH_YOUTUBE_GAMING = 503;

    /**
     * Context for strings, analytics, link opening, view counts and the thumbnails'
     * setActivityForIntent; inflation uses the parent's context instead.
     */
    private StrafeActivity activity;
    /**
     * Adapter positions index straight into this list, and click handlers read
     * items.get(getAdapterPosition()), so every change to it must be followed by a notify to keep
     * positions and rows in step.
     */
    private List<FeedItem> items = new ArrayList<>();
    /**
     * When true, a news body may show up to 10 lines; when false the body keeps whatever max line
     * count its layout sets, since nothing here resets it.
     */
    private boolean moreBodyLines;
    private int pictureSize;
    /**
     * True only between the first and last statement of onBindViewHolder; safeNotifyDataSetChanged
     * reads it to decide whether to notify now or post a retry.
     */
    private boolean mIsBinding;

    /**
     * Counts notify attempts since the last reset; it reaches 10 only when every attempt found a
     * bind in progress.
     */
    private int mAmountOfNotifyTries;

    /**
     * Starts with an empty list and sends no notification.
     */
    public FeedAdapter(StrafeActivity activity, boolean moreBodyLines) {
        this.activity = activity;
        this.moreBodyLines = moreBodyLines;
    }

    /**
     * Appends every element in order, keeping duplicates, and sends no notification, so the caller
     * must notify afterwards. A null list makes addAll throw a NullPointerException.
     */
    public void setData(List<FeedItem> data) {
        this.items.addAll(data);
    }

    /**
     * Appends one item and announces a whole-set change. Resetting the counter first gives this
     * notify a fresh budget of 10 tries even if an earlier one ran out.
     */
    public void setData(FeedItem item) {
        items.add(item);
        mAmountOfNotifyTries = 0;
        safeNotifyDataSetChanged();
    }

    /**
     * Empties the list, then resets the try budget and marks the whole set changed.
     */
    public void clear() {
        items.clear();
        mAmountOfNotifyTries = 0;
        safeNotifyDataSetChanged();
    }

    /**
     * This overload does not reset mAmountOfNotifyTries, so after an earlier notify has used up
     * all 10 tries it does nothing until setData(FeedItem) or clear() resets the counter.
     */
    public void safeNotifyDataSetChanged() {
        safeNotifyDataSetChanged(false);
    }

    /**
     * Posts a change notification, deferring it while onBindViewHolder is running, because
     * RecyclerView rejects change notifications while it is computing a layout. Each attempt uses
     * one of 10 tries from mAmountOfNotifyTries. A notify that goes out, setData(FeedItem) and
     * clear() refill that budget, so it bounds the retries of a pending notify. With `clear` set,
     * rows 0..getItemCount()-1 are reported as removed instead of the whole set being marked
     * changed.
     */
    public void safeNotifyDataSetChanged(final boolean clear) {
        // Worked numbers: tries 1 through 10 may each find mIsBinding set and post a retry, so a
        // notify can wait about 10 × 100 ms = 1 s. The 11th try then does nothing, and the change
        // is never announced.
        if (mAmountOfNotifyTries < 10) {
            // Counted before the binding check, so an attempt that gets deferred still uses up one
            // try.
            mAmountOfNotifyTries++;

            if (!mIsBinding) {
                mAmountOfNotifyTries = 0;
                if (clear) {
                    notifyItemRangeRemoved(0, getItemCount());
                } else {
                    notifyDataSetChanged();
                }
            } else {
                // new Handler() binds to the Looper of the calling thread, so the retry runs on
                // that same thread, and that thread must have a Looper. The Runnable captures the
                // final clear flag so the retry keeps the same removal or change mode.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        safeNotifyDataSetChanged(clear);
                    }
                }, 100);
            }
        }
    }

    /**
     * Inserts the new items at the front while keeping their order, by walking the list from last
     * to first and inserting each at index 0. Example: items [C] and list [A, B]; i=2 inserts B
     * giving [B, C], then i=1 inserts A giving [A, B, C]. Nothing is announced, so the caller must
     * notify. Every insertion shifts the whole ArrayList.
     */
    public void addNewer(List<FeedItem> list) {
        for (int i = list.size(); i > 0; i--) {
            items.add(0, list.get(i - 1));
        }
    }

    /**
     * Size of the live list. safeNotifyDataSetChanged(true) also reads it at the moment the notify
     * goes out.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holder for VIEW_TYPE_YOUTUBE rows. onBindViewHolder casts to this class when the media is
     * FeedItemMediaVideoYouTube with type "youtube". The cast holds because getItemViewType maps
     * that same media to VIEW_TYPE_YOUTUBE, and onCreateViewHolder maps that code to this class.
     */
    public class YouTubeViewHolder extends VideoViewHolder {
        private YouTubeThumbnailView player;

        public YouTubeViewHolder(View v) {
            super(v);
            player = (YouTubeThumbnailView) v.findViewById(R.id.feed_item_video);
        }
    }

    /**
     * Holder for VIEW_TYPE_YOUTUBE_GAMING rows. The bind-time cast relies on getItemViewType
     * mapping media of type "youtube-gaming" to this code.
     */
    public class YouTubeGamingViewHolder extends VideoViewHolder {
        private YouTubeGamingThumbnailView player;

        public YouTubeGamingViewHolder(View v) {
            super(v);
            player = (YouTubeGamingThumbnailView) v.findViewById(R.id.feed_item_video);
        }
    }

    /**
     * Holder for VIEW_TYPE_AZUBU rows. onBindViewHolder casts to this class when
     * FeedItemMediaVideoOther has type "azubu", which getItemViewType maps to the same code.
     */
    public class AzubuViewHolder extends VideoViewHolder {
        private AzubuThumbnailView player;

        public AzubuViewHolder(View v) {
            super(v);
            player = (AzubuThumbnailView) v.findViewById(R.id.feed_item_video);
        }
    }

    /**
     * Holder for VIEW_TYPE_TWITCH rows. The bind-time cast depends on getItemViewType mapping
     * media of type "twitch" to VIEW_TYPE_TWITCH.
     */
    public class TwitchViewHolder extends VideoViewHolder {
        private TwitchThumbnailView player;

        public TwitchViewHolder(View v) {
            super(v);
            player = (TwitchThumbnailView) v.findViewById(R.id.feed_item_video);
        }
    }

    /**
     * Adds nothing to CommonViewHolder. It groups the four video holders, which inherit the shared
     * row parts and the top-row click handling.
     */
    private class VideoViewHolder extends CommonViewHolder {
        public VideoViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Holder for any view type that onCreateViewHolder does not list. onBindViewHolder only sets
     * its tag.
     */
    public class EmptyView extends RecyclerView.ViewHolder {
        public EmptyView(View v) {
            super(v);
        }
    }

    /**
     * Row parts shared by article, social and video layouts. largeImage and body may be null when
     * a layout lacks them, which is why onBindViewHolder tests them. topView, contexts,
     * contextHolder and color are used without checks, and the constructor calls
     * topView.setOnClickListener, so every layout given to this holder must contain those ids.
     */
    private class CommonViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout contextHolder;
        private LinearLayout contexts;

        private LinearLayout wrapper;
        private AspectRatioImageView largeImage;

        private FeedRowTop topView;
        private DinTextView body;
        private View color;

        public CommonViewHolder(View v) {
            super(v);

            this.contextHolder = (LinearLayout) v.findViewById(R.id.feed_item_context);
            this.contexts = (LinearLayout) v.findViewById(R.id.feed_item_context_item_holder);
            this.wrapper = (LinearLayout) v.findViewById(R.id.feed_item_wrapper);
            this.largeImage = (AspectRatioImageView) v.findViewById(R.id.feed_item_image);
            this.color = v.findViewById(R.id.feed_game_line);
            this.body = (DinTextView) v.findViewById(R.id.feed_item_body);
            this.topView = (FeedRowTop) v.findViewById(R.id.feed_item_top_info);

            // Route for a tap on the top row. For news data, the URL decides between the Twitter
            // helper, the Twitch helper and the in-app web view. For other data with media, a
            // video URL opens in the web view under the header "Video".
            topView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder
                    // has no valid position, for example just after its item was removed. The
                    // guard keeps items.get from receiving -1.
                    if (getAdapterPosition() > -1) {
                        FeedItem item = items.get(getAdapterPosition());

                        // The view count is recorded before any data checks, so it is counted even
                        // when item.data is null and nothing opens.
                        FeedHandler.getInstance().addNewsItemCount(activity, item.id, null);

                        if (item.data != null) {
                            if (item.data instanceof FeedItemDataNews) {
                                FeedItemDataNews data = (FeedItemDataNews) item.data;
                                GameInfo gameInfo = GameInfo.getGameById(item.game);

                                String url = data.url;
                                String header = data.title;
                                String playerName = null;

                                // With an author, both the header and the Twitch player name
                                // become the author's name. Without one, the header stays the
                                // title and playerName stays null.
                                if (data.author != null) {
                                    header = data.author.name;
                                    playerName = data.author.name;
                                }

                                // The Twitter test comes before the Twitch test, and anything else
                                // goes to the web view. The no-argument getItemViewType() is the
                                // holder's own method and returns the code this holder was created
                                // for, not the adapter's getItemViewType(int).
                                if (LinkUtil.isTwitterUrl(url)) {
                                    LinkUtil.openTwitter(activity, getItemViewType(), header, url, gameInfo, true);

                                } else if (LinkUtil.isTwitchUrl(url)) {
                                    LinkUtil.openTwitch(activity, getItemViewType(), playerName, header, url, gameInfo, true);

                                } else {
                                    LinkUtil.openWebViewFromFeed(activity, getItemViewType(), header, url, gameInfo);
                                }

                            } else if (item.media != null) {
                                GameInfo gameInfo = GameInfo.getGameById(item.game);
                                String url = null;

                                // Only the two video media classes yield a URL. For any other
                                // media class url stays null and is passed on as it is.
                                if (item.media instanceof FeedItemMediaVideoOther) {
                                    FeedItemMediaVideoOther media = (FeedItemMediaVideoOther) item.media;
                                    url = media.getFullUrl();

                                } else if (item.media instanceof FeedItemMediaVideoYouTube) {
                                    FeedItemMediaVideoYouTube media = (FeedItemMediaVideoYouTube) item.media;
                                    url = media.getFullUrl();
                                }

                                LinkUtil.openWebViewFromFeed(activity, getItemViewType(), "Video", url, gameInfo);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Holder for VIEW_TYPE_TEXT rows, where the whole row is clickable besides the inherited
     * top-row listener.
     */
    public class ArticleView extends CommonViewHolder implements View.OnClickListener {
        public ArticleView(View v) {
            super(v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (activity != null && getAdapterPosition() > -1) {
                FeedItem item = items.get(getAdapterPosition());
                // Only news items open from a whole-row tap.
                if (item != null && item.data != null && item.data instanceof FeedItemDataNews) {
                    GameInfo gameInfo = GameInfo.getGameById(item.game);
                    // If GameInfo.getGameById finds no game for item.game, the tap does nothing at
                    // all; unlike the top-row path, no view count is recorded.
                    if(gameInfo !=null) {
                    FeedItemDataNews data = (FeedItemDataNews) item.data;

                    FeedHandler.getInstance().addNewsItemCount(activity, item.id, null);

                    LinkUtil.openWebViewFromFeed(activity, getItemViewType(), data.title, data.url, gameInfo);
                    }
                }
            }
        }
    }

    /**
     * Holder for tweet, Facebook and Reddit rows. It has no row-wide listener, so only its top row
     * responds to taps.
     */
    public class ImageArticleView extends CommonViewHolder {
        public ImageArticleView(View v) {
            super(v);
        }
    }

    /**
     * Decision order: "match" items first, then video media, then the item.type string, and
     * anything left becomes a text row. Example: an item of type "twitter" whose media is
     * FeedItemMediaVideoYouTube with type "youtube" gets VIEW_TYPE_YOUTUBE, because media is
     * checked before type. A "match" item with image media gets VIEW_TYPE_MATCH_NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        FeedItem item = items.get(position);

        if (item != null) {
            String type = item.type;

            // A "match" item never reaches the checks below. Without a recognized video it always
            // gets VIEW_TYPE_MATCH_NORMAL.
            if (type != null && type.equals("match")) {
                if (item.media != null && item.media instanceof FeedItemMediaVideoOther) {
                    FeedItemMediaVideoOther media = (FeedItemMediaVideoOther) item.media;
                    // media.type must be non-null here, because calling equals on a null type
                    // throws.
                    if (media.type.equals("azubu")) {
                        return VIEW_TYPE_MATCH_AZUBU;
                    } else if (media.type.equals("twitch")) {
                        return VIEW_TYPE_MATCH_TWITCH;
                    }

                } else if (item.media != null && item.media instanceof FeedItemMediaVideoYouTube) {
                    FeedItemMediaVideoYouTube media = (FeedItemMediaVideoYouTube) item.media;
                    if (media.type.equals("youtube")) {
                        return VIEW_TYPE_MATCH_YOUTUBE;
                    } else if (media.type.equals("youtube-gaming")) {
                        return VIEW_TYPE_MATCH_YOUTUBE_GAMING;
                    }
                }
                return VIEW_TYPE_MATCH_NORMAL;
            }

            // Video media wins over item.type. A video whose type string is not recognized falls
            // through to the item.type checks.
            if (item.media != null) {
                if (item.media instanceof FeedItemMediaVideoOther) {
                    FeedItemMediaVideoOther video = (FeedItemMediaVideoOther) item.media;
                    if (video.type.equals("twitch")) {
                        return VIEW_TYPE_TWITCH;
                    } else if (video.type.equals("azubu")) {
                        return VIEW_TYPE_AZUBU;
                    }
                } else if (item.media instanceof FeedItemMediaVideoYouTube) {
                    FeedItemMediaVideoYouTube video = (FeedItemMediaVideoYouTube) item.media;
                    if (video.type.equals("youtube")) {
                        return VIEW_TYPE_YOUTUBE;
                    } else if (video.type.equals("youtube-gaming")) {
                        return VIEW_TYPE_YOUTUBE_GAMING;
                    }
                }
            }

            // The comparisons use equals, so they are case-sensitive: "Twitter" becomes a text
            // row.
            if (type != null) {
                if (type.equals("twitter")) {
                    return VIEW_TYPE_TWEET;
                } else if (type.equals("tournament")) {
                    return VIEW_TYPE_TOURNAMENT;
                } else if (type.equals("facebook")) {
                    return VIEW_TYPE_FACEBOOK;
                } else if (type.equals("reddit")) {
                    return VIEW_TYPE_REDDIT;
                } else if (type.equals("twitch")) {
                    return VIEW_TYPE_TWITCH;
                } else if (type.equals("youtube")) {
                    return VIEW_TYPE_YOUTUBE;
                } else if (type.equals("youtube-gaming")) {
                    return VIEW_TYPE_YOUTUBE_GAMING;
                } else if (type.equals("azubu")) {
                    return VIEW_TYPE_AZUBU;
                }
            }
        }
        // A null item, a null type, or any type not listed above all end up here.
        return VIEW_TYPE_TEXT;
    }


    /**
     * Maps each view-type code to a layout and a holder class. Tweet, Facebook and Reddit rows
     * share the social image layout; every match code uses MatchView with its own layout.
     * Inflating with the parent and attachToRoot false gives the root view layout params generated
     * by the parent without attaching it, and MatchView saves those params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_TWEET_PHOTO) {
            return new ImageArticleView(inf.inflate(R.layout.cell_feed_social_image, parent, false));
        } else if (viewType == VIEW_TYPE_TEXT) {
            return new ArticleView(inf.inflate(R.layout.cell_feed_other, parent, false));
        } else if (viewType == VIEW_TYPE_TWEET || viewType == VIEW_TYPE_FACEBOOK || viewType == VIEW_TYPE_REDDIT) {
            return new ImageArticleView(inf.inflate(R.layout.cell_feed_social_image, parent, false));
        } else if (viewType == VIEW_TYPE_MATCH_NORMAL) {
            return new MatchView(inf.inflate(R.layout.cell_feed_match_normal, parent, false));
        } else if (viewType == VIEW_TYPE_MATCH_TWITCH) {
            return new MatchView(inf.inflate(R.layout.cell_feed_match_twitch, parent, false));
        } else if (viewType == VIEW_TYPE_MATCH_AZUBU) {
            return new MatchView(inf.inflate(R.layout.cell_feed_match_azubu, parent, false));
        } else if (viewType == VIEW_TYPE_MATCH_YOUTUBE) {
            return new MatchView(inf.inflate(R.layout.cell_feed_match_youtube, parent, false));
        } else if (viewType == VIEW_TYPE_MATCH_YOUTUBE_GAMING) {
            return new MatchView(inf.inflate(R.layout.cell_feed_match_youtube_gaming, parent, false));
        } else if (viewType == VIEW_TYPE_MATCH_SINGLEPLAYER) {
            return new MatchView(inf.inflate(R.layout.cell_feed_match, parent, false));
        } else if (viewType == VIEW_TYPE_TOURNAMENT) {
            return new TournamentView(inf.inflate(R.layout.cell_feed_tournament, parent, false));
        } else if (viewType == VIEW_TYPE_YOUTUBE) {
            return new YouTubeViewHolder(inf.inflate(R.layout.cell_feed_video_youtube, parent, false));
        } else if (viewType == VIEW_TYPE_YOUTUBE_GAMING) {
            return new YouTubeGamingViewHolder(inf.inflate(R.layout.cell_feed_video_youtube_gaming, parent, false));
        } else if (viewType == VIEW_TYPE_TWITCH) {
            return new TwitchViewHolder(inf.inflate(R.layout.cell_feed_video_twitch, parent, false));
        } else if (viewType == VIEW_TYPE_AZUBU) {
            return new AzubuViewHolder(inf.inflate(R.layout.cell_feed_video_azubu, parent, false));
        }
        // Fallback for codes not listed, producing a holder that onBindViewHolder leaves blank.
        return new EmptyView(inf.inflate(R.layout.empty, parent, false));

    }

    /**
     * The work is bracketed by mIsBinding so notifications wait until it finishes. Holders are
     * recycled, so every branch must set or hide each part it manages; otherwise a row would keep
     * values from the item it showed before. Dispatch goes by holder class, and EmptyView gets
     * only its tag.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        mIsBinding = true;

        FeedItem item = items.get(position);
        final int maxWidth = Utils.getScreenWidth(activity) / 2;

        if (holder instanceof CommonViewHolder) {
            CommonViewHolder view = (CommonViewHolder) holder;
            // The reset comes before every setter on topView, so it cannot undo values set later
            // in this bind.
            view.topView.reset();
            GameInfo gameInfo = null;

            // A game id below 0 means the item has no game: gameInfo stays null and the color line
            // is hidden.
            if (item.game > -1) {
                gameInfo = GameInfo.getGameById(item.game);
            }

            String gameName = null;

            if (gameInfo != null) {
                gameName = gameInfo.getShortNameKt();
                view.color.setBackgroundColor(gameInfo.getColor());
                Utils.setVisibility(view.color, View.VISIBLE);

                view.topView.setGameIcon(gameInfo.getIcon(), gameInfo.getColor());
            }

            // The color line follows gameName, so it is also hidden when a found game returns a
            // null short name, even though its color was set just above.
            if (gameName == null) {
                Utils.setVisibility(view.color, View.GONE);
            }

            String postedAgo = TimeUtils.getDateAgo(activity, item.postedAt);
            // Slot 1 gets the posted-ago text by default; the stream branch below may overwrite it
            // with the game name.
            view.topView.setInfo(1, postedAgo, null);
            view.topView.setActivity(activity);
            // Shown by default here; the video handling further down hides it again for
            // non-YouTube video media.
            view.topView.showContextualButton();

            // Context views are rebuilt from scratch on every bind because a recycled holder may
            // still carry another item's views. isMore is true for every entry except the last:
            // with 3 contexts it is true, true, false.
            if (item.context != null && item.context.size() > 0) {
                Utils.setVisibility(view.contextHolder, View.VISIBLE);
                Utils.setVisibility(view.contexts, View.VISIBLE);
                view.contexts.removeAllViews();

                for (int i = 0; i < item.context.size(); i++) {
                    FeedItemContext context = item.context.get(i);

                    boolean isMore = false;
                    if (i < item.context.size() - 1) {
                        isMore = true;
                    }

                    view.contexts.addView(new FeedItemContextView(activity, activity, context, isMore));
                }
            } else {
                view.contexts.removeAllViews();
                Utils.setVisibility(view.contexts, View.GONE);
                Utils.setVisibility(view.contextHolder, View.GONE);
            }

            // The type checks run in this order: facebook, twitter, stream or clip, youtube,
            // reddit, other. data.type must be non-null. The facebook, twitter and reddit branches
            // read data.author.name without a check, so those items need an author.
            if (item.data != null && item.data instanceof FeedItemDataNews) {
                FeedItemDataNews data = (FeedItemDataNews) item.data;

                view.topView.setTitle(data);
                view.topView.setIdAndUrl(item.id, data.url);
                // The thumbnail is cleared first so that branches which set none, such as reddit
                // and other links, do not keep an image from a recycled row.
                view.topView.setThumbnail(null);

                if (data.type.equals("facebook")) {
                    view.topView.setThumbnail(data.author.imgUrl);
                    view.topView.setTitleMaxLines(1);
                    view.topView.setInfo(2, "Facebook", null);
                    view.topView.setInfo(3, data.author.name, null);

                } else if (data.type.equals("twitter")) {
                    view.topView.setThumbnail(data.author.imgUrl);
                    view.topView.setTitleMaxLines(1);
                    view.topView.setInfo(2, "Twitter", null);
                    view.topView.setInfo(3, data.author.name, null);

                } else if (LinkUtil.isStream(data.url, false) || LinkUtil.isStreamType(data.type) || LinkUtil.isClips(data.url)) {
                    view.topView.setTitleMaxLines(2);
                    view.topView.setGameIcon(0, Color.BLACK);
                    if (item.media instanceof FeedItemMediaVideoOther) {
                        FeedItemMediaVideoOther video = (FeedItemMediaVideoOther) item.media;
                        String game = video.game;

                        view.topView.setInfo(1, game, null);
                        GameInfo gameByName = GameInfo.getGameByName(game);
                        if (gameByName != null) {
                            view.topView.setGameIcon(gameByName.getIcon(), gameByName.getColor());
                        }
                    } else {
                        view.topView.showContextualButton();
                    }

                    view.topView.setInfo(2, postedAgo, null);

                    if (data.author != null) {
                        view.topView.setThumbnail(data.author.imgUrl);
                        view.topView.setInfo(3, data.author.name, null);
                    }

                } else if (data.type.equals("youtube")) {
                    view.topView.setTitleMaxLines(2);
                    view.topView.showContextualButton();

                    gameInfo = GameInfo.getGameById(item.game);
                    if (gameInfo != null) {
                        view.topView.setGameIcon(gameInfo.getIcon(), gameInfo.getColor());
                    }

                    if (data.author != null) {
                        view.topView.setThumbnail(data.author.imgUrl);
                        view.topView.setInfo(3, data.author.name, null);
                    }

                } else if (data.type.equals("reddit")) {
                    view.topView.setThumbnail(null);
                    view.topView.setTitleMaxLines(2);
                    view.topView.setInfo(2, "Reddit", null);
                    view.topView.setInfo(3, data.author.name, null);

                } else {
                    // Any other news type shows its domain in slot 2.
                    view.topView.setTitleMaxLines(2);
                    view.topView.setInfo(2, data.domain, null);
                }

                if (view.body != null) {
                    // The body shows only when it is non-null, non-empty, and its trimmed text is
                    // not the literal string "null", which counts as no body.
                    if (data.body != null && !data.body.trim().equals("null") && data.body.length() > 0) {
                        if (moreBodyLines) {
                            view.body.setMaxLines(10);
                        }

                        view.body.setText(data.body);
                        Utils.setVisibility(view.body, View.VISIBLE);

                    } else {
                        Utils.setVisibility(view.body, View.GONE);
                    }
                }
            }

            Log.d(TAG, "Media: has media: " + (item.media != null));

            // A large image shows only for FeedItemMediaImage with a URL that Utils.isNull does
            // not reject; any other media hides it in layouts that have one.
            if (item.media != null) {
                if (view.largeImage != null && item.media instanceof FeedItemMediaImage) {
                    FeedItemMediaImage image = (FeedItemMediaImage) item.media;

                    if (!Utils.isNull(image.url)) {
                        Utils.setVisibility(view.largeImage, View.VISIBLE);

                        Log.d(TAG, "Image: " + image.url);
                        view.largeImage.loadSimply(image.url, CloudinaryView.Type.FeedImage);

                    } else {
                        Utils.setVisibility(view.largeImage, View.GONE);
                    }

                } else if (view.largeImage != null) {
                    Utils.setVisibility(view.largeImage, View.GONE);
                }

                // The holder casts below match because getItemViewType chose the view type from
                // the same media.type string. Match items never reach here, since MatchView is not
                // a CommonViewHolder.
                if (item.media != null && item.media instanceof FeedItemMediaVideo) {
                    if (item.media instanceof FeedItemMediaVideoOther) {
                        FeedItemMediaVideoOther video = (FeedItemMediaVideoOther) item.media;
                        // Non-YouTube videos hide the contextual button, and YouTube videos show
                        // it.
                        view.topView.hideContextualButton();

                        Log.x(TAG, "Media: other");
                        if (video.type.equals("azubu")) {
                            AzubuViewHolder videoview = (AzubuViewHolder) holder;
                            videoview.player.setChannelName(video.channelName);
                            videoview.player.setThumbnail(video.thumbnailUrl);
                            videoview.player.setActivityForIntent(activity);
                            videoview.player.setLive(video.isLive);
                            videoview.player.setViewers(video.viewers);

                        } else if (video.type.equals("twitch")) {
                            TwitchViewHolder videoview = (TwitchViewHolder) holder;
                            videoview.player.setChannelName(video.channelName);
                            videoview.player.setThumbnail(video.thumbnailUrl);
                            videoview.player.setActivityForIntent(activity);
                            videoview.player.setLive(video.isLive);
                            videoview.player.setViewers(video.viewers);

                            Log.x(TAG, "Media: has set twitch video");
                        }
                    } else if (item.media instanceof FeedItemMediaVideoYouTube) {
                        FeedItemMediaVideoYouTube video = (FeedItemMediaVideoYouTube) item.media;
                        view.topView.showContextualButton();

                        if (video.type.equals("youtube")) {
                            YouTubeViewHolder videoview = (YouTubeViewHolder) holder;
                            videoview.player.setVideoId(video.id);
                            videoview.player.setThumbnail(video.thumbnailUrl);
                            videoview.player.setActivityForIntent(activity);

                        } else if (video.type.equals("youtube-gaming")) {
                            YouTubeGamingViewHolder videoview = (YouTubeGamingViewHolder) holder;
                            videoview.player.setVideoId(video.id);
                            videoview.player.setThumbnail(video.thumbnailUrl);
                            videoview.player.setActivityForIntent(activity);
                        }
                    }
                }
            } else if (view.largeImage != null) {
                Utils.setVisibility(view.largeImage, View.GONE);
            }
        } else if (holder instanceof MatchView) {
            MatchView view = (MatchView) holder;

            if (item.data != null && item.data instanceof FeedItemDataMatch) {
                FeedItemDataMatch data = (FeedItemDataMatch) item.data;
                CalendarMatchItem match = data.match;

                if (match != null) {
                    Utils.setVisibility(view.itemView, View.VISIBLE);
                    view.itemView.setLayoutParams(view.defaultParams);
                    if (item.context != null && item.context.size() > 0) {
                        Utils.setVisibility(view.contextHolder, View.VISIBLE);
                        Utils.setVisibility(view.contexts, View.VISIBLE);

                        view.contexts.removeAllViews();
                        for (int i = 0; i < item.context.size(); i++) {
                            FeedItemContext context = item.context.get(i);

                            boolean isMore = i < item.context.size() - 1;

                            view.contexts.addView(new FeedItemContextView(activity, activity, context, isMore));
                        }
                    } else {
                        view.contexts.removeAllViews();
                        Utils.setVisibility(view.contexts, View.GONE);
                        Utils.setVisibility(view.contextHolder, View.GONE);
                    }

                    view.topView.reset();
                    view.topView.setActivity(activity);
                    view.topView.setIdAndUrl(item.id, null);
                    // Posted-ago goes into its own text view here, not into a topView slot.
                    view.published.setText(TimeUtils.getDateAgo(activity, item.postedAt));

                    // match.status must be non-null. The title compares case-sensitively, so a
                    // status of "Live" leaves the title as it was, while the score layout below
                    // compares ignoring case.
                    if (match.status.equals("finished")) {
                        view.title.setText(activity.getString(R.string.feed_match_finished));
                    } else if (match.status.equals("live")) {
                        view.title.setText(activity.getString(R.string.feed_match_live));
                    } else if (match.status.equals("upcoming")) {
                        view.title.setText(activity.getString(R.string.feed_match_upcoming));
                    }

                    // Finished or live matches show the scores around a 32dip ":" with a 4dip
                    // bottom margin. Other matches show the UTC start time at 18dip with 16dip
                    // side margins and hide both scores.
                    if (match.status.equalsIgnoreCase("finished") || match.status.equalsIgnoreCase("live")) {
                        view.matchTime.setText(":");

                        if (match.score != null) {
                            // When the user has turned results off, the scores become single
                            // spaces and the separator is emptied, so the result stays hidden
                            // while the layout keeps its shape.
                            if (StrafeUser.getCurrentUser(activity).getShowResults()) {
                                view.matchTime.setText(":");
                                view.homeScore.setText(String.valueOf(match.score.getHome()));
                                view.awayScore.setText(String.valueOf(match.score.getAway()));
                            } else {
                                view.matchTime.setText("");
                                view.homeScore.setText(" ");
                                view.awayScore.setText(" ");
                            }

                            // Winner highlighting applies only to finished matches with results
                            // shown: the higher score gets getWinLossAlpha(true) and the other
                            // side false, and a tie gives false to both. Example: home 2, away 1
                            // gives the home score, image and name true, and the away ones false.
                            // Live matches and hidden results give every part true.
                            if (StrafeUser.getCurrentUser(activity).getShowResults() && match.status.equalsIgnoreCase("finished")) {
                                if (match.score.getHome() > match.score.getAway()) {
                                    Utils.setAlpha(view.awayScore, Data.getWinLossAlpha(false));
                                    Utils.setAlpha(view.homeScore, Data.getWinLossAlpha(true));

                                    Utils.setAlpha(view.awayImage, Data.getWinLossAlpha(false));
                                    Utils.setAlpha(view.homeImage, Data.getWinLossAlpha(true));

                                    Utils.setAlpha(view.awayName, Data.getWinLossAlpha(false));
                                    Utils.setAlpha(view.homeName, Data.getWinLossAlpha(true));

                                } else if (match.score.getHome() < match.score.getAway()) {
                                    Utils.setAlpha(view.awayScore, Data.getWinLossAlpha(true));
                                    Utils.setAlpha(view.homeScore, Data.getWinLossAlpha(false));

                                    Utils.setAlpha(view.awayImage, Data.getWinLossAlpha(true));
                                    Utils.setAlpha(view.homeImage, Data.getWinLossAlpha(false));

                                    Utils.setAlpha(view.awayName, Data.getWinLossAlpha(true));
                                    Utils.setAlpha(view.homeName, Data.getWinLossAlpha(false));

                                } else {
                                    Utils.setAlpha(view.awayScore, Data.getWinLossAlpha(false));
                                    Utils.setAlpha(view.homeScore, Data.getWinLossAlpha(false));

                                    Utils.setAlpha(view.awayImage, Data.getWinLossAlpha(false));
                                    Utils.setAlpha(view.homeImage, Data.getWinLossAlpha(false));

                                    Utils.setAlpha(view.awayName, Data.getWinLossAlpha(false));
                                    Utils.setAlpha(view.homeName, Data.getWinLossAlpha(false));
                                }
                            } else {
                                Utils.setAlpha(view.awayScore, Data.getWinLossAlpha(true));
                                Utils.setAlpha(view.homeScore, Data.getWinLossAlpha(true));

                                Utils.setAlpha(view.awayImage, Data.getWinLossAlpha(true));
                                Utils.setAlpha(view.homeImage, Data.getWinLossAlpha(true));

                                Utils.setAlpha(view.awayName, Data.getWinLossAlpha(true));
                                Utils.setAlpha(view.homeName, Data.getWinLossAlpha(true));
                            }

                        } else {
                            Utils.setAlpha(view.awayScore, Data.getWinLossAlpha(true));
                            Utils.setAlpha(view.homeScore, Data.getWinLossAlpha(true));

                            Utils.setAlpha(view.awayImage, Data.getWinLossAlpha(true));
                            Utils.setAlpha(view.homeImage, Data.getWinLossAlpha(true));

                            Utils.setAlpha(view.awayName, Data.getWinLossAlpha(true));
                            Utils.setAlpha(view.homeName, Data.getWinLossAlpha(true));
                        }

                        view.matchTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
                        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) view.matchTime.getLayoutParams();
                        params2.bottomMargin = Utils.dip(activity, 4);
                        params2.leftMargin = 0;
                        params2.rightMargin = 0;
                        view.matchTime.setLayoutParams(params2);

                        Utils.setVisibility(view.awayScore, View.VISIBLE);
                        Utils.setVisibility(view.homeScore, View.VISIBLE);

                    } else {
                        view.matchTime.setText(TimeUtils.getFormattedTime(activity, match.startDate, TimeUtils.TIMEZONE_UTC));
                        view.matchTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) view.matchTime.getLayoutParams();
                        int margin = Utils.dip(activity, 16);
                        params2.bottomMargin = 0;
                        params2.leftMargin = margin;
                        params2.rightMargin = margin;
                        view.matchTime.setLayoutParams(params2);

                        Utils.setVisibility(view.awayScore, View.GONE);
                        Utils.setVisibility(view.homeScore, View.GONE);
                    }

                    if (match.isPlayerVsPlayer()) {
                        view.homeImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        view.awayImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        view.homeImage.setOval(true);
                        view.awayImage.setOval(true);
                    } else {
                        view.homeImage.setOval(false);
                        view.awayImage.setOval(false);
                        view.homeImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        view.awayImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }

                    // Player-versus-player matches show each side's single player, cropped to an
                    // oval. Team matches show the team logos with the TeamWhite image type, scaled
                    // to fit.
                    if (match.isPlayerVsPlayer()) {
                        view.homeImage.setOval(true);
                        view.homeImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        view.awayImage.setOval(true);
                        view.awayImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        MatchPlayer homePlayer = match.getSinglePlayer(true);
                        ImageHandler.getPlayerImage(view.homeImage, homePlayer, CloudinaryView.Type.Player);
                        view.homeName.setText(DataUtils.getPlayerName(homePlayer, false));

                        MatchPlayer awayPlayer = match.getSinglePlayer(false);
                        ImageHandler.getPlayerImage(view.awayImage, awayPlayer, CloudinaryView.Type.Player);
                        view.awayName.setText(DataUtils.getPlayerName(awayPlayer, false));

                    } else {
                        view.homeImage.setOval(false);
                        view.homeImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ImageHandler.getTeamImage(view.homeImage, match.home, CloudinaryView.Type.TeamWhite);

                        view.awayImage.setOval(false);
                        view.awayImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ImageHandler.getTeamImage(view.awayImage, match.away, CloudinaryView.Type.TeamWhite);

                        view.homeName.setText(DataUtils.getTeamName(match.home, true));
                        view.awayName.setText(DataUtils.getTeamName(match.away, true));
                    }

                    // The label joins the tournament and sub-tournament names with a space, so
                    // "Cup" and "Final" give "Cup Final". It stays empty if either level is
                    // missing.
                    if (match.subTournament != null && match.subTournament.tournament != null) {
                        view.tournament.setText(match.subTournament.tournament.name + " " + match.subTournament.name);
                    } else {
                        view.tournament.setText("");
                    }

                    // videoView is null in match layouts without a feed_item_video view. The class
                    // of the inflated thumbnail view decides which setters run, so media whose
                    // kind does not match the view's class sets nothing.
                    if (view.videoView != null && item.media != null && item.media instanceof FeedItemMediaVideo) {
                        if (item.media instanceof FeedItemMediaVideoOther) {
                            FeedItemMediaVideoOther video = (FeedItemMediaVideoOther) item.media;
                            if (view.videoView instanceof AzubuThumbnailView) {
                                AzubuThumbnailView thumb = (AzubuThumbnailView) view.videoView;
                                thumb.setChannelName(video.channelName);
                                thumb.setThumbnail(video.thumbnailUrl);
                                thumb.setActivityForIntent(activity);
                                thumb.setLive(video.isLive);
                                thumb.setViewers(video.viewers);

                            } else if (view.videoView instanceof TwitchThumbnailView) {
                                TwitchThumbnailView thumb = (TwitchThumbnailView) view.videoView;
                                thumb.setChannelName(video.channelName);
                                thumb.setThumbnail(video.thumbnailUrl);
                                thumb.setActivityForIntent(activity);
                                thumb.setLive(video.isLive);
                                thumb.setViewers(video.viewers);
                            }
                        } else if (item.media instanceof FeedItemMediaVideoYouTube) {
                            FeedItemMediaVideoYouTube video = (FeedItemMediaVideoYouTube) item.media;

                            if (view.videoView instanceof YouTubeThumbnailView) {
                                YouTubeThumbnailView thumb = (YouTubeThumbnailView) view.videoView;
                                thumb.setVideoId(video.id);
                                thumb.setThumbnail(video.thumbnailUrl);
                                thumb.setActivityForIntent(activity);
                            } else if (view.videoView instanceof YouTubeGamingThumbnailView) {
                                YouTubeGamingThumbnailView thumb = (YouTubeGamingThumbnailView) view.videoView;
                                thumb.setVideoId(video.id);
                                thumb.setThumbnail(video.thumbnailUrl);
                                thumb.setActivityForIntent(activity);
                            }
                        }
                    }

                    // A resolved game sets the whole row's background to its color, tints the
                    // icon, and shows the color bars; a missing or unresolved game hides the bars.
                    if (item.game > -1) {
                        GameInfo gameInfo = GameInfo.getGameById(item.game);

                        if (gameInfo != null) {
                            int color = gameInfo.getColor();

                            view.itemView.setBackgroundColor(color);
                            view.gameIcon.setImageResource(gameInfo.getIcon());
                            view.gameIcon.setColorFilter(gameInfo.getColor());
                        }

                        if (gameInfo != null) {
                            int colorInt = gameInfo.getColor();

                            view.gameColor.setBackgroundColor(colorInt);
                            Utils.setVisibility(view.gameColor, View.VISIBLE);

                            if (view.gameVideoColor != null) {
                                view.gameVideoColor.setBackgroundColor(colorInt);
                                Utils.setVisibility(view.gameVideoColor, View.VISIBLE);
                            }
                        } else {
                            Utils.setVisibility(view.gameColor, View.GONE);
                            Utils.setVisibility(view.gameVideoColor, View.GONE);
                        }
                    } else {
                        Utils.setVisibility(view.gameColor, View.GONE);
                        Utils.setVisibility(view.gameVideoColor, View.GONE);
                    }
                } else {
                    Utils.setVisibility(view.itemView, View.GONE);
                    view.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }

            }
        } else if (holder instanceof TournamentView) {
            TournamentView view = (TournamentView) holder;

            if (item.data != null) {
                if (item.data instanceof FeedItemDataTournament) {
                    FeedItemDataTournament data = (FeedItemDataTournament) item.data;
                    SimpleTournament tournament = data.tournament;

                    if (tournament != null) {
                        String start = TimeUtils.getReadableDate(tournament.startDate);
                        String end = TimeUtils.getReadableDate(tournament.endDate);

                        Utils.setVisibility(view.itemView, View.VISIBLE);
                        view.topView.reset();
                        view.topView.setTitleMaxLines(2);
                        view.topView.setTitle(tournament.getWhenStarting(activity));

                        Log.d(TAG, "Tournament: " + tournament.startDate + " to " + tournament.endDate);
                        view.topView.setInfo(1, TimeUtils.getDateAgo(activity, item.postedAt), null);
                        view.topView.setInfo(3, start + " - " + end, null);

                        if (tournament.venue != null) {
                            String name = tournament.venue.name;
                            String loc = tournament.venue.location;

                            String text = null;
                            // With a name only the venue shows the name; with a location only, the
                            // location; with both, "name, location". With neither, slot 2 is left
                            // as the reset left it.
                            if (name == null && loc != null) {
                                text = loc;
                            } else if (name != null && loc == null) {
                                text = name;
                            } else if (name != null && loc != null) {
                                text = name + ", " + loc;
                            }

                            if (text != null) {
                                view.topView.setInfo(2, text, null);
                            }
                        }

                        GameInfo gameInfo = GameInfo.getGameById(item.game);
                        if (gameInfo != null) {
                            view.topView.setGameIcon(gameInfo.getIcon(), -1);
                            view.color.setBackgroundColor(gameInfo.getColor());
                        }

                        // The image shows for any FeedItemMediaImage; other media, or none, hide
                        // it.
                        if (item.media != null && item.media instanceof FeedItemMediaImage) {
                            FeedItemMediaImage image = (FeedItemMediaImage) item.media;
                            view.image.loadSimply(image.url, CloudinaryView.Type.FeedImage);
                            Utils.setVisibility(view.image, View.VISIBLE);

                        } else {
                            Utils.setVisibility(view.image, View.GONE);
                        }
                    } else {
                        // With no tournament the row is hidden, but its layout params stay as they
                        // were.
                        Utils.setVisibility(view.itemView, View.GONE);
                    }
                } else if (item.data instanceof FeedItemDataSubTournament) {
                    FeedItemDataSubTournament data = (FeedItemDataSubTournament) item.data;
                    SimpleSubTournament tournament = data.tournament;

                    if (tournament != null) {
                        String start = TimeUtils.getReadableDate(tournament.startDate);
                        String end = TimeUtils.getReadableDate(tournament.endDate);

                        Utils.setVisibility(view.itemView, View.VISIBLE);
                        view.topView.reset();
                        view.topView.setTitleMaxLines(2);
                        view.topView.setTitle(tournament.getWhenStarting(activity));

                        Log.d(TAG, "Tournament: " + tournament.startDate + " to " + tournament.endDate);
                        view.topView.setInfo(1, TimeUtils.getDateAgo(activity, item.postedAt), null);
                        view.topView.setInfo(3, start + " - " + end, null);

                        if (tournament.venue != null) {
                            String name = tournament.venue.name;
                            String loc = tournament.venue.location;

                            String text = null;
                            if (name == null && loc != null) {
                                text = loc;
                            } else if (name != null && loc == null) {
                                text = name;
                            } else if (name != null && loc != null) {
                                text = name + ", " + loc;
                            }

                            if (text != null) {
                                view.topView.setInfo(2, text, null);
                            }
                        }

                        GameInfo gameInfo = GameInfo.getGameById(item.game);
                        if (gameInfo != null) {
                            view.topView.setGameIcon(gameInfo.getIcon(), -1);
                            view.color.setBackgroundColor(gameInfo.getColor());
                        }

                        if (item.media != null && item.media instanceof FeedItemMediaImage) {
                            FeedItemMediaImage image = (FeedItemMediaImage) item.media;
                            view.image.loadSimply(image.url, CloudinaryView.Type.FeedImage);
                            Utils.setVisibility(view.image, View.VISIBLE);

                        } else {
                            Utils.setVisibility(view.image, View.GONE);
                        }
                    } else {
                        Utils.setVisibility(view.itemView, View.GONE);
                    }
                }
            } else {
                Utils.setVisibility(view.itemView, View.GONE);
            }
        }

        // The tag holds the position as of this bind; it goes stale if items shift without a
        // rebind.
        holder.itemView.setTag(position);

        // Cleared last, so a notify posted during the bind fires on a later retry.
        mIsBinding = false;
    }

    /**
     * Returns the live list rather than a copy; changes made through it bypass all notification.
     */
    public List<FeedItem> getItems() {
        return items;
    }

    /**
     * Direct index into the list, so a position outside 0..getItemCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public FeedItem getItemAt(int firstVisibleItem) {
        return items.get(firstVisibleItem);
    }


    /**
     * Holder for every match layout. videoView and gameVideoColor may be null when a layout lacks
     * them. The constructor sets a listener on feed_item_wrapper, so every match layout must
     * contain it.
     */
    public class MatchView extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout wrapper;

        private TextView title;
        private TextView homeName;
        private TextView awayName;
        private TextView published;
        private TextView matchTime;
        private TextView tournament;
        private TextView homeScore;
        private TextView awayScore;

        private RoundedCloudinaryView homeImage;
        private RoundedCloudinaryView awayImage;

        public AppCompatImageView gameIcon;

        private LinearLayout contextHolder;
        private LinearLayout contexts;

        private FeedRowTopMatch topView;
        private View gameColor;
        private View gameVideoColor;
        private View videoView;
        private ViewGroup.LayoutParams defaultParams;

        public MatchView(View v) {
            super(v);
            // Because onCreateViewHolder inflates with the parent as root, these are the
            // parent-generated params. onBindViewHolder restores them after a row has been
            // collapsed to 0 by 0.
            this.defaultParams = v.getLayoutParams();
            this.wrapper = (LinearLayout) v.findViewById(R.id.feed_item_wrapper);

            this.title = (TextView) v.findViewById(R.id.feed_item_title);

            this.homeName = (TextView) v.findViewById(R.id.feed_item_home_name);
            this.awayName = (TextView) v.findViewById(R.id.feed_item_away_name);
            this.homeImage = (RoundedCloudinaryView) v.findViewById(R.id.feed_item_home_image);
            this.awayImage = (RoundedCloudinaryView) v.findViewById(R.id.feed_item_away_image);
            this.published = (TextView) v.findViewById(R.id.feed_item_time);
            this.matchTime = (TextView) v.findViewById(R.id.feed_item_vs);
            this.tournament = (TextView) v.findViewById(R.id.feed_item_tournament);

            this.homeScore = (TextView) v.findViewById(R.id.feed_item_home_score);
            this.awayScore = (TextView) v.findViewById(R.id.feed_item_away_score);

            this.gameIcon = (AppCompatImageView) v.findViewById(R.id.feed_item_icon);

            this.topView = (FeedRowTopMatch) v.findViewById(R.id.feed_item_top);

            this.gameColor = v.findViewById(R.id.feed_item_color);
            this.videoView = v.findViewById(R.id.feed_item_video);

            this.gameVideoColor = v.findViewById(R.id.feed_item_video_color);

            this.contextHolder = (LinearLayout) v.findViewById(R.id.feed_item_context);
            this.contexts = (LinearLayout) v.findViewById(R.id.feed_item_context_item_holder);

            this.wrapper.setOnClickListener(this);
        }

        /**
         * Sends an analytics event with custom dimension 3 set to the item id, then builds a
         * MatchActivity intent whose Bundle carries the match details and opens it through
         * LinkUtil.openMatch. The view count is recorded last. Any exception while reading the
         * item or building the intent is logged, and the remaining steps, including the count, are
         * skipped.
         */
        @Override
        public void onClick(View v) {
            try {
                if (getAdapterPosition() > -1) {
                    FeedItem item = items.get(getAdapterPosition());

                    if (item != null && item.data != null) {
                        FeedItemDataMatch data = (FeedItemDataMatch) item.data;
                        CalendarMatchItem match = data.match;

                        AnalyticsManager.sendEvent(activity,
                                AnalyticsManager.Category.Feed,
                                AnalyticsManager.Action.Push,
                                AnalyticsManager.Label.Match,
                                new CustomDimension(3, String.valueOf(item.id)));

                        Intent intent = new Intent(activity, MatchActivity.class);
                        Bundle args = new Bundle();

                        args.putLong("match_identifier", match.id);

                        // A missing side is sent as "TBD" under both its name keys.
                        if (match.away != null) {
                            args.putString("argument_match_away_name", match.away.getName());
                            args.putString("argument_match_away_name_optional", match.away.getNameOptional());
                        } else {
                            args.putString("argument_match_away_name", "TBD");
                            args.putString("argument_match_away_name_optional", "TBD");
                        }

                        if (match.home != null) {
                            args.putString("argument_match_home_name", match.home.getName());
                            args.putString("argument_match_home_name_optional", match.home.getNameOptional());

                            // Only the home side gets an image argument. If the home team has no
                            // logo but has players, the first player's picture goes under a
                            // separate picture key; otherwise the logo goes under the logo key,
                            // even when it is null.
                            if (match.home.getLogo() == null && match.home.getPlayers() != null && match.home.getPlayers().size() > 0) {
                                String picture = match.home.getPlayers().get(0).getPicture();
                                args.putString("argument_match_home_picture", picture);
                            } else {
                                args.putString("argument_match_home_logo", match.home.getLogo());
                            }

                        } else {
                            args.putString("argument_match_home_name", "TBD");
                            args.putString("argument_match_home_name_optional", "TBD");
                        }

                        // The game's short name is sent under two keys, together with its color
                        // string.
                        if (match.game > -1) {
                            GameInfo game = GameInfo.getGameById(match.game);

                            if (game != null) {
                                args.putString("argument_game.name", game.getShortNameKt());
                                args.putString("argument_match_game", game.getShortNameKt());
                                args.putString("argument_color", game.getColorString());

                            }
                        }

                        if (match.subTournament != null) {
                            args.putString("argument_subtournament_name", match.subTournament.name);

                            if (match.subTournament.tournament != null) {
                                args.putString("argument_tournament_name", match.subTournament.tournament.name);
                            }
                        }

                        // Scores are sent only when present, so MatchActivity finds no score keys
                        // for matches that have not started.
                        if (match.score != null) {
                            args.putInt("argument_match_away_score", match.score.getAway());
                            args.putInt("argument_match_home_score", match.score.getHome());
                        }

                        intent.putExtras(args);
                        LinkUtil.openMatch(activity, intent);

                        // Recorded only after LinkUtil.openMatch returns normally.
                        FeedHandler.getInstance().addNewsItemCount(activity, item.id, null);
                    }
                }
            } catch (Exception e) {
                Log.e(e);
            }
        }
    }

    /**
     * Holder for tournament rows, where a tap on the wrapper opens the tournament and sends an
     * analytics event.
     */
    public class TournamentView extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AspectRatioImageView image;
        private FeedRowTop topView;

        private View color;
        private LinearLayout wrapper;

        public TournamentView(View v) {
            super(v);
            this.wrapper = (LinearLayout) v.findViewById(R.id.feed_item_wrapper);

            this.topView = (FeedRowTop) v.findViewById(R.id.feed_item_top);
            this.image = (AspectRatioImageView) v.findViewById(R.id.feed_item_image);
            this.color = v.findViewById(R.id.feed_game_line);
            this.wrapper.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                if (getAdapterPosition() > -1) {
                    FeedItem item = items.get(getAdapterPosition());

                    if (item != null && item.data != null) {
                        if (item.data instanceof FeedItemDataTournament) {
                            AnalyticsManager.sendEvent(activity,
                                    AnalyticsManager.Category.Feed,
                                    AnalyticsManager.Action.Push,
                                    AnalyticsManager.Label.ParentTournament);

                            FeedItemDataTournament data = (FeedItemDataTournament) item.data;

                            // Only parent-tournament taps record a view count; the sub-tournament
                            // branch below does not.
                            FeedHandler.getInstance().addNewsItemCount(activity, item.id, null);

                            if (data.tournament != null) {
                                LinkUtil.openTournament(activity, data.tournament);
                            }
                        } else if (item.data instanceof FeedItemDataSubTournament) {
                            AnalyticsManager.sendEvent(activity,
                                    AnalyticsManager.Category.Feed,
                                    AnalyticsManager.Action.Push,
                                    AnalyticsManager.Label.SubTournament);

                            FeedItemDataSubTournament data = (FeedItemDataSubTournament) item.data;

                            if (data.tournament != null) {
                                LinkUtil.openTournament(activity, data.tournament);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(e);
            }
        }
    }

    /**
     * setAnimation, unlike startAnimation, does not redraw the view at once, so the loaded
     * animation plays when the row is next drawn.
     */
    public void animate(RecyclerView.ViewHolder imageViewHolder) {
        Animation anim = AnimationUtils.loadAnimation(imageViewHolder.itemView.getContext(), R.anim.in);
        imageViewHolder.itemView.setAnimation(anim);
    }

    /**
     * A holder with a row-wide click that records the view count for any news item, then opens it
     * only when it has a URL. A Twitch URL goes to the Twitch helper only when an author is
     * present; without one it opens in the web view. The header is always the title here, unlike
     * the top-row click, which uses the author's name.
     */
    public class SocialItemView extends CommonViewHolder implements View.OnClickListener {
        public SocialItemView(View v) {
            super(v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (activity != null && getAdapterPosition() > -1) {
                FeedItem item = items.get(getAdapterPosition());
                if (item != null && item.data != null && item.data instanceof FeedItemDataNews) {
                    FeedItemDataNews data = (FeedItemDataNews) item.data;

                    FeedHandler.getInstance().addNewsItemCount(activity, item.id, null);

                    if (data.url != null) {
                        GameInfo gameInfo = GameInfo.getGameById(item.game);
                        String url = data.url;
                        String header = data.title;

                        if (LinkUtil.isTwitterUrl(url)) {
                            LinkUtil.openTwitter(activity, getItemViewType(), header, url, gameInfo, true);

                        } else if (LinkUtil.isTwitchUrl(url) && data.author != null) {
                            LinkUtil.openTwitch(activity, getItemViewType(), data.author.name, header, url, gameInfo, true);

                        } else {
                            LinkUtil.openWebViewFromFeed(activity, getItemViewType(), header, url, gameInfo);
                        }
                    }
                }
            }
        }
    }
}
