/*
 * Shows one charging task, identified by the MID extra, and adapts the screen to the gType the
 * server returns plus the TYPE and NTYPE extras: a draft-writing form, a submitted/unsubmitted
 * record list, a four-tab approval list, or a comment thread with likes. initView reads the
 * extras, builds the draft cache key and starts the read/unread probe, while getData calls
 * queryDetails, whose response reaches updateUI to pick panels and fire their list queries.
 * Submitting runs uploadpic, then submitFile, then submitShare, sharing mCodeList and two position
 * cursors; replying runs uploadCommentpic, then replyFeedBack. Draft text is cached under
 * CACHE_TAG.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.dbstorage.workPlaceEx.SpareChargDetailCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity.SearchTeachersActivity;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadResult;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.fragment.ReadFragment;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ApprovalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CommentListLevelAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CommitShareAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.NotCommitAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ApprovalBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ApprovalData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ApprovalResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ChargeContentsBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ChargeDetailData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ChargeDetailResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentLevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentLevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentListMoreBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentListResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentReplyBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommitShareBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommitShareData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommitShareResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.FileTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.IdBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ImageBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ImgCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.LikesDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.LikesResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PublishBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.RecordCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.SubmitShareBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.event.RefreshReadAndUnReadEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.view.ReplyView;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter, so the screen can be opened by this path string as well as by class;
 * the name attribute is only a label.
 */
@Route(name = "强制充电/课后充电详情", path = "/teachManage/WorkCharging/SpareChargingDetailActivity")
public class SpareChargingDetailActivity extends BaseRequActivity {

    /**
     * Draft cache key, rebuilt by initTitleBar from type and mid and used by getCache, saveCache
     * and deleteCache. Being static, it holds whatever key the most recently initialized instance
     * computed, for every instance.
     */
    public static String CACHE_TAG = "";

    /**
     * Handed to AccessoryView in initSelAccessory, which manages the attachment rows shown here.
     */
    @BindView(R.id.accessory)
    RecyclerView accessory;

    /**
     * Save and submit buttons; isShowWriteLayout shows or hides them together with ll_write_share.
     */
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;

    /**
     * Filled by updateUI with one label/value row per PublishBean; it is emptied first, so a
     * repeated detail load does not duplicate rows.
     */
    @BindView(R.id.ll_publish)
    LinearLayout ll_publish;

    /**
     * Holds one thumbnail per URL in the detail's fns list; tapping a thumbnail opens the album
     * viewer for that single image.
     */
    @BindView(R.id.charge_gallery)
    LinearLayout charge_gallery;

    /**
     * Receives the rendered contents: text blocks with their images, one row per attached file,
     * and link rows.
     */
    @BindView(R.id.ll_file_link)
    LinearLayout ll_file_link;

    /**
     * Draft text. MaxLengthWatcher is given 5000 as its limit, and the trimmed value must be
     * non-empty before save or submit starts the upload chain.
     */
    @BindView(R.id.et_sbcontent)
    EditText et_sbcontent;
    /**
     * Shows the detail's abort text in write mode.
     */
    @BindView(R.id.tv_left_time)
    TextView tv_left_time;
    @BindView(R.id.tv_pb_title)
    TextView tv_pb_title;
    @BindView(R.id.ll_comment_layout)
    LinearLayout ll_comment_layout;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    /**
     * Flat comment list that mixes level-one comments, level-two replies and expandable "more"
     * rows.
     */
    @BindView(R.id.reclerview_comment)
    RecyclerView reclerview_comment;

    @BindView(R.id.ll_approval_layout)
    LinearLayout ll_approval_layout;
    @BindView(R.id.reclerview_approval)
    RecyclerView reclerview_approval;

    /**
     * Approval tabs for statuses 1 to 4 as sent by submitApprovalList; their labels carry the
     * per-status counts from each response.
     */
    @BindView(R.id.rad_c1)
    RadioButton rad_c1;
    @BindView(R.id.rad_c2)
    RadioButton rad_c2;
    @BindView(R.id.rad_c3)
    RadioButton rad_c3;
    @BindView(R.id.rad_c4)
    RadioButton rad_c4;

