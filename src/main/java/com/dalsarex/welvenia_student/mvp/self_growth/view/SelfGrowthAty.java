/*
 * Builds a self-growth home screen from a local step-counting service and several login-gated POST
 * requests. `initView` wires the views, the week sign-in grid, the record list and a scroll-driven
 * header fade, then calls `getData`. `getData` restarts the step service and fires six independent
 * requests; each callback fills its own views, so the order of replies does not matter. `onResume`
 * also queries the walk figures and calls `getData` again, and `onActivityResult` reloads on one
 * result code. Click handlers read `lisenterDatas` and `musicUrl`, which the listen request fills,
 * and share `isPlaying` with a once-a-second player poll. The step service binding is tracked by
 * `isBind` and released in `toDayStepNums`, `Goback` and `onDestroy`.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IMusicPlay;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.basic.push.bean.BaseMode;
import com.google.gson.Gson;
import com.leng.jbq.ISportStepInterface;
import com.leng.jbq.TodayStepManager;
import com.leng.jbq.TodayStepService;
import com.dalsarex.welvenia_student.Application.StuMyApp;
import com.dalsarex.welvenia_student.Model.SelfGrowth.WeekCheckIn;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.view.TestMainActivity;
import com.dalsarex.welvenia_student.mvp.main.view.WhatActivity;
import com.dalsarex.welvenia_student.mvp.self_growth.SelfGrowthContract;
import com.dalsarex.welvenia_student.mvp.self_growth.adapter.MainIntroTargetAdp;
import com.dalsarex.welvenia_student.mvp.self_growth.adapter.WeekCheckInAdp;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.GoodDeed;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.GoodDeedBean;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.LisenterData;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.LisenterDatas;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.Mp3Data;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.SignBean;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.ThereIntrRecord;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.UpdataWalk;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.UpdateWalkBean;
import com.dalsarex.welvenia_student.mvp.self_growth.presenter.SelfGrowthPresenter;
import com.ruffian.library.widget.RImageView;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 自我成长主页
 */
