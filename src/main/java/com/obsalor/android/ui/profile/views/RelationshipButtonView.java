/*
 * Shows the relationship control for one user on a profile. That is a single default button for
 * most statuses, an ignore and an accept image button for AWAITINGRESPONSE, and nothing at all for
 * the signed-in user. setRelationshipStatus(User) stores the user and status, redraws through
 * updateButtons, wires the click listeners and registers statusListener with RelationshipHandler,
 * so that outside status changes also redraw the view; onDetachedFromWindow removes that observer.
 * A click either calls RelationshipHandler directly (add friend, accept) or opens a
 * RelationshipBottomSheet whose choices go to ActionSheetCallbacks. The Function1 handler classes
 * in this package then write the resulting status back through the static accessors.
 */
package com.obsalor.android.ui.profile.views;

import account.CurrentUser;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentManager;

import app.fragments.UserMiniFragment;
import app.util.AppUtils;

import com.obsalor.android.ui.dialogs.CreateAccountBottomSheet;
import com.obsalor.android.ui.dialogs.RelationshipBottomSheet;
import com.obsalor.android.ui.profile.fragments.ProfileInnerFragment;
import com.elrirel.android.enums.RelationshipStatus;
import com.elrirel.android.handlers.RelationshipCache;
import com.elrirel.android.handlers.RelationshipHandler;
import com.elrirel.android.models.User;
import com.elrirel.android.views.CloudinaryPreset;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class RelationshipButtonView extends RelativeLayout {
   /**
    * Set only by setRelationshipStatus(User). The click listeners, the observer and the detach
    * cleanup are installed or enabled there, so they only ever see a bound user.
    */
   private User item;
   /**
    * Held weakly, so this view does not keep the manager alive. The action listener quietly does
    * nothing when the reference is unset or has been cleared.
    */
   private WeakReference<FragmentManager> fragmentManagerRef;
   /**
    * May be null. CancelStatusHandler and UnfriendStatusHandler call it after they apply their
    * status.
    */
   private ProfileInnerFragment.ProfileStatusCallback statusChangedCallback;
   private CreateAccountBottomSheet.AccountActionCallback accountActionCallback;
   /**
    * True once an observer has been registered for item. It guards the removal in
    * onDetachedFromWindow.
    */
   private boolean attached;
   /**
    * Starts as NONE. It is overwritten by setStatus, by each rebind, by statusListener and,
    * optimistically, by the accept click.
    */
   private RelationshipStatus status;
   private final RelationshipCache.RelationshipObserver statusListener;
   private final View.OnClickListener addFriendClickListener;
   private final View.OnClickListener actionClickListener;
   private final AppCompatButton defaultButton;
   /**
    * Wired to actionClickListener, which in the AWAITINGRESPONSE state opens the DENY sheet for
    * this button.
    */
   private final AppCompatImageButton ignoreButton;
   /**
    * Wired to addFriendClickListener, not to the action listener.
    */
   private final AppCompatImageButton acceptButton;

   public final RelationshipStatus getStatus() {
      return this.status;
   }

   public final void setStatus(RelationshipStatus status) {
      this.status = status;
   }

   /**
    * These static accessors let the handler classes in this package read private state without any
    * public getters.
    */
   public static final ProfileInnerFragment.ProfileStatusCallback getStatusChangedCallback(RelationshipButtonView view) {
      return view.statusChangedCallback;
   }

   public static final User getItem(RelationshipButtonView view) {
      return view.item;
   }

   public final void setStatusChangedCallback(ProfileInnerFragment.ProfileStatusCallback statusChangedCallback) {
      this.statusChangedCallback = statusChangedCallback;
   }

   public RelationshipButtonView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   @Override
   protected void onDetachedFromWindow() {
      // Removes the observer only when one was registered, so detaching a view that was never
      // bound never reads its null item.
      if (this.attached) {
         RelationshipHandler handler = new RelationshipHandler();
         handler.removeObserver(this.item.getId(), this.statusListener);
      }

      this.attached = false;
      super.onDetachedFromWindow();
   }

   /**
    * The listeners are built before the layout is inflated. The button fields are assigned after
    * inflation, because findViewById needs the inflated children.
    */
   public RelationshipButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.status = RelationshipStatus.NONE;
      // Receives status updates for the shown user
      this.statusListener = newStatus -> {
         this.status = newStatus;
         this.updateButtons();
      };
      // Optimistic accept. The cache and status are set to FRIEND before acceptRequest runs, so if
      // StatusChangeHandler is given FRIEND it sees no change and skips a second redraw. Any other
      // returned status rebinds the view.
      this.addFriendClickListener = clickedView -> {
         Context ctx = clickedView.getContext();
         RelationshipStatus newStatus = RelationshipStatus.FRIEND;
         RelationshipHandler handler = new RelationshipHandler();
         handler.updateStatus(this.item.getId(), newStatus);
         this.status = newStatus;
         handler.acceptRequest(ctx, this.item, new StatusChangeHandler(this));
         this.item.setRelationshipStatus(newStatus);
         this.setRelationshipStatus(this.item);
      };
      // A new handler and callbacks object is made for each click. Without a live fragment manager
      // or a status, the click is ignored.
      this.actionClickListener = clickedView -> {
         Context ctx = clickedView.getContext();
         RelationshipHandler handler = new RelationshipHandler();
         ActionSheetCallbacks actionSheetCallbacks = new ActionSheetCallbacks(this, handler, ctx);
         WeakReference<FragmentManager> ref = this.fragmentManagerRef;
         if (ref == null) {
            return;
         }
         FragmentManager fm = ref.get();
         if (fm == null) {
            return;
         }
         RelationshipStatus current = this.status;
         if (current == null) {
            return;
         }

         RelationshipBottomSheet sheet;
         switch (current) {
            case PENDING:
               sheet = RelationshipBottomSheet.FACTORY.create(this.item.getId(), this.item.getName(), this.item.getPicture(), RelationshipBottomSheet.Type.CANCEL);
               break;
            // The layout is disabled before the decision. The ignore button opens the DENY sheet,
            // a view with the accept id calls acceptRequest directly, and any other clicked view
            // returns without further action.
            case AWAITINGRESPONSE:
               this.setEnabled(false);
               if (!Objects.equals(clickedView, this.findViewById(2131363024))) {
                  if (Objects.equals(clickedView, this.findViewById(2131361813))) {
                     handler.acceptRequest(ctx, this.item, new AcceptStatusHandler(this));
                  }
                  return;
               }
               sheet = RelationshipBottomSheet.FACTORY.create(this.item.getId(), this.item.getName(), this.item.getPicture(), RelationshipBottomSheet.Type.DENY);
               break;
            case FRIEND:
               sheet = RelationshipBottomSheet.FACTORY.create(this.item.getId(), this.item.getName(), this.item.getPicture(), RelationshipBottomSheet.Type.UNFRIEND);
               break;
            case BLOCKED:
               sheet = RelationshipBottomSheet.FACTORY.create(this.item.getId(), this.item.getName(), this.item.getPicture(), RelationshipBottomSheet.Type.UNBLOCK);
               break;
            // Optimistic request. The view is shown as PENDING before addFriend is called, and
            // PendingStatusHandler later applies whatever status addFriend reports.
            case NONE:
               this.setEnabled(false);
               this.item.setRelationshipStatus(RelationshipStatus.PENDING);
               this.setRelationshipStatus(this.item);
               handler.addFriend(ctx, this.item, new PendingStatusHandler(this));
               return;
            default:
               return;
         }
         // Only the PENDING, FRIEND, BLOCKED and ignore-button AWAITINGRESPONSE paths reach this
         // point. Their sheet actions are routed to ActionSheetCallbacks.
         sheet.setListener(actionSheetCallbacks);
         sheet.show(fm, "bottom_sheet_relationship");
      };
      View.inflate(context, 2131559038, this);
      this.defaultButton = (AppCompatButton) this.findViewById(2131362420);
      this.ignoreButton = (AppCompatImageButton) this.findViewById(2131363024);
      this.acceptButton = (AppCompatImageButton) this.findViewById(2131361813);
      // The default button starts styled as for NONE and disabled; updateButtons enables it once a
      // user is bound and the status shows it.
      AppCompatButton button = this.defaultButton;
      button.setText(this.status.text(context));
      button.setTextColor(AppUtils.getColorCompat(context, 2131099729));
      button.setBackground(AppUtils.getDrawableCompat(context, 2131231687));
      // 16 dp and 8 dp are converted to pixels for the horizontal and vertical padding.
      int horizontalPadding = AppUtils.getCachedDpPixels(this.getContext(), 16.0F);
      int verticalPadding = AppUtils.getCachedDpPixels(this.getContext(), 8.0F);
      button.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
      button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
      button.setEnabled(false);
   }

   /**
    * Redraws from item and status, so both must be set first. It returns early if there is no
    * context, and hides the whole view when the bound user is the signed-in user.
    */
   private final void updateButtons() {
      Context ctx = this.getContext();
      if (ctx == null) {
         return;
      }

      if (this.item.getMe()) {
         this.setVisibility(View.GONE);
         return;
      }

      this.setVisibility(View.VISIBLE);
      RelationshipStatus current = this.status;
      if (current != null) {
         // Every status except an incoming request shows the single default button
         boolean showDefault = true;
         // PENDING, FRIEND, BLOCKED and NONE restyle the default button. AWAITINGRESPONSE swaps it
         // for the ignore and accept buttons.
         switch (current) {
            case PENDING:
               this.defaultButton.setBackground(AppUtils.getDrawableCompat(ctx, 2131231689));
               this.defaultButton.setTextColor(AppUtils.getColorCompat(this.getContext(), 2131099887));
               break;
            case AWAITINGRESPONSE:
               this.defaultButton.setVisibility(View.GONE);
               this.ignoreButton.setVisibility(View.VISIBLE);
               this.acceptButton.setVisibility(View.VISIBLE);
               showDefault = false;
               break;
            case FRIEND:
               this.defaultButton.setBackground(AppUtils.getDrawableCompat(ctx, 2131231688));
               this.defaultButton.setTextColor(AppUtils.getColorCompat(this.getContext(), 2131099887));
               break;
            case BLOCKED:
               this.defaultButton.setBackground(AppUtils.getDrawableCompat(ctx, 2131231686));
               this.defaultButton.setTextColor(AppUtils.getColorCompat(ctx, 2131100515));
               break;
            case NONE:
               this.defaultButton.setBackground(AppUtils.getDrawableCompat(ctx, 2131231687));
               this.defaultButton.setTextColor(AppUtils.getColorCompat(this.getContext(), 2131099729));
               break;
            // Any other status leaves the visibility of all three buttons as it was.
            default:
               showDefault = false;
         }

         if (showDefault) {
            this.defaultButton.setEnabled(true);
            this.defaultButton.setVisibility(View.VISIBLE);
            this.ignoreButton.setVisibility(View.GONE);
            this.acceptButton.setVisibility(View.GONE);
         }
      }

      // The label is refreshed even when the default button is hidden. It falls back to "?" when
      // there is no status or no text.
      RelationshipStatus shown = this.status;
      String text;
      if (shown == null || (text = shown.text(ctx)) == null) {
         text = "?";
      }
      this.defaultButton.setText(text);
   }

   public final void setAccountActionCallback(CreateAccountBottomSheet.AccountActionCallback callback) {
      this.accountActionCallback = callback;
   }

   /**
    * Must be called before any click can open a sheet.
    */
   public final void setFragmentManager(FragmentManager fm) {
      this.fragmentManagerRef = new WeakReference<>(fm);
   }

   /**
    * Turns the mini profile into a User and binds it. It returns without binding when there is no
    * signed-in user id, when neither an image nor a zero-state URL exists, or when the status key
    * is unknown. For example, an item with id 42 while the signed-in id is 42 gives isMe true, and
    * updateButtons then hides the view.
    */
   public final void setRelationshipStatus(UserMiniFragment item) {
      Number meIdWrapper = CurrentUser.getInstance(this.getContext()).getUserIdLong();
      if (meIdWrapper == null) {
         return;
      }
      long meId = meIdWrapper.longValue();
      String profilePic = item.getImage();
      if (profilePic == null) {
         profilePic = CloudinaryPreset.Profile256.zeroStateUrl();
         if (profilePic == null) {
            return;
         }
      }

      RelationshipStatus relationshipStatus = RelationshipStatus.Companion.findByKey(item.getRelationshipStatus());
      if (relationshipStatus == null) {
         return;
      }
      long id = item.getId();
      boolean isMe = item.getId() == meId;
      String displayName = item.getDisplayName();
      String username = item.getUsername();
      this.setRelationshipStatus(new User(id, isMe, displayName, username, null, null, profilePic, relationshipStatus, null, null, null, null, null));
   }

   /**
    * item and status are stored before updateButtons, because it reads both. Every call installs
    * the listeners again and adds an observer for the user id.
    */
   public final void setRelationshipStatus(User item) {
      this.item = item;
      this.status = item.getRelationshipStatus();
      this.updateButtons();
      this.defaultButton.setOnClickListener(this.actionClickListener);
      this.ignoreButton.setOnClickListener(this.actionClickListener);
      this.acceptButton.setOnClickListener(this.addFriendClickListener);
      this.attached = true;
      (new RelationshipHandler()).addObserver(item.getId(), this.statusListener);
   }

}
