/*
 * Screen that loads one teacher's evaluation form, shows its option groups in a list plus an
 * optional comment box, and posts the student's choices. getData reads the launch bundle and
 * requests the form, and on success showData parses it into fillEval and binds the adapter. The
 * submit button's onClick then builds the submission from fillEval and checks that enough options
 * are selected. dialog asks for confirmation, posts submitlist as JSON, and on success finishes
 * with RESULT_OK.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEval;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalData;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalDataItem;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalDataItemSon;
import com.dalsarex.welvenia_student.Model.Evaluation.SubmitDetails;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.DetailsAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.LatelyUseFunctionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des 考评还是评价  展示详情列表
 */
public class DetailsOfActivity extends BaseRequActivity {


    // 顶部栏目
    @BindView(R.id.evalua_title_name)
    TextView titlt_name;
    // 老师名字
    @BindView(R.id.end_time)
    TextView end_time;
    // 归点下面整个的list  那个大的ListView
    @BindView(R.id.details_list)
    DetailsListView dteails_list;

    /**
     * Container for the comment prompt and input, made visible only when the form's showcomment is
     * 1.
     */
    @BindView(R.id.lineas)
    LinearLayout linearLayout;
    // 建议或意见
    @BindView(R.id.activity_csica_et)
    EditText editText;
    // 老师的id
    public String tid;
    // 老师的要评价选项的id
    private String ids;

    private int teacherstate;
    public int stype;
    // 提交时,动态传给后台的不是整个数据List  是个被封装成了固定的
    List<SubmitDetails> submitlist = new ArrayList<>();
    /**
     * One instance is reused on every submit attempt; onClick clears submitlist and re-adds it, so
     * the posted list holds at most this one element.
     */
    SubmitDetails submitDetails = new SubmitDetails();
    /**
     * Stays null until showData runs, which happens only on a successful logged-in load; onClick
     * returns early while it is null.
     */
    private FillEval fillEval;

    /**
     * Taken from the first item of the first group and sent back unchanged as the submission's
     * rid.
     */
    private String rid;
    /**
     * Read with type: type "2" with outerstate 2 makes the screen read-only, and type "2" with
     * outerstate 1 labels the button 修改 instead of 提交.
     */
    private int outerstate;
    @BindView(R.id.submit_bu)
    Button submit_bu;
    @BindView(R.id.root)
    ScrollView root;
    private String tname;
    @BindView(R.id.text_ji)
    TextView text_ji;
    private String type;
    /**
     * 1 switches the labels and the comment prompt to the fixed club-teacher wording.
     */
    private int state;
    public int otype;

