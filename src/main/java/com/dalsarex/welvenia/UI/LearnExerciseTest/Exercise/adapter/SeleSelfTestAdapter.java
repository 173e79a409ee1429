/*
 * Shows a three-level expandable tree of self-test entries in one list. The layout is chosen from
 * each entity's item type, and the entity is cast to the matching level bean. Tapping a level-one
 * or level-two row calls the base adapter's expand or collapse at that row's current position,
 * which inserts or removes its sub items in the list. The test icons on those rows are reported
 * through the adapter's child-click listener instead of toggling the row.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SelfTestLevelOne;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SelfTestLevelThree;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SelfTestLevelTwo;
import com.dalsarex.welvenia.Utils.StringUtils;

import java.util.List;

public class SeleSelfTestAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item-type codes the entities return. The constructor pairs each code with its row layout,
     * and convert switches on the same codes.
     */
    public static final int ITEM_LEVEL_ONE = 11;
    public static final int ITEM_LEVEL_TWO = 12;
    public static final int ITEM_LEVEL_THREE = 13;

    public SeleSelfTestAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_LEVEL_ONE, R.layout.item_test_level_01);
        addItemType(ITEM_LEVEL_TWO, R.layout.item_test_level_02);
        addItemType(ITEM_LEVEL_THREE, R.layout.item_test_level_03);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
       switch (helper.getItemViewType()){
           case ITEM_LEVEL_ONE:
               // The cast relies on every entity of type ITEM_LEVEL_ONE being a SelfTestLevelOne.
               final SelfTestLevelOne selfTestLevelOne=(SelfTestLevelOne)item;
               helper.setText(R.id.tv_expand_title_01,selfTestLevelOne.getSname())
                       .setImageResource(R.id.img_expand_01,selfTestLevelOne.isExpanded() ? R.mipmap.small_down: R.drawable.shape_white);
               ConstraintLayout clLevel_01=helper.getView(R.id.ll_level_01);
               // A new listener replaces the one a recycled view carried. The listener reads the
               // position at click time, so it stays correct after earlier expands or collapses
               // have shifted rows.
               clLevel_01.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       if (selfTestLevelOne.isExpanded()){
                           collapse(helper.getAdapterPosition());
                       }else{
                           expand(helper.getAdapterPosition());
                       }
                   }
               });
               // Registers the icon with the base adapter, so its taps go to the child-click
               // listener rather than toggling the row.
               helper.addOnClickListener(R.id.img_to_test_01);
               break;
           case ITEM_LEVEL_TWO:
               final SelfTestLevelTwo selfTestLevelTwo=(SelfTestLevelTwo)item;
               // Rows with no sub items show a plain colour in place of an arrow.
               if (StringUtils.isNotNull(selfTestLevelTwo.getSubItems())){
                   helper.setImageResource(R.id.img_expand_02,selfTestLevelTwo.isExpanded() ? R.mipmap.small_up: R.mipmap.small_down);
               }else{
                   helper.setImageResource(R.id.img_expand_02,R.color.color_f8f8f8);
               }
               helper.setText(R.id.tv_expand_title_02,selfTestLevelTwo.getSid());
               ConstraintLayout llLevel_02=helper.getView(R.id.ll_level_02);
               llLevel_02.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       if (selfTestLevelTwo.isExpanded()){
                           collapse(helper.getAdapterPosition());
                       }else{
                           expand(helper.getAdapterPosition());
                       }
                   }
               });
               helper.addOnClickListener(R.id.img_to_test_02);
               break;
           case ITEM_LEVEL_THREE:
               final SelfTestLevelThree selfTestLevelThree=(SelfTestLevelThree)item;
               // Level-three rows show a fixed title and take no data from the bean.
               helper.setText(R.id.tv_expand_title_03,"三级标题");
               break;
           default:
               break;

       }
    }
}
