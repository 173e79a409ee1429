/*
 * Shows a class home screen whose visible rows and data loading depend on the user type read from
 * MyApp. Type 1 (student) loads the student record and the user's class id, type 2 (teacher)
 * builds the class picker and fetches the teacher's class list, and type 21 (parent) builds the
 * picker and loads the class id. The chosen class id is kept in cid and mirrored with
 * MyApp.setUserCid, and onClick ignores every row tap while cid is empty. The picker's confirm
 * callback saves the chosen class in the "select_class" preferences, and the teacher load reads
 * that back to restore the choice. showSelClassPop runs before getTeacherClass because that
 * request's success callback hands the list to mPopupTypeWindow.
 */
package com.welvenia.teach.android.course.mvp.MainTool.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.SPUtils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseMsg;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.course.Dao.CacheDao;
import com.welvenia.teach.android.course.Model.Login.User;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.Main.listener.OnFuctionActStateListener;
import com.welvenia.teach.android.course.mvp.Main.utils.FuctionActManager;
import com.welvenia.teach.android.course.net.service.CourseApiService;

import java.util.HashMap;
import java.util.List;

/**
 * 班级首页
 */
public class ClassActivity extends BaseRequActivity {

    /**
     * Filled in, and given click handling where onClick lists the id, by ClassActivity_ViewBinding
     * when onCreate calls ButterKnife.bind.
     */
    @BindView(R.id.class_communication_onlayout)
    KeyValueView class_communication_onlayout;
    @BindView(R.id.ll_partent_address_book)  //班级通讯录
    KeyValueView llPartentAddressBook;
    @BindView(R.id.class_schedule_onlayout)
    KeyValueView class_schedule_onlayout;  //课表
    @BindView(R.id.class_seating_onlayout)
    KeyValueView classSeatingOnlayout; //座位表
    @BindView(R.id.class_performance_onlayout)
    KeyValueView class_performance_onlayout;   //班级绩效
    @BindView(R.id.class_score_onlayout)
    KeyValueView class_score_onlayout;
    @BindView(R.id.class_affairs)
    KeyValueView class_affairs;  //班务
    @BindView(R.id.class_quantitative_onlayout)
    KeyValueView class_quantitative_onlayout; //班级展示
    @BindView(R.id.class_award_punishment_onlayout)
    KeyValueView class_award_punishment_onlayout; //奖惩情况
    @BindView(R.id.class_report)
    KeyValueView class_report;  //班级报告
    @BindView(R.id.select_grade)
    RelativeLayout select_grade;
    @BindView(R.id.im_down)
    ImageView im_down;
    @BindView(R.id.class_banji)
    TextView class_banji;
    @BindView(R.id.views)
    View views;
    @BindView(R.id.class_duty_list)
    KeyValueView classDutyList; //值日班干部值周表


    /**
     * Current class id, empty until a request or the picker sets one; onClick returns at once
     * while it is empty, and every navigation bundle carries it as "classId".
     */
    private String cid = "";
    /**
     * Sent as the "type" string for the award and punishment row; nothing in this class changes it
     * from "2".
     */
    private String type = "2";
    /**
     * Set true only for user type 2 and false for type 1; type 21 leaves the default false.
     */
    public boolean isTeacher = false;
    /**
     * Created only by showSelClassPop, which initView calls for types 2 and 21, so it stays null
     * for students; onClick checks for null before showing it.
     */
    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * Name of the current class as shown in class_banji; teachers send it as "cname" from the
     * score row.
     */
    private String className = "";
    /**
     * Maps user types 1, 2 and 21 to 1, 2 and 3 in initView.
     */
    private int loginType;
    private CacheDao cacheDao;
    /**
     * Teacher's classes from the last successful getTeacherClass; the first entry is the default
     * selection.
     */
    private List<GradeTarget> classrecord;

    /**
     * Layout id the base activity inflates for this screen.
     */
    @Override
    public int setContentView() {
        return R.layout.aty_me_class;
    }

