/*
 * Creates a new work-plan item or edits an existing one. The user enters the matter and its weekly
 * target, picks an executing identity and a report target on child screens, chooses one of three
 * confidentiality levels, and may attach pictures. initView reads the intent and either prefills
 * from a PlanningDataBean (edit mode) or takes the start and end dates from a bundle (new mode).
 * onActivityResult writes the chosen people into executionMan and lastSelReportMan; choosing an
 * identity also looks up a leader to prefill the report target. submit checks the form, then
 * either posts the new plan once, or, for an edit, uploads the pictures one by one through
 * setMoImg before ssSupCheck posts the edit.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.ClickCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelPartolSendManAty;
import com.dalsarex.welvenia.UI.MainUser.TimeUtil;
import com.dalsarex.welvenia.UI.MettingNotice.ScrollEditText;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.PlanningDataBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.SubmitWorkPlanBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkLeader;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建或编辑工作计划
 */

public class AddOrEditWorkPlanAty extends BaseRequActivity {
    @Override
    public int setContentView() {
        return R.layout.aty_add_or_edit_work_plan;
    }

    private WheelBottomPopWindow mPopupTypeWindow;
    private List<GradeTarget> oneData = new ArrayList<>();
    private List<GradeTarget> twoData = new ArrayList<>();
    /**
     * startTime and endTime are date strings taken from the caller's bundle in new mode.
     * currentTime is the HH:mm:ss clock time captured in initView, and submit appends it to both
     * dates, giving "startTime currentTime" and "endTime currentTime".
     */
    private String startTime, endTime, currentTime;
    private String startDate, endDate;
    private String submitStartTime, submitEndTime;
    @BindView(R.id.edImpPlanMatter)
    EditText edImpPlanMatter;
    @BindView(R.id.edImpPlanAims)
    EditText edImpPlanAims;
    @BindView(R.id.tvExecIde)
    KeyValueView tvExecIde;
    @BindView(R.id.tv_normal_work)
    TextView tvNormalWork;//普通工作
    @BindView(R.id.tv_secret_work)
    TextView tvSecretWork;//保密工作
    @BindView(R.id.tv_top_secret_work)
    TextView tvTopSecretWork;//绝密工作
    /**
     * Confidentiality level sent as type on submit: 1 normal, 2 secret, 3 top secret. The default
     * of 1 matches initTitle preselecting the normal tab in new mode.
     */
    private int workPlanType = 1;
    @BindView(R.id.tv_work_info)
    TextView tvWorkInfo;//工作信息
    @BindView(R.id.tvEvalMan)
    KeyValueView tvEvalMan;
    private int weeks;
    private int year;
    /**
     * Set to the first Person in the post list returned by getSendMeId. It stays null if that list
     * is empty or the request fails.
     */
    private Person currentPerson;
    private String realname;
    /**
     * Chosen executing identity. It stays null until the identity picker returns or initEditData
     * fills it. The secret and top-secret tabs refuse to switch while it is null.
     */
    private Person executionMan;
    /**
     * Report target. Whichever of these ran last sets it: initEditData, the leader lookup after an
     * identity is chosen, or the report-man picker.
     */
    private WorkLeader lastSelReportMan;
    /**
     * Both picture request codes are passed to HorizontalPicView so that camera and gallery
     * results come back to onActivityResult; the select code is 1002.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;//拍照标识
    public static final int SELECT_PIC_REQUEST_CODE_1 = TAKE_PIC_REQUEST_CODE_1 + 1;
    private HorizontalPicView mPicView_1;
    private List<String> picList = new ArrayList<>();
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;//需要执行的图片集合
    private boolean isEdit;//是否为编辑的
    //提交
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private PlanningDataBean planDataBean;
    @BindView(R.id.ll_modify_reason)
    LinearLayout llModifyReason;
    @BindView(R.id.et_input_reason)
    ScrollEditText etInputReason;//输入修改原因
    @Override
    public void initView() {
        // The mode comes from the "isEdit" extra. In new mode the caller must supply a "bundle"
        // extra holding startTime and endTime; a missing bundle makes bundle.get throw a
        // NullPointerException.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            planDataBean = (PlanningDataBean) getIntent().getSerializableExtra("bean");
            initEditData();
        } else {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            startTime = (String) bundle.get("startTime");
            endTime = (String) bundle.get("endTime");
        }
        currentTime = TimeUtil.getTimeStamp("HH:mm:ss");
        Log.e("TAG", "时间" + startTime + "," + endTime);
        initTitle();
        initWordLimit();
        // Fetches the user's current post every time the screen opens; the loading dialog shows
        // until the callback arrives.
        getSendMeId();
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);
    }

    /**
     * 初始化修改时的参数
     */
    private void initEditData() {
        // Edit mode prefills the text fields and builds executionMan and lastSelReportMan holding
        // only their ids (sid/pid and userid/pid), which is all that submit reads. Labels show
        // "name(post)", or just the name when the post is empty.
        if (planDataBean != null) {
            edImpPlanMatter.setText(planDataBean.getTname());
            edImpPlanAims.setText(planDataBean.getPlan());
            /*执行身份*/
            String postname = planDataBean.getuPost();
            String execuManName = planDataBean.getuName();

            tvExecIde.setValue(TextUtils.isEmpty(postname) ? execuManName : execuManName + "(" + postname + ")");
            executionMan = new Person();
            executionMan.setSid(planDataBean.getUserid());
            executionMan.setPid(planDataBean.getUpostid());
            /*汇报*/
            String epost = planDataBean.getePost();
            String eName = planDataBean.geteName();
            tvEvalMan.setValue(TextUtils.isEmpty(epost) ? eName : eName + "(" + epost + ")");
            lastSelReportMan = new WorkLeader();
            lastSelReportMan.setUserid(planDataBean.getEuserid());
            lastSelReportMan.setPid(planDataBean.getEpostid());
            /*工作类型*/
            workPlanType = planDataBean.getCtype();
            setWorkPlanType();
        }
    }

