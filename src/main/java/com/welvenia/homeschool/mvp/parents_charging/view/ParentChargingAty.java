/*
 * Composes and publishes a parent charging item: a title, a description, a list of shared content
 * entries, the chosen parent recipients, and an optional reflection deadline with a visibility
 * range. As the user types or picks, draft values are saved to AppPreference under keys that end
 * with the current user id. initView restores them, and a successful commit clears them. Child
 * screens report back through onActivityResult: request 100 adds or replaces share entries, and
 * request 122 sets the recipients. commitCharging validates the form, collects picture and
 * document files, builds a ChargingBean with contents and users, and passes both to the
 * presenter's uploadFile. The View callbacks below then drive the upload dialog and the final
 * outcome.
 */
package com.welvenia.homeschool.mvp.parents_charging.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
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
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.AppPreference;
import com.welvenia.basic.Utils.MaxTextLengthFilter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.UploadFileDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.StickyScrollView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.CtypeContentBean;
import com.welvenia.basic.bean.CtypeLinkBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.view.ChoosePatriarchActivtiy;
import com.welvenia.basic.popwindows.WheelBottomPopWeekAndTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.MessageDialog;
import com.welvenia.homeschool.mvp.mailBox.view.GeneralHistoryAty;
import com.welvenia.homeschool.mvp.notice.view.PublicParentNoticeAty;
import com.welvenia.homeschool.mvp.old.adapter.ListShareContentAdapter;
import com.welvenia.homeschool.mvp.old.bean.ContentBean;
import com.welvenia.homeschool.mvp.old.bean.RangeInner;
import com.welvenia.homeschool.mvp.old.bean.RequestRangeBean;
import com.welvenia.homeschool.mvp.parents_charging.IParentChargingContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargingBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargingContentsBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargingUser;
import com.welvenia.homeschool.mvp.parents_charging.bean.FileAndPicBean;
import com.welvenia.homeschool.mvp.parents_charging.presenter.ParentChargingPresenter;
import com.welvenia.homeschool.mvp.parents_notice.utils.AccessoryType;
import com.welvenia.homeschool.mvp.parents_notice.view.AccessoryEditAty;
import com.welvenia.basic.activity.WebViewAty;
import com.welvenia.homeschool.mvp.web.eduweb.EduWebViewAty;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registered by route path so it can be opened through ARouter. It also handles child clicks
 * inside the shared-content list.
 */
