/*
 * Lets a user set four punch windows per shift row: earliest and latest morning punch, and
 * earliest and latest evening punch. The caller passes a serializable list of ShiftClockTime rows.
 * initView reads it, setListBean hands it to AttendASetupAdapter, and the adapter's four click
 * callbacks open one of four reusable OptionPicker fields. Each picker's onConfirm turns the day
 * label and the hour and minute into an HHmm number through setsplie and checks it against the
 * row's start time, off-work time and other picked times. It then writes the display value, a
 * cached HHmm copy and the day label back into the row and refreshes the list. OnSubmit returns
 * the edited list and a flag with result code 616 and closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.OptionPicker;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendASetupAdapter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ShiftClockTime;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 上下班打卡高级设置
 */
public class AttendASetupActivity extends BaseActivity {


    @BindView(R.id.Submit)
    Button Submit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Rows being edited, replaced by the list from the intent in setListBean. Each picker writes
     * its confirmed value into the item at the clicked position, and OnSubmit sends these same
     * list objects back to the caller.
     */
    private List<ShiftClockTime> shiftClockTimes = new ArrayList<>();
    private AttendASetupAdapter attendASetupAdapter;
    /**
     * Row that the latest onConfirm writes to, fetched from shiftClockTimes by position just
     * before the setters run.
     */
    private ShiftClockTime aaSetupBeancall;//内部操作类
    /**
     * Each of the four pickers is a single field reused across rows. Every click registers a new
     * listener holding the clicked row and position, so a confirm acts on the row that opened the
     * picker last.
     */
    OptionPicker oneoption = new OptionPicker();//早上最早打卡时间
    OptionPicker twooption = new OptionPicker();//早上最晚打卡时间
    OptionPicker thressoption = new OptionPicker();//下班最早打卡时间
    OptionPicker fouroption = new OptionPicker();//下班最晚打卡时间
    /**
     * Index into paaiton1 of the row's day label. It is set in setSelectOptaions, used to
     * preselect the first wheel, and kept between calls.
     */
    int position1;
    /**
     * A date prefix plus the morning reference time, and the same prefix plus the picked evening
     * time. timeCompare compares the two as whole numbers in setFouroption.
     */
    private String fourymd = "";
    private String fourymdmorrow = "";
    /**
     * Next-day prefix plus the morning time, written by morrowtime on each morning confirm.
     */
    private String morrowtime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.teach_activity_attend_asetup;
    }

    /**
     * HHmm of the morning reference used by the latest evening check: the row's earliest morning
     * time, or its start time when none is set.
     */
    String oneworktime="";
    /**
     * Packs the rows into a bundle under asetuplist and opens this screen for a result. The list
     * must be Serializable at runtime, as ArrayList is, or the cast fails. The screen answers
     * through OnSubmit.
     */
    public static void startAttendASetupAty(Context context, int requestCode,List<ShiftClockTime> shiftClockTimes) {
        Bundle bundle=new Bundle();
        bundle.putSerializable("asetuplist", (Serializable) shiftClockTimes);
        NewIntentUtil.haveResultNewActivity(context, AttendASetupActivity.class, requestCode,bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("上下班打卡高级设置");
        // The rows arrive inside a nested bundle stored under the extra key bundle, not as a
        // direct extra.
        Bundle intent = getIntent().getBundleExtra("bundle");
        shiftClockTimes=( List<ShiftClockTime>)intent.getSerializable("asetuplist");
        setListBean(shiftClockTimes);

    }

    /**
     * Opens the earliest morning picker for one row. A confirm is accepted only for 当日 or 未设置. It
     * must not be midnight and must be before the row's start time. When a latest evening time is
     * set, it must also be after that time, so the next-day window does not overlap the morning.
     */
    public  void setoneoption(ShiftClockTime aaSetupBean, int position){
        oneoption.setHHmmPicker(this, new OptionPicker.OnOptionResultListener() {
            @Override
            public void onConfirm(String potion1, String potion2, String potion3) {
                String oneshowTime = potion2+potion3;
                String pickedTime = potion2 + ":" + potion3;
                // This runs before any check, so the morrowtime field changes even when the pick
                // is then refused.
                morrowtime(oneshowTime);
                String twoshowTime = aaSetupBean.getStartShowTime();
                String twoout=setsplie(twoshowTime);
                // The earliest morning time must be on the current day.
                if (potion1.equals("次日")){
                    ToastUtil.showLogToast(AttendASetupActivity.this,"请选择当前天");
                    return;
                }
                // 未设置 becomes the number 00, which passes the start time check below, and the row
                // shows the label instead of a time.
                if (potion1.equals("未设置")){
                    oneshowTime="00";
                    pickedTime="未设置";
                }
                // A non-empty Potionstype is the day label saved by the last confirmed picker on
                // this row. When it is 次日 and a latest evening time exists, the morning time
                // must be later than that evening time, because the window may run past midnight.
                if (!TextUtils.isEmpty(aaSetupBean.getPotionstype())){
                    if (!potion1.equals("未设置")&&(aaSetupBean.getPotionstype().equals("次日"))&&!TextUtils.isEmpty(aaSetupBean.getLateAfternoon())&&!aaSetupBean.getLateAfternoon().equals("未设置")){
                        String twoin1 = setsplie(aaSetupBean.getLateAfternoon());
                        aaSetupBean.setxFourshowTime(twoin1);
                        if (Integer.parseInt(oneshowTime)<=Integer.parseInt(aaSetupBean.getxFourshowTime())){
                            ToastUtil.showLogToast(AttendASetupActivity.this,"早上打卡时间必须大于次日最晚打卡时间");
                            return;
                        }
                    }
                }else {
                    // With no day label yet on the row, the same overlap rule applies whenever
                    // both earliest morning and latest evening hold real times. The evening HHmm
                    // is cached in xFourshowTime even when the pick is 未设置.
                    if (TextUtils.isEmpty(aaSetupBean.getPotionstype())){
                        if (!TextUtils.isEmpty(aaSetupBean.getFirstMorning())&&!TextUtils.isEmpty(aaSetupBean.getLateAfternoon())&&!aaSetupBean.getFirstMorning().equals("未设置")&&!aaSetupBean.getLateAfternoon().equals("未设置")){
                            String stringlate = setsplie(aaSetupBean.getLateAfternoon());
                            if (!pickedTime.equals("未设置")){
                                if (Integer.parseInt(oneshowTime)<=Integer.parseInt(stringlate)){
                                    ToastUtil.showLogToast(AttendASetupActivity.this,"早上打卡时间必须大于次日最晚打卡时间");
                                    return;
                                }
                            }
                            aaSetupBean.setxFourshowTime(stringlate);
                        }
                    }
                }

                // A real pick of 00:00 gives 0000 and is refused here. 未设置 gave 00, so this check
                // does not catch it.
                if (oneshowTime.equals("0000")){
                    ToastUtil.showLogToast(AttendASetupActivity.this,"早上打卡时间不能为0点");
                    return;
                }
                // Example: a start of 08:30 gives 830. A pick of 09:00 gives 900, and 900 >= 830
                // refuses it, while 07:45 gives 745 and passes.
                if (Integer.parseInt(oneshowTime)>= Integer.parseInt(twoout)){
                    ToastUtil.showLogToast(AttendASetupActivity.this,"早上打卡时间不能大于早上上班时间");
                    return;
                }
                // The row changes only after every check passes: display text, day label and
                // cached HHmm copy.
                aaSetupBeancall=shiftClockTimes.get(position);
                aaSetupBeancall.setFirstMorning(pickedTime);
                aaSetupBeancall.setPotionstype(potion1);
                aaSetupBeancall.setxOneshowTime(oneshowTime);
                attendASetupAdapter.isOnefalse(true);
                attendASetupAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSelelctPosition(int index1, int index2, int index3) {

            }
        });
        // Preselects the picker wheels from the row's stored value. This runs after the listener
        // is registered.
        setSelectOptaions(aaSetupBean,oneoption,aaSetupBean.getFirstMorning());
    }
    /**
     * Opens the latest morning picker. A real time must lie strictly between the row's start and
     * off-work times and before the earliest evening time. 未设置 skips every check.
     */
    public  void setTwooption(ShiftClockTime aaSetupBean, int position){
        twooption.setHHmmPicker(this, new OptionPicker.OnOptionResultListener() {
            @Override
            public void onConfirm(String potion1, String potion2, String potion3) {

                String pickedTime = potion2 + ":" + potion3;
                aaSetupBeancall=shiftClockTimes.get(position);
                String twoshowTime = potion2+potion3;
                String out = aaSetupBean.getOffWorkTime();
                String twoout = setsplie(out);
                String twoin = setsplie(aaSetupBean.getStartShowTime());
                // A next-day label is refused for the morning window.
                if (potion1.equals("次日")){
                    ToastUtil.showLogToast(AttendASetupActivity.this,"请选择当前天");
                    return;
                }
                if (potion1.equals("未设置")){
                    pickedTime="未设置";
                }
                if (!potion1.equals("未设置")){
                    // Example: a start of 08:00 and an off time of 17:00 give 800 and 1700. A pick
                    // of 09:30 gives 930, which passes both bounds.
                    if (Integer.parseInt(twoshowTime) <= Integer.parseInt(twoin)) {
                        ToastUtil.showLogToast(AttendASetupActivity.this, "最晚打卡时间大于上班时间");
                        return;
                    }

                    if (Integer.parseInt(twoshowTime) >= Integer.parseInt(twoout)) {
                        ToastUtil.showLogToast(AttendASetupActivity.this, "最晚打卡时间小于于下班时间");
                        return;
                    }

                    // On first use the earliest evening HHmm is read from FirstAfternoon and
                    // cached in xThressshowTime. Later confirms compare against the cache, which
                    // setThressoption keeps current and which holds 9999 when that time is 未设置.
                    if (TextUtils.isEmpty(aaSetupBean.getxThressshowTime())){
                        if (!TextUtils.isEmpty(aaSetupBean.getFirstAfternoon())) {
                            String threetoone = setsplie(aaSetupBean.getFirstAfternoon());
                            aaSetupBean.setxThressshowTime(threetoone);
                            if (Integer.parseInt(aaSetupBean.getxThressshowTime()) <= Integer.parseInt(twoshowTime)) {
                                ToastUtil.showLogToast(AttendASetupActivity.this, "早上最晚打卡时间不能大于下班最早时间");
                                return;
                            }
                        }
                    }else {
                        if (Integer.parseInt(aaSetupBean.getxThressshowTime()) <= Integer.parseInt(twoshowTime)) {
                            ToastUtil.showLogToast(AttendASetupActivity.this, "早上最晚打卡时间不能大于下班最早时间");
                            return;
                        }
                    }

                }

                // Writes the display value, the cached HHmm and the day label. setThressoption
                // compares against the cached xTwoshowTime.
                aaSetupBeancall.setLateMorning(pickedTime);
                aaSetupBeancall.setxTwoshowTime(twoshowTime);
                aaSetupBeancall.setPotionstype(potion1);
                attendASetupAdapter.isOnefalse(false);
                attendASetupAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSelelctPosition(int index1, int index2, int index3) {
            }
        });
        setSelectOptaions(aaSetupBean,twooption,aaSetupBean.getLateMorning());
    }
    /**
     * Opens the earliest evening picker. A real time must lie strictly between the row's start and
     * off-work times and after the latest morning time. 未设置 skips the checks.
     */
    public  void setThressoption(ShiftClockTime aaSetupBean, int position){
        thressoption.setHHmmPicker(this, new OptionPicker.OnOptionResultListener() {
            @Override
            public void onConfirm(String potion1, String potion2, String potion3) {
                String threeshowTime = potion2+potion3;
                String pickedTime = potion2 + ":" + potion3;

                if (potion1.equals("次日")){
                    ToastUtil.showLogToast(AttendASetupActivity.this,"请选择当前天");
                    return;
                }
                // 9999 is cached for 未设置 because it exceeds any four-digit time up to 2359. The
                // check in setTwooption needs the cache to be greater than the morning pick, so
                // with 9999 it passes.
                if (potion1.equals("未设置")){
                    pickedTime="未设置";
                    threeshowTime="9999";
                }
                String twoin = aaSetupBean.getStartShowTime();
                String twoin1 = setsplie(twoin);
                String out = aaSetupBean.getOffWorkTime();
                String twoout = setsplie(out);
                if (!potion1.equals("未设置")){
                    if (Integer.parseInt(threeshowTime) <= Integer.parseInt(twoin1)) {
                        ToastUtil.showLogToast(AttendASetupActivity.this, "最早打卡时间不能小于上班时间");
                        return;
                    }
                    if (Integer.parseInt(threeshowTime) >= Integer.parseInt(twoout)) {
                        ToastUtil.showLogToast(AttendASetupActivity.this, "最早打卡时间不能大于下班时间");
                        return;
                    }
                    // Mirrors the caching in setTwooption: on first use the latest morning HHmm
                    // comes from LateMorning and is kept in xTwoshowTime.
                    if (TextUtils.isEmpty(aaSetupBean.getxTwoshowTime())){
                        if (!TextUtils.isEmpty(aaSetupBean.getLateMorning())){
                            String s = setsplie(aaSetupBean.getLateMorning());
                            aaSetupBean.setxTwoshowTime(s);
                            if (Integer.parseInt(threeshowTime) <= Integer.parseInt(aaSetupBean.getxTwoshowTime())) {
                                ToastUtil.showLogToast(AttendASetupActivity.this, "最早打卡时间不能大于早上最晚时间");
                                return;
                            }
                        }
                    }else {
                        if (Integer.parseInt(threeshowTime) <= Integer.parseInt(aaSetupBean.getxTwoshowTime())) {
                            ToastUtil.showLogToast(AttendASetupActivity.this, "最早打卡时间不能大于早上最晚时间");
                            return;
                        }
                    }

                }

                aaSetupBeancall=shiftClockTimes.get(position);
                aaSetupBeancall.setFirstAfternoon(pickedTime);
                aaSetupBeancall.setxThressshowTime(threeshowTime);
                aaSetupBeancall.setPotionstype(potion1);
                attendASetupAdapter.isOnefalse(false);
                attendASetupAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSelelctPosition(int index1, int index2, int index3) {
            }
        });
        setSelectOptaions(aaSetupBean,thressoption,aaSetupBean.getFirstAfternoon());
    }
    /**
     * Opens the latest evening picker. A real pick needs an earliest morning time first. A 当日 pick
     * must be after the off-work time, and a 次日 pick must be earlier than the morning reference,
     * so the night window ends before the next morning window opens.
     */
    public  void setFouroption(ShiftClockTime aaSetupBean, int position){
        fouroption.setHHmmPicker(this, new OptionPicker.OnOptionResultListener() {
            @Override
            public void onConfirm(String potion1, String potion2, String potion3) {

                // Any pick other than 未设置 is refused until the row's earliest morning time holds a
                // real value.
                if (!potion1.equals("未设置")){
                    if (TextUtils.isEmpty(aaSetupBean.getFirstMorning())){
                        ToastUtil.showLogToast(AttendASetupActivity.this,"请先选择早上最早打卡时间");
                        return;
                    }else {
                        if (aaSetupBean.getFirstMorning().equals("未设置")){
                            ToastUtil.showLogToast(AttendASetupActivity.this,"请先选择早上最早打卡时间");
                            return;
                        }
                    }

                }

                String pickedTime = potion2 + ":" + potion3;

                aaSetupBeancall=shiftClockTimes.get(position);
                String fourshowTime = potion2+potion3;
                String out = aaSetupBean.getOffWorkTime();
                String twoout = setsplie(out);
                // For a real pick the guard above has made FirstMorning a real time, so the else
                // branch runs. The start time is used only after a 未设置 pick on a row with no
                // morning value.
                if(TextUtils.isEmpty(aaSetupBean.getFirstMorning())){
                    oneworktime=setsplie(aaSetupBean.getStartShowTime());
                }else {
                    oneworktime=setsplie(aaSetupBean.getFirstMorning());
                }

                // When 当日 or 次日 is picked, fourymd and fourymdmorrow get the same date prefix.
                // That way timeCompare weighs only the morning time against the picked evening
                // time. 未设置 leaves both fields as they were and only relabels pickedTime.
                if (potion1.equals("当日")){

                    fourymd=yearmonthdate()+oneworktime;
                    fourymdmorrow=yearmonthdate()+fourshowTime;
                }else if (potion1.equals("次日")){

                    fourymd=yearmonthdatemorrow()+oneworktime;
                    fourymdmorrow=yearmonthdatemorrow()+fourshowTime;

                }else if(potion1.equals("未设置")){

                    pickedTime="未设置";

                }

                // Example: an off-work time of 18:00 gives 1800. A 当日 pick of 20:00 gives 2000 and
                // is kept, while 17:30 gives 1730 and is refused.
                if (potion1.equals("当日")){
                    if (Integer.parseInt(fourshowTime) <= Integer.parseInt(twoout)) {
                        ToastUtil.showLogToast(AttendASetupActivity.this, "打卡时间需要大于下班时间");
                        return;
                    }
                }else if (potion1.equals("次日")){
                    // Example: a morning of 07:00 and a 次日 pick of 06:00 give prefix+0700 and
                    // prefix+0600. timeCompare returns 1 and the pick is kept. A 次日 pick of 07:00
                    // or later returns 2 or 3 and is refused. Both numbers share one prefix and
                    // four time digits, so only the times decide the result.
                    int i = timeCompare(fourymd, fourymdmorrow);
                    if (i==3||i==2){
                        ToastUtil.showLogToast(AttendASetupActivity.this, "最晚打卡时间不能大于次日上班时间前，最早打卡时间");
                        return;
                    }
                }



                // 未设置 stores the label but still caches the wheel's HHmm in xFourshowTime.
                aaSetupBeancall.setLateAfternoon(pickedTime);
                aaSetupBeancall.setxFourshowTime(fourshowTime);
                aaSetupBeancall.setPotionstype(potion1);
                attendASetupAdapter.isOnefalse(false);
                attendASetupAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSelelctPosition(int index1, int index2, int index3) {
            }
        });
        setSelectOptaions(aaSetupBean,fouroption,aaSetupBean.getLateAfternoon());
    }

    /**
     * Parses both digit strings as BigInteger, so long date-prefixed values cannot overflow. It
     * maps compareTo's -1, 0 and 1 to 3, 2 and 1. A string that is not all digits makes the
     * constructor throw NumberFormatException.
     */
    public int timeCompare(String s, String s1) {
        int value = 0;
        BigInteger bi1 = new BigInteger(s);
        BigInteger bi2 = new BigInteger(s1);

        int result = bi1.compareTo(bi2);

        if(result == 1){
            value = 1;//表示bi1大于bi2
        }else if(result == 0){
            value = 2;//表示bi1等于bi2
        }else if(result == -1){
            value = 3;//表示bi1小于bi2

        }
        return value;
    }

    /**
     * Builds today's prefix by joining the year, the 1-based month and the day of month as decimal
     * strings with no zero padding. Its length therefore varies, and it serves only as a shared
     * prefix for two values compared together.
     */
    public String yearmonthdate(){
        Calendar c=Calendar.getInstance();
        String mon=(c.get(Calendar.MONTH) + 1)+"";
        String date=c.get(Calendar.DATE)+"";
        String year=c.get(Calendar.YEAR)+"";
        String s=year+mon+date;
        return s;
    }
    /**
     * Same as yearmonthdate, but it adds one to the day-of-month number before joining.
     */
    public String yearmonthdatemorrow(){
        Calendar c=Calendar.getInstance();
        String mon=(c.get(Calendar.MONTH) + 1)+"";
        int intdale = c.get(Calendar.DATE);
        String date=(intdale+1)+"";
        String year=c.get(Calendar.YEAR)+"";
        String s=year+mon+date;
      return s;
    }
    /**
     * Stores the next-day prefix joined with the given HHmm in the morrowtime field.
     */
    public void morrowtime(String oneshowTime){
        morrowtime = yearmonthdatemorrow() + oneshowTime;

    }


    /**
     * Result flag for OnSubmit. It starts false and only OnSubmit sets it true.
     */
    private boolean isSetting=false;

    @OnClick({R.id.Submit})
    public void onViewClicked(View v) {
       if (v.getId()==R.id.save_submit){
            OnSubmit();
        }
    }


    /**
     * A null or empty list is ignored, so no adapter is attached and no picker can open. Otherwise
     * the rows are replaced and the adapter is built.
     */
    public void setListBean(List<ShiftClockTime> bean){
        if (bean==null||bean.size()==0){
            return;
        }
        shiftClockTimes=bean;
        initadapter();
    }

    /**
     * Wires the adapter's four column click callbacks to the four picker methods. Each callback
     * passes the clicked row and its position.
     */
    private void initadapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        attendASetupAdapter = new AttendASetupAdapter(this);
        attendASetupAdapter.setdata(shiftClockTimes);
        recyclerView.addItemDecoration(new CommItemDecoration(this, 1, getResources().getColor(R.color.line_color),1));
        recyclerView.setAdapter(attendASetupAdapter);
        attendASetupAdapter.setOnOneLinsenter(new AttendASetupAdapter.OnOneLinsenter() {
            @Override
            public void oneonlick(int position,ShiftClockTime aaSetupBean) {//早上最早打卡时间
                setoneoption(aaSetupBean, position);
            }
        });

        attendASetupAdapter.setOnTwoLinsenter(new AttendASetupAdapter.OnTwoLinsenter() {
            @Override
            public void twoonClick( int position,ShiftClockTime aaSetupBean) {//早上最晚打卡时间
                setTwooption(aaSetupBean, position);
            }
        });
        attendASetupAdapter.setOnThressLinsenter(new AttendASetupAdapter.OnThressLinsenter() {
            @Override
            public void thressonClick(int position,ShiftClockTime aaSetupBean) {//下班最早打卡时间
                setThressoption(aaSetupBean, position);
            }
        });
        attendASetupAdapter.setOnFourLinsenter(new AttendASetupAdapter.OnFourLinsenter() {
            @Override
            public void fouronClick(int position,ShiftClockTime aaSetupBean) {//下班最晚打卡时间
                setFouroption(aaSetupBean, position);
            }
        });

    }


    /**
     * Copies start and end work times into the result fields for every row. isSetting becomes
     * true when any row has any of the four times set to a real value. If no row has a time set,
     * isSetting ends false.
     */
    public void OnSubmit(){
        // Start and off times are copied before the checks, so every row, set or not, carries them
        // in the result. continue only skips the remaining checks.
        for (int i=0;i<shiftClockTimes.size();i++){
            ShiftClockTime aaSetupBean = shiftClockTimes.get(i);
            aaSetupBean.setResultstartWorkTime(aaSetupBean.getStartWorkTime());
            aaSetupBean.setResultoffWorkTime(aaSetupBean.getOffWorkTime());
            if (!TextUtils.isEmpty(aaSetupBean.getFirstMorning())&&!aaSetupBean.getFirstMorning().equals("未设置")){
                isSetting=true;
                continue;
            }else if(!TextUtils.isEmpty(aaSetupBean.getLateMorning())&&!aaSetupBean.getLateMorning().equals("未设置")){
                isSetting=true;
                continue;
            }else if(!TextUtils.isEmpty(aaSetupBean.getFirstAfternoon())&&!aaSetupBean.getFirstAfternoon().equals("未设置")){
                isSetting=true;
                continue;
            }else if(!TextUtils.isEmpty(aaSetupBean.getLateAfternoon())&&!aaSetupBean.getLateAfternoon().equals("未设置")){
                isSetting=true;
                continue;
            }else if (!isSetting){
                isSetting=false;
            }

        }
        // The caller reads the edited rows under asetuplist and the flag under isSetting, with
        // result code 616.
        Intent intent =new Intent();
        intent.putExtra("asetuplist",(Serializable)shiftClockTimes);
        intent.putExtra("isSetting",isSetting);
        setResult(616,intent);
        finish();
    }

    /**
     * Turns an HH:mm string into HHmm digits, for example 08:30 into 0830. A value holding a
     * Chinese character, such as 未设置, becomes 0000. Any other value must contain a colon, or
     * indexing split[1] throws.
     */
    public String setsplie(String time){
        if (checkcountname(time)){
            return "0000";
        }
        String[] split = time.split(":");
        String startone = split[0] + split[1];
        return startone;
    }

    /**
     * Index of a day label in paaiton1, so 未设置 is 0, 当日 is 1 and 次日 is 2. An unknown label also
     * yields 0.
     */
    public int setopation1(String opation){
        ArrayList<String> potion1 = paaiton1();
        for (int h=0;h<potion1.size();h++){
            if (potion1.get(h).equals(opation)){
                return h;
            }
        }
        return 0;
    }

    /**
     * A new list of the three day labels in wheel order. setopation1 and the fixed index 2 in
     * setSelectOptaions depend on this order.
     */
    public ArrayList<String> paaiton1(){
        ArrayList<String> potion1 =new ArrayList();//一级数据
        potion1.add("未设置");
        potion1.add("当日");
        potion1.add("次日");
       return potion1;
    }

    /**
     * Searches the hour list from paaiton2 and returns the position inside it, so 08 gives 8. No
     * match gives 0, the same as 00.
     */
    public int setopation2(String opation){
        ArrayList<ArrayList<String>> potion2 = paaiton2();
        for (int h=0;h<potion2.size();h++){
            ArrayList<String> strings = potion2.get(h);
            for (int j=0;j<strings.size();j++){
                if (strings.get(j).equals(opation)){
                    return j;
                }
            }
        }
        return 0;
    }

    /**
     * Same search over the nested minute lists, so 30 gives 30. No match gives 0.
     */
    public int setopation3(String opation){
        ArrayList<ArrayList<ArrayList<String>>> potion2 = paation3();
        for (int a=0;a<potion2.size();a++){
            ArrayList<ArrayList<String>> as = potion2.get(a);
            for (int h=0;h<as.size();h++){
                ArrayList<String> strings = as.get(h);
                for (int j=0;j<strings.size();j++){
                    if (strings.get(j).equals(opation)){
                        return j;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * One list of 24 two-digit hours, 00 to 23, wrapped in an outer list.
     */
    public ArrayList<ArrayList<String>> paaiton2(){
        ArrayList<String> potion;
        ArrayList<ArrayList<String>> potion2 =new ArrayList();
        potion=new ArrayList();//二级数据-小时
        for (int k=0;k<24;k++){
            if (k<10){
                potion.add("0"+k);
            }else {
                potion.add(k+"");
            }
        }
        potion2.add(potion);
        return potion2;
    }
    /**
     * True if the text holds any character in the CJK range U+4E00 to U+9FA5. This tells the 未设置
     * label apart from an HH:mm time.
     */
    public boolean checkcountname(String name){
        //判断是否存在中文
        String regEx = "[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(name);
        if(m.find()){
            return true;
        }

        return false;

    }
    /**
     * Sixty two-digit minutes, 00 to 59, wrapped in two outer lists.
     */
    public ArrayList<ArrayList<ArrayList<String>>> paation3(){
        ArrayList<String> potion;
        ArrayList<ArrayList<String>> potion2;
        ArrayList<ArrayList<ArrayList<String>>> potion3 =new ArrayList();
        potion2=new ArrayList();
        potion=new ArrayList();//三级数据-分钟
        for (int j=0;j<=59;j++){
            if (j<10){
                potion.add("0"+j);
            }else {
                potion.add(j+"");
            }
        }
        potion2.add(potion);
        potion3.add(potion2);
        return potion3;
    }
    /**
     * Preselects a picker only when the row has a day label. For any label except 未设置, onemorn and
     * fourmorn are refreshed, and a stored HH:mm value in setquestion is split into hour and
     * minute indexes. A stored label in setquestion leaves the wheels unset.
     */
    private void setSelectOptaions(ShiftClockTime aaSetupBean, OptionPicker option, String setquestion) {
        if (!TextUtils.isEmpty(aaSetupBean.getPotionstype())){
            position1 = setopation1(aaSetupBean.getPotionstype());
        }
        if (!TextUtils.isEmpty(aaSetupBean.getPotionstype())){
            if (!aaSetupBean.getPotionstype().equals("未设置")){
                thressoption(aaSetupBean);
                fouropation(aaSetupBean);
                if (!TextUtils.isEmpty(setquestion)){
                    if (!checkcountname(setquestion)){
                        String[] split = setquestion.split(":");
                        String hour = split[0];
                        String minute = split[1];
                        int h = setopation2(hour);
                        int l = setopation3(minute);
                        option.setSelectOptions(position1, h, l);
                        // A morning earliest time later than the evening latest time means the
                        // evening window runs into the next day, so the day wheel is set to 次日 at
                        // index 2. Example: 0700 and 0530 give 700 > 530, so 次日 is chosen. This
                        // applies to whichever of the four pickers is opening.
                        if (!TextUtils.isEmpty(onemorn)&&!TextUtils.isEmpty(fourmorn)){
                            if (Integer.parseInt(onemorn)>Integer.parseInt(fourmorn)) {
                                option.setSelectOptions(2, h, l);
                            }else {
                                option.setSelectOptions(position1, h, l);
                            }
                        }else {
                            option.setSelectOptions(position1, h, l);
                        }
                    }
                }

            }else {
                option.NoChildItem();
            }

        }
    }

    private String onemorn="";
    /**
     * Stores the row's earliest morning HHmm in onemorn, with 0000 for 未设置 through setsplie. When
     * FirstMorning is empty the field keeps its previous value.
     */
    public void thressoption(ShiftClockTime aaSetupBean) {
        if (!TextUtils.isEmpty(aaSetupBean.getFirstMorning())){
            if (!aaSetupBean.getFirstMorning().equals("未设置")||!aaSetupBean.getFirstMorning().equals("当日")){
                onemorn = setsplie(aaSetupBean.getFirstMorning());

            }
        }

    }
    private String fourmorn="";
    /**
     * Stores the row's latest evening HHmm in fourmorn, with 0000 for 未设置. When LateAfternoon is
     * empty the field keeps its previous value.
     */
    public void fouropation(ShiftClockTime aaSetupBean) {
        if (!TextUtils.isEmpty(aaSetupBean.getLateAfternoon())){
            fourmorn = setsplie(aaSetupBean.getLateAfternoon());

        }
    }



}
