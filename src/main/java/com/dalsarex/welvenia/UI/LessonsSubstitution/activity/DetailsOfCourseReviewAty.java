/*
 * Shows the details of a lesson-swap or substitute-teaching request and lets the user answer it
 * with a written remark. initView reads the request id and detail type from the Intent, sets the
 * title and builds the adapter; getData then posts the id to the server. The JSON reply is turned
 * into an ordered list of row items for DetailsOfCourseReviewAdapter. Either bottom button records
 * a state value and opens the input dialog, and sending text posts the id, state and remark back
 * to the server.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.adapter.DetailsOfCourseReviewAdapter;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.CrusersBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.AgencyMultilItem;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.MiddlemultiItem;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.SwitchCourseHeadOtherMultilItems;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.SwitchCourseHeadSelfMultilItems;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.SwitchCourseMultiItem;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.SwitchCourseReasonMultiItem;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.SwitchLessonBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.SwitchLessonDetailBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.UsersBean;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调课审批通知详情
 */

public class DetailsOfCourseReviewAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener, ComonChatInputDialog.OnSendMsgClickListener {

    /**
     * List whose row order is set by initAdapterData; the adapter picks each row's layout from the
     * item's class.
     */
    @BindView(R.id.rv_review_class)
    RecyclerView mRecyclerview;
    /**
     * Holds the two answer buttons; shown or hidden per request from the server's buttonType.
     */
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;
    /**
     * Shared text input used by both answer buttons; its send callback leads to submitAppeal.
     */
    private ComonChatInputDialog dialog;
    private DetailsOfCourseReviewAdapter mReviewAdapter;
    /**
     * Starts as null and is created on the first reply; later replies clear and refill the same
     * list.
     */
    List<MultiItemEntity> mDetailList;
    private String mDetailChangeId;
    private int detailType;//1 表示审批详情，2表示通知详情
    /**
     * Set only by onViewClicked (1 for btn_ok, 2 for btn_cancle) and sent as the "state" field by
     * submitAppeal, so it must be set before the dialog sends.
     */
    private int state;

    @Override
    public int setContentView() {
        return R.layout.aty_details_of_course_review;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(this);
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // Both keys must match the extras written by startDetailAty.
        mDetailChangeId = getIntent().getStringExtra("detailChangeId");
        detailType = getIntent().getIntExtra("detailType", 0);
        if (detailType == 1) {//审批详情
            headLayoutModel.setTitle("审核详情");
        } else if (detailType == 2) {//通知详情
            headLayoutModel.setTitle("通知详情");
        }
        initAdapter();
    }

    private void initAdapter() {
        // mDetailList is still null here; rows only arrive through setNewData in initAdapterData
        // once the request returns.
        mReviewAdapter = new DetailsOfCourseReviewAdapter(mDetailList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReviewAdapter);
    }

