/*
 * Shows a vote's result screen. initView reads the vote id, vote_uid and stype from the intent's
 * "bundle" extra, asks the presenter for the vote detail, and sets up an empty list with
 * VoteResultAdapter. The presenter answers through setVoteResultList, which uses the bean's model,
 * auth and op values to choose which sections are visible and which layout manager the list uses,
 * then hands the rows to the adapter. Tapping a user head in a row opens a dialog with that
 * option's image and text. The two header links open the submission-records or statistics screen,
 * passing the same ids, and close this one.
 */
package com.welvenia.homeschool.mvp.vote.view;

import com.welvenia.basic.Utils.decoration.RvSpaceItemDecoration;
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
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.weight.ShowUserDialog;
import com.welvenia.homeschool.mvp.vote.IVoteResult;
import com.welvenia.homeschool.mvp.vote.adapter.VoteResultAdapter;
import com.welvenia.homeschool.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.welvenia.homeschool.mvp.vote.bean.VoteImageTextDetailsOne;
import com.welvenia.homeschool.mvp.vote.bean.VoteOptionBean;
import com.welvenia.homeschool.mvp.vote.presenter.VoteResultPresenter;

import java.util.ArrayList;
import java.util.List;

public class VoteResultActivity extends BaseActivity<IVoteResult.Presenter> implements IVoteResult.View {

    /**
     * rid, mUid and stype are copied from the intent in initView and forwarded unchanged when a
     * header link opens the next screen.
     */
    String mUid;
    String rid;
    String stype;
    List<MultiItemEntity> mVoteTypeResults;
    /**
     * Starts at 0, is set from the "vote_type" intent extra (default 1), then is overwritten with
     * bean.getModel() once results arrive.
     */
    int mVoteType = 0;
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
    @BindView(R.id.rv_vote_result)
    RecyclerView mRvVoteResult;
    VoteResultAdapter mVoteResultAdapter;
    /**
     * 20dp converted to pixels in initView; used both as the head's bottom padding and as the gap
     * between grid cells.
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
        new HeadLayoutModel(this).setTitle(getString(R.string.str_result));
        // The "bundle" extra is a precondition: if it is absent, bundle is null and the next line
        // throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        rid = bundle.getString("id");
        mUid = bundle.getString("vote_uid");
        mVoteType = getIntent().getIntExtra("vote_type", 1);
        stype = getIntent().getBundleExtra("bundle").getString("stype");
        mVoteTypeResults = new ArrayList<>();
        // The reply is handled in setVoteResultList, which uses mVoteResultAdapter, so it must
        // arrive after this method has created the adapter below.
        mPresenter.getOnlineVoteDetail(rid, stype);
        mVoteResultAdapter = new VoteResultAdapter(this, mVoteTypeResults);
        // Linear layout is the default; setVoteResultList may replace it with a two-column grid
        // depending on the model.
        mRvVoteResult.setLayoutManager(new LinearLayoutManager(this));
        mSpace = DensityUtil.dip2px(this, 20f);
        mRvVoteResult.setAdapter(mVoteResultAdapter);

        mVoteResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_user_head:
                        MultiItemEntity entity = mVoteResultAdapter.getItem(position);
                        // Both single and double image-text rows carry a resultOption, so the
                        // dialog shows the same fields for either; taps on any other row type do
                        // nothing.
                        if(entity instanceof VoteImageTextDetailsOne){
                            VoteOptionBean voteOptionBean = ((VoteImageTextDetailsOne) entity).resultOption;
                            showInfoDialog(voteOptionBean.getImg(), voteOptionBean.getOption());
                        }else if(entity instanceof VoteImageTextDetailsDouble){
                            VoteOptionBean voteOptionBean = ((VoteImageTextDetailsDouble) entity).resultOption;
                            showInfoDialog(voteOptionBean.getImg(), voteOptionBean.getOption());
                        }
                        break;
                }
            }
        });
    }


    //显示资料
    private void showInfoDialog(String ph,String name) {
        ShowUserDialog showUserDialog = new ShowUserDialog(this,ph,name);
        showUserDialog.show();
    }


    private View getHeaderView(){
        // Passing the list as parent with attach=false lets the layout's params resolve without
        // adding the view to the list.
        return getLayoutInflater().inflate(R.layout.head_vote_result, mRvVoteResult, false);
    }

    @OnClick({R.id.tv_look_submission_records, R.id.tv_look_statistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look_submission_records:
                Bundle bundle = new Bundle();
                bundle.putString("id", rid);
                bundle.putString("vote_uid", mUid);
                bundle.putString("stype", stype);
                // The target screen gets the same id, vote_uid and stype keys this screen read
                // from its own bundle.
                NewIntentUtil.ParamtoNewActivity(this, VoteDetailsActivity.class, bundle);
                finish();
                break;
            case R.id.tv_look_statistics:
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", rid);
                // stype "1" maps to loadFlag 0 and any other value to 1, e.g. "2" gives 1; stype
                // must be non-null here because equals is called on it.
                bundle2.putInt("loadFlag", stype.equals("1") ? 0 : 1);
                NewIntentUtil.ParamtoNewActivity(this, VotingStatisticsAty.class, bundle2);
                finish();
                break;
        }
    }

    @Override
    public void setVoteResultList(VoteGenaralSituationBean bean, List<MultiItemEntity> voteTypeResults) {
        // Here mVoteType always equals the model, so the checks in the switch below test the model
        // itself.
        mVoteType = bean.getModel();
        setHeadData(bean);
        mVoteResultAdapter.setVoteType(bean.getModel());
        //  投票结果按钮 查看权限 1 查看 ; 0 无权限（不显示）
        mTvLookStatistics.setVisibility(bean.getAuth() == 1? View.VISIBLE: View.GONE);
        // 投票结果公示 0 不公示  1 公示
        boolean isOp = bean.getOp() != 0;
        mTvVoteResult.setVisibility(isOp? View.VISIBLE: View.GONE);
        mTvSpaceLine.setVisibility(isOp? View.VISIBLE: View.GONE);
        mTvLine.setVisibility(isOp? View.VISIBLE: View.GONE);
        mRvVoteResult.setVisibility(isOp? View.VISIBLE: View.GONE);
        if(!isOp) return;
        mRvVoteResult.setVisibility(View.VISIBLE);
        // Models 1, 2 and 4 use a vertical list, model 3 uses a two-column grid, and any other
        // model keeps the current layout manager.
        switch (bean.getModel()){
            case 1:
            case 2:
            case 4:
                // Inside this case the condition holds for models 1 and 4 only, so model 2 gets no
                // extra bottom padding under the head.
                if(mVoteType < 2 ||mVoteType == 4){
                    mLlVoteHead.setPadding(0,0,0,mSpace);
                }
                mRvVoteResult.setLayoutManager(new LinearLayoutManager(this));
                break;
            case 3: // 两列网格
                GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                mRvVoteResult.setLayoutManager(layoutManager);
                // Adds mSpace of spacing between the grid's cells.
                mRvVoteResult.addItemDecoration(new RvSpaceItemDecoration(mSpace,  0, 1));
                break;
        }

        // The field now points at the presenter's list, which becomes the adapter's data.
        mVoteTypeResults = voteTypeResults;
        mVoteResultAdapter.setNewData(mVoteTypeResults);
        // Models 1 and 2 (and any value below 1) open every collapsible group; models 3 and 4 keep
        // rows as delivered.
        if (bean.getModel() <= 2){
            mVoteResultAdapter.expandAll();
        }
    }

    private void setHeadData(VoteGenaralSituationBean bean){

    }
}
