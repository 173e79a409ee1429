/*
 * Builds and submits a shared learning post made of a title, a requirement text, pictures, share
 * items (links, text-with-image entries, documents and referenced content), receivers, and an
 * optional feedback deadline with a visibility choice. initView restores an unsent draft from
 * AppPreference under a per-user, per-type key, and onDestroy writes the current state back, or an
 * empty SpCache once a publish has succeeded. Submitting runs commitCharging to validate, then
 * chains uploads: pictures one at a time through upLoadPic, then documents through upLoadDoc, and
 * finally commit, which assembles a CommitChargingBean and posts it as JSON. Receivers are picked
 * in SelectPeopleAty and return through a PeopleSureEvent, while share items return from
 * ShareContentAty through onActivityResult with request code 100.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.activity.SelectPeopleAty;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.events.PeopleSureEvent;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.events.PeopleSureStickyEvent;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubAccessory;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.MessageDialog;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.ListShareContentAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommitChargingBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ContentBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CtypeContentBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CtypeLinkBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.RangeInner;
import com.dalsarex.welvenia.UI.WorkCharging.bean.RequestRangeBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.SpCache;
import com.dalsarex.welvenia.Utils.AppPreference;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxTextLengthFilter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWeekAndTimeWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.SCheckBox;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The layout id comes from setContentView, and setup runs in the initView hook; gson, mContext,
 * showDialog and dissMissDialog are not declared here, so they are inherited from
 * BaseRequActivity.
 */
public class WorkPlaceGrowingUpActivity extends BaseRequActivity {
    @BindView(R.id.tv_title_one)
    TextView tvTitleOne;
    @BindView(R.id.cl_rand)
    ConstraintLayout clRand;
    @BindView(R.id.kv_range)
    KeyValueView mKvRange;
    @BindView(R.id.tv_share_list)
    RecyclerView mRvShareList;
    @BindView(R.id.cb_rand)
    SCheckBox mCbRand;
    @BindView(R.id.kv_theme)
    KeyValueView mKvTheme;
    @BindView(R.id.edt_title)
    EditText mEdtTitle;
    @BindView(R.id.kv_content)
    KeyValueView mKvContent; //分享内容
    @BindView(R.id.kv_receiver)
    KeyValueView mKvReceiver; //接收对象

    @BindView(R.id.scb_checkbox)
    SCheckBox mCheckBox; //必须提交
    @BindView(R.id.kv_end_time)
    KeyValueView mKvEndTime; //提交心得截止时间
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;//查看更多

    @BindView(R.id.edt_des)
    EditText mEdtDes;

    @BindView(R.id.imgListLL)
    ScrollHorizontalListView mImgListLL;
    private HorizontalPicView horizimglist;
    private ListShareContentAdapter mShareContentAdapter;
    private WheelBottomPopWeekAndTimeWindow mTimeWindow;
    @BindView(R.id.kv_need)
    KeyValueView mKvNeed; //是否必须提交心得
    @BindView(R.id.tv_hint_rand)
    TextView tvHintRand;
    @BindView(R.id.img_q)
    ImageView imgQ;

    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /**
     * Read from the launching bundle and expected to be 1 or 2: it picks the screen title, forms
     * part of the draft cache key, is sent as atype, and only type 1 shows the sync-publish-range
     * row.
     */
    private int type;
    private String mTitle;
    /**
     * Raw selection data handed to SelectPeopleAty through the sticky event and replaced from each
     * PeopleSureEvent; it is set to null when a draft is restored.
     */
    private List<MultiItemEntity> mReceiverList;
    private List<ReportUserBean> mReceiverSeleUserList; //最终选中要上报的人
    /**
     * The five start fields hold the parts of the last confirmed time pick and are joined into
     * timeStr in initReportTime.
     */
    private String startYear = ""; //存储用户选中的年份
    private String startMonth = ""; //存储用户选中的月份
    private String startDay = ""; //存储用户选中的天
    private String startHour = "";//存储用户选中的小时
    private String startMin = ""; //存储用户选中的分钟
    private WheelBottomPopWindow urRandPop; //选择心得可见范围
    /**
     * Last GradeTarget confirmed in the range picker; its sid becomes rtype and its sname becomes
     * rangeStr.
     */
    private GradeTarget urLeverTarget;  //保存选中的可见范围
    private List<GradeTarget> urLeverData = new ArrayList<>();
    private int shareNum = 0;
    /**
     * Empty means no deadline chosen; commitCharging rejects an empty value while must-submit is
     * checked, and unchecking that box resets it to empty.
     */
    private String timeStr = ""; //用户选中的截止时间
    private String rangeStr = ""; //用户选中的可见范围

