/*
 * Base fragment with empty show and hide hooks for subclasses, plus an isActive flag that
 * actived() sets and onDestroyView clears once the view is torn down.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.support.v4.app.Fragment;

public class SFragment extends Fragment {
    protected boolean isActive;//UI是否加载完成的标识

    /**
     * 碎片显示时 调用此方法
     */
    public void onFragmentShow() {

    }

    /**
     * 碎片隐藏时 调用此方法
     */
    public void onFragmentHide() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isActive = false;
    }


    /**
     * 标记UI已加载完成
     */
    protected void actived() {
        isActive = true;
    }

}
