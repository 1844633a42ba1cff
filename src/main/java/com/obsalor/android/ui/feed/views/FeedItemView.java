/*
 * A tappable row showing one feed item's text, optionally followed by a comma, that opens an
 * entity screen for the item in the listener fragment's tab. The constructor inflates and binds in
 * one step. The listener is held only weakly, so a tap after that fragment has been collected does
 * nothing.
 */
package com.obsalor.android.ui.feed.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.feed.FeedItemContext;

import java.lang.ref.WeakReference;

import app.base2.NestedFragment;
import app.entity.EntityFragment;

public class FeedItemView extends LinearLayout implements View.OnClickListener {

    private FeedItemContext itemContext;
    private TextView textView;
    private WeakReference<NestedFragment> listener;
    private GameInfo gameInfo;

    public FeedItemView(Context context, NestedFragment listener, FeedItemContext item, boolean addComma, GameInfo gameInfo) {
        super(context);
        bind(listener, item, addComma, gameInfo);
    }
    private void bind(NestedFragment listener, FeedItemContext item, boolean addComma, GameInfo gameInfo) {
        LayoutInflater.from(getContext()).inflate(R.layout.feed_item, this);
        textView = findViewById(R.id.feedItemText);
        setOnClickListener(this);
        this.gameInfo = gameInfo;
        this.listener = new WeakReference<>(listener);
        this.itemContext = item;
        // A null item leaves the inflated text untouched, and taps on it are ignored in onClick.
        if(itemContext != null){
            // With addComma true, text "Foo" is shown as "Foo,".
            textView.setText(this.itemContext.text + (addComma ? "," : ""));
        }
    }

    @Override
    public void onClick(View v) {
        // Reading both fields into locals makes the null check and the call below see the same
        // values.
        final FeedItemContext itemContextRef = this.itemContext;
        final NestedFragment listenerRef = this.listener.get();
        if(itemContextRef != null && listenerRef != null){
            // The team flag is true only when type equals "team". type must be non-null here,
            // since equals is called on it.
            listenerRef.showInTab(EntityFragment.Companion.newInstance(itemContextRef.id, null, itemContextRef.type.equals("team"), gameInfo, null));
        }
    }
}
