/*
 * Shows the details of one teaching evaluation passed in by intent and offers the actions its
 * status allows. getData reads the EvaluationManage item, sets up the bottom buttons from its
 * status, and requests the preview data, whose response fills the detail views and mDataBean.
 * onClick then uses mStatus and mDataBean to open the result, progress or edit screen, or to ask
 * for confirmation before deleteOrClose posts a delete or close request and finishes the activity
 * on success. The status cached in mStatus is read by the button setup, the click handler and the
 * confirmation dialog, so all three agree on which actions apply.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaTeachInfoBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaTeachInfoDataBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

public class LookEvaluationResutAty extends BaseRequActivity implements View.OnClickListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_action)
    View ivBackAction;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_cut)
    ImageView titleCut;
    @BindView(R.id.linTopCut)
    LinearLayout linTopCut;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right_action)
    View ivRightAction;
    @BindView(R.id.tv_eva_name)
    TextView tvEvaName;
    @BindView(R.id.tv_attribution_time)
    TextView tvAttributionTime;
    @BindView(R.id.tv_eva_start_time)
    TextView tvEvaStartTime;
    @BindView(R.id.tv_eva_end_time)
    TextView tvEvaEndTime;
    @BindView(R.id.tv_eva_template)
    TextView tvEvaTemplate;
    @BindView(R.id.tv_range)
    TextView tvRange;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.btn_view_eva_progress)
    Button btnViewEvaProgress;
    @BindView(R.id.btn_left_close)
    Button btnLeftClose;
    @BindView(R.id.btn_right_view_eva_progress)
    Button btnRightViewEvaProgress;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    /**
     * Key under which the caller stores the EvaluationManage item inside the bundle extra.
     */
    public static final String EVA_MANAGE_ITEM_BEAN="eva_manage_item_bean";
    /**
     * Item passed in by the caller; supplies the teaching id for both the preview request and the
     * delete or close request.
     */
    private EvaluationManage mItem;
    @BindView(R.id.tv_eva_info)
    TextView tvEvaInfo;
    @BindView(R.id.tv_eva_teacher)
    TextView tvEvaTeacher;
    @BindView(R.id.tv_have_chosen_num)
    TextView tvHaveChosenNum;
    @BindView(R.id.rl_have_chosen)
    RelativeLayout rlHaveChosen;
    /**
     * Stays null until a preview response with a data object arrives, so the click handlers that
     * need it do nothing before then.
     */
    private EvaTeachInfoDataBean mDataBean;
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Confirmation text shown before deleting an evaluation that has not started.
     */
    public  static final String DELETE_STR="删除后将不可恢复\n确认删除?";
    /**
     * Confirmation text shown before closing an evaluation; used for every status other than 0.
     */
    public  static final String CLOSE_STR="本次评教进行中\n关闭后将停止本次评教，不可恢复，\n确认关闭?";
    /**
     * Created once in initView and reused by every confirmation prompt.
     */
    private TextDialog mDialog;
    /**
     * Status copied from the item in getData: 0 not started, 1 in progress, 2 completed, and any
     * other value handled as closed, as the branch comments in getData label them.
     */
    private int mStatus;

    @Override
    public int setContentView() {
        return R.layout.aty_look_evaluation_result;
    }

    @Override
    public void initView() {
        initTitleBar();
        // showDailog uses this instance without a null check, so it has to exist before the
        // buttons can respond.
        mDialog=new TextDialog(this);
        btnViewEvaProgress.setOnClickListener(this);
        btnLeftClose.setOnClickListener(this);
        btnRightViewEvaProgress.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Expects the caller to have put a bundle extra named "bundle" holding the item under
        // EVA_MANAGE_ITEM_BEAN.
        mItem= (EvaluationManage) getIntent().getBundleExtra("bundle").getSerializable(EVA_MANAGE_ITEM_BEAN);
        if(mItem !=null){
            String teachingId=mItem.getTeachingId();
            // The button setup below depends only on the item's status, not on the preview result,
            // so it is done here rather than in the response callback.
            getEvaPreviewTeachingFromNet(true, teachingId);
            //评教状态
            mStatus = mItem.getStatus();
            // Example: status 0 shows the two-button row labelled delete and edit, status 1 shows
            // the same row labelled close and view progress, while 2 and any other value hide the
            // row and leave only the single button, relabelled for results or for progress.
            if(mStatus==0){//0表示未开始
                //显示底部布局
                llBottomBtn.setVisibility(View.VISIBLE);
                //把进度按钮隐藏
                btnViewEvaProgress.setVisibility(View.GONE);
                //修改文字 左边按钮文字
                btnLeftClose.setText("删除");
                //右边文字
                btnRightViewEvaProgress.setText("编辑");
            }else if(1==mStatus){//1表示进行中
                //显示底部布局
                llBottomBtn.setVisibility(View.VISIBLE);
                //把进度按钮隐藏
                btnViewEvaProgress.setVisibility(View.GONE);
                //修改文字
                btnLeftClose.setText("关闭");
                btnRightViewEvaProgress.setText("查看评教进度");
            }else if(2==mStatus){//2表示已完成
                //不显示底部布局
                llBottomBtn.setVisibility(View.GONE);
                //修改文字查看评价结果
                btnViewEvaProgress.setText("查看评价结果");
            }else {//已关闭
                //不显示底部布局
                llBottomBtn.setVisibility(View.GONE);
                //修改进度按钮文字
                btnViewEvaProgress.setText("查看评价进度");
            }
        }

    }

    /**
     * Posts the teaching id to the preview endpoint and, on success, parses the response with the
     * inherited gson into EvaTeachInfoBean and fills the detail views. All three callbacks dismiss
     * the loading dialog that is shown when isShowDailog is true.
     */
    private void getEvaPreviewTeachingFromNet(boolean isShowDailog,String teachingId) {
        if(isShowDailog){
            showDialog();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("teachingId", teachingId);
        ToolsUtil.needLogicIsLoginForPost(LookEvaluationResutAty.this, "https://api.example:32070/teaching/preViewTeaching", map, new IsLoginCallback() {
            @Override
            public void login(String s) {
                Log.d("xxxfff","login: "+s);
                dissMissDialog();
                EvaTeachInfoBean mEvaTeachInfoBean = gson.fromJson(s, EvaTeachInfoBean.class);
                mDataBean=mEvaTeachInfoBean.getData();
                // When the response carries no data object, mDataBean ends up null and no view is
                // updated.
                if (mDataBean != null) {
                    //名称
                    tvEvaName.setText(mDataBean.getTeachingName());
                    //归属时间
                    if("0".equals(mDataBean.getCategory())){
                        tvAttributionTime.setText(mDataBean.getTargetDate());
                    }else {
                        tvAttributionTime.setText(mDataBean.getTimeName());
                    }
                    //开始时间
                    tvEvaStartTime.setText(mDataBean.getStarttime());
                    //结束时间
                    tvEvaEndTime.setText(mDataBean.getEndtime());
                    //模板名称
                    tvEvaTemplate.setText(mDataBean.getTeachingName());
                    //评教范围
                    String type = mDataBean.getType();
                    // Types "0" and "1" show the target info and hide the teacher and chosen rows;
                    // every other type, null included, falls to the individual case, which shows
                    // the class, the teacher and the target info under the chosen label.
                    if("0".equals(type)){
                        tvRange.setText("课程老师类的评教");
                        rlHaveChosen.setVisibility(View.GONE);
                        tvEvaTeacher.setVisibility(View.GONE);
                        tvEvaInfo.setText(mDataBean.getTargetInfo());
                    }else if("1".equals(type)){
                        tvRange.setText("社团老师类");
                        rlHaveChosen.setVisibility(View.GONE);
                        tvEvaTeacher.setVisibility(View.GONE);
                        tvEvaInfo.setText(mDataBean.getTargetInfo());
                    }else {
                        tvRange.setText("个性化评教");
                        //评教老师
                        rlHaveChosen.setVisibility(View.VISIBLE);
                        tvEvaTeacher.setVisibility(View.VISIBLE);
                        //设置班级
                        tvEvaInfo.setText(mDataBean.getCname());
                        tvEvaTeacher.setText("任课老师:" +mDataBean.getTname());
                        tvHaveChosenNum.setText("已选择:" +mDataBean.getTargetInfo());
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            // Shows the failure message as a toast; noLogin only dismisses the dialog and leaves
            // the views unchanged.
            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    /**
     * Sets the title and makes the back action finish this activity.
     */
    private void initTitleBar() {
        mHeadLayoutModel=new HeadLayoutModel(this);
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
        switch (v.getId()){
            // Reachable only when the status is neither 0 nor 1, since getData hides this button
            // for those; it needs the loaded preview data for the ids it passes on.
            case R.id.btn_view_eva_progress:
                if(mDataBean==null){
                    break;
                }
                // Completed evaluations open the result screen with name and id; closed ones open
                // the progress screen with type and id. Every screen launched from this handler
                // uses request code 1.
                if(2==mStatus){
                    //已完成--查看评价结果
                    //跳转到评教结果页面
                    Bundle bundle = new Bundle();
                    bundle.putString("teaching_name", mDataBean.getTeachingName());
                    bundle.putString("teaching_id", mDataBean.getTeachingId());
                    NewIntentUtil.haveResultNewActivity(this, EvaluationResultAty.class, 1, bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("teaching_type", mDataBean.getType());
                    bundle.putString("teaching_id", mDataBean.getTeachingId());
                    NewIntentUtil.haveResultNewActivity(this, EvaluationProgressAty.class, 1, bundle);
                }
                break;
            // Status 0 prompts for deletion with dialog status 0; every other status prompts for
            // closing with dialog status 1.
            case R.id.btn_left_close:
                //未开始--->删除
                if(mStatus==0){
                    showDailog(DELETE_STR,0);
                }else {
                    //其他--->关闭
                    showDailog(CLOSE_STR,1);
                }
                break;
            // Status 1 opens the progress screen and needs the preview data; any other status
            // opens the add screen with isAddEva set to false.
            case R.id.btn_right_view_eva_progress:
                //进行中--点击查看评教进度
                if(1==mStatus){
                    if(mDataBean==null){
                        break;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("teaching_type", mDataBean.getType());
                    bundle.putString("teaching_id", mDataBean.getTeachingId());
                    NewIntentUtil.haveResultNewActivity(this, EvaluationProgressAty.class, 1, bundle);
                }else {
                    //未开始--点击修改
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isAddEva",false);
                    NewIntentUtil.haveResultNewActivity(this,AddEvaluationAty.class,1,bundle);
                }
                break;
        }
    }

    /**
     * Posts the operation type together with the teaching id; on success it shows a toast and
     * finishes this screen, on failure it shows the server message and stays.
     */
    private void deleteOrClose(int type, String teachingId) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("teachingId", teachingId);
        ToolsUtil.needLogicIsLoginForPost(LookEvaluationResutAty.this, "https://api.example:32070/teaching/closeOrDelTeaching", map, new IsLoginCallback() {
            @Override
            public void login(String s) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("操作成功");
                finish();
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
     * Shows a cancel and confirm dialog with the given text, and only confirm sends a request. The
     * dialog status maps inversely to the request type: for a not-started item the left button
     * passes status 0, so confirm sends type 1 to delete, while an in-progress item passes 1 and
     * sends type 0 to close.
     */
    private void showDailog(String str, final int status) {
        mDialog.simpleTextDialog(str, "取消", "确定", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                mDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                mDialog.dismiss();
                if(status==0){
                    deleteOrClose(1,mItem.getTeachingId());
                }else {
                    deleteOrClose(0,mItem.getTeachingId());
                }
            }

            // This dialog has no third button action.
            @Override
            public void buttonActionCallback() {

            }
        });
        mDialog.show();
    }
}
