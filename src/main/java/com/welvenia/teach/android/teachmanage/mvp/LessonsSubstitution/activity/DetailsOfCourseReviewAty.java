/*
 * Shows the detail of one course swap or substitute-teaching request and lets a reviewer approve
 * or reject it with a required remark. The route helper puts the request id and a display type
 * into a Bundle. initView reads them back, sets the title and attaches the adapter. getData then
 * posts the id, parses the reply and rebuilds the list of multi-type rows the adapter displays.
 * Pressing approve or reject stores the chosen state and opens a bottom input dialog. The dialog's
 * send callback submits the id, state and remark, then returns result 105 and closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter.DetailsOfCourseReviewAdapter;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.AgencyMultilItem;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.MiddlemultiItem;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseHeadOtherMultilItems;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseHeadSelfMultilItems;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseMultiItem;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseReasonMultiItem;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.SwitchLessonBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.SwitchLessonDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.UsersBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审核详情
 * 通知详情
 * 请求代课详情
 * 课程调换详情
 */

@Route(path = "/teachManage/LessonsSubstitution/DetailsOfCourseReviewAty", name = "请求代课对调课程")
public class DetailsOfCourseReviewAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener, ComonChatInputDialog.OnSendMsgClickListener {
    /**
     * detailType 1:审核详情  2：通知详情  3：请求代课详情 4：课程调换详情
     * state  1；同意  2:拒绝
     */
    @BindView(R.id.rv_review_class)
    RecyclerView mRecyclerview;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;
    /**
     * Rows for the adapter in display order: header, course row or rows, reason, divider, then
     * reviewers and copied users. It is null until the first successful reply.
     */
    List<MultiItemEntity> mDetailList;
    /**
     * Only 1 to 4 choose a title; any other value, including the default 0, leaves the title
     * unset.
     */
    private int detailType;
    private String mDetailChangeId;
    private DetailsOfCourseReviewAdapter mReviewAdapter;
    private ComonChatInputDialog dialog;
    /**
     * Set by onViewClicked to 1 for approve or 2 for reject and read by submitAppeal, so a button
     * press must come before the dialog's send for the right state to be posted.
     */
    private int state;

    /**
     * Opens this screen through the router, carrying the request id and detail type that initView
     * reads back from the extras.
     */
    public static void startDetailAty(Context mContext, String mChangeId, int mdetailType) {
        Bundle bundle = new Bundle();
        bundle.putString("detailChangeId", mChangeId);
        bundle.putInt("detailType", mdetailType);
        ARouterHelper.getInstance().build("/teachManage/LessonsSubstitution/DetailsOfCourseReviewAty", bundle);
    }

    @Override
    public int setContentView() {
        return R.layout.aty_details_of_course_review;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(this);
        dialog = new ComonChatInputDialog(DetailsOfCourseReviewAty.this);
        dialog.setOnSendMsgClickListener(this);

        Bundle bundle = getIntent().getExtras();
        // Extras may arrive flat or nested under the key "bundle". When the extras are missing or
        // hold that key, the nested Bundle is read instead.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }

        mDetailChangeId = bundle.getString("detailChangeId");
        detailType = bundle.getInt("detailType", 0);

        //显示标题
        if (detailType == 1) { //审核详情
            headLayoutModel.setTitle("审核详情");
        } else if (detailType == 2) { //通知详情（提交详情）
            headLayoutModel.setTitle("通知详情");
        } else if (detailType == 3) {
            headLayoutModel.setTitle("请求代课详情");
        } else if (detailType == 4) {
            headLayoutModel.setTitle("课程调换详情");
        }
        // The adapter is built from mDetailList, which is still null at this point, so rows appear
        // only after requestDetailData succeeds.
        initAdapter();
    }

    private void initAdapter() {
        mReviewAdapter = new DetailsOfCourseReviewAdapter(mDetailList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReviewAdapter);
    }

