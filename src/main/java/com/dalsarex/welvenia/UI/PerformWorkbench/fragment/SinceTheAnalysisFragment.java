/*
 * Builds a performance analysis screen from three rate cards, a time range label and a tab pager
 * of child analysis fragments, all fed by POSTs to the analyze endpoint. initView asks the role
 * endpoint which tabs to build, fetches the week list that seeds startTime and endTime, and
 * inflates the cards. Tapping a card, switching a tab or picking a time range changes type, utype
 * or dtype and runs requestNet again. Each response fills the card percentages and the path icon,
 * then gives its details list to the child page matching the current utype. Sort and search events
 * from EventBus add keys to the same query and go through requestNetwork, while time changes are
 * posted back out as EventPostTime.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.MultipleTimeSelectDialog;
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.TabFragmentAdapter;
import com.dalsarex.welvenia.UI.PerformWorkbench.activity.PathAnalyzeActivity;
import com.dalsarex.welvenia.UI.PerformWorkbench.activity.PerformanceTableActivity;
import com.dalsarex.welvenia.UI.PerformWorkbench.adapter.AverageRataAdp;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.DetailsBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.InitSchoolBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.InitSchoolData;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PerformanceAnalyzData;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PerformanceAnalyzeBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PerformanceWeekBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.PerformanceWeekData;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.UserRoleData;
import com.dalsarex.welvenia.UI.PerformWorkbench.event.EventPostSearchRequest;
import com.dalsarex.welvenia.UI.PerformWorkbench.event.EventPostSortParam;
import com.dalsarex.welvenia.UI.PerformWorkbench.event.EventPostTime;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.WeekDateUtils;
import com.dalsarex.welvenia.Widget.PersonalViewpager;
import com.dalsarex.welvenia.Widget.PopWindow.MultipleTimeSwitchPopupWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.Wheelview.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most state sits in fields spread between the methods. type, utype, dtype, startTime and endTime
 * together form the analyze query, and requestNet, onEventGetSortParam and onEventSearch all read
 * them when building their maps.
 */
