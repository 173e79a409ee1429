/*
 * Registers class performance: the user picks a scope (building then floor, grade, or major) from
 * cascading wheel pop-ups, while a left list shows indicators loaded at start. getChildTarget
 * loads the indicators and then calls getClassList, which fills the second pop-up and caches child
 * lists per parent id. The final pick reaches setMapClassData, which stores one class list per
 * indicator index in allPerforChildClasMap. Tapping a class opens a detail or student-edit screen
 * whose result returns through onActivityResult. Submit walks the collected classes in order,
 * uploads their images through callback chains driven by field counters, groups them by indicator
 * id and posts one record.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.fragment;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.guide.NewbieGuide;
import com.dalsarex.welvenia.Base.guide.model.GuidePage;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.TargetClick;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.ClassExamine.RequestEx;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitChildTargetClass;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitChildTargetClassChild;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitChildTargetTary;
import com.dalsarex.welvenia.Model.ClassExamine.SubmitTargetClass;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.SelTargetAdp;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.activity.ExamEditStudentAty;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.activity.RegistrationDetailAty;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.activity.StuPerforRigMainAty;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter.PerForClassChildTargetAdp;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.AreaInfoBean;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.AreaInfoDataBean;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.PerForBean;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.PerForChildTarget;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.RegisterDetail;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.StudentAreaBean;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.StudentAreaChildsBean;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.StudentAreaDataBean;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.StudentGradeBean;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.StudentGradeChildsBean;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.StudentGradeDataBean;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.StudentMajorBean;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.StudentMajorChildsBean;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.StudentMajorDataBean;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：按班级
 */
public class PerForRigClassFragment extends ViewPagerFragment {

    /**
     * Left list of indicators; a tap chooses which per-indicator class list from
     * allPerforChildClasMap is shown in lvClass.
     */
    @BindView(R.id.lv_targetType)
    ListView lvTargetType;

    /**
     * Right list of classes; it carries a search header from addLvSearchHead only while
     * childTargetCList has items.
     */
    @BindView(R.id.lv_class)
    ListView lvClass;
    @BindView(R.id.tvSite)
    TextView tvSite;
    @BindView(R.id.relSite)
    RelativeLayout relSite;
    @BindView(R.id.imgSiteLeft)
    ImageView imgSiteLeft;
    @BindView(R.id.imgSiteRight)
    ImageView imgSiteRight;
    /**
     * btnTwo and btnThere open the second and third pop-ups. btnThere is hidden unless siteId is
     * 1, their hints change with siteId, and their text is reset by cleanTwoEdData and
     * cleanThereEdData.
     */
    @BindView(R.id.btnTwo)
    Button btnTwo;
    @BindView(R.id.btnThere)
    Button btnThere;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Adapter of the left list; its selected position is set on each tap so the highlighted row
     * follows selTargetPosition.
     */
    private SelTargetAdp selTargetAdp;
    //所有班级子任务
    public PerForClassChildTargetAdp childTargetClassAdp;
    public List<GradeTarget> childTargetClassList;
    //下面班级列表
    public List<PerForChildTarget> childTargetCList;
    /**
     * Read from StuPerforRigMainAty in submit; its getPid() becomes the rpid of the posted record.
     */
    private Person leaderMan;

    /**
     * Search box inside the header view of lvClass; assigned only when addLvSearchHead first adds
     * that header.
     */
    private EditText edSearchClass;
    private View headerView;
    private GradeTarget gradeSelTarget;
    /**
     * mPopupTypeWindow holds the fixed first level, mPopupTwoWindow is filled with mCommonList
     * after each class-list load, and mPopupThereWindow is filled with the floors of the picked
     * building.
     */
    private WheelBottomPopWindow mPopupTypeWindow;
    private WheelBottomPopWindow mPopupTwoWindow;
    private WheelBottomPopWindow mPopupThereWindow;
    private GradeTarget twoTarget, thereTarget;
    /**
     * Sid of every loaded indicator, appended in getChildTarget and passed to the detail screen as
     * presenceList.
     */
    private ArrayList<String> presenceList = new ArrayList<>();
    //左边指标列表
    private ArrayList<ChildTarget> childTargetList = new ArrayList<>();

    /**
     * Fixed three-entry list for the first pop-up, filled in oneSelectData; its sids are parsed
     * into siteId.
     */
    private List<GradeTarget> typeData = new ArrayList<>();
    /**
     * Stamped on every class item by setMapClassData.
     */
    public int tabType = 1;
    private int checktype = 1; //按班级
    /**
     * Sent as the type of every scope query and of the final record, as trtype of the indicator
     * request (5 becomes "5"), and as the tab type in new RegisterDetail objects.
     */
    private int perForType = 5;
    private int siteId = 1; //1:按场地 2:按年级 3:按专业
    private String siteName = "";
    /**
     * Ids of the second and third picks; an empty string means nothing is picked, which submit
     * checks before posting.
     */
    private String twoSelId = "";
    private String twoSelName = "";
    private String thereSelId = "";
    private String thereSelName = "";
    /**
     * Set in getChildTarget to the kid of the last indicator in the response and sent as ctargetid
     * on submit.
     */
    private String ctargetid = "";

    /**
     * Inflates the layout only while rootView is null and reuses it later, then binds views, shows
     * the guide and builds the pop-ups and lists.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_perfor_rig_cls, container, false);
        }
        ButterKnife.bind(this, rootView);
        initGuide();
        initView();
        return rootView;
    }

    /**
     * Configures a one-page guide labelled guide2 with a show count of 3 and tap-anywhere cancel
     * turned off.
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
     * Order matters: oneSelectData sets siteId to 1 before getChildTarget runs, and the success of
     * getChildTarget calls getClassList, which reads siteId. thereSelectData must also run before
     * any second-level Confirm, because that Confirm calls mPopupThereWindow.setData.
     */
    private void initView() {
        selTargetAdp = new SelTargetAdp(getActivity());
        lvTargetType.setAdapter(selTargetAdp);
        oneSelectData();
        twoSelectData();
        thereSelectData();
        getChildTarget();

        // A tap on an indicator builds a fresh adapter for the right list, so its view type
        // follows that indicator's getS() value, and then shows the class list stored under the
        // tapped index.
        lvTargetType.setOnItemClickListener((parent, view, position, id) -> {
            ChildTarget ct = (ChildTarget) parent.getItemAtPosition(position);
            selTargetPosition = position;
            childTargetClassAdp = new PerForClassChildTargetAdp(getActivity());
            childTargetClassAdp.setName("班主任：");
            lvClass.setAdapter(childTargetClassAdp);
            setSelClassListen();
            childTargetClassAdp.setViewType(ct.getS());
            // Null when no list is stored for this index, for example before any scope has been
            // picked.
            childTargetCList = allPerforChildClasMap.get(selTargetPosition);
            //重新计算列表
            childTargetClassAdp.setData(childTargetCList);
            // Adds or removes the search header to match whether the new list has items.
            addLvSearchHead();
            selTargetAdp.setSelectPosition(position);
            selTargetAdp.notifyDataSetChanged();
        });
    }

