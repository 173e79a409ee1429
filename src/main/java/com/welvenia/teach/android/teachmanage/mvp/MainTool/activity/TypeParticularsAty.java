/*
 * Shows the details of one reward, punishment or honour record (type codes "1" to "4") and lets
 * the reviewer agree or reject it with a written reason. onCreate reads the record id, the type
 * and a role flag from the intent, then starts one load through one of two endpoints. The load
 * callback parses the JSON into ParticularsData and keeps it in particular and typevalue. It then
 * calls initView to relabel the layout and fills in the listed persons, the base fields, the
 * review progress, the photo strip, the reference and the prize. The agree and reject buttons set
 * checkType and open one shared input dialog, whose send callback posts the decision to the
 * endpoint for the same role flag and closes the screen on success.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ParticularsData;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ParticularsStudentsData;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ParticularsauditData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter.TypeParticularsAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.activity.InformationActivity;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ReviewProgressAdapter;
import com.google.gson.Gson;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 嘉奖惩戒荣誉
 */

@Route(path = "/teachManage/MainTools/TypeParticularsAty", name = "嘉奖惩戒荣誉")
public class TypeParticularsAty extends AppCompatActivity implements ComonChatInputDialog.OnSendMsgClickListener {


    @BindView(R.id.teach_audit_particulars_name)
    TextView particulars_name;
    @BindView(R.id.teach_audit_particulars_xingzheng)
    TextView particulars_xingzheng;
    @BindView(R.id.teach_audit_particulars_audit)
    TextView particulars_audit;
    @BindView(R.id.teach_audit_type_name)
    TextView type_name;
    @BindView(R.id.teach_audit_type_value)
    TextView type_name_value;
    @BindView(R.id.teach_audit_type_grade)
    TextView type_name_grade;
    @BindView(R.id.teach_audit_type_grade_value)
    TextView type_name_grade_vlaue;
    @BindView(R.id.teach_audit_type_time)
    TextView type_time;
    @BindView(R.id.teach_audit_type_time_value)
    TextView type_time_value;
    @BindView(R.id.teach_audit_type_incident)
    TextView type_incident;
    @BindView(R.id.teach_audit_type_incident_value)
    TextView type_incident_value;
    @BindView(R.id.teach_audit_type_tectview)
    TextView tectviews;
    @BindView(R.id.teach_audit_type_bearer_name_value)
    TextView bear_name_value;
    @BindView(R.id.teach_audit_type_according)
    TextView type_according;
    @BindView(R.id.teach_audit_type_according_value)
    TextView type_according_value;
    @BindView(R.id.teach_audit_type_cite_name_vlaue)
    TextView cite_name_vlaue;
    @BindView(R.id.teach_audit_recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.teach_audit_type_supplementary)
    TextView type_supplementary;
    @BindView(R.id.teach_audit_type_supplementary_value)
    TextView type_supplementary_value;
    /**
     * Row that opens the full person list; it is shown only when the record has three or more
     * persons.
     */
    @BindView(R.id.look_all)
    RelativeLayout look_all;
    @BindView(R.id.btn_ok)
    TextView btn_ok;
    @BindView(R.id.btn_cancle)
    TextView btn_cancle;

    @BindView(R.id.linears_img)
    LinearLayout linears_img;

