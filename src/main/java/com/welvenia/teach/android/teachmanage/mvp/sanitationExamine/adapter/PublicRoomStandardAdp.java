/*
 * Shows one text line per HygienicBean, filling the standard text view with the bean's name. No
 * other bean field is shown, and no clicks are registered.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.HygienicBean;

import java.util.List;

/**
 * 主公共场所单项转多项
 */

public class PublicRoomStandardAdp extends BaseQuickAdapter<HygienicBean, BaseViewHolder> {
    public PublicRoomStandardAdp(int layoutResId, @Nullable List<HygienicBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HygienicBean item) {
        helper.setText(R.id.tv_standard,item.getName());
    }
}