    /**
     * Posts the request id and shows a progress dialog until a reply or failure arrives, then
     * hands the parsed data to initAdapterData. A null bean or null data leaves the current rows
     * untouched.
     */
    private void requestDetailData(String typeId) {
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("detailChangeId", typeId);
        ToolsUtil.needLogicIsLoginForPost(DetailsOfCourseReviewAty.this, Api.changeCourseDetail, params, new IsLoginCallback() {
            @Override
            public void login(String requestHttpInfo) {
                dissMissDialog();
                Log.i("TAG", "调课申请详情:" + requestHttpInfo);

                SwitchLessonDetailBean switchCourseDetailBean = gson.fromJson(requestHttpInfo, SwitchLessonDetailBean.class);
                if (StringUtils.isNotNull(switchCourseDetailBean)) {
                    SwitchLessonBean data = switchCourseDetailBean.getData();
                    if (StringUtils.isNotNull(data))
                        initAdapterData(data);
                }
            }

            @Override
            public void noLogin() {

            }

            // Server or network errors close the progress dialog and show the message as a toast;
            // the list keeps whatever rows it had.
            @Override
            public void onFailure(String errMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errMsg);
            }
        });
    }

    private void initAdapterData(SwitchLessonBean bean) {
        // The approve/reject bar is shown only when buttonType is 0; any other value hides it.
        mLinBottom.setVisibility(bean.getButtonType() == 0 ? View.VISIBLE : View.GONE);

        // The list is created once and cleared on later loads, so a repeated request replaces the
        // rows instead of appending to them.
        if (mDetailList == null) mDetailList = new ArrayList<>();
        else mDetailList.clear();

        int isme = bean.getIsme(); // 0:我发起的  1：我审核的
        int type = bean.getType(); // 0:课程调换  1:请求代课
        // type chooses the layout. 0 shows the original and the exchanged course, and 1 shows one
        // course with the substitute teacher. Any other type adds only the reason, divider and
        // people rows.
        if (type == 0) { //课程调换
            // The header depends on who is viewing. The initiator sees date and state, while a
            // reviewer also sees the creator's avatar and name. An isme value other than 0 or 1
            // adds no header.
            if (isme == 0) { //我发起的
                SwitchCourseHeadSelfMultilItems multilItems1 = new SwitchCourseHeadSelfMultilItems("我提交的课程调换申请", bean.getCreateDate(),
                        bean.getState()); //0:审核中 1:通过 2：拒绝
                mDetailList.add(multilItems1);
            } else if (isme == 1) {//我审核的
                SwitchCourseHeadOtherMultilItems multilItems2 = new SwitchCourseHeadOtherMultilItems("提交的课程调换申请", bean.getCreateDate(),
                        bean.getState(), bean.getCreateimg(), bean.getCreateName()); //0:审核中 1:通过 2：拒绝
                mDetailList.add(multilItems2);
            }

            // The ori getters describe the course to be moved; the cha getters describe the course
            // it is exchanged with.
            SwitchCourseMultiItem multilItems = new SwitchCourseMultiItem("需调课程", bean.getApdescript(), bean.getOriclass(),
                    bean.getOriYard(), bean.getOriTeacher());

            mDetailList.add(multilItems);

            SwitchCourseMultiItem multilItems3 = new SwitchCourseMultiItem("对调课程", bean.getExdescript(), bean.getChaclass(),
                    bean.getChaYard(), bean.getChaTeacher());

            mDetailList.add(multilItems3);

            // 5 is the index of the first reviewer row when a header was added: header 0, two
            // course rows 1 and 2, reason 3, divider 4.
            mReviewAdapter.setGonePosition(5);
        } else if (type == 1) { //请求代课
            if (isme == 0) { //我发起的
                SwitchCourseHeadSelfMultilItems multilItems1 = new SwitchCourseHeadSelfMultilItems("我提交的请求代课申请", bean.getCreateDate(),
                        bean.getState()); //0:审核中 1:通过 2：拒绝
                mDetailList.add(multilItems1);
            } else if (isme == 1) {//我审核的
                SwitchCourseHeadOtherMultilItems multilItems2 = new SwitchCourseHeadOtherMultilItems("提交的请求代课申请", bean.getCreateDate(),
                        bean.getState(), bean.getCreateimg(), bean.getCreateName()); //0:审核中 1:通过 2：拒绝
                mDetailList.add(multilItems2);
            }
            AgencyMultilItem multilItems = new AgencyMultilItem("需调课程", bean.getApdescript(), bean.getOriclass(),
                    bean.getOriYard(), bean.getOriTeacher(), bean.getChaTeacher());

            mDetailList.add(multilItems);
            // 4 follows the same count with a single course row: header 0, course 1, reason 2,
            // divider 3, first reviewer 4.
            mReviewAdapter.setGonePosition(4);
        }

        //申请原因
        SwitchCourseReasonMultiItem multilItems = new SwitchCourseReasonMultiItem(bean.getChaReason(), bean.getPicList());
        // The reason row with its pictures, and the divider after it, are added for every type.
        mDetailList.add(multilItems);

        MiddlemultiItem multiItem = new MiddlemultiItem();
        mDetailList.add(multiItem);

        //审核人
        List<UsersBean> users = bean.getUsers();
        // Reviewers are added before copied users. Either list is skipped when
        // StringUtils.isNotNull rejects it.
        if (StringUtils.isNotNull(users))
            mDetailList.addAll(users);

        //抄送人
        List<CrusersBean> crusers = bean.getCrusers();
        if (StringUtils.isNotNull(crusers))
            mDetailList.addAll(crusers);

        // Hands the rebuilt list to the adapter so it redisplays every row.
        mReviewAdapter.setNewData(mDetailList);
    }

    @Override
    public void getData() {
        // Loads the detail for the id that initView read from the extras.
        requestDetailData(mDetailChangeId);
    }

    @Override
    public void back(View view) {
        finish();
    }


    /**
     * Both buttons share this handler. The view id decides the state and the dialog hint, and
     * nothing is sent until the dialog's send callback fires.
     */
    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    //同意和拒绝
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_cancle) { //拒绝
            state = 2;
            showInputDialog("请输入拒绝理由，200字以内，必填。");
        } else if (viewId == R.id.btn_ok) { //同意
            state = 1;
            showInputDialog("请输入同意理由，200字以内，必填。");
        }
    }

    /**
     * Caps input at 200 characters and shows the dialog with the given hint. It then docks the
     * window at the bottom with the app's animation style and stretches it to the display's width.
     */
    private void showInputDialog(String hintStr) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hintStr);
        dialog.setShowLinCheck(false);  //是否显示已选列表
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //设置对话框显示在底部
        window.setWindowAnimations(R.style.mystyle);  //添加动画

        // 对话框宽度与屏幕宽度一致
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // Display.getWidth returns the full display width in pixels, so the dialog spans edge to
        // edge.
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    /**
     * Called by the dialog when the user sends; the entered text becomes the remark.
     */
    @Override
    public void onSendMsgClick(String msg) {
        submitAppeal(msg);
    }

    /**
     * Hiding the keyboard also dismisses the input dialog, once it has been created.
     */
    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * An empty remark is rejected with a toast before any request. Otherwise the id, the state
     * from the last button press and the remark are posted.
     */
    private void submitAppeal(String content) {
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("detailChangeId", mDetailChangeId);
        params.put("state", state);
        params.put("remark", content);
        ToolsUtil.needLogicIsLoginForPost(DetailsOfCourseReviewAty.this, Api.auditCourseDetail, params, new IsLoginCallback() {
            @Override
            public void login(String requestHttpInfo) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                // Returns result code 105 to the caller, then closes the screen.
                setResult(105);
                finish();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errMsg);
            }
        });
    }

    /**
     * Dismissing the dialog needs no extra handling here.
     */
    @Override
    public void onDismissClick() {

    }

}
