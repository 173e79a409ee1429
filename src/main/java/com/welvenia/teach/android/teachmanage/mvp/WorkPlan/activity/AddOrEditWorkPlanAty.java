/*
 * Lets the user create a new weekly work plan item or edit an existing one, then submit it to the
 * server. initView reads the "isEdit" extra. Edit mode fills the form from a PlanningDataBean,
 * while create mode takes the week's dates from the intent and restores a draft saved through
 * CacheUtils. The execution identity and the report target come back from picker activities
 * through onActivityResult, and choosing an identity also fetches a default report target. The
 * fields executionMan, lastSelReportMan and workPlanType feed the saved draft, the confidentiality
 * toggles and the submitted SubmitWorkPlanBean. A create posts directly, while an edit first
 * uploads its pictures one at a time and then posts the change.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.app.Activity;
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
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ClickCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.workplancache.WorkPlanCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelPartolSendManAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PlanningDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubmitWorkPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建或编辑周计划事项
 */
public class AddOrEditWorkPlanAty extends BaseRequActivity {

    /**
     * Key under which the create-mode draft is saved, read and deleted through CacheUtils;
     * saveCache, getCache and deleteCache all use it, so changing the value makes earlier drafts
     * unreachable.
     */
    public static final String CACHE_TAG = "AddOrEditWorkPlanAty";

    @BindView(R.id.edImpPlanMatter)
    EditText edImpPlanMatter;
    @BindView(R.id.edImpPlanAims)
    EditText edImpPlanAims;
    /**
     * Shows the chosen execution identity. Its right-hand text is compared with "请选择" and empty in
     * submit and before the report-target picker opens, so the displayed text, not only
     * executionMan, decides whether an identity counts as chosen.
     */
    @BindView(R.id.tvExecIde)
    KeyValueView tvExecIde;
    /**
     * Shows the chosen report target; submit checks its right-hand text the same way as tvExecIde
     * before sending.
     */
    @BindView(R.id.tvEvalMan)
    KeyValueView tvEvalMan;
    /**
     * The three type toggles below are kept mutually exclusive by setWorkPlanType and by the click
     * handler, which repeat the same selection and description text.
     */
    @BindView(R.id.tv_normal_work)
    TextView tvNormalWork;
    @BindView(R.id.tv_secret_work)
    TextView tvSecretWork;
    @BindView(R.id.tv_top_secret_work)
    TextView tvTopSecretWork;

    @BindView(R.id.tv_work_info)
    TextView tvWorkInfo;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    //修改原因
    @BindView(R.id.etInputReason)
    ScrollEditText etInputReason;
    /**
     * Container for the modification reason; initTitle shows it only in edit mode, and the edit
     * branch of submit requires the reason to be non-empty.
     */
    @BindView(R.id.llModifyReason)
    LinearLayout llModifyReason;

    //9宫图
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    private PictureSelectorView pictureSelectorView;

    /**
     * Set after a successful create submit so that onPause does not write a new draft once
     * deleteCache has removed the old one.
     */
    private boolean isSubmitSuccess = false;
    /**
     * startTime and endTime are the week's dates from the "bundle" extra and are read only in
     * create mode.
     */
    private String startTime;   //开始时间
    private String endTime;     //结束时间
    /**
     * Time of day captured once in initView; both the start and the end of a new plan use this
     * same time.
     */
    private String currentTime;  //当前时间
    /**
     * Comes from the draft, from the edited plan (user id and post id only) or from the identity
     * picker; while it is null the secret and top-secret types cannot be chosen.
     */
    private Person executionMan;  //选择的执行身份
    private Person currentPerson;  //当前的登录身份
    /**
     * Set by the edited plan, the draft, the report-target picker or querySelectLeader, so a later
     * change of identity replaces a target the user picked by hand.
     */
    private WorkLeader lastSelReportMan;  //上次选择的汇报人
    private String realname;
    private WheelBottomPopWindow mPopupTypeWindow;
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();