    /**
     * Reaching the bottom of this scroll view requests the next page of submission records.
     */
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    @BindView(R.id.ll_submit_result)
    LinearLayout ll_submit_result;
    /**
     * Switches between submitted (rtype 1) and unsubmitted (rtype 0) records; its listener is
     * installed by initSubmitLayout.
     */
    @BindView(R.id.rad_share_submit_group)
    RadioGroup rad_share_submit_group;
    @BindView(R.id.rad_hassubmit)
    RadioButton rad_hassubmit;
    @BindView(R.id.tv_line_hassubmit)
    TextView tv_line_hassubmit;
    @BindView(R.id.tv_line_unsubmit)
    TextView tv_line_unsubmit;
    @BindView(R.id.rad_unsubmit)
    RadioButton rad_unsubmit;
    @BindView(R.id.tv_submit_list_empty)
    TextView tv_submit_list_empty;
    @BindView(R.id.reclerview_share)
    RecyclerView reclerview_share;
    @BindView(R.id.ll_read_unread)
    LinearLayout ll_read_unread;
    @BindView(R.id.ll_write_share)
    LinearLayout ll_write_share;
    /**
     * Read/unread tab labels carry the totals from queryReadList, and taps on them do nothing
     * until queryFirst has created the fragments.
     */
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_unread)
    TextView tv_unread;
    /**
     * Like toggle for the record itself; its selected state and count come from queryLikesOld, and
     * blank text means zero likes.
     */
    @BindView(R.id.tv_likes_count)
    TextView tv_likes_count;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    /**
     * Container in which switchFragment adds, shows and hides the read and unread ReadFragment
     * instances.
     */
    @BindView(R.id.fm_container)
    FrameLayout mFrameLayout;

    /**
     * Reply input; it supplies picked images through getPicList, and its send action starts the
     * upload-then-post reply chain set up in initView.
     */
    @BindView(R.id.tv_comment)
    ReplyView replyView;

    /**
     * Comment sort toggles that set orderby to 0 (time) or 1 (hot) and reload page 1.
     */
    @BindView(R.id.tv_time_rank)
    TextView tv_time_rank;
    @BindView(R.id.tv_hot_rank)
    TextView tv_hot_rank;
    /**
     * Opens the order picker for the submission record list; its text shows the chosen order.
     */
    @BindView(R.id.tv_rand)
    TextView tv_rand;
    /**
     * Search over readers, made visible by queryReadList only when the read total reaches its
     * 20-row page size.
     */
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Wheel picker for the record list order, built once in urLeverData.
     */
    private WheelBottomPopWindow urRandPop;
    /**
     * Rows of the approval list. submitApprovalList replaces this reference with the list parsed
     * from each response, so later clears act on that parsed list.
     */
    private List<ApprovalBean> approvalBeanList = new ArrayList<>();
    /**
     * Submission records accumulated across pages: page 1 replaces the contents, later pages
     * append.
     */
    private List<CommitShareBean> commitShareBeanList = new ArrayList<>();
    private ApprovalAdapter approvalAdapter;
    private CommitShareAdapter commitShareAdapter;
    private NotCommitAdapter notCommitAdapter;
    private PictureSelectorView pictureSelectorView;
    /**
     * Draft images restored from the server's recordCache. Kept index-aligned with the picture
     * picker, so deleting picker item n drops entry n here; submitShare re-sends what remains as
     * type 0 files.
     */
    private List<ImgCacheBean> imgCacheList = new ArrayList<>();//记录草稿
    /**
     * Draft files restored from recordCache; submitShare re-sends each remaining entry as a type 1
     * file.
     */
    List<ImgCacheBean> fileCacheList = new ArrayList<>();
    /**
     * Sent as rid, owner or relationid in every request of this screen, so all server calls target
     * the same record.
     */
    private String mid = "0";//消息实体ID
    private int type = 1;//type=1 教师 type=2 班级
    /**
     * With gType 0, only nType 3, 4, 0 and 1 choose panels in updateUI; any other value leaves the
     * layout's defaults.
     */
    private int nType = -1;//nType=1稿纸检查报告 nType=2发布消息 nType=3写充电稿纸 nType=4发送消息浏览  nType=0公共消息浏览
    private AccessoryView accessoryView;
    private ReadFragment readFragment;
    private ReadFragment unreadFragment;
    /**
     * Starts as a detached placeholder, so switchFragment has a non-null fragment to hide on its
     * first call.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Server file names collected by the upload chain. Each entry gets a Code at the same index in
     * mCodeList, and submitShare relies on that pairing.
     */
    private List<String> mImgAdressList = new ArrayList<>();
    private List<Code> mCodeList = new ArrayList<>();
    /**
     * Status sent with the submission: 1 submits (clears the local draft and stays on screen), 0
     * saves (finishes the screen).
     */
    private int submitFlag = 1;
    /**
     * Group type from the detail. 0 selects the nType-driven panels and makes ShareDetailActivity
     * open with READ_TYPE true.
     */
    private int gType = -1;
    /**
     * Attachments waiting for upload. Filled from cached files by checkCacheData, or taken from
     * accessoryView if still empty when submitFile runs.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>();
    /**
     * Current page of the submission record list; the bottom-scroll listener advances it, and
     * failures step it back.
     */
    private int submitPageNum = 1;
    /**
     * 1 queries submitted records, 0 unsubmitted ones; sent as rtype.
     */
    private int loadSubmitType = 1;
    /**
     * Parent comment rid for the next reply. "-1" makes the reply top-level, and any scroll of the
     * comment list resets it to that.
     */
    private String parentStr = "-1";
    private GradeTarget hotTarget;
    private List<GradeTarget> hotDataList = new ArrayList<>();
    /**
     * Comment page size; before each comment refresh the page and size are reset to 1 and this
     * value.
     */
    private int NORMAL_SIZE = 2;
    private int commentPageNo = 1;
    private int commentPageSize = NORMAL_SIZE;
    private CommentListLevelAdapter mCommentListLevelAdapter;
    /**
     * orderby orders comments (0 time, 1 hot), while reOrderby orders submission records (0 time,
     * 1 hot, 2 score).
     */
    private int orderby = 0;
    private int reOrderby = 0;
    /**
     * Taken from the detail: 0 shows both the submitted and unsubmitted tabs, 1 only the submitted
     * one.
     */
    private int recordType;

    /**
     * Builds the three record-order options and their picker. Confirming maps sid "0", "1" or "2"
     * to reOrderby 0, 1 or 2 and relabels tv_rand; an unknown sid keeps the old order but still
     * reloads. Every confirm restarts at page 1 with loadSubmitType 1, so the reload always shows
     * submitted records.
     */
    private void urLeverData() {
        hotDataList.add(new GradeTarget("0", "按时间排序"));
        hotDataList.add(new GradeTarget("1", "按热度排序"));
        hotDataList.add(new GradeTarget("2", "按评分排序"));
        urRandPop = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                hotTarget = (GradeTarget) obj;
                if ("0".equals(hotTarget.sid)) {
                    reOrderby = 0;
                    tv_rand.setText("按时间");
                } else if ("1".equals(hotTarget.sid)) {
                    reOrderby = 1;
                    tv_rand.setText("按热度");
                } else if ("2".equals(hotTarget.sid)) {
                    reOrderby = 2;
                    tv_rand.setText("按评分");
                }
                submitPageNum = 1;
                loadSubmitType = 1;
                commitShareBeanList.clear();
                submitStateRecord(loadSubmitType, submitPageNum);
            }

            @Override
            public void Cancle() {
            }
        });
        urRandPop.setData(hotDataList);
    }

    @Override
    public int setContentView() {
        return R.layout.teach_aty_spare_chaging_detail;
    }

    @Override
    public void initView() {
        // Extras may arrive flat or wrapped under a "bundle" key. When there are no extras or the
        // wrapper key is present, the nested bundle is read instead.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        // TYPE and NTYPE fall back to -1 when absent, a value that matches none of the explicit
        // type cases later on.
        mid = bundle.getString("MID");
        type = bundle.getInt("TYPE", -1);
        nType = bundle.getInt("NTYPE", -1);
        // Must come after mid and type are read, because initTitleBar builds CACHE_TAG from both.
        initTitleBar();
        initSelAccessory();

        urLeverData();
        tv_read.setSelected(true);
        tv_read.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Probe whose success creates the read/unread fragments; until it succeeds, taps on those
        // tabs are ignored.
        queryFirst(1);
        tv_unread.setSelected(false);
        tv_unread.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        et_sbcontent.addTextChangedListener(new MaxLengthWatcher(5000, et_sbcontent, this));

        // Picker for draft images. checkCacheData may seed it with cached images, and its
        // selection is what uploadpic uploads.
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler_picture);
        pictureSelectorView = new PictureSelectorView(this, recycler, 0);

        pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int positon) {
                // Removes the matching cached image only when that index exists in the cache list,
                // so deleting a newly picked image beyond the cached ones leaves the cache
                // untouched.
                if (imgCacheList != null && imgCacheList.size() > positon) {
                    imgCacheList.remove(positon);
                }
            }
        });

        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals content height minus viewport height,
                // e.g. 3000 - 1800 = 1200. Each hit asks for the next record page, whichever panel
                // is visible.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    submitPageNum++;
                    submitStateRecord(loadSubmitType, submitPageNum);
                }
            }
        });

        replyView.setReplyListener(new ReplyView.ReplyListener() {
            @Override
            public void onToReply(String replyContent) {
                // Reply images upload first. The comment is posted only from the completion
                // callback, so their file names are already in mReplyCodeList.
                mReplyCodeList.clear();
                uploadCommentpic(new UploadFinish() {
                    @Override
                    public void onUploadFinish() {
                        replyFeedBack(replyContent);
                    }
                });
            }
        });

        reclerview_comment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll drops the chosen parent, so a reply sent after scrolling becomes
                // top-level unless a reply icon is tapped again.
                parentStr = "-1";
            }
        });

    }

    @Override
    public void getData() {
        // Detail fetch; all panel setup waits for its response in updateUI.
        queryDetails();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        String title;
        // For type 1 with mid 57 the key is "WorkPlaceExperSendAty详情57". Any type other than 1 and
        // 8 uses the charge-detail string resource for both the title and the key.
        if (type == 1) {
            title = "详情";
            CACHE_TAG = WorkPlaceExperSendAty.class.getSimpleName() + "详情" + mid;
        } else if (type == 8) {
            title = "详情";
            // Type 8 is shown as "详情" and then handled exactly like type 1 from here on, including
            // the draft cache key keyed by mid.
            CACHE_TAG = WorkPlaceExperSendAty.class.getSimpleName() + "详情" + mid;
            type = 1;
        } else {
            title = getString(R.string.str_spare_charge_detail);
            CACHE_TAG = WorkPlaceExperSendAty.class.getSimpleName() + title + mid;
        }
        mHeadLayoutModel.setTitle(title);
        mHeadLayoutModel.setBackActionCallBack(null);
        setBackView(R.id.iv_head_back);
    }

    private void initSelAccessory() {
        // 10001 is the request code that onActivityResult checks before taking the selected
        // attachments.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @OnClick({R.id.tv_read, R.id.tv_unread, R.id.tv_likes_count,
            R.id.btn_submit, R.id.btn_save, R.id.ll_add_file, R.id.tv_time_rank, R.id.tv_hot_rank,
            R.id.tv_rand, R.id.iv_search})
    public void onClickEvent(View v) {
        // Read/unread taps are dropped until queryFirst has created readFragment, which also
        // guarantees unreadFragment exists.
        if ((v.getId() == R.id.tv_read || v.getId() == R.id.tv_unread) && readFragment == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_read:
                tv_read.setSelected(true);
                tv_read.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_unread.setSelected(false);
                tv_unread.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                switchFragment(readFragment).commit();
                // Switching tabs also refetches that tab's count, so the label and the fragment's
                // totals stay current.
                queryReadList(1, type);
                break;
            case R.id.tv_unread:
                tv_read.setSelected(false);
                tv_read.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_unread.setSelected(true);
                tv_unread.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                switchFragment(unreadFragment).commit();
                queryReadList(2, type);
                break;
            case R.id.tv_likes_count:
                // Likes the record itself, typed by getType (1002 for teacher, 1003 for class).
                giveLikes(getType(), mid);
                break;
            case R.id.btn_submit:
                // Save and submit differ only in submitFlag. Both require trimmed text, clear the
                // previous upload results, and start uploadpic, then submitFile, then submitShare,
                // with mImgAdressList collecting the uploaded names.
                if (TextUtils.isEmpty(et_sbcontent.getText().toString().trim())) {
                    ToastUtil.showLogToast(this, getString(R.string.str_input_exp_content));
                    dissMissDialog();
                    return;
                }
                submitFlag = 1;
                mImgAdressList.clear();
                mCodeList.clear();
                uploadpic(false, pictureSelectorView.getSelectData(), mImgAdressList);
                break;
            case R.id.btn_save:
                if (TextUtils.isEmpty(et_sbcontent.getText().toString().trim())) {
                    ToastUtil.showLogToast(this, getString(R.string.str_input_exp_content));
                    dissMissDialog();
                    return;
                }

                submitFlag = 0;
                mImgAdressList.clear();
                mCodeList.clear();
                uploadpic(false, pictureSelectorView.getSelectData(), mImgAdressList);
                break;
            case R.id.ll_add_file:
                // Opens the attachment chooser; its result comes back through request code 10001.
                accessoryView.SelAccessoryPopShow(5);
                break;
            case R.id.tv_time_rank:
                // Changing the comment order restarts at page 1 with the normal page size, and the
                // hot/time highlights swap.
                orderby = 0;
                commentPageNo = 1;
                commentPageSize = NORMAL_SIZE;
                tv_hot_rank.setSelected(false);
                tv_time_rank.setSelected(true);
                queryCommentList();
                break;
            case R.id.tv_hot_rank:
                orderby = 1;
                commentPageNo = 1;
                commentPageSize = NORMAL_SIZE;
                tv_hot_rank.setSelected(true);
                tv_time_rank.setSelected(false);
                queryCommentList();
                break;
            case R.id.tv_rand:
                if (urRandPop != null) {
                    urRandPop.showPopWindow(v);
                }
                break;
            case R.id.iv_search:
                // The reader search screen gets the record id and type, and is opened with request
                // code 1.
                Bundle bundle = new Bundle();
                bundle.putString("rid", mid);
                bundle.putInt("type", type);
                NewIntentUtil.haveResultNewActivity(SpareChargingDetailActivity.this, SearchTeachersActivity.class, 1, bundle);
                break;
        }
    }

    //是否显示输入框与发送按钮
    private void isShowWriteLayout(boolean isShow) {
        // The input area and its buttons are always toggled together.
        ll_write_share.setVisibility(isShow ? View.VISIBLE : View.GONE);
        llBottomBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks panels from gType, nType and type, then renders the shared title, publish rows,
     * gallery and content rows. With gType 0: nType 3 writes a draft, 4 shows records, 0 shows
     * comments, 1 shows records plus comments. Otherwise type 2 shows approvals, nType 1 shows
     * records, and anything else shows comments; for example gType 1, type 1, nType 4 lands in the
     * comment branch.
     */
    private void updateUI(ChargeDetailData data) {

        // Comment paging restarts here because the comment queries below read these fields.
        commentPageNo = 1;
        pageSize = NORMAL_SIZE;
        recordType = data.getRecordtype();
        String abort = data.getAbort();
        gType = data.getGtype();
        if (gType == 0) {
            if (nType == 3) {//写充电稿纸
                //显示可写充电稿纸样板
                isShowWriteLayout(true);
                ll_submit_result.setVisibility(View.GONE);
                ll_comment_layout.setVisibility(View.GONE);
                tv_rand.setVisibility(View.VISIBLE);
                mLlBottom.setVisibility(View.GONE);
                ll_approval_layout.setVisibility(View.GONE);
                // abort is also compared with the overtime string further down to paint the
                // deadline row red.
                tv_left_time.setText(abort + "");
                // Draft restore runs only in this write mode.
                checkCacheData(data);
            } else if (nType == 4) {//发送消息浏览
                //显示已提交稿纸
                ll_submit_result.setVisibility(View.VISIBLE);
                isShowWriteLayout(false);
                ll_comment_layout.setVisibility(View.GONE);
                tv_rand.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
                ll_approval_layout.setVisibility(View.GONE);
                initSubmitLayout(recordType);
            } else if (nType == 0) {//公共消息
                //显示评论列表
                ll_submit_result.setVisibility(View.GONE);
                isShowWriteLayout(false);
                ll_approval_layout.setVisibility(View.GONE);
                ll_comment_layout.setVisibility(View.VISIBLE);
                tv_rand.setVisibility(View.VISIBLE);
                mLlBottom.setVisibility(View.VISIBLE);
                //评论动态
                reclerview_comment.setLayoutManager(new LinearLayoutManager(this));
                initCommentListAdapter();
                tv_hot_rank.setSelected(false);
                tv_time_rank.setSelected(true);
                queryCommentList();
                queryLikesOld();

            } else if (nType == 1) {
                ll_submit_result.setVisibility(View.VISIBLE);
                isShowWriteLayout(false);
                ll_approval_layout.setVisibility(View.GONE);
                ll_comment_layout.setVisibility(View.GONE);
                tv_rand.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
                //评论动态
                reclerview_comment.setLayoutManager(new LinearLayoutManager(this));
                initCommentListAdapter();
                tv_hot_rank.setSelected(false);
                tv_time_rank.setSelected(true);
                initSubmitLayout(recordType);
                queryCommentList();
                queryLikesOld();
            }
        } else {
            if (type == 2) {
                ll_submit_result.setVisibility(View.GONE);
                isShowWriteLayout(false);
                ll_comment_layout.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
                ll_approval_layout.setVisibility(View.VISIBLE);
                //审批列表
                reclerview_approval.setLayoutManager(new LinearLayoutManager(this));
                // The adapter status mirrors the selected tab and starts at 1, the pending tab.
                approvalAdapter = new ApprovalAdapter(this, approvalBeanList);
                approvalAdapter.setStatus(1);
                reclerview_approval.setAdapter(approvalAdapter);
                approvalAdapter.setOnItemClickListener(new ApprovalAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ApprovalBean data, int position) {
                        // Rows open ShareDetailActivity except on the status-2 tab. The full list
                        // of cid/rid pairs is passed along with the tapped position, so the detail
                        // screen can move between rows.
                        if (approvalAdapter.getStatus() != 2) {
                            List<IdBean> list = new ArrayList<>();
                            for (int i = 0; i < approvalBeanList.size(); i++) {
                                ApprovalBean addressListBean = approvalBeanList.get(i);
                                IdBean bean = new IdBean(addressListBean.getCid(), addressListBean.getRid());
                                list.add(bean);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("CID", data.getCid());
                            bundle.putString("RID", mid);
                            bundle.putInt("TYPE", type);
                            bundle.putInt("POSITION", position);
                            bundle.putSerializable("DATA_LIST", (Serializable) list);
                            ARouterHelper.getInstance()
                                    .build((Activity) mContext, "/teachManage/WorkCharging/ShareDetailActivity", bundle, 1);

                        }
                    }
                });
                rad_c1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                rad_c1.setTextColor(mContext.getResources().getColor(R.color.main_text));
                // Loads the pending tab first; later tab changes reload through the listener
                // below.
                submitApprovalList(1);

                RadioGroup group = (RadioGroup) findViewById(R.id.rad_group);
                group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        // Old rows are cleared before the request, so the previous tab's data is
                        // not shown while the new tab loads.
                        approvalBeanList.clear();
                        approvalAdapter.setDataList(approvalBeanList);
                        setRadioTextNormal();
                        switch (group.getCheckedRadioButtonId()) {
                            case R.id.rad_c1:
                                rad_c1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                rad_c1.setTextColor(mContext.getResources().getColor(R.color.main_text));
                                approvalAdapter.setStatus(1);
                                submitApprovalList(1);
                                break;
                            case R.id.rad_c2:
                                rad_c2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                rad_c2.setTextColor(mContext.getResources().getColor(R.color.main_text));
                                approvalAdapter.setStatus(2);
                                submitApprovalList(2);
                                break;
                            case R.id.rad_c3:
                                rad_c3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                rad_c3.setTextColor(mContext.getResources().getColor(R.color.main_text));
                                approvalAdapter.setStatus(3);
                                submitApprovalList(3);
                                break;
                            case R.id.rad_c4:
                                rad_c4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                rad_c4.setTextColor(mContext.getResources().getColor(R.color.main_text));
                                approvalAdapter.setStatus(4);
                                submitApprovalList(4);
                                break;
                        }
                    }
                });
            } else if (nType == 1) {//查看教师稿纸检查报告
                //显示已提交稿纸
                ll_submit_result.setVisibility(View.VISIBLE);
                isShowWriteLayout(false);
                ll_comment_layout.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
                ll_approval_layout.setVisibility(View.GONE);
                initSubmitLayout(recordType);
            } else {//公共消息
                ll_submit_result.setVisibility(View.GONE);
                isShowWriteLayout(false);
                ll_approval_layout.setVisibility(View.GONE);
                ll_comment_layout.setVisibility(View.VISIBLE);
                mLlBottom.setVisibility(View.VISIBLE);
                //评论动态
                initCommentListAdapter();
                tv_hot_rank.setSelected(false);
                tv_time_rank.setSelected(true);
                queryCommentList();
                queryLikesOld();

            }
        }

        String title = data.getTitle();
        tv_pb_title.setText(title);
        // One row per PublishBean: sp is the label and st the value. Only rows whose label
        // contains the receivers string get an arrow and open a receiver list, teacher-based for
        // type 1 and group-based for type 2.
        List<PublishBean> childs = data.getChilds();
        ll_publish.removeAllViews();
        for (int i = 0; i < childs.size(); i++) {
            final PublishBean publishBean = childs.get(i);
            View v = LayoutInflater.from(SpareChargingDetailActivity.this).inflate(R.layout.view_charge_publish_cell, ll_publish, false);
            TextView tv_left = v.findViewById(R.id.tv_left);
            TextView tv_right = v.findViewById(R.id.tv_right);
            ImageView iv_more = v.findViewById(R.id.iv_arrow_more);
            tv_left.setText(publishBean.getSp());
            tv_right.setText(publishBean.getSt());
            if (publishBean.getSp().contains(getString(R.string.receivers))) {
                iv_more.setVisibility(View.VISIBLE);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (publishBean.getSp().contains(getString(R.string.receivers))) {
                        Intent intent = new Intent();
                        intent.putExtra("MID", mid);
                        if (type == 1) {
                            intent.setClass(mContext, ShareReceiversActivity.class);
                        } else if (type == 2) {
                            intent.setClass(mContext, ShareReceiversGroupActivity.class);
                        }
                        startActivity(intent);
                    }
                }
            });
            if (publishBean.getSp().contains(getString(R.string.str_charging_requirements))) {
                // The requirements value gets a long-press handler.
                tv_right.setOnLongClickListener(new MyTextLongClickListener(this, tv_right));
            }
            // When abort equals the overtime string, the deadline row's label and value turn red.
            if (getString(R.string.overtime).equals(abort) && publishBean.getSp().contains(getString(R.string.str_submission_deadline))) {
                tv_left.setTextColor(getResources().getColor(R.color.red));
                tv_right.setTextColor(getResources().getColor(R.color.red));
            }
            ll_publish.addView(v);
        }

        // Each image opens the viewer on its own at position 0, because only that one URL is
        // passed.
        List<String> fns = data.getFns();
        charge_gallery.removeAllViews();
        for (int i = 0; i < fns.size(); i++) {
            final String imgUrl = fns.get(i);
            View view = LayoutInflater.from(SpareChargingDetailActivity.this).inflate(R.layout.item_show_pic, charge_gallery, false);
            RImageView imageView = (RImageView) view.findViewById(R.id.img);

            ImageLoadUtils.load(SpareChargingDetailActivity.this, imageView, imgUrl, R.mipmap.img_head_defaut);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", imgUrl);
                        NewIntentUtil.haveResultNewActivityDown(SpareChargingDetailActivity.this, AlbmWatcherStrAty.class, 1, bundle);
                    }
                }
            });
            charge_gallery.addView(view);
        }
        List<ChargeContentsBean> contents = data.getContents();
        ll_file_link.removeAllViews();

        // The content type decides rendering: 4 is text with its own image gallery, 3 is one
        // attachment row per file in imgs, 1 and 2 are links opened with content as the URL, and
        // any other type is a titled link that opens the web view with a cid.
        for (int i = 0; i < contents.size(); i++) {
            final ChargeContentsBean chargeContentsBean = contents.get(i);
            final int mType = chargeContentsBean.getType();
            final String content = chargeContentsBean.getContent();
            if (mType == 4) {
                final List<ImageBean> imgs = chargeContentsBean.getImgs();
                View v = LayoutInflater.from(SpareChargingDetailActivity.this).inflate(R.layout.view_share_content_item, ll_file_link, false);
                TextView tv_share_content = v.findViewById(R.id.tv_share_content);
                tv_share_content.setText(content);
                tv_share_content.setOnLongClickListener(new MyTextLongClickListener(this, tv_share_content));
                LinearLayout content_gallery = v.findViewById(R.id.content_gallery);
                content_gallery.removeAllViews();
                for (int j = 0; j < imgs.size(); j++) {
                    final ImageBean imgBean = imgs.get(j);
                    View view = LayoutInflater.from(SpareChargingDetailActivity.this).inflate(R.layout.item_show_pic, content_gallery, false);
                    RImageView imageView = (RImageView) view.findViewById(R.id.img);

                    ImageLoadUtils.load(SpareChargingDetailActivity.this, imageView, imgBean.getFn(), R.mipmap.img_head_defaut);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(imgBean.getFn())) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", 0);
                                bundle.putString("imgList", imgBean.getFn());
                                NewIntentUtil.haveResultNewActivityDown(SpareChargingDetailActivity.this, AlbmWatcherStrAty.class, 1, bundle);
                            }
                        }
                    });
                    content_gallery.addView(view);
                }
                ll_file_link.addView(v);
            } else {
                final List<ImageBean> imgs = chargeContentsBean.getImgs();
                if (mType == 3) {//文件
                    for (int j = 0; j < imgs.size(); j++) {
                        final ImageBean imageBean = imgs.get(j);
                        View v = LayoutInflater.from(SpareChargingDetailActivity.this).inflate(R.layout.teach_view_enclosure, ll_file_link, false);
                        TextView tv_attachment_title = v.findViewById(R.id.tv_attachment_title);
                        tv_attachment_title.setText(imageBean.getSource());
                        // Opens the file viewer with the stored file name as url and the original
                        // name as name.
                        v.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", imageBean.getFn());
                                    bundle.putString("name", imageBean.getSource());
                                    NewIntentUtil.haveResultNewActivity(SpareChargingDetailActivity.this, ToViewWPDAty.class, 1, bundle);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        ll_file_link.addView(v);
                    }
                } else {//链接
                    View v = LayoutInflater.from(SpareChargingDetailActivity.this).inflate(R.layout.teach_view_outside_link, ll_file_link, false);
                    TextView tv_link_title = v.findViewById(R.id.tv_link_title);
                    if (mType == 1 || mType == 2) {
                        tv_link_title.setText(getContentTypeText(mType));
                        v.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", content);
                                    NewIntentUtil.haveResultNewActivity(SpareChargingDetailActivity.this, ToViewWPDAty.class, 1, bundle);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        tv_link_title.setText(chargeContentsBean.getSname());
                        tv_link_title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // Types 5, 6 and 7 map to web view types 15, 16 and 17; any other
                                // value sends only the cid, with no type.
                                if (mType == 5) {
                                    bundle.putInt("type", 15);
                                } else if (mType == 6) {
                                    bundle.putInt("type", 16);
                                } else if (mType == 7) {
                                    bundle.putInt("type", 17);
                                }
                                bundle.putString("cid", chargeContentsBean.getContent());
                                NewIntentUtil.haveResultNewActivity(mContext, EduWebViewAty.class, 1, bundle);
                            }
                        });
                    }

                    ll_file_link.addView(v);
                }
            }
        }
    }

    //适配器
    private void initCommentListAdapter() {
        // The adapter holds a flat mix of CommentLevelOneBean, CommentLevelTwoBean and
        // CommentListMoreBean rows. The tapped child-view id tells which kind of row was hit, and
        // the row is cast to that kind.
        mCommentListLevelAdapter = new CommentListLevelAdapter(null);
        reclerview_comment.setLayoutManager(new LinearLayoutManager(this));
        reclerview_comment.setAdapter(mCommentListLevelAdapter);
        mCommentListLevelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_click_more) {
                    CommentListMoreBean commentListMoreBean = (CommentListMoreBean) mCommentListLevelAdapter.getItem(position);
                    // Collapsing removes the num rows directly above the "more" row by walking
                    // position downward: with the row at 7 and num 2, items 6 and then 5 are
                    // removed.
                    if (commentListMoreBean.isExpand()) {
                        commentListMoreBean.setExpand(false);
                        for (int i = 0; i < commentListMoreBean.getNum(); i++) {
                            position--;
                            mCommentListLevelAdapter.remove(position);
                        }
                        mCommentListLevelAdapter.notifyDataSetChanged();
                    } else if (!commentListMoreBean.isExpand()) {
                        commentListMoreBean.setExpand(true);
                        // Expanding inserts the folded replies at the index of the "more" row, so
                        // they sit directly above it.
                        mCommentListLevelAdapter.addData(position, commentListMoreBean.getData());//方法已自动处理刷新
                        mCommentListLevelAdapter.notifyDataSetChanged();
                    }
                } else if (view.getId() == R.id.img_comment_dele) {
                    CommentLevelOneBean commentLevelOneBean = (CommentLevelOneBean) mCommentListLevelAdapter.getItem(position);
                    // Deleting or liking resets paging, so the refresh after the request reloads
                    // the first page.
                    commentPageNo = 1;
                    commentPageSize = NORMAL_SIZE;
                    deleteComment(commentLevelOneBean.getRid());
                } else if (view.getId() == R.id.img_comment) {
                    replyView.setFocus(true);
                    CommentLevelOneBean commentLevelOneBean = (CommentLevelOneBean) mCommentListLevelAdapter.getItem(position);
                    // A level-one reply focuses the input and sets the parent, while a level-two
                    // reply only sets the parent.
                    parentStr = commentLevelOneBean.getRid();
                } else if (view.getId() == R.id.tv_likes_count) {
                    CommentLevelOneBean commentLevelOneBean = (CommentLevelOneBean) mCommentListLevelAdapter.getItem(position);
                    commentPageNo = 1;
                    commentPageSize = NORMAL_SIZE;
                    // 1005 is the like type used for comments, with the comment's rid as owner.
                    giveLikes(1005, commentLevelOneBean.getRid());
                } else if (view.getId() == R.id.img_comment_dele_two) {
                    CommentLevelTwoBean commentLevelTwoBean = (CommentLevelTwoBean) mCommentListLevelAdapter.getItem(position);
                    commentPageNo = 1;
                    commentPageSize = NORMAL_SIZE;
                    deleteComment(commentLevelTwoBean.getRid());
                } else if (view.getId() == R.id.img_comment_two) {
                    CommentLevelTwoBean commentLevelTwoBean = (CommentLevelTwoBean) mCommentListLevelAdapter.getItem(position);
                    parentStr = commentLevelTwoBean.getRid();
                } else if (view.getId() == R.id.tv_likes_count_two) {
                    CommentLevelTwoBean commentLevelTwoBean = (CommentLevelTwoBean) mCommentListLevelAdapter.getItem(position);
                    commentPageNo = 1;
                    commentPageSize = NORMAL_SIZE;
                    giveLikes(1005, commentLevelTwoBean.getRid());
                }

            }
        });
        mCommentListLevelAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Next comment page. queryCommentList appends it, and steps the page back if the
                // request fails.
                commentPageNo += 1;
                queryCommentList();
            }
        });

    }

    private void queryDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put("rid", mid);
        // needLogicIsLoginForPost reports success through login, errors through onFailure and a
        // missing session through noLogin; only success renders the screen.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHARGING_SHARE_DETAILS, params, new IsLoginCallback() {
            @Override
            public void login(String reulst) {
                // A RefreshReadAndUnReadEvent is posted as soon as the detail arrives, before the
                // UI is built.
                EventBus.getDefault().post(new RefreshReadAndUnReadEvent());
                System.out.println("queryDetails===" + reulst);
                ChargeDetailResult executeCar = gson.fromJson(reulst, ChargeDetailResult.class);
                final ChargeDetailData data = executeCar.getData();
                updateUI(data);
            }

            @Override
            public void onFailure(String code) {
                MyApp.getInstance().ShowToast(code);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    //评论列表
    private void queryCommentList() {
        // Requests one page of comment trees for this record, typed by getType and ordered by
        // orderby.
        Map<String, Object> params = new HashMap<>();
        params.put("owner", mid);
        params.put("page", commentPageNo);
        params.put("size", commentPageSize);
        params.put("type", getType());
        params.put("orderby", orderby);
        ToolsUtil.needLogicIsLoginForPost(this, Api.commentListTree, params, new IsLoginCallback() {
            @Override
            public void login(String reulst) {
                YLWLog.i("评论列表：" + reulst);
                CommentListResult commentListResult = gson.fromJson(reulst, CommentListResult.class);
                if (commentListResult != null) {
                    if (commentListResult.getStatus() == 200) {
                        tv_comment_count.setText(commentListResult.getTotal() + "");
                        List<CommentLevelOneBean> list = commentListResult.getData();

                        // Each level-one comment is followed by at most three of its replies, and
                        // the rest go into a "more" row. With five replies the result is the
                        // parent, replies 1 to 3, then a more row with num 2 holding replies 4 and
                        // 5; with three or fewer, all replies are inline.
                        if (commentPageNo == 1) {
                            List mNewData = new ArrayList<>();
                            if (StringUtils.isNotNull(list)) {
                                for (CommentLevelOneBean bean : list) {
                                    mNewData.add(bean);
                                    if (bean.getData() != null && bean.getData().size() > 3) {
                                        for (int i = 0; i < 3; i++) {
                                            mNewData.add(bean.getData().get(i));
                                        }

                                        CommentListMoreBean commentListMoreBean = new CommentListMoreBean();

                                        List<CommentLevelTwoBean> temlist = new ArrayList<>();
                                        for (int i = 3; i < bean.getData().size(); i++) {
                                            temlist.add(bean.getData().get(i));
                                        }

                                        commentListMoreBean.setNum(bean.getData().size() - 3);
                                        commentListMoreBean.setData(temlist);
                                        mNewData.add(commentListMoreBean);
                                    } else if (bean.getData() != null) {
                                        mNewData.addAll(bean.getData());
                                    }
                                }
                                mCommentListLevelAdapter.setNewData(mNewData);
                            } else {
                                // An empty first page clears the list.
                                mCommentListLevelAdapter.setNewData(null);
                            }

                            mCommentListLevelAdapter.loadMoreComplete();
                        } else {
                            // Later pages are flattened the same way but appended; an empty later
                            // page ends load-more.
                            List mNewData = new ArrayList<>();
                            if (StringUtils.isNotNull(list)) {

                                for (CommentLevelOneBean bean : list) {
                                    mNewData.add(bean);
                                    if (bean.getData() != null && bean.getData().size() > 3) {
                                        for (int i = 0; i < 3; i++) {
                                            mNewData.add(bean.getData().get(i));
                                        }
                                        CommentListMoreBean commentListMoreBean = new CommentListMoreBean();
                                        List<CommentLevelTwoBean> temlist = new ArrayList<>();
                                        for (int i = 3; i < bean.getData().size(); i++) {
                                            temlist.add(bean.getData().get(i));
                                        }
                                        commentListMoreBean.setNum(bean.getData().size() - 3);
                                        commentListMoreBean.setData(temlist);
                                        mNewData.add(commentListMoreBean);
                                    } else if (bean.getData() != null) {
                                        mNewData.addAll(bean.getData());
                                    }
                                }

                                mCommentListLevelAdapter.addData(mNewData);
                                mCommentListLevelAdapter.loadMoreComplete();
                            } else {
                                mCommentListLevelAdapter.loadMoreEnd();
                            }
                        }
                    } else {
                        MyApp.getInstance().ShowToast(TextUtils.isEmpty(commentListResult.getMsg()) ? "网络异常" : commentListResult.getMsg());
                        // A failed later page steps commentPageNo back, so the next load-more asks
                        // for the same page again; a failed first page leaves the list as it was.
                        if (commentPageNo > 1) {
                            commentPageNo--;
                            mCommentListLevelAdapter.loadMoreFail();
                        }
                    }

                }
            }

            @Override
            public void onFailure(String code) {
                MyApp.getInstance().ShowToast(code);
                if (commentPageNo > 1) {
                    commentPageNo--;
                    mCommentListLevelAdapter.loadMoreFail();
                }
            }

            @Override
            public void noLogin() {
                if (commentPageNo > 1) {
                    commentPageNo--;
                    mCommentListLevelAdapter.loadMoreFail();
                }
            }
        });
    }

    //点赞
    private void giveLikes(int likeType, String owner) {

        // On success, refreshes the record's like state and reloads comments from page 1, so a
        // liked comment shows its new count.
        Map<String, Object> params = new HashMap<>();
        params.put("owner", owner);
        params.put("type", likeType);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GIVE_LIKES, params, new IsLoginCallback() {
            @Override
            public void login(String reulst) {
                System.out.println("returnStr===" + reulst);
                queryLikesOld();
                commentPageNo = 1;
                pageSize = NORMAL_SIZE;
                queryCommentList();
            }

            @Override
            public void onFailure(String code) {
                MyApp.getInstance().ShowToast(code);
            }

            @Override
            public void noLogin() {

            }
        });

    }

    /**
     * isLiked 0 leaves the toggle unselected, and a like count of 0 shows blank text instead of
     * "0".
     */
    private void queryLikesOld() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner", mid);
        params.put("type", getType());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMMENT_LIKES, params, new IsLoginCallback() {
            @Override
            public void login(String reulst) {
                System.out.println("returnStr===" + reulst);
                LikesResult likesResult = gson.fromJson(reulst, LikesResult.class);
                LikesDataBean dataBean = likesResult.getData();
                if (dataBean != null) {
                    if (dataBean.getIsLiked() == 0) {
                        tv_likes_count.setSelected(false);
                    } else {
                        tv_likes_count.setSelected(true);
                    }
                    tv_likes_count.setText("" + dataBean.getLikenum());
                    if (dataBean.getLikenum() == 0) {
                        tv_likes_count.setText("");
                    }
                }
            }

            @Override
            public void onFailure(String code) {
                MyApp.getInstance().ShowToast(code);
            }

            @Override
            public void noLogin() {
            }
        });
    }

    //评论
    private void addComment(String s) {
        // Posts a plain-text comment on this record and reloads page 1 of comments on success.
        Map<String, Object> params = new HashMap<>();
        params.put("owner", mid);
        params.put("type", getType());
        params.put("content", s);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WORK_CHAGING_ADD_COMMENT, params, new IsLoginCallback() {
            @Override
            public void login(String reulst) {
                YLWLog.d("addComment==" + reulst);
                commentPageNo = 1;
                commentPageSize = NORMAL_SIZE;
                queryCommentList();
            }

            @Override
            public void onFailure(String code) {
                MyApp.getInstance().ShowToast(code);
            }

            @Override
            public void noLogin() {
            }
        });
    }

    /**
     * Query type 1 lists readers and 2 non-readers, both for this record and type. The read tab is
     * shown first, and both counts are fetched so both labels fill.
     */
    private void initReadFragment() {
        readFragment = new ReadFragment();
        readFragment.setQueryType(1);
        readFragment.setRid(mid);
        readFragment.setType(type);

        unreadFragment = new ReadFragment();
        unreadFragment.setQueryType(2);
        unreadFragment.setRid(mid);
        unreadFragment.setType(type);

        switchFragment(readFragment).commit();
        queryReadList(1, type);
        queryReadList(2, type);
    }

    /**
     * 查询阅读信息
     *
     * @param flag 1已读 2未读
     */
    public void queryFirst(final int flag) {

        // Size-1 probe with rid "0". Its response is not parsed, because only success matters:
        // that is what creates the fragments. On failure the fragments are never created and the
        // read/unread tabs stay inert.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("relationid", mid); //消息ID
        params.put("flag", flag);   //未读未读状态 1是已读 2是未读
        params.put("state", -1);
        params.put("rid", "0");
        params.put("page", 1); //当前开始默认从1开始
        params.put("size", 1); //每页条数
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMMON_READ, params, new IsLoginCallback() {
            @Override
            public void login(String reulst) {
                initReadFragment();
            }

            @Override
            public void onFailure(String code) {
                MyApp.getInstance().ShowToast(code);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * 查询阅读信息
     *
     * @param flag 1已读 2未读
     * @param type
     */
    public void queryReadList(final int flag, final int type) {

        // Fetches page 1 (20 rows) of readers or non-readers; the type sent is the parameter, not
        // the field.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("relationid", mid); //消息ID
        params.put("flag", flag);   //未读未读状态 1是已读 2是未读
        params.put("state", -1);
        params.put("rid", mid);
        params.put("page", 1); //当前开始默认从1开始
        params.put("size", 20); //每页条数
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMMON_READ, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                BulletinReadResult readResult = gson.fromJson(returnStr, BulletinReadResult.class);
                if (readResult != null) {
                    int total = readResult.getTotal();
                    BulletinReadData data = readResult.getData();
                    int teacher = data.getTs();
                    int student = data.getSs();
                    if (flag == 1) {
                        // Counts are pushed to a fragment only once it is attached, while the tab
                        // label is updated regardless.
                        if (readFragment.isAdded()) {
                            readFragment.setCount(teacher, student);
                            readFragment.setReadTotal(total);
                        }
                        tv_read.setText("已读 " + total);
                        // Search appears when the read total fills or exceeds the 20-row page: 25
                        // readers show it, 19 hide it.
                        ivSearch.setVisibility(total >= 20 ? View.VISIBLE : View.GONE);
                    } else if (flag == 2) {
                        if (unreadFragment.isAdded()) {
                            unreadFragment.setCount(teacher, student);
                        }
                        tv_unread.setText("未读  " + total);
                    }
                }
            }

            @Override
            public void onFailure(String code) {
                MyApp.getInstance().ShowToast(code);
            }

            @Override
            public void noLogin() {
                System.out.println("noLogin==" + "noLogin");
            }

        });
    }

    /**
     * Returns an uncommitted transaction that the caller must commit. A first-time target is
     * added, tagged by class name so both ReadFragments share one tag, after the current fragment
     * is hidden; an attached target is shown and the current one hidden. currentFragment is
     * updated either way.
     */
    private FragmentTransaction switchFragment(Fragment tagFragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!tagFragment.isAdded()) {        // 先判断是否被add过
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment); // 隐藏当前的fragment
            }
            String name = tagFragment.getClass().getName();
            fragmentTransaction.add(R.id.fm_container, tagFragment, name); // 把这个添加到Activity中
        } else {
            fragmentTransaction.hide(currentFragment).show(tagFragment); // 隐藏当前的fragment，显示下一个
        }
        currentFragment = tagFragment;
        return fragmentTransaction;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture picker and the reply view receive every result first, so they can act on
        // their own request codes.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        replyView.onActivityResult(requestCode, resultCode, data);
        // 123 reloads the pending approvals, and 10001 brings back attachments chosen in the
        // accessory chooser.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            submitApprovalList(1);
        } else if (requestCode == 10001 && resultCode == RESULT_OK) {
            List<CallSelectData> accessoryForData = accessoryView.getPathForData();
            accessoryView.setData(accessoryForData);
        }
    }


    /*
     * 上传图片
     * */
    private int upDataImgPosition = 0;

    /**
     * Uploads picked images one at a time, recursing after each success, then hands off to
     * submitFile. Paths containing "http" count as already remote and are skipped without adding
     * to fns. For [local a, remote b, local c], a and c upload, giving two fns and two Codes in
     * matching order.
     */
    public void uploadpic(boolean isedit, final List<String> picurl, final List<String> fns) {
        showDialog();
        YLWLog.d("picList==" + picurl.toString());
        if (picurl == null || picurl.size() <= 0) {
            upDataImgPosition = 0;
            submitFile(fns);
        } else {
            if (upDataImgPosition <= picurl.size() - 1) {
                String localfilepath = picurl.get(upDataImgPosition);
                if (localfilepath.contains("http")) {
                    upDataImgPosition++;
                    uploadpic(false, picurl, fns);
                } else {
                    ToolsUtil.upLoadFileForBack(SpareChargingDetailActivity.this, ToolsUtil.returnPhotoName(localfilepath), localfilepath, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            fns.add(code.getFn());
                            mCodeList.add(code);
                            upDataImgPosition++;
                            uploadpic(false, picurl, fns);
                        }

                        @Override
                        public void onFailure(String err) {
                            // Failure stops the chain, resets the cursor and hides the progress
                            // dialog, so nothing is submitted.
                            dissMissDialog();
                            upDataImgPosition = 0;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showLogToast(mContext, getString(R.string.str_upload_pic_fail));
                                    dissMissDialog();
                                }
                            });

                        }
                    });
                }
            } else {
                upDataImgPosition = 0;
                submitFile(fns);
            }
        }
    }

    /**
     * Cursor for the attachment upload, reset the same way as upDataImgPosition.
     */
    private int upDataDocPosition = 0;

    public void submitFile(final List<String> fns) {
        // Uses the cached files from checkCacheData when present; otherwise the list is taken from
        // accessoryView at this point.
        if (callSelectDatas.size() == 0) callSelectDatas = accessoryView.getAccessoryList();
        if (!isListNull(callSelectDatas)) {
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                CallSelectData callSelectData = callSelectDatas.get(upDataDocPosition);
                String localFilePath = callSelectData.getFilepath();
                String textName = callSelectData.getTitle();
                // Paths containing "http" count as already uploaded and are skipped; cached files
                // reach the server through fileCacheList in submitShare.
                if (localFilePath.contains("http")) {
                    upDataDocPosition++;
                    submitFile(fns);
                } else {
                    ToolsUtil.upLoadFileForBack(SpareChargingDetailActivity.this, textName, localFilePath, 0, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String result) {
                            Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                            // Type 1 marks an attachment, as opposed to the images uploaded by
                            // uploadpic.
                            code.setType(1);
                            fns.add(code.getFn());
                            mCodeList.add(code);
                            upDataDocPosition++;
                            submitFile(fns);
                        }

                        @Override
                        public void onFailure(final String err) {
                            dissMissDialog();
                            upDataDocPosition = 0;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showLogToast(mContext, err);
                                    dissMissDialog();
                                }
                            });

                        }
                    });
                }
            } else {
                upDataDocPosition = 0;
                // Upload callbacks are not assumed to run on the main thread, so the editor text
                // is read and the submission posted on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String content = et_sbcontent.getText().toString();
                        submitShare(content, fns);
                    }
                });
            }
        } else {
            upDataDocPosition = 0;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String content = et_sbcontent.getText().toString();
                    submitShare(content, fns);
                }
            });
        }
    }

    /**
     * Builds the submission. It first adds one FileTypeBean per uploaded name, taken from
     * mCodeList at the same index, then the cached images as type 0 and the cached files as type
     * 1. A cached entry sends its fn only when its cfn is non-empty; otherwise it sends an empty
     * name.
     */
    private void submitShare(String content, List<String> fns) {
        SubmitShareBean submitShareBean = new SubmitShareBean();
        submitShareBean.setRid(mid);
        submitShareBean.setStatus(submitFlag);
        submitShareBean.setContent(content);
        List<FileTypeBean> fileTypeBeans = new ArrayList<>();

        for (int i = 0; i < fns.size(); i++) {
            Code code = mCodeList.get(i);
            FileTypeBean fileTypeBean = new FileTypeBean();
            fileTypeBean.setFn(code.fn);
            fileTypeBean.setSource(code.source);
            fileTypeBean.setType(code.type);
            fileTypeBeans.add(fileTypeBean);
        }

        if (imgCacheList != null && imgCacheList.size() > 0) {
            for (ImgCacheBean imgCache : imgCacheList) {
                FileTypeBean fileTypeBean = new FileTypeBean();
                String cfn = "";
                if (!TextUtils.isEmpty(imgCache.getCfn())) {
                    cfn = imgCache.getFn();
                }
                fileTypeBean.setFn(cfn);
                fileTypeBean.setSource(imgCache.getCsource());
                fileTypeBean.setType(0);
                fileTypeBeans.add(fileTypeBean);
            }
        }

        if (fileCacheList != null && fileCacheList.size() > 0) {
            for (ImgCacheBean imgCache : fileCacheList) {
                FileTypeBean fileTypeBean = new FileTypeBean();
                String cfn = "";
                if (!TextUtils.isEmpty(imgCache.getCfn())) {
                    cfn = imgCache.getFn();
                }
                fileTypeBean.setFn(cfn);
                fileTypeBean.setSource(imgCache.getCsource());
                fileTypeBean.setType(1);
                fileTypeBeans.add(fileTypeBean);
            }
        }

        submitShareBean.setEwkexpFiles(fileTypeBeans);

        String json = gson.toJson(submitShareBean);
        YLWLog.d("submitShare json ===" + json);
        // Posted as JSON, with submitFlag as the status.
        ToolsUtil.postToJson(this, HttpUrlUtil.WORK_CHARGE_SUBMIT_RECORD, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                YLWLog.e("submitShare succ==" + result);
                EventBus.getDefault().post(new RefreshReadAndUnReadEvent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // Save (0) closes the screen and keeps the local draft. Submit (1) deletes
                        // the draft, hides the form and shows the submitted list from page 1.
                        if (submitFlag == 0) {
                            ToastUtil.showLogToast(SpareChargingDetailActivity.this, getString(R.string.save_succ));
                            finish();
                        } else {
                            deleteCache();
                            ToastUtil.showLogToast(SpareChargingDetailActivity.this, getString(R.string.submit_succ));
                            ll_submit_result.setVisibility(View.VISIBLE);
                            isShowWriteLayout(false);
                            initSubmitLayout(recordType);
                            initSubmitRecyclerView();
                            submitPageNum = 1;
                            submitStateRecord(loadSubmitType, submitPageNum);
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });

            }
        });
    }

    /**
     * Shows the record tabs for recordType (0 both, 1 submitted only, other values unchanged),
     * highlights the submitted tab and loads page 1 with the current loadSubmitType. The listener
     * switches between a linear submitted list (rtype 1) and a seven-column unsubmitted grid
     * (rtype 0).
     */
    private void initSubmitLayout(int recordType) {
        if (recordType == 0) {
            rad_hassubmit.setVisibility(View.VISIBLE);
            rad_unsubmit.setVisibility(View.VISIBLE);
        } else if (recordType == 1) {
            rad_hassubmit.setVisibility(View.VISIBLE);
            rad_unsubmit.setVisibility(View.GONE);
        }
        rad_hassubmit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rad_hassubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
        tv_line_hassubmit.setVisibility(View.VISIBLE);
        tv_line_unsubmit.setVisibility(View.INVISIBLE);
        submitPageNum = 1;
        submitStateRecord(loadSubmitType, submitPageNum);
        rad_share_submit_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                commitShareBeanList.clear();
                if (commitShareAdapter == null) {
                    commitShareAdapter = new CommitShareAdapter(mContext, commitShareBeanList);
                }
                commitShareAdapter.setDataList(commitShareBeanList);
                setRadioSubmitNormal();
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rad_hassubmit:
                        tv_rand.setVisibility(View.VISIBLE);
                        rad_hassubmit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rad_hassubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
                        tv_line_hassubmit.setVisibility(View.VISIBLE);
                        tv_line_unsubmit.setVisibility(View.INVISIBLE);
                        submitPageNum = 1;
                        loadSubmitType = 1;
                        commitShareBeanList.clear();
                        commitShareAdapter.setDataList(commitShareBeanList);
                        commitShareAdapter = new CommitShareAdapter(mContext, commitShareBeanList);
                        submitStateRecord(loadSubmitType, submitPageNum);
                        break;
                    case R.id.rad_unsubmit:
                        // The order picker applies to submitted records only, so it is hidden on
                        // the unsubmitted tab.
                        tv_rand.setVisibility(View.GONE);
                        rad_unsubmit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rad_unsubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
                        tv_line_hassubmit.setVisibility(View.INVISIBLE);
                        tv_line_unsubmit.setVisibility(View.VISIBLE);
                        submitPageNum = 1;
                        loadSubmitType = 0;
                        commitShareBeanList.clear();
                        reclerview_share.setLayoutManager(new GridLayoutManager(mContext, 7));
                        notCommitAdapter = new NotCommitAdapter(mContext);
                        notCommitAdapter.setDataList(commitShareBeanList);
                        reclerview_share.setAdapter(notCommitAdapter);
                        submitStateRecord(loadSubmitType, submitPageNum);
                        break;
                }
            }
        });
    }

    /**
     * Rebuilds the submitted-records list over commitShareBeanList. A tap opens
     * ShareDetailActivity at the tapped position with every aid, so the detail screen can page
     * through them; READ_TYPE is true only for gType 0.
     */
    private void initSubmitRecyclerView() {
        reclerview_share.setLayoutManager(new LinearLayoutManager(this));
        commitShareAdapter = new CommitShareAdapter(this, commitShareBeanList);
        commitShareAdapter.setStatus(1);
        reclerview_share.setAdapter(commitShareAdapter);
        commitShareAdapter.setOnItemClickListener(new CommitShareAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CommitShareBean data, int position) {
                if (commitShareAdapter.getStatus() == 1) {
                    List<IdBean> list = new ArrayList<>();
                    for (int i = 0; i < commitShareBeanList.size(); i++) {
                        CommitShareBean addressListBean = commitShareBeanList.get(i);
                        IdBean bean = new IdBean(addressListBean.getAid(), "");
                        list.add(bean);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("CID", data.getAid());
                    bundle.putInt("TYPE", 0);
                    bundle.putBoolean("READ_TYPE", gType == 0 ? true : false);
                    bundle.putInt("POSITION", position);
                    bundle.putString("RID", mid);
                    bundle.putSerializable("DATA_LIST", (Serializable) list);
                    ARouterHelper.getInstance()
                            .build((Activity) mContext, "/teachManage/WorkCharging/ShareDetailActivity", bundle, 1);
                }
            }
        });
    }

    /**
     * Fetches a page of submission records, up to 500 per page, ordered by reOrderby. Page 1
     * replaces commitShareBeanList and later pages append. Both tab counts update only when the
     * page has rows, so an empty page keeps the last counts. Each response rebuilds the list view
     * for the given rtype.
     */
    private void submitStateRecord(int loadSubmitType, int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("rid", mid);
        params.put("rtype", loadSubmitType);//1 已提交 0 未提交

        params.put("page", pageNum);
        params.put("orderby", reOrderby);
        params.put("size", 500);
        ToolsUtil.needLogicIsLoginForPost(this, Api.recordList, params, new IsLoginCallback() {
            @Override
            public void login(String reulst) {
                System.out.println("returnStr==" + reulst);
                // Parse or binding errors are printed, and the UI keeps whatever was applied
                // before the error.
                try {
                    CommitShareResult shareResult = gson.fromJson(reulst, CommitShareResult.class);
                    CommitShareData commitShareData = shareResult.getData();
                    List<CommitShareBean> addressListBeans = commitShareData.getList();
                    if (pageNum > 1) {
                        commitShareBeanList.addAll(addressListBeans);
                    } else {
                        commitShareBeanList.clear();
                        commitShareBeanList.addAll(addressListBeans);
                    }

                    if (addressListBeans.size() != 0) {
                        int anum = commitShareData.getAnum();
                        int bnum = commitShareData.getBnum();

                        if (anum == 0) {
                            rad_hassubmit.setText(getString(R.string.str_exp_commited) + "0");
                        } else {
                            rad_hassubmit.setText(getString(R.string.str_exp_commited) + anum);
                        }

                        if (bnum == 0) {
                            rad_unsubmit.setText(getString(R.string.str_uncommited) + "0");
                        } else {
                            rad_unsubmit.setText(getString(R.string.str_uncommited) + bnum);
                        }
                    }

                    if (commitShareBeanList.size() == 0) {
                        tv_submit_list_empty.setVisibility(View.VISIBLE);
                    } else {
                        tv_submit_list_empty.setVisibility(View.GONE);
                    }
                    if (loadSubmitType == 1) {
                        initSubmitRecyclerView();
                    } else {
                        reclerview_share.setLayoutManager(new GridLayoutManager(mContext, 7));
                        notCommitAdapter = new NotCommitAdapter(mContext);
                        notCommitAdapter.setDataList(commitShareBeanList);
                        reclerview_share.setAdapter(notCommitAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String code) {
                MyApp.getInstance().ShowToast(code);
                // Steps the page back so the next bottom scroll asks for the same page again.
                if (submitPageNum > 1) submitPageNum--;
            }

            @Override
            public void noLogin() {
                if (submitPageNum > 1) submitPageNum--;
            }
        });

    }

    /**
     * Loads up to 30 approval rows of one status and refreshes all four tab counts (c1 to c4). The
     * parsed list becomes approvalBeanList itself.
     */
    private void submitApprovalList(int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("rid", mid);
        params.put("status", status);//1待处理 2未完成 3未通过 4已通过
        params.put("page", 1);
        params.put("size", 30);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WORK_CHARGE_SUBMIT_STATUS_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String reulst) {
                YLWLog.d("returnStr==" + reulst);
                ApprovalResult approvalResult = gson.fromJson(reulst, ApprovalResult.class);
                ApprovalData data = approvalResult.getData();
                rad_c1.setText("待处理(" + data.getC1() + ")");
                rad_c2.setText("未完成(" + data.getC2() + ")");
                rad_c3.setText("未通过(" + data.getC3() + ")");
                rad_c4.setText("已通过(" + data.getC4() + ")");

                approvalBeanList = data.getList();
                approvalAdapter.setDataList(approvalBeanList);
            }

            @Override
            public void onFailure(String code) {
                YLWLog.e("submitApprovalList==" + code);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Resets all four approval tabs to normal weight and grey before the selected one is bolded.
     */
    private void setRadioTextNormal() {
        rad_c1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_c2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_c3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_c4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_c1.setTextColor(mContext.getResources().getColor(R.color.main_grey_color));
        rad_c2.setTextColor(mContext.getResources().getColor(R.color.main_grey_color));
        rad_c3.setTextColor(mContext.getResources().getColor(R.color.main_grey_color));
        rad_c4.setTextColor(mContext.getResources().getColor(R.color.main_grey_color));
    }

    /**
     * Clears the bold style on both record tabs before the checked one is bolded again.
     */
    private void setRadioSubmitNormal() {
        rad_hassubmit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_unsubmit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_hassubmit.setTextColor(mContext.getResources().getColor(R.color.main_grey_color));
        rad_unsubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
    }

    /**
     * Label for a content type; any unlisted type gives an empty string.
     */
    private String getContentTypeText(int cType) {
        String ctypeStr = "";
        switch (cType) {
            case 1:
                ctypeStr = getString(R.string.str_subscription_artical);
                break;
            case 2:
                ctypeStr = getString(R.string.str_external_links);
                break;
            case 5:
                ctypeStr = getString(R.string.str_rules_and_regulations);
                break;
            case 6:
                ctypeStr = getString(R.string.str_notice_and_announcement);
                break;
            case 7:
                ctypeStr = getString(R.string.str_school_media);
                break;
        }
        return ctypeStr;
    }

    /**
     * Restores a draft in write mode, with the server's recordCache taking priority. Its text
     * fills the editor, or the local cached text is used when blank; its images seed the picker by
     * cfn; its files become attachment entries titled by csource. Without a recordCache, only the
     * local text is restored.
     */
    private void checkCacheData(ChargeDetailData data) {
        RecordCacheBean recordCache = data.getRecordCache();
        if (recordCache != null) {
            String recordName = recordCache.getRecordName();
            if (!TextUtils.isEmpty(recordName)) {
                et_sbcontent.setText(recordName);
            } else {
                getDBData();
            }

            imgCacheList = recordCache.getImgCache();
            if (imgCacheList != null && imgCacheList.size() > 0) {
                ArrayList<String> selectMedia = new ArrayList<>();
                for (ImgCacheBean imgCacheBean : imgCacheList) {
                    selectMedia.add(imgCacheBean.getCfn());
                }
                pictureSelectorView.addLocalMediaString(selectMedia);
            }

            fileCacheList = recordCache.getFileCache();
            if (fileCacheList != null && fileCacheList.size() > 0) {
                //添加文件缓存
                for (ImgCacheBean imgCache : fileCacheList) {
                    CallSelectData data1 = new CallSelectData();
                    data1.setTitle(imgCache.getCsource());
                    data1.setContent(getString(R.string.str_accessories));
                    data1.setFilepath(imgCache.getCfn());
                    data1.setImg("");
                    callSelectDatas.add(data1);
                }
                // callSelectDatas is now non-empty, so submitFile uses it rather than reading
                // accessoryView.
                accessoryView.addAccessory(callSelectDatas);
            }


        } else {
            getDBData();
        }

    }

    /**
     * Deletes a comment by rid, posts RefreshReadAndUnReadEvent and reloads comments with the
     * paging the caller set.
     */
    private void deleteComment(String rid) {
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("type", getType());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.DETAIL_CHARGE_COMMENT, params, new IsLoginCallback() {
            @Override
            public void login(String reulst) {
                System.out.println("returnStr==" + reulst);
                EventBus.getDefault().post(new RefreshReadAndUnReadEvent());
                queryCommentList();
            }

            @Override
            public void onFailure(String code) {
                MyApp.getInstance().ShowToast(code);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Maps the screen type to the server's object type: 1 gives 1002, 2 gives 1003, anything else
     * -1. Comment likes use 1005 instead.
     */
    private int getType() {
        int type2Num = -1;
        if (type == 1) {
            type2Num = 1002;
        } else if (type == 2) {
            type2Num = 1003;
        }
        return type2Num;
    }

    /**
     * Extends the base-class hook so the draft text is stored too.
     */
    @Override
    public void saveDbCache() {
        super.saveDbCache();
        saveCache();
    }

    private SpareChargDetailCacheBean getCache() {
        return CacheUtils.getCacheEntityBean(this, CACHE_TAG, SpareChargDetailCacheBean.class);
    }

    private void deleteCache() {
        CacheUtils.deleteCache(this, CACHE_TAG);
    }

    /**
     * Stores only the trimmed editor text under CACHE_TAG; images and files are not kept locally.
     */
    private void saveCache() {
        SpareChargDetailCacheBean spareChargDetailCacheBean = new SpareChargDetailCacheBean();
        spareChargDetailCacheBean.setContent(et_sbcontent.getText().toString().trim());
        CacheUtils.saveCache(getBaseContext(), CACHE_TAG, spareChargDetailCacheBean);
    }

    /**
     * Restores cached text only when it is non-empty, so an empty cache never blanks the editor.
     */
    private void getDBData() {
        SpareChargDetailCacheBean spareChargDetailCacheBean = getCache();
        if (null != spareChargDetailCacheBean) {
            String content = spareChargDetailCacheBean.getContent();
            if (!TextUtils.isEmpty(content)) {
                et_sbcontent.setText(content);
            }
        }
    }

    /**
     * Uploaded reply images, in upload order, plus the cursor into replyView's picture list;
     * replyFeedBack resets the cursor.
     */
    private List<Code> mReplyCodeList = new ArrayList<>();
    private int replyUpload = 0;

    /**
     * Uploads the reply's images one by one, recursing on the UI thread after each success, then
     * calls uploadFinish on the UI thread; with no images it calls it at once. Unlike uploadpic,
     * it does not skip remote paths. On failure it shows a toast and does not call uploadFinish,
     * so no comment is posted.
     */
    public void uploadCommentpic(final UploadFinish uploadFinish) {
        List<String> picList = replyView.getPicList();
        YLWLog.d("picList==" + picList.toString());
        if (picList != null && picList.size() > 0) {
            if (replyUpload <= picList.size() - 1) {
                String localfilepath = picList.get(replyUpload);
                ToolsUtil.upLoadFileForBack(SpareChargingDetailActivity.this, ToolsUtil.returnPhotoName(localfilepath), localfilepath, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                        mReplyCodeList.add(code);
                        replyUpload++;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                uploadCommentpic(uploadFinish);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String err) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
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
     * Completion callback for uploadCommentpic, delivered on the UI thread at every call site.
     */
    public interface UploadFinish {
        void onUploadFinish();
    }

    /**
     * Posts the reply as JSON with owner mid, parent parentStr (-1 for top-level) and the uploaded
     * image names, which are attached only when there are any. Success clears the upload lists and
     * the input, then reloads comments from page 1.
     */
    public void replyFeedBack(String replyContent) {
        // The cursor is reset here, after the uploads, so the next reply starts from its first
        // image.
        replyUpload = 0;
        showDialog();
        CommentReplyBean commentReplyBean = new CommentReplyBean();
        commentReplyBean.setContent(replyContent);
        commentReplyBean.setOwner(mid);
        commentReplyBean.setParent(parentStr);
        commentReplyBean.setType(getType());
        List<String> temlist = new ArrayList<>();
        if (mReplyCodeList.size() > 0) {
            for (int i = 0; i < mReplyCodeList.size(); i++) {
                temlist.add(mReplyCodeList.get(i).getFn());
            }
            commentReplyBean.setImgs(temlist);
        }
        String json = gson.toJson(commentReplyBean);
        YLWLog.d("replyFeedBack json ===" + json);
        ToolsUtil.postToJson(this, Api.addComment, json, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                YLWLog.d("replyFeedBack succ==" + result);
                EventBus.getDefault().post(new RefreshReadAndUnReadEvent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        mCodeList.clear();
                        mReplyCodeList.clear();
                        replyView.clear();
                        commentPageNo = 1;
                        commentPageSize = NORMAL_SIZE;
                        queryCommentList();
                    }
                });
            }

            @Override
            public void onFailure(final String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });

            }
        });
    }

    /**
     * Coming back to the screen reloads page 1 of submitted records and sets rtype to 1, whatever
     * tab was selected.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        submitPageNum = 1;
        loadSubmitType = 1;
        commitShareBeanList.clear();
        submitStateRecord(loadSubmitType, submitPageNum);
    }
}
