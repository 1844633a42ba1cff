/*
 * Contract for attaching and detaching Gear, starting shifts and releases toward a Side, reporting
 * attached, ready and running state, resetting, and setting volume.
 */
package theme;

import com.elrirel.android.enums.Side;
import com.elrirel.android.models.gear.Gear;

public interface GearCallback {

    void attachGear(Gear gear);

    void beginRelease(long presumedDrift, Side side);

    void beginShift(long presumedDrift, Side side, Gear gear);

    void detachGear(Gear gear);

    boolean isAttached();

    boolean isReady();

    boolean isRunning();

    void reset();

    void setVolume(float volume);
}
