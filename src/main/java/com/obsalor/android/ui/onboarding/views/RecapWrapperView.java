/*
 * Shows a recap of the user's onboarding picks in three wrapping lists: sports, teams and players.
 * Callers feed it through the three observers it exposes. Each observer hands the incoming
 * Resource to a static handler, which keeps only the entries whose isSelected() is true and
 * submits that subset to the matching adapter. The constructor inflates the content layout, then
 * onFinishInflate binds a layout manager and an adapter to each RecyclerView, and the handlers and
 * updateVisibility assume that has already run. After a team or player update, updateVisibility
 * hides whichever of those two sections ended up empty.
 */
package com.obsalor.android.ui.onboarding.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import talbelor.GameStickerAdapter;
import talbelor.SportAdapter;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.obsalor.android.R;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.onboarding.SportWithFans;

import app.auth.signup.ResultSource;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RecapWrapperView extends ConstraintLayout {

    /**
     * Teams and players use two separate instances of the same adapter type, so each list keeps
     * its own contents and its own item count for updateVisibility.
     */
    private final SportAdapter sportsAdapter = new SportAdapter();
    private final GameStickerAdapter teamsAdapter = new GameStickerAdapter();
    private final GameStickerAdapter playersAdapter = new GameStickerAdapter();

    /**
     * Assigned in onFinishInflate. Reading one before then throws
     * UninitializedPropertyAccessException, so updateVisibility and the handlers that call it need
     * inflation to be finished.
     */
    private RecyclerView teamsRecyclerView;
    private RecyclerView playersRecyclerView;

    /**
     * Each observer is created once per view and forwards every resource to a static handler,
     * passing this view along. The getters return these same instances, so a caller can later
     * remove exactly the observer it registered.
     */
    private final Observer<Resource<List<SportWithFans>>> sportsObserver = (resource) -> onSportsUpdated(RecapWrapperView.this, resource);
    private final Observer<Resource<List<ResultSource.Selectable>>> playersObserver = (resource) -> onPlayersUpdated(RecapWrapperView.this, resource);
    private final Observer<Resource<List<ResultSource.Selectable>>> teamsObserver = (resource) -> onTeamsUpdated(RecapWrapperView.this, resource);

    public RecapWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the layout's children directly to this view, which is
        // what lets onFinishInflate find the three RecyclerView ids.
        inflate(getContext(), R.layout.fragment_onboarding_recap_content, this);
    }

    public final Observer<Resource<List<ResultSource.Selectable>>> getPlayersObserver() {
        return this.playersObserver;
    }

    public final Observer<Resource<List<SportWithFans>>> getSportsObserver() {
        return this.sportsObserver;
    }

    public final Observer<Resource<List<ResultSource.Selectable>>> getTeamsObserver() {
        return this.teamsObserver;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The sports list is found without a null check, while the teams and players lists are
        // checked and kept in fields for updateVisibility.
        RecyclerView recyclerView
                = findViewById(R.id.sportsRecyclerView);
        View teamsView = findViewById(R.id.teamsRecyclerView);
        Intrinsics.checkNotNullExpressionValue(teamsView, "findViewById(R.id.teamsRecyclerView)");
        this.teamsRecyclerView = (RecyclerView) teamsView;
        View playersView = findViewById(R.id.playersRecyclerView);
        Intrinsics.checkNotNullExpressionValue(playersView, "findViewById(R.id.playersRecyclerView)");
        this.playersRecyclerView = (RecyclerView) playersView;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Each list gets a fresh manager from createLayoutManager, because a RecyclerView layout
        // manager can serve only one RecyclerView; sharing a single instance would make the second
        // setLayoutManager call throw.
        recyclerView.setLayoutManager(this.createLayoutManager(context));
        RecyclerView teams = this.teamsRecyclerView;
        if (teams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("teamsRecyclerView");
            teams = null;
        }
        Context teamsContext = getContext();
        Intrinsics.checkNotNullExpressionValue(teamsContext, "context");
        teams.setLayoutManager(this.createLayoutManager(teamsContext));
        RecyclerView players = this.playersRecyclerView;
        if (players == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playersRecyclerView");
            players = null;
        }
        Context playersContext = getContext();
        Intrinsics.checkNotNullExpressionValue(playersContext, "context");
        players.setLayoutManager(this.createLayoutManager(playersContext));
        // Adapters are attached after the layout managers, and they stay the same for the view's
        // lifetime; later updates only submit new lists to them.
        recyclerView.setAdapter(this.sportsAdapter);
        teams = this.teamsRecyclerView;
        if (teams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("teamsRecyclerView");
            teams = null;
        }
        teams.setAdapter(this.teamsAdapter);
        players = this.playersRecyclerView;
        if (players == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playersRecyclerView");
            players = null;
        }
        players.setAdapter(this.playersAdapter);
    }

    /**
     * Gives all three lists the same Flexbox direction, justification and wrap settings, so they
     * lay out alike. It builds a new instance on every call.
     */
    private final RecyclerView.LayoutManager createLayoutManager(Context context) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(0);
        layoutManager.setJustifyContent(2);
        layoutManager.setFlexWrap(1);
        return layoutManager;
    }

    private static final void onPlayersUpdated(RecapWrapperView wrapperView, Resource it) {
        Intrinsics.checkNotNullParameter(wrapperView, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        List items;
        // A list is submitted only when data is present and the status is DONE. A loading or
        // failed resource leaves the players list and its visibility as they were.
        if (it.getData() != null && it.getStatus() == Resource.Status.DONE) {
            GameStickerAdapter adapter = wrapperView.playersAdapter;
            items = (List) it.getData();
            Iterable source = (Iterable) items;
            Collection destination = new ArrayList();
            // Example: entries A (selected), B (not selected) and C (selected) give the
            // destination list [A, C].
            Iterator iterator = source.iterator();

            // Only the entries the user picked are shown in the recap
            while (iterator.hasNext()) {
                Object element = iterator.next();
                ResultSource.Selectable selectable = (ResultSource.Selectable) element;
                if (selectable.isSelected()) {
                    destination.add(element);
                }
            }

            // The filtered result is copied into a new mutable list, and updateVisibility is
            // passed as the submitList callback instead of being called directly.
            adapter.submitList(CollectionsKt.toMutableList(destination), () -> wrapperView.updateVisibility());
        }

    }

    /**
     * Hides a section's title and list together (GONE) when its adapter's getItemCount() is 0, and
     * shows both otherwise. Both sections are recomputed on every call, whichever list
     * changed. The sports list is never touched here.
     */
    private final void updateVisibility() {
        AppCompatTextView teamTitleTextview = (AppCompatTextView) this.findViewById(R.id.teamsTitleTextview);
        AppCompatTextView playersTitleTextview = (AppCompatTextView) this.findViewById(R.id.playersTitleTextview);
        int teamsVisibility = this.teamsAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE;
        teamTitleTextview.setVisibility(teamsVisibility);
        RecyclerView recyclerView = this.teamsRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("teamsRecyclerView");
            recyclerView = null;
        }

        recyclerView.setVisibility(teamsVisibility);
        int playersVisibility = this.playersAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE;
        playersTitleTextview.setVisibility(playersVisibility);
        recyclerView = this.playersRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playersRecyclerView");
            recyclerView = null;
        }

        recyclerView.setVisibility(playersVisibility);
    }

    /**
     * Unlike the team and player handlers, this one ignores the status: any non-null data is
     * filtered and submitted, and null data submits null to the sports adapter.
     */
    private static final void onSportsUpdated(RecapWrapperView wrapperView, Resource it) {
        Intrinsics.checkNotNullParameter(wrapperView, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");

        Iterable sports = (List) it.getData();
        ArrayList selectedSports;
        if (sports != null) {
            selectedSports = new ArrayList<>();
            for (Object sport : sports) {
                if (((SportWithFans) sport).isSelected()) {
                    selectedSports.add(sport);
                }
            }
        } else {
            selectedSports = null;
        }
        wrapperView.sportsAdapter.submitList(selectedSports);
        // Called right after submitList, but it reads only the teams and players counts, so a
        // sports update just re-applies those two sections' visibility.
        wrapperView.updateVisibility();
    }

    private static final void onTeamsUpdated(RecapWrapperView wrapperView, Resource it) {
        Intrinsics.checkNotNullParameter(wrapperView, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        List items;
        // Same gate and filter as onPlayersUpdated, applied to the teams adapter. Example: [X
        // selected, Y not selected] submits [X], which keeps the teams section visible.
        if (it.getData() != null && it.getStatus() == Resource.Status.DONE) {
            GameStickerAdapter adapter = wrapperView.teamsAdapter;
            items = (List) it.getData();
            Iterable source = (Iterable) items;
            Collection destination = new ArrayList();
            Iterator iterator = source.iterator();

            // Only the entries the user picked are shown in the recap
            while (iterator.hasNext()) {
                Object element = iterator.next();
                ResultSource.Selectable selectable = (ResultSource.Selectable) element;
                if (selectable.isSelected()) {
                    destination.add(element);
                }
            }

            adapter.submitList(CollectionsKt.toMutableList(destination), () -> wrapperView.updateVisibility());
        }

    }
}
