/*
 * Binds ScheduleDetailBean rows of a learning schedule through BaseQuickAdapter, with the row
 * layout id passed in by the caller. Each row gets an icon chosen by content type, the pname as
 * title, the name as subtitle, and a status text that setJumpType can hide. The jump type is read
 * on every bind, so a change only shows on rows bound after it.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ScheduleDetailBean;

import java.util.List;

public class LearnDetailScheduleAdp extends BaseQuickAdapter<ScheduleDetailBean,BaseViewHolder> {
    /**
     * Starts at 0, so the status stays visible until setJumpType(1) is called.
     */
    private int type; //页面跳入类型，1 时隐藏学习状态

    public LearnDetailScheduleAdp(int layoutResId, @Nullable List<ScheduleDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleDetailBean item) {
        ImageView ivPic=helper.getView(R.id.iv_pic);
        // Types 1 and 5 both get the document icon. A type outside 1 to 5 sets no image, so the
        // ImageView keeps the icon of the item it last showed.
        if(item.getType() == 1){//文档
            ivPic.setImageResource(R.mipmap.learn_wd_icon);
        }else if(item.getType() == 2){//图片
            ivPic.setImageResource(R.mipmap.learn_tp_icon);
        }else if(item.getType() == 3){//音频
            ivPic.setImageResource(R.mipmap.learn_yp_icon);
        }else if(item.getType() == 4){//视频
            ivPic.setImageResource(R.mipmap.learn_sp_icon);
        } else if(item.getType() == 5){//文档
            ivPic.setImageResource(R.mipmap.learn_wd_icon);
        }

        helper.setText(R.id.tv_title,item.getPname())
        .setText(R.id.tv_sub_title,item.getName());

        TextView tvLearnState=helper.getView(R.id.tv_learn_state);
        // Only the value 1 hides the status; every other value shows the item's getStatus text.
        if(type == 1){
            tvLearnState.setVisibility(View.GONE);
        }else {
            tvLearnState.setVisibility(View.VISIBLE);
            tvLearnState.setText(item.getStatus());
        }
    }

    public void setJumpType(int type)
    {
        this.type=type;
    }
}
