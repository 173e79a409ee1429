/*
 * Handles seat arrangement for a class: it loads the unassigned students, the seat layout and the
 * current seat positions, saves a layout, and seats students at random. randomStudents first
 * places unassigned students into empty unlocked seats. It then calls shuffle, which moves
 * students into the lowest-index empty slots and swaps occupants at random. The randomList field
 * carries the working list from subscribe to onComplete, where the view receives the result.
 */
package com.dalsarex.welvenia.mvp.seat.presenter;

import android.text.TextUtils;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseItemData;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.seat.ISeatArrangeContract;
import com.dalsarex.welvenia.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia.mvp.seat.bean.UnassignedData;
import com.dalsarex.welvenia.mvp.seat.bean.UnassignedDataBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeatArrangePresenter extends BasePresenter<ISeatArrangeContract.View> implements ISeatArrangeContract.Presenter {

    @Override
    public void queryUnassignedList(String classid) {
        XRetrofit.create(ApiService.class).queryUnassignedList(classid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<UnassignedData>>() {
                    @Override
                    protected void onResult(BaseResponse<UnassignedData> response) {
                        // Only a 200 status with a non-null body reaches the view. The inner bean
                        // from getData is passed on as it is, even if it is null.
                        if (response.status == 200) {
                            UnassignedData unassignedData = response.data;
                            if (null != unassignedData) {
                                UnassignedDataBean unassignedDataBean = unassignedData.getData();
                                mView.unassignedListCallback(unassignedDataBean);
                            }
                        }
                    }
                });
    }

    @Override
    public void querySeatData(String classid) {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class).getSeatList(classid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatAdjustBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<SeatAdjustBean> response) {
                        // A 200 status with null data calls neither callback; any other status
                        // calls querySeatFail.
                        if (response.status == 200) {
                            if (response.data != null) {
                                mView.querySeatCallback(response.data);
                            }
                        } else {
                            mView.querySeatFail();
                        }

                    }
                });
    }

    @Override
    public void queryClassSeat(String cid) {
        XRetrofit.create(ApiService.class).getStudentSeatPos(cid, "")
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatBaseBeanItem>>() {
                    @Override
                    protected void onResult(BaseResponse<SeatBaseBeanItem> response) {
                        if (response.status == 200 && null != response.data) {
                            SeatBaseBeanItem seatBaseBeanItem = response.data;
                            List<List<SeatBaseItemData>> seatlist = seatBaseBeanItem.getList();
                            // A null or empty list is replaced by a new empty list, so the view
                            // always gets a non-null list once the response passes the check
                            // above.
                            if (seatlist == null || seatlist.size() == 0) {
                                seatlist = new ArrayList<>();
                            }
                            mView.updateClassSeatView(seatlist);
                        }
                    }
                });
    }

    @Override
    public void saveClassSeatList(SeatAdjustBean currentBean) {
        mView.showLoading(mView.getActivity().getString(R.string.str_submitted_seat_adjust_data));
        XRetrofit.create(ApiService.class).saveClassSeatList(XRetrofit.getRequestBody(currentBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        // Loading is hidden on every result that reaches onResult, but only a 200
                        // status triggers the success callback.
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.saveClassSeatSuccess();
                        }
                    }
                });
    }

    @Override
    public void getSeatList(String classId, int ptype, List<SeatBean> seatList, int column) {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class).getSeatList(classId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatAdjustBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<SeatAdjustBean> response) {
                        if (response.data != null) {
                            // The fetched bean keeps its other server fields, while ptype,
                            // seatlist and maxcol are overwritten with the caller's values.
                            // response.data is this same object, so the view gets the modified
                            // bean.
                            SeatAdjustBean bean = response.data;
                            bean.ptype = ptype;
                            bean.seatlist = seatList;
                            bean.maxcol = column;
                            mView.getSeatList(response.data, ptype);
                        }
                    }
                });

    }

    /**
     * Holds the list from the latest randomStudents call. It is the same object the caller passed,
     * so the caller's list is reordered in place and then handed back through
     * setDealSeatStudentList.
     */
    List<SeatBean> randomList;

    @Override
    public void randomStudents(List<SeatBean> list, List<SeatBean> randomUndistributedStudents) {
        mView.showLoading(null);

        randomList = list;

        // The emitter only completes and never emits an item, so onResult stays empty and all view
        // work happens in onComplete.
        Observable.create(new ObservableOnSubscribe<List<SeatBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SeatBean>> emitter) {

                // 先把未分配的学生依次填入空座位
                int addIndex = 0;
                // Fills empty seats in order. If there are more students than empty seats, the
                // loop ends without placing the extra students. Locked seats with no sid are
                // skipped.
                if (randomUndistributedStudents != null && randomUndistributedStudents.size() > 0) {
                    for (int i = 0; i < randomList.size(); i++) {
                        SeatBean bean = randomList.get(i);
                        if (TextUtils.isEmpty(bean.sid) && bean.status != 1) {
                            // Example: with two students and seats [filled, empty, locked, empty],
                            // the seats at indices 1 and 3 get the two students. addIndex then
                            // reaches 2 and the loop breaks.
                            SeatBean fromBean = randomUndistributedStudents.get(addIndex);
                            bean.sname = fromBean.sname;
                            bean.img = fromBean.img;
                            bean.sid = fromBean.sid;
                            addIndex++;
                        }
                        if (addIndex == randomUndistributedStudents.size()) {
                            break;
                        }
                    }
                }

                shuffle(randomList);

                // Placed students are removed from the caller's list; students that got no seat stay in it.
                if (randomUndistributedStudents != null) {
                    // In the example above, subList(0, 2).clear() removes both placed students and
                    // leaves the student list empty.
                    randomUndistributedStudents.subList(0, addIndex).clear();
                }

                YLWLog.d("ccyx", "随机排座完成...");
                emitter.onComplete();

            }
        }).compose(RxSchedulers.observable()).subscribe(new ResultObserver<List<SeatBean>>() {
            @Override
            protected void onResult(List<SeatBean> seatBeans) {

            }

            @Override
            public void onComplete() {
                mView.hideLoading();
                mView.setDealSeatStudentList(randomList);
            }
        });

    }


    /**
     * Returns an element of the list, not a position in it. Math.random() is below 1, so the
     * position runs from 0 to size - 1. An empty list makes get throw IndexOutOfBoundsException.
     */
    public Integer getRandom(List<Integer> notNeedRandomValue) {
        int index = (int) (Math.random() * notNeedRandomValue.size());
        int randomValue = notNeedRandomValue.get(index);
        return randomValue;
    }

    /**
     * Neither pass ever moves a locked seat (status 1). Students change slots only through swaps
     * with empty unlocked seats or with other occupied unlocked seats.
     */
    public void shuffle(List<SeatBean> list) {
        // size is the seat count, so the inner loops below cover every seat.
        int size = list.size();
        // 把有学生的座位与靠前的空座位（非锁定）交换
        for (int i = 0; i < list.size(); i++) {
            SeatBean bean = list.get(i);
            // The empty statements let locked seats and seats without a sid fall through to the
            // next index. Only occupied, unlocked seats search for an empty slot.
            if (bean.status == 1) {
                ;
            } else if (TextUtils.isEmpty(bean.sid)) {
                ;
            } else {
                // The search starts at index 0 each time, so the student swaps with the
                // lowest-index empty unlocked seat, whether that seat lies before or after it.
                // Example: [student, empty] becomes [empty, student] at i = 0, then returns to
                // [student, empty] at i = 1.
                for (int j = 0; j < size; j++) {
                    SeatBean fromBean = list.get(j);
                    if (!TextUtils.isEmpty(fromBean.sid)) {
                        continue;
                    }
                    if (fromBean.status == 1) {
                        continue;
                    }
                    int fromCol = fromBean.col;
                    int fromRow = fromBean.row;

                    int toCol = bean.col;
                    int toRow = bean.row;

                    // fromBean takes the coordinates of the seat at i, and bean takes those of the
                    // seat at j. After the position swap below, each index still carries its old
                    // row and col; only the occupants have moved.
                    fromBean.col = toCol;
                    fromBean.row = toRow;

                    bean.col = fromCol;
                    bean.row = fromRow;
                    Collections.swap(list, i, j);
                    break;
                }
            }

        }

        // 记录有学生且未锁定的座位下标
        List<Integer> hasPersonRandomValue = new ArrayList<>();
        // hasPersonRandomValue holds the list indices of occupied, unlocked seats.
        for (int i = 0; i < size; i++) {
            SeatBean bean = list.get(i);
            if (TextUtils.isEmpty(bean.sid)) {
                continue;
            }
            if (bean.status == 1) {
                continue;
            }
            hasPersonRandomValue.add(i);
        }

        // The count is fixed before the random pass, so that pass runs once for each occupied,
        // unlocked seat.
        int hasPersonSize = hasPersonRandomValue.size();

        // 在这些座位之间随机交换
        for (int i = 0; i < hasPersonSize; i++) {
            // randomIndex is drawn from the recorded indices with replacement, so one seat can be
            // picked many times. i is a plain list position from 0 to hasPersonSize - 1, and
            // positions that are locked, empty or equal to the pick are skipped. Example: recorded
            // [0, 2, 5] gives i = 0, 1, 2, and i = 1 is skipped if its seat is empty.
            int randomIndex = getRandom(hasPersonRandomValue);
            SeatBean fromBean = list.get(randomIndex);
            int fromCol = fromBean.col;
            int fromRow = fromBean.row;
            SeatBean bean = list.get(i);
            if (bean.status == 1)
                continue;

            if (TextUtils.isEmpty(bean.sid)) {
                continue;
            }

            if (randomIndex == i) continue;

            int toCol = bean.col;
            int toRow = bean.row;

            fromBean.col = toCol;
            fromBean.row = toRow;

            bean.col = fromCol;
            bean.row = fromRow;
            Collections.swap(list, i, randomIndex);
        }

    }
}
