/*
 * Shows one decree's details and, depending on the mode passed at launch, lets the user reply,
 * close the task, or add and cancel report nodes. initView reads the decree id and mode, builds
 * the header (which also sends the first detail request), the reply box and the bottom buttons,
 * then restores a cached draft. getDecressDetailsSuccess rebuilds the list as one header item, the
 * report item and the comments. A reply goes from the reply listener to presenter.submitPic, then
 * through setUploadSuccess and commitReply to presenter.decressOptionSubmit, whose callback clears
 * the draft and then reloads or finishes. Draft text and pictures are saved under dbTag on each
 * pause until a successful submit turns isSave off.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.Widget.Dialog.UploadFileDialog;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.popwindows.WheelBottomPopWeekAndTimeWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.decree.DecreeReplyCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.DecressDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecressDetailsAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressCommnetsBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressDetailMainBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressReportBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecressDetailsAddBusinessReportEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecressDetailsCancelBusinessReportEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.DecressDetailsPresenter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.weight.ReplyView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DecressDetailsAty extends BaseActivity<DecressDetailsContract.Presenter> implements DecressDetailsContract.View {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Holds mixed item types in a fixed order: the main header bean, then the report bean, then
     * the comments; cleared and refilled on each successful detail load.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private DecressDetailsAdp decressDetailsAdp;

    /**
     * Also part of dbTag, so drafts for the same decree opened in different modes are cached under
     * different keys.
     */
    private int decressType = 1;       //1-代办 2 -任务汇报确认  3-下发确认
    private String decreeId;

    private String replyStr = "";
    /**
     * Holds the cached pictures after getDBData, and later the uploaded short names; it is cleared
     * before each submit and refilled in setUploadSuccess.
     */
    private List<String> photoList = new ArrayList<>();

    /**
     * Cache key built in initView as class simple name + mode + decree id, e.g. mode 2 and id
     * "abc" give "DecressDetailsAty2abc"; it must be set before getDBData reads it.
     */
    String dbTag = "";
    /**
     * Set to false after a successful submit and never set back to true here, so later pauses in
     * the same activity instance save nothing.
     */
    boolean isSave = true; //是否缓存输入内容

    /**
     * Still false when the adapter first receives it in initView; only a loaded detail updates it.
     */
    private boolean isDecressFinish; //任务是否完成
    private DecressDetailBean detailBean = null;

    @BindView(R.id.replyView)
    ReplyView replyView;
    @BindView(R.id.ll_edt)
    LinearLayout llEdt;

    @BindView(R.id.btn_one)
    Button btnOne;
    @BindView(R.id.btn_two)
    Button btnTwo;

    @BindView(R.id.ll_container_bottom)
    LinearLayout llContainerBottom;

    /**
     * Sent as the "type" parameter and echoed back to decressOptionSubmit; it stays 0 in mode 2
     * until a bottom button sets it.
     */
    private int submitType; //提交类型, 1 关闭任务

    /**
     * Starts the screen for a result through NewIntentUtil; the back paths set result code 1
     * before finishing.
     */
    public static void startActivity(Context context, String decreeId, int decressType, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("id", decreeId);
        bundle.putInt("decressType", decressType);
        NewIntentUtil.haveResultNewActivity(context, DecressDetailsAty.class, requestCode, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decress_details;
    }

    @Override
    protected DecressDetailsContract.Presenter setPresenter() {
        return new DecressDetailsPresenter();
    }

    @Override
    public void initView() {
        // Falls back to a Bundle nested under "bundle" when the extras lack "id"; with no bundle
        // at all the id becomes empty and the mode 1.
        Bundle bundle = getIntent().getExtras();
        if (null == bundle || !bundle.containsKey("id")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        decreeId = null == bundle ? "" : bundle.getString("id");
        decressType = null == bundle ? 1 : bundle.getInt("decressType");

        // Must come after the id and mode are read, since getDBData at the end of initView uses
        // this key.
        dbTag = DecressDetailsAty.class.getSimpleName() + decressType + decreeId;
        // Created before any upload can start, because the upload progress and error callbacks use
        // it without a null check.
        mUploadFileDialog = new UploadFileDialog(this);

        //通知头
        initTitle();
        //编辑文本框
        initEdit();
        // Sets submitType as well as visibility, so a reply sent in mode 1 or 3 carries the right
        // type without a button press.
        initBottomLayout();

        decressDetailsAdp = new DecressDetailsAdp(mList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(decressDetailsAdp);

        decressDetailsAdp.setDecressType(decressType);
        decressDetailsAdp.isDecressFinish(isDecressFinish);

        getDBData();
    }

    private void getDBData() {
        // Text is restored only when it is non-empty and pictures only when the list is non-empty,
        // but photoList takes the cached list either way.
        DecreeReplyCacheBean decreeReplyCacheBean = CacheUtils.getCacheEntityBean(getBaseContext(), dbTag, DecreeReplyCacheBean.class);
        if (decreeReplyCacheBean != null) {
            //草稿回复
            String content = decreeReplyCacheBean.getContent();
            if (!TextUtils.isEmpty(content)) {
                replyView.setEtText(content);
            }
            //缓存的回复图片
            photoList = decreeReplyCacheBean.getImagelist();
            if (!ToolsUtil.isListNull(photoList))
                replyView.setPicList(photoList);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //缓存输入信息
        if (isSave)
            saveDBDate();
    }

    /**
     * Overwrites the whole cache entry under dbTag with the current text and picture list.
     */
    private void saveDBDate() {
        DecreeReplyCacheBean data = new DecreeReplyCacheBean();
        data.setContent(replyView.getInputText());
        //缓存的回复图片
        photoList = replyView.getPicList();
        data.setImagelist(photoList);
        CacheUtils.saveCache(getBaseContext(), dbTag, data);
    }

    private void initBottomLayout() {
        // Mode 1 shows only the reply box, mode 2 both buttons, mode 3 only btn_two; any other
        // value leaves the inflated layout and submitType 0.
        switch (decressType) {
            case 1:  //待办  => 显示回复框
                submitType = 2;

                llContainerBottom.setVisibility(View.GONE);
                llEdt.setVisibility(View.VISIBLE);
                break;
            case 2: //任务汇报确认  => 显示按钮
                llContainerBottom.setVisibility(View.VISIBLE);
                llEdt.setVisibility(View.GONE);
                break;
            case 3: //下发确认  => 显示一个开始按钮
                submitType = 3;
                llContainerBottom.setVisibility(View.VISIBLE);
                llEdt.setVisibility(View.GONE);

                btnOne.setVisibility(View.GONE);
                break;
        }
    }

    private void initEdit() {
        replyView.setEtHint("输入回复内容(限1000字)");

        replyView.setReplyListener(new ReplyView.ReplyListener() {
            @Override
            public void onToReply(String humReplayContent) {
                // Cleared so that setUploadSuccess appends only the names uploaded for this
                // submission.
                if (photoList != null) {
                    photoList.clear();
                }
                //上传数据  判断是否有图片
                List<String> choosedPhoto = replyView.getPicList();
                // The presenter handles the pictures and the text, and the flow continues in the
                // upload callbacks, which end in commitReply.
                mPresenter.submitPic(humReplayContent, choosedPhoto);
            }
        });
    }

    private void initTitle() {
        HeadLayoutModel hm = new HeadLayoutModel(this);
        hm.setTitle("");
        hm.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                setResult(1);
                finish();
            }
        });

        // Every call re-requests the details, which is how the business-report callback refreshes
        // the list by calling initTitle again.
        mPresenter.getDecressDetails(decressType, decreeId);
    }

    @Override
    public void getDecressDetailsSuccess(boolean isSuccess, String msg, DecressDetailBean data) {
        if (isSuccess) {
            // Replaced even when data is null; in that case the list is cleared but the adapter is
            // not given the new list.
            detailBean = data;
            if (mList == null) {
                mList = new ArrayList<>();
            } else {
                mList.clear();
            }

            if (data != null) {

                isDecressFinish = data.isFinish();

                //任务汇报确认  => 根据是否关闭任务隐藏关闭任务按钮
                if (decressType == 2) {
                    if (isDecressFinish) {
                        // Only ever hidden here, never shown again, so a finished task keeps the
                        // close button hidden after reloads.
                        btnOne.setVisibility(View.GONE);
                    }
                }

                String title = data.getTitle();
                String time = data.getTip();
                List<ChildsBean> childs = data.getChilds();

                int type = data.getStype();
                // The server's stype decides whether the adapter shows the report result.
                decressDetailsAdp.setResultReportVisible(type);

                List<String> imgs = data.getImgs();
                int state = data.getState();
                DecressDetailMainBean bean = new DecressDetailMainBean(title, time, type,
                        isDecressFinish, state, imgs, childs);
                mList.add(bean);

                //汇报节点
                DecressReportBean report = data.getReport();
                mList.add(report);

                //回复列表
                List<DecressCommnetsBean> comments = data.getComments();
                mList.addAll(comments);

                decressDetailsAdp.isDecressFinish(isDecressFinish);
                decressDetailsAdp.setNewData(mList);
            }
        } else {
            ToastUtil.showLogToast(this, msg);
        }
    }


    /**
     * For example, the reply "ok" with no pictures in mode 1 sends decreeid, content "ok" and type
     * 2, without an "imgs" key.
     */
    private void commitReply(String content, List<String> picNames) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("decreeid", decreeId);
        mapParams.put("content", content);
        mapParams.put("type", submitType);
        if (!ToolsUtil.isListNull(picNames)) {
            mapParams.put("imgs", picNames);
        }
        mPresenter.decressOptionSubmit(submitType, mapParams);
    }

    //type 1-关闭任务
    @Override
    public void decressOptionSubmit(int type, boolean isSuccess, String msg) {
        // On success the draft cache is deleted and isSave turned off before the box is cleared,
        // so the next pause cannot re-save a draft; type 1 finishes with result 1, other types
        // reload the details.
        if (isSuccess) {
            MyApp.getInstance().ShowToast("提交成功!");
            //清空缓存
            CacheUtils.deleteCache(getBaseContext(), dbTag);
            isSave = false;

            replyView.clear();

            if (type == 1) {
                setResult(1);
                finish();
            } else {
                mPresenter.getDecressDetails(decressType, decreeId);
            }
        } else {
            ToastUtil.showLogToast(this, msg);
        }
    }


    @OnClick({R.id.btn_one, R.id.btn_two})
    public void onViewClicked(View view) {
        // Drops a second tap that comes too quickly, on top of the debouncing listener set up in
        // the binding class.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_one) {
            //关闭任务
            submitType = 1;
            // Sends the close request at once; no dialog is shown before it.
            showEndTaskDialog();
        } else if (id == R.id.btn_two) {
            // Switches to reply mode with type 3, swapping the buttons for the reply box; the back
            // key swaps them back in modes 2 and 3.
            submitType = 3;
            //回复
            llContainerBottom.setVisibility(View.GONE);
            llEdt.setVisibility(View.VISIBLE);
            replyView.setEtHint("输入回复内容(限1000字)");
        }
    }

    //关闭
    private void showEndTaskDialog() {
        // The close request carries only the decree id and type 1, with no content or images.
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("decreeid", decreeId);
        submitType = 1;
        mapParams.put("type", 1);
        mPresenter.decressOptionSubmit(submitType, mapParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the reply view first; only request code 101 also triggers a reload.
        replyView.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101) {
            mPresenter.getDecressDetails(decressType, decreeId);
        }
    }


    //region 上传文件部分

    UploadFileDialog mUploadFileDialog;

    @Override
    public void onUploadSuccFile(int arg1, int total) {
        // Progress is arg1 of total: 2 of 3 updates the text and shows the dialog, 3 of 3
        // dismisses it; the dialog is not shown while the activity is finishing.
        mUploadFileDialog.setTvUploadResult(arg1, total);
        if (arg1 == total) {
            mUploadFileDialog.dismiss();
        } else {
            if (!isFinishing()) {
                mUploadFileDialog.showDialog();
            }
        }
    }

    @Override
    public void setUploadError() {
        mUploadFileDialog.dismiss();
        ToastUtil.showLogToast(this, "上传文件失败");
    }

    @Override
    public void setUploadSuccess(String dataStr, List<FileBean> uploadResultList) {

        // Only non-null results with a non-empty shortfn are added; an empty or null result list
        // commits with null, so the request has no "imgs" key.
        if (!ToolsUtil.isListNull(uploadResultList)) {
            if (photoList == null) {
                photoList = new ArrayList<>();
            }
            for (FileBean fileBean : uploadResultList) {
                if (fileBean != null) {
                    if (!TextUtils.isEmpty(fileBean.shortfn)) {
                        photoList.add(fileBean.shortfn);
                    }
                }
            }
            commitReply(dataStr, photoList);
        } else {
            commitReply(dataStr, null);
        }
    }
    //endregion


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key is consumed in every branch: in modes 2 and 3 an open reply box is closed
            // and the buttons come back, otherwise the screen finishes with result 1.
            if (llEdt.getVisibility() == View.VISIBLE) {

                if (decressType == 2 || decressType == 3) {
                    llContainerBottom.setVisibility(View.VISIBLE);
                    llEdt.setVisibility(View.GONE);
                } else {
                    setResult(1);
                    finish();
                }
                return true;
            } else {
                setResult(1);
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //region 业务汇报的部分事件


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelBusinessReportEventBusCallBack(DecressDetailsCancelBusinessReportEventBus eventBus) {
        // Asks for confirmation first; only the right button sends the cancel, with type 1 and an
        // empty time, while the left button does nothing.
        if (eventBus != null) {
            //取消业务汇报
            new SimpleDialog.Builder(this)
                    .setWidth(0.7f)
                    .setTitle("")
                    .setContent("取消后,受命者将不用对本次节点做汇报")
                    .setBotmLeftRightTxt(getResources().getString(com.welvenia.basic.R.string.back), "仍然取消")
                    .setAction(new SimpleDialog.SimpleActionCallBack() {
                        @Override
                        public void leftAction() {
                        }

                        @Override
                        public void rightAction() {
                            mPresenter.decressDetailsAddOrCancelBusinessReport(decreeId, eventBus.getReportId(), 1, "");
                        }
                    }).show();
        }
    }

    @Override
    public void decressDetailsAddOrCancelBusinessReportSuccess(int type, boolean isSuccess, String msg) {
        // Both add (type 0) and cancel (type 1) reload the details through initTitle only on
        // success; a failure just shows a toast.
        if (isSuccess) {
            if (type == 1) {
                ToastUtil.showLogToast(this, "取消业务汇报成功!");
            } else {
                ToastUtil.showLogToast(this, "新增业务汇报成功!");
            }
            initTitle();
        } else {
            if (type == 1) {
                ToastUtil.showLogToast(this, "取消业务汇报失败!");
            } else {
                ToastUtil.showLogToast(this, "新增业务汇报失败!");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBusinessReportEventBusCallBack(DecressDetailsAddBusinessReportEventBus eventBus) {
        if (eventBus != null) {
            // Rebuilds the picker on every event so that it starts from the current time, then
            // anchors it to the view carried by the event.
            initReportTime(DateUtils.currentTimeDeatil(new Date()));
            if (mTimeWindow != null) {
                mTimeWindow.setSelectTimeErrorMsg("汇报节点必须大于当前时间!");
                mTimeWindow.showPopWindow(eventBus.getView(), "选择汇报节点");
            }
        }
    }

    private WheelBottomPopWeekAndTimeWindow mTimeWindow;

    private void initReportTime(String startTime) {

        mTimeWindow = new WheelBottomPopWeekAndTimeWindow<>(this, startTime, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                // The picker returns {"Y-M-D", hour, minute}; the string built here is "Y-M-D week
                // H:MM", and checkTime strips the week before the add request is sent with an
                // empty report id and type 0.
                String[] mins = (String[]) data;
                String[] dates = mins[0].split("-");
                String y = dates[0];
                String m = dates[1];
                String d = dates[2];
                String h = mins[1];
                String mm = mins[2];
                String date = y + "-" + m + "-" + d;
                String week = TimeUtil.getWeek(date);
                String submitDate = date + " " + week + " " + h + ":" + mm;
                mPresenter.decressDetailsAddOrCancelBusinessReport(decreeId, "", 0, checkTime(submitDate));
            }

            @Override
            public void Cancle() {

            }
        });
    }

    private BigDecimal replaceTimeStr(String time) {
        // Removes dashes, spaces and colons, then drops the two characters at index 8 and 9:
        // "YYYY-MM-DD XX HH:mm" becomes "YYYYMMDDXXHHmm" and then "YYYYMMDDHHmm"; a middle part of
        // any other length leaves non-digits and makes BigDecimal throw.
        String eachTime = time.replaceAll("-", "").replaceAll(" ", "").replaceAll(":", "");
        return new BigDecimal(eachTime.substring(0, 8) + eachTime.substring(10, eachTime.length()));
    }

    // 去掉日期与时间之间的星期部分
    private String checkTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Keeps the text up to the first space and from the last space onward, so "Y-M-D W H:M"
        // becomes "Y-M-D H:M"; an input with no space makes indexOf return -1 and substring throw.
        return time.substring(0, time.indexOf(" ")) + time.substring(time.lastIndexOf(" "), time.length());
    }

    //endregion
}
