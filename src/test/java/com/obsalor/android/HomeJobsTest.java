/*
 * Drives home-screen features against the StandIn server: a posted comment completing a quest that
 * the update call then lists, the current period through its view model, the public service
 * messages, and the schedule widget's factory and provider. Each test signs in with its own token
 * before it builds the service, repository or widget it checks. While the update loads, the quest
 * test also hooks the OkHttp client's logger to check that the user's token never reaches the log.
 */
package com.obsalor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.models.PSA;
import com.elrirel.android.models.Period;
import com.elrirel.android.models.match.comments.Comment;
import com.elrirel.android.models.update.Update;
import com.obsalor.android.graphql.type.CommentEntityType;
import com.obsalor.android.utils.viewmodels.Resource;
import com.obsalor.android.widget.StrafeWidgetScheduleProvider;
import com.obsalor.android.widget.WidgetConfigureScheduleActivity;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import app.comments.CommentService;
import app.update.PeriodRepository;
import app.update.PeriodViewModel;
import app.update.UpdateRepository;
import app.widget.ScheduleWidgetViewFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Jobs of the main shell and the home screen: quest notices after a comment, the current period, PSAs, the schedule widget. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    private static Context context() {
        return StandIn.context();
    }

    @Test
    public void aCompletedQuestShowsInTheUpdates() {
        StandIn.signIn("token-bo");
        Await<Comment> posted = new Await<>();
        // The comment on match 503 is what completes the signed-in user's quest, so this post must
        // succeed before the update is loaded.
        new CommentService(context(), CommentEntityType.MATCH).addComment("00000000-0000-4000-8000-000000000503", "First!", posted);
        assertNull(posted.get().error);

        // the request goes with the user's token, which the device log must not show
        Logger okhttp = Logger.getLogger("okhttp3.OkHttpClient");
        // The handler writes formatted log records into this byte buffer, which is searched for
        // the token once loading is done.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        StreamHandler logged = new StreamHandler(log, new SimpleFormatter());
        okhttp.addHandler(logged);
        Await<Update> update = new Await<>();
        new UpdateRepository(context()).loadUpdate(update);
        assertNull(update.get().error);
        // The handler comes off before the checks, and flush pushes any records the StreamHandler
        // still buffers into the byte stream; without the flush, the search could miss them.
        okhttp.removeHandler(logged);
        logged.flush();
        assertFalse("token in the log", log.toString().contains("token-bo"));
        // Exactly one quest is listed, and its id of 1202 marks the quest the comment completed.
        assertEquals(1, update.data.getQuests().size());
        assertEquals(1202, update.data.getQuests().get(0).getId());
    }

    @Test
    public void currentPeriod() {
        StandIn.signIn("token-ada");
        PeriodViewModel model = new PeriodViewModel(new PeriodRepository(context()));
        // refreshPeriod starts the load, and settle then yields the resource that getPeriod holds;
        // it must be DONE with period id 1401.
        model.refreshPeriod();
        Resource<Period> period = OnboardingJobsTest.settle(model.getPeriod());
        assertEquals(Resource.Status.DONE, period.getStatus());
        assertEquals(Integer.valueOf(1401), period.getData().getId());
    }

    @Test
    public void publicServiceMessages() {
        StandIn.signIn("token-ada");
        Await<List<PSA>> psas = new Await<>();
        StrafeApi.fetchPsas(context(), psas);
        assertNull(psas.get().error);
        assertEquals("Welcome", psas.data.get(0).title);
    }

    @Test
    public void scheduleWidgetShowsTodaysMatches() {
        StandIn.signIn("token-ada");
        // the widget provider hands the factory its cached matches as JSON; none are cached yet
        Intent intent = new Intent().putExtra("widget_matches_list", "[]");
        ScheduleWidgetViewFactory factory = new ScheduleWidgetViewFactory(context(), intent);
        // Until onDataSetChanged runs, the count comes only from the intent's empty JSON list, so
        // it starts at 0; the refresh then brings in the two matches.
        assertEquals(0, factory.getCount());
        factory.onDataSetChanged();
        // the live match started 30 min ago and the next starts in 3 h: both are today
        assertEquals(2, factory.getCount());
        assertNotNull(factory.getViewAt(0));
    }

    @Test
    public void aNewScheduleWidgetDrawsInTheDefaultColors() {
        StandIn.signIn("token-ada");
        // a widget just placed has no colors in its options: the provider writes the defaults and draws with them
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context()));
        // Robolectric's shadow creates the widget with this provider and layout and returns the
        // widget's id.
        int id = widgets.createWidget(StrafeWidgetScheduleProvider.class, R.layout.layout_strafe_widget_schedule);
        // The header background is polled until the provider has drawn it, because the draw may
        // come after the widget is created.
        Drawable header = Ui.waitFor(() -> widgets.getViewFor(id).findViewById(R.id.headerLayout).getBackground());
        // The header must be a plain ColorDrawable for this cast, and its colour must equal the
        // configure activity's static bgColor.
        assertEquals(WidgetConfigureScheduleActivity.bgColor, ((ColorDrawable) header).getColor());
    }
}
