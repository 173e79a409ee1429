/*
 * Base fragment for ViewPager pages that reports visibility changes through
 * onFragmentVisibleChange, and also provides Gson helpers and a loading dialog. setUserVisibleHint
 * reports changes once rootView is set. onViewCreated covers a page that was marked visible before
 * its view existed.
 */
package com.welvenia.basic.Base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.google.gson.Gson;

@SuppressWarnings("SameReturnValue")
public abstract class ViewPagerFragment extends Fragment {
    /**
     * Never assigned here; until a subclass sets it, setUserVisibleHint ignores every hint.
     */
    protected View rootView;
    protected WaitRequestDialog waitRequestDialog;
    /**
     * 是否对用户可见
     */
    private boolean isFragmentVisible;
    /**
     * True once a hint has been handled with a view; it stops onViewCreated from reporting
     * visibility a second time.
     */
    private boolean hasCreateView;
    public Gson gson;
    public GsonUtil gsonUtil;
    public int pageNum = 1;
    protected int pageSize = 15;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        hasCreateView = true;
        if (isVisibleToUser) {
            // Reported on every visible hint, even when the page is already visible; the hidden
            // change is reported only after a visible one.
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        } else {
            if (isFragmentVisible) {
                onFragmentVisibleChange(false);
                isFragmentVisible = false;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a first page whose visible hint came before rootView existed: that hint was
        // dropped, so visibility is reported here instead.
        if (!hasCreateView && getUserVisibleHint()) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }
    }

    /**
     * 对用户的可见性发生变化的时候调用
     *
     * @param isVisible true-用户可见（当前fragment替换到前台并完成UI初始化）<br>
     *                  false-用户不可见（当前fragment被其他fragment替换）
     */
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets both flags each time the fragment is created.
        initVariable();
        gson = new Gson();
        gsonUtil = GsonUtil.getInstance();
        waitRequestDialog = new WaitRequestDialog(getActivity(), R.style.dialog, "正在加载...", R.layout.dialog_waitrequest);

    }

    private void initVariable() {
        hasCreateView = false;
        isFragmentVisible = false;
    }

    public void showProgDialog() {
        if (waitRequestDialog != null) {
            if (!waitRequestDialog.isShowing()) {
                waitRequestDialog.show();
            }
        }
    }

    public void showProgDialog(boolean isCacle){
        if (waitRequestDialog != null) {
            if (!waitRequestDialog.isShowing()) {
                // The cancelable flag changes only when the dialog is about to show; a dialog
                // already showing keeps its current setting.
                waitRequestDialog.setCancelable(isCacle);
                waitRequestDialog.show();
            }
        }

    }

    public void dissMissDialog() {
        if (waitRequestDialog != null) {
            if (waitRequestDialog.isShowing()) {
                waitRequestDialog.dismiss();
            }
        }
    }
}
