/*
 * Runs a cadre-appointment screen whose behaviour is chosen by the intent's sid. Each mode fills a
 * left list (posts, floors or dorms) and a right list of post holders from the server. initView
 * reads the extras and wires the left list, and getData starts the mode's first request. Each
 * left-tab click or picker confirmation then reloads the right list through chained
 * needLogicIsLoginForPost calls. The grade, major, class, society and floor/dorm fields hold the
 * current selection, which later requests and cancellations read. Appointments returned from other
 * screens arrive through onActivityResult, and removals start from an EduEvent on the EventBus,
 * are confirmed in a dialog and are posted by cancleCadre.
 */
package com.dalsarex.welvenia_student.mvp.cadre_appoint.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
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
import com.dalsarex.welvenia_student.Model.CadreAppoint.Classpost;
import com.dalsarex.welvenia_student.Model.CadreAppoint.SubClassCadre;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.cadre_appoint.adapter.RightCadreAdp;
import com.dalsarex.welvenia_student.mvp.cadre_appoint.adapter.SelCadreAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 干部任命
 */
@Route(name="c",path = "/studentModule/cadre_appoint/CadreAppointAty")
public class CadreAppointAty extends BaseRequActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Opens the grade picker; its selected state and text show the chosen grade, set either by the
     * picker or by auto-selection in getMyClass.
     */
    @BindView(R.id.btn_grade)
    Button btnGrade;
    /**
     * Hidden by getData in mode 21 when MyApp reports a single major, since the major is then
     * chosen automatically from the grade.
     */
    @BindView(R.id.btn_pro)
    Button btnPro;
    @BindView(R.id.btn_class)
    Button btnClass;
    /**
     * Backed by selCadreAdp; the item click listener set in initView decides by sid what a click
     * loads.
     */
    @BindView(R.id.lv_target_type)
    ListView lvTargetType;//左侧标题
    /**
     * Backed by rightCadreAdp, whose data is replaced by each loader and edited in place by
     * onActivityResult and cancleCadre.
     */
    @BindView(R.id.lv_class)
    ListView lvClass;//右侧内容
    @BindView(R.id.mTvTitleOne)
    TextView mTvTitleOne;
    @BindView(R.id.mTvSecondTitle)
    TextView mTvSecondTitle;
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    /**
     * Made visible by getData only for mode 21; initView hides it for mode 25 and getData hides it
     * for mode 24.
     */
    @BindView(R.id.lin_class)
    LinearLayout linClass;
    /**
     * Hidden in initView for modes 102, 103, 22 and 23, where the lists load without any picker.
     */
    @BindView(R.id.mLinTop)
    LinearLayout mLinTop;
    /**
     * Radio pair used only in mode 24 to switch between the floor list (rbFlower) and the dorm
     * list (rbDormer); this activity is its change listener.
     */
    @BindView(R.id.rgDorm)
    RadioGroup rgDorm;
    @BindView(R.id.rbFlower)
    RadioButton rbFlower;
    @BindView(R.id.rbDormer)
    RadioButton rbDormer;
    @BindView(R.id.vTopCorn)
    View vTopCorn;
    /**
     * Shown only in mode 25; tapping it opens mSocietPopupWindow to pick another society.
     */
    @BindView(R.id.relSociety)
    RelativeLayout relSociety;
    @BindView(R.id.tvSociety)
    TextView tvSociety;

    /**
     * Read from the "sid" extra with -1 as default; most branches compare it with 21, 22, 23, 24,
     * 25, 102 and 103, so any other value makes getData start no request and both lists stay
     * empty.
     */
    private int sid;
    private String title;
    /**
     * Written into tvSociety in place of the first society's name when sidFromSocietyMember is
     * non-empty.
     */
    private String societyName;
    private String sidFromSocietyMember;
    private GradeTarget classGradeTarget;//选中的班级信息
    /**
     * 当前选中年级 id 名称
     */
    private String gradeId = "";
    private String gradeName = "";
    /**
     * 当前选中专业 id 名称
     */
    private String proId = "";
    private String proName = "";
    /**
     * 当前选中班级 id 名称
     */
    private String classId = "";
    private String className = "";

    /**
     * All three class pickers are created only in setDefaultInfo, which runs only in mode 21, so
     * the null checks in onViewClicked cover every other mode.
     */
    private WheelBottomPopWindow mPopupGradeWindow;
    private WheelBottomPopWindow mPopupProWindow;
    private WheelBottomPopWindow mPopupClassWindow;
    //左侧侧滑栏
    private SelCadreAdp selCadreAdp;
    /**
     * Holds the left tabs: the three fixed tabs in mode 21, the floors in mode 24, or the server's
     * post list in the other modes; several responses replace it wholesale rather than appending.
     */
    private List<Classpost> leftTabs = new ArrayList<>();

    /**
     * Dorm list for mode 24, kept apart from the floor list so that switching back to dorms can
     * reuse it without a new request.
     */
    private List<Classpost> leftTabs2 = new ArrayList<>();

    /**
     * Index into leftTabs (floors) saved on click, used to restore the highlight and reload that
     * floor's holders when the floor radio is checked again.
     */
    private int floorPosition=0;//保存点击的上位
    private int dormPosition=0;//保存点击的宿位
    /**
     * In mode 21 each entry becomes a left tab whose st is its index plus one (1, 2, 3); that st
     * is the key used to look up rightTabMaps.
     */
    private String[] arrLeftTabStr = new String[]{"班委", "课代表", "小组长"};
    //右侧侧滑栏
    private RightCadreAdp rightCadreAdp;
    /**
     * The list currently bound to rightCadreAdp; onActivityResult and cancleCadre index into it
     * with positions coming from the adapter, so it has to be the same list the adapter shows.
     */
    private List<Classpost> rightSelList;//当前选择的班委类型列表
    private List<Classpost> classposts;//所有班委职务列表
    private String curClassId = "";//当前班级id
    /**
     * Filled by getClassposts from one response and read on each mode-21 left-tab click, so
     * switching tabs needs no request.
     */
    private Map<Integer,List<Classpost>> rightTabMaps = new HashMap<>();//右侧 ：按类别分组的班委列表map
    /**
     * Starts true, so mode 24 opens on floors; cancleCadre also reads it to pick the cancellation
     * type.
     */
    private boolean isSelFlow=true;//标记是否选中上位
    @Override
    public int setContentView() {
        return R.layout.stu_aty_cadre_appiont;
    }

    /**
     * Reads the intent extras, sets which header blocks are visible for the mode, and attaches
     * both adapters; the EventBus registration here is paired with the unregister in onDestroy.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        sid = getIntent().getIntExtra("sid", -1);
        title = getIntent().getStringExtra("title");
        societyName=getIntent().getStringExtra("societyName");
        sidFromSocietyMember=getIntent().getStringExtra("sidFromSocietyMember");
        mTvTitleOne.setText(title+"任命");
        mTvSecondTitle.setText("学生干部 便捷任命");
        imgBanner.setImageResource(R.mipmap.stu_ganburenming);
        // Mode 25 keeps the header but hides the class pickers and the radio group; getData then
        // shows relSociety instead.
        if (sid==102||sid==103||sid==22||sid==23){
            mLinTop.setVisibility(View.GONE);
        }else if (sid==25){
            linClass.setVisibility(View.GONE);
            rgDorm.setVisibility(View.GONE);
        }else {
            //显示头部选择班级按钮
            mLinTop.setVisibility(View.VISIBLE);
        }
        //左侧列表初始化
        selCadreAdp = new SelCadreAdp(this);
        lvTargetType.setAdapter(selCadreAdp);
        // A click dispatches by sid: mode 21 reads a cached group, modes 24, 22/23/25 and 102/103
        // each start a request for the clicked row.
        lvTargetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Classpost item = (Classpost) parent.getItemAtPosition(position);
                if (item != null){
                    if (sid==21){//班级
                        // No request in mode 21: the clicked tab's st picks a prebuilt group, e.g.
                        // the second tab (st 2) shows the posts whose st is 2; HashMap.get returns
                        // null when no post had that st.
                        rightSelList = rightTabMaps.get(item.getSt());
                        rightCadreAdp.setData(rightSelList);
                    }else if (sid==24){//勤务
                        // The position is stored separately for floors and dorms so that
                        // onCheckedChanged can restore the row chosen on each side.
                        if (isSelFlow){
                            floorPosition=position;
                            getFlowStudtns(1,item.getSid());
                        }else {
                            dormPosition=position;
                            getFlowStudtns(2,item.getSid());
                        }
                    }else if (sid==22||sid==25||sid==23){//校团委、社长协会
                        // Society-type pages reuse curSocietyId from the last getMySocietyorg call
                        // and pass the clicked post's sid as the rid, kept for cancellations.
                        curleftDormId=item.getSid();
                        getMySocietyStu(curSocietyId,curleftDormId);
                    }else if (sid==102||sid==103){//少先队和共青团
                        getYoungPioneersRight(item.getDid());
                    }
                }
                // The highlight moves on every click, even when the item is null, and before the
                // triggered request finishes.
                selCadreAdp.setSelectPosition(position);
                selCadreAdp.notifyDataSetChanged();
            }
        });
        //右侧列表初始化
        rightCadreAdp = new RightCadreAdp(this);
        lvClass.setAdapter(rightCadreAdp);
    }
    //选择框基本信息设置
    private void setDefaultInfo() {
        //级别选择
        mPopupGradeWindow =
                new WheelBottomPopWindow<GradeTarget>(CadreAppointAty.this,R.layout.show_time_popup_window,new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // Grade, major and class form one tree: each GradeTarget's getData() holds the
                // next level, so confirming a grade clears the lower choices and feeds this
                // grade's children to the major picker.
                GradeTarget selGradeTarget = (GradeTarget) obj;
                gradeId = selGradeTarget.getSid();//获取当前选中的级别id
                gradeName = selGradeTarget.getSname();//获取当前级别名字
                btnGrade.setSelected(true);//改变选中状态
                btnGrade.setText(selGradeTarget.getSname());
                //当级别显示改变时，重置专业与班级的选中信息
                cleanProInfo();
                cleanClassInfo();
                //设置专业可选数据
                mPopupProWindow.setData(selGradeTarget.getData());
                //如果该校只有单专业，则自动选中专业，设置班级可选项
                if (MyApp.getInstance().isSingleMajor()) {
                    // With a single major the major step is skipped: the grade's first child
                    // becomes the major and its children fill the class picker, so the user goes
                    // straight from grade to class.
                    GradeTarget selProTarget = selGradeTarget.getData().get(0);
                    proId = selProTarget.getSid();//获取当前选中的专业id
                    proName = selProTarget.getSname();//获取当前专业名字
                    btnPro.setSelected(true);//改变选中状态
                    btnPro.setText(selProTarget.getSname());
                    //当专业显示改变时，重置班级的选中态
                    cleanClassInfo();
                    mPopupClassWindow.setData(selProTarget.getData());
                }
            }
            @Override
            public void Cancle() {
            }
        });
        //专业选择
        mPopupProWindow =
                new WheelBottomPopWindow<GradeTarget>(CadreAppointAty.this,R.layout.show_time_popup_window,new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget selProTarget = (GradeTarget) obj;
                proId = selProTarget.getSid();//获取当前选中的专业id
                proName = selProTarget.getSname();//获取当前专业名字
                btnPro.setSelected(true);//改变选中状态
                btnPro.setText(selProTarget.getSname());
                //当专业显示改变时，重置班级的选中态
                cleanClassInfo();
                mPopupClassWindow.setData(selProTarget.getData());
            }
            @Override
            public void Cancle() {
            }
        });
        //班级选择
        mPopupClassWindow =
                new WheelBottomPopWindow<GradeTarget>(CadreAppointAty.this,R.layout.show_time_popup_window,new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // Confirming a class is the only picker step that loads data; it records the class
                // and asks getClassposts for all post types (-1) of that class.
                classGradeTarget = (GradeTarget) obj;
                classId = classGradeTarget.getSid();//获取当前点击班级id
                className = classGradeTarget.getSname();
                btnClass.setSelected(true);
                btnClass.setText(classGradeTarget.getSname());
                //右侧标题名称需要在网路请求前完成赋值操作
                rightCadreAdp.setClassInfo(sid,classId,className);
                getClassposts(-1,classId);
            }

            @Override
            public void Cancle() {
            }
        });
    }

    //重置班级的选中态
    private void cleanClassInfo() {
        // Only the selection and button are reset here; the class picker keeps its list until the
        // caller sets new data, and the right list still shows the previous class's posts.
        classId = "";
        className = "";
        btnClass.setSelected(false);
        btnClass.setText("");
        classGradeTarget = null;
    }
    //重置专业的选中态
    private void cleanProInfo() {
        // The major picker's data is left untouched; both callers replace it right after clearing.
        proId = "";
        proName = "";
        btnPro.setSelected(false);
        btnPro.setText("");
    }

    private void selFlowOrDorm(){
        // Keeps both radio buttons in line with isSelFlow; getData calls it before the first floor
        // request and onCheckedChanged after each switch.
        rbFlower.setChecked(isSelFlow);
        rbDormer.setChecked(!isSelFlow);
    }

    @Override
    public void getData() {
        // Runs after initView; in mode 21 the left tabs and pickers are built here, and
        // setDefaultInfo must precede getMyClass because the getMyClass response writes into those
        // pickers.
        if (sid==21){//班级
            linClass.setVisibility(View.VISIBLE);
            if (MyApp.getInstance().isSingleMajor()) {
                btnPro.setVisibility(View.GONE);
            }
            //重置左侧tab标签数据
            for (int i=0;i<arrLeftTabStr.length;i++){
                Classpost classpost = new Classpost();
                classpost.setSt(i+1);
                classpost.setSname(arrLeftTabStr[i]);
                leftTabs.add(classpost);
            }
            selCadreAdp.setData(leftTabs);
            //基本数据设置
            setDefaultInfo();
            //获取该校所有班级信息
            getMyClass();
        }else if (sid==22){
            // Modes 22 and 23 go through getMySociet like mode 25; only the URLs inside it differ
            // by sid.
            getMySociet();
        }else if (sid==23){//社长协会
            getMySociet();
        }else if (sid==24){//勤务
            linClass.setVisibility(View.GONE);
            vTopCorn.setVisibility(View.GONE);
            rgDorm.setVisibility(View.VISIBLE);
            rgDorm.setOnCheckedChangeListener(this);
            selFlowOrDorm();
            // Loads the floor list first because isSelFlow starts true.
            getMyFlow(isSelFlow);
        }else if (sid==25){//社团
            relSociety.setVisibility(View.VISIBLE);
            tvSociety.setHint("请选择社团");
            getMySociet();
        }else if (sid==102||sid==103){//少先队和共青团
            getYoungPioneersLeft();
        }
    }

    /**
     * 获取左侧职务列表
     * type  11：团干部列表 12:队干部列表
     */
    private void getYoungPioneersLeft() {
        final String url = HttpUrlUtil.BASE_URL + "welvenia/little/student/post/list";
        Map<String,Object> map = new HashMap<>();
        // Sends 11 for sid 102 and 12 for sid 103, as the Javadoc lists; getData reaches this
        // method only in those two modes, so the -1 fallback is not used from there.
        map.put("type",sid==102?11:sid==103?12:-1);

        ToolsUtil.needLogicIsLoginForPost(CadreAppointAty.this,url, map, new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                BaseMode bm = ToolsUtil.jsonToBaseMode(res);
                leftTabs = gsonUtil.
                        fromJsonList(gson.toJson(bm.getData()), Classpost.class);
                // A null parse becomes an empty list so the adapter always receives a list.
                if (leftTabs == null) {
                    leftTabs = new ArrayList<>();
                }
                selCadreAdp.setData(leftTabs);
                // The first post's did loads the right list automatically, giving the same result
                // as a click on row 0.
                if (leftTabs!=null&&leftTabs.size()>0){
                    String sid = leftTabs.get(0).getSid();
                    String did= leftTabs.get(0).getDid();
                    getYoungPioneersRight(did);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String res) {
                // On failure the left list is emptied rather than left showing the previous posts.
                leftTabs = new ArrayList<>();
                selCadreAdp.setData(leftTabs);
                dissMissDialog();
                MyApp.getInstance().ShowToast(res);
            }
        });
    }

    /**
     * 获取少先队和共青团右侧列表
     * did 少先队id
     */
    private void getYoungPioneersRight(String did) {
        // Loads the members for one did; it runs for the first post after getYoungPioneersLeft and
        // again on each left-tab click in modes 102 and 103.
        final String url = HttpUrlUtil.BASE_URL + "welvenia/little/student/list";
        Map<String,Object> map = new HashMap<>();
        map.put("did",did);
        ToolsUtil.needLogicIsLoginForPost(CadreAppointAty.this,url, map, new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                BaseMode bm = ToolsUtil.jsonToBaseMode(res);
                rightSelList = gsonUtil.
                        fromJsonList(gson.toJson(bm.getData()), Classpost.class);
                if (rightSelList == null) {
                    rightSelList = new ArrayList<>();
                }
                rightCadreAdp.setClassInfo(sid,classId, className);
                rightCadreAdp.setData(rightSelList);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String res) {
                rightSelList = new ArrayList<>();
                rightCadreAdp.setData(rightSelList);
                dissMissDialog();
                MyApp.getInstance().ShowToast(res);
            }
        });
    }

    //获取我所在的班级
    public void getMyClass() {
        // 1.显示等待框
        showDialog();
        // 2.拼接参数
        Map<String, Object> mparams = new HashMap<>();
        mparams.put("type", -1);
        mparams.put("gid",-1);
        mparams.put("mid",-1);
        // 3.完成异步请求
        ToolsUtil.needLogicIsLoginForPost(CadreAppointAty.this, HttpUrlUtil.GET_CADRE_APPOINT_CLASS_LIST, mparams
                , new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                // The response is parsed as one GradeTarget whose nested getData() levels are
                // grades, majors and classes, the same tree the pickers walk.
                GradeTarget gt = gsonUtil.getRequestEntity(res, GradeTarget.class);
                if (gt.getData() != null && gt.getData().size() > 0) {
                    // Auto-selection goes down only while a level has exactly one entry. Example:
                    // one grade with two majors selects the grade and fills the major picker but
                    // stops there, leaving major and class to the user.
                    if (gt.getData().size() == 1) {
                        GradeTarget got = gt.getData().get(0);
                        gradeId = got.getSid();//获取当前级别id
                        gradeName = got.getSname();//获取当前级别name
                        btnGrade.setSelected(true);
                        btnGrade.setText(got.getSname());
                        mPopupGradeWindow.setData(gt.getData());
                        mPopupProWindow.setData(got.getData());
                        if (got.getData().size() == 1) {
                            GradeTarget got2 = got.getData().get(0);
                            proId = got2.getSid();//获取当前专业id
                            proName = got2.getSname();//获取当前专业name
                            btnPro.setSelected(true);
                            btnPro.setText(got2.getSname());
                            // The class level takes its first entry whenever any exist, whereas
                            // grade and major need exactly one entry to be chosen automatically.
                            if (got2.getData() != null && got2.getData().size() > 0) {
                                classGradeTarget = got2.getData().get(0);
                                classId = classGradeTarget.getSid();//获取当前点击班级id
                                className = classGradeTarget.getSname();//获取当前点击班级name
                                btnClass.setSelected(true);
                                btnClass.setText(classGradeTarget.getSname());
                                //右侧标题名称需要在网路请求前完成赋值操作
                                rightCadreAdp.setClassInfo(sid,classId, className);
                                mPopupClassWindow.setData(got2.getData());
                                //获取该班级的班委职务
                                getClassposts(-1,classId);
                            }
                        }
                    } else {
                        // With several grades nothing is preselected and the user starts from the
                        // grade picker.
                        mPopupGradeWindow.setData(gt.getData());
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String res) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(res);
            }
        });
    }



    /**
     * 获取班委所有数据
     * type：-1时返回全部
     */
    private void getClassposts(int type,String classId) {
        if (classId.equals(curClassId)){
            return;
        }
        showDialog();
        Map<String, Object> mparams = new HashMap<>();
        mparams.put("type", type);
        mparams.put("classid", classId);
        ToolsUtil.needLogicIsLoginForPost(CadreAppointAty.this, HttpUrlUtil.GET_CLASS_POSTS_LIST, mparams
                , new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                // Groups the returned posts by st so each fixed left tab maps to its own list; a
                // response with posts of st 1, 1 and 3 gives two entries under key 1, one under
                // key 3 and no key 2.
                rightTabMaps.clear();
                BaseMode bm = ToolsUtil.jsonToBaseMode(res);
                classposts = gsonUtil.fromJsonList(gson.toJson(bm.getData()), Classpost.class);
                if (classposts != null && classposts.size() > 0) {
                    int size = classposts.size();
                    for (int i=0;i<size;i++){
                        Classpost classpost = classposts.get(i);
                        // This local list shadows the classposts field and is the bucket for the
                        // current post's st, created on its first use.
                        List<Classpost> classposts = rightTabMaps.get(classpost.getSt());
                        if (classposts == null) {
                            classposts = new ArrayList<>();
                        }
                        classposts.add(classpost);
                        rightTabMaps.put(classpost.getSt(),classposts);
                    }
                }
                // After each load the right side resets to the first left tab (st 1) and the
                // highlight returns to row 0, whatever tab was selected before.
                if (rightTabMaps != null && rightTabMaps.size() > 0) {
                    //重置右侧数据
                    rightSelList = rightTabMaps.get(leftTabs.get(0).getSt());
                }else {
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
            public void onFailure(String res) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(res);
            }
        });
    }
    /**
     * 获取勤务上宿位信息
     */
    public void getMyFlow(boolean isType) {
        // type 1 asks for the floor list and type 2 for the dorm list; the response goes to
        // leftTabs or leftTabs2 to match.
        showDialog();
        Map<String, Object> mparams = new HashMap<>();
        if (isType){
            mparams.put("type", 1);
        }else {
            mparams.put("type", 2);
        }
        ToolsUtil.needLogicIsLoginForPost(CadreAppointAty.this, HttpUrlUtil.GET_MY_FLOORS, mparams
                , new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                BaseMode bm = ToolsUtil.jsonToBaseMode(res);
                if (isType){
                    leftTabs = gsonUtil.
                            fromJsonList(gson.toJson(bm.getData()), Classpost.class);
                    if (leftTabs == null) {
                        leftTabs = new ArrayList<>();
                    }
                    selCadreAdp.setData(leftTabs);
                    if (leftTabs!=null&&leftTabs.size()>0){
                        // getData and the onCheckedChanged fallback both reach this with the saved
                        // position at 0, so the first floor's or dorm's holders are loaded.
                        String ssid=leftTabs.get(floorPosition).getSid();
                        getFlowStudtns(1,ssid);
                    }
                }else {
                    leftTabs2 = gsonUtil.
                            fromJsonList(gson.toJson(bm.getData()), Classpost.class);
                    if (leftTabs2 == null) {
                        leftTabs2 = new ArrayList<>();
                    }
                    selCadreAdp.setData(leftTabs2);
                    if (leftTabs2!=null&&leftTabs2.size()>0){
                        String ssid=leftTabs2.get(dormPosition).getSid();
                        getFlowStudtns(2,ssid);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String res) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(res);
            }
        });
    }
    /**
     * 获取楼上宿舍内的所有同学信息
     */
    private void getFlowStudtns( int type ,String  ssid) {
        // Type 1 reads holders from GET_MY_FLOOR_STUS and any other type from GET_MY_DORM_STUS,
        // both keyed by bid; the same type is handed to rightCadreAdp.setType.
        showDialog();
        Map<String, Object> mparams = new HashMap<>();
        mparams.put("type",type);
        mparams.put("bid", ssid);
        ToolsUtil.needLogicIsLoginForPost(CadreAppointAty.this,type==1?HttpUrlUtil.GET_MY_FLOOR_STUS:HttpUrlUtil.GET_MY_DORM_STUS, mparams
                , new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                BaseMode bm = ToolsUtil.jsonToBaseMode(res);
                rightSelList = gsonUtil.
                        fromJsonList(gson.toJson(bm.getData()), Classpost.class);
                if (rightSelList == null) {
                    rightSelList = new ArrayList<>();
                }
                // In mode 24 the adapter's class-id argument carries the floor or dorm id and the
                // name is left empty.
                rightCadreAdp.setClassInfo(sid,ssid, "");
                rightCadreAdp.setType(type);
                rightCadreAdp.setData(rightSelList);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String res) {
                rightSelList = new ArrayList<>();
                rightCadreAdp.setData(rightSelList);
                dissMissDialog();
                MyApp.getInstance().ShowToast(res);
            }
        });
    }

    private WheelBottomPopWindow mSocietPopupWindow;
    /**
     * Builds the society picker, then fetches the list for mode 22, 23 or 25 with a sid-chosen
     * URL; the picker is recreated on each call and filled only in mode 25.
     */
    public void getMySociet() {
        mSocietPopupWindow = new WheelBottomPopWindow<GradeTarget>(CadreAppointAty.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // Choosing a society resets the highlight to row 0 before the new post list
                // arrives from getMySocietyorg.
                GradeTarget gt = (GradeTarget) obj;
                tvSociety.setText(gt.getSname());
                selCadreAdp.setSelectPosition(0);
                selCadreAdp.notifyDataSetChanged();
                getMySocietyorg(gt.getSid());
            }

            @Override
            public void Cancle() {
            }
        });
        // 1.显示等待框
        showDialog();
        Map<String, Object> mparams = new HashMap<>();
        String url="";
        if (sid==22){
            url= HttpUrlUtil.GET_MYULC_COLLEGE;
        }else if (sid==23){
            url= HttpUrlUtil.GET_MYSUCOLL_EGE;
        }else if (sid==25){
            url=HttpUrlUtil.GET_MY_SOCIETIES;
        }
        mparams.put("type", 1);
        // 3.完成异步请求
        ToolsUtil.needLogicIsLoginForPost(CadreAppointAty.this, url, mparams
                , new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                BaseMode bm = ToolsUtil.jsonToBaseMode(res);
                List<GradeTarget> rst = gsonUtil.fromJsonList(gson.toJson(bm.getData()), GradeTarget.class);
                if (rst == null) {
                    rst = new ArrayList<>();
                }
                if (rst!=null&&rst.size()>0){
                    GradeTarget gt=rst.get(0);
                    // Modes 22 and 23 take the first entry with no picker and keep its rid in
                    // curULCrId, which getMySocietyStu later sends as relation.
                    if (sid==22||sid==23){
                        curULCrId=gt.getRid();
                        getMySocietyorg(gt.getSid());
                    }else if (sid==25){
                        mSocietPopupWindow.setData(rst);
                        // When the page was opened from a society member screen, only the passed
                        // society is shown and loaded; otherwise the first one is.
                        if (!TextUtils.isEmpty(sidFromSocietyMember)){
                            tvSociety.setText(societyName);
                            getMySocietyorg(sidFromSocietyMember);
                        }else {
                            tvSociety.setText(gt.getSname());
                            getMySocietyorg(gt.getSid());
                        }
                    }
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String res) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(res);
            }
        });

    }

    /**
     * Set by getMySocietyorg; left-tab clicks, getMySocietyStu and cancleCadre all read it as the
     * current organisation id.
     */
    private String curSocietyId="";
    /**
     * Assigned only in modes 22 and 23, from the first entry of the getMySociet response.
     */
    private String curULCrId="";
    /**
     * Starts empty and is overwritten by getMySocietyorg and by left-tab clicks in modes 22, 23
     * and 25.
     */
    private String curleftDormId="";
    /**
     * Loads the posts of one organisation into the left list, then the holders of its first post;
     * the URL is chosen by sid.
     */
    public void getMySocietyorg(String id) {
        // Stored before the request, so the chained getMySocietyStu call and later cancellations
        // use this id, and it keeps this value even if the request fails.
        curSocietyId=id;
        // 1.显示等待框
        showDialog();
        Map<String, Object> mparams = new HashMap<>();
        String url="";
        if (sid==22){
            url= HttpUrlUtil.GET_MYULCO_RG;
        }else if (sid==23){
            url= HttpUrlUtil.GET_MYSUO_RG;
        }else if (sid==25){
            url=HttpUrlUtil.GET_MY_SOCIETYORG;
        }

        mparams.put("sid", id);
        // 3.完成异步请求
        ToolsUtil.needLogicIsLoginForPost(CadreAppointAty.this, url, mparams
                , new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                BaseMode bm = ToolsUtil.jsonToBaseMode(res);
                leftTabs = gsonUtil.
                        fromJsonList(gson.toJson(bm.getData()), Classpost.class);
                if (leftTabs == null) {
                    leftTabs = new ArrayList<>();
                }
                selCadreAdp.setData(leftTabs);
                if (leftTabs!=null&&leftTabs.size()>0){
                    // curleftDormId holds the first left post's sid until another left tab is
                    // tapped; cancleCadre sends it as relation.
                    curleftDormId=leftTabs.get(0).getSid();
                    getMySocietyStu(curSocietyId,curleftDormId);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String res) {
                leftTabs = new ArrayList<>();
                selCadreAdp.setData(leftTabs);
                dissMissDialog();
                MyApp.getInstance().ShowToast(res);
            }
        });

    }

    /**
     * Loads the holders of one post for the right list; modes 22 and 23 also send curULCrId as
     * relation, while mode 25 sends only sid and rid.
     */
    private void getMySocietyStu( String id, String rid) {
        showDialog();
        Map<String, Object> mparams = new HashMap<>();
        String url="";
        if (sid==22){
            url= HttpUrlUtil.GET_MYULCO_RPGS;
            mparams.put("sid", id);
            mparams.put("rid", rid);
            mparams.put("relation", curULCrId);
        }else if (sid==23){
            url= HttpUrlUtil.GET_MYSUO_RGPS;
            mparams.put("sid", id);
            mparams.put("rid", rid);
            mparams.put("relation", curULCrId);
        }else if (sid==25){
            url=HttpUrlUtil.GET_MY_SOCIETYO_RGPS;
            mparams.put("sid", id);
            mparams.put("rid", rid);
        }else if (sid==102||sid==103){
            url = HttpUrlUtil.BASE_URL + "welvenia/little/student/post/list";
            int type=-1;
            if (sid==102){
                type = 11;
            }else if (sid==103){
                type=12;
            }
            mparams.put("type",type);
        }
        ToolsUtil.needLogicIsLoginForPost(CadreAppointAty.this, url, mparams,
                new IsLoginCallback() {
                    @Override
                    public void login(String res) {
                        dissMissDialog();
                        BaseMode bm = ToolsUtil.jsonToBaseMode(res);
                        rightSelList = gsonUtil.
                                fromJsonList(gson.toJson(bm.getData()), Classpost.class);
                        if (rightSelList == null) {
                            rightSelList = new ArrayList<>();
                        }
                        // The adapter receives the organisation id and the post id (rid) in the
                        // slots that mode 21 fills with class id and class name.
                        rightCadreAdp.setClassInfo(sid,curSocietyId, rid);
                        rightCadreAdp.setClassInfo(sid,curSocietyId, rid);
                        rightCadreAdp.setData(rightSelList);
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String res) {
                        rightSelList = new ArrayList<>();
                        rightCadreAdp.setData(rightSelList);
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(res);
                    }
                });
    }

    /**
     * Each picker opens only when it holds data, and the major picker also needs a chosen gradeId,
     * so majors cannot be offered before a grade is picked.
     */
    @OnClick({R.id.btn_grade, R.id.btn_pro, R.id.btn_class, R.id.relSociety,R.id.img_back, R.id.img_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_grade://年级选择
                if (mPopupGradeWindow != null&&mPopupGradeWindow.getData() != null &&mPopupGradeWindow.getData().size()>0 ) {
                    mPopupGradeWindow.showPopWindow(btnGrade);
                }
                break;
            case R.id.btn_pro://专业选择
                if (mPopupProWindow != null && !TextUtils.isEmpty(gradeId) &&  mPopupProWindow.getData()!= null  &&mPopupProWindow.getData().size()>0) {
                    mPopupProWindow.showPopWindow(btnPro);
                }
                break;
            case R.id.btn_class://班级选择
                if (mPopupClassWindow != null && mPopupClassWindow.getData() != null && mPopupClassWindow.getData().size()>0) {
                    mPopupClassWindow.showPopWindow(btnClass);
                }
                break;
            case R.id.relSociety:
                if (mSocietPopupWindow!=null){
                    mSocietPopupWindow.showPopWindow(view);
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_record:

                break;

        }
    }

    /**
     * Back is consumed here and routed through Goback, which only finishes the activity, so the
     * default back handling is never reached.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        // Balances the register in initView, so EventBus stops delivering EduEvents to this
        // activity once it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Two result codes edit the right list in place: 108 replaces the students of the post at
     * parentPos with the returned list, and 126 adds one returned Person unless a student with the
     * same sid is already there. Example: holders A and B plus a returned B stay A, B; a returned
     * C gives A, B, C.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Person> seledCadres ;
        Person mPerson;
        if (resultCode == 108) {
            seledCadres = (List<Person>) data.getSerializableExtra("seledCadres");//数据
            int parentPosition = data.getIntExtra("parentPos",0);//所属职务位置
            if (seledCadres!=null&&seledCadres.size()>0){
                rightSelList.get(parentPosition).setStudents(seledCadres);
                rightCadreAdp.notifyDataSetChanged();
            }
        }
        if (resultCode == 126){
            mPerson = (Person) data.getSerializableExtra("Person");//数据
            int parentPosition = data.getIntExtra("parentPos",0);//所属职务位置
            if (mPerson!=null){
                List<Person> students = rightSelList.get(parentPosition).getStudents();
                // bb stays true unless a student with the same sid is found; an empty list skips
                // the scan and adds directly.
                boolean bb=true;
                if (students.size()!=0){
                    for (Person pp:students){
                        if (pp.getSid().equals(mPerson.getSid())){
                            bb=false;
                            break;
                        }
                    }
                    if (bb){
                        students.add(mPerson);
                        rightCadreAdp.notifyDataSetChanged();
                    }
                }else {
                    students.add(mPerson);
                    rightCadreAdp.notifyDataSetChanged();
                }
            }
        }
    }

    //点击右侧取消按钮
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        // Action 125 asks to remove one holder: the Person and parentPosition come from the event,
        // and the post name for the confirmation text comes from the adapter item at that
        // position.
        if (event.getAction() == 125) {
            Person person = event.getPerson();
            Classpost item = (Classpost) rightCadreAdp.getItem(event.getParentPosition());
            // gids is reset to just this person's gid; only the 102/103 branch of cancleCadre
            // sends it.
            gids.clear();
            gids.add(person.getGid());
            final TextDialog confeirDeleteDialog = new TextDialog(this);
            confeirDeleteDialog.initThinkAboutDialog("确定要撤销\"" + person.getSname() + "\"的"+item.getSname()+"职务吗?", "取消", "确定",
                    new DialogActionCallBack() {
                        @Override
                        public void leftActionCallback() {
                            confeirDeleteDialog.dismiss();
                        }
                        @Override
                        public void rightActionCallback() {
                            // The cancellation request runs only after the right button; the left
                            // button just closes the dialog.
                            confeirDeleteDialog.dismiss();
                            cancleCadre(person,event.getParentPosition());
                        }

                        @Override
                        public void buttonActionCallback() {

                        }
                    });
            confeirDeleteDialog.show();
        }
    }
    /**
     * Shared with cancleCadre and refilled by each 125 event, so it holds the gid of the person
     * from the latest request.
     */
    private List<String> gids = new ArrayList<>();
    /**
     * Builds a SubClassCadre whose fields depend on sid and posts it as JSON; on success it
     * removes the person, matched by sid, from the post at parentPos and refreshes the right list.
     */
    private void cancleCadre(final Person person, final int parentPos) {
        if (person!=null){
            // 1.显示等待框
            showDialog();
            SubClassCadre subCc = new SubClassCadre();
            Classpost item = (Classpost) rightCadreAdp.getItem(parentPos);
            ArrayList<String> strings = new ArrayList<>();
            strings.add(person.getSid());
            subCc.setSid(strings);
            String url="";
            // Mode 21 identifies the appointment by the selected class id, the post's sid as pid
            // and the post's rid.
            if (sid==21){
                url=HttpUrlUtil.CANCLE_CLASS_POSTS;
                subCc.setCid(classId);
                subCc.setPid(item.getSid());
                subCc.setRid(item.getRid());
            }else if (sid==24){
                url=HttpUrlUtil.CANCLE_ACTION_DOMAPPOINT;
                // Floor cancellations copy the post's type when it is 1 or 2 and dorm
                // cancellations always send 3; a floor post of any other type leaves the type
                // unset.
                if (isSelFlow){//楼上
                    if (item.getType()==1) {
                        subCc.setType(1);
                    }else if (item.getType()==2){
                        subCc.setType(2);
                    }
                }else {//宿位
                    subCc.setType(3);
                }
                subCc.setPid(item.getPid());
                subCc.setRid(item.getRid());
            }else if (sid==22||sid==23||sid==25){//校团委，社长协会
                url=HttpUrlUtil.CANCLE_ACTION_COMMON_APPOINT;
                // The three organisation modes send distinct type codes (12, 11, 10) and identify
                // the appointment by curSocietyId as rid, the selected left post curleftDormId as
                // relation and the right item's sid as pid.
                if (sid==22){
                    subCc.setType(12);
                }else if (sid==23){
                    subCc.setType(11);
                }else if (sid==25){
                    subCc.setType(10);
                }
                subCc.setRid(curSocietyId);
                subCc.setRelation(curleftDormId);
                subCc.setPid(item.getSid());
                subCc.setCaid("0");
            }else if (sid==102||sid==103){//少先队或共青团
                url = HttpUrlUtil.BASE_URL + "/welvenia/little/student/cancle";
                // These modes send the gids list and clear the sid list, so the person is
                // identified by gid only.
                subCc.setGid(gids);
                subCc.setSid(null);
            }

            // 提交整个Json
            ToolsUtil.postToJson(CadreAppointAty.this, url, gson.toJson(subCc),
                    new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String res) {
                            // The dialog is dismissed through runOnUiThread so that the view is
                            // touched on the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dissMissDialog();
                                }
                            });

                            MyApp.getInstance().ShowToast("取消成功");
                            Classpost classpost = rightSelList.get(parentPos);
                            if (classpost!=null&&classpost.getStudents()!=null&&classpost.getStudents().size()>0){
                                List<Person> students = classpost.getStudents();
                                int size = students.size();
                                for (int i=0;i<size;i++){
                                    Person person1 = students.get(i);
                                    // Only the first student with a matching sid is removed, and
                                    // the loop breaks at once, so the shortened list is not
                                    // indexed again.
                                    if (person1.getSid().equals(person.getSid())){
                                        students.remove(i);
                                        break;
                                    }
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //刷新右侧列表
                                        rightCadreAdp.notifyDataSetChanged();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(String res) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dissMissDialog();
                                }
                            });

                            MyApp.getInstance().ShowToast(res);
                        }
                    });
        }
    }

    /**
     * Switching sides reuses that side's cached list and saved row and reloads only the right
     * list; with nothing cached it resets the saved row to 0 and fetches the list through
     * getMyFlow. Example: pick floor row 2, switch to dorms and back, and row 2 is highlighted
     * again with its holders reloaded.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbFlower) {
            isSelFlow=true;
            selFlowOrDorm();
            if (leftTabs!=null&&leftTabs.size()>0){
                selCadreAdp.setSelectPosition(floorPosition);
                selCadreAdp.setData(leftTabs);
                if (leftTabs!=null&&leftTabs.size()>0){
                    getFlowStudtns(1,leftTabs.get(floorPosition).getSid());
                }
            }else {
                floorPosition=0;
                selCadreAdp.setSelectPosition(floorPosition);
                getMyFlow(true);
            }
        } else if (checkedId == R.id.rbDormer) {
            isSelFlow=false;
            selFlowOrDorm();
            if (leftTabs2!=null&&leftTabs2.size()>0){
                selCadreAdp.setSelectPosition(dormPosition);
                selCadreAdp.setData(leftTabs2);
                if (leftTabs2!=null&&leftTabs2.size()>0){
                    getFlowStudtns(2,leftTabs2.get(dormPosition).getSid());
                }
            }else {
                dormPosition=0;
                selCadreAdp.setSelectPosition(dormPosition);
                getMyFlow(false);
            }
        }
    }
}
