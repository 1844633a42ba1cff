package util;

public final class NullUtils {

    private NullUtils() {
    }

    /**
     * True when none of the values is null.
     */
    public static boolean allNotNull(Object... values) {
        for (Object value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }
}
