/*
 * Shows a popup where a teacher grades a homework: a written comment, a 1–5 star rating, and
 * optional photo, video or audio attachments picked through a PictureSelectorView. On submit, the
 * attached media are uploaded one at a time. submitFile calls itself once per item, using
 * upDataDocPosition as a cursor into the selection list and adding each upload result to
 * mCodeList. When no items remain, homeworkComment turns that list into attachments, posts the
 * graded comment as JSON, and notifies OnSubmitCommentCallBack on success. Callers should set
 * taskId, userId and qtype first, and the context must be an Activity that is also a
 * BaseRequActivity, because every network path casts it to both.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.LargeFileUploadUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.HoloCircularProgressBar;
import com.welvenia.basic.Widget.Recorder.IdealRecorder;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.AttachmentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CommentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.HomeWorkCommentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hedgehog.ratingbar.RatingBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Grading popup built on BasePopView; it is its own click listener for the close, submit,
 * quick-comment, album, camera and audio-record controls.
 */
public class CorrectHomeWorkView extends BasePopView implements View.OnClickListener {
    private ImageButton btn_close;
    private Button btn_submit;
    private Button btn_fast_comment;
    private PictureSelectorView pictureSelectorView;
    private PhotoDialogUtils selectPhoto, selectVideo;
    private TextView tv_star_text, tv_title;
    private EditText et_content;
    private RatingBar ratingbar;
    private LinearLayout ll_album, ll_video, ll_sound_record, layout_percent;
    private RecyclerView recycler_media;
    /**
     * Media handed in by setCorrectImageList; the selector's delete listener keeps it in step with
     * the items still selected.
     */
    private List<LocalMedia> correctImageList = new ArrayList<>();
    private boolean isRecordDialogShow = false;
    /**
     * Star count from the rating bar; it stays 0 until the user picks a rating, and submit refuses
     * to proceed while it is 0.
     */
    private int ratingCount = 0;
    public int currentPlayPosition = -1;
    private MediaplayerBinderService bindService;
    /**
     * Sent as the comment's qtype; setQtype also uses it to decide whether the percent panel is
     * visible.
     */
    private String qtype = "0";
    private HoloCircularProgressBar holoCircularProgressBar;
    private TextView tv_rpercent;
    /**
     * Index into the selector's current list of the next media item to upload; it is reset to 0 on
     * each submit and advanced after each successful upload.
     */
    private int upDataDocPosition = 0;
    /**
     * Upload results collected in upload order, which is the selection order; homeworkComment
     * turns them into attachments with matching rank.
     */
    private List<Code> mCodeList = new ArrayList<>();
    /**
     * Task and student ids copied into the submitted comment; they are null unless the setters
     * were called.
     */
    private String taskId;
    private String userId;
    private Gson gson;

    /**
     * context and contentContainer come from BasePopView, so initView must run after super has
     * finished.
     */
    public CorrectHomeWorkView(Context context) {
        super(context);
        initView();
    }

