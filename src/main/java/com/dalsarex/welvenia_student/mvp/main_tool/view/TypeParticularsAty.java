/*
 * Shows the detail page for one administrative reward, punishment, personal honour or group honour
 * record, and lets the viewer accept or reject it with a written reason. onCreate reads the record
 * type and id from the launching intent and, from the "teacgertype" extra, picks the student load
 * (initData) or the teacher load (initTeacherData). Each load posts to its own endpoint, parses
 * the reply into its own model, stores the record type in typevalue, and then runs initView and
 * the field fill-in, which both read typevalue. The accept and reject buttons set checkType and
 * open the shared input dialog, whose send callback posts the decision, broadcasts a refresh event
 * and closes the page.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.SimpleBean;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.ClassExamine.ParticularsData;
import com.dalsarex.welvenia_student.Model.ClassExamine.ParticularsDataNew;
import com.dalsarex.welvenia_student.Model.ClassExamine.ParticularsStudentsData;
import com.dalsarex.welvenia_student.Model.ClassExamine.ParticularsauditData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.TypeParticularsAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.events.RefreshTypeParticularEvent;
import com.dalsarex.welvenia_student.mvp.main_user.view.InformationActivity;
import com.dalsarex.welvenia_student.mvp.old_class.Api;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:行政详情
 */
@Route(name = "行政嘉奖 行政惩戒 个人荣誉 集体荣誉详情", path = "/studentModule/main_user/TypeParticularsAty")
public class TypeParticularsAty extends AppCompatActivity implements ComonChatInputDialog.OnSendMsgClickListener {

  @BindView(R.id.optime)
  TextView optime;
  @BindView(R.id.student_headimage)
  RImageView student_headimage;
  @BindView(R.id.particulars_name)
  TextView particulars_name;
  @BindView(R.id.img_state)
  ImageView img_state;
  @BindView(R.id.particulars_xingzheng)
  TextView particulars_xingzheng;
  @BindView(R.id.particulars_audit)
  TextView particulars_audit;
  @BindView(R.id.recycler_view)
  RecyclerView recycler_view;
  @BindView(R.id.view)
  View view;
  @BindView(R.id.look_all)
  LinearLayout look_all;
  @BindView(R.id.type_name)
  TextView type_name;
  @BindView(R.id.type_name_grade)
  TextView type_name_grade;
  @BindView(R.id.type_time)
  TextView type_time;
  @BindView(R.id.type_incident)
  TextView type_incident;
  @BindView(R.id.bear_name_value)
  TextView bear_name_value;//承担责任人
  @BindView(R.id.type_according)
  TextView type_according;
  @BindView(R.id.type_supplementary)
  TextView type_supplementary;

  @BindView(R.id.type_name_value)
  TextView type_name_value;
  @BindView(R.id.cite_name_vlaue)
  TextView cite_name_vlaue;//依据单位名称
  @BindView(R.id.type_name_grade_vlaue)
  TextView type_name_grade_vlaue;
  @BindView(R.id.type_time_value)
  TextView type_time_value;
  @BindView(R.id.type_incident_value)
  TextView type_incident_value; // 事由
  @BindView(R.id.type_according_value)
  TextView type_according_value;
  @BindView(R.id.type_supplementary_value)
  TextView type_supplementary_value; // 补充说明
  @BindView(R.id.lin_bottom)
  LinearLayout lin_bottom;

  @BindView(R.id.recyivew_listview)
  HeaderListView recyivew_listview;
  @BindView(R.id.ll_img_gallery)
  LinearLayout ll_img_gallery;
  @BindView(R.id.linears_img)
  LinearLayout linears_img; // 图片
  @BindView(R.id.btn_cancle)
  TextView btn_cancle; // 拒绝
  @BindView(R.id.btn_ok)
  TextView btn_ok; // 接受
  @BindView(R.id.liners)
  LinearLayout liners;
  @BindView(R.id.liners_4)
  LinearLayout liners_4;
  @BindView(R.id.liners_3)
  LinearLayout liners_3;
  @BindView(R.id.tectviews)
  TextView tectviews;

