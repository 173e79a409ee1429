/*
 * Binds each TopicNewBean to a row that shows its name, its count, and its first character as an
 * icon. The icon background cycles through seven colour shapes by row position.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.TopicNewBean;

import java.util.List;

/**
 * 随堂测试 随堂练习主页
 */
public class TopicAdapter extends BaseQuickAdapter<TopicNewBean, BaseViewHolder> {
    public TopicAdapter(int layoutResId, @Nullable List<TopicNewBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicNewBean item) {
        // The name must be non-empty, because substring(0, 1) throws on an empty string. The count
        // becomes text by appending an empty string.
        helper.setText(R.id.tv_icon, item.getName().substring(0, 1))
                .setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_num, item.getCount() + "");
        TextView tv_icon = helper.getView(R.id.tv_icon);
        // Positions 0 and 7 both give case 0 and shape_color_01. A holder with no position (-1)
        // matches no case and keeps its old background.
        switch (helper.getAdapterPosition()%7){
            case 0:
                tv_icon.setBackgroundResource(R.drawable.shape_color_01);
                break;
            case 1:
                tv_icon.setBackgroundResource(R.drawable.shape_color_02);
                break;
            case 2:
                tv_icon.setBackgroundResource(R.drawable.shape_color_03);
                break;
            case 3:
                tv_icon.setBackgroundResource(R.drawable.shape_color_04);
                break;
            case 4:
                tv_icon.setBackgroundResource(R.drawable.shape_color_05);
                break;
            case 5:
                tv_icon.setBackgroundResource(R.drawable.shape_color_06);
                break;
            case 6:
                tv_icon.setBackgroundResource(R.drawable.shape_color_07);
                break;
        }

    }
}
