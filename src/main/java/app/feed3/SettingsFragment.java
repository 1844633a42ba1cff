/*
 * Lists one switch per feed-language setting of the user, each followed by a divider. A toggle
 * goes to onSettingToggled, which rebuilds the settings list from the switches and refuses to turn
 * off the last enabled setting. Accepted changes are applied at once and sent through
 * CurrentUser.updateSettingAndSave. SettingUpdateCallback reports the result and uses the static
 * accessors to reach user, callback and refreshViews. newInstance must set user and callback
 * before the fragment is shown.
 */
package app.feed3;

import account.CurrentUser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.base2.BaseScreenFragment;
import app.ui.switches.SwitchView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.match.views.DividerView;
import com.obsalor.android.utils.SnackBarType;
import com.elrirel.android.models.Setting;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;

@SuppressLint({"ValidFragment"})
public final class SettingsFragment extends BaseScreenFragment {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   // Looks up the holder on first use; requireView throws if this happens before the view exists.
   private final Lazy feedLanguageHolder$delegate;
   private final ArrayList<SwitchView> settingViews;
   private final ArrayList<Setting> settings;
   private final SwitchView.ToggleCallback settingChangeListener;
   private CurrentUser user;
   private SwitchView.ToggleCallback callback;

   public SettingsFragment() {
      final class LanguageHolderProvider extends Lambda<LinearLayout> implements Function0<LinearLayout> {
         LanguageHolderProvider() {
            super(0);
         }

         @Override
         public final LinearLayout invoke() {
            View root = SettingsFragment.this.requireView();
            return (LinearLayout)root.findViewById(2131362618);
         }
      }
      this.feedLanguageHolder$delegate = lookup(new LanguageHolderProvider());
      this.settingViews = new ArrayList<>();
      this.settings = new ArrayList<>();
      SettingsFragment fragment = this;
      this.settingChangeListener = (view, setting, value) -> {
         onSettingToggled(fragment, view, setting, value);
      };
   }

   // Returns true when any setting other than the one with the same key is on; null returns false.
   // Example: with A on and B off, toggling A skips A by key and finds B off, so the result is
   // false.
   private final boolean hasOtherEnabledSetting(Setting setting) {
      if (setting != null) {
         Iterator<Setting> iterator = this.settings.iterator();

         Setting other;
         do {
            if (!iterator.hasNext()) {
               return false;
            }

            other = iterator.next();
         } while(!other.value || Intrinsics.areEqual(other.key, setting.key));

         return true;
      } else {
         return false;
      }
   }

   private final LinearLayout getFeedLanguageHolder() {
      Object value = this.feedLanguageHolder$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-feedLanguageHolder>(...)");
      return (LinearLayout)value;
   }

   private final void refreshViews() {
      Iterator<SwitchView> iterator = this.settingViews.iterator();

      while(iterator.hasNext()) {
         SwitchView switchView = iterator.next();
         switchView.bindViews();
      }

   }

   // Prefers the switch's own Setting and falls back to a lookup by key; settings that are not
   // found are left out, so this list can be shorter than settingViews.
   private final void reloadSettings(Context context) {
      this.settings.clear();
      Iterator<SwitchView> iterator = this.settingViews.iterator();

      while(iterator.hasNext()) {
         SwitchView switchView = iterator.next();
         Setting viewSetting = switchView.getSetting();
         Setting setting;
         if (viewSetting != null) {
            setting = viewSetting;
         } else {
            setting = CurrentUser.getInstance(context).findSetting(switchView.getSettingsKey());
         }

         if (setting != null) {
            this.settings.add(setting);
         }
      }

   }

   // The setting list is refreshed first, so the "other enabled" check sees current values. With
   // no activity, the toggle is ignored.
   private static final void onSettingToggled(SettingsFragment fragment, SwitchView view, Setting setting, boolean enabled) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(setting, "setting");
      BaseActivity activity = fragment.getBaseActivity();
      if (activity != null) {
         Context ctx = view.getContext();
         Intrinsics.checkNotNullExpressionValue(ctx, "view.context");
         fragment.reloadSettings(ctx);
         boolean hasOther = fragment.hasOtherEnabledSetting(setting);
         CurrentUser user;
         // Example: with only A on, turning A off gives enabled false and hasOther false. The
         // switch is set back on and an alert is shown instead.
         if (enabled || hasOther) {
            // The value is applied before the server answers; SettingUpdateCallback reverts it on
            // failure.
            setting.value = enabled;
            user = fragment.user;
            if (user == null) {
               Intrinsics.throwUninitializedPropertyAccessException("user");
               user = null;
            }

            user.updateSettingAndSave(view.getContext(), setting, true, new SettingUpdateCallback(fragment, view, setting, enabled, hasOther));
            user = fragment.user;
            if (user == null) {
               Intrinsics.throwUninitializedPropertyAccessException("user");
               user = null;
            }

            user.save(view.getContext());
         } else {
            view.setChecked(true);
            activity.showSnackBarResource(2131953440, SnackBarType.Alert);
         }
      }

   }

   public static final SwitchView.ToggleCallback getCallback(SettingsFragment fragment) {
      return fragment.callback;
   }

   public static final CurrentUser getUser(SettingsFragment fragment) {
      return fragment.user;
   }

   public static final void refreshAll(SettingsFragment fragment) {
      fragment.refreshViews();
   }

   public static final void setCallback(SettingsFragment fragment, SwitchView.ToggleCallback callback) {
      fragment.callback = callback;
   }

   public static final void setUser(SettingsFragment fragment, CurrentUser user) {
      fragment.user = user;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Context ctx = view.getContext();
      // Without a user from newInstance, the shared instance is used and stored for the callbacks.
      CurrentUser currentUser = this.user;
      if (currentUser == null) {
         currentUser = CurrentUser.getInstance(ctx);
         this.user = currentUser;
      }

      // The list is rebuilt from scratch on each view creation, so it holds only switches made
      // below.
      this.settingViews.clear();

      for (Setting setting : currentUser.getFeedLanguageSettings()) {
         String title = setting.getTitle(ctx);
         String subTitle = setting.getSubTitle(ctx);
         String key = setting.key;
         SwitchView switchView = new SwitchView(ctx, title, subTitle, key);
         switchView.setCallback(this.settingChangeListener);
         LinearLayout holder = this.getFeedLanguageHolder();
         holder.addView(switchView);
         Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
         holder.addView(new DividerView(ctx, Boolean.FALSE));
         this.settingViews.add(switchView);
      }

      Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
      // Runs after every switch exists, so settings matches the switches shown.
      this.reloadSettings(ctx);
   }

   @Override
   public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(infl, "infl");
      return infl.inflate(2131558440, container, false);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Both arguments must be non-null; the callback later hears only toggles that the server
       * accepted.
       */
      public final SettingsFragment newInstance(CurrentUser user, SwitchView.ToggleCallback callback) {
         Intrinsics.checkNotNullParameter(user, "user");
         Intrinsics.checkNotNullParameter(callback, "callback");
         SettingsFragment fragment = new SettingsFragment();
         SettingsFragment.setUser(fragment, user);
         SettingsFragment.setCallback(fragment, callback);
         return fragment;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
