/*
 * Base class for ViewPager pages that turns the framework's user-visible hint into
 * onFragmentVisibleChange calls for subclasses to override. setUserVisibleHint reports changes
 * once rootView exists and records this in hasCreateView. onViewCreated covers a hint that arrived
 * before the view, when that early call returned without reporting. onCreate also gives every page
 * a Gson, the shared GsonUtil and a waiting dialog that the show and dismiss helpers toggle.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.teach.android.course.R;
import com.google.gson.Gson;

public abstract class ViewPagerFragment extends Fragment {

    protected WaitRequestDialog waitRequestDialog;

    protected View rootView;
    /**
     * 向后台发送请求的时候,返回第几页数据
     */
    public int pageNum = 1;
    /**
     * Description: 向后台发送请求的时候，返回该页包含的数据数量
     */
    protected int pageSize = 15;

    /**
     * Widget.Fragment是否可见
     */
    private boolean isFragmentVisible;
    /**
     * 标志位，标志已经初始化完成
     */
    private boolean hasCreateView;

    public Gson gson;
    public GsonUtil gsonUtil;

    /**
     * 显示或隐藏Fragment时回调
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // rootView is not assigned in this class; until a subclass sets it, hints go only to super
        // and nothing is reported.
        if (rootView == null) {
            return;
        }
        hasCreateView = true;
        // Visible is reported on every visible hint, even a repeated one, while hidden is reported
        // only after a visible one.
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        if (isFragmentVisible) {
            onFragmentVisibleChange(false);
            isFragmentVisible = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets both flags so a fragment instance that is created again starts as never reported.
        initVariable();
        gson = new Gson();
        gsonUtil = GsonUtil.getInstance();
        // Needs getActivity(), so the dialog exists only from onCreate on; before that, the
        // helpers below do nothing because they check for null.
        waitRequestDialog = new WaitRequestDialog(getActivity(), R.style.dialog,
                "正在加载...", R.layout.dialog_waitrequest);
    }

    /**
     * 在创建完Fragment视图
     * 如果setUserVisibleHint()比onCreateView()还早执行
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // hasCreateView is still false only if no hint got past the rootView check, so an early
        // visible hint is reported here instead.
        if (!hasCreateView && getUserVisibleHint()) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }
    }


    private void initVariable() {
        hasCreateView = false;
        isFragmentVisible = false;
    }


    /**
     * fragment 是否可见
     */
    protected void onFragmentVisibleChange(boolean isVisibile) {

    }

    public void showProgDialog() {
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }

    public void showProgDialog(boolean outTouch) {
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            // outTouch goes to setCancelable, so false keeps the user from cancelling; it is
            // applied only when the dialog is not already showing.
            waitRequestDialog.setCancelable(outTouch);
            waitRequestDialog.show();
        }
    }

    public void dissMissDialog() {
        if (waitRequestDialog != null && waitRequestDialog.isShowing())
            waitRequestDialog.dismiss();
    }


}
