/*
 * Lets the user pick students, grouped by class, from a list fetched for one course, and hands the
 * picks back to the calling screen. initView reads the course id and the already-chosen students
 * from the "bundle" extra, and getData then posts the request. The success callback checks every
 * student whose real name matches an earlier pick before building the ExpandableListAdapter and
 * wiring its listeners. Child clicks, group clicks and the adapter's CollectedInfo callback all
 * run collectData, which recounts the checked flags in gData to update the count label and the
 * select-all box. A search screen can return one student, who is matched by name and checked, and
 * Submit returns all checked students.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.ExpandableListAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ClassStudentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ReceiverBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.StudentBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述： 选择人员
 **/
public class ChoosePersonAty extends BaseRequActivity {

    /**
     * Request code for the search screen; onActivityResult acts only on results that carry it
     * together with RESULT_OK.
     */
    private static final int SEARCH_STUDENT=0X7e;
    private String courseid;
    private HeadLayoutModel mHeadLayoutModel;
    private ExpandableListAdapter myAdapter=null;
    /**
     * Class groups from the last successful request, each holding its students; their checked
     * flags are the selection that collectData and Submit read. Stays empty until data arrives.
     */
    private List<ClassStudentBean> gData  = new ArrayList<>();
    /**
     * Students chosen before this screen opened; used only to pre-check matching names when the
     * class list arrives.
     */
    private List<StudentBean> selectList=new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_choose_person;
    }

    @Override
    public void initView() {
        // Assumes the caller always passes the "bundle" extra; a missing courseid becomes an empty
        // string.
        courseid=getIntent().getBundleExtra("bundle").getString("courseid","");
        selectList=(List<StudentBean>)getIntent().getBundleExtra("bundle").getSerializable("select_person_list");
        // The caller must pass a list, even an empty one, or this size call throws; collectData
        // later replaces this count with the number of checked students.
        tv_sel_count.setText("已选择:"+selectList.size()+"人");
        initTitleBar();
        exlist_person.setGroupIndicator(null);
        exlist_person.setDivider(null);

    }

    private void initTitleBar(){
        mHeadLayoutModel=new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("布置范围");
    }
    @BindView(R.id.exlist_person)
    ExpandableListView exlist_person;

    @BindView(R.id.tv_sel_count)
    TextView tv_sel_count;

    @BindView(R.id.select_all)
    CheckBox checkBoxAll;

    @Override
    public void getData() {
        requestData();
    }

    @OnClick({R.id.rel_search,R.id.tvSubmit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                Intent intent=new Intent(this, SearchPersonAty.class);
                startActivityForResult(intent,SEARCH_STUDENT);
                break;
            case R.id.tvSubmit:
                // Walks every group in order and keeps each checked student.
                List<StudentBean>commitDatas=new ArrayList<>();
                for (int i = 0; i < gData .size(); i++) {
                    ClassStudentBean  groupBean=gData.get(i);
                    List<StudentBean>detailList=groupBean.getData();
                    for(StudentBean beanChild:detailList)
                    {
                        if(beanChild.isChecked())
                        {
                            // Stamps the chosen student with its group's did, so the returned
                            // beans carry their class; this changes the beans held in gData too.
                            beanChild.setClassId(groupBean.getDid());
                            commitDatas.add(beanChild);
                        }
                    }
                }
                // With nothing checked, a toast is shown and the screen stays open with no result
                // set.
                if(commitDatas.size()==0)
                {
                    ToastUtil.showLogToast(mContext,"请选择学生");
                    return;
                }
                Intent intentResult=new Intent();
                // The ArrayList is Serializable, so the cast holds; the result goes back under the
                // same key that the input list arrived under.
                intentResult.putExtra("select_person_list", (Serializable) commitDatas);
                setResult(RESULT_OK,intentResult);
                finish();
                break;

        }
    }


    /**
     * Recounts from gData rather than tracking clicks. For example, two classes of 2 and 3
     * students with all 5 checked give "已选择:5人" and a ticked select-all box; with 4 checked the
     * box is cleared. An empty gData gives 0 and an unticked box.
     */
    public void collectData()
    {
        int selectedNums=0;
        boolean isSelectOne=true;
        for (int i = 0; i < gData .size(); i++) {
            ClassStudentBean  groupBean=gData.get(i);
            List<StudentBean>detailList=groupBean.getData();
            for(StudentBean beanChild:detailList)
            {
                if(beanChild.isChecked())
                {
                    selectedNums++;
                }
                else
                {
                    isSelectOne=false;
                }
            }

        }

        tv_sel_count.setText("已选择:"+selectedNums+"人");
        // The select-all box is ticked only when at least one student is chosen and none is unchecked.
        checkBoxAll.setChecked(isSelectOne && selectedNums>0);
    }

    private void requestData()
    {
        showDialog();
        Map<String,Object>maps=new HashMap<>();
        String url= "https://school.example:32070/service/charge/rceiver";
        // The type value is fixed; only courseid varies between requests.
        maps.put("type",3);
        maps.put("courseid",courseid);

        ToolsUtil.needLogicIsLoginForPost(this, url, maps, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ReceiverBean receiverBean=gson.fromJson(returnStr, ReceiverBean.class);
                List<ClassStudentBean> classList=receiverBean.getData();
                // The dialog is dismissed before the data is checked, so it closes even when the
                // list is empty.
                dissMissDialog();
                // The adapter and listeners are set up only when data came back; otherwise the
                // current list is kept.
                if(StringUtils.isNotNull(classList))
                {
                    gData=classList;
                    for (int i = 0; i < gData.size(); i++) {
                        ClassStudentBean classStuBean = gData.get(i);
                        List<StudentBean>studentBeans=classStuBean.getData();
                        //设置已选中的学生信息
                        for(StudentBean studentBeanItem:studentBeans)
                        {
                            // Matching is by real name, not by id, so a name found in several
                            // classes is checked in each, and each of those classes is marked
                            // checked too.
                            for (int k = 0; k <selectList.size() ; k++) {
                                StudentBean studentBean=selectList.get(k);
                                if(studentBean.getRealname().equals(studentBeanItem.getRealname()))
                                {
                                    studentBeanItem.setChecked(true);
                                    classStuBean.setChecked(true);
                                }
                            }
                        }
                    }
                    // A fresh adapter is built on each success; setListener must run after it
                    // because it registers a callback on myAdapter.
                    myAdapter=new ExpandableListAdapter( gData,mContext);
                    exlist_person.setAdapter(myAdapter);
                    setListener();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    private void setListener() {
        exlist_person.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                collectData();
                // Returning true marks the child click as handled by this listener.
                return true;
            }
        });

        //组点击监听
        exlist_person.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                collectData();
                // Returning false lets the list still expand or collapse the group after the
                // recount.
                return false;
            }
        });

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
        if(requestCode==SEARCH_STUDENT && resultCode==RESULT_OK)
        {
            // The search screen returns a single student under "result_person".
            StudentBean studentBean=(StudentBean)data.getExtras().get("result_person");
            if(studentBean!=null)
            {
                String stuName=studentBean.getRealname();
                for (int i = 0; i <gData.size() ; i++) {
                    ClassStudentBean classStuBean=gData.get(i);
                    List<StudentBean>studentBeans=classStuBean.getData();
                    for(StudentBean studentBeanItem:studentBeans)
                    {
                        if(stuName.equals(studentBeanItem.getRealname()))
                        {
                            studentBeanItem.setChecked(true);
                            classStuBean.setChecked(true);
                            // The break leaves only the inner loop, so the first match in every
                            // class is checked.
                            break;
                        }
                    }
                }
                // myAdapter is null if the class list never loaded; gData is then empty and the
                // loops above changed nothing.
                if(myAdapter!=null)
                {
                    myAdapter.notifyDataSetChanged();
                }
                collectData();

            }
        }
    }
}