    @Override
    public int setContentView() {
        return R.layout.stu_activity_details_of_stu;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("评教");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        editText.addTextChangedListener(new MaxLengthWatcher(200, editText, DetailsOfActivity.this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void getData() {
        // Every read goes through the "bundle" extra, so launching without it throws a
        // NullPointerException here.
        tid = (String) getIntent().getBundleExtra("bundle").getSerializable("tid");
        ids = (String) getIntent().getBundleExtra("bundle").getSerializable("ids");
        // Missing keys fall back to defaults, such as teacherstate 3, type "0", and 0 for state,
        // stype and otype.
        teacherstate = getIntent().getBundleExtra("bundle").getInt("Teacherstate", 3);

        String title = getIntent().getBundleExtra("bundle").getString("title");
        // 老师的名字
        tname = getIntent().getBundleExtra("bundle").getString("tname", "无");
        type = getIntent().getBundleExtra("bundle").getString("type", "0");
        // 是否可以修改
        outerstate = getIntent().getBundleExtra("bundle").getInt("outerstate");

        state = getIntent().getBundleExtra("bundle").getInt("state", 0);

        stype = getIntent().getBundleExtra("bundle").getInt("stype", 0);
        otype = getIntent().getBundleExtra("bundle").getInt("otype", 0);

        // 展示标题
        titlt_name.setText(title);

        // Read-only mode hides the submit button and disables the comment box, so onClick can't be
        // triggered.
        if(type.equals("2")&&outerstate==2){
            submit_bu.setVisibility(View.GONE);
            editText.setEnabled(false);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("tid", tid);
        map.put("ids", ids);

        // Only the login branch does anything; on noLogin or failure fillEval stays null and the
        // list stays empty.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_STUDEENT_EVAL, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                showData(json);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String s) {

            }
        });

        LatelyUseFunctionUtil.getInstance().signUseFunction(this, tid);
    }

    private void showData(String json) {
        fillEval = gson.fromJson(json, FillEval.class);
        // 接0个list这个数据list
        List<FillEvalData> fillEvalList = fillEval.getData();

        // Assumes at least one group with at least one item; an empty data list throws
        // IndexOutOfBoundsException.
        FillEvalData fillEvalData = fillEvalList.get(0);
        List<FillEvalDataItem> list = fillEvalData.getData();
        FillEvalDataItem fillEvalDataItem = list.get(0);
        rid = fillEvalDataItem.getRid();
        if (state == 1) {
            end_time.setText("社团老师  " + tname);
            text_ji.setText((fillEvalList.size()) + "、对于本社团或老师的建议或意见（匿名）");
            editText.setHint("对于本社团或老师的建议或意见（匿名）");
        } else {
            end_time.setText("授课老师  " + tname);
        }
        // Teacherstate and stype are set before setData so the adapter has them when it builds its
        // rows.
        DetailsAdapter<List<FillEvalData>> detailed = new DetailsAdapter<>(this);
        detailed.setTeacherstate(teacherstate);
        detailed.setStype(stype);
        detailed.setData(fillEvalList);
        // 绑定ListView
        dteails_list.setAdapter(detailed);
        // 计算出ListView的高度
        ListViewSetParamsUtil.setParams(dteails_list);


        // 需要评语时显示评语框
        if (fillEval.getShowcomment() == 1) {
            linearLayout.setVisibility(View.VISIBLE);
            String ss = fillEval.getCommenttip();
            if (state == 1) {
                ss = "对于本社团或老师的建议或意见（匿名）";
            }
            // The comment question is numbered after the groups; with 4 groups the label reads
            // "5、" plus the prompt text.
            text_ji.setText((fillEvalList.size() + 1) + "、" + ss);
            editText.setHint(ss);
            // Pre-fills any earlier remark, stored on the first item of the first group.
            editText.setText(fillEval.getData().get(0).getData().get(0).getRemark());
        }
        // The same word is the button label and, after "确认", the confirmation dialog's title.
        if ("2".equals(type)&&outerstate==1) {
            dialogTitle = "修改";
        }else{
            dialogTitle="提交";
        }
        submit_bu.setText(dialogTitle);

    }

    private TextDialog confeirDeleteDialog;
    public String dialogTitle="";

    @OnClick(R.id.submit_bu)
    public void onClick(View view) {
        // 每次提交时 清空List
        if (submitlist != null) {
            // Rebuilt on every click, so a failed check or a cancelled dialog leaves nothing stale
            // for the next attempt.
            submitlist.clear();
        }
        // Nothing to submit before the evaluation has loaded or after the load failed.
        if (fillEval == null) {
            return;
        }
        // 这是社团提交 上层的ID
        submitDetails.setRid(rid);
        // 这是授课老师提交  是个字段  两个String 一个是授课老师的评语  一个是社团后期的评语
        if (fillEval.getData().get(0).getData().get(0).getRemark() != null) {
            submitDetails.setRemark(fillEval.getData().get(0).getData().get(0).getRemark());

        }
        // 这是社团的后期意见  也是用这，所以不是null 时要重新赋值 以社团传过去的为准
        if (editText.getText() != null) {
            submitDetails.setRemark(editText.getText().toString().trim());
        }
        // 选中项的id 和 每组子项的id
        List<String> ids = new ArrayList<>();
        List<String> list = new ArrayList<>();
        // Walks groups, then items, then child options. Each item adds one JSON-array string of
        // all its child dids to list. Each child with state 2 adds its did to ids.
        for (int gourp_i = 0; gourp_i < fillEval.getData().size(); gourp_i++) {
            FillEvalData fillEvalData = fillEval.getData().get(gourp_i);
            List<FillEvalDataItem> data = fillEvalData.getData();
            for (int i = 0; i < data.size(); i++) {
                List<FillEvalDataItemSon> list_ = data.get(i).getData();
                List<String> list__ = new ArrayList<>();
                for (int j = 0; j < list_.size(); j++) {
                    // 拿儿子数组  封装T提交bean
                    list__.add(list_.get(j).getDid());
                    // The array string is added only after the last child, so an item with no
                    // children adds nothing to list.
                    if (j == list_.size() - 1) {
                        list.add(ToolsUtil.list2JsonArray(list__));
                    }
                    // 状态为2时为选中项
                    if (list_.get(j).getState() == 2) {
                        ids.add(list_.get(j).getDid());
                    }
                }
            }
        }
        // Compares the total number of selected children with the number of groups, not per group.
        // For example, 3 groups with only 2 selections stop here with a toast and no dialog.
        if (ids.size() != fillEval.getData().size()) {
            MyApp.getInstance().ShowToast("请选择完成后进行提交");
            return;
        }
        submitDetails.setIds(ids);
        submitDetails.setChilditemstr(list);
        submitlist.add(submitDetails);
        dialog();
    }


    /**
     * Left button just closes. Right button posts the prepared submitlist; the request isn't sent
     * until the user confirms.
     */
    public void dialog() {
        confeirDeleteDialog = new TextDialog(this);
        confeirDeleteDialog.initThinkAboutDialog(
                "确认"+dialogTitle,
                "取消",
                "确定",
                new DialogActionCallBack() {
                    @Override
                    public void leftActionCallback() {

                        confeirDeleteDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        // 以Json格式提交到服务器
                        ToolsUtil.postToJson(DetailsOfActivity.this, HttpUrlUtil.RESPONS_STUDENT_SUBMIT_EVALUATE, gson.toJson(submitlist), new UpLoadPicCallback() {
                            @Override
                            public void onSuccess(String s) {
                                // Both result callbacks hand their UI work to runOnUiThread before
                                // touching the dialog or the activity.
                                DetailsOfActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        confeirDeleteDialog.dismiss();
                                        // Tells the launching screen the submission succeeded
                                        // before this one closes.
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String s) {
                                DetailsOfActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // On failure the screen stays open with its selections, so
                                        // the user can try again.
                                        MyApp.getInstance().ShowToast("提交失败,请检查数据");
                                        confeirDeleteDialog.dismiss();
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void buttonActionCallback() {

                    }
                }
        );
        confeirDeleteDialog.show();
    }
}
