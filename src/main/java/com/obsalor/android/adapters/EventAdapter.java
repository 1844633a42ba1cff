/*
 * Builds a sectioned tournament list. setData splits the incoming events into major and minor
 * groups and puts a header row before each group that is not empty. It then swaps the list in
 * through a DiffUtil result, so RecyclerView animates only the rows that changed. getItemViewType
 * tells headers from events, and onCreateViewHolder inflates a header cell or a shared tournament
 * cell. onBindViewHolder fills each cell with name, date range, prize, participant count, banner
 * and game icon. Tapping an event cell sends its EventItem to the Callback.
 */
package com.obsalor.android.adapters;

import android.content.Context;
import androidx.recyclerview.widget.DiffUtil;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.adapters.diffutils.EventItemDiffUtil;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.EventItem;
import com.elrirel.android.models.EventItemHeader;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

import strafe.fonts.CustomFontTextView;
import strafe.fonts.DinTextView;
import strafe.fonts.GridnikTextView;

public class EventAdapter  extends RecyclerView.Adapter<ParentViewHolder> {

    private Context mContext;
    /**
     * Holds the merged list with its header rows, so positions here are list positions, not
     * indexes into the caller's list.
     */
    private List<EventItem> mItems = new ArrayList<>();
    private Callback mCallback;

    /**
     * Major and minor events share one layout and one holder class; these types only keep them
     * apart from headers.
     */
    private final int VIEW_TYPE_MAJOR = 1;
    private final int VIEW_TYPE_HEADER = 2;
    private final int VIEW_TYPE_MINOR = 3;
    private boolean mIsBinding;

    public interface Callback {
        void onEventClicked(EventItem item);
    }

