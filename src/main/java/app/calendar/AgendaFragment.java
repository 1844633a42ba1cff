/*
 * Shows two tabbed pages, each a CalendarFragment2 loaded from a different
 * CalendarNetworkRepository path: results and upcoming. onCreateView inflates the layout.
 * onViewCreated then builds an AgendaPagerAdapter on the child fragment manager, sets it on the
 * pager, selects the second page and links the tab layout to the pager. Views are fetched lazily
 * through requireView, so a view getter works only once onCreateView has returned a view.
 * Factory.create builds the fragment with no arguments.
 */
package app.calendar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository;

import java.lang.ref.WeakReference;

import app.base2.BaseScreenFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AgendaFragment extends BaseScreenFragment {
  /**
   * Each view is looked up on first access (the tab layout and the pager again for a new
   * view). That access must come after onCreateView has returned
   * a view, because requireView throws when there is none.
   */
  private final Lazy tabLayout$delegate =
      lookup(new Function0<CustomFontTabLayout>() {
        @Override
        public final CustomFontTabLayout invoke() {
          return (CustomFontTabLayout) requireView().findViewById(2131363922);
        }
      });
  /**
   * A plain kotlin lazy caches its first result, so this view and the three below are found once
   * and the same object is returned afterwards, even if the fragment's view is recreated.
   */
  private final Lazy inflater = 	LazyKt.lazy(new Function0<LinearLayout>() {
    @Override
    public final LinearLayout invoke() {
      return (LinearLayout) requireView().findViewById(2131364047);
    }
  });

  private final Lazy backBtn = LazyKt.lazy(new Function0<AppCompatImageButton>() {
    @Override
    public final AppCompatImageButton invoke() {
      return (AppCompatImageButton) requireView().findViewById(2131364035);
    }
  });

  private final Lazy coordinatorLayout = LazyKt.lazy(new Function0<CoordinatorLayout>() {
    @Override
    public final CoordinatorLayout invoke() {
      return (CoordinatorLayout) requireView().findViewById(2131362390);
    }
  });

  private final Lazy toolbarTitle = LazyKt.lazy(new Function0<ToolbarTextView>() {
    @Override
    public final ToolbarTextView invoke() {
      return (ToolbarTextView) requireView().findViewById(2131364048);
    }
  });

  private final Lazy viewPager$delegate = lookup(new Function0<ViewPager>() {
    @Override
    public final ViewPager invoke() {
      return (ViewPager) requireView().findViewById(2131364245);
    }
  });

  // Pager with two tabs: results first, upcoming second.
  public static final class AgendaPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held weakly so the adapter doesn't keep the context alive; getPageTitle gives null once it
     * has been collected.
     */
    private final WeakReference<Context> contextRef;
    /**
     * Both pages are built up front in the constructor, and getItem hands out these same instances
     * on every call.
     */
    private final CalendarFragment2 resultsFragment;
    private final CalendarFragment2 upcomingFragment;

    public AgendaPagerAdapter(Context context, FragmentManager w_2) {
      super(w_2);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(w_2, "fm");
      this.contextRef = new WeakReference<>(context);
      // The same string resource passed here is the tab title for position 0 in getPageTitle, and
      // the one passed for the upcoming page matches position 1.
      CalendarFragment2 newInstance = CalendarFragment2.newInstance(context.getString(2131951749), CalendarNetworkRepository.Path.Results);
      Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(\n           \u2026ath.Results\n            )");
      this.resultsFragment = newInstance;
      CalendarFragment2 newInstance2 = CalendarFragment2.newInstance(context.getString(2131953654), CalendarNetworkRepository.Path.Upcoming);
      Intrinsics.checkNotNullExpressionValue(newInstance2, "newInstance(\n           \u2026th.Upcoming\n            )");
      this.upcomingFragment = newInstance2;
    }

    @Override
    public int getCount() {
      // Fixed at two; getItem and getPageTitle treat every position other than 0 as the upcoming
      // page.
      return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      Context context = this.contextRef.get();
      if (context != null) {
        return context.getString(position == 0 ? 2131951749 : 2131953654);
      }
      return null;
    }

    @Override
    public CalendarFragment2 getItem(int position) {
      return position == 0 ? this.resultsFragment : this.upcomingFragment;
    }
  };

  /**
   * Single shared factory; the marker argument only selects the public constructor, which
   * delegates to the private one.
   */
  public static final Factory Factory = new Factory(null);

  public static final class Factory {
    private Factory() {
    }

    public Factory(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final AgendaFragment create() {
      return new AgendaFragment();
    }
  }

  private final CustomFontTabLayout getTabLayout() {
    Object value = tabLayout$delegate.getValue();

    // Throws if the view lookup produced null, for example when the id is missing from the
    // inflated layout.
    Intrinsics.checkNotNullExpressionValue(value, "<get-tabLayout>(...)");
    return (CustomFontTabLayout) value;
  }

  private final ViewPager getViewPager() {
    Object value = viewPager$delegate.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-viewPager>(...)");
    return (ViewPager) value;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "view.context");
    FragmentManager childFragmentManager = getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
    // Pages are nested in this fragment through the child fragment manager, so they follow its
    // lifecycle rather than the activity's.
    AgendaPagerAdapter agendaFragment = new AgendaPagerAdapter(context, childFragmentManager);
    ViewPager viewPager = getViewPager();
    viewPager.setAdapter(agendaFragment);
    // Index 1 is the upcoming page, so the screen opens on upcoming rather than results.
    viewPager.setCurrentItem(1);
    // Runs after the adapter is set, so the tab layout is linked to a pager that already has its
    // two pages.
    getTabLayout().setupWithViewPager(viewPager);
  }

  @Override
  public AnalyticsManager.Category getAnalyticsCategory() {
    return AnalyticsManager.Category.Agenda;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "infl");
    // attachToRoot is false because the fragment manager adds the returned view to container
    // itself.
    return inflater.inflate(2131558690, container, false);
  }
}
