/*
 * Shows a two-level selection list of departments and their jobs, where DepartmentBean rows use
 * view type 0 and JobsBean rows type 1, each with a check image mirroring its selected flag. Taps
 * on check images and rows are only reported out through child-click registration. The public
 * helpers update flags to keep departments and jobs consistent, clear other selections and collect
 * results. Lookups work by id through linear scans of getData, and the result lists for selected
 * jobs and departments are reused between calls.
 */
package com.dalsarex.welvenia.mvp.form.job.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.DepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.FormDepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.JobsBean;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 选择岗位 部门组长
 */

public class JobsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each item's type must be 0 or 1 for a layout to exist; the cast in convert also relies on
     * type 0 items being DepartmentBean and type 1 items JobsBean.
     */
    public JobsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_jobs_first_form);
        addItemType(TYPE_LEVEL_1, R.layout.item_jobs_second_form);
    }  @Override

    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setupDepartmentItem(helper, (DepartmentBean) item);
                break;
            case TYPE_LEVEL_1:
                setupJobsItem(helper, (JobsBean) item);
                break;
            default:
                break;
        }
    }

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Both result lists are created once and cleared at the start of each getter call, so a list
     * returned earlier changes when the getter runs again.
     */
    private List<JobsBean> jobsSelectList;
    private List<DepartmentBean> departmentSelectList;

    private void setupDepartmentItem(BaseViewHolder helper, DepartmentBean item) {
        // The arrow drawable follows isExpanded: expanded shows the down arrow, collapsed the up
        // arrow.
        helper.setText(R.id.tv_jobsFirst_title, item.getName())
                .setImageResource(R.id.iv_jobsFirst_tubiao,
                        item.isExpanded() ? R.drawable.host_ic_arrow_small_down_333333_6_6 : R.drawable.ic_arrow_small_up_999999);

        ImageView imageView = helper.getView(R.id.iv_jobsFirst_tubiao);
        // With no children the arrow is set INVISIBLE rather than GONE, so the space it takes is
        // kept.
        imageView.setVisibility(item.getData() != null && item.getData().size() > 0 ? View.VISIBLE : View.INVISIBLE);
        imageView = helper.getView(R.id.iv_jobsFirst_check);
        imageView.setSelected(item.getSelected());

        // Both the check image and the whole row report taps to the host's item-child listener; no
        // selection flag changes in this class on tap.
        helper.addOnClickListener(R.id.iv_jobsFirst_check)
                .addOnClickListener(R.id.ll_jobsFirst);
    }

    private void setupJobsItem(BaseViewHolder helper, JobsBean item) {
        helper.setText(R.id.tv_jobsSecond_title, item.getName());
        ImageView imageView = helper.getView(R.id.iv_jobsSecond_check);
        imageView.setSelected(item.getSelected());

        helper.addOnClickListener(R.id.iv_jobsSecond_check)
                .addOnClickListener(R.id.ll_jobsSecond);
    }

    //设置部门组长节点选项状态
    public void setDepartmentGroupSelected(String id, boolean selected) {
        // With selected false, the department with this id is unselected outright. With true, it
        // is marked only when every job under it is selected: 3 of 3 selected sets it, while 2 of
        // 3 leaves it unchanged.
        if (!selected) {
            int index = findBuildPositionById_jobs(id);
            if (index != -1) {
                //把全选也设为 false
                MultiItemEntity item = getData().get(index);
                ((DepartmentBean) item).setSelected(false);
                notifyItemChanged(index);
            }
        } else {
            //if child item all selected then expand item All Selected
            checkExpandItemSelectState_jobs(id);
        }
    }

    //查找对应ID的部门层数
    private int findBuildPositionById_jobs(String itemID) {
        // Returns the first department row whose id equals itemID, or -1; job rows are skipped,
        // and itemID must not be null since equals is called on it.
        List<MultiItemEntity> entityData = getData();
        for (int i = 0; i < entityData.size(); i++) {
            MultiItemEntity multiItemEntity = entityData.get(i);
            if (multiItemEntity instanceof DepartmentBean) {
                DepartmentBean houseGroupChatItem = (DepartmentBean) multiItemEntity;
                if (itemID.equals(houseGroupChatItem.getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    //父节点展开部门选择状态选中节点，如果子节点全部是选中状态。
    public void checkExpandItemSelectState_jobs(String id) {
        // Never clears the flag: if some job is unselected, the department keeps whatever state it
        // had.
        int index = findBuildPositionById_jobs(id);
        if (index != -1) {
            DepartmentBean houseGroupBuild = (DepartmentBean) getData().get(index);
            if (checkSubItemsAllSelected_jobs(id)){
                houseGroupBuild.setSelected(true);
                notifyItemChanged(index);
            }
        }
    }

    private boolean checkSubItemsAllSelected_jobs(String id) {
        List<MultiItemEntity> data = getData();
        // Starts true, so a missing department or one with null sub-items counts as all selected.
        boolean isAllSelected = true;

        int index = findBuildPositionById_jobs(id);
        if (index != -1) {
            DepartmentBean houseGroupBuild = (DepartmentBean) data.get(index);
            List<JobsBean> subItems = houseGroupBuild.getSubItems();
            if (subItems == null) {
                return isAllSelected;
            }
            for (JobsBean jobsBean : subItems) {//查找每一个子节点
                if (!jobsBean.getSelected()) {//如果子节点是未选择状态,则损失设为false
                    isAllSelected = false;
                    break;
                }
            }
        }
        return isAllSelected;
    }

    //查找对应ID的部门数据
    public DepartmentBean getDepartmentBean(String id){
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity entity : data) {
            if(!(entity instanceof DepartmentBean)){
                continue;
            }
            DepartmentBean depart=(DepartmentBean) entity;
            // Only department rows are matched, and each scanned department must have a non-null
            // id because equals is called on it.
            if(depart!=null&&depart.getId().equals(id)){
                return depart;
            }
        }
        return null;
    }

    //查找对应ID部门下的岗位数据
    public JobsBean getJobsBean(String id){
        // Searches the sub-items of every department, collapsed or not, and returns the first job
        // with a matching id or null.
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity entity : data) {
            if(!(entity instanceof DepartmentBean)){
                continue;
            }
            DepartmentBean depart=(DepartmentBean) entity;
            if(depart!=null){
                List<JobsBean> subItems = depart.getSubItems();
                if(subItems!=null){
                    for (JobsBean jobsBean : subItems) {
                        if(jobsBean!=null&&jobsBean.getId().equals(id)){
                            return jobsBean;
                        }
                    }
                }
            }
        }
        return null;
    }

    //取消其他节点选择
    public void cancelOtherItemSelectedDepartment(String id) {
        // Clears the flag of every department except the one with this id, which keeps its current
        // state. In expanded departments every job is cleared, including those of the kept
        // department, while jobs in collapsed departments keep their flags.
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity entity : data) {
            if(!(entity instanceof DepartmentBean)){
                continue;
            }
            DepartmentBean departmentBean=(DepartmentBean) entity;
            if(departmentBean==null){
                continue;
            }
            //部门
                if(!departmentBean.getId().equals(id)){
                    departmentBean.setSelected(false);
                }
            if(!departmentBean.isExpanded()){
                continue;
            }
            List<JobsBean> subItems = departmentBean.getSubItems();
            if(subItems==null){
                continue;
            }
            //岗位
            for (JobsBean jobsBean : subItems) {
                if(jobsBean==null){
                    continue;
                }
                 jobsBean.setSelected(false);
            }
        }
    }

    //取消其他节点选择
    public void cancelOtherItemSelectedJobs(String id) {
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity entity : data) {
            // Acts only on rows that are FormDepartmentBean instances; for each such row, every
            // job with a different id is cleared and so is the row's own flag.
            if(!(entity instanceof FormDepartmentBean)){
                continue;
            }
            DepartmentBean departmentBean=(DepartmentBean) entity;
            if(departmentBean==null){
                continue;
            }
            List<JobsBean> subItems = departmentBean.getSubItems();
            if(subItems==null){
                continue;
            }
            //岗位
            for (JobsBean jobsBean : subItems) {
                if(jobsBean==null){
                    continue;
                }
                // Example: with jobs a and b under one department and id a, b is cleared and the
                // department unselected, while a keeps its flag.
                if(!jobsBean.getId().equals(id)){
                    jobsBean.setSelected(false);
                    departmentBean.setSelected(false);
                }
            }
        }
    }

    //获取岗位数
    public String getFloorCount(){
        // Counts selected jobs across all departments, expanded or not, into text such as 已选择2个岗位
        // for two; returns an empty string only when getData is null.
        List<MultiItemEntity> data = getData();
        if(data==null){
            return "";
        }
        List<JobsBean> selData=new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entity = data.get(i);
            if(entity==null){
                continue;
            }
            if(!(entity instanceof DepartmentBean)){
                continue;
            }
            DepartmentBean depart=(DepartmentBean) entity;
            if(depart==null){
                continue;
            }
            List<JobsBean> subItems = depart.getSubItems();
            if(subItems==null){
                continue;
            }
            for (JobsBean jobsBean : subItems) {
                if(jobsBean==null){
                    continue;
                }
                if(jobsBean.getSelected()){
                    selData.add(jobsBean);
                }
            }
        }
        return "已选择"+selData.size()+"个岗位";
    }

    //获取已选择部门
    public List<DepartmentBean> getSelectedDepartment() {
        // Like cancelOtherItemSelectedJobs, this reads only FormDepartmentBean rows.
        List<MultiItemEntity> data = getData();
        if(departmentSelectList==null){
            departmentSelectList=new ArrayList<>();
        }else {
            departmentSelectList.clear();
        }
        for (MultiItemEntity entity : data) {
            if(!(entity instanceof FormDepartmentBean)){
                continue;
            }
            DepartmentBean departData=(DepartmentBean) entity;
            if(departData==null){
                continue;
            }
            List<JobsBean> subItems = departData.getSubItems();
            if(subItems!=null){
                // A department with any selected job is added after setData replaces its data with
                // just those jobs, which changes the bean itself; otherwise it is added only when
                // its own flag is set.
                List<JobsBean> subItemsSel=new ArrayList<>();
                for (JobsBean jobsBean : subItems) {
                    if(jobsBean.getSelected()){
                        subItemsSel.add(jobsBean);
                    }
                }
                if(subItemsSel.size()>0){
                    departData.setData(subItemsSel);
                    departmentSelectList.add(departData);
                }else {
                    if(departData.getSelected()){
                        departmentSelectList.add(departData);
                    }
                }
            }else {
                if(departData.getSelected()){
                    departmentSelectList.add(departData);
                }
            }
        }
        return departmentSelectList;
    }

    //获取已选择岗位
    public List<JobsBean> getSelectedJobs() {
        // Collects selected jobs from every DepartmentBean row, expanded or not, in list order;
        // the returned list is the reused jobsSelectList.
        List<MultiItemEntity> data = getData();
        if(jobsSelectList==null){
            jobsSelectList=new ArrayList<>();
        }else {
            jobsSelectList.clear();
        }
        for (MultiItemEntity entity : data) {
            if(!(entity instanceof DepartmentBean)){
                continue;
            }
            DepartmentBean houseGroupBuild=(DepartmentBean) entity;
            if(houseGroupBuild==null){
                continue;
            }
            List<JobsBean> subItems = houseGroupBuild.getSubItems();
            if(subItems==null){
                continue;
            }
            for (JobsBean jobsBean : subItems) {
                if(jobsBean.getSelected()){
                    jobsSelectList.add(jobsBean);
                }
            }
        }
        return jobsSelectList;
    }




}
