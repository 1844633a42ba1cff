/*
 * Holds a dated period with an optional id and optional counters. Factory builds it from JSON,
 * Creator rebuilds it from a Parcel, and writeToParcel writes it back. The Parcel layout must
 * agree between writeToParcel and Creator: the nullable id and counters are each preceded by a
 * presence int. getInterval works out a day count from the start date to today and hands it, with
 * DateOffsetFunction, to ListUtils.mapRange to get date strings.
 */
package com.elrirel.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.JsonKt;
import app.util.Logger;
import com.elrirel.android.utilities.TimeUtils;

import com.google.gson.annotations.SerializedName;

import app.util2.ListUtils;
import app.util2.MissingKeyException;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class Period implements Parcelable {
    @SerializedName("id")
    private final Integer id;
    @SerializedName("start_date")
    private final String startDate;
    @SerializedName("end_date")
    private final String endDate;
    @SerializedName(value = "counters")
    private final PeriodCounters counters;

    /**
     * Parses a yyyyMMdd string in the default locale and in app.util.TimeUtils.defaultZone;
     * getInterval treats a null result as a date that can't be parsed.
     */
    private static Calendar parseDate(String str) {
        return app.util.TimeUtils.parseCalendarWithPattern(str, TimeUtils.FORMAT_yyyyMMdd, Locale.getDefault(), app.util.TimeUtils.defaultZone);
    }

    public final PeriodCounters getCounters() {
        return this.counters;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final Integer getId() {
        return this.id;
    }

    public final List<String> getInterval() {
        // Today goes through the same format and parser as the stored dates, so all three
        // calendars are compared on one footing.
        String todayDate = TimeUtils.getDate(0, TimeUtils.FORMAT_yyyyMMdd);
        Calendar startDateCal = parseDate(this.startDate);
        Calendar endDateCal = parseDate(this.endDate);
        Calendar todayDateCal = parseDate(todayDate);
        // The end date is only checked here to make sure it parses; it plays no part in the length
        // of the list.
        if ((startDateCal == null) || (endDateCal == null) || (todayDateCal == null)) {
            return new ArrayList<>();
        }
        long interval = todayDateCal.getTimeInMillis() - startDateCal.getTimeInMillis();
        // DAYS.convert truncates, so 71 hours gives 2. With a start three days before today,
        // interval is 3 days and diff is 4, one entry per day including the start. A start after
        // today gives 0 or less.
        long diff = TimeUnit.DAYS.convert(interval, TimeUnit.MILLISECONDS) + 1; // include the start date
        return ListUtils.mapRange((int) diff, DateOffsetFunction.INSTANCE);
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Layout: presence int and then id, start, end, then presence int and then the counters
     * payload. Creator reads these back in exactly this order, so any change here must be made
     * there too.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        if (this.id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.id.intValue());
        }
        out.writeString(this.startDate);
        out.writeString(this.endDate);
        PeriodCounters counters = this.counters;
        if (counters == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            counters.writeToParcel(out, flags);
        }

    }

    /**
     * Start and end must be non-null or Intrinsics throws; id and counters may be null.
     */
    public Period(Integer id, String startDate, String endDate, PeriodCounters counters) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.counters = counters;
    }

    /**
     * Builds a Period from JSON; null input gives null.
     */
    public static final class Factory extends Creatable<Period> {

        @Override
        public Period createOptional(JSONObject data) {
            if (data == null) {
                return null;
            }
            try {
                // lets the catch below compile for the exception raised by the JSON helpers
                if (false) {
                    throw (MissingKeyException) null;
                }
                // Any MissingKeyException raised by these JsonKt helpers is logged with its key in
                // the catch below, and the whole period becomes null.
                String startDate = JsonKt.optString(data, "start_date");
                String endDate = JsonKt.optString(data, "end_date");
                Integer id = JsonKt.optInt(data, "id");
                // Counters are built through PeriodCounters.Factory and may be null.
                PeriodCounters counters = (PeriodCounters) JsonKt.optCreated(data, new PeriodCounters.Factory(), null);
                return new Period(id, startDate, endDate, counters);
            } catch (MissingKeyException e) {
                Logger.logErrorMessage("PARSING",
                        "Could not parse " + Period.class + " with key " + e.getKey());
                return null;
            }
        }

        @Override
        public String key() {
            return "period";
        }
    }

    /**
     * Android looks up this public static CREATOR field to rebuild a Period from a Parcel.
     */
    public static final Parcelable.Creator<Period> CREATOR = new Period.Creator();

    public static final class Creator implements Parcelable.Creator<Period> {
        @Override
        public final Period createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, so these inline reads take from the parcel
            // in the order writeToParcel wrote. A zero flag gives a null id or null counters
            // without reading a payload.
            return new Period(
                    in.readInt() == 0 ? null : in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : PeriodCounters.CREATOR.createFromParcel(in)
            );
        }

        @Override
        public final Period[] newArray(int size) {
            return new Period[size];
        }
    }
}
