/*
 * Binds one video entry into a list row: the title, a thumbnail or placeholder icon, an optional
 * duration, a views-and-date line, and a background that marks the first row. The four child views
 * are found lazily and cached per holder. Each bind installs a click handler that passes the bound
 * item to the onClick function given at construction.
 */
package listing.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;

import com.obsalor.android.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoClipViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept as given and read back through getOnClick when the row is tapped; the handler accepts a
     * null value.
     */
    private final Function1<VideoItem, Unit> onClick;
    private final Lazy moreIcon;
    private final Lazy moreTitle;
    private final Lazy moreDuration;
    private final Lazy moreViewsDate;

    public VideoClipViewHolder(ViewGroup parent, Function1<? super VideoItem, Unit> onClick) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.more_videos_list_item, parent, false)
        );

        // This runs after super(), so a null parent has already failed at parent.getContext().
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.onClick = (Function1<VideoItem, Unit>) onClick;

        this.moreIcon = LazyKt.lazy(new MoreIconFinder());

        this.moreTitle = LazyKt.lazy(new MoreTitleFinder());

        this.moreDuration = LazyKt.lazy(new MoreDurationFinder());

        this.moreViewsDate = LazyKt.lazy(new MoreViewsDateFinder());
    }

    private TextView getMoreDuration() {
        Object value = moreDuration.getValue();
        // The message string only labels the null-check failure, which throws if the duration view
        // id is missing from the layout.
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenClipMoreDuration>(...)");
        return  (TextView) value;
    }

    private AppCompatImageView getMoreIcon() {
        Object value = moreIcon.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenClipMoreIcon>(...)");
        return (AppCompatImageView)value;
    }

    private TextView getMoreTitle() {
        Object value = moreTitle.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenClipMoreTitle>(...)");
        return  (TextView) value;
    }

    private TextView getMoreViewsDate() {
        Object value = moreViewsDate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenClipMoreViewsDate>(...)");
        return (TextView)value;
    }

    public final void bind(VideoItem item, boolean isFirst) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.getMoreTitle().setText(item.getVideo().getTitle());
         // An empty image string falls back to a bundled placeholder drawable instead of going to
         // loadImage.
         boolean hasImage = item.getVideo().getImage().length() > 0;
        if (hasImage) {
            ImageExtensionsKt.loadImage(this.getMoreIcon(), item.getVideo().getImage());
        } else {
            this.getMoreIcon().setImageResource(R.drawable.no_icon_item);
        }

        // Both branches set visibility because holders are recycled: without the VISIBLE reset, a
        // row that once had no duration would keep the view hidden.
        if (item.getVideo().getDuration() == null) {
            this.getMoreDuration().setVisibility(View.GONE);
        } else {
            this.getMoreDuration().setVisibility(View.VISIBLE);
            this.getMoreDuration().setText(item.getVideo().getDuration());
        }

        // The background is set in both cases for the same recycling reason, and isFirst picks a
        // distinct colour for the leading row.
        if (isFirst) {
            this.itemView.setBackgroundColor(this.itemView.getContext().getResources().getColor(R.color.primary_sky));
        } else {
            this.itemView.setBackgroundColor(this.itemView.getContext().getResources().getColor(R.color.strafeColorWalnut));
        }

        // The view count and the formatted publish date fill the two format arguments of the
        // video_count_date string.
        this.getMoreViewsDate().setText(this.itemView.getContext().getString(R.string.video_count_date, item.getVideo().getViews(), item.getVideo().getPublishedDateFormatted()));
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Each bind creates a new handler that captures this item, so a tap reports the item from
        // the latest bind.
        ViewExtensionsKt.setOnClick(view, new ItemClickHandler(item));
    }

    private final class MoreDurationFinder extends Lambda<TextView> implements Function0<TextView> {
        MoreDurationFinder() {
            super(0);
        }

        public final TextView invoke() {
            return (TextView) itemView.findViewById(R.id.draneRenClipMoreDuration);
        }
    }

    private final class MoreViewsDateFinder extends Lambda<TextView> implements Function0<TextView> {
        MoreViewsDateFinder() {
            super(0);
        }

        public final TextView invoke() {
            return (TextView) itemView.findViewById(R.id.draneRenClipMoreViewsDate);
        }
    }

    private final class MoreIconFinder extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
        MoreIconFinder() {
            super(0);
        }

        public final AppCompatImageView invoke() {
            return (AppCompatImageView) itemView.findViewById(R.id.draneRenClipMoreIcon);
        }
    }

    private final class MoreTitleFinder extends Lambda<TextView> implements Function0<TextView> {

        MoreTitleFinder() {
            super(0);
        }

        public final TextView invoke() {
            return (TextView) itemView.findViewById(R.id.draneRenClipMoreTitle);
        }
    }

    /**
     * The click handler reads this on every tap.
     */
    public final Function1<VideoItem, Unit> getOnClick() {
        return this.onClick;
    }

    /**
     * Untyped Kotlin Function1 adapter: invoke casts its argument to View, hands it to onClick and
     * returns Unit.
     */
    private final class ItemClickHandler extends Lambda implements Function1 {

        private final VideoItem item;

        ItemClickHandler(VideoItem item) {
            super(1);
            this.item = item;
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Function1<VideoItem, Unit> listener = VideoClipViewHolder.this.getOnClick();
            // With a null listener, a tap does nothing.
            if (listener != null) {
                listener.invoke(item);
            }
        }

        public Object invoke(Object view) {
            this.onClick((View) view);
            return Unit.INSTANCE;
        }
    }
}