    /**
     * 第一级选择：按场地/年级/专业
     */
    private void oneSelectData() {
        // The sids are parsed with Integer.parseInt into siteId, so they must stay numeric: 1 for
        // site, 2 for grade, 3 for major.
        typeData.add(new GradeTarget("1", "按场地"));
        typeData.add(new GradeTarget("2", "按年级"));
        typeData.add(new GradeTarget("3", "按专业"));
        // Confirm switches the scope: it updates the hints, clears both lower picks and the stored
        // class lists, reloads second-level data for the new siteId and empties the right list.
        mPopupTypeWindow = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget mode = (GradeTarget) obj;
                siteName = mode.getSname();
                siteId = Integer.parseInt(mode.getSid());
                tvSite.setText(siteName);
                tvSite.setSelected(true);

                // Only the site scope has a third level, so btnThere is shown for 1 and hidden for
                // 2 and 3.
                switch (siteId) {
                    case 1:
                        btnThere.setVisibility(View.VISIBLE);
                        btnTwo.setHint("选择楼号");
                        btnThere.setHint("选择层数");
                        break;
                    case 2:
                        btnThere.setVisibility(View.GONE);
                        btnTwo.setHint("选择年级");
                        break;
                    case 3:
                        btnThere.setVisibility(View.GONE);
                        btnTwo.setHint("选择专业");
                        break;
                }

                // Both clean calls empty allPerforChildClasMap, so class lists from the previous
                // scope cannot be submitted.
                cleanTwoEdData();
                cleanThereEdData();
                getClassList();
                //右边数据
                if (childTargetClassAdp == null) {
                    childTargetClassAdp = new PerForClassChildTargetAdp(getActivity());
                    childTargetClassAdp.setName("班主任：");
                }
                // The adapter is attached only when lvClass has none, so an adapter already in
                // place stays.
                if (lvClass != null && lvClass.getAdapter() == null) {
                    lvClass.setAdapter(childTargetClassAdp);
                }
                setSelClassListen();
                // Empties the list still held in childTargetCList and refreshes the adapter and
                // the search header.
                cleanRightClassList();
            }

