package callbacks;

/**
 * A Callback for one item, e.g. the match or competitor a screen asks to share or open.
 */
public interface ItemCallback<T> extends Callback<T> {
}