@Route(path = "/studentModule/self_growth/SelfGrowthAty", name = "自我成长主页")
public class SelfGrowthAty extends BaseActivity<SelfGrowthContract.Presenter>
        implements SelfGrowthContract.View {
    //------------------------view start----------------------------------------
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Title starts invisible and its alpha follows the scroll listener in initView.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Header background whose alpha the scroll listener drives from 0 (transparent) up to 255.
     */
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;

    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;

    @BindView(R.id.linComparison)
    LinearLayout linComparison;
    @BindView(R.id.tvSportCount)
    TextView tvSportCount;
    @BindView(R.id.tvCompleteCount)
    TextView tvCompleteCount;
    @BindView(R.id.tvEverySportCount)
    TextView tvEverySportCount;
    @BindView(R.id.tvProgressBar)
    TextProgressBar tvProgressBar;

    @BindView(R.id.relAgoodDay)
    RelativeLayout relAgoodDay;
    @BindView(R.id.tvMonthSignCount)
    TextView tvMonthSignCount;
    @BindView(R.id.gvWeekCheckIn)
    ScrolGridView gvWeekCheckIn;
    @BindView(R.id.tvGoodDayCount)
    TextView tvGoodDayCount;
    @BindView(R.id.tvSchoolEdCount)
    TextView tvSchoolEdCount;

    @BindView(R.id.relSummary)
    RelativeLayout relSummary;
    @BindView(R.id.tvSummaryCount)
    TextView tvSummaryCount;
    @BindView(R.id.tvSchoolEdSummaryCount)
    TextView tvSchoolEdSummaryCount;

    @BindView(R.id.relThereNull)
    RelativeLayout relThereNull;
    @BindView(R.id.relThereContent)
    RelativeLayout relThereContent;
    @BindView(R.id.relThereIntroRecord)
    RelativeLayout relThereIntroRecord;
    @BindView(R.id.imgListLL)
    RecyclerView imgListLL;

    @BindView(R.id.img_ruie)
    ImageView imgRule;
    @BindView(R.id.relListenContent)
    RelativeLayout relListenContent;
    @BindView(R.id.tvLestenTitle)
    TextView tvLestenTitle;
    @BindView(R.id.img_ck_listen)
    ImageView imgCkListen;

    @BindView(R.id.tvSchoolEdThereCount)
    TextView tvSchoolEdThereCount;

    @BindView(R.id.relGoodDayRecord)
    RelativeLayout relGoodDayRecord;
    @BindView(R.id.relSummaryCount)
    RelativeLayout relSummaryCount;

    @BindView(R.id.pScrollView)
    NestedScrollView pScrollView;

    private WeekCheckInAdp weekCheckInAdp;
    /**
     * Replaced by each sign-list response; a null parse result becomes an empty list, so the
     * adapter never receives null.
     */
    private List<WeekCheckIn> weeks = new ArrayList<>();
    private MainIntroTargetAdp mainIntroTargetAdp;

    //------------------------view end----------------------------------------
    private int today = 1;
    /**
     * Set in initView before getData runs; every response callback parses with these, so they must
     * exist before any request is sent.
     */
    public GsonUtil gsonUtil;
    public Gson gson;
    public Calendar calendar;
    /**
     * Comes from the application singleton and may be null; every use below checks it first.
     */
    private IMusicPlay iMusicPlay;
    /**
     * Filled when the step service connects and sent to the server by updataWalk(2).
     */
    private int mTodayStepSum = 0;
    /***
     * 收听文章
     */
    private LisenterDatas lisenterDatas;
    /**
     * Stays empty until the mp3 lookup returns a URL; while it is empty the play button at relLeft
     * does nothing.
     */
    private String musicUrl = "";
    /**
     * Set by the relLeft play, pause and resume branches, and cleared by the poll handler when
     * position equals duration.
     */
    private boolean isPlaying = false;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_self_growth;
    }

    @Override
    protected SelfGrowthContract.Presenter setPresenter() {
        return new SelfGrowthPresenter();
    }

    /**
     * View.setOnScrollChangeListener, used below, needs API level 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        // iv_back is also listed in onViewClicked; both paths lead to Goback.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goback();
            }
        });
        iMusicPlay = StuMyApp.getInstance().getImusicPlay();
        gsonUtil = GsonUtil.getInstance();
        gson = gsonUtil.getGson();
        calendar = Calendar.getInstance();
        // Day of month, compared with WeekCheckIn.getDate(). On the 15th, only the grid item whose
        // date is 15 counts as today.
        today = calendar.get(Calendar.DATE);
        // mutate() gives this view its own drawable state, so the alpha change does not spread to
        // other users of the same background. The header starts fully transparent.
        tvBgLayout.getBackground().mutate().setAlpha(0);
        tv_title.setAlpha(0);
        ivBack.setImageResource(R.drawable.ic_arrow_small_left_ffffff);

        weekCheckInAdp = new WeekCheckInAdp(this);
        gvWeekCheckIn.setAdapter(weekCheckInAdp);
        tvProgressBar.initView();

        mainIntroTargetAdp = new MainIntroTargetAdp(R.layout.item_lv_main_intro_target);
        // Horizontal strip of introspection records, filled by getEveryDayThereIntrRecords.
        imgListLL.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false));

        imgListLL.setAdapter(mainIntroTargetAdp);
        // Four cases. Today and unsigned signs in. Today and signed shows a toast, then opens the
        // calendar. Another day and signed shows a toast only. Another day and unsigned opens the
        // calendar. The calendar uses request code 1, so its result reaches onActivityResult.
        gvWeekCheckIn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                WeekCheckIn weekCheckIn = (WeekCheckIn) adapterView.getItemAtPosition(i);
                if (weekCheckIn != null) {
                    if (weekCheckIn.getDate() == today) {
                        if (!weekCheckIn.isCheckIn())
                            toSign(weekCheckIn);
                        else {
                            MyApp.getInstance().ShowToast("今日已签到,不需要再次签到");
                            Bundle bundle = new Bundle();
                            NewIntentUtil.haveResultNewActivity(SelfGrowthAty.this, CalendarSignAty.class, 1, bundle);
                        }
                    } else {
                        if (weekCheckIn.isCheckIn())
                            MyApp.getInstance().ShowToast("已签到,不需要再次签到");
                        else {
                            Bundle bundle = new Bundle();
                            NewIntentUtil.haveResultNewActivity(SelfGrowthAty.this, CalendarSignAty.class, 1, bundle);
                        }
                    }
                }
            }
        });

        //垂直方向监听
        pScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @SuppressLint("Range")
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                int topi = DensityUtil.dip2px(SelfGrowthAty.this, i1);
                int px = DensityUtil.px2dip(SelfGrowthAty.this, topi);
                // Below 100 the header stays transparent; from 300 up it is fully opaque.
                if (px < 100) {
                    tvBgLayout.getBackground().mutate().setAlpha(0);
                    tv_title.setAlpha(0);
                    ivBack.setImageResource(R.drawable.ic_arrow_small_left_ffffff);
                } else {
                    if (px >= 100 && px < 300) {
                        Drawable dr = tvBgLayout.getBackground().mutate();
                        // Integer division yields the worked values: px 100 gives 0, px 250 gives
                        // 50, px 299 gives 66. The background therefore climbs only to 66 inside
                        // this band, then jumps to 255 once px reaches 300.
                        int clp = (px - 100) / 3;
                        dr.setAlpha(clp);
                        tv_title.setAlpha(255 - clp);
                        ivBack.setImageResource(R.drawable.ic_arrow_small_left_ffffff);
                    } else {
                        tvBgLayout.getBackground().mutate().setAlpha(255);
                        tv_title.setAlpha(255);
                        ivBack.setImageResource(R.drawable.ic_arrow_small_left_ffffff);
                    }

                }
            }
        });
        // Runs last because the response callbacks write into the adapters created above.
        getData();//数据
    }

    /**
     * Does not wait for anything. Each request updates a separate set of views, so replies may
     * arrive in any order.
     */
    public void getData() {
        toDayStepNums();//计步
        getSevenBtnSignData();//获取签到
        getListenData();//收听是德
        getGoodAmountAndKeeyDay(1);//获取好事
        getGoodAmountAndKeeyDay(2);//每日日省
        getGoodAmountAndKeeyDay(3);//日总结
        getEveryDayThereIntrRecords();
    }

    private ISportStepInterface iSportStepInterface;
    private ServiceConnection stepServiceConnection;
    /**
     * Holds the return value of bindService. Each unbind checks it and resets it, so one bind is
     * released at most once.
     */
    private boolean isBind = false;

    /**
     * getData runs again on every resume. The old connection is therefore unbound before a new one
     * is created; otherwise connections would pile up.
     */
    private void toDayStepNums() {
        /**
         * 初始化计步
         */
        TodayStepManager.init(this.getApplication());
        if (stepServiceConnection != null && isBind) {
            this.unbindService(stepServiceConnection);
            isBind = false;
        }
        /**
         * 计步服务连接
         */
        stepServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Reads the service's step count once per connection. Only a positive count is
                // uploaded with updataWalk(2); with zero steps, the server figures from
                // updataWalk(1) stay on screen.
                iSportStepInterface = ISportStepInterface.Stub.asInterface(service);
                try {
                    mTodayStepSum = iSportStepInterface.getCurrentTimeSportStep();
                    if (mTodayStepSum > 0) {
                        updataWalk(2);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };

        //绑定服务
        Intent intent = new Intent(this, TodayStepService.class);
        // From API 26 a service started this way must be started with startForegroundService.
        // Starting it as well as binding lets the service keep running after the activity unbinds.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        isBind = this.bindService(intent,
                stepServiceConnection, Context.BIND_AUTO_CREATE);
    }

    //---------------------------- 7 days sign start-----------------------------------------------
    private void getSevenBtnSignData() {
        // Sends no parameters. On failure it shows the server's tip; with no login it does
        // nothing.
        ToolsUtil.needLogicIsLoginForPost(
                this,
                HttpUrlUtil.SIGN_TOP_LIST,
                null, new IsLoginCallback() {
                    @Override
                    public void login(String result) {
                        SignBean signBean = gson.fromJson(result, SignBean.class);
                        if (signBean != null) {
                            tvMonthSignCount.setText("" + signBean.getTotal());
                            // Re-serialises the data field and parses it as a list of WeekCheckIn,
                            // giving typed items for the grid.
                            weeks = gsonUtil.fromJsonList(
                                    gson.toJson(signBean.getData()),
                                    WeekCheckIn.class);
                            if (weeks == null) {
                                weeks = new ArrayList<>();
                            }

                            weekCheckInAdp.setData(weeks);
                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String failTips) {
                        MyApp.getInstance().ShowToast(failTips);
                    }
                });
    }

    /**
     * Posts an empty parameter map. On success it marks the item signed locally and bumps the
     * month count, without refetching the sign list.
     */
    private void toSign(WeekCheckIn weekCheckIn) {
        HashMap<String, Object> param = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(
                this,
                HttpUrlUtil.TO_SIGN,
                param,
                new IsLoginCallback() {
                    @Override
                    public void login(String result) {
                        weekCheckIn.setSign(1);
                        weekCheckIn.setCheckIn(true);
                        weekCheckInAdp.notifyDataSetChanged();
                        // Requires the label to hold only the plain number written by
                        // getSevenBtnSignData; for example "5" becomes "6".
                        int count = Integer.parseInt(tvMonthSignCount.getText().toString()) + 1;
                        tvMonthSignCount.setText("" + count);
                        MyApp.getInstance().ShowToast("签到成功");
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String failTips) {
                        MyApp.getInstance().ShowToast(failTips);
                    }
                });
    }

    //---------------------------- 7 days sign end------------------------------------------------
    //---------------------------- listen start-----------------------------------------------
    private void getListenData() {
        // Stores lisenterDatas, which the listen, test and write-experience clicks read later.
        // Failures are silent.
        ToolsUtil.needLogicIsLoginForPost(
                this,
                HttpUrlUtil.DAY_LISTEBTER, null, new IsLoginCallback() {
                    @Override
                    public void login(String result) {
                        LisenterData lisenterData = gson.fromJson(result, LisenterData.class);
                        if (lisenterData != null) {
                            lisenterDatas = lisenterData.getData();
                            // The head image, title and mp3 lookup happen only when the item has a
                            // non-empty id.
                            if (checkListenData(lisenterDatas)) {
                                //昵称 头像 标题
                                ImageLoadUtils.load(SelfGrowthAty.this, imgUserHeadico, lisenterDatas.getImg(), R.mipmap.img_head_defaut);
                                tvLestenTitle.setText(lisenterDatas.getName());
                                //加载播放链接
                                checkMusicUrl(lisenterDatas.getId(), lisenterDatas.getFn());
                            }
                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String failTips) {

                    }
                });
    }

    private void checkMusicUrl(String id, String fn) {
        // split() treats BASE_URL as a regular expression, and index 1 needs PLAY_MP3 to contain
        // it. If PLAY_MP3 is BASE_URL followed by path P, the URL becomes P + fn.
        String url = HttpUrlUtil.PLAY_MP3.split(HttpUrlUtil.BASE_URL)[1] + fn;
        Map<String, Object> mp3MapParam = new HashMap<>();
        mp3MapParam.put("client", 3);
        mp3MapParam.put("fid", id);
        mp3MapParam.put("source", 0);
        mPresenter.getSoundDailyMp3Play(url, mp3MapParam);
    }

    @Override
    public void getSoundDailyMp3PlaySuccess(Mp3Data bean) {
        // A null bean leaves the URL empty. Visibility is changed through runOnUiThread so it
        // happens on the main thread, whichever thread the presenter calls back on.
        musicUrl = (bean == null ? "" : bean.url);
        if (!TextUtils.isEmpty(musicUrl))
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imgCkListen.setVisibility(View.VISIBLE);
                }
            });
        // The player's source is set even when the URL is empty.
        if (iMusicPlay != null)
            iMusicPlay.setDataSource(musicUrl);
    }

    @Override
    public void getSoundDailyMp3PlayError(String error) {
        ToastUtils.showToast(error);
    }

    //---------------------------- listen end-----------------------------------------------
    //---------------------------- update sportWalk start-----------------------------------------------
    private void updataWalk(int flag) {
        Map<String, Object> params = new HashMap<>();
        String urlBind = "";
        if (flag == 1) {
            urlBind = HttpUrlUtil.QUERY_WALK;
        } else {
            urlBind = HttpUrlUtil.UPDATE_WALK;
            params.put("steps", mTodayStepSum);
        }
        ToolsUtil.needLogicIsLoginForPost(this,
                urlBind, params,
                new IsLoginCallback() {
                    @Override
                    public void login(String result) {
                        UpdateWalkBean stepBean = gson.fromJson(result, UpdateWalkBean.class);
                        // Missing data is replaced by zeros, so the labels show 0 instead of stale
                        // text.
                        UpdataWalk updataWalk = stepBean == null ? null : stepBean.getData();
                        if (updataWalk == null) {
                            updataWalk = new UpdataWalk();
                            updataWalk.setCurrentMonthReachCount(0);
                            updataWalk.setTodaySchoolReachCount(0);
                            updataWalk.setTodaySteps(0);
                        }
                        if (updataWalk != null) {
                            tvSportCount.setText("本月已达标" + updataWalk.getCurrentMonthReachCount() + "次");
                            tvCompleteCount.setText("本校已有" + updataWalk.getTodaySchoolReachCount() + "人完成");
                            int step = updataWalk.getTodaySteps();
                            tvEverySportCount.setText(step + "");

                            // Counts from 1 to 99 keep their exact text but drive the bar and
                            // offset as 300. For example, 40 steps shows "40", sets progress 300
                            // and gives offset 33. Zero stays zero.
                            if (step > 0 && step < 100) {
                                step = 300;
                            }

                            tvProgressBar.setProgress(step);

                            calculateTvSportCountOffset(step);
                        } else {
                            tvSportCount.setText("本月已达标" + 0 + "次");
                            tvCompleteCount.setText("本校已有" + 0 + "人完成");
                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String failTips) {

                    }
                });
    }

    /**
     * Slides the step label along the bar. The cast requires the label's parent to be a
     * RelativeLayout, and setMargins takes pixels.
     */
    private void calculateTvSportCountOffset(int sportCount) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                tvEverySportCount.getLayoutParams();
        /**
         * 每 100 步偏移 11,最大偏移 510
         */
        int offset = 11 * (sportCount / 100);
        // 11 per full hundred steps: 4,670 steps gives 46 × 11 = 506. From 4,700 steps (517) the
        // offset is held at 510.
        layoutParams.setMargins((offset > 510 ? 510 : offset), 0, 0, 0);
        tvEverySportCount.setLayoutParams(layoutParams);
    }

    //---------------------------- update sportWalk end-----------------------------------------------
    //---------------------------- intro good day start-----------------------------------------------
    private void getGoodAmountAndKeeyDay(int flag) {
        HashMap<String, Object> param = new HashMap<>();
        String url = "";
        if (flag == 1)
            url = HttpUrlUtil.GOOD_KEEPDAYS_AMOUNT;
        else if (flag == 2)
            url = HttpUrlUtil.EVERYDAY_THERE_INTROSP;
        else if (flag == 3)
            url = HttpUrlUtil.SUMMARY_KEEPDAYS_AMOUNT;
        ToolsUtil.needLogicIsLoginForPost(this, url, param,
                new IsLoginCallback() {
                    @Override
                    public void login(String result) {
                        GoodDeedBean stepBean = gson.fromJson(result, GoodDeedBean.class);
                        GoodDeed goodDeed = stepBean == null ? null : stepBean.getData();
                        // Missing data is shown as zero days and zero classmates.
                        if (goodDeed == null) {
                            goodDeed = new GoodDeed();
                            goodDeed.setAmount(0);
                            goodDeed.setKeepDays(0);
                        }
                        if (goodDeed != null) {
                            if (flag == 1) {
                                tvGoodDayCount.setText("本月已坚持" + goodDeed.getKeepDays() + "天");
                                tvSchoolEdCount.setText("本校已有" + goodDeed.getAmount() + "位同学填写");
                            } else if (flag == 2) {
                                tvSchoolEdThereCount.setText("本校已有" + goodDeed.getAmount() + "位同学填写");
                            } else if (flag == 3) {
                                tvSummaryCount.setText("本月已坚持" + goodDeed.getKeepDays() + "天");
                                tvSchoolEdSummaryCount.setText("本校已有" + goodDeed.getAmount() + "位同学填写");
                            }
                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String failTips) {

                    }
                });
    }


    //--------------------------- every day there intr records------------------------------
    private void getEveryDayThereIntrRecords() {
        HashMap<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(
                this,
                HttpUrlUtil.EVERYDAY_THERE_INTROSP_RECORDS,
                params,
                new IsLoginCallback() {
                    @Override
                    public void login(String result) {
                        BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                        // When the reply or its data is null, neither panel's visibility changes.
                        if (baseMode != null && baseMode.getData() != null) {
                            List<ThereIntrRecord> thereIntrRecords = gsonUtil.fromJsonList(
                                    gson.toJson(baseMode.getData()),
                                    ThereIntrRecord.class);
                            // A null or empty list shows the placeholder; otherwise the strip is
                            // shown and replaced with the new records.
                            if (thereIntrRecords == null || thereIntrRecords.size() <= 0) {
                                relThereContent.setVisibility(View.GONE);
                                relThereNull.setVisibility(View.VISIBLE);
                            } else {
                                relThereContent.setVisibility(View.VISIBLE);
                                relThereNull.setVisibility(View.GONE);
                                mainIntroTargetAdp.setNewData(thereIntrRecords);
                            }
                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String failTips) {
                        MyApp.getInstance().ShowToast(failTips);
                    }
                });
    }


    //---------------------------- intro good day end-----------------------------------------------

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through Goback too, so audio pauses, the step service is
        // unbound and the event is posted. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the stored walk figures at once. The step service restarted by getData may
        // upload a newer count later through updataWalk(2).
        updataWalk(1);
        getData();
    }

    /**
     * Pauses only when the player has advanced past position 0, then unbinds the step service if
     * bound.
     */
    private void Goback() {
        if (iMusicPlay != null) {
            if (iMusicPlay.getCurrenPostion() > 0) {
                iMusicPlay.pausedPlay();
            }
        }
        if (stepServiceConnection != null && isBind) {
            this.unbindService(stepServiceConnection);
            isBind = false;
        }
        // Tells EventBus subscribers that this screen is closing, before finish().
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads everything only when a child returns result code 134; the request code is not
        // checked.
        if (resultCode == 134) {
            getData();
        }
    }

    @OnClick({
            R.id.iv_back,
            R.id.linComparison,
            R.id.relAgoodDay,
            R.id.relSummary,
            R.id.tvTest,
            R.id.tvWriteExperience,
            R.id.tvSportCount,
            R.id.relThereNull,
            R.id.relThereIntroRecord,
            R.id.relGoodDayRecord,
            R.id.relSummaryCount,
            R.id.relListenContent,
            R.id.relLeft
    })
    public void onViewClicked(View view) {
        Bundle bundle;
        // Most targets open with request code 1, so their results reach onActivityResult. tvTest
        // uses ParamtoNewActivity instead.
        switch (view.getId()) {
            case R.id.iv_back:
                Goback();
                break;
            case R.id.linComparison:
                bundle = new Bundle();
                NewIntentUtil.haveResultNewActivity(this, CalendarSignAty.class, 1, bundle);
                break;
            case R.id.relAgoodDay:
                bundle = new Bundle();
                NewIntentUtil.haveResultNewActivity(this, AGoodDayAty.class, 1, bundle);
                break;
            case R.id.relSummary:
                bundle = new Bundle();
                NewIntentUtil.haveResultNewActivity(this, DailySummary.class, 1, bundle);
                break;
            case R.id.tvSportCount:
                bundle = new Bundle();
                NewIntentUtil.haveResultNewActivity(this, SixThousandStepAty.class, 1, bundle);
                break;
            case R.id.relThereNull:
                bundle = new Bundle();
                NewIntentUtil.haveResultNewActivity(this, EveryDayIntroAty.class, 1, bundle);
                break;
            case R.id.relThereIntroRecord:
                bundle = new Bundle();
                NewIntentUtil.haveResultNewActivity(this, EveryIntroRecordAty.class, 1, bundle);
                break;
            case R.id.relGoodDayRecord:
                bundle = new Bundle();
                NewIntentUtil.haveResultNewActivity(this, AGoodDayRecordAty.class, 1, bundle);
                break;
            case R.id.relSummaryCount:
                bundle = new Bundle();
                NewIntentUtil.haveResultNewActivity(this, EveryDaySummaryAty.class, 1, bundle);
                break;
            case R.id.relListenContent:
                // Passes the article id, and the current play position when it is past 0, so the
                // detail screen can continue from there.
                if (checkListenData(lisenterDatas)) {
                    bundle = new Bundle();
                    bundle.putString("id", lisenterDatas.getId());
                    if (iMusicPlay != null && iMusicPlay.getCurrenPostion() > 0) {
                        bundle.putInt("currentPosition", iMusicPlay.getCurrenPostion());
                    }
                    NewIntentUtil.haveResultNewActivity(this, SoundDailyActivity.class, 1, bundle);
                }
                break;

            /***
             * 测评
             */
            case R.id.tvTest:
                if (checkListenData(lisenterDatas)) {
                    bundle = new Bundle();
                    //传ID
                    bundle.putString("id", lisenterDatas.getId());
                    NewIntentUtil.ParamtoNewActivity(this, TestMainActivity.class, bundle);
                }
                break;

            /***
             * 写体会
             */
            case R.id.tvWriteExperience:
                // Passes the article id and its name as the title. Nothing happens until the
                // listen data has a non-empty id.
                if (checkListenData(lisenterDatas)) {
                    bundle = new Bundle();
                    //传ID
                    bundle.putString("id", lisenterDatas.getId());
                    // 文章名称
                    bundle.putString("title", lisenterDatas.getName());
                    NewIntentUtil.haveResultNewActivity(this, WhatActivity.class, 1, bundle);
                }
                break;

            case R.id.relLeft:
                // Three cases, by position and isPlaying. Position 0 or less and not playing
                // starts musicUrl from the beginning. Past 0 and playing pauses. Past 0 and not
                // playing resumes. The icon's selected state then mirrors isPlaying.
                if (iMusicPlay != null && !TextUtils.isEmpty(musicUrl)) {
                    int position = iMusicPlay.getCurrenPostion();
                    // Clears any pending poll, so each branch that re-sends starts a single poll
                    // chain.
                    handler.removeMessages(UPDATE_PROGRESS);
                    if (position <= 0 && !isPlaying) {
                        isPlaying = true;
                        iMusicPlay.playmusic(musicUrl);
                        handler.sendEmptyMessage(UPDATE_PROGRESS);
                    } else if (position > 0 && isPlaying) {
                        isPlaying = false;
                        iMusicPlay.pausedPlay();
                        handler.sendEmptyMessage(UPDATE_PROGRESS);
                    } else if (position > 0 && !isPlaying) {
                        isPlaying = true;
                        iMusicPlay.continuePlay();
                        handler.sendEmptyMessage(UPDATE_PROGRESS);
                    }
                    imgCkListen.setSelected(isPlaying);
                }
                break;
        }
    }

    /**
     * Listen data counts as usable only when it exists and its id is non-empty; the listen, test
     * and write-experience clicks all depend on this.
     */
    private boolean checkListenData(LisenterDatas lisenterDatas) {
        return (lisenterDatas != null && !TextUtils.isEmpty(lisenterDatas.getId()));
    }

    /**
     * Message code for the player poll.
     */
    private static final int UPDATE_PROGRESS = 100;
    /**
     * Polls the player once a second and keeps rescheduling itself until the screen is destroyed.
     * When position equals duration, playback is treated as finished and the icon is reset.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_PROGRESS:
                    int duration = 0;
                    int position = 0;
                    if (iMusicPlay != null) {
                        position = iMusicPlay.getCurrenPostion();
                        duration = iMusicPlay.getDuration();
                        // If both values are 0, as when nothing is loaded, this also counts as
                        // finished and clears isPlaying. The poll reschedules itself whether or
                        // not playback continues.
                        if (position == duration) {
                            isPlaying = false;
                            imgCkListen.setSelected(isPlaying);
                        }
                    }
                    handler.sendEmptyMessageDelayed(UPDATE_PROGRESS, 1000);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the poll chain before teardown, so it no longer touches this screen's views. The
        // step service is then unbound if still bound.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (stepServiceConnection != null && isBind) {
            this.unbindService(stepServiceConnection);
            isBind = false;
        }
    }
}
