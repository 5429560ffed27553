/*
 * Stand-in for MobSDK (com.mob), the host of the ShareSDK share service: keeps the privacy-policy grant
 * that sharing needs and the application context of the running app.
 */
package com.mob;

import android.annotation.SuppressLint;
import android.content.Context;

public class MobSDK {

    private static boolean sPolicyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        sPolicyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    public static boolean isPolicyGranted() {
        return sPolicyGranted;
    }

    /** The running application, as the real SDK finds it without an init call. */
    @SuppressLint("PrivateApi")
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
