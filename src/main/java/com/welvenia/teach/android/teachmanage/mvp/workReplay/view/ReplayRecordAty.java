/*
 * Drives the review-record screen in two modes chosen by the pageType extra. In send mode the user
 * fills in feedback, result, reason, summary and action plans for each content item and submits
 * them. In detail mode the record is shown with its approval state and reject, forward and agree
 * buttons. Presenter callbacks fill three lists: allList for the top detail rows, recordList for
 * the per-content records, and bottomList for the viewing scope or read status. Submitting
 * validates every record, then uploads pictures and files one record batch at a time, each upload
 * callback starting the next until the record is sent. Action-plan edits go through the shared
 * plansBean and planAdp fields, which the adapter listener methods set before a picker opens and
 * which the pick results later write into.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.AccessoryView2;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.ApprovalTurnActivity;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingIfRead;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventApprovalForward;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.SelReportManAty;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.events.UpdatePageEvent;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.UserBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.IReplayRecordContract;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter.ActionPlanAdp;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter.ReplayBottomAdp;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter.ReplayRecordAdp;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter.ReviewContentAdp;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ContentBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.EventReviewRecord;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.FilesBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.PersonBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.PicListBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.PlansBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.RecordDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.RecordTopBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ReviewApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ReviewRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.SubReviewRecord;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.presenter.ReplayRecordPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.view.TimePickerView;

/**
 * 复盘记录
 */
