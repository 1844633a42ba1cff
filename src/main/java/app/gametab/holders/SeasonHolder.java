/*
 * Holder for a season row that inflates its layout into the parent directly, extending
 * RecyclerView.ViewHolder instead of BaseInfoHolder. Its bind only accepts a non-null season.
 */
package app.gametab.holders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;

import com.elrirel.android.models.Season;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SeasonHolder extends RecyclerView.ViewHolder {
    public SeasonHolder(@NotNull ViewGroup vg) {
        super(ViewExtensionsKt.inflateView(vg, 2131558600));
        Intrinsics.checkNotNullParameter(vg, "vg");
    }

    public final void bind(@NotNull Season season) {
        Intrinsics.checkNotNullParameter(season, "season");
    }
}
