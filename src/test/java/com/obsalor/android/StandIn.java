package com.obsalor.android;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import account.CurrentUser;
import stubs.server.StubServer;

/** The stand-in server for a test class, and the signed-in user of the app. */
final class StandIn {
    private static StubServer server;

    static {
        // The device runs in UTC, for the whole run: the stand-in dates days in UTC
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
        // On a phone Retrofit answers on the main thread: it picks its Android platform when it sees Dalvik.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, StandIn.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private StandIn() {
    }

    /** Starts the server (once per class) and points the app at it; call before the app starts. */
    static void start() {
        server = StubServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** A step of a test, such as a tap, that may throw. */
    interface Step {
        void run() throws Exception;
    }

    /** Runs a step while no server answers (the app points at a closed port), then points the app back at the stand-in. */
    static void unanswered(Step step) throws Exception {
        String api = System.getProperty("api.base.url");
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            step.run();
        } finally {
            System.setProperty("api.base.url", api);
        }
    }

    /** Requests the server is answering now. */
    static int busy() {
        return server == null ? 0 : server.busy();
    }

    /** Requests the server has received so far for a path (e.g. "v1/gifs/search"). */
    static int requests(String path) {
        return server.requests(path);
    }

    /** Adds a row of the test's own (JSON, dates as in the seed) to the server's store, e.g. a story to "feed". */
    static void add(String collection, String json) {
        server.add(collection, json);
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** What the server answers this seed user's GET of a path (e.g. "v1.3/user/following/simple"): its stored state. */
    static String get(String path, String token) {
        return answer(path, null, token);
    }

    /** Posts a JSON body to a path as this seed user (e.g. the stand-in's own "stub/matches/502/finish"); returns the answer. */
    static String post(String path, String json, String token) {
        return answer(path, json, token);
    }

    /** The user's coins, gears and consumables as the server holds them, to tell whether a tap changed any. */
    static String inventory(String token) {
        return get("graphql?query=" + java.net.URLEncoder.encode("{ user_wallet { amount } user_gears { placed_in_match breaking_tracking { lives } leveling_tracking { amount current_level } } user_consumables { amount } }",
                java.nio.charset.StandardCharsets.UTF_8), token);
    }

    /** The server's answer to this seed user's GET of a path, or, with a body, its POST. */
    private static String answer(String path, String json, String token) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + token);
            if (json != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            try (java.io.InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Signs a seed user in (token-ada, token-bo...) or, with null, signs out. */
    static CurrentUser signIn(String token) {
        CurrentUser user = CurrentUser.getInstance(context());
        user.setToken(token);
        return user;
    }
}
