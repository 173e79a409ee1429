/*
 * Lets a user choose where a student is moved. With jumpType 1 the target is a class, and with any
 * other jumpType it is a dormitory bed. Three cascading wheel pickers are each filled by
 * getDormData: grade or building first, then major or floor, then class or dorm. Each confirmed
 * pick stores its id, clears the levels below it and requests the next list. The class flow posts
 * the exchange directly from this screen. The dorm flow loads the chosen dorm's beds into a grid,
 * requires one bed to be picked and opens ConfirmExChangeDormAty. Result code 105 closes this
 * screen and is passed back to the caller.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.course.Model.ExChange.ExChangeClsDorm;
import com.welvenia.teach.android.course.Model.ExChange.ExchangeDorm;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.Main.adapter.ExchangeManAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelExchangeClsDormAty extends BaseRequActivity {
    @BindView(R.id.btn_grade)
    Button btnGrade;
    @BindView(R.id.btn_pro)
    Button btnPro;
    @BindView(R.id.btn_class)
    Button btnClass;
    @BindView(R.id.gv_man)
    ScrolGridView gvMan;
    @BindView(R.id.tv_permission)
    TextView tvPermission;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ed_reason)
    EditText edReason;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.lin_sel_layout)
    LinearLayout linSelLayout;
    @BindView(R.id.rel_check_change)
    RelativeLayout relCheckChange;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    /**
     * All three pickers are built in initView and filled asynchronously, so a picker can open
     * empty until its request returns.
     */
    private WheelBottomPopWindow mPopupGradeWindow; //可选年级选择器
    private WheelBottomPopWindow mPopupProWindow; //可选专业选择器
    private WheelBottomPopWindow mPopupClassWindow; //可选班级选择器


    /**
     * 1 means change class; any other value runs the dormitory flow. The value is read from the
     * launching bundle.
     */
    private int jumpType=1;
    /**
     * This id is never read here. It is only forwarded in the class-change post and in the bundle
     * sent to the confirm screen.
     */
    private String csid="";


    /**
     * These hold the toast messages shown when a picker level is still unset on submit.
     * setDefaulHint fills them only for jumpType 1 or 2, so other values leave them empty.
     */
    public String tvShowOne = "";
    public String tvShowTwo = "";
    public String tvShowThree = "";



    /**
     * This list is replaced, never cleared in place, whenever the bed grid is reset. The adapter
     * gets a fresh empty list each time.
     */
    private List<GradeTarget> gradeTargets=new ArrayList<>();

    /**
     * In the dorm flow this holds the building id, proId holds the floor id and classId holds the
     * dorm id. The onViewClicked checks use these fields to gate each picker.
     */
    private String gradeId="";
    private String gradeName="";

    private String proId="";
    private String proName="";

    private String classId="";
    private String className="";


    /**
     * The student being moved, taken from the "item" extra. Its current id (class or dorm), its
     * ctype and its student id steer most branches below.
     */
    private ExChangeClsDorm exchangeStu;
    /**
     * Set by the confirmation toggle. submitExChange refuses to post until it is true.
     */
    private boolean isCheckClsDorm=false;
    private ExchangeManAdp exchangeManAdp;

    /**
     * The bed chosen in the grid. Any reset of a higher picker level sets it back to null so a
     * stale bed cannot be carried forward.
     */
    private GradeTarget exChangeDormStu;//被交换床位的学生
    private GradeTarget classGradeTarget;

    @Override
    public int setContentView() {
        return R.layout.aty_sel_exchange_cls_dorm;
    }

    @Override
    public void initView() {
        // The launcher must supply a "bundle" extra. Every read here goes through it.
        jumpType=getIntent().getBundleExtra("bundle").getInt("jumpType",1);
        csid=getIntent().getBundleExtra("bundle").getString("csid");

        // Hints are set before the title and layout branches below, so the picker buttons already
        // show the right labels when the first list arrives.
        setDefaulHint(jumpType);

        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);

        // tvName is set from this object on the next line, before the null check further down, so
        // the caller must always pass "item".
        exchangeStu= (ExChangeClsDorm) getIntent().getBundleExtra("bundle").getSerializable("item");
        tvName.setText(exchangeStu.getRealname());

        if (jumpType==1){
            headLayoutModel.setTitle("选择调入班级");

            edReason.setVisibility(View.VISIBLE);
            relCheckChange.setVisibility(View.VISIBLE);
            gvMan.setVisibility(View.GONE);


            edReason.setHint("在此输入同意理由,200字以内(选填)...");
            // Limits the optional reason to 200 characters. It only applies in the class flow
            // because the field is hidden otherwise.
            edReason.addTextChangedListener(new MaxLengthWatcher(200, edReason, SelExchangeClsDormAty.this));

            tvSubmit.setText("提交");
            imgSelect.setSelected(isCheckClsDorm);
            // Flips the acknowledgement flag and mirrors it in the icon's selected state. This
            // toggle is the only place the flag changes.
            imgSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isCheckClsDorm=!isCheckClsDorm;
                    imgSelect.setSelected(isCheckClsDorm);
                }
            });

            if (exchangeStu!=null){
                tvTips.setText("现在"+exchangeStu.getBfcName()+",将调整至下面的班级");
                linSelLayout.setVisibility(View.VISIBLE);
                // Type 1 in the class flow loads the grade list into the first picker.
                getDormData(1,"","","","");
            }


        }else {
            headLayoutModel.setTitle("选择调入宿舍");
            edReason.setVisibility(View.GONE);
            relCheckChange.setVisibility(View.GONE);
            gvMan.setVisibility(View.VISIBLE);
            tvSubmit.setText("下一步");

            if (exchangeStu!=null){
                tvTips.setText("现在"+exchangeStu.getCurDormitoryCode() + "宿舍" + exchangeStu.getBedNum() + "号床,将调整至下面的宿舍");

                // For ctype 1 the user drills down through building, floor and dorm. For any other
                // ctype the picker row is hidden and the student's current dorm id is used
                // directly. A type 4 request then lists that dorm's beds, so only a bed choice is
                // needed.
                if (exchangeStu.getCtype()==1){
                    linSelLayout.setVisibility(View.VISIBLE);
                    getDormData(1,"","","","");

                }else {
                    linSelLayout.setVisibility(View.GONE);
                    classId=exchangeStu.getCurDormitoryId();
                    getDormData(4,"","","",classId);
                }

            }

        }


        // The adapter is created after the initial requests are sent. This works because the
        // request results arrive later through a callback.
        exchangeManAdp=new ExchangeManAdp(this);
        gvMan.setAdapter(exchangeManAdp);

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();

            }
        });

        // Confirming a grade or building drops the major/floor and class/dorm choices, since they
        // belong to the old parent. It then requests type 2, which sends gradeid in the class flow
        // and buildid in the dorm flow.
        mPopupGradeWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget gradeTarget= (GradeTarget) o;
                gradeId=gradeTarget.getSid();
                gradeName=gradeTarget.getSname();
                btnGrade.setSelected(true);
                btnGrade.setText(gradeTarget.getSname());
                cleanProInfo();
                cleanClassInfo();
                getDormData(2,gradeId,"","","");

            }

            @Override
            public void Cancle() {

            }
        });

        mPopupProWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget gradeTarget= (GradeTarget) o;
                proId=gradeTarget.getSid();
                proName=gradeTarget.getSname();
                btnPro.setSelected(true);
                btnPro.setText(gradeTarget.getSname());
                cleanClassInfo();

                // The third argument becomes "gradeid" in the class flow. In the dorm flow it
                // becomes "studentid", so the floor request sends the moving student's id instead.
                if (jumpType==1){
                    getDormData(3,"",proId,gradeId,"");

                }else {

                    getDormData(3,"",proId,exchangeStu.getStudentid(),"");
                }


            }

            @Override
            public void Cancle() {

            }
        });

        mPopupClassWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                classGradeTarget= (GradeTarget) o;
                classId=classGradeTarget.getSid();
                className=classGradeTarget.getSname();
                btnClass.setSelected(true);
                btnClass.setText(classGradeTarget.getSname());
                // In the class flow a class pick only records the id, and submit does the rest. In
                // the dorm flow it also checks permission and reloads the bed grid.
                if (jumpType!=1){ //调入宿舍
                    // Permission 0 means the dorm is outside the user's scope. The warning names
                    // that dorm's manager but does not block the pick.
                    if (classGradeTarget.getPermission() == 0) {
                        tvPermission.setVisibility(View.VISIBLE);
                        tvPermission.setText("当前宿舍不在你的管辖范围内,请确保已跟该宿舍管理员 (" + classGradeTarget.getMngName() + ") 沟通后再操作");
                    } else {
                        tvPermission.setVisibility(View.GONE);
                    }

                    // The old beds and the old selection are cleared before the new dorm's beds
                    // are requested. Otherwise the earlier bed could still be submitted while the
                    // request is pending.
                    gradeTargets=new ArrayList<>();
                    exchangeManAdp.setSelPosition(-1);
                    exchangeManAdp.setData(gradeTargets);
                    exChangeDormStu=null;
                    getDormData(4,"","","",classId);
                }
            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * Resetting a level also empties the grid and the chosen bed, because both depend on every
     * level above them.
     */
    private void cleanProInfo(){
        proId="";
        proName="";
        btnPro.setSelected(false);
        btnPro.setText("");

        gradeTargets=new ArrayList<>();
        exchangeManAdp.setData(gradeTargets);
        exChangeDormStu=null;
    }

    private void cleanClassInfo(){
        classId="";
        className="";
        btnClass.setSelected(false);
        btnClass.setText("");

        gradeTargets=new ArrayList<>();
        exchangeManAdp.setData(gradeTargets);
        exChangeDormStu=null;

    }

    /**
     * 获取班级或宿舍数据
     */

    private void getDormData(int type,String idOne,String idTwo,String idThree,String idClassOrDorm) {
        showDialog();
        String url = "";
        Map<String, Object> map = new HashMap<>();
        if (jumpType==1){//调班级

            if (type == 1) { //获取年级

                url = HttpUrlUtil.GET_CLASS_LIST ;
            } else if (type == 2) {

                url = HttpUrlUtil.GET_PRO_LIST;
                map.put("gradeid", idOne);
            } else if (type == 3) {
                url = HttpUrlUtil.ALL_CLASS_LIST;
                map.put("majorid", idTwo);
                map.put("gradeid", idThree);
                // The class list request always sends a fixed type of "0" along with the major and
                // grade.
                map.put("type", "0");
            }
        }else {

            if (type == 1) { //获取楼号

                url = HttpUrlUtil.FIND_EXCHANGE_FLOW ;
            } else if (type == 2) {

                url = HttpUrlUtil.FIND_EXCHANGE_FLOOR;
                map.put("buildid", idOne);
            } else if (type == 3) {

                url = HttpUrlUtil.FIND_EXCHANGE_DORM;
                map.put("floorid", idTwo);
                map.put("studentid", idThree);
            }else if (type == 4) { //获取所选宿舍内的学生

                url = HttpUrlUtil.FIND_EXCHANGE_DORM;
                map.put("dormitoryid", idClassOrDorm);
            }
        }


        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // If parsing fails and returns null, nothing is updated. The pickers keep their
                // old data.
                ExchangeDorm classEntity = gsonUtil.getRequestEntity(result, ExchangeDorm.class);
                if (classEntity != null) {
                    List<GradeTarget> list=classEntity.getData();

                    if (!ToolsUtil.isListNull(list)){

                        if (type == 1) {
                            mPopupGradeWindow.setData(list);
                        } else if (type == 2) {
                            // When the app reports a single major, its major button is hidden, so
                            // the first major is chosen automatically. The class list is then
                            // requested at once. The list still goes into the major picker below.
                            if (jumpType==1
                                    && MyApp.getInstance().isSingleMajor()){//调班级时如果只有一个专业

                                GradeTarget gradeTarget=list.get(0);
                                proId=gradeTarget.getSid();
                                proName=gradeTarget.getSname();
                                btnPro.setSelected(true);
                                btnPro.setText(gradeTarget.getSname());
                                cleanClassInfo();

                                if (jumpType==1){
                                    getDormData(3,"",proId,gradeId,"");

                                }else {

                                    getDormData(3,"",proId,exchangeStu.getStudentid(),"");
                                }

                            }
                            mPopupProWindow.setData(list);
                        } else if (type == 3) {

                            // Example: if the student's current class id is c3 and the server
                            // returns c1, c3 and c5, the picker shows only c1 and c5. If every
                            // entry is filtered out, the picker is set to an empty list.
                            if (jumpType==1){ //调班不能含自己的班级

                                List<GradeTarget> listNewTarget = new ArrayList<>();
                                if (list!=null && list.size()>0) {
                                    for (GradeTarget info : list) {

                                        if (!info.getSid().equals(exchangeStu.getCurDormitoryId())) { //不加入自己的班级
                                            listNewTarget.add(info);
                                        }
                                    }
                                    mPopupClassWindow.setData(listNewTarget);
                                }

                            }else {

                                mPopupClassWindow.setData(list);
                            }


                        }else if (type == 4) {
                            setStudent(list);
                        }

                    }else {
                        List<GradeTarget> listNoData = new ArrayList<>();
                        if (type == 1) {
                            mPopupGradeWindow.setData(listNoData);
                        } else if (type == 2) {
                            mPopupProWindow.setData(listNoData);
                        } else if (type == 3) {
                            mPopupClassWindow.setData(listNoData);
                        }
                    }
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
     * 设置学生数据
     * @param manList
     */
    private void setStudent(List<GradeTarget> manList){
        if (manList!=null && manList.size()>0) {


                exchangeManAdp.setExChangeStuInfo(exchangeStu.getStudentid(),exchangeStu.getRealname());
                exchangeManAdp.setCtype(exchangeStu.getCtype());
                exchangeManAdp.setData(manList);
                gvMan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        GradeTarget gradeTarget=(GradeTarget) adapterView.getItemAtPosition(i);
                        if (gradeTarget!=null){

                            // For ctype 1, beds whose entry type is 4 are refused. For any other
                            // ctype only the student's own bed is refused. A valid tap stores the
                            // bed and moves the highlight to that position.
                            if (exchangeStu.getCtype()==1){
                                if (gradeTarget.getType()==4) { //type==4不能选
                                    MyApp.getInstance().ShowToast("不能选择宿舍长的床位");
                                }else {
                                    exChangeDormStu=gradeTarget;
                                    exchangeManAdp.setSelPosition(i);
                                    exchangeManAdp.notifyDataSetChanged();
                                }
                            }else {
                                if (gradeTarget.getStudentid().equals(exchangeStu.getStudentid())){
                                    MyApp.getInstance().ShowToast("不能选择调宿本人的床位");
                                }else {
                                    exChangeDormStu=gradeTarget;
                                    exchangeManAdp.setSelPosition(i);
                                    exchangeManAdp.notifyDataSetChanged();
                                }

                            }

                        }

                    }
                });

        }else {
            //给GridView设置空数据适配器
            List<GradeTarget> manListNoData = new ArrayList<>();
            exchangeManAdp.setData(manListNoData);
        }
    }

    /**
     * 设置筛选的默认描述
     * @param jumpType
     */
    private void setDefaulHint(int jumpType){

        if (jumpType==1)
        {
            btnGrade.setHint("选择年级"); //hint提示文字设置
            btnPro.setHint("选择专业"); //hint提示文字设置
            btnClass.setHint("选择班级"); //hint提示文字设置
            tvShowOne = "请选择年级";
            tvShowTwo = "请选择专业";
            tvShowThree = "请选择班级";

            // The major button is hidden here, and the type 2 callback fills proId automatically
            // to match.
            if (MyApp.getInstance().isSingleMajor()) { //如果只有 一个专业就不显示 专业
                btnPro.setVisibility(View.GONE);
            }

        }else if (jumpType==2){

            btnGrade.setHint("选择楼号"); //hint提示文字设置
            btnPro.setHint("选择楼层"); //hint提示文字设置
            btnClass.setHint("选择宿舍"); //hint提示文字设置
            tvShowOne = "请选择楼号";
            tvShowTwo = "请选择楼层";
            tvShowThree = "请选择宿舍";
        }
    }

    @OnClick({R.id.btn_grade, R.id.btn_pro, R.id.btn_class,R.id.tv_submit})
    public void onViewClicked(View v) {
        int id = v.getId();
        // The class flow needs all three levels before posting. The dorm flow needs all three only
        // for ctype 1, because other ctypes start with the current dorm preloaded, and every dorm
        // path needs a chosen bed.
        if (id == R.id.tv_submit) {

                if (jumpType==1){ //提交


                    if (TextUtils.isEmpty(gradeId)) {
                        MyApp.getInstance().ShowToast(tvShowOne);
                        return;
                    }else if (TextUtils.isEmpty(proId)) {
                        MyApp.getInstance().ShowToast(tvShowTwo);
                        return;
                    }else if (TextUtils.isEmpty(classId)) {
                        MyApp.getInstance().ShowToast(tvShowThree);
                        return;
                    }

                    submitExChange();
                }else { //下一步

                    if (exchangeStu.getCtype()==1){
                        if (TextUtils.isEmpty(gradeId)) {
                            MyApp.getInstance().ShowToast(tvShowOne);
                            return;
                        }else if (TextUtils.isEmpty(proId)) {
                            MyApp.getInstance().ShowToast(tvShowTwo);
                            return;
                        }else if (TextUtils.isEmpty(classId)) {
                            MyApp.getInstance().ShowToast(tvShowThree);
                            return;
                        }
                    }

                    if (exChangeDormStu==null){
                        MyApp.getInstance().ShowToast("请选择更换床位的学生");
                        return;
                    }

                    Bundle bundle=new Bundle();
                    bundle.putInt("jumpType", jumpType);//1：调班级2：调宿舍
                    bundle.putString("csid", csid);
                    bundle.putSerializable("item", exchangeStu); //调转班级和宿舍的学生
                    bundle.putSerializable("exChangeDormStu", exChangeDormStu); //用于交换宿舍,被交换的学生
                    // Request code 1 opens the confirm screen. Its result is handled in
                    // onActivityResult, which closes this screen on 105.
                    NewIntentUtil.haveResultNewActivity(this, ConfirmExChangeDormAty.class,1,bundle);
                }

        } else if (id == R.id.btn_grade) { //选择年级 楼号
                if (mPopupGradeWindow != null) {
                    mPopupGradeWindow.showPopWindow(btnGrade);
                }
        } else if (id == R.id.btn_pro) { //选择专业 楼层
                // The second picker opens only after a first-level id exists, and the third only
                // after a second-level id exists. This enforces top-down selection; taps out of
                // order do nothing.
                if (mPopupProWindow != null && !TextUtils.isEmpty(gradeId)) {
                    mPopupProWindow.showPopWindow(btnPro);

                }
        } else if (id == R.id.btn_class) { //选择班级 宿舍
                if (mPopupClassWindow != null && !TextUtils.isEmpty(proId)) {
                    mPopupClassWindow.showPopWindow(btnClass);
                }
        }
    }

    /**
     * Left empty because all loading is started from initView.
     */
    @Override
    public void getData() {

    }

    /**
     * 调班
     */

    private void submitExChange() {

        // Both checks run before anything is sent. The first needs the acknowledgement toggle, and
        // the second stops a move into the class the student is already in.
        if (!isCheckClsDorm){
            MyApp.getInstance().ShowToast("请确认已沟通");
            return;
        }

        if (exchangeStu.getCurDormitoryId().equals(classId)){
            MyApp.getInstance().ShowToast("调入的班级不能是当前所在的班级");
            return;
        }



        String reason=edReason.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();

        String url = HttpUrlUtil.EXCHANGE_CLASS_FLOW;
        // A blank reason, after trimming, is left out of the request instead of being sent as an
        // empty string.
        if (!TextUtils.isEmpty(reason)){
            map.put("reason",reason);
        }


        map.put("csid",csid);

        // The request is always sent as approved, with the old and new class ids.
        map.put("agree", 1); //1 同意

        map.put("preClassId",exchangeStu.getCurDormitoryId());
        map.put("afterClassId",classId);


        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                MyApp.getInstance().ShowToast("提交成功");
                // Code 105 tells the caller the exchange went through. The same code is relayed
                // from the confirm screen in onActivityResult.
                setResult(105);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through Goback, so the header back button and the
        // hardware key behave the same.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 按的是返回键
            Goback();
            return true; // 消费掉了
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 105 is checked, not the request code. Any other result leaves this
        // screen open so the user can choose again.
        if (resultCode == 105) { //提交成功
            setResult(105);
            finish();
        }


    }
}
