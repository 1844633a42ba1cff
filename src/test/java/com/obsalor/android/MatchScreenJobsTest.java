package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.match.views.MatchHeaderView;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Match screen jobs: a live and an upcoming match opened from the calendar, and what the user does there. */
@RunWith(RobolectricTestRunner.class)
public class MatchScreenJobsTest {
    private static final int LIVE = 0;

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /** Taps the calendar's n-th match row where the row's click handler listens (its match wrapper). */
    private static MatchHeaderView openMatch(MainActivity main, int n) {
        View row = Ui.waitFor(() -> {
            Ui.texts(main); // lays the window out, so the list has its rows
            List<View> rows = matchRows(main.getWindow().getDecorView(), new java.util.ArrayList<>());
            return rows.size() > n ? rows.get(n) : null;
        });
        Ui.click(row.findViewById(R.id.match_wrapper));
        return Ui.waitFor(() -> {
            MatchHeaderView header = main.findViewById(R.id.match_header);
            return header != null && header.isShown() ? header : null;
        });
    }

    private static List<View> matchRows(View view, List<View> rows) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.match_wrapper) != null) rows.add(list.getChildAt(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) matchRows(((ViewGroup) view).getChildAt(i), rows);
        }
        return rows;
    }

    /** Taps a tab of the match page (0 overview, 1 head-to-head, 2 standings, 3 video, 4 comments). */
    private static void tab(MainActivity main, MatchHeaderView header, int index) {
        Ui.click(header.getTabLayout().getTabAt(index).view);
        assertEquals(index, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** The visible view with this id (lists may hold several). */
    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(MainActivity main, String text) {
        return Ui.texts(main).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void liveMatchShowsHeaderAndModules() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        MatchHeaderView header = openMatch(main, LIVE);
        Ui.waitFor(() -> shows(main, "Harbor Cup"));
        List<String> texts = Screens.save(main, "match-live");
        assertTrue(texts.toString(), texts.contains("North Owls"));
        assertTrue(texts.toString(), texts.contains("Iron Foxes"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.replace(" ", "").equals("1-0")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Harbor Cup")));
        assertNotNull(header);
    }
}
