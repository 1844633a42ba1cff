/*
 * Handles actions from the relationship bottom sheet opened on another user's profile. Each
 * handled action reads the profile's current user through ProfileFragment's static accessors and
 * returns early without a context or a user. Report shows a toast and sends the report. Block and
 * unblock go through RelationshipHandler; on a non-null status, while the fragment is alive, they
 * write the status to the user, pass the user to the inner fragment and reload the profile with
 * the cache bypassed. Add friend, remove friend and cancel do nothing.
 */
package com.obsalor.android.ui.profile.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.util2.FragmentExtensionsKt;

import com.obsalor.android.ui.dialogs.RelationshipBottomSheet;
import com.elrirel.android.enums.RelationshipStatus;
import com.elrirel.android.handlers.RelationshipHandler;
import com.elrirel.android.models.User;

import kotlin.Unit;

public final class RelationshipListener implements RelationshipBottomSheet.ActionSheetListener {
   final ProfileFragment profile;

   RelationshipListener(ProfileFragment profile) {
      this.profile = profile;
   }

   @Override
   public void onReport() {
      Context context = profile.getSafeContext();
      if (context == null) {
         return;
      }

      User user = ProfileFragment.profileDataOf(profile).getUser();
      if (user == null) {
         return;
      }

      Fragment fragment = this.profile;
      // The toast is formatted with the user's name before RelationshipHandler sends the report.
      String message = fragment.getString(2131953386, user.getName());
      FragmentExtensionsKt.showToast(fragment, message);
      (new RelationshipHandler()).report(context, user);
   }

   @Override
   public void onAddFriend() {
   }

   @Override
   public void onBlock() {
      Context context = profile.getSafeContext();
      if (context == null) {
         return;
      }

      final User user = ProfileFragment.profileDataOf(profile).getUser();
      if (user == null) {
         return;
      }

      (new RelationshipHandler()).block(context, user, (RelationshipStatus status) -> {
         // A reload may have replaced the profile's user while the call ran. Both the user
         // captured before the call and the current one get the new status, and the current one is
         // preferred for the inner fragment.
         if (status != null && profile.isAlive()) {
            user.setRelationshipStatus(status);
            User current = ProfileFragment.profileDataOf(profile).getUser();
            if (current != null) {
               current.setRelationshipStatus(status);
            }

            ProfileInnerFragment innerFragment = ProfileFragment.innerFragmentOf(profile);
            if (innerFragment != null) {
               innerFragment.updateData(new ProfileInnerFragment.DataBindModel(current != null ? current : user), true);
            }

            // Reloading with the cache bypassed brings in the server's view of the user after the
            // block.
            profile.loadProfile(true);
         }

         return Unit.INSTANCE;
      });
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onRemoveFriend() {
   }

   @Override
   public void onUnblock() {
      Context context = profile.getSafeContext();
      if (context == null) {
         return;
      }

      final User user = ProfileFragment.profileDataOf(profile).getUser();
      if (user == null) {
         return;
      }

      (new RelationshipHandler()).unblock(context, user, (RelationshipStatus status) -> {
         // Same steps as onBlock: the status is set on both users, the inner fragment is updated,
         // and the profile reloads bypassing the cache.
         if (status != null && profile.isAlive()) {
            user.setRelationshipStatus(status);
            User current = ProfileFragment.profileDataOf(profile).getUser();
            if (current != null) {
               current.setRelationshipStatus(status);
            }

            ProfileInnerFragment innerFragment = ProfileFragment.innerFragmentOf(profile);
            if (innerFragment != null) {
               innerFragment.updateData(new ProfileInnerFragment.DataBindModel(current != null ? current : user), true);
            }

            profile.loadProfile(true);
         }

         return Unit.INSTANCE;
      });
   }
}
