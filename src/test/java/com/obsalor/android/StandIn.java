package com.obsalor.android;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import account.CurrentUser;
import stubs.server.StubServer;

/** The stand-in server for a test class, and the signed-in user of the app. */
final class StandIn {
    private static StubServer server;

    static {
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

    /** Requests the server is answering now. */
    static int busy() {
        return server == null ? 0 : server.busy();
    }

    /** Requests the server has received so far. */
    static int requests() {
        return server.requests();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs a seed user in (token-ada, token-bo...) or, with null, signs out. */
    static CurrentUser signIn(String token) {
        CurrentUser user = CurrentUser.getInstance(context());
        user.setToken(token);
        return user;
    }
}