    /**
     * Branches on the user type to set row visibility and start the matching requests; any other
     * user type leaves the layout defaults and cid empty, so every row tap returns early.
     */
    @Override
    public void initView() {
        cacheDao = new CacheDao();
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("我的班级");
        if (MyApp.getInstance().getUserType() == 1) {   //学生
            isTeacher = false;
            loginType = 1;
            getStudentPost();
            getUserClassId();
        } else if (MyApp.getInstance().getUserType() == 2) {   //老师
            // Teacher: reveal the parent address book, class selector, class affairs row, dropdown
            // arrow and divider, then build the picker before requesting the class list it will
            // hold.
            loginType = 2;
            llPartentAddressBook.setVisibility(View.VISIBLE);
            isTeacher = true;
            select_grade.setVisibility(View.VISIBLE);
            class_affairs.setVisibility(View.VISIBLE);
            im_down.setVisibility(View.VISIBLE);
            views.setVisibility(View.VISIBLE);
            showSelClassPop();
            getTeacherClass();
        } else if (MyApp.getInstance().getUserType() == 21) {   //家长
            // Parent: retitle the header, hide performance, show the class display and report
            // rows; the picker is built here but only getTeacherClass fills it with data.
            mHeadLayoutModel.setTitle("班级信息");
            loginType = 3;
            llPartentAddressBook.setVisibility(View.VISIBLE);
            class_performance_onlayout.setVisibility(View.GONE);
            class_quantitative_onlayout.setVisibility(View.VISIBLE);
            class_report.setVisibility(View.VISIBLE);
            showSelClassPop();
            getUserClassId();
        }
    }
    /**
     * Posts an empty parameter map for the teacher's classes, selects the first one, then switches
     * to the class this user last confirmed in the picker if it is still in the list. Result is
     * written to cid, className, the class_banji label and MyApp.
     */
    private void getTeacherClass(){
        HashMap<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_CLASS_BY_TEACHER, params, new IsLoginCallback() {
            @Override
            public void login(String jsonStr) {
                // The data payload is turned back into JSON with gson and parsed as a list of
                // GradeTarget.
                BaseMsg baseMsg = ToolsUtil.jsonToBaseMsg(jsonStr);
                classrecord = gsonUtil.fromJsonList(gson.toJson(baseMsg.getData()), GradeTarget.class);
                // An empty list hides the selector and leaves cid empty, so every row stays inert.
                if (ToolsUtil.isListNull(classrecord)) {
                    select_grade.setVisibility(View.GONE);
                } else {
                    // The first class is the default, used whenever no saved choice applies.
                    GradeTarget gradeTarget = classrecord.get(0);
                    cid = gradeTarget.getSid();
                    className = gradeTarget.getSname();
                    class_banji.setText(className);
                    MyApp.getInstance().setUserCid(cid);
                    // restore the class last picked by this user, if it is still in the list
                    SharedPreferences sp = getSharedPreferences("select_class", Context.MODE_PRIVATE);
                    String user_id = sp.getString("user_id", "");
                    String class_name = sp.getString("class_name", "");
                    String class_id = sp.getString("class_id", "");
                    // The saved choice counts only if it was stored for the current user id and
                    // its name and id are both non-empty and both differ from the first class; a
                    // saved class with the first class's name but another id is not restored.
                    if (user_id.equals(MyApp.getInstance().getUserId_2())) {
                        if (!TextUtils.isEmpty(class_name)) {
                            if (!class_name.equals(gradeTarget.getSname())) {
                                if (!TextUtils.isEmpty(class_id)) {
                                    if (!class_id.equals(gradeTarget.getSid())) {
                                        if (classrecord != null) {
                                            for (int i = 0; i < classrecord.size(); i++) {
                                                GradeTarget gradeTarget_nums = classrecord.get(i);
                                                // Both name and id must match; for example with [A
                                                // id "1", B id "2"] and saved B/"2", index 1 matches
                                                // and cid becomes "2". With no match the first class
                                                // stays selected.
                                                if (class_name.equals(gradeTarget_nums.getSname()) && class_id.equals(gradeTarget_nums.getSid())) {
                                                    cid = gradeTarget_nums.getSid();
                                                    className = gradeTarget_nums.getSname();
                                                    class_banji.setText(className);
                                                    MyApp.getInstance().setUserCid(cid);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Hands the list to the picker; onClick opens the picker only when this list
                    // is non-empty.
                    mPopupTypeWindow.setData(classrecord);
                }
            }

            // Not logged in or a failed request changes nothing, so cid keeps its previous value,
            // empty on first load.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Fetches the student's own record and shows the class report row when isPost is true, hiding
     * it otherwise; a record that fails to parse leaves the row as the layout set it.
     */
    public void getStudentPost() {
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_MY_INFO_STUDENT, null, new IsLoginCallback() {
            @Override
            public void login(String jsonStr) {
                User mMe = gsonUtil.getRequestEntity(jsonStr, User.class);
                if (mMe != null) {
                    if (mMe.isPost()) {
                        class_report.setVisibility(View.VISIBLE);
                    } else {
                        class_report.setVisibility(View.GONE);
                    }
                }
            }

            // A failure is only reported as a toast; the report row keeps its state.
            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Builds the wheel picker of GradeTarget items. On confirm it makes the picked class current
     * in cid, className, the label and MyApp, and saves its name, id and the current user id under
     * "select_class" for getTeacherClass to restore later.
     */
    public void showSelClassPop() {
        mPopupTypeWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                // The picker returns the selected item as Object, so it is cast back to the
                // GradeTarget type given to setData.
                GradeTarget selModel = (GradeTarget) o;
                class_banji.setText(selModel.getSname());
                cid = selModel.getSid();
                className = selModel.getSname();
                MyApp.getInstance().setUserCid(cid);
                SharedPreferences sp = getSharedPreferences("select_class", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("class_name", selModel.getSname());
                edit.putString("class_id", selModel.getSid());
                edit.putString("user_id", MyApp.getInstance().getUserId_2());
                // commit writes the preferences synchronously before the callback returns.
                edit.commit();
            }

            // Cancelling keeps the current class unchanged.
            @Override
            public void Cancle() {
            }
        });
    }

    /**
     * Nothing to load here; the requests start from initView.
     */
    @Override
    public void getData() {

    }

    /**
     * Single handler for every bound row; each starts a bundle holding the current class id and
     * adds row-specific extras.
     */
    @OnClick({R.id.class_affairs, R.id.select_grade, R.id.class_performance_onlayout, R.id.class_score_onlayout, R.id.class_quantitative_onlayout, R.id.class_award_punishment_onlayout,
            R.id.class_report, R.id.class_communication_onlayout, R.id.class_schedule_onlayout, R.id.class_seating_onlayout, R.id.ll_partent_address_book, R.id.class_duty_list})
    public void onClick(final View v) {
        // With no class loaded yet, every tap is ignored, including opening the class picker.
        if (TextUtils.isEmpty(cid)) {

            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putString("classId", cid);
        // The address book, seating and duty list rows match no branch below, so their taps do
        // nothing more than build the bundle.
        int id = v.getId();
        if (id == R.id.select_grade) {
            // The picker is null for students and empty until the teacher list arrives; either
            // case does not open it.
            if (mPopupTypeWindow != null) {
                if (mPopupTypeWindow.getData() != null && mPopupTypeWindow.getData().size() > 0) {
                    mPopupTypeWindow.showPopWindow(v);
                }
            }
        } else if (id == R.id.class_quantitative_onlayout) {
            //点击前进行判断是否有权限 班级下的右边数值统计 10601
            FuctionActManager.getInstance().checkLoginCode(this, 10601, new OnFuctionActStateListener() {
                @Override
                public void hasAuthorith() {
                    bundle.putString("type", "1");
                    if (cid != null) {
                        bundle.putString("classId", cid);
                    }
                    // For teachers a null cid makes the callback return before anything else.
                    if (MyApp.getInstance().getUserType() == 2 && cid == null) {    //老师
                        return;
                    }
                }
            });
        } else if (id == R.id.class_performance_onlayout) {
            // Performance passes the class id under both "classId" and "cid" and opens
            // ClassPerformanceAty.
            bundle.putString("cid", cid);
            NewIntentUtil.ParamtoNewActivity(ClassActivity.this, ClassPerformanceAty.class, bundle);
        } else if (id == R.id.class_score_onlayout) {
            // Scores use type 35; only teachers also get the class id and class name.
            bundle.putInt("type", 35);
            if (MyApp.getInstance().getUserType() == 2) {
                bundle.putString("cid", cid);
                bundle.putString("cname", className);
            }
        } else if (id == R.id.class_award_punishment_onlayout) {
            // The class id is stored through putSerializable, alongside the type field.
            bundle.putSerializable("cid", cid);
            bundle.putString("type", type);
        } else if (id == R.id.class_affairs) {
            // nothing to do
        } else if (id == R.id.class_report) {
            //点击前进行判断是否有权限 班级月报告 10701
            FuctionActManager.getInstance().checkLoginCode(this, 10701, new OnFuctionActStateListener() {
                @Override
                public void hasAuthorith() {
                    // Report extras are added only when the permission check for code 10701
                    // passes.
                    bundle.putInt("type", 4);
                    bundle.putString("classId", cid);
                }
            });
        } else if (id == R.id.class_communication_onlayout) {
            // The class id is also saved as "classid" in the "content" preference store before
            // AddressActivity opens with the id under both "classId" and "cid".
            bundle.putString("cid", cid);
            new SPUtils("content").putString("classid", cid);
            NewIntentUtil.ParamtoNewActivity(ClassActivity.this, AddressActivity.class, bundle);
        } else if (id == R.id.class_schedule_onlayout) {
            bundle.putString("cid", cid);
            // Schedule adds the class id and the request code 4444 to the bundle.
            bundle.putInt("REQUEST_CODE", 4444);
        }
    }

    /**
     * Students and parents only: requests the user's class id and, on status 200, makes it current
     * in cid and MyApp; any other status shows the server message. Until it answers, cid is empty
     * and row taps are ignored.
     */
    public void getUserClassId() {
        int userType = MyApp.getInstance().getUserType();
        if (userType == 1 || userType == 21) {
            // RxSchedulers supplies the scheduling for this observable before ResultObserver
            // receives the response.
            XRetrofit.create(CourseApiService.class).getUserClassId()
                    .compose(RxSchedulers.<BaseResponse<String>>observable())
                    .subscribe(new ResultObserver<BaseResponse<String>>() {
                        @Override
                        protected void onResult(BaseResponse<String> baseMsg) {
                            if (baseMsg.status == 200) {
                                cid = baseMsg.data;
                                MyApp.getInstance().setUserCid(cid);
                            } else {
                                MyApp.getInstance().ShowToast(baseMsg.msg);
                            }
                        }

                    });
        }
    }

    /**
     * Binds the annotated fields and click handlers of this activity through
     * ClassActivity_ViewBinding after the base class has run its onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
