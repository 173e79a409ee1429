/*
 * Shows the detail of a teaching-check appeal and lets a reviewer approve or reject it. initView
 * reads the appeal id aid from the launching intent's "bundle" extra and prepares the reason input
 * dialog, and getData posts aid to the detail endpoint and fills the bound views from the parsed
 * TeachAppealBean. Tapping approve or reject stores the decision in state and opens the dialog.
 * The dialog's send callback passes the typed reason to submitAppeal, which posts aid, state and
 * reason and closes the screen on success. The fields sid and userimg are filled only by a
 * successful detail load and are later read by the name and avatar click handlers.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

import android.os.Bundle;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainUser.activity.InformationActivity;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.CheckFeedbacksBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.HistoryChildsBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeachAppealBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeachAppealData;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申诉详情
 */
public class TeachAppealDetail extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.imgIcon)
    RImageView imgIcon;
    @BindView(R.id.tvAppealName)
    TextView tvAppealName;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.iv_show_state)
    ImageView ivShowState;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTimeTitle)
    TextView tvTimeTitle;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_content_one)
    TextView tvContentOne;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_content_two)
    TextView tvContentTwo;
    @BindView(R.id.tv_title_three)
    TextView tvTitleThree;
    @BindView(R.id.tv_content_three)
    TextView tvContentThree;
    @BindView(R.id.tv_title_four)
    TextView tvTitleFour;
    @BindView(R.id.tv_content_four)
    TextView tvContentFour;
    @BindView(R.id.tvTeachClass)
    TextView tvTeachClass;
    @BindView(R.id.tv_person_subtract)
    TextView tvPersonSubtract;
    @BindView(R.id.tv_department_subtract)
    TextView tvDepartmentSubtract;
    @BindView(R.id.tv_school_subtract)
    TextView tvSchoolSubtract;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rv_pic_register)
    RecyclerView rvPicRegister;
    @BindView(R.id.ll_expandable_layout)
    LinearLayout llExpandableLayout;
    @BindView(R.id.tv_pending)
    TextView tvPending;
    @BindView(R.id.ll_pending)
    LinearLayout llPending;
    @BindView(R.id.tv_handle_reason)
    TextView tvHandleReason;
    @BindView(R.id.tv_handler)
    TextView tvHandler;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_wait_handle)
    TextView tvWaitHandle;
    @BindView(R.id.rv_pic_handle_result)
    RecyclerView rvPicHandleResult;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.ll_handle_layout)
    LinearLayout llHandleLayout;
    @BindView(R.id.ll_handle_result)
    LinearLayout llHandleResult;
    @BindView(R.id.tv_result_title)
    TextView tvResultTitle;
    @BindView(R.id.tv_result_key)
    TextView tvResultKey;
    @BindView(R.id.ll_arrow)
    LinearLayout llArrow;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Reviewer entries shown by the approval progress list; getData appends the response's users
     * to it and hands this same list to ReviewProgressAdapter.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();
    /**
     * Appeal id from the launching intent, sent as "aid" both when loading the detail and when
     * submitting a decision.
     */
    private String aid;

    /**
     * One reason-input dialog is reused for both approve and reject; this activity is its send
     * listener, so onSendMsgClick receives the typed text.
     */
    private ComonChatInputDialog dialog;
    /**
     * Decision code sent as "state" by submitAppeal: 1 after the ok button, 2 after the cancel
     * button. It is separate from the local state in getData, which holds the appeal's current
     * status.
     */
    private int state;
    /**
     * Id of the appealing person from the detail response, passed as "teacherid" when the name is
     * tapped; it is null until the detail has loaded.
     */
    private String sid;
    /**
     * Avatar URL from the detail response, loaded into both avatar views and opened full-screen on
     * tap.
     */
    private String userimg;
    /**
     * Tracks whether the expandable section is open; its initial false matches initView hiding
     * that section.
     */
    private boolean isArrowDown;


    @Override
    public int setContentView() {
        return R.layout.aty_teach_appeal_detail;
    }

    @Override
    public void initView() {
        // getBundleExtra returns null if the launcher put no "bundle" extra, and the next line
        // would then throw, so callers must pass aid inside that bundle.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        aid = bundle.getString("aid");
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        initTitle();

        // Starts the extra section collapsed so it agrees with isArrowDown being false; the arrow
        // clicks toggle it from here.
        llExpandableLayout.setVisibility(View.GONE);
    }

    private void initTitle() {
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle("申诉详情");
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        // The progress dialog is dismissed in each of the three callbacks, so every outcome of the
        // request closes it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("aid", aid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/educiotteach/teacher/check/appeal/detail", map, new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                Log.e("TAG", "接口："+res);
                TeachAppealData data = (TeachAppealData) gsonUtil.getRequestEntity(res, TeachAppealData.class);
                TeachAppealBean beans = data.getData();
                // With no data object in the response, none of the views are updated and sid and
                // userimg stay null.
                if(beans!=null){
                    userimg = beans.getUserimg();
                    sid = beans.getSid();
                    ImageLoadUtils.load(TeachAppealDetail.this,imgIcon,userimg);
                    ImageLoadUtils.load(TeachAppealDetail.this,imgUserHeadico,userimg);
                    tvAppealName.setText(beans.getRealname());
                    tvName.setText(beans.getSname());
                    tvTitleName.setText(beans.getContent());

                    // button 1不显示审批按钮，2显示审批按钮
                    int button = beans.getButton();
                    // Values other than 1 or 2 leave the bottom approve/reject bar as the layout
                    // defines it.
                    if (button == 1) {
                        linBottom.setVisibility(View.GONE);
                    } else if (button == 2) {
                        linBottom.setVisibility(View.VISIBLE);
                    }

                    //申诉状态 1申诉中，2申诉通过，3申诉驳回
                    int state = beans.getState();
                    // Only one of the text label and the status icon is visible. Status 1 shows
                    // the text, and 2 and 3 show the icon with the pass or dismiss image; any
                    // other value changes neither.
                    if (state == 1) {
                        tvType.setVisibility(View.VISIBLE);
                        ivShowState.setVisibility(View.GONE);
                    } else if (state == 2) {
                        ivShowState.setVisibility(View.VISIBLE);
                        tvType.setVisibility(View.GONE);
                        ivShowState.setImageResource(R.mipmap.pass_appeal_icon);
                    } else if (state == 3) {
                        ivShowState.setVisibility(View.VISIBLE);
                        tvType.setVisibility(View.GONE);
                        ivShowState.setImageResource(R.mipmap.appeal_dissmiss);
                    }

                    //申诉时间线
                    List<HistoryChildsBean> historyBean = beans.getChilds();
                    if(!isListNull(historyBean)){
                        // Entries map by position to five fixed label pairs: index 0 fills the
                        // submit-time header, indexes 1 to 4 fill the numbered rows, and entries
                        // past index 4 are not shown. For example, three entries fill the header
                        // plus rows one and two, and rows three and four keep their layout text.
                        for(int i=0; i<historyBean.size(); i++){
                            HistoryChildsBean hcb = historyBean.get(i);
                            String sp = hcb.getSp();
                            String st = hcb.getSt();
                            if(i==0){
                                tvTimeTitle.setText(sp);
                                tvSubmitTime.setText(st);
                            }else if(i==1){
                                tvTitleOne.setText(sp);
                                tvContentOne.setText(st);
                            }else if(i==2){
                                tvTitleTwo.setText(sp);
                                tvContentTwo.setText(st);
                            }else if(i==3){
                                tvTitleThree.setText(sp);
                                tvContentThree.setText(st);
                            }else if(i==4){
                                tvTitleFour.setText(sp);
                                tvContentFour.setText(st);
                            }
                        }
                    }

                    //审批时间线
                    List<AttReportInfoReviewerMold> appealBeans = beans.getUsers();
                    if(!isListNull(appealBeans)){
                        // addAll copies references, so the bean types that convertData sets on
                        // appealBeans are also seen through mDataList.
                        mDataList.addAll(appealBeans);
                        convertData(appealBeans);
                        ReviewProgressAdapter adapter23 = new ReviewProgressAdapter(TeachAppealDetail.this, mDataList);
                        reviewProgressHlv.setAdapter(adapter23);
                    }

                    tvTeachClass.setText(beans.getClassname());//班级科目
                    tvTitleName.setText(beans.getContent());//申诉标题
                    // Each score is concatenated between a label and the points unit, so a score
                    // of 2 shows the personal label, then 2, then the unit.
                    tvPersonSubtract.setText( "个人" + beans.getScore() + "分");//个人减分
                    tvDepartmentSubtract.setText("所在部门" + beans.getDscore() + "分");//部门减分
                    tvSchoolSubtract.setText( "归属院系" + beans.getGscore() + "分");//院系减分
                    tvReason.setText(beans.getRemark());//登记理由

                    //登记图片
                    List<String> picList1 = beans.getImgList();
                    // A present list shows the registration images in a horizontal row; an absent
                    // one hides the row so no empty space remains.
                    if (!isListNull(picList1)) {
                        rvPicRegister.setVisibility(View.VISIBLE);
                        ResultPicAdapter picAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, picList1);
                        LinearLayoutManager linearManager = new LinearLayoutManager(TeachAppealDetail.this);
                        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvPicRegister.setLayoutManager(linearManager);
                        rvPicRegister.setAdapter(picAdapter);
                    } else {
                        rvPicRegister.setVisibility(View.GONE);
                    }

                    // handle 0未处理，1已处理
                    CheckFeedbacksBean appealResult = beans.getFeedbacks();
                    int handle = beans.getHandle();
                    // Status 0 shows the pending block with the feedback content and hides the
                    // result block. Status 1 does the reverse and fills handler, time, reason and
                    // images. Any other value leaves both blocks as they were.
                    if (handle == 0) {
                        tvResultKey.setVisibility(View.GONE);//处理结果
                        llPending.setVisibility(View.VISIBLE);
                        tvPending.setText(appealResult.getContent());//待处理
                        llHandleLayout.setVisibility(View.GONE);
                    } else if (handle == 1) {
                        llHandleLayout.setVisibility(View.VISIBLE);

                        tvResultKey.setVisibility(View.VISIBLE);//处理结果
                        llPending.setVisibility(View.GONE);
                        // Handler name and handling time are joined with a tab on one line.
                        tvHandler.setText("处理人：" + appealResult.getEuser() + "\t" + appealResult.getEtime());//申诉处理人
                        tvHandleReason.setText(appealResult.getContent());//申诉处理理由

                        //申诉处理图片
                        List<String> picList2 = appealResult.getFimgs();
                        // Handling images follow the same rule as the registration images: a
                        // non-empty list gives a horizontal row, and a null or empty one hides it.
                        if (picList2 != null && picList2.size() > 0) {
                            rvPicHandleResult.setVisibility(View.VISIBLE);
                            ResultPicAdapter picAdapter2 = new ResultPicAdapter(R.layout.item_pic_44dp, picList2);
                            LinearLayoutManager linearManager2 = new LinearLayoutManager(TeachAppealDetail.this);
                            linearManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rvPicHandleResult.setLayoutManager(linearManager2);
                            rvPicHandleResult.setAdapter(picAdapter2);
                        } else {
                            rvPicHandleResult.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                // Only the progress dialog is closed here; the views keep their layout defaults.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // The error text from the request helper is shown to the user as it is, and the
                // screen stays open.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity's views; until it
        // runs, those fields are null.
        ButterKnife.bind(this);
    }

    /**
     * Marks the first reviewer with bean type 1 and every later one with type 2, so three
     * reviewers become 1, 2, 2. The parameter shadows the field of the same name, and the list is
     * changed in place.
     */
    public void convertData(List<AttReportInfoReviewerMold> mDataList) {
        for (int i = 0; i < mDataList.size(); i++) {
            if (i == 0) {
                mDataList.get(i).setBeanType(1);
            } else {
                mDataList.get(i).setBeanType(2);
            }
        }
    }

    @OnClick({R.id.tvName, R.id.btn_ok, R.id.btn_cancle, R.id.iv_arrow, R.id.imgUserHeadico, R.id.ll_arrow, R.id.imgIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the person's information screen for request code 1, keyed by the sid from the
            // last detail load.
            case R.id.tvName:
                Bundle bundle = new Bundle();
                bundle.putString("teacherid", sid);
                NewIntentUtil.haveResultNewActivity(this, InformationActivity.class, 1, bundle);

                break;
            case R.id.btn_ok:
                // The decision must be stored before the dialog opens, because submitAppeal reads
                // it only when the reason is sent.
                state = 1;
                showInputDialog("请输入同意理由，100字以内，必填。");
                break;
            case R.id.btn_cancle:
                state = 2;
                showInputDialog("请输入同意理由，100字以内，必填。");
                break;

            // The arrow and its container share one toggle. Each tap flips isArrowDown, swaps the
            // arrow image and shows or hides the expandable section, so the first tap opens it.
            case R.id.iv_arrow:
                if (isArrowDown) {
                    isArrowDown = false;
                    ivArrow.setImageResource(R.mipmap.small_open_icon);
                    llExpandableLayout.setVisibility(View.GONE);
                } else {
                    isArrowDown = true;
                    ivArrow.setImageResource(R.mipmap.small_close_icon);
                    llExpandableLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Both avatar views open the same URL in the image viewer.
            case R.id.imgUserHeadico:
                clickHeadImg(userimg);
                break;
            case R.id.ll_arrow:
                if (isArrowDown) {
                    isArrowDown = false;
                    ivArrow.setImageResource(R.mipmap.small_open_icon);
                    llExpandableLayout.setVisibility(View.GONE);
                } else {
                    isArrowDown = true;
                    ivArrow.setImageResource(R.mipmap.small_close_icon);
                    llExpandableLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.imgIcon:
                clickHeadImg(userimg);
                break;
        }
    }

    /**
     * Limits input to 100 characters and shows the dialog. It then anchors the dialog's window to
     * the bottom with a custom animation and stretches it to the full display width.
     */
    private void showInputDialog(String value) {
        dialog.setMaxLength(100);
        dialog.show();
        dialog.setEditTextHint(value);
        dialog.setShowLinCheck(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // The width change takes effect only once the modified attributes are written back to the
        // window.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String msg) {
        submitAppeal(msg);
    }

    @Override
    public void onDismissClick() {

    }

    private void submitAppeal(String content) {
        // An empty or null reason shows a toast and sends no request.
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("审批理由不能为空");
            return;
        } else {
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("aid", aid);
            map.put("state", state);
            map.put("reason", content);
            ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/educiotteach/teacher/check/change/appeal/status", map, new IsLoginCallback() {
                @Override
                public void login(String res) {
                    // On success the screen finishes after the toast instead of reloading the
                    // detail.
                    dissMissDialog();
                    MyApp.getInstance().ShowToast("提交成功");
                    finish();
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String err) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }

    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Opens the image viewer on a single image at position 0 for request code 1. A null or empty
     * URL does nothing, which covers taps before the detail has loaded.
     */
    public void clickHeadImg(String img) {
        if (!TextUtils.isEmpty(img)) {
            Bundle bundle = new Bundle();
            bundle.putInt("imgposition", 0);
            bundle.putString("imgList", img);
            NewIntentUtil.haveResultNewActivityDown(this, AlbmWatcherStrAty.class, 1, bundle);
        }
    }
}