    /**
     * Server file names of the uploaded pictures, in upload order, sent as fns; cleared at the
     * start of each submit.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * One SubAccessory per uploaded document, pairing the server file name with the document
     * title; commit turns the list into a single stype 3 entry.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();

    /**
     * Set inside the submit success callback and read by onDestroy to decide whether the draft is
     * wiped or saved.
     */
    private boolean isPub = false; //是否已经提交

    /**
     * Stays 0 until the range picker is confirmed, because it is parsed from the chosen
     * GradeTarget sid.
     */
    private int rtype; //用户选中的查看方式 0所有，1仅发布人及提交本人；

    /**
     * Index into the picture list for the upload in progress; it is advanced only after a success,
     * so each upload goes out strictly after the previous one.
     */
    private int tagUpload = 0;  //当前上传的图片序号
    private int tagUploadDoc = 0; //当前上传的附件序号
    /**
     * Tag of the last PeopleSureEvent; 4 matches the tag this screen puts in its
     * PeopleSureStickyEvent, and only events with tag 4 change the receivers here.
     */
    private int mTagFrom = 4;

    @Override
    public int setContentView() {
        return R.layout.activity_work_place_grow_up;
    }

    /**
     * Backing list for mShareContentAdapter; onActivityResult appends to it and hands it back
     * through setNewData, and a restored draft replaces it with the cached list.
     */
    List<MultiItemEntity> mShareList; //选择的分享内容数据

