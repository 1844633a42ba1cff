package com.obsalor.android;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.main.activities.MainActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Match screen jobs: a match opened from the calendar. */
@RunWith(RobolectricTestRunner.class)
public class MatchScreenJobsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /** Taps the calendar row showing this text where the row's click handler listens (its match wrapper). */
    private static void openMatchRow(MainActivity main, String text) {
        View row = Ui.waitFor(() -> rowWith(main.getWindow().getDecorView(), text));
        Ui.click(row.findViewById(R.id.match_wrapper));
    }

    private static View rowWith(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (child.findViewById(R.id.match_wrapper) != null && Ui.withText(child, text) != null) return child;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void liveMatchFromTheCalendar() throws Exception {
        MainActivity main = Ui.launch("token-ada");
        Screens.save(main, "match-calendar");
        System.out.println("TEXTS " + Ui.texts(main));
        openMatchRow(main, "North Owls");
        Screens.save(main, "match-live");
        System.out.println("TEXTS " + Ui.texts(main));
    }
}
