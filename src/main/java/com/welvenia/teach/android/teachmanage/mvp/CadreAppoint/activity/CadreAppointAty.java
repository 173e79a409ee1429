/*
 * Lets a user view and change who holds each cadre post, for one of several modes chosen by the
 * integer "sid" read from the launching bundle. In mode 21 a grade, major and class are picked
 * through cascading wheel pop-ups; the posts of that class are fetched once and grouped under
 * three fixed left tabs. In mode 24 a floor/dorm toggle fills the left list and each row loads its
 * posts. Modes 22, 23 and 25 fetch an organisation, then its sub-units for the left list, then the
 * posts of the selected sub-unit. The left ListView (selCadreAdp) selects a category; the right
 * ListView (rightCadreAdp) shows rightSelList, which returned activity results and the EventBus
 * revoke flow edit by position.
 */
package com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Model.CadreAppoint.Classpost;
import com.welvenia.teach.android.teachmanage.Model.CadreAppoint.SubClassCadre;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.adapter.RightCadreAdp;
import com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.adapter.SelCadreAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述 此类描述的是：通用干部任命
 */
public class CadreAppointAty extends BaseRequActivity {

    /**
     * ButterKnife views; linClass, linDorm and relSociety start hidden and only the one matching
     * the current mode is made visible in getData.
     */
    @BindView(R.id.btn_grade)
    Button btnGrade;
    @BindView(R.id.btn_pro)
    Button btnPro;
    @BindView(R.id.btn_class)
    Button btnClass;
    @BindView(R.id.tvFlower)
    TextView tvFlower;
    @BindView(R.id.tvDormer)
    TextView tvDormer;
    @BindView(R.id.lv_target_type)
    ListView lvTargetType;
    @BindView(R.id.lv_class)
    ListView lvClass;
    @BindView(R.id.lin_class)
    LinearLayout linClass;
    @BindView(R.id.lin_dorm)
    LinearLayout linDorm;
    @BindView(R.id.tvSociety)
    TextView tvSociety;
    @BindView(R.id.relSociety)
    RelativeLayout relSociety;

    /**
     * Current cascade selection for mode 21; an empty string means "not chosen", which
     * onViewClicked relies on to block the major picker until a grade is set.
     */
    private String gradeId = "";
    private String gradeName = "";
    private String proId = "";
    private String proName = "";
    private String classId = "";
    private String className = "";

    /**
     * The grade, major and class windows exist only after setDefaultInfo (mode 21) and the society
     * window only after getMySociet, so every use in onViewClicked checks for null first.
     */
    private WheelBottomPopWindow mPopupGradeWindow;
    private WheelBottomPopWindow<GradeTarget> mPopupProWindow;
    private WheelBottomPopWindow<GradeTarget> mPopupClassWindow;
    private WheelBottomPopWindow<GradeTarget> mSocietPopupWindow;

    /**
     * In mode 24 leftTabs holds the floor rows and leftTabs2 the dorm rows; in mode 21 leftTabs
     * holds the three fixed tabs.
     */
    private List<Classpost> leftTabs = new ArrayList<>();//班级、楼层、社团共用
    private List<Classpost> leftTabs2 = new ArrayList<>();//因为 寝室tab存在切换 并且操作不一样 所以需要两个变量保存
    /**
     * Raw post list from the latest class posts response, before it is grouped into rightTabMaps.
     */
    private List<Classpost> classposts;
    /**
     * Row indices remembered per side so that switching between floor and dorm reselects and
     * reloads the same row.
     */
    private int floorPosition = 0;//楼层位置
    private int dormPosition = 0;//宿舍位置
    private SelCadreAdp selCadreAdp;
    private RightCadreAdp rightCadreAdp;
    /**
     * Turned into left tabs in getData with st values 1, 2 and 3 in this order; st is the key used
     * to look posts up in rightTabMaps.
     */
    private String[] arrLeftTabStr = {"班委", "课代表", "小组长"};
    /**
     * The list the right adapter is showing; cancel, onActivityResult and the revoke dialog index
     * into it by parent position, so it must always be the list last passed to
     * rightCadreAdp.setData.
     */
    private List<Classpost> rightSelList;
    /**
     * Mode selector read from the bundle; note that getMySocietyorg has a parameter with the same
     * name, so there the field is reached as this.sid.
     */
    private int sid;
    private GradeTarget classGradeTarget;
    private String title;
    /**
     * Compared with the requested class id in getClassposts; an equal value makes that call return
     * without a request.
     */
    private String curClassId = "";
    private String societyName;//通过 bundle 传入
    private String sidFromSocietyMember;//通过 bundle 传入

