package callbacks;

/**
 * Told whether a push-token request succeeded.
 */
public interface MainActivityCallbacks {

    void onResult(boolean success);
}
