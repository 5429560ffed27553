/*
 * Serializes any object to JSON through one Gson with default settings, kept for the life of this
 * singleton.
 */
package com.base.library.util.handler;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GsonHandler implements IJsonHandler {

    private final Gson mGson = new Gson();

    @Inject
    public GsonHandler() {
    }

    @Override
    public String toJson(Object object) {
        return mGson.toJson(object);
    }
}
