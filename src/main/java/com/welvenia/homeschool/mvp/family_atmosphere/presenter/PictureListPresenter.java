/*
 * Drives the three server calls behind the atmosphere screen: fetching the picture list for a
 * relation id, uploading chosen pictures one at a time, and submitting the finished form. Each
 * result goes back to the attached view through mView, and bindToLife ties each request to the
 * view's lifecycle. Picture upload walks the list recursively, with upPicPosition as a cursor
 * shared across calls, so only one upload chain should run at a time. Every ending path resets the
 * cursor to 0 before reporting success or failure to the view.
 */
package com.welvenia.homeschool.mvp.family_atmosphere.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_atmosphere.IPictureListContrace;
import com.welvenia.homeschool.mvp.family_atmosphere.bean.FamAmtoPictureList;
import com.welvenia.homeschool.mvp.family_atmosphere.bean.FamilyAtmoRequest;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureListPresenter  extends BasePresenter<IPictureListContrace.View> implements IPictureListContrace.Presenter{
    /**
     * Index of the next item in repost to upload. It survives between recursive submitPic calls
     * and is reset to 0 on every finish or failure, so the next submit starts from the first
     * picture.
     */
    private int  upPicPosition = 0;
    @Override
    public void picturelist(String relationlistid) {
        XRetrofit.create(MyApiService.class)
                .getfampicturelist(relationlistid)
                .compose(RxSchedulers.<BaseResponse<List<FamAmtoPictureList>>>observable())
                .compose(mView.<BaseResponse<List<FamAmtoPictureList>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FamAmtoPictureList>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FamAmtoPictureList>> data) {
                         // The server's list goes to the view as it is; showPicturelist itself
                         // ignores an empty or null list.
                         List<FamAmtoPictureList> familySketchData = data.data;
                         mView.showPicturelist(familySketchData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }


    @Override
    public void submitAmto(FamilyAtmoRequest familyAtmoRequest) {
        XRetrofit.create(MyApiService.class)
                .submitatmo(familyAtmoRequest)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        // Only the response message is forwarded, because the view decides success
                        // by comparing this text.
                        String   msg= data.msg;
                        mView.submitAmtoBoolean(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void submitPic(final List<LocalMedia> repost, final List<FamilySketchWriteBean.Imgs> fns) {
        // Nothing is selected, so success is reported at once with fns unchanged and no loading
        // shown, and the form is submitted without a picture.
        if (ToolsUtil.isListNull(repost)) {
            upPicPosition = 0;

            mView.uploadPicSuccessCallback(fns);
            return;
        }

        // Loading is shown again on each recursive step and is hidden only when the chain ends.
        mView.showLoading(null);
        if (upPicPosition <= repost.size() - 1) {
            LocalMedia choicePictureBean = repost.get(upPicPosition);
            String path = "";
            // Picks the file to send: an edited image that is not compressed uses its cut path,
            // any compressed image uses the compressed path, and otherwise the original path is
            // used.
            if (null != choicePictureBean) {
                if (choicePictureBean.isCut() && !choicePictureBean.isCompressed()) {
                    path = choicePictureBean.getCutPath();
                } else if (choicePictureBean.isCompressed() || choicePictureBean.isCut() && choicePictureBean.isCompressed()) {
                    path = choicePictureBean.getCompressPath();
                } else {
                    path = choicePictureBean.getPath();
                }
            }
            // A path beginning with http, which also covers https, is already on the server, so
            // its existing fn and name are recorded without uploading.
            if (path.startsWith("http") || path.startsWith("https")) {
                FamilySketchWriteBean.Imgs  imgs = new FamilySketchWriteBean.Imgs();
                imgs.setFn(choicePictureBean.getFn());
                imgs.setSource(choicePictureBean.getName());
                imgs.setUrl(choicePictureBean.getPath());
                // Rank is 1-based and taken from the list length, so with two images already in
                // fns the new one gets "3".
                imgs.setRank(""+ (fns.size() + 1));
                fns.add(imgs);

                upPicPosition++;
                // Recurse to the next item; the chain ends in the final else branch once the
                // cursor passes the last index.
                submitPic(repost,fns);
            } else {
                    String photoName = ToolsUtil.getPhotoName(path);
                    // The upload is asynchronous and the chain continues only from onSuccess, so
                    // each picture waits for the previous one to finish.
                    ToolsUtil.upLoadFileForBack(MyApplication.getInstance().getCurrrentActivity(), photoName, path, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        YLWLog.e(result);
                        // The upload response is parsed as Code to read the stored file name and
                        // source for the new entry.
                        Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);

                        FamilySketchWriteBean.Imgs  imgs = new FamilySketchWriteBean.Imgs();
                        imgs.setFn(code.getFn());
                        imgs.setSource(code.getSource());
                        imgs.setRank(""+ (fns.size() + 1));
                        fns.add(imgs);

                        upPicPosition++;
                        submitPic(repost,fns);
                    }

                    @Override
                    public void onFailure(String msg) {
                        YLWLog.e(msg);
                        mView.hideLoading();
                        // Resetting the cursor here lets a later submit start again from the first
                        // picture.
                        upPicPosition = 0;
                                mView.uploadPicFail();
                    }
                });
            }
        } else {
            // The cursor has passed the last item, so every picture is now in fns; reset the
            // cursor and hand the list to the view.
            mView.hideLoading();
                upPicPosition = 0;
                mView.uploadPicSuccessCallback(fns);
        }
    }
}
