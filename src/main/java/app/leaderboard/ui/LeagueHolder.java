/*
 * Binds a league title row with the league's name in widened letters and its badge image, and has
 * a factory that inflates the league layout and wraps it.
 */
package app.leaderboard.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.leaderboard3.LeaderboardAdapter;

import com.obsalor.android.R;
import com.elrirel.android.models.leaderboard.League;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LeagueHolder extends LeaderboardAdapter.BaseViewHolder {
    public static final LeagueHolderFactory factory = new LeagueHolderFactory(null);
    private final AppCompatImageView iconView;
    private final AppCompatTextView textView;

    public LeagueHolder(View view) {
        super(view);
        View findViewById = this.itemView.findViewById(R.id.textView);
        this.textView = (AppCompatTextView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.iconView);
        this.iconView = (AppCompatImageView) findViewById2;
    }

    /**
     * The league must be non-null, because its name is read directly. Both views are set again on
     * each bind, so a recycled row keeps nothing from the last league.
     */
    public final void bind(League league) {
        this.textView.setLetterSpacing(0.1f);
        this.textView.setText(league.getName());
        // This badge loader takes the whole league rather than an image URL.
        ImageExtensionsKt.loadLeagueBadge(this.iconView, league);
    }

    public static final class LeagueHolderFactory {
        private LeagueHolderFactory() {
        }

        public LeagueHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LeagueHolder create(ViewGroup viewGroup) {
            return new LeagueHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.leaderboard_league));
        }
    }
}
