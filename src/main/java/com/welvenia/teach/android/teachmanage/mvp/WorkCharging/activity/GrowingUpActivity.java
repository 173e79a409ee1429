/*
 * Runs a form screen for publishing one charging item, in a mode set by the integer type extra.
 * Types 1 and 2 differ in text limits, header titles, history screen and whether a draft is kept.
 * The user fills a title, share items returned from ShareContentAty, a remark, pictures and
 * receivers returned from SelectPeopleAty, plus an optional deadline and visibility range. On
 * submit, checks run first. Selected pictures then upload one at a time, then document attachments
 * one at a time, and only after the last upload does commit() build a CommitChargingBean and post
 * it as JSON to Api.submit. For type 2 the form state is written to a cache under CACHE_TAG on
 * pause and on back, restored when the screen opens, and deleted after a successful submit.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.MaxTextLengthFilter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CtypeContentBean;
import com.welvenia.basic.bean.CtypeLinkBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWeekAndTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.growingup.GrowingUpBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.SelectPeopleAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.events.PeopleSureEvent;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.events.PeopleSureStickyEvent;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubAccessory;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.MessageDialog;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ListShareContentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommitChargingBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ContentBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.RangeInner;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.RequestRangeBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.net.Api;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its fields hold both the bound views and the form state that savedata, getDbData and commit each
 * read, so a new input has to be handled in all three to survive drafts and reach the server.
 */
@Route(name = "课后充电", path = "/teachManage/WorkCharging/GrowingUpActivity")
public class GrowingUpActivity extends BaseRequActivity {

    @BindView(R.id.img_next)
    TitleHeadView mTitleView;
    @BindView(R.id.kv_theme)
    KeyValueView mKvTheme;
    @BindView(R.id.rv_share_list)
    RecyclerView mRvShareList;
    @BindView(R.id.kv_content)
    KeyValueView mKvContent;
    @BindView(R.id.edt_des)
    EditText mEdtDes;
    @BindView(R.id.kv_receiver)
    KeyValueView mKvReceiver;
    @BindView(R.id.checkBox)
    SCheckBox mCheckBox;
    @BindView(R.id.kv_need)
    KeyValueView mKvNeed;
    @BindView(R.id.kv_end_time)
    KeyValueView mKvEndTime;
    @BindView(R.id.kv_range)
    KeyValueView mKvRange;
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;
    @BindView(R.id.cl_rand)
    ConstraintLayout clRand;
    /**
     * Mode read from the launching intent; 1 and 2 each configure the screen, and any other value
     * leaves the length filters and header titles unset.
     */
    private int type;
    private String mTitle;
    private String mSubTitle;
    private PictureSelectorView pictureSelectorView;
    private ListShareContentAdapter mShareContentAdapter;
    private List<ReportUserBean> mReceiverSeleUserList;
    private WheelBottomPopWeekAndTimeWindow mTimeWindow;//时间
    private WheelBottomPopWindow urRandPop;//范围
    /**
     * Parts of the last confirmed deadline, all filled together by the time picker's Confirm; only
     * timeStr built from them is validated, saved or submitted.
     */
    private String startYear = "";
    private String startMonth = "";
    private String startDay = "";
    private String startHour = "";
    private String startMin = "";
    @BindView(R.id.edt_title)
    EditText mEdtTitle;
    @BindView(R.id.img_q)
    ImageView imgQ;
    @BindView(R.id.cb_rand)
    SCheckBox mCbRand;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * Option last confirmed in the range wheel; urLeverData holds the two fixed choices whose sid
     * is parsed into rtype.
     */
    private GradeTarget urLeverTarget;
    private List<GradeTarget> urLeverData = new ArrayList<>();

    /**
     * Set only after a successful submit, so the onPause that follows finish does not write the
     * draft back into the cache that commit just deleted.
     */
    boolean issave = false;
    /**
     * Backing list handed to the share adapter; onActivityResult appends to it and getDbData
     * replaces it with the cached list.
     */
    List<MultiItemEntity> mShareList;
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;   //拍照
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002; //相册选取

    /**
     * Raw selection structure from the people picker, sent back in the sticky event so the picker
     * can reopen with the earlier choice; it is not stored in drafts.
     */
    private List<MultiItemEntity> mReceiverList;