@Route(path = "/homeschool/parents_charging/ParentChargingAty", name = "家长充电")
public class ParentChargingAty extends BaseActivity<IParentChargingContract.Presenter> implements IParentChargingContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.title_head_view)
    TitleHeadView mTitleHeadView;
    @BindView(R.id.kv_receiver)
    KeyValueView mKvReceiver;
    @BindView(R.id.kv_end_time)
    KeyValueView mKvEndTime;
    @BindView(R.id.kv_range)
    KeyValueView mKvRange;
    @BindView(R.id.edt_title)
    EditText mEdtTitle;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.scrollview)
    StickyScrollView mScrollview;
    @BindView(R.id.edt_des)
    EditText mEdtDes;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    /**
     * Switch that turns on the reflection requirement. While checked, the deadline and range rows
     * are shown, commitCharging requires timeStr and rangeStr, and it sends needrecord 1 with the
     * deadline and rtype.
     */
    @BindView(R.id.checkbox)
    SCheckBox mCheckbox;
    /**
     * Shown only while the share list holds at least one ContentBean (see showSameRand). Checking
     * it reveals tvLookMore, hides imgQ and calls hasSatr(false) on the receiver row.
     */
    @BindView(R.id.cb_rand)
    SCheckBox mCbRand;
    @BindView(R.id.img_q)
    ImageView imgQ;
    @BindView(R.id.kv_content)
    KeyValueView mKvContent;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.cl_rand)
    ConstraintLayout clRand;
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;

    @BindView(R.id.recyclerview_share_list)
    RecyclerView mRecyclerviewShareList;

    /**
     * These three hold the draft values read back from AppPreference in initView.
     */
    private String title;
    private String content;
    private String key_switch;
    /**
     * Each draft key is the base name followed by the current user id, so different accounts on
     * one device keep separate drafts. For example, if the id is 42, KEY_TITLE becomes
     * "key_title42".
     */
    private String KEY_TITLE = "key_title" + MyApplication.getInstance().getUserId_2();
    private String KEY_CONTENT = "key_content" + MyApplication.getInstance().getUserId_2();
    private String KEY_TIME = "key_time" + MyApplication.getInstance().getUserId_2();
    private String KEY_TIME_SHOW = "key_time_show" + MyApplication.getInstance().getUserId_2();
    private String KEY_SWITCH = "key_switch" + MyApplication.getInstance().getUserId_2();
    private String KEY_RAND = "key_rand" + MyApplication.getInstance().getUserId_2();
    /**
     * Unlike the string keys, this one stores the whole share list through saveObject and
     * getObject. On success it is deleted with remove rather than overwritten with an empty
     * string.
     */
    private String KEY_SHARE = "key_share" + MyApplication.getInstance().getUserId_2();

    private ListShareContentAdapter mShareContentAdapter;
    private WheelBottomPopWeekAndTimeWindow mTimeWindow;
    /**
     * Progress dialog for file uploads, built in initView and updated by onUploadSuccFile.
     */
    UploadFileDialog mUploadFileDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_parent_charging;
    }

    @Override
    protected IParentChargingContract.Presenter setPresenter() {
        return new ParentChargingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        // Makes the window pan instead of resizing when the keyboard opens, so the long form keeps
        // its layout while a field is being edited.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initTitleView();

        // Caps the title at 50 characters and the description at 1000. Each filter is given its
        // limit and a matching message.
        mEdtTitle.setFilters(new InputFilter[]{new MaxTextLengthFilter(50, "字数限制50字")});
        mEdtDes.setFilters(new InputFilter[]{new MaxTextLengthFilter(1000, "字数限制1000字")});
        mEdtDes.setHint("填写备注说明或要求，1000字内");
        mKvRange.setValue("所有接收对象可见", R.color.color_999999);

        // The draft text is restored before the text watchers are attached. That way setText here
        // does not re-save the draft or run setSubmitEnable; the explicit setSubmitEnable call at
        // the end of initView covers the initial state.
        title = AppPreference.getAppProfile(KEY_TITLE);
        if (!TextUtils.isEmpty(title)) {
            mEdtTitle.setText(title);
        }
        content = AppPreference.getAppProfile(KEY_CONTENT);
        if (!TextUtils.isEmpty(content)) {
            mEdtDes.setText(content);
        }
        key_switch = AppPreference.getAppProfile(KEY_SWITCH);
        // An empty or missing switch value counts as on. Only a stored value other than "1" (the
        // off listener writes "0") starts the form with the switch off, hiding the deadline and
        // range rows and showing the tip.
        if (!TextUtils.isEmpty(key_switch) && !key_switch.equals("1")) {
            mCheckbox.initChecked(false);
            mKvEndTime.setVisibility(View.GONE);
            mKvRange.setVisibility(View.GONE);
            tvTip.setVisibility(View.VISIBLE);
        } else {
            mCheckbox.initChecked(true);
            mKvEndTime.setVisibility(View.VISIBLE);
            mKvRange.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
        }

        // The deadline is restored whatever the switch state. mShowWeek is the text that is
        // displayed, while timeStr is the value that gets submitted.
        timeStr = AppPreference.getAppProfile(KEY_TIME);

        mShowWeek = AppPreference.getAppProfile(KEY_TIME_SHOW);
        if (!TextUtils.isEmpty(mShowWeek)) {
            mKvEndTime.setValue(mShowWeek);
        }
        rangeStr = AppPreference.getAppProfile(KEY_RAND);
        // The range always starts from the all-recipients label with rtype 0. If the value is "0"
        // or "1", it maps to the matching label and rtype.
        rangeStr = "所有接收对象可见";
        rtype = 0;
        if (!TextUtils.isEmpty(rangeStr)) {
            if (rangeStr.equals("0")) {
                mKvRange.setValue("所有接收对象可见");
                rangeStr = "所有接收对象可见";
                rtype = 0;
            } else if (rangeStr.equals("1")) {
                mKvRange.setValue("仅发布人及提交本人可见");
                rangeStr = "仅发布人及提交本人可见";
                rtype = 1;
            }
        }

        // The "same range" option is not restored from the draft. It starts unchecked and hidden,
        // and clRand appears only when ContentBean entries are present.
        mCbRand.initChecked(false);
        clRand.setVisibility(View.GONE);
        tvLookMore.setVisibility(View.GONE);

        mUploadFileDialog = new UploadFileDialog(this);

        // The picture selector must exist before onActivityResult runs, because every activity
        // result is forwarded to it.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);

        mCheckbox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                if (isChecked) {
                    mKvEndTime.setVisibility(View.VISIBLE);
                    mKvRange.setVisibility(View.VISIBLE);
                    // Turning the switch on saves "1" and reloads timeStr from preferences, so a
                    // deadline picked before the switch was turned off comes back.
                    AppPreference.addStringProfile(KEY_SWITCH, "1");
                    tvTip.setVisibility(View.GONE);
                    timeStr = AppPreference.getAppProfile(KEY_TIME);
                    mKvRange.setValue(rangeStr);
                } else {
                    mKvEndTime.setVisibility(View.GONE);
                    mKvRange.setVisibility(View.GONE);
                    tvTip.setVisibility(View.VISIBLE);
                    AppPreference.addStringProfile(KEY_SWITCH, "0");
                    // Turning the switch off clears the deadline and forces the "only publisher
                    // and submitter" range. Turning it back on restores the saved deadline and
                    // shows the forced range; rtype stays 1 until the range is picked
                    // again.
                    timeStr = "";
                    rangeStr = "仅发布人及提交本人可见";
                    rtype = 1;
                }
            }
        });
        mCbRand.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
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


        // These set up the share list, the deadline picker and the range picker. onViewClicked
        // null-checks both pickers before showing them.
        initShareAdapter();

        initReportTime();

        urLeverData();


        // Every edit re-evaluates the submit button. afterTextChanged saves the full text as the
        // draft, so it survives leaving the screen without submitting.
        mEdtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setSubmitEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppPreference.addStringProfile(KEY_TITLE, s.toString());
            }
        });

        mEdtDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setSubmitEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppPreference.addStringProfile(KEY_CONTENT, s.toString());
            }
        });

        // Sets the button state for the restored draft, since the watchers were not attached when
        // the restored text was set.
        setSubmitEnable();

    }

    /**
     * Enables submit as soon as any one of these is present: a non-blank title, a non-blank
     * description, or at least one recipient. For example, typing only a title enables it.
     * commitCharging still checks every required field and explains what is missing.
     */
    private void setSubmitEnable() {
        boolean isEn = false;
        if (!TextUtils.isEmpty(mEdtTitle.getText().toString().trim())) {
            isEn = true;
        }
        if (!TextUtils.isEmpty(mEdtDes.getText().toString().trim())) {
            isEn = true;
        }
        if (!ToolsUtil.isListNull(mCheckedParentContactBeans)) {
            isEn = true;
        }
        findViewById(R.id.tv_commit).setEnabled(isEn);
    }

    private WheelBottomPopWindow urRandPop;
    private GradeTarget urLeverTarget;
    private List<GradeTarget> urLeverData = new ArrayList<>();

    /**
     * Builds the two range options with sid "0" and "1". Confirm stores the label in rangeStr,
     * sets rtype to the parsed sid and saves the sid under KEY_RAND. Picking the second option,
     * for example, gives rtype 1 and saves "1".
     */
    private void urLeverData() {
        urLeverData.add(new GradeTarget("0", "所有接收对象可见"));
        urLeverData.add(new GradeTarget("1", "仅发布人及提交本人可见"));

        urRandPop = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Cancle() {

            }

            @Override
            public void Confirm(Object item) {
                urLeverTarget = (GradeTarget) item;
                rangeStr = urLeverTarget.sname;
                mKvRange.setValue(rangeStr);
                rtype = Integer.parseInt(urLeverTarget.sid);
                AppPreference.addStringProfile(KEY_RAND, urLeverTarget.sid);
            }


        });

        urRandPop.setData(urLeverData);
    }

    /**
     * The start* fields hold the parts of the last picked deadline. timeStr is the submitted
     * deadline, rangeStr the shown range label, and mShowWeek the deadline text with its weekday.
     */
    private String startYear = "";
    private String startMonth = "";
    private String startDay = "";
    private String startHour = "";
    private String startMin = "";
    private String timeStr = "";
    private String rangeStr = "所有接收对象可见";
    private String mShowWeek;

    /**
     * The picker's Confirm receives a String array of date, hour and minute, and the date must
     * split on "-" into three parts. timeStr becomes "date hour:minute", and mShowWeek inserts
     * TimerUtil.getWeek(date) between the date and the time. Both are saved so initView can
     * restore them.
     */
    private void initReportTime() {
        mTimeWindow = new WheelBottomPopWeekAndTimeWindow<>(this, new PopActionCallBack() {

            @Override
            public void Confirm(Object item) {
                String[] result = (String[]) item;
                String time = result[0];
                String[] times = time.split("-");
                startYear = times[0];
                startMonth = times[1];
                startDay = times[2];

                startHour = result[1];
                startMin = result[2];
                String dateStr = startYear + "-" + startMonth + "-" + startDay;
                timeStr = dateStr + " " + startHour + ":" + startMin;
                mShowWeek = dateStr + " " + TimerUtil.getWeek(dateStr) + " " + startHour + ":" + startMin;

                mKvEndTime.setValue(mShowWeek);

                AppPreference.addStringProfile(KEY_TIME, timeStr);
                AppPreference.addStringProfile(KEY_TIME_SHOW, mShowWeek);
            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * Backing list for the share adapter. In onActivityResult, append paths add to it, edit paths
     * replace it with a rebuilt list, and both then pass it to setNewData.
     */
    List<MultiItemEntity> mShareList;

    /**
     * Loads the saved share list and drops entries whose item type is 3 before display; null
     * entries are left in place. A missing or empty saved list is replaced by a new ArrayList.
     */
    private void initShareAdapter() {
        mShareList = (List<MultiItemEntity>) AppPreference.getObject(KEY_SHARE, this);
        if (!ToolsUtil.isListNull(mShareList)) {
            Iterator<MultiItemEntity> iterator = mShareList.iterator();
            while (iterator.hasNext()) {
                MultiItemEntity multiItemEntity = iterator.next();
                if (multiItemEntity != null) {
                    if (multiItemEntity.getItemType() == 3) {
                        iterator.remove();
                    }
                }
            }
        } else {
            mShareList = new ArrayList<>();
        }

        mShareContentAdapter = new ListShareContentAdapter(mShareList);
        mRecyclerviewShareList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerviewShareList.setAdapter(mShareContentAdapter);
        mShareContentAdapter.setOnItemChildClickListener(this);
    }


    /**
     * The chosen model, the student contact list, the checked parents and the current class are
     * sent to the parent picker and read back from its result. This lets the picker reopen with
     * the previous selection.
     */
    int mChooseModel = 2;
    List<MultiItemEntity> mStudentContactList;
    List<ParentContactBean> mCheckedParentContactBeans;
    GradeTarget mCurrentClassBean;

    private void initTitleView() {
        mTitleHeadView.setHeight(150.0F);
        mTitleHeadView.setBottomSpaceHeight(15.0F);
        mTitleHeadView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);

        mTitleHeadView.setTitleViewBackground(R.mipmap.img_parent_charging_head);
        mTitleHeadView.setMainTitle("家长充电");
        mTitleHeadView.setSecondTitle("同心同育 同频共振的文化建设工具");

        // The right action opens the history screen, passing a title and the type
        // "parent_charge_history".
        mTitleHeadView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "充电记录");
                bundle.putString("type", "parent_charge_history");
                NewIntentUtil.ParamtoNewActivity(ParentChargingAty.this, GeneralHistoryAty.class, bundle);
            }
        });
    }

    @OnClick({R.id.kv_receiver, R.id.kv_end_time, R.id.kv_range, R.id.tv_commit, R.id.kv_content, R.id.img_q, R.id.tv_look_more})
    public void onViewClicked(View view) {
        // Request code 122 marks this launch; its result is handled at the end of
        // onActivityResult.
        if (view.getId() == R.id.kv_receiver) {
            Bundle bundle = new Bundle();
            bundle.putInt("choose_model", mChooseModel);
            bundle.putSerializable("choose_parent_list", (Serializable) mStudentContactList);
            bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans);
            bundle.putSerializable("teacher_class_bean", mCurrentClassBean);
            NewIntentUtil.haveResultNewActivity(this, ChoosePatriarchActivtiy.class, 122, bundle);
        } else if (view.getId() == R.id.kv_end_time) {
            if (mTimeWindow != null) {
                mTimeWindow.showPopWindow(view, "");
            }
        } else if (view.getId() == R.id.kv_range) {
            if (urRandPop != null) {
                urRandPop.showPopWindow(view);
            }
        } else if (view.getId() == R.id.tv_commit) {
            // The fast double-click guard runs before the loading indicator, so a second quick tap
            // neither shows loading again nor submits twice. Every early return in commitCharging
            // calls hideLoading to undo showLoading.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            showLoading("正在发布");
            commitCharging();
        } else if (view.getId() == R.id.kv_content) {
            // An editPosition of -1 tells onActivityResult to append the result instead of
            // replacing an entry. An empty CtypeContentBean is passed as the starting content, and
            // shareNum reports how many entries already exist.
            editPosition = -1;
            Bundle bundle = new Bundle();
            bundle.putInt("shareNum", mShareContentAdapter.getData().size());
            bundle.putInt("type", 1);
            bundle.putSerializable("ctypeContentBean", new CtypeContentBean());
            ARouterHelper.getInstance().build(this, "/teachManage/WorkCharging/ShareContentAty", bundle, 100);
        } else if (view.getId() == R.id.img_q) {
            new MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("分享内容选择了规则制度、通知通告、校园自媒体后，会出现此选项。\n\n开启后，制度/公告/自媒体的发布范围的教职工会添加为接收对象。\n\n发布范围若与接收对象重复，只是推送一次通知。")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setSingle(true)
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
        } else if (view.getId() == R.id.tv_look_more) {
            // Builds the range request from ContentBean entries only, each contributing its cid
            // and type. Other share entries are skipped, and this screen is opened without a
            // request code.
            RequestRangeBean mRequestRangeBean = new RequestRangeBean();
            List<RangeInner> rangeInnerList = new ArrayList<>();
            RangeInner rangeInner;
            for (MultiItemEntity entity : mShareContentAdapter.getData()) {
                if (entity instanceof ContentBean) {
                    ContentBean bean = (ContentBean) entity;
                    rangeInner = new RangeInner();
                    rangeInner.setRelationid(bean.getCid());
                    rangeInner.setType(bean.getType());
                    rangeInnerList.add(rangeInner);
                }
            }
            mRequestRangeBean.setList(rangeInnerList);
            Bundle bundle = new Bundle();
            bundle.putSerializable("request", mRequestRangeBean);
            ARouterHelper.getInstance().build("/teachManage/WorkCharging/LookRandAty", bundle);
        }
    }

    private PictureSelectorView pictureSelectorView;
    private int rtype = 0;

    /**
     * Validates in this order: title, share content, trimmed description, recipients, then
     * deadline and range when the switch is on. The first failure shows a toast, hides loading and
     * stops.
     */
    private void commitCharging() {
        if (TextUtils.isEmpty(mEdtTitle.getText())) {
            MyApplication.getInstance().ShowToast("请填写主题，50字内~");
            hideLoading();
            return;
        }
        if (!StringUtils.isNotNull(mShareContentAdapter.getData())) {
            MyApplication.getInstance().ShowToast("请选择分享内容~");
            hideLoading();
            return;
        }
        if (TextUtils.isEmpty(mEdtDes.getText().toString().trim())) {
            MyApplication.getInstance().ShowToast("请填写备注说明或要求~");
            hideLoading();
            return;
        }

        if (!StringUtils.isNotNull(mCheckedParentContactBeans)) {
            MyApplication.getInstance().ShowToast("请选择接收对象~");
            hideLoading();
            return;
        }

        if (mCheckbox.isChecked()) {
            if (StringUtils.isNullOrEmpty(timeStr)) {
                MyApplication.getInstance().ShowToast("请选择提交心得截止时间~");
                hideLoading();
                return;
            }
            if (!StringUtils.isNotNullOrEmpty(rangeStr)) {
                MyApplication.getInstance().ShowToast("请选择心得可见范围~");
                hideLoading();
                return;
            }
        }

        // Collects the files to upload: the picture selector's images first, then the documents in
        // the share list.
        List<FileBean> fileBeans = new ArrayList<>();
        FileBean fileBean = null;
        String path;

        //图片
        if (!ToolsUtil.isListNull(pictureSelectorView.getSelectList())) {
            for (LocalMedia localMedia : pictureSelectorView.getSelectList()) {
                if (localMedia == null) {
                    continue;
                }

                // Only entries whose mime type equals FILE_IMAGE_TYPE are uploaded as pictures.
                if (localMedia.getMimeType() != FileBean.FILE_IMAGE_TYPE) {
                    continue;
                }

                if (localMedia.isCut() && !localMedia.isCompressed()) { //裁剪过
                    path = localMedia.getCutPath();
                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {  //压缩过,或者裁剪同时压缩过
                    path = localMedia.getCompressPath();
                } else { //原图
                    path = localMedia.getPath();
                }
                if (TextUtils.isEmpty(path)) {
                    path = localMedia.getAbsolutePath();
                }

                if (TextUtils.isEmpty(path)) {
                    continue;
                }

                fileBean = new FileBean();
                fileBean.type = FileBean.FILE_IMAGE_TYPE;
                fileBean.filePath = path;
                fileBean.vidlen = 0L;
                File file = new File(path);
                // The name and size come from the local file. File.length returns 0 for a file
                // that does not exist.
                fileBean.oriname = file.getName();
                fileBean.fz = file.length();
                fileBeans.add(fileBean);
                YLWLog.d(AccessoryEditAty.class.getSimpleName(), " >>>> submit >>>　path = " + fileBean.filePath + " >>> oriname = " + fileBean.oriname);
            }
        }

        //文档
        if (!ToolsUtil.isListNull(mShareContentAdapter.getDocList())) {
            for (CallSelectData callSelectData : mShareContentAdapter.getDocList()) {
                if (callSelectData == null) {
                    continue;
                }
                fileBean = new FileBean();
                fileBean.type = 4;
                fileBean.filePath = callSelectData.getFilepath();
                fileBean.vidlen = 0L;

                fileBean.oriname = callSelectData.getTitle();
                if (TextUtils.isEmpty(fileBean.oriname)) {
                    File file = new File(fileBean.filePath);
                    fileBean.oriname = file.getName();
                    fileBean.fz = file.length();
                }
                fileBeans.add(fileBean);
                YLWLog.d(AccessoryEditAty.class.getSimpleName(), " >>>> submit doc >>>　path = " + fileBean.filePath + " >>> oriname = " + fileBean.oriname);
            }
        }

        //全部数据
        ChargingBean bean = new ChargingBean();
        // The title and requirement are sent trimmed and status is always 1. The deadline is
        // included only while the switch is on.
        bean.setTitle(mEdtTitle.getText().toString().trim());

        bean.setRequire(mEdtDes.getText().toString().trim());
        bean.setNeedrecord(mCheckbox.isChecked() ? 1 : 0);
        bean.setStatus(1);
        if (mCheckbox.isChecked()) {
            bean.setRecordtimestr(timeStr);
        }

        //选择分享内容
        List<ChargingContentsBean> contentsBeanList = new ArrayList<>();
        ChargingContentsBean chargingContentsBean;
        for (MultiItemEntity entity : mShareContentAdapter.getData()) {
            if (entity instanceof CtypeLinkBean) {
                CtypeLinkBean ctypeLinkBean = (CtypeLinkBean) entity;
                chargingContentsBean = new ChargingContentsBean();
                chargingContentsBean.setType(ctypeLinkBean.getCtype());
                chargingContentsBean.setContent(ctypeLinkBean.getLink());
                contentsBeanList.add(chargingContentsBean);
            } else if (entity instanceof CtypeContentBean) {
                CtypeContentBean ctypeContentBean = (CtypeContentBean) entity;
                chargingContentsBean = new ChargingContentsBean();
                chargingContentsBean.setContent(ctypeContentBean.getContent());
                chargingContentsBean.setType(4);
                List<FileAndPicBean> list = new ArrayList<>();
                FileAndPicBean mFileAndPicBean;
                for (String s : ctypeContentBean.getImgList()) {
                    mFileAndPicBean = new FileAndPicBean();
                    mFileAndPicBean.setFn(s);
                    mFileAndPicBean.setSname(s);
                    mFileAndPicBean.setType(0);
                    list.add(mFileAndPicBean);
                }
                chargingContentsBean.setList(list);
                contentsBeanList.add(chargingContentsBean);
            }
        }
        bean.setContents(contentsBeanList);

        List<ChargingUser> chargingUserList = new ArrayList<>();
        ChargingUser chargingUser;
        // Maps each checked parent to a ChargingUser, copying sid to cid, fid to uid and fpid to
        // pid.
        for (ParentContactBean parentContactBean : mCheckedParentContactBeans) {
            chargingUser = new ChargingUser();
            chargingUser.setCid(parentContactBean.getSid());
            chargingUser.setUid(parentContactBean.getFid());
            chargingUser.setPid(parentContactBean.getFpid());
            chargingUserList.add(chargingUser);
        }
        bean.setUsers(chargingUserList);
        // rtype is sent only with the switch on. When the switch was turned off, its listener had
        // already set rtype to 1.
        if (mCheckbox.isChecked()) {
            bean.setRecordtype(rtype);
        }
        // After handing the files and bean to the presenter, the progress dialog is shown at zero
        // of the total when there are files. For example, two pictures and one document show 0 of
        // 3.
        mPresenter.uploadFile(fileBeans, bean);

        if (!ToolsUtil.isListNull(fileBeans)) {
            onUploadSuccFile(0, fileBeans.size());
        }
    }


    /**
     * Updates the dialog with the success count. Once the count equals the total it shows the
     * all-uploaded toast and dismisses the dialog; otherwise it shows the dialog unless the
     * activity is finishing. So (0, 3) shows it and (3, 3) closes it.
     */
    @Override
    public void onUploadSuccFile(int succ, int total) {
        mUploadFileDialog.setTvUploadResult(succ, total);
        if (succ == total) {
            ToastUtil.showLogToast(this, getString(R.string.str_all_upload_file_succ));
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
    }

    /**
     * On success it overwrites each draft string with "" and deletes the saved share list.
     * initView treats "" as absent, so the next visit starts empty with the switch on. On failure
     * it shows the returned message and keeps the draft.
     */
    @Override
    public void commitSuccess(boolean isSuccess, String data) {
        if (isSuccess) {
            AppPreference.addStringProfile(KEY_TITLE, "");
            AppPreference.addStringProfile(KEY_CONTENT, "");
            AppPreference.addStringProfile(KEY_SWITCH, "");
            AppPreference.addStringProfile(KEY_TIME, "");
            AppPreference.addStringProfile(KEY_TIME_SHOW, "");
            AppPreference.addStringProfile(KEY_RAND, "");
            AppPreference.remove(KEY_SHARE, this);

            MyApplication.getInstance().ShowToast("提交成功");
            finish();
        } else {
            MyApplication.getInstance().ShowToast(data);
        }
    }


    /**
     * Handles taps on children of share entries, chosen by the clicked view's id.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.img_dele) {
            // After a deletion, the range option is re-evaluated and the remaining list is saved
            // as the draft.
            mShareContentAdapter.remove(position);
            if (!StringUtils.isNotNull(mShareContentAdapter.getData())) {
                clRand.setVisibility(View.GONE);
            }
            showSameRand();
            AppPreference.saveObject(KEY_SHARE, mShareContentAdapter.getData(), this);
        } else if (view.getId() == R.id.ll_link) {
            // Assumes the tapped entry is a CtypeLinkBean. The link opens in the web view only if
            // it matches the web URL pattern or URLUtil accepts it.
            CtypeLinkBean ctypeLinkBean = (CtypeLinkBean) mShareContentAdapter.getData().get(position);
            if (Patterns.WEB_URL.matcher(ctypeLinkBean.getLink()).matches() || URLUtil.isValidUrl(ctypeLinkBean
                    .getLink())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", ctypeLinkBean.getLink());
                NewIntentUtil.ParamtoNewActivity(this, WebViewAty.class, bundle);
            }
        } else if (view.getId() == R.id.ll_tab_info) {
            ContentBean contentBean = (ContentBean) mShareContentAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // Maps the content type to the web view type: 5 becomes 15, 6 becomes 16 and 7 becomes
            // 17. Any other type leaves "type" out of the bundle.
            if (contentBean.getType() == 5) {
                bundle.putInt("type", 15);
            } else if (contentBean.getType() == 6) {
                bundle.putInt("type", 16);
            } else if (contentBean.getType() == 7) {
                bundle.putInt("type", 17);
            }

            bundle.putString("cid", contentBean.getCid());
            NewIntentUtil.haveResultNewActivity(this, EduWebViewAty.class, 1, bundle);
        } else if (view.getId() == R.id.ll_content) {
            // Recording the position makes the returned content replace this entry instead of
            // being appended.
            editPosition = position;
            CtypeContentBean ctypeContentBean = (CtypeContentBean) mShareContentAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putInt("shareNum", mShareContentAdapter.getData().size());
            bundle.putInt("type", 1);
            bundle.putSerializable("ctypeContentBean", ctypeContentBean);
            ARouterHelper.getInstance().build(this, "/teachManage/WorkCharging/ShareContentAty", bundle, 100);
        }
    }


    /**
     * Shows the range option when any ContentBean is in the share list. Otherwise it hides the
     * option and unchecks it, so a stale check cannot remain after those entries are deleted.
     */
    private void showSameRand() {
        boolean isShow = false;
        for (MultiItemEntity entity : mShareContentAdapter.getData()) {
            if (entity instanceof ContentBean) {
                isShow = true;
                break;
            }
        }
        if (isShow) {
            clRand.setVisibility(View.VISIBLE);
        } else {
            clRand.setVisibility(View.GONE);
            mCbRand.initChecked(false);
        }
    }

    /**
     * -1 means append the next share result; any other value is the index of the entry to replace.
     * It is set before every launch of the share content screen.
     */
    private int editPosition = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding happens before the null-data check, so the picture selector receives every
        // result, including those without data.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);

        // When data is null this returns early and setSubmitEnable at the end is skipped.
        if (data == null) {
            return;
        }

        // The "position" extra, defaulting to 0, selects the kind of shared item by comparing it
        // with AccessoryType values. Anything that is not an essay, link, document or content is
        // read as a ContentBean list.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            int postion;
            postion = data.getIntExtra("position", 0);
            if (postion == AccessoryType.ESSAY.getType() || postion == AccessoryType.LINK.getType()) {
                CtypeLinkBean ctypeLinkBean = (CtypeLinkBean) data.getSerializableExtra("link_bean");
                if (editPosition == -1) {
                    mShareList.add(ctypeLinkBean);
                } else {
                    // Edit mode rebuilds the list from the adapter's data, putting the new item at
                    // editPosition. For example, [A, B, C] with editPosition 1 and new item X
                    // becomes [A, X, C].
                    List<MultiItemEntity> list = new ArrayList<>();
                    for (int i = 0; i < mShareContentAdapter.getData().size(); i++) {
                        if (i == editPosition) {
                            list.add(ctypeLinkBean);
                        } else {
                            list.add(mShareContentAdapter.getItem(i));
                        }
                    }
                    mShareList = list;
                }
            } else if (postion == AccessoryType.DOC.getType()) {
                List<CallSelectData> docList = (List<CallSelectData>) data.getSerializableExtra("list_doc");
                if (editPosition == -1) {
                    mShareList.addAll(docList);
                } else {
                    // When a document is edited, all returned documents take the edited slot. For
                    // example, [A, B, C] with editPosition 1 and documents D1 and D2 becomes [A,
                    // D1, D2, C].
                    List<MultiItemEntity> list = new ArrayList<>();
                    for (int i = 0; i < mShareContentAdapter.getData().size(); i++) {
                        if (i == editPosition) {
                            list.addAll(docList);
                        } else {
                            list.add(mShareContentAdapter.getItem(i));
                        }
                    }
                    mShareList = list;
                }
            } else if (postion == AccessoryType.CONTENT.getType()) {
                CtypeContentBean ctypeContentBean = (CtypeContentBean) data.getSerializableExtra("ctype_conten");
                YLWLog.d(ParentChargingAty.class.getSimpleName(), " >>>> postion = " + postion + " >>> editPosition = " + editPosition + " >>> data.size = " + mShareContentAdapter.getData().size());
                // Logs each URL alongside the image entry at the same index, so imgList must be at
                // least as long as urlList.
                if (ctypeContentBean != null && !ToolsUtil.isListNull(ctypeContentBean.getUrlList())) {
                    int i = 0;
                    for (String url : ctypeContentBean.getUrlList()) {
                        YLWLog.d(PublicParentNoticeAty.class.getSimpleName(), " >>>> i = " + i + " >>> url = " + url + " >>> fn = " + ctypeContentBean.getImgList().get(i));
                        i++;

                    }

                }

                if (editPosition == -1) {
                    mShareList.add(ctypeContentBean);
                } else {
                    List<MultiItemEntity> list = new ArrayList<>();
                    for (int i = 0; i < mShareContentAdapter.getData().size(); i++) {
                        if (i == editPosition) {
                            list.add(ctypeContentBean);
                        } else {
                            list.add(mShareContentAdapter.getItem(i));
                        }
                    }
                    mShareList = list;
                }
            } else {
                List<ContentBean> contentBeanList = (List<ContentBean>) data.getSerializableExtra("list_info");
                // A non-empty ContentBean list shows the range option area.
                if (StringUtils.isNotNull(contentBeanList)) {
                    clRand.setVisibility(View.VISIBLE);
                }
                if (editPosition == -1) {
                    mShareList.addAll(contentBeanList);
                } else {
                    List<MultiItemEntity> list = new ArrayList<>();
                    for (int i = 0; i < mShareContentAdapter.getData().size(); i++) {
                        if (i == editPosition) {
                            list.addAll(contentBeanList);
                        } else {
                            list.add(mShareContentAdapter.getItem(i));
                        }
                    }
                    mShareList = list;
                }
            }
            // The adapter gets the updated list, and its data is then saved as the share draft.
            mShareContentAdapter.setNewData(mShareList);
            AppPreference.saveObject(KEY_SHARE, mShareContentAdapter.getData(), this);
        }

        // Keeps the student list, class and checked parents so they can be sent back to the picker
        // next time.
        if (requestCode == 122 && resultCode == RESULT_OK) {
            mStudentContactList = (List<MultiItemEntity>) data.getSerializableExtra("choose_parent_list");
            mCurrentClassBean = (GradeTarget) data.getSerializableExtra("teacher_class_bean");
            mCheckedParentContactBeans = (List<ParentContactBean>) data.getSerializableExtra("PARENT_CONTACT_CHECKED_LIST");
            // The receiver row shows the first parent's name and description. With more than one
            // parent it appends the total count, so three picked parents show "Name(desc)等3人".
            if (!ToolsUtil.isListNull(mCheckedParentContactBeans)) {
                ParentContactBean parentContactBean = mCheckedParentContactBeans.get(0);
                if (mCheckedParentContactBeans.size() == 1) {
                    mKvReceiver.setValue(parentContactBean.getFname() + "(" + parentContactBean.getFdescrip() + ")");
                } else {
                    mKvReceiver.setValue(parentContactBean.getFname() + "(" + parentContactBean.getFdescrip() + ")等" + mCheckedParentContactBeans.size() + "人");
                }
            }
        }
        // Re-evaluates the submit button, since either result may have changed the recipients or
        // the share entries.
        setSubmitEnable();
    }
}
