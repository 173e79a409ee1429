/*
 * Shows one online vote and lets the user choose options. initView reads the vote uid, id and
 * stype from the intent bundle, requests the questions from the presenter and puts an adapter with
 * a header view on the list. The presenter answers through setOnlineVoteData, which fills the
 * header, stores the vote bean, the chosen count and the single-choice position, picks a grid or
 * linear layout from vtype and hands the item list to the adapter. Taps on children flip
 * option.choose on the shared item objects, checking checkCount against question.maxnum for
 * multi-choice and tracking currentPostion for single-choice. The submit button passes that same
 * list, the bean and the count to the presenter's sumitVote.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.weight.ShowUserDialog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.decoration.RvSpaceItemDecoration;
import com.welvenia.teach.android.teachmanage.mvp.vote.IVoteDetails;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.VoteDetailsAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.OnlineVoteDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteDetailsTitle;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteDetailsTitleChild;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteImageTextDetailsOne;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteQuestions;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.VoteDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 及时投票详情 图文说明
 */
public class VoteDetailsActivity extends BaseActivity<IVoteDetails.Presenter> implements IVoteDetails.View {

    @BindView(R.id.rv_vote_details)
    RecyclerView mRvVoteDetails;
    @BindView(R.id.btn_submit)
    Button mBtSubimitVote;

    /**
     * Created over the empty mVoteDetails list; setOnlineVoteData later gives it the presenter's
     * list.
     */
    VoteDetailsAdapter mVoteDetailsAdapter;
    /**
     * mUid, rid and stype come from the bundle keys vote_uid, id and stype and go unchanged to
     * both presenter calls.
     */
    String mUid, rid, stype;
    //adapter 数据
    List<MultiItemEntity> mVoteDetails;
    /**
     * Set to 15dp converted to pixels in initView; used for grid spacing and, for vtype 4, as the
     * header's bottom padding.
     */
    int space; //间隔 分割线
    /**
     * Null until setOnlineVoteData runs; the tap handler and submit both read it.
     */
    OnlineVoteDetailsBean mCurrentVoteDetailsBean; //当前 投票对象
    /**
     * Count of chosen multi-choice options, seeded by the presenter and compared with
     * question.maxnum before each new selection.
     */
    int checkCount;
    TextView  mTvVoteTypeName;  //标题
    TextView  mTvVoteDesc;   //说明
           TextView  mTvIssueUser;   //申请人
           TextView  mTvIssueTime;  //申请时间
           TextView  mTvIssueCutoff;   //截止时间
           TextView  mTvIsAnonymity;   //是否匿名
    LinearLayout mLlVoteImageHead; //图文 head 显示
            TextView   mTvSpaceLine;  //图文 head分割线

    @Override
    protected int getLayoutId() {
        return R.layout.aty_vote_details;
    }

    @Override
    protected IVoteDetails.Presenter setPresenter() {
        return new VoteDetailsPresenter();
    }

    /**
     * 是否网页跳转进投票
     */
    boolean isWebViewInto;

