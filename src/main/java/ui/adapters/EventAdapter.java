/*
 * Shows EntityInfoEvent entries in EventViewHolder rows created by that holder's companion
 * factory. Binding passes each event and the click listener to the holder, which handles row
 * clicks itself. setEvents diffs the old list against the new one and dispatches only the changes.
 */
package ui.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.matches.EventViewHolder;

import com.elrirel.android.models.entity.EntityInfoEvent;

import java.util.ArrayList;
import java.util.List;

import diff.EventDiffCallback;

public class EventAdapter extends RecyclerView.Adapter<EventViewHolder> {
	public interface OnEventClickListener {
		void onEventClicked(@NonNull EntityInfoEvent event);
	}

	private final OnEventClickListener listener;
	/**
	 * Starts empty so the first diff and getItemCount work before any events arrive.
	 */
	private List<EntityInfoEvent> events = new ArrayList<>();

	public EventAdapter(OnEventClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onBindViewHolder(EventViewHolder holder, int position) {
		EntityInfoEvent event = events.get(position);
		holder.bind(event, listener);
	}

	@Override
	public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		EventViewHolder vh = EventViewHolder.companion.create(parent, false);
		return vh;
	}

	public void setEvents(List<EntityInfoEvent> events) {
		if (events == null) return;

		// The diff is calculated before the field is replaced and dispatched after it; a null list
		// is ignored and the current rows stay.
		final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new EventDiffCallback(this.events, events));
		this.events = events;
		diffResult.dispatchUpdatesTo(this);
	}

	@Override
	public int getItemCount() {
		return events.size();
	}
}
