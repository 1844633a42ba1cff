/*
 * Orders shop boxes ascending by price; for example, prices 500, 100 and 250 sort to 100, 250,
 * 500. Arguments that are not ShopBox fail their cast.
 */
package inventory.ui;

import com.elrirel.android.models.gear.shop.ShopBox;

import java.util.Comparator;

public final class ShopBoxPriceComparator<T>
    implements Comparator<T>
{
    @Override
    public final int compare(T o1, T o2)
    {
        ShopBox sb1 = (ShopBox)o1;
        ShopBox sb2 = (ShopBox)o2;

        return kotlin.comparisons.ComparisonsKt.compareValues(
                sb1.getPrice(),
                sb2.getPrice()
        );
    }

}
