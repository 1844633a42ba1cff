/*
 * Binds one match row of a list, writing a match's status, viewers, start countdown, stream
 * channel, banner, both competitors with logos and scores, stage, comment count and date into
 * views. Each view is found by id on first use and then cached. bind takes a TournamentRowMatch
 * and shows only its match, while bindLive also applies a Video's duration and view count. For an
 * upcoming match a LiveCountdownTimer is started that reads the remaining-time view back through
 * getRemainingTime each second. Starting a new countdown, or binding a match that is not upcoming,
 * cancels the holder's previous timer. Clicks on the whole row go to the listener given at
 * construction.
 */
package app.matchlist;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewHolder;
import app.auth.signup.ResultSource.ResultItem;
import app.util.AppUtils;
import app.util.TimeUtils;
import app.util2.NumberUtils;
import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.tournament.TournamentRow;
import app.tournament.TournamentRowMatch;

import com.obsalor.android.R;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.gametab.Match;
import com.elrirel.android.models.gametab.MatchStream;
import com.elrirel.android.models.gametab.VideoChannelType;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.draneren.Video;
import com.elrirel.android.views.CloudinaryPreset;
import com.elrirel.android.views.CloudinaryView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows are bound through bind with a TournamentRowMatch, while bindLive lets callers pass a Match
 * and a Video directly.
 */
public final class LiveMatchViewHolder extends BaseViewHolder<TournamentRowMatch> {
    /**
     * Receives the row a click refers to: the bound TournamentRowMatch in bind, or one built from
     * the Match and Video in bindLive.
     */
    private final Function1<TournamentRow, Unit> clickListener;
    /**
     * Each view field below is a Lazy that runs findViewById on itemView the first time its getter
     * asks for it, and then keeps that view.
     */
    private final Lazy date;
    private final Lazy thumbnail;
    private final Lazy liveBadge;
    private final Lazy upcomingOverlay;
    private final Lazy liveRemainingTime;
    private final Lazy duration;
    private final Lazy viewers;
    private final Lazy channelLayout;
    private final Lazy channelLogo;
    private final Lazy channelName;
    private final Lazy homeName;
    private final Lazy homeImage;
    private final Lazy awayImage;
    private final Lazy awayName;
    private final Lazy homeScore;
    private final Lazy awayScore;
    private final Lazy comments;
    private final Lazy commentsIcon;
    private final Lazy tournament;
    /**
     * Holds the timer of the latest upcoming bind, or null before any countdown has started.
     * Cancelling does not clear it.
     */
    private CountDownTimer countdownTimer;

    /**
     * Only stores the listener and sets up the lazy lookups, so no view is searched for until a
     * getter first runs.
     */
    public LiveMatchViewHolder(ViewGroup parent, int layoutResId, Function1<? super TournamentRow, Unit> clickListener) {
        super(parent, layoutResId, null, 4, null);

        this.clickListener = (Function1<TournamentRow, Unit>) clickListener;

        this.date = LazyKt.lazy(new Function0<TextView>() {
            public final TextView invoke() {
                return (TextView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_date);
            }
        });

        this.thumbnail = LazyKt.lazy(new Function0<AppCompatImageView>() {
            public final AppCompatImageView invoke() {
                return (AppCompatImageView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_image);
            }
        });

        this.liveBadge = LazyKt.lazy(new Function0<TextView>() {
            public final TextView invoke() {
                return (TextView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_live_badge);
            }
        });

        this.upcomingOverlay = LazyKt.lazy(new Function0<View>() {
            public final View invoke() {
                return LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_live_upcoming_overlay);
            }
        });

        this.liveRemainingTime = LazyKt.lazy(new Function0<TextView>() {
            public final TextView invoke() {
                return (TextView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_live_remaining_time);
            }
        });

        this.duration = LazyKt.lazy(new Function0<TextView>() {
            public final TextView invoke() {
                return (TextView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_duration);
            }
        });

        this.viewers = LazyKt.lazy(new Function0<TextView>() {
            public final TextView invoke() {
                return (TextView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_viewers);
            }
        });

