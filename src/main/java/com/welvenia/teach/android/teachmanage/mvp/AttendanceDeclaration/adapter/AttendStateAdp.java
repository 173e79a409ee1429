/*
 * Lists AbnormalBean entries, one text row each, taken from the entry's describe field.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AbnormalBean;

import java.util.List;

/**
 * 考勤异常适配器
 */
public class AttendStateAdp extends BaseQuickAdapter<AbnormalBean, BaseViewHolder> {
    /**
     * The row layout is fixed to teach_item_attend_state, so callers pass only the data list.
     */
    public AttendStateAdp(@Nullable List<AbnormalBean> data) {
        super(R.layout.teach_item_attend_state, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbnormalBean item) {
        // Only describe is bound; no other AbnormalBean field reaches the row.
        helper.setText(R.id.tv_content, item.describe);

    }
}