    /**
     * An empty string means nothing chosen; commitCharging rejects empty values only while the
     * deadline box is checked, and unchecking it resets both.
     */
    private String timeStr = "";
    private String rangeStr = "";
    /**
     * Server file names of uploaded pictures, in upload order; cleared at the start of each
     * submit.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * One entry per uploaded attachment; commit folds them all into a single ctype entry with
     * stype 3.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();
    /**
     * Indices of the picture and document currently uploading; each success callback advances its
     * index by one until the last one, then moves to the next stage.
     */
    private int tagUpload = 0;
    private int tagUploadDoc = 0;

    /**
     * Origin tag of the last PeopleSureEvent; 4 is also the tag this screen sends in
     * PeopleSureStickyEvent.
     */
    private int mTagFrom = 4;

    /**
     * Visibility code parsed from the chosen option's sid, 0 or 1, or restored from the draft;
     * sent only while the deadline box is checked.
     */
    private int rtype;
    /**
     * Cache key for this screen's single draft.
     */
    public static final String CACHE_TAG = "GrowingUpActivity";
    @Override
    public int setContentView() {
        return R.layout.teach_aty_grow_up;
    }

    @Override
    public void initView() {
        // Registered before anything else so a PeopleSureEvent can be received; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);

        // The type may sit directly in the extras or inside a nested Bundle under the key
        // "bundle"; the nested lookup is also taken when the intent has no extras at all.
        Bundle bundle = null;
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null && !bundle.containsKey("bundle")) { //直接从 extras 中取值
            type = bundle.getInt("type");
        } else { //否则从 "bundle" 键下的 Bundle 中取值
            bundle = getIntent().getBundleExtra("bundle");
            type = bundle.getInt("type");
        }

        // Default remark hint for any type; types 1 and 2 replace it with hints matching their own
        // limits.
        mEdtDes.setHint("填写备注说明或要求，500字内");


        // Type 1 caps the title at 20 and the remark at 500 characters, type 2 at 50 and 5000;
        // each MaxTextLengthFilter receives the cap and the message for it.
        if(type == 1){
            mEdtTitle.setHint("填写主题，20字内");
            mEdtDes.setHint("填写备注说明或要求，500字内");
            //最大输入字数设置
            mEdtTitle.setFilters(new InputFilter[]{new MaxTextLengthFilter(20,"字数限制20字")});//最大长度限制
            mEdtDes.setFilters(new InputFilter[]{new MaxTextLengthFilter(500,"字数限制500字")});//最大长度限制
            mTitle = "职业发展充电";
            mSubTitle = "同心同育 同频共振的文化建设工具";
        }else if (type == 2){
            mEdtTitle.setHint("填写主题，50字内");
            mEdtDes.setHint("填写备注说明或要求，5000字内");
            //最大输入字数设置
            mEdtTitle.setFilters(new InputFilter[]{new MaxTextLengthFilter(50,"字数限制50字")});//最大长度限制
            mEdtDes.setFilters(new InputFilter[]{new MaxTextLengthFilter(5000,"字数限制5000字")});//最大长度限制
            mTitle = "课后充电";
            mSubTitle = "课后学习 充电升级";
        }

        // An existing list is emptied rather than replaced, so no earlier share items remain
        // before the adapter is built.
        if (null == mShareList) {
            mShareList = new ArrayList<>();
        } else {
            mShareList.clear();
        }
        initAdapter();

        // The selector is given the picture RecyclerView and receives every activity result
        // through onActivityResult below.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        // Both boxes start unchecked and the views they control start hidden; the listeners below
        // and getDbData turn them on.
        mCheckBox.initChecked(false);
        mCbRand.initChecked(false);
        clRand.setVisibility(View.GONE);
        mKvEndTime.setVisibility(View.GONE);
        mKvRange.setVisibility(View.GONE);
        tvLookMore.setVisibility(View.GONE);



