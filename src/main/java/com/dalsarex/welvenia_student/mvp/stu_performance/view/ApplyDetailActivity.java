/*
 * Shows the detail of one appeal and lets the reviewer approve or reject it. initView reads the
 * "taskId" and "fid" intent extras, builds the header and list, then posts fid to the
 * appeal-detail endpoint. The response is flattened into one mixed list for the adapter: a header
 * item (reason, state, child rows), a middle item (scores, evidence, handling) and then the user
 * entries. A button press records checkType and opens a bottom input dialog, and its send callback
 * submits the text. The cid, rid, aid and tid sent with a submission are set only by a successful
 * detail response.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.view;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ApplyDetailBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ApplyDetailsMiddleBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewDetailClassHeadBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.adapter.ApplyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申诉详情
 */
@Route(path = "/studentModule/stu_performance/ApplyDetailActivity",name = "申诉详情")
public class ApplyDetailActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.rv_review_class)
    RecyclerView mRecyclerview;
    @BindView(R.id.lin_bottom)
    LinearLayout llBottom;
    private ComonChatInputDialog dialog;
    /**
     * Backing list shared with applyAdapter, holding items of different view types; it is cleared
     * and refilled on each detail response.
     */
    List<MultiItemEntity> list = new ArrayList<>();

    private ApplyAdapter applyAdapter;

    private String cid;
    private String rid;
    private String aid;
    private String tid;
    private String taskId;
    private String sName;
    private int checkType = 0; //1 同意、2 拒绝
    private String taskid;
    private String fid;
    /**
     * Kept as a field so the title can be switched once the detail response arrives.
     */
    private HeadLayoutModel headLayoutModel;

    @Override
    public int setContentView() {
        return R.layout.activity_apply_detail;
    }

    private void Goback() {
        finish();
    }

    @Override
    public void initView() {
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        // An absent or empty extra becomes "0", so the submit request always carries a non-null
        // taskid.
        taskId = getIntent().getStringExtra("taskId");
        if (taskId == null || TextUtils.isEmpty(taskId)) {
            taskId = "0";
        }

        // fid is not checked and is posted as is, even when null.
        fid = getIntent().getStringExtra("fid");

        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        applyAdapter = new ApplyAdapter(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(applyAdapter);

        initApplyData(fid);
    }

    /**
     * Shows the loading dialog and posts fid; each of the three callbacks dismisses it before
     * doing anything else.
     */
    private void initApplyData(String fid) {
        showDialog();

        Log.i("TAG", "请求参数fid:" + fid);
        Log.i("TAG", "请求参数url:" + HttpUrlUtil.APPEAL_DETAIL_NEW);

        Map<String, Object> map = new HashMap<>();
        map.put("fid", fid);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.APPEAL_DETAIL_NEW, map, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void login(String result) {
                Log.i("TAG", "申诉详情：" + result);
                dissMissDialog();
                // A null parse result leaves the current list and views unchanged.
                ApplyDetailBean bean = gson.fromJson(result, ApplyDetailBean.class);
                if (bean != null) {
                    // Clearing first keeps a repeated response from duplicating rows.
                    list.clear();

                    //申诉事由、审核状态
                    ReviewDetailClassHeadBean reviewHeadBean = new ReviewDetailClassHeadBean();
                    reviewHeadBean.setReviewerIconUrl(bean.getImg());
                    reviewHeadBean.setReviewerName(bean.getRealname());
                    reviewHeadBean.setRevieweTitle(bean.getMessage());
                    reviewHeadBean.setState(bean.getState());
                    reviewHeadBean.setAuditButton(bean.getAuditButton());
                    // An auditButton of 0 hides the approve/reject bar; any other value shows it.
                    if (reviewHeadBean.getAuditButton() == 0) {
                        llBottom.setVisibility(View.GONE);
                    } else {
                        llBottom.setVisibility(View.VISIBLE);
                    }
                    // State 1 selects the "审核详情" title; every other state shows "申诉详情".
                    if (reviewHeadBean.getState() == 1) {
                        headLayoutModel.setTitle("审核详情");
                    }else {
                        headLayoutModel.setTitle("申诉详情");
                    }
                    List<ReviewDetailClassHeadBean.ChildsBean> child = new ArrayList<ReviewDetailClassHeadBean.ChildsBean>();
                    // This local list shadows the field, which is why the field is reached below
                    // as ApplyDetailActivity.this.list.
                    List<ApplyDetailBean.ChildsBean> list = bean.getChilds();
                    if (list != null && list.size() > 0) {
                        for (int i = 0, size = list.size(); i < size; i++) {
                            ApplyDetailBean.ChildsBean childsBean = list.get(i);
                            ReviewDetailClassHeadBean.ChildsBean tempBean = new ReviewDetailClassHeadBean.ChildsBean();
                            tempBean.setSp(childsBean.getSp());
                            tempBean.setSt(childsBean.getSt());
                            child.add(tempBean);
                        }

                        // Child rows are attached only when the response has at least one;
                        // otherwise the header keeps whatever list it had by default.
                        reviewHeadBean.setList(child);
                    }
                    ApplyDetailActivity.this.list.add(reviewHeadBean);

                    // Saved for submitAppeal; aid is taken from the response's fid.
                    cid = bean.getCid();
                    rid = bean.getRid();
                    aid = bean.getFid();
                    tid = bean.getTid();
                    sName = bean.getSname();

                    ApplyDetailsMiddleBean middleBean = new ApplyDetailsMiddleBean();
                    middleBean.setSname(bean.getSname());
                    middleBean.setClassscore(bean.getClassscore());
                    middleBean.setDormitory(bean.getDormitory());
                    middleBean.setStudentscore(bean.getStudentscore());
                    middleBean.setE(bean.getE());
                    middleBean.setNum(bean.getNum());
                    // rnum arrives as a string and is parsed only when StringUtils.isNotNull
                    // accepts it; a non-numeric value would throw NumberFormatException here.
                    if (StringUtils.isNotNull(bean.getRnum())) {
                        middleBean.setRnum(Integer.parseInt(bean.getRnum()));
                    }
                    middleBean.setViolationStuList(bean.getData());
                    middleBean.setRemark(bean.getRemark());
                    middleBean.setImgList(bean.getImgList());
                    middleBean.setEuser(bean.getEuser());
                    middleBean.setEtime(bean.getEtime());
                    middleBean.setContent(bean.getContent());
                    middleBean.setFimgs(bean.getFimgs());
                    middleBean.setHandle(bean.getHandle());
                    ApplyDetailActivity.this.list.add(middleBean);
                    // Called right after the header and middle items are added, so the value is 2,
                    // the index where the user entries begin.
                    applyAdapter.setGonePosition(ApplyDetailActivity.this.list.size());

                    List<ApplyDetailBean.UsersBean> usList = bean.getUsers();
                    if (usList != null && usList.size() > 0) {

                        // Users are added directly, which compiles only because UsersBean is a
                        // MultiItemEntity.
                        ApplyDetailActivity.this.list.addAll(usList);
                    }
                    // Hands the adapter the same list instance that was just rebuilt.
                    applyAdapter.setNewData(ApplyDetailActivity.this.list);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }
        });
    }

    /**
     * Rapid repeat taps are dropped. checkType is set before the dialog opens, so the later send
     * uses the type of the last button pressed.
     */
    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    public void onViewClicked(View view) {
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_cancle:
                checkType = 2;
                this.showInputDialog("请输入拒绝理由，200字以内，必填。");
                break;
            case R.id.btn_ok:
                checkType = 1;
                this.showInputDialog("请输入同意理由，200字以内，必填。");
                break;
        }
    }

    //提交申诉
    private void submitAppeal(String reason) {
        // An empty reason stops the request before any network call, and the toast asks for a
        // reason.
        if (TextUtils.isEmpty(reason)) {
            MyApp.getInstance().ShowToast("申诉理由不能为空");
            return;
        }

        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("rid", rid);
        map.put("aid", aid);
        map.put("tid", tid);
        map.put("taskid", taskId);
        map.put("reason", reason);
        // checkType is 1 for approve or 2 for reject, as chosen by the button that opened the
        // dialog.
        map.put("type", checkType);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.APPLY_RESULT, map, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void login(String result) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                // Result code 105 reaches the launching screen's onActivityResult, marking a
                // successful submission.
                setResult(105);
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }
        });
    }

    @Override
    public void getData() {

    }

    private void showInputDialog(String hint) {
        // The 200-character cap matches the limit stated in both hint texts.
        dialog.setMaxLength(200);
        // Window gravity, animation and width are applied after show(), anchoring the dialog to
        // the bottom at the full display width.
        dialog.show();
        dialog.setEditTextHint(hint);
        dialog.setShowLinCheck(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle); // 添加动画
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String content) {
        // The dialog text goes straight to submitAppeal, which checks it for emptiness.
        submitAppeal(content);
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    protected void hideKeyboard() {
        // Dismissing here closes the input dialog whenever the keyboard is hidden.
        super.hideKeyboard();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
