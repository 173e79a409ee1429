/*
 * Fills a BaseQuickAdapter list of ChildsBean rows, each shown as a left and right text pair in
 * the layout passed to the constructor.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;

import java.util.List;

public class ParentInfoAdp extends BaseQuickAdapter<ChildsBean, BaseViewHolder> {

    public ParentInfoAdp(int layoutResId, @Nullable List<ChildsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildsBean item) {
        // getSp goes to tv_left and getSt to tv_right; setText returns the helper, which lets the
        // calls chain.
        helper.setText(R.id.tv_left, item.getSp())
               .setText(R.id.tv_right, item.getSt());
    }
}
