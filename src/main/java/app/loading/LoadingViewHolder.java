/*
 * Row holder for a list's loading item. Its view is inflated from a fixed layout without a parent,
 * and it keeps the given context.
 */
package app.loading;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    
    public LoadingViewHolder(Context context) {
        super(ViewUtils.inflate2(context, 2131558681, null));
        Intrinsics.checkNotNullParameter(context, "c");
        this.context = context;
    }
}
