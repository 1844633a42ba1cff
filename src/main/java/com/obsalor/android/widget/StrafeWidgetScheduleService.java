package com.obsalor.android.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.widget.ScheduleWidgetViewFactory;

/**
 * Supplies the rows of the schedule widget's list. The intent carries the widget's options and
 * its matches as JSON, which the factory reads.
 */
public class StrafeWidgetScheduleService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ScheduleWidgetViewFactory(getApplicationContext(), intent);
    }
}
