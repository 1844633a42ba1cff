/*
 * Holds direct, final references to the views of a screen built around a coordinator, an app bar
 * with a collapsing toolbar, a search view, a horizontally scrolling chip group with four chips,
 * and a fragment container, so callers reach each view without lookups. The class is abstract, so
 * a subclass finds these views and passes them to the one constructor, and ViewDataBinding
 * supplies the rebinding machinery.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Every field is final, so each view reference is fixed for the life of the binding and cannot be
 * replaced after construction.
 */
public abstract class BaseChipBinding extends ViewDataBinding {

    @NonNull
    public final Chip chipFirst;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final Chip chipSecond;

    @NonNull
    public final FloatingSearchView searchView;

    @NonNull
    public final Chip chipThird;

    @NonNull
    public final Chip chipFourth;

    protected BaseChipBinding(Object bindingComp, View root, int localFieldCount
            , @NonNull Chip chipFirst
            , @NonNull AppBarLayout appBar
            , @NonNull ChipGroup chipGroup
            , @NonNull HorizontalScrollView scrollView
            , @NonNull CollapsingToolbarLayout collapsingToolbar
            , @NonNull CoordinatorLayout coordinator
            , @NonNull FragmentContainerView fragmentContainer
            , @NonNull Chip chipSecond
            , @NonNull FloatingSearchView searchView
            , @NonNull Chip chipThird
            , @NonNull Chip chipFourth) {
        // The three leading arguments go straight to ViewDataBinding. @NonNull is an annotation
        // read only by tooling, so a null view passed here is stored as is and fails later, on
        // first use.
        super(bindingComp, root, localFieldCount);
        this.chipFirst = chipFirst;
        this.appBar = appBar;
        this.chipGroup = chipGroup;
        this.scrollView = scrollView;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.fragmentContainer = fragmentContainer;
        this.chipSecond = chipSecond;
        this.searchView = searchView;
        this.chipThird = chipThird;
        this.chipFourth = chipFourth;
    }

}