    @BindView(R.id.ll_img_gallery)
    LinearLayout ll_img_gallery;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.img_state)
    ImageView img_state;

    @BindView(R.id.recyivew_listview)
    HeaderListView recyivew_listview; // “审核进度”

    @BindView(R.id.Linear_Reference)
    LinearLayout Linear_Reference; //参考

    @BindView(R.id.Refrence_Value)
    TextView Refrence_Value;

    @BindView(R.id.Linear_Prize)
    LinearLayout Linear_Prize; // 奖励

    @BindView(R.id.Prize_Value)
    TextView Prize_Value;

    @BindView(R.id.type_name_value_optime)
    TextView optime; // 上报时间


    /**
     * Bottom bar that holds the agree and reject actions; its visibility follows the server flag s
     * (1 shows it).
     */
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @BindView(R.id.liners)
    LinearLayout liners;
    @BindView(R.id.liners_3)
    LinearLayout liners_3;
    @BindView(R.id.liners_4)
    LinearLayout liners_4;

    /**
     * Head image of the record's subject, loaded with a default head placeholder.
     */
    @BindView(R.id.student_headimage)
    RImageView student_headimage;

    @BindView(R.id.linea_k)
    LinearLayout linea_k;

    /**
     * Shows the departments value, and only for collective honours (type "4") inside linea_k.
     */
    @BindView(R.id.dj)
    TextView typeguishuzuzhi_value;


    /**
     * Record type taken from the intent; it is sent back as "type" in both the load request and
     * the decision request.
     */
    private String type;
    /**
     * Record id taken from the intent; it is sent as "rid" in both the load request and the
     * decision request.
     */
    private String id_2;
    /**
     * Parsed response, kept after loading because the look-all handler and the person-row clicks
     * read it later.
     */
    private ParticularsData particular;
    private Gson gson;
    /**
     * Width for one of three items per row, computed once in onCreate.
     */
    private int itemWidth;
    private int checkType = 0; // 【0：默认值，没点同意或拒绝，1：同意，2：拒绝】
    /**
     * Rows for the review-progress list, rebuilt from the response's users on each load.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();
    /**
     * Starts as "" and is replaced by the response type. It drives the labels in initView and the
     * field choice in initTypeData.
     */
    private String typevalue = "";
    /**
     * Endpoint for the decision request, chosen from teacertype on each submit.
     */
    private String sunmit;
    private ComonChatInputDialog dialog;
    private boolean isfalse;
    /**
     * Role flag from the intent. 1 uses the GET_PARTICULARS and POST_SUBMIT endpoints; 2 uses
     * TEACHER_REWARDS_EXAMINE and TEACGER_EXAMINE_SUBMIT.
     */
    private int teacertype;

    /**
     * The order of setup is: bind the views, build the dialog with this activity as its send
     * listener, compute the item width, read the extras, then start the single load that matches
     * teacertype.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teach_aty_type_particulars_aty_new);

        // Binding must come before any bound field is touched, because the later network callbacks
        // write straight into these views.
        ButterKnife.bind(this);

        gson = new Gson();
        // One dialog serves both agree and reject; showInputDialog only swaps its hint, and
        // checkType records which button opened it.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);


        int num = 3;
        // Screen width minus two 15 dp margins, converted by dip2px. For example, a 1080 px screen
        // with a margin of 45 px gives 1080 - 90 = 990, then 990 / 3 = 330 and 330 - 10 = 320 px
        // per item.
        int totalSpace = MyApp.getInstance().getScreenWidth() - 2 * DensityUtil.dip2px(this, 15);
        itemWidth = totalSpace / num - 10;


        Bundle aty = getIntent().getExtras();
        // Callers may put the values straight into the extras or nest them under "bundle". When
        // the extras are missing or carry that key, the nested bundle is read instead.
        if (aty == null || aty.containsKey("bundle")) {
            aty = getIntent().getBundleExtra("bundle");
        }
        type = aty.getString("type");
        id_2 = aty.getString("id");
        // The key "teacgertype" defaults to 1 when it is absent. Values other than 1 or 2 start no
        // load, so the screen keeps its layout defaults.
        teacertype = aty.getInt("teacgertype", 1);


        if (teacertype == 1) {
            initData();
        } else if (teacertype == 2) {
            initTeacherData();
        }

    }


    /**
     * Relabels the shared detail layout for the record type. The load callbacks call it once
     * typevalue has been set from the response, and each call builds a fresh header model to set
     * the title.
     */
    private void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitleBold();
        headLayoutModel.setTitleBottomLineState(false);

        // A switch on a null String throws NullPointerException, so null becomes "". That matches
        // no case and keeps the layout's default labels, and it leaves typevalue non-null for
        // initTypeData's equals checks.
        if (typevalue == null) {
            typevalue = "";
        }
        switch (typevalue) {
            case "1": // 行政惩戒详情
                headLayoutModel.setTitle("行政惩戒详情");
                tectviews.setText("惩戒对象");
                type_name.setText("惩罚名称");
                type_name_grade.setText("惩罚等级");
                type_time.setText("惩罚时间");
                type_incident.setText("惩罚事由");
                type_according.setText("惩罚依据");

                break;
            case "2"://行政嘉奖详情

                headLayoutModel.setTitle("行政嘉奖详情");
                tectviews.setText("嘉奖对象");
                type_name.setText("嘉奖名称");
                type_name_grade.setText("嘉奖等级");
                type_time.setText("嘉奖时间");
                type_incident.setText("嘉奖事由");
                type_according.setText("嘉奖依据");
                // For types "2" to "4" the prize and reference rows are opened here. The load
                // callback later re-decides both from whether prize and no are empty, so that
                // later step sets their final visibility.
                Linear_Prize.setVisibility(View.VISIBLE);
                Linear_Reference.setVisibility(View.VISIBLE);
                break;
            case "3"://个人荣誉详情
                headLayoutModel.setTitle("个人荣誉详情");
                type_name.setText("荣誉名称");
                tectviews.setText("获奖对象");
                type_name_grade.setText("荣誉等级");
                type_time.setText("获奖时间");
                type_incident.setText("获奖事由");
                type_according.setText("颁奖单位");
                Linear_Prize.setVisibility(View.VISIBLE);
                Linear_Reference.setVisibility(View.VISIBLE);
                break;
            case "4"://集体荣誉详情
                headLayoutModel.setTitle("集体荣誉详情");
                tectviews.setText("参与人员");
                // A collective honour swaps the liners row for liners_3 and liners_4 and labels
                // the person list as participants.
                liners.setVisibility(View.GONE);
                liners_3.setVisibility(View.VISIBLE);
                liners_4.setVisibility(View.VISIBLE);
                type_name.setText("获奖名称");
                type_name_grade.setText("获奖等级");
                type_time.setText("获奖时间");
                type_incident.setText("获奖事由");
                type_according.setText("获奖依据");
                Linear_Prize.setVisibility(View.VISIBLE);
                Linear_Reference.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Posts type and rid to GET_PARTICULARS, and fills the whole screen inside the success
     * callback. Nothing on screen changes until the response arrives.
     */
    private void initData() {

        Map<String, Object> maps = new HashMap<>();
        maps.put("type", type);
        maps.put("rid", id_2);

        ToolsUtil.needLogicIsLoginForPost(TypeParticularsAty.this, HttpUrlUtil.GET_PARTICULARS, maps, new IsLoginCallback() {

            @Override
            public void login(String result) {
                if (result != null) {
                    // A null result skips all filling. Otherwise the JSON is parsed into the
                    // particular field so that later click handlers can reach it.
                    particular = gson.fromJson(result, ParticularsData.class);

                    ImageLoadUtils.load(TypeParticularsAty.this, student_headimage, particular.getImg(), R.mipmap.img_head_defaut);

                    particulars_name.setText(particular.getRname());

                    typevalue = particular.getType();

                    // The department row appears only for type "4", since it names the
                    // organisation a collective honour belongs to.
                    if (typevalue != null && typevalue.equals("4")) {
                        linea_k.setVisibility(View.VISIBLE);
                        typeguishuzuzhi_value.setText(particular.getDeparts());
                    }


                    // The agree and reject bar appears only when s equals 1; any other value hides
                    // it.
                    if (particular.getS() == 1) {
                        lin_bottom.setVisibility(View.VISIBLE);
                    } else {
                        lin_bottom.setVisibility(View.GONE);
                    }

                    // initView must run after typevalue is assigned and before initTypeData, which
                    // calls typevalue.equals and relies on initView having turned null into "".
                    initView();


                    // The subtitle names the kind of submission; type codes outside "1" to "4"
                    // leave it unchanged.
                    if (particular.getType() != null) {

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
                    //设置状态
                    if (particular.getState() != null) {

                        // "0" shows the in-review text, "1" shows the approved stamp, and any
                        // other non-null code shows the rejected stamp. A null state leaves both
                        // views as they are.
                        String states = particular.getState();
                        if (states.equals("0")) { //审核中

                            particulars_audit.setVisibility(View.VISIBLE);
                            img_state.setVisibility(View.GONE);
                            particulars_audit.setText("审核中");

                        } else if (states.equals("1")) { //审核通过

                            particulars_audit.setVisibility(View.GONE);
                            img_state.setVisibility(View.VISIBLE);
                            img_state.setImageResource(R.mipmap.shenhetongguo);
                        } else { // 审核驳回
                            particulars_audit.setVisibility(View.GONE);
                            img_state.setVisibility(View.VISIBLE);
                            img_state.setImageResource(R.mipmap.shenhebohui);
                        }
                    }

                    //奖惩对象（人和班级）
                    if (particular.getStudents() != null) {
                        // The rows show at most the first three persons. For example, five persons
                        // give three rows, two give two, and an empty list gives an adapter with
                        // no rows.
                        List<ParticularsStudentsData> list = new ArrayList<>();
                        list.addAll(particular.getStudents());

                        // 当存在多个人名时 最多显示三个
                        if (list.size() >= 3) {
                            list = list.subList(0, 3);
                        }

                        if (list.size() <= 3) {
                            if (list.size() == 1) {
                                list = list.subList(0, 1);
                            } else if (list.size() == 2) {
                                list = list.subList(0, 2);
                            } else if (list.size() == 3) {
                                list = list.subList(0, 3);
                            }
                        }

                        TypeParticularsAdapter adapter = new TypeParticularsAdapter(TypeParticularsAty.this, list);
                        recycler_view.setLayoutManager(new LinearLayoutManager(TypeParticularsAty.this));
                        recycler_view.setAdapter(adapter);

                        // Rows are the first entries of getStudents in the same order, so the row
                        // position indexes the full list directly. The person's user id is passed
                        // as "studentid" to InformationActivity with request code 1.
                        adapter.setOnclick(new TypeParticularsAdapter.onClick() {
                            @Override
                            public void onCLicks(int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("studentid", particular.getStudents().get(position).getUserid());
                                bundle.putBoolean("isself", false);
                                NewIntentUtil.haveResultNewActivity(TypeParticularsAty.this, InformationActivity.class, 1, bundle);
                            }
                        });

                        // Look-all and its divider show when the full list has three or more
                        // persons and hide otherwise. The look-all handler passes the untrimmed
                        // list.
                        if (particular.getStudents().size() >= 3) {
                            look_all.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                        } else {
                            look_all.setVisibility(View.GONE);
                            view.setVisibility(View.GONE);
                        }

                    }
                    //基本信息
                    initTypeData(particular);

                    //审核进度
                    if (particular.getUsers() != null && particular.getUsers().size() > 0) {

                        // Clearing first makes the list hold only this response's reviewers, so a
                        // second load does not append to the first.
                        mDataList.clear();
                        mDataList.addAll(particular.getUsers());

                        // convertData tags the objects in getUsers. mDataList holds the same
                        // references, because ArrayList.addAll adds references, so the adapter
                        // sees the tags. For example, three reviewers are tagged 1, 2, 2.
                        convertData(particular.getUsers());
                        ReviewProgressAdapter adapter = new ReviewProgressAdapter(TypeParticularsAty.this, mDataList);
                        recyivew_listview.setAdapter(adapter);

                    }

                    //图片资源
                    final List<String> pics = particular.getImgs();

                    //图片
                    if (pics != null) {
                        // In this path the photo section shows whenever the list is non-null, even
                        // when it is empty. Removing old children stops a reload from stacking
                        // duplicate thumbnails.
                        linears_img.setVisibility(View.VISIBLE);
                        ll_img_gallery.removeAllViews();


                        for (int i = 0; i < particular.getImgs().size(); i++) {
                            //遍历获取图片Url
                            final String imageUrl = pics.get(i);
                            // The index is captured as final for the click listener, so the viewer
                            // opens at this photo within the full list.
                            final int mPosition = i;
                            //inflate layout
                            View view = LayoutInflater.from(TypeParticularsAty.this).inflate(R.layout.item_show_pic, ll_img_gallery, false);
                            RImageView roundedImageView = (RImageView) view.findViewById(R.id.img);
                            ImageLoadUtils.load(TypeParticularsAty.this, roundedImageView, imageUrl, R.mipmap.img_head_defaut);
                            //add click
                            roundedImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A tile with an empty URL still shows the placeholder but
                                    // ignores taps.
                                    if (!TextUtils.isEmpty(imageUrl)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("imgposition", mPosition);
                                        // putStringArrayList takes an ArrayList, so the parsed
                                        // list is cast; the cast succeeds only when the parsed
                                        // list really is an ArrayList.
                                        bundle.putStringArrayList("imgList", (ArrayList<String>) pics);
                                        NewIntentUtil.haveResultNewActivityDown(TypeParticularsAty.this, AlbmWatcherAty.class, 1, bundle);
                                    }
                                }
                            });

                            ll_img_gallery.addView(view);
                        }
                    }

                    //参考
                    if (!TextUtils.isEmpty(particular.getNo())) {
                        Refrence_Value.setText(particular.getNo());
                        Linear_Reference.setVisibility(View.VISIBLE);

                    } else {
                        Linear_Reference.setVisibility(View.GONE);
                    }

                    //奖励
                    if (!TextUtils.isEmpty(particular.getPrize())) {
                        Prize_Value.setText(particular.getPrize());
                        Linear_Prize.setVisibility(View.VISIBLE);
                    } else {
                        Linear_Prize.setVisibility(View.GONE);
                    }

                }
            }


            // When login is missing or the request fails, nothing happens here, and the views keep
            // their layout defaults.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String content) {

            }
        });
    }


    /**
     * Fills the screen like initData but loads from TEACHER_REWARDS_EXAMINE. The photo section
     * shows only when the list is non-empty, person rows pass "teacherid", and look-all is only
     * ever switched on, never hidden.
     */
    private void initTeacherData() {

            Map<String, Object> maps = new HashMap<>();
            maps.put("type", type);
            maps.put("rid", id_2);

            ToolsUtil.needLogicIsLoginForPost(TypeParticularsAty.this, HttpUrlUtil.TEACHER_REWARDS_EXAMINE, maps, new IsLoginCallback() {

                @Override
                public void login(String result) {
                    if (result != null) {
                        particular = gson.fromJson(result, ParticularsData.class);

                        ImageLoadUtils.load(TypeParticularsAty.this, student_headimage, particular.getImg(), R.mipmap.img_head_defaut);

                        particulars_name.setText(particular.getRname());

                        typevalue = particular.getType();

                        if (typevalue != null && typevalue.equals("4")) {
                            linea_k.setVisibility(View.VISIBLE);
                            typeguishuzuzhi_value.setText(particular.getDeparts());
                        }

                        // Unlike the other load path, an empty photo list keeps the section in its
                        // layout default.
                        if (particular.getImgs() != null && particular.getImgs().size() > 0) {
                            linears_img.setVisibility(View.VISIBLE);
                        }


                        if (particular.getS() == 1) {
                            lin_bottom.setVisibility(View.VISIBLE);
                        } else {
                            lin_bottom.setVisibility(View.GONE);
                        }

                        // The same order rule applies as in initData: typevalue is set, then
                        // initView, then initTypeData.
                        initView();

                        if (particular.getType() != null) {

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

                        if (particular.getState() != null) {

                            String states = particular.getState();
                            if (states.equals("0")) { //审核中

                                img_state.setVisibility(View.GONE);
                                particulars_audit.setVisibility(View.VISIBLE);
                                particulars_audit.setText("审核中");

                            } else if (states.equals("1")) { //审核通过

                                particulars_audit.setVisibility(View.GONE);
                                img_state.setVisibility(View.VISIBLE);
                                img_state.setImageResource(R.mipmap.shenhetongguo);
                            } else { // 审核驳回
                                particulars_audit.setVisibility(View.GONE);
                                img_state.setVisibility(View.VISIBLE);
                                img_state.setImageResource(R.mipmap.shenhebohui);
                            }
                        }

                        //奖惩对象（人和班级）
                        if (particular.getStudents() != null) {
                            // The same rule for at most three rows as in initData; for example,
                            // four persons give three rows.
                            List<ParticularsStudentsData> list = new ArrayList<>();
                            list.addAll(particular.getStudents());

                            // 当存在多个人名时 最多显示三个
                            if (list.size() >= 3) {
                                list = list.subList(0, 3);
                            }

                            if (list.size() <= 3) {
                                if (list.size() == 1) {
                                    list = list.subList(0, 1);
                                } else if (list.size() == 2) {
                                    list = list.subList(0, 2);
                                } else if (list.size() == 3) {
                                    list = list.subList(0, 3);
                                }
                            }

                            TypeParticularsAdapter adapter = new TypeParticularsAdapter(TypeParticularsAty.this, list);
                            recycler_view.setLayoutManager(new LinearLayoutManager(TypeParticularsAty.this));
                            recycler_view.setAdapter(adapter);
                            adapter.setOnclick(new TypeParticularsAdapter.onClick() {
                                @Override
                                public void onCLicks(int position) {
                                    Bundle bundle = new Bundle();
                                    // In this path the person's user id is passed as "teacherid"
                                    // rather than "studentid".
                                    bundle.putString("teacherid", particular.getStudents().get(position).getUserid());
                                    bundle.putBoolean("isself", false);
                                    NewIntentUtil.haveResultNewActivity(TypeParticularsAty.this, InformationActivity.class, 1, bundle);
                                }
                            });

                            // This switches look-all and the divider on for three or more persons.
                            // With fewer it keeps their layout default.
                            if (particular.getStudents().size() >= 3) {
                                look_all.setVisibility(View.VISIBLE);
                                view.setVisibility(View.VISIBLE);
                            }

                        }

                        initTypeData(particular);


                        //审核进度
                        if (particular.getUsers() != null && particular.getUsers().size() > 0) {
                            mDataList.clear();
                            mDataList.addAll(particular.getUsers());

                            convertData(particular.getUsers());
                            ReviewProgressAdapter adapter = new ReviewProgressAdapter(TypeParticularsAty.this, mDataList);
                            recyivew_listview.setAdapter(adapter);
                        }


                        final List<String> pics = particular.getImgs();

                        //图片
                        if (particular.getImgs() != null) {
                            // The thumbnails are rebuilt from scratch so that reloading never
                            // duplicates them; each tile opens the viewer at its own index.
                            ll_img_gallery.removeAllViews();


                            for (int i = 0; i < particular.getImgs().size(); i++) {
                                //遍历获取图片Url
                                final String imageUrl = pics.get(i);
                                final int mPosition = i;
                                //inflate layout
                                View view = LayoutInflater.from(TypeParticularsAty.this).inflate(R.layout.item_show_pic, ll_img_gallery, false);
                                RImageView roundedImageView = (RImageView) view.findViewById(R.id.img);
                                ImageLoadUtils.load(TypeParticularsAty.this, roundedImageView, imageUrl, R.mipmap.img_head_defaut);
                                //add click
                                roundedImageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!TextUtils.isEmpty(imageUrl)) {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("imgposition", mPosition);
                                            bundle.putStringArrayList("imgList", (ArrayList<String>) pics);
                                            NewIntentUtil.haveResultNewActivityDown(TypeParticularsAty.this, AlbmWatcherAty.class, 1, bundle);
                                        }
                                    }
                                });

                                ll_img_gallery.addView(view);
                            }
                        }




                        //参考
                        if (!TextUtils.isEmpty(particular.getNo())) {
                            Refrence_Value.setText(particular.getNo());
                            Linear_Reference.setVisibility(View.VISIBLE);

                        } else {
                            Linear_Reference.setVisibility(View.GONE);
                        }

                        //奖励
                        if (!TextUtils.isEmpty(particular.getPrize())) {
                            Prize_Value.setText(particular.getPrize());
                            Linear_Prize.setVisibility(View.VISIBLE);
                        } else {
                            Linear_Prize.setVisibility(View.GONE);
                        }

                    }


                }


                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String content) {

                }
            });
        }


    //详情
    private void initTypeData(ParticularsData particular) {

        // Writes the base fields straight from the response. The company value goes to the cite
        // field and, for some types, also to the basis field.
        optime.setText(particular.getStime());
        type_name_value.setText(particular.getName());
        type_name_grade_vlaue.setText(particular.getLevel());
        type_time_value.setText(particular.getTime());
        type_incident_value.setText(particular.getReason());
        bear_name_value.setText(particular.getOwner());
        cite_name_vlaue.setText(particular.getCompany());

        // This needs a non-null typevalue, which initView guarantees. Types "1" and "2" show
        // remark as their basis. Other types show company, so for type "3", labelled as the
        // issuing unit, the basis field shows company.
        if (typevalue.equals("1") || typevalue.equals("2")) {
            type_according_value.setText(particular.getRemark());
        } else {
            type_according_value.setText(particular.getCompany());
        }

        // The supplementary note always comes from explanation, whatever the type.
        type_supplementary_value.setText(particular.getExplanation());
    }


    /**
     * One handler serves three views, told apart by id.
     */
    @OnClick({R.id.look_all, R.id.btn_ok, R.id.btn_cancle})
    public void onClicked1(View view) {

        switch (view.getId()) {
            case R.id.look_all:

                Bundle bundle = new Bundle();
                // Look-all sends the full person list plus typevalue, so the next screen can show
                // the whole list with labels that suit the type.
                bundle.putSerializable("list", (Serializable) particular.getStudents());
                bundle.putString("typevalue", typevalue);
                NewIntentUtil.ParamtoNewActivity(this, TeacherLookAllAty.class, bundle);

                break;


            case R.id.btn_ok: //同意

                // checkType is set before the dialog opens because submitAppeal later sends it as
                // "result": 1 for agree, 2 for reject.
                checkType = 1;
                showInputDialog("请输入同意理由，200字以内，必填。");


                break;
            case R.id.btn_cancle: //拒绝
                checkType = 2;
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;

        }
    }

    /**
     * Caps input at 200 characters and shows the dialog with the given hint. Its window is
     * anchored at the bottom with the mystyle animation and widened to the display width.
     */
    private void showInputDialog(String hint) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // The width is taken from the default display, so the dialog spans the full screen width.
        p.width = d.getWidth();//设置宽度
        dialog.getWindow().setAttributes(p);
    }


    @Override
    public void onDismissClick() {

    }

    /**
     * Send hands the typed text on; the decision sent is whichever button last set checkType.
     */
    @Override
    public void onSendMsgClick(String msg) {

        submitAppeal(msg);
    }


    /**
     * 申诉
     * <p>
     * rid	string	必要	处分或荣誉记录的id
     * result	int	必要	1代表同意,2代表拒绝
     * type	int	必要	1:处罚；2:嘉奖；3:个人荣誉；4:集体荣誉
     * reason	string	必要	拒绝理由或者同意理由
     */

    private void submitAppeal(String content) {


        // Empty or null text only shows a toast and sends nothing, so the reason stays required.
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("内容不能为空");
            return;
        }


        // The decision goes to the endpoint that matches the role used for loading.
        if (teacertype == 1) {
            sunmit = HttpUrlUtil.POST_SUBMIT;
        } else if (teacertype == 2) {
            sunmit = HttpUrlUtil.TEACGER_EXAMINE_SUBMIT;
        }

        // The request body carries the record type, the record id, the reason and the decision
        // code (1 agree, 2 reject).
        Map<String, Object> maps = new HashMap<>();
        maps.put("type", type);
        maps.put("rid", id_2);
        maps.put("reason", content);
        maps.put("result", checkType);

        ToolsUtil.needLogicIsLoginForPost(TypeParticularsAty.this, sunmit, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // A successful submit closes the detail screen.
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // A failed submit shows the returned message and stays on the screen, so the user
                // can try again.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    //审核进度：第一项标为头部类型，其余为普通项
    public void convertData(List<ParticularsauditData> dataList) {

        // Tags the list in place: index 0 becomes type 1 and every later item type 2. For example,
        // four entries become 1, 2, 2, 2; an empty list is left unchanged.
        for (int i = 0; i < dataList.size(); i++) {
            if (i == 0) {
                dataList.get(i).setBeanType(1);
            } else {
                dataList.get(i).setBeanType(2);
            }
        }
    }

}
