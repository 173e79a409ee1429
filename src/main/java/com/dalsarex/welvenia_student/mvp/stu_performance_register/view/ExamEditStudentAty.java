/*
 * Edits one class-inspection item: which students are named, a remark with photos, and an optional
 * handling note with a second set of photos. initView reads the class student list and the
 * ChildTarget from the launching intent's "bundle" extra. initSearch then wires the grid, search
 * box, checkbox and both picture selectors, and setData and setStudent fill them from the target.
 * The grid click handler keeps three things in step: each Student's select flag, the
 * selectStudents list and the adapter's real-name count. submit writes everything back into the
 * same ChildTarget and returns it with result code 101.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.DeleteEditText;
import com.welvenia.basic.Widget.HeaderGridView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.AssignPeopleAdp;

import java.util.ArrayList;
import java.util.List;

public class ExamEditStudentAty extends BaseRequActivity {
    private ChildTarget childTarget;
    private List<Student> students;
    /**
     * Passed to the adapter and checked on selection: when it is 2, students whose ctype is 1
     * cannot be selected.
     */
    private int checktype = 0;
    private String classId = "";
    private String className = "";
    private String targetName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Each picture selector gets its own pair of request codes so onActivityResult can send a
     * result to the right selector; all four values must stay distinct.
     */
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1001;
    public static final int TAKE_PHOTO_REQUEST_CODE_1 = 2001;

    public static final int SELECT_PIC_REQUEST_CODE_2 = 1002;
    public static final int TAKE_PHOTO_REQUEST_CODE_2 = 2002;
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
    @BindView(R.id.scb_checkbox)
    SCheckBox scbCheckBox;
    @BindView(R.id.ll_method)
    LinearLayout llMethod;
    @BindView(R.id.et_method)
    EditText edMethod;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    private PictureSelectorView pictureSelectorView;
    @BindView(R.id.recycler_picture2)
    RecyclerView recycler_picture2;
    private PictureSelectorView pictureSelectorView2;

    /**
     * When above zero, this caps how many students can be selected; when zero there is no cap, and
     * submit fills it from the selection size.
     */
    private int personNum;//登记的人数
    private int realNameNum;//实名人数
    private boolean isReview;
    //班级成员
    private AssignPeopleAdp popClassManAdp;
    private List<Student> selectStudents = new ArrayList<>();
    private List<Student> mSearchStudents = new ArrayList<>();
    private boolean flag = false;
    private int tabType;
    /**
     * The screen height divided by 2.5, not by 2: a 2000 px screen gives 800. It caps the grid
     * height in setGridViewHight.
     */
    private int screenHeightHalf = (int) (MyApp.getInstance().getScreenHeight() / 2.5);
    @Override
    public int setContentView() {
        return R.layout.aty_exam_edit_student;
    }
    @Override
    public void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // The full class list shown in the grid; setStudent later flags the entries already
        // recorded on the target.
        students = (List<Student>) bundle.getSerializable("students");
        isReview = bundle.getBoolean("isReview", false);
        childTarget = (ChildTarget) bundle.getSerializable("childTarget");
        classId = childTarget.getClassId();
        className = childTarget.getClassName();
        checktype = childTarget.getChecktype();
        targetName = childTarget.getSname();
        personNum = childTarget.getPersonNum();
        realNameNum = childTarget.getRealNameCount();
        tabType = childTarget.getTabType();
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("检查编辑");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // initSearch must run first, because it creates both picture selectors that setData fills.
        initSearch();
        setData();
        setStudent();
    }

    public void initSearch() {
        tvClassName.setText(className);
        tvTarget.setText(targetName);
        // The adapter's count starts at the target's realNameCount and is then raised and lowered
        // by the click handler as students are toggled.
        popClassManAdp = new AssignPeopleAdp(this, checktype);
        popClassManAdp.setData(students);
        popClassManAdp.setRealNameNum(realNameNum);
        gvMan.setAdapter(popClassManAdp);
        setGridViewHight(gvMan, 4);
        gvMan.setNumColumns(3);
        gvMan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Student bean = (Student) parent.getItemAtPosition(position);
                if (bean != null) {
                    if (bean.isSelect()) {
                        // The selected entry is found by sid, not by identity, because setStudent
                        // fills selectStudents with the target's own Student objects, which may
                        // differ from the grid's.
                        int i = removeSelectStd(bean);
                        if (i >= 0) {
                            selectStudents.remove(i);
                        }
                        bean.setSelect(false);
                        // Lowered only while positive, so the count cannot go below zero.
                        if (popClassManAdp.getRealNameNum() > 0) {
                            popClassManAdp.setRealNameNum(popClassManAdp.getRealNameNum()-1);
                        }
                    } else {
                        // The cap is checked before the type rule. For example, with personNum 3
                        // and a count of 3, a fourth tap shows a toast and changes nothing.
                        if (personNum > 0 && popClassManAdp.getRealNameNum() >= personNum) {
                            MyApp.getInstance().ShowToast("选择的实名人数不能超过登记的人数");
                            return;
                        }
                        // Such students are ignored silently, with no toast and no change to the
                        // count.
                        if (checktype == 2 && bean.getCtype() == 1) {
                            return;
                        } else {
                            popClassManAdp.setRealNameNum(popClassManAdp.getRealNameNum()+1);
                            bean.setSelect(true);
                            selectStudents.add(bean);
                        }
                    }
                    popClassManAdp.notifyDataSetChanged();

                }
            }
        });
        scbCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scbCheckBox.toggle();
            }
        });
        scbCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View checkBox, boolean isChecked) {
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
                // Clearing the box puts the full class list back in the grid.
                popClassManAdp.setData(students);
            }
        });
        etSearch.setOnTextChangeListener(new DeleteEditText.OnTextChangeListener() {
            @Override
            public void beforeChange(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The flag stays false, so every text change runs the filter.
                if (!flag) {
                    String str = s.toString();
                    // Empty text shows the full list. If the class list is null or empty and the
                    // text is not, the grid is left as it was.
                    if (str.length() == 0) {
                        popClassManAdp.setData(students);
                    } else if (students != null && students.size() != 0) {
                        // The same result list is reused and refilled on every change. The match
                        // is a case-sensitive substring test on sname.
                        if (mSearchStudents.size() != 0) {
                            mSearchStudents.clear();
                        }
                        for (int i = 0; i < students.size(); i++) {
                            Student bean = students.get(i);
                            String name = bean.getSname();
                            if (name.contains(str)) {

                                mSearchStudents.add(bean);
                            }
                        }
                        popClassManAdp.setData(mSearchStudents);
                    }
                    flag = false;
                } else {
                    flag = false;
                }
            }

            @Override
            public void afterChange(Editable s) {

            }
        });
        // Both the remark and the handling note are limited to 200 characters.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, edContent, 200, true);
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, edMethod, 200, true);
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        pictureSelectorView.SELECT_PHOTO_REQUEST_CODE = SELECT_PIC_REQUEST_CODE_1;
        pictureSelectorView.TAKE_PHOTO_REQUEST_CODE = TAKE_PHOTO_REQUEST_CODE_1;
        pictureSelectorView2 = new PictureSelectorView(this, recycler_picture2, 0);
        pictureSelectorView2.SELECT_PHOTO_REQUEST_CODE = SELECT_PIC_REQUEST_CODE_2;
        pictureSelectorView2.TAKE_PHOTO_REQUEST_CODE = TAKE_PHOTO_REQUEST_CODE_2;

       // While a finger is on the grid, the outer ScrollView is told not to intercept, so the grid
       // scrolls by itself; ACTION_UP gives control back. Returning false lets item clicks still
       // fire.
       gvMan.setOnTouchListener(new View.OnTouchListener() {
           @Override
           public boolean onTouch(View view, MotionEvent motionEvent) {
               if (motionEvent.getAction()== MotionEvent.ACTION_UP) {
                   scrollView.requestDisallowInterceptTouchEvent(false);
               } else {
                   scrollView.requestDisallowInterceptTouchEvent(true);
               }
               return false;
           }
       });

    }

    @Override
    public void getData() {

    }

    /**
     * Shows the saved remark and photos. The checkbox is turned on when the target has a feedback
     * remark, or when isListNull says its feedback image list is not null, so saved handling data
     * becomes visible.
     */
    public void setData() {
        if (null != childTarget) {
            pictureSelectorView.addLocalMediaString(childTarget.getMimgs());
            edContent.setText(childTarget.getRemark());
            pictureSelectorView2.addLocalMediaString(childTarget.getFimgs());
            if (!TextUtils.isEmpty(childTarget.getFeedremark())  || !isListNull(childTarget.getFimgs())) {
                scbCheckBox.setChecked(true);
                if (!TextUtils.isEmpty(childTarget.getFeedremark())) {
                    edMethod.setText(childTarget.getFeedremark());
                }
            }
        }
    }

    /**
     * Rebuilds the selection from the target's saved students: it clears the list, copies them in,
     * collects their sids, then flags every class-list student whose sid matches.
     */
    public void setStudent() {
        if (null != selectStudents && selectStudents.size() > 0) {
            selectStudents.clear();
        }
        List<Student> selectData = childTarget.getData();
        if (null != selectData && selectData.size() > 0) {
            List<String> ids = new ArrayList<>();
            for (Student std : selectData) {
                selectStudents.add(std);
                ids.add(std.getSid());
            }
            // Matching is by sid because the class list and the saved list may hold different
            // Student objects.
            for (Student std : students) {
                if (ids.contains(std.getSid())) {
                    std.setSelect(true);
                }
            }
        }
    }
    /**
     * 设置GridView的高度
     *
     * @param gridView    gridview
     * @param numColumns gridview的列数
     */
    private void setGridViewHight(GridView gridView, int numColumns) {
        // Uses the content height plus 80 px, up to the cap. For example, with a cap of 800,
        // content of 500 gives 580 and content of 900 gives 800.
        int totalHeight = ListViewSetParamsUtil.getGridViewHight(gridView, numColumns);
        // The cast requires the grid's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridView.getLayoutParams();
        if (totalHeight >= screenHeightHalf) {
            params.height = screenHeightHalf;
        } else {
            params.height = totalHeight + 80;
        }
        gridView.setLayoutParams(params);
    }

    /**
     * Returns the index of the first selected student whose sid equals std's sid, or -1. It does
     * not remove anything; the caller does. std's sid must not be null.
     */
    private int removeSelectStd(Student std) {
        if (selectStudents != null && selectStudents.size() > 0) {
            int size = selectStudents.size();
            for (int i = 0; i < size; i++) {
                Student student = selectStudents.get(i);
                if (std.getSid().equals(student.getSid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code; codes for neither selector are left to the base
        // class only.
        if (requestCode == SELECT_PIC_REQUEST_CODE_1 || requestCode == TAKE_PHOTO_REQUEST_CODE_1) {
            pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == SELECT_PIC_REQUEST_CODE_2 || requestCode == TAKE_PHOTO_REQUEST_CODE_2) {
            pictureSelectorView2.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the header back button, so both exits
        // finish without setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    /**
     * The selection, remark and first photo set are written into childTarget before the feedback
     * check. If the check fails, the activity stays open but the target already holds those
     * values.
     */
    private void submit() {
        String content = edContent.getText().toString().trim();
        String feedback = edMethod.getText().toString().trim();
        childTarget.setData(selectStudents);
        childTarget.setRemark(content);
        childTarget.setMimgs(pictureSelectorView.getSelectData());
        if (scbCheckBox.isChecked()) {
            if (TextUtils.isEmpty(feedback)) {
                MyApp.getInstance().ShowToast("请填写处理意见");
                return;
            } else {
                childTarget.setFeedremark(feedback);
                childTarget.setFimgs(pictureSelectorView2.getSelectData());
            }
        } else {
            // With the checkbox off, any earlier feedback text and images are cleared on the
            // target.
            childTarget.setFeedremark("");
            childTarget.setFimgs(new ArrayList<String>());
        }

        // Filled only when zero. For example, 0 with four students selected becomes 4, while 5
        // stays 5. realNameCount always becomes the selection size.
        if (childTarget.getPersonNum() == 0) {
            childTarget.setPersonNum(selectStudents.size());
        }
        childTarget.setRealNameCount(selectStudents.size());
        childTarget.setData(selectStudents);
        //跳转带结果
        Intent intent = new Intent();
        intent.putExtra("editStuDetail", childTarget);
        // The caller must look for result code 101 and the "editStuDetail" extra.
        setResult(101, intent);
        finish();
    }
    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        // Only the submit view is bound to this handler.
        switch (view.getId()){
            case R.id.tv_submit:
                submit();
                break;
        }
    }
}
