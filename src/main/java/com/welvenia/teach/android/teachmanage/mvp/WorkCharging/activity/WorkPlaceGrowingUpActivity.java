/*
 * Composes and publishes a sharing post made of a title, a list of shared items, a description,
 * pictures, receivers and optional write-up requirements with a deadline and a visibility range.
 * Shared items come back from ShareContentAty through onActivityResult with request 100 and become
 * the adapter's data, and receivers come back from ChoosePersonAty with request 198. Submitting
 * validates the form, then uploads pictures one at a time, then documents one at a time, and only
 * then builds the JSON request in commit(). Until a submit succeeds, the whole form is saved as a
 * draft under dbTag on pause and on instance-state save, and it is restored in initView and
 * onRestoreInstanceState.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CtypeContentBean;
import com.welvenia.basic.bean.CtypeLinkBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWeekAndTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.dbstorage.workPlaceEx.WorkPlaceGrowingUpCache;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubAccessory;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.MessageDialog;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ListShareContentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommitChargingBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ContentBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonItemBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.RangeInner;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.RequestRangeBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.net.Api;
import com.luck.picture.lib.tools.DoubleUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

/**
 * The extra int "type" decides the fixed title, which draft is used, and whether the same-range
 * option can appear.
 */
@Route(path = "/teachManage/WorkCharging/WorkPlaceGrowingUpActivity", name = "课后充电/职场充电发布页面")
public class WorkPlaceGrowingUpActivity extends BaseRequActivity {