    private int year;
    private int weeks;

    /**
     * Sent as the bean's type and stored in the draft; setWorkPlanType maps only 1, 2 and 3 to the
     * UI.
     */
    private int workPlanType = 1; //类型    1公开工作 2保密工作 3绝密

    private boolean isEdit;  //true 需要编辑，false不需要编辑
    private String startDate;
    private String endDate;
    private String submitStartTime;
    private String submitEndTime;
    /**
     * The plan being edited, read from the serializable "bean" extra; it fills the form and
     * supplies the task id sent with the edit.
     */
    private PlanningDataBean planDataBean;

    @Override
    public int setContentView() {
        return R.layout.aty_add_or_edit_work_plan;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Edit mode fills the form from the passed plan. Create mode preselects normal work and
        // then lets a saved draft override that default through setEchoUI.
        if (isEdit) {
            planDataBean = (PlanningDataBean) getIntent().getSerializableExtra("bean");
            initEditData();
        } else {
            startTime = (String) getIntent().getBundleExtra("bundle").get("startTime");
            endTime = (String) getIntent().getBundleExtra("bundle").get("endTime");
            tvNormalWork.setSelected(true);
            setEchoUI();
        }


        // Read after the branch above, but used only at submit time, so the order does not affect
        // the restored draft.
        currentTime = TimeUtil.getTimeStamp("HH:mm:ss");

        Log.e("TAG", "时间" + startTime + "," + endTime);

        initTitle();
        initWordLimit();
        // Runs in both modes and shows the loading dialog until its callback dismisses it.
        getSendMeId();

        // Created last; onActivityResult forwards every result to it before checking the picker
        // result codes.
        pictureSelectorView = new PictureSelectorView(this,recycler_picture,0);
    }

    /**
     * Displays each person as "name(post)", or the bare name when the post is empty. executionMan
     * is rebuilt with only user id and post id, the two fields submit reads from it.
     */
    private void initEditData() {
        if (planDataBean != null) {
            edImpPlanMatter.setText(planDataBean.getTname());
            edImpPlanAims.setText(planDataBean.getPlan());
            String upost = planDataBean.getuPost();
            String uname = planDataBean.getuName();
            tvExecIde.setValue(!TextUtils.isEmpty(upost) ? uname + "(" + upost + ")" : uname);

            executionMan = new Person();
            executionMan.setSid(planDataBean.getUserid());
            executionMan.setPid(planDataBean.getUpostid());
            String epost = planDataBean.getePost();
            String ename = planDataBean.geteName();
            tvEvalMan.setValue(!TextUtils.isEmpty(epost) ? ename + "(" + epost + ")" : ename);

            lastSelReportMan = new WorkLeader();
            lastSelReportMan.setUserid( planDataBean.getEuserid());
            lastSelReportMan.setPid(planDataBean.getEpostid());

            // The plan's ctype is used here as the confidentiality type, whereas submit sends that
            // type as type and a fixed 1 as ctype.
            workPlanType = planDataBean.getCtype();
            setWorkPlanType();
        }
    }

