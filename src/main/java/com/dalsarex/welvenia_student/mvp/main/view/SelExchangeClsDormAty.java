/*
 * Lets the user pick where a student is moved, in one of two modes set by the jumpType value in
 * the launching intent's bundle. Mode 1 is a grade, major and class chain that ends in a direct
 * submit. Any other mode is a building, floor and dormitory chain plus a grid of that dormitory's
 * beds, and the chosen bed is handed on to ConfirmExChangeDormAty. initView builds three
 * WheelBottomPopWindow pickers, and each picker's confirm stores its id and name, clears the
 * levels below it and calls getDormData for the next level; the response fills the next picker or
 * the bed grid. The selection lives in gradeId, proId, classId and exChangeDormStu, which
 * onViewClicked checks before submitting, and result code 105 signals success back to the caller.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.Model.ExChange.ExChangeClsDorm;
import com.dalsarex.welvenia_student.Model.ExChange.ExchangeDorm;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.adapter.ExchangeManAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelExchangeClsDormAty extends BaseRequActivity {
    @BindView(R.id.btn_grade)
    Button btnGrade;
    @BindView(R.id.btn_pro)
    Button btnPro;
    @BindView(R.id.btn_class)
    Button btnClass;
    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * A value of 1 selects class mode, and any other value takes the dormitory branches in
     * initView and getDormData. setDefaulHint only sets hints for 1 and 2. The default is
     * overwritten by the bundle in initView.
     */
    private int jumpType = 1;
    /**
     * Read from the bundle and only passed on, either in the class-change post or in the bundle
     * for the confirm screen.
     */
    private String csid = "";
    /**
     * These three strings are shown as toasts when a level is missing on submit. setDefaulHint
     * fills them, so they stay empty if jumpType is neither 1 nor 2.
     */
    public String tvShowOne = "";
    public String tvShowTwo = "";
    public String tvShowThree = "";

    @Override
    public int setContentView() {
                return R.layout.aty_sel_exchange_cls_dorm;
                }

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.gv_man)
    ScrolGridView gvMan;
    @BindView(R.id.lin_sel_layout)
    LinearLayout linSelLayout;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.rel_check_change)
    RelativeLayout relCheckChange;
    @BindView(R.id.tv_permission)
    TextView tvPermission;

    /**
     * Backs the bed grid gvMan. It is used by cleanProInfo, cleanClassInfo and setStudent, so it
     * must be created before any of those run.
     */
    private ExchangeManAdp exchangeManAdp;
    /**
     * The student being moved, from the bundle's "item". Its student id, current id and ctype
     * decide which requests are sent and which picks are rejected.
     */
    private ExChangeClsDorm exchangeStu;
    /**
     * Swapped for a fresh empty list whenever a lower level is cleared. The response handler in
     * getDormData declares a local variable with the same name, which shadows this field.
     */
    private List<GradeTarget> gradeTargets = new ArrayList<>();

    /**
     * Pickers for the three selection levels (grade/building, major/floor, class/dorm).
     */
    private WheelBottomPopWindow mPopupGradeWindow;
    /**
     * An empty string means the level is not chosen. onViewClicked tests these ids with
     * TextUtils.isEmpty to decide whether a picker may open and whether submit may go ahead.
     */
    private String gradeId = "";
    private String gradeName = "";
    private WheelBottomPopWindow mPopupProWindow;
    private String proId = "";
    private String proName = "";
    private WheelBottomPopWindow mPopupClassWindow;
    private String classId = "";
    private String className = "";
    /**
     * The last item confirmed in the third picker. In dormitory mode its permission flag and
     * manager name drive the tvPermission notice.
     */
    private GradeTarget classGradeTarget;
    /**
     * Whether the user confirmed having communicated before the class change.
     */
    private boolean isCheckClsDorm = false;

    @Override
    public void initView() {
                        // The launching intent must carry a Bundle under "bundle" with "jumpType",
                        // "csid" and "item". Without it the calls below have nothing to read.
                        Bundle bundle = getIntent().getBundleExtra("bundle");
                        jumpType = bundle.getInt("jumpType", 1);
                        csid = bundle.getString("csid");
                        // Sets the button hints and the toast texts for the mode before the rest
                        // of the screen is set up.
                        setDefaulHint(jumpType);
                        HeadLayoutModel headModel = new HeadLayoutModel(this);
                        exchangeStu = (ExChangeClsDorm) bundle.getSerializable("item");
                        tvName.setText(exchangeStu.getRealname());
                        // Class mode shows the reason box and the confirmation toggle and hides
                        // the bed grid. Dormitory mode does the opposite.
                        if (jumpType == 1) {
                            headModel.setTitle("\u9009\u62e9\u8c03\u5165\u73ed\u7ea7");
                            edReason.setVisibility(View.VISIBLE);
                            relCheckChange.setVisibility(View.VISIBLE);
                            gvMan.setVisibility(View.GONE);
                            edReason.setHint("\u5728\u6b64\u8f93\u5165\u540c\u610f\u7406\u7531,200\u5b57\u4ee5\u5185(\u9009\u586b)...");
                            // Limits the reason to 200 characters.
                            edReason.addTextChangedListener(new MaxLengthWatcher(200, edReason, this));
                            tvSubmit.setText("\u63d0\u4ea4");
                            imgSelect.setSelected(isCheckClsDorm);
                            // Tapping the image flips isCheckClsDorm and its selected state.
                            // submitExChange refuses to post while the flag is false.
                            imgSelect.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    isCheckClsDorm = !isCheckClsDorm;
                                    imgSelect.setSelected(isCheckClsDorm);
                                }
                            });

                            if (exchangeStu != null) {
                                tvTips.setText("\u73b0\u5728" + exchangeStu.getBfcName() + ",\u5c06\u8c03\u6574\u81f3\u4e0b\u9762\u7684\u73ed\u7ea7");
                                linSelLayout.setVisibility(View.VISIBLE);
                                // Level 1 needs no parent id, so every id argument is empty.
                                getDormData(1, "", "", "", "");
                                }
                            } else {
                            headModel.setTitle("\u9009\u62e9\u8c03\u5165\u5bbf\u820d");
                            edReason.setVisibility(View.GONE);
                            relCheckChange.setVisibility(View.GONE);
                            gvMan.setVisibility(View.VISIBLE);
                            tvSubmit.setText("\u4e0b\u4e00\u6b65");
                            if (exchangeStu != null) {
                                tvTips.setText("\u73b0\u5728" + exchangeStu.getCurDormitoryCode() + "\u5bbf\u820d"
                                        + exchangeStu.getBedNum() + "\u53f7\u5e8a,\u5c06\u8c03\u6574\u81f3\u4e0b\u9762\u7684\u5bbf\u820d");
                                // When ctype is 1 the student goes to a dormitory chosen through
                                // all three pickers. Otherwise the pickers are hidden, classId
                                // takes the current dormitory id, and level 4 loads that
                                // dormitory's beds at once. For example, ctype 2 with current
                                // dormitory id "d7" sets classId to "d7" and posts dormitoryid=d7.
                                if (exchangeStu.getCtype() == 1) {
                                    linSelLayout.setVisibility(View.VISIBLE);
                                    getDormData(1, "", "", "", "");
                                } else {
                                    linSelLayout.setVisibility(View.GONE);
                                    classId = exchangeStu.getCurDormitoryId();
                                    getDormData(4, "", "", "", classId);
                                }
                            }
                        }

                        // Created after the first getDormData call. setStudent and the clean
                        // methods depend on this adapter, so it must exist before a level 4
                        // response is handled.
                        exchangeManAdp = new ExchangeManAdp<GradeTarget>(SelExchangeClsDormAty.this);
                        gvMan.setAdapter(exchangeManAdp);

                        // The header's back arrow finishes the screen the same way as the hardware
                        // back key, without setting a result.
                        headModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
                            @Override
                            public void back(View v) {
                                Goback();
                        }
                        });
                        // The grade picker (or building picker in dormitory mode). Confirming
                        // stores the id and name, clears both lower levels, and requests level 2
                        // with gradeId as firstId.
                        mPopupGradeWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {

                            @Override
                            public void Confirm(Object o) {
                                GradeTarget item = (GradeTarget) o;
                                gradeId = item.getSid();
                                gradeName = item.getSname();
                                btnGrade.setSelected(true);
                                btnGrade.setText(item.getSname());
                                // Clearing both lower levels also empties the bed grid and
                                // exChangeDormStu, so a bed from an earlier dormitory can't be
                                // submitted.
                                cleanProInfo();
                                cleanClassInfo();
                                getDormData(2, gradeId, "", "", "");
                        }

                            @Override
                            public void Cancle() {

                        }
                        });

                        // The second picker. Its confirm clears only the class level, then
                        // requests level 3.
                        mPopupProWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {

                            @Override
                            public void Confirm(Object o) {
                                GradeTarget item = (GradeTarget) o;
                                proId = item.getSid();
                                proName = item.getSname();
                                btnPro.setSelected(true);
                                btnPro.setText(item.getSname());
                                cleanClassInfo();
                                // Level 3 uses its third argument differently by mode. Class mode
                                // sends the chosen gradeId as "gradeid", while dormitory mode
                                // sends the student's id as "studentid".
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

                        // The third picker. In class mode its confirm only records classId and
                        // className, which submitExChange later posts.
                        mPopupClassWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {

                            @Override
                            public void Confirm(Object o) {
                                classGradeTarget = (GradeTarget) o;
                                classId = classGradeTarget.getSid();
                                className = classGradeTarget.getSname();
                                btnClass.setSelected(true);
                                btnClass.setText(classGradeTarget.getSname());
                                // Dormitory mode only: the notice is shown when the chosen
                                // dormitory's permission is 0, and it names the manager. The old
                                // grid selection and exChangeDormStu are reset before the new
                                // dormitory's beds are requested at level 4.
                                if (jumpType != 1) {
                                    if (classGradeTarget.getPermission() == 0) {
                                        tvPermission.setVisibility(View.VISIBLE);
                                        tvPermission.setText("\u5f53\u524d\u5bbf\u820d\u4e0d\u5728\u4f60\u7684\u7ba1\u8f96\u8303\u56f4\u5185" +
                                                "," + "\u8bf7\u786e\u4fdd\u5df2\u8ddf\u8be5\u5bbf\u820d\u7ba1\u7406\u5458 (" + classGradeTarget.getMngName() + ") \u6c9f\u901a\u540e\u518d\u64cd\u4f5c");
                                            } else {
                                        tvPermission.setVisibility(View.GONE);
                                            }
                                            gradeTargets = new ArrayList<>();
                                            exchangeManAdp.setSelPosition(-1);
                                            exchangeManAdp.setData(gradeTargets);
                                            exChangeDormStu = null;
                                            getDormData(4, "", "", "", classId);
                                        }
                                    }

                            @Override
                            public void Cancle() {

                        }
                        });

                    }

    /**
     * The bed or occupant picked in the grid. A null value means nothing is picked, and dormitory
     * mode refuses to continue until it is set.
     */
    private GradeTarget exChangeDormStu;


    /**
     * Resets the second level. The grid and the picked bed depend on it, so they are reset too.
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
     * Resets the third level along with the grid and the picked bed. It is called from both higher
     * pickers and from the single-major auto-pick.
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

    /**
     * Builds the request for one level. firstId is used only at level 2, secondId and thirdId at
     * level 3, and flouId at level 4. Class mode has no level 4, and a level with no match leaves
     * url empty. The response is routed back by the same leval value.
     */
    private void getDormData(int leval, String firstId, String secondId, String thirdId, String flouId) {
                        // The loading dialog is dismissed in each of the three callbacks below.
                        showDialog();
                        Map<String, Object> map = new HashMap<>();
                        String url = "";

                        if (jumpType == 1) {
                            if (leval == 1) {
                                url = HttpUrlUtil.GET_CLASS_LIST;
                        } else if (leval == 2) {
                                url = HttpUrlUtil.GET_PRO_LIST;
                                map.put("gradeid", firstId);
                        } else if (leval == 3) {
                            url = HttpUrlUtil.ALL_CLASS_LIST;
                                    map.put("majorid", secondId);
                                map.put("gradeid", thirdId);
                            // The class-list request always sends type "0" along with the major
                            // and grade.
                            map.put("type", "0");
                                }
                            } else {
                        // Dormitory selection: building, floor, dormitory, then its beds

                            if (leval == 1) {
                            url = HttpUrlUtil.FIND_EXCHANGE_FLOW;
                        } else if (leval == 2) {
                            url = HttpUrlUtil.FIND_EXCHANGE_FLOOR;
                                    map.put("buildid", firstId);
                        } else if (leval == 3) {
                            url = HttpUrlUtil.FIND_EXCHANGE_DORM;
                                    map.put("floorid", secondId);
                                    map.put("studentid", thirdId);
                        } else if (leval == 4) {
                            // Level 4 uses the same endpoint as level 3 but is keyed by
                            // "dormitoryid", so it returns one dormitory's beds instead of a
                            // floor's dormitories.
                            url = HttpUrlUtil.FIND_EXCHANGE_DORM;
                                    map.put("dormitoryid", flouId);
                                }
                            }

                        // Posts the map through the login-checking helper. Data arrives in login,
                        // a missing login in noLogin, and errors in onFailure.
                        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
                            @Override
                            public void login(String data) {
                        dissMissDialog();
                        // If the response can't be parsed into ExchangeDorm, no picker or grid is
                        // changed.
                        ExchangeDorm exchangeDorm = gsonUtil.getRequestEntity(data, ExchangeDorm.class);
                        if (exchangeDorm != null) {
                            List<GradeTarget> gradeTargets = exchangeDorm.getData();
                        if (!ToolsUtil.isListNull(gradeTargets)) {
                            if (leval == 1) {
                                mPopupGradeWindow.setData(gradeTargets);
                            } else if (leval == 2) {

                                // In class mode with a single-major school, btnPro is hidden by
                                // setDefaulHint. The first entry is taken as the major and its
                                // classes are requested at once, so proId is set without the user
                                // opening a picker. The picker still receives the full list.
                                if (jumpType == 1) {
                                    // Single-major school: pick the only major automatically
                                    if (MyApp.getInstance().isSingleMajor()) {
                                        GradeTarget item = gradeTargets.get(0);
                                        proId = item.getSid();
                                        proName = item.getSname();
                                        btnPro.setSelected(true);
                                        btnPro.setText(item.getSname());
                                        cleanClassInfo();
                                        if (jumpType == 1) {
                                            getDormData(3, "", proId, gradeId, "");
                                        } else {
                                            getDormData(3, "", proId, exchangeStu.getStudentid(), "");
                                        }
                                    }
                                }

                                mPopupProWindow.setData(gradeTargets);
                            } else if (leval == 3) {
                                if (jumpType == 1) {
                                    // Builds a copy that leaves out any entry whose sid equals the
                                    // student's current id, so that entry can't be offered in the
                                    // class picker.
                                    List<GradeTarget> gtList = new ArrayList<>();
                                    if (gradeTargets != null && gradeTargets.size() > 0) {
                                        for (GradeTarget gradeTarget : gradeTargets) {
                                            if (!gradeTarget.getSid().equals(exchangeStu.getCurDormitoryId())) {
                                                gtList.add(gradeTarget);
                                            }
                                        }
                                        mPopupClassWindow.setData(gtList);
                                    }
                                } else {
                                    mPopupClassWindow.setData(gradeTargets);
                                }
                            } else if (leval == 4) {
                                // Bed data goes to the grid instead of a picker.
                                setStudent(gradeTargets);
                                }
                        } else {
                            // An empty list still replaces the picker's data, so an old list isn't
                            // shown for the new parent. Level 4 has no branch here, so the grid
                            // keeps its contents.
                            List<GradeTarget> gtList = new ArrayList<>();
                            if (leval == 1) {
                                mPopupGradeWindow.setData(gtList);
                            } else if (leval == 2) {
                                mPopupProWindow.setData(gtList);
                            } else if (leval == 3) {
                                mPopupClassWindow.setData(gtList);
                                }
                            }
                        }

                            }

                            // When not logged in, only the dialog is closed and nothing is shown
                            // to the user.
                            @Override
                            public void noLogin() {
                        dissMissDialog();

                            }

                            @Override
                            public void onFailure(String msg) {
                                // On failure the dialog is closed, the message is shown as a
                                // toast, and the pickers keep their previous data.
                                dissMissDialog();
                                MyApp.getInstance().ShowToast(msg);

                            }
                        });
    }

    /**
     * Fills the bed grid and installs its tap handler, replacing the old one on every call. The
     * handler's rule depends on ctype: when it is 1, beds of type 4 are refused; otherwise the
     * student's own bed, matched by student id, is refused.
     */
    private void setStudent(List<GradeTarget> gradeTargets) {
                        if (gradeTargets != null && gradeTargets.size() > 0) {
                            // The adapter is given the moving student's id, name and ctype along
                            // with the bed list.
                            exchangeManAdp.setExChangeStuInfo(exchangeStu.getStudentid(), exchangeStu.getRealname());
                            exchangeManAdp.setCtype(exchangeStu.getCtype());
                            exchangeManAdp.setData(gradeTargets);
                            gvMan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                                    GradeTarget temp = (GradeTarget) arg0.getItemAtPosition(position);
                            if (temp != null) {
                                if (exchangeStu.getCtype() == 1) {
                                    // The dorm leader's bed cannot be chosen
                                    if (temp.getType() == 4) {
                                        MyApp.getInstance().ShowToast("\u4e0d\u80fd\u9009\u62e9\u5bbf\u820d\u957f\u7684\u5e8a\u4f4d");
                                            return;

                                    } else {
                                        // An accepted tap stores the item and records its grid
                                        // position in the adapter. The grid then refreshes so the
                                        // highlight moves there.
                                        exChangeDormStu = temp;
                                        exchangeManAdp.setSelPosition(position);
                                        exchangeManAdp.notifyDataSetChanged();
                                        }
                                    } else {
                                    // The student's own bed cannot be chosen
                                    if (temp.getStudentid().equals(exchangeStu.getStudentid())) {
                                        MyApp.getInstance().ShowToast("\u4e0d\u80fd\u9009\u62e9\u8c03\u5bbf\u672c\u4eba\u7684\u5e8a\u4f4d");
                                    return;
                                        } else {
                                        exChangeDormStu = temp;
                                        exchangeManAdp.setSelPosition(position);
                                        exchangeManAdp.notifyDataSetChanged();
                                        }
                                    }
                                }
                                }
                            });
                        } else {
                            // An empty or null response clears the grid, but exChangeDormStu is
                            // not reset here.
                            List<GradeTarget> gtList = new ArrayList<>();
                            exchangeManAdp.setData(gtList);
                        }
    }

    /**
     * Sets the hint on each picker button and the matching toast text for that level. For any
     * jumpType other than 1 or 2, nothing is set.
     */
    private void setDefaulHint(int jumpType) {
                        if (jumpType == 1) {
                            btnGrade.setHint("\u9009\u62e9\u5e74\u7ea7");
                    btnPro.setHint("\u9009\u62e9\u4e13\u4e1a");
                    btnClass.setHint("\u9009\u62e9\u73ed\u7ea7");
                    tvShowOne = "\u8bf7\u9009\u62e9\u5e74\u7ea7";
                    tvShowTwo = "\u8bf7\u9009\u62e9\u4e13\u4e1a";
                    tvShowThree = "\u8bf7\u9009\u62e9\u73ed\u7ea7";
                    if (MyApp.getInstance().isSingleMajor()) {
                                btnPro.setVisibility(View.GONE);
                        }
                } else if (jumpType == 2) {
                            btnGrade.setHint("\u9009\u62e9\u697c\u53f7");
                    btnPro.setHint("\u9009\u62e9\u697c\u5c42");
                    btnClass.setHint("\u9009\u62e9\u5bbf\u820d");
                    tvShowOne = "\u8bf7\u9009\u62e9\u697c\u53f7";
                    tvShowTwo = "\u8bf7\u9009\u62e9\u697c\u5c42";
                    tvShowThree = "\u8bf7\u9009\u62e9\u5bbf\u820d";
                }
    }

    /**
     * Handles the three picker buttons and the submit button, all bound through ButterKnife.
     */
    @OnClick({R.id.btn_grade, R.id.btn_pro, R.id.btn_class, R.id.tv_submit})
    public void onViewClicked(View v) {
                        switch (v.getId()) {
                            case R.id.tv_submit:
                                // Class mode checks the levels top-down and shows the toast for
                                // the first missing one. For example, with a grade chosen but no
                                // major, the tvShowTwo toast appears.
                                if (jumpType == 1) {
                        if (TextUtils.isEmpty(gradeId)) {
                            MyApp.getInstance().ShowToast(tvShowOne);
                            return;
                        } else if (TextUtils.isEmpty(proId)) {
                            MyApp.getInstance().ShowToast(tvShowTwo);
                            return;
                        } else if (TextUtils.isEmpty(classId)) {
                            MyApp.getInstance().ShowToast(tvShowThree);
                            return;
                        }
                        submitExChange();

                                } else {
                    // Building, floor and dormitory must be chosen only when the student is moved elsewhere
                    if (exchangeStu.getCtype() == 1) {
                        if (TextUtils.isEmpty(gradeId)) {
                            MyApp.getInstance().ShowToast(tvShowOne);
                            return;
                        } else if (TextUtils.isEmpty(proId)) {
                            MyApp.getInstance().ShowToast(tvShowTwo);
                            return;
                        } else if (TextUtils.isEmpty(classId)) {
                            MyApp.getInstance().ShowToast(tvShowThree);
                            return;
                        }
                    }
                    // Whatever the ctype, dormitory mode needs a picked bed before it moves on.
                    if (exChangeDormStu == null) {
                        MyApp.getInstance().ShowToast("\u8bf7\u9009\u62e9\u66f4\u6362\u5e8a\u4f4d\u7684\u5b66\u751f");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("jumpType", jumpType);
                    bundle.putString("csid", csid);
                    bundle.putSerializable("item", exchangeStu);
                    bundle.putSerializable("exChangeDormStu", exChangeDormStu);
                    // Opens the confirm screen with request code 1 and the full selection. When
                    // that screen returns 105, onActivityResult passes it on.
                    NewIntentUtil.haveResultNewActivity(this, ConfirmExChangeDormAty.class, 1, bundle);
                                }

                                break;
                            case R.id.btn_grade:
                                if (mPopupGradeWindow != null) {
                        mPopupGradeWindow.showPopWindow(btnGrade);
                                }
                                break;
                            case R.id.btn_pro:
                                // A lower picker opens only once its parent level is chosen. In
                                // the single-major case proId is filled automatically, so the
                                // class picker can open even though btnPro is hidden.
                                if (mPopupProWindow != null && !TextUtils.isEmpty(gradeId)) {
                        mPopupProWindow.showPopWindow(btnPro);
                                }
                                break;
                            case R.id.btn_class:
                                if (mPopupClassWindow != null && !TextUtils.isEmpty(proId)) {
                        mPopupClassWindow.showPopWindow(btnClass);
                                }
                                break;
                        }
    }

    /**
     * Posts the class change after two local checks. Each failed check returns with a toast and
     * sends nothing.
     */
    private void submitExChange() {

                        if (!isCheckClsDorm) {
                            MyApp.getInstance().ShowToast("\u8bf7\u786e\u8ba4\u5df2\u6c9f\u901a");
                return;
                            }

                        // The chosen classId is compared with the id the student currently has,
                        // and a match is rejected before any request is made.
                        if (exchangeStu.getCurDormitoryId().equals(classId)) {
                            MyApp.getInstance().ShowToast("\u8c03\u5165\u7684\u73ed\u7ea7\u4e0d\u80fd\u662f\u5f53\u524d\u6240\u5728\u7684\u73ed\u7ea7");
                return;
                            }
                        String reason = edReason.getText().toString().trim();
                        Map<String, Object> map = new HashMap<>();
                        String url = HttpUrlUtil.EXCHANGE_CLASS_FLOW;
                        // The trimmed reason is sent only when it is non-empty, since the field is
                        // optional in class mode.
                        if (!TextUtils.isEmpty(reason)) {
                            map.put("reason", reason);
                        }
                        map.put("csid", csid);
                        // The post always sends agree = 1, together with the old and new ids.
                        map.put("agree", 1);
                        map.put("preClassId", exchangeStu.getCurDormitoryId());
                        map.put("afterClassId", classId);

                        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
                            @Override
                            public void login(String data) {
                        // On success the screen returns 105 to its caller and closes. Unlike
                        // getDormData, no loading dialog is shown here, so none is closed.
                        MyApp.getInstance().ShowToast("\u63d0\u4ea4\u6210\u529f");
                        setResult(105);
                        finish();
                            }

                            @Override
                            public void noLogin() {


                            }

                            @Override
                            public void onFailure(String msg) {
                        MyApp.getInstance().ShowToast(msg);

                            }
                        });
    }

    @Override
    public void getData() {


                    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
                        // The hardware back key is consumed and handled by Goback, so no result is
                        // set.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            Goback();
                return true;
                            }
                        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
                        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                        super.onActivityResult(requestCode, resultCode, data);
                        // A 105 from the confirm screen is passed up and this screen closes. Any
                        // other result code leaves it open so the user can change the selection.
                        if (resultCode == 105) {
                            setResult(105);
                            finish();
                        }
    }
}
