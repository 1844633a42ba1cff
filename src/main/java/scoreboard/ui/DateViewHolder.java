/*
 * Shows a column's date header. The constructor finds the text view once. Bind formats the
 * header's date and period start through TimeUtils.formatDaySpan, using the item view's context,
 * the shared date pattern and the default zone.
 */
package scoreboard.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.obsalor.android.R;

import kotlin.jvm.internal.Intrinsics;

import norbenex.TableViewAdapter;

import app.util.TimeUtils;

/**
 * A ViewHolder implementation for a column's date header.
 */
public final class DateViewHolder extends AbstractViewHolder {

    private final AppCompatTextView dateView;

    public DateViewHolder(View view) {
        super(view);

        Intrinsics.checkNotNullParameter(view, "view");

        View child = this.itemView.findViewById(R.id.dateView);
        Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.dateView)");
        this.dateView = (AppCompatTextView)child;
    }

    public final void bind(TableViewAdapter.ColumnHeader item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Both the date and the period start are passed, so the label is a span from the period
        // start rather than the single date alone.
        this.dateView.setText(TimeUtils.formatDaySpan(this.itemView.getContext(), item.getDate(), item.getPeriodStart(), TimeUtils.datePattern, TimeUtils.defaultZone));
    }
}
