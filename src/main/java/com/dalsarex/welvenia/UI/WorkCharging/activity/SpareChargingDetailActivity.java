/*
 * Shows one charging record, identified by the MID extra, and picks one of four lower sections
 * from the server's gtype plus the TYPE and NTYPE extras: a write-and-submit form, a
 * submitted/unsubmitted roster, a comment and like panel, or an approval list with four status
 * tabs. getData starts the detail request, and its callback runs updateUI, which builds the
 * published fields, pictures and content links and then fires the chosen section's own list
 * requests. Submitting or saving runs a chain: uploadpic uploads local photos one at a time,
 * submitFile then uploads local attachments, and submitShare posts the text with every returned
 * file name. The chain shares two position counters, mImgAdressList and mCodeList, and each click
 * resets them before the chain starts.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.ApprovalAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.CommentAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.CommitShareAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.NotCommitAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ApprovalBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ApprovalData;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ApprovalResult;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ChargeContentsBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ChargeDetailData;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ChargeDetailResult;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommentData;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommentResult;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommentStateBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommentStateResult;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommitShareBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommitShareData;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CommitShareResult;
import com.dalsarex.welvenia.UI.WorkCharging.bean.FileTypeBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.IdBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ImageBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ImgCacheBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.LikesDataBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.LikesResult;
import com.dalsarex.welvenia.UI.WorkCharging.bean.PublishBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReadResult;
import com.dalsarex.welvenia.UI.WorkCharging.bean.RecordCacheBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.SubmitShareBean;
import com.dalsarex.welvenia.UI.WorkCharging.fragment.ShareMemberFragment;
import com.dalsarex.welvenia.Utils.CommentDialog;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.MyTextLongClickListener;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * 备课充电详情
 */
public class SpareChargingDetailActivity extends BaseRequActivity {

