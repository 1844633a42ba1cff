/*
 * Checks how StrafeError turns server error codes, JSON bodies, JSON arrays and thrown exceptions
 * into its enum constants. It runs under Robolectric so the Android org.json classes behave as on
 * a device.
 */
package com.elrirel.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.io.IOException;
import java.net.ConnectException;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How server error codes and failures become StrafeErrors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain app: these rules need none of the app's start-up
public class StrafeErrorTest {

    @Test
    public void serverCodesMapExactly() throws Exception {
        // Four lookup paths reach the same table: a JSON string with a second string argument, a
        // parsed JSONObject, a raw key (which may contain spaces), and get with an int and a key.
        assertSame(StrafeError.InvalidAccessToken, StrafeError.fromJSON("{\"code\":\"INVALID_ACCESS_TOKEN\"}", "t"));
        assertSame(StrafeError.CoinsNotEnough, StrafeError.fromJSON(new JSONObject("{\"code\":\"SHOP_NOT_ENOUGH_GG\"}")));
        assertSame(StrafeError.RequestEntityTooLarge, StrafeError.getEnumByString("REQUEST ENTITY TOO LARGE"));
        assertSame(StrafeError.AlreadyVoted, StrafeError.get(0, "ALREADY_VOTED"));
        // exact, case-sensitive keys; unknown, missing or malformed input gives no error constant
        assertNull(StrafeError.getEnumByString("invalid_access_token"));
        // This passes under exact matching because the lower-case time_out is itself a key for
        // TimeOut.
        assertSame(StrafeError.TimeOut, StrafeError.getEnumByString("time_out"));
        assertNull(StrafeError.fromJSON("{\"code\":\"SOMETHING_NEW\"}", "t"));
        assertNull(StrafeError.fromJSON(new JSONObject("{\"message\":\"x\"}")));
        // A body that is not JSON must give null rather than throw.
        assertNull(StrafeError.fromJSON("not json", "t"));
        assertNull(StrafeError.fromJSON((JSONObject) null));
        assertNull(StrafeError.get(0, null));
        // one entry per element, null for non-objects and unknown codes
        JSONArray errors = new JSONArray("[{\"code\":\"NOT_FOUND\"},\"text\",{\"code\":\"NOPE\"},{\"code\":\"GEAR_BROKEN\"}]");
        // The result keeps one slot per input element, so four elements give four entries, with
        // nulls at positions 1 and 2.
        assertEquals(Arrays.asList(StrafeError.NotFound, null, null, StrafeError.GearBroken), StrafeError.fromJSON(errors, "t"));
        // A null array gives null, not an empty list.
        assertNull(StrafeError.fromJSON((JSONArray) null, "t"));
    }

    @Test
    public void failuresMapToTimeOutOrUnknown() {
        ConnectException refused = new ConnectException("refused");
        assertSame(StrafeError.TimeOut, StrafeError.get(refused));
        // The exception is stored on the single TimeOut constant that every caller shares.
        assertSame(refused, StrafeError.TimeOut.exception);
        IOException broken = new IOException("broken");
        // A plain IOException, unlike a ConnectException, maps to UnknownError.
        assertSame(StrafeError.UnknownError, StrafeError.get(broken));
        assertSame(broken, StrafeError.UnknownError.exception);
    }
}
