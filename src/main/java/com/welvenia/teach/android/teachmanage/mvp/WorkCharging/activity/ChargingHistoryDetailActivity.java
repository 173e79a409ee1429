/*
 * Shows the detail page of one record, whose id comes from the "MID" extra and whose layout mode
 * comes from the "TYPE" extra, and fills it from server responses. queryDetails fetches the
 * record, and updateUI then builds one of three sections. The comment-and-like section is used
 * when the abort value is "-1". Otherwise an approval task list is used when type is 2, and a
 * submitted/unsubmitted list in every other case. Every request goes through
 * ToolsUtil.needLogicIsLoginForPost, whose IsLoginCallback.login receives the raw response for
 * gson to parse. The read and unread counts live in two ReadFragment instances that switchFragment
 * swaps inside fm_container. Paging of the submit list is shared state between the scroll
 * listener, the submit radio group and submitStateRecord.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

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

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.CommentDialog;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadResult;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.fragment.ReadFragment;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.ApprovalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CommentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CommitShareAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.NotCommitAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ApprovalBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ApprovalData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ApprovalResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ChargeContentsBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ChargeDetailData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ChargeDetailResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentStateResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommitShareBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommitShareData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommitShareResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.IdBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ImageBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.LikesDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.LikesResult;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PublishBean;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * gson and mContext are used throughout but are not declared here, so they come from the
 * BaseRequActivity hierarchy; setContentView, initView and getData are the hooks that hierarchy
 * calls.
 */
public class ChargingHistoryDetailActivity extends BaseRequActivity  {

    @BindView(R.id.tv_pb_title)
    TextView tv_pb_title;
    @BindView(R.id.tv_comment_state)
    TextView tv_comment_state;
    @BindView(R.id.iv_comment_icon)
    ImageView iv_comment_icon;
    @BindView(R.id.charge_gallery)
    LinearLayout charge_gallery;
    @BindView(R.id.ll_publish)
    LinearLayout ll_publish;
    @BindView(R.id.ll_comment_layout)
    LinearLayout ll_comment_layout;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    @BindView(R.id.iv_likes)
    ImageView iv_likes;
    @BindView(R.id.tv_likes_count)
    TextView tv_likes_count;

    /**
     * The adapter click listener reads this field on every tap. submitApprovalList replaces the
     * reference with each response, so taps always see the latest page.
     */
    private List<ApprovalBean> approvalBeanList = new ArrayList<>();
    /**
     * queryCommentList replaces this reference with each server list and hands the new list to
     * commentAdapter.
     */
    private List<CommentData> commentDataList = new ArrayList<>();
    /**
     * This list is shared with whichever submit adapter is attached, and is changed in place with
     * clear and addAll. Later pages are appended to it, so the adapters and the id list built for
     * ShareDetailActivity see every loaded page.
     */
    private List<CommitShareBean> commitShareBeanList = new ArrayList<>();

    @BindView(R.id.reclerview_approval)
    RecyclerView reclerview_approval;
    @BindView(R.id.rad_c1)
    RadioButton rad_c1;
    @BindView(R.id.rad_c2)
    RadioButton rad_c2;
    @BindView(R.id.rad_c3)
    RadioButton rad_c3;
    @BindView(R.id.rad_c4)
    RadioButton rad_c4;
    /**
     * The approval adapter is created in updateUI only for type 2; it stays null in the other
     * modes.
     */
    private ApprovalAdapter approvalAdapter;
    private CommentAdapter commentAdapter;
    /**
     * initSubmitRecyclerView rebuilds this adapter each time a submitted-list response arrives.
     * notCommitAdapter is used instead while the unsubmitted tab is chosen.
     */
    private CommitShareAdapter commitShareAdapter;
    private NotCommitAdapter notCommitAdapter;
    @BindView(R.id.rad_share_submit_group)
    RadioGroup rad_share_submit_group;
    @BindView(R.id.rad_hassubmit)
    RadioButton rad_hassubmit;
    @BindView(R.id.rad_unsubmit)
    RadioButton rad_unsubmit;
    @BindView(R.id.tv_line_hassubmit)
    TextView tv_line_hassubmit;
    @BindView(R.id.tv_line_unsubmit)
    TextView tv_line_unsubmit;
    @BindView(R.id.reclerview_share)
    RecyclerView reclerview_share;
    @BindView(R.id.tv_submit_list_empty)
    TextView tv_submit_list_empty;

    private HeadLayoutModel mHeadLayoutModel;
    /**
     * The same id is sent under different keys: "relationid" for read counts, "rid" for details,
     * submit and approval lists, and "owner" for comments and likes.
     */
    private String mid = "";  //分享id
    /**
     * initView overwrites this default with the "TYPE" extra, or -1 when the extra is missing.
     * getType then returns -1, and updateUI treats -1 like any value other than 2.
     */
    private int type = 1; //1解放式，2分层式
    @BindView(R.id.ll_approval_layout)
    LinearLayout ll_approval_layout;
    @BindView(R.id.ll_share_layout)
    LinearLayout ll_share_layout;

