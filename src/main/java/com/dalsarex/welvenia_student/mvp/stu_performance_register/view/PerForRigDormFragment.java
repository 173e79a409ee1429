/*
 * Lets an inspector record dormitory check results room by room against a list of check targets,
 * then uploads the images and sends everything in one request. When the view is built, a request
 * loads the targets. Its success starts a second request for a nested location tree: the first two
 * levels feed two wheel pickers, and the third level lists the rooms. Each target index keeps its
 * own list of room rows in allPerforChildClasMap. Tapping a room opens an editing screen, and its
 * result is written back into the row at selClassPosition. Submitting collects the edited rows and
 * walks them through a chain of callback-driven uploads that share position fields, grouping rooms
 * by target id before the final post.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.TargetClick;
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
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.PerForBean;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.PerForChildTarget;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.RegisterDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：宿舍检查登记---宿舍
 */

public class PerForRigDormFragment extends ViewPagerFragment {

    /**
     * Left list of check targets. The tapped position becomes selTargetPosition, which picks the
     * entry of allPerforChildClasMap whose rows the room list shows.
     */
    @BindView(R.id.lvTargetType)
    ListView lvTargetType;
    /**
     * Room list for the selected target. addLvSearchHead adds a search header when rows exist and
     * removes it when they don't.
     */
    @BindView(R.id.lvClass)
    ListView lvClass;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * These buttons show the names picked in the two wheel pickers. Selected state marks that a
     * value was confirmed, and submit stops while either picked id is empty.
     */
    @BindView(R.id.btnTwo)
    Button btnTwo;
    @BindView(R.id.btnThere)
    Button btnThere;


    private SelTargetAdp selTargetAdp;
    /**
     * mPopupTwoWindow offers the top level of the location tree. Confirming an entry loads its
     * children into mPopupThereWindow, and the entry confirmed there supplies the rooms.
     */
    private WheelBottomPopWindow mPopupTwoWindow, mPopupThereWindow;
    /**
     * gradeSelTarget is the whole location response, and twoTarget and thereTarget are the current
     * picks. submitClean rebuilds rows from thereTarget.getData(), so thereTarget must be set when
     * a submit succeeds.
     */
    private GradeTarget gradeSelTarget, twoTarget, thereTarget;
    /**
     * Rooms under the current second-level pick, as the server returned them, before
     * setMapClassData turns them into rows.
     */
    public List<GradeTarget> childTargetClassList;


    /**
     * Points at the map's list for selTargetPosition rather than a copy. Adapter edits, clears and
     * onActivityResult writes therefore land in allPerforChildClasMap.
     */
    public List<PerForChildTarget> childTargetCList;//子指标数据源
    /**
     * Replaced by a new instance on each target tap. setMapClassData only creates one when none
     * exists yet.
     */
    public PerForClassChildTargetAdp childTargetClassAdp;
    /**
     * Read from the main activity at submit time; its pid is sent as rpid.
     */
    private Person leaderMan;

    /**
     * Collects the sid of each loaded target and is passed to the registration detail screen.
     * getChildTarget appends to it without clearing it first.
     */
    private ArrayList<String> presenceList = new ArrayList<>();

    /**
     * Copied into every room row built by setMapClassData.
     */
    public int tabType = 1;
    /**
     * Chooses the dormitory branch in getClassStudent and checkStudentNull and is copied into rows
     * and new RegisterDetail objects. The final submit sends 4 as its checktype instead.
     */
    private int checktype = 2;//宿舍
    /**
     * The value 5 is reused as trtype in the target request, type in the dormitory info request,
     * the RegisterDetail tab type and the submitted type.
     */
    private int perForType = 5;//检查类型

    /**
     * Picked ids and names. An empty id blocks submit, and twoSelId is sent as gid.
     */
    private String twoSelId = "";
    private String twoSelName = "";
    private String thereSelId = "";
    private String thereSelName = "";

    /**
     * getChildTarget overwrites this for each item, so it ends up holding the kid of the last
     * target loaded. It is sent as ctargetid on submit.
     */
    private String ctargetid = "";

    /**
     * Targets shown in the left list. Their index is the key of allPerforChildClasMap, and both
     * selTargetPosition and the map keys index into this list.
     */
    private ArrayList<ChildTarget> childTargetList = new ArrayList<>();

    /**
     * Inflated once, when the room list first has rows, and then reused while it stays attached.
     */
    private View headerView;
    private EditText edSearchClass;


