/*
 * Screen for creating or editing one weekly work item assigned to a subordinate. initView reads
 * the launch extras (week bounds, year and week index, edit flag and the existing
 * PlanningDataBean). It then fills the form from either the edit bean or a locally cached draft,
 * builds the week picker and loads the current user's post. Choosing an executor goes through
 * checkUserPostType to one of two picker screens, whose answers arrive in onActivityResult or as a
 * PeopleSureEvent; each executor choice calls querySelectLeader to prefill the report target.
 * submit validates the form, then either posts a new plan with the week's start and end times, or
 * uploads images one by one through setMoImg before ssSupCheck sends the edit. workLeader,
 * lastSelReportMan, workPlanType and the submit times are shared state written by these callbacks
 * and read by submit and saveCache.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ClickCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.WeekDateUtils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WeekWheelBottomPopWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.popwindows.bean.WeekBean;
import com.welvenia.basic.popwindows.bean.YearBean;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.workplancache.WorkPlanCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.SelectPeopleAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.events.PeopleSureEvent;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.events.PeopleSureStickyEvent;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.CheckUserPostBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PlanningDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubmitWorkPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with EventBus in initView and unregisters in onDestroy, so onEventMainThread can
 * receive PeopleSureEvent only between those two points.
 */
public class AddUnderLingWorkPlanAty extends BaseRequActivity {

