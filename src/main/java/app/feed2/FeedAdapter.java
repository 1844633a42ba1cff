/*
 * Turns a list of feed entries into RecyclerView rows. getItemViewType maps each entry's type
 * string and media class to an integer, onCreateViewHolder inflates a layout and holder for that
 * integer, and onBindViewHolder fills the holder from the entry at the same position. setItems and
 * addItem filter incoming FeedItemKt objects and convert them into the shared items list, which
 * the click handlers also read by adapter position. The activity and fragment are held through
 * weak references, so once the activity is collected, binding hides the row and clicks do nothing.
 * refresh sends change notifications, postpones them by 100 ms while a bind is running, and stops
 * after ten calls until a reset.
 */
package app.feed2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import calrivan.LinkUtils;

import app.feed3.FeedFragment;
import app.util.AppUtils;
import app.util.Logger;
import app.util.TimeUtils;

import com.elrirel.android.handlers.feed.FeedHandler;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.feed.views.FeedItemView;
import com.obsalor.android.ui.feed.views.FeedRowTop;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.video.views.AspectRatioImageView;
import com.obsalor.android.ui.video.views.AzubuThumbnailView;
import com.obsalor.android.ui.video.views.TwitchThumbnailView;
import com.obsalor.android.ui.video.views.YouTubeGamingThumbnailView;
import com.obsalor.android.ui.video.views.YouTubeThumbnailView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.SimpleSubTournament;
import com.elrirel.android.models.SimpleTournament;
import com.elrirel.android.models.feed.FeedItem;
import com.elrirel.android.models.feed.FeedItemContext;
import com.elrirel.android.models.feed.FeedItemDataAuthor;
import com.elrirel.android.models.feed.FeedItemDataNews;
import com.elrirel.android.models.feed.FeedItemDataSubTournament;
import com.elrirel.android.models.feed.FeedItemDataTournament;
import com.elrirel.android.models.feed.FeedItemKt;
import com.elrirel.android.models.feed.FeedItemMediaImage;
import com.elrirel.android.models.feed.FeedItemMediaVideoOther;
import com.elrirel.android.models.feed.FeedItemMediaVideoYouTube;
import com.elrirel.android.views.CloudinaryView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries in display order. Every holder finds its entry here through getAdapterPosition(), so
     * positions in this list must match what RecyclerView was last told. setItems changes it
     * without sending a notification; addItem and clearAndReload send one through reload.
     */
    private final List<FeedItem> items = new ArrayList<>();
    private final Map<Integer, View> viewCache = new HashMap<>();
    /**
     * When true, a bound news body is given a maximum of ten lines. When false, the bind never
     * calls setMaxLines.
     */
    private final boolean limitBody;
    /**
     * Weak, so the adapter does not keep the activity alive. Every bind and click calls get() and
     * stops when it returns null.
     */
    private final WeakReference<MainActivity> activityRef;
    /**
     * Passed to the top row and to each context FeedItemView on every bind. get() is not checked,
     * so these views can receive null once the fragment has been collected.
     */
    private final WeakReference<FeedFragment> fragmentRef;
    /**
     * Set at the start of onBindViewHolder and cleared at its last line. refresh reads it so that
     * a notification requested during a bind is posted for later instead of being sent mid-bind.
     */
    private boolean binding;
    /**
     * Counts refresh calls since the last reset. refresh does nothing once this reaches 10. Only
     * clearAndReload, addItem and setItems set it back to 0.
     */
    private int loadAttempts;

    /**
     * Only wraps the activity and fragment in weak references and stores the body-limit flag. The
     * adapter keeps no strong reference to either object.
     */
    public FeedAdapter(MainActivity activity, FeedFragment fragment, boolean limitBody) {
        super();
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
        this.limitBody = limitBody;
    }

    /**
     * Holder for view type 10. It adds the thumbnail view, which onBindViewHolder fills with
     * channel name, thumbnail, live flag and viewer count when the media type string is "azubu".
     */
    private

    class AzubuHolder extends VideoHolder {
        private final AzubuThumbnailView thumbnailView;


        private AzubuHolder(View view) {
            super(view);
            this.thumbnailView = (AzubuThumbnailView) view.findViewById(R.id.thumbnailView);
        }
    }

    /**
     * Returns null when the entry has no data or allowed() is false, so callers can drop it.
     * Otherwise it passes id, data, media, type, game, context and posting time to a new FeedItem.
     */
    private FeedItem toFeedItem(FeedItemKt item) {
        if (item.getData() == null || !item.allowed()) return null;

        return new FeedItem(item.getId(), item.getData(), item.getMedia(), item.getType(),
                item.getGame(), item.getContext(), item.getPostedAt());
    }

    /**
     * Common holder for text, news and all video cards. It looks up the shared card views once, so
     * each bind only updates them. A click on the top row goes to openItem.
     */
    private class BaseFeedHolder extends RecyclerView.ViewHolder {
        private final LinearLayout contextLayout;
        private final LinearLayout contextContainer;
        private final AspectRatioImageView imageView;
        private final View topContent;
        private final FeedRowTop topRow;
        private final AppCompatTextView contentText;
        private final View headerStrip;

        private BaseFeedHolder(View view) {
            super(view);
            this.contextLayout = (LinearLayout) view.findViewById(R.id.contextLayout);
            this.contextContainer = (LinearLayout) view.findViewById(R.id.contextItemsContainer);
            this.imageView = (AspectRatioImageView) view.findViewById(R.id.image);
            this.headerStrip = view.findViewById(R.id.headerStrip);
            this.contentText = (AppCompatTextView) view.findViewById(R.id.content);
            this.topContent = view.findViewById(R.id.topContent);
            this.topRow = (FeedRowTop) view.findViewById(R.id.topRowContainer);

            FeedAdapter.BaseFeedHolder holder = this;

            // The lambda forwards the clicked view to openItem on this holder. Only the top row
            // gets this listener; NewsClickHolder adds a listener on the whole card.
            this.topRow.setOnClickListener(view1 -> holder.openItem(view1));
        }

        /**
         * Returns early when getAdapterPosition() is -1 or below, or when the activity has been
         * collected. News data takes precedence over media. Media is only looked at when data is
         * not news.
         */
        private void openItem(View view) {
            BaseActivity activity = FeedAdapter.this.activityRef.get();

            if (getAdapterPosition() <= -1 || activity == null) return;

            FeedItem item = FeedAdapter.this.items.get(getAdapterPosition());

            // Records the open for this item id before the type checks. It therefore runs even
            // when data is null or the media gives no URL.
            FeedHandler.getInstance().addNewsItemCount(activity, item.id, null);


            if (item.data != null) {


                if (item.data instanceof FeedItemDataNews) {
                    FeedItemDataNews newsItem = (FeedItemDataNews) item.data;
                    String url = newsItem.url;
                    String authorName = null;
                    String title = newsItem.title;
                    FeedItemDataAuthor feedItemAuthor = newsItem.author;
                    // When an author exists, its name replaces the title and also becomes
                    // authorName. For an author "A" and title "T", Twitter posts and plain links
                    // receive "A" as the title, and Twitch receives "A" for both arguments.
                    if (feedItemAuthor != null) {
                        title = feedItemAuthor.name;
                        authorName = title;
                    }

                    // Twitter URLs are tested before Twitch URLs. Anything matching neither goes
                    // to trackAndOpenLink. Each call passes the current view type through as an
                    // argument.
                    if (LinkUtils.isTwitterUrl(url))
                        LinkUtils.openTwitterPost(activity, getItemViewType(), title, url, item.game, true);
                    else if (LinkUtils.isTwitchUrl(url))
                        LinkUtils.openTwitchStreamWithFallback(activity, getItemViewType(),
                                authorName, title, url, item.game, true);
                    else
                        LinkUtils.trackAndOpenLink(activity, getItemViewType(), title, url, item.game);


                } else if (item.media != null) {
                    // Only the two video media classes yield a URL. Any other media, such as an
                    // image, leaves fullUrl null, and that null still goes to trackAndOpenLink
                    // with the label "Video".
                    String fullUrl;
                    if (item.media instanceof FeedItemMediaVideoOther) {
                        FeedItemMediaVideoOther mediaVideoOther = (FeedItemMediaVideoOther) item.media;
                        fullUrl = mediaVideoOther.getFullUrl();
                    } else if (item.media instanceof FeedItemMediaVideoYouTube) {
                        FeedItemMediaVideoYouTube mediaVideoYouTube = (FeedItemMediaVideoYouTube) item.media;
                        fullUrl = mediaVideoYouTube.getFullUrl();
                    } else fullUrl = null;

                    LinkUtils.trackAndOpenLink(activity, getItemViewType(), "Video", fullUrl, item.game);
                }
            }
        }
    }


    /**
     * Holder for view types 0, 1, 2 and 4. It adds nothing to the base views and uses the empty
     * base card layout.
     */
    private class FeedTextHolder extends BaseFeedHolder {
        private FeedTextHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for view type 3. The whole card opens the news link, and the top row keeps the
     * openItem listener inherited from BaseFeedHolder.
     */
    private class NewsClickHolder extends BaseFeedHolder implements View.OnClickListener {
        private NewsClickHolder(View view) {
            super(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            BaseActivity activity = activityRef.get();

            if (activity == null || getAdapterPosition() <= -1) return;

            FeedItem item = items.get(getAdapterPosition());
            // Only news data opens anything here. Any other data, or a null entry, returns without
            // recording an open.
            if (item == null || item.data == null || !(item.data instanceof FeedItemDataNews))
                return;

            if (item.data instanceof FeedItemDataNews) {
                FeedItemDataNews dataNews = (FeedItemDataNews) item.data;
                FeedHandler.getInstance().addNewsItemCount(activity, item.id, null);


                // Unlike openItem, this ignores the author and has no Twitter or Twitch case.
                // Every URL goes through trackAndOpenLink with the news title.
                LinkUtils.trackAndOpenLink(activity, getItemViewType(), dataNews.title, dataNews.url, item.game);
            }
        }
    }

    /**
     * Holder for view type 7. Clicks are taken from the tournament layout container rather than
     * the whole card. The top row, image and header strip are filled in the tournament part of
     * onBindViewHolder.
     */
    private class TournamentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final LinearLayout container;
        private final AspectRatioImageView imageView;
        private final FeedRowTop topRow;
        private final View headerStrip;

        private TournamentHolder(View view) {
            super(view);
            this.container = (LinearLayout) view.findViewById(R.id.tournamentLayout);
            this.topRow = (FeedRowTop) view.findViewById(R.id.tournamentTopRow);
            this.imageView = (AspectRatioImageView) view.findViewById(R.id.image);
            this.headerStrip = view.findViewById(R.id.headerStrip);
            this.container.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Any exception inside the handler is logged through Logger.logException instead of
            // reaching the click dispatcher.
            try {
                MainActivity activity = activityRef.get();
                if (getAdapterPosition() <= -1 || activity == null) return;

                FeedItem feedItem = items.get(getAdapterPosition());
                if (feedItem == null || feedItem.data == null) return;

                // Parent tournaments and sub-tournaments are tracked under different analytics
                // labels. Only the parent branch records the open count through FeedHandler.
                if (feedItem.data instanceof FeedItemDataTournament) {
                    AnalyticsManager.getInstance().trackEvent(activity, AnalyticsManager.Category.Feed,
                            AnalyticsManager.Action.Push, AnalyticsManager.Label.ParentTournament);

                    FeedItemDataTournament feedItemDataTournament = (FeedItemDataTournament) feedItem.data;
                    FeedHandler.getInstance().addNewsItemCount(activity, feedItem.id, null);

                    SimpleTournament tournament = feedItemDataTournament.tournament;
                } else if (feedItem.data instanceof FeedItemDataSubTournament) {
                    AnalyticsManager.getInstance().trackEvent(activity, AnalyticsManager.Category.Feed,
                            AnalyticsManager.Action.Push, AnalyticsManager.Label.SubTournament);

                    SimpleSubTournament tournament = ((FeedItemDataSubTournament) feedItem.data).tournament;
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }


    }

    /**
     * Fallback for any view type that onCreateViewHolder does not list, including 2363 and 500 to
     * 503 from getItemViewType. It matches neither holder branch in onBindViewHolder, so a bind
     * only sets its visibility and tag.
     */
    private class UnknownHolder extends RecyclerView.ViewHolder {
        private UnknownHolder(View view) {
            super(view);
        }
    }

    /**
     * Shared parent of the four video holders. Because of it they pass the BaseFeedHolder check in
     * onBindViewHolder and get the common card setup before their thumbnail is filled.
     */
    private class VideoHolder extends BaseFeedHolder {


        private VideoHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for view type 8. onBindViewHolder casts to it when the media type string is "twitch".
     */
    private class TwitchHolder extends VideoHolder {
        private final TwitchThumbnailView thumbnailView;


        private TwitchHolder(View view) {
            super(view);
            this.thumbnailView = (TwitchThumbnailView) view.findViewById(R.id.thumbnailView);
        }
    }

    /**
     * Holder for view type 11. onBindViewHolder casts to it when the YouTube media type string is
     * "youtube-gaming".
     */
    private class YouTubeGamingHolder extends VideoHolder {
        private final YouTubeGamingThumbnailView thumbnailView;


        private YouTubeGamingHolder(View view) {
            super(view);
            this.thumbnailView = (YouTubeGamingThumbnailView) view.findViewById(R.id.thumbnailView);
        }
    }

    /**
     * Holder for view type 9. onBindViewHolder casts to it when the YouTube media type string is
     * "youtube".
     */
    private class YouTubeHolder extends VideoHolder {
        private final YouTubeThumbnailView thumbnailView;


        private YouTubeHolder(View view) {
            super(view);
            this.thumbnailView = (YouTubeThumbnailView) view.findViewById(R.id.thumbnailView);
        }
    }

    /**
     * Resets the refresh counter before reload, so the full notification that follows is not
     * skipped because earlier calls used up the ten allowed.
     */
    public void clearAndReload() {
        this.items.clear();
        this.loadAttempts = 0;
        reload();
    }

    /**
     * Checks run in this order: null entry gives 3; type "admob" gives 2363; type "match" with a
     * known video media type gives 500 to 503; video media by its own type string gives 8 to 11;
     * then the item.type switch; anything left gives 3. For example, type "twitter" with YouTube
     * media of type "youtube" returns 9, not 1, because media is checked before type.
     */
    @Override
    public int getItemViewType(int pos) {
        FeedItem item = items.get(pos);
        if (item == null)
            return 3;

        // A "match" entry returns only when its media type string is recognised. Otherwise it
        // falls through to the general media checks, so "match" with image media reaches the
        // switch, whose default returns 3.
        if (item.type != null && item.type.equals("admob")) return 2363;
        else if (item.type != null && item.type.equals("match"))
            if (item.media instanceof FeedItemMediaVideoOther) {
                FeedItemMediaVideoOther videoOther = (FeedItemMediaVideoOther) item.media;

                if (videoOther.type.equals("azubu"))
                    return 501;
                else if (videoOther.type.equals("twitch")) return 500;
            } else if (item.media instanceof FeedItemMediaVideoYouTube) {
                FeedItemMediaVideoYouTube videoYouTube = (FeedItemMediaVideoYouTube) item.media;

                if (videoYouTube.type.equals("youtube")) return 502;
                else if (videoYouTube.type.equals("youtube-gaming")) return 503;
            }

        // Media outranks item.type. Only media whose type string is none of the four known values,
        // or media that is not a video, reaches the type switch.
        if (item.media != null) {
            if (item.media instanceof FeedItemMediaVideoOther) {
                FeedItemMediaVideoOther videoOther = (FeedItemMediaVideoOther) item.media;

                if (videoOther.type.equals("twitch")) return 8;
                else if (videoOther.type.equals("azubu")) return 10;
            } else if (item.media instanceof FeedItemMediaVideoYouTube) {
                FeedItemMediaVideoYouTube videoYouTube = (FeedItemMediaVideoYouTube) item.media;

                if (videoYouTube.type.equals("youtube")) return 9;
                else if (videoYouTube.type.equals("youtube-gaming")) return 11;
            }
        }


        // Any type string not listed, news included, maps to 3, the clickable news card. A null
        // type also ends at 3.
        if (item.type != null) {
            switch (item.type) {
                case "azubu":
                    return 10;
                case "youtube-gaming":
                    return 11;
                case "twitter":
                    return 1;
                case "facebook":
                    return 4;
                case "tournament":
                    return 7;
                case "youtube":
                    return 9;
                case "twitch":
                    return 8;
                case "reddit":
                    return 2;
                default: // news
                    return 3;

            }
        }

        return 3;
    }

    /**
     * Marks the bind for refresh. It hides the row when the activity is gone; otherwise it fills
     * either a BaseFeedHolder (header, time, context items, news-specific top row, body, image,
     * video thumbnail) or a TournamentHolder. It tags the row with its position, which also
     * happens for UnknownHolder rows.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        binding = true;

        // The context comes from the row view, so formatting and child views still work with the
        // activity reference fetched separately below.
        Context ctx = viewHolder.itemView.getContext();

        MainActivity activity = activityRef.get();


        if (activity == null) {
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }

        View rootView = viewHolder.itemView;
        // Set back to VISIBLE on every bind. A recycled row may have been hidden by an earlier
        // bind, for a missing activity, tournament or data.
        rootView.setVisibility(View.VISIBLE);

        FeedItem item = items.get(pos);

        if (viewHolder instanceof BaseFeedHolder) {
            BaseFeedHolder feedItemHolder = (BaseFeedHolder) viewHolder;

            // The top row is fully set up on each bind because holders are recycled. clearLinks
            // drops the previous link slots before the setLink calls below fill them again.
            feedItemHolder.topRow.setupContextMenu(feedItemHolder);

            // remove previous link items
            feedItemHolder.topRow.clearLinks();


            int color = item.game.getColor();
            int secondary = item.game.getSecondaryColor();

            // The header strip is a gradient from the game's primary to its secondary color, so
            // every base card shows its game's colors regardless of media.
            feedItemHolder.headerStrip.setBackground(AppUtils.createGradientDrawable(color, secondary));

            AppUtils.setVisibilityIfChanged(feedItemHolder.headerStrip, View.VISIBLE);


            // let's the row know what sport we are dealing with
            feedItemHolder.topRow.setSportId(item.game);
            // Slot 1 starts as the relative post time. The stream branch below overwrites slot 1
            // with the sport name and moves the time to slot 2.
            feedItemHolder.topRow.setLink(1, TimeUtils.formatPublishedAgo(ctx, item.postedAt), null);

            feedItemHolder.topRow.setActivity(activity);
            feedItemHolder.topRow.setFragment(fragmentRef.get());
            feedItemHolder.topRow.showMenuButton();

            // see if context items exist
            // If so, add them as child views
            if (item.context != null && item.context.size() > 0) {
                AppUtils.setVisibilityIfChanged(feedItemHolder.contextLayout, View.VISIBLE);
                AppUtils.setVisibilityIfChanged(feedItemHolder.contextContainer, View.VISIBLE);

                // clear existing views
                feedItemHolder.contextContainer.removeAllViews();

                for (int x = 0; x < item.context.size(); x++) {
                    FeedItemContext context1 = item.context.get(x);

                    // add line connector to all but last item
                    boolean showLineConnector = x < (item.context.size() - 1);
                    // add the view
                    View view = new FeedItemView(ctx, fragmentRef.get(), context1, showLineConnector, item.game);
                    feedItemHolder.contextContainer.addView(view);
                }
            } else {
                // hide the layout containers if no context items exist
                feedItemHolder.contextContainer.removeAllViews();
                AppUtils.setVisibilityIfChanged(feedItemHolder.contextContainer, View.GONE);
                AppUtils.setVisibilityIfChanged(feedItemHolder.contextLayout, View.GONE);
            }


            if (item.data instanceof FeedItemDataNews) {

                FeedItemDataNews newsItem = (FeedItemDataNews) item.data;

                feedItemHolder.topRow.setTitle(newsItem);
                feedItemHolder.topRow.setItemInfo(item.id, newsItem.url);
                // The thumbnail is cleared before the type branches, so a recycled row never shows
                // an earlier author image. Only branches with an author set it again.
                feedItemHolder.topRow.setThumbnail(null);

                // The order of the branches matters: "facebook", then "twitter", then the stream
                // and clip checks, then "youtube", then "reddit", then the domain fallback. An
                // item that matches a stream or clip check takes that branch even if its type is
                // "youtube".
                if (newsItem.type.equals("facebook")) {
                    if (newsItem.author != null) {
                        feedItemHolder.topRow.setThumbnail(newsItem.author.imgUrl);
                        feedItemHolder.topRow.setLink(3, newsItem.author.name, null);
                    }
                    feedItemHolder.topRow.setTitleMaxLines(1);
                    feedItemHolder.topRow.setLink(2, "Facebook", null);

                } else if (newsItem.type.equals("twitter")) {
                    if (newsItem.author != null) {
                        feedItemHolder.topRow.setThumbnail(newsItem.author.imgUrl);
                        feedItemHolder.topRow.setLink(3, newsItem.author.name, null);
                    }

                    feedItemHolder.topRow.setTitleMaxLines(1);
                    feedItemHolder.topRow.setLink(2, "Twitter", null);
                } else if (LinkUtils.isStreamUrl(newsItem.url, false)
                        || LinkUtils.isStreamType(newsItem.type)
                        || LinkUtils.isClipUrl(newsItem.url)) {

                    feedItemHolder.topRow.setTitleMaxLines(2);
                    // Stream and clip cards clear the sport icon and allow a two-line title. Slot
                    // 1 becomes the sport short name when the media is FeedItemMediaVideoOther;
                    // slot 2 gets the post time.
                    feedItemHolder.topRow.setSportIcon(0, Color.BLACK);

                    if (item.media instanceof FeedItemMediaVideoOther) {
                        FeedItemMediaVideoOther video = (FeedItemMediaVideoOther) item.media;

                        // Falls back to an empty label when the video media carries no game. The
                        // same value is passed as the sport info along with the feed item's game
                        // id.
                        String sport = video.data.game != null ? video.data.game.getShortNameKt() : "";

                        feedItemHolder.topRow.setLink(1, sport, null);
                        feedItemHolder.topRow.setSportInfo(sport, item.game.getId());

                    } else feedItemHolder.topRow.showMenuButton();

                    feedItemHolder.topRow.setLink(2, TimeUtils.formatPublishedAgo(ctx, item.postedAt), null);

                    if (newsItem.author != null) {
                        feedItemHolder.topRow.setThumbnail(newsItem.author.imgUrl);
                        feedItemHolder.topRow.setLink(3, newsItem.author.name, null);
                    }
                } else if (newsItem.type.equals("youtube")) {
                    feedItemHolder.topRow.setTitleMaxLines(2);
                    feedItemHolder.topRow.showMenuButton();
                    feedItemHolder.topRow.setSportId(item.game);

                    if (newsItem.author != null) {
                        feedItemHolder.topRow.setThumbnail(newsItem.author.imgUrl);
                        feedItemHolder.topRow.setLink(3, newsItem.author.name, null);
                    }
                } else if (newsItem.type.equals("reddit")) {
                    feedItemHolder.topRow.setThumbnail(null);
                    feedItemHolder.topRow.setTitleMaxLines(2);
                    feedItemHolder.topRow.setLink(2, "Reddit", null);

                    // Slot 3 is always written for Reddit items, with an empty label when there is
                    // no author.
                    if (newsItem.author != null)
                        feedItemHolder.topRow.setLink(3, newsItem.author.name, null);
                    else feedItemHolder.topRow.setLink(3, "", null);
                } else {
                    feedItemHolder.topRow.setTitleMaxLines(2);
                    // News of any other type shows its source domain in slot 2 and keeps slot 3
                    // cleared.
                    feedItemHolder.topRow.setLink(2, newsItem.domain, null);
                }


                // contentText may be absent from a layout, hence the null check. The body is
                // hidden when it is null, empty, or the literal text "null" after trimming; for
                // example, " null " is hidden and "Match recap" is shown.
                if (feedItemHolder.contentText != null) {
                    if (newsItem.body != null) {
                        if (newsItem.body.trim().equals("null") || newsItem.body.length() <= 0)
                            AppUtils.setVisibilityIfChanged(feedItemHolder.contentText, View.GONE);
                        else {
                            if (limitBody)
                                feedItemHolder.contentText.setMaxLines(10);

                            feedItemHolder.contentText.setText(newsItem.body);
                            AppUtils.setVisibilityIfChanged(feedItemHolder.contentText, View.VISIBLE);
                        }
                    } else AppUtils.setVisibilityIfChanged(feedItemHolder.contentText, View.GONE);
                }
            }


            Logger.logDebug("FeedAdapter", "Media: has media: " + (item.media != null));
            // Image media with a non-empty URL shows the image view and loads it. An empty URL,
            // non-image media or no media hides the image view and shows topContent instead.
            if (item.media != null) {
                if (feedItemHolder.imageView != null && item.media instanceof FeedItemMediaImage) {
                    FeedItemMediaImage feedItemMediaImage = (FeedItemMediaImage) item.media;

                    if (!AppUtils.isNullOrEmptyString(feedItemMediaImage.data.url)) {
                        AppUtils.setVisibilityIfChanged(feedItemHolder.imageView, View.VISIBLE);

                        Logger.logDebug("FeedAdapter", "Image: " + feedItemMediaImage.data.url);
                        feedItemHolder.imageView.loadImage(feedItemMediaImage.data.url, CloudinaryView.Type.FeedImage);
                    } else {
                        AppUtils.setVisibilityIfChanged(feedItemHolder.imageView, View.GONE);

                        AppUtils.setVisibilityIfChanged(feedItemHolder.topContent, View.VISIBLE);
                    }
                } else if (feedItemHolder.imageView != null) {
                    AppUtils.setVisibilityIfChanged(feedItemHolder.imageView, View.GONE);
                    AppUtils.setVisibilityIfChanged(feedItemHolder.topContent, View.VISIBLE);
                }

                if (item.media != null) {
                    if (item.media instanceof FeedItemMediaVideoOther) {
                        FeedItemMediaVideoOther feedItemMediaVideoOther = (FeedItemMediaVideoOther) item.media;

                        // The menu button is hidden for FeedItemMediaVideoOther media and shown
                        // for YouTube media. This overrides the showMenuButton calls made earlier
                        // in this bind.
                        feedItemHolder.topRow.hideMenuButton();


                        Logger.logFailure("FeedAdapter", "Media: other");

                        if (feedItemMediaVideoOther.type.equals("azubu")) {
                            // The cast relies on getItemViewType having given this entry type 10,
                            // so onCreateViewHolder built an AzubuHolder. A "match" entry gets 501
                            // and an UnknownHolder, which never reaches this branch. The same
                            // pairing holds for the Twitch and YouTube casts below.
                            AzubuHolder azubuHolder = (AzubuHolder) viewHolder;
                            azubuHolder.thumbnailView.setChannelName(feedItemMediaVideoOther.data.channelName);
                            azubuHolder.thumbnailView.setThumbnail(feedItemMediaVideoOther.data.thumbnailUrl);
                            azubuHolder.thumbnailView.setActivityForIntent(activity);
                            azubuHolder.thumbnailView.setLive(feedItemMediaVideoOther.data.isLive);
                            azubuHolder.thumbnailView.setViewers(feedItemMediaVideoOther.data.viewers);
                        } else if (feedItemMediaVideoOther.type.equals("twitch")) {
                            TwitchHolder twitchHolder = (TwitchHolder) viewHolder;
                            twitchHolder.thumbnailView.setChannelName(feedItemMediaVideoOther.data.channelName);
                            twitchHolder.thumbnailView.setThumbnail(feedItemMediaVideoOther.data.thumbnailUrl);
                            twitchHolder.thumbnailView.setActivityForIntent(activity);
                            twitchHolder.thumbnailView.setLive(feedItemMediaVideoOther.data.isLive);
                            twitchHolder.thumbnailView.setViewers(feedItemMediaVideoOther.data.viewers);

                            Logger.logFailure("FeedAdapter", "Media: has set twitch video");
                        }
                    } else if (item.media instanceof FeedItemMediaVideoYouTube) {

                        FeedItemMediaVideoYouTube feedItemMediaVideoYouTube = (FeedItemMediaVideoYouTube) item.media;

                        feedItemHolder.topRow.showMenuButton();

                        if (feedItemMediaVideoYouTube.type.equals("youtube")) {
                            // The video id and thumbnail URL come from the media's data.
                            // setActivityForIntent hands the thumbnail view the activity fetched
                            // at the start of this bind.
                            YouTubeHolder youTubeHolder = (YouTubeHolder) viewHolder;
                            youTubeHolder.thumbnailView.setVideoId(feedItemMediaVideoYouTube.data.id);
                            youTubeHolder.thumbnailView.setThumbnail(feedItemMediaVideoYouTube.data.thumbnailUrl);
                            youTubeHolder.thumbnailView.setActivityForIntent(activity);
                        } else if (feedItemMediaVideoYouTube.type.equals("youtube-gaming")) {
                            YouTubeGamingHolder youTubeGamingHolder = (YouTubeGamingHolder) viewHolder;
                            youTubeGamingHolder.thumbnailView.setVideoId(feedItemMediaVideoYouTube.data.id);
                            youTubeGamingHolder.thumbnailView.setThumbnail(feedItemMediaVideoYouTube.data.thumbnailUrl);
                            youTubeGamingHolder.thumbnailView.setActivityForIntent(activity);
                        }
                    }
                }
            } else if (feedItemHolder.imageView != null) {
                AppUtils.setVisibilityIfChanged(feedItemHolder.imageView, View.GONE);
                AppUtils.setVisibilityIfChanged(feedItemHolder.topContent, View.VISIBLE);
            }
        } else if (viewHolder instanceof TournamentHolder) {


            TournamentHolder tournamentHolder = (TournamentHolder) viewHolder;

            // Tournament cards share the top row component but set their own links, title and
            // icon. Links are cleared only after the tournament is known to be present.
            tournamentHolder.topRow.setupContextMenu(tournamentHolder);


            if (item.data != null) {
                if (item.data instanceof FeedItemDataTournament) {

                    FeedItemDataTournament feedItemDataTournament = (FeedItemDataTournament) item.data;


                    // A missing tournament hides the whole row. The row becomes visible again only
                    // through the reset at the start of a later bind.
                    SimpleTournament tournament = feedItemDataTournament.tournament;
                    if (tournament == null) {
                        AppUtils.setVisibilityIfChanged(tournamentHolder.itemView, View.GONE);
                    } else {


                        String gameStart = TimeUtils.formatDateShort(tournament.startDate);
                        String gameEnd = TimeUtils.formatDateShort(tournament.endDate);


                        // remove previous link items
                        tournamentHolder.topRow.clearLinks();


                        // set current date in UI
                        tournamentHolder.topRow.setTitleMaxLines(2);
                        // The title is the tournament's getWhenStarting text. Slot 1 holds the
                        // post time, slot 3 the formatted start and end dates joined by " - ", and
                        // slot 2 the venue when one exists.
                        tournamentHolder.topRow.setTitle(tournament.getWhenStarting(ctx));

                        Logger.logDebug("FeedAdapter", "Tournament: " + tournament.startDate + " to " + tournament.endDate);


                        tournamentHolder.topRow.setLink(1, TimeUtils.formatPublishedAgo(ctx, item.postedAt), null);
                        tournamentHolder.topRow.setLink(3, gameStart + " - " + gameEnd, null);

                        // The venue label is the name alone, the location alone, or both as "name,
                        // location". For example, name "Hall A" and location "Downtown" give "Hall
                        // A, Downtown". When both are null, slot 2 stays empty.
                        if (tournament.venue != null) {
                            String location = null;
                            if (tournament.venue.name != null && tournament.venue.location == null)
                                location = tournament.venue.name;
                            else if (tournament.venue.name == null && tournament.venue.location != null)
                                location = tournament.venue.location;
                            else if (tournament.venue.name != null && tournament.venue.location != null)
                                location = tournament.venue.name + ", " + tournament.venue.location;

                            if (location != null)
                                tournamentHolder.topRow.setLink(2, location, null);
                        }


                        // The header gradient uses the tournament's own game color as primary and
                        // the feed item's game secondary color, so the two games can differ.
                        int color = tournament.gameInfo.getColor();
                        int secondary;
                        int sportIcon = tournament.gameInfo.getIcon();

                        secondary = item.game.getSecondaryColor();

                        tournamentHolder.topRow.setSportIcon(sportIcon, Color.WHITE);
                        tournamentHolder.headerStrip.setBackground(AppUtils.createGradientDrawable(color, secondary));


                        // The image is shown only for image media. Unlike the news path, the URL
                        // is passed to loadImage without an empty check.
                        if (item.media instanceof FeedItemMediaImage) {
                            AppUtils.setVisibilityIfChanged(tournamentHolder.imageView, View.VISIBLE);

                            FeedItemMediaImage image = (FeedItemMediaImage) item.media;

                            tournamentHolder.imageView.loadImage(image.data.url, CloudinaryView.Type.FeedImage);
                        } else AppUtils.setVisibilityIfChanged(tournamentHolder.imageView, View.GONE);
                    }


                } else if (item.data instanceof FeedItemDataSubTournament) {
                    FeedItemDataSubTournament feedItemDataSubTournament = (FeedItemDataSubTournament) item.data;
                    SimpleSubTournament tournament = feedItemDataSubTournament.tournament;

                    if (tournament == null) {
                        AppUtils.setVisibilityIfChanged(tournamentHolder.itemView, View.GONE);
                    } else {


                        String gameStart = TimeUtils.formatDateShort(tournament.startDate);
                        String gameEnd = TimeUtils.formatDateShort(tournament.endDate);

                        int color = 0, secondary, sportIcon;

                        // remove previous link items
                        tournamentHolder.topRow.clearLinks();

                        tournamentHolder.topRow.setTitleMaxLines(2);

                        tournamentHolder.topRow.setTitle(tournament.getWhenStarting(ctx));

                        Logger.logDebug("FeedAdapter", "Tournament: " + tournament.startDate + " to " + tournament.endDate);


                        tournamentHolder.topRow.setLink(1, TimeUtils.formatPublishedAgo(ctx, item.postedAt), null);
                        tournamentHolder.topRow.setLink(3, gameStart + " - " + gameEnd, null);

                        if (tournament.venue != null) {
                            String location = null;
                            if (tournament.venue.name != null && tournament.venue.location == null)
                                location = tournament.venue.name;
                            else if (tournament.venue.name == null && tournament.venue.location != null)
                                location = tournament.venue.location;
                            else if (tournament.venue.name != null && tournament.venue.location != null)
                                location = tournament.venue.name + ", " + tournament.venue.location;

                            if (location != null)
                                tournamentHolder.topRow.setLink(2, location, null);
                        }


                        // Sub-tournaments store only a game id, which is resolved through
                        // GameInfo.Companion.getById. When it returns null, the header background
                        // and sport icon keep whatever the recycled row last had.
                        GameInfo gameInfo = GameInfo.Companion.getById(tournament.game);
                        if (gameInfo != null) {
                            color = gameInfo.getColor();
                            secondary = item.game.getSecondaryColor();
                            sportIcon = gameInfo.getIcon();

                            tournamentHolder.headerStrip.setBackground(AppUtils.createGradientDrawable(color, secondary));
                            tournamentHolder.topRow.setSportIcon(sportIcon, Color.WHITE);
                        }


                        if (item.media instanceof FeedItemMediaImage) {
                            AppUtils.setVisibilityIfChanged(tournamentHolder.imageView, View.VISIBLE);

                            FeedItemMediaImage image = (FeedItemMediaImage) item.media;

                            tournamentHolder.imageView.loadImage(image.data.url, CloudinaryView.Type.FeedImage);
                        } else AppUtils.setVisibilityIfChanged(tournamentHolder.imageView, View.GONE);
                    }
                }

            } else
                AppUtils.setVisibilityIfChanged(tournamentHolder.itemView, View.GONE);
        }

        // set a pos id
        viewHolder.itemView.setTag(pos);

        // Cleared only at the end of a bind that ran to completion. refresh calls made during the
        // bind were posted as retries and see this value when they run.
        binding = false;
    }


    /**
     * Maps view types to layouts: 0, 1, 2 and 4 use the empty base card with FeedTextHolder, 3 the
     * news card, 7 the tournament card, and 8 to 11 the matching video cards. Any other value gets
     * the unknown-card layout and an UnknownHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == 0)
            return new FeedTextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_feed_base_empty, parent, false));
        else if (type == 3)
            return new NewsClickHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_feed_base_news, parent, false));
        else if (type == 1 || type == 4 || type == 2)
            return new FeedTextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_feed_base_empty, parent, false));
        else if (type == 7)
            return new TournamentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_feed_tournament, parent, false));
        else if (type == 9)
            return new YouTubeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_feed_video_youtube, parent, false));
        else if (type == 11)
            return new YouTubeGamingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_feed_video_youtube_gaming, parent, false));
        else if (type == 8)
            return new TwitchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_feed_video_twitch, parent, false));
        else if (type == 10)
            return new AzubuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_feed_video_azubu, parent, false));

        return new UnknownHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_feed_unknown, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Replaces the whole list and resets the refresh counter. It sends no notification, so
     * RecyclerView learns of the change only through a later refresh. It returns how many entries
     * were kept; for example, 5 inputs with 2 not allowed and 1 without data returns 2.
     */
    public int setItems(List<FeedItemKt> item, boolean add) {
        items.clear();
        this.loadAttempts = 0;

        for (FeedItemKt feedItem : item) {
            if(!feedItem.allowed()) continue;

            FeedItem feedItem2 = toFeedItem(feedItem);
            if(feedItem2 != null)
                items.add(feedItem2);
        }

        return items.size();
    }


    /**
     * Appends the entry only if toFeedItem accepts it, but resets the counter and reloads either
     * way, so a rejected entry still triggers a full notification.
     */
    public void addItem(FeedItemKt item) {
        FeedItem feedItem2 = toFeedItem(item);
        if(feedItem2 != null)
            items.add(feedItem2);

        this.loadAttempts = 0;
        reload();
    }

    /**
     * Sends at most ten notifications between resets, and each call counts, including posted
     * retries. While a bind is running it posts a retry after 100 ms on a Handler for the calling
     * thread's looper. For example, at count 9 during a bind, the count becomes 10 and the retry
     * later does nothing.
     */
    public void refresh(boolean changed) {
        if (loadAttempts < 10) {
            ++loadAttempts;

            if (!binding) {
                if (changed) {
                    // With changed set, every current row is marked as changed and the count is
                    // assumed unchanged. Otherwise a full data-set change is sent, which also
                    // covers added or removed entries.
                    notifyItemRangeChanged(0, getItemCount());
                } else {
                    notifyDataSetChanged();
                }


            } else {
                // retry once the current bind has finished
                new Handler().postDelayed(() -> {
                    FeedAdapter.this.refreshDeferred(changed);
                }, 100);
            }
        }
    }

    /**
     * Target of the posted retry. It goes back through refresh, so the counter limit and the
     * binding check apply again.
     */
    private void refreshDeferred(boolean changed) {
        refresh(changed);
    }

    /**
     * Always requests a full data-set notification, used after the list has been cleared or an
     * entry appended.
     */
    private void reload() {
        refresh(false);
    }

    public void onRelease() {
    }
}
