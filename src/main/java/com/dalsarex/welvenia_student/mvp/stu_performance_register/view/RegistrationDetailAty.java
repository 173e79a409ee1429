/*
 * Shows one registration record passed in through the launching Intent and lets the user edit its
 * overall remark, photos, optional handling opinion and child targets, then hands the edited
 * record back. initView reads the Intent extras and fills the header. It then wires two picture
 * selectors and the child-target list, and applies the record through setData. Tapping a child
 * target loads the class or dorm students and opens ExamEditStudentAty, and the add button opens
 * AddOtherTargetAty. Both screens answer through onActivityResult, which merges their data into
 * chilTargetList, the list the adapter shows. Submitting writes the fields back into detail and
 * finishes with result code 134.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.TargetClick;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.AddOtherTargetAty;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter.DetailChildTargetAdp;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.RegisterDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 征集登记 详情 编辑
 */
public class RegistrationDetailAty extends BaseRequActivity{

    /**
     * Request codes for the two picture selectors: the codes ending in 1 go to the remark photos
     * and those ending in 2 to the handling-opinion photos. Each pair differs from the other and
     * from codes 1 and 11, which launch the target and student screens.
     */
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_2 = 1002;
    public static final int TAKE_PHOTO_REQUEST_CODE_1 = 1003;
    public static final int TAKE_PHOTO_REQUEST_CODE_2 = 1004;

