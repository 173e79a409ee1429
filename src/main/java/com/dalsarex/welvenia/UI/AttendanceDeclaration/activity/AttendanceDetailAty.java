/*
 * Shows one attendance declaration, identified by an rid taken from the launching intent, and lets
 * the viewer revoke, withdraw, agree, reject or forward it. getData posts the rid and uses the
 * reply to fill the header, the state badge, the key/value rows, the picture strip, the
 * approval-flow list and the bottom buttons. Each action button sets the shared `type` field (0
 * revoke, 1 agree, 2 reject) before a confirm or input dialog calls submitAttendanceAudit.
 * submitAttendanceAudit posts rid, type and reason, broadcasts EventPageFinish and closes the
 * screen. The screen subscribes to EventBus from initView until onDestroy, so it can react to a
 * chosen forward recipient and to page-finish events.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.MainData.AttReportCdata;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.adapter.ApprovalFlowAdp;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.bean.AttendanceDetail;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.bean.AttendanceDetailBean;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SelectPromoterActivity;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventApprovalForward;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttendanceDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.img_head)
    RImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.img_state)
    ImageView imgState;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.ll_multi_textview_container)
    LinearLayout llMultiTextviewContainer;
    @BindView(R.id.listview_content)
    ExpandableLinearLayout listviewContent;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tv_revoke)
    TextView tvRevoke;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_forward)
    TextView tvForward;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.rv_pic_layout)
    RecyclerView rvPicLayout;

    /**
     * Declaration id read once in initView and sent with both the detail request and the audit
     * submission.
     */
    private String rid;

    /**
     * Action code sent as "type" by submitAttendanceAudit: 0 revoke, 1 agree, 2 reject.
     * onViewClicked sets it before any dialog opens, so a later submit uses the last button
     * pressed.
     */
    private  int type;

    /**
     * One input dialog, created in initView and reused for both agree and reject; this activity is
     * its send listener.
     */
    private ComonChatInputDialog dialog;
    //审核流程适配器的数据
    private List<SimpleBean> mDataList = new ArrayList<>();
    //步数
    private int step;

    /**
     * Last text sent from the input dialog; displayDialog submits it when type is not 0.
     */
    private String approvalMsg;

    @Override
    public int setContentView() {
        return  R.layout.aty_attendance_detail;
    }

    @Override
    public void initView() {
        // Must run before any event is posted, or the two @Subscribe methods never fire; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        // Precondition: the intent carries a Bundle extra named "bundle" holding "rid"; without
        // that Bundle, getBundleExtra returns null and the getString call throws.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        initTitle();
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("考勤审批");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        // The reply is parsed with the base class's gson; if the wrapper or its data is null,
        // nothing on screen is filled.
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/schoolteach/attendance/findAttendanceDetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                AttendanceDetail attendanceDetail = gson.fromJson(returnStr, AttendanceDetail.class);
                if(attendanceDetail != null) {
                    AttendanceDetailBean attendanceBean = attendanceDetail.getData();
                    if(attendanceBean != null) {
                        String userImg = attendanceBean.getUserImg();
                        ImageLoadUtils.load(AttendanceDetailAty.this, imgHead, userImg, R.mipmap.default_avatar_bg);
                        tvName.setText(attendanceBean.getUserName());
                        tvTitle1.setText(attendanceBean.getTitle());
                        int state = attendanceBean.getState();
                        // State 1 keeps the text label and records step. States 2, 3 and 4 hide
                        // the label and show an image badge instead. Any other value leaves both
                        // views as laid out.
                        switch (state) {
                            case 1://审核中
                                tvState.setText("审核中");
                                step = attendanceBean.getStep();
                                imgState.setVisibility(View.GONE);
                                break;
                            case 2:
                                tvState.setVisibility(View.GONE);
                                imgState.setVisibility(View.VISIBLE);
                                imgState.setImageResource(R.mipmap.shenhetongguo);
                                break;
                            case 3:
                                tvState.setVisibility(View.GONE);
                                imgState.setVisibility(View.VISIBLE);
                                imgState.setImageResource(R.mipmap.shenhebohui);
                                break;
                            case 4:
                                tvState.setVisibility(View.GONE);
                                imgState.setVisibility(View.VISIBLE);
                                imgState.setImageResource(R.mipmap.shenhechexiao);
                                break;
                        }
                        List<ChildsBean> child = attendanceBean.getChilds();
                        // Each child becomes one inflated key/value row, sp in the key and st in
                        // the value, added to the expandable layout in list order; a null or empty
                        // list adds no rows.
                        if(!isListNull(child)) {
                            for (int i = 0; i < child.size(); i++) {
                                ChildsBean childsBean = child.get(i);
                                View view = View.inflate(AttendanceDetailAty.this, R.layout.item_key_value, null) ;
                                TextView tvKey = view.findViewById(R.id.tv_key);
                                TextView tvValue = view.findViewById(R.id.tv_value);
                                tvKey.setText(childsBean.getSp());
                                tvValue.setText(childsBean.getSt());
                                listviewContent.addItem(view);
                            }
                        }
                        List<String> imgs = attendanceBean.getImgs();
                        // The picture strip is hidden when there are no images; otherwise it gets
                        // a horizontal LinearLayoutManager and a ResultPicAdapter over the URLs.
                        rvPicLayout.setVisibility(isListNull(imgs) ? View.GONE : View.VISIBLE);
                        if(!isListNull(imgs)) {
                            ResultPicAdapter adapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgs);
                            LinearLayoutManager manager = new LinearLayoutManager(AttendanceDetailAty.this);
                            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rvPicLayout.setLayoutManager(manager);
                            rvPicLayout.setAdapter(adapter);
                        }
                        List<AttReportInfoReviewerMold> userList = attendanceBean.getUsers();
                        // Reviewers are appended to mDataList, the list the approval-flow adapter
                        // reads. The adapter is attached only when at least one reviewer exists.
                        if (!isListNull(userList)) {
                            mDataList.addAll(userList);
                            ApprovalFlowAdp progressAdapter = new ApprovalFlowAdp(AttendanceDetailAty.this, mDataList);
                            // The cast requires getCrusers to return an ArrayList at runtime. The
                            // copied users are handed to the adapter only when that list is
                            // non-empty.
                            ArrayList<AttReportCdata> crusers = (ArrayList<AttReportCdata>) attendanceBean.getCrusers();
                            if (!isListNull(crusers)) {
                                progressAdapter.setCdata(crusers);
                            }
                            reviewProgressHlv.setAdapter(progressAdapter);
                        }
                        int button = attendanceBean.getButton();
                        // Button codes: 0 hides the bottom bar. 1 shows it with the withdraw
                        // button. 2 hides withdraw. 3 hides the multi-text container and shows
                        // revoke. Other codes leave the layout unchanged.
                        switch (button) {
                            case 0://不显示按钮
                                linBottom.setVisibility(View.GONE);
                                break;
                            case 1: //显示底部按钮及撤销
                                linBottom.setVisibility(View.VISIBLE);
                                tvWithdraw.setVisibility(View.VISIBLE);
                                break;
                            case 2://不显示撤销
                                tvWithdraw.setVisibility(View.GONE);
                                break;
                            case 3://隐藏审批按钮，显示撤销
                                llMultiTextviewContainer.setVisibility(View.GONE);
                                tvRevoke.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }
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

    /**
     * Marks the first reviewer with bean type 1 and every later one with 2; for example, three
     * entries become 1, 2, 2, and an empty list is left untouched.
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

    @OnClick({R.id.tv_revoke,  R.id.tv_reject,  R.id.tv_agree, R.id.tv_forward, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        // The fast-double-click guard drops repeated taps, so one tap opens at most one dialog or
        // selector.
        if (!ViewUtil.isFastDoubleClick()) {
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.tv_revoke://撤销
                    // Revoke and withdraw both use type 0 and an empty reason. Revoke confirms
                    // through displayDialog, withdraw through showRevokeDialog.
                    type = 0;
                    displayDialog("是否确认撤销考勤申报","取消","确定");
                    break;
                case R.id.tv_reject://拒绝
                    // Agree and reject only open the input dialog; the request is sent later from
                    // onSendMsgClick with the typed text and the type set here.
                    type = 2;
                    showInputDialog("请输入拒绝理由,50字以内，必填");
                    break;
                case R.id.tv_agree://同意
                    type = 1;
                    showInputDialog("请输入同意理由,50字以内，必填");
                    break;
                case R.id.tv_withdraw://撤销
                    type = 0;
                    showRevokeDialog();
                    break;
                case R.id.tv_forward://转呈
                    // Opens the person selector with request code 1, type 4 and a limit of one
                    // person.
                    bundle.putInt("type", 4);
                    bundle.putInt("limitNum", 1);//限选一人
                    bundle.putString("title_type", "搜索并选择转呈审批人");
                    bundle.putString("tab_title", "转呈审批人");
                    NewIntentUtil.haveResultNewActivity(this,SelectPromoterActivity.class, 1,bundle);
                    break;
            }
        }
    }

    /**
     * 当输入框发送消息按钮点击的事件
     *
     * @param msg 发送消息内容
     */
    @Override
    public void onSendMsgClick(String msg) {
        // Keeps the text for displayDialog, then submits at once with whatever type the last
        // button set.
        approvalMsg = msg;
        submitAttendanceAudit(msg);
    }

    /**
     * 当输入框消失时的事件
     */
    @Override
    public void onDismissClick() {

    }

    /**
     * 输入框对话框
     *
     * @param value 输入框提示文字
     */

    private void showInputDialog(String value) {
        // The 50-character limit is set before showing. The window is then anchored to the bottom
        // and widened to the display width, so the input bar spans the screen.
        dialog.setMaxLength(50);
        dialog.show();
        dialog.setEditTextHint(value);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle); // 添加动画
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * 展示提示撤销对话框消息
     */
    public void showRevokeDialog() {
        TextDialog dialog = new TextDialog(this);
        // The left button and the extra button callback only dismiss. The right button dismisses
        // and submits with an empty reason, relying on the caller having set type to 0.
        dialog.simpleTextDialog("是否确认撤销考勤申报", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                dialog.dismiss();
                submitAttendanceAudit("");
            }
        });
        dialog.show();
    }

    /**
     * 展示Dialog对话框消息
     */
    public void displayDialog(String title, String leftText, String rightText) {

        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(title,leftText,rightText, new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {

            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
                // Type 0 sends an empty reason; any other type resends the last message typed into
                // the input dialog.
                if(type == 0) {
                    submitAttendanceAudit("");
                } else {
                    submitAttendanceAudit(approvalMsg);
                }
            }
        });
        textDialog.show();
    }

    /**
     * Puts rid, the current type and the reason into the request body, then shows the loading
     * dialog. Every callback path closes the loading dialog again.
     */
    public void submitAttendanceAudit(String reason) {
        Map<String, Object>  map = new HashMap<>();
        map.put("rid", rid);
        map.put("type", type);//审核状态 0:撤销  1:同意  2:拒绝
        map.put("reason", reason);
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/schoolteach/teacher/attendance/audit/submit", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                // Every subscriber to EventPageFinish receives this, including this activity's own
                // onEventPageFinish and the history list, which reloads page 1.
                EventBus.getDefault().post(new EventPageFinish());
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventApprovalForward event) {
        PromoterDataItem promoterDataItem = event.getPromoterDataItem();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putString("rid", rid);
        bundle.putInt("jumpType", 1);
        bundle.putSerializable("revokePerson", promoterDataItem);
        NewIntentUtil.haveResultNewActivity(this,ApprovalCommentsAty.class,1 ,bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from keeping and calling into the destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
