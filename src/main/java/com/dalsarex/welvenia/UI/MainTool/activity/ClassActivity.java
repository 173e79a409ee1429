/*
 * Drives the class hub screen. initView picks behaviour from MyApp's user type (1, 2 or 21). For
 * types 2 and 21 it shows extra entries and creates the class-picker popup. getTeacherClass
 * fetches the class list and selects either the first class or the one saved in the "select_class"
 * preferences. It then hands the list to the popup, whose Confirm callback writes back to those
 * preferences. cid and className are shared state read by onClick, which puts cid into a Bundle
 * for whichever screen is opened.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.BaseMsg;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.Login.User;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.CourseTableAty;
import com.dalsarex.welvenia.UI.MainUser.activity.OlSchoolAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.SPUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.view.ParentContactsBookActivity;
import com.dalsarex.welvenia.mvp.seat.view.SeatingChartAty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassActivity extends AppCompatActivity {


    @BindView(R.id.select_grade)
    RelativeLayout select_grade;
    @BindView(R.id.im_down)
    ImageView im_down;
    @BindView(R.id.class_banji)
    TextView class_banji;
    @BindView(R.id.class_award_punishment)
    TextView class_award_punishment;
    @BindView(R.id.class_communication)
    TextView class_communication;
    @BindView(R.id.class_award_punishment_onlayout)
    LinearLayout class_award_punishment_onlayout;
    @BindView(R.id.class_communication_onlayout)
    LinearLayout class_communication_onlayout;
    @BindView(R.id.class_schedule)
    TextView class_schedule;
    @BindView(R.id.class_schedule_onlayout)
    LinearLayout class_schedule_onlayout;
    @BindView(R.id.class_seating_onlayout)
    LinearLayout classSeatingOnlayout;
    @BindView(R.id.class_performance)
    TextView class_performance;
    @BindView(R.id.class_performance_onlayout)
    LinearLayout class_performance_onlayout;

    @BindView(R.id.class_affairs)
    LinearLayout class_affairs;
    @BindView(R.id.views)
    View views;
    @BindView(R.id.class_quantitative_onlayout)
    LinearLayout class_quantitative_onlayout;
    @BindView(R.id.class_quantitative)
    TextView class_quantitative;
    @BindView(R.id.class_report)
    LinearLayout class_report;
    @BindView(R.id.ll_partent_address_book)
    LinearLayout llPartentAddressBook;
    /**
     * Used to re-serialize the generic data of a base message so gsonUtil can parse it as a typed
     * list.
     */
    private Gson gson;
    private GsonUtil gsonUtil;
    /**
     * Created only for user types 2 and 21, so it stays null for type 1; every use checks for
     * null.
     */
    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * Stays empty until the class list loads, and every onClick entry passes the current value.
     */
    private String cid="";
    /**
     * Passed as "type" to ClassRPActivity and never changed here.
     */
    private String type="2";
    @BindView(R.id.lianghua_line)
    View lianghua_line;
    public boolean isTeacher=false;
    private List<GradeTarget> classrecord;
    /**
     * Maps user types 1, 2 and 21 to 1, 2 and 3. Any other type leaves 0, and then the parent
     * contacts entry opens nothing.
     */
    private int loginType;
    /**
     * Passed only to the parent contacts book, and only when loginType is 2.
     */
    private String className = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        new HeadLayoutModel(this).setTitle("我的班级");
        gson = new Gson();
        gsonUtil=GsonUtil.getInstance();
        // Type 1 also checks the student info for class_report visibility but gets no picker
        // popup.
        if(MyApp.getInstance().getUserType()==1){
            isTeacher=false;
            loginType = 1;
            getStudentPost();
            getTeacherClass();
        }else if(MyApp.getInstance().getUserType()==2){
            loginType = 2;
            llPartentAddressBook.setVisibility(View.VISIBLE);
            isTeacher=true;
            select_grade.setVisibility(View.VISIBLE);
            class_affairs.setVisibility(View.VISIBLE);
            im_down.setVisibility(View.VISIBLE);
            views.setVisibility(View.VISIBLE);
            showSelClassPop();
            getTeacherClass();

        }else if(MyApp.getInstance().getUserType()==21){
            loginType = 3;
            llPartentAddressBook.setVisibility(View.VISIBLE);
            showSelClassPop();
            getTeacherClass();
        }
    }

    private void getTeacherClass() {
        Map<String, Object> params=new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/wxw/my/class/getclassbyteacher", params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                BaseMsg base = ToolsUtil.jsonToBaseMsg(returnStr);
                // base.getData() is an untyped object, so it is turned back into JSON and parsed
                // as a GradeTarget list.
                classrecord=gsonUtil.fromJsonList(gson.toJson(base.getData()),GradeTarget.class);
                // An empty or null list hides the picker row and leaves cid as "".
                if(ToolsUtil.isListNull(classrecord)){
                    select_grade.setVisibility(View.GONE);
                }else{
                    // The first class is the default and is shown before any saved choice is
                    // applied.
                    GradeTarget cls = classrecord.get(0);
                    cid=cls.getSid();
                    className = cls.getSname();
                    class_banji.setText(cls.getSname());

                    //restore the class this user selected last time, if it is still in the list
                    SharedPreferences sharedPreferences = getSharedPreferences("select_class",0);
                    // Missing keys default to "", which fails the isEmpty checks below, so nothing
                    // is restored.
                    final String userId = sharedPreferences.getString("user_id","");
                    final String class_name = sharedPreferences.getString("class_name","");
                    final String class_id = sharedPreferences.getString("class_id","");
                    // Restores only when the saved user matches the current user and the saved
                    // class differs from the first in both name and id. For example, with list
                    // [A/1, B/2] and saved B/2, the loop below sets cid to "2". A saved class that
                    // is no longer listed keeps the first.
                    if(userId.equals(MyApp.getInstance().getUserId_2()) && !TextUtils.isEmpty(class_name) && !class_name.equals(cls.getSname()) && !TextUtils.isEmpty(class_id) && !class_id.equals(cls.getSid()) && classrecord != null){
                        for (int i = 0; i < classrecord.size(); i++) {
                            GradeTarget mCls = classrecord.get(i);
                            // Both name and id must match; className is updated here too, so the
                            // parent contacts book gets the restored class's name.
                            if(class_name.equals(mCls.getSname()) && class_id.equals(mCls.getSid())){
                                cid=mCls.getSid();
                                className = mCls.getSname();
                                class_banji.setText(mCls.getSname());
                                break;
                            }
                        }
                    }

                    // The popup receives the list only if it was created, which is for user types
                    // 2 and 21.
                    if (mPopupTypeWindow != null)
                        mPopupTypeWindow.setData(classrecord);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    @OnClick({R.id.select_grade,R.id.class_communication_onlayout,R.id.class_schedule_onlayout,R.id.class_seating_onlayout,R.id.class_performance_onlayout,R.id.class_affairs,R.id.class_quantitative_onlayout,R.id.class_award_punishment_onlayout,R.id.class_report,
            R.id.ll_partent_address_book
    })
    public void onClick(View view) {
        // Every entry starts with "classId" set to cid; some cases add or overwrite keys below.
        Bundle bundle=new Bundle();
        bundle.putString("classId",cid);
        switch (view.getId()){
            case R.id.select_grade://选择班级
                // The popup opens only after a non-empty class list has been loaded into it.
                if (mPopupTypeWindow != null && mPopupTypeWindow.getData()!=null && mPopupTypeWindow.getData().size()>0)
                    mPopupTypeWindow.showPopWindow(view);
                break;
            case R.id.class_communication_onlayout://通讯录
                bundle.putString("cid",cid);
                // Also saves cid under "classid" in the "content" preferences before opening
                // AddressActivity.
                SPUtils spUtils=new SPUtils("content");
                spUtils.putString("classid",cid);
                NewIntentUtil.ParamtoNewActivity(this, AddressActivity.class,bundle);
                break;
            case R.id.ll_partent_address_book://家长通讯录
                // Type 2 passes the selected class name, type 3 passes an empty name, and other
                // types do nothing.
                if (loginType == 2) {
                    bundle.putString("classId", cid);
                    bundle.putString("className", className);
                    NewIntentUtil.ParamtoNewActivity(this, ParentContactsBookActivity.class, bundle);
                } else if (loginType == 3) {
                    bundle.putString("classId", cid);
                    bundle.putString("className", "");
                    NewIntentUtil.ParamtoNewActivity(this, ParentContactsBookActivity.class, bundle);
                }
                break;
            case R.id.class_schedule_onlayout://课程表
                bundle.putString("cid",cid);
                // 4444 travels as a bundle extra named REQUEST_CODE.
                bundle.putInt("REQUEST_CODE",4444);
                NewIntentUtil.ParamtoNewActivity(this, CourseTableAty.class,bundle);
                break;
            case R.id.class_seating_onlayout://座位表
                bundle.putString("seat_class_id",cid);
                bundle.putString("seat_type","class_seat_table");
                NewIntentUtil.haveResultNewActivity(this, SeatingChartAty.class,1,bundle);
                break;
            case R.id.class_performance_onlayout://班级绩效
                bundle.putString("cid",cid);
                NewIntentUtil.ParamtoNewActivity(this, ClassPerformanceAty.class,bundle);
                break;
            case R.id.class_affairs://校务直播
                NewIntentUtil.haveResultNewActivity(this, OlSchoolAty.class,1,bundle);
                break;
            case R.id.class_quantitative_onlayout:
                bundle.putString("type","1");
                // cid is overwritten with itself here; this only matters when cid is null.
                if(cid!=null)
                    bundle.putString("classId",cid);  //classid
                // For user type 2 the screen opens only when cid is non-null; other types open it
                // regardless.
                if(MyApp.getInstance().getUserType()==2){
                    if(cid!=null)
                        NewIntentUtil.haveResultNewActivity(this, ClassQuantitativeActivity.class,1,bundle);
                }else {
                    NewIntentUtil.haveResultNewActivity(this, ClassQuantitativeActivity.class,1,bundle);
                }
                break;
            case R.id.class_award_punishment_onlayout:
                // cid is stored with putSerializable under "cid", alongside the fixed type "2".
                bundle.putSerializable("cid",cid);
                bundle.putString("type",type);
                NewIntentUtil.ParamtoNewActivity(this, ClassRPActivity.class,bundle);
                break;
            case R.id.class_report://督学
                // An int type of 4 goes alongside the classId for the supervision report page.
                bundle.putInt("type",4);
                bundle.putString("classId",cid);
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class, 1, bundle);
                break;
        }
    }

    /**
     * Shows class_report when the parsed user's isPost is true and hides it when false. A null
     * parse leaves visibility unchanged, and a failure toasts the error text.
     */
    public void getStudentPost() {
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/my/info/student", null, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                User user=(User)gsonUtil.getRequestEntity(returnStr,User.class);
                if(user!=null){
                    if(user.isPost()){
                        class_report.setVisibility(View.VISIBLE);
                    }else{
                        class_report.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * The popup starts without data; getTeacherClass supplies the list when its response arrives.
     */
    public void showSelClassPop(){
        // Confirming a class updates the label, cid and className, and saves the choice so
        // getTeacherClass can restore it next time.
        mPopupTypeWindow=new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The parameter shadows the class-list field, so only the local selection is used
                // in this callback.
                GradeTarget classrecord=(GradeTarget)obj;
                class_banji.setText(classrecord.getSname());
                cid=classrecord.getSid();
                className = classrecord.getSname();

                //remember the selected class for this user
                SharedPreferences sharedPreferences = getSharedPreferences("select_class",0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("class_name",classrecord.getSname());
                editor.putString("class_id",classrecord.getSid());
                editor.putString("user_id",MyApp.getInstance().getUserId_2());
                // commit writes synchronously, so the choice is stored before getTeacherClass can
                // read it on the next visit.
                editor.commit();
            }
            @Override
            public void Cancle() {
            }
        });
    }

}