@Route(path = "/teachManage/workReplay/ReplayRecordAty", name = "复盘记录")
public class ReplayRecordAty  extends BaseActivity<IReplayRecordContract.Presenter> implements IReplayRecordContract.View, ReviewContentAdp.AddActionPlanListener, ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_reject)
    Button btnReject;
    @BindView(R.id.btn_forward)
    Button btnForward;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.ll_button_bottom)
    LinearLayout llButtonBottom;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title_sp)
    TextView tvTitleSp;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;
    @BindView(R.id.rv_submit_record)
    RecyclerView rvSubmitRecord;
    @BindView(R.id.tv_title_st)
    TextView tvTitleSt;
    private ReplayRecordAdp recordAdp;
    private List<ChildBean> childs;
    private RecyclerView accessory;
    /**
     * Rows of the collapsible top list, in this order: the child items, an optional picture row,
     * then the file row. reviewDetailCallBack appends to it without clearing it first.
     */
    List<MultiItemEntity> allList = new ArrayList<>();
    /**
     * Rows of the bottom list: the users and crusers of the viewing scope when isNotify is 1, or
     * the read status appended by setReadList when it is 2.
     */
    List<MultiItemEntity> bottomList = new ArrayList<>();
    /**
     * Starts true, so the first arrow tap collapses rvDetail and switches to the down arrow.
     */
    boolean isExpand = true;
    private AccessoryView2 accessoryView;
    private String aid = "";
    private int picSize = 0;
    private int tagPic = 0;
    private int fileSize = 0;
    private int tagFile = 0;
    private List<String> imgs = new ArrayList<>();
    private List<List<String>> imgList = new ArrayList<>();
    private List<FilesBean> files = new ArrayList<>();
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    /**
     * Queue of picture batches, one list per record in adapter order, empty for a record with no
     * pictures. Uploads take batches from the front.
     */
    private List<List<String>> localImgList = new ArrayList<>();
    /**
     * Queue of file-name batches, one per record in adapter order, consumed from the front after
     * all picture batches are done.
     */
    private List<List<String>> localFileList = new ArrayList<>();
    /**
     * Request body for submitReviewRecord. Its details list is the adapter's own list, so the
     * image and file fields written after upload are sent with it.
     */
    SubReviewRecord submitRecord = new SubReviewRecord();
    /**
     * Record that an attachment pick (request 10001) writes its files into. Both the eventFile and
     * eventPic events reassign it.
     */
    ReviewRecordBean recordBean = new ReviewRecordBean();
    int picPosition = 0;
    private String pageType = "";
    private ReviewRecordBean annexBean = new ReviewRecordBean();
    List<ReviewRecordBean> recordList = new ArrayList<>();
    /**
     * Index of the first picture batch taken in submit. It stays 0, which matches the remove(0)
     * that follows.
     */
    int UploadPic = 0;
    List<String> firstPic = new ArrayList<>();
    List<List<String>> submitPic = new ArrayList<>();
    /**
     * Upload results for picture batches, one entry per finished batch in record order, so entry i
     * belongs to record i of contentAdp.
     */
    List<List<Code>> submitCodeList = new ArrayList<>();
    /**
     * Upload results for file batches, indexed the same way as submitCodeList.
     */
    List<List<Code>> submitFileList = new ArrayList<>();

    /**
     * Packs aid, type and pageType for initView. Only the pageType values send_replay_record and
     * replay_record_detail make the screen request any data.
     */
    public static void startReplayRecordAty(Context context, String aid, int type, String pageType) {
        Bundle bundle = new Bundle();
        bundle.putString("aid", aid);
        bundle.putInt("type", type);
        bundle.putString("pageType", pageType);
        NewIntentUtil.ParamtoNewActivity(context, ReplayRecordAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_replay_record;
    }

    @Override
    protected IReplayRecordContract.Presenter setPresenter() {
        return new ReplayRecordPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // The extras are used directly unless they are missing or hold a nested bundle under the
        // key bundle. In that case the nested bundle carries aid, type and pageType.
        if(null == bundle || bundle.containsKey("bundle")){
            bundle = getIntent().getBundleExtra("bundle");
        }
        aid = bundle.getString("aid");
        type = bundle.getInt("type");
        pageType = bundle.getString("pageType");
        // The adapters must exist before the presenter requests below, because the callbacks write
        // straight into them.
        initTitle();
        initAdp();
        if("send_replay_record".equals(pageType)){
            //发送复盘记录
            btnSubmit.setVisibility(View.VISIBLE);
            mPresenter.getReviewDetail(aid, type);
        }else if("replay_record_detail".equals(pageType)){
            //复盘记录详情
            initDialog();
            // Detail mode makes two requests: the record header arrives through
            // reviewDetailCallBack, and the filled per-content records arrive through
            // setReviewRecordDetail.
            mPresenter.getReviewDetailByRecord(aid, type);
            mPresenter.getReviewRecordDetail(aid);
        }
    }

    /**
     * The input dialog is created only in detail mode. showInputDialog needs it and is reached
     * only from the reject and agree buttons.
     */
    private void initDialog() {
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
    }

    private void initAdp() {
        recordAdp = new ReplayRecordAdp(allList);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.setAdapter(recordAdp);

        // contentAdp is told the page type and gets this activity as the listener for time and
        // person picks inside its action plans.
        contentAdp = new ReviewContentAdp(recordList);
        contentAdp.setType(pageType);
        rvSubmitRecord.setLayoutManager(new LinearLayoutManager(this));
        rvSubmitRecord.setAdapter(contentAdp);
        contentAdp.setOnAddActionPlanListener(this);

        bottomAdp = new ReplayBottomAdp(bottomList);
        rvBottom.setLayoutManager(new LinearLayoutManager(this));
        rvBottom.setAdapter(bottomAdp);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getResources().getString(R.string.str_work_replace));
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }


    /**
     * Builds the attachment picker on the accessory list with request code 10001, the code
     * onActivityResult checks for attachments. Nothing happens while accessory is null.
     */
    private void initSelAccessory() {
        if (accessory != null) {
            accessoryView = new AccessoryView2(getActivity(), accessory, 10001);
            accessoryView.SelAccessoryPopShow(10);
        }
    }

    private ReplayBottomAdp bottomAdp;
    private ReviewContentAdp contentAdp;
    /**
     * Action plan currently being edited, with planAdp as its adapter. The listener methods below
     * set both before a picker opens, and the results write into them.
     */
    private PlansBean plansBean;
    private AccessoryView2 accessoryView1;
    private PictureSelectorView pictureSelectorView;
    private ReviewRecordBean picRecordBean;
    /**
     * Tells the person result under code 134 whether to fill the report fields (true) or the
     * execution fields (false).
     */
    boolean isReportman;
    private ActionPlanAdp planAdp;
    private List<String> mLocalImgList;
    private boolean isMaxPic;
    /**
     * When set, both person selectors open with this person passed as workToLeader.
     */
    Person executionMan;
    private ComonChatInputDialog dialog;
    /**
     * Request code 131 for the transfer screen. A RESULT_OK reply to it closes this screen.
     */
    private static final int TURN_AUDIT_REQ = 0x0083;
    private int type;

    @OnClick({R.id.iv_arrow, R.id.btn_submit, R.id.btn_reject, R.id.btn_forward, R.id.btn_agree})
    public void onViewClicked(View view) {
        // Taps that ViewUtil reports as fast repeats are dropped.
        if (ViewUtil.isFastDoubleClick())
            return;

        switch (view.getId()) {
            case R.id.iv_arrow:
                isExpand = !isExpand;
                if (isExpand) {
                    ivArrow.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
                    rvDetail.setVisibility(View.VISIBLE);
                } else {
                    ivArrow.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
                    rvDetail.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_reject:
                // submitType becomes the approval state that submitApproval sends: 3 for reject
                // here, 2 for agree. onSendMsgClick sends a 3 through a confirmation dialog first.
                submitType = 3;
                String refuse = getString(R.string.str_agree_et_hint);
                showInputDialog(String.format(refuse, 1000));
                break;
            case R.id.btn_forward:
                Bundle bundle = new Bundle();
                // Opens the selector for a single person (limitNum 1) under request code 107.
                // onActivityResult has no branch for 107; forwarding continues in setMeaggage when
                // an EventApprovalForward event arrives.
                bundle.putInt("type", 4);
                bundle.putString("title_type", getString(R.string.str_search_select_turn_person));
                bundle.putString("tab_title", getString(R.string.str_turn_approval_person));
                bundle.putInt("limitNum", 1);
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, bundle);
                break;
            case R.id.btn_agree:
                submitType = 2;
                String hint = getString(R.string.str_agree_et_hint);
                showInputDialog(String.format(hint, 1000));
                break;
            default:
                break;
        }
    }


    /**
     * Validates every record and its action plans, stopping with a toast at the first empty field.
     * It then queues one picture batch and one file-name batch per record and starts the first
     * picture upload; onCallbackPic and onCallbackFile carry on from there. The four lists are
     * cleared first, so a retry after a failed check starts from empty queues.
     */
    private void submit() {
        localImgList.clear();
        localFileList.clear();
        submitCodeList.clear();
        submitFileList.clear();
        List<ReviewRecordBean> details = contentAdp.getData();
        if (StringUtils.isNotNull(details)) {
            for (int i = 0; i < details.size(); i++) {
                ReviewRecordBean recordBean = details.get(i);
                if (TextUtils.isEmpty(recordBean.planback)) {
                    MyApp.getInstance().ShowToast(getString(R.string.teach_str_plan_back));
                    return;
                }
                if (TextUtils.isEmpty(recordBean.result)) {
                    MyApp.getInstance().ShowToast(getString(R.string.teach_str_evaluation_results));
                    return;
                }
                if (TextUtils.isEmpty(recordBean.reason)) {
                    MyApp.getInstance().ShowToast(getString(R.string.teach_str_analyze_the_reasons));
                    return;
                }
                if (TextUtils.isEmpty(recordBean.summary)) {
                    MyApp.getInstance().ShowToast(getString(R.string.teach_str_summary_experience));
                    return;
                }

                List<PlansBean> planList = recordBean.plans;
                if (StringUtils.isNotNull(planList)) {
                    for (int j = 0; j < planList.size(); j++) {
                        PlansBean plansBean = planList.get(j);
                        if (TextUtils.isEmpty(plansBean.content)) {
                            MyApp.getInstance().ShowToast(getString(R.string.teach_str_action_plan));
                            return;
                        }
                        if (TextUtils.isEmpty(plansBean.userName)) {
                            MyApp.getInstance().ShowToast(getString(R.string.teach_str_choose_execution_object));
                            return;
                        }
                        if (TextUtils.isEmpty(plansBean.reportUserName)) {
                            MyApp.getInstance().ShowToast(getString(R.string.teach_str_choose_report_object));
                            return;
                        }
                        if (TextUtils.isEmpty(plansBean.showTime)) {
                            MyApp.getInstance().ShowToast(getString(R.string.teach_str_complete_time));
                            return;
                        }
                    }
                }

                // Each record adds exactly one entry to each queue, even an empty one, so a queue
                // position keeps matching the record index that setImageData and setFileData use.
                // For example, record A with images a1 and a2 and record B with none give [[a1,
                // a2], []].
                List<String> imgList = recordBean.imgs;
                if (StringUtils.isNotNull(imgList)) {
                    localImgList.add(imgList);
                } else {
                    localImgList.add(new ArrayList<>());
                }

                List<FilesBean> fileBeans = recordBean.files;
                if (StringUtils.isNotNull(fileBeans)) {
                    List<String> localFiles = new ArrayList<>();
                    for (int j = 0; j < fileBeans.size(); j++) {
                        FilesBean filesBean = fileBeans.get(j);
                        // Only the fn of each file is queued. After upload, setFileData rebuilds
                        // each FilesBean from the returned fn and source.
                        localFiles.add(filesBean.fn);
                    }
                    localFileList.add(localFiles);
                } else {
                    localFileList.add(new ArrayList<>());
                }
            }

            // details is the adapter's list itself, so later writes to each record's imgs and
            // files reach submitRecord.
            submitRecord.details = details;
            submitRecord.rid = aid;

            // The first batch is taken and removed from the queue before its upload, so the next
            // onCallbackPic starts with the following record.
            List<String> UploadPics = localImgList.get(UploadPic);
            if (StringUtils.isNotNull(localImgList)) {
                showLoading("");
                picSize = UploadPics.size();
                localImgList.remove(0);
                ArrayList<Code> codes = new ArrayList<>();
                mPresenter.uploadPic(UploadPics, codes);
            }
        }
    }


    @Override
    public void onShowTimeWindow(BaseQuickAdapter adapter, View view, int position) {
        planAdp = (ActionPlanAdp) adapter;
        plansBean = (PlansBean) adapter.getData().get(position);
        TimePickerView timePicker = mPresenter.getTimePicker();
        if (timePicker != null)
            timePicker.show(view);

    }

    /**
     * The chosen person comes back with result code 134. isReportman is cleared here, so the
     * result fills the execution fields.
     */
    @Override
    public void onShowExecuPerson(BaseQuickAdapter adapter, View view, int position) {
        planAdp = (ActionPlanAdp) adapter;
        plansBean = (PlansBean) adapter.getData().get(position);
        isReportman = false;
        Bundle bundle = new Bundle();
        if (plansBean != null) {
            if (executionMan != null) {
                WorkLeader manBean = new WorkLeader();
                manBean.setUserid(executionMan.getSid());
                manBean.setRealname(executionMan.getSname());
                manBean.setPid(executionMan.getPid());
                manBean.setPname(executionMan.getS());
                manBean.setImg(executionMan.getSavtar());
                bundle.putSerializable("workToLeader", manBean);
            }
        }
        NewIntentUtil.haveResultNewActivity(this, SelReportManAty.class, 1, bundle);
    }

    @Override
    public void onShowReportPerson(BaseQuickAdapter adapter, View view, int position) {
        planAdp = (ActionPlanAdp) adapter;
        plansBean = (PlansBean) adapter.getData().get(position);
        isReportman = true;
        Bundle bundle = new Bundle();
        if (executionMan != null) {
            WorkLeader manBean = new WorkLeader();
            manBean.setUserid(executionMan.getSid());
            manBean.setPid(executionMan.getPid());
            manBean.setPname(executionMan.getS());
            manBean.setImg(executionMan.getSavtar());
            bundle.putSerializable("workToLeader", manBean);
        }
        NewIntentUtil.haveResultNewActivity(this, SelReportManAty.class, 1, bundle);

    }

    @Override
    public void onShowInputContent(String uniqueId) {

    }

    /**
     * Approval state sent with the typed text. It is 0 until the reject or agree button sets it.
     */
    int submitType;

    /**
     * Caps input at 1000 characters and shows the dialog. It then stretches the dialog window to
     * the full display width and anchors it to the bottom with the mystyle animation.
     */
    private void showInputDialog(String hint) {
        dialog.setMaxLength(1000);
        dialog.show();
        dialog.setEditTextHint(hint);
        Window dialogwindow = dialog.getWindow();
        dialogwindow.setGravity(Gravity.BOTTOM);
        dialogwindow.setWindowAnimations(R.style.mystyle);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String chat) {
        // A reject (3) goes through the confirmation dialog. Any other value is sent at once.
        if (submitType == 3) {
            refuseDialog(chat);
        } else {
            submitApproval(chat);
        }
    }

    /**
     * Only the right-hand confirm button sends the rejection. The other two callbacks just
     * dismiss, and the typed reason is not sent.
     */
    private void refuseDialog(String suggest) {
        TextDialog refuseialog = new TextDialog(this);
        refuseialog.simpleTextDialog(getString(R.string.str_refuse_tips_wrap), getString(R.string.cancle), getString(R.string.str_confirm), new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                refuseialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                refuseialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                submitApproval(suggest);
                refuseialog.dismiss();
            }
        });
        refuseialog.show();
    }

    /**
     * Sends the typed text as the reason, aid to identify the record, and submitType as the new
     * state.
     */
    private void submitApproval(String suggest) {
        ReviewApproveBean approveBean = new ReviewApproveBean();
        approveBean.state = submitType;
        approveBean.reason = suggest;
        approveBean.aid = aid;
        mPresenter.submitReviewApprove(approveBean);
    }


    @Override
    public void reviewDetailCallBack(RecordDetailBean recordDetailBean, String type) {
        String title = recordDetailBean.title;
        tvTitle.setText(title);

        childs = recordDetailBean.childs;
        List<ChildBean> child1 = recordDetailBean.child1;
        List<ChildBean> chlids = new ArrayList<>();
        chlids.addAll(childs);
        chlids.addAll(child1);

        List<FilesBean> files = recordDetailBean.files;
        RecordTopBean recordTopBean = new RecordTopBean();
        recordTopBean.files = files;

        allList.addAll(chlids);

        List<String> imgList = recordDetailBean.imgs;
        if (StringUtils.isNotNull(imgList)) {
            PicListBean bean = new PicListBean();
            bean.picList = imgList;
            allList.add(bean);
        }


        allList.add(recordTopBean);
        recordAdp.setNewData(allList);


        // Each content item becomes a blank record that holds only cid and content. In send mode
        // these are the rows the user fills in and submit validates.
        List<ContentBean> contents = recordDetailBean.contents;
        List<ReviewRecordBean> details = new ArrayList<>();
        if (StringUtils.isNotNull(contents)) {
            for (int i = 0; i < contents.size(); i++) {
                ContentBean contentBean = contents.get(i);
                ReviewRecordBean recordBean = new ReviewRecordBean();
                recordBean.cid = contentBean.cid;
                recordBean.content = contentBean.content;
                details.add(recordBean);
            }
        }


        // The type argument picks the branch. In the detail branch the blank records built above
        // are not used, because the filled ones come from setReviewRecordDetail.
        if ("replay_record_detail".equals(type)) {//复盘记录详情
            setRecordDetail(recordDetailBean);
        } else if ("send_replay_record".equals(type)) {//发送复盘记录
            List<PersonBean> persons = recordDetailBean.persons;
            List<PersonBean> rusers = recordDetailBean.rusers;
            recordAdp.setPersonData(persons);
            recordAdp.setReportPersonList(rusers);
            contentAdp.setNewData(details);
        }

    }

    /**
     * State 2 shows the approved stamp and state 3 the rejected one. Any other state makes ivIcon
     * visible without setting an image.
     */
    private void setRecordDetail(RecordDetailBean recordDetailBean) {
        int state = recordDetailBean.state;
        ivIcon.setVisibility(View.VISIBLE);
        switch (state) {
            case 2://审批通过
                ivIcon.setImageResource(R.mipmap.shenhetongguo);
                break;
            case 3://审批驳回
                ivIcon.setImageResource(R.mipmap.shenhebohui);
                break;
        }

        int isNotify = recordDetailBean.isNotify;
        // An isNotify of 1 lists the viewing scope at once, users before crusers. A value of 2
        // asks the presenter for the read status, which arrives through setReadList.
        if (isNotify == 1) {//查看范围
            List<UserBean> users = recordDetailBean.users;
            bottomList.addAll(users);

            List<CrusersBean> crusers = recordDetailBean.crusers;
            bottomList.addAll(crusers);

            bottomAdp.setNewData(bottomList);
            viewLine.setVisibility(View.VISIBLE);
        } else if (isNotify == 2) {//是否阅读
            String rid = recordDetailBean.rid;
            mPresenter.getReadList(rid);
        }

        int button = recordDetailBean.button;
        // A button value of 0 hides the reject, forward and agree row.
        llButtonBottom.setVisibility(button == 0 ? View.GONE : View.VISIBLE);

        List<PersonBean> persons = recordDetailBean.persons;
        List<PersonBean> rusers = recordDetailBean.rusers;
        recordAdp.setPersonData(persons);
        recordAdp.setReportPersonList(rusers);
    }


    @Override
    public void onCallbackPic(List<Code> list) {
        submitCodeList.add(list);
        if (localImgList.size() > 0) {
            List<String> UploadPics = localImgList.get(0);
            localImgList.remove(0);
            ArrayList<Code> codes = new ArrayList<>();
            mPresenter.uploadPic(UploadPics, codes);
        } else if (localFileList.size() > 0) {
            List<String> UploadFiles = localFileList.get(0);
            localFileList.remove(0);
            ArrayList<Code> codes = new ArrayList<>();
            mPresenter.uploadFile(UploadFiles, codes);
        } else {
            setImageData(submitCodeList);
            YLWLog.i("replayRecord:" + new Gson().toJson(submitRecord));
            mPresenter.submitReviewRecord(submitRecord);
        }
    }

    /**
     * Replaces the imgs of record i with the uploaded fn values of batch i. A batch that
     * StringUtils.isNotNull rejects leaves that record's imgs unchanged.
     */
    private void setImageData(List<List<Code>> submitCodeList) {
        if (StringUtils.isNotNull(submitCodeList)) {
            for (int i = 0; i < submitCodeList.size(); i++) {
                List<Code> codes = submitCodeList.get(i);
                List<String> sources = new ArrayList<>();
                if (StringUtils.isNotNull(codes)) {
                    for (int j = 0; j < codes.size(); j++) {
                        Code code = codes.get(j);
                        sources.add(code.getFn());
                    }
                    ReviewRecordBean recordBean22 = contentAdp.getData().get(i);
                    if (recordBean22 != null)
                        recordBean22.imgs = sources;
                }
            }
        }
    }


    @Override
    public void onCallbackFile(List<Code> list) {
        submitFileList.add(list);
        if (localFileList.size() > 0) {
            List<String> UploadFiles = localFileList.get(0);
            localFileList.remove(0);
            ArrayList<Code> codes = new ArrayList<>();
            mPresenter.uploadFile(UploadFiles, codes);
        } else {
            setImageData(submitCodeList);
            setFileData(submitFileList);
            mPresenter.submitReviewRecord(submitRecord);
        }
    }

    /**
     * Rebuilds the files of record i from batch i, pairing each fn with its source.
     */
    private void setFileData(List<List<Code>> submitFileList) {
        if (StringUtils.isNotNull(submitFileList)) {
            for (int i = 0; i < submitFileList.size(); i++) {
                List<Code> codes = submitFileList.get(i);
                List<FilesBean> files = new ArrayList<>();
                for (int j = 0; j < codes.size(); j++) {
                    Code code = codes.get(j);
                    FilesBean filesBean = new FilesBean(code.getFn(), code.getSource());
                    files.add(filesBean);
                }
                (contentAdp.getData().get(i)).files = files;
            }
        }
    }

    @Override
    public void submitRecordCallBack(boolean flag, String msg) {
        MyApp.getInstance().ShowToast(msg);
        if (flag) {
            EventBus.getDefault().post(new UpdatePageEvent(2, "submitSucc"));
            ToastUtil.showLogToast(getActivity(), msg);
            finish();
        }
    }

    @Override
    public void callbackTime(Date date) {
        String time = TimeUtil.transferTimeFromDate(date, "yyyy-MM-dd HH:mm");
        YLWLog.i("time:" + time);
        plansBean.showTime = time;
        if (planAdp != null)
            planAdp.notifyDataSetChanged();
    }

    @Override
    public void setReportObject(WorkLeader pilotBean) {
        if (pilotBean == null)
            return;
        pilotBean.getState();
        plansBean.luserid = pilotBean.getUserid();
        plansBean.reportUserName = pilotBean.getRealname();
        String pid = pilotBean.getPid();
        plansBean.lpostid = TextUtils.isEmpty(pid) ? "0" : pid;
        plansBean.reportPostName = pilotBean.getPname();
        if (planAdp != null)
            planAdp.notifyDataSetChanged();
    }

    @Override
    public void setReadList(MeetingIfRead meetingIfRead) {
        if (meetingIfRead == null)
            return;
        bottomList.add(meetingIfRead);
        bottomAdp.setNewData(bottomList);
    }

    @Override
    public void submitApproveCallBack(boolean flag, String msg) {
        if (flag) {
            MyApp.getInstance().ShowToast(msg);
            finish();
        }
    }

    @Override
    public void setReviewRecordDetail(List<ReviewRecordBean> recordList) {
        if (!StringUtils.isNotNull(recordList))
            return;
        this.recordList = recordList;
        contentAdp.setNewData(this.recordList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //加载文件列表
        if (requestCode == 10001) { //附件回调
            if (resultCode == RESULT_OK) {
                if (accessoryView != null) {
                    AccessoryView2 view2 = accessoryView;
                    List<CallSelectData> callSelectDatas = view2.getPathForData();
                    if (callSelectDatas != null && callSelectDatas.size() > 0) {
                        accessoryView.setData(callSelectDatas);
                        List<FilesBean> list = new ArrayList<>();
                        for (int i = 0; i < callSelectDatas.size(); i++) {
                            CallSelectData callSelectData = callSelectDatas.get(i);
                            FilesBean filesBean = new FilesBean(callSelectData.getFilepath(), callSelectData.getTitle());
                            list.add(filesBean);
                        }
                        recordBean.files = list;
                    }
                }
            }
        }

        // The picture selector gets every result, whatever the request code, and its current
        // selection replaces the imgs of the record that selector belongs to.
        if (pictureSelectorView != null) {
            // The picture selector receives every result, so its selection is reread here even for
            // person or transfer results.
            pictureSelectorView.onActivityResult(requestCode, resultCode, data);
            List<String> mPictureSelected = pictureSelectorView.getSelectData();
            // isMaxPic turns true once a selection holds more than nine paths. Nothing in this
            // class clears it again.
            if (mPictureSelected != null && mPictureSelected.size() > 9)
                isMaxPic = true;

            // picRecordBean is set together with pictureSelectorView by the eventPic event.
            picRecordBean.imgs = mPictureSelected;
        }

        // Result code 134 is checked before the request code, so it takes precedence over the
        // transfer branch. A pick with a null realname is dropped.
        if (resultCode == 134) {
            WorkLeader pilotBean = (WorkLeader) data.getSerializableExtra("workMan");
            String realname = pilotBean.getRealname();
            String pname = pilotBean.getPname();
            if (realname == null)
                return;
            if (isReportman) {
                plansBean.luserid = pilotBean.getUserid();
                plansBean.reportUserName = pilotBean.getRealname();
                plansBean.lpostid = pilotBean.getPid();
                plansBean.reportPostName = pilotBean.getPname();
                if (planAdp != null)
                    planAdp.notifyDataSetChanged();

                // isReportman is reset after a report pick. The execution branch runs only when it
                // is already false.
                isReportman = false;
            } else {
                plansBean.userid = pilotBean.getUserid();
                plansBean.userName = pilotBean.getRealname();
                plansBean.postid = pilotBean.getPid();
                plansBean.postName = pilotBean.getPname();
                if (planAdp != null)
                    planAdp.notifyDataSetChanged();
            }
        } else if (requestCode == TURN_AUDIT_REQ && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onDismissClick() {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setMeaggage(EventApprovalForward forward) {
        PromoterDataItem promoterDataItem = forward.getPromoterDataItem();
        String userid = promoterDataItem.getUserid();
        String pid = promoterDataItem.getPid();
        Bundle bu = new Bundle();
        bu.putString("userid", userid);
        bu.putString("username", promoterDataItem.getRealname());
        bu.putString("pid", pid);
        bu.putString("approveid", aid);
        bu.putInt("turn_type", 4);
        NewIntentUtil.haveResultNewActivity(this, ApprovalTurnActivity.class, TURN_AUDIT_REQ, bu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCallBack(EventReviewRecord bean) {
        // An eventFile message points attachment results at its record, and an eventPic message
        // points picture results at its record. Other messages and a null event change nothing.
        if (bean != null) {
            String message = bean.getMessage();
            if ("eventFile".equals(message)) {
                accessoryView = bean.getAccessoryView();
                recordBean = bean.getDataBean();
            } else if ("eventPic".equals(message)) {
                pictureSelectorView = bean.getPictureSelectorView();
                recordBean = bean.getDataBean();
                picRecordBean = recordBean;
            }
        }
    }

}
