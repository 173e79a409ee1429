/*
 * Registers performance records per class: the user picks a sub-target on the left, narrows
 * classes by building and floor, by grade or by major, fills in each class, and submits everything
 * in one request. Sub-targets load first, then the second-level list for the chosen mode; picking
 * a grade or major shows its cached classes, while picking a floor fetches them. setMapClassData
 * gives every sub-target index its own class list in allPerforChildClasMap, and the list on the
 * right is the entry for selTargetPosition, so edits returned by the child screens land in that
 * map. Submit collects the edited rows and runs a chain of image uploads driven by shared cursor
 * fields, grouping rows by target id before one final post.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Base.guide.NewbieGuide;
import com.welvenia.basic.Base.guide.model.GuidePage;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.RequestEx;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitChildTargetClass;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitChildTargetClassChild;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitChildTargetTary;
import com.dalsarex.welvenia_student.Model.ClassExamine.SubmitTargetClass;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SelTargetAdp;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter.PerForClassChildTargetAdp;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.AreaInfoBean;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.AreaInfoDataBean;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.PerForBean;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.PerForChildTarget;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.RegisterDetail;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.StudentAreaBean;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.StudentAreaChildsBean;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.StudentAreaDataBean;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.StudentGradeBean;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.StudentGradeChildsBean;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.StudentGradeDataBean;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.StudentMajorBean;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.StudentMajorChildsBean;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.StudentMajorDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按班级登记
 */
public class PerForRigClassFragment extends ViewPagerFragment {
    /**
     * Opens the second-level picker. Its hint shows building, grade or major depending on the mode
     * picked in the first picker, and it does nothing until that picker's list has items.
     */
    @BindView(R.id.btnTwo)
    Button btnTwo;
    /**
     * Opens the floor picker. It is visible only in site mode (siteId 1) and opens only once a
     * picked building has filled its list.
     */
    @BindView(R.id.btnThere)
    Button btnThere;
    /**
     * Shows the name of the chosen mode; oneSelectData sets it to the first option at start.
     */
    @BindView(R.id.tvSite)
    TextView tvSite;
    @BindView(R.id.imgSiteRight)
    ImageView imgSiteRight;
    /**
     * Left-hand list of sub-targets. Its row position doubles as the key into
     * allPerforChildClasMap and as the index into childTargetList.
     */
    @BindView(R.id.lvTargetType)
    ListView lvTargetType;
    /**
     * The class rows shown on the right. It is the very list object stored in
     * allPerforChildClasMap under selTargetPosition, so changes made through it, such as results
     * written by onActivityResult, are what getEditTargetData later reads. It stays null until a
     * class list or sub-target is first shown.
     */
    public List<PerForChildTarget> childTargetCList;
    /**
     * Adapter for the right-hand list. A new one is made on every sub-target click, so the row
     * callback has to be attached again each time through setSelClassListen.
     */
    public PerForClassChildTargetAdp childTargetClassAdp;
    /**
     * Right-hand class list; addLvSearchHead puts a search header above it whenever it has rows.
     */
    @BindView(R.id.lvClass)
    ListView lvClass;
    public List<GradeTarget> childTargetClassList;
    private SelTargetAdp selTargetAdp;
    private WheelBottomPopWindow mPopupTypeWindow;//场地

    /**
     * Second-level picker. Its data is mCommonList, refilled by getClassList for the current mode;
     * its confirm either fills the floor picker or shows cached classes.
     */
    private WheelBottomPopWindow mPopupTwoWindow;
    @BindView(R.id.relSite)
    RelativeLayout relSite;
    @BindView(R.id.imgSiteLeft)
    ImageView imgSiteLeft;
    /**
     * Floor picker, used only in site mode. Its data comes from mLayerMap for the picked building,
     * and confirming a floor fetches the classes on that floor.
     */
    private WheelBottomPopWindow mPopupThereWindow;
    /**
     * Bound to onViewClicked, where it starts submit.
     */
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Filled from each sub-target's sid when the sub-targets load, and handed to
     * RegistrationDetailAty as an extra.
     */
    private ArrayList<String> presenceList = new ArrayList<>();//子指标id
    /**
     * Options of the mode picker: 1 by site, 2 by grade, and 3 by major only when the app is not
     * set to a single major.
     */
    private List<GradeTarget> typeData = new ArrayList<GradeTarget>();
    private GradeTarget gradeSelTarget;
    private GradeTarget thereTarget;//三级选择器
    private GradeTarget twoTarget;
    /**
     * Stamped onto every class row by setMapClassData.
     */
    public int tabType = 1;
    /**
     * Chooses the student request in getClassStudent (1 the class list, 2 the dorm list with a
     * filter) and is stamped onto rows and each new RegisterDetail; nothing in this class assigns
     * it another value.
     */
    private int checktype = 1;//班级
    /**
     * Sent as type in the sub-target, class list and floor requests and in the final submit.
     */
    private int perForType = 5;//登记类型
    /**
     * Current mode from the first picker: 1 building and floor, 2 grade, 3 major. It picks the
     * list URL, the cache getClassList fills, the confirm branch of the second picker and what
     * submit checks.
     */
    private int siteId = 1;//哪种选择

    private String siteName = "";
    /**
     * Id of the building, grade or major picked in the second picker; empty means nothing is
     * picked, which submit rejects. It is also sent as gid.
     */
    private String twoSelId = "";
    private String twoSelName = "";
    /**
     * Floor id from the third picker; submit requires it and sends it as mid only in site mode.
     */
    private String thereSelId = "";
    private String thereSelName = "";
    /**
     * Set while loading sub-targets to the kid of the last one in the list, and sent as ctargetid
     * on submit.
     */
    private String ctargetid = "";


    /**
     * Sub-targets shown on the left; each successful load replaces it and never leaves it null.
     * Its positions match the keys of allPerforChildClasMap.
     */
    private ArrayList<ChildTarget> childTargetList = new ArrayList<ChildTarget>();

    /**
     * Keeps its value when a new class list is loaded, so setMapClassData shows the rows of the
     * sub-target that was last picked.
     */
    public int selTargetPosition = 0;//左边选择的指标位置
    // key--子指标 子指标下的班级
    public Map<Integer, List<PerForChildTarget>> allPerforChildClasMap = new HashMap<Integer, List<PerForChildTarget>>();
    /**
     * Read from StuPerforRigMainAty when submit starts; its pid becomes rpid in the final request.
     */
    private Person leaderMan;
    /**
     * Request code shared by the registration detail and student editing screens; onActivityResult
     * tells them apart by result code 134 and 101.
     */
    public final int CLASS_REQUESTCODE = 100;

