/*
 * Drives an experience detail screen. Each public method sends one request through the
 * TeachApiService client, applies the RxSchedulers transform and the view's lifecycle binding, and
 * passes the result to a matching view callback only when the response's success() is true.
 * Posting a reply with pictures takes two stages: uploadImages first sends the local image files
 * through the upload manager, then submitReply posts the reply text together with the short names
 * read back from those same file beans. On responses that are not successful, this class makes no
 * view call.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.upload.WelveniaUploadException;
import com.welvenia.basic.Utils.upload.WelveniaUploadFileManager;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Utils.upload.interfaces.WelveniaUploadFileCallBack;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentLevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.LikesDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StudentSubmitData;
import com.welvenia.teach.android.teachmanage.mvp.policy.IExperienceDetailsContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExperienceDetailsPresenter extends BasePresenter<IExperienceDetailsContract.View> implements IExperienceDetailsContract.Presenter {
    @Override
    public void getPolicyExperienceDetail(String eid) {
        // Loading is shown before the request starts; this method never hides it itself.
        mView.showLoading(null);
        // The scheduler transform is applied first and the view's lifecycle binding second, and
        // only then is the observer subscribed.
        XRetrofit.create(TeachApiService.class).getPolicyExperienceDetail(eid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<StudentSubmitData>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<StudentSubmitData> t) {
                        if (t.success()) {
                            // Only the data part of the response reaches the view, and only after
                            // success() is true.
                            mView.setPolicyExperienceDetail(t.data);
                        }
                    }
                });


    }

    @Override
    public void setPolicyExperienceStar(String eid,int star) {
        mView.showLoading(null);
        // The star value is sent as given, and the view receives the Integer the server returns,
        // not the value that was sent.
        XRetrofit.create(TeachApiService.class).setPolicyExperienceStar(eid,star)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<Integer>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<Integer> t) {
                        if (t.success()) {
                            mView.setPolicyExperienceStar(t.data);
                        }
                    }
                });

    }

    @Override
    public void getPolicyExperienceGetLikes(String eid, int type) {
        // Unlike the detail and star calls, this one does not show loading first.
        XRetrofit.create(TeachApiService.class).getPolicyExperienceGetLikes(eid,type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<LikesDataBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<LikesDataBean> t) {
                        if (t.success()) {
                            // The type argument is captured by the observer and handed back with
                            // the data. This lets the view tell which like list a given response
                            // belongs to.
                            mView.setGiveLike(t.data,type);
                        }
                    }
                });
    }

    @Override
    public void getPolicyExperienceCommentList(String eid, int orderby, int page, int pageSize) {
        Map<String,Object> map = new HashMap<>();
        map.put("eid",eid);
        map.put("orderby",orderby);
        XRetrofit.create(TeachApiService.class).getPolicyExperienceCommentList(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CommentLevelOneBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<CommentLevelOneBean>> t) {
                        if (t.success()) {
                            // The whole response object is passed to the view, not just its data
                            // list.
                            mView.setPolicyExperienceCommentList(t);
                        }
                    }
                });
    }

    @Override
    public void deleteComment(String commentId) {
        mView.showLoading(null);
        // The comment is removed by its id alone, and the view learns of success only through
        // deleteCommentSucc with no payload.
        XRetrofit.create(TeachApiService.class).policyExperienceDeleteComment(commentId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse t) {
                        if (t.success()) {
                            mView.deleteCommentSucc();
                        }
                    }
                });
    }

    @Override
    public void giveLikes(final String owner, final int type) {
        XRetrofit.create(TeachApiService.class).policyExperienceGiveLike(owner,type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse t) {
                        if (t.success()) {
                            mView.policyExperienceGiveLike(owner,type);
                        }
                    }
                });
    }

    @Override
    public void uploadImages(List<String> images, final String mEid, final String parentStr, final String replyContent) {
        mView.showLoading(null);
        // This same list instance is given to the upload manager and later to submitReply, which
        // reads each bean's shortfn from it.
        final List<FileBean> uploadData = new ArrayList<>();
        // A null or empty image list leaves uploadData empty, so control goes straight to
        // submitReply with an empty imgs list.
        if (images != null) {
            if (!images.isEmpty()) {
                for (String path : images) {
                    FileBean bean = new FileBean();
                    // Each path becomes an image-type bean with a zero video length. Its original
                    // name is the last path segment, for example "/sdcard/a/b.jpg" gives "b.jpg".
                    bean.type = PictureMimeType.ofImage();
                    bean.filePath = path;
                    bean.oriname = new File(path).getName();
                    bean.vidlen = 0L;
                    uploadData.add(bean);
                }
            }
        }

        if (!uploadData.isEmpty()) {
            // The upload is configured with a size limit of 20, no thumbnails, and this
            // presenter's callback. The upload begins only when start() is called.
            new WelveniaUploadFileManager.Builder()
                    .setMaxUploadSize(20)
                    .setUploadFiles(uploadData)
                    .setNeedUploadThumbnail(false)
                    .setCallBack(new WelveniaUploadFileCallBack() {
                        @Override
                        public void onGetPnByServer(BaseResponse body) {

                        }

                        @Override
                        public void onUploadSucc(int succ, int totals, boolean isComplete, FileBean fileBean) {

                        }

                        @Override
                        public void onUploadError(WelveniaUploadException e) {

                        }

                        @Override
                        public void onUploadComplete() {
                            // The reply is posted only from onUploadComplete, so it waits until
                            // the upload manager reports that the whole batch has finished.
                            submitReply(mEid, parentStr, replyContent, uploadData);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).start();
        }else {
            // With nothing to upload, the reply is posted at once from the calling thread.
            submitReply(mEid, parentStr, replyContent, uploadData);
        }

    }

    /**
     * Builds the reply body with the keys eid, parent, content and imgs. The imgs entry is always
     * present, holding the beans' shortfn values in upload order; for example, two uploaded images
     * give a two-element list and no images give an empty list.
     */
    private void submitReply(String eid,String parent,String content, List<FileBean> uploadData) {
        Map<String, Object> submitMap = new HashMap<>();
        submitMap.put("eid", eid);
        submitMap.put("parent", parent);
        submitMap.put("content", content);
        List<String> imgList = new ArrayList<>();
        if (!uploadData.isEmpty()) {
            for (FileBean bean : uploadData) {
                imgList.add(bean.shortfn);
            }
        }
        submitMap.put("imgs", imgList);
        // The map is posted through the map-taking policyExperienceGiveLike method, and a
        // successful response triggers replySucc.
        XRetrofit.create(TeachApiService.class).policyExperienceGiveLike(submitMap)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse t) {
                        if (t.success()) {
                            mView.replySucc();
                        }
                    }
                });

    }
}
