/*
 * Screen for creating a work plan item, or for editing a draft when the intent's isEdit flag is
 * set, in which case the fields are prefilled from a serialized WorkPlanDetail. The user picks an
 * executing identity through SelPartolSendManAty, and that result stores sendMeId and triggers a
 * request for that post's leader, which becomes the default report target in workToLeader. Picking
 * a report target through SelReportManAty replaces workToLeader and sets rstatus. submit checks
 * the three text fields, the weight range and the selections, then posts an edit or create
 * request, and on success returns result code 134 and closes.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelPartolSendManAty;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkLeader;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkPlanDetail;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.HashMap;
import java.util.Map;

/**
 * 新建工作计划事项
 */
public class AddWorkPlanAty extends BaseRequActivity {

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.edImpPlanMatter)
    EditText edImpPlanMatter;
    @BindView(R.id.edImpPlanAims)
    EditText edImpPlanAims;
    @BindView(R.id.edWeights)
    EditText edWeights;
    @BindView(R.id.tvExecIde)
    KeyValueView tvExecIde;
    @BindView(R.id.tvEvalMan)
    KeyValueView tvEvalMan;

    private String sendMeId;  //执行身份ID
    /**
     * workLeader holds the leader returned by the lookup, or an empty instance in edit mode;
     * workToLeader is the chosen report target, whose userid and pid are sent as eUserId and
     * ePostId.
     */
    private WorkLeader workLeader, workToLeader;
    /**
     * Set only in edit mode; submit reads its task id whenever isEdit is true.
     */
    private WorkPlanDetail planDraftDetail;
    private int rstatus =0; //1为被上级评阅 0为不被评阅
    private boolean isEdit = false; //是否是草稿编辑

    @Override
    public int setContentView() {
        return R.layout.aty_add_work_plan;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);

        // Defaults to false, so a launch without the extra opens the create form.
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        if(isEdit) {//编辑
            headLayoutModel.setTitle("编辑计划事项");
            // Prefills the text fields and both selections so that submit can resend them;
            // workLeader becomes an empty instance so that the executing-identity check in submit
            // passes even without a new pick.
            planDraftDetail = (WorkPlanDetail) getIntent().getSerializableExtra("planDraftDetail");
            if (planDraftDetail != null) {
                edImpPlanMatter.setText(planDraftDetail.getTaskName());
                edImpPlanAims.setText(planDraftDetail.getPlan());
                // Appending an empty string turns the percent value into text for the field.
                edWeights.setText(planDraftDetail.getPercent() + "");
                sendMeId = planDraftDetail.getUpostid();
                rstatus = planDraftDetail.getRstatus();
                workLeader = new WorkLeader();
                workToLeader = new WorkLeader();
                // Only userid and pid are restored, and these are the two values submit reads from
                // workToLeader.
                workToLeader.setUserid(planDraftDetail.getEuserid());
                workToLeader.setPid(planDraftDetail.getEpostid());
                tvExecIde.setValue(planDraftDetail.getUpostName());
                tvEvalMan.setValue(planDraftDetail.getEuserName() + "(" + planDraftDetail.getEpostName() + ")");
            }
        }else{
            headLayoutModel.setTitle("新建计划事项");
        }
        // The header back arrow and the hardware back key both end in Goback.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        // Both free-text fields share the ToolsUtil filter and a MaxLengthWatcher with limit 200;
        // the weight field gets neither.
        edImpPlanMatter.setFilters(new InputFilter[]{ToolsUtil.getEdtInputFilter()});
        edImpPlanAims.setFilters(new InputFilter[]{ToolsUtil.getEdtInputFilter()});

        edImpPlanMatter.addTextChangedListener(new MaxLengthWatcher(200, edImpPlanMatter,AddWorkPlanAty.this));
        edImpPlanAims.addTextChangedListener(new MaxLengthWatcher(200, edImpPlanAims,AddWorkPlanAty.this));


        //点击选择执行身份
        tvExecIde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("type", 4); //0-全院 1-全院加入职位 2-部门 3-部门角色 4-个人多选
                // Both pickers use request code 1, so onActivityResult tells them apart by result
                // code instead.
                NewIntentUtil.haveResultNewActivity(AddWorkPlanAty.this, SelPartolSendManAty.class, 1, bundle);
            }
        });

        //点击汇报对象
        tvEvalMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report target follows from the executing identity, so it cannot be chosen
                // first.
                if (TextUtils.isEmpty(sendMeId)) {
                    MyApp.getInstance().ShowToast("请先选择执行身份");
                    return;
                }
                Bundle bundle = new Bundle();
                // Hands the current target to the picker; it is null only before any draft load or
                // leader lookup has set it.
                if (workToLeader != null) {
                    bundle.putSerializable("workToLeader", workToLeader);
                }
                NewIntentUtil.haveResultNewActivity(AddWorkPlanAty.this, SelReportManAty.class, 1, bundle);
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 129 comes with the chosen Person under selSendMan; the request code is not
        // checked.
        if (resultCode == 129) {
            Person pp = (Person) data.getSerializableExtra("selSendMan");
            if (pp != null) {
                sendMeId = pp.getPid();
                tvExecIde.setValue(pp.getDname() + pp.getS());
                // Changing the identity runs the leader lookup again, which overwrites any report
                // target chosen earlier.
                querySelectLeader(sendMeId);
            }
        } else if (resultCode == 134) {
            WorkLeader workLeader = (WorkLeader) data.getSerializableExtra("workMan");
            if (workLeader != null) {
                // Choosing oneself sets rstatus to 1. Choosing the leader already held sets it to
                // 0. Anyone else, or anyone while no leader is held yet, sets it to 1.
                if (workLeader.getUserid().equals(MyApp.getInstance().getUserId_2())){
                    rstatus =1;
                }else{
                    if(workToLeader != null && workLeader.getUserid().equals(workToLeader.getUserid())){
                        rstatus =0;
                    }else{
                        rstatus = 1;
                    }
                }
                // The rstatus comparisons above must run before this assignment, because they
                // compare against the previous target.
                workToLeader = workLeader;
                tvEvalMan.setValue(workToLeader.getRealname() + "(" + workToLeader.getPname() + ")");
            }
        }
    }

    //查询上级领导
    private void querySelectLeader(String pid) {
        // Shows the progress dialog; each of the three callback branches dismisses it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/educiotteach/work/selectmyleader", map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                dissMissDialog();
                // If parsing yields null, workToLeader and the label keep their previous values.
                workLeader = (WorkLeader) gsonUtil.getRequestEntity(str, WorkLeader.class);
                if (workLeader != null) {
                    if (workLeader.getState() == 1) { //1表示有上级领导、0表示没有上级领导

                    }
                    //获取上级领导
                    workToLeader = new WorkLeader();
                    // Copies the fields into a separate object so that a later pick can replace
                    // the report target without changing workLeader.
                    workToLeader.setPid(workLeader.getPid());
                    workToLeader.setPname(workLeader.getPname());
                    workToLeader.setState(workLeader.getState());
                    workToLeader.setUserid(workLeader.getUserid());
                    workToLeader.setRealname(workLeader.getRealname());
                    // The label uses the same name(post) format as the picker result.
                    tvEvalMan.setValue(workLeader.getRealname() + "(" + workLeader.getPname() + ")");

                }
            }

            @Override
            public void noLogin() {
                // Only hides the dialog; no message is shown for this case.
                dissMissDialog();
            }

            @Override
            public void onFailure(String errMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errMsg);
            }
        });
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Trimming means input made only of whitespace counts as empty.
        String impPlanMatter = edImpPlanMatter.getText().toString().trim();
        if (TextUtils.isEmpty(impPlanMatter)) {
            MyApp.getInstance().ShowToast("请填写本周重点工作事项");
            return;
        }
        String impPlanAims = edImpPlanAims.getText().toString().trim();
        if (TextUtils.isEmpty(impPlanAims)) {
            MyApp.getInstance().ShowToast("请填写事项的周目标");
            return;
        }
        String weights = edWeights.getText().toString().trim();
        if (TextUtils.isEmpty(weights)) {
            MyApp.getInstance().ShowToast("请填写权重数值");
            return;
        } else {
            int cc = Integer.parseInt(weights);
            // Accepts 1 through 100 inclusive; for example, 0 and 101 are both rejected.
            if (!(cc > 0 && cc <= 100)) {
                MyApp.getInstance().ShowToast("请填写0-100之间的权重数值");
                return;
            }
        }
        // Passes when either an identity id is set or workLeader exists; after a draft loads,
        // workLeader is already non-null, so this check passes there.
        if (TextUtils.isEmpty(sendMeId) && workLeader == null) {
            MyApp.getInstance().ShowToast("请选择执行身份");
            return;
        }
        if (workToLeader == null) {
            MyApp.getInstance().ShowToast("请选择汇报对象");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();

        String url = "";
        // Edit mode posts to the edit endpoint with the draft's task id, and create mode posts to
        // the new-task endpoint without one.
        if (isEdit) {
            url = "https://school.example:32070/educiotteach/task/editTask";
            map.put("taskid", planDraftDetail.getTaskId());
        } else {
            url = "https://school.example:32070/educiotteach/org/work/plan/track/new/task"; //任务
        }
        map.put("uPostId", sendMeId);
        map.put("eUserId", workToLeader.getUserid());
        map.put("ePostId", workToLeader.getPid());
        map.put("tName", impPlanMatter);
        // The weight is sent as the trimmed string, not as the parsed number.
        map.put("percent", weights);
        map.put("plan", impPlanAims);
        map.put("rstatus", rstatus); //1-被上级评阅 0-不被上级评阅

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                dissMissDialog();
                // Result code 134 tells the caller the save succeeded before the screen closes.
                setResult(134);
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errMsg);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that it takes the same path as the header back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        // Closes straight away with no confirmation and without saving the form.
        finish();
    }
}
