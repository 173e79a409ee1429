/*
 * Shows a sanitation-check record and, in approval mode, lets the user approve or reject it with a
 * written comment. start packs the ids and type into one bundle, and initView reads them back. For
 * type 1, initView asks the presenter for approval details; for type 2 it loads a history record
 * by rid alone. setCheckApproveDetail fills the adapter and, for type 1, requests the approval
 * process. approvalProcessCallback then appends process and copy-recipient rows and shows the
 * button bar only for state 1. A button click sets pass and opens the input dialog, and
 * onSendMsgClick sends the resulting Audit to the presenter.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Audit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.ICheckApproveContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.CheckApproveAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ApproveResultBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CheckDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ProcessBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.UserBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.CheckApprovePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卫生检查审批
 */
@Route(path = "/teachManage/sanitationExamine/CheckApproveAty", name = "卫生检查审批")
public class CheckApproveAty extends BaseActivity<ICheckApproveContract.Presenter> implements  ICheckApproveContract.View, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.rv_review_class)
    RecyclerView rvReviewClass;

    @BindView(R.id.btn_cancle)
    TextView btnCancle;

    @BindView(R.id.btn_ok)
    TextView btnOk;

    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    private CheckApproveAdp adp;

    // 2，驳回；1，同意
    int pass;
    /**
     * These ids come from the launch bundle. CheckMultiAty opens history mode with empty strings
     * for fid, taskid and pid and passes only rid.
     */
    private String rid = "";
    private String fid = "";
    private String taskid;
    private String pid;
    /**
     * 1 means an approval is pending and 2 means a read-only history view. Any other value makes
     * initView request nothing.
     */
    private int type;
    private ComonChatInputDialog dialog;
    /**
     * Set in setCheckApproveDetail. Its ptype, fid and rid feed the Audit built in onSendMsgClick,
     * so sending relies on the details having loaded first.
     */
    CheckDetailBean checkDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_apply_detail;
    }


    /**
     * Opens this screen through NewIntentUtil with the five values in one bundle. initView reads
     * them back under the same keys.
     */
    public static void start(Context context, String rid, String fid,String taskid, String pid, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putString("fid", fid);
        bundle.putString("taskid", taskid);
        bundle.putString("pid", pid);
        bundle.putInt("type", type);
        NewIntentUtil.ParamtoNewActivity(context, CheckApproveAty.class, bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bl = getIntent().getExtras();
        // Extras may arrive directly or nested under a "bundle" key. The nested bundle is used
        // when it exists or when there are no extras at all.
        if (bl == null || bl.containsKey("bundle")) {
            bl = getIntent().getBundleExtra("bundle");
        }
        rid = bl.getString("rid");
        fid = bl.getString("fid");
        taskid = bl.getString("taskid");
        pid = bl.getString("pid");
        type = bl.getInt("type");

        initTitle();
        initAdapter();

        // One dialog is created once and reused for both approve and reject. Its send callback
        // lands in onSendMsgClick.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        // Type 1 needs all four ids to fetch approval data, while type 2 needs only rid to fetch a
        // history record.
        if (this.type == 1) {
            Map<String, Object> map = new HashMap<>();
            map.put("fid", fid);
            map.put("rid", rid);
            map.put("taskid", taskid);
            map.put("pid", pid);
            mPresenter.healthCheckApprove(map);
        } else if (this.type == 2) {
            mPresenter.getHistoryDetail(rid);
        }

    }


    @Override
    protected ICheckApproveContract.Presenter setPresenter() {
        return new CheckApprovePresenter();
    }

    private void initAdapter() {
        // Starts with no rows. Rows arrive later through setNewData and addData.
        adp = new CheckApproveAdp(null);
        rvReviewClass.setLayoutManager(new LinearLayoutManager(this));
        rvReviewClass.setAdapter(adp);

    }


    private void initTitle() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("登记详情");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    public void onViewClicked(View view) {

        // pass is stored before the dialog opens because onSendMsgClick reads it once text is
        // sent. 2 rejects and 1 approves.
        switch (view.getId()) {
            case R.id.btn_cancle:
                pass = 2;
                showInputDialog("请输入拒绝理由，200字以内，必填。");

                break;

            case R.id.btn_ok:
                pass = 1;
                showInputDialog("请输入同意理由，200字以内，必填。");

                break;

        }
    }

    /**
     * 显示输入窗
     */
    private void showInputDialog(String hintMsg) {
        // The limit and hint are set on each call because the same dialog serves both actions. The
        // window settings applied after show() pin the dialog to the bottom of the screen at full
        // display width.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hintMsg);
        dialog.setShowLinCheck(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);  // 添加动画
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽度
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕

        dialog.getWindow().setAttributes(p);

    }


    /**
     * 设置卫生检查详情的数据
     * @param multiItemEntities
     */
    @Override
    public void setCheckApproveDetail(List<MultiItemEntity> multiItemEntities) {
        // If the list fails StringUtils.isNotNull, nothing is shown and no approval-process
        // request follows.
        if (!StringUtils.isNotNull(multiItemEntities)) {
            return;
        }
        // setNewData replaces earlier rows, so the process and copy rows appended later come after
        // these detail rows.
        adp.setNewData(multiItemEntities);

        // When several CheckDetailBean items are present, the last one in the list is kept.
        for (int i = 0; i < multiItemEntities.size(); i++) {
            MultiItemEntity multiItemEntity = multiItemEntities.get(i);
            if (multiItemEntity instanceof CheckDetailBean) {
                checkDetailBean = (CheckDetailBean) multiItemEntity;
            }
        }

        // Only approval mode chains into the process request, so its response arrives after the
        // detail rows are in the adapter.
        if (this.type == 1) {
            ApproveBean bean = new ApproveBean();
            bean.setFid(fid);
            bean.setPid(pid);
            bean.setRid(rid);
            bean.setTaskid(taskid);
            mPresenter.approvalProcess(bean);
        }

    }

    /**
     * 审批同意或拒绝的结果
     * @param isSuc
     */
    @Override
    public void approveCallback(boolean isSuc, String str) {
        // A successful approve or reject closes the screen. On failure, the server text is shown,
        // or a network toast when that text is blank.
        if (isSuc) {
            finish();
        } else if (TextUtils.isEmpty(str)) {
            MyApp.getInstance().ShowToast("网络异常");
        } else {
            MyApp.getInstance().ShowToast(str);
        }
    }

    @Override
    public void approvalProcessCallback(BaseResponse<ApproveResultBean> baseResponse) {
        // Only status 200 is treated as data. Otherwise the server message is shown, or a generic
        // toast when the message is empty.
        if (baseResponse.status == 200) {
            ApproveResultBean baseData = baseResponse.data;
            int state = baseData.getState();
            // The approve/reject bar is shown only when state is 1.
            linBottom.setVisibility(state == 1 ? View.VISIBLE : View.GONE);

            List<ProcessBean> data = baseData.getData();
            List<MultiItemEntity> userList = new ArrayList<>();

            if (StringUtils.isNotNull(data)) {
                for (int i = 0; i < data.size(); i++) {
                    ProcessBean processBean = data.get(i);

                    UserBean userBean = new UserBean();
                    userBean.setContent(processBean.getContent());
                    userBean.setImg(processBean.getAvt());
                    userBean.setName(processBean.getSname());
                    userBean.setMessage(processBean.getMessage());
                    userBean.setTime(processBean.getFt());
                    // The process content is copied into both content and remark.
                    userBean.setRemark(processBean.getContent());

                    userList.add(userBean);
                }
            }

            adp.addData(userList);


            //抄送人数据
            List<CrusersBean> cdata = baseData.getCdata();
            // Copy recipients are appended after the process rows.
            adp.addData(cdata);

            int userSize = userList == null ? 0 : userList.size();
            int cdataSize = (cdata == null) ? 0 : cdata.size();
            // goneM counts the rows that existed before this response, which are the detail rows.
            // For example, 5 detail rows plus 3 process rows and 2 copy recipients give 10 − 3 − 2
            // = 5.
            int goneM = adp.getData().size() - userSize - cdataSize;
            adp.setGonePosition(goneM);

        } else if (TextUtils.isEmpty(baseResponse.msg)) {
            MyApp.getInstance().ShowToast("网络请求异常~");
        } else {
            MyApp.getInstance().ShowToast(baseResponse.msg);
        }
    }

    @Override
    public void onSendMsgClick(String s) {

        // Type and fid are filled only when details were loaded. An empty message leaves mark
        // unset.
        Audit audit = new Audit();
        if (checkDetailBean != null) {
            audit.setType(checkDetailBean.ptype + "");
            audit.setFid(checkDetailBean.fid);
        }

        if (!TextUtils.isEmpty(s)) {
            audit.setMark(s);
        }

        // pass holds the value from the last button pressed, so it matches the action that opened
        // the dialog.
        audit.setPass(pass);
        audit.setRid(checkDetailBean.rid);
        mPresenter.approveAgreeReject(audit);
    }

    @Override
    public void onDismissClick() {

    }

}
