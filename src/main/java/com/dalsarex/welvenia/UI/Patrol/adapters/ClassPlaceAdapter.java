/*
 * Renders a flat RecyclerView list made of a select-all row, building rows and floor rows, and
 * keeps the selection marks consistent across three levels: buildings, their floors, and the
 * classes under each floor. convert picks the layout by view type, binds each row's text and
 * selected image, and registers tap targets for the library's item-child click listener. After a
 * building or floor changes, the host calls setGradeGroupSelected. It pushes a deselect down to
 * all floors and classes, or marks the building once all its floors are selected, and then hands
 * off to updateFirstItemState, which syncs the select-all row. That row must sit at index 0.
 * getFloorCount and getClassSele read the selection back by walking each building's nested
 * sub-items, not only the rows on screen.
 */
package com.dalsarex.welvenia.UI.Patrol.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.bean.ClassBean;
import com.dalsarex.welvenia.UI.Patrol.bean.ClassBuildBean;
import com.dalsarex.welvenia.UI.Patrol.bean.ClassFloorBean;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

public class ClassPlaceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must equal the item type each bean reports, because convert switches on the
     * view type and casts the row to the matching bean class.
     */
    public static final int TYPE_SELE_ALL = 3;//全选条目
    public static final int TYPE_LEVEL_0 = 0;//代表一级条目
    public static final int TYPE_LEVEL_1 = 1;//二级条目

    /**
     * getClassSele clears and refills this one list on every call, so a list returned earlier
     * changes under its holder on the next call.
     */
    private List<ClassBean> classSeleList;

    public ClassPlaceAdapter(List<MultiItemEntity> data) {
        super(data);
        // The literal 3 equals TYPE_SELE_ALL, so the select-all layout is registered only while
        // the constant stays 3.
        addItemType(3,R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
        addItemType(TYPE_LEVEL_1, R.layout.item_second_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type outside the three cases leaves the row unbound, and a bean reporting the
        // wrong type fails at its cast.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // 一级条目
                ClassBuildBean classLevel0 = (ClassBuildBean) item;
                setupBuildItem(helper, classLevel0);
                break;
            case TYPE_LEVEL_1:
                // 二级条目
                ClassFloorBean classLevel1 = (ClassFloorBean) item;
                setupFloorItem(helper, classLevel1);
                break;
            case TYPE_SELE_ALL:
                AllSeleTypeBean seleAlTitle = (AllSeleTypeBean) item;
                setupAllItem(helper, seleAlTitle);
                break;
        }
    }

    /**
     * 设置二级条目
     *
     * @param helper
     * @param classLevel1
     */
    private void setupFloorItem(BaseViewHolder helper, ClassFloorBean classLevel1) {
        helper.setText(R.id.tv_level_2, classLevel1.getSname());
        ImageView levelImg01 =helper.getView(R.id.imgAllSelParent_Level_Child);
        levelImg01.setSelected(classLevel1.getSelected());
        // Both the check image and the whole floor row are registered, so the host's child-click
        // handler has to tell them apart by view id.
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child)
        .addOnClickListener(R.id.ll_dorm_level_01);
    }

    /**
     * 设置一级条目
     *
     * @param helper
     * @param classLevel0
     */
    private void setupBuildItem(BaseViewHolder helper, ClassBuildBean classLevel0) {
        // The arrow follows isExpanded, so the building row must be rebound after it expands or
        // collapses for the icon to flip.
        helper.setText(R.id.tv_parent, classLevel0.getSname())
                .setImageResource(R.id.tubiao, classLevel0.isExpanded() ? R.drawable.enter_bottom : R.drawable.enter_top);
        ImageView buildImg =helper.getView(R.id.imgAllSelParent_Level);
        buildImg.setSelected(classLevel0.getSelected());
        helper.addOnClickListener(R.id.imgAllSelParent_Level)
              .addOnClickListener(R.id.ll_level_01);
    }

    private void setupAllItem(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView seleAll = helper.getView(R.id.imgAllSelParent);
        helper.addOnClickListener(R.id.imgAllSelParent);
        seleAll.setSelected(item.getSelected());
    }

    /**
     * 设置一级条目选中状态
     * @param sid
     * @param selected
     */
    public void setGradeGroupSelected(String sid, boolean selected) {
        // A deselect always clears the building and every floor and class under it. A select does
        // not push anything down here; it only promotes the building when all its floors are
        // already selected.
        if(!selected) {
            int position = findBuildPositionById(sid);
            if (position != -1) {
                ClassBuildBean gradeBean = (ClassBuildBean) getData().get(position);
                gradeBean.setSelected(selected);
                for (ClassFloorBean f : gradeBean.getSubItems()) {
                    f.setSelected(selected);
                    for(ClassBean c: f.getSubItems()){
                        c.setSelected(selected);
                    }
                }
                // An expanded building's floor rows follow it, so they are redrawn with it.
                notifyItemRangeChanged(position, gradeBean.isExpanded() ? gradeBean.getSubItems().size() + 1 : 1);
            }
        }else{
            checkExpandItemSelectState(sid);
        }
        // Runs after either branch has settled the building flag, because the select-all check
        // reads the building flags.
        updateFirstItemState(selected);
    }
    /**
     * Returns the index of the first building whose sid equals the argument, or -1. sid must not
     * be null, since equals is called on it, and with a duplicate sid only the first building is
     * found.
     */
    private int findBuildPositionById(String sid) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ClassBuildBean) {
                ClassBuildBean gradeBean = (ClassBuildBean) multiItemEntity;
                if (sid.equals(gradeBean.getSid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     *
     * 主要功能：检查是否全选子条目
     * 如果子条目都已选中，一级条目及其所有子条目也设为选中。
     *
     * @param sid 一级条目ID.
     */
    public void checkExpandItemSelectState(String sid) {
        int position = findBuildPositionById(sid);
        if (position != -1) {
            ClassBuildBean gradeBean = (ClassBuildBean) getData().get(position);
            // 检查所有子条目是否都被选中
            if (checkSubItemsAllSelected(sid)) {
                gradeBean.setSelected(true); // 父条目被选中
                for (ClassFloorBean f : gradeBean.getSubItems()) {
                    f.setSelected(true); // 全选子条目
                    for(ClassBean c: f.getSubItems()){
                        c.setSelected(true);
                    }
                }
                // All floors were already selected for this branch to run, so only the building
                // row shows a visible change.
                notifyItemChanged(position);
            }
        }
    }

    /**
     * 检查子条目是否都已经被选中
     *
     * @param sid 父条目的ID。
     * @return 如果所有子条目都被选中则返回true, 否则返回false.
     */
    private boolean checkSubItemsAllSelected(String sid) {
        // An unknown sid and a building with an empty floor list both return true, so a building
        // with no floors counts as fully selected.
        List<MultiItemEntity> data = getData();
        int position = findBuildPositionById(sid);
        if (position != -1) {
            ClassBuildBean buildBean = (ClassBuildBean) data.get(position);
            for (ClassFloorBean f : buildBean.getSubItems()) {
                if (!f.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

     /**
     * 更新所有条目的选中状态
     *
     */
    public void updateAllItemsSelectedState(boolean isAll) {

        // Each ISelectable row is set, and then every building's floors and classes are set as
        // well, whether or not they are currently rows. A full redraw follows.
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity m = data.get(i);
            // 更新条目的选中状态
            if (m instanceof ISelectable) {
                ISelectable selectable = (ISelectable) m;
                selectable.setSelected(isAll);
            }
            // 如果条目是ClassBuildBean，则更新其subItems的选中状态
            if (m instanceof ClassBuildBean) {
                ClassBuildBean gradeBean = (ClassBuildBean) m;
                List<ClassFloorBean> subItems = gradeBean.getSubItems();
                if (subItems != null) {
                    for (ClassFloorBean  classBean : subItems) {
                        classBean.setSelected(isAll);
                        for(ClassBean c: classBean.getSubItems()){
                            c.setSelected(isAll);
                        }
                    }
                }
            }
        }
        notifyDataSetChanged(); // 刷新Adapter以显示更改
    }

    /**
     * 内部方法：统一处理第一个条目的状态更新逻辑
     *
     * @param isChecked 子条目状态
     */
    public void updateFirstItemState(boolean isChecked) {
        // A select ticks the select-all row only when every building row and every floor row in
        // the data list is selected. For example, with building A selected and B not, row 0 is
        // left as it was. A deselect always clears row 0, whose bean must be an AllSeleTypeBean.
        if (isChecked) {
            boolean isAll = true;
            List<MultiItemEntity> data = getData();
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity m = data.get(i);
                if (m instanceof ClassBuildBean) {
                    ClassBuildBean gradeBean = (ClassBuildBean) m;
                    if (!gradeBean.getSelected()) {
                        isAll = false;
                        break;
                    }
                } else if (m instanceof ClassFloorBean) {
                    ClassFloorBean classBean = (ClassFloorBean) m;
                    if (!classBean.getSelected()) {
                        isAll = false;
                        break;
                    }
                }
            }
            if (isAll) {
                AllSeleTypeBean allSelectedBean = (AllSeleTypeBean) getData().get(0);
                allSelectedBean.setSelected(true);
                notifyItemChanged(0);
            }
        } else {
            AllSeleTypeBean allSelectedBean = (AllSeleTypeBean) getData().get(0);
            allSelectedBean.setSelected(false);
            notifyItemChanged(0);
        }
    }

    /**
     * 获取已选层数
     */
    public String getFloorCount(){
        // Counts selected floors in every building, expanded or not. For example, buildings with 2
        // and 1 selected floors give 已选择3层.
        List<MultiItemEntity> data = getData();
        List<ClassFloorBean> floorBeanList=new ArrayList<>();
        for (int i=0;i<data.size();i++){
            MultiItemEntity multiItemEntity=data.get(i);
            if(multiItemEntity instanceof  ClassBuildBean){
                ClassBuildBean gradeBean=(ClassBuildBean)multiItemEntity;
                for(ClassFloorBean f: gradeBean.getSubItems()){
                    if (f.getSelected()){
                        floorBeanList.add(f);
                    }
                }
            }
        }
        return  "已选择"+floorBeanList.size()+"层";
    }

    /**
     * 班级已选列表
     * @return
     */
    public List<ClassBean> getClassSele(){
        if (classSeleList == null) {
            classSeleList = new ArrayList<>();
        } else {
            classSeleList.clear();
        }
        List<MultiItemEntity> data = getData();
        for (int i=0;i<data.size();i++){
            MultiItemEntity multiItemEntity=data.get(i);
            if(multiItemEntity instanceof  ClassBuildBean){
                ClassBuildBean gradeBean=(ClassBuildBean)multiItemEntity;
                for(ClassFloorBean f: gradeBean.getSubItems()){
                    // Only class flags are read. A selected floor adds its classes only because
                    // the cascades above set their flags too.
                    for (ClassBean c:f.getSubItems()){
                        if(c.getSelected()){
                            classSeleList.add(c);
                        }
                    }

                }
            }
        }
        return classSeleList;
    }

}
