/*
 * Backs the meeting student picker: it loads students grouped by department and restores the
 * ticked state of people chosen earlier. After a successful load, backChecked matches the earlier
 * choices against the new rows by userid and pid and asks the view to change each match.
 * findBeanBymStudentList and backCheckedByMap match more strictly, on userid, pid and did. The
 * first ticks one row directly, and the second routes its changes through the view and then asks
 * it to refresh the results.
 */
package com.welvenia.basic.mvp.common.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.ISelectorMeetingStudentContract;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.SearchChoosePersonEvent;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SeleMeetingStudentPresenter extends BasePresenter<ISelectorMeetingStudentContract.View> implements ISelectorMeetingStudentContract.Presenter {


    @Override
    public void requestStudentData(String searchText, List<StaffBean> confereeList) {
        mView.showLoading("");
        ApiService apiService = XRetrofit.create(ApiService.class);
        apiService.requestStudentData(searchText)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> result) {
                        // The view receives the raw response before backChecked runs, and the
                        // restore happens only when there is an earlier selection and the request
                        // succeeded.
                        mView.requestStudentDataCallback(result);
                        if (confereeList != null && (!confereeList.isEmpty()) && result.success()) {
                            List<MultiItemEntity> mList = new ArrayList<>();
                            mList.addAll(result.data);
                            backChecked(confereeList, mList);
                        }
                    }
                });
    }


    /***
     * 处理回选状态
     *
     * @param staffBeans
     * @param mStudentList
     */
    @Override
    public void backChecked(List<StaffBean> staffBeans, List<MultiItemEntity> mStudentList) {
        // i tells the view whether this is the last chosen person: with three chosen staff, only
        // the call for i == 2 passes true. A chosen person with no matching row gets no call, so
        // if the last one is absent, no call is marked as last.
        for (int i = 0; i < staffBeans.size(); i++) {
            StaffBean bean = staffBeans.get(i);
            // The label lets a match, whether at the top level or inside a department, end the
            // search for this person at once, so each person changes at most one row.
            loop:
            for (MultiItemEntity item : mStudentList) {
                // Items are matched by userid and pid, at the top level or inside a department.
                if (item instanceof StaffBean) {
                    StaffBean levelTwoData = (StaffBean) item;
                    if ((bean.userid.equals(levelTwoData.getUserid())) &&
                            (bean.getPid().equals(levelTwoData.getPid()))) {
                        mView.changeStateLevelTwo(levelTwoData, (i == staffBeans.size() - 1));
                        break loop;
                    }
                }
                if (item instanceof DepartmentBean && ((DepartmentBean) item).getSubItems() != null) {
                    for (StaffBean levelTwoData : ((DepartmentBean) item).getSubItems()) {
                        if ((bean.userid.equals(levelTwoData.getUserid())) &&
                                (bean.getPid().equals(levelTwoData.getPid()))) {
                            // The view toggles the row, so a row that is already checked is left
                            // as it is.
                            if (levelTwoData.getCheckState() != 2) {
                                mView.changeStateLevelTwo(levelTwoData, (i == staffBeans.size() - 1));
                            }
                            break loop;
                        }
                    }
                }
            }
        }
    }


    /***
     * 返回已选人员中存在于列表数据的bean
     *
     * @param levelTwoData     选人返回数据含有did
     * @param mLevelOneDataSet
     * @return
     */
    @Override
    public StaffBean findBeanBymStudentList(SearchChoosePersonEvent levelTwoData, List<MultiItemEntity> mLevelOneDataSet) {
        // Returns the matching child of the event's department, after setting its check state to
        // 1, or null when the list is null or no child matches.
        StaffBean staffBean = null;
        if (mLevelOneDataSet != null) {
            loop:
            for (MultiItemEntity item : mLevelOneDataSet) {
                if (item instanceof DepartmentBean) {
                    DepartmentBean levelOneData = (DepartmentBean) item;
                    // Departments are filtered by the event's departmentBean first, so a person
                    // listed under several departments is looked for only in that one.
                    if (levelTwoData.departmentBean.getDid().equals(levelOneData.getDid())) {
                        if (levelOneData.getSubItems() != null) {
                            for (StaffBean bean : levelOneData.getSubItems()) {
                                if (bean.getUserid().equals(levelTwoData.bean.getUserid()) &&
                                        bean.getPid().equals(levelTwoData.bean.getPid()) &&
                                        bean.getDid().equals(levelTwoData.bean.getDid())) {
                                    // The state is written straight onto the bean; the view is not
                                    // notified here.
                                    bean.setCheckState(1);
                                    staffBean = bean;
                                    break loop;
                                }
                            }
                        }
                    }
                }
            }
        }
        return staffBean;
    }


    /***
     * 根据已选人员处理回选状态，并刷新结果
     *
     * @param mLevelOneDataSet 列表数据
     * @param confereeMap      已选人员
     */
    @Override
    public void backCheckedByMap(List<MultiItemEntity> mLevelOneDataSet, Map<String, StaffBean> confereeMap) {
        // Each value of confereeMap is searched for, and the keys are not used. Only department
        // children are examined, and every match is passed with true, unlike backChecked, which
        // passes true only for the last person.
        for (StaffBean staffBean : confereeMap.values()) {
            loop:
            for (MultiItemEntity item : mLevelOneDataSet) {
                if (item instanceof DepartmentBean) {
                    DepartmentBean levelOneData = (DepartmentBean) item;
                    if (levelOneData.getSubItems() != null) {
                        for (StaffBean bean : levelOneData.getSubItems()) {
                            if ((staffBean.userid.equals(bean.getUserid())) &&
                                    (staffBean.getPid().equals(bean.getPid())) &&
                                    (staffBean.getDid().equals(bean.getDid()))) {
                                mView.changeStateLevelTwo(bean, true);
                                break loop;
                            }
                        }
                    }
                }
            }
        }
        // Called once after the loops, even when the map is empty or nothing matched.
        mView.refreshResultData();
    }

}
