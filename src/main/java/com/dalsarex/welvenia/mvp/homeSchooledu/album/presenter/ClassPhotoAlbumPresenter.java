/*
 * Presenter for the class photo album screen: it creates albums, loads a class's album list and
 * fetches the classes the teacher has. queryTeacherClass shows one loading indicator, turns the
 * returned classes into GradeTarget entries for the view and takes the first class as current. It
 * then chains into getClassAlbnumList with showLoading false, so the album request inherits that
 * indicator and has to hide it. Calling getClassAlbnumList directly with true instead shows the
 * indicator up front and passes true to both ResultObserver flags.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.presenter;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.IClassPhotoAlbumContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.ClassPhotoAlbumBean;
import com.dalsarex.welvenia.mvp.seat.bean.TeacherClassBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;

public class ClassPhotoAlbumPresenter extends BasePresenter<IClassPhotoAlbumContract.View> implements IClassPhotoAlbumContract.Presenter {

    @Override
    public void createClassPhotoAlbum(String title, String classid, String desc) {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class).createClassAlbnum(title, classid, desc).compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse>(true, true) {
            @Override
            protected void onResult(BaseResponse baseResponse) {
                // Only status 200 counts as created; otherwise the failure text from resources is
                // toasted.
                if (baseResponse.status == 200) {
                    mView.createClassPhotoAlbumSucc();
                } else {
                    ToastUtil.showLogToast(mView.getActivity(), mView.getActivity().getString(R.string.str_create_class_album_fail));
                }
            }
        });
    }

    /**
     * showLoading decides who owns the indicator. With true, it is shown here and true goes to
     * both ResultObserver flags. With false, an earlier step has already shown it, so each exit
     * path below (data set, no data, error) hides it explicitly.
     */
    @Override
    public void getClassAlbnumList(String cid, boolean showLoading) {
        if (showLoading) {
            mView.showLoading(null);
        }
        XRetrofit.create(ApiService.class).getClassAlbnumList(cid).compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<ClassPhotoAlbumBean>>(showLoading, showLoading) {
            @Override
            protected void onResult(BaseResponse<ClassPhotoAlbumBean> baseResponse) {
                if (baseResponse.data != null) {
                    ClassPhotoAlbumBean bean = baseResponse.data;
                    mView.setAlbumList(bean);
                    // Example: when queryTeacherClass calls this with false, the loading it showed
                    // is dismissed here once the album list is set.
                    if (!showLoading) {
                        mView.hideLoading();
                    }
                } else {
                    // Status 10005 with no data is treated as "no albums" and shows the empty
                    // state; other failures only clear the chained loading.
                    if (baseResponse.status == 10005) {
                        mView.setAlbumEmpty();
                    }
                    if (!showLoading) {
                        mView.hideLoading();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This matches the result paths, so a failed chained request does not leave the
                // indicator from queryTeacherClass showing.
                if (!showLoading) {
                    mView.hideLoading();
                }
            }
        });
    }

    @Override
    public void queryTeacherClass() {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class).queryTeacherClass()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TeacherClassBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<TeacherClassBean>> baseResponse) {
                        // On 200 with an empty or null class list nothing is shown and the loading
                        // is hidden.
                        if (baseResponse.status == 200) {
                            List<TeacherClassBean> classList = baseResponse.data;
                            if (classList != null && classList.size() > 0) {
                                // Each class becomes a GradeTarget of its cid and cname in server
                                // order; for example, two classes give a two-entry list for the
                                // view.
                                List<GradeTarget> classDatas = new ArrayList<>();
                                for (int i = 0; i < classList.size(); i++) {
                                    TeacherClassBean teacherClassBean = classList.get(i);
                                    classDatas.add(new GradeTarget(teacherClassBean.getCid(), teacherClassBean.getCname()));
                                }

                                // The first class is taken as the current one. Its albums are
                                // loaded next without a second indicator, and that request hides
                                // the one shown at the start.
                                TeacherClassBean currentTeacherClassBean = classList.get(0);
                                mView.updateClassInfo(classDatas, currentTeacherClassBean);
                                getClassAlbnumList(currentTeacherClassBean.getCid(), false);
                            } else {
                                // A 200 response with a null or empty class list ends here: no
                                // view update, only the loading is hidden.
                                mView.hideLoading();
                            }
                        } else {
                            // A non-200 status hides the loading and shows the server msg through
                            // the app-wide toast instead of ToastUtil.
                            mView.hideLoading();
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                    }
                });
    }
}
