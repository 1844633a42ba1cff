/*
 * Adapts a roster row click into a Kotlin one-argument function: invoke casts its argument to
 * View, onClick rejects a null view, then reports the item captured at construction to the
 * listener and returns Unit.
 */
package app.roster.adapter;

import android.view.View;

import app.auth.SearchQuery;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class ItemClickHandler extends Lambda implements Function1 {

    final RosterAdapter.RosterListener<SearchQuery.Result> callback;
    final SearchQuery.Result item;

    ItemClickHandler(RosterAdapter.RosterListener<SearchQuery.Result> callback, SearchQuery.Result item) {
        super(1);
        this.callback = callback;
        this.item = item;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        callback.onItemClick(item);
    }

    @Override
    public Object invoke(Object view) {
        onClick((View) view);
        return Unit.INSTANCE;
    }
}
