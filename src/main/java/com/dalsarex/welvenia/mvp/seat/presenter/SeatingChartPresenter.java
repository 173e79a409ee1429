/*
 * Drives the seating-chart screen by loading the teacher's classes, choosing which class to show,
 * then loading that class's seat layout and telling the view which state to display.
 * getTeacherClass calls queryClassSeat only after a 200 response that holds at least one class.
 * The class chosen last time is read from private SharedPreferences. It is used only when the
 * current user saved it and it still appears in the returned list. getExportSeat is independent
 * and hands any returned export data to the view.
 */
package com.dalsarex.welvenia.mvp.seat.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseItemData;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.seat.ISeatingChartContract;
import com.dalsarex.welvenia.mvp.seat.bean.SeatExportBean;
import com.dalsarex.welvenia.mvp.seat.bean.TeacherClassBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;

public class SeatingChartPresenter extends BasePresenter<ISeatingChartContract.View>
        implements ISeatingChartContract.Presenter {

    @Override
    public void getTeacherClass() {
        XRetrofit.create(ApiService.class)
                .queryTeacherClass()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TeacherClassBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<TeacherClassBean>> response) {
                        // Only status 200 counts as success; any other status shows the server's
                        // msg as a toast and leaves the view unchanged.
                        if (response.status == 200) {

                            List<TeacherClassBean> classList = response.data;
                            // A null or empty class list does nothing at all: there is no view
                            // update and no seat request.
                            if (classList != null && classList.size() > 0) {
                                List<GradeTarget> classDatas = new ArrayList<>();
                                for (int i = 0; i < classList.size(); i++) {
                                    TeacherClassBean teacherClassBean = classList.get(i);
                                    classDatas.add(new GradeTarget(teacherClassBean.getCid(),
                                            teacherClassBean.getCname()));
                                }

                                // The first class is the default; cname and classId keep its
                                // values unless a saved choice is matched below.
                                GradeTarget cls = classDatas.get(0);
                                String cname = classList.get(0).getCname();
                                String classId = classList.get(0).getCid();
                                // Restore the class last selected by the same user, if it is still in the list
                                try {
                                    SharedPreferences sharedPreferences = MyApp.getInstance().getContext().getSharedPreferences("seat_select_class", Context.MODE_PRIVATE);
                                    String userId = sharedPreferences.getString("user_id", "");
                                    String class_name = sharedPreferences.getString("class_name", "");
                                    String class_id = sharedPreferences.getString("class_id", "");

                                    // The search runs only when the saved name and id are both
                                    // non-empty and both differ from the first class, because a
                                    // match on the first class needs no change. Example: classes
                                    // A(id 1) and B(id 2) with B/2 saved by this user; the loop
                                    // stops at i = 1 and classId becomes 2. If no entry matches on
                                    // both name and id, the first class's values remain.
                                    if (userId.equals(MyApp.getInstance().getUserId_2())){
                                        if (!TextUtils.isEmpty(class_name) && !class_name.equals(cls.getSname())) {
                                            if (!TextUtils.isEmpty(class_id) && !class_id.equals(cls.getSid())) {
                                                if (classDatas != null) {
                                                    for (int i = 0; i < classDatas.size(); i++) {
                                                        // cls is reused as the loop variable; only classId
                                                        // and cname carry the result out of the loop.
                                                        cls = classDatas.get(i);
                                                        if (class_name.equals(cls.getSname())) {
                                                            if (class_id.equals(cls.getSid())) {
                                                                classId = cls.getSid();
                                                                cname = cls.getSname();
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any failure while reading the preferences falls back to the
                                    // first class rather than stopping the load.
                                    e.printStackTrace();
                                }


                                mView.updateClassInfo(classDatas, cname, classId);
                                // The seat request for the chosen class is sent with an empty rid.
                                queryClassSeat(classId, "");
                            }
                        } else
                            MyApp.getInstance().ShowToast(response.msg);

                    }
                });
    }

    @Override
    public void queryClassSeat(String cid, String rid) {
        // Loading is shown before the request and hidden only inside onResult.
        mView.showLoading("");
        XRetrofit.create(ApiService.class)
                .getStudentSeatPos(cid, rid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatBaseBeanItem>>() {
                    @Override
                    protected void onResult(BaseResponse<SeatBaseBeanItem> response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            if (response.data != null) {
                                SeatBaseBeanItem seatBaseBeanItem = response.data;
                                // The whole item is handed to the view before its list is checked,
                                // so the view receives it even when the chart has no seats.
                                mView.callBackSeatData(seatBaseBeanItem);
                                List<List<SeatBaseItemData>> seatlist = seatBaseBeanItem.getList();
                                // A null list is turned into an empty one so the branch below
                                // handles both cases the same way.
                                if (seatlist == null || seatlist.size() == 0){
                                    seatlist = new ArrayList<>();
                                }
                                if (seatlist.size() == 0) {
                                    // With no seats, auth picks the view: 1 shows the setup
                                    // screen, 0 shows the no-permission view with the isempty
                                    // flag, and any other value shows neither.
                                    if (seatBaseBeanItem.getAuth() == 1) {
                                        mView.showSettingSeatView();
                                    } else if (seatBaseBeanItem.getAuth() == 0) {
                                        mView.showNoPermissionView(seatBaseBeanItem.getIsempty());
                                    }
                                } else {
                                    // A non-empty layout is drawn from the nested seat lists
                                    // together with the direct value from the response.
                                    mView.updateClassSeatView(seatlist, seatBaseBeanItem.getDirect());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void getExportSeat(String sid) {
        XRetrofit.create(ApiService.class)
                .seatExport(sid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatExportBean>>() {

                    @Override
                    protected void onResult(BaseResponse<SeatExportBean> response) {
                        // There is no status check here: any response with non-null data is shown,
                        // and a null payload is silently ignored.
                        if (response.data != null) {
                            mView.showSeatPic(response.data);
                        }


                    }
                });
    }
}
