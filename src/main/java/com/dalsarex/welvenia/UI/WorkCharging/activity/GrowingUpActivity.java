/*
 * Collects and publishes a share post of type 1 or 2, passed in the launch bundle. The user sets a
 * title, share items picked in ShareContentAty, a remark, pictures, receivers and an optional
 * submission deadline with visibility. Receivers are chosen in SelectPeopleAty: a sticky
 * PeopleSureStickyEvent carries the current selection there and a PeopleSureEvent brings the
 * result back. Commit validates the form, then uploads the pictures one at a time, then the
 * attachments one at a time, then posts a CommitChargingBean as JSON. A draft SpCache, keyed by
 * user id and type, is restored in initView and saved from onDestroy; after a successful post an
 * empty SpCache replaces it.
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
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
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
 * Depc  成长充电
 **/
public class GrowingUpActivity extends BaseRequActivity {

    @BindView(R.id.kv_theme)
    KeyValueView mKvTheme;
    @BindView(R.id.tv_share_list)
    RecyclerView mRvShareList;
    @BindView(R.id.edt_title)
    EditText mEdtTitle;
    @BindView(R.id.kv_content)
    KeyValueView mKvContent;
    @BindView(R.id.edt_des)
    EditText mEdtDes;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView mImgListLL;
    @BindView(R.id.kv_receiver)
    KeyValueView mKvReceiver;
    @BindView(R.id.scb_checkbox)
    SCheckBox mCheckBox;
    @BindView(R.id.kv_end_time)
    KeyValueView mKvEndTime;
    @BindView(R.id.kv_range)
    KeyValueView mKvRange;
    @BindView(R.id.kv_need)
    KeyValueView mKvNeed;
    @BindView(R.id.img_q)
    ImageView imgQ;
    @BindView(R.id.cl_rand)
    ConstraintLayout clRand;
    @BindView(R.id.cb_rand)
    SCheckBox mCbRand;
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;

    /**
     * Receives the share list through setNewData, both after a draft restore and after each
     * ShareContentAty result; deletions go through adapter.remove, and the list is read back from
     * getData() when committing and caching.
     */
    private ListShareContentAdapter mShareContentAdapter;
    /**
     * Working list of share items; onActivityResult appends to it and then hands it to the adapter
     * again.
     */
    List<MultiItemEntity> mShareList ;
    private String mTitle;
    /**
     * Taken from the launch bundle. It picks the header title and the history screen, forms part
     * of the draft key, is sent as atype, and only type 1 uses the same-range row.
     */
    private int type;
    /**
     * Used as both a permission request code and an activity request code by HorizontalPicView;
     * both results are handled in this activity.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /**
     * Date and time parts filled by the deadline picker; only timeStr, built from them, is
     * displayed, sent and cached.
     */
    private  String startYear = "";
    private  String startMonth = "";
    private  String startDay = "";
    private  String startHour = "";
    private  String startMin = "";

    private WheelBottomPopWeekAndTimeWindow mTimeWindow;
    /**
     * Raw list from the receiver picker event. It is set to null after a draft restore, because
     * only the selected users are restored.
     */
    private List<MultiItemEntity> mReceiverList;
    /**
     * Chosen receivers. They drive the receiver label, the receiver check in commitCharging and
     * the users array of the payload.
     */
    private List<ReportUserBean> mReceiverSeleUserList;
    private HorizontalPicView horizimglist;

    //公开范围
    private WheelBottomPopWindow urRandPop;
    /**
     * Last option confirmed in the visibility picker; its sid becomes rtype.
     */
    private GradeTarget urLeverTarget;
    /**
     * The two visibility options, added once in urLeverData; calling urLeverData again would add
     * them a second time.
     */
    private List<GradeTarget> urLeverData = new ArrayList<>();

