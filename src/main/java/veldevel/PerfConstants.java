package veldevel;

/**
 * Constants of the performance module.
 */
public final class PerfConstants {

    /**
     * Boxed rather than primitive, so it can go where an Object or a nullable Boolean is expected.
     */
    public static final Boolean DEFAULT_ENABLED = false;
    public static final String VERSION = "20.3.2";
    public static final String LIBRARY_NAME = "FIREPERF";
}
