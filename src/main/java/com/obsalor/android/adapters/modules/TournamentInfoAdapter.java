/*
 * Lists match-info rows for one tournament, each a title and summary taken from a MatchInfo item.
 * Items whose summary is null get an empty placeholder layout and are never bound. The other rows
 * are looked up by matching their info enum index to the row position, not by list order. Event
 * and Stage rows show an arrow, and when tapped they send an analytics event and pass the wrapped
 * tournament to the callback.
 */
package com.obsalor.android.adapters.modules;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.CustomDimension;
import com.obsalor.android.models.modules.match.ModularTournament;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.MatchInfo;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

import strafe.fonts.DinTextView;

public class TournamentInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = this.getClass().getSimpleName();

    @NonNull private List<MatchInfo> mItems = new ArrayList<>();
    /**
     * The tournament the Event and Stage rows open; while it is null those rows show no arrow and
     * are not clickable.
     */
    private ModularTournament mWrapperItem;
    private GameInfo mGame;
    private Context mContext;
    private final Callback mCallback;

    public TournamentInfoAdapter(Context context, ModularTournament item, GameInfo game, Callback callback) {
        this.mContext = context;
        this.mItems = new ArrayList<>();
        this.mWrapperItem = item;
        this.mGame = game;
        this.mCallback = callback;
    }

    @Override
    public int getItemCount() {
        return this.mItems.size();
    }

    /**
     * Null is ignored; any other list is kept by reference and the whole adapter is refreshed.
     */
    public void setData(@Nullable List<MatchInfo> items) {
        if (items != null) {
            this.mItems = items;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 (info cell) needs a summary; type 0 gets the empty layout. This reads the list by
        // position, while binding reads through getItem.
        return mItems.get(position).summary == null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                holder = new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_module_tournament_info, parent, false));
                break;
            default:
                holder = new EmptyView(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {
        // Empty placeholder holders have nothing to bind.
        if (holder instanceof InfoViewHolder) {
            InfoViewHolder h = (InfoViewHolder) holder;
            MatchInfo item = getItem(pos);
            holder.itemView.setTag(pos);
            h.title.setText(item.infoEnum.getTitle(mContext));
            h.summary.setText(item.summary);
            // The event is checked when the tap happens, not when the row is bound, so a row can
            // show its arrow and still do nothing when tapped.
            if (item.infoEnum == com.elrirel.android.enums.MatchInfo.Event && mWrapperItem != null) {
                Utils.setVisibility(h.arrow, View.VISIBLE);
                h.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mWrapperItem.getEvent() != null) {
                            // The analytics event carries the id of the parent event as a custom
                            // dimension, and only afterwards is the callback called.
                            AnalyticsManager.sendEvent(mContext, AnalyticsManager.Category.Match, AnalyticsManager.Action.Push,
                                    AnalyticsManager.Label.ParentTournament,
                                    new CustomDimension(4, String.valueOf(mWrapperItem.getEvent().getId())));
                            if (mCallback != null)
                                mCallback.onTournamentClicked(mWrapperItem);
                        }
                    }
                });
            } else if (item.infoEnum == com.elrirel.android.enums.MatchInfo.Stage && mWrapperItem != null) {
                Utils.setVisibility(h.arrow, View.VISIBLE);
                h.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mWrapperItem.getStage() != null) {
                            // Same flow as the Event row, but with the stage id and the
                            // sub-tournament label.
                            AnalyticsManager.sendEvent(mContext, AnalyticsManager.Category.Match, AnalyticsManager.Action.Push,
                                    AnalyticsManager.Label.SubTournament,
                                    new CustomDimension(4, String.valueOf(mWrapperItem.getStage().getId())));
                            if (mCallback != null)
                                mCallback.onStageClicked(mWrapperItem);
                        }
                    }
                });
            } else {
                // Holders are recycled, so the arrow and any listener left by an earlier Event or
                // Stage row must be cleared here.
                Utils.setVisibility(h.arrow, View.GONE);
                h.itemView.setOnClickListener(null);
            }
        }
    }

    /**
     * Scans for the first item whose enum index equals pos. If none match it returns the last
     * item, and on an empty list it returns null. For example, with indexes 0, 2 and 5 and pos 1,
     * the item with index 5 is returned.
     */
    private MatchInfo getItem(int pos) {
        MatchInfo item = null;
        for (MatchInfo matchInfo : mItems) {
            item = matchInfo;
            if (matchInfo.infoEnum.getIndex() == pos)
                break;
        }
        return item;
    }

    /**
     * Holder for the empty layout used by rows with no summary; it holds no views.
     */
    class EmptyView extends RecyclerView.ViewHolder {
        public EmptyView(View itemView) {
            super(itemView);
        }
    }

    class InfoViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView summary;
        public View arrow;

        public InfoViewHolder(View itemView) {
            super(itemView);
            // The views are cast to DinTextView but kept only as TextView.
            this.title = (DinTextView) itemView.findViewById(R.id.module_tournament_info_title);
            this.summary = (DinTextView) itemView.findViewById(R.id.module_tournament_info_summary);
            this.arrow = itemView.findViewById(R.id.dividerview);
        }
    }

    /**
     * Receives taps on the Stage and Event rows, always with the wrapped tournament rather than
     * the tapped item.
     */
    public interface Callback {
        void onStageClicked(ModularTournament item);

        void onTournamentClicked(ModularTournament item);
    }
}
