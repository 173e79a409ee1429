/*
 * Builds a pop-up panel in which a grader writes a comment, picks a one-to-five star rating and
 * attaches images, videos and voice recordings to a homework item, then submits it all.
 * Attachments live in mediaList, which a five-column grid adapter shows. Tapping an item opens an
 * image viewer or a video player, or toggles audio playback through the bound
 * MediaplayerBinderService. The host passes task, user, question type and service through setters
 * and feeds picker results in through the set...Result methods. Submitting uploads the attachments
 * one at a time, collects a Code per file in order, then posts a JSON comment and reports success
 * through OnSubmitCommentCallBack.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hedgehog.ratingbar.RatingBar;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.MediaAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.AttachmentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CommentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.HomeWorkCommentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.Video;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.LargeFileUploadUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HoloCircularProgressBar;
import com.dalsarex.welvenia.Widget.Recorder.IdealRecorder;
import com.dalsarex.welvenia.Widget.Recorder.view.RecordDialogFragment;
import com.dalsarex.welvenia.Widget.VideoPlayer.VideoPlayerActivity;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A single onClick handles every button and menu row by switching on the view id; the grid's item
 * clicks and deletes go through the adapter listeners set in initView.
 */
public class CorrectHomeWorkView extends BasePopView implements View.OnClickListener {
    private LinearLayout ll_album, ll_video, ll_sound_record;
    private Button btn_submit, btn_fast_comment;
    private ImageButton btn_close;
    private MediaAdapter mediaAdapter;
    private RecyclerView recycler_media;
    private TextView tv_star_text, tv_rpercent,tv_title;
    private RatingBar ratingbar;
    private LinearLayout layout_percent;
    /**
     * Holds the attachments in grid order, and submitFile uploads them in this same order. The
     * adapter is built on this same list, so each change here is followed by a notify call to
     * redraw the grid.
     */
    private List<MediaBean> mediaList = new ArrayList<>();
    /**
     * Items merged in through setCorrectImageList; a delete in the grid drops every entry here
     * whose source matches the deleted item.
     */
    private List<MediaBean> correctImageList = new ArrayList<>();

    private Gson gson;
    /**
     * Stops a second recorder dialog from opening; in the code shown, only the dialog's cancel
     * listener sets it back to false.
     */
    private boolean isRecordDialogShow = false;
    /**
     * Stays 0 until a star is tapped, and the submit button refuses while it is 0; afterwards it
     * holds 1 to 5.
     */
    private int ratingCount = 0;
    private PopWindowView popWindowView;
    private EditText et_content;
    //圆形进度
    private HoloCircularProgressBar holoCircularProgressBar;
    private MediaplayerBinderService bindService;
    /**
     * "0" is the default, which keeps the percentage panel visible; the value is sent unchanged in
     * the submitted bean.
     */
    private String qtype = "0";
    private String userId, taskId;
    private List<Code> mCodeList = new ArrayList<>();
    /**
     * Index in mediaList of the last audio item tapped, or -1 if none; updateState and updateTime
     * act on this index.
     */
    public int currentPlayPosition = -1;
    /**
     * Index of the next attachment for the submitFile chain to upload; it is reset to 0 on every
     * submit.
     */
    private int upDataDocPosition = 0;

    public CorrectHomeWorkView(Context mContext) {
        super(mContext);
        initView();
    }

