/*
 * Loads one family meeting record by rid and shows its header fields, media rows, issues and
 * summary. Depending on the record's type and pubType, it either lets the user attach media and
 * submit the record, or shows it read-only with a share action that screenshots the page. initView
 * reads rid and public_type from the launching bundle, builds the popups and adapters, and asks
 * the presenter for the detail; detailCallbackSuccess hands the result to initUi, which decides
 * what is visible. Picked images, videos and recorded audio come back through onActivityResult and
 * recAudio and are appended to the adapters. commitRecord turns the adapter contents and any new
 * cover into FileBean entries for the presenter, whose callbacks drive the upload dialog and close
 * the screen. Audio playback shares the mediaPlayer field, the row bean mBeanPlayAudio and a
 * Handler ticker, and releasePlay tears all three down.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PlatformShareManager;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.UploadFileDialog;
import com.welvenia.basic.Widget.pictureSelector.AudioDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.MessageDialog;
import com.welvenia.homeschool.dialogs.ShareDialog;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherStrAty;
import com.welvenia.homeschool.mvp.familyMeeting.IFmRecordDetailContract;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.EditIssueAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.FmAudioAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.FmVideoAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.bean.CommitIssueBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmAudioVideoBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmRecordBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RecorderSubmitBean;
import com.welvenia.homeschool.mvp.familyMeeting.events.EventPubFinish;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.FmRecordDetailPresenter;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.MediaMetadataUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ycbjie.webviewlib.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  家长会记录
 *
 */

