/*
 * Shows the result of one check for a class or dormitory and lets the student appeal single items.
 * initView reads the ids and stype from the intent, sets the header and total label, and wires the
 * adapter's appeal click to a bottom input dialog. getData posts cid, classid and stype, then
 * fills in the deadline, the total score, the child rows in linContent and the item list. Sending
 * from the dialog calls submitAppeal, which posts the reason for the tapped item and, on success,
 * resets the dialog value and reloads. The item, dormid and checkResuDetail fields are shared by
 * the click, the dialog and the submit, so a submit always refers to the row tapped last.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia_student.Model.Task.CheckResuDetail;
import com.dalsarex.welvenia_student.Model.Task.CheckTarget;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.adapter.CheckResultDetailAdp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @new 名称： 检查结果
 */

public class CheckResultDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.lv_data)
    ScrolListView lvData;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvSumH)
    TextView tvSumH;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.linContent)
    LinearLayout linContent;

    /**
     * Check id, sent as cid both when loading and when appealing.
     */
    private String cid;
    private String classid;
    /**
     * 1 for a class check, 2 for a dormitory check; sent as stype when loading.
     */
    private int stype;
    private CheckResultDetailAdp checkResultAdp;

    /**
     * Set from stype in initView only for 1 and 2, otherwise it stays 0; sent as type with an
     * appeal and handed to the adapter.
     */
    private int outType;
    /**
     * Rows from the last non-empty load; the adapter's click position indexes into this list.
     */
    private List<CheckTarget> checkresuList;
    private ComonChatInputDialog dialog;
    /**
     * Row whose appeal dialog was opened last; showInputDialog and submitAppeal both read it.
     */
    private CheckTarget item;
    /**
     * Dormitory id of the tapped row; an empty or null value is sent as "0".
     */
    private String dormid;
    private String taskId;
    /**
     * Last parsed detail; showInputDialog reads its ctype and type, which is possible only because
     * a row can be tapped only after getData has filled the list.
     */
    private CheckResuDetail checkResuDetail;


    @Override
    public int setContentView() {
        return R.layout.aty_check_result_detail;
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    public void initView() {
        // The launching intent must carry a bundle under the key "bundle" holding cid, classid,
        // stype and taskId.
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        classid = getIntent().getBundleExtra("bundle").getString("classid");
        stype = getIntent().getBundleExtra("bundle").getInt("stype");//1班级考核2宿舍
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");


        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("检查结果");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                GoBack();
            }
        });
        // 1班级考核类型 2 宿舍考核类型
        if (stype == 1) {
            outType = 1;
            tvSumH.setText("合计(班级)扣分:");
        } else if (stype == 2) {
            outType = 2;
            tvSumH.setText("合计(宿舍)扣分:");
        }

        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        checkResultAdp = new CheckResultDetailAdp<>(this);
        // Opens the dialog only for a row whose state is 1; other states and an empty list do
        // nothing.
        checkResultAdp.setAppealListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                if (checkresuList != null && checkresuList.size() > 0) {
                    item = checkresuList.get(position);
                    if (item == null) {
                        return;
                    }
                    if (item.getState() == 1) {
                        dormid = checkresuList.get(position).getDid();
                        showInputDialog(getString(R.string.appeal_ed_hint3), item.getTname(), item.getE());
                    }
                }
            }
        });
        lvData.setAdapter(checkResultAdp);
    }


    /**
     * Posts an appeal for the row in item with the reason typed in the dialog; an empty reason
     * stops here with a toast and nothing is sent.
     */
    private void submitAppeal(String content) {

        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("tid", item.getTid());
        map.put("taskid", taskId);
        map.put("classid", classid);
        map.put("reason", content);
        map.put("type", outType);

        if (TextUtils.isEmpty(dormid)) {
            map.put("dormid", "0");
        } else {
            map.put("dormid", dormid);
        }
        // The number entered in the dialog is sent with the reason; it is reset to 0 only after a
        // successful post.
        map.put("value", dialog.getNumValue());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHECK_APPEAL, map, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String result) {

                dialog.setNumValue(0);
                // Reloading after a successful appeal rebuilds the rows in linContent.
                getData();

            }
        });
    }


    /**
     * Loads the detail for cid, classid (sent as claid) and stype behind a progress dialog, which
     * each of the three callbacks dismisses.
     */
    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("claid", classid);
        map.put("stype", stype);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHECK_RESULT_DETAIL, map, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void login(String result) {
                dissMissDialog();
                checkResuDetail = GsonUtil.getInstance().getRequestEntity(result, CheckResuDetail.class);
                if (checkResuDetail != null) {

                    tvTime.setText("申诉截止时间: " + checkResuDetail.getStime());
                    // The sum string is parsed as a float: a positive total such as "3" gets the
                    // tab select color, while zero or a negative one such as "-2" gets the red
                    // color.
                    if (Float.parseFloat(checkResuDetail.getSum()) > 0) {
                        tvScore.setTextColor(res.getColor(R.color.tab_select_color));
                    } else {
                        tvScore.setTextColor(res.getColor(R.color.main_text_red2));
                    }
                    tvScore.setText(checkResuDetail.getSum() + "分");

                    switch (checkResuDetail.getCtype()) {
                        case 0://不评分
                            break;

                        case 1://百分制

                            break;

                        case 2://等级1
                            break;

                        case 3://等级2
                            break;

                        case 4://等级3
                            break;
                    }


                    switch (checkResuDetail.getType()) {
                        case 0://不评分
                            break;

                        case 1://评分扣分
                            break;

                        case 2://评分加分
                            break;

                        case 3://评级
                            break;
                    }

                    List<RecordChild> temp = checkResuDetail.getChilds();
                    // Clearing first keeps each load from stacking rows onto those of the previous
                    // load.
                    linContent.removeAllViews();
                    if (temp != null) {
                        int size = temp.size();
                        for (int i = 0; i < size; i++) {
                            RecordChild recordChild = temp.get(i);
                            addContentView(recordChild);
                        }
                    }
                    // An empty or missing data list leaves the adapter and checkresuList holding
                    // their previous contents.
                    if (checkResuDetail.getData() != null && checkResuDetail.getData().size() > 0) {
                        checkResultAdp.setOutType(outType);
                        checkResultAdp.setClassName(checkResuDetail.getClassname());
                        checkresuList = checkResuDetail.getData();
                        checkResultAdp.setData(checkresuList);

                        // Posting the scroll queues it behind the current work on the main thread,
                        // so it runs after the adapter update has been handled.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                sv.fullScroll(ScrollView.FOCUS_UP);
                            }
                        });
                    }

                }
            }
        });
    }

    /**
     * Inflates one label and value row for a child: the left text is getSp, and the right is
     * getSt, or "无" when that is empty; a null child adds nothing.
     */
    private void addContentView(RecordChild recordChild) {
        View rootView = LayoutInflater.from(this).inflate(R.layout.appeal_childs, null);
        TextView tvLeft = (TextView) rootView.findViewById(R.id.tvLeft);
        TextView tvRight = (TextView) rootView.findViewById(R.id.tvRight);
        if (recordChild != null) {
            tvLeft.setText(recordChild.getSp());
            String value = recordChild.getSt();
            if (TextUtils.isEmpty(value)) {
                tvRight.setText("无");
            } else {
                tvRight.setText(value);
            }
            linContent.addView(rootView);
        }
    }


    /**
     * The back key finishes the activity directly and consumes the event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        this.finish();
    }

    /**
     * Sets up and shows the appeal dialog for item. When e is 1, the target tips and value input
     * may be shown with the row's num and rnum; any other e hides them. For example, with ctype 0
     * and num differing from rnum, the first block shows them and no later branch hides them.
     */
    private void showInputDialog(String hint, String name, int e) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        dialog.setShowLinCheck(true);

        if (e == 1) {
            // This block has no else, so the ctype 2 to 4 else branch can still hide fields that
            // this block turned on.
            if (item.getNum() != item.getRnum()) {//部分得分
                dialog.setNum(item.getNum());
                dialog.setRnum(item.getRnum());
                dialog.setShowTargetTips(true);
                dialog.setShowValue(true);
            }

            // ctype 1 with type 2 shows the fields whatever num and rnum are.
            if (checkResuDetail.getCtype() == 1 && checkResuDetail.getType() == 2) {
                dialog.setNum(item.getNum());
                dialog.setRnum(item.getRnum());
                dialog.setShowTargetTips(true);
                dialog.setShowValue(true);
            } else if (checkResuDetail.getCtype() == 2 || checkResuDetail.getCtype() == 3 || checkResuDetail.getCtype() == 4) {
                if (checkResuDetail.getType() == 1 || checkResuDetail.getType() == 2) {//扣分 / 加分
                    dialog.setNum(item.getNum());
                    dialog.setRnum(item.getRnum());
                    dialog.setShowTargetTips(true);
                    dialog.setShowValue(true);
                } else {
                    dialog.setShowTargetTips(false);
                    dialog.setShowValue(false);
                }
            } else if (item.getNum() == item.getRnum()) {

                dialog.setShowTargetTips(false);
                dialog.setShowValue(false);

            }

        } else {

            dialog.setShowTargetTips(false);
            dialog.setShowValue(false);
        }
        dialog.setTargetName(name);
        // The window settings are applied after show(): the dialog sits at the bottom, animates
        // with mystyle and is as wide as the default display.
        Window window = dialog.getWindow();
        //设置弹出动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        //设置对话框大小
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕
        dialog.getWindow().setAttributes(p);
    }


    /**
     * The dialog's send button passes its text into submitAppeal.
     */
    @Override
    public void onSendMsgClick(String msg) {
        submitAppeal(msg);
    }

    /**
     * Hiding the keyboard also dismisses the appeal dialog once it has been created.
     */
    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDismissClick() {

    }
}