        this.channelLayout = LazyKt.lazy(new Function0<LinearLayout>() {
            public final LinearLayout invoke() {
                return (LinearLayout) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_channel);
            }
        });

        this.channelLogo = LazyKt.lazy(new Function0<AppCompatImageView>() {
            public final AppCompatImageView invoke() {
                return (AppCompatImageView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_channel_logo);
            }
        });

        this.channelName = LazyKt.lazy(new Function0<TextView>() {
            public final TextView invoke() {
                return (TextView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_channel_name);
            }
        });

        this.homeName = LazyKt.lazy(new Function0<AppCompatTextView>() {
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_home_name);
            }
        });

        this.homeImage = LazyKt.lazy(new Function0<CloudinaryView>() {
            public final CloudinaryView invoke() {
                return (CloudinaryView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_home_image);
            }
        });

        this.awayImage = LazyKt.lazy(new Function0<CloudinaryView>() {
            public final CloudinaryView invoke() {
                return (CloudinaryView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_away_image);
            }
        });

        this.awayName = LazyKt.lazy(new Function0<AppCompatTextView>() {
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_away_name);
            }
        });

        this.homeScore = LazyKt.lazy(new Function0<AppCompatTextView>() {
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_home_score);
            }
        });

        this.awayScore = LazyKt.lazy(new Function0<AppCompatTextView>() {
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_away_score);
            }
        });

        this.comments = LazyKt.lazy(new Function0<AppCompatTextView>() {
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_comments);
            }
        });

        this.commentsIcon = LazyKt.lazy(new Function0<AppCompatImageView>() {
            public final AppCompatImageView invoke() {
                return (AppCompatImageView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_comments_icon);
            }
        });

        this.tournament = LazyKt.lazy(new Function0<AppCompatTextView>() {
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) LiveMatchViewHolder.this.itemView.findViewById(R.id.video_hub_list_live_tournament);
            }
        });
    }

    /**
     * Static accessor that exposes the private listener to code outside the class.
     */
    public static final Function1 getClickListener(LiveMatchViewHolder holder) {
        return holder.clickListener;
    }

    /**
     * Called by LiveCountdownTimer on each tick. The first call triggers the lazy lookup of the
     * remaining-time view.
     */
    public static final TextView getRemainingTime(LiveMatchViewHolder holder) {
        return holder.getLiveRemainingTime();
    }

    /**
     * Each getter resolves its Lazy and casts the result. The null check throws if the layout has
     * no view with that id, so a layout missing an id fails on the first bind that touches it.
     */
    private final CloudinaryView getAwayImage() {
        Object value = this.awayImage.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveAwayImage>(...)");
        return (CloudinaryView) value;
    }

    private final AppCompatTextView getAwayName() {
        Object value = this.awayName.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveAwayName>(...)");
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getAwayScore() {
        Object value = this.awayScore.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveAwayScore>(...)");
        return (AppCompatTextView) value;
    }

    private final LinearLayout getChannelLayout() {
        Object value = this.channelLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveChannel>(...)");
        return (LinearLayout) value;
    }

    private final AppCompatImageView getChannelLogo() {
        Object value = this.channelLogo.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveChannelLogo>(...)");
        return (AppCompatImageView) value;
    }

    private final TextView getChannelName() {
        Object value = this.channelName.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveChannelName>(...)");
        return (TextView) value;
    }

    private final AppCompatTextView getComments() {
        Object value = this.comments.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveComments>(...)");
        return (AppCompatTextView) value;
    }

    private final AppCompatImageView getCommentsIcon() {
        Object value = this.commentsIcon.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveCommentsIcon>(...)");
        return (AppCompatImageView) value;
    }

    private final TextView getDate() {
        Object value = this.date.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveDate>(...)");
        return (TextView) value;
    }

    private final TextView getDuration() {
        Object value = this.duration.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveDuration>(...)");
        return (TextView) value;
    }

    private final CloudinaryView getHomeImage() {
        Object value = this.homeImage.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveHomeImage>(...)");
        return (CloudinaryView) value;
    }

    private final AppCompatTextView getHomeName() {
        Object value = this.homeName.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveHomeName>(...)");
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getHomeScore() {
        Object value = this.homeScore.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveHomeScore>(...)");
        return (AppCompatTextView) value;
    }

    private final AppCompatImageView getThumbnail() {
        Object value = this.thumbnail.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveImage>(...)");
        return (AppCompatImageView) value;
    }

    private final TextView getLiveBadge() {
        Object value = this.liveBadge.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveLiveBadge>(...)");
        return (TextView) value;
    }

    private final TextView getLiveRemainingTime() {
        Object value = this.liveRemainingTime.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveLiveRemainingTime>(...)");
        return (TextView) value;
    }

    private final View getUpcomingOverlay() {
        Object value = this.upcomingOverlay.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveLiveUpcomingOverlay>(...)");
        return (View) value;
    }

    private final AppCompatTextView getTournament() {
        Object value = this.tournament.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveTournament>(...)");
        return (AppCompatTextView) value;
    }

    private final TextView getViewers() {
        Object value = this.viewers.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-draneRenLiveViewers>(...)");
        return (TextView) value;
    }

    /**
     * Sets each visibility in both directions, so nothing from a match bound earlier survives when
     * the holder is reused for another one.
     */
    private final void bindMatch(Match item) {
        getLiveBadge().setVisibility(item.getStatus() == Status.Live ? View.VISIBLE : View.GONE);
        // Duration shows for any status other than Live and Upcoming, for example a finished
        // match. Its text comes only from bindVideo.
        getDuration().setVisibility(item.getStatus() != Status.Live && item.getStatus() != Status.Upcoming ? View.VISIBLE : View.GONE);

        // The viewers line needs a live match and a positive count. A missing stream counts as 0,
        // so a live match with no stream hides the line.
        if (item.getStatus() == Status.Live && (item.getStream() != null ? item.getStream().getViewers() : 0) > 0) {
            getViewers().setVisibility(View.VISIBLE);
            TextView viewersTextView = getViewers();
            Resources resources = itemView.getContext().getResources();
            Object[] formatArgs = new Object[1];
            Object formattedViewers = item.getStream() != null ? NumberUtils.formatFitLocale(item.getStream().getViewers()) : null;
            // Falls back to 0 when there is no stream or nothing was formatted
            formatArgs[0] = formattedViewers != null ? formattedViewers : 0;
            // The formatted count fills the single argument of the views string resource.
            viewersTextView.setText(resources.getString(R.string.views, formatArgs));
        } else {
            getViewers().setVisibility(View.GONE);
        }

        // Upcoming matches get an overlay and a label that ticks down to the start.
        if (item.getStatus() == Status.Upcoming) {
            getUpcomingOverlay().setVisibility(View.VISIBLE);
            getLiveRemainingTime().setVisibility(View.VISIBLE);

            // Milliseconds from the current clock until the start. For example, a start 90 s away
            // gives 90000, which the timer counts down in 1000 ms ticks.
            long startsDurationMs = item.getStartTime().getTimeInMillis() - System.currentTimeMillis();
            // startCountdown cancels any timer left from an earlier bind before starting the new
            // one.
            startCountdown(startsDurationMs);
        } else {
            getUpcomingOverlay().setVisibility(View.GONE);
            getLiveRemainingTime().setVisibility(View.GONE);

            // Stops a timer left from an earlier upcoming bind, which would otherwise keep writing
            // into this reused holder's now hidden label.
            cancelCountdown();
        }

        // The channel block appears only for live matches that carry a stream.
        if (item.getStatus() == Status.Live && item.getStream() != null) {
            getChannelLayout().setVisibility(View.VISIBLE);
            AppCompatImageView channelLogoImage = getChannelLogo();
            MatchStream stream = item.getStream();

            VideoChannelType channelType = stream != null ? stream.getChannelType() : null;
            // Each of the two named channel types maps to its own drawable. Any other or null type
            // gets the generic icon, in its dark variant when AppUtils.isNightMode reports night
            // mode.
            int channelImageId = channelType == VideoChannelType.YOUTUBE ? R.drawable.ic_match_youtube : channelType == VideoChannelType.TWITCH ? R.drawable.ic_match_twitch : AppUtils.isNightMode(itemView.getContext()) ? R.drawable.ic_match_other_channel_dark : R.drawable.ic_match_other_channel;
            channelLogoImage.setImageResource(channelImageId);

            TextView channelName = getChannelName();
            MatchStream stream2 = item.getStream();
            // A null stream or channel name leaves the text empty.
            channelName.setText(stream2 != null ? stream2.getChannelName() : null);
        } else {
            getChannelLayout().setVisibility(View.GONE);
        }

        // Shows the tournament banner at the Banner512 preset when present, otherwise the bundled
        // image_banner drawable, so a reused holder never keeps an old banner.
        if (item.getTournamentBanner() != null) {
            AppCompatImageView imageView = getThumbnail();
            ImageExtensionsKt.loadCloudinaryImageDefaults(imageView, item.getTournamentBanner(), CloudinaryPreset.Banner512, null, null, false, 28, null);
        } else {
            AppCompatImageView imageView = getThumbnail();
            imageView.setImageResource(R.drawable.image_banner);
        }

        TextView homeName = getHomeName();
        ResultItem home = item.getCompetitors().getHome();
        // A missing home competitor leaves the name empty, and a null image is then handed to the
        // loader.
        homeName.setText(home != null ? home.getName() : null);

        CloudinaryView homeImage = getHomeImage();

        ResultItem home2 = item.getCompetitors().getHome();
        String image = home2 != null ? home2.getImage() : null;
        // The Team128 preset is shared by the home and away logos.
        CloudinaryPreset preset = CloudinaryPreset.Team128;
        ImageExtensionsKt.loadCloudinaryImageDefaults(homeImage, image, preset, null, null, false, 28, null);

        TextView homeScore = getHomeScore();

        HomeAway<Integer> homeAway = item.getScore();
        // Both scores come from one HomeAway pair. Without a score both sides show an empty
        // string; with a 2-1 score they show "2" and "1".
        homeScore.setText(homeAway != null ? String.valueOf(homeAway.getHome().intValue()) : "");

        TextView awayName = getAwayName();

        ResultItem away = item.getCompetitors().getAway();
        awayName.setText(away != null ? away.getName() : null);

        CloudinaryView awayImage = getAwayImage();

        ResultItem away2 = item.getCompetitors().getAway();
        ImageExtensionsKt.loadCloudinaryImageDefaults(awayImage, away2 != null ? away2.getImage() : null, preset, null, null, false, 28, null);

        TextView awayScore = getAwayScore();

        HomeAway<Integer> homeAway2 = item.getScore();
        awayScore.setText(homeAway2 != null ? String.valueOf(homeAway2.getAway().intValue()) : "");

        getTournament().setText(item.getTournamentStage());

        // A null comment counter is treated as 0, which hides both the count and its icon.
        Integer commentsCount = item.getCommentsCounter() != null ? item.getCommentsCounter() : 0;
        if (commentsCount > 0) {
            getCommentsIcon().setVisibility(View.VISIBLE);
            getComments().setVisibility(View.VISIBLE);

            // The quantity string picks the plural form for the count and also formats the count
            // into the text.
            getComments().setText(itemView.getContext().getResources().getQuantityString(R.plurals.comments, commentsCount, commentsCount));
        } else {
            getComments().setBackgroundDrawable(null);
            getComments().setVisibility(View.GONE);
            getCommentsIcon().setVisibility(View.GONE);
        }

        // The date line always shows the start time, whatever the status.
        getDate().setText(TimeUtils.formatCalendarDate(item.getStartTime(), true, false));
    }

    /**
     * Only sets text and leaves visibility to bindMatch. For example, the duration is written but
     * stays hidden for a live match.
     */
    private final void bindVideo(Video item) {
        TextView draneRenLiveDuration = getDuration();
        draneRenLiveDuration.setText(item.getDuration());

        TextView viewersText = getViewers();
        Resources resources = itemView.getContext().getResources();
        int views = item.getViews();
        String regular = NumberUtils.formatFitLocale(views);
        // Unlike bindMatch, this does not require a positive count, and its text replaces whatever
        // bindMatch wrote into the viewers view.
        viewersText.setText(resources.getString(R.string.views, regular));
    }

    /**
     * Does nothing when no timer has been created yet.
     */
    private final void cancelCountdown() {
        CountDownTimer _countdownTimer = this.countdownTimer;

        if (_countdownTimer != null && this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }
    }

    /**
     * Replaces any running countdown with a new one tied to this holder. Its ticks update the
     * remaining-time view until it finishes or is cancelled.
     */
    private final void startCountdown(long millisInFuture) {
        cancelCountdown();
        this.countdownTimer = new LiveCountdownTimer(millisInFuture, this);
        this.countdownTimer.start();
    }

    /**
     * Binds both a match and a video. The null checks throw if either argument is null.
     */
    public final void bindLive(final Match item, final Video video) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(video, "video");

        // bindVideo has to run after bindMatch, because it overwrites the viewers text that
        // bindMatch set for live matches.
        bindMatch(item);
        bindVideo(video);
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

        // Each click builds a fresh TournamentRowMatch from the bound match and video and passes
        // it to the listener, if there is one.
        ViewExtensionsKt.setOnClick(itemView, new Function1<View, Unit>() {
            public final Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");

                Function1 clickListener = LiveMatchViewHolder.this.clickListener;

                if (clickListener != null) {
                    TournamentRowMatch row = new TournamentRowMatch(item, video);
                    clickListener.invoke(row);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Binds only the row's match, so duration text written by an earlier bindLive on this holder
     * stays as it was.
     */
    @Override
    public void bind(final TournamentRowMatch item) {
        Intrinsics.checkNotNullParameter(item, "item");

        bindMatch(item.getMatch());

        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

        // A click hands the listener the very row object that was bound, while bindLive builds a
        // new one on each click.
        ViewExtensionsKt.setOnClick(itemView, new Function1<View, Unit>() {
            public final Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");

                Function1 clickListener = LiveMatchViewHolder.this.clickListener;

                if (clickListener != null) {
                    clickListener.invoke(item);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
