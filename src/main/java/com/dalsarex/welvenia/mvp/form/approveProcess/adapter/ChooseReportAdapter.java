/*
 * Shows groups (ReportFirstLevelBean rows with a name and an expand arrow) and their people
 * (ReportUserBean rows) in one RecyclerView list, picking each row's layout by item type.
 * Selection is kept on the beans themselves. A group's flag is derived from its children: after a
 * person changes, setFirstLevelSelected recomputes it. singleCheckRest makes one person the only
 * selected entry across all groups, and getSeleReport walks every group's children to collect the
 * selected people. firstLevelVisible controls whether groups show a select-all image and whether
 * people rows are indented. Groups are located by their did through a linear scan of the adapter
 * data.
 */
package com.dalsarex.welvenia.mvp.form.approveProcess.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc Choose Report People Adapter
 */
public class ChooseReportAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

     /**
      * View-type keys; convert casts by these values, so an entity reporting REPORT_LEVEL_ONE must
      * be a ReportFirstLevelBean and REPORT_LEVEL_TWO a ReportUserBean, while any other type falls
      * through the switch unbound.
      */
     public static final int REPORT_LEVEL_ONE = 308;
     public static final int REPORT_LEVEL_TWO = 309;

     /**
      * Reused result buffer for getSeleReport; a list obtained from an earlier call is cleared and
      * refilled by the next one.
      */
     private List<ReportUserBean> seleReportList;
     /**
      * When true, group rows show their select-all image and person rows get a dp40 left padding;
      * it is read at bind time, so rows already on screen change only when rebound.
      */
     private boolean firstLevelVisible;

     public void setFirstLevelVisible(boolean firstLevelVisible) {
          this.firstLevelVisible = firstLevelVisible;
     }

     public ChooseReportAdapter(List<MultiItemEntity> data) {
          super(data);
          addItemType(REPORT_LEVEL_ONE, R.layout.item_approve_process_applicant_level_one_no_sele);
          addItemType(REPORT_LEVEL_TWO, R.layout.item_approve_process_applicant_level_two);
     }

     @Override
     protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
          // The view type decides the cast, so a mismatched bean throws ClassCastException here.
          switch (baseViewHolder.getItemViewType()) {
               case REPORT_LEVEL_ONE:
                    setUpLevelOne(baseViewHolder, (ReportFirstLevelBean) multiItemEntity);
                    break;
               case REPORT_LEVEL_TWO:
                    setUpSecondLevel(baseViewHolder, (ReportUserBean) multiItemEntity);
                    break;
          }

     }

     /**
      * second level
      *
      * @param baseViewHolder
      * @param ptBean
      */
     private void setUpSecondLevel(BaseViewHolder baseViewHolder, ReportUserBean ptBean) {
          ConstraintLayout clRoot = baseViewHolder.getView(R.id.cl_item);
          // Indents people under their group only in the mode where groups have a select-all
          // toggle.
          if(firstLevelVisible){
               clRoot.setPadding( (int) mContext.getResources().getDimension(R.dimen.dp40), 0, 0, 0);
          }
          LinearLayout item = baseViewHolder.getView(R.id.ll_choose_teacher);
          item.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
          baseViewHolder.setText(R.id.tv_name, ptBean.getRealname()).setText(R.id.tv_position, ptBean.getPname());
          ImageView image = baseViewHolder.getView(R.id.img_sele);
          // The check image mirrors the bean flag through the view's selected state.
          image.setSelected(ptBean.getSelected());
          ImageView imgHead = baseViewHolder.getView(R.id.img_icon);
          ImageLoadUtils.load(mContext, imgHead, ptBean.getImg());
          // Only the check image reports a click to the item-child click listener; changing the
          // bean and calling setFirstLevelSelected is up to that listener.
          baseViewHolder.addOnClickListener(R.id.img_sele);

     }

     /**
      * fist level
      *
      * @param baseViewHolder
      * @param ptBean
      */
     private void setUpLevelOne(BaseViewHolder baseViewHolder, ReportFirstLevelBean ptBean) {
          // The arrow icon follows the group's expanded state, so an expanded group shows the up
          // arrow.
          baseViewHolder.setText(R.id.tv_parent, ptBean.getDname())
                  .setImageResource(R.id.tubiao, ptBean.isExpanded() ?  R.drawable.ic_arrow_small_up_999999
                          :  R.drawable.host_ic_arrow_small_down_333333_6_6);

          ImageView imgSele = baseViewHolder.getView(R.id.imgAllSelParent_Level);
          TextView tvName = baseViewHolder.getView(R.id.tv_parent);
          // The select-all image is visible and clickable only in this mode; otherwise it is
          // removed from layout with GONE.
          if (firstLevelVisible) {
               tvName.setPadding(0, 0, 0, 0);
               imgSele.setVisibility(View.VISIBLE);
               imgSele.setSelected(ptBean.getSelected());
               baseViewHolder.addOnClickListener(R.id.imgAllSelParent_Level);
          } else {
               imgSele.setVisibility(View.GONE);
          }
          // The header row itself is clickable in both modes.
          baseViewHolder.addOnClickListener(R.id.ll_level_01);
     }

     /**
      * level one item
      *
      * @param did
      * @param isCheckExpand
      */
     public void setFirstLevelSelected(String did, boolean isCheckExpand) {
          // Both branches derive the group flag from whether every child is selected; this branch
          // always rebinds the header, while the expanded branch rebinds only when the flag
          // changes. Example: children selected true, true, false give false.
          if (!isCheckExpand) { // not expand ，check list state change
               int position = findPositionById(did); // get level one click item position
               if (position == -1) {
                    return;
               }
               ReportFirstLevelBean mBean = (ReportFirstLevelBean) getData().get(position); //get current level one bean
               // Starting from true means a group with an empty child list counts as fully
               // selected.
               boolean isCheck = true;
               for (ReportUserBean person : mBean.getSubItems()) { //check all of subitem state
                    if (!person.getSelected()) { // a item no select current level item state is false
                         isCheck = false;
                         break;
                    }
               }
               mBean.setSelected(isCheck);
               // Rebinds the header so its select-all image picks up the new flag.
               notifyItemChanged(position);
          } else { // has expanded
               checkExpandItemSelectState(did);
          }
     }

     /**
      * update expand current level item state
      *
      * @param did
      */
     private void checkExpandItemSelectState(String did) {
          // The group is looked up here and again inside checkSubItemsAllSelected, so each call
          // scans the data twice.
          int modifyIndex = this.findPositionById(did);
          if (modifyIndex != -1) { //找它的上级，并对其状态进行更新
               ReportFirstLevelBean mBean = (ReportFirstLevelBean) getData().get(modifyIndex);
               boolean allSelected = this.checkSubItemsAllSelected(did); // 判断自身Level2自选项数据，是否为全选
               // Skipping notify when nothing changed avoids needless rebinding of the header row.
               if (mBean.getSelected() != allSelected) {
                    mBean.setSelected(allSelected);
                    notifyItemChanged(modifyIndex);
               }
          }
     }

     /**
      * single check,update other data set state is unChecked
      *
      * @param userBean
      * @return
      */
     public List<MultiItemEntity> singleCheckRest(ReportUserBean userBean) {
          // Mutates the beans in place and returns the adapter's own list without notifying, so
          // the caller must refresh the views. A person matches only when both userid and pid are
          // equal; the same userid under a different pid is cleared.
          List<MultiItemEntity> mDataList = getData();
          for (MultiItemEntity itemEntity : mDataList) {
               if (itemEntity instanceof ReportFirstLevelBean) { // Level one
                    ReportFirstLevelBean dptBean = (ReportFirstLevelBean) itemEntity;
                    if (dptBean.getSubItems() != null) {
                         for (ReportUserBean ptItem : dptBean.getSubItems()) {
                              if (userBean.getUserid().equals(ptItem.getUserid()) && userBean.getPid().equals(ptItem.getPid())) {
                                   ptItem.setSelected(true);
                              } else {
                                   ptItem.setSelected(false);
                              }
                         }
                    }
               }
          }
          return mDataList;

     }

     /**
      * check the Level two item that is full select
      *
      * @param pid
      * @return true,Level two item is all selected .false,not select
      */
     private boolean checkSubItemsAllSelected(String pid) {
          // Returns true when no group has this id or the group has no children, because isCheck
          // starts true and is only cleared by an unselected child.
          List<MultiItemEntity> mDataList = getData();
          boolean isCheck = true;
          int position = findPositionById(pid);
          if (position != -1) {
               ReportFirstLevelBean mBean = (ReportFirstLevelBean) mDataList.get(position);
               for (ReportUserBean person : mBean.getSubItems()) { //check sub items state
                    //as long as one item is false ，current the Level One item is false
                    if (!person.getSelected()) {
                         isCheck = false;
                         break;
                    }
               }
          }
          return isCheck;
     }

     // position of the level one item with the given did, -1 if absent
     private int findPositionById(String pid) {
          // Returns the first group whose did equals the argument; the argument must not be null
          // since equals is called on it.
          List<MultiItemEntity> mDataList = getData();
          for (int i = 0; i < mDataList.size(); i++) {
               MultiItemEntity item = mDataList.get(i);
               if (item instanceof ReportFirstLevelBean) {
                    ReportFirstLevelBean personnelBean = (ReportFirstLevelBean) item;
                    if (pid.equals(personnelBean.getDid())) {
                         return i;
                    }
               }
          }
          return -1;
     }


     /**
      * Collects selected people in adapter order, group by group, skipping groups with null
      * children; a person present in two groups is added twice.
      */
     public List<ReportUserBean> getSeleReport() {
          if (seleReportList == null) {
               seleReportList = new ArrayList<>();
          } else {
               seleReportList.clear();
          }

          List<MultiItemEntity> mDatas = getData();

          for (MultiItemEntity item : mDatas) {
               if (item instanceof ReportFirstLevelBean) {
                    ReportFirstLevelBean mPlusLevelBean = (ReportFirstLevelBean) item;
                    if (mPlusLevelBean.getSubItems() != null) {
                         List<ReportUserBean> plusLevelSubList = mPlusLevelBean.getSubItems();
                         for (ReportUserBean ptItem : plusLevelSubList) {
                              if (ptItem.getSelected()) {
                                   seleReportList.add(ptItem);
                              }
                         }
                    }
               }
          }

          return seleReportList;
     }


}
