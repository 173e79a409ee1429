/*
 * Shows a habit check-in screen. startActivity packs the habit's fields into a Bundle, and
 * initView reads them back from the "bundle" extra to choose between the mood-record panel
 * (constr_dialog_1) and the goal-reached panel (constr_dialog_2) and to fill the image, name and
 * count views. onClick hands each button's request to mPresenter, and results come back through
 * the HabitDialogContract.View methods this class implements. Saving a mood takes two steps:
 * submitPic uploads picList, then uploadPicSuccessCallback passes the uploaded image data and the
 * typed text to selectByhabitdetails. picList is filled in onActivityResult, and a sticky
 * HabitEggEventbus event can close the screen.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitDialogContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.RequestupBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.UpdateHabitBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HabitEggEventbus;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HabitRoomEventbus;
import com.welvenia.homeschool.mvp.habit_sponsorship.presenter.HabitDialogPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HabitDialogActivity extends BaseActivity<HabitDialogContract.Presenter> implements HabitDialogContract.View {

    private String titlename = "";
    private String imageurl = "";
    private String titletime = "";
    private String rid = "";
    private float needday = 0;
    /**
     * Check-in count shown in text_num and compared with needday to pick the panel.
     */
    private int singcount = 0;
    private PictureSelectorView pictureSelectorView;
    @BindView(R.id.picure_list)
    RecyclerView recyclerpiceure;

    @BindView(R.id.text_time)
    TextView texttime;
    @BindView(R.id.imageview)
    ImageView imageView;
    @BindView(R.id.image_text)
    TextView imgtext;
    @BindView(R.id.text_dialog)
    EditText textdialog;
    @BindView(R.id.radiofroup)
    LinearLayout radioGroup;
    @BindView(R.id.look_record)
    Button lookrecord;
    @BindView(R.id.save_rad)
    Button save_rad;
    @BindView(R.id.dontneed)
    TextView dontneed;
    @BindView(R.id.image_dailog2)
    ImageView imagedialog2;
    @BindView(R.id.text_num)
    TextView text_num;
    @BindView(R.id.submit_buttom)
    Button submit_buttom;
    @BindView(R.id.constr_dialog_2)
    ConstraintLayout constr_dialog_2;
    @BindView(R.id.constr_dialog_1)
    ConstraintLayout constr_dialog_1;
    @BindView(R.id.text_name)
    TextView textname;
    @BindView(R.id.hidedialog)
    TextView textviewhide;

    /**
     * Pictures chosen in the picker; it may still be empty when it is passed to submitPic.
     */
    List<LocalMedia> picList = new ArrayList<>();
    private int finishind = -1; //0,未完成 1,完成
    private int moodremind = -1; //0 不用提示 1 显示提示

    /**
     * Each value is stored under the key that initView reads back, so a key renamed on only one
     * side makes getString return null and getInt or getFloat return 0.
     */
    public static void startActivity(Context context, String name, String Imageurl, String date, String rid, int singcount,
                                     float needday,int finishind,int moodremind) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("Imageurl", Imageurl);
        bundle.putString("date", date);
        bundle.putString("rid", rid);
        bundle.putFloat("needday",needday);
        bundle.putInt("singcount",singcount);
        bundle.putInt("finishind",finishind);
        bundle.putInt("moodremind",moodremind);
        NewIntentUtil.ParamtoNewActivity(context, HabitDialogActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_habit_dialog;
    }

    @Override
    protected void initView() {
        super.initView();
        // Without a bundle, every field keeps its declared default: empty strings, needday and
        // singcount 0, finishind and moodremind -1.
        Bundle bundle2 = getIntent().getBundleExtra("bundle");
        if (bundle2 != null) {
            titlename = bundle2.getString("name");
            imageurl = bundle2.getString("Imageurl");
            titletime = bundle2.getString("date");
            rid = bundle2.getString("rid");
            singcount = bundle2.getInt("singcount");
            needday = bundle2.getFloat("needday");//目标习惯需要打卡的天数
            finishind = bundle2.getInt("finishind");
            moodremind = bundle2.getInt("moodremind");
        }
        // Example: singcount 21 and needday 21.0 choose the goal panel, which finishind 1 shows
        // and finishind 0 hides; any other finishind leaves it as the layout set it. singcount 5
        // with needday 21 shows the record panel instead. With no bundle, 0 >= 0 holds, so the
        // record panel is hidden.
        if (singcount >= needday) {
                if(finishind == 0){
                    constr_dialog_2.setVisibility(View.GONE);
                }else if (finishind == 1){
                    constr_dialog_2.setVisibility(View.VISIBLE);
                }
            constr_dialog_1.setVisibility(View.GONE);
        } else {
            //打卡界面
            constr_dialog_1.setVisibility(View.VISIBLE);
            constr_dialog_2.setVisibility(View.GONE);
        }
        // The "date" value from the bundle is overwritten here, so the label shows what
        // TimerUtil.timeFormatHm returns at the moment the view is built.
        titletime = TimerUtil.timeFormatHm();
        texttime.setText("今天" + "\t" + titletime);

        // A null or empty URL shows the default icon directly; otherwise the same icon is passed
        // to the loader as its fallback.
        if (TextUtils.isEmpty(imageurl)) {
            imageView.setImageResource(R.mipmap.homeschool_habit_moren_icon);
        } else {
            ImageLoadUtils.load(this, imageView, imageurl, R.mipmap.homeschool_habit_moren_icon);
        }

        imgtext.setText(titlename);
        if (TextUtils.isEmpty(imageurl)) {
            imagedialog2.setImageResource(R.mipmap.homeschool_habit_moren_icon);
        } else {
            ImageLoadUtils.load(this, imagedialog2, imageurl, R.mipmap.homeschool_habit_moren_icon);
        }

        textname.setText(titlename);
        text_num.setText(singcount +"");
        // Attaches MaxLengthWatcher with a limit of 500 to the mood input.
        textdialog.addTextChangedListener(new MaxLengthWatcher(500, textdialog, this));

        // Kept in a field because onActivityResult forwards every result to it.
        pictureSelectorView = new PictureSelectorView(this, recyclerpiceure, 0);
    }

    @Override
    protected HabitDialogContract.Presenter setPresenter() {
        return new HabitDialogPresenter();
    }

    @OnClick(value = {R.id.dontneed, R.id.submit_buttom, R.id.look_record, R.id.save_rad,R.id.hidedialog})
    public void onClick(View view) {
        // Branches on the clicked view's id; these ids must match the ones the binding class
        // attaches click listeners to.
        int id = view.getId();
        if (id == R.id.dontneed) {
            //不再提示
            mPresenter.moodremindstate(rid, 0);
        } else if (id == R.id.submit_buttom) {
            //完成
            mPresenter.habitfinished(rid);
            //习惯目标完成状态 isfinish
            String yearmonthday = TimerUtil.timeFormatYMD(new Date());
            // Opens HabitTargetActivity right after the habitfinished request without waiting for
            // its reply, passing today's date from TimerUtil.timeFormatYMD and the user name from
            // MyApp.
            HabitTargetActivity.startActivitys(this,rid,MyApp.getInstance().getUserName(),singcount,titlename,yearmonthday);
        } else if (id == R.id.look_record) {
            //查看记录
            lookrecord.setTextColor(getResources().getColor(R.color.white));
            // The two buttons behave as a pair: the tapped one gets white text on
            // corner_002fa7_22dp, and the other gets color_999999 on corner_dddddd_22dp.
            lookrecord.setBackground(getResources().getDrawable(R.drawable.corner_002fa7_22dp));
            save_rad.setTextColor(getResources().getColor(R.color.color_999999));
            save_rad.setBackground(getResources().getDrawable(R.drawable.corner_dddddd_22dp));
            HabitRoomMecordActivity.startActivitys(this, rid, imageurl, titlename,moodremind);
        } else if (id == R.id.save_rad) {
            lookrecord.setTextColor(getResources().getColor(R.color.color_999999));
            lookrecord.setBackground(getResources().getDrawable(R.drawable.corner_dddddd_22dp));
            save_rad.setTextColor(getResources().getColor(R.color.white));
            save_rad.setBackground(getResources().getDrawable(R.drawable.corner_002fa7_22dp));
            //记录信息
            if (TextUtils.isEmpty(textdialog.getText().toString().trim())){
                MyApp.getInstance().ShowToast("还未填写心情记录哦~");
                textdialog.setFocusable(true);
                textdialog.setFocusableInTouchMode(true);
                textdialog.requestFocus();
                textdialog.setSelection(textdialog.getText().length());
            }else{
                // Only the pictures are sent here. The text is read again in setMoImg after the
                // upload, so edits made while the upload runs are included.
                mPresenter.submitPic(picList, new ArrayList<>());
            }
        } else if (id == R.id.hidedialog) {
            //隐掉对话框
            mPresenter.isfinishstate(rid, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is rebuilt from each picker result, not appended, so picList mirrors the latest
        // selection. A cancelled or empty result keeps the current selection.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (resultCode == RESULT_OK && list.size() != 0){
            picList.clear();
            picList.addAll(list);
        }
    }

    @Override
    public void updatesuccess(BaseResponse baseResponse) {
        // On success the server message is shown and the screen closes; on failure the message is
        // only logged and the screen stays open.
        if (baseResponse.success()) {
            ToastUtil.showLogToast(HabitDialogActivity.this, baseResponse.msg);
            finish();
            //记录成功
        } else {
            //记录失败
            YLWLog.d(baseResponse.msg);
        }
    }

    @Override
    public void uploadPicSuccessCallback(List<UpdateHabitBaseBean> fns) {
        // setMoImg reads the EditText, so it runs on the UI thread no matter which thread delivers
        // this callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setMoImg(fns);
            }
        });
    }

    @Override
    public void uploadPicFail() {
        ToastUtil.showLogToast(HabitDialogActivity.this, getString(R.string.str_upload_pic_fail));
    }

    @Override
    public void ishowhabitmood(BaseResponse baseResponse) {
        // A failed response does nothing here, so the screen stays open.
        if (baseResponse.success()) {
            //成功
            YLWLog.d("不再提示");
            finish();
            constr_dialog_1.setVisibility(View.GONE);
        }
    }

    @Override
    public void isshowfiish(BaseResponse baseResponse) {
        // The event is posted and the screen is closed whether or not the response succeeded.
        // Because it is sticky, a subscriber that registers later still receives it.
        YLWLog.d(baseResponse.msg);
        //通知上一个界面 更新
        HabitRoomEventbus habitRoomEventbus = new HabitRoomEventbus();
        habitRoomEventbus.setIscheckbox(1);
        EventBus.getDefault().postSticky(habitRoomEventbus);
        finish();

    }

    @Override
    public void isfinished(BaseResponse baseResponse) {
        if (baseResponse.success()){
            YLWLog.d("已修改");
        }else{
            YLWLog.d("未修改");
        }
    }

    /**
     * Builds the record request from the trimmed mood text, the habit's rid and the uploaded image
     * entries.
     */
    private void setMoImg(List<UpdateHabitBaseBean> picData) {

        RequestupBean requestupBean1 = new RequestupBean();
        requestupBean1.setContent(textdialog.getText().toString().trim());
        requestupBean1.setRid(rid);
        requestupBean1.setImgs(picData);
        mPresenter.selectByhabitdetails(requestupBean1);
    }


    /**
     * Because the subscription is sticky, a HabitEggEventbus posted earlier is delivered as soon
     * as this activity is registered, and any eggent value other than -1 closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void oneggback(HabitEggEventbus habitRoomEventbus){
            if (habitRoomEventbus.getEggent() != -1){
                finish();
            }
    }
}
