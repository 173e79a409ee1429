/*
 * Loads a teacher's seating chart: getTeacherClass fetches the teacher's classes, chooses one,
 * reports the list to the view and calls queryClassSeat for it. The choice defaults to the first
 * class and is replaced by the class saved in the "seat_select_class" preferences only when that
 * choice belongs to the current user and is found in the list. queryClassSeat picks the seat grid,
 * a setup prompt or a no-permission view from the returned grid and auth value; getExportSeat
 * fetches the exported picture separately.
 */
package com.dalsarex.welvenia_student.mvp.seat.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.seat.ISeatingChartContract;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatExportBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.TeacherClassBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseItemData;

import java.util.ArrayList;
import java.util.List;

public class SeatingChartPresenter extends BasePresenter<ISeatingChartContract.View> implements ISeatingChartContract.Presenter {

    @Override
    public void getTeacherClass() {
        XRetrofit.create(StuApiService.class)
                .queryTeacherClass()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TeacherClassBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<TeacherClassBean>> baseResponse) {
                        // Non-200 replies show the server message as a toast; a 200 with a null or
                        // empty list does nothing, so no class info is shown and no seat query is
                        // made.
                        if (baseResponse.status == 200) {
                            List<TeacherClassBean> data = baseResponse.data;
                            if (data != null && data.size()>0) {
                                List<GradeTarget> gradeList = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    TeacherClassBean classBean = data.get(i);
                                    // Server order is kept, which makes index 0 the default
                                    // selection.
                                    GradeTarget gt = new GradeTarget(classBean.getCid(),classBean.getCname());
                                    gradeList.add(gt);
                                }
                                GradeTarget gradeTarget = gradeList.get(0);
                                String className = data.get(0).getCname();
                                String classId = data.get(0).getCid();

                                // Any exception while reading the saved choice is printed and
                                // leaves the first-class default in place.
                                try {
                                    SharedPreferences sharedPreferences = MyApp.getInstance().getContext().getSharedPreferences("seat_select_class",
                                            Context.MODE_PRIVATE);
                                    String user_id = sharedPreferences.getString("user_id", "");
                                    String class_name = sharedPreferences.getString("class_name", "");
                                    String class_id = sharedPreferences.getString("class_id", "");

                                    // The saved choice counts only if it was stored for the
                                    // current user, and both its name and id are non-empty and
                                    // differ from the first class; if just one differs, the
                                    // default stays.
                                    if (user_id.equals(MyApp.getInstance().getUserId_2())&&!TextUtils.isEmpty(class_name) &&
                                            !class_name.equals(gradeTarget.getSname())&&
                                            !TextUtils.isEmpty(class_id)&&
                                            !class_id.equals(gradeTarget.getSid())) {
                                        if(gradeList != null){
                                            for(int i = 0 ; i < gradeList.size() ;i++){
                                                GradeTarget target = gradeList.get(i);
                                                // Name and id must match the same entry; a saved
                                                // class no longer in the list leaves the default
                                                // unchanged.
                                                if(class_name.equals(target.getSname()) && class_id.equals(target.getSid()) ){
                                                    classId = target.getSid();
                                                    className = target.getSname();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }



                                // The view gets the list and selection before the seat query
                                // starts; the query uses an empty semester id.
                                mView.updateClassInfo(gradeList, className, classId);

                                queryClassSeat(classId,"");
                            }
                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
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
        mView.showLoading("");
        XRetrofit.create(StuApiService.class)
                .getStudentSeatPos(classId,semesterid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatBaseBeanItem>>() {
                    @Override
                    protected void onResult(BaseResponse<SeatBaseBeanItem> baseResponse) {
                        mView.hideLoading();
                        if (baseResponse.status == 200) {
                            if (baseResponse.data != null) {

                                SeatBaseBeanItem bean = baseResponse.data;
                                // The whole bean reaches callBackSeatData before the grid is
                                // inspected, so it is delivered even when the grid is empty.
                                mView.callBackSeatData(bean);
                                List<List<SeatBaseItemData>> list = bean.getList();
                                // A grid that ToolsUtil.isListNull flags is replaced by an empty
                                // list, so the size check below covers both cases.
                                if (ToolsUtil.isListNull(list)) {
                                    list = new ArrayList<>();
                                }
                                if (list.size() == 0) {
                                    // For an empty grid, auth 1 shows the setup view and auth 0
                                    // the no-permission view with the isempty value; any other
                                    // auth shows neither.
                                    if(bean.getAuth() == 1){
                                        mView.showSettingSeatView();
                                    }else if(bean.getAuth() == 0){
                                        mView.showNoPermissionView(bean.getIsempty());
                                    }
                                }else{
                                    // A non-empty grid is drawn with its direct and auth values
                                    // whatever auth is.
                                    mView.updateClassSeatView(list, bean.getDirect(), bean.getAuth());
                                }
                            }
                        }
                    }


                });

    }


    @Override
    public void getExportSeat(String cid) {
        // Independent of the class selection; the status is not checked and only null data
        // suppresses showSeatPic.
        XRetrofit.create(StuApiService.class)
                .seatExport(cid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SeatExportBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SeatExportBean> baseResponse) {
                        if (baseResponse.data != null) {
                            mView.showSeatPic(baseResponse.data);
                        }
                    }
                });
    }
}
