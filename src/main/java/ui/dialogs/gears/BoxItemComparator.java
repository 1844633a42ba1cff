/*
 * Orders box content items so those with isNew() true come first. compareValues puts false before
 * true, and the negation flips that order.
 */
package ui.dialogs.gears;

import com.elrirel.android.models.gear.shop.ShopBoxContentDetailsItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BoxItemComparator<T> implements Comparator {
  @Override
  public int compare(Object first, Object second) {
    return ComparisonsKt.compareValues(
        !((ShopBoxContentDetailsItem) first).isNew(), !((ShopBoxContentDetailsItem) second).isNew());
  }
}
