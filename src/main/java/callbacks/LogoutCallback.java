package callbacks;

/**
 * Told when a logout has finished; success is true once the session has been cleared.
 */
public interface LogoutCallback {

    void onLogoutResult(boolean success);
}
