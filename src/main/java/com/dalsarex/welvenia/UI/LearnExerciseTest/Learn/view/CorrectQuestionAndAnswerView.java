/*
 * Builds a popup for grading an answer: the grader picks a score percentage from a radio group and
 * attaches photos, videos and voice recordings, which are shown in a grid backed by mediaList.
 * Media enters the list through public result setters that the host calls (album, camera, video
 * picker, preloaded correction images) and through the recording dialog opened here. On submit,
 * submitFile uploads the list one item at a time and collects a Code for each upload into
 * mCodeList; submitEasyResult then posts the score, the ids and the attachment metadata as JSON.
 * The host context must be a BaseRequActivity, since it is cast to FragmentActivity, Activity and
 * BaseRequActivity. The host should call the id setters and setPlayService before submitting or
 * playing audio.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.MediaAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.AttachmentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.EasyResultBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.Video;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.LargeFileUploadUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Recorder.IdealRecorder;
import com.dalsarex.welvenia.Widget.Recorder.view.RecordDialogFragment;
import com.dalsarex.welvenia.Widget.VideoPlayer.VideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 批改问答题
 */

public class CorrectQuestionAndAnswerView extends BasePopView implements View.OnClickListener {

    private ImageButton btn_close;
    private Button btn_submit;
    private RadioGroup radio_group;
    private LinearLayout ll_album;
    private LinearLayout ll_video;//视频入口隐藏
    private LinearLayout ll_sound_record;
    private RecyclerView recycler_media;

    /**
     * Single list shared with mediaAdapter; every add or remove must be followed by
     * notifyDataSetChanged for the grid to match it.
     */
    private List<MediaBean> mediaList = new ArrayList<>();
    private MediaAdapter mediaAdapter;
    private PopWindowView popWindowView;
    /**
     * Prevents the record dialog from being opened twice; it is set when the dialog is shown and
     * cleared only in the dialog's cancel listener.
     */
    private boolean isDialogShow = false;
    /**
     * Last list passed to setCorrectImageList; the delete listener removes entries whose source
     * matches a deleted item.
     */
    private List<MediaBean> correctImageList = new ArrayList<>();
    private MediaplayerBinderService bindService;

    private Gson gson;
    private List<Code> mCodeList = new ArrayList<>();
    private String taskId;
    private String userId;
    private String snapid;
    private String qid;
    /**
     * Score chosen in the radio group; it stays 0 until a button is checked and is turned into a
     * result code in submitEasyResult.
     */
    private int percent;

    /**
     * Index of the audio item last toggled, or -1; updateState uses it to clear that item's
     * playing flag.
     */
    public int currentPlayPosition = -1;

    public CorrectQuestionAndAnswerView(Context context) {
        super(context);
        initView();
    }