    /**
     * Starts at 0, so the first target's rows show as soon as setMapClassData runs after loading.
     */
    public int selTargetPosition = 0;
    /**
     * Key is a target's index in childTargetList; value is one row per room holding what was
     * entered for that target.
     */
    public Map<Integer, List<PerForChildTarget>> allPerforChildClasMap = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The layout is inflated only on the first call, so a recreated fragment view keeps its
        // widgets; binding and initView still run on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_perfor_rig_dorm,
                    container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }



    private void initView() {
        selTargetAdp = new SelTargetAdp(getActivity());
        lvTargetType.setAdapter(selTargetAdp);
        // Both pickers are built before getChildTarget, because its chain ends in getClassList,
        // which fills them and dereferences both.
        twoSelectData();
        thereSelectData();
        getChildTarget();
        lvTargetType.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChildTarget childTarget = (ChildTarget) parent.getItemAtPosition(position);
                selTargetPosition = position;
                // Each tap sets a fresh adapter, but the rows come from the map, so entries made
                // earlier under this target are kept and shown again.
                childTargetClassAdp = new PerForClassChildTargetAdp(getActivity());
                childTargetClassAdp.setName("宿管老师：");
                lvClass.setAdapter(childTargetClassAdp);
                setSelClassListen();
                // The target's S value sets how the adapter presents each row; the same S later
                // decides the image source and checkvalue on submit.
                childTargetClassAdp.setViewType(childTarget.getS());
                childTargetCList = allPerforChildClasMap.get(selTargetPosition);
                childTargetClassAdp.setData(childTargetCList);
                addLvSearchHead();
                selTargetAdp.setSelectPosition(position);
                selTargetAdp.notifyDataSetChanged();
            }
        });
    }


    private void twoSelectData() {
        mPopupTwoWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                twoTarget = (GradeTarget) obj;
                twoSelName = twoTarget.getSname();
                twoSelId = twoTarget.getSid();
                btnTwo.setText(twoSelName);
                btnTwo.setSelected(true);

                // Picking a new first-level entry drops every target's rows and the second-level
                // pick. Submit then stops at the empty-map check until a second-level entry is
                // confirmed again.
                cleanThereEdData();
                cleanRightClassList();

                // Only the second-level picker is refilled here; its rows appear after the user
                // confirms an entry in it.
                mPopupThereWindow.setData(twoTarget.getData());
            }

            @Override
            public void Cancle() {

            }
        });
    }


    private void thereSelectData() {
        mPopupThereWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                thereTarget = (GradeTarget) obj;
                thereSelName = thereTarget.getSname();
                thereSelId = thereTarget.getSid();
                btnThere.setText(thereSelName);
                btnThere.setSelected(true);

                // A new second-level pick rebuilds rows for all targets from its rooms, so entries
                // made under the previous pick are discarded.
                cleanRightClassList();
                childTargetClassList = thereTarget.getData();
                setMapClassData(childTargetClassList);
            }

            @Override
            public void Cancle() {

            }
        });
    }


    public void getChildTarget() {
        // Target request: type 1, tid "1", trtype from perForType and trid "dormitory". The dialog
        // is dismissed in both callbacks.
        showProgDialog();
        RequestEx ex = new RequestEx();
        ex.setType(1);
        ex.setTid("1");
        ex.setTrtype(perForType + "");
        ex.setTrid("dormitory");
        ToolsUtil.postToJson(getActivity(), HttpUrlUtil.RECORD_DTARGET, gson.toJson(ex), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String object) {
                dissMissDialog();
                // The response is parsed as PerForBean, and its data is re-serialised so it can be
                // read back as a ChildTarget list.
                PerForBean baseMode = gsonUtil.getRequestEntity(object, PerForBean.class);
                if (baseMode != null) {
                    childTargetList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), ChildTarget.class);
                    // A missing or empty list becomes an empty list, so later size checks and the
                    // adapter always get a non-null list.
                    if (childTargetList == null || childTargetList.size() == 0) {
                        childTargetList = new ArrayList<>();
                    }
                    int size = childTargetList.size();
                    // One pass records every target sid in presenceList and leaves ctargetid at
                    // the last item's kid. For example, with kids "a","b","c", ctargetid ends as
                    // "c".
                    for (int i = 0; i < size; i++) {
                        ctargetid = childTargetList.get(i).getKid();
                        presenceList.add(childTargetList.get(i).getSid());
                    }
                    // The adapter update and the next request run on the UI thread because they
                    // touch views.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                            selTargetAdp.setData(childTargetList);
                            // getClassList is chained here so childTargetList is filled before
                            // setMapClassData copies rows per target; with an empty target list no
                            // rows would be built.
                            getClassList();
                        }
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
            }
        });
    }


    public void getClassList() {
        Map<String, Object> map = new HashMap<>();
        // Requests the location tree for check type 5 through the login-checked post helper.
        map.put("type", perForType);

        final String urlPath = HttpUrlUtil.RECORD_DORM_INFO;
        if (TextUtils.isEmpty(urlPath)) return;
        showProgDialog();
        ToolsUtil.needLogicIsLoginForPost(getActivity(), urlPath, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                gradeSelTarget = gsonUtil.getRequestEntity(data, GradeTarget.class);
                // Nothing is selected when the tree comes back empty, and the buttons keep their
                // earlier text.
                if (gradeSelTarget.getData() != null && gradeSelTarget.getData().size() > 0) {
                    mPopupTwoWindow.setData(gradeSelTarget.getData());

                    // The first entry at each level is picked by default, so rows show without
                    // opening a picker.
                    twoTarget = gradeSelTarget.getData().get(0);
                    twoSelName = twoTarget.getSname();
                    twoSelId = twoTarget.getSid();
                    btnTwo.setText(twoSelName);
                    btnTwo.setSelected(true);

                    // Rooms are built only when the default first-level entry has children;
                    // otherwise the second-level picker stays empty and btnThere shows nothing.
                    if (!ToolsUtil.isListNull(twoTarget.getData())) {
                        mPopupThereWindow.setData(twoTarget.getData());
                        thereTarget = twoTarget.getData().get(0);
                        thereSelName = thereTarget.getSname();
                        thereSelId = thereTarget.getSid();
                        btnThere.setText(thereSelName);
                        btnThere.setSelected(true);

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
            public void onFailure(String errmsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errmsg);
            }
        });
    }


    public void setMapClassData(List<GradeTarget> mList) {
        // Builds one row per room (sid, names, tab type and check type), then hands each target
        // index its own list and shows the list for selTargetPosition.
        List<PerForChildTarget> perForChildList = new ArrayList<>();
        GradeTarget target;
        PerForChildTarget perForChildTarget;
        if (mList != null && mList.size() > 0) {
            int size = mList.size();
            for (int i = 0; i < size; i++) {
                target = mList.get(i);
                perForChildTarget = new PerForChildTarget();
                perForChildTarget.setSid(target.getSid());
                perForChildTarget.setSname(target.getSname());
                perForChildTarget.setTid(target.getTid());
                perForChildTarget.setTname(target.getTname());
                perForChildTarget.setTabType(tabType);
                perForChildTarget.setChecktype(checktype);
                perForChildList.add(perForChildTarget);
            }
            // Without targets no map entry is written, so no rows appear and submit stops at its
            // empty-map check.
            if (childTargetList != null && childTargetList.size() > 0) {
                int childSzie = childTargetList.size();
                for (int j = 0; j < childSzie; j++) {
                    // Each target index gets the result of ToolsUtil.cloneTo on the same row list.
                    // For 3 targets and 8 rooms, the map holds keys 0, 1 and 2, each with 8 rows.
                    allPerforChildClasMap.put(j, ToolsUtil.cloneTo(perForChildList));
                }

                // selTargetPosition must be a valid index into childTargetList here.
                ChildTarget childTarget = childTargetList.get(selTargetPosition);

                if (childTargetClassAdp == null) {
                    childTargetClassAdp = new PerForClassChildTargetAdp(getActivity());
                    childTargetClassAdp.setName("宿管老师：");
                }
                childTargetClassAdp.setViewType(childTarget.getS());
                // The adapter is attached only when the list has none, because target taps attach
                // their own adapter.
                if (lvClass != null && lvClass.getAdapter() == null)
                    lvClass.setAdapter(childTargetClassAdp);
                setSelClassListen();
                // childTargetCList is switched to the freshly built list, so the search filter and
                // onActivityResult work on the new rows.
                childTargetCList = allPerforChildClasMap.get(selTargetPosition);
                childTargetClassAdp.setData(childTargetCList);

                addLvSearchHead();
            }

        }
    }


    public final int DORM_REQUESTCODE = 200;
    private int selClassPosition = 0;


    private void setSelClassListen() {
        childTargetClassAdp.setCallback(new TargetClick() {
            @Override
            public void onClick(int position, String qualified) {
                // position indexes the shown list. When a search filter is showing, the adapter
                // holds a filtered list, so the room is taken from that list and found again in
                // the full one.
                PerForChildTarget forChildTarget = (PerForChildTarget) childTargetClassAdp.getData().get(position);
                // selClassPosition is where onActivityResult later writes the result, so it must
                // index childTargetCList and not the filtered list.
                selClassPosition = childTargetCList.indexOf(forChildTarget);
                if (forChildTarget != null) {
                    ChildTarget childTarget = childTargetList.get(selTargetPosition);

                    // A qualified value of "1" opens the student editor for the room; any other
                    // value opens the registration detail screen.
                    if ("1".equals(qualified)) {
                        getClassStudent(forChildTarget);
                    } else {
                        RegisterDetail registerDetail = forChildTarget.getRegisterDetail();
                        // A RegisterDetail saved by an earlier result is reused, so reopening a
                        // room shows what was entered before; otherwise a new one is filled from
                        // the room and the selected target.
                        if (registerDetail == null) {
                            registerDetail = new RegisterDetail();
                            registerDetail.setS(childTarget.getS());
                            registerDetail.setClassId(forChildTarget.getSid());
                            registerDetail.setClassName(forChildTarget.getSname());
                            registerDetail.setQualified(forChildTarget.getQualified());
                            registerDetail.setTabType(perForType);
                            registerDetail.setE(checktype);
                            registerDetail.setCurrentClassId(forChildTarget.getSid());
                            registerDetail.setCurrentClassName(forChildTarget.getSname());
                        }
                        Intent intent = new Intent(getActivity(), RegistrationDetailAty.class);
                        intent.putExtra("registerDetail", registerDetail);
                        intent.putExtra("presenceList", presenceList);
                        // Both child screens use DORM_REQUESTCODE, and onActivityResult tells them
                        // apart by result code (134 here, 101 from the student editor).
                        startActivityForResult(intent, DORM_REQUESTCODE);
                    }
                }
            }
        });
    }

    private void getClassStudent(PerForChildTarget perForChildTarget) {
        showProgDialog();
        String sid = perForChildTarget.getSid();
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        String url = "";
        // With checktype 2 the dormitory student list is requested and the room sid is sent as
        // fid; checktype 1 would use the class list and cid.
        if (checktype == 1) {
            url = HttpUrlUtil.CLASS_STUDENTS;
            map.put("cid", sid);
        } else if (checktype == 2) {
            url = HttpUrlUtil.DORM_STUDENTS;
            map.put("fid", sid);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(data);
                // An empty response and an empty filtered list both end in the same no-students
                // toast.
                if (baseMode.getData() != null && baseMode.getData().size() > 0) {
                    List<Student> studentList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Student.class);
                    List<Student> ctList = new ArrayList<>();
                    if (checktype == 2) {//宿舍只保留 ctype 为 2 的学生
                        for (Student info : studentList) {
                            if (info.getCtype() == 2)
                                ctList.add(info);
                        }
                        studentList = ctList;
                    }

                    if (studentList != null && studentList.size() > 0) {
                        ChildTarget currentChildT = childTargetList.get(selTargetPosition);//选中的指标数据
                        // The selected target's name is put on the row before it is copied into
                        // the ChildTarget passed to the editor.
                        perForChildTarget.setTargetName(currentChildT.getSname());
                        ChildTarget childTarget = new ChildTarget(perForChildTarget);
                        Intent intent = new Intent(getActivity(), ExamEditStudentAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", (Serializable) studentList);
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
            public void onFailure(String errmsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errmsg);
            }
        });
    }


    public void searchClass() {
        // Typing replaces the adapter's data with a filtered list; the full list stays in
        // childTargetCList.
        edSearchClass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() <= 0) {
                    // Clearing the text restores the full list; if that list is empty, the adapter
                    // is left unchanged.
                    if (childTargetCList == null || childTargetCList.size() <= 0) return;
                    childTargetClassAdp.setData(childTargetCList);
                } else {
                    // This local list shadows the field of the same name and holds only the
                    // matches.
                    List<PerForChildTarget> childTargetList = searchList(s.toString());
                    childTargetClassAdp.setData(childTargetList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Case-sensitive substring match on each room name. Typing "3" keeps "301" and "103" but not
     * "210". An empty keyword gives an empty list.
     */
    private List<PerForChildTarget> searchList(String keyWords) {
        List<PerForChildTarget> newChildList = new ArrayList<>();
        newChildList.clear();
        if (keyWords == null || TextUtils.isEmpty(keyWords))
            return newChildList;
        if (childTargetCList != null && childTargetCList.size() > 0) {
            for (PerForChildTarget perChTarget : childTargetCList) {
                if (perChTarget.getSname().contains(keyWords))
                    newChildList.add(perChTarget);
            }
        }
        return newChildList;
    }


    /**
     * Drops every target's rows and clears the second-level selection, so submit stops at its
     * empty-map or empty-id check until a new pick is made.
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


    /**
     * Clears the shared list in place, so the map entry for the selected target is emptied as
     * well; addLvSearchHead then removes the header because no rows remain.
     */
    private void cleanRightClassList() {
        if (childTargetCList != null) {
            childTargetCList.clear();
            childTargetClassAdp.setData(childTargetCList);
            addLvSearchHead();
        }

    }


    /**
     * Shows the no-students message that matches checktype: the class message for 1, the dormitory
     * message for 2.
     */
    private void checkStudentNull() {
        if (checktype == 1) {
            MyApp.getInstance().ShowToast("该班级没有学生!");
        } else if (checktype == 2) {
            MyApp.getInstance().ShowToast("该宿舍没有学生!");
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 134 comes from the registration detail screen. The returned RegisterDetail
        // is stored on the room at selClassPosition, and submit later uses it as the image and
        // child-target source.
        if (requestCode == DORM_REQUESTCODE && resultCode == 134) {
            RegisterDetail registerDetail = (RegisterDetail) data.getSerializableExtra("registerDetail");
            if (registerDetail != null)
                childTargetCList.get(selClassPosition).setRegisterDetail(registerDetail);
        }

        // Result code 101 comes from the student editor. Counts, remarks, images and the chosen
        // students are copied onto the row, and rnum takes the same value as realNameCount.
        if (requestCode == DORM_REQUESTCODE && resultCode == 101) {
            ChildTarget childTarget = (ChildTarget) data.getSerializableExtra("editStuDetail");
            if (childTarget != null) {
                PerForChildTarget forChildTarget = childTargetCList.get(selClassPosition);
                forChildTarget.setRealNameCount(childTarget.getRealNameCount());
                forChildTarget.setRnum(childTarget.getRealNameCount());
                forChildTarget.setPersonNum(childTarget.getPersonNum());
                forChildTarget.setRemark(childTarget.getRemark());
                forChildTarget.setImgs(childTarget.getMimgs());
                forChildTarget.setFeedremark(childTarget.getFeedremark());
                forChildTarget.setFimgs(childTarget.getFimgs());
                forChildTarget.setData(childTarget.getData());
                childTargetClassAdp.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

    }


    /**
     * Collects the rows worth sending from every target. For 3 targets with 8 rooms each, all 24
     * rows are checked, and each kept row is tagged with its target's sid and S.
     */
    public List<PerForChildTarget> getEditTargetData() {
        List<PerForChildTarget> updataCtList = new ArrayList<>();
        for (Map.Entry<Integer, List<PerForChildTarget>> allDataMap : allPerforChildClasMap.entrySet()) {
            Integer group = allDataMap.getKey();
            List<PerForChildTarget> forChildTargets = allPerforChildClasMap.get(group);
            int size = forChildTargets.size();
            for (int i = 0; i < size; i++) {
                PerForChildTarget forChildTarget = forChildTargets.get(i);
                // A row is kept when it has a person count, a real-name count, or a non-zero
                // qualified value.
                if (forChildTarget.getPersonNum() > 0 || forChildTarget.getRealNameCount() > 0) {
                    // The map key is the index into childTargetList, so the map must have been
                    // built from the current target list.
                    ChildTarget childTarget = childTargetList.get(group);
                    forChildTarget.setTargetId(childTarget.getSid());
                    forChildTarget.setS(childTarget.getS());
                    updataCtList.add(forChildTarget);
                } else {
                    if (forChildTarget.getQualified() != 0) {
                        ChildTarget childTarget = childTargetList.get(group);
                        forChildTarget.setTargetId(childTarget.getSid());
                        forChildTarget.setS(childTarget.getS());
                        updataCtList.add(forChildTarget);
                    }
                }

            }
        }
        return updataCtList;
    }


    @OnClick({R.id.btnTwo, R.id.btnThere, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Fast repeated taps are ignored, which also stops a second submit from starting on a
        // double tap.
        if (ViewUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.btnTwo:
                // A picker opens only after its data has been loaded.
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


    private void submit() {
        // Checks run in order: date, time slot, first-level pick, second-level pick, any rows, any
        // edited rows. The first failure shows its toast and stops.
        leaderMan = StuPerforRigMainAty.getLeaderMan();
        String curYmdw = StuPerforRigMainAty.getCurYmdw();
        if (TextUtils.isEmpty(curYmdw)) {
            MyApp.getInstance().ShowToast("请选择日期");
            return;
        }
        String period = StuPerforRigMainAty.getPeriod();
        String starttime = StuPerforRigMainAty.getStarttime();
        // A period of "-1" needs a start time picked in the main activity; any other period is
        // accepted as it is.
        if ("-1".equals(period) && TextUtils.isEmpty(starttime)) {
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

        List<PerForChildTarget> updataCtList = new ArrayList<>();
        updataCtList = getEditTargetData();
        if (ToolsUtil.isListNull(updataCtList)) {
            MyApp.getInstance().ShowToast("请选择指标");
            return;
        }

        // The dialog stays up through every upload and is dismissed only by the final post
        // callbacks or by uploadFailed.
        showProgDialog();
        setTaryList(updataCtList);
    }


    /**
     * Index of the row in updataCtList being uploaded. It advances after each row is finished and
     * goes back to 0 after the final post or a failure.
     */
    int childTPosition = 0;
    /**
     * Groups finished rows by target id, so rooms under the same target end up in one tary entry.
     */
    private HashMap<String, SubmitChildTargetTary> subCtTargetMap = new HashMap<>();

    /**
     * Drives the submit one row at a time: while rows remain it starts the image chain for the row
     * at childTPosition, and each chain ends by calling back here.
     */
    private void setTaryList(List<PerForChildTarget> updataCtList) {
        int uploadCtSize = updataCtList.size();
        if (childTPosition <= uploadCtSize - 1) {
            PerForChildTarget childTarget = updataCtList.get(childTPosition);
            // With an empty map the first row always starts a new group; this matches the else
            // branch with no group found.
            if (subCtTargetMap.size() == 0) {
                SubmitChildTargetTary sctt = new SubmitChildTargetTary();
                sctt.setTid(childTarget.getTargetId());
                List<SubmitChildTargetClass> sctcList = new ArrayList<>();
                setChildTargetMode(updataCtList, sctt, sctcList);
            } else {
                // An existing group for this target id has its clsAry reused, so the new room is
                // appended to that group's list.
                SubmitChildTargetTary subChildTarget = subCtTargetMap.get(childTarget.getTargetId());
                List<SubmitChildTargetClass> sctcList = new ArrayList<>();
                if (subChildTarget == null) {
                    subChildTarget = new SubmitChildTargetTary();
                    subChildTarget.setTid(childTarget.getTargetId());
                } else
                    sctcList = subChildTarget.getClsAry();
                setChildTargetMode(updataCtList, subChildTarget, sctcList);
            }
        } else {
            // All rows are done: every grouped entry becomes one item of the submitted tary list.
            List<SubmitChildTargetTary> sctList = new ArrayList<>();
            if (subCtTargetMap != null && subCtTargetMap.size() > 0) {
                for (Map.Entry<String, SubmitChildTargetTary> infos : subCtTargetMap.entrySet()) {
                    String key = infos.getKey() + "";
                    SubmitChildTargetTary entries = subCtTargetMap.get(key);
                    sctList.add(entries);
                }
            }
            if (sctList != null && sctList.size() > 0) {
                SubmitTargetClass submitTargetClass = new SubmitTargetClass();
                // The date sent is the first ten characters of curYmdw, so that value must be at
                // least ten characters long.
                String rtime = StuPerforRigMainAty.getCurYmdw().substring(0, 10);
                String rpid = leaderMan.getPid();
                String period = StuPerforRigMainAty.getPeriod();
                String starttime = StuPerforRigMainAty.getStarttime();
                String endtime = StuPerforRigMainAty.getEndtime();
                submitTargetClass.setType(perForType);
                // Sends checktype 4 with fid and rid "0"; only the first-level id goes as gid.
                submitTargetClass.setChecktype(4);
                submitTargetClass.setGid(twoSelId);
                submitTargetClass.setFid("0");
                submitTargetClass.setRid("0");
                submitTargetClass.setCtargetid(ctargetid);
                submitTargetClass.setTime(rtime);
                submitTargetClass.setRpid(rpid);

                // A period of "-1" is sent as "0", and the custom start and end times travel
                // alongside it.
                if ("-1".equals(period)) {
                    submitTargetClass.setPeriod("0");
                } else {
                    submitTargetClass.setPeriod(period);
                }

                submitTargetClass.setStarttime(starttime);
                submitTargetClass.setEndtime(endtime);
                submitTargetClass.setTary(sctList);
                ToolsUtil.postToJson(getActivity(), HttpUrlUtil.SUBMIT_RECORD_SCHOOL, gson.toJson(submitTargetClass), new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // Cursors and the group map are reset before the UI work, so a later
                        // submit starts from the first row.
                        childTPosition = 0;
                        childTargetsChildPosition = 0;
                        MyApp.getInstance().ShowToast("提交成功");
                        subCtTargetMap.clear();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                // submitClean rebuilds empty rows for the current second-level
                                // pick, so the next entry starts blank.
                                submitClean();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The same reset as on success, but the rows are kept so the user can
                        // submit again.
                        childTPosition = 0;
                        childTargetsChildPosition = 0;
                        subCtTargetMap.clear();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(msg);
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

    /**
     * Shared indexes into the current row's main and feedback image lists. Each chain resets its
     * index to 0 when it finishes, so the next row starts at its first image.
     */
    int upImgPosition = 0, upfImgPosition = 0;
    /**
     * Index into the current RegisterDetail's child targets. setChildTargetMode resets it for each
     * row.
     */
    private int childTargetsChildPosition = 0;

    /**
     * Picks the image source for the current row: for S "1" the row's own images and no
     * RegisterDetail, otherwise the saved RegisterDetail's images, or none if there is no detail.
     */
    private void setChildTargetMode(final List<PerForChildTarget> updataCtList, final SubmitChildTargetTary subChildTarget, final List<SubmitChildTargetClass> sctcList) {
        // Reset here because each row walks its own child target list from the start.
        childTargetsChildPosition = 0;
        if (childTPosition <= updataCtList.size() - 1) {
            PerForChildTarget perForChildTarget = updataCtList.get(childTPosition);
            List<String> imgs = new ArrayList<>();
            List<String> fns = new ArrayList<>();
            List<String> fimgs = new ArrayList<>();
            List<String> ffns = new ArrayList<>();
            if ("1".equals(perForChildTarget.getS())) {
                imgs = perForChildTarget.getImgs();
                fimgs = perForChildTarget.getFimgs();
                setImg(updataCtList, subChildTarget, sctcList, null, imgs, fns, fimgs, ffns);
            } else {//检查老师登记之后的数据
                RegisterDetail registerDetail = perForChildTarget.getRegisterDetail();
                if (registerDetail != null) {
                    imgs = registerDetail.getImgs();
                    fimgs = registerDetail.getFimgs();
                }
                setImg(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns);
            }
        }
    }


    /**
     * Uploads imgs one at a time through recursion on callbacks. upImgPosition is the shared
     * index. The returned file names collect in fns. An empty path is skipped and still advances
     * the index; a failed upload stops the submit. The index is reset to 0 before handing on to
     * the feedback images.
     */
    private void setImg(final List<PerForChildTarget> updataCtList, final SubmitChildTargetTary subChildTarget, final List<SubmitChildTargetClass> sctcList, final RegisterDetail registerDetail, final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns) {

        if (imgs == null || imgs.size() <= 0) {
            upImgPosition = 0;
            setfImg(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns);
        } else {
            if (upImgPosition <= imgs.size() - 1) {
                String path = imgs.get(upImgPosition);
                if (!TextUtils.isEmpty(path)) {
                    String fileName = ToolsUtil.returnPhotoName(path);
                    ToolsUtil.upLoadFileForBack(getActivity(), fileName, path, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String data) {
                            Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                            // The server's stored file name, not the local path, is what gets sent
                            // with the record.
                            fns.add(code.getFn());
                            upImgPosition++;
                            setImg(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns);
                        }

                        @Override
                        public void onFailure(String msg) {
                            uploadFailed(msg);
                        }
                    });
                } else {
                    upImgPosition++;
                    setImg(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns);
                }
            } else {
                // All main images are done; the index is cleared before the feedback chain so the
                // next row starts at 0.
                upImgPosition = 0;
                setfImg(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns);
            }
        }
    }

    /**
     * Same chain as setImg for feedback images: uploads into ffns with upfImgPosition, skips empty
     * paths, then starts setChildTargetList with a new empty child list for this row.
     */
    private void setfImg(final List<PerForChildTarget> updataCtList, final SubmitChildTargetTary subChildTarget, final List<SubmitChildTargetClass> sctcList, final RegisterDetail registerDetail, final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns) {
        if (fimgs == null || fimgs.size() <= 0) {
            upfImgPosition = 0;
            setChildTargetList(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns, new ArrayList<SubmitChildTargetClassChild>());
        } else {
            if (upfImgPosition <= fimgs.size() - 1) {
                String path = fimgs.get(upfImgPosition);
                if (!TextUtils.isEmpty(path)) {
                    String fileName = ToolsUtil.returnPhotoName(path);
                    ToolsUtil.upLoadFileForBack(getActivity(), fileName, path, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String data) {
                            Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                            ffns.add(code.getFn());
                            upfImgPosition++;
                            setfImg(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns);
                        }

                        @Override
                        public void onFailure(String msg) {
                            uploadFailed(msg);
                        }
                    });
                } else {
                    upfImgPosition++;
                    setfImg(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns);
                }
            } else {
                upfImgPosition = 0;
                setChildTargetList(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns, new ArrayList<SubmitChildTargetClassChild>());
            }

        }
    }


    /**
     * Image indexes for the child target being uploaded, reset at the end of each child's chain.
     */
    int upChildImgPosition = 0, upChildFimgPosition = 0;

    /**
     * Builds the class record for the current row in one of three ways: from a RegisterDetail with
     * child targets (uploading each qualifying child first), from a RegisterDetail without them,
     * or from the row alone. Each way ends by grouping the record and moving on to the next row.
     */
    private void setChildTargetList(final List<PerForChildTarget> updataCtList, final SubmitChildTargetTary subChildTarget, final List<SubmitChildTargetClass> sctcList, final RegisterDetail registerDetail, final List<String> imgs, final List<String> fns, final List<String> fimgs, final List<String> ffns, List<SubmitChildTargetClassChild> sctccList) {
        if (registerDetail != null) {
            if (!ToolsUtil.isListNull(registerDetail.getChildTargets())) {
                List<ChildTarget> childTargets = registerDetail.getChildTargets();
                if (childTargetsChildPosition <= childTargets.size() - 1) {
                    ChildTarget childTarget = childTargets.get(childTargetsChildPosition);
                    // Only child targets that are locked and have a person count above 0 are sent,
                    // with their images uploaded first; the rest are skipped by advancing the
                    // index.
                    if (childTarget.isLock() && childTarget.getPersonNum() > 0) {
                        List<String> mimgs = new ArrayList<>();
                        List<String> mfns = new ArrayList<>();
                        List<String> mfimgs = new ArrayList<>();
                        List<String> mffns = new ArrayList<>();
                        SubmitChildTargetClassChild sctcc = new SubmitChildTargetClassChild();
                        setDetailChildImg(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns, childTarget.getMimgs(), mfns, childTarget.getFimgs(), mffns, sctcc, childTarget, sctccList);
                    } else {
                        childTargetsChildPosition++;
                        setChildTargetList(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns, sctccList);
                    }
                } else {
                    // Every child target has been handled, so the row's record is built with the
                    // collected child rules attached.
                    SubmitChildTargetClass submitChildTargetClass = new SubmitChildTargetClass();
                    PerForChildTarget perForChildTarget = updataCtList.get(childTPosition);
                    submitChildTargetClass.setCid(perForChildTarget.getSid());
                    submitChildTargetClass.setMark(perForChildTarget.getRemark());
                    submitChildTargetClass.setImgs(fns);
                    submitChildTargetClass.setFeedremark(perForChildTarget.getFeedremark());
                    submitChildTargetClass.setFimgs(ffns);
                    // S "1" or "2" sends the person count as checkvalue; any other S sends
                    // qualified. A row with S "2" and 4 persons sends 4.
                    if (perForChildTarget.getS().equals("1") || perForChildTarget.getS().equals("2"))
                        submitChildTargetClass.setCheckvalue(perForChildTarget.getPersonNum());
                    else
                        submitChildTargetClass.setCheckvalue(perForChildTarget.getQualified());
                    submitChildTargetClass.setChildrules(sctccList);
                    sctcList.add(submitChildTargetClass);

                    subChildTarget.setClsAry(sctcList);
                    subChildTarget.setTid(subChildTarget.getTid());
                    // childTPosition advances before the row is grouped and setTaryList is called
                    // again, so the next call handles the next row or posts when none remain.
                    childTPosition++;
                    subCtTargetMap.put(perForChildTarget.getTargetId(), subChildTarget);
                    setTaryList(updataCtList);
                }
            } else {
                // This detail has no child targets, so the record's class id, mark and feedback
                // remark come from the RegisterDetail itself.
                SubmitChildTargetClass submitChildTargetClass = new SubmitChildTargetClass();
                PerForChildTarget perForChildTarget = updataCtList.get(childTPosition);
                submitChildTargetClass.setCid(registerDetail.getClassId());
                submitChildTargetClass.setMark(registerDetail.getMark());
                submitChildTargetClass.setImgs(fns);
                submitChildTargetClass.setFeedremark(registerDetail.getFeedremark());
                submitChildTargetClass.setFimgs(ffns);
                // Both branches send the row's qualified value, whatever S is.
                if (registerDetail.getS().equals("1") || registerDetail.getS().equals("2"))
                    submitChildTargetClass.setCheckvalue(perForChildTarget.getQualified());
                else
                    submitChildTargetClass.setCheckvalue(perForChildTarget.getQualified());
                sctcList.add(submitChildTargetClass);

                subChildTarget.setClsAry(sctcList);
                subChildTarget.setTid(subChildTarget.getTid());
                childTPosition++;
                subCtTargetMap.put(perForChildTarget.getTargetId(), subChildTarget);
                setTaryList(updataCtList);
            }
        } else {
            // No RegisterDetail was saved, so the record comes from the row, with the students
            // chosen in the student editor sent as sid values.
            SubmitChildTargetClass submitChildTargetClass = new SubmitChildTargetClass();
            PerForChildTarget perForChildTarget = updataCtList.get(childTPosition);
            submitChildTargetClass.setCid(perForChildTarget.getSid());
            if (!ToolsUtil.isListNull(perForChildTarget.getData())) {
                List<String> sids = new ArrayList<>();
                for (Student student : perForChildTarget.getData()) {
                    sids.add(student.getSid());
                }
                submitChildTargetClass.setStudents(sids);
            }
            submitChildTargetClass.setMark(perForChildTarget.getRemark());
            submitChildTargetClass.setImgs(fns);
            submitChildTargetClass.setFeedremark(perForChildTarget.getFeedremark());
            submitChildTargetClass.setFimgs(ffns);
            if (perForChildTarget.getS().equals("1") || perForChildTarget.getS().equals("2"))
                submitChildTargetClass.setCheckvalue(perForChildTarget.getPersonNum());
            else
                submitChildTargetClass.setCheckvalue(perForChildTarget.getQualified());
            sctcList.add(submitChildTargetClass);

            subChildTarget.setClsAry(sctcList);
            subChildTarget.setTid(subChildTarget.getTid());
            childTPosition++;
            subCtTargetMap.put(perForChildTarget.getTargetId(), subChildTarget);
            setTaryList(updataCtList);

        }


    }


    /**
     * Uploads one child target's main images into mfns with upChildImgPosition as the index. sctcc
     * is given the list after each success. It then goes on to the child's feedback images.
     */
    private void setDetailChildImg(final List<PerForChildTarget> updataCtList, final SubmitChildTargetTary subChildTarget, final List<SubmitChildTargetClass> sctcList, final RegisterDetail registerDetail, final List<String> imgs, final List<String> fns, final List<String> fimgs,
                                   final List<String> ffns, List<String> mimgs, final List<String> mfns, List<String> mfimgs, final List<String> mffns, final SubmitChildTargetClassChild sctcc, final ChildTarget childTarget, final List<SubmitChildTargetClassChild> sctccList) {
        if (mimgs == null || mimgs.size() <= 0) {
            upChildImgPosition = 0;
            setDetailChildFImg(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns, mimgs, mfns, mfimgs, mffns, sctcc, childTarget, sctccList);
        } else {
            if (upChildImgPosition <= mimgs.size() - 1) {
                String path = mimgs.get(upChildImgPosition);
                if (!TextUtils.isEmpty(path)) {
                    String fileName = ToolsUtil.returnPhotoName(path);
                    ToolsUtil.upLoadFileForBack(getActivity(), fileName, path, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String data) {
                            Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                            mfns.add(code.getFn());
                            upChildImgPosition++;
                            // sctcc is given the name list only after a successful upload, so a
                            // child whose paths are all empty gets no image list set.
                            sctcc.setImgs(mfns);
                            setDetailChildImg(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns, mimgs, mfns, mfimgs, mffns, sctcc, childTarget, sctccList);
                        }

                        @Override
                        public void onFailure(String msg) {
                            uploadFailed(msg);
                        }
                    });
                } else {
                    upChildImgPosition++;
                    setDetailChildImg(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns, mimgs, mfns, mfimgs, mffns, sctcc, childTarget, sctccList);
                }

            } else {
                upChildImgPosition = 0;
                setDetailChildFImg(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns, mimgs, mfns, mfimgs, mffns, sctcc, childTarget, sctccList);
            }
        }
    }

    /**
     * Same chain for the child target's feedback images: uploads into mffns with
     * upChildFimgPosition, gives sctcc the list after each success, and ends in
     * addChildTargetInfo.
     */
    private void setDetailChildFImg(final List<PerForChildTarget> updataCtList, final SubmitChildTargetTary subChildTarget, final List<SubmitChildTargetClass> sctcList, final RegisterDetail registerDetail, final List<String> imgs, final List<String> fns, final List<String> fimgs,
                                    final List<String> ffns, List<String> mimgs, final List<String> mfns, List<String> mfimgs, final List<String> mffns, final SubmitChildTargetClassChild sctcc, final ChildTarget childTarget, final List<SubmitChildTargetClassChild> sctccList) {
        if (mfimgs == null || mfimgs.size() <= 0) {
            upChildFimgPosition = 0;
            addChildTargetInfo(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns, mimgs, mfns, mfimgs, mffns, sctcc, childTarget, sctccList);
        } else {
            if (upChildFimgPosition <= mfimgs.size() - 1) {
                String path = mfimgs.get(upChildFimgPosition);
                if (!TextUtils.isEmpty(path)) {
                    String fileName = ToolsUtil.returnPhotoName(path);
                    ToolsUtil.upLoadFileForBack(getActivity(), fileName, path, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String data) {
                            Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                            mffns.add(code.getFn());
                            upChildFimgPosition++;
                            sctcc.setFimgs(mffns);
                            setDetailChildFImg(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns, mimgs, mfns, mfimgs, mffns, sctcc, childTarget, sctccList);
                        }

                        @Override
                        public void onFailure(String msg) {
                            uploadFailed(msg);
                        }
                    });
                } else {
                    upChildFimgPosition++;
                    setDetailChildFImg(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns, mimgs, mfns, mfimgs, mffns, sctcc, childTarget, sctccList);
                }

            } else {
                upChildFimgPosition = 0;
                addChildTargetInfo(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns, mimgs, mfns, mfimgs, mffns, sctcc, childTarget, sctccList);
            }
        }
    }

    /**
     * Fills in the child rule for one child target (its sid as tid, chosen students, remark,
     * person count and feedback remark), appends it to the row's child list and returns to
     * setChildTargetList for the next child.
     */
    private void addChildTargetInfo(final List<PerForChildTarget> updataCtList, final SubmitChildTargetTary subChildTarget, final List<SubmitChildTargetClass> sctcList, final RegisterDetail registerDetail, final List<String> imgs, final List<String> fns, final List<String> fimgs,
                                    final List<String> ffns, List<String> mimgs, final List<String> mfns, List<String> mfimgs, final List<String> mffns, final SubmitChildTargetClassChild scct, ChildTarget childTarget, List<SubmitChildTargetClassChild> sctccList) {
        scct.setTid(childTarget.getSid());
        if (!ToolsUtil.isListNull(childTarget.getData())) {
            List<String> sids = new ArrayList<>();
            for (Student student : childTarget.getData()) {
                sids.add(student.getSid());
            }
            scct.setStudents(sids);
        }
        scct.setMark(childTarget.getRemark());
        // For a child rule the person count is always the checkvalue, unlike the class record,
        // which may use qualified.
        scct.setCheckvalue(childTarget.getPersonNum());
        scct.setFeedremark(childTarget.getFeedremark());
        sctccList.add(scct);
        childTargetsChildPosition++;
        setChildTargetList(updataCtList, subChildTarget, sctcList, registerDetail, imgs, fns, fimgs, ffns, sctccList);
    }


    /**
     * Called after a successful post to clear all entries and rebuild blank rows from the current
     * second-level pick.
     */
    private void submitClean() {
        cleanRightClassList();
        if (allPerforChildClasMap != null && allPerforChildClasMap.size() > 0) {
            allPerforChildClasMap.clear();
        }

        // thereTarget must be non-null here; submit only reaches this point after thereSelId was
        // set, which happens together with thereTarget.
        childTargetClassList = thereTarget.getData();
        setMapClassData(childTargetClassList);
    }

    /**
     * Keeps the search header in step with the rows: it is removed when the list is empty and
     * added once when rows exist.
     */
    private void addLvSearchHead() {
        if (ToolsUtil.isListNull(childTargetCList)) {
            // The header is removed only when exactly one header is attached and it was inflated
            // here.
            if (lvClass.getHeaderViewsCount() == 1 && headerView != null)
                lvClass.removeHeaderView(headerView);
        } else {
            if (lvClass.getHeaderViewsCount() == 0) {
                headerView = LayoutInflater.from(getActivity()).inflate(R.layout.head_lv_search, null);
                edSearchClass = headerView.findViewById(R.id.edSearchClass);
                edSearchClass.setHint(getString(R.string.input_per_for_rig_dorm_search));
                lvClass.addHeaderView(headerView);
            }
            // searchClass attaches a text listener to edSearchClass on each call that reaches this
            // line.
            searchClass();
        }
    }
}
