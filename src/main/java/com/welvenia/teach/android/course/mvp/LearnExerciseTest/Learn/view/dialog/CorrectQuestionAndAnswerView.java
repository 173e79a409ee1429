/*
 * Lets a grader pick a score and attach photos, videos or audio recordings, then uploads each
 * attachment in turn and posts the result as JSON. A submit click clears the collected codes and
 * the upload index. submitFile then uploads one selected item, stores its Code and calls itself
 * for the next item. Once the index passes the end, submitEasyResult sends the request, and the
 * submit callback runs on success. The context must be an Activity that is also a
 * BaseRequActivity, and the host must forward onActivityResult so that picks reach the selector.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.LargeFileUploadUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.Recorder.IdealRecorder;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.AttachmentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.EasyResultBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CorrectQuestionAndAnswerView extends BasePopView implements View.OnClickListener{

    private boolean isDialogShow =false;
    private ImageButton btn_close;
    private Button btn_submit;
    private PhotoDialogUtils selectPhoto;
    private RadioGroup radio_group;
    private LinearLayout ll_album, ll_video, ll_sound_record;

    private RecyclerView recycler_media;
    private PictureSelectorView pictureSelectorView;
    private PopWindowView popWindowView;
    /**
     * Preset media handed in by setCorrectImageList. The delete listener drops entries the
     * selector no longer holds, so this list keeps only the preset items still shown.
     */
    private List<LocalMedia> correctImageList = new ArrayList<>();
    private Gson gson;

    private String taskId;
    private String userId;
    private String snapid;
    private String qid;
    /**
     * Score chosen in the radio group: 0, 25, 50, 75 or 100. It stays 0 if no button is ever
     * checked, and then the request goes out as a zero result.
     */
    private int percent;

    /**
     * Upload results gathered by submitFile, one Code per uploaded item in selection order. The
     * position of each Code becomes its attachment rank.
     */
    private List<Code> mCodeList = new ArrayList<>();

    public interface OnSubmitCallBack {
        public void onCallback();
    }

    /**
     * Runs on the UI thread, and only after the result request succeeds. Upload or request
     * failures only dismiss the dialog and show a toast.
     */
    public OnSubmitCallBack onSubmitCallBack;

    public CorrectQuestionAndAnswerView(Context context) {
        super(context);
        initView();
    }

    private MediaplayerBinderService bindService;

    public void setPlayService(MediaplayerBinderService bindService) {
        this.bindService = bindService;
    }

    protected void initView() {
        // Inflates directly into the base view's contentContainer, so the layout is attached there
        // and the returned view is used only to find children.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_correct_question_and_answer,contentContainer);

        btn_close = view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);

        radio_group = view.findViewById(R.id.radio_group);


        ll_album = view.findViewById(R.id.ll_album);
        ll_album.setOnClickListener(this);

        ll_video = view.findViewById(R.id.ll_video);
        // The video row is hidden, but videos can still be picked through the second item of the
        // album menu.
        ll_video.setVisibility(View.GONE);

        ll_sound_record = view.findViewById(R.id.ll_sound_record);
        ll_sound_record.setOnClickListener(this);

        recycler_media = view.findViewById(R.id.recycler_media);

        pictureSelectorView = new PictureSelectorView(context, recycler_media, 1, true, false);
        pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int position) {
                // Runs when the selector removes an item, and compares the presets against the
                // selector's current list to find which are gone. Example: presets [A, B, C] with
                // the selector now holding [A, C] give deletePosition [1], so B is dropped.
                List<LocalMedia> localMedia = pictureSelectorView.getSelectList();
                if (localMedia == null)
                    return;
                List<Integer> deletePosition = new ArrayList<>();
                for (int j = 0; j < correctImageList.size(); j++) {
                    if (!localMedia.contains(correctImageList.get(j))) {
                        deletePosition.add(j);
                    }
                }
                YLWLog.e("deletePosition=" + deletePosition);
                // Removes by descending index, so each removal leaves the earlier indexes still to
                // be removed in place.
                for (int i = deletePosition.size() - 1; i >= 0; i--) {
                    int position_ = deletePosition.get(i);
                    correctImageList.remove(position_);
                }
            }
        });

        btn_submit = view.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);

        popWindowView = new PopWindowView();

        IdealRecorder.init(context);

        gson = new Gson();

        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves percent at its previous value.
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.radio_percent0){
                    percent = 0;
                }else if (id == R.id.radio_percent25){
                    percent = 25;
                }else if (id == R.id.radio_percent50){
                    percent = 50;
                }else if (id == R.id.radio_percent75){
                    percent = 75;
                }else if (id == R.id.radio_percent100){
                    percent = 100;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            // Stops any playback started through the bound service before the dialog closes.
            if (bindService != null) {
                bindService.stop();
            }
            dismiss();
        } else if (id == R.id.btn_submit) {

            // Restarts the upload chain from the first selected item. Codes left over from a chain
            // that failed part way are thrown away here, not reused.
            mCodeList.clear();
            upDataDocPosition = 0;

            submitFile(mCodeList);
        } else if (id == R.id.ll_album) {
            // The menu is built once, on the first click, and later clicks reuse it. Item 1 opens
            // the photo picker and item 2 the video picker.
            if (selectPhoto == null) {
                selectPhoto = new PhotoDialogUtils(context);
                selectPhoto.setTitle("请选择");
                selectPhoto.setItem1("照片");
                selectPhoto.setItem2("视频");
                selectPhoto.setCancel(context.getResources().getString(R.string.cancle));
                selectPhoto.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
                    @Override
                    public void photoDialogItem1() {
                        if (pictureSelectorView != null) {
                            pictureSelectorView.selectPhoto();
                        }
                    }

                    @Override
                    public void photoDialogItem2() {
                        if (pictureSelectorView != null) {
                            pictureSelectorView.selectVideo();
                        }
                    }

                    @Override
                    public void photoDialogItem3() {

                    }

                    @Override
                    public void photoDialogCancel() {

                    }
                });
                selectPhoto.showPop(findViewById(R.id.ll_album));
            } else {
                selectPhoto.showPop(findViewById(R.id.ll_album));
            }
        } else if (id == R.id.ll_sound_record) {
            // Starts audio recording through the selector, anchored on the record row; the
            // recording joins the selected media.
            if (pictureSelectorView != null)
                pictureSelectorView.recAudio(findViewById(R.id.ll_sound_record));
        }
    }

    /**
     * Turns the collected codes into attachments and posts the result. Each attachment's size is
     * the length of the local file at the Code url. Its length is the Code msg parsed as an int,
     * so images carry 0 and audio or video carry their duration.
     */
    private void submitEasyResult(List<Code> mCodeList) {
        EasyResultBean easyResultBean = new EasyResultBean();

        easyResultBean.setQid(qid);

        easyResultBean.setTid(taskId);
        easyResultBean.setUid(userId);
        easyResultBean.setSnapid(snapid);

        easyResultBean.setRpercent(percent);

        // 0% maps to result 0, 100% maps to 1, and any partial score maps to 2; for example, 75
        // gives 2.
        int result = percent == 0 ? 0 : percent == 100 ? 1 : 2;

        easyResultBean.setResult(result);

        easyResultBean.setRemark("");

        List<AttachmentBean> attachmentList = new ArrayList<>();
        for (int i = 0; i < mCodeList.size(); i++) {

            Code code = mCodeList.get(i);

            AttachmentBean attachmentBean = new AttachmentBean();
            attachmentBean.setFilename(code.getSource());
            attachmentBean.setFn(code.getFn());
            // A failed size or length lookup is only logged and leaves that field at its default,
            // so one bad attachment does not stop the request.
            try {
                attachmentBean.setFz(new File(code.getUrl()).length());
            } catch (Exception e) {
                e.printStackTrace();
            }

            attachmentBean.setFtype(code.getType());
            try {
                attachmentBean.setLen(Integer.parseInt(code.getMsg()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The rank is the item's index in the code list, which follows the order of the
            // selection.
            attachmentBean.setRank(i);

            attachmentList.add(attachmentBean);
        }
        easyResultBean.setAttachmentList(attachmentList);

        String requstStr = gson.toJson(easyResultBean);
        YLWLog.d(requstStr);

        // Success and failure callbacks both switch to the UI thread before touching the dialog,
        // because they call view and activity methods.
        ToolsUtil.postToJson(context, HttpUrlUtil.EASY_RESULT, requstStr, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                YLWLog.e(data);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseRequActivity) context).dissMissDialog();
                        if (onSubmitCallBack!=null){
                            onSubmitCallBack.onCallback();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseRequActivity) context).dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

    /**
     * Index of the next selected item to upload. It is reset by the submit click and advanced only
     * after an upload succeeds.
     */
    private int upDataDocPosition = 0;

    /**
     * Uploads one selected item per call and continues from that item's success callback, so items
     * upload strictly one after another. The parameter is the shared code list, which each step
     * appends to.
     */
    public void submitFile(List<Code> mCodeList) {
        ((BaseRequActivity) context).showDialog();
        final List<LocalMedia> selectImages = pictureSelectorView.getSelectList();
        // A null or empty selection, or an index past the last item, all end the chain by posting
        // the result with whatever codes were collected.
        if (selectImages == null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    submitEasyResult(mCodeList);
                }
            });
            return;
        }
        if (selectImages.size() <= 0) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    submitEasyResult(mCodeList);
                }
            });
            return;
        }
        if (upDataDocPosition > selectImages.size() - 1) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    submitEasyResult(mCodeList);
                }
            });
            return;
        }
        final LocalMedia media = selectImages.get(upDataDocPosition);
        // Picks the upload path. A cut but uncompressed item uses the cut path, any compressed
        // item uses the compress path, and all others use the original path; for example, an item
        // that is both cut and compressed uses the compress path.
        final String path = media.isCut() && !media.isCompressed() ?  media.getCutPath() :
                media.isCompressed() || media.isCut() && media.isCompressed() ? media.getCompressPath()
                        : media.getPath();
        final String upLoadFileName = ToolsUtil.returnPhotoName(path);

        // size in MB; files of 20 MB and more go through the large file upload
        double filesize = FileUtil.getFileOrFilesSize(path, 3);
        YLWLog.d("filesize ==" + filesize);
        if (filesize == 20 || filesize > 20) {
            LargeFileUploadUtil largeFileUploadUtil = new LargeFileUploadUtil();
            largeFileUploadUtil.uploadFilePn(HttpUrlUtil.UP_LOAD_FILE_2, path);
            largeFileUploadUtil.setOnUploadFinishCallback(new LargeFileUploadUtil.OnUploadFinishCallback() {
                @Override
                public void onSuccess(final String code) {
                    // The large upload returns only a code string, so the Code is built here, with
                    // fn set to that code and source set to the local file name.
                    final Code codeBean = new Code();
                    codeBean.setFn(code);
                    final String url = media.isCut() && !media.isCompressed() ?  media.getCutPath() :
                            media.isCompressed() || media.isCut() && media.isCompressed() ? media.getCompressPath()
                                    : media.getPath();
                    codeBean.setUrl(url);
                    codeBean.setSource(upLoadFileName);
                    // Type 0 marks an image with msg "0"; type 2 (audio) and type 3 (video) carry
                    // the duration as msg, which later becomes the attachment length.
                    if (media.getMimeType() == PictureMimeType.ofImage()) {
                        codeBean.setType(0);
                        codeBean.setMsg("0");
                    } else if (media.getMimeType() == PictureMimeType.ofAudio()) {
                        codeBean.setType(2);
                        codeBean.setMsg(media.getDuration() + "");
                    } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                        codeBean.setType(3);
                        codeBean.setMsg(media.getDuration() + "");
                    }

                    // The Code is appended before the index is incremented, so each code sits at
                    // the same index as its selected item.
                    mCodeList.add(codeBean);

                    upDataDocPosition++;
                    submitFile(mCodeList);
                }

                @Override
                public void onFail(Exception e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((BaseRequActivity) context).dissMissDialog();
                            ToastUtil.showLogToast(context, "上传文件失败");
                        }
                    });
                }
            });
        } else {
            // 400 is passed as the compression size for images only; every other type passes 0.
            int compressSize = 0;
            if (media.getMimeType() == PictureMimeType.ofImage()) {
                compressSize = 400;
            }
            ToolsUtil.upLoadFileForBack(context, upLoadFileName, path, compressSize, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String data) {
                    YLWLog.e("submitFile==" + data);
                    // On this path the Code, including fn and source, is parsed from the server
                    // response. Only url, type and msg are set locally.
                    Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                    String url = media.isCut() && !media.isCompressed() ? media.getCutPath() :
                            media.isCompressed() || media.isCut() && media.isCompressed() ? media.getCompressPath()
                                    : media.getPath();
                    code.setUrl(url);
                    if (media.getMimeType() == PictureMimeType.ofImage()) {
                        code.setType(0);
                        code.setMsg("0");
                    } else if (media.getMimeType() == PictureMimeType.ofAudio()) {
                        code.setType(2);
                        code.setMsg(media.getDuration() + "");
                    } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                        code.setType(3);
                        code.setMsg(media.getDuration() + "");
                    }
                    mCodeList.add(code);

                    upDataDocPosition++;
                    submitFile(mCodeList);
                }

                @Override
                public void onFailure(String data) {
                    YLWLog.e("submitFile==" + data);
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((BaseRequActivity) context).dissMissDialog();
                            ToastUtil.showLogToast(context, "上传文件失败");
                        }
                    });
                }
            });
        }
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSnapid(String snapid) {
        this.snapid = snapid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    /**
     * Removes from the selector any item whose path matches a preset item, then appends the
     * presets, so repeating the call with the same presets does not show them twice. The list
     * object itself is kept, so the delete listener later removes entries from the caller's list.
     */
    public void setCorrectImageList(List<LocalMedia> correctImageList) {
        final List<LocalMedia> selectList = pictureSelectorView.getSelectList();
        Iterator<LocalMedia> iterable = selectList.iterator();
        while (iterable.hasNext()) {
            final LocalMedia media = iterable.next();
            for (int i = 0; i < correctImageList.size(); i++) {
                LocalMedia correctImage = correctImageList.get(i);
                // The item is removed once, at its first match, even if several preset items
                // share its path.
                if (media.getPath().equals(correctImage.getPath())) {
                    iterable.remove();
                    break;
                }
            }
        }

        this.correctImageList = correctImageList;
        if (pictureSelectorView != null) {
            pictureSelectorView.addLocalMedia(correctImageList);
        }
    }

    /**
     * The host activity must call this for picker and recorder results to reach the selector.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (pictureSelectorView != null) {
            pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setOnSubmitCallBack(OnSubmitCallBack onSubmitCallBack){
        this.onSubmitCallBack = onSubmitCallBack;
    }

    public int currentPlayPosition = -1;
}
