package com.elvefen.merchant.testsupport;

import com.elvefen.merchant.application.AndroidApplication;
import com.elvefen.merchant.di.components.ApplicationComponent;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;

import standin.StandInServer;

/**
 * Starts the backend stand-in (stubs/server) in the test JVM on a free port, fresh from its seed,
 * and points the app's own KEY_BASE_URL preference at it. Call start() before the app's first
 * request (e.g. in @Before): Retrofit reads the base URL once, when the component first builds it.
 */
public final class StandInBackend {
    private static StandInServer server;

    private StandInBackend() {
    }

    public static StandInServer start() {
        if (server != null) {
            server.stop();
        }
        try {
            server = StandInServer.fromSettings().start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        component().getApplicationRepository().setBaseUrl(server.baseUrl());
        return server;
    }

    public static ApplicationComponent component() {
        return ((AndroidApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }
}
