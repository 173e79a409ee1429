/*
 * Renders one attendance day per DateListBean. Each row shows the date, the check-in time, and the
 * scheduled time, actual time and abnormal shift. A second set of those three values goes to the
 * revoke-prefixed views. Days whose state is "1" also show an abnormal section with a nested
 * AttendStateAdp list. jumpType, set through setType, decides whether the last row offers the
 * revoke controls.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AbnormalBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.DateListBean;

import java.util.List;

/**
 * 结果预测 加班明细适配器
 * 调休明细 补卡明细适配器
 */
public class ResultPredictionAdp extends BaseQuickAdapter<DateListBean, BaseViewHolder> {

    /**
     * Defaults to 0, which hides the revoke controls on every row; setType does not refresh, so
     * call it before binding or notify afterwards.
     */
    int jumpType;

    public ResultPredictionAdp(@Nullable List<DateListBean> data) {
        super(R.layout.teach_include_revoke_leave_checkin_detail, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DateListBean item) {
        TextView tv_date = helper.getView(R.id.tv_date);

        int size = getData().size();
        // The date header appears only when the list holds at least two days; a single-day list
        // hides it.
        if (size > 1) {
            tv_date.setVisibility(View.VISIBLE);
            tv_date.setText(judgeEmpty(item.date));

        } else {
            tv_date.setVisibility(View.GONE);
        }

        String realCheckTime = item.realCheckTime;
        String stime1 = item.stime1;
        String rtime1 = item.rtime1;
        String abnormalShift1 = item.abnormalShift1;
        String stime2 = item.stime2;
        String rtime2 = item.rtime2;
        String abnormalShift2 = item.abnormalShift2;
        String state = item.state;
        helper.setText(R.id.tv_actual_time,judgeEmpty("实际打卡时间：" + realCheckTime))//实际打卡时间
                .setText(R.id.tv_should_attend_time,judgeEmpty("应出勤时间：" + stime1))//应出勤时间
                .setText(R.id.tv_actual_attend_time,judgeEmpty("实际出勤时间:" + rtime1))//实际出勤时间
                .setText(R.id.tv_abnormal_shift,judgeEmpty("异常班次: " + abnormalShift1))//异常班次

                .setText(R.id.tv_revoke_should_attend_time,judgeEmpty("应出勤时间：" + stime2))//应出勤时间
                .setText(R.id.tv_revoke_actual_attend_time,judgeEmpty("实际出勤时间:" + rtime2))//实际出勤时间
                .setText(R.id.tv_revoke_abnormal_shift,judgeEmpty("异常班次: " + abnormalShift2));//异常班次

        RecyclerView rv = helper.getView(R.id.rv_attend_state);
        LinearLayout ll_abnormal_desc = helper.getView(R.id.ll_abnormal_desc);

        // Only the exact string "1" counts as abnormal; "0", null and any other value hide the
        // abnormal views, and "1".equals does not throw on null.
        if ("1".equals(state)) {//异常
            ll_abnormal_desc.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
            // 异常信息
            List<AbnormalBean> abnormalList = item.abnormalList;
            // A new nested adapter and layout manager are created on every bind of an abnormal
            // row.
            AttendStateAdp adapter = new AttendStateAdp(abnormalList);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            rv.setAdapter(adapter);
            TextView tv_prefix = helper.getView(R.id.tv_prefix);
            View view_line = helper.getView(R.id.view_line);
            TextView tv_revoke = helper.getView(R.id.tv_revoke);
            //仅当jumpType=1时 最后一个条目显示抬头和撤销
            int layoutPosition = helper.getLayoutPosition();
            // Example: with jumpType 1 and 3 days, only the row at position 2 shows the prefix,
            // divider and revoke text, and only if that day is abnormal.
            boolean canRevoke = jumpType == 1 && layoutPosition == getData().size() - 1;
            tv_prefix.setVisibility(canRevoke ? View.VISIBLE : View.GONE);
            view_line.setVisibility(canRevoke ? View.VISIBLE : View.GONE);
            tv_revoke.setVisibility(canRevoke ? View.VISIBLE : View.GONE);
        } else {
            ll_abnormal_desc.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
        }

    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both map to ""; other strings come back
     * unchanged.
     */
    public String judgeEmpty(String s) {
        if(TextUtils.isEmpty(s)){
            return "";
        }
        return s;
    }

    public void setType(int jumpType) {
        this.jumpType = jumpType;
    }
}