    @BindView(R.id.tv_look_more)
    TextView tvLookMore;
    @BindView(R.id.rv_share_list)
    RecyclerView mRvShareList;
    @BindView(R.id.kv_end_time)
    KeyValueView mKvEndTime;
    @BindView(R.id.kv_range)
    KeyValueView mKvRange;
    @BindView(R.id.kv_theme)
    KeyValueView mKvTheme;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.kv_content)
    KeyValueView mKvContent;
    @BindView(R.id.kv_need)
    KeyValueView mKvNeed;
    @BindView(R.id.kv_receiver)
    KeyValueView mKvReceiver;
    @BindView(R.id.cl_rand)
    ConstraintLayout clRand;
    @BindView(R.id.edt_title)
    EditText mEdtTitle;
    @BindView(R.id.edt_des)
    EditText mEdtDes;
    @BindView(R.id.check_box)
    SCheckBox mCheckBox;
    @BindView(R.id.cb_rand)
    SCheckBox mCbRand;
    @BindView(R.id.v_heart_line)
    View mVHeartLine;
    @BindView(R.id.img_q)
    ImageView imgQ;
    @BindView(R.id.v_last)
    View mVLast;

    @BindView(R.id.tv_second_title)
    TextView tvSecondTitle;
    @BindView(R.id.tv_HintRand)
    TextView tvHintRand;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * Bound by a literal resource id rather than an R constant.
     */
    @BindView(2131501117)
    TextView tvTitleOne;
    private WheelBottomPopWeekAndTimeWindow mTimeWindow;
    /**
     * Working copy of the shared-item list that is handed to the adapter with setNewData; editing
     * an item rebuilds it as a new list.
     */
    List<MultiItemEntity> mShareList;
    private String mTitle;
    private ListShareContentAdapter mShareContentAdapter;

    /**
     * The builder is kept so the picker is configured once in initReportTime and only shown later.
     */
    private TimePickerBuilder mStartTimeBuilder;
    private TimePickerView mStartTimePickerView;

    // 截止时间
    private String startYear = "";
    private String startMonth = "";
    private String startDay = "";
    private String startHour = "";
    private String startMin = "";

    /**
     * Wheel pop-up for choosing who may see submitted write-ups; its options are filled in
     * urLeverData.
     */
    private WheelBottomPopWindow urRandPop;
    private List<GradeTarget> urLeverData = new ArrayList<>();
    /**
     * Starts as option "0", the same default that rangeStr and rtype hold before the user picks
     * anything.
     */
    private GradeTarget urLeverTarget = new GradeTarget("0", "所有接收对象可见");

    /**
     * Chosen deadline as "date time" from TimerUtil, sent as rtime; empty means none was picked,
     * and it is emptied when write-up submission is switched off.
     */
    private String timeStr = "";
    /**
     * Label of the chosen visibility range; commitCharging only checks it when submission is on,
     * and it is emptied when submission is switched off.
     */
    private String rangeStr = "所有接收对象可见";
    /**
     * Server file names of uploaded pictures, appended in selection order by upLoadPic and cleared
     * at the start of each submit attempt.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Server file name paired with the original title of each uploaded document, filled by
     * upLoadDoc and sent as one accessory entry in commit.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();
    private PictureSelectorView pictureSelectorView;
    private int type;
    /**
     * Set only when the submit request succeeds, so that onPause and onSaveInstanceState delete
     * the draft instead of saving it again.
     */
    private boolean isPub = false;
    /**
     * -1 means the next item returned from ShareContentAty is appended; any other value is the
     * adapter index of the item being replaced.
     */
    private int editPosition = -1;
    /**
     * Numeric form of the chosen range option's sid, 0 or 1, sent only when write-up submission is
     * on.
     */
    private int rtype = 0;
    /**
     * Receivers returned by ChoosePersonAty; they are passed back when the chooser is reopened, so
     * the earlier selection is kept.
     */
    private List<PersonItemBean> selectList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.teach_activity_work_place_grow_up;
    }

    @Override
    public void initView() {
        // Full-screen layout with a transparent status bar so the page content draws under it.
        this.hasFullScreen = true;
        StatusBarUtil.transparencyBar(WorkPlaceGrowingUpActivity.this);
        setTranslucentStatus(true);
        // When there are no top-level extras, or they carry a "bundle" key, the arguments are read
        // from that nested bundle instead.
        Bundle b =  getIntent().getExtras();
        if (b == null || b.containsKey("bundle")) {
            b = getIntent().getBundleExtra("bundle");
        }
        type = b.getInt("type");
        // A separate draft key per type, e.g. type 2 gives "WorkPlaceGrowingUpActivity2", so the
        // two kinds of post never overwrite each other's draft.
        dbTag = "WorkPlaceGrowingUpActivity" + type;
        // The filters cap the title at 50 characters and the description at 5000, each with its
        // own limit message.
        mEdtTitle.setFilters(new InputFilter[]{new MaxTextLengthFilter(50, "字数限制50字")});
        mEdtDes.setFilters(new InputFilter[]{new MaxTextLengthFilter(5000, "字数限制5000字")});
        mEdtDes.setHint("填写备注说明或要求，5000字内");
        // With type 1 the title comes from the "title" extra; with type 2 it is a fixed string;
        // any other type leaves it null.
        if (type == 1) {
            mTitle = getIntent().getExtras().getString("title");
        } else if (type == 2) {
            mTitle = "课后充电";
        }
        if (mShareList == null) {
            mShareList = new ArrayList<>();
        } else {
            mShareList.clear();
        }
        // The adapter and the picture selector must exist before getDBData runs, because it pushes
        // cached items into the adapter and reads the selector.
        initAdapter();
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);
        // Defaults with everything optional hidden; getDBData can then show parts of it again from
        // a saved draft.
        mCheckBox.initChecked(false);
        mVHeartLine.setVisibility(View.GONE);

        mCbRand.initChecked(false);
        clRand.setVisibility(View.GONE);
        mKvEndTime.setVisibility(View.GONE);
        mKvRange.setVisibility(View.GONE);
        tvLookMore.setVisibility(View.GONE);
        mKvRange.setValue(rangeStr);
        getDBData();
        // When the same-range option is on, a receiver is no longer required: the star is hidden
        // and commitCharging skips the receiver check.
        mCbRand.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean checked) {
                if (checked) {
                    tvLookMore.setVisibility(View.VISIBLE);
                    mKvReceiver.hasSatr(false);
                } else {
                    tvLookMore.setVisibility(View.GONE);
                    mKvReceiver.hasSatr(true);

                }
            }
        });
        // Switching write-up submission off hides the deadline and range rows and forgets their
        // values, so a later switch-on needs both picked again.
        mCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean checked) {
                tvTips.setVisibility(checked ? View.GONE : View.VISIBLE);
                if (checked) {
                    mKvEndTime.setVisibility(View.VISIBLE);
                    mKvRange.setVisibility(View.VISIBLE);
                    mVHeartLine.setVisibility(View.VISIBLE);
                    mVLast.setVisibility(View.VISIBLE);
                } else {
                    mKvEndTime.setVisibility(View.GONE);
                    mKvRange.setVisibility(View.GONE);
                    mVHeartLine.setVisibility(View.GONE);
                    mVLast.setVisibility(View.GONE);
                    timeStr = "";
                    rangeStr = "";
                }
            }
        });

        initReportTime();

        urLeverData();

    }

    /**
     * Two fixed range options whose sids become rtype when confirmed, e.g. choosing "1" sets rtype
     * to 1 and shows that option's name in the range row.
     */
    private void urLeverData() {
        //数据源
        urLeverData.add(new GradeTarget("0", "所有接收对象可见"));
        urLeverData.add(new GradeTarget("1", "仅发布人及提交本人可见"));

        urRandPop = new WheelBottomPopWindow(WorkPlaceGrowingUpActivity.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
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
     * Does nothing if the picker has not been built yet by initReportTime.
     */
    private void showTimeDialog() {
        if (mStartTimePickerView != null) {
            mStartTimePickerView.show();
        }
    }

    /**
     * Limits the deadline to between now and 100 years from now and starts the wheels on the
     * current moment; the boolean array picks which wheel columns appear.
     */
    private void initReportTime() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.setTime(new Date());
        endDate.setTime(new Date());
        startDate.setTime(new Date());
        endDate.add(Calendar.YEAR, 100);
        mStartTimeBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Log.i("pvTime", "onTimeSelect---->" + date.toString());
                // The stored value omits the weekday, while the shown text at 275 inserts it
                // between date and time.
                timeStr = TimerUtil.timeFormatYMD(date) + " " + TimerUtil.timeFormatHm(date);

                String time = TimerUtil.timeFormatYMD(date) + " " + TimerUtil.getWeek(date) + " " + TimerUtil.timeFormatHm(date);

                mKvEndTime.setValue(time);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true);
        mStartTimePickerView = mStartTimeBuilder.setType(new boolean[]{true, true, true, true, true, true, false}).setRangDate(startDate, endDate).setDate(selectedDate).build();

    }

    /**
     * init adapter
     */
    private void initAdapter() {
        mShareContentAdapter = new ListShareContentAdapter(null);
        mRvShareList.setLayoutManager(new LinearLayoutManager(this));
        mRvShareList.setAdapter(mShareContentAdapter);

        mShareContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    // Deleting the last item hides the same-range row; for type 1, showSameRand
                    // also re-checks whether any list item that can share its range is still left.
                    case R.id.img_dele:
                        mShareContentAdapter.remove(position);
                        if (!StringUtils.isNotNull(mShareContentAdapter.getData())) {
                            clRand.setVisibility(View.GONE);
                        }

                        if (type == 1) {
                            showSameRand();
                        }

                        break;
                    case R.id.ll_link:
                        CtypeLinkBean ctypeLinkBean = (CtypeLinkBean) mShareContentAdapter.getData().get(position);
                        // The link is opened only if either the URL pattern or URLUtil accepts it;
                        // otherwise the tap does nothing.
                        if (Patterns.WEB_URL.matcher(ctypeLinkBean.getLink()).matches() || URLUtil.isValidUrl(ctypeLinkBean.getLink())) {

                            Intent intent = new Intent(WorkPlaceGrowingUpActivity.this, WebActivity.class);
                            intent.putExtra("url", ctypeLinkBean.getLink());
                            startActivity(intent);
                        }

                        break;
                    case R.id.ll_tab_info:
                        ContentBean bean = (ContentBean) mShareContentAdapter.getItem(position);
                        Bundle bundle = new Bundle();
                        // Content type 5 opens a detail page by route with rid; types 6 and 7 open
                        // the web view with page types 16 and 17, and other types pass no page
                        // type.
                        if (bean.getType() == 5) {
                            bundle.putInt("into_type", 2);
                            bundle.putString("rid", bean.getCid());
                            ARouterHelper.getInstance()
                                    .build("/teachManage/regulation/RegulationsDetailsAty"
                                            , bundle);
                        } else {

                            if (bean.getType() == 6) {
                                bundle.putInt("type", 16);
                            } else if (bean.getType() == 7) {
                                bundle.putInt("type", 17);
                            }

                            bundle.putString("cid", bean.getCid());
                            NewIntentUtil.haveResultNewActivity(WorkPlaceGrowingUpActivity.this, EduWebViewAty.class, 1, bundle);
                        }

                        break;
                    case R.id.ll_content:
                        // Recording the index makes the result from ShareContentAty replace this
                        // item instead of being appended.
                        editPosition = position;
                        CtypeContentBean ctypeContentBean = (CtypeContentBean) mShareContentAdapter.getItem(position);
                        Bundle bnp = new Bundle();
                        bnp.putInt("shareNum", mShareContentAdapter.getData().size());
                        bnp.putInt("type", 1);
                        bnp.putSerializable("ctypeContentBean", ctypeContentBean);
                        NewIntentUtil.haveResultNewActivity(WorkPlaceGrowingUpActivity.this, ShareContentAty.class, 100, bnp);
                        break;
                }

            }
        });

    }

    /**
     * The same-range row is offered only while at least one ContentBean is in the list; when none
     * is left the option is also unchecked so commit sends copyarea 0.
     */
    private void showSameRand() {
        boolean hasContentBean = false;

        for (MultiItemEntity multiItemEntity : mShareContentAdapter.getData()) {
            if (multiItemEntity instanceof ContentBean) {
                hasContentBean = true;
                break;
            }
        }

        if (hasContentBean) {
            clRand.setVisibility(View.VISIBLE);
        } else {
            clRand.setVisibility(View.GONE);
            mCbRand.initChecked(false);
        }

    }

    @OnClick({R.id.tv_commit, R.id.kv_receiver, R.id.kv_end_time, R.id.kv_range, R.id.tv_look_more, R.id.img_q, R.id.img_back, R.id.img_record, R.id.kv_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kv_content:
                // A fresh add, so any earlier edit index is dropped and the result is appended; it
                // shares request code 100 with editing.
                editPosition = -1;
                Intent intent = new Intent(this, ShareContentAty.class);
                intent.putExtra("type", 0);
                intent.putExtra("shareNum", mShareContentAdapter.getData().size());
                startActivityForResult(intent, 100);

                break;
            case R.id.kv_receiver:
                Bundle bundle = new Bundle();
                bundle.putSerializable("select_person_list", (Serializable) selectList);
                bundle.putInt("type", type);
                NewIntentUtil.haveResultNewActivity(WorkPlaceGrowingUpActivity.this, ChoosePersonAty.class, 198, bundle);
                break;
            case R.id.tv_commit:
                // Repeated fast taps are ignored so a single submit is not started twice.
                if (DoubleUtils.isFastDoubleClick())
                    return;
                // The progress dialog shown here is closed by each failed validation check in
                // commitCharging.
                showDialog();
                commitCharging();
                break;
            case R.id.kv_end_time:
                showTimeDialog();
                break;
            case R.id.kv_range:
                if (urRandPop != null) {
                    urRandPop.showPopWindow(view);
                }
                break;
            case R.id.tv_look_more:
                // Only ContentBean items have a range to look up, so links, text and documents are
                // left out of the request.
                RequestRangeBean requestRangeBean = new RequestRangeBean();
                List<RangeInner> rangeInners = new ArrayList<>();
                for (MultiItemEntity multiItemEntity : mShareContentAdapter.getData()) {
                    if (multiItemEntity instanceof ContentBean) {
                        ContentBean contentBean = (ContentBean) multiItemEntity;
                        RangeInner rangeInner = new RangeInner();
                        rangeInner.setRelationid(contentBean.getCid());
                        rangeInner.setType(contentBean.getType());
                        rangeInners.add(rangeInner);
                    }
                }

                requestRangeBean.setList(rangeInners);
                Intent intent2 = new Intent(this, LookRandAty.class);
                intent2.putExtra("request", requestRangeBean);
                startActivity(intent2);

                break;
            case R.id.img_q:
                // Informational dialog about the same-range option; both buttons only close it.
                new MessageDialog.Builder(WorkPlaceGrowingUpActivity.this)
                        .setTitle("与制度/公告/自媒体发布范围相同")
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

                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_record:
                Bundle bnd = new Bundle();
                // Opens the record page through the router with permission 1.
                bnd.putInt("permission", 1);
                ARouterHelper.getInstance()
                        .build("/teachManage/workcharging/CareerDevelopmentAty"
                                , bnd);
                break;
        }

    }

    /**
     * Checks in order title, shared items, description, receivers (skipped when same range is on),
     * then deadline and range when submission is on; the first failure stops with a toast.
     */
    private void commitCharging() {
        //1. 分享主题
        if (TextUtils.isEmpty(mEdtTitle.getText())) {
            dissMissDialog();
            MyApp.getInstance().ShowToast("请填写主题，20字内~");
            return;
        }
        //2. 分享内容
        if (!StringUtils.isNotNull(mShareContentAdapter.getData())) {
            dissMissDialog();
            MyApp.getInstance().ShowToast("请选择分享内容~");
            return;
        }
        //3. 要求
        if (TextUtils.isEmpty(mEdtDes.getText())) {
            dissMissDialog();
            MyApp.getInstance().ShowToast("请填写备注说明或要求~");
            return;
        }

        //4. 接收对象
        if (!mCbRand.isChecked() && !StringUtils.isNotNull(selectList)) {
            dissMissDialog();
            MyApp.getInstance().ShowToast("请选择接收对象~");
            return;
        }

        if (mCheckBox.isChecked()) {
            //5、提交心得截止时间
            if (TextUtils.isEmpty(timeStr)) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("请选择提交心得截止时间~");
                return;
            }

            //6、心得可见范围
            if (TextUtils.isEmpty(rangeStr)) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("请选择心得可见范围~");
                return;
            }

        }
        // Resets the picture index and the uploaded names so a retry after a failed upload starts
        // again from the first picture.
        tagUpload = 0;
        imgs.clear();

        showDialog();
        // Chooses the first step of the upload chain: pictures lead on to documents and then
        // commit; documents lead to commit; with neither, commit runs at once.
        if (StringUtils.isNotNull(pictureSelectorView.getSelectData())) {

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
     * Index into the adapter's document list of the document currently being uploaded.
     */
    private int tagUploadDoc = 0;

    /**
     * Uploads one document at a time and recurses on success; with 3 documents, indexes 0, 1 and 2
     * are sent in turn and commit runs after index 2, the last. Needs a non-empty document list
     * and a valid index.
     */
    private void upLoadDoc() {
        String fileName = mShareContentAdapter.getDocList().get(tagUploadDoc).getTitle();
        ToolsUtil.upLoadFileForBack(this, fileName, mShareContentAdapter.getDocList().get(tagUploadDoc).getFilepath(), 0, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String call) {
                Code code = GsonUtil.getInstance().getRequestEntity(call, Code.class);
                // Keeps the server's file name with the document's title, which becomes the
                // accessory's source in commit.
                subAccessList.add(new SubAccessory(code.getFn(), fileName));
                if (tagUploadDoc == mShareContentAdapter.getDocList().size() - 1) {
                    commit();
                } else {
                    tagUploadDoc++;
                    upLoadDoc();
                }
            }

            @Override
            public void onFailure(String call) {
                // A failure ends the chain, so commit never runs; the dialog and toast are posted
                // with runOnUiThread.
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
     * Index of the picture being uploaded; reset to 0 in commitCharging before each chain.
     */
    private int tagUpload = 0;

    /**
     * Uploads the selected pictures one after another, recursing on success; the name joins the
     * current millis, "tag_" and the index, e.g. index 2 ends in "tag_2.png".
     */
    private void upLoadPic() {
        String fileName = System.currentTimeMillis() + "tag_" + tagUpload + ".png";
        ToolsUtil.upLoadFile(this, fileName, pictureSelectorView.getSelectData().get(tagUpload), 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String file) {
                Log.i("==uploadFile==success=", tagUpload + "");
                Code code = gson.fromJson(file, Code.class);
                imgs.add(code.getFn());
                // After the last picture, documents are uploaded if there are any, otherwise the
                // request is sent.
                if (tagUpload == pictureSelectorView.getSelectData().size() - 1) {
                    if (StringUtils.isNotNull(mShareContentAdapter.getDocList())) {
                        tagUploadDoc = 0;
                        subAccessList.clear();
                        upLoadDoc();
                    } else {
                        commit();
                    }


                } else {
                    tagUpload++;
                    upLoadPic();
                }

            }

            @Override
            public void onFailure(String msg) {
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
     * Builds the request from the form and the upload results, so it must run only after every
     * upload of the chain has succeeded.
     */
    private void commit() {

        CommitChargingBean request = new CommitChargingBean();
        request.setAtype(type);
        request.setTitle(mEdtTitle.getText().toString());
        request.setRequire(mEdtDes.getText().toString());
        request.setFns(imgs);

        List<CommitChargingBean.UsersBean> usersBeans = new ArrayList<>();
        // Receivers are sent only if some were chosen; with the same-range option and no
        // receivers, no users are set.
        if (StringUtils.isNotNull(selectList)) {
            for (PersonItemBean personItemBean : selectList) {
                CommitChargingBean.UsersBean usersBean = new CommitChargingBean.UsersBean();
                usersBean.setPid(personItemBean.getPid());
                usersBean.setUid(personItemBean.getUserid());
                usersBeans.add(usersBean);
            }

            request.setUsers(usersBeans);
        }

        // Deadline and range type are sent only with submission on; submit stays 0 otherwise.
        if (mCheckBox.isChecked()) {
            request.setSubmit(1);
            request.setRtype(rtype);
            request.setRtime(timeStr);
        } else {
            request.setSubmit(0);
        }

        if (mCbRand.isChecked()) {
            request.setCopyarea(1);
        } else {
            request.setCopyarea(0);
        }
        List<CommitChargingBean.CtypeBean> ctypeBeans = new ArrayList<>();

        // Each list item becomes one ctype entry: links keep their own ctype and URL, text content
        // is stype 4 with its images, and info content sends its cid with its own type.
        for (MultiItemEntity multiItemEntity : mShareContentAdapter.getData()) {
            if (multiItemEntity instanceof CtypeLinkBean) {
                CtypeLinkBean ctypeLinkBean = (CtypeLinkBean) multiItemEntity;

                CommitChargingBean.CtypeBean ctypeBean = new CommitChargingBean.CtypeBean();
                ctypeBean.setSconten(ctypeLinkBean.getLink());
                ctypeBean.setStype(ctypeLinkBean.getCtype());
                ctypeBeans.add(ctypeBean);
            } else if (multiItemEntity instanceof CtypeContentBean) {
                CtypeContentBean ctypeContentBean = (CtypeContentBean) multiItemEntity;

                CommitChargingBean.CtypeBean ctypeBean = new CommitChargingBean.CtypeBean();
                ctypeBean.setSconten(ctypeContentBean.getContent());
                ctypeBean.setStype(4);
                List<CommitChargingBean.CtypeBean.SfnsBean> sfnsBeans = new ArrayList<>();
                // Each image is sent with the same name as fn and source and file type 0, which
                // sets it apart from the type 1 documents below.
                for (String fn : ctypeContentBean.getImgList()) {
                    CommitChargingBean.CtypeBean.SfnsBean sfnsBean = new CommitChargingBean.CtypeBean.SfnsBean();
                    sfnsBean.setFn(fn);
                    sfnsBean.setSource(fn);
                    sfnsBean.setType(0);
                    sfnsBeans.add(sfnsBean);
                }
                ctypeBean.setSfns(sfnsBeans);
                ctypeBeans.add(ctypeBean);
            } else if (multiItemEntity instanceof ContentBean) {
                ContentBean contentBean = (ContentBean) multiItemEntity;
                CommitChargingBean.CtypeBean ctypeBean = new CommitChargingBean.CtypeBean();
                ctypeBean.setSconten(contentBean.getCid());
                ctypeBean.setStype(contentBean.getType());
                ctypeBeans.add(ctypeBean);

            }

        }
        List<CommitChargingBean.CtypeBean.SfnsBean> sfnsBeansAccess = new ArrayList<>();

        // All uploaded documents go into one stype 3 entry appended after the list items, with fn
        // and original title per file.
        if (StringUtils.isNotNull(subAccessList)) {
            CommitChargingBean.CtypeBean ctypeBeanAccess = new CommitChargingBean.CtypeBean();
            ctypeBeanAccess.setStype(3);
            for (SubAccessory access : subAccessList) {
                CommitChargingBean.CtypeBean.SfnsBean ctypeBean = new CommitChargingBean.CtypeBean.SfnsBean();
                ctypeBean.setFn(access.getFn());
                ctypeBean.setSource(access.getSource());
                ctypeBean.setType(1);
                sfnsBeansAccess.add(ctypeBean);
            }
            ctypeBeanAccess.setSfns(sfnsBeansAccess);
            ctypeBeans.add(ctypeBeanAccess);
        }

        request.setCtype(ctypeBeans);

        String json = gson.toJson(request);
        ToolsUtil.postToJson(this, Api.submit, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String call) {
                // Set before finishing, so the onPause that follows finish deletes the draft
                // instead of saving it.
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
                // Cleared so the next attempt uploads the documents again from the start and does
                // not send duplicates.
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

    @Override
    public void getData() {

    }

    /**
     * Builds the receiver label from at most three names joined by "、": five people A..E give
     * "A、B、C等5人", and two give "A、B2人"; an empty or null list leaves the label as it was.
     */
    private void setUpSeleData() {

        String str = "";
        if (null != selectList && selectList.size() > 0) {
            int ints = selectList.size();
            if (ints > 3) ints = 3;
            int i = 0;
            for (i = 0; i < ints; i++) {
                String realname = selectList.get(i).getRealname();
                if (i == 0) {
                    str += realname;
                } else {
                    str = str + "、" + realname;
                }
            }
            if (selectList.size() > 3) {
                str = str + "等" + selectList.size() + "人";
                mKvReceiver.setValue(str);
            } else {
                str = str + ints + "人";
                mKvReceiver.setValue(str);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture selector is given every result before the null check so it can handle its
        // own requests too.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The "position" extra tells which kind of item came back: 0 or 1 a link, 2 a document
            // list, 3 text content, anything else a list of info items.
            int position = data.getIntExtra("position", 0);
            if (position == 1 || position == 0) {
                CtypeLinkBean linkBean = (CtypeLinkBean) data.getSerializableExtra("link_bean");
                if (editPosition == -1) {
                    mShareList.add(linkBean);
                } else {
                    // In edit mode the list is rebuilt from the adapter, swapping the edited index
                    // for the returned item, e.g. [A,B,C] with editPosition 1 and link L gives
                    // [A,L,C].
                    mShareList = new ArrayList<>();
                    for (int i = 0; i < mShareContentAdapter.getData().size(); i++) {
                        if (i == editPosition) {
                            mShareList.add(linkBean);
                        } else {
                            mShareList.add(mShareContentAdapter.getItem(i));
                        }
                    }
                }
            } else if (position == 2) {
                List docList = (List) data.getSerializableExtra("list_doc");
                if (editPosition == -1) {
                    mShareList.addAll(docList);
                } else {
                    // A returned document list is spliced in at the edited index, e.g. [A,B,C]
                    // with editPosition 1 and [D,E] gives [A,D,E,C].
                    mShareList = new ArrayList<>();
                    for (int i = 0; i < mShareContentAdapter.getData().size(); i++) {
                        if (i == editPosition) {
                            mShareList.addAll(docList);
                        } else {
                            mShareList.add(mShareContentAdapter.getItem(i));
                        }
                    }
                }
            } else if (position == 3) {
                CtypeContentBean ctypeContentBean = (CtypeContentBean) data.getSerializableExtra("ctype_conten");
                if (editPosition == -1) {
                    mShareList.add(ctypeContentBean);
                } else {
                    mShareList = new ArrayList<>();
                    for (int i = 0; i < mShareContentAdapter.getData().size(); i++) {
                        if (i == editPosition) {
                            mShareList.add(ctypeContentBean);
                        } else {
                            mShareList.add(mShareContentAdapter.getItem(i));
                        }
                    }
                }
            } else {
                List infoList = (List) data.getSerializableExtra("list_info");

                // Returned info items make the same-range row visible only for type 1.
                if (StringUtils.isNotNull(infoList) && type == 1)
                    clRand.setVisibility(View.VISIBLE);
                if (editPosition == -1) {
                    mShareList.addAll(infoList);
                } else {
                    mShareList = new ArrayList<>();
                    for (int i = 0; i < mShareContentAdapter.getData().size(); i++) {
                        if (i == editPosition) {
                            mShareList.addAll(infoList);
                        } else {
                            mShareList.add(mShareContentAdapter.getItem(i));
                        }
                    }
                }


            }

            // editPosition is reset here, so a later add without an edit tap appends.
            mShareContentAdapter.setNewData(mShareList);
            editPosition = -1;

        }

        if (requestCode == 198 && resultCode == Activity.RESULT_OK) {

            // Replaces the whole selection with what the chooser returned, then refreshes the
            // label.
            selectList = (List<PersonItemBean>) data.getExtras().get("select_person_list");
            setUpSeleData();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The draft is written on every pause unless a submit succeeded, in which case it is
        // deleted.
        if (isPub) {
            CacheUtils.deleteCache(getBaseContext(), dbTag);
        } else {
            saveDBDate();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same rule as onPause, so a state save never brings back a draft that was already
        // published.
        if (isPub) {
            CacheUtils.deleteCache(getBaseContext(), dbTag);
        } else {
            saveDBDate();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reloads the draft over the restored views.
        getDBData();
    }

    /**
     * Draft cache key, set in initView from type before getDBData reads it.
     */
    String dbTag = "";

    /**
     * Stores the whole form for the current user under dbTag, including the local picture paths,
     * the shared-item list and the receivers.
     */
    private void saveDBDate() {
        WorkPlaceGrowingUpCache dbBean = new WorkPlaceGrowingUpCache();
        dbBean.setUserId(MyApp.getInstance().getUserId_2());
        dbBean.setType(type);

        dbBean.setTitle(mEdtTitle.getText().toString());
        dbBean.setShareContentListl(mShareContentAdapter.getData());

        dbBean.setSelectList(selectList);

        dbBean.setRecomment(mEdtDes.getText().toString());
        dbBean.setImagelist(pictureSelectorView.getSelectData());

        // ExType 1 marks submission as on, and Same 1 below marks the same-range option as on;
        // getDBData reads both the same way.
        if (mCheckBox.isChecked()) {
            dbBean.setExType(1);//有
        } else {
            dbBean.setExType(0);
        }
        dbBean.setDeadline(timeStr);
        dbBean.setRange(rangeStr);
        dbBean.setRtype(rtype);//{"0","所有接收对象可见"},{"1","仅发布人及提交本人可见),默认为0

        if (mCbRand.isChecked()) {
            dbBean.setSame(1);
        } else {
            dbBean.setSame(0);
        }

        com.welvenia.basic.dbstorage.base.CacheUtils.saveCache(getBaseContext(), dbTag, dbBean);
    }

    /**
     * Restores a draft if one exists; a missing draft leaves the defaults set in initView.
     */
    private void getDBData() {
        WorkPlaceGrowingUpCache bean = com.welvenia.basic.dbstorage.base.CacheUtils.getCacheEntityBean(this, dbTag, WorkPlaceGrowingUpCache.class);
        if (bean != null) {
            // Deadline and range are copied even when submission was off, and are set again at 942
            // and 947 when it was on.
            timeStr = bean.getDeadline();
            rangeStr = bean.getRange();

            if (StringUtils.isNotNullOrEmpty(bean.getTitle())) {
                mEdtTitle.setText(bean.getTitle());
                // Moves the cursor to the end of the restored title.
                mEdtTitle.setSelection(bean.getTitle().length());
            }

            // An empty cached list leaves the current list unchanged.
            if (StringUtils.isNotNull(bean.getShareContentListl())) {
                mShareList = bean.getShareContentListl();
                mShareContentAdapter.setNewData(mShareList);
            }
            if (type == 1) {
                showSameRand();
            }

            if (StringUtils.isNotNullOrEmpty(bean.getRecomment())) {
                mEdtDes.setText(bean.getRecomment());
            }

            // Cached pictures are added only when the selector is empty, so reloading the draft in
            // onRestoreInstanceState after initView does not add them twice.
            if (StringUtils.isNotNull(bean.getImagelist()) && !StringUtils.isNotNull(pictureSelectorView.getSelectData())) {
                pictureSelectorView.addLocalMediaString(bean.getImagelist());
            }

            if (bean.getExType() == 1) {
                tvTips.setVisibility(View.GONE);
            } else {
                tvTips.setVisibility(View.VISIBLE);
            }

            // With submission on, the rows hidden in initView are shown again and filled from the
            // draft.
            if (bean.getExType() == 1) {
                mCheckBox.initChecked(true);
                mVHeartLine.setVisibility(View.VISIBLE);
                mVLast.setVisibility(View.VISIBLE);
                mKvEndTime.setVisibility(View.VISIBLE);
                mKvRange.setVisibility(View.VISIBLE);


                if (StringUtils.isNotNullOrEmpty(bean.getDeadline())) {
                    timeStr = bean.getDeadline();
                    mKvEndTime.setValue(timeStr);
                }
                if (StringUtils.isNotNullOrEmpty(bean.getRange())) {
                    rtype = bean.getRtype();
                    rangeStr = bean.getRange();
                    mKvRange.setValue(rangeStr);
                }

            }

            // Set even when null or empty; setUpSeleData then leaves the label unchanged.
            selectList = bean.getSelectList();
            setUpSeleData();

            if (bean.getSame() == 1) {
                mCbRand.initChecked(true);
            }


        }
    }
}
