package callbacks;

/**
 * Told how a settings change ended: the saved value, or that it failed.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onError();
}
