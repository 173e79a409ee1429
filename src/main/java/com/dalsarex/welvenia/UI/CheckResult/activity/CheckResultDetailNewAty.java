/*
 * Shows one student's check result and lets the student appeal it. initView reads rid, taskId and
 * state (default 1) from the "bundle" extra; state 2 hides the bottom bar. getData posts
 * relationid and state, then fills the title, the coloured score, the affected class and dormitory
 * scores and the detail rows, and keeps the parsed result in a field. Tapping the appeal area
 * opens the input dialog only once result is loaded. Sending the text calls submitAppeal, which
 * uses the result's cid and tid with type 3 and zero values, and closes the screen on success.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.Model.Task.StudentCheckResult;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainTool.activity.IndicatorExplainActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学生检查结果详情
 */
public class CheckResultDetailNewAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener{

    @BindView(R.id.tvTypeTitle)
    TextView tvTypeTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvScoreDetail)
    TextView tvScoreDetail;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.linContent)
    LinearLayout linContent;
    @BindView(R.id.tvAffect)
    TextView tvAffect;
    @BindView(R.id.tvAppeal)
    TextView tvAppeal;
    @BindView(R.id.tvAppealLastTime)
    TextView tvAppealLastTime;

    /**
     * Null until getData parses a response; onViewClicked checks it before opening the dialog, and
     * submitAppeal relies on that.
     */
    private StudentCheckResult result;
    private String rid;
    private String taskId;
    @BindView(R.id.relAppeal)
    RelativeLayout relAppeal;
    private ComonChatInputDialog dialog;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.tvAffectH)
    TextView tvAffectH;
    @BindView(R.id.tvScoreH)
    TextView tvScoreH;
    @BindView(R.id.relBottom)
    RelativeLayout relBottom;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Sent to the server in getData; state 2 also hides relBottom in initView.
     */
    private int state = 1;//1申诉  2查看

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_detail_new;
    }

    @Override
    public void initView() {
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        // Falls back to 1 when the bundle has no "state" key.
        state = getIntent().getBundleExtra("bundle").getInt("state", 1);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        if (state == 2) {
            relBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("relationid", rid);
        map.put("state", state);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/wxw/task/check/studentcheckresultdetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // Uses the gsonUtil instance from the base class rather than
                // GsonUtil.getInstance().
                result = (StudentCheckResult) gsonUtil.getRequestEntity(returnStr, StudentCheckResult.class);
                if (result != null) {
                    tvTypeTitle.setText(result.getCtypeName());
                    tvTitle.setText(result.getRname());
                    // Server state 1 means an appeal is still possible and shows the deadline; any
                    // other state disables the appeal area and marks it as already appealed.
                    if (result.getState() == 1) {
                        tvAppeal.setText("申诉");
                        tvAppealLastTime.setText("(截止时间" + result.getLasttime() + ")");
                    } else {
                        relAppeal.setEnabled(false);
                        tvAppeal.setText("已申诉");
                        tvAppealLastTime.setText("");
                    }

                    // Positive scores get a "+" prefix and the select colour: "2" shows "+2". "0"
                    // and "-1" take the red branch and show as they are.
                    if (Float.parseFloat(result.getScore()) > 0) {
                        tvScore.setTextColor(getResources().getColor(R.color.tab_select_color));
                        tvScoreH.setTextColor(getResources().getColor(R.color.tab_select_color));
                        tvAffectH.setText("因为此次良好表现，为集体增添了荣誉:");
                        tvScore.setText("+" + result.getScore());
                    } else {
                        tvScore.setTextColor(getResources().getColor(R.color.main_text_red2));
                        tvScoreH.setTextColor(getResources().getColor(R.color.main_text_red2));
                        tvAffectH.setText("因为此次违规行为，给集体造成了影响:");
                        tvScore.setText(result.getScore());
                    }

                    float classS = result.getClassscore();
                    float dormS = result.getDormitory();
                    // When both scores are zero, the divider, heading and text of the affect
                    // section are all hidden.
                    if (classS == 0 && dormS == 0) {
                        tvLine.setVisibility(View.GONE);
                        tvAffectH.setVisibility(View.GONE);
                        tvAffect.setVisibility(View.GONE);

                    } else {
                        // Builds something like "班级分X、宿舍分Y"; the separator is added only when the
                        // class part exists. Example: classscore 0 and dormitory -1 give
                        // "宿舍分-1.0".
                        StringBuffer stringBuffer = new StringBuffer();
                        if (result.getClassscore() != 0) {
                            stringBuffer.append("班级分" + result.getClassscore());
                        }
                        if (result.getDormitory() != 0) {
                            stringBuffer.append((stringBuffer.toString().equals("") ? "" : "、") + "宿舍分" + result.getDormitory());
                        }
                        tvAffect.setText(stringBuffer.toString());
                    }


                    // Rows are appended to whatever linContent already holds; nothing here clears
                    // it.
                    List<RecordChild> childs = result.getChilds();
                    if (childs != null) {
                        int size = childs.size();
                        for (int i = 0; i < size; i++) {
                            RecordChild child = childs.get(i);
                            addContentView(child);
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void addContentView(RecordChild child) {
        // Same row logic as the class screen but with the check_result_detail_content layout; null
        // children are not added.
        View headerView = LayoutInflater.from(this).inflate(R.layout.check_result_detail_content, null);
        TextView tvLeft = (TextView) headerView.findViewById(R.id.tvLeft);
        TextView tvRight = (TextView) headerView.findViewById(R.id.tvRight);
        if (child != null) {
            tvLeft.setText(child.getSp());
            String st = child.getSt();
            if (TextUtils.isEmpty(st))
                st = "无";
            tvRight.setText(st);
            linContent.addView(headerView);
        }
    }

    /**
     * Routes the back key through Goback and passes every other key to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// 如果是按返回键
                ret = true;
                Goback();
                break;
            default:// 如果不是,交给父类处理
                ret = super.onKeyDown(keyCode, event);
                break;
        }
        return ret;
    }

    private void Goback() {
        finish();
    }

    /**
     * Butter Knife binds both views to this handler.
     */
    @OnClick({R.id.tvScoreDetail, R.id.relAppeal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvScoreDetail://分数详情
                Bundle bundle = new Bundle();
                bundle.putInt("jumpType", 3);//跳转其他
                // Opens the explanation screen with jumpType 3 and request code 1.
                NewIntentUtil.haveResultNewActivity(this, IndicatorExplainActivity.class, 1, bundle);
                break;
            case R.id.relAppeal://申诉
                if (result != null) {
                    showInputDialog(getString(R.string.appeal_ed_hint3), result.getRname());
                }
                break;
        }
    }

    /**
     * Unlike the class screen, the value input and target tips are always hidden here.
     */
    private void showInputDialog(String value, String targetName) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(value);
        dialog.setShowLinCheck(true);
        dialog.setShowTargetTips(false);
        dialog.setShowValue(false);

        dialog.setTargetName(targetName);

        // Anchors the dialog to the bottom with the mystyle animation and stretches it to the full
        // screen width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);

        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth()); //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);

    }

    private void submitAppeal(String content) {
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
        } else {
            Map<String, Object> map = new HashMap<>();
            // result is non-null here because the dialog only opens once it has loaded.
            map.put("cid", result.getCid());
            map.put("tid", result.getTid());
            map.put("taskid", taskId);
            //不提交班级宿舍扣分情况，报文仍保留字段，type=3，其余值都为0
            map.put("reason", content);
            map.put("type",3);

            map.put("value", "0");
            map.put("classid", "0");
            map.put("dormid", "0");
            ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/wxw/task/check/appeal", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    // After a successful appeal the screen closes instead of reloading.
                    MyApp.getInstance().ShowToast("提交成功");
                    finish();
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
    }

    @Override
    public void onSendMsgClick(String msg) {
        submitAppeal(msg);
    }

    @Override
    public void onDismissClick() {

    }

    /**
     * Hiding the keyboard also closes the appeal dialog when one exists.
     */
    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
