/*
 * Shows one event as a list row with its name and a start-to-end date range, and reports clicks on
 * it. The companion inflates the row and records the selected flag on the new holder through
 * setSelected. bind formats both dates with the full date pattern, fills the two text views, and
 * sets a click listener that passes the bound event to the listener.
 */
package app.matches;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.TimeUtils;

import com.elrirel.android.models.entity.EntityInfoEvent;

import ui.adapters.EventAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion(null);
    private boolean selected;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EventViewHolder create(ViewGroup viewGroup, boolean selected) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent only
            // supplies layout parameters.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558498, viewGroup, false);
            EventViewHolder eventViewHolder = new EventViewHolder(inflate, null);
            EventViewHolder.setSelected(eventViewHolder, selected);
            return eventViewHolder;
        }
    }

    private EventViewHolder(View view) {
        super(view);
    }

    /**
     * Takes a marker argument and ignores it, only forwarding to the private constructor. The
     * companion calls it with null.
     */
    public EventViewHolder(View view, DefaultConstructorMarker defaultConstructorMarker) {
        this(view);
    }

    /**
     * Static setter the companion uses to store selected after construction.
     */
    public static final void setSelected(EventViewHolder eventViewHolder, boolean selected) {
        eventViewHolder.selected = selected;
    }

    public final void bind(final EntityInfoEvent entityInfoEvent, final EventAdapter.OnEventClickListener onEventClickListener) {
        Context context = this.itemView.getContext();
        String startText = TimeUtils.formatParsed(entityInfoEvent.startDate, TimeUtils.fullDatePattern);
        // Both dates use the same pattern and become the two format arguments of the range string
        // set below.
        String endText = TimeUtils.formatParsed(entityInfoEvent.endDate, TimeUtils.fullDatePattern);
        ((AppCompatTextView) this.itemView.findViewById(2131362522)).setText(entityInfoEvent.name);
        ((AppCompatTextView) this.itemView.findViewById(2131362521)).setText(context.getString(2131952517, startText, endText));
        // A new listener is set on every bind, replacing the one from a recycled row, so clicks
        // report the event bound most recently.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Clicks are dropped unless getAdapterPosition() is above -1. The listener gets the
                // event captured at bind time.
                if (EventViewHolder.this.getAdapterPosition() > -1) {
                    onEventClickListener.onEventClicked(entityInfoEvent);
                }
            }
        });
    }
}
