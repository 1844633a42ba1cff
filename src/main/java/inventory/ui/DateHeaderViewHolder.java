/*
 * Shows a section header whose text is the date_header string filled with a relative description
 * of a time. Factory.create inflates item_date_header for a parent and wraps it. bindTime only
 * replaces the title text, so it can be called again on a recycled holder.
 */
package inventory.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import app.extensions.RelativeTimeKt;
import app.extensions.ViewExtensionsKt;

import com.obsalor.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import android.widget.TextView;

public final class DateHeaderViewHolder extends RecyclerView.ViewHolder {

    public static final DateHeaderViewHolder.Factory factory = new DateHeaderViewHolder.Factory();

    public final void bindTime(DateTime time) {
        Intrinsics.checkNotNullParameter(time, "time");
        // The title view is looked up on every bind rather than kept in a field.
        TextView title = (AppCompatTextView) itemView.findViewById(R.id.title);
        Context context = itemView.getContext();
        String relativeTime = RelativeTimeKt.formatRelativeTime(time);
        // The relative phrase is lowercased in the device's default locale, then inserted as the
        // single argument of date_header.
        String lowerCased = relativeTime.toLowerCase(Locale.getDefault());
        title.setText(context.getString(R.string.date_header, new Object[]{lowerCased}));
    }

    public DateHeaderViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public static final class Factory {

        public final DateHeaderViewHolder create(ViewGroup vg) {
           Intrinsics.checkNotNullParameter(vg, "vg");
           return new DateHeaderViewHolder(ViewExtensionsKt.inflateView(vg, R.layout.item_date_header));
        }

        private Factory() {
       }

        public Factory(DefaultConstructorMarker $constructor_marker) {
           this();
        }
    }
}
