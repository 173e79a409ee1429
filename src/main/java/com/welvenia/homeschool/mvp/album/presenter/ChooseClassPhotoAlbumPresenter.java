/*
 * Drives the screen for choosing a class photo album. It loads a class's album list, creates a new
 * album and moves selected photos between albums. Each action is one Retrofit call run through
 * RxSchedulers and bound to the view's lifecycle with bindToLife. Results go back only through
 * view callbacks, and the presenter keeps no state of its own beyond the inherited mView.
 */
package com.welvenia.homeschool.mvp.album.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.album.IChooseClassPhotoAlbumContract;
import com.welvenia.homeschool.mvp.album.bean.ClassPhotoAlbumBean;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.ClassAlbumApiService;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.DeletePhotos;

import retrofit2.http.Body;

public class ChooseClassPhotoAlbumPresenter extends BasePresenter<IChooseClassPhotoAlbumContract.View> implements IChooseClassPhotoAlbumContract.Presenter {
    @Override
    public void getClassAlbumList(String cid) {
        XRetrofit.create(MyApiService.class)
                .getClassAlbnumList(cid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ClassPhotoAlbumBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<ClassPhotoAlbumBean> baseResponse) {
                        // The list reaches the view only when data is non-null; a null body leaves
                        // the view as it was, with no empty-state call.
                        if (baseResponse.data!=null)
                            mView.setClassAlbum(baseResponse.data.plist);
                    }
                });
    }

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
                        // Only status 200 counts as success. Any other status shows a fixed
                        // failure string from resources rather than the server's msg.
                        if(baseResponse.status == 200){
                            mView.createClassPhotoAlbumSucc();
                        }else {
                            ToastUtil.showLogToast(mView.getActivity(), mView.getActivity().getString(R.string.str_create_class_album_fail));
                        }
                    }
                });
    }

    @Override
    public void moveClassAlbumPhotos(@Body DeletePhotos photos) {
        mView.showLoading(null);
        XRetrofit.create(ClassAlbumApiService.class).moveClassAlbumPhotos(photos)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // Loading is hidden before the status check, so it closes on success and
                        // failure alike, and the server's msg is toasted in both cases.
                        mView.hideLoading();
                        ToastUtil.showLogToast(mView.getActivity(), baseResponse.msg);
                        if (baseResponse.status == 200) {
                            mView.moveClassAlbumPhotosSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first for the shared error handling; loading is then
                        // hidden here because onResult does not run on this path.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
