/*
 * Base screen fragment whose subclasses must each handle MotionEvents handed to them.
 */
package app.bracket;

import android.view.MotionEvent;

import app.base2.BaseScreenFragment;

public abstract class MotionAwareFragment extends BaseScreenFragment {
    
    public abstract void handleMotionEvent(final MotionEvent event);
}
