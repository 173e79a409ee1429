/*
 * Shows one quantitative assessment record in detail and lets the user file an appeal against it.
 * onCreate reads the "bundle" extra and picks one of two loaders: an "id" posts a class-score
 * query and fills the labels plus a row of image thumbnails, while an "idNo" posts a student query
 * and fills the same labels from the returned list. Both loaders store cid, tid and doemid (the
 * class loader also stores classid) and wire the appeal button. That button sets checktype1 and
 * opens the input dialog, whose send callback runs submitAppeal to post the stored ids with the
 * typed reason.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainUser.AssessmentDetailsData;
import com.dalsarex.welvenia.Model.MainUser.AssessmentDetailss;
import com.dalsarex.welvenia.Model.MainUser.AssmentDetailcontent;
import com.dalsarex.welvenia.Model.MainUser.AssmentDetailcontentData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日常考核 班级量化考核记录详情
 */
public class StudentsOfQuantitativeAty extends AppCompatActivity implements ComonChatInputDialog.OnSendMsgClickListener{

    @BindView(R.id.checktype)
    TextView checktype;
    @BindView(R.id.check_time)
    TextView check_time;
    @BindView(R.id.check_branch)
    TextView check_branch;
    @BindView(R.id.assessment)
    TextView assessment;
    @BindView(R.id.assessment_type)
    TextView assessment_type;
    @BindView(R.id.complaintstatus)
    TextView complaintstatus;
    @BindView(R.id.points)
    TextView points;
    @BindView(R.id.renci)
    TextView renci;
    @BindView(R.id.data_time)
    TextView data_time;
    @BindView(R.id.data_time_front)
    TextView data_time_front;
    @BindView(R.id.contentofexamination)
    TextView contentofexamination;
    @BindView(R.id.button_appeal)
    Button button_appeal;
    @BindView(R.id.tv_class_type)
    TextView tvClassType;
    @BindView(R.id.class_koufen)
    TextView class_koufen;
    @BindView(R.id.tv_dorm_type)
    TextView tvDormType;
    @BindView(R.id.dorm_koufen)
    TextView dorm_koufen;
    @BindView(R.id.tv_points_type)
    TextView tvPointsType;
    @BindView(R.id.examination_list)
    LinearLayout examination_list;
    @BindView(R.id.text)
    TextView vtewtext;


    /**
     * Side length in pixels of each square image thumbnail, computed once in onCreate before any
     * loader runs so the tiles built in initView can use it.
     */
    private int itemWidth;
    //申诉弹出框
    private ComonChatInputDialog dialog;
    /**
     * cid, tid, doemid and classid are filled by whichever loader ran, and submitAppeal reads them
     * when the appeal is posted; until a loader's success callback fires they keep their defaults
     * (null, or 0 for classid).
     */
    private String cid;
    private String tid;
    private String doemid;
    private long classid;
    /**
     * Appeal type sent as "type" by submitAppeal: the student-record button sets "3" and the
     * class-record button sets "1", just before the dialog opens.
     */
    private String checktype1;
    /**
     * Holds the record from the student query. After the loop in inititemView it refers to the
     * last list entry, and the appeal click handler reads it at click time, so both the display
     * and the appeal use that last entry.
     */
    private AssmentDetailcontentData assmentDetailcontentData;



