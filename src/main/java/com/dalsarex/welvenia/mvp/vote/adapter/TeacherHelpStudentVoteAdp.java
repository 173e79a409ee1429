/*
 * Renders a vote's progress for a teacher as a multi-type list: a header row (title, description,
 * optional choice-type icon and key/value rows), a tips row, and a list row that splits voters
 * into a not-yet-submitted grid and a submitted grid. The constructor maps each type constant to a
 * layout, and convert sends each holder to the setup method for its view type. Tapping a voter in
 * either grid opens VoteDetailsActivity for a result, carrying the vote id from voteId and that
 * voter's user id. voteId is read when the tap happens, so setVoteId only has to be called before
 * the user taps, not before binding.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.mvp.vote.bean.TeacherHelpVoteHeadBean;
import com.dalsarex.welvenia.mvp.vote.bean.TeacherHelpVoteListBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteListBean;
import com.dalsarex.welvenia.mvp.vote.view.VoteDetailsActivity;

import java.util.List;

public class TeacherHelpStudentVoteAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Items must report one of these types; the setup methods cast TYPE_TOP items to
     * TeacherHelpVoteHeadBean and TYPE_LIST items to TeacherHelpVoteListBean, so any other bean
     * class under those types throws ClassCastException.
     */
    public static final int TYPE_TOP   = 101;
    public static final int TYPE_TIPS  = 102;
    public static final int TYPE_LIST  = 103;

    /**
     * Shared by every voter click listener and read at click time, so a later setVoteId also
     * changes what rows that are already bound send.
     */
    String voteId;
    public TeacherHelpStudentVoteAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TOP, R.layout.item_teacher_help_vote_top);
        addItemType(TYPE_TIPS, R.layout.item_teacher_help_vote_tips);
        addItemType(TYPE_LIST, R.layout.item_teacher_help_vote_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemType = helper.getItemViewType();
        switch (itemType) {
            case TYPE_TOP:
                setUpItemTop(helper,item);
                break;
            case TYPE_LIST:
                setUpItemMain(helper,item);
                break;
            // TYPE_TIPS rows land here: their layout is inflated but nothing in it is bound.
            default:
                break;
        }
    }

    /**
     * Each bind builds fresh nested grids and adapters, so the recycled holder shows only the
     * current bean's voters. If a list fails StringUtils.isNotNull, its label and grid are both
     * hidden.
     */
    private void setUpItemMain(BaseViewHolder helper, MultiItemEntity item) {
        TeacherHelpVoteListBean bean = (TeacherHelpVoteListBean) item;
        RecyclerView recyclerView = helper.getView(R.id.recycleView);
        TextView tvUnSubmit = helper.getView(R.id.tv_unsubmit);
        List<VoteListBean> unsubmitVoteBeanList = bean.getUnsubmitVoteBeanList();
        if (StringUtils.isNotNull(unsubmitVoteBeanList)){
            recyclerView.setVisibility(View.VISIBLE);
            tvUnSubmit.setVisibility(View.VISIBLE);
            // A new VoteListAdp on every bind replaces whatever adapter the recycled RecyclerView
            // held.
            VoteListAdp adapter = new VoteListAdp(R.layout.item_vote_list, unsubmitVoteBeanList);

            recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
            // A recycled holder keeps its inner RecyclerView and that view's decorations, so
            // without this check every rebind would add another spacing decoration. The 11 dp and
            // 16 dp values are converted to pixels first.
            if (recyclerView.getItemDecorationCount() == 0){
                recyclerView.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext,11),
                        DensityUtil.dip2px(mContext,16)));
            }
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from the tapped adapter's own data, so position indexes that grid's
                    // list.
                    List<VoteListBean> data = adapter.getData();
                    VoteListBean voteListBean = data.get(position);
                    Bundle  bundle = new Bundle();
                    bundle.putString("id",voteId);
                    bundle.putString("vote_uid",voteListBean.getUserid());
                    // Request code 1 lets the host match the result when VoteDetailsActivity
                    // returns.
                    NewIntentUtil.haveResultNewActivity(mContext, VoteDetailsActivity.class, 1, bundle);
                }
            });
        }else {
            tvUnSubmit.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

        RecyclerView rvSubmit = helper.getView(R.id.rv_submited);
        TextView tvSubmit = helper.getView(R.id.tv_submit);
        List<VoteListBean> submitVoteList = bean.getSubmitVoteList();
        if (StringUtils.isNotNull(submitVoteList)){
            rvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);

            // Sets the flag on the bean objects themselves, so it is still set on every later bind
            // of the same data.
            for (int i = 0; i < submitVoteList.size(); i++) {
                submitVoteList.get(i).setIfSubmit(true);
            }

            VoteListAdp adapter2 = new VoteListAdp(R.layout.item_vote_list, bean.getSubmitVoteList());

            rvSubmit.setLayoutManager(new GridLayoutManager(mContext,4));
            if (rvSubmit.getItemDecorationCount() == 0){
                rvSubmit.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext,11),
                        DensityUtil.dip2px(mContext,16)));
            }
            rvSubmit.setAdapter(adapter2);

            adapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<VoteListBean> data = adapter.getData();
                    VoteListBean voteListBean = data.get(position);
                    Bundle  bundle = new Bundle();
                    bundle.putString("id",voteId);
                    bundle.putString("vote_uid",voteListBean.getUserid());
                    NewIntentUtil.haveResultNewActivity(mContext, VoteDetailsActivity.class, 1, bundle);

                }
            });
        }else {
            tvSubmit.setVisibility(View.GONE);
            rvSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * 头部信息设置
     * @param helper
     * @param item
     */
    private void setUpItemTop(BaseViewHolder helper, MultiItemEntity item) {
        TeacherHelpVoteHeadBean bean = (TeacherHelpVoteHeadBean) item;
        helper.setText(R.id.tv_title,bean.getTitle())
                .setText(R.id.tv_desc,bean.getDesc());

        // The separator is hidden on every header bind.
        helper.getView(R.id.view_separate).setVisibility(View.GONE);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        int ctype = bean.getCtype();
        // ctype 0 hides the icon, 1 and 2 each pick an image, and any other value leaves the icon
        // as the previous bind left it.
        if (ctype == 0){
            ivIcon.setVisibility(View.GONE);
        }else  if (ctype == 1) {
            ivIcon.setImageResource(R.mipmap.danxuan_icon);
        }else  if (ctype == 2) {
            ivIcon.setImageResource(R.mipmap.duoxuan_icon);
        }

        LinearLayout llContent = helper.getView(R.id.ll_content);
        // The holder is recycled, so old key/value rows are cleared first; otherwise each rebind
        // would append a second set.
        llContent.removeAllViews();
        List<ChildsBean> childs = bean.getChilds();
        if (StringUtils.isNotNull(childs)){
            for (int i = 0; i < childs.size(); i++) {
                // Inflated with no parent and then added to llContent, one row per child entry,
                // with getSp as the key and getSt as the value.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_left_text_999_right_text_333, null, false);
                ChildsBean childsBean = childs.get(i);
                TextView tvkey = (TextView) inflate.findViewById(R.id.tv_key);
                tvkey.setText(childsBean.getSp());
                TextView tvValue = (TextView) inflate.findViewById(R.id.tv_value);
                tvValue.setText(childsBean.getSt());
                llContent.addView(inflate);
            }
        }
    }

    public void setVoteId(String id) {
        voteId = id;
    }
}
