/*
 * Lists test courses as rows with a coloured icon tile, followed by a bottom row that uses its own
 * layout and receives no binding. Only entities of type ITEM are passed to setUpItem, which casts
 * them to TestCourseBean.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.TestCourseBean;

import java.util.List;

public class TestYouselfAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    public final static int ITEM = 0;
    public final static int TIEM_BOTTOM = 1;

    public TestYouselfAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM, R.layout.item_the_topic);
        addItemType(TIEM_BOTTOM, R.layout.view_rv_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // TIEM_BOTTOM has no case, so its view is shown exactly as inflated.
        switch (helper.getItemViewType()) {
            case ITEM:
                setUpItem(helper,item);
                break;
        }
    }

    private void setUpItem(BaseViewHolder helper, MultiItemEntity item) {
        TestCourseBean testCourseBean=(TestCourseBean) item;
      helper.setText(R.id.tv_icon, testCourseBean.getIcon())
        .setText(R.id.tv_title,testCourseBean.getSname())
        .setText(R.id.tv_num,"");
      TextView tvIcon=helper.getView(R.id.tv_icon);
        // The icon background cycles through seven shapes by adapter position: position 8 gives 8
        // % 7 = 1 and selects shape_color_02.
        int value = helper.getAdapterPosition() % 7;
        switch (value){
            case 0:
                tvIcon.setBackgroundResource(R.drawable.shape_color_01);
                break;
            case 1:
                tvIcon.setBackgroundResource(R.drawable.shape_color_02);
                break;
            case 2:
                tvIcon.setBackgroundResource(R.drawable.shape_color_03);
                break;
            case 3:
                tvIcon.setBackgroundResource(R.drawable.shape_color_04);
                break;
            case 4:
                tvIcon.setBackgroundResource(R.drawable.shape_color_05);
                break;
            case 5:
                tvIcon.setBackgroundResource(R.drawable.shape_color_06);
                break;
            case 6:
                tvIcon.setBackgroundResource(R.drawable.shape_color_07);
                break;
        }
    }
}
