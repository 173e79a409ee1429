package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CommentListLevelAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentLevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentLevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentListMoreBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommitShareBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.IdBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ImageBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.LikesDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StudentSubmitData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.view.ReplyView;
import com.welvenia.teach.android.teachmanage.mvp.policy.IExperienceDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.PolicyFileAdapter;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.UserImageAdapter;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.ExperienceDetailsPresenter;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment.UserReadStateFragment;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.SelfHeightViewPagerN;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationSearchUserAty;
import com.hedgehog.ratingbar.RatingBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *     desc   : 心得详情
 *   */

public class ExperienceDetailsAty extends BaseActivity<IExperienceDetailsContract.Presenter> implements IExperienceDetailsContract.View {


    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_desc)
    TextView mTvUserDesc;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.rv_images)
    RecyclerView mRvImages;

    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;

    @BindView(R.id.rv_accessory)
    RecyclerView mRvAccessory;

    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;

    @BindView(R.id.rb_heat)
    RadioButton mRbHeat;

    @BindView(R.id.rb_order_time)
    RadioButton mRbOrderTime;

    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;

    @BindView(R.id.reply_view)
    ReplyView mReplyView;

    @BindView(R.id.tv_comment_tips)
    TextView mTvCommentTips;
    @BindView(R.id.cb_give_like)
    CheckBox mCbGiveLike;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.iv_user_circle_head)
    ImageView mIvUserCircleHead;
    @BindView(R.id.tv_comment_tips_2)
    TextView mTvCommentTips2;

    @BindView(R.id.vp)
    SelfHeightViewPagerN mVpUser;
    @BindView(R.id.xtab_layout)
    XTabLayout mXTabLayout;

    @BindView(R.id.iv_search)
    ImageView mIvSearch;

    @BindView(R.id.cb_last_recd)
    CheckBox mCbLastRecd;

    @BindView(R.id.cb_next_recd)
    CheckBox mCbNextRecd;


    @BindView(R.id.ll_comment_tips)
    LinearLayout mLlCommentTips;

    List<ImageBean> mUserImages;
    UserImageAdapter mUserImageAdapter;

    List<ImageBean> mAccessory;
    PolicyFileAdapter mPolicyFileAdapter;

    CommentListLevelAdapter mCommentListLevelAdapter;

    BaseFragmentAdapter mFragmentAdapter;
    UserReadStateFragment mReadFragment;
    UserReadStateFragment mUnReadFragment;

    String mEid;
    int mPushType;
    int mOrderBy;
    int NORMAL_SIZE = 2;
    int commentPageNo = 1;
    /**
     * NORMAL_SIZE is 2, so each comment request asks for two first-level comments unless the page
     * size is changed.
     */
    int commentPageSize = NORMAL_SIZE;
    String parentStr = "-1";
    int mPosition;


    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_experience_details;
    }

    List<IdBean> mIds;

    int mRatingCount;
    public static void startExperienceDetailsAty(Context context, String eid, int pushType, CommitShareBean commitShareBean, List<IdBean> ids,int pos) {
        Bundle bundle = new Bundle();
        bundle.putString("eid", eid);
        bundle.putInt("pushtype", pushType);
        bundle.putSerializable("CommitShareBean", commitShareBean);
        bundle.putSerializable("ids", (Serializable) ids);
        bundle.putInt("position",pos);
        NewIntentUtil.startMainActivity(context, ExperienceDetailsAty.class, 1, bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle extras = getIntent().getExtras();
        if (extras == null || extras.containsKey("bundle")) {
            extras = getIntent().getBundleExtra("bundle");
        }
        // Extras may arrive directly on the intent or wrapped under a "bundle" key; when that key
        // is present the nested bundle replaces the top-level one, and a missing nested bundle
        // makes the reads below throw.
        mEid = extras.getString("eid");
        mPushType = extras.getInt("pushtype");
        // The unchecked cast relies on startExperienceDetailsAty having stored a List of IdBean
        // under "ids"; a null list makes changePreAndNextButtonState throw on size().
        mIds = (List<IdBean>) extras.getSerializable("ids");
        mPosition = extras.getInt("position");

        // Runs before any adapter is set up because it only touches the two stepping checkboxes,
        // but mIds must already be read here.
        changePreAndNextButtonState();
        mUserImageAdapter = new UserImageAdapter(R.layout.teach_item_pic, new ArrayList<>());
        mRvImages.setLayoutManager(new GridLayoutManager(this, 7));
        mRvImages.setAdapter(mUserImageAdapter);

        mUserImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img_head) {
                    List<String> urls = new ArrayList<>();
                    for (ImageBean item : mUserImages
                    ) {
                        urls.add(item.getFn());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("imgposition", position);
                    bundle.putStringArrayList("imgList", (ArrayList<String>) urls);
                    NewIntentUtil.haveResultNewActivityDown(ExperienceDetailsAty.this, AlbmWatcherAty.class, 1, bundle);

                }
            }
        });

        mPolicyFileAdapter = new PolicyFileAdapter(R.layout.view_enclosure, new ArrayList<>());
        mRvAccessory.setLayoutManager(new LinearLayoutManager(this));
        mRvAccessory.setAdapter(mPolicyFileAdapter);
        mPolicyFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_accessory) {
                    ImageBean item = mAccessory.get(position);
                    //查看附件(跳转附件浏览页)
                    Bundle bundle = new Bundle();
                    bundle.putString("url", item.getFn());
                    bundle.putString("name", item.getSource());
                    NewIntentUtil.haveResultNewActivity(ExperienceDetailsAty.this, ToViewWPDAty.class, 1, bundle);
                }
            }
        });

        // The bar starts at zero stars and cannot be clicked until setStarBar decides from the
        // server's ifself value whether this user may rate.
        mRatingBar.setStar(0);
        mRatingBar.setmClickable(false);
        mRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The fractional rating from the widget is truncated to whole stars before it is
                // sent; 3.5 becomes 3.
                mRatingCount = (int) RatingCount;
                // 设置评分
                mPresenter.setPolicyExperienceStar(mEid,mRatingCount);
            }
        });



        mCommentListLevelAdapter = new CommentListLevelAdapter(null);
        mRvComment.setLayoutManager(new LinearLayoutManager(this));
        mRvComment.setAdapter(mCommentListLevelAdapter);
        mCommentListLevelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onItemClick(adapter, view, position);
            }
        });

        mReplyView.setReplyListener(new ReplyView.ReplyListener() {
            @Override
            public void onToReply(String message) {
                // Pictures are uploaded first and the comment is sent with parentStr, so a reply
                // is attached to whichever comment was picked last, or to the record itself while
                // it is "-1".
                mPresenter.uploadImages(mReplyView.getPicList(),mEid,parentStr,message);
            }
        });

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.teach_str_read, ""));
        titles.add(getString(R.string.teach_str_un_read, ""));
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        mReadFragment = UserReadStateFragment.newInstance(mEid,1,mPushType);
        mFragmentAdapter.addFragment(mReadFragment);
        mUnReadFragment =  UserReadStateFragment.newInstance(mEid,0,mPushType);
        mFragmentAdapter.addFragment(mUnReadFragment);
        mFragmentAdapter.addTitle(titles);
        mVpUser.setAdapter(mFragmentAdapter);
        // Both read-state pages stay alive, so the later setData calls reach both fragments
        // without them being recreated.
        mVpUser.setOffscreenPageLimit(2);
        mXTabLayout.setupWithViewPager(mVpUser);
        mVpUser.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager sizes itself to the selected page, so its height must be reset each
                // time the tab changes.
                mVpUser.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getData();

    }

    public void setUserInfo(StudentSubmitData data) {
        ImageLoadUtils.loadRaound(this, mIvUserHead, data.getImg(), 5);
        mTvUserName.setText(data.getName());
        ImageLoadUtils.loadCircle(this, mIvUserCircleHead, data.getImg(),R.mipmap.ic_circle_default_head);
        mTvUserDesc.setText(getString(R.string.teach_str_who_submit_experience_format, data.getName(), data.getPname()));
    }


    @OnClick({R.id.cb_give_like,R.id.cb_last_recd,R.id.cb_next_recd, R.id.ib_back,R.id.iv_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cb_give_like) {
            mPresenter.giveLikes(mEid, 1);
        } else if (view.getId() == R.id.iv_search) {
            RegulationSearchUserAty.startRegulationSearchUserAty(this, mEid, mPushType, mVpUser.getCurrentItem(),true,true,3);
        }else if (view.getId() == R.id.cb_last_recd) {
            // The first guard stops stepping below zero; the second check after the decrement can
            // never fire because mPosition was at least 1 before it.
            if (mPosition <= 0) return;
            mPosition--;
           changePreAndNextButtonState();
            if (mPosition < 0) return;
            // Switching records only swaps the id and reloads; comment paging, order and parentStr
            // carry over from the previous record.
            mEid = mIds.get(mPosition).getRid();
            getData();
        }else if (view.getId() == R.id.cb_next_recd) {
            // This guard allows mPosition to reach mIds.size(); the second check then skips the
            // load, so one press past the last record leaves mPosition out of range until
            // "previous" is pressed.
            if (mPosition >= mIds.size()) return;
            mPosition++;
            changePreAndNextButtonState();
            if (mPosition >= mIds.size()) return;
            mEid = mIds.get(mPosition).getRid();
            getData();
        }else if (view.getId() == R.id.ib_back) {
            finish();
        }
    }

    /**
     * The checkboxes double as enabled indicators: checked and clickable means a neighbouring
     * record exists. With 3 ids and mPosition 2, "previous" is on and "next" is off.
     */
    private void changePreAndNextButtonState() {
        if(mPosition == 0){
            mCbLastRecd.setClickable(false);
            mCbLastRecd.setChecked(false);
        }else{
            mCbLastRecd.setChecked(true);
            mCbLastRecd.setClickable(true);
        }

        int size = mIds.size();

        // An empty list hides both buttons, but the "previous" state above is still set first;
        // nothing here makes them visible again.
        if(size == 0){
            mCbLastRecd.setVisibility(View.GONE);
            mCbNextRecd.setVisibility(View.GONE);
        }else if(size == 1){
            mCbNextRecd.setChecked(false);
            mCbNextRecd.setClickable(false);
        }else if(mPosition == size - 1){
            mCbNextRecd.setChecked(false);
            mCbNextRecd.setClickable(false);
        }else{
            mCbNextRecd.setChecked(true);
            mCbNextRecd.setClickable(true);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_click_more) {
            //点击二级评论【更多】
            CommentListMoreBean item = (CommentListMoreBean) mCommentListLevelAdapter.getItem(position);
            // Collapsing walks backwards from the "more" row, removing getNum() rows that sit
            // directly above it, so those rows must be exactly the expanded second-level items.
            // With the row at 7 and getNum() 3, rows 6, 5 and 4 are removed.
            if (item.isExpand()) {
                item.setExpand(false);
                // 依次移除【更多】之前的二级评论
                for (int i = 0; i < item.getNum(); i++) {
                    position--;
                    mCommentListLevelAdapter.remove(position);
                }
            } else {
                item.setExpand(true);
                // Expanding inserts the hidden replies directly above the "more" row, so that
                // row's index moves down by their count.
                mCommentListLevelAdapter.addData(position, item.getData());
            }
            mCommentListLevelAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.img_comment_dele) {
            //一级删除
            CommentLevelOneBean item = (CommentLevelOneBean) mCommentListLevelAdapter.getItem(position);
            // Deleting or liking resets paging so the reload triggered by the success callback
            // starts again from page 1 with the default page size.
            commentPageNo = 1;
            commentPageSize = NORMAL_SIZE;
            mPresenter.deleteComment(item.getRid());
        }
        else if (view.getId() == R.id.img_comment) {
            //一级评论
            CommentLevelOneBean item = (CommentLevelOneBean) mCommentListLevelAdapter.getItem(position);
            mReplyView.setFocus(true);
            // Replies to a first-level comment use its rid as the parent; parentStr starts at "-1"
            // and keeps the last chosen value until another comment is picked or a reply is sent.
            parentStr = item.getRid();
        }
        else if (view.getId() == R.id.tv_likes_count) {
            //一级评论点赞
            CommentLevelOneBean item = (CommentLevelOneBean) mCommentListLevelAdapter.getItem(position);
            commentPageNo = 1;
            commentPageSize = NORMAL_SIZE;
            mPresenter.giveLikes(item.getRid(), 2);
        }
        else if (view.getId() == R.id.img_comment_dele_two) {
            //二级删除
            CommentLevelTwoBean item = (CommentLevelTwoBean) mCommentListLevelAdapter.getItem(position);
            commentPageNo = 1;
            commentPageSize = NORMAL_SIZE;
            mPresenter.deleteComment(item.getRid());
        }
        else if (view.getId() == R.id.img_comment_two) {
            //二级评论
            CommentLevelTwoBean item = (CommentLevelTwoBean) mCommentListLevelAdapter.getItem(position);
            // Only the parent is changed here; unlike the first-level branch, the reply box is not
            // focused.
            parentStr = item.getRid();


        }
        else if (view.getId() == R.id.tv_likes_count_two) {
            //二级评论点赞
            CommentLevelTwoBean item = (CommentLevelTwoBean) mCommentListLevelAdapter.getItem(position);
            commentPageNo = 1;
            commentPageSize = NORMAL_SIZE;
            mPresenter.giveLikes(item.getRid(), 2);
        }
    }

    /**
     * The detail, the like state of the record itself (type 1) and the comment list are requested
     * independently, so their callbacks can arrive in any order.
     */
    private void getData() {
        getPolicyExperienceDetail();
        getPolicyExperienceGetLikes(mEid, 1);

        getPolicyExperienceCommentList();
    }

    private void getPolicyExperienceCommentList() {
        mPresenter.getPolicyExperienceCommentList(this.mEid, mOrderBy, commentPageNo, commentPageSize);
    }

    private void getPolicyExperienceGetLikes(String rid, int type) {
        mPresenter.getPolicyExperienceGetLikes(rid, type);
    }


    private void getPolicyExperienceDetail() {
        mPresenter.getPolicyExperienceDetail(this.mEid);
    }

    @Override
    protected IExperienceDetailsContract.Presenter setPresenter() {
        return new ExperienceDetailsPresenter();
    }

    @Override
    public void setPolicyExperienceDetail(StudentSubmitData bean) {
        //设置用户信息
        setUserInfo(bean);
        //设置内容
        mTvTime.setText(bean.getTime());
        mTvContent.setText(bean.getContent());
        mAccessory = bean.getUrls();
        mUserImages = bean.getImgs();
        mRatingCount = bean.getStar();
        // The same list is stored in mAccessory twice; the attachment click handler reads it by
        // position, so it must match what the file adapter shows.
        mAccessory = bean.getUrls();
        //设置附件，图片
        mPolicyFileAdapter.setNewData(mAccessory);
        mUserImageAdapter.setNewData(mUserImages);
        //设置评分
        setStarBar(bean);
        //设置已读未读
        initReadAndUnRead();
    }

    private void initReadAndUnRead() {
        mReadFragment.setData(mEid,1,mPushType);
        mUnReadFragment.setData(mEid,0,mPushType);
        mVpUser.setCurrentItem(0);

    }

    /**
     * ifself selects the layout: 1 hides the hints and shows a read-only bar only when there are
     * stars, 2 shows a grey read-only hint, and 3 enables rating. Any other value keeps the hint
     * row hidden and leaves the bar as it was.
     */
    private void setStarBar(StudentSubmitData bean) {
        mRatingBar.setStar(bean.getStar());
        mLlCommentTips.setVisibility(View.GONE);
        int state = bean.getIfself();
        if(state == 1){
            mLlCommentTips.setVisibility(View.GONE);
            mRatingBar.setmClickable(false);
            // mRatingCount was just set from bean.getStar(), so a zero-star record hides the bar
            // entirely in this state.
            if(mRatingCount == 0){
                mRatingBar.setVisibility(View.GONE);
            }else{
                mRatingBar.setVisibility(View.VISIBLE);
            }

            return;
        }else  if(state == 2){
            mLlCommentTips.setVisibility(View.VISIBLE);
            mTvCommentTips.setVisibility(View.VISIBLE);
            mTvCommentTips.setTextColor(getResources().getColor(R.color.main_grey_color));
            mTvCommentTips.setText("已对该心得作出评价");
            mTvCommentTips2.setVisibility(View.GONE);
            mRatingBar.setmClickable(false);
            mRatingBar.setVisibility(View.VISIBLE);
        }else  if(state == 3){
            mLlCommentTips.setVisibility(View.VISIBLE);
            mTvCommentTips.setVisibility(View.VISIBLE);
            mTvCommentTips.setTextColor(getResources().getColor(R.color.main_text));
            mTvCommentTips.setText("可对该心得作出评价");
            mTvCommentTips2.setVisibility(View.VISIBLE);
            mRatingBar.setmClickable(true);
            mRatingBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPolicyExperienceStar(Integer isWritable) {
        // After a rating is saved, the bar stays clickable only if the server still reports state
        // 3.
        mLlCommentTips.setVisibility(isWritable==3?View.VISIBLE:View.GONE);
        mRatingBar.setmClickable(isWritable==3);
    }

    @Override
    public void setGiveLike(LikesDataBean bean, int type) {
        //心得点赞
        mCbGiveLike.setChecked(bean.getIsLiked() == 1);
        mCbGiveLike.setText(String.valueOf(bean.getLikenum()));
    }

    @Override
    public void setPolicyExperienceCommentList(BaseResponse<List<CommentLevelOneBean>> datas) {
        // The count shows the server's total rather than the size of the page loaded, so it can
        // exceed the rows displayed.
        mTvComment.setText(String.valueOf(datas.total));

        List<MultiItemEntity> resList = new ArrayList<>();
        resList.addAll(datas.data);
        //默认二级评论全部展开
        mCommentListLevelAdapter.setNewData(resList);
        // Second-level replies start expanded, which the "more" row's collapse logic assumes when
        // it counts the rows above it.
        mCommentListLevelAdapter.expandAll();
    }


    @Override
    public void deleteCommentSucc() {
        getPolicyExperienceCommentList();
    }

    @Override
    public void policyExperienceGiveLike(String rid, int type) {
        getPolicyExperienceGetLikes(rid, type);
        // Type 2 likes belong to comments, so their counts only refresh by reloading the list. The
        // like query is also re-sent with the comment's rid and type.
        if (type == 2) {
            getPolicyExperienceCommentList();
        }
    }

    @Override
    public void replySucc() {
        mReplyView.clear();
        parentStr = "-1";
        getPolicyExperienceCommentList();
    }

    public void changSwitchTitle(int pos, BulletinReadData readData) {
        if(pos == 1){
            // A zero count passes an empty string so the title shows no number; pos 1 updates the
            // read tab and anything else updates the unread tab.
            mXTabLayout.getTabAt(0).setText(getString(R.string.teach_str_read,readData.getAnum()==0? "" : readData.getAnum()));

        }else{
            mXTabLayout.getTabAt(1).setText(getString(R.string.teach_str_un_read,readData.getBnum()==0? "" : readData.getBnum()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the reply view because it starts its own picker activities for
        // attached pictures.
        mReplyView.onActivityResult(requestCode, resultCode, data);
    }

    @OnCheckedChanged({R.id.rb_heat, R.id.rb_order_time})
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (button.getId() == R.id.rb_heat) {
            // Only the newly checked button acts; unchecking its sibling fires this method again
            // with checked false, which is ignored.
            if (checked) {
                mOrderBy = 1;
                mPresenter.getPolicyExperienceCommentList(mEid, mOrderBy, commentPageNo, commentPageSize);
                mRbOrderTime.setChecked(false);
            }
        } else if (button.getId() == R.id.rb_order_time) {
            if (checked) {
                mOrderBy = 0;
                mPresenter.getPolicyExperienceCommentList(mEid, mOrderBy, commentPageNo, commentPageSize);
                mRbHeat.setChecked(false);
            }
        }
    }

}