    protected void initView() {
        // Because a root is passed, the layout is attached to contentContainer and the returned
        // view is that container, so the lookups below search only this popup's layout.
        View view = LayoutInflater.from(context).inflate(R.layout.course_dialog_frgment_correct_homework, contentContainer);
        btn_close = (ImageButton) view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        et_content = (EditText) view.findViewById(R.id.et_content);
        // The watcher is built with 1000 as its limit for the comment text.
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
        pictureSelectorView = new PictureSelectorView(context, recycler_media, 1, true, false);
        // Runs after an item is removed in the selector and drops every entry of correctImageList
        // that is no longer selected; for example, with correctImageList [A, B, C] and selection
        // [A, C], deletePosition is [1] and only B is removed.
        pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int position) {
                List<LocalMedia> selectList = pictureSelectorView.getSelectList();
                // Without a selection list there is nothing to compare against, so
                // correctImageList is left unchanged.
                if (selectList == null) return;
                List<Integer> deletePosition = new ArrayList<>();
                for (int i = 0; i < correctImageList.size(); i++) {
                    LocalMedia correctImage = correctImageList.get(i);
                    // contains uses LocalMedia.equals, so matching depends on that class's
                    // equality rather than on the path.
                    if (!selectList.contains(correctImage)) {
                        deletePosition.add(i);
                    }
                }
                YLWLog.e("deletePosition=" + deletePosition);

                // Removes by descending index, so each removal leaves the earlier indexes still to
                // be removed in place.
                for (int i = deletePosition.size() - 1; i >= 0; i--) {
                    int integer = deletePosition.get(i);
                    // integer is a primitive int, so List.remove(int) removes by index; a boxed
                    // Integer would call remove(Object) and remove nothing.
                    correctImageList.remove(integer);
                }
            }
        });
        btn_fast_comment = (Button) view.findViewById(R.id.btn_fast_comment);
        btn_fast_comment.setOnClickListener(this);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        ratingbar.setStar(0);
        ratingbar.setmClickable(true);
        ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The float is truncated, so 3.5 stars counts as 3; a count of 0 matches no branch
                // and leaves the label text as it was.
                ratingCount = (int) RatingCount;
                if (ratingCount == 1) {
                    // Labels run from 1 = fail, 2 = needs improvement, 3 = pass, 4 = good, to 5 =
                    // excellent.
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

        IdealRecorder.init(context);
        // Shared serializer that homeworkComment uses to build the request body.
        gson = new Gson();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_close) {
            dismiss();
        } else if (viewId == R.id.btn_fast_comment) {
            // Loads the teacher's saved custom comments from a preferences file named after the
            // logged-in user, with key comment_json; a missing or empty value leaves an empty
            // list.
            List<CommentBean> commentList = new ArrayList<>();
            // This local userId is the logged-in user from MyApp and hides the userId field, which
            // holds the graded student's id.
            String userId = MyApp.getInstance().getUserId_2();
            SharedPreferences sharedPreferences = context.getSharedPreferences(userId + "_coustom_comment", Context.MODE_PRIVATE);
            String comment_json = sharedPreferences.getString("comment_json", "");
            if (!TextUtils.isEmpty(comment_json)) {
                commentList = new Gson().fromJson(comment_json, new TypeToken<List<CommentBean>>() {
                }.getType());
            }
            FastCommentPopWindow fastCommentPopWindow = new FastCommentPopWindow(context, commentList, new FastCommentPopWindow.PopPupCallBack() {
                @Override
                public void confirm(Object object) {
                    // The chosen quick comment replaces, rather than appends to, whatever is
                    // already in the comment box.
                    String fastComment = (String) object;
                    et_content.setText(fastComment);
                }

                @Override
                public void onEdit(CommentBean commentBean, int position) {
                    //修改自定义评语
                    EditCommentPopWindow editCommentPopWindow = new EditCommentPopWindow(context, commentBean, position, new PopActionCallBack() {
                        @Override
                        public void Confirm(Object object) {

                        }

                        @Override
                        public void Cancle() {

                        }
                    });
                    editCommentPopWindow.showPopWindow(v);
                }


                @Override
                public void cancle() {

                }
            });
            fastCommentPopWindow.setOnCustomButtonClickListner(new FastCommentPopWindow.OnCustomButtonClickListner() {
                @Override
                public void onCustomClick() {
                    //添加自定义评语
                    showAddCommentPopWindow(btn_fast_comment);
                }
            });
            fastCommentPopWindow.showPopWindow(v);
        } else if (viewId == R.id.btn_submit) {
            // Validation happens before any upload starts: a blank comment (after trimming) or a
            // zero rating stops here with a toast.
            if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                ToastUtil.showLogToast(context, "请输入评语");
                return;
            }
            if (getRatingCount() == 0) {
                ToastUtil.showLogToast(context, "请选择评级");
                return;
            }
            // Clearing the results and rewinding the cursor makes a retry after a failed upload
            // start again from the first item, without duplicate attachments from the earlier
            // attempt.
            mCodeList.clear();
            upDataDocPosition = 0;
            submitFile(mCodeList);
        } else if (viewId == R.id.ll_album) {
            // The gallery chooser is built once, on the first tap, and reused; item 1 picks photos
            // and item 2 picks videos.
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
        } else if (viewId == R.id.ll_video) {
            // Same lazy build as the album chooser, but for the camera: item 1 takes a photo and
            // item 2 records a video.
            if (selectVideo == null) {
                selectVideo = new PhotoDialogUtils(context);
                selectVideo.setTitle("请选择");
                selectVideo.setItem1("拍照");
                selectVideo.setItem2("拍视频");
                selectVideo.setCancel(context.getResources().getString(R.string.cancle));
                selectVideo.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
                    @Override
                    public void photoDialogItem1() {
                        if (pictureSelectorView != null) {
                            pictureSelectorView.takePhoto();
                        }
                    }

                    @Override
                    public void photoDialogItem2() {
                        if (pictureSelectorView != null) {
                            pictureSelectorView.recVideo();
                        }
                    }

                    @Override
                    public void photoDialogItem3() {

                    }

                    @Override
                    public void photoDialogCancel() {

                    }
                });
                selectVideo.showPop(findViewById(R.id.ll_video));
            } else {
                selectVideo.showPop(findViewById(R.id.ll_video));
            }
        } else if (viewId == R.id.ll_sound_record) {
            if (pictureSelectorView != null) {
                // Audio recording is started through the selector, anchored at the record button.
                pictureSelectorView.recAudio(findViewById(R.id.ll_sound_record));
            }
        }
    }

    /**
     * 保存自定义评语popwindow
     *
     * @param v
     */
    public void showAddCommentPopWindow(View v) {
        // Both callbacks are empty; the popup is only shown, and nothing here reacts to its
        // result.
        AddCommentPopWindow addCommentPopWindow = new AddCommentPopWindow(context, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {

            }

            @Override
            public void Cancle() {

            }
        });
        addCommentPopWindow.showPopWindow(v);
    }


    //评级
    public int getRatingCount() {
        return ratingCount;
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * 批改作业提交评语
     */
    private void homeworkComment(List<Code> mCodeList) {
        // The trimmed text is sent; submit has already ensured it is not blank.
        String trim = et_content.getText().toString().trim();
        HomeWorkCommentBean homeWorkCommentBean = new HomeWorkCommentBean();
        homeWorkCommentBean.setTaskId(taskId);
        homeWorkCommentBean.setSid(userId);
        homeWorkCommentBean.setComment(trim);
        homeWorkCommentBean.setQtype(qtype);
        // The percent comes from the star count, for example 4 stars gives 80.
        homeWorkCommentBean.setRpercent(getPercent(ratingCount));
        homeWorkCommentBean.setStarnum(getRatingCount());
        List<AttachmentBean> attachmentBeanList = new ArrayList<>();
        // Each uploaded Code becomes one attachment, and rank i keeps the order in which the items
        // were uploaded.
        for (int i = 0; i < mCodeList.size(); i++) {
            Code code = mCodeList.get(i);
            AttachmentBean attachmentBean = new AttachmentBean();
            attachmentBean.setFilename(code.getSource());
            attachmentBean.setFn(code.getFn());
            try {
                // File size in bytes of the local copy at the stored path; File.length returns 0
                // for a missing file, and a null path throws, leaving fz unset.
                long fz = new File(code.getUrl()).length();
                attachmentBean.setFz(fz);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //0图片
            //2录音文件
            //3视频文件
            attachmentBean.setFtype(code.getType());
            //如果ftype=2 则表示录音的时长，如果ftype=3 则表示视频的时长
            try {
                // msg is "0" for images and the duration for audio or video, so images get length
                // 0; a null or non-numeric msg leaves len unset.
                attachmentBean.setLen(Integer.parseInt(code.getMsg()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            attachmentBean.setRank(i);
            attachmentBeanList.add(attachmentBean);
        }
        homeWorkCommentBean.setAttachmentList(attachmentBeanList);
        String toJson = gson.toJson(homeWorkCommentBean);
        YLWLog.d(toJson);
        // Both results are posted to the UI thread before touching views, then the loading dialog
        // opened by submitFile is dismissed.
        ToolsUtil.postToJson(context, HttpUrlUtil.HOMEWORK_COMMENT, toJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String content) {
                YLWLog.e(content);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseRequActivity) context).dissMissDialog();
                        // A successful post is the only path that calls the submit callback; a
                        // failure shows the returned message instead.
                        if (onSubmitCommentCallBack != null) {
                            onSubmitCommentCallBack.onCallback();
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String s) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseRequActivity) context).dissMissDialog();
                        ToastUtil.showLogToast(context, s);
                    }
                });
            }
        });
    }


    public void submitFile(final List<Code> mCodeList) {
        ((BaseRequActivity) context).showDialog();
        final List<LocalMedia> selectList = pictureSelectorView.getSelectList();
        // With no media selected, the comment is posted straight away with an empty attachment
        // list.
        if (selectList == null || selectList.size() <= 0) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    homeworkComment(mCodeList);
                }
            });
            return;
        }

        // The end of the upload chain: for two items, position 0 uploads and becomes 1, position 1
        // uploads and becomes 2, and 2 > 1 sends the comment.
        if (upDataDocPosition > (selectList.size() - 1)) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    homeworkComment(mCodeList);
                }
            });
            return;
        }

        final LocalMedia media = selectList.get(upDataDocPosition);

        String path;
        // Path choice: a cropped-only item uses the crop path, any compressed item uses the
        // compressed path, and anything else uses the original path.
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
        } else {
            // 原图
            path = media.getPath();
        }
        final String fileName = ToolsUtil.returnPhotoName(path);
        // Sizes of 20 or more, in the unit chosen by the argument 3, go through
        // LargeFileUploadUtil to UP_LOAD_FILE_2; smaller files go through
        // ToolsUtil.upLoadFileForBack.
        double filesize = FileUtil.getFileOrFilesSize(path, 3);
        YLWLog.d("filesize ==" + filesize);
        if (filesize == 20 || filesize > 20) {
            LargeFileUploadUtil largeFileUploadUtil = new LargeFileUploadUtil();
            largeFileUploadUtil.uploadFilePn(HttpUrlUtil.UP_LOAD_FILE_2, path);
            largeFileUploadUtil.setOnUploadFinishCallback(new LargeFileUploadUtil.OnUploadFinishCallback() {

                @Override
                public void onSuccess(String fn) {
                    // The large-file route returns only fn, so the Code is filled in here from the
                    // local path, the file name and the media type.
                    final Code requestEntity = new Code();
                    requestEntity.setFn(fn);
                    String filePath;
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        filePath = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        filePath = media.getCompressPath();
                    } else {
                        // 原图
                        filePath = media.getPath();
                    }
                    requestEntity.setUrl(filePath);
                    requestEntity.setSource(fileName);
                    // Type codes follow the attachment convention in homeworkComment: 0 for image,
                    // 2 for audio and 3 for video; a media type outside these three gets neither
                    // type nor msg set.
                    if (media.getMimeType() == PictureMimeType.ofImage()) {
                        requestEntity.setType(0);
                        requestEntity.setMsg("0");
                    } else if (media.getMimeType() == PictureMimeType.ofAudio()) {
                        requestEntity.setType(2);
                        requestEntity.setMsg(media.getDuration() + "");
                    } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                        requestEntity.setType(3);
                        requestEntity.setMsg(media.getDuration() + "");
                    }
                    // Records this result, moves the cursor and starts the next item, so uploads
                    // run strictly one after another.
                    mCodeList.add(requestEntity);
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

            ToolsUtil.upLoadFileForBack(context, fileName, path, media.getMimeType() == PictureMimeType.ofImage() ? 400 : 0, new UpLoadPicCallback() {

                @Override
                public void onSuccess(String content) {
                    YLWLog.e("submitFile==" + content);
                    // The server response is parsed into the Code, so fn and source come from the
                    // server, and only url, type and msg are set here.
                    final Code requestEntity = GsonUtil.getInstance().getRequestEntity(content, Code.class);
                    // Same crop, compress or original path rule as above, written as a nested
                    // conditional.
                    requestEntity.setUrl(media.isCut() && !media.isCompressed() ? media.getCutPath() : media.isCompressed() || (media.isCut() && media.isCompressed()) ? media.getCompressPath() : media.getPath());
                    if (media.getMimeType() == PictureMimeType.ofImage()) {
                        requestEntity.setType(0);
                        requestEntity.setMsg("0");
                    } else if (media.getMimeType() == PictureMimeType.ofAudio()) {
                        requestEntity.setType(2);
                        requestEntity.setMsg(media.getDuration() + "");
                    } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                        requestEntity.setType(3);
                        requestEntity.setMsg(media.getDuration() + "");
                    }
                    mCodeList.add(requestEntity);
                    upDataDocPosition++;
                    submitFile(mCodeList);
                }

                @Override
                public void onFailure(String s) {
                    YLWLog.e("submitFile==" + s);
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


    //设置问题类型，为0时显示百分比
    public void setQtype(String qtype) {
        this.qtype = qtype;
        // Only the exact value "0" shows the percent panel; any other value, including null, hides
        // it.
        if ("0".equals(this.qtype)) {
            layout_percent.setVisibility(View.VISIBLE);
        } else {
            layout_percent.setVisibility(View.GONE);
        }
    }

    public void setPercent(String percent) {
        // The label is always updated, but the ring is updated only for a non-empty value without
        // a minus sign that parses as an int; for example, "75" sets progress 0.75.
        tv_rpercent.setText(percent + "%");
        if (!TextUtils.isEmpty(percent) && !percent.contains("-")) {
            try {
                int parseInt = Integer.parseInt(percent);
                holoCircularProgressBar.setProgress(parseInt / 100f);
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
     * 初始化 播放服务
     *
     * @param bindService
     */
    public void setBindService(MediaplayerBinderService bindService) {
        this.bindService = bindService;
    }


    /**
     * 初始化 录音图片集合
     *
     * @param correctImageList
     */
    public void setCorrectImageList(List<LocalMedia> correctImageList) {
        // Removes from the current selection every item whose path matches one in the incoming
        // list, so adding that list below does not show the same file twice; getSelectList must be
        // non-null at this point.
        Iterator<LocalMedia> iterator = pictureSelectorView.getSelectList().iterator();
        while (iterator.hasNext()) {
            LocalMedia selectList = iterator.next();
            for (int i = 0; i < correctImageList.size(); i++) {
                LocalMedia localMedia = correctImageList.get(i);
                if (selectList.getPath().equals(localMedia.getPath())) {
                    iterator.remove();
                    break;
                }
            }
        }
        // The caller's list is kept by reference, so removals made by the delete listener also
        // change the caller's list.
        this.correctImageList = correctImageList;
        if (pictureSelectorView != null) {
            pictureSelectorView.addLocalMedia(correctImageList);
        }

    }

    /**
     * The host activity must forward its results here, or picked and captured media never reach
     * the selector.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (pictureSelectorView != null) {
            pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Called on the UI thread after the graded comment has been posted successfully.
     */
    public OnSubmitCommentCallBack onSubmitCommentCallBack;

    public void setOnSubmitCommentCallBack(OnSubmitCommentCallBack onSubmitCommentCallBack) {
        this.onSubmitCommentCallBack = onSubmitCommentCallBack;
    }

    private int getPercent(int radio) {
        //评语百分比	1星=20,2星=40,3星=60,4星=80,5星=100,其他=0
        int percent = 0;
        if (radio == 1) {
            percent = 20;
        } else if (radio == 2) {
            percent = 40;
        } else if (radio == 3) {
            percent = 60;
        } else if (radio == 4) {
            percent = 80;
        } else if (radio == 5) {
            percent = 100;
        }
        return percent;
    }

    //评语提交成功后回调
    public interface OnSubmitCommentCallBack {
        void onCallback();
    }
}
