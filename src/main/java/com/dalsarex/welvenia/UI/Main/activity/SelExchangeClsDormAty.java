/*
 * Lets a staff user pick where a student is moved: a target class when jumpType is 1, or a bed in
 * a target dormitory otherwise. initView reads the student and the mode from the launching intent,
 * builds three cascading wheel popups and sends the first request. Each popup confirmation clears
 * the levels below it and calls getDormData for the next level. That response fills the next popup
 * or, at level 4, the bed grid. The chosen ids live in gradeId, proId and classId, which hold
 * building, floor and dormitory ids in dormitory mode. Submitting either posts the class change
 * directly or opens ConfirmExChangeDormAty for a bed swap, and result code 105 from either path
 * finishes this screen with 105.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ExChange.ExChangeClsDorm;
import com.dalsarex.welvenia.Model.ExChange.ExchangeDorm;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.adapter.ExchangeManAdp;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.ScrolGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择互换互调的信息  调班的目的班级  调宿舍的宿舍信息
 */
public class SelExchangeClsDormAty extends BaseRequActivity {
    @BindView(R.id.gv_man)
    ScrolGridView gvMan;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.btn_grade)
    Button btnGrade;
    @BindView(R.id.btn_pro)
    Button btnPro;
    @BindView(R.id.btn_class)
    Button btnClass;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvPermission)
    TextView tvPermission;
    @BindView(R.id.imgSelect)
    ImageView imgSelect;
    @BindView(R.id.linSelLayout)
    LinearLayout linSelLayout;
    @BindView(R.id.relCheckChange)
    RelativeLayout relCheckChange;


    /**
     * Read from the intent bundle. Any value other than 1 takes the dormitory branches everywhere,
     * but setDefaulHint only sets hints for 1 and 2.
     */
    private int jumpType = 1;                // 1 调班   2 调宿舍
    /**
     * Only passed along: sent as "csid" in the class-change post and put into the bundle for the
     * confirmation screen.
     */
    private String csid = "";
    /**
     * The student being moved, from the "item" extra. Its getCurDormitoryId gives the current
     * class id in class mode and the current dormitory id in dormitory mode.
     */
    private ExChangeClsDorm exchangeStu;
    /**
     * The grid entry chosen as the swap partner. It is reset to null whenever a level above
     * changes, and the dormitory submit needs it non-null before it goes on.
     */
    private GradeTarget exChangeDormStu;
    private WheelBottomPopWindow mPopupGradeWindow;  //通用
    private WheelBottomPopWindow mPopupProWindow;   //通用
    private WheelBottomPopWindow mPopupClassWindow; //通用
    private GradeTarget classGradeTarget;           //选中的班级
    /**
     * Toast prompts shown by the submit checks when the matching level is still empty;
     * setDefaulHint fills them per mode.
     */
    public String tvShowOne = "";
    public String tvShowTwo = "";
    public String tvShowThree = "";

    private List<GradeTarget> gradeTargets = new ArrayList<>();
    private ExchangeManAdp exchangeManAdp;
    /**
     * In dormitory mode these pairs hold the chosen building, floor and dormitory instead of
     * grade, major and class.
     */
    private String gradeId = "", gradeName = "";
    private String proId = "", proName = "";
    private String classId = "", className = "";
    /**
     * Flipped by taps on imgSelect; submitExChange will not post until it is true.
     */
    private boolean isCheckClsDorm = false;


    @Override
    public int setContentView() {
        return R.layout.aty_sel_exchange_cls_dorm;
    }

    @Override
    public void initView() {
        // The extras sit inside a nested Bundle stored under "bundle", not directly on the intent;
        // jumpType falls back to 1 when absent.
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);
        csid = getIntent().getBundleExtra("bundle").getString("csid");
        setDefaulHint(jumpType);

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        exchangeStu = (ExChangeClsDorm) getIntent().getBundleExtra("bundle").getSerializable("item");
        tvName.setText(exchangeStu.getRealname());

        if (jumpType == 1) {
            headLayoutModel.setTitle("选择调入班级");
            // Class mode shows the reason box, capped at 200 characters by MaxLengthWatcher, and
            // the confirmation row, and hides the bed grid.
            edReason.setVisibility(View.VISIBLE);
            relCheckChange.setVisibility(View.VISIBLE);
            gvMan.setVisibility(View.GONE);
            edReason.setHint("在此输入同意理由,200字以内(选填)...");
            edReason.addTextChangedListener(new MaxLengthWatcher(200, edReason, this));
            tvSubmit.setText("提交");

            imgSelect.setSelected(isCheckClsDorm);
            imgSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isCheckClsDorm = !isCheckClsDorm;
                    imgSelect.setSelected(isCheckClsDorm);
                }
            });

            if (exchangeStu != null) {
                tvTips.setText("现在" + exchangeStu.getGmcName() + ",将调整至下面的班级");
                linSelLayout.setVisibility(View.VISIBLE);
                // Type 1 loads only the top level (grades here) into the first popup. The lower
                // levels load after the user picks from the level above.
                getDormData(1, "", "", "", "");
            }


        } else {
            headLayoutModel.setTitle("选择调入宿舍");
            edReason.setVisibility(View.GONE);
            relCheckChange.setVisibility(View.GONE);
            gvMan.setVisibility(View.VISIBLE);
            tvSubmit.setText("下一步");

            if (exchangeStu != null) {
                tvTips.setText("现在" + exchangeStu.getCurDormitoryCode() + "宿舍" + exchangeStu.getBedNum() + "号床,将调整至下面的宿舍");
                // With ctype 1 the user browses any building, floor and dormitory. Any other ctype
                // hides the selectors and loads the beds of the student's current dormitory at
                // once, so the swap stays within that room.
                if (exchangeStu.getCtype() == 1) {
                    linSelLayout.setVisibility(View.VISIBLE);
                    getDormData(1, "", "", "", "");

                } else {
                    linSelLayout.setVisibility(View.GONE);
                    // classId is filled with the current dormitory so the type 4 request has an
                    // id. The non-ctype-1 submit path checks only the chosen bed, not the level
                    // ids.
                    classId = exchangeStu.getCurDormitoryId();
                    getDormData(4, "", "", "", classId);
                }
            }


        }


        exchangeManAdp = new ExchangeManAdp(this);
        gvMan.setAdapter(exchangeManAdp);


        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // Confirming a top-level item records it, then clears the middle and bottom levels and the
        // bed grid before loading the middle level. A floor or class left over from the previous
        // top-level choice therefore cannot be submitted.
        mPopupGradeWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget tp = (GradeTarget) obj;
                gradeId = tp.getSid();
                gradeName = tp.getSname();

                btnGrade.setSelected(true);
                btnGrade.setText(tp.getSname());

                cleanProInfo();
                cleanClassInfo();
                getDormData(2, gradeId, "", "", "");
            }

            @Override
            public void Cancle() {

            }
        });

        mPopupProWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget proTarget = (GradeTarget) obj;
                proId = proTarget.getSid();
                proName = proTarget.getSname();

                btnPro.setSelected(true);
                btnPro.setText(proTarget.getSname());

                cleanClassInfo();

                // The level-3 request fills its parameters differently per mode. In class mode
                // proId becomes "majorid" and gradeId, passed in the fourth slot, becomes
                // "gradeid". Dormitory mode sends the moving student's id as "studentid".
                if (jumpType == 1) {
                    getDormData(3, "", proId, gradeId, "");
                } else {
                    getDormData(3, "", proId, exchangeStu.getStudentid(), "");
                }

            }

            @Override
            public void Cancle() {

            }
        });

        mPopupClassWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                classGradeTarget = (GradeTarget) obj;
                classId = classGradeTarget.getSid();
                className = classGradeTarget.getSname();

                btnClass.setSelected(true);
                btnClass.setText(classGradeTarget.getSname());

                if (jumpType != 1) {

                    // Picking a new dormitory discards any earlier chosen bed and the grid
                    // highlight (position -1) before the new bed list arrives.
                    exChangeDormStu = null;
                    exchangeManAdp.setSelPosition(-1);

                    // A permission of 0 marks a dormitory outside the user's charge. The warning
                    // names its manager but does not block the selection or the request.
                    if (classGradeTarget.getPermission() == 0) {
                        tvPermission.setVisibility(View.VISIBLE);
                        tvPermission.setText("当前宿舍不在你的管辖范围内,请确保已跟该宿舍管理员 (" + classGradeTarget.getMngName() + ") 沟通后再操作");
                    } else {
                        tvPermission.setVisibility(View.GONE);
                    }

                    getDormData(4, "", "", "", classId);
                }


            }

            @Override
            public void Cancle() {

            }
        });


    }

    /**
     * Clears the middle level, and with it the bed grid and chosen bed that depend on it. It is
     * called only from the top-level confirmation, always followed by cleanClassInfo.
     */
    private void cleanProInfo() {

        proId = "";
        proName = "";

        btnPro.setSelected(false);
        btnPro.setText("");

        gradeTargets = new ArrayList<>();
        exchangeManAdp.setData(gradeTargets);
        exChangeDormStu = null;

    }

    /**
     * Clears the bottom level, the bed grid and the chosen bed. Both the top-level and the
     * middle-level confirmations call it.
     */
    private void cleanClassInfo() {

        classId = "";
        className = "";

        btnClass.setSelected(false);
        btnClass.setText("");

        gradeTargets = new ArrayList<>();
        exchangeManAdp.setData(gradeTargets);
        exChangeDormStu = null;
    }

    @Override
    public void getData() {

    }

    /**
     * Sets the button hints and the matching submit prompts. For any jumpType other than 1 and 2,
     * both stay empty strings.
     */
    private void setDefaulHint(int jumpType) {
        if (jumpType == 1) {
            btnGrade.setHint("选择年级");
            btnPro.setHint("选择专业");
            btnClass.setHint("选择班级");
            tvShowOne = "请选择年级";
            tvShowTwo = "请选择专业";
            tvShowThree = "请选择班级";

        } else if (jumpType == 2) {
            btnGrade.setHint("选择楼号");
            btnPro.setHint("选择楼层");
            btnClass.setHint("选择宿舍");
            tvShowOne = "请选择楼号";
            tvShowTwo = "请选择楼层";
            tvShowThree = "请选择宿舍";

        }

    }

    /**
     * Builds the URL and parameters for one cascade level and routes the parsed list to that
     * level's consumer: type 1 to the top popup, 2 to the middle, 3 to the bottom, 4 to the bed
     * grid. Parameter names follow the dormitory meaning. In class mode buildid carries the grade
     * id, floorid the major id and studentid the grade id again. A type with no branch in the
     * current mode, such as 4 in class mode, leaves url empty.
     */
    private void getDormData(final int type, String buildid, String floorid, String studentid, String dormitoryid) {
        showDialog();
        String url = "";
        Map<String, Object> map = new HashMap<>();


        if (jumpType == 1) {


            if (type == 1) {
                url = "https://school-api.example:32070/all/grade/list";

            } else if (type == 2) {
                url = "https://school-api.example:32070/all/major/list";
                map.put("gradeid", buildid);

            } else if (type == 3) {
                url = "https://school-api.example:32070/all/class/list";
                map.put("majorid", floorid);
                map.put("gradeid", studentid);
                map.put("type", "0");
            }
        } else {

            if (type == 1) {
                url = "https://school-api.example:32070/moral/target/tools/queryBuilding";

            } else if (type == 2) {
                url = "https://school-api.example:32070/moral/target/tools/queryBuildingFloor";
                map.put("buildid", buildid);

            } else if (type == 3) {
                url = "https://school-api.example:32070/moral/target/tools/queryBuildingFloorDormitory";
                map.put("floorid", floorid);
                map.put("studentid", studentid);

            } else if (type == 4) {

                // Type 4 hits the same endpoint as type 3 but sends one dormitory id, and its
                // result feeds the bed grid instead of a popup.
                url = "https://school-api.example:32070/moral/target/tools/queryBuildingFloorDormitory";
                map.put("dormitoryid", dormitoryid);
            }
        }


        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The dialog opened at the start is closed on every outcome: success, not logged
                // in, or failure.
                dissMissDialog();
                // A null parse result leaves every popup and the grid untouched. A null or empty
                // list instead pushes an empty list to that level's consumer, which clears stale
                // entries.
                ExchangeDorm base = (ExchangeDorm) gsonUtil.getRequestEntity(returnStr, ExchangeDorm.class);
                if (base != null) {
                    List<GradeTarget> gradeTargets = base.getData();
                    if (gradeTargets != null && gradeTargets.size() > 0) {
                        if (type == 1) {
                            mPopupGradeWindow.setData(gradeTargets);
                        } else if (type == 2) {
                            mPopupProWindow.setData(gradeTargets);
                        } else if (type == 3) {
                            if (jumpType == 1) {
                                List<GradeTarget> newGrades = new ArrayList<>();
                                if (gradeTargets != null && gradeTargets.size() > 0) {
                                    for (GradeTarget cc : gradeTargets
                                            ) {
                                        // Class mode drops the student's current class from the
                                        // choices. For example, with classes "A", "B", "C" and a
                                        // current id of "B", the popup offers A and C.
                                        if (!cc.getSid().equals(exchangeStu.getCurDormitoryId())) {
                                            newGrades.add(cc);
                                        }
                                    }
                                    mPopupClassWindow.setData(newGrades);
                                }
                            } else {
                                mPopupClassWindow.setData(gradeTargets);
                            }
                        } else if (type == 4) {
                            setStudent(gradeTargets);

                        }
                    } else {
                        List<GradeTarget> gradeTargetss = new ArrayList<>();
                        if (type == 1) {
                            mPopupGradeWindow.setData(gradeTargetss);
                        } else if (type == 2) {
                            mPopupProWindow.setData(gradeTargetss);
                        } else if (type == 3) {
                            mPopupClassWindow.setData(gradeTargetss);
                        } else if (type == 4) {
                            setStudent(gradeTargetss);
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

    /**
     * Fills the bed grid and installs its click handler. A null or empty list only clears the
     * grid, leaving any listener set by an earlier call in place.
     */
    private void setStudent(List<GradeTarget> gradeTargets) {

        if (gradeTargets != null && gradeTargets.size() > 0) {
            // The adapter receives the moving student's id, name and ctype before its data, so
            // they are set when the rows are built.
            exchangeManAdp.setExChangeStuInfo(exchangeStu.getStudentid(), exchangeStu.getRealname());
            exchangeManAdp.setCtype(exchangeStu.getCtype());
            exchangeManAdp.setData(gradeTargets);
            gvMan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    GradeTarget item = (GradeTarget) parent.getItemAtPosition(position);
                    if (item != null) {

                        // With ctype 1, any entry can be chosen except one whose type is 4.
                        // Otherwise any entry can be chosen except the moving student's own.
                        if (exchangeStu.getCtype() == 1) {

                            if (item.getType() == 4) {
                                MyApp.getInstance().ShowToast("不能选择宿舍长的床位");

                            } else {
                                // Stores the chosen entry for submit and highlights its position
                                // through the adapter.
                                exChangeDormStu = item;
                                exchangeManAdp.setSelPosition(position);
                                exchangeManAdp.notifyDataSetChanged();
                            }

                        } else {
                            if (item.getStudentid().equals(exchangeStu.getStudentid())) {
                                MyApp.getInstance().ShowToast("不能选择调宿本人的床位");
                            } else {
                                exChangeDormStu = item;
                                exchangeManAdp.setSelPosition(position);
                                exchangeManAdp.notifyDataSetChanged();
                            }
                        }


                    }
                }
            });

        } else {
            List<GradeTarget> gradeTargets1 = new ArrayList<>();
            exchangeManAdp.setData(gradeTargets1);
        }

    }

    @OnClick({R.id.tv_submit, R.id.btn_grade, R.id.btn_pro, R.id.btn_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_grade:
                if (mPopupGradeWindow != null) {
                    mPopupGradeWindow.showPopWindow(btnGrade);
                }
                break;
            case R.id.btn_pro:
                if (mPopupProWindow != null) {
                    // The popups open only in order: the middle one needs a top-level id and the
                    // bottom one a middle-level id. Tapping a lower button too early does nothing.
                    if (!TextUtils.isEmpty(gradeId)) {
                        mPopupProWindow.showPopWindow(btnPro);
                    }
                }
                break;
            case R.id.btn_class:
                if (mPopupClassWindow != null) {
                    if (!TextUtils.isEmpty(proId)) {
                        mPopupClassWindow.showPopWindow(btnClass);
                    }
                }

                break;
            case R.id.tv_submit:
                // Class mode checks the three levels in order and shows the prompt for the first
                // one missing. Only after all three pass does submitExChange run its own checks.
                if (jumpType == 1) {
                    if (TextUtils.isEmpty(gradeId)) {
                        MyApp.getInstance().ShowToast(tvShowOne);
                    } else if (TextUtils.isEmpty(proId)) {
                        MyApp.getInstance().ShowToast(tvShowTwo);
                    } else if (TextUtils.isEmpty(classId)) {
                        MyApp.getInstance().ShowToast(tvShowThree);
                    } else {
                        submitExChange();
                    }

                } else {
                    // Dormitory mode with ctype 1 needs all three levels plus a chosen bed.
                    // Otherwise only the bed is checked, because initView already fixed the
                    // dormitory.
                    if (exchangeStu.getCtype() == 1) {
                        if (TextUtils.isEmpty(gradeId)) {
                            MyApp.getInstance().ShowToast(tvShowOne);
                        } else if (TextUtils.isEmpty(proId)) {
                            MyApp.getInstance().ShowToast(tvShowTwo);
                        } else if (TextUtils.isEmpty(classId)) {
                            MyApp.getInstance().ShowToast(tvShowThree);
                        } else if (exChangeDormStu == null) {
                            MyApp.getInstance().ShowToast("请选择更换床位的学生");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("jumpType", jumpType);
                            bundle.putString("csid", csid);
                            bundle.putSerializable("item", exchangeStu);
                            bundle.putSerializable("exChangeDormStu", exChangeDormStu);
                            // Request code 1. Whatever ConfirmExChangeDormAty returns is handled
                            // in onActivityResult.
                            NewIntentUtil.haveResultNewActivity(this, ConfirmExChangeDormAty.class, 1, bundle);
                        }
                    } else {
                        if (exChangeDormStu == null) {
                            MyApp.getInstance().ShowToast("请选择更换床位的学生");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("jumpType", jumpType);
                            bundle.putString("csid", csid);
                            bundle.putSerializable("item", exchangeStu);
                            bundle.putSerializable("exChangeDormStu", exChangeDormStu);
                            NewIntentUtil.haveResultNewActivity(this, ConfirmExChangeDormAty.class, 1, bundle);
                        }
                    }
                }

                break;
        }
    }

    private void submitExChange() {
        // Checks run in order. The confirmation must be ticked first. The target class must then
        // differ from the current one, though the popup filter already removes the current class
        // from the list.
        if (!isCheckClsDorm) {
            MyApp.getInstance().ShowToast("请确认已沟通");
        } else if (exchangeStu.getCurDormitoryId().equals(classId)) {
            MyApp.getInstance().ShowToast("调入的班级不能是当前所在的班级");
        } else {
            String reason = edReason.getText().toString().trim();
            String url = "https://school-api.example:32070/moral/target/tools/exChangeClassFlowHandler";
            Map<String, Object> map = new HashMap<>();

            if (!TextUtils.isEmpty(reason)) {
                map.put("reason", reason);
            }

            map.put("csid", csid);
            // agree is always sent as 1, while reason is sent only when the trimmed text is
            // non-empty.
            map.put("agree", 1);
            map.put("preClassId", exchangeStu.getCurDormitoryId());
            map.put("afterClassId", classId);

            ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    MyApp.getInstance().ShowToast("提交成功");
                    // Result 105 tells the caller the change went through. onActivityResult
                    // forwards the same code from the dormitory confirmation screen, so both modes
                    // report success alike.
                    setResult(105);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back goes through Goback, the same as the header back action, and the event is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /* 点击返回事件 */
    private void Goback() {
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only 105 is acted on. Any other result from the confirmation screen leaves this screen
        // open, so the user can pick another bed.
        if (resultCode == 105) {
            setResult(105);
            finish();
        }

    }
}
