/*
 * Records, uploads, replays and deletes a spoken reading of a family rule, shown above a paged
 * list of rule entries in three sections. initView wires the listeners, reads the "rid" and
 * "show_type" extras and requests the first page of rules; the presenter answers through the
 * callback methods at the end of the class. A recording goes from the record button through a
 * permission request into RecorderHelper, whose stop callback either resets the bottom bar or
 * submits the file. After upload, uploadSuccessCallback saves the reading under mRid, and
 * saveFrReadingCallBack switches to replay mode and loads the saved reading into the horizontal
 * head list. Playback runs through a bound MediaplayerBinderService, and mStopRecordType tells the
 * recorder's stop callback which button ended the recording.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Recorder.RecorderHelper;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.MessageDialog;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmAudioVideoBean;
import com.welvenia.homeschool.mvp.family_rules.IReviewReadingContract;
import com.welvenia.homeschool.mvp.family_rules.adapter.ReviewReadingContentAdapter;
import com.welvenia.homeschool.mvp.family_rules.adapter.ReviewReadingHeadAdapter;
import com.welvenia.homeschool.mvp.family_rules.bean.BaseFrRules;
import com.welvenia.homeschool.mvp.family_rules.bean.FrReadingDetailsBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrRuleListBean;
import com.welvenia.homeschool.mvp.family_rules.presenter.ReviewReadingPresenter;
import com.welvenia.homeschool.mvp.old.service.MediaplayerBinderService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ReviewReadingAty extends BaseActivity<IReviewReadingContract.Presenter> implements IReviewReadingContract.View, View.OnClickListener {
    /**
     * Holds the recording controls; visible only in record mode (show_type 0, or after a reading
     * is deleted) and hidden once a reading is saved.
     */
    @BindView(R.id.fl_bottom_view)
    FrameLayout fl_bottom_view;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.iv_cancle)
    ImageView ivCancle;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.rv_head)
    RecyclerView rvHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_jx)
    LinearLayout llJx;
    @BindView(R.id.rv_jx)
    RecyclerView rv_jx;
    @BindView(R.id.ll_jg)
    LinearLayout llJg;
    @BindView(R.id.rv_jg)
    RecyclerView rv_jg;
    @BindView(R.id.ll_jj)
    LinearLayout llJj;
    @BindView(R.id.rv_jj)
    RecyclerView rv_jj;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Row with cancel and upload; setBottomUI shows it only in state 2, while recording.
     */
    @BindView(R.id.ll_qx_sc)
    LinearLayout ll_qx_sc;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;

    private RecorderHelper mRecorderHelper;//录音机
    /**
     * Empty means no finished recording is waiting; the upload button submits only when this is
     * non-empty, and cancel and delete reset it to empty.
     */
    private String mRecorderFilePath = "";//录音文件地址
    /**
     * Set in the stop callback as text, so a 12-second recording stores "12".
     */
    private String mRecorderSeconds = "";//录音秒数
    private ReviewReadingHeadAdapter mHeadAdapter;
    private ReviewReadingContentAdapter mJxContentAdapter, mJgContentAdapter, mJjContentAdapter;
    /**
     * Index in the head list of the item whose play button was last clicked; stays -1 until then,
     * and the completion listener skips its refresh while it is -1.
     */
    private int mCurrentPostion = -1;
    /**
     * mPage is the page sent to getFrRulesList; refresh resets it to 1, load-more increments it,
     * and getFrRulesListCallBack replaces lists on page 1 and appends on any later page.
     */
    private int mPage = 1, mSize = 10;
    /**
     * Rule ID from the "rid" extra; used when saving and when deleting the reading.
     */
    private String mRid = "";
    private int mShowType = 0;//0 录制，其他只展示头部列表
    /**
     * Stays -1 until a stop is requested; the stop callback resets the bar for 1 and submits the
     * file for 2, while 0 keeps the path for a later upload click.
     */
    private int mStopRecordType = -1;//0停止 1取消 2上传
    private List<FmAudioVideoBean> mAudioCommitList = new ArrayList<>();
    /**
     * Assigned from the binder in onServiceConnected and set back to null in
     * onServiceDisconnected.
     */
    private MediaplayerBinderService mBindService;
    /**
     * Head-list item last clicked for playback; its playing flag is cleared when playback
     * completes.
     */
    private FrReadingDetailsBean mCurrentContentBean;
    /**
     * Set by the record button; cleared by the record button, cancel and upload.
     */
    private boolean mFlag = false;//是否正在录音

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fr_review_reading;
    }

    @Override
    protected IReviewReadingContract.Presenter setPresenter() {
        return new ReviewReadingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        setActionBar();
        initRecorder();
        bindService();
        initAdatpter();
        ivRecord.setOnClickListener(this);
        ivCancle.setOnClickListener(this);
        ivUpload.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // Pull-to-refresh restarts from page 1, so the callback replaces each section instead of
        // appending.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.getFrRulesList(true, mPage, mSize);
            }
        });
        // The page is incremented before the request, so the callback sees mPage greater than 1
        // and appends.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                mPresenter.getFrRulesList(true, mPage, mSize);
            }
        });

        if (getIntent().getExtras() != null) {
            mRid = (String) getIntent().getExtras().get("rid");//规则ID
            // The cast unboxes the extra, so when extras exist "show_type" must be present as an
            // int.
            mShowType = (int) getIntent().getExtras().get("show_type");//页面显示类型
            // Mode 0 shows the short header and an idle recording bar; any other value shows the
            // long header with the head list and loads the saved reading.
            if (mShowType == 0) {
                setHeadBackground(1);
                setBottomUI(1);
                fl_bottom_view.setVisibility(View.VISIBLE);
            } else {//只展示播放详情
                setHeadBackground(2);
                fl_bottom_view.setVisibility(View.GONE);
                mPresenter.getFrReadingDetails();
            }
        }
        // The rule list is requested in both modes.
        mPresenter.getFrRulesList(true, mPage, mSize);
    }

    private void initRecorder() {
        // Builds the recorder with an empty file name and 20 * 60 = 1200 as its maximum time; the
        // listener updates the time label and handles the finished recording.
        mRecorderHelper = new RecorderHelper.Builder().init().setFileName("").setMaxTime(20 * 60).setStatusListener(new RecorderHelper.OnOutsideUseStatusListener() {

            @Override
            public void onOutsideUseCountDownTimer(String time) {
                tvTime.setText(time);
            }

            @Override
            public void onOutsideUseRecordData(short[] bytes, int length) {

            }

            @Override
            public void onOutsideUseStartRecording() {

            }

            @Override
            public void onOutsideUseStopRecording(String s, int secs) {
                // A recording under 3 seconds only raises a toast, leaving path, seconds and UI
                // unchanged; for secs 2 with upload pending, nothing is submitted.
                if (secs < 3) {
                    MyApplication.getInstance().ShowToast("录音时间不得少于3秒");
                } else {
                    mRecorderFilePath = s;
                    mRecorderSeconds = secs + "";
                    // Cancel (1): the path is stored, then cleared again, and the bar and timer
                    // return to idle.
                    if (mStopRecordType != -1 && mStopRecordType == 1) {
                        setBottomUI(1);
                        tvTime.setText("00:00:00");
                        mRecorderFilePath = "";
                    } else if (mStopRecordType != -1 && mStopRecordType == 2 && !TextUtils.isEmpty(mRecorderFilePath)) {//上传
                        ArrayList<FmAudioVideoBean> fileList = new ArrayList<>();
                        FmAudioVideoBean fileBean = new FmAudioVideoBean();
                        fileBean.setUrl(mRecorderFilePath);
                        fileList.add(fileBean);
                        mPresenter.submitFile(fileList, new ArrayList<>(), 1);
                    }
                }
            }
        }).create();
    }


    @SuppressLint("CheckResult")
    private void checkPermission() {
        // Requests microphone and external storage together; RxPermissions emits true only when
        // both are granted, and only then does recording start.
        RxPermissions rxPermissions = new RxPermissions(ReviewReadingAty.this);
        rxPermissions
                .request(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            mRecorderHelper.startRecord();
                        } else {
                            MyApplication.getInstance().ShowToast("请授权,否则无法录音");
                        }
                    }
                });
    }

    private void initAdatpter() {
        // The head adapter reports play and delete clicks; the three content adapters below share
        // one item layout and are filled by getFrRulesListCallBack.
        mHeadAdapter = new ReviewReadingHeadAdapter(R.layout.item_fr_head_view, new ReviewReadingHeadAdapter.OnPlayStateClick() {
            @Override
            public void setOnPlayStateClick(int position, FrReadingDetailsBean bean) {
                // Bean and position are kept so onComplete can reset this row; the bean's playing
                // flag then decides whether its audio URL starts or playback stops.
                mCurrentContentBean = bean;
                mCurrentPostion = position;
                String url = bean.getAudio();
                if (bean.isPlaying()) {//播放
                    startPlay(url);
                } else {
                    stopPlay();
                }
            }
        }, new ReviewReadingHeadAdapter.OnDeleteClick() {
            @Override
            public void setOnDeleteClick(int position, FrReadingDetailsBean bean) {
                // Playback stops before the dialog opens; on confirm the presenter deletes by mRid
                // and hands the dialog to getFrReviewDeleteResultCallBack, which dismisses it.
                stopPlay();
                new MessageDialog.Builder(ReviewReadingAty.this)
                        .setTitle("是否删除我的朗读")
                        .setMessage("删除后可以重新录制哦!")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                mPresenter.getFrReviewDeleteResult(dialog, mRid);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        }).setSingle(false).show();
            }
        });
        // The head list scrolls horizontally; the content lists below use vertical layouts.
        rvHead.setLayoutManager(new LinearLayoutManager(ReviewReadingAty.this, LinearLayoutManager.HORIZONTAL, false));
        rvHead.setAdapter(mHeadAdapter);

        mJxContentAdapter = new ReviewReadingContentAdapter(R.layout.item_fr_content);
        mJgContentAdapter = new ReviewReadingContentAdapter(R.layout.item_fr_content);
        mJjContentAdapter = new ReviewReadingContentAdapter(R.layout.item_fr_content);

        rv_jx.setLayoutManager(new LinearLayoutManager(this));
        rv_jx.setAdapter(mJxContentAdapter);
        rv_jg.setLayoutManager(new LinearLayoutManager(this));
        rv_jg.setAdapter(mJgContentAdapter);
        rv_jj.setLayoutManager(new LinearLayoutManager(this));
        rv_jj.setAdapter(mJjContentAdapter);
    }

    /**
     * Type 1 (record) hides the head list and leaves 64dp below the refresh layout for the bottom
     * bar; type 2 shows the head list with no bottom margin, since the bar is then hidden.
     */
    private void setHeadBackground(int type) {//1 录制  2回看
        if (type == 1) {
            ivHeadBg.setImageResource(R.mipmap.homeschool_bg_review_dic_short);
            rvHead.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
            layoutParams.bottomMargin = ScreenUtils.dp2px(this,64);
            refreshLayout.setLayoutParams(layoutParams);
        } else {
            ivHeadBg.setImageResource(R.mipmap.homeschool_bg_review_dic_long);
            rvHead.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
            layoutParams.bottomMargin = 0;
            refreshLayout.setLayoutParams(layoutParams);
        }

    }

    /**
     * Type 2 shows cancel and upload and disables the record button, so a running recording is
     * ended through cancel or upload; any other value re-enables it and hides that row.
     */
    private void setBottomUI(int type) {//1 未录音 2 录音中
        if (type == 2) {
            ll_qx_sc.setVisibility(View.VISIBLE);
            ivRecord.setImageResource(R.mipmap.homeschool_icon_zant_but);
            ivCancle.setImageResource(R.mipmap.homeschool_icon_delete_with_text);
            ivUpload.setImageResource(R.mipmap.homeschool_icon_shangchuan_with_text);
            tvTip.setText(getString(R.string.str_fr_review_start));
            ivRecord.setEnabled(false);
        } else {
            ivRecord.setEnabled(true);
            ll_qx_sc.setVisibility(View.GONE);
            ivRecord.setImageResource(R.mipmap.homeschool_icon_play_but);
            ivCancle.setImageResource(R.mipmap.homeschool_icon_delete_with_text);
            ivUpload.setImageResource(R.mipmap.homeschool_icon_shangchuan_with_text);
            tvTip.setText(getString(R.string.str_fr_review_default));
        }

    }

    private void setActionBar() {
        // From Lollipop on, content is laid out behind a transparent status bar so the header
        // image reaches the top; the action bar is hidden on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.hide();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_record) {//录音按钮
            // The bar switches to the recording state at once, before the permission result
            // arrives.
            if (!mFlag) {
                mFlag = true;
                checkPermission();
                setBottomUI(2);
            } else {//停止录音
                // Stopping here sets type 0, so the recorder's stop callback keeps the file path
                // for a later upload.
                mFlag = false;
                mRecorderHelper.stopRecord();
                mStopRecordType = 0;
                setBottomUI(1);
            }

        } else if (id == R.id.iv_cancle) {//取消录音
            mFlag = false;
            // While recording, the reset is left to the stop callback through type 1; otherwise
            // the bar, timer and stored path are reset here directly.
            if (mRecorderHelper.isRecording()) {
                mRecorderHelper.stopRecord();
                mStopRecordType = 1;
            } else {
                setBottomUI(1);
                tvTime.setText("00:00:00");
                mRecorderFilePath = "";
            }
        } else if (id == R.id.iv_upload) {//上传录音
            mFlag = false;
            // While recording, type 2 makes the stop callback submit the file; otherwise a
            // recording stopped earlier is submitted here, and nothing happens when no path is
            // stored.
            if (mRecorderHelper.isRecording()) {
                mRecorderHelper.stopRecord();
                mStopRecordType = 2;
            } else {
                if (!TextUtils.isEmpty(mRecorderFilePath)) {
                    ArrayList<FmAudioVideoBean> fileList = new ArrayList<>();
                    FmAudioVideoBean fileBean = new FmAudioVideoBean();
                    fileBean.setUrl(mRecorderFilePath);
                    fileList.add(fileBean);
                    mPresenter.submitFile(fileList, new ArrayList<>(), 1);
                }
            }

        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    private void stopPlay() {
        mBindService.stop();
    }

    private void startPlay(String url) {
        // Any current audio is stopped before the new URL plays, so only one clip plays at a time.
        mBindService.stop();
        mBindService.play(url);
    }

    /**
     * Set only once the connection arrives, not when bindService is called, and cleared by unBind;
     * it keeps the activity from binding or unbinding twice.
     */
    private boolean isBindService = false;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            MediaplayerBinderService.MediaplayerBinder binder = (MediaplayerBinderService.MediaplayerBinder) iBinder;
            mBindService = (MediaplayerBinderService) binder.getService();
            // Progress updates are only logged; the screen shows no playback time.
            mBindService.setOnTimeProgressListener(new MediaplayerBinderService.OnTimeProgressListener() {
                @Override
                public void onProgress(String time) {
                    try {
                        YLWLog.i("时间更新" + time);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            mBindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                @Override
                public void onComplete() {
                    YLWLog.i("播放完成");
                    try {
                        // Completion clears the playing flag and redraws that row only after an
                        // item has been clicked; any exception is printed instead of thrown.
                        if (mCurrentContentBean != null && mCurrentPostion != -1) {
                            mCurrentContentBean.setPlaying(false);
                            mHeadAdapter.notifyItemChanged(mCurrentPostion);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            isBindService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBindService = null;

        }
    };

    private void bindService() {
        if (!isBindService) {
            Intent bindIntent = new Intent(this, MediaplayerBinderService.class);
            // BIND_AUTO_CREATE creates the service if needed; mBindService is usable only after
            // onServiceConnected runs.
            bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private void unBind() {
        if (isBindService) {
            unbindService(serviceConnection);
            isBindService = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A recording still running is stopped with type 0, so the stop callback keeps the file
        // and submits nothing.
        if (mRecorderHelper != null && mRecorderHelper.isRecording()) {
            mStopRecordType = 0;
            mRecorderHelper.stopRecord();
        }
        // Playback is stopped before the service is unbound.
        if (mBindService != null)
            mBindService.stop();
        unBind();
    }

    @Override
    public void uploadFail() {
        MyApplication.getInstance().ShowToast("录音上传失败");
    }

    @Override
    public void uploadSuccessCallback(final List<FmAudioVideoBean> resultList, int type) {//录音上传回调
        // Posts to the UI thread, then saves only the first uploaded item's furl and size under
        // mRid.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FmAudioVideoBean fmAudioVideoBean = resultList.get(0);
                mPresenter.saveFrReading(mRid, fmAudioVideoBean.getFurl(), fmAudioVideoBean.getSize());
            }
        });
    }

    @Override
    public void saveFrReadingCallBack(BaseResponse res) {
        // Status 200 means saved: the screen switches to replay mode, hides the bottom bar and
        // reloads the reading for the head list.
        if (res != null && res.status == 200) {
            setHeadBackground(2);
            fl_bottom_view.setVisibility(View.GONE);
            mPresenter.getFrReadingDetails();
        }
    }

    @Override
    public void getFrReadingDetailsCallBack(List<FrReadingDetailsBean> res) {
        // A null result leaves the head list as it was.
        if (res != null)
            mHeadAdapter.setNewData(res);
    }

    @Override
    public void getFrReviewDeleteResultCallBack(BaseDialog dialog, BaseResponse res) {
        // The dialog is dismissed whatever the result; on status 200 the screen returns to record
        // mode with an idle bar, a zeroed timer and no stored path.
        dialog.dismiss();
        if (res != null && res.status == 200) {
            setHeadBackground(1);
            fl_bottom_view.setVisibility(View.VISIBLE);
            setBottomUI(1);
            tvTime.setText("00:00:00");
            mRecorderFilePath = "";
        }
    }

    @Override
    public void getFrRulesListCallBack(FrRuleListBean beans) {
        // Both refresh and load-more indicators are finished on every response, including a null
        // one.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (beans != null) {
            List<BaseFrRules> list_jx = beans.getMotto();
            List<BaseFrRules> list_jg = beans.getRule();
            List<BaseFrRules> list_jj = beans.getCommandment();
            int emptyRs = 0;//空数量
            // Page 1 replaces each section: a null or empty list hides it and adds to emptyRs.
            // Example: motto empty, rule with 2 items, commandment empty gives emptyRs 2, so only
            // the rule section shows and the no-data text stays hidden; all three empty gives 3
            // and shows it.
            if (mPage == 1) {
                if (list_jx == null || list_jx.size() == 0) {
                    llJx.setVisibility(View.GONE);
                    emptyRs++;
                } else {
                    llJx.setVisibility(View.VISIBLE);
                    mJxContentAdapter.setNewData(list_jx);
                }

                if (list_jg == null || list_jg.size() == 0) {
                    llJg.setVisibility(View.GONE);
                    emptyRs++;
                } else {
                    llJg.setVisibility(View.VISIBLE);
                    mJgContentAdapter.setNewData(list_jg);
                }
                if (list_jj == null || list_jj.size() == 0) {
                    llJj.setVisibility(View.GONE);
                    emptyRs++;
                } else {
                    llJj.setVisibility(View.VISIBLE);
                    mJjContentAdapter.setNewData(list_jj);
                }
                if (emptyRs >= 3) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                }
            } else {
                // Later pages only append non-empty lists and reveal their sections; an empty page
                // hides nothing already loaded.
                tv_no_data.setVisibility(View.GONE);
                if (list_jx != null && list_jx.size() != 0) {
                    llJx.setVisibility(View.VISIBLE);
                    mJxContentAdapter.addData(list_jx);
                }
                if (list_jg != null && list_jg.size() != 0) {
                    llJg.setVisibility(View.VISIBLE);
                    mJgContentAdapter.addData(list_jg);
                }
                if (list_jj != null && list_jj.size() != 0) {
                    llJj.setVisibility(View.VISIBLE);
                    mJjContentAdapter.addData(list_jj);
                }
            }
        }
    }
}
