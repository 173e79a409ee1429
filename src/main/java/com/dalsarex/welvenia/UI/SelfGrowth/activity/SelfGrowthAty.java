/*
 * Builds a self-growth dashboard that loads several independent figures from the server after
 * login and shows them on one scrolling page: a seven-day sign-in grid with a monthly total,
 * today's step count with a progress bar, good-deed, introspection and daily-summary counters, a
 * selected introspection list, and a daily listening item with inline audio. initView wires the
 * listeners and adapters, and getData fires one request per section. Each callback writes only its
 * own views, so the sections fill in whatever order the replies arrive. Step counts come from a
 * bound step service that, once connected, uploads the count and shows the server's reply. Audio
 * goes through the application-wide IMusicPlay, with a self-reposting Handler polling for the end
 * of the track. Most tiles open child screens for result, and a child returning result code 134
 * reruns getData to refresh every section.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leng.jbq.ISportStepInterface;
import com.leng.jbq.TodayStepManager;
import com.leng.jbq.TodayStepService;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.SelfGrowth.WeekCheckIn;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.activity.TestMainActivity;
import com.dalsarex.welvenia.UI.Main.activity.WhatActivity;
import com.dalsarex.welvenia.UI.Main.listener.IMusicPlay;
import com.dalsarex.welvenia.UI.SelfGrowth.adapter.MainIntroTargetAdp;
import com.dalsarex.welvenia.UI.SelfGrowth.adapter.WeekCheckInAdp;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.GoodDeed;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.GoodDeedBean;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.LisenterData;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.LisenterDatas;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.Mp3Data;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.PlayMp4;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.SignBean;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.ThereIntrRecord;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.UpdataWalk;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.UpdateWalkBean;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.dalsarex.welvenia.Widget.TextProgressBar;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfGrowthAty extends BaseRequActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sv)
    ScrollView pScrollView;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;

    @BindView(R.id.imgRule)
    ImageView imgRule;

    @BindView(R.id.gvWeekCheckIn)
    ScrolGridView gvWeekCheckIn;

    @BindView(R.id.tvMonthSignCount)
    TextView tvMonthSignCount;

    @BindView(R.id.tvProgressBar)
    TextProgressBar tvProgressBar;

    @BindView(R.id.tvEverySportCount)
    TextView tvEverySportCount;

    @BindView(R.id.tvSportCount)
    TextView tvSportCount;   //前往运动

    @BindView(R.id.tvCompleteCount)
    TextView tvCompleteCount;  //运动人数

    @BindView(R.id.relSummaryCount)
    RelativeLayout relSummaryCount;

    @BindView(R.id.relSummary)
    RelativeLayout relSummary;//每日总结

    @BindView(R.id.tvSummaryCount)
    TextView tvSummaryCount;  //总结天数

    @BindView(R.id.tvSchoolEdSummaryCount)
    TextView tvSchoolEdSummaryCount;   // 总结人数

    @BindView(R.id.tvGoodDayCount)
    TextView tvGoodDayCount;  //本月已坚持多少天

    @BindView(R.id.tvSchoolEdCount)
    TextView tvSchoolEdCount;  // 本校已有多少人

    @BindView(R.id.tvSchoolEdThereCount)
    TextView tvSchoolEdThereCount;    //反思人数

    @BindView(R.id.linComparison)
    LinearLayout linComparison;  //签到

    @BindView(R.id.relThereIntroRecord)
    RelativeLayout relThereIntroRecord;  //反思记录

    @BindView(R.id.relThereContent)
    RelativeLayout relThereContent;

    @BindView(R.id.relThereNull)
    RelativeLayout relThereNull;

    @BindView(R.id.relAgoodDay)
    RelativeLayout relAgoodDay;  //本月好事 跳转

    @BindView(R.id.relGoodDayRecord)
    RelativeLayout relGoodDayRecord;  //好事记录 跳转

    @BindView(R.id.relListenContent)
    RelativeLayout relListenContent;

    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;

    @BindView(R.id.tvLestenTitle)
    TextView tvLestenTitle;

    @BindView(R.id.imgCkListen)
    ImageView imgCkListen;

    @BindView(R.id.imgListLL)
    HorizontalListView imgListLL;

    private WeekCheckInAdp weekCheckInAdp;
    /**
     * Week cells shown by the grid. The list is replaced as a whole on each sign-view reply and is
     * not null after that reply, because a failed parse falls back to an empty list.
     */
    private List<WeekCheckIn> weeks = new ArrayList<>();
    /**
     * Day of month (1–31), taken from the inherited calendar in initView. A grid cell can be
     * signed only when its date equals this value.
     */
    private int today = 1;
    /**
     * Step total read from the step service when it connects. updataWalk(2) sends it as "steps",
     * and a zero or negative value skips the upload.
     */
    private int mTodayStepSum = 0;

    /**
     * Binder proxy to the step service, set in onServiceConnected.
     */
    private ISportStepInterface iSportStepInterface;
    /**
     * Kept so Goback can unbind the same connection that toDayStepNums bound.
     */
    private ServiceConnection stepServiceConnection;

    /**
     * Resolved audio URL. It stays empty until checkMusicUrl gets a non-empty one, and the relLeft
     * play toggle does nothing while it is empty.
     */
    private String musicUrl = "";


    private MainIntroTargetAdp mainIntroTargetAdp;
    /**
     * Player obtained from MyApp in initView. It may be null, so every use checks it first.
     */
    private IMusicPlay iMusicPlay;


    /**
     * Current listening item. checkListenData on it gates the listen, write-experience and test
     * tiles, so those do nothing until the listen request returns an item with an id.
     */
    private LisenterDatas lisenterDatas;

    @Override
    public int setContentView() {
        return R.layout.aty_self_growth;
    }

    /**
     * View.setOnScrollChangeListener exists from API 23, hence the Marshmallow requirement on this
     * setup method.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goback();
            }
        });

        iMusicPlay = MyApp.getInstance().getImusicPlay();

        today = calendar.get(Calendar.DATE);

        // The header starts fully transparent with white icons. The scroll listener sets this same
        // state for offsets under 100, so the page matches it before the first scroll event.
        tvBgLayout.getBackground().setAlpha(0);
        tv_title.setAlpha(0f);
        ivBack.setImageResource(R.mipmap.return_icon_w);
        imgRule.setImageResource(R.mipmap.img_write_rule);

        weekCheckInAdp = new WeekCheckInAdp(this);
        gvWeekCheckIn.setAdapter(weekCheckInAdp);

        tvProgressBar.initView();

        mainIntroTargetAdp = new MainIntroTargetAdp(this);
        imgListLL.setAdapter(mainIntroTargetAdp);

        gvWeekCheckIn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only today's unsigned cell sends a sign request. Today's signed cell and any
                // signed cell for another day only show a toast, and an unsigned cell for another
                // day is ignored.
                WeekCheckIn wcin = (WeekCheckIn) parent.getItemAtPosition(position);
                if (wcin != null) {
                    if (wcin.getDate() == today) {
                        if (!wcin.isCheckIn()) {
                            toSign(wcin);
                        } else {
                            MyApp.getInstance().ShowToast("今日已签到,不需要再次签到");
                        }
                    } else {
                        if (wcin.isCheckIn()) {
                            MyApp.getInstance().ShowToast("已签到,不需要再次签到");
                        }
                    }
                }
            }
        });

        // While a finger is down or moving on the horizontal list, the parent ScrollView is told
        // not to intercept, so sideways swipes scroll the list instead of the page. Lifting the
        // finger hands control back, and returning false leaves the list to handle the touch
        // itself.
        imgListLL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    pScrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    pScrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });


        pScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is run through dip2px and then px2dip, so disDP is the scroll offset
                // after a round trip through the DensityUtil conversions. That value is what gets
                // compared with 100 and 300.
                int dis = DensityUtil.dip2px(SelfGrowthAty.this, scrollY);
                int disDP = DensityUtil.px2dip(SelfGrowthAty.this, dis);
                // There are three bands. Under 100 the header is clear with white icons. From 100
                // to 299 the background alpha grows as (disDP - 100) / 3 with integer division, so
                // disDP 250 gives 50, and dark icons are used. From 300 up the background is fully
                // opaque at 255.
                if (disDP < 100) {
                    tvBgLayout.getBackground().setAlpha(0);
                    tv_title.setAlpha(0f);
                    ivBack.setImageResource(R.mipmap.return_icon_w);
                    imgRule.setImageResource(R.mipmap.img_write_rule);
                } else if (disDP >= 100 && disDP < 300) {
                    tvBgLayout.getBackground().setAlpha((disDP - 100) / 3);
                    tv_title.setAlpha(255 - ((disDP - 100) / 3));
                    ivBack.setImageResource(R.mipmap.return_icon);
                    imgRule.setImageResource(R.mipmap.img_black_rule);
                } else {
                    tvBgLayout.getBackground().setAlpha(255);
                    tv_title.setAlpha(255f);
                    ivBack.setImageResource(R.mipmap.return_icon);
                    imgRule.setImageResource(R.mipmap.img_black_rule);
                }
            }
        });
    }

    @Override
    public void getData() {

        // The loaders run without waiting for each other. getData reruns all of them whenever a
        // child screen returns result code 134.
        toDayStepNums();

        getSevenBtnSignData();

        getListenData();

        // Types 1, 2 and 3 select the good-deed, introspection and daily-summary counters, and
        // each call updates only its own labels.
        getGoodAmountAndKeeyDay(1);

        getGoodAmountAndKeeyDay(2);

        getGoodAmountAndKeeyDay(3);

        getEveryDayThereIntrRecords();
    }

    /**
     * Initialises the step library, then both starts and binds TodayStepService. Starting it lets
     * the service keep running after this screen unbinds. Binding delivers the connection callback
     * that reads today's count.
     */
    private void toDayStepNums() {
        TodayStepManager.init(getApplication());
        stepServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                iSportStepInterface = ISportStepInterface.Stub.asInterface(iBinder);
                try {
                    // The count is read once per connection, not tracked live. A positive value is
                    // uploaded with updataWalk(2), whose reply fills the step views; a zero count
                    // leaves them untouched.
                    mTodayStepSum = iSportStepInterface.getCurrentTimeSportStep();
                    if (mTodayStepSum > 0) {
                        updataWalk(2);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };

        Intent stepIntent = new Intent(this, TodayStepService.class);
        startService(stepIntent);
        bindService(stepIntent, stepServiceConnection, BIND_AUTO_CREATE);
    }


    //七天签到按钮
    private void getSevenBtnSignData() {
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/educiotaction/self/growth/sign/view", null, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                SignBean signBean = gson.fromJson(returnStr, SignBean.class);
                if (signBean != null) {
                    tvMonthSignCount.setText(signBean.getTotal() + "");
                    // The reply's data is serialised back to JSON with gson and parsed into a
                    // WeekCheckIn list with gsonUtil. The result replaces the adapter contents.
                    weeks = gsonUtil.fromJsonList(gson.toJson(signBean.getData()), WeekCheckIn.class);
                    if (weeks == null) {
                        weeks = new ArrayList<>();
                    }
                    weekCheckInAdp.setData(weeks);

                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * Sends the sign request. On success it marks the tapped cell signed locally and bumps the
     * month counter instead of fetching the week again. wcin is final so the callback can update
     * that same adapter item.
     */
    private void toSign(final WeekCheckIn wcin) {
        showDialog();
        Map<String, Object> map = new HashMap<>();

        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/educiotaction/self/growth/sign", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                wcin.setSign(1);
                wcin.setCheckIn(true);
                weekCheckInAdp.notifyDataSetChanged();

                // Relies on tvMonthSignCount holding the integer written from getTotal, so "12"
                // becomes "13".
                int tmpposistion = Integer.parseInt(tvMonthSignCount.getText().toString()) + 1;
                tvMonthSignCount.setText(tmpposistion + "");
                MyApp.getInstance().ShowToast("签到成功");

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * Loads today's listening item. When the item has a non-empty id, the avatar, title and audio
     * lookup follow. Login and failure outcomes are dropped without feedback here.
     */
    private void getListenData() {
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/educiotaction/self/growth/listen", null, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                LisenterData lisenterData = gson.fromJson(returnStr, LisenterData.class);
                if (lisenterData != null) {
                    lisenterDatas = lisenterData.getData();
                    if (checkListenData(lisenterDatas)) {
                        ImageLoadUtils.load(SelfGrowthAty.this, imgUserHeadico, lisenterDatas.getImg(), R.mipmap.img_head_defaut);
                        tvLestenTitle.setText(lisenterDatas.getName());
                        checkMusicUrl(lisenterDatas.getId(), lisenterDatas.getFn());
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Asks the file service for a playable URL for file fn, posting a PlayMp4 body with client 3,
     * fid set to the item id, and source 0. The play icon is shown only when the returned URL is
     * non-empty, and that change is posted with runOnUiThread from the callback. The player's data
     * source is set with the result even when it is empty.
     */
    private void checkMusicUrl(String id, String fn) {
        PlayMp4 playMp4 = new PlayMp4();
        playMp4.setClient(3);
        playMp4.setFid(id);
        playMp4.setSource(0);
        String url = "https://server.example:32070/file/filecheck/1/" + fn;
        ToolsUtil.postToJson(this, url, gson.toJson(playMp4), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Mp3Data mp3Data = gson.fromJson(returnStr, Mp3Data.class);
                musicUrl = mp3Data.getUrl();
                if (!TextUtils.isEmpty(musicUrl)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imgCkListen.setVisibility(View.VISIBLE);
                        }
                    });
                }
                if (iMusicPlay != null) {
                    iMusicPlay.setDataSource(musicUrl);
                }
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * Type 1 queries the stored walk figures with an empty body, and any other type uploads
     * mTodayStepSum as "steps". In both cases the reply's UpdataWalk fills the monthly count, the
     * school count, today's steps and the progress bar.
     */
    private void updataWalk(int type) {
        Map<String, Object> map = new HashMap<>();
        String url = "";
        if (type == 1) {
            url = "https://server.example:32070/educiotaction/self/growth/queryWalk";
        } else {
            url = "https://server.example:32070/educiotaction/self/growth/updateWalk";
            map.put("steps", mTodayStepSum);
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                UpdateWalkBean updateWalkBean = gson.fromJson(returnStr, UpdateWalkBean.class);

                if (updateWalkBean != null) {
                    UpdataWalk updataWalk = updateWalkBean.getData();
                    if (updataWalk != null) {
                        tvSportCount.setText("本月已达标" + updataWalk.getCurrentMonthReachCount() + "次");
                        tvCompleteCount.setText("本校已有" + updataWalk.getTodaySchoolReachCount() + "人完成");
                        int todaySteps = updataWalk.getTodaySteps();
                        tvEverySportCount.setText(todaySteps + "");
                        // Step counts from 1 to 99 are raised to 300 for the bar and the label
                        // offset only, because the label text was already set with the real value.
                        // For example, 57 steps shows "57" but draws the bar at 300 and offsets
                        // the label by 33 px. Zero stays zero.
                        if (todaySteps > 0 && todaySteps < 100) {
                            todaySteps = 300;
                        }
                        tvProgressBar.setProgress(todaySteps);
                        calculateTvSportCountOffset(todaySteps);
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Moves the step label along the bar by 11 px per full 100 steps, capped at 510 px. 3000 steps
     * gives 30 × 11 = 330, while 6000 gives 660, which is clamped to 510. Integer division drops
     * the remainder, so 199 steps moves the label only 11 px.
     */
    private void calculateTvSportCountOffset(int sport) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvEverySportCount.getLayoutParams();
        int offsetCount = sport / 100;
        int ff = offsetCount * 11;
        if (ff > 510) {
            ff = 510;
        }
        lp.setMargins(ff, 0, 0, 0);

        tvEverySportCount.setLayoutParams(lp);
    }


    /**
     * Loads one counter family chosen by type and writes its labels. All three endpoints are
     * parsed with the same GoodDeedBean/GoodDeed shape, and type 2 writes only the amount, not
     * keep-days.
     */
    private void getGoodAmountAndKeeyDay(final int type) {
        Map<String, Object> map = new HashMap<>();
        String url = "";
        if (type == 1) {
            url = "https://server.example:32070/educiotaction/get/goodDeed/keepDays/amount";
        } else if (type == 2) {
            url = "https://server.example:32070/educiotaction/get/introspection/amount";
        } else if (type == 3) {
            url = "https://server.example:32070/educiotaction/get/summary/keepDays/amount";
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                GoodDeedBean goodDeedBean = gson.fromJson(returnStr, GoodDeedBean.class);
                if (goodDeedBean != null) {
                    GoodDeed goodDeed = goodDeedBean.getData();
                    if (goodDeed != null) {
                        if (type == 1) {
                            tvGoodDayCount.setText("本月已坚持" + goodDeed.getKeepDays() + "天");
                            tvSchoolEdCount.setText("本校已有" + goodDeed.getAmount() + "位同学填写");
                        } else if (type == 2) {
                            tvSchoolEdThereCount.setText("本校已有" + goodDeed.getAmount() + "位同学填写");
                        } else if (type == 3) {
                            tvSummaryCount.setText("本月已坚持" + goodDeed.getKeepDays() + "天");
                            tvSchoolEdSummaryCount.setText("本校已有" + goodDeed.getAmount() + "位同学填写");
                        }
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }


    /**
     * Loads the selected introspection list. A non-empty list shows the content panel and feeds
     * the horizontal adapter. An empty list swaps in the empty panel, which is itself a tile
     * opening EveryDayIntroAty. If the reply or its data is null, both panels keep their current
     * visibility.
     */
    private void getEveryDayThereIntrRecords() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/educiotaction/get/selected/introspection/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base != null) {
                    if (base.getData() != null) {
                        List<ThereIntrRecord> thereIntrRecords = gsonUtil.fromJsonList(gson.toJson(base.getData()), ThereIntrRecord.class);
                        if (thereIntrRecords != null && thereIntrRecords.size() > 0) {
                            relThereContent.setVisibility(View.VISIBLE);
                            relThereNull.setVisibility(View.GONE);
                            mainIntroTargetAdp.setData(thereIntrRecords);
                        } else {
                            relThereContent.setVisibility(View.GONE);
                            relThereNull.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * True only when the item exists and has a non-empty id, which every listen-related action
     * needs to build its bundle.
     */
    private boolean checkListenData(LisenterDatas lisenterDatas) {
        if (lisenterDatas != null&&!TextUtils.isEmpty(lisenterDatas.getId())) {
            return true;
        }
        return false;
    }


    /**
     * Back is routed through Goback so the audio pause and service unbinding happen before
     * finishing. Returning true consumes the key so the default back handling does not also run;
     * other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
        } else {
            return super.onKeyDown(keyCode, event);
        }

        return true;
    }

    /**
     * Common exit path for the back arrow and the back key. It pauses audio only if playback has
     * moved past position 0, unbinds the step service if toDayStepNums created a connection, then
     * finishes.
     */
    private void Goback() {
        if (iMusicPlay != null && iMusicPlay.getCurrenPostion() > 0) {
            iMusicPlay.pausedPlay();
        }
        if (stepServiceConnection != null) {
            unbindService(stepServiceConnection);
        }
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child tile here is opened through NewIntentUtil, and the request code is not
        // checked. Whenever a child reports result code 134, all sections reload.
        if (resultCode == 134) {
            getData();
        }
    }

    /**
     * Message id for the end-of-track poll handled by handler.
     */
    private final static int UPDATE_PROGRESS = 100;//更新进度 常量


    /**
     * Once started, this loop re-posts itself every second until the activity is destroyed. Each click on
     * relLeft sends another message, so several loops can run at the same time.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_PROGRESS:
                    // End of playback is recognised when the position equals the duration exactly.
                    // The play flag and the icon's selected state are then reset.
                    if (iMusicPlay != null && iMusicPlay.getCurrenPostion() == iMusicPlay.getDuration()) {
                        isPlaying = false;
                        imgCkListen.setSelected(isPlaying);
                    }
                    handler.sendEmptyMessageDelayed(UPDATE_PROGRESS, 1000);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removes every pending message, which ends all running poll loops so none of them touches
        // views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Play/pause state mirrored by imgCkListen's selected state. The relLeft toggle sets it, and
     * the poll clears it when the track ends.
     */
    private boolean isPlaying = false;

    @OnClick({R.id.iv_back, R.id.linComparison, R.id.tvSportCount, R.id.relSummaryCount, R.id.relSummary,
            R.id.relAgoodDay, R.id.relGoodDayRecord, R.id.relThereIntroRecord, R.id.relListenContent,
            R.id.tvWriteExperience, R.id.tvTest, R.id.relThereNull, R.id.relLeft})
    public void onViewClicked(View view) {
        // A fresh bundle is made for each click, and only the listen-related cases fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                Goback();
                break;
            case R.id.relLeft:
                // Three-way toggle based on player position and flag. A position at or below 0
                // while not playing starts from musicUrl, a positive position while playing
                // pauses, and a positive position while paused resumes. If the position is still 0
                // while the flag says playing, no branch runs and the flag stays set.
                if (iMusicPlay != null && !TextUtils.isEmpty(musicUrl)) {
                    int cur = iMusicPlay.getCurrenPostion();
                    if (cur <= 0 && !isPlaying) {
                        isPlaying = true;
                        iMusicPlay.playmusic(musicUrl);
                        handler.sendEmptyMessage(UPDATE_PROGRESS);
                    } else if (cur > 0 && isPlaying) {
                        isPlaying = false;
                        iMusicPlay.pausedPlay();
                        handler.sendEmptyMessage(UPDATE_PROGRESS);
                    } else if (cur > 0 && !isPlaying) {
                        isPlaying = true;
                        iMusicPlay.continuePlay();
                        handler.sendEmptyMessage(UPDATE_PROGRESS);
                    }
                    imgCkListen.setSelected(isPlaying);

                }

                break;
            case R.id.linComparison:  //签到
                // Opened for result with request code 1, like the other haveResultNewActivity
                // tiles here, so a 134 result from the child refreshes this screen.
                NewIntentUtil.haveResultNewActivity(this, CalendarSignAty.class, 1, bundle);
                break;

            case R.id.relGoodDayRecord:  //好事记录
                NewIntentUtil.haveResultNewActivity(this, AGoodDayRecordAty.class, 1, bundle);
                break;
            case R.id.relAgoodDay:  //本月好事
                NewIntentUtil.haveResultNewActivity(this, AGoodDayAty.class, 1, bundle);
                break;
            case R.id.tvSportCount:  //前往运动
                NewIntentUtil.haveResultNewActivity(this, SixThousandStepAty.class, 1, bundle);
                break;
            case R.id.relSummaryCount:  //每日总结  日历
                NewIntentUtil.haveResultNewActivity(this, EveryDaySummaryAty.class, 1, bundle);
                break;
            case R.id.relSummary:  //每日总结
                NewIntentUtil.haveResultNewActivity(this, DailySummary.class, 1, bundle);
                break;
            case R.id.relListenContent:  //每日听力
                if (checkListenData(lisenterDatas)) {
                    bundle.putString("id", lisenterDatas.getId());
                    // The current playback position is added only when audio has moved past 0.
                    // Otherwise the key is left out of the bundle.
                    if (iMusicPlay != null && iMusicPlay.getCurrenPostion() > 0) {
                        bundle.putInt("currentPosition", iMusicPlay.getCurrenPostion());
                    }
                    NewIntentUtil.haveResultNewActivity(this, SoundDailyActivity.class, 1, bundle);
                }
                break;
            case R.id.tvWriteExperience:  //填写心得
                if (checkListenData(lisenterDatas)) {
                    bundle.putString("id", lisenterDatas.getId());
                    bundle.putString("title", lisenterDatas.getName());
                    NewIntentUtil.haveResultNewActivity(this, WhatActivity.class, 1, bundle);
                }
                break;
            case R.id.tvTest:  //听力测试
                if (checkListenData(lisenterDatas)) {
                    bundle.putString("id", lisenterDatas.getId());
                    // Unlike the other tiles, this one uses ParamtoNewActivity rather than
                    // haveResultNewActivity.
                    NewIntentUtil.ParamtoNewActivity(this, TestMainActivity.class, bundle);
                }
                break;
            case R.id.relThereIntroRecord:  //内省记录
                NewIntentUtil.haveResultNewActivity(this, EveryIntroRecordAty.class, 1, bundle);
                break;
            case R.id.relThereNull:  //每日内省
                NewIntentUtil.haveResultNewActivity(this, EveryDayIntroAty.class, 1, bundle);
                break;
        }
    }
}
