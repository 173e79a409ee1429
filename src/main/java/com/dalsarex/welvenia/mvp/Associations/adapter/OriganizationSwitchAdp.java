/*
 * Binds each ChangeList entry by putting its name into tv_school_name and showing a check mark
 * only for the selected entry.
 */
package com.dalsarex.welvenia.mvp.Associations.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.bean.ChangleListBean;

import java.util.List;

public class OriganizationSwitchAdp extends BaseQuickAdapter<ChangleListBean.ChangeList,BaseViewHolder> {

    public OriganizationSwitchAdp(@LayoutRes int layoutResId, @Nullable List<ChangleListBean.ChangeList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangleListBean.ChangeList item) {
        helper.setText(R.id.tv_school_name,item.getName());
        ImageView ivChoose = helper.getView(R.id.iv_choose);
        // Both branches set the visibility because holders are reused and would otherwise keep an
        // earlier row's state; GONE, unlike INVISIBLE, takes no layout space.
        if(item.isSelect()){
            ivChoose.setVisibility(View.VISIBLE);
        }else {
            ivChoose.setVisibility(View.GONE);
        }

    }
}
