/*
 * Shows today's arranged habits in grouped cards and lets the user toggle a habit's check-in.
 * After a toggle it can show one of two in-layout dialogs: a mood-record dialog while the habit's
 * signed count is below its needed days, or a completion dialog once the count reaches them. Data
 * comes back from the presenter through the View callbacks. showTodayclockList fills the adapter,
 * reshabitcomm reacts to a toggle and reloads the list, and showalleggs and showeggs drive the
 * daily egg button. A tapped item is cached in resultlistbean, resultrid and resultneedday, and
 * the dialog buttons and upload callbacks read those fields, so an item should be tapped before
 * they act.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.AppPreference;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.SharedPreUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.decoration.SpaceItemDecoration;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.TodayClockContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.adapter.TodayClockAdps;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitCommonBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitGetEggBasebean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.Habitalleggs;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.RequestupBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TodayCloBaseListBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TodayClockBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.UpdateHabitBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HabitEditResultEventBus;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HabitEggEventbus;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HabitRoomEventbus;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HanitMainEventbus;
import com.welvenia.homeschool.mvp.habit_sponsorship.presenter.TodayClockPresenter;
import com.welvenia.homeschool.mvp.habit_sponsorship.util.OnClickUtils;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.EasterEggActivity;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.HabitEditAty;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.HabitRoomMecordActivity;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.HabitTargetActivity;
import com.welvenia.homeschool.mvp.utils.schooleducationHeadView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我安排的习惯
 *
 * */
