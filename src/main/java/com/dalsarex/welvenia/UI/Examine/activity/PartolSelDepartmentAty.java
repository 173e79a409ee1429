/*
 * Lets the user pick patrol personnel group by group while carrying the current selection, which
 * is a person list plus matching sid and pid lists read from the launching intent. The screen
 * fetches group lists from the server and hands the selection on to child screens for viewing the
 * selection, searching or picking within a group. For teachers (user type 2), a header with two
 * tabs switches between staff and student-leader lists, and each list is fetched once and then
 * cached. Child results with code 107 replace the selection, and code 108 passes it up to the
 * caller and closes this screen. Group taps arrive as EventBus events.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.ClassExamine.Function;
import com.dalsarex.welvenia.Model.ClassExamine.PartolDepart;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPersonnel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelPartolPersonGroupAty;
import com.dalsarex.welvenia.UI.Examine.adapter.SelPartolPersonAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 巡查选择部门页面
 */
public class PartolSelDepartmentAty extends BaseRequActivity {

    @BindView(R.id.iv_back_action)
    View ivBackAction;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;
    @BindView(R.id.lvSelect)
    ListView lvSelect;
    /**
     * These header tabs are assigned only for teachers; for other users they stay null and no
     * header is added.
     */
    TextView tvFaculy;
    TextView tvStudentLeader;

    private SelPartolPersonAdp selPartolPersonAdp;
    private List<Function> facultyList = new ArrayList<>();//教职工列表
    private List<Function> studentList = new ArrayList<>();//学生干部列表
    /**
     * 1 means the staff tab and 2 the student-leader tab; the click handlers compare against it so
     * that tapping the tab already shown does nothing.
     */
    private int currentIndex = 1;//当前页面（教职工，还是学生干部）
    /**
     * The person, sid and pid lists always travel together: they are sent as a set to every child
     * screen and replaced as a set on result 107.
     */
    private List<PartolPerson> selPersons = new ArrayList<>();//选中的人员
    private List<String> selPersonsSid = new ArrayList<>();//选中人员的sid
    private List<String> selPersonsPid = new ArrayList<>();//选中人员的pid
    /**
     * isTeacher is fixed at start and sent to the search screen. isTeacherType follows the current
     * tab and decides which list is loaded and which type codes the group picker receives.
     */
    private boolean isTeacher = false;//是否是教师
    private boolean isTeacherType = false;//是否是教职工（标题栏类型）