    /**
     * Second-level items for the current mode. getClassList clears and refills this one list
     * object and then hands it to mPopupTwoWindow.
     */
    private List<GradeTarget> mCommonList = new ArrayList<>();
    /**
     * Building id to its floors, filled in site mode for the floor picker.
     */
    private HashMap<String, List<GradeTarget>> mLayerMap = new HashMap<>();
    /**
     * Grade id to its classes, filled in grade mode so that picking a grade needs no further
     * request.
     */
    private HashMap<String, List<PerForChildTarget>> mClassMap = new HashMap<>();
    /**
     * Major id to its classes, filled in major mode.
     */
    private HashMap<String, List<PerForChildTarget>> mMajorMap = new HashMap<>();
    private List<AreaInfoDataBean> mData;
    /**
     * Classes of the last floor that returned rows; submitClean rebuilds the lists from it in site
     * mode.
     */
    private List<PerForChildTarget> mAreaInfoData;
    private View headerView;//搜索按钮
    private EditText edSearchClass;//搜索输入框
    /**
     * An index into the full list, not the filtered one; the row callback finds it with indexOf.
     */
    private int selClassPosition = 0;//选择班级的位置
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated only once and reused, but binding, the guide and initView run again
        // on each call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_perfor_rig_cls, container, false);
        }

        ButterKnife.bind(this, rootView);
        initGuide();
        // initView must follow binding, because it writes to the bound views at once.
        initView();

        return rootView;
    }

    /**
     * Builds a guide of one page from view_guide_2 under the label guide2 with a show count of 3,
     * set so that touching elsewhere does not close it, and shows it.
     */
    private void initGuide() {
        NewbieGuide.with(this)
                .setLabel("guide2")
                .setShowCounts(3)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_2, R.id.tv)
                        .setEverywhereCancelable(false)
                )
                .show();
    }

    /**
     * The three pickers are built before getChildTarget, since the sub-target reply calls
     * getClassList, which fills mPopupTwoWindow; oneSelectData has set siteId to the first mode by
     * then.
     */
    private void initView() {
        selTargetAdp = new SelTargetAdp(getActivity());
        lvTargetType.setAdapter(selTargetAdp);

        oneSelectData();
        twoSelectData();
        thereSelectData();

        getChildTarget();

        //选择指标
        lvTargetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching sub-target gives the right side a new adapter and shows the rows
                // stored for that index. When no classes have been loaded yet the map has no
                // entry, so childTargetCList becomes null.
                ChildTarget childTarget = (ChildTarget) parent.getItemAtPosition(position);
                selTargetPosition = position;
                childTargetClassAdp = new PerForClassChildTargetAdp<>(getActivity());
                childTargetClassAdp.setName("班主任：");
                lvClass.setAdapter(childTargetClassAdp);
                setSelClassListen();

                // The adapter's view type follows the picked sub-target's getS value.
                childTargetClassAdp.setViewType(childTarget.getS());

                childTargetCList = allPerforChildClasMap.get(selTargetPosition);
                childTargetClassAdp.setData(childTargetCList);
                addLvSearchHead();

                // The highlight moves to the clicked row only after the class list has been
                // swapped.
                selTargetAdp.setSelectPosition(position);
                selTargetAdp.notifyDataSetChanged();
            }
        });

    }

    //场地选择数据
    private void oneSelectData() {

        // Rebuilds the mode options and their picker from scratch, so repeated calls do not
        // duplicate options.
        typeData.clear();
        typeData.add(new GradeTarget("1", "按场地"));
        typeData.add(new GradeTarget("2", "按年级"));
        if (!MyApp.getInstance().isSingleMajor())//非单一专业
            typeData.add(new GradeTarget("3", "按专业"));

        mPopupTypeWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Confirm(Object data) {
                        // Confirming a mode sets siteId from the option id, changes which buttons
                        // and hints show, drops both lower selections and the per-sub-target
                        // classes, requests the new mode's second-level list and empties the right
                        // side.
                        GradeTarget target = (GradeTarget) data;
                        siteName = target.getSname();
                        // The id is one of the strings 1, 2 or 3 put into typeData above.
                        siteId = Integer.parseInt(target.getSid());
                        tvSite.setText(siteName);
                        tvSite.setSelected(true);

                        switch (siteId) {
                            case 1://场地
                                btnThere.setVisibility(View.VISIBLE);
                                btnTwo.setHint("选择楼号");
                                btnThere.setHint("选择层数");

                                break;
                            case 2://年级
                                btnThere.setVisibility(View.GONE);
                                btnTwo.setHint("选择年级");

                                break;
                            case 3://专业
                                btnThere.setVisibility(View.GONE);
                                btnTwo.setHint("选择专业");
                                break;
                        }
                        // Both clean calls empty allPerforChildClasMap, so rows registered under
                        // the old mode are not collected on submit.
                        cleanTwoEdData();
                        cleanThereEdData();

                        getClassList();

                        // The adapter may still be null if nothing has been shown yet;
                        // setSelClassListen below needs one.
                        if (childTargetClassAdp == null) {
                            childTargetClassAdp = new PerForClassChildTargetAdp(getActivity());
                            childTargetClassAdp.setName("班主任：");
                        }
                        // The ListView only gets an adapter when it has none, so one set by a
                        // sub-target click stays in place.
                        if (lvClass != null && lvClass.getAdapter() == null)
                            lvClass.setAdapter(childTargetClassAdp);
                        setSelClassListen();

                        cleanRightClassList();
                    }

                    @Override
                    public void Cancle() {

                    }
                });
        mPopupTypeWindow.setData(typeData);

        // Applies the first option, site mode, as the starting mode without going through Confirm,
        // so no list is requested here; getChildTarget requests it once sub-targets arrive.
        GradeTarget target = typeData.get(0);
        siteName = target.getSname();
        siteId = Integer.parseInt(target.getSid());
        tvSite.setText(siteName);
        tvSite.setSelected(true);
        relSite.setSelected(true);

    }

    //楼号选择
    private void twoSelectData() {

        mPopupTwoWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Confirm(Object data) {
                        if (siteId == 1) {//场地
                            GradeTarget target = (GradeTarget) data;
                            twoSelId = target.getSid();
                            twoSelName = target.getSname();
                            btnTwo.setText(twoSelName);
                            btnTwo.setSelected(true);

                            // In site mode, picking a building clears the floor and fills the floor
                            // picker. The classes load once a floor is picked.
                            cleanThereEdData();
                            // A building with no entry in the map gives the floor picker null
                            // data, and btnThere then does not open.
                            List<GradeTarget> list = mLayerMap.get(twoSelId);
                            mPopupThereWindow.setData(list);
                            cleanRightClassList();

                        } else if (siteId == 2) {//年级
                            // Grade mode shows the cached classes of the picked grade at once; no
                            // request is made.
                            GradeTarget target = (GradeTarget) data;
                            twoSelId = target.getSid();
                            twoSelName = target.getSname();
                            btnTwo.setText(twoSelName);
                            btnTwo.setSelected(true);

                            List<PerForChildTarget> list = mClassMap.get(twoSelId);
                            // The right side is emptied before setMapClassData rebuilds the
                            // per-sub-target lists from the new classes.
                            cleanRightClassList();
                            setMapClassData(list);
                        } else if (siteId == 3) {//专业
                            GradeTarget target = (GradeTarget) data;
                            twoSelId = target.getSid();
                            twoSelName = target.getSname();
                            btnTwo.setText(twoSelName);
                            btnTwo.setSelected(true);

                            List<PerForChildTarget> list = mMajorMap.get(twoSelId);
                            // Clearing the floor here also empties allPerforChildClasMap before
                            // the major's classes are set.
                            cleanThereEdData();
                            cleanRightClassList();
                            setMapClassData(list);
                        }
                    }

                    @Override
                    public void Cancle() {

                    }
                });
    }

    //层数选择
    private void thereSelectData() {

        // Confirming a floor stores it, empties the right side and asks the server for the classes
        // on that floor through setSiteClassData.
        mPopupThereWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Confirm(Object data) {
                        thereTarget = (GradeTarget) data;
                        thereSelName = thereTarget.getSname();
                        thereSelId = thereTarget.getSid();
                        btnThere.setText(thereSelName);
                        btnThere.setSelected(true);

                        cleanRightClassList();
                        setSiteClassData(thereSelId);

                    }

                    @Override
                    public void Cancle() {

                    }
                });
    }

    public void getChildTarget() {
        showProgDialog();

        // Requests every sub-target for type perForType, with tid 1 and trid class.
        RequestEx requestEx = new RequestEx();
        requestEx.setType(1);
        requestEx.setTid("1");
        requestEx.setTrtype(perForType + "");
        requestEx.setTrid("class");//获取所有的子指标

        ToolsUtil.postToJson(getActivity(), HttpUrlUtil.RECORD_DTARGET, gson.toJson(requestEx), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String s) {
                dissMissDialog();
                // A reply that does not parse leaves the left list and the class lists untouched.
                PerForBean perForBean = gsonUtil.getRequestEntity(s, PerForBean.class);
                if (perForBean != null) {
                    // The data part is serialised again and parsed as ChildTarget rows; a null or
                    // empty result becomes an empty list, so later size checks never meet null.
                    childTargetList = gsonUtil.fromJsonList(gson.toJson(perForBean.getData()), ChildTarget.class);
                    if (childTargetList == null || childTargetList.size() == 0)
                        childTargetList = new ArrayList<ChildTarget>();

                    // After this loop ctargetid holds the kid of the last sub-target, and
                    // presenceList has gained one sid per sub-target.
                    int size = childTargetList.size();
                    for (int i = 0; i < size; i++) {
                        ctargetid = childTargetList.get(i).getKid();
                        presenceList.add(childTargetList.get(i).getSid());
                    }

                    // The adapter update and the class request run on the UI thread, because this
                    // callback is not guaranteed to arrive on it. A screen already left has no
                    // activity, and then nothing is updated.
                    Activity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                            selTargetAdp.setData(childTargetList);//设置子指标
                            // The second-level list is requested only after the sub-targets are in
                            // place, because setMapClassData needs childTargetList to build the
                            // per-sub-target lists.
                            getClassList();
                        }
                    });
                }
            }

            @Override
            public void onFailure(String s) {
                dissMissDialog();
            }
        });
    }

    /**
     * 按场地选择方式获取楼号、年级或专业列表
     */
    public void getClassList() {
        // Site mode sends only the type. Grade and major modes also send the first ten characters
        // of the current date string as ymd, and the period as timeId, or -1 when no period is
        // set.
        Map<String, Object> params = new HashMap<>();
        params.put("type", perForType);

        String url = "";
        if (siteId == 1) {
            url = HttpUrlUtil.GET_PER_STU_FLOOR_CLASS_LIST;
        } else if (siteId == 2) {
            url = HttpUrlUtil.GET_PER_STU_GRADE_CLASS_LIST;
            params.put("ymd", StuPerforRigMainAty.getCurYmdw().substring(0, 10));
            if (!TextUtils.isEmpty(StuPerforRigMainAty.getPeriod())) {
                params.put("timeId", StuPerforRigMainAty.getPeriod());
            } else {
                params.put("timeId", String.valueOf(-1));
            }
        } else if (siteId == 3) {
            url = HttpUrlUtil.GET_PER_STU_PRO_CLASS_LIST;
            params.put("ymd", StuPerforRigMainAty.getCurYmdw().substring(0, 10));
            if (!TextUtils.isEmpty(StuPerforRigMainAty.getPeriod())) {
                params.put("timeId", StuPerforRigMainAty.getPeriod());
            } else {
                params.put("timeId", String.valueOf(-1));
            }
        }

        // A siteId outside 1 to 3 leaves the URL empty, and nothing is requested.
        if (TextUtils.isEmpty(url))
            return;

        showProgDialog();
        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // mCommonList is cleared in place rather than replaced, so the picker already
                // holding it sees the new items.
                if (mCommonList.size() != 0)
                    mCommonList.clear();

                // Site mode keeps each building as a second-level item and maps its id to its
                // floors for the floor picker.
                if (siteId == 1) {//楼号
                    List<StudentAreaDataBean> commonDatas = gson.fromJson(result, StudentAreaBean.class).getData();

                    if (mLayerMap.size() != 0)
                        mLayerMap.clear();

                    for (int i = 0; i < commonDatas.size(); i++) {
                        StudentAreaDataBean commonDataBean = commonDatas.get(i);
                        String sName = commonDataBean.getSname();
                        String sId = commonDataBean.getSid();

                        GradeTarget target = new GradeTarget(sId, sName);
                        mCommonList.add(target);

                        List<StudentAreaChildsBean> childsBeans = commonDataBean.getChilds();
                        List<GradeTarget> layerDatas = new ArrayList<>();
                        for (int j = 0; j < childsBeans.size(); j++) {
                            StudentAreaChildsBean childsBeanChild = childsBeans.get(j);
                            String sNameChild = childsBeanChild.getSname();
                            String sIdChild = childsBeanChild.getSid();
                            GradeTarget gradeTarget = new GradeTarget(sIdChild, sNameChild);
                            layerDatas.add(gradeTarget);
                        }
                        mLayerMap.put(sId, layerDatas);
                    }
                } else if (siteId == 2) {//年级
                    // Grade mode maps each grade id to its classes, copying each child's id and
                    // name pairs and its status into PerForChildTarget rows.
                    List<StudentGradeDataBean> commonDatas = gson.fromJson(result, StudentGradeBean.class).getData();

                    if (mClassMap.size() != 0)
                        mClassMap.clear();

                    for (int i = 0; i < commonDatas.size(); i++) {
                        StudentGradeDataBean commonDataBean = commonDatas.get(i);
                        String sName = commonDataBean.getSname();
                        String sId = commonDataBean.getSid();

                        GradeTarget target = new GradeTarget(sId, sName);
                        mCommonList.add(target);

                        List<StudentGradeChildsBean> childsBeans = commonDataBean.getChilds();
                        List<PerForChildTarget> classData = new ArrayList<>();
                        for (int j = 0; j < childsBeans.size(); j++) {
                            StudentGradeChildsBean childsBeanChild = childsBeans.get(j);
                            PerForChildTarget perForChildTarget = new PerForChildTarget();
                            perForChildTarget.setSid(childsBeanChild.getSid());
                            perForChildTarget.setSname(childsBeanChild.getSname());
                            perForChildTarget.setTid(childsBeanChild.getTid());
                            perForChildTarget.setTname(childsBeanChild.getTname());
                            perForChildTarget.setRname(childsBeanChild.getRname());
                            perForChildTarget.setRid(childsBeanChild.getRid());
                            perForChildTarget.setCname(childsBeanChild.getCname());
                            perForChildTarget.setCid(childsBeanChild.getCid());
                            perForChildTarget.setStatus(childsBeanChild.getStatus());

                            classData.add(perForChildTarget);
                        }
                        mClassMap.put(sId, classData);
                    }
                } else if (siteId == 3) {//专业
                    // Major mode fills mMajorMap the same way, keyed by major id.
                    List<StudentMajorDataBean> commonDatas = gson.fromJson(result, StudentMajorBean.class).getData();

                    if (mMajorMap.size() != 0)
                        mMajorMap.clear();

                    for (int i = 0; i < commonDatas.size(); i++) {
                        StudentMajorDataBean commonDataBean = commonDatas.get(i);
                        String sName = commonDataBean.getSname();
                        String sId = commonDataBean.getSid();

                        GradeTarget target = new GradeTarget(sId, sName);
                        mCommonList.add(target);

                        List<StudentMajorChildsBean> childsBeans = commonDataBean.getChilds();
                        List<PerForChildTarget> majorData = new ArrayList<>();
                        for (int j = 0; j < childsBeans.size(); j++) {
                            StudentMajorChildsBean childsBeanChild = childsBeans.get(j);
                            PerForChildTarget perForChildTarget = new PerForChildTarget();
                            perForChildTarget.setSid(childsBeanChild.getSid());
                            perForChildTarget.setSname(childsBeanChild.getSname());
                            perForChildTarget.setTid(childsBeanChild.getTid());
                            perForChildTarget.setTname(childsBeanChild.getTname());
                            perForChildTarget.setRname(childsBeanChild.getRname());
                            perForChildTarget.setRid(childsBeanChild.getRid());
                            perForChildTarget.setCname(childsBeanChild.getCname());
                            perForChildTarget.setCid(childsBeanChild.getCid());
                            perForChildTarget.setStatus(childsBeanChild.getStatus());

                            majorData.add(perForChildTarget);
                        }
                        mMajorMap.put(sId, majorData);
                    }
                }
                // The picker gets the list even when it is empty; btnTwo opens it only when it has
                // items.
                mPopupTwoWindow.setData(mCommonList);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String content) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(content);
            }
        });
    }

    /**
     * Fetches the classes on one floor for the current date and period, turns each into a
     * PerForChildTarget and hands them to setMapClassData. Unlike getClassList, the period is sent
     * as it is.
     */
    public void setSiteClassData(String thereSelId) {
        showProgDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("type", perForType);
        params.put("ymd", StuPerforRigMainAty.getCurYmdw().substring(0, 10));
        params.put("timeId", StuPerforRigMainAty.getPeriod());
        params.put("floorId", thereSelId);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.GET_PER_STU_CLASS_LIST_FOR_FLOOR, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                AreaInfoBean areaInfoBean = gson.fromJson(result, AreaInfoBean.class);
                mData = areaInfoBean.getData();
                // With no rows nothing is shown, so the list the caller emptied stays empty and
                // mAreaInfoData keeps its last value.
                if (mData != null && mData.size() != 0) {
                    mAreaInfoData = new ArrayList<>();

                    for (int i = 0; i < mData.size(); i++) {
                        AreaInfoDataBean areaInfoDataBean = mData.get(i);
                        PerForChildTarget perForChildTarget = new PerForChildTarget();
                        perForChildTarget.setSid(areaInfoDataBean.getSid());
                        perForChildTarget.setSname(areaInfoDataBean.getSname());
                        perForChildTarget.setTid(areaInfoDataBean.getTid());
                        perForChildTarget.setTname(areaInfoDataBean.getTname());
                        perForChildTarget.setRname(areaInfoDataBean.getRname());
                        perForChildTarget.setRid(areaInfoDataBean.getRid());
                        perForChildTarget.setCname(areaInfoDataBean.getCname());
                        perForChildTarget.setCid(areaInfoDataBean.getCid());
                        perForChildTarget.setStatus(areaInfoDataBean.getStatus());

                        mAreaInfoData.add(perForChildTarget);
                    }

                    setMapClassData(mAreaInfoData);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String content) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(content);
            }
        });
    }

    /**
     * Stamps tabType and checktype on each incoming row, then stores the result of
     * ToolsUtil.cloneTo(classData) under every sub-target index, so each sub-target has its own
     * list to register. With 3 sub-targets and 10 classes, keys 0, 1 and 2 each get a 10-row list.
     * It then shows the entry for selTargetPosition.
     */
    public void setMapClassData(List<PerForChildTarget> classData) {
        List<PerForChildTarget> teamTargetsClone = new ArrayList<>();

        // Null or empty input changes nothing, leaving the map and the right side as they were.
        if (classData != null && classData.size() > 0) {
            int size = classData.size();
            for (int i = 0; i < size; i++) {
                PerForChildTarget perforClassTeam = classData.get(i);
                perforClassTeam.setTabType(tabType);
                perforClassTeam.setChecktype(checktype);
            }

            // Without sub-targets there is nothing to key the rows by, so the classes are neither
            // stored nor shown.
            if (childTargetList != null && childTargetList.size() > 0) {
                int cSize = childTargetList.size();
                for (int i = 0; i < cSize; i++) {
                    allPerforChildClasMap.put(i, ToolsUtil.cloneTo(classData));
                }

                // selTargetPosition is the last clicked sub-target, or 0 before any click.
                ChildTarget childTarget = childTargetList.get(selTargetPosition);

                if (childTargetClassAdp == null) {
                    childTargetClassAdp = new PerForClassChildTargetAdp(getActivity());
                    childTargetClassAdp.setName("班主任：");
                }

                childTargetClassAdp.setViewType(childTarget.getS());

                if (lvClass != null && lvClass.getAdapter() == null)
                    lvClass.setAdapter(childTargetClassAdp);

                setSelClassListen();

                // childTargetCList becomes the map's own list for the selected index, which ties
                // later edits to the map.
                childTargetCList = allPerforChildClasMap.get(selTargetPosition);
                childTargetClassAdp.setData(childTargetCList);
                addLvSearchHead();
            }
        }
    }

    /**
     * Wires the search field: empty text shows the full list again, any other text shows the rows
     * whose name contains it.
     */
    public void searchClass() {
        // 添加文本改变监听
        edSearchClass.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence str, int arg1, int arg2,
                                      int arg3) {
                // 设置真实数据
                if (str.length() <= 0) {
                    // With empty text and no rows the adapter is left as it is.
                    if (childTargetCList != null && childTargetCList.size() > 0) {
                        childTargetClassAdp.setData(childTargetCList);
                    }
                } else {
                    childTargetClassAdp.setData(searchList(str.toString()));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * A case-sensitive substring match on each row's sname that keeps list order; the text 3 keeps
     * both a name ending in 13 and one ending in 3. Empty or null text gives an empty list.
     */
    private List<PerForChildTarget> searchList(String str) {
        List<PerForChildTarget> listS = new ArrayList<PerForChildTarget>();
        listS.clear();

        if (str != null && !TextUtils.isEmpty(str)) {
            if (childTargetCList != null && childTargetCList.size() > 0) {
                for (PerForChildTarget child : childTargetCList) {
                    if (child.getSname().contains(str)) {
                        listS.add(child);
                    }
                }
            }
        }
        return listS;
    }

    /**
     * pos indexes the shown list, which the search box may have filtered. type "1" opens student
     * editing. Any other type opens the registration detail screen. An existing RegisterDetail is
     * reused, so earlier input is shown again.
     */
    private void setSelClassListen() {
        childTargetClassAdp.setCallback((pos, type) -> {
            // pos indexes getData, the list now shown; indexOf maps the row back to its place in
            // the unfiltered childTargetCList, which onActivityResult writes to.
            PerForChildTarget perForChildTarget = (PerForChildTarget) childTargetClassAdp.getData().get(pos);
            selClassPosition = childTargetCList.indexOf(perForChildTarget);

            if (perForChildTarget != null) {
                ChildTarget childTarget = childTargetList.get(selTargetPosition);
                // Type 1 fetches the class's students before opening the edit screen; the detail
                // screen opens without a request.
                if ("1".equals(type)) {//编辑
                    getClassStudent(perForChildTarget);
                } else {//登记
                    RegisterDetail registerDetail = perForChildTarget.getRegisterDetail();
                    // A new RegisterDetail is filled from the row; when the row's status is 1 it
                    // also carries the course and teacher, otherwise only the class.
                    if (registerDetail == null) {
                        registerDetail = new RegisterDetail();
                        registerDetail.setS(childTarget.getS());
                        registerDetail.setClassId(perForChildTarget.getSid());
                        registerDetail.setClassName(perForChildTarget.getSname());

                        registerDetail.setQualified(perForChildTarget.getQualified());

                        registerDetail.setTabType(perForType);//类型
                        registerDetail.setE(checktype);

                        if ("1".equals(perForChildTarget.getStatus())) {
                            registerDetail.setCurrentClassId(perForChildTarget.getSid());
                            registerDetail.setCurrentClassName(perForChildTarget.getSname());
                            registerDetail.setCurrentCourseId(perForChildTarget.getCid());
                            registerDetail.setCurrentCourseName(perForChildTarget.getCname());
                            registerDetail.setCurrentTeacherId(perForChildTarget.getRid());
                            registerDetail.setCurrentTeacherName(perForChildTarget.getRname());
                        } else {
                            registerDetail.setCurrentClassId(perForChildTarget.getSid());
                            registerDetail.setCurrentClassName(perForChildTarget.getSname());
                        }
                    }

                    Intent intent = new Intent(getActivity(), RegistrationDetailAty.class);
                    intent.putExtra("registerDetail", registerDetail);
                    // presenceList goes along with the detail; the reply comes back through
                    // onActivityResult with result code 134.
                    intent.putExtra("presenceList", presenceList);
                    startActivityForResult(intent, CLASS_REQUESTCODE);
                }
            }
        });
    }

    /**
     * 编辑班级下的学生
     */
    private void getClassStudent(PerForChildTarget perFor) {
        // Looks up students for the tapped row by its sid: with checktype 1 as cid on the class
        // list, with checktype 2 as fid on the dorm list. Any other checktype leaves the URL
        // empty.
        showProgDialog();
        String cid = perFor.getSid();

        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        String url = "";
        if (checktype == 1) {// 班级
            url = HttpUrlUtil.CLASS_STUDENTS;
            params.put("cid", cid);
        } else if (checktype == 2) {// 宿舍
            url = HttpUrlUtil.DORM_STUDENTS;
            params.put("fid", cid);
        }

        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // 学生
                dissMissDialog();
                // No students, or none left after the dorm filter, ends in a toast instead of
                // opening the edit screen.
                BaseMode baseModeStu = ToolsUtil.jsonToBaseMode(result);
                if (baseModeStu.getData() != null
                        && baseModeStu.getData().size() > 0) {
                    ArrayList<Student> studentss = gsonUtil.fromJsonList(gson.toJson(baseModeStu.getData()), Student.class);
                    ArrayList<Student> studentBeans = new ArrayList<>();

                    if (checktype == 2) {//宿舍 需过滤掉一些
                        for (Student student : studentss) {
                            if (student.getCtype() == 2) {
                                studentBeans.add(student);
                            }
                        }

                        studentss = studentBeans;
                    }

                    if (studentss != null && studentss.size() > 0) {
                        ChildTarget childTarget = childTargetList.get(selTargetPosition);

                        // The sub-target name is written onto the row before the row is wrapped in
                        // a ChildTarget, so the edit screen receives it.
                        perFor.setTargetName(childTarget.getSname());

                        ChildTarget childTargetClone = new ChildTarget(perFor);

                        Intent intent = new Intent(getActivity(), ExamEditStudentAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", studentss);
                        bundle.putSerializable("childTarget", childTargetClone);
                        intent.putExtra("bundle", bundle);
                        // The edited result returns through onActivityResult with result code 101.
                        startActivityForResult(intent, CLASS_REQUESTCODE);

                    } else {//没有学生
                        checkStudentNull();
                    }
                } else {//没有学生
                    checkStudentNull();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String content) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(content);
            }
        });
    }

    /**
     * 没有学生 验证
     */
    private void checkStudentNull() {
        // Other checktype values show nothing.
        if (checktype == 1) {
            MyApp.getInstance().ShowToast("该班级没有学生!");
        } else if (checktype == 2) {
            MyApp.getInstance().ShowToast("该宿舍没有学生!");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both results are written into the row at selClassPosition of childTargetCList, the map's
        // list for the current sub-target, so getEditTargetData sees them on submit.
        super.onActivityResult(requestCode, resultCode, data);
        // CLASS_REQUESTCODE 登记详情页返回
        if (requestCode == CLASS_REQUESTCODE
                && resultCode == 134) {//登记详情页
            // A returned RegisterDetail replaces the row's detail, so the next tap on the row
            // reopens it with this input.
            RegisterDetail registerDetail = (RegisterDetail) data.getSerializableExtra("registerDetail");
            if (registerDetail != null) {
                PerForChildTarget perForChildTarget = childTargetCList.get(selClassPosition);
                perForChildTarget.setRegisterDetail(registerDetail);
            }
        }
        // CLASS_REQUESTCODE 编辑学生页返回
        if (requestCode == CLASS_REQUESTCODE
                && resultCode == 101) {//编辑学生页
            // An edited ChildTarget copies its counts, remarks, images and students onto the row;
            // the real-name count goes into both setRealNameCount and setRnum.
            ChildTarget childTarget = (ChildTarget) data.getSerializableExtra("editStuDetail");
            if (childTarget != null) {
                PerForChildTarget perForChildTarget = childTargetCList.get(selClassPosition);
                perForChildTarget.setRealNameCount(childTarget.getRealNameCount());
                perForChildTarget.setRnum(childTarget.getRealNameCount());
                perForChildTarget.setPersonNum(childTarget.getPersonNum());
                perForChildTarget.setRemark(childTarget.getRemark());// 备注

                perForChildTarget.setImgs(childTarget.getMimgs());

                perForChildTarget.setFeedremark(childTarget.getFeedremark());
                perForChildTarget.setFimgs(childTarget.getFimgs());//反馈图片

                perForChildTarget.setData(childTarget.getData());

                // Only this branch refreshes the list.
                childTargetClassAdp.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.relSite, R.id.btnTwo, R.id.btnThere, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Taps that ViewUtil.isFastDoubleClick reports as too quick are dropped before any action
        // runs.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.relSite://场地
                if (mPopupTypeWindow != null) {
                    mPopupTypeWindow.showPopWindow(view);
                }
                break;
            case R.id.btnTwo:
                // The second and third pickers open only once their lists have items, so taps
                // before getClassList returns or before a building is picked do nothing.
                if (mPopupTwoWindow != null
                        && mPopupTwoWindow.getData() != null
                        && mPopupTwoWindow.getData().size() > 0) {
                    mPopupTwoWindow.showPopWindow(view);
                }
                break;
            case R.id.btnThere:
                if (mPopupThereWindow != null
                        && mPopupThereWindow.getData() != null
                        && mPopupThereWindow.getData().size() > 0) {
                    mPopupThereWindow.showPopWindow(view);
                }
                break;
        }

    }

    /**
     * Resets the second-level pick and empties allPerforChildClasMap, so class rows from the old
     * choice are not collected on submit.
     */
    private void cleanTwoEdData() {
        if (allPerforChildClasMap != null && allPerforChildClasMap.size() > 0) {
            allPerforChildClasMap.clear();
        }
        btnTwo.setText("");
        twoSelId = "";
        twoSelName = "";
        btnTwo.setSelected(false);
        twoTarget = null;
    }

    /**
     * Resets the floor pick and also empties the map, since the floor decides which classes are
     * shown.
     */
    private void cleanThereEdData() {
        if (allPerforChildClasMap != null && allPerforChildClasMap.size() > 0) {
            allPerforChildClasMap.clear();
        }
        btnThere.setText("");
        thereSelId = "";
        thereSelName = "";
        btnThere.setSelected(false);
        thereTarget = null;
    }

    //选择了场地 年级 专业 时清掉右边显示
    private void cleanRightClassList() {
        // The list is cleared in place, so the map entry sharing it is emptied too.
        // childTargetCList is only ever set after the adapter exists, so the adapter is not null
        // here.
        if (childTargetCList != null) {
            childTargetCList.clear();
            childTargetClassAdp.setData(childTargetCList);
            addLvSearchHead();
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    /**
     * Collects the rows to submit from every sub-target's list: a row counts when its person or
     * real-name count is above 0, or otherwise when its qualified value is not 0. Each kept row
     * gets the target id and getS of the sub-target at its key. A row with both counts 0 and
     * qualified 0 is left out; one with qualified 2 is kept.
     */
    public List<PerForChildTarget> getEditTargetData() {
        List<PerForChildTarget> list = new ArrayList<>();
        for (Map.Entry<Integer, List<PerForChildTarget>> entry : allPerforChildClasMap.entrySet()) {
            Integer key = entry.getKey();

            List<PerForChildTarget> classList = allPerforChildClasMap.get(key);
            int clsNum = classList.size();
            for (int i = 0; i < clsNum; i++) {
                PerForChildTarget perForChildTarget = classList.get(i);

                if (perForChildTarget.getPersonNum() > 0 || perForChildTarget.getRealNameCount() > 0) {
                    ChildTarget childTarget = childTargetList.get(key);
                    perForChildTarget.setTargetId(childTarget.getSid());
                    perForChildTarget.setS(childTarget.getS());
                    list.add(perForChildTarget);
                } else {
                    if (perForChildTarget.getQualified() != 0) {
                        ChildTarget childTarget = childTargetList.get(key);
                        perForChildTarget.setTargetId(childTarget.getSid());
                        perForChildTarget.setS(childTarget.getS());
                        list.add(perForChildTarget);
                    }
                }
            }
        }

        return list;
    }

    /**
     * Checks the date, a custom time, the mode's selections and that some row was filled, then
     * starts the upload chain from row 0 through setTaryList.
     */
    private void submit() {
        leaderMan = StuPerforRigMainAty.getLeaderMan();
        if (TextUtils.isEmpty(StuPerforRigMainAty.getCurYmdw())) {
            MyApp.getInstance().ShowToast("请选择日期");
            return;
        }

        String period = StuPerforRigMainAty.getPeriod();
        String starttime = StuPerforRigMainAty.getStarttime();

        // Period -1 marks a custom time range, which needs a start time.
        if ("-1".equals(period)) {//自定义
            if (TextUtils.isEmpty(starttime)) {
                MyApp.getInstance().ShowToast("请选择时间段");
                return;
            }
        }

        if (siteId == 1) {
            if (TextUtils.isEmpty(twoSelId)) {
                MyApp.getInstance().ShowToast("请选择楼号");
                return;
            }

            if (TextUtils.isEmpty(thereSelId)) {
                MyApp.getInstance().ShowToast("请选择层号");
                return;
            }
        } else if (siteId == 2) {
            if (TextUtils.isEmpty(twoSelId)) {
                MyApp.getInstance().ShowToast("请选择年级");
                return;
            }
        } else if (siteId == 3) {
            if (TextUtils.isEmpty(twoSelId)) {
                MyApp.getInstance().ShowToast("请选择专业");
                return;
            }
        }

        // An empty map means no class list was loaded for the current choice.
        if (allPerforChildClasMap.size() == 0) {
            MyApp.getInstance().ShowToast("请选择指标");
            return;
        }

        List<PerForChildTarget> list = new ArrayList<>();
        list = getEditTargetData();

        if (ToolsUtil.isListNull(list)) {
            MyApp.getInstance().ShowToast("请选择指标");
            return;
        }

        // The dialog stays open across the whole chain of uploads and is closed by the final
        // post's callbacks or by uploadFailed.
        showProgDialog();
        setTaryList(list);
    }

    /**
     * Index of the row being processed in the upload list; setChildTargetList advances it once per
     * row, and the final post's callbacks and uploadFailed reset it.
     */
    int childTPosition = 0;
    /**
     * Groups class entries by target id during submit; each value collects the entries of all rows
     * that share that id.
     */
    private HashMap<String, SubmitChildTargetTary> subCtTargetMap = new HashMap<String, SubmitChildTargetTary>();

    /**
     * Runs once per row and once more at the end. For a row it takes or makes the group for the
     * row's target id and starts its uploads; setChildTargetList stores the group and calls back
     * here. Rows A and C under target t1 and B under t2 give group t1 with two entries and t2 with
     * one.
     */
    private void setTaryList(List<PerForChildTarget> uploadCtList) {
        if (childTPosition <= uploadCtList.size() - 1) {
            PerForChildTarget uploadCt = uploadCtList.get(childTPosition);
            // An empty map means no group exists yet, so a new one is made.
            if (subCtTargetMap.size() == 0) {
                SubmitChildTargetTary sctt = new SubmitChildTargetTary();
                sctt.setTid(uploadCt.getTargetId());

                List<SubmitChildTargetClass> sctcList = new ArrayList<SubmitChildTargetClass>();
                setChildTargetMode(uploadCtList, sctt, sctcList);
            } else {
                // Later rows reuse the group of their target id, so their entries join its
                // existing class list.
                SubmitChildTargetTary sctt1 = subCtTargetMap.get(uploadCt.getTargetId());
                List<SubmitChildTargetClass> sctcList = null;
                if (sctt1 == null) {
                    sctt1 = new SubmitChildTargetTary();
                    sctt1.setTid(uploadCt.getTargetId());

                    sctcList = new ArrayList<SubmitChildTargetClass>();
                } else {
                    sctcList = sctt1.getClsAry();
                }

                setChildTargetMode(uploadCtList, sctt1, sctcList);
            }
        } else {
            List<SubmitChildTargetTary> tarySuList = new ArrayList<SubmitChildTargetTary>();
            if (subCtTargetMap != null && subCtTargetMap.size() > 0) {
                // HashMap iteration gives the groups in no defined order.
                for (Map.Entry<String, SubmitChildTargetTary> entry : subCtTargetMap.entrySet()) {
                    String key = entry.getKey() + "";
                    SubmitChildTargetTary value = subCtTargetMap.get(key);
                    tarySuList.add(value);
                }
            }

            if (tarySuList != null && tarySuList.size() > 0) {
                SubmitTargetClass stc = new SubmitTargetClass();

                // ymd is again the first ten characters of the current date string.
                String time = StuPerforRigMainAty.getCurYmdw().substring(0, 10);
                String rpid = leaderMan.getPid();
                String period = StuPerforRigMainAty.getPeriod();
                String starttime = StuPerforRigMainAty.getStarttime();
                String endtime = StuPerforRigMainAty.getEndtime();

                stc.setType(perForType);
                // checktype is fixed at 3 in the request, gid is the second-level id, and mid is
                // sent only in site mode; fid and rid are sent as 0.
                stc.setChecktype(3);
                stc.setGid(twoSelId);
                if (siteId == 1) //场地
                    stc.setMid(thereSelId);

                stc.setFid("0");
                stc.setRid("0");
                stc.setCtargetid(ctargetid);
                stc.setTime(time);
                stc.setRpid(rpid);

                // A custom period -1 goes out as 0; start and end times are sent either way.
                if ("-1".equals(period)) {
                    stc.setPeriod("0");
                } else {
                    stc.setPeriod(period);
                }

                stc.setStarttime(starttime);
                stc.setEndtime(endtime);

                stc.setTary(tarySuList);

                ToolsUtil.postToJson(getActivity(), HttpUrlUtil.SUBMIT_RECORD_SCHOOL, gson.toJson(stc), new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // Success resets the row cursors and the groups, then on the UI thread
                        // closes the dialog and rebuilds the class lists from the cached data.
                        childTPosition = 0;
                        childTargetsChildPosition = 0;
                        MyApp.getInstance().ShowToast("提交成功");
                        subCtTargetMap.clear();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                submitClean();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String s) {
                        // Failure resets the same cursors and groups but keeps the class lists and
                        // what was entered in them.
                        childTPosition = 0;
                        childTargetsChildPosition = 0;
                        subCtTargetMap.clear();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(s);
                    }
                });
            }
        }
    }

    /**
     * A failed upload stops the submit: every cursor and the grouping map go back to their start
     * state, so a new submit starts again from the first row and image.
     */
    private void uploadFailed(String msg) {
        // It also resets the four image cursors, since an upload can fail partway through a list.
        childTPosition = 0;
        childTargetsChildPosition = 0;
        upImgPosition = 0;
        upfImgPosition = 0;
        upChildImgPosition = 0;
        upChildFimgPosition = 0;
        subCtTargetMap.clear();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dissMissDialog();
            }
        });
        MyApp.getInstance().ShowToast(msg);
    }

    int upImgPosition = 0;//到场 未到
    int upfImgPosition = 0;//反馈
    /**
     * Cursor into the RegisterDetail's child targets, reset for each row by setChildTargetMode.
     */
    private int childTargetsChildPosition = 0;
    /**
     * Cursors into one child target's images and feedback images.
     */
    int upChildImgPosition = 0;
    int upChildFimgPosition = 0;

    /**
     * Starts one row's uploads. Rows whose getS is 1 upload the row's own images and feedback
     * images and pass no RegisterDetail; other rows take both lists from their RegisterDetail, or
     * empty lists without one. fns and ffns collect the file names the server returns.
     */
    private void setChildTargetMode(final List<PerForChildTarget> uploadList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList) {
        childTargetsChildPosition = 0;
        if (childTPosition <= uploadList.size() - 1) {
            PerForChildTarget targetLevelTwo = uploadList.get(childTPosition);

            List<String> imgs = new ArrayList<>();
            List<String> fns = new ArrayList<>();
            List<String> fimgs = new ArrayList<>();
            List<String> ffns = new ArrayList<>();

            if ("1".equals(targetLevelTwo.getS())) {//计数器
                // A null RegisterDetail sends setChildTargetList to its last branch, which builds
                // the entry from the row and its students.
                setImg(uploadList, sctt, sctcList, null, targetLevelTwo.getImgs(), fns, targetLevelTwo.getFimgs(), ffns);
            } else {//登记
                RegisterDetail registerDetail = targetLevelTwo.getRegisterDetail();
                if (registerDetail != null) {
                    imgs = registerDetail.getImgs();
                    fimgs = registerDetail.getFimgs();
                }
                setImg(uploadList, sctt, sctcList, registerDetail, imgs, fns, fimgs, ffns);
            }
        }
    }

    /**
     * Uploads the row's own images one at a time, using the field upImgPosition as the cursor. A
     * failed upload stops the submit through uploadFailed. Empty paths are skipped without being
     * uploaded. When the list is used up, the cursor is reset to 0 for the next row and the chain
     * moves on to the feedback images.
     */
    private void setImg(final List<PerForChildTarget> uploadList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList, final RegisterDetail registerDetail,
                        final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns) {
        // 到场 老师点评图片
        if (imgs != null && imgs.size() > 0) {
            // Each success parses Code from the reply, adds its fn to fns, advances the cursor and
            // calls this method again from the callback, so images go up one after another.
            if (upImgPosition <= imgs.size() - 1) {
                String filepath = imgs.get(upImgPosition);
                if (!TextUtils.isEmpty(filepath)) {
                    String photoName = ToolsUtil.returnPhotoName(filepath);
                    ToolsUtil.upLoadFileForBack(getActivity(), photoName, filepath, 400, new UpLoadPicCallback() {

                        @Override
                        public void onSuccess(String s) {
                            Code code = GsonUtil.getInstance().getRequestEntity(s, Code.class);
                            fns.add(code.getFn());

                            upImgPosition++;
                            setImg(uploadList, sctt, sctcList, registerDetail, imgs, fns, fimgs, ffns);
                        }

                        @Override
                        public void onFailure(String s) {
                            uploadFailed(s);
                        }
                    });
                } else {
                    upImgPosition++;
                    setImg(uploadList, sctt, sctcList, registerDetail, imgs, fns, fimgs, ffns);
                }
            } else {
                upImgPosition = 0;
                setfImg(uploadList, sctt, sctcList, registerDetail, imgs, fns, fimgs, ffns);
            }
        } else {
            upImgPosition = 0;
            setfImg(uploadList, sctt, sctcList,
                    registerDetail, imgs, fns, fimgs, ffns);
        }
    }

    /**
     * Same chain for the feedback images into ffns; when done, a fresh childrules list is made and
     * setChildTargetList builds the row's entry.
     */
    private void setfImg(final List<PerForChildTarget> uploadList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList, final RegisterDetail registerDetail,
                         final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns) {
        // 反馈图片
        if (fimgs != null && fimgs.size() > 0) {
            if (upfImgPosition <= fimgs.size() - 1) {
                String filepath = fimgs.get(upfImgPosition);
                if (!TextUtils.isEmpty(filepath)) {
                    String photoName = ToolsUtil.returnPhotoName(filepath);
                    ToolsUtil.upLoadFileForBack(getActivity(), photoName, filepath, 400, new UpLoadPicCallback() {

                        @Override
                        public void onSuccess(String s) {
                            Code code = GsonUtil.getInstance().getRequestEntity(s, Code.class);
                            ffns.add(code.getFn());

                            upfImgPosition++;
                            setfImg(uploadList, sctt, sctcList, registerDetail, imgs, fns, fimgs, ffns);
                        }

                        @Override
                        public void onFailure(String s) {
                            uploadFailed(s);
                        }
                    });
                } else {
                    upfImgPosition++;
                    setfImg(uploadList, sctt, sctcList, registerDetail, imgs, fns, fimgs, ffns);
                }
            } else {
                upfImgPosition = 0;
                // A new list here gives every row its own child rules.
                List<SubmitChildTargetClassChild> childrules = new ArrayList<SubmitChildTargetClassChild>();
                setChildTargetList(uploadList, sctt, sctcList, registerDetail, imgs, fns, fimgs, ffns, childrules);
            }
        } else {
            upfImgPosition = 0;
            List<SubmitChildTargetClassChild> childrules = new ArrayList<SubmitChildTargetClassChild>();
            setChildTargetList(uploadList, sctt, sctcList, registerDetail, imgs, fns, fimgs, ffns, childrules);
        }
    }

    /**
     * 提交子指标项数据
     */
    private void setChildTargetList(final List<PerForChildTarget> targetList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList, final RegisterDetail rDetail,
                                    final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns, final List<SubmitChildTargetClassChild> childrules) {
        // Builds the class entry for the current row in one of three ways. With a RegisterDetail
        // that has child targets, it walks them with childTargetsChildPosition, uploading and
        // adding a rule for each one that qualifies, then builds the entry. With a detail but no
        // child targets, class id, mark and feedback come from the detail. Without a detail they
        // come from the row, with its students' ids.
        if (rDetail != null) {
            if (!ToolsUtil.isListNull(rDetail.getChildTargets())) {//有子指标
                final List<ChildTarget> childTargets = rDetail.getChildTargets();
                if (childTargetsChildPosition <= childTargets.size() - 1) {
                    ChildTarget childTarget = childTargets.get(childTargetsChildPosition);
                    // A child target is skipped unless it is locked and has a person count above
                    // 0.
                    if (!childTarget.isLock() || childTarget.getPersonNum() <= 0) {//未登记
                        childTargetsChildPosition++;
                        setChildTargetList(targetList, sctt, sctcList, rDetail, imgs, fns, fimgs, ffns, childrules);
                    } else {
                        // Only the two name lists are used below; the images themselves come from
                        // the child target.
                        List<String> childImgs = new ArrayList<>();
                        List<String> childFns = new ArrayList<>();
                        List<String> childFimgs = new ArrayList<>();
                        List<String> childFfns = new ArrayList<>();

                        final SubmitChildTargetClassChild childTargetsChild = new SubmitChildTargetClassChild();
                        setDetailChildImg(targetList, sctt, sctcList, rDetail, imgs, fns,
                                fimgs, ffns, childTarget.getMimgs(), childFns, childTarget.getFimgs(), childFfns, childTargetsChild, childTarget, childrules);
                    }
                } else {
                    SubmitChildTargetClass sctc = new SubmitChildTargetClass();
                    // childTPosition still points at the current row, which supplies class,
                    // course, teacher, remark and the check value.
                    PerForChildTarget childTarget = targetList.get(childTPosition);

                    String classid = childTarget.getSid();
                    sctc.setCid(classid);
                    // An empty course or teacher id is sent as 0.
                    sctc.setCourse(TextUtils.isEmpty(childTarget.getCid()) ? "0" : childTarget.getCid());//课程id
                    sctc.setTeacher(TextUtils.isEmpty(childTarget.getRid()) ? "0" : childTarget.getRid());//老师id

                    sctc.setMark(childTarget.getRemark());// 备注

                    sctc.setImgs(fns);

                    sctc.setFeedremark(childTarget.getFeedremark());
                    sctc.setFimgs(ffns);//反馈图片

                    // The check value is the person count when getS is 1 or 2, and the qualified
                    // value otherwise.
                    if (childTarget.getS().equals("1") || childTarget.getS().equals("2")) {
                        sctc.setCheckvalue(childTarget.getPersonNum());
                    } else {
                        sctc.setCheckvalue(childTarget.getQualified());
                    }

                    sctc.setChildrules(childrules);

                    sctcList.add(sctc);
                    sctt.setClsAry(sctcList);
                    sctt.setTid(sctt.getTid());

                    // Advancing the row, storing the group under the row's target id and calling
                    // setTaryList continues the chain with the next row.
                    childTPosition++;
                    subCtTargetMap.put(childTarget.getTargetId(), sctt);

                    setTaryList(targetList);
                }
            } else {// 没子标
                SubmitChildTargetClass sctc = new SubmitChildTargetClass();
                PerForChildTarget childTarget = targetList.get(childTPosition);
                // The class id comes from the detail here, not from the row.
                sctc.setCid(rDetail.getClassId());
                sctc.setCourse(TextUtils.isEmpty(childTarget.getCid()) ? "0" : childTarget.getCid());//课程id
                sctc.setTeacher(TextUtils.isEmpty(childTarget.getRid()) ? "0" : childTarget.getRid());//老师id

                sctc.setMark(rDetail.getMark());

                sctc.setImgs(fns);

                sctc.setFeedremark(rDetail.getFeedremark());
                sctc.setFimgs(ffns);//反馈图片

                // A multi-select sends the person count, any other the qualified value.
                if (rDetail.getS().equals("1") || rDetail.getS().equals("2")) {
                    sctc.setCheckvalue(childTarget.getPersonNum());
                } else {
                    sctc.setCheckvalue(childTarget.getQualified());
                }

                sctcList.add(sctc);
                sctt.setClsAry(sctcList);
                sctt.setTid(sctt.getTid());

                childTPosition++;
                subCtTargetMap.put(childTarget.getTargetId(), sctt);

                setTaryList(targetList);
            }
        } else {
            SubmitChildTargetClass sctc = new SubmitChildTargetClass();
            PerForChildTarget childTarget = targetList.get(childTPosition);
            String classid = childTarget.getSid();
            sctc.setCid(classid);
            sctc.setCourse(TextUtils.isEmpty(childTarget.getCid()) ? "0" : childTarget.getCid());//课程id
            sctc.setTeacher(TextUtils.isEmpty(childTarget.getRid()) ? "0" : childTarget.getRid());//老师id

            // Student ids come from the row's data, which the edit screen's result filled.
            if (!ToolsUtil.isListNull(childTarget.getData())) {
                List<String> sts = new ArrayList<>();
                for (Student student : childTarget.getData()) {
                    sts.add(student.getSid());
                }
                sctc.setStudents(sts);
            }

            sctc.setMark(childTarget.getRemark());

            sctc.setImgs(fns);

            sctc.setFeedremark(childTarget.getFeedremark());
            sctc.setFimgs(ffns);//反馈图片

            if (childTarget.getS().equals("1") || childTarget.getS().equals("2")) {
                sctc.setCheckvalue(childTarget.getPersonNum());
            } else {
                sctc.setCheckvalue(childTarget.getQualified());
            }

            sctcList.add(sctc);
            sctt.setClsAry(sctcList);
            sctt.setTid(sctt.getTid());

            childTPosition++;
            subCtTargetMap.put(childTarget.getTargetId(), sctt);

            setTaryList(targetList);
        }
    }

    /**
     * 提交子指标项下的班级的 规则
     */
    private void setDetailChildImg(final List<PerForChildTarget> targetList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList, final RegisterDetail rDetail,
                                   final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns, final List<String> childImgs, final List<String> childFns, final List<String> childFimgs, final List<String> childFfns, final SubmitChildTargetClassChild childTargetsChild, final ChildTarget child, final List<SubmitChildTargetClassChild> childrules) {
        // 到场 老师点评图片
        if (childImgs != null && childImgs.size() > 0) {
            // Uploads the child target's images one by one; after each success the rule's image
            // list is set to the names so far, so it is complete when the chain moves on.
            if (upChildImgPosition <= childImgs.size() - 1) {
                String filepath = childImgs.get(upChildImgPosition);
                if (!TextUtils.isEmpty(filepath)) {
                    String photoName = ToolsUtil.returnPhotoName(filepath);
                    ToolsUtil.upLoadFileForBack(getActivity(), photoName, filepath, 400, new UpLoadPicCallback() {

                        @Override
                        public void onSuccess(String s) {
                            Code code = GsonUtil.getInstance().getRequestEntity(s, Code.class);
                            childFns.add(code.getFn());
                            upChildImgPosition++;

                            //点评图片
                            childTargetsChild.setImgs(childFns);

                            setDetailChildImg(targetList, sctt, sctcList, rDetail, imgs, fns,
                                    fimgs, ffns, childImgs, childFns, childFimgs, childFfns, childTargetsChild, child, childrules);
                        }

                        @Override
                        public void onFailure(String s) {
                            uploadFailed(s);
                        }
                    });
                } else {
                    upChildImgPosition++;
                    setDetailChildImg(targetList, sctt, sctcList, rDetail, imgs, fns,
                            fimgs, ffns, childImgs, childFns, childFimgs, childFfns, childTargetsChild, child, childrules);
                }
            } else {
                upChildImgPosition = 0;
                setDetailChildFImg(targetList, sctt, sctcList, rDetail, imgs, fns,
                        fimgs, ffns, childImgs, childFns, childFimgs, childFfns, childTargetsChild, child, childrules);
            }
        } else {
            upChildImgPosition = 0;
            setDetailChildFImg(targetList, sctt, sctcList, rDetail, imgs, fns,
                    fimgs, ffns, childImgs, childFns, childFimgs, childFfns, childTargetsChild, child, childrules);
        }
    }

    /**
     * Same chain for the child target's feedback images; when done, addChildTargetInfo finishes
     * the rule.
     */
    private void setDetailChildFImg(final List<PerForChildTarget> targetList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList, final RegisterDetail rDetail,
                                    final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns, final List<String> childImgs, final List<String> childFns, final List<String> childFimgs, final List<String> childFfns, final SubmitChildTargetClassChild childTargetsChild, final ChildTarget child, final List<SubmitChildTargetClassChild> childrules) {
        // 反馈图片
        if (childFimgs != null && childFimgs.size() > 0) {
            if (upChildFimgPosition <= childFimgs.size() - 1) {
                String filepath = childFimgs.get(upChildFimgPosition);
                if (!TextUtils.isEmpty(filepath)) {
                    String photoName = ToolsUtil.returnPhotoName(filepath);
                    ToolsUtil.upLoadFileForBack(getActivity(), photoName, filepath, 400, new UpLoadPicCallback() {

                        @Override
                        public void onSuccess(String s) {
                            Code code = GsonUtil.getInstance().getRequestEntity(s, Code.class);
                            childFfns.add(code.getFn());
                            upChildFimgPosition++;

                            //反馈图片
                            childTargetsChild.setFimgs(childFfns);

                            setDetailChildFImg(targetList, sctt, sctcList, rDetail, imgs, fns,
                                    fimgs, ffns, childImgs, childFns, childFimgs, childFfns, childTargetsChild, child, childrules);
                        }

                        @Override
                        public void onFailure(String s) {
                            uploadFailed(s);
                        }
                    });
                } else {
                    upChildFimgPosition++;
                    setDetailChildFImg(targetList, sctt, sctcList, rDetail, imgs, fns,
                            fimgs, ffns, childImgs, childFns, childFimgs, childFfns, childTargetsChild, child, childrules);
                }
            } else {
                upChildFimgPosition = 0;
                addChildTargetInfo(targetList, sctt, sctcList, rDetail, imgs, fns,
                        fimgs, ffns, childImgs, childFns, childFimgs, childFfns, childTargetsChild, child, childrules);
            }
        } else {
            upChildFimgPosition = 0;
            addChildTargetInfo(targetList, sctt, sctcList, rDetail, imgs, fns,
                    fimgs, ffns, childImgs, childFns, childFimgs, childFfns, childTargetsChild, child, childrules);
        }
    }

    /**
     * 子指标子项班级信息添加
     */
    private void addChildTargetInfo(final List<PerForChildTarget> targetList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList, final RegisterDetail rDetail,
                                    final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns, final List<String> childImgs, final List<String> childFns, final List<String> childFimgs, final List<String> childFfns, final SubmitChildTargetClassChild childTargetsChild, final ChildTarget child, final List<SubmitChildTargetClassChild> childrules) {
        // Fills the rule from the child target: its sid as tid, its students' ids, remark, person
        // count as check value and feedback text. It then appends the rule, moves to the next
        // child target and goes back to setChildTargetList.
        childTargetsChild.setTid(child.getSid());

        if (!ToolsUtil.isListNull(child.getData())) {
            List<String> sts = new ArrayList<>();
            for (Student student : child.getData()) {
                sts.add(student.getSid());
            }
            childTargetsChild.setStudents(sts);//人员
        }
        childTargetsChild.setMark(child.getRemark());//备注

        childTargetsChild.setCheckvalue(child.getPersonNum());
        // 反馈内容
        childTargetsChild.setFeedremark(child.getFeedremark());

        childrules.add(childTargetsChild);
        childTargetsChildPosition++;

        setChildTargetList(targetList, sctt, sctcList, rDetail, imgs, fns,
                fimgs, ffns, childrules);

    }

    /**
     * After a successful submit the right side and the map are emptied and rebuilt for the current
     * mode from the cached source: the last floor's classes, or the classes of the picked grade or
     * major.
     */
    private void submitClean() {
        cleanRightClassList();
        if (allPerforChildClasMap != null && allPerforChildClasMap.size() > 0) {
            allPerforChildClasMap.clear();//清除缓存数据
        }

        if (siteId == 1) {//场地
            setMapClassData(mAreaInfoData);
        } else if (siteId == 2) {//年级
            setMapClassData(mClassMap.get(twoSelId));
        } else if (siteId == 3) {
            setMapClassData(mMajorMap.get(twoSelId));//专业
        }
    }

    /**
     * Keeps the search header in step with the list: removed when there are no rows, added once
     * when there are, and the search field wired on every refresh that has rows.
     */
    private void addLvSearchHead() {
        if (ToolsUtil.isListNull(childTargetCList)) {
            // The header is removed only when it is the one header present.
            if (lvClass.getHeaderViewsCount() == 1 && headerView != null)
                lvClass.removeHeaderView(headerView);
        } else {
            if (lvClass.getHeaderViewsCount() == 0) {//添加搜索按钮
                // The header is built only when the list has no header, so one header serves all
                // later refreshes.
                headerView = LayoutInflater.from(getActivity()).inflate(R.layout.head_lv_search, null);
                edSearchClass = (EditText) headerView.findViewById(R.id.edSearchClass);
                edSearchClass.setHint(getString(R.string.input_per_for_rig_search));
                lvClass.addHeaderView(headerView);
            }

            searchClass();//设置搜索
        }
    }
}
