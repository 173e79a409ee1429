/*
 * Shows one charging item's detail, opened with the item's aid, and lets the parent like it,
 * comment on it or write and submit a record for it. initView wires the views and requests the
 * detail; showDetailView then fills the page and, based on needrecord and hasrecord, shows either
 * the comment and like area, the write form or the submitted-results lists. Likes, comments and
 * submissions all call familyChargeDetail again, so showDetailView runs many times and must
 * rebuild its containers each time. A submission is a callback chain: saveCharge uploads pictures,
 * uploadPicSuccess uploads attachments, uploadFileSuccess sends the record, and saveChargeSuccess
 * finishes or refreshes.
 */
package com.welvenia.homeschool.mvp.parents_charging.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.CommentDialog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.net.Code;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;
import com.welvenia.homeschool.mvp.old.bean.IdBean;
import com.welvenia.homeschool.mvp.parents_charging.IChargingDetailContract;
import com.welvenia.homeschool.mvp.parents_charging.adapter.ChargeCommentAdapter;
import com.welvenia.homeschool.mvp.parents_charging.adapter.CommitChargeAdapter;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeCommentBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeCommitBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeDraftBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ContentTypeBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.FileFnBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.FileLinkBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ParentChargeDetailBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ReadExpBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.SaveChargeBean;
import com.welvenia.homeschool.mvp.parents_charging.presenter.ChargingDetailPresenter;
import com.welvenia.homeschool.mvp.vote.bean.SpstBean;
import com.welvenia.homeschool.mvp.web.eduweb.EduWebViewAty;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParentChargingDetailAty extends BaseActivity<IChargingDetailContract.Presenter> implements IChargingDetailContract.View {

    @BindView(R.id.tv_pb_title)           TextView          tv_pb_title;
    @BindView(R.id.ll_publish)            LinearLayout      ll_publish;
    @BindView(R.id.charge_gallery)        LinearLayout      charge_gallery;
    @BindView(R.id.ll_file_link)          LinearLayout      ll_file_link;

    @BindView(R.id.reclerview_commit)     RecyclerView      reclerview_commit;
    @BindView(R.id.reclerview_comment)    RecyclerView      reclerview_comment;

    @BindView(R.id.view_tab1)             RelativeLayout    view_tab1;
    @BindView(R.id.view_tab2)             RelativeLayout    view_tab2;
    @BindView(R.id.tv_read)               TextView          tv_read;
    @BindView(R.id.tv_unread)             TextView          tv_unread;

    @BindView(R.id.iv_likes)              ImageView         iv_likes;
    @BindView(R.id.tv_likes_count)        TextView          tv_likes_count;
    @BindView(R.id.tv_comment_state)      TextView          tv_comment_state;
    @BindView(R.id.tv_submit_list_empty)  TextView          tv_submit_list_empty;
    @BindView(R.id.et_sbcontent)          EditText          et_sbcontent;
    @BindView(R.id.recycler_picture)      RecyclerView      recycler_picture;
    @BindView(R.id.accessory)             RecyclerView      accessory;
    @BindView(R.id.scrollview)            NestedScrollView scrollview;

    @BindView(R.id.ll_submit_result)      LinearLayout      ll_submit_result;
    @BindView(R.id.ll_comment_layout)     LinearLayout      ll_comment_layout;
    @BindView(R.id.ll_write_share)        LinearLayout      ll_write_share;

    @BindView(R.id.rad_share_submit_group)RadioGroup        rad_share_submit_group;
    @BindView(R.id.rad_hassubmit)         RadioButton       rad_hassubmit;
    @BindView(R.id.tv_line_hassubmit)     TextView          tv_line_hassubmit;
    @BindView(R.id.rad_unsubmit)          RadioButton       rad_unsubmit;
    @BindView(R.id.tv_line_unsubmit)      TextView          tv_line_unsubmit;
    @BindView(R.id.iv_comment_icon)      ImageView         iv_comment_icon;
    @BindView(R.id.tv_left_time)          TextView          tv_left_time;


    private PictureSelectorView pictureSelectorView;
    private AccessoryView       accessoryView;

    /**
     * Backing list shared with commitShareAdapter. It is cleared and refilled in place so the
     * adapter and the item click handler see the same entries.
     */
    private List<ChargeCommitBean>  commitShareBeanList = new ArrayList<>();  //提交充电少先队数据
    private CommitChargeAdapter     commitShareAdapter;
    private ChargeCommentAdapter    commentAdapter;
    private List<ChargeCommentBean> commentDataList = new ArrayList<>();

    /**
     * Attachments taken from accessoryView just before they are uploaded in uploadPicSuccess.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>();      //原始附件和图片文件集合
    private List<FileLinkBean> imgCacheList = new ArrayList<>();           //缓存list
    List<FileLinkBean> fileCacheList = new ArrayList<>();
    /**
     * Starts as a blank Fragment that is never added, so the first switchFragment call has
     * something to hide. It then always holds the last fragment that switchFragment returned.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Both fragments are created only on the first detail load and then reused by the tab clicks.
     * readFragment stays null until then, which onClickEvent uses to ignore tab taps.
     */
    private ChargeReadFragment  readFragment;
    private ChargeReadFragment  unreadFragment;

    /**
     * Replaced on every detail load, unlike the fragments, so moreRead always passes the latest
     * lists.
     */
    private List<ReadExpBean> readDatas = new ArrayList<>();
    private List<ReadExpBean> unreadDatas = new ArrayList<>();

    /**
     * Cleared after the first showDetailView, so later refreshes update only the counts and never
     * rebuild the read and unread fragments.
     */
    private boolean isFistLoad = true;

    /**
     * Passed to the presenter's upload calls and read in uploadFileSuccess to build the imgs and
     * files of the saved record. The picture list is cleared at the start of each saveCharge.
     */
    private List<Code> mPicCodeList  = new ArrayList<>();
    private List<Code> mFileCodeList = new ArrayList<>();
    /**
     * Set by the save and submit buttons before saveCharge. It is read again in uploadFileSuccess
     * to choose the status and in saveChargeSuccess to choose between closing and refreshing.
     */
    private int submitFlag = 1;  //1提交 0保存草稿

    private String aid = "";
    /**
     * Current comment page. It resets to 1 whenever the list must be reloaded, and showCommentView
     * uses page 1 to know that it should replace the list rather than append to it.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Copied from the detail. 0 shows the comment and like area and enables paging on scroll; 1
     * shows the record form or the submitted lists, depending on hasrecord.
     */
    private int needRecord = 0;
    /**
     * Copied from the detail only when needRecord is 1. 0 means not yet submitted and 1 means
     * submitted; chargeDraftSuccess reads it.
     */
    private int hasrecord = 0;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_chaging_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // Expects the launching intent to carry a Bundle extra named "bundle" that holds the
        // item's "aid". Every presenter call on this screen is keyed by that id.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        aid = bundle.getString("aid");

        initTitleBar();
        // 10001 is the request code this view uses for its picker. onActivityResult matches the
        // same number to hand the chosen attachments back.
        accessoryView = new AccessoryView(this, accessory, 10001);
        // Runs before pictureSelectorView exists. Because setSubmitEnable treats a missing view as
        // a selection, the submit button starts enabled until the first text change or activity
        // result recomputes it.
        setSubmitEnable();

        view_tab1.setSelected(true);
        view_tab2.setSelected(false);

        //内容和文件监听
        et_sbcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button state is recomputed on every edit, so clearing the text turns submit
                // off unless pictures or attachments are selected.
                setSubmitEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);

        //滚动到底部时加载下一页评论
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    // True only when scrolled exactly to the bottom. For example, with content
                    // 2400 px tall in an 1800 px viewport, the bottom is reached at scrollY 600.
                    // The catch covers a scroll view with no child yet.
                    if(scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                        // Paging happens only in the comment mode. Each time the bottom is
                        // reached, pageNum moves on by one and the next page is appended through
                        // showCommentView.
                        if(needRecord == 0) {
                            pageNum ++;
                            mPresenter.chargeCommentList(aid, pageNum, pageSize);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        //提交充电少先队
        initSubmitRecyclerView();
        //评论列表
        initCommentListView();
        // Called last because showDetailView uses commitShareAdapter and commentAdapter, which the
        // two init calls above create.
        mPresenter.familyChargeDetail(aid);
    }

    private void initTitleBar(){
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.detail));
    }


    //充电数据
    @Override
    public void showDetailView(ParentChargeDetailBean data) {
        //草稿
        mPresenter.getChargeDraft(aid, 2);

        // Everything below rebuilds its container from scratch with removeAllViews, because likes,
        // comments and submissions all trigger this method again.
        tv_pb_title.setText(data.getTitle());

        //左右两列数据 接收对象 === 充电要求
        List<SpstBean> childs = data.getChilds();
        ll_publish.removeAllViews();
        if (!ToolsUtil.isListNull(childs)) {
            for (int i = 0; i < childs.size(); i++) {
                SpstBean bean = childs.get(i);
                View inflate = LayoutInflater.from(this).inflate(R.layout.view_charge_publish_cell, ll_publish, false);
                TextView tv_left = (TextView) inflate.findViewById(R.id.tv_left);
                TextView tv_right = (TextView) inflate.findViewById(R.id.tv_right);
                ImageView iv_arrow_more = (ImageView) inflate.findViewById(R.id.iv_arrow_more);
                tv_left.setText(bean.getSp());
                tv_right.setText(bean.getSt());

                // Only the row whose label contains "接收对象" shows the arrow and opens
                // ChargeReceiverAty for this aid. The row whose label contains "充电要求" gets a
                // long-press listener on its value text.
                if ((bean.getSp()).contains("接收对象")) {
                    iv_arrow_more.setVisibility(View.VISIBLE);
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ViewUtil.isFastDoubleClick()) return;
                            Bundle b = new Bundle();
                            b.putString("aid", aid);
                            NewIntentUtil.ParamtoNewActivity(getActivity(), ChargeReceiverAty.class, b);
                        }
                    });
                }

                if ((bean.getSp()).contains("充电要求")) {
                    tv_right.setOnLongClickListener(new MyTextLongClickListener(this, tv_right));
                }
                ll_publish.addView(inflate);
            }
        }

        //充电要求-图片
        List<FileLinkBean> fnsList = data.getRequirimgs();
        charge_gallery.removeAllViews();
        if (!ToolsUtil.isListNull(fnsList)) {
            for (int i = 0; i < fnsList.size(); i++) {
                FileLinkBean photoCode = fnsList.get(i);
                // The loop index is captured so the viewer opens at the tapped image. The click
                // builds the full URL list from fnsList, so tapping the third of five images
                // passes position 2 and all five URLs.
                final int mPosition = i;
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_show_pic, charge_gallery, false);
                RImageView imageView = (RImageView) inflate.findViewById(R.id.img);
                ImageLoadUtils.load(this, imageView, photoCode.getFn(),  R.mipmap.img_head_defaut);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> imgListPhoto = new ArrayList<>();
                        for (int j = 0; j < fnsList.size(); j++) {
                            FileLinkBean imgCode1 = fnsList.get(j);
                            imgListPhoto.add(imgCode1.getFn());
                        }
                        viewLargePic(photoCode.getFn(), mPosition, imgListPhoto);
                    }
                });
                charge_gallery.addView(inflate);
            }
        }

        //内容-图片、附件和链接 展示
        List<ContentTypeBean> contents = data.getContents();
        ll_file_link.removeAllViews();
        if (!ToolsUtil.isListNull(contents)) {
            for (int i = 0; i < contents.size(); i++) {
                ContentTypeBean contentItem = contents.get(i);
                int type = contentItem.getType();
                String url = contentItem.getContent();

                // Type 4 renders the item's text with its own image strip. Type 3 adds one row per
                // attachment. Types 1 and 2 show a titled link to the document, and any other type
                // shows its content as a link.
                if (type == 4) {// 1:文档, 2:表格,3:附件, 4:图片, 5:投票, 6:采集,7:调研
                    List<FileLinkBean> imgCodeList = contentItem.getList();
                    View inflate = LayoutInflater.from(this).inflate(R.layout.view_share_content_item, ll_file_link, false);
                    TextView tv_share_content = (TextView) inflate.findViewById(R.id.tv_share_content);
                    tv_share_content.setText(url);
                    tv_share_content.setOnLongClickListener(new MyTextLongClickListener(this, tv_share_content));

                    LinearLayout content_gallery = (LinearLayout) inflate.findViewById(R.id.content_gallery);
                    content_gallery.removeAllViews();
                    // Each image captures its own index j and rebuilds the URL list of this
                    // content item only, so the viewer pages through this item's images and not
                    // the requirement gallery.
                    for (int j = 0; j < imgCodeList.size(); j++) {
                        FileLinkBean imgCode = imgCodeList.get(j);
                        final int mPosition = j;
                        View inflateChild = LayoutInflater.from(this).inflate(R.layout.item_show_pic, charge_gallery, false);
                        RImageView imageView = (RImageView) inflateChild.findViewById(R.id.img);
                        ImageLoadUtils.load(this, imageView, imgCode.getFn(),  R.mipmap.img_head_defaut);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<String> imgListPhoto = new ArrayList<>();
                                for (int j = 0; j < imgCodeList.size(); j++) {
                                    FileLinkBean imgCode1 = imgCodeList.get(j);
                                    imgListPhoto.add(imgCode1.getFn());
                                }
                                viewLargePic(imgCode.getFn(), mPosition, imgListPhoto);
                            }
                        });
                        content_gallery.addView(inflateChild);
                    }
                    ll_file_link.addView(inflate);
                } else {
                    List<FileLinkBean> linkObjectList = contentItem.getList();
                    if (type == 3) {// 3:附件
                        for (int j = 0; j < linkObjectList.size(); j++) {
                            FileLinkBean imgCode = linkObjectList.get(j);
                            View inflate = LayoutInflater.from(this).inflate(R.layout.view_enclosure, ll_file_link, false);
                            TextView tv_attachment_title = (TextView) inflate.findViewById(R.id.tv_attachment_title);
                            tv_attachment_title.setText(imgCode.getSname());
                            inflate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The attachment row opens the file viewer with the
                                    // attachment's fn as the URL.
                                    viewFile1(imgCode.getFn(), imgCode.getSname());
                                }
                            });
                            ll_file_link.addView(inflate);
                        }
                    } else {
                        View inflate = LayoutInflater.from(this).inflate(R.layout.view_outside_link, ll_file_link, false);
                        TextView tv_link_title = (TextView) inflate.findViewById(R.id.tv_link_title);

                        if (type == 1 || type == 2) {//1:文档, 2:表格
                            // Documents and tables show a label that the presenter derives from
                            // the type, not the content. The content is used as the URL that
                            // viewFile2 opens.
                            tv_link_title.setText(mPresenter.getContentTypeText(type));
                            inflate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewFile2(url);
                                }
                            });
                        }else {
                            tv_link_title.setText(contentItem.getContent());
                            tv_link_title.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // For other types the content is both the displayed text and
                                    // the id passed to viewLink, which maps 5, 6 and 7 to web page
                                    // types.
                                    viewLink(type, contentItem.getContent());
                                }
                            });
                        }
                        ll_file_link.addView(inflate);
                    }
                }
            }
        }

        //已阅和未阅
        readDatas = data.getReads();
        unreadDatas = data.getUnreads();
        // Fragments receive the lists only on the first load. Later loads update only readDatas,
        // unreadDatas and the two counts in the tab titles.
        if (isFistLoad) {
            readFragment = ChargeReadFragment.newInstance(data.getReads(), 2);
            unreadFragment = ChargeReadFragment.newInstance(data.getUnreads(), 1);
            switchFragment(readFragment).commit();
            isFistLoad = false;
        }
        // The tab labels end with the list sizes; for example, 12 reads and 3 unreads put 12 and 3
        // after the two labels.
        tv_read.setText(getString(R.string.str_read) + data.getReads().size());
        tv_unread.setText(getString(R.string.str_unread) + data.getUnreads().size());


        //提交 评论 点赞
        needRecord = data.getNeedrecord();
        // Exactly one of the three sections is made visible. needRecord values other than 0 and 1,
        // or hasrecord values other than 0 and 1, leave the visibility as it was.
        if (needRecord == 0) {//不提交记录
            ll_submit_result.setVisibility(View.GONE);
            ll_comment_layout.setVisibility(View.VISIBLE);
            ll_write_share.setVisibility(View.GONE);
            updateCommentState(data.getHascomment());
            updateLikeState(data.getHaslike(), data.getLikenum());

            // A detail refresh always reloads the comments from page 1.
            pageNum = 1;
            mPresenter.chargeCommentList(aid, pageNum, pageSize);
        } else if (needRecord == 1){

            hasrecord = data.getHasrecord();
            if(hasrecord == 0){// 未提交
                ll_submit_result.setVisibility(View.GONE);
                ll_comment_layout.setVisibility(View.GONE);
                ll_write_share.setVisibility(View.VISIBLE);

            }else if(hasrecord == 1){//已提交
                ll_submit_result.setVisibility(View.VISIBLE);
                ll_comment_layout.setVisibility(View.GONE);
                ll_write_share.setVisibility(View.GONE);

                // The submitted lists appear only after a record exists. Until then the write form
                // is shown, and chargeDraftSuccess may prefill it.
                initSubmitLayout(data.getRecordtype(), data.getCommit(), data.getUncommit());
            }
        }
    }


    //已提交和未提交列表
    private void initSubmitLayout(int recordtype, List<ChargeCommitBean> commitList, List<ChargeCommitBean> uncommitList) {
        // Labels end with the list sizes, for example 3 committed and 2 uncommitted. recordtype 1
        // hides the uncommitted button and drops the count from the committed label; other
        // recordtype values keep the counts and the current visibility.
        rad_hassubmit.setText(getString(R.string.str_exp_commited) + commitList.size());
        rad_unsubmit.setText(getString(R.string.str_uncommited) + uncommitList.size());
        if (recordtype == 0) {
            rad_hassubmit.setVisibility(View.VISIBLE);
            rad_unsubmit.setVisibility(View.VISIBLE);
        } else if (recordtype == 1) {
            rad_hassubmit.setVisibility(View.VISIBLE);
            rad_unsubmit.setVisibility(View.GONE);
            rad_hassubmit.setText(getString(R.string.str_exp_commited));
        }

        // Resets the committed tab to look selected, since each refresh shows the committed list
        // first. The radio group's own checked state is not changed here.
        rad_hassubmit.setTextColor(getActivity().getResources().getColor(R.color.main_text));
        tv_line_hassubmit.setVisibility(View.VISIBLE);
        tv_line_unsubmit.setVisibility(View.INVISIBLE);

        commitShareBeanList.clear();
        // Status 1 marks the committed list. The item click handler opens details only in that
        // status.
        commitShareAdapter.setStatus(1);
        commitShareBeanList.addAll(commitList);
        commitShareAdapter.setDataList(commitShareBeanList);

        // The listener is set again on every refresh, so it always uses this refresh's commitList
        // and uncommitList.
        rad_share_submit_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Clears the list and styles both buttons as unselected first. The branch below
                // then highlights the checked one and loads its list with the matching adapter
                // status.
                commitShareBeanList.clear();
                commitShareAdapter.setDataList(commitShareBeanList);

                setRadioSubmitNormal();

                if (group.getCheckedRadioButtonId() == R.id.rad_hassubmit) {//已提交
                    rad_hassubmit.setTextColor(getActivity().getResources().getColor(R.color.main_text));
                    tv_line_hassubmit.setVisibility(View.VISIBLE);
                    tv_line_unsubmit.setVisibility(View.INVISIBLE);

                    commitShareBeanList.clear();
                    commitShareAdapter.setStatus(1);
                    commitShareBeanList.addAll(commitList);
                    commitShareAdapter.setDataList(commitShareBeanList);
                } else if (group.getCheckedRadioButtonId() == R.id.rad_unsubmit) {//未提交
                    rad_unsubmit.setTextColor(getActivity().getResources().getColor(R.color.main_text));
                    tv_line_hassubmit.setVisibility(View.INVISIBLE);
                    tv_line_unsubmit.setVisibility(View.VISIBLE);

                    commitShareBeanList.clear();
                    commitShareAdapter.setStatus(2);
                    commitShareBeanList.addAll(uncommitList);
                    commitShareAdapter.setDataList(commitShareBeanList);
                }
            }
        });
    }

    private void setRadioSubmitNormal() {
        rad_hassubmit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_unsubmit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        rad_hassubmit.setTextColor(getActivity().getResources().getColor(R.color.main_grey_color));
        rad_unsubmit.setTextColor(getActivity().getResources().getColor(R.color.main_grey_color));
    }


    //充电少先队 提交对象
    private void initSubmitRecyclerView() {
        reclerview_commit.setLayoutManager(new LinearLayoutManager(this));
        commitShareAdapter = new CommitChargeAdapter(this, commitShareBeanList);
        commitShareAdapter.setStatus(1);
        reclerview_commit.setAdapter(commitShareAdapter);
        commitShareAdapter.setOnItemClickListener(new CommitChargeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChargeCommitBean bean, int position) {
                // Only committed entries open a detail. All listed aids are passed with the tapped
                // position so that SubmitChargingDetailAty gets the whole list; the result comes
                // back under request code 123.
                if (commitShareAdapter.getStatus() == 1) {
                    List<IdBean> aidList = new ArrayList<>();
                    for (int i = 0; i < commitShareBeanList.size(); i++) {
                        ChargeCommitBean bean1 = commitShareBeanList.get(i);
                        aidList.add(new IdBean(bean1.getAid(), ""));
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("aid", bean.getAid());
                    bundle.putInt("position", position);
                    bundle.putSerializable("data_list", (Serializable) aidList);
                    NewIntentUtil.haveResultNewActivity(getActivity(), SubmitChargingDetailAty.class, 123, bundle);
                }
            }
        });
    }

    private void initCommentListView() {
        reclerview_comment.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given commentDataList itself. showCommentView and deleteCommentSuccess
        // change that list and pass it back in.
        commentAdapter = new ChargeCommentAdapter(this);
        commentAdapter.setDataList(commentDataList);
        reclerview_comment.setAdapter(commentAdapter);

        commentAdapter.setOnItemDeleteListener(new ChargeCommentAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(ChargeCommentBean bean, int position) {
                // Ignores a fast second tap so that one comment is not deleted twice.
                if (ViewUtil.isFastDoubleClick()) return;
                //评论列表-删除
                mPresenter.deleteComment(bean.getAid(), position);
            }
        });
    }


    @Override
    public void deleteCommentSuccess(int position) {

        //充电详情
        mPresenter.familyChargeDetail(aid);

        // Removes the row at once by position. An out-of-range position from a list that has since
        // changed is caught and only logged.
        try {
            commentDataList.remove(position);
            commentAdapter.setDataList(commentDataList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showCommentView(List<ChargeCommentBean> data) {
        // Page 1 replaces the list; any later page is appended. Scrolling to the bottom appends
        // the next 20.
        if(pageNum == 1) {
            commentDataList.clear();
        }

        commentDataList.addAll(data);
        commentAdapter.setDataList(commentDataList);
    }


    //评论
    private void updateCommentState(int hascomment) {
        // The hascomment 1 text is also what onClickEvent checks to block a second comment.
        if (hascomment == 0) {
            tv_comment_state.setText("写评论");
            tv_comment_state.setTextColor(getResources().getColor(R.color.main_text));
            tv_comment_state.setClickable(true);
            iv_comment_icon.setVisibility(View.VISIBLE);
        } else if (hascomment == 1) {
            tv_comment_state.setText("已评论");
            tv_comment_state.setTextColor(getResources().getColor(R.color.main_grey_color));
            tv_comment_state.setClickable(false);
            iv_comment_icon.setVisibility(View.GONE);
        }
    }

    //点赞
    private void updateLikeState(int haslike, int likenum) {
        if (haslike == 0) {
            iv_likes.setBackgroundResource(R.mipmap.ic_fabulous);
            tv_likes_count.setTextColor(getResources().getColor(R.color.main_text));
        } else {
            iv_likes.setBackgroundResource(R.mipmap.fabulous_selection);
            tv_likes_count.setTextColor(getResources().getColor(R.color.main_color));
        }
        // A count of 0 shows empty text rather than "0". A count of 5 shows "5".
        tv_likes_count.setText(likenum + "");
        if (likenum == 0) {
            tv_likes_count.setText("");
        }

    }

    @Override
    public void addCommentSuccess() {
        //充电详情
        mPresenter.familyChargeDetail(aid);

        //列表刷新
        pageNum = 1;
        mPresenter.chargeCommentList(aid, pageNum, pageSize);
    }

    //点赞成功
    @Override
    public void chargeLikedSuccess() {
        mPresenter.familyChargeDetail(aid);
    }


    //处理结果草稿
    @Override
    public void chargeDraftSuccess(ChargeDraftBean data) {
        if(data != null) {
            // Applies the draft only while the write form is shown and the draft has text.
            // needRecord and hasrecord are assigned later in showDetailView, after the draft
            // request is sent.
            if (needRecord == 1 && hasrecord == 0 && !TextUtils.isEmpty(data.getContent())) {
                et_sbcontent.setText(data.getContent());
            }
        }
    }

    @Override
    protected IChargingDetailContract.Presenter setPresenter() {
        return new ChargingDetailPresenter();
    }


    /**
     * Enables only btn_submit, and only when there is trimmed text, selected pictures or
     * attachments. A picture or attachment view that does not exist yet counts as a selection.
     */
    private void setSubmitEnable() {//无论哪个项目有值 then 按钮就显示为 true
        boolean enable = !TextUtils.isEmpty(et_sbcontent.getText().toString().trim());

        if (null == pictureSelectorView || !ToolsUtil.isListNull(pictureSelectorView.getSelectData())) {
            enable = true;
        }

        if (null == accessoryView || !ToolsUtil.isListNull(accessoryView.getAccessoryList())) {
            enable = true;
        }

        findViewById(R.id.btn_submit).setEnabled(enable);
    }


    @OnClick({R.id.ll_likes, R.id.iv_likes, R.id.tv_likes_count, R.id.tv_comment_state, R.id.btn_save, R.id.btn_submit, R.id.ll_add_file,
            R.id.view_tab1, R.id.view_tab2})
    public void onClickEvent(View v) {

        // Tab taps are ignored until the first detail load has created the fragments.
        if ((v.getId() == R.id.view_tab1 || v.getId() == R.id.view_tab2) && readFragment == null) {
            return;
        }
        if (v.getId() == R.id.view_tab1) {
            view_tab1.setSelected(true);
            view_tab2.setSelected(false);
            switchFragment(readFragment).commit();
        } else if (v.getId() == R.id.view_tab2) {
            view_tab1.setSelected(false);
            view_tab2.setSelected(true);
            switchFragment(unreadFragment).commit();
        }else if (v.getId() == R.id.ll_likes || v.getId() == R.id.iv_likes || v.getId() == R.id.tv_likes_count) {

            // Sends a like request on each tap. chargeLikedSuccess then reloads the detail so the
            // icon and count reflect the result.
            mPresenter.chargeLike(aid);
        } else if (v.getId() == R.id.tv_comment_state) {
            if (PreventRepeatCilck.isFastDoubleClick()) {
                return;
            }

            String tv_comment = tv_comment_state.getText().toString();
            // Comparing with the label set by updateCommentState stops a second comment even
            // though the text view is also made non-clickable.
            if("已评论".equals(tv_comment)){
                return;
            }

            CommentDialog dialog = new CommentDialog(this);
            dialog.initDialog(new CommentDialog.ResultCallback() {
                @Override
                public void callback(String inputContent) {
                    if (TextUtils.isEmpty(inputContent)) {
                        ToastUtil.showLogToast(getActivity(), "请填写评论");
                        return;
                    }
                    //添加充电评论
                    mPresenter.chargeAddComment(aid, inputContent);
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.btn_save) {
            // The save and submit buttons share one path; submitFlag records which one started it
            // so the later callbacks can tell them apart.
            submitFlag = 0;
            saveCharge();
        } else if (v.getId() == R.id.btn_submit) {
            submitFlag = 1;
            saveCharge();
        } else if (v.getId() == R.id.ll_add_file) {
            if (ViewUtil.isFastDoubleClick()) return;
            // Shows the attachment picker with 10; its result arrives in onActivityResult under
            // 10001.
            accessoryView.SelAccessoryPopShow(10);
        }
    }

    private void saveCharge() {
        if (ViewUtil.isFastDoubleClick()) return;
        // Text is required for both save and submit, even when pictures or attachments are
        // selected. Without it the chain stops here.
        if (TextUtils.isEmpty(et_sbcontent.getText().toString().trim())) {
            ToastUtil.showLogToast(this, "请输入心得内容");
            hideLoading();
            return;
        }
        mPicCodeList.clear();
        // Step one of the chain. The presenter calls uploadPicSuccess or uploadPicFail, and the
        // uploaded picture codes end up in mPicCodeList.
        mPresenter.uploadPic1(pictureSelectorView.getSelectData(), mPicCodeList);
    }

    @Override
    public void uploadPicSuccess() {
        YLWLog.e("uploadPicSuccess:" + mPicCodeList.size());
        // Step two: uploads the attachments picked so far. The presenter then calls
        // uploadFileSuccess or uploadFileFail.
        callSelectDatas = accessoryView.getAccessoryList();
        mPresenter.uploadFile(callSelectDatas, mFileCodeList);
    }

    @Override
    public void uploadPicFail(String msg) {
        ToastUtil.showLogToast(getActivity(), "上传图片失败！");
    }

    @Override
    public void uploadFileSuccess() {
        YLWLog.e("uploadPicSuccess:" + mFileCodeList.size());

        String content = et_sbcontent.getText().toString().trim();
        SaveChargeBean saveChargeBean = new SaveChargeBean();
        saveChargeBean.setContent(content);
        saveChargeBean.setRid(aid);

        // A save is sent as status 3 and a submit as status 1.
        if(submitFlag == 0){//0保存 1提交
            saveChargeBean.setStatus(3);
        }else{
            saveChargeBean.setStatus(1);
        }

        List<FileFnBean> imgCodeList = new ArrayList<>();
        // Each uploaded code becomes a FileFnBean, with fn taken from the code's fn and sname from
        // its source.
        for (int i = 0; i < mPicCodeList.size(); i++) {
                Code code = mPicCodeList.get(i);
                FileFnBean bean = new FileFnBean();
                bean.setFn(code.getFn());
                bean.setSname(code.getSource());
                imgCodeList.add(bean);
            }
        saveChargeBean.setImgs(imgCodeList);

        List<FileFnBean> fileCodeList = new ArrayList<>();
        for (int i = 0; i < mFileCodeList.size(); i++) {
            Code code = mFileCodeList.get(i);
            FileFnBean bean = new FileFnBean();
            bean.setFn(code.getFn());
            bean.setSname(code.getSource());
            fileCodeList.add(bean);
        }
        saveChargeBean.setFiles(fileCodeList);

        // Last step. saveChargeSuccess handles the response.
        mPresenter.saveChargeExp(saveChargeBean);
    }

    @Override
    public void uploadFileFail(String msg) {
        ToastUtil.showLogToast(getActivity(), "上传文件失败！");
    }


    //保存或发布充电结果
    @Override
    public void saveChargeSuccess() {
        // A saved draft closes the screen. A submission stays on it and reloads the detail and the
        // first comment page, so the view switches to the submitted results.
        if(submitFlag == 0){
            ToastUtil.showLogToast(getActivity(), "保存成功");
            finish();
        }else{
            ToastUtil.showLogToast(getActivity(), "提交成功");
            //充电详情
            mPresenter.familyChargeDetail(aid);

            //充电评论页
            pageNum = 1;
            mPresenter.chargeCommentList(aid, pageNum, pageSize);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is handed to the picture selector first, whatever its request code.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);

        // 10001 matches the code given to AccessoryView in initView. The chosen attachments are
        // read from AccessoryView.getPathForData rather than from the result intent.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            List<CallSelectData> accessoryList = AccessoryView.getPathForData();
            accessoryView.setData(accessoryList);
        }
        // Recomputed after any result, because picture or attachment choices may have changed.
        setSubmitEnable();
    }


    private void viewLargePic(String url, int position, ArrayList<String> imgListPhoto){
        if(ViewUtil.isFastDoubleClick())return;
        // Empty URLs do nothing. Otherwise AlbmWatcherAty opens at the tapped index among all URLs
        // of the same gallery.
        if(!TextUtils.isEmpty(url)) {

            Bundle bundle = new Bundle();
            bundle.putInt("imgposition", position);
            bundle.putStringArrayList("imgList", imgListPhoto);

            NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherAty.class, 1, bundle);
        }
    }

    /**
     * Opens ToViewWPDAty with the attachment URL in file mode. Any exception while starting it is
     * only logged.
     */
    private void viewFile1(String furl, String fname) {//附件查看
        if(ViewUtil.isFastDoubleClick())return;
        try {
            Bundle bundle1 = new Bundle();
            bundle1.putString("url", furl);
            bundle1.putBoolean("isOpenFile", true);
            NewIntentUtil.haveResultNewActivity(getActivity(), ToViewWPDAty.class, 1, bundle1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same viewer and flags as viewFile1, used for document and table items whose URL is the
     * content text.
     */
    private void viewFile2(String furl) {//查看文档或表格
        if(ViewUtil.isFastDoubleClick())return;
        try{
            Bundle bundle1 = new Bundle();
            bundle1.putString("url", furl);
            bundle1.putBoolean("isOpenFile", true);
            NewIntentUtil.haveResultNewActivity(getActivity(), ToViewWPDAty.class, 1, bundle1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void viewLink(int type, String id){
        if(ViewUtil.isFastDoubleClick())return;
        Bundle bundle = new Bundle();

        // Content types 5, 6 and 7 become page types 15, 16 and 17. Any other type puts no "type"
        // key in the bundle, and the id is always passed as "cid".
        if(type == 5) { //5:投票

            bundle.putInt("type", 15);
        }else if(type == 6){//6：采集

            bundle.putInt("type", 16);
        }else if(type == 7){//7调研

            bundle.putInt("type", 17);
        }
        bundle.putString("cid", id);
        NewIntentUtil.haveResultNewActivity(getActivity(), EduWebViewAty.class, 1, bundle);
    }


    //更多读 未读
    public void moreRead() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("read_list", (Serializable) readDatas);
        bundle.putSerializable("unread_list", (Serializable)unreadDatas);
        NewIntentUtil.ParamtoNewActivity(getActivity(), MoreChargeReadAty.class, bundle);
    }





    /**
     * Returns an uncommitted transaction; each caller commits it. A fragment not yet added is
     * added under its class name after the current one is hidden. An added one is shown while the
     * current one is hidden. currentFragment is updated either way.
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

}
