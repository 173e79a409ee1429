/*
 * Drives the seat-arrangement screen: each query sends one StuApiService request through XRetrofit
 * with RxSchedulers and the view's bindToLife, then hands the result to the view, and
 * saveClassSeatList posts an edited SeatAdjustBean. randomStudents fills free seats with
 * unassigned students, reorders the list with shuffle, and reports that same list object to the
 * view when the observable completes. The randomList field carries the list between the method and
 * its completion callback, so the caller's list is mutated in place.
 */
package com.dalsarex.welvenia_student.mvp.seat.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.ISeatArrangeContract;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.UnassignedData;
import com.dalsarex.welvenia_student.mvp.seat.bean.UnassignedDataBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseItemData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 座位排座
 */
public class SeatArrangePresenter extends BasePresenter<ISeatArrangeContract.View> implements ISeatArrangeContract.Presenter {

    /**
     * Same reference the caller passed to randomStudents, so every fill and swap made through it
     * is visible to the caller; read back in onComplete.
     */
    List<SeatBean> randomList;

    /**
     * 获取未安排排座学生列表
     */
    @Override
    public void queryUnassignedList(String cid) {
        // Students reach the view only on status 200 with non-null data; any other outcome gives
        // no callback, not even a failure one.
        XRetrofit.create(StuApiService.class)
                .queryUnassignedList(cid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<UnassignedData>>() {
                    @Override
                    protected void onResult(BaseResponse<UnassignedData> baseResponse) {
                        if (baseResponse.status == 200) {
                            if (baseResponse.data != null) {
                                UnassignedDataBean data = baseResponse.data.getData();
                                mView.unassignedListCallback(data);
                            }
                        }
                    }
                });
    }


    /**
     * 查询排座原始数据信息
     *
     * @param classId
     */
    @Override
    public void querySeatData(String classId) {
        mView.showLoading(null);
        // Same endpoint as getSeatList below; a status other than 200 triggers querySeatFail,
        // while a 200 with null data gives no callback at all.
        XRetrofit.create(StuApiService.class)
                .getSeatList(classId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatAdjustBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<SeatAdjustBean> response) {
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

    /**
     * 查询班级排座信息数据
     *
     * @param classId
     */
    @Override
    public void queryClassSeat(String classId) {
        XRetrofit.create(StuApiService.class)
                .getStudentSeatPos(classId, "")
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatBaseBeanItem>>() {
                    @Override
                    protected void onResult(BaseResponse<SeatBaseBeanItem> baseResponse) {
                        if (baseResponse.status == 200) {
                            if (baseResponse.data != null) {
                                List<List<SeatBaseItemData>> list = baseResponse.data.getList();
                                // A null or empty grid is normalized to a new empty list, so
                                // updateClassSeatView never receives null.
                                if (list == null || list.size() == 0) {
                                    list = new ArrayList<>();
                                }

                                mView.updateClassSeatView(list);
                            }
                        }
                    }
                });

    }

    /**
     * 保存已编辑的班级座位信息
     */
    @Override
    public void saveClassSeatList(SeatAdjustBean bean) {

        mView.showLoading(mView.getActivity().getString(R.string.str_submitted_seat_adjust_data));
        XRetrofit.create(StuApiService.class)
                .saveClassSeatList(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {

                        // Loading is hidden for every response reaching onResult, but the success
                        // callback fires only on status 200.
                        mView.hideLoading();
                        if (baseResponse.status == 200) {
                            mView.saveClassSeatSuccess();
                        }

                    }

                });
    }


