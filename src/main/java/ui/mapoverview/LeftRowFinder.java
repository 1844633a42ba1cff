package ui.mapoverview;

import androidx.appcompat.widget.AppCompatTextView;

import sj.a_2;

import collectionsutil.l_2;

/**
 * Finds the left row inside the given view; it needs the layout already inflated.
 */
final class LeftRowFinder extends l_2<AppCompatTextView> implements a_2<AppCompatTextView> {
    final MapOverviewView2 view;

    LeftRowFinder(MapOverviewView2 view) {
        super(0);
        this.view = view;
    }

    @Override
    public final AppCompatTextView invoke() {
        return (AppCompatTextView)this.view.findViewById(2131363178);
    }
}
