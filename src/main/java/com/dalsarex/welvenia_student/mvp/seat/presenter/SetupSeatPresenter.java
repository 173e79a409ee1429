/*
 * Supports the class seat setup screen: querySeatData and queryClassSeat fetch the seat-list data
 * and current seat positions and forward them to the view. intSeatData rebuilds a caller-owned
 * list of SetupSeatBean rows as an h by lie grid from a SeatBaseBeanItem like the one
 * queryClassSeat delivers, and editComplete later moves seats in state 1 to state 2; both rewrite
 * the list in place and then ask the view to redraw.
 */
package com.dalsarex.welvenia_student.mvp.seat.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.seat.ISetupSeatContract;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SetupSeatBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置班级座位
 */
public class SetupSeatPresenter extends BasePresenter<ISetupSeatContract.View> implements ISetupSeatContract.Presenter {

    /**
     * 查询设置班级座位原始数据信息
     * @param classId
     */
    @Override
    public void querySeatData(String classId) {
        mView.showLoading(null);
        XRetrofit.create(StuApiService.class)
                .getSeatList(classId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatAdjustBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<SeatAdjustBean> baseResponse) {
                        // Loading is hidden on every response; a non-200 status leads to
                        // querySeatFail and a 200 with null data to no callback.
                        mView.hideLoading();
                        if (baseResponse.status == 200) {
                            if (baseResponse.data != null) {
                                SeatAdjustBean data = baseResponse.data;
                                mView.querySeatCallback(baseResponse.data);
                            }
                        }else{
                            mView.querySeatFail();
                        }
                    }

                });
    }

    /**
     * 查询班级排座信息数据
     * @param classId
     * @param semesterid 学期id
     */
    @Override
    public void queryClassSeat(String classId,String semesterid) {
        XRetrofit.create(StuApiService.class)
                .getStudentSeatPos(classId,semesterid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatBaseBeanItem>>() {
                    @Override
                    protected void onResult(BaseResponse<SeatBaseBeanItem> baseResponse) {
                        // Data reaches seatResultData only on status 200 with non-null data.
                        mView.hideLoading();
                        if (baseResponse.status == 200) {
                            if (baseResponse.data != null) {

                                SeatBaseBeanItem bean = baseResponse.data;
                                mView.seatResultData(bean);

                            }
                        }
                    }


                });

    }


    /**
     * 初始化数据,,初始化排座
     *
     * @param h   行数
     * @param lie 列数
     */
    @Override
    public void intSeatData(List<SetupSeatBean> total, SeatBaseBeanItem resultData, int h, int lie) {

        // resultData must be non-null, since only the per-cell reads below are guarded; total is
        // cleared and refilled, so earlier rows are discarded.
        List<List<SeatBaseItemData>> datas = resultData.getList();
        total.clear();
        // Always builds exactly h rows of lie cells, whatever size the server grid has.
        for (int i = 0; i < h; i++) {
            SetupSeatBean tempBean = new SetupSeatBean();
            List<SetupSeatBean> tempList = new ArrayList<>();
            for (int j = 0; j < lie; j++) {
                SetupSeatBean temp = new SetupSeatBean();
                SeatBaseItemData data = null;
                try {
                    // A missing row or cell, or a null grid or cell, throws here and is caught,
                    // leaving a default SetupSeatBean in that slot. Example: h=2, lie=3 and a 2 by
                    // 2 server grid give two rows whose third cell is blank.
                    data = datas.get(i).get(j);

                    temp.setStatus(data.getStatus());
                    temp.setSname(data.getSn());
                    temp.setSimg(data.getUserimg());
                    temp.setSid(data.getSid());
                    // Status-1 seats start in seat state 2; other cells keep the bean's default
                    // state.
                    if(data.getStatus() == 1){
                        temp.setSeatState(2);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                tempList.add(temp);
            }
            tempBean.setRowList(tempList);
            total.add(tempBean);
        }

        mView.updateSeatView();
    }

    /**
     * 编辑完成
     */
    @Override
    public void editComplete(List<SetupSeatBean> total) {
        // Each row's list must be non-null. Seats in state 1 become state 2, other states are left
        // as they are, and the view is refreshed once at the end.
        for (int i = 0; i < total.size(); i++) {
            SetupSeatBean seatbean = total.get(i);
            List<SetupSeatBean> rowList = seatbean.getRowList();

            for (int j = 0; j < rowList.size(); j++) {
                SetupSeatBean bean = rowList.get(j);
                if(bean.getSeatState() == 1){
                    bean.setSeatState(2);
                }
            }

        }
        mView.updateSeatView();
    }

}
