/*
 * Base fragment for pages held in a pager. onCreateView inflates through bindLayout, binds the
 * @BindView fields against that root and calls initView, then onViewCreated calls initData, so
 * initData always sees bound, set-up views. mContext is filled in onAttach and mRootView in
 * onCreateView, and subclasses and toast read both. Hiding a page through setUserVisibleHint
 * reaches onInvisible, while showing it does nothing here.
 */
package com.ixvera.wonderfulgoods.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ToastUtils;

/**
 * Base of the tabs and pages. bindLayout gives the view, which is bound and passed to initView.
 * initData runs once per view, when the view is created: the pages' onResume relies on what
 * initData builds, and a pager resumes its neighbouring pages before they are shown.
 */
public abstract class LazyBaseFragments extends Fragment {

    /**
     * Set only by onAttach, so it stays null until the fragment is attached. The cast throws
     * ClassCastException when the host context is not an Activity.
     */
    protected Activity mContext;
    protected View mRootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = bindLayout(inflater);
        ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            onInvisible();
        }
    }

    /**
     * Called when a pager hides this page.
     */
    protected void onInvisible() {
    }

    protected void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }

    public abstract View bindLayout(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();
}
