/*
 * Renders departments and their jobs as a two-level expandable list and keeps their selection
 * flags consistent. Departments are level-0 rows whose sub items are jobs. Jobs are level-1 rows
 * that exist in getData only while their department is expanded, which is why lookups scan
 * department rows and then their sub items. JobsAty toggles one flag, calls the cancel and
 * setDepartmentGroupSelected methods here, refreshes, and then reads getSelectedDepartment and
 * getSelectedJobs.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.jobs.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.CommonForm.jobs.bean.DepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.JobsBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class JobsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Reused across calls. Each getSelectedJobs call clears and refills this same list and returns
     * it, so a list returned earlier changes too.
     */
    private List<JobsBean> jobsSelectList;

    /**
     * Reused the same way by getSelectedDepartment.
     */
    private List<DepartmentBean> departmentSelectList;

    public JobsAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each entity's item type must be one of these two values to get a layout.
        addItemType(TYPE_LEVEL_0, R.layout.item_jobs_first_form);
        addItemType(TYPE_LEVEL_1, R.layout.item_jobs_second_form);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The cast follows the view type: level 0 must be a DepartmentBean and level 1 a
                // JobsBean.
                setupDepartmentItem(helper, (DepartmentBean) multiItemEntity);
                break;
            case TYPE_LEVEL_1:
                setupJobsItem(helper, (JobsBean) multiItemEntity);
                break;
        }

    }

    private void setupDepartmentItem(BaseViewHolder helper, DepartmentBean item) {
        // The arrow points down while the department is expanded and up while it is collapsed.
        helper.setText(R.id.tv_jobsFirst_title, item.getName()).setImageResource(R.id.iv_jobsFirst_tubiao,
                item.isExpanded() ? R.drawable.ic_arrow_small_down_999999_12_12 : R.drawable.ic_arrow_small_up_999999_12_12);
        ImageView iv_arrow = (ImageView) helper.getView(R.id.iv_jobsFirst_tubiao);
        // The arrow shows only when the department's data list is non-empty. INVISIBLE still
        // reserves its space.
        iv_arrow.setVisibility(item.getData() != null && item.getData().size() > 0 ? View.VISIBLE : View.INVISIBLE);
        ImageView iv_group_check = (ImageView) helper.getView(R.id.iv_jobsFirst_check);
        iv_group_check.setSelected(item.getSelected());
        // Registered child clicks are delivered to JobsAty.onItemChildClick with this row's
        // position.
        helper.addOnClickListener(R.id.iv_jobsFirst_check).addOnClickListener(R.id.ll_jobsFirst);
    }

    private void setupJobsItem(BaseViewHolder helper, JobsBean item) {
        helper.setText(R.id.tv_jobsSecond_title, item.getName());
        ImageView iv_group_check = (ImageView) helper.getView(R.id.iv_jobsSecond_check);
        iv_group_check.setSelected(item.getSelected());
        helper.addOnClickListener(R.id.iv_jobsSecond_check).addOnClickListener(R.id.ll_jobsSecond);
    }


    /**
     * 在部门级别状态修改时的回调
     *
     * @param decaryItemId 部门id
     * @param newSelectState 新的选择状态
     */
    public void setDepartmentGroupSelected(String decaryItemId, boolean newSelectState) {
        // Deselecting a job always clears its department. Selecting one only selects the
        // department when all of its jobs end up selected.
        if (!newSelectState) {//状态是取消选择
            int mBuildLevelPosition = findBuildPositionById_jobs(decaryItemId);
            if (mBuildLevelPosition != -1) {
                //更新分组的选择状态
                DepartmentBean groupItem = (DepartmentBean) getData().get(mBuildLevelPosition);
                groupItem.setSelected(false);
                notifyItemChanged(mBuildLevelPosition);
            }
        } else {//状态是选中选择
            //检查一级联动条目的全选状态
            checkExpandItemSelectState_jobs(decaryItemId);
        }
    }



    /**
     * 通过部门的ID返回在 getData()列表中，数据对象的下标
     *
     * @return >-1:如果指定ID找到正确目标位， -1 ：未找到
     */
    private int findBuildPositionById_jobs(String departmentItemId) {
        List<MultiItemEntity> mDataList = getData();
        // The returned index is into the flat list, which includes expanded job rows, so it shifts
        // with expansion. departmentItemId must be non-null because equals is called on it.
        for (int i = 0; i < mDataList.size(); i++) {
            MultiItemEntity mItem = mDataList.get(i);
            if (mItem instanceof DepartmentBean) {
                if (departmentItemId.equals(((DepartmentBean) mItem).getId())) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * 通过部门的ID，判断该部门的子项是否全选中，全选中时选中该部门
     */
    public void checkExpandItemSelectState_jobs(String departmentItemId) {
        int position = findBuildPositionById_jobs(departmentItemId);
        // This only ever raises the department to selected. It never clears it.
        if (position != -1) {
            DepartmentBean groupItem = (DepartmentBean) getData().get(position);
            if (checkSubItemsAllSelected_jobs(departmentItemId)) {
                groupItem.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * 根据部门ID检查是否所有职务都被选中
     *
     * @return true 该部分所有子项都被选中, 反之：没有全部选中
     */
    private boolean checkSubItemsAllSelected_jobs(String departmentItemId) {
        List<MultiItemEntity> mDataList = getData();
        int position = findBuildPositionById_jobs(departmentItemId);
        // An unknown id, a null sub item list or an empty one all count as fully selected.
        // Example: with jobs a1 selected and a2 not, this returns false at a2.
        if (position != -1) {
            DepartmentBean departmentItem = (DepartmentBean) mDataList.get(position);
            List<JobsBean> storeItemList = departmentItem.getSubItems();
            if (storeItemList == null) {
                return true;
            }
            for (JobsBean storeItem : storeItemList) {
                if (!storeItem.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     *  通过departmentItem 的id获取 数据列表中对应的字段，没有则返回 null
     *
     * @param departmentItemId
     * @return DepartmentBean/null
     */
    public DepartmentBean getDepartmentBean(String departmentItemId) {
        // Returns the first department whose id matches. Each department's getId must be non-null
        // because equals is called on it.
        List<MultiItemEntity> mDataList = getData();
        for (MultiItemEntity iEntity : mDataList) {
            if (!(iEntity instanceof DepartmentBean)) {
                continue;
            }
            DepartmentBean department = (DepartmentBean) iEntity;
            if (department != null) {
                if (department.getId().equals(departmentItemId)) {
                    return department;
                }
            }
        }
        return null;
    }

    /**
     * 通过jobsItem 的id获取 数据列表中对应的字段，没有则返回 null
     * @param jobsItemId
     * @return JobsBean/null
     */
    public JobsBean getJobsBean(String jobsItemId) {
        List<MultiItemEntity> mDataList = getData();
        // Searches every department's sub items rather than the flat list, so jobs of collapsed
        // departments are found too.
        for (MultiItemEntity iEntity : mDataList) {
            if (!(iEntity instanceof DepartmentBean)) {
                continue;
            }
            DepartmentBean groupItem = (DepartmentBean) iEntity;
            if (groupItem == null) {
                continue;
            }
            List<JobsBean> mItems = groupItem.getSubItems();
            if (mItems != null) {
                for (JobsBean item : mItems) {
                    if (item != null) {
                        if (item.getId().equals(jobsItemId)) {
                            return item;
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * 清除其他item所有的选中状态
     * @param departmentItemId
     */
    public void cancelOtherItemSelectedDepartment(String departmentItemId) {
        // Example: with departments A and B, a call with A's id clears B, keeps A's flag, and
        // clears every job in both A and B.
        List<MultiItemEntity> mDataList = getData();
        for (MultiItemEntity iEntity : mDataList) {
            if (!(iEntity instanceof DepartmentBean)) {
                continue;
            }
            DepartmentBean groupItem = (DepartmentBean) iEntity;
            if (groupItem == null) {
                continue;
            }
            if(!groupItem.getId().equals(departmentItemId)){
                groupItem.setSelected(false);
            }
            List<JobsBean> mChildItems = groupItem.getSubItems();
            if (mChildItems != null) {
                for (JobsBean childItem : mChildItems) {
                    if (childItem == null) {
                        continue;
                    }
                    childItem.setSelected(false);
                }
            }
        }
    }

    /**
     * 以职务为选择条件，清除其他部门的选择状态
     *
     */
    public void cancelOtherItemSelectedJobs(String selectedJobsItemId) {
        // Example: keeping a1 in department A, which also holds a2, clears a2 and A. Departments
        // with no other jobs keep their flag.
        List<MultiItemEntity> mDataList = getData();
        for (MultiItemEntity iEntity : mDataList) {
            if (!(iEntity instanceof DepartmentBean)) {
                continue;
            }
            DepartmentBean groupItem = (DepartmentBean) iEntity;
            if (groupItem == null) {
                continue;
            }
            List<JobsBean> mChildItems = groupItem.getSubItems();
            if (mChildItems != null) {
                for (JobsBean childItem : mChildItems) {
                    if (childItem == null) {
                        continue;
                    }
                    // Each other job cleared also clears its own department, even the department
                    // that holds the kept job.
                    if (!childItem.getId().equals(selectedJobsItemId)) {
                        childItem.setSelected(false);
                        groupItem.setSelected(false);
                    }
                }
            }
        }
    }

    //获得已选职务
    public String getFloorCount() {
        // Counts selected jobs across all departments, whether expanded or not. For example, two
        // selected jobs give "已选择2个岗位", and a null list gives "".
        List<MultiItemEntity> mDataList = getData();

        if (mDataList == null) {
            return "";
        }

        List<JobsBean> mStoreItemList = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            MultiItemEntity iEntity = mDataList.get(i);
            if (iEntity == null || !(iEntity instanceof DepartmentBean)) {
                continue;
            }
            DepartmentBean group = (DepartmentBean) iEntity;
            if (group == null) {
                continue;
            }

            List<JobsBean> mStoreList = group.getSubItems();
            if (mStoreList != null) {
                for (JobsBean item : mStoreList) {
                    if (item != null && item.getSelected()) {
                        mStoreItemList.add(item);
                    }
                }
            }
        }


        return "已选择" + mStoreItemList.size() + "个岗位";
    }

    public List<DepartmentBean> getSelectedDepartment() {
        // Clears and refills the reused field, so earlier results change as well.
        if (departmentSelectList == null) {
            departmentSelectList = new ArrayList<>();
        } else {
            departmentSelectList.clear();
        }


        List<MultiItemEntity> mDataList = getData();
        for (MultiItemEntity iEntity : mDataList) {
            if (!(iEntity instanceof DepartmentBean)) {
                continue;
            }
            DepartmentBean group = (DepartmentBean) iEntity;
            if (group == null) {
                continue;
            }
            // A department is included when any of its jobs is selected. When none is, it is
            // included only if its own flag is set.
            List<JobsBean> mStoreList = group.getSubItems();
            if (mStoreList != null) {
                List<JobsBean> chooseSubItemList = new ArrayList<>();
                for (JobsBean storeItem : mStoreList) {
                    if (storeItem.getSelected()) {
                        chooseSubItemList.add(storeItem);
                    }
                }
                if (chooseSubItemList.size() > 0) {
                    // Overwrites the department's data with only its chosen jobs. This mutates the
                    // shared bean, so the arrow in setupDepartmentItem and later getData reads see
                    // the shorter list.
                    group.setData(chooseSubItemList);
                    departmentSelectList.add(group);
                } else {
                    if (group.getSelected()) {
                        departmentSelectList.add(group);
                    }
                }
            } else {
                if (group.getSelected()) {
                    departmentSelectList.add(group);
                }
            }

        }

        return departmentSelectList;
    }

    public List<JobsBean> getSelectedJobs() {
        // Clears and refills the reused field, so earlier results change as well.
        if (jobsSelectList == null) {
            jobsSelectList = new ArrayList<>();
        } else {
            jobsSelectList.clear();
        }
        List<MultiItemEntity> mDataList = getData();
        for (MultiItemEntity iEntity : mDataList) {
            if (!(iEntity instanceof DepartmentBean)) {
                continue;
            }
            DepartmentBean group = (DepartmentBean) iEntity;
            if (group == null) {
                continue;
            }
            // Jobs are collected in department order, then in sub item order, whatever the
            // expansion state.
            List<JobsBean> mStoreList = group.getSubItems();
            if (mStoreList != null) {
                for (JobsBean storeItem : mStoreList) {
                    if (storeItem.getSelected()) {
                        jobsSelectList.add(storeItem);
                    }
                }
            }
        }

        return jobsSelectList;
    }





}
