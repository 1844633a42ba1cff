/*
 * Receives the choices made in the RelationshipBottomSheet that RelationshipButtonView opens, and
 * forwards each one to a RelationshipHandler call for the view's bound user, using the clicked
 * view's context. Each call that changes status first disables the view, then passes a handler
 * that writes the returned status back: cancel passes BlockStatusHandler, deny passes
 * UnblockStatusHandler, remove friend passes UnfriendStatusHandler, and unblock passes
 * CancelStatusHandler. Report shows a toast and passes no status handler, and dismiss does
 * nothing.
 */
package com.obsalor.android.ui.profile.views;

import android.content.Context;
import android.widget.Toast;

import com.obsalor.android.ui.dialogs.RelationshipBottomSheet;
import com.elrirel.android.handlers.RelationshipHandler;

public final class ActionSheetCallbacks implements RelationshipBottomSheet.ActionSheetListener {
   final RelationshipButtonView view;
   final RelationshipHandler handler;
   final Context context;

   @Override
   public void onCancelRequest() {
      this.view.setEnabled(false);
      this.handler.cancelRequest(this.context, RelationshipButtonView.getItem(this.view), new BlockStatusHandler(this.view));
   }

   @Override
   public void onDenyRequest() {
      this.view.setEnabled(false);
      this.handler.denyRequest(this.context, RelationshipButtonView.getItem(this.view), new UnblockStatusHandler(this.view));
   }

   @Override
   public void onRemoveFriend() {
      this.view.setEnabled(false);
      this.handler.removeFriend(this.context, RelationshipButtonView.getItem(this.view), new UnfriendStatusHandler(this.view));
   }

   @Override
   public void onReport() {
      Context ctx = this.context;
      // The user's name is the single format argument for the toast's string resource.
      Object[] args = new Object[]{RelationshipButtonView.getItem(this.view).getName()};
      Toast.makeText(ctx, ctx.getString(2131953386, args), Toast.LENGTH_LONG).show();
      this.handler.report(this.context, RelationshipButtonView.getItem(this.view));
   }

   @Override
   public void onDismiss() {
   }

   @Override
   public void onUnblock() {
      this.view.setEnabled(false);
      this.handler.unblock(this.context, RelationshipButtonView.getItem(this.view), new CancelStatusHandler(this.view));
   }

   ActionSheetCallbacks(RelationshipButtonView view, RelationshipHandler handler, Context context) {
      this.view = view;
      this.handler = handler;
      this.context = context;
   }
}
