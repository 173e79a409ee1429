/*
 * Picks which students an assignment goes to. requestData loads classes with their students from
 * Api.receiver, pre-checks students whose realname matches the list passed in, and then attaches
 * the adapter. initView must run before getData, because requestData reads the courseid and
 * selectList that initView sets. Row clicks, adapter callbacks and search results all end in
 * collectData, which recounts the checked students and syncs the select-all box. Submitting, or a
 * search result when no classes are loaded, finishes the screen with RESULT_OK and a serializable
 * student list under "select_person_list".
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.ExpandableListAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ClassStudentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ReceiverBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StudentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.Api;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择作业对象人员
 */
public class ChoosePersonAty extends BaseRequActivity {

    private ExpandableListAdapter myAdapter = null;
    /**
     * Classes, each holding its students. It starts empty and is replaced by the server response
     * in requestData, so any loop over it before the response finds nothing.
     */
    private List<ClassStudentBean> gData = new ArrayList<>();
    private String courseid;  //课程id

    @BindView(R.id.tv_sel_count)
    TextView tv_sel_count;

    @BindView(R.id.select_all)
    CheckBox checkBoxAll;           //全选框

    @BindView(R.id.exlist_person)
    ExpandableListView exlist_person;


    /**
     * Students preselected by the caller. Only realname is compared when marking loaded students,
     * so every loaded student with a matching name gets checked.
     */
    private List<StudentBean> selectList = new ArrayList<>();        //已选人员

    private HeadLayoutModel mHeadLayoutModel;            //公共头
    /**
     * Request code for SearchPersonAty; onActivityResult acts only on results carrying this code.
     */
    private static final int SEARCH_STUDENT = 126;

    @Override
    public int setContentView() {
        return R.layout.course_activity_choose_person;
    }

    @Override
    public void initView() {
        // Both extras are read from the Bundle stored under "bundle"; courseid falls back to an
        // empty string when absent.
        courseid = getIntent().getBundleExtra("bundle").getString("courseid", "");
        selectList = (List<StudentBean>) getIntent().getBundleExtra("bundle").getSerializable("select_person_list");
        // Shows the caller's count before any data loads; later calls to collectData replace it
        // with the count of checked loaded students.
        tv_sel_count.setText("已选择:" + selectList.size() + "人");

        initTitleBar();
        exlist_person.setGroupIndicator(null);  //去掉默认带的箭头
        exlist_person.setDivider(null);   //去掉分割线
        // The adapter wraps the still-empty gData and is only attached to the list once
        // requestData receives data.
        myAdapter = new ExpandableListAdapter(gData, mContext);
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("布置范围");
    }

    @Override
    public void getData() {
        requestData();
    }