    /**
     * Tabs of the roster section: rad_hassubmit loads rtype 1 (submitted) records and rad_unsubmit
     * loads rtype 0. The two underline views mark which one is active, and their labels get counts
     * from submitStateRecord.
     */
    @BindView(R.id.rad_hassubmit)
    RadioButton rad_hassubmit;
    @BindView(R.id.rad_unsubmit)
    RadioButton rad_unsubmit;
    @BindView(R.id.tv_line_hassubmit)
    TextView tv_line_hassubmit;
    @BindView(R.id.tv_line_unsubmit)
    TextView tv_line_unsubmit;
    @BindView(R.id.rad_share_submit_group)
    RadioGroup rad_share_submit_group;
    @BindView(R.id.reclerview_share)
    RecyclerView reclerview_share;
    /**
     * Approval tabs. rad_c1 to rad_c4 request statuses 1 to 4 through submitApprovalList, and
     * their labels show the counts c1 to c4 that it returns.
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
     * Filled by updateUI: charge_gallery holds the record's own pictures, and ll_file_link holds
     * one row per content item or per attachment file.
     */
    @BindView(R.id.charge_gallery)
    LinearLayout charge_gallery;
    @BindView(R.id.ll_file_link)
    LinearLayout ll_file_link;
    @BindView(R.id.ll_approval_layout)
    LinearLayout ll_approval_layout;
    @BindView(R.id.reclerview_approval)
    RecyclerView reclerview_approval;
    @BindView(R.id.tv_pb_title)
    TextView tv_pb_title;
    @BindView(R.id.tv_left_time)
    TextView tv_left_time;
    @BindView(R.id.ll_publish)
    LinearLayout ll_publish;
    /**
     * Read/unread switch above the ShareMemberFragment container; queryReadList writes the totals
     * into these labels.
     */
    @BindView(R.id.tv_un_read)
    TextView tv_un_read;
    @BindView(R.id.tv_has_read)
    TextView tv_has_read;
    @BindView(R.id.tv_line_read)
    TextView tv_line_read;
    @BindView(R.id.tv_line_unread)
    TextView tv_line_unread;
    /**
     * Draft text of the experience. initView caps it at 2000 characters, and submitFile reads it
     * again when the upload chain ends, so edits made during the upload are the ones sent.
     */
    @BindView(R.id.et_sbcontent)
    EditText et_sbcontent;
    @BindView(R.id.reclerview)
    RecyclerView reclerview_comment;
    @BindView(R.id.ll_comment_layout)
    LinearLayout ll_comment_layout;
    /**
     * Its text also acts as state: onClickEvent opens the comment dialog only while it does not
     * read 已评论, the label queryCommentState sets when the server reports 1.
     */
    @BindView(R.id.tv_comment_state)
    TextView tv_comment_state;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.iv_likes)
    ImageView iv_likes;
    @BindView(R.id.iv_comment_icon)
    ImageView iv_comment_icon;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_likes_count)
    TextView tv_likes_count;
    @BindView(R.id.ll_write_share)
    LinearLayout ll_write_share;
    @BindView(R.id.ll_submit_result)
    LinearLayout ll_submit_result;
    @BindView(R.id.tv_submit_list_empty)
    TextView tv_submit_list_empty;
    /**
     * Reaching the bottom of this view requests the next roster page.
     */
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    /**
     * Created only in the approval branch of updateUI.
     */
    private ApprovalAdapter approvalAdapter;
    /**
     * submitApprovalList replaces this reference with the server list, so the item click handler
     * and the tab listener always work on the latest loaded list.
     */
    private List<ApprovalBean> approvalBeanList = new ArrayList<>();
    /**
     * Shared by the submitted list adapter and the unsubmitted grid adapter; page 1 replaces its
     * contents and later pages append to it.
     */
    private List<CommitShareBean> commitShareBeanList = new ArrayList<>();
    private CommentAdapter commentAdapter;
    private List<CommentData> commentDataList = new ArrayList<>();
    private NotCommitAdapter notCommitAdapter;
    private CommitShareAdapter commitShareAdapter;
    /**
     * Draft images returned by the server. An entry is removed when the user deletes the picture
     * whose path equals its cfn, and the remaining entries are sent with type 0 by submitShare.
     */
    private List<ImgCacheBean> imgCacheList = new ArrayList<>();
    /**
     * Draft attachments returned by the server; submitShare sends each with type 1.
     */
    private List<ImgCacheBean> fileCacheList = new ArrayList<>();

    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Record id from the MID extra; sent as rid, owner or relationid depending on the request.
     */
    private String mid = "";
    /**
     * Replaced in initView by the TYPE extra, or -1 when that is absent; getType turns it into the
     * numeric code the comment and like requests send.
     */
    private int  type = 1; //1学生备课，2集体备课
    /**
     * NTYPE extra. With gtype 0 the values 3, 4 and 0 choose the form, roster and comment
     * sections; with any other gtype, 1 chooses the roster for non-group records.
     */
    private int nType = -1;
    /**
     * Starts as a bare Fragment so switchFragment always has a non-null fragment to hide; after
     * that it holds the tab fragment shown last.
     */
    private Fragment currentFragment = new Fragment();
    private Fragment hasReadFragment,unReadFragment;
    /**
     * Passed to HorizontalPicView for the camera and the picker; onRequestPermissionsResult and
     * onActivityResult match results on them.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1901;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1902;
    private HorizontalPicView mPicView;
    /**
     * Collects the fn of every uploaded file, photos first and then attachments, in the same order
     * as mCodeList.
     */
    private List<String> mImgAdressList = new ArrayList<>();
    /**
     * Upload responses; submitShare reads entry i for the i-th collected fn, so this list must
     * grow in step with the fn list.
     */
    private List<Code> mCodeList = new ArrayList<>();
    /**
     * 1 when btn_submit started the chain and 0 for btn_save; sent as status, and checked on
     * success to either finish the screen or show the roster.
     */
    private int submitFlag = 1;
    /**
     * From the detail response; initSubmitLayout shows both roster tabs for 0 and only the
     * submitted tab for 1.
     */
    private int recordType;
    /**
     * Stays -1 until the detail arrives. A value of 0 selects the NTYPE-driven branch in updateUI
     * and sends READ_TYPE true to ShareDetailActivity.
     */
    private int gType = -1;
    private AccessoryView accessoryView;
    /**
     * Attachments to upload. checkCacheData adds cached files here, and submitFile fills it from
     * accessoryView only while it is still empty.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>();
    /**
     * Current roster page. Each bottom scroll raises it, and a tab change or a successful submit
     * sets it back to 1.
     */
    private int submitPageNum = 1;
    /**
     * rtype of the current roster tab: 1 for submitted and 0 for unsubmitted.
     */
    private int loadSubmitType = 1;
    /**
     * Indexes into the photo list and the attachment list during the recursive upload chain; both
     * must be 0 before a new chain starts.
     */
    private int upDataImgPosition = 0;
    private int upDataDocPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_spare_chaging_detail;
    }

    /**
     * Reads the extras, then sets up the title, the attachment picker, the read/unread tabs, the
     * text limit, the photo strip and scroll paging; no network work happens here.
     */
    @Override
    public void initView() {
        // getBundleExtra("bundle") is dereferenced directly, so every caller must pass that
        // bundle. A missing TYPE gives -1, replacing the field's default of 1.
        mid = getIntent().getBundleExtra("bundle").getString("MID");
        type = getIntent().getBundleExtra("bundle").getInt("TYPE",-1);
        nType = getIntent().getBundleExtra("bundle").getInt("NTYPE",-1);
        // initTitleBar reads type, so the extras are read before it runs.
        initTitleBar();
        initSelAccessory();
        //设置默认为已读，置空未读
        tv_has_read.setSelected(true);
        tv_line_read.setVisibility(View.VISIBLE);
        tv_has_read.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_un_read.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_line_read.setVisibility(View.VISIBLE);
        tv_line_unread.setVisibility(View.INVISIBLE);
        // Both tab fragments are built once and kept: flag 1 for members who have read and flag 2
        // for those who have not. Switching only hides and shows them.
        hasReadFragment = ShareMemberFragment.newInstance(1, mid, type);
        unReadFragment =ShareMemberFragment.newInstance(2, mid, type);
        // switchFragment returns an uncommitted transaction, so each caller commits it itself.
        switchFragment(hasReadFragment).commit();
        //最大输入字数
        et_sbcontent.addTextChangedListener(new MaxLengthWatcher(2000, et_sbcontent,this));

        ScrollHorizontalListView imgListLL = (ScrollHorizontalListView) findViewById(R.id.imgListLL);
        // The view reports camera and picker requests back through the two request codes, which
        // onRequestPermissionsResult and onActivityResult handle.
        mPicView = new HorizontalPicView(this ,imgListLL,TAKE_PIC_REQUEST_CODE_1,SELECT_PIC_REQUEST_CODE_1);
        mPicView.setImgeList(null);
        mPicView.setOnDeleteListener(new HorizontalPicView.OnDeleteListener() {
            // Drops every cached draft image whose cfn equals the deleted path, so submitShare no
            // longer sends it. An iterator is used because entries are removed during the loop.
            @Override
            public void onDelete(String deletePath) {
                Iterator<ImgCacheBean> it = imgCacheList.iterator();
                while(it.hasNext()){
                    ImgCacheBean imgCacheBean = it.next();
                    if(deletePath.equals(imgCacheBean.getCfn())){
                        it.remove();
                    }
                }
            }
        });

        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only when the scroll sits exactly at the bottom. With a 3000-pixel child in
                // a 1200-pixel view that is scrollY 1800, which loads page submitPageNum+1 of the
                // current roster tab.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    submitPageNum++;
                    submitStateRecord(loadSubmitType, submitPageNum);
                }
            }
        });
    }

    @Override
    public void getData() {
        // queryDetails leads to updateUI, which picks the section; the two read-list requests fill
        // the read and unread totals independently of it.
        queryDetails();
        queryReadList(1,type);
        queryReadList(2,type);
    }

    private void initTitleBar()
    {
        mHeadLayoutModel = new HeadLayoutModel(SpareChargingDetailActivity.this);
        // Any type other than 1, including -1 from a missing extra, gets the second title.
        if(type==1){
            mHeadLayoutModel.setTitle("强制充电详情");
        }else {
            mHeadLayoutModel.setTitle("课后充电详情");
        }

    }

    private void initSelAccessory() {
        // 10001 is the request code onActivityResult checks before reading the chosen files back
        // from AccessoryView.
        accessoryView = new AccessoryView(this,accessory,10001);
    }

    @OnClick({R.id.btn_submit,R.id.ll_add_file,R.id.tv_has_read,R.id.tv_un_read,R.id.iv_search,R.id.btn_save,R.id.iv_likes,R.id.tv_comment_state,R.id.tv_likes_count})
    public void onClickEvent(View view) {
        // Only the search branch uses this intent; the other branches ignore it.
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.btn_submit:
                // Submit path. An empty draft only shows a toast. Otherwise the shared upload
                // state is reset before uploadpic runs, so indexes and lists from an earlier
                // attempt do not leak into this one, and submitFlag 1 makes the post a submission.
                String content1 = et_sbcontent.getText().toString().trim();
                if(TextUtils.isEmpty(content1)){
                    ToastUtil.showLogToast(this,"请输入心得内容");
                    dissMissDialog();
                }else {
                    submitFlag = 1;
                    mImgAdressList.clear();
                    mCodeList.clear();
                    upDataImgPosition = 0;
                    upDataDocPosition = 0;
                    uploadpic(false,mPicView.getPicList(),mImgAdressList);
                }
                break;
            case R.id.ll_add_file:
                // Opens AccessoryView's selection popup; the chosen files come back through
                // request code 10001.
                accessoryView.SelAccessoryPopShow(5);
                break;
            case R.id.tv_has_read:
                // Selection, typeface and underline are switched together so only one tab looks
                // active, then the matching fragment is shown.
                tv_has_read.setSelected(true);
                tv_un_read.setSelected(false);
                tv_has_read.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_un_read.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_line_read.setVisibility(View.VISIBLE);
                tv_line_unread.setVisibility(View.INVISIBLE);
                switchFragment(hasReadFragment).commit();
                break;
            case R.id.tv_un_read:
                tv_un_read.setSelected(true);
                tv_has_read.setSelected(false);
                tv_has_read.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_un_read.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_line_read.setVisibility(View.INVISIBLE);
                tv_line_unread.setVisibility(View.VISIBLE);
                switchFragment(unReadFragment).commit();
                break;
            case R.id.iv_search:
                // SearchTargetActivity receives the record id and type. The icon that starts it is
                // visible only when more than 20 members have read.
                intent.putExtra("MID",mid);
                intent.putExtra("TYPE",type);
                intent.setClass(this,SearchTargetActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_save:
                String content2 = et_sbcontent.getText().toString().trim();
                if(TextUtils.isEmpty(content2)){
                    ToastUtil.showLogToast(this,"请输入心得内容");
                    dissMissDialog();
                }else {

                    // Same chain as submit, but status 0 stores a draft, and a successful save
                    // closes the screen instead of showing the roster.
                    submitFlag = 0;
                    mImgAdressList.clear();
                    mCodeList.clear();
                    upDataImgPosition = 0;
                    upDataDocPosition = 0;
                    uploadpic(false,mPicView.getPicList(),mImgAdressList);
                }

                break;
            case R.id.iv_likes:
            case R.id.tv_likes_count:
                // The icon and the count both toggle a like; the new state comes back through
                // queryLikes rather than a local toggle.
                giveLikes(type);
                break;
            case R.id.tv_comment_state:
                // Ignores a second fast tap so two dialogs are not opened.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    break;
                }
                String stateText = tv_comment_state.getText().toString();
                // The dialog opens only while the label differs from the already-commented text.
                // Inside it, an empty entry only shows a toast, and any other text is posted
                // through addComment.
                if(!"已评论".equals(stateText)){
                    final CommentDialog commentDialog = new CommentDialog(this);
                    commentDialog.initDialog(new CommentDialog.ResultCallback() {
                        @Override
                        public void callback(String text) {
                            if(TextUtils.isEmpty(text)){
                                ToastUtil.showLogToast(SpareChargingDetailActivity.this,"请填写评论");
                            }else {
                                addComment(text);
                            }
                        }
                    });
                    commentDialog.show();
                }
                break;
        }
    }

    private void updateUI(ChargeDetailData chargeDetailData) {
        // Runs once the detail arrives. recordType and gType are stored for the roster and the
        // detail screens, and abort holds the deadline text shown in the form.
        recordType = chargeDetailData.getRecordtype();
        String abort = chargeDetailData.getAbort();
        gType = chargeDetailData.getGtype();
        // With gtype 0, NTYPE chooses the section. An NTYPE other than 3, 4 or 0 runs no branch,
        // so all four sections keep the visibility the layout declares.
        if(gType == 0){
            if(nType == 3){  //显示写心得布局
                ll_write_share.setVisibility(View.VISIBLE);
                ll_submit_result.setVisibility(View.GONE);
                ll_comment_layout.setVisibility(View.GONE);
                ll_approval_layout.setVisibility(View.GONE);
                tv_left_time.setText(abort+"");
                // A saved draft is restored only in this write layout.
                checkCacheData(chargeDetailData);
            }else if(nType == 4){ //显示提交结果布局
                ll_submit_result.setVisibility(View.VISIBLE);
                ll_write_share.setVisibility(View.GONE);
                ll_comment_layout.setVisibility(View.GONE);
                ll_approval_layout.setVisibility(View.GONE);
                initSubmitLayout(recordType);
            }else if(nType == 0){//显示评论布局
                ll_submit_result.setVisibility(View.GONE);
                ll_write_share.setVisibility(View.GONE);
                ll_approval_layout.setVisibility(View.GONE);
                ll_comment_layout.setVisibility(View.VISIBLE);
                // A fresh adapter is bound over commentDataList; queryCommentList later swaps in
                // the server list.
                reclerview_comment.setLayoutManager(new LinearLayoutManager(this));
                commentAdapter = new CommentAdapter(this);
                commentAdapter.setDataList(commentDataList);
                reclerview_comment.setAdapter(commentAdapter);
                commentAdapter.setOnItemDeleteListener(new CommentAdapter.OnItemDeleteListener() {
                    @Override
                    public void onItemDelete(CommentData bean, int position) {
                        deleteComment(bean.getRid());
                    }
                });
                // The three requests run independently, and each callback updates only its own
                // views.
                queryCommentList();
                queryCommentState();
                queryLikes();
            }
        }else {
           // Non-zero gtype: group records (type 2) show the approval list. Other records show the
           // roster when NTYPE is 1 and the comment panel otherwise.
           if(type == 2 ){ //集体备课教案审批
                ll_submit_result.setVisibility(View.GONE);
                ll_write_share.setVisibility(View.GONE);  //显示转发教师或者提交心得
                ll_comment_layout.setVisibility(View.GONE); //显示教案批阅或者评论
                ll_approval_layout.setVisibility(View.VISIBLE);
                reclerview_approval.setLayoutManager(new LinearLayoutManager(this));
                approvalAdapter = new ApprovalAdapter(this,approvalBeanList);
                // The adapter status mirrors the selected tab; status 1 matches rad_c1, which is
                // styled and loaded first.
                approvalAdapter.setStatus(1);
                reclerview_approval.setAdapter(approvalAdapter);
               approvalAdapter.setOnItemClickListener(new ApprovalAdapter.OnItemClickListener() {
                   @Override
                   public void onItemClick(ApprovalBean dataBean, int position) {
                       //点击提交list列表跳转其他详情
                       //判断是否可以点击
                       if(approvalAdapter.getStatus() != 2){
                           List<IdBean> detailList = new ArrayList<>();
                           for (int i = 0; i < approvalBeanList.size(); i++) {
                               ApprovalBean bean = approvalBeanList.get(i);
                               detailList.add(new IdBean(bean.getCid(),bean.getRid()));
                           }
                           Bundle bundle = new Bundle();
                           bundle.putString("CID",dataBean.getCid());
                           bundle.putString("RID",dataBean.getRid());
                           bundle.putInt("TYPE",type);
                           bundle.putInt("POSITION",position);
                           bundle.putSerializable("DATA_LIST", (Serializable) detailList);
                           NewIntentUtil.haveResultNewActivity(mContext,ShareDetailActivity.class,1,bundle);
                       }
                   }
               });
               rad_c1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
               rad_c1.setTextColor(mContext.getResources().getColor(R.color.main_text));
               submitApprovalList(1);
               final RadioGroup rad_group = (RadioGroup) findViewById(R.id.rad_group);
               rad_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                   @Override
                   public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        // The old list is cleared and shown empty before the new status loads, so
                        // the previous tab's items never show under the new tab.
                        approvalBeanList.clear();
                       approvalAdapter.setDataList(approvalBeanList);
                        // All four tabs are reset to normal style first; then only the checked one
                        // is bolded and loaded with its status.
                        setRadioTextNormal();
                       switch (rad_group.getCheckedRadioButtonId()){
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
            }else {
               if(nType == 1){//显示提交结果布局
                   ll_submit_result.setVisibility(View.VISIBLE);
                   ll_write_share.setVisibility(View.GONE);
                   ll_comment_layout.setVisibility(View.GONE);
                   ll_approval_layout.setVisibility(View.GONE);
                   initSubmitLayout(recordType);
               }else { //显示评论布局
                   ll_submit_result.setVisibility(View.GONE);
                   ll_write_share.setVisibility(View.GONE);
                   ll_approval_layout.setVisibility(View.GONE);
                   ll_comment_layout.setVisibility(View.VISIBLE);
                   reclerview_comment.setLayoutManager(new LinearLayoutManager(this));
                   commentAdapter = new CommentAdapter(this);
                   commentAdapter.setDataList(commentDataList);
                   reclerview_comment.setAdapter(commentAdapter);
                   commentAdapter.setOnItemDeleteListener(new CommentAdapter.OnItemDeleteListener() {
                       @Override
                       public void onItemDelete(CommentData bean, int position) {
                           deleteComment(bean.getRid());
                       }
                   });
                   queryCommentList();
                   queryCommentState();
                   queryLikes();
               }


            }
        }
        String title = chargeDetailData.getTitle();
        tv_pb_title.setText(title);
        List<PublishBean> publishBeanList = chargeDetailData.getChilds();
        // Cleared first so a repeated updateUI does not add the rows twice; the same applies to
        // the gallery and the link container below.
        ll_publish.removeAllViews();
        for (int i = 0; i < publishBeanList.size(); i++) {
            final PublishBean publishBean = publishBeanList.get(i);
            View publish_view = LayoutInflater.from(this).inflate(R.layout.view_charge_publish_cell, ll_publish, false);
            TextView tv_left = (TextView) publish_view.findViewById(R.id.tv_left);
            TextView tv_right = (TextView) publish_view.findViewById(R.id.tv_right);
            ImageView iv_arrow_more = (ImageView) publish_view.findViewById(R.id.iv_arrow_more);
            tv_left.setText(publishBean.getSp());
            tv_right.setText(publishBean.getSt());
            // Only the receivers row (sp containing 接收对象) shows the arrow. Its click opens
            // ShareReceiversActivity for type 1 and ShareReceiversGroupActivity for type 2,
            // passing MID.
            if(publishBean.getSp().contains("接收对象")){
                iv_arrow_more.setVisibility(View.VISIBLE);
            }

            publish_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(publishBean.getSp().contains("接收对象")){
                        Intent intent = new Intent();
                        intent.putExtra("MID",mid);
                        if(type==1){
                            intent.setClass(mContext,ShareReceiversActivity.class);
                        }else if(type==2){
                            intent.setClass(mContext,ShareReceiversGroupActivity.class);
                        }
                        startActivity(intent);
                    }

                }
            });
            // The requirement row (充电要求) gets a long-click listener on its value text.
            if(publishBean.getSp().contains("充电要求")){
                tv_right.setOnLongClickListener(new MyTextLongClickListener(SpareChargingDetailActivity.this,tv_right));
            }
            // When abort equals 超时, the deadline row (提交截止) is drawn in red; other rows keep their
            // colours.
            if("超时".equals(abort))
            {
                if(publishBean.getSp().contains("提交截止")){
                    tv_left.setTextColor(getResources().getColor(R.color.red));
                    tv_right.setTextColor(getResources().getColor(R.color.red));
                }
            }
            ll_publish.addView(publish_view);
        }

        final List<String> fnsList = chargeDetailData.getFns();
        charge_gallery.removeAllViews();
        for (int i = 0; i < fnsList.size(); i++) {
            // Each picture opens the viewer with only its own URL at position 0, so the viewer
            // shows one image rather than the whole gallery; an empty URL does nothing.
            final String imgUrl = fnsList.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, charge_gallery, false);
            RImageView img = (RImageView) view.findViewById(R.id.img);
            ImageLoadUtils.load(this,img,imgUrl,R.mipmap.img_head_defaut);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!TextUtils.isEmpty(imgUrl))
                    {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", imgUrl);
                        NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherStrAty.class, 1, bundle);
                    }
                }
            });
            charge_gallery.addView(view);
        }

        List<ChargeContentsBean> contentList = chargeDetailData.getContents();
        ll_file_link.removeAllViews();
        for (int k = 0; k < contentList.size(); k++) {
            final ChargeContentsBean chargeContentsBean = contentList.get(k);
            // The content type decides the row: 4 is text with pictures, 3 is one row per
            // attachment, 1 and 2 are links opened in ToViewWPDAty, and any other value is a
            // titled row handed to WebSuperVisionExamReportAty.
            final int mType = chargeContentsBean.getType();
            String content = chargeContentsBean.getContent();
            if(mType == 4){  //文字加图片
                final List<ImageBean> imageBeanList = chargeContentsBean.getImgs();
                View view_content = LayoutInflater.from(this).inflate(R.layout.view_share_content_item, ll_file_link, false);
                TextView tv_share_content = (TextView) view_content.findViewById(R.id.tv_share_content);
                tv_share_content.setText(content);
                tv_share_content.setOnLongClickListener(new MyTextLongClickListener(SpareChargingDetailActivity.this,tv_share_content));
                LinearLayout content_gallery = (LinearLayout) view_content.findViewById(R.id.content_gallery);
                content_gallery.removeAllViews();
                for (int m = 0; m < imageBeanList.size(); m++) {
                    final ImageBean imgBean = imageBeanList.get(m);
                    // Inflated against charge_gallery only for layout parameters; the view is
                    // attached to content_gallery below.
                    View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, charge_gallery, false);
                    RImageView img = (RImageView) view.findViewById(R.id.img);
                    ImageLoadUtils.load(this,img,imgBean.getFn(),R.mipmap.img_head_defaut);
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(!TextUtils.isEmpty(imgBean.getFn()))
                            {
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", 0);
                                bundle.putString("imgList", imgBean.getFn());
                                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherStrAty.class, 1, bundle);
                            }
                        }
                    });
                    content_gallery.addView(view);
                }
                ll_file_link.addView(view_content);
            }else {
                final List<ImageBean> imageBeanList = chargeContentsBean.getImgs();
                if(mType == 3){ //附件
                    for (int n = 0; n < imageBeanList.size(); n++) {
                        final ImageBean imageBean = imageBeanList.get(n);
                        View view_enclosure = LayoutInflater.from(this).inflate(R.layout.view_enclosure, ll_file_link, false);
                        TextView tv_attachment_title = (TextView) view_enclosure.findViewById(R.id.tv_attachment_title);
                        // An attachment row shows source as its title, and opens the file viewer
                        // with fn as url and source as name.
                        tv_attachment_title.setText(imageBean.getSource());
                        view_enclosure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", imageBean.getFn());
                                    bundle.putString("name", imageBean.getSource());
                                    bundle.putBoolean("isOpenFile",true);
                                    NewIntentUtil.haveResultNewActivity(SpareChargingDetailActivity.this, ToViewWPDAty.class, 1, bundle);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        ll_file_link.addView(view_enclosure);
                    }
                }else { //链接
                    View view_link = LayoutInflater.from(this).inflate(R.layout.view_outside_link, ll_file_link, false);
                    TextView tv_link_title = (TextView) view_link.findViewById(R.id.tv_link_title);
                    // For types 1 and 2 the content itself is the URL, and getContentTypeText
                    // supplies the label.
                    if(mType ==1 || mType ==2){
                        tv_link_title.setText(getContentTypeText(mType));
                        view_link.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", content);
                                    bundle.putBoolean("isOpenFile",true);
                                    NewIntentUtil.haveResultNewActivity(SpareChargingDetailActivity.this, ToViewWPDAty.class, 1, bundle);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }else {
                        // The title comes from sname, and only the title text, not the whole row,
                        // takes the click.
                        tv_link_title.setText(chargeContentsBean.getSname());
                        tv_link_title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // Types 5, 6 and 7 are sent as 15, 16 and 17 for the report
                                // screen, with content as cid; any other type sends no type key.
                                if(mType ==5){
                                    bundle.putInt("type", 15);
                                }else if(mType ==6){
                                    bundle.putInt("type", 16);
                                }else if(mType ==7){
                                    bundle.putInt("type", 17);
                                }
                                bundle.putString("cid", chargeContentsBean.getContent());
                                NewIntentUtil.haveResultNewActivity(mContext,WebSuperVisionExamReportAty.class,1,bundle);
                            }
                        });
                    }
                    ll_file_link.addView(view_link);
                }
            }
        }
    }

    /**
     * Starting point of the screen's data flow: posts the record id and hands the parsed detail to
     * updateUI, which chooses the section and starts its requests. On failure only a toast is
     * shown, so the layout defaults stay.
     */
    private void queryDetails()
    {
        Map<String,Object> map = new HashMap<>();
        map.put("rid",mid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/school/app/teacher/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                System.out.println("queryDetails==="+returnStr);
                ChargeDetailResult chargeDetailResult = gson.fromJson(returnStr,ChargeDetailResult.class);
                ChargeDetailData chargeDetailData = chargeDetailResult.getData();
                updateUI(chargeDetailData);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    /**
     * Loads page 1 with size 2000 in a single request. The field is replaced by the server list
     * before the adapter gets it, so delete callbacks see the new data.
     */
    private void queryCommentList() {
        Map<String,Object> map = new HashMap<>();
        map.put("owner",mid);
        map.put("page",1);
        map.put("size",2000);
        map.put("type",getType());
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/school/app/teacher/comment/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CommentResult commentResult =gson.fromJson(returnStr,CommentResult.class);
                commentDataList = commentResult.getData();
                commentAdapter.setDataList(commentDataList);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    /**
     * Posts a like for this record, then re-reads the like state so the icon and count reflect the
     * server. The body's type comes from getType(), which reads the field.
     */
    private void giveLikes(int type) {

        Map<String,Object> map = new HashMap<>();
        map.put("owner",mid);
        map.put("type",getType());
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/school/app/teacher/givelike", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                System.out.println("returnStr==="+returnStr);
                queryLikes();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * isLiked 0 shows the plain icon and text colour, and any other value shows the selected ones.
     * A count of 0 leaves the label blank instead of showing 0, and null data leaves the views
     * unchanged.
     */
    private void queryLikes() {
        Map<String,Object> map = new HashMap<>();
        map.put("owner",mid);
        map.put("type",getType());
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/school/app/teacher/get/likes", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                LikesResult likesResult = gson.fromJson(returnStr,LikesResult.class);
                LikesDataBean likesDataBean =  likesResult.getData();
                if(likesDataBean != null){
                    if(likesDataBean.getIsLiked() == 0){
                        iv_likes.setBackgroundResource(R.mipmap.ic_fabulous);
                        tv_likes_count.setTextColor(getResources().getColor(R.color.main_text));
                    }else {
                        iv_likes.setBackgroundResource(R.mipmap.fabulous_selection);
                        tv_likes_count.setTextColor(getResources().getColor(R.color.main_color));
                    }
                    tv_likes_count.setText(""+likesDataBean.getLikenum());
                    if(likesDataBean.getLikenum()==0){
                        tv_likes_count.setText("");
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
    /**
     * After a successful post, both the list and the state are reloaded, so the new comment
     * appears and the label turns into the commented state.
     */
    private void addComment(String content) {
        Map<String,Object> map = new HashMap<>();
        map.put("owner",mid);
        map.put("type",getType());
        map.put("content",content);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/school/app/teacher/add/comment", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("addComment==",returnStr);
                queryCommentList();
                queryCommentState();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }
    /**
     * 0 enables the write label and its icon. 1 shows the commented label, disables clicks and
     * hides the icon. Any other value leaves the views as they were.
     */
    private void queryCommentState() {
        Map<String,Object> map = new HashMap<>();
        map.put("owner",mid);
        map.put("type",getType());
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/school/app/teacher/user/commented", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("queryommentState==",returnStr);
                CommentStateResult commentStateResult = gson.fromJson(returnStr,CommentStateResult.class);
                CommentStateBean commentStateBean =  commentStateResult.getData();
                int cmState = commentStateBean.getCommented();
                if(cmState == 0) //0为未评、1为已评
                {
                    tv_comment_state.setText("写评论");
                    tv_comment_state.setTextColor(getResources().getColor(R.color.main_text));
                    tv_comment_state.setClickable(true);
                    iv_comment_icon.setVisibility(View.VISIBLE);
                }else if(cmState == 1)
                {
                    tv_comment_state.setText("已评论");
                    tv_comment_state.setTextColor(getResources().getColor(R.color.main_grey_color));
                    tv_comment_state.setClickable(false);
                    iv_comment_icon.setVisibility(View.GONE);
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    /**
     * flag 1 counts members who have read and flag 2 those who have not. Only total is used from
     * the response, with page 1 and size 20, and a null parse result is ignored.
     */
    public void queryReadList(final int flag, int type){
        Map<String,Object> map = new HashMap<>();
        map.put("type",type);
        map.put("relationid",mid);
        map.put("flag",flag);
        map.put("state",-1);
        map.put("rid","0");
        map.put("page",1);
        map.put("size",20);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/school/charge/read", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ReadResult readResult = gson.fromJson(returnStr, ReadResult.class);
                if (readResult == null) return;
                int total = readResult.getTotal();
                // Only the read total decides whether the search icon is shown.
                if(flag == 1){
                    tv_has_read.setText("已读"+total);
                    showSearchIcon(total);
                }else {
                    tv_un_read.setText("未读"+total);
                }
            }

            @Override
            public void noLogin() {
                System.out.println("noLogin==noLogin");
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Shows search when more than 20 have read, 20 being the page size queryReadList requests: a
     * total of 25 shows it, and a total of 20 hides it.
     */
    private void showSearchIcon(int count) {
        tv_has_read.setText("已读"+count);
        if(count>20){
            iv_search.setVisibility(View.VISIBLE);
        }else {
            iv_search.setVisibility(View.GONE);
        }
    }

    /**
     * On the first visit the current fragment is hidden and the target is added, tagged with its
     * class name. On later visits the current one is hidden and the target shown. currentFragment
     * changes before the caller commits.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, tag);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera request is handled here: a granted first result opens the camera, and
        // anything else shows a toast. Other codes go to the superclass.
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView.showCamera(mPicView.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("code==requestCode",requestCode+"");
        Log.d("code==resultCode",resultCode+"");
        // Camera results go to the picture view whatever the resultCode. Picker results need a
        // non-null files list.
        if(requestCode ==TAKE_PIC_REQUEST_CODE_1){
            HorizontalPicView.setTakePicResult(this,mPicView);

        }else if(requestCode ==SELECT_PIC_REQUEST_CODE_1){
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this,mPicView,bundPhotoList);
            }
        }else if(requestCode ==123 && resultCode == RESULT_OK){
            submitApprovalList(1);
        }else if(requestCode == 10001 && resultCode == RESULT_OK){
            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            accessoryView.setData(fileInfo);
        }
    }
    /**
     * One recursive step of the upload chain. upDataImgPosition walks picList: entries containing
     * http are skipped, and local ones are uploaded, with their fn and Code appended before the
     * next step. When the index passes the end, or the list is empty, submitFile continues with
     * the same fns list.
     */
    public void uploadpic(boolean isShowDailog, final List<String> picList, final List<String> fns) {
        // Called on every step, including the recursive ones.
        showDialog();
        Log.d("picList==", picList.toString());
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                // For a remote entry followed by one local file, index 0 is skipped here, index 1
                // is uploaded, and index 2 reaches submitFile.
                if (moItem.contains("http")) {
                    upDataImgPosition++;
                    uploadpic(false,picList,fns);
                } else {
                    String photoName = ToolsUtil.returnPhotoName(moItem); //photo1488968274299.jpg
                    ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            // fns and mCodeList grow together so submitShare can pair the i-th fn
                            // with the i-th Code.
                            fns.add(code.getFn());
                            mCodeList.add(code);
                            upDataImgPosition++;
                            uploadpic(false,picList,fns);
                        }

                        @Override
                        public void onFailure(String err) {
                            // On failure the chain stops. The counters and lists are left as they
                            // are until the next click resets them.
                            dissMissDialog();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showLogToast(mContext,"上传图片失败！");
                                    dissMissDialog();
                                }
                            });
                        }
                    });
                }
            } else {
                submitFile(fns);
            }
        } else {
            submitFile(fns);
        }
    }

    /**
     * 上传附件
     */
    public void submitFile(final List<String> fns) {
        // Read from accessoryView only while empty. Once filled, from cached files or an earlier
        // attempt, the same list is reused on later calls.
        if(callSelectDatas.size()==0){
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if (!isListNull(callSelectDatas)) {
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
                final String filepath = moItem.getFilepath();
                final String title = moItem.getTitle();
                // Paths containing http are skipped, so a cached attachment with a remote cfn is
                // not uploaded again; it reaches the request only through fileCacheList.
                if (filepath.contains("http")) {
                    upDataDocPosition++;
                    submitFile(fns);
                } else {
                    ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            // Type 1 marks the Code as an attachment, and submitShare copies that
                            // type into the file entry.
                            code.setType(1);
                            fns.add(code.getFn());
                            mCodeList.add(code);
                            upDataDocPosition++;
                            submitFile(fns);
                        }

                        @Override
                        public void onFailure(String err) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showLogToast(mContext,"上传文件失败！");
                                    dissMissDialog();
                                }
                            });

                        }
                    });
                }
            } else {
                // When every attachment is handled, reading the EditText and posting run through
                // runOnUiThread. The branch below does the same when there are no attachments at
                // all.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String  sbContent =   et_sbcontent.getText().toString();
                        submitShare(sbContent, fns);
                    }
                });

            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String  sbContent =   et_sbcontent.getText().toString();
                    submitShare(sbContent, fns);
                }
            });
        }
    }

    /**
     * 提交心得
     */
    private void submitShare(String content,List<String> pics) {
        // Builds the JSON body: the record id, submitFlag as status, the text, then one file entry
        // per uploaded Code, followed by the cached images (type 0) and the cached files (type 1).
        SubmitShareBean submitShareBean = new SubmitShareBean();
        submitShareBean.setRid(mid);
        submitShareBean.setStatus(submitFlag);
        submitShareBean.setContent(content);
        List<FileTypeBean> ewkexpFiles = new ArrayList<>();
        // pics and mCodeList were filled in step during the uploads, so index i names the same
        // upload in both.
        for (int i = 0; i < pics.size(); i++) {
            Code code  = mCodeList.get(i);
            FileTypeBean fileTypeBean = new FileTypeBean();
            fileTypeBean.setFn(code.fn);
            fileTypeBean.setSource(code.source);
            fileTypeBean.setType(code.type);
            ewkexpFiles.add(fileTypeBean);
        }
        if(imgCacheList !=null && imgCacheList.size()>0){
            for (ImgCacheBean imgCacheBean : imgCacheList) {
                FileTypeBean fileTypeBean = new FileTypeBean();
                String cacheFn = "";
                // A cached entry sends its fn only when its cfn is non-empty; otherwise an empty
                // fn goes out with its source.
                if(!TextUtils.isEmpty(imgCacheBean.getCfn())){
                    cacheFn = imgCacheBean.getFn();
                }
                fileTypeBean.setFn(cacheFn);
                fileTypeBean.setSource(imgCacheBean.getCsource());
                fileTypeBean.setType(0);
                ewkexpFiles.add(fileTypeBean);
            }
        }
        if(fileCacheList !=null && fileCacheList.size()>0){
            for (ImgCacheBean fileCacheBean : fileCacheList) {
                FileTypeBean fileTypeBean = new FileTypeBean();
                String cacheFn = "";
                if(!TextUtils.isEmpty(fileCacheBean.getCfn())){
                    cacheFn = fileCacheBean.getFn();
                }
                fileTypeBean.setFn(cacheFn);
                fileTypeBean.setSource(fileCacheBean.getCsource());
                fileTypeBean.setType(1);
                ewkexpFiles.add(fileTypeBean);
            }
        }
        submitShareBean.setEwkexpFiles(ewkexpFiles);
        String resultJson = gson.toJson(submitShareBean);
        Log.d("submitShare json ===", resultJson);

        ToolsUtil.postToJson(this, "https://api.example:32070/school/app/submit/record", resultJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Log.e("submitShare succ==",returnStr);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // Save shows a toast and closes the screen. Submit swaps the form for the
                        // roster, rebuilds its list and reloads page 1 of the current roster tab.
                        if(submitFlag==0){
                            ToastUtil.showLogToast(SpareChargingDetailActivity.this, "保存成功");
                            finish();
                        }else {
                            ToastUtil.showLogToast(SpareChargingDetailActivity.this, "提交成功");
                            /**
                             * 显示提交结果
                             */
                            ll_submit_result.setVisibility(View.VISIBLE);
                            ll_write_share.setVisibility(View.GONE);
                            initSubmitLayout(recordType);
                            initSubmitRecyclerView();
                            submitPageNum =1;
                            submitStateRecord(loadSubmitType,submitPageNum);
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
     * recordType 0 shows both tabs and 1 only the submitted tab; other values keep the layout's
     * visibility. The submitted tab is styled as selected, the first load starts with the current
     * page and tab, and the listener reloads the list whenever the tab changes.
     */
    private void initSubmitLayout(int recordType) {
        if(recordType ==  0){
            rad_hassubmit.setVisibility(View.VISIBLE);
            rad_unsubmit.setVisibility(View.VISIBLE);
        }else if(recordType ==1){
            rad_hassubmit.setVisibility(View.VISIBLE);
            rad_unsubmit.setVisibility(View.GONE);
        }
        rad_hassubmit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rad_hassubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
        tv_line_hassubmit.setVisibility(View.VISIBLE);
        tv_line_unsubmit.setVisibility(View.INVISIBLE);

        initSubmitRecyclerView();
        submitStateRecord(loadSubmitType, submitPageNum);
        //radiogroup切换view
        rad_share_submit_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Clearing first shows an empty list while the other tab loads.
                commitShareBeanList.clear();
                commitShareAdapter.setDataList(commitShareBeanList);
                setRadioSubmitNormal();
                switch (rad_share_submit_group.getCheckedRadioButtonId()) {
                    case R.id.rad_hassubmit:
                        rad_hassubmit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rad_hassubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
                        tv_line_hassubmit.setVisibility(View.VISIBLE);
                        tv_line_unsubmit.setVisibility(View.INVISIBLE);
                        submitPageNum =1;
                        loadSubmitType = 1;
                        commitShareBeanList.clear();
                        commitShareAdapter.setDataList(commitShareBeanList);
                        // This adapter is replaced when the load finishes, because
                        // submitStateRecord calls initSubmitRecyclerView for rtype 1.
                        commitShareAdapter = new CommitShareAdapter(mContext,commitShareBeanList);
                        submitStateRecord(loadSubmitType, submitPageNum);
                        break;
                    case R.id.rad_unsubmit:
                        rad_unsubmit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rad_unsubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
                        tv_line_hassubmit.setVisibility(View.INVISIBLE);
                        tv_line_unsubmit.setVisibility(View.VISIBLE);
                        submitPageNum =1;
                        loadSubmitType = 0;
                        commitShareBeanList.clear();
                        // Unsubmitted members are laid out in a 7-column grid over the shared
                        // list.
                        reclerview_share.setLayoutManager(new GridLayoutManager(mContext,7));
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
     * Binds a new CommitShareAdapter over the shared list in a vertical layout. submitStateRecord
     * calls this after every rtype 1 load, so each load gets a fresh adapter.
     */
    private void initSubmitRecyclerView() {
        reclerview_share.setLayoutManager(new LinearLayoutManager(this));
        commitShareAdapter = new CommitShareAdapter(this,commitShareBeanList);
        commitShareAdapter.setStatus(1);
        reclerview_share.setAdapter(commitShareAdapter);
        commitShareAdapter.setOnItemClickListener(new CommitShareAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CommitShareBean commitShareBean, int position) {
                 //点击提交list列表跳转其他详情
                //判断是否可以点击
                if(commitShareAdapter.getStatus() == 1){
                    List<IdBean> detailList = new ArrayList<>();
                    for (int i = 0; i < commitShareBeanList.size(); i++) {
                        CommitShareBean bean = commitShareBeanList.get(i);
                        detailList.add(new IdBean(bean.getAid(),""));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("CID",commitShareBean.getAid());
                    bundle.putInt("TYPE",type);
                    bundle.putBoolean("READ_TYPE",gType==0?true:false);
                    bundle.putInt("POSITION",position);
                    bundle.putSerializable("DATA_LIST", (Serializable) detailList);
                    NewIntentUtil.haveResultNewActivity(mContext,ShareDetailActivity.class,123,bundle);
                }
            }
        });
    }
    /**
     * Requests up to 500 records of one rtype for the given page. Page 1 replaces the shared list
     * and later pages append: 500 rows followed by a second page of 120 gives 620 rows.
     */
    private void submitStateRecord(final int rtype, final int pageNum) {

        Map<String,Object> map = new HashMap<>();
        map.put("rid",mid);
        map.put("rtype",rtype);
        map.put("page",pageNum);
        map.put("size",500);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/school/app/submit/record/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                System.out.println("returnStr=="+returnStr);
                try {
                    CommitShareResult commitShareResult = gson.fromJson(returnStr,CommitShareResult.class);
                    CommitShareData commitShareData = commitShareResult.getData();
                    List<CommitShareBean> beanList  = commitShareData.getList();
                    if(pageNum>1){
                        commitShareBeanList.addAll(beanList);
                    }else {
                        commitShareBeanList.clear();
                        commitShareBeanList.addAll(beanList);
                    }
                    // Tab counts update only when the page has items, so an empty later page
                    // leaves the labels unchanged. A count of 0 shows the bare label.
                    if(beanList.size() != 0){
                        int submitNum = commitShareData.getAnum(); //已提交数量
                        int unsubmitNum = commitShareData.getBnum(); //未提交数量
                        if(submitNum == 0){
                            rad_hassubmit.setText("心得已提交");
                        }else {
                            rad_hassubmit.setText("心得已提交 "+submitNum);
                        }
                        if(unsubmitNum == 0){
                            rad_unsubmit.setText("未提交");
                        }else {
                            rad_unsubmit.setText("未提交 "+unsubmitNum);
                        }
                    }
                    // The empty hint depends on the whole accumulated list, not only on the last
                    // page.
                    if(commitShareBeanList.size() == 0){
                        tv_submit_list_empty.setVisibility(View.VISIBLE);
                    }else {
                        tv_submit_list_empty.setVisibility(View.GONE);
                    }
                    // The adapter is rebuilt for the tab that was requested: a list for rtype 1,
                    // and a 7-column grid for rtype 0.
                    if(rtype ==1){
                        initSubmitRecyclerView();
                    }else {
                        reclerview_share.setLayoutManager(new GridLayoutManager(mContext,7));
                        notCommitAdapter = new NotCommitAdapter(mContext);
                        notCommitAdapter.setDataList(commitShareBeanList);
                        reclerview_share.setAdapter(notCommitAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Loads page 1 with 30 items for one status and writes the counts c1 to c4 onto the four tab
     * labels. The field list is replaced and handed to the adapter, and failures are only logged.
     */
    private void submitApprovalList(final int status) {
        Map<String,Object> map = new HashMap<>();
        map.put("rid",mid);
        map.put("status",status);
        map.put("page",1);
        map.put("size",30);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/school/after/charging/student/submit/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("returnStr==",returnStr);
                ApprovalResult approvalResult = gson.fromJson(returnStr,ApprovalResult.class);
                ApprovalData approvalData = approvalResult.getData();
                rad_c1.setText("待处理("+approvalData.getC1()+")");
                rad_c2.setText("未完成("+approvalData.getC2()+")");
                rad_c3.setText("未通过("+approvalData.getC3()+")");
                rad_c4.setText("已通过("+approvalData.getC4()+")");
                approvalBeanList = approvalData.getList();
                approvalAdapter.setDataList(approvalBeanList);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                Log.e("submitApprovalList==",err);
            }
        });
    }
    /**
     * Resets the style of the four approval tabs before the listener bolds the checked one.
     */
    private void setRadioTextNormal() {
        rad_c1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_c2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_c3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_c4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_c1.setTextColor(mContext.getResources().getColor(R.color.main_grey_color));
        rad_c2.setTextColor(mContext.getResources().getColor(R.color.main_text));
        rad_c3.setTextColor(mContext.getResources().getColor(R.color.main_text));
        rad_c4.setTextColor(mContext.getResources().getColor(R.color.main_text));


    }
    /**
     * Resets both roster tabs before the listener styles the checked one.
     */
    private void setRadioSubmitNormal() {
        rad_hassubmit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_unsubmit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_hassubmit.setTextColor(mContext.getResources().getColor(R.color.main_grey_color));
        rad_unsubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
    }

    /**
     * Label for a content type; unknown types get an empty string. updateUI calls it only for
     * types 1 and 2.
     */
    private String getContentTypeText(int type) {
        String result ="";
        switch (type) {
            case 1: //公众号文章
               result = "公众号文章";
                break;
            case 2: //外部链接
                result = "外部链接";
                break;
            case 5: //规则制度
                result = "规则制度";
                break;
            case 6: //通知公告
                result = "通知公告";
                break;
            case 7: //校园自媒体
                result = "校园自媒体";
                break;
        }
        return result;
    }

    /**
     * Restores a draft. A non-empty recordName fills the text, cached image cfn paths go to the
     * picture view, and cached files become CallSelectData entries in callSelectDatas and the
     * accessory view. The cache lists replace the fields and may be null, which submitShare checks
     * for.
     */
    private void checkCacheData(ChargeDetailData chargeDetailData) {
        RecordCacheBean recordCacheBean = chargeDetailData.getRecordCache();
        if(recordCacheBean !=null){
            String cacheContent = recordCacheBean.getRecordName();
            if(!TextUtils.isEmpty(cacheContent)){
                et_sbcontent.setText(cacheContent);
            }
            imgCacheList = recordCacheBean.getImgCache();
            if(imgCacheList !=null && imgCacheList.size()>0){
                ArrayList<String>  cachePhotoList = new ArrayList<>();
                for (ImgCacheBean imgCacheBean : imgCacheList) {
                    cachePhotoList.add(imgCacheBean.getCfn());
                }
                HorizontalPicView.setSelectPicResult(this,mPicView,cachePhotoList);
            }
            fileCacheList  = recordCacheBean.getFileCache();
            if(fileCacheList !=null && fileCacheList.size()>0){
                for (ImgCacheBean fileCacheBean : fileCacheList) {
                    CallSelectData callSelectData = new CallSelectData();
                    callSelectData.setTitle(fileCacheBean.getCsource());
                    callSelectData.setContent("附件");
                    callSelectData.setFilepath(fileCacheBean.getCfn());
                    callSelectData.setImg("");
                    callSelectDatas.add(callSelectData);
                }
                accessoryView.addAccessory(callSelectDatas);
            }

        }
    }

    /**
     * Deletes by the comment's rid, then reloads both the list and the state so the label can
     * return to the write state.
     */
    private void deleteComment(String rid) {
        Map<String,Object> map = new HashMap<>();
        map.put("rid",rid);
        map.put("type",getType());
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/school/app/teacher/delete/comment", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                System.out.println("returnStr=="+returnStr);
                queryCommentList();
                queryCommentState();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Maps type 1 to 1002 and 2 to 1003; any other value, such as -1 from a missing extra, gives
     * -1. Every comment, like and comment-state request sends this value.
     */
    private int  getType() {
        int mType = -1;
        //1001--协同备课      1002--学生备课     1003--集体备课
        if(type==1){
            mType = 1002;
        }else if(type == 2){
            mType = 1003;
        }
        return mType;
    }
}
