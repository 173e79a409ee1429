/*
 * Drives manual seat adjustment between the view and StuApiService. getSeatList fetches a class's
 * seats and then does one of two things: it hands the unseated student list to the view, or it
 * turns the row-major grid into one FreedomSwopSeatAdjustBean per seat, mirroring each row when
 * ptype is 1. removeOrSaveStudent goes the other way: it unwraps such entries into SeatBean
 * objects, stores them in the given SeatAdjustBean and posts it, and the response status and a
 * flag decide which view callback runs.
 */
package com.dalsarex.welvenia_student.mvp.seat.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.IManualAdjustSeatContract;
import com.dalsarex.welvenia_student.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description:手动调座
 */

public class ManualAdjustSeatPresenter extends BasePresenter<IManualAdjustSeatContract.View>
        implements IManualAdjustSeatContract.Presenter {


    /**
     * Fetches the seat data once and routes it by flag: when the flag is set, only stulist goes to
     * the view, along with deletePosition and onlyLook; otherwise setSeatList builds per-seat
     * entries. A response whose data is null reaches no view method.
     */
    @Override
    public void getSeatList(final String classId, final boolean isGetUndistributedStudent,final int deletePosition,final boolean onlyLook) {


        mView.showLoading(null);
        XRetrofit.create(StuApiService.class)
                .getSeatList(classId)
                .compose(RxSchedulers.<BaseResponse<SeatAdjustBean>>observable())
                .compose(mView.<BaseResponse<SeatAdjustBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatAdjustBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<SeatAdjustBean> response) {
                        if (response.data != null) {

                            if (isGetUndistributedStudent) {
                                // deletePosition and onlyLook are not used here; they pass
                                // straight through to the view.
                                mView.setUndistributedStudent(response.data.stulist,deletePosition,onlyLook);
                            } else {
                                setSeatList(response.data);
                            }
                        }

                    }
                });



    }

    /**
     * 提交座位数据
     *
     * @param trailSeatAdjustBean 调座实体通用字段
     * @param manualSettingList seatlist数据修改添加集合
     * @param isSaveSeatStudent 是否保存座位学生
     */
    @Override
    public void removeOrSaveStudent(SeatAdjustBean trailSeatAdjustBean, final List<MultiItemEntity> manualSettingList,  final boolean isSaveSeatStudent) {
        // A null or empty list sends no request and calls no view method, so the caller gets no
        // reply at all in that case.
        if (manualSettingList!=null && manualSettingList.size()>0) {
            List<SeatBean> commitList = new ArrayList<>();
            for (MultiItemEntity item:manualSettingList) {
                // Every entry must be a FreedomSwopSeatAdjustBean, or this cast throws
                // ClassCastException. The wrapped SeatBean objects themselves go into the request,
                // not copies of them.
                FreedomSwopSeatAdjustBean freedomSwopSeatAdjustBean = (FreedomSwopSeatAdjustBean) item;
                SeatBean bean = freedomSwopSeatAdjustBean.bean;
                commitList.add(bean);
            }
            // This check runs after the list is built, so a false flag returns here only when no
            // student is given.
            if(commitList.isEmpty() && !isSaveSeatStudent){
                ToastUtil.showLogToast(mView.getActivity(),"没有选择要调整的学生");
                mView.allowNextStep(false,0);
                return;
            }

            // The caller's bean is changed in place: its seatlist is replaced before the bean is
            // serialized as the request body.
            trailSeatAdjustBean.seatlist = commitList;
            mView.showLoading(mView.getActivity().getString(R.string.str_submitted_seat_adjust_data));
            XRetrofit.create(StuApiService.class)
                    .saveClassSeatList(XRetrofit.getRequestBody(trailSeatAdjustBean))
                    .compose(RxSchedulers.<BaseResponse>observable())
                    .compose(mView.<BaseResponse>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse>(true,true) {
                        @Override
                        protected void onResult(BaseResponse response) {
                            // Only status 200 counts as success. On success the flag picks between
                            // saveManualAdjustSeatSucc and removeResultStudent; on any other
                            // status a toast shows the failure text chosen by the same flag.
                            if (response.status == 200) {

                                if (isSaveSeatStudent) {
                                    mView.saveManualAdjustSeatSucc();
                                } else {
                                    // The original entry list, not commitList, goes back, so the
                                    // view receives the same entry objects it passed in.
                                    mView.removeResultStudent(manualSettingList,null);
                                }
                            } else {
                                ToastUtil.showLogToast(mView.getActivity(),isSaveSeatStudent?
                                        mView.getActivity().getString(R.string.str_adjustment_fail)
                                        :mView.getActivity().getString(R.string.str_remove_student_fail));
                            }

                        }
                    });


        }
    }



    /**
     * 处理座位list数据
     * @param trialSeatAdjustBean 列表
     */
    private void setSeatList(SeatAdjustBean trialSeatAdjustBean) {
        // With ptype 1, each row of maxcol seats is reversed, so for maxrow 2, maxcol 3 and seats
        // a b c d e f the order becomes c b a f e d. Each seat is then wrapped in an unselected
        // FreedomSwopSeatAdjustBean.
        if (trialSeatAdjustBean.seatlist != null) {
            List<FreedomSwopSeatAdjustBean> freedomSwopSeatAdjustBeanList = new ArrayList<>();
            if(trialSeatAdjustBean.ptype == 1){
                List<SeatBean> desc = new ArrayList<>();
                int subIndex = 0;
                for(int i = 0;i < trialSeatAdjustBean.maxrow; i++){
                    // subList returns a view, so reversing it also reorders the incoming seatlist.
                    // A seatlist with fewer than maxrow × maxcol seats throws
                    // IndexOutOfBoundsException here.
                    List<SeatBean> subList = trialSeatAdjustBean.seatlist.subList(subIndex, subIndex + trialSeatAdjustBean.maxcol);
                    Collections.reverse(subList);
                    subIndex += trialSeatAdjustBean.maxcol;
                    desc.addAll(subList);
                }
                // Replacing seatlist makes the bean handed to the view carry the same mirrored
                // order as the entry list.
                trialSeatAdjustBean.seatlist = desc;
            }
            for (SeatBean seatBean:trialSeatAdjustBean.seatlist) {
                FreedomSwopSeatAdjustBean freedomSwopSeatAdjustBean = new FreedomSwopSeatAdjustBean();
                freedomSwopSeatAdjustBean.bean = seatBean;
                freedomSwopSeatAdjustBeanList.add(freedomSwopSeatAdjustBean);
            }
            mView.setSeatList(trialSeatAdjustBean,freedomSwopSeatAdjustBeanList);
        }
    }
}
