/*
 * Shows one class-transfer, dorm-transfer or society-adjustment application, chosen by the
 * jumpType extra (1, 2 or 3), and gives the reviewer approve and reject actions. initView reads
 * the intent extras and sets titles, labels and which rows are visible. getData posts the record
 * id to the endpoint for that type, parses the reply into item, fills the header, the detail rows,
 * the picture strip and the review-progress list. The buttons either open the reason dialog with
 * checkType set, or forward item to SelExchangeClsDormAty. Result code 105, whether from
 * submitExChange or from that child screen, is passed back to the caller and closes this screen.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.SimpleBean;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia_student.Model.ExChange.ExChangeClsDorm;
import com.dalsarex.welvenia_student.Model.ExChange.ExchangeBase;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.CustomArrayAdapter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ARouter resolves this path to this activity, so callers that navigate by path depend on the
 * exact string.
 */
@Route(path = "/studentModule/main/NExchangeClsFDetailActivity")
public class NExchangeClsFDetailActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener{

    @BindView(R.id.img_userhead_ico)
    RImageView imgUserHeadico;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_dorm)
    TextView tvDorm;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.img_list_ll)
    HorizontalListView imgListLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.recycleView)
    HeaderListView recycleView;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.lin_pic)
    LinearLayout linPic;
    @BindView(R.id.lin_reason)
    LinearLayout linReason;
    @BindView(R.id.tv_reason_h)
    TextView tvReasonH;
    @BindView(R.id.rel_already_dorm)
    RelativeLayout relAlreadyDorm;
    @BindView(R.id.tv_alreadyDorm)
    TextView tvAlreadyDorm;
    @BindView(R.id.lin_cur_dorm)
    LinearLayout linCurDorm;//当前宿舍
    @BindView(R.id.lin_cur_class)
    LinearLayout linCurClass;//当前班级
    @BindView(R.id.tv_class)
    TextView tvClass;//班级
    @BindView(R.id.lin_dorm_type)
    LinearLayout linDormType;//调宿类型
    private ComonChatInputDialog dialog;
    private ReviewProgressAdapter progressAdapter;
    /**
     * Set by the button handler just before the dialog opens. showInputDialog reads it to choose
     * the dialog layout, and submitExChange sends it as "agree".
     */
    private int checkType = 0;// 1：同意 2：拒绝
    private List<SimpleBean> mDataList = new ArrayList<>();
    private HeadLayoutModel headLayoutModel;
    /**
     * Stays null until getData's success callback parses the reply. submitExChange dereferences
     * it, and the forward to SelExchangeClsDormAty passes it as is.
     */
    private ExChangeClsDorm item;
    private int itemWidth;
    private int jumpType = 1;//1 调班 2调宿 3 社团调整
    /**
     * Copied from item's ctype when data loads.
     */
    private int ctype;
    /**
     * Record id from the "id" extra. It goes out as "id" in the detail query and as "csid" in the
     * submit and forward bundles.
     */
    private String id_2;
    /**
     * Review mode from the "ar" extra. A value of 1 turns the OK button into an approve action
     * through the dialog; 0 hides the bottom bar and the current class and dorm rows.
     */
    private int ar =0;
    /**
     * When the "affairSocietyType" extra is 1, the bottom review buttons are hidden.
     */
    private int affairSocietyType=0;
    @Override
    public int setContentView() {
        return R.layout.activity_nexchange_cls_fdetail;
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        int screenWidth= MyApp.getInstance().getScreenWidth();
        int left= DensityUtil.dip2px(this,43+32+25);
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // Width for five items across the space left after 100dp of fixed width. If dip2px gives
        // 300px for 100dp and 15px for 5dp, a 1080px screen yields (1080-300)/5-15 = 141.
        itemWidth=(screenWidth-left)/5-DensityUtil.dip2px(this,5);

        // Defaults to 1 (class transfer) when the extra is absent; values outside 1 to 3 keep the
        // layout's default texts.
        jumpType = getIntent().getIntExtra("jumpType", 1);
        ar = getIntent().getIntExtra("ar", 0);
        affairSocietyType = getIntent().getIntExtra("affairSocietyType", 0);
        id_2=getIntent().getStringExtra("id");
        // Each type sets its own title, header, OK label and reason caption; only the dorm type
        // shows the dorm-type and current-dorm rows.
        if (jumpType ==1){
            linDormType.setVisibility(View.GONE);
            linCurDorm.setVisibility(View.GONE);
            headLayoutModel.setTitle("调班申请审核");
            tvTitle.setText("提交的调班申请");
            btnOk.setText("去换班");
            tvReasonH.setText("调班事由");
        }else if (jumpType ==2){
            linDormType.setVisibility(View.VISIBLE);
            linCurDorm.setVisibility(View.VISIBLE);
            headLayoutModel.setTitle("调宿申请审核");
            tvTitle.setText("提交的调宿申请");
            btnOk.setText("去换宿");
            tvReasonH.setText("调宿事由");
        }else  if (jumpType ==3){
            linDormType.setVisibility(View.GONE);
            linCurDorm.setVisibility(View.GONE);
            headLayoutModel.setTitle("社团调整申请");
            tvTitle.setText("提交的社团调整申请");
            tvReasonH.setText("调整事由");
        }
        // Runs after the type branch on purpose, so review mode replaces the "go change" label
        // with "同意".
        if (ar==1)btnOk.setText("同意");

        // Also runs after the type branch, so with ar 0 it hides the current-dorm row even for a
        // dorm application.
        if (ar == 0){
            linBottom.setVisibility(View.GONE);
            linCurClass.setVisibility(View.GONE);
            linCurDorm.setVisibility(View.GONE);
            linReason.setPadding(0,0,0,0);
        }
        // A society adjustment always approves directly, whatever ar says.
        if (jumpType == 3){
            btnOk.setText("同意");
        }
        if (affairSocietyType == 1){//隐藏底部审核按钮
            linBottom.setVisibility(View.GONE);
        }


        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // Vertical scrolling is turned off so the progress list sits as fixed content and does not
        // scroll on its own inside the page.
        recycleView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {//禁止滑动
                return false;
            }
        });

    }

    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Society adjustments always approve through the reason dialog, with the reason
                // optional.
                if (jumpType==3) {//社团调整  同意
                    checkType = 1;
                    showInputDialog("请输入同意理由，200字以内，选填。");
                }else {
                    if (ar==1){
                        checkType = 1;
                        showInputDialog("请输入同意理由，200字以内，选填。");
                    }else{
                        // Outside review mode, OK opens the selection screen with request code 1
                        // and hands it the type, record id and loaded item; its 105 result is
                        // handled in onActivityResult.
                        Bundle bundle = new Bundle();
                        bundle.putInt("jumpType", jumpType);
                        bundle.putString("csid",id_2);
                        bundle.putSerializable("item", item);
                        NewIntentUtil.haveResultNewActivity(this, SelExchangeClsDormAty.class,1,bundle);
                    }
                }
                break;
            case R.id.btn_cancle:
                // Rejection asks for a reason; submitExChange enforces that it is not empty.
                checkType = 2;
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
        }

    }

    /**
     * 关闭页面
     */
    private void Goback() {
        finish();
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The URL stays empty if jumpType is not 1, 2 or 3.
        String url = "";
        if (jumpType ==1) {//调班详情
            url = HttpUrlUtil.QUERY_EXCHANGE_CLASS;
        }else if (jumpType ==2){//调宿
            url = HttpUrlUtil.QUERY_EXCHANGE_DORM;
        }else if (jumpType ==3){//社团调整
            url = HttpUrlUtil.QUERY_EXCHANGE_SOCIETY;
        }
        map.put("id",id_2);
        // Only the success path fills the views; noLogin and onFailure just close the loading
        // dialog, and failure also shows the message.
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                ExchangeBase exchangeBase = gsonUtil.getRequestEntity(result, ExchangeBase.class);
                if (exchangeBase!=null){
                    // The generic data payload is serialized back to JSON and parsed again as
                    // ExChangeClsDorm to get a typed object.
                    item = gsonUtil.getRequestEntity(gson.toJson(exchangeBase.getData()), ExChangeClsDorm.class);
                    if (item!=null){
                        ImageLoadUtils.load(NExchangeClsFDetailActivity.this, imgUserHeadico, item.getStudentimg());
                        tvName.setText(item.getRealname());
                        tvTime.setText(item.getTime());
                        tvState.setText(item.getStateName());
                        ctype= item.getCtype();

                        // Society adjustments always show the old and new society block, whatever
                        // the state.
                        if (jumpType ==3){//社团调整
                            relAlreadyDorm.setVisibility(View.VISIBLE);
                            tvState.setTextColor(getResources().getColor(R.color.main_color));
                            String  oldClassStr ="所在社团：" + item.getOldSociety()+"\n";
                            String  newClassStr="想去社团：" + item.getNewSociety();
                            tvAlreadyDorm.setText(oldClassStr + newClassStr);
                            headLayoutModel.setTitle("社团调整详情");
                            linCurClass.setVisibility(View.GONE);
                        }else{
                            // State 1 shows the before/after block and puts the new class or dorm
                            // in the detail row. Any other state shows the current class or dorm.
                            // For example, a dorm record in state 1 shows "调整后宿舍：" with the after
                            // code and bed number.
                            if (item.getState()==1){
                                relAlreadyDorm.setVisibility(View.VISIBLE);
                                tvState.setTextColor(getResources().getColor(R.color.main_color));
                                if (jumpType ==1){//调班
                                    String  oldClassStr ="调入前班级：" + item.getBfcName()+"\n";
                                    String  newClassStr="调入后班级：" + item.getGmcName();
                                    tvAlreadyDorm.setText(oldClassStr + newClassStr);
                                    headLayoutModel.setTitle("调班申请详情");
                                    tvClass.setText(item.getGmcName());
                                }else if (jumpType ==2){//调宿
                                    String  oldClassStr ="调整前宿舍：" + item.getCurDormitoryCode()+" "+item.getOldBedNum()+"号床\n";
                                    String  newClassStr="调整后宿舍：" + item.getAfterDormitoryCode()+" "+item.getBedNum()+"号床";
                                    tvAlreadyDorm.setText(oldClassStr + newClassStr);
                                    headLayoutModel.setTitle("调宿申请详情");
                                    tvDorm.setText(item.getAfterDormitoryCode()+"  "+item.getBedNum()+"号床");
                                }

                            }else{
                                if (jumpType ==1){//调班
                                    tvClass.setText(item.getBfcName());
                                }else  if (jumpType ==2){//调宿
                                    tvDorm.setText(item.getCurDormitoryCode()+"  "+item.getOldBedNum()+"号床");
                                }


                            }
                        }

                        tvType.setText(item.getCtypeName());
                        tvReason.setText(item.getReason());
                        // The picture row is shown only when the image list exists and is not
                        // empty.
                        if (item.getImgs()!=null&&item.getImgs().size()>0){
                            linPic.setVisibility(View.VISIBLE);
                            List<String> imgs=item.getImgs();
                            CustomArrayAdapter apadapter = new CustomArrayAdapter(NExchangeClsFDetailActivity.this, imgs);
                            imgListLL.setAdapter(apadapter);
                        }else
                            linPic.setVisibility(View.GONE);
                        // The flow entries are copied into mDataList and typed by convertData;
                        // addAll shares the same objects, so the adapter sees the types. A new
                        // adapter is built on each load. An empty or null flow list leaves any
                        // earlier adapter in place.
                        if (item.getFlowList()!=null&&item.getFlowList().size()>0) {
                            mDataList.clear();
                            mDataList.addAll(item.getFlowList());
                            convertData(item.getFlowList());
                            progressAdapter = new ReviewProgressAdapter(NExchangeClsFDetailActivity.this, mDataList);
                            progressAdapter.setRdata(item.getRdata());
                            recycleView.setAdapter(progressAdapter);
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
    /*
      添加headerView
     */
    public void convertData(List<AttReportInfoReviewerMold> relation) {
        // The first entry gets type 1 (header layout) and the rest get type 2, so three entries
        // become 1, 2, 2; an empty list is left unchanged.
        for (int i = 0; i < relation.size(); i++) {
            if (i == 0)
                relation.get(i).setBeanType(1);
            else
                relation.get(i).setBeanType(2);
        }
    }
    /*
     1 同意 2 拒绝
     */
    private void submitExChange(String content) {
        // Only rejections need a reason; an approval may be sent with empty text.
        if (checkType == 2 && TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("理由不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        String url = "";
        // Each type has its own endpoint and its own extra fields; item must already be loaded or
        // these getters fail.
        if (jumpType ==1) {//调班详情
            url = HttpUrlUtil.EXCHANGE_CLASS_FLOW;
            map.put("preClassId", item.getCurDormitoryId());
        }else if (jumpType ==2){//调宿
            url = HttpUrlUtil.EXCHANGE_DORM_FLOW;
            map.put("type", item.getCtype());
            map.put("preDormitoryId", item.getCurDormitoryId());
        }else if (jumpType ==3){//社团调整
            url = HttpUrlUtil.EXCHANGE_SOCIETY_FLOW;
            map.put("preSocietyId", item.getPreSocietyId());
            map.put("afterSocietyId", item.getAfterSocietyId());
        }
        // agree carries checkType, 1 to approve or 2 to reject.
        map.put("agree", checkType);
        map.put("csid", id_2);
        map.put("reason", content);

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // Code 105 tells the caller the review went through; noLogin does nothing and
                // failure only shows a toast.
                setResult(105);
                finish();

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void showInputDialog(String hintStr) {
        // Caps the input at the 200 characters the hint texts mention.
        dialog.setMaxLength(200);
        dialog.show();
        // The extra check section is shown only for approvals in review mode or for society
        // adjustments; a society approval with ar 1 calls it twice. Rejections close it.
        if (checkType==1){
            if (ar ==1){
                dialog.ShowCheckClsDorm(jumpType);
            }
            if (jumpType ==3){//社团调整
                dialog.ShowCheckClsDorm(jumpType);
            }
        }else{
            dialog.closeCheckClsDorm();
        }

        dialog.setLogicContentIsNull(false);
        dialog.setEditTextHint(hintStr);
        Window dialogWindow = dialog.getWindow();
        // The window is anchored to the bottom with the mystyle animation, like an input sheet.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);

        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // The width is set after show(), and the dialog is stretched to the full display width.
        p.width = d.getWidth(); // 宽度设置为屏幕宽度

        dialog.getWindow().setAttributes(p);
    }

    @Override
    public void onSendMsgClick(String msg) {
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    protected void hideKeyboard() {
        // Dismissing the dialog here stops it from staying open after the keyboard is hidden.
        super.hideKeyboard();
        if (dialog!=null)
            dialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 105 from the selection screen is passed up unchanged and this screen closes, so the
        // caller gets the same signal as after a direct submit.
        if (resultCode==105){
            setResult(105);
            finish();
        }

    }
}
