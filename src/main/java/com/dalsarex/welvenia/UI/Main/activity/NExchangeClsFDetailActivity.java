/*
 * Shows one class-transfer, dormitory-transfer or society-adjustment request in detail and lets a
 * reviewer approve or reject it. initView reads jumpType, ar, affairSocietyType and id from the
 * intent's "bundle" extra and sets titles, labels and which rows show. getData posts id to the
 * endpoint for that jumpType and fills the views and the review-progress list from the parsed
 * item. The OK button either opens the reason dialog with checkType 1 or starts
 * SelExchangeClsDormAty for a result; the cancel button opens the dialog with checkType 2.
 * submitExChange posts the decision and reads item for types 2 and 3, so it needs getData to have
 * filled item first. Result code 105 closes this screen and is passed back to its caller.
 */
package com.dalsarex.welvenia.UI.Main.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.ExChange.ExChangeClsDorm;
import com.dalsarex.welvenia.Model.ExChange.ExchangeBase;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainUser.adapter.CustomArrayAdapter;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NExchangeClsFDetailActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.relAlreadyDorm)
    RelativeLayout relAlreadyDorm;
    @BindView(R.id.tvAlreadyDorm)
    TextView tvAlreadyDorm;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.linDormType)
    LinearLayout linDormType;
    @BindView(R.id.linCurClass)
    LinearLayout linCurClass;
    @BindView(R.id.linCurDorm)
    LinearLayout linCurDorm;
    @BindView(R.id.linReason)
    LinearLayout linReason;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvDorm)
    TextView tvDorm;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.linPic)
    LinearLayout linPic;
    @BindView(R.id.img_list_ll)
    HorizontalListView imgListLL;
    @BindView(R.id.review_progress_hlv)
    HeaderListView recycleView;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.relTop)
    RelativeLayout relTop;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tvReasonH)
    TextView tvReasonH;

    /**
     * Request id, sent as "id" when loading the detail and as "csid" when submitting or opening
     * the selection screen.
     */
    private String id;
    private HeadLayoutModel headLayoutModel;
    /**
     * Detail parsed in getData; null until a response arrives, and passed as a Serializable to the
     * selection screen.
     */
    private ExChangeClsDorm item;

    /**
     * Set by the button tapped just before the dialog opens. It is sent as "agree" and decides
     * whether a reason is required and whether the dialog shows its check section.
     */
    private int checkType = 0;//审核结果：1通过，2拒绝
    private int itemWidth;

    private ComonChatInputDialog dialog;
    private ReviewProgressAdapter progressAdapter;

    private List<SimpleBean> mDataList = new ArrayList<>();

    /**
     * Falls back to 1 when the extra has no jumpType, so the class-transfer endpoints and labels
     * are used.
     */
    private int jumpType = 1;//1 调班申请审核 2 调宿申请审核 3 社团调整 从前一个页面传进来
    /**
     * 1 puts the OK button in approve mode. 0 hides the bottom bar and the current class and
     * dormitory rows.
     */
    private int ar = 0;// 审核 1 不审核 0
    private int ctype;//调宿申请类型
    /**
     * When 1, the bottom bar is hidden whatever ar says.
     */
    private int affairSocietyType = 0;//1事务社团不审核
    @Override
    public int setContentView() {
        return R.layout.activity_nexchange_cls_fdetail;
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        // For itemWidth: screen width less 100dp, split five ways, less 5dp. With 100dp as 300px
        // and 5dp as 15px, a 1080px screen gives (1080-300)/5-15 = 141px.
        int width = MyApp.getInstance().getScreenWidth();
        int otherwidth = DensityUtil.dip2px(this,100);

        // One dialog is built here and reused for both approve and reject. This activity receives
        // its send and dismiss callbacks.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        itemWidth = (width - otherwidth) / 5 - DensityUtil.dip2px(this,5);

        // Callers must put a Bundle under the key "bundle", because getBundleExtra is dereferenced
        // on each of these four lines.
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType",1);
        ar = getIntent().getBundleExtra("bundle").getInt("ar",0);
        affairSocietyType = getIntent().getBundleExtra("bundle").getInt("affairSocietyType",0);
        id = getIntent().getBundleExtra("bundle").getString("id");


        // Type 3 leaves the OK label unset here; the check further down sets it.
        if (jumpType == 1){//调班申请
            linDormType.setVisibility(View.GONE);
            linCurDorm.setVisibility(View.GONE);
            headLayoutModel.setTitle("调班申请审核");
            tvTitle.setText("提交的调班申请");
            btnOk.setText("去换班");
            tvReasonH.setText("调班事由");
        }else if (jumpType == 2){//调宿申请
            linDormType.setVisibility(View.VISIBLE);
            linCurDorm.setVisibility(View.VISIBLE);
            headLayoutModel.setTitle("调宿申请审核");
            tvTitle.setText("提交的调宿申请");
            btnOk.setText("去换宿");
            tvReasonH.setText("调宿事由");
        }else if (jumpType == 3){
            linDormType.setVisibility(View.GONE);
            linCurDorm.setVisibility(View.GONE);
            headLayoutModel.setTitle("社团调整申请");
            tvTitle.setText("提交的社团调整申请");
            tvReasonH.setText("调整事由");
        }
        // These checks run after the per-type block so they override it. ar 1 relabels the button,
        // and ar 0 hides linCurDorm even after type 2 made it visible.
        if (ar == 1){
            btnOk.setText("同意");
        }
        if (ar == 0){
            linBottom.setVisibility(View.GONE);
            linCurClass.setVisibility(View.GONE);
            linCurDorm.setVisibility(View.GONE);
            linReason.setPadding(0,0,0,0);
        }
        // Society requests always show the approve label, even when ar is 0, so their OK button
        // never leads to the selection screen.
        if (jumpType == 3){
            btnOk.setText("同意");
        }

        if (affairSocietyType == 1){
            linBottom.setVisibility(View.GONE);
        }

        // The header back action only finishes the activity and sets no result.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // Turns off vertical scrolling in the progress list's own layout manager.
        recycleView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }


    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        // Types 1 and 2 with ar 0 go to the selection screen; society requests and ar 1 open the
        // approval dialog; cancel always opens the rejection dialog.
        switch (view.getId()) {
            case R.id.btn_ok:
                if (jumpType == 3){//社团同意不走派班
                    checkType = 1;
                    showInputDialog("请输入同意理由，200字以内，选填。");
                }else{
                    if (ar == 1){
                        checkType = 1;
                        showInputDialog("请输入同意理由，200字以内，选填。");
                    }else{
                        // Hands the selection screen the type, the request id and the loaded item,
                        // using request code 1. If that screen returns 105, onActivityResult
                        // closes this one as well.
                        Bundle bundle = new Bundle();
                        bundle.putInt("jumpType",jumpType);
                        bundle.putString("csid",id);
                        bundle.putSerializable("item",item);
                        NewIntentUtil.haveResultNewActivity(this, SelExchangeClsDormAty.class,1, bundle);
                    }
                }
                break;
            case R.id.btn_cancle:
                checkType = 2;
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
        }
    }

    private void Goback() {
        finish();
    }

    @Override
    public void getData() {

        // Every callback below dismisses this loading dialog before doing anything else.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // url stays empty when jumpType is outside 1 to 3.
        String url = "";
        if (jumpType == 1){//调班申请
            url = "https://service.example:32070/moral/target/tools/queryExChangeClassFlowDetail";
        }else if (jumpType == 2){//调宿申请
            url = "https://service.example:32070/moral/target/tools/queryExChangeDormitoryFlowDetail";
        }else if (jumpType == 3){//社团
            url = "https://service.example:32070/moral/target/tools/queryExChangeSocietyFlowDetail";
        }
        map.put("id", id);
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // The response is parsed twice. The wrapper comes first, then its data is turned
                // back into JSON and parsed as ExChangeClsDorm. Nothing is shown if either step
                // yields null.
                ExchangeBase base = gsonUtil.getRequestEntity(returnStr, ExchangeBase.class);
                if (base != null){
                    item = gsonUtil.getRequestEntity(gson.toJson(base.getData()),ExChangeClsDorm.class);
                    if (item != null){
                        ImageLoadUtils.load(NExchangeClsFDetailActivity.this, imgUserHeadico, item.getStudentimg());
                        tvName.setText(item.getRealname());
                        tvTime.setText(item.getTime());
                        tvState.setText(item.getStateName());
                        ctype = item.getCtype();

                        // For class and dormitory requests, state 1 shows a before/after summary
                        // and the new class or bed in the current row. Any other state shows the
                        // old class or bed.
                        if (jumpType != 3){
                            if (item.getState() == 1){//已调整
                                relAlreadyDorm.setVisibility(View.VISIBLE);
                                tvState.setTextColor(getResources().getColor(R.color.main_color));
                                if (jumpType == 1){//调班
                                    String first = "调入前班级：" + item.getBfcName() + "\n";
                                    String second = "调入后班级：" + item.getGmcName();
                                    tvAlreadyDorm.setText(first + second);
                                    headLayoutModel.setTitle("调班申请详情");
                                    tvClass.setText(item.getGmcName());

                                }else if (jumpType == 2){//调宿

                                    // Joins the dormitory code and bed number, for example a code
                                    // and 3 giving "<code> 3号床", once for before and once for
                                    // after.
                                    String two = "调整前宿舍：" + item.getCurDormitoryCode() + " " + item.getOldBedNum() + "号床" + "\n";
                                    String three = "调整后宿舍：" + item.getAfterDormitoryCode() + " " + item.getBedNum() + "号床";
                                    tvAlreadyDorm.setText(two + three);

                                    headLayoutModel.setTitle("调宿申请详情");
                                    tvDorm.setText(item.getAfterDormitoryCode() + "  " + item.getBedNum() + "号床");

                                }
                            }else{
                                if (jumpType == 1){
                                    tvClass.setText(item.getBfcName());
                                }else if (jumpType == 2){
                                    tvDorm.setText(item.getCurDormitoryCode() + "  " + item.getOldBedNum() + "号床");
                                }
                            }
                        }else{//社团申请
                            // Society requests show the summary of current and wanted society
                            // whatever their state, and they hide the current-class row.
                            relAlreadyDorm.setVisibility(View.VISIBLE);
                            tvState.setTextColor(getResources().getColor(R.color.main_color));
                            String first = "所在社团：" + item.getOldSociety() + "\n";
                            String second = "想去社团：" + item.getNewSociety();
                            tvAlreadyDorm.setText(first + second);
                            headLayoutModel.setTitle("社团调整详情");
                            linCurClass.setVisibility(View.GONE);
                        }
                        tvType.setText(item.getCtypeName());
                        tvReason.setText(item.getReason());

                        // The picture row shows only when the image list is non-null and
                        // non-empty.
                        if (item.getImgs() != null && item.getImgs().size() > 0){
                            linPic.setVisibility(View.VISIBLE);
                            List<String> imgs = item.getImgs();

                            CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(NExchangeClsFDetailActivity.this, imgs);
                            imgListLL.setAdapter(customArrayAdapter);
                        }else{
                            linPic.setVisibility(View.GONE);
                        }

                        if (item.getFlowList() != null && item.getFlowList().size() > 0){
                            // mDataList is cleared and refilled each time, and a new adapter is
                            // attached. With no flow entries, no adapter is set and the list keeps
                            // whatever it had.
                            mDataList.clear();
                            mDataList.addAll(item.getFlowList());
                            // Runs on the item's list. addAll copied references into mDataList, so
                            // the same objects get the bean types there too.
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Marks the first entry as bean type 1 and every later one as 2. Three entries become 1, 2, 2;
     * an empty list is left as it is.
     */
    public void convertData(List<AttReportInfoReviewerMold> resData) {
        for (int i = 0; i < resData.size(); i++) {
            if (i == 0) {
                resData.get(i).setBeanType(1);
            } else {
                resData.get(i).setBeanType(2);
            }
        }
    }

    @Override
    public void onSendMsgClick(String msg) {

    }

    @Override
    public void onDismissClick() {

    }


    /**
     * A rejection (checkType 2) needs a non-empty reason; an approval may have an empty one. Each
     * type adds its own parameters, and all three send agree, csid and reason.
     */
    private void submitExChange(String content) {

        if (checkType == 2 && TextUtils.isEmpty(content)){
            MyApp.getInstance().ShowToast("理由不能为空");
        }else {

            Map<String, Object> map = new HashMap<>();
            String url = "";
            if (jumpType == 1){//调班申请
                url = "https://service.example:32070/moral/target/tools/exChangeClassFlowHandler";
            }else if (jumpType == 2){//调宿申请
                url = "https://service.example:32070/moral/target/tools/exChangeDormitoryFlowHandler";
                // The dormitory handler also needs the request's ctype, read straight from item.
                map.put("type",item.getCtype());
            }else if (jumpType == 3){//社团申请
                url = "https://service.example:32070/moral/target/tools/exChangeSocietyFlowHandler";
                map.put("preSocietyId",item.getPreSocietyId());
                map.put("afterSocietyId",item.getAfterSocietyId());
            }

            map.put("agree", checkType);
            map.put("csid", id);
            map.put("reason", content);

            ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    // Success returns 105, the same code onActivityResult treats as done, so
                    // callers one level up also close. Failures only show a toast and leave the
                    // screen open.
                    setResult(105);
                    finish();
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

    /**
     * The dialog is shown first and configured afterwards. Approving shows the check section when
     * ar is 1 or for society requests; rejecting closes it.
     */
    private void showInputDialog(String value){
        dialog.setMaxLength(200);
        dialog.show();
        if (checkType == 1){
            if (ar == 1){
                dialog.ShowCheckClsDorm(jumpType);
            }
            if (jumpType == 3){
                dialog.ShowCheckClsDorm(jumpType);
            }
        }else{
            dialog.closeCheckClsDorm();
        }
        dialog.setLogicContentIsNull(false);
        dialog.setEditTextHint(value);
        // Anchors the dialog at the bottom with the mystyle animation and stretches it to the full
        // display width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Hiding the keyboard also dismisses the reason dialog if one was created.
     */
    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (dialog != null){
            dialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts. A 105 from the selection screen is passed on to this screen's
        // caller and this screen finishes.
        if (resultCode == 105){
            setResult(105);
            finish();
        }
    }
}
