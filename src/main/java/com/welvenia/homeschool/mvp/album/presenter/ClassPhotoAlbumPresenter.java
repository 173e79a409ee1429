/*
 * Backs the class album screen. queryTeacherClass fetches the teacher's classes, gives them to the
 * view as GradeTarget entries with the first class as current, and then chains into
 * getClassAlbnumList for that class. The loading indicator shown by queryTeacherClass stays up
 * through the chained list request. That request therefore passes isLoad false and hides loading
 * itself. createClassPhotoAlbum posts a new album on its own.
 */
package com.welvenia.homeschool.mvp.album.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.album.IClassPhotoAlbumContract;
import com.welvenia.homeschool.mvp.album.bean.ClassPhotoAlbumBean;
import com.welvenia.homeschool.mvp.old.bean.TeacherClassBean;

import java.util.ArrayList;
import java.util.List;

public class ClassPhotoAlbumPresenter extends BasePresenter<IClassPhotoAlbumContract.View> implements IClassPhotoAlbumContract.Presenter {

    @Override
    public void createClassPhotoAlbum(String cid, String aname, String atheme) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .createClassAlbnum(cid, aname,atheme)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        if(baseResponse.status == 200){
                            mView.createClassPhotoAlbumSucc();
                        }else {
                            ToastUtil.showLogToast(mView.getActivity(), mView.getActivity().getString(R.string.str_create_class_album_fail));
                        }
                    }
                });
    }

    @Override
    public void getClassAlbnumList(String cid, boolean isLoad) {
        // isLoad true is a standalone call that shows its own loading. False is the chained call
        // from queryTeacherClass, where loading is already showing, so it must be closed by this
        // request.
        if (isLoad) {
            mView.showLoading(null);
        }
        XRetrofit.create(MyApiService.class).getClassAlbnumList(cid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ClassPhotoAlbumBean>>(isLoad,isLoad) {
                    @Override
                    protected void onResult(BaseResponse<ClassPhotoAlbumBean> response) {
                        if (response.data!=null){
                            ClassPhotoAlbumBean data = response.data;
                            mView.setAlbumList(data);
                            if (!isLoad) mView.hideLoading();
                        }else {
                            // A null data body is treated as an empty album list; the chained
                            // loading is hidden here too.
                            mView.setAlbumEmpty();
                            if (!isLoad) mView.hideLoading();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error path also closes the loading left open by queryTeacherClass,
                        // since onResult will not run.
                        if (!isLoad) mView.hideLoading();
                    }
                });
    }

    @Override
    public void queryTeacherClass() {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .queryTeacherClass()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TeacherClassBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<TeacherClassBean>> baseResponse) {
                        if (baseResponse.status==200){
                            List<TeacherClassBean> rows = baseResponse.data;
                            // For null or empty rows both stay null, so the view receives null
                            // rather than an empty list and no current class.
                            List<GradeTarget> classList = null;
                            TeacherClassBean mcurrentClass = null;
                            if (rows!=null && rows.size()>0) {
                                classList = new ArrayList<>();
                                // For rows [A, B] this builds two GradeTarget(cid, cname) entries
                                // in the same order, and A becomes the current class.
                                for (int i=0;i<rows.size();i++) {
                                    TeacherClassBean bean = rows.get(i);
                                    classList.add(new GradeTarget(bean.getCid(), bean.getCname()));
                                }
                                mcurrentClass = rows.get(0);
                            }
                            mView.updateClassInfo(classList,mcurrentClass);
                            // The album list is requested even when there are no classes, using an
                            // empty cid; its response then ends the loading.
                            getClassAlbnumList(mcurrentClass==null ? "": mcurrentClass.getCid(),false);
                        }else {
                            // On a non-200 status no album request follows, so loading is closed
                            // here, the empty state is shown and the server's msg is toasted
                            // through the application.
                            mView.hideLoading();
                            mView.setAlbumEmpty();
                            MyApplication.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Loading is hidden on error because the chained album request, which
                        // would normally close it, is never made.
                        mView.hideLoading();
                    }
                });
    }
}
