/*
 * Shows the detail of one reward, punishment or honour record and lets the viewer approve or
 * reject it. onCreate reads the record id, the request type and the role from the intent's
 * "bundle" extra, and the role picks one of two load endpoints. Both load callbacks parse the JSON
 * into the shared particular field, take typevalue from it, relabel the page through initView and
 * then fill the rows through initTypeData. The approve and reject buttons set checkType before
 * opening the shared input dialog. The dialog's send callback posts the typed reason and checkType
 * to the role's submit endpoint and closes the page on success.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.ClassExamine.ParticularsData;
import com.dalsarex.welvenia.Model.ClassExamine.ParticularsauditData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainTask.adapter.ProvinceAdapter;
import com.dalsarex.welvenia.UI.MainTool.Linterface.LookAll;
import com.dalsarex.welvenia.UI.MainTool.adapter.TypeParticularsAdapter;
import com.dalsarex.welvenia.UI.MainUser.activity.InformationActivity;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the dialog's listener in onCreate, so a sent reason comes back through
 * onSendMsgClick and a dismissal through onDismissClick, which does nothing.
 */
public class TypeParticularsAty extends AppCompatActivity implements ComonChatInputDialog.OnSendMsgClickListener{

    @BindView(R.id.student_headimage)
    RImageView student_headimage;
    @BindView(R.id.particulars_name)
    TextView particulars_name;
    @BindView(R.id.particulars_xingzheng)
    TextView particulars_xingzheng;
    @BindView(R.id.particulars_audit)
    TextView particulars_audit;
    @BindView(R.id.recyclerview)
    RecyclerView recycler_view;
    @BindView(R.id.btn_cancle)
    TextView btn_cancle;
    @BindView(R.id.btn_ok)
    TextView btn_ok;
    @BindView(R.id.image_LL)
    HorizontalListView image_LL;
    @BindView(R.id.type_name)
    TextView type_name;
    @BindView(R.id.type_name_vlaue)
    TextView type_name_value;
    @BindView(R.id.type_name_grade)
    TextView type_name_grade;
    @BindView(R.id.type_name_grade_vlaue)
    TextView type_name_grade_vlaue;
    @BindView(R.id.tectviews)
    TextView tectviews;
    @BindView(R.id.bear_name_vlaue)
    TextView bear_name_value;
    @BindView(R.id.cite_name_vlaue)
    TextView cite_name_vlaue;
    @BindView(R.id.type_time)
    TextView type_time;
    @BindView(R.id.type_time_value)
    TextView type_time_value;
    @BindView(R.id.type_incident)
    TextView type_incident;
    @BindView(R.id.type_incident_value)
    TextView type_incident_value;
    @BindView(R.id.type_according)
    TextView type_according;
    @BindView(R.id.type_according_value)
    TextView type_according_value;
    @BindView(R.id.type_supplementary)
    TextView type_supplementary;
    @BindView(R.id.type_supplementary_value)
    TextView type_supplementary_value;
    /**
     * Shown when the record lists three or more people; tapping it opens the full list.
     */
    @BindView(R.id.look_all)
    LinearLayout look_all;
    @BindView(R.id.optime)
    TextView optime;
    @BindView(R.id.lines_3)
    LinearLayout liners_3;
    @BindView(R.id.liners)
    LinearLayout liners;
    @BindView(R.id.lines_4)
    LinearLayout liners_4;
    /**
     * Lists the review steps; it is filled only when the response carries at least one user entry.
     */
    @BindView(R.id.review_progress_hlv)
    HeaderListView recyivew_listview;
    @BindView(R.id.typeguishuzuzhi_value)//所属组织
            TextView typeguishuzuzhi_value;
    /**
     * Holds the approve and reject buttons; the load callbacks show it only when the response's s
     * flag equals 1.
     */
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;
    /**
     * Divider that is shown together with look_all.
     */
    @BindView(R.id.views)
            View view;
    @BindView(R.id.img_state)
    ImageView img_state;//审核状态
    @BindView(R.id.linears_img)
    LinearLayout linears_img;//奖惩、个人荣誉、集体荣誉显示照片
    @BindView(R.id.linea_k)
    LinearLayout linea_k;//所属组织


