/*
 * Displays one teaching evaluation and the actions allowed for its status. getData reads the
 * EvaluationManage passed under EVA_MANAGE_ITEM_BEAN, starts a preview request by its teaching id
 * and sets the button layout from its status. The request callback fills the text views and stores
 * mDataBean, which the navigation buttons depend on. The delete/close button opens a confirm
 * dialog whose confirm action calls deleteOrClose, which finishes the activity once the server
 * call succeeds. All screens opened from here use request code 1.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaTeachInfoBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaTeachInfoDataBean;

import java.util.HashMap;
import java.util.Map;

public class LookEvaluationResutAty extends BaseRequActivity implements View.OnClickListener {

    @BindView(R.id.tv_eva_name)
    TextView tvEvaName;// 评教名称
    @BindView(R.id.tv_attribution_time)
    TextView tvAttributionTime;// 归属时间/目标日期
    @BindView(R.id.tv_eva_start_time)
    TextView tvEvaStartTime;// 开始时间
    @BindView(R.id.tv_eva_end_time)
    TextView tvEvaEndTime;// 结束时间
    @BindView(R.id.tv_eva_template)
    TextView tvEvaTemplate;// 评教模板
    @BindView(R.id.tv_range)
    TextView tvRange;// 评教范围
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;// 底部布局
    @BindView(R.id.tv_eva_info)
    TextView tvEvaInfo;// 具体班级信息
    @BindView(R.id.tv_eva_teacher)
    TextView tvEvaTeacher;// 任课老师
    @BindView(R.id.tv_have_chosen_num)
    TextView tvHaveChosenNum;// 已选择学生数量
    @BindView(R.id.rl_have_chosen)
    RelativeLayout rlHaveChosen;// 已选择学生数量
    @BindView(R.id.btn_view_eva_progress)
    Button btnViewEvaProgress;// 查看评价进度按钮
    @BindView(R.id.btn_left_close)
    Button btnLeftClose;// 底部左按钮
    @BindView(R.id.btn_right_view_eva_progress)
    Button btnRightViewEvaProgress;// 底部右按钮
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;

    /**
     * Item passed in by the caller; its teaching id drives both the preview and the delete/close
     * request.
     */
    private EvaluationManage mItem;
    private TextDialog mDialog;
    /**
     * Preview data from the server; null until the preview request succeeds.
     */
    private EvaTeachInfoDataBean mDataBean;
    /**
     * Intent extra key under which callers pass the serialized EvaluationManage.
     */
    public static final String EVA_MANAGE_ITEM_BEAN = "eva_manage_item_bean";
    /**
     * Confirm prompts shown before a delete and a close respectively.
     */
    public static final String DELETE_STR = "删除后将不可恢复\n确认删除?";
    public static final String CLOSE_STR = "本次评教进行中\n关闭后将停止本次评教，不可恢复，\n确认关闭?";
    /**
     * Status copied from mItem: 0 draft, 1 in progress, 2 results available; it stays 0 if no item
     * was passed.
     */
    private int mStatus;
    private HeadLayoutModel mHeadLayoutModel;

    @Override
    public int setContentView() {
        return R.layout.aty_look_evaluation_result;
    }

    @Override
    public void initView() {
        initTitleBar();
        // One dialog instance is created here and reused by every confirm prompt.
        mDialog = new TextDialog(this);
        btnViewEvaProgress.setOnClickListener(this);
        btnLeftClose.setOnClickListener(this);
        btnRightViewEvaProgress.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // If the extra is absent, mItem is null: no request is made and the buttons keep their
        // layout defaults.
        mItem = (EvaluationManage) getIntent().getSerializableExtra(EVA_MANAGE_ITEM_BEAN);
        if (mItem != null) {
            // Loads the preview by the item's teaching id with a progress dialog.
            getEvaPreviewTeachingFromNet(true, mItem.getTeachingId());
            mStatus = mItem.getStatus();
            // 状态，0表示草稿箱，1表示可查询评教进度，2表示可查询评价结果
            if (mStatus == 0) {
                // Status 0 and 1 both show the two-button row and hide the single button,
                // differing only in labels: 0 gives delete/edit, 1 gives close/view progress.
                llBottomBtn.setVisibility(View.VISIBLE);
                btnViewEvaProgress.setVisibility(View.GONE);
                btnLeftClose.setText("删除");
                btnRightViewEvaProgress.setText("编辑");
            } else if (1 == mStatus) {
                llBottomBtn.setVisibility(View.VISIBLE);
                btnViewEvaProgress.setVisibility(View.GONE);
                btnLeftClose.setText("关闭");
                btnRightViewEvaProgress.setText("查看评教进度");
            } else if (2 == mStatus) {
                // Status 2, and any other value, hide the two-button row and use only the single
                // button, labelled for results or for progress.
                llBottomBtn.setVisibility(View.GONE);
                btnViewEvaProgress.setText("查看评价结果");
            } else {
                llBottomBtn.setVisibility(View.GONE);
                btnViewEvaProgress.setText("查看评价进度");
            }
        }
    }

    private void getEvaPreviewTeachingFromNet(boolean isDialog, String id) {
        // isDialog only decides whether a progress dialog is shown; the one caller passes true.
        if (isDialog) showDialog();
        Map<String, Object> modelMap = new HashMap<>();
        modelMap.put("teachingId", id);
        ToolsUtil.needLogicIsLoginForPost(LookEvaluationResutAty.this, HttpUrlUtil.GET_PREVIEW_TEACHING, modelMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                Log.d("xxxfff", "login: " + result);
                dissMissDialog();
                EvaTeachInfoBean bean = gson.fromJson(result, EvaTeachInfoBean.class);
                mDataBean = bean.getData();
                if (mDataBean != null) {
                    tvEvaName.setText(mDataBean.getTeachingName());
                    // Category "0" shows the target date; any other category, null included, shows
                    // the time name.
                    if ("0".equals(mDataBean.getCategory()))
                        tvAttributionTime.setText(mDataBean.getTargetDate());
                    else tvAttributionTime.setText(mDataBean.getTimeName());
                    tvEvaStartTime.setText(mDataBean.getStarttime());
                    tvEvaEndTime.setText(mDataBean.getEndtime());
                    tvEvaTemplate.setText(mDataBean.getTeachingName());
                    String type = mDataBean.getType();
                    // Types "0" and "1" hide the teacher and chosen-count rows and show the target
                    // info as the range detail; any other type shows the class name, the teacher
                    // and the target info as the chosen count.
                    if ("0".equals(type)) {// 课程老师类的评教
                        tvRange.setText("课程老师类的评教");
                        rlHaveChosen.setVisibility(View.GONE);
                        tvEvaTeacher.setVisibility(View.GONE);
                        tvEvaInfo.setText(mDataBean.getTargetInfo());
                    } else if ("1".equals(type)) {// 社团老师类
                        tvRange.setText("社团老师类");
                        rlHaveChosen.setVisibility(View.GONE);
                        tvEvaTeacher.setVisibility(View.GONE);
                        tvEvaInfo.setText(mDataBean.getTargetInfo());
                    } else {// 个性化评教
                        tvRange.setText("个性化评教");
                        rlHaveChosen.setVisibility(View.VISIBLE);
                        tvEvaTeacher.setVisibility(View.VISIBLE);
                        tvEvaInfo.setText(mDataBean.getCname());// 班级名称
                        tvEvaTeacher.setText("任课老师:" + mDataBean.getTname());// 老师
                        tvHaveChosenNum.setText("已选择:" + mDataBean.getTargetInfo());// 学生人数
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }

    /**
     * Title bar with a fixed title whose back action finishes the activity.
     */
    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("查看评教");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The button handlers read mDataBean, which is null until the preview request succeeds, so
        // a tap on them before that does nothing.
        if (id == R.id.btn_view_eva_progress) {
            if (mDataBean == null) {
                return;
            }
            // Status 2 opens results: type "10001" goes to the notify detail screen with showType
            // 10001, any other type to the result screen with the type as an int. That parse needs
            // a numeric type; "0" gives teaching_state 0, while a non-numeric value throws
            // NumberFormatException.
            if (2 == mStatus) {// 跳结果
                if ("10001".equals(mDataBean.getType())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("showType", 10001);
                    bundle.putString("evaid", mDataBean.getTeachingId());
                    ARouterHelper.getInstance().build(this, "/studentModule/evaluation/EvaluationDetailNotifyAty", bundle, 1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("teaching_name", mDataBean.getTeachingName());
                    bundle.putString("teaching_id", mDataBean.getTeachingId());
                    bundle.putInt("teaching_state", Integer.parseInt(mDataBean.getType()));
                    ARouterHelper.getInstance().build(this, "/studentModule/evaluation/EvaluationResultAty", bundle, 1);
                }
            } else {// 跳评价进度
                // Every status other than 2 opens the progress screen with the type and teaching
                // id passed as strings.
                Bundle bundle = new Bundle();
                bundle.putString("teaching_type", mDataBean.getType());
                bundle.putString("teaching_id", mDataBean.getTeachingId());
                NewIntentUtil.haveResultNewActivity(LookEvaluationResutAty.this, EvaluationProgressAty.class, 1, bundle);
            }
        } else if (id == R.id.btn_right_view_eva_progress) {
            // Only status 1 uses the right button for progress; any other status opens the editor
            // with isAddEva false, a branch that reads no preview data and so runs even before the
            // preview loads.
            if (1 == mStatus) {// 评教-右边查看评教进度
                if (mDataBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("teaching_type", mDataBean.getType());
                bundle.putString("teaching_id", mDataBean.getTeachingId());
                NewIntentUtil.haveResultNewActivity(LookEvaluationResutAty.this, EvaluationProgressAty.class, 1, bundle);
            } else {// 草稿箱-右边编辑
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAddEva", false);
                NewIntentUtil.haveResultNewActivity(LookEvaluationResutAty.this, AddEvaluationAty.class, 1, bundle);
            }
        } else if (id == R.id.btn_left_close) {
            // Status 0 asks to confirm a delete (dialog code 0); any other status asks to confirm
            // a close (dialog code 1).
            if (mStatus == 0)
                showDailog(DELETE_STR, 0);
            else
                showDailog(CLOSE_STR, 1);
        }
    }

    /**
     * Posts the type code and teaching id. Any successful response, whatever its body, toasts
     * success and finishes the activity, while a failure toasts the message and keeps the screen
     * open.
     */
    private void deleteOrClose(int status, String id) {
        showDialog();
        Map<String, Object> modelMap = new HashMap<>();
        modelMap.put("type", status);
        modelMap.put("teachingId", id);
        ToolsUtil.needLogicIsLoginForPost(LookEvaluationResutAty.this, HttpUrlUtil.DELETE_OR_CLOSE_TEACHING, modelMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("操作成功");
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }

    /**
     * The left button only dismisses; the right button dismisses and then sends the request; the
     * third callback does nothing.
     */
    private void showDailog(String msg, final int status) {
        mDialog.simpleTextDialog(msg, "取消", "确定", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                mDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                mDialog.dismiss();
                // Dialog codes map inversely to request types: delete (0) is sent as type 1 and
                // close (1) as type 0. The id comes from mItem rather than mDataBean, so
                // confirming does not depend on the preview having loaded.
                if (status == 0)
                    deleteOrClose(1, mItem.getTeachingId());
                else
                    deleteOrClose(0, mItem.getTeachingId());
            }

            @Override
            public void buttonActionCallback() {
            }
        });
        mDialog.show();
    }
}