        // When checked, the copy-range box hides the receiver star and the help icon and shows the
        // range viewer, and commitCharging then skips the receiver check.
        mCbRand.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View v, boolean isChecked) {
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

        // The deadline box shows or hides the time and range rows; unchecking clears timeStr and
        // rangeStr so that checking it again needs new picks, while rtype keeps its value.
        mCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View v, boolean isChecked) {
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


        // Both pickers are built once here and only shown later from onViewClicked.
        initReportTime();//初始化时间选择器
        urLeverData();
        mTitleView.setTitleViewBackground(R.mipmap.teach_khcd_bg);
        mTitleView.setMainTitle(mTitle);
        mTitleView.setSecondTitle(mSubTitle);
        mTitleView.setRightImgParams(R.drawable.ic_time_ffffff_border_circle_25_25);
        //历史充电
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                if(type == 2){
                    NewIntentUtil.noParamtoNewActivity(mContext, AfterClsChargeHisAty.class);
                }else if (type == 1){
                    NewIntentUtil.noParamtoNewActivity(mContext, WorkPlaceFCHisAty.class);
                }

            }
        });
        // Only type 2 keeps drafts, so only it restores one; this runs after the adapter and the
        // picture selector exist, because getDbData writes into both.
        if (type == 2) {
            getDbData();
        }
    }

    /**
     * Builds the two fixed visibility options and the wheel that picks between them. Confirm keeps
     * the label in rangeStr for validation and drafts and parses sid into rtype, so picking the
     * second option gives rtype 1.
     */
    private void urLeverData() {
        urLeverData.add(new GradeTarget("0", "所有接收对象可见"));
        urLeverData.add(new GradeTarget("1", "仅发布人及提交本人可见"));
        urRandPop = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object data) {
                urLeverTarget = (GradeTarget) data;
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
     * Confirm receives a String array of date, hour and minute, where the date has three parts
     * joined by "-". For {"Y-M-D", "H", "M"} the date is split into startYear, startMonth and
     * startDay and joined again, giving timeStr "Y-M-D H:M", which is shown and later sent as
     * rtime.
     */
    private void initReportTime() {
        mTimeWindow = new WheelBottomPopWeekAndTimeWindow<>(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                String[] str = (String[]) data;
                String[] dateParts = str[0].split("-");
                startYear = dateParts[0];
                startMonth = dateParts[1];
                startDay = dateParts[2];
                startHour = str[1];
                startMin = str[2];
                String dateStr = startYear + "-" + startMonth + "-" + startDay;
                timeStr = dateStr + " " + startHour + ":" + startMin;
                mKvEndTime.setValue(timeStr);
            }

            @Override
            public void Cancle() {
            }
        });
    }

    /**
     * The adapter starts with no data; onActivityResult and getDbData later give it mShareList.
     * Its child clicks handle delete, opening a link and opening system content.
     */
    private void initAdapter() {
        mShareContentAdapter = new ListShareContentAdapter(null);
        mRvShareList.setLayoutManager(new LinearLayoutManager(this));
        mRvShareList.setAdapter(mShareContentAdapter);

        mShareContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // After a delete, an empty list hides the copy-range row; for type 1 the row is
                // also recomputed from the remaining items, since only ContentBean entries enable
                // it.
                if (viewId == R.id.img_dele) {
                    mShareContentAdapter.remove(position);
                    if (!StringUtils.isNotNull(mShareContentAdapter.getData())) {
                        clRand.setVisibility(View.GONE);
                    }
                    if (type == 1) {
                        showSameRand();
                    }
                } else if (viewId == R.id.ll_link) {  //链接跳转
                    // The item is cast to CtypeLinkBean, and the web screen opens only when the
                    // link passes either Android URL check; otherwise the tap does nothing.
                    CtypeLinkBean mLinkBean = (CtypeLinkBean) mShareContentAdapter.getData().get(position);
                    String mURL = mLinkBean.getLink();
                    if (Patterns.WEB_URL.matcher(mURL).matches() || URLUtil.isValidUrl(mURL)) {
                        Intent intent1 = new Intent(GrowingUpActivity.this, WebActivity.class);
                        intent1.putExtra("url", mLinkBean.getLink());
                        startActivity(intent1);
                    }
                } else if (viewId == R.id.ll_tab_info) {  //系统内容跳转
                    ContentBean contentBean = (ContentBean) mShareContentAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    // ContentBean type 5 opens the regulation detail route with into_type 2 and
                    // rid. Types 6 and 7 open the web view with type 16 or 17; any other type
                    // opens it with no type extra, always keyed by cid.
                    if (contentBean.getType() == 5) {
                        bundle.putInt("into_type", 2);
                        bundle.putString("rid", contentBean.getCid());
                        ARouterHelper.getInstance().build("/teachManage/regulation/RegulationsDetailsAty", bundle);
                    } else {
                        if (contentBean.getType() == 6) {
                            bundle.putInt("type", 16);
                        } else if (contentBean.getType() == 7) {
                            bundle.putInt("type", 17);
                        }
                        bundle.putString("cid", contentBean.getCid());
                        NewIntentUtil.haveResultNewActivity(GrowingUpActivity.this, EduWebViewAty.class, 1, bundle);
                    }
                }
            }
        });
    }

    /**
     * Shows the copy-range row when at least one ContentBean remains in the share list; otherwise
     * hides it and unchecks the box, so a hidden option cannot stay on and send copyarea 1.
     */
    private void showSameRand() {
        boolean isOpenRand = false;
        for (MultiItemEntity entity : mShareContentAdapter.getData()) {
            if (entity instanceof ContentBean) {
                isOpenRand = true;
                break;
            }
        }
        if (isOpenRand) {
            clRand.setVisibility(View.VISIBLE);
        } else {
            clRand.setVisibility(View.GONE);
            mCbRand.initChecked(false);
        }

    }


    @OnClick({R.id.tv_commit, R.id.kv_receiver, R.id.kv_end_time, R.id.kv_range, R.id.tv_look_more, R.id.img_q, R.id.kv_content})
    public void onViewClicked(View view) {
        // Taps in quick succession are dropped, and the keyboard is closed before any bound view
        // is acted on.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        ToolsUtil.hideInputManager(GrowingUpActivity.this, view);
        int viewId = view.getId();
        if (viewId == R.id.kv_content) {//添加分享内容
            Bundle bundle = new Bundle();
            // The current item count goes to the share picker, whose result returns through
            // onActivityResult with request code 100.
            bundle.putInt("shareNum", mShareContentAdapter.getData().size());
            NewIntentUtil.haveResultNewActivity(GrowingUpActivity.this, ShareContentAty.class, 100, bundle);
        } else if (viewId == R.id.kv_receiver) {//接收对象
            // The earlier selection is posted sticky so the picker can read it once it starts; tag
            // 4 and the type identify this screen, and the result comes back as a PeopleSureEvent.
            EventBus.getDefault().postSticky(new PeopleSureStickyEvent(mReceiverList, mReceiverSeleUserList, 4, type));
            Intent intentS = new Intent();
            intentS.setClass(GrowingUpActivity.this, SelectPeopleAty.class);
            startActivity(intentS);
        } else if (viewId == R.id.tv_commit) { //提交
            commitCharging();
        } else if (viewId == R.id.kv_end_time) {//选择时间
            if (mTimeWindow != null)
                mTimeWindow.showPopWindow(view, "");
        } else if (viewId == R.id.kv_range) {//选择范围
            if (urRandPop != null)
                urRandPop.showPopWindow(view);
        } else if (viewId == R.id.tv_look_more) {//查看范围
            // Collects cid and type of every ContentBean for the range screen; link, text and
            // document items are skipped.
            RequestRangeBean bean1 = new RequestRangeBean();
            List<RangeInner> list1 = new ArrayList<>();
            RangeInner inner1;
            for (MultiItemEntity entity : mShareContentAdapter.getData()) {
                if (entity instanceof ContentBean) {
                    ContentBean linkContentBean = (ContentBean) entity;
                    inner1 = new RangeInner();
                    inner1.setRelationid(linkContentBean.getCid());
                    inner1.setType(linkContentBean.getType());
                    list1.add(inner1);
                }
            }
            bean1.setList(list1);
            Intent intent = new Intent(GrowingUpActivity.this, LookRandAty.class);
            intent.putExtra("request", bean1);
            startActivity(intent);
        } else if (viewId == R.id.img_q) {
            // Help dialog for the copy-range option, in single-button mode with auto-dismiss off,
            // so each listener dismisses it itself.
            MessageDialog.Builder builder = new MessageDialog.Builder(GrowingUpActivity.this);
            //设置 Title标题
            builder.setTitle("提示");
            //设置 消息
            builder.setMessage("分享内容选择了规则制度、通知通告、校园自媒体后，会出现此选项。\n\n开启后，制度/公告/自媒体的发布范围的教职工会添加为接收对象。\n\n发布范围若与接收对象重复，只是推送一次通知。");
            //确定
            builder.setConfirm("确定");
            //取消
            builder.setCancel("取消");
            builder.setSingle(true);
            //设置点击按钮后不关闭对话框
            builder.setAutoDismiss(false);

            //设置监听
            builder.setListener(new MessageDialog.OnListener() {
                @Override
                public void onConfirm(BaseDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onCancel(BaseDialog dialog) {
                    dialog.dismiss();
                }
            });
            //显示
            builder.show();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: title, at least one
     * share item, remark, receivers unless copy range is on, then deadline and range while the
     * deadline box is checked. Input that passes starts the first stage that has work: pictures,
     * else documents, else a direct commit, each after showing the progress dialog.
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
        if (!mCbRand.isChecked() && !StringUtils.isNotNull(mReceiverSeleUserList)) {
            MyApp.getInstance().ShowToast("请选择接收对象~");
            return;
        }
        if (mCheckBox.isChecked()) {
            if (TextUtils.isEmpty(timeStr)) {
                MyApp.getInstance().ShowToast("请选择提交心得截止时间~");
                return;
            }
            if (TextUtils.isEmpty(rangeStr)) {
                MyApp.getInstance().ShowToast("请选择心得可见范围~");
                return;
            }
        }

        // When pictures exist, upLoadPic itself moves on to documents after the last picture, so
        // this branch does not start the document upload.
        if (StringUtils.isNotNull(pictureSelectorView.getSelectData())) {
            tagUpload = 0;
            imgs.clear();
            showDialog();
            upLoadPic();
        } else if (StringUtils.isNotNull(mShareContentAdapter.getDocList())) {
            tagUpload = 0;
            imgs.clear();
            showDialog();
            tagUploadDoc = 0;
            subAccessList.clear();
            upLoadDoc();
        } else {
            tagUpload = 0;
            imgs.clear();
            showDialog();
            commit();
        }
    }

    private void upLoadDoc() {
        // Uploads the attachment at tagUploadDoc and continues from its own success callback. With
        // three documents the index runs 0, 1, 2, and commit starts once it equals size minus one,
        // so uploads never overlap. A failure ends the chain, closes the dialog and leaves the
        // index where it stopped; the next submit resets it.
        String mTitle = mShareContentAdapter.getDocList().get(tagUploadDoc).getTitle();
        ToolsUtil.upLoadFileForBack(GrowingUpActivity.this, mTitle, mShareContentAdapter.getDocList().get(tagUploadDoc).getFilepath(), 0, new UpLoadPicCallback() {

            @Override
            public void onSuccess(String result) {
                Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                String fn = code.getFn();
                // mTitle here is the local document title, which becomes the attachment's source
                // name.
                SubAccessory subAccessory = new SubAccessory(fn, mTitle);
                subAccessList.add(subAccessory);

                if (tagUploadDoc == mShareContentAdapter.getDocList().size() - 1) {
                    commit();
                } else {
                    tagUploadDoc = tagUploadDoc + 1;
                    upLoadDoc();
                }
            }

            @Override
            public void onFailure(String err) {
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


    /**
     * Uploads pictures one at a time in the same way, naming each from the current time and
     * tagUpload. After the last picture, documents upload next with their index and list reset, or
     * commit runs if there are none. A failure closes the dialog and shows a toast.
     */
    private void upLoadPic() {
        ToolsUtil.upLoadFile(GrowingUpActivity.this, System.currentTimeMillis() + "tag_" + tagUpload + ".png", pictureSelectorView.getSelectData().get(tagUpload),
                400,
                new UpLoadPicCallback() {

                    @Override
                    public void onSuccess(String result) {
                        Log.i("==uploadFile==success=", "" + tagUpload);
                        // Only the fn from the server reply is kept, appended in upload order.
                        Code code = gson.fromJson(result, Code.class);
                        imgs.add(code.getFn());
                        if (tagUpload == pictureSelectorView.getSelectData().size() - 1) {
                            if (StringUtils.isNotNull(mShareContentAdapter.getDocList())) {
                                tagUploadDoc = 0;
                                subAccessList.clear();
                                upLoadDoc();
                            } else {
                                commit();
                            }
                        } else {
                            tagUpload = tagUpload + 1;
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
     * Builds the request from the current views plus the upload results in imgs and subAccessList,
     * so it runs only after the upload stages have finished.
     */
    private void commit() {
        CommitChargingBean commitChargingBean = new CommitChargingBean();
        commitChargingBean.setAtype(type);
        commitChargingBean.setTitle(mEdtTitle.getText().toString());
        commitChargingBean.setRequire(mEdtDes.getText().toString());
        commitChargingBean.setFns(imgs);

        // With no receivers picked, which passes validation only with copy range on, users is left
        // unset rather than given an empty list.
        List<CommitChargingBean.UsersBean> usersBeanList = new ArrayList<>();
        if (StringUtils.isNotNull(mReceiverSeleUserList)) {
            for (ReportUserBean pupil : mReceiverSeleUserList) {
                CommitChargingBean.UsersBean usersBean = new CommitChargingBean.UsersBean();
                usersBean.setPid(pupil.getPid());
                usersBean.setUid(pupil.getUserid());
                usersBeanList.add(usersBean);
            }
            commitChargingBean.setUsers(usersBeanList);
        }
        // submit 1 asks for reports and carries rtype and rtime; with submit 0 neither is sent,
        // even if they were set earlier.
        if (mCheckBox.isChecked()) {
            commitChargingBean.setSubmit(1);
            commitChargingBean.setRtype(rtype);
            commitChargingBean.setRtime(timeStr);
        } else {
            commitChargingBean.setSubmit(0);
        }

        //发布范围
        if (mCbRand.isChecked()) {
            commitChargingBean.setCopyarea(1);
        } else {
            commitChargingBean.setCopyarea(0);
        }

        // Each share item becomes one ctype entry. A link keeps its own ctype with the URL as
        // content; text content is stype 4 with each image as an sfns of type 0 whose fn and
        // source are both the path; system content sends its cid under its own type. Entries of
        // any other class add nothing in this loop.
        List<CommitChargingBean.CtypeBean> ctypeBeans = new ArrayList<>();
        for (MultiItemEntity entity : mShareContentAdapter.getData()) {
            if (entity instanceof CtypeLinkBean) {
                CtypeLinkBean linkBean = (CtypeLinkBean) entity;
                CommitChargingBean.CtypeBean ctypeBean = new CommitChargingBean.CtypeBean();
                ctypeBean.setSconten(linkBean.getLink());
                ctypeBean.setStype(linkBean.getCtype());
                ctypeBeans.add(ctypeBean);
            } else if (entity instanceof CtypeContentBean) {
                CtypeContentBean contentBean = (CtypeContentBean) entity;
                CommitChargingBean.CtypeBean ctypeBean = new CommitChargingBean.CtypeBean();
                ctypeBean.setSconten(contentBean.getContent());
                ctypeBean.setStype(4);
                List<CommitChargingBean.CtypeBean.SfnsBean> sfnsBeanList = new ArrayList<>();
                for (String imagePath : contentBean.getImgList()) {
                    CommitChargingBean.CtypeBean.SfnsBean sfnsBean = new CommitChargingBean.CtypeBean.SfnsBean();
                    sfnsBean.setFn(imagePath);
                    sfnsBean.setSource(imagePath);
                    sfnsBean.setType(0);
                    sfnsBeanList.add(sfnsBean);
                }
                ctypeBean.setSfns(sfnsBeanList);
                ctypeBeans.add(ctypeBean);
            } else if (entity instanceof ContentBean) {
                ContentBean contentBean = (ContentBean) entity;
                CommitChargingBean.CtypeBean ctypeBean = new CommitChargingBean.CtypeBean();
                ctypeBean.setSconten(contentBean.getCid());
                ctypeBean.setStype(contentBean.getType());
                ctypeBeans.add(ctypeBean);
            }
        }

        // All uploaded attachments are grouped into one extra entry of stype 3, each as an sfns of
        // type 1; no entry is added when nothing was uploaded.
        List<CommitChargingBean.CtypeBean.SfnsBean> sfnsBeanList2 = new ArrayList<>();
        if (StringUtils.isNotNull(subAccessList)) {
            CommitChargingBean.CtypeBean ctypeBean2 = new CommitChargingBean.CtypeBean();
            ctypeBean2.setStype(3);
            for (SubAccessory subAccessory : subAccessList) {
                CommitChargingBean.CtypeBean.SfnsBean sfnsBean2 = new CommitChargingBean.CtypeBean.SfnsBean();
                sfnsBean2.setFn(subAccessory.getFn());
                sfnsBean2.setSource(subAccessory.getSource());
                sfnsBean2.setType(1);
                sfnsBeanList2.add(sfnsBean2);
            }
            ctypeBean2.setSfns(sfnsBeanList2);
            ctypeBeans.add(ctypeBean2);
        }

        commitChargingBean.setCtype(ctypeBeans);
        final String json = gson.toJson(commitChargingBean);
        // Success marks the form saved before finishing, so the onPause that follows skips the
        // draft, and deletes the type 2 draft. Failure clears subAccessList and shows the server
        // message. Dialog work is posted with runOnUiThread from both callbacks.
        ToolsUtil.postToJson(GrowingUpActivity.this, Api.submit, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                issave = true;
                if (type == 2) {
                    deleteCache();
                }
                MyApp.getInstance().ShowToast("提交成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String err) {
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
     * Nothing is loaded here; the draft restore runs from initView.
     */
    @Override
    public void getData() {

    }

    /**
     * Delivered on the main thread; the lists are taken only when the event carries tag 4, yet the
     * receiver label is refreshed either way.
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
     * 选择接收人结果回填
     */
    private void setUpSeleData() {
        // Shows up to three real names joined by "、" and adds "等" beyond three, so users A, B, C,
        // D give "A、B、C等". A null or empty list leaves the label as it was.
        if (StringUtils.isNotNull(mReceiverSeleUserList)) {
            if (mReceiverSeleUserList.size() == 1) {
                mKvReceiver.setValue(mReceiverSeleUserList.get(0).getRealname());
            } else if (mReceiverSeleUserList.size() == 2) {
                String mStr = mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname();
                mKvReceiver.setValue(mStr);
            } else if (mReceiverSeleUserList.size() == 3) {
                String mStr = mReceiverSeleUserList.get(0).getRealname() + "、"
                        + mReceiverSeleUserList.get(1).getRealname() + "、"
                        + mReceiverSeleUserList.get(2).getRealname();
                mKvReceiver.setValue(mStr);
            } else {
                String mStr = mReceiverSeleUserList.get(0).getRealname() + "、"
                        + mReceiverSeleUserList.get(1).getRealname() + "、"
                        + mReceiverSeleUserList.get(2).getRealname() + "等";
                mKvReceiver.setValue(mStr);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture selector sees every result first, including those with no data, before this
        // screen looks for its own request code 100.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // position gives the kind of share item returned: 0 or 1 a single link, 2 a document
            // list, 3 a text content bean, and any other value a list of system content that, for
            // type 1, reveals the copy-range row. A missing position reads as 0, and the whole
            // list is then handed to the adapter again.
            int position = data.getIntExtra("position", 0);
            if (position == 1 || position == 0) {
                CtypeLinkBean linkBean = (CtypeLinkBean) data.getSerializableExtra("link_bean");
                mShareList.add(linkBean);
            } else if (position == 2) {
                List mListDoc = (List) data.getSerializableExtra("list_doc");
                mShareList.addAll(mListDoc);
            } else if(position==3){
                CtypeContentBean contentBean = (CtypeContentBean) data.getSerializableExtra("ctype_conten");
                mShareList.add(contentBean);
            } else {
                List mListInfo = (List) data.getSerializableExtra("list_info");
                if (StringUtils.isNotNull(mListInfo) && type == 1) {
                    clRand.setVisibility(View.VISIBLE);
                }
                mShareList.addAll(mListInfo);
            }
            mShareContentAdapter.setNewData(mShareList);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Type 2 saves the draft whenever the screen pauses, unless a submit has succeeded, which
        // also covers leaving by means other than back.
        if (!issave && type == 2) {
            savedata();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of initView.
        EventBus.getDefault().unregister(this);
    }




    /**
     * Removes the draft after a successful type 2 submit.
     */
    private void deleteCache() {
        CacheUtils.deleteCache(this, CACHE_TAG);
    }

    /**
     * Returns null when no draft is stored; getDbData checks for that.
     */
    private GrowingUpBean getCache() {
        GrowingUpBean cacheData = CacheUtils.getCacheEntityBean(this, CACHE_TAG, GrowingUpBean.class);
        return cacheData;
    }

    /**
     * Copies the form into a GrowingUpBean: the receivers' user list but not mReceiverList, the
     * picture paths and the share items as they stand. exType and same mirror the two boxes as 1
     * or 0, and deadline and range are stored only while the deadline box is checked.
     */
    public void savedata() {

        GrowingUpBean chargeBean = new GrowingUpBean();
        chargeBean.setType(type);
        chargeBean.setTitle(mEdtTitle.getText().toString());
        chargeBean.setContent(mEdtDes.getText().toString());
        chargeBean.setImagelist(pictureSelectorView.getSelectData());
        chargeBean.setFilelist(mShareContentAdapter.getData());
        chargeBean.setReportUserBeans(mReceiverSeleUserList);

        if (mCheckBox.isChecked()) {
            chargeBean.setExType(1);
            if (!TextUtils.isEmpty(timeStr)) {
                chargeBean.setDeadline(timeStr);
            }
            if (rtype > -1) {
                chargeBean.setVisualrange(rangeStr);
                chargeBean.setRtype(rtype);
            }
        } else {
            chargeBean.setExType(0);

        }
        if (mCbRand.isChecked()) {
            chargeBean.setSame(1);
        } else {
            chargeBean.setSame(0);
        }
        // All draft fields share the single key CACHE_TAG, so each save overwrites the previous
        // one. Only type 2 ever reads the draft back, in getDbData.
        CacheUtils.saveCache(this, CACHE_TAG, chargeBean);
    }

    /**
     * Restores the draft field by field, skipping empty values so those views keep their defaults.
     * A saved deadline box also turns the time and range rows on here, and the deadline and range
     * labels are refilled when present.
     */
    public void getDbData() {
        GrowingUpBean cacheEntityBean = getCache();
        if (cacheEntityBean != null) {
            if (StringUtils.isNotNullOrEmpty(cacheEntityBean.getTitle())) {
                mEdtTitle.setText(cacheEntityBean.getTitle());
            }

            if (StringUtils.isNotNull(cacheEntityBean.getFilelist())) {
                mShareList = cacheEntityBean.getFilelist();
                mShareContentAdapter.setNewData(mShareList);
                if (type == 1) {
                    showSameRand();
                }
            }
            if (StringUtils.isNotNullOrEmpty(cacheEntityBean.getContent())) {
                mEdtDes.setText(cacheEntityBean.getContent());
            }
            if (StringUtils.isNotNull(cacheEntityBean.getImagelist())) {
                pictureSelectorView.addLocalMediaString(cacheEntityBean.getImagelist());
            }

            if (cacheEntityBean.getExType() == 1) {
                mCheckBox.initChecked(true);
                mKvEndTime.setVisibility(View.VISIBLE);
                mKvRange.setVisibility(View.VISIBLE);

                timeStr = cacheEntityBean.getDeadline();
                if (!TextUtils.isEmpty(timeStr)) {
                    mKvEndTime.setValue(timeStr);
                }

                rtype = cacheEntityBean.getRtype();
                if (rtype > -1) {
                    rangeStr = cacheEntityBean.getVisualrange();
                    mKvRange.setValue(rangeStr);
                }
            }

            // Receivers are taken from the draft even when it holds none, replacing any earlier
            // value; mReceiverList is cleared, so the people picker reopens from the user list
            // alone.
            mReceiverSeleUserList = cacheEntityBean.getReportUserBeans();
            mReceiverList = null;
            setUpSeleData();


            if (cacheEntityBean.getSame() == 1) {
                mCbRand.initChecked(true);
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always returns true, so the key is consumed in every case. Only type 2 saves a
            // draft; every type then finishes.
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * For type 2 the draft is written here and again by the onPause that finish triggers, both
     * times to the same key.
     */
    private void Goback() {
        if (type == 2) {
            savedata();
        }
        finish();
    }
}
