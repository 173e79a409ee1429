/*
 * Base fragment for pages that turns visibility hints into onFragmentVisibleChange callbacks, and
 * gives subclasses a Gson helper, paging defaults and a shared wait dialog. onCreate resets both
 * flags and builds the dialog. setUserVisibleHint reports each change once rootView is non-null,
 * and onViewCreated covers a page that was already visible before that point. rootView is only
 * read here, never assigned.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.Gson;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Widget.Dialog.WaitRequestDialog;

/**
 * 在可见时调用onFragmentVisibleChange(boolean isVisible)方法。
 * 自定义在可见和不可见情况下做的操作；
 */

public abstract class ViewPagerFragment extends Fragment {
    protected View rootView;

    protected WaitRequestDialog waitRequestDialog;
    public GsonUtil gsonUtil ;
    public Gson gson;

    /**
     * Paging defaults: pages count from 1, with 15 items each.
     */
    public int   pageNum =1;
    protected int pageSize = 15;
    /**
     * 可见性变化时回调onFragmentVisibleChange
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before a root view exists, the hint is only recorded by super; onViewCreated picks it up
        // later.
        if (rootView == null) {
            return;
        }
        // Once this is set, onViewCreated no longer fires the first-visible callback, so it cannot
        // repeat one already sent from here.
        hasCreateView = true;
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // Hidden is reported only after a visible report, whereas visible is reported on every
        // true hint.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
        gson = new Gson();
        gsonUtil = GsonUtil.getInstance();

        waitRequestDialog = new WaitRequestDialog(getActivity(), R.style.dialog,
                "正在加载...", R.layout.dialog_waitrequest);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!hasCreateView && getUserVisibleHint()) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }
    }

    protected   void onFragmentVisibleChange(boolean isVisible) {

    }

    private void initVariable() {
        isFragmentVisible = false;
        hasCreateView = false;
    }

    private boolean isFragmentVisible;
    private boolean hasCreateView;

    public void showProgDialog() {

        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }

    /**
     * flag becomes the dialog's cancelable setting, applied only when the dialog is not already
     * showing.
     */
    public void showProgDialog(boolean flag) {

        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.setCancelable(flag);
            waitRequestDialog.show();
        }
    }
    public void dissMissDialog() {
        if (waitRequestDialog != null && waitRequestDialog.isShowing())
            waitRequestDialog.dismiss();
    }
}
