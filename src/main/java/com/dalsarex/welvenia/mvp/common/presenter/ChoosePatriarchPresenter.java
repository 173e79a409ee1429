/*
 * Loads the parent-picker data in two chained requests. queryTeacherClass fetches the teacher's
 * classes, hands them to the view, then requests parent contacts for the first class.
 * queryParentContact turns that response into the flat entity list the expandable adapter expects.
 * Both subscriptions go through the shared RxSchedulers transformer and are bound to the view's
 * lifecycle with mView.bindToLife().
 */
package com.dalsarex.welvenia.mvp.common.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.common.IChoosePatriarchContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ParentContactData;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.StudentContactBean;
import com.dalsarex.welvenia.mvp.seat.bean.TeacherClassBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;

public class ChoosePatriarchPresenter extends BasePresenter<IChoosePatriarchContract.View> implements IChoosePatriarchContract.Presenter {

    @Override
    public void queryTeacherClass() {
        XRetrofit.create(ApiService.class).queryTeacherClass()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TeacherClassBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<TeacherClassBean>> response) {
                        // Only status 200 counts as success; any other status shows the server's
                        // msg as a toast. A null or empty class list on success does nothing, so
                        // the contact request is never made.
                        if (response.status == 200) {
                            List<TeacherClassBean> classList = response.data;
                            if (classList != null && classList.size() > 0) {
                                // Each class becomes a GradeTarget of its id and name, in server
                                // order. For example, two classes give two targets, and the first
                                // one becomes the default selection below.
                                List<GradeTarget> classDatas = new ArrayList<>();
                                for (int i = 0; i < classList.size(); i++) {
                                    TeacherClassBean teacherClassBean = classList.get(i);
                                    classDatas.add(new GradeTarget(teacherClassBean.getCid(), teacherClassBean.getCname()));
                                }
                                String cname = classList.get(0).getCname();
                                String classId = classList.get(0).getCid();
                                mView.updateClassInfo(classDatas,cname,classId);
                                // Contacts are requested only after the view has the class list,
                                // using the first class id and an empty second argument.
                                queryParentContact(classId,"");
                            }
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    private void queryParentContact(String classId,String cname){
        XRetrofit.create(ApiService.class).queryParentContact(classId,cname)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentContactData>>() {
                    @Override
                    protected void onResult(BaseResponse<ParentContactData> response) {
                        // A non-200 status here leaves the view's current list as it was.
                        if (response.status == 200) {
                            List<MultiItemEntity> listData = new ArrayList<>();
                            ParentContactData bean = response.data;
                            // Each student is added as a top-level row. A student with a non-empty
                            // parent list also gets those parents as sub items, which lets the
                            // adapter expand them into type 1 rows. Students without parents stay
                            // as rows with nothing to expand.
                            for (StudentContactBean parentNode : bean.getList()) {
                                if (parentNode.getList() != null && parentNode.getList().size() != 0) {
                                    parentNode.setSubItems(parentNode.getList());
                                }
                                listData.add(parentNode);
                            }
                            mView.setDataList(listData);
                        }
                    }
                });
    }



}
