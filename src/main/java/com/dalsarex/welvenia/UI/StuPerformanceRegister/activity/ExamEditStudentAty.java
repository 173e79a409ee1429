/*
 * Lets the user pick students for a check target, write a remark, optionally add a handling note
 * with photos, and then returns the edited ChildTarget to the caller. initView reads the student
 * list, a review flag and the ChildTarget from the intent bundle, then calls initSearch, setData
 * and setStudent in that order. The order matters: setData uses the two picture views that
 * initSearch creates. Selection is tracked in three places kept in step: each Student's select
 * flag, the selectStudents list, and the adapter's real-name count. submit writes the form back
 * into the ChildTarget and finishes with result code 101.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.AssignPeopleAdp;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.DeleteEditText;
import com.dalsarex.welvenia.Widget.HeaderGridView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.SCheckBox;

import java.util.ArrayList;
import java.util.List;

public class ExamEditStudentAty extends BaseRequActivity {
    /** 提交图片(mPicView_1)选择标志码 */
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /** 处理图片(mPicView_2)选择标志码 */
    public static final int SELECT_PIC_REQUEST_CODE_2 = 1102;
    /** 提交图片(mPicView_1)拍照标志码 */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    /** 处理图片(mPicView_2)拍照标志码 */
    public static final int TAKE_PIC_REQUEST_CODE_2 = 1101;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tvClassName)
    TextView tvClassName;
    @BindView(R.id.tvTarget)
    TextView tvTarget;
    @BindView(R.id.et_search)
    DeleteEditText etSearch;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.gv_man)
    HeaderGridView gvMan;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.scb_checkbox)
    SCheckBox scbCheckBox;
    @BindView(R.id.ll_method)
    LinearLayout llMethod;
    @BindView(R.id.et_method)
    EditText edMethod;
    @BindView(R.id.imgMeList)
    ScrollHorizontalListView imgFList;

    private ChildTarget childTarget;
    private List<Student> students;
    private boolean isReview;
    private AssignPeopleAdp popClassManAdp;
    private int checktype = 0;
    private String classId = "";
    private String className = "";
    private String targetName;
    /**
     * A value of 0 means no upper limit is enforced when selecting.
     */
    private int personNum; //最多可选人数
    /**
     * Seeds the adapter's count. After that, the adapter's value, not this field, is the one
     * incremented and decremented.
     */
    private int realNameNum; //已经选的人数
    private int tabType;
    /**
     * Preselected entries come from childTarget.getData() and may be different objects from those
     * in students, so lookups here match by sid.
     */
    private List<Student> selectStudents = new ArrayList<>();
    private List<Student> mSearchStudents = new ArrayList<>();
    private HorizontalPicView mPicView_1;
    private HorizontalPicView mPicView_2;
    /**
     * A cap for the grid's height. For example, a 2000px screen gives 800, with the int cast
     * truncating any fraction.
     */
    private int sImgH = (int) (MyApp.getInstance().getScreenHeight() / 2.5);

    @Override
    public int setContentView() {
        return R.layout.aty_exam_edit_student;
    }

    @Override
    public void initView() {
        // The intent must carry a "bundle" extra holding "students" and "childTarget"; childTarget
        // is dereferenced at once.
        students = (List<Student>) getIntent().getBundleExtra("bundle").getSerializable("students");
        isReview = getIntent().getBundleExtra("bundle").getBoolean("isReview", false);
        childTarget = (ChildTarget) getIntent().getBundleExtra("bundle").getSerializable("childTarget");
        classId = childTarget.getClassId();
        className = childTarget.getClassName();
        checktype = childTarget.getChecktype();
        targetName = childTarget.getSname();
        personNum = childTarget.getPersonNum();
        realNameNum = childTarget.getRealNameCount();
        tabType = childTarget.getTabType();

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("检查编辑");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        initSearch();
        setData();
        setStudent();
    }

    /**
     * Flipped on every text change. Filtering runs only when it is false, so successive changes
     * alternate between filtering and being ignored.
     */
    private boolean flag = false;

    public void initSearch() {
        tvClassName.setText(className);
        tvTarget.setText(targetName);
        popClassManAdp = new AssignPeopleAdp(this, checktype);
        popClassManAdp.setData(students);
        popClassManAdp.setRealNameNum(realNameNum);
        gvMan.setAdapter(popClassManAdp);
        setGridViewHight(gvMan, 4);
        gvMan.setNumColumns(3);
        gvMan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Student item = (Student) adapterView.getItemAtPosition(position);
                if (item == null) {
                    return;
                }
                if (item.isSelect()) {
                    //取消选择
                    int index = removeSelectStd(item);
                    if (index >= 0) {
                        selectStudents.remove(index);
                    }
                    item.setSelect(false);
                    // Keeps the count from going below zero.
                    if (popClassManAdp.getRealNameNum() > 0) {
                        popClassManAdp.setRealNameNum(popClassManAdp.getRealNameNum() - 1);
                    }
                } else {
                    // With personNum 3 and a count of 3, a fourth pick is refused with a toast.
                    // The limit is checked before the ctype rule below.
                    if (personNum > 0 && (popClassManAdp.getRealNameNum() >= personNum)) {
                        MyApp.getInstance().ShowToast("选择的实名人数不能超过登记的人数");
                        return;
                    }
                    //checktype为2时，ctype为1的学生不能选择
                    if (checktype == 2 && item.getCtype() == 1) {
                        return;
                    }
                    // The count is raised only after both checks pass, so a refused pick changes
                    // nothing.
                    popClassManAdp.setRealNameNum(popClassManAdp.getRealNameNum() + 1);
                    item.setSelect(true);
                    selectStudents.add(item);
                }
                popClassManAdp.notifyDataSetChanged();
            }
        });


        scbCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only toggles the box. Showing or hiding the method section is left to
                // the checked-change listener below.
                scbCheckBox.toggle();
            }
        });

        scbCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                if (isChecked) {
                    llMethod.setVisibility(View.VISIBLE);
                } else {
                    llMethod.setVisibility(View.GONE);
                }
            }
        });

        etSearch.setOnDeleteClickListener(new DeleteEditText.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                // Clearing the box restores the full list, whatever filter was in place.
                popClassManAdp.setData(students);
            }
        });
        etSearch.setOnTextChangeListener(new DeleteEditText.OnTextChangeListener() {
            @Override
            public void beforeChange(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                if (!flag) {
                    String Keyword = s.toString();
                    Student student;
                    if (Keyword.length() == 0) {
                        //清空编辑，显示所有的数据
                        popClassManAdp.setData(students);
                    } else if (students != null && students.size() != 0) {
                        // The list is reused for each filter and emptied first. Matching is a
                        // case-sensitive substring test on the name: "Li" matches "Lina" but not
                        // "lina".
                        if (mSearchStudents.size() != 0) {
                            mSearchStudents.clear();
                        }
                        for (int i = 0; i < students.size(); i++) {
                            student = students.get(i);
                            if (student.getSname().contains(Keyword)) {
                                mSearchStudents.add(student);
                            }
                        }
                        // When students is null or empty and the keyword is non-empty, the adapter
                        // keeps its current data.
                        popClassManAdp.setData(mSearchStudents);
                    }
                    flag = true;
                } else {
                    flag = false;
                }
            }

            @Override
            public void afterChange(Editable s) {

            }
        });

        // Both text fields are capped at 200 characters.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(ExamEditStudentAty.this, edContent, 200, true);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(ExamEditStudentAty.this, edMethod, 200, true);
        //图片上传处理
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_2 = new HorizontalPicView(this, imgFList, TAKE_PIC_REQUEST_CODE_2, SELECT_PIC_REQUEST_CODE_2);

        gvMan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is down or moving, the ScrollView is told not to intercept, so
                // the grid can scroll by itself. Release hands interception back. Returning false
                // still lets the grid handle the event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    public void setData() {
        if (childTarget == null) {
            return;
        }
        // Assumes initSearch has already created both picture views.
        mPicView_1.setImgeList(childTarget.getMimgs());
        edContent.setText(childTarget.getRemark());
        mPicView_2.setImgeList(childTarget.getFimgs());
        // The method section starts checked if either a handling note or handling images exist.
        // The note text is copied only when it is non-empty.
        if (!TextUtils.isEmpty(childTarget.getFeedremark()) || !isListNull(childTarget.getFimgs())) {
            scbCheckBox.setChecked(true);
            if (!TextUtils.isEmpty(childTarget.getFeedremark())) {
                edMethod.setText(childTarget.getFeedremark());
            }
        }
    }

    /**
     * 默认勾选学生
     */
    public void setStudent() {
        if (selectStudents != null && selectStudents.size() > 0) {
            selectStudents.clear();
        }
        // students must be non-null whenever the target already holds chosen students.
        List<Student> dbStudents = childTarget.getData();
        if (dbStudents != null && dbStudents.size() > 0) {
            List<String> studentIds = new ArrayList<>();
            for (Student ss : dbStudents) {
                selectStudents.add(ss);
                studentIds.add(ss.getSid());
            }
            for (Student st : students) {
                // Marks grid items whose sid appears among the preselected students. For example,
                // preselected ids {a, c} mark only those two items.
                if (studentIds.contains(st.getSid())) {
                    st.setSelect(true);
                }
            }
        }
    }

    /**
     * The measured height is capped at sImgH, otherwise padded by 80. With a cap of 800, a content
     * height of 900 gives 800 and 500 gives 580. The cast requires the grid's parent to be a
     * LinearLayout.
     */
    private void setGridViewHight(GridView gridView, int coulmNum) {
        int height = ListViewSetParamsUtil.getGridViewHight(gridView, coulmNum);
        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) gridView.getLayoutParams();
        if (height >= sImgH) {
            params4.height = sImgH;
        } else {
            params4.height = height + 80;
        }
        gridView.setLayoutParams(params4);
    }

    /**
     * 查找已选学生的位置，未找到返回-1
     */
    private int removeSelectStd(Student st) {
        if (selectStudents == null || selectStudents.size() <= 0) {
            return -1;
        }
        int size = selectStudents.size();
        for (int i = 0; i < size; i++) {
            Student ss = selectStudents.get(i);
            if (st.getSid().equals(ss.getSid())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 1001 and 1101 equal TAKE_PIC_REQUEST_CODE_1 and TAKE_PIC_REQUEST_CODE_2. When camera
            // permission is granted, the matching picture view opens the camera.
            case 1001:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            case 1101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_2.showCamera(mPicView_2.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results are handed over whatever the resultCode. Selection results need data
        // carrying a "files" string list.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            if (data != null) {
                if (data.getStringArrayListExtra("files") != null) {
                    ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                    HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
                }
            }
        } else if (requestCode == TAKE_PIC_REQUEST_CODE_2) {
            HorizontalPicView.setTakePicResult(this, mPicView_2);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_2) {
            if (data != null) {
                if (data.getStringArrayListExtra("files") != null) {
                    ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                    HorizontalPicView.setSelectPicResult(this, mPicView_2, bundPhotoList);
                }
            }
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setResult, so the caller gets the default cancelled result and
        // none of the edits.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    private void submit() {
        String remark = edContent.getText().toString().trim();
        String method = edMethod.getText().toString().trim();

        // Students, remark and first-view images are written before the check below, so they stay
        // on childTarget even if submit stops for an empty handling note.
        childTarget.setData(selectStudents);
        childTarget.setRemark(remark);
        childTarget.setMimgs(mPicView_1.getPicList());

        if (scbCheckBox.isChecked()) {
            if (TextUtils.isEmpty(method)) {
                MyApp.getInstance().ShowToast("请填写处理意见");
                return;
            } else {
                childTarget.setFeedremark(method);
                childTarget.setFimgs(mPicView_2.getPicList());
            }
        } else {
            // Unchecking the box clears any earlier handling note and images.
            childTarget.setFeedremark("");
            childTarget.setFimgs(new ArrayList<String>());
        }
        // A zero limit is replaced by the number chosen. With 4 selected, both personNum and
        // realNameCount become 4.
        if (childTarget.getPersonNum() == 0) {
            childTarget.setPersonNum(selectStudents.size());
        }
        childTarget.setRealNameCount(selectStudents.size());
        childTarget.setData(selectStudents);
        Intent intent = new Intent();
        intent.putExtra("editStuDetail", childTarget);
        // The caller reads the edited target from the "editStuDetail" extra under result code 101.
        setResult(101,intent);
        finish();
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }
}
