/*
 * Shows the results of one vote. On start it reads the vote id, owner id and stype from the
 * launching intent's "bundle" extra and asks the presenter for the vote's detail. The presenter
 * answers through setVoteResultList. That method sets the visibility of the header links and the
 * result list from the reply's flags, picks a list or two-column grid layout from its model, and
 * loads the result items into VoteResultAdapter. Tapping an option's head image opens a dialog
 * with that option's image and name. The two header links replace this screen with the statistics
 * screen or the submission-records screen, passing on the same ids.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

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
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.weight.ShowUserDialog;
import com.welvenia.teach.android.teachmanage.mvp.vote.IVoteResult;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.VoteResultAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteImageTextDetailsOne;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.VoteResultPresenter;

import com.welvenia.basic.Utils.decoration.RvSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VoteResultActivity extends BaseActivity<IVoteResult.Presenter> implements IVoteResult.View {


    @BindView(R.id.rv_vote_result)
    RecyclerView mRvVoteResult;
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
    @BindView(R.id.ll_vote_head)
    LinearLayout mLlVoteHead;

    /**
     * Items shown by the adapter; setVoteResultList swaps in the presenter's list and hands it to
     * the adapter.
     */
    List<MultiItemEntity> mVoteTypeResults;
    VoteResultAdapter mVoteResultAdapter;
    /**
     * Starts as the intent's "vote_type" extra and is overwritten with the reply's model in
     * setVoteResultList before the layout switch reads it.
     */
    int mVoteType = 0;
    /**
     * 20dp converted to pixels, used both as the header's bottom padding and as the grid spacing.
     */
    int mSpace;
    /**
     * Vote id from the bundle's "id" key; it is sent with the detail request and passed to both
     * follow-up screens.
     */
    String rid;
    String mUid;
    /**
     * Sent with the detail request, forwarded unchanged to the records screen, and turned into the
     * statistics screen's loadFlag.
     */
    String stype;


    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_vote_result;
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

        rid = getIntent().getBundleExtra("bundle").getString("id");
        mUid = getIntent().getBundleExtra("bundle").getString("vote_uid");
        // Read from the intent itself rather than from the bundle, and defaults to 1 when absent.
        mVoteType = getIntent().getIntExtra("vote_type", 1);
        stype = getIntent().getBundleExtra("bundle").getString("stype");

        mVoteTypeResults = new ArrayList<>();
        // setVoteResultList uses mVoteResultAdapter, which is created on the next line, so the
        // reply to this request has to arrive after initView returns.
        mPresenter.getOnlineVoteDetail(rid, stype);
        mVoteResultAdapter = new VoteResultAdapter(this, mVoteTypeResults);

        mRvVoteResult.setLayoutManager(new LinearLayoutManager(this));
        mSpace = DensityUtil.dip2px(this, 20);
        mRvVoteResult.setAdapter(mVoteResultAdapter);
        // Only taps on a row's iv_user_head view are handled, and only for single or double
        // image-text items. Both of these carry their option in resultOption, and any other item
        // type does nothing.
        mVoteResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_user_head:
                        MultiItemEntity data = mVoteResultAdapter.getItem(position);
                        if (data instanceof VoteImageTextDetailsOne) {
                            VoteImageTextDetailsOne item = (VoteImageTextDetailsOne) data;
                            VoteOptionBean voteOptionBean = item.resultOption;
                            showInfoDialog(voteOptionBean.getImg(), voteOptionBean.getOption());
                        } else if (data instanceof VoteImageTextDetailsDouble) {
                            VoteImageTextDetailsDouble item = (VoteImageTextDetailsDouble) data;
                            VoteOptionBean voteOptionBean = item.resultOption;
                            showInfoDialog(voteOptionBean.getImg(), voteOptionBean.getOption());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Builds a new dialog for every tap and shows the option's image and name in it.
     */
    private void showInfoDialog(String img, String oName) {
        ShowUserDialog showUserDialog = new ShowUserDialog(this, img, oName);
        showUserDialog.show();
    }


    private View getHeaderView() {
        return getLayoutInflater().inflate(R.layout.head_vote_result, mRvVoteResult, false);
    }

    @OnClick({R.id.tv_look_submission_records, R.id.tv_look_statistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look_statistics:
                Bundle bundle = new Bundle();
                bundle.putString("id", rid);
                // stype "1" maps to loadFlag 0 and any other value maps to 1; for example, stype
                // "2" sends 1.
                bundle.putInt("loadFlag", stype.equals("1") ? 0 : 1);
                NewIntentUtil.ParamtoNewActivity(this, VotingStatisticsAty.class, bundle);
                // Finishing lets the next screen replace this one, so Back does not return here.
                finish();
                break;
            case R.id.tv_look_submission_records:
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", rid);
                bundle1.putString("vote_uid", mUid);
                bundle1.putString("stype", stype);
                NewIntentUtil.ParamtoNewActivity(this, VoteDetailsActivity.class, bundle1);
                finish();
                break;
        }
    }

    @Override
    public void setVoteResultList(VoteGenaralSituationBean bean, List<MultiItemEntity> result) {
        mVoteType = bean.getModel();
        setHeadData(bean);
        mVoteResultAdapter.setVoteType(bean.getModel());
        mTvLookStatistics.setVisibility(bean.getAuth() == 1 ? View.VISIBLE : View.GONE);
        mTvVoteResult.setVisibility(bean.getOp() == 0 ? View.GONE : View.VISIBLE);
        mTvSpaceLine.setVisibility(bean.getOp() == 0 ? View.GONE : View.VISIBLE);
        mTvLine.setVisibility(bean.getOp() == 0 ? View.GONE : View.VISIBLE);
        mRvVoteResult.setVisibility(bean.getOp() == 0 ? View.GONE : View.VISIBLE);
        if (bean.getOp() == 0) {
            return;
        } else {
            mRvVoteResult.setVisibility(View.VISIBLE);
        }
        // Models 1, 2 and 4 use a vertical list and model 3 a two-column grid; any other model
        // keeps the layout manager set in initView.
        switch (bean.getModel()) {
            case 1:
            case 2:
            case 4:
                // mVoteType equals the model here, so only models 1 and 4 get the header's bottom
                // padding; model 2 does not.
                if (mVoteType < 2 || mVoteType == 4) {
                    mLlVoteHead.setPadding(0, 0, 0, mSpace);
                }
                mRvVoteResult.setLayoutManager(new LinearLayoutManager(this));
                break;
            case 3:
                GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                mRvVoteResult.setLayoutManager(layoutManager);
                // Spaces the grid cells using mSpace pixels.
                mRvVoteResult.addItemDecoration(new RvSpaceItemDecoration(mSpace, 0, 1));
                break;

        }
        this.mVoteTypeResults = result;
        mVoteResultAdapter.setNewData(mVoteTypeResults);
        // Models 1 and 2, and any lower value, have all expandable items opened so their child
        // rows show without a tap.
        if (bean.getModel() <= 2)
            mVoteResultAdapter.expandAll();
    }

    private void setHeadData(VoteGenaralSituationBean bean) {

    }

}