    public EventAdapter(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * Events that are neither major nor minor are dropped. For example, 2 major and 0 minor events
     * give three rows: the major header, then the two events. With no events of either kind the
     * list becomes empty and no header is added.
     */
    public void setData(List<EventItem> items) {
        final int oldSize = mItems.size();

        List<EventItem> majorEvents = new ArrayList<>();
        List<EventItem> minorEvents = new ArrayList<>();
        for (EventItem item : items) {
            if (item.isMajor()) {
                majorEvents.add(item);
            } else if (item.isMinor()) {
                minorEvents.add(item);
            }
        }

        List<EventItem> newData = new ArrayList<>();

        if (majorEvents.size() > 0) {
            newData.add(EventItemHeader.create(mContext.getString(R.string.tournaments_major)));
            newData.addAll(majorEvents);
        }

        if (minorEvents.size() > 0) {
            newData.add(EventItemHeader.create(mContext.getString(R.string.tournaments_minor)));
            newData.addAll(minorEvents);
        }

        // The diff is computed against the old list before mItems is replaced, and dispatched
        // after it, so the adapter already reports the new rows while RecyclerView applies the
        // changes.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EventItemDiffUtil(mItems, newData));
        mItems = newData;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(int position) {
        // The header test comes first because a header is itself an EventItem. setData keeps only
        // major or minor events, so lists it builds resolve to one of the three types.
        return mItems.get(position) instanceof EventItemHeader?VIEW_TYPE_HEADER : mItems.get(position).isMajor() ? VIEW_TYPE_MAJOR : mItems.get(position).isMinor() ? VIEW_TYPE_MINOR : 0;
    }

    @Override
    public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ParentViewHolder holder = null;

        // The VIEW_TYPE fields can be switch labels because they are final ints with constant
        // initializers.
        switch (viewType) {
            case VIEW_TYPE_MAJOR:
                holder =  new ItemTournamentView(inflater.inflate(R.layout.cell_tournament, parent, false));
                break;
            case VIEW_TYPE_HEADER:
                holder =  new HeaderViewHolder(inflater.inflate(R.layout.cell_tournament_header, parent, false));
                break;
            case VIEW_TYPE_MINOR:
                holder =  new ItemTournamentView(inflater.inflate(R.layout.cell_tournament, parent, false));
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(ParentViewHolder holder, int position) {
        mIsBinding = true;

        if (holder instanceof ItemTournamentView) {
            ItemTournamentView h = (ItemTournamentView) holder;
            EventItem item = mItems.get(position);


            //set name
            h.name.setText(item.name);

            //set time
            h.time.setText(app.util.TimeUtils.formatDateRange(mContext, item.startDate, item.endDate));

            //set prizePool
            if (item.prizePool != null) {
                // The prize is cleared explicitly because holders are reused; otherwise a recycled
                // cell would keep the previous event's prize.
                h.prize.setText(item.prizePool.text());
            } else {
                h.prize.setText("");
            }

            //set participants
            h.participants.setText(mContext.getString(R.string.participants_amount, item.participants));

            //set image
            if (!Utils.isNull(item.banner)) {
                h.image.loadSimply(item.banner, CloudinaryView.Type.BannerSmall);
            } else {
                // Events without a banner fall back to a fixed default banner image, in the same
                // small banner size.
                h.image.loadSimply("https://media.example/image/upload/production/defaults/tournament_banner",
                        CloudinaryView.Type.BannerSmall);
            }

            //set icon
            GameInfo game = GameInfo.getGameById(item.game);

            // When the game id is unknown, the icon and its tint are cleared.
            if (game != null) {
                h.icon.setImageResource(game.getIcon());
                h.icon.setColorFilter(game.getColor());
            } else {
                h.icon.setImageDrawable(null);
                h.icon.clearColorFilter();
            }

        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder h = (HeaderViewHolder) holder;
            // This cast holds because only EventItemHeader rows are given a HeaderViewHolder.
            EventItemHeader item = (EventItemHeader) mItems.get(position);
            h.title.setText(item.title);
        }

        mIsBinding = false;

    }

    /**
     * Formats both ends in full format in UTC and joins them with " - ". A null result counts as a
     * missing end and is shown as the infinity sign. For example, a start alone gives "start - ∞",
     * and when both are missing the result is an empty string.
     */
    public String getStartAndEndDate(String start, String end) {
        String startString = TimeUtils.getFormattedDateForStage(mContext, start, TimeUtils.FORMAT_FULL, true, TimeUtils.TIMEZONE_UTC);
        String endString = TimeUtils.getFormattedDateForStage(mContext, end, TimeUtils.FORMAT_FULL, true, TimeUtils.TIMEZONE_UTC);

        if (startString != null && endString != null) {
            return startString + " - "+endString;
        } else if (startString != null) {
            return startString + " - \u221e";
        } else if (endString != null) {
            return "\u221e - " + endString;
        } else {
            return "";
        }
    }


    public class ItemTournamentView extends ParentViewHolder {

        public DinTextView participants;
        public DinTextView prize;
        public CloudinaryView image;
        public AppCompatImageView icon;
        public DinTextView time;
        public GridnikTextView name;
        public View inner;

        public ItemTournamentView(View view) {
            super(view);
            participants = (DinTextView) view.findViewById(R.id.cell_tournament_major_participants);
            prize = (DinTextView) view.findViewById(R.id.cell_tournament_major_prize);
            image = (CloudinaryView) view.findViewById(R.id.cell_tournament_major_image);
            icon = (AppCompatImageView) view.findViewById(R.id.cell_tournament_major_game_icon);
            time = (DinTextView) view.findViewById(R.id.cell_tournament_major_time);
            name = (GridnikTextView) view.findViewById(R.id.cell_tournament_major_name);
            inner = view.findViewById(R.id.cell_tournament_major_inner);
            // Taps are caught on the inner view rather than on the whole cell.
            inner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 while the holder has no bound position, such
                    // as during a removal, and such taps are ignored.
                    if (getAdapterPosition() > -1) {
                        EventItem item = mItems.get(getAdapterPosition());
                        mCallback.onEventClicked(item);
                    }
                }
            });
        }
    }


    public class HeaderViewHolder extends ParentViewHolder {

        public CustomFontTextView title;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            title = (CustomFontTextView) itemView.findViewById(R.id.tournament_header_title);
        }
    }

}
