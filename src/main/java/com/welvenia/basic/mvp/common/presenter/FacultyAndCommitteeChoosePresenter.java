/*
 * Loads staff grouped by department and re-marks people who were already chosen, working on a flat
 * List<MultiItemEntity> in which each DepartmentBean holds its StaffBean entries as sub-items.
 * Both request variants show loading and hand the raw response to the view through
 * teacherDataCallback. Then, only on success with a non-empty prior selection, they pass the
 * departments to backChecked. backChecked matches picks by userid and pid and reports matches to
 * changeStateLevelTwo, while backCheckedByMap matches cached picks by userid, pid and did, reports
 * each match at once and finishes with refreshResultData. clearAllState sets every department and
 * staff check state to 0, and findBeanBymStudentList sets one matching staff entry to 1.
 */
package com.welvenia.basic.mvp.common.presenter;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.ISelectorPersonContract;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.SearchChoosePersonEvent;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FacultyAndCommitteeChoosePresenter extends BasePresenter<ISelectorPersonContract.View> implements ISelectorPersonContract.Presenter {

    @Override
    public void requestTeacherData(String gradeIds, List<StaffBean> confereeList) {
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .requestTeacherData(gradeIds)
                .compose(RxSchedulers.<BaseResponse<List<DepartmentBean>>>observable())
                .compose(mView.<BaseResponse<List<DepartmentBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> resultData) {
                        // The view receives every response, successful or not, before any refill
                        // runs; the refill below reads the same DepartmentBean objects from
                        // resultData.data.
                        mView.teacherDataCallback(resultData);
                        if (confereeList!=null&&!confereeList.isEmpty()){
                            if (resultData.success()){
                                // Copying into a new list widens List<DepartmentBean> to the
                                // List<MultiItemEntity> that backChecked takes; the department
                                // objects themselves are shared, not copied.
                                List<MultiItemEntity> list = new ArrayList<>();
                                list.addAll(resultData.data);
                                backChecked(confereeList,list);
                            }
                        }
                    }
                });
    }

    @Override
    public void requestTeacherData(String queryStr, List<String> dids, List<String> pids, List<String> userids, List<StaffBean> confereeList) {
        // Each id list is turned into a single string with ToolsUtil.list2JsonArray and a comma
        // separator before being sent alongside the query string.
        String dids_j = ToolsUtil.list2JsonArray(dids,",");
        String pids_j = ToolsUtil.list2JsonArray(pids,",");
        String userids_j = ToolsUtil.list2JsonArray(userids,",");
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .requestTeacherData(queryStr,dids_j,pids_j,userids_j)
                .compose(RxSchedulers.<BaseResponse<List<DepartmentBean>>>observable())
                .compose(mView.<BaseResponse<List<DepartmentBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> resultData) {
                        // Same flow as the single-argument variant: the callback runs first, then
                        // the refill runs only when the response succeeded and confereeList has
                        // entries.
                        mView.teacherDataCallback(resultData);
                        if (confereeList!=null&&!confereeList.isEmpty()){
                            if (resultData.success()){
                                List<MultiItemEntity> list = new ArrayList<>();
                                list.addAll(resultData.data);
                                backChecked(confereeList,list);
                            }
                        }
                    }
                });
    }

    /**
     * 回填已选教师
     */
    @Override
    public void backChecked(List<StaffBean> confereeList, List<MultiItemEntity> data) {
        if (StringUtils.isNotNull(confereeList)){
            List<StaffBean> matched = new ArrayList<>();
            // For each pick, departments are scanned in order and the scan stops at the first
            // staff entry that matches; a pick with no match in any department is left out.
            // Example: picks A, B and C where only B has no match give matched = [A, C], so the
            // view is called with (A, false, null) and then (C, true, null).
            for (int i = 0;i<confereeList.size();i++){
                // 额外选择下来的老师
                StaffBean item = confereeList.get(i);
                boolean isContinue = false;
                for (MultiItemEntity entity : data){
                    if (entity instanceof DepartmentBean){
                        DepartmentBean ent = (DepartmentBean) entity;
                        if (ent.getSubItems()!=null&&!ent.getSubItems().isEmpty()){
                            for (StaffBean staffBean : ent.getSubItems() ){
                                // Null and empty ids are both normalised to an empty string, so
                                // equals never meets null, and a pick and a staff entry that both
                                // lack a userid or pid count as equal on that field.
                                String itemUserid = TextUtils.isEmpty(item.userid)?"":item.userid;
                                String itemPid = TextUtils.isEmpty(item.getPid())?"":item.getPid();
                                String itemDid = TextUtils.isEmpty(item.getDid())?"":item.getDid();
                                String bUserid = TextUtils.isEmpty(staffBean.getUserid())?"":staffBean.getUserid();
                                String bPid = TextUtils.isEmpty(staffBean.getPid())?"":staffBean.getPid();
                                if (itemUserid.equals(bUserid)&&itemPid.equals(bPid)){
                                    // Matches are passed to the view after the loop; the second
                                    // argument is true only for the last matched pick, so the
                                    // view can do its final refresh once.
                                    matched.add(staffBean);
                                    isContinue = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (isContinue){
                        break;
                    }
                }
            }
            for (int k = 0;k<matched.size();k++){
                mView.changeStateLevelTwo(matched.get(k),k==matched.size()-1,null);
            }
        }
    }

    /**
     * 回填已选教师
     */
    @Override
    public void backCheckedByMap(List<MultiItemEntity> data, Map<String, StaffBean> allCacheCheckedList) {
        // Each cached entry is matched against the loaded departments by userid, pid and did;
        // equals is called on the cached item's own fields, so those must be non-null.
        Iterator<Map.Entry<String, StaffBean>> iterator = allCacheCheckedList.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, StaffBean> entry = iterator.next();
            // 额外选择下来的老师
            StaffBean item = entry.getValue();
            boolean isContinue = false;
            for (MultiItemEntity entity : data){
                if (entity instanceof DepartmentBean){
                    DepartmentBean ent = (DepartmentBean) entity;
                    if (ent.getSubItems()!=null&&!ent.getSubItems().isEmpty()){
                        for (int j=0;j<ent.getSubItems().size();j++){
                            StaffBean bean = ent.getSubItems().get(j);
                            if (item.userid.equals(bean.getUserid())&&item.getPid().equals(bean.getPid())&&item.getDid().equals(bean.getDid())){
                                // Each match is reported at once with the second argument true and
                                // the live entry iterator, so anything the view does through that
                                // iterator applies to the entry being processed before hasNext is
                                // checked again.
                                mView.changeStateLevelTwo(bean,true,iterator);
                                isContinue = true;
                                break;
                            }
                        }
                    }
                }
                if (isContinue){
                    break;
                }
            }
        }
        // The view refreshes once after every cached entry has been processed, rather than once
        // per match.
        mView.refreshResultData();
    }
    /**
     * 重置所有数据的checkstate
     */
    @Override
    public void clearAllState(List<MultiItemEntity> data) {
        // Only DepartmentBean entries and their staff sub-items are reset; any other entity type
        // in data keeps its state.
        for (MultiItemEntity entity : data){
            if (entity instanceof DepartmentBean){
                DepartmentBean ent = (DepartmentBean) entity;
                ent.setCheckState(0);
                if (ent.getSubItems()!=null&&!ent.getSubItems().isEmpty()){
                    for (StaffBean staffBean : ent.getSubItems()){
                        staffBean.setCheckState(0);
                    }
                }
            }
        }
    }

    /**
     * 查找筛选页选中的bean在data中对应的项，并将其置为选中
     */
    @Override
    public StaffBean findBeanBymStudentList(SearchChoosePersonEvent event, List<MultiItemEntity> data) {
        // Returns null when data is null or no staff entry matches; otherwise the first match is
        // set to checkState 1 and returned.
        StaffBean finded = null;
        if (data!=null){
            for (MultiItemEntity entity : data){
                if (entity instanceof DepartmentBean){
                    DepartmentBean department = (DepartmentBean) entity;
                    // The department did from the event narrows the search first; within that
                    // department, a staff entry must equal the event's bean on userid, pid and
                    // did. If several departments share the did, scanning continues into the next
                    // one until a match is found.
                    if (event.departmentBean.getDid().equals(department.getDid())){
                        if (department.getSubItems()!=null&&!department.getSubItems().isEmpty()){
                            for (StaffBean staffBean : department.getSubItems()){
                                if (staffBean.getUserid().equals(event.bean.getUserid())){
                                    if (staffBean.getPid().equals(event.bean.getPid())){
                                        if (staffBean.getDid().equals(event.bean.getDid())){
                                            staffBean.setCheckState(1);
                                            finded = staffBean;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (finded!=null){
                    break;
                }
            }
        }
        return finded;
    }

}
