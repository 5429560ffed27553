/*
 * Each switch is one transaction that shows or adds the chosen fragment and hides every other
 * added fragment. Each fragment is tagged "tab" plus its list index, which lets a recreated
 * activity reuse the fragments the system restored. A listener, if set, hears each switch after
 * the commit.
 */
package com.elvefen.merchant.page.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Shows one fragment of the list at a time in the container, hiding the others; the first one at once.
 */
public class FragmentTabAdapter {

    private static final String TAG_PREFIX = "tab";

    private final FragmentActivity mActivity;
    private final ArrayList<Fragment> mFragments;
    private final int mContainerViewId;
    private OnTabChangeListener mOnTabChangeListener;

    public FragmentTabAdapter(FragmentActivity activity, ArrayList<Fragment> fragments, int containerViewId) {
        mActivity = activity;
        mFragments = fragments;
        mContainerViewId = containerViewId;
        // A recreated activity gets back the tabs it had added; they take the place of the new ones.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment restored = activity.getSupportFragmentManager().findFragmentByTag(TAG_PREFIX + i);
            if (restored != null) {
                // Writes into the caller's own list, which mFragments also refers to, so the
                // caller sees the restored instances.
                fragments.set(i, restored);
            }
        }
        // Runs before any listener can be set, so this first switch is never reported.
        setCurrentFragment(0);
    }

    public void setCurrentFragment(int position) {
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
        // Example: with three fragments, only 0 added, and position 1, fragment 0 is hidden,
        // fragment 1 is added as "tab1" and fragment 2 is left alone. A position out of range
        // hides all added fragments and shows none.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (i == position) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(mContainerViewId, fragment, TAG_PREFIX + i);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // Committing now makes isAdded true before the next switch. Allowing state loss avoids the
        // exception a commit throws after onSaveInstanceState.
        transaction.commitNowAllowingStateLoss();
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.OnTabChanged(position);
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        mOnTabChangeListener = onTabChangeListener;
    }

    public interface OnTabChangeListener {
        void OnTabChanged(int currentPosition);
    }
}
