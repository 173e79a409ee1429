/*
 * Shows one submitted record (author, time, text, images, attachments, star rating, likes and
 * comments) and lets the user step to the previous or next record in a list passed in by the
 * launching screen. initView reads aid, position and the record list from the "bundle" extra,
 * wires the rating bar and the scroll-based comment paging, then asks the presenter for the detail
 * and the first comment page. The presenter answers through updateDetailView and
 * updateCommentListView. The fields aid, position, pageNum and commentDataList are shared by all
 * of these: every user action sends the current aid to the presenter. Most success callbacks
 * re-request the detail, and several reset pageNum to 1 so the next comment page replaces the list
 * instead of appending to it.
 */
package com.welvenia.homeschool.mvp.parents_charging.view;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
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
import com.welvenia.homeschool.mvp.old.bean.IdBean;
import com.welvenia.homeschool.mvp.parents_charging.ISubmitChargingDetailContract;
import com.welvenia.homeschool.mvp.parents_charging.adapter.ChargeCommentAdapter;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeCommentBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeCommitDetailBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.CmItemBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.FileFnBean;
import com.welvenia.homeschool.mvp.parents_charging.presenter.SubmitChargingDetailPresenter;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.hedgehog.ratingbar.RatingBar;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class SubmitChargingDetailAty extends BaseActivity<ISubmitChargingDetailContract.Presenter> implements ISubmitChargingDetailContract.View {

    @BindView(R.id.iv_back_action)
    View iv_back_action;
    @BindView(R.id.reclerview_comment)
    RecyclerView reclerview_comment;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.id_gallery)
    LinearLayout id_gallery;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_last_recd)
    TextView tv_last_recd;
    @BindView(R.id.tv_next_recd)
    TextView tv_next_recd;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_head_img)
    RImageView iv_head_img;
    @BindView(R.id.tv_commit_user)
    TextView tv_commit_user;
    @BindView(R.id.tv_commit_time)
    TextView tv_commit_time;
    @BindView(R.id.tv_submit_content)
    TextView tv_submit_content;

    @BindView(R.id.iv_likes)
    ImageView iv_likes;
    @BindView(R.id.ll_comment_tips)
    LinearLayout ll_comment_tips;
    @BindView(R.id.tv_comment_tips)
    TextView tv_comment_tips;

    @BindView(R.id.tv_comment_tips2)
    TextView tv_comment_tips2;
    @BindView(R.id.tv_likes_count)
    TextView tv_likes_count;
    @BindView(R.id.tv_comment_state)
    TextView tv_comment_state;
    @BindView(R.id.iv_comment_icon)
    ImageView iv_comment_icon;

    @BindView(R.id.ll_comment_layout)
    LinearLayout ll_comment_layout;
    @BindView(R.id.file_reclerview)
    RecyclerView file_reclerview;

    @BindView(R.id.llFileLayout)
    LinearLayout llFileLayout;


    /**
     * This single list object is handed to the adapter and is mutated in place; it is cleared only
     * when page 1 arrives or the shown record changes.
     */
    private List<ChargeCommentBean> commentDataList = new ArrayList<>();
    private ChargeCommentAdapter commentAdapter;
    /**
     * One-based comment page index; scrolling to the bottom increments it, and reloads or record
     * switches set it back to 1.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Index into detailList of the record now shown; changeButtonState uses it to enable or
     * disable the previous and next buttons.
     */
    private int position;
    private int ratingCount = 0;
    private List<IdBean> detailList = new ArrayList<>();
    /**
     * Id of the record now shown; every presenter request uses it, and prev/next replace it with
     * the cid of the chosen detailList entry.
     */
    private String aid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_charging_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // Requires the launching intent to carry a Bundle under "bundle"; without it
        // getBundleExtra returns null and these reads throw.
        aid = getIntent().getBundleExtra("bundle").getString("aid");
        position = getIntent().getBundleExtra("bundle").getInt("position", 0);
        detailList = (List<IdBean>) getIntent().getBundleExtra("bundle").getSerializable("data_list");
        // A null or empty list is replaced by a fresh list so the size checks in changeButtonState
        // and onCLick work; with it both navigation buttons are hidden.
        if (detailList == null || detailList.size() == 0) {
            detailList = new ArrayList<>();
        }
        // Must run after detailList and position are assigned, because it reads both.
        changeButtonState();
        initTitleBar();
        ratingBar.setStar(0);
        // The bar starts read-only; updateDetailView makes it clickable only when hasstar is 1 and
        // changestar is not 1.
        ratingBar.setmClickable(false);
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The float from the bar is truncated, so 3.5 becomes 3; the value is saved at
                // once, and starSuccess then reloads the detail.
                ratingCount = (int) RatingCount;
                mPresenter.chargeSaveStar(aid, ratingCount);
            }
        });
        reclerview_comment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new ChargeCommentAdapter(this);
        commentAdapter.setShowDel(false);
        commentAdapter.setDataList(commentDataList);
        reclerview_comment.setAdapter(commentAdapter);
        //设置滚动监听事件，滑到底部时加载下一页评论
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    // True only when the view is scrolled exactly to the bottom, i.e. content
                    // height minus viewport height; with content 2400 and viewport 1600 that is
                    // scrollY 800. The catch covers a NestedScrollView with no child.
                    if (scrollY == ((v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()))) {
                        pageNum++;
                        mPresenter.getExpCommentList(aid, pageNum, pageSize);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Detail and first comment page are two separate requests; pageNum is still 1 here, so the
        // first list callback clears before adding.
        mPresenter.getChargeCommitDetail(aid);
        mPresenter.getExpCommentList(aid, pageNum, pageSize);
    }

    private void initTitleBar() {
        String title = getString(R.string.exp_detail);
        tv_title.setText(title);

    }

    /**
     * Greys out and disables previous at index 0 and next at the last index; with five records and
     * position 4, previous is blue and clickable while next is grey. A list of zero or one record
     * hides both buttons.
     */
    private void changeButtonState() {

        if (position == 0) {
            tv_last_recd.setBackgroundResource(R.mipmap.ic_last_rcd);
            tv_last_recd.setTextColor(getResources().getColor(R.color.assist_text3));
            tv_last_recd.setClickable(false);
        } else {
            tv_last_recd.setBackgroundResource(R.mipmap.ic_last_rcd_blue);
            tv_last_recd.setTextColor(getResources().getColor(R.color.dark_color));
            tv_last_recd.setClickable(true);
        }
        int size = detailList.size();
        if (size == 0 || size == 1) {
            tv_last_recd.setVisibility(View.GONE);
            tv_next_recd.setVisibility(View.GONE);
        } else {
            if (position == size - 1) {
                tv_next_recd.setBackgroundResource(R.mipmap.ic_next_rcd);
                tv_next_recd.setTextColor(getResources().getColor(R.color.assist_text3));
                tv_next_recd.setClickable(false);
            } else {
                tv_next_recd.setBackgroundResource(R.mipmap.ic_next_rcd_blue);
                tv_next_recd.setTextColor(getResources().getColor(R.color.dark_color));
                tv_next_recd.setClickable(true);
            }
        }
    }

    @Override
    public void updateDetailView(ChargeCommitDetailBean chargeCommitDetailBean) {
        // The head image falls back to the default head drawable while loading or on failure.
        ImageLoadUtils.load(this, iv_head_img,
                chargeCommitDetailBean.getUserimg(), R.mipmap.img_head_defaut);
        tv_commit_user.setText(chargeCommitDetailBean.getDesc());
        // An overtime flag of 1 shows the time in red; any other value shows it in grey.
        if (chargeCommitDetailBean.getOvertime() == 1) {
            tv_commit_time.setText(chargeCommitDetailBean.getTimestr());
            tv_commit_time.setTextColor(getResources().getColor(R.color.tips_red));
        } else {
            tv_commit_time.setText(chargeCommitDetailBean.getTimestr());
            tv_commit_time.setTextColor(getResources().getColor(R.color.main_grey_color));
        }
        tv_submit_content.setText(chargeCommitDetailBean.getContent());
        tv_submit_content.setOnLongClickListener(new MyTextLongClickListener(this, tv_submit_content));

        // imgs must be non-null, since the loop calls size() on it directly.
        List<FileFnBean> imgs = chargeCommitDetailBean.getImgs();
        // Clears old thumbnails so a refresh after a like, rating or comment does not add
        // duplicates.
        id_gallery.removeAllViews();
        for (int i=0; i< imgs.size(); i++) {

            // The index is copied into a final local so the click listener opens the viewer on
            // this image.
            final int mPosition = i;
            final FileFnBean imageBean=imgs.get(i);
            final View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, id_gallery, false);
            RImageView location = (RImageView) view.findViewById(R.id.img);
            ImageLoadUtils.load(this, location, imageBean.getFn(), R.mipmap.img_head_defaut);

            location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The URL list is rebuilt on each click from all images, so the viewer gets
                    // the whole set plus the tapped index.
                    ArrayList<String> imgList = new ArrayList<>();
                    for (int j=0; j< imgs.size(); j++) {
                        imgList.add(imgs.get(j).getFn());
                    }
                    viewLargePic(imageBean.getFn(), mPosition, imgList);
                }
            });

            id_gallery.addView(view);
        }

        // 设置附件
        List<FileFnBean> files = chargeCommitDetailBean.getFiles();
        // Each attachment's sname and fn are copied into a FileBean, with fn stored as fname;
        // without attachments the whole section is hidden.
        if (files != null && files.size() > 0) {
            llFileLayout.setVisibility(View.VISIBLE);
            List<FileBean> list = new ArrayList<>();
            for (int i=0; i< files.size(); i++) {
                FileFnBean fileFnBean = files.get(i);
                FileBean fileBean = new FileBean();
                fileBean.setSname(fileFnBean.getSname());
                fileBean.setFname(fileFnBean.getFn());
                list.add(fileBean);
            }
            file_reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            AccessoryAdapter adapter = new AccessoryAdapter(getActivity(), list);
            file_reclerview.setAdapter(adapter);
        } else {
            llFileLayout.setVisibility(View.GONE);
        }


        // The rating section is chosen by hasstar. Value 2 or 0 shows a read-only bar only when a
        // star value exists. Value 1 shows the tip row: read-only with the grey tip when
        // changestar is 1, otherwise clickable with the prompt. Any other hasstar leaves the
        // earlier state.
        ratingCount = chargeCommitDetailBean.getStar();
        int changestar = chargeCommitDetailBean.getChangestar();
        int hasstar = chargeCommitDetailBean.getHasstar();
        // The stored star value is applied before the visibility branches, so a hidden bar still
        // holds the current value.
        ratingBar.setStar(ratingCount);
        if (hasstar == 2) {
            ll_comment_tips.setVisibility(View.GONE);
            if (ratingCount == 0) {
                ratingBar.setVisibility(View.GONE);
            } else {
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setmClickable(false);
            }
        } else if (hasstar == 0) {
            ratingBar.setmClickable(false);
            if (ratingCount == 0) {
                ll_comment_tips.setVisibility(View.GONE);
                ratingBar.setVisibility(View.GONE);
            } else {
                ll_comment_tips.setVisibility(View.GONE);
                ratingBar.setVisibility(View.VISIBLE);
            }
        } else if (hasstar == 1) {
            if (changestar == 1) {
                //已评分是否被更改
                ll_comment_tips.setVisibility(View.VISIBLE);
                tv_comment_tips.setVisibility(View.VISIBLE);
                tv_comment_tips.setTextColor(getResources().getColor(R.color.main_grey_color));
                tv_comment_tips.setText("已对该心得作出评价");
                tv_comment_tips2.setVisibility(View.GONE);
                ratingBar.setmClickable(false);
                ratingBar.setVisibility(View.VISIBLE);
            } else {
                ll_comment_tips.setVisibility(View.VISIBLE);
                tv_comment_tips.setVisibility(View.VISIBLE);
                tv_comment_tips.setTextColor(getResources().getColor(R.color.main_text));
                tv_comment_tips.setText("可对该心得作出评价");
                tv_comment_tips2.setVisibility(View.VISIBLE);
                ratingBar.setmClickable(true);
                ratingBar.setVisibility(View.VISIBLE);
            }
        }

        // A haslike of 0 shows the unselected icon; any other value shows the selected icon and
        // main colour.
        if (chargeCommitDetailBean.getHaslike() == 0) {
            iv_likes.setBackgroundResource(R.mipmap.ic_fabulous);
            tv_likes_count.setTextColor(getResources().getColor(R.color.main_text));
        } else {
            iv_likes.setBackgroundResource(R.mipmap.fabulous_selection);
            tv_likes_count.setTextColor(getResources().getColor(R.color.main_color));
        }
        int likenum = chargeCommitDetailBean.getLikenum();
        tv_likes_count.setText("" + likenum);
        // A count of 0 shows an empty label rather than "0".
        if (likenum == 0) {
            tv_likes_count.setText("");
        }
        // A hascommet of 0 enables the write-comment label; 1 disables it and hides the icon;
        // other values leave the label as it was.
        int hascommet = chargeCommitDetailBean.getHascommet();
        if (hascommet == 0) {
            tv_comment_state.setText(getString(R.string.write_comments));
            tv_comment_state.setTextColor(getResources().getColor(R.color.main_text));
            tv_comment_state.setClickable(true);
            iv_comment_icon.setVisibility(View.VISIBLE);
        } else if (hascommet == 1) {
            tv_comment_state.setText(getString(R.string.str_commented));
            tv_comment_state.setTextColor(getResources().getColor(R.color.main_grey_color));
            tv_comment_state.setClickable(false);
            iv_comment_icon.setVisibility(View.GONE);
        }


    }

    @Override
    public void updateCommentListView(List<CmItemBean> list) {
        // Page 1 replaces the shown comments, while later pages from scrolling are appended; list
        // must be non-null.
        if (pageNum == 1) {
            commentDataList.clear();
        }
        List<ChargeCommentBean> _list = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CmItemBean cmItemBean = list.get(i);
            ChargeCommentBean commentBean = new ChargeCommentBean();
            // The comment's cid is stored in the bean's aid field.
            commentBean.setAid(cmItemBean.getCid());
            commentBean.setComment(cmItemBean.getContent());
            commentBean.setDesc(cmItemBean.getDesc());
            commentBean.setUname(cmItemBean.getUname());
            commentBean.setUserimg(cmItemBean.getUserimg());
            commentBean.setTime(cmItemBean.getTime());
            commentBean.setRemove(cmItemBean.getRemove());
            _list.add(commentBean);
        }
        commentDataList.addAll(_list);
        commentAdapter.setDataList(commentDataList);
    }

    @Override
    public void addCommentSuccess() {
        // Reloads the detail so the commented state and counts update, and resets paging before
        // the request so the new first page replaces the old list.
        mPresenter.getChargeCommitDetail(aid);
        pageNum = 1;
        mPresenter.getExpCommentList(aid, pageNum, pageSize);
    }

    @Override
    public void starSuccess() {
        // Only the detail is reloaded, because a rating does not change the comment list.
        mPresenter.getChargeCommitDetail(aid);
    }

    @Override
    public void chargeLikedSuccess() {
        // Same refresh as after adding a comment: detail plus a fresh first comment page.
        mPresenter.getChargeCommitDetail(aid);
        pageNum = 1;
        mPresenter.getExpCommentList(aid, pageNum, pageSize);
    }

    @Override
    public void deleteCommentSuccess(int Position) {
        mPresenter.getChargeCommitDetail(aid);
        try {
            // Removes the row locally by adapter index instead of reloading; an out-of-range index
            // throws, and the catch only prints it.
            commentDataList.remove(Position);
            commentAdapter.setDataList(commentDataList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ISubmitChargingDetailContract.Presenter setPresenter() {
        return new SubmitChargingDetailPresenter();
    }

    @OnClick({R.id.iv_back_action, R.id.tv_last_recd, R.id.tv_next_recd, R.id.iv_likes, R.id.tv_likes_count, R.id.tv_comment_state})
    public void onCLick(View view) {

        if (view.getId() == R.id.iv_back_action) {
            finish();
        } else if (view.getId() == R.id.tv_last_recd) {
            // Guarded by position > 0, so stepping back stays within the list; the buttons are
            // updated before the new record loads.
            if (position > 0) {
                position--;
                changeButtonState();
                if (position < 0) return;
                aid = detailList.get(position).getCid();
                // The old comments are cleared at once so they do not stay on screen while the new
                // record's comments load.
                commentDataList.clear();
                commentAdapter.setDataList(commentDataList);
                mPresenter.getChargeCommitDetail(aid);
                pageNum = 1;
                mPresenter.getExpCommentList(aid, pageNum, pageSize);
            }
        } else if (view.getId() == R.id.tv_next_recd) {
            // position is advanced first; the new record is loaded only if the new index still
            // falls inside detailList.
            if (position < detailList.size()) {
                position++;
                changeButtonState();
                if (position >= detailList.size()) return;
                aid = detailList.get(position).getCid();
                commentDataList.clear();
                commentAdapter.setDataList(commentDataList);
                mPresenter.getChargeCommitDetail(aid);
                pageNum = 1;
                mPresenter.getExpCommentList(aid, pageNum, pageSize);
            }
        } else if (view.getId() == R.id.iv_likes || view.getId() == R.id.tv_likes_count) {
            // Sends the current aid with the fixed code 1002; chargeLikedSuccess then refreshes
            // the detail and comments.
            mPresenter.chargeLike(aid, 1002);//点赞
        } else if (view.getId() == R.id.tv_comment_state) {//评论
            // Ignores taps that come too soon after the previous one.
            if (PreventRepeatCilck.isFastDoubleClick()) {
                return;
            }
            // Compares the label against the literal 已评论 and opens no dialog when they match.
            if ("已评论".equals(tv_comment_state.getText().toString())) {
                return;
            }
            CommentDialog dialog = new CommentDialog(this);
            dialog.initDialog(new CommentDialog.ResultCallback() {

                @Override
                public void callback(String data) {
                    // Empty input only shows a toast and keeps the dialog flow; non-empty text is
                    // sent, and addCommentSuccess refreshes the screen.
                    if (TextUtils.isEmpty(data)) {
                        ToastUtil.showLogToast(getActivity(), "请填写评论");
                        return;
                    }
                    mPresenter.chargeAddComment(aid, data);
                }
            });
            dialog.show();
        }
    }

    /**
     * The position parameter hides the field of the same name; here it is the index of the tapped
     * image.
     */
    private void  viewLargePic(String url, int position, ArrayList<String> list) {

        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        // An empty URL opens nothing; otherwise the viewer starts with request code 1 and receives
        // the index and full URL list under "imgposition" and "imgList".
        if (!TextUtils.isEmpty(url)) {

            Bundle bun = new Bundle();
            bun.putInt("imgposition", position);
            bun.putStringArrayList("imgList", list);
            NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherAty.class, 1, bun);

        }
    }

}
