package app.bradafen;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.matchlist.LiveMatchViewHolder;
import app.matchlist.VideoItemViewHolder;
import app.matchlist.WrapWidthLayoutParams;
import app.tournament.TournamentRow;
import app.tournament.TournamentRowMatch;

import com.obsalor.android.R;
import com.obsalor.android.utils.viewmodels.Resource;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The horizontal list inside one tournament row of the video hub: the tournament's matches and
 * videos as DraneRenEventViewHolder hands them over, then one status row (spinner or error) while
 * further pages load. Taps on a match or a video go to onItemClick.
 */
public final class EventAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int VIEW_TYPE_MATCH = 1;
    private static final int VIEW_TYPE_VIDEO = 2;
    private static final int VIEW_TYPE_STATUS = 3;

    private final Function1<? super TournamentRow, Unit> onItemClick;
    private List<TournamentRow> items = Collections.emptyList();
    private Resource.Status loadStatus = Resource.Status.DONE;

    public EventAdapter(Function1<? super TournamentRow, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final void setItems(List<TournamentRow> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The status row is the last one and exists only while there are items.
     */
    public final void setLoadStatus(Resource.Status status) {
        this.loadStatus = status;
        if (!this.items.isEmpty()) {
            notifyItemChanged(this.items.size());
        }
    }

    @Override
    public int getItemCount() {
        return this.items.isEmpty() ? 0 : this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= this.items.size()) {
            return VIEW_TYPE_STATUS;
        }
        return this.items.get(position) instanceof TournamentRowMatch ? VIEW_TYPE_MATCH : VIEW_TYPE_VIDEO;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_MATCH:
                return new LiveMatchViewHolder(parent, R.layout.cell_draneren_tournament_match_item, this.onItemClick);
            case VIEW_TYPE_VIDEO:
                return new VideoItemViewHolder(parent, R.layout.cell_draneren_tournament_video_item, this.onItemClick);
            default:
                return new LoadingViewHolder(parent, new WrapWidthLayoutParams());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind(this.loadStatus);
        } else {
            holder.bind(this.items.get(position));
        }
    }
}
