/*
 * Shows a department list for choosing people and passes a running selection back up the chain of
 * screens. A user of type 2 gets two header tabs, faculty and student; every other user sees only
 * the student data. Three selection lists (persons plus two parallel id lists) arrive in the
 * intent bundle and are forwarded unchanged into each child screen. Result 107 from a child
 * replaces them, while result 108 forwards the child's lists to the caller and closes. An EduEvent
 * with action 114, received over EventBus between initView's register and onDestroy's unregister,
 * opens the group screen for the chosen department.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.PartolDepart;
import com.dalsarex.welvenia_student.Model.ClassExamine.Function;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPersonnel;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.partol.SelPartolPersonGroupAty;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SelPartolPersonAdp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择人员组织架构
 */

public class PartolSelDepartmentAty extends BaseRequActivity {



    @BindView(R.id.lvSelect)
    ListView lvSelect;
    @BindView(R.id.iv_back_action)
    View ivBackAction;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;


    /**
     * Per-tab cache of the two department groups. Once a list is non-empty, getPartolInfo reuses
     * it without a new request.
     */
    private List<Function> facultyList = new ArrayList<>();
    private List<Function> studentList = new ArrayList<>();
    private SelPartolPersonAdp selPartolPersonAdp;
    /**
     * Guards the tab clicks, so tapping the tab that is already active neither reloads nor
     * restyles.
     */
    private int currentIndex = 1;//1-老师 2-学生 默认老师角色自己带入

    /**
     * These three lists always travel together in every outgoing bundle and result, and result 107
     * replaces all three at once.
     */
    private List<PartolPerson> selPersons = new ArrayList<>();//选中的待选人员
    private List<String> selPersonsSid = new ArrayList<>();
    private List<String> selPersonsPid = new ArrayList<>();


    /**
     * Assigned only for user type 2. For any other user they stay null and no header is added.
     */
    TextView tvFaculy;
    TextView tvStudentLeader;

    /**
     * isTeacher stays fixed for the screen. isTeacherType follows the active tab and chooses both
     * the request type and the type code in EventCallBack. Its false default makes non-type-2
     * users load the student data.
     */
    private boolean isTeacher = false;
    private boolean isTeacherType = false;

