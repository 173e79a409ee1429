/*
 * Shows the detail of one time-helper item, whose kind comes from the launch type: 1 is a schedule
 * with remarks, 2 a self-built task with a progress bar, 3 a memo with plain content. initView
 * reads type and tid, wires the file and remark lists and asks the presenter for the detail, and
 * for type 1 also the remark list. The presenter answers through setDetails, setDetailsRemarkList
 * and the *Result callbacks. On code 200, submitting or deleting a remark re-queries the remark
 * list, while deleting the item, completing it or updating its progress closes the screen through
 * Finish. Editing opens NewPlanAty for a result and closes this screen when that returns 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.bean.FileBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.UpdateProgressDialog2;
import com.welvenia.teach.android.teachmanage.mvp.Main.dialog.ImageHeadComonChatInputDiaog;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.utils.TextViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.ScheduleDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.adapter.FileAdapter;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.adapter.ScheduleRemarkAdapter;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.Eventbean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.ScheduleDetailRemarkBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeHelperScheduleDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.presenter.ScheduleDetailPresenter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScheduleDetailAty extends BaseActivity<ScheduleDetailContract.Presenter> implements ScheduleDetailContract.View, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.ll_spst_container)
    LinearLayout ll_spst_container;

    //状态 ->0:未完成  1：已完成
    @BindView(R.id.iv_status)
    ImageView iv_status;

    @BindView(R.id.rv_file)
    RecyclerView rv_file;

    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.tv_edit_remark_data)
    TextView tv_edit_remark_data;

    @BindView(R.id.view_line)
    View view_line;

    @BindView(R.id.rv_remark)
    RecyclerView rv_remark;

    @BindView(R.id.rl_remark)
    RelativeLayout rl_remark;

    @BindView(R.id.tp_progress)
    TextProgressBar tp_progress;

    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;


    /**
     * Bottom input dialog for remarks, created once in initView and shown again for each remark;
     * its send button calls back into onSendMsgClick.
     */
    private ImageHeadComonChatInputDiaog dialog;
    private FileAdapter accessoryAdapter; //附件adapter
    /**
     * Replaced wholesale by the bean's file list in setData, so the adapter is then handed the new
     * list rather than seeing this initial empty one change.
     */
    private List<FileBean> fileList = new ArrayList<>();

    //备注
    ScheduleRemarkAdapter scheduleRemarkAdapter;
    /**
     * Indexed by the remark delete handler, so it must hold the same list the adapter shows;
     * setDetailsRemarkList replaces it on every reload.
     */
    List<ScheduleDetailRemarkBean> scheduleRemarkBeanList = new ArrayList<>();

    /**
     * 1, 2 or 3 from the launch bundle; it picks the title, the delete message and which sections
     * setData shows. Any other value leaves the title unset and skips the per-type branches.
     */
    int type;
    String tid;
    /**
     * Stays null until the presenter calls setDetails, so the progress and edit clicks check it
     * before use.
     */
    TimeHelperScheduleDetailBean timeHelperScheduleDetailBean;
    /**
     * Request code for NewPlanAty only; onActivityResult ignores results for any other code.
     */
    int REQUEST_CODE = 1000;

    /**
     * Packs type and tid into a Bundle and starts this screen for a result; the caller gets
     * RESULT_OK back from Finish after a delete, completion or progress update.
     */
    public static void startScheduleDetailAty(Context context, int type, String tid, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("tid", tid);
        NewIntentUtil.haveResultNewActivity(context, ScheduleDetailAty.class, requestCode, bundle);
    }

    @Override
    protected ScheduleDetailContract.Presenter setPresenter() {
        return new ScheduleDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_schedule_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        // The launching intent must carry a Bundle under the "bundle" extra, since getBundleExtra
        // returns null when it is absent and the getInt call would then throw.
        this.type = getIntent().getBundleExtra("bundle").getInt("type");
        this.tid = getIntent().getBundleExtra("bundle").getString("tid");

        initTitleView();

        dialog = new ImageHeadComonChatInputDiaog(this);
        dialog.setOnSendMsgClickListener(this);

        rv_file.setLayoutManager(new LinearLayoutManager(this));
        accessoryAdapter = new FileAdapter(this, fileList);
        rv_file.setAdapter(accessoryAdapter);

        //备注
        scheduleRemarkAdapter = new ScheduleRemarkAdapter(0, scheduleRemarkBeanList);
        rv_remark.setLayoutManager(new LinearLayoutManager(this));
        rv_remark.setAdapter(scheduleRemarkAdapter);
        scheduleRemarkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the delete view are handled; the size check skips a position that
                // is past the end of the current list.
                if (view.getId() == R.id.tv_delete) {
                    if (scheduleRemarkBeanList.size() > position) {
                        ScheduleDetailRemarkBean scheduleDetailRemarkBean = scheduleRemarkBeanList.get(position);
                        String nid = scheduleDetailRemarkBean.getId();
                        deleteRemark(nid);
                    }

                }
            }
        });

        // The detail is always requested, but only type 1 loads remarks; the type 2 and 3 branches
        // make no extra request.
        mPresenter.queryDetail(tid);
        if (type == 1) {
            //1.日程进来请求 备注
            mPresenter.queryDetailRemarkList(tid);
        } else if (type == 2) {

        } else if (type == 3) {

        }

    }

    /**
     * Asks for confirmation before the presenter deletes remark nid; the outcome comes back
     * through deleteRemarkResult, which reloads the list on success.
     */
    private void deleteRemark(String nid) {
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextContent("", "确定删除备注？", "取消", "确定删除", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                mPresenter.deleteRemark(nid);
                textDialog.dismiss();
            }

            @Override
            public void buttonActionCallback() {

            }
        });

        textDialog.show();
    }

    /**
     * Sets the header title per type, and for type 1 relabels the tvEdit button as the remark
     * button; the right icon always opens a delete confirmation.
     */
    private void initTitleView() {
        WelveniaHeadLayout headLayout = new WelveniaHeadLayout(this);
        if (type == 1) {
            headLayout.setTitle("查看日程");
            tvEdit.setText("备注");
        } else if (type == 2) {
            headLayout.setTitle("查看自建任务");
        } else if (type == 3) {
            headLayout.setTitle("查看备忘");
        }

        headLayout.setRightIcon(R.drawable.ic_error_cha_666666_circle);
        headLayout.setRightIconListener(new WelveniaHeadLayout.RightIconListener() {
            @Override
            public void onClick(View view) {
                // Stays empty for a type outside 1 to 3, so the dialog then has no title.
                String message = "";
                if (type == 1) {
                    message = "确定删除日程？";
                } else if (type == 2) {
                    message = "确定删除任务？";
                } else if (type == 3) {
                    message = "确定删除备忘？";
                }

                new SimpleDialog.Builder(ScheduleDetailAty.this)
                        .setWidth(0.7f)
                        .setTitle(message)
                        .setBotmLeftRightTxt("取消", "确定删除")
                        .setAction(new SimpleDialog.SimpleActionCallBack() {
                            @Override
                            public void leftAction() {

                            }

                            @Override
                            public void rightAction() {
                                // Deletes the whole item by tid; deleteScheduleResult closes the
                                // screen on code 200 and toasts the message otherwise.
                                mPresenter.deleteSchedule(tid);
                            }
                        })
                        .show();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_edit, R.id.tv_update, R.id.tv_edit_remark_data, R.id.tv_edit_data, R.id.tv_complete})
    public void onViewClicked(View view) {
        // One handler for five views; both edit buttons share jumpNewPlan, and the completion and
        // progress buttons both go through updateSchedule with different arguments.
        switch (view.getId()) {
            case R.id.tv_edit:
                //备注
                showInputDialog("请输入备注内容(500字内)");
                break;
            case R.id.tv_update:
                //更新进度
                if (timeHelperScheduleDetailBean != null) {
                    // Seeds the dialog with the progress already loaded, so nothing opens until
                    // setDetails has stored a bean.
                    updateProgress(tid, timeHelperScheduleDetailBean.getProgress());
                }
                break;
            case R.id.tv_edit_remark_data:

                jumpNewPlan(timeHelperScheduleDetailBean);
                break;
            case R.id.tv_edit_data:
                //修改备忘
                jumpNewPlan(timeHelperScheduleDetailBean);
                break;
            case R.id.tv_complete:
                //选择完成
                mPresenter.updateSchedule(tid, "2", "0", "1");
                break;
        }

    }

    /**
     * Auto-dismiss is off and the dialog cannot be cancelled, so onConfirm dismisses it itself
     * after handing the chosen progress string to updateSchedule for tid.
     */
    private void updateProgress(String id, int progress) {
        new UpdateProgressDialog2.Builder((FragmentActivity) getActivity())
                .setCancelable(false)
                .setAutoDismiss(false)
                .setProgress(progress + "")
                .setTaskId(id)
                .setShowDes(false)
                .setListener(new UpdateProgressDialog2.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog, String des, String progress) {
                        mPresenter.updateSchedule(tid, "1", progress, "0");
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();

    }

    @Override
    public void onDismissClick() {
    }


    //类型 ->1,日程,2,任务,3  备忘
    private void jumpNewPlan(TimeHelperScheduleDetailBean bean) {
        if (timeHelperScheduleDetailBean != null) {
            Intent intent = new Intent(this, NewPlanAty.class);

            int type = timeHelperScheduleDetailBean.getType();

            if (1 == type) {
                intent.putExtra("title", "修改日程");
            } else if (2 == type) {
                intent.putExtra("title", "修改自建任务");
            } else if (3 == type) {
                intent.putExtra("title", "修改备忘");
            }

            intent.putExtra("type", type);
            intent.putExtra("data", bean);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a resultCode of 200 from NewPlanAty counts as a saved edit: it posts the refresh
        // event and closes this screen without setting a result. Any other result keeps the screen
        // open.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == 200) {
                EventBus.getDefault().post(new Eventbean(1000));
                finish();
            }
        }
    }

    /**
     * The dialog is shown before its window is adjusted, then pinned to the bottom with full
     * display width; the 500-character limit matches the hint passed in by onViewClicked.
     */
    private void showInputDialog(String hint) {
        dialog.show();
        dialog.setEditTextHint(hint);
        dialog.setMaxLength(500);
        Window window = dialog.getWindow();
        //设置显示位置
        window.setGravity(Gravity.BOTTOM);
        //设置动画
        window.setWindowAnimations(R.style.mystyle);

        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);     //设置生效
    }

    @Override
    public void onSendMsgClick(String remark) {
        // Closes the input first, then sends the remark for tid; submitRemarkResult reloads the
        // remark list when the code is 200.
        dialog.dismiss();

        //提交备注
        mPresenter.submitRemark(tid, remark);

    }

    @Override
    public void setDetails(TimeHelperScheduleDetailBean timeHelperScheduleDetailBean) {
        // Stored even when null, so the click guards keep treating the detail as not loaded.
        this.timeHelperScheduleDetailBean = timeHelperScheduleDetailBean;
        if (timeHelperScheduleDetailBean != null) {
            setData(timeHelperScheduleDetailBean);
        }
    }

    @Override
    public void setDetailsRemarkList(List<ScheduleDetailRemarkBean> scheduleDetailRemarkBeans) {

        this.scheduleRemarkBeanList = scheduleDetailRemarkBeans;

        // A null list from the presenter is swapped for an empty one before reaching the adapter,
        // which then shows no remarks; the field keeps the presenter's list.
        if (!StringUtils.isNotNull(scheduleDetailRemarkBeans)) {
            scheduleDetailRemarkBeans = new ArrayList<>();
        }

        scheduleRemarkAdapter.setNewData(scheduleDetailRemarkBeans);
    }

    @Override
    public void submitRemarkResult(int code, String msg) {
        // On success the whole remark list is fetched again rather than appending the new remark
        // locally.
        if (code == 200) {
            mPresenter.queryDetailRemarkList(tid);
        } else {
            ToastUtil.showLogToast(getBaseContext(), msg);
        }
    }

    @Override
    public void deleteRemarkResult(int code, String msg) {
        if (code == 200) {
            mPresenter.queryDetailRemarkList(tid);
        } else {
            ToastUtil.showLogToast(getBaseContext(), msg);
        }
    }

    @Override
    public void deleteScheduleResult(int code, String msg) {
        if (code == 200) {
            //删除成功
            Finish();
        } else {
            ToastUtil.showLogToast(getBaseContext(), msg);
        }
    }

    @Override
    public void updateScheduleResult(int code, String msg) {
        if (code == 200) {
            Finish();
        } else {
            ToastUtil.showLogToast(getBaseContext(), msg);
        }
    }

    /**
     * Posts Eventbean(1000) for any subscribers to refresh, returns RESULT_OK with an empty intent
     * to the caller, then closes the screen.
     */
    private void Finish() {
        EventBus.getDefault().post(new Eventbean(1000));
        Intent intent1 = new Intent();
        setResult(RESULT_OK, intent1);
        finish();
    }

    /**
     * Fills the frequency rows and the files, then sets visibility in two passes: first by
     * completion state, then by type. For example, with type 2, state 0 and progress 40, the
     * bottom bar is hidden, the edit button shows, and the progress bar reads 40 with the text
     * "40%".
     */
    private void setData(TimeHelperScheduleDetailBean timeHelperScheduleDetailBean) {
        if (timeHelperScheduleDetailBean == null) {
            return;
        }

        //频率配置
        updateSpstView(timeHelperScheduleDetailBean.getPts());

        //附件
        fileList = timeHelperScheduleDetailBean.getFiles();
        accessoryAdapter.setDataList(fileList);

        //状态 ->0:未完成  1：已完成
        if (timeHelperScheduleDetailBean.getState() == 1) {
            iv_status.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);

            if (type == 2) {
                tv_edit_remark_data.setVisibility(View.VISIBLE);
            } else {
                tv_edit_remark_data.setVisibility(View.GONE);
            }

        } else {
            iv_status.setVisibility(View.GONE);
            if (type == 1) {
                ll_bottom.setVisibility(View.VISIBLE);
                tv_edit_remark_data.setVisibility(View.GONE);
            } else if (type == 2) {
                ll_bottom.setVisibility(View.GONE);
                tv_edit_remark_data.setVisibility(View.VISIBLE);
            } else if (type == 3) {
                ll_bottom.setVisibility(View.GONE);
                tv_edit_remark_data.setVisibility(View.VISIBLE);
            }
        }


        //日程
        if (type == 1) {
            view_line.setVisibility(View.VISIBLE);
            rl_remark.setVisibility(View.VISIBLE);
            rl_progress.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);
        } else if (type == 2) {
            rl_remark.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);

            view_line.setVisibility(View.VISIBLE);
            rl_progress.setVisibility(View.VISIBLE);
            int progress = timeHelperScheduleDetailBean.getProgress();
            tp_progress.setProgress(progress);
            tp_progress.setTextChange(progress + "%");

        } else if (type == 3) {
            view_line.setVisibility(View.GONE);
            rl_remark.setVisibility(View.GONE);
            rl_progress.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(timeHelperScheduleDetailBean.getContent());
        }


    }

    /**
     * 时间频率: 每项 sp 为名称, st 为内容
     */
    private void updateSpstView(List<SpstBean> pts) {
        // Old rows are removed first, so a repeated setDetails never doubles them; a null or empty
        // list leaves the section empty.
        ll_spst_container.removeAllViews();
        if (pts == null || pts.size() <= 0) {
            return;
        }

        // Every left label gets the same width, that of the longest label's character count
        // measured at size 15, plus 5. With labels of 2 and 4 characters, both are sized to the
        // width of a 4-character string plus 5, so the right column lines up.
        String maxSp = getMaxSpText(pts);
        for (int i = 0, len = pts.size(); i < len; i++) {
            SpstBean item = pts.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.view_spst_key_value_info, ll_spst_container, false);
            TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
            TextView tv_right = (TextView) view.findViewById(R.id.tv_right);

            tv_left.setText(item.getSp());
            TextViewUtil.reSizeWidth(tv_left, TextViewUtil.getTextWidth(getActivity(), maxSp, 15) + 5);
            tv_right.setText(item.getSt());

            ll_spst_container.addView(view);
        }
    }

    /**
     * Returns one repeated character for each character of the longest non-empty label, used only
     * to measure a width. A null list, an empty list or all-empty labels give "".
     */
    private String getMaxSpText(List<SpstBean> pts) {
        if (pts == null) return "";
        int maxl = 0;
        for (int i = 0, len = pts.size(); i < len; i++) {
            SpstBean item = pts.get(i);
            if (!TextUtils.isEmpty(item.getSp())) {
                maxl = Math.max(item.getSp().length(), maxl);
            }
        }
        String reStr = "";
        for (int i = 0; i < maxl; i++) {
            reStr += "五";

        }
        return reStr;
    }
}
