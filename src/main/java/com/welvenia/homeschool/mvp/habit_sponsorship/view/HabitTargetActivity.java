/*
 * Shows a habit-completion card and lets the user share a screenshot of it. startActivitys packs
 * the habit details into a bundle that initView reads back. initView fills the name, day count,
 * habit title and today's date, then asks the presenter for the share style. The presenter answers
 * through showshareview, which loads the background image. Leaving by the back arrow, the back key
 * or a finished share always posts the same sticky HabitEggEventbus instance before finishing.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ScreenShoot;
import com.welvenia.basic.Utils.SharedPreUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitTargetContact;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HargetBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HabitEggEventbus;
import com.welvenia.homeschool.mvp.habit_sponsorship.presenter.HabitTargetPresenter;
import com.welvenia.homeschool.mvp.habit_sponsorship.util.HabitCharaDetailsUtils;
import com.welvenia.homeschool.mvp.utils.schooleducationHeadView;

import java.io.FileOutputStream;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP view for the habit target screen. It is bound to HabitTargetContact.Presenter, which
 * setPresenter supplies as a HabitTargetPresenter.
 */
public class HabitTargetActivity extends BaseActivity<HabitTargetContact.Presenter> implements HabitTargetContact.View {

    private String name;
    private String habitnmae;
    private String date;
    private String imgurl = "";//分享图片地址
    private int daynaum;
    /**
     * Habit record id taken from the bundle. It is sent with both presenter requests in initView.
     */
    private String rid;
    /**
     * Share style code parsed from the "sharetype" preference in initView; the initial -1 is
     * always overwritten there.
     */
    private int type = -1;
    @BindView(R.id.texx)//名字
            TextView texttile;
    @BindView(R.id.texts)//天数
            TextView textday;
    @BindView(R.id.textxiugan)//标题
            TextView textxiugan;
    @BindView(R.id.text_time)//生成日期
            TextView text_time;
    @BindView(R.id.schooled)
    schooleducationHeadView headView;
    @BindView(R.id.imageshare)
    ConstraintLayout imageshare;
    @BindView(R.id.share_comm_bg)
    ImageView shareview;
    @BindView(R.id.textview)
    TextView textView;

    /**
     * A single event object reused by GoBack and the share callback. Each path sets its value and
     * posts it sticky, so the last post is what later subscribers receive.
     */
    HabitEggEventbus habitEggEventbus = new HabitEggEventbus();

    /**
     * Entry point for opening this screen. The keys used here must match those read in initView,
     * which takes them from the intent's "bundle" extra.
     */
    public static void startActivitys(Context context, String rid, String name, int day, String habitname, String data) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putString("name", name);
        bundle.putString("habitnmae", habitname);
        bundle.putString("date", data);
        bundle.putInt("daynaum", day);
        NewIntentUtil.ParamtoNewActivity(context, HabitTargetActivity.class, bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_habit_target;
    }