    /**
     * Posts of the current class grouped by their st value, so tab clicks in mode 21 swap the
     * right list without a network call.
     */
    private Map<Integer, List<Classpost>> rightTabMaps = new HashMap<>();
    /**
     * True while the floor side of the mode 24 toggle is active, false for the dorm side; it
     * starts on floors.
     */
    private boolean isSelFlow = true;
    /**
     * curSocietyId is the organisation whose sub-units are listed, curULCrId is the rid of the
     * first organisation returned in modes 22 and 23 and is sent as "relation", and curleftDormId
     * is the sid of the selected left row.
     */
    private String curSocietyId = "";
    private String curULCrId = "";
    private String curleftDormId = "";

    @Override
    public int setContentView() {
        return R.layout.aty_cadre_appiont;
    }

    /**
     * Registers for EventBus (undone in onDestroy) and reads the mode, title and optional society
     * fields from the "bundle" extra, which must be present. Then it wires the left list so a tap
     * reloads or swaps the right list according to the mode.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        sid = getIntent().getBundleExtra("bundle").getInt("sid");
        title = getIntent().getBundleExtra("bundle").getString("title");
        societyName = getIntent().getBundleExtra("bundle").getString("societyName");
        sidFromSocietyMember = getIntent().getBundleExtra("bundle").getString("sidFromSocietyMember");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title + "任命");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        selCadreAdp = new SelCadreAdp(this);
        lvTargetType.setAdapter(selCadreAdp);
        lvTargetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Classpost clzz = (Classpost) parent.getItemAtPosition(position);
                if (clzz != null) {
                    // Mode 21 needs no request: the posts were already grouped by st, so the
                    // tapped tab's st selects the cached group.
                    if (sid == 21) {
                        rightSelList = rightTabMaps.get(clzz.getSt());
                        rightCadreAdp.setData(rightSelList);
                    } else if (sid == 24) {
                        // The same left list serves both floor and dorm rows, so isSelFlow decides
                        // which remembered index is updated and which request type is sent.
                        if (isSelFlow) {
                            floorPosition = position;
                            getFlowStudtns(1, clzz.getSid());
                        } else {
                            dormPosition = position;
                            getFlowStudtns(2, clzz.getSid());
                        }
                    } else if (sid == 22 || sid == 25 || sid == 23) {
                        curleftDormId = clzz.getSid();
                        getMySocietyStu(curSocietyId, curleftDormId);
                    }
                }
                // The highlight moves to the tapped row even when the item is null.
                selCadreAdp.setSelectPosition(position);
                selCadreAdp.notifyDataSetChanged();
            }
        });

        // Created here so every later request callback can push data into it.
        rightCadreAdp = new RightCadreAdp(this);
        lvClass.setAdapter(rightCadreAdp);

    }

    /**
     * Builds the three cascading pickers for mode 21. Confirming a grade clears the major and
     * class and feeds the grade's children to the major window; confirming a major clears the
     * class and feeds the class window; confirming a class sets the right adapter's context and
     * loads its posts. The grade callback refers to mMopupProWindow and mPopupClassWindow before
     * they are assigned below, which works because Confirm only runs after the user picks, by
     * which time all three exist.
     */
    private void setDefaultInfo() {

        mPopupGradeWindow = new WheelBottomPopWindow<GradeTarget>(CadreAppointAty.this, R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Cancle() {

                    }

                    @Override
                    public void Confirm(Object value) {
                        GradeTarget strData = (GradeTarget) value;
                        gradeId = strData.getSid();
                        gradeName = strData.getSname();
                        btnGrade.setSelected(true);
                        btnGrade.setText(strData.getSname());

                        cleanProInfo();
                        cleanClassInfo();
                        mPopupProWindow.setData(strData.getData());

                        // When only one major exists the major button is hidden in getData, so the
                        // first child is taken as the major automatically; for example a grade
                        // with one major "A" leads straight to the class picker holding A's
                        // classes.
                        if (MyApp.getInstance().isSingleMajor()) {
                            GradeTarget gradeTargetPro = strData.getData().get(0);
                            proId = gradeTargetPro.getSid();
                            proName = gradeTargetPro.getSname();

                            btnPro.setSelected(true);
                            btnPro.setText(gradeTargetPro.getSname());
                            cleanClassInfo();
                            mPopupClassWindow.setData(gradeTargetPro.getData());
                        }

                    }

                });

