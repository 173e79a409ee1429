/*
 * Runs the screen where a user composes and publishes a parent charging post: a title, share
 * content items picked on another screen, optional requirement pictures, a remark, and an optional
 * record deadline with a visibility choice. The two popups and two checkboxes fill shared fields
 * (timeStr, rangeStr, rtype) that commit later reads. Pressing commit validates the form, uploads
 * the pictures one at a time, then the documents one at a time, and each upload starts the next
 * from its success callback. After the last upload, commit builds a ChargingBean, serializes it
 * with Gson and posts it. The uploaded file names collect in imgs and subAccessList, and the index
 * counters tagUpload and tagUploadDoc track where each chain has reached.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.view;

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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.CommonForm.TitleHeadView;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubAccessory;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.MessageDialog;
import com.dalsarex.welvenia.UI.WorkCharging.activity.LookRandAty;
import com.dalsarex.welvenia.UI.WorkCharging.activity.ShareContentAty;
import com.dalsarex.welvenia.UI.WorkCharging.activity.WebActivity;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.ListShareContentAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ContentBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CtypeContentBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CtypeLinkBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.RangeInner;
import com.dalsarex.welvenia.UI.WorkCharging.bean.RequestRangeBean;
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
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.view.GeneralHistoryAty;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.IParentCharging;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ChargingBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ChargingContentsBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ChargingUser;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.FileAndPicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 家长充电
 */
