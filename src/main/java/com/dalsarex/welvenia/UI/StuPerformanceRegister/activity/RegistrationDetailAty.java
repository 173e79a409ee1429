/*
 * Shows and edits one registration record passed in as a RegisterDetail extra, and returns the
 * edited record to the caller. initView reads the extras, fills the header, both text boxes, the
 * two picture strips and the child-target list, then wires the list's tap callback. Tapping a
 * child target loads the students of its class or dormitory and opens ExamEditStudentAty, and the
 * imgRegAdd button opens AddOtherTargetAty; both answers come back through onActivityResult and
 * are merged into chilTargetList. submit copies the text, pictures and child targets back into the
 * same detail object and finishes with result code 134.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.TargetClick;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.AddOtherTargetAty;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter.DetailChildTargetAdp;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.RegisterDetail;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类的描述：登记详情
 */
public class RegistrationDetailAty extends BaseRequActivity {
    @BindView(R.id.tv_head_item_1_left)
    TextView tvHeadItem1Left;
    @BindView(R.id.tv_head_item_1)
    TextView tvHeadItem1;
    @BindView(R.id.tv_head_item_2)
    TextView tvHeadItem2;
    @BindView(R.id.tv_head_item_3)
    TextView tvHeadItem3;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_head_item_1)
    LinearLayout llHeadItem1;
    @BindView(R.id.ll_head_item_2)
    LinearLayout llHeadItem2;
    @BindView(R.id.ll_head_item_3)
    LinearLayout llHeadItem3;
    @BindView(R.id.head_placeholder)
    View headPlaceholder;
    @BindView(R.id.edAllDetail)
    EditText edAllDetail;
    @BindView(R.id.linMeDetail)
    LinearLayout linMeDetail;
    @BindView(R.id.tvTitleTips)
    TextView tvTitleTips;
    @BindView(R.id.edMeDetail)
    EditText edMeDetail;
    @BindView(R.id.imgMeList)
    ScrollHorizontalListView imgFList;
    @BindView(R.id.itme_checkbox)
    CheckBox itmeCheckbox;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.imgRegAdd)
    ImageView imgRegAdd;
    @BindView(R.id.lv_childTarget)
    ScrolListView lvChildTarget;
    @BindView(R.id.relAddTargetReg)
    RelativeLayout relAddTargetReg;
    /**
     * Request codes for the first picture strip (imgListLL, the record's own images);
     * onRequestPermissionsResult and onActivityResult route on them to mPicView_1.
     */
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    /**
     * Request codes for the second picture strip (imgFList, the feedback images), routed to
     * mPicView_2.
     */
    public static final int SELECT_PIC_REQUEST_CODE_2 = 1102;
    public static final int TAKE_PIC_REQUEST_CODE_2 = 1101;
    private DetailChildTargetAdp detailChildTargetAdp;
    private HorizontalPicView mPicView_1;
    private HorizontalPicView mPicView_2;
    /**
     * Kept in step with itmeCheckbox; true means the feedback section is open and its remark and
     * pictures are submitted.
     */
    private boolean isCheck = false;
    private RegisterDetail detail;
    /**
     * Copied from detail.getE() in setData; 1 or 3 selects the class student request, 2 or 4 the
     * dormitory one, and 2 also filters students by ctype.
     */
    private int checktype = 0;
    /**
     * Index into chilTargetList of the last tapped child target; the edit result (code 101) is
     * written back to this entry.
     */
    public int selTargetPosition = 0;
    /**
     * Sids of child targets already present, sent to AddOtherTargetAty; setData appends the
     * record's own targets, and onActivityResult adds or removes sids as targets are added or
     * deleted.
     */
    private ArrayList<String> presenceList = new ArrayList<>();
    /**
     * Backing list of the child-target adapter; the adapter, the tap callback and submit all use
     * this same list.
     */
    private List<ChildTarget> chilTargetList = new ArrayList<>();
    private TargetMode targetMode;

    @Override
    public int setContentView() {
        return R.layout.aty_registration_detail;
    }

    @Override
    public void initView() {
        // The three extras are read before any view is filled, because setHeadView, the adapter
        // and setData all depend on detail.
        detail = (RegisterDetail) getIntent().getSerializableExtra("registerDetail");
        presenceList = (ArrayList<String>) getIntent().getSerializableExtra("presenceList");
        targetMode = (TargetMode) getIntent().getSerializableExtra("targetItem");

        setHeadView(detail);

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("登记详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // Both text boxes get the shared input filter and a 200-character limit through
        // MaxLengthWatcher.
        edAllDetail.setFilters(new InputFilter[]{ToolsUtil.getEdtInputFilter()});
        edMeDetail.setFilters(new InputFilter[]{ToolsUtil.getEdtInputFilter()});
        edAllDetail.addTextChangedListener(new MaxLengthWatcher(200, edAllDetail, this));
        edMeDetail.addTextChangedListener(new MaxLengthWatcher(200, edMeDetail, this));
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_2 = new HorizontalPicView(this, imgFList, TAKE_PIC_REQUEST_CODE_2, SELECT_PIC_REQUEST_CODE_2);
        // Only the first strip is made visible here; the second sits inside linMeDetail, whose
        // visibility follows the checkbox.
        mPicView_1.setVisibility(View.VISIBLE);

        detailChildTargetAdp = new DetailChildTargetAdp(this, detail.getE());
        lvChildTarget.setAdapter(detailChildTargetAdp);

        // initCheckBox must run before setData, so that setData's setChecked fires the change
        // listener and opens linMeDetail when feedback already exists.
        initCheckBox();
        setData(detail);
        setAdpListen();
    }

    /**
     * Fills the header from the record's class, course and teacher names; a null record leaves the
     * header as laid out.
     */
    private void setHeadView(RegisterDetail r) {
        if (r != null) {
            String currentClassName = r.getCurrentClassName();
            String currentCourseName = r.getCurrentCourseName();
            String currentTeacherName = r.getCurrentTeacherName();
            int evaluation = r.getE();
            // E values 2 and 4 are the dormitory kinds, so the first header label reads as a
            // dormitory instead of a class.
            if (2 == evaluation || 4 == evaluation) {
                tvHeadItem1Left.setText("登记宿舍");
            } else {
                tvHeadItem1Left.setText("登记班级");
            }
            // Three cases: all names present shows every item, all empty hides the header, and a
            // mix hides only the empty items. For example class "A", course empty, teacher "T"
            // shows items 1 and 3, hides llHeadItem2 and shows headPlaceholder.
            if (!TextUtils.isEmpty(currentClassName) && !TextUtils.isEmpty(currentCourseName) && !TextUtils.isEmpty(currentTeacherName)) {
                llHead.setVisibility(View.VISIBLE);
                tvHeadItem1.setText(currentClassName);
                tvHeadItem2.setText(currentCourseName);
                tvHeadItem3.setText(currentTeacherName);
            } else if (TextUtils.isEmpty(currentClassName) && TextUtils.isEmpty(currentCourseName) && TextUtils.isEmpty(currentTeacherName)) {
                llHead.setVisibility(View.GONE);
            } else {
                llHead.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(currentClassName)) {
                    tvHeadItem1.setVisibility(View.VISIBLE);
                    tvHeadItem1.setText(currentClassName);
                } else {
                    tvHeadItem1.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(currentCourseName)) {
                    llHeadItem2.setVisibility(View.VISIBLE);
                    tvHeadItem2.setText(currentCourseName);
                } else {
                    llHeadItem2.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(currentTeacherName)) {
                    llHeadItem3.setVisibility(View.VISIBLE);
                    tvHeadItem3.setText(currentTeacherName);
                } else {
                    llHeadItem3.setVisibility(View.GONE);
                }
                headPlaceholder.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads the record into the views and sets checktype. S decides the add button: "2" hides it,
     * "3" or "4" shows it and loads the child targets, and any other value leaves the layout's
     * default.
     */
    private void setData(RegisterDetail detail) {
        if (detail != null) {
            checktype = detail.getE();
            String itemType = detail.getS();
            if ("2".equals(itemType)) {
                relAddTargetReg.setVisibility(View.GONE);
            } else if ("3".equals(itemType) || "4".equals(itemType)) {
                relAddTargetReg.setVisibility(View.VISIBLE);
                chilTargetList = detail.getChildTargets();
                detailChildTargetAdp.setData(chilTargetList);
            }
            if (!TextUtils.isEmpty(detail.getMark())) {
                edAllDetail.setText(detail.getMark());
            }

            mPicView_1.setImgeList(detail.getImgs());
            mPicView_2.setImgeList(detail.getFimgs());
            // The feedback box is ticked when either a feedback remark or any feedback image
            // exists; feedback images alone tick it without filling edMeDetail.
            if (!TextUtils.isEmpty(detail.getFeedremark()) || !isListNull(detail.getFimgs())) {
                isCheck = true;
                itmeCheckbox.setChecked(isCheck);
                if (!TextUtils.isEmpty(detail.getFeedremark()))
                    edMeDetail.setText(detail.getFeedremark());
            }

            // Any record with child targets shows the list and records their sids in presenceList,
            // whatever the value of S, so the add screen receives the targets already present.
            if (!isListNull(detail.getChildTargets())) {
                lvChildTarget.setVisibility(View.VISIBLE);
                for (int i = 0; i < detail.getChildTargets().size(); i++) {
                    presenceList.add(detail.getChildTargets().get(i).getSid());
                }
                chilTargetList = detail.getChildTargets();
                detailChildTargetAdp.setData(chilTargetList);
            }
        }
    }

    /**
     * Routes list taps to the student request; the position is saved first so the 101 result can
     * find the same entry.
     */
    private void setAdpListen() {
        detailChildTargetAdp.setCallback(new TargetClick() {
            @Override
            public void onClick(int position, String id) {
                selTargetPosition = position;
                ChildTarget item = chilTargetList.get(selTargetPosition);
                if (item != null) {
                    getClassStudent(item);
                }
            }
        });
    }

    /**
     * Requests the students for the record's class or dormitory and opens the student editor for
     * the tapped target. The request always sends type 1, and the id goes out as cid for checktype
     * 1 or 3 and as fid for 2 or 4; any other checktype leaves the url empty.
     */
    private void getClassStudent(final ChildTarget item) {
        showDialog();
        String classId = detail.getClassId();
        String url = "";
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        if (checktype == 1 || checktype == 3) {
            url = "https://school-api.example:32070/wxw/task/moral/classstudent";
            map.put("cid", classId);
        } else if (checktype == 2 || checktype == 4) {
            url = "https://school-api.example:32070/wxw/task/moral/searchdormperson";
            map.put("fid", classId);
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // The data array is turned back into JSON and parsed as a Student list, since
                // BaseMode only holds it as generic data.
                BaseMode base = ToolsUtil.jsonToBaseMode(result);
                if (base.getData() != null && base.getData().size() > 0) {
                    ArrayList<Student> students = gsonUtil.fromJsonList(gson.toJson(base.getData()), Student.class);
                    ArrayList<Student> tempStu = new ArrayList<>();
                    // For checktype 2 only students with ctype 2 are kept; ctypes 1, 2, 2 leave
                    // two students. Other checktypes keep the whole list.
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

                        // The editor needs the record's class, type and tab, so they are stamped
                        // onto the tapped target before it is sent.
                        item.setClassId(detail.getClassId());
                        item.setClassName(detail.getClassName());
                        item.setChecktype(detail.getE());
                        item.setTabType(detail.getTabType());

                        Intent intent = new Intent(RegistrationDetailAty.this, ExamEditStudentAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", tempStu);
                        bundle.putSerializable("childTarget", item);
                        intent.putExtra("bundle", bundle);
                        // ExamEditStudentAty answers with result code 101, handled in
                        // onActivityResult.
                        startActivityForResult(intent, 11);
                    } else {
                        // Reached when the list is empty, or when filtering for checktype 2 left
                        // no students.
                        checkStudentNull();
                    }
                } else {
                    checkStudentNull();
                }
            }

            @Override
            public void noLogin() {
                // The loading dialog is closed on every callback path, including when the user is
                // not logged in.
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
     * Tells the user the class or dormitory has no students; only checktype 1 or 2 shows a
     * message, so 3 and 4 close quietly.
     */
    private void checkStudentNull() {
        if (checktype == 1) {
            MyApp.getInstance().ShowToast("该班级没有学生!");
        } else if (checktype == 2) {
            MyApp.getInstance().ShowToast("该宿舍没有学生!");
        }
    }

    @Override
    public void getData() {

    }

    /**
     * The click listener flips isCheck and sets the box to it, keeping flag and box together. The
     * change listener then shows or hides the feedback section, and also fires when setData calls
     * setChecked.
     */
    public void initCheckBox() {
        itmeCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCheck = !isCheck;
                itmeCheckbox.setChecked(isCheck);
            }
        });
        itmeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linMeDetail.setVisibility(View.VISIBLE);
                } else {
                    linMeDetail.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * After a camera permission request, opens the camera for the strip whose take-picture code
     * asked for it; a refusal shows a toast. Other codes go to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限被用户同意
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            case TAKE_PIC_REQUEST_CODE_2:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限被用户同意
                    mPicView_2.showCamera(mPicView_2.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Picture results are routed by request code. Result codes 100 and 101 are checked on their
     * own afterwards, whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            // The gallery returns paths in the "files" extra; a missing intent or list adds
            // nothing.
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
            }
        } else if (requestCode == TAKE_PIC_REQUEST_CODE_2) {
            HorizontalPicView.setTakePicResult(this, mPicView_2);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_2) {
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView_2, bundPhotoList);
            }
        }

        // 添加其他目标返回
        if (resultCode == 100) {
            // Code 100 returns the targets chosen in AddOtherTargetAty under "newTargetList"
            // inside the "bundle" extra.
            ArrayList<ChildTarget> targetList = (ArrayList<ChildTarget>) data.getBundleExtra("bundle")
                    .getSerializable("newTargetList");
            if (!ToolsUtil.isListNull(targetList)) {
                lvChildTarget.setVisibility(View.VISIBLE);
                // Size is read once, so the loop visits only the returned entries, not the ones
                // appended to targetList inside it.
                int size = targetList.size();
                for (int i = 0; i < size; i++) {
                    ChildTarget childTarget = targetList.get(i);
                    // Kept targets are added with qualified 0 and lock 1 and their sids joined to
                    // presenceList; targets marked deleted lose their sid and their entry in
                    // chilTargetList.
                    if (!childTarget.isDelete()) {
                        presenceList.add(childTarget.getSid());
                        if (childTarget != null) {
                            childTarget.setQualified(0);
                            childTarget.setLock(1);
                            chilTargetList.add(childTarget);
                            targetList.add(childTarget);
                        }
                    } else {
                        ToolsUtil.removeStrForList(presenceList, childTarget.getSid());
                        removeChildTarget(childTarget.getSid());
                    }
                }
                // The adapter is refreshed once after the loop; an empty or null result hides the
                // list.
                detailChildTargetAdp.setData(chilTargetList);
            } else {
                lvChildTarget.setVisibility(View.GONE);
            }
        }
        // 编辑学生返回
        if (resultCode == 101) {
            // Code 101 returns the edited copy of the tapped target; its counts, remarks, pictures
            // and data replace those of the entry at selTargetPosition in place.
            ChildTarget item = (ChildTarget) data.getSerializableExtra("editStuDetail");
            if(item!=null) {
                ChildTarget pct = chilTargetList.get(selTargetPosition);
                pct.setRealNameCount(item.getRealNameCount());
                // Rnum takes the real-name count as well, so both counters match after an edit.
                pct.setRnum(item.getRealNameCount());
                pct.setPersonNum(item.getPersonNum());
                pct.setRemark(item.getRemark());
                pct.setMimgs(item.getMimgs());
                pct.setFeedremark(item.getFeedremark());
                pct.setFimgs(item.getFimgs());
                pct.setData(item.getData());
                detailChildTargetAdp.notifyDataSetChanged();
            }
        }
    }


    /**
     * Removes the first child target whose sid equals targetId and returns true. An empty id,
     * empty list or no match returns false.
     */
    public boolean removeChildTarget(String targetId) {
        if (!TextUtils.isEmpty(targetId) && !isListNull(chilTargetList)) {
            int size = chilTargetList.size();
            for (int i = 0; i < size; i++) {
                ChildTarget ct = chilTargetList.get(i);
                if (targetId.equals(ct.getSid())) {
                    chilTargetList.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The back key finishes the screen without a result and reports the key as handled; other keys
     * go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isTrue = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
        } else {
            isTrue = super.onKeyDown(keyCode, event);
        }
        return isTrue;
    }

    private void Goback() {
        finish();
    }

    /**
     * Writes the edited values into detail and returns it with result code 134. If the feedback
     * box is ticked and its remark is empty, a toast is shown and nothing is returned.
     */
    private void submit() {
        if (detail != null) {
            String mark = edAllDetail.getText().toString().trim();
            String fmark = edMeDetail.getText().toString().trim();
            detail.setMark(mark);
            detail.setImgs(mPicView_1.getPicList());
            if (itmeCheckbox.isChecked()) {
                if (TextUtils.isEmpty(fmark)) {
                    MyApp.getInstance().ShowToast("请填写处理意见");
                    return;
                }
                detail.setFeedremark(fmark);
                detail.setFimgs(mPicView_2.getPicList());
            } else {
                detail.setFeedremark("");
                detail.setFimgs(new ArrayList<String>());
            }
            // The child-target list is saved as edited here, with additions, deletions and student
            // edits.
            detail.setChildTargets(chilTargetList);
            setResult(134, new Intent().putExtra("registerDetail", detail));
            finish();
        }
    }

    @OnClick({R.id.tv_submit, R.id.imgRegAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit://提交
                submit();
                break;
            case R.id.imgRegAdd://其他目标
                Bundle bundle = new Bundle();
                // Without a targetItem extra, a TargetMode is built from the record's E value.
                if (targetMode != null) {
                    bundle.putSerializable("targetItem", targetMode);
                } else {
                    bundle.putSerializable("targetItem", new TargetMode(detail.getE()));
                }
                bundle.putStringArrayList("presenceList", presenceList);
                bundle.putInt("type", detail.getTabType());
                // Tab type 5 swaps the two flags: the add screen gets isPerForType true and
                // isFilterPersonTimeTarget false, while every other tab gets the opposite.
                if (detail.getTabType() != 5) {
                    bundle.putBoolean("isPerForType", false);
                    bundle.putBoolean("isFilterPersonTimeTarget", true);
                } else {
                    bundle.putBoolean("isPerForType", true);
                    bundle.putBoolean("isFilterPersonTimeTarget", false);
                }
                // Opened with request code 1; its answer is handled by the result-code 100 branch.
                NewIntentUtil.haveResultNewActivity(this, AddOtherTargetAty.class, 1, bundle);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers after the base class's onCreate.
        ButterKnife.bind(this);//注解框架的初始化
    }
}
