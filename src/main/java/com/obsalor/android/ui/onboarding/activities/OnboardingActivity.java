/*
 * Hosts onboarding as two pages in one container: a welcome fragment and a pager fragment. It
 * switches between them by hiding and showing fragments found by tag. The view models are created
 * in onCreate. The onboarding view model holds the avatar, which the photo callback writes, and
 * the sports and selection lists, which the analytics step reads when onboarding ends. Both
 * completeOnboarding and a signed-in activity result end through finishWithResult. Back presses
 * and activity results are first offered to the pager fragment when one is attached.
 */
package com.obsalor.android.ui.onboarding.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import app.ads.AdLoader;
import app.ads.ApiRepository;
import app.ads2.AdViewModel;
import app.onboarding.OnboardingPagerFragment;
import app.onboarding.WelcomeFragment;
import app.onboarding2.OnboardingViewModel;
import app.preferences.SharedPreferencesHandler;
import app.util.Logger;
import app.util.PairList;
import app.util2.ListUtils;

import calrivan.MediaUtils;
import calrivan.RemoteConfigUtils;

import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.EventProperty;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.onboarding.SportWithFans;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class OnboardingActivity extends BaseActivity {
   /**
    * Exposes newIntent, which builds the intent for starting this activity.
    */
   public static final Companion companion = new Companion();
   /**
    * 0 while the welcome fragment is shown and 1 while the pager is shown. Only showPage writes
    * it, and both back handlers branch on it.
    */
   private int currentPage;
   /**
    * Set in onCreate and read by the photo callback and the analytics step, so it is null before
    * onCreate.
    */
   public OnboardingViewModel viewModel;
   public AdViewModel dataViewModel;
   /**
    * Passed to handleActivityResult. A non-null file becomes a DONE resource holding the file path
    * as a Uri. A null file or a failure both become ERROR with no data.
    */
   private final PhotoCallback resultCallback = new PhotoCallback() {
      @Override
      public void onSuccess(File file) {
         // 4 is the default-argument mask: the third constructor argument keeps its default
         if (file != null) {
            OnboardingActivity.this.getViewModel().getAvatar().postValue(new Resource(Resource.Status.DONE, Uri.parse(file.getAbsolutePath()), null, 4, null));
         } else {
            OnboardingActivity.this.getViewModel().getAvatar().postValue(new Resource(Resource.Status.ERROR, null, null, 4, null));
         }

      }

      @Override
      public void onFailure() {
         OnboardingActivity.this.getViewModel().getAvatar().postValue(new Resource(Resource.Status.ERROR, null, null, 4, null));
      }
   };

   /**
    * The extra stores the enum ordinal, so the declaration order of OnboardingState decides what a
    * receiver reads back. Analytics are sent before finish(), while the view model values are
    * still in place.
    */
   private final void finishWithResult(OnboardingState state) {
      Intent intent = new Intent();
      intent.putExtra("OnboardingState", state.ordinal());
      this.sendOnboardingAnalytics(state);
      this.setResult(Activity.RESULT_OK, intent);
      this.finish();
   }

   /**
    * Does nothing unless isActive() is true. Fragments are reused by tag and created only when not
    * found, so the pager keeps its state across switches. For example, going from 0 to 1 hides
    * "splash" and then adds or shows "wrapper".
    */
   private final void showPage(int page) {
      if (this.isActive()) {
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         Fragment activeFragment = null;
         // The outgoing fragment is found from the old currentPage, so this lookup must come
         // before currentPage is overwritten.
         if (this.currentPage == 0) {
            activeFragment = fragmentManager.findFragmentByTag("splash");
         } else {
            activeFragment = fragmentManager.findFragmentByTag("wrapper");
         }

         this.currentPage = page;
         Fragment fragment;
         String tag;
         if (page == 0) {
            fragment = fragmentManager.findFragmentByTag("splash");
            if (fragment == null) {
               fragment = WelcomeFragment.Companion.create();
            }

            tag = "splash";
         } else {
            fragment = fragmentManager.findFragmentByTag("wrapper");
            if (fragment == null) {
               fragment = new OnboardingPagerFragment();
            }

            tag = "wrapper";
         }

         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         if (activeFragment != null && activeFragment.isAdded()) {
            transaction.hide(activeFragment);
         }

         // A fragment is added only once; later switches just hide and show it.
         if (!fragment.isAdded()) {
            transaction.add(2131362379, fragment, tag);
         }

         transaction.show(fragment);
         // Commits synchronously, so the fragment is in place when this returns, and does not
         // throw if state was already saved.
         transaction.commitNowAllowingStateLoss();
      }
   }

   /**
    * Sends nothing for AlreadyDone, or when the sports resource or its data is null. A null entity
    * list counts as 0. The same properties are sent twice: once as an array to the static tracker
    * and once as name/value pairs to the instance.
    */
   private final void sendOnboardingAnalytics(OnboardingState state) {
      if (state != OnboardingState.AlreadyDone) {
         AnalyticsManager.Action push = AnalyticsManager.Action.Push;
         ArrayList dimensions = new ArrayList();
         Resource<List<SportWithFans>> teamResource = (Resource) this.getViewModel().getSports().getValue();
         if (teamResource != null) {
            List<SportWithFans> selectionList = teamResource.getData();
            if (selectionList != null) {
               // Sized to the list; the 10 only applies to iterables that are not collections.
               Collection<String> sportNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectionList, 10));

               for (SportWithFans sportWithFans : selectionList) {
                  String sportName = sportWithFans.getSport().name();
                  Locale locale = Locale.getDefault();
                  // Uses the device locale, so the result can vary by language; for example, a
                  // sport named FOOTBALL gives "football".
                  String lowerCaseName = sportName.toLowerCase(locale);
                  sportNames.add(lowerCaseName);
               }

               ArrayList selectedGames = ListUtils.toArrayList(sportNames);
               if (selectedGames != null) {
                  Resource<List<?>> mergedResource = (Resource) this.getViewModel().getMergedEntities().getValue();
                  List<?> mergedList;
                  int preselectedPlayerCount;
                  // The merged and combined lists give the preselected counts, while the pending
                  // and selected lists give the chosen counts.
                  if (mergedResource != null && (mergedList = mergedResource.getData()) != null) {
                     preselectedPlayerCount = mergedList.size();
                  } else {
                     preselectedPlayerCount = 0;
                  }

                  List<?> pendingList = (List) this.getViewModel().getPendingSelection().getValue();
                  int selectedPlayerCount = pendingList != null ? pendingList.size() : 0;
                  Resource<List<?>> combinedResource = (Resource) this.getViewModel().getCombinedEntities().getValue();
                  List<?> combinedList;
                  int preselectedTeamCount;
                  if (combinedResource != null && (combinedList = combinedResource.getData()) != null) {
                     preselectedTeamCount = combinedList.size();
                  } else {
                     preselectedTeamCount = 0;
                  }

                  List<?> selectedList = (List) this.getViewModel().getSelectedEntityList().getValue();
                  int selectedTeamCount = selectedList != null ? selectedList.size() : 0;
                  dimensions.add(new EventProperty("selected_games", selectedGames));
                  dimensions.add(new EventProperty("preselected_player_count", preselectedPlayerCount));
                  dimensions.add(new EventProperty("selected_player_count", selectedPlayerCount));
                  dimensions.add(new EventProperty("preselected_team_count", preselectedTeamCount));
                  dimensions.add(new EventProperty("selected_team_count", selectedTeamCount));
                  AnalyticsManager.Category cat;
                  AnalyticsManager.CompletionMethod method;
                  AnalyticsManager.Label action;
                  // SignedIn is filed under OnboardingIntro, and CreatedAccount and Later under
                  // OnboardingAccount. Each adds a completion_method property. Any other state
                  // returns here without sending.
                  switch (state) {
                  case SignedIn:
                     action = AnalyticsManager.Label.OnboardingCompleted;
                     cat = AnalyticsManager.Category.OnboardingIntro;
                     method = AnalyticsManager.CompletionMethod.SignedIn;
                     dimensions.add(new EventProperty("completion_method", method.getName()));
                     break;
                  case CreatedAccount:
                     action = AnalyticsManager.Label.OnboardingCompleted;
                     cat = AnalyticsManager.Category.OnboardingAccount;
                     method = AnalyticsManager.CompletionMethod.CreatedAccount;
                     dimensions.add(new EventProperty("completion_method", method.getName()));
                     break;
                  case Later:
                     action = AnalyticsManager.Label.OnboardingCompleted;
                     cat = AnalyticsManager.Category.OnboardingAccount;
                     method = AnalyticsManager.CompletionMethod.Later;
                     dimensions.add(new EventProperty("completion_method", method.getName()));
                     break;
                  default:
                     return;
                  }

                  // Copies each property into both the array and the pair list in the same order,
                  // so both events carry identical data.
                  EventProperty[] properties = new EventProperty[dimensions.size()];
                  PairList<String, String> props = new PairList<>();
                  int dimensionCount = dimensions.size();

                  for (int i = 0; i < dimensionCount; ++i) {
                     Object entry = dimensions.get(i);
                     EventProperty item = (EventProperty) entry;
                     properties[i] = item;
                     props.addPair(item.name, item.value);
                  }

                  AnalyticsManager.trackEventWithProperties(this, cat, push, action, properties);
                  AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
                  analyticsManager.trackEvent(this, cat, push, action, props);
               }
            }
         }

      }
   }

   /**
    * Public entry that ends onboarding with the given state, sending analytics and returning the
    * result.
    */
   public final void completeOnboarding(OnboardingState state) {
      this.finishWithResult(state);
   }

   public final void showWrapper() {
      this.showPage(1);
   }

   /**
    * From the pager page, returns to the welcome page. Otherwise it calls the superclass directly,
    * so this class's onBackPressed override is not entered again.
    */
   public final void handleBack() {
      if (this.currentPage == 1) {
         this.showPage(0);
      } else {
         super.onBackPressed();
      }

   }

   public final OnboardingViewModel getViewModel() {
      return this.viewModel;
   }

   public final void setDataViewModel(AdViewModel model) {
      this.dataViewModel = model;
   }

   public final void setViewModel(OnboardingViewModel model) {
      this.viewModel = model;
   }

   /**
    * A result other than 0 (PERMISSION_GRANTED) requests READ_EXTERNAL_STORAGE with code 1337, and
    * onRequestPermissionsResult then opens the picker. When already granted, the picker opens at
    * once.
    */
   @Override
   public void checkStoragePermissions() {
      Logger.logDebug(this.getLogTag(), "Checking permissions..");
      if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
         Logger.logDebug(this.getLogTag(), "permissions not granted..");
         ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1337);
      } else {
         Logger.logDebug(this.getLogTag(), "permissions granted!");
         MediaUtils.pickImage(this);
      }

   }

   /**
    * The pager fragment sees every result first. The shared handler then runs with resultCallback,
    * which fills the avatar. Request 1340 with result code 2 or 3 ends onboarding as SignedIn.
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Fragment wrapperFragment = fragmentManager.findFragmentByTag("wrapper");
      OnboardingPagerFragment pagerFragment;
      if (wrapperFragment instanceof OnboardingPagerFragment) {
         pagerFragment = (OnboardingPagerFragment) wrapperFragment;
      } else {
         pagerFragment = null;
      }

      if (pagerFragment != null) {
         pagerFragment.forwardActivityResult(requestCode, resultCode, data);
      }

      this.handleActivityResult(requestCode, resultCode, data, this.resultCallback, null);
      if (requestCode == 1340 && (resultCode == 2 || resultCode == 3)) {
         this.finishWithResult(OnboardingState.SignedIn);
      }

   }

   /**
    * While the photo editor is shown, back clears that flag and uses the superclass behaviour. On
    * the pager page, back is given to the pager to move to its previous page. On the welcome page
    * it goes through handleBack.
    */
   @Override
   public void onBackPressed() {
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      if (this.photoEditorShown) {
         this.photoEditorShown = false;
         super.onBackPressed();
      } else {
         Fragment wrapperFragment = fragmentManager.findFragmentByTag("wrapper");
         OnboardingPagerFragment pagerFragment;
         if (wrapperFragment instanceof OnboardingPagerFragment) {
            pagerFragment = (OnboardingPagerFragment) wrapperFragment;
         } else {
            pagerFragment = null;
         }

         if (this.currentPage == 1) {
            if (pagerFragment != null) {
               pagerFragment.goToPreviousPage();
            }
         } else {
            this.handleBack();
         }

      }
   }

   /**
    * Locks the screen to portrait (orientation 1). ViewModelProviders returns the same view model
    * instances after a configuration change, so the factories run only for the first creation.
    * Always starts on the welcome page.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558436);
      this.setRequestedOrientation(1);
      RemoteConfigUtils.flags.fetchRemoteConfig();
      ApiRepository repositoryWithPlayBillingAndTrackerQQ = new ApiRepository(this);
      this.setViewModel(ViewModelProviders.of(this, new OnboardingViewModel.Factory(repositoryWithPlayBillingAndTrackerQQ)).get(OnboardingViewModel.class));
      Context applicationContext = this.getApplicationContext();
      AdLoader adLoader = new AdLoader(applicationContext);
      this.setDataViewModel(ViewModelProviders.of(this, new AdViewModel.AdViewModelFactory(adLoader)).get(AdViewModel.class));
      SharedPreferencesHandler.setRussianFeedNews(this, true);
      this.showPage(0);
   }

   /**
    * Opens the picker only for request 1337 with a first grant result of 0. A denial, or an empty
    * result array, does nothing.
    */
   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Logger.logDebug(this.getLogTag(), "onRequestPermissionsResult: " + requestCode + ", " + Arrays.toString(grantResults));
      if (requestCode == 1337 && grantResults.length != 0 && grantResults[0] == 0) {
         MediaUtils.pickImage(this);
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public final Intent newIntent(Context context) {
         return new Intent(context, OnboardingActivity.class);
      }
   }

   /**
    * Only the ordinal crosses the activity boundary. AlreadyDone sends no analytics; each of the
    * other three sets its own completion_method.
    */
   public enum OnboardingState {
      AlreadyDone,
      CreatedAccount,
      SignedIn,
      Later
   }
}
