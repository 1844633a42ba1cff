/*
 * Base holder whose final bind and unbind calls go straight to the subclass hooks onBind and
 * onUnbind, so subclasses cannot override those entry points.
 */
package app.match.holder2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class ModuleViewHolder extends RecyclerView.ViewHolder {
    protected abstract void onBind();

    protected abstract void onUnbind();

    public ModuleViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void bind() {
        onBind();
    }

    public final void unbind() {
        onUnbind();
    }
}
