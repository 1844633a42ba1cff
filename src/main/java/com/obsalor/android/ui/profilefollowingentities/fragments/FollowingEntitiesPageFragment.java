/*
 * Shows one page of followed entities, either teams or players, as a vertical list with an
 * empty-state message. PageFactory puts a PageData in the arguments carrying the page type, the
 * title and whether the profile is the viewer's own. onViewCreated reads it and attaches an
 * EntityAdapter to the RecyclerView. The host later pushes a list through setEntities, which fills
 * the adapter and toggles the empty state, and then calls refreshAdapter. Item taps and follow
 * taps come back through the EntityItemListener methods and open the entity screen in the
 * enclosing tab.
 */
package com.obsalor.android.ui.profilefollowingentities.fragments;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseScreenFragment;
import app.base2.TabFragment;
import app.util2.BundleUtils;
import app.entity.EntityFragment;

import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.R;
import com.obsalor.android.ui.entity.adapters.EntityAdapter;
import com.elrirel.android.models.EntityItem;
import com.elrirel.android.models.TeamOrPlayerEntity;

import kotlin.Lazy;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class FollowingEntitiesPageFragment extends BaseScreenFragment implements EntityAdapter.EntityItemListener {

    /**
     * Single instance of the factory, since PageFactory's constructor is private; it is the shown
     * way to build a page with both its arguments and its title set.
     */
    public static final PageFactory FACTORY = new PageFactory();

    /**
     * Null until onViewCreated finds PageData in the arguments; refreshAdapter and setEntities
     * skip it while null.
     */
    private EntityAdapter adapter;

    /**
     * Tab label read by the pager's getPageTitle. Only PageFactory.create sets it, and it is not
     * rebuilt from the arguments, so a page made another way returns null here.
     */
    private String title;
    /**
     * Set in onViewCreated from the arguments; updateEmptyState and openEntity read the page type
     * and the me flag from it.
     */
    private PageData data;

    /**
     * Each lookup calls requireView, which throws when the fragment has no view, so these may be
     * read only while the view exists.
     */
    private final Lazy recyclerViewLazy;
    private final Lazy emptyViewLazy;
    private final Lazy emptyTitleViewLazy;

    public FollowingEntitiesPageFragment() {
        recyclerViewLazy = lookup(new Function0<RecyclerView>() {
            @Override
            public final RecyclerView invoke() {
                return (RecyclerView) requireView().findViewById(R.id.recycler_view);
            }
        });

        emptyViewLazy = lookup(new Function0<LinearLayout>() {
            @Override
            public final LinearLayout invoke() {
                return (LinearLayout) requireView().findViewById(R.id.empty_state_view);
            }
        });

        emptyTitleViewLazy = lookup(new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) requireView().findViewById(R.id.empty_state_title);
            }
        });
    }

    /**
     * Each getter unwraps its Lazy and throws NullPointerException, naming the property, if
     * findViewById found nothing.
     */
    private AppCompatTextView getEmptyTitleView() {
        Object value = emptyTitleViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyTitleView>(...)");
        return (AppCompatTextView) value;
    }

    private LinearLayout getEmptyView() {
        Object value = emptyViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyView>(...)");
        return (LinearLayout) value;
    }

    private RecyclerView getRecyclerView() {
        Object value = recyclerViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
        return (RecyclerView) value;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * size is the adapter's item count: any positive value hides the empty view, and zero shows it
     * and fills its title. For example, a Player page on the viewer's own profile with 0 items
     * shows the me title built from the players type string.
     */
    private final void updateEmptyState(int size) {
        if (size > 0) {
            getEmptyView().setVisibility(View.GONE);
        } else {
            getEmptyView().setVisibility(View.VISIBLE);

            String typeName = getString((data.getType() == Type.Player) ? R.string.profile_following_empty_type_players : R.string.profile_following_empty_type_teams);

            if (data.isMe()) {
                // The me title takes the type name as both of its format arguments.
                getEmptyTitleView().setText(getString(R.string.profile_following_empty_title_me, typeName, typeName));
            } else {
                getEmptyTitleView().setText(getString(R.string.profile_following_empty_title_non_me, typeName));
            }
        }
    }

    /**
     * Tells the adapter the whole list changed; does nothing before onViewCreated has built the
     * adapter.
     */
    public final void refreshAdapter() {
        EntityAdapter entityAdapter = adapter;
        if (entityAdapter != null) {
            entityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True once the fragment's view exists (between onCreateView and onDestroyView).
     */
    private boolean isViewReady() {
        return getView() != null;
    }

    public final void setEntities(ArrayList<TeamOrPlayerEntity> entities) {
        // Does nothing while the page has no view, so a list that arrives outside the view's
        // lifetime is dropped.
        if (isViewReady()) {
            // A null list, such as a key absent from the loaded map, leaves the current items and
            // empty state as they are.
            if (entities == null) {
                return;
            }
            EntityAdapter entityAdapter = adapter;
            if (entityAdapter != null) {
                entityAdapter.setItems(entities);
            }
            // The empty state is recomputed from the adapter's count after the new items are set.
            updateEmptyState(adapter == null ? 0 : adapter.getItemCount());
        }
    }

    @Override
    public final void onItemClicked(EntityItem item, View pictureView, View nameView) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(pictureView, "picture");
        Intrinsics.checkNotNullParameter(nameView, "name");
        // A plain tap opens the entity with followAtLaunch false; the two views are only checked
        // for null.
        openEntity(item, false);
    }

    public final void openEntity(com.elrirel.android.models.EntityItem item, boolean followAtLaunch) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Returns silently when the page is not inside a tab that can show screens.
        TabFragment parentTab = findParentTab();
        if (parentTab == null) {
            return;
        }

        // The team flag comes from this page's type, so every item on a Team page opens as a team.
        BaseScreenFragment fragment = EntityFragment.Companion.create(
                item.getId(),
                item.getName(),
                data.getType() == Type.Team,
                item.getSport(),
                item.getImage()
        );

        if (fragment == null) {
            return;
        }

        parentTab.showFragment(fragment);
    }

    @Override
    public final void onItemFollowed(EntityItem item, View picture, View name) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(picture, "logo");
        Intrinsics.checkNotNullParameter(name, "name");
        // A follow tap goes through openEntity like a plain tap, but with followAtLaunch true.
        openEntity(item, true);
    }


    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle arg0) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return infl.inflate(R.layout.fragment_profile_following_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle arg1) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, arg1);

        Bundle arguments = getArguments();

        // Without arguments or PageData, the adapter, the layout manager and data all stay unset.
        if (arguments != null) {

            PageData pageData = (PageData) BundleUtils.getParcelableData(arguments);

            if (pageData != null) {
                data = pageData;
                // This page is the adapter's listener, so taps reach onItemClicked and
                // onItemFollowed.
                adapter = new EntityAdapter(false, this);
                getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
                getRecyclerView().setAdapter(adapter);
            }
        }
    }

    /**
     * Chooses the empty-state wording and whether opened entities are treated as teams.
     */
    public enum Type {
        Player,
        Team
    }

    /**
     * Arguments for one page, carried in the fragment's Bundle so they come back when the fragment
     * is recreated.
     */
    public static final class PageData implements Parcelable {
        public static final Creator<PageData> CREATOR = new PageDataCreator();

        private final Type type;
        private final String title;
        private final boolean me;

        public PageData(Type type, String title, boolean me) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(title, "title");
            this.type = type;
            this.title = title;
            this.me = me;
        }

        public final boolean isMe() {
            return me;
        }

        public final Type getType() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equal when type, title and me all match; hashCode combines the same three fields.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PageData)) {
                return false;
            }
            PageData other = (PageData) obj;
            if (type != other.type) {
                return false;
            }
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            return me == other.me;
        }

        @Override
        public String toString() {
            return "DataBindModel(type=" + type + ", title=" + title + ", me=" + me + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The type travels as its name and is read back with Type.valueOf, which throws for a
            // name not in Type. The write order type, title, me must match the reads in
            // createFromParcel.
            out.writeString(type.name());
            out.writeString(title);
            // The boolean is stored as 1 or 0 and read back as true for any nonzero value.
            out.writeInt(me ? 1 : 0);
        }

        @Override
        public int hashCode() {
            int result = type.hashCode();
            result = 31 * result + (title.hashCode());
            result = 31 * result + (me ? 1 : 0);
            return result;
        }

        public static final class PageDataCreator implements Creator<PageData> {
            @Override
            public final PageData createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PageData(Type.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0);
            }

            @Override
            public final PageData[] newArray(int size) {
                return new PageData[size];
            }
        }
    }

    public static final class PageFactory {
        private PageFactory() {
        }

        /**
         * Keeps the title on the instance for the tab label and bundles a PageData as the
         * arguments that onViewCreated reads.
         */
        public final FollowingEntitiesPageFragment create(Type type, String title, boolean me) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(title, "title");
            FollowingEntitiesPageFragment pageFragment = new FollowingEntitiesPageFragment();
            pageFragment.title = title;
            pageFragment.setArguments(BundleUtils.parcelableToBundle(new PageData(type, title, me)));
            return pageFragment;
        }
    }
}
