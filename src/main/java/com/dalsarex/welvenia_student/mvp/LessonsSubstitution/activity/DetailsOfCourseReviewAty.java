/*
 * Shows one lesson-change application as a single multi-type list and lets the viewer approve or
 * reject it with a written remark. initView reads the application id and detail type from the
 * launch extras and creates the adapter. getData then posts the id to the detail endpoint, and
 * initAdapterData turns the returned SwitchLessonBean into ordered rows. Tapping approve or reject
 * stores a state code and opens the bottom input dialog. The text sent from that dialog is posted
 * with the code to the audit endpoint, after which the screen sets result 105 and closes.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.activity;

import android.content.Context;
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter.DetailsOfCourseReviewAdapter;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.CrusersBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.AgencyMultilItem;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.MiddlemultiItem;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseHeadOtherMultilItems;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseHeadSelfMultilItems;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseMultiItem;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseReasonMultiItem;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.SwitchLessonBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.SwitchLessonDetailBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.UsersBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调课申请详情
 */
public class DetailsOfCourseReviewAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.rv_review_class)
    RecyclerView mRecyclerview;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;

    /**
     * Application id from the launch extras; it is sent with both the detail request and the audit
     * submission.
     */
    private String mDetailChangeId;
    /**
     * 1 sets the review title and 2 the notification title; any other value leaves the title
     * unset.
     */
    private int detailType;

    private DetailsOfCourseReviewAdapter mReviewAdapter;
    /**
     * Rows shown by the adapter; the list is created on the first response and cleared and
     * refilled on later ones, so the same instance is reused.
     */
    List<MultiItemEntity> mDetailList;

    private ComonChatInputDialog dialog;
    /**
     * Audit decision sent as "state": 1 after the approve button, 2 after the reject button. It is
     * set before the dialog opens and read when its text is sent.
     */
    private int state;

    /**
     * @param detailType     调课详情：1=审核，2=通知
     */
    public static void startDetailAty(Context context, String detailChangeId, int detailType) {
        // Packs the id and type under the same keys initView reads back, then routes to the screen
        // by its path.
        Bundle bundle = new Bundle();
        bundle.putString("detailChangeId", detailChangeId);
        bundle.putInt("detailType", detailType);
        ARouterHelper.getInstance().build("/teachManage/LessonsSubstitution/DetailsOfCourseReviewAty", bundle);
    }

    @Override
    public int setContentView() {
        return R.layout.aty_details_of_course_review;
    }

    @Override
    public void initView() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setBackActionCallBack(this);

        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        Bundle extras = getIntent().getExtras();
        // Extras may arrive directly or nested under the "bundle" key; when they are absent or
        // contain that key, the nested bundle is used instead.
        if (null == extras || extras.containsKey("bundle")) {
            extras = getIntent().getBundleExtra("bundle");
        }
        mDetailChangeId = extras.getString("detailChangeId");
        // Defaults to 0 when absent, which matches neither title branch.
        detailType = extras.getInt("detailType", 0);
        if (detailType == 1) {
            model.setTitle("审核详情");
        } else if (detailType == 2) {
            model.setTitle("通知详情");
        }
        initAdapter();
    }

    private void initAdapter() {
        // mDetailList is still null at this point; rows are supplied later through setNewData once
        // the detail response arrives.
        mReviewAdapter = new DetailsOfCourseReviewAdapter(mDetailList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReviewAdapter);
    }


    private void requestDetailData(String detailChangeId) {
        // The loading dialog is dismissed on both success and failure. Rows are built only when
        // both the parsed wrapper and its data are non-null, so an empty response leaves the list
        // as it was.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("detailChangeId", detailChangeId);
        ToolsUtil.needLogicIsLoginForPost(this, Api.changeCourseDetail, map, new IsLoginCallback() {
            @Override
            public void login(String jsonData) {
                dissMissDialog();
                Log.i("TAG", "调课申请详情:" + jsonData);
                SwitchLessonDetailBean detailData = gson.fromJson(jsonData, SwitchLessonDetailBean.class);

                if (StringUtils.isNotNull(detailData)) {
                    SwitchLessonBean data = detailData.getData();
                    if (StringUtils.isNotNull(data)) {
                        initAdapterData(data);
                    }
                }
            }

            @Override
            public void onFailure(String s) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(s);
            }

            @Override
            public void noLogin() {

            }

        });
    }

    private void initAdapterData(SwitchLessonBean data) {
        // The approve/reject bar is shown only when buttonType is 0; any other value hides it.
        mLinBottom.setVisibility(data.getButtonType() == 0 ? View.VISIBLE : View.GONE);

        if (mDetailList == null) {
            mDetailList = new ArrayList<>();
        } else {
            mDetailList.clear();
        }
        int isme = data.getIsme();
        int type = data.getType();
        // type 0 is a course swap with two course rows, and type 1 a substitute request with one.
        // isme 0 adds the viewer's own header, while 1 adds a header with the submitter's name and
        // avatar. Other values add no row in that branch.
        if (type == 0) {
            if (isme == 0) {
                SwitchCourseHeadSelfMultilItems selfMultilItems = new SwitchCourseHeadSelfMultilItems("我提交的课程调换申请", data.getCreateDate(), data.getState());
                mDetailList.add(selfMultilItems);
            } else if (isme == 1) {
                SwitchCourseHeadOtherMultilItems otherMultilItems = new SwitchCourseHeadOtherMultilItems("提交的课程调换申请", data.getCreateDate(), data.getState(), data.getCreateimg(), data.getCreateName());
                mDetailList.add(otherMultilItems);
            }
            SwitchCourseMultiItem switchCourseMultiItem = new SwitchCourseMultiItem("需调课程", data.getApdescript(), data.getOriclass(), data.getOriYard(), data.getOriTeacher());
            mDetailList.add(switchCourseMultiItem);
            SwitchCourseMultiItem switchCourseMultiItem2 = new SwitchCourseMultiItem("对调课程", data.getExdescript(), data.getChaclass(), data.getChaYard(), data.getChaTeacher());
            mDetailList.add(switchCourseMultiItem2);
            // 5 is the index just after the MiddlemultiItem when a header was added: header 0, the
            // two course rows 1 and 2, reason 3, middle 4.
            mReviewAdapter.setGonePosition(5);

        } else if (type == 1) {
            if (isme == 0) {
                SwitchCourseHeadSelfMultilItems selfMultilItems = new SwitchCourseHeadSelfMultilItems("我提交的请求代课申请", data.getCreateDate(), data.getState());
                mDetailList.add(selfMultilItems);
            } else if (isme == 1) {
                SwitchCourseHeadOtherMultilItems otherMultilItems = new SwitchCourseHeadOtherMultilItems("提交的请求代课申请", data.getCreateDate(), data.getState(), data.getCreateimg(), data.getCreateName());
                mDetailList.add(otherMultilItems);
            }
            AgencyMultilItem agencyMultilItem = new AgencyMultilItem("需调课程", data.getApdescript(), data.getOriclass(), data.getOriYard(), data.getOriTeacher(), data.getChaTeacher());
            mDetailList.add(agencyMultilItem);
            // 4 follows the same count with one course row: header 0, course 1, reason 2, middle
            // 3.
            mReviewAdapter.setGonePosition(4);
        }
        // Reason and middle rows are added for every type, followed by users and then crusers, so
        // the two people lists always come after the fixed rows.
        SwitchCourseReasonMultiItem reasonMultiItem = new SwitchCourseReasonMultiItem(data.getChaReason(), data.getPicList());
        mDetailList.add(reasonMultiItem);
        mDetailList.add(new MiddlemultiItem());

        List<UsersBean> users = data.getUsers();
        if (StringUtils.isNotNull(users)) {
            mDetailList.addAll(users);
        }
        List<CrusersBean> crusers = data.getCrusers();
        if (StringUtils.isNotNull(crusers)) {
            mDetailList.addAll(crusers);
        }
        // The same list instance is handed over on each response, replacing the adapter's data
        // with the rebuilt rows.
        mReviewAdapter.setNewData(mDetailList);
    }


    @Override
    public void getData() {
        // Relies on initView having already read mDetailChangeId.
        requestDetailData(mDetailChangeId);
    }

    @Override
    public void back(View view) {
        finish();
    }

    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    public void onViewClicked(View view) {
        // Both buttons share one input dialog and differ only in the state code, so the code must
        // be set before the text comes back through onSendMsgClick.
        switch (view.getId()) {
            case R.id.btn_cancle:
                //拒绝
                state = 2;
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
            case R.id.btn_ok:
                //同意
                state = 1;
                showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
        }
    }

    private void showInputDialog(String content) {
        // Limits input to 200 characters and hides the dialog's check row; gravity, animation and
        // width are applied to the window after show().
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(content);
        dialog.setShowLinCheck(false);
        Window dialogWindow = dialog.getWindow();
        //设置dialog在屏幕底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置dialog弹出时的动画效果
        dialogWindow.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width, leaving the height as the window already
        // had it.
        lp.width = d.getWidth(); // 设置宽度，充满全屏
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String content) {
        // Dialog text goes straight to submission, which does its own empty check.
        submitAppeal(content);
    }


    @Override
    public void onDismissClick() {

    }

    @Override
    protected void hideKeyboard() {
        // Closing the keyboard through the base class also dismisses the input dialog once it has
        // been created.
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 提交申诉
     */
    private void submitAppeal(String msg) {
        // An empty remark is rejected locally with a toast, and no request is sent.
        if (TextUtils.isEmpty(msg)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("detailChangeId", mDetailChangeId);
        // Holds 1 or 2 from the last button tap.
        map.put("state", state);
        map.put("remark", msg);
        ToolsUtil.needLogicIsLoginForPost(this, Api.auditCourseDetail, map, new IsLoginCallback() {
            @Override
            public void login(String jsonData) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                // Result code 105 is set before finishing, so a screen that started this one for a
                // result receives it.
                setResult(105);
                finish();
            }

            @Override
            public void onFailure(String s) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(s);
            }

            @Override
            public void noLogin() {
            }
        });
    }

}
