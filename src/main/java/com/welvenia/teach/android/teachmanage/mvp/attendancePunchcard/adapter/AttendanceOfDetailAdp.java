/*
 * Binds each team member's check-in row: name, department, avatar and state text. After layout it
 * aligns the state text by how many lines it wraps to.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttdCheckBean;

import java.util.List;

public class AttendanceOfDetailAdp extends BaseQuickAdapter<TeamAttdCheckBean, BaseViewHolder> {

    public AttendanceOfDetailAdp(@Nullable List<TeamAttdCheckBean> data) {
        super(R.layout.teach_item_sore_statistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamAttdCheckBean item) {

        helper.setText(R.id.tv_name, item.getRealname()).setText(R.id.tv_post,item.getDname());

        ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
        final TextView statusTv = (TextView) helper.getView(R.id.tv_time);
        statusTv.setText(item.getState());
        ImageLoadUtils.load(mContext,imageView,item.getUserimg(), R.mipmap.default_avatar_bg);
        // getLineCount is only known once the TextView has been laid out, so the gravity choice is
        // posted to run after that. Wrapped text aligns left, and a single line sits right and
        // vertically centered.
        statusTv.post(new Runnable() {
            @Override
            public void run() {
                if (statusTv.getLineCount() > 1){
                    statusTv.setGravity(Gravity.LEFT);
                }else {
                    statusTv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                }
            }
        });
    }



}
