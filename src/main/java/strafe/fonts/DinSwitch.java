/*
 * Switch whose one- and two-argument constructors chain into the three-argument one with null
 * attributes and default style 0, so every instance goes through one super call.
 */
package strafe.fonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class DinSwitch extends Switch {
    public DinSwitch(Context context) {
        this(context, null);
    }

    public DinSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DinSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
