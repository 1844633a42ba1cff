/*
 * Renders a tournament info card with a banner image, a name, a date range and up to four label
 * and summary rows. The constructor caches the child views, and Factory inflates the card layout
 * and passes in the listener. bind always uses the Light theme, restyles all rows before filling
 * them, and shows or hides three of the rows according to which nullable fields are present. A tap
 * on the banner sends the bound data to the listener.
 */
package app.match.holder2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.SimpleTextTextRow;
import com.elrirel.android.models.Event;
import com.elrirel.android.models.Money;
import com.elrirel.android.models.match.modules.TournamentData;
import com.elrirel.android.views.CloudinaryPreset;
import com.elrirel.android.views.CloudinaryView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.util2.LocaleUtils;
import app.util.TimeUtils;

public final class TournamentViewHolder extends RecyclerView.ViewHolder {

    public static final Factory factory = new Factory();
    private final AppCompatTextView dateView;
    private final LinearLayout infoBanner;
    private final CloudinaryView infoImage;
    private final AppCompatTextView nameView;
    private final SimpleTextTextRow locationRow;
    private final SimpleTextTextRow partOfRow;
    private final SimpleTextTextRow participantsRow;
    private final SimpleTextTextRow prizePoolRow;
    /**
     * Called from the banner click listener set in bind, with the data from the most recent bind.
     */
    private final MatchPageModuleWrapperView.Listener<TournamentData> callback;
    private final MatchPageModuleWrapperView wrapperView;

    public TournamentViewHolder(View view, MatchPageModuleWrapperView.Listener<TournamentData> listener) {
        super(view);

        this.callback = listener;

        View findViewById = this.itemView.findViewById(R.id.wrapperView);
        this.wrapperView = (MatchPageModuleWrapperView) findViewById;

        View findViewById2 = this.itemView.findViewById(R.id.infoImageView);
        this.infoImage = (CloudinaryView) findViewById2;

        View findViewById3 = this.itemView.findViewById(R.id.infoBannerInfo);
        this.infoBanner = (LinearLayout) findViewById3;

        View findViewById4 = this.itemView.findViewById(R.id.infoNameView);
        this.nameView = (AppCompatTextView) findViewById4;

        View findViewById5 = this.itemView.findViewById(R.id.infoDateView);
        this.dateView = (AppCompatTextView) findViewById5;

        View findViewById6 = this.itemView.findViewById(R.id.infoPartOf);
        this.partOfRow = (SimpleTextTextRow) findViewById6;

        View findViewById7 = this.itemView.findViewById(R.id.infoPrizePool);
        this.prizePoolRow = (SimpleTextTextRow) findViewById7;

        View findViewById8 = this.itemView.findViewById(R.id.infoParticipants);
        this.participantsRow = (SimpleTextTextRow) findViewById8;

        View findViewById9 = this.itemView.findViewById(R.id.infoLocation);
        this.locationRow = (SimpleTextTextRow) findViewById9;
    }

    /**
     * Gives a row the same three color pairs from resource ids, shows its divider and turns off
     * clicks; bind calls this for all four rows each time, so recycled rows are restyled too.
     */
    private void styleRow(SimpleTextTextRow row, Invertible.Theme theme) {
        // TODO: apply theme
        row.setColors(
                new int[] { R.color.default_dark, R.color.default_dark },
                new int[] { R.color.disabled_dark, R.color.secondary_style_text_dark },
                new int[] { R.color.default_dark, R.color.default_dark }
        );
        row.setDividerVisibility(View.VISIBLE);
        row.setClickable(false);
    }

