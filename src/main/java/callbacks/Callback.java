package callbacks;

/**
 * Receives one value, e.g. the item a row reports as clicked.
 */
public interface Callback<T> {

    void call(T value);
}