    /**
     * 获取排座信息
     * cid
     */
    @Override
    public void getSeatList(String cid, int ptype, List<SeatBean> seatlist, int maxrow, int maxcol) {
        mView.showLoading(null);
        XRetrofit.create(StuApiService.class)
                .getSeatList(cid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatAdjustBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<SeatAdjustBean> baseResponse) {
                        if (baseResponse.data != null) {
                            // Status is not checked; the fetched bean keeps its other fields, but
                            // ptype, seatlist, maxcol and maxrow are overwritten with the caller's
                            // arguments before the view gets it.
                            baseResponse.data.ptype = ptype;
                            baseResponse.data.seatlist = seatlist;
                            baseResponse.data.maxcol = maxcol;
                            baseResponse.data.maxrow = maxrow;
                            mView.getSeatList(baseResponse.data, ptype);
                        }
                    }
                });
    }

    /**
     * Both lists are mutated in place, and the result is delivered through setDealSeatStudentList
     * rather than returned.
     */
    @Override
    public void randomStudents(List<SeatBean> randomList, List<SeatBean> randomUndistributedStudents) {
        mView.showLoading(null);
        this.randomList = randomList;
        Observable.create((ObservableOnSubscribe<List<SeatBean>>) e -> {
            // k counts students placed so far and is also the index of the next one to place, so
            // students are consumed in list order.
            int k = 0;
            if (randomUndistributedStudents != null && randomUndistributedStudents.size() > 0) {
                for (int i = 0; i < this.randomList.size(); i++) {
                    SeatBean randomBean = this.randomList.get(i);
                    String sid = randomBean.sid;
                    // A seat is free when it has no sid and its status is not 1; occupied and
                    // status-1 seats keep their contents.
                    if (TextUtils.isEmpty(sid) && randomBean.status != 1) {
                        SeatBean seatBean = randomUndistributedStudents.get(k);
                        randomBean.sname = seatBean.sname;
                        randomBean.img = seatBean.img;
                        randomBean.sid = seatBean.sid;
                        k = k + 1;
                    }

                    // Stops once every student has a seat. Example: free seats at 0 and 2, two
                    // students: seat 0 gets student 0 (k=1), seat 1 is skipped, seat 2 gets
                    // student 1 (k=2), loop ends. With more students than free seats, k ends below
                    // the list size.
                    if (k == randomUndistributedStudents.size()) {
                        break;
                    }

                }
            }

            // Runs even when nobody was placed, so an existing arrangement is still reordered.
            shuffle(this.randomList);

            // Placed students are removed from the caller's list; students that got no seat stay in it.
            if (randomUndistributedStudents != null) {
                randomUndistributedStudents.subList(0, k).clear();
            }
            YLWLog.d("ccyx", "随机排座完成...");
            // The emitter never calls onNext, so onResult below never runs; completion is the only
            // signal and the view reads the list from the field.
            e.onComplete();

        })
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<List<SeatBean>>() {
                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                        mView.setDealSeatStudentList(SeatArrangePresenter.this.randomList);
                    }

                    @Override
                    protected void onResult(List<SeatBean> seatBeans) {

                    }

                });

    }

    /**
     * 随机获取列表中的一个数
     */
    public Integer getRandom(List<Integer> data) {

        // Math.random() lies in [0, 1), so the product truncates to an index from 0 to size-1;
        // size 4 and 0.73 give 2.92, index 2. An empty list makes get throw; shuffle calls this
        // only when data holds at least one index.
        return data.get((int) (Math.random() * data.size()));
    }

    /**
     * 随机交换list中的数据
     */
    public void shuffle(List<SeatBean> list) {
        // keySize is the seat count, so both passes cover every entry.
        int keySize = list.size();

        // First pass: each seated student outside status 1 is exchanged with the first free seat
        // in the list, searching from index 0 every time, and only one free seat is taken per
        // student.
        for (int i = 0; i < list.size(); i++) {// 学生与空座位交换
            SeatBean bean = list.get(i);
            int lie = bean.col;
            int h = bean.row;
            if (bean.status == 1 || TextUtils.isEmpty(bean.sid))
                continue;
            for (int j = 0; j < keySize; j++) {
                SeatBean bean2 = list.get(j);
                if (TextUtils.isEmpty(bean2.sid) && bean2.status != 1) {
                    int lie2 = bean2.col;
                    int h2 = bean2.row;

                    // Coordinates are exchanged along with the list positions, so each bean takes
                    // over the row and column of the slot it lands in.
                    bean2.col = lie;
                    bean2.row = h;
                    bean.col = lie2;
                    bean.row = h2;

                    Collections.swap(list, i, j);
                    break;

                }
            }
        }
        // Second pass collects the indices of seated students outside status 1.
        List<Integer> data = new ArrayList<>();
        for (int i = 0; i < keySize; i++) {
            SeatBean bean = list.get(i);
            if (TextUtils.isEmpty(bean.sid) || bean.status == 1) {
                continue;
            }
            data.add(i);
        }
        int len = data == null || data.size() == 0 ? 0 : data.size();
        // i runs over list positions 0 to len-1 while key is drawn from the collected student
        // indices; free or status-1 positions and self-draws are skipped.
        for (int i = 0; i < len; i++) {
            int key = getRandom(data);
            SeatBean beank = list.get(key);
            int lie = beank.col;
            int h = beank.row;
            int i1 = i;
            SeatBean bean = list.get(i1);
            if (bean.status == 1 || TextUtils.isEmpty(bean.sid)) continue;
            if (key == i1) continue;

            int lie2 = bean.col;
            int h2 = bean.row;

            // Only two seated, non-status-1 entries are ever exchanged here, so every index in
            // data still points to such an entry after each swap and later draws stay valid.
            beank.col = lie2;
            beank.row = h2;
            bean.col = lie;
            bean.row = h;

            Collections.swap(list, i1, key);


        }
    }


}
