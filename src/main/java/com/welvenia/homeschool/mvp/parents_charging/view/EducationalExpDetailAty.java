/*
 * Shows the detail screen for one family-education experience entry, identified by an "aid" read
 * from the launching intent. initView builds the read and unread fragment tabs and the comment
 * list, then asks the presenter for the detail, both read counts and the first comment page. The
 * presenter answers through updateDetailView, updateReadCount and updateCommentListView. Like and
 * comment taps go to the presenter, and their success callbacks reload the detail and reset the
 * comments to page one. pageNum is shared by the scroll listener, the success callbacks and
 * updateCommentListView, which clears the list only when pageNum is 1.
 */
package com.welvenia.homeschool.mvp.parents_charging.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.CommentDialog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;
import com.welvenia.homeschool.mvp.old.adapter.AccessoryAdapter;
import com.welvenia.basic.bean.FileBean;
import com.welvenia.homeschool.mvp.parents_charging.IEducationalExpDetailContract;
import com.welvenia.homeschool.mvp.parents_charging.adapter.ExpCommentAdapter;
import com.welvenia.homeschool.mvp.parents_charging.bean.CmItemBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.FamilyEduExpDetailBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.FileFnBean;
import com.welvenia.homeschool.mvp.parents_charging.presenter.EducationalExpDetailPresenter;
import com.welvenia.homeschool.mvp.vote.bean.SpstBean;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭教育心得 - 详情界面
 */
