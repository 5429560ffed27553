package com.elvefen.merchant.page.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Shows one fragment of the list at a time in the container, hiding the others; the first one at once.
 */
public class FragmentTabAdapter {

    private final FragmentActivity mActivity;
    private final ArrayList<Fragment> mFragments;
    private final int mContainerViewId;
    private OnTabChangeListener mOnTabChangeListener;

    public FragmentTabAdapter(FragmentActivity activity, ArrayList<Fragment> fragments, int containerViewId) {
        mActivity = activity;
        mFragments = fragments;
        mContainerViewId = containerViewId;
        setCurrentFragment(0);
    }

    public void setCurrentFragment(int position) {
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (i == position) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(mContainerViewId, fragment);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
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
