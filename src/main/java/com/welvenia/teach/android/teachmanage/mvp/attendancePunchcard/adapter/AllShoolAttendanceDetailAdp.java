/*
 * Fills a person layout from AttendancePersonBean items: the head picture with a default fallback,
 * then name, department and describe.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendancePersonBean;

import java.util.List;

/** The people of the whole-school attendance detail: avatar, name, department and description. */
public class AllShoolAttendanceDetailAdp extends BaseQuickAdapter<AttendancePersonBean, BaseViewHolder> {

    public AllShoolAttendanceDetailAdp(@Nullable List<AttendancePersonBean> data) {
        // Uses the same person layout as the abnormal-attendance list, which also has a time slot.
        super(R.layout.teach_item_attendance_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendancePersonBean item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageLoadUtils.load(mContext, ivHead, item.img, R.mipmap.default_avatar_bg);
        helper.setText(R.id.tv_name, item.realname)
                .setText(R.id.tv_depart, item.dname)
                .setText(R.id.tv_describe, item.describe)
                .setText(R.id.tv_time, "");
    }
}
