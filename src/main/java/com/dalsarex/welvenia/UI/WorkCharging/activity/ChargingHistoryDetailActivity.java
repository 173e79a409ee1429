/*
 * Shows the detail screen for one charge record, identified by the "MID" and "TYPE" values in the
 * launching intent's "bundle" extra. getData sends the detail request plus two read-count
 * requests, and the detail response drives updateUI. updateUI fills the header rows, pictures and
 * content links, then picks one bottom section: comments and likes when abort is "-1"; otherwise
 * the approval tabs when type is 2, or the submitted/not-submitted tabs. Every request goes
 * through ToolsUtil.needLogicIsLoginForPost, and its success callback parses the reply with gson
 * and updates views. Those callbacks share mid, type, gType, the paging fields and the adapter
 * lists with the click and scroll listeners.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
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
import com.dalsarex.welvenia.UI.WorkCharging.bean.IdBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ImageBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.LikesDataBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.LikesResult;
import com.dalsarex.welvenia.UI.WorkCharging.bean.PublishBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReadResult;
import com.dalsarex.welvenia.UI.WorkCharging.fragment.ShareMemberFragment;
import com.dalsarex.welvenia.Utils.CommentDialog;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.MyTextLongClickListener;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充电管理 => 历史充电 => 详情
 */
public class ChargingHistoryDetailActivity extends BaseRequActivity {

    /**
     * Filled from the detail response's title in updateUI.
     */
    @BindView(R.id.tv_pb_title)
    TextView tv_pb_title;

    //发布内容
    @BindView(R.id.ll_publish)
    LinearLayout ll_publish;//发布人、接收时间、
    /**
     * updateUI rebuilds this row with one picture cell per URL in the detail's fns list.
     */
    @BindView(R.id.charge_gallery)
    LinearLayout charge_gallery;
    /**
     * Holds one generated row per content entry. Type 4 becomes text with pictures, type 3 one row
     * per attachment, and any other type a link row.
     */
    @BindView(R.id.ll_file_link) //文件链接
            LinearLayout ll_file_link;
    /**
     * Its change listener is attached only in updateUI's share branch, so it does nothing until a
     * detail with abort not "-1" and type other than 2 has arrived.
     */
    @BindView(R.id.rad_share_submit_group)
    RadioGroup rad_share_submit_group;
    /**
     * Shown by submitStateRecord whenever the accumulated submit list is empty after a load.
     */
    @BindView(R.id.tv_submit_list_empty)
    TextView tv_submit_list_empty;

    //审批
    @BindView(R.id.ll_approval_layout)
    LinearLayout ll_approval_layout;
    /**
     * Gets its layout manager and adapter only in updateUI's type 2 branch.
     */
    @BindView(R.id.reclerview_approval)
    RecyclerView reclerview_approval;

