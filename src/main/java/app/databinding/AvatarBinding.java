/*
 * Exposes the views of an avatar layout as public final fields so callers can reach them directly:
 * a concrete subclass finds the views and passes them to the protected constructor, which hands
 * the root and field count to ViewDataBinding and then stores each view once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.RoundedCloudinaryView;

public abstract class AvatarBinding extends ViewDataBinding {

    //field
    public final View topDivider;

    public final RoundedCloudinaryView avatarView;

    public final AppCompatTextView nameText;

    public final View bottomDivider;

    //constructor
    protected AvatarBinding(Object object, View root, int localFieldCount,
                            View topDivider, RoundedCloudinaryView avatarView, AppCompatTextView nameText,
                            View bottomDivider) {
        // Java requires super() before the field writes; each view is stored as passed, with no
        // null check.
        super(object, root, localFieldCount);
        this.topDivider = topDivider;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.bottomDivider = bottomDivider;
    }
}