    /**
     * Only marks the matching tab as selected and never deselects the others, so it relies on
     * running once on a fresh layout. A value outside 1–3 selects no tab and leaves the info text
     * unchanged.
     */
    private void setWorkPlanType() {
        switch (workPlanType) {
            case 1://普通工作
                tvNormalWork.setSelected(true);
                tvWorkInfo.setText("普通工作：公开工作，其他上级也可以查看");
                break;
            case 2://保密工作
                tvSecretWork.setSelected(true);
                tvWorkInfo.setText("保密工作：仅直接上级及汇报对象可查看");
                break;
            case 3://绝密工作
                tvTopSecretWork.setSelected(true);
                tvWorkInfo.setText("绝密工作：仅汇报对象可查看");
                break;
        }
    }

    private void initWordLimit() {
        // Caps the matter at 50 characters, and the weekly target and the edit reason at 200 each.
        edImpPlanMatter.addTextChangedListener(new MaxLengthWatcher(50, edImpPlanMatter, this));
        edImpPlanAims.addTextChangedListener(new MaxLengthWatcher(200, edImpPlanAims, this));
        etInputReason.addTextChangedListener(new MaxLengthWatcher(200, etInputReason, this));
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // The modify-reason box appears only in edit mode because submit requires it there. New
        // mode preselects the normal tab to match workPlanType's default.
        if (isEdit) {
            headLayoutModel.setTitle("编辑工作计划");
            llModifyReason.setVisibility(View.VISIBLE);
        } else {
            headLayoutModel.setTitle("新建计划事项");
            llModifyReason.setVisibility(View.GONE);
            tvNormalWork.setSelected(true);
        }
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        headLayoutModel.showTitleCut();
        headLayoutModel.setCutIcon(R.mipmap.plan_icon);
        // The centre icon in the header opens the rules dialog, whose text is a string resource.
        headLayoutModel.setCeterCutActionCallBack(new HeadLayoutModel.CenterCutActionListener() {
            @Override
            public void centerCutAction(View v) {
                displayDialog("规则说明", getResources().getString(R.string.add_week_plan_info), "我知道了");
            }
        });
    }

