/*
 * Shows the results of one online vote. It reads a vote id, a user id and a type from the
 * launching intent, asks the presenter for the vote's detail, and then waits for the presenter to
 * call setVoteResultList with a summary bean and the list items. That callback uses the summary's
 * auth, op and model values to decide which header links and dividers show, whether the result
 * list shows at all, and whether the list is one column or a two-column grid. Tapping an item's
 * user head opens a dialog with that option's image and text. Each of the two header links opens
 * the detail or statistics screen and closes this one.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.weight.ShowUserDialog;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.vote.IVoteResult;
import com.dalsarex.welvenia.mvp.vote.adapter.VoteResultAdapter;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.dalsarex.welvenia.mvp.vote.bean.VoteImageTextDetailsOne;
import com.dalsarex.welvenia.mvp.vote.bean.VoteOptionBean;
import com.dalsarex.welvenia.mvp.vote.presenter.VoteResultPresenter;

import java.util.ArrayList;
import java.util.List;

public class VoteResultActivity extends BaseActivity<IVoteResult.Presenter> implements IVoteResult.View {
    @BindView(R.id.rv_vote_result)
    RecyclerView mRvVoteResult;
    @BindView(R.id.ll_vote_head)
    LinearLayout mLlVoteHead;
    @BindView(R.id.tv_look_submission_records)
    TextView mTvLookSubmissionRecords;
    @BindView(R.id.tv_look_statistics)
    TextView mTvLookStatistics;
    @BindView(R.id.tv_space_line)
    TextView mTvSpaceLine;
    @BindView(R.id.tv_vote_result)
    TextView mTvVoteResult;
    @BindView(R.id.tv_line)
    TextView mTvLine;
    /**
     * Read from the bundle's "id" key; sent to the presenter and forwarded to both screens opened
     * from the header.
     */
    String rid; // 当前在线投票id
    /**
     * Read from the bundle's "vote_uid" key and only forwarded to VoteDetailsActivity.
     */
    String mUid;
    VoteResultAdapter mVoteResultAdapter;
    //投票结果列表数据
    List<MultiItemEntity> mVoteTypeResults;
    //投票类型
    int mVoteType = 0;
    /**
     * Pixel size from DensityUtil.dip2px(this, 20); used as the head's bottom padding for models 1
     * and 4 and as the spacing for the grid decoration in model 3.
     */
    int mSpace;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_vote_result;
    }

    @Override
    protected IVoteResult.Presenter setPresenter() {
        return new VoteResultPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_result));
        rid = getIntent().getBundleExtra("bundle").getString("id"); // 当前在线投票id
        mUid = getIntent().getBundleExtra("bundle").getString("vote_uid");
        // Defaults to 1 when the intent has no "vote_type"; setVoteResultList later overwrites it
        // with the summary's model.
        mVoteType = getIntent().getIntExtra("vote_type", 1);
        mVoteTypeResults = new ArrayList<>();
        mPresenter.getOnlineVoteDetail(rid);
        mVoteResultAdapter = new VoteResultAdapter(this, mVoteTypeResults);
        // A single-column list is the default; setVoteResultList swaps in a two-column grid for
        // model 3.
        mRvVoteResult.setLayoutManager(new LinearLayoutManager(this));
        mSpace = DensityUtil.dip2px(this, 20);
        mRvVoteResult.setAdapter(mVoteResultAdapter);
        mVoteResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the user-head child is handled. Both one-column and two-column item
                    // beans carry a resultOption whose image and option text feed the dialog, and
                    // any other item type is ignored.
                    case R.id.iv_user_head:
                        MultiItemEntity mItemEntity = mVoteResultAdapter.getItem(position);
                        if (mItemEntity instanceof VoteImageTextDetailsOne) {
                            VoteImageTextDetailsOne voteImageTextDetailsOne = (VoteImageTextDetailsOne) mItemEntity;
                            VoteOptionBean voteOptionBean = voteImageTextDetailsOne.resultOption;
                            showInfoDialog(voteOptionBean.getImg(), voteOptionBean.getOption());
                        } else if (mItemEntity instanceof VoteImageTextDetailsDouble)
                        {
                            VoteImageTextDetailsDouble voteImageTextDetailsDouble = (VoteImageTextDetailsDouble) mItemEntity;
                            VoteOptionBean voteOptionBean = voteImageTextDetailsDouble.resultOption;
                            showInfoDialog(voteOptionBean.getImg(), voteOptionBean.getOption());
                        }
                        break;
                }
            }
        });

    }

    /**
     * 显示选项图片和描述的弹窗
     *
     * @param img
     * @param describe
     */
    private void showInfoDialog(String img, String describe) {
        ShowUserDialog showUserDialog = new ShowUserDialog(this, img, describe);
        showUserDialog.show();
    }

    private View getHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.head_vote_result, mRvVoteResult, false);
        return view;
    }


    /**
     * Both links send the vote id, and only the submission records screen also gets vote_uid.
     * finish() closes this screen after the launch, so going back skips the result page.
     */
    @OnClick({R.id.tv_look_submission_records, R.id.tv_look_statistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look_submission_records: {
                Bundle bundle = new Bundle();
                bundle.putString("id", rid);
                bundle.putString("vote_uid", mUid);
                NewIntentUtil.ParamtoNewActivity(this, VoteDetailsActivity.class, bundle);
                finish();
                break;
            }
            case R.id.tv_look_statistics: {
                Bundle bundle = new Bundle();
                bundle.putString("id", rid);
                NewIntentUtil.ParamtoNewActivity(this, VotingStatisticsAty.class, bundle);
                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setVoteResultList(VoteGenaralSituationBean voteGenaralSituationBean, List<MultiItemEntity> multiItemEntities) {
        // Storing the model here makes mVoteType equal to it for the padding check below.
        mVoteType = voteGenaralSituationBean.getModel();
        setHeadData(voteGenaralSituationBean);
        mVoteResultAdapter.setVoteType(voteGenaralSituationBean.getModel());
        // Only auth == 1 shows the statistics link; any other value hides it.
        mTvLookStatistics.setVisibility(voteGenaralSituationBean.getAuth() == 1 ? View.VISIBLE : View.GONE);
        //无浏览权限 隐藏
        mTvVoteResult.setVisibility(voteGenaralSituationBean.getOp() == 0 ? View.GONE : View.VISIBLE);
        mTvSpaceLine.setVisibility(voteGenaralSituationBean.getOp() == 0 ? View.GONE : View.VISIBLE);
        mTvLine.setVisibility(voteGenaralSituationBean.getOp() == 0 ? View.GONE : View.VISIBLE);
        mRvVoteResult.setVisibility(voteGenaralSituationBean.getOp() == 0 ? View.GONE : View.VISIBLE);
        // With op == 0 the method stops here, so neither the layout manager nor the adapter data
        // changes.
        if (voteGenaralSituationBean.getOp() == 0) {
            return;
        }
        mRvVoteResult.setVisibility(View.VISIBLE);
        //投票类型
        switch (voteGenaralSituationBean.getModel()) {
            case 1:
            case 2:
            case 4: {
                // mVoteType equals the model here, so model 2 leaves the head's padding alone,
                // while models 1 and 4 get mSpace of bottom padding.
                if (mVoteType >= 2 && mVoteType != 4) {
                } else {
                    mLlVoteHead.setPadding(0, 0, 0, mSpace);
                }
                mRvVoteResult.setLayoutManager(new LinearLayoutManager(this));
                break;
            }
            case 3: {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                mRvVoteResult.setLayoutManager(gridLayoutManager);
                RvSpaceItemDecoration rvSpaceItemDecoration = new RvSpaceItemDecoration(mSpace, 0, 1);
                mRvVoteResult.addItemDecoration(rvSpaceItemDecoration);
                break;
            }
        }
        // Models outside 1 to 4 match no case and keep the layout manager set before. The
        // presenter's list then replaces the adapter's data as a whole.
        mVoteTypeResults = multiItemEntities;
        mVoteResultAdapter.setNewData(mVoteTypeResults);
        // For any model of 2 or below, every expandable item is opened so its children show
        // without a tap.
        if (voteGenaralSituationBean.getModel() <= 2)
            mVoteResultAdapter.expandAll();
    }

    private void setHeadData(VoteGenaralSituationBean voteGenaralSituationBean) {

    }
}