            @Override
            public void Cancle() {

            }
        });
        // The first entry is applied at start without waiting for a pick, so the screen opens in
        // the site scope with siteId 1.
        mPopupTypeWindow.setData(typeData);
        GradeTarget target = typeData.get(0);
        siteName = target.getSname();
        siteId = Integer.parseInt(target.getSid());
        tvSite.setText(siteName);
        tvSite.setSelected(true);
        relSite.setSelected(true);
    }

    /**
     * 第二级选择
     */
    private void twoSelectData() {
        // Confirm handles the picked entry according to the current siteId; the entry is a
        // GradeTarget in all three cases because mCommonList holds GradeTarget objects.
        mPopupTwoWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Confirm(Object obj) {
                    // Site scope: the picked building's floors, cached by getClassList in
                    // mLayerMap, become the third pop-up's data; classes load only after a floor
                    // is picked.
                    if (siteId==1){
                        GradeTarget twoLayer = (GradeTarget) obj;
                        twoSelId = twoLayer.getSid();
                        twoSelName = twoLayer.getSname();
                        btnTwo.setText(twoSelName);
                        btnTwo.setSelected(true);

                        cleanThereEdData();
                        // Null when the building has no entry in mLayerMap; onViewClicked then
                        // keeps the third pop-up closed because it holds no data.
                        List<GradeTarget> layerList = mLayerMap.get(twoSelId);
                        mPopupThereWindow.setData(layerList);

                        cleanRightClassList();
                    }else if (siteId==2){
                        GradeTarget two = (GradeTarget) obj;
                        twoSelId = two.getSid();
                        twoSelName = two.getSname();
                        btnTwo.setText(twoSelName);
                        btnTwo.setSelected(true);

                        // Grade scope has no third level: the classes cached for this grade go
                        // straight to setMapClassData.
                        List<PerForChildTarget> classList = mClassMap.get(twoSelId);

                        //清空右边
                        cleanRightClassList();
                        //映射汇总
                        setMapClassData(classList);
                    }else if (siteId==3){
                        GradeTarget grade = (GradeTarget) obj;
                        twoSelId = grade.getSid();
                        twoSelName = grade.getSname();
                        btnTwo.setText(twoSelName);
                        btnTwo.setSelected(true);

                        // Major scope works the same way, reading from mMajorMap.
                        List<PerForChildTarget> majorList = mMajorMap.get(twoSelId);
                        cleanThereEdData();
                        //清空右边
                        cleanRightClassList();
                        //映射汇总
                        setMapClassData(majorList);
                    }

                    }

                    @Override
                    public void Cancle() {

                    }
                });
    }

    /**
     * 第三级选择
     */
    private void thereSelectData() {
        // Used only by the site scope: picking a floor clears the right list and queries that
        // floor's classes.
        mPopupThereWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Confirm(Object obj) {
                        thereTarget = (GradeTarget) obj;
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

    //按班级获取所有指标
    public void getChildTarget() {
        // Requests the indicators for this tab: type 1, tid "1", trtype built from perForType and
        // trid "class".
        showProgDialog();

        RequestEx re = new RequestEx();
        re.setType(1);
        re.setTid("1");
        re.setTrtype(perForType + "");
        re.setTrid("class");

        ToolsUtil.postToJson(getActivity(), "https://api.school.example:32070/wxw/task/moral/recordtarget", gson.toJson(re), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                // A null parse result leaves the left list and class data unchanged, with the
                // dialog already dismissed.
                PerForBean base = (PerForBean) gsonUtil.getRequestEntity(returnStr, PerForBean.class);
                if (base != null) {
                    // Round-trips base.getData() through Gson to turn it into a ChildTarget list;
                    // a null or empty result becomes an empty list so later size checks work.
                    childTargetList = gsonUtil.fromJsonList(gson.toJson(base.getData()), ChildTarget.class);
                    if (childTargetList == null || childTargetList.size() == 0)
                        childTargetList = new ArrayList<>();

                    int size = childTargetList.size();
                    for (int i = 0; i < size; i++) {
                        // Each pass overwrites ctargetid, so after the loop it holds the kid of
                        // the last indicator; with three indicators it is the third one's kid.
                        ctargetid = childTargetList.get(i).getKid();
                        presenceList.add(childTargetList.get(i).getSid());
                    }

                    // The callback can arrive after the fragment has detached; returning here
                    // avoids calling runOnUiThread on a null activity.
                    Activity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                            selTargetAdp.setData(childTargetList);
                            // The class query starts only after the indicators arrive;
                            // setMapClassData, reached later through the pop-ups, returns early
                            // while childTargetList is empty.
                            getClassList();
                        }
                    });
                }
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
            }
        });
    }

    /**
     * 查询楼层/年级/专业及其班级
     */
    public void getClassList() {
        // The service depends on siteId: floors per building, classes per grade, or classes per
        // major. Any other siteId leaves url empty and no request is made.
        Map<String, Object> map = new HashMap<>();
        map.put("type", perForType);
        String url = "";
        if (siteId == 1) {
            url = "https://api.school.example:32070/org/query/all/building/floor/list";
        } else if (siteId == 2) {
            url = "https://api.school.example:32070/org/query/all/grade/class/list";
            // Sends the first ten characters of the main activity's current date value;
            // substring(0, 10) throws if that value is shorter than ten characters.
            map.put("ymd", StuPerforRigMainAty.getCurYmdw().substring(0, 10));
            // An empty period is sent as timeId "-1".
            if (!TextUtils.isEmpty(StuPerforRigMainAty.getPeriod()))
                map.put("timeId", StuPerforRigMainAty.getPeriod());
            else
                map.put("timeId", String.valueOf(-1));
        } else if (siteId == 3) {
            url = "https://api.school.example:32070/org/query/all/major/class/list";
            map.put("ymd", StuPerforRigMainAty.getCurYmdw().substring(0, 10));
            if (!TextUtils.isEmpty(StuPerforRigMainAty.getPeriod()))
                map.put("timeId", StuPerforRigMainAty.getPeriod());
            else
                map.put("timeId", String.valueOf(-1));
        }
        if (!TextUtils.isEmpty(url)) {
            showProgDialog();
            // Every outcome dismisses the progress dialog; only onFailure also shows the error
            // text as a toast.
            ToolsUtil.needLogicIsLoginForPost(getActivity(), url, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    // mCommonList is shared by all three scopes and cleared first, so the second
                    // pop-up lists only entries from the latest response.
                    if (mCommonList.size() != 0) {
                        mCommonList.clear();
                    }
                    // Site scope: each top-level entry is a building added to mCommonList, and its
                    // children become GradeTarget floors stored in mLayerMap under the building
                    // sid.
                    if (siteId == 1) {
                        StudentAreaBean studentAreaBean = gson.fromJson(returnStr, StudentAreaBean.class);
                        List<StudentAreaDataBean> data = studentAreaBean.getData();
                        if (mLayerMap.size() != 0) {
                            mLayerMap.clear();
                        }
                        for (int i = 0; i < data.size(); i++) {
                            StudentAreaDataBean dataBean = data.get(i);
                            String sname = dataBean.getSname();
                            String sid = dataBean.getSid();
                            GradeTarget layer = new GradeTarget(sid, sname);
                            mCommonList.add(layer);

                            List<StudentAreaChildsBean> childs = dataBean.getChilds();
                            List<GradeTarget> layar = new ArrayList<>();
                            for (int j = 0; j < childs.size(); j++) {
                                StudentAreaChildsBean childsBeanX = childs.get(j);
                                String sname1 = childsBeanX.getSname();
                                String sid1 = childsBeanX.getSid();
                                GradeTarget layerItem = new GradeTarget(sid1, sname1);
                                layar.add(layerItem);
                            }
                            mLayerMap.put(sid, layar);
                        }
                    } else if (siteId == 2) {
                        // Grade scope: each child becomes a PerForChildTarget copying sid, tid,
                        // rid and cid with their names plus status, grouped in mClassMap by grade
                        // sid.
                        StudentGradeBean gradeBean = gson.fromJson(returnStr, StudentGradeBean.class);
                        List<StudentGradeDataBean> data = gradeBean.getData();
                        if (mClassMap.size() != 0) {
                            mClassMap.clear();
                        }
                        for (int i = 0; i < data.size(); i++) {
                            StudentGradeDataBean dataBean = data.get(i);
                            String sname = dataBean.getSname();
                            String sid = dataBean.getSid();
                            GradeTarget layer = new GradeTarget(sid, sname);
                            mCommonList.add(layer);

                            List<StudentGradeChildsBean> childs = dataBean.getChilds();
                            List<PerForChildTarget> mGradeData = new ArrayList<>();
                            for (int j = 0; j < childs.size(); j++) {
                                StudentGradeChildsBean layarChild = childs.get(j);
                                PerForChildTarget childTarget = new PerForChildTarget();
                                childTarget.setSid(layarChild.getSid());
                                childTarget.setSname(layarChild.getSname());
                                childTarget.setTid(layarChild.getTid());
                                childTarget.setTname(layarChild.getTname());
                                childTarget.setRname(layarChild.getRname());
                                childTarget.setRid(layarChild.getRid());
                                childTarget.setCname(layarChild.getCname());
                                childTarget.setCid(layarChild.getCid());
                                childTarget.setStatus(layarChild.getStatus());

                                mGradeData.add(childTarget);
                            }
                            // A repeated grade sid replaces the earlier list in mClassMap.
                            mClassMap.put(sid, mGradeData);
                        }
                    } else if (siteId == 3) {
                        // Major scope mirrors the grade branch and fills mMajorMap.
                        StudentMajorBean majorBean = gson.fromJson(returnStr, StudentMajorBean.class);
                        List<StudentMajorDataBean> data = majorBean.getData();
                        if (mMajorMap.size() != 0) {
                            mMajorMap.clear();
                        }
                        for (int i = 0; i < data.size(); i++) {
                            StudentMajorDataBean dataBean = data.get(i);
                            String sname = dataBean.getSname();
                            String sid = dataBean.getSid();
                            GradeTarget layer = new GradeTarget(sid, sname);
                            mCommonList.add(layer);

                            List<StudentMajorChildsBean> childs = dataBean.getChilds();
                            List<PerForChildTarget> mMajorData = new ArrayList<>();
                            for (int j = 0; j < childs.size(); j++) {
                                StudentMajorChildsBean layarChild = childs.get(j);
                                PerForChildTarget childTarget = new PerForChildTarget();
                                childTarget.setSid(layarChild.getSid());
                                childTarget.setSname(layarChild.getSname());
                                childTarget.setTid(layarChild.getTid());
                                childTarget.setTname(layarChild.getTname());
                                childTarget.setRname(layarChild.getRname());
                                childTarget.setRid(layarChild.getRid());
                                childTarget.setCname(layarChild.getCname());
                                childTarget.setCid(layarChild.getCid());
                                childTarget.setStatus(layarChild.getStatus());

                                mMajorData.add(childTarget);
                            }
                            mMajorMap.put(sid, mMajorData);
                        }

                    }
                    // Every scope yields the same GradeTarget list shape, so the second pop-up
                    // needs no scope-specific code.
                    mPopupTwoWindow.setData(mCommonList);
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
    }

    /**
     * 查询某一楼层的班级
     */
    public void setSiteClassData(String floorId) {
        // Loads the classes of one floor with the same type and date fields as getClassList;
        // timeId here is the raw period, without the "-1" fallback.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", perForType);
        map.put("ymd", StuPerforRigMainAty.getCurYmdw().substring(0, 10));
        map.put("timeId", StuPerforRigMainAty.getPeriod());
        map.put("floorId", floorId);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.school.example:32070/org/query/all/class/classroom/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();

                AreaInfoBean gradeInfoBean = gson.fromJson(returnStr, AreaInfoBean.class);
                mData = gradeInfoBean.getData();
                // A null or empty result skips setMapClassData, so the right list stays as the
                // caller cleared it.
                if (mData != null && mData.size() != 0) {
                    mAreaInfoData = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        AreaInfoDataBean item = mData.get(i);
                        PerForChildTarget childTarget = new PerForChildTarget();
                        childTarget.setSid(item.getSid());
                        childTarget.setSname(item.getSname());
                        childTarget.setTid(item.getTid());
                        childTarget.setTname(item.getTname());
                        childTarget.setRname(item.getRname());
                        childTarget.setRid(item.getRid());
                        childTarget.setCname(item.getCname());
                        childTarget.setCid(item.getCid());
                        childTarget.setStatus(item.getStatus());

                        mAreaInfoData.add(childTarget);
                    }

                    // mAreaInfoData is kept so submitClean can rebuild the site-scope lists after
                    // a successful submit.
                    setMapClassData(mAreaInfoData);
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
     * 映射汇总分支
     */
    public void setMapClassData(List<PerForChildTarget> data) {

        List<GradeTarget> trList = new ArrayList<>();
        // Null or empty data changes nothing. Otherwise every item is stamped with tabType and
        // checktype before being stored.
        if (data != null && data.size() > 0) {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                PerForChildTarget perForChildTarget = data.get(i);
                perForChildTarget.setTabType(tabType);
                perForChildTarget.setChecktype(checktype);
            }

            // Stores one cloneTo result of data under each indicator index from 0 to n-1, so with
            // three indicators the map holds keys 0, 1 and 2. With no indicators the method stops
            // here and nothing is shown.
            if (childTargetList != null && childTargetList.size() > 0) {
                int sizes = childTargetList.size();
                for (int i = 0; i < sizes; i++) {
                    allPerforChildClasMap.put(i, ToolsUtil.cloneTo(data));
                }
            } else {
                return;
            }

            // selTargetPosition must be below childTargetList.size(); it comes from the last tap
            // on the left list and starts at 0.
            ChildTarget ct = childTargetList.get(selTargetPosition);
            if (childTargetClassAdp == null) {
                childTargetClassAdp = new PerForClassChildTargetAdp(getActivity());
                childTargetClassAdp.setName("班主任：");
            }
            childTargetClassAdp.setViewType(ct.getS());
            if (lvClass != null && lvClass.getAdapter() == null) {
                lvClass.setAdapter(childTargetClassAdp);
            }
            // Installs the click callback again, because the adapter may have just been created.
            setSelClassListen();
            // childTargetCList becomes the very list stored in the map, so results written in
            // onActivityResult and clears in cleanRightClassList change the stored entry as well.
            childTargetCList = allPerforChildClasMap.get(selTargetPosition);

            //重新计算列表
            childTargetClassAdp.setData(childTargetCList);
            addLvSearchHead();
        }
    }

    //类的搜索
    public void searchClass() {
        // Filters as the user types: empty text restores the full childTargetCList, and any other
        // text shows the matches from searchList.
        edSearchClass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the box is cleared but childTargetCList is null or empty, the adapter keeps
                // whatever it showed last.
                if (s.length() <= 0) {
                    if (childTargetCList != null && childTargetCList.size() > 0) {
                        childTargetClassAdp.setData(childTargetCList);
                    }
                    return;
                }
                childTargetClassAdp.setData(searchList(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Returns a new list of items whose sname contains the text as a case-sensitive substring,
     * leaving childTargetCList untouched. Example: text "3" matches "Class 3" and "Class 13" but
     * not "Class 2".
     */
    private List<PerForChildTarget> searchList(String searchStr) {
        List<PerForChildTarget> myfavoriteSeacherList = new ArrayList<>();
        myfavoriteSeacherList.clear();
        if (searchStr != null && !TextUtils.isEmpty(searchStr) && childTargetCList != null && childTargetCList.size() > 0) {

            for (PerForChildTarget item : childTargetCList) {
                if (item.getSname().contains(searchStr))
                    myfavoriteSeacherList.add(item);
            }
        }
        return myfavoriteSeacherList;
    }


    /**
     * The adapter reports a row position and a type id: type "1" loads the class's students for
     * editing, and any other type opens the registration detail screen.
     */
    private void setSelClassListen() {
        //跳到详情页
        childTargetClassAdp.setCallback(new TargetClick() {
            @Override
            public void onClick(int position, String typeId) {
                // position indexes the adapter's current data, which may be a filtered search
                // result rather than the full list.
                PerForChildTarget item = (PerForChildTarget) childTargetClassAdp.getData().get(position);
                // Maps the row back to its index in the full childTargetCList, so the result of
                // the opened screen lands on the right item even while a filter is shown; indexOf
                // gives -1 when the item is absent.
                selClassPosition = childTargetCList.indexOf(item);
                if (item != null) {
                    ChildTarget ct = childTargetList.get(selTargetPosition);
                    if ("1".equals(typeId)) {
                        getClassStudent(item);
                    } else {
                        // A detail saved earlier is reused so the screen reopens with the previous
                        // input; otherwise a fresh one is built from the class item.
                        RegisterDetail registerDetail = item.getRegisterDetail();
                        if (null == registerDetail) {
                            registerDetail = new RegisterDetail();
                            registerDetail.setS(ct.getS());
                            registerDetail.setClassId(item.getSid());
                            registerDetail.setClassName(item.getSname());
                            registerDetail.setQualified(item.getQualified());
                            registerDetail.setTabType(perForType);
                            registerDetail.setE(checktype);
                            // Status "1" fills the current course and teacher from the item's
                            // cid/cname and rid/rname; any other status sets only the current
                            // class.
                            if ("1".equals(item.getStatus())) {
                                registerDetail.setCurrentClassId(item.getSid());
                                registerDetail.setCurrentClassName(item.getSname());
                                registerDetail.setCurrentCourseId(item.getCid());
                                registerDetail.setCurrentCourseName(item.getCname());
                                registerDetail.setCurrentTeacherId(item.getRid());
                                registerDetail.setCurrentTeacherName(item.getRname());
                            } else {
                                registerDetail.setCurrentClassId(item.getSid());
                                registerDetail.setCurrentClassName(item.getSname());
                            }
                        }
                        Intent intent = new Intent(getActivity(), RegistrationDetailAty.class);
                        intent.putExtra("registerDetail", registerDetail);
                        intent.putExtra("presenceList", presenceList);
                        // Both screens use CLASS_REQUESTCODE; onActivityResult tells their results
                        // apart by result code.
                        startActivityForResult(intent, CLASS_REQUESTCODE);
                    }
                }
            }
        });
    }

    //按班查学生
    private void getClassStudent(PerForChildTarget item) {
        // Fetches the students of one class: checktype 1 posts cid to the class-student service,
        // checktype 2 posts fid to the dorm-person service.
        showProgDialog();
        String classId = item.getSid();
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        String url = "";
        if (checktype == 1) {
            url = "https://api.school.example:32070/wxw/task/moral/classstudent";
            map.put("cid", classId);
        } else if (checktype == 2) {
            url = "https://api.school.example:32070/wxw/task/moral/searchdormperson";
            map.put("fid", classId);
        }

        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // A missing or empty data list ends with the no-student toast instead of opening
                // the edit screen.
                if (base.getData() != null && base.getData().size() > 0) {
                    ArrayList<Student> students = gsonUtil.fromJsonList(gson.toJson(base.getData()), Student.class);
                    ArrayList<Student> tempStu = new ArrayList<>();
                    // For checktype 2 only students whose getCtype() is 2 are kept; if five come
                    // back and two have ctype 2, those two reach the edit screen.
                    if (checktype == 2) {
                        for (Student ss : students) {
                            if (ss.getCtype() == 2)
                                tempStu.add(ss);
                        }
                    } else {
                        tempStu = students;
                    }
                    if (tempStu != null && tempStu.size() > 0) {
                        ChildTarget ct = childTargetList.get(selTargetPosition);
                        // The current indicator's name is set on the item before it is wrapped in
                        // a new ChildTarget for the edit screen.
                        item.setTargetName(ct.getSname());

                        ChildTarget childTarget = new ChildTarget(item);
                        Intent intent = new Intent(getActivity(), ExamEditStudentAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", tempStu);
                        bundle.putSerializable("childTarget", childTarget);
                        intent.putExtra("bundle", bundle);
                        // The edit screen answers with result code 101, handled in
                        // onActivityResult.
                        startActivityForResult(intent, CLASS_REQUESTCODE);
                    } else {
                        checkStudentNull();
                    }
                } else {
                    checkStudentNull();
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

    //学生为空提示
    private void checkStudentNull() {
        // Picks the toast text by checktype; any other value shows nothing.
        if (checktype == 1) {
            MyApp.getInstance().ShowToast("该班级没有学生!");
        } else if (checktype == 2) {
            MyApp.getInstance().ShowToast("该宿舍没有学生!");
        }
    }

    /**
     * Request code shared by the detail screen and the edit screen.
     */
    public final int CLASS_REQUESTCODE = 100;

    /**
     * Writes a returned result onto the class at selClassPosition in childTargetCList: code 134
     * carries a RegisterDetail, code 101 an edited ChildTarget. Because that list is the map entry
     * for the current indicator, getEditTargetData later sees these values.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //详情页回调
        if (requestCode == CLASS_REQUESTCODE && resultCode == 134) {
            RegisterDetail item = (RegisterDetail) data.getSerializableExtra("registerDetail");
            if (item != null) {
                // selClassPosition was set when the row was tapped, before the screen opened.
                childTargetCList.get(selClassPosition).setRegisterDetail(item);
            }
        }

        //编辑页回调
        if (requestCode == CLASS_REQUESTCODE && resultCode == 101) {
            ChildTarget item = (ChildTarget) data.getSerializableExtra("editStuDetail");
            if (item != null) {
                PerForChildTarget pct = childTargetCList.get(selClassPosition);
                // Both realNameCount and rnum take the returned real-name count.
                pct.setRealNameCount(item.getRealNameCount());
                pct.setRnum(item.getRealNameCount());
                pct.setPersonNum(item.getPersonNum());
                pct.setRemark(item.getRemark());
                pct.setImgs(item.getMimgs());
                pct.setFeedremark(item.getFeedremark());
                pct.setFimgs(item.getFimgs());
                // The returned students are stored as the item's data; setChildTargetList later
                // sends their sids.
                pct.setData(item.getData());

                // Refreshes the rows so the new counts and remarks show.
                childTargetClassAdp.notifyDataSetChanged();
            }
        }

    }

    /**
     * Handles the submit button and the three scope selectors.
     */
    @OnClick({R.id.tv_submit, R.id.relSite, R.id.btnTwo, R.id.btnThere})
    public void onViewClicked(View view) {
        // Returns early when ViewUtil.isFastDoubleClick() reports true, so a quick second tap does
        // nothing.
        if (ViewUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_submit:
                //提交
                submit();
                break;
            case R.id.relSite:
                if (mPopupTypeWindow != null) {
                    mPopupTypeWindow.showPopWindow(view);
                }
                break;
            case R.id.btnTwo:
                // The second and third pop-ups open only when they hold data, that is after
                // getClassList or a building pick has filled them.
                if (mPopupTwoWindow != null && mPopupTwoWindow.getData() != null && mPopupTwoWindow.getData().size() > 0) {
                    mPopupTwoWindow.showPopWindow(view);
                }
                break;
            case R.id.btnThere:
                if (mPopupThereWindow != null && mPopupThereWindow.getData() != null && mPopupThereWindow.getData().size() > 0) {
                    mPopupThereWindow.showPopWindow(view);
                }
                break;
        }
    }

    /**
     * Resets the second level and empties allPerforChildClasMap, so lists from the old scope
     * cannot reach submit.
     */
    private void cleanTwoEdData() {
        if (allPerforChildClasMap != null && allPerforChildClasMap.size() > 0)
            allPerforChildClasMap.clear();
        btnTwo.setText("");
        twoSelId = "";
        twoSelName = "";
        btnTwo.setSelected(false);
        twoTarget = null;
    }

    /**
     * Resets the third level; it also empties the map, so picking a new building drops every
     * stored class list.
     */
    private void cleanThereEdData() {
        if (allPerforChildClasMap != null && allPerforChildClasMap.size() > 0)
            allPerforChildClasMap.clear();
        btnThere.setText("");
        thereSelId = "";
        thereSelName = "";
        btnThere.setSelected(false);
        thereTarget = null;
    }

    /**
     * Clears the shown list in place and refreshes the adapter and header; a null list is left
     * alone.
     */
    private void cleanRightClassList() {
        if (childTargetCList != null) {
            childTargetCList.clear();
            childTargetClassAdp.setData(childTargetCList);
            addLvSearchHead();
        }
    }

    //选中第几个指标
    public int selTargetPosition = 0;
    //下拉班级列表
    public Map<Integer, List<PerForChildTarget>> allPerforChildClasMap = new HashMap<>();

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    /**
     * 整理需要上传的班级列表
     */
    public List<PerForChildTarget> getEditTargetData() {

        // Builds the upload list from every indicator index in the map. A class is kept when its
        // personNum or realNameCount is above 0, or when its qualified value is not 0; each kept
        // item gets the indicator's sid as targetId and its getS() value.
        List<PerForChildTarget> uploadCtList = new ArrayList<>();
        for (Map.Entry<Integer, List<PerForChildTarget>> entry : allPerforChildClasMap.entrySet()) {
            Integer key = entry.getKey();
            List<PerForChildTarget> allPfList = allPerforChildClasMap.get(key);
            int size = allPfList.size();
            for (int i = 0; i < size; i++) {
                PerForChildTarget ct = allPfList.get(i);
                // Example: personNum 0, realNameCount 0 and qualified 0 is skipped, while the same
                // class with qualified 2 is kept.
                if (ct.getPersonNum() > 0 || ct.getRealNameCount() > 0) {
                    // The key is the index into childTargetList used by setMapClassData, so the
                    // indicator order must stay the same between storing and submitting.
                    ChildTarget leftTarget = childTargetList.get(key);
                    ct.setTargetId(leftTarget.getSid());
                    ct.setS(leftTarget.getS());
                    uploadCtList.add(ct);
                } else {
                    if (ct.getQualified() == 0) {
                        continue;
                    } else {
                        ChildTarget leftTarget = childTargetList.get(key);
                        ct.setTargetId(leftTarget.getSid());
                        ct.setS(leftTarget.getS());
                        uploadCtList.add(ct);
                    }
                }
            }
        }

        return uploadCtList;
    }

    /**
     * Validates in order (date, period, scope picks, stored lists, non-empty upload list), showing
     * one toast and stopping at the first failure.
     */
    private void submit() {

        // Read at submit time; the final post in setTaryList uses its pid.
        leaderMan = StuPerforRigMainAty.getLeaderMan();

        String time = StuPerforRigMainAty.getCurYmdw();
        if (TextUtils.isEmpty(time)) {
            MyApp.getInstance().ShowToast("请选择日期");
            return;
        }
        String period = StuPerforRigMainAty.getPeriod();
        String starttime = StuPerforRigMainAty.getStarttime();
        // A period of "-1" is accepted only when a start time is set.
        if ("-1".equals(period) && TextUtils.isEmpty(starttime)) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }

        // The site scope needs both a building and a floor; grade and major need only the second
        // pick.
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

        // An empty map means no scope list is stored, for example after a scope change with no new
        // pick.
        if (allPerforChildClasMap.size() == 0) {
            MyApp.getInstance().ShowToast("请选择指标");
            return;
        }

        List<PerForChildTarget> uploadCtList = new ArrayList<>();
        uploadCtList = getEditTargetData();

        if (ToolsUtil.isListNull(uploadCtList)) {
            MyApp.getInstance().ShowToast("请选择指标");
            return;
        }

        // The dialog stays up through every upload and is dismissed on the UI thread in the post
        // callbacks.
        showProgDialog();
        // Starts the chain at childTPosition, which is reset to 0 only after the final post
        // answers.
        setTaryList(uploadCtList);

    }

    //子任务对应的班级片
    private HashMap<String, SubmitChildTargetTary> subCtTargetMap = new HashMap<>();
    /**
     * Index of the class being processed in the upload list; advanced by setChildTargetList and
     * reset to 0 after the post succeeds or fails.
     */
    int childTPosition = 0;

    /**
     * Processes the class at childTPosition or, once all are done, posts the record. Trace with
     * classes A, B, A by targetId: index 0 starts group A, index 1 finds no B and starts it, index
     * 2 appends to A's clsAry, and index 3 exceeds 2 so two groups are posted.
     */
    private void setTaryList(final List<PerForChildTarget> uploadCtList) {

        if (childTPosition <= uploadCtList.size() - 1) {
            PerForChildTarget classItem = uploadCtList.get(childTPosition);

            // With an empty map the first class always starts a new group under its targetId.
            if (subCtTargetMap.size() == 0) {
                SubmitChildTargetTary sctt = new SubmitChildTargetTary();
                sctt.setTid(classItem.getTargetId());
                List<SubmitChildTargetClass> sctcList = new ArrayList<>();
                setChildTargetMode(uploadCtList, sctt, sctcList);
            } else {
                // Classes sharing a targetId append to that group's clsAry; an unseen targetId
                // gets a new group.
                SubmitChildTargetTary sctt = subCtTargetMap.get(classItem.getTargetId());
                List<SubmitChildTargetClass> sctcList;
                if (sctt == null) {
                    sctt = new SubmitChildTargetTary();
                    sctt.setTid(classItem.getTargetId());
                    sctcList = new ArrayList<>();
                } else {
                    sctcList = sctt.getClsAry();
                }
                setChildTargetMode(uploadCtList, sctt, sctcList);

            }
        } else {
            //提交
            List<SubmitChildTargetTary> taryList = new ArrayList<>();
            // Groups are collected in HashMap iteration order, which need not follow upload order.
            if (subCtTargetMap != null && subCtTargetMap.size() > 0) {
                Iterator<Map.Entry<String, SubmitChildTargetTary>> iter = subCtTargetMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = "" + entry.getKey();
                    SubmitChildTargetTary sct = subCtTargetMap.get(key);
                    taryList.add(sct);
                }
            }

            if (taryList != null && taryList.size() > 0) {

                SubmitTargetClass subT = new SubmitTargetClass();
                // Again the first ten characters of the main activity's date value.
                String time = StuPerforRigMainAty.getCurYmdw().substring(0, 10);
                String rpid = leaderMan.getPid();
                String period = StuPerforRigMainAty.getPeriod();
                String starttime = StuPerforRigMainAty.getStarttime();
                String endtime = StuPerforRigMainAty.getEndtime();

                subT.setType(perForType);
                subT.setChecktype(3); //1班级 2 宿舍 按场地提交：3
                subT.setGid(twoSelId);
                // The floor id is sent as mid only in the site scope; grade and major send only
                // gid.
                if (siteId == 1)
                    subT.setMid(thereSelId);
                subT.setFid("0");
                subT.setRid("0");
                subT.setCtargetid(ctargetid);
                subT.setTime(time);
                subT.setRpid(rpid);
                // A period of "-1" is posted as "0".
                if ("-1".equals(period)) {
                    subT.setPeriod("0");
                } else {
                    subT.setPeriod(period);
                }
                subT.setStarttime(starttime);
                subT.setEndtime(endtime);
                subT.setTary(taryList);

                ToolsUtil.postToJson(getActivity(), "https://api.school.example:32070/wxw/task/moral/submitrecordcls", gson.toJson(subT), new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // Counters and the group map are reset on both outcomes, so the next
                        // submit starts again from the first class.
                        childTPosition = 0;
                        childTargetsChildPosition = 0;
                        MyApp.getInstance().ShowToast("提交成功");
                        subCtTargetMap.clear();
                        // Only success clears and rebuilds the lists through submitClean; after a
                        // failure the entered data stays for another try.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                submitClean();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String err) {
                        childTPosition = 0;
                        childTargetsChildPosition = 0;
                        subCtTargetMap.clear();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(err);
                    }
                });

            }
        }
    }

    //取出当前班级的图片并开始上传
    private void setChildTargetMode(final List<PerForChildTarget> uploadCtList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList) {
        // Resets the child-indicator index for each class. A getS() value of "1" takes imgs and
        // fimgs from the class item; any other value takes them from its RegisterDetail, and with
        // no detail both lists stay empty and null is passed on.
        childTargetsChildPosition = 0;
        if (childTPosition <= uploadCtList.size() - 1) {

            PerForChildTarget classItem = uploadCtList.get(childTPosition);

            List<String> imgs = new ArrayList<>();
            List<String> fns = new ArrayList<>();
            List<String> fimgs = new ArrayList<>();
            List<String> ffns = new ArrayList<>();
            if ("1".equals(classItem.getS())) {
                imgs = classItem.getImgs();
                fimgs = classItem.getFimgs();
                setImg(uploadCtList, sctt, sctcList, null, imgs, fns, fimgs, ffns);
            } else {
                RegisterDetail regDetail = classItem.getRegisterDetail();
                if (regDetail != null) {
                    imgs = regDetail.getImgs();
                    fimgs = regDetail.getFimgs();
                }
                setImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
            }

        }
    }

    /**
     * Index into imgs for the class being uploaded; returned to 0 when the list is done so the
     * next class starts at its first image.
     */
    int upImgPosition = 0;

    /**
     * Uploads imgs one at a time, each next call made from the previous upload's callback; names
     * of successful uploads go into fns, while failures and empty paths are skipped. Example:
     * three paths with the second empty and the third failing leave one name in fns. Then hands
     * over to setfImg.
     */
    private void setImg(final List<PerForChildTarget> uploadCtList, final SubmitChildTargetTary sctt,
                        final List<SubmitChildTargetClass> sctcList, final RegisterDetail regDetail,
                        final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns) {

        if (imgs != null && imgs.size() > 0) {
            if (upImgPosition <= imgs.size() - 1) {
                final String moItem = imgs.get(upImgPosition);
                if (!TextUtils.isEmpty(moItem)) {
                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(getActivity(), photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = ((Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class));
                            fns.add(code.getFn());

                            // The index advances only inside the callback, which keeps the uploads
                            // sequential.
                            upImgPosition++;
                            setImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                        }

                        @Override
                        public void onFailure(String err) {
                            upImgPosition++;
                            setImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                        }
                    });
                } else {
                    upImgPosition++;
                    setImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                }
            } else {
                upImgPosition = 0;
                setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
            }
        } else {
            upImgPosition = 0;
            setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
        }
    }

    /**
     * Same role as upImgPosition, for fimgs.
     */
    int upfImgPosition = 0;

    /**
     * Uploads fimgs in the same sequential way into ffns, then starts an empty childrules list and
     * moves on to setChildTargetList.
     */
    private void setfImg(final List<PerForChildTarget> uploadCtList, final SubmitChildTargetTary sctt,
                         final List<SubmitChildTargetClass> sctcList, final RegisterDetail regDetail,
                         final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns) {

        if (fimgs != null && fimgs.size() > 0) {
            if (upfImgPosition <= fimgs.size() - 1) {
                final String moItem = fimgs.get(upfImgPosition);
                if (!TextUtils.isEmpty(moItem)) {
                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(getActivity(), photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = ((Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class));
                            ffns.add(code.getFn());

                            upfImgPosition++;
                            setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                        }

                        @Override
                        public void onFailure(String err) {
                            upfImgPosition++;
                            setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                        }
                    });
                } else {
                    upfImgPosition++;
                    setfImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns);
                }
            } else {
                upfImgPosition = 0;
                List<SubmitChildTargetClassChild> childrules = new ArrayList<>();
                setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childrules);
            }
        } else {
            upfImgPosition = 0;
            List<SubmitChildTargetClassChild> childrules = new ArrayList<>();
            setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childrules);
        }
    }

    /**
     * Index into the detail's child indicators; reset for each class in setChildTargetMode.
     */
    int childTargetsChildPosition = 0;
    /**
     * Image indexes for the child indicator being uploaded, each reset to 0 when its list is done.
     */
    int upChildImgPosition = 0;
    int upChildFimgPosition = 0;

    //整理班级的子指标并加入提交列表
    private void setChildTargetList(final List<PerForChildTarget> uploadCtList, final SubmitChildTargetTary sctt,
                                    final List<SubmitChildTargetClass> sctcList, final RegisterDetail regDetail, final List<String> imgs,
                                    final List<String> fns, final List<String> fimgs, final List<String> ffns, final List<SubmitChildTargetClassChild> childrules) {
        // Three ways to build the class entry: with no RegisterDetail the class item is used,
        // including student sids from its data; a detail with child indicators processes each
        // child first; a detail without children takes class id, mark and feedback remark from the
        // detail.
        if (regDetail != null) {
            if (!ToolsUtil.isListNull(regDetail.getChildTargets())) {
                final List<ChildTarget> childTargets = regDetail.getChildTargets();
                // Steps through the children one at a time; each finished child returns here
                // through addChildTargetInfo with the index increased.
                if (childTargetsChildPosition <= childTargets.size() - 1) {
                    final ChildTarget child = childTargets.get(childTargetsChildPosition);
                    // Only children with isLock() true and personNum above 0 are uploaded and sent
                    // as child rules; the others are skipped.
                    if (child.isLock() && child.getPersonNum() > 0) {
                        List<String> childImgs = new ArrayList<>();
                        List<String> childFns = new ArrayList<>();
                        List<String> childFimgs = new ArrayList<>();
                        List<String> childFfns = new ArrayList<>();
                        childImgs = child.getMimgs();
                        childFimgs = child.getFimgs();
                        final SubmitChildTargetClassChild sccl = new SubmitChildTargetClassChild();
                        setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns,
                                childImgs, childFns, childFimgs, childFfns, sccl, child, childrules);
                    } else {
                        childTargetsChildPosition++;
                        setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childrules);
                    }
                } else {
                    // After the last child the class entry is assembled with the collected
                    // childrules.
                    SubmitChildTargetClass sct = new SubmitChildTargetClass();
                    PerForChildTarget classItem = uploadCtList.get(childTPosition);
                    sct.setCid(classItem.getSid());
                    // Empty course or teacher ids are sent as "0".
                    sct.setCourse(TextUtils.isEmpty(classItem.getCid()) ? "0" : classItem.getCid());
                    sct.setTeacher(TextUtils.isEmpty(classItem.getRid()) ? "0" : classItem.getRid());
                    sct.setMark(classItem.getRemark());
                    // fns and ffns hold only the names of successful uploads.
                    sct.setImgs(fns);
                    sct.setFeedremark(classItem.getFeedremark());
                    sct.setFimgs(ffns);
                    // A getS() value of "1" or "2" sends personNum as checkvalue; any other value
                    // sends qualified.
                    if (classItem.getS().equals("1") || classItem.getS().equals("2")) {
                        sct.setCheckvalue(classItem.getPersonNum()); //多选
                    } else {
                        sct.setCheckvalue(classItem.getQualified());//合格1  不合格2
                    }

                    sct.setChildrules(childrules);
                    sctcList.add(sct);

                    // Storing the group again under its targetId lets later classes with that id
                    // append to it.
                    sctt.setClsAry(sctcList);
                    sctt.setTid(sctt.getTid());
                    // Advancing before setTaryList moves the chain to the next class; when none
                    // remain that call posts the record.
                    childTPosition++;
                    subCtTargetMap.put(classItem.getTargetId(), sctt);

                    setTaryList(uploadCtList);
                }
            } else {//班级
                SubmitChildTargetClass sct = new SubmitChildTargetClass();
                PerForChildTarget classItem = uploadCtList.get(childTPosition);
                // In this branch the class id comes from the detail rather than the item's sid.
                sct.setCid(regDetail.getClassId());
                sct.setCourse(TextUtils.isEmpty(classItem.getCid()) ? "0" : classItem.getCid());
                sct.setTeacher(TextUtils.isEmpty(classItem.getRid()) ? "0" : classItem.getRid());
                sct.setMark(regDetail.getMark());
                sct.setImgs(fns);
                sct.setFeedremark(regDetail.getFeedremark());
                sct.setFimgs(ffns);
                // Here the getS() test reads the detail's value, not the item's.
                if (regDetail.getS().equals("1") || regDetail.getS().equals("2")) {
                    sct.setCheckvalue(classItem.getPersonNum()); //多选
                } else {
                    sct.setCheckvalue(classItem.getQualified());//合格1  不合格2
                }
                sctcList.add(sct);

                sctt.setClsAry(sctcList);
                sctt.setTid(sctt.getTid());
                childTPosition++;
                subCtTargetMap.put(classItem.getTargetId(), sctt);

                setTaryList(uploadCtList);
            }
        } else {
            SubmitChildTargetClass sct = new SubmitChildTargetClass();
            PerForChildTarget classItem = uploadCtList.get(childTPosition);
            sct.setCid(classItem.getSid());
            sct.setCourse(TextUtils.isEmpty(classItem.getCid()) ? "0" : classItem.getCid());
            sct.setTeacher(TextUtils.isEmpty(classItem.getRid()) ? "0" : classItem.getRid());

            // Student sids come from the item's data, set by the edit screen's result; empty data
            // leaves students unset.
            if (!ToolsUtil.isListNull(classItem.getData())) {
                List<String> stList = new ArrayList<>();
                List<Student> dbStudents = classItem.getData();
                for (Student st : dbStudents) {
                    stList.add(st.getSid());
                }
                sct.setStudents(stList);
            }

            sct.setMark(classItem.getRemark());
            sct.setImgs(fns);
            sct.setFeedremark(classItem.getFeedremark());
            sct.setFimgs(ffns);
            if (classItem.getS().equals("1") || classItem.getS().equals("2")) {
                sct.setCheckvalue(classItem.getPersonNum()); //多选
            } else {
                sct.setCheckvalue(classItem.getQualified());//合格1  不合格2
            }
            sctcList.add(sct);

            sctt.setClsAry(sctcList);
            sctt.setTid(sctt.getTid());
            childTPosition++;
            subCtTargetMap.put(classItem.getTargetId(), sctt);

            setTaryList(uploadCtList);
        }
    }

    /**
     * Uploads one child indicator's mimgs in sequence into childFns, storing the growing list on
     * scct after each success, then moves on to its feedback images.
     */
    private void setDetailChildImg(final List<PerForChildTarget> uploadCtList, final SubmitChildTargetTary sctt,
                                   final List<SubmitChildTargetClass> sctcList, final RegisterDetail regDetail, final List<String> imgs,
                                   final List<String> fns, final List<String> fimgs, final List<String> ffns,
                                   final List<String> childImgs, final List<String> childFns, final List<String> childFimgs,
                                   final List<String> childFfns, final SubmitChildTargetClassChild scct, final ChildTarget child,
                                   final List<SubmitChildTargetClassChild> childrules) {

        if (childImgs != null && childImgs.size() > 0) {
            if (upChildImgPosition <= childImgs.size() - 1) {
                final String moItem = childImgs.get(upChildImgPosition);
                if (!TextUtils.isEmpty(moItem)) {
                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(getActivity(), photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = ((Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class));
                            childFns.add(code.getFn());

                            upChildImgPosition++;
                            // If every upload fails, scct's imgs is never set.
                            scct.setImgs(childFns);

                            setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns,
                                    childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }

                        @Override
                        public void onFailure(String err) {
                            upChildImgPosition++;
                            setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns,
                                    childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }
                    });
                } else {
                    upChildImgPosition++;
                    setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns,
                            childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                }
            } else {
                upChildImgPosition = 0;
                setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns,
                        childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
            }
        } else {
            upChildImgPosition = 0;
            setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns,
                    childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
        }
    }

    /**
     * Uploads the child's fimgs the same way into childFfns, then calls addChildTargetInfo.
     */
    private void setDetailChildFImg(final List<PerForChildTarget> uploadCtList, final SubmitChildTargetTary sctt,
                                    final List<SubmitChildTargetClass> sctcList, final RegisterDetail regDetail, final List<String> imgs,
                                    final List<String> fns, final List<String> fimgs, final List<String> ffns,
                                    final List<String> childImgs, final List<String> childFns, final List<String> childFimgs,
                                    final List<String> childFfns, final SubmitChildTargetClassChild scct, final ChildTarget child,
                                    final List<SubmitChildTargetClassChild> childrules) {

        if (childFimgs != null && childFimgs.size() > 0) {
            if (upChildFimgPosition <= childFimgs.size() - 1) {
                final String moItem = childFimgs.get(upChildFimgPosition);
                if (!TextUtils.isEmpty(moItem)) {
                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(getActivity(), photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = ((Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class));
                            childFfns.add(code.getFn());

                            upChildFimgPosition++;
                            scct.setFimgs(childFfns);

                            setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns,
                                    childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }

                        @Override
                        public void onFailure(String err) {
                            upChildFimgPosition++;
                            setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns,
                                    childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }
                    });
                } else {
                    upChildFimgPosition++;
                    setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns,
                            childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                }
            } else {
                upChildFimgPosition = 0;
                addChildTargetInfo(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns,
                        childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
            }
        } else {
            upChildFimgPosition = 0;
            addChildTargetInfo(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns,
                    childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
        }
    }


    /**
     * Fills scct from the child, appends it to childrules and continues with the next child.
     */
    private void addChildTargetInfo(final List<PerForChildTarget> uploadCtList, final SubmitChildTargetTary sctt,
                                    final List<SubmitChildTargetClass> sctcList, final RegisterDetail regDetail, final List<String> imgs,
                                    final List<String> fns, final List<String> fimgs, final List<String> ffns,
                                    final List<String> childImgs, final List<String> childFns, final List<String> childFimgs,
                                    final List<String> childFfns, final SubmitChildTargetClassChild scct, final ChildTarget child,
                                    final List<SubmitChildTargetClassChild> childrules) {

        // The rule's tid is the child indicator's sid.
        scct.setTid(child.getSid());

        if (!ToolsUtil.isListNull(child.getData())) {
            List<String> stList = new ArrayList<>();
            List<Student> dbStudents = child.getData();
            for (Student st : dbStudents) {
                stList.add(st.getSid());
            }
            scct.setStudents(stList);
        }

        scct.setMark(child.getRemark());
        //自己填写的
        scct.setCheckvalue(child.getPersonNum());
        scct.setFeedremark(child.getFeedremark());
        childrules.add(scct);

        // Without this increment setChildTargetList would process the same child again.
        childTargetsChildPosition++;
        setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childrules);
    }

    /**
     * After a successful post, empties the shown and stored lists and rebuilds them from the
     * cached scope data, so the screen shows fresh entries for the same picks.
     */
    private void submitClean() {

        //清除右边
        cleanRightClassList();

        if (allPerforChildClasMap != null && allPerforChildClasMap.size() > 0)
            allPerforChildClasMap.clear();

        if (siteId == 1) {
            // The site scope reuses the last floor result; grade and major look up their cached
            // list by twoSelId.
            setMapClassData(mAreaInfoData);
        } else if (siteId == 2) {
            List<PerForChildTarget> classList = mClassMap.get(twoSelId);
            setMapClassData(classList);
        } else if (siteId == 3) {
            List<PerForChildTarget> statList = mMajorMap.get(twoSelId);
            setMapClassData(statList);
        }


    }

    /**
     * Keeps at most one header on lvClass: removes it when the list is empty and adds it when the
     * list has items and no header is present.
     */
    private void addLvSearchHead() {
        if (ToolsUtil.isListNull(childTargetCList)) {
            if (lvClass.getHeaderViewsCount() == 1 && headerView != null) {
                lvClass.removeHeaderView(headerView);
            }
        } else {
            if (lvClass.getHeaderViewsCount() == 0) {
                // Inflated without a parent, then added as the list header.
                headerView = LayoutInflater.from(getActivity()).inflate(R.layout.head_lv_search, null);
                edSearchClass = headerView.findViewById(R.id.edSearchClass);
                edSearchClass.setHint(ToolsUtil.returnXMLStr("input_per_for_rig_search"));
                lvClass.addHeaderView(headerView);
            }
            searchClass();
        }
    }


    /**
     * Raw floor result from setSiteClassData.
     */
    private List<AreaInfoDataBean> mData;
    /**
     * Class items built from mData, reused by submitClean in the site scope.
     */
    private List<PerForChildTarget> mAreaInfoData;
    //存储班级
    private List<GradeTarget> mCommonList = new ArrayList<>();
    /**
     * Building sid to its floors, used when a building is picked.
     */
    private HashMap<String, List<GradeTarget>> mLayerMap = new HashMap<>();
    /**
     * Grade sid to its classes; mMajorMap below maps major sid to classes the same way.
     */
    private HashMap<String, List<PerForChildTarget>> mClassMap = new HashMap<>();
    private HashMap<String, List<PerForChildTarget>> mMajorMap = new HashMap<>();
    /**
     * Index in childTargetCList of the last tapped class, where onActivityResult writes returned
     * data.
     */
    private int selClassPosition = 0;
}