    @BindView(R.id.ed_imp_plan_matter)
    EditText edImpPlanMatter;
    @BindView(R.id.ed_imp_plan_aims)
    EditText edImpPlanAims;
    @BindView(R.id.etInputReason)
    ScrollEditText etInputReason;
    @BindView(R.id.tvExecIde)
    KeyValueView tvExecIde;
    @BindView(R.id.tvEvalMan)
    KeyValueView tvEvalMan;
    @BindView(R.id.tv_normal_work)
    TextView tvNormalWork;
    @BindView(R.id.tv_secret_work)
    TextView tvSecretWork;
    @BindView(R.id.tv_top_secret_work)
    TextView tvTopSecretWork;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_work_info)
    TextView tvWorkInfo;

    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.ll_modify_reason)
    LinearLayout llModifyReason;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @BindView(R.id.ll_sele_time)
    LinearLayout llSeleTime;
    /**
     * Set to true only in the submitWookPlan success callback; onPause checks it so a new plan
     * that was just submitted does not write its draft back after deleteCache removed it.
     */
    private boolean isSubmitSuccess = false;
    private WheelBottomPopWindow mPopupTypeWindow;
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    /**
     * Holds 1, 2 or 3 for the three visibility chips; it is sent as the request's type and stored
     * in the draft cache.
     */
    private int workPlanType = 1;//工作计划类型
    private List<String> picList = new ArrayList<>();
    // 请求 requestCode
    public final static int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public final static int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /**
     * Read from the "isEdit" extra. It decides the title, which sections are visible, where
     * initial data comes from, whether onPause caches a draft and which endpoint submit uses.
     */
    private boolean isEdit = false;
    private String mTitle = "";
    /**
     * Start and end dates from the launch bundle, in "yyyy-MM-dd" form as expected by parseDate.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Both lists come from the last PeopleSureEvent and are sent back to SelectPeopleAty in the
     * sticky event, so the picker receives the previous selection.
     */
    private List<MultiItemEntity> mApproverList;
    private List<ReportUserBean> mApproverSeleUserList;
    /**
     * Year and week index from the launch bundle; they are only used as the initial position
     * handed to WeekWheelBottomPopWindow.
     */
    private int y;
    private int w;
    /**
     * Both are a "yyyy-MM-dd" date followed by a space and currentTime. They are set in initView
     * and by the week picker's Confirm, and sent as start and end only for a new plan.
     */
    private String submitStartTime;
    private String submitEndTime;
    private PictureSelectorView pictureSelectorView;
    /**
     * Holds the selected executor, not a leader. It comes from the selExcution result, the first
     * user of a PeopleSureEvent, the edit bean or the draft. Its userid, pid and state become the
     * request's userid, postid and rstate.
     */
    private ReportUserBean workLeader;
    /**
     * Executor's real name, used to build the "name(post)" text in tvExecIde.
     */
    private String realname;

    @Override
    public int setContentView() {
        return R.layout.aty_add_underling_work_plan;
    }

    @Override
    public void initView() {
        // Registration happens before any picker can be opened, so a PeopleSureEvent returned from
        // SelectPeopleAty finds this subscriber.
        EventBus.getDefault().register(this);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Without the bundle, the week fields stay unset and tvTime and tvTimeLimit keep their
        // layout text until the week picker's Confirm fills them.
        if (getIntent().getBundleExtra("bundle") != null) {
            mTitle = getIntent().getBundleExtra("bundle").getString("mTitle");
            mStartTime = getIntent().getBundleExtra("bundle").getString("mStartTime");
            mEndTime = getIntent().getBundleExtra("bundle").getString("mEndTime");
            y = getIntent().getBundleExtra("bundle").getInt("y");
            w = getIntent().getBundleExtra("bundle").getInt("w");
            mEndTime = getIntent().getBundleExtra("bundle").getString("mEndTime");
            tvTime.setText(mTitle);
            // The clock time is captured once here and appended to both the start and end dates.
            // The week picker and getWeekInfo reuse the same value.
            currentTime = TimeUtil.getTimeStamp("HH:mm:ss");
            submitStartTime = mStartTime + " " + currentTime;
            submitEndTime = mEndTime + " " + currentTime;
            // Both dates must parse before the range label changes. For example, a "yyyy-MM-dd"
            // start and end become "MM月dd日-MM月dd日" through timeFormat.
            Date date = parseDate(mStartTime);
            Date date1 = parseDate(mEndTime);
            if (date != null && date1 != null) {
                endDate = timeFormat(date1);
                startDate = timeFormat(date);
                tvTimeLimit.setText(startDate + "-" + endDate);
            }

        }
        // The edit path loads the passed bean. A new plan preselects the normal chip, then
        // setEchoUI may override the type and fields from the cached draft.
        if (isEdit) {
            planDataBean = (PlanningDataBean) getIntent().getSerializableExtra("bean");
            initEditData();
        } else {
            tvNormalWork.setSelected(true);
            setEchoUI();
        }
        // initYearWeekData2 needs y and w from the bundle above. pictureSelectorView must exist
        // before any result arrives, because onActivityResult forwards to it unconditionally.
        initTitle();
        initWordLimit();
        initYearWeekData2();
        getSendMeId();
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
    }

    /**
     * Builds each display label as "name(post)", or just the name when the post is empty. The
     * executor and report target objects built here carry only userid and pid, so their other
     * fields stay unset until a new selection replaces them.
     */
    private void initEditData() {
        if (planDataBean != null) {
            edImpPlanMatter.setText(planDataBean.getTname());
            edImpPlanAims.setText(planDataBean.getPlan());
            String uPost = planDataBean.getuPost();
            String uName = planDataBean.getuName();
            String tvex = !TextUtils.isEmpty(uPost) ? uName + "(" + uPost + ")" : uName;
            tvExecIde.setValue(tvex);
            workLeader = new ReportUserBean();
            workLeader.setUserid(planDataBean.getUserid());
            workLeader.setPid(planDataBean.getUpostid());
            String ePost = planDataBean.getePost();
            String eName = planDataBean.geteName();
            String tvev = !TextUtils.isEmpty(ePost) ? eName + "(" + ePost + ")" : eName;
            tvEvalMan.setValue(tvev);
            lastSelReportMan = new WorkLeader();
            lastSelReportMan.setUserid(planDataBean.getEuserid());
            lastSelReportMan.setPid(planDataBean.getEpostid());
            // The existing item's ctype becomes the chip selection. The edit request then sends
            // this value as type, while its ctype field is set to 2 in submit.
            workPlanType = planDataBean.getCtype();
            setWorkPlanType();
        }
    }

    /**
     * Keeps the three chips and the info text in step with workPlanType. Values outside 1–3 change
     * nothing, so a stray cached type leaves the previously selected chip in place.
     */
    private void setWorkPlanType() {
        switch (workPlanType) {
            case 1:
                tvNormalWork.setSelected(true);
                tvSecretWork.setSelected(false);
                tvTopSecretWork.setSelected(false);
                tvWorkInfo.setText("普通工作：公开工作，其他上级也可以查看");
                break;
            case 2:
                tvNormalWork.setSelected(false);
                tvSecretWork.setSelected(true);
                tvTopSecretWork.setSelected(false);
                tvWorkInfo.setText("保密工作：仅直接上级及汇报对象可查看");
                break;
            case 3:
                tvNormalWork.setSelected(false);
                tvSecretWork.setSelected(false);
                tvTopSecretWork.setSelected(true);
                tvWorkInfo.setText("绝密工作：仅汇报对象可查看");
                break;
            default:
                break;
        }
    }

    //初始化输入数量限制
    private void initWordLimit() {
        // Attaches MaxLengthWatcher with limits of 50, 1000 and 200 characters to the matter,
        // target and modify-reason fields.
        edImpPlanMatter.addTextChangedListener(new MaxLengthWatcher(50, edImpPlanMatter, this));
        edImpPlanAims.addTextChangedListener(new MaxLengthWatcher(1000, edImpPlanAims, this));
        etInputReason.addTextChangedListener(new MaxLengthWatcher(200, etInputReason, this));
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // Edit mode shows the modify-reason section and hides the week selector, because the edit
        // request sends taskid and reason but no start or end.
        if (isEdit) {
            headLayoutModel.setTitle("修改下属工作事项");
            llModifyReason.setVisibility(View.VISIBLE);
            llSeleTime.setVisibility(View.GONE);
        } else {
            headLayoutModel.setTitle("新建下属工作事项");
            llModifyReason.setVisibility(View.GONE);
            llSeleTime.setVisibility(View.VISIBLE);
        }
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        headLayoutModel.showTitleCut();
        headLayoutModel.setCutIcon(R.drawable.ic_tanhao_333333_30_30);
        // The header's info icon shows the rules text from the add_week_plan_info string resource
        // in a one-button dialog.
        headLayoutModel.setCeterCutActionCallBack(new HeadLayoutModel.CenterCutActionListener() {
            @Override
            public void centerCutAction(View v) {
                String string = getResources().getString(R.string.add_week_plan_info);
                displayDialog("规则说明", string, "我知道了");
            }
        });
    }

    /**
     * 通过自定义布局添加Dialog
     */
    public void displayDialog(String title, String message, String button) {
        // One-button dialog used for every blocking prompt on this screen; the button only
        // dismisses it. Validation prompts pass an empty title.
        TextDialog textDialog = new TextDialog(this);
        textDialog.initSingleTitleTextAndButton(title, message, button, new ClickCallBack() {
            @Override
            public void onClick() {
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }

    @Override
    public void getData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate returns; every @BindView field and the @OnClick
        // handler rely on this binding.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_submit, R.id.tvExecIde, R.id.tvEvalMan, R.id.tv_normal_work,
            R.id.tv_top_secret_work, R.id.tv_secret_work, R.id.ll_sele_time})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped, so a double tap on submit does not send two requests.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tvExecIde:
                //选择工作人员
                checkUserPostType();
                break;
            case R.id.tvEvalMan:
                // A report target may be chosen only after an executor; an empty value or the
                // "请选择" placeholder counts as no executor.
                String rightValue = tvExecIde.getRightValue();
                if (TextUtils.isEmpty(rightValue) || rightValue.equals("请选择")) {
                    displayDialog("", "请先选择执行对象", "我知道了");
                    return;
                }
                Bundle bundle = new Bundle();
                // The current executor is passed as "workToLeader". The reply comes back through
                // onActivityResult, where result code 134 is handled as a report-target choice.
                if (workLeader != null) {
                    WorkLeader leaderMsg = new WorkLeader();
                    leaderMsg.setImg(workLeader.getImg());
                    leaderMsg.setPid(workLeader.getPid());
                    leaderMsg.setPname(workLeader.getPname());
                    leaderMsg.setSelect(true);
                    leaderMsg.setState(workLeader.getState());
                    leaderMsg.setRealname(workLeader.getRealname());
                    leaderMsg.setUserid(workLeader.getUserid());
                    bundle.putSerializable("workToLeader", leaderMsg);
                }

                NewIntentUtil.haveResultNewActivity(this, SelReportManAty.class, 1, bundle);
                break;
            case R.id.tv_normal_work://普通工作
                workPlanType = 1;
                tvNormalWork.setSelected(true);
                tvSecretWork.setSelected(false);
                tvTopSecretWork.setSelected(false);
                tvWorkInfo.setText("普通工作：公开工作，其他上级也可以查看");
                break;
            case R.id.tv_secret_work://保密工作
                // Secret visibility needs an executor first; otherwise only the prompt is shown
                // and the type is left as it was.
                if(workLeader!=null){
                    workPlanType = 2;
                    tvNormalWork.setSelected(false);
                    tvSecretWork.setSelected(true);
                    tvTopSecretWork.setSelected(false);
                    tvWorkInfo.setText("保密工作：仅直接上级及汇报对象可查看");
                }else{
                    displayDialog("", "请先选择执行对象", "我知道了");
                }

                break;
            case R.id.tv_top_secret_work://绝密工作
                if(workLeader!=null){
                    // Top secret is allowed only when the current user's sid equals the report
                    // target's userid. If currentPerson has not loaded yet or no report target is
                    // set, the tap does nothing and shows no dialog.
                    if (currentPerson != null && lastSelReportMan != null) {
                        Log.e("TAG","测试"+currentPerson.getSid()+","+lastSelReportMan.getUserid());
                        if (currentPerson.getSid().equals(lastSelReportMan.getUserid())) {//是汇报对象
                            workPlanType = 3;
                            tvNormalWork.setSelected(false);
                            tvSecretWork.setSelected(false);
                            tvTopSecretWork.setSelected(true);
                            tvWorkInfo.setText("绝密工作：仅汇报对象可查看");
                        } else {
                            displayDialog("", "绝密工作仅汇报对象可看\n您不是汇报对象不可新建", "我知道了");
                        }
                    }

                }else{
                    displayDialog("", "请先选择执行对象", "我知道了");
                }

                break;
            case R.id.ll_sele_time:
                // The picker is built in initYearWeekData2 during initView. Its row is hidden in
                // edit mode, so this case only fires for new plans.
                mWeekWheelBottomPopWindow.showPopWindow(llSeleTime);
                break;
        }
    }

    /**
     * 判断用户职位
     */
    private void checkUserPostType() {
        // Sends an empty request and branches on the data value. 0 opens SelectExecutionObjAty
        // with the previous executor copied as "selExecMan", or an empty WorkLeader if none. 1
        // hands the previous selection to SelectPeopleAty through a sticky event. Any other status
        // or data only dismisses the dialog.
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.checkUserPostType, map, new IsLoginCallback() {
            @Override
            public void login(String string) {
                dissMissDialog();
                CheckUserPostBean bean = gson.fromJson(string, CheckUserPostBean.class);
                if (bean.getStatus() == 200) {
                    if (bean.getData() == 0) {
                        WorkLeader leaderMsg = new WorkLeader();
                        if (StringUtils.isNotNull(workLeader)) {
                            leaderMsg.setImg(workLeader.getImg());
                            leaderMsg.setPid(workLeader.getPid());
                            leaderMsg.setPname(workLeader.getPname());
                            leaderMsg.setSelect(true);
                            leaderMsg.setState(workLeader.getState());
                            leaderMsg.setRealname(workLeader.getRealname());
                            leaderMsg.setUserid(workLeader.getUserid());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("selExecMan", leaderMsg);
                        // The result is delivered to onActivityResult, where result code 200 with
                        // "selExcution" sets the executor.
                        NewIntentUtil.haveResultNewActivity(AddUnderLingWorkPlanAty.this, SelectExecutionObjAty.class, 1, bundle);
                    } else if (bean.getData() == 1) {
                        Intent intent = new Intent();
                        // The event is posted sticky before the activity starts, so the picker
                        // receives it when it registers with EventBus even though it does not
                        // exist yet.
                        EventBus.getDefault().postSticky(new PeopleSureStickyEvent(mApproverList, mApproverSeleUserList, 5));
                        intent.setClass(AddUnderLingWorkPlanAty.this, SelectPeopleAty.class);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The new-plan draft is written on every pause until a submit succeeds. The edit path
        // never writes it.
        if (!isSubmitSuccess && !isEdit) {
            // 保存缓存
            saveCache();
        }
    }


    /**
     * Restores a new-plan draft. The executor and report target labels use "name(post)", or just
     * the name when the post is empty. Empty cached texts leave the fields as they are. The draft
     * holds no week, so the selected period always comes from the launch bundle or the picker.
     */
    private void setEchoUI() {
        WorkPlanCacheBean oldCache = getCache();
        if (oldCache != null) {
            workLeader = oldCache.getReportUserBean();
            lastSelReportMan = oldCache.getWorkLeader();
            workPlanType = oldCache.getType();
            setWorkPlanType();
            String workTag = oldCache.getWorkTag();
            String plan = oldCache.getPlan();
            if (workLeader != null) {
                realname = workLeader.getRealname();
                String strexcution = TextUtils.isEmpty(workLeader.getPname()) ? realname : realname + "(" + workLeader.getPname() + ")";
                tvExecIde.setValue(strexcution);
            }
            if (lastSelReportMan != null) {
                String strleader = TextUtils.isEmpty(lastSelReportMan.getPname()) ? lastSelReportMan.getRealname() : lastSelReportMan.getRealname() + "(" + lastSelReportMan.getPname() + ")";
                tvEvalMan.setValue(strleader);
            }
            if (!TextUtils.isEmpty(plan)) {
                edImpPlanMatter.setText(plan);
            }
            if (!TextUtils.isEmpty(workTag)) {
                edImpPlanAims.setText(workTag);
            }
        }
    }


    /**
     * Stores the trimmed matter and target texts, the type and whichever person objects are set.
     * The key is CACHE_TAG, so every new-plan launch shares one draft.
     */
    private void saveCache() {
        WorkPlanCacheBean cache = new WorkPlanCacheBean();
        String plan = edImpPlanMatter.getText().toString().trim();
        String targetValue = edImpPlanAims.getText().toString().trim();
        cache.setPlan(plan);
        cache.setWorkTag(targetValue);
        cache.setType(workPlanType);
        if (workLeader != null) {
            cache.setReportUserBean(workLeader);
        }
        if (lastSelReportMan != null) {
            cache.setWorkLeader(lastSelReportMan);
        }
        CacheUtils.saveCache(this, CACHE_TAG, cache);
    }

    private WorkPlanCacheBean getCache() {
        return CacheUtils.getCacheEntityBean(this, CACHE_TAG, WorkPlanCacheBean.class);
    }

    private void deleteCache() {
        CacheUtils.deleteCache(this, CACHE_TAG);
    }

    /**
     * Validates in a fixed order: executor, report target, matter, target and then, in edit mode,
     * the reason. The first failure shows a toast and returns before any request or dialog.
     */
    private void submit() {
        if (tvExecIde.getRightValue().equals("请选择") || TextUtils.isEmpty(tvExecIde.getRightValue())) {
            MyApp.getInstance().ShowToast("请选择执行对象");
            return;
        }
        String rightValue = tvEvalMan.getRightValue();
        if (rightValue.equals("请选择") || TextUtils.isEmpty(rightValue)) {
            MyApp.getInstance().ShowToast("请选择汇报对象");
            return;
        }
        String plan = edImpPlanMatter.getText().toString().trim();
        if (TextUtils.isEmpty(plan)) {
            MyApp.getInstance().ShowToast("请填写本周重点工作事项");
            return;
        }
        String workTag = edImpPlanAims.getText().toString().trim();
        if (TextUtils.isEmpty(workTag)) {
            MyApp.getInstance().ShowToast("请填写事项的周目标");
            return;
        }
        final SubmitWorkPlanBean ssc = new SubmitWorkPlanBean();
        ssc.setTname(plan);
        ssc.setPlan(workTag);
        // Executor fields feed userid, postid and rstate; the report target feeds upuserid and
        // upostid.
        if (workLeader != null) {
            ssc.setUserid(workLeader.getUserid());
            ssc.setPostid(workLeader.getPid());
            ssc.setRstate(workLeader.getState());
        }
        if (lastSelReportMan != null) {
            ssc.setUpuserid(lastSelReportMan.getUserid());
            ssc.setUpostid(lastSelReportMan.getPid());
        }
        ssc.setType(workPlanType);
        // ctype is 2 in every request built here; the visibility level travels separately as type.
        ssc.setCtype(2);
        if (isEdit) {
            String reason = etInputReason.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                MyApp.getInstance().ShowToast("请填写修改原因");
                return;
            } else {
                // Collects the server file name of each uploaded image, in upload order, for
                // ssSupCheck.
                ArrayList<String> finishNameList = new ArrayList<>();
                ssc.setTaskid(planDataBean.getTaskid());
                ssc.setReason(reason);
                // The progress dialog stays up through all image uploads. It is dismissed by
                // ssSupCheck's callbacks or by a failed upload.
                showDialog();
                setMoImg(ssc, pictureSelectorView.getSelectData(), finishNameList);
            }
        } else {
            // A new plan carries the week's start and end from the bundle or the week picker; an
            // edit sends taskid and reason instead.
            ssc.setStart(submitStartTime);
            ssc.setEnd(submitEndTime);
            showDialog();
            submitWookPlan(ssc);
        }
    }

    public void submitWookPlan(SubmitWorkPlanBean ssc) {
        // Posts the bean as JSON. On success, isSubmitSuccess is set so the onPause that follows
        // finish does not recreate the draft that deleteCache just removed.
        ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_WEEK_PLAN, gson.toJson(ssc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String string) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        isSubmitSuccess = true;
                        deleteCache();
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast("提交成功");
                // A new plan finishes with result code 1, while an edit finishes with RESULT_OK in
                // ssSupCheck, so the caller can tell the two apart.
                setResult(1);
                AddUnderLingWorkPlanAty.this.finish();
            }

            @Override
            public void onFailure(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            WorkLeader type = (WorkLeader) data.getSerializableExtra("selExcution");
            // An existing executor object is updated in place and a new one is made only when none
            // exists. querySelectLeader then replaces the report target with the executor's leader
            // when its response arrives.
            if (!StringUtils.isNotNull(workLeader)) {
                workLeader = new ReportUserBean();
            }
            workLeader.setImg(type.getImg());
            workLeader.setPid(type.getPid());
            workLeader.setPname(type.getPname());
            workLeader.setState(type.getState());
            workLeader.setRealname(type.getRealname());
            workLeader.setUserid(type.getUserid());
            realname = workLeader.getRealname();
            String pname = workLeader.getPname();
            querySelectLeader(workLeader.getPid(), workLeader.getUserid());
            String strexcution = TextUtils.isEmpty(pname) ? realname : realname + "(" + pname + ")";
            tvExecIde.setValue(strexcution);
        } else if (resultCode == 134) {
            WorkLeader type = (WorkLeader) data.getSerializableExtra("workMan");
            // In edit mode, picking a report target when the executor is not the current user
            // resets the type to normal. For example, executor userid "u1" with current sid "u2"
            // gives workPlanType 1, whatever was chosen before.
            if (isEdit && currentPerson != null) {
                if (!workLeader.getUserid().equals(currentPerson.getSid())) {
                    workPlanType = 1;
                    setWorkPlanType();
                }
            }
            lastSelReportMan = type;
            String realname = type.getRealname();
            String pname = type.getPname();
            String strleader = TextUtils.isEmpty(pname) ? realname : realname + "(" + pname + ")";
            tvEvalMan.setValue(strleader);
        }
    }


    /**
     * 汇报人员
     */
    private void querySelectLeader(String pid, String uid) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("uid", uid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUERY_SELECT_LEADER, params, new IsLoginCallback() {
            @Override
            public void login(String string) {
                dissMissDialog();
                WorkLeader type = gsonUtil.getRequestEntity(string, WorkLeader.class);
                if (type != null) {
                    type.getState();
                    WorkLeader workLeader2 = new WorkLeader();
                    lastSelReportMan = workLeader2;
                    workLeader2.setPid(type.getPid());
                    workLeader2.setPname(type.getPname());
                    workLeader2.setState(type.getState());
                    workLeader2.setUserid(type.getUserid());
                    workLeader2.setRealname(type.getRealname());
                    tvEvalMan.setValue(type.getRealname() + "(" + type.getPname() + ")");
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }

    private WeekWheelBottomPopWindow mWeekWheelBottomPopWindow;
    private int year;
    private int month;
    private int weeks;

    /**
     * The year == 0 guard means today's year, month and week are computed only on the first call.
     * The picker offers two years: this year from currentWeek up to weekMax, and next year from
     * week 1 to weeks. For example, weeks 20 with weekMax 52 gives 33 entries and then 20.
     */
    private void initYearWeekData2() {
        if (year == 0) {
            Calendar ca = Calendar.getInstance();
            //年
            this.year = ca.get(Calendar.YEAR);
            //月
            month = ca.get(Calendar.MONTH);
            // 本年第几周
            ca.setFirstDayOfWeek(Calendar.MONDAY);
            ca.setTime(new Date());
            weeks = ca.get(Calendar.WEEK_OF_YEAR);
        }

        List<YearBean> yearList = new ArrayList<>();
        // Calendar months start at 0, so 11 is December. A late-December day counted as week 1
        // belongs to next year's first week, so the base year moves forward by one.
        if (month == 11 && weeks == 1) {
            year = year + 1;
        }
        YearBean yearBean1 = new YearBean();
        yearBean1.setName(year + "年");
        yearBean1.setId(year);
        List<WeekBean> weekList = new ArrayList<>();
        WeekBean weekBean = new WeekBean();
        // The start of the first year's list comes from WeekDateUtils, separately from the weeks
        // value computed above.
        int currentWeek = WeekDateUtils.getWeekOfYear(new Date(System.currentTimeMillis()));
        int weekMax = WeekDateUtils.getWeekNumByYear(year);

        for (int i = currentWeek; i <= weekMax; i++) {
            WeekBean weekBean1 = new WeekBean();
            weekBean1.setName(i + "周");
            weekBean1.setId(i);
            weekList.add(weekBean1);
        }

        yearBean1.setWeekList(weekList);
        yearList.add(yearBean1);
        YearBean yearBean2 = new YearBean();
        yearBean2.setName(year + 1 + "年");
        yearBean2.setId(year + 1);
        List<WeekBean> weekList2 = new ArrayList<>();
        for (int i = 1; i < weeks + 1; i++) {
            WeekBean weekBean1 = new WeekBean();
            weekBean1.setName(i + "周");
            weekBean1.setId(i);
            weekList2.add(weekBean1);
        }

        yearBean2.setWeekList(weekList2);
        yearList.add(yearBean2);

        // y and w set the wheel's initial position. Confirm receives the year and week as strings
        // that Integer.parseInt must accept, and rebuilds the title, the date range and both
        // submit times, reusing currentTime.
        mWeekWheelBottomPopWindow = new WeekWheelBottomPopWindow(this, yearList, y, w, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object o, Object o2) {
                // This local String shadows the int year field, so a pick never changes the field
                // used to build the lists.
                String year = (String) o;
                String week = (String) o2;
                tvTime.setText(year + "年 第" + week + "周工作计划");
                String weekCur = WeekDateUtils.getStartDayOfWeekNo(Integer.parseInt(year), Integer.parseInt(week));
                String weekEnd = WeekDateUtils.getEndDayOfWeekNo(Integer.parseInt(year), Integer.parseInt(week));
                Log.e("TAG", "时间" + weekCur + "," + weekEnd);
                submitStartTime = weekCur + " " + currentTime;
                submitEndTime = weekEnd + " " + currentTime;
                Date date = parseDate(weekCur);
                Date date1 = parseDate(weekEnd);
                if (date != null && date1 != null) {
                    endDate = timeFormat(date1);
                    startDate = timeFormat(date);
                    tvTimeLimit.setText(startDate + "-" + endDate);
                }
            }

            @Override
            public void Cancle() {

            }
        });
    }


    private String currentTime;
    /**
     * First entry of the post lookup; it stays null until getSendMeId answers. The top-secret
     * check and the edit-mode type reset both need it.
     */
    private Person currentPerson;

    /**
     * 获取当前用户岗位信息
     */
    private void getSendMeId() {
        // Takes the first Person of the returned list as the current user; an empty or null list
        // leaves currentPerson null.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_POST_DEPART, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                List<Person> userMsg = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Person.class);

                if (userMsg == null || userMsg.size() == 0) {
                    List<String> receiverMiddleList = new ArrayList<>();
                } else {
                    currentPerson = userMsg.get(0);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }


    /**
     * On Friday, Saturday or Sunday, matched by weekday name string, it asks for the date seven
     * days ahead, so the server returns the following week; on other days it asks for today. The
     * response's title, monday and sunday fill the header, range and submit times the same way the
     * week picker does.
     */
    private void getWeekInfo() {
        Map<String, Object> params = new HashMap<>();
        Date curDate = new Date(System.currentTimeMillis());
        if (TimerUtil.getNowWeekDay().equals("星期五") || TimerUtil.getNowWeekDay().equals("星期六") || TimerUtil.getNowWeekDay().equals("星期天")) {
            params.put("date", TimerUtil.timeFormatYMD(TimerUtil.dateAdd7(curDate)));
        } else {
            params.put("date", TimerUtil.timeFormatYMD(curDate));
        }
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.GET_NEW_TIME_INFO, params, new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void login(String result) {
                CheckResultNew checkResultNew = GsonUtil.getInstance().getRequestEntity(result, CheckResultNew.class);
                if (checkResultNew != null) {
                    tvTime.setText(checkResultNew.getTitle());
                    String monday = checkResultNew.getMonday();
                    String sunday = checkResultNew.getSunday();
                    submitStartTime = monday + " " + currentTime;
                    submitEndTime = sunday + " " + currentTime;
                    Date date = parseDate(monday);
                    Date date1 = parseDate(sunday);
                    if (date != null && date1 != null) {
                        endDate = timeFormat(date1);
                        startDate = timeFormat(date);
                        tvTimeLimit.setText(startDate + "-" + endDate);
                    }
                }
            }
        });
    }

    public String timeFormat(Date time) {
        // Builds a new SimpleDateFormat on each call and returns month and day in the "MM月dd日"
        // pattern for the range label.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        return sdf.format(time);
    }

    /**
     * Expects "yyyy-MM-dd". Only ParseException is caught, which turns into null, and every caller
     * checks for null before formatting.
     */
    public Date parseDate(String str) {
        Date parse;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            parse = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            parse = null;
        }
        return parse;
    }

    /**
     * Selected report target; its userid and pid become upuserid and upostid. The top-secret check
     * compares its userid with the current user's sid.
     */
    private WorkLeader lastSelReportMan;
    private String startDate;
    private String endDate;
    private PlanningDataBean planDataBean;

    /**
     * Returns the Monday of the date's week and a Sunday, both keeping the input's time of day.
     * The Sunday is taken in the week seven days later, so which Sunday results depends on the
     * calendar's first day of week.
     */
    public static Date[] getWeekTime(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        Date[] times = new Date[2];
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);//设置这个星期的第一天为本周的星期一
        times[0] = calendar.getTime();//返回日期
        calendar.add(Calendar.DAY_OF_MONTH, 7); //这个星期的最后一天为下周的星期一的前一天
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        times[1] = calendar.getTime();
        return times;
    }

    /**
     * Draft cache key; it is the class's simple name, so it is fixed for every instance of this
     * screen.
     */
    public final static String CACHE_TAG = AddUnderLingWorkPlanAty.class.getSimpleName();
    /**
     * Index of the next image to upload in setMoImg.
     */
    int upDataImgPosition = 0;

    /**
     * Recursive upload driver. It depends on upDataImgPosition being 0 on entry; ssSupCheck resets
     * it once the edit request completes, and a failed upload resets it.
     */
    private void setMoImg(final SubmitWorkPlanBean ssc, final List<String> picList, final List<String> fns) {
        // A null or empty list skips uploading and sends the edit at once. With two images, index
        // 0 and then 1 upload; position 2 then exceeds size - 1 and ssSupCheck runs with two file
        // names.
        if (picList != null && picList.size() > 0) {
            // Uploads run one at a time: each success bumps upDataImgPosition and re-enters, so
            // the edit request is sent only after the last image is uploaded. A failed upload
            // stops the submit and shows the error.
            if (upDataImgPosition <= picList.size() - 1) {
                String imagePath = picList.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(imagePath), (imagePath), 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String string) {
                        Code code = GsonUtil.getInstance().getRequestEntity(string, Code.class);
                        // The name returned by the server is added in upload order before moving
                        // to the next index.
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(ssc, picList, fns);
                    }

                    @Override
                    public void onFailure(String message) {
                        upDataImgPosition = 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(message);
                    }
                });
            } else {
                ssSupCheck(ssc, fns);
            }
        } else {
            ssSupCheck(ssc, fns);
        }
    }

    /**
     * Attaches the image names only when at least one was uploaded. Success and failure both reset
     * upDataImgPosition, so the next submit starts from the first image. On success the screen
     * finishes with RESULT_OK and posts EventPageFinish.
     */
    private void ssSupCheck(SubmitWorkPlanBean ssc, List<String> finishNameList) {
        if (finishNameList != null && finishNameList.size() > 0) {
            ssc.setImgs(finishNameList);
        }
        ToolsUtil.postToJson(this, HttpUrlUtil.EDIT_WORK_PLAN_TASK, gson.toJson(ssc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String string) {
                Log.e("TAG", "接口" + gson.toJson(ssc));
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    public void run() {
                        dissMissDialog();
                    }
                });

                MyApp.getInstance().ShowToast("提交成功");
                AddUnderLingWorkPlanAty.this.setResult(RESULT_OK);
                AddUnderLingWorkPlanAty.this.finish();
                EventBus.getDefault().post(new EventPageFinish());
            }

            @Override
            public void onFailure(String message) {
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(message);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureEvent event) {
        mApproverSeleUserList = event.getUserList();
        mApproverList = event.getList();
        if (StringUtils.isNotNull(mApproverSeleUserList)) {
            workLeader = mApproverSeleUserList.get(0);
            realname = workLeader.getRealname();
            String pname = workLeader.getPname();
            querySelectLeader(workLeader.getPid(), workLeader.getUserid());
            String strexcution = TextUtils.isEmpty(pname) ? realname : realname + "(" + pname + ")";
            tvExecIde.setValue(strexcution);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here balances the register in initView, so EventBus drops its reference to
        // this finished screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
