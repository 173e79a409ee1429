/*
 * Binds a chapter tree flattened into one list of MultiItemEntity, with a separate layout for each
 * of three levels. The layout is chosen by matching getItemType against the three constants.
 * Level-one rows get a numbered prefix and an arrow icon, level-two rows a name and an arrow
 * chosen by isExpanded, and level-three rows only a name. Each entity must be the bean class for
 * its type, because each setUp method casts to it.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.ChapterLevelOne;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.ChapterLevelThree;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.ChapterLevelTwo;
import com.dalsarex.welvenia.UI.MainUser.TimeUtil;

import java.util.List;

/**
 * 课程&章节列表适配器
 */
public class CourseCloudChapterAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * Item-type keys registered with their layouts in the constructor; every entity's getItemType
     * must return one of them.
     */
    public static final int LEVEL_ONE       = 0X136;
    public static final int LEVEL_TWO       = 0X137;
    public static final int LEVEL_THREE     = 0X138;
    public CourseCloudChapterAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_ONE,R.layout.item_chapter_level_one);
        addItemType(LEVEL_TWO,R.layout.item_chapter_level_two);
        addItemType(LEVEL_THREE,R.layout.item_chapter_level_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // An item type outside the three constants matches no case and its row is left unbound.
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

    /**
     * 设置第三层级
     * @param helper
     * @param item
     */
    private void setUpLevelThree(BaseViewHolder helper, MultiItemEntity item) {
        ChapterLevelThree levelThree = (ChapterLevelThree) item;
        helper.setText(R.id.tv_three_name, levelThree.getFname());
    }

    /**
     * 设置第二层级
     * @param helper
     * @param item
     */
    private void setUpLevelTwo(BaseViewHolder helper, MultiItemEntity item) {
        ChapterLevelTwo levelTwo = (ChapterLevelTwo) item;
            // The arrow shows chapter_up when the chapter is expanded and chapter_down when it is
            // collapsed.
            helper.setText(R.id.tv_two_name, levelTwo.getFname())
                    .setImageResource(R.id.iv_right_icon, levelTwo.isExpanded() ? R.mipmap.chapter_up : R.mipmap.chapter_down);
        ImageView imageView =            helper.getView(R.id.iv_right_icon);

    }

    /**
     * 设置第一层级
     * @param helper
     * @param item
     */
    private void setUpLevelOne(BaseViewHolder helper, MultiItemEntity item) {
        ChapterLevelOne levelOne = (ChapterLevelOne) item;
        // The prefix number counts only the level-one rows up to and including this one, so nested
        // rows are skipped. The third level-one row shows getFillZero(3) + ".".
        int position = 1;
        // Rows are compared by identity, so the scan stops at this exact entity and walks the data
        // list once on each bind.
        for (MultiItemEntity entity : getData()) {
            if (entity == item) break;
            if (entity.getItemType() == LEVEL_ONE) position++;
        }
        helper.setText(R.id.tv_one_name, levelOne.getFname())
                .setText(R.id.tv_prefix, TimeUtil.getFillZero(position) + ".")
                .setImageResource(R.id.iv_icon, levelOne.isExpanded() ? R.mipmap.chapter_up : R.mipmap.chapter_down);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
        imageView.setImageResource(R.mipmap.chapter_up);
    }
}
