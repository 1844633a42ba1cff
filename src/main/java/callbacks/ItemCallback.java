package callbacks;

/**
 * Receives one item, e.g. the match or competitor a screen asks to share or open.
 */
public interface ItemCallback<T> {

    void onItem(T item);
}
