/*
 * Binds personal attendance setting rows: each shows the bean's key and a status text that depends
 * on isSetting(), reading either as already set or as a prompt to go and set it.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendPersonalSettBean;

import java.util.List;

public class AttendPersonalSettAdp extends BaseQuickAdapter<AttendPersonalSettBean, BaseViewHolder> {
    public AttendPersonalSettAdp(@Nullable List<AttendPersonalSettBean> data) {
        super(R.layout.teach_item_attendance_person_sett, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AttendPersonalSettBean item) {
        helper.setText(R.id.tvKey, item.key);

        TextView textView = helper.getView(R.id.tvValue);
        // Both branches set the text and the selected flag, so a recycled row never keeps the
        // previous item's state. The flag is true together with the already-set text and false
        // together with the go-set text.
        if (item.isSetting()) {
            textView.setText(mContext.getResources().getString(R.string.str_already_sett));
            textView.setSelected(true);
        } else {
            textView.setText(mContext.getResources().getString(R.string.str_go_setting));
            textView.setSelected(false);
        }
    }
}
