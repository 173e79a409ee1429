/*
 * Binds AbnormalAttendanceBean rows into a person layout in two modes. A row is a placeholder when
 * either the item or the category bean set through setAbnormalTypeBean has isNoData set. In that
 * case the describe text moves into the name slot, the head is hidden, and department, describe
 * and time are blanked.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AbnormalAttendanceBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AbnormalTypeBean;

import java.util.List;

/** The people of one abnormal category (late, leave early...): avatar, name, department, what and when. */
public class AbnormalAttendanceAdp extends BaseQuickAdapter<AbnormalAttendanceBean, BaseViewHolder> {

    /**
     * Optional; while it is null, only the item's own isNoData flag decides the mode.
     */
    private AbnormalTypeBean abnormalTypeBean;

    public AbnormalAttendanceAdp(@Nullable List<AbnormalAttendanceBean> data) {
        super(R.layout.teach_item_attendance_person, data);
    }

    public void setAbnormalTypeBean(AbnormalTypeBean abnormalTypeBean) {
        this.abnormalTypeBean = abnormalTypeBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, AbnormalAttendanceBean item) {
        // A placeholder row (the category has nobody) shows only its text.
        boolean noData = item.isNoData || (abnormalTypeBean != null && abnormalTypeBean.isNoData);
        ImageView ivHead = helper.getView(R.id.iv_head);
        // Visibility is set both ways on every bind because rows are recycled; otherwise a head
        // hidden for a placeholder would stay hidden in a later real row.
        ivHead.setVisibility(noData ? View.GONE : View.VISIBLE);
        if (!noData) {
            ImageLoadUtils.load(mContext, ivHead, item.img, R.mipmap.default_avatar_bg);
        }
        // The time slot shows tstr and falls back to time only when tstr is null; an empty tstr is
        // still shown as empty.
        helper.setText(R.id.tv_name, noData ? item.describe : item.realname)
                .setText(R.id.tv_depart, noData ? "" : item.dname)
                .setText(R.id.tv_describe, noData ? "" : item.describe)
                .setText(R.id.tv_time, noData ? "" : (item.tstr != null ? item.tstr : item.time));
    }
}
