/*
 * Shows a class hub screen whose visible rows and data loading depend on the user type that MyApp
 * reports, and sends each row tap to another screen along with the current class id. initView
 * picks the branch. Type 1 loads post status and the class id. Type 2 loads the teacher's classes
 * into a bottom wheel picker. Type 21 builds the picker and loads the class id. The fields cid and
 * className are the shared state: server responses and the picker's Confirm write them and onClick
 * reads them. Taps therefore do nothing until cid is non-empty.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.SPUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseMsg;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia.Dao.EdciotCacheDao;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.listener.OnFuctionActStateListener;
import com.dalsarex.welvenia.mvp.main.utils.FuctionActManager;
import com.dalsarex.welvenia.mvp.tool.view.OlSchoolAty;
import com.dalsarex.welvenia.mvp.userSystem.bean.User;

import java.util.HashMap;
import java.util.List;

public class ClassActivity extends BaseRequActivity {
    @BindView(R.id.class_quantitative_onlayout)
    KeyValueView class_quantitative_onlayout;
    @BindView(R.id.class_score_onlayout)
    KeyValueView class_score_onlayout;



    @BindView(R.id.class_performance_onlayout)
    KeyValueView class_performance_onlayout;



    @BindView(R.id.select_grade)
    RelativeLayout select_grade;
    @BindView(R.id.im_down)
    ImageView im_down;
    @BindView(R.id.class_banji)
    TextView class_banji;
    @BindView(R.id.class_award_punishment_onlayout)
    KeyValueView class_award_punishment_onlayout;
    @BindView(R.id.class_affairs)
    KeyValueView class_affairs;



    @BindView(R.id.class_schedule_onlayout)
    KeyValueView class_schedule_onlayout;

    @BindView(R.id.ll_partent_address_book)
    KeyValueView llPartentAddressBook;

    @BindView(R.id.views)
    View views;

    @BindView(R.id.class_report)
    KeyValueView class_report;
    @BindView(R.id.class_achievement_file)
    KeyValueView class_achievement_file;
    @BindView(R.id.class_seating_onlayout)
    KeyValueView classSeatingOnlayout;

    @BindView(R.id.class_communication_onlayout)
    KeyValueView class_communication_onlayout;

    @BindView(R.id.class_duty_list)
    KeyValueView classDutyList;


    /**
     * Set to 1, 2 or 3 in initView for user types 1, 2 and 21. Any other type leaves it 0, so the
     * address-book branches in onClick do nothing.
     */
    private int loginType;
    /**
     * Created only in showSelClassPop, which initView calls for user types 2 and 21. It stays null
     * for type 1, which the select_grade case checks before use.
     */
    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * Current class id. It starts empty, so onClick returns early until a server response or a
     * picker choice sets it, and every writer also mirrors it into MyApp through setUserCid.
     */
    private String cid = "";
    /**
     * Passed unchanged as the "type" extra to the award-punishment screen; nothing in this class
     * reassigns it.
     */
    private String type = "2";
    public boolean isTeacher=false;
    /**
     * Teacher classes from the last getTeacherClass response; entry 0 is the default selection.
     */
    private List<GradeTarget> classrecord;
    /**
     * Name of the selected class, sent to the contacts and score screens. User type 21 sends an
     * empty name to the contacts screen instead.
     */
    private String className="";

    @Override
    public int setContentView() {
        return R.layout.aty_me_class;
    }

    @Override
    public void initView() {
        HeadLayoutModel mode = new HeadLayoutModel(this);
        mode.setTitle("我的班级");
        // Hidden by default and shown again only in the type 2 branch.
        class_achievement_file.setVisibility(View.GONE);
        if (MyApp.getInstance().getUserType() == 1) {
            isTeacher=false;
            loginType = 1;
            getStudentPost();
            getUserClassId();
        } else if (MyApp.getInstance().getUserType() == 2) {
            class_achievement_file.setVisibility(View.VISIBLE);
            loginType = 2;
            llPartentAddressBook.setVisibility(View.GONE);
            isTeacher=true;
            select_grade.setVisibility(View.VISIBLE);
            class_affairs.setVisibility(View.VISIBLE);
            im_down.setVisibility(View.VISIBLE);
            views.setVisibility(View.VISIBLE);
            // The picker must exist before getTeacherClass runs, because its success callback
            // calls mPopupTypeWindow.setData and would hit null otherwise.
            showSelClassPop();
            getTeacherClass();

        } else if (MyApp.getInstance().getUserType() == 21) {
            mode.setTitle("班级信息");
            loginType = 3;
            llPartentAddressBook.setVisibility(View.GONE);
            class_performance_onlayout.setVisibility(View.GONE);
            class_quantitative_onlayout.setVisibility(View.VISIBLE);
            class_report.setVisibility(View.VISIBLE);
            showSelClassPop();
            getUserClassId();
        }

    }

    @Override
    public void getData() {

    }

    /**
     * Posts an empty parameter map through the login-checking helper. On success it parses the
     * response data into GradeTarget entries, selects the first, may switch to the saved class,
     * then fills the picker. onFailure and noLogin do nothing, so cid stays empty and taps stay
     * ignored.
     */
    private void getTeacherClass() {
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_CLASS_BY_TEACHER, map, new IsLoginCallback() {
            @Override
            public void login(String result) {

                BaseMsg basemsg = ToolsUtil.jsonToBaseMsg(result);
                classrecord = gsonUtil.fromJsonList(gson.toJson(basemsg.getData()), GradeTarget.class);
                if (!ToolsUtil.isListNull(classrecord)) {
                    // Defaulting to the first entry sets cid even when no saved choice exists or
                    // the saved one is no longer listed.
                    GradeTarget gradeTarget = classrecord.get(0);
                    cid = gradeTarget.getSid();
                    className = gradeTarget.getSname();
                    class_banji.setText(className);
                    MyApp.getInstance().setUserCid(cid);
                    // These key and file names must match the literals written in
                    // showSelClassPop's Confirm callback, or the saved choice is never found.
                    final String userName = "select_class";
                    final String KEY_TOKEN = "user_id";
                    final String KEY_CLASS_NAME = "class_name";
                    final String KEY_CLASS_ID = "class_id";
                    // Switch to the class this user picked last time, if it is still in the list
                    SharedPreferences sharedPreferences = getSharedPreferences(userName, Context.MODE_PRIVATE);
                    String userId = sharedPreferences.getString(KEY_TOKEN, "");
                    String sp_className = sharedPreferences.getString(KEY_CLASS_NAME, "");
                    String sp_classId = sharedPreferences.getString(KEY_CLASS_ID, "");
                    // The saved choice applies only when it was stored for the current user id,
                    // both saved values are non-empty, and both differ from the first entry.
                    // Example: list [A id 1, B id 2] with B/2 saved for this user; the loop stops
                    // at index 1 and cid becomes 2. With A/1 saved the check fails and A stays
                    // selected.
                    if (userId.equals(MyApp.getInstance().getUserId_2())&&!TextUtils.isEmpty(sp_className)&&
                            !sp_className.equals(gradeTarget.getSname()) && !TextUtils.isEmpty(sp_classId)&&
                            !sp_classId.equals(gradeTarget.getSid())&&classrecord!=null) {
                        // Both name and id must match. If no entry does, the first entry chosen
                        // above stays selected.
                        for (int j = 0; j < classrecord.size(); j++) {
                            gradeTarget=classrecord.get(j);
                            if (sp_className.equals(gradeTarget.getSname()) && sp_classId.equals(gradeTarget.getSid())) {
                                cid = gradeTarget.getSid();
                                className = gradeTarget.getSname();
                                class_banji.setText(className);
                                MyApp.getInstance().setUserCid(cid);
                                break;
                            }
                        }
                    }
                    // Fills the picker only after the selection is settled; an empty or null list
                    // skips this and hides the selector instead.
                    mPopupTypeWindow.setData(classrecord);
                } else {
                    select_grade.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String result) {

            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Called only for user type 1. It shows the report row when the parsed User reports isPost and
     * hides it otherwise. A null parse leaves the layout's visibility as is, and a failure shows
     * the raw result text as a toast.
     */
    public void getStudentPost() {

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_MY_INFO_STUDENT, null, new IsLoginCallback() {

            @Override
            public void login(String result) {

                User user = gsonUtil.getRequestEntity(result, User.class);
                if (user != null) {
                    if (user.isPost()) {
                        class_report.setVisibility(View.VISIBLE);
                    } else {
                        class_report.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                MyApp.getInstance().ShowToast(result);

            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Builds the class picker. Confirm switches the current class: it updates the label, cid,
     * className and MyApp, then saves name, id and current user id under "select_class" so
     * getTeacherClass can restore the choice later. Cancle changes nothing.
     */
    public void showSelClassPop() {

        mPopupTypeWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {

                GradeTarget gradeTarget = (GradeTarget) o;
                class_banji.setText(gradeTarget.getSname());
                cid = gradeTarget.getSid();
                className = gradeTarget.getSname();
                MyApp.getInstance().setUserCid(cid);
                SharedPreferences sharedPreferences = getSharedPreferences("select_class", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("class_name", gradeTarget.getSname());
                editor.putString("class_id", gradeTarget.getSid());
                editor.putString("user_id", MyApp.getInstance().getUserId_2());
                // commit writes synchronously, so the choice is stored before the callback
                // returns.
                editor.commit();

            }

            @Override
            public void Cancle() {

            }
        });
    }


    /**
     * One handler for all thirteen bound rows. Each case adds its own extras to a bundle that
     * already holds classId, then opens a route or activity.
     */
    @OnClick({R.id.class_duty_list,R.id.class_communication_onlayout, R.id.class_seating_onlayout,R.id.class_schedule_onlayout, R.id.class_score_onlayout, R.id.class_quantitative_onlayout, R.id.class_award_punishment_onlayout, R.id.class_performance_onlayout, R.id.class_affairs, R.id.class_report, R.id.select_grade, R.id.ll_partent_address_book, R.id.class_achievement_file})
    public void onClick(View view) {
        // Ignores every tap, the class selector included, until cid is non-empty. For user types
        // other than 1, 2 and 21 nothing ever sets cid, so every row stays inert.
        if (TextUtils.isEmpty(cid)) return;
        Bundle bundle = new Bundle();

        bundle.putString("classId", cid);

        switch (view.getId()) {
            // Students open a student address screen, and cid is also stored under "classid" in
            // the "content" SPUtils store. Types 2 and 3 open the parent contacts screen, type 3
            // with an empty class name.
            case R.id.class_communication_onlayout:
                if (loginType == 1) {
                    bundle.putString("cid", cid);
                    SPUtils spUtils = new SPUtils("content");
                    spUtils.putString("classid", cid);
                    ARouterHelper.getInstance().
                            build("/studentModule/main_tool/AddressActivity", bundle);

                } else if (loginType == 2) {
                    bundle.putString("classId", cid);
                    bundle.putString("className", className);
                    ARouterHelper.getInstance().
                            build("/homeschool/contactsbook/ParentContactsBookActivity", bundle);

                } else if (loginType == 3) {
                    bundle.putString("classId", cid);
                    bundle.putString("className", "");
                    ARouterHelper.getInstance().
                            build("/homeschool/contactsbook/ParentContactsBookActivity", bundle);
                }
                break;

            case R.id.class_duty_list:
                bundle.putInt("type",2);
                bundle.putString("classId", cid);
                ARouterHelper.getInstance().
                        build("/teachManage/sanitationExamine/SanitationMainAty", bundle);


                break;




            case R.id.class_schedule_onlayout:
                bundle.putString("cid", cid);
                bundle.putInt("REQUEST_CODE",4444);
                ARouterHelper.getInstance().
                        build("/studentModule/lessonsSubstitution/CourseTableAty", bundle);

                break;
            case R.id.class_seating_onlayout:
                bundle.putString("seat_class_id", cid);
                bundle.putString("seat_type","class_seat_table");
                // Unlike the other routes, this one uses the overload that also takes this
                // activity and 1.
                ARouterHelper.getInstance().
                        build(this, "/studentModule/seat/SeatingChartAty", bundle, 1);

                break;
            case R.id.class_award_punishment_onlayout:
                bundle.putSerializable("cid", cid);
                bundle.putString("type", type);
                ARouterHelper.getInstance().
                        build("/studentModule/main_tool/ClassRPActivity", bundle);
                break;
            case R.id.class_performance_onlayout:
                bundle.putString("cid", cid);
                ARouterHelper.getInstance().
                        build("/studentModule/main_user/ClassPerformanceAty", bundle);
                break;
            case R.id.class_quantitative_onlayout:
                // The route opens only if checkLoginCode calls hasAuthorith for code 10601. The
                // callback reads cid at that later moment, not at the time of the tap, and fills
                // the bundle captured from this call.
                FuctionActManager.getInstance().checkLoginCode(this, 10601, new OnFuctionActStateListener() {
                    @Override
                    public void hasAuthorith() {
                        bundle.putString("type", "1");
                        if (cid != null)
                            bundle.putString("classId", cid);
                        if (MyApp.getInstance().getUserType() == 2 && cid == null)
                            return;
                        ARouterHelper.getInstance().
                                build("/studentModule/main_tool/ClassQuantitativeActivity", bundle);
                    }


                });

                break;
            case R.id.class_score_onlayout:
                bundle.putInt("type", 35);
                // User type 2 sends the selected className. Types 1 and 21 send the cached user's
                // cn instead. Any other type adds neither cid nor cname, leaving only type and
                // classId.
                int userType = MyApp.getInstance().getUserType();
                if (userType == 2){
                    bundle.putString("cid",cid);
                    bundle.putString("cname",className);
                } else if (userType == 1 || userType ==21){
                    User user = EdciotCacheDao.getUser();
                    bundle.putString("cid",cid);
                    bundle.putString("cname", user.cn);
                }
                // The three HostEduWebViewAty launches differ only in the type extra (35 here, 64
                // and 4 below) and the class extras. All three use request code 1.
                NewIntentUtil.haveResultNewActivity(ClassActivity.this, HostEduWebViewAty.class, 1, bundle);
                break;
            case R.id.class_achievement_file:
                bundle.putInt("type", 64);
                bundle.putString("classId", cid);
                NewIntentUtil.haveResultNewActivity(ClassActivity.this, HostEduWebViewAty.class, 1, bundle);
                break;

            case R.id.class_affairs:
                NewIntentUtil.haveResultNewActivity(ClassActivity.this, OlSchoolAty.class, 1, bundle);

                break;


            case R.id.class_report:
                // Same gate as the quantitative row but with code 10701. The report launch happens
                // only inside hasAuthorith.
                FuctionActManager.getInstance().checkLoginCode(this, 10701, new OnFuctionActStateListener() {
                    @Override
                    public void hasAuthorith() {
                        bundle.putInt("type", 4);
                        bundle.putString("classId", cid);
                        NewIntentUtil.haveResultNewActivity(ClassActivity.this, HostEduWebViewAty.class, 1, bundle);
                    }

                });

                break;

            case R.id.select_grade:
                // Opens the picker only when it exists and holds at least one class;
                // getTeacherClass is the place that fills it through setData.
                if (mPopupTypeWindow == null || mPopupTypeWindow.getData() == null || mPopupTypeWindow.getData().size() <= 0)
                    return;
                mPopupTypeWindow.showPopWindow(view);

                break;

            case R.id.ll_partent_address_book:
                // Only loginType 2 and 3 have a branch, so a tap with loginType 1 does nothing
                // here.
                if (loginType == 2) {
                    bundle.putString("classId", cid);
                    bundle.putString("className", className);
                    ARouterHelper.getInstance().
                            build("/homeschool/contactsbook/ParentContactsBookActivity", bundle);

                } else if (loginType == 3) {
                    bundle.putString("classId", cid);
                    bundle.putString("className", "");
                    ARouterHelper.getInstance().
                            build("/homeschool/contactsbook/ParentContactsBookActivity", bundle);
                }
                break;
            default:
                break;
        }

    }

    /**
     * For user types 1 and 21 it asks ApiService for the class id. Status 200 stores the data
     * string as cid and in MyApp, and any other status shows msg as a toast. Other user types send
     * no request.
     */
    public void getUserClassId() {
        int userType = MyApp.getInstance().getUserType();
        if (userType == 1 || userType ==21){

            XRetrofit.create(ApiService.class).getUserClassId().compose(RxSchedulers.observable())
                    .subscribe(new ResultObserver<BaseResponse<String>>() {
                        @Override
                        protected void onResult(BaseResponse<String> response) {
                            if(response.status == 200){
                                cid = response.data;
                                MyApp.getInstance( ).setUserCid(cid);
                            }else {
                                MyApp.getInstance().ShowToast(response.msg);
                            }

                        }
                    });
        }
    }

}
