/*
 * Binds substitute-teacher rows with name, avatar (falling back to a default image) and a conflict
 * label. The selection mark is on only for the teacher whose id equals mTagId, which callers set
 * through setTagId before refreshing. Taps on the row are reported through the adapter's child
 * click listener.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.SubstituteTeacher;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.List;

public class ChooseTeacherAdapter extends BaseQuickAdapter<SubstituteTeacher, BaseViewHolder> {
   private String mTagId;

   public void setTagId(String tagId) {
      mTagId = tagId;
   }

   public ChooseTeacherAdapter(int layoutResId, @Nullable List<SubstituteTeacher> data) {
      super(layoutResId, data);
   }


   @Override
   protected void convert(BaseViewHolder helper, SubstituteTeacher item) {
      helper.addOnClickListener(R.id.ll_choose_teacher);
      ImageView imgSele = helper.getView(R.id.img_sele);

      // The comparison is called on the item's id, so a null mTagId leaves every row unselected.
      if (item.getTeacherId().equals(mTagId)){
         imgSele.setSelected(true);
      }else {
         imgSele.setSelected(false);
      }
      helper.setText(R.id.tv_name,item.getTeacherName());
      ImageView imgIcon = helper.getView(R.id.img_icon);
      ImageLoadUtils.load(mContext, imgIcon,item.getUserimg(),R.mipmap.img_head_defaut);

      TextView tvConfigState = helper.getView(R.id.tv_state);
      // Conflict 0 hides the label and 1 shows it. Other values leave the visibility the recycled
      // view already had.
      if (item.getConflict() == 0){
         tvConfigState.setVisibility(View.GONE);
      }else if (item.getConflict() == 1){
         tvConfigState.setVisibility(View.VISIBLE);
      }
   }
}
