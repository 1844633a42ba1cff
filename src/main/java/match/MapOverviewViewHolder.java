/*
 * RecyclerView holder that lists a MapOverview as one MapOverviewRowView per item inside a
 * LinearLayout. Companion.create inflates the container layout for a parent. bind clears the
 * container and rebuilds every row on each call, so a recycled holder never keeps rows from
 * earlier data.
 */
package match;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.elrirel.android.models.match.modules.MapOverview;
import com.elrirel.android.models.match.modules.MapOverviewItem;

import app.extensions.ViewExtensionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.mapoverview.MapOverviewRowView;

public final class MapOverviewViewHolder extends RecyclerView.ViewHolder {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MapOverviewViewHolder create(ViewGroup vg) {
            Intrinsics.checkNotNullParameter(vg, "vg");
            return new MapOverviewViewHolder(ViewExtensionsKt.inflateView(vg, R.layout.view_map_overview_container));
        }
    }

    public static final Companion companion = new Companion(null);

    public MapOverviewViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void bind(MapOverview data) {
        Intrinsics.checkNotNullParameter(data, "data");
        View found = this.itemView.findViewById(R.id.mapOverviewContainer);
        Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.mapOverviewContainer)");
        LinearLayout container = (LinearLayout) found;
        // Needed because holders are reused; without it each bind would append rows after the old
        // ones.
        container.removeAllViews();
        Iterable<MapOverviewItem> items = data.getData();
        // Null data leaves the container empty.
        if (items != null) {
            int index = 0;
            for (MapOverviewItem mapOverviewItem : items) {
                // The label is 1-based, so the third item gets index 2 and number 3 and reads "3.
                // " followed by its mode.
                int number = index + 1;
                // index only goes negative if the count wraps past Integer.MAX_VALUE, which then
                // throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                MapOverviewRowView mapOverviewView = new MapOverviewRowView(context);
                // The first text is the numbered mode and the second is the map.
                mapOverviewView.setRows(number + ". " + mapOverviewItem.getMode(), mapOverviewItem.getMap());
                container.addView(mapOverviewView);
                index = number;
            }
        }
    }
}