    /**
     * Syncs the three toggles and the explanatory text with workPlanType; any value other than 1
     * to 3 leaves the UI as it was.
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
        }
    }

    private void initWordLimit() {
        // Caps the matter at 50 characters and the aims and the modification reason at 1000 each.
        MaxLengthWatcher maxLengthWatcher = new MaxLengthWatcher(50, edImpPlanMatter, this);
        edImpPlanMatter.addTextChangedListener(maxLengthWatcher);
        MaxLengthWatcher maxLengthWatcher2 = new MaxLengthWatcher(1000, edImpPlanAims, this);
        edImpPlanAims.addTextChangedListener(maxLengthWatcher2);
        MaxLengthWatcher maxLengthWatcher3 = new MaxLengthWatcher(1000, etInputReason, this);
        etInputReason.addTextChangedListener(maxLengthWatcher3);

    }

    /**
     * 标题栏设置
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);

        if (isEdit) {
            headLayoutModel.setTitle("编辑工作计划");
            llModifyReason.setVisibility(View.VISIBLE);
        } else {
            headLayoutModel.setTitle("新建计划事项");
            llModifyReason.setVisibility(View.GONE);
        }


        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        // The info icon in the title bar opens a dialog with the rules text from resources.
        headLayoutModel.showTitleCut();
        headLayoutModel.setCutIcon(R.drawable.ic_tanhao_333333_30_30);
        headLayoutModel.setCeterCutActionCallBack(new HeadLayoutModel.CenterCutActionListener() {
            @Override
            public void centerCutAction(View view) {
                displayDialog("规则说明", getResources().getString(R.string.add_week_plan_info), "我知道了");
            }
        });
    }


    //提示对话框
    public void displayDialog(String title, String msg, String btn) {

        // Single-button dialog whose button only dismisses it; it is used both for the rules text
        // and for the "choose an identity first" prompts.
        TextDialog textDialog = new TextDialog(this);
        textDialog.initSingleTitleTextAndButton(title, msg, btn, new ClickCallBack() {
            @Override
            public void onClick() {
                textDialog.dismiss();
            }
        });
        textDialog.show();

    }

    @OnClick({R.id.tv_submit, R.id.tvExecIde, R.id.tvEvalMan, R.id.tv_normal_work, R.id.tv_top_secret_work, R.id.tv_secret_work})
    public void onViewClicked(View view) {
        // Ignores rapid repeat taps, which would otherwise submit twice or open a picker twice.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tvExecIde://选择执行身份
                // Both pickers are launched with request code 1; onActivityResult tells them apart
                // by result code, 129 for this one.
                Bundle bundleSend = new Bundle();
                bundleSend.putInt("type", 1);
                NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class, 1, bundleSend);

                break;
            case R.id.tvEvalMan:
                // The report-target picker needs an identity first. When executionMan is set it is
                // passed as a WorkLeader under "workToLeader"; otherwise the picker opens with an
                // empty bundle.
                String execIde = tvExecIde.getRightValue();
                if (execIde.equals("请选择") || TextUtils.isEmpty(execIde)) {
                    String tips = "请先选择执行身份";
                    displayDialog("", tips, "我知道了");
                } else {
                    Bundle bundleEval = new Bundle();
                    if (executionMan != null) {  //选择执行身份后
                        WorkLeader workLeaderTemp = new WorkLeader();
                        workLeaderTemp.setUserid(executionMan.getSid());
                        workLeaderTemp.setRealname(executionMan.getSname());
                        workLeaderTemp.setPid(executionMan.getPid());
                        workLeaderTemp.setPname(executionMan.getS());
                        workLeaderTemp.setImg(executionMan.getSavtar());
                        bundleEval.putSerializable("workToLeader", workLeaderTemp);
                    }
                    NewIntentUtil.haveResultNewActivity(this, SelReportManAty.class, 1, bundleEval);
                }
                break;

            // Normal work can always be chosen; secret and top-secret work require executionMan to
            // be non-null first.
            case R.id.tv_normal_work:
                workPlanType = 1;
                tvNormalWork.setSelected(true);
                tvSecretWork.setSelected(false);
                tvTopSecretWork.setSelected(false);
                tvWorkInfo.setText("普通工作：公开工作，其他上级也可以查看");
                break;
            case R.id.tv_secret_work:
                if (executionMan != null) {
                    workPlanType = 2;
                    tvNormalWork.setSelected(false);
                    tvSecretWork.setSelected(true);
                    tvTopSecretWork.setSelected(false);
                    tvWorkInfo.setText("保密工作：仅直接上级及汇报对象可查看");
                } else {
                    String tips = "请先选择执行身份";
                    displayDialog("", tips, "我知道了");
                }
                break;

            case R.id.tv_top_secret_work:
                if (executionMan != null) {
                    workPlanType = 3;
                    tvNormalWork.setSelected(false);
                    tvSecretWork.setSelected(false);
                    tvTopSecretWork.setSelected(true);
                    tvWorkInfo.setText("绝密工作：仅汇报对象可查看");
                } else {
                    String tips = "请先选择执行身份";
                    displayDialog("", tips, "我知道了");
                }
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the draft whenever the create screen is paused, unless a create submit has
        // already succeeded. Edit mode never writes this draft, so the next create screen only
        // restores create drafts.
        if (!isEdit && !isSubmitSuccess) {
            saveCache();

        }
    }

    /**
     * 回显ui
     */
    private void setEchoUI() {
        // Restores a create-mode draft. Draft plan goes to the matter field and workTag to the
        // aims field, matching saveCache. The identity shows as the post alone, or as the name
        // when the post is empty.
        WorkPlanCacheBean cacheBean = getCache();
        if (cacheBean != null) {

            executionMan = cacheBean.getPerson();
            lastSelReportMan = cacheBean.getWorkLeader();
            // The draft's type overrides the normal-work selection made in initView.
            workPlanType = cacheBean.getType();
            setWorkPlanType();

            String workTag = cacheBean.getWorkTag();
            String plan = cacheBean.getPlan();

            if (executionMan != null) {
                realname = executionMan.getSname();
                String post = executionMan.getS();
                String tips = TextUtils.isEmpty(post) ? executionMan.getSname() : post;
                tvExecIde.setValue(tips);
            }

            if (lastSelReportMan != null) {
                String post = lastSelReportMan.getPname();
                String name = lastSelReportMan.getRealname();
                tvEvalMan.setValue(TextUtils.isEmpty(post) ? name : name + "(" + post + ")");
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
     * 缓存数据
     */
    private void saveCache() {
        // Builds a fresh bean from the trimmed form text and the current type; identity and target
        // are added only when they have been chosen.
        WorkPlanCacheBean cacheBean = new WorkPlanCacheBean();
        String plan = edImpPlanMatter.getText().toString().trim();
        String workTag = edImpPlanAims.getText().toString().trim();

        cacheBean.setPlan(plan);
        cacheBean.setWorkTag(workTag);
        cacheBean.setType(workPlanType);

        if (executionMan != null) {
            cacheBean.setPerson(executionMan);
        }
        if (lastSelReportMan != null) {
            cacheBean.setWorkLeader(lastSelReportMan);
        }
        CacheUtils.saveCache(this, CACHE_TAG, cacheBean);
    }

    /**
     * 获取缓存
     */
    private WorkPlanCacheBean getCache() {
        return CacheUtils.getCacheEntityBean(this, CACHE_TAG, WorkPlanCacheBean.class);
    }

    /**
     * 删除缓存
     */
    private void deleteCache() {
        CacheUtils.deleteCache(this, CACHE_TAG);
    }

    /**
     * Validation runs in order: matter, aims, identity, report target, then the reason in edit
     * mode. The first failure shows a toast and returns before any dialog or request starts.
     */
    private void submit() {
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

        String post = tvExecIde.getRightValue();
        if (post.equals("请选择") || TextUtils.isEmpty(post)) {
            MyApp.getInstance().ShowToast("请选择执行身份");
            return;
        }

        String tips = tvEvalMan.getRightValue();
        if (tips.equals("请选择") || TextUtils.isEmpty(tips)) {
            MyApp.getInstance().ShowToast("请选择汇报对象");
            return;
        }

        SubmitWorkPlanBean bean = new SubmitWorkPlanBean();
        bean.setTname(plan);
        bean.setPlan(workTag);

        // Only the ids of the identity and the report target are sent, not their display names.
        if (executionMan != null) {
            bean.setUserid(executionMan.getSid());
            bean.setPostid(executionMan.getPid());
        }
        if (lastSelReportMan != null) {
            bean.setUpuserid(lastSelReportMan.getUserid());
            bean.setUpostid(lastSelReportMan.getPid());
        }
        bean.setType(workPlanType);
        bean.setCtype(1);
        // The start and end are the week's dates from the intent, each joined with the time
        // captured when the screen opened. Only a new plan sends them (below): in edit mode
        // startTime and endTime are never read from the intent. Example: "2020-01-06" plus
        // "09:30:00" gives "2020-01-06 09:30:00".

        if (isEdit) {
            String reason = etInputReason.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                MyApp.getInstance().ShowToast("请填写修改原因");
                return;
            }

            // Collects the server file names of uploaded pictures in upload order; it starts empty
            // on every submit.
            List<String> photoList = new ArrayList<>();

            bean.setTaskid(planDataBean.getTaskid());  //请求的任务ID
            bean.setReason(reason);  //修改原因
            // The loading dialog stays up through all picture uploads and the edit request, and is
            // dismissed by whichever callback ends the chain.
            showDialog();
            setMoImg(bean, pictureSelectorView.getSelectData(), photoList);

        } else {
            // Only a create sends start and end; an edit keeps the plan's existing times by not
            // setting them.
            bean.setStart(startTime + " " + currentTime);
            bean.setEnd(endTime + " " + currentTime);

            showDialog();
            submitWookPlan(bean);
        }
    }

    /**
     * 上交周计划
     */
    private void submitWookPlan(final SubmitWorkPlanBean bean) {
        // Posts the bean as JSON. On success it marks the submit, deletes the draft and closes the
        // screen; on failure it only dismisses the dialog and shows the error, so the form and the
        // draft remain.
        ToolsUtil.postToJson(AddOrEditWorkPlanAty.this, HttpUrlUtil.SUBMIT_WEEK_PLAN
                , gson.toJson(bean), new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isSubmitSuccess = true;
                                deleteCache();
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast("提交成功");
                        finish();

                    }

                    @Override
                    public void onFailure(String exception) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(exception);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureSelectorView.onActivityResult(requestCode,resultCode,data);
        // Result code 129 comes from the identity picker and 134 from the report-target picker.
        if (resultCode == 129) {
            //选择执行身份
            executionMan = (Person) data.getSerializableExtra("selSendMan");
            realname = executionMan.getSname();
            String post = executionMan.getS();
            String tips = TextUtils.isEmpty(post) ? realname : post;
            // Choosing an identity queries the leader for that post, which replaces
            // lastSelReportMan and the report-target text once the response arrives.
            querySelectLeader(executionMan.getPid());
            tvExecIde.setValue(tips);

        } else if (resultCode == 134) {
            //选择汇报对象
            WorkLeader workLeader = (WorkLeader) data.getSerializableExtra("workMan");
            lastSelReportMan = workLeader;
            String name = lastSelReportMan.getRealname();
            String post = lastSelReportMan.getPname();
            String tips = TextUtils.isEmpty(post) ? name : name + "(" + post + ")";
            tvEvalMan.setValue(tips);
        }
    }

    /**
     * 查询选择的领导信息
     *
     * @param pid
     */
    private void querySelectLeader(String pid) {
        // Posts the post id and, when the response parses to a WorkLeader, copies its fields into
        // a new object that becomes lastSelReportMan and is shown as "name(post)".
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUERY_SELECT_LEADER, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                WorkLeader selLeader = gsonUtil.getRequestEntity(json, WorkLeader.class);
                if (selLeader != null) {
                    selLeader.getState();

                    WorkLeader selWorkLeader = new WorkLeader();
                    lastSelReportMan = selWorkLeader;
                    selWorkLeader.setPid(selLeader.getPid());
                    selWorkLeader.setPname(selLeader.getPname());
                    selWorkLeader.setState(selLeader.getState());
                    selWorkLeader.setUserid(selLeader.getUserid());
                    selWorkLeader.setRealname(selLeader.getRealname());
                    tvEvalMan.setValue(selLeader.getRealname() + "(" + selLeader.getPname() + ")");
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String exception) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(exception);
            }
        });
    }

    /**
     * 获取身份信息
     */
    private void getSendMeId() {
        // Loads the user's posts and keeps the first one as currentPerson; an empty or missing
        // list leaves currentPerson null.
        showDialog();
        HashMap<String, Object> param = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_POST_DEPART, param, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                BaseMode bean = ToolsUtil.jsonToBaseMode(json);

                List<Person> list = gsonUtil.fromJsonList(gson.toJson(bean.getData()), Person.class);

                if (list != null && list.size() != 0) {
                    currentPerson = list.get(0);
                } else {
                    List<Person> list1 = new ArrayList<>();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String exception) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(exception);
            }
        });
    }

    //////////////////上传图片///////////////////////////
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;//拍照选择图片
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;//相册中选取图片

    private List<String> picList = new ArrayList<>();

    /**
     * Index of the next picture to upload in setMoImg. It is a field rather than a parameter, so
     * it survives across the asynchronous callbacks. ssSupCheck resets it to 0 on both success and
     * failure, and a failed upload resets it too, so a later submit starts again from the first
     * picture.
     */
    int upDataImgPosition = 0;
    /**
     * Uploads the selected pictures one at a time, then submits the edit. Each success advances
     * upDataImgPosition and recurses, so uploads run strictly in order. The edit request is sent
     * only after the last picture has been uploaded. A failed upload stops the submit and shows
     * the error.
     */
    private void setMoImg(final SubmitWorkPlanBean bean, final List<String> picList, final List<String> imageNames) {
        // Example with two pictures: position 0 uploads and adds its name, position 1 uploads and
        // adds its name, then position 2 is past the end, so ssSupCheck runs with both names. With
        // no pictures it goes straight to ssSupCheck.
        if (picList != null && picList.size() > 0) {
            // Once the index passes the last element, every picture has been uploaded and control
            // moves on to the edit request.
            if (upDataImgPosition <= picList.size() - 1) {
                final String photoPath = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(photoPath);
                ToolsUtil.upLoadFileForBack(this, photoName, photoPath, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // The upload response is parsed as Code, and its getFn value is the file
                        // name sent to the server in imgs.
                        Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                        imageNames.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(bean, picList, imageNames);
                    }

                    @Override
                    public void onFailure(String exception) {
                        // A failed upload ends the chain here, so the edit request is never sent
                        // and the names already collected are discarded with this call.
                        upDataImgPosition = 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(exception);
                    }
                });
            } else {
                ssSupCheck(bean, imageNames);
            }
        } else {
            ssSupCheck(bean, imageNames);
        }

    }


    /**
     * Sends the edit request; imgs is set only when at least one picture was uploaded.
     */
    private void ssSupCheck(SubmitWorkPlanBean bean, List<String> imageNames) {
        if (imageNames != null && imageNames.size() > 0) {
            bean.setImgs(imageNames);
        }
        Log.i("TAG", "请求数据：" + gson.toJson(bean));

        ToolsUtil.postToJson(this, HttpUrlUtil.EDIT_WORK_PLAN_TASK, gson.toJson(bean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                Log.e("TAG","接口"+gson.toJson(bean));
                // Resets the picture index so that the next submit starts from the first picture.
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast("提交成功");
                // RESULT_OK informs the caller, and EventPageFinish is posted on EventBus for any
                // subscriber to react to the finished edit before this screen closes.
                setResult(Activity.RESULT_OK);
                EventBus.getDefault().post(new EventPageFinish());
                finish();
            }

            @Override
            public void onFailure(String exception) {
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(exception);
            }
        });

    }

}
