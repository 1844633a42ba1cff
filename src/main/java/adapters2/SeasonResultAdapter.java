/*
 * Lists StrafeScoreUpdate items as season result rows, each showing a rank, points, league name,
 * sport icon and a movement state: advancing, relegating, remaining or mystery. The adapter
 * inflates item_season_result rows and passes each update, together with its
 * OnDivisionClickListener, into the holder's bind. bind reads the leaderboard entry and maps the
 * sport to a GameInfo icon. It then compares the league indices of the from and to divisions to
 * choose the movement state, and installs a SeasonResultClickListener that reports the from
 * division and sport.
 */
package adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;
import app.mapping.SportMapper;
import app.util.AppUtils;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.StrafeScoreDivision;
import com.elrirel.android.models.StrafeScoreLeaderboardEntry;
import com.elrirel.android.models.leaderboard.League;
import com.elrirel.android.models.update.StrafeScoreUpdate;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

public final class SeasonResultAdapter extends ListAdapter<StrafeScoreUpdate, SeasonResultAdapter.SeasonResultViewHolder> {

    /**
     * Receives the division and sport of a tapped row; SeasonResultClickListener passes the
     * update's from division, not its to division.
     */
    public interface OnDivisionClickListener {
        void onDivisionClick(StrafeScoreDivision division, Sport sport);
    }

    /**
     * Both checks return false for every pair, so DiffUtil treats each submitted list as entirely
     * new items. Every old row is removed and every new row is inserted and bound, even when the
     * lists hold the same updates.
     */
    private static final DiffUtil.ItemCallback<StrafeScoreUpdate> DIFF_CALLBACK
            = new DiffUtil.ItemCallback<StrafeScoreUpdate>() {
        @Override
        public boolean areItemsTheSame(@NonNull StrafeScoreUpdate oldItem, @NonNull StrafeScoreUpdate newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull StrafeScoreUpdate oldItem, @NonNull StrafeScoreUpdate newItem) {
            return false;
        }
    };

    private final Context context;
    /**
     * Stored here and handed to the holder on each bind, where the row's click listener captures
     * it together with that row's update.
     */
    private final OnDivisionClickListener callback;

    public SeasonResultAdapter(Context context, OnDivisionClickListener callback) {
        super(DIFF_CALLBACK);

        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public SeasonResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.item_season_result, parent, false);

