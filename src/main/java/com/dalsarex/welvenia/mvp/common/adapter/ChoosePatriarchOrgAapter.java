/*
 * Binds each organization entry as one checkbox whose text is the entry's name. Both its checked
 * state and its text colour follow the bean's isChecked flag, so the screen changes the selection
 * by editing the flags and resetting the data.
 */
package com.dalsarex.welvenia.mvp.common.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.bean.PatriarchOrganizationBean;

import java.util.List;

public class ChoosePatriarchOrgAapter extends BaseQuickAdapter<PatriarchOrganizationBean, BaseViewHolder> {

    public ChoosePatriarchOrgAapter(int layoutResId, List<PatriarchOrganizationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatriarchOrganizationBean item) {
        helper.setText(R.id.cb_choose_patriarch, item.name);
        helper.setChecked(R.id.cb_choose_patriarch, item.isChecked);
        helper.setTextColor(R.id.cb_choose_patriarch, item.isChecked ? Color.parseColor("#16D0FF") : Color.parseColor("#999999"));
    }
}