public class FamilyMeetingRecordAty extends BaseActivity<IFmRecordDetailContract.Presenter> implements  IFmRecordDetailContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.llAddIssue)
    LinearLayout llAddIssue;
    @BindView(R.id.tv_add_issue)
    TextView tvAddIssue;
    /**
     * Read from the public_type extra in initView. When 0, btn_ok submits and img_pic changes the
     * cover; any other value makes btn_ok reopen this screen in mode 0 and turns img_pic into a
     * share button. initUi, the summary toggle and all three adapters also branch on it.
     */
    private int pubType = 0; //0新增 1编辑 2修改

    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.rvAudio)
    RecyclerView rvAudio;
    @BindView(R.id.rvIssue)
    RecyclerView rvIssue;
    @BindView(R.id.tv_compere)
    TextView tvCompere;
    @BindView(R.id.tv_recorder)
    TextView tvRecorder;
    @BindView(R.id.tv_timekeeper)
    TextView tvTimekeeper;
    @BindView(R.id.tv_pic_choice)
    TextView tvPicChoice;
    @BindView(R.id.tv_video_choice)
    TextView tvVideoChoice;

    @BindView(R.id.llChoice)
    LinearLayout llChoice;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.tv_audio_choice)
    TextView tvAudioChoice;
    @BindView(R.id.tv_audio_title)
    TextView tvAudioTitle;

    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.tv_summary)
    TextView tv_summary;
    @BindView(R.id.edt_summary)
    EditText edt_summary;

    @BindView(R.id.ll_summary)
    LinearLayout ll_summary;
    /**
     * getBitmapByView draws this whole scroll view into a bitmap, which becomes the shared image
     * when img_pic is tapped in a non-zero pubType.
     */
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;

    /**
     * Holds both video rows (type 0) and picture rows (type 2); commitRecord reads both kinds back
     * out of it.
     */
    private FmVideoAdapter mFmVideoAdapter;
    /**
     * Holds recorded audio rows (type 1); its play buttons drive the shared mediaPlayer.
     */
    private FmAudioAdapter mFmAudioAdapter;
    private EditIssueAdapter mEditIssueAdapter;

    /**
     * Launches the photo and video pickers, and its request-code fields are what onActivityResult
     * matches results against.
     */
    private PictureSelectorView mPictureSelectorView;
    /**
     * Record id from the launching bundle. It is sent to queryRecorderDetail, stored in the submit
     * bean, and passed on when the edit button reopens the screen.
     */
    private String mRid;
    private FmRecordBean detailsInfo;
    /**
     * Starts as the loaded record's getFimg value, and commitRecord copies it unchanged into the
     * submit bean.
     */
    private String upLoadFimg;

    /**
     * Popup for the video choice button, built by initPopurWindow.
     */
    private PhotoDialogUtils photoDialogUtils;
    /**
     * Popup for the picture choice and cover buttons; initPopurWindow1 and then initPopurWindow2
     * both assign it.
     */
    private PhotoDialogUtils photoDialogUtils1;

    /**
     * Set just before a popup opens so onActivityResult knows what to do with picked images. Value
     * 1 adds them as picture rows, value 2 puts the first one in the header background, and the
     * video branches ignore the value.
     */
    private int picType = 0; // 0视频 1图片 2更换封面图
    /**
     * Rebuilt from scratch on every commitRecord and handed to the presenter together with the
     * file list.
     */
    private RecorderSubmitBean mBean; // 提交数据
    private MediaPlayer mediaPlayer;
    /**
     * The seek bar of the audio row tapped most recently; the ticker runnable and playAudio write
     * into it.
     */
    private SeekBar musicSeekBar;

    /**
     * Backing lists handed to the adapters at construction. commitRecord reads through each
     * adapter's getData() rather than these fields.
     */
    List<FmAudioVideoBean> videoList = new ArrayList<FmAudioVideoBean>();
    List<FmAudioVideoBean> audioList = new ArrayList<FmAudioVideoBean>();
    List<FMIssuesLibBean> issuesLibBeans = new ArrayList<FMIssuesLibBean>();
    /**
     * Flipped on every tap of the summary header; true hides both summary views.
     */
    private boolean isCusExpand;

    /**
     * Path of a newly chosen cover image, empty until a picType 2 result sets it. Loops in
     * commitRecord and onActivityResult declare locals with the same name that shadow this field,
     * so only the picType 2 branches write it. commitRecord adds it as an extra picture file when
     * it is non-empty.
     */
    private String localUrl="";
    //路由跳转 pubType:0提交会议纪录，1可编辑
    public static void startFamilyMeetingRecordAty(Context context, String rid,int pubType) {
        Bundle bd = new Bundle();
        bd.putString("rid", rid);
        bd.putInt("public_type",pubType);
        NewIntentUtil.ParamtoNewActivity(context,FamilyMeetingRecordAty.class, bd);
    }



    @Override
    protected IFmRecordDetailContract.Presenter setPresenter() {
        return new FmRecordDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_meeting_notice_detail;
    }

    @Override
    protected void initView() {
        // The upload dialog is created first because commitRecord and the presenter's upload
        // callbacks call into it.
        mUploadFileDialog = new UploadFileDialog(this);
        initPopurWindow();
        initPopurWindow1();
        initPopurWindow2();
        // Caps the editable summary at 2000 characters.
        ViewUtil.setEditTextFilterInputMaxLength(edt_summary, 2000);
        mPictureSelectorView = new PictureSelectorView(this);
        // getBundleExtra("bundle") is dereferenced directly, so the screen must be opened through
        // startFamilyMeetingRecordAty or with an equivalent bundle.
        mRid = getIntent().getBundleExtra("bundle").getString("rid");
        pubType = getIntent().getBundleExtra("bundle").getInt("public_type");
        YLWLog.e(FamilyMeetingRecordAty.class.getSimpleName(), " >>> pubType = " + pubType);
        // Only 0 and 1 set a label; pubType 2 keeps whatever text the layout gives btn_ok.
        switch (pubType){
            case 0: btnOk.setText("提交会议记录"); break;
            case 1: btnOk.setText("编辑"); break;
        }
        // The icon matches what onViewClicked does with img_pic: in mode 0 it changes the cover
        // picture, and in any other mode it shares a screenshot.
        if(pubType != 0){
            imgPic.setImageResource(R.mipmap.icon_share);
        } else{
            imgPic.setImageResource(R.mipmap.fm_huantu_icon);
        }
        // initUi uses all three adapters, so detailCallbackSuccess must not be delivered before
        // initAdapter below has run.
        mPresenter.queryRecorderDetail(mRid);
        initAdapter();
    }

    /**
     * Created during construction on the main thread, so the ticker and the delayed initPlayer
     * calls run on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Progress ticker. While mediaPlayer exists, it copies the position and duration (in
     * milliseconds) into musicSeekBar and reposts itself every 200 ms; a 95 s clip, for example,
     * gives a max of 95000. Once mediaPlayer is null it stops rescheduling, and releasePlay also
     * removes it.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (mediaPlayer != null) {
                    musicSeekBar.setProgress(mediaPlayer.getCurrentPosition());
                    musicSeekBar.setMax(mediaPlayer.getDuration());
                    handler.postDelayed(runnable, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Posting through the handler, rather than calling initPlayer directly, defers player setup
     * until the click handler has returned. By then musicSeekBar and its listener are assigned,
     * and playAudio later depends on them.
     */
    private void initAdio(final String audioUrl){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initPlayer(audioUrl);
            }
        },30);
    }

    /**
     * Makes sure playAudio posts the ticker only once per player; releasePlay clears it.
     */
    private boolean isPlayAudio = false;
    /**
     * Builds the audio, video and issue lists. Each adapter gets pubType here, and initUi later
     * gives them the user type as well.
     */
    private void initAdapter() {

        mFmAudioAdapter = new FmAudioAdapter(audioList);
        mFmAudioAdapter.setPubType(pubType);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAudio.setLayoutManager(manager);
        rvAudio.setAdapter(mFmAudioAdapter);
        mFmAudioAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // img_dele asks for confirmation before removing the row; img_play starts or
                // toggles playback for that row.
                if (R.id.img_dele == view.getId()) {
                    removeAudio(position);
                } else if (R.id.img_play == view.getId()) {
                    FmAudioVideoBean item = mFmAudioAdapter.getItem(position);
                    // Tapping a different row stops the previous track and clears its flag, then
                    // starts the new URL through a fresh player. Tapping the same row only toggles
                    // between pause and resume on the existing player.
                    if (mBeanPlayAudio != item) {
                        if (mBeanPlayAudio != null) {
                            mPlayUrl = mBeanPlayAudio.getUrl();
                            stop(mPlayUrl);
                            mBeanPlayAudio.setPlay(false);
                        }
                        mBeanPlayAudio = item;
                        mPlayUrl = mBeanPlayAudio.getUrl();
                        mBeanPlayAudio.setPlay(!mBeanPlayAudio.isPlay());
                        mFmAudioAdapter.notifyDataSetChanged();
                        initAdio(mPlayUrl);
                    } else {
                        mPlayUrl = mBeanPlayAudio.getUrl();
                        mBeanPlayAudio.setPlay(!mBeanPlayAudio.isPlay());
                        mFmAudioAdapter.notifyDataSetChanged();
                        if (mBeanPlayAudio.isPlay()) {
                            playAudio();
                        } else {
                            if (mediaPlayer != null)
                                mediaPlayer.pause();
                        }
                    }
                    // The seek bar is looked up in the tapped audio row after every play tap, so
                    // the ticker and the drag listener always follow the row tapped last.
                    musicSeekBar = (SeekBar) mFmVideoAdapter.getViewByPosition(rvAudio, position,
                            R.id.sb_audio_progress);
                    seekBarListenner();

                }
            }
        });

        // Picture rows share this horizontal list with videos; type tells them apart.
        mFmVideoAdapter = new FmVideoAdapter(videoList);
        mFmVideoAdapter.setPubType(pubType);
        LinearLayoutManager videoManager = new LinearLayoutManager(this);
        videoManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVideo.setLayoutManager(videoManager);
        rvVideo.setAdapter(mFmVideoAdapter);
        mFmVideoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (R.id.img_dele == view.getId()) {
                    removeVideo(position);
                } else if (R.id.cl_item == view.getId()) {
                    FmAudioVideoBean item = mFmVideoAdapter.getItem(position);
                    // A type 0 row plays in the picture library's external video player. Any other
                    // type with a URL opens AlbmWatcherStrAty with that single URL as imgList at
                    // position 0.
                    if (item.getType() == 0) {
                        PictureSelector.create(FamilyMeetingRecordAty.this).externalPictureVideo(item.getUrl());
                    } else {
                        if (!TextUtils.isEmpty(item.getUrl())) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", 0);
                            bundle.putString("imgList", item.getUrl());
                            NewIntentUtil.ParamtoNewActivity(FamilyMeetingRecordAty.this, AlbmWatcherStrAty.class, bundle);
                        }
                    }
                }
            }
        });


        // The issue adapter gets the input method service; its child-click listener is left empty
        // here.
        mEditIssueAdapter = new EditIssueAdapter(issuesLibBeans, (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        mEditIssueAdapter.setPubType(pubType);
        rvIssue.setLayoutManager(new LinearLayoutManager(this));
        rvIssue.setAdapter(mEditIssueAdapter);
        mEditIssueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * The position is captured when the dialog opens, and the row is removed only on confirm;
     * cancel does nothing.
     */
    private void removeVideo(final int position) {
        new MessageDialog.Builder(this)
                .setMessage("是否删除该文件")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        mFmVideoAdapter.remove(position);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .setSingle(false)
                .show();
    }

    /**
     * On confirm the row is removed and the player is released even when another row was playing,
     * so any playback stops. releasePlay also clears the playing row's flag before the redraw.
     */
    private void removeAudio(final int position) {
        new MessageDialog.Builder(this)
                .setMessage("是否删除该文件")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        mFmAudioAdapter.remove(position);
                        releasePlay();
                        mFmAudioAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .setSingle(false)
                .show();
    }

    /**
     * Only drags by the user seek the player. The ticker's setProgress calls arrive with fromUser
     * false, so they do not feed back into seekTo.
     */
    private void seekBarListenner() {
        musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                    int i = seekBar.getMax();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    /**
     * The record's type from the server, stored by initUi; 0 and 1 select the branches there, and
     * the add-issue and summary-header handlers check it too.
     */
    private int mUserType;

    /**
     * Stores the argument even when it is null, then returns early, which leaves the views and
     * adapters as they were.
     */
    private void initUi(final FmRecordBean detailsInfo) {
        this.detailsInfo = detailsInfo;
        if (detailsInfo == null) {
            return;
        }
        // Uses the record's image for the header background when there is one, and otherwise a
        // built-in placeholder.
        if (!TextUtils.isEmpty(detailsInfo.getImg()))
            ImageLoadUtils.load(this, imgBg, detailsInfo.getImg());
        else {
            imgBg.setImageResource(R.mipmap.icon_fm_edit_top);
        }
        upLoadFimg = detailsInfo.getFimg();

        tvTheme.setText(detailsInfo.getTitle());
        tvAddress.setText(detailsInfo.getPlace());
        tvTime.setText(detailsInfo.getTime());
        tvCompere.setText(detailsInfo.getCompere());
        tvRecorder.setText(detailsInfo.getRecorder());
        tvTimekeeper.setText(detailsInfo.getTimekeeper());
        mUserType = detailsInfo.getType();
        if (mUserType == 0) {// 不可编辑
            llChoice.setVisibility(View.GONE);
            // In the read-only case, only pubType 2 keeps btn_ok visible, and tapping it reopens
            // the screen in mode 0.
            if(pubType == 2){
                btnOk.setVisibility(View.VISIBLE);
            }else {
                btnOk.setVisibility(View.GONE);
            }
            edt_summary.setVisibility(View.GONE);
            tv_summary.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(detailsInfo.getConclusion())) {
                ll_summary.setVisibility(View.GONE);
            } else {
                ll_summary.setVisibility(View.VISIBLE);
                tv_summary.setText(detailsInfo.getConclusion());
            }

        } else if (detailsInfo.getType() == 1) { // 可编辑
            // Example: type 1 with pubType 1 shows btn_ok as an edit button and the summary as
            // plain text, hiding the whole summary block when the conclusion is empty.
            if (pubType == 1 || pubType == 2) {
                llChoice.setVisibility(View.GONE);
                btnOk.setVisibility(View.VISIBLE);
                edt_summary.setVisibility(View.GONE);
                tv_summary.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(detailsInfo.getConclusion())) {
                    ll_summary.setVisibility(View.GONE);
                } else {
                    ll_summary.setVisibility(View.VISIBLE);
                    tv_summary.setText(detailsInfo.getConclusion());
                }
            } else {
                // Type 1 with pubType 0 is the only combination that shows the media choice row
                // and an editable summary prefilled with the existing conclusion.
                llChoice.setVisibility(View.VISIBLE);
                btnOk.setVisibility(View.VISIBLE);
                edt_summary.setVisibility(View.VISIBLE);
                edt_summary.setText(detailsInfo.getConclusion());
                tv_summary.setVisibility(View.GONE);
            }
        }
        // The adapters get both values before setNewData so that the rows bind with the current
        // modes.
        mFmAudioAdapter.setUserType(mUserType);
        mFmAudioAdapter.setPubType(pubType);
        mFmVideoAdapter.setUserType(mUserType);
        mFmVideoAdapter.setPubType(pubType);
        mEditIssueAdapter.setUserType(mUserType);
        mEditIssueAdapter.setPubType(pubType);

        // setNewData replaces each adapter's rows with the record's own lists, so anything added
        // before the detail arrived is dropped.
        mFmVideoAdapter.setNewData(detailsInfo.getVideo());
        mFmAudioAdapter.setNewData(detailsInfo.getAudio());

        mEditIssueAdapter.setNewData(detailsInfo.getIssue());
    }


    @Override
    public void detailCallbackSuccess(FmRecordBean bean) {
        initUi(bean);
    }

    @Override
    public void detailCallbackError(String message) {
        if (!TextUtils.isEmpty(message))
            ToastUtils.showToast(message);
    }

    @Override
    public void submitRecordCallbackSuccess() {
        // After a successful submit, EventPubFinish is posted before finishing. Any instance of
        // this screen registered with EventBus, such as the one that launched this edit, receives
        // it in EventCallBack and goes back as well.
        hideLoading();
        EventBus.getDefault().post(new EventPubFinish());
        MyApplication.getInstance().ShowToast("提交成功~");
        finish();
    }

    @Override
    public void submitRecordCallbackError(String message) {
        hideLoading();
        if (!TextUtils.isEmpty(message))
            ToastUtils.showToast(message);
    }

    @OnClick({R.id.btn_ok, R.id.tv_video_choice, R.id.tv_audio_choice, R.id.tv_pic_choice,
            R.id.tv_add_issue, R.id.img_back, R.id.img_pic, R.id.ll_head_summary})
    public void onViewClicked(View view) {
        // In mode 0, the loading indicator is shown before the form check, and commitRecord runs
        // only if checkFrom passes.
        if (view.getId() == R.id.btn_ok) {
            if (pubType == 0) {
                showLoading("");
                if (!checkFrom()) {
                    return;
                }
                commitRecord();
            } else {//点击编辑 调用编辑页面不关闭当前页面
                startFamilyMeetingRecordAty(this, mRid, 0);
            }
        } else if (view.getId() == R.id.tv_video_choice) {
            //选择视频
            picType = 0;
            photoDialogUtils.showPop(view);
        } else if (view.getId() == R.id.tv_audio_choice) {
            //选择语音
            recAudio(view);
        } else if (view.getId() == R.id.tv_pic_choice) {
            //选择图片
            picType = 1;
            photoDialogUtils1.showPop(view);
        } else if (view.getId() == R.id.tv_add_issue) {
            //添加问题
            if (mUserType == 1 && pubType == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                NewIntentUtil.haveResultNewActivity(this, FamilyIssuesLibraryAty.class, MEET_CONFEREE_INSUE, bundle);
            }
        } else if (view.getId() == R.id.img_back) {
            GoBack();
        } else if (view.getId() == R.id.img_pic) {//更换图片/分享
            // In mode 0 this opens the cover picker with picType 2. Otherwise the page is
            // captured, compressed to a JPEG near 100 KB, saved as a PNG, and the saved path is
            // shared.
            if (pubType == 0) {
                picType = 2;
                photoDialogUtils1.showPop(view);
            } else {
                Bitmap bitmap = getBitmapByView(nested_scroll_view);
                Bitmap bitmap1 = compressImage(bitmap);
                String sharePicPath = savePic(bitmap1);
                YLWLog.i("截图====》" + sharePicPath);
                sharePic(sharePicPath);
            }
        } else if (view.getId() == R.id.ll_head_summary) {//总结内容展开
            // Example for an editable record in mode 0: isCusExpand starts false, so the first tap
            // hides both summary views and the second shows the edit box again. In modes 1 and 2
            // the second tap shows the text view instead.
            if (mUserType == 1) {
                isCusExpand = !isCusExpand;
                if (!isCusExpand) {
                    if (pubType == 1 || pubType == 2) {
                        edt_summary.setVisibility(View.GONE);
                        tv_summary.setVisibility(View.VISIBLE);
                    } else {
                        edt_summary.setVisibility(View.VISIBLE);
                        tv_summary.setVisibility(View.GONE);
                    }
                } else {
                    edt_summary.setVisibility(View.GONE);
                    tv_summary.setVisibility(View.GONE);
                }
            } else {
                // Read-only records only switch between showing the text view and hiding both
                // views.
                if (!isCusExpand) {
                    edt_summary.setVisibility(View.GONE);
                    tv_summary.setVisibility(View.VISIBLE);
                } else {
                    edt_summary.setVisibility(View.GONE);
                    tv_summary.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Builds the submit bean from the rid, the trimmed summary, the issue rows and upLoadFimg. It
     * then gathers the media rows and the new cover into FileBean entries and passes everything to
     * the presenter in a single call.
     */
    private void commitRecord() {
        mBean = new RecorderSubmitBean();
        mBean.setRid(mRid);
        mBean.setConclusion(edt_summary.getText().toString().trim());
        List<CommitIssueBean> list = new ArrayList<>();
        // Each issue row maps to content, id (taken from getRid) and status, in adapter order.
        for (FMIssuesLibBean bean : mEditIssueAdapter.getData()) {
            CommitIssueBean commitBean = new CommitIssueBean();
            commitBean.setContent(bean.getContent());
            commitBean.setId(bean.getRid());
            commitBean.setStatus(bean.getStatus());
            list.add(commitBean);
        }
        mBean.setFimg(upLoadFimg);
        mBean.setIssue(list);

        List<FmAudioVideoBean> mediaList = new ArrayList<>();
        List<FmAudioVideoBean> data = mFmVideoAdapter.getData();
        // From the video adapter only types 2 (picture) and 0 (video) are kept, and from the audio
        // adapter only type 1. Null rows and any other type are skipped.
        if (!ToolsUtil.isListNull(data)) {
            for (FmAudioVideoBean bean : data) {
                if (null == bean) {
                    continue;
                }
                YLWLog.w(FamilyMeetingRecordAty.class.getSimpleName(), " >>>> video >>> type = " + bean.getType() + " >>> path = " + bean.getUrl());
                if (bean.getType() == 2) {//图片
                    bean.setType(2);//文件类型0视频，1音频，2图片
                    mediaList.add(bean);
                }
                if (bean.getType() == 0) {//视频
                    bean.setType(0);
                    mediaList.add(bean);
                }
            }
        }

        List<FmAudioVideoBean> audioData = mFmAudioAdapter.getData();
        if (!ToolsUtil.isListNull(audioData)) {
            for (FmAudioVideoBean bean : audioData) {
                if (null == bean) {
                    continue;
                }
                YLWLog.d(FamilyMeetingRecordAty.class.getSimpleName(), " >>>> audio >>> type = " +
                         bean.getType() + " >>> path = " + bean.getUrl());
                if (bean.getType() == 1) {//录制语音
                    bean.setType(1);//文件类型0视频，1音频，2图片
                    mediaList.add(bean);
                }
            }
        }

        // isNetPhoto becomes true whenever a cover path was chosen, whether that path is local or
        // remote.
        boolean isNetPhoto = false;
        YLWLog.e(FamilyMeetingRecordAty.class.getSimpleName(), " >>> localUrl = " + localUrl + " >>> upLoadFimg = " + upLoadFimg);
        // 更换图片
        if (!TextUtils.isEmpty(localUrl)) {
            FmAudioVideoBean bean = new FmAudioVideoBean();
            bean.setFurl(localUrl);// 临时路径同furl
            bean.setUrl(localUrl);
            bean.setType(2);
            // Any path containing "http" counts as remote and is added without a name or size. A
            // local file gets its file name, length "0", and a size from File.length, which is 0
            // for a missing file.
            if (localUrl.indexOf("http") != -1) {//网络图片
                mediaList.add(bean);
            }else {
                try {
                    File file2 = new File(localUrl);
                    bean.setName(file2.getName());
                    bean.setLength("0");
                    bean.setSize(file2.length()+"");
                    mediaList.add(bean);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            isNetPhoto = true;
        }

        YLWLog.e(FamilyMeetingRecordAty.class.getSimpleName(), " >>> files.size = " + (mediaList == null ? 0 : mediaList.size()));
        // Rows with a null or empty URL are skipped. Sizes and lengths are parsed with
        // Long.valueOf, so a non-numeric string throws. Example: a picked picture has size "0", so
        // fz is 0; a 95000 ms recording gives vidlen 95000. Pictures always get vidlen 0, and only
        // remote paths also carry fname from getFurl.
        List<FileBean> fileBeans = new ArrayList<>();
        if (!ToolsUtil.isListNull(mediaList)) {
            for (FmAudioVideoBean bean : mediaList) {
                if (null == bean) {
                    continue;
                }
                if (TextUtils.isEmpty(bean.getUrl())) {
                    continue;
                }
                YLWLog.d(FamilyMeetingRecordAty.class.getSimpleName(), " >>>> files >>> type = " + bean.getType() + " >>> path = " + bean.getUrl());

                if (bean.getType() == 2) {//图片
                    String localUrl = bean.getUrl();
                    FileBean fileBean = new FileBean();
                    fileBean.type = 2;
                    fileBean.filePath = localUrl;
                    fileBean.oriname = bean.getName();
                    fileBean.vidlen = 0;
                    fileBean.fz = Long.valueOf(TextUtils.isEmpty(bean.getSize()) ? "0" : bean.getSize());
                    if (localUrl.indexOf("http") != -1) {// 网络路径
                        fileBean.fname = bean.getFurl();
                        fileBeans.add(fileBean);
                    } else {
                        fileBeans.add(fileBean);
                    }
                } else if (bean.getType() == 0) {//视频
                    String localUrl = bean.getUrl();
                    FileBean fileBean = new FileBean();
                    fileBean.type = 0;
                    fileBean.filePath = localUrl;
                    fileBean.oriname = bean.getName();
                    fileBean.fz = TextUtils.isEmpty(bean.getSize()) ? 0 : Long.valueOf(bean.getSize());
                    fileBean.vidlen = TextUtils.isEmpty(bean.getLength()) ? 0 : Long.valueOf(bean.getLength()) ;
                    if (localUrl.indexOf("http") != -1) {// 网络路径
                        fileBean.fname = bean.getFurl();
                        fileBeans.add(fileBean);
                    } else {
                        fileBeans.add(fileBean);
                    }
                } else if (bean.getType() == 1) {//语音
                    String localUrl = bean.getUrl();
                    FileBean fileBean = new FileBean();
                    fileBean.type = 1;
                    fileBean.filePath = localUrl;
                    fileBean.oriname = bean.getName();
                    fileBean.fz = TextUtils.isEmpty(bean.getSize()) ? 0 : Long.valueOf(bean.getSize());
                    fileBean.vidlen = TextUtils.isEmpty(bean.getLength()) ? 0 : Long.valueOf(bean.getLength());
                    if (localUrl.indexOf("http") != -1) {// 网络路径
                        fileBean.fname = bean.getFurl();
                        fileBeans.add(fileBean);
                    } else {
                        fileBeans.add(fileBean);
                    }
                }
            }
        }

        // The presenter gets the list first. The dialog then opens at 0 of N only when there are
        // files; with 3 files it shows 0/3, and with none it is not shown at all.
        mPresenter.sumitUploadPhoto(fileBeans, mBean,isNetPhoto);

        if (!ToolsUtil.isListNull(fileBeans)) {
            this.onUploadSuccFile(0, fileBeans.size());
        }
    }

    // 图片上传对话框
    UploadFileDialog mUploadFileDialog;

    /**
     * Called with the uploaded count and the total. With 2 of 3 the dialog stays up (it is not
     * shown if the activity is finishing); with 3 of 3 it shows the success toast and dismisses.
     */
    @Override
    public void onUploadSuccFile(int uploadSuccFile, int allPicSize) {
        mUploadFileDialog.setTvUploadResult(uploadSuccFile, allPicSize);
        if (uploadSuccFile == allPicSize) {
            ToastUtil.showLogToast(this, getString(R.string.str_all_upload_file_succ));
            mUploadFileDialog.dismiss();
        } else {
            if (!isFinishing())
                mUploadFileDialog.showDialog();
        }
    }

    @Override
    public void setUploadError() {
        // Dismisses the upload progress dialog when the presenter reports an upload error.
        mUploadFileDialog.dismiss();
    }

    /**
     * Request code for the issue library result handled in onActivityResult.
     */
    public static final int MEET_CONFEREE_INSUE = 50;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YLWLog.d(FamilyMeetingRecordAty.class.getSimpleName(), " >>>> onActivityResult >>> requestCode = " + requestCode + " >>> resultCode = " + resultCode);
        // The issue library answers with result code 200 rather than RESULT_OK, and its
        // serializable "data" list is appended to the existing issues.
        if (requestCode == MEET_CONFEREE_INSUE && 200 == resultCode) {
            List<FMIssuesLibBean> issues = (List<FMIssuesLibBean>) data.getSerializableExtra("data");
            mEditIssueAdapter.addData(issues);
            mEditIssueAdapter.notifyDataSetChanged();
        }
        if (resultCode == RESULT_OK) {
            // For each picked image, a cropped but uncompressed image uses the crop path, any
            // compressed image uses the compressed path, and all others use the original path. For
            // example, a cropped and compressed image uploads from its compressed path.
            if (requestCode == mPictureSelectorView.SELECT_PHOTO_REQUEST_CODE) {
                tvVideoTitle.setVisibility(View.VISIBLE);
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (StringUtils.isNotNull(list)) {
                    // picType 1 adds every picked image as a picture row with size "0". picType 2
                    // uses only the first image, stores its path in the localUrl field and shows
                    // it in the header; picType 0 adds nothing.
                    if (picType == 1) {
                        for (LocalMedia media : list) {
                            String localUrl;
                            if (media.isCut() && !media.isCompressed()) {
                                localUrl = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                localUrl = media.getCompressPath();
                            } else {
                                localUrl = media.getPath();
                            }

                            FmAudioVideoBean bean = new FmAudioVideoBean();
                            bean.setFurl(localUrl);
                            bean.setLength(media.getDuration()+"");
                            bean.setName(media.getName()); //没有对应字段 用name代替
                            bean.setSize("0");
                            bean.setUrl(localUrl);
                            bean.setType(2);
                            mFmVideoAdapter.addData(bean);
                        }
                    } else if (picType == 2) {
                        LocalMedia media = list.get(0);
                        localUrl = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
                        ImageLoadUtils.load(this, imgBg, localUrl);
                    }
                }
            } else if (requestCode == mPictureSelectorView.TAKE_PHOTO_REQUEST_CODE) {
                // Camera results go through the same picture handling as album results.
                tvVideoTitle.setVisibility(View.VISIBLE);
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (StringUtils.isNotNull(data)) {
                    if (picType == 1) {
                        for (LocalMedia media : list) {
                            String localUrl;
                            if (media.isCut() && !media.isCompressed()) {
                                localUrl = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                localUrl = media.getCompressPath();
                            } else {
                                localUrl = media.getPath();
                            }

                            FmAudioVideoBean bean = new FmAudioVideoBean();
                            bean.setFurl(localUrl);
                            bean.setLength(media.getDuration()+"");
                            bean.setName(media.getName()); //没有对应字段 用name代替
                            bean.setSize("0");
                            bean.setUrl(localUrl);
                            bean.setType(2);
                            mFmVideoAdapter.addData(bean);
                        }
                    } else if (picType == 2) {
                        LocalMedia media = list.get(0);
                        localUrl = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
                        ImageLoadUtils.load(this, imgBg, localUrl);
                    }
                }
            } else if (requestCode == mPictureSelectorView.SELECT_VIDEO_REQUEST_CODE) {
                // The absolute path is preferred over getPath. MediaMetadataUtils fills in the
                // duration and file size, which become the row's length and size, and each video
                // becomes a type 0 row.
                tvVideoTitle.setVisibility(View.VISIBLE);
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (StringUtils.isNotNull(data)) {
                    for (LocalMedia media : list) {
                        String localUrl;
                        if (!TextUtils.isEmpty(media.getAbsolutePath())) {
                            localUrl = media.getAbsolutePath();
                        } else {
                            localUrl = media.getPath();
                        }

                        media.setMimeType(PictureMimeType.ofVideo());
                        media.setPictureType(PictureMimeType.createVideoType(this, localUrl));
                        LocalMedia media1 = MediaMetadataUtils.getInstance().setLocalMediaAttr(this, media);

                        FmAudioVideoBean bean = new FmAudioVideoBean();
                        bean.setFurl(localUrl);
                        bean.setLength(media1.getDuration()+"");
                        bean.setName(media1.getName());
                        bean.setSize(media1.getFileSize()+"");
                        bean.setUrl(localUrl);
                        bean.setType(0);
                        mFmVideoAdapter.addData(bean);
                    }
                }
            } else if (requestCode == mPictureSelectorView.REC_VIDEO_REQUEST_CODE) {
                tvVideoTitle.setVisibility(View.VISIBLE);
                // Recorded videos arrive as a serializable list under "extra_result_media" instead
                // of through obtainMultipleResult; the rows are built the same way.
                List<LocalMedia> list = (List<LocalMedia>) data.getSerializableExtra("extra_result_media");
                if (StringUtils.isNotNull(list)) {
                    for (LocalMedia media : list) {
                        String localUrl;
                        if (!TextUtils.isEmpty(media.getAbsolutePath())) {
                            localUrl = media.getAbsolutePath();
                        } else {
                            localUrl = media.getPath();
                        }

                        media.setMimeType(PictureMimeType.ofVideo());
                        media.setPictureType(PictureMimeType.createVideoType(this, localUrl));
                        LocalMedia media1 = MediaMetadataUtils.getInstance().setLocalMediaAttr(this, media);

                        FmAudioVideoBean bean = new FmAudioVideoBean();
                        bean.setFurl(localUrl);
                        bean.setLength(media1.getDuration()+"");
                        bean.setName(media1.getName());
                        bean.setSize(media1.getFileSize()+"");
                        bean.setUrl(localUrl);
                        bean.setType(0);
                        mFmVideoAdapter.addData(bean);
                    }
                }
            }
        }
    }

    /**
     * URL of the row last loaded into the player, updated on every play tap before stop or
     * initAdio uses it.
     */
    private String mPlayUrl;

    /**
     * Asks for the internet, camera, audio and storage permissions together, and the recorder
     * popup opens only when the subscriber receives true. A confirmed recording becomes a type 1
     * row whose path serves as both furl and url. runOnUiThread makes the row update run on the UI
     * thread whichever thread confirm is called on.
     */
    public void recAudio(View view) {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            new AudioDialogUtils(FamilyMeetingRecordAty.this, 12 * 60 * 60, "点击录音",
                                    new AudioDialogUtils.AudioDialogListenter() {
                                        @Override
                                        public void cancel() {

                                        }

                                        @Override
                                        public void confirm(final LocalMedia localMedia) {
                                            YLWLog.d(FamilyMeetingRecordAty.class.getSimpleName(), "confirm  >>>>> localMedia.isNull = " + (localMedia == null));
                                            if (null == localMedia) return;
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tvAudioTitle.setVisibility(View.VISIBLE);
                                                    FmAudioVideoBean bean = new FmAudioVideoBean();
                                                    bean.setFurl(localMedia.getPath());
                                                    bean.setLength(localMedia.getDuration()+"");
                                                    bean.setName(localMedia.getName());
                                                    bean.setSize(localMedia.getFileSize()+"");
                                                    bean.setUrl(localMedia.getPath());
                                                    bean.setType(1);
                                                    mFmAudioAdapter.addData(bean);
                                                }
                                            });
                                        }
                                    }, null).showPop(view);
                        } else {
                            // When permission is refused, only a toast is shown and no popup
                            // opens.
                            MyApplication.getInstance().ShowToast("录音权限禁用了,请务必开启录音权限");
                        }
                    }
                });
    }


    /**
     * 分享截图
     */
    private void sharePic(final String picPath) {
        // Auto-dismiss is off, so each callback closes the dialog itself. Both share targets get
        // an empty title and description plus the saved image path.
        new ShareDialog.Builder(this)
                .setAutoDismiss(false)
                .setListener(new ShareDialog.OnListener() {
                    @Override
                    public void wechatShare(BaseDialog dialog) {//微信分享
                        new PlatformShareManager(FamilyMeetingRecordAty.this)
                                .shareWechat("",
                                        "",
                                        picPath);
                        dialog.dismiss();
                    }

                    @Override
                    public void qqShare(BaseDialog dialog) {//QQ分享
                        new PlatformShareManager(FamilyMeetingRecordAty.this)
                                .shareQQ("",
                                        "",
                                        picPath);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 视频拍摄
     */
    private void initPopurWindow() {
        // Video popup: the first item starts recording and the second opens the video album; the
        // other callbacks do nothing.
        photoDialogUtils = new PhotoDialogUtils(this);
        photoDialogUtils.setTitle(this.getResources().getString(R.string.picture_photo_pop_title));
        photoDialogUtils.setItem1(this.getResources().getString(R.string.picture_take_picture));
        photoDialogUtils.setItem2(this.getResources().getString(R.string.str_take_pic));
        photoDialogUtils.setCancel(this.getResources().getString(R.string.cancle));
        photoDialogUtils.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
            @Override
            public void photoDialogItem1() {
                //录制视频
                mPictureSelectorView.recVideo();
            }

            @Override
            public void photoDialogItem2() {
                //选择相册
                mPictureSelectorView.selectVideo();
            }

            @Override
            public void photoDialogItem3() {
            }

            @Override
            public void photoDialogCancel() {
            }
        });

    }


    /**
     * 图片拍摄
     */
    private void initPopurWindow1() {
        // Picture popup: the first item opens the camera, and the album item calls selectPhotoOne
        // for the cover case (picType 2) and selectPhoto otherwise.
        photoDialogUtils1 = new PhotoDialogUtils(this);
        photoDialogUtils1.setTitle(this.getResources().getString(R.string.picture_photo_pop_title));
        photoDialogUtils1.setItem1(this.getResources().getString(R.string.picture_photograph));
        photoDialogUtils1.setItem2(this.getResources().getString(R.string.str_take_pic));
        photoDialogUtils1.setCancel(this.getResources().getString(R.string.cancle));
        photoDialogUtils1.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
            @Override
            public void photoDialogItem1() {
                //选择拍照
                mPictureSelectorView.takePhoto();
            }

            @Override
            public void photoDialogItem2() {
                //选择相册
                if (picType == 2) {
                    mPictureSelectorView.selectPhotoOne();
                } else {
                    mPictureSelectorView.selectPhoto();
                }
            }

            @Override
            public void photoDialogItem3() {
            }

            @Override
            public void photoDialogCancel() {
            }

        });

    }

    /**
     * 图片拍摄
     */
    private void initPopurWindow2() {
        // initView calls this right after initPopurWindow1, and both assign photoDialogUtils1, so
        // the popup built here is the one that the picture and cover buttons open; its album item
        // calls selectPhoto for every picType.
        photoDialogUtils1 = new PhotoDialogUtils(this);
        photoDialogUtils1.setTitle(this.getResources().getString(R.string.picture_photo_pop_title));
        photoDialogUtils1.setItem1(this.getResources().getString(R.string.picture_photograph));
        photoDialogUtils1.setItem2(this.getResources().getString(R.string.str_take_pic));
        photoDialogUtils1.setCancel(this.getResources().getString(R.string.cancle));
        photoDialogUtils1.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
            @Override
            public void photoDialogItem1() {
                //选择拍照
                mPictureSelectorView.takePhoto();
            }

            @Override
            public void photoDialogItem2() {
                //选择相册
                mPictureSelectorView.selectPhoto();
            }

            @Override
            public void photoDialogItem3() {
            }

            @Override
            public void photoDialogCancel() {
            }

        });
    }

    /**
     * Creates a new player for the path and prepares it asynchronously. onPrepared removes itself
     * and calls playAudio, which starts playback because the player is not yet playing. The error
     * and completion listeners flip the row's play flag on the UI thread so the row stops showing
     * as playing.
     */
    private void initPlayer(String path) {

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnPreparedListener(null);
                playAudio();
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The player is reset, so a later tap on the same row only toggles the flag; a
                // fresh player is built only when another row is tapped.
                mp.reset();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //播放失败了 就重置
                        mBeanPlayAudio.setPlay(!mBeanPlayAudio.isPlay());
                        mFmAudioAdapter.notifyDataSetChanged();
                        ToastUtil.showLogToast(MyApplication.getInstance().getContext(), "播放错误");
                    }
                });

                return false;
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player is kept after completion. Tapping the same row again goes through
                // playAudio and start, which plays the clip from the beginning.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBeanPlayAudio.setPlay(!mBeanPlayAudio.isPlay());
                        mFmAudioAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        try {
            mediaPlayer.setDataSource(path);
            // prepareAsync() prepares in the background and playback starts in onPrepared. Looping
            // is turned off so completion fires after a single pass.
            mediaPlayer.setLooping(false);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            YLWLog.i("播放异常" + e.getMessage());
        }
    }

    /**
     * Syncs the seek bar to the player and then toggles it through playOrPause. The ticker is
     * posted only the first time after each release, because isPlayAudio stays true until
     * releasePlay.
     */
    private void playAudio() {
        if (mediaPlayer != null) {
            musicSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            musicSeekBar.setMax(mediaPlayer.getDuration());
        }
        playOrPause();
        if (!isPlayAudio) {
            handler.post(runnable);
            isPlayAudio = true;
        }
    }

    /**
     * Used when another row is tapped. It reloads the previous URL synchronously with prepare and
     * rewinds it to 0, so the old player is left at the start, and it flips the old row's flag,
     * which the caller then forces to false.
     */
    public void stop(String path) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setOnPreparedListener(null);
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();//准备
                mediaPlayer.seekTo(0);
                mBeanPlayAudio.setPlay(!mBeanPlayAudio.isPlay());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The row whose URL the player holds, compared by identity in the audio click handler.
     */
    private FmAudioVideoBean mBeanPlayAudio;

    /**
     * Toggles between pause and start; exceptions from a player in the wrong state are only
     * printed.
     */
    public void playOrPause() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and removes the ticker when the activity is destroyed.
        releasePlay();
    }

    /**
     * Does nothing when there is no player. Otherwise it removes the ticker, releases and clears
     * the player, resets isPlayAudio, and clears the playing row so the next tap counts as a new
     * row.
     */
    private void releasePlay() {
        if (mediaPlayer != null && handler != null) {
            handler.removeCallbacks(runnable);
            mediaPlayer.release();
            mediaPlayer = null;
            isPlayAudio = false;
            if (mBeanPlayAudio != null) {
                mBeanPlayAudio.setPlay(false);
                mBeanPlayAudio = null;
            }
        }
    }


    /**
     * On API levels above Honeycomb and below KitKat it passes View.GONE as the UI visibility
     * flags. From KitKat on it sets the immersive full-screen flags that hide the navigation bar
     * and adds a translucent navigation bar.
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * 检查当前手机是否有虚拟按键
     *
     * @param context
     * @return
     */
    public static boolean hasNavBar(Context context) {
        // Looks up the framework boolean config_showNavigationBar. When it exists, the
        // qemu.hw.mainkeys override wins: "1" means no nav bar and "0" means a nav bar. When the
        // resource is missing, a nav bar is assumed whenever the device has no permanent menu key.
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId != 0) {
            boolean hasNav = res.getBoolean(resourceId);
            // check override flag
            String sNavBarOverride = getNavBarOverride();
            if ("1".equals(sNavBarOverride)) {
                hasNav = false;
            } else if ("0".equals(sNavBarOverride)) {
                hasNav = true;
            }
            return hasNav;
        } else { // fallback
            return !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
    }

    /**
     * 判断虚拟按键是否重写
     *
     * @return
     */
    private static String getNavBarOverride() {
        // Reads the system property through reflection on SystemProperties.get. Below KitKat, or
        // on any failure, it returns null, which hasNavBar treats as no override.
        String sNavBarOverride = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getDeclaredMethod("get", String.class);
                m.setAccessible(true);
                sNavBarOverride = (String) m.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
        }
        return sNavBarOverride;
    }

    /**
     * Delivered on the main thread; any EventPubFinish, including the one this screen posts after
     * a submit, sends it back through GoBack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventPubFinish event) {
        GoBack();
    }

    //获取带内容的scrollview的Bitmap【必须在执行前每个item添加背景色，否则透明】
    public Bitmap getBitmapByView(NestedScrollView scrollView) {
        // The height is the sum of the children's heights, so the bitmap covers the full content
        // rather than just the visible part. For example, 1080 px wide by 3200 px tall in RGB_565
        // (2 bytes per pixel) takes 6,912,000 bytes. RGB_565 has no alpha channel, so the children
        // are painted white first.
        int h = 0;
        Bitmap bitmap;
        // 获取scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap
                .Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 图片的存储路径
     */
    public String savePic(Bitmap bitmap) {
        // The file name comes from a second-level timestamp with Locale.US, so two shares within
        // the same second write to the same file. The path is returned even if writing fails, and
        // the media scanner broadcast is sent only when compress succeeds.
        String fileName = null;
        String strDateFormat = "yyyy-MM-dd_HH-mm-ss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(strDateFormat, Locale.US);

        //设置要保存的文件路径
        File dir = Environment.getExternalStorageDirectory();
        // Only the storage root is checked here; the file is written into its Pictures folder.
        if (!dir.isDirectory()) {
            try {
                dir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String date = dateFormat.format(new Date());
        fileName = dir.getAbsolutePath() + "/Pictures/" + date + "_order.png";
        File file = new File(fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            if (fos != null) {
                // For PNG the quality value is ignored, because PNG compression is lossless.
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(file));
                    sendBroadcast(intent);
                } else {
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                }
                fos.flush();
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * 压缩图片
     *
     * @param bitmap 要压缩的图片
     * @return 压缩后的图片
     */
    public Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos); //质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        int quality = 100;
        // The loop first re-encodes at quality 100, then at 90, 80 and so on, and stops once the
        // integer kilobyte count is 100 or less, or quality 0 has been tried. For example, 102,399
        // bytes / 1024 = 99, so the loop stops. 103,424 bytes / 1024 = 101, so it compresses again.
        // The initial encode above therefore runs twice at quality 100 before any reduction.
        while (baos.toByteArray().length / 1024 > 100 && quality >= 0) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset(); //重置baos即清空baos
            //第一个参数：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;   //每次都减少10
        }
        // Decoding the final JPEG bytes gives a bitmap of the same pixel size with reduced detail,
        // and savePic then re-encodes it as PNG.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray()); //把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, null); //把ByteArrayInputStream数据生成图片
        return newBitmap;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that it goes through GoBack and posts its event before
        // finishing.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    private void GoBack() {
        // Posts EduEvent(509) before finishing.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    private boolean checkFrom(){
        // Always returns true, so btn_ok in mode 0 always continues to commitRecord.
        return true;
    }
}
