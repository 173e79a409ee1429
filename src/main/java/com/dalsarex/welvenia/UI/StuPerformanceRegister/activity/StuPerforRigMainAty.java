/*
 * Runs the student performance registration screen: three tab fragments (student, class,
 * dormitory) sit in a pager, while the shared inspection context of inspector, date, time range
 * and period lives in static fields exposed through public static getters. initView builds the
 * header and tabs, then sets the current date and time and sends two POST requests. One request
 * loads the current user's posts and takes the first as inspector; the other loads check periods
 * for type "1" and builds the period picker. The date, period and custom-range pickers write their
 * choices back into the static fields and the button labels. Both the header back action and the
 * hardware back key go through getFragmentContent, which asks for confirmation before finishing if
 * any fragment holds unsubmitted input.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.ExamineRecordActivity;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelPartolSendManAty;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.fragment.PerForRigClassFragment;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.fragment.PerForRigDormFragment;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.fragment.PerForRigStuFragment;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.NoScrollViewPager;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopOtherTimeWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelRangePopWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StuPerforRigMainAty extends BaseRequActivity {
    /**
     * Being static, these values are shared by every instance and outlive the activity;
     * initCurDayAndCurPeriod resets the date and time fields on each initView, but leaderMan keeps
     * its previous value until a non-empty post list arrives or a person is picked.
     */
    private static Person leaderMan=null;  //巡查人
    private static String curYMD="";       //当前年月日
    private static String curYMDW="";      //当前年月日星期
    private static String curTime="";      //当前时间
    /**
     * "-1" marks a time that is not a named server period; it is set for the current time and for
     * custom ranges, and replaced by a server sid when a period is chosen.
     */
    private static String period="-1";         //检查时段
    private static String starttime="";    //开始时间
    private static String endtime="";      //结束时间
    private static String periodName="";   ////时段名称

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * Tab order here must match the order fragments are added to mFragments, because the adapter
     * takes its page count from this array (3) and indexes mFragments by the same position.
     */
    private String[] titles= new String[]{"登记学生","登记班级","登记宿舍"};
    private List<Fragment> mFragments=new ArrayList<Fragment>();
    private TabFragmentAdapter mTabFragmentAdapter;
    private PerForRigStuFragment      stuFragment;
    private PerForRigClassFragment    classFragment;
    private PerForRigDormFragment     dormFragment;
    @BindView(R.id.relSelIdentity)
    RelativeLayout relSelIdentity;
    @BindView(R.id.tvIdentity)
    TextView tvIdentity;
    /**
     * Sent as the "type" field of the getperiod request.
     */
    private String checkType="1";
    @BindView(R.id.btn_date)
    Button btnDate;
    @BindView(R.id.btn_time)
    Button btnTime;

    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;
    private WheelRangePopWindow mPopupRangeWindow;

    public  static Person getLeaderMan(){
        return leaderMan;
    }
    public static String getCurYmd(){
        return curYMD;
    }
    public static String getCurYmdw(){
        return curYMDW;
    }

    public static String getCurTime() {
        return curTime;
    }
    public static String getPeriod(){
        return period;
    }
    public static String getPeriodName(){
        return periodName;
    }

    public static String getStarttime(){
        return starttime;
    }
    public static String getEndtime(){
        return endtime;
    }

    @Override
    public int setContentView() {
        // Pan instead of resize, so the tab and pager layout does not shrink when the soft
        // keyboard opens in a fragment.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.aty_stu_perfor_rig_main;
    }
    @Override
    public void initView() {
        //  titleview_init
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("表现登记");
        headLayoutModel.setRightImgParams(25,25,R.mipmap.history_icon_1);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                // Opens the record history, passing 6 as the record type.
                ExamineRecordActivity.startRecordAty(StuPerforRigMainAty.this, 6);
            }
        });
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                // Routes header back through the same unsaved-input check as the hardware back
                // key.
                getFragmentContent();
            }
        });

        // The fragments are also kept in fields so getFragmentContent can query each one directly
        // without going through the adapter.
        stuFragment=new PerForRigStuFragment();
        classFragment=new PerForRigClassFragment();
        dormFragment=new PerForRigDormFragment();
        mFragments.add(stuFragment);
        mFragments.add(classFragment);
        mFragments.add(dormFragment);

        mTabFragmentAdapter=new TabFragmentAdapter(mFragments,titles,getSupportFragmentManager(),this);
        // Tab Layout
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mTabFragmentAdapter);
        mViewPager.setCurrentItem(0);
        mTabLayout.setupWithViewPager(mViewPager);

        // Must follow setupWithViewPager, which recreates the tabs from the adapter's titles; each
        // tab then gets the inflated custom view from getTabView.
        for (int i = 0;i < mTabLayout.getTabCount(); i ++){
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(mTabFragmentAdapter.getTabView(i));
        }
        // The first tab is styled by hand because the selection listener is added later in
        // setListener and so does not fire for the initial selection.
        TextView textView=mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_layout_text);
        textView.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        textView.setBackgroundResource(R.drawable.tablayout_item_pressed);

        // initCurDayAndCurPeriod runs synchronously, so its "current time, period -1" values are
        // in place first; when the asynchronous getTime response later returns a real period id,
        // it overwrites them.
        setListener();
        getSendMeId();
        getTime(checkType);
        initCurDayAndCurPeriod();

        // Confirming a date reformats the picked string as "yyyy-MM-dd HH:mm" into curYMDW and the
        // button; curYMD is left as set by initCurDayAndCurPeriod.
        wheelBottomPopWeekWindow=new WheelBottomPopWeekWindow(this,true, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                curYMDW= DateUtils.formateStringH((String) obj,"yyyy-MM-dd HH:mm");
                btnDate.setText(curYMDW);
            }
            @Override
            public void Cancle() {

            }
        });

        // A custom range clears any named period: "08:00-09:30" splits into starttime "08:00" and
        // endtime "09:30", while a value with no dash such as "08:00" becomes both start and end.
        mPopupRangeWindow = new WheelRangePopWindow(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String time = (String) obj;
                btnTime.setText(time);
                periodName = "";
                period = "-1";
                if(time.indexOf("-") == -1){
                    starttime = time;
                    endtime = time;
                }else{
                    String[] times = time.split("-");
                    starttime = times[0];
                    endtime = times[1];
                }
            }
            @Override
            public void Cancle() {
            }
        });
    }

    /**
     * Resets the date label to today followed by three spaces and the weekday, and sets start, end
     * and the label to the current time with period "-1", so a time exists before any period is
     * loaded.
     */
    public void initCurDayAndCurPeriod(){
        curYMD = getCurrentYMD();
        curYMDW = getCurrentYMD()+ "   "+ ToolsUtil.getWeekForOtherType(curYMD);
        btnDate.setText(curYMDW);
        btnDate.setSelected(true);

        curTime = getCurrentTime();
        starttime = curTime;
        endtime = curTime;
        period = "-1";
        btnTime.setText(curTime);
        btnTime.setSelected(true);
    }

    /**
     * Posts the check type to fetch periods; the response can set the current period and always
     * builds the period picker, so clicking the time button does nothing until this request
     * succeeds.
     */
    private void getTime(String checkType){
        Map<String, Object> map = new HashMap<>();
        map.put("type",checkType);
        ToolsUtil.needLogicIsLoginForPost(StuPerforRigMainAty.this, "https://school-api.example:32070/wxw/task/moral/getperiod", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                GradeTarget gradeTarget = (GradeTarget) gsonUtil.getRequestEntity(returnStr, GradeTarget.class);
                // A sid of "0" or "" means no current period, in which case the current-time
                // values from initCurDayAndCurPeriod stay in effect.
                if(!"0".equals(gradeTarget.getSid()) && !"".equals(gradeTarget.getSid())) {
                    periodName = gradeTarget.getSname();
                    period = gradeTarget.getSid();
                    starttime = gradeTarget.getS();
                    endtime = gradeTarget.getE();
                    btnTime.setText(periodName);
                }
                // The picker is built from the period list in the response; its "other time"
                // action opens the custom range window anchored at btnDate.
                mPopupTimeWindow = new WheelBottomPopOtherTimeWindow(StuPerforRigMainAty.this, gradeTarget.getData(), new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object obj) {
                        // This local shadows the response object; it holds the single period
                        // picked in the wheel.
                        GradeTarget gradeTarget = (GradeTarget) obj;
                        btnTime.setText(gradeTarget.getSname());
                        periodName = gradeTarget.getSname();
                        period = gradeTarget.getSid();
                        starttime = gradeTarget.getS();
                        endtime = gradeTarget.getE();
                    }

                    @Override
                    public void Cancle() {

                    }

                    @Override
                    public void OtherTime() {
                        if(mPopupRangeWindow != null){
                            mPopupRangeWindow.showPopWindow(btnDate);
                        }
                    }
                });
            }
            @Override
            public void noLogin() {

            }
            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    @Override
    public void getData() {

    }

    /**
     * Shows the loading dialog and dismisses it in all three callbacks; on success the first
     * returned post becomes the inspector, and an empty or null list leaves leaderMan and the
     * label unchanged.
     */
    private void getSendMeId(){
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(StuPerforRigMainAty.this, "https://school-api.example:32070/wxw/task/check/getmypostdepart", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The data node is serialised back to JSON so it can be parsed as a typed list of
                // Person.
                String str = gson.toJson(base.getData());
                List<Person> mquiplist = gsonUtil.fromJsonList(str, Person.class);
                List<Person> plist= new ArrayList<>();
                if(mquiplist==null || mquiplist.size()==0){
                }else{
                    leaderMan = mquiplist.get(0);
                    tvIdentity.setText(leaderMan.getSname()+"("+leaderMan.getS()+")");
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @OnClick({R.id.btn_date, R.id.btn_time, R.id.relSelIdentity, R.id.btnIdentify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_date:
                if(wheelBottomPopWeekWindow != null)
                wheelBottomPopWeekWindow.showPopWindow(btnDate);
                break;
            case R.id.btn_time:
                // Null until the getTime response has arrived, so early clicks are ignored.
                if(mPopupTimeWindow != null)
                mPopupTimeWindow.showPopWindow(btnTime);
                break;
            case R.id.relSelIdentity:
                Bundle bundle=new Bundle();
                bundle.putInt("type",1);
                // Opens the person picker with type 1 and request code 1; the pick returns through
                // onActivityResult with result code 129.
                NewIntentUtil.haveResultNewActivity(this,SelPartolSendManAty.class, 1,bundle);
                break;
        }
    }

    /**
     * Swaps the tab label between the white, pressed style and the assist_text2, normal style as
     * selection moves.
     */
    public void setListener(){
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() != null){
                    TextView textView=tab.getCustomView().findViewById(R.id.tab_layout_text);
                    textView.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    textView.setBackgroundResource(R.drawable.tablayout_item_pressed);
                }

            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab != null && tab.getCustomView() != null){
                    TextView textView=tab.getCustomView().findViewById(R.id.tab_layout_text);
                    textView.setTextColor(ContextCompat.getColor(mContext,R.color.assist_text2));
                    textView.setBackgroundResource(R.drawable.tablayout_item_normal2);
                }
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Pages are served from the fragment list that is passed in; titles drive both the page count
     * and the tab labels.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {
        private String mTitles[];
        private Context mContext;
        private List<Fragment > mFragments;

        public TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
            mFragments = fragments;
            mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles, so a fragment list shorter than the titles would
            // fail in getItem.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position){
            return mTitles[position];
        }

        public View getTabView(int position){
            // Inflated with no parent, so the view gets its layout parameters when the tab
            // attaches it.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_tab_layout_cc, null);
            TextView textView=view.findViewById(R.id.tab_layout_text);
            textView.setText(mTitles[position]);
            return  view;
        }
    }
    @Override
    public void onTabActivityResult(int requestCode, int resultCode, Intent data) {
        super.onTabActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取传递过来的发送给谁
        if(resultCode==129){
            Person pp=(Person) data.getSerializableExtra("selSendMan");
            if(pp!=null){
                leaderMan = pp;
                tvIdentity.setText(pp.getSname()+"("+pp.getS()+")");
            }
        }
        // Every result, including 129, is handed to each fragment, so each fragment must filter on
        // requestCode itself.
        int size = mFragments.size();
        for(int i = 0;i < size;i++){
            mFragments.get(i).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back is always consumed here; the activity finishes only through Goback.
        switch((keyCode)) {
            case KeyEvent.KEYCODE_BACK:
                getFragmentContent();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The left button ("继续返回") discards the input and finishes; the right button ("留下登记") only
     * closes the dialog.
     */
    private void showTipsDialg(){
        TextDialog confeirDeleteDialog=new TextDialog(this);
        confeirDeleteDialog.simpleTextDialog("有登记信息未提交,“返回登记”\n信息将丢失", "继续返回", "留下登记", new DialogActionCallBack() {
            @Override
            public void leftActionCallback(){
                confeirDeleteDialog.dismiss();
                Goback();
            }
            @Override
            public void rightActionCallback() {
                confeirDeleteDialog.dismiss();
            }
            @Override
            public void buttonActionCallback() {
            }
        });
        confeirDeleteDialog.show();
    }
    /**
     * Checks the student, class and dormitory fragments in turn and stops at the first with
     * unsubmitted input; the dialog appears at most once, and with no input the screen closes at
     * once.
     */
    private void getFragmentContent(){
        boolean isShowDialog=false;
        if(stuFragment.getEditContent()){
            isShowDialog=true;
        }else if(!ToolsUtil.isListNull(classFragment.getEditTargetData())){
            isShowDialog=true;
        }else if(!ToolsUtil.isListNull(dormFragment.getEditTargetData())){
            isShowDialog=true;
        }
        if(isShowDialog){
            showTipsDialg();
        }else{
            Goback();
        }
    }
    /**
     * The single exit point for both the dialog and the no-input path.
     */
    private void Goback(){
        finish();
    }
}
