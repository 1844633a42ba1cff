/*
 * Base view holder that inflates the given layout resource into the parent group and uses the
 * inflated view as the holder's item view.
 */
package app.gametab.holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class BaseInfoHolder extends RecyclerView.ViewHolder {
    public BaseInfoHolder(@NotNull ViewGroup vg, int layout) {
        super(ViewExtensionsKt.inflateView(vg, layout));
        Intrinsics.checkNotNullParameter(vg, "vg");
    }
}