  @BindView(R.id.linea_k)
  LinearLayout linea_k;
  @BindView(R.id.typeguishuzuzhi_value)
  TextView typeguishuzuzhi_value;
  @BindView(R.id.Linear_Reference)
  LinearLayout Linear_Reference;
  @BindView(R.id.Linear_Prize)
  LinearLayout Linear_Prize;
  @BindView(R.id.Refrence_Value)
  TextView Refrence_Value;
  @BindView(R.id.Prize_Value)
  TextView Prize_Value;

  /**
   * Set by the accept or reject button just before the dialog opens, and sent as "result" when the
   * reason is submitted.
   */
  private int checkType = 0; // 审核结果  0 未审核  1 同意  2 拒绝
  private boolean isfalse;
  /**
   * Derived in onCreate and not read again by the code here.
   */
  private int itemWidth;
  /**
   * One dialog instance serves both accept and reject; only its hint changes between them.
   */
  private ComonChatInputDialog dialog;
  /**
   * type is sent as "type" in both the load and the submit request; sunmit holds the submit
   * endpoint chosen in submitAppeal.
   */
  private String type,sunmit;
  /**
   * Record id, sent as "rid" in both the load and the submit request.
   */
  private String id_2;
  private Gson gson;
  /**
   * Record kind from the server: "1" punishment, "2" reward, "3" personal honour, "4" group
   * honour. initView and initTypeData branch on it, so it must be set before they run.
   */
  private String typevalue = "";
  /**
   * Review-progress rows shown in recyivew_listview; cleared before each refill so a reload does
   * not duplicate entries.
   */
  private List<SimpleBean> mDataList = new ArrayList<>();
  /**
   * Filled only by the student-path response; look_all reads it when teacertype is 1.
   */
  private ParticularsData particular;
  /**
   * 1 selects the student endpoints, 2 the teacher endpoints; any other value loads nothing.
   */
  private int teacertype;
  /**
   * Filled only by the teacher-path response; look_all reads it when teacertype is not 1.
   */
  private ParticularsDataNew mParticularNew;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.stu_aty_type_particulars_aty_new);
    ButterKnife.bind(this);

    gson = new Gson();
    dialog = new ComonChatInputDialog(this);
    dialog.setOnSendMsgClickListener(this);
    // Screen width minus 15dp of margin on each side, split three ways, less 10px. For a 1080px
    // screen with dip2px returning 45: (1080 - 90) / 3 - 10 = 320.
    itemWidth = (MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(this, 15) * 2) / 3 - 10;
    Bundle extras = getIntent().getExtras();
    // Callers may pass the values as top-level extras or nest them in a Bundle under "bundle"; the
    // nested bundle wins when it is present.
    if (extras == null || extras.containsKey("bundle")) {
      extras = getIntent().getBundleExtra("bundle");
    }
    type = extras.getString("type");
    id_2 = extras.getString("id");
    // Defaults to 1, so a caller that omits this key gets the student load.
    teacertype = extras.getInt("teacgertype", 1);
    if (teacertype == 1) {
      initData();
    }else if (teacertype == 2){
      initTeacherData();
    }
  }

  /**
   * Sets the title and field labels for the record kind. It runs only after a load response has
   * set typevalue. An unmatched kind, including the empty string, leaves the title unset and the
   * layout's default labels in place.
   */
  private void initView() {
    HeadLayoutModel model = new HeadLayoutModel(this);
    if(typevalue == null){
      typevalue = "";
    }
    // Cases 2 to 4 show the prize and reference rows, but both load methods reset those rows
    // afterwards from whether no and prize are empty, so the data has the final say.
    switch (typevalue) {
      case "1":
        model.setTitle("行政惩戒详情");
        tectviews.setText("惩戒对象");
        type_name.setText("惩罚名称");
        type_name_grade.setText("惩罚等级");
        type_time.setText("惩罚时间");
        type_incident.setText("惩罚事由");
        type_according.setText("惩罚依据");
        break;
      case "2":
        model.setTitle("行政嘉奖详情");
        tectviews.setText("嘉奖对象");
        type_name.setText("嘉奖名称");
        type_name_grade.setText("嘉奖等级");
        type_time.setText("嘉奖时间");
        type_incident.setText("嘉奖事由");
        type_according.setText("嘉奖依据");
        Linear_Prize.setVisibility(View.VISIBLE);
        Linear_Reference.setVisibility(View.VISIBLE);
        break;
        case "3":
        model.setTitle("个人荣誉详情");
        type_name.setText("荣誉名称");
        tectviews.setText("获奖对象");
        type_name_grade.setText("荣誉等级");
        type_time.setText("获奖时间");
        type_incident.setText("获奖事由");
        type_according.setText("颁奖单位");
        Linear_Prize.setVisibility(View.VISIBLE);
        Linear_Reference.setVisibility(View.VISIBLE);
        break;
        case "4":
        model.setTitle("集体荣誉详情");
        tectviews.setText("参与人员");
        // A group honour hides the single-owner row and shows the two extra rows instead.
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
   * 加载数据   学生
   */
  private void initData() {
    Map<String, Object> map = new HashMap<>();
    map.put("type", type);
    map.put("rid", id_2);
    // Sends type and rid. The reply is handled only through login with a non-null body; noLogin
    // and onFailure are empty, so a failed load leaves the layout as inflated.
    ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_PARTICULARS, map, new IsLoginCallback() {
      @Override
      public void login(String data) {
        if (data != null) {
          particular = gson.fromJson(data, ParticularsData.class);
          ImageLoadUtils.load(TypeParticularsAty.this, student_headimage, particular.getImg(), R.mipmap.img_head_defaut);
          particulars_name.setText(particular.getRname());
          typevalue = particular.getType();
          // A missing type becomes "" so the equals calls here and in initTypeData cannot throw on
          // null.
          if(TextUtils.isEmpty(typevalue)){
            typevalue = "";
          }
          if (typevalue.equals("4")) {
            linea_k.setVisibility(View.VISIBLE);
            typeguishuzuzhi_value.setText(particular.getDeparts());
          }
          // s == 1 shows the bottom bar and any other value hides it.
          if (particular.getS() == 1) {
            lin_bottom.setVisibility(View.VISIBLE);
          } else {
            lin_bottom.setVisibility(View.GONE);
          }
          // Must follow the typevalue assignment, because initView switches on it.
          initView();
          if (particular.getType() != null) {
            switch (particular.getType()) {
              case "1":// 行政惩戒
                particulars_xingzheng.setText("提交的行政处罚");
                break;
              case "2":// 行政嘉奖
                particulars_xingzheng.setText("提交的行政嘉奖");
                break;
              case "3":// 个人荣誉
                particulars_xingzheng.setText("提交的个人荣誉");
                break;
              case "4":// 集体荣誉
                particulars_xingzheng.setText("提交的集体荣誉");
                break;
            }
          }
          if (particular.getState() != null) {
            String str = particular.getState();
            // "0" shows the pending text, "1" the approved stamp, and any other non-null value the
            // rejected stamp. A null state leaves both views as the layout sets them.
            if (str.equals("0")) {
              particulars_audit.setVisibility(View.VISIBLE);
              img_state.setVisibility(View.GONE);
              particulars_audit.setText("审核中");
            } else if (str.equals("1")) {
              particulars_audit.setVisibility(View.GONE);
              img_state.setVisibility(View.VISIBLE);
              img_state.setImageResource(R.mipmap.shenhetongguo);
            } else {
              particulars_audit.setVisibility(View.GONE);
              img_state.setVisibility(View.VISIBLE);
              img_state.setImageResource(R.mipmap.shenhebohui);
            }
          }
          if (particular.getStudents() != null) {
            // Copies the students so the preview list can be cut down without touching the model.
            // At most three rows are shown; for example, five students give three rows and show
            // "look all".
            List<ParticularsStudentsData> list = new ArrayList<>();
            list.addAll(particular.getStudents());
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
                // Reads from the full student list by the tapped position. The preview holds the
                // first entries in the same order, so position 2 is the third student in both
                // lists.
                bundle.putString("studentid", particular.getStudents().get(position).getUserid());
                bundle.putBoolean("isself", false);
                NewIntentUtil.haveResultNewActivity(TypeParticularsAty.this, InformationActivity.class, 1, bundle);
              }
            });

            // The full list, not the cut preview, decides whether "look all" appears, so exactly
            // three students still show it.
            if (particular.getStudents().size() >= 3) {
              look_all.setVisibility(View.VISIBLE);
              view.setVisibility(View.VISIBLE);
            } else {
              look_all.setVisibility(View.GONE);
              view.setVisibility(View.GONE);
            }
          }
          initTypeData(particular);
          if (particular.getUsers() != null && particular.getUsers().size() > 0) {
            mDataList.clear();
            mDataList.addAll(particular.getUsers());
            // Called after the copy into mDataList; the adapter shows whatever bean types
            // convertData sets on the entries.
            convertData(particular.getUsers());
            ReviewProgressAdapter mAdapter = new ReviewProgressAdapter(TypeParticularsAty.this, mDataList);
            recyivew_listview.setAdapter(mAdapter);
          }
          List<String> pics = particular.getImgs();
          // A non-null list shows the image section even when it is empty; each URL gets its own
          // inflated thumbnail.
          if (pics != null) {
            linears_img.setVisibility(View.VISIBLE);
            // Clears earlier thumbnails so a second response does not append duplicates.
            ll_img_gallery.removeAllViews();
            for (int i = 0; i < particular.getImgs().size(); i++) {
              String imageUrl = pics.get(i);
              View view = LayoutInflater.from(TypeParticularsAty.this).inflate(R.layout.item_show_pic, ll_img_gallery, false);
              RImageView ivGallery = view.findViewById(R.id.img);
              ImageLoadUtils.load(TypeParticularsAty.this, ivGallery, imageUrl, R.mipmap.img_head_defaut);
              // Copied into an effectively final local so each click listener keeps its own index.
              int mPosition = i;
              ivGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // A thumbnail with an empty URL does nothing when tapped. Otherwise the viewer
                  // gets the whole list plus the tapped index. The cast assumes Gson built the
                  // list as an ArrayList.
                  if (!TextUtils.isEmpty(imageUrl)) {
                    Bundle bundles = new Bundle();
                    bundles.putInt("imgposition", mPosition);
                    bundles.putStringArrayList("imgList", (ArrayList<String>) pics);
                    NewIntentUtil.haveResultNewActivityDown(TypeParticularsAty.this, AlbmWatcherAty.class, 1, bundles);
                  }
                }
              });
              ll_img_gallery.addView(view);
            }
          }
          // Shows the reference row only when there is a number, which overrides the visibility
          // initView set.
          if (!TextUtils.isEmpty(particular.getNo())) {
            Refrence_Value.setText(particular.getNo());
            Linear_Reference.setVisibility(View.VISIBLE);
          } else {
            Linear_Reference.setVisibility(View.GONE);
          }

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
      public void onFailure(String errorMsg) {

      }
    });
  }

  /**
   * 加载数据   教师
   */
  private void initTeacherData() {
    // Same request parameters as the student load, sent to the teacher history-detail endpoint,
    // and the parameters are logged first.
    Map<String, Object> map = new HashMap<>();
    map.put("type", type);
    map.put("rid", id_2);
    YLWLog.i("入参："+gson.toJson(map));
    ToolsUtil.needLogicIsLoginForPost(this, Api.PCREWARD_HIS_DETAIL, map, new IsLoginCallback() {
      @Override
      public void login(String data) {
        if (data != null) {
          mParticularNew = gson.fromJson(data, ParticularsDataNew.class);
          ImageLoadUtils.load(TypeParticularsAty.this, student_headimage,
                  mParticularNew.getImg(), R.mipmap.img_head_defaut);
          particulars_name.setText(mParticularNew.getRname());
          typevalue = mParticularNew.getType();
          // Unlike the student path, a null type is not turned into "", so typevalue can stay null
          // here.
          if (typevalue != null && typevalue.equals("4")) {
              linea_k.setVisibility(View.VISIBLE);
              typeguishuzuzhi_value.setText(mParticularNew.getDeparts());
          }
          // The image section is shown here only for a non-empty list; the later loop only builds
          // thumbnails.
          if(mParticularNew.getImgs() != null && mParticularNew.getImgs().size() > 0){
            linears_img.setVisibility(View.VISIBLE);
          }
          if (mParticularNew.getS() == 1) {
            lin_bottom.setVisibility(View.VISIBLE);
          } else {
            lin_bottom.setVisibility(View.GONE);
          }
          initView();
          if (mParticularNew.getType() != null) {
            switch (mParticularNew.getType()) {
              case "1":// 行政惩戒
                particulars_xingzheng.setText("提交的行政处罚");
                break;
              case "2":// 行政嘉奖
                particulars_xingzheng.setText("提交的行政嘉奖");
                break;
              case "3":// 个人荣誉
                particulars_xingzheng.setText("提交的个人荣誉");
                break;
              case "4":// 集体荣誉
                particulars_xingzheng.setText("提交的集体荣誉");
                break;
            }
          }
          if (mParticularNew.getState() != null) {
            String str = mParticularNew.getState();
            if (str.equals("0")) {
              img_state.setVisibility(View.GONE);
              particulars_audit.setVisibility(View.VISIBLE);
              particulars_audit.setText("审核中");
            } else if (str.equals("1")) {
              particulars_audit.setVisibility(View.GONE);
              img_state.setVisibility(View.VISIBLE);
              img_state.setImageResource(R.mipmap.shenhetongguo);
            } else {
              particulars_audit.setVisibility(View.GONE);
              img_state.setVisibility(View.VISIBLE);
              img_state.setImageResource(R.mipmap.shenhebohui);
            }
          }
          if (mParticularNew.getStudents() != null) {
            List<ParticularsStudentsData> list = new ArrayList<>();
            list.addAll(mParticularNew.getStudents());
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
                // The teacher path passes the id under "teacherid" instead of "studentid".
                bundle.putString("teacherid", mParticularNew.getStudents().get(position).getUserid());
                bundle.putBoolean("isself", false);
                NewIntentUtil.haveResultNewActivity(TypeParticularsAty.this, InformationActivity.class, 1, bundle);
              }
            });

            // Only switches "look all" on at three or more; below that the views keep their layout
            // visibility.
            if (mParticularNew.getStudents().size() >= 3) {
              look_all.setVisibility(View.VISIBLE);
              view.setVisibility(View.VISIBLE);
            }
          }
          initTypeDataNew(mParticularNew);
          // Captured once so every thumbnail listener hands the viewer the same list.
          final List<String> pics = mParticularNew.getImgs();
          if (mParticularNew.getImgs() != null) {
            ll_img_gallery.removeAllViews();
            for (int i = 0; i < mParticularNew.getImgs().size(); i++) {
              String imageUrl = pics.get(i);
              View view = LayoutInflater.from(TypeParticularsAty.this).inflate(R.layout.item_show_pic, ll_img_gallery, false);
              RImageView ivGallery = view.findViewById(R.id.img);
              ImageLoadUtils.load(TypeParticularsAty.this, ivGallery, imageUrl, R.mipmap.img_head_defaut);
              int mPosition = i;
              ivGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if (!TextUtils.isEmpty(imageUrl)) {
                    Bundle bundles = new Bundle();
                    bundles.putInt("imgposition", mPosition);
                    bundles.putStringArrayList("imgList", (ArrayList<String>) pics);
                    NewIntentUtil.haveResultNewActivityDown(TypeParticularsAty.this, AlbmWatcherAty.class, 1, bundles);
                  }
                }
              });
              ll_img_gallery.addView(view);
            }
          }
          if (!TextUtils.isEmpty(mParticularNew.getNo())) {
            Refrence_Value.setText(mParticularNew.getNo());
            Linear_Reference.setVisibility(View.VISIBLE);
          } else {
            Linear_Reference.setVisibility(View.GONE);
          }

          if (!TextUtils.isEmpty(mParticularNew.getPrize())) {
            Prize_Value.setText(mParticularNew.getPrize());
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
      public void onFailure(String errorMsg) {

      }
    });
  }

  /**
   * 赋值
   */
  private void initTypeData(ParticularsData particular) {
    optime.setText(particular.getStime());
    type_name_value.setText(particular.getName());
    type_name_grade_vlaue.setText(particular.getLevel());
    type_time_value.setText(particular.getTime());
    type_incident_value.setText(particular.getReason());
    bear_name_value.setText(particular.getOwner());
    cite_name_vlaue.setText(particular.getCompany());
    if (typevalue.equals("1") || typevalue.equals("2")) {
      type_according_value.setText(particular.getRemark());
    } else {
      type_according_value.setText(particular.getCompany());
    }
    type_supplementary_value.setText(particular.getExplanation());
  }

  /**
   * Same mapping as initTypeData, filled from the teacher-path model.
   */
  private void initTypeDataNew(ParticularsDataNew pdn) {
    optime.setText(pdn.getStime());
    type_name_value.setText(pdn.getName());
    type_name_grade_vlaue.setText(pdn.getLevel());
    type_time_value.setText(pdn.getTime());
    type_incident_value.setText(pdn.getReason());
    bear_name_value.setText(pdn.getOwner());
    cite_name_vlaue.setText(pdn.getCompany());
    // Kinds "1" and "2" show remark; anything else shows company.
    if (typevalue.equals("1") || typevalue.equals("2")) {
      type_according_value.setText(pdn.getRemark());
    } else {
      type_according_value.setText(pdn.getCompany());
    }
    type_supplementary_value.setText(pdn.getExplanation());
  }

  @OnClick({R.id.look_all, R.id.btn_ok, R.id.btn_cancle})
  public void onClicked1(View view) {
    switch (view.getId()) {
      case R.id.look_all:
        //跳转到查看全部
        Bundle bundle = new Bundle();
        if (teacertype == 1) {
          // Passes the full student list, not the three-row preview, and uses the model that
          // matches the load path. Tapping before the response arrives would find the model still
          // null.
          bundle.putSerializable("list", (Serializable) particular.getStudents());
        }else {
          bundle.putSerializable("list", (Serializable) mParticularNew.getStudents());
        }
        bundle.putString("typevalue", typevalue);
        NewIntentUtil.ParamtoNewActivity(this, TeacherLookAllAty.class, bundle);
        break;

      case R.id.btn_ok://接受
        // The value is kept until submit, so the result sent always matches the last button
        // pressed.
        checkType = 1;
        showInputDialog("请输入同意理由，200字以内，必填。");
        break;
      case R.id.btn_cancle://拒绝
        checkType = 2;
        showInputDialog("请输入拒绝理由，200字以内，必填。");
        break;
    }
  }

  /**
   * 显示dialog
   */
  private void showInputDialog(String hint) {
    dialog.setMaxLength(200);
    // The window is adjusted after show(), so the gravity, animation and width apply to the
    // displayed dialog.
    dialog.show();
    dialog.setEditTextHint(hint);
    Window dialogWindow = dialog.getWindow();
    dialogWindow.setGravity(Gravity.BOTTOM);
    dialogWindow.setWindowAnimations(R.style.mystyle);
    Display display = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

    WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值

    // Display.getWidth is deprecated but still returns the screen width in pixels, which makes the
    // dialog span the screen.
    p.width = display.getWidth(); //宽度设置为屏幕

    dialog.getWindow().setAttributes(p);     //设置生效
  }

  /**
   * 回调，输入框消息   确定 （提交审批）
   */
  @Override
  public void onSendMsgClick(String msg) {
    submitAppeal(msg);
  }

  @Override
  public void onDismissClick() {

  }


  /**
   * 申诉 确定 提交信息
   */
  private void submitAppeal(String reason) {
    if (TextUtils.isEmpty(reason)) {
      MyApp.getInstance().ShowToast("内容不能为空");
      return;
    }
    if(teacertype == 1){
      sunmit = HttpUrlUtil.POST_SUBMIT;
    }else if(teacertype == 2){
      sunmit = HttpUrlUtil.TEACGER_EXAMINE_SUBMIT;
    }
    Map<String, Object> map = new HashMap<>();
    map.put("type", type);
    map.put("rid", id_2);
    map.put("reason", reason);
    map.put("result", checkType);
    // Any login callback counts as success without reading the reply; failures show the server
    // message and keep the page open.
    ToolsUtil.needLogicIsLoginForPost(this, sunmit, map, new IsLoginCallback() {
      @Override
      public void login(String data) {
        // Posted before finish so subscribers that listen for this event, such as list screens,
        // can reload once this page closes.
        EventBus.getDefault().post(new RefreshTypeParticularEvent());
        TypeParticularsAty.this.finish();
      }

      @Override
      public void onFailure(String errorMsg) {
        MyApp.getInstance().ShowToast(errorMsg);
      }

      @Override
      public void noLogin() {

      }
    });
  }

  /**
   * Marks the first reviewer as bean type 1 and every later one as 2. For example, three reviewers
   * become 1, 2, 2, and an empty list changes nothing.
   */
  public void convertData(List<ParticularsauditData> list) {
    for (int i = 0; i < list.size(); i++) {
      if (i == 0)
        list.get(i).setBeanType(1);
      else
        list.get(i).setBeanType(2);
    }
  }

}
