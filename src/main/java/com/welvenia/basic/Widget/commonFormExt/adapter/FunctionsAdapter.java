/*
 * Drives a three-level selection list: department rows (FormDepartmentBean) hold classifications
 * (ClassificationBean) through getSubItems, and each classification holds modules (ModuleBean).
 * convert picks a binder by view type, and each binder registers child clicks on the check icon
 * and on the whole row so the host can react to them. Selection state lives in the beans. The
 * setXGroupSelected methods move a child's change up to its parent row. The cancelOther methods
 * enforce single choice by clearing flags down the tree from each department row. getFloorCount,
 * getSelectedDepartment and getSelectedModule read the selection back out. Lookups by position
 * scan the adapter's flat data list, while the collection methods walk the tree under each
 * department row in that list.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassificationBean;
import com.welvenia.basic.Widget.commonFormExt.bean.FormDepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ModuleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能模块选择
 */
public class FunctionsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Reused result list. getSelectedModule clears and refills it, so every call returns the same
     * instance and a reference kept from an earlier call changes on the next call.
     */
    private List<ModuleBean> moduleSelectList;
    /**
     * Reused result list for getSelectedDepartment, which clears and refills it on each call in
     * the same way as moduleSelectList.
     */
    private List<FormDepartmentBean> departmentSelectList;

    /**
     * Department level. convert casts the item by its view type, so each bean class must report
     * the matching level or the cast throws ClassCastException.
     */
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * Classification level, bound with item_functions_second.
     */
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Module level, the leaves of the tree, bound with item_functions_three.
     */
    public static final int TYPE_LEVEL_2 = 2;

    public FunctionsAdapter(List<MultiItemEntity> data) {
        super(data);
        // 绑定 layout 对应的 type
        addItemType(TYPE_LEVEL_0, R.layout.item_functions_first);
        addItemType(TYPE_LEVEL_1, R.layout.item_functions_second);
        addItemType(TYPE_LEVEL_2, R.layout.item_functions_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type other than the three levels matches no case and leaves the row unbound.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setupDepartmentItem(helper, (FormDepartmentBean)item);
                break;
            case TYPE_LEVEL_1:
                setupClassificationItem(helper, (ClassificationBean)item);
                break;
            case TYPE_LEVEL_2:
                setupModuleItem(helper, (ModuleBean)item);
                break;
        }
    }

    private void setupDepartmentItem(BaseViewHolder helper, FormDepartmentBean item) {
        // The arrow shows "down" while the department is expanded and "up" while collapsed.
        // Visibility depends on getData: with no children the arrow is INVISIBLE, which keeps its
        // space so titles stay aligned.
        helper.setText(R.id.tv_functionsFirst_title, item.getName())
                .setImageResource(R.id.iv_functionsFirst_tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_down_999999 : R.drawable.ic_arrow_small_up_999999);
        ((ImageView) helper.getView(R.id.iv_functionsFirst_tubiao)).setVisibility((item.getData() == null || item.getData().size() <= 0) ? View.INVISIBLE : View.VISIBLE);
        ((ImageView) helper.getView(R.id.iv_functionsFirst_check)).setSelected(item.getSelected());
        // Check-icon clicks and whole-row clicks are registered as separate child clicks, so the
        // host can tell a selection toggle from an expand or collapse tap by view id.
        helper.addOnClickListener(R.id.iv_functionsFirst_check);
        helper.addOnClickListener(R.id.ll_functionsFirst);
    }

    private void setupClassificationItem(BaseViewHolder helper, ClassificationBean item) {
        // Mirrors the department binder one level down: the same arrow rule, the same hidden arrow
        // when getData is null or empty, and the check icon follows getSelected.
        helper.setText(R.id.tv_functionsSecond_title, item.getName())
                .setImageResource(R.id.iv_functionsSecond_tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_down_999999 : R.drawable.ic_arrow_small_up_999999);
        ((ImageView) helper.getView(R.id.iv_functionsSecond_tubiao)).setVisibility((item.getData() == null || item.getData().size() <= 0) ? View.INVISIBLE : View.VISIBLE);
        ((ImageView) helper.getView(R.id.iv_functionsSecond_check)).setSelected(item.getSelected());
        helper.addOnClickListener(R.id.iv_functionsSecond_check);
        helper.addOnClickListener(R.id.ll_functionsSecond);
    }

    private void setupModuleItem(BaseViewHolder helper, ModuleBean item) {
        // Module rows are leaves, so they get only a title and a check icon with no arrow.
        helper.setText(R.id.tv_functionsThree_title, item.getName());
        ((ImageView) helper.getView(R.id.iv_functionsThree_check)).setSelected(item.getSelected());
        helper.addOnClickListener(R.id.iv_functionsThree_check);
        helper.addOnClickListener(R.id.ll_functionsThree);
    }

    public void setDepartmentGroupSelected(String groupId, boolean isSelected) {
        // Deselecting clears the department flag at once. Selecting never sets it directly and
        // only checks whether all children are now selected. Example: with one classification
        // still unselected, the department stays unselected.
        if (!isSelected) {
            int position = findBuildPositionById_functions(groupId);
            if (position != -1) {
                FormDepartmentBean groupItem = (FormDepartmentBean)getData().get(position);
                groupItem.setSelected(false);
                notifyItemChanged(position);
            }
        } else {
            checkExpandItemSelectState_functions(groupId);
        }
    }

    /**
     * Linear scan of the flat list that returns the index of the first department row whose id
     * equals groupId, or -1. A null groupId throws NullPointerException at equals.
     */
    private int findBuildPositionById_functions(String groupId) {
        List<MultiItemEntity> list = getData();
        for (int i = 0; i < list.size(); i ++) {
            MultiItemEntity item = list.get(i);
            if (item instanceof FormDepartmentBean) {
                if (groupId.equals(((FormDepartmentBean) item).getId()))
                    return i;
            }
        }
        return -1;
    }

    public void checkExpandItemSelectState_functions(String groupId) {
        // This is public, so callers can recheck a department after changing its children. It only
        // ever sets the flag to true and never clears it.
        int position = findBuildPositionById_functions(groupId);
        if (position != -1) {
            FormDepartmentBean productGroup = (FormDepartmentBean)getData().get(position);
            if (this.checkSubItemsAllSelected_functions(groupId)) {
                productGroup.setSelected(true);
                this.notifyItemChanged(position);
            }
        }
    }

    /**
     * Needs every classification to be selected and every module under each of them to be
     * selected. Example: C1 is selected but its modules are m1 (selected) and m2 (not), so the
     * result is false at m2. An unknown id or a department with no classifications yields true.
     * The caller guards the unknown id by checking the position first.
     */
    private boolean checkSubItemsAllSelected_functions(String groupId) {
        List<MultiItemEntity> data = getData();
        int groupPosition = findBuildPositionById_functions(groupId);
        if (groupPosition != -1) {
            // Department rows are FormDepartmentBean; getSubItems reaches their classifications.
            FormDepartmentBean departmentBean = (FormDepartmentBean)data.get(groupPosition);
            for (ClassificationBean classificationBean : departmentBean.getSubItems()) {
                if (!classificationBean.getSelected()) {
                    return false;
                } else {
                    for (ModuleBean moduleBean : classificationBean.getSubItems()) {
                        if (!moduleBean.getSelected()) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public void setClassificationGroupSelected(String groupId, boolean isSelected) {
        // Same pattern as setDepartmentGroupSelected, one level down. The department row is not
        // touched here, so its flag changes only through setDepartmentGroupSelected or the cancel
        // methods.
        if (!isSelected) {
            int position = findBuildPositionById_classification(groupId);
            if (position != -1) {
                ClassificationBean groupItem = (ClassificationBean)getData().get(position);
                groupItem.setSelected(false);
                notifyItemChanged(position);
            }
        } else {
            checkExpandItemSelectState_classification(groupId);
        }
    }

    /**
     * Only classifications that are present as rows in the flat data list are found. A
     * classification that exists only inside a department's sub-items gives -1, so the set and
     * check calls for it do nothing.
     */
    private int findBuildPositionById_classification(String groupId) {
        List<MultiItemEntity> list = getData();
        for (int i = 0; i < list.size(); i ++) {
            MultiItemEntity item = list.get(i);
            if (item instanceof ClassificationBean) {
                if (groupId.equals(((ClassificationBean) item).getId()))
                    return i;
            }
        }
        return -1;
    }

    public void checkExpandItemSelectState_classification(String groupId) {
        int position = findBuildPositionById_classification(groupId);
        if (position != -1) {
            ClassificationBean productGroup = (ClassificationBean)getData().get(position);
            // Marks the classification selected only when every one of its modules is selected.
            // Nothing here ever clears the flag.
            if (this.checkSubItemsAllSelected_classification(groupId)) {
                productGroup.setSelected(true);
                this.notifyItemChanged(position);
            }
        }
    }


    /**
     * True when every module is selected. It is also true when the module list is empty or the id
     * is not found among the rows.
     */
    private boolean checkSubItemsAllSelected_classification(String groupId) {
        List<MultiItemEntity> data = getData();
        int groupPosition = findBuildPositionById_classification(groupId);
        if (groupPosition != -1) {
            ClassificationBean classificationBean = (ClassificationBean)data.get(groupPosition);
            for (ModuleBean moduleBean : classificationBean.getSubItems()) {
                if (!moduleBean.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    public FormDepartmentBean getDepartmentBean(String departId){
        FormDepartmentBean departmentBean;
        List<MultiItemEntity> data = getData();
        // Only top-level department rows are searched. The first one whose id equals departId is
        // returned, and null is returned when none matches.
        for(MultiItemEntity entity:data){
            if(entity instanceof FormDepartmentBean){
                departmentBean=(FormDepartmentBean) entity;
                if(departmentBean==null){
                    continue;
                }
                if(departmentBean!=null&&departmentBean.getId().equals(departId)){
                    return departmentBean;
                }
            }
        }
        return null;
    }


    public ClassificationBean getClassification(String classificationId){
        FormDepartmentBean departmentBean;
        List<MultiItemEntity> data = getData();
        ClassificationBean classificationBean;
        List<ClassificationBean> classificationList;
        // Unlike findBuildPositionById_classification, this searches the sub-items of every
        // department row, so a classification is found whether or not it appears as a row. Null
        // entries and null sub-item lists are skipped.
        for(MultiItemEntity entity:data){
            if(entity instanceof FormDepartmentBean){
                departmentBean=(FormDepartmentBean) entity;
                if(departmentBean==null){
                    continue;
                }
                if (departmentBean != null) {
                    classificationList = departmentBean.getSubItems();
                    if(classificationList!=null) {
                        for (int j = 0; j < classificationList.size(); j++) {
                            classificationBean = classificationList.get(j);
                            if (classificationBean != null) {
                                if (classificationBean.getId().equals(classificationId)) {
                                    return classificationBean;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /** 取消其他已选项目 */
    public void cancelOtherItemSelectedDepartment(String selectedId) {
        // Single choice at department level. Every department except selectedId loses its flag.
        // Every classification and module under every department, including the chosen one, is
        // cleared. Example: with D1 chosen and D2 present, D1 keeps its flag but loses all of its
        // children's flags, and D2 is fully cleared. No notify call is made, so rows on screen
        // redraw only when the caller notifies the adapter.
        FormDepartmentBean departmentBean;
        List<MultiItemEntity> data = getData();
        ClassificationBean classificationBean;
        List<ModuleBean> moduleList;
        List<ClassificationBean> classificationList;
        for(MultiItemEntity entity:data) {
            if (entity instanceof FormDepartmentBean) {
                departmentBean = (FormDepartmentBean) entity;
                if(departmentBean==null){
                    continue;
                }
                if (departmentBean != null && !departmentBean.getId().equals(selectedId))
                    departmentBean.setSelected(false);
                if (departmentBean == null)
                    continue;
                classificationList = departmentBean.getSubItems();
                // A department with no sub-item list has already had its own flag handled, so only
                // its child walk is skipped.
                if(classificationList==null){
                    continue;
                }
                if(classificationList!=null) {
                    for (int j = 0; j < classificationList.size(); j++) {
                        classificationBean = classificationList.get(j);
                        if (classificationBean == null) {
                            continue;
                        }

                        if (classificationBean != null) {
                            // Classifications are cleared here without comparing ids, because
                            // picking a department resets every lower level.
                            classificationBean.setSelected(false);
                        }

                        if (classificationBean == null)
                            continue;
                        moduleList = classificationBean.getSubItems();
                        if (moduleList != null) {
                            for (ModuleBean moduleBean : moduleList) {
                                if (moduleBean != null) {
                                    moduleBean.setSelected(false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** 取消其他已选项目 */
    public void cancelOtherItemSelectedClassification(String selectedId) {
        // Single choice at classification level. Each classification whose id is not selectedId is
        // cleared together with its department. Modules are cleared everywhere, including under
        // the chosen classification. Example: D1 holds C1 (chosen) and C2, so C2 and D1 are
        // cleared and C1 keeps its flag. If D1 held only C1, D1's flag would be left as it was.
        FormDepartmentBean departmentBean;
        List<MultiItemEntity> data = getData();
        ClassificationBean classificationBean;
        List<ModuleBean> moduleList;
        List<ClassificationBean> classificationList;
        for(MultiItemEntity entity:data) {
            if (entity instanceof FormDepartmentBean) {
                departmentBean = (FormDepartmentBean) entity;
                if(departmentBean==null){
                    continue;
                }
                if (departmentBean != null) {
                    classificationList = departmentBean.getSubItems();
                    if(classificationList==null){
                        continue;
                    }
                    if(classificationList!=null) {
                        for (int j = 0; j < classificationList.size(); j++) {
                            classificationBean = classificationList.get(j);
                            if (classificationBean == null) {
                                continue;
                            }
                            if (classificationBean != null) {
                                if (!classificationBean.getId().equals(selectedId)) {
                                    classificationBean.setSelected(false);
                                    // Clearing the parent department stops it from staying marked
                                    // as fully selected once one of its classifications is
                                    // deselected.
                                    departmentBean.setSelected(false);
                                }
                            }

                            if (classificationBean == null)
                                continue;
                            moduleList = classificationBean.getSubItems();
                            if (moduleList != null) {
                                for (ModuleBean moduleBean : moduleList) {
                                    if (moduleBean == null) {
                                        continue;
                                    }
                                    // Module flags are dropped under every classification, because
                                    // choosing a classification replaces any module-level choice.
                                    moduleBean.setSelected(false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /** 取消其他已选项目 */
    public void cancelOtherItemSelectedModule(String selectedId) {
        // Single choice at module level. Each module whose id differs from selectedId is cleared,
        // and so are its classification and department. Example: C1 holds m1 (chosen) and m2, so
        // m2, C1 and C1's department are cleared and m1 keeps its flag. Branches with no modules
        // leave their parents' flags untouched.
        FormDepartmentBean departmentBean;
        List<MultiItemEntity> data = getData();
        ClassificationBean classificationBean;
        List<ModuleBean> moduleList;
        List<ClassificationBean> classificationList;
        for(MultiItemEntity entity:data) {
            if (entity instanceof FormDepartmentBean) {
                departmentBean = (FormDepartmentBean) entity;
                if(departmentBean==null){
                    continue;
                }
                if (departmentBean != null) {
                    classificationList = departmentBean.getSubItems();
                    if(classificationList==null){
                        continue;
                    }
                    if(classificationList!=null) {
                        for (int j = 0; j < classificationList.size(); j++) {
                            classificationBean = classificationList.get(j);
                            if (classificationBean == null) {
                                continue;
                            }

                            moduleList = classificationBean.getSubItems();
                            if (moduleList != null) {
                                for (ModuleBean moduleBean : moduleList) {
                                    if (moduleBean == null) {
                                        continue;
                                    }
                                    // The comparison runs per module, so any sibling of the chosen
                                    // module also clears the chosen module's own classification
                                    // and department.
                                    if (!moduleBean.getId().equals(selectedId)) {
                                        moduleBean.setSelected(false);
                                        departmentBean.setSelected(false);
                                        classificationBean.setSelected(false);
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * 已选模块数量文字
     */
    public String getFloorCount() {
        // A null data list gives an empty string. An empty list gives a count of 0.
        List<MultiItemEntity> data = getData();
        if(data==null){
            return "";
        }
        List<ClassificationBean> cItems;
        List<ModuleBean> mItems;
        List<ModuleBean> newModuleList = new ArrayList<>();
        FormDepartmentBean department;
        MultiItemEntity entity;
        // Walks each department row's classifications and their modules and collects the selected
        // modules. Classification and department flags are not counted.
        for(int i =0;i<data.size();i++){
            entity = data.get(i);
            if(entity==null){
                continue;
            }
            if(entity instanceof FormDepartmentBean){
                department=(FormDepartmentBean) entity;
                if(department==null){
                    continue;
                }
                cItems = department.getSubItems();
                if(cItems!=null) {
                    for (int j = 0; j < cItems.size(); j++) {
                        ClassificationBean classificationBean = cItems.get(j);
                        if (classificationBean == null) {
                            continue;
                        }
                        mItems = classificationBean.getSubItems();
                        if (mItems != null) {
                            for (int k = 0; k < mItems.size(); k++) {
                                ModuleBean moduleBean = mItems.get(k);
                                if(moduleBean.getSelected()){
                                    newModuleList.add(moduleBean);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Builds the text 已选择N个模块 ("N modules selected"). Example: three selected modules across
        // two departments give 已选择3个模块.
        int size = newModuleList.size();
        String countText= "已选择"+size+"个模块";
        return countText;
    }

    /**
     *获得已经选择的部门信息
     */
    public List<FormDepartmentBean> getSelectedDepartment() {
        // The same list instance is reused and emptied first, so results from a previous call are
        // dropped.
        if (departmentSelectList == null) {
            departmentSelectList = new ArrayList<>();
        } else {
            departmentSelectList.clear();
        }
        List<MultiItemEntity> data = getData();

        FormDepartmentBean departmentBean;
        List<ClassificationBean> classificationList;
        List<ClassificationBean> newClassificationList;

        List<ModuleBean> moduleList;
        List<ModuleBean> newModuleList;

        // Builds a pruned tree of the selection. A classification is kept if it has any selected
        // module, or if it is itself selected when none of its modules is selected. A department
        // is kept if any of its classifications is kept. A department whose sub-item list is null
        // is kept when it is itself selected.
        for(MultiItemEntity entity:data){
            if(entity instanceof FormDepartmentBean){
                departmentBean=(FormDepartmentBean) entity;
                if(departmentBean==null){
                    continue;
                }


                classificationList = departmentBean.getSubItems();
                if(classificationList!=null){

                    newClassificationList = new ArrayList<>();

                    for(ClassificationBean classificationBean:classificationList){

                        if(classificationBean==null){
                            continue;
                        }

                        moduleList = classificationBean.getSubItems();
                        if(moduleList!=null){

                            newModuleList = new ArrayList<>();

                            for(ModuleBean moduleBean:moduleList){
                                if (moduleBean.getSelected()) {
                                    newModuleList.add(moduleBean);
                                }
                            }
                            if(newModuleList.size()>0){
                                // setData is called on the live beans, so the adapter's own items
                                // are changed in place. Example: D1 holds C1 (m1 selected, m2 not)
                                // and C2 (nothing selected), which leaves D1 with data [C1] and C1
                                // with data [m1].
                                classificationBean.setData(newModuleList);
                                newClassificationList.add(classificationBean);
                            } else {
                                if(classificationBean.getSelected()){
                                    newClassificationList.add(classificationBean);
                                }
                            }

                        } else {
                            if(classificationBean.getSelected()){
                                newClassificationList.add(classificationBean);
                            }
                        }
                    }
                    // A department whose classifications all drop out is left out of the result
                    // even if its own flag is set, because its own flag is read only when its
                    // sub-item list is null.
                    if(newClassificationList.size()>0){
                        departmentBean.setData(newClassificationList);
                        departmentSelectList.add(departmentBean);
                    }
                } else {
                    if(departmentBean.getSelected()){
                        departmentSelectList.add(departmentBean);
                    }
                }
            }
        }
        return departmentSelectList;
    }


    /**
     *获得已经选择的模块
     */
    public List<ModuleBean> getSelectedModule() {
        // The same list instance is reused and emptied before it is refilled.
        if (moduleSelectList == null){
            moduleSelectList = new ArrayList<>();
        } else {
            moduleSelectList.clear();
        }
        List<MultiItemEntity> data = getData();

        FormDepartmentBean departmentBean;
        ClassificationBean classificationBean;
        List<ModuleBean> moduleList;
        List<ClassificationBean> classificationList;
        // Returns a flat list of the selected modules in tree order: department row order, then
        // classification order, then module order. Classification and department flags are ignored
        // here.
        for(MultiItemEntity entity:data){
            if(entity instanceof FormDepartmentBean){
                departmentBean=(FormDepartmentBean) entity;
                if(departmentBean==null){
                    continue;
                }
                if (departmentBean != null) {
                    classificationList = departmentBean.getSubItems();
                    if(classificationList==null){
                        continue;
                    }
                    if(classificationList!=null) {
                        for (int j = 0; j < classificationList.size(); j++) {
                            classificationBean = classificationList.get(j);
                            if (classificationBean == null) {
                                continue;
                            }

                            moduleList = classificationBean.getSubItems();
                            if (moduleList != null) {
                                for (ModuleBean moduleBean : moduleList) {
                                    if (moduleBean.getSelected()) {
                                        moduleSelectList.add(moduleBean);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return moduleSelectList;
    }
}