@Route(path = "/homeschool/parents_charging/EducationalExpDetailAty",name = "家庭教育心得详情")
public class EducationalExpDetailAty extends BaseActivity<IEducationalExpDetailContract.Presenter> implements IEducationalExpDetailContract.View {

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.tv_pb_title)
    TextView tv_pb_title;
    @BindView(R.id.tv_pb_content)
    TextView tv_pb_content;
    @BindView(R.id.ll_sp_st)
    LinearLayout llSpSt;
    @BindView(R.id.id_gallery)
    LinearLayout id_gallery;
    @BindView(R.id.ll_attachment)
    LinearLayout ll_attachment;
    @BindView(R.id.ll_file_layout)
    LinearLayout ll_file_layout;
    @BindView(R.id.file_reclerview)
    RecyclerView file_reclerview;
    @BindView(R.id.ll_read_layout)
    LinearLayout ll_read_layout;
    @BindView(R.id.view_tab1)
    RelativeLayout view_tab1;//已读
    @BindView(R.id.view_tab2)
    RelativeLayout view_tab2;//未读
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_unread)
    TextView tv_unread;
    @BindView(R.id.iv_search)
    ImageView iv_search;


    /* 点赞 */
    @BindView(R.id.iv_likes)
    ImageView iv_likes;
    @BindView(R.id.tv_likes_count)
    TextView tv_likes_count;

    /* 评论 */
    @BindView(R.id.tv_comment_state)
    TextView tv_comment_state;
    @BindView(R.id.iv_comment_icon)
    ImageView iv_comment_icon;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    /**
     * The one list object backing the comment adapter; pages are cleared into it or appended to
     * it, then handed to the adapter again.
     */
    private List<CmItemBean> commentDataList = new ArrayList<>();
    private ExpCommentAdapter commentAdapter;
    /**
     * 1-based page number: raised by the scroll listener before each next-page request, and set
     * back to 1 after a like or comment succeeds.
     */
    private int pageNum = 1;//当前页
    private int pageSize = 20;//每页数量

    /**
     * Both tab fragments are created once in initView and reused on every tab switch, so each
     * keeps its state while hidden.
     */
    private ReadEduExpFragment readFragment;
    private ReadEduExpFragment unreadFragment;
    /**
     * Starts as a placeholder that is not in the container, so the first switchFragment has a
     * non-null fragment to hide; after that it is always the tab last switched to.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * Empty when no aid arrives; every presenter request uses this value.
     */
    private String aid="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_educational_exp_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        /* 接收传参 */
        Bundle bundle = getIntent().getExtras();
        // The extras are tried first; if they are absent or lack "aid", a Bundle stored under the
        // "bundle" extra is tried instead.
        if(bundle == null || !bundle.containsKey("aid")){
            bundle=getIntent().getBundleExtra("bundle");
        }
        // If neither source holds "aid", aid stays "" and the requests below are still sent with
        // it.
        aid=bundle!=null && bundle.containsKey("aid") ? bundle.getString("aid") : "";


        initTitleBar();

        /* 显示已读、未读tab */
        view_tab1.setSelected(true);
        view_tab2.setSelected(false);
        // The second argument is the read state (2 read, 1 unread), the same codes passed to
        // getEduExpReadList and checked in updateReadCount.
        readFragment = ReadEduExpFragment.newInstance(aid, 2);
        unreadFragment = ReadEduExpFragment.newInstance(aid, 1);
        switchFragment(readFragment).commit();


        /* 初始化评论列表 */
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the shared commentDataList, which updateCommentListView later
        // refills and passes in again.
        commentAdapter = new ExpCommentAdapter(this);
        commentAdapter.setDataList(commentDataList);
        reclerview.setAdapter(commentAdapter);

        /* 监听滑动 */
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    //滑动到底部加载下一页数据
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                        pageNum++;
                        mPresenter.getExpCommentList(aid, pageNum, pageSize);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        /* 加载内容 */
        mPresenter.familyEduExpDetail(aid);//加载界面
        mPresenter.getEduExpReadList(aid, 2);//获得已读数量(2 已读  1 未读)
        mPresenter.getEduExpReadList(aid, 1);//获得未读数量

        /* 加载评论列表 */
        mPresenter.getExpCommentList(aid, pageNum, pageSize);

    }

    /**
     * 更新审批流和审批进展状态
     */
    private void updateSpstView(List<SpstBean> list) {
        // Old rows are cleared first, because this runs again each time the detail is reloaded
        // after a like or a comment.
        llSpSt.removeAllViews();
        if (list != null && list.size() > 0) {
            for (final SpstBean bean : list) {
                View layout = LayoutInflater.from(this).inflate(R.layout.view_spst_key_value_info, llSpSt, false);
                TextView tv_left = layout.findViewById(R.id.tv_left);
                TextView tv_right = layout.findViewById(R.id.tv_right);
                LinearLayout ll_more = layout.findViewById(R.id.ll_more);
                ImageView iv_arrow_more = layout.findViewById(R.id.iv_arrow_more);

                String spStr = bean.getSp();
                tv_left.setText(spStr);
                tv_right.setText(bean.getSt());

                // Only rows whose label contains the receivers string get the arrow and a click
                // that opens the receiver list for this aid; other rows are display only.
                if (!TextUtils.isEmpty(spStr) && spStr.contains(getString(R.string.receivers))) {
                    iv_arrow_more.setVisibility(View.VISIBLE);
                    ll_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ViewUtil.isFastDoubleClick()) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("aid", aid);
                            NewIntentUtil.ParamtoNewActivity(getActivity(), EduExpReceiverAty.class,bundle);
                        }
                    });
                }

                llSpSt.addView(layout);
            }
        }
    }

    @Override
    protected IEducationalExpDetailContract.Presenter setPresenter() {
        return new EducationalExpDetailPresenter();
    }

    private void initTitleBar() {
        /* head_title_layout */
        new HeadLayoutModel(this)
                .setTitle(getString(R.string.exp_detail));
    }

    @Override
    public void updateDetailView(FamilyEduExpDetailBean bean) {
        // onlyself 0 hides the read/unread section; any other value shows it.
        if (bean.getOnlyself() == 0) {
            ll_read_layout.setVisibility(View.GONE);
        } else {
            ll_read_layout.setVisibility(View.VISIBLE);
        }
        /* 名称 */
        tv_pb_title.setText(bean.getTitle());
        tv_pb_title.setOnLongClickListener(new MyTextLongClickListener(this,tv_pb_title));
        /* 内容 */
        tv_pb_content.setText(bean.getContent());

        /* 审批流和审批进展 */
        updateSpstView(bean.getChilds());

        /* 图片 */
        final List<FileFnBean> picList = bean.getImgs();
        // Cleared on every call, since the detail is reloaded after each like or comment and would
        // otherwise add duplicate thumbnails.
        id_gallery.removeAllViews();
        if (picList != null && picList.size() > 0) {
            int size = picList.size();
            for (int i = 0; i < size; i++) {
                final FileFnBean bean1 = picList.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, id_gallery, false);
                RImageView img = view.findViewById(R.id.img);
                ImageLoadUtils.load(this, img, bean1.getFn(), R.mipmap.img_head_defaut);
                // A final copy of the index for the listener; it becomes the starting image in the
                // viewer.
                final int mPosition = i;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        watchLargeImage(bean1.getFn(), mPosition, picList);
                    }
                });
                id_gallery.addView(view);
            }
        }
        /* 附件 */
        final List<FileFnBean> attList = bean.getFiles();
        // Attachments are copied from FileFnBean into the FileBean list that AccessoryAdapter
        // takes, mapping sname to sname and fn to fname. A new adapter is set on every reload.
        if (attList != null && attList.size() > 0) {
            ll_attachment.setVisibility(View.VISIBLE);
            List<FileBean> fileList = new ArrayList<>();
            for (int i = 0; i < attList.size(); i++) {
                FileFnBean attListbean = attList.get(i);
                FileBean fileBean = new FileBean();
                fileBean.setSname(attListbean.getSname());
                fileBean.setFname(attListbean.getFn());
                fileList.add(fileBean);
            }

            file_reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            AccessoryAdapter adapter = new AccessoryAdapter(getActivity(), fileList);
            file_reclerview.setAdapter(adapter);
        } else {
            ll_attachment.setVisibility(View.GONE);
        }

        /* 点赞 */
        if (bean.getHaslike() == 0) {
            iv_likes.setBackgroundResource(R.mipmap.ic_fabulous);
            tv_likes_count.setTextColor(getResources().getColor(R.color.main_text));
        } else {
            iv_likes.setBackgroundResource(R.mipmap.fabulous_selection);
            tv_likes_count.setTextColor(getResources().getColor(R.color.main_color));
        }

        //点赞数量
        int likesCount = bean.getLikenum();
        tv_likes_count.setText(likesCount + "");
        // A count of 0 is shown as empty text rather than "0".
        if (likesCount == 0) {
            tv_likes_count.setText("");
        }

        /* 评论 */
        if (bean.getHasContent() == 0) {
            tv_comment_state.setText(getString(R.string.write_comments));
            tv_comment_state.setTextColor(getResources().getColor(R.color.main_text));
            iv_comment_icon.setVisibility(View.VISIBLE);
        } else {
            tv_comment_state.setText(getString(R.string.str_commented));
            tv_comment_state.setTextColor(getResources().getColor(R.color.main_grey_color));
            iv_comment_icon.setVisibility(View.GONE);
        }

    }

    @Override
    public void updateCommentListView(List<CmItemBean> list) {
        // Page 1 replaces the list and later pages are appended. For example, after
        // submitCommentSuccess sets pageNum to 1, the reply replaces all earlier entries.
        if (pageNum == 1) {
            commentDataList.clear();
        }
        commentDataList.addAll(list);
        commentAdapter.setDataList(commentDataList);
    }

    /**
     * One handler for the two tabs, the three like views and the add-comment row; each tab tap
     * builds a transaction through switchFragment and commits it.
     */
    @OnClick({R.id.view_tab1, R.id.view_tab2, R.id.ll_add_comment,R.id.iv_likes, R.id.tv_likes_count, R.id.ll_likes})
    public void onClickEvent(View view) {
        if (view.getId() == R.id.view_tab1) {
            //已读
            view_tab1.setSelected(true);
            view_tab2.setSelected(false);
            switchFragment(readFragment).commit();
        } else if (view.getId() == R.id.view_tab2) {
            //未读
            view_tab1.setSelected(false);
            view_tab2.setSelected(true);
            switchFragment(unreadFragment).commit();
        } else if (view.getId() == R.id.ll_likes || view.getId() == R.id.iv_likes
                || view.getId() == R.id.tv_likes_count) {
            //点赞
            mPresenter.submitLike(aid);
        } else if (view.getId() == R.id.ll_add_comment) {
            if (PreventRepeatCilck.isFastDoubleClick()) {
                return;
            }
            // Once the label reads "commented", the dialog does not open, so the label decides
            // whether a comment can be written.
            String state=tv_comment_state.getText().toString();
            if(getString(R.string.str_commented).equals(state)){
                return;
            }
            CommentDialog dialog = new CommentDialog(this);
            dialog.initDialog(new CommentDialog.ResultCallback() {
                @Override
                public void callback(String data) {
                    // Empty input only shows a toast and nothing is sent; non-empty text goes to
                    // the presenter, and the refresh follows in submitCommentSuccess.
                    if (TextUtils.isEmpty(data)) {
                        ToastUtil.showLogToast(getActivity(), getString(R.string.please_input_comment));
                    } else {
                        //提交评论
                        mPresenter.submitComment(aid, data);
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * 更新已读未读数量
     */
    @Override
    public void updateReadCount(int type, int count) {
        // Type codes match those used in initView: 2 sets the read label, 1 sets the unread label,
        // and any other type is ignored. For example, type 2 with count 5 shows the read string
        // followed by "5".
        if (type == 2) {
            tv_read.setText(getString(R.string.str_read) + count);
        } else if (type == 1) {
            tv_unread.setText(getString(R.string.str_unread) + count);
        }
    }

    /**
     * 提交评论成功
     */
    @Override
    public void submitCommentSuccess() {
        //提交评论成功，刷新界面
        mPresenter.familyEduExpDetail(aid);
        // Reset before the request so updateCommentListView treats the reply as a fresh first
        // page.
        pageNum = 1;
        mPresenter.getExpCommentList(aid, pageNum, pageSize);
    }

    /**
     * 提交点赞成功
     */
    @Override
    public void submitLikesSuccess() {
        //点赞成功，刷新界面
        mPresenter.familyEduExpDetail(aid);
        pageNum = 1;
        // Same reset as after a comment, so the comment list is rebuilt from page one.
        mPresenter.getExpCommentList(aid, pageNum, pageSize);
    }

    /**
     * 大图查看
     */
    private void watchLargeImage(String url, int position, List<FileFnBean> picList) {

        if (ViewUtil.isFastDoubleClick()) {
            return;
        }

        // A tap on an image with an empty URL does nothing. Otherwise the viewer gets every image
        // URL plus the tapped index, so it opens on that image.
        if (!TextUtils.isEmpty(url)) {
            List<String> datalist = new ArrayList<String>();
            for (int i = 0; i < picList.size(); i++) {
                FileFnBean fileFnBean = picList.get(i);
                datalist.add(fileFnBean.getFn());
            }
            Bundle bundle = new Bundle();
            bundle.putInt("imgposition", position);
            bundle.putStringArrayList("imgList", (ArrayList<String>) datalist);
            NewIntentUtil.ParamtoNewActivity(getActivity(), AlbmWatcherAty.class, bundle);
        }
    }

    /**
     * On first use a fragment is added under its class name as tag, and the current one is hidden;
     * later calls only hide the current fragment and show the target, so both tabs stay in memory.
     * The caller must commit the returned transaction.
     */
    private android.support.v4.app.FragmentTransaction switchFragment(Fragment targetFragment) {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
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
