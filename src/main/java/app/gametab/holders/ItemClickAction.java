/*
 * Adapts a three-argument row click listener to a one-argument function called with the clicked
 * view, which it ignores in favour of the holder's root view.
 */
package app.gametab.holders;

import android.view.View;

import app.challenge.ui.InsightAdapter.MatchItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Click handler for a row's overlay. It forwards holder.getAdapterPosition(), the holder's root
 * view and the item captured at bind time.
 */
final class ItemClickAction extends Lambda implements Function1 {
  final Function3<Integer, View, MatchItem, Unit> onItemClick;
  final OverviewMatchViewHolder holder;
  final MatchItem item;

  ItemClickAction(Function3<? super Integer, ? super View, ? super MatchItem, Unit> onItemClick, OverviewMatchViewHolder holder, MatchItem item) {
    super(1);
    this.onItemClick = (Function3<Integer, View, MatchItem, Unit>) onItemClick;
    this.holder = holder;
    this.item = item;
  }

  /**
   * The position is read at click time, not bind time, while the item is the one captured at bind;
   * a null listener makes clicks do nothing.
   */
  public final void onClick(View it) {
    Function3<Integer, View, MatchItem, Unit> listener = onItemClick;
    if (listener != null) listener.invoke(holder.getAdapterPosition(), holder.itemView, item);
  }

  @Override
  public Object invoke(Object view) {
    onClick((View) view);
    return Unit.INSTANCE;
  }
}
