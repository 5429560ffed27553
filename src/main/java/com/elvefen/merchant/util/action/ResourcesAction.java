/*
 * Gives implementers Context-style shortcuts for strings, drawables, colors and system services,
 * all resolved through the single getContext() they supply.
 */
package com.elvefen.merchant.util.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public interface ResourcesAction {
    default Resources getResources() {
        return getContext().getResources();
    }

    Context getContext();

    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    /**
     * Formats the string with args through Resources.
     */
    default String getString(@StringRes int id, Object... args) {
        return getResources().getString(id, args);
    }

    /**
     * ContextCompat smooths over API level differences, and this can return null.
     */
    default Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    default int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * Returns null when no system service is known for the given class.
     */
    default <S> S getSystemService(Class<S> serviceClass) {
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
