/*
 * Shows one work-plan task fetched by its taskId: initData posts the id to the plan-detail
 * endpoint, login() parses the reply, and initAdapterData turns it into a header row, an optional
 * divider and the task's work logs for the adapter. Row clicks open a peer-evaluation screen, a
 * progress dialog that posts the new progress, or an edit screen whose OK result triggers a
 * reload. Sending a reply first uploads the ReplyView's pictures one at a time through uploadpic,
 * collecting server file names in photoList, then ommitReply posts the text and names. EventBus
 * events and activity results also lead back to initData, so the list is rebuilt from a fresh
 * fetch.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.VerticallyAndHorizontallyNestedRecyclerview;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.UpdateProgressDialog2;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.weight.ReplyView;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PlanningBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PlanningDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PlanningIssuesBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PlanningIssuesItem;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.ViewLine16Bean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.NotificationRefreshDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.UpdateCommitEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.UpdateProgressEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.WeekPlanningIssuesAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanningIssuesActivity extends BaseRequActivity implements IsLoginCallback {

    /**
     * Backing list handed to the adapter; null until the first successful fetch, then cleared and
     * refilled in place on each reload.
     */
    private List<MultiItemEntity> mList;

    /**
     * Last parsed detail response; its data part goes into mDataBean, which the edit click reads.
     */
    private PlanningBean mPlanningBean;

    private WeekPlanningIssuesAdapter mPlanningIssuesAdapter;

    /**
     * Task id from the launching intent; sent with the detail fetch, the progress update and the
     * reply.
     */
    private String mTaskId;

    private PlanningDataBean mDataBean;

    /**
     * Taken from the intent extra "outerPosition", -1 when absent; passed on in UpdateCommitEvent
     * only when it is not -1.
     */
    private int mOuterPosition;

    /**
     * Progress string from the last loaded detail, used to preset the update-progress dialog.
     */
    private String mProgress;

    /**
     * Server file names returned by each picture upload, in upload order; cleared before each
     * reply and sent as "imgs".
     */
    private List<String> photoList = new ArrayList<>();

    @BindView(R.id.reclerview)
    VerticallyAndHorizontallyNestedRecyclerview mReclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.replyView)
    ReplyView replyView;

    /**
     * Index of the next picture in replyView's list to upload; reset to 0 for each reply and
     * advanced after each successful upload.
     */
    private int upDataImgPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.teach_activity_plan_issues_plus;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("工作计划事项");

        mTaskId = getIntent().getStringExtra("taskId");
        mOuterPosition = getIntent().getIntExtra("outerPosition", -1);

        //刷新
        mRefreshLayout.setDragRate(0.5f);                              //显示下拉高度/手指真实下拉高度=阻尼效果
        mRefreshLayout.setReboundDuration(300);                      //回弹动画时长（毫秒）
        mRefreshLayout.setEnableRefresh(true);                   //是否启用下拉刷新功能
        mRefreshLayout.setEnableOverScrollBounce(true);          //是否启用越界回弹
        mRefreshLayout.setEnablePureScrollMode(true);          //是否启用纯滚动模式
        mRefreshLayout.setEnableOverScrollDrag(true);          //是否启用越界拖动（仿苹果效果）
        mRefreshLayout.setEnableNestedScroll(true);       //是否启用嵌套滚动

        // initEdt in turn calls initAdapter, so both the reply listener and the list adapter are
        // set up here.
        initEdt();
    }

    private void initEdt() {
        replyView.setReplyListener(new ReplyView.ReplyListener() {

            @Override
            public void onToReply(final String replyContent) {
                // Reset before the upload chain so names from an earlier reply are not resent and
                // the chain starts at the first picture.
                photoList.clear();
                upDataImgPosition = 0;
                // The reply is posted only after every picture has uploaded; a failed upload stops
                // the chain and ommitReply is not reached.
                uploadpic(new UploadFinish() {
                    @Override
                    public void onUploadFinish() {
                        ommitReply(replyContent);
                    }
                });

            }
        });
        initAdapter();
    }

    private void initAdapter() {
        // mList may still be null here; initAdapterData later hands the filled list over through
        // setNewData.
        mPlanningIssuesAdapter = new WeekPlanningIssuesAdapter(mList);
        mReclerview.setLayoutManager(new LinearLayoutManager(this));
        mReclerview.setAdapter(mPlanningIssuesAdapter);

        mPlanningIssuesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.cl_to_other_eva:
                        // The cast relies on the clicked view belonging to the header row, which
                        // initAdapterData puts at index 0 as a PlanningIssuesBean.
                        PlanningIssuesBean bean = (PlanningIssuesBean) mPlanningIssuesAdapter.getData().get(position);
                        // The evaluation screen opens only when state is 1 and isEuser is true;
                        // otherwise the click does nothing.
                        if (bean.getState() == 1) {
                            if (bean.isEuser()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("userid", bean.getUserid());
                                bundle.putInt("position", -1);
                                bundle.putString("tid", bean.getTaskid());
                                NewIntentUtil.ParamtoNewActivity(PlanningIssuesActivity.this, PlanTeamYourEvaActivity.class, bundle);
                            }
                        }
                        break;

                    case R.id.btn_update_progress:
                        //进度更新
                        UpdateProgressDialog2.Builder builder = new UpdateProgressDialog2.Builder(PlanningIssuesActivity.this).setWidth(-1).setCancelable(false).setAutoDismiss(false).setProgress(mProgress).setTaskId(mTaskId).setListener(new UpdateProgressDialog2.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content, String progress) {
                                dialog.dismiss(); // the dialog only asks; the progress is saved here
                                Map<String, Object> map = new HashMap<>();
                                map.put("taskId", mTaskId);
                                // parseInt throws NumberFormatException if progress is not a
                                // decimal integer string.
                                map.put("progress", Integer.parseInt(progress));
                                map.put("remark", content.trim());
                                ToolsUtil.postToJson(PlanningIssuesActivity.this, HttpUrlUtil.UPDATE_PLAN_PROGRESS, gson.toJson(map), new UpLoadPicCallback() {
                                    @Override
                                    public void onSuccess(String result) {
                                        // This activity also receives UpdateProgressEvent in
                                        // onEventMainThread, so a successful update reloads the
                                        // detail here.
                                        EventBus.getDefault().post(new UpdateProgressEvent());
                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        MyApp.getInstance().ShowToast(message);
                                    }
                                });
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                        break;
                    case R.id.tv_edt:
                        // Editing is gated by the loaded canEdit flag; stype 1 and 2 choose the
                        // editor screen, and any other stype does nothing.
                        if (mDataBean.isCanEdit()) {
                            //修改
                            switch (mDataBean.getStype()) {
                                case 1:
                                    Intent intent = new Intent(PlanningIssuesActivity.this, AddOrEditWorkPlanAty.class);
                                    intent.putExtra("bean", mDataBean);
                                    intent.putExtra("isEdit", true);
                                    // Both editors use request code 0x65, which onActivityResult
                                    // matches together with RESULT_OK to reload.
                                    startActivityForResult(intent, 0x65);
                                    break;
                                case 2:
                                    Intent intent2 = new Intent(PlanningIssuesActivity.this, AddUnderLingWorkPlanAty.class);
                                    intent2.putExtra("bean", mDataBean);
                                    intent2.putExtra("isEdit", true);
                                    startActivityForResult(intent2, 0x65);
                                    break;
                            }
                        }
                        break;
                }
            }
        });
    }

    private void ommitReply(String replyContent) {

        // A plain map lets the string list photoList serialize as a JSON array beside the text.
        Map map = new HashMap<>();
        map.put("taskId", mTaskId);
        map.put("remark", replyContent);
        map.put("imgs", photoList);
        String requJson = gson.toJson(map);

        ToolsUtil.postToJson(this, HttpUrlUtil.COMMENT, requJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String requestEntity) {
                dissMissDialog();
                UpdateCommitEvent commitEvent = new UpdateCommitEvent();
                if (mOuterPosition != -1) {
                    commitEvent.setUpdateOuterPosition(mOuterPosition);
                }
                EventBus.getDefault().post(commitEvent);
                // runOnUiThread runs the view change and the reload on the UI thread, at once if
                // already there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        replyView.clear();
                        // Refetches so the list matches the server after the comment.
                        initData();
                    }
                });
            }

            @Override
            public void onFailure(final String message) {
                dissMissDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast(message);
                        dissMissDialog();
                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only finishes through goBack and consumes the event; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack() {
        finish();
    }


    @Override
    public void getData() {
        initData();
    }

    /**
     * Shows the loading dialog that login and onFailure dismiss; this activity is passed as the
     * IsLoginCallback that receives the result.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        showDialog();
        params.put("taskId", mTaskId);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WORK_PLAN_DETAIL, params, this);
    }

    @Override
    public void login(String respoStr) {
        dissMissDialog();
        Gson gson = new Gson();
        // Parsed with a fresh Gson; a null result, as Gson gives for an empty body, is ignored.
        mPlanningBean = gson.fromJson(respoStr, PlanningBean.class);
        if (mPlanningBean != null) {
            // Only status 200 with non-null data updates the list; any other status shows the
            // server message and keeps the old rows.
            if (mPlanningBean.getStatus() == 200) {
                mDataBean = mPlanningBean.getData();
                if (mDataBean != null) {
                    initAdapterData(mDataBean);
                }
            } else {
                MyApp.getInstance().ShowToast(mPlanningBean.getMsg());
                dissMissDialog();
            }
        }
    }

    private void initAdapterData(PlanningDataBean planData) {
        mProgress = planData.getProgress();
        // Header row copied field by field from the detail; the click handler reads this bean, so
        // a field it needs must be copied here.
        PlanningIssuesBean bean = new PlanningIssuesBean();
        bean.setUserid(planData.getUserid());
        bean.setTaskid(planData.getTaskid());
        bean.setTitle(planData.getTname());
        bean.setSecondTitle(planData.getPlan());
        bean.setStype(planData.getStype());
        bean.setCtype(planData.getCtype());
        bean.setuName(planData.getuName());
        bean.setuPost(planData.getuPost());
        bean.seteName(planData.geteName());
        bean.setePost(planData.getePost());
        bean.setWeightPercent(planData.getPercent());
        bean.setCanEdit(planData.isCanEdit());
        bean.setSelfTask(planData.isSelfTask());
        bean.setProgress(planData.getProgress());
        bean.setState(planData.getState());
        bean.setSstate(planData.getSstate());
        bean.setOstate(planData.getOstate());
        bean.setSelfprogress(planData.getSelfprogress());
        bean.setSelfqulity(planData.getSelfqulity());
        bean.setOtherprogress(planData.getOtherprogress());
        bean.setOtherqulity(planData.getOtherqulity());
        bean.setOtherremark(planData.getOtherremark());
        bean.setEuser(planData.isEuser());
        bean.setTheme(planData.getTheme());
        // Created on the first load and cleared afterwards, so reloads rebuild the rows instead of
        // appending duplicates.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        mList.add(bean);
        List<PlanningIssuesItem> workLogs = planData.getWorkLogs();
        // Divider and logs are added only when logs exist: 3 logs give 5 rows (header, divider, 3
        // logs); none gives the header alone.
        if (workLogs != null && workLogs.size() > 0) {
            mList.add(new ViewLine16Bean());
            mList.addAll(workLogs);
        }
        mPlanningIssuesAdapter.setNewData(mList);
    }

    @Override
    public void onFailure(String respoStr) {
        dissMissDialog();
        MyApp.getInstance().ShowToast(respoStr);
    }

    @Override
    public void noLogin() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x65 && resultCode == RESULT_OK) {//修改完初始数据
            initData();
        }
        // 0x86 is matched on result code alone, for any request, and is passed up to this
        // activity's caller with setResult before reloading.
        if (resultCode == 0x86) {//更新当前状态
            setResult(0x86);
            initData();
        }
        // Every result, matched above or not, is also forwarded to replyView.
        replyView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads replyView's pictures one per call: each success stores the returned file name,
     * advances upDataImgPosition and calls this again on the UI thread; once the index passes the
     * end, or there are no pictures, uploadFinish runs. With 2 pictures, indexes 0 and 1 upload,
     * and the third call sees 2 > 1 and finishes.
     */
    public void uploadpic(UploadFinish uploadFinish) {
        showDialog();
        List<String> picList = replyView.getPicList();
        YLWLog.d("picList==" + picList.toString());
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String path = picList.get(upDataImgPosition);
                String platname = ToolsUtil.returnPhotoName(path);
                ToolsUtil.upLoadFileForBack(this, platname, path, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String requestEntity) {
                        // The fn value of the parsed Code is the server-side name added to
                        // photoList.
                        Code entity = GsonUtil.getInstance().getRequestEntity(requestEntity, Code.class);
                        photoList.add(entity.getFn());
                        upDataImgPosition++;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                uploadpic(uploadFinish);
                            }
                        });

                    }

                    @Override
                    public void onFailure(final String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On failure the dialog closes and the chain ends; names already
                                // uploaded stay in photoList until the next reply clears it.
                                dissMissDialog();
                                ToastUtil.showLogToast(mContext, "上传文件失败");
                            }
                        });
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadFinish.onUploadFinish();
                    }
                });
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    uploadFinish.onUploadFinish();
                }
            });
        }

    }

    /**
     * Both events just refetch the detail; ThreadMode.MAIN delivers them on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateProgressEvent event) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotificationRefreshDataEvent event) {
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so subscriptions last as long as
        // the activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only ones this activity used.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Called on the UI thread once uploadpic has no more pictures to send.
     */
    public interface UploadFinish {
        void onUploadFinish();
    }

}