    @Override
    public int setContentView() {
        return R.layout.aty_sel_partol_person;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        // The launching intent must carry a "bundle" extra, because getSerializable is called on
        // it directly.
        selPersons = (List<PartolPerson>) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
        selPersonsSid = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
        selPersonsPid = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsPid");
        // Keys absent from the bundle yield null, so they are replaced by empty lists to keep
        // size() and the later bundle writes working.
        if (selPersons == null) selPersons = new ArrayList<>();
        if (selPersonsSid == null) selPersonsSid = new ArrayList<>();
        if (selPersonsPid == null) selPersonsPid = new ArrayList<>();

        selPartolPersonAdp = new SelPartolPersonAdp(this);
        lvSelect.setAdapter(selPartolPersonAdp);

        // User type 2 gets the header with the staff and student-leader tabs; every other type
        // sees only the list for isTeacherType false, which is student leaders.
        if (MyApp.getInstance().getUserType() == 2) {//教师展示headview
            isTeacher = true;
            isTeacherType = true;
            View view = LayoutInflater.from(this).inflate(R.layout.head_lv_sel_partol, null);
            tvFaculy = (TextView) view.findViewById(R.id.tvFaculy);
            tvStudentLeader = (TextView) view.findViewById(R.id.tvStudentLeader);

            lvSelect.addHeaderView(view);

            tvFaculy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentIndex != 1) {
                        currentIndex = 1;
                        tvFaculy.setBackgroundResource(R.drawable.shape_mora_bottom);
                        tvFaculy.setTextSize(18f);
                        tvStudentLeader.setBackgroundResource(R.color.trans_parent);
                        tvStudentLeader.setTextSize(15f);

                        tvFaculy.setTextColor(getResources().getColor(R.color.main_color));
                        tvStudentLeader.setTextColor(getResources().getColor(R.color.assist_text1));
                        isTeacherType = true;
                        // Reloads the list for the newly chosen tab, using the cache if that tab
                        // was already fetched.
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
                        tvFaculy.setTextSize(15f);
                        tvStudentLeader.setBackgroundResource(R.drawable.shape_mora_bottom);
                        tvStudentLeader.setTextSize(18f);

                        tvFaculy.setTextColor(getResources().getColor(R.color.assist_text1));
                        tvStudentLeader.setTextColor(getResources().getColor(R.color.main_color));

                        isTeacherType = false;
                        getPartolInfo(isTeacherType);
                    }
                }
            });
        }
        // Shows the count of the selection received from the intent before any child screen
        // changes it.
        getSeledPersonNum();
    }

    /**
     * 显示已选人数
     */
    private void getSeledPersonNum() {
        tvSelPerson.setText("已选择:" + selPersons.size() + "人");
    }

    @Override
    public void getData() {
        // Teachers start on the staff list because isTeacherType is true for them; other users
        // start on the student-leader list.
        getPartolInfo(isTeacherType);//获取数据
    }

    /**
     * 获取当前列表
     */
    private void getPartolInfo(final boolean isLeft) {
        // A non-empty list means that tab was already fetched, so it is shown without a request. A
        // list stays empty until a successful response fills it, so a failed fetch is retried on
        // the next visit.
        if (isLeft && facultyList.size() > 0) {
            selPartolPersonAdp.setData(facultyList);
        } else if (!isLeft && studentList.size() > 0) {
            selPartolPersonAdp.setData(studentList);
        } else {
            showDialog();
            Map<String, Object> paramaMap = new HashMap<>();
            // The request type is "0" for staff and "1" for student leaders; for example, a
            // non-teacher's first load sends "1".
            if (isLeft) paramaMap.put("type", "0");
            else paramaMap.put("type", "1");
            // The outcome arrives through three callbacks: login with the response body, noLogin,
            // or onFailure. Each of them dismisses the loading dialog opened above.
            ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/patrol/personnel/list", paramaMap, new IsLoginCallback() {
                @Override
                public void login(String obj) {
                    dissMissDialog();
                    // data1 and data2 of the response become the two groups of the list, with
                    // types 1 and 2 in that order.
                    PartolPersonnel partolPersonnel = (PartolPersonnel) GsonUtil.getInstance().getRequestEntity(obj, PartolPersonnel.class);
                    if (isLeft) {//教职工
                        //职能线组
                        Function function = new Function();
                        function.setTitle("按职能线选择");
                        function.setType(1);
                        function.setPartolDeparts(partolPersonnel.getData1());
                        // The staff cache ends up holding two entries: the function-line group
                        // first, then the management-level group.
                        facultyList.add(function);

                        //管理层组
                        Function function2 = new Function();
                        function2.setTitle("按管理层选择");
                        function2.setType(2);
                        function2.setPartolDeparts(partolPersonnel.getData2());
                        facultyList.add(function2);

                        //刷新listview
                        selPartolPersonAdp.setData(facultyList);
                    } else {//学生干部
                        Function function = new Function();
                        function.setTitle("按职能线选择");
                        function.setType(1);
                        function.setPartolDeparts(partolPersonnel.getData1());
                        // The student-leader cache is built the same way; only the second group's
                        // title differs, grouping by department.
                        studentList.add(function);

                        //部门组
                        Function function2 = new Function();
                        function2.setTitle("按部门选择");
                        function2.setType(2);
                        function2.setPartolDeparts(partolPersonnel.getData2());
                        studentList.add(function2);

                        //刷新listview
                        selPartolPersonAdp.setData(studentList);
                    }
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String msg) {
                    dissMissDialog();
                    // Shows the failure message as a toast and leaves the cached list empty.
                    MyApp.getInstance().ShowToast(msg);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean goback;

        // The back key is consumed and closes the screen without calling setResult, so the caller
        // receives a cancelled result and the selection is not passed back; all other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goback = true;
            Goback();

        } else {
            goback = super.onKeyDown(keyCode, event);
        }

        return goback;
    }

    //返回
    private void Goback() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 108 means a child screen submitted the selection. The three lists are copied into a
        // new intent and returned to this screen's caller with the same code, so the submit passes
        // up through this screen. data must be non-null here.
        if (resultCode == 108) {//直接提交
            Intent intent = new Intent();
            intent.putExtra("selPersons", data.getSerializableExtra("selPersons"));
            intent.putExtra("selPersonsSid", data.getSerializableExtra("selPersonsSid"));
            intent.putExtra("selPersonsPid", data.getSerializableExtra("selPersonsPid"));
            setResult(108, intent);
            finish();
        }
        // Code 107 means a child screen changed the selection; its three lists replace the local
        // ones and the count label is updated.
        if (resultCode == 107) {//刷新选中人员数
            selPersons = (List<PartolPerson>) data.getSerializableExtra("selPersons");
            selPersonsSid = (List<String>) data.getSerializableExtra("selPersonsSid");
            selPersonsPid = (List<String>) data.getSerializableExtra("selPersonsPid");

            getSeledPersonNum();
        }
    }

    @OnClick({R.id.iv_back_action, R.id.tvSelPerson, R.id.relSearch})
    public void onViewClicked(View view) {
        // One bundle is built for each click and filled only by the branch that navigates.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back_action:
                Goback();
                break;
            case R.id.tvSelPerson://进入已选人员界面
                // With nothing selected, a toast is shown and the selected-people screen is not
                // opened.
                if (selPersons == null || selPersons.size() <= 0) {
                    MyApp.getInstance().ShowToast("未选择任何人员");
                    return;
                }
                bundle.putSerializable("selPersons", (Serializable) selPersons);
                bundle.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
                bundle.putSerializable("selPersonsPid", (Serializable) selPersonsPid);
                bundle.putInt("jumpType", 1);
                // Request code 1 is used for all child screens; onActivityResult tells their
                // results apart by result code only.
                NewIntentUtil.haveResultNewActivity(this, PartolSeledPersonAty.class, 1, bundle);
                break;
            case R.id.relSearch:
                bundle.putSerializable("selPersons", (Serializable) selPersons);
                bundle.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
                bundle.putSerializable("selPersonsPid", (Serializable) selPersonsPid);
                // The search screen also receives whether the user is a teacher, which is fixed at
                // start rather than taken from the current tab.
                bundle.putBoolean("userIsTeacher", isTeacher);
                NewIntentUtil.haveResultNewActivity(this, PartolSelPersonAty.class, 1, bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops group-tap events from reaching this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent eventType) {
        // Action 114 carries the tapped PartolDepart, whose name and id are sent to the group
        // picker along with the current selection.
        if (eventType.getAction() == 114) {//跳转到选择分组界面
            PartolDepart partolDepart = eventType.getPartolDepart();
            Bundle bundle = new Bundle();
            bundle.putString("departname", partolDepart.getDepartname());
            bundle.putString("departnameid", partolDepart.getDepartid());
            bundle.putSerializable("selPersons", (Serializable) selPersons);
            bundle.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
            bundle.putSerializable("selPersonsPid", (Serializable) selPersonsPid);
            // The group picker's type combines the tab and the department type: on the staff tab,
            // department type 1 maps to 1 and any other to 2; on the student-leader tab, 1 maps to
            // 3 and any other to 4. For example, a type 2 department on the student-leader tab
            // sends 4.
            if (isTeacherType) {
                if (partolDepart.getType() == 1) {
                    bundle.putInt("type", 1);
                } else
                    bundle.putInt("type", 2);
            } else {//学生干部
                if (partolDepart.getType() == 1) {
                    bundle.putInt("type", 3);
                } else
                    bundle.putInt("type", 4);
            }
            // The group picker's result returns through onActivityResult, where 107 updates the
            // count and 108 closes this screen.
            NewIntentUtil.haveResultNewActivity(this, SelPartolPersonGroupAty.class, 1, bundle);
        }
    }

}
