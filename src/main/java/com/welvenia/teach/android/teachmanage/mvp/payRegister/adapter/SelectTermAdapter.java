/*
 * Lists TermListBean items in item_select_term rows, showing each item's termn in tv_content.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TermListBean;

import java.util.List;

public class SelectTermAdapter extends BaseQuickAdapter<TermListBean, BaseViewHolder> {

    public SelectTermAdapter(@Nullable List<TermListBean> data) {
        super(R.layout.item_select_term, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TermListBean item) {
        // BaseQuickAdapter calls this for each bound row; termn is read directly as a field, not
        // through a getter.
        helper.setText(R.id.tv_content, item.termn);
    }
}
