/*
 * Featured feed row. bind looks at the list item's payload and either clears skeleton styling with
 * resetViews and then fills the views from the FeedItem in bindItem, or shows a shimmering
 * skeleton with filler text. The image always goes through AspectRatioImageView.loadImage and this
 * class never changes its visibility. The comment count is worded by a plurals resource, and
 * clicks on the row go out through a FeaturedClickAction.
 */
package app.feed.holders;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.Font;
import com.obsalor.android.ui.video.views.AspectRatioImageView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.feed20.FeedItem;
import com.elrirel.android.views.CloudinaryView;

import app.extensions.CommentMappersKt;
import app.extensions.ViewExtensionsKt;
import app.feed.list.FeedAdapter;
import app.mapping.SportMapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.Locale;

import kotlin.jvm.functions.Function3;

import theme.TypefaceSpan;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeedFeaturedHolder extends FeedAdapter.BaseViewHolder<FeedAdapter.ListItem> {
    /**
     * Single factory instance used to create holders for a parent ViewGroup.
     */
    public static final Companion Companion = new Companion(null);
    private final Lazy<AppCompatTextView> body;
    private final Lazy<AppCompatTextView> comments;
    private final Lazy<AppCompatTextView> dateSource;
    private final Lazy<AspectRatioImageView> image;
    private final Lazy<ShimmerFrameLayout> shimmerContainer;
    private final Lazy<AppCompatTextView> title;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FeedAdapter.BaseViewHolder<FeedAdapter.ListItem> create(ViewGroup viewGroup) {
            return new FeedFeaturedHolder(viewGroup);
        }
    }

    /**
     * The parent and featured layout go to the base holder, and view lookups are deferred to first
     * access by the Lazy wrappers.
     */
    public FeedFeaturedHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_feed_featured);
        this.shimmerContainer = LazyKt.lazy(() -> (ShimmerFrameLayout) itemView.findViewById(2131362616));
        this.image = LazyKt.lazy(() -> (AspectRatioImageView) itemView.findViewById(2131362615));
        this.title = LazyKt.lazy(() -> (AppCompatTextView) itemView.findViewById(2131362617));
        this.body = LazyKt.lazy(() -> (AppCompatTextView) itemView.findViewById(2131362611));
        this.dateSource = LazyKt.lazy(() -> (AppCompatTextView) itemView.findViewById(2131362614));
        this.comments = LazyKt.lazy(() -> (AppCompatTextView) itemView.findViewById(2131362612));
    }

    private final void bindItem(final FeedItem feedItem, Function3<? super Integer, ? super View, ? super FeedItem, Unit> listener) {
        // The age is measured from the publish time to the current clock once per bind and is not
        // refreshed afterwards.
        String formatTimeAgo = CommentMappersKt.formatTimeAgo(feedItem.getPublishedAt().getTimeInMillis(), System.currentTimeMillis());
        bindSportExcerpt(feedItem);
        // The URL is passed on unchecked, including null or blank values; how those render is
        // decided by loadImage with the FeedImage type.
        getImage().loadImage(feedItem.getImage(), CloudinaryView.Type.FeedImage);
        getTitle().setText(feedItem.getTitle());
        // Age and source are joined with two spaces, a pipe and two spaces: age A and source S
        // become "A  |  S".
        getDateSource().setText(formatTimeAgo + "  |  " + feedItem.getSource());
        // Zero or negative counts hide the view. Visibility is set in both branches because the
        // same holder is bound again for other items.
        if (feedItem.getCommentsCounter() > 0) {
            AppCompatTextView comments = getComments();
            comments.setVisibility(View.VISIBLE);
            // getQuantityString uses the count both to pick the locale's plural form and as the
            // format argument, so counts such as 1 and 12 can get different wording.
            comments.setText(this.itemView.getContext().getResources().getQuantityString(R.plurals.feed_item_comments_format, feedItem.getCommentsCounter(), Integer.valueOf(feedItem.getCommentsCounter())));
        } else {
            AppCompatTextView comments2 = getComments();
            comments2.setVisibility(View.GONE);
        }
        View view = this.itemView;
        // The entire row is clickable and reports this FeedItem.
        ViewExtensionsKt.setOnClick(view, new FeaturedClickAction(listener, this, feedItem));
    }

    // Prefixes the excerpt with the sport name in bold, tinted with the sport's color
    private final void bindSportExcerpt(FeedItem feedItem) {
        String str;
        final Context context = this.itemView.getContext();
        // Without a sport, the excerpt is set with no styling.
        if (feedItem.getSport() != null) {
            Sport sport = feedItem.getSport();
            // A sport with no name gives an empty prefix: the text starts with one space and both
            // spans have zero length.
            if (sport == null || (str = sport.getName()) == null) {
                str = "";
            } else {
                Locale locale = Locale.getDefault();
                str = str.toUpperCase(locale);
            }
            Sport sport2 = feedItem.getSport();
            GameInfo gameInfo;
            int color;
            // Falls back to the background1_dark resource color when the sport has no GameInfo
            // mapping.
            if (sport2 != null && (gameInfo = SportMapper.toGameInfo(sport2)) != null) {
                color = gameInfo.getColor();
            } else {
                color = context.getResources().getColor(R.color.background1_dark);
            }
            // For example, sport "Golf" with excerpt "Round two" gives "GOLF Round two"; the spans
            // cover indices 0 to 4, and the space and excerpt stay unstyled.
            Spannable spannableString = new SpannableString(str + " " + feedItem.getExcerpt());
            // For text that is never edited, both flags keep the style on the prefix.
            spannableString.setSpan(new ForegroundColorSpan(color), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TypefaceSpan(context, Font.loadTypeface(context, Font.Style.Bold)), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            getBody().setText(spannableString);
        } else {
            getBody().setText(feedItem.getExcerpt());
        }
    }

    private final AppCompatTextView getBody() {
        return this.body.getValue();
    }

    private final AppCompatTextView getComments() {
        return this.comments.getValue();
    }

    private final AppCompatTextView getDateSource() {
        return this.dateSource.getValue();
    }

    private final AspectRatioImageView getImage() {
        return this.image.getValue();
    }

    private final ShimmerFrameLayout getShimmerContainer() {
        return this.shimmerContainer.getValue();
    }

    private final AppCompatTextView getTitle() {
        return this.title.getValue();
    }

    /**
     * Stops and hides the shimmer, removes placeholder backgrounds from the four text views and
     * empties their text. It restores title and body to background1_dark and date and comments to
     * background2_dark.
     */
    private final void resetViews() {
        getShimmerContainer().stopShimmer();
        getShimmerContainer().hideShimmer();
        getTitle().setBackground(null);
        getBody().setBackground(null);
        getDateSource().setBackground(null);
        getComments().setBackground(null);
        getTitle().setText("");
        getTitle().setTextColor(this.itemView.getContext().getResources().getColor(R.color.background1_dark));
        getBody().setText("");
        getBody().setTextColor(this.itemView.getContext().getResources().getColor(R.color.background1_dark));
        getDateSource().setText("");
        getDateSource().setTextColor(this.itemView.getContext().getResources().getColor(R.color.background2_dark));
        getComments().setText("");
        getComments().setTextColor(this.itemView.getContext().getResources().getColor(R.color.background2_dark));
    }

    // Skeleton state shown while the item has no feed payload yet
    private final void showPlaceholder() {
        // showShimmer(true) shows the shimmer and starts its animation.
        getShimmerContainer().showShimmer(true);
        getImage().setBackgroundColor(this.itemView.getContext().getResources().getColor(R.color.progress_placeholder));
        // Each text view gets filler text in the same color as its background, so it reads as a
        // solid bar whose length comes from the filler string.
        getTitle().setText("TitleTitleTitleTitleTitle");
        getTitle().setBackgroundColor(this.itemView.getContext().getResources().getColor(R.color.progress_placeholder));
        getTitle().setTextColor(this.itemView.getContext().getResources().getColor(R.color.progress_placeholder));
        getBody().setText("BodyBodyBodyBodyBodyBodyBodyBodyBodyBodyBodyBodyBodyBodyBodyBody");
        getBody().setBackgroundColor(this.itemView.getContext().getResources().getColor(R.color.progress_placeholder));
        getBody().setTextColor(this.itemView.getContext().getResources().getColor(R.color.progress_placeholder));
        getDateSource().setText("30m ago | source.com");
        getDateSource().setBackgroundColor(this.itemView.getContext().getResources().getColor(R.color.progress_placeholder));
        getDateSource().setTextColor(this.itemView.getContext().getResources().getColor(R.color.progress_placeholder));
        getComments().setText("33 Comments");
        getComments().setBackgroundColor(this.itemView.getContext().getResources().getColor(R.color.progress_placeholder));
        getComments().setTextColor(this.itemView.getContext().getResources().getColor(R.color.progress_placeholder));
    }

    /**
     * Null and non-FeedItem payloads both take the placeholder branch.
     */
    @Override
    public void bind(FeedAdapter.ListItem listItem, Function3<? super Integer, ? super View, ? super FeedItem, Unit> listener) {
        Object payload = listItem.getPayload();
        if (!(payload instanceof FeedItem)) {
            payload = null;
        }
        FeedItem feedItem = (FeedItem) payload;
        if (feedItem != null) {
            // resetViews has to come first, or a row previously shown as a skeleton would keep
            // placeholder colors under the real text.
            resetViews();
            bindItem(feedItem, listener);
        } else {
            showPlaceholder();
        }
    }
}
