/*
 * Drives the contacts book screen's two tabs and loads the classes taught by the current teacher.
 * switchFragment maps tab index 0 to the class-parent layout and index 1 to the committee layout.
 * getTeacherClass requests the teacher's classes and converts them to GradeTarget pairs. It hands
 * those pairs to the view together with the first class's name and id as the initial selection.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.presenter;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.IContactsBookContract;
import com.dalsarex.welvenia.mvp.seat.bean.TeacherClassBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;

public class ContactsBookPresenter extends BasePresenter<IContactsBookContract.View> implements IContactsBookContract.Presenter {

    @Override
    public void switchFragment(int currentPos) {
        // Indexes other than 0 and 1 make no view call.
        if (currentPos == 0) {
            // Tab班级家长布局
            mView.switchTabClassParent();
        } else if (currentPos == 1) {
            // Tab家委会布局
            mView.switchTabCommittee();
        }
    }

    @Override
    public void getTeacherClass() {
        // No loading indicator is shown for this request.
        XRetrofit.create(ApiService.class).queryTeacherClass()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TeacherClassBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<TeacherClassBean>> response) {

                        if (response.status == 200) {
                            List<TeacherClassBean> classList = response.data;
                            // A null or empty class list produces no view update and no message.
                            if (classList != null && classList.size() > 0) {
                                List<GradeTarget> classDatas = new ArrayList<>();

                                for (int i = 0; i < classList.size(); i++) {
                                    TeacherClassBean teacherClassBean = classList.get(i);
                                    // Each GradeTarget is built from the class id and name,
                                    // keeping the server's order.
                                    classDatas.add(new GradeTarget(teacherClassBean.getCid(), teacherClassBean.getCname()));

                                }
                                // The first class becomes the default selection; for classes [c1,
                                // c2] the view gets both targets plus c1's name and id.
                                String cname = classList.get(0).getCname();
                                String classId = classList.get(0).getCid();
                                mView.updateClassInfo(classDatas, cname, classId);
                            }

                        } else {
                            // Any non-200 status shows the server's msg as a toast.
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}
