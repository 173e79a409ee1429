/*
 * Shows a habit-sponsorship milestone screen with the count, today's date, a background image and
 * two title lines, all taken from the bundle that startActivitys builds. The share button records
 * the egg through the presenter, captures the whole scroll view to a JPEG on external storage, and
 * hands the bitmap and path to HabitCharaDetailsUtils.sharelink. The share callback's result
 * decides how the screen closes: 1 saves a share record through the presenter, whose reply in
 * savesharerecord finishes the activity, while any other result posts a sticky HabitEggEventbus
 * carrying that result and finishes at once. The back key posts the same event object and
 * finishes.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.EasterEggContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HabitEggEventbus;
import com.welvenia.homeschool.mvp.habit_sponsorship.presenter.EasterEggPresenter;
import com.welvenia.homeschool.mvp.habit_sponsorship.util.HabitCharaDetailsUtils;
import com.welvenia.homeschool.mvp.habit_sponsorship.util.ScreenhootScrollview;

import java.io.FileOutputStream;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class EasterEggActivity extends BaseActivity<EasterEggContract.Presenter> implements EasterEggContract.View {

    @BindView(R.id.constrbg)
    ConstraintLayout constrbg;
    @BindView(R.id.text_day)
    TextView textday;
    @BindView(R.id.imag_share)
    ImageView image_share;
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.text_niann)
    TextView text_nian;
    @BindView(R.id.text_year)
    TextView textYear;
    @BindView(R.id.month_english)
    TextView Monthenglish;

    @BindView(R.id.imagebg)
    ImageView imagebg;
    @BindView(R.id.text_title)
    TextView texttitle;
    @BindView(R.id.text_title2)
    TextView texttitle2;


    /**
     * These initial values remain when no bundle arrives; when a bundle arrives but lacks a key,
     * getString overwrites the empty defaults with null.
     */
    private int count = 0;
    private String eid = "";
    private String rid = "";
    private String image;
    private String text1 = "";
    private String text2 = "";
    private String text3;

    /**
     * The share callback and the back key post this one instance; the back key posts it with
     * whatever setEggent last stored, if anything.
     */
    HabitEggEventbus habitEggEventbus = new HabitEggEventbus();
    private int eventresult = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_easter_egg;
    }

    /**
     * The keys written here must match those that initView reads back from the intent's "bundle"
     * extra.
     */
    public static void startActivitys(Context context, int count, String eid, String rid, String image, String text1, String text2, String text3) {
        Bundle mConBundle = new Bundle();
        mConBundle.putInt("count", count);
        mConBundle.putString("eid", eid);
        mConBundle.putString("rid", rid);
        mConBundle.putString("image", image);
        mConBundle.putString("text1", text1);
        mConBundle.putString("text2", text2);
        mConBundle.putString("text3", text3);
        NewIntentUtil.ParamtoNewActivity(context, EasterEggActivity.class, mConBundle);
    }

    @Override
    protected void initView() {
        super.initView();
        fullScreen(this);
        // With no bundle, count stays 0 and text3 stays null, so texttitle2 shows the empty text2,
        // three spaces and "null".
        Bundle bd = getIntent().getBundleExtra("bundle");
        if (bd != null) {
            count = bd.getInt("count");
            eid = bd.getString("eid");
            rid = bd.getString("rid");
            image = bd.getString("image");
            text1 = bd.getString("text1");
            text2 = bd.getString("text2");
            text3 = bd.getString("text3");
        }
        textday.setText("\u4e60\u60ef\u52a9\u517b\n" + "\u7b2c" + count + "\u6b21");
        texttitle.setText(text1);
        texttitle2.setText(text2 + "   " + text3);
        // The converted value is passed as the height argument of loadWH, with MATCH_PARENT as the
        // width.
        int w = 632;// 图片尺寸，单位dp
        w = DensityUtil.dip2px(this, w);
        ImageLoadUtils.loadWH(this, imagebg, image, ViewGroup.LayoutParams.MATCH_PARENT, w);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // 1~12
        int day = calendar.get(Calendar.DAY_OF_MONTH); // 1~31
        // 日期
        text_nian.setText("" + day);
        String ming = Monthtext(month);
        Monthenglish.setText(ming);
        // 年份
        textYear.setText("" + year);
        // On click, in order: the egg status is sent to the presenter, the scroll view is captured
        // and written to a file, and then the share dialog is opened with the result callback.
        image_share.setOnClickListener(v -> {
            // 添加习惯彩蛋状态
            mPresenter.shareeggs(eid);

            // 将全部的scrollview转换成一个图片（之后再进行保存到相册，转发，等等的）
            Bitmap bitmap = ScreenhootScrollview.getScrollViewBitmap(scrollView);
            //保存图片在SD卡
            FileOutputStream b = null;
            String share = null;
            try {
                // The file name is fixed, so each share overwrites the previous capture; writing
                // needs external storage permission, and any exception is only printed.
                String path = Environment.getExternalStorageDirectory().getPath();
                String imgName = "/long_capture.jpg";
                String shopName = path + imgName;
                // share is set before the stream opens, so if writing fails it still holds the
                // path.
                share = "";
                share += shopName;
                b = new FileOutputStream(shopName);
                // JPEG drops the alpha channel; quality 100 is the highest compression setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);
                b.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                bitmap.recycle();
            }
            /**
             * 分享调用方法
             */
            HabitCharaDetailsUtils utils = new HabitCharaDetailsUtils(EasterEggActivity.this);
            utils.sharelink(EasterEggActivity.this, EasterEggActivity.this, bitmap, share);
            // The sticky post keeps the event for subscribers that register after this activity
            // finishes.
            utils.setMoncharacallback(new HabitCharaDetailsUtils.onHabitCharaCallBack() {
                @Override
                public void callback(int result) {
                    eventresult = result;
                    if (result == 1) {
                        mPresenter.educiotsharecord(rid);
                    } else {
                        habitEggEventbus.setEggent(eventresult);
                        EventBus.getDefault().postSticky(habitEggEventbus);
                        finish();
                    }
                }
            });
        });
    }

    /**
     * Only logs the message on success; a failed response does nothing.
     */
    @Override
    public void isshareeggs(BaseResponse baseResponse) {
        if (baseResponse.success()) {
            YLWLog.d(baseResponse.msg);
        }
    }

    // 同时我分享完成之后再进行调用
    @Override
    public void savesharerecord(BaseResponse baseResponse) {
        YLWLog.d("======>\u6210\u529f\u8fd4\u56de\u9996\u9875");
        finish();
    }

    @Override
    protected EasterEggContract.Presenter setPresenter() {
        return new EasterEggPresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling never runs and GoBack does
        // the posting and finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        EventBus.getDefault().postSticky(habitEggEventbus);
        finish();
    }

    /**
     * On API 21 and up the layout extends under a transparent status bar; on API 19 and 20 the
     * translucent status flag is set; below 19 nothing changes.
     */
    private void fullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Expects the 1-based month made at the line that adds 1 to Calendar.MONTH; any value outside
     * 1 to 12 returns an empty string.
     */
    private String Monthtext(int i) {
        if (i == 1) {
            return "January";
        }
        if (i == 2) {
            return "February";
        }
        if (i == 3) {
            return "March";
        }
        if (i == 4) {
            return "April";
        }
        if (i == 5) {
            return "May";
        }
        if (i == 6) {
            return "June";
        }
        if (i == 7) {
            return "July";
        }
        if (i == 8) {
            return "August";
        }
        if (i == 9) {
            return "September";
        }
        if (i == 10) {
            return "October";
        }
        if (i == 11) {
            return "November";
        }
        if (i == 12) {
            return "December";
        }
        return "";
    }
}