    /**
     * Sent unchanged as the "type" parameter of both the load and the submit request; labels and
     * layout follow typevalue from the server instead.
     */
    private String type;//奖惩 1 惩 2 奖
    private String id;
    /**
     * Last parsed response, read later by the row click handlers and the look-all button; it stays
     * null until a load succeeds.
     */
    private ParticularsData particular;
    private Gson gson;
    private int itemWidth;
    private boolean isfalse;
    /**
     * Set by the button click before the dialog opens and sent as "result"; it stays 0 until a
     * button is pressed.
     */
    private int checkType = 0;//1 同意 2 拒绝
    private ComonChatInputDialog dialog;
    /**
     * Entries shown by the review progress adapter; cleared and refilled on each successful load
     * that has users.
     */
    private List< SimpleBean > mDataList = new ArrayList<>();
    /**
     * Starts empty and is replaced by the server's type; initView turns a null into "", so the
     * equals calls in initTypeData always have a non-null receiver.
     */
    private String typevalue="";
    /**
     * 1 selects the student endpoints and 2 the teacher endpoints, both for loading and for
     * submitting.
     */
    private int teacertype;//角色
    /**
     * Submit endpoint, chosen in submitAppeal from teacertype just before each post.
     */
    private String sunmit;//提交接口
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_particulars_aty_new);
        // Binding must happen before any view access, including the views touched by the load
        // callbacks.
        ButterKnife.bind(this);
        gson= new Gson();
        // A single dialog serves both approve and reject; only its hint and the checkType value
        // differ between them.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // Screen width minus 15dp padding on each side, split into three, less 10px, using integer
        // division. If dip2px turns 15dp into 45px on a 1080px screen, (1080 - 90) / 3 - 10 gives
        // 320.
        itemWidth=(MyApp.getInstance().getScreenWidth()- DensityUtil.dip2px(this,15)*2)/3-10;
        // The intent must carry a "bundle" extra whose "type" and "id" values are Strings; the
        // casts fail if they were stored as another type.
        type = (String) getIntent().getBundleExtra("bundle").get("type");
        id=(String) getIntent().getBundleExtra("bundle").get("id");
        // A missing key falls back to 1, so the student flow is the default; any value other than
        // 1 or 2 starts no load.
        teacertype=Integer.valueOf(getIntent().getBundleExtra("bundle").getInt("teacgertype",1));
        if( teacertype==1){
            //学生
            initData();
        }else if(teacertype==2){
            initTeacherData();
        }

    }
    //视图根据type分类
    private void initView() {
        HeadLayoutModel headlayout=new HeadLayoutModel(this);
        // Runs before initTypeData in both load paths; a null type becomes "" here so neither this
        // switch nor the later equals checks see null.
        if(typevalue==null){typevalue="";}
        // Kinds "1" to "4" set the title and row labels; any other value keeps the labels the
        // layout already has.
        switch(typevalue){
            case "1":
                headlayout.setTitle("行政惩戒详情");
                tectviews.setText("惩戒对象");
                type_name.setText("惩罚名称");
                type_name_grade.setText("惩罚等级");
                type_time.setText("惩罚时间");
                type_incident.setText("惩罚事由");
                type_according.setText("惩罚依据");
                break;
            case "2":
                headlayout.setTitle("行政嘉奖详情");
                tectviews.setText("嘉奖对象");
                type_name.setText("嘉奖名称");
                type_name_grade.setText("嘉奖等级");
                type_time.setText("嘉奖时间");
                type_incident.setText("嘉奖事由");
                type_according.setText("嘉奖依据");
                break;
            case "3":
                headlayout.setTitle("个人荣誉详情");
                type_name.setText("荣誉名称");
                tectviews.setText("获奖对象");
                type_name_grade.setText("荣誉等级");
                type_time.setText("获奖时间");
                type_incident.setText("获奖事由");
                type_according.setText("颁奖单位");
                break;
            case "4":
                headlayout.setTitle("集体荣誉详情");
                tectviews.setText("参与人员");
                // Only kind 4 hides liners and shows liners_3 and liners_4; the other kinds leave
                // those rows as the layout sets them.
                liners.setVisibility(View.GONE);
                liners_3.setVisibility(View.VISIBLE);
                liners_4.setVisibility(View.VISIBLE);
                type_name.setText("获奖名称");
                type_name_grade.setText("获奖等级");
                type_time.setText("获奖时间");
                type_incident.setText("获奖事由");
                type_according.setText("获奖依据");
                break;
        }
    }
    //学生
    private void initData() {
        // The intent's type and the record id, sent as "rid", identify the record for the server.
        Map< String, Object > map = new HashMap<>();
        map.put("type",type);
        map.put("rid",id);
        // The view updates all sit in the login callback; noLogin and onFailure do nothing here,
        // so a failed load leaves the page as laid out.
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.school.example:32070/wxw/teacher/my/myrewardexamine", map,new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // A null body skips all filling, so every row keeps its layout default.
                if (returnStr != null) {
                    particular= gson.fromJson(returnStr,ParticularsData.class);
                    ImageLoadUtils.load(TypeParticularsAty.this,student_headimage,particular.getImg(),R.mipmap.img_head_defaut);
                    particulars_name.setText(particular.getRname());
                    // The server's type, not the intent's, drives the labels, the organisation row
                    // and the according field below.
                    typevalue = particular.getType();
                    if(typevalue!=null&&typevalue.equals("4")) {
                        linea_k.setVisibility(View.VISIBLE);
                        typeguishuzuzhi_value.setText(particular.getDeparts());
                    }
                    // Only s equal to 1 shows the approve and reject buttons; every other value
                    // hides them.
                    if (particular.getS() == 1) {
                        lin_bottom.setVisibility(View.VISIBLE);
                    }else {
                        lin_bottom.setVisibility(View.GONE);
                    }
                    // Must run before initTypeData, because it replaces a null typevalue with ""
                    // before initTypeData calls equals on it.
                    initView();
                    if(particular.getType()!=null) {//1 惩罚 2奖励 3个人荣誉 4集体荣誉
                        switch (particular.getType()) {
                            case "1":
                                particulars_xingzheng.setText("提交的行政处罚");
                                break;
                            case "2":
                                particulars_xingzheng.setText("提交的行政嘉奖");
                                break;
                            case "3":
                                particulars_xingzheng.setText("提交的个人荣誉");
                                break;
                            case "4":
                                particulars_xingzheng.setText("提交的集体荣誉");
                                break;
                        }
                    }
                    // A state of "0" shows the in-review text and hides the stamp; any other state
                    // hides the text and shows a passed or rejected stamp. A null state leaves
                    // both as laid out.
                    if(particular.getState()!=null){//事件进度状态0审核中 1通过 其他为驳回
                        String value = particular.getState();
                        if(value.equals("0")){
                            img_state.setVisibility(View.GONE);
                            particulars_audit.setText("审核中");
                        }else if(value.equals("1")){
                            particulars_audit.setVisibility(View.GONE);
                            img_state.setImageResource(R.mipmap.shenhetongguo);
                        }else{
                            img_state.setImageResource(R.mipmap.shenhebohui);
                            particulars_audit.setVisibility(View.GONE);
                        }
                    }

                    // Shows at most the first three people, in the server's order, so a row
                    // position is also the index into the full getStudents list that the click
                    // handler reads.
                    if( particular.getStudents()!=null){
                        List<LookAll> list=new ArrayList<>();
                        list.addAll(particular.getStudents());
                        // For example, five students leave a three-item view of the copied list,
                        // and two students leave both.
                        if(list.size()>=3){
                            list=list.subList(0,3);
                        }
                        if(list.size()<=3){
                            if(list.size()==1){
                                list=list.subList(0,1);
                            }else if(list.size()==2){
                                list=list.subList(0,2);
                            }else if(list.size()==3){
                                list=list.subList(0,3);
                            }
                        }
                        TypeParticularsAdapter typeParticularsAdapter=new TypeParticularsAdapter(TypeParticularsAty.this,
                                list);
                        recycler_view.setLayoutManager(new LinearLayoutManager(TypeParticularsAty.this));
                        recycler_view.setAdapter(typeParticularsAdapter);
                        typeParticularsAdapter.setOnclick(new TypeParticularsAdapter.onClick() {
                            @Override
                            public void onCLicks(int postion) {
                                Bundle bundle=new Bundle();
                                // Opens the tapped person's profile with request code 1, passing
                                // their user id and marking it as not the viewer's own.
                                bundle.putString("studentid",particular.getStudents().get(postion).getUserid());
                                bundle.putBoolean("isself",false);
                                NewIntentUtil.haveResultNewActivity(TypeParticularsAty.this, InformationActivity.class,1,bundle);
                            }
                        });
                        // Exactly three people also show look_all and its divider, even though all
                        // three already appear in the preview.
                        if(particular.getStudents().size()>=3){
                            look_all.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                        }else{
                            look_all.setVisibility(View.GONE);
                            view.setVisibility(View.GONE);
                        }

                    }
                    // Fills the text rows from the same response; typevalue is already set and
                    // non-null at this point.
                    initTypeData(particular);
                    if(particular.getUsers()!=null&&particular.getUsers().size()>0){
                        // mDataList holds the same objects as getUsers, so the display types that
                        // convertData sets after the copy also reach the adapter's entries.
                        mDataList.clear();
                        mDataList.addAll(particular.getUsers());
                        convertData(particular.getUsers());
                        ReviewProgressAdapter progressAdapter=new ReviewProgressAdapter(TypeParticularsAty.this,mDataList);
                        recyivew_listview.setAdapter(progressAdapter);
                    }
                    // The album viewer receives the whole image list and the tapped position; the
                    // cast requires getImgs to return an ArrayList at runtime, which is the list
                    // type Gson builds for a List field.
                    if(particular.getImgs()!=null){
                        for (int i = 0; i <particular.getImgs().size(); i++) {
                            final int finalI = i;
                            ProvinceAdapter provinceAdapter = new ProvinceAdapter(TypeParticularsAty.this, particular.getImgs());
                            image_LL.setAdapter(provinceAdapter);
                            provinceAdapter.setonClicklisntener(new ProvinceAdapter.onClicklisntener() {
                                @Override
                                public void onClicklist(int postion) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("imgposition", postion);
                                    bundle.putStringArrayList("imgList", (ArrayList<String>) particular.getImgs());
                                    NewIntentUtil.haveResultNewActivityDown(TypeParticularsAty.this, AlbmWatcherAty.class, 1, bundle);
                                }
                            });
                        }
                    }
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
    //老师
    private void initTeacherData() {
        // Same request shape as the student load, posted to the teacher endpoint.
        Map< String, Object > map = new HashMap<>();
        map.put("type",type);
        map.put("rid",id);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.school.example:32070/schoolteach/teacher/rewards/examine", map,new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                if (returnStr != null) {
                    particular= gson.fromJson(returnStr,ParticularsData.class);
                    ImageLoadUtils.load(TypeParticularsAty.this,student_headimage,particular.getImg(),R.mipmap.img_head_defaut);
                    particulars_name.setText(particular.getRname());
                    typevalue = particular.getType();
                    if(typevalue!=null) {
                        if (typevalue.equals("4")) {
                            linea_k.setVisibility(View.VISIBLE);
                            typeguishuzuzhi_value.setText(particular.getDeparts());
                        }
                    }
                    // The photo row is made visible only when the response has at least one image.
                    if(particular.getImgs()!=null&&particular.getImgs().size()>0) {
                        linears_img.setVisibility(View.VISIBLE);
                    }
                    // Same rule as the student path: s equal to 1 shows the approve and reject
                    // buttons.
                    if (particular.getS() == 1) {
                        lin_bottom.setVisibility(View.VISIBLE);
                    }else {
                        lin_bottom.setVisibility(View.GONE);
                    }
                    initView();
                    if(particular.getType()!=null) {//1 惩罚 2奖励 3个人荣誉 4集体荣誉
                        switch (particular.getType()) {
                            case "1":
                                particulars_xingzheng.setText("提交的行政处罚");
                                break;
                            case "2":
                                particulars_xingzheng.setText("提交的行政嘉奖");
                                break;
                            case "3":
                                particulars_xingzheng.setText("提交的个人荣誉");
                                break;
                            case "4":
                                particulars_xingzheng.setText("提交的集体荣誉");
                                break;
                        }
                    }
                    if(particular.getState()!=null){//事件进度状态0审核中 1通过 其他为驳回
                        String value = particular.getState();
                        if(value.equals("0")){
                            img_state.setVisibility(View.GONE);
                            particulars_audit.setText("审核中");
                        }else if(value.equals("1")){
                            particulars_audit.setVisibility(View.GONE);
                            img_state.setImageResource(R.mipmap.shenhetongguo);
                        }else{
                            img_state.setImageResource(R.mipmap.shenhebohui);
                            particulars_audit.setVisibility(View.GONE);
                        }
                    }

                    // Same three-row preview as the student path; row positions match indexes in
                    // getStudents.
                    if( particular.getStudents()!=null){
                        List<LookAll> list=new ArrayList<>();
                        list.addAll(particular.getStudents());
                        if(list.size()>=3){
                            list=list.subList(0,3);
                        }
                        if(list.size()<=3){
                            if(list.size()==1){
                                list=list.subList(0,1);
                            }else if(list.size()==2){
                                list=list.subList(0,2);
                            }else if(list.size()==3){
                                list=list.subList(0,3);
                            }
                        }
                        TypeParticularsAdapter typeParticularsAdapter=new TypeParticularsAdapter(TypeParticularsAty.this,
                                list);
                        recycler_view.setLayoutManager(new LinearLayoutManager(TypeParticularsAty.this));
                        recycler_view.setAdapter(typeParticularsAdapter);
                        typeParticularsAdapter.setOnclick(new TypeParticularsAdapter.onClick() {
                            @Override
                            public void onCLicks(int postion) {
                                Bundle bundle=new Bundle();
                                // The tapped person's user id is passed under the "teacherid" key.
                                bundle.putString("teacherid",particular.getStudents().get(postion).getUserid());
                                bundle.putBoolean("isself",false);
                                NewIntentUtil.haveResultNewActivity(TypeParticularsAty.this, InformationActivity.class,1,bundle);
                            }
                        });
                        // In this path look_all and its divider are only ever made visible, so
                        // below three people their layout default applies.
                        if(particular.getStudents().size()>=3){
                            look_all.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                        }

                    }
                    // Fills the text rows after initView has normalised typevalue.
                    initTypeData(particular);

                    if(particular.getUsers()!=null&&particular.getUsers().size()>0){
                        mDataList.clear();
                        mDataList.addAll(particular.getUsers());
                        // Marks the first review entry with type 1 and the rest with type 2 before
                        // the adapter is built.
                        convertData(particular.getUsers());
                        ReviewProgressAdapter progressAdapter=new ReviewProgressAdapter(TypeParticularsAty.this,mDataList);
                        recyivew_listview.setAdapter(progressAdapter);
                    }
                    if(particular.getImgs()!=null){
                        for (int i = 0; i <particular.getImgs().size(); i++) {
                            final int finalI = i;
                            ProvinceAdapter provinceAdapter = new ProvinceAdapter(TypeParticularsAty.this, particular.getImgs());
                            image_LL.setAdapter(provinceAdapter);
                            provinceAdapter.setonClicklisntener(new ProvinceAdapter.onClicklisntener() {
                                @Override
                                public void onClicklist(int postion) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("imgposition", postion);
                                    bundle.putStringArrayList("imgList", (ArrayList<String>) particular.getImgs());
                                    NewIntentUtil.haveResultNewActivityDown(TypeParticularsAty.this, AlbmWatcherAty.class, 1, bundle);
                                }
                            });
                        }
                    }
                }
            }
            @Override
            public void noLogin() {
            }
            @Override
            public void onFailure(String err) {
                // Failures are logged with the error text and the page stays as laid out.
                Log.e("onFailure",err);
            }
        });
    }


    //奖惩、经历赋值
    private void initTypeData(ParticularsData particular) {
        // Copies the response's text fields into the value rows; initView has already set the
        // matching labels.
        optime.setText(particular.getStime());
        type_name_value.setText(particular.getName());
        type_name_grade_vlaue.setText(particular.getLevel());
        type_time_value.setText(particular.getTime());
        type_incident_value.setText(particular.getReason());
        bear_name_value.setText(particular.getOwner());
        cite_name_vlaue.setText(particular.getCompany());
        // Kinds 1 and 2 show the remark as the basis; any other kind, including "", shows the
        // company, so for kind 3 the company text appears in both the cite row and the according
        // row.
        if((!typevalue.equals("1"))&&(!typevalue.equals("2"))) {
            type_according_value.setText(particular.getCompany());
        }else{
            type_according_value.setText(particular.getRemark());
        }
        type_supplementary_value.setText(particular.getExplanation());
    }

    /**
     * One handler serves all three clicks; look_all becomes visible only after a load fills
     * particular, so particular is set when it is tapped.
     */
    @OnClick({R.id.btn_ok,R.id.btn_cancle,R.id.look_all})
    public void onClicked1(View view){
        switch (view.getId()){
            case R.id.look_all:
                //查看全部,将list传输到全部界面
                Bundle bundle=new Bundle();
                // Passes the full people list rather than the three-row preview, together with
                // typevalue; the cast works because Gson builds an ArrayList for the list field.
                bundle.putSerializable("list", (Serializable) particular.getStudents());
                bundle.putString("typevalue",typevalue);
                NewIntentUtil.ParamtoNewActivity(this, TeacherLookAllAty.class,bundle);
                break;
            case R.id.btn_ok:
                // checkType is set before the dialog opens, so the later send carries 1 for
                // approve.
                checkType=1;
                showInputDialog("请输入同意理由，200字以内，必填。");
                break;
            case R.id.btn_cancle:
                // The reject path sets 2 before the same dialog opens with a different hint.
                checkType=2;
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
        }
    }

    private void showInputDialog(String value) {
        // Caps the reason at 200 characters, the same limit the hint text states.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(value);
        // The window is adjusted after show(): it sits at the bottom, animates with mystyle and
        // spans the full display width.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.mystyle);  //添加动画
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();  //获取屏幕宽度
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        lp.width = display.getWidth(); //宽度为屏幕宽度
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String msg) {
        // The dialog's send button ends up here; the empty-text check happens in submitAppeal.
        submitAppeal(msg);
    }

    @Override
    public void onDismissClick() {
    }

    private void submitAppeal(String msg) {
        // An empty or null reason only shows a toast, and no request is sent.
        if(TextUtils.isEmpty(msg)){
            MyApp.getInstance().ShowToast("内容不能为空");
        }else {
            // Role 1 submits to the student endpoint and role 2 to the teacher endpoint, mirroring
            // the load choice in onCreate.
            if(teacertype==1){
                sunmit="https://api.school.example:32070/wxw/teacher/my/myrewardexaminesubmit";
            }else if(teacertype==2){
                sunmit="https://api.school.example:32070/schoolteach/teacher/reward/examine/submit";
            }
            // Sends the same type and rid as the load, plus the typed reason and checkType as
            // result.
            Map< String, Object > map = new HashMap<>();
            map.put("type",type);
            map.put("rid",id);
            map.put("reason",msg);
            map.put("result",checkType);
            ToolsUtil.needLogicIsLoginForPost(this, sunmit, map,new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    // Any successful response closes the page without reading the body.
                    finish();
                }
                @Override
                public void noLogin() {
                }
                @Override
                public void onFailure(String err) {
                    // A failure shows the error text and the page stays open.
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }
    //首项与其余项设置不同的显示类型
    public void convertData(List< ParticularsauditData> resData){
        // Example: three review entries get types 1, 2 and 2; an empty list is left unchanged.
        for(int i=0;i<resData.size();i++){
            if(i==0){
                resData.get(i).setBeanType(1);
            }else{
                resData.get(i).setBeanType(2);
            }
        }
    }
}
