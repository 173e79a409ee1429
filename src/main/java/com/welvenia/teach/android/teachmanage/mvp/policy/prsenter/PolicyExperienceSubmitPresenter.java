/*
 * Submits a policy experience made of text, images and attachments. Images and attachments are
 * gathered into one FileBean list, with isAccessory marking attachments. A non-empty list is
 * uploaded first, and submitExperience runs on completion; an empty list skips straight to
 * submitting. submitExperience splits the beans back into an imgs list of short names and a files
 * list of UploadAccessoryBean. A status of 200 notifies the view through submitExperienceSucc.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.imagecompress.common.JpegUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.upload.WelveniaUploadException;
import com.welvenia.basic.Utils.upload.WelveniaUploadFileManager;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Utils.upload.interfaces.WelveniaUploadFileCallBack;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyExperienceSubmitContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.UploadAccessoryBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolicyExperienceSubmitPresenter extends BasePresenter<IPolicyExperienceSubmitContract.View> implements IPolicyExperienceSubmitContract.Presenter {

    @Override
    public void uploadFileAndSubmitExperience(final String rid, final String content, List<String> images, List<CallSelectData> accessory) {
        mView.showLoading(null);
        // One list holds both kinds of file, so the upload manager receives them as a single
        // batch, and order is kept for the later split.
        final List<FileBean> uploadFiles = new ArrayList<>();

        //图片
        if (images != null) {
            if (!images.isEmpty()) {
                for (String path : images) {
                    FileBean bean = new FileBean();
                    // Images get the picture library's image type and a zero video length, and
                    // their original name comes from the file name in the path.
                    bean.type = PictureMimeType.ofImage();
                    bean.filePath = path;
                    bean.oriname = new File(path).getName();
                    bean.vidlen = 0L;
                    uploadFiles.add(bean);
                }
            }
        }

        //附件
        if (accessory != null) {
            if (!accessory.isEmpty()) {
                for (CallSelectData data : accessory) {
                    FileBean bean = new FileBean();
                    // 1 for JPEG images, 2 for other files
                    if (JpegUtil.isJpegFormat(data.getFilepath())) {
                        bean.type = 1;
                    } else {
                        bean.type = 2;
                    }
                    bean.filePath = data.getFilepath();
                    // Attachments take their original name from the selection's title rather than
                    // from the path. The isAccessory flag later routes them to the files list
                    // instead of imgs.
                    bean.oriname = data.getTitle();
                    bean.isAccessory = true;
                    uploadFiles.add(bean);
                }
            }
        }

        if (!uploadFiles.isEmpty()) {
            // The upload uses a size limit of 20 and no thumbnails, and nothing is submitted until
            // the callback reports completion.
            new WelveniaUploadFileManager.Builder()
                    .setMaxUploadSize(20)
                    .setUploadFiles(uploadFiles)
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
                            // Submission happens only here for the upload path, after the manager
                            // reports that the whole batch is complete.
                            submitExperience(uploadFiles, rid, content);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).start();
        } else {
            // With no images and no attachments, the experience is submitted at once, with empty
            // imgs and files lists.
            submitExperience(uploadFiles, rid, content);
        }
    }

    private void submitExperience(List<FileBean> uploadFiles, String rid, String content) {
        Map<String, Object> submitMap = new HashMap<>();
        submitMap.put("rid", rid);
        submitMap.put("content", content);
        List<String> imgList = new ArrayList<>();
        List<UploadAccessoryBean> accessories = new ArrayList<>();
        // Each bean goes to exactly one list. For example, two images and one attachment give imgs
        // of size 2 and files of size 1, each keeping the original order.
        if (!uploadFiles.isEmpty()) {
            for (FileBean bean : uploadFiles) {
                if (bean.isAccessory) {
                    UploadAccessoryBean accessoryBean = new UploadAccessoryBean();
                    // The server short name becomes fn, and the bean's fname becomes sname.
                    accessoryBean.fn = bean.shortfn;
                    accessoryBean.sname = bean.fname;
                    accessories.add(accessoryBean);
                } else {
                    imgList.add(bean.shortfn);
                }
            }
        }

        // Both keys are always sent, even when the lists are empty.
        submitMap.put("imgs", imgList);
        submitMap.put("files", accessories);

        XRetrofit.create(TeachApiService.class).policyExperienceSubmit(submitMap)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse t) {
                        // Success here is judged by status == 200, and nothing is shown to the
                        // view for other statuses.
                        if (t.status == 200) {
                            mView.submitExperienceSucc();
                        }
                    }
                });
    }
}
