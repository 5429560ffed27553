/*
 * Lets callers turn objects into JSON text without naming Gson.
 */
package com.base.library.util.handler;

public interface IJsonHandler {

    String toJson(Object object);
}
