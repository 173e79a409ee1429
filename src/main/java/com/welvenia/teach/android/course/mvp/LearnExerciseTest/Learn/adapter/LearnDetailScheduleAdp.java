/*
 * Binds schedule entries into a given row layout. Each row gets an icon picked by the entry's
 * type, its pname as title and its name as subtitle. It also gets a status line whose visibility
 * follows the jump type set on the adapter.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ScheduleDetailBean;

import java.util.List;

public class LearnDetailScheduleAdp extends BaseQuickAdapter<ScheduleDetailBean, BaseViewHolder> {

    private int type;

    public LearnDetailScheduleAdp(int layoutResId, @Nullable List<ScheduleDetailBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ScheduleDetailBean item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        // Types 1 and 5 share the same icon, while types 2, 3 and 4 each have their own.
        if (item.getType() == 1) {
            ivPic.setImageResource(R.mipmap.learn_wd_icon);
        } else if (item.getType() == 2) {
            ivPic.setImageResource(R.mipmap.learn_tp_icon);
        } else if (item.getType() == 3) {
            ivPic.setImageResource(R.mipmap.learn_yp_icon);
        } else if (item.getType() == 4) {
            ivPic.setImageResource(R.mipmap.learn_sp_icon);
        } else if (item.getType() == 5) {
            ivPic.setImageResource(R.mipmap.learn_wd_icon);
        }
        helper.setText(R.id.tv_title, item.getPname())
                .setText(R.id.tv_sub_title, item.getName());
        TextView tvLearnState = helper.getView(R.id.tv_learn_state);
        // type starts at 0, so the status is shown unless setJumpType(1) was called. The setter
        // does not notify, so call it before the list binds or refresh afterwards.
        if (type == 1) {
            tvLearnState.setVisibility(View.GONE);
        } else {
            tvLearnState.setVisibility(View.VISIBLE);
            tvLearnState.setText(item.getStatus());
        }
    }

    public void setJumpType(int type){
        this.type = type;
    }


}
