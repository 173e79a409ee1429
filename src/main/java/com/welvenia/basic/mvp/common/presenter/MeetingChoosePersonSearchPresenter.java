/*
 * Runs the person search for the meeting attendee picker and tells whether a staff row is already
 * ticked in a list the caller supplies. Both search overloads show a loading indicator and pick
 * the teacher endpoint for type 0 or the student endpoint otherwise. Each binds the request to the
 * view's lifecycle and then either hands the department list to the view or shows the server
 * message as a toast. isChecked works only on the list passed to it and shares no state with the
 * searches.
 */
package com.welvenia.basic.mvp.common.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.IMeetingChoosePersonSearch;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import java.util.List;

public class MeetingChoosePersonSearchPresenter extends BasePresenter<IMeetingChoosePersonSearch.View> implements IMeetingChoosePersonSearch.Presenter {


    /**
     * Plain search: only the query text reaches the endpoint, so the results are not narrowed by
     * any earlier selection.
     */
    @Override
    public void search(int type, String searchText) {
        mView.showLoading("");
        ApiService apiService = XRetrofit.create(ApiService.class);
        // type 0: teachers, otherwise students
        (type == 0 ? apiService.requestTeacherData(searchText) : apiService.requestStudentData(searchText))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> result) {
                        // On success, result.data goes to the view as it is, an empty list
                        // included; on failure this callback shows result.msg and does not call
                        // setData.
                        if (result.success()) {
                            mView.setData(result.data);
                        } else {
                            ToastUtil.showLogToast(mView.getActivity(), result.msg);
                        }
                    }
                });
    }

    /**
     * For type 0, each id list is turned into a string by ToolsUtil.list2JsonArray with "," as the
     * separator, and all three go to the teacher endpoint. Any other type calls the student
     * endpoint with the search text alone, so the lists have no effect there.
     */
    @Override
    public void search(int type, List<String> uinfoIdlist, List<String> mlist, List<String> classList, String searchText) {
        String uinfoIds = ToolsUtil.list2JsonArray(uinfoIdlist, ",");
        String mListIds = ToolsUtil.list2JsonArray(mlist, ",");
        String classListIds = ToolsUtil.list2JsonArray(classList, ",");

        mView.showLoading("");
        ApiService apiService = XRetrofit.create(ApiService.class);
        // type 0: teachers, otherwise students
        (type == 0 ? apiService.requestTeacherData(searchText, uinfoIds, mListIds, classListIds)
                : apiService.requestStudentData(searchText))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> result) {
                        if (result.success()) {
                            mView.setData(result.data);
                        } else {
                            ToastUtil.showLogToast(mView.getActivity(), result.msg);
                        }
                    }
                });
    }


    /**
     * Only the staff children of DepartmentBean entries are examined; other items at the top level
     * of the list are skipped.
     */
    @Override
    public boolean isChecked(StaffBean staffBean, List<MultiItemEntity> mTeacherList) {
        if (mTeacherList == null || mTeacherList.isEmpty()) {
            return false;
        }

        boolean isChecked = false;
        for (MultiItemEntity item : mTeacherList) {
            if (item instanceof DepartmentBean) {
                DepartmentBean levelOneData = (DepartmentBean) item;
                if (levelOneData.getSubItems() != null && !levelOneData.getSubItems().isEmpty()) {
                    // For example, a child with check state 1 and the same userid, pid and did as
                    // staffBean makes the result true, while the same child with state 0 does not.
                    for (StaffBean tempBean : levelOneData.getSubItems()) {
                        // staffBean.userid, getPid() and getDid() are called on the argument, so
                        // those three must be non-null.
                        // the callers hand over their whole lists: only a ticked entry counts as chosen
                        if (tempBean.getCheckState() != 0 && (staffBean.userid.equals(tempBean.getUserid())) &&
                                (staffBean.getPid().equals(tempBean.getPid())) &&
                                (staffBean.getDid().equals(tempBean.getDid()))) {
                            isChecked = true;
                            break;
                        }
                    }
                    // The inner break leaves only the staff loop, so this second check is what
                    // stops the department loop at the first match.
                    if (isChecked) {
                        break;
                    }
                }
            }
        }
        return isChecked;
    }
}
