/*
 * Shows the details of one quantitative assessment record and lets the user file an appeal against
 * it. onCreate reads the launching bundle: an "id" entry loads a class record through initView,
 * and otherwise an "idNo" entry loads a student record through inititemView. Each loader posts to
 * its own endpoint, parses the JSON reply with the shared Gson and fills the same bound views. The
 * loaders also copy cid, tid, doemid (and, for class records, classid) into fields, and the appeal
 * button sets checktype1. The dialog's send callback then reads all of these in submitAppeal, so
 * an appeal only carries real ids once a loader's reply has arrived.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.RoundImageView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentDetailsData;
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentDetailss;
import com.dalsarex.welvenia_student.Model.MainUser.AssmentDetailcontent;
import com.dalsarex.welvenia_student.Model.MainUser.AssmentDetailcontentData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the send listener of its own ComonChatInputDialog, so text confirmed in the
 * dialog reaches onSendMsgClick and then submitAppeal.
 */
public class StudentsOfQuantitativeAty extends AppCompatActivity implements ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.tv_points_type)
    TextView tvPointsType;

    @BindView(R.id.tv_class_type)
    TextView tvClassType;
    @BindView(R.id.tv_dorm_type)
    TextView tvDormType;

    @BindView(R.id.assessment)
    TextView assessment;
    @BindView(R.id.assessment_type)
    TextView assessment_type;
    @BindView(R.id.renci)
    TextView renci;
    @BindView(R.id.data_time)
    TextView data_time;
    @BindView(R.id.data_time_front)
    TextView data_time_front;
    @BindView(R.id.complaintstatus)
    TextView complaintstatus;
    @BindView(R.id.points)
    TextView points;
    /**
     * Both paths write the class score here; the student path first writes "0" for items with a
     * zero student score, then overwrites it with getClassscorce.
     */
    @BindView(R.id.class_koufen)
    TextView class_koufen;
    /**
     * Only the student path writes this field, and only the "0" for items whose student score is
     * zero; otherwise it keeps the layout's text.
     */
    @BindView(R.id.dorm_koufen)
    TextView dorm_koufen;
    @BindView(R.id.check_branch)
    TextView check_branch;
    @BindView(R.id.contentofexamination)
    TextView contentofexamination;


    @BindView(R.id.button_appeal)
    Button button_appeal;
    @BindView(R.id.checktype)
    TextView checktype;
    @BindView(R.id.check_time)
    TextView check_time;
    /**
     * Made visible together with the appeal button when an appeal is possible; the student path
     * hides it in every other case.
     */
    @BindView(R.id.vtewtext)
    TextView vtewtext;
    private Gson gson;
    /**
     * Set only when the bundle carries "id"; initView sends it as classScoreId.
     */
    private String id;
    /**
     * Appeal type sent as "type": "1" from a class record, "3" from a student record. Only the
     * button handlers set it, so it stays null until a button press passes the state check.
     */
    private String checktype1;
    /**
     * Set only when the bundle has no "id" but has "idNo"; inititemView sends it unchanged.
     */
    private String idno;
    private ComonChatInputDialog dialog;
    /**
     * cid, tid and doemid are copied from whichever record was loaded and posted with the appeal.
     */
    private String cid;
    private String tid;
    private String doemid;
    /**
     * Only the class path sets this; on the student path it keeps its default 0 and is sent as
     * "0".
     */
    private long classid;
    /**
     * Holds one hand-built image view per picture of a class record; student pictures go to
     * mRvPicResult instead.
     */
    @BindView(R.id.examination_list)
    LinearLayout examination_list;
    private ResultPicAdapter mHandleAdapter;
    /**
     * Side length in pixels of each class-record thumbnail, computed once in onCreate: with a 1080
     * px screen and dip2px giving 45 for 15dp, (1080 - 90) / 3 - 10 = 320.
     */
    private int itemWidth;
    @BindView(R.id.rv_pic_result)
    RecyclerView mRvPicResult;
    /**
     * After the student loop this holds the last list element, and the appeal click handler reads
     * it at click time, so its state decides whether the dialog opens.
     */
    private AssmentDetailcontentData assmentDetailcontentData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stu_activity_students_of_quantitative_aty);
        ButterKnife.bind(this);
        gson = new Gson();
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(StudentsOfQuantitativeAty.this);
        // Starts with no data; inititemView fills it through setNewData.
        mHandleAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPicResult.setLayoutManager(linearLayoutManager);
        mRvPicResult.setAdapter(mHandleAdapter);

        // 三列图片宽度：屏幕宽度减去两侧 15dp 边距
        itemWidth = (MyApp.getInstance().getScreenWidth() - DensityUtil.dip2px(this, 15f) * 2) / 3 - 10;

        //获取bundle对象
        Bundle bundle = getIntent().getBundleExtra("bundle");
        //通过getSerializable()获得传过来的值
        if (bundle.getSerializable("id") != null) {
            // Only the first key found is used: "id" wins over "idNo", and when neither is present
            // no request is made and the views keep their layout text.
            id = (String) bundle.getSerializable("id");
            if (id != null) {

                headLayoutModel.setTitle("班级量化考核记录详情");
            }
            initView();
        } else if (bundle.getSerializable("idNo") != null) {
            idno = (String) bundle.getSerializable("idNo");

            if (idno != null) {
                headLayoutModel.setTitle("学生量化考核记录详情");
            }
            inititemView();
        }


    }

    /**
     * Loads a student record by idNo and fills the views, appeal controls and picture list from
     * the reply.
     */
    private void inititemView() {
        Map<String, Object> params = new HashMap<>();
        params.put("idNo", idno);
        ToolsUtil.needLogicIsLoginForPost(StudentsOfQuantitativeAty.this, HttpUrlUtil.QUA_FINDAPPAISE, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                AssmentDetailcontent assmentDetailcontent1 = gson.fromJson(result, AssmentDetailcontent.class);
                List<AssmentDetailcontentData> list = assmentDetailcontent1.getData();
                // Every element overwrites the shared field and the appeal views, so the last
                // element decides the screen; for example items in states 0 then 2 leave the
                // button hidden and complaintstatus showing 申诉成功.
                for (int i = 0; i < list.size(); i++) {
                    assmentDetailcontentData = list.get(i);
                    int state = assmentDetailcontentData.getState();
                    if (list.get(i).getStudentscore() == 0){
                        class_koufen.setText("0");
                        dorm_koufen.setText("0");
                    }
                    /*设置申诉按钮与字体隐藏与否*/
                    if (list.get(i).getState() == 0 && list.get(i).getStudentscore() < 0) {
                        /*初始状态且有扣分时才可申诉*/
                        button_appeal.setVisibility(View.VISIBLE);
                        vtewtext.setVisibility(View.VISIBLE);
                        button_appeal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Re-checks the state of the field at click time rather than the
                                // element that attached this listener.
                                if (assmentDetailcontentData.getState() == 0) {
                                    checktype1 = "3";
                                    showInputDialog("请具体说明申诉理由，恶意申诉经审核将导致五倍扣分。200字以内，必填。");
                                }

                            }
                        });
                    } else if (list.get(i).getState() == 4) {
                        /*逾期未申诉  按钮变灰色*/
                        button_appeal.setText("申诉期已过");
                        // This branch attaches no click listener; it only greys and relabels the
                        // button.
                        button_appeal.setBackgroundResource(R.color.color_cccccc);
                        button_appeal.setVisibility(View.VISIBLE);
                        vtewtext.setVisibility(View.GONE);
                    } else {
                        button_appeal.setVisibility(View.GONE);
                        vtewtext.setVisibility(View.GONE);
                    }
                    // Saved for submitAppeal, which posts them as cid, tid and dormid.
                    cid = assmentDetailcontentData.getId();
                    tid = assmentDetailcontentData.getTarid();
                    doemid = assmentDetailcontentData.getDormid();

                    // State 4 and any other value have no case, so complaintstatus keeps whatever
                    // text it had.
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
                // An empty list leaves the field null, so nothing below runs and the layout text
                // stays.
                if (assmentDetailcontentData == null) {
                    return;
                }

                assessment.setText(assmentDetailcontentData.getStudent() + " " + assmentDetailcontentData.getClassss() + " " + assmentDetailcontentData.getDormitory());
                checktype.setText(assmentDetailcontentData.getTmp());
                check_time.setText(assmentDetailcontentData.getCktime());
                check_branch.setText(assmentDetailcontentData.getDeptname());
                // Score types 1 to 4 pick the heading and the three label prefixes; any other
                // value leaves the layout labels unchanged.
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
                // Units 1 to 5 map to a fixed label; other values leave renci unchanged.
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
                data_time.setText(assmentDetailcontentData.getCktime());

                data_time_front.setText(assmentDetailcontentData.getAppealtime());
                points.setText(assmentDetailcontentData.getStudentscore() + "");
                class_koufen.setText(assmentDetailcontentData.getClassscorce() + "");
                contentofexamination.setText(assmentDetailcontentData.getTarname() + "-" + assmentDetailcontentData.getTarrulename());

                // Pictures come from the top-level reply object, not from a list element, and
                // replace the horizontal list's data.
                mHandleAdapter.setNewData(assmentDetailcontent1.getImgs());

            }

            @Override
            public void onFailure(String msg) {
                // Shows the server's message, unlike the class path, which shows a fixed text.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });

    }

    /**
     * Opens the shared input dialog anchored at the bottom of the screen with a 200-character
     * limit and the given hint.
     */
    private void showInputDialog(String hint) {

        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        // The window settings below are applied after show(), to the dialog's window as it is
        // displayed.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        //进入退出的动画
        window.setWindowAnimations(R.style.mystyle);

        //设置弹窗大小
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取对话框当前的参数值
        // Uses the full display width in pixels, so the dialog spans the screen horizontally.
        p.width = display.getWidth();
        dialog.getWindow().setAttributes(p);
    }


 /*班级*/

    private void initView() {

        // Loads a class record by classScoreId and fills the views, appeal button and thumbnail
        // row from its single data object.
        Map<String, Object> params = new HashMap<>();
        params.put("classScoreId", id);
        ToolsUtil.needLogicIsLoginForPost(StudentsOfQuantitativeAty.this, HttpUrlUtil.RESPONS_CLASS_DETAILS, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                AssessmentDetailss assessmentDetailss = gson.fromJson(result, AssessmentDetailss.class);
                AssessmentDetailsData assessmentDetailsData = assessmentDetailss.getData();
                checktype.setText(assessmentDetailsData.getCheckType());
                check_time.setText(assessmentDetailsData.getTime());
                check_branch.setText(assessmentDetailsData.getName());
                assessment.setText(assessmentDetailsData.getCheckObject());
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
                // Type 1 puts the value itself into the label, so it always reads "1人"; types 2 to
                // 4 use fixed text and other values leave renci unchanged.
                if (assessmentDetailsData.getCheckChooseType() == 1) {
                    renci.setText(assessmentDetailsData.getCheckChooseType() + "人");
                } else if (assessmentDetailsData.getCheckChooseType() == 2) {
                    renci.setText("次数");
                } else if (assessmentDetailsData.getCheckChooseType() == 3) {
                    renci.setText("合格与不合格");
                } else if (assessmentDetailsData.getCheckChooseType() == 4) {
                    renci.setText("表扬与批评");
                }
                cid = assessmentDetailsData.getCid();
                tid = assessmentDetailsData.getTid();
                doemid = assessmentDetailsData.getDormid();
                // classid is set only here; submitAppeal converts it to text.
                classid = assessmentDetailsData.getClassid();
                data_time.setText(assessmentDetailsData.getOptime());
                data_time_front.setText(assessmentDetailsData.getValidApplyDate());
                // The server's applyState text shows first and is replaced by a fixed label when
                // the state is 0 to 3.
                complaintstatus.setText(assessmentDetailsData.getApplyState());
                points.setText(assessmentDetailsData.getStudentScore() + "");
                class_koufen.setText(assessmentDetailsData.getClassScore() + "");
                contentofexamination.setText(assessmentDetailsData.getCheckName());
                // The listener is attached whatever the state, but it opens the dialog only for
                // state 0 and then marks the appeal as type "1".
                button_appeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (assessmentDetailsData.getState() == 0){
                            checktype1 = "1";
                            showInputDialog("请具体说明申诉理由，恶意申诉经审核将导致五倍扣分。200字以内，必填。");
                        }
                    }
                });

                // Only state 0 makes the button and hint visible; other states leave their
                // visibility as the layout defines it.
                int state = assessmentDetailsData.getState();
                switch (state) {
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
                //取数据list
                if (assessmentDetailsData.getImgs() == null) {
                    return;
                }
                for (int i = 0; i < assessmentDetailsData.getImgs().size(); i++) {
                    String  listimg = assessmentDetailsData.getImgs().get(i);
                    RoundImageView roundImageView = new RoundImageView(StudentsOfQuantitativeAty.this);
                    roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoadUtils.load(StudentsOfQuantitativeAty.this,roundImageView, listimg, R.mipmap.img_head_defaut);
                    // Each thumbnail is an itemWidth square with a 10 px left margin, appended in
                    // list order.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth);
                    params.leftMargin = 10;
                    roundImageView.setLayoutParams(params);
                    examination_list.addView(roundImageView);
                    // Copies the loop index into a final local so each click listener keeps its
                    // own position.
                    final int position = i;
                    roundImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", position);
                            // Passes the whole image list and the tapped index to the viewer,
                            // started with request code 1.
                            bundle.putStringArrayList("imgList", (ArrayList<String>) assessmentDetailsData.getImgs());
                            NewIntentUtil.haveResultNewActivityDown(StudentsOfQuantitativeAty.this, AlbmWatcherAty.class, 1, bundle);
                        }
                    });
                }

            }

            @Override
            public void onFailure(String msg) {
                // Shows a fixed text and ignores msg.
                MyApp.getInstance().ShowToast("链接错误，请重试");
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Formats epoch milliseconds as a 年月日 date in the default time zone; 0 in a UTC zone gives
     * 1970年01月01日.
     */
    public static String getDateToString(long milSecond) {
        java.util.Date date = new Date(milSecond);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(date);
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    public void onSendMsgClick(String msg) {
        submitAppeal(msg);
    }

    /**
     * Posts the appeal with the ids copied by the loader, the typed reason and checktype1, then
     * closes the screen on success.
     */
    private void submitAppeal(String msg) {
        Map<String, Object> params = new HashMap<>();
        // The long is always turned into text; on the student path it is "0".
        String classid1 = String.valueOf(classid);
        // A null or empty reason shows a toast and sends nothing, leaving the screen open.
        if (TextUtils.isEmpty(msg)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }
        params.put("cid", cid);
        params.put("tid", tid);
        // taskid is always "0" and value always 0 in this request.
        params.put("taskid", "0");

        // A missing dorm id is sent as "0" so the key is always present.
        if (doemid == null) {
            params.put("dormid", "0");
        } else {
            params.put("dormid", doemid);
        }
        if (classid1 == null) {
            params.put("classid", "0");
        } else {
            params.put("classid", classid1);
        }

        params.put("reason", msg);
        params.put("value", 0);
        params.put("type", checktype1);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHECK_APPEAL, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                MyApp.getInstance().ShowToast("提交成功");
                // The caller receives result code 105 before the screen closes.
                setResult(105);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // The server's message is shown and the screen stays open so the user can retry.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {
            }
        });
    }
}