    protected void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_correct_question_and_answer, contentContainer);
        btn_close = (ImageButton) view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
        radio_group = (RadioGroup)view. findViewById(R.id.radio_group);
        ll_album = (LinearLayout) view.findViewById(R.id.ll_album);
        ll_album.setOnClickListener(this);
        ll_video = (LinearLayout)view. findViewById(R.id.ll_video);
        ll_video.setVisibility(View.GONE);
        ll_sound_record = (LinearLayout)view. findViewById(R.id.ll_sound_record);
        ll_sound_record.setOnClickListener(this);
        recycler_media = (RecyclerView) view.findViewById(R.id.recycler_media);
        // Five items per row.
        recycler_media.setLayoutManager(new GridLayoutManager(context, 5));
        mediaAdapter = new MediaAdapter(context, mediaList);
        recycler_media.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MediaBean bean, int position) {
                // Items are handled by ftype: 1 (album and camera entries) opens the image viewer
                // with only this source, 3 (videos) stops any audio and opens the video player,
                // and 2 (recordings) toggles playback through the bound service.
                int ftype = bean.getFtype();
                if (ftype == 1) {
                    if (!TextUtils.isEmpty(bean.getSource())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", bean.getSource());
                        NewIntentUtil.ParamtoNewActivity(context, AlbmWatcherStrAty.class, bundle);
                    }
                } else if (ftype == 3) {
                    // Stopping first keeps recorded audio from playing over the video.
                    if (bindService != null)
                        bindService.stop();
                    Intent intent = new Intent();
                    intent.putExtra("url", bean.getSource());
                    intent.setClass(context, VideoPlayerActivity.class);
                    context.startActivity(intent);
                } else if (ftype == 2) {
                    // With no service set through setPlayService, taps on audio items do nothing.
                    if (bindService != null) {
                        currentPlayPosition = position;
                        if (bean.isPlaying()) {
                            bean.setPlaying(false);
                            bindService.stop();
                        } else {
                            // Stops whatever is playing before starting this source, so only one
                            // recording sounds at a time.
                            bindService.stop();
                            bean.setPlaying(true);
                            bindService.play(bean.getSource());
                        }
                        // A full refresh redraws the item's play/stop state.
                        mediaAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        mediaAdapter.setOnItemDeleteListener(new MediaAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(MediaBean bean, int position) {
                // Removes every correction entry with the same source, duplicates included,
                // comparing sources with equals.
                for (Iterator it = correctImageList.iterator(); it.hasNext(); ) {
                    MediaBean temp = (MediaBean) it.next();
                    if (temp.getSource().equals(bean.getSource()))
                        it.remove();
                }
            }
        });
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);

        popWindowView = new PopWindowView();
        // Initialises the recorder with this view's context once, during construction.
        IdealRecorder.init(context);
        gson = new Gson();

        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Re-reads the checked id from the group; any id other than the five percent
                // buttons leaves percent unchanged.
                checkedId = radioGroup.getCheckedRadioButtonId();
                switch (checkedId) {
                    case R.id.radio_percent0:
                        percent = 0;
                        break;
                    case R.id.radio_percent25:
                        percent = 25;
                        break;
                    case R.id.radio_percent50:
                        percent = 50;
                        break;
                    case R.id.radio_percent75:
                        percent = 75;
                        break;
                    case R.id.radio_percent100:
                        percent = 100;
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                if (bindService != null)
                    bindService.stop();
                dismiss();
                break;
            case R.id.ll_album:
                // Builds the two-choice picker on every tap and shows it anchored to the album
                // entry.
                popWindowView.initAlbumWindow(context, "照片", "视频");
                popWindowView.showAlbumWindow(ll_album);
                break;
            case R.id.ll_sound_record:
                showAudioRecord();
                break;
            case R.id.btn_submit:
                mCodeList.clear();
                // Clearing the collected codes and resetting the cursor makes each submit start
                // from the first item, including a retry after a failed upload, so earlier items
                // are uploaded again.
                upDataDocPosition = 0;
                submitFile(mCodeList);
                break;
        }
    }

    public void showCamera() {
        // Opens the system camera with an output Uri from popWindowView; setTakePhotoResult reads
        // the photo afterwards.
        popWindowView.showCamera(popWindowView.getUriFromSystemCamera());
    }

    public void setAlbumResult(ArrayList<String> bundPhotoList) {
        if (bundPhotoList != null && bundPhotoList.size() > 0) {
            // removePic receives the picked paths and the current item count; the loop adds as
            // many ftype 1 entries as the returned list holds.
            ArrayList<String> beyobndPhotoList = popWindowView.removePic(bundPhotoList, mediaList.size());
            for (int i = 0; i < beyobndPhotoList.size(); i++) {
                MediaBean mediaBean = new MediaBean(1, "", bundPhotoList.get(i));
                mediaList.add(mediaBean);
            }
            mediaAdapter.notifyDataSetChanged();
        }
    }

    public void setTakePhotoResult() {
        popWindowView.takepicResult(new PopWindowView.TakePicCallBack() {
            @Override
            public void takePicPath(String path) {
                // Constant.MAX_SELECT_PHOTO_SIZE caps the total across all media types; when the
                // list is full the photo is dropped and a toast is shown.
                if (mediaList.size() < Constant.MAX_SELECT_PHOTO_SIZE){
                    MediaBean mediaBean = new MediaBean(1, "", path);
                    mediaList.add(mediaBean);
                    mediaAdapter.notifyDataSetChanged();
                } else{
                    MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "个!");
                }
            }
        });
    }

    public void setVedioResult(List<Video> videoList) {
        if (videoList != null && videoList.size() > 0) {
            for (int i = 0; i < videoList.size(); i++) {
                // The limit is checked before each add, so with room for two and five videos
                // picked, two are added, then a toast is shown and the rest are skipped.
                if (mediaList.size() >= Constant.MAX_SELECT_PHOTO_SIZE){
                    MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "个!");
                    break;
                }
                Video video = videoList.get(i);
                MediaBean mediaBean = new MediaBean(3, video.getName(), video.getPath());
                // The video id travels on the bean together with its path and name.
                mediaBean.setVideoId(video.getId());
                mediaList.add(mediaBean);
            }
            mediaAdapter.notifyDataSetChanged();
        }
    }

    public void showAudioRecord() {
        if (!isDialogShow) {
            final RecordDialogFragment dialogFragment = RecordDialogFragment.newInstance();
            // This cast requires the host context to be a FragmentActivity.
            FragmentActivity ac = (FragmentActivity) context;
            dialogFragment.show(ac.getSupportFragmentManager(), "dialog");
            isDialogShow = true;
            dialogFragment.setOnCancelListener(new RecordDialogFragment.OnCancelInterface() {
                @Override
                public void onCancel() {
                    isDialogShow = false;
                }
            });
            dialogFragment.setOnCompleteCallBack(new RecordDialogFragment.OnCompleteCallBack() {
                @Override
                public void onCallback(String path, String seconds) {
                    // Uses the same shared limit as photos and videos; seconds is stored as the
                    // item's length and is later sent as the Code's msg.
                    if (mediaList.size() < Constant.MAX_SELECT_PHOTO_SIZE){
                        MediaBean mediaBean = new MediaBean(2, "", path);
                        mediaBean.setLength(seconds);
                        mediaList.add(mediaBean);
                        mediaAdapter.notifyDataSetChanged();
                    } else{
                        MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "个!");
                    }
                }
            });
        }
    }

    /**
     * Builds the grading payload from the ids, the percent and one AttachmentBean per uploaded
     * Code in upload order, then posts it as JSON.
     */
    private void submitEasyResult(List<Code> mCodeList) {
        EasyResultBean easyResultBean = new EasyResultBean();
        easyResultBean.setQid(qid);
        easyResultBean.setTid(taskId);
        easyResultBean.setUid(userId);
        easyResultBean.setSnapid(snapid);
        easyResultBean.setRpercent(percent);
        int result;
        // Maps the score to a result code: 0 gives 0, 100 gives 1, and any partial score such as
        // 25, 50 or 75 gives 2.
        if (percent == 0)
            result = 0;
        else if (percent == 100)
            result = 1;
        else
            result = 2;
        easyResultBean.setResult(result);
        easyResultBean.setRemark("");
        List<AttachmentBean> attachmentList = new ArrayList<>();
        for (int i = 0; i < mCodeList.size(); i++) {
            Code code = mCodeList.get(i);
            AttachmentBean attachmentBean = new AttachmentBean();
            attachmentBean.setFilename(code.getSource());
            attachmentBean.setFn(code.getFn());
            try {
                // Size is read from the local path stored in the Code's url; File.length returns 0
                // for a missing file, and any exception here is only logged and leaves fz unset.
                File file = new File(code.getUrl());
                long fileSize = file.length();
                attachmentBean.setFz(fileSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
            attachmentBean.setFtype(code.getType());
            // Length is the number after the first colon in msg; see strToInteger.
            attachmentBean.setLen(strToInteger(code.getMsg()));
            // Rank is the position in upload order, starting at 0.
            attachmentBean.setRank(i);
            attachmentList.add(attachmentBean);
        }
        easyResultBean.setAttachmentList(attachmentList);
        String resultJson = gson.toJson(easyResultBean);
        YLWLog.d(resultJson);
        // Both outcomes switch to the UI thread before closing the progress dialog; success then
        // notifies onSubmitCallBack, and failure shows the error text.
        ToolsUtil.postToJson(context, "https://server.example:32070/course/essay/correct/result", resultJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                YLWLog.e(returnStr);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseRequActivity) context).dissMissDialog();
                        if (onSubmitCallBack != null)
                            onSubmitCallBack.onCallback();
                    }
                });
            }

            @Override
            public void onFailure(final String err) {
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
     * Cursor into mediaList for the chained upload; onClick resets it before each submit.
     */
    private int upDataDocPosition = 0;

    /**
     * Uploads the items in mediaList one at a time: each success appends a Code, advances
     * upDataDocPosition and calls this method again. Once the cursor passes the end, the collected
     * list goes to submitEasyResult on the UI thread. A failure closes the dialog and stops the
     * chain at that item. With three items the method runs four times: for indexes 0, 1 and 2,
     * then once for the final submit.
     */
    public void submitFile(final List<Code> mCodeList) {
        ((BaseRequActivity) context).showDialog();
        if (mediaList != null && mediaList.size() > 0) {
            if (upDataDocPosition <= mediaList.size() - 1) {
                final MediaBean moItem = mediaList.get(upDataDocPosition);
                final String filepath = moItem.getSource();
                final String title = ToolsUtil.returnPhotoName(filepath);
                // Size is measured with selector 3; a value of 20 or more takes the chunked
                // large-file upload, and anything smaller takes the ordinary upload.
                double filesize = FileUtil.getFileOrFilesSize(filepath, 3);
                YLWLog.d(filesize + "");
                if (filesize == 20 || filesize > 20) {
                    final LargeFileUploadUtil largeFileUploadUtil = new LargeFileUploadUtil();
                    largeFileUploadUtil.uploadFilePn("https://server.example:32070/file/upload/2", filepath);
                    largeFileUploadUtil.setOnUploadFinishCallback(new LargeFileUploadUtil.OnUploadFinishCallback() {
                        @Override
                        public void onFail(Exception e) {
                            //文件上传失败
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((BaseRequActivity) context).dissMissDialog();
                                    ToastUtil.showLogToast(context, "上传文件失败");
                                }
                            });
                        }

                        @Override
                        public void onSuccess(String fn) {
                            //文件上传成功
                            Code code = new Code();
                            code.setFn(fn);
                            code.setUrl(moItem.getSource());
                            code.setSource(title);
                            // Media ftype maps to Code type as follows: 1 becomes 0, while 2 and 3
                            // keep their value and also carry the item's length in msg; any other
                            // ftype leaves type unset.
                            if (moItem.getFtype() == 1) {
                                code.setType(0);
                            } else if (moItem.getFtype() == 2) {
                                code.setType(2);
                                code.setMsg(moItem.getLength());
                            } else if (moItem.getFtype() == 3) {
                                code.setType(3);
                                code.setMsg(moItem.getLength());
                            }
                            mCodeList.add(code);
                            upDataDocPosition++;
                            submitFile(mCodeList);
                        }
                    });
                } else {
                    int maxSize = 0;
                    // Only ftype 1 passes 400 as maxSize; every other type passes 0.
                    if (moItem.getFtype() == 1) {
                        maxSize = 400;
                    }
                    ToolsUtil.upLoadFileForBack(context, title, filepath, maxSize, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            YLWLog.e(returnStr);
                            // The server reply is parsed into the Code, then url is overwritten
                            // with the local path so that submitEasyResult can read the file size.
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            code.setUrl(moItem.getSource());
                            if (moItem.getFtype() == 1) {
                                code.setType(0);
                            } else if (moItem.getFtype() == 2) {
                                code.setType(2);
                                code.setMsg(moItem.getLength());
                            } else if (moItem.getFtype() == 3) {
                                code.setType(3);
                                code.setMsg(moItem.getLength());
                            }
                            mCodeList.add(code);
                            upDataDocPosition++;
                            submitFile(mCodeList);
                        }

                        @Override
                        public void onFailure(String err) {
                            YLWLog.e(err);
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
            } else {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every item is uploaded; this branch is reached from inside an upload
                        // callback, so the payload is posted through runOnUiThread.
                        submitEasyResult(mCodeList);
                    }
                });
            }
        } else {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With an empty media list, the score is submitted without attachments.
                    submitEasyResult(mCodeList);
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
     * Removes from mediaList every entry whose source equals one in the new list, then appends the
     * new list, so a repeated source appears once and moves to the end. For mediaList [a, b] and
     * input [b, c], the result is [a, b, c].
     */
    public void setCorrectImageList(List<MediaBean> correctImageList) {
        for (Iterator it = mediaList.iterator(); it.hasNext(); ) {
            MediaBean mediaBean = (MediaBean) it.next();
            for (int j = 0; j < correctImageList.size(); j++) {
                MediaBean imageBean = correctImageList.get(j);
                if (mediaBean.getSource().equals(imageBean.getSource())) {
                    it.remove();
                    break;
                }
            }
        }
        // Keeps a reference to the caller's list, so deletions made through the adapter listener
        // also change that list.
        this.correctImageList = correctImageList;
        mediaList.addAll(correctImageList);
        mediaAdapter.notifyDataSetChanged();
    }

    public OnSubmitCallBack onSubmitCallBack;

    public interface OnSubmitCallBack {
        void onCallback();
    }

    public void setOnSubmitCallBack(OnSubmitCallBack onSubmitCommentCallBack) {
        this.onSubmitCallBack = onSubmitCommentCallBack;
    }

    /**
     * Returns the integer after the first colon: "len:42" gives 42 and "1:2:3" gives 2, while
     * empty text, text without a colon, or an unparsable part such as "a:b" gives 0.
     */
    private static int strToInteger(String str) {
        int result = 0;
        try {
            if (!TextUtils.isEmpty(str) && str.contains(":")) {
                String duration = str.split(":")[1];
                result = Integer.parseInt(duration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Clears the playing flag of the item at currentPlayPosition and redraws the grid; exceptions,
     * such as an index that is no longer in the list, are only logged.
     */
    public void updateState() {
        try {
            if (currentPlayPosition != -1 && mediaList != null && mediaList.size() > 0) {
                mediaList.get(currentPlayPosition).setPlaying(false);
                mediaAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Service used for audio playback; until it is set, audio items ignore taps, and the close
     * button and video taps skip stopping playback.
     */
    public void setPlayService(MediaplayerBinderService bindService) {
        this.bindService = bindService;
    }
}
