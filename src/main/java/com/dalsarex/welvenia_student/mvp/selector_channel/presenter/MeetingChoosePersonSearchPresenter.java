/*
 * Runs person searches for a meeting chooser and reports whether a person is already ticked. Both
 * search overloads show the view's loading state and pick the teacher or the student endpoint from
 * type. On success they give the departments to the view's setData; a failed response instead
 * shows its msg in a toast on the view's activity. isChecked only scans a department list that the
 * caller holds and makes no request.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.dalsarex.welvenia_student.mvp.selector_channel.IMeetingChoosePersonSearch;

import java.util.List;

import io.reactivex.Observable;

/*
 *会议图标选人搜索
 */
public class MeetingChoosePersonSearchPresenter
extends BasePresenter<IMeetingChoosePersonSearch.View>
implements IMeetingChoosePersonSearch.Presenter
{

    /**
     * type 0 asks for teachers; any other value, not only 1, asks for students.
     */
    @Override
    public void search(int type, String searcjStr) {
        mView.showLoading("");

        Observable<BaseResponse<List<DepartmentBean>>> observable;

        ApiService apiService = XRetrofit.create(ApiService.class);

        if (type == 0){
            //获取老师数据
            observable = apiService.requestTeacherData(searcjStr);
        }else {
            //获取学生数据
            observable = apiService.requestStudentData(searcjStr);
        }

        observable.compose(RxSchedulers.<BaseResponse<List<DepartmentBean>>>observable())        //线程处理
                .compose(mView.<BaseResponse<List<DepartmentBean>>>bindToLife())    //生命周期管理
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> response) {
                        if (response.success()){
                            mView.setData(response.data);
                        }else {
                            ToastUtil.showLogToast(mView.getActivity(), response.msg);
                        }
                    }
                });
    }

    /**
     * The three id lists are joined into comma-separated strings before the branch. Only the
     * teacher request sends them; the student request takes the search string alone, so the
     * filters have no effect when type is non-zero.
     */
    @Override
    public void search(int type, List<String> pid, List<String> deid, List<String> depid, String searcjStr) {
        String pids = ToolsUtil.list2JsonArray(pid, ",");
        String deids = ToolsUtil.list2JsonArray(deid, ",");
        String depids = ToolsUtil.list2JsonArray(depid, ",");
        mView.showLoading("");

        Observable<BaseResponse<List<DepartmentBean>>> observable;

        ApiService apiService = XRetrofit.create(ApiService.class);

        if (type == 0){
            //获取老师数据
            observable = apiService.requestTeacherData(searcjStr, pids, deids, depids);
        }else {
            //获取学生数据
            observable = apiService.requestStudentData(searcjStr);
        }

        observable.compose(RxSchedulers.<BaseResponse<List<DepartmentBean>>>observable())        //线程处理
                .compose(mView.<BaseResponse<List<DepartmentBean>>>bindToLife())    //生命周期管理
                .subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<DepartmentBean>> response) {
                        if (response.success()){
                            mView.setData(response.data);
                        }else {
                            ToastUtil.showLogToast(mView.getActivity(), response.msg);
                        }
                    }
                });
    }

    /**
     * True if any ticked child in any department matches bean on userid, pid and did. Returns false for a
     * null or empty list. A null id on bean throws.
     */
    @Override
    public boolean isChecked(StaffBean bean, List<MultiItemEntity> mListsOld) {
        boolean isFind = false;

        if (mListsOld != null && !mListsOld.isEmpty()){

            //循环遍历旧存在的数据
            for (MultiItemEntity entity : mListsOld) {
                if (entity instanceof DepartmentBean) {

                    DepartmentBean oldBean = (DepartmentBean) entity;

                    //数据容器是否为空
                    if (oldBean.getSubItems() != null && !oldBean.getSubItems().isEmpty()) {

                        //循环子元素
                        for (StaffBean staff : oldBean.getSubItems()) {

                            // the callers hand over their whole lists: only a ticked entry counts as chosen
                            if (staff.getCheckState() != 0 && bean.userid.equals(staff.getUserid()) && bean.getPid().equals(staff.getPid()) && bean.getDid().equals(staff.getDid())) {
                                isFind = true;
                                break;
                            }

                        }
                    }
                }
                // The inner break only leaves the child loop. This ends the department loop as
                // well, so the scan stops at the first ticked match.
                if (isFind) {
                    break;
                }
            }


        }
        return isFind;
    }
}