    @Override
    public void initView() {
        // Registered before anything else so a PeopleSureEvent returned from the picker screen
        // reaches onEventMainThread; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // The launching intent must carry a "bundle" extra, because type is read from it straight
        // away.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getInt("type");
        // The title is capped at 20 characters and the description at 500, each filter carrying
        // its own limit message.
        mEdtTitle.setFilters(new InputFilter[]{new MaxTextLengthFilter(20, "字数限制20字")});
        mEdtDes.setFilters(new InputFilter[]{new MaxTextLengthFilter(500, "字数限制500字")});
        mEdtDes.setHint("填写备注说明或要求，500字内");
        if (type == 1) {
            mTitle = "职场强制充电";
        } else if (type == 2) {
            mTitle = "课后充电";
        }

        // Guarantees an empty, non-null list before a draft may replace it and before
        // onActivityResult appends to it.
        if (mShareList == null)
            mShareList = new ArrayList<>();
        else
            mShareList.clear();

        // Must run before the draft restore, which calls setNewData and showSameRand on
        // mShareContentAdapter.
        initAdapter();

        // The picture strip receives both request codes, so camera and gallery results come back
        // through onActivityResult and onRequestPermissionsResult carrying those codes.
        horizimglist = new HorizontalPicView(this, mImgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        horizimglist.setImgeList(null);

        // Default state: both boxes unchecked and the sync row, deadline, range and look-more
        // views hidden; the draft restore below may turn some of them back on.
        mCheckBox.initChecked(false);
        mCbRand.initChecked(false);

        clRand.setVisibility(View.GONE);
        mKvEndTime.setVisibility(View.GONE);
        mKvRange.setVisibility(View.GONE);
        tvLookMore.setVisibility(View.GONE);

        // The key joins user id and type, e.g. user 42 on type 1 gives "42_1", so each user keeps
        // one draft per type; onDestroy saves under the same key.
        String key = MyApp.getInstance().getUserId_2() + "_" + type;
        SpCache spCache = (SpCache) AppPreference.getObject(key, this);
        if (spCache != null) {
            // Copied even when must-submit was off, so validation and the next save see the stored
            // strings without reopening the pickers.
            timeStr = spCache.getDeadline();
            rangeStr = spCache.getRange();
            if (StringUtils.isNotNullOrEmpty(spCache.getTitle())) {
                mEdtTitle.setText(spCache.getTitle());
            }
            if (StringUtils.isNotNull(spCache.getShareContentListl())) {
                mShareList = spCache.getShareContentListl();
                mShareContentAdapter.setNewData(mShareList);
                // Decides from the restored items whether the sync row is shown; the row is only
                // used for type 1.
                if (type == 1)
                    showSameRand();
            }
            if (StringUtils.isNotNullOrEmpty(spCache.getRecomment())) {
                mEdtDes.setText(spCache.getRecomment());
            }
            if (StringUtils.isNotNull(spCache.getImgList())) {
                horizimglist.setImgeList(spCache.getImgList());
            }

            // ExType 1 means must-submit was checked when the draft was saved, so the deadline and
            // range rows come back with their stored values.
            if (spCache.getExType() == 1) {
                mCheckBox.initChecked(true);
                mKvEndTime.setVisibility(View.VISIBLE);
                mKvRange.setVisibility(View.VISIBLE);
                if (StringUtils.isNotNullOrEmpty(spCache.getDeadline())) {
                    mKvEndTime.setValue(spCache.getDeadline());
                }
                if (StringUtils.isNotNullOrEmpty(spCache.getRange())) {
                    mKvRange.setValue(spCache.getRange());
                }
            }
            // Only the selected users are restored; the selection data is cleared, and
            // setUpSeleData then rebuilds the receiver label from the restored users.
            mReceiverSeleUserList = spCache.getmReceiverSeleUserList();
            mReceiverList = null;
            setUpSeleData();

            // The checkbox listeners are attached after this block, so restoring the box here does
            // not run them.
            if (spCache.getSame() == 1) {
                mCbRand.initChecked(true);
            }
        }

        mCbRand.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                // With sync checked, receivers become optional: the star mark is removed, the help
                // icon hides, and commitCharging skips the receiver check; look-more becomes
                // available.
                if (isChecked) {
                    tvLookMore.setVisibility(View.VISIBLE);
                    mKvReceiver.hasSatr(false);
                    imgQ.setVisibility(View.GONE);
                } else {
                    tvLookMore.setVisibility(View.GONE);
                    mKvReceiver.hasSatr(true);
                    imgQ.setVisibility(View.VISIBLE);
                }
            }
        });

        mCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                // Unchecking resets timeStr and rangeStr, so a later re-check needs fresh picks
                // and the saved draft holds empty values; the rows' shown text is left unchanged.
                if (isChecked) {
                    mKvEndTime.setVisibility(View.VISIBLE);
                    mKvRange.setVisibility(View.VISIBLE);
                } else {
                    mKvEndTime.setVisibility(View.GONE);
                    mKvRange.setVisibility(View.GONE);
                    timeStr = "";
                    rangeStr = "";
                }
            }
        });

        //截止时间
        initReportTime();
        // Both pickers are built once here and reused on every click of their rows.
        urLeverData();

        //分享内容
        mKvContent.setmRightIconClick(new KeyValueView.IRightIconClick() {
            @Override
            public void click() {
                Intent intent = new Intent(WorkPlaceGrowingUpActivity.this, ShareContentAty.class);
                intent.putExtra("shareNum", mShareContentAdapter.getData().size());
                startActivityForResult(intent, 100);
            }
        });
    }

    /**
     * Nothing is fetched on start; all data comes from the draft and from user input.
     */
    @Override
    public void getData() {

    }

    /**
     * 心得可见范围选项
     */
    private void urLeverData() {
        // Two visibility options with ids "0" and "1"; the id is parsed into rtype, and the name
        // is shown and stored as rangeStr.
        urLeverData.add(new GradeTarget("0", "所有接收对象可见"));
        urLeverData.add(new GradeTarget("1", "仅发布人及提交本人可见"));


        urRandPop = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // For example, choosing the second option sets rtype to 1 and puts its name in
                // both rangeStr and the range row.
                urLeverTarget = (GradeTarget) obj;
                rangeStr = urLeverTarget.sname;
                mKvRange.setValue(urLeverTarget.sname);
                rtype = Integer.parseInt(urLeverTarget.sid);
            }

            @Override
            public void Cancle() {
            }
        });
        urRandPop.setData(urLeverData);
    }

    /**
     * 上报时间
     */
    private void initReportTime() {
        mTimeWindow = new WheelBottomPopWeekAndTimeWindow<>(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The picker returns a date part, an hour and a minute; the date is split on "-"
                // into three parts, so for date a-b-c, hour h and minute m, timeStr becomes "a-b-c
                // h:m".
                String[] beginTime = (String[]) obj;
                String[] dataArr = beginTime[0].split("-");
                startYear = dataArr[0];
                startMonth = dataArr[1];
                startDay = dataArr[2];
                startHour = beginTime[1];
                startMin = beginTime[2];
                String dateTime = startYear + "-" + startMonth + "-" + startDay;
                timeStr = dateTime + " " + startHour + ":" + startMin;
                mKvEndTime.setValue(timeStr);
            }

            @Override
            public void Cancle() {
            }
        });
    }


    /**
     * 分享内容
     */
    private void initAdapter() {

        // Starts with null data; initView and onActivityResult supply the list through setNewData.
        mShareContentAdapter = new ListShareContentAdapter(null);
        mRvShareList.setLayoutManager(new LinearLayoutManager(this));
        mRvShareList.setAdapter(mShareContentAdapter);

        mShareContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_dele:
                        // After a removal the sync row is hidden once the list is empty, and for
                        // type 1 showSameRand re-checks whether any ContentBean remains,
                        // unchecking sync if none does.
                        mShareContentAdapter.remove(position);
                        if (!StringUtils.isNotNull(mShareContentAdapter.getData())) {
                            clRand.setVisibility(View.GONE);
                        }
                        if (type == 1)
                            showSameRand();
                        break;
                    case R.id.ll_link:
                        //点击链接
                        CtypeLinkBean linkBean = (CtypeLinkBean) mShareContentAdapter.getData().get(position);
                        //跳转到WebActivity
                        if (Patterns.WEB_URL.matcher(linkBean.getLink()).matches() ||
                                URLUtil.isValidUrl(linkBean.getLink())) {
                            Intent intent = new Intent(WorkPlaceGrowingUpActivity.this, WebActivity.class);
                            intent.putExtra("url", linkBean.getLink());
                            startActivity(intent);
                        }
                        break;
                    case R.id.ll_tab_info:
                        ContentBean item = (ContentBean) mShareContentAdapter.getItem(position);
                        Bundle bundle = new Bundle();
                        // ContentBean types 5, 6 and 7 map to report types 15, 16 and 17; any
                        // other type leaves "type" out of the bundle, and the cid is always
                        // passed.
                        if (item.getType() == 5) {
                            bundle.putInt("type", 15);
                        } else if (item.getType() == 6) {
                            bundle.putInt("type", 16);
                        } else if (item.getType() == 7) {
                            bundle.putInt("type", 17);
                        }
                        bundle.putString("cid", item.getCid());
                        // Opens the report screen for a result with request code 1.
                        NewIntentUtil.haveResultNewActivity(WorkPlaceGrowingUpActivity.this, WebSuperVisionExamReportAty.class, 1, bundle);
                        break;
                }
            }
        });
    }

    /**
     * One handler for every clickable view, dispatched by view id.
     */
    @OnClick({R.id.tv_commit, R.id.kv_end_time, R.id.img_back, R.id.kv_receiver, R.id.img_q, R.id.tv_look_more, R.id.kv_range, R.id.img_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_record:
                NewIntentUtil.noParamtoNewActivity(mContext, WorkPlaceFCHisAty.class);
                break;
            case R.id.kv_range://选择可见范围
                if (urRandPop != null) {
                    urRandPop.showPopWindow(view);
                }
                break;
            case R.id.tv_look_more://点击查看更多
                // Collects the relation id and type of each ContentBean into a RequestRangeBean
                // for LookRandAty; links, text entries and documents are skipped.
                RequestRangeBean requestRangeBean = new RequestRangeBean();
                List<RangeInner> list = new ArrayList<>();
                for (MultiItemEntity m : mShareContentAdapter.getData()) {
                    if (m instanceof ContentBean) {
                        ContentBean contentBean = (ContentBean) m;
                        RangeInner inner = new RangeInner();
                        inner.setRelationid(contentBean.getCid());
                        inner.setType(contentBean.getType());
                        list.add(inner);
                    }
                }
                requestRangeBean.setList(list);
                Intent rangeIntent = new Intent(WorkPlaceGrowingUpActivity.this, LookRandAty.class);
                rangeIntent.putExtra("request", requestRangeBean);
                startActivity(rangeIntent);
                break;
            case R.id.img_q:
                // Help dialog for the sync option; auto-dismiss is off, so both listener methods
                // dismiss it themselves.
                new MessageDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("分享内容选择了规则制度、通知通告、校园自媒体后，会出现此选项。\n\n" +
                                "开启后，制度/公告/自媒体的发布范围的教职工会添加为接收对象。\n\n" +
                                "发布范围若与接收对象重复，只是推送一次通知。")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setSingle(true)
                        // 设置点击按钮后不关闭对话框
                        .setAutoDismiss(false)
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.kv_receiver: //接收对象
                // Posted sticky so SelectPeopleAty can pick up the current selection after it
                // starts; tag 4 and type go along, and the answer returns as a PeopleSureEvent.
                EventBus.getDefault().postSticky(new PeopleSureStickyEvent(mReceiverList, mReceiverSeleUserList, 4, type));
                Intent intent = new Intent();
                intent.setClass(this, SelectPeopleAty.class);
                startActivity(intent);
                break;
            case R.id.tv_commit: //提交
                commitCharging();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.kv_end_time:
                // The picker is created in initView; the empty string is passed as the second
                // argument.
                if (mTimeWindow != null)
                    mTimeWindow.showPopWindow(view, "");
                break;
        }
    }

    //分享内容中有 ContentBean 时显示同步发布范围选项
    private void showSameRand() {
        // True if at least one ContentBean is present; when none is left the sync box is also
        // unchecked, so copyarea is not sent as 1 without referenced content.
        boolean isVisibleRand = false;
        for (MultiItemEntity m : mShareContentAdapter.getData()) {
            if (m instanceof ContentBean) {
                isVisibleRand = true;
                break;
            }
        }
        if (isVisibleRand) {
            clRand.setVisibility(View.VISIBLE);
        } else {
            clRand.setVisibility(View.GONE);
            mCbRand.initChecked(false);
        }
    }

    /**
     * Validates in order: title, at least one share item, description, receivers unless sync is
     * checked, then deadline and range when must-submit is checked; each failure shows a toast and
     * returns before the progress dialog appears.
     */
    private void commitCharging() {
        if (TextUtils.isEmpty(mEdtTitle.getText())) {
            MyApp.getInstance().ShowToast("请填写主题，20字内~");
            return;
        }
        if (!StringUtils.isNotNull(mShareContentAdapter.getData())) {
            MyApp.getInstance().ShowToast("请选择分享内容~");
            return;
        }
        if (TextUtils.isEmpty(mEdtDes.getText())) {
            MyApp.getInstance().ShowToast("请填写备注说明或要求~");
            return;
        }
        if (!mCbRand.isChecked()) {
            if (!StringUtils.isNotNull(mReceiverSeleUserList)) {
                MyApp.getInstance().ShowToast("请选择接收对象~");
                return;
            }
        }

        if (mCheckBox.isChecked()) {
            if (StringUtils.isNullOrEmpty(timeStr)) {
                MyApp.getInstance().ShowToast("请选择提交心得截止时间~");
                return;
            } else {
                if (!StringUtils.isNotNullOrEmpty(rangeStr)) {
                    MyApp.getInstance().ShowToast("请选择心得可见范围~");
                    return;
                }
            }
        }

        // Resets the picture index and names so a retry after a failed upload starts from the
        // first picture.
        this.tagUpload = 0;
        this.imgs.clear();

        showDialog();

        // Picks the first stage of the chain: pictures, then documents, then commit; each stage
        // hands on only after its last item succeeds.
        if (StringUtils.isNotNull(horizimglist.getPicList())) {
            upLoadPic();
        } else if (StringUtils.isNotNull(mShareContentAdapter.getDocList())) {
            tagUploadDoc = 0;
            subAccessList.clear();
            upLoadDoc();
        } else {
            commit();
        }

    }

    /**
     * Uploads the document at tagUploadDoc and calls itself for the next one; items of getDocList
     * are cast to CallSelectData for title and path.
     */
    private void upLoadDoc() {
        String title = ((CallSelectData) mShareContentAdapter.getDocList().get(tagUploadDoc)).getTitle();
        String filepath = ((CallSelectData) mShareContentAdapter.getDocList().get(tagUploadDoc)).getFilepath();
        ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // The response is parsed into Code, whose fn is stored with the document title.
                Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                String dn = code.getFn();
                subAccessList.add(new SubAccessory(dn, title));
                // With three documents, indices 0 and 1 advance the index and recurse, and index 2
                // triggers commit.
                if (tagUploadDoc == mShareContentAdapter.getDocList().size() - 1) {
                    commit();
                } else {
                    tagUploadDoc++;
                    upLoadDoc();
                }
            }

            @Override
            public void onFailure(String err) {
                // A failure ends the chain: the dialog closes and a toast is shown on the UI
                // thread, and no later upload or commit is started.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("附件上传失败~");
                    }
                });
            }
        });
    }

    private void upLoadPic() {
        // Name built from current milliseconds, "tag_", the index and ".png", so the picture at
        // index 2 gets a name ending in "tag_2.png".
        String photoName = System.currentTimeMillis() + "tag_" + tagUpload + ".png";
        String photoPath = (String) horizimglist.getPicList().get(tagUpload);
        ToolsUtil.upLoadFile(this, photoName, photoPath, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Log.i("==uploadFile==success=", "" + tagUpload);
                Code code = gson.fromJson(returnStr, Code.class);
                imgs.add(code.getFn());
                // After the last picture, documents are uploaded if there are any, otherwise the
                // post is committed.
                if (tagUpload == horizimglist.getPicList().size() - 1) {
                    //最后一个了
                    if (StringUtils.isNotNull(mShareContentAdapter.getDocList())) {
                        tagUploadDoc = 0;
                        subAccessList.clear();
                        //上传附件
                        upLoadDoc();
                    } else
                        commit();

                } else {
                    tagUpload++;
                    upLoadPic();
                }
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("图片上传失败~");
                    }
                });
            }
        });
    }

    /**
     * Builds the request from current state: atype, title, require and uploaded picture names,
     * then users, submit details, copyarea and the share entries.
     */
    private void commit() {

        CommitChargingBean chargingBean = new CommitChargingBean();
        chargingBean.setAtype(type);
        chargingBean.setTitle(mEdtTitle.getText().toString());
        chargingBean.setRequire(mEdtDes.getText().toString());
        chargingBean.setFns(imgs);

        List<CommitChargingBean.UsersBean> usersBeanList = new ArrayList<>();

        //接收对象
        if (StringUtils.isNotNull(mReceiverSeleUserList)) {
            for (ReportUserBean reportUserBean : mReceiverSeleUserList) {
                CommitChargingBean.UsersBean usersBean = new CommitChargingBean.UsersBean();
                usersBean.setPid(reportUserBean.getPid());
                usersBean.setUid(reportUserBean.getUserid());
                usersBeanList.add(usersBean);
            }
            chargingBean.setUsers(usersBeanList);
        }


        // submit is 1 with rtype and the deadline text when must-submit is checked, otherwise 0
        // with neither sent.
        if (mCheckBox.isChecked()) {
            chargingBean.setSubmit(1);
            chargingBean.setRtype(rtype);
            chargingBean.setRtime(timeStr);
        } else {
            chargingBean.setSubmit(0);
        }
        if (mCbRand.isChecked()) {
            chargingBean.setCopyarea(1);
        } else {
            chargingBean.setCopyarea(0);
        }
        List<CommitChargingBean.CtypeBean> ctypeBeanList = new ArrayList<>();
        for (MultiItemEntity m : mShareContentAdapter.getData()) {
            // Links send their URL with their own ctype; text entries send their text as stype 4
            // with each image name used as both fn and source; ContentBean sends its cid with its
            // type.
            if (m instanceof CtypeLinkBean) {
                CtypeLinkBean linkBean = (CtypeLinkBean) m;
                CommitChargingBean.CtypeBean ctypeBean = new CommitChargingBean.CtypeBean();
                ctypeBean.setSconten(linkBean.getLink());
                ctypeBean.setStype(linkBean.getCtype());
                ctypeBeanList.add(ctypeBean);
            } else if (m instanceof CtypeContentBean) {
                CtypeContentBean contentBean = (CtypeContentBean) m;
                CommitChargingBean.CtypeBean ctypeBean = new CommitChargingBean.CtypeBean();
                ctypeBean.setSconten(contentBean.getContent());
                ctypeBean.setStype(4);
                List<CommitChargingBean.CtypeBean.SfnsBean> sfnsBeans = new ArrayList<>();
                for (String fn : contentBean.getImgList()) {
                    CommitChargingBean.CtypeBean.SfnsBean sfn = new CommitChargingBean.CtypeBean.SfnsBean();
                    sfn.setFn(fn);
                    sfn.setSource(fn);
                    sfnsBeans.add(sfn);
                }
                ctypeBean.setSfns(sfnsBeans);
                ctypeBeanList.add(ctypeBean);
            } else if (m instanceof ContentBean) {
                ContentBean contentBean = (ContentBean) m;
                CommitChargingBean.CtypeBean ctypeBean = new CommitChargingBean.CtypeBean();
                ctypeBean.setSconten(contentBean.getCid());
                ctypeBean.setStype(contentBean.getType());
                ctypeBeanList.add(ctypeBean);
            }
        }

        //加入附件
        List<CommitChargingBean.CtypeBean.SfnsBean> docs = new ArrayList<>();
        // All uploaded documents go into one extra stype 3 entry whose sfns pair each server name
        // with its title.
        if (StringUtils.isNotNull(subAccessList)) {
            CommitChargingBean.CtypeBean ctypeBean = new CommitChargingBean.CtypeBean();
            ctypeBean.setStype(3);
            for (SubAccessory s : subAccessList) {
                CommitChargingBean.CtypeBean.SfnsBean sfn = new CommitChargingBean.CtypeBean.SfnsBean();
                sfn.setFn(s.getFn());
                sfn.setSource(s.getSource());
                docs.add(sfn);
            }
            ctypeBean.setSfns(docs);
            ctypeBeanList.add(ctypeBean);
        }

        chargingBean.setCtype(ctypeBeanList);
        // Serialized with the inherited gson and posted as JSON.
        String postJson = gson.toJson(chargingBean);

        ToolsUtil.postToJson(this, "https://api.example:32070/platform/teacher/publish/share/submit", postJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // Set before the UI work, so a later onDestroy overwrites the draft with an empty
                // cache.
                isPub = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast("提交成功");
                        dissMissDialog();
                        finish();
                    }
                });

            }

            @Override
            public void onFailure(String err) {
                // Clears the uploaded document list; the server's error text is shown as the
                // toast.
                subAccessList.clear();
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

    /**
     * Receives the picker result on the main thread; only tag 4 replaces the receivers, but the
     * label is refreshed for every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureEvent event) {
        mTagFrom = event.getTagFrom();
        if (mTagFrom == 4) {
            mReceiverSeleUserList = event.getUserList();
            mReceiverList = event.getList();
        }
        setUpSeleData();
    }

    /**
     * Receiver label: one to three names joined with "、", and more than three shows the first
     * three followed by "等"; for users A, B, C, D the label reads "A、B、C等". A null or empty list
     * leaves the label unchanged.
     */
    private void setUpSeleData() {
        if (StringUtils.isNotNull(mReceiverSeleUserList)) {
            if (mReceiverSeleUserList.size() == 1) {
                mKvReceiver.setValue(mReceiverSeleUserList.get(0).getRealname());
            } else if (mReceiverSeleUserList.size() == 2) {
                mKvReceiver.setValue(mReceiverSeleUserList.get(0).getRealname() + "、"
                        + mReceiverSeleUserList.get(1).getRealname());
            } else if (mReceiverSeleUserList.size() == 3) {
                mKvReceiver.setValue(mReceiverSeleUserList.get(0).getRealname() + "、"
                        + mReceiverSeleUserList.get(1).getRealname() + "、"
                        + mReceiverSeleUserList.get(2).getRealname());
            } else {
                mKvReceiver.setValue(mReceiverSeleUserList.get(0).getRealname() + "、"
                        + mReceiverSeleUserList.get(1).getRealname() + "、"
                        + mReceiverSeleUserList.get(2).getRealname() + "等");
            }
        }
    }

    /**
     * For the camera request code, the camera opens when the first permission is granted;
     * otherwise a toast explains the camera permission is off. Other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    horizimglist.showCamera(horizimglist.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Camera results go to setTakePicResult; gallery results with a "files" list go to
     * setSelectPicResult; request code 100 with RESULT_OK adds share content.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 设置 拍照上传 附件上传 显示图片
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, horizimglist);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1 && data != null && data.getStringArrayListExtra("files") != null) {
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            HorizontalPicView.setSelectPicResult(this, horizimglist, bundPhotoList);
        }

        if (data != null && requestCode == 100 && resultCode == RESULT_OK) {
            // "position" tells the kind of content: 0 or 1 is a link, 2 a list of documents, 3 a
            // text-with-image entry, and any other value a list of ContentBean.
            int postion = data.getIntExtra("position", 0);//区分分享内容的类型
            if (postion == 0 || postion == 1) {
                CtypeLinkBean linkBean = (CtypeLinkBean) data.getSerializableExtra("link_bean");
                mShareList.add(linkBean);
            } else if (postion == 3) { //添加文字或图片
                CtypeContentBean ctypeContentBean = (CtypeContentBean) data.getSerializableExtra("ctype_conten");
                mShareList.add(ctypeContentBean);
            } else if (postion == 2) { //添加关键文件
                List<CallSelectData> callSelectDatas = (List<CallSelectData>) data.getSerializableExtra("list_doc");
                mShareList.addAll(callSelectDatas);
            } else {
                List<ContentBean> list = (List<ContentBean>) data.getSerializableExtra("list_info");
                if (StringUtils.isNotNull(list)) {
                    // For type 1 a non-empty ContentBean list shows the sync row right away.
                    if (type == 1)
                        clRand.setVisibility(View.VISIBLE);
                }
                mShareList.addAll(list);
            }
            // Re-sets the whole list so the adapter shows the appended items.
            mShareContentAdapter.setNewData(mShareList);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Saves or clears the draft on a background thread under the same "userId_type" key that
     * initView reads.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (isPub) {
                    String key = MyApp.getInstance().getUserId_2() + "_" + type;
                    // After a publish an empty SpCache overwrites the draft under the same key.
                    AppPreference.saveObject(key, new SpCache(), WorkPlaceGrowingUpActivity.this);
                } else {
                    SpCache cache = new SpCache();
                    cache.setUserId(MyApp.getInstance().getUserId_2());
                    cache.setType(type);
                    cache.setTitle(mEdtTitle.getText().toString());
                    cache.setShareContentListl(mShareContentAdapter.getData());
                    cache.setmReceiverList(mReceiverList);
                    cache.setmReceiverSeleUserList(mReceiverSeleUserList);
                    cache.setRecomment(mEdtDes.getText().toString());
                    cache.setImgList(horizimglist.getPicList());
                    // Checkbox states are stored as 1 or 0 in ExType and Same, which initView
                    // reads back to restore the boxes.
                    if (mCheckBox.isChecked()) {
                        cache.setExType(1);
                    } else {
                        cache.setExType(0);
                    }
                    cache.setDeadline(timeStr);
                    cache.setRange(rangeStr);
                    if (mCbRand.isChecked()) {
                        cache.setSame(1);
                    } else {
                        cache.setSame(0);
                    }

                    String key = MyApp.getInstance().getUserId_2() + "_" + type;
                    AppPreference.saveObject(key, cache, WorkPlaceGrowingUpActivity.this);
                }

            }
        }).start();
        // Matches the register call in initView, so no more PeopleSureEvent reaches this activity.
        EventBus.getDefault().unregister(this);
    }

}