    private Gson gson;
    private String id;
    private String idno;



    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_students_of_quantitative_aty);
        ButterKnife.bind(this);



        // Created before either loader is called, because both success callbacks parse the
        // response with it.
        gson = new Gson();
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        HeadLayoutModel head = new HeadLayoutModel(this);
        // Worked example: with a 1080 px screen and 15 dp converting to 45 px, this gives 1080 -
        // 90 = 990; the next line gives 990 / 3 - 10 = 320. Each tile also gets a 10 px left
        // margin, so three tiles take 3 × 330 = 990 px.
        itemWidth = MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(this, 15) * 2;
        itemWidth = itemWidth / 3 - 10;






        // "id" is checked first, so if the bundle carries both keys the class record is loaded and
        // "idNo" is ignored. If it carries neither, no request is made and the title is left
        // unset.
        if (getIntent().getBundleExtra("bundle").getSerializable("id") != null) {

            id = (String) getIntent().getBundleExtra("bundle").getSerializable("id");
            if (id != null) {
                head.setTitle("班级量化考核记录详情");
            }
            initView();
        } else if (getIntent().getBundleExtra("bundle").getSerializable("idNo") != null) {

            idno = (String) getIntent().getBundleExtra("bundle").getSerializable("idNo");
            if (idno != null) {
                head.setTitle("学生量化考核记录详情");
            }
            inititemView();





        }






    }


    /**
     * Posts the student's idNo and walks the returned list. Each entry overwrites the shared
     * record field, the appeal-button visibility and the status text, so what stays on screen
     * comes from the last entry. The descriptive labels are then filled once from that last entry.
     * With an empty list, the field keeps its previous value and the labels block is skipped if
     * that value is still null.
     */
    private void inititemView() {





        Map<String, Object> params = new HashMap<String, Object>();
        params.put("idNo", idno);



        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/moral/target/tools/findappraiselistinfo", params, new IsLoginCallback() {
            @Override
            public void login(String  returnStr) {





                AssmentDetailcontent assessmentDetailss = gson.fromJson(returnStr, AssmentDetailcontent.class);

                List<AssmentDetailcontentData> assessmentDetailsData = assessmentDetailss.getData();



                for(int i = 0; i<assessmentDetailsData.size();i++) {

                    // Stored in the field so the click listener below can read it; being declared
                    // inside the loop, a local variable could not outlive this iteration's value.
                    assmentDetailcontentData = assessmentDetailsData.get(i);

                    int state = assessmentDetailsData.get(i).getState();

                    // 个人分为0时，班级和宿舍分显示为0
                    if (assessmentDetailsData.get(i).getStudentscore() == 0) {
                        // The class figure set here is overwritten later by getClassscorce, but
                        // the dorm figure is not set anywhere else in this path, so it shows "0"
                        // only when this branch runs.
                        class_koufen.setText("0");
                        dorm_koufen.setText("0");
                    }


                        //申诉按钮
                        if (assessmentDetailsData.get(i).getState() == 0 || assessmentDetailsData.get(i).getStudentscore() < 0) {

                            // The button is shown for state 0 or for a negative personal score,
                            // but the click handler below only opens the dialog when the stored
                            // record's state is 0. A shown button on any other state does nothing.
                            button_appeal.setVisibility(View.VISIBLE);
                            vtewtext.setVisibility(View.VISIBLE);

                            button_appeal.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (assmentDetailcontentData.getState() == 0) {


                                        checktype1 = "3";
                                        showInputDialog("请输入同意理由，200字以内，必填。");


                                    }


                                }
                            });
                        } else {
                            button_appeal.setVisibility(View.GONE);
                            vtewtext.setVisibility(View.GONE);
                        }

                        // Appeal identifiers come from the same record the click handler reads. In
                        // this path classid is never set, so submitAppeal sends "0" for it.
                        cid = assmentDetailcontentData.getId();
                        tid = assmentDetailcontentData.getTarid();
                        doemid = assmentDetailcontentData.getDormid();

                        // State codes 0 to 3 map to "can appeal", "processing", "appeal succeeded"
                        // and "appeal failed"; any other value leaves the status text unchanged.
                        switch (state) {
                            case 0:
                                complaintstatus.setText("可以申诉");
                                break;
                            case 1:
                                complaintstatus.setText("处理中");
                                break;
                            case 2:
                                complaintstatus.setText("申诉成功");
                                break;
                            case 3:
                                complaintstatus.setText("申诉失败");
                                break;

                        }








                    }

                if(assmentDetailcontentData != null) {
                    assessment.setText(assmentDetailcontentData.getStudent()+" "+assmentDetailcontentData.getClassss()+" "+assmentDetailcontentData.getDormitory());
                    //考核类型
                    checktype.setText(assmentDetailcontentData.getTmp());
                    // 考核时间
                    check_time.setText(assmentDetailcontentData.getCktime());
                    // 考核部门
                    check_branch.setText(assmentDetailcontentData.getDeptname());



                    // scoretype 1, 2, 3 and 4 select add, deduct, add-or-deduct and qualitative
                    // labels. Type 4 reuses the add-or-deduct wording for the three score rows,
                    // and any other value leaves the layout's default labels.
                    if (assmentDetailcontentData.getScoretype() == 1) {
                        assessment_type.setText("加分");
                        tvPointsType.setText("个人加分：");
                        tvClassType.setText("班级加分：");
                        tvDormType.setText("宿舍加分：");
                    } else if (assmentDetailcontentData.getScoretype() == 2) {
                        assessment_type.setText("扣分");
                        tvPointsType.setText("个人扣分：");
                        tvClassType.setText("班级扣分：");
                        tvDormType.setText("宿舍扣分：");
                    } else if (assmentDetailcontentData.getScoretype() == 3) {
                        assessment_type.setText("加扣分");
                        tvPointsType.setText("个人加扣分：");
                        tvClassType.setText("班级加扣分：");
                        tvDormType.setText("宿舍加扣分：");
                    } else if (assmentDetailcontentData.getScoretype() == 4) {

                        assessment_type.setText("定性评价");
                        tvPointsType.setText("个人加扣分：");
                        tvClassType.setText("班级加扣分：");
                        tvDormType.setText("宿舍加扣分：");
                    }
                           /*
                     1人
                     2   人/次
                     3  次
                     4处
                     5课节
                     */
                    if (assmentDetailcontentData.getUnit() == 1) {
                        renci.setText("个人");
                    } else if (assmentDetailcontentData.getUnit() == 2) {
                        renci.setText("人/次");
                    } else if (assmentDetailcontentData.getUnit() == 3) {
                        renci.setText("次");
                    } else if (assmentDetailcontentData.getUnit() == 4) {
                        renci.setText("处");
                    } else if (assmentDetailcontentData.getUnit() == 5) {
                        renci.setText("课节");
                    }

                    //操作时间
                    data_time.setText(assmentDetailcontentData.getCktime());
                    //申诉时间
                    data_time_front.setText(assmentDetailcontentData.getAppealtime());
                    //扣分
                    points.setText(assmentDetailcontentData.getStudentscore()+"");
                    //班级扣分
                    class_koufen.setText(assmentDetailcontentData.getClassscorce()+"");

                    //考核内容
                    contentofexamination.setText(assmentDetailcontentData.getTarname()+"-"+assmentDetailcontentData.getTarrulename());

                }


            }
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

                // Shows the server-supplied error text, whereas the class-record loader shows a
                // fixed message on failure.
                MyApp.getInstance().ShowToast(err);
            }

        });



    }

    /**
     * Opens the appeal dialog docked at the bottom with a 200-character limit that matches the
     * hint text. Window gravity, animation and width are applied after show(), and the width is
     * set to the full display width in pixels.
     */
    private void showInputDialog(String contentHint) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(contentHint);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //dialog显示在底部
        window.setWindowAnimations(R.style.mystyle);  //添加动画

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp;
        lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * Posts the classScoreId and fills the labels from a single returned object, then adds one
     * thumbnail per image URL to examination_list. Each thumbnail opens the image viewer at its
     * own index.
     */
    private void initView() {


        Map<String, Object> params = new HashMap<>();
        params.put("classScoreId", id);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/moral/target/tools/findclassCheckDetail", params, new IsLoginCallback() {
            @Override
            public void login(String  returnStr) {


                AssessmentDetailss assessmentDetailss = gson.fromJson(returnStr, AssessmentDetailss.class);

                AssessmentDetailsData assessmentDetailsData = assessmentDetailss.getData();

                //考核类型
                checktype.setText(assessmentDetailsData.getCheckType());
                // 考核时间
                check_time.setText(assessmentDetailsData.getTime());
                // 考核部门
                check_branch.setText(assessmentDetailsData.getName());
                // 考核对象
                assessment.setText(assessmentDetailsData.getCheckObject());
                 /* type 1：正向加分  2：扣分 3.加减分   4.定性
             */
                if (assessmentDetailsData.getScoretype() == 1) {
                    assessment_type.setText("加分");
                    tvPointsType.setText("个人加分：");
                    tvClassType.setText("班级加分：");
                    tvDormType.setText("宿舍加分：");
                } else if (assessmentDetailsData.getScoretype() == 2) {
                    assessment_type.setText("扣分");
                    tvPointsType.setText("个人扣分：");
                    tvClassType.setText("班级扣分：");
                    tvDormType.setText("宿舍扣分：");
                } else if (assessmentDetailsData.getScoretype() == 3) {
                    assessment_type.setText("加扣分");
                    tvPointsType.setText("个人加扣分：");
                    tvClassType.setText("班级加扣分：");
                    tvDormType.setText("宿舍加扣分：");
                } else if (assessmentDetailsData.getScoretype() == 4) {

                    assessment_type.setText("定性评价");
                    tvPointsType.setText("个人加扣分：");
                    tvClassType.setText("班级加扣分：");
                    tvDormType.setText("宿舍加扣分：");
                }
                // For choose type 1, the numeric value itself is prefixed, so the label reads
                // "1人". Types 2 to 4 use fixed labels, and other values leave renci untouched.
                if (assessmentDetailsData.getCheckChooseType() ==1) {
                    renci.setText(assessmentDetailsData.getCheckChooseType()+"人");
                }
                else if (assessmentDetailsData.getCheckChooseType() ==2) {
                    renci.setText("次数");
                }
                else if (assessmentDetailsData.getCheckChooseType() ==3) {
                    renci.setText("合格与不合格");
                }
                else if (assessmentDetailsData.getCheckChooseType() ==4) {
                    renci.setText("表扬与批评");
                }

                cid = assessmentDetailsData.getCid();
                tid = assessmentDetailsData.getTid();
                doemid = assessmentDetailsData.getDormid();
                classid = assessmentDetailsData.getClassid();

                //操作时间
                data_time.setText(assessmentDetailsData.getOptime());
                //申诉时间
                data_time_front.setText(assessmentDetailsData.getValidApplyDate());

                //申诉状态
                complaintstatus.setText(assessmentDetailsData.getApplyState());
                //个人扣分
                    points.setText(assessmentDetailsData.getStudentScore()+"");

                //班级扣分
                class_koufen.setText(assessmentDetailsData.getClassScore()+"");

                //考核内容
                contentofexamination.setText(assessmentDetailsData.getCheckName());




                // The listener is attached whatever the state, but the dialog opens only when
                // state is 0, with appeal type "1".
                button_appeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (assessmentDetailsData.getState() == 0) {

                            checktype1 = "1";
                            showInputDialog("请输入同意理由，200字以内，必填。");
                        }


                    }
                });



               int  state = assessmentDetailsData.getState();
                //申诉按钮
                        switch (state) {
                            // Only state 0 makes the button and its hint text visible here; for
                            // other states their visibility is whatever it was before.
                            case 0:
                                vtewtext.setVisibility(View.VISIBLE);
                                button_appeal.setVisibility(View.VISIBLE);
                                complaintstatus.setText("可以申诉");
                                break;
                            case 1:
                                complaintstatus.setText("处理中");
                                break;
                            case 2:

                                complaintstatus.setText("申诉成功");
                                break;
                            case 3:

                                complaintstatus.setText("申诉失败");
                                break;

                        }


                // Images are skipped when the list is null. Each one gets a square RoundImageView
                // of itemWidth, cropped to fill, with a default head image used by the loader.
                if (assessmentDetailsData.getImgs() != null) {

                    for (int i = 0; i < assessmentDetailsData.getImgs().size(); i++) {


                        String temp = (String) assessmentDetailsData.getImgs().get(i);
                        RoundImageView dc = new RoundImageView(StudentsOfQuantitativeAty.this);
                        dc.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoadUtils.load(StudentsOfQuantitativeAty.this, dc, temp, R.mipmap.img_head_defaut);


                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth);
                        params.leftMargin = 10;
                        dc.setLayoutParams(params);
                        examination_list.addView(dc);
                        // Copied into a final local so each click listener keeps its own index
                        // rather than the loop counter.
                        final int finalI = i;
                        dc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", finalI);
                                // The cast relies on the parsed list being an ArrayList, which
                                // Gson produces by default for a List field. The viewer is started
                                // with request code 1.
                                bundle.putStringArrayList("imgList", (ArrayList<String>) assessmentDetailsData.getImgs());
                                NewIntentUtil.haveResultNewActivityDown(StudentsOfQuantitativeAty.this, AlbmWatcherAty.class, 1, bundle);
                            }
                        });


                    }


                }


            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

                // Shows a fixed "connection error, please retry" message regardless of err.
                MyApp.getInstance().ShowToast("链接错误，请重试");
            }
        });


    }

    /**
     * Formats epoch milliseconds as a year-month-day string with Chinese unit characters, using
     * the default time zone; for example, 0 in UTC gives "1970年01月01日".
     */
    public static String getDateToString(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }




    /**
     * Called by ComonChatInputDialog when the user sends; the typed text goes straight to
     * submitAppeal, which does the validation.
     */
    @Override
    public void onSendMsgClick(String msg) {

        submitAppeal(msg);

    }

    @Override
    public void onDismissClick() {

    }

    /**
     * An empty reason only shows a toast and posts nothing. Otherwise the form is built from the
     * ids stored by the last loader, and taskid and value are fixed at "0" and 0.
     */
    private void submitAppeal(String msg) {

        Map<String, Object> params = new HashMap<>();

        // classid is a long, so this string is never null; for student records classid is still 0
        // and "0" is sent.
        String strClassid = String.valueOf(classid);
        if (TextUtils.isEmpty(msg)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
        } else {
            params.put("cid", cid);
            params.put("tid", tid);
            params.put("taskid", "0");
            // A null dorm id is sent as "0" so the dormid key is always present.
            if (doemid == null) {
                params.put("dormid", "0");
            }else {
                params.put("dormid", doemid);
            }
            if (strClassid == null) {
                params.put("classid", "0");
            }else {
                params.put("classid", strClassid);
            }

            params.put("reason", msg);
            // checktype1 is set by the appeal button just before the dialog opens, so it matches
            // the record type that was loaded.
            params.put("type", checktype1);
            params.put("value", 0);
            ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/wxw/task/check/appeal", params, new IsLoginCallback() {
                @Override
                public void login(String  returnStr) {

                    MyApp.getInstance().ShowToast("提交成功");
                    // Result code 105 tells the calling screen an appeal was submitted, and
                    // finish() closes this screen.
                    StudentsOfQuantitativeAty.this.setResult(105);
                    StudentsOfQuantitativeAty.this.finish();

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





    }
}
