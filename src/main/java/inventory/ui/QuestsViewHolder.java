/*
 * Shows a quest list and a box list in one RecyclerView item, fed by two LiveData sources handed
 * in by the caller. onBind attaches the two observers and onUnbind detaches them, and each status
 * update goes through handleQuests or handleBoxes, which switch the recyclers, loading view and
 * error view. Clicking a quest's box or a listed box ends in openBox and startBoxOpening. That
 * path either shows the restricted-user dialog or asks the activity's GearViewModel to open the
 * box, with OpenedBoxDialogCallback and OpenBoxErrorHandler receiving the result. The retry click
 * on the error view refreshes quests and boxes.
 */
package inventory.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.BoxListAdapter;
import adapters2.QuestListAdapter;

import app.extensions.ObjectExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.gear.GearViewModel;
import app.util2.NumberUtils;

import calrivan.RemoteConfigUtils;

import account.CurrentUser;

import ui.dialogs.gears.RestrictedUserDialog;

import com.obsalor.android.R;
import com.obsalor.android.ui.inventory.fragments.sections.InventoryTabBoxesFragment;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.gear.box.Box;
import com.elrirel.android.models.gear.quest.Quest;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * View holder showing the quests and the boxes.
 *
 * <ul>
 * <li><code>{@link QuestsViewHolder#onBind}</code> starts observing the quests and boxes</li>
 * <li><code>{@link QuestsViewHolder#onUnbind}</code> stops observing them</li>
 * </ul>
 */
public final class QuestsViewHolder extends CallbackViewHolder
{
    // observed data
    private final LiveData<Resource<Quest.QuestWrapper>> quests;
    private final LiveData<Resource<List<Box>>> boxes;

    // Quest view elements adapters
    private final RecyclerView questsRecycler;
    private final RecyclerView boxesRecycler;
    private final QuestListAdapter questAdapter;
    private final BoxListAdapter boxAdapter;
    private final AppCompatTextView errorView;
    private final StrafeProgressView questsLoadingView;

    // data observers
    private final Observer<Resource<Quest.QuestWrapper>> questsObserver;
    /**
     * Both observers are created once and kept, so onUnbind removes the very instances onBind
     * registered; freshly built lambdas would not match and would stay attached.
     */
    private final Observer<Resource<List<Box>>> boxesObserver;

    /**
     * The caller owns the two LiveData sources, and the holder only observes them between onBind
     * and onUnbind. At the end of construction the error view's click is wired to
     * ErrorRetryListener.
     */
    public QuestsViewHolder(final ViewGroup vg,
                            final LiveData<Resource<Quest.QuestWrapper>> quests,
                            final LiveData<Resource<List<Box>>> boxes,
                            final Callback callback)
    {
        super(ViewExtensionsKt.inflateView(vg, 2131558732), callback);

        this.quests = quests;
        this.boxes = boxes;

        final Context ctx = itemView.getContext();
        // A tap on a listed box opens it with ignoreCooldown false, unlike a quest's box, which
        // BoxSelectCallback opens with ignoreCooldown true.
        boxAdapter = new BoxListAdapter(ctx, (pos, it) -> {
            openBox(QuestsViewHolder.this, (Box) it, false);
            return Unit.INSTANCE;
        });

        questsObserver = it -> handleQuests(QuestsViewHolder.this, it);
        boxesObserver = it -> handleBoxes(QuestsViewHolder.this, it);

        questAdapter = new QuestListAdapter(new QuestListAdapter.QuestClickListener() {
            @Override
            public void onQuestClick(int index, Quest quest)
            {
                // The quest's box is passed through letIfNotNull to BoxSelectCallback, which opens
                // it with the cooldown ignored.
                ObjectExtensionsKt.letIfNotNull(quest.getBox(), new BoxSelectCallback(QuestsViewHolder.this));
            }
        });

        // view elements

        questsRecycler = itemView.findViewById(R.id.questRecyclerView);
        boxesRecycler = itemView.findViewById(R.id.boxesRecyclerView);
        errorView = itemView.findViewById(R.id.errorView);
        questsLoadingView = itemView.findViewById(R.id.questsLoading);

        // set adapters on recyclers

        // quest

        questsRecycler.setAdapter(questAdapter);
        questsRecycler.setLayoutManager(new LinearLayoutManager(ctx));

        int questItemSpecingPx = NumberUtils.toDp(8, ctx);
        questsRecycler.addItemDecoration(new InventoryTabBoxesFragment.ItemTopSpacingDecoration(questItemSpecingPx));

        questsRecycler.setNestedScrollingEnabled(false);

        // boxes

        boxesRecycler.setAdapter(boxAdapter);
        boxesRecycler.setLayoutManager(new LinearLayoutManager(ctx));

        int boxItemSpacingPx = NumberUtils.toDp(8, ctx);
        boxesRecycler.addItemDecoration(new InventoryTabBoxesFragment.ItemBottomSpacingDecoration(boxItemSpacingPx));

        boxesRecycler.setNestedScrollingEnabled(false);

        // error view retry button

        ViewExtensionsKt.setOnClick(errorView, new ErrorRetryListener(callback));
    }

    /**
     * LOADING shows the spinner only when no quests are cached. Every other listed status, ERROR
     * included, passes the data to showQuests, so an error that still carries data keeps the list
     * and one with null data shows the error view.
     */
    private static final void handleQuests(QuestsViewHolder holder,
                                           Resource<Quest.QuestWrapper> it)
    {
        Resource.Status status = it.getStatus();
        switch (status) {
            case LOADING:
                holder.showQuestsLoading();
                break;
            case LOADING_SINGLE:
            case DONE:
            case ERROR:
                holder.showQuests(it.getData());
                break;
        }
    }

    /**
     * Boxes have no spinner of their own: LOADING goes through showQuestsLoading, which acts only
     * while the quest list is empty. ERROR is not handled here, so the box list stays as it was.
     */
    private static final void handleBoxes(QuestsViewHolder holder,
                                          Resource<List<Box>> it)
    {
        Resource.Status status = it.getStatus();
        switch (status) {
            case LOADING:
                holder.showQuestsLoading();
                break;
            case LOADING_SINGLE:
            case DONE:
                holder.showBoxes(it.getData());
                break;
        }
    }

    /**
     * observeForever is not tied to any lifecycle, so every onBind must be matched by onUnbind, or
     * the holder keeps getting updates after it leaves the screen.
     */
    @Override
    public void onBind()
    {
        quests.observeForever(questsObserver);
        boxes.observeForever(boxesObserver);
    }

    @Override
    public void onUnbind()
    {
        quests.removeObserver(questsObserver);
        boxes.removeObserver(boxesObserver);
    }

    /**
     * Switches to the spinner only if the view model holds no quests; when quests are already
     * cached, a reload keeps them on screen instead of blanking the list.
     */
    private void showQuestsLoading()
    {
        if (!isQuestListEmpty()) {
            return;
        }

        questsRecycler.setVisibility(View.INVISIBLE);
        questsLoadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.INVISIBLE);
    }

    private void showBoxes(List<Box> results)
    {
        // A null or empty list hides the box recycler with GONE so it takes no space, and the
        // adapter keeps its previous list.
        if (results != null && results.size() > 0) {
            boxesRecycler.setVisibility(View.VISIBLE);
            boxAdapter.submitList(results);
        } else {
            boxesRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the list of quests and renders in the recycler view.
     *
     * @param wrapper the new list of quests with data to show
     */
    private void showQuests(Quest.QuestWrapper wrapper)
    {
        // toShow holds the one view to reveal after either branch hides the others; a null
        // wrapper, as sent with an ERROR status that lacks data, picks the error view.
        View toShow;

        if (wrapper != null) {
            questsLoadingView.setVisibility(View.INVISIBLE);
            errorView.setVisibility(View.INVISIBLE);

            toShow = questsRecycler;

            // sort the quests by type
            List<Quest> quests = wrapper.getQuests();
            // The list returned by getQuests is sorted in place by type order, e.g. types with
            // ordinals 2, 0, 1 end up as 0, 1, 2; with zero or one quest there is nothing to sort.
            if (quests.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(quests, new QuestTypeComparator<>());
            }

            questAdapter.submitQuests(wrapper.getQuests(), wrapper.getQuestRules());
        } else {
            // show error view
            questsRecycler.setVisibility(View.INVISIBLE);
            questsLoadingView.setVisibility(View.INVISIBLE);

            toShow = errorView;
        }

        // set the correct one to visible
        toShow.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the quests held by the activity's GearViewModel, not the quests field. A null at any
     * step (activity, view model, LiveData, value, wrapper or list) counts as zero quests and so
     * as empty.
     */
    private boolean isQuestListEmpty()
    {
        final MainActivity activity = getCallback().getMainActivity();
        final GearViewModel model = (activity != null) ? activity.getGearViewModel() : null;

        LiveData data;
        Resource resource;
        Quest.QuestWrapper wrapper;
        List<Quest> questList;
        final int questCount;
        if (model != null && (data = model.getQuests()) != null && (resource = (Resource) data.getValue()) != null
                && (wrapper = (Quest.QuestWrapper) resource.getData()) != null
                && (questList = wrapper.getQuests()) != null) {
            questCount = questList.size();
        } else {
            questCount = 0;
        }

        return (questCount == 0);
    }

    /**
     * Starts opening the given box, or shows the restricted user dialog.
     *
     * @param box the box to open
     */
    private void startBoxOpening(final Box box, boolean ignoreCooldown)
    {
        final Context ctx = itemView.getContext();
        // Both outcomes need a FragmentManager, the restricted dialog directly and the opened-box
        // dialog through OpenedBoxDialogCallback, so nothing happens without one.
        FragmentManager manager = getCallback().getFragmentManager();

        if (manager == null) {
            return;
        }

        MainActivity activity = getCallback().getMainActivity();
        GearViewModel viewModel = activity != null
                ? activity.getGearViewModel()
                : null;

        CurrentUser currentUser = CurrentUser.getCurrentUser(ctx);
        final boolean restricted = RemoteConfigUtils.flags.isRestrictionEnabled();

        // A user is blocked only when the remote restriction flag is on and isGameId1Enabled is
        // false. Otherwise the box is opened if the view model is reachable, and nothing happens
        // if it is not.
        if (!currentUser.isGameId1Enabled() && restricted) {
            RestrictedUserDialog.Companion.newInstance()
                    .show(manager, "restricted_user");
        } else if (viewModel != null) {
            OpenedBoxDialogCallback openedBoxCallback = new OpenedBoxDialogCallback(manager);

            OpenBoxErrorHandler errorHandler = new OpenBoxErrorHandler();

            viewModel.openBox(box, ignoreCooldown, openedBoxCallback, errorHandler);
        }
    }

    /**
     * Failure callback for openBox: as an inner class it can reach getCallback and show the
     * StrafeError on the main activity, if one is still attached.
     */
    private final class OpenBoxErrorHandler
        extends Lambda
        implements kotlin.jvm.functions.Function1
    {
        OpenBoxErrorHandler()
        {
            super(1);
        }

        @Override
        public Object invoke(final Object error)
        {
            final BaseActivity activity = getCallback().getMainActivity();

            if (activity != null) {
                activity.showError((StrafeError) error);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the given box.
     *
     * @param box the box to open
     */
    public static final void openBox(QuestsViewHolder holder, Box it, boolean ignoreCooldown)
    {
        // Static entry point that BoxSelectCallback and the box adapter's click lambda use to
        // reach the private startBoxOpening.
        holder.startBoxOpening(it, ignoreCooldown);
    }

}
