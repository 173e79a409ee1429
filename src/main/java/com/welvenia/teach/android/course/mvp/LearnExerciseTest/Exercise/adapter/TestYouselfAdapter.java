/*
 * Shows a list with two row kinds, each registered with its own layout in the constructor. Course
 * rows of type ITEM are bound from TestCourseBean. Footer rows of type TIEM_BOTTOM only inflate
 * their layout, because convert has no branch for them.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.TestCourseBean;

import java.util.List;

public class TestYouselfAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * BottomViewBean reports 1, which matches TIEM_BOTTOM.
     */
    public static final int ITEM = 0;
    public static final int TIEM_BOTTOM = 1;
    public TestYouselfAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM, R.layout.item_the_topic);
        addItemType(TIEM_BOTTOM, R.layout.view_rv_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM:
                setUpItem(helper, item);
                break;
        }

    }

    /**
     * Every item of type ITEM must be a TestCourseBean, or the cast throws ClassCastException. The
     * count text is cleared to an empty string. The icon background cycles through seven shapes by
     * position modulo 7, so position 8 gives 1 and shape_color_02. A position of -1 matches no
     * case.
     */
    private void setUpItem(BaseViewHolder helper, MultiItemEntity item) {
        TestCourseBean bean = (TestCourseBean) item;
        helper.setText(R.id.tv_icon, bean.getIcon())
                .setText(R.id.tv_title, bean.getSname())
                .setText(R.id.tv_num, "");
        TextView tv_icon = helper.getView(R.id.tv_icon);
        switch (helper.getAdapterPosition() % 7) {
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
