/*
 * Feeds a RecyclerView with paired head-to-head rows. Row i takes entry i from the home list and
 * entry i from the away list. Each DoubleBarViewHolder draws that pair with the shared sport, bar
 * scale and theme. The theme starts as Light, and changing it redraws all rows.
 */
package app.match.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.match.holder2.DoubleBarViewHolder;

import com.obsalor.android.ui.match.views.Invertible;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.h2h.H2HModuleData;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class H2HAdapter extends RecyclerView.Adapter<DoubleBarViewHolder<H2HModuleData.DoubleBarList.Entry>> {
    private final GameInfo sport;
    private HomeAway<? extends ArrayList<H2HModuleData.DoubleBarList.Entry>> items;
    private  boolean isCompact;

    /**
     * The row count is the length of the longer list. With 5 home and 3 away entries there are 5
     * rows, and rows 3 and 4 get a null away side.
     */
    @Override public int getItemCount() {
        return Math.max(items.getHome().size(), items.getAway().size());
    }

    @Override
    public void onBindViewHolder(@NonNull DoubleBarViewHolder<H2HModuleData.DoubleBarList.Entry> holder, int position) {
        // An index past a side's end yields null instead of throwing, so the shorter side shows
        // blanks.
        var home = position < items.getHome().size() ? items.getHome().get(position): null;
        var away = position < items.getAway().size() ? items.getAway().get(position): null;
        holder.bind(new HomeAway<>(home, away), sport, barScale);
        holder.applyTheme(theme);
    }

    @Override public DoubleBarViewHolder<H2HModuleData.DoubleBarList.Entry> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new DoubleBarViewHolder<>(parent);
    }

    public final void setTheme(Invertible.Theme theme) {
        // Setting the same theme again skips the full redraw.
        if(theme != this.theme) {
            this.theme = theme;
            this.notifyDataSetChanged();
        }
    }

    private float barScale;
    private Invertible.Theme theme;

    public H2HAdapter(GameInfo sport, HomeAway<? extends ArrayList<H2HModuleData.DoubleBarList.Entry>> items, boolean compact,  float barScale) {
        super();
        this.sport = sport;
        this.items = items;
        this.isCompact = compact;
        this.barScale = barScale;

        this.theme = Invertible.Theme.Light;
    }

}
