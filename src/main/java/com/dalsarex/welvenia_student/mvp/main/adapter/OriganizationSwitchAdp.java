/*
 * Lists ChangeList entries by name and marks the selected one with a check image; convert shows
 * iv_choose only when isSelect is true.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.ChangleListBean;

import java.util.List;

public class OriganizationSwitchAdp extends BaseQuickAdapter<ChangleListBean.ChangeList, BaseViewHolder> {

    public OriganizationSwitchAdp(@LayoutRes int layoutResId, @Nullable List<ChangleListBean.ChangeList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangleListBean.ChangeList item) {
        helper.setText(R.id.tv_school_name,item.getName());
        ImageView mImageView = helper.getView(R.id.iv_choose);
        // Both branches set visibility, so a recycled row never keeps the mark of the item it
        // showed before.
        if (item.isSelect()){
            mImageView.setVisibility(View.VISIBLE);
        }else {
            mImageView.setVisibility(View.GONE);
        }
    }
}
