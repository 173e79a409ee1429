/*
 * Renders a teacher's view of one vote as a multi-type list with a header row and a voter row. The
 * header row shows the title, the description, an option-style icon and a stack of key/value
 * lines. The voter row splits voters into an unsubmitted grid and a submitted grid, and either
 * grid is hidden along with its label when its list fails the null check. The base quick adapter
 * inflates the layout registered for each item type and calls convert, which dispatches on the
 * view type. Tapping a voter in either grid opens the vote details screen for that voter under the
 * id last passed to setVoteId.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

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
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.homeschool.mvp.vote.bean.TeacherHelpVoteHeadBean;
import com.welvenia.homeschool.mvp.vote.bean.TeacherHelpVoteListBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteListBean;
import com.welvenia.homeschool.mvp.vote.view.VoteDetailsActivity;

import java.util.List;

public class TeacherHelpStudentVoteAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type keys that items must return from getItemType so the base adapter inflates the
     * matching layout registered in the constructor.
     */
    public static final int TYPE_TOP = 101;
    public static final int TYPE_TIPS = 102;
    public static final int TYPE_LIST = 103;
    /**
     * The click listeners read this when a voter is tapped, not at bind time, so it must be set
     * before the first tap; it stays null until setVoteId is called.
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
        // TYPE_TIPS has no case, so those rows show only what their XML layout contains.
        switch (helper.getItemViewType()) {
            case TYPE_TOP:
                setUpItemTop(helper, item);
                break;
            case TYPE_LIST:
                setUpItemMain(helper, item);
                break;
        }
    }

    private void setUpItemMain(BaseViewHolder helper, MultiItemEntity item) {
        // Any item reporting TYPE_LIST must be a TeacherHelpVoteListBean, or this cast throws
        // ClassCastException.
        TeacherHelpVoteListBean bean = (TeacherHelpVoteListBean) item;
        RecyclerView rv = helper.getView(R.id.recycleView);
        TextView tvUnsubmit = helper.getView(R.id.tv_unsubmit);

        List<VoteListBean> votebean = bean.getUnsubmitVoteBeanList();
        if (StringUtils.isNotNull(votebean)) {
            rv.setVisibility(View.VISIBLE);
            tvUnsubmit.setVisibility(View.VISIBLE);
            // A new child adapter is built on every bind, so a recycled row always shows the
            // current item's voters rather than the previous ones.
            VoteListAdp voteListAdp = new VoteListAdp(R.layout.item_vote_list, votebean);
            rv.setLayoutManager(new GridLayoutManager(mContext, 4));
            // A recycled RecyclerView keeps its decorations, so without this check each rebind
            // would add another spacing decoration and the gaps would keep growing.
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 11), DensityUtil.dip2px(mContext, 16)));
            }
            rv.setAdapter(voteListAdp);
            voteListAdp.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes the tapped grid's own adapter data, so each grid
                    // resolves voters from its own list.
                    VoteListBean voteBean = (VoteListBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", voteId);
                    bundle.putString("vote_uid", voteBean.getUserid());
                    // Opens the details screen for a result with request code 1, passing the vote
                    // id and the tapped voter's user id.
                    NewIntentUtil.haveResultNewActivity(mContext, VoteDetailsActivity.class, 1, bundle);
                }
            });

        } else {
            tvUnsubmit.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
        }

        RecyclerView rv_submited = helper.getView(R.id.rv_submited);
        TextView tvsubmit = helper.getView(R.id.tv_submit);
        List<VoteListBean> voteSubmit = bean.getSubmitVoteList();
        if (StringUtils.isNotNull(voteSubmit)) {
            rv_submited.setVisibility(View.VISIBLE);
            tvsubmit.setVisibility(View.VISIBLE);

            // Sets setIfSubmit(true) on the beans inside the item's own list, so the flag stays on
            // them for later binds as well.
            for (int i = 0; i < voteSubmit.size(); i++) {
                voteSubmit.get(i).setIfSubmit(true);
            }
            VoteListAdp voteListAdp = new VoteListAdp(R.layout.item_vote_list, bean.getSubmitVoteList());

            rv_submited.setLayoutManager(new GridLayoutManager(mContext, 4));
            if (rv_submited.getItemDecorationCount() == 0) {
                rv_submited.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 11), DensityUtil.dip2px(mContext, 16)));
            }
            rv_submited.setAdapter(voteListAdp);
            voteListAdp.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    VoteListBean voteBean = (VoteListBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", voteId);
                    bundle.putString("vote_uid", voteBean.getUserid());
                    NewIntentUtil.haveResultNewActivity(mContext, VoteDetailsActivity.class, 1, bundle);

                }
            });

        } else {
            tvsubmit.setVisibility(View.GONE);
            rv_submited.setVisibility(View.GONE);

        }

    }

    private void setUpItemTop(BaseViewHolder helper, MultiItemEntity item) {
        // The header item must be a TeacherHelpVoteHeadBean; the separator view is always hidden
        // for this row.
        TeacherHelpVoteHeadBean bean = (TeacherHelpVoteHeadBean) item;
        helper.setText(R.id.tv_title, bean.getTitle()).setText(R.id.tv_desc, bean.getDesc());

        helper.getView(R.id.view_separate).setVisibility(View.GONE);
        ImageView icon = helper.getView(R.id.iv_icon);

        //ctype  选项样式 1单选 2多选
        if (bean.getCtype() == 0) {
            // With ctype 0 the icon is hidden; values 1 and 2 pick the single-choice or
            // multi-choice image.
            icon.setVisibility(View.GONE);
        } else if (bean.getCtype() == 1) {
            icon.setImageResource(R.mipmap.danxuan_icon);
        } else if (bean.getCtype() == 2) {
            icon.setImageResource(R.mipmap.duoxuan_icon);
        }
        LinearLayout ll = helper.getView(R.id.ll_content);

        // Clearing the container first matters because the row is recycled; without it key/value
        // lines from earlier binds would pile up under the new ones.
        ll.removeAllViews();
        List<ChildsBean> childs = bean.getChilds();

        if (StringUtils.isNotNull(childs)) {
            for (int i = 0; i < childs.size(); i++) {

                // Inflated without a parent, so the root's XML layout attributes are dropped and
                // addView gives each line the LinearLayout's default params.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_left_text_999_right_text_333, null, false);
                TextView tvKey = inflate.findViewById(R.id.tv_key);
                TextView tvValue = inflate.findViewById(R.id.tv_value);
                ChildsBean childsBean = childs.get(i);
                // Each child supplies sp as the left key text and st as the right value text,
                // added in list order.
                tvKey.setText(childsBean.getSp());
                tvValue.setText(childsBean.getSt());
                ll.addView(inflate);
            }
        }


    }

    /**
     * Stores the vote id that both grids put under "id" when a voter is tapped.
     */
    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }
}
