/*
 * Loads students, grouped in DepartmentBean rows, for a meeting chooser and re-ticks students
 * chosen before. requestStudentData gives the response to the view and, on success, passes the
 * departments and the earlier choices to backChecked. backChecked handles both flat StaffBean rows
 * and department children. backCheckedByMap only searches department children and ends with one
 * refreshResultData. findBeanBymStudentList searches a single department for a search result and
 * marks it with checkState 1.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.presenter;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SeleMeetingStudentPresenter
        extends BasePresenter<ISelectorMeetingStudentContract.View>
        implements ISelectorMeetingStudentContract.Presenter
{

    /**
     * The view gets the response before backChecked asks it to change rows. A null or empty
     * studentList, or a failed response, skips the re-ticking. The departments are copied into a
     * List<MultiItemEntity> because backChecked takes that wider element type.
     */
    @Override
    public void requestStudentData(final String keyword, final List<StaffBean> studentList) {
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .requestStudentData(keyword)
                .compose(RxSchedulers.<BaseResponse<List<DepartmentBean>>>observable())        //线程处理
                .compose(mView.<BaseResponse<List<DepartmentBean>>>bindToLife())    //生命周期管理
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> response) {
                        mView.requestStudentDataCallback(response);
                        // 回显
                        if (studentList != null && !studentList.isEmpty() && response.success()){
                            List<MultiItemEntity> mList = new ArrayList<>();
                            mList.addAll(response.data);
                            backChecked(studentList, mList);

                        }

                    }
                });
    }

    /**
     * list must be non-null. Each chosen StaffBean needs a non-null userid and pid, because equals
     * is called on them without normalising. The second argument to changeStateLevelTwo is true
     * only for the last entry of list; of five chosen students, only index 4 passes true.
     */
    @Override
    public void backChecked(List<StaffBean> list, List<MultiItemEntity> mListsOld) {
        for (int i = 0; i < list.size(); i++) {

            StaffBean staff = list.get(i);

            loop:for (MultiItemEntity entity : mListsOld) {
                // A flat StaffBean row is changed on any match, whatever its current checkState.
                if (entity instanceof StaffBean) {

                    StaffBean bean = (StaffBean) entity;

                        if (staff.userid.equals(bean.getUserid()) && staff.getPid().equals(bean.getPid())) {
                            mView.changeStateLevelTwo(bean, i == list.size() - 1);
                            break loop;
                        }

                }
                // Department children are checked one by one. The labeled break ends the whole
                // scan for this student at the first match, whether or not the view was called.
                if (entity instanceof DepartmentBean && ((DepartmentBean) entity).getSubItems() != null) {
                    for (StaffBean bean : ((DepartmentBean) entity).getSubItems()) {
                        if (staff.userid.equals(bean.getUserid()) && staff.getPid().equals(bean.getPid())) {
                            // The view toggles the row, so a row that is already checked is left
                            // as it is.
                            if (bean.getCheckState() != 2) {
                                mView.changeStateLevelTwo(bean, i == list.size() - 1);
                            }
                            break loop;
                        }
                    }
                }
            }
        }
    }

    /**
     * For each map value, finds the first department child matching on userid, pid and did and
     * changes it, always passing true. refreshResultData runs once after all entries. Flat
     * StaffBean rows are not searched here, and a null id on a map value throws.
     */
    @Override
    public void backCheckedByMap(List<MultiItemEntity> mListsOld, Map<String, StaffBean> mMap) {

        Iterator<Map.Entry<String, StaffBean>> it = mMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, StaffBean> entry = it.next();
            StaffBean staff = entry.getValue();

            //是否匹中
            boolean isFind = false;

            //循环遍历旧存在的数据
            for (MultiItemEntity entity : mListsOld) {
                if (entity instanceof DepartmentBean) {

                    DepartmentBean oldBean = (DepartmentBean) entity;

                    //数据容器是否为空
                    if (oldBean.getSubItems() != null && !oldBean.getSubItems().isEmpty()) {

                        //循环子元素
                        for (StaffBean bean : oldBean.getSubItems()) {

                            if (staff.userid.equals(bean.getUserid()) && staff.getPid().equals(bean.getPid()) && staff.getDid().equals(bean.getDid())) {
                                mView.changeStateLevelTwo(bean, true);
                                isFind = true;
                                break;
                            }
                        }
                    }
                }
                // Ends the department loop after a match, since the inner break only leaves the
                // child loop.
                if (isFind) {
                    break;
                }
            }
        }
        mView.refreshResultData();
    }

    /**
     * Searches only the department whose did equals event.departmentBean's. The first child
     * matching event.bean on userid, pid and did gets checkState 1 and is returned. The result is
     * null when mListsOld is null or nothing matches.
     */
    @Override
    public StaffBean findBeanBymStudentList(SearchChoosePersonEvent event, List<MultiItemEntity> mListsOld) {
        StaffBean result=null;
        if (mListsOld != null) {

            loop:for (MultiItemEntity entity : mListsOld) {
                if (entity instanceof DepartmentBean) {
                    DepartmentBean oldBean = (DepartmentBean) entity;
                    if (event.departmentBean.getDid().equals(oldBean.getDid())){
                        if (oldBean.getSubItems() != null) {
                            for (StaffBean bean : oldBean.getSubItems()) {
                                if (bean.getUserid().equals(event.bean.getUserid()) && bean.getPid().equals(event.bean.getPid()) && bean.getDid().equals(event.bean.getDid())){
                                    bean.setCheckState(1);
                                    result = bean;
                                    break loop;
                                }
                            }
                        }
                    }
                }
            }

        }

        return result;

    }
}