    //评论
    @BindView(R.id.ll_comment_layout)
    LinearLayout ll_comment_layout;//评论布局
    @BindView(R.id.reclerview)
    RecyclerView reclerview;//评论rv
    /**
     * Shown only when abort is not "-1" and type is not 2.
     */
    @BindView(R.id.ll_share_layout)//分享
            LinearLayout ll_share_layout; //中间分享布局
    /**
     * Its scroll listener requests the next submit page whenever the view lands exactly at the
     * bottom.
     */
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.reclerview_share)//已提交rv
            RecyclerView reclerview_share;

    /**
     * showSearchIcon shows it only when the read count is more than 20.
     */
    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.tv_line_read)
    TextView tv_line_read;
    @BindView(R.id.tv_line_unread)
    TextView tv_line_unread;
    @BindView(R.id.tv_line_hassubmit)
    TextView tv_line_hassubmit;
    @BindView(R.id.tv_line_unsubmit)
    TextView tv_line_unsubmit;

    /**
     * Both instances are created once in initView and then only hidden or shown by switchFragment,
     * so each keeps its state across tab switches.
     */
    private Fragment hasReadFragment;
    private Fragment unReadFragment;

    private HeadLayoutModel mHeadLayoutModel; //标题栏
    /**
     * Replaced by the response list in submitApprovalList's callback. The approval click handler
     * reads whichever list is current at click time.
     */
    private List<ApprovalBean> approvalBeanList=new ArrayList<>();
    /**
     * Replaced by the server list in queryCommentList, so the adapter is handed the new reference
     * each time.
     */
    private List<CommentData> commentDataList=new ArrayList<>();
    /**
     * Filled in place by submitStateRecord: later pages are appended, and page 1 replaces the
     * contents. The adapters built over it see the same list object.
     */
    private List<CommitShareBean> commitShareBeanList=new ArrayList<>();
    private CommentAdapter commentAdapter;
    private NotCommitAdapter notCommitAdapter;
    private CommitShareAdapter commitShareAdapter;//提交详情
    private ApprovalAdapter approvalAdapter;
    /**
     * Record id from the bundle. Depending on the endpoint it is sent as "rid", "owner" or
     * "relationid".
     */
    private String mid="";

    @BindView(R.id.tv_has_read)
    TextView tv_has_read;

    @BindView(R.id.tv_comment_state)
    TextView tv_comment_state;

    @BindView(R.id.tv_un_read)
    TextView tv_un_read;

    @BindView(R.id.tv_likes_count)
    TextView tv_likes_count;

    @BindView(R.id.iv_comment_icon)
    ImageView iv_comment_icon;

    @BindView(R.id.iv_likes)
    ImageView iv_likes;

    @BindView(R.id.rad_hassubmit)
    RadioButton rad_hassubmit;
    @BindView(R.id.rad_unsubmit)
    RadioButton rad_unsubmit;

    @BindView(R.id.rad_c1)
    RadioButton rad_c1; //待处理
    @BindView(R.id.rad_c2)
    RadioButton rad_c2;
    @BindView(R.id.rad_c3)
    RadioButton rad_c3;
    @BindView(R.id.rad_c4)
    RadioButton rad_c4;

    /**
     * From the bundle's "TYPE", defaulting to -1. Values 1 and 2 pick the request type code in
     * getType and the receivers screen. Only 2 enables the approval section.
     */
    private int type=1;
    /**
     * Starts as a bare Fragment that was never added. After the first switchFragment call it
     * always points at whichever fragment was last shown.
     */
    private Fragment currentFragment = new Fragment();//当前fragment的
    /**
     * Copied from the detail's gtype in updateUI. It stays -1 until then, and the value 0 makes a
     * submitted-row click pass READ_TYPE true.
     */
    private int gType=-1; //接收类型

    /**
     * Page sent to submitStateRecord. It is raised by one each time the scroll view reaches the
     * bottom, and reset to 1 on every submit tab change.
     */
    private  int submitPageNum=1;
    /**
     * Sent as rtype: 1 loads the submitted list with a linear adapter, and 0 the not-submitted
     * list in a 7-column grid.
     */
    private int loadSubmitType=1; //rtype

    @Override
    public int setContentView() {
        return R.layout.activity_chaging_history_detail;
    }
    @Override
    public void initView() {
        // The launching intent must carry a Bundle under the key "bundle". getBundleExtra returns
        // null when it is absent, and this line then throws.
        mid=getIntent().getBundleExtra("bundle").getString("MID");
        // A missing TYPE gives -1, so getType returns -1 and neither receivers screen is chosen.
        type=getIntent().getBundleExtra("bundle").getInt("TYPE",-1);
        initTitleBar();
        // The comment list is wired here, before any data. Later responses only swap its data
        // through setDataList.
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter=new CommentAdapter(this);
        commentAdapter.setDataList(commentDataList);
        reclerview.setAdapter(commentAdapter);
        // Deleting sends the comment's rid to the server. The list and comment state are then
        // refreshed from deleteComment's callback, not edited locally.
        commentAdapter.setOnItemDeleteListener(new CommentAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(CommentData bean,int position) {
                //删除
                deleteComment(bean.getRid());
            }
        });

        // Starts on the read tab so the selected text, bold style and underline match the fragment
        // committed just below.
        tv_has_read.setSelected(true);
        tv_line_read.setVisibility(View.VISIBLE);
        tv_has_read.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_un_read.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_line_read.setVisibility(View.VISIBLE);
        tv_line_unread.setVisibility(View.INVISIBLE);
        // The first arguments 1 and 2 are the same values queryReadList sends as its read and
        // unread flags.
        hasReadFragment=ShareMemberFragment.newInstance(1,mid,type);
        unReadFragment=ShareMemberFragment.newInstance(2,mid,type);
        // switchFragment only builds the transaction, so the caller must commit it.
        switchFragment(hasReadFragment).commit();

        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom test: content height minus viewport height. For example, a 3000 px child
                // in a 1200 px scroll view fires only when scrollY is exactly 1800, and each such
                // landing requests one more page.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    //底部，加载更多数据
                    submitPageNum++;
                    // Uses the current loadSubmitType, so paging continues whichever submit tab is
                    // selected.
                    submitStateRecord(loadSubmitType,submitPageNum);
                }
            }
        });
    }

    @Override
    public void getData() {
        // Sends three requests that each update their own views from their callbacks. queryDetails
        // also triggers the section-specific requests through updateUI.
        queryDetails();
        // The second argument is sent as the request's "type" and is 1 for both calls, whatever
        // the type field holds.
        queryReadList(1,1);
        queryReadList(2,1);
    }

    /**
     * Sets the header title text through HeadLayoutModel.
     */
    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("详情");
    }

    /**
     * Installs a linear layout and a fresh CommitShareAdapter over the shared submit list, in
     * status 1. submitStateRecord calls it after every submitted-list response.
     */
    private void initSubmitRecyclerView(){
        reclerview_share.setLayoutManager(new LinearLayoutManager(this));
        commitShareAdapter=new CommitShareAdapter(this,commitShareBeanList);
        commitShareAdapter.setStatus(1);
        reclerview_share.setAdapter(commitShareAdapter);
        commitShareAdapter.setOnItemClickListener(new CommitShareAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CommitShareBean commitShareBean,int position) {
                 // Rows open a detail screen only while the adapter status is 1.
                 if(commitShareAdapter.getStatus()==1){
                     //已提交、根据已提交查分享详情 不传rid
                     List<IdBean> detailList=new ArrayList<>();
                     // Collects the aid of every loaded row, with an empty second id, so the
                     // detail screen gets the whole loaded list along with the tapped position.
                     for (int i=0;i<commitShareBeanList.size();i++){
                         CommitShareBean bean=commitShareBeanList.get(i);
                         detailList.add(new IdBean(bean.getAid(),""));
                     }
                     Bundle bundle=new Bundle();
                     bundle.putString("CID",commitShareBean.getAid());
                     bundle.putInt("TYPE",type);
                     // READ_TYPE is true only when the detail's gtype was 0.
                     bundle.putBoolean("READ_TYPE",gType==0);
                     bundle.putInt("POSITION",position);
                     bundle.putSerializable("DATA_LIST", (Serializable) detailList);
                     // Opens the detail with request code 1, using the same bundle keys as the
                     // approval click in updateUI.
                     NewIntentUtil.haveResultNewActivity(mContext, ShareDetailActivity.class,1,bundle);

                 }
            }
        });
    }

    /**
     * Handles the read and unread tabs, search, likes and the comment button. The Intent is used
     * only by the search case.
     */
    @OnClick({R.id.tv_has_read,R.id.tv_un_read,R.id.iv_search,R.id.tv_likes_count,R.id.iv_likes,R.id.tv_comment_state})
    public void onClickEvent(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Read tab: restyles both labels and underlines, then shows the read fragment through
            // switchFragment.
            case R.id.tv_has_read:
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

            // Starts the search screen without extras.
            case R.id.iv_search: //跳转到搜索界面
                intent.setClass(this, SearchTargetActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_likes:
            // The icon and the count do the same thing. giveLikes sends getType() as the request
            // type.
            case R.id.tv_likes_count: //点赞
                giveLikes(type);
                break;
            case R.id.tv_comment_state: //评论
                // isFastDoubleClick filters rapid repeated taps so only one dialog opens.
                if(!PreventRepeatCilck.isFastDoubleClick()){
                    String stateText=tv_comment_state.getText().toString();
                    // The label becomes "已评论" only in queryCommentState once the server reports a
                    // comment. In that state tapping opens nothing.
                    if(!"已评论".equals(stateText)){
                        CommentDialog commentDialog=new CommentDialog(this);
                        commentDialog.initDialog(new CommentDialog.ResultCallback() {
                            @Override
                            public void callback(String text) {
                                // Empty input shows a toast and sends nothing. Any other text goes
                                // to addComment.
                                if(TextUtils.isEmpty(text)){
                                    ToastUtil.showLogToast(ChargingHistoryDetailActivity.this,"请填写评论");
                                }else{
                                    addComment(text);//添加评论
                                }
                            }
                        });
                        commentDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * Shows the detail and chooses the bottom section. abort "-1" shows comments and likes;
     * otherwise type 2 shows approvals and any other type shows submit records. Each container is
     * emptied before it is refilled, so a repeat call does not duplicate rows, but listeners and
     * adapters are created again.
     */
    private void updateUI(ChargeDetailData chargeDetailData){
        String abort=chargeDetailData.getAbort();
        // Stored before any branch so the submitted-row click can read it later.
        gType=chargeDetailData.getGtype();
        if(!"-1".equals(abort)){
            //审批、分享情况
            ll_comment_layout.setVisibility(View.GONE);
            ll_share_layout.setVisibility(View.GONE);
            // Type 2 builds the approval adapter here, so approvalAdapter is null unless this
            // branch has run.
            if(type==2){
                ll_approval_layout.setVisibility(View.VISIBLE);

                reclerview_approval.setLayoutManager(new LinearLayoutManager(this));
                approvalAdapter=new ApprovalAdapter(this,approvalBeanList);
                // Status 1 matches the first tab, which is styled bold below and loaded first.
                approvalAdapter.setStatus(1); //默认待处理
                reclerview_approval.setAdapter(approvalAdapter);
                approvalAdapter.setOnItemClickListener(new ApprovalAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ApprovalBean dataBean,int position) {
                        //审批详情
                       if(approvalAdapter.getStatus()!=2){
                           //2是未完成
                           List<IdBean> detailList=new ArrayList<>();
                           // Collects the cid and rid pair of every current row, so the detail
                           // screen can move through the list. The rid is passed along here,
                           // unlike the submitted-row click.
                           for (int i=0;i<approvalBeanList.size();i++){
                               ApprovalBean bean=approvalBeanList.get(i);
                               detailList.add(new IdBean(bean.getCid(),bean.getRid()));
                           }
                           Bundle bundle=new Bundle();
                           bundle.putString("CID",dataBean.getCid());
                           bundle.putString("RID",dataBean.getRid());
                           bundle.putInt("TYPE",type);
                           bundle.putInt("POSITION",position);
                           bundle.putSerializable("DATA_LIST", (Serializable) detailList);
                           NewIntentUtil.haveResultNewActivity(mContext, ShareDetailActivity.class,1,bundle);

                       }
                    }
                });
                // The first tab is styled by hand because the group listener runs only when the
                // checked button changes.
                rad_c1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                rad_c1.setTextColor(mContext.getResources().getColor(R.color.main_text));
                submitApprovalList(1);
                // Looked up directly rather than bound, and its listener is set only in this
                // branch.
                RadioGroup rad_group=findViewById(R.id.rad_group);
                rad_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        //先清空集合
                        approvalBeanList.clear();
                        approvalAdapter.setDataList(approvalBeanList);
                        // Resets all four tab styles before the selected one is made bold again.
                        setRadioTextNormal();
                        // Each case pairs one tab with adapter status and request status 1 to 4,
                        // in the order shown in the comments on the request map.
                        switch (group.getCheckedRadioButtonId()){
                            case R.id.rad_c1:
                                //待处理
                                rad_c1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                rad_c1.setTextColor(mContext.getResources().getColor(R.color.main_text));
                                approvalAdapter.setStatus(1);
                                submitApprovalList(1);
                                break;
                            case R.id.rad_c2:
                                //未完成
                                rad_c2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                rad_c2.setTextColor(mContext.getResources().getColor(R.color.main_text));
                                approvalAdapter.setStatus(2);
                                submitApprovalList(2);
                                break;
                            case R.id.rad_c3:
                                //未通过
                                rad_c3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                rad_c3.setTextColor(mContext.getResources().getColor(R.color.main_text));
                                approvalAdapter.setStatus(3);
                                submitApprovalList(3);
                                break;
                            case R.id.rad_c4:
                                //已通过
                                rad_c4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                rad_c4.setTextColor(mContext.getResources().getColor(R.color.main_text));
                                approvalAdapter.setStatus(4);
                                submitApprovalList(4);
                                break;
                        }
                    }
                });


            }else{
                ll_approval_layout.setVisibility(View.GONE);
                ll_share_layout.setVisibility(View.VISIBLE);
                // recordtype 0 shows both submit tabs and 1 only the submitted tab. Any other
                // value leaves visibility as in the layout.
                int recordType=chargeDetailData.getRecordtype();
                if(recordType==0){
                    rad_hassubmit.setVisibility(View.VISIBLE);
                    rad_unsubmit.setVisibility(View.VISIBLE);
                }else if(recordType==1){
                    //只已提交
                    rad_hassubmit.setVisibility(View.VISIBLE);
                    rad_unsubmit.setVisibility(View.GONE);
                }
                //提交详情
                rad_hassubmit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                rad_hassubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
                tv_line_hassubmit.setVisibility(View.VISIBLE);
                tv_line_unsubmit.setVisibility(View.INVISIBLE);
                // First load uses the initial values, rtype 1 and page 1.
                submitStateRecord(loadSubmitType,submitPageNum);
                rad_share_submit_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        //先清空集合
                        commitShareBeanList.clear();
                        if(commitShareAdapter!=null){
                            commitShareAdapter.setDataList(commitShareBeanList);
                        }
                        // Resets both submit tabs' style before the chosen one is made bold.
                        setRadioSubmitNormal();
                        switch (group.getCheckedRadioButtonId()){
                            case R.id.rad_hassubmit:
                                //已提交
                                rad_hassubmit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                rad_hassubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
                                tv_line_hassubmit.setVisibility(View.VISIBLE);
                                tv_line_unsubmit.setVisibility(View.INVISIBLE);
                                // Switching tabs restarts paging: page 1 and rtype 1, so the
                                // scroll listener keeps loading the submitted list.
                                submitPageNum=1;
                                loadSubmitType=1;
                                commitShareBeanList.clear();
                                if(commitShareAdapter!=null){
                                    commitShareAdapter.setDataList(commitShareBeanList);
                                }
                                commitShareAdapter=new CommitShareAdapter(mContext,commitShareBeanList);
                                // When this response arrives, initSubmitRecyclerView installs the
                                // linear layout and adapter that the list is shown with.
                                submitStateRecord(loadSubmitType,submitPageNum);
                                break;
                            case R.id.rad_unsubmit:
                                //未提交
                                rad_unsubmit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                rad_unsubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
                                tv_line_hassubmit.setVisibility(View.INVISIBLE);
                                tv_line_unsubmit.setVisibility(View.VISIBLE);
                                submitPageNum=1;
                                // rtype 0 also makes later scroll paging load not-submitted rows.
                                loadSubmitType=0;
                                commitShareBeanList.clear();
                                // Shows the not-submitted rows in a 7-column grid straight away,
                                // over the shared list. The response handler installs another grid
                                // adapter once data arrives.
                                reclerview_share.setLayoutManager(new GridLayoutManager(mContext,7));
                                notCommitAdapter=new NotCommitAdapter(mContext);
                                notCommitAdapter.setDataList(commitShareBeanList);
                                reclerview_share.setAdapter(notCommitAdapter);
                                submitStateRecord(loadSubmitType,submitPageNum);
                                break;
                        }
                    }
                });

            }
        }else{
            // abort "-1" hides the approval and share sections and loads comments, comment state
            // and likes.
            ll_approval_layout.setVisibility(View.GONE);
            ll_comment_layout.setVisibility(View.VISIBLE);
            ll_share_layout.setVisibility(View.GONE);
            queryCommentList();
            queryCommentState();
            queryLikes();
        }

        tv_pb_title.setText(chargeDetailData.getTitle());//内容标题
        // Each child is one label/value row: getSp gives the label and getSt the value.
        final List<PublishBean> publishBeanList=chargeDetailData.getChilds();
        ll_publish.removeAllViews();
        for (int i=0;i<publishBeanList.size();i++){
            final PublishBean publishBean=publishBeanList.get(i);
            final View publish_view= LayoutInflater.from(this).inflate(R.layout.view_charge_publish_cell, ll_publish,false);
            TextView tv_left=publish_view.findViewById(R.id.tv_left);
            TextView tv_right=publish_view.findViewById(R.id.tv_right);
            ImageView iv_arrow_more=publish_view.findViewById(R.id.iv_arrow_more);
            iv_arrow_more.setVisibility(View.GONE);
            tv_left.setText(publishBean.getSp());
            tv_right.setText(publishBean.getSt());
            // Only the receivers row gets the arrow. The same label test gates the click below.
            if(publishBean.getSp().contains("接收对象")){
               //显示向右
                iv_arrow_more.setVisibility(View.VISIBLE);
            }
            // Every row gets a click listener, but it acts only for the receivers row.
            publish_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到接收对象页面
                    if(publishBean.getSp().contains("接收对象")){
                        Intent intent=new Intent();
                        intent.putExtra("MID",mid);
                        // Type 1 opens ShareReceiversActivity and type 2 the group version, each
                        // with MID. Other type values set no target class.
                        if(type==1){
                            intent.setClass(ChargingHistoryDetailActivity.this,ShareReceiversActivity .class);
                        }else if(type==2){
                            intent.setClass(ChargingHistoryDetailActivity.this,ShareReceiversGroupActivity .class);
                        }
                        startActivity(intent);
                    }
                }
            });



            // Only the requirement row's value gets the long-press listener from
            // MyTextLongClickListener.
            if(publishBean.getSp().contains("充电要求")){
                //长按
                tv_right.setOnLongClickListener(new MyTextLongClickListener(this,tv_right));
            }
            //超时后提交截止时间标红
            if("超时".equals(abort)){
                // When abort is "超时", the deadline row's label and value turn red.
                if(publishBean.getSp().contains("提交截止")){
                  tv_left.setTextColor(getResources().getColor(R.color.red));
                  tv_right.setTextColor(getResources().getColor(R.color.red));
                }
            }
            ll_publish.addView(publish_view);
        }

        //展示图片
        final List<String> fnsList = chargeDetailData.getFns();
        // Emptied first so a repeated updateUI does not stack pictures. Each URL gets one cell
        // loaded through ImageLoadUtils, with a default image.
        charge_gallery.removeAllViews();
        for (int i = 0; i < fnsList.size(); i++) {
            final String imgUrl = fnsList.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic,charge_gallery,false);
            RImageView img = (RImageView) view.findViewById(R.id.img);
            ImageLoadUtils.load(this,img,imgUrl,R.mipmap.img_head_defaut);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Empty URLs open nothing. A non-empty URL opens the viewer with just that one
                    // image, so position 0 is correct.
                    if (!TextUtils.isEmpty(imgUrl)){
                        Bundle bundle=new Bundle();
                        bundle.putInt("imgposition",0);
                        bundle.putString("imgList", imgUrl);
                        NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherStrAty.class,1,bundle);
                    }
                }
            });
            charge_gallery.addView(view);
        }
        //分享内容、附件、链接
        final List<ChargeContentsBean> contentList = chargeDetailData.getContents();
        ll_file_link.removeAllViews();
        // Content types are handled as follows. Type 4 gives text plus images. Type 3 gives one
        // attachment row per image entry. Types 1 and 2 give a labelled link to content. Any other
        // type gives a title link to the report screen.
        for (int k=0;k<contentList.size();k++){
            final ChargeContentsBean chargeContentsBean=contentList.get(k);
            int mType=chargeContentsBean.getType();
            String content=chargeContentsBean.getContent();
            if(mType==4){
                final List<ImageBean> imageBeanList=chargeContentsBean.getImgs();
                View view_content= LayoutInflater.from(this).inflate(R.layout.view_share_content_item, ll_file_link,false);
                TextView tv_share_content=view_content.findViewById(R.id.tv_share_content);
                tv_share_content.setText(content);
                // The share text supports long press, like the requirement row.
                tv_share_content.setOnLongClickListener(new MyTextLongClickListener(this,tv_share_content));
                LinearLayout content_gallery=view_content.findViewById(R.id.content_gallery);
                content_gallery.removeAllViews();
                for (int m=0;m<imageBeanList.size();m++){
                    final ImageBean imgBean = imageBeanList.get(m);
                    // Inflated against charge_gallery only for layout parameters. attachToRoot is
                    // false, and the cell is added to this entry's content_gallery.
                    View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic,charge_gallery,false);
                    RImageView img = view.findViewById(R.id.img);
                    ImageLoadUtils.load(this,img,imgBean.getFn(),R.mipmap.img_head_defaut);
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same rule as the top gallery: an empty fn opens nothing, and
                            // otherwise a single-image viewer opens at position 0.
                            if (!TextUtils.isEmpty(imgBean.getFn())){
                                Bundle bundle=new Bundle();
                                bundle.putInt("imgposition",0);
                                bundle.putString("imgList", imgBean.getFn());
                                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherStrAty.class,1,bundle);
                            }
                        }
                    });
                    content_gallery.addView(view);
                }

                ll_file_link.addView(view_content);

            }else{
                final List<ImageBean> imageBeanList=chargeContentsBean.getImgs();
                if(mType==3){
                    for (int n=0;n<imageBeanList.size();n++){
                        final ImageBean imageBean=imageBeanList.get(n);
                        View view_enclosure=LayoutInflater.from(this).inflate(R.layout.view_enclosure, ll_file_link,false);
                        TextView tv_attachment_title=view_enclosure.findViewById(R.id.tv_attachment_title);
                        // Each attachment row shows getSource as its title and opens getFn, with
                        // isOpenFile true, in ToViewWPDAty.
                        tv_attachment_title.setText(imageBean.getSource());
                        view_enclosure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Any exception thrown while starting the viewer is printed and
                                // the tap is dropped.
                                try {
                                    Bundle bundle= new Bundle();
                                    bundle.putString("url",imageBean.getFn());
                                    bundle.putString("name",imageBean.getSource());
                                    bundle.putBoolean("isOpenFile", true);
                                    NewIntentUtil.haveResultNewActivity(ChargingHistoryDetailActivity.this, ToViewWPDAty.class,1, bundle);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        ll_file_link.addView(view_enclosure);
                    }
                }else{
                    View view_link=LayoutInflater.from(this).inflate(R.layout.view_outside_link, ll_file_link,false);
                    TextView tv_link_title=view_link.findViewById(R.id.tv_link_title);
                    //1或2公众号文章、外部链接，其他类型规章制度、通知公告，校园自媒体
                   if(mType==1||mType==2){
                       // For types 1 and 2 the label comes from getContentTypeText, and the whole
                       // row opens content as the URL.
                       tv_link_title.setText(getContentTypeText(mType));
                       view_link.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {
                               try {
                                   Bundle bundle= new Bundle();
                                   bundle. putString("url",content);
                                   bundle.putBoolean("isOpenFile", true);
                                   NewIntentUtil.haveResultNewActivity(ChargingHistoryDetailActivity.this, ToViewWPDAty.class,1, bundle);
                               } catch (Exception e) {
                                   e.printStackTrace();
                               }
                           }
                       });
                   }else{
                       // Other types show getSname, and only the title text is clickable.
                       tv_link_title.setText(chargeContentsBean.getSname());
                       tv_link_title.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {
                               Bundle bundle=new Bundle();
                               // Content types 5, 6 and 7 become report types 15, 16 and 17. Any
                               // other value sends no "type" key.
                               if(mType==5){
                                   bundle.putInt("type",15);
                               }else if(mType==6){
                                   bundle.putInt("type",16);
                               }else if(mType==7) {
                                   bundle.putInt("type",17);
                               }
                               //类型跳转
                               bundle.putString("cid",chargeContentsBean.getContent());
                               // The record id is passed as "cid", taken from the entry's content
                               // field.
                               NewIntentUtil.haveResultNewActivity(mContext, WebSuperVisionExamReportAty.class,1,bundle);
                           }
                       });
                   }
                    ll_file_link.addView(view_link);
                }
            }
        }

    }

    /**
     * 详情
     */
    private void queryDetails(){
        // Requests the detail for rid = mid. The success callback passes the parsed data straight
        // to updateUI, which builds the whole screen.
        Map<String, Object> map = new HashMap<>();
        map.put("rid",mid);
        String url = "https://app-server.example:32070/service/app/teacher/details";
        // A not-logged-in result is ignored here and by the other requests, and failures show the
        // error as a toast.
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ChargeDetailResult chargeDetailResult=gson.fromJson(returnStr,ChargeDetailResult.class);
                ChargeDetailData chargeDetailData=chargeDetailResult.getData();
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
     * 添加评论
     */
    private void addComment(String content){
        // Posts the comment text for this record. getType maps the screen type to 1002 or 1003.
        Map<String, Object> map = new HashMap<>();
        map.put("owner",mid);
        map.put("type",getType());
        map.put("content",content);
        ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/service/app/teacher/add/comment", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                //评论成功
                System.out.println("returnStr=="+returnStr);
                // Reloads the list and the state after posting, so the button switches to the
                // already-commented look.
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
     * 查询评论状态
     */
    private void queryCommentState(){
        // Asks whether the current user has already commented on this record. The reply's
        // commented field switches the comment button between its two looks.
        Map<String, Object> map = new HashMap<>();
        map.put("owner",mid);
        map.put("type",getType());
        ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/service/app/teacher/user/commented", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("queryommentState==",returnStr);
                CommentStateResult commentStateResult=gson.fromJson(returnStr,CommentStateResult.class);
                CommentStateBean commentStateBean=commentStateResult.getData();
                int cmState=commentStateBean.getCommented(); //是否已评论
                // 0 makes the button active with its icon, and 1 greys it out and disables it.
                // Other values leave the button as it was.
                if(cmState==0){
                    //未评论
                    tv_comment_state.setText("写评论");
                    tv_comment_state.setTextColor(getResources().getColor(R.color.main_text));
                    // setClickable(false) together with the text check in onClickEvent keeps an
                    // already-commented user from opening the dialog.
                    tv_comment_state.setClickable(true);
                    iv_comment_icon.setVisibility(View.VISIBLE);
                }else if(cmState==1){
                    //已评论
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
     * Fetches only the first page of 20 for the given flag, 1 read or 2 unread, and uses just the
     * total. The parameter type shadows the field and is sent as the request's "type".
     */
    public void queryReadList(final int flag,int type){
        Map<String, Object> map;
        String url;
        map = new HashMap<>();
        map.put("type",type);
        map.put("relationid",mid);
        map.put("flag",flag);//1已读，2未读
        // State -1 and rid "0" are sent unchanged on every call.
        map.put("state",-1);
        map.put("rid","0");
        map.put("page",1);
        map.put("size",20);
        url= "https://app-server.example:32070/service/charge/read";
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ReadResult readResult=gson.fromJson(returnStr,ReadResult.class);
                // A null parse result leaves both labels unchanged.
                if(readResult!=null){
                    int total=readResult.getTotal();
                    if(flag==1){
                        //已读
                        tv_has_read.setText("已读"+total);
                        showSearchIcon(total);
                    }else{
                        tv_un_read.setText("未读"+total);
                    }

                }
            }

            @Override
            public void noLogin() {
                // Unlike the other requests, a not-logged-in result here is printed.
                System.out.println("noLogin=="+"noLogin");
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    /**
     * Writes the read label and shows search only past one page. For example, 21 readers shows the
     * icon and 20 hides it, matching the page size of 20 in queryReadList.
     */
    private void showSearchIcon(int count){
        tv_has_read.setText("已读"+count);
        if(count>20){
            iv_search.setVisibility(View.VISIBLE);
        }else{
            iv_search.setVisibility(View.GONE);
        }
    }

    /**
     * 分享提交状态
     */
    private void submitStateRecord(final int rtype, final int pageNum){
        // Loads one page of submit records, up to 500 rows, for rtype 1 submitted or 0 not
        // submitted. Page 1 replaces the shared list and later pages append to it. After each
        // response the list adapter for that rtype is installed again.
        Map<String, Object> map = new HashMap<>();
        map.put("rid",mid);
        map.put("rtype",rtype);
        map.put("page",pageNum);
        // The large page size usually returns everything at once. Scroll paging then fetches pages
        // that may be empty.
        map.put("size",500);
        ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/service/app/submit/record/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
              //已提交
                System.out.println("returnStr=="+returnStr);
               CommitShareResult commitShareResult=gson.fromJson(returnStr,CommitShareResult.class);
                CommitShareData commitShareData=commitShareResult.getData();
                List<CommitShareBean>beanList=commitShareData.getList();
                // Page 1 replaces the contents so a tab switch does not mix rows. Higher pages
                // extend the list the scroll listener is paging.
                if(pageNum>1){
                    commitShareBeanList.addAll(beanList);
                }else{
                    commitShareBeanList.clear();
                    commitShareBeanList.addAll(beanList);
                }
                // Tab counts update only when this page has rows. An empty later page keeps the
                // labels from the previous load.
                if(beanList.size()!=0){
                    int submitNum =commitShareData.getAnum();
                    int unsubmitNum =commitShareData.getBnum();
                    // A zero count shows the bare label. For example, anum 0 gives "心得已提交" and
                    // anum 3 gives "心得已提交 3".
                    if(submitNum ==0){
                        rad_hassubmit.setText("心得已提交");
                    }else{
                        rad_hassubmit.setText("心得已提交 "+submitNum);
                    }

                    if(unsubmitNum ==0){
                        rad_unsubmit.setText("未提交");
                    }else {
                        rad_unsubmit.setText("未提交 "+unsubmitNum);
                    }
                }


               // The empty hint follows the accumulated list, not just this page. An empty page 2
               // after a full page 1 keeps the hint hidden.
               if(commitShareBeanList.size()==0){
                   tv_submit_list_empty.setVisibility(View.VISIBLE);
               }else{
                   tv_submit_list_empty.setVisibility(View.GONE);
               }
               // rtype 1 goes through initSubmitRecyclerView. rtype 0 installs a 7-column grid
               // with a new NotCommitAdapter over the same list.
               if(rtype==1){
                   //已提交
                   initSubmitRecyclerView();
               }else{
                   //未提交
                   reclerview_share.setLayoutManager(new GridLayoutManager(mContext,7));
                   notCommitAdapter=new NotCommitAdapter(mContext);
                   notCommitAdapter.setDataList(commitShareBeanList);
                   reclerview_share.setAdapter(notCommitAdapter);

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
     * 查询评论列表
     */
    private void queryCommentList(){
        // Loads page 1 with up to 2000 comments in one go, then replaces the field with the server
        // list and hands it to the adapter.
        Map<String, Object> map = new HashMap<>();
        map.put("owner",mid);
        map.put("page",1);
        map.put("size",2000);
        map.put("type",getType());
        ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/service/app/teacher/comment/list" , map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
               CommentResult commentResult=gson.fromJson(returnStr,CommentResult.class);
                commentDataList=commentResult.getData();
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
     *  点赞
     */
    private void giveLikes(final int type){
        // Sends a like for this record, then reloads the like state with queryLikes instead of
        // reading the reply. The parameter type is not read; the request type comes from getType.
        Map<String, Object> map = new HashMap<>();
        map.put("owner",mid);
        map.put("type",getType());
        ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/service/app/teacher/givelike" , map, new IsLoginCallback() {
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
     * 查询点赞
     */
    private void queryLikes(){
        // Reads whether the user liked the record and the like count.
        Map<String, Object> map = new HashMap<>();
        map.put("owner",mid);
        map.put("type",getType());
        ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/service/app/teacher/get/likes" , map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                LikesResult likesResult=gson.fromJson(returnStr,LikesResult.class);
                LikesDataBean likesDataBean=likesResult.getData();
                // A null data object leaves the icon and count unchanged.
                if(likesDataBean!=null){
                    // isLiked 0 shows the plain icon and normal text colour. Any other value shows
                    // the selected icon and main colour.
                    if(likesDataBean.getIsLiked()==0){
                        //未点赞
                        iv_likes.setBackgroundResource(R.mipmap.ic_fabulous);
                        tv_likes_count.setTextColor(getResources().getColor(R.color.main_text));
                    }else{
                        //已点赞
                        iv_likes.setBackgroundResource(R.mipmap.fabulous_selection);
                        tv_likes_count.setTextColor(getResources().getColor(R.color.main_color));
                    }
                    tv_likes_count.setText(likesDataBean.getLikenum()+"");
                    // A zero count shows no number. For example, likenum 0 leaves the text empty,
                    // and 5 shows "5".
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
     * 待处理、未完成
     */
    private void submitApprovalList(int status){
        // Loads up to 30 approval rows for one status, 1 to 4, and on every reply rewrites all
        // four tab counters from c1 to c4. The list is replaced by the response list and handed to
        // approvalAdapter, which exists only after updateUI's type 2 branch.
        Map<String, Object> map = new HashMap<>();
        map.put("rid",mid);
        map.put("status",status);//待处理 1 未完成 2 未通过 3 已通过 4
        map.put("page",1);
        map.put("size",30);
        ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/service/after/charging/student/submit/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("returnStr==",returnStr);
                ApprovalResult approvalResult=gson.fromJson(returnStr,ApprovalResult.class);
                ApprovalData approvalData=approvalResult.getData();
                rad_c1.setText("待处理("+approvalData.getC1()+")"); //设置文字
                rad_c2.setText("未完成("+approvalData.getC2()+")");
                rad_c3.setText("未通过("+approvalData.getC3()+")");
                rad_c4.setText("已通过("+approvalData.getC4()+")");
                 approvalBeanList=approvalData.getList();
                 approvalAdapter.setDataList(approvalBeanList);
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                // Unlike the other requests, a failure here is only logged, with no toast.
                Log.e("submitApprovalList==",err);
            }
        });
    }



    /**
     * Resets all four approval tabs' weight and colour. onCheckedChanged then restyles the
     * selected tab.
     */
    private void setRadioTextNormal(){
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
     * Resets both submit tabs before the selected one is styled again.
     */
    private void setRadioSubmitNormal(){
        rad_hassubmit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_unsubmit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_hassubmit.setTextColor(mContext.getResources().getColor(R.color.main_grey_color));
        rad_unsubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
    }

    /**
     * Builds but does not commit a transaction. A fragment not yet added is added after hiding the
     * current one; an added fragment is shown while the current is hidden. Example: read is added
     * first; tapping unread hides read and adds unread; tapping read again hides unread and shows
     * read.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // The tag is the class name, so both ShareMemberFragment instances carry the same tag.
            String  tag=targetFragment.getClass().getName();//tag是fragment的类名
            transaction.add(R.id.fm_container, targetFragment,tag);
        } else {
            transaction
                    .hide(currentFragment)
                    .show(targetFragment);
        }
        // Set before the caller commits, so the next call hides the fragment being shown now.
        currentFragment = targetFragment;
        return transaction;
    }

    /**
     * 文件链接类型显示文字
     * @param type
     * @return
     */
    private String getContentTypeText(int type){
        // Unlisted types return an empty string. updateUI calls this only for types 1 and 2.
        String result="";
        switch (type){
            case 1:
                result="公众号文章";
                break;
            case 2:
                result="外部链接";
                break;
            case 5:
                result="规则制度";
                break;
            case 6:
                result="通知公告";
                break;
            case 7:
                result="校园自媒体";
                break;
        }
        return result;
    }


    /**
     * 删除评论
     * @param rid
     */
    private void deleteComment(String rid){
        // Deletes the comment with this rid and then reloads the list and the comment state. After
        // the user's own comment is removed, the button can return to its active look.
        Map<String, Object> map = new HashMap<>();
        map.put("rid",rid);
        map.put("type",getType());
        ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/service/app/teacher/delete/comment", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                //删除成功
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
     * Maps the screen type to the request type code: 1 gives 1002, 2 gives 1003, and anything else
     * gives -1.
     */
    private int getType() {
        int mType=-1;
        if(type==1){
            mType= 1002;
        }else if(type==2){
            mType=1003;
        }
        return mType;
    }

}
