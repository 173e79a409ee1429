/*
 * Binds each RecordChild to a plain two-text row, sp as the name and st as the value, with no
 * conditions, hiding or per-position logic, so every item renders the same way.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.RecordChild;

public class NotiStuParAdapter2 extends BaseQuickAdapter<RecordChild, BaseViewHolder> {


    public NotiStuParAdapter2(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecordChild item) {
        TextView text_name = helper.getView(R.id.text_name);
        TextView text_value = helper.getView(R.id.text_value);

        text_name.setText(item.getSp());
        text_value.setText(item.getSt());
    }
}
