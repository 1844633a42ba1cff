package callbacks;

import android.view.View;

/**
 * Told which item was clicked, with the views a screen transition can share.
 */
public interface ItemClickCallback<T> {

    void onItemClick(T item, View... sharedViews);
}
