/*
 * Displays one video row: each child view is found by id the first time it is needed and then
 * reused, and bind fills those views from the row's video. bind does something only for rows that
 * are an ItemClickEvent, and it leaves the views unchanged for any other row. A click on the row
 * passes that row to the callback given to the constructor, if there is one. Visibility is set on
 * both branches of each optional field, so a reused holder does not keep values from an earlier
 * row.
 */
package app.videos;

import com.obsalor.android.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;

import app.tournament.ItemClickEvent;
import app.tournament.DraneRenRow;

import app.util.AppUtils;

import com.elrirel.android.enums.GameInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.base.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DraneRenItemHolder extends BaseViewHolder<DraneRenRow> {
    /**
     * Each Lazy runs its init class once, on the first getValue, and caches the view it finds, so
     * findViewById runs at most once per view for this holder.
     */
    private final Lazy videoClipDate;
    private final Lazy videoChannelLogo;
    private final Lazy videoChannelName;
    private final Lazy videoDescription;
    private final Lazy videoDuration;
    private final Lazy videoImage;
    private final Lazy videoSportIcon;
    private final Lazy videoSportName;
    private final Lazy videoViewers;
    /**
     * May be null, in which case clicks are ignored.
     */
    private final Function1<DraneRenRow, Unit> onItemClick;

    /**
     * The cast narrows the wildcard type so the click handler can pass a row to it; the init order
     * does not matter because no view is looked up until its getter is first called.
     */
    public DraneRenItemHolder(ViewGroup viewGroup, int layoutId, Function1<? super DraneRenRow, Unit> function1) {
        super(viewGroup, layoutId, null, 4, null);
        this.onItemClick = (Function1<DraneRenRow, Unit>) function1;
        this.videoImage = LazyKt.lazy(new VideoImageInit());
        this.videoDuration = LazyKt.lazy(new VideoDurationInit());
        this.videoViewers = LazyKt.lazy(new VideoViewersInit());
        this.videoChannelLogo = LazyKt.lazy(new VideoChannelLogoInit());
        this.videoChannelName = LazyKt.lazy(new VideoChannelNameInit());
        this.videoSportIcon = LazyKt.lazy(new VideoSportIconInit());
        this.videoSportName = LazyKt.lazy(new VideoSportNameInit());
        this.videoDescription = LazyKt.lazy(new VideoDescriptionInit());
        this.videoClipDate = LazyKt.lazy(new VideoClipDateInit());
    }

    /**
     * Each getter resolves its Lazy, throws a NullPointerException if the layout lacks that id,
     * and casts the view to the type the bind code needs.
     */
    private final TextView getVideoChannelNameView() {
        Object draneRenVideoChannelName = this.videoChannelName.getValue();
        Intrinsics.checkNotNullExpressionValue(draneRenVideoChannelName, "<get-draneRenVideoChannelName>(...)");
        return (TextView) draneRenVideoChannelName;
    }

    private final ImageView getVideoChannelLogoView() {
        Object draneRenVideoChannelLogo = this.videoChannelLogo.getValue();
        Intrinsics.checkNotNullExpressionValue(draneRenVideoChannelLogo, "<get-draneRenVideoChannelLogo>(...)");
        return (ImageView) draneRenVideoChannelLogo;
    }

    /**
     * The description view receives both the URL and, later in bind, the title that replaces it,
     * so the title is what remains shown.
     */
    private final AppCompatTextView getVideoDescriptionView() {
        Object draneRenVideoDescription = this.videoDescription.getValue();
        Intrinsics.checkNotNullExpressionValue(draneRenVideoDescription, "<get-draneRenVideoDescription>(...)");
        return (AppCompatTextView) draneRenVideoDescription;
    }

    private final TextView getVideoDurationView() {
        Object draneRenVideoDuration = this.videoDuration.getValue();
        Intrinsics.checkNotNullExpressionValue(draneRenVideoDuration, "<get-draneRenVideoDuration>(...)");
        return (TextView) draneRenVideoDuration;
    }

    private final AppCompatTextView getVideoClipDateView() {
        Object draneRenClipDate = this.videoClipDate.getValue();
        Intrinsics.checkNotNullExpressionValue(draneRenClipDate, "<get-draneRenClipDate>(...)");
        return (AppCompatTextView) draneRenClipDate;
    }

    private final AppCompatImageView getVideoImageView() {
        Object draneRenVideoImage = this.videoImage.getValue();
        Intrinsics.checkNotNullExpressionValue(draneRenVideoImage, "<get-draneRenVideoImage>(...)");
        return (AppCompatImageView) draneRenVideoImage;
    }

    private final AppCompatImageView getVideoSportIconView() {
        Object draneRenVideoSportIcon = this.videoSportIcon.getValue();
        Intrinsics.checkNotNullExpressionValue(draneRenVideoSportIcon, "<get-draneRenVideoSportIcon>(...)");
        return (AppCompatImageView) draneRenVideoSportIcon;
    }

    private final AppCompatTextView getVideoSportNameView() {
        Object draneRenVideoSportName = this.videoSportName.getValue();
        Intrinsics.checkNotNullExpressionValue(draneRenVideoSportName, "<get-draneRenVideoSportName>(...)");
        return (AppCompatTextView) draneRenVideoSportName;
    }

    private final TextView getVideoViewersView() {
        Object draneRenVideoViewers = this.videoViewers.getValue();
        Intrinsics.checkNotNullExpressionValue(draneRenVideoViewers, "<get-draneRenVideoViewers>(...)");
        return (TextView) draneRenVideoViewers;
    }

    @Override
    public void bind(final DraneRenRow item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Rows that are not an ItemClickEvent fall through without touching any view.
        if (item instanceof ItemClickEvent) {
            getVideoDescriptionView().setText(((ItemClickEvent) item).getVideo().getUrl());
            // Each branch of the channel switch below assigns this.
            int icon;
            // Holders are recycled, so both branches set visibility explicitly; otherwise a row
            // without a sport could show the previous row's icon and name.
            if (((ItemClickEvent) item).getVideo().getSport() != null) {
                getVideoSportIconView().setVisibility(View.VISIBLE);
                getVideoSportNameView().setVisibility(View.VISIBLE);
                AppCompatImageView videoSportIconView = getVideoSportIconView();
                GameInfo sport = ((ItemClickEvent) item).getVideo().getSport();
                // The sport is read again for each use, and each read is checked to be non-null
                // before it is used.
                Intrinsics.checkNotNull(sport);
                videoSportIconView.setImageResource(sport.getIcon());
                TextView videoSportNameView = getVideoSportNameView();
                GameInfo sport2 = ((ItemClickEvent) item).getVideo().getSport();
                Intrinsics.checkNotNull(sport2);
                videoSportNameView.setTextColor(sport2.getColor());
                TextView videoSportNameView2 = getVideoSportNameView();
                GameInfo sport3 = ((ItemClickEvent) item).getVideo().getSport();
                Intrinsics.checkNotNull(sport3);
                videoSportNameView2.setText(sport3.getFullNameKt());
            } else {
                getVideoSportIconView().setVisibility(View.GONE);
                getVideoSportNameView().setVisibility(View.GONE);
            }
            // An empty image string shows the play_viewing drawable instead of loading an image.
            if (((ItemClickEvent) item).getVideo().getImage().length() > 0) {
                ImageExtensionsKt.loadImage(getVideoImageView(), ((ItemClickEvent) item).getVideo().getImage());
            } else {
                getVideoImageView().setImageResource(R.drawable.play_viewing);
            }
            // A null duration hides the view; otherwise it is made visible again, since an earlier
            // row may have hidden it.
            if (((ItemClickEvent) item).getVideo().getDuration() == null) {
                getVideoDurationView().setVisibility(View.GONE);
            } else {
                getVideoDurationView().setVisibility(View.VISIBLE);
                getVideoDurationView().setText(((ItemClickEvent) item).getVideo().getDuration());
            }
            // The view count is passed as a format argument to the views string resource, so a
            // count of 1200 is inserted into that resource's text.
            getVideoViewersView().setText(this.itemView.getContext().getString(R.string.views, Integer.valueOf(((ItemClickEvent) item).getVideo().getViews())));
            getVideoChannelNameView().setText(((ItemClickEvent) item).getVideo().getChannelName());
            // The two named channel types get their own badge; every other type gets a play icon,
            // gray in night mode and the other variant otherwise.
            switch (((ItemClickEvent) item).getVideo().getChannelType()) {
                case TWITCH:
                    icon = R.drawable.twitchcolored;
                    break;
                case YOUTUBE:
                    icon = R.drawable.ytbadge;
                    break;
                default:
                    icon = AppUtils.isNightMode(this.itemView.getContext()) ? R.drawable.playbuttongray : R.drawable.playbuttondrkwht;
                    break;
            }
            getVideoChannelLogoView().setImageResource(icon);
            getVideoDescriptionView().setText(((ItemClickEvent) item).getVideo().getTitle());
            getVideoClipDateView().setText(((ItemClickEvent) item).getVideo().getPublishedDateFormatted());
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // A new click handler holding this bind's row is set each time, so a reused holder
            // reports its current row.
            ViewExtensionsKt.setOnClick(itemView, new ItemClickHandler(item));
        }
    }
    /**
     * Each init class is an inner class so it can reach itemView; its invoke is called once by the
     * Lazy field that owns it.
     */
    final class VideoClipDateInit extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
        VideoClipDateInit() {
            super(0);
        }

        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) DraneRenItemHolder.this.itemView.findViewById(R.id.video_hub_clip_date);
        }
    }

    final class VideoChannelLogoInit extends Lambda<ImageView> implements Function0<ImageView> {
        VideoChannelLogoInit() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            return (ImageView) DraneRenItemHolder.this.itemView.findViewById(R.id.video_hub_video_channel_logo);
        }
    }

    /**
     * Adapts the view click callback to the row callback; invoke returns Unit.INSTANCE because the
     * function type must return a value.
     */
    final class ItemClickHandler extends Lambda implements Function1 {
        private final DraneRenRow item;

        ItemClickHandler(DraneRenRow item) {
            super(1);
            this.item = item;
        }

        @Override
        public Object invoke(Object obj) {
            onClick((View) obj);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Read when the click happens rather than when the handler is built; a null callback
            // makes the click do nothing.
            Function1 function1 = DraneRenItemHolder.this.onItemClick;
            if (function1 != null) {
                function1.invoke(item);
            }
        }
    }

    /**
     * Finds the channel-name view, which bind fills with the video's channel name.
     */
    final class VideoChannelNameInit extends Lambda<TextView> implements Function0<TextView> {
        VideoChannelNameInit() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            return (TextView) DraneRenItemHolder.this.itemView.findViewById(R.id.video_hub_video_channel);
        }
    }

    /**
     * Finds the description view, which ends up showing the title.
     */
    final class VideoDescriptionInit extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
        VideoDescriptionInit() {
            super(0);
        }

        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) DraneRenItemHolder.this.itemView.findViewById(R.id.video_hub_video_description);
        }
    }

    /**
     * Finds the duration view, which bind hides or shows for each row.
     */
    final class VideoDurationInit extends Lambda<TextView> implements Function0<TextView> {
        VideoDurationInit() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            return (TextView) DraneRenItemHolder.this.itemView.findViewById(R.id.video_hub_video_duration);
        }
    }

    /**
     * Finds the thumbnail view, which gets a loaded image or the placeholder drawable.
     */
    final class VideoImageInit extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
        VideoImageInit() {
            super(0);
        }

        @Override
        public final AppCompatImageView invoke() {
            return (AppCompatImageView) DraneRenItemHolder.this.itemView.findViewById(R.id.video_hub_video_image);
        }
    }

    /**
     * Finds the sport icon, which is hidden when the video has no sport.
     */
    final class VideoSportIconInit extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
        VideoSportIconInit() {
            super(0);
        }

        @Override
        public final AppCompatImageView invoke() {
            return (AppCompatImageView) DraneRenItemHolder.this.itemView.findViewById(R.id.video_hub_video_sport_icon);
        }
    }

    /**
     * Finds the sport-name view, which is colored and filled from the sport or else hidden.
     */
    final class VideoSportNameInit extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
        VideoSportNameInit() {
            super(0);
        }

        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) DraneRenItemHolder.this.itemView.findViewById(R.id.video_hub_video_sport_name);
        }
    }

    /**
     * Finds the view-count view, which bind fills with the formatted count.
     */
    final class VideoViewersInit extends Lambda<TextView> implements Function0<TextView> {
        VideoViewersInit() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            return (TextView) DraneRenItemHolder.this.itemView.findViewById(R.id.video_hub_video_viewers);
        }
    }
}
