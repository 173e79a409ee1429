/*
 * Backs the seat setup screen by fetching seat data and turning a server seat layout into an
 * editable grid of SetupSeatBean objects that the view renders. intSeatData fills the caller's
 * list in place, and editComplete later walks that same list. Both work on the grid the view
 * passes in, and each ends by asking the view to redraw. Replies reach the view only on status 200
 * with non-null data. The one exception is querySeatData, which reports a non-200 status through
 * querySeatFail.
 */
package com.dalsarex.welvenia.mvp.seat.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseItemData;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.seat.ISetupSeatContract;
import com.dalsarex.welvenia.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SetupSeatBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;

public class SetupSeatPresenter extends BasePresenter<ISetupSeatContract.View> implements ISetupSeatContract.Presenter {

    @Override
    public void querySeatData(String cid) {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class)
                .getSeatList(cid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatAdjustBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<SeatAdjustBean> response) {
                        mView.hideLoading();
                        // A 200 reply with null data only hides the loading indicator; no callback
                        // fires.
                        if (response.status == 200) {
                            if (response.data != null) {
                                SeatAdjustBean data = response.data;
                                mView.querySeatCallback(response.data);
                            }
                        } else {
                            mView.querySeatFail();
                        }

                    }
                });
    }

    /**
     * 查询教室桌椅摆放信息协议
     *
     * @param  cid   班级id
     */
    @Override
    public void queryClassSeat(String cid, String rid) {
        XRetrofit.create(ApiService.class)
                .getStudentSeatPos(cid, rid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatBaseBeanItem>>() {
                    @Override
                    protected void onResult(BaseResponse<SeatBaseBeanItem> response) {
                        // This method hides a loading indicator but never shows one itself.
                        mView.hideLoading();
                        if (response.status == 200) {
                            if (response.data != null) {
                                SeatBaseBeanItem seatBaseBeanItem = response.data;
                                mView.seatResultData(seatBaseBeanItem);
                            }
                        }
                    }
                });
    }

    @Override
    public void intSeatData(List<SetupSeatBean> seatList, SeatBaseBeanItem seatIteamBeans, int column, int row) {
        List<List<SeatBaseItemData>> seatBeans =  seatIteamBeans.getList();
        // The caller's list is cleared and rebuilt, so any earlier edits held in it are discarded.
        seatList.clear();
        // The grid always has column entries of row beans each, whatever size the server list has.
        for (int i = 0; i < column; i++) {
            SetupSeatBean setupSeatBean = new SetupSeatBean();
            List<SetupSeatBean> rowList = new ArrayList<>();
            for (int k = 0; k < row; k++) {
                SetupSeatBean rowBean = new SetupSeatBean();
                // Any lookup that fails, such as an index past the server list or a null list, is
                // caught and leaves a blank bean in that cell. Example: column 3 and row 2 with a
                // server list of two inner lists of two seats fills the first two entries and
                // leaves both beans of the third entry blank.
                try {
                   SeatBaseItemData seat = seatBeans.get(i).get(k);
                    rowBean.setStatus(seat.getStatus());
                    rowBean.setSname(seat.getSn());
                    rowBean.setSimg(seat.getUserimg());
                    rowBean.setSid(seat.getSid());
                    // Seats whose server status is 1 start in seatState 2; the rest keep the
                    // bean's default state.
                    if (seat.getStatus() == 1) {
                        rowBean.setSeatState(2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rowList.add(rowBean);
            }
            setupSeatBean.setRowList(rowList);
            seatList.add(setupSeatBean);
        }

        mView.updateSeatView();

    }



    @Override
    public void editComplete(List<SetupSeatBean> seatList) {
        for (int i = 0; i < seatList.size(); i++) {
            SetupSeatBean colBean = seatList.get(i);
            List<SetupSeatBean> rowList = colBean.getRowList();
            for (int k = 0; k < rowList.size(); k++) {
                SetupSeatBean rowBean = rowList.get(k);
                // Only cells in seatState 1 are promoted to 2, and cells in any other state stay
                // as they are. Example: states [1, 0, 2] become [2, 0, 2].
                if (rowBean.getSeatState() == 1){
                    rowBean.setSeatState(2);
                }
            }
        }

        // The view redraws from the same list it passed in, which has now been updated in place.
        mView.updateSeatView();
    }


}
