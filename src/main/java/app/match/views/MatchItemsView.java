/*
 * Shows per-player item lists for the home and away sides in a recycler list, or an empty view
 * when neither side has a usable entry. The constructor inflates the layout and then wires a
 * TeamItemAdapter and a SpanningLinearLayoutManager into the list. update applies the theme to
 * both the empty view and the adapter, checks the entries, and only then hands them to the
 * adapter. The empty view sets the list's visibility from the count passed to it. setCamps and
 * setTheme change the adapter between updates without new data.
 */
package app.match.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.layoutmanagers.SpanningLinearLayoutManager;
import com.obsalor.android.ui.match.views.Invertible;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Dota2;

import app.match.adapters.TeamItemAdapter;

import matchscreen.BaseListView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MatchItemsView extends BaseListView {
    /**
     * Each view is looked up on its first getValue and the result is cached, even if it is null.
     * The getters must therefore run only after inflate in the constructor has added the layout.
     */
    private final Lazy emptyView = LazyKt.lazy(() -> (ListEmptyView) findViewById(R.id.emptyView));
    private final Lazy recyclerView = LazyKt.lazy(() -> (RecyclerView) findViewById(R.id.recyclerView));

    private final TeamItemAdapter adapter = new TeamItemAdapter();

    @Override public int getIcon() {
        return 2131231295;
    }

    private ListEmptyView getEmptyView() {
        return (ListEmptyView) emptyView.getValue();
    }

    private RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerView.getValue();
    }

    public MatchItemsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 6);
        inflate(context, 2131558774, this);
        getRecyclerView().setAdapter(adapter);
        getRecyclerView().setNestedScrollingEnabled(false);
        getRecyclerView().setLayoutManager(new SpanningLinearLayoutManager(context));
    }

    // True when at least one entry has a player, a hero and one or more items.
    private boolean hasPlayableItems(List<Dota2.Tabs.ItemEntry.Item> items) {
        // An empty list returns false at once. Otherwise the flag is reset and set only by an
        // entry that qualifies.
        boolean check = !items.isEmpty();

        if (check) {
            check = false;

            // For example, take the entries [no hero; player and hero with no item data; player
            // and hero with two item data]. The loop skips the first, passes over the second and
            // stops with true at the third.
            for (Dota2.Tabs.ItemEntry.Item item : items) {
                boolean isValidEntry = item.getPlayer() != null && item.getHero() != null;

                if (!isValidEntry) {
                    continue;
                }

                ArrayList<Dota2.Tabs.ItemEntry.ItemData> itemData = item.getItems();
                if (itemData != null && itemData.size() > 0) {
                    check = true;
                    break;
                }
            }
        }

        return check;
    }

    private boolean hasAnyItems(HomeAway<? extends List<Dota2.Tabs.ItemEntry.Item>> itemEntries) {
        List<Dota2.Tabs.ItemEntry.Item> home = itemEntries.getHome();
        List<Dota2.Tabs.ItemEntry.Item> away = itemEntries.getAway();

        // Both sides are evaluated before they are combined, so the away check still runs when the
        // home list already has usable items.
        boolean homeHasItems = hasPlayableItems(home);
        boolean awayHasItems = hasPlayableItems(away);

        return homeHasItems || awayHasItems;
    }

    @CheckResult public MatchItemsView update(
            @Nullable HomeAway<? extends List<Dota2.Tabs.ItemEntry.Item>> itemEntries,
            @NonNull Status status,
            @NonNull Invertible.Theme theme
    ) {
        // Returns this for chaining. The theme is applied before any early return, so an empty
        // result is still styled.
        boolean check = false;

        getEmptyView().applyTheme(theme);
        adapter.setTheme(theme, false);

        if (itemEntries != null) {
            check = hasAnyItems(itemEntries);
        }

        // With null entries or no usable entry, the adapter is not given the entries. A count of
        // zero is passed so the empty view sets the list's visibility.
        if (!check) {
            getRecyclerView().setVisibility(getEmptyView().applyVisibility(0));

            return this;
        }

        adapter.setItems(itemEntries);

        // Visibility follows the adapter's own count after setItems, not the usable-entry check
        // above.
        getRecyclerView().setVisibility(getEmptyView().applyVisibility(adapter.getItemCount()));

        return this;
    }

    public void setCamps(@Nullable HomeAway<? extends Camp> camps) {
        adapter.setCamps(camps);
    }

    /**
     * Restyles without new data, using the same theme steps that open update.
     */
    public void setTheme(@NonNull Invertible.Theme theme) {
        getEmptyView().applyTheme(theme);
        adapter.setTheme(theme, false);
    }
}