    /**
     * Posts the id through the login-checking helper; only a reply that parses and has non-null
     * data reaches initAdapterData, and nothing is shown otherwise.
     */
    private void requestDetailData(String id) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("detailChangeId", id);
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/teachservice/get/change/course/detail", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                Log.i("TAG", "调课申请详情:" + returnStr);
                SwitchLessonDetailBean detailBean = gson.fromJson(returnStr, SwitchLessonDetailBean.class);
                if (StringUtils.isNotNull(detailBean)) {
                    SwitchLessonBean lessonBean = detailBean.getData();
                    if (StringUtils.isNotNull(lessonBean)) {
                        initAdapterData(lessonBean);
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Row order matters because the adapter is told a fixed index. For type 0 with isMe 0 or 1 the
     * rows are head(0), swapped course(1), exchanged course(2), reason(3), divider(4), so users
     * start at 5. For type 1 they are head(0), course(1), reason(2), divider(3), so users start at
     * 4. If isMe is neither 0 nor 1 no head row is added and every index is one lower than the
     * value given.
     */
    private void initAdapterData(SwitchLessonBean lessonBean) {
        // buttonType 为 0 时显示底部审批按钮，否则隐藏
        mLinBottom.setVisibility(lessonBean.getButtonType() == 0 ? View.VISIBLE : View.GONE);
        //检测是自己提交的还是别人提交的 isme == 0 自己提交 1  它人提交
        if (mDetailList == null) {
            mDetailList = new ArrayList<>();
        } else {
            mDetailList.clear();
        }
        int isMe = lessonBean.getIsme();
        int type = lessonBean.getType();
        if (type == 0) {//类型：0.调课，1.代课
            if (isMe == 0) {
                SwitchCourseHeadSelfMultilItems selfMultilItems = new SwitchCourseHeadSelfMultilItems("我提交的课程调换申请", lessonBean.getCreateDate(), lessonBean.getState());
                mDetailList.add(selfMultilItems);
            } else if (isMe == 1) {
                SwitchCourseHeadOtherMultilItems otherMultilItems = new SwitchCourseHeadOtherMultilItems("提交的课程调换申请", lessonBean.getCreateDate(), lessonBean.getState(), lessonBean.getCreateimg(), lessonBean.getCreateName());
                mDetailList.add(otherMultilItems);
            }
            // Both swap rows share SwitchCourseMultiItem; the first uses the original class, yard
            // and teacher, the second the exchanged ones.
            SwitchCourseMultiItem switchCourseMultiItem = new SwitchCourseMultiItem("需调课程", lessonBean.getApdescript(), lessonBean.getOriclass(), lessonBean.getOriYard(), lessonBean.getOriTeacher());
            mDetailList.add(switchCourseMultiItem);
            SwitchCourseMultiItem exCourseMultiItem = new SwitchCourseMultiItem("对调课程", lessonBean.getExdescript(), lessonBean.getChaclass(), lessonBean.getChaYard(), lessonBean.getChaTeacher());
            mDetailList.add(exCourseMultiItem);
            mReviewAdapter.setGonePosition(5);
        } else if (type == 1) {
            if (isMe == 0) {
                SwitchCourseHeadSelfMultilItems selfMultilItems = new SwitchCourseHeadSelfMultilItems("我提交的请求代课申请", lessonBean.getCreateDate(), lessonBean.getState());
                mDetailList.add(selfMultilItems);
            } else if (isMe == 1) {
                SwitchCourseHeadOtherMultilItems otherMultilItems = new SwitchCourseHeadOtherMultilItems("提交的请求代课申请", lessonBean.getCreateDate(), lessonBean.getState(), lessonBean.getCreateimg(), lessonBean.getCreateName());
                mDetailList.add(otherMultilItems);
            }
            // A substitute request has one course row, which carries both the original and the new
            // teacher.
            AgencyMultilItem agencyMultilItem = new AgencyMultilItem("需调课程", lessonBean.getApdescript(), lessonBean.getOriclass(), lessonBean.getOriYard(), lessonBean.getOriTeacher(), lessonBean.getChaTeacher());
            mDetailList.add(agencyMultilItem);
            mReviewAdapter.setGonePosition(4);
        }
        // Reason text and pictures are added for every type, including a type other than 0 or 1,
        // where they become the first row.
        SwitchCourseReasonMultiItem reasonMultiItem = new SwitchCourseReasonMultiItem(lessonBean.getChaReason(), lessonBean.getPicList());
        mDetailList.add(reasonMultiItem);
        mDetailList.add(new MiddlemultiItem());
        // Approver users go before the CrusersBean entries, right after the divider row.
        List<UsersBean> usersBeanList = lessonBean.getUsers();
        if (StringUtils.isNotNull(usersBeanList)) {
            mDetailList.addAll(usersBeanList);
        }
        List<CrusersBean> crusersBeanList = lessonBean.getCrusers();
        if (StringUtils.isNotNull(crusersBeanList)) {
            mDetailList.addAll(crusersBeanList);
        }
        // Hands the refilled list to the adapter in one call, so the gone position set above
        // applies to this data.
        mReviewAdapter.setNewData(mDetailList);
    }

    @Override
    public void getData() {
        requestDetailData(mDetailChangeId);
    }


    /**
     * Entry point for other screens; detailType 1 or 2 chooses the title, and any other value
     * leaves the title unset.
     */
    public static void startDetailAty(Context context, String detailChangeId, int detailType) {
        Intent detailIntent = new Intent(context, DetailsOfCourseReviewAty.class);
        detailIntent.putExtra("detailChangeId", detailChangeId);
        detailIntent.putExtra("detailType", detailType);
        context.startActivity(detailIntent);
    }

    @Override
    public void back(View v) {
        finish();
    }

    /**
     * Both buttons show the same 200-character prompt and differ only in the state they record.
     */
    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                state = 1;
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
            case R.id.btn_cancle:
                state = 2;
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
        }
    }

    /**
     * Window settings are applied after show(); the width is set to the display width so the
     * dialog spans the screen, and it sits at the bottom with the mystyle animation.
     */
    private void showInputDialog(String value) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(value);
        dialog.setShowLinCheck(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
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

    /**
     * Also dismisses the input dialog when the base class hides the keyboard, so the two stay in
     * step.
     */
    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    /**
     * Empty or null text only shows a toast and sends nothing. On success the screen returns
     * result code 105 and closes, so a caller using startActivityForResult can refresh.
     */
    private void submitAppeal(String content) {
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
        } else {
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("detailChangeId", mDetailChangeId);
            map.put("state", state);
            map.put("remark", content);
            ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/teachservice/course/change/detail/state", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast("提交成功");
                    setResult(105);
                    finish();
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String err) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }

}