    @OnClick({R.id.rel_search, R.id.tvSubmit})
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rel_search) {
            //跳转
            Intent intent = new Intent(this, SearchPersonAty.class);
            // The picked student comes back in onActivityResult under SEARCH_STUDENT.
            startActivityForResult(intent, SEARCH_STUDENT);
        } else if (viewId == R.id.tvSubmit) {
            //提交已选的学生
            List<StudentBean> resultSelectList = new ArrayList<>();
            // Walks every class and copies each checked student into the result, stamping the
            // class's did onto the student as its classId.
            for (int g = 0; g < gData.size(); g++) {
                ClassStudentBean classStu = gData.get(g);
                List<StudentBean> stuList = classStu.getData();
                for (StudentBean studentBean : stuList) {
                    if (studentBean.isChecked()) {
                        studentBean.setClassId(classStu.getDid());
                        resultSelectList.add(studentBean);
                    }
                }
            }
            // With nothing checked, a toast is shown and the screen stays open.
            if (resultSelectList.size() == 0) {
                ToastUtil.showLogToast(mContext, "请选择学生");
                return;
            }
            Intent intent2 = new Intent();
            intent2.putExtra("select_person_list", (Serializable) resultSelectList);
            setResult(RESULT_OK, intent2);
            finish();
        }
    }

    /**
     * Recounts from the beans instead of tracking changes, so the count is right however a check
     * changed. Select-all is ticked only when at least one student exists and all are checked: 3
     * of 3 ticks it, while 2 of 3 or 0 of 0 leave it clear.
     */
    public void collectData() {
        int countSel = 0;
        int countAll = 0;
        for (int g = 0; g < gData.size(); g++) {
            ClassStudentBean classStu = gData.get(g);
            List<StudentBean> stuList = classStu.getData();
            for (StudentBean studentBean : stuList) {
                countAll++;
                if (studentBean.isChecked()) {
                    countSel++;
                }
            }
        }
        tv_sel_count.setText("已选择:" + countSel + "人");
        //reset全选框的逻辑
        checkBoxAll.setChecked(countSel > 0 && countSel == countAll);
    }

    private void requestData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String URL = Api.receiver;
        map.put("type", 3);
        map.put("courseid", courseid);
        ToolsUtil.needLogicIsLoginForPost(ChoosePersonAty.this, URL, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                ReceiverBean androidData = gson.fromJson(result, ReceiverBean.class);
                // A missing data array becomes an empty list, so the loops below never walk a null
                // list.
                gData = androidData.getData() != null ? androidData.getData() : new ArrayList<ClassStudentBean>();
                if (StringUtils.isNotNull(gData)) {
                    //处理已选人员
                    for (int g = 0; g < gData.size(); g++) {
                        ClassStudentBean classStu = gData.get(g);
                        List<StudentBean> stuList = classStu.getData();
                        for (StudentBean studentBean : stuList) {
                            // Each loaded student is compared with every preselected one; a match
                            // checks both the student and its class.
                            for (int i = 0; i < selectList.size(); i++) {
                                StudentBean stu = selectList.get(i);
                                if (stu.getRealname().equals(studentBean.getRealname())) {
                                    studentBean.setChecked(true);
                                    classStu.setChecked(true);
                                }
                            }
                        }
                    }

                    // The adapter and listeners are attached only on this path, so with no data
                    // the list keeps no adapter.
                    myAdapter.setgData(gData);
                    exlist_person.setAdapter(myAdapter);
                    setListener();
                } else {
                    ToastUtils.showToast(getString(R.string.empty_no_data));
                }

                // The dialog is dismissed on both the data and the empty-data path, in onFailure
                // and in noLogin.
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }
        });

    }

    private void setListener() {
        exlist_person.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                collectData();
                // Returning true marks the child click as handled after the recount.
                return true;
            }
        });
        exlist_person.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {

                collectData();
                // Returning false lets the list still expand or collapse the group after the
                // recount.
                return false;
            }
        });
        // Changes made inside the adapter report back through this callback, so those paths also
        // end in collectData.
        myAdapter.setCollectedInfo(new ExpandableListAdapter.CollectedInfo() {
            @Override
            public void collected() {
                collectData();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SEARCH_STUDENT && resultCode == RESULT_OK) {
            // The searched student arrives under "result_person"; a null result leaves everything
            // unchanged.
            StudentBean student = (StudentBean) data.getExtras().get("result_person");
            if (student == null) {
                return;
            }
            if (gData != null && gData.size() > 0) {
                String result_name = student.getRealname();
                for (int g = 0; g < gData.size(); g++) {
                    ClassStudentBean classStu = gData.get(g);
                    List<StudentBean> stuList = classStu.getData();
                    for (StudentBean studentBean : stuList) {
                        // Within one class, only the first student with the matching realname is
                        // checked because of the break. The search still continues in every other
                        // class, so the same name can be checked in several classes.
                        if (result_name.equals(studentBean.getRealname())) {
                            studentBean.setChecked(true);
                            classStu.setChecked(true);
                            break;
                        }
                    }
                }
                myAdapter.notifyDataSetChanged();
                collectData();
            } else {
                List<StudentBean> selectList = new ArrayList<>();
                selectList.add(student);
                Intent intent = new Intent();
                intent.putExtra("select_person_list", (Serializable) selectList);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }
}
