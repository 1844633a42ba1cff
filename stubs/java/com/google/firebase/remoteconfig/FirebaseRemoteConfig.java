// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not
// served by the registry). There is no remote backend: values are the in-app defaults given to
// setDefaultsAsync (an XML <defaultsMap> resource) and fetch() succeeds with nothing new, so
// activate() makes the defaults the active values.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the defaults and the active values in two in-memory maps; unlike the Firebase library,
 * getInstance needs no initialised FirebaseApp, fetch never contacts a server, and
 * fetchAndActivate only copies the defaults into the active values.
 */
public class FirebaseRemoteConfig {

    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;
    private static Context context;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Lets the stand-in read XML defaults when no FirebaseApp has been initialised. */
    public static void setContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        Context ctx = context;
        if (ctx == null) {
            try {
                ctx = FirebaseApp.getInstance().getApplicationContext();
            } catch (IllegalStateException e) {
                ctx = null;
            }
        }
        // When neither setContext nor a default FirebaseApp gives a context, the XML defaults are
        // skipped and the returned task still succeeds.
        if (ctx != null) {
            try (XmlResourceParser parser = ctx.getResources().getXml(resourceId)) {
                String tag = null;
                String key = null;
                String value = null;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        tag = parser.getName();
                    } else if (event == XmlPullParser.TEXT && tag != null) {
                        if ("key".equals(tag)) {
                            key = parser.getText();
                        } else if ("value".equals(tag)) {
                            value = parser.getText();
                        }
                    } else if (event == XmlPullParser.END_TAG) {
                        if ("entry".equals(parser.getName()) && key != null) {
                            defaults.put(key.trim(), value == null ? "" : value.trim());
                            key = null;
                            value = null;
                        }
                        tag = null;
                    }
                }
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** No backend exists, so a fetch always succeeds without new values. */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values (here: none, so the defaults) the active ones. */
    public synchronized Task<Boolean> activate() {
        // Here changed is true whenever the active values differ from the defaults, such as on the
        // first call after any default was set, while the library reports false when no fetched
        // values are waiting.
        boolean changed = !active.equals(defaults);
        active.clear();
        active.putAll(defaults);
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    private synchronized String value(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.get(key);
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        return value != null ? "true".equalsIgnoreCase(value) || "1".equals(value) : DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        String value = value(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_LONG;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public String getString(String key) {
        String value = value(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }
}
