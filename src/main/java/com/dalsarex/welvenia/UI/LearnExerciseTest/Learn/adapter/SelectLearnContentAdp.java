/*
 * Shows a three-level course tree of LearnCourse items in one flat list and keeps checkbox-style
 * selection consistent between the levels. The view type picks one of three layouts. Levels 0 and
 * 1 show a name and an up or down arrow taken from isExpanded, and level 2 shows a name and an
 * icon for its content type. Items are linked through lastId, which matches the itemId of the
 * parent. After a toggle the host calls setGradeGroupSelected. Deselecting cascades down two
 * levels and clears the direct parent, while selecting re-derives the parent's flag from its
 * siblings.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnCourse;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.List;

/**
 * 选择课程树
 */

public class SelectLearnContentAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type codes for the three tree levels, each tied to its own layout in the constructor.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public SelectLearnContentAdp(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.item_course_first_level);
        addItemType(TYPE_LEVEL_1, R.layout.item_course_second_level);
        addItemType(TYPE_LEVEL_2, R.layout.item_course_three_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity itemBean) {

        // Every branch casts to LearnCourse, so each entry in the list must be a LearnCourse
        // whatever its level. Any other view type is left unbound.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setupOneItem(helper, (LearnCourse) itemBean);
                break;
            case TYPE_LEVEL_1:
                setupTwoItem(helper, (LearnCourse) itemBean);
                break;
            case TYPE_LEVEL_2:
                setupThreeItem(helper, (LearnCourse) itemBean);
                break;
            default:
                break;
        }

    }

    /**
     * Level-0 row. The arrow is small_up when expanded and small_down otherwise, and the selection
     * image shows getSelected through its selected state.
     */
    private void setupOneItem(BaseViewHolder helper, LearnCourse classFloorBean) {

        helper.setText(R.id.tv_parent, classFloorBean.getName()).
                setImageResource(R.id.tubiao, classFloorBean.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);

        ImageView buildImg = helper.getView(R.id.imgAllSelParent_Level_0);
        buildImg.setSelected(classFloorBean.getSelected());

        // The select icon and the whole row are separate child-click targets; the host
        // distinguishes them by view id.
        helper.addOnClickListener(R.id.imgAllSelParent_Level_0).addOnClickListener(R.id.ll_level_0);

    }

    /**
     * Same binding as level 0 but with the level-1 view ids, so that layout must use
     * imgAllSelParent_Level_1 and ll_level_1.
     */
    private void setupTwoItem(BaseViewHolder helper, LearnCourse classFloorBean) {

        helper.setText(R.id.tv_parent, classFloorBean.getName()).
                setImageResource(R.id.tubiao, classFloorBean.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);

        ImageView buildImg = helper.getView(R.id.imgAllSelParent_Level_1);
        buildImg.setSelected(classFloorBean.getSelected());

        helper.addOnClickListener(R.id.imgAllSelParent_Level_1).addOnClickListener(R.id.ll_level_1);

    }

    private void setupThreeItem(BaseViewHolder helper, LearnCourse order) {

        helper.setText(R.id.tv_level_3, order.getName());

        ImageView img_type= (ImageView) helper.getView(R.id.img_type);

        ImageView levelImg01 = helper.getView(R.id.imgAllSelParent_Level_2);
        levelImg01.setSelected(order.getSelected());

        // Types 1 to 5 each choose an icon, and type 5 reuses type 1's icon. Other types set no
        // icon, so the ImageView keeps what it last showed.
        if(order.getType()==1) {
            img_type.setImageResource(R.mipmap.learn_wd_icon);
        } else if(order.getType()==2) {
            img_type.setImageResource(R.mipmap.learn_tp_icon);
        } else if(order.getType()==3) {
            img_type.setImageResource(R.mipmap.learn_yp_icon);
        } else if(order.getType()==4) {
            img_type.setImageResource(R.mipmap.learn_sp_icon);
        } else if(order.getType()==5) {
            img_type.setImageResource(R.mipmap.learn_wd_icon);
        }




        // Registers the level-2 select icon and row as child-click targets, matching the other
        // levels.
        helper.addOnClickListener(R.id.imgAllSelParent_Level_2).addOnClickListener(R.id.ll_level_2);

    }


    /**
     * 根据ID查找position
     *
     * @param sid
     * @return
     */
    private int findBuildPositionById(String sid) {

        // Linear scan of the flat list that casts each entry to LearnCourse. It returns the first
        // index whose itemId equals sid, or -1 when none does.
        List<MultiItemEntity> datas = getData();
        int position = -1;

        for (int i = 0; i < datas.size(); i++) {
            MultiItemEntity item = datas.get(i);
            LearnCourse order = (LearnCourse) item;
            if (order.getItemId().equals(sid)) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * 取消选中时，把该项及其所有子项一并取消选中；选中时检查父项的选中状态
     *
     * @param position
     * @param classFloorBean
     * @param isSelected
     */
    public void setGradeGroupSelected(int position, LearnCourse classFloorBean, boolean isSelected) {
        // Deselect path. It reads the bean at position from the list instead of using
        // classFloorBean, so position must be that bean's current index.
        if (!isSelected) {
            LearnCourse gradeBean = (LearnCourse) getData().get(position);
            gradeBean.setSelected(isSelected);

            // Clears children and grandchildren. For a level-0 item this covers its whole subtree.
            if (!ToolsUtil.isListNull(gradeBean.getSubItems())) {

                for (LearnCourse f : gradeBean.getSubItems()) {
                    f.setSelected(isSelected);

                    if (!ToolsUtil.isListNull(f.getSubItems())) {
                        for (LearnCourse c : f.getSubItems()) {
                            c.setSelected(isSelected);
                        }

                    }
                }
            }


            //根据lastId找到父项
            LearnCourse indexCourse = getParentCourse(gradeBean.getLastId());
            // Only the direct parent is cleared; for a level-2 item the level-0 ancestor keeps its
            // flag. The result is null when no listed item has that itemId.
            if (indexCourse != null) {
                indexCourse.setSelected(isSelected);
            }

            // Redraws all rows, because items at other positions changed as well.
            notifyDataSetChanged();

        } else {
            // Select path. This does not mark the item itself, so the caller must already have set
            // it selected; only the parent is updated.
            checkExpandItemSelectState(classFloorBean, position);
        }
    }

    /**
     * 根据同级各项的选中状态更新父项的选中状态
     *
     * @param gradeBean
     * @param position
     */


    public void checkExpandItemSelectState(LearnCourse gradeBean, int position) {
        // If no parent is found, nothing changes and no redraw happens.
        LearnCourse parent = getParentCourse(gradeBean.getLastId());

        if (parent != null) {
            List<MultiItemEntity> datas = getData();
            // Walks every listed item whose lastId equals the parent's itemId, that is, gradeBean
            // and its siblings. Example: with siblings A and B, where A is fully selected and B
            // has one unselected child, A sets the parent true, then B sets it false and the loop
            // stops. Siblings not in the flat list are not checked.
            for (MultiItemEntity data : datas) {
                if ((data instanceof LearnCourse)) {
                    LearnCourse curBean = (LearnCourse) data;
                    if (parent.getItemId().equals(curBean.getLastId())) {
                        //同级各项及其子项都选中时，父项才选中
                        if (checkSubItemsAllSelected(curBean)) {
                            parent.setSelected(true);
                        } else {
                            parent.setSelected(false);
                            // The break keeps the false result. Without it, a later fully selected
                            // sibling would set the parent back to true.
                            break;
                        }
                    }
                }
            }

            notifyDataSetChanged();
        }
    }

    /**
     * 根据parentId 找到某一个一级Item对象
     *
     * @param lastId
     * @return
     */
    public LearnCourse getParentCourse(String lastId) {
        // Returns the listed item whose itemId equals lastId, at any level, or null when
        // findBuildPositionById gives -1.
        int position = findBuildPositionById(lastId);
        LearnCourse order = null;

        if (position != -1) {
            List<MultiItemEntity> datas = getData();
            order = (LearnCourse) datas.get(position);
        }

        return order;
    }

    /**
     * 检查该项及其所有子项是否都已选中
     *
     * @param course
     */

    private boolean checkSubItemsAllSelected(LearnCourse course) {

        // Returns false when the course itself is unselected. It returns true when the course is
        // selected and every child and grandchild is selected, or when ToolsUtil.isListNull
        // reports no sub-items. Only two levels below the course are examined.
        boolean isAllSelected = false;

        if (course.getSelected()) {

            if (!ToolsUtil.isListNull(course.getSubItems())) {

                for (LearnCourse f : course.getSubItems()) {
                    if (!f.getSelected()) {
                        // Returns at the first unselected child or grandchild without checking the
                        // rest.
                        return false;
                    } else {
                        if (!ToolsUtil.isListNull(f.getSubItems())) {

                            for (LearnCourse c : f.getSubItems()) {
                                if (!c.getSelected()) {
                                    return false;
                                }
                            }

                        }
                    }
                }
            }
            isAllSelected = true;

        }

        return isAllSelected;
    }


}