public class SinceTheAnalysisFragment extends BaseLazyFragment<PerformanceTableActivity>
{
    /**
     * Staff layout pages in teacher, student, department order. Page index plus one equals utype,
     * so index 0 is utype 1 and index 2 is utype 3.
     */
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds only the student page, used when the role response reports usertype 1.
     */
    List<Fragment> mStuFragment = new ArrayList<>();
    /**
     * Tab labels parallel to mFragments, so tab position i is sent as utype i + 1.
     */
    private String[] titles = new String[]{"教职工", "学生干部", "部门"};
    /**
     * Single tab label paired with mStuFragment in the student-only layout.
     */
    private String[] stuTitles = new String[]{"学生干部"};
    private String[] noDepartTitle = new String[]{"教职工", "学生干部"};
    /**
     * twoFrag can be created by either initTeacherTab or initStudentTab. All three page references
     * stay null until getUserRole's response builds them, which is why requestNet checks them
     * before use.
     */
    private StudentAnalysisFrag twoFrag;
    private TeacherAnalysisFrag oneFrag;
    private DepartmentAnalysisFrag threeFrag;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.viewpager)
    PersonalViewpager viewpager;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.compliance_with_duty)
    LinearLayout complianceWithDuty;
    @BindView(R.id.duty_completion)
    LinearLayout dutyCompletion;
    @BindView(R.id.task_execution)
    LinearLayout taskExecution;
    /**
     * Card views are built by hand in initSwitchBolck instead of bound. Each card inflates the
     * same layout, so the same ids repeat and every lookup has to go through that card's own root
     * view.
     */
    private View viewBlock, viewOne, viewTwo;
    /**
     * The unsuffixed group belongs to the type 1 card, the "One" group to type 2 and the "Two"
     * group to type 3.
     */
    private TextView tvRate, tvContent, tvRightCorner;
    private LinearLayout llBg,llBgOne,llBgTwo;
    private TextView tvRateOne, tvContentOne, tvRightCornerOne;
    private TextView tvRateTwo, tvContentTwo, tvRightCornerTwo;
    @BindView(R.id.ll_switch_time)
    LinearLayout llSwitchTime;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_path_analyze)
    ImageView ivPathAnalyze;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    Unbinder unbinder;
    private AverageRataAdp rateAdp;
    /**
     * Message code handled by mHandler to close the progress dialog after a delay.
     */
    private static final int DISS_DIALOG = 111;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_since_the_analysis;
    }

    /**
     * Starts the first analyze request with whatever type, utype, dtype and time range the fields
     * hold at the moment it runs.
     */
    @Override
    protected void initData() {
       requestNet();
    }

    /**
     * Builds the analyze query from the fields, so callers change a field first and then call
     * this. Unlike requestNetwork, it also remaps utype from the app-wide user type and checks the
     * page references for null.
     */
    private  void requestNet()
    {
        // The progress dialog opened here is closed on every callback path, either at once or
        // through the delayed DISS_DIALOG message.
        showProgDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("dtype",dtype);
        map.put("begin",startTime);
        map.put("end",endTime);
        map.put("type",type);
        Log.e("TAG", MyApp.getInstance().getUserType()+"utype");
        // The app-wide user type decides the utype sent. Type 1 always sends 2, the student page.
        // Any other type sends the current field, so with getUserType() == 1 and utype == 1 the
        // request still carries utype 2.
        if(MyApp.getInstance().getUserType()==1){
            map.put("utype",2);
        }else if(MyApp.getInstance().getUserType()==2){
            map.put("utype",utype);
        }else{
            map.put("utype",utype);
        }
        Log.e("TAG","返回"+gson.toJson(map));
        // needLogicIsLoginForPost reports back through exactly one of login, noLogin or onFailure.
        // Each of them ends up dismissing the dialog.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://perf-api.example:32070/app/performance/analyze", map ,
                new IsLoginCallback()
                {
                    @Override
                    public void login(String returnStr)
                    {
                        dissMissDialog();
                        // The dialog is closed at once above, and again one second later when
                        // DISS_DIALOG reaches mHandler.
                        mHandler.postDelayed(new Runnable() {
                            public void run() {
                                mHandler.sendEmptyMessage(DISS_DIALOG);
                            }
                        }, 1000);
                        Log.e("TAG", "返回 " + returnStr);
                        // If parsing yields null, or the data bean fails isNotNull, nothing on
                        // screen changes and the previous rates and pages stay as they were.
                        PerformanceAnalyzData data = gsonUtil.fromJson(returnStr,PerformanceAnalyzData.class);
                        if(data!=null)
                        {
                            PerformanceAnalyzeBean analyzeBeen =  data.getData();
                            if(StringUtils.isNotNull(analyzeBeen))
                            {
                                // postType is kept in a field because the iv_path_analyze click
                                // reads it. The icon turns blue for any nonzero value, but only a
                                // value of 1 opens PathAnalyzeActivity.
                                postType = analyzeBeen.getPostType();
                                if(postType==0)
                                {
                                    ivPathAnalyze.setImageResource(R.mipmap.catalog_mok);
                                }
                                else
                                {
                                    ivPathAnalyze.setImageResource(R.mipmap.catalog_mok_blue);
                                }
                                // The three rates fill the cards in type order with a percent sign
                                // appended, so a rate of 85 shows as "85%".
                                tvRate.setText(analyzeBeen.getRate()+"%");
                                tvRateOne.setText(analyzeBeen.getPrate()+"%");
                                tvRateTwo.setText(analyzeBeen.getTrate()+"%");
                                // This userType comes from the response, not from MyApp. A value
                                // of 1 feeds only the student page, and that needs twoFrag to
                                // exist, which either tab setup guarantees.
                                int userType = analyzeBeen.getUserType();
                                List<DetailsBean> details =  analyzeBeen.getDetails();
                                if(userType==1 && twoFrag!=null)
                                {
                                    llTeacher.setVisibility(View.VISIBLE);
                                    twoFrag.setType(type);
                                    if(StringUtils.isNotNull(details))
                                    {

                                        twoFrag.setList(details);
                                        twoFrag.setAnalysisBean(analyzeBeen);
                                    }
                                }
                                else if(oneFrag!=null && twoFrag!=null && threeFrag!=null)
                                {
                                    llTeacher.setVisibility(View.VISIBLE);
                                    // Every page gets the current type, and teacher and student
                                    // pages also get utype and dtype. This happens even when
                                    // details is empty, so their settings track the latest query.
                                    oneFrag.setType(type);
                                    oneFrag.setUserType(utype);
                                    oneFrag.setTimeType(dtype);
                                    twoFrag.setType(type);
                                    twoFrag.setUserType(utype);
                                    twoFrag.setTimeType(dtype);
                                    threeFrag.setType(type);
                                    if(StringUtils.isNotNull(details))
                                    {
                                        // Only the page matching utype receives the new details.
                                        // The other pages keep what they last received.
                                        if(utype==1)
                                        {
                                            oneFrag.setData(details);
                                            oneFrag.setAnalysisBean(analyzeBeen);
                                        }
                                        else if(utype==2)
                                        {
                                            twoFrag.setList(details);
                                            twoFrag.setAnalysisBean(analyzeBeen);
                                        }
                                        else if(utype==3)
                                        {
                                            threeFrag.setData(details);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void noLogin()
                    {
                        mHandler.postDelayed(new Runnable() {
                            public void run() {
                                mHandler.sendEmptyMessage(DISS_DIALOG);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onFailure(String err)
                    {
                        MyApp.getInstance().ShowToast(err);
                        mHandler.postDelayed(new Runnable() {
                            public void run() {
                                mHandler.sendEmptyMessage(DISS_DIALOG);
                            }
                        }, 1000);
                    }
                });
    }

    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread that
     * constructs this fragment. DISS_DIALOG is the only message it acts on.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case DISS_DIALOG:
                    dissMissDialog();
                    break;
                default:
            }
        }
    };

    /**
     * Week list from requestWeekData. It is handed to the time dialog so the dialog can offer the
     * server's weeks.
     */
    private List<PerformanceWeekBean> weekBean;
    /**
     * Kept as a field, unlike requestNet's local, so a later failure can clear the list from the
     * last successful response.
     */
    private List<DetailsBean> details;
    /**
     * Runs the analyze call with a map the caller has already built, used by the sort and search
     * handlers. utype goes out exactly as the caller put it, and the dialog closes once, with no
     * delayed message.
     */
    public void requestNetwork(Map<String,Object> map){
       showProgDialog();
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://perf-api.example:32070/app/performance/analyze", map ,
                new IsLoginCallback()
                {
                    @Override
                    public void login(String returnStr)
                    {
                        Log.e("TAG", "返回 " + returnStr);
                        dissMissDialog();
                        PerformanceAnalyzData data = gsonUtil.fromJson(returnStr,PerformanceAnalyzData.class);
                        if(data!=null)
                        {
                            PerformanceAnalyzeBean analyzeBeen =  data.getData();
                            if(StringUtils.isNotNull(analyzeBeen))
                            {
                                postType = analyzeBeen.getPostType();
                                if(postType==0)
                                {
                                    ivPathAnalyze.setImageResource(R.mipmap.catalog_mok);
                                }
                                else
                                {
                                    ivPathAnalyze.setImageResource(R.mipmap.catalog_mok_blue);
                                }
                                tvRate.setText(analyzeBeen.getRate()+"%");
                                tvRateOne.setText(analyzeBeen.getPrate()+"%");
                                tvRateTwo.setText(analyzeBeen.getTrate()+"%");
                                int userType = analyzeBeen.getUserType();
                                details =  analyzeBeen.getDetails();
                                // Feeds only the student page when the response's userType is 1.
                                // The type, utype and dtype setters on the teacher and department
                                // pages run only when details is non-empty, in the branch below.
                                if(userType==1)
                                {
                                    llTeacher.setVisibility(View.VISIBLE);
                                    if(StringUtils.isNotNull(details))
                                    {
                                        twoFrag.setList(details);
                                        twoFrag.setAnalysisBean(analyzeBeen);
                                    }
                                }
                                else
                                {
                                    // Pages receive their type, utype and dtype here only together
                                    // with new details. An empty result leaves their earlier
                                    // settings in place.
                                    llTeacher.setVisibility(View.VISIBLE);
                                    if(StringUtils.isNotNull(details))
                                    {
                                        if(utype==1)
                                        {
                                            oneFrag.setType(type);
                                            oneFrag.setUserType(utype);
                                            oneFrag.setTimeType(dtype);
                                            oneFrag.setData(details);
                                            oneFrag.setAnalysisBean(analyzeBeen);
                                        }
                                        else if(utype==2)
                                        {
                                            twoFrag.setType(type);
                                            twoFrag.setUserType(utype);
                                            twoFrag.setTimeType(dtype);
                                            twoFrag.setList(details);
                                            twoFrag.setAnalysisBean(analyzeBeen);
                                        }
                                        else if(utype==3)
                                        {
                                            threeFrag.setType(type);
                                            threeFrag.setData(details);
                                        }
                                    }
                                    else if(details!=null)
                                    {
                                        details.clear();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void noLogin()
                    {
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String err)
                    {
                        // Clears the details held from the previous response before showing the
                        // error, so a later check of the field sees no old rows.
                        if(StringUtils.isNotNull(details))
                        {
                            details.clear();

                        }
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
    }

    /**
     * Call order matters. initSwitchBolck must create the card text views before any analyze
     * response writes to them. weekYear sets startTime and endTime from the local calendar, and if
     * the week response is handled after it, the server's Monday and Sunday replace those values.
     */
    @Override
    protected void initView() {
        getUserRole();
        requestWeekData();
        initSwitchBolck();
        initBasicTime();
        initTimtPicker();
        weekYear();
        timeSwitchPopupWindow.setRequestData(true);
    }

    /**
     * Inflates three copies of adp_average_rate with no parent, gives each a label and corner
     * badge, and adds each to its container. The final block highlights the card chosen by
     * selectBlock, which starts at 1 and is updated by onViewClicked.
     */
    private void initSwitchBolck() {
        viewBlock = View.inflate(context, R.layout.adp_average_rate, null);
        llBg = viewBlock.findViewById(R.id.ll_container);
        tvRate = viewBlock.findViewById(R.id.tv_rate);
        tvContent = viewBlock.findViewById(R.id.tv_content);
        tvRightCorner = viewBlock.findViewById(R.id.tv_upper_right_corner);
        tvRightCorner.setBackgroundResource(R.mipmap.hundred_percent);
        tvContent.setText("履职达标率");
        complianceWithDuty.addView(viewBlock);

        viewOne = View.inflate(context, R.layout.adp_average_rate, null);
        llBgOne= viewOne.findViewById(R.id.ll_container);
        tvRateOne = viewOne.findViewById(R.id.tv_rate);
        tvContentOne = viewOne.findViewById(R.id.tv_content);
        tvRightCornerOne = viewOne.findViewById(R.id.tv_upper_right_corner);
        tvContentOne.setText("职责完成率");
        tvRightCornerOne.setBackgroundResource(R.mipmap.fifty_percent);
        dutyCompletion.addView(viewOne);

        viewTwo = View.inflate(context, R.layout.adp_average_rate, null);
        llBgTwo= viewTwo.findViewById(R.id.ll_container);
        tvRateTwo = viewTwo.findViewById(R.id.tv_rate);
        tvContentTwo = viewTwo.findViewById(R.id.tv_content);
        tvRightCornerTwo = viewTwo.findViewById(R.id.tv_upper_right_corner);
        tvContentTwo.setText("任务执行率");
        tvRightCornerTwo.setBackgroundResource(R.mipmap.fifty_percent);
        taskExecution.addView(viewTwo);
        // The highlight rule puts the blue background and the selected state on the chosen card's
        // label and rate, and the light background and unselected state on the other two.
        // onViewClicked repeats the same pattern for each card.
        if(selectBlock==1)
        {
            llBg.setBackgroundResource(R.mipmap.analysis_blue_bg);
            llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            tvContent.setSelected(true);
            tvContentTwo.setSelected(false);
            tvContentOne.setSelected(false);
            tvRateOne.setSelected(false);
            tvRateTwo.setSelected(false);
            tvRate.setSelected(true);
        }
        else if(selectBlock==2)
        {
            llBgOne.setBackgroundResource(R.mipmap.analysis_blue_bg);
            llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            tvContentOne.setSelected(true);
            tvRateOne.setSelected(true);
            tvContent.setSelected(false);
            tvContentTwo.setSelected(false);
            tvRateTwo.setSelected(false);
            tvRate.setSelected(false);
        }
        else if(selectBlock==3)
        {
            llBgTwo.setBackgroundResource(R.mipmap.analysis_blue_bg);
            llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
            tvContentTwo.setSelected(true);
            tvContent.setSelected(false);
            tvContentOne.setSelected(false);
            tvRate.setSelected(false);
            tvRateOne.setSelected(false);
            tvRateTwo.setSelected(true);
        }

    }

    /**
     * Builds a week picker whose confirm sets the label from the chosen value. startTime and
     * endTime both take the first space-separated token of the reformatted value, so the picked
     * range covers a single day.
     */
    private void initTimtPicker()
    {
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<>(getAttachActivity(), true, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                String beginTime = (String) obj;
                curYMDW = DateUtils.formateStringH(beginTime, "yyyy-MM-dd HH:mm");
                String[] s = DateUtils.formateMMDD(beginTime, "yyyy-MM-dd").split(" ");
                startTime = s[0];
                endTime = s[0];
                tvTime.setText(curYMDW);
            }
            @Override
            public void Cancle() { }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
        this.context = context;
    }

    /**
     * Creates the three staff pages and appends them in the order that maps index to utype. Each
     * call appends again, so this is meant to run once, from the role response.
     */
    public void initTeacherTab() {
        oneFrag = new TeacherAnalysisFrag();
        twoFrag = new StudentAnalysisFrag();
        threeFrag = new DepartmentAnalysisFrag();
        oneFrag.setViewPager(viewpager);
        twoFrag.setViewPager(viewpager);
        threeFrag.setViewPager(viewpager);
        mFragments.add(oneFrag);
        mFragments.add(twoFrag);
        mFragments.add(threeFrag);
    }

    /**
     * Creates only the student page for the single-tab layout. The teacher and department pages
     * stay null, which the null checks in requestNet rely on.
     */
    public void initStudentTab() {
        twoFrag = new StudentAnalysisFrag();
        twoFrag.setViewPager(viewpager);
        mStuFragment.add(twoFrag);
    }

    /**
     * Connects the given pages and titles to the pager and the tab strip. The page-change listener
     * is added after setCurrentItem(0), so opening the first page does not trigger a request by
     * itself.
     */
    private void initViewPager(List<Fragment> fragments, String[] titles) {
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(fragments, titles, getChildFragmentManager(), getAttachActivity());
        viewpager.setOffscreenPageLimit(mFragments.size());
        viewpager.setCanScroll(false);
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        tablayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recomputes utype from the page position and runs the analyze request again for
                // the selected group. In the three-tab layout positions 0, 1 and 2 become utype 1,
                // 2 and 3.
                viewpager.resetHeight(position);
                viewpager.setCurrentItem(position);
                utype = position + 1;
                requestNet();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    boolean blockOne;
    boolean blockTwo;
    boolean blockThree;
    private int type = 1; //type 1:履职达标率2:职责完成率 3：任务执行率
    private int utype = 1;//utype 1：教职工2:学生干部 3：部门
    private int dtype = 2;//dtype 1：日 2：周 3：月 4：学期 5：年
    /**
     * Each card tap records selectBlock and type, repaints the highlight, and runs the request
     * again for that card. The time entry opens the range dialog, and the path icon is gated on
     * postType.
     */
    @OnClick({R.id.compliance_with_duty, R.id.duty_completion,
            R.id.task_execution, R.id.ll_switch_time,R.id.iv_path_analyze})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.compliance_with_duty:
                selectBlock = 1;
                llBg.setBackgroundResource(R.mipmap.analysis_blue_bg);
                llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
                llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
                tvContent.setSelected(true);
                tvContentTwo.setSelected(false);
                tvContentOne.setSelected(false);
                tvRateOne.setSelected(false);
                tvRateTwo.setSelected(false);
                tvRate.setSelected(true);
                blockOne = true;
                blockTwo = false;
                blockThree = false;
                type = 1;
                requestNet();
                break;
            case R.id.duty_completion:
                selectBlock = 2;
                llBgOne.setBackgroundResource(R.mipmap.analysis_blue_bg);
                llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
                llBgTwo.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
                tvContentOne.setSelected(true);
                tvRateOne.setSelected(true);
                tvContent.setSelected(false);
                tvContentTwo.setSelected(false);
                tvRateTwo.setSelected(false);
                tvRate.setSelected(false);
                blockTwo = true;
                blockOne = false;
                blockThree = false;
                type = 2;
                requestNet();
                break;
            case R.id.task_execution:
                selectBlock = 3;
                llBgTwo.setBackgroundResource(R.mipmap.analysis_blue_bg);
                llBg.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
                llBgOne.setBackgroundResource(R.drawable.shape_f2f4f8_rt_5dp);
                tvContentTwo.setSelected(true);
                tvContent.setSelected(false);
                tvContentOne.setSelected(false);
                tvRate.setSelected(false);
                tvRateOne.setSelected(false);
                tvRateTwo.setSelected(true);
                blockThree = true;
                blockOne = false;
                blockTwo = false;
                type = 3;
                requestNet();
                break;
            case R.id.ll_switch_time:
                // The dialog's index is the position in this list, from 0 to 4. onSelected turns
                // that index into dtype with +1, so choosing the month entry at index 2 sends
                // dtype 3, matching the dtype comment.
                List<String> list = new ArrayList<>();
                list.add("日");
                list.add("周");
                list.add("月");
                list.add("学期");
                list.add("年");
                new MultipleTimeSelectDialog.Builder(getAttachActivity())
                        .setList(list)
                        .setSelectType(selectTimeType)
                        .setWeekList(weekBean)
                        .setListener(new MultipleTimeSelectDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, String beingTime, String endtime, String showStr,int tabType) {
                                // Keeps the index so the dialog opens on the same entry next time.
                                // EventPostTime goes out before the request so that other
                                // subscribers receive the new range as well.
                                startTime = beingTime;
                                endTime = endtime;
                                tvTime.setText(showStr);
                                selectTimeType = tabType;
                                dtype = tabType+1;
                                Log.e("TAG","开始时间:"+startTime+"结束时间："+endTime);
                                EventBus.getDefault().post(new EventPostTime(startTime,endTime,showStr));
                                requestNet();
                            }
                        }).show();
                break;
            case R.id.iv_path_analyze:

                // Only postType 1 opens path analysis. Every other value, including the nonzero
                // values that show the blue icon, gets the restriction toast instead.
                if(postType==1)
                {
                    NewIntentUtil.noParamtoNewActivity(getAttachActivity(),PathAnalyzeActivity.class);
                }
                else
                {
                    MyApp.getInstance().ShowToast("仅限管理层以上可查看");
                }
                break;
        }
    }

    private int year;
    private int weeks;

    private int month;
    int order;
    String sort;
    Context context;
    int selectBlock = 1;
    /**
     * Index 1 in the time dialog's list is the week entry, which matches the starting dtype of 2.
     */
    int selectTimeType = 1;
    private String startTime;
    private String endTime;
    private String curYMDW;

    private String startTime1;
    private String endTime1;
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * Created with the fragment. getInitSchoolData replaces it with a new instance, and initView's
     * setRequestData(true) was applied to the object that was current when initView ran.
     */
    private MultipleTimeSwitchPopupWindow timeSwitchPopupWindow =  new MultipleTimeSwitchPopupWindow();
    private int usertype;
    private int postType;
    /**
     * Week labels built by weekYear. Nothing here clears this list or timeData, so each call adds
     * another full set of entries.
     */
    List<String> strList = new ArrayList<>();
    /**
     * Works out the current year and week number and labels the range from the start and end
     * dates. Both dates are split on "-" and need at least three parts, with parts 1 and 2 used as
     * month and day. The loop then lists every week so far, so in week 12 it builds 12 labels,
     * weeks 1 through 12.
     */
    public void weekYear() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        //获取是今年的多少周
        c.setFirstDayOfWeek(Calendar.MONDAY);
        // setFirstDayOfWeek is applied before WEEK_OF_YEAR is read, so weeks are counted from
        // Monday.
        c.setTime(new Date());
        weeks = c.get(Calendar.WEEK_OF_YEAR);
        startTime = WeekDateUtils.getStartDayOfWeekNo(year, weeks);
        endTime = WeekDateUtils.getEndDayOfWeekNo(year, weeks);
        String[] split = startTime.split("-");
        startTime1 = split[1] + "月" + split[2] +"日";
        String[] split1 = endTime.split("-");
        endTime1 = split1[1] + "月" + split1[2] + "日";
        tvTime.setText(year + "年" + "第" + weeks + "周" + " (" + startTime1 + "-" + endTime1 + ")");

        for (int i = 1; i <= weeks; i++) {
            String startDate;
            String endDate;
            // 字符串，起始时间时间
            startDate = WeekDateUtils.getStartDayOfWeekNo(year, i);
            // 字符串，结束时间
            endDate = WeekDateUtils.getEndDayOfWeekNo(year, i);
            String[] spStart = startDate.split("-");
            String st = spStart[1] + "月" + spStart[2] + "日";
            String[] spEnd = endDate.split("-");
            String et = spEnd[1] + "月" + spEnd[2] + "日";
            String time2 = year + "年" + "第" + i + "周" + "(" + st + "-" + et + ")";
            strList.add(time2);
        }
       getYearWeekDay();
        // Confirming a week in this popup only changes the label text. The query fields keep their
        // old values and no request is sent.
        mPopupTypeWindow = new WheelBottomPopWindow<>(getAttachActivity(), R.layout.show_time_popup_window_one_lable, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget one = (GradeTarget) obj;
                tvTime.setText(one.getSname());
            }
            @Override
            public void Cancle() {
            }
        });
        mPopupTypeWindow.setData(timeData);
    }
    private WheelBottomPopWindow mPopupTypeWindow;

    /**
     * Wraps each label in a GradeTarget whose id is its list index as a string, so the third label
     * gets the id "2".
     */
    private void getYearWeekDay() {
        for (int i = 0; i < strList.size(); i++) {
            GradeTarget gt = new GradeTarget(i + "", strList.get(i));
            timeData.add(gt);
        }
    }

    /**
     * Fills the year and month fields from the current calendar. month keeps Calendar's zero-based
     * value.
     */
    public void initBasicTime() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) ;//获取当前月（从0开始）
        c.setFirstDayOfWeek(Calendar.MONDAY); //设置每周的第一天是周一
        c.setTime(new Date());
        c.get(Calendar.WEEK_OF_YEAR);
    }

    public void initYearMonthPopupWindow() {

        tvTime.setText(year + "年" + month +"月");
        for (int i = 1; i < month; i++) {
            String time2 = year + "年" + i + "月";
            yearMonthStrList.add(time2);
        }
        getYearMonth();
        yearMonthPopupWindow = new WheelBottomPopWindow<>(getAttachActivity(), R.layout.show_time_popup_window_one_lable, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget one = (GradeTarget) obj;
                tvTime.setText(one.getSname());
            }
            @Override
            public void Cancle() {

            }
        });
        yearMonthPopupWindow.setData(yearMonthData);
    }


    private WheelBottomPopWindow yearMonthPopupWindow;
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    /**
     * Entries shown by mPopupTypeWindow, filled by getYearWeekDay.
     */
    private List<GradeTarget>  timeData = new ArrayList<>();
    List<GradeTarget>  yearMonthData = new ArrayList<>();
    List<String> yearMonthStrList = new ArrayList<>();

    private void getYearMonth() {
        for (int i = 1; i < yearMonthStrList.size(); i++) {
            GradeTarget gt = new GradeTarget(i + "", yearMonthStrList.get(i));
            yearMonthData.add(gt);
        }
    }

    /**
     * The role response decides the whole tab layout. usertype 1 gets the student tab alone with
     * utype 2, and usertype 2 gets all three tabs with utype 1. Any other value builds no pager,
     * and the page references stay null. The request body is an empty map.
     */
    public void getUserRole() {
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://perf-api.example:32070/app/performance/user/role", map,
                new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        UserRoleData userRoleData = gsonUtil.fromJson(returnStr, UserRoleData.class);
                        if (userRoleData != null) {
                            UserRoleData.UserRoleBean data = userRoleData.getData();
                            if (data != null) {
                                usertype = data.getUsertype();
                                if (usertype == 1) {
                                    llTeacher.setVisibility(View.VISIBLE);
                                    utype = 2;
                                    initStudentTab();
                                    initViewPager(mStuFragment, stuTitles);
                                } else if (usertype == 2) {
                                    utype = 1;
                                    llTeacher.setVisibility(View.VISIBLE);
                                    initTeacherTab();
                                    initViewPager(mFragments, titles);
                                }
                            }
                        }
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

    private List<InitSchoolBean.TermBean> termList;
    /**
     * Replaces timeSwitchPopupWindow with a new instance that carries the school start date and,
     * when the term list passes isNotNull, the terms. Settings made on the earlier instance do not
     * carry over.
     */
    public void getInitSchoolData() {
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://perf-api.example:32070/app/getSchoolInitDate", map,
                new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        InitSchoolData initSchoolData = gsonUtil.fromJson(returnStr, InitSchoolData.class);
                        if (initSchoolData != null) {
                            InitSchoolBean data = initSchoolData.getData();
                            if (data != null) {
                                String initDate = data.getInitDate();
                                timeSwitchPopupWindow = new MultipleTimeSwitchPopupWindow();
                                timeSwitchPopupWindow.setSchoolInitData(initDate);
                                termList = data.getTermList();
                                if (StringUtils.isNotNull(termList))
                                {
                                    timeSwitchPopupWindow.setTermData(termList);
                                }
                            }
                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String err) {
                        MyApp.getApp().ShowToast(err);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the views updated in requestNetwork are touched safely from this
     * path. The query uses the same keys as requestNet plus sort and order. utype is sent exactly
     * as stored, and the local order and sort variables shadow the fields, which stay unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetSortParam(EventPostSortParam event) {
        int order = event.getOrder();
        String sort = event.getSort();
        Map<String, Object> map = new HashMap<>();
        map.put("dtype", dtype);
        map.put("begin", startTime);
        map.put("end", endTime);
        map.put("type", type);
        map.put("utype", utype);
        map.put("sort", sort);
        map.put("order", order);
        requestNetwork(map);
    }

    private String search;
    /**
     * Sends the current query plus the search text through requestNetwork on the main thread. The
     * local search variable shadows the field of the same name, which is left untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearch(EventPostSearchRequest event) {
        String search = event.getSearch();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("dtype", dtype);
        map.put("utype", utype);
        map.put("begin", startTime);
        map.put("end", endTime);
        map.put("search", search);
        Log.e("TAG", "返回参数：" + gson.toJson(map));
        requestNetwork(map);
    }

    /**
     * Loads the server's week list and takes its last entry as the current range. startTime and
     * endTime become that week's Monday and Sunday, and an EventPostTime with the matching label
     * is posted. weekBean is stored even when the list fails isNotNull.
     */
    public void requestWeekData() {
        Map<String,Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), "https://perf-api.example:32070/app/performance/get/week", map ,
                new IsLoginCallback()
                {
                    @Override
                    public void login(String returnStr) {
                        PerformanceWeekData weekData = gsonUtil.fromJson(returnStr,PerformanceWeekData.class);
                        if(weekData!=null)
                        {
                              weekBean =  weekData.getData();
                            if(StringUtils.isNotNull(weekBean))
                            {
                                //最后一项为本周
                                int index = weekBean.size() - 1;
                               startTime = weekBean.get(index).getMonday();
                               endTime = weekBean.get(index).getSunday();
                                EventBus.getDefault().post(new EventPostTime(startTime,endTime,weekBean.get(index).getResult()));
                                tvTime.setText(weekBean.get(index).getResult());
                               if(timeSwitchPopupWindow!=null)
                               {
                               }
                            }
                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String err) {
                        MyApp.getApp().ShowToast(err);
                    }
                });

    }

}