    //分享的内容数量
    private int shareNum = 0;
    /**
     * Visibility code parsed from the chosen option's sid, "0" or "1". It stays 0 until an option
     * is confirmed and is sent only when the submission box is checked.
     */
    private int rtype;
    /**
     * Deadline text in the form "date hour:minute". It is cleared when the submission box is
     * unchecked and restored from the draft.
     */
    private String timeStr = "";
    /**
     * Display name of the chosen visibility option, used by the commit check and the draft.
     */
    private String rangeStr = "";
    /**
     * Server file names returned by the picture uploads, in upload order. It is cleared at the
     * start of each commit.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * One entry per uploaded attachment, holding the returned name and the title. It becomes the
     * stype 3 entry in commit.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();
    /**
     * Set only after the server accepts the post, so onDestroy clears the draft instead of saving
     * it.
     */
    private boolean isPub=false;
    /**
     * Index of the picture being uploaded. Each success moves it forward until it reaches the last
     * index.
     */
    private int tagUpload = 0;
    /**
     * Index of the attachment being uploaded, advanced in the same way as tagUpload.
     */
    private int tagUploadDoc = 0;
    /**
     * Tag from the last PeopleSureEvent; 4 is the value this screen passes when it opens the
     * receiver picker.
     */
    private int mTagFrom = 4 ;

    @Override
    public int setContentView() {
        return R.layout.activity_grow_up;
    }

    @Override
    public void initView() {
        // Registration is needed for PeopleSureEvent from the receiver picker; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        // The launch intent must carry a Bundle named "bundle" with an int "type"; without the
        // bundle, getInt is called on null.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getInt("type");
        mEdtTitle.setFilters(new InputFilter[]{new MaxTextLengthFilter(20, "字数限制20字")});
        mEdtDes.setFilters(new InputFilter[]{new MaxTextLengthFilter(500, "字数限制500字")});
        mEdtDes.setHint("填写备注说明或要求，500字内");

        // Any type other than 1 or 2 leaves mTitle null for the header.
        if (type == 1) {
            mTitle = "职场强制充电";
        } else if (type == 2) {
            mTitle = "课后充电";
        }




        // On a first run the field is null, so a new list is created here.
        if (mShareList == null) {
            mShareList = new ArrayList<>();
        } else {
            mShareList.clear();
        }

        // The adapter must exist before the draft restore below, which calls setNewData on it.
        initAdapter();

        // Both request codes are handed to the picture strip, so its camera and gallery results
        // come back through onRequestPermissionsResult and onActivityResult.
        horizimglist = new HorizontalPicView(this, mImgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        horizimglist.setImgeList(null);

        // Starting state: both boxes unchecked and every optional row hidden; the draft restore
        // below may show some of them again.
        mCheckBox.initChecked(false);
        mCbRand.initChecked(false);

        clRand.setVisibility(View.GONE);

        mKvEndTime.setVisibility(View.GONE);
        mKvRange.setVisibility(View.GONE);

        tvLookMore.setVisibility(View.GONE);

        //读取缓存
        String key = MyApp.getInstance().getUserId_2() + "_" + type;
        SpCache spCache = (SpCache) AppPreference.getObject(key, this);

        if (spCache != null) {

            // Restored even when the submission box stays unchecked, so a later check starts with
            // the old values.
            timeStr = spCache.getDeadline();
            rangeStr = spCache.getRange();

            if (StringUtils.isNotNullOrEmpty(spCache.getTitle()))
                mEdtTitle.setText(spCache.getTitle());
            // A restored share list replaces the empty one. For type 1, showSameRand then shows
            // the same-range row only if the list holds a ContentBean.
            if (StringUtils.isNotNull(spCache.getShareContentListl())) {
                mShareList = spCache.getShareContentListl();
                mShareContentAdapter.setNewData(mShareList);

                if (type == 1) {
                    showSameRand();
                }
            }
            if (StringUtils.isNotNullOrEmpty(spCache.getRecomment()))
                mEdtDes.setText(spCache.getRecomment());
            if (StringUtils.isNotNull(spCache.getImgList()))
                horizimglist.setImgeList(spCache.getImgList());
            // exType 1 means the submission box was checked when the draft was saved, so the
            // deadline and visibility rows come back with their values.
            if (spCache.getExType() == 1) {
                mCheckBox.initChecked(true);

                mKvEndTime.setVisibility(View.VISIBLE);
                mKvRange.setVisibility(View.VISIBLE);

                if (StringUtils.isNotNullOrEmpty(spCache.getDeadline()))
                    mKvEndTime.setValue(spCache.getDeadline());
                if (StringUtils.isNotNullOrEmpty(spCache.getRange()))
                    mKvRange.setValue(spCache.getRange());
            }
            // Only the selected users are restored; setUpSeleData rebuilds the receiver label from
            // them.
            mReceiverSeleUserList = spCache.getmReceiverSeleUserList();
            mReceiverList = null;
            setUpSeleData();

            if (spCache.getSame() == 1) {
                mCbRand.initChecked(true);
            }

        }


        // The listeners are attached only after the restore above, so the visibility changes they
        // make follow user toggles. When same-range is on, receivers become optional, which
        // matches the receiver check in commitCharging.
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
        // Unchecking clears the deadline and visibility text, so neither is validated, sent or
        // cached. rtype keeps its last value but is sent only while the box is checked.
        mCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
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


        //结束时间
        initReportTime();


        //公开范围
        urLeverData();


        // The right header icon opens the history screen that matches the type; other types do
        // nothing.
        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle(mTitle);
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.history_icon_1);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModelNew.RightActionListener() {
            @Override
            public void rightAction(View v) {

                if (type == 2) {
                    NewIntentUtil.noParamtoNewActivity(mContext, AfterClsChargeHisAty.class);
                } else if (type == 1) {
                    NewIntentUtil.noParamtoNewActivity(mContext, WorkPlaceFCHisAty.class);
                }
            }
        });


