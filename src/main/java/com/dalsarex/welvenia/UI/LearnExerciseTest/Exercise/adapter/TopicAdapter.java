/*
 * Binds each TopicNewBean to one list row through BaseQuickAdapter: the first character of the
 * name becomes an icon, the full name the title, and the count the number text. The icon
 * background cycles through seven color drawables by row position.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.TopicNewBean;

import java.util.List;

public class TopicAdapter extends BaseQuickAdapter<TopicNewBean, BaseViewHolder> {

    public TopicAdapter(int layoutResId, @Nullable List<TopicNewBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicNewBean item) {
        // substring(0, 1) needs a name at least one character long; an empty or null name throws
        // here before any text is set.
        helper.setText(R.id.tv_icon,item.getName().substring(0, 1))
                .setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_num, item.getCount() + "");
        TextView textView = (TextView) helper.getView(R.id.tv_icon);

        // Position 9 gives 9 % 7 = 2, so shape_color_03; a position of -1, which RecyclerView
        // reports for a row not yet placed, falls to default and keeps the previous background.
        switch (helper.getAdapterPosition() % 7){
            case 0:
                textView.setBackgroundResource(R.drawable.shape_color_01);
                break;
            case 1:
                textView.setBackgroundResource(R.drawable.shape_color_02);
                break;
            case 2:
                textView.setBackgroundResource(R.drawable.shape_color_03);
                break;
            case 3:
                textView.setBackgroundResource(R.drawable.shape_color_04);
                break;
            case 4:
                textView.setBackgroundResource(R.drawable.shape_color_05);
                break;
            case 5:
                textView.setBackgroundResource(R.drawable.shape_color_06);
                break;
            case 6:
                textView.setBackgroundResource(R.drawable.shape_color_07);
                break;
            default:
                break;
        }
    }
}
