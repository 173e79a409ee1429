/*
 * Binds description entries to rows, each showing the item's index and its description text.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.FunctionDescBean;

import java.util.List;

public class SignCardDescAdp extends BaseQuickAdapter<FunctionDescBean, BaseViewHolder> {
    public SignCardDescAdp(@Nullable List<FunctionDescBean> data) {
        super(R.layout.teach_item_sign_card_desc, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionDescBean item) {
        helper.setText(R.id.tv_index, item.index).setText(R.id.tv_desc, item.desc);
    }
}
