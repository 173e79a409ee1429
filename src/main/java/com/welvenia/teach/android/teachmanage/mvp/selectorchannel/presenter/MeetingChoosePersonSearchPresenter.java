/*
 * Searches people through the API and tells whether a person is ticked in a department list. Both
 * search overloads show loading and pick the teacher request when flag is 0, or the student
 * request for any other flag. Each subscribes through RxSchedulers and is bound to the view's
 * lifecycle through bindToLife. A successful reply replaces the view's data through setData, and a
 * failed one only shows its msg as a toast.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter;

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
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.IMeetingChoosePersonSearch;

import java.util.List;

import io.reactivex.Observable;

public class MeetingChoosePersonSearchPresenter extends BasePresenter<IMeetingChoosePersonSearch.View>
        implements IMeetingChoosePersonSearch.Presenter {
    @Override
    public void search(int flag, String keyword) {
        mView.showLoading("");
        ApiService apiService = XRetrofit.create(ApiService.class);
        Observable<BaseResponse<List<DepartmentBean>>> observable;
        if (flag == 0) {
            observable = apiService.requestTeacherData(keyword);
        } else {
            observable = apiService.requestStudentData(keyword);
        }

        observable.compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>(true, true) {
            @Override
            protected void onResult(BaseResponse<List<DepartmentBean>> result) {
                // On failure setData is not called, so the view keeps the list it already showed.
                if (result.success()) {
                    mView.setData(result.data);
                } else {
                    ToastUtil.showLogToast(mView.getActivity(), result.msg);
                }

            }
        });
    }

    @Override
    public void search(int flag, List<String> pids, List<String> dids, List<String> cids, String keyword) {
        String pidsJson = ToolsUtil.list2JsonArray(pids, ",");
        String didsJson = ToolsUtil.list2JsonArray(dids, ",");
        String cidsJson = ToolsUtil.list2JsonArray(cids, ",");
        mView.showLoading("");
        ApiService apiService = XRetrofit.create(ApiService.class);
        Observable<BaseResponse<List<DepartmentBean>>> observable;
        if (flag == 0) {
            observable = apiService.requestTeacherData(keyword, pidsJson, didsJson, cidsJson);
        } else {
            observable = apiService.requestStudentData(keyword);
        }

        observable.compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<List<DepartmentBean>>>(true, true) {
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
     * 判断人员是否出现在列表中某个部门的成员里
     * @param staffBean
     * @param dataList
     * @return
     */
    @Override
    public boolean isChecked(StaffBean staffBean,List<MultiItemEntity> dataList) {
        // Returns false at once for a null or empty list, and skips entries that are not
        // DepartmentBean and departments without members. A match needs an equal userid, pid and
        // did plus a non-zero check state. For example, a person with userid u1, pid p1 and did d1
        // counts only if some department holds a member u1/p1/d1 whose check state is not 0.
        boolean isChecked = false;
        if (dataList == null || dataList.isEmpty()) {
            return false;
        }

        for (MultiItemEntity multiItemEntity : dataList) {
            if (multiItemEntity instanceof DepartmentBean) {
                DepartmentBean departmentBean = (DepartmentBean) multiItemEntity;
                if (departmentBean.getSubItems() != null && !departmentBean.getSubItems().isEmpty()) {
                    for (StaffBean multi2 : departmentBean.getSubItems()) {
                        // staffBean's userid, pid and did must be non-null or equals throws; the
                        // list entries' values may be null.
                        // the callers hand over their whole lists: only a ticked entry counts as chosen
                        if (multi2.getCheckState() != 0 && staffBean.userid.equals(multi2.getUserid())
                                && staffBean.getPid().equals(multi2.getPid())
                                && staffBean.getDid().equals(multi2.getDid())) {
                            isChecked = true;
                            break;
                        }
                    }
                }
                // Ends the outer scan at the first department that holds the ticked person.
                if (isChecked) {
                    break;
                }
            }
        }
        return isChecked;
    }
}
