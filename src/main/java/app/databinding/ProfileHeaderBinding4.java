/*
 * Holds final references to thirty-four profile views. These cover a coordinator layout with an
 * app bar and collapsing toolbar, cover and avatar images, and name, username, location and status
 * texts. They also cover an expandable bio, an action layout and text, a relationship button, a
 * stats layout with four stat texts, a recycler list, a nested scroll view, a custom swipe-refresh
 * layout, and a toolbar with back and menu buttons and a title. A subclass locates the views and
 * passes them once through the protected constructor. After that, the public final fields are the
 * handles screen code reads.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obsalor.android.ui.global.fonts.ExpandableTextView;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.profile.views.RelationshipButtonView;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView avatarView;
    public final Barrier barrier;
    public final AppCompatTextView actionText;
    public final LinearLayout actionLayout;
    /**
     * The three guidelines share one type. Which is which comes only from their argument slots:
     * fifth, sixth and seventh.
     */
    public final Guideline startGuideline;
    public final Guideline middleGuideline;
    public final Guideline endGuideline;
    public final AppCompatTextView locationText;
    public final ExpandableTextView bioText;
    /**
     * backButton and menuButton share a type and sit 29th and 33rd in the argument list, so
     * swapping them compiles but crosses the two buttons.
     */
    public final AppCompatImageButton backButton;
    public final AppCompatTextView nameText;
    public final AppCompatTextView usernameText;
    public final AppCompatImageButton menuButton;
    public final AppCompatTextView statusText;
    public final FrameLayout frameLayout;
    public final ConstraintLayout contentLayout;
    /**
     * The stat texts are declared out of sequence (first, fourth, second, and third further down),
     * but the constructor takes them in order, first to fourth.
     */
    public final AppCompatTextView firstStatText;
    public final AppCompatTextView fourthStatText;
    public final AppCompatTextView secondStatText;
    public final RelativeLayout footerLayout;
    public final RecyclerView recyclerView;
    public final AppCompatImageView coverImage;
    public final CustomAnimSwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout infoLayout;
    public final AppCompatTextView thirdStatText;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final RelationshipButtonView relationshipButton;
    public final ConstraintLayout statsLayout;
    public final Toolbar toolbar;
    public final ToolbarTextView titleText;
    public final RelativeLayout headerLayout;

    /**
     * Parameters start with the app bar, collapsing toolbar, content and coordinator layouts and
     * the three guidelines. Next come the info layout, barrier, bio and the profile texts, then
     * the avatar, action views, relationship button, header, cover and stats layout. The footer,
     * list, four stat texts, scroll view, back button, frame, refresh layout, toolbar, menu button
     * and title follow. Nine parameters share AppCompatTextView, so a subclass must keep this
     * exact order.
     */
    protected ProfileHeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , CollapsingToolbarLayout collapsingToolbar
        , ConstraintLayout contentLayout
        , CoordinatorLayout coordinatorLayout
        , Guideline startGuideline
        , Guideline middleGuideline
        , Guideline endGuideline
        , LinearLayout infoLayout
        , Barrier barrier
        , ExpandableTextView bioText
        , AppCompatTextView nameText
        , AppCompatTextView usernameText
        , AppCompatTextView locationText
        , AppCompatTextView statusText
        , AppCompatImageView avatarView
        , LinearLayout actionLayout
        , AppCompatTextView actionText
        , RelationshipButtonView relationshipButton
        , RelativeLayout headerLayout
        , AppCompatImageView coverImage
        , ConstraintLayout statsLayout
        , RelativeLayout footerLayout
        , RecyclerView recyclerView
        , AppCompatTextView firstStatText
        , AppCompatTextView secondStatText
        , AppCompatTextView thirdStatText
        , AppCompatTextView fourthStatText
        , NestedScrollView scrollView
        , AppCompatImageButton backButton
        , FrameLayout frameLayout
        , CustomAnimSwipeRefreshLayout refreshLayout
        , Toolbar toolbar
        , AppCompatImageButton menuButton
        , ToolbarTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        this.infoLayout = infoLayout;
        this.barrier = barrier;
        this.bioText = bioText;
        this.nameText = nameText;
        this.usernameText = usernameText;
        this.locationText = locationText;
        this.statusText = statusText;
        this.avatarView = avatarView;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.relationshipButton = relationshipButton;
        this.headerLayout = headerLayout;
        this.coverImage = coverImage;
        this.statsLayout = statsLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.firstStatText = firstStatText;
        this.secondStatText = secondStatText;
        this.thirdStatText = thirdStatText;
        this.fourthStatText = fourthStatText;
        this.scrollView = scrollView;
        this.backButton = backButton;
        this.frameLayout = frameLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.menuButton = menuButton;
        this.titleText = titleText;
    }
}
