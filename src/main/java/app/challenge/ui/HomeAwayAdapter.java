package app.challenge.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.auth.signup.ResultSource;
import app.gametab.holders.MatchLineupViewHolder;

import com.elrirel.android.models.match.HomeAway;

/**
 * Rows of home and away competitors side by side, one lineup row per pair. Either side may be null
 * when one roster is longer than the other.
 */
public final class HomeAwayAdapter extends ListAdapter<HomeAway<ResultSource.ResultItem>, MatchLineupViewHolder> {

    public HomeAwayAdapter() {
        super(new DiffUtil.ItemCallback<HomeAway<ResultSource.ResultItem>>() {
            @Override
            public boolean areItemsTheSame(HomeAway<ResultSource.ResultItem> oldItem, HomeAway<ResultSource.ResultItem> newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(HomeAway<ResultSource.ResultItem> oldItem, HomeAway<ResultSource.ResultItem> newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public MatchLineupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MatchLineupViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(MatchLineupViewHolder holder, int position) {
        holder.bindCompetitors(getItem(position));
    }
}