    @Override
    protected void initView() {
        super.initView();
        // If the bundle is missing, the fields keep their defaults: null strings and a daynaum of
        // 0.
        Bundle bundle = this.getIntent().getBundleExtra("bundle");
        if (null != bundle) {
            name = bundle.getString("name");
            habitnmae = bundle.getString("habitnmae");
            date = bundle.getString("date");
            daynaum = bundle.getInt("daynaum");
            rid = bundle.getString("rid");
        }
        String fletter = SharedPreUtils.getString("sharetype");
        String toType = SharedPreUtils.getString("libid");
        // "sharetype" must hold an integer string, or Integer.valueOf throws NumberFormatException
        // here.
        type = Integer.valueOf(fletter);
        // An empty "libid" shows the habit name in textView. Any other value records the share
        // through the presenter and hides textView.
        if (toType.equals("")){
            textView.setVisibility(View.VISIBLE);
            textView.setText(habitnmae);
        }else {
            //习惯库分享统计
            mPresenter.sharerecord(rid);
            textView.setVisibility(View.GONE);
        }

        texttile.setText(MyApp.getInstance().getLoginUserBean().getName());
        // The day count is inlined into the text, so a daynaum of 21 shows as "坚持21天".
        textday.setText("坚持" + daynaum + "天");
        textxiugan.setText("养成[" + habitnmae + "]习惯");
        Calendar a = Calendar.getInstance();
        int year = a.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January reads 0 and is shown as 1.
        int month = a.get(Calendar.MONTH) + 1;
        int day = a.get(Calendar.DAY_OF_MONTH);
        // The date is joined without zero padding, so month 3 and day 7 appear as ".3.7".
        text_time.setText( year + "." + month + "." +day);
        //请求接口修改分享样式
        mPresenter.targetshare(rid, type);


        // The header back arrow goes through GoBack, the same path as the hardware back key.
        headView.setOnBackClick(new schooleducationHeadView.onBackClick() {
            @Override
            public void onbackonclick() {
                GoBack();
            }
        });

        //分享截屏
        headView.setOnRightBackListenter(new schooleducationHeadView.OnRightBackListenter() {
            @Override
            public void onRightbacklistenter() {
                // The header is hidden before the capture and made visible again only in the share
                // callback.
                headView.setVisibility(View.INVISIBLE);
                Bitmap bitmaps = ScreenShoot.getViewBitmap(imageshare);
                String filedir = null;
                try {
                    try {
                        String filefatch = Environment.getExternalStorageDirectory().getPath();
                        // The fixed file name means each share overwrites the previous capture.
                        // filedir stays null only if reading the storage path throws.
                        filedir = filefatch + "/long_capture.jpg";
                        FileOutputStream out = new FileOutputStream(filedir);
                        // The card is written as JPEG at quality 100.
                        bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    bitmaps.recycle();
                }
                HabitCharaDetailsUtils habitCharaDetailsUtils = new HabitCharaDetailsUtils(HabitTargetActivity.this);
                // The captured bitmap and the file path go to the share helper. The callback
                // registered next runs when that helper reports back.
                habitCharaDetailsUtils.sharelink(HabitTargetActivity.this, HabitTargetActivity.this, bitmaps, filedir);
                habitCharaDetailsUtils.setMoncharacallback(new HabitCharaDetailsUtils.onHabitCharaCallBack() {
                    @Override
                    public void callback(int habiteggvalue) {
                        //成功返回首页
                        YLWLog.d("======>成功返回首页");
                        headView.setVisibility(View.VISIBLE);
                        // The value reported by the share helper is forwarded in the sticky event
                        // before the screen closes.
                        habitEggEventbus.setNulleggent(habiteggvalue);
                        EventBus.getDefault().postSticky(habitEggEventbus);
                        finish();
                    }
                });

            }
        });


    }

    //分享样式接口
    @Override
    public void showshareview(HargetBaseBean hargetbasebean) {
        // A null style response leaves the background image unchanged.
        if (hargetbasebean == null) return;
        imgurl = hargetbasebean.getImgurl();
        int height = ScreenUtils.getScreenHeight(this);
        // ImageLoadUtils.loadWH receives -1 and the screen height for the background.
        ImageLoadUtils.loadWH(this, shareview, imgurl, -1, height);

    }

    //分享结果统计
    @Override
    public void sharerecord(BaseResponse baseResponse) {
        // The share-record response is only logged; nothing on screen changes.
        YLWLog.d(baseResponse.msg);
    }

    @Override
    protected HabitTargetContact.Presenter setPresenter() {
        return new HabitTargetPresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed (returns true) so the default back handling does not run and
        // GoBack's event is always posted.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // 监控/拦截/屏蔽返回键
            GoBack();
            return  true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        // Back navigation always posts the fixed value 4, unlike the share path, which posts the
        // helper's value.
        habitEggEventbus.setNulleggent(4);
        EventBus.getDefault().postSticky(habitEggEventbus);
        finish();
    }

}
