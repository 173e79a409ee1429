/*
 * Loads a class's seat layout for manual adjustment and uploads the changed seats. getSeatList
 * fetches the layout and does one of two things: it hands the unassigned students straight to the
 * view, or it turns the seats into one wrapper per seat through setSeatList, which first reverses
 * each row when ptype is 1. removeOrSaveStudent unwraps the view's items back into SeatBean
 * objects, writes them into the current layout bean and posts the whole bean. The
 * isSaveSeatStudent flag then picks either the save-success callback or the student-removal
 * callback.
 */
package com.dalsarex.welvenia.mvp.seat.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.mvp.seat.IManualAdjustSeatContract;
import com.dalsarex.welvenia.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ManualAdjustSeatPresenter extends BasePresenter<IManualAdjustSeatContract.View> implements IManualAdjustSeatContract.Presenter {

    /**
     * @param classId
     * @param isGetUndistributedStudent true 时拉取未分配学生列表
     */
    @Override
    public void getSeatList(String classId, boolean isGetUndistributedStudent, int deletePosition, boolean onlyLook) {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class).getSeatList(classId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatAdjustBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<SeatAdjustBean> response) {
                        if (response.data != null) {
                            if (isGetUndistributedStudent) {
                                mView.setUndistributedStudent(response.data.stulist, deletePosition, onlyLook);
                            } else {
                                setSeatList(response.data);
                            }
                        }
                    }
                });

    }

    /**
     * If the list is null or empty, the method returns without sending a request or calling the
     * view. Every item must be a FreedomSwopSeatAdjustBean, or the cast throws ClassCastException.
     */
    @Override
    public void removeOrSaveStudent(SeatAdjustBean currentBean, List<MultiItemEntity> manualSettingList, boolean isSaveSeatStudent) {
        // isNotChecked is set to true once the list holds a student, so the check below only stops
        // a removal (isSaveSeatStudent false) when no student is given.
        boolean isNotChecked = false;
        if (manualSettingList != null && manualSettingList.size() > 0) {
            List<SeatBean> seatBeanList = new ArrayList<>();
            for (MultiItemEntity obj : manualSettingList) {
                FreedomSwopSeatAdjustBean bean = (FreedomSwopSeatAdjustBean) obj;
                seatBeanList.add(bean.bean);
                isNotChecked = true;
            }
            if (!isNotChecked && !isSaveSeatStudent) {
                ToastUtil.showLogToast(mView.getActivity(), "没有选择要调整的学生");
                mView.allowNextStep(false, 0);
                return;
            }
            // The caller's bean is changed in place before the upload: its seat list is replaced
            // by the unwrapped seats, in the order the view gave them, and the whole bean becomes
            // the request body.
            currentBean.seatlist = seatBeanList;
            mView.showLoading(mView.getActivity().getString(R.string.str_submitted_seat_adjust_data));
            XRetrofit.create(ApiService.class).saveClassSeatList(XRetrofit.getRequestBody(currentBean))
                    .compose(RxSchedulers.observable())
                    .compose(mView.bindToLife())
                    .subscribe(new ResultObserver<BaseResponse>(true, true) {
                        @Override
                        protected void onResult(BaseResponse response) {
                            // Any status other than 200 only shows a toast, whose text depends on
                            // the mode; no view callback runs.
                            if (response.status == 200) {
                                if (isSaveSeatStudent) {
                                    mView.saveManualAdjustSeatSucc();
                                } else {
                                    // On removal, the same list that was passed in is handed back
                                    // to the view, with null as the second argument.
                                    mView.removeResultStudent(manualSettingList, null);
                                }
                            } else {
                                ToastUtil.showLogToast(mView.getActivity(), isSaveSeatStudent ?
                                        mView.getActivity().getString(R.string.str_adjustment_fail) :
                                        mView.getActivity().getString(R.string.str_remove_student_fail));
                            }
                        }
                    });
        }
    }

    /**
     * If seatlist is null, the view gets no callback. When ptype is 1 the list needs at least
     * maxrow * maxcol seats, or subList throws; any seats past that count are left out of the
     * reversed list.
     */
    private void setSeatList(SeatAdjustBean data) {
        if (data.seatlist != null) {
            int addPosition = 0;
            List<FreedomSwopSeatAdjustBean> beans = new ArrayList<>();
            // ptype 为 1 时每一行的座位反序
            if (data.ptype == 1) {
                List<SeatBean> reverseSeatlist = new ArrayList<>();
                for (int i = 0; i < data.maxrow; i++) {
                    // subList is a view backed by data.seatlist, so reversing it also reorders the
                    // original list. With maxcol 3 and maxrow 2, [a,b,c,d,e,f] becomes
                    // [c,b,a,f,e,d].
                    List<SeatBean> tempList = data.seatlist.subList(addPosition, data.maxcol + addPosition);
                    Collections.reverse(tempList);
                    addPosition += data.maxcol;
                    reverseSeatlist.addAll(tempList);
                }
                data.seatlist = reverseSeatlist;
            }
            for (SeatBean obj : data.seatlist) {
                FreedomSwopSeatAdjustBean bean = new FreedomSwopSeatAdjustBean();
                bean.bean = obj;
                beans.add(bean);
            }
            mView.setSeatList(data, beans);
        }
    }

}