    public final void bind(TournamentData tournamentData) {
        // A fixed theme, used by the rows and the wrapper view alike.
        Invertible.Theme theme = Invertible.Theme.Light;
        final Context context = this.itemView.getContext();
        this.nameView.setText(tournamentData.getName());
        ImageExtensionsKt.loadCloudinaryImageDefaults(
                this.infoImage,
                tournamentData.getBanner(),
                CloudinaryPreset.Banner512,
            null,
            null,
                false,
                28,
                null);
        // The listener is replaced on every bind and captures that bind's data, so a recycled
        // holder reports its current tournament.
        this.infoBanner.setOnClickListener(v -> callback.onResult(tournamentData));

        // parseCalendar can return null, and a null Calendar becomes a null Date, which is passed
        // on to the formatter as it is.
        final Calendar startCalendar = TimeUtils.parseCalendar(tournamentData.getStartDate());
        final Date startDate = startCalendar != null ? startCalendar.getTime() : null;
        final Calendar endCalendar = TimeUtils.parseCalendar(tournamentData.getEndDate());
        final Date endDate = endCalendar != null ? endCalendar.getTime() : null;
        final Locale locale = LocaleUtils.getCurrentLocale();
        // Both ends are formatted in the UTC zone with the current locale, so start and end share
        // one zone before they are combined into a range.
        final TimeZone timeZone = TimeUtils.utcZone;
        final String startDateFormatted = TimeUtils.formatIsoDateTime(startDate,
                locale,
                timeZone);
        final String endDateFormatted = TimeUtils.formatIsoDateTime(endDate,
                LocaleUtils.getCurrentLocale(),
                timeZone);
        this.dateView.setText(TimeUtils.formatDateRange(context, startDateFormatted, endDateFormatted));

        styleRow(this.partOfRow, theme);
        styleRow(this.prizePoolRow, theme);
        styleRow(this.participantsRow, theme);
        styleRow(this.locationRow, theme);

        // Unlike the other rows, the location row is always made visible, whatever value location
        // holds.
        final String location = tournamentData.getLocation();
        this.locationRow.setText(context.getString(R.string.tournament_location));
        this.locationRow.setSummary(location);
        this.locationRow.setVisibility(View.VISIBLE);

        final Event partOf = tournamentData.getPartOf();
        // Each row sets its visibility in both branches because a recycled holder may still show
        // the previous tournament's state.
        if (partOf != null) {
            this.partOfRow.setText(context.getString(R.string.part_of));
            this.partOfRow.setSummary(partOf.getName());
            this.partOfRow.setVisibility(View.VISIBLE);
        } else {
            this.partOfRow.setVisibility(View.GONE);
        }

        // Fall back to the parent event's prize pool
        Money prizePool = tournamentData.getPrizePool();
        // For example, a tournament with no prize pool whose parent event has one shows the
        // parent's pool, while one with neither hides the row.
        if (prizePool == null) {
            final Event parentEvent = tournamentData.getPartOf();
            prizePool = parentEvent != null ? parentEvent.getPrizePool() : null;
        }
        if (prizePool != null) {
            this.prizePoolRow.setText(context.getString(R.string.prize_pool));
            this.prizePoolRow.setSummary(prizePool.text());
            this.prizePoolRow.setVisibility(View.VISIBLE);
        } else {
            this.prizePoolRow.setVisibility(View.GONE);
        }

        // The participant count is shown as its decimal string, so 64 becomes "64", and a null
        // count hides the row.
        final Integer participants = tournamentData.getParticipants();
        if (participants != null) {
            this.participantsRow.setText(context.getString(R.string.participants));
            this.participantsRow.setSummary(participants.toString());
            this.participantsRow.setVisibility(View.VISIBLE);
        } else {
            this.participantsRow.setVisibility(View.GONE);
        }

        // Wrapper view
        this.wrapperView.setTheme(theme);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Inflates the card layout under vg and builds the holder with the listener used for
         * banner taps.
         */
        public final TournamentViewHolder create(ViewGroup vg, MatchPageModuleWrapperView.Listener<TournamentData> listener) {
            View view = ViewExtensionsKt.inflateView(vg, R.layout.item_tournament_info);
            return new TournamentViewHolder(view, listener);
        }
    }
}
