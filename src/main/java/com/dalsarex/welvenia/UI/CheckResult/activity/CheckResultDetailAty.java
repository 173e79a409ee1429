/*
 * Shows the check result for a class or dormitory and lets the user appeal a single target from
 * its list. initView reads cid, classid, stype and taskId from the "bundle" intent extra, picks
 * the total's label from stype, and wires the adapter's appeal click to one shared input dialog.
 * getData posts those values, then fills the deadline, total score, child rows and target list,
 * and keeps the parsed detail and list in fields. An appeal tap stores the chosen target in item
 * and dormid. Sending the dialog text calls submitAppeal, which reads those fields, so a tap must
 * come first; on success it resets the dialog's value and reloads.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Task.CheckResuDetail;
import com.dalsarex.welvenia.Model.Task.CheckTarget;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.CheckResultDetailAdp;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the dialog's send listener so that the typed appeal reason comes back through
 * onSendMsgClick.
 */
public class CheckResultDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    /**
     * Built once in initView and reused for every appeal; its numeric value is reset to 0 after
     * each successful submission.
     */
    private ComonChatInputDialog dialog;
    @BindView(R.id.linContent)
    LinearLayout linContent;
    private String cid;
    private String classid;
    /**
     * Read from the intent; 1 or 2 chooses outType and the total's label, and it is sent unchanged
     * as "stype" when loading.
     */
    private int stype;
    private CheckResultDetailAdp checkResultAdp;
    private String taskId;
    private List<CheckTarget> checkresuList;
    @BindView(R.id.lv_data)
    ScrolListView lvData;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvTime)
    TextView tvTime;
    /**
     * The did of the last tapped target; submitAppeal sends "0" in its place when it is null or
     * empty.
     */
    private String dormid;
    @BindView(R.id.tvSumH)
    TextView tvSumH;

    //1班级，2宿舍，3其他
    private int outType;
    /**
     * Last parsed response; showInputDialog reads its ctype and type, which a tap can only reach
     * after a load has also filled checkresuList.
     */
    private CheckResuDetail checkResuDetail;
    @BindView(R.id.sv)
    ScrollView sv;

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_detail;
    }

    /**
     * Target last tapped for appeal; submitAppeal takes its tid and showInputDialog its num and
     * rnum.
     */
    private CheckTarget item;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        // Each line assumes the launching intent carried a "bundle" extra; absent keys give null
        // strings, or 0 for stype.
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        classid = getIntent().getBundleExtra("bundle").getString("classid");
        stype = getIntent().getBundleExtra("bundle").getInt("stype");
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("检查结果");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });
        // For any stype other than 1 or 2, outType keeps its default of 0 and tvSumH keeps the
        // text from the layout.
        if (stype == 1) {
            // 我作为班级的指标
            outType = 1;
            tvSumH.setText("合计(班级)扣分:");
        } else if (stype == 2) {
            // 我作为班级拥有的宿舍的指标
            outType = 2;
            tvSumH.setText("合计(宿舍)扣分:");
        }

        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        checkResultAdp = new CheckResultDetailAdp(this);
        checkResultAdp.setAppealListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                // The position indexes checkresuList, the same list handed to the adapter in
                // getData.
                if (checkresuList != null && checkresuList.size() > 0) {
                    item = checkresuList.get(position);
                    // Only targets in state 1 open the dialog; taps on targets in any other state
                    // are ignored.
                    if (item != null && item.getState() == 1) {
                        dormid = item.getDid();
                        showInputDialog(getString(R.string.appeal_ed_hint3), item.getTname(), item.getE());
                    }
                }
            }
        });
        lvData.setAdapter(checkResultAdp);

    }

    private void submitAppeal(String content) {
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
        } else {

            // Note the class key here is "classid", while getData sends it as "claid".
            Map<String, Object> map = new HashMap<>();
            map.put("cid", cid);
            map.put("tid", item.getTid());
            map.put("taskid", taskId);
            map.put("classid", classid);
            map.put("reason", content);
            map.put("type",outType);
            // Class-level targets with no did still send the field, as "0".
            if (TextUtils.isEmpty(dormid)) {
                map.put("dormid", "0");
            } else {
                map.put("dormid", dormid);
            }
            // The number entered in the dialog, shown only when showInputDialog enabled the value
            // input.
            map.put("value", dialog.getNumValue());
            ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/wxw/task/check/appeal", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    // Clearing the value first means the next appeal starts from 0; the reload
                    // then refreshes each target's state.
                    dialog.setNumValue(0);
                    getData();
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
    public void getData() {
        // The progress dialog shown here is dismissed in each of the three callbacks below.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("claid", classid);
        map.put("stype", stype);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/wxw/task/check/checkresultdetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                dissMissDialog();
                checkResuDetail = (CheckResuDetail) GsonUtil.getInstance().getRequestEntity(returnStr, CheckResuDetail.class);
                if (checkResuDetail != null) {
                    tvTime.setText("申诉截止时间: " + checkResuDetail.getStime());

                    // The sum string decides the colour: "2.5" gives tab_select_color, while "0"
                    // or "-3" give main_text_red2.
                    if (Float.parseFloat(checkResuDetail.getSum()) > 0) {
                        tvScore.setTextColor(res.getColor(R.color.tab_select_color));
                    } else {
                        tvScore.setTextColor(res.getColor(R.color.main_text_red2));
                    }

                    tvScore.setText(checkResuDetail.getSum() + "分");

                    checkResuDetail.getCtype();
                    checkResuDetail.getType();

                    List<RecordChild> childs = checkResuDetail.getChilds();
                    // Clearing first stops a reload, such as the one after an appeal, from
                    // stacking duplicate child rows.
                    linContent.removeAllViews();
                    if (childs != null) {
                        int size = childs.size();
                        for (int i = 0; i < size; i++) {
                            RecordChild child = childs.get(i);
                            addContentView(child);
                        }
                    }

                    if (checkResuDetail.getData() != null && checkResuDetail.getData().size() > 0) {
                        // The adapter is given outType and the class name before the new list.
                        checkResultAdp.setOutType(outType);
                        checkResultAdp.setClassName(checkResuDetail.getClassname());
                        checkresuList = checkResuDetail.getData();
                        checkResultAdp.setData(checkresuList);

                        // Posting defers the scroll until after the queued layout of the new rows,
                        // so the view ends at the top.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                sv.fullScroll(ScrollView.FOCUS_UP);
                            }
                        });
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

    /**
     * Builds one label/value row from a child record; an empty value shows as "无".
     */
    private void addContentView(RecordChild child) {
        View headerView = LayoutInflater.from(this).inflate(R.layout.appeal_childs, null);
        TextView tvLeft = (TextView) headerView.findViewById(R.id.tvLeft);
        TextView tvRight = (TextView) headerView.findViewById(R.id.tvRight);
        // A null child still inflates a row, but that row is never added.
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
     * Routes the back key through GoBack and passes every other key to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// 如果是按返回键
                ret = true;
                GoBack();
                break;
            default:// 如果不是,交给父类处理
                ret = super.onKeyDown(keyCode, event);
                break;
        }
        return ret;
    }

    private void GoBack() {
        finish();
    }


    /**
     * The value input and target tips appear only when e is 1 and the detail's ctype/type pair
     * allows it; the second check overrides the first. Example: e=1, num 3, rnum 2, ctype 1, type
     * 1 turns them on at the first check, then the else branch hides them again.
     */
    private void showInputDialog(String value, String targetName, int e) {
        dialog.setMaxLength(200);
        // The dialog is shown before the setters run, so they update an already visible dialog.
        dialog.show();
        dialog.setEditTextHint(value);
        dialog.setShowLinCheck(true);
        if (e == 1) {
            if (item.getNum() != item.getRnum()) {
                dialog.setNum(item.getNum());
                dialog.setRnum(item.getRnum());
                dialog.setShowTargetTips(true);
                dialog.setShowValue(true);
            }
            if (checkResuDetail.getCtype() == 1 && checkResuDetail.getType() == 2) {
                dialog.setNum(item.getNum());
                dialog.setRnum(item.getRnum());
                dialog.setShowTargetTips(true);
                dialog.setShowValue(true);
            } else if ((checkResuDetail.getCtype() == 2 || checkResuDetail.getCtype() == 3 || checkResuDetail.getCtype() == 4)
                    && (checkResuDetail.getType() == 1 || checkResuDetail.getType() == 2)) {
                dialog.setNum(item.getNum());
                dialog.setRnum(item.getRnum());
                dialog.setShowTargetTips(true);
                dialog.setShowValue(true);
            } else {
                dialog.setShowTargetTips(false);
                dialog.setShowValue(false);
            }
        } else {
            dialog.setShowTargetTips(false);
            dialog.setShowValue(false);
        }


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
