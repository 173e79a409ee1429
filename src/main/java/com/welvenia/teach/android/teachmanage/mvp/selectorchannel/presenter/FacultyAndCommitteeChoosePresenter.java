/*
 * Loads staff grouped by department for a person picker and restores which staff were already
 * chosen. Both requestTeacherData overloads hand the raw response to the view first, then, on
 * success with a non-empty prior selection, run backChecked over the new departments. backChecked
 * and backCheckedByMap do not change check flags themselves; they find the matching StaffBean
 * objects in the fresh department tree and report them through changeStateLevelTwo. clearAllState
 * and findBeanBymStudentList instead write checkState directly on the caller's beans. The
 * presenter has no fields, so each call works only on the lists passed in.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorPersonContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.SearchChoosePersonEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FacultyAndCommitteeChoosePresenter extends BasePresenter<ISelectorPersonContract.View> implements ISelectorPersonContract.Presenter {


    @Override
    public void requestTeacherData(String key, List<StaffBean> mcheckedStudentList) {
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .requestTeacherData(key)
                .compose(RxSchedulers.observable())//进行异步操作
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> result) {
                        // The view gets the whole response, whether it failed or not, and it gets
                        // it before any changeStateLevelTwo call that backChecked makes.
                        mView.teacherDataCallback(result);
                        if (mcheckedStudentList!=null&&!mcheckedStudentList.isEmpty()&&result.success()){
                            // The copy exists only to match backChecked's parameter type; addAll
                            // copies references, so the DepartmentBean objects are the same ones
                            // the response holds.
                            List<MultiItemEntity> departments = new ArrayList<>();
                            departments.addAll(result.data);
                            backChecked(mcheckedStudentList, departments);
                        }
                    }
                });
    }

    @Override
    public void requestTeacherData(String key, List<String> idList, List<String> didList, List<String> pidList, List<StaffBean> mcheckedStudentList) {
        // ToolsUtil.list2JsonArray joins each id list with a comma separator into one string
        // parameter, and the three strings are sent alongside the key.
        String classIdList = ToolsUtil.list2JsonArray(idList, ",");
        String classDidList = ToolsUtil.list2JsonArray(didList, ",");
        String classPidList = ToolsUtil.list2JsonArray(pidList, ",");
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .requestTeacherData(key,classIdList,classDidList,classPidList)
                .compose(RxSchedulers.observable())//进行异步操作
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> result) {
                        mView.teacherDataCallback(result);
                        // The restore path is the same as in the single-key overload: nothing is
                        // restored when the prior selection is null or empty, or when
                        // result.success() is false.
                        if (mcheckedStudentList!=null&&!mcheckedStudentList.isEmpty()&&result.success()){
                            List<MultiItemEntity> departments = new ArrayList<>();
                            departments.addAll(result.data);
                            backChecked(mcheckedStudentList, departments);
                        }
                    }
                });
    }

    /**
     * 清空所有
     * @param departments
     */
    @Override
    public void clearAllState(List<MultiItemEntity> departments) {
        // Only DepartmentBean entries and their staff children are reset to checkState 0; other
        // entry types are left untouched. The list itself must be non-null.
        for (MultiItemEntity entity : departments) {
            if (entity instanceof DepartmentBean){
                DepartmentBean departmentBean = (DepartmentBean) entity;
                departmentBean.setCheckState(0);
                if (departmentBean.getSubItems()!=null&&!departmentBean.getSubItems().isEmpty()){
                    for (StaffBean staffBean : departmentBean.getSubItems()) {
                        staffBean.setCheckState(0);
                    }
                }
            }
        }
    }

    @Override
    public StaffBean findBeanBymStudentList(SearchChoosePersonEvent event, List<MultiItemEntity> departments) {
        StaffBean bean = null;
        if (departments != null) {
            for (MultiItemEntity multiItemEntity : departments) {
                if (multiItemEntity instanceof DepartmentBean){
                    DepartmentBean departmentBean = (DepartmentBean) multiItemEntity;
                    // The department is matched by did first, so only staff under the event's
                    // department are searched; within it, a staff member must match userid, pid
                    // and did.
                    if (event.departmentBean.getDid().equals(departmentBean.getDid())){
                        if (departmentBean.getSubItems()!=null){
                            for (StaffBean staffBean : departmentBean.getSubItems()) {
                                if(staffBean.getUserid().equals(event.bean.getUserid()) && staffBean.getPid().equals(event.bean.getPid())
                                        && staffBean.getDid().equals(event.bean.getDid())){
                                    bean = staffBean;
                                    // The bean found in the caller's tree is marked checked (1) in
                                    // place and the same object is returned. Null means
                                    // departments was null or no department or staff matched.
                                    bean.setCheckState(1);
                                    break;
                                }
                            }
                        }
                    }
                }
                // The search stops at the first match, so later departments with the same did are
                // not searched.
                if(bean != null)
                    break;
            }
        }
        return bean;
    }


    @Override
    public void backChecked(List<StaffBean> mcheckedStudentList, List<MultiItemEntity> departments){
        // Each checked entry is matched against the fresh tree by userid and pid only; did is not
        // compared here. Null and empty ids both become "", so an entry with no userid matches a
        // staff member with no userid.
        if (StringUtils.isNotNull(mcheckedStudentList)){
            StaffBean pending = null;
            for (int i = 0; i < mcheckedStudentList.size(); i++) {
                StaffBean studentBeanList = mcheckedStudentList.get(i);
                // The flag is reset for each checked entry and ends the department scan once that
                // entry has matched, so at most one StaffBean is reported per entry.
                boolean isGo = false;
                for (MultiItemEntity entity : departments) {
                    if (entity instanceof DepartmentBean){
                        DepartmentBean departmentBean = (DepartmentBean) entity;
                        if (departmentBean.getSubItems()!=null&&!departmentBean.getSubItems().isEmpty()){
                            for (StaffBean staffBean : departmentBean.getSubItems()) {
                                //要根据id判断是否一致
                                String userId = TextUtils.isEmpty(studentBeanList.userid) ? "" : studentBeanList.userid;
                                String pid = TextUtils.isEmpty(studentBeanList.getPid()) ? "" : studentBeanList.getPid();
                                String did = TextUtils.isEmpty(studentBeanList.getDid()) ? "" : studentBeanList.getDid();
                                String userId2 = TextUtils.isEmpty(staffBean.getUserid()) ? "" : staffBean.getUserid();
                                String pid2 = TextUtils.isEmpty(staffBean.getPid()) ? "" : staffBean.getPid();
                                if (userId.equals(userId2) && pid.equals(pid2)){
                                    // The flag is true only for the last matched entry, so each
                                    // match is passed on once the next one is found. That lets
                                    // the view defer its final refresh until then.
                                    if (pending != null){
                                        mView.changeStateLevelTwo(pending, false, null);
                                    }
                                    pending = staffBean;
                                    isGo = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (isGo) break;
                }
            }
            // Example: checked entries A, B and C that all match give
            // changeStateLevelTwo(A,false), then (B,false), then (C,true) here. An entry with no
            // match is skipped without moving pending, and when nothing matches at all the view
            // gets no call.
            if (pending != null){
                mView.changeStateLevelTwo(pending, true, null);
            }
        }
    }

    @Override
    public void backCheckedByMap(List<MultiItemEntity> departments, Map<String, StaffBean> mcheckedStudentListMap) {
        // The map's values are walked and the keys are not used. A match needs userid, pid and did
        // all equal, with equals called on the map entry's own values.
        Iterator<Map.Entry<String, StaffBean>> it = mcheckedStudentListMap.entrySet().iterator();
        while (it.hasNext()){
            StaffBean studentBeanList = it.next().getValue();
            boolean isGo = false;
            for (MultiItemEntity entity : departments) {
                if (entity instanceof DepartmentBean){
                    DepartmentBean departmentBean = (DepartmentBean) entity;
                    if (departmentBean.getSubItems()!=null&&!departmentBean.getSubItems().isEmpty()){
                        for (int i = 0; i < departmentBean.getSubItems().size(); i++) {
                            StaffBean staffBean = departmentBean.getSubItems().get(i);
                            //要根据id判断是否一致
                            if (studentBeanList.userid.equals(staffBean.getUserid()) && studentBeanList.getPid().equals(staffBean.getPid())
                                    && studentBeanList.getDid().equals(staffBean.getDid())){
                                // The live iterator goes to the view with each match. Any removal
                                // from the map during this loop has to go through it, because
                                // changing a fail-fast java.util map directly would make the next
                                // it.next() throw ConcurrentModificationException.
                                mView.changeStateLevelTwo(staffBean, true, it);
                                isGo = true;
                                break;
                            }
                        }
                    }
                }
                if (isGo) break;
            }
        }
        // This runs once after every entry is processed, including when the map is empty or
        // nothing matched.
        mView.refreshResultData();
    }

}
