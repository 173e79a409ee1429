/*
 * Binds a three-level department, classification and module list to rows and keeps the selection
 * flags of those levels consistent. Department and classification rows show a title, an expand
 * arrow and a checkbox, while module rows show only a title and a checkbox. On each of these rows
 * the checkbox and the whole row are registered as child clicks for the host to handle. The
 * group-selection methods search the adapter's flat data list for a parent row. They clear that
 * row when a child is unselected, or set it when every child is selected, and then redraw only
 * that row. The cancel-other methods and the getters instead walk the tree through each
 * department's sub-items, so they also reach beans that are not rows. Two result lists are held as
 * fields and reused by the selected-item getters.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.functions.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassificationBean;
import com.welvenia.teach.android.teachmanage.CommonForm.functions.bean.DepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ModuleBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class FunctionsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * convert casts each item by its view type, so an entity reporting TYPE_LEVEL_1 must be a
     * ClassificationBean, or binding throws ClassCastException.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    /**
     * Reused buffer returned by getSelectedDepartment; it is cleared and refilled on each call, so
     * a list a caller kept from an earlier call changes too.
     */
    private List<DepartmentBean> departmentSelectList;
    /**
     * Reused buffer returned by getSelectedModule, emptied and refilled the same way.
     */
    private List<ModuleBean> moduleSelectList;

    public FunctionsAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each view type needs a layout registered here before rows of that type can be bound.
        addItemType(TYPE_LEVEL_0, R.layout.item_functions_first);
        addItemType(TYPE_LEVEL_1, R.layout.item_functions_second);
        addItemType(TYPE_LEVEL_2, R.layout.item_functions_three);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
        // A view type other than the three constants falls through the switch and nothing is
        // bound.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setupDepartmentItem(helper, (DepartmentBean) item);
                break;
            case TYPE_LEVEL_1:
                setupClassificationItem(helper, (ClassificationBean) item);
                break;
            case TYPE_LEVEL_2:
                setupModuleItem(helper, (ModuleBean) item);
                break;
        }
    }

    /**
     * The arrow points down when the department is expanded and up when it is collapsed;
     * ll_functionsFirst is the whole row, so both the checkbox and a tap on the row reach the
     * host's child-click listener.
     */
    private void setupDepartmentItem(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_functionsFirst_title, item.getName())
                .setImageResource(R.id.iv_functionsFirst_tubiao,
                        item.isExpanded() ? R.drawable.ic_arrow_small_down_999999_12_12 : R.drawable.ic_arrow_small_up_999999_12_12);
        ImageView imageView = helper.getView(R.id.iv_functionsFirst_tubiao);
        // INVISIBLE rather than GONE keeps the arrow's space in the layout; a null or empty data
        // list hides it.
        imageView.setVisibility(item.getData() != null && item.getData().size() > 0 ? View.VISIBLE : View.INVISIBLE);
        ImageView checkboxView = helper.getView(R.id.iv_functionsFirst_check);

        checkboxView.setSelected(item.getSelected()); // 设置复选框状态

        // 处理点击事件
        helper.addOnClickListener(R.id.iv_functionsFirst_check).addOnClickListener(R.id.ll_functionsFirst);
    }

    /**
     * Same binding as a department row, using the second-level view ids.
     */
    private void setupClassificationItem(BaseViewHolder helper, ClassificationBean item) {
        helper.setText(R.id.tv_functionsSecond_title, item.getName())
                .setImageResource(R.id.iv_functionsSecond_tubiao,
                        item.isExpanded() ? R.drawable.ic_arrow_small_down_999999_12_12 : R.drawable.ic_arrow_small_up_999999_12_12);
        ImageView imageView = helper.getView(R.id.iv_functionsSecond_tubiao);
        imageView.setVisibility(item.getData() != null && item.getData().size() > 0 ? View.VISIBLE : View.INVISIBLE);
        ImageView checkboxView = helper.getView(R.id.iv_functionsSecond_check);

        checkboxView.setSelected(item.getSelected()); // 设置复选框状态

        // 处理点击事件
        helper.addOnClickListener(R.id.iv_functionsSecond_check).addOnClickListener(R.id.ll_functionsSecond);
    }

    /**
     * Module rows are leaves: only the title and the checkbox are bound, with no arrow.
     */
    private void setupModuleItem(BaseViewHolder helper, ModuleBean item) {
        helper.setText(R.id.tv_functionsThree_title, item.getName());
        ImageView checkboxView = helper.getView(R.id.iv_functionsThree_check);

        checkboxView.setSelected(item.getSelected()); // 设置复选框状态

        // 处理点击事件
        helper.addOnClickListener(R.id.iv_functionsThree_check).addOnClickListener(R.id.ll_functionsThree);
    }
    /**
     * 设置部门展开组中子项的全部被选中状态
     *  1:当子项被选中,检测是否该组中的全部子项已经被选中
     *  2:如果全部子项被选中,父项目也选中
     *
     * @param buildingId   搜索的组id
     */
    public void setDepartmentGroupSelected(String buildingId, boolean selected) {

        // 【2】、当子项目未被选中时,查找并更新父项目状态
        if (!selected) {
            // 查找父项目的位置
            int buildPosition = findBuildPositionById_functions(buildingId);
            // One unselected child is enough to clear the department, so its siblings are not
            // checked; a department that is not a row in the flat list is left as it is.
            if (buildPosition != -1) {
                DepartmentBean buildingBean = (DepartmentBean) getData().get(buildPosition);
                buildingBean.setSelected(false);
                notifyItemChanged(buildPosition);
            }
        } else {
            // 【1】当子项目被选中,检测父项目选中状态
            checkExpandItemSelectState_functions(buildingId);
        }
    }


    /**
     * 在列表中查找部门项目的位置
     */
    private int findBuildPositionById_functions(String buildingId) {
        // Returns the index of the first DepartmentBean row whose id matches, usable as an adapter
        // position for notifyItemChanged; buildingId must not be null because equals is called on
        // it.
        List<MultiItemEntity> buildingList = getData();

        // 查找父项目的位置
        for (int i = 0; i < buildingList.size(); i++) {
            MultiItemEntity item = buildingList.get(i);
            if (item instanceof DepartmentBean && buildingId.equals(((DepartmentBean) item).getId())) {
                return i;
            }
        }

        return -1; // 未找到返回-1
    }
    /**
     * 部门展开组中所有子项全部选中时,将部门设为选中
     */
    public void checkExpandItemSelectState_functions(String buildingId) {
        // 查找父项目的位置
        int buildPosition = findBuildPositionById_functions(buildingId);
        // This only ever sets the department to selected and never clears it, so a department that
        // is already selected stays selected even if the check below fails.
        if (buildPosition != -1) {
            DepartmentBean buildingBean = (DepartmentBean) getData().get(buildPosition);
            // 检查所有子项目是否都被选中
            if (checkSubItemsAllSelected_functions(buildingId)) {
                // 更新父项目状态为选中
                buildingBean.setSelected(true);
                notifyItemChanged(buildPosition);
            }
        }
    }
    /**
     * 部门方法：检查所有子项目是否都被选中
     */
    private boolean checkSubItemsAllSelected_functions(String buildingId) {
        List<MultiItemEntity> buildingList = getData();

        // 找到该部门的所有分类
        int buildPosition = findBuildPositionById_functions(buildingId);
        // When no row matches, the loop is skipped and the method returns true.
        if (buildPosition != -1) {
            DepartmentBean buildingBean = (DepartmentBean) buildingList.get(buildPosition);

            // A department counts as fully selected only if every classification flag and every
            // module flag under it is set. Example: C1 is selected with modules m1 and m2 both
            // selected, then C2 is unselected, so the method returns false at C2. A classification
            // with a null module list is judged on its own flag alone.
            for (ClassificationBean floorBean : buildingBean.getSubItems()) {
                if (!floorBean.getSelected()) {
                    // 如果有一个分类未选中，则返回false
                    return false;
                }
                // 检查该分类的所有模块是否都被选中
                if (floorBean.getSubItems() == null) continue;
                for (ModuleBean roomBean : floorBean.getSubItems()) {
                    if (!roomBean.getSelected()) {
                        // 如果有一个模块未选中，则返回false
                        return false;
                    }
                }
            }
        }

        // 所有分类和模块都被选中，则返回true
        return true;
    }
    /**
     * 设置分类展开组中子项的全部被选中状态
     *  1:当子项被选中,检测是否该组中的全部子项已经被选中
     *  2:如果全部子项被选中,父项目也选中
     *
     * @param floorId   搜索的组id
     */
    public void setClassificationGroupSelected(String floorId, boolean selected) {

        // 【2】、当子项目未被选中时,查找并更新父项目状态
        if (!selected) {
            // 查找父项目的位置
            int floorPosition = findBuildPositionById_classification(floorId);
            // This mirrors setDepartmentGroupSelected one level down: when a child is cleared, the
            // classification row is cleared and redrawn at once.
            if (floorPosition != -1) {
                ClassificationBean floorBean = (ClassificationBean) getData().get(floorPosition);
                floorBean.setSelected(false);
                notifyItemChanged(floorPosition);
            }
        } else {
            // 【1】当子项目被选中,检测父项目选中状态
            checkExpandItemSelectState_classification(floorId);
        }
    }
    /**
     * 在列表中查找分类项目的位置
     */
    private int findBuildPositionById_classification(String floorId) {
        // Only classifications that are themselves entries of the flat data list are found. One
        // that exists only as a department's sub-item gives -1, and the callers then change
        // nothing.
        List<MultiItemEntity> floorList = getData();

        // 查找父项目的位置
        for (int i = 0; i < floorList.size(); i++) {
            MultiItemEntity item = floorList.get(i);
            if (item instanceof ClassificationBean && floorId.equals(((ClassificationBean) item).getId())) {
                return i;
            }
        }

        return -1; // 未找到返回-1
    }
    /**
     * 分类展开组中所有子项全部选中时,将分类设为选中
     */
    public void checkExpandItemSelectState_classification(String floorId) {
        // 查找父项目的位置
        int floorPosition = findBuildPositionById_classification(floorId);
        // As at the department level, this only ever sets the flag to true.
        if (floorPosition != -1) {
            ClassificationBean floorBean = (ClassificationBean) getData().get(floorPosition);
            // 检查所有子项目是否都被选中
            if (checkSubItemsAllSelected_classification(floorId)) {
                // 更新父项目状态为选中
                floorBean.setSelected(true);
                notifyItemChanged(floorPosition);
            }
        }
    }
    /**
     * 分类方法：检查所有子项目是否都被选中
     */
    private boolean checkSubItemsAllSelected_classification(String floorId) {
        List<MultiItemEntity> floorList = getData();

        // 找到该分类的所有模块
        int floorPosition = findBuildPositionById_classification(floorId);
        if (floorPosition != -1) {
            ClassificationBean floorBean = (ClassificationBean) floorList.get(floorPosition);

            // Unlike the department check, the classification's own flag is not read. Every module
            // must be selected, an empty module list counts as all selected, and an unmatched id
            // returns true.
            for (ModuleBean roomBean : floorBean.getSubItems()) {
                if (!roomBean.getSelected()) {
                    // 如果有一个模块未选中，则返回false
                    return false;
                }
            }
        }

        // 所有模块都被选中，则返回true
        return true;
    }

    /**
     * 根据id获取部门项目数据
     *
     * @param itemId 部门项目数据itemID
     */
    public DepartmentBean getDepartmentBean(String itemId) {

        // Searches only the department entries of the flat list and returns the first one with an
        // equal id, or null after the loop.
        for (MultiItemEntity item : getData()) {
            if (item instanceof DepartmentBean) {
                DepartmentBean departmentBean = (DepartmentBean) item;
                if (departmentBean != null && departmentBean.getId().equals(itemId)) {
                    return departmentBean;
                }

            }
        }

        return null;
    }



    /**
     * 获取分类子项的数据
     *
     * @param floorId 分类id
     */
    public ClassificationBean getClassification(String floorId) {

        // Searches the sub-items of each department entry rather than the flat rows, so a
        // classification is found whether or not it is also a row; the first id match wins.
        for (MultiItemEntity item : getData()) {
            if (item instanceof DepartmentBean) {
                DepartmentBean departmentBean = (DepartmentBean) item;
                if (departmentBean == null) continue;
                List<ClassificationBean> subItems = departmentBean.getSubItems();
                if (subItems != null) {
                    for (ClassificationBean classification : subItems) {
                        if (classification != null && classification.getId().equals(floorId)) {
                            return classification;
                        }
                    }

                }
            }
        }

        return null;
    }

    /**
     * 重置部门子项全部未选中状态---统一处理
     */
    public void cancelOtherItemSelectedDepartment(String buildingId) {

        // Only bean flags change and no notify method is called, so checkboxes already on screen
        // keep their old state until the adapter is refreshed. Departments other than buildingId
        // are cleared, while the kept department's own flag is left as it was.
        for (MultiItemEntity item : getData()) {
            if (item instanceof DepartmentBean) {
                DepartmentBean departmentBean = (DepartmentBean) item;
                if (departmentBean == null) continue;
                if (!departmentBean.getId().equals(buildingId)) {
                    departmentBean.setSelected(false);

                }

                // Under every department, expanded or not, each classification is cleared,
                // including those under the kept department.
                List<ClassificationBean> subItems = departmentBean.getSubItems();
                if (subItems != null) {
                    for (ClassificationBean classification : subItems) {
                        if (classification == null) continue;

                        classification.setSelected(false);

                        // Modules are cleared under every classification, expanded or not.
                        List<ModuleBean> moduleSubItems = classification.getSubItems();
                        if (moduleSubItems != null) {
                            for (ModuleBean module : moduleSubItems) {
                                if (module != null) {
                                    module.setSelected(false);

                                }
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * 重置分类子项全部未选中状态---统一处理
     */
    public void cancelOtherItemSelectedClassification(String floorId) {

        for (MultiItemEntity item : getData()) {
            if (item instanceof DepartmentBean) {
                DepartmentBean departmentBean = (DepartmentBean) item;
                if (departmentBean == null) continue;
                List<ClassificationBean> subItems = departmentBean.getSubItems();
                if (subItems != null) {
                    for (ClassificationBean classification : subItems) {
                        if (classification == null) continue;

                        // Every other classification is cleared together with the department that
                        // holds it. Example: department D holds C1 and C2 and floorId is C1, so C2
                        // and D are cleared; if C1 is D's only classification, D keeps its flag.
                        // As in the department variant, nothing is redrawn.
                        if (!classification.getId().equals(floorId)) {
                            classification.setSelected(false);
                            departmentBean.setSelected(false);

                        }

                        // Modules are cleared even under the floorId classification, whether or
                        // not their classification is expanded.
                        List<ModuleBean> moduleSubItems = classification.getSubItems();
                        if (moduleSubItems != null) {
                            for (ModuleBean module : moduleSubItems) {
                                if (module == null) continue;
                                module.setSelected(false);

                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * 重置模块子项全部未选中状态---统一处理
     */
    public void cancelOtherItemSelectedModule(String roomId) {

        for (MultiItemEntity item : getData()) {
            if (item instanceof DepartmentBean) {
                DepartmentBean departmentBean = (DepartmentBean) item;
                if (departmentBean == null) continue;
                List<ClassificationBean> subItems = departmentBean.getSubItems();
                if (subItems != null) {
                    for (ClassificationBean classification : subItems) {
                        if (classification == null) continue;
                        List<ModuleBean> moduleSubItems = classification.getSubItems();
                        if (moduleSubItems != null) {
                            for (ModuleBean module : moduleSubItems) {
                                // Every module except roomId's is cleared, and each cleared module
                                // also clears its own classification and department. Example: if
                                // classification C holds only roomId's module, C and its
                                // department keep their flags; if C also holds another module,
                                // both are cleared. The kept module's own flag is not touched.
                                if (module == null || module.getId().equals(roomId)) continue;
                                module.setSelected(false);
                                departmentBean.setSelected(false);
                                classification.setSelected(false);

                            }
                        }

                    }

                }
            }
        }
    }



    /**
     * 获取已选中模块个数的显示文本
     */
    public String getFloorCount() {

        // Counts selected modules read through the departments' sub-items, so classification and
        // module rows need not be in the flat list.
        List<MultiItemEntity> data = getData();
        String count = "";
        // A null data list returns the empty string instead of a count.
        if (data == null) return count;
        // This list is only used for its size.
        List<ModuleBean> selectedModuleList = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity == null) continue;
            if (multiItemEntity instanceof DepartmentBean) {
                DepartmentBean departmentBean = (DepartmentBean) multiItemEntity;
                if (departmentBean == null) continue;
                List<ClassificationBean> subItems = departmentBean.getSubItems();
                if (subItems != null) {
                    for (ClassificationBean classification : subItems) {
                        if (classification == null) continue;

                        List<ModuleBean> moduleSubItems = classification.getSubItems();
                        if (moduleSubItems != null) {
                            for (ModuleBean module : moduleSubItems) {
                                if (module.getSelected()) {
                                    selectedModuleList.add(module);
                                }
                            }
                        }

                    }

                }
            }
        }

        // Example: two selected modules in total give 已选择2个模块.
        count = "已选择" + selectedModuleList.size() + "个模块";
        return count;
    }



    /**
     * 获取筛选结果中已选中项目的数据---部门
     */
    public List<DepartmentBean> getSelectedDepartment() {
        // Reuses the field list, so each call returns the same instance, emptied and refilled.
        if (departmentSelectList == null) {
            departmentSelectList = new ArrayList<>();
        } else {
            departmentSelectList.clear();
        }

        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity == null) continue;
            if (multiItemEntity instanceof DepartmentBean) {
                DepartmentBean departmentBean = (DepartmentBean) multiItemEntity;
                if (departmentBean == null) continue;
                List<ClassificationBean> subItems = departmentBean.getSubItems();
                if (subItems != null) {
                    List<ClassificationBean> selectedClassificationList = new ArrayList<>();
                    for (ClassificationBean classification : subItems) {
                        if (classification == null) continue;

                        List<ModuleBean> moduleSubItems = classification.getSubItems();
                        if (moduleSubItems != null) {
                            List<ModuleBean> selectedModuleList = new ArrayList<>();
                            for (ModuleBean module : moduleSubItems) {
                                if (module.getSelected()) {
                                    selectedModuleList.add(module);
                                }
                            }

                            // A classification with at least one selected module is kept, and its
                            // data is replaced by just those modules. With none selected, it is
                            // kept only if its own flag is set, and its data is left unchanged.
                            if (selectedModuleList.size() > 0) {
                                classification.setData(selectedModuleList);
                                selectedClassificationList.add(classification);
                            }else{
                                if (classification.getSelected()) {
                                    selectedClassificationList.add(classification);
                                }

                            }

                        }else{
                            // With a null module list, the classification is judged on its own
                            // flag.
                            if (classification.getSelected()) {
                                selectedClassificationList.add(classification);
                            }
                        }

                    }

                    // A department is included only when at least one classification qualified,
                    // and its data is replaced by that subset. Example: D with C1 (m1 selected, m2
                    // not) and C2 (nothing selected) ends with C1's data [m1], D's data [C1], and
                    // the result [D]. A department whose sub-item list is non-null but empty is
                    // left out even if its own flag is set.
                    if (selectedClassificationList.size() > 0) {
                        departmentBean.setData(selectedClassificationList);
                        departmentSelectList.add(departmentBean);
                    }
                }else{
                    // With a null sub-item list, the department is judged on its own flag.
                    if (departmentBean.getSelected()) {
                        departmentSelectList.add(departmentBean);
                    }
                }
            }
        }

        return departmentSelectList;
    }




    /**
     * 获取筛选结果中已选中项目的数据---模块
     */
    public List<ModuleBean> getSelectedModule() {
        // Reuses the field list in the same way as getSelectedDepartment.
        if (moduleSelectList == null) {
            moduleSelectList = new ArrayList<>();
        } else {
            moduleSelectList.clear();
        }

        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity == null) continue;
            if (multiItemEntity instanceof DepartmentBean) {
                DepartmentBean departmentBean = (DepartmentBean) multiItemEntity;
                if (departmentBean == null) continue;
                List<ClassificationBean> subItems = departmentBean.getSubItems();
                if (subItems != null) {
                    for (ClassificationBean classification : subItems) {
                        if (classification == null) continue;

                        List<ModuleBean> moduleSubItems = classification.getSubItems();
                        if (moduleSubItems != null) {
                            // Modules are collected flat, department by department in list order.
                            // Parent flags are not consulted, so a selected department with no
                            // selected module adds nothing.
                            for (ModuleBean module : moduleSubItems) {
                                if (module.getSelected()) {
                                    moduleSelectList.add(module);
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