    /*======已阅未阅====*/
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_unread)
    TextView tv_unread;
    /**
     * This starts as a plain Fragment that is never added, so the first switchFragment call still
     * has a non-null fragment to hide.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Both stay null until queryFirst succeeds, and the read/unread tab taps return early while
     * they are null.
     */
    private ReadFragment readFragment, unreadFragment;

    /**
     * This stays -1 until the details arrive. Only a value of 0 makes the submitted-list items
     * open ShareDetailActivity with READ_TYPE true.
     */
    private int gType = -1;   //0 时详情页为只读

    @BindView(R.id.ll_file_link)
    LinearLayout ll_file_link;
    /**
     * The page number grows by one each time the scroll view reaches the bottom. It is reset to 1
     * when the submit tab changes, and stepped back by one when a page request fails.
     */
    private int submitPageNum = 1;
    /**
     * This is the rtype sent to submitStateRecord: 1 for the submitted list and 0 for the
     * unsubmitted list.
     */
    private int loadSubmitType = 1;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_chaging_history_detail;
    }

    @Override
    public void initView() {
        // The starting Intent must carry a Bundle under the key "bundle"; getBundleExtra returns
        // null when it does not, and the getString call here would then throw.
        mid = getIntent().getBundleExtra("bundle").getString("MID");
        type = getIntent().getBundleExtra("bundle").getInt("TYPE",-1);
        initTitleBar();
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        // The comment adapter is wired once, bound to the current list, whose contents are filled
        // later by queryCommentList in the comment mode.
        commentAdapter = new CommentAdapter(this);
        commentAdapter.setDataList(commentDataList);
        reclerview.setAdapter(commentAdapter);
        // Deleting an item sends only that comment's rid. deleteComment then reloads the list and
        // the comment state.
        commentAdapter.setOnItemDeleteListener(new CommentAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(CommentData data, int p) {
                deleteComment(data.getRid());
            }
        });

        //已阅未阅
        tv_read.setSelected(true);
        // The read tab starts selected so that its look matches the fragment initReadFragment adds
        // first.
        tv_read.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_read.setBackgroundResource(R.drawable.bg_btn_blue_big_corner);
        // This sends a one-row probe of the read list. Its response is not parsed; the two
        // fragments are created only once it succeeds.
        queryFirst(1);
        tv_unread.setSelected(false);
        tv_unread.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_unread.setBackgroundResource(R.drawable.bg_read_transparent);

        //监听滚动
        scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //  判断是否滚动到底部
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                //加载更多功能的代码
                submitPageNum++;
                // This does not check which section updateUI built; each time the bottom is
                // reached, the next page of the current loadSubmitType list is requested.
                submitStateRecord(loadSubmitType,submitPageNum);
            }
        });
    }

    @Override
    public void getData() {
        // Loading starts with the details request. Every other list is requested from updateUI
        // once the mode is known.
        queryDetails();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.detail));
    }

    /**
     * This is called after every submitted-list response. It replaces the layout manager and
     * adapter, so the list goes back from the 7-column grid to a single column of
     * CommitShareAdapter rows.
     */
    private void initSubmitRecyclerView() {
        reclerview_share.setLayoutManager(new LinearLayoutManager(this));
        commitShareAdapter = new CommitShareAdapter(this,commitShareBeanList);
        // Status 1 is the only status the click listener below lets through.
        commitShareAdapter.setStatus(1);
        reclerview_share.setAdapter(commitShareAdapter);
        commitShareAdapter.setOnItemClickListener((bean, p) -> {
            if(commitShareAdapter.getStatus()!= 1){
                return;
            }
            // The detail screen receives the aid of every loaded item plus the tapped position.
            // For example, tapping the third of 40 loaded items sends POSITION 2 and a list of 40
            // IdBeans whose second field is empty.
            List<IdBean>  list = new ArrayList<>();
            for (int i = 0;i<commitShareBeanList.size();i++){
                CommitShareBean bean1 = commitShareBeanList.get(i);
                list.add(new IdBean(bean1.getAid(),""));
            }
            Bundle bundle = new Bundle();
            bundle.putString("CID",bean.getAid());
            bundle.putInt("TYPE",type);
            // This is true only when the details reported gtype 0, the read-only case named on the
            // gType field.
            bundle.putBoolean("READ_TYPE", gType == 0);
            bundle.putInt("POSITION",p);
            // The cast holds because the list is built as an ArrayList, which implements
            // Serializable.
            bundle.putSerializable("DATA_LIST", (Serializable) list);
            Intent intent = new Intent();
            intent.setClass(mContext,ShareDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);

        });
    }

    /**
     * Butter Knife routes clicks on these five bound views here, and the view id chooses the
     * branch.
     */
    @OnClick({R.id.tv_read,R.id.tv_unread,
            R.id.iv_likes,R.id.tv_likes_count,R.id.tv_comment_state
    })
    public void onClickEvent(View view){
        Intent intent = new Intent();
        int id = view.getId();
        if (id == R.id.tv_read) {
            // Taps are ignored until queryFirst has succeeded and initReadFragment has created the
            // fragments.
            if (readFragment == null) {
                return;
            }
            tv_read.setSelected(true);
            tv_read.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_read.setBackgroundResource(R.drawable.bg_btn_blue_big_corner);
            tv_unread.setSelected(false);
            tv_unread.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_unread.setBackgroundResource(R.drawable.bg_read_transparent);
            // The transaction from switchFragment is committed here. The count for the chosen tab
            // is then fetched again so its label shows a fresh total.
            switchFragment(readFragment).commit();
            queryReadList(1,type);
        } else if (id == R.id.tv_unread) {
            if (unreadFragment == null) {
                return;
            }
            tv_read.setSelected(false);
            tv_read.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_read.setBackgroundResource(R.drawable.bg_read_transparent);
            tv_unread.setSelected(true);
            tv_unread.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_unread.setBackgroundResource(R.drawable.bg_btn_blue_big_corner);
            switchFragment(unreadFragment).commit();
            queryReadList(2,type);
        } else if (id == R.id.iv_likes || id == R.id.tv_likes_count) {
            // Both the icon and the count text like the record; the request itself uses getType(),
            // not the argument passed in.
            giveLikes(type);
        } else if (id == R.id.tv_comment_state) {
            // A tap that PreventRepeatCilck reports as a fast double click does nothing, which
            // keeps a second dialog from opening.
            if (!PreventRepeatCilck.isFastDoubleClick()) {
                String state = tv_comment_state.getText().toString();
                // The label text doubles as the state flag. queryCommentState sets it to
                // str_commented when the server reports a comment exists, and then no dialog is
                // opened.
                if (getString(R.string.str_commented).equals(state)) {
                    return;
                }
                CommentDialog commentDialog = new CommentDialog(this);
                commentDialog.initDialog(new CommentDialog.ResultCallback() {
                    @Override
                    public void callback(String result) {
                        // Empty input only shows a toast and leaves the user on the dialog path;
                        // any other text is posted by addComment.
                        if (TextUtils.isEmpty(result)) {
                            ToastUtil.showLogToast(ChargingHistoryDetailActivity.this, getString(R.string.please_input_comment));
                            return;
                        } else {
                            addComment(result);
                        }
                    }
                });
                commentDialog.show();

            }
        }
    }

    //第一次进来新建已阅未阅Fragment
    private void initReadFragment() {
        //已阅
        readFragment = new ReadFragment();
        // The two fragments share the record id and type, and differ only in query type: 1 for
        // read and 2 for unread.
        readFragment.setQueryType(1);
        readFragment.setRid(mid);
        readFragment.setType(type);

        //未阅
        unreadFragment = new ReadFragment();
        unreadFragment.setQueryType(2);
        unreadFragment.setRid(mid);
        unreadFragment.setType(type);

        // Only the read fragment is added now. The unread fragment is added the first time its tab
        // is tapped, but both counts are fetched at once so both tab labels get totals.
        switchFragment(readFragment).commit();
        queryReadList(1,type);
        queryReadList(2,type);
    }

    /**
     * The result of this call is used only as a success signal: page 1 with size 1 keeps the probe
     * small, and the response body is ignored. Unlike queryReadList, it sends the field type
     * rather than a parameter.
     */
    public void queryFirst(int queryType) {
        Map<String, Object> params = new HashMap<>();
        params.put("type",type);
        params.put("relationid", mid);
        params.put("flag", queryType);
        params.put("state", -1);
        params.put("rid", "0");
        params.put("page", 1);
        params.put("size", 1);
        // If the callback reports no login, nothing happens and the read/unread fragments are
        // never created.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMMON_READ, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                initReadFragment();
            }

            @Override
            public void onFailure(String errormessage) {
                MyApp.getInstance().ShowToast(errormessage);
            }

            @Override
            public void noLogin() {
            }
        });
    }

    /**
     * The list is fetched for its counts: ts, ss and total are passed to the fragment, and total
     * is appended to the tab label. The argument pp is sent as "type", and queryType as "flag".
     */
    public void queryReadList(int queryType,int pp) {
        Map<String, Object> params = new HashMap<>();
        params.put("type",pp);
        params.put("relationid", mid);
        params.put("flag", queryType);
        params.put("state", -1);
        params.put("rid", "0");
        params.put("page", 1);
        params.put("size", 20);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMMON_READ, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                BulletinReadResult result = gson.fromJson(returnStr, BulletinReadResult.class);
                // A null parse result leaves both the labels and the fragments unchanged.
                if (result != null) {
                    int total = result.getTotal();
                    BulletinReadData bulletinReadData = result.getData();
                    int ts = bulletinReadData.getTs();
                    int ss = bulletinReadData.getSs();
                    if (queryType == 1) {
                        // The unread fragment is not attached until its tab is first shown, so its
                        // setCount is skipped before then while its label is still updated.
                        // setReadTotal is called only on the read fragment.
                        if (readFragment.isAdded()) {
                            readFragment.setCount(ts, ss);
                            readFragment.setReadTotal(total);
                        }
                        // The total is appended directly to the localized label; for example, a
                        // total of 12 gives the str_read text followed by "12".
                        tv_read.setText(getString(R.string.str_read)+total);
                    } else if (queryType == 2) {
                        if (unreadFragment.isAdded()) {
                            unreadFragment.setCount(ts, ss);
                        }
                        tv_unread.setText(getString(R.string.str_unread)+total);
                    }
                }
            }

            @Override
            public void noLogin() {
                System.out.println("noLogin==noLogin");
            }

            @Override
            public void onFailure(String errormessage) {
                MyApp.getInstance().ShowToast(errormessage);
            }
        });
    }


    /**
     * An abort value of "-1" selects the comment-and-like section. Any other value selects the
     * approval list when type is 2, and the submit list otherwise. The title, publish rows, image
     * gallery and content rows are rebuilt in every case.
     */
    private void updateUI(ChargeDetailData data) {
        String abort = data.getAbort();
        gType = data.getGtype();
        // abort is compared here with "-1", and further down with the localized overtime string,
        // so it carries either kind of value.
        if (!"-1".equals(abort)) {
            ll_comment_layout.setVisibility(View.GONE);
            ll_share_layout.setVisibility(View.GONE);
            if (type == 2){  //分层式
                ll_approval_layout.setVisibility(View.VISIBLE);
                reclerview_approval.setLayoutManager(new LinearLayoutManager(this));
                // Each call builds a new approval adapter over approvalBeanList. Its status starts
                // at 1, matching the c1 tab selected below.
                approvalAdapter = new ApprovalAdapter(this,approvalBeanList);
                approvalAdapter.setStatus(1);
                reclerview_approval.setAdapter(approvalAdapter);
                approvalAdapter.setOnItemClickListener((bean, p) -> {
                    // Items in the status-2 tab cannot be opened; every other tab opens
                    // ShareDetailActivity.
                    if (approvalAdapter.getStatus() == 2){
                        return;
                    }
                    List<IdBean>  list = new ArrayList<>();
                    for (int i = 0;i<approvalBeanList.size();i++){
                        ApprovalBean bean1 = approvalBeanList.get(i);
                        // Each IdBean here pairs cid and rid, unlike the submitted list, which
                        // fills only the first field.
                        list.add(new IdBean(bean1.getCid(),bean1.getRid()));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("CID",bean.getCid());
                    bundle.putString("RID",bean.getRid());
                    bundle.putInt("TYPE",type);
                    bundle.putInt("POSITION",p);
                    bundle.putSerializable("DATA_LIST", (Serializable) list);
                    Intent intent = new Intent();
                    intent.setClass(mContext,ShareDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });

                //初始化
                rad_c1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                rad_c1.setTextColor(mContext.getResources().getColor(R.color.main_text));
                // The c1 tab is styled as selected and its list, status 1, is loaded before any
                // radio change.
                submitApprovalList(1);

                // The approval radio group is looked up here rather than bound; its listener is
                // attached again on every updateUI call.
                RadioGroup radio_group = findViewById(R.id.rad_group);
                radio_group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                    // The old items are cleared and the adapter refreshed before the new request,
                    // so items from the previous tab do not show while it loads.
                    approvalBeanList.clear();
                    approvalAdapter.setDataList(approvalBeanList);
                    // All four tabs are reset to normal style first; then only the checked tab is
                    // set bold. The checked tab also sets the adapter status and the status sent
                    // to submitApprovalList, each from 1 to 4.
                    setRadioTextNormal();
                    int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                    if (checkedRadioButtonId == R.id.rad_c1){  //待办任务
                        rad_c1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rad_c1.setTextColor(mContext.getResources().getColor(R.color.main_text));
                        approvalAdapter.setStatus(1);
                        submitApprovalList(1);
                    } else if(checkedRadioButtonId == R.id.rad_c2){
                        rad_c2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rad_c2.setTextColor(mContext.getResources().getColor(R.color.main_text));
                        approvalAdapter.setStatus(2);
                        submitApprovalList(2);
                    }else if(checkedRadioButtonId == R.id.rad_c3){
                        rad_c3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rad_c3.setTextColor(mContext.getResources().getColor(R.color.main_text));
                        approvalAdapter.setStatus(3);
                        submitApprovalList(3);
                    }else if(checkedRadioButtonId == R.id.rad_c4){
                        rad_c4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rad_c4.setTextColor(mContext.getResources().getColor(R.color.main_text));
                        approvalAdapter.setStatus(4);
                        submitApprovalList(4);
                    }
                });

            }else  { // 解放式
                ll_approval_layout.setVisibility(View.GONE);
                ll_share_layout.setVisibility(View.VISIBLE);
                // recordtype 0 shows both submit tabs and 1 shows only the submitted tab. Any
                // other value leaves the tab visibility as the layout defines it.
                int recordtype = data.getRecordtype();
                if (recordtype == 0){
                    rad_hassubmit.setVisibility(View.VISIBLE);
                    rad_unsubmit.setVisibility(View.VISIBLE);
                }else if(recordtype == 1){
                    rad_hassubmit.setVisibility(View.VISIBLE);
                    rad_unsubmit.setVisibility(View.GONE);
                }

                //已交 外层
                rad_hassubmit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                rad_hassubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
                tv_line_hassubmit.setVisibility(View.VISIBLE);
                tv_line_unsubmit.setVisibility(View.INVISIBLE);
                // The first request uses the initial values, rtype 1 and page 1, so the submitted
                // list loads first.
                submitStateRecord(loadSubmitType,submitPageNum);

                rad_share_submit_group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                    // The shared list is emptied before either branch; the adapter may still be
                    // null if no submitted-list response has arrived yet.
                    commitShareBeanList.clear();
                    if (commitShareAdapter != null) {
                        commitShareAdapter.setDataList(commitShareBeanList);
                    }
                    setRadioSubmitNormal();
                    int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                    if (checkedRadioButtonId == R.id.rad_hassubmit){  //已交
                        rad_hassubmit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rad_hassubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
                        tv_line_hassubmit.setVisibility(View.VISIBLE);
                        tv_line_unsubmit.setVisibility(View.INVISIBLE);
                        // Paging is reset so that the scroll listener continues from page 1 of the
                        // newly chosen list.
                        submitPageNum = 1;
                        loadSubmitType = 1;
                        commitShareBeanList.clear();
                        if (commitShareAdapter != null) {
                            commitShareAdapter.setDataList(commitShareBeanList);
                        }
                        commitShareAdapter = new CommitShareAdapter(mContext,commitShareBeanList);
                        submitStateRecord(loadSubmitType,submitPageNum);
                    } else if(checkedRadioButtonId == R.id.rad_unsubmit){   //未交
                        rad_unsubmit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rad_unsubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
                        tv_line_hassubmit.setVisibility(View.INVISIBLE);
                        tv_line_unsubmit.setVisibility(View.VISIBLE);
                        submitPageNum = 1;
                        loadSubmitType = 0;
                        commitShareBeanList.clear();
                        // The unsubmitted list is shown as a 7-column grid and attached at once
                        // with the emptied list, so the previous rows disappear before the
                        // response arrives.
                        reclerview_share.setLayoutManager(new GridLayoutManager(mContext,7));
                        notCommitAdapter = new NotCommitAdapter(mContext);
                        notCommitAdapter.setDataList(commitShareBeanList);
                        reclerview_share.setAdapter(notCommitAdapter);
                        submitStateRecord(loadSubmitType,submitPageNum);
                    }
                });
            }

        } else {
            // In this mode the comment list, the comment state and the like state are each fetched
            // by a separate request.
            ll_approval_layout.setVisibility(View.GONE);
            ll_comment_layout.setVisibility(View.VISIBLE);
            ll_share_layout.setVisibility(View.GONE);
            queryCommentList();
            queryCommentState();
            queryLikes();
        }

        tv_pb_title.setText(data.getTitle());
        List<PublishBean> childs = data.getChilds();
        // Each container is emptied before rows are added, so a second updateUI call replaces the
        // rows rather than appending to them.
        ll_publish.removeAllViews();
        for (int i = 0; i < childs.size(); i++) {
            PublishBean publishBean = childs.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.view_charge_publish_cell, ll_publish, false);
            TextView tv_left = view.findViewById(R.id.tv_left);
            TextView tv_right = view.findViewById(R.id.tv_right);
            ImageView iv_arrow_more = view.findViewById(R.id.iv_arrow_more);
            iv_arrow_more.setVisibility(View.GONE);
            tv_left.setText(publishBean.getSp());
            tv_right.setText(publishBean.getSt());
            // Rows whose label contains the receivers string show an arrow. The click listener
            // below repeats the same test, so only those rows react to taps.
            if (publishBean.getSp().contains(getString(R.string.receivers))) {
                iv_arrow_more.setVisibility(View.VISIBLE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (publishBean.getSp().contains(getString(R.string.receivers))) {
                        Intent intent = new Intent();
                        intent.putExtra("MID", mid);
                        // type 1 opens ShareReceiversActivity and type 2 opens
                        // ShareReceiversGroupActivity, each given the record id as "MID". For any
                        // other type the Intent gets no target class.
                        if (type == 1){
                            intent.setClass(ChargingHistoryDetailActivity.this, ShareReceiversActivity.class);
                        }else if (type == 2){
                            intent.setClass(ChargingHistoryDetailActivity.this, ShareReceiversGroupActivity.class);
                        }
                        startActivity(intent);
                    }
                }
            });
            // Only the requirements row gets the long-click handler from MyTextLongClickListener
            // on its value text.
            if (publishBean.getSp().contains(getString(R.string.str_charging_requirements))) {
                tv_right.setOnLongClickListener(new MyTextLongClickListener(this, tv_right));
            }
            // When abort equals the overtime string, the deadline row's label and value are both
            // drawn in red.
            if (getString(R.string.overtime).equals(abort)) {
                if (publishBean.getSp().contains(getString(R.string.str_submission_deadline))) {
                    tv_left.setTextColor(getResources().getColor(R.color.red));
                    tv_right.setTextColor(getResources().getColor(R.color.red));
                }
            }
            ll_publish.addView(view);
        }
        //图片
        List<String> fns = data.getFns();
        // Each top-level image opens AlbmWatcherStrAty with just its own URL as imgList and
        // position 0, not the whole gallery.
        charge_gallery.removeAllViews();
        for (int i = 0; i < fns.size(); i++) {
            String imgUrl = fns.get(i);
            View pictureView = LayoutInflater.from(this).inflate(R.layout.item_show_pic, charge_gallery, false);
            RImageView iv_img = pictureView.findViewById(R.id.img);
            // img_head_defaut is passed as the placeholder image for the load.
            ImageLoadUtils.load(this, iv_img, imgUrl, R.mipmap.img_head_defaut);
            iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty URL makes the tap do nothing.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", imgUrl);
                        NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherStrAty.class, 1, bundle);
                    }
                }
            });
            charge_gallery.addView(pictureView);
        }

        //附件or链接
        List<ChargeContentsBean> contents = data.getContents();
        ll_file_link.removeAllViews();
        for (int i = 0; i < contents.size(); i++) {
            ChargeContentsBean chargeContentsBean = contents.get(i);
            // The value read here decides the row layout: 4 is an image block, 3 is a set of
            // attachments, and every other value is one link row.
            int mType = chargeContentsBean.getType();  //1微信文章 2外部链接  3附件 4图片  5规章制度 6通知公告 7校园媒体
            String content = chargeContentsBean.getContent();
            // An image entry shows its text, which can be long-clicked, above a gallery built from
            // imgs. Each image opens the viewer with its own fn, in the same way as the top-level
            // gallery.
            if (mType == 4){  //图片
                List<ImageBean> imgs = chargeContentsBean.getImgs();
                View contentView = LayoutInflater.from(this).inflate(R.layout.view_share_content_item, ll_file_link, false);
                TextView tv_share_content = contentView.findViewById(R.id.tv_share_content);
                tv_share_content.setText(content);
                tv_share_content.setOnLongClickListener(new MyTextLongClickListener(this, tv_share_content));

                LinearLayout content_gallery = contentView.findViewById(R.id.content_gallery);
                content_gallery.removeAllViews();
                for (int j = 0; j < imgs.size(); j++) {
                    ImageBean imageBean = imgs.get(j);
                    View pictureView = LayoutInflater.from(this).inflate(R.layout.item_show_pic, content_gallery, false);
                    RImageView iv_img = pictureView.findViewById(R.id.img);
                    ImageLoadUtils.load(this, iv_img, imageBean.getFn(), R.mipmap.img_head_defaut);
                    iv_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(imageBean.getFn())) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", 0);
                                bundle.putString("imgList", imageBean.getFn());
                                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherStrAty.class, 1, bundle);
                            }
                        }
                    });
                    content_gallery.addView(pictureView);
                }
                ll_file_link.addView(contentView);

            }else {  //附件和链接
                List<ImageBean> imgs = chargeContentsBean.getImgs();
                // An attachment entry adds one row per ImageBean, titled with getSource. Tapping a
                // row opens ToViewWPDAty with fn as "url" and the source as "name".
                if (mType == 3){  //附件
                    for (int j = 0;j<imgs.size();j++){
                        ImageBean imageBean = imgs.get(j);
                        View enclosureView = LayoutInflater.from(this).inflate(R.layout.view_enclosure, ll_file_link, false);
                        TextView tv_attachment_title = enclosureView.findViewById(R.id.tv_attachment_title);
                        tv_attachment_title.setText(imageBean.getSource());
                        enclosureView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Any exception while opening the viewer is printed, and the tap
                                // has no other effect.
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", imageBean.getFn());
                                    bundle.putString("name", imageBean.getSource());
                                    NewIntentUtil.haveResultNewActivity(ChargingHistoryDetailActivity.this, ToViewWPDAty.class, 1, bundle);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        ll_file_link.addView(enclosureView);
                    }
                }else { //链接
                    // Every type other than 3 and 4 adds exactly one link row.
                    View linkView = LayoutInflater.from(this).inflate(R.layout.view_outside_link, ll_file_link, false);
                    TextView tv_link_title = linkView.findViewById(R.id.tv_link_title);
                    // For types 1 and 2 the title comes from getContentTypeText and the whole row
                    // is clickable; the content string itself is opened as the URL.
                    if (mType == 1 || mType == 2){
                        tv_link_title.setText(getContentTypeText(mType));
                        linkView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", content);
                                    NewIntentUtil.haveResultNewActivity(ChargingHistoryDetailActivity.this, ToViewWPDAty.class, 1, bundle);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }else {
                        // For the remaining types the title is the entry's sname, and only the
                        // title text, not the whole row, takes the tap.
                        tv_link_title.setText(chargeContentsBean.getSname());
                        tv_link_title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // Type 5 routes by ARouter path with into_type 2 and the content
                                // as rid. Types 6 and 7 open EduWebViewAty with "type" 16 or 17;
                                // any other type opens it with only "cid" set.
                                if (mType == 5){  //规章制度
                                    bundle.putInt("into_type", 2);
                                    bundle.putString("rid", chargeContentsBean.getContent());
                                    ARouterHelper.getInstance().build("/teachManage/regulation/RegulationsDetailsAty", bundle);
                                } else {
                                    if (mType == 6){  //通知公告
                                        bundle.putInt("type", 16);
                                    }else if(mType == 7){  //校园媒体
                                        bundle.putInt("type", 17);
                                    }
                                    bundle.putString("cid", chargeContentsBean.getContent());
                                    NewIntentUtil.haveResultNewActivity(mContext, EduWebViewAty.class, 1, bundle);
                                }
                            }
                        });
                    }
                    ll_file_link.addView(linkView);

                }
            }
        }



    }

    /**详情接口**/
    private void queryDetails() {
        // The record is requested by mid. The parsed data object is passed straight to updateUI,
        // which builds the whole page from it.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", mid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHARGING_SHARE_DETAILS, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ChargeDetailResult chargeDetailResult = gson.fromJson(returnStr, ChargeDetailResult.class);
                ChargeDetailData data = chargeDetailResult.getData();
                updateUI(data);
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errormessage) {
                MyApp.getInstance().ShowToast(errormessage);
            }
        });
    }

    /**添加评论**/
    private void addComment(String result) {
        // The comment is posted under the record id and the mapped type. On success, both the list
        // and the state are reloaded, so the new comment appears and the write label changes to
        // commented.
        Map<String, Object> params = new HashMap<>();
        params.put("owner", mid);
        params.put("type", getType());
        params.put("content", result);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WORK_CHAGING_ADD_COMMENT, params, new IsLoginCallback() {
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
            public void onFailure(String errormessage) {
                MyApp.getInstance().ShowToast(errormessage);
            }
        });
    }

    /**评论状态**/
    private void queryCommentState() {
        // A commented value of 0 makes the label a clickable write prompt with its icon shown. A
        // value of 1 greys it out, makes it non-clickable and hides the icon; any other value
        // leaves the label unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("owner", mid);
        params.put("type", getType());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WORK_CHAGING_COMMENTED, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d("queryommentState=="+returnStr);
                int commented = gson.fromJson(returnStr, CommentStateResult.class).getData().getCommented();
                if (commented == 0){
                    tv_comment_state.setText(getString(R.string.write_comments));
                    tv_comment_state.setTextColor(getResources().getColor(R.color.main_text));
                    tv_comment_state.setClickable(true);
                    iv_comment_icon.setVisibility(View.VISIBLE);
                }else if(commented == 1){
                    tv_comment_state.setText(getString(R.string.str_commented));
                    tv_comment_state.setTextColor(getResources().getColor(R.color.main_grey_color));
                    tv_comment_state.setClickable(false);
                    iv_comment_icon.setVisibility(View.GONE);
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errormessage) {
                MyApp.getInstance().ShowToast(errormessage);
            }
        });
    }

    /**评论列表**/
    private void queryCommentList() {
        // A single page of up to 2000 comments is requested, and no later pages are fetched.
        Map<String, Object> params = new HashMap<>();
        params.put("owner", mid);
        params.put("page", 1);
        params.put("size", 2000);
        params.put("type", getType());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WORK_CHAGING_COMMENT_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CommentResult commentResult = gson.fromJson(returnStr, CommentResult.class);
                // The field is replaced by the server list and rebound, so the delete listener's
                // items come from this response.
                commentDataList = commentResult.getData();
                commentAdapter.setDataList(commentDataList);
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errormessage) {
                MyApp.getInstance().ShowToast(errormessage);
            }
        });
    }

    /**点赞**/
    private void giveLikes(int type) {
        // The response body is only printed. queryLikes then reloads the icon and the count from
        // the server.
        Map<String, Object> params = new HashMap<>();
        params.put("owner", mid);
        params.put("type", getType());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GIVE_LIKES, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                System.out.println("returnStr===" + returnStr);
                queryLikes();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errormessage) {
                MyApp.getInstance().ShowToast(errormessage);
            }
        });
    }

    /**点赞状态**/
    private void queryLikes() {
        // An isLiked value of 0 shows the plain icon with main_text, and any other value shows the
        // selected icon with main_color. A null data object leaves the views unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("owner", mid);
        params.put("type", getType());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMMENT_LIKES, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                LikesResult likesResult = gson.fromJson(returnStr, LikesResult.class);
                LikesDataBean data = likesResult.getData();
                if (data != null) {
                    if (data.getIsLiked() == 0) {//是否点赞
                        iv_likes.setBackgroundResource(R.mipmap.ic_fabulous);
                        tv_likes_count.setTextColor(getResources().getColor(R.color.main_text));
                    } else {
                        iv_likes.setBackgroundResource(R.mipmap.teach_fabulous_selection);
                        tv_likes_count.setTextColor(getResources().getColor(R.color.main_color));
                    }
                    // The count shows as a number, for example "3" for 3 likes, and becomes empty
                    // when the count is 0.
                    tv_likes_count.setText("" + data.getLikenum());
                    if (data.getLikenum() == 0){
                        tv_likes_count.setText("");
                    }
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errormessage) {
                MyApp.getInstance().ShowToast(errormessage);
            }
        });
    }

    /**提交状态列表**/
    private void submitStateRecord(int rtype,int pageNum) {   //0未提交 1已交
        // Each call asks for up to 500 rows of the list chosen by rtype at the given page.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", mid);
        params.put("rtype", rtype);
        params.put("page", pageNum);
        params.put("size", 500);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHARGING_SUBMIT_RECORD, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                System.out.println("returnStr=="+returnStr);
                CommitShareResult commitShareResult = gson.fromJson(returnStr, CommitShareResult.class);
                CommitShareData data = commitShareResult.getData();
                List<CommitShareBean> list = data.getList();
                // Page 1 replaces the shared list, and later pages are appended. For example, with
                // 500 rows from page 1 and 120 from page 2, the list holds 620 rows.
                if (pageNum > 1){
                    commitShareBeanList.addAll(list);
                }else {
                    commitShareBeanList.clear();
                    commitShareBeanList.addAll(list);
                }
                // The tab counts are updated only when this page returned rows, so an empty later
                // page keeps the labels set before. A count of 0 shows the bare label; otherwise
                // the number is appended, for example the submitted label followed by "12".
                if (list.size() != 0){
                    int anum = data.getAnum();
                    int bnum = data.getBnum();
                    if (anum == 0){
                        rad_hassubmit.setText(getString(R.string.str_exp_commited));
                    }else {
                        rad_hassubmit.setText(getString(R.string.str_exp_commited)+anum);
                    }
                    if (bnum == 0){
                        rad_unsubmit.setText(getString(R.string.str_uncommited));
                    }else {
                        rad_unsubmit.setText(getString(R.string.str_uncommited)+bnum);
                    }
                }
                // The empty view depends on the whole accumulated list, not just this page.
                if (commitShareBeanList.size() == 0){
                    tv_submit_list_empty.setVisibility(View.VISIBLE);
                }else {
                    tv_submit_list_empty.setVisibility(View.GONE);
                }
                // rtype 1 rebuilds the single-column submitted adapter, and any other value
                // rebuilds the 7-column unsubmitted grid. Either way a new adapter is attached for
                // every page.
                if (rtype == 1){
                    initSubmitRecyclerView();
                }else {
                    reclerview_share.setLayoutManager(new GridLayoutManager(mContext,7));
                    notCommitAdapter = new NotCommitAdapter(mContext);
                    notCommitAdapter.setDataList(commitShareBeanList);
                    reclerview_share.setAdapter(notCommitAdapter);
                }
            }

            @Override
            public void noLogin() {
                // The page number is stepped back so the next bottom scroll asks for the same page
                // again; the guard keeps it at 1 or above.
                if (submitPageNum > 1) submitPageNum--;
            }

            @Override
            public void onFailure(String errormessage) {
                MyApp.getInstance().ShowToast(errormessage);
                if (submitPageNum > 1) submitPageNum--;
            }
        });
    }

    /**待办任务列表**/
    private void submitApprovalList(int pp) {
        // The status is the selected tab, 1 to 4. Only page 1, with up to 30 rows, is ever
        // requested.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", mid);
        params.put("status", pp);
        params.put("page", 1);
        params.put("size", 30);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WORK_CHARGE_SUBMIT_STATUS_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d("returnStr=="+returnStr);
                ApprovalResult approvalResult = gson.fromJson(returnStr, ApprovalResult.class);
                ApprovalData data = approvalResult.getData();
                // Each tab label is formatted from its string resource with one of the four counts
                // c1 to c4 from the same response.
                rad_c1.setText(String.format(getString(R.string.str_todo_tasks_count),data.getC1()));
                rad_c2.setText(String.format(getString(R.string.str_incomplete_count),data.getC2()));
                rad_c3.setText(String.format(getString(R.string.str_notpass_count),data.getC3()));
                rad_c4.setText(String.format(getString(R.string.str_passed_count),data.getC4()));
                // The field now points at the server list, so the next radio change clears that
                // list in place.
                approvalBeanList = data.getList();
                approvalAdapter.setDataList(approvalBeanList);
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errormessage) {
                // Failures are only logged here; unlike the other requests, no toast is shown.
                Log.e("submitApprovalList==",errormessage);
            }
        });
    }

    /**
     * All four approval tabs get normal weight and the grey color. The radio listener then
     * highlights the checked tab.
     */
    private void setRadioTextNormal(){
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
     * Both submit tabs get normal weight, and the radio listener then sets the chosen tab bold
     * with main_text.
     */
    private void setRadioSubmitNormal(){
        rad_hassubmit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_unsubmit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_hassubmit.setTextColor(mContext.getResources().getColor(R.color.main_grey_color));
        rad_unsubmit.setTextColor(mContext.getResources().getColor(R.color.main_text));
    }

    /**
     * A fragment not yet added is added with the current one hidden. One already added is shown
     * and the current one hidden. currentFragment is updated before the caller commits the
     * returned transaction, so callers must always commit it.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // Both ReadFragment instances get the same tag, their class name.
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, tag);
        } else {
            transaction
                    .hide(currentFragment)
                    .show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

    /**
     * updateUI calls this only for types 1 and 2. Values 5 to 7 also map to labels, and any
     * unlisted value returns an empty string.
     */
    private String getContentTypeText(int mType) {   //1微信文章 2外部链接   5规章制度 6通知公告 7校园媒体
        String text = "";
        switch (mType) {
            case 1:
                text = getString(R.string.str_subscription_artical);
                break;
            case 2:
                text = getString(R.string.str_external_links);
                break;
            case 5:
                text = getString(R.string.str_rules_and_regulations);
                break;
            case 6:
                text = getString(R.string.str_notice_and_announcement);
                break;
            case 7:
                text = getString(R.string.str_school_media);
                break;
        }
        return text;
    }

    /**
     * The rid comes from the tapped comment item. On success, the list and the state are both
     * reloaded, so the write label can turn back into a prompt.
     */
    private void deleteComment(String rid) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("type", getType());
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.DETAIL_CHARGE_COMMENT, map, new IsLoginCallback() {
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
            public void onFailure(String errormessage) {
                MyApp.getInstance().ShowToast(errormessage);
            }
        });
    }

    /**
     * type 1 maps to 1002 and type 2 maps to 1003; any other value, including the missing-extra
     * -1, yields -1. Every comment and like request sends the result as "type".
     */
    private int getType(){
        int queryType = -1;
        if (type == 1){
            queryType = 1002;
        }else if(type == 2){
            queryType = 1003;
        }
        return queryType;
    }

}
