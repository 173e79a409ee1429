/*
 * Renders a course's chapter tree with three row levels, each registered against its own layout in
 * the constructor. convert dispatches on the item type and casts the item to the matching bean, so
 * each entry must report the type that fits its class, for example ChapterLevelOne for LEVEL_ONE.
 * Level-one and level-two rows show an up or down arrow based on isExpanded. Level-one rows also
 * get a chapter number computed by walking the whole data list.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.ChapterLevelOne;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.ChapterLevelThree;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.ChapterLevelTwo;
import com.welvenia.teach.android.course.mvp.MainUser.TimeUtil;

import java.util.List;

public class CourseCloudChapterAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    /**
     * These values are item-type keys passed to addItemType, each mapped to one row layout, so
     * they must differ from each other.
     */
    public static final int LEVEL_ONE = 310; // 一级 父 类型：布局id
    public static final int LEVEL_TWO = 311; // 二级 子 类型：布局id
    public static final int LEVEL_THREE = 312; // 三级 子 类型：布局id

    public CourseCloudChapterAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_ONE, R.layout.item_chapter_level_one);
        addItemType(LEVEL_TWO, R.layout.item_chapter_level_two);
        addItemType(LEVEL_THREE, R.layout.item_chapter_level_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // This switch is the only place where types map to binding methods. A new level needs a
        // constant, an addItemType call and a case here.
        switch (item.getItemType()){
            case LEVEL_ONE:
                setUpLevelOne(helper,item);
                break;
            case LEVEL_TWO:
                setUpLevelTwo(helper,item);
                break;
            case LEVEL_THREE:
                setUpLevelThree(helper,item);
                break;
        }
    }

    private void setUpLevelThree(BaseViewHolder helper, MultiItemEntity item) {
        // Level-three rows are leaves: only the name is shown and no expand state is read.
        ChapterLevelThree chapterLevelThree = (ChapterLevelThree) item;
        helper.setText(R.id.tv_three_name,chapterLevelThree.getFname());
    }

    private void setUpLevelTwo(BaseViewHolder helper, MultiItemEntity item) {
        ChapterLevelTwo chapterLevelTwo = (ChapterLevelTwo) item;
        // The arrow reflects the expand state at bind time, so after an expand or collapse the row
        // must be rebound for the icon to change.
        helper.setText(R.id.tv_two_name,chapterLevelTwo.getFname()).
                setImageResource(R.id.iv_right_icon, chapterLevelTwo.isExpanded() ? R.drawable.ic_arrow_up_fill_cfd4dd : R.drawable.ic_arrow_down_fill_cfd4dd);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_right_icon);

    }

    private void setUpLevelOne(BaseViewHolder helper, MultiItemEntity item) {
        ChapterLevelOne chapterLevelOne = (ChapterLevelOne) item;
        // The number is the chapter's own index among level-one rows, so expanded level-two or
        // level-three rows above it are not counted. Example: the first chapter gives prefix
        // "01." if getFillZero pads to two digits.
        int layoutPosition = 0;
        for (MultiItemEntity entity : getData()) {
            if (entity.getItemType() == LEVEL_ONE) layoutPosition++;
            if (entity == item) break;
        }
        helper.setText(R.id.tv_one_name,chapterLevelOne.getFname())
                .setText(R.id.tv_prefix, TimeUtil.getFillZero(layoutPosition)+"."). //位置序号
                setImageResource(R.id.iv_icon, chapterLevelOne.isExpanded() ? R.drawable.ic_arrow_up_fill_cfd4dd : R.drawable.ic_arrow_down_fill_cfd4dd);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
        imageView.setImageResource(R.drawable.ic_arrow_up_fill_cfd4dd);
    }
}
