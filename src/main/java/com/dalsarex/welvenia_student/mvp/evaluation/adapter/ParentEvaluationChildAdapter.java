/*
 * Drives a selectable, expandable tree of classes, students and parents, headed by a select-all
 * row. convert picks a binder by view type, and the select-all and class rows show a three-state
 * box: checked, partial when any student below is selected, or empty. The public methods cascade a
 * selection down to students and their parents, then derive state upward. A class counts as
 * selected once all its students are, and the select-all row once every class row in the data is.
 * The data list must start with the AllSeleTypeBean, since the upward checks cast element 0 to it.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ParentBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuClassBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.util.List;

public class ParentEvaluationChildAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each view type must be registered here with its layout. convert casts the item according to
     * its view type, so every item must carry the type that matches its class.
     */
    public ParentEvaluationChildAdapter( List<MultiItemEntity> list) {
        super(list);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(EVA_STU_LEVEL_ONE, R.layout.stu_item_applicant_level_one);
        addItemType(EVA_STU_LEVEL_TWO, R.layout.stu_item_parent_two_level);
        addItemType(EVA_STU_LEVEL_THERE, R.layout.stu_item_applicant_level_there);
    }
    /**
     * View type of the select-all header row.
     */
    public static final int TYPE_SELE_ALL = 3;
    public static final int EVA_STU_LEVEL_ONE = 311;//班级
    public static final int EVA_STU_LEVEL_TWO = 313;//学生
    public static final int EVA_STU_LEVEL_THERE = 314;//家长

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // View types not listed here fall through without binding.
        switch (helper.getItemViewType()) {
            case TYPE_SELE_ALL:
                setUpAllSele(helper, (AllSeleTypeBean) item);
                break;
            case EVA_STU_LEVEL_ONE:
                setUpLevelOne(helper, (StuClassBean) item);
                break;
            case EVA_STU_LEVEL_TWO:
                setUpLevelTwo(helper, (StuBean) item);
                break;
            case EVA_STU_LEVEL_THERE:
                setUpThreeLevel(helper, (ParentBean) item);
                break;
        }
    }

    /***
     * 设置全选的类型item数据
     */
    private void setUpAllSele(BaseViewHolder holder, AllSeleTypeBean bean) {
        holder.setText(R.id.tv_all_sele, bean.getTitle());
        ImageView img = holder.getView(R.id.imgAllSelParent);
        // The partial state counts students only, so a selected parent under an unselected student
        // does not trigger it.
        if (bean.getSelected()) {
            //设置全选按钮
            img.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }  else if (haveSomeCheck()){
            img.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else {
            img.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }
        // Registered as a child click, so the item-child-click listener receives taps on the box.
        holder.addOnClickListener(R.id.imgAllSelParent);
    }

    /**
     * 是否有某一个人选中了
     */
    private boolean haveSomeCheck(){
        // Scans every class row in the data list and returns at the first selected student;
        // classes without students contribute nothing.
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity someBean : data) {
            if (someBean instanceof StuClassBean){
                List<StuBean> subItems = ((StuClassBean) someBean).getSubItems();
                for (StuBean subItem : subItems) {
                    if (subItem.getSelected()) return true;
                }
            }
        }
        return false;
    }


    /***
     * 一级类型
     */
    private void setUpLevelOne(BaseViewHolder holder, StuClassBean bean) {
        // The arrow follows the class's expanded flag and points up when the class is expanded.
        holder.setText(R.id.tv_parent, bean.getCn())
                .setImageResource(R.id.tubiao, bean.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        //点击全选按钮 一级类型
        ImageView img = holder.getView(R.id.imgAllSelParent_Level) ;
        img.setVisibility(View.VISIBLE);
        if (bean.getSelected()) {
            //是否选中
            img.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else if (itemHaveSomeCheck(bean)){
            img.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else {
            img.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }
        // Both the box and the row header report child clicks, so taps on either reach the
        // child-click listener with distinct view ids.
        holder.addOnClickListener(R.id.imgAllSelParent_Level)
                //点击
                .addOnClickListener(R.id.ll_level_01);

    }

    /***
     * 二级类型
     */
    private void setUpLevelTwo(BaseViewHolder holder, StuBean bean) {
        // This binder sets no selection state for a student row, only its name and avatar.
        holder.setText(R.id.tvName, bean.getName());
        ImageView img_icon = holder.getView(R.id.img);
        ImageLoadUtils.load(mContext, img_icon, bean.getUserimg());
    }

    /***
     * 三级类型
     */
    private void setUpThreeLevel(BaseViewHolder holder, ParentBean bean) {
        RelativeLayout rlLayout =  holder.getView(R.id.ll_choose_teacher);
        // Parent rows get a fixed background, mirror the bean's flag on img_sele, and report taps
        // on that image as child clicks.
        rlLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        holder.setText(R.id.tv_name,bean.getName())
                .setText(R.id.tv_position,bean.getRel());
        ImageView img = holder.getView(R.id.img_sele);
        img.setSelected(bean.getSelected());
        ImageView img_icon = holder.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, img_icon, bean.getUserimg());
        holder.addOnClickListener(R.id.img_sele);
    }

    /***
     * 判断每个班级组下面有没有某一项选中了
     */
    private boolean itemHaveSomeCheck(StuClassBean bean){
        List<StuBean> subItems = bean.getSubItems();
        for (StuBean subItem : subItems) {
            if (subItem.getSelected()){
                return true;
            }
        }
        return false;
    }


    /***
     * 检查 扩展每一项是否选满了
     * @param id 主键
     *
     */
    private void checkExpandItemSelectState(String id) {
        // Only ever upgrades state. If every student under the class is selected, it marks the
        // class, recomputes the select-all flag and redraws the class row; otherwise nothing
        // changes.
        int i = findPositionById(id);
        if (i != -1) {
            StuClassBean bean = (StuClassBean) getData().get(i);
            if (checkSubItemsAllSelected(id)) {
                //说明条目下面选满了
                bean.setSelected(true);
                //检查所有是否全选
                checkAllSele();
                notifyItemChanged(i);
            }
        }
    }


    /***
     * 检查列表中每一条的是否都选中了
     * @param id 条目id
     * @return true都选中了 false没有都选中
     */
    private boolean checkSubItemsAllSelected(String id) {
        // Returns true when no class has the id or when the class has no students, because the
        // loop then finds no unselected entry.
        List<MultiItemEntity> data = getData();
        int i = findPositionById(id);//找出哪一个
        if (i != -1) {
            List<StuBean> classList = ((StuClassBean) data.get(i)).getSubItems();
            for (StuBean someBean : classList) {
                if (!someBean.getSelected()) {
                    //说明每一条没有都选中
                    return false;
                }
            }
        }
        //所有都选中
        return true;
    }


    /**
     * Linear scan that returns the index of the first class row whose cid equals id, or -1 if none
     * does. id must be non-null because equals is called on it.
     */
    private int findPositionById(String id) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entity = data.get(i);
            if (entity instanceof StuClassBean && id.equals(((StuClassBean) entity).getCid())) {
                return i;
            }
        }
        return -1;
    }


    /***
     * 此接口用于 全选点击后 子项目同步选中
     */
    public void updateAllItemsSelectedState(boolean isSelected){
        // Every ISelectable entry gets the flag. Class rows also push it to all their students and
        // those students' parents, walking the sub-item lists whether or not the class is
        // expanded.
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity datum : data) {
            if (datum instanceof ISelectable){
                ((ISelectable) datum).setSelected(isSelected);
            }
            if (datum instanceof StuClassBean){
                ((StuClassBean) datum).setSelected(isSelected);
                List<StuBean> subItems = ((StuClassBean) datum).getSubItems();
                for (StuBean subItem : subItems) {
                    subItem.setSelected(isSelected);
                    if (!ToolsUtil.isListNull(subItem.getChilds())) {
                        for (ParentBean child : subItem.getChilds()) {
                            child.setSelected(isSelected);
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }


    /***
     * 设置点击的那一组及其子项的选中状态
     */
    public void updateLeve(StuClassBean itemData, int position, boolean isSelected) {
        // Cascades the class's new state to every student and every parent under it before the
        // select-all flag is recomputed.
        itemData.setSelected(isSelected);
        List<StuBean> classList = itemData.getSubItems();
        if (!ToolsUtil.isListNull(classList)) {
            for (StuBean someBean : classList) {
                someBean.setSelected(isSelected);
                if (!ToolsUtil.isListNull(someBean.getChilds())) {
                    for (ParentBean child : someBean.getChilds()) {
                        child.setSelected(isSelected);
                    }
                }
            }
        }
        //检查所有的是不是全选了。
        checkAllSele();
        notifyDataSetChanged();
    }

    //检查所有的是不是全选了。
    private void checkAllSele() {
        // The flag ends true only if every StuClassBean row is selected; with no class rows it
        // becomes true. Row 0 is not redrawn here, so the caller must refresh afterwards.
        List<MultiItemEntity> data = getData();
        boolean isAllSeleBut = true;
        for (MultiItemEntity someBean : data) {
            if (someBean instanceof StuClassBean) {
                if (!((StuClassBean) someBean).getSelected()) {
                    isAllSeleBut = false;
                    break;
                }
            }
        }
        AllSeleTypeBean bean = (AllSeleTypeBean) getData().get(0);
        bean.setSelected(isAllSeleBut);
    }

    /***
     * 检查一级
     */
    public void setGradeGroupSelected(String id, boolean isSelected) {
        // On deselect, only the class flag is cleared and the students below keep their state. On
        // select, the class is marked only if all its students are selected.
        int i = findPositionById(id);//找出哪一条
        if (!isSelected) {
            if (i != -1) {
                StuClassBean bean = (StuClassBean) getData().get(i);
                bean.setSelected(false);//条目置为false
            }
        } else {
            //检查 扩展每一项是否选满了
            checkExpandItemSelectState(id);
        }
        notifyItemChanged(i);
        //最后对全选按钮状态进行处理
        updateFirstItemState(isSelected);
    }

    /***
     * 对全选按钮状态进行处理
     */
    private void updateFirstItemState(boolean isSelected) {
        // When selecting, the header becomes checked only if every class is selected, and this
        // path never clears it; deselecting anything always clears it. Row 0 is redrawn in both
        // cases.
        if (isSelected) {
            boolean isSeleAllBut = true;
            List<MultiItemEntity> data = getData();
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity someBean = data.get(i);
                if (someBean instanceof StuClassBean) {
                    if (!((StuClassBean) someBean).getSelected()) {
                        isSeleAllBut = false;
                        break;
                    }
                }
            }
            if (isSeleAllBut) {
                AllSeleTypeBean bean = (AllSeleTypeBean) getData().get(0);
                bean.setSelected(true);
            }
            notifyItemChanged(0);
        } else {
            //清除全选按钮状态
            AllSeleTypeBean bean = (AllSeleTypeBean) getData().get(0);
            bean.setSelected(false);
            notifyItemChanged(0);
        }
    }


}
