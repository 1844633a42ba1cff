/*
 * Bottom sheet that lists team or player entities in a RecyclerView. The data and the click
 * listener are stored in fields before the sheet is shown. onCreateDialog builds the adapter from
 * them, fills it, logs an analytics screen, and registers a callback that dismisses the fragment
 * when the sheet is hidden. setItemClickListener also forwards to an adapter that already exists,
 * so it can be called before or after the dialog is built.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.dialogs.views.WrapLinearLayoutManager;
import com.obsalor.android.ui.entity.adapters.EntityAdapter;
import com.elrirel.android.models.TeamOrPlayerEntity;

import java.util.ArrayList;

/**
 * BottomSheet for showing a list of teams or players, passing item clicks to the listener.
 */

public class EntityBottomSheet extends BottomSheetDialogFragment {

    /**
     * Starts as an empty list, so a sheet built without setEntities shows no rows. The list lives
     * in a field, not in arguments, so a recreated instance also starts empty.
     */
    private ArrayList<TeamOrPlayerEntity> entities = new ArrayList<>();
    private int entityType;
    private EntityAdapter adapter;
    private EntityAdapter.EntityItemListener itemClickListener;

    public static EntityBottomSheet newInstance(int entityType, ArrayList<TeamOrPlayerEntity> entities) {
        EntityBottomSheet bottomSheet = new EntityBottomSheet();
        bottomSheet.setEntities(entities);
        bottomSheet.setEntityType(entityType);
        return bottomSheet;
    }

    public EntityBottomSheet() { }

    @Override
    public int getTheme() {
        return R.style.ModalBottomSheetDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        Context context = dialog.getContext();
        View view = View.inflate(context, R.layout.coordinator_solid, null);
        // The adapter gets whatever listener is set at this moment, and a later
        // setItemClickListener reaches it through setListener.
        adapter = new EntityAdapter(false, itemClickListener);

        // The category is tracked each time onCreateDialog builds the dialog.
        AnalyticsManager.logScreen(context, AnalyticsManager.Category.TournamentParticipants);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new WrapLinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setItems(entities);

        // setContentView wraps the view in the sheet's container, so view.getParent() is only set
        // after this call.
        dialog.setContentView(view);

        // Dismiss the dialog once the sheet is hidden
        CoordinatorLayout.Behavior layoutParams = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        if (layoutParams != null && layoutParams instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) layoutParams;
            bottomSheetBehavior.addBottomSheetCallback(sheetCallback);
        }
        return dialog;
    }

    public void setItemClickListener(EntityAdapter.EntityItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        if (adapter != null) {
            adapter.setListener(itemClickListener);
        }
    }

    public void setEntities(ArrayList<TeamOrPlayerEntity> entities) {
        this.entities = entities;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    /**
     * Initialized with the instance, so it already exists when onCreateDialog registers it.
     */
    private final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {}

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Only STATE_HIDDEN leads to dismiss(); all other states are ignored.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }
    };
}
