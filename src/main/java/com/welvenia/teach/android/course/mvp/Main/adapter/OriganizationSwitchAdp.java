/*
 * Lists the organizations a user can switch between. Each row shows the name and a check mark
 * whose visibility follows the item's isSelect flag.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.bean.ChangleListBean;

import java.util.List;

public class OriganizationSwitchAdp extends BaseQuickAdapter<ChangleListBean.ChangeList, BaseViewHolder> {

    public OriganizationSwitchAdp(@LayoutRes int layoutResId, @Nullable List<ChangleListBean.ChangeList> data) {
        // The list may be null, as its annotation allows, and is handed to the base adapter
        // unchanged.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangleListBean.ChangeList item) {
        helper.setText(R.id.tv_school_name,item.getName());
        ImageView ivChoose = helper.getView(R.id.iv_choose);
        // Both branches set visibility, so a recycled row shows the check mark only when its own
        // item is selected.
        if (item.isSelect()){
            ivChoose.setVisibility(View.VISIBLE);
        } else {
            ivChoose.setVisibility(View.GONE);
        }
    }
}
