/*
 * Shows one work-plan task with its work log entries in a list, and lets the user post replies
 * that can carry pictures. The task id from the launching intent drives initData, which posts to
 * the work-detail endpoint. The response comes back in login, which turns the task into a header
 * row followed by a divider and the log items and hands that list to the adapter. Replies go
 * through ommitReply, either straight from the keyboard send action or after gallery or camera
 * pictures are uploaded and their returned addresses collected. A successful reply, a return from
 * an edit screen and each subscribed EventBus event all reload the same data through initData.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.imagecompress.Flora;
import com.dalsarex.welvenia.Base.imagecompress.callback.Callback;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.UpdateProgressDialog;
import com.dalsarex.welvenia.UI.Photo.ImgFileListActivity;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.PlanningBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.PlanningDataBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.PlanningIssuesBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.PlanningIssuesItem;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.ViewLine16Bean;
import com.dalsarex.welvenia.UI.WorkPlan.Event.NotificationRefreshDataEvent;
import com.dalsarex.welvenia.UI.WorkPlan.Event.UpdateCommitEvent;
import com.dalsarex.welvenia.UI.WorkPlan.Event.UpdateProgressEvent;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.WeekPlanningIssuesAdapter;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.KeyBoardUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.ClearEditText;
import com.dalsarex.welvenia.Widget.PopWindow.CustomPopuWindow;
import com.dalsarex.welvenia.Widget.VerticallyAndHorizontallyNestedRecyclerview;
import com.raizlabs.android.dbflow.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IsLoginCallback so that login, noLogin and onFailure receive the result of the detail
 * request, which initData issues with this activity as the callback.
 */
public class PlanningIssuesActivity extends BaseRequActivity implements IsLoginCallback {

