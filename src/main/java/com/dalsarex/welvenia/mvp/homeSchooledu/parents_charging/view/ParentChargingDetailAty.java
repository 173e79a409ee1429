/*
 * Shows the detail of one parent charging item, identified by the "aid" string from the launching
 * intent, and lets the user comment, like, or write and submit a reflection for it. initView
 * builds the views and adapters, then asks the presenter for the detail and a draft; the presenter
 * answers through the View callbacks such as showDetailView, showCommentView and the setCache
 * methods. Saving or submitting is a chain of callbacks: saveCharge uploads pictures,
 * uploadPicSuccess uploads attachments, uploadFileSuccess builds a SaveChargeBean, and
 * saveChargeSuccess ends the chain. The chain carries its state in fields rather than in
 * arguments: submitFlag and the two Code lists. The presenter is handed these lists, and they are
 * read back after the success callbacks.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.UI.WorkCharging.bean.IdBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ImgCacheBean;
import com.dalsarex.welvenia.Utils.CommentDialog;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.MyTextLongClickListener;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.IChargingDetailContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.adapter.ChargeCommentAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.adapter.CommitChargeAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ChargeCommentBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ChargeCommitBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ChargeDraftBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ContentTypeBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.FileFnBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.FileLinkBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ParentChargeDetailBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.SaveChargeBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.presenter.ChargingDetailPresenter;
import com.dalsarex.welvenia.mvp.vote.bean.SpstBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ParentChargingDetailAty extends BaseActivity<IChargingDetailContract.Presenter> implements IChargingDetailContract.View{

    @BindView(R.id.reclerview)
    RecyclerView reclerview_comment;//评论列表

    @BindView(R.id.reclerview_commit)
    RecyclerView reclerview_commit;

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    @BindView(R.id.tv_pb_title)
    TextView tv_pb_title;

    @BindView(R.id.ll_publish)
    LinearLayout ll_publish;//发布信息

    @BindView(R.id.charge_gallery)
    LinearLayout charge_gallery;//充电图片

    @BindView(R.id.ll_file_link)
    LinearLayout ll_file_link;//文件连接

    @BindView(R.id.tv_left_time)
    TextView tv_left_time;

    @BindView(R.id.tv_read)
    TextView tv_read;

    @BindView(R.id.tv_unread)
    TextView tv_unread;

    @BindView(R.id.view_tab1)
    RelativeLayout view_tab1;

    @BindView(R.id.view_tab2)
    RelativeLayout view_tab2;

    @BindView(R.id.ll_submit_result)
    LinearLayout ll_submit_result;

    @BindView(R.id.et_sbcontent)
    EditText et_sbcontent;

    @BindView(R.id.accessory)
    RecyclerView accessory;

    @BindView(R.id.ll_write_share)
    LinearLayout ll_write_share;

    @BindView(R.id.rad_share_submit_group)
    RadioGroup rad_share_submit_group;

    @BindView(R.id.ll_comment_layout)
    LinearLayout ll_comment_layout;

    @BindView(R.id.rad_hassubmit)
    RadioButton rad_hassubmit;//已提交

    @BindView(R.id.rad_unsubmit)
    RadioButton rad_unsubmit;//未提交

    @BindView(R.id.iv_likes)
    ImageView iv_likes;

    @BindView(R.id.tv_comment_state)
    TextView tv_comment_state;

    @BindView(R.id.iv_comment_icon)
    ImageView iv_comment_icon;

    @BindView(R.id.tv_likes_count)
    TextView tv_likes_count;

    @BindView(R.id.tv_line_hassubmit)
    TextView tv_line_hassubmit;

    @BindView(R.id.tv_line_unsubmit)
    TextView tv_line_unsubmit;

    @BindView(R.id.tv_submit_list_empty)
    TextView tv_submit_list_empty;

    /**
     * Backing list shared with commitShareAdapter; it is cleared and refilled in place whenever
     * the submitted/unsubmitted tab changes.
     */
    private List<ChargeCommitBean> commitShareBeanList = new ArrayList<>();

    /**
     * Accumulates comment pages for commentAdapter; showCommentView clears it when pageNum is 1.
     */
    private List<ChargeCommentBean> commentDataList = new ArrayList<>();

    private AccessoryView accessoryView;

    private List<CallSelectData> callSelectDatas = new ArrayList<>();

    /**
     * Entries whose cfn equals a path deleted from mPicView are removed by the delete listener set
     * in initView.
     */
    private List<ImgCacheBean> imgCacheList = new ArrayList<>();

    List<ImgCacheBean> fileCacheList = new ArrayList<>();

    private HorizontalPicView mPicView;

    /**
     * Request codes handed to HorizontalPicView and matched again in onActivityResult to route
     * camera and gallery results back into mPicView.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1901;

    public static final int SELECT_PIC_REQUEST_CODE_1 = 1902;

    private CommitChargeAdapter commitShareAdapter;

    private ChargeCommentAdapter commentAdapter;

    /**
     * Both read-list fragments are created once, on the first showDetailView call, and later only
     * shown or hidden.
     */
    private ChargeReadFragment readFragment;

    private ChargeReadFragment unreadFragment;

    /**
     * The fragment that switchFragment last made visible; it is hidden when the other tab is
     * shown.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * Guards the one-time fragment setup, because showDetailView runs again after every like,
     * comment or submit refresh.
     */
    private boolean isFistLoad = true;

    /**
     * Filled during picture upload and read in uploadFileSuccess to build the image list of the
     * saved record.
     */
    private List<Code> mPicCodeList = new ArrayList<>();

    private List<Code> mFileCodeList = new ArrayList<>();

    /**
     * 1 means submit and 0 means save; set before saveCharge and read at the end of the upload
     * chain and in saveChargeSuccess.
     */
    private int submitFlag = 1;

    private String aid = "";

    /**
     * In this class pageNum is only ever set to 1, so each showCommentView call replaces the
     * comment list rather than appending to it.
     */
    private int pageNum = 1;

    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_chaging_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // The activity must be started with a bundle extra named "bundle" holding "aid"; every
        // presenter request below uses this value.
        aid = getIntent().getBundleExtra("bundle").getString("aid");
        initTitleBar();
        // 10001 is the request code that onActivityResult matches to take the chosen attachments
        // back into this AccessoryView.
        accessoryView = new AccessoryView(this, accessory, 10001);
        // The read tab starts selected, which matches readFragment being the first fragment
        // committed in showDetailView.
        view_tab1.setSelected(true);
        view_tab2.setSelected(false);
        // Limits the reflection text to 5000 characters.
        et_sbcontent.addTextChangedListener(new MaxLengthWatcher(5000, et_sbcontent, this));
        ScrollHorizontalListView imgListLL = findViewById(R.id.imgListLL);
        mPicView = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView.setImgeList(null);
        mPicView.setOnDeleteListener(new HorizontalPicView.OnDeleteListener(){
            @Override
            public void onDelete(String deletePath){
                // An iterator is used so entries can be removed during the walk without a
                // ConcurrentModificationException; every entry with a matching path is removed,
                // not only the first one.
                Iterator<ImgCacheBean> it = imgCacheList.iterator();
                while (it.hasNext()){
                    ImgCacheBean imgCacheBean = it.next();
                    if (deletePath.equals(imgCacheBean.getCfn())){
                        it.remove();
                    }
                }
            }
        });
        // The adapters must exist before the presenter calls back, because showDetailView reaches
        // commitShareAdapter through initSubmitLayout and showCommentView uses commentAdapter.
        initSubmitRecyclerView();//我的提交列表
        initCommentListView();
        // Two independent requests: one for the detail that fills the screen, and one for the
        // draft of this item.
        mPresenter.familyChargeDetail(aid);
        mPresenter.getChargeDraft(aid,2);
    }

    private void initTitleBar() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.detail));

    }

    @Override
    public void showDetailView(ParentChargeDetailBean detailBean) {
        // Rebuilds every dynamic region from scratch, because this runs again after each refresh;
        // the removeAllViews calls keep rows from piling up across calls.
        String title =  detailBean.getTitle();
        tv_pb_title.setText(title);//标题
        //发布信息
        List<SpstBean> publishBeanList = detailBean.getChilds();
        ll_publish.removeAllViews();
        for (int i = 0; i < publishBeanList.size(); i++) {
            SpstBean spstBean = publishBeanList.get(i);
            View publish_view = LayoutInflater.from(this).inflate(R.layout.view_charge_publish_cell, ll_publish, false);
            TextView tv_left = publish_view.findViewById(R.id.tv_left);
            TextView tv_right = publish_view.findViewById(R.id.tv_right);
            ImageView iv_arrow_more = publish_view.findViewById(R.id.iv_arrow_more);
            tv_left.setText(spstBean.getSp());
            tv_right.setText(spstBean.getSt());
            // The receiver row is recognised by its label text, so only a row whose label contains
            // this phrase gets the arrow and opens ChargeReceiverAty with the same aid.
            if (spstBean.getSp().contains("接收对象")){
                iv_arrow_more.setVisibility(View.VISIBLE);
                publish_view.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("aid",aid);
                        NewIntentUtil.ParamtoNewActivity(getActivity(), ChargeReceiverAty.class, bundle);
                    }
                });
            }
            // Only the requirement row's value text gets a long-click handler.
            if (spstBean.getSp().contains("充电要求")){
                tv_right.setOnLongClickListener(new MyTextLongClickListener(this,tv_right));
            }
            ll_publish.addView(publish_view);
        }

        //充电图片区域
        List<FileLinkBean> fnsList = detailBean.getRequirimgs();
        charge_gallery.removeAllViews();
        for (int i = 0; i < fnsList.size(); i++) {
            // Each item is captured as final so that every image's click listener opens its own
            // URL.
            final FileLinkBean fileFnBean = fnsList.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, charge_gallery, false);
            RImageView img = view.findViewById(R.id.img);
            ImageLoadUtils.load(this, img, fileFnBean.getFn(), R.mipmap.img_head_defaut);
            img.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    viewLargePic(fileFnBean.getFn());
                }
            });
            charge_gallery.addView(view);
        }

        //文件连接(充电内容区域)
        final List<ContentTypeBean> contentList = detailBean.getContents();
        ll_file_link.removeAllViews();
        // Dispatches on content type. Type 4 is reflection text with an image strip. Type 3 gives
        // one attachment row per file. Types 1 and 2 give a link row titled by the presenter that
        // opens the content as a URL. Any other type gives a row titled with the content itself
        // that opens the report page.
        for (int k = 0; k < contentList.size(); k++) {
            final ContentTypeBean chargeContentsBean = contentList.get(k);
            final int mType = chargeContentsBean.getType();
            final String content = chargeContentsBean.getContent();
            if (mType == 4) {//心得 获取附加图片
                final List<FileLinkBean> imageBeanList = chargeContentsBean.getList();
                View view_content = LayoutInflater.from(this).inflate(R.layout.view_share_content_item, ll_file_link, false);
                TextView tv_share_content = view_content.findViewById(R.id.tv_share_content);
                tv_share_content.setText(content);
                tv_share_content.setOnLongClickListener(new MyTextLongClickListener(this,tv_share_content));
                LinearLayout content_gallery = view_content.findViewById(R.id.content_gallery);
                content_gallery.removeAllViews();
                // Images of a type 4 entry go into that entry's own content_gallery, not into the
                // shared requirement gallery.
                for (int m = 0; m < imageBeanList.size(); m++) {
                    final FileLinkBean imgBean = imageBeanList.get(m);
                    View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, charge_gallery, false);
                    RImageView img = view.findViewById(R.id.img);
                    ImageLoadUtils.load(this, img, imgBean.getFn(), R.mipmap.img_head_defaut);
                    img.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View view) {
                            viewLargePic(imgBean.getFn());
                        }
                    });
                    content_gallery.addView(view);
                }
                ll_file_link.addView(view_content);
            } else {
                final List<FileLinkBean> imageBeanList = chargeContentsBean.getList();
                if (mType == 3){
                    // For type 3, each entry of the list becomes a separate row showing fn; the
                    // click passes fn as "url" and sname as "name".
                    for (int n = 0; n < imageBeanList.size(); n++) {
                        final FileLinkBean imageBean = imageBeanList.get(n);
                        View view_enclosure = LayoutInflater.from(this).inflate(R.layout.view_enclosure, ll_file_link, false);
                        TextView tv_attachment_title = view_enclosure.findViewById(R.id.tv_attachment_title);
                        tv_attachment_title.setText(imageBean.getFn());
                        view_enclosure.setOnClickListener(new View.OnClickListener(){
                            @Override
                            public void onClick(View view) {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", imageBean.getFn());
                                    bundle.putString("name", imageBean.getSname());
                                    bundle.putBoolean("isOpenFile", true);
                                    NewIntentUtil.haveResultNewActivity(getActivity(), ToViewWPDAty.class,1, bundle);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                        ll_file_link.addView(view_enclosure);
                    }
                }else {
                    View view_link = LayoutInflater.from(this).inflate(R.layout.view_outside_link, ll_file_link, false);//还需要进一步判断 是文件还是其他
                    TextView tv_link_title = view_link.findViewById(R.id.tv_link_title);
                    // Types 1 and 2 open the entry's content string itself as the URL, not a file
                    // from its list.
                    if (mType == 1 || mType == 2){
                        tv_link_title.setText(mPresenter.getContentTypeText(mType));
                        view_link.setOnClickListener(new View.OnClickListener(){
                            @Override
                            public void onClick(View view) {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", content);
                                    bundle.putBoolean("isOpenFile", true);
                                    NewIntentUtil.haveResultNewActivity(getActivity(), ToViewWPDAty.class, 1, bundle);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                    }else {
                        tv_link_title.setText(chargeContentsBean.getContent());
                        // Unlike types 1 and 2, the listener is on the title text only. Type 5
                        // sends type 15, 6 sends 16 and 7 sends 17; for example, type 6 with
                        // content "abc" opens the page with type 16 and cid "abc". Other types
                        // send no "type" at all.
                        tv_link_title.setOnClickListener(new View.OnClickListener(){
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                if (mType == 5){//巡查上报
                                    bundle.putInt("type",15);
                                }else if (mType == 6){//巡查跟踪
                                    bundle.putInt("type",16);
                                }else if (mType == 7){//巡查检查
                                    bundle.putInt("type",17);
                                }
                                bundle.putString("cid",chargeContentsBean.getContent());
                                NewIntentUtil.haveResultNewActivity(getActivity(), WebSuperVisionExamReportAty.class, 1, bundle);
                            }
                        });
                    }
                    ll_file_link.addView(view_link);
                }
            }
        }

        // The fragments get the read and unread lists of the first load only; later calls do not
        // rebuild them here, although the counts below are updated on every call.
        if (isFistLoad){
            //已读未读
            readFragment = ChargeReadFragment.newInstance(detailBean.getReads(),2);
            unreadFragment = ChargeReadFragment.newInstance(detailBean.getUnreads(),1);
            switchFragment(readFragment).commit();
            isFistLoad = false;
        }
        tv_read.setText("已读 " + detailBean.getReads().size());
        tv_unread.setText("未读 " + detailBean.getUnreads().size());
        //     心得要求:0不需要心得 1需要心得
        int needRecord = detailBean.getNeedrecord();
        if (needRecord==0){//不需要提交心得
            ll_submit_result.setVisibility(View.GONE);//隐藏提交心得区域
            ll_comment_layout.setVisibility(View.VISIBLE);
            ll_write_share.setVisibility(View.GONE);
            int cmState = detailBean.getHascomment();//评论// 未评：0 已评：1
            updateCommentState(cmState);//更新评论状态
            updateLikeState(detailBean.getHaslike(),detailBean.getLikenum());//点赞更新。0没赞，1点赞
            //评论列表
            mPresenter.chargeCommentList(aid,pageNum,pageSize);
        }else if (needRecord == 1){//需要提交心得
            int hasrecord = detailBean.getHasrecord();
            if (hasrecord ==0){//未提交心得
                ll_submit_result.setVisibility(View.GONE);//隐藏提交心得区域
                ll_comment_layout.setVisibility(View.GONE);
                ll_write_share.setVisibility(View.VISIBLE);
            }else if (hasrecord == 1){//已提交心得
                ll_submit_result.setVisibility(View.VISIBLE);
                ll_comment_layout.setVisibility(View.GONE);
                ll_write_share.setVisibility(View.GONE);
                // Passes the submitted and unsubmitted lists from this detail, so each refresh
                // replaces the lists that the tab listener switches between.
                initSubmitLayout(detailBean.getRecordtype(),detailBean.getCommit(),detailBean.getUncommit());
            }
        }
    }

    /**
     * recordType 0 shows both tabs and 1 shows only the submitted tab; other values leave the
     * buttons as they are. The layout always opens on the submitted list with adapter status 1.
     * Each call installs a new listener capturing this call's two lists.
     */
    private void initSubmitLayout(int recordType,List<ChargeCommitBean> commitDatas,List<ChargeCommitBean> unCommitDatas) {
        if (recordType == 0){
            rad_hassubmit.setVisibility(View.VISIBLE);
            rad_unsubmit.setVisibility(View.VISIBLE);
        }else if (recordType == 1){
            rad_hassubmit.setVisibility(View.VISIBLE);
            rad_unsubmit.setVisibility(View.GONE);
        }
        rad_hassubmit.setTextColor(getActivity().getResources().getColor(R.color.main_text));
        tv_line_hassubmit.setVisibility(View.VISIBLE);
        tv_line_unsubmit.setVisibility(View.INVISIBLE);
        commitShareBeanList.clear();
        commitShareAdapter.setStatus(1);
        commitShareBeanList.addAll(commitDatas);
        commitShareAdapter.setDataList(commitShareBeanList);
        rad_share_submit_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The list is emptied and pushed to the adapter before the new tab's data is
                // loaded, so no rows from the old tab show with the new status.
                commitShareBeanList.clear();
                commitShareAdapter.setDataList(commitShareBeanList);
                setRadioSubmitNormal();
                // Reads the checked id from the group rather than the checkedId argument; the
                // status set on the adapter (1 or 2) tells it which list it is showing.
                switch (group.getCheckedRadioButtonId()){
                    case R.id.rad_hassubmit:
                        rad_hassubmit.setTextColor(getActivity().getResources().getColor(R.color.main_text));
                        tv_line_hassubmit.setVisibility(View.VISIBLE);
                        tv_line_unsubmit.setVisibility(View.INVISIBLE);
                        commitShareBeanList.clear();
                        commitShareAdapter.setStatus(1);
                        commitShareBeanList.addAll(commitDatas);
                        commitShareAdapter.setDataList(commitShareBeanList);
                        break;
                    case R.id.rad_unsubmit:
                        rad_unsubmit.setTextColor(getActivity().getResources().getColor(R.color.main_text));
                        tv_line_hassubmit.setVisibility(View.INVISIBLE);
                        tv_line_unsubmit.setVisibility(View.VISIBLE);
                        commitShareBeanList.clear();
                        commitShareAdapter.setStatus(2);
                        commitShareBeanList.addAll(unCommitDatas);
                        commitShareAdapter.setDataList(commitShareBeanList);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Resets both buttons to normal type and base colours before the chosen tab is recoloured in
     * the listener.
     */
    private void setRadioSubmitNormal(){
        rad_hassubmit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_unsubmit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rad_hassubmit.setTextColor(getActivity().getResources().getColor(R.color.main_grey_color));
        rad_unsubmit.setTextColor(getActivity().getResources().getColor(R.color.main_text));
    }

    private void initSubmitRecyclerView() {
        reclerview_commit.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given commitShareBeanList itself, which the tab code later clears and
        // refills in place.
        commitShareAdapter = new CommitChargeAdapter(this, commitShareBeanList);
        commitShareAdapter.setStatus(1);//已提交状态，默认显示
        reclerview_commit.setAdapter(commitShareAdapter);
        commitShareAdapter.setOnItemClickListener(new CommitChargeAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(ChargeCommitBean commitShareBean, int position) {
                if (commitShareAdapter.getStatus() == 1){
                    List<IdBean> detailList = new ArrayList<>();
                    for (int i = 0; i < commitShareBeanList.size(); i++) {
                        ChargeCommitBean bean = commitShareBeanList.get(i);
                        detailList.add(new IdBean(bean.getAid(),""));
                    }
                }
            }
        });
    }

    private void initCommentListView() {
        reclerview_comment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new ChargeCommentAdapter(this);
        commentAdapter.setDataList(commentDataList);
        reclerview_comment.setAdapter(commentAdapter);
    }

    @Override
    public void showCommentView(List<ChargeCommentBean> commentList) {
        // Page 1 replaces the list; any other page number would append to what is already shown.
        if (pageNum == 1){
            commentDataList.clear();
        }
        commentDataList.addAll(commentList);
        commentAdapter.setDataList(commentDataList);
    }

    /**
     * The label text doubles as state: onClickEvent opens the comment dialog only while the text
     * is not "已评论", in addition to the clickable flag set here.
     */
    private void updateCommentState(int cmState) {
        if (cmState == 0){//未评
            tv_comment_state.setText("写评论");
            tv_comment_state.setTextColor(getResources().getColor(R.color.main_text));
            tv_comment_state.setClickable(true);
            iv_comment_icon.setVisibility(View.VISIBLE);
        }else if (cmState == 1){
            tv_comment_state.setText("已评论");
            tv_comment_state.setTextColor(getResources().getColor(R.color.main_grey_color));
            tv_comment_state.setClickable(false);
            iv_comment_icon.setVisibility(View.GONE);
        }
    }

    /**
     * Any haslike other than 0 counts as liked. The count shows as text, except that 0 shows an
     * empty label; for example, likeNum 3 shows "3" and likeNum 0 shows nothing.
     */
    private void updateLikeState(int haslike, int likeNum) {
        if (haslike == 0){//没赞
            iv_likes.setBackgroundResource(R.mipmap.ic_fabulous);
            tv_likes_count.setTextColor(getResources().getColor(R.color.main_text));

        }else {
            iv_likes.setBackgroundResource(R.mipmap.fabulous_selection);
            tv_likes_count.setTextColor(getResources().getColor(R.color.main_color));
        }
        tv_likes_count.setText(""+likeNum);
        if (likeNum == 0){
            tv_likes_count.setText("");
        }

    }

    /**
     * Refreshing the detail re-runs updateCommentState, so the comment button turns to "已评论"; the
     * comment list is then reloaded from page 1.
     */
    @Override
    public void addCommentSuccess() {
        //刷新评论详情
        mPresenter.familyChargeDetail(aid);
        //刷新评论列表
        pageNum = 1;
        mPresenter.chargeCommentList(aid,pageNum,pageSize);
    }

    /**
     * The like icon and count are redrawn through showDetailView; in the no-reflection case that
     * also requests the comment list again.
     */
    @Override
    public void chargeLikedSuccess() {
        //刷新评论详情
        mPresenter.familyChargeDetail(aid);
    }

    @Override
    public void chargeDraftSuccess(ChargeDraftBean chargeDraftBean) {
    }

    @Override
    protected IChargingDetailContract.Presenter setPresenter() {
        return new ChargingDetailPresenter();
    }

    @OnClick({R.id.btn_submit,R.id.tv_likes_count,R.id.tv_comment_state,R.id.iv_likes,R.id.ll_add_file,R.id.view_tab1,R.id.view_tab2,R.id.btn_save})
    public void onClickEvent(View view){
        switch (view.getId())
        {
            case R.id.btn_submit:
                // Empty or whitespace-only text stops the submit here; saveCharge repeats the same
                // check, which is what guards the save button.
                String content1 = et_sbcontent.getText().toString().trim();
                if (TextUtils.isEmpty(content1)) {
                    ToastUtil.showLogToast(this, "请输入心得内容");
                    hideLoading();
                } else {
                    submitFlag = 1;
                    saveCharge();
                }
                break;
            case R.id.tv_likes_count:
            case R.id.iv_likes:
                //点赞
                mPresenter.chargeLike(aid);
                break;
            case R.id.tv_comment_state:
                // Debounces the comment button so that a fast double tap cannot open two dialogs.
                if (!PreventRepeatCilck.isFastDoubleClick()){
                    String stateText = tv_comment_state.getText().toString();
                    if (!"已评论".equals(stateText)){
                        CommentDialog commentDialog = new CommentDialog(this);
                        commentDialog.initDialog(new CommentDialog.ResultCallback() {
                            @Override
                            public void callback(String text) {
                                // The dialog stays on the screen's flow only through the callback;
                                // empty text shows a toast and sends nothing.
                                if (TextUtils.isEmpty(text)){
                                    ToastUtil.showLogToast(getActivity(),"请填写评论");
                                }else {
                                    mPresenter.chargeAddComment(aid,text);
                                }
                            }
                        });
                        commentDialog.show();
                    }
                }
                break;
            case R.id.ll_add_file:
                accessoryView.SelAccessoryPopShow(5);
                break;
            // The tabs only toggle selection and swap the fragment; switchFragment returns an
            // uncommitted transaction, so commit is called here.
            case R.id.view_tab1:
                view_tab1.setSelected(true);
                view_tab2.setSelected(false);
                switchFragment(readFragment).commit();
                break;
            case R.id.view_tab2:
                view_tab1.setSelected(false);
                view_tab2.setSelected(true);
                switchFragment(unreadFragment).commit();
                break;
            case R.id.btn_save:
                // Saving runs the same upload chain as submitting; only submitFlag differs, and it
                // decides the status and what happens on success.
                submitFlag = 0;
                saveCharge();
                break;
        }
    }

    /**
     * Entry to the upload chain. mPicCodeList is cleared first so that codes from an earlier
     * attempt are not sent again; the next step happens in uploadPicSuccess.
     */
    private void saveCharge(){
        String content = et_sbcontent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showLogToast(this, "请输入心得内容");
            hideLoading();
        } else {
            mPicCodeList.clear();
            mPresenter.uploadPic1(mPicView.getPicList(), mPicCodeList);
        }
    }

    @Override
    public void uploadPicSuccess() {
        YLWLog.e("uploadPicSuccess:"+mPicCodeList.size());
        // The current attachments are taken from the AccessoryView at this point, after the
        // pictures are done, and uploaded as the second step.
        this.callSelectDatas = accessoryView.getAccessoryList();
        mPresenter.uploadFile(callSelectDatas, mFileCodeList);
    }

    @Override
    public void uploadPicFail(String err){
        // On failure the chain stops here: no attachments are uploaded and nothing is saved.
        ToastUtil.showLogToast(getActivity(),"上传图片失败！");
    }

    /**
     * Last step before the save request. Each uploaded Code becomes a FileFnBean with fn from
     * getFn and sname from getSource. For example, two pictures and one file give imgs with 2
     * entries and filse with 1.
     */
    @Override
    public void uploadFileSuccess() {
        YLWLog.e("uploadPicSuccess:"+mFileCodeList.size());
        String content = et_sbcontent.getText().toString().trim();
        SaveChargeBean saveChargeBean = new SaveChargeBean();
        saveChargeBean.setContent(content);
        saveChargeBean.setRid(aid);
        // Status 3 marks a saved draft and 1 a submission, chosen from the flag set by the button
        // that started the chain.
        if (submitFlag == 0){
            saveChargeBean.setStatus(3);//保存
        }else {
            saveChargeBean.setStatus(1);//提交
        }
        List<FileFnBean> imgs = new ArrayList<>();
        for (int i = 0; i < mPicCodeList.size(); i++) {
            Code code = mPicCodeList.get(i);
            FileFnBean fileFnBean = new FileFnBean();
            fileFnBean.setFn(code.getFn());
            fileFnBean.setSname(code.getSource());
            imgs.add(fileFnBean);
        }
        saveChargeBean.setImgs(imgs);

        List<FileFnBean> filse = new ArrayList<>();
        for (int k = 0; k < mFileCodeList.size(); k++) {
            Code code = mFileCodeList.get(k);
            FileFnBean fileFnBean = new FileFnBean();
            fileFnBean.setFn(code.getFn());
            fileFnBean.setSname(code.getSource());
            filse.add(fileFnBean);
        }
        saveChargeBean.setFilse(filse);
        mPresenter.saveChargeExp(saveChargeBean);
    }

    @Override
    public void uploadFileFail(String err){
        ToastUtil.showLogToast(getActivity(),"上传文件失败！");
    }

    /**
     * These three callbacks put stored text, pictures and attachments back into the input views.
     */
    @Override
    public void setCacheContent(String cacheContent) {
        et_sbcontent.setText(cacheContent);
    }

    @Override
    public void setCachePic(ArrayList<String> cachePhotoList) {
        HorizontalPicView.setSelectPicResult(this,mPicView,cachePhotoList);
    }

    @Override
    public void setCacheFile(List<CallSelectData> callSelectDatas) {
        accessoryView.addAccessory(callSelectDatas);
    }

    /**
     * A save toasts and closes the screen. A submit stays, refreshes the detail so it can switch
     * to the submitted layout, and reloads comments from page 1.
     */
    @Override
    public void saveChargeSuccess() {
        if (submitFlag == 0){
            ToastUtil.showLogToast(getActivity(),"保存成功");
            finish();
        }else {
            ToastUtil.showLogToast(getActivity(),"提交成功");
            //刷新详情
            mPresenter.familyChargeDetail(aid);
            //刷新评论列表
            pageNum = 1;
            mPresenter.chargeCommentList(aid,pageNum,pageSize);

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is handed on without checking resultCode or data;
        // HorizontalPicView.setTakePicResult receives only the activity and the view.
        if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            // A gallery result is used only when the intent carries a "files" string list.
            if (data != null){
                if (data.getStringArrayListExtra("files") != null){
                    ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                    HorizontalPicView.setSelectPicResult(this, mPicView, bundPhotoList);
                }
            }
        } else if (requestCode == 10001) {
            // Attachment results come from the static AccessoryView.getPathForData, not from the
            // returned intent, and only on RESULT_OK.
            if (resultCode == RESULT_OK) {
                List<CallSelectData> fileInfo = AccessoryView.getPathForData();
                accessoryView.setData(fileInfo);
            }
        }
    }

    /**
     * Opens the viewer with a single URL passed as the "imgList" string at position 0; an empty or
     * null URL does nothing.
     */
    private void viewLargePic(String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)){
            Bundle bundle = new Bundle();
            bundle.putInt("imgposition", 0);
            bundle.putString("imgList", imgUrl);
            NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherStrAty.class, 1, bundle);
        }
    }

    /**
     * Returns an uncommitted transaction that the caller must commit. A fragment not yet added is
     * added under its class-name tag and the current one is hidden; an added fragment is shown and
     * the current one hidden. For example, the first call adds readFragment, tab 2 then adds
     * unreadFragment and hides read, and tab 1 after that only swaps visibility.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // Both tab fragments are ChargeReadFragment instances, so they are added under the
            // same tag.
            String tag = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, tag);
        } else {
            transaction.hide(currentFragment)
                    .show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

}
