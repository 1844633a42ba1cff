/*
 * Links a TabLayout and a ViewPager in both directions. When the adapter also implements
 * TabIconProvider, it rebuilds the tabs with tinted icons. setupWithPager registers the
 * pager-to-tabs listener, builds the tabs, then registers the tabs-to-pager listener. Icon colour
 * follows selection through a listener that swaps each icon's colour filter between the given
 * colour and a fixed unselected colour.
 */
package app.match.views2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.AppUtils;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.content.res.AppCompatResources;

public class TabLayoutHelper {
   private static void setupTabIcons(TabLayout tabLayout, int color, PagerAdapter adapter) {
      // Adapters without icons get plain tabs from their page titles, and the colour argument goes
      // unused.
      if (!(adapter instanceof TabLayoutHelper.TabIconProvider)) {
         tabLayout.setTabsFromPagerAdapter(adapter);
      } else {
         int unselectedColor = AppUtils.getColorCompat(tabLayout.getContext(), 2131100586);
         // The tint list maps the first two states to the given colour and the third state to the
         // unselected colour.
         int[][] states = new int[][]{{16842913}, {16842910}, {-16842910}};
         int[] colors = new int[]{color, color, unselectedColor};
         // Selection changes recolour only the icon of the tab involved, by replacing its colour
         // filter.
         tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
               Drawable iconDrawable = tab.getIcon();
               if (iconDrawable != null) {
                  iconDrawable = DrawableCompat.wrap(iconDrawable);
                  iconDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
               }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
               Drawable iconDrawable = tab.getIcon();
               if (iconDrawable != null) {
                  iconDrawable = DrawableCompat.wrap(iconDrawable);
                  iconDrawable.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN);
               }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
         });
         ColorStateList iconTintList = new ColorStateList(states, colors);
         tabLayout.removeAllTabs();

         // Each icon comes from getIconDrawable first and falls back to getIconResId. A page whose
         // icon still resolves to null gets no tab.
         for(int i = 0; i < adapter.getCount(); ++i) {
            Drawable resource = ((TabLayoutHelper.TabIconProvider)adapter).getIconDrawable(i);
            if (resource == null) {
               int iconRes = ((TabLayoutHelper.TabIconProvider)adapter).getIconResId(i);
               resource = AppCompatResources.getDrawable(tabLayout.getContext(), iconRes);
            }

            if (resource != null) {
               resource = DrawableCompat.wrap(resource);
               DrawableCompat.setTintList(resource, iconTintList);
               resource.setTintList(iconTintList);
               resource.setTintMode(PorterDuff.Mode.SRC_IN);
               // Every new icon starts with the unselected colour filter, and only the selection
               // listener switches one to the given colour.
               resource.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN);
               tabLayout.addTab(tabLayout.newTab().setIcon(resource).setText(adapter.getPageTitle(i)));
            }
         }
      }

   }

   public static void setupWithPager(TabLayout tabLayout, int color, ViewPager viewPager) {
      viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
      setupTabIcons(tabLayout, color, viewPager.getAdapter());
      // Registered after the tabs exist, so that selecting a tab moves the pager to that position.
      tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
   }

   public interface TabIconProvider {
      Drawable getIconDrawable(int position);

      int getIconResId(int position);
   }
}
