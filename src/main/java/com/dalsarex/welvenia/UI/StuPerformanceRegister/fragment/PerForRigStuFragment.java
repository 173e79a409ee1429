/*
 * Collects one student-behaviour registration and submits it as JSON. A rule is picked in
 * AddOtherTargetAty through a sticky TargetModeData event and a result code of 100, and students
 * come back from the selection activities or from EventBus events. Incoming students are merged
 * into saveChilddata by student id, and object_data is refreshed after each merge. Pressing submit
 * opens a progress dialog and uploads the first picture list through setImg1, then the second
 * through setImg2, each one picture at a time. PerForrigSubmit then validates the shared
 * majorDataSubmit object and posts it. majorDataSubmit is created in initView, so the upload chain
 * and submit depend on onCreateView having run first.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Dao.CacheDao;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.Model.ClassExamine.TempTargetMode;
import com.dalsarex.welvenia.Model.ExChange.ExImage;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.AddOtherTargetAty;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.activity.GradeMajorActivity;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.activity.MajorSelectActivity;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.activity.StuPerforRigMainAty;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorChildStudentData;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorClassData;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorDataSubmit;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.TargetModeData;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 成长追记登记主要的fragment
 */
public class PerForRigStuFragment extends ViewPagerFragment {

    /**
     * Description text, read as the remark on submit and passed to MaxLengthWatcher with a limit
     * of 200.
     */
    @BindView(R.id.edtext_origin)
    EditText edtextOrigin;
    /**
     * List view behind mPicView_1, which holds the pictures for the handling opinion and uses
     * request codes 1101 and 1102.
     */
    @BindView(R.id.imgMeList)
    ScrollHorizontalListView imgMeList;
    /**
     * Clicks on this box flip isCheck, and its change listener shows or hides linMeDetail; when
     * checked, submit requires edMeDetail to be filled.
     */
    @BindView(R.id.itme_checkbox)
    CheckBox item_checkbox;
    @BindView(R.id.edMeDetail)
    EditText edMeDetail;
    @BindView(R.id.linMeDetail)
    LinearLayout linMeDetail;
    /**
     * List view behind mPicView, which holds the main pictures uploaded first on submit and uses
     * request codes 1001 and 1002.
     */
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.register_submit)
    Button registerSubmit;
    @BindView(R.id.register_check)
    RelativeLayout registerCheck;
    @BindView(R.id.register_object)
    RelativeLayout registerObject;
    /**
     * Summary of the selected students, rewritten after every merge or replacement of
     * saveChilddata.
     */
    @BindView(R.id.object_data)
    TextView object_data;
    @BindView(R.id.indicators_data)
    TextView indicators_data;
    private HorizontalPicView mPicView;
    private HorizontalPicView mPicView_1;
    /**
     * The take-picture codes are also used as permission request codes in
     * onRequestPermissionsResult, so each code pair routes results to its own picture view.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    public static final int TAKE_PIC_REQUEST_CODE_2 = 1101;
    public static final int SELECT_PIC_REQUEST_CODE_2 = 1102;
    /**
     * Passed to the target picker so it knows the current selection; after a rule result it holds
     * only the chosen sid, because it is cleared before the sid is added.
     */
    private ArrayList<String> presenceList = new ArrayList<>();
    private Context perForRigStuFragment;
    private TempTargetMode tempTargetMode = new TempTargetMode();
    private ArrayList<ChildTarget> childTargetList = new ArrayList<>();
    private List<ExImage> exImageList = new ArrayList<>();
    private List<String> picList = new ArrayList<>();
    private Person leaderMan;
    private List<MajorChildStudentData> majorChildStudentDatas = new ArrayList<>();
    /**
     * Mirrors item_checkbox as toggled in onViewClicked; getEditContent checks the handling text
     * and pictures only while this is true.
     */
    private boolean isCheck = false;
    MajorClassData.MajorClassDataList majorchilddata = new MajorClassData.MajorClassDataList();
    private boolean isRegusterBus = false;
    /**
     * Refreshed from StuPerforRigMainAty on each submit when that getter returns non-null,
     * otherwise it keeps its earlier value; it supplies luser, lpid and ldepartId.
     */
    private Person leaderman;
    /**
     * Server file names returned by the uploads of the first list (fn) and the second list (fn1);
     * both are cleared when submit is pressed.
     */
    List<String> fn = new ArrayList<>();
    List<String> fn1 = new ArrayList<>();
    /**
     * Accumulated student selection that the request is built from; merges append to it by student
     * id, while result codes 12 and 13 replace it outright with the returned list.
     */
    private List<MajorClassData.Childs> saveChilddata = new ArrayList<>();
    Map<String, Object> map = new HashMap<>();
    /**
     * Filled from the ChildTarget chosen in the picker: sid becomes ruleId, parentid becomes
     * targetId, and e and sname form the label shown in indicators_data.
     */
    private String sid;
    private String sname;
    private String parentid;
    public CacheDao cacheDao;
    /**
     * Latest incoming student list; while it is non-empty, the object button opens
     * MajorSelectActivity instead of GradeMajorActivity, and getEditContent treats the form as
     * edited.
     */
    private List<MajorClassData.Childs> childses1;
    private String e;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreation, so it is only inflated once. Bus
        // registration is guarded by isRegusterBus, which onDestroyView clears when it unregisters,
        // so a recreated view registers again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_test, container, false);
        }
        ButterKnife.bind(this, rootView);
        if (!isRegusterBus) {
            EventBus.getDefault().register(this);
            isRegusterBus = true;
        }
        perForRigStuFragment = getActivity();
        // Both picture views are rebuilt on every view creation, each bound to its own list view
        // and request code pair.
        mPicView = new HorizontalPicView(getActivity(), imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1 = new HorizontalPicView(getActivity(), imgMeList, TAKE_PIC_REQUEST_CODE_2, SELECT_PIC_REQUEST_CODE_2);
        mPicView_1.setImgeList(null);
        mPicView.setImgeList(null);
        // Read from a static getter on the host activity, which PerForrigSubmit reads again at
        // submit time.
        leaderMan = StuPerforRigMainAty.getLeaderMan();
        cacheDao = new CacheDao();
        initView();
        return rootView;
    }

    /**
     * Sets up the text limits, the request object and the checkbox listener; it runs on every
     * onCreateView, so majorDataSubmit is replaced each time the view is recreated.
     */
    private void initView() {
        edtextOrigin.addTextChangedListener(new MaxLengthWatcher(200, edtextOrigin, getActivity()));
        edMeDetail.addTextChangedListener(new MaxLengthWatcher(200, edMeDetail, getActivity()));
        // setImg1, setImg2 and PerForrigSubmit all write into this object, so it must exist before
        // submit is pressed.
        majorDataSubmit = new MajorDataSubmit();
        item_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    linMeDetail.setVisibility(View.VISIBLE);
                } else {
                    linMeDetail.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only delegates to the base class; visibility changes trigger no work here.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    /**
     * Returns true as soon as any input is found, checking the rule sid, the incoming student
     * list, the description and the main pictures in that order. The handling text and pictures
     * count only while isCheck is true. For example, an empty form with the box ticked and only a
     * handling note typed returns true; the same note with the box unticked returns false.
     */
    public boolean getEditContent() {
        boolean isEdit = false;
        String remark = edtextOrigin.getText().toString().trim();//描述
        List<String> picList = mPicView.getPicList();//上传的图片
        if (!TextUtils.isEmpty(sid)) {
            isEdit = true;
        } else if (!ToolsUtil.isListNull(childses1)) {
            isEdit = true;
        } else if (!TextUtils.isEmpty(remark)) {
            isEdit = true;
        } else if (!ToolsUtil.isListNull(picList)) {
            isEdit = true;
        } else {
            if (isCheck) {
                String meDetail = edMeDetail.getText().toString().trim();//我的处理意见
                List<String> picList1 = mPicView_1.getPicList();//我的处理图片

                if (!TextUtils.isEmpty(meDetail)) {
                    isEdit = true;
                } else if (!ToolsUtil.isListNull(picList1)) {
                    isEdit = true;
                }
            }
        }
        return isEdit;

    }

    /**
     * Unregisters on every view destruction and clears the flag, so the next onCreateView
     * registers the subscribers again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        isRegusterBus = false;
    }

    @OnClick({R.id.register_check, R.id.register_object, R.id.register_submit, R.id.itme_checkbox})
    public void onViewClicked(View view) {
        // Clicks that ViewUtil.isFastDoubleClick reports as too quick are dropped entirely, so
        // none of the branches below run for them.
        if (!ViewUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.itme_checkbox:
                    // Flips isCheck, then forces the box to match it; setChecked also fires the
                    // listener that shows or hides linMeDetail.
                    isCheck = !isCheck ? true : false;
                    item_checkbox.setChecked(isCheck);
                    break;
                case R.id.register_check:
                    Bundle mBundle = new Bundle();
                    // The sticky post is made before the activity starts so the picker can read
                    // its settings on start: single selection, type 1 and the current
                    // presenceList. Its answer is recognised by result code 100 in
                    // onActivityResult.
                    TargetModeData targetModeData = new TargetModeData();
                    targetModeData.setPerForType(true);
                    targetModeData.setSingle(true);
                    targetModeData.setType(1);
                    targetModeData.setTargetMode(new TargetMode(1));
                    targetModeData.setPresenceList(presenceList);
                    targetModeData.setTypelss("1");
                    EventBus.getDefault().postSticky(targetModeData);
                    Intent intent = new Intent(getActivity(), AddOtherTargetAty.class);
                    startActivityForResult(intent, 100, null);
                    break;
                //选择登记对象
                case R.id.register_object:
                    // With students already chosen, the accumulated saveChilddata list is sent to
                    // MajorSelectActivity under "childes1" with request 138. Otherwise
                    // GradeMajorActivity gets an empty list under "listremovelist" with request
                    // 137.
                    if (childses1 != null && childses1.size() > 0) {
                        Bundle bundle1 = new Bundle();
                        Intent intent1 = new Intent(getActivity(), MajorSelectActivity.class);
                        bundle1.putSerializable("childes1", (Serializable) saveChilddata);
                        intent1.putExtra("bundle", bundle1);
                        startActivityForResult(intent1, 138, bundle1);
                    } else {
                        List<MajorClassData.Childs> childses = new ArrayList<>();
                        Bundle bundle1 = new Bundle();
                        Intent intent1 = new Intent(getActivity(), GradeMajorActivity.class);
                        bundle1.putSerializable("listremovelist", (Serializable) childses);
                        intent1.putExtra("bundle", bundle1);
                        startActivityForResult(intent1, 137, bundle1);
                    }
                    break;
                case R.id.register_submit:
                    // Submit does not post directly: it resets the upload cursors and file name
                    // lists, then starts the upload chain, which ends in PerForrigSubmit.
                    showProgDialog();
                    upDataImgPosition = 0;
                    upDataImgPosition1 = 0;
                    fn.clear();
                    fn1.clear();
                    setImg1(mPicView.getPicList(), fn);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Selection results are matched by result code and picture results by request code. These
        // checks are independent, so one call can pass through more than one branch.
        if (resultCode == 100) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bundle mBundle = data.getBundleExtra("bundle");
                    ArrayList<ChildTarget> targetList = (ArrayList<ChildTarget>) mBundle.getSerializable("newTargetList");
                    if (!ToolsUtil.isListNull(targetList)) {
                        presenceList.clear();
                        // Only the first target of "newTargetList" is used. For e "A" and sname
                        // "B" the label reads "A-B".
                        ChildTarget item = targetList.get(0);
                        if (item != null && !item.isDelete()) {
                            sid = item.getSid();
                            sname = item.getSname();
                            parentid = item.getParentId();
                            e = item.getE();
                            indicators_data.setText(e + "-" + sname);
                            presenceList.add(sid);
                        } else {
                            // A deleted or missing first target empties the rule fields, so
                            // getEditContent and the indicator check in PerForrigSubmit see no
                            // rule selected.
                            sid = "";
                            sname = "";
                            parentid = "";
                            e = "";
                            indicators_data.setText("");
                            indicators_data.setHint("选择巡查指标");
                            ToolsUtil.removeStrForList(presenceList, item.getSid());
                        }
                    }
                }
            });
        }
        // The camera writes to the URI given when it was started, so the take-picture branches
        // read no data from the intent; the gallery branches need the "files" list.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            //获取拍照返回的结果
            HorizontalPicView.setTakePicResult(getActivity(), mPicView);

        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1 && data != null) {
            if (data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                //获取相册返回的结果
                HorizontalPicView.setSelectPicResult(getActivity(), mPicView, bundPhotoList);

            }
        }
        if (requestCode == TAKE_PIC_REQUEST_CODE_2) {
            //获取拍照返回的结果
            HorizontalPicView.setTakePicResult(getActivity(), mPicView_1);

        } else if (requestCode == SELECT_PIC_REQUEST_CODE_2 && data != null) {
            if (data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                //获取相册返回的结果
                HorizontalPicView.setSelectPicResult(getActivity(), mPicView_1, bundPhotoList);

            }
        }

        // Result code 1 returns a student selection that is merged into saveChilddata by
        // studentId. A student already present is not added again, and new students are appended
        // in the order they were returned. The summary text is refreshed after either path, also
        // when the list starts out empty.
        if (resultCode == 1) {
            if (data.getBundleExtra("bundle") != null) {
                if (data.getBundleExtra("bundle").getSerializable("majorstudent") != null) {
                    List<MajorClassData.Childs> majorchild = (List<MajorClassData.Childs>) data.getBundleExtra("bundle").getSerializable("majorstudent");
                    childses1 = majorchild;
                    if (saveChilddata.size() == 0) {
                        saveChilddata.addAll(childses1);
                    } else{
                        HashMap<Integer, String> mTempMap = new HashMap<>();
                        for (int i = 0; i < saveChilddata.size(); i++) {
                            MajorClassData.Childs childs = saveChilddata.get(i);
                            String studentId = childs.getStudentId();
                            mTempMap.put(i, studentId);
                        }
                        for (int j = 0; j < childses1.size(); j++) {
                            MajorClassData.Childs childs2 = childses1.get(j);
                            String studentId2 = childs2.getStudentId();
                            if (!mTempMap.containsValue(studentId2)) {
                                saveChilddata.add(childs2);
                            }
                        }

                        Log.e("ddddddddddddd", saveChilddata.size() + "");
                    }
                        // The loop rewrites the label for every index, so the last pass decides
                        // the text. One student shows class and name, two or three show their
                        // names, and more show three names plus "等", the count and "人". For
                        // example, five students give "A B C等5人".
                        if (saveChilddata != null) {
                            List<MajorClassData.Childs> childs = saveChilddata;
                            for (int i = 0; i < childs.size(); i++) {
                                if (i == 0) {
                                    object_data.setText(childs.get(0).getClassName() + " " + childs.get(0).getStudentName());
                                }
                                if (i == 1) {
                                    object_data.setText(childs.get(0).getStudentName() + " " + childs.get(1).getStudentName());
                                }
                                if (i == 2) {
                                    object_data.setText(childs.get(0).getStudentName() + " " + childs.get(1).getStudentName() + " " + childs.get(2).getStudentName());
                                }
                                if (i > 2) {
                                    object_data.setText(childs.get(0).getStudentName() + " " + childs.get(1).getStudentName() + " " + childs.get(2).getStudentName() + "等" + childs.size() + "人");
                                }
                            }
                        }
                }
            }
        }


        // Replaces the selection with the list returned under "listremovelist"; childses1 and
        // saveChilddata then refer to the same list. A null or empty list resets the label to the
        // prompt.
        if (resultCode == 12) {
            List<MajorClassData.Childs> childses2 = (List<MajorClassData.Childs>) data.getSerializableExtra("listremovelist");
            childses1 = childses2;
            saveChilddata = childses1;
            if (saveChilddata != null && saveChilddata.size() > 0) {
                List<MajorClassData.Childs> childs = saveChilddata;
                for (int i = 0; i < childs.size(); i++) {
                    if (i == 0) {
                        object_data.setText(childs.get(0).getClassName() + " " + childs.get(0).getStudentName());
                    }
                    if (i == 1) {
                        object_data.setText(childs.get(0).getStudentName() + " " + childs.get(1).getStudentName());
                    }
                    if (i == 2) {
                        object_data.setText(childs.get(0).getStudentName() + " " + childs.get(1).getStudentName() + " " + childs.get(2).getStudentName());
                    }
                    if (i > 2) {
                        object_data.setText(childs.get(0).getStudentName() + " " + childs.get(1).getStudentName() + " " + childs.get(2).getStudentName() + "等" + childs.size() + "人");
                    }
                }
            } else {
                object_data.setText("请选择登记对象");
            }
        }
        // Same as result 12, but the returned list is read from "deleteresidue".
        if (resultCode == 13) {
            List<MajorClassData.Childs> childses2 = (List<MajorClassData.Childs>) data.getSerializableExtra("deleteresidue");
            childses1 = childses2;
            saveChilddata = childses1;
            if (saveChilddata != null && saveChilddata.size() > 0) {
                List<MajorClassData.Childs> childs = saveChilddata;
                for (int i = 0; i < childs.size(); i++) {
                    if (i == 0) {
                        object_data.setText(childs.get(0).getClassName() + " " + childs.get(0).getStudentName());
                    }
                    if (i == 1) {
                        object_data.setText(childs.get(0).getStudentName() + " " + childs.get(1).getStudentName());
                    }
                    if (i == 2) {
                        object_data.setText(childs.get(0).getStudentName() + " " + childs.get(1).getStudentName() + " " + childs.get(2).getStudentName());
                    }
                    if (i > 2) {
                        object_data.setText(childs.get(0).getStudentName() + " " + childs.get(1).getStudentName() + " " + childs.get(2).getStudentName() + "等" + childs.size() + "人");
                    }
                }
            } else {
                object_data.setText("请选择登记对象");
            }
        }
    }


    /**
     * EventBus subscriber for a student list, delivered on the main thread. runOnUiThread
     * therefore runs the block at once. Unlike the other merges, there is no empty-list shortcut;
     * with nothing saved, the id map is empty and every incoming student is appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getsreachData(final List<MajorClassData.Childs> childses) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                childses1 = childses;
                // The id map is built before appending, so a student already saved is skipped, but
                // repeated ids inside one incoming list are all appended. For example, saved [s1,
                // s2] plus incoming [s2, s3] gives [s1, s2, s3].
                HashMap<Integer, String> mTempMap = new HashMap<>();
                for (int i = 0; i < saveChilddata.size(); i++) {
                    MajorClassData.Childs childs = saveChilddata.get(i);
                    String studentId = childs.getStudentId();
                    mTempMap.put(i, studentId);
                }
                for (int j = 0; j < childses1.size(); j++) {
                    MajorClassData.Childs childs2 = childses1.get(j);
                    String studentId2 = childs2.getStudentId();
                    if (!mTempMap.containsValue(studentId2)) {
                        saveChilddata.add(childs2);
                    }
                }
                Log.e("ddddddddddddd", saveChilddata.size() + "");

                if (saveChilddata != null) {
                    List<MajorClassData.Childs> childs = saveChilddata;
                    // Same label format as the activity results: the last loop pass leaves at most
                    // three names, plus a count when there are more than three.
                    for (int i = 0; i < childs.size(); i++) {
                        if (i == 0) {
                            object_data.setText(childs.get(0).getClassName() + " " + childs.get(0).getStudentName());
                        }
                        if (i == 1) {
                            object_data.setText(childs.get(0).getStudentName() + " " + childs.get(1).getStudentName());
                        }
                        if (i == 2) {
                            object_data.setText(childs.get(0).getStudentName() + " " + childs.get(1).getStudentName() + " " + childs.get(2).getStudentName());
                        }
                        if (i > 2) {
                            object_data.setText(childs.get(0).getStudentName() + " " + childs.get(1).getStudentName() + " " + childs.get(2).getStudentName() + "等" + childs.size() + "人");
                        }
                    }
                }
            }
        });
    }

    /**
     * EventBus subscriber for a class selection; its child list becomes childses1 and is merged by
     * student id exactly like result code 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessageData(MajorClassData.MajorClassDataList majorClassDataList) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // childses1 is replaced by each event, while saveChilddata keeps growing across
                // events until a result of 12 or 13 replaces it.
                childses1 = majorClassDataList.getChilds();
                if (saveChilddata.size() == 0) {
                    saveChilddata.addAll(childses1);
                } else {
                    HashMap<Integer, String> mTempMap = new HashMap<>();
                    for (int i = 0; i < saveChilddata.size(); i++) {
                        MajorClassData.Childs childs = saveChilddata.get(i);
                        String studentId = childs.getStudentId();
                        mTempMap.put(i, studentId);
                    }
                    for (int j = 0; j < childses1.size(); j++) {
                        MajorClassData.Childs childs2 = childses1.get(j);
                        String studentId2 = childs2.getStudentId();
                        if (!mTempMap.containsValue(studentId2)) {
                            saveChilddata.add(childs2);
                        }
                    }
                    Log.e("ddddddddddddd", saveChilddata.size() + "");

                }

                if (saveChilddata != null) {
                    List<MajorClassData.Childs> childs = saveChilddata;
                    for (int i = 0; i < childs.size(); i++) {
                        if (i == 0) {
                            object_data.setText(childs.get(0).getClassName() + " " + childs.get(0).getStudentName());
                        }
                        if (i == 1) {
                            object_data.setText(childs.get(0).getStudentName() + " " + childs.get(1).getStudentName());
                        }
                        if (i == 2) {
                            object_data.setText(childs.get(0).getStudentName() + " " + childs.get(1).getStudentName() + " " + childs.get(2).getStudentName());
                        }
                        if (i > 2) {
                            object_data.setText(childs.get(0).getStudentName() + " " + childs.get(1).getStudentName() + " " + childs.get(2).getStudentName() + "等" + childs.size() + "人");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results reuse the take-picture codes. A grant opens the camera for the
        // matching picture view, and a denial shows a toast.
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView.showCamera(mPicView.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            case TAKE_PIC_REQUEST_CODE_2:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Starts the system camera with an output URI, so the photo is written there; it uses request
     * code 11.
     */
    private void showCamera(Uri uriFromSystemCamera) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFromSystemCamera);
        startActivityForResult(intent, 11);
    }

    /**
     * One request object per view creation; fields set by an earlier submit attempt remain unless
     * overwritten, for example luser when leaderman has no sid.
     */
    private MajorDataSubmit majorDataSubmit;

    /**
     * Builds the request from the accumulated saveChilddata and the selections kept in this
     * fragment. It expects the progress dialog opened in onViewClicked; every early return closes
     * it, except the later empty-date one, which the earlier date check already covers.
     */
    private void PerForrigSubmit() {
        // The student list is rebuilt from saveChilddata on every call and carries only class and
        // student ids.
        majorChildStudentDatas.clear();
        for (int i = 0; i < saveChilddata.size(); i++) {
            MajorClassData.Childs childs = saveChilddata.get(i);
            MajorChildStudentData majorChildStudentData = new MajorChildStudentData();
            majorChildStudentData.setClassId(childs.getClassId());
            majorChildStudentData.setStudentId(childs.getStudentId());
            majorChildStudentDatas.add(majorChildStudentData);
        }


        if (StuPerforRigMainAty.getLeaderMan() != null) {
            leaderman = StuPerforRigMainAty.getLeaderMan();
        }

        String context = edtextOrigin.getText().toString().trim();
        String eddata = edMeDetail.getText().toString().trim();

        // The request type is always "5" for this screen.
        majorDataSubmit.setType("5");
        // substring(0, 10) keeps the first ten characters of the current date string, for example
        // "2020-01-05" out of a longer value. A null or shorter string stops the submit with the
        // date prompt.
        String curYmdw = StuPerforRigMainAty.getCurYmdw();
        if (curYmdw == null || curYmdw.length() < 10) {
            dissMissDialog();
            MyApp.getInstance().ShowToast("请选择日期");
            return;
        }
        majorDataSubmit.setTime(curYmdw.substring(0, 10));
        majorDataSubmit.setPeriod(StuPerforRigMainAty.getPeriod());
        majorDataSubmit.setStartTime(StuPerforRigMainAty.getStarttime());
        majorDataSubmit.setEndTime(StuPerforRigMainAty.getEndtime());
        // Each leader field is copied only when it is non-null, so a missing value leaves whatever
        // the object held before.
        if (leaderman != null && leaderman.getSid() != null) {
            majorDataSubmit.setLuser(leaderman.getSid());
        }
        if (leaderman != null && leaderman.getPid() != null) {
            majorDataSubmit.setLpid(leaderman.getPid());
        }
        if (leaderman != null && leaderman.getDid() != null) {
            String s = leaderman.did;
            majorDataSubmit.setLdepartId(s);
        }
        majorDataSubmit.setTargetId(parentid);
        majorDataSubmit.setRuleId(sid);
        majorDataSubmit.setRemark(context);
        majorDataSubmit.setlRemark(eddata);
        majorDataSubmit.setStudentList(majorChildStudentDatas);
        // This map collects the same fields alongside the checks; the body that is posted is
        // serialised from majorDataSubmit.
        Map<String, Object> map = new HashMap<>();
        map.put("type", majorDataSubmit.getType());
        if (TextUtils.isEmpty(StuPerforRigMainAty.getCurYmdw())) {
            MyApp.getInstance().ShowToast("请选择日期");
            return;
        } else {
            map.put("time", majorDataSubmit.getTime());
        }

        String period = StuPerforRigMainAty.getPeriod();
        String startTime = majorDataSubmit.getStartTime();
        String endTime = majorDataSubmit.getEndTime();
        // A period of "-1" is stored in the map as "0" and requires a start time. Any other period
        // is copied through with no time check.
        if ("-1".equals(period)) {
            map.put("period", "0");
            if (TextUtils.isEmpty(startTime)) {
                MyApp.getInstance().ShowToast("请选择时间段");
                dissMissDialog();
                return;
            }
        } else {
            map.put("period", period);
        }
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        // An empty lpid stops the submit with the sending-identity prompt and closes the dialog.
        if (majorDataSubmit.getLpid().equals("")) {
            dissMissDialog();
            MyApp.getInstance().ShowToast("请选择发起身份");
            return;
        } else {
            map.put("luser", majorDataSubmit.getLuser());
            map.put("lpid", majorDataSubmit.getLpid());
            map.put("ldepartId", majorDataSubmit.getLdepartId());
        }

        // parentid is set only by a rule result, so a form with no rule chosen stops here.
        if (TextUtils.isEmpty(parentid)) {
            dissMissDialog();
            MyApp.getInstance().ShowToast("请选择登记指标");
            return;
        } else {
            map.put("targetId", majorDataSubmit.getTargetId());
            map.put("ruleId", majorDataSubmit.getRuleId());
            map.put("img", majorDataSubmit.getImg());
            map.put("remark", majorDataSubmit.getRemark());
        }
        // With no students, the dialog is closed and the method ends without posting.
        if (majorChildStudentDatas.size() == 0) {
            dissMissDialog();
            MyApp.getInstance().ShowToast("请选择登记对象");
        } else {
            map.put("studentList", majorDataSubmit.getStudentList());
            // When the handling box is ticked, the handling text is required, but pictures for it
            // are not.
            if (item_checkbox.isChecked()) {
                if (!TextUtils.isEmpty(eddata)) {
                    map.put("lImgs", majorDataSubmit.getlImgs());
                    map.put("lRemark", majorDataSubmit.getlRemark());
                } else {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast("请填写处理意见");
                    return;
                }
            }

            // Uses the inherited gson to serialise the whole request object. Only the dialog
            // dismissal is posted to the UI thread; the list clearing, the toast and the finish
            // run on whichever thread calls back.
            ToolsUtil.postToJson(getActivity(), "https://service.example:32070/org/student/behavior/student/register/submit", gson.toJson(majorDataSubmit), new UpLoadPicCallback() {
                @Override
                public void onSuccess(final String returnStr) {
                    majorChildStudentDatas.clear();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    saveChilddata.clear();
                    MyApp.getInstance().ShowToast("提交成功");
                    getActivity().finish();
                }

                @Override
                public void onFailure(String err) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    // Shows the part of the error text before "code:". For example, "timeout
                    // code:500" shows "timeout ".
                    int index = err.indexOf("code:");
                    String s1 = err.substring(0, index);
                    MyApp.getInstance().ShowToast(s1);
                }

            });

        }
    }

    /**
     * Upload cursors for the two picture lists. They are reset, together with fn and fn1, each
     * time submit is pressed.
     */
    int upDataImgPosition = 0;
    int upDataImgPosition1 = 0;


    /**
     * Uploads the main pictures one per call, starting at upDataImgPosition. Each callback
     * advances the cursor and calls this method again until it passes the end, then hands over to
     * setImg2 with the handling pictures. A failed upload still advances but adds no file name.
     * For example, with three pictures and the second failing, fns holds two names.
     */
    public void setImg1(List<String> picList, List<String> fns) {
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(getActivity(), photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        // The returned Code's fn is the server file name; the growing list is
                        // stored as the request's img after each success.
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        majorDataSubmit.setImg(fns);
                        setImg1(picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition++;
                        setImg1(picList, fns);
                        majorDataSubmit.setImg(fns);
                    }
                });
            } else {
                setImg2(mPicView_1.getPicList(), fn1);
            }
        } else {
            setImg2(mPicView_1.getPicList(), fn1);
        }
    }

    /**
     * Same chain for the handling pictures: it uses upDataImgPosition1 and fn1 and stores the
     * names as lImgs. When the list is empty or finished, it calls PerForrigSubmit, so the post
     * always comes after both lists have been processed.
     */
    public void setImg2(List<String> picList, List<String> fns) {
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition1 <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition1);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                ToolsUtil.upLoadFileForBack(getActivity(), photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition1++;
                        majorDataSubmit.setlImgs(fns);
                        setImg2(picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition1++;
                        setImg2(picList, fns);
                        majorDataSubmit.setlImgs(fns);
                    }
                });
            } else {
                PerForrigSubmit();
            }
        } else {
            PerForrigSubmit();
        }
    }

}