    @Override
    protected void initView() {
        super.initView();
        mUid = getIntent().getBundleExtra("bundle").getString("vote_uid");
        rid = getIntent().getBundleExtra("bundle").getString("id");
        stype = getIntent().getBundleExtra("bundle").getString("stype");
        mVoteDetails = new ArrayList<>();
        new HeadLayoutModel(this).setTitle(getString(R.string.str_online_vote));
        space = DensityUtil.dip2px(this, 15f);
        // Read before the request because the presenter receives it as an argument.
        isWebViewInto = getIntent().getBundleExtra("bundle").getBoolean("webview_into_vote", false);
        // The answer arrives later through setOnlineVoteData.
        mPresenter.getIssueQuestions(rid, 3, mUid, isWebViewInto, stype);
        mVoteDetailsAdapter = new VoteDetailsAdapter(this, mVoteDetails);
        //文字描述没有图，所有用 linear ，其他图文 先 grid obj
        mRvVoteDetails.setLayoutManager(new LinearLayoutManager(this));
        // The header is added before setAdapter, so its views exist and setHeadData can fill them
        // when data arrives.
        View headView = getHeaderView();
        mVoteDetailsAdapter.addHeaderView(headView);
        mRvVoteDetails.setAdapter(mVoteDetailsAdapter);
        mVoteDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A vote in state 2 ignores all child taps; setOnlineVoteData also hides the
                // submit button for this state.
                if (mCurrentVoteDetailsBean.state == 2) {
                    return;
                }
                switch (view.getId()) {
                    //选择投票数据
                    case R.id.ll_checked:
                        //文字列表 投票
                        setTextVote(adapter, position);
                        break;
                    case R.id.ll_image_text_vote:
                        //图文 投票一列
                        setOneTextImage(position);
                        break;
                    case R.id.ll_vote_text_double:
                        //图文 投票两列
                        setDoubleTextImage(position);
                        break;
                    case R.id.iv_user_head:
                        //显示用户信息
                        MultiItemEntity multiItemEntity = mVoteDetails.get(position);
                        // position indexes mVoteDetails, the same list the adapter shows.
                        if (multiItemEntity instanceof VoteImageTextDetailsOne) {
                            VoteImageTextDetailsOne voteImageTextDetailsOne = (VoteImageTextDetailsOne) multiItemEntity;
                            VoteQuestions.Option option = voteImageTextDetailsOne.option;
                            // One- and two-column image items both open the user dialog with the
                            // option's img and optime; other item types do nothing here.
                            showInfoDialog(option.img, option.optime);
                        } else if (multiItemEntity instanceof VoteImageTextDetailsDouble) {
                            VoteImageTextDetailsDouble doubleEntity = (VoteImageTextDetailsDouble) multiItemEntity;
                            VoteQuestions.Option option = doubleEntity.option;
                            showInfoDialog(option.img, option.optime);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Handles a tap on a two-column image-text option. Multi-choice (question.type 1) unselects a
     * chosen option, or selects it while checkCount is below maxnum and otherwise shows the limit
     * toast. Single-choice (type 0) clears the option at currentPostion and marks this one.
     * Example: maxnum 2 and checkCount 2, tapping an unchosen option fails 2 > 2, so only the
     * toast appears.
     */
    private void setDoubleTextImage(int position) {
        // Tapping the position already recorded as the single choice does nothing, so that choice
        // cannot be cleared by tapping it again.
        if (currentPostion == position) {
            return;
        }
        //图文 两列
        VoteImageTextDetailsDouble imageTextDetailsOne = (VoteImageTextDetailsDouble) mVoteDetails.get(position);
        if (imageTextDetailsOne.question.type == 1) {//多选

            if (imageTextDetailsOne.option.choose == 1) { //已选中
                imageTextDetailsOne.option.choose = 0; //切换成 未选中
                checkCount--;
                mVoteDetailsAdapter.notifyDataSetChanged();
            } else {

                if (imageTextDetailsOne.question.maxnum > checkCount) { //如果最大数大选中个数，才能继续 添加
                    // When choose is 0 this sets 1 and the next line adds one to checkCount; any
                    // other value that is not 1 becomes 0 and subtracts one.
                    imageTextDetailsOne.option.choose =
                            imageTextDetailsOne.option.choose == 0 ?
                                    1 :
                                    0;

                    checkCount = imageTextDetailsOne.option.choose == 0 ?
                            checkCount - 1 : checkCount + 1;
                    mVoteDetailsAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showLogToast(this, getString(R.string.str_vote_max_tips_format, imageTextDetailsOne.question.maxnum));
                }
            }
        } else if (imageTextDetailsOne.question.type == 0) {//单选

            // 单选 数据只能选中一个

            if (currentPostion != -1) {
                // Only the previous choice is reset, which keeps one option chosen as long as
                // currentPostion points at it.
                VoteImageTextDetailsDouble beforeVoteImageTextDetailsDouble = (VoteImageTextDetailsDouble) mVoteDetails.get(currentPostion);
                beforeVoteImageTextDetailsDouble.option.choose = 0;
            }

            // Toggled rather than set, so an option already marked 1 at another position becomes
            // 0.
            imageTextDetailsOne.option.choose =
                    imageTextDetailsOne.option.choose == 0 ?
                            1 :
                            0;
            mVoteDetailsAdapter.notifyDataSetChanged();
            // Recording the position after the change lets the next single-choice tap clear this
            // option.
            currentPostion = position;

        }
    }

    // 单选时当前选中项的位置，-1 为未选中
    int currentPostion = -1;

    /**
     * Same selection rules as setDoubleTextImage for one-column image items; here the early return
     * for the current position runs after the cast.
     */
    private void setOneTextImage(int position) {
        //图文 一列
        VoteImageTextDetailsOne imageTextDetailsOne = (VoteImageTextDetailsOne) mVoteDetails.get(position);
        if (currentPostion == position) {
            return;
        }
        if (imageTextDetailsOne.question.type == 1) {//多选

            if (imageTextDetailsOne.option.choose == 1) { //已选中
                imageTextDetailsOne.option.choose = 0; //切换成 未选中
                checkCount--;
                mVoteDetailsAdapter.notifyDataSetChanged();
            } else {

                if (imageTextDetailsOne.question.maxnum > checkCount) {
                    imageTextDetailsOne.option.choose =
                            imageTextDetailsOne.option.choose == 0 ?
                                    1 :
                                    0;

                    // When checkCount is 0 the count becomes 1 whatever choose became, so this
                    // branch never makes it negative. Example: maxnum 3 and checkCount 0, choose
                    // goes 0 to 1 and checkCount becomes 1.
                    if (checkCount != 0) {
                        checkCount = imageTextDetailsOne.option.choose == 0 ?
                                checkCount - 1 : checkCount + 1;
                    } else {
                        checkCount++;
                    }
                    mVoteDetailsAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showLogToast(this, getString(R.string.str_vote_max_tips_format, imageTextDetailsOne.question.maxnum));
                }
            }
        } else if (imageTextDetailsOne.question.type == 0) {  //单选

            // 单选 数据只能选中一个
            if (currentPostion != -1) {
                // Clears the earlier single choice before this one is marked.
                VoteImageTextDetailsOne beforeVoteImageTextDetailsOne = (VoteImageTextDetailsOne) mVoteDetails.get(currentPostion);
                beforeVoteImageTextDetailsOne.option.choose = 0;
            }

            imageTextDetailsOne.option.choose =
                    imageTextDetailsOne.option.choose == 0 ?
                            1 :
                            0;
            // currentPostion is set before the refresh here, the reverse of the two-column case;
            // both finish before the next tap, so the order has no visible effect.
            currentPostion = position;
            mVoteDetailsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles a tap on a text option child. It finds the parent title through the adapter's
     * getParentPosition and reads the question type there. Multi-choice in a vtype 1 list enforces
     * maxnum against checkCount; multi-choice in any other vtype only toggles choose without
     * counting; single-choice is passed to the presenter's setCheckedItem.
     */
    private void setTextVote(BaseQuickAdapter adapter, int position) {

        if (currentPostion == position) {
            return;
        }
        //文字选择类型
        VoteDetailsTitleChild voteDetailsTitleChild = ((VoteDetailsTitleChild) mVoteDetails.get(position));
        // The parent index from the adapter is used on mVoteDetails, which is the adapter's own
        // list.
        int parentPositon = adapter.getParentPosition(voteDetailsTitleChild);
        VoteDetailsTitle voteDetailsTitle = (VoteDetailsTitle) mVoteDetails.get(parentPositon);

        //多选 type ==1    单选 type ==0

        if (voteDetailsTitle != null && voteDetailsTitle.question.type == 1) { //多选


            // Only vtype 1 counts selections; other text vtypes skip the maxnum check completely.
            if (mCurrentVoteDetailsBean.vtype == 1) { //如果是多选列表

                //判断最大选择数
                if (voteDetailsTitleChild.option.choose == 1) { //是否已选中
                    voteDetailsTitleChild.option.choose = 0; //0未选中
                    checkCount--;
                    mVoteDetailsAdapter.notifyDataSetChanged();
                } else {

                    if (voteDetailsTitle.question.maxnum > checkCount) { //如果最大数大选中个数，才能继续 添加
                        // This branch is reached only when choose is not 1, so the ternary always
                        // sets 1 and the count below always grows by one. Example: maxnum 3 and
                        // checkCount 2, 3 > 2 passes and checkCount becomes 3; the next unchosen
                        // tap fails 3 > 3 and shows the toast.
                        voteDetailsTitleChild.option.choose = voteDetailsTitleChild.option.choose == 1 ? 0 : 1;

                        if (checkCount != 0) {
                            checkCount = voteDetailsTitleChild.option.choose == 0 ? checkCount - 1 : checkCount + 1;
                        } else {
                            checkCount++;
                        }
                        mVoteDetailsAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showLogToast(this, getString(R.string.str_vote_max_tips_format, voteDetailsTitle.question.maxnum));
                    }
                }
            } else { //不是多选列表的多选
                // Flips choose without touching checkCount or maxnum.
                voteDetailsTitleChild.option.choose = voteDetailsTitleChild.option.choose == 1 ? 0 : 1;
                mVoteDetailsAdapter.notifyDataSetChanged();
            }
        } else if (voteDetailsTitle != null && voteDetailsTitle.question.type == 0) {  //单选

            // 单选 只能选中一个

            mPresenter.setCheckedItem(voteDetailsTitle, voteDetailsTitleChild);
            // Recorded after the presenter call, so tapping the same child again returns early at
            // the top.
            currentPostion = position;

        }
    }

    /**
     * 显示用户信息
     *
     * @param url      头像路径
     * @param doubtime 投票时间
     */
    private void showInfoDialog(String url, String doubtime) {
        // A new dialog is built for each tap.
        ShowUserDialog showUserDialog = new ShowUserDialog(this, url, doubtime);
        showUserDialog.show();
    }


    /**
     * 添加头部 view
     */
    private View getHeaderView() {
        // Inflated with the list as parent but not attached, so it gets the list's layout params
        // while the adapter places it as the header.
        View headerViewTemp = getLayoutInflater().inflate(R.layout.head_vote_image_text_details, mRvVoteDetails, false);

        // The header views are kept in fields because setHeadData fills them only after the data
        // arrives.
        mTvVoteTypeName = headerViewTemp.findViewById(R.id.tv_vote_type_name);
        mTvVoteDesc = headerViewTemp.findViewById(R.id.tv_vote_desc);
        mTvIssueUser = headerViewTemp.findViewById(R.id.tv_issue_user);
        mTvIssueTime = headerViewTemp.findViewById(R.id.tv_issue_time);
        mTvIssueCutoff = headerViewTemp.findViewById(R.id.tv_issue_cutoff);
        mTvIsAnonymity = headerViewTemp.findViewById(R.id.tv_is_anonymity);
        mLlVoteImageHead = headerViewTemp.findViewById(R.id.ll_vote_image_head);
        mTvSpaceLine = headerViewTemp.findViewById(R.id.tv_space_line);

        return headerViewTemp;
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        // btn_submit is the only id bound here; the presenter receives the current list with its
        // choose flags, the vote bean and checkCount.
        switch (view.getId()) {
            case R.id.btn_submit:
                mPresenter.sumitVote(mVoteDetails, rid, mUid, mCurrentVoteDetailsBean, checkCount, stype);
                break;
        }
    }

    /**
     * Only redraws the list from the current item objects.
     */
    @Override
    public void setCheckedItem() {
        mVoteDetailsAdapter.notifyDataSetChanged();
    }

    /**
     * Called with the loaded vote. The header and bean are stored first, then the counters the tap
     * handlers read, then the layout manager, and last the new item list.
     */
    @Override
    public void setOnlineVoteData(List<MultiItemEntity> multiItemEntityList, OnlineVoteDetailsBean onlineVoteDetailsBean,
                                  int checkCount, int currentCheckPosition) {
        setHeadData(onlineVoteDetailsBean);
        mCurrentVoteDetailsBean = onlineVoteDetailsBean;
        currentPostion = currentCheckPosition;
        this.checkCount = checkCount;
        mVoteDetailsAdapter.setNotSumitType(onlineVoteDetailsBean.state);
        // State 2 hides submit, matching the early return in the tap handler; submit 0 labels the
        // button as a first submission and any other value as an update.
        mBtSubimitVote.setVisibility(onlineVoteDetailsBean.state == 2 ? View.GONE : View.VISIBLE);
        mBtSubimitVote.setText(onlineVoteDetailsBean.submit == 0 ? R.string.str_sumit : R.string.str_update);
            // vtype 3 shows image-text options in a two-column grid.
            if (onlineVoteDetailsBean.vtype == 3) { //图文
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Position 0 is the header row and spans both columns; every option takes
                        // one column, giving two options per row.
                        return position == 0 ? 2 : 1;
                    }
                });
                mRvVoteDetails.setLayoutManager(gridLayoutManager);
                mRvVoteDetails.addItemDecoration(new RvSpaceItemDecoration(space, 1, 1));
            }else {
            // vtypes 1, 2 and 4 use one column; any other vtype except 3 keeps the linear manager
            // set in initView.
            if(onlineVoteDetailsBean.vtype == 1 ||
                    onlineVoteDetailsBean.vtype == 2 ||
                    onlineVoteDetailsBean.vtype == 4){

                //文字 设置分割线
                if (onlineVoteDetailsBean.vtype == 4) {
                    // Only vtype 4 adds bottom padding of space pixels under the header.
                    mLlVoteImageHead.setPadding(0,0,0, space);
                }
                mRvVoteDetails.setLayoutManager(new LinearLayoutManager(this));
            }
        }

        // After this mVoteDetails and the adapter hold the same list, so the tap handlers' edits
        // to its items are what the adapter draws.
        mVoteDetails = multiItemEntityList;
        mVoteDetailsAdapter.setVtype(onlineVoteDetailsBean.vtype);
        mVoteDetailsAdapter.setNewData(mVoteDetails);
        // vtype 2 or lower is a title-and-child list, so every title is expanded to show its
        // options at once.
        if (onlineVoteDetailsBean.vtype <= 2) {
            mVoteDetailsAdapter.expandAll(); //展开所以
        }
    }

    private void setHeadData(OnlineVoteDetailsBean onlineVoteDetailsBean) {
        // The first question's type picks a single- or multi-choice icon for the title, except for
        // vtype 2, which shows plain text; with no questions the title is left unset.
        if (onlineVoteDetailsBean.questions != null && onlineVoteDetailsBean.questions.size() != 0) {
            VoteQuestions voteQuestions = onlineVoteDetailsBean.questions.get(0);
            if (onlineVoteDetailsBean.vtype != 2) {
                ToolsUtil.setTextViewImage(this, mTvVoteTypeName,
                        onlineVoteDetailsBean.title,
                        voteQuestions.type == 0 ? R.mipmap.ic_vote_single_check :
                                R.mipmap.ic_vote_double_check);
            } else {
                mTvVoteTypeName.setText(onlineVoteDetailsBean.title);
            }
        }

        // 不是文字类型 才有分割线
        mTvSpaceLine.setVisibility((onlineVoteDetailsBean.vtype == 1 ||
                onlineVoteDetailsBean.vtype == 2) ? View.GONE : View.VISIBLE);

        mTvVoteDesc.setText(onlineVoteDetailsBean.describe);

        // childs gives up to three header lines in order: entry 0 the issuer, 1 the issue time, 2
        // the cutoff; extra entries are ignored.
        for (int i = 0; i < onlineVoteDetailsBean.childs.size(); i++) {
            OnlineVoteDetailsBean.IssueContent issueContent = onlineVoteDetailsBean.childs.get(i);
            if (i == 0) {
                mTvIssueUser.setText(issueContent.st);
            } else if (i == 1) {
                mTvIssueTime.setText(issueContent.st);
            } else if (i == 2) {
                mTvIssueCutoff.setText(issueContent.st);
            }
        }
        // The anonymity label shows only when anonymous is 0 and is hidden for any other value.
        mTvIsAnonymity.setVisibility(onlineVoteDetailsBean.anonymous != 0 ? View.GONE : View.VISIBLE);
    }
}
