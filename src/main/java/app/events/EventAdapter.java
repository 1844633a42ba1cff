/*
 * Lists events as rows grouped under a major and a minor header, optionally limited to followed
 * events. Callers hand over the full list with setAllEvents and rebuild the rows with updateItems.
 * updateItems filters and groups the items, builds a new list with header rows, diffs it against
 * the shown list and dispatches the changes. setFollowingOnly switches the filter and rebuilds.
 * Each event row shows text, a banner, a game icon and a following icon, and its details button
 * reports the row position and item to OnEventClickListener.
 */
package app.events;

import com.obsalor.android.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import diff.EventDiffCallback;
import app.following.FollowingManager;
import app.util.AppUtils;
import app.util.Logger;
import app.util.TimeUtils;

import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.EventItem;
import com.elrirel.android.models.EventItemHeader;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean binding;

    private final OnEventClickListener listener;
    /**
     * Exactly what the rows show, headers included. updateItems replaces it with a new list
     * instead of changing it, so DiffUtil can compare old and new.
     */
    private List<EventItem> displayedItems = new ArrayList<>();
    /**
     * Full list stored by reference through setAllEvents; null until it is set.
     */
    private List<EventItem> allEvents = null;
    /**
     * View type values; getItemViewType returns 0 for items that are neither major nor minor, and
     * onCreateViewHolder renders that type as an event row too.
     */
    private final int TYPE_MAJOR = 1;
    private final int TYPE_HEADER = 2;
    private final int TYPE_MINOR = 3;
    private boolean followingOnly = false;

    public EventAdapter(OnEventClickListener listener) {
        this.listener = listener;
    }

    /**
     * Empties both lists in place. Because setAllEvents keeps the caller's list reference, that
     * list is emptied too, and no change notification is sent here.
     */
    public void clearItems() {
        displayedItems.clear();
        if (allEvents != null) {
            allEvents.clear();
        }
    }

    /**
     * Turning the filter on rebuilds from the rows shown now; turning it off rebuilds from
     * allEvents.
     */
    public void setFollowingOnly(Context context, boolean followingOnly) {
        this.followingOnly = followingOnly;
        updateItems(context, this.followingOnly ? displayedItems : allEvents);
    }

    public boolean isFollowingOnly() {
        return followingOnly;
    }

    /**
     * Updates the following flag of each shown item in place; the following icon is read from
     * FollowingManager again when a row binds.
     */
    public void refreshFollowing(Context context) {
        for (EventItem eventItem : displayedItems) {
            eventItem.following = FollowingManager.getInstance(context).isEventFollowed(eventItem.id, true);
        }
    }

    public void updateItems(Context context, List<EventItem> eventItems) {
        List<EventItem> majors = new ArrayList<>();
        List<EventItem> minors = new ArrayList<>();

        // A null list changes nothing, and the rows shown stay.
        if (eventItems == null) {
            return;
        }

        for (EventItem item : eventItems) {
            // In following mode unfollowed items are skipped first. In both modes an item that is
            // neither major nor minor is dropped.
            if (followingOnly) {
                if (!item.isFollowed(context)) {
                    continue;
                }
                if (item.isMajor()) {
                    majors.add(item);
                    continue;
                }
                else if (item.isMinor()) {
                    minors.add(item);
                    continue;
                }
            }
            else {
                if (item.isMajor()) {
                    majors.add(item);
                    continue;
                }
                else if (item.isMinor()) {
                    minors.add(item);
                    continue;
                }
            }
        }

        // Empty groups get no header. With two majors and no minors the rows are: major header,
        // first major, second major; with neither, the list is empty and every row is removed.
        List<EventItem> merged = new ArrayList<>();
        if (majors.size() > 0) {
            merged.add(EventItemHeader.create(context.getString(com.obsalor.android.R.string.major_tournaments)));
            merged.addAll(majors);
        }
        if (minors.size() > 0) {
            merged.add(EventItemHeader.create(context.getString(com.obsalor.android.R.string.minor_tournaments)));
            merged.addAll(minors);
        }
        // The diff is computed against the old list before it is replaced, and updates are
        // dispatched after the new list is in place, so the adapter already reports the new count.
        final EventDiffCallback diffCallback = new EventDiffCallback(displayedItems, merged);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        displayedItems = merged;
        diffResult.dispatchUpdatesTo(this);
    }

    public void setAllEvents(List<EventItem> allEvents) {
        this.allEvents = allEvents;
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows are checked first so they always get TYPE_HEADER, whatever isMajor or
        // isMinor would return for them.
        if (displayedItems.get(position) instanceof EventItemHeader) {
            return TYPE_HEADER;
        }
        if (displayedItems.get(position).isMajor()) {
            return TYPE_MAJOR;
        }
        if (displayedItems.get(position).isMinor()) {
            return TYPE_MINOR;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        binding = true;
        if (holder instanceof EventViewHolder) {
            Context context = holder.itemView.getContext();
            EventViewHolder eventHolder = (EventViewHolder) holder;
            EventItem eventItem = displayedItems.get(position);
            Logger.logDebug("EventAdapter", "Following: " + position + ": " + eventItem.following);
            eventHolder.nameView.setText(eventItem.name);
            eventHolder.datesView.setText(TimeUtils.formatDateRange(context, eventItem.startDate, eventItem.endDate));
            // Recycled holders keep old text, so a missing prize pool clears the field instead of
            // leaving the previous row's value.
            if (eventItem.prizePool != null) {
                eventHolder.prizePoolView.setText(eventItem.prizePool.text());
            }
            else {
                eventHolder.prizePoolView.setText("");
            }
            eventHolder.participantsView.setText(context.getString(com.obsalor.android.R.string.tournament_participants, eventItem.participants));
            final String fallbackTournamentBanner = "https://res.cloudinary.com/demo-app/image/upload/production/defaults/tournament_banner";
            // A null or empty banner loads a fixed default banner image instead.
            if (!AppUtils.isNullOrEmptyString(eventItem.banner)) {
                eventHolder.bannerView.loadImage(eventItem.banner, CloudinaryView.Type.BannerSmall);
            }
            else {
                eventHolder.bannerView.loadImage(fallbackTournamentBanner, CloudinaryView.Type.BannerSmall);
            }
            // An unknown game id clears both the icon and its tint, so a recycled row shows no
            // game icon from the row it showed before.
            GameInfo game = GameInfo.Companion.getById(eventItem.game);
            if (game != null) {
                eventHolder.gameIconView.setImageResource(game.getIcon());
                eventHolder.gameIconView.setColorFilter(game.getColor());
            }
            else {
                eventHolder.gameIconView.setImageDrawable(null);
                eventHolder.gameIconView.clearColorFilter();
            }
            FollowingManager followingManager = FollowingManager.getInstance(context);
            // The badge is always hidden, and the following icon reflects FollowingManager at bind
            // time.
            eventHolder.badgeView.setVisibility(View.GONE);
            eventHolder.followingIcon.setVisibility(followingManager.isEventFollowed(eventItem.id, true) ? View.VISIBLE : View.GONE);
        }
        else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // The cast holds because HeaderViewHolder is created only for TYPE_HEADER, which
            // getItemViewType returns only for EventItemHeader items.
            EventItemHeader headerItem = (EventItemHeader) displayedItems.get(position);
            headerHolder.titleView.setText(headerItem.title);
        }
        binding = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case TYPE_HEADER: {
                return new HeaderViewHolder(inflater.inflate(R.layout.list_item_event_header, parent, false));
            }
            case TYPE_MAJOR: {
                return new EventViewHolder(inflater.inflate(R.layout.list_item_event, parent, false));
            }
            case TYPE_MINOR: {
                return new EventViewHolder(inflater.inflate(R.layout.list_item_event, parent, false));
            }
            default: {
                return new EventViewHolder(inflater.inflate(R.layout.list_item_event, parent, false));
            }
        }

    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;

        public HeaderViewHolder(View v) {
            super(v);
            titleView = v.findViewById(com.obsalor.android.R.id.category_title_name_view);
        }
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        public CloudinaryView bannerView;
        public AppCompatTextView nameView;
        public AppCompatTextView datesView;
        public AppCompatTextView participantsView;
        public AppCompatTextView prizePoolView;

        public View detailsButton;

        public AppCompatImageView followingIcon;
        public AppCompatImageView gameIconView;
        public AppCompatImageView badgeView;

        public EventViewHolder(View v) {
            super(v);
            participantsView = v.findViewById(R.id.needed_participant_count_view);
            prizePoolView = v.findViewById(R.id.prize_name_view);
            bannerView = v.findViewById(R.id.banner_image_view);
            gameIconView = v.findViewById(R.id.list_item_event_game_image_view);
            datesView = v.findViewById(R.id.match_entry_dates_view);
            nameView = v.findViewById(R.id.match_entry_event_name_view);
            detailsButton = v.findViewById(R.id.show_details_button);
            badgeView = v.findViewById(R.id.list_item_event_following_critter);
            followingIcon = v.findViewById(R.id.list_item_event_following_icon);

            detailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is
                    // removed or the layout is pending, so such clicks are ignored.
                    if (getAdapterPosition() > -1) {
                        EventItem item = displayedItems.get(getAdapterPosition());
                        listener.onEventClick(getAdapterPosition(), item);
                    }
                }
            });
        }
    }

    /**
     * Implemented by the screen that owns the adapter; it gets the clicked row's position and
     * item.
     */
    public interface OnEventClickListener {
        void onEventClick(int position, EventItem item);
    }
}
