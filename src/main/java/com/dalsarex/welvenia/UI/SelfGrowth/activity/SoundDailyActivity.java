/*
 * Shows one daily-listen item and plays its audio. A details request fills a list header with the
 * cover, title, play and like counts, an HTML body and audio controls. That request then resolves
 * a playable audio URL and loads a paged comment list below the header. Playback goes through the
 * player object held by MyApp, while a one-second timer moves the seek bar and elapsed-time label
 * and the cover spins during play. Leaving through the header back button or the back key cancels
 * the timer and finishes the activity.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.ResultList;
import com.dalsarex.welvenia.UI.Main.Model.ResultListData;
import com.dalsarex.welvenia.UI.Main.activity.TestMainActivity;
import com.dalsarex.welvenia.UI.Main.activity.WhatActivity;
import com.dalsarex.welvenia.UI.Main.adapter.SoundDilyAdapter;
import com.dalsarex.welvenia.UI.Main.listener.IMusicPlay;
import com.dalsarex.welvenia.UI.Main.receiver.FloatActionController;
import com.dalsarex.welvenia.UI.Permisson.FloatPermissionManager;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.LisenterData;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.LisenterDatas;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.Mp3Data;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.PlayMp4;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TimerUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SoundDailyActivity extends BaseRequActivity {

    private TextView music_title;
    private RImageView rad_iageiew;
    private TextView times_of_play;
    private TextView text_number;
    private ImageView imgGoodsNum;
    private RelativeLayout relGoodsNum;
    private SeekBar seek_bar;
    private TextView seek_start;
    private TextView seek_end;
    private ImageView play_button;
    private WebView webview;
    private String url;

    private TextView text_view;

    private ObjectAnimator animator;
    private String id;

    private String headImg;
    private IMusicPlay imusicPlay;
    /**
     * Playback offset read from the launch bundle, in the same unit as the player's position. 0
     * means a fresh start; any value above 0 makes playMusic seek to it instead of calling
     * setDataSource.
     */
    private int currentPosition = 0;
    /**
     * Playable audio URL set by playMusic. Until it is set, taps on the play button do nothing.
     */
    private String urlmp3;

    /**
     * True while this screen treats the audio as playing. The play-button handler reads it
     * together with the player's current position to pick start, pause or resume.
     */
    private boolean isfalse = false;
    private LisenterDatas lisenterDatas;


    @BindView(R.id.lvdata)
    PullToRefreshListView lvdata;
    private SoundDilyAdapter soundDilyAdapter;

    /**
     * The same list instance is handed to soundDilyAdapter, so getDatas edits it in place and then
     * calls notifyDataSetChanged.
     */
    List<ResultListData> allresult = new ArrayList<>();

    @BindView(R.id.Write_layout)
    LinearLayout WriteLayout;

    @BindView(R.id.test_layout)
    LinearLayout testLayout;

    @BindView(R.id.textView4)
    TextView textView4;

    @Override
    public int setContentView() {
        return R.layout.activity_sound_daily;
    }

    /**
     * Configures the header WebView that renders the item's HTML content. JavaScript is enabled,
     * while file access and access from file URLs are turned off. setMixedContentMode exists only
     * from API 21, hence the version check.
     */
    private void webSetting() {
        WebSettings webSetting = webview.getSettings();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    }

    @Override
    public void initView() {
        // The launch intent must carry a "bundle" extra; getBundleExtra returns null when it is
        // absent.
        id = this.getIntent().getBundleExtra("bundle").getString("id");

        currentPosition = this.getIntent().getBundleExtra("bundle").getInt("currentPosition",0);

        // A negative position is clamped to 0, so it behaves like a fresh start.
        if (currentPosition <= 0){
            currentPosition = 0;
        }

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("每日一听");
        model.setRightImgParams(25, 25, R.mipmap.history_icon);
        model.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                Bundle bundle = new Bundle();
                // Opens the listening-history screen with request code 1.
                NewIntentUtil.haveResultNewActivity(SoundDailyActivity.this, EveryDayListenAty.class, 1, bundle);
            }
        });

        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        // Player taken from the application object; the handlers below check it for null before
        // use.
        imusicPlay = MyApp.getInstance().getImusicPlay();

        startTimer();

        // Inflated with no parent and added with addHeaderView, so the player area scrolls
        // together with the comments.
        View header = LayoutInflater.from(this).inflate(R.layout.daily_sound_item, null);
        music_title = (TextView) header.findViewById(R.id.music_title);
        rad_iageiew = (RImageView) header.findViewById(R.id.rad_imageView);
        times_of_play = (TextView) header.findViewById(R.id.times_of_play);
        text_number = (TextView) header.findViewById(R.id.text_number);
        imgGoodsNum = (ImageView) header.findViewById(R.id.imgGoodsNum);
        relGoodsNum = (RelativeLayout) header.findViewById(R.id.relGoodsNum);
        seek_start = (TextView) header.findViewById(R.id.seek_start);
        seek_bar = (SeekBar) header.findViewById(R.id.seek_bar);
        seek_end = (TextView) header.findViewById(R.id.seek_end);
        play_button = (ImageView) header.findViewById(R.id.play_button);
        webview = (WebView) header.findViewById(R.id.webview);
        text_view = (TextView) header.findViewById(R.id.text_view);

        // One linear 0-to-360 degree turn every 7 seconds, restarting forever, gives a steady
        // spin. The play button and playMusic start and pause it.
        animator = ObjectAnimator.ofFloat(rad_iageiew, "rotation", 0f, 360f);
        animator.setDuration(7 * 1000);//设置动画时间
        animator.setInterpolator(new LinearInterpolator());//动画时间线性渐变
        animator.setRepeatCount(ObjectAnimator.INFINITE);//设置动画重复次数
        animator.setRepeatMode(ObjectAnimator.RESTART);//动画重复模式

        webSetting();

        play_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imusicPlay == null || TextUtils.isEmpty(urlmp3)) {
                    return;
                }

                // Three cases apply. Position 0 and not playing starts the track from the
                // beginning; position above 0 and playing pauses it; position above 0 and not
                // playing resumes it. Position 0 with isfalse true matches no case, so the tap is
                // ignored. Example: the first tap sees 0 and false and starts; a tap 5 s later
                // sees 5000 and true and pauses.
                int currenPostion = imusicPlay.getCurrenPostion();

                if (currenPostion <= 0 && !isfalse) {
                    play_button.setBackgroundResource(R.drawable.play_icon_1);
                    isfalse = true;
                    imusicPlay.playmusic(urlmp3);
                    animator.start();
                } else if (currenPostion > 0 && isfalse) {
                    isfalse = false;
                    play_button.setBackgroundResource(R.drawable.suspend_icon_1);
                    animator.pause();
                    imusicPlay.pausedPlay();
                } else if (currenPostion > 0 && !isfalse) {
                    isfalse = true;
                    play_button.setBackgroundResource(R.drawable.play_icon_1);
                    animator.start();
                    imusicPlay.continuePlay();
                }
            }
        });

        lvdata.addHeaderView(header);
        // Only the pull-from-end gesture is enabled, so refreshes come through onPullUpToRefresh.
        // That handler increments pageNum and appends the next page.
        lvdata.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        soundDilyAdapter = new SoundDilyAdapter(this);
        lvdata.setAdapter(soundDilyAdapter);
        soundDilyAdapter.setData(allresult);

        lvdata.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                getDatas();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum += 1;
                getDatas();
            }
        });

        // Tints the seek-bar thumb with a fixed colour.
        seek_bar.getThumb().setColorFilter(Color.parseColor("#00CCFF"), PorterDuff.Mode.SRC_ATOP);

        relGoodsNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until details have loaded. Flag 0 (not liked) sends a like; any other
                // flag sends an unlike.
                if (lisenterDatas == null) return;
                if (lisenterDatas.getFlag() == 0) {
                    getGoodData(true);
                } else {
                    getGoodData(false);
                }

            }
        });

        // Sent once per opening with a fixed len of 100 and type 1. Every response branch is
        // empty.
        refreshDetailCount();

    }

    @Override
    public void getData() {
        // Starts the request chain: details first, which then triggers playMusic and getDatas.
        getitemData(id);
    }

    /**
     * Wraps the HTML fragment with a viewport meta tag and CSS that scales images to full width,
     * so content images do not overflow the WebView.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto!important;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * 获取每日一听详情
     *
     * @param id
     */
    public void getitemData(String id) {

        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        // On success this fills the header, then calls playMusic, setListenter and getDatas in
        // that order. The seek listener and the comment list therefore appear only after details
        // arrive. noLogin and onFailure only close the dialog.
        ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/appaction/self/growth/listen/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                LisenterData lisenterData = gson.fromJson(returnStr, LisenterData.class);
                if (lisenterData == null) return;
                lisenterDatas = lisenterData.getData();
                if (lisenterDatas == null) return;

                ImageLoadUtils.load(SoundDailyActivity.this, rad_iageiew, lisenterDatas.getImg());

                music_title.setText(lisenterDatas.getName());

                times_of_play.setText(lisenterDatas.getCount() + "");

                text_number.setText(lisenterDatas.getLikes() + "");

                // Flag 1 means the user has liked the item; the selected state switches the like
                // icon.
                imgGoodsNum.setSelected(lisenterDatas.getFlag() == 1 ? true : false);

                webview.loadDataWithBaseURL(null, getHtmlData(lisenterDatas.getContent()), "text/html", "utf-8", null);

                url = lisenterDatas.getUrl();

                playMusic(lisenterDatas.getId(), lisenterDatas.getFn());

                setListenter();

                getDatas();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
            }
        });
    }


    /**
     * Posts a JSON body (client 3, fid id, source 0) to the file-check base URL with fn appended.
     * The returned url becomes urlmp3. Duration is read right after for seek_end and the seek-bar
     * maximum. If it reads 0 there, updataProcress fills the end label later.
     */
    public void playMusic(String id, String fn) {

        PlayMp4 playMp4 = new PlayMp4();
        playMp4.setClient(3);
        playMp4.setFid(id);
        playMp4.setSource(0);
        String playmusic = "https://app-server.example:32070/file/filecheck/1/";
        String playmusicfn = playmusic + fn;

        ToolsUtil.postToJson(this, playmusicfn, gson.toJson(playMp4), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Mp3Data mp3Data = gson.fromJson(returnStr, Mp3Data.class);
                urlmp3 = mp3Data.getUrl();

                if (imusicPlay != null) {

                    if (currentPosition == 0){
                        // Only a fresh start loads a new source. With a resume position, the
                        // player is expected to already hold this track.
                        imusicPlay.setDataSource(urlmp3);
                    }

                    String endtext = timeParse(imusicPlay.getDuration());
                    seek_end.setText(endtext);
                    seek_bar.setMax(imusicPlay.getDuration());

                    // Resume case: sets the playing icon and isfalse, so the next tap on the
                    // button pauses.
                    if (currentPosition > 0){
                        play_button.setBackgroundResource(R.drawable.play_icon_1);
                        isfalse = true;
                        imusicPlay.seekTo(currentPosition);
                        seek_bar.setProgress(currentPosition);
                        animator.start();
                    }
                }

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }


    /**
     * Only drags by the user seek the player. The timer's setProgress calls arrive with fromUser
     * false, so they do not seek back into the player.
     */
    private void setListenter() {

        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    imusicPlay.seekTo(progress);
                    seek_bar.setProgress(progress);
                }
            }
        });

    }

    /**
     * 获取评论数据
     */
    private void getDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "4");
        // Comments are requested as type "4", using pageNum and pageSize from the base activity.
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/appaction/self/growth/moral/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ResultList resultlist = gson.fromJson(returnStr, ResultList.class);

                // For an empty page, page 1 calls the adapter's two-argument setData with 1. Later
                // pages only show a "no more data" toast.
                if (resultlist.getData() == null || resultlist.getData().size() <= 0) {
                    if (pageNum == 1) {
                        soundDilyAdapter.setData(allresult, 1);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                } else {

                    List<ResultListData> olist = resultlist.getData();
                    if (pageNum == 1) {
                        // Page 1 replaces the list; later pages append to it.
                        allresult.clear();
                    }
                    allresult.addAll(olist);

                    // Only the head of the list is checked, after every load. Example: page 1
                    // returning [entry with empty 1, a, b] leaves [a, b].
                    if (allresult.get(0).getEmpty() == 1) {
                        allresult.remove(0);
                    }

                    // The header count shows how many entries are loaded so far, not a server
                    // total.
                    text_view.setText("心得体会(" + allresult.size() + ")");
                    soundDilyAdapter.notifyDataSetChanged();

                }
                // Every branch ends the refresh so the list's loading indicator stops.
                lvdata.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                lvdata.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                lvdata.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (imusicPlay != null) {
            // Updates the elapsed-time label at once on return, instead of waiting for the next
            // timer tick.
            String starttext = timeParse(imusicPlay.getCurrenPostion());

            seek_start.setText(starttext);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @OnClick({R.id.test_layout, R.id.Write_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.test_layout:
                Bundle bun1 = new Bundle();
                bun1.putString("id", id);
                NewIntentUtil.ParamtoNewActivity(SoundDailyActivity.this, TestMainActivity.class, bun1);
                break;
            case R.id.Write_layout:
                // details not loaded yet
                if (lisenterDatas == null) break;
                Bundle bundle = new Bundle();
                bundle.putString("id", lisenterDatas.getId());
                bundle.putString("title", lisenterDatas.getName());

                NewIntentUtil.ParamtoNewActivity(SoundDailyActivity.this, WhatActivity.class, bundle);

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. It is routed through Goback so the timer is cancelled, and
        // returning true consumes the event.
        if (keyCode == 4) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }


    private void Goback() {

        // Only the cover animation is paused here; the player itself is not paused or stopped.
        if (imusicPlay != null && imusicPlay.getCurrenPostion() > 0) {
            animator.pause();
        }

        // Cancels the schedule started by startTimer, so updataProcress stops running after
        // finish.
        TimerUtil.cancelSchedule();

        finish();
    }


    /**
     * Passes the cover image and title to the player and asks for the floating-window permission.
     * Below API 24 the permission is treated as granted. When allowed, it starts the floating
     * controller, then finishes the activity.
     */
    private void FloatingWindows() {

        if (lisenterDatas.getImg() != null) {
            imusicPlay.HeadImg(lisenterDatas.getImg());
        }

        imusicPlay.headTitle(lisenterDatas.getName());

        boolean isPermission = FloatPermissionManager.getInstance().applyFloatWindow(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            isPermission = true;
        }

        if (isPermission) {
            FloatActionController.getInstance().startMonkServer(this);
        }

        finish();

    }


    /**
     * Converts milliseconds to "mm:ss", or to "h:mm:ss" once an hour is reached. Zero, negative
     * and values of 24 h or more give "00:00". Examples: 65000 gives "01:05"; 3725000 gives 3725
     * s, shown as "1:02:05".
     */
    public static String timeParse(long duration) {
        String time = "00:00";
        if (duration > 0 && duration < 24 * 60 * 60 * 1000) {

            long totalSeconds = duration / 1000;
            long seconds2 = totalSeconds % 60;
            long minutes = (totalSeconds / 60) % 60;
            long hours = totalSeconds / 3600;
            StringBuilder mFormatBuilder = new StringBuilder();
            Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
            if (hours > 0) {
                time = mFormatter.format("%d:%02d:%02d", hours, minutes, seconds2).toString();
            } else {
                time = mFormatter.format("%02d:%02d", minutes, seconds2).toString();
            }
        }
        return time;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 on API 23 and above reports, via Settings.canDrawOverlays, whether the
        // overlay permission was granted.
        if (requestCode == 10 && Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                MyApp.getInstance().ShowToast("授权失败");
            } else {
                MyApp.getInstance().ShowToast("授权成功");
            }
        }


    }


    /**
     * Sends flag 1 to like or 0 to unlike, with type 1 and the item id as cid. On success the
     * local count is adjusted instead of refetched. Example: likes 12 with flag 0, then a like,
     * gives 13 with flag 1.
     */
    private void getGoodData(boolean ischeck) {
        Map<String, Object> map = new HashMap<>();
        map.put("flag", ischeck ? 1 : 0);
        map.put("type", 1);
        map.put("cid", id);
        ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/appaction/discover/three/details/good", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                if (ischeck) {
                    lisenterDatas.setLikes(lisenterDatas.getLikes() + 1);
                    lisenterDatas.setFlag(1);
                } else {
                    lisenterDatas.setLikes(lisenterDatas.getLikes() - 1);
                    lisenterDatas.setFlag(0);
                }

                text_number.setText(lisenterDatas.getLikes() + "");

                imgGoodsNum.setSelected(lisenterDatas.getFlag() == 1 ? true : false);

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //刷新每日一读每日一听详情界面的听的次数
    private void refreshDetailCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("len", 100);
        map.put("type", 1);
        ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/appaction/update/audio/length", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    private void updataProcress() {
        // Skipped while the player is absent or still at position 0, so a track that has not
        // started leaves the labels alone.
        if (imusicPlay == null || imusicPlay.getCurrenPostion() == 0) {
            return;
        }

        int currentPostion = imusicPlay.getCurrenPostion();

        String starttext = timeParse(currentPostion);

        seek_bar.setProgress(currentPostion);
        seek_start.setText(starttext);

        // Fills the total-time label on a later tick when the duration was not yet known at load
        // time.
        if (seek_end.getText().toString().equals("00:00")){
            seek_end.setText(timeParse(imusicPlay.getDuration()));
        }
    }

    private void startTimer() {
        // Calls updataProcress through noParamCallback; both timing arguments are 1000, so it
        // ticks about once a second.
        TimerUtil.setschedule1(this, new UtilsCallBack() {
            @Override
            public void noParamCallback() {
                updataProcress();
            }

            @Override
            public void ParamCallback(Object obj) {

            }

            @Override
            public void twoParamCallback(Object o, Object o2) {

            }
        }, 1000, 1000);
    }
}
