/*
 * Shows one daily audio item and plays it. The item id and an optional start position come from
 * the launching intent's "bundle" extra. initView builds a list header holding the cover, the
 * counts, a like toggle, HTML content and a seek bar, then asks the presenter for the details and
 * posts a view-count update. The details callback fills the header, requests the playable MP3
 * address and loads the first page of reflections. The MP3 callback builds a MusicPlayUtils player
 * whose updates drive the seek bar, while a rotating cover animation is paused and started in step
 * with playback. pageNum, ischeckGood and lisenterDatas are shared between each request and its
 * callback.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.ResultListData;
import com.dalsarex.welvenia_student.mvp.main.adapter.SoundDilyAdapter;
import com.dalsarex.welvenia_student.mvp.main.view.TestMainActivity;
import com.dalsarex.welvenia_student.mvp.main.view.WhatActivity;
import com.dalsarex.welvenia_student.mvp.self_growth.SoundDailyContract;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.LisenterDatas;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.Mp3Data;
import com.dalsarex.welvenia_student.mvp.self_growth.presenter.SoundDailyPresenter;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.utils.MusicPlayUtils;
import com.ruffian.library.widget.RImageView;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SoundDailyActivity extends BaseActivity<SoundDailyContract.Presenter> implements SoundDailyContract.View {

    private SeekBar seek_bar;
    private TextView music_title;
    private RImageView rad_iageiew;
    private ImageView play_button;
    private TextView times_of_play, text_number,seek_start,seek_end;
    private ImageView imgGoodsNum;
    private RelativeLayout relGoodsNum;
    private TextView text_view;
    private WebView webview;

    /**
     * Backing list for the reflection rows under the header; it is handed to the adapter once in
     * initView, and later pages change it in place before notifyDataSetChanged.
     */
    List<ResultListData> allresult = new ArrayList<>();
    /**
     * Item id from the launching bundle; the detail, reflection list, like and view-count requests
     * all send it.
     */
    private String id_2;

    @BindView(R.id.lvdata)
    PullToRefreshListView lvdata;
    private SoundDilyAdapter soundDilyAdapter;
    private ObjectAnimator animator;
    private String urlmp3;
    /**
     * Last playback position reported by the player, seeded from the launching bundle; a value
     * above 0 when the player is built makes it start from there.
     */
    private int currentPlayPosition = -1;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.test_layout)
    LinearLayout testLayout;
    @BindView(R.id.Write_layout)
    LinearLayout WriteLayout;

    /**
     * Page index for the reflection list, starting at 1; pull-up raises it before the request and
     * the error callback lowers it again.
     */
    private int pageNum=1;
    private int pageSize=10;

    /**
     * Direction of the like request in flight (true means like), set before the request and read
     * by the success callback to adjust the local count.
     */
    private boolean ischeckGood=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sound_daily;
    }

    @Override
    protected SoundDailyContract.Presenter setPresenter() {
        return new SoundDailyPresenter();
    }
    /**
     * Configures the header WebView that renders the item's HTML content; initView calls it only
     * after webview has been looked up in the header.
     */
    private void webSetting() {

        WebSettings webSettings = webview.getSettings();

        // Mixed content mode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //允许javascript执行
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

    }

    /**
     * Null until the MP3 address arrives, so every use of it in this class checks for null first.
     */
    private MusicPlayUtils musicPlayUtils;
    /**
     * Item details; null until the detail callback runs, so the like and write actions do nothing
     * before then.
     */
    private LisenterDatas lisenterDatas;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (musicPlayUtils!=null){
            musicPlayUtils.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // The "bundle" extra must be present, because getBundleExtra is dereferenced directly; a
        // missing position defaults to 0.
        id_2 = getIntent().getBundleExtra("bundle").getString("id");
        currentPlayPosition = getIntent().getBundleExtra("bundle").getInt("currentPlayPosition",0);
        // Negative positions are clamped to 0, which later makes the player start from the
        // beginning.
        if (currentPlayPosition <= 0 ){
            currentPlayPosition = 0;
        }

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("每日一听");
        headLayoutModel.setRightImgParams(R.mipmap.history_icon);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                // Playback is paused before the history list opens so the audio stops while that
                // screen is in front.
                if (musicPlayUtils!=null && musicPlayUtils.isPlaying()){
                    play_button.setBackgroundResource(R.mipmap.suspend_icon_1);
                    animator.pause();
                    musicPlayUtils.playOrPause();
                }
                Bundle bundle = new Bundle();
                NewIntentUtil.haveResultNewActivity(SoundDailyActivity.this, EveryDayListenAty.class,1, bundle);
            }
        });
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback(true);
            }
        });
        //头部
        @SuppressLint("InflateParams") View headView = LayoutInflater.from(this).inflate(R.layout.daily_sound_item, null);

        music_title = headView.findViewById(R.id.music_title);
        rad_iageiew = headView.findViewById(R.id.rad_imageView);
        times_of_play = headView.findViewById(R.id.times_of_play);
        text_number = headView.findViewById(R.id.text_number);
        imgGoodsNum = headView.findViewById(R.id.imgGoodsNum);
        relGoodsNum = headView.findViewById(R.id.relGoodsNum);
        seek_start = headView.findViewById(R.id.seek_start);
        seek_bar = headView.findViewById(R.id.seek_bar);
        seek_end = headView.findViewById(R.id.seek_end);
        play_button = headView.findViewById(R.id.play_button);
        webview = headView.findViewById(R.id.webview);
        text_view = headView.findViewById(R.id.text_view);

        // One full turn of the cover every 7 seconds, repeated without end and restarting at 0
        // degrees, so the rotation looks continuous.
        animator = ObjectAnimator.ofFloat(rad_iageiew, "rotation", 0f, 360.0f);
        animator.setDuration(7000);//设置动画时间
        animator.setInterpolator(new LinearInterpolator());//动画时间线性渐变
        animator.setRepeatCount(ValueAnimator.INFINITE);//无限循环
        animator.setRepeatMode(ValueAnimator.RESTART);


        webSetting();

        // Toggles playback: suspend_icon_1 is shown while paused and play_icon_1 while playing,
        // and the animation follows the same state.
        play_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicPlayUtils!=null){
                    if (musicPlayUtils.isPlaying()){
                        play_button.setBackgroundResource(R.mipmap.suspend_icon_1);
                        animator.pause();
                        musicPlayUtils.playOrPause();
                    }else{
                        play_button.setBackgroundResource(R.mipmap.play_icon_1);
                        animator.start();
                        musicPlayUtils.playAudio(-1);
                    }
                }

            }
        });

        // The header is added before setAdapter, so it sits above the reflection rows.
        lvdata.addHeaderView(headView);
        // Only pull-from-end is enabled, so loading is driven by pull-up; the pull-down handler
        // resets to page 1.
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
                // Pages move forward before the request; on failure, getSoundDailyMoralListError
                // steps back so the same page is fetched again.
                pageNum++;
                getDatas();
            }
        });

        //设置滑动指针颜色
        seek_bar.getThumb().setColorFilter(Color.parseColor("#00CCFF"),PorterDuff.Mode.SRC_ATOP);

        // A flag of 0 means not yet liked, so the click sends a like; any other flag sends an
        // unlike.
        relGoodsNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisenterDatas!=null){
                    if (lisenterDatas.getFlag()==0){
                        getGoodData(true);
                    }else{
                        getGoodData(false);
                    }

                }
            }
        });

        // The detail request starts the chain that leads to playback and the list, and the view
        // count is posted independently of it.
        getitemData(id_2);
        refreshDetailCount();
    }

    /**
     * Wraps the HTML fragment in a page with a device-width viewport and images forced to full
     * width, so content images scale to the WebView instead of overflowing.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto!important;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    public void getitemData(String id){
        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        mPresenter.getSoundDailyDetails(params);

    }

    @Override
    public void getSoundDailyDetailsError(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void getSoundDailyDetailsSuccess(LisenterDatas lisenterDatas) {
        if (lisenterDatas != null){
            this.lisenterDatas = lisenterDatas;

            if (this.lisenterDatas!=null){
                ImageLoadUtils.load(this, rad_iageiew,this.lisenterDatas.getImg());
                music_title.setText(this.lisenterDatas.getName());
                times_of_play.setText(this.lisenterDatas.getCount()+"");
                text_number.setText(this.lisenterDatas.getLikes()+"");

                // Flag 1 marks the item as liked, which is shown by selecting the like icon.
                imgGoodsNum.setSelected((this.lisenterDatas.getFlag()==1?true:false));

                // A null base URL means relative links in the content have no base to resolve
                // against.
                webview.loadDataWithBaseURL(null, getHtmlData(this.lisenterDatas.getContent()), "text/html", "utf-8", null);

                // The play-address request is sent before the first reflection page; both depend
                // on the details having arrived.
                playMusic(this.lisenterDatas.getId(),this.lisenterDatas.getFn());
                getDatas();
            }
        }
    }

    public void playMusic(String fid,String fn){
        // PLAY_MP3 is split on BASE_URL and the part after it is kept as a relative path, then fn
        // is appended; split treats BASE_URL as a regular expression, and if PLAY_MP3 contains no
        // match there is no element 1 and this throws.
        String url = HttpUrlUtil.PLAY_MP3.split(HttpUrlUtil.BASE_URL)[1] + fn;

        Map<String, Object> params = new HashMap<>();
        params.put("client", 3);
        params.put("fid", fid);
        params.put("source", 0);
        mPresenter.getSoundDailyMp3Play(url,params);
    }

    @Override
    public void getSoundDailyMp3PlaySuccess(Mp3Data data) {
        // A null response leaves an empty address, and the player is still built with it.
        urlmp3 = data==null?"":data.url;

        YLWLog.d("getSoundDailyMp3PlaySuccess"," >>>>  2222222 >>> urlmp3 = "+urlmp3);

        // A new player is built on each callback; its listener moves the labels and the seek bar,
        // with the maximum set from the reported duration.
        musicPlayUtils = new MusicPlayUtils(SoundDailyActivity.this, urlmp3, seek_bar, new MusicPlayUtils.MusicPlayUpdateListener() {
            @Override
            public void musicPlayUpdate(int currentPosition, int duration) {
                // Kept so that a player built later can resume from this position.
                currentPlayPosition = currentPosition;
                YLWLog.d("musicPlayUpdate"," >>>>  2222222 >>> currentPosition = "+currentPosition+" >>> duration = "+duration);
                seek_start.setText(DateUtils.timeParse(currentPosition));
                seek_bar.setProgress(currentPosition);
                seek_bar.setMax(duration);
                seek_end.setText(DateUtils.timeParse(duration));
            }

            @Override
            public void musicPlayOver() {
                play_button.setBackgroundResource(R.mipmap.suspend_icon_1);
                animator.pause();
            }
        });
        // A saved position above 0 is passed as the start point; otherwise -1 is passed.
        if (currentPlayPosition > 0){
            musicPlayUtils.initPlay(500,currentPlayPosition,false);
        }else{
            musicPlayUtils.initPlay(500,-1,false);
        }
        // The icon and the animation are set to the playing state as soon as initPlay is called.
        play_button.setBackgroundResource(R.mipmap.play_icon_1);
        animator.start();
    }

    @Override
    public void getSoundDailyMp3PlayError(String error) {
        ToastUtils.showToast(error);
    }

    /**
     * Requests one page of reflections for this item, sending the type as the string "4" and using
     * the current pageNum and pageSize.
     */
    private void getDatas() {
        Map<String,Object> params = new HashMap<>();
        params.put("id",id_2);
        params.put("type","4");
        params.put("page",pageNum);
        params.put("size",pageSize);

        mPresenter.getSoundDailyMoralList(params);
    }

    @Override
    public void getSoundDailyMoralListSuccess(List<ResultListData> res) {
        // On a non-empty page, page 1 replaces the list and later pages append to it. Only element
        // 0 of the whole list is then checked for the empty flag; for example, a first page of 10
        // rows whose first row is flagged shows 9 rows and a count of 9.
        if (!ToolsUtil.isListNull(res)) {
            if (pageNum == 1) {
                allresult.clear();
                }
            allresult.addAll(res);
            if (allresult.get(0).getEmpty() == 1) {
                allresult.remove(0);
            }
                text_view.setText("心得体会(" + allresult.size() + ")");
                soundDilyAdapter.notifyDataSetChanged();

        }else {
            if (pageNum==1) {
                    soundDilyAdapter.setData(allresult, 1);
                }else{
                    MyApp.getInstance().ShowToast("没有更多的数据了!");
            }
        }
        // Called on both branches so the pull indicator always stops after a response.
        lvdata.onRefreshComplete();
    }

    @Override
    public void getSoundDailyMoralListError(String error) {
        ToastUtils.showToast(error);
        // Undoes the increment from pull-up so that page number is not skipped.
        if (pageNum > 1) pageNum--;
        lvdata.onRefreshComplete();
    }

    /**
     * Both layouts are wired to this method by SoundDailyActivity_ViewBinding; the test screen
     * needs only id_2, while the write screen also needs the loaded details.
     */
    @OnClick({R.id.test_layout, R.id.Write_layout})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.test_layout) {
            Bundle bundle = new Bundle();
            bundle.putString("id",id_2);
            NewIntentUtil.ParamtoNewActivity(this, TestMainActivity.class,bundle);
        } else if (id == R.id.Write_layout) {
            // details not loaded yet
            if (lisenterDatas == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", lisenterDatas.getId());
            bundle.putString("title", lisenterDatas.getName());
            NewIntentUtil.ParamtoNewActivity(this, WhatActivity.class,bundle);
        }
    }


    /**
     * Back is handled by Goback and consumed, so the default back handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback(true);
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pauses only the cover animation, not the player, cancels the TimerUtil schedule and finishes
     * when flag is true; the player itself is released in onDestroy.
     */
    private void Goback(boolean flag) {
        if (musicPlayUtils!=null && musicPlayUtils.isPlaying()){
            animator.pause();
        }
        TimerUtil.cancelSchedule();
        if (flag) {
            finish();
        }
    }

    /**
     * Formats milliseconds as mm:ss, or h:mm:ss from one hour up; values of 0 or less, or of 24
     * hours or more, give "00:00". For example, 65,000 gives "01:05" and 3,725,000 gives
     * "1:02:05".
     */
    public static String timeParse(long duration) {
        YLWLog.d("$$$"," >>> timeParse　>>>> milliseconds = "+duration);
        if (duration<=0 || duration>=24*3600*1000){
            return "00:00";
        }
        String time = "";
        long totalSeconds = duration / 1000;
        long seconds = totalSeconds % 60;
        long minute = totalSeconds / 60 % 60;
        long hours = totalSeconds / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        if (hours > 0) {
            time = mFormatter.format("%d:%02d:%02d", hours, minute, seconds).toString();
        } else {
            time = mFormatter.format("%02d:%02d", minute, seconds).toString();
        }
        return time;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is an overlay-permission request; from API 23 the result is read back
        // with canDrawOverlays and shown as a toast.
        if (requestCode == 10) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    MyApp.getInstance().ShowToast("授权失败");
                } else {
                    MyApp.getInstance().ShowToast("授权成功");

                }
            }
        }
    }

    /**
     * Records the direction first, because the success callback reads ischeckGood to decide how to
     * change the count.
     */
    private void getGoodData(boolean isCheck) {
        ischeckGood = isCheck;
        Map<String,Object> params = new HashMap<>();
        params.put("flag",(ischeckGood == true?1:0));
        params.put("type",1);
        params.put("cid",id_2);

        mPresenter.getSoundDailyGood(params);
    }

    @Override
    public void getSoundDailyGoodSuccess(BaseResponse data) {
        // The local count moves by one instead of the details being reloaded; for example, 5 likes
        // followed by a like gives 6 and flag 1.
        if (ischeckGood){
            lisenterDatas.setLikes(lisenterDatas.getLikes()+1);
            lisenterDatas.setFlag(1);
        }else{
            lisenterDatas.setLikes(lisenterDatas.getLikes()-1);
            lisenterDatas.setFlag(0);
        }

        text_number.setText(lisenterDatas.getLikes()+"");
        imgGoodsNum.setSelected((lisenterDatas.getFlag()==1?true:false));

    }

    @Override
    public void getSoundDailyGoodError(String error) {
        ToastUtils.showToast(error);
    }


    /**
     * 更新详情浏览次数
     */
    private void refreshDetailCount(){
        Map<String,Object> map = new HashMap<>();
        map.put("id", id_2);
        map.put("len",100);
        map.put("type",1);
        // Posts a length of 100 and a type of 1 for this item; the map built above is not passed
        // on.
        mPresenter.getSoundDailyUpdateAudioLength(100,1,id_2);
    }

    /**
     * The result of the view-count update is ignored, both on failure and on success.
     */
    @Override
    public void getSoundDailyUpdateAudioLengthError(String error) {
        
    }

    @Override
    public void getSoundDailyUpdateAudioLengthSuccess(BaseResponse data) {
        
    }
}