    protected void initView() {

        // Inflates straight into the contentContainer provided by BasePopView, so the returned
        // view is used only to look up children.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_frgment_correct_homework, contentContainer);
        btn_close = (ImageButton) view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
        tv_title = (TextView) view.findViewById(R.id.tv_title);

        et_content = (EditText) view.findViewById(R.id.et_content);
        // Limits the comment to 1000 characters through MaxLengthWatcher.
        et_content.addTextChangedListener(new MaxLengthWatcher(1000, et_content, context));
        tv_star_text = (TextView) view.findViewById(R.id.tv_star_text);
        ratingbar = (RatingBar) view.findViewById(R.id.ratingbar);
        layout_percent = (LinearLayout) view.findViewById(R.id.layout_percent);
        holoCircularProgressBar = (HoloCircularProgressBar) view.findViewById(R.id.holoCircularProgressBar);
        holoCircularProgressBar.setMarkerEnabled(false);
        tv_rpercent = (TextView) view.findViewById(R.id.tv_rpercent);
        ll_album = (LinearLayout) view.findViewById(R.id.ll_album);
        ll_album.setOnClickListener(this);
        ll_video = (LinearLayout) view.findViewById(R.id.ll_video);
        ll_video.setOnClickListener(this);
        ll_sound_record = (LinearLayout) view.findViewById(R.id.ll_sound_record);
        ll_sound_record.setOnClickListener(this);
        recycler_media = (RecyclerView) view.findViewById(R.id.recycler_media);
        recycler_media.setLayoutManager(new GridLayoutManager(context, 5));
        mediaAdapter = new MediaAdapter(context, mediaList);
        recycler_media.setAdapter(mediaAdapter);

        // Dispatches on the item's ftype: 1 opens the image viewer, 3 opens the video player and 2
        // toggles audio; any other value does nothing. The same codes are mapped to attachment
        // types in submitFile.
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MediaBean bean, int position) {
                int ftype = bean.getFtype();
                if (ftype == 1) {
                    if (!TextUtils.isEmpty(bean.getSource())) {
                        Bundle bundle = new Bundle();
                        // The viewer gets the single source string as imgList and starts at
                        // position 0.
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", bean.getSource());
                        NewIntentUtil.ParamtoNewActivity(context, AlbmWatcherStrAty.class, bundle);
                    }
                } else if(ftype==3){
                    // Stops any audio first so that it does not keep playing under the video
                    // player.
                    if(bindService!=null){
                        bindService.stop();
                    }

                    Intent intent = new Intent();
                    intent.putExtra("url",bean.getSource());
                    intent.setClass(context, VideoPlayerActivity.class);
                    context.startActivity(intent);
                }else if (ftype == 2) {
                    // Records the position so that later updateState and updateTime calls target
                    // this item. A playing item is stopped; otherwise the service is stopped and
                    // then given this source. The whole list is redrawn so the play icons refresh.
                    currentPlayPosition = position;
                    if (bean.isPlaying()) {
                        bean.setPlaying(false);
                        bindService.stop();
                    } else {
                        bindService.stop();
                        bean.setPlaying(true);
                        bindService.play(bean.getSource());
                    }
                    mediaAdapter.notifyDataSetChanged();
                }
            }
        });
        // Keeps correctImageList in line with the grid by removing every entry whose source equals
        // the deleted one; the iterator's remove avoids a concurrent-modification error while
        // looping.
        mediaAdapter.setOnItemDeleteListener(new MediaAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(MediaBean bean, int position) {
                for (Iterator<MediaBean> iterator = correctImageList.iterator(); iterator.hasNext(); ) {
                    MediaBean temp = iterator.next();
                    if (temp.getSource().equals(bean.getSource())) {
                        iterator.remove();
                    }
                }
            }
        });

        btn_fast_comment = (Button) view.findViewById(R.id.btn_fast_comment);
        btn_fast_comment.setOnClickListener(this);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);

        // Starts at zero stars, so ratingCount stays 0 until the grader taps the bar.
        ratingbar.setStar(0f);
        ratingbar.setmClickable(true);
        ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float count) {
                // The float is cut to an int, so a value of 3.0 gives 3 and the "合格" label; a
                // value outside 1 to 5 leaves the label text as it was.
                ratingCount = (int) count;
                if (ratingCount == 1) {
                    tv_star_text.setText("不合格");
                } else if (ratingCount == 2) {
                    tv_star_text.setText("待改进");
                } else if (ratingCount == 3) {
                    tv_star_text.setText("合格");
                } else if (ratingCount == 4) {
                    tv_star_text.setText("良好");
                } else if (ratingCount == 5) {
                    tv_star_text.setText("优秀");
                }
            }
        });

        popWindowView = new PopWindowView();
        // The recorder is set up here, before showAudioRecord can open its dialog.
        IdealRecorder.init(context);
        gson = new Gson();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears the playing flag on the current audio item and stops playback before
            // dismissing, so the panel does not close with sound still running.
            case R.id.btn_close:
                updateState();
                if(bindService!=null){
                    bindService.stop();
                }
                dismiss();
                break;
            case R.id.btn_fast_comment:
                // Reads saved quick comments from a per-user SharedPreferences file under
                // "comment_json". An empty string leaves an empty list, and the popup's confirm
                // copies the chosen text into the comment box.
                List<CommentBean> cmmentLists = new ArrayList<>();
                String userid = MyApp.getInstance().getUserId_2();
                String result = context.getSharedPreferences(userid+"_coustom_comment", Context.MODE_PRIVATE).getString("comment_json", "");
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<CommentBean>>() {
                    }.getType();
                    cmmentLists = gson.fromJson(result, type);
                }
                FastCommentPopWindow fastCommentPopWindow = new FastCommentPopWindow(context, cmmentLists, new FastCommentPopWindow.PopPupCallBack() {
                    @Override
                    public void confirm(Object obj) {
                        String text = (String) obj;
                        et_content.setText(text);
                    }

                    @Override
                    public void cancle() {

                    }

                    @Override
                    public void onEdit(CommentBean bean, int position) {
                        // Both callbacks of the edit popup are left empty here, so this class
                        // takes no action on its result.
                        EditCommentPopWindow editCommentPopWindow = new EditCommentPopWindow(context, bean, position, new PopActionCallBack() {
                            @Override
                            public void Confirm(Object obj) {

                            }

                            @Override
                            public void Cancle() {

                            }
                        });
                        editCommentPopWindow.showPopWindow(view);

                    }
                });
                // The popup's custom button opens the add-comment popup anchored on the
                // fast-comment button.
                fastCommentPopWindow.setOnCustomButtonClickListner(new FastCommentPopWindow.OnCustomButtonClickListner() {
                    @Override
                    public void onCustomClick() {
                        showAddCommentPopWindow(btn_fast_comment);
                    }
                });
                fastCommentPopWindow.showPopWindow(view);
                break;
            case R.id.btn_submit:
                // Checks run in order: first a non-blank comment, then a star rating; each failure
                // shows a toast and returns before anything is uploaded.
                String comment = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    ToastUtil.showLogToast(context, "请输入评语");
                    return;
                }
                if (getRatingCount() == 0) {
                    ToastUtil.showLogToast(context, "请选择评级");
                    return;
                }
                // The list is cleared and the position reset because submitFile appends to this
                // list and resumes from upDataDocPosition. A repeated submit would otherwise add
                // duplicate attachments or skip files.
                mCodeList.clear();
                upDataDocPosition = 0;
                submitFile(mCodeList);

                break;
            case R.id.ll_album:
                // The album and video rows each open their own popWindowView menu, anchored under
                // the row that was tapped, with the two option labels passed here.
                popWindowView.initAlbumWindow(context, "照片", "视频");
                popWindowView.showAlbumWindow(ll_album);
                break;
            case R.id.ll_video:
                popWindowView.initVideoWindow(context, "拍照", "拍视频");
                popWindowView.showVideoWindow(ll_video);
                break;
            case R.id.ll_sound_record:
                showAudioRecord();
                break;
        }
    }

    /**
     * Both callbacks are empty, so confirming or cancelling the add-comment popup changes nothing
     * in this view.
     */
    public void showAddCommentPopWindow(View view) {
        AddCommentPopWindow addCommentPopWindow = new AddCommentPopWindow(context,new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {

            }

            @Override
            public void Cancle() {

            }
        });
        addCommentPopWindow.showPopWindow(view);
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public void setTitle(String title){
        tv_title.setText(title);
    }

    public void showCamera() {
        // The capture URI comes from popWindowView, and setTakePhotoResult reads the captured path
        // back from that same object.
        popWindowView.showCamera(popWindowView.getUriFromSystemCamera());
    }

    public void setAlbumResult(ArrayList<String> bundPhotoList) {
        if (bundPhotoList != null && bundPhotoList.size() > 0) {
            // removePic gets the current attachment count, and the loop runs as many times as the
            // list it returns is long; each new bean has ftype 1, an image.
            ArrayList<String> beyobndPhotoList = popWindowView.removePic(bundPhotoList, mediaList.size());
            for (int i = 0; i < beyobndPhotoList.size(); i++) {
                MediaBean mediaBean = new MediaBean(1, "", bundPhotoList.get(i));
                mediaList.add(mediaBean);
            }
            mediaAdapter.notifyDataSetChanged();
        }
    }

    //拍照
    public void setTakePhotoResult() {
        popWindowView.takepicResult(new PopWindowView.TakePicCallBack() {
            @Override
            public void takePicPath(String path) {
                // A single limit, Constant.MAX_SELECT_PHOTO_SIZE, covers images, videos and audio
                // together, because all of them share mediaList.
                if (mediaList.size() < Constant.MAX_SELECT_PHOTO_SIZE) {
                    MediaBean mediaBean = new MediaBean(1, "", path);
                    mediaList.add(mediaBean);
                    mediaAdapter.notifyDataSetChanged();
                } else {
                    MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "个!");
                }
            }
        });
    }

    //选取视频
    public void setVedioResult(final List<Video> videoList) {

        if (videoList != null && videoList.size() > 0) {
            for (int i = 0; i < videoList.size(); i++) {
                // Adds videos until the shared limit is reached, then shows one toast and stops.
                // For example, with a limit of 9, 7 items present and 4 videos chosen, 2 are added
                // and the other 2 are dropped.
                if (mediaList.size() < Constant.MAX_SELECT_PHOTO_SIZE) {
                    Video video = videoList.get(i);
                    // Video beans get ftype 3 and keep the picker's name and id alongside the
                    // path.
                    MediaBean mediaBean = new MediaBean(3, video.getName(), video.getPath());
                    mediaBean.setVideoId(video.getId());
                    mediaList.add(mediaBean);
                } else {
                    MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "个!");
                    break;
                }
            }
            mediaAdapter.notifyDataSetChanged();
        }
    }

    //录像
    public void setVideoRecorderResult(MediaBean mediaBean) {
        // A null result is ignored; the bean is added as given, so its own ftype decides how a
        // click and the upload treat it.
        if (mediaBean != null) {
            mediaList.add(mediaBean);
            mediaAdapter.notifyDataSetChanged();
        }
    }

    //录音
    public void showAudioRecord() {
        // Needs the context to be a FragmentActivity in order to reach its fragment manager.
        if (!isRecordDialogShow) {
            RecordDialogFragment dialogFragment = RecordDialogFragment.newInstance();
            FragmentActivity ac = (FragmentActivity) context;
            dialogFragment.show(ac.getSupportFragmentManager(), "dialog");
            isRecordDialogShow = true;
            dialogFragment.setOnCancelListener(new RecordDialogFragment.OnCancelInterface() {
                @Override
                public void onCancel() {
                    isRecordDialogShow = false;
                }
            });
            dialogFragment.setOnCompleteCallBack(new RecordDialogFragment.OnCompleteCallBack() {
                @Override
                public void onCallback(String path, String seconds) {

                    mediaAdapter.notifyDataSetChanged();
                    if (mediaList.size() < Constant.MAX_SELECT_PHOTO_SIZE) {
                        // Audio beans get ftype 2 with the recorder's seconds string as their
                        // length, which the upload later copies into Code.msg.
                        MediaBean mediaBean = new MediaBean(2, "", path);
                        mediaBean.setLength(seconds);
                        mediaList.add(mediaBean);
                        mediaAdapter.notifyDataSetChanged();
                    } else {
                        MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "个!");
                    }
                }
            });
        }
    }

    /**
     * Builds the submitted bean: the rating percent comes from getPercent, and each uploaded Code
     * becomes an attachment ranked by its upload order.
     */
    private void homeworkComment(List<Code> mCodeList) {
        String comment = et_content.getText().toString().trim();
        HomeWorkCommentBean bean = new HomeWorkCommentBean();
        bean.setTaskId(taskId);
        bean.setSid(userId);
        bean.setComment(comment);
        bean.setQtype(qtype);
        bean.setRpercent(getPercent(ratingCount));
        bean.setStarnum(getRatingCount());
        List<AttachmentBean> attachmentList = new ArrayList<>();
        for (int i = 0; i < mCodeList.size(); i++) {
            Code code = mCodeList.get(i);
            AttachmentBean attachmentBean = new AttachmentBean();
            attachmentBean.setFilename(code.getSource());
            attachmentBean.setFn(code.getFn());
            try {
                // The size comes from the local file recorded in Code.url; File.length gives 0 for
                // a missing file, and the catch leaves fz unset if building the File throws.
                File file = new File(code.getUrl());
                long fileSize = file.length();
                attachmentBean.setFz(fileSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
            attachmentBean.setFtype(code.getType());
            // The length is read from the text after the first colon, so a msg of "00:45" gives 45
            // and anything without a colon gives 0.
            attachmentBean.setLen(strToInteger(code.getMsg()));
            attachmentBean.setRank(i);
            attachmentList.add(attachmentBean);
        }
        bean.setAttachmentList(attachmentList);
        String resultJson = gson.toJson(bean);
        YLWLog.d(resultJson);
        // Both result callbacks move to the UI thread with runOnUiThread, because they dismiss the
        // loading dialog and show a toast or call back into the host.
        ToolsUtil.postToJson(context, "https://homework-api.example:32070/course/correct/submit/comment", resultJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                YLWLog.e(returnStr);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseRequActivity) context).dissMissDialog();
                        if (onSubmitCommentCallBack != null) {
                            onSubmitCommentCallBack.onCallback();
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
                        ToastUtil.showLogToast(context, err);
                    }
                });
            }
        });
    }

    /**
     * Called on the UI thread after the comment posts successfully; it may be null, which the
     * success path checks for.
     */
    public OnSubmitCommentCallBack onSubmitCommentCallBack;

    //逐个上传附件，全部上传完成后提交评语
    public void submitFile(List<Code> mCodeList) {

        ((BaseRequActivity) context).showDialog();
        // With no attachments, the comment is posted at once with the list it was given.
        if (mediaList == null || mediaList.size() <= 0) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    homeworkComment(mCodeList);
                }
            });
            return;
        }

        // Uploads the item at upDataDocPosition, and each success bumps the position and calls
        // submitFile again. With three items, the calls at 0, 1 and 2 upload and the call at 3
        // posts the comment with three Codes. A failure ends the chain with a toast.
        if (upDataDocPosition <= (mediaList.size() - 1)) {
            final MediaBean moItem = mediaList.get(upDataDocPosition);
            final String filepath = moItem.getSource();
            final String title = ToolsUtil.returnPhotoName(filepath);
            // A size below 20 from FileUtil.getFileOrFilesSize with mode 3 takes the ordinary
            // upload; NaN also goes that way, since both checks pass. A size of 20 or more goes
            // through LargeFileUploadUtil.
            double filesize = FileUtil.getFileOrFilesSize(filepath, 3);
            YLWLog.d(filesize + "");
            if (filesize != 20 && !(filesize > 20)) {
                // Images pass 400 to the upload helper and other types pass 0.
                int maxSize = 0;
                if (moItem.getFtype() == 1) {
                    maxSize = 400;
                }
                ToolsUtil.upLoadFileForBack(context, title, filepath, maxSize, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        YLWLog.e(returnStr);
                        // The server reply is parsed into a Code. The local path is stored in url
                        // so that homeworkComment can read the file size, and ftype is mapped 1→0,
                        // 2→2, 3→3, with the length copied for audio and video.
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
            } else {
                // The large-file path builds its Code locally from the returned fn, using the
                // photo name from ToolsUtil as source, and then continues the chain the same way
                // as the ordinary path.
                LargeFileUploadUtil largeFileUploadUtil = new LargeFileUploadUtil();
                largeFileUploadUtil.uploadFilePn("https://homework-api.example:32070/file/upload/2", filepath);
                largeFileUploadUtil.setOnUploadFinishCallback(new LargeFileUploadUtil.OnUploadFinishCallback() {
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

                    @Override
                    public void onSuccess(String fn) {
                        Code code = new Code();
                        code.setFn(fn);
                        code.setUrl(moItem.getSource());
                        code.setSource(title);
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
            }
        } else {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    homeworkComment(mCodeList);
                }
            });
        }
    }

    /**
     * Converts stars to a percentage by steps of 20, so 4 stars gives 80; any count outside 1 to
     * 5, including 0, gives 0.
     */
    private int getPercent(int starCount) {
        int percent = 0;
        if (starCount == 1) {
            percent = 20;
        } else if (starCount == 2) {
            percent = 40;
        } else if (starCount == 3) {
            percent = 60;
        } else if (starCount == 4) {
            percent = 80;
        } else if (starCount == 5) {
            percent = 100;
        }
        return percent;
    }

    /**
     * Takes the second colon-separated field, so "00:45" gives 45 and "1:02:03" gives 2. Empty,
     * colon-free or non-numeric input gives 0, and the catch also turns parse errors into 0.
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
     * Clears the playing flag on the last tapped audio item and redraws only that cell; the catch
     * absorbs an out-of-range index if the list has shrunk since the tap.
     */
    public void updateState(){
        try {
            if (currentPlayPosition !=-1&& mediaList != null && mediaList.size() > 0) {
                mediaList.get(currentPlayPosition).setPlaying(false);
                mediaAdapter.notifyItemChanged(currentPlayPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the given time into the current item's length, which is also the value sent as that
     * attachment's msg if it is submitted later.
     */
    public void updateTime(String time) {
        try {
            if (currentPlayPosition != -1 && mediaList != null && mediaList.size() > 0) {
                MediaBean mediaBean = mediaList.get(currentPlayPosition);
                mediaBean.setLength(time);
                mediaAdapter.notifyItemChanged(currentPlayPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only "0" shows the percentage panel; any other type, null included, hides it.
     */
    public void setQtype(String type) {
        this.qtype = type;
        if ("0".equals(qtype)) {
            layout_percent.setVisibility(View.VISIBLE);
        } else {
            layout_percent.setVisibility(View.GONE);
        }
    }

    /**
     * The label always shows the given value followed by "%". The ring is updated only for
     * non-empty text without a minus sign that parses as an int, so "75" sets a progress of 0.75.
     */
    public void setPercent(String percent) {
        String rightRate = percent;
        tv_rpercent.setText(rightRate+"%");
        if(!TextUtils.isEmpty(rightRate)&&!rightRate.contains("-")){
            try {
                int rate = Integer.parseInt(rightRate);
                holoCircularProgressBar.setProgress(rate / 100f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The audio branch of the item click calls this service without a null check, so it has to be
     * set before audio items are tapped; the video branch and the close button allow it to be
     * null.
     */
    public void setBindService(MediaplayerBinderService bindService) {
        this.bindService = bindService;
    }

    //合并批改图片，先去掉已存在的同源项
    public void setCorrectImageList(List<MediaBean> correctImageList) {
        Iterator<MediaBean> it = mediaList.iterator();
        while (it.hasNext()) {
            MediaBean mediaBean = it.next();
            for (int j = 0; j < correctImageList.size(); j++) {
                MediaBean imageBean = correctImageList.get(j);
                if (mediaBean.getSource().equals(imageBean.getSource())) {
                    it.remove();
                    break;
                }
            }
        }
        this.correctImageList = correctImageList;
        mediaList.addAll(correctImageList);
        mediaAdapter.notifyDataSetChanged();
    }

    public void setOnSubmitCommentCallBack(OnSubmitCommentCallBack onSubmitCommentCallBack) {
        this.onSubmitCommentCallBack = onSubmitCommentCallBack;
    }

    /**
     * Implemented by the host to react once the comment has been accepted; it is called after the
     * loading dialog has been dismissed.
     */
    public interface OnSubmitCommentCallBack {
        void onCallback();
    }

}
