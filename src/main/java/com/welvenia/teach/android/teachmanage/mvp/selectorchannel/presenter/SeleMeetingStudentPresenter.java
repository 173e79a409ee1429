/*
 * Loads student departments and puts back the tick on people chosen earlier, by calling the view's
 * changeStateLevelTwo on the matching list rows. requestStudentData gives the view the reply
 * first, then runs backChecked on the same bean objects, so the rows it re-ticks are the ones the
 * view already holds. backCheckedByMap does the same from a map of chosen people and then asks the
 * view to refresh. findBeanBymStudentList locates and ticks one person named by a search event.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorMeetingStudentContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.SearchChoosePersonEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class SeleMeetingStudentPresenter extends BasePresenter<ISelectorMeetingStudentContract.View> implements ISelectorMeetingStudentContract.Presenter {

    @Override
    public void requestStudentData(String text, List<StaffBean> confereeList) {
        mView.showLoading("");
        ApiService apiService = XRetrofit.create(ApiService.class);
        Observable<BaseResponse<List<DepartmentBean>>> observable = apiService.requestStudentData(text);
        observable.compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>(){
            @Override
            protected void onResult(BaseResponse<List<DepartmentBean>> response) {
                mView.requestStudentDataCallback(response);

                // 返显选中状态
                if (confereeList!=null && !confereeList.isEmpty() && response.success()){
                    // The list is new, but it holds the reply's own beans, so state changes made
                    // through it show in the view's data.
                    List<MultiItemEntity> dataList = new ArrayList<>();
                    dataList.addAll(response.data);
                    backChecked(confereeList,dataList);
                }
            }
        });
    }

    @Override
    public void backChecked(List<StaffBean> confereeList, List<MultiItemEntity> dataList) {
        // For each conferee the rows are scanned in order, and only the first match is handled.
        // The second argument is true only for the last conferee: with three conferees, only i = 2
        // passes true. If that last conferee is not found, no call passes true.
        for (int i = 0; i < confereeList.size(); i++) {
            StaffBean staffBean = confereeList.get(i);
            for (MultiItemEntity multiItemEntity : dataList) {
                if (multiItemEntity instanceof StaffBean) {
                    StaffBean staffBean1 = (StaffBean) multiItemEntity;
                    // Plain StaffBean rows match on userid and pid only, and they are passed on
                    // whatever their check state. The conferee's userid and pid must be non-null,
                    // or equals throws.
                    if (!staffBean.userid.equals(staffBean1.getUserid())) {
                        continue;
                    }
                    if (!staffBean.getPid().equals(staffBean1.getPid())) {
                        continue;
                    }
                    mView.changeStateLevelTwo(staffBean1, i == confereeList.size() - 1);
                    break;
                }
                if (multiItemEntity instanceof DepartmentBean) {
                    DepartmentBean departmentBean = (DepartmentBean) multiItemEntity;
                    StaffBean found = null;
                    if (departmentBean.getSubItems() != null) {
                        for (StaffBean tempStaffBean : departmentBean.getSubItems()) {
                            // Department members also match on userid and pid without did, so a
                            // person listed under two departments is found only in the first one.
                            if (staffBean.userid.equals(tempStaffBean.getUserid())
                                && staffBean.getPid().equals(tempStaffBean.getPid())) {
                                found = tempStaffBean;
                                break;
                            }
                        }
                    }
                    if (found != null) {
                        // The view toggles the row, so a row that is already checked is left as
                        // it is.
                        if (found.getCheckState() != 2) {
                            mView.changeStateLevelTwo(found, i == confereeList.size() - 1);
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void backCheckedByMap(List<MultiItemEntity> dataList, Map<String, StaffBean> observeMap) {
        // Each map value is looked up only in departments that have members. A match needs an
        // equal userid, pid and did, and the call always passes true as the second argument. Only
        // the first department that holds the person is used.
        for (StaffBean staffBean : observeMap.values()) {
            for (MultiItemEntity multiItemEntity : dataList) {
                if (multiItemEntity instanceof DepartmentBean) {
                    DepartmentBean tempDepartmentBean = (DepartmentBean) multiItemEntity;
                    if (tempDepartmentBean.getSubItems() == null || tempDepartmentBean.getSubItems().isEmpty()) {
                        continue;
                    }
                    boolean isSel = false;
                    for (StaffBean tempStaffBean : tempDepartmentBean.getSubItems()) {
                        if(staffBean.userid.equals(tempStaffBean.getUserid())
                            && staffBean.getPid().equals(tempStaffBean.getPid())
                            && staffBean.getDid().equals(tempStaffBean.getDid())){
                            isSel = true;
                            mView.changeStateLevelTwo(tempStaffBean, true);
                            break;
                        }
                    }
                    if (isSel) {
                        break;
                    }

                }
            }
        }
        // Called once after all entries, even when the map is empty or nothing matched.
        mView.refreshResultData();
    }

    @Override
    public StaffBean findBeanBymStudentList(SearchChoosePersonEvent curPerson, List<MultiItemEntity> mStudentList) {
        StaffBean staffBean = null;
        if (mStudentList!=null){
            for (MultiItemEntity multiItemEntity : mStudentList) {

                if (multiItemEntity instanceof DepartmentBean) {
                    DepartmentBean data = (DepartmentBean) multiItemEntity;

                    if (curPerson.departmentBean.getDid().equals(data.getDid())){
                        if (data.getSubItems()!=null){
                            for (StaffBean departmentBean2 : data.getSubItems()) {
                                if (departmentBean2.getUserid().equals(curPerson.bean.getUserid())
                                    && departmentBean2.getPid().equals(curPerson.bean.getPid())
                                    && departmentBean2.getDid().equals(curPerson.bean.getDid())){
                                    // Ticks the list's own bean in place before returning it, so
                                    // the caller's list shows the change even if the result is
                                    // ignored.
                                    departmentBean2.setCheckState(1);
                                    staffBean = departmentBean2;
                                    break;
                                }
                            }
                        }

                    }


                }

                if (staffBean!=null){
                    break;
                }
            }

        }

        return staffBean;
    }


}
