/*
 * Reads one remote config value as an int, long, double, string or boolean.
 */
package remoteconfig;

public interface RemoteConfigValue {

    int asInt();
    long asLong();
    double asDouble();
    String asString();
    boolean asBoolean();

}