public class TodayClockFragment extends BaseFragment<TodayClockContract.Presenter> implements TodayClockContract.View {
    @BindView(2131494276)
    ConstraintLayout Habitdialog1;
    @BindView(2131494277)
    ConstraintLayout Habitdialog2;
    @BindView(2131493659)
    ConstraintLayout constr_dialog_1;
    @BindView(2131493660)
    ConstraintLayout constr_dialog_2;
    @BindView(R.id.headView)
    schooleducationHeadView headView;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.text_egg)
    TextView text_egg;
    @BindView(R.id.img_eggs)
    ImageView img_eggs;
    @BindView(R.id.linear_egg)
    LinearLayout linear_egg;
    @BindView(R.id.ll_contain)
    LinearLayout imageView;
    @BindView(R.id.dontneed)
    TextView dontneed;
    @BindView(R.id.submit_buttom)
    Button submit_buttom;
    @BindView(R.id.hidedialog)
    TextView textviewhide;
    @BindView(R.id.more_img)
    LinearLayout radioGroup;
    @BindView(R.id.img_checkbox)
    ImageView imageView_dialog1;
    @BindView(R.id.text_time)
    TextView texttime;
    @BindView(R.id.text_item)
    TextView imgtext;
    @BindView(R.id.text_name)
    TextView textname;
    @BindView(R.id.look_record)
    Button lookrecord;
    @BindView(R.id.text_color)
    EditText textdialog;
    @BindView(R.id.recyclerpiceure)
    RecyclerView recyclerpiceure;
    @BindView(R.id.gou_img)
    ImageView imagedialog2;
    @BindView(R.id.text_num)
    TextView text_num;
    @BindView(R.id.save_rad)
    Button save_rad;
    /**
     * Created once in initadapter; its data is replaced by setNewData on every list load.
     */
    private TodayClockAdps todayClockAdp;
    /**
     * Last non-empty group list from the presenter; the egg button adds up the habits across its
     * groups.
     */
    List<TodayClockBaseBean> todayClockBaseBeans=new ArrayList<>();
    /**
     * Holds one true entry per checked-in habit (status 1). Only its length matters, because it is
     * compared against the total habit count before an egg can be requested.
     */
    List<Boolean> booleanList=new ArrayList<>();
    /**
     * Days the tapped habit needs; reshabitcomm compares the returned signed count against it to
     * choose which dialog to show.
     */
    private float resultneedday = 0;
    /**
     * Record id of the last tapped habit. It is sent with the toggle, reminder, finish and upload
     * requests, and passed to the target, record and egg screens.
     */
    private String resultrid = "";
    /**
     * True once today's egg is taken; set by showalleggs and the egg event, and checked first by
     * the egg button.
     */
    private boolean isIsallget = false;
    /**
     * Values copied from the last toggle response. The two reminder flags start at -1 until a
     * response arrives, and a value of 1 lets the matching dialog appear.
     */
    private int dialog1signedcount = 0;
    private int dialog1finishremind = -1;
    private int dailog1moodremind = -1;
    /**
     * Icon and name of the tapped habit, copied in reshabitcomm, shown by dialogdata and passed to
     * the record and target screens.
     */
    private String dialog1iconurl = "";
    private String diaog1name = "";
    /**
     * Bean of the last tapped item; reshabitcomm reads its name and icon, so it must be set by an
     * item tap before a toggle response arrives.
     */
    private TodayCloBaseListBean resultlistbean;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today_clock;
    }

    @Override
    protected void initView(View view) {
        AppPreference.setAppFlag("key_habit_cul",true);//进去之后改成true（已打开）
        inititemlist();
        // The reply goes to showalleggs, which sets isIsallget and the egg button's look.
        mPresenter.getalleggs();
        headView.setOnBackClick(new schooleducationHeadView.onBackClick() {
            @Override
            public void onbackonclick() {
                // Posted as sticky so a subscriber that registers after this activity finishes
                // still receives the value 1.
                HanitMainEventbus hanitMainEventbus=new HanitMainEventbus();
                hanitMainEventbus.setMainevent(1);
                EventBus.getDefault().postSticky(hanitMainEventbus);
                getActivity().finish();
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HabitEditAty.startActivity(getActivity(),false,null);
            }
        });
        linear_egg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Total habits across all groups; for example, groups of 2 and 3 habits give 5.
                int habitbeadlist = 0;
                for (int i = 0; i < todayClockBaseBeans.size(); i++) {
                    habitbeadlist=habitbeadlist+todayClockBaseBeans.get(i).getHabits().size();
                }
                int count=0;
                // Counts checked-in entries; booleanList is only ever filled with true values, so
                // this equals its size.
                for (int i = 0; i <booleanList.size() ; i++) {
                    if(booleanList.get(i)){
                        YLWLog.d("========="+count);
                        count++;
                        YLWLog.d("----------"+count);
                    }
                }
                // A collected egg short-circuits everything else. Otherwise the egg is requested
                // only when every habit is checked in, e.g. 5 of 5, and 4 of 5 shows the reminder
                // toast; the egg reply arrives in showeggs.
                if (isIsallget){
                    ToastUtil.showLogToast(getActivity(),"今日份彩蛋已领取完毕哦~");
                    return;
                }else{
                    if(count==habitbeadlist){
                        mPresenter.geeggs();
                    }else{
                        ToastUtil.showLogToast(getActivity(),"请先完成今日所有习惯");
                        return;
                    }
                }
            }
        });
        initadapter();
    }

    private void initadapter() {
        todayClockAdp = new TodayClockAdps(R.layout.today_clock_view_layout);
        // Adds 20dp of top and bottom spacing around each group, converted to pixels for the
        // current density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0,  DensityUtil.dip2px(getActivity(),20), 0,  DensityUtil.dip2px(getActivity(),20)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(todayClockAdp);
        todayClockAdp.setTodayClockOclick(new TodayClockAdps.TodayClockOclick() {
            @Override
            public void onClickItem(int position,TodayCloBaseListBean todayCloBaseListBean) {
                // The tap is handled only when isFastClick returns true; otherwise it is ignored.
                if (OnClickUtils.isFastClick()){
                    int type = todayCloBaseListBean.getType();
                    String libid = todayCloBaseListBean.getLibid();
                    // Type and library id are kept in shared preferences until onDestroyView or
                    // onDestroy removes them.
                    SharedPreUtils.setString("sharetype",String.valueOf(type));
                    SharedPreUtils.setString("libid", libid);
                    resultlistbean=todayCloBaseListBean;
                    resultneedday=resultlistbean.getNeedday();
                    resultrid=todayCloBaseListBean.getRid();
                    // Inverts the status: 0 sends 1 and 1 sends 0, while any other status sends
                    // -1. The reply arrives in reshabitcomm.
                    int sate = -1;
                    if(todayCloBaseListBean.getStatus()==0){
                        sate=1;
                    }else if(todayCloBaseListBean.getStatus()==1){
                        sate=0;
                    }
                    mPresenter.habitcommon(resultrid,sate);
                }
            }
        });
    }

    @Override
    protected TodayClockContract.Presenter setPresenter() {
        return new TodayClockPresenter();
    }


    @Override
    public void showTodayclockList(List<TodayClockBaseBean> todayClockBaseBeans) {
        // On a null or empty list the empty view is shown, but the field keeps the previous
        // groups, so the check-in count and the adapter below still use them.
        if (todayClockBaseBeans == null || todayClockBaseBeans.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            this.todayClockBaseBeans=todayClockBaseBeans;
            recyclerView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }
        // Rebuilt on every load; for example, habits with statuses 1, 0 and 1 give two entries.
        booleanList.clear();
        for (int i = 0; i <this.todayClockBaseBeans.size(); i++) {
            TodayClockBaseBean todayClockBaseBean = this.todayClockBaseBeans.get(i);
            for (int j = 0; j < todayClockBaseBean.getHabits().size(); j++) {
                if (todayClockBaseBean.getHabits().get(j).getStatus()==1){
                    booleanList.add(true);
                }
            }
        }
        // Only the adapter call is posted to the UI thread; the visibility changes and the count
        // above run on whichever thread delivers this callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                todayClockAdp.setNewData(TodayClockFragment.this.todayClockBaseBeans);
            }
        });
    }

    @Override
    public void showeggs(HabitGetEggBasebean habitGetEggBasebean){
        // A null reply opens nothing and leaves the egg state untouched.
        if(habitGetEggBasebean==null){
            return;
        }
        // Opens the egg screen with the egg's fields and the last tapped record id, then asks
        // again for the egg state so the button updates.
        EasterEggActivity.startActivitys(getActivity(), habitGetEggBasebean.getCount(), habitGetEggBasebean.getEid(), resultrid, habitGetEggBasebean.getImgurl(), habitGetEggBasebean.getName(),habitGetEggBasebean.getDesc(),habitGetEggBasebean.getAuthor());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.getalleggs();
            }
        });
    }
    /**
     * Every list reload goes through here; the reply arrives in showTodayclockList.
     */
    public void inititemlist() {
        mPresenter.selectPerformhabits();
    }
    /**
     * 弹出的对话框  进入的页面
     *
     * */
    @Override
    public void reshabitcomm(HabitCommonBean habitCommonBean) {
        if (habitCommonBean == null){
            return;
        }
        // Reset here and filled again by the reload at the end of this method.
        booleanList.clear();
        int state = habitCommonBean.getState();
        if (state==1){
            booleanList.add(true);
        }
        dialog1signedcount = habitCommonBean.getSignedcount();
        dialog1finishremind = habitCommonBean.getFinishremind();
        dailog1moodremind = habitCommonBean.getMoodremind();
        // Reads the bean cached by the item tap in initadapter.
        diaog1name = resultlistbean.getName();
        dialog1iconurl = resultlistbean.getIconurl();
        // State 1 means the toggle left the habit checked in. For example, with needday 21, a
        // signed count of 21 and finishremind 1, the completion dialog shows. A signed count of 5
        // with moodremind 1 shows the mood dialog. Other combinations show nothing.
        if (state==1) {
            if (dialog1signedcount >= (resultneedday)) {
                if (dialog1finishremind == 1){
                    dialogdata();
                    Habitdialog2.setVisibility(View.VISIBLE);
                    Habitdialog1.setVisibility(View.GONE);
                }
            } else {
                if (dailog1moodremind == 1){
                    dialogdata();
                    Habitdialog2.setVisibility(View.GONE);
                    // Clears earlier text so a new mood entry starts blank.
                    if (!TextUtils.isEmpty(textdialog.getText().toString().trim())) {
                        textdialog.getText().clear();
                    }
                    Habitdialog1.setVisibility(View.VISIBLE);
                }
            }
        }
        // The list is reloaded whatever the state, so the cards and booleanList match the server
        // after each toggle.
        inititemlist();
    }

    /*
     * 判断彩蛋今天是否领取
     * */
    @Override
    public void showalleggs(Habitalleggs habitalleggs) {
        // "0" means today's egg is not yet taken; any other state string marks it taken.
        if (habitalleggs.getState().equals("0")){
            isgetegg(false);
            isIsallget=false;
        }else{
            isgetegg(true);
            isIsallget=true;
        }
    }
    /**
     * 彩蛋是否领取
     *
     * */
    public void isgetegg(boolean isget) {
        // Switches the egg button between its collected and collectable looks.
        if(isget){
            linear_egg.setBackgroundResource(R.drawable.bg_concor_ffb515_5dp);
            img_eggs.setImageResource(R.mipmap.homeschool_caidan_s_bg);
            text_egg.setText("彩蛋已领取");
        }else{
            linear_egg.setBackgroundResource(R.drawable.bg_concor_0027_5dp);
            img_eggs.setImageResource(R.mipmap.homeschool_caidan_icon);
            text_egg.setText("领取今日彩蛋");
        }
    }
    /**
     *  彩蛋
     *
     * */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void oneggback(HabitEggEventbus habitEggEventbus) {
        // Eggent 1 means the egg was taken on another screen. It marks the egg as taken, clears
        // the groups and reloads. The sticky event is then removed so it is not delivered again on
        // the next registration.
        if (habitEggEventbus.getEggent()==1) {
            isgetegg(true);
            isIsallget=true;
            if(todayClockBaseBeans!=null){
                todayClockBaseBeans.clear();
            }
            inititemlist();
            EventBus.getDefault().removeStickyEvent(habitEggEventbus);
        }
        // Any nulleggent other than -1 closes both dialogs and reloads; one event can trigger both
        // this branch and the one above.
        if(habitEggEventbus.getNulleggent()!=-1){
            Habitdialog1.setVisibility(View.GONE);
            Habitdialog2.setVisibility(View.GONE);
            if(todayClockBaseBeans!=null){
                todayClockBaseBeans.clear();
            }
            inititemlist();
            EventBus.getDefault().removeStickyEvent(habitEggEventbus);
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBus(HabitEditResultEventBus bus) {
        YLWLog.d("=============>首页");
        // Only a successful edit clears the groups and reloads the list.
        if (bus != null && bus.isSuccess()) {
            if(todayClockBaseBeans!=null){
            todayClockBaseBeans.clear();
            }
            TodayClockFragment.this.inititemlist();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void oneventbus(HabitRoomEventbus event) {
        // Ischeckbox 1 closes both dialogs before reloading the list.
        if(event.getIscheckbox()==1){
            //刷新列表
            Habitdialog1.setVisibility(View.GONE);
            Habitdialog2.setVisibility(View.GONE);
            if(todayClockBaseBeans!=null){
                todayClockBaseBeans.clear();
            }
            inititemlist();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the keys stored by the item tap; onDestroy repeats the removal.
        SharedPreUtils.removeSF(getActivity(), "sharetype");
        SharedPreUtils.removeSF(getActivity(), "libid");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedPreUtils.removeSF(getActivity(), "sharetype");
        SharedPreUtils.removeSF(getActivity(), "libid");
    }
    @Override
    public void updatesuccess(BaseResponse baseResponse) {
        // On success the server message is shown and both dialogs close; a failure is only logged.
        if(baseResponse.success()){
            ToastUtil.showLogToast(getActivity(),baseResponse.msg);
            Habitdialog1.setVisibility(View.GONE);
            Habitdialog2.setVisibility(View.GONE);
        }else{
            YLWLog.d(baseResponse.msg);
        }
    }
    //上传图片成功回调
    @Override
    public void uploadPicSuccessCallback(List<UpdateHabitBaseBean> fns) {
        // The uploaded image list is handed to setMoImg on the UI thread, so it can read the mood
        // text field.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setMoImg(fns);
            }
        });
    }
    @Override
    public void uploadPicFail() {
        ToastUtil.showLogToast(getActivity(), getString(R.string.str_upload_pic_fail));
    }
    @Override
    public void ishowhabitmood(BaseResponse baseResponse) {
        // On success it also hides the mood dialog's container, so it stays hidden until the view
        // is recreated.
        if (baseResponse.success()){
            YLWLog.d("不再提示");
            Habitdialog1.setVisibility(View.GONE);
            Habitdialog2.setVisibility(View.GONE);
            constr_dialog_1.setVisibility(View.GONE);
        }
    }

    @Override
    public void isshowfiish(BaseResponse baseResponse) {
        // Closes both dialogs whatever the response says.
        Habitdialog1.setVisibility(View.GONE);
        Habitdialog2.setVisibility(View.GONE);
    }

    @Override
    public void isfinished(BaseResponse baseResponse) {
        if (baseResponse.success()){
            YLWLog.d("已修改");
        }else{
            YLWLog.d("未修改");
        }
    }
    private PictureSelectorView pictureSelectorView;
   /**
    * Pictures chosen for the mood record. dialogdata replaces the list, and onActivityResult
    * replaces its contents.
    */
   List<LocalMedia> picList = new ArrayList<>();
    /**
     * Builds the mood record from the trimmed text, the last record id and the uploaded images; it
     * is reached only through uploadPicSuccessCallback.
     */
    private void setMoImg(List<UpdateHabitBaseBean> fns) {
        RequestupBean requestupBean = new RequestupBean();
        requestupBean.setContent(textdialog.getText().toString().trim());
        requestupBean.setRid(resultrid);
        requestupBean.setImgs(fns);
        mPresenter.selectByhabitdetails(requestupBean);
    }

    /**
     *  点击事件
     * */
    @OnClick({R.id.dontneed,R.id.submit_buttom,R.id.look_record,R.id.save_rad,R.id.hidedialog})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dontneed:
                    // Sends 0 as the mood reminder state for the tapped record; the reply arrives
                    // in ishowhabitmood.
                    mPresenter.moodremindstate(resultrid,0);
            break;
            case R.id.submit_buttom:
                    // Marks the habit finished, with the reply in isfinished. It then opens the
                    // target screen with the signed count, the name and today's date formatted as
                    // year, month and day.
                    mPresenter.habitfinished(resultrid);
                   String dday = TimerUtil.timeFormatYMD(new Date());
                    HabitTargetActivity.startActivitys(getActivity(),resultrid,"",dialog1signedcount,diaog1name,dday);
                break;
            case R.id.look_record:
                    // The two buttons act as a pair: the pressed one gets white text on the blue
                    // background and the other gets grey text on the grey background.
                    lookrecord.setTextColor(getResources().getColor(R.color.white));
                    lookrecord.setBackground(getResources().getDrawable(R.drawable.corner_002fa7_22dp));
                    save_rad.setTextColor(getResources().getColor(R.color.color_999999));
                    save_rad.setBackground(getResources().getDrawable(R.drawable.corner_dddddd_22dp));
                    HabitRoomMecordActivity.startActivitys(getActivity(),resultrid,dialog1iconurl,diaog1name,dailog1moodremind);
                break;
            case R.id.save_rad:
                lookrecord.setTextColor(getResources().getColor(R.color.color_999999));
                lookrecord.setBackground(getResources().getDrawable(R.drawable.corner_dddddd_22dp));
                save_rad.setTextColor(getResources().getColor(R.color.white));
                save_rad.setBackground(getResources().getDrawable(R.drawable.corner_002fa7_22dp));
                // Empty mood text blocks the submit and moves focus and the cursor to the input.
                if (TextUtils.isEmpty(textdialog.getText().toString().trim())){
                    MyApp.getInstance().ShowToast("还未填写心情记录哦~");
                    textdialog.setFocusable(true);
                    textdialog.setFocusableInTouchMode(true);
                    textdialog.requestFocus();
                    //将光标移至文字末尾
                    textdialog.setSelection(textdialog.getText().length());
                    return;
                }
                // Uploads the chosen pictures. Success continues through uploadPicSuccessCallback
                // to setMoImg, and failure goes to uploadPicFail.
                mPresenter.submitPic(picList, new ArrayList<>());
                break;
            case R.id.hidedialog:
                // Sends 0 as the finish state for the tapped record; the reply in isshowfiish
                // closes both dialogs.
                mPresenter.isfinishstate(resultrid,0);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YLWLog.d("xxxxxxxxxxxxxxxx", "=====================>父级");
        // picList is replaced by the latest selection rather than added to. A cancelled or empty
        // result keeps the current selection.
        // pictureSelectorView is created in dialogdata, so a dialog must have been shown before a
        // picker result arrives here.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
        if (resultCode == Activity.RESULT_OK && mSelectList.size() != 0) {
            picList.clear();
            picList.addAll(mSelectList);
        }
    }
    /**
     * Fills both dialogs from the cached icon, name and signed count, and resets the picture
     * picker; reshabitcomm calls it before making a dialog visible.
     */
    public void dialogdata() {
        String s = TimerUtil.timeFormatHm();
        texttime.setText("今天"+"\t"+s);
        // An empty icon URL shows the default icon, and otherwise the same icon serves as the
        // placeholder while the URL loads.
        if (TextUtils.isEmpty(dialog1iconurl)) {
            imageView_dialog1.setImageResource(R.mipmap.homeschool_habit_moren_icon);
        } else {
            ImageLoadUtils.load(getActivity(),imageView_dialog1,dialog1iconurl,R.mipmap.homeschool_habit_moren_icon);
        }
        imgtext.setText(diaog1name);
        if (TextUtils.isEmpty(dialog1iconurl)) {
            imagedialog2.setImageResource(R.mipmap.homeschool_habit_moren_icon);
        } else {
            ImageLoadUtils.load(getActivity(),imagedialog2,dialog1iconurl,R.mipmap.homeschool_habit_moren_icon);
        }
        textname.setText(diaog1name);
        // Concatenated with an empty string so the int is shown as text.
        text_num.setText(dialog1signedcount+"");
        // Limits the mood text to 500 characters; each call adds another watcher to the same
        // field.
        textdialog.addTextChangedListener(new MaxLengthWatcher(500,textdialog,getActivity()));
        // A fresh picker view and an empty picList mean pictures from an earlier dialog are not
        // submitted with the new one.
        pictureSelectorView = new PictureSelectorView(getActivity(), recyclerpiceure,0);
        picList = new ArrayList<>();
    }
}