public class ParentChargingAty extends BaseActivity<IParentCharging.Presenter> implements IParentCharging.View
        , BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.title_view)
    TitleHeadView mTitleHeadView;
    @BindView(R.id.edt_title)
    EditText mEdtTitle;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView mImgListLL;
    @BindView(R.id.sc)
    ScrollView mScrollview;
    @BindView(R.id.kv_content)
    KeyValueView mKvContent;
    /**
     * When checked, a record submission is required: it reveals the deadline and visibility rows,
     * and commitCharging then requires both values.
     */
    @BindView(R.id.scb_checkbox)
    SCheckBox mCheckbox;
    @BindView(R.id.kv_end_time)
    KeyValueView mKvEndTime;
    @BindView(R.id.kv_range)
    KeyValueView mKvRange;
    @BindView(R.id.kv_receiver)
    KeyValueView mKvReceiver;
    @BindView(R.id.edt_des)
    EditText mEdtDes;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    /**
     * Toggles the "look more" link, the required star on the receiver row and the help icon;
     * showSameRand hides its row when no ContentBean is listed.
     */
    @BindView(R.id.cb_rand)
    SCheckBox mCbRand;
    @BindView(R.id.rv_share_list)
    RecyclerView mRecyclerviewShareList;
    @BindView(R.id.cl_rand)
    ConstraintLayout clRand;
    @BindView(R.id.img_q)
    ImageView imgQ;
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;
    private HorizontalPicView horizimglist;
    /**
     * Both request codes go to HorizontalPicView, and onActivityResult uses them to route camera
     * and gallery results back to it.
     */
    public final static int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public final static int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /**
     * Filled by the time popup's Confirm, then joined into timeStr.
     */
    private  String startYear = "", startMonth = "", startDay = "",startHour = "", startMin = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_charging;
    }

    /**
     * Created in initReportTime, which initView runs, so the null check in onViewClicked only
     * matters before that point.
     */
    private WheelBottomPopWeekAndTimeWindow mTimeWindow;

    /**
     * Runs once at setup: caps the text lengths, starts both checkboxes unchecked with their
     * dependent rows hidden, and wires the listeners. It then builds the share adapter, the time
     * popup and the visibility popup, which click handling and commit use later.
     */
    @Override
    protected void initView() {
        super.initView();
        initTitleView();
        // Input past 50 characters is blocked and the filter shows the given message; the
        // description below is capped at 1000 in the same way.
        mEdtTitle.setFilters(new InputFilter[]{new MaxTextLengthFilter(50, "字数限制50字")});
        mEdtDes.setFilters(new InputFilter[]{new MaxTextLengthFilter(1000, "字数限制1000字")});
        mEdtDes.setHint("填写备注说明或要求，1000字内");
        mCheckbox.initChecked(false);
        mCbRand.initChecked(false);
        // These rows start hidden to match the unchecked states set just above.
        mKvEndTime.setVisibility(View.GONE);
        mKvRange.setVisibility(View.GONE);
        clRand.setVisibility(View.GONE);
        tvLookMore.setVisibility(View.GONE);
        horizimglist = new HorizontalPicView(this, mImgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        horizimglist.setImgeList(null);
        mCheckbox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View mSCheckBox, boolean isChecked) {
                if (isChecked) {
                    mKvEndTime.setVisibility(View.VISIBLE);
                    mKvRange.setVisibility(View.VISIBLE);
                } else {
                    mKvEndTime.setVisibility(View.GONE);
                    mKvRange.setVisibility(View.GONE);
                    // Clearing both values means that after re-checking, commitCharging asks for
                    // the deadline and the range again instead of reusing old picks.
                    timeStr="";
                    rangeStr="";
                }
            }
        });
        mCbRand.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View mSCheckBox, boolean isChecked) {
                if (isChecked) {
                    tvLookMore.setVisibility(View.VISIBLE);
                    // With the option on, the receiver row loses its required star and the help
                    // icon is hidden; turning it off restores both.
                    mKvReceiver.hasSatr(false);
                    imgQ.setVisibility(View.GONE);
                } else {
                    tvLookMore.setVisibility(View.GONE);
                    mKvReceiver.hasSatr(true);
                    imgQ.setVisibility(View.VISIBLE);
                }
            }
        });
        // The adapter must exist before any click handler or commit reads mShareContentAdapter.
        initShareAdapter();
        initReportTime();
        urLeverData();
    }

    /**
     * Holds the option last confirmed in the visibility popup.
     */
    private GradeTarget urLeverTarget;
    private WheelBottomPopWindow urRandPop;
    private List<GradeTarget> urLeverData = new ArrayList<>();

    /**
     * Builds the two visibility options with ids "0" and "1" and a wheel popup over them. Confirm
     * stores the label in rangeStr, shows it on the range row and parses the id into rtype. For
     * example, picking the second option gives rangeStr as its label and rtype 1. rtype stays -1
     * until a pick is made.
     */
    private void urLeverData() {
        urLeverData.add(new GradeTarget("0", "所有接收对象可见"));
        urLeverData.add(new GradeTarget("1", "仅发布人及提交本人可见"));
        urRandPop = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack<GradeTarget>() {
            @Override
            public void Confirm(GradeTarget gradeTarget) {
                urLeverTarget = gradeTarget;
                rangeStr = urLeverTarget.sname;
                mKvRange.setValue(rangeStr);
                // Only the ids "0" and "1" are in the list, so parseInt cannot fail here and rtype
                // becomes 0 or 1.
                rtype = Integer.parseInt(urLeverTarget.sid);
            }

            @Override
            public void Cancle() {

            }
        });
        urRandPop.setData(urLeverData);
    }

    /**
     * Creates the deadline popup. Its result array holds the date with hyphens at index 0, the
     * hour at 1 and the minute at 2. For example {"yyyy-MM-dd", "HH", "mm"} turns into timeStr
     * "yyyy-MM-dd HH:mm", which is shown on the row and later sent as recordtimestr.
     */
    private void initReportTime() {
        mTimeWindow = new WheelBottomPopWeekAndTimeWindow<String[]>(this, new PopActionCallBack<String[]>() {
            @Override
            public void Confirm(String[] s) {
                // Needs exactly three hyphen-separated parts; fewer would throw
                // ArrayIndexOutOfBoundsException on data[2].
                String[] data = s[0].split("-");
                 startYear =  data[0];
                 startMonth =  data[1];
                 startDay =  data[2];
                 startHour =  s[1];
                 startMin =  s[2];
                String date = startYear + "-" + startMonth + "-" + startDay;
                timeStr = date + " " + startHour  + ":" + startMin;
                mKvEndTime.setValue(timeStr);
            }

            @Override
            public void Cancle() {

            }
        });
    }

    private ListShareContentAdapter mShareContentAdapter;
    /**
     * The same list instance backs the adapter, and onActivityResult appends new items to it.
     */
    List<MultiItemEntity> mShareList;

    /**
     * Reuses and empties an existing list rather than replacing it, so the adapter and mShareList
     * keep pointing at one instance; clicks on item children are routed to onItemChildClick.
     */
    @SuppressWarnings("unchecked")
    private void initShareAdapter() {
        if (mShareList == null) {
            mShareList = new ArrayList<>();
        } else {
            mShareList.clear();
        }
        mShareContentAdapter = new ListShareContentAdapter(mShareList);
        mRecyclerviewShareList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerviewShareList.setAdapter(mShareContentAdapter);
        mShareContentAdapter.setOnItemChildClickListener(this);
    }

    private void initTitleView() {
        mTitleHeadView.setTitleViewBackground(R.mipmap.qzcdbg);
        mTitleHeadView.setMainTitle("家长充电");
        mTitleHeadView.setSecondTitle("同心同育 同频共振的文化建设工具");
        // The right title action opens the history screen, passing the title and type through a
        // Bundle.
        mTitleHeadView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View rightView) {
                Bundle bundle=new Bundle();
                bundle.putString("title","充电记录");
                bundle.putString("type","parent_charge_history");
                NewIntentUtil.ParamtoNewActivity(ParentChargingAty.this, GeneralHistoryAty.class,bundle);
            }
        });
    }

    /**
     * Dispatches clicks by view id.
     */
    @OnClick({R.id.tv_commit, R.id.kv_content,R.id.img_q,R.id.tv_look_more,R.id.kv_range,R.id.kv_end_time})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.kv_end_time:
                if (mTimeWindow!=null) {
                    mTimeWindow.showPopWindow(view,"");
                }
                break;
            case R.id.tv_commit:
                // Loading is shown before validation, so every early exit in commitCharging and
                // every upload failure must call hideLoading.
                showLoading("正在发布");
                commitCharging();
                break;
            case R.id.kv_content:
                intent = new Intent(ParentChargingAty.this, ShareContentAty.class);
                // Sends the current item count as "shareNum"; the picked content comes back under
                // request code 100.
                intent.putExtra("shareNum", mShareContentAdapter.getData().size());
                startActivityForResult(intent, 100);
                break;
            case R.id.img_q:
                // A single-button info dialog; with auto-dismiss off, each listener has to dismiss
                // it itself.
                new MessageDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("分享内容选择了规则制度、通知通告、校园自媒体后，会出现此选项。\n\n开启后，制度/公告/自媒体的发布范围的教职工会添加为接收对象。\n\n发布范围若与接收对象重复，只是推送一次通知。")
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
                        }).show();
                break;
            case R.id.tv_look_more:
                // Collects the id and type of every ContentBean item (other item kinds are
                // skipped) and passes them to the range screen under "request".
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
                Intent rangeIntent = new Intent(this, LookRandAty.class);
                rangeIntent.putExtra("request",requestRangeBean);
                startActivity(rangeIntent);

                break;
            case R.id.kv_range:
                if (urRandPop != null)
                    urRandPop.showPopWindow(view);
                break;
        }
    }

    /**
     * imgs gathers uploaded requirement pictures and is cleared at the start of each commit;
     * subAccessList gathers uploaded documents and is cleared before each document chain and when
     * the post fails.
     */
    private List<FileAndPicBean> imgs = new ArrayList<>();
    private List<SubAccessory> subAccessList = new ArrayList<>();
    /**
     * Set to true only when the post succeeds.
     */
    private boolean isPub = false;
    private String rangeStr = "";
    private String timeStr = "";
    /**
     * Sent as recordtype only when a record is required; -1 means no visibility option was picked.
     */
    private int rtype = -1;


    /**
     * Checks the inputs in order: title, at least one share item, description, then the deadline
     * and visibility when a record is required. Each failure shows a toast, hides the loading
     * state and stops. A valid form then starts the upload chain: pictures first (their chain goes
     * on to documents), else documents, else it goes straight to commit.
     */
    private void commitCharging() {
        if (TextUtils.isEmpty(mEdtTitle.getText())) {
            MyApp.getInstance().ShowToast("请填写主题，50字内~");
            hideLoading();
        } else if (!StringUtils.isNotNull(mShareContentAdapter.getData())) {
            MyApp.getInstance().ShowToast("请选择分享内容~");
            hideLoading();
        } else if (TextUtils.isEmpty(mEdtDes.getText())) {
            MyApp.getInstance().ShowToast("请填写备注说明或要求~");
            hideLoading();
        } else {
            if (mCbRand.isChecked()) {
            }

            if (mCheckbox.isChecked()) {
                if (StringUtils.isNullOrEmpty(timeStr)) {
                    MyApp.getInstance().ShowToast("请选择提交心得截止时间~");
                    hideLoading();
                    return;
                }
                if (!StringUtils.isNotNullOrEmpty(rangeStr)) {
                    MyApp.getInstance().ShowToast("请选择心得可见范围~");
                    hideLoading();
                    return;
                }
            }
            // Resetting the index and clearing imgs lets a retry after a failed upload start from
            // the first picture without repeating earlier names.
            tagUpload = 0;
            imgs.clear();
            if (StringUtils.isNotNull(horizimglist.getPicList())) {
                upLoadPic();
            } else {
                if (StringUtils.isNotNull(mShareContentAdapter.getDocList())) {
                    tagUploadDoc = 0;
                    subAccessList.clear();
                    upLoadDoc();
                } else {
                    commit();
                }

            }
        }

    }

    /**
     * Builds and posts the payload. Link items become their ctype and link. Forwarded content
     * becomes type 4, with each image name as a type 0 file entry. ContentBean items become their
     * cid and type. Other item classes, such as picked documents, are not mapped in the loop; they
     * enter only through subAccessList. For example, one link and two uploaded documents give two
     * contents entries: the link and one type 3 entry holding two files.
     */
    private void commit() {
        ChargingBean chargingBean = new ChargingBean();
        //标题
        chargingBean.setTitle(mEdtTitle.getText().toString());
        //说明要求
        chargingBean.setRequire(mEdtDes.getText().toString());
        //提交心得
        chargingBean.setNeedrecord(mCheckbox.isChecked() ? 1 : 0);
        //状态（1发布）
        chargingBean.setStatus(1);
        //截止时间
        if (mCheckbox.isChecked())
            chargingBean.setRecordtimestr(timeStr);
        List<ChargingContentsBean> contents = new ArrayList<>();
        for (MultiItemEntity m : mShareContentAdapter.getData()) {
            if (m instanceof CtypeLinkBean) {
                //链接转发
                CtypeLinkBean linkBean = (CtypeLinkBean) m;
                ChargingContentsBean contentsBean = new ChargingContentsBean();
                contentsBean.setType(linkBean.getCtype());
                contentsBean.setContent(linkBean.getLink());
                contents.add(contentsBean);

            } else if (m instanceof CtypeContentBean) {
                //转发内容
                CtypeContentBean contentBean = (CtypeContentBean) m;
                ChargingContentsBean ctypeBean = new ChargingContentsBean();
                ctypeBean.setContent(contentBean.getContent());
                ctypeBean.setType(4);
                List<FileAndPicBean> sfnsBeans = new ArrayList<>();
                for (String fn : contentBean.getImgList()) {
                    FileAndPicBean sfn = new FileAndPicBean();
                    sfn.setFn(fn);
                    sfn.setSname(fn);
                    sfn.setType(0);
                    sfnsBeans.add(sfn);
                }
                ctypeBean.setList(sfnsBeans);
                contents.add(ctypeBean);

            } else if (m instanceof ContentBean) {
                ContentBean contentBean = (ContentBean) m;
                ChargingContentsBean ctypeBean = new ChargingContentsBean();
                ctypeBean.setContent(contentBean.getCid());
                ctypeBean.setType(contentBean.getType());
                contents.add(ctypeBean);

            }
        }
        //上传的附件为文档
        if (StringUtils.isNotNull(subAccessList)) {
            ChargingContentsBean ctypeBean = new ChargingContentsBean();
            ctypeBean.setType(3);
            List<FileAndPicBean> docs = new ArrayList<>();
            for (SubAccessory s : subAccessList) {
                FileAndPicBean sfn = new FileAndPicBean();
                sfn.setFn(s.getFn());
                sfn.setSname(s.getFn());
                sfn.setType(1);
                docs.add(sfn);
            }
            ctypeBean.setList(docs);
            contents.add(ctypeBean);
        }
        chargingBean.setContents(contents);
        // The users list holds one ChargingUser with fixed ids.
        List<ChargingUser> users=new ArrayList<>();
        ChargingUser chargingUser=new ChargingUser();
        chargingUser.setCid("2312231");
        chargingUser.setUid("2312231");
        chargingUser.setPid("123213");
        users.add(chargingUser);
        chargingBean.setUsers(users);
        //图片要求
        chargingBean.setRequirimgs(imgs);
        // When no record is required, recordtype is left unset.
        if (mCheckbox.isChecked())
            chargingBean.setRecordtype(rtype);

        // The bean is serialized with Gson, logged, and posted as JSON.
        String postJson = new Gson().toJson(chargingBean);
        YLWLog.i("家长充电："+postJson);

        ToolsUtil.postToJson(ParentChargingAty.this, "https://school-platform.example:32070/family/charge/save",postJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                // Toast, hideLoading and finish go through runOnUiThread so they run on the main
                // thread whichever thread delivers the callback.
                isPub = true;
                ParentChargingAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast("提交成功");
                        hideLoading();
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                // Only the document list is cleared here; commitCharging clears imgs at the start
                // of the next attempt.
                subAccessList.clear();
                ParentChargingAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast(err);
                        hideLoading();
                    }
                });
            }
        });
    }

    /**
     * Index into getDocList of the document being uploaded; set to 0 before each chain starts.
     */
    private int tagUploadDoc = 0;

    /**
     * Uploads the document at tagUploadDoc using its title and file path, one request at a time.
     * On success it reads the server file name from the Code response and records it with the
     * title, then either commits after the last document or moves the index on and calls itself.
     * For example, with three documents the index goes 0, 1, 2, and at 2 (size - 1) commit runs.
     */
    private void upLoadDoc() {
        final String title = ((CallSelectData) mShareContentAdapter.getDocList().get(tagUploadDoc)).getTitle();
        String filepath = ((CallSelectData) mShareContentAdapter.getDocList().get(tagUploadDoc)).getFilepath();
        ToolsUtil.upLoadFileForBack(ParentChargingAty.this, title, filepath, 0, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                String dn = code.getFn();
                subAccessList.add(new SubAccessory(dn, title));

                // Comparing with size - 1 is what ends the recursion; each success moves the index
                // forward by exactly one.
                if (tagUploadDoc == mShareContentAdapter.getDocList().size() - 1) {
                    //上传成功 走人
                    commit();
                } else {
                    tagUploadDoc++;
                    upLoadDoc();
                }
            }

            @Override
            public void onFailure(String err) {
                // A failure ends the chain without committing; hiding the loading state lets the
                // user press commit again, which restarts from the first picture.
                ParentChargingAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        MyApp.getInstance().ShowToast("附件上传失败~");
                    }
                });
            }
        });
    }

    /**
     * Index into the picked picture list of the picture being uploaded.
     */
    private int tagUpload = 0;

    /**
     * Uploads the picture at tagUpload under a name made of the current millis, "tag_", the index
     * and ".png", such as "<millis>tag_2.png" for the third picture. A response status of 200
     * records the returned name in imgs and moves to the next picture; after the last one it runs
     * the same documents-or-commit branch as commitCharging.
     */
    private void upLoadPic() {
        String photoName = System.currentTimeMillis() + "tag_" + (tagUpload) + ".png";
        String photoPath = (String) horizimglist.getPicList().get(tagUpload);

        ToolsUtil.upLoadFile(ParentChargingAty.this, photoName, photoPath, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Log.i("==uploadFile==success=", "" + tagUpload);
                Code code = new Gson().fromJson(returnStr, Code.class);
                // Any status other than 200 ends the chain; nothing is posted and the pictures
                // uploaded so far stay in imgs until the next attempt clears them.
                if (code.getStatus() != 200) {
                    hideLoading();
                    MyApp.getInstance().ShowToast("图片上传失败");
                } else {
                    FileAndPicBean fileAndPicBean = new FileAndPicBean();
                    // Each uploaded picture is recorded as type 1, with the server file name used
                    // for both sname and fn.
                    fileAndPicBean.setType(1);
                    fileAndPicBean.setSname(code.getFn());
                    fileAndPicBean.setFn(code.getFn());
                    imgs.add(fileAndPicBean);
                    // With two pictures, index 0 moves to 1, and at 1 (size - 1) the chain goes on
                    // to documents or to commit.
                    if (tagUpload == horizimglist.getPicList().size() - 1) {
                        //继续上传附件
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
            }

            @Override
            public void onFailure(String err) {
                ParentChargingAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        MyApp.getInstance().ShowToast("图片上传失败~");
                    }
                });
            }
        });
    }

    /**
     * Handles clicks inside list rows: delete, opening a link, and opening a content item's report
     * page.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.img_dele:
                mShareContentAdapter.remove(position);
                // An empty list hides the row before showSameRand re-checks the remaining items.
                if (!StringUtils.isNotNull(mShareContentAdapter.getData())) {
                    clRand.setVisibility(View.GONE);
                }
                showSameRand();
                break;
            case R.id.ll_link:
                CtypeLinkBean linkBean = (CtypeLinkBean) mShareContentAdapter.getData().get(position);
                // The link opens in WebActivity only if Android's URL pattern or URLUtil accepts
                // it; any other link does nothing.
                if (Patterns.WEB_URL.matcher(linkBean.getLink()).matches() || URLUtil.isValidUrl(linkBean.getLink())) {
                    Intent webIntent = new Intent(this, WebActivity.class);
                    webIntent.putExtra("url", linkBean.getLink());
                    startActivity(webIntent);
                }
                break;
            case R.id.ll_tab_info:
                ContentBean item = (ContentBean) mShareContentAdapter.getItem(position);
                Bundle bundle=new Bundle();
                // Maps content types 5, 6 and 7 to report types 15, 16 and 17; any other type adds
                // no "type" key, only "cid".
                if (item.getType()==5){
                    bundle.putInt("type",15);
                }else if (item.getType()==6){
                    bundle.putInt("type",16);
                }else if (item.getType()==7){
                    bundle.putInt("type",17);
                }
                bundle.putString("cid",item.getCid());
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class,1,bundle);
                break;
        }
    }

    /**
     * Shows the option row while any ContentBean remains in the list. Otherwise it hides the row
     * and unchecks the option, so a hidden row never stays checked.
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

    /**
     * Routes camera and gallery results to HorizontalPicView, then handles the share content
     * result under request code 100.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, horizimglist);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            // The early returns only happen for the gallery request code, so they never skip a
            // code 100 result.
            if (data == null) {
                return;
            }
            ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
            if (bundPhotoList == null) {
                return;
            } else {
                HorizontalPicView.setSelectPicResult(this, horizimglist, bundPhotoList);
            }
        }

        if (data != null && requestCode == 100 && resultCode == RESULT_OK) {
            // The "position" extra picks the item kind: 0 or 1 is a link, 2 a list of documents, 3
            // forwarded content, and any other value a list of ContentBean that also shows the
            // option row. A missing extra defaults to 0, so it is read as a link.
            int postion = data.getIntExtra("position", 0);
            if (postion == 1 || postion == 0) {
                CtypeLinkBean linkBean = (CtypeLinkBean) data.getSerializableExtra("link_bean");
                mShareList.add(linkBean);
            } else if (postion == 2) {
                List<CallSelectData> callSelectDatas = (List<CallSelectData>) data.getSerializableExtra("list_doc");
                mShareList.addAll(callSelectDatas);
            } else if (postion == 3) {
                CtypeContentBean ctypeContentBean = (CtypeContentBean) data.getSerializableExtra("ctype_conten");
                mShareList.add(ctypeContentBean);
            } else {
                List<ContentBean> beanList = (List<ContentBean>) data.getSerializableExtra("list_info");
                if (StringUtils.isNotNull(beanList))
                    clRand.setVisibility(View.VISIBLE);
                mShareList.addAll(beanList);
            }
            // setNewData gets the same list back, so the adapter shows the newly added items.
            mShareContentAdapter.setNewData(mShareList);
        }
    }
}