        // ShareContentAty gets the current item count and returns its pick with request code 100,
        // which onActivityResult handles.
        mKvContent.setmRightIconClick(new KeyValueView.IRightIconClick() {
            @Override
            public void click() {
                Intent intent = new Intent(GrowingUpActivity.this, ShareContentAty.class);
                intent.putExtra("shareNum", mShareContentAdapter.getData().size());
                startActivityForResult(intent, 100);
            }
        });


    }

    /**
     * Builds the visibility picker. On confirm, the name goes to the row and to rangeStr, and the
     * sid is parsed into rtype.
     */
    private void urLeverData() {
        urLeverData.add(new GradeTarget("0", "所有接收对象可见"));
        urLeverData.add(new GradeTarget("1", "仅发布人及提交本人可见"));

        urRandPop = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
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
     * The picker sends a String[] of {date, hour, minute} whose date is split on "-". For example
     * {"Y-M-D", "09", "05"} gives timeStr "Y-M-D 09:05"; a date with fewer than three parts would
     * throw on the array index.
     */
    private void initReportTime() {
        mTimeWindow = new WheelBottomPopWeekAndTimeWindow(this, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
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
     * The adapter starts with no data and is filled by setNewData. The child-click handler covers
     * the delete, link and detail buttons of the rows.
     */
    private void initAdapter() {
        mShareContentAdapter = new ListShareContentAdapter(null);
        mRvShareList.setLayoutManager(new LinearLayoutManager(this));
        mRvShareList.setAdapter(mShareContentAdapter);

        mShareContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // After a removal, an empty list hides the same-range row. For type 1,
                    // showSameRand rechecks whether any ContentBean remains and unchecks the box
                    // if none does.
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
                        // A link tap opens WebActivity only if the text matches the web URL
                        // pattern or passes URLUtil.isValidUrl; any other text is ignored.
                        CtypeLinkBean linkBean =(CtypeLinkBean)mShareContentAdapter.getData().get(position);
                        if(!Patterns.WEB_URL.matcher(linkBean.getLink()).matches() && !URLUtil.isValidUrl(linkBean.getLink())){
                            return;
                        }

                        Intent intent = new Intent(GrowingUpActivity.this,WebActivity.class);
                        intent.putExtra("url",linkBean.getLink());
                        startActivity(intent);
                        break;


                    // Content types 5, 6 and 7 map to report types 15, 16 and 17. Any other type
                    // sends only the cid, with no "type" key.
                    case R.id.ll_tab_info:
                        //查看详情报告
                        ContentBean item = (ContentBean) mShareContentAdapter.getItem(position);
                        Bundle bundle = new Bundle();
                        if(item.getType() == 5) {
                            bundle.putInt("type", 15);
                        }else if(item.getType() == 6) {
                            bundle.putInt("type", 16);
                        }else if(item.getType() == 7) {
                            bundle.putInt("type", 17);
                        }
                        bundle.putString("cid", item.getCid());
                        NewIntentUtil.haveResultNewActivity(GrowingUpActivity.this, WebSuperVisionExamReportAty.class, 1, bundle);
                        break;
                }
            }
        });
    }

    /**
     * The same-range option applies only to ContentBean items. If none is left, the row is hidden
     * and unchecked, so commit sends copyarea 0.
     */
    private void showSameRand() {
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


    @Override
    public void getData() {

    }

    @OnClick({R.id.kv_end_time, R.id.tv_commit, R.id.kv_receiver, R.id.img_q, R.id.tv_look_more, R.id.kv_range})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kv_end_time:
                if (mTimeWindow != null) {
                    mTimeWindow.showPopWindow(view, "");
                }

                break;
            case R.id.tv_commit:
                commitCharging();

                break;
            case R.id.kv_receiver:

                // The sticky event is posted before the picker starts, so the picker can read the
                // current selection and tag 4 when it opens; the tag comes back in
                // PeopleSureEvent.
                EventBus.getDefault().postSticky(new PeopleSureStickyEvent(mReceiverList,mReceiverSeleUserList,4,type));


                Intent intent = new Intent();
                intent.setClass(this, SelectPeopleAty.class);

                startActivity(intent);
                break;
            case R.id.img_q:
                // Auto dismiss is off, so each listener closes the dialog itself.
                new MessageDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("分享内容选择了规则制度、通知通告、校园自媒体后，会出现此选项。\n" +
                                "\n" +
                                "开启后，制度/公告/自媒体的发布范围的教职工会添加为接收对象。\n" +
                                "\n" +
                                "发布范围若与接收对象重复，只是推送一次通知。")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setSingle(true).setAutoDismiss(false)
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
            case R.id.tv_look_more:

                // Collects the cid and type of every ContentBean and passes the request to
                // LookRandAty as an extra.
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

                Intent rangeIntent = new Intent(GrowingUpActivity.this, LookRandAty.class);
                rangeIntent.putExtra("request", requestRangeBean);
                startActivity(rangeIntent);

                break;
            case R.id.kv_range:
                if (urRandPop != null) {
                    urRandPop.showPopWindow(view);
                }
                break;
        }
    }


    /**
     * Checks run in order and the first failure shows a toast and stops: title, share items,
     * remark, then receivers (only when same-range is off), then deadline and visibility (only
     * when the submission box is checked).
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

            if (StringUtils.isNullOrEmpty(timeStr)) {
                MyApp.getInstance().ShowToast("请选择提交心得截止时间~");
                return;
            }
            if (!StringUtils.isNotNullOrEmpty(rangeStr)) {
                MyApp.getInstance().ShowToast("请选择心得可见范围~");
                return;
            }
        }

        // The picture index and the name list are reset before every attempt, so a retry after a
        // failed upload starts again from the first picture.
        tagUpload = 0;
        imgs.clear();
        showDialog();

        // Starts the upload chain: pictures first, then attachments, then commit. Each step only
        // calls the next one when its last item succeeds.
        if (StringUtils.isNotNull(horizimglist.getPicList())) {
            //开始上传图片
            upLoadPic();
        }else if(StringUtils.isNotNull(mShareContentAdapter.getDocList())){
            tagUploadDoc = 0;
            subAccessList.clear();
            upLoadDoc();
        } else {
            commit();
        }


    }

    /**
     * Uploads the attachment at tagUploadDoc and calls itself until the last index. For example,
     * with three attachments it uploads indexes 0, 1 and 2, then calls commit. A failure stops the
     * chain and closes the progress dialog.
     */
    private void upLoadDoc() {
        final String title = mShareContentAdapter.getDocList().get(tagUploadDoc).getTitle();
        final String filepath = mShareContentAdapter.getDocList().get(tagUploadDoc).getFilepath();
        ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // The response is parsed into Code, and its fn is kept with the title. commit
                // sends that pair as fn and source.
                Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                String dn = code.getFn();
                subAccessList.add(new SubAccessory(dn,title));

                if (tagUploadDoc == mShareContentAdapter.getDocList().size() - 1) {
                    commit();
                } else {
                    tagUploadDoc++;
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
     * Uploads the picture at tagUpload under a name built from the current time and the index.
     * After the last picture it moves on to the attachments if there are any, or else to commit.
     */
    private void upLoadPic() {
        //逐张上传图片
        String photoName = System.currentTimeMillis() + "tag_" + tagUpload + ".png";
        String photoPath = horizimglist.getPicList().get(tagUpload);
        ToolsUtil.upLoadFile(this, photoName, photoPath,400, new UpLoadPicCallback() {

            @Override
            public void onSuccess(String returnStr) {

                Log.i("==uploadFile==success=", ""+tagUpload);

                Code code = gson.fromJson(returnStr, Code.class);
                imgs.add(code.getFn());

                if (tagUpload == horizimglist.getPicList().size() - 1) {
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
     * Builds the request body from the form and from the names returned by the uploads. users is
     * set only when receivers exist, and rtype and rtime only when the submission box is checked.
     */
    private void commit() {
        CommitChargingBean chargingBean = new CommitChargingBean();
        chargingBean.setAtype(type);
        chargingBean.setTitle(mEdtTitle.getText().toString());
        chargingBean.setRequire(mEdtDes.getText().toString());
        chargingBean.setFns(imgs);

        List<CommitChargingBean.UsersBean> usersBeanList = new ArrayList<>();
        if (StringUtils.isNotNull(mReceiverSeleUserList)) {
            for (ReportUserBean reportUserBean : mReceiverSeleUserList) {
                CommitChargingBean.UsersBean usersBean = new CommitChargingBean.UsersBean();
                usersBean.setPid(reportUserBean.getPid());
                usersBean.setUid(reportUserBean.getUserid());
                usersBeanList.add(usersBean);
            }
            chargingBean.setUsers(usersBeanList);
        }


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


        // Each share item becomes one ctype entry. A link sends its ctype and its text. Text
        // content uses stype 4, with every image name as both fn and source. A ContentBean sends
        // its cid and type. Items of any other class are skipped in this loop.
        List<CommitChargingBean.CtypeBean> ctypeBeanList = new ArrayList<>();
        for (MultiItemEntity m : mShareContentAdapter.getData()) {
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
        List<CommitChargingBean.CtypeBean.SfnsBean>docs = new ArrayList<>();
        // All uploaded attachments go into a single stype 3 entry, one sfns item each, added after
        // the share entries.
        if (StringUtils.isNotNull(subAccessList)) {
            CommitChargingBean.CtypeBean ctypeBean = new CommitChargingBean.CtypeBean();
            ctypeBean.setStype(3);
            for(SubAccessory s : subAccessList){
                CommitChargingBean.CtypeBean.SfnsBean sfn = new CommitChargingBean.CtypeBean.SfnsBean();
                sfn.setFn(s.getFn());
                sfn.setSource(s.getSource());
                docs.add(sfn);
            }
            ctypeBean.setSfns(docs);
            ctypeBeanList.add(ctypeBean);
        }

        chargingBean.setCtype(ctypeBeanList);

        String postJson = gson.toJson(chargingBean);

        // On success the post is marked as published, so the draft is cleared, and the screen
        // closes. On failure the attachment results are dropped; a retry uploads them again
        // because commitCharging clears them first.
        ToolsUtil.postToJson(this, "https://api.example:32070/app/teacher/publish/share/submit", postJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");

                isPub = true;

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureEvent event) {
        mTagFrom = event.getTagFrom();
        if(mTagFrom == 4) {//接收人选择
            mReceiverSeleUserList = event.getUserList();
            mReceiverList = event.getList();
        }

        setUpSeleData();
    }

    /**
     * Shows one, two or three names joined by "、". With more than three, it shows the first three
     * followed by "等". A null or empty list leaves the label unchanged.
     */
    private void setUpSeleData() {
        if (StringUtils.isNotNull(mReceiverSeleUserList)) {

            if (mReceiverSeleUserList.size() == 1) {
                mKvReceiver.setValue(mReceiverSeleUserList.get(0).getRealname());
            } else if (mReceiverSeleUserList.size() == 2) {
                mKvReceiver.setValue(mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname());

            } else if (mReceiverSeleUserList.size() == 3) {
                mKvReceiver.setValue(mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname() + "、" + mReceiverSeleUserList.get(2).getRealname());

            } else {
                mKvReceiver.setValue(mReceiverSeleUserList.get(0).getRealname() + "、" + mReceiverSeleUserList.get(1).getRealname() + "、" + mReceiverSeleUserList.get(2).getRealname() + "等");

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera request code is handled here. When the first permission is granted, the
        // camera opens; otherwise a toast asks for the permission.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera and gallery results go to the picture strip; a gallery result is used only if it
        // has a "files" list.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, horizimglist);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            if (data != null) {

                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");

                if(bundPhotoList != null) {
                    HorizontalPicView.setSelectPicResult(this, horizimglist, bundPhotoList);
                }
            }
        }

        // Result of ShareContentAty. Position 0 or 1 returns one link, 2 returns an attachment
        // list, 3 returns one text content, and any other value returns a ContentBean list. For
        // type 1 that last case also shows the same-range row.
        if (data != null && requestCode == 100 && resultCode == RESULT_OK) {

            int postion = data.getIntExtra("position", 0);

            if (postion == 1 || postion == 0) {
                CtypeLinkBean linkBean = (CtypeLinkBean) data.getSerializableExtra("link_bean");
                mShareList.add(linkBean);
            }else if(postion == 2){
                List<CallSelectData> callSelectDatas = (List<CallSelectData>) data.getSerializableExtra("list_doc");
                mShareList.addAll(callSelectDatas);
            } else if (postion == 3) {
                CtypeContentBean ctypeContentBean = (CtypeContentBean) data.getSerializableExtra("ctype_conten");
                mShareList.add(ctypeContentBean);
            }else {
                List<ContentBean> beanList = (List<ContentBean>) data.getSerializableExtra("list_info");
                if (StringUtils.isNotNull(beanList) && type == 1) {
                        clRand.setVisibility(View.VISIBLE);
                }
                mShareList.addAll(beanList);
            }

            mShareContentAdapter.setNewData(mShareList);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The draft is written on a background thread after super.onDestroy. It is an empty
        // SpCache after a successful post, or otherwise a snapshot of every field that initView
        // restores.
        new Thread(new Runnable() {
            @Override
            public void run() {

                if (isPub) {
                    String key = MyApp.getInstance().getUserId_2() + "_" + type;
                    AppPreference.saveObject(key, new SpCache(), GrowingUpActivity.this);
                }else {

                    SpCache  cache = new SpCache();
                    cache.setUserId(MyApp.getInstance().getUserId_2());
                    cache.setType(type);
                    cache.setTitle(mEdtTitle.getText().toString());
                    cache.setShareContentListl(mShareContentAdapter.getData());
                    cache.setmReceiverList(mReceiverList);
                    cache.setmReceiverSeleUserList(mReceiverSeleUserList);
                    cache.setRecomment(mEdtDes.getText().toString());
                    cache.setImgList(horizimglist.getPicList());
                    if (mCheckBox.isChecked()) {
                        cache.setExType(1);
                    }else {
                        cache.setExType(0);
                    }
                    cache.setDeadline(timeStr);
                    cache.setRange(rangeStr);
                    if (mCbRand.isChecked()) {
                        cache.setSame(1);
                    }else {
                        cache.setSame(0);
                    }
                    String key = MyApp.getInstance().getUserId_2() + "_" + type;
                    AppPreference.saveObject(key, cache, GrowingUpActivity.this);
                }


            }
        }).start();

        // Unregistered here to match the registration in initView.
        EventBus.getDefault().unregister(this);
    }
}