    @Override
    public int setContentView() {
        return R.layout.aty_sel_partol_person;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // getBundleExtra("bundle") is dereferenced directly, so callers must supply a bundle under
        // that name. Missing keys yield null, which the checks below turn into empty lists.
        selPersons = (List<PartolPerson>) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
        selPersonsSid = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
        selPersonsPid = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsPid");
        if(selPersons==null){
            selPersons = new ArrayList<>();
        }
        if(selPersonsSid==null){
            selPersonsSid = new ArrayList<>();
        }
        if(selPersonsPid==null){
            selPersonsPid = new ArrayList<>();
        }
        selPartolPersonAdp = new SelPartolPersonAdp(PartolSelDepartmentAty.this);
        lvSelect.setAdapter(selPartolPersonAdp);
        // Only user type 2 gets the tab header. It starts on the faculty tab, matching
        // currentIndex 1 and isTeacherType true.
        if (MyApp.getInstance().getUserType() == 2) {
            isTeacher = true;
            isTeacherType = true;
            // The header is inflated with no parent and added as a list header, so it scrolls with
            // the rows.
            View view = LayoutInflater.from(this).inflate(R.layout.head_lv_sel_partol, null);
             tvFaculy = view.findViewById(R.id.tvFaculy);
             tvStudentLeader = view.findViewById(R.id.tvStudentLeader);
            lvSelect.addHeaderView(view);
            tvFaculy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentIndex != 1) {
                        currentIndex = 1;
                        tvFaculy.setBackgroundResource(R.drawable.shape_mora_bottom);
                        tvFaculy.setTextSize(18);
                        tvStudentLeader.setBackgroundResource(R.color.trans_parent);
                        tvStudentLeader.setTextSize(15);
                        tvFaculy.setTextColor(getResources().getColor(R.color.main_color));
                        tvStudentLeader.setTextColor(getResources().getColor(R.color.assist_text1));
                        isTeacherType = true;
                        // Switching tabs reloads the adapter. After the first fetch for a tab, the
                        // data comes from its cache.
                        getPartolInfo(isTeacherType);
                    }
                }
            });

            tvStudentLeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentIndex != 2) {
                        currentIndex = 2;
                        tvFaculy.setBackgroundResource(R.color.trans_parent);
                        tvFaculy.setTextSize(15);
                        tvStudentLeader.setBackgroundResource(R.drawable.shape_mora_bottom);
                        tvStudentLeader.setTextSize(18);
                        tvFaculy.setTextColor(getResources().getColor(R.color.assist_text1));
                        tvStudentLeader.setTextColor(getResources().getColor(R.color.main_color));
                        isTeacherType = false;
                        getPartolInfo(isTeacherType);
                    }
                }
            });

        }

        //已选择人数
        getSeledPersonNum();
    }


    /**
     * 已选择人员数量
     */
    private void getSeledPersonNum(){
        // Counts selPersons only; for example, three chosen people show "已选择:3人".
        tvSelPerson.setText("已选择:" + selPersons.size() + "人");
    }

    @Override
    public void getData() {
        // Loads whichever tab isTeacherType currently names; true means the faculty data.
        getPartolInfo(isTeacherType);
    }


    /**
     * 获取巡查部门
     */
    private void getPartolInfo(boolean isLeft) {
        // A non-empty cache returns early with no request. An empty one, for example after a
        // failed or logged-out request, triggers a fresh fetch.
        if (isLeft) {
            if (facultyList.size() > 0) {
                selPartolPersonAdp.setData(facultyList);
                return;
            }
        } else {
            if (studentList.size() > 0) {
                selPartolPersonAdp.setData(studentList);
                return;
            }
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The request's "type" is "0" for the faculty tab and "1" for the student tab.
        if (isLeft) {
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_PARTOL_PERSON, map, new IsLoginCallback() {
            @Override
            public void login(String response) {

                dissMissDialog();
                // The response's data1 and data2 become two groups with types 1 and 2. Only the
                // second group's title differs between the tabs.
                PartolPersonnel requestEntity = GsonUtil.getInstance().getRequestEntity(response, PartolPersonnel.class);
                if (isLeft) {//老师
                    Function function = new Function();
                    function.setTitle("按职能线选择");
                    function.setType(1);
                    function.setPartolDeparts(requestEntity.getData1());
                    facultyList.add(function);

                    Function function1 = new Function();
                    function1.setTitle("按管理层选择");
                    function1.setType(2);
                    function1.setPartolDeparts(requestEntity.getData2());
                    facultyList.add(function1);

                    // The adapter is refreshed only after both groups are appended to the cache.
                    selPartolPersonAdp.setData(facultyList);
                } else {//学生

                    Function function = new Function();
                    function.setTitle("按职能线选择");
                    function.setType(1);
                    function.setPartolDeparts(requestEntity.getData1());
                    studentList.add(function);

                    Function function1 = new Function();
                    function1.setTitle("按部门选择");
                    function1.setType(2);
                    function1.setPartolDeparts(requestEntity.getData2());
                    studentList.add(function1);
                    selPartolPersonAdp.setData(studentList);
                }


            }

            @Override
            public void noLogin() {
                // Only the dialog is closed, and the cache stays empty, so the next call for this
                // tab retries.
                dissMissDialog();

            }

            @Override
            public void onFailure(String msg) {
                // On failure the message is shown and the cache is left empty for a retry.
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);

            }
        });


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Goback and is consumed by returning true.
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
     * 回调已选择人员数据
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 108 means a child finished choosing. Its three lists are copied into a new intent,
        // returned to this screen's caller with the same code, and this screen closes.
        if(resultCode == 108){
            //选中人员数据
            Intent intent = new Intent();
            intent.putExtra("selPersons",data.getSerializableExtra("selPersons"));
            intent.putExtra("selPersonsSid",data.getSerializableExtra("selPersonsSid"));
            intent.putExtra("selPersonsPid",data.getSerializableExtra("selPersonsPid"));
            setResult(108,intent);
            finish();
        }

        // 107 means a child returned an edited selection. This screen stays open, adopts the lists
        // and refreshes the counter.
        if(resultCode == 107){
            //选中人员数据
             selPersons = (List<PartolPerson>) data.getSerializableExtra("selPersons");
             selPersonsSid = (List<String>) data.getSerializableExtra("selPersonsSid");
             selPersonsPid = (List<String>) data.getSerializableExtra("selPersonsPid");
            getSeledPersonNum();
        }

    }

    @OnClick({R.id.iv_back_action, R.id.relSearch, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_action:
                Goback();
                break;
            // Opens PartolSelPersonAty with request code 1, carrying the current selection plus
            // the isTeacher flag.
            case R.id.relSearch:
                //选择人员
                Bundle bundle = new Bundle();
                bundle.putSerializable("selPersons", (Serializable) selPersons);
                bundle.putSerializable("selPersonsSid",(Serializable) selPersonsSid);
                bundle.putSerializable("selPersonsPid",(Serializable) selPersonsPid);
                bundle.putBoolean("userIsTeacher",isTeacher);
                NewIntentUtil.haveResultNewActivity(PartolSelDepartmentAty.this, PartolSelPersonAty.class,
                        1, bundle);
                break;
            // The selected-people screen opens only when at least one person is chosen; otherwise
            // a toast is shown.
            case R.id.tvSelPerson:
                if (selPersons != null && selPersons.size() > 0) {
                    Bundle seledBundle = new Bundle();
                    seledBundle.putSerializable("selPersons", (Serializable) selPersons);
                    seledBundle.putSerializable("selPersonsSid",(Serializable) selPersonsSid);
                    seledBundle.putSerializable("selPersonsPid",(Serializable) selPersonsPid);
                    seledBundle.putInt("jumpType",1);
                    NewIntentUtil.haveResultNewActivity(PartolSelDepartmentAty.this, PartolSeledPersonAty.class, 1, seledBundle);
                } else {
                    MyApp.getInstance().ShowToast("未选择任何人员");
                }

                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        switch (event.getAction()) {
            // The department's type and the active tab combine into one code. The faculty tab
            // gives 1 or 2 and the student tab gives 3 or 4, with 1 or 3 used when the department
            // type is 1. For example, the student tab with department type 2 sends 4.
            case 114://选中部门
                PartolDepart departmentBean = event.getPartolDepart();
                Bundle bundle = new Bundle();
                bundle.putString("departname", departmentBean.getDepartname());
                // The department id is stored under the key "departnameid", which the group screen
                // reads.
                bundle.putString("departnameid", departmentBean.getDepartid());
                bundle.putSerializable("selPersons", (Serializable) selPersons);
                bundle.putSerializable("selPersonsSid",(Serializable) selPersonsSid);
                bundle.putSerializable("selPersonsPid",(Serializable) selPersonsPid);
                if (isTeacherType) {//老师
                    if (departmentBean.getType() == 1) {
                        bundle.putInt("type", 1);
                    } else {
                        bundle.putInt("type", 2);
                    }
                } else {
                    if (departmentBean.getType() == 1) {
                        bundle.putInt("type", 3);
                    } else {
                        bundle.putInt("type", 4);
                    }
                }

                NewIntentUtil.haveResultNewActivity(PartolSelDepartmentAty.this, SelPartolPersonGroupAty.class, 1, bundle);

                break;
        }
    }
}
