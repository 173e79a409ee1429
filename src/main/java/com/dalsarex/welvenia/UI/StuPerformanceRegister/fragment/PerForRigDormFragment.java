package com.dalsarex.welvenia.UI.StuPerformanceRegister.fragment;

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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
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
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.PerForBean;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.PerForChildTarget;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.RegisterDetail;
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
 * Uses rootView, gson, gsonUtil, showProgDialog and dissMissDialog without declaring them, so by
 * the language they come from ViewPagerFragment; onFragmentVisibleChange is the only hook
 * overridden from it.
 */
public class PerForRigDormFragment extends ViewPagerFragment {


    /**
     * The bound views are injected by ButterKnife.bind in onCreateView and are null before that
     * call, so no callback that touches them may run earlier.
     */
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.btnTwo)
    Button btnTwo;
    @BindView(R.id.btnThere)
    Button btnThere;
    @BindView(R.id.lv_targetType)
    ListView lvTargetType;
    @BindView(R.id.lv_class)
    ListView lvClass;


    /**
     * Inflated search header for lvClass; it is kept in a field so addLvSearchHead can remove it
     * again when the right list becomes empty.
     */
    private View headerView;

    /**
     * Holds the sid of each left target, in server order, appended on every successful
     * getChildTarget; it is passed whole to RegistrationDetailAty.
     */
    private ArrayList<String> presenceList = new ArrayList<>();

    /**
     * Points at the list for the selected left target and is the same object stored in
     * allPerforChildClasMap, so edits made through it (onActivityResult, cleanRightClassList) also
     * change the map entry that getEditTargetData reads.
     */
    public List<PerForChildTarget> childTargetCList;
    /**
     * Replaced by a new instance on every left-list click; setSelClassListen must run after each
     * replacement or item taps go nowhere.
     */
    public PerForClassChildTargetAdp childTargetClassAdp;
    private SelTargetAdp selTargetAdp;

    /**
     * Wheel pickers for the two levels; the btnThere picker is refilled with the children of
     * whatever btnTwo entry is confirmed.
     */
    private WheelBottomPopWindow mPopupThereWindow, mPopupTwoWindow;

    /**
     * 楼号 select
     */
    private GradeTarget gradeSelTarget, twoTarget;
    /**
     * 楼号
     */
    private String twoSelId = "", twoSelName = "";
    /**
     * 楼层 select
     */
    private GradeTarget thereTarget;
    /**
     * 楼层
     */
    private String thereSelId = "", thereSelName = "";

    /**
     * 指标
     */
    private String ctargetid = "";
    /**
     * Created only when addLvSearchHead first adds the header, so it stays null while the right
     * list has never had items.
     */
    private EditText edSearchClass;
    /**
     * Copied into every PerForChildTarget built in setMapClassData.
     */
    public int tabType = 1;
    /**
     * Value 2 makes getClassStudent use the person-search endpoint with the "fid" key and keep
     * only students whose ctype is 2; it is also copied into items and into RegisterDetail.setE.
     */
    private int checktype = 2;
    /**
     * Sent as trtype in the target request, as type in the picker request and the submit payload,
     * and as the tabType of a new RegisterDetail.
     */
    private int perForType = 5;


    /**
     * Read from StuPerforRigMainAty at submit time; its pid becomes rpid in the posted payload.
     */
    private Person leaderMan;

    /**
     * Data list of the confirmed btnThere entry; setMapClassData converts it into right-list
     * items.
     */
    public List<GradeTarget> childTargetClassList;
    /**
     * Left targets; the target at index i owns the right list stored under key i of
     * allPerforChildClasMap, and getEditTargetData relies on that pairing.
     */
    private ArrayList<ChildTarget> childTargetList = new ArrayList<>();
    /**
     * Index of the selected left target, starting at 0; used both as a map key and as an index
     * into childTargetList.
     */
    public int selTargetPosition = 0;

    /**
     * Key is the left target index, value is that target's own right list. For example, 3 left
     * targets and 4 picker items give 3 keys, each holding a list of 4 items built from the same
     * template.
     */
    public Map<Integer, List<PerForChildTarget>> allPerforChildClasMap = new HashMap<>();
    /**
     * Both child activities are started with this code; onActivityResult tells them apart by
     * resultCode 134 (detail) or 101 (student editing).
     */
    public final int DORM_REQUESTCODE = (200);


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across calls, so a second onCreateView reuses the same layout
        // instead of inflating a new one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_perfor_rig_dorm, container, false);
        }
        ButterKnife.bind(this, rootView);
        // initView runs on every onCreateView, so each call recreates the pickers and repeats the
        // network requests.
        initView();
        return rootView;
    }

    private void initView() {


        // The pickers are created before getChildTarget starts, because the later getClassList
        // callback calls setData on both of them.
        selTargetAdp = new SelTargetAdp(getActivity());
        lvTargetType.setAdapter(selTargetAdp);
        twoSelectData();
        thereSelectData();
        getChildTarget();


        // Selecting a left target swaps the right pane to that target's stored list, so marks made
        // under another target are kept in their own map entries.
        lvTargetType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChildTarget ct = (ChildTarget) parent.getItemAtPosition(position);
                selTargetPosition = position;
                // A new adapter means the old one's callback and data are dropped, which is why
                // setSelClassListen and setData follow.
                childTargetClassAdp = new PerForClassChildTargetAdp(getActivity());
                childTargetClassAdp.setName("宿管老师：");
                lvClass.setAdapter(childTargetClassAdp);

                setSelClassListen();
                // The left target's s value sets how the adapter draws each item.
                childTargetClassAdp.setViewType(ct.getS());
                // Looks up the list stored for this index; it is null if setMapClassData has not
                // filled the map yet, for example before a btnThere choice is confirmed.
                childTargetCList = allPerforChildClasMap.get(selTargetPosition);
                childTargetClassAdp.setData(childTargetCList);
                // Adds or removes the search header to match whether the new list has items.
                addLvSearchHead();
                selTargetAdp.setSelectPosition(position);
                selTargetAdp.notifyDataSetChanged();

            }
        });


    }


    /**
     * 楼号
     */
    private void twoSelectData() {

        // Confirming an upper-level entry discards the lower-level selection and every per-target
        // list, then feeds the btnThere picker with the new entry's children. The right pane stays
        // empty until a btnThere entry is confirmed.
        mPopupTwoWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Confirm(Object obj) {

                        twoTarget = (GradeTarget) obj;
                        twoSelName = twoTarget.getSname();
                        twoSelId = twoTarget.getSid();
                        btnTwo.setText(twoSelName);
                        btnTwo.setSelected(true);
                        // Clearing the map here means submit stops at its empty-map check until a
                        // btnThere entry rebuilds the lists.
                        cleanThereEdData();
                        cleanRightClassList();
                        mPopupThereWindow.setData(twoTarget.getData());
                    }

                    @Override
                    public void Cancle() {

                    }
                });
    }

    /**
     * 层号
     */
    private void thereSelectData() {

        // Confirming a lower-level entry rebuilds every per-target list from its data; any marks
        // already made are replaced because setMapClassData writes a new list under each key.
        mPopupThereWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Confirm(Object obj) {

                        thereTarget = (GradeTarget) obj;
                        thereSelName = thereTarget.getSname();
                        thereSelId = thereTarget.getSid();
                        btnThere.setText(thereSelName);
                        btnThere.setSelected(true);
                        // Empties the visible list first so the adapter shows nothing if the new
                        // entry's data turns out empty.
                        cleanRightClassList();
                        childTargetClassList = thereTarget.getData();
                        setMapClassData(childTargetClassList);


                    }

                    @Override
                    public void Cancle() {

                    }
                });
    }


    /**
     * Requests the left targets with fixed type and tid values and the trid "dormitory". On
     * success the parsed list fills the left adapter and starts getClassList; on failure only the
     * dialog is closed, so the pickers stay empty.
     */
    public void getChildTarget() {
        showProgDialog();
        RequestEx re = new RequestEx();
        re.setType(1);
        re.setTid("1");
        re.setTrtype(perForType + "");
        re.setTrid("dormitory");

        String url = "https://moral-api.example:32070/wxw/task/moral/recordtarget";
        ToolsUtil.postToJson(getActivity(), url, gson.toJson(re), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                PerForBean base = (PerForBean) gsonUtil.getRequestEntity(returnStr, PerForBean.class);
                if (base != null) {
                    // The payload's data is turned back into JSON and reparsed as ChildTarget
                    // objects; a null or empty result becomes an empty list, so later size checks
                    // never see null.
                    childTargetList = (ArrayList<ChildTarget>) gsonUtil.fromJsonList(gson.toJson(base.getData()), ChildTarget.class);
                    if (childTargetList == null || childTargetList.size() == 0) {
                        childTargetList = new ArrayList<ChildTarget>();
                    }
                    // After the loop ctargetid holds the kid of the last target, because each pass
                    // overwrites it; with no targets it keeps its previous value.
                    int size = childTargetList.size();
                    for (int i = 0; i < size; i++) {
                        ctargetid = childTargetList.get(i).getKid();
                        presenceList.add(childTargetList.get(i).getSid());
                    }
                    // Adapter changes are posted to the UI thread from the network callback;
                    // getClassList is chained here so childTargetList is already filled when
                    // setMapClassData sizes the map.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                            selTargetAdp.setData(childTargetList);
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
     * 宿舍楼层
     */
    public void getClassList() {

        // Loads the picker hierarchy; the first upper entry and its first child are chosen by
        // default, so the right pane fills without user input when both levels have data.
        Map<String, Object> map = new HashMap<>();
        map.put("type", perForType);

        String url = "https://moral-api.example:32070/wxw/task/moral/dormcls";
        if (!TextUtils.isEmpty(url)) {
            showProgDialog();
            ToolsUtil.needLogicIsLoginForPost(getActivity(), url, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {

                    dissMissDialog();
                    // The response is parsed as a GradeTarget whose data list holds the
                    // upper-level entries, each with its own data list of lower-level entries.
                    gradeSelTarget = (GradeTarget) gsonUtil.getRequestEntity(returnStr, GradeTarget.class);
                    // Nothing is set when the response has no entries, leaving twoSelId and
                    // thereSelId empty, so submit stops at its picker checks.
                    if (gradeSelTarget.getData() != null && gradeSelTarget.getData().size() > 0) {

                        mPopupTwoWindow.setData(gradeSelTarget.getData());
                        twoTarget = gradeSelTarget.getData().get(0);
                        twoSelName = twoTarget.getSname();
                        twoSelId = twoTarget.getSid();
                        btnTwo.setText(twoSelName);
                        btnTwo.setSelected(true);


                        //设置层号
                        if (!ToolsUtil.isListNull(twoTarget.getData())) {
                            mPopupThereWindow.setData(twoTarget.getData());
                            thereTarget = twoTarget.getData().get(0);
                            thereSelName = thereTarget.getSname();
                            thereSelId = thereTarget.getSid();
                            btnThere.setText(thereSelName);
                            btnThere.setSelected(true);
                            // Clears the old right list before the rebuild so stale items never
                            // remain shown when the new data is empty.
                            cleanRightClassList();
                            childTargetClassList = thereTarget.getData();
                            setMapClassData(childTargetClassList);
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

    }

    /**
     * Converts each picker entry into a PerForChildTarget carrying sid, sname, tid, tname, tabType
     * and checktype, then stores one list per left target and binds the selected one. An empty or
     * null input leaves the map and the pane unchanged; with no left targets the template list is
     * built but not stored.
     */
    public void setMapClassData(List<GradeTarget> childTargetClassList) {
        List<PerForChildTarget> list = new ArrayList<PerForChildTarget>();
        if (childTargetClassList != null && childTargetClassList.size() > 0) {

            int size = childTargetClassList.size();
            for (int i = 0; i < size; i++) {
                GradeTarget item = childTargetClassList.get(i);

                PerForChildTarget childTarget = new PerForChildTarget();
                childTarget.setSid(item.getSid());
                childTarget.setSname(item.getSname());

                childTarget.setTid(item.getTid());
                childTarget.setTname(item.getTname());
                childTarget.setTabType(tabType);
                childTarget.setChecktype(checktype);

                list.add(childTarget);
            }
            if (childTargetList != null && childTargetList.size() > 0) {

                int sizes = childTargetList.size();
                for (int i = 0; i < sizes; i++) {
                    // put replaces whatever list this index held, so marks recorded before the
                    // rebuild are discarded.
                    allPerforChildClasMap.put(i, ToolsUtil.cloneTo(list));
                }


                // selTargetPosition came from a click on a list built from this same
                // childTargetList, so it is in range while the targets are unchanged.
                ChildTarget ct = childTargetList.get(selTargetPosition);
                // On the first call (from getClassList) no adapter exists yet, so it is created
                // and attached here; later calls keep the adapter made by the last left-list
                // click.
                if (childTargetClassAdp == null) {
                    childTargetClassAdp = new PerForClassChildTargetAdp(getActivity());
                    childTargetClassAdp.setName("宿管老师：");
                }
                childTargetClassAdp.setViewType(ct.getS());
                if (lvClass != null && lvClass.getAdapter() == null)
                    lvClass.setAdapter(childTargetClassAdp);

                setSelClassListen();
                // Rebinds the adapter to the fresh list for the selected target, since the
                // previous childTargetCList object is no longer in the map.
                childTargetCList = allPerforChildClasMap.get(selTargetPosition);
                childTargetClassAdp.setData(childTargetCList);
                addLvSearchHead();

            }

        }


    }

    /**
     * Routes item taps: type "1" looks up students for the item, any other type opens the detail
     * screen. Both start an activity for DORM_REQUESTCODE and record which item was tapped.
     */
    private void setSelClassListen() {

        childTargetClassAdp.setCallback(new TargetClick() {
            @Override
            public void onClick(int position, String type) {
                // The position refers to the adapter's current data, which may be a
                // search-filtered subset of childTargetCList.
                PerForChildTarget item = (PerForChildTarget) childTargetClassAdp.getData().get(position);
                // Stores the index in the full list, not the filtered one, because
                // onActivityResult writes the result back into childTargetCList.
                selClassPosition = childTargetCList.indexOf(item);
                if (item != null) {
                    ChildTarget ct = childTargetList.get(selTargetPosition);
                    if ("1".equals(type)) {
                        getClassStudent(item);
                    } else {
                        // A detail returned earlier is reused so the screen reopens with the
                        // earlier values; otherwise a new one is seeded from the item and the
                        // selected left target.
                        RegisterDetail registerDetail = item.getRegisterDetail();
                        if (registerDetail == null) {
                            registerDetail = new RegisterDetail();
                            registerDetail.setS(ct.getS());
                            registerDetail.setClassId(item.getSid());
                            registerDetail.setClassName(item.getSname());
                            registerDetail.setQualified(item.getQualified());
                            registerDetail.setTabType(perForType);
                            registerDetail.setE(checktype);
                            registerDetail.setCurrentClassId(item.getSid());
                            registerDetail.setCurrentClassName(item.getSname());
                        }
                        Intent intent = new Intent(getActivity(), RegistrationDetailAty.class);
                        intent.putExtra("registerDetail", registerDetail);
                        intent.putExtra("presenceList", presenceList);
                        startActivityForResult(intent, DORM_REQUESTCODE);
                    }
                }
            }
        });

    }

    /**
     * 查询学生
     */
    private void getClassStudent(final PerForChildTarget item) {
        showProgDialog();
        String classId = item.getSid();
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);

        // Stays empty when checktype is neither 1 nor 2, because neither branch assigns it.
        String url = "";
        if (checktype == 1) {
            //班级
            url = "https://moral-api.example:32070/wxw/task/moral/classstudent";
            map.put("cid", classId);
        } else if (checktype == 2) {
            //宿舍
            url = "https://moral-api.example:32070/wxw/task/moral/searchdormperson";
            map.put("fid", classId);
        }


        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base.getData() != null && base.getData().size() > 0) {
                    ArrayList<Student> students = (ArrayList<Student>) gsonUtil.fromJsonList(gson.toJson(base.getData()), Student.class);
                    ArrayList<Student> tempStu = new ArrayList<>();
                    if (checktype == 2) {
                        for (Student ss : students) {
                            if (ss.getCtype() == 2) {
                                tempStu.add(ss);
                            }
                        }
                    } else {
                        tempStu = students;
                    }

                    if (tempStu != null && tempStu.size() > 0) {


                        ChildTarget ct = childTargetList.get(selTargetPosition);
                        // The item is tagged with the selected left target's name before being
                        // wrapped as a ChildTarget for the editing screen, which answers with
                        // resultCode 101.
                        item.setTargetName(ct.getSname());
                        ChildTarget childTarget = new ChildTarget(item);
                        Intent intent = new Intent(getActivity(), ExamEditStudentAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", tempStu);
                        bundle.putSerializable("childTarget", childTarget);
                        intent.putExtra("bundle", bundle);
                        startActivityForResult(intent, DORM_REQUESTCODE);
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

    /**
     * Each text change refilters the adapter: empty text restores childTargetCList when it has
     * items, other text shows searchList's matches. Filtering only swaps the adapter data, so the
     * stored lists are not changed.
     */
    public void searchClass() {

        edSearchClass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() <= 0) {
                    if (childTargetCList != null && childTargetCList.size() > 0)
                        childTargetClassAdp.setData(childTargetCList);
                } else {
                    childTargetClassAdp.setData(searchList(s.toString()));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Keeps items whose sname contains the text as a case-sensitive substring; the result is a new
     * list, so an empty query or empty source returns an empty list.
     */
    private List<PerForChildTarget> searchList(String searchStr) {
        List<PerForChildTarget> myfavoriteSeacherList = new ArrayList<>();
        myfavoriteSeacherList.clear();

        if (searchStr != null && !TextUtils.isEmpty(searchStr) && childTargetCList != null && childTargetCList.size() > 0) {

            for (PerForChildTarget item : childTargetCList) {
                if (item.getSname().contains(searchStr)) {
                    myfavoriteSeacherList.add(item);
                }
            }

        }
        return myfavoriteSeacherList;
    }


    /**
     * Clears every per-target list and resets the btnThere selection, so submit rejects until a
     * lower-level entry is chosen again.
     */
    private void cleanThereEdData() {

        if (allPerforChildClasMap != null && allPerforChildClasMap.size() > 0)
            allPerforChildClasMap.clear();

        //楼层
        {
            btnThere.setText("");
            thereSelId = "";
            thereSelName = "";
            btnThere.setSelected(false);
            thereTarget = null;
        }

    }

    /**
     * Clears the shared list in place, which also empties the map entry it belongs to; the adapter
     * is non-null whenever childTargetCList is non-null because both are set together.
     */
    private void cleanRightClassList() {
        if (childTargetCList != null) {
            childTargetCList.clear();
            childTargetClassAdp.setData(childTargetCList);
            addLvSearchHead();
        }
    }


    /**
     * The toast wording follows checktype; for any other value nothing is shown.
     */
    private void checkStudentNull() {
        if (checktype == 1) {
            MyApp.getInstance().ShowToast("该班级没有学生!");
        } else if (checktype == 2) {
            MyApp.getInstance().ShowToast("该宿舍没有学生!");
        }
    }

    /**
     * Index into childTargetCList of the last tapped item; read in onActivityResult to know which
     * item receives the result.
     */
    private int selClassPosition = 0;

    /**
     * Result 134 stores the returned RegisterDetail on the tapped item, so the next tap reopens it
     * and submit reads its children and images. Result 101 copies counts, remarks, image lists and
     * students from the edited ChildTarget, with rnum taken from realNameCount, then redraws the
     * list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DORM_REQUESTCODE && resultCode == 134) {
            RegisterDetail item = (RegisterDetail) data.getSerializableExtra("registerDetail");
            if (item != null) {
                childTargetCList.get(selClassPosition).setRegisterDetail(item);
            }

        }

        if (requestCode == DORM_REQUESTCODE && resultCode == 101) {

            ChildTarget item = (ChildTarget) data.getSerializableExtra("editStuDetail");
            if (item != null) {
                PerForChildTarget pct = childTargetCList.get(selClassPosition);
                pct.setRealNameCount(item.getRealNameCount());
                pct.setRnum(item.getRealNameCount());
                pct.setPersonNum(item.getPersonNum());
                pct.setRemark(item.getRemark());
                pct.setImgs(item.getMimgs());
                pct.setFeedremark(item.getFeedremark());
                pct.setFimgs(item.getFimgs());
                pct.setData(item.getData());
                childTargetClassAdp.notifyDataSetChanged();
            }

        }

    }


    /**
     * Double taps are ignored; a picker opens only when it holds data, so tapping btnThere before
     * a btnTwo choice does nothing.
     */
    @OnClick({R.id.btnTwo, R.id.btnThere, R.id.tv_submit})
    public void onViewClicked(View view) {
        if (!ViewUtil.isFastDoubleClick()) {
            switch (view.getId()) {

                case R.id.btnTwo:
                    if (mPopupTwoWindow != null && mPopupTwoWindow.getData() != null && mPopupTwoWindow.getData().size() > 0)
                        mPopupTwoWindow.showPopWindow(view);
                    break;
                case R.id.btnThere:
                    if (mPopupThereWindow != null && mPopupThereWindow.getData() != null && mPopupThereWindow.getData().size() > 0)
                        mPopupThereWindow.showPopWindow(view);
                    break;
                case R.id.tv_submit:
                    submit();
                    break;
            }
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

    }


    /**
     * 获取有效数据
     */
    public List<PerForChildTarget> getEditTargetData() {
        List<PerForChildTarget> uploadCtList = new ArrayList<>();
        for (Map.Entry<Integer, List<PerForChildTarget>> entry : allPerforChildClasMap.entrySet()) {
            Integer key = entry.getKey();
            List<PerForChildTarget> allPfList = allPerforChildClasMap.get(key);

            int size = allPfList.size();

            for (int i = 0; i < size; i++) {
                PerForChildTarget ct = allPfList.get(i);

                if (ct.getPersonNum() > 0 || ct.getRealNameCount() > 0) {
                    ChildTarget leftTarget = childTargetList.get(key);
                    ct.setTargetId(leftTarget.getSid());
                    ct.setS(leftTarget.getS());
                    uploadCtList.add(ct);
                } else if (ct.getQualified() != 0) {
                    ChildTarget leftTarget = childTargetList.get(key);
                    ct.setTargetId(leftTarget.getSid());
                    ct.setS(leftTarget.getS());
                    uploadCtList.add(ct);

                }

            }
        }


        return uploadCtList;
    }


    /**
     * Checks in order: a date, a time span when period is "-1", a btnTwo choice, a btnThere
     * choice, non-empty per-target lists, then at least one edited item; the first failing check
     * shows a toast and returns.
     */
    private void submit() {

        leaderMan = StuPerforRigMainAty.getLeaderMan();

        String time = StuPerforRigMainAty.getCurYmdw();
        if (TextUtils.isEmpty(time)) {
            MyApp.getInstance().ShowToast("请选择日期");
            return;
        }
        String period = StuPerforRigMainAty.getPeriod();
        String startTime = StuPerforRigMainAty.getStarttime();
        // Period "-1" means a custom span, so a start time is required only in that case.
        if ("-1".equals(period) && TextUtils.isEmpty(startTime)) {
            MyApp.getInstance().ShowToast("请选择时间段");
            return;
        }
        if (TextUtils.isEmpty(twoSelId)) {
            MyApp.getInstance().ShowToast("请选择楼号");
            return;
        }


        if (TextUtils.isEmpty(thereSelId)) {
            MyApp.getInstance().ShowToast("请选择层号");
            return;
        }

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

        showProgDialog();
        // Starts the asynchronous upload chain; the dialog stays open until the final post's
        // callback.
        setTaryList(uploadCtList);

    }


    /**
     * Handles the item at childTPosition, grouping it by targetId into subCtTargetMap and starting
     * its photo uploads. Each item's chain calls back here, and once the cursor passes the last
     * item the groups are assembled and posted.
     */
    private void setTaryList(List<PerForChildTarget> uploadCtList) {
        if (childTPosition <= uploadCtList.size() - 1) {

            PerForChildTarget classItem = uploadCtList.get(childTPosition);
            // The first item always opens a new group; later items join the group already stored
            // for their targetId and append to its clsAry list.
            if (subCtTargetMap.size() == 0) {
                SubmitChildTargetTary sctt = new SubmitChildTargetTary();
                sctt.setTid(classItem.getTargetId());
                List<SubmitChildTargetClass> sctcList = new ArrayList<>();

                setChildTargetMode(uploadCtList, sctt, sctcList);

            } else {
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
            // Every group in subCtTargetMap becomes one entry of tary, in the map's iteration
            // order.
            List<SubmitChildTargetTary> taryList = new ArrayList<>();
            if (subCtTargetMap != null && subCtTargetMap.size() > 0) {
                Iterator<Map.Entry<String, SubmitChildTargetTary>> iter = subCtTargetMap.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = iter.next();
                    String key = "" + entry.getKey();
                    SubmitChildTargetTary sct = subCtTargetMap.get(key);
                    taryList.add(sct);
                }
            }


            if (taryList != null && taryList.size() > 0) {
                SubmitTargetClass subT = new SubmitTargetClass();

                // Takes the first ten characters of the selected date value as the posted time.
                String time = StuPerforRigMainAty.getCurYmdw().substring(0, 10);
                String rpid = leaderMan.getPid();
                String period = StuPerforRigMainAty.getPeriod();
                String starttime = StuPerforRigMainAty.getStarttime();
                String endtime = StuPerforRigMainAty.getEndtime();
                subT.setType(perForType);
                // The payload's checktype is fixed at 4 rather than taken from the checktype
                // field, and fid and rid are sent as "0".
                subT.setChecktype(4);
                subT.setGid(twoSelId);
                subT.setFid("0");
                subT.setRid("0");
                subT.setCtargetid(ctargetid);
                subT.setTime(time);
                subT.setRpid(rpid);
                // The custom-span marker "-1" is sent as period "0" alongside the start and end
                // times.
                if ("-1".equals(period)) {
                    subT.setPeriod("0");
                } else {
                    subT.setPeriod(period);
                }
                subT.setStarttime(starttime);
                subT.setEndtime(endtime);
                subT.setTary(taryList);

                String url = "https://moral-api.example:32070/wxw/task/moral/submitrecordcls";

                ToolsUtil.postToJson(getActivity(), url, gson.toJson(subT), new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // Cursors and groups are reset on both success and failure so the next
                        // submit starts from the first item with no leftover groups.
                        childTPosition = 0;
                        childTargetsChildPosition = 0;
                        MyApp.getInstance().ShowToast("提交成功");
                        subCtTargetMap.clear();

                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                // After success, submitClean rebuilds every per-target list from
                                // the current btnThere entry, which clears what was just
                                // submitted.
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

    /**
     * Cursor into uploadCtList shared by the whole chain; it advances once per item after that
     * item's entry is built.
     */
    int childTPosition = 0;

    /**
     * Groups built entries by targetId; each value's clsAry collects the entries of items that
     * share that target.
     */
    private HashMap<String, SubmitChildTargetTary> subCtTargetMap = new HashMap<>();

    /**
     * Resets the child cursor for the new item, then picks its photo lists: for s "1" they come
     * from the item itself, otherwise from its RegisterDetail when it has one, else they stay
     * empty. The chain then continues with setImg.
     */
    private void setChildTargetMode(final List<PerForChildTarget> uploadCtList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList) {

        childTargetsChildPosition = 0;
        if (childTPosition <= uploadCtList.size() - 1) {

            PerForChildTarget classItem = uploadCtList.get(childTPosition);
            List<String> imgs = new ArrayList<>();
            final List<String> fns = new ArrayList<>();
            List<String> fimgs = new ArrayList<>();
            final List<String> ffns = new ArrayList<>();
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
     * Index of the next path in imgs; reset to 0 when the list is finished so the next item starts
     * from its first photo.
     */
    int upImgPosition = 0;

    /**
     * Uploads imgs one at a time, each callback advancing the cursor and calling this method
     * again. Successes add the returned fn to fns; failed uploads and empty paths are skipped. For
     * example 3 paths with the second failing leave 2 names in fns.
     */
    private void setImg(final List<PerForChildTarget> uploadCtList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList, final RegisterDetail regDetail, final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns) {
        if (imgs != null && imgs.size() > 0) {
            if (upImgPosition <= imgs.size() - 1) {
                String moItem = imgs.get(upImgPosition);
                if (!TextUtils.isEmpty(moItem)) {
                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(getActivity(), photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            fns.add(code.getFn());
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
     * Same role as upImgPosition for the fimgs list.
     */
    int upfImgPosition = 0;

    /**
     * Same sequential upload for fimgs into ffns; when done it starts setChildTargetList with a
     * new, empty childrules list for this item.
     */
    private void setfImg(final List<PerForChildTarget> uploadCtList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList, final RegisterDetail regDetail, final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns) {
        if (fimgs != null && fimgs.size() > 0) {
            if (upfImgPosition <= fimgs.size() - 1) {
                String moItem = fimgs.get(upfImgPosition);
                if (!TextUtils.isEmpty(moItem)) {
                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(getActivity(), photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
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
     * Index into the RegisterDetail's child targets; reset per item in setChildTargetMode.
     */
    private int childTargetsChildPosition = 0;

    /**
     * Builds one SubmitChildTargetClass for the current item in one of three ways. With child
     * targets, each locked child with personNum above zero gets its photos uploaded and a rule
     * added, others are skipped, and after the last child the entry is built from the item. With a
     * detail but no children, the entry is built from the detail; with no detail, from the item
     * plus its student ids. Every path advances childTPosition and returns to setTaryList.
     */
    private void setChildTargetList(final List<PerForChildTarget> uploadCtList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList, final RegisterDetail regDetail, final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns, final List<SubmitChildTargetClassChild> childrules) {

        if (regDetail != null) {
            if (!ToolsUtil.isListNull(regDetail.getChildTargets())) {
                List<ChildTarget> childTargets = regDetail.getChildTargets();
                if (childTargetsChildPosition <= childTargets.size() - 1) {
                    ChildTarget child = childTargets.get(childTargetsChildPosition);
                    // Only locked children with at least one person are submitted; others are
                    // passed over by advancing the cursor.
                    if (child.isLock() && child.getPersonNum() > 0) {
                        List<String> childImgs = new ArrayList<>();
                        List<String> childFns = new ArrayList<>();
                        List<String> childFimgs = new ArrayList<>();
                        List<String> childFfns = new ArrayList<>();
                        childImgs = child.getMimgs();
                        childFimgs = child.getFimgs();
                        SubmitChildTargetClassChild sccl = new SubmitChildTargetClassChild();
                        setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, sccl, child, childrules);

                    } else {
                        childTargetsChildPosition++;
                        setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childrules);
                    }
                } else {
                    SubmitChildTargetClass sct = new SubmitChildTargetClass();
                    PerForChildTarget classItem = uploadCtList.get(childTPosition);
                    sct.setCid(classItem.getSid());
                    sct.setMark(classItem.getRemark());
                    sct.setImgs(fns);
                    sct.setFeedremark(classItem.getFeedremark());
                    sct.setFimgs(ffns);
                    // Items whose s is "1" or "2" report personNum as checkvalue; any other s
                    // reports qualified, for example s "3" with qualified 1 gives 1.
                    if (!classItem.getS().equals("1") && !classItem.getS().equals("2")) {
                        sct.setCheckvalue(classItem.getQualified());
                    } else {
                        sct.setCheckvalue(classItem.getPersonNum());
                    }
                    sct.setChildrules(childrules);
                    sctcList.add(sct);
                    sctt.setClsAry(sctcList);
                    sctt.setTid(sctt.getTid());
                    childTPosition++;
                    // Stores the group after every item, so a group made in this call is in the
                    // map when a later item with the same targetId looks for it.
                    subCtTargetMap.put(classItem.getTargetId(), sctt);

                    setTaryList(uploadCtList);


                }
            } else {
                SubmitChildTargetClass sct = new SubmitChildTargetClass();
                PerForChildTarget classItem = uploadCtList.get(childTPosition);
                // In this branch the id, mark and feedback remark come from the RegisterDetail
                // rather than the item, and checkvalue comes from qualified.
                sct.setCid(regDetail.getClassId());
                sct.setMark(regDetail.getMark());
                sct.setImgs(fns);
                sct.setFeedremark(regDetail.getFeedremark());
                sct.setFimgs(ffns);
                if (!regDetail.getS().equals("1") && !regDetail.getS().equals("2")) {
                    sct.setCheckvalue(classItem.getQualified());
                } else {
                    sct.setCheckvalue(classItem.getQualified());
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
            // Student ids are sent only when the item holds students, which onActivityResult fills
            // from the editing screen.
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
            if (!classItem.getS().equals("1") && !classItem.getS().equals("2")) {
                sct.setCheckvalue(classItem.getQualified());
            } else {
                sct.setCheckvalue(classItem.getPersonNum());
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
     * Index into the current child's image list; reset once all of that child's images are
     * handled.
     */
    int upChildImgPosition = 0;

    /**
     * Uploads the child's images one at a time like setImg; after each success the collected names
     * are set on scct, so it holds all successful names when the list ends. It then moves on to
     * the feedback images.
     */
    private void setDetailChildImg(final List<PerForChildTarget> uploadCtList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList, final RegisterDetail regDetail, final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns, final List<String> childImgs, final List<String> childFns, final List<String> childFimgs, final List<String> childFfns, final SubmitChildTargetClassChild scct, final ChildTarget child, final List<SubmitChildTargetClassChild> childrules) {

        if (childImgs != null && childImgs.size() > 0) {
            if (upChildImgPosition <= childImgs.size() - 1) {
                String moItem = childImgs.get(upChildImgPosition);
                if (!TextUtils.isEmpty(moItem)) {
                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(getActivity(), photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            childFns.add(code.getFn());
                            upChildImgPosition++;
                            scct.setImgs(childFns);
                            setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }

                        @Override
                        public void onFailure(String err) {
                            upChildImgPosition++;
                            setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }
                    });
                } else {
                    upChildImgPosition++;
                    setDetailChildImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                }

            } else {
                upChildImgPosition = 0;
                setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
            }
        } else {
            upChildImgPosition = 0;
            setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
        }
    }

    /**
     * Same role as upChildImgPosition for the child's feedback images.
     */
    int upChildFimgPosition = 0;

    /**
     * Uploads the child's feedback images in sequence into childFfns, updating scct after each
     * success, then finishes the child in addChildTargetInfo.
     */
    private void setDetailChildFImg(final List<PerForChildTarget> uploadCtList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList, final RegisterDetail regDetail, final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns, final List<String> childImgs, final List<String> childFns, final List<String> childFimgs, final List<String> childFfns, final SubmitChildTargetClassChild scct, final ChildTarget child, final List<SubmitChildTargetClassChild> childrules) {

        if (childFimgs != null && childFimgs.size() > 0) {
            if (upChildFimgPosition <= childFimgs.size() - 1) {
                String moItem = childFimgs.get(upChildFimgPosition);
                if (!TextUtils.isEmpty(moItem)) {
                    String photoName = ToolsUtil.returnPhotoName(moItem);
                    ToolsUtil.upLoadFileForBack(getActivity(), photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            childFfns.add(code.getFn());
                            upChildFimgPosition++;
                            scct.setFimgs(childFfns);
                            setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }

                        @Override
                        public void onFailure(String err) {
                            upChildFimgPosition++;
                            setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                        }
                    });
                } else {
                    upChildFimgPosition++;
                    setDetailChildFImg(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
                }
            } else {
                upChildFimgPosition = 0;
                addChildTargetInfo(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
            }
        } else {
            upChildFimgPosition = 0;
            addChildTargetInfo(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childImgs, childFns, childFimgs, childFfns, scct, child, childrules);
        }
    }

    /**
     * Fills the rule with the child's sid, student ids when present, remark, personNum as
     * checkvalue and feedback remark, appends it to childrules, then advances to the next child.
     */
    private void addChildTargetInfo(final List<PerForChildTarget> uploadCtList, final SubmitChildTargetTary sctt, final List<SubmitChildTargetClass> sctcList, final RegisterDetail regDetail, final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns, final List<String> childImgs, final List<String> childFns, final List<String> childFimgs, final List<String> childFfns, final SubmitChildTargetClassChild scct, final ChildTarget child, final List<SubmitChildTargetClassChild> childrules) {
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
        scct.setCheckvalue(child.getPersonNum());
        scct.setFeedremark(child.getFeedremark());
        childrules.add(scct);
        childTargetsChildPosition++;
        setChildTargetList(uploadCtList, sctt, sctcList, regDetail, imgs, fns, fimgs, ffns, childrules);
    }

    /**
     * Rebuilds from thereTarget, which is non-null here because submit required thereSelId and
     * both are set together in the btnThere handlers.
     */
    private void submitClean() {
        cleanRightClassList();
        if (allPerforChildClasMap != null && allPerforChildClasMap.size() > 0)
            allPerforChildClasMap.clear();
        childTargetClassList = thereTarget.getData();
        setMapClassData(childTargetClassList);
    }

    /**
     * Keeps exactly one search header while the right list has items and none while it is empty;
     * the count checks assume it is the list's only header.
     */
    private void addLvSearchHead() {
        if (ToolsUtil.isListNull(childTargetCList)) {

            if (lvClass.getHeaderViewsCount() == 1 && headerView != null) {
                lvClass.removeHeaderView(headerView);
            }

        } else {
            if (lvClass.getHeaderViewsCount() == 0) {
                headerView = LayoutInflater.from(getActivity()).inflate(R.layout.head_lv_search, null);
                edSearchClass = (EditText) headerView.findViewById(R.id.edSearchClass);
                edSearchClass.setHint(ToolsUtil.returnXMLStr("input_per_for_rig_dorm_search"));
                lvClass.addHeaderView(headerView);
            }
            // Called on every non-empty refresh, so each call adds another text watcher to the
            // same search field.
            searchClass();

        }

    }


}