    /**
     * Shows a one-button dialog that dismisses itself on click. It serves as both the rules popup
     * and the validation prompts.
     */
    public void displayDialog(String content, String info, String submit) {
        TextDialog mTextDialog = new TextDialog(this);
        mTextDialog.initSingleTitleTextAndButton(content, info, submit, new ClickCallBack() {
            @Override
            public void onClick() {
                mTextDialog.dismiss();
            }
        });
        mTextDialog.show();
    }

    @Override
    public void getData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_submit, R.id.tvExecIde, R.id.tvEvalMan, R.id.tv_normal_work, R.id.tv_secret_work, R.id.tv_top_secret_work})
    public void onViewClicked(View view) {
        // Clicks in quick succession are dropped, so a double tap on submit cannot post twice.
        if (ViewUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.tv_normal_work://普通工作
                workPlanType = 1;
                tvNormalWork.setSelected(true);
                tvSecretWork.setSelected(false);
                tvTopSecretWork.setSelected(false);
                tvWorkInfo.setText("普通工作：公开工作，其他上级也可以查看");
                break;
            case R.id.tv_secret_work://保密工作
                // Secret and top-secret levels require an identity first, because their visibility
                // depends on who executes the work; the normal level does not.
                if (executionMan == null) {//请先选择执行身份
                    displayDialog("", "请先选择执行身份", "我知道了");
                    return;
                }
                workPlanType = 2;
                tvNormalWork.setSelected(false);
                tvSecretWork.setSelected(true);
                tvTopSecretWork.setSelected(false);
                tvWorkInfo.setText("保密工作：仅直接上级及汇报对象可查看");
                break;
            case R.id.tv_top_secret_work://绝密工作
                if (executionMan == null) {//请先选择执行身份
                    displayDialog("", "请先选择执行身份", "我知道了");
                    return;
                }
                workPlanType = 3;
                tvNormalWork.setSelected(false);
                tvSecretWork.setSelected(false);
                tvTopSecretWork.setSelected(true);
                tvWorkInfo.setText("绝密工作：仅汇报对象可查看");
                break;
            case R.id.tv_submit://提交
                submit();
                break;
            case R.id.tvExecIde://执行身份
                Bundle bundle = new Bundle();
                // Both pickers use request code 1. onActivityResult tells their results apart by
                // resultCode (129 for this identity picker, 134 for the report-man picker).
                bundle.putInt("type", 1);//选择发送人的标识
                NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class, 1, bundle);
                break;
            case R.id.tvEvalMan://汇报对象
                // The report picker is blocked while the identity label is empty or still shows
                // the "请选择" placeholder.
                String execuIde = tvExecIde.getRightValue();
                if (execuIde.equals("请选择") || TextUtils.isEmpty(execuIde)) {
                    displayDialog("", "请先选择执行身份", "我知道了");
                    return;
                }
                Bundle bu = new Bundle();
                // The chosen identity is passed as a WorkLeader so the report picker can work from
                // that user and post.
                if (executionMan != null) {
                    WorkLeader workToLeader = new WorkLeader();
                    workToLeader.setUserid(executionMan.getSid());
                    workToLeader.setRealname(executionMan.getSname());
                    workToLeader.setPid(executionMan.getPid());
                    workToLeader.setPname(executionMan.getS());
                    workToLeader.setImg(executionMan.getSavtar());
                    bu.putSerializable("workToLeader", workToLeader);
                }
                NewIntentUtil.haveResultNewActivity(this, SelReportManAty.class, 1, bu);
                break;
        }
    }

    /**
     * Checks in this order: matter, weekly target, identity label, report label, then (edit only)
     * the reason. The first failure shows a toast and returns without posting.
     */
    private void submit() {
        String events = edImpPlanMatter.getText().toString().trim();//重点事项
        if (TextUtils.isEmpty(events)) {
            MyApp.getInstance().ShowToast("请填写本周重点工作事项");
            return;
        }
        String ims = edImpPlanAims.getText().toString().trim();//周目标
        if (TextUtils.isEmpty(ims)) {
            MyApp.getInstance().ShowToast("请填写事项的周目标");
            return;
        }
        if (tvExecIde.getRightValue().equals("请选择") || TextUtils.isEmpty(tvExecIde.getRightValue())) {
            MyApp.getInstance().ShowToast("请选择执行身份");
            return;
        }
        if (tvEvalMan.getRightValue().equals("请选择") || TextUtils.isEmpty(tvEvalMan.getRightValue())) {
            MyApp.getInstance().ShowToast("请选择汇报对象");
            return;
        }
        SubmitWorkPlanBean mSubmitWorkPlanBean = new SubmitWorkPlanBean();
        mSubmitWorkPlanBean.setTname(events);
        mSubmitWorkPlanBean.setPlan(ims);
        // The label checks above test only the displayed text, so the ids are copied only when the
        // backing objects exist.
        if (executionMan != null) {
            mSubmitWorkPlanBean.setUserid(executionMan.getSid());
            mSubmitWorkPlanBean.setPostid(executionMan.getPid());
        }
        if (lastSelReportMan != null) {
            mSubmitWorkPlanBean.setUpuserid(lastSelReportMan.getUserid());
            mSubmitWorkPlanBean.setUpostid(lastSelReportMan.getPid());
        }
        mSubmitWorkPlanBean.setType(workPlanType);
        mSubmitWorkPlanBean.setCtype(1);
        // The reason is checked after the bean is built but before the loading dialog opens. fns
        // starts empty for each submit and collects the server file names of the uploaded
        // pictures.
        if (isEdit) {
            String str = etInputReason.getText().toString().trim();
            if (TextUtils.isEmpty(str)) {
                MyApp.getInstance().ShowToast("请填写修改原因");
                return;
            }
            List<String> fns = new ArrayList<>();
            mSubmitWorkPlanBean.setTaskid(planDataBean.getTaskid());
            mSubmitWorkPlanBean.setReason(str);
            showDialog();
            setMoImg(mSubmitWorkPlanBean, mPicView_1.getPicList(), fns);
        } else {
            // New mode sends the date range instead of a taskid and reason, and posts directly
            // without the picture upload chain.
            mSubmitWorkPlanBean.setStart(startTime + " " + currentTime);
            mSubmitWorkPlanBean.setEnd(endTime + " " + currentTime);
            showDialog();
            submitWookPlan(mSubmitWorkPlanBean);
        }
    }

    /**
     * Posts the bean as JSON. On success it shows a toast and closes the screen; on failure it
     * shows the error and keeps the form open so the user can resubmit.
     */
    private void submitWookPlan(SubmitWorkPlanBean mSubmitWorkPlanBean) {
        String url = "https://server.example:32070/teach/submit/week/plan";
        ToolsUtil.postToJson(this, url, gson.toJson(mSubmitWorkPlanBean), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String s) {
                // Only the dialog dismissal is posted to the UI thread, since the callback may
                // arrive on another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Child screens mark their result with the resultCode (129 identity, 134 report target),
        // and these are checked before requestCode. The picture branches are reached only when
        // neither marker matched.
        if (resultCode == 129) {//执行身份
            executionMan = (Person) data.getSerializableExtra("selSendMan");
            realname = executionMan.getSname();
            String postname = executionMan.getS();
            // Choosing an identity starts a leader lookup that replaces any report target chosen
            // earlier.
            querySelectLeader(executionMan.getPid());
            // This label shows the post name alone, or the real name when the post is empty,
            // unlike the "name(post)" form used elsewhere.
            tvExecIde.setValue(TextUtils.isEmpty(postname) ? realname : postname);
        } else if (resultCode == 134) {//选择的领导
            WorkLeader reportMan = (WorkLeader) data.getSerializableExtra("workMan");
            lastSelReportMan = reportMan;
            String reaname = reportMan.getRealname();
            String postname = reportMan.getPname();
            tvEvalMan.setValue(TextUtils.isEmpty(postname) ? reaname : reaname + "(" + postname + ")");
        } else if (requestCode == TAKE_PIC_REQUEST_CODE_1 /*拍照*/) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1 /*多张图片的回调*/) {
            // The multi-picture picker returns its paths under "files". A missing list leaves the
            // picture view unchanged.
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
            }
        }
    }

    /*选择领导*/
    private void querySelectLeader(String pid) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        String url = "https://server.example:32070/teach/work/selectmyleader";
        ToolsUtil.needLogicIsLoginForPost(this, url, params, new IsLoginCallback() {
            @Override
            public void login(String s) {
                dissMissDialog();
                WorkLeader leader = (WorkLeader) gsonUtil.getRequestEntity(s, WorkLeader.class);
                if (leader != null) {
                    if (leader.getState() == 1) {

                    }
                    WorkLeader workToLeader = new WorkLeader();
                    lastSelReportMan = workToLeader;
                    workToLeader.setPid(leader.getPid());
                    workToLeader.setPname(leader.getPname());
                    workToLeader.setState(leader.getState());
                    workToLeader.setUserid(leader.getUserid());
                    workToLeader.setRealname(leader.getRealname());
                    tvEvalMan.setValue(leader.getRealname() + "(" + leader.getPname() + ")");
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

    /*获取当前的岗位*/
    private void getSendMeId() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        String url = "https://server.example:32070/wxw/task/check/getmypostdepart";
        ToolsUtil.needLogicIsLoginForPost(this, url, params, new IsLoginCallback() {
            @Override
            public void login(String s) {
                dissMissDialog();
                BaseMode mBaseMode = ToolsUtil.jsonToBaseMode(s);
                List<Person> mPartGradeBeanList = gsonUtil.fromJsonList(gson.toJson(mBaseMode.getData()), Person.class);
                if (mPartGradeBeanList == null || mPartGradeBeanList.size() == 0) {
                    new ArrayList<>();
                } else {
                    currentPerson = mPartGradeBeanList.get(0);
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

    /**
     * Index of the next picture to upload. It is a field, so it survives across the async
     * callbacks of setMoImg, and ssSupCheck resets it to 0 in both outcomes so a retried submit
     * starts from the first picture.
     */
    int upDataImgPosition = 0;

    /**
     * Uploads pictures one at a time, starting the next upload from the callback of the one
     * before. A success adds the returned file name to fns; a failure skips that picture. Both
     * advance upDataImgPosition. Once the index passes the end, or if the list is null or empty,
     * ssSupCheck posts the edit. For example, with three paths where the second upload fails, fns
     * ends with two names and the index reaches 3.
     */
    private void setMoImg(SubmitWorkPlanBean ssc, List<String> pathLists, List<String> fns) {
        if (pathLists != null && pathLists.size() > 0) {
            if (upDataImgPosition <= pathLists.size() - 1) {
                String moItem = pathLists.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String s) {
                        Code mCode = (Code) GsonUtil.getInstance().getRequestEntity(s, Code.class);
                        fns.add(mCode.getFn());
                        upDataImgPosition++;
                        setMoImg(ssc, pathLists, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition++;
                        setMoImg(ssc, pathLists, fns);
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
     * Attaches imgs only when at least one upload succeeded, then posts the edit as JSON. On
     * success it sets RESULT_OK, posts EventPageFinish on the default EventBus for any subscribed
     * screens, and finishes. On failure it shows the error and stays on the form.
     */
    private void ssSupCheck(SubmitWorkPlanBean ssc, List<String> fns) {
        if (fns != null && fns.size() > 0) {
            ssc.setImgs(fns);
        }
        ToolsUtil.postToJson(this, "https://server.example:32070/teach/task/editTask", gson.toJson(ssc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("TAG", "接口" + gson.toJson(ssc));
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast("提交成功");

                setResult(RESULT_OK);
                EventBus.getDefault().post(new EventPageFinish());
                finish();
            }

            @Override
            public void onFailure(String err) {
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