    /**
     * List showing the header row, the optional divider and the work log rows built in
     * initAdapterData.
     */
    @BindView(R.id.reclerview)
    VerticallyAndHorizontallyNestedRecyclerview mReclerview;
    /**
     * Created in initAdapter and refilled on every load through setNewData with mList.
     */
    private WeekPlanningIssuesAdapter mPlanningIssuesAdapter;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.edt_reply)
    ClearEditText mEdtReply;
    @BindView(R.id.img_add)
    ImageView mImgAdd;


    /**
     * Read from the "taskId" extra; it is sent with the detail and reply requests and passed to
     * the progress dialog.
     */
    private String mTaskId;
    /**
     * Read from the "outerPosition" extra, defaulting to -1 when absent; it is copied into
     * UpdateCommitEvent only when it is not -1.
     */
    private int mOuterPosition;
    private PlanningBean mPlanningBean;
    /**
     * Data of the last response with status 200; the edit click reads canEdit and stype from it
     * and sends it as the "bean" extra.
     */
    private PlanningDataBean mDataBean;
    /**
     * Rows for the adapter, in order: one PlanningIssuesBean header, then a ViewLine16Bean divider
     * and the log items when any exist; the same list is cleared and refilled on each load.
     */
    private List<MultiItemEntity> mList;
    /**
     * Progress from the last load, used to prefill the update-progress dialog.
     */
    private String mProgress;

    @Override
    public int setContentView() {
        return R.layout.activity_plan_issues_plus;
    }

    @Override
    public void initView() {
        // Title shown in the shared header layout.
        new HeadLayoutModel(this).setTitle("工作计划事项");

        mTaskId = getIntent().getStringExtra("taskId");
        mOuterPosition = getIntent().getIntExtra("outerPosition", -1);

        mRefreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        mRefreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        mRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        mRefreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        mRefreshLayout.setEnablePureScrollMode(true);//是否启用纯滚动模式
        mRefreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        mRefreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动

        // initEdt also builds the adapter, so the list view has its adapter before any data
        // arrives.
        initEdt();
    }

    private void initEdt() {

        // The hint is a spannable so its text size can differ from that of typed text.
        SpannableString hint = new SpannableString("输入回复内容...");
        // The second argument true makes 11 a size in density-independent pixels; the span covers
        // the whole hint.
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(11, true);
        hint.setSpan(textSize, 0, hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEdtReply.setHint(hint);
        // Limits reply input through ViewUtil with a maximum of 200.
        ViewUtil.setEditTextFilterInputMaxLength(this, mEdtReply, 200);

        initAdapter();

        // The keyboard's send action submits a text-only reply.
        mEdtReply.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    String replyStr = mEdtReply.getText().toString();
                    // Empty input shows a toast and returns true, which consumes the action so
                    // nothing is posted.
                    if (StringUtils.isNullOrEmpty(replyStr)) {
                        ToastUtil.showLogToast(PlanningIssuesActivity.this, "请输入评论~");
                        return true;
                    }

                    // Text replies go out with an empty image list; picture replies reach
                    // ommitReply from the upload callbacks instead.
                    ommitReply(replyStr, new ArrayList<>());
                }
                // Returning false reports the action as not handled, so the default editor
                // handling still runs.
                return false;
            }
        });
    }

    /**
     * Wires child clicks of list rows: the edit button, the update-progress button and the
     * evaluation area.
     */
    private void initAdapter() {
        mPlanningIssuesAdapter = new WeekPlanningIssuesAdapter(mList);
        mReclerview.setLayoutManager(new LinearLayoutManager(this));
        mReclerview.setAdapter(mPlanningIssuesAdapter);

        mPlanningIssuesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_edt:
                        // Editing is allowed only when the loaded data says so; stype 1 opens
                        // AddOrEditWorkPlanAty, 2 opens AddUnderLingWorkPlanAty, and any other
                        // value does nothing. Both use request code 101, so onActivityResult
                        // reloads when they return RESULT_OK.
                        if (mDataBean.isCanEdit()) {
                            int stype = mDataBean.getStype();
                            switch (stype) {
                                case 1: {
                                    Intent intent = new Intent(PlanningIssuesActivity.this, AddOrEditWorkPlanAty.class);
                                    intent.putExtra("bean", mDataBean);
                                    intent.putExtra("isEdit", true);
                                    startActivityForResult(intent, 101);
                                }
                                break;
                                case 2: {
                                    Intent intentTwo = new Intent(PlanningIssuesActivity.this, AddUnderLingWorkPlanAty.class);
                                    intentTwo.putExtra("bean", mDataBean);
                                    intentTwo.putExtra("isEdit", true);
                                    startActivityForResult(intentTwo, 101);
                                }
                                break;
                            }
                        }

                        break;
                    case R.id.btn_update_progress:

                        // Width -1 equals ViewGroup.LayoutParams.MATCH_PARENT; the dialog cannot
                        // be cancelled or auto-dismissed and starts from the last loaded progress.
                        // This screen reloads when an UpdateProgressEvent arrives, through the
                        // subscriber below.
                        UpdateProgressDialog.Builder builder = new UpdateProgressDialog.Builder(PlanningIssuesActivity.this);
                        builder.setWidth(-1)
                                .setCancelable(false)
                                .setAutoDismiss(false)
                                .setProgress(mProgress)
                                .setTaskId(mTaskId)
                                .setListener(new UpdateProgressDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog, String content, String progress) {
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                    }
                                }).show();
                        break;
                    case R.id.cl_to_other_eva:
                        // The clicked row is cast to PlanningIssuesBean, the type of the header
                        // row; the evaluation screen opens only when its state is 1 and euser is
                        // true, with position -1 and the task id as "tid".
                        PlanningIssuesBean planningIssuesBean = (PlanningIssuesBean) mPlanningIssuesAdapter.getData().get(position);
                        if (planningIssuesBean.getState() == 1) {
                            if (planningIssuesBean.isEuser()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("userid", planningIssuesBean.getUserid());
                                bundle.putInt("position", -1);
                                bundle.putString("tid", planningIssuesBean.getTaskid());
                                NewIntentUtil.ParamtoNewActivity(PlanningIssuesActivity.this, PlanTeamYourEvaActivity.class, bundle);
                            }
                        }
                        break;
                }
            }
        });

    }


    /**
     * Builds a JSON body with taskId, remark and the image address list and posts it. On success
     * it closes the keyboard, posts an UpdateCommitEvent, then clears the input and reloads the
     * detail.
     */
    private void ommitReply(String replyStr, ArrayList<String> photoList) {

        // The loading dialog shown here is dismissed in both callbacks below.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        map.put("remark", replyStr);
        map.put("imgs", photoList);

        // gson is not declared in this class, so it comes from the BaseRequActivity hierarchy.
        String result = gson.toJson(map);

        ToolsUtil.postToJson(this, "https://school.example:32070/teach/work/commitComment", result, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                dissMissDialog();
                // The keyboard is closed only if it is currently showing.
                if (KeyBoardUtils.isSoftShowing(PlanningIssuesActivity.this))
                    KeyBoardUtils.closeKeybord(mEdtReply, PlanningIssuesActivity.this);

                UpdateCommitEvent updateCommitEvent = new UpdateCommitEvent();
                // The event is always posted; the outer position is attached only when one was
                // passed in.
                if (mOuterPosition != -1)
                    updateCommitEvent.setUpdateOuterPosition(mOuterPosition);
                EventBus.getDefault().post(updateCommitEvent);
                // Clearing the input and reloading go through runOnUiThread, which runs them on
                // the main thread whichever thread delivers this callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mEdtReply.getText().clear();
                        initData();
                    }
                });

            }

            @Override
            public void onFailure(String err) {

                // The failure toast and dialog dismissal also go through runOnUiThread, as both
                // touch the UI.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast(err);
                        dissMissDialog();
                    }
                });

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed here and simply finishes the activity through goBack.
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
     * Posts taskId to the work-detail endpoint through ToolsUtil with this activity as
     * IsLoginCallback; a response arrives in login and errors in onFailure.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        showDialog();
        map.put("taskId", mTaskId);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teach/work/workDetail", map, this);
    }

    @Override
    public void login(String returnStr) {
        dissMissDialog();
        mPlanningBean = new Gson().fromJson(returnStr, PlanningBean.class);
        if (mPlanningBean != null) {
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

    /**
     * Copies the task fields into one header bean and rebuilds mList. For example, with three work
     * logs the list becomes five rows: header, divider and three logs; with no logs or a null log
     * list it holds only the header.
     */
    private void initAdapterData(PlanningDataBean dataBean) {

        // Kept so the progress dialog opens with the current value.
        mProgress = dataBean.getProgress();
        PlanningIssuesBean planningIssuesBean = new PlanningIssuesBean();
        planningIssuesBean.setUserid(dataBean.getUserid());
        planningIssuesBean.setTaskid(dataBean.getTaskid());
        planningIssuesBean.setTitle(dataBean.getTname());
        planningIssuesBean.setSecondTitle(dataBean.getPlan());
        planningIssuesBean.setStype(dataBean.getStype());
        planningIssuesBean.setCtype(dataBean.getCtype());
        planningIssuesBean.setuName(dataBean.getuName());
        planningIssuesBean.setuPost(dataBean.getuPost());
        planningIssuesBean.seteName(dataBean.geteName());
        planningIssuesBean.setePost(dataBean.getePost());
        // The server's percent is stored as the header's weight percent.
        planningIssuesBean.setWeightPercent(dataBean.getPercent());

        planningIssuesBean.setCanEdit(dataBean.isCanEdit());
        planningIssuesBean.setSelfTask(dataBean.isSelfTask());
        planningIssuesBean.setProgress(dataBean.getProgress());

        planningIssuesBean.setState(dataBean.getState());
        planningIssuesBean.setSstate(dataBean.getSstate());
        planningIssuesBean.setOstate(dataBean.getOstate());
        planningIssuesBean.setSelfprogress(dataBean.getSelfprogress());

        planningIssuesBean.setSelfqulity(dataBean.getSelfqulity());
        planningIssuesBean.setOtherprogress(dataBean.getOtherprogress());
        planningIssuesBean.setOtherqulity(dataBean.getOtherqulity());
        planningIssuesBean.setOtherremark(dataBean.getOtherremark());

        // The header's euser flag gates the evaluation click in initAdapter.
        planningIssuesBean.setEuser(dataBean.isEuser());

        // The list is created on the first load and cleared afterwards, so the same instance is
        // refilled.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }

        mList.add(planningIssuesBean);

        List<PlanningIssuesItem> issuesItemList = dataBean.getWorkLogs();
        if (issuesItemList != null && issuesItemList.size() > 0) {
            mList.add(new ViewLine16Bean());
            mList.addAll(issuesItemList);
        }
        // Hands the rebuilt list to the adapter, replacing what it showed.
        mPlanningIssuesAdapter.setNewData(mList);
    }

    @Override
    public void noLogin() {

    }

    @Override
    public void onFailure(String err) {
        // Called for failures of the detail request; dismisses the loading dialog and shows the
        // error text.
        dissMissDialog();
        MyApp.getInstance().ShowToast(err);
    }

    /**
     * The add-picture button closes the keyboard first, so the bottom popup is not covered, then
     * opens the picture source popup.
     */
    @OnClick(R.id.img_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:

                if (KeyBoardUtils.isSoftShowing(this))
                    KeyBoardUtils.closeKeybord(mEdtReply, PlanningIssuesActivity.this);
                //弹出选择图片的窗口
                initPopurWindow(view);

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 is the request code used for both edit screens in initAdapter.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            initData();
        }

        // Checked for any request code; the same result code is passed on to this activity's
        // caller and the detail is reloaded.
        if (resultCode == 134) {
            setResult(134);
            initData();
        }

        // Result code 677 carries the picked paths in the "files" extra; each is uploaded, and the
        // reply is sent once every upload has succeeded.
        if (resultCode == 677) {
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            if (bundPhotoList != null && bundPhotoList.size() > 0) {

                showDialog();

                // Resets the batch state that uploadPic and the loop share, so counts from an
                // earlier batch do not carry over.
                isUploadFail = false;
                tagUpload = 0;
                ArrayList<String> netUrlList = new ArrayList<>();

                int size = bundPhotoList.size();

                for (int i = 0; i < bundPhotoList.size(); i++) {
                    String path = bundPhotoList.get(i);
                    // This joined path is used only to derive the photo name; the upload itself
                    // reads the picked path.
                    String tempFilePath = MyApp.getApp().getTempFile().getPath() + bundPhotoList.get(i);
                    String photoName = ToolsUtil.returnPhotoName(tempFilePath);
                    uploadPic(photoName, path, netUrlList, size);
                    // The flag is read after each upload call and ends the loop when it is true.
                    if (isUploadFail)
                        return;
                }

            }
        } else if (requestCode == 11 && uriFromSystemCamera != null) {
            // uriFromSystemCamera was set when the camera option was chosen, and request code 11
            // comes from showCamera.
            String uriFromSys = uriFromSystemCamera.getPath();
            File file = new File(uriFromSys);
            // Nothing happens if no file exists at the camera output path.
            if (file.exists()) {

                showDialog();
                // Compresses the captured photo into the app temp directory with one task; the
                // callback receives the compressed file's path, which is uploaded and then sent as
                // the single image of a reply with the current input text.
                Flora.with(this)
                        .maxFileSize(500)
                        .compressTaskNum(1)
                        .safeMemory(2)
                        .diskDirectory(MyApp.getApp().getTempFile())
                        .load(file)
                        .compress(new Callback<String>() {
                            @Override
                            public void callback(String compressedPath) {

                                final String photoName = ToolsUtil.returnPhotoName(compressedPath);
                                ToolsUtil.upLoadFileForBack(PlanningIssuesActivity.this, photoName, compressedPath, 400, new UpLoadPicCallback() {
                                    @Override
                                    public void onSuccess(String returnStr) {
                                        dissMissDialog();
                                        // The response is parsed into Code, whose fn field holds
                                        // the uploaded image's network address.
                                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);

                                        ArrayList<String> netPicUrlList = new ArrayList<>();
                                        Log.i("TAG", "评论上传图片返回的数据:" + returnStr);
                                        netPicUrlList.add(code.getFn());//网络图片地址
                                        ommitReply(mEdtReply.getText().toString(), netPicUrlList);
                                        dissMissDialog();

                                    }

                                    @Override
                                    public void onFailure(String err) {
                                        // Sets the shared failure flag, shows the error and
                                        // dismisses the dialog; no reply is sent for this photo.
                                        isUploadFail = true;
                                        ToastUtil.showLogToast(PlanningIssuesActivity.this, err);
                                        dissMissDialog();
                                    }
                                });

                            }
                        });

            }
        }
    }

    /**
     * Number of successful uploads in the current picker batch; reset to 0 before each batch.
     */
    private int tagUpload = 0;
    /**
     * Failure flag shared by the upload loop and the camera upload callback.
     */
    private boolean isUploadFail = false;

    /**
     * Uploads one picture; each success appends its fn address to the shared list and increments
     * tagUpload. When the count equals size the reply is sent with all addresses: with three
     * pictures the third success makes tagUpload 3, and ommitReply runs once. Addresses are
     * appended in the order uploads finish.
     */
    private void uploadPic(String photoName, String path, final ArrayList<String> netUrlList, final int size) {
        ToolsUtil.upLoadFileForBack(PlanningIssuesActivity.this, photoName, path, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {

                Log.i("TAG", "上传图片返回结果：" + returnStr);
                Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                netUrlList.add(code.getFn());//网络图片地址
                tagUpload++;
                // 全部图片上传完成后再提交评论
                if (tagUpload == size) {
                    ommitReply(mEdtReply.getText().toString(), netUrlList);
                    dissMissDialog();
                }
            }

            @Override
            public void onFailure(String err) {
                // On failure the count stays below size, so the reply for this batch is not sent.
                ToastUtil.showLogToast(PlanningIssuesActivity.this, err);
                dissMissDialog();
            }
        });
    }


    /**
     * Request code for the camera permission request, matched in onRequestPermissionsResult.
     */
    private final int OPEN_CANMER = 111;
    /**
     * Kept in a field so the option click handlers can dismiss it.
     */
    private CustomPopuWindow cpw;
    /**
     * Output file for the camera; set before any permission request so onRequestPermissionsResult
     * and onActivityResult can use it.
     */
    private Uri uriFromSystemCamera;
    private Bitmap selectBitmap;

    /**
     * Builds a full-width bottom popup titled for picture selection with three options: the first
     * only closes it, the second opens ImgFileListActivity with request code 677, and the third
     * starts the camera. The window behind is dimmed to 0.3 while it shows and restored to 1 on
     * dismiss.
     */
    private void initPopurWindow(final View parentView) {

        cpw = new CustomPopuWindow(R.layout.changeinfo_popupwindow, this, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cpw.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        cpw.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {
            }

            @Override
            public void ParamCallback(Object contentView) {
                ((TextView) ((View) contentView).findViewById(R.id.title_tv)).setText("选择图片");
                TextView tv = ((TextView) ((View) contentView)
                        .findViewById(R.id.changeinfo_popupwindow_tv));
                TextView tv2 = ((TextView) ((View) contentView)
                        .findViewById(R.id.changeinfo_popupwindow_tv2));
                TextView tv3 = ((TextView) ((View) contentView)
                        .findViewById(R.id.changeinfo_popupwindow_tv3));

                tv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });

                tv2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        NewIntentUtil.haveResultNewActivity(PlanningIssuesActivity.this,
                                ImgFileListActivity.class, 677, null);

                        if (cpw != null) {
                            cpw.dismiss();
                        }
                    }
                });

                tv3.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (cpw != null) {
                                    cpw.dismiss();
                                }

                                // Each capture gets a new file named from the current time in
                                // milliseconds, in the take-picture directory.
                                File file = new File(FileUtil.createSingleFileUrl(MyApp.getApp().getTakePictureFile().getPath())
                                        + File.separator
                                        + System.currentTimeMillis() + ".jpg");

                                uriFromSystemCamera = Uri.fromFile(file);
                                // From Android M on, the camera permission must be granted at
                                // runtime; if it is missing, camera and storage permissions are
                                // requested and the flow resumes in onRequestPermissionsResult.
                                // Earlier versions start the camera directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(PlanningIssuesActivity.this, Manifest.permission.CAMERA);
                                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(PlanningIssuesActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, OPEN_CANMER);
                                    } else {
                                        showCamera(uriFromSystemCamera);
                                    }
                                } else {
                                    showCamera(uriFromSystemCamera);
                                }
                            }
                        });
            }

            @Override
            public void twoParamCallback(Object andoid, Object ios) {
            }
        });
        cpw.setCustomPopuWindowViewAnimation(R.style.popwindow_anim_frombottom);
        cpw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        cpw.showAtLocationFormBottom(parentView, 0, 0);
        backgroundAlpha(0.3f);

    }


    /**
     * Asks the camera app to write the photo to the given URI; request code 11 selects the camera
     * branch in onActivityResult.
     */
    private void showCamera(Uri uriFromSystemCamera) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriFromSystemCamera);
        startActivityForResult(intent, 11);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case OPEN_CANMER:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    showCamera(uriFromSystemCamera);
                else
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    /**
     * 更新计划进度后刷新页面
     *
     * @param updateProgressEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateProgressEvent updateProgressEvent) {
        initData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotificationRefreshDataEvent event) {
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the subscribers above receive
        // events only while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only ones this activity uses.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @OnClick(R.id.rl_header_right_text)
    public void onViewClicked() {

    }

}