        return new SeasonResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonResultViewHolder holder, int position) {
        final StrafeScoreUpdate update = getItem(position);
        holder.bind(update, callback);
    }

    /**
     * {@link RecyclerView.ViewHolder} that displays the season result for a given
     * {@link StrafeScoreUpdate}
     */
    public static final class SeasonResultViewHolder extends RecyclerView.ViewHolder {

        /**
         * The row root; the click listener is set on it, and it supplies the context for the
         * string and colour lookups.
         */
        private final View view;
        
        /**
         * Each view is found once, on the first getter call, and cached for the life of the
         * holder.
         */
        private final Lazy sportIcon$delegate = LazyKt.lazy(new Function0<AppCompatImageView>() {
            @Override
            public AppCompatImageView invoke() {
                return itemView.findViewById(R.id.season_result_item_sport_icon);
            }
        });
        
        private final Lazy pointsText$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public AppCompatTextView invoke() {
                return itemView.findViewById(R.id.season_result_item_points);
            }
        });
        
        private final Lazy leagueText$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public AppCompatTextView invoke() {
                return itemView.findViewById(R.id.season_result_item_league);
            }
        });
        
        private final Lazy rankText$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public AppCompatTextView invoke() {
                return itemView.findViewById(R.id.season_result_item_rank);
            }
        });
        
        private final Lazy advancingArrow$delegate = LazyKt.lazy(new Function0<AppCompatImageView>() {
            @Override
            public AppCompatImageView invoke() {
                return itemView.findViewById(R.id.season_result_item_advancing_arrow);
            }
        });
        
        private final Lazy advancingText$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public AppCompatTextView invoke() {
                return itemView.findViewById(R.id.season_result_item_advancing_text);
            }
        });

        public SeasonResultViewHolder(View view) {
            super(view);
            this.view = view;
        }
        
        private final AppCompatImageView getSportIcon() {
            Object value = sportIcon$delegate.getValue();
            return (AppCompatImageView) value;
        }
        
        private final AppCompatTextView getPointsText() {
            Object value = pointsText$delegate.getValue();
            return (AppCompatTextView) value;
        }
        
        private final AppCompatTextView getLeagueText() {
            Object value = leagueText$delegate.getValue();
            return (AppCompatTextView) value;
        }
        
        private final AppCompatTextView getRankText() {
            Object value = rankText$delegate.getValue();
            return (AppCompatTextView) value;
        }
        
        private final AppCompatImageView getAdvancingArrow() {
            Object value = advancingArrow$delegate.getValue();
            return (AppCompatImageView) value;
        }
        
        private final AppCompatTextView getAdvancingText() {
            Object value = advancingText$delegate.getValue();
            return (AppCompatTextView) value;
        }

        /**
         * Bind a {@link StrafeScoreUpdate} and set the OnClick listener
         */
        public final void bind(StrafeScoreUpdate content,
                  OnDivisionClickListener callback) {
            StrafeScoreLeaderboardEntry entry = content.getEntry();
            // The rank gets a leading "#", so rank 12 shows as "#12".
            getRankText().setText("#" + (entry != null ? Integer.valueOf(entry.getRank()) : null));

            StrafeScoreLeaderboardEntry pointsEntry = content.getEntry();
            // The points get a trailing "p", so a score of 340 shows as "340p".
            getPointsText().setText("" + (pointsEntry != null ? Integer.valueOf(pointsEntry.getScore()) : null) + "p");

            StrafeScoreLeaderboardEntry leagueEntry = content.getEntry();
            League league = leagueEntry != null ? leagueEntry.getLeague() : null;
            getLeagueText().setText(String.valueOf(league != null ? league.getName() : null));

            // When the sport maps to no GameInfo, the ic_game_zero_running drawable is used as the
            // fallback, so the icon is set on every bind.
            GameInfo game = SportMapper.toGameInfo(content.getSport());
            int bg = game != null ? game.getIcon() : R.drawable.ic_game_zero_running;
            getSportIcon().setImageResource(bg);

            // A missing to or from division, or a division without a league, gives index -1. For
            // example, from 2 to 3 is moving up, and from 2 to a missing division gives -1 < 2, so
            // moving down. When both are missing, -1 and -1 fall through to the remaining branch.
            StrafeScoreDivision toDivision = content.getToDivision();
            League toLeague = toDivision != null ? toDivision.getLeague() : null;
            int toIndex = toLeague != null ? toLeague.getIndex() : -1;
            StrafeScoreDivision fromDivision = content.getFromDivision();
            League fromLeague = fromDivision != null ? fromDivision.getLeague() : null;
            int fromIndex = fromLeague != null ? fromLeague.getIndex() : -1;

            boolean isMovingUp = toIndex > fromIndex;
            boolean isMovingDown = toIndex < fromIndex;
            // Movement counts as enabled unless the from division explicitly says false; a missing
            // from division or a null flag defaults to true.
            Boolean movementEnabled = fromDivision != null ? fromDivision.getMovementEnabled() : null;
            boolean enableMovement = movementEnabled != null ? movementEnabled : true;

            // The disabled check comes first, so a disabled division shows the mystery state even
            // when the league indices differ. Every branch sets the text, text colour, rank colour
            // and arrow, because holders are recycled and any property left unset would keep the
            // previous row's value.
            if (!enableMovement) {
                getAdvancingText().setText(view.getContext().getString(R.string.mystery));
                getAdvancingText().setTextColor(AppUtils.getColorCompat(view.getContext(), R.color.mystery_color));
                getRankText().setTextColor(AppUtils.getColorCompat(view.getContext(), R.color.mystery_color));
                getAdvancingArrow().setImageResource(R.drawable.season_result_mystery_divisions_placeholder);
            } else if (isMovingUp) {
                getAdvancingText().setText(view.getContext().getString(R.string.advancing_text));
                getAdvancingText().setTextColor(AppUtils.getColorCompat(view.getContext(), R.color.advancing_color));
                getRankText().setTextColor(AppUtils.getColorCompat(view.getContext(), R.color.advancing_color));
                getAdvancingArrow().setImageResource(R.drawable.season_result_advancing_arrow);
            } else if (isMovingDown) {
                getAdvancingText().setText(view.getContext().getString(R.string.relegating_text));
                getAdvancingText().setTextColor(AppUtils.getColorCompat(view.getContext(), R.color.relegating_color));
                getRankText().setTextColor(AppUtils.getColorCompat(view.getContext(), R.color.relegating_color));
                getAdvancingArrow().setImageResource(R.drawable.season_result_relegating_arrow);
            } else {
                getAdvancingText().setText(view.getContext().getString(R.string.remaining_text));
                getAdvancingText().setTextColor(AppUtils.getColorCompat(view.getContext(), R.color.remaining_color));
                getRankText().setTextColor(AppUtils.getColorCompat(view.getContext(), R.color.remaining_color));
                getAdvancingArrow().setImageResource(R.drawable.season_result_remaining_arrow);
            }

            // A new listener is created per bind to capture this update and callback, so a click
            // on a reused row reports the update it currently shows.
            ViewExtensionsKt.setOnClick(view, new SeasonResultClickListener(callback, content));
        }
    }
}
