/*
 * Holds animation style resource ids as int constants: app styles plus the platform toast
 * animation, with two plain sentinel values.
 */
package com.elvefen.merchant.util.action;

import com.elvefen.merchant.R;

public interface AnimAction {

    int ANIM_DEFAULT = -1;

    int ANIM_EMPTY = 0;

    int ANIM_SCALE = R.style.ScaleAnimStyle;

    int ANIM_IOS = R.style.IOSAnimStyle;

    /**
     * Unlike its neighbours, this comes from the Android platform styles, not the app's own R.
     */
    int ANIM_TOAST = android.R.style.Animation_Toast;

    int ANIM_TOP = R.style.TopAnimStyle;

    int ANIM_BOTTOM = R.style.BottomAnimStyle;

    int ANIM_LEFT = R.style.LeftAnimStyle;

    int ANIM_RIGHT = R.style.RightAnimStyle;
}
