/*
 * A popup in which a student writes a homework description, attaches photos, videos or audio, and
 * submits them. On submit it uploads the selected media one file at a time, in list order, and
 * builds a Code for each uploaded file in mCodeList. The Code list and its upDataDocPosition index
 * carry the state from one step to the next. When every file is done, or none was selected, it
 * posts an HwSubmitBean as JSON to WORK_SUBMIT and calls onSubmitCallBack. The host must be a
 * BaseRequActivity, must forward onActivityResult, and should call setTaskId before the user
 * submits.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.LargeFileUploadUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.HwFileBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.HwSubmitBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SubmitHomeWorkView extends BasePopView implements View.OnClickListener{
    private ImageButton btn_close;
    private TextView tv_title;
    private EditText et_content;
    private LinearLayout ll_album;//照片
    private LinearLayout ll_video;//视频
    private LinearLayout ll_sound_record;//录音
    private RecyclerView recycler_media;
    private Button btn_submit;//提交
    private PictureSelectorView pictureSelectorView;
    private PhotoDialogUtils selectPhoto;
    private PhotoDialogUtils selectVideo;
    private Gson gson;
    private boolean isRecordDialogShow = false;
    private MediaplayerBinderService bindService;
    public int currentPlayPosition = -1;
    /**
     * Collects one Code per uploaded file across the asynchronous upload chain. It is cleared at
     * the start of each submit so that earlier attempts leave nothing behind.
     */
    private List<Code> mCodeList = new ArrayList<Code>();
    /**
     * Index into the selector's list of the next file to upload. It is reset to 0 on submit and
     * raised by one after each successful upload.
     */
    private int upDataDocPosition = 0;
    /**
     * Sent as the rid of the submission, so it has to be set before the user presses submit.
     */
    private String taskId;
    public OnSubmitCallBack onSubmitCallBack;

    /**
     * Builds the views at once, inflating into the contentContainer that the base popup provides.
     */
    public SubmitHomeWorkView(Context context) {
        super(context);
        initView();
    }

    protected void initView() {
        // The layout is inflated straight into contentContainer, so every child below is looked up
        // from the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_frgment_stu_submit_hw, contentContainer);
        btn_close = (ImageButton) view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        et_content = (EditText) view.findViewById(R.id.et_content);
        ll_album =  (LinearLayout)view.findViewById(R.id.ll_album);
        ll_album.setOnClickListener(this);
        ll_video =  (LinearLayout)view.findViewById(R.id.ll_video);
        ll_video.setOnClickListener(this);
        ll_sound_record =  (LinearLayout)view.findViewById(R.id.ll_sound_record);
        ll_sound_record.setOnClickListener(this);
        recycler_media =  (RecyclerView)view.findViewById(R.id.recycler_media);
        btn_submit =  (Button)view.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);

        //文字监听
        et_content.addTextChangedListener(new MaxLengthWatcher(1000,et_content,context));

        gson = new Gson();

        // This selector owns the list of picked media shown in recycler_media, and submitFile
        // reads its getSelectList later.
        pictureSelectorView = new PictureSelectorView(context,recycler_media,0,true,false);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_close) {
            // Playback started through the bound service is stopped before the popup closes, so
            // audio does not keep playing after dismiss.
            if(bindService!=null){
                bindService.stop();
            }
            dismiss();
        } else if (id == R.id.btn_submit) {
            // Despite its name, isProvide is true when the trimmed description is empty; in that
            // case only a toast is shown and nothing is uploaded.
            boolean isProvide = TextUtils.isEmpty(et_content.getText().toString().trim());
            if(isProvide){
                ToastUtil.showLogToast(context, "请填写作业说明");
            }else{
                // Both resets must happen before the chain starts, so a retry after a failed
                // upload begins again from the first file and does not append duplicate codes.
                upDataDocPosition = 0;
                mCodeList.clear();
                submitFile(mCodeList);
            }
        } else if (id == R.id.ll_album) {//照片

            // The menu is built once, with its listener bound at creation, and the same instance
            // is reshown on later taps.
            if (selectPhoto == null) {
                selectPhoto = new PhotoDialogUtils(context);
                selectPhoto.setTitle("请选择");
                selectPhoto.setItem1("照片");
                selectPhoto.setItem2("视频");
                selectPhoto.setCancel(context.getResources().getString(R.string.cancle));
                selectPhoto.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
                    @Override
                    public void photoDialogCancel() {
                    }

                    @Override
                    public void photoDialogItem1() {
                     if(pictureSelectorView!=null){
                            pictureSelectorView.selectPhoto();
                        }
                    }

                    @Override
                    public void photoDialogItem2() {
                        if(pictureSelectorView!=null){
                            pictureSelectorView.selectVideo();
                        }
                    }

                    @Override
                    public void photoDialogItem3() {
                    }

                });
                // The popup is anchored to the album row that was tapped.
                selectPhoto.showPop(findViewById(R.id.ll_album));
            } else {
                selectPhoto.showPop(findViewById(R.id.ll_album));
            }
        } else if (id == R.id.ll_video) {//视频
            // This second menu drives the camera: item 1 takes a photo and item 2 records a video,
            // both through the same selector.
            if (selectVideo == null) {
                selectVideo = new PhotoDialogUtils(context);
                selectVideo.setTitle("请选择");
                selectVideo.setItem1("拍照");
                selectVideo.setItem2("拍视频");
                selectVideo.setCancel(context.getResources().getString(R.string.cancle));
                selectVideo.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
                    @Override
                    public void photoDialogCancel() {
                    }
                    @Override
                    public void photoDialogItem1() {
                        if(pictureSelectorView!=null){
                            pictureSelectorView.takePhoto();
                        }
                    }

                    @Override
                    public void photoDialogItem2() {
                        if(pictureSelectorView!=null){
                            pictureSelectorView.recVideo();
                        }
                    }

                    @Override
                    public void photoDialogItem3() {
                    }

                });
                selectVideo.showPop(findViewById(R.id.ll_video));
            } else {
                selectVideo.showPop(findViewById(R.id.ll_video));
            }
        } else if (id == R.id.ll_sound_record) {//录音
            if(pictureSelectorView!=null){
                // Audio recording is started through the selector, anchored to the record row, and
                // the result joins the same selection list.
                pictureSelectorView.recAudio(findViewById(R.id.ll_sound_record));
            }
        }
    }

    /**
     * Turns each uploaded Code into an HwFileBean and sends everything in one JSON post; it runs
     * only once the upload chain has finished or when nothing was selected.
     */
    private void submitHomework(List<Code> mCodeList  ){

        String content = et_content.getText().toString().trim();

        HwSubmitBean submitBean = new HwSubmitBean();
        submitBean.setRid(taskId);
        submitBean.setContent(content);

        List<HwFileBean> fileBeans = new ArrayList<>();
        for(int i=0;i<mCodeList.size();i++){
            Code code = mCodeList.get(i);
            HwFileBean fileBean = new HwFileBean();
            fileBean.setFn(code.getFn());
            try {
                // The size is measured from the local path kept in the Code's url, and File.length
                // gives 0 for a file that no longer exists.
                fileBean.setFz( new File(code.getUrl()).length());
            }catch (Exception e){
                e.printStackTrace();
            }

            // The numeric type is sent as text; for example, a video Code with type 3 and msg
            // "12000" becomes type "3" and time "12000".
            fileBean.setType( code.getType()+"" );
            fileBean.setSource( code.getSource());
            try {
                fileBean.setTime(  code.getMsg() );
            }catch (Exception e){
                e.printStackTrace();
            }

            fileBeans.add(fileBean);
        }

        submitBean.setMcontent( fileBeans );

        String json = gson.toJson(submitBean);
        YLWLog.d(json);
        // The callbacks switch to the UI thread before touching the activity. Both outcomes
        // dismiss the progress dialog that submitFile opened, but only success notifies the
        // caller.
        ToolsUtil.postToJson(context, HttpUrlUtil.WORK_SUBMIT,json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                YLWLog.e(data);
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseRequActivity)context).dissMissDialog();
                        if(onSubmitCallBack !=null){
                            onSubmitCallBack.onCallback();
                        }
                    }
                });
            }
            @Override
            public void onFailure(String msg) {
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseRequActivity)context).dissMissDialog();
                        ToastUtil.showLogToast(context, msg);
                    }
                });
            }
        });

    }

    /**
     * Handles one step of the upload chain: it uploads the file at upDataDocPosition and, on
     * success, calls itself again on the UI thread for the next file. For example, with 3 files it
     * runs with positions 0, 1 and 2; at 3 the test 3 <= 2 fails and submitHomework runs. The
     * progress dialog is shown again on every step.
     */
    public void submitFile(final List<Code> mCodeList) {
        ((BaseRequActivity)context).showDialog();
        final List<LocalMedia> selectList = pictureSelectorView.getSelectList();
        if (selectList != null && selectList.size() > 0) {
            if (upDataDocPosition <= selectList.size() - 1) {
                final LocalMedia media = selectList.get(upDataDocPosition);
                String path = "";
                // The same choice of path is repeated inside both success callbacks, so the Code's
                // url points at the exact file that was uploaded.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                // fileName is taken from the chosen path. The large-file branch records it as
                // source, and it is passed to the regular upload.
                final String fileName = ToolsUtil.returnPhotoName(path);
                // Measured in the unit selected by the argument 3. The result decides which upload
                // route the file takes.
                double filesize = FileUtil.getFileOrFilesSize(path,3);

                YLWLog.d("filesize ==" + filesize);

                // For example, 20.0 or 35.2 takes the large-file route to UP_LOAD_FILE_2, while
                // 19.9 goes through upLoadFileForBack.
                if(filesize == 20.000000 || filesize > 20){
                    final LargeFileUploadUtil largeFileUploadUtil = new LargeFileUploadUtil();

                    largeFileUploadUtil.uploadFilePn(HttpUrlUtil.UP_LOAD_FILE_2,path);

                    largeFileUploadUtil.setOnUploadFinishCallback(new LargeFileUploadUtil.OnUploadFinishCallback() {
                        @Override
                        public void onFail(Exception e) {
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((BaseRequActivity)context).dissMissDialog();
                                    ToastUtil.showLogToast(context,"上传文件失败");
                                }
                            });
                        }
                        @Override
                        public void onSuccess(String fileId) {
                            // The large-file upload only returns a file id, so the Code is built
                            // by hand, with fn set to that id and source set to the local file
                            // name.
                            Code code = new Code();
                            code.setFn(fileId);
                            String path = "";
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = media.getCompressPath();
                            } else {
                                // 原图
                                path = media.getPath();
                            }
                            code.setUrl( path );
                            code.setSource( fileName );
                            // The type codes are 0 for images, 2 for audio and 3 for video. msg
                            // holds the duration for audio and video and "0" for images, and
                            // submitHomework later sends it as time. Any other mime type leaves
                            // type and msg untouched.
                            if (media.getMimeType() == PictureMimeType.ofImage()) {
                                code.setType(0);
                                code.setMsg("0"  );
                            } else if (media.getMimeType() == PictureMimeType.ofAudio()) {
                                code.setType(2);
                                code.setMsg(""+ media.getDuration());
                            } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                                code.setType(3);
                                code.setMsg( ""+  media.getDuration()  );
                            }
                            mCodeList.add(code);
                            // The index is raised before the next step is posted, so the next call
                            // picks up the following file and does not upload the same one again.
                            upDataDocPosition = upDataDocPosition + 1;
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    submitFile(mCodeList);
                                }
                            });
                        }
                    });
                }else{
                    // Images are uploaded with a compress size of 400, and every other media type
                    // with 0.
                    int imageCompressSize = 0;
                    if (media.getMimeType() == PictureMimeType.ofImage()) {
                        imageCompressSize = 400;
                    }
                    ToolsUtil.upLoadFileForBack(context, fileName, path, imageCompressSize, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String data) {
                            YLWLog.e("submitFile==" + data);
                            // Here the Code comes from the server response, so fn and source are
                            // whatever the server returned. Only url, type and msg are overwritten
                            // locally.
                            Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                            String path = "";
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = media.getCompressPath();
                            } else {
                                // 原图
                                path = media.getPath();
                            }
                            // The url is set to the local path so that submitHomework can read the
                            // file size from disk.
                            code.setUrl( path  );
                            if (media.getMimeType() == PictureMimeType.ofImage()) {
                                code.setType(0);
                                code.setMsg("0");
                            } else if (media.getMimeType() == PictureMimeType.ofAudio()) {
                                code.setType(2);
                                code.setMsg(""+ media.getDuration());
                            } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                                code.setType(3);
                                code.setMsg(""+   media.getDuration()    );
                            }
                            mCodeList.add(code);
                            // The recursive call below is posted to the UI thread.
                            // The branches that reach the UI always post through runOnUiThread.
                            upDataDocPosition = upDataDocPosition + 1;

                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    submitFile(mCodeList);
                                }
                            });
                        }
                        @Override
                        public void onFailure(String data) {
                            // A failure ends the chain without raising the index. The codes
                            // already collected stay in place until the next submit clears them.
                            YLWLog.e("submitFile==" + data);
                            ((Activity)context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((BaseRequActivity)context).dissMissDialog();
                                    ToastUtil.showLogToast(context,"上传文件失败");
                                }
                            });
                        }
                    });
                }
            } else {
                // 文件已经全部上传完成了
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reached once the index has passed the last selected file, so mCodeList
                        // holds one Code per file, in selection order.
                        submitHomework( mCodeList  );
                    }
                });
            }

        }else{
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With no selection the homework is submitted with an empty file list and just
                    // the description.
                    submitHomework( mCodeList  );
                }
            });
        }
    }

    /**
     * Returns the integer after the first colon, or 0 otherwise. For example, "5:07" gives 7, "12"
     * without a colon gives 0, and "a:b" fails to parse and gives 0.
     */
    private static int strToInteger(String resource) {
        int time = 0;
        try {
            if (!TextUtils.isEmpty(resource)) {
                if (resource.contains(":")) {
                    time = Integer.parseInt(resource.split(":")[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The value is stored as-is and read only when submitHomework builds the request.
     */
    public void setTaskId(String taskId){
        this.taskId = taskId;
    }

    /**
     * Called on the UI thread once the submit post succeeds.
     */
    public interface  OnSubmitCallBack{
        void onCallback();
    }

    /**
     * The host activity has to forward its results here; otherwise picked or captured media never
     * reach the selection list that submitFile uploads.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(pictureSelectorView!=null){
            pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The service is used only to stop playback when the close button is pressed.
     */
    public void setPlayService(MediaplayerBinderService bindService){
        this.bindService = bindService;
    }

    /**
     * The callback stays optional: if none is set, a successful submit only dismisses the progress
     * dialog.
     */
    public void setOnSubmitCallBack(OnSubmitCallBack onSubmitCallBack){
        this.onSubmitCallBack = onSubmitCallBack;
    }
}
