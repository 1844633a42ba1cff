/*
 * Shows one video row. bind fills the title, optional duration, thumbnail, formatted view count,
 * channel name and logo, type label and publish date. It then makes the whole row clickable,
 * passing the bound item to onItemClick when one was given. Views are looked up lazily through
 * Lazy fields and cached after first access. The channel block is shown only when the channel ID
 * is non-empty.
 */
package app.matchlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewHolder;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.tournament.TournamentRow;
import app.tournament.DraneRenItem;
import app.util.AppUtils;
import app.util2.NumberUtils;

import com.obsalor.android.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoItemViewHolder extends BaseViewHolder<DraneRenItem> {
    /**
     * May be null; clicks are then ignored.
     */
    private final Function1<TournamentRow, Unit> onItemClick;

    /**
     * Each Lazy runs findViewById once, on first use by its getter, and keeps the view for later
     * binds.
     */
    private final Lazy videoDateView;
    private final Lazy videoImageView;
    private final Lazy videoDurationView;
    private final Lazy videoViewersView;
    private final Lazy videoChannelLayout;
    private final Lazy videoChannelLogo;
    private final Lazy videoChannelNameView;
    private final Lazy videoTitleView;
    private final Lazy videoTypeView;

    public VideoItemViewHolder(ViewGroup parent, int layoutId, Function1<? super TournamentRow, Unit> onItemClick) {
        super(parent, layoutId, null, 4, null);
        this.onItemClick = (Function1<TournamentRow, Unit>) onItemClick;

        this.videoDateView = LazyKt.lazy(() -> itemView.findViewById(R.id.draneRenVideoDate));
        this.videoImageView = LazyKt.lazy(() -> itemView.findViewById(R.id.draneRenVideoImage));
        this.videoDurationView = LazyKt.lazy(() -> itemView.findViewById(R.id.draneRenVideoDuration));
        this.videoViewersView = LazyKt.lazy(() -> itemView.findViewById(R.id.draneRenVideoViewers));
        this.videoChannelLayout = LazyKt.lazy(() -> itemView.findViewById(R.id.draneRenVideoChannel));
        this.videoChannelLogo = LazyKt.lazy(() -> itemView.findViewById(R.id.draneRenVideoChannelLogo));
        this.videoChannelNameView = LazyKt.lazy(() -> itemView.findViewById(R.id.draneRenVideoChannelName));
        this.videoTitleView = LazyKt.lazy(() -> itemView.findViewById(R.id.draneRenVideoTitle));
        this.videoTypeView = LazyKt.lazy(() -> itemView.findViewById(R.id.draneRenVideoType));
    }

    /**
     * Forces the Lazy and throws if the layout has no view with this id; every getter below does
     * the same, and the cast fails if the view has another type.
     */
    private LinearLayout getVideoChannelLayout() {
        Object value = videoChannelLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoChannel>(...)");
        return (LinearLayout) value;
    }

    private ImageView getVideoChannelLogo() {
        Object value = videoChannelLogo.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoChannelLogo>(...)");
        return (ImageView) value;
    }

    private TextView getVideoChannelName() {
        Object value = videoChannelNameView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoChannelName>(...)");
        return (TextView) value;
    }

    private TextView getVideoDate() {
        Object value = videoDateView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoDate>(...)");
        return (TextView) value;
    }

    private TextView getVideoDuration() {
        Object value = videoDurationView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoDuration>(...)");
        return (TextView) value;
    }

    private AppCompatImageView getVideoImage() {
        Object value = videoImageView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoImage>(...)");
        return (AppCompatImageView) value;
    }

    private AppCompatTextView getVideoTitle() {
        Object value = videoTitleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoTitle>(...)");
        return (AppCompatTextView) value;
    }

    private AppCompatTextView getVideoType() {
        Object value = videoTypeView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoType>(...)");
        return (AppCompatTextView) value;
    }

    private TextView getVideoViewers() {
        Object value = videoViewersView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoViewers>(...)");
        return (TextView) value;
    }

    @Override
    public void bind(DraneRenItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        getVideoTitle().setText(item.getVideo().getTitle());
        // Both branches set visibility because the holder can be rebound with another video.
        // Without the VISIBLE branch, a duration hidden once would stay hidden.
        if (item.getVideo().getDuration() == null) {
            getVideoDuration().setVisibility(View.GONE);
        } else {
            getVideoDuration().setVisibility(View.VISIBLE);
            getVideoDuration().setText(item.getVideo().getDuration());
        }
        ImageExtensionsKt.loadImage(getVideoImage(), item.getVideo().getImage());
        // The view count is boxed to Integer and formatted for the locale before it fills the
        // format argument of the viewers string.
        getVideoViewers().setText(itemView.getContext().getString(R.string.videos_viewers_text, NumberUtils.formatFitLocale(Integer.valueOf(item.getVideo().getViews()))));
        getVideoChannelName().setText(item.getVideo().getChannelName());
        int logoRes;
        // YOUTUBE and TWITCH have their own icons. Every other channel type gets a generic launch
        // icon, using the dark variant in night mode.
        switch (item.getVideo().getChannelType()) {
            case YOUTUBE:
                logoRes = R.drawable.ic_message_youtube;
                break;
            case TWITCH:
                logoRes = R.drawable.message_twitch;
                break;
            default:
                logoRes = AppUtils.isNightMode(itemView.getContext()) ? R.drawable.message_item_launch_dark : R.drawable.message_item_launch;
                break;
        }
        getVideoChannelLogo().setImageResource(logoRes);
        int typeRes;
        // Each of the four known types maps to a label; any other value throws
        // NoWhenBranchMatchedException rather than leaving the previous label in place.
        switch (item.getVideo().getType()) {
            case CLIP:
                typeRes = R.string.video_hub_video_type_clip;
                break;
            case HIGHLIGHT:
                typeRes = R.string.video_hub_video_type_highlight;
                break;
            case VOD:
                typeRes = R.string.video_hub_video_type_replay;
                break;
            case OTHER:
                typeRes = R.string.video_hub_video_type_other;
                break;
            default:
                // Reached only for a type constant outside the four cases above.
                throw new NoWhenBranchMatchedException();
        }
        getVideoType().setText(typeRes);
        getVideoDate().setText(item.getVideo().getPublishedDateFormatted());

        // Shadows the field only to hand a checked non-null itemView to setOnClick.
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The click handler is replaced on every bind and captures this bind's item, so a rebound
        // holder reports the item it now shows.
        ViewExtensionsKt.setOnClick(itemView, new Function1() {
            @Override
            public Object invoke(Object view) {
                onClick((View) view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // Read at click time; with no callback the click does nothing.
                Function1 listener = VideoItemViewHolder.this.onItemClick;
                if (listener != null) {
                    listener.invoke(item);
                }
            }
        });
        // An empty channel ID hides the whole channel block, logo and name included, even though
        // both were filled above.
        int visibility = item.getVideo().getChannelID().length() == 0 ? View.GONE : View.VISIBLE;
        getVideoChannelLayout().setVisibility(visibility);
    }
}
