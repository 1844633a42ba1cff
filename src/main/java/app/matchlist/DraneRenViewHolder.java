/*
 * Binds one video entry to a list row. The constructor registers lazy lookups for seven child
 * views. bind fills them from the item's video, picks a channel logo and a type label by switching
 * on two enums, and installs a click listener. Each view is looked up by id only on its first
 * getter call and is then cached, so lookups never run during construction. Clicks pass the bound
 * item to the optional onItemClick callback; when that callback is null, clicks do nothing.
 */
package app.matchlist;

import com.obsalor.android.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewHolder;
import app.extensions.ViewExtensionsKt;
import app.tournament.TournamentRow;
import app.tournament.DraneRenItem;
import app.util2.NumberUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DraneRenViewHolder extends BaseViewHolder<DraneRenItem> {
    /**
     * Each Lazy wraps a findViewById call that runs on the first getValue and is reused on later
     * binds, so a recycled holder looks up each child view at most once.
     */
    private final Lazy dateView;
    private final Lazy durationView;
    private final Lazy viewersView;
    private final Lazy channelLogoView;
    private final Lazy channelNameView;
    private final Lazy titleView;
    private final Lazy typeView;
    /**
     * May be null; the click listener checks it before invoking, so a holder without a callback
     * ignores taps.
     */
    private final Function1<TournamentRow, Unit> onItemClick;

    public DraneRenViewHolder(ViewGroup parent, int layoutResId, Function1<? super TournamentRow, Unit> f) {
        super(parent, layoutResId, null, 4, null);
        this.onItemClick = (Function1<TournamentRow, Unit>) f;

        class DateInit extends Lambda<TextView> implements Function0<TextView> {
            DateInit() {
                super(0);
            }

            public final TextView invoke() {
                return (TextView) itemView.findViewById(R.id.draneRenVideoDate);
            }
        }
        this.dateView = LazyKt.lazy(new DateInit());

        class DurationInit extends Lambda<TextView> implements Function0<TextView> {
            DurationInit() {
                super(0);
            }

            public final TextView invoke() {
                return (TextView) itemView.findViewById(R.id.draneRenVideoDuration);
            }
        }
        this.durationView = LazyKt.lazy(new DurationInit());

        class ViewersInit extends Lambda<TextView> implements Function0<TextView> {
            ViewersInit() {
                super(0);
            }

            public final TextView invoke() {
                return (TextView) itemView.findViewById(R.id.draneRenVideoViewers);
            }
        }
        this.viewersView = LazyKt.lazy(new ViewersInit());

        class ChannelLogoInit extends Lambda<ImageView> implements Function0<ImageView> {
            ChannelLogoInit() {
                super(0);
            }

            public final ImageView invoke() {
                return (ImageView) itemView.findViewById(R.id.draneRenVideoChannelLogo);
            }
        }
        this.channelLogoView = LazyKt.lazy(new ChannelLogoInit());

        class ChannelNameInit extends Lambda<TextView> implements Function0<TextView> {
            ChannelNameInit() {
                super(0);
            }

            public final TextView invoke() {
                return (TextView) itemView.findViewById(R.id.draneRenVideoChannelName);
            }
        }
        this.channelNameView = LazyKt.lazy(new ChannelNameInit());

        // Title and type are cast to AppCompatTextView, so a plain TextView under either id would
        // fail the cast on first access.
        class TitleInit extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
            TitleInit() {
                super(0);
            }

            public final AppCompatTextView invoke() {
                return (AppCompatTextView) itemView.findViewById(R.id.draneRenVideoTitle);
            }
        }
        this.titleView = LazyKt.lazy(new TitleInit());

        class TypeInit extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
            TypeInit() {
                super(0);
            }

            public final AppCompatTextView invoke() {
                return (AppCompatTextView) itemView.findViewById(R.id.draneRenVideoType);
            }
        }
        this.typeView = LazyKt.lazy(new TypeInit());
    }

    /**
     * With mask bit 4 set (for example i2 = 4) the passed function is discarded and onItemClick
     * becomes null; with i2 = 0 function1 is kept. No other mask bit is read.
     */
    public DraneRenViewHolder(ViewGroup parent, int i, Function1 function1, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(parent, i, (i2 & 4) != 0 ? null : function1);
    }

    /**
     * Static accessor through which the ClickListener class declared inside bind reads the private
     * onItemClick field.
     */
    public static final Function1 access$getOnItemClick$p(DraneRenViewHolder $this) {
        return $this.onItemClick;
    }

    /**
     * Each getter forces its Lazy and throws a NullPointerException naming the view if the
     * inflated layout has no view with that id, so a missing id fails at the first bind.
     */
    private final ImageView getChannelLogoView() {
        Object value = this.channelLogoView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoChannelLogo>(...)");
        return (ImageView) value;
    }

    private final TextView getChannelNameView() {
        Object value = this.channelNameView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoChannelName>(...)");
        return (TextView) value;
    }

    private final TextView getDateView() {
        Object value = this.dateView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoDate>(...)");
        return (TextView) value;
    }

    private final TextView getDurationView() {
        Object value = this.durationView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoDuration>(...)");
        return (TextView) value;
    }

    private final AppCompatTextView getTitleView() {
        Object value = this.titleView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoTitle>(...)");
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getTypeView() {
        Object value = this.typeView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoType>(...)");
        return (AppCompatTextView) value;
    }

    private final TextView getViewersView() {
        Object value = this.viewersView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenVideoViewers>(...)");
        return (TextView) value;
    }

    @Override
    public void bind(final DraneRenItem item) {
        int tint;
        int videoType;
        Intrinsics.checkNotNullParameter(item, "item");
        getTitleView().setText(item.getVideo().getTitle());
        getDurationView().setText(item.getVideo().getDuration());
        // The raw view count goes through NumberUtils.formatFitLocale, and the result fills the
        // count_viewers string resource.
        getViewersView().setText(this.itemView.getContext().getString(R.string.count_viewers, NumberUtils.formatFitLocale(Integer.valueOf(item.getVideo().getViews()))));
        getChannelNameView().setText(item.getVideo().getChannelName());

        // videoType receives the logo drawable id. An enum constant without a case here reaches
        // default and throws NoWhenBranchMatchedException, so adding a channel type without a case
        // makes bind crash; a null channel type throws NullPointerException from the switch
        // itself.
        switch (item.getVideo().getChannelType()) {
            case YOUTUBE:
                videoType = R.drawable.ic_logo_youtube;
                break;
            case TWITCH:
                videoType = R.drawable.ic_logo_twitch;
                break;
            case OTHER:
                videoType = 2131231302;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        getChannelLogoView().setImageResource(videoType);

        // tint receives the label string resource, chosen the same way; for example a HIGHLIGHT
        // video sets the type view to video_hub_type_highlight.
        switch (item.getVideo().getType()) {
            case CLIP:
                tint = R.string.video_hub_type_clip;
                break;
            case HIGHLIGHT:
                tint = R.string.video_hub_type_highlight;
                break;
            case VOD:
                tint = R.string.video_hub_type_vod;
                break;
            case OTHER:
                tint = R.string.video_hub_type_other;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        getTypeView().setText(tint);
        getDateView().setText(item.getVideo().getPublishedDateFormatted());
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The listener captures the item from this bind call, so a click reports the item bound
        // when the listener was installed.
        class ClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            ClickListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Both checks read the same final field, so a null callback always ends the click
                // without effect.
                if (DraneRenViewHolder.access$getOnItemClick$p(DraneRenViewHolder.this) != null) {
                    Function1 access$getOnItemClick$p = DraneRenViewHolder.access$getOnItemClick$p(DraneRenViewHolder.this);
                    if (access$getOnItemClick$p != null) {
                        access$getOnItemClick$p.invoke(item);
                    }
                }
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }
        }
        ViewExtensionsKt.setOnClick(view, new ClickListener());
    }
}