        mPopupProWindow = new WheelBottomPopWindow<GradeTarget>(CadreAppointAty.this, R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Cancle() {

                    }

                    @Override
                    public void Confirm(Object value) {
                        // Picking a major clears any class chosen under the previous major before
                        // the class picker is refilled.
                        GradeTarget strData = (GradeTarget) value;
                        {
                            proId = strData.getSid();
                            proName = strData.getSname();
                            btnPro.setSelected(true);
                            btnPro.setText(strData.getSname());

                            cleanClassInfo();
                            mPopupClassWindow.setData(strData.getData());

                        }

                    }

                });

        mPopupClassWindow = new WheelBottomPopWindow<GradeTarget>(CadreAppointAty.this, R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Cancle() {

                    }

                    @Override
                    public void Confirm(Object value) {
                        // The chosen class is kept in classGradeTarget and passed to the right
                        // adapter before its posts are requested with type -1.
                        classGradeTarget = (GradeTarget) value;
                        classId = classGradeTarget.getSid();
                        className = classGradeTarget.getSname();

                        btnClass.setSelected(true);
                        btnClass.setText(classGradeTarget.getSname());

                        rightCadreAdp.setClassInfo(sid, classId, className);
                        getClassposts(-1, classId);
                    }

                });

    }


    /**
     * Resets the class selection and its button; the right list keeps its content until another
     * class is confirmed.
     */
    private void cleanClassInfo() {
        classId = "";
        className = "";
        btnClass.setSelected(false);
        btnClass.setText("");
        classGradeTarget = null;

    }

    private void cleanProInfo() {
        proId = "";
        proName = "";
        btnPro.setSelected(false);
        btnPro.setText("");
    }

    /**
     * Highlights exactly one of the two toggle tabs according to isSelFlow.
     */
    private void selFlowOrDorm() {
        tvFlower.setSelected(isSelFlow);
        tvDormer.setSelected(!isSelFlow);
    }

    /**
     * Sets up the screen for the mode read in initView: shows the matching container and starts
     * the first request of that mode's chain. Mode values outside 21 to 25 leave the screen empty.
     */
    @Override
    public void getData() {
        if (sid == 21) {//班级
            linClass.setVisibility(View.VISIBLE);
            if (MyApp.getInstance().isSingleMajor()) {
                btnPro.setVisibility(View.GONE);
            }
            // For i = 0, 1, 2 this yields tabs with st 1, 2 and 3 labelled from arrLeftTabStr.
            for (int i = 0; i < arrLeftTabStr.length; i++) {
                Classpost clzz = new Classpost();
                clzz.setSt(i + 1);
                clzz.setSname(arrLeftTabStr[i]);
                leftTabs.add(clzz);
            }
            selCadreAdp.setData(leftTabs);
            // The pickers must exist before getMyClass, because its callback calls setData on all
            // three.
            setDefaultInfo();
            getMyClass();
        } else if (sid == 22) {//学院社联
            getMySociet();
        } else if (sid == 23) {//学校社联
            getMySociet();
        } else if (sid == 24) {//楼宿
            linDorm.setVisibility(View.VISIBLE);
            selFlowOrDorm();
            // isSelFlow is still true here, so the floor list is fetched first.
            getMyFlow(isSelFlow);
        } else if (sid == 25) {//社团
            relSociety.setVisibility(View.VISIBLE);
            tvSociety.setHint("请选择社团");
            getMySociet();

        }
    }

    /**
     * Fetches the whole grade, major and class tree with all filters at -1. With exactly one grade
     * it is selected; if that grade also has exactly one major it is selected too, and the first
     * class of that major is selected and its posts loaded. With several grades only the grade
     * picker is filled and the user continues by hand; an empty result changes nothing.
     */
    public void getMyClass() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", -1);
        params.put("gid", -1);
        params.put("mid", -1);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_CADRE_APPOINT_CLASS_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String string) {
                dissMissDialog();

                // Each entry of the response's data is a grade whose own data lists majors, and
                // each major's data lists classes.
                GradeTarget gradeTarget = gsonUtil.getRequestEntity(string, GradeTarget.class);
                if (gradeTarget.getData() != null && gradeTarget.getData().size() > 0) {
                    // Example: one grade with two majors selects the grade and fills the major
                    // picker, but leaves major and class for the user.
                    if (gradeTarget.getData().size() == 1) {//一个年级

                        GradeTarget gradeTarget1 = gradeTarget.getData().get(0);

                        gradeId = gradeTarget1.getSid();
                        gradeName = gradeTarget1.getSname();

                        btnGrade.setSelected(true);
                        btnGrade.setText(gradeTarget1.getSname());
                        mPopupGradeWindow.setData(gradeTarget.getData());

                        mPopupProWindow.setData(gradeTarget1.getData());
                        if (gradeTarget1.getData().size() == 1) {

                            GradeTarget gradeTarget2 = gradeTarget1.getData().get(0);
                            proId = gradeTarget2.getSid();
                            proName = gradeTarget2.getSname();

                            btnPro.setSelected(true);
                            btnPro.setText(gradeTarget2.getSname());
                            if (gradeTarget2.getData() != null && gradeTarget2.getData().size() > 0) {
                                classGradeTarget = gradeTarget2.getData().get(0);
                                classId = classGradeTarget.getSid();
                                className = classGradeTarget.getSname();
                                btnClass.setSelected(true);
                                btnClass.setText(classGradeTarget.getSname());

                                rightCadreAdp.setClassInfo(sid, classId, className);

                                mPopupClassWindow.setData(gradeTarget2.getData());
                                getClassposts(-1, classId);
                            }
                        }
                    } else if (gradeTarget.getData().size() > 1) {
                        // With several grades nothing is preselected; the user must open the grade
                        // picker.
                        mPopupGradeWindow.setData(gradeTarget.getData());
                    }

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

    private void getClassposts(int type, String classid) {

        // Returns early when the class matches curClassId, with no request sent.
        if (classid.equals(curClassId)) {
            return;
        }
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("classid", classid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_CLASS_POSTS_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String string) {
                dissMissDialog();
                // The map is cleared before regrouping so posts of a previously loaded class never
                // mix with the new ones.
                rightTabMaps.clear();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(string);
                // The data part of the response is re-serialised with gson and parsed as a list of
                // Classpost.
                classposts = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Classpost.class);

                if (classposts != null && classposts.size() > 0) {
                    int size = classposts.size();
                    for (int i = 0; i < size; i++) {
                        Classpost classpost = classposts.get(i);
                        // This local list is the group for one st value and is distinct from the
                        // field of the same name. Example: posts with st 1, 1, 2 give {1: [p1,
                        // p2], 2: [p3]}.
                        List<Classpost> classposts = rightTabMaps.get(classpost.getSt());
                        if (classposts == null) {
                            classposts = new ArrayList<>();
                        }
                        classposts.add(classpost);
                        rightTabMaps.put(classpost.getSt(), classposts);
                    }
                }
                // After a load the right list shows the group of the first left tab, and the left
                // highlight is reset to row 0 to match.
                if (rightTabMaps != null && rightTabMaps.size() > 0) {
                    rightSelList = rightTabMaps.get(leftTabs.get(0).getSt());
                } else {
                    rightSelList = new ArrayList<>();
                }
                rightCadreAdp.setData(rightSelList);
                selCadreAdp.setSelectPosition(0);
                selCadreAdp.notifyDataSetChanged();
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
     * Requests the floor list (type 1) or dorm list (type 2). The callback reads the parameter,
     * not the field, so the response goes to the list that was requested even if the user toggled
     * in the meantime. After the left list is filled, the students of the remembered row on that
     * side are loaded.
     */
    public void getMyFlow(boolean isSelFlow) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        if (isSelFlow) {
            params.put("type", 1);//楼层
        } else {
            params.put("type", 2);//宿舍
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_MY_FLOORS, params, new IsLoginCallback() {
            @Override
            public void login(String string) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(string);
                // A null parse becomes an empty list, so the adapter and the toggle logic in
                // onViewClicked always get a list.
                if (isSelFlow) {
                    leftTabs = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Classpost.class);
                    if (leftTabs == null) {
                        leftTabs = new ArrayList<>();
                    }
                    selCadreAdp.setData(leftTabs);

                    if (leftTabs != null && leftTabs.size() > 0) {
                        String bid = leftTabs.get(floorPosition).getSid();
                        getFlowStudtns(1, bid);
                    }

                } else {
                    leftTabs2 = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Classpost.class);
                    if (leftTabs2 == null) {
                        leftTabs2 = new ArrayList<>();
                    }
                    selCadreAdp.setData(leftTabs2);

                    if (leftTabs2 != null && leftTabs2.size() > 0) {
                        String bid = leftTabs2.get(dormPosition).getSid();
                        getFlowStudtns(2, bid);
                    }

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
     * Loads the posts and holders for one floor or dorm row; type 1 selects the floor URL and any
     * other type the dorm URL. The adapter is told the mode, the row id and the type so its later
     * actions refer to this row.
     */
    private void getFlowStudtns(int type, String bid) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("bid", bid);
        ToolsUtil.needLogicIsLoginForPost(this, type == 1 ? HttpUrlUtil.GET_MY_FLOOR_STUS : HttpUrlUtil.GET_MY_DORM_STUS, params, new IsLoginCallback() {
            @Override
            public void login(String string) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(string);
                rightSelList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Classpost.class);
                if (rightSelList == null) {
                    rightSelList = new ArrayList<>();
                }
                rightCadreAdp.setClassInfo(sid, bid, "");

                rightCadreAdp.setType(type);
                rightCadreAdp.setData(rightSelList);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            // On failure the right list is emptied, so entries of the previously selected row are
            // not left on screen under the new selection.
            @Override
            public void onFailure(String msg) {
                rightSelList = new ArrayList<>();
                rightCadreAdp.setData(rightSelList);

                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Builds the organisation picker and fetches the organisations for modes 22, 23 or 25, each
     * with its own URL. Only the first organisation returned is used automatically. In modes 22
     * and 23 its rid is kept as curULCrId and its sub-units are loaded directly. In mode 25 the
     * picker is filled so the user can switch organisation, and confirming a pick resets the left
     * highlight to row 0 and loads that organisation.
     */
    public void getMySociet() {
        mSocietPopupWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Cancle() {

                    }

                    @Override
                    public void Confirm(Object value) {
                        GradeTarget strData = (GradeTarget) value;
                        tvSociety.setText(strData.getSname());
                        selCadreAdp.setSelectPosition(0);
                        selCadreAdp.notifyDataSetChanged();
                        getMySocietyorg(strData.getSid());
                    }

                });

        showDialog();
        Map<String, Object> params = new HashMap<>();
        String url = "";
        if (sid == 22) {
            url = HttpUrlUtil.GET_MYULC_COLLEGE;
        } else if (sid == 23) {
            url = HttpUrlUtil.GET_MYSUCOLL_EGE;
        } else if (sid == 25) {
            url = HttpUrlUtil.GET_MY_SOCIETIES;
        }
        // The same type value of 1 is sent to every one of the three URLs.
        params.put("type", 1);
        ToolsUtil.needLogicIsLoginForPost(this, url, params, new IsLoginCallback() {
            @Override
            public void login(String string) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(string);
                List<GradeTarget> gradeTargets = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), GradeTarget.class);
                if (gradeTargets == null) {
                    gradeTargets = new ArrayList<>();
                }
                // An empty result leaves the left and right lists as they were.
                if (gradeTargets != null && gradeTargets.size() > 0) {
                    GradeTarget gradeTarget2 = gradeTargets.get(0);
                    if (sid == 22 || sid == 23) {
                        curULCrId = gradeTarget2.getRid();
                        getMySocietyorg(gradeTarget2.getSid());
                    } else if (sid == 25) {
                        mSocietPopupWindow.setData(gradeTargets);
                        // When the screen was opened from a society member page, only that
                        // society is shown and loaded; otherwise the first one is.
                        if (!TextUtils.isEmpty(sidFromSocietyMember)) {
                            tvSociety.setText(societyName);
                            getMySocietyorg(sidFromSocietyMember);
                        } else {
                            tvSociety.setText(gradeTarget2.getSname());
                            getMySocietyorg(gradeTarget2.getSid());
                        }
                    }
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
     * The parameter is the organisation id and hides the mode field, so the mode is read as
     * this.sid. The id is stored in curSocietyId before the request, and the callback fills the
     * left list with its sub-units, then selects the first one and loads its posts.
     */
    public void getMySocietyorg(String sid) {
        curSocietyId = sid;
        showDialog();
        Map<String, Object> params = new HashMap<>();
        String url = "";
        if (this.sid == 22) {
            url = HttpUrlUtil.GET_MYULCO_RG;
        } else if (this.sid == 23) {
            url = HttpUrlUtil.GET_MYSUO_RG;
        } else if (this.sid == 25) {
            url = HttpUrlUtil.GET_MY_SOCIETYORG;
        }

        // The request key "sid" carries the organisation id here, not the screen mode.
        params.put("sid", sid);
        ToolsUtil.needLogicIsLoginForPost(this, url, params, new IsLoginCallback() {
            @Override
            public void login(String string) {
                dissMissDialog();

                BaseMode baseMode = ToolsUtil.jsonToBaseMode(string);
                leftTabs = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Classpost.class);
                if (leftTabs == null) {
                    leftTabs = new ArrayList<>();
                }
                selCadreAdp.setData(leftTabs);

                // The first sub-unit becomes curleftDormId so a later cancel has a relation value
                // even if the user never taps a row.
                if (leftTabs != null && leftTabs.size() > 0) {
                    curleftDormId = leftTabs.get(0).getSid();
                    getMySocietyStu(curSocietyId, curleftDormId);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the left list is emptied; the right list keeps what it showed.
                leftTabs = new ArrayList<>();
                selCadreAdp.setData(leftTabs);

                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Loads the posts and holders of one sub-unit. All three modes send the organisation as "sid"
     * and the sub-unit as "rid"; modes 22 and 23 also send curULCrId as "relation", which
     * getMySociet sets from the first organisation returned.
     */
    private void getMySocietyStu(String curSocietyId, String curleftDormId) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        String url = "";
        if (this.sid == 22) {
            url = HttpUrlUtil.GET_MYULCO_RPGS;
            params.put("sid", curSocietyId);
            params.put("rid", curleftDormId);
            params.put("relation", curULCrId);
        } else if (this.sid == 23) {
            url = HttpUrlUtil.GET_MYSUO_RGPS;
            params.put("sid", curSocietyId);
            params.put("rid", curleftDormId);
            params.put("relation", curULCrId);
        } else if (this.sid == 25) {
            url = HttpUrlUtil.GET_MY_SOCIETYO_RGPS;
            params.put("sid", curSocietyId);
            params.put("rid", curleftDormId);
        }

        ToolsUtil.needLogicIsLoginForPost(this, url, params, new IsLoginCallback() {
            @Override
            public void login(String string) {
                dissMissDialog();

                BaseMode baseMode = ToolsUtil.jsonToBaseMode(string);
                rightSelList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Classpost.class);
                if (rightSelList == null) {
                    rightSelList = new ArrayList<>();
                }
                // Inside this callback sid is the activity's mode field, curSocietyId is qualified
                // to reach the field, and curleftDormId is the method parameter captured at
                // request time.
                rightCadreAdp.setClassInfo(sid, CadreAppointAty.this.curSocietyId, curleftDormId);
                rightCadreAdp.setData(rightSelList);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the right list is cleared so posts of another sub-unit are not shown.
                rightSelList = new ArrayList<>();
                rightCadreAdp.setData(rightSelList);

                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @OnClick({R.id.btn_grade, R.id.btn_pro, R.id.btn_class, R.id.tvFlower, R.id.tvDormer, R.id.relSociety})
    public void onViewClicked(View view) {
        // Each picker opens only when it exists and holds data, so a tap before its data arrives
        // does nothing.
        int id = view.getId();
        if (id == R.id.btn_grade) {
            if (mPopupGradeWindow != null) {
                List<GradeTarget> data = mPopupGradeWindow.getData();
                if (data != null && data.size() > 0) {
                    mPopupGradeWindow.showPopWindow(btnGrade);
                }
            }
        } else if (id == R.id.btn_pro) {
            // The major picker also requires a chosen grade, since its data comes from that grade.
            if (mPopupProWindow != null && !TextUtils.isEmpty(gradeId)) {
                List<GradeTarget> data = mPopupProWindow.getData();
                if (data != null && data.size() > 0) {
                    mPopupProWindow.showPopWindow(btnPro);
                }

            }
        } else if (id == R.id.btn_class) {
            if (mPopupClassWindow != null) {
                List<GradeTarget> data = mPopupClassWindow.getData();
                if (data != null && data.size() > 0) {
                    mPopupClassWindow.showPopWindow(btnClass);
                }

            }
        } else if (id == R.id.tvFlower) {//楼层
            // Reuses floors already loaded and reloads the students of the remembered row; if none
            // are loaded yet the index is reset to 0 and the floors are fetched, which then load
            // row 0.
            isSelFlow = true;
            selFlowOrDorm();
            if (leftTabs != null && leftTabs.size() > 0) {
                selCadreAdp.setSelectPosition(floorPosition);
                selCadreAdp.setData(leftTabs);
                if (leftTabs != null && leftTabs.size() > 0) {
                    String bid = leftTabs.get(floorPosition).getSid();
                    getFlowStudtns(1, bid);
                }
            } else {
                floorPosition = 0;
                selCadreAdp.setSelectPosition(floorPosition);
                getMyFlow(true);
            }
        } else if (id == R.id.tvDormer) {//宿舍
            // Mirror of the floor branch on leftTabs2; the first switch to dorms always fetches
            // them, since leftTabs2 starts empty.
            isSelFlow = false;
            selFlowOrDorm();
            if (leftTabs2 != null && leftTabs2.size() > 0) {
                selCadreAdp.setSelectPosition(dormPosition);
                selCadreAdp.setData(leftTabs2);
                if (leftTabs2 != null && leftTabs2.size() > 0) {
                    String bid = leftTabs2.get(dormPosition).getSid();
                    getFlowStudtns(2, bid);
                }

            } else {
                dormPosition = 0;
                selCadreAdp.setSelectPosition(dormPosition);
                getMyFlow(false);
            }

        } else if (id == R.id.relSociety) {//社团
            // The society picker exists only after getMySociet, which getData calls for modes 22,
            // 23 and 25.
            if (mSocietPopupWindow != null) {
                mSocietPopupWindow.showPopWindow(view);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through Goback, the same path as the header's back button.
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
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Revokes one person's post. A SubClassCadre body is built whose sid list holds only that
     * person, with fields chosen by mode: 21 sends class id, post sid and post rid; 24 sends a
     * type, post pid and post rid; 22, 23 and 25 send type 12, 11 or 10, the organisation as rid,
     * the sub-unit as relation, the post sid as pid and caid "0". On success the person is removed
     * locally, with no reload.
     */
    private void cancleCadre(Person pp, int parentPosition) {
        if (pp != null) {
            showDialog();
            SubClassCadre subClassCadre = new SubClassCadre();
            Classpost classpost = (Classpost) rightCadreAdp.getItem(parentPosition);

            ArrayList<String> sids = new ArrayList<>();
            sids.add(pp.getSid());

            subClassCadre.setSid(sids);
            String url = "";
            if (sid == 21) {
                url = HttpUrlUtil.CANCLE_CLASS_POSTS;
                subClassCadre.setCid(classId);
                subClassCadre.setPid(classpost.getSid());
                subClassCadre.setRid(classpost.getRid());

            } else if (sid == 24) {
                url = HttpUrlUtil.CANCLE_ACTION_DOMAPPOINT;
                // On the floor side the post's own type is copied only when it is 1 or 2; any
                // other value leaves the type unset. The dorm side always sends 3.
                if (isSelFlow) {
                    if (classpost.getType() == 1) {
                        subClassCadre.setType(1);
                    } else if (classpost.getType() == 2) {
                        subClassCadre.setType(2);
                    }
                } else {
                    subClassCadre.setType(3);
                }
                subClassCadre.setPid(classpost.getPid());
                subClassCadre.setRid(classpost.getRid());
            } else if (sid == 22 || sid == 23 || sid == 25) {
                url = HttpUrlUtil.CANCLE_ACTION_COMMON_APPOINT;

                if (sid == 22) {
                    subClassCadre.setType(12);
                } else if (sid == 23) {
                    subClassCadre.setType(11);
                } else if (sid == 25) {
                    subClassCadre.setType(10);
                }
                subClassCadre.setRid(curSocietyId);
                subClassCadre.setRelation(curleftDormId);
                subClassCadre.setPid(classpost.getSid());
                subClassCadre.setCaid("0");
            }

            // Sent as a JSON body; dialog and adapter calls are wrapped in runOnUiThread so views
            // are touched on the UI thread whichever thread runs the callback.
            ToolsUtil.postToJson(CadreAppointAty.this, url, gson.toJson(subClassCadre), new UpLoadPicCallback() {
                @Override
                public void onSuccess(String json) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });

                    MyApp.getInstance().ShowToast("取消成功");
                    // The same position that chose the post also picks it from rightSelList, so
                    // both must refer to the list on screen.
                    Classpost clazzPost = rightSelList.get(parentPosition);
                    if (clazzPost != null) {
                        List<Person> students = clazzPost.getStudents();
                        if (students != null && students.size() > 0) {
                            int size = students.size();
                            for (int i = 0; i < size; i++) {
                                Person person = students.get(i);
                                if (person.getSid().equals(pp.getSid())) {
                                    // Only the first person with a matching sid is removed, and
                                    // the loop stops at once, so it never continues past the
                                    // shifted list.
                                    students.remove(i);
                                    break;
                                }
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    rightCadreAdp.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailure(String e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    MyApp.getInstance().ShowToast(e);
                }
            });
        }
    }

    /**
     * Handles lists returned by other screens, keyed only on resultCode; requestCode is ignored
     * and parentPos defaults to 0. Code 108 replaces the whole holder list of that post, but only
     * with a non-empty list. Code 126 adds one person to the post.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 108) {//整体设置干部列表
            List<Person> seledArr = (List<Person>) data.getSerializableExtra("seledCadres");
            int parentPosition = data.getIntExtra("parentPos", 0);
            if (seledArr != null && seledArr.size() > 0) {
                Classpost clazzPost = rightSelList.get(parentPosition);
                clazzPost.setStudents(seledArr);
                rightCadreAdp.notifyDataSetChanged();
            }
        }
        if (resultCode == 126) {//单个单个添加
            Person pp = (Person) data.getSerializableExtra("Person");
            int parentPosition = data.getIntExtra("parentPos", 0);

            if (pp != null) {
                Classpost clazzPost = rightSelList.get(parentPosition);
                List<Person> students = clazzPost.getStudents();
                // An empty list takes the person directly; otherwise the person is added only if
                // no holder has the same sid. Example: holders [s1]; returning s1 changes nothing,
                // returning s2 gives [s1, s2].
                if (students.size() == 0) {
                    students.add(pp);
                    rightCadreAdp.notifyDataSetChanged();
                } else {
                    boolean isExist = false;
                    for (Person person : students) {
                        if (person.getSid().equals(pp.getSid())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        students.add(pp);
                        rightCadreAdp.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        // Action 125 asks for confirmation naming the person and the post; only the right-hand
        // button calls cancleCadre, with the same parent position the event carried.
        if (event.getAction() == 125) {//撤销任命
            Person pp = event.getPerson();
            // The post is read now only for its name in the prompt; cancleCadre reads it again by
            // position when the request is built.
            Classpost clazzpost = (Classpost) rightCadreAdp.getItem(event.getParentPosition());
            TextDialog confeirDeleteDialog = new TextDialog(this);
            confeirDeleteDialog.initThinkAboutDialog("确定要撤销" + "\"" + pp.getSname() + "\""
                    + "的" + clazzpost.getSname() + "职务吗?", "取消", "确定", new DialogActionCallBack() {
                @Override
                public void leftActionCallback() {
                    confeirDeleteDialog.dismiss();

                }

                @Override
                public void rightActionCallback() {
                    confeirDeleteDialog.dismiss();
                    cancleCadre(pp, event.getParentPosition());
                }

                @Override
                public void buttonActionCallback() {

                }
            });

            confeirDeleteDialog.show();
        }
    }


}