    @BindView(R.id.itme_checkbox)
    CheckBox itmeCheckbox;
    @BindView(R.id.linMeDetail)
    LinearLayout linMeDetail;
    @BindView(R.id.tvTitleTips)
    TextView tvTitleTips;
    @BindView(R.id.edMeDetail)
    EditText edMeDetail;
    @BindView(R.id.imgRegAdd)
    ImageView imgRegAdd;
    @BindView(R.id.edAllDetail)
    EditText edAllDetail;
    @BindView(R.id.relAddTargetReg)
    RelativeLayout relAddTargetReg;
    @BindView(R.id.lv_childTarget)
    ScrolListView lvChildTarget;
    @BindView(R.id.tv_head_item_1_left)
    TextView tvHeadItem1Left;
    @BindView(R.id.tv_head_item_1)
    TextView tvHeadItem1;
    @BindView(R.id.ll_head_item_1)
    LinearLayout llHeadItem1;
    @BindView(R.id.tv_head_item_2)
    TextView tvHeadItem2;
    @BindView(R.id.ll_head_item_2)
    LinearLayout llHeadItem2;
    @BindView(R.id.tv_head_item_3)
    TextView tvHeadItem3;
    @BindView(R.id.ll_head_item_3)
    LinearLayout llHeadItem3;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.head_placeholder)
    View headPlaceholder;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.recycler_picture2)
    RecyclerView recycler_picture2;

    /**
     * Remark photos in recycler_picture; their selection becomes detail's imgs on submit.
     */
    private PictureSelectorView pictureSelectorView;
    /**
     * Handling-opinion photos in recycler_picture2; they are saved as fimgs only when the checkbox
     * is checked at submit.
     */
    private PictureSelectorView pictureSelectorView2;
    /**
     * Mirrors the checkbox state: the click listener toggles it, and setData sets it true when the
     * record already has an opinion or opinion photos.
     */
    private boolean isCheck = false;
    /**
     * Copied from detail.getE() in setData and 0 until then; the request branches in
     * getClassStudent treat 1 and 3 as class and 2 and 4 as dorm.
     */
    private int checktype = 0;
    private RegisterDetail detail;
    private TargetMode targetMode;
    private DetailChildTargetAdp detailChildTargetAdp;
    /**
     * Row of chilTargetList last tapped; the result code 101 branch writes the edited student data
     * back into this row, so it must still point at that row when the editor returns.
     */
    public int selTargetPosition = 0;
    /**
     * Sids of targets already on the record, sent to the add-target screen and kept in step as
     * targets are added or removed.
     */
    private ArrayList<String> presenceList = new ArrayList<>();
    /**
     * Child targets shown by detailChildTargetAdp; setData and onActivityResult replace or edit
     * it, and submit stores it back into detail.
     */
    private List<ChildTarget> chilTargetList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_registration_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The adapter below calls detail.getE(), so the launcher must supply registerDetail.
        detail = (RegisterDetail) getIntent().getSerializableExtra("registerDetail");
        presenceList = (ArrayList<String>) getIntent().getSerializableExtra("presenceList");
        targetMode = (TargetMode) getIntent().getSerializableExtra("targetItem");
        setHeadView(detail);

        HeadLayoutModel model=new HeadLayoutModel(this);
        model.setTitle("登记详情");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        // Both editors get the same input filter and a 200-character limit watcher.
        edAllDetail.setFilters(new InputFilter[]{ToolsUtil.getEdtInputFilter()});
        edMeDetail.setFilters(new InputFilter[]{ToolsUtil.getEdtInputFilter()});
        edAllDetail.addTextChangedListener(new MaxLengthWatcher(200,edAllDetail,this));
        edMeDetail.addTextChangedListener(new MaxLengthWatcher(200,edMeDetail,this));

        // Selectors are built before setData, which loads the record's saved images into them.
        pictureSelectorView = new PictureSelectorView(this,recycler_picture,0);
        pictureSelectorView.SELECT_PHOTO_REQUEST_CODE = SELECT_PIC_REQUEST_CODE_1;
        pictureSelectorView.TAKE_PHOTO_REQUEST_CODE = TAKE_PHOTO_REQUEST_CODE_1;

        pictureSelectorView2 = new PictureSelectorView(this,recycler_picture2,0);
        pictureSelectorView2.SELECT_PHOTO_REQUEST_CODE = SELECT_PIC_REQUEST_CODE_2;
        pictureSelectorView2.TAKE_PHOTO_REQUEST_CODE = TAKE_PHOTO_REQUEST_CODE_2;

        // The adapter must exist before setData, which hands it the child targets.
        detailChildTargetAdp = new DetailChildTargetAdp(this,detail.getE());
        lvChildTarget.setAdapter(detailChildTargetAdp);
        // The checked-change listener is registered before setData, so when setData checks the box
        // the opinion section is revealed too.
        initCheckBox();
        setData(detail);
        setAdpListen();
        // checktype is only known after setData, so the tip text is chosen here; for 0, 3 or 4 the
        // layout's own texts stay.
        if (checktype == 1 ){
            tvTitleTips.setText(getResources().getString(R.string.reg_detail_tip));
            edAllDetail.setHint(getResources().getString(R.string.reg_detail_ed_hint));
        }else if (checktype == 2){
            tvTitleTips.setText(getResources().getString(R.string.reg_detail_dorm_tip));
            edAllDetail.setHint(getResources().getString(R.string.reg_detail_dorm_ed_hint));
        }
    }

    @Override
    public void getData() {

    }

    /**
     * The left label reads dorm for evaluation 2 or 4 and class otherwise. If all three names are
     * set, every header item shows; if all are empty, the header is hidden.
     */
    private void setHeadView(RegisterDetail detail) {
        if (detail != null){
            String currentClassName = detail.getCurrentClassName();
            String currentCourseName = detail.getCurrentCourseName();
            String currentTeacherName = detail.getCurrentTeacherName();
            int evaluation = detail.getE();
            if (2 == evaluation || 4 == evaluation){
                tvHeadItem1Left.setText("登记宿舍");
            }else {
                tvHeadItem1Left.setText("登记班级");
            }
            if (!TextUtils.isEmpty(currentClassName) && !TextUtils.isEmpty(currentCourseName) && !TextUtils.isEmpty(currentTeacherName)){
                llHead.setVisibility(View.VISIBLE);
                tvHeadItem1.setText(currentClassName);
                tvHeadItem2.setText(currentCourseName);
                tvHeadItem3.setText(currentTeacherName);
            }else if (TextUtils.isEmpty(currentClassName) && TextUtils.isEmpty(currentCourseName) && TextUtils.isEmpty(currentTeacherName)){
                llHead.setVisibility(View.GONE);
            }else {
                // Mixed case, e.g. class and teacher set but course empty: tvHeadItem1 and
                // llHeadItem3 stay visible, llHeadItem2 is hidden, and headPlaceholder is shown.
                llHead.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(currentClassName)){
                    tvHeadItem1.setVisibility(View.VISIBLE);
                    tvHeadItem1.setText(currentClassName);
                }else {
                    tvHeadItem1.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(currentCourseName)){
                    llHeadItem2.setVisibility(View.VISIBLE);
                    tvHeadItem2.setText(currentCourseName);
                }else {
                    llHeadItem2.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(currentTeacherName)){
                    llHeadItem3.setVisibility(View.VISIBLE);
                    tvHeadItem3.setText(currentTeacherName);
                }else {
                    llHeadItem3.setVisibility(View.GONE);
                }
                headPlaceholder.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Status "2" hides the add-target button; "3" or "4" shows it and loads the child targets; any
     * other status leaves the layout's visibility unchanged.
     */
    private void setData(RegisterDetail detail) {
        if (detail == null)return;
        // Read first because initView and getClassStudent branch on checktype afterwards.
        checktype = detail.getE();
        String status = detail.getS();
        if ("2".equals(status)){
            relAddTargetReg.setVisibility(View.GONE);//添加指标按钮隐藏
        }else if ("3".equals(status) || "4".equals(status)){//添加指标按钮显示
            relAddTargetReg.setVisibility(View.VISIBLE);
            chilTargetList = detail.getChildTargets();
            detailChildTargetAdp.setData(chilTargetList);
        }

        if (!TextUtils.isEmpty(detail.getMark())){//登记详情
            edAllDetail.setText(detail.getMark());
        }

        pictureSelectorView.addLocalMediaString(detail.getImgs());
        pictureSelectorView2.addLocalMediaString(detail.getFimgs());

        // Checking the box fires the listener from initCheckBox, which shows linMeDetail.
        if ( !TextUtils.isEmpty(detail.getFeedremark()) || !isListNull(detail.getFimgs())){//处理意见 或 图片 不为空
            isCheck = true;
            itmeCheckbox.setChecked(isCheck);
            if (!TextUtils.isEmpty(detail.getFeedremark())){//处理意见
                edMeDetail.setText(detail.getFeedremark());
            }
        }

        // Each child target's sid is appended to presenceList so the add-target screen knows what
        // already exists. The adapter then gets this same list object, so later edits to
        // chilTargetList reach it.
        if (!isListNull(detail.getChildTargets())){
            lvChildTarget.setVisibility(View.VISIBLE);
            for (int i = 0; i < detail.getChildTargets().size(); i++) {
                presenceList.add(detail.getChildTargets().get(i).getSid());
            }
            chilTargetList = detail.getChildTargets();
            detailChildTargetAdp.setData(chilTargetList);
        }
    }

    private void setAdpListen() {
        detailChildTargetAdp.setCallback(new TargetClick() {
            @Override
            public void onClick(int position, String str) {
                // The tapped position is stored before the request so the result code 101 branch
                // can find the row again.
                selTargetPosition = position;
                ChildTarget childTarget = chilTargetList.get(selTargetPosition);
                if (childTarget != null)getClassStudent(childTarget);
            }
        });
    }

    /**
     * Posts type 1 with the record's classId, sent as cid for checktype 1 or 3 or as fid for 2 or
     * 4. If the students come back, the target is stamped with the record's class, checktype and
     * tab type. It is then sent with the students to ExamEditStudentAty under request code 11; if
     * none remain, checkStudentNull reports it.
     */
    private void getClassStudent(final ChildTarget childTarget) {
        showDialog();
        String url = "";
        String classId = detail.getClassId();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("type", 1);
        if (checktype == 1 || checktype == 3){//班级
            url = HttpUrlUtil.CLASS_STUDENTS;
            stringObjectMap.put("cid", classId);
        }else if(checktype == 2 || checktype == 4){//宿舍
            url = HttpUrlUtil.DORM_STUDENTS;
            stringObjectMap.put("fid", classId);
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, stringObjectMap, new IsLoginCallback() {
            @Override
            public void login(String res) {
                // The dialog opened at the start is closed on every callback path: success, not
                // logged in and failure.
                dissMissDialog();
                //班级 宿舍学生
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(res);
                if(baseMode.getData()!= null && baseMode.getData().size() > 0){
                    String s = gson.toJson(baseMode.getData());
                    ArrayList<Student> students = gsonUtil.fromJsonList(s, Student.class);
                    ArrayList<Student> students2 = new ArrayList<Student>();
                    // Only dorm type 2 is filtered. Example: students with ctype 2, 1 and 2 leave
                    // two; if none has ctype 2, the list is empty and the no-students toast shows.
                    if (checktype == 2){
                        for (Student stu: students) {
                            if (stu.getCtype() == 2)students2.add(stu);
                        }
                        students = students2;
                    }

                    if (students != null && students.size() > 0) {
                        childTarget.setClassId(detail.getClassId());
                        childTarget.setClassName(detail.getClassName());
                        childTarget.setChecktype(detail.getE());
                        childTarget.setTabType(detail.getTabType());

                        Intent intent = new Intent(RegistrationDetailAty.this, ExamEditStudentAty.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("students", students);
                        bundle.putSerializable("childTarget", childTarget);
                        intent.putExtra("bundle", bundle);
                        startActivityForResult(intent, 11);
                    }else {
                        checkStudentNull();
                    }
                }else {
                    checkStudentNull();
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
     * Shows a toast only for checktype 1 and 2; for 3 and 4 it returns without one.
     */
    private void checkStudentNull() {
        if (checktype == 1) MyApp.getInstance().ShowToast("该班级没有学生!");
        else if (checktype == 2) MyApp.getInstance().ShowToast("该宿舍没有学生!");
    }

    /**
     * The click toggles isCheck and forces the box to it. The separate checked-change listener
     * shows or hides the opinion section, so any setChecked call, including the one from setData,
     * updates both.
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
                if (isChecked){
                    linMeDetail.setVisibility(View.VISIBLE);
                }else {
                    linMeDetail.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Dispatches on resultCode, not requestCode: 100 carries targets from the add-target screen,
     * and 101 carries edited student data. Every result is first offered to both picture
     * selectors.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        pictureSelectorView2.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100){//添加其他指标返回
            Bundle bundleExtra = data.getBundleExtra("bundle");
            ArrayList<ChildTarget> newTargetList = (ArrayList<ChildTarget>) bundleExtra.getSerializable("newTargetList");//添加指标数据
            if(!ToolsUtil.isListNull(newTargetList)){
                lvChildTarget.setVisibility(View.VISIBLE);
                //新添加 加入到子指标集合中
                int size = newTargetList.size();
                // Targets not flagged as deleted get qualified 0 and lock 1 and are appended to
                // chilTargetList and presenceList. Flagged ones have their sid removed from both
                // presenceList and chilTargetList.
                for (int i = 0; i < size; i++) {
                    ChildTarget target = newTargetList.get(i);
                    if (!target.isDelete()){//新添加数据
                        presenceList.add(target.getSid());
                        if (target != null) {
                            target.setQualified(0);
                            target.setLock(1);
                            chilTargetList.add(target);
                            newTargetList.add(target);
                        }
                    }else {
                        ToolsUtil.removeStrForList(presenceList,target.getSid());
                        removeChildTarget(target.getSid());
                    }
                }
                detailChildTargetAdp.setData(chilTargetList);
            }else {
                // An empty or null returned list hides the child-target list.
                lvChildTarget.setVisibility(View.GONE);
            }
        }

        if (resultCode == 101){//编辑学生返回
            ChildTarget editStuDetail = (ChildTarget) data.getSerializableExtra("editStuDetail");
            if (editStuDetail != null){
                // Writes into the row tapped before the student editor opened; realNameCount is
                // copied into both realNameCount and rnum.
                ChildTarget childTarget = chilTargetList.get(selTargetPosition);
                childTarget.setRealNameCount(editStuDetail.getRealNameCount());
                childTarget.setRnum(editStuDetail.getRealNameCount());
                childTarget.setPersonNum(editStuDetail.getPersonNum());
                childTarget.setRemark(editStuDetail.getRemark());
                childTarget.setMimgs(editStuDetail.getMimgs());
                childTarget.setFeedremark(editStuDetail.getFeedremark());
                childTarget.setFimgs(editStuDetail.getFimgs());
                childTarget.setData(editStuDetail.getData());

                // The row object was edited in place, so notifying the adapter is enough to
                // refresh it.
                detailChildTargetAdp.notifyDataSetChanged();
            }

        }
    }

    /**
     * 删除子指标
     * @param sid 子指标 sid
     */
    public boolean removeChildTarget(String sid) {
        // Returns false for an empty sid, an empty list or no match.
        if (TextUtils.isEmpty(sid))return false;
        if (!isListNull(chilTargetList)) {
            int length = chilTargetList.size();
            for (int i = 0; i < length; i++) {
                if (sid.equals(chilTargetList.get(i).getSid())){
                    // Only the first match is removed, and returning at once keeps the loop from
                    // reading past the shortened list.
                    chilTargetList.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same Goback path as the header back button, so both
        // finish without setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }

    /**
     * Saves the editors and photos into detail and returns it with result code 134. If the opinion
     * box is checked but its text is blank, a toast shows and the screen stays open. If the box is
     * unchecked, the opinion text and photos are cleared instead of kept.
     */
    private void submit(){
        if (detail != null){
            String allDetail = edAllDetail.getText().toString().trim();
            String meDetail = edMeDetail.getText().toString().trim();//处理意见
            detail.setMark(allDetail);
            detail.setImgs(pictureSelectorView.getSelectData());
            if (itmeCheckbox.isChecked()){
                if (TextUtils.isEmpty(meDetail)){
                    MyApp.getInstance().ShowToast("请填写处理意见");
                    return;
                }
                detail.setFeedremark(meDetail);
                detail.setFimgs(pictureSelectorView2.getSelectData());
            }else {
                detail.setFeedremark("");
                detail.setFimgs(new ArrayList<>());//置空
            }
            detail.setChildTargets(chilTargetList);
            Intent intent = new Intent();
            intent.putExtra("registerDetail",detail);
            setResult(134,intent);
            finish();
        }
    }

    @OnClick({R.id.tv_submit, R.id.imgRegAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit://提交
                submit();
                break;
            case R.id.imgRegAdd:
                Bundle bundle_add = new Bundle();
                // Falls back to a TargetMode built from the record's evaluation when the launcher
                // passed no targetItem.
                if (targetMode != null){
                    bundle_add.putSerializable("targetItem", targetMode);//单个指标
                }else {
                    bundle_add.putSerializable("targetItem", new TargetMode(detail.getE()));//单个指标
                }
                bundle_add.putStringArrayList("presenceList", presenceList);
                bundle_add.putInt("type",detail.getTabType());


                // Tab type 5 sets isPerForType and clears isFilterPersonTimeTarget; every other
                // tab type does the reverse.
                if(detail.getTabType() != 5){
                    bundle_add.putBoolean("isPerForType",false);
                    bundle_add.putBoolean("isFilterPersonTimeTarget",true);
                }else {
                    bundle_add.putBoolean("isPerForType",true);
                    bundle_add.putBoolean("isFilterPersonTimeTarget",false);
                }

                // Launched with request code 1; the reply is recognised by result code 100 in
                // onActivityResult.
                NewIntentUtil.haveResultNewActivity(this, AddOtherTargetAty.class, 1, bundle_add);
                break;
        }
    }
}
