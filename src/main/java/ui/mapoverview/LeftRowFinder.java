/*
 * A no-argument function that, when invoked, looks up a child text view by a fixed id in the given
 * MapOverviewRowView. That view wraps it in a lazy, so the lookup runs once, on first access,
 * after inflation.
 */
package ui.mapoverview;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LeftRowFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    final MapOverviewRowView view;

    LeftRowFinder(MapOverviewRowView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final AppCompatTextView invoke() {
        return (AppCompatTextView)this.view.findViewById(2131363178);
    }
}
