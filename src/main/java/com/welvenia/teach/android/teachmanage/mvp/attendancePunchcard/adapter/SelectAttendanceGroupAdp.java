/*
 * Binds attendance groups to rows with a name and a checkbox whose state comes from each item's
 * isSelect flag. Checkbox taps go to the adapter's child-click listener, where the owner can
 * change isSelect and rebind the row.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckGroupListBean;

import java.util.List;

public class SelectAttendanceGroupAdp extends BaseQuickAdapter<CheckGroupListBean, BaseViewHolder> {
    public SelectAttendanceGroupAdp(@Nullable List<CheckGroupListBean> data) {
        super(R.layout.item_select_attendance_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckGroupListBean item) {
        helper.setText(R.id.tv_group, item.gname).addOnClickListener(R.id.cb_check);

        CheckBox cb = (CheckBox) helper.getView(R.id.cb_check);
        // Set on every bind so that a recycled checkbox shows this group's flag and not the
        // previous one's.
        cb.setChecked(item.isSelect);

    }
}
