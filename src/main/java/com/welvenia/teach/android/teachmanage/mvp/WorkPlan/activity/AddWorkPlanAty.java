/*
 * Screen for creating or, when the intent's "isEdit" extra is true, editing one work-plan item. In
 * edit mode initView fills the fields and the shared state from a WorkPlanDetail; otherwise the
 * user first picks an executing post through SelPartolSendManAty, which triggers querySelectLeader
 * to preload a default report-to leader, and may then override that leader through
 * SelReportManAty. sendMeId, workToLeader and rstatus are filled by these steps and read by
 * submit. submit validates the form, posts to the save or edit URL, and on success returns result
 * code 134 and closes.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelPartolSendManAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkPlanDetail;

import java.util.HashMap;
import java.util.Map;

/**
 * 计划事项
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

    /**
     * Default leader returned by querySelectLeader; edit mode sets it to an empty WorkLeader, and
     * any non-null value lets submit's executing-post check pass.
     */
    private WorkLeader workLeader;
    /**
     * Report-to target whose userid and pid are sent as eUserId and ePostId; it is replaced by the
     * querySelectLeader result or by the report-to picker's result, whichever comes last.
     */
    private WorkLeader workToLeader;
    /**
     * pid of the executing post, sent as uPostId; while it is empty the report-to picker refuses
     * to open.
     */
    private String sendMeId;
    /**
     * Sent unchanged with submit; in edit mode it starts from the draft, otherwise at 0 until a
     * report-to pick changes it.
     */
    private int rstatus = 0;
    private boolean isEdit = false;
    private WorkPlanDetail planDraftDetail;

    @Override
    public int setContentView() {
        return R.layout.aty_add_work_plan;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            headLayoutModel.setTitle("编辑计划事项");
            planDraftDetail = (WorkPlanDetail) getIntent().getSerializableExtra("planDraftDetail");
            if (planDraftDetail != null) {
                edImpPlanMatter.setText(planDraftDetail.getTaskName());
                edImpPlanAims.setText(planDraftDetail.getPlan());
                // The numeric percent is concatenated with an empty string so it can be shown as
                // text; submit re-parses and re-checks it.
                edWeights.setText(planDraftDetail.getPercent() + "");
                sendMeId = planDraftDetail.getUpostid();
                rstatus = planDraftDetail.getRstatus();
                workLeader = new WorkLeader();
                // Only userid and pid are copied from the draft because those are the only fields
                // submit reads; the displayed name is built from the draft's own name fields
                // instead.
                workToLeader = new WorkLeader();
                workToLeader.setUserid(planDraftDetail.getEuserid());
                workToLeader.setPid(planDraftDetail.getEpostid());
                tvExecIde.setValue(planDraftDetail.getUpostName());
                tvEvalMan.setValue(planDraftDetail.getEuserName() + "(" + planDraftDetail.getEpostName() + ")");
            }
        } else {
            headLayoutModel.setTitle("新建计划事项");
        }

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        // Both text fields get the shared ToolsUtil input filter plus a MaxLengthWatcher limited
        // to 200 characters.
        edImpPlanMatter.setFilters(new InputFilter[]{ToolsUtil.getEdtInputFilter()});
        edImpPlanAims.setFilters(new InputFilter[]{ToolsUtil.getEdtInputFilter()});
        edImpPlanMatter.addTextChangedListener(new MaxLengthWatcher(200, edImpPlanMatter, this));
        edImpPlanAims.addTextChangedListener(new MaxLengthWatcher(200, edImpPlanAims, this));

        //选择执行身份
        tvExecIde.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Both pickers use request code 1, so onActivityResult tells them apart only by
                // result code.
                bundle.putInt("type", 4);
                NewIntentUtil.haveResultNewActivity(AddWorkPlanAty.this, SelPartolSendManAty.class, 1, bundle);
            }
        });

        //选择汇报对象
        tvEvalMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The post must be chosen first, since the default report-to leader is looked up
                // for that post.
                if (TextUtils.isEmpty(sendMeId)) {
                    MyApp.getInstance().ShowToast("请先选择执行身份");
                    return;
                }
                Bundle bundle = new Bundle();
                // The current choice, whether from the draft, the lookup or an earlier pick, is
                // handed to the picker.
                if (workToLeader != null) {
                    bundle.putSerializable("workToLeader", workToLeader);
                }
                NewIntentUtil.haveResultNewActivity(AddWorkPlanAty.this, SelReportManAty.class, 1, bundle);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 129 from the post picker stores the new pid, shows dname followed by s, and then
        // looks up the default leader, which overwrites any earlier report-to choice.
        if (resultCode == 129) {
            Person selSendMan = (Person) data.getSerializableExtra("selSendMan");
            if (selSendMan != null) {
                sendMeId = selSendMan.getPid();
                tvExecIde.setValue(selSendMan.getDname() + selSendMan.getS());
                querySelectLeader(sendMeId);
            }
        } else if (resultCode == 134) {
            WorkLeader workMan = (WorkLeader) data.getSerializableExtra("workMan");
            // rstatus: 0 when the previously chosen leader is kept, otherwise 1
            if (workMan != null) {
                // Trace: picking the logged-in user gives 1 even when that user was the previous
                // leader; otherwise picking the same userid as the current workToLeader gives 0,
                // and a different one gives 1.
                if (workMan.getUserid().equals(MyApp.getInstance().getUserId_2())) {
                    rstatus = 1;
                } else {
                    if (workToLeader != null && workMan.getUserid().equals(workToLeader.getUserid())) {
                        rstatus = 0;
                    } else {
                        rstatus = 1;
                    }
                }
                workToLeader = workMan;
                tvEvalMan.setValue(workToLeader.getRealname() + "(" + workToLeader.getPname() + ")");
            }
        }
    }

    /**
     * 查找指定汇报对象
     */
    private void querySelectLeader(String pid) {
        // The dialog opened here is dismissed in each of the three callbacks.
        showDialog();
        Map<String, Object> maps = new HashMap<>();
        maps.put("pid", pid);
        ToolsUtil.needLogicIsLoginForPost(AddWorkPlanAty.this, HttpUrlUtil.QUERY_SELECT_LEADER, maps, new IsLoginCallback() {
            @Override
            public void login(String successJson) {
                dissMissDialog();
                workLeader = gsonUtil.getRequestEntity(successJson, WorkLeader.class);
                if (workLeader != null) {
                    workLeader.getState();
                    // Fields are copied into a separate object, so a later picker result replaces
                    // workToLeader without touching workLeader.
                    workToLeader = new WorkLeader();
                    workToLeader.setPid(workLeader.getPid());
                    workToLeader.setPname(workLeader.getPname());
                    workToLeader.setState(workLeader.getState());
                    workToLeader.setUserid(workLeader.getUserid());
                    workToLeader.setRealname(workLeader.getRealname());
                    tvEvalMan.setValue(workLeader.getRealname() + "(" + workLeader.getPname() + ")");
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMessage);
            }
        });
    }

    private void submit() {
        // Checks run in form order, and each failure shows a toast and returns before any request
        // is sent.
        String matter = edImpPlanMatter.getText().toString().trim();
        if (TextUtils.isEmpty(matter)) {
            MyApp.getInstance().ShowToast("请填写本周重点工作事项");
            return;
        }
        String aims = edImpPlanAims.getText().toString().trim();
        if (TextUtils.isEmpty(aims)) {
            MyApp.getInstance().ShowToast("请填写事项的周目标");
            return;
        }
        String weights = edWeights.getText().toString().trim();
        if (TextUtils.isEmpty(weights)) {
            MyApp.getInstance().ShowToast("请填写权重数值");
            return;
        }
        // Text that is not a whole number or is out of int range gets the same message as an
        // out-of-range weight.
        int weight;
        try {
            weight = Integer.parseInt(weights);
        } catch (NumberFormatException e) {
            MyApp.getInstance().ShowToast("请填写0-100之间的权重数值");
            return;
        }
        // Accepted weights are 1 to 100: "0" and "101" are rejected, while "100" passes. The
        // trimmed text, not the parsed int, is what gets sent as percent, so "007" is sent as
        // "007".
        if (weight <= 0 || weight > 100) {
            MyApp.getInstance().ShowToast("请填写0-100之间的权重数值");
            return;
        }
        // Passes when either a post pid is set or a default leader was loaded, as in edit mode.
        if (TextUtils.isEmpty(sendMeId) && workLeader == null) {
            MyApp.getInstance().ShowToast("请选择执行身份");
            return;
        }
        if (workToLeader == null) {
            MyApp.getInstance().ShowToast("请选择汇报对象");
            return;
        }
        showDialog();
        String url;
        Map<String, Object> maps = new HashMap<>();
        // Edit requests add the draft's taskid; both URLs otherwise receive the same parameters.
        if (isEdit) {
            url = HttpUrlUtil.EDIT_WORK_PLAN_TASK;
            maps.put("taskid", planDraftDetail.getTaskId());
        } else {
            url = HttpUrlUtil.SAVE_WORK_PLAN_TASK;
        }
        maps.put("uPostId", sendMeId);
        maps.put("eUserId", workToLeader.getUserid());
        maps.put("ePostId", workToLeader.getPid());
        maps.put("tName", matter);
        maps.put("percent", weights);
        maps.put("plan", aims);
        maps.put("rstatus", rstatus);
        ToolsUtil.needLogicIsLoginForPost(AddWorkPlanAty.this, url, maps, new IsLoginCallback() {
            @Override
            public void login(String successJson) {
                dissMissDialog();
                // The caller receives result code 134 and no data intent.
                setResult(134);
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMessage);
            }
        });
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same path as the header back button; returning true
        // stops the default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    public void getData() {
    }
}
