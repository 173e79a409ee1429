/*
 * Binds a teacher's view of one vote in three row kinds: a header row (title, description, single
 * or multiple choice icon, key and value rows), a tips row whose layout needs no data, and a list
 * row that splits students into unsubmitted and submitted grids. Each grid is a nested four-column
 * RecyclerView with a new VoteListAdp. Tapping a student opens VoteDetailsActivity for a result,
 * passing the vote id and that student's user id. voteId is read when the tap happens, so
 * setVoteId should run before any tap, or the bundle carries null.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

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
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TeacherHelpVoteHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TeacherHelpVoteListBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteListBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.view.VoteDetailsActivity;

import java.util.List;

public class TeacherHelpStudentVoteAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Row kinds: each item's getItemType must return one of these three values so that the base
     * adapter picks the matching layout registered in the constructor.
     */
    public static final int TYPE_TOP = 101;
    public static final int TYPE_TIPS = 102;
    public static final int TYPE_LIST = 103;
    /**
     * Shared by both grids' click listeners and read at click time rather than at bind time, so a
     * later setVoteId call also changes the id sent by rows that are already bound.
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
        // The tips row has nothing to bind, and any unregistered type also binds nothing.
        switch (helper.getItemViewType()) {
            case TYPE_TOP:
                setUpItemTop(helper, item);
                break;
            case TYPE_TIPS:
                break;
            case TYPE_LIST:
                setUpItemMain(helper, item);
                break;
        }
    }

    private void setUpItemMain(BaseViewHolder helper, MultiItemEntity item) {
        // Rows of TYPE_LIST must hold a TeacherHelpVoteListBean, or this cast throws
        // ClassCastException.
        TeacherHelpVoteListBean teacherHelpVoteListBean = (TeacherHelpVoteListBean) item;
        RecyclerView recycleView = helper.getView(R.id.recycleView);
        TextView tvUnsubmit = helper.getView(R.id.tv_unsubmit);
        List<VoteListBean> unsubmitVoteBeanList = teacherHelpVoteListBean.getUnsubmitVoteBeanList();
        // When the list passes StringUtils.isNotNull, the label and grid are shown; otherwise both
        // are set to GONE, which also resets a recycled row that showed them before.
        if (StringUtils.isNotNull(unsubmitVoteBeanList)) {
            recycleView.setVisibility(View.VISIBLE);
            tvUnsubmit.setVisibility(View.VISIBLE);
            // A new inner adapter and layout manager are created on every bind, so the grid always
            // reflects the bean's current list.
            VoteListAdp voteListAdp = new VoteListAdp(R.layout.item_vote_list, unsubmitVoteBeanList);
            recycleView.setLayoutManager(new GridLayoutManager(mContext, 4));
            // Decorations add up on a RecyclerView, and this view can be bound many times; without
            // this check each rebind would add more spacing.
            if (recycleView.getItemDecorationCount() == 0) {
                // Spacing is given in dp (11 and 16) and converted to pixels for the current
                // screen density.
                recycleView.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 11), DensityUtil.dip2px(mContext, 16)));
            }
            recycleView.setAdapter(voteListAdp);
            voteListAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    VoteListBean voteListBean = (VoteListBean) adapter.getData().get(position);

                    Bundle bundle = new Bundle();
                    bundle.putString("id", voteId);
                    bundle.putString("vote_uid", voteListBean.getUserid());

                    // 查看学生填写内容
                    NewIntentUtil.haveResultNewActivity(mContext, VoteDetailsActivity.class, 1, bundle);
                }
            });
        } else {
            tvUnsubmit.setVisibility(View.GONE);
            recycleView.setVisibility(View.GONE);
        }
        RecyclerView rvSubmited = helper.getView(R.id.rv_submited);
        TextView tvSubmit = helper.getView(R.id.tv_submit);
        List<VoteListBean> submitVoteList = teacherHelpVoteListBean.getSubmitVoteList();
        // Same show or hide rule as the unsubmitted grid above, applied to the submitted students.
        if (StringUtils.isNotNull(submitVoteList)) {
            rvSubmited.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            // Flags each submitted bean in place; the flag stays on the shared bean objects after
            // this bind, and nothing here resets it on unsubmitted beans.
            for (int i = 0; i < submitVoteList.size(); i++) {
                submitVoteList.get(i).setIfSubmit(true);
            }
            // Uses the same list object just flagged in the loop above.
            VoteListAdp voteListAdp = new VoteListAdp(R.layout.item_vote_list, teacherHelpVoteListBean.getSubmitVoteList());
            rvSubmited.setLayoutManager(new GridLayoutManager(mContext, 4));
            if (rvSubmited.getItemDecorationCount() == 0) {
                rvSubmited.addItemDecoration(new CommonItemDecoration(DensityUtil.dip2px(mContext, 11), DensityUtil.dip2px(mContext, 16)));
            }
            // The click handling matches the unsubmitted grid, so both lists open the same detail
            // screen with request code 1.
            rvSubmited.setAdapter(voteListAdp);
            voteListAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    VoteListBean voteListBean = (VoteListBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", voteId);
                    bundle.putString("vote_uid", voteListBean.getUserid());

                    // 查看学生内容
                    NewIntentUtil.haveResultNewActivity(mContext, VoteDetailsActivity.class, 1, bundle);
                }
            });
        } else {
            tvSubmit.setVisibility(View.GONE);
            rvSubmited.setVisibility(View.GONE);
        }
    }

    private void setUpItemTop(BaseViewHolder helper, MultiItemEntity item) {
        // Rows of TYPE_TOP must hold a TeacherHelpVoteHeadBean.
        TeacherHelpVoteHeadBean teacherHelpVoteHeadBean = (TeacherHelpVoteHeadBean) item;
        helper.setText(R.id.tv_title, teacherHelpVoteHeadBean.getTitle())
                .setText(R.id.tv_desc, teacherHelpVoteHeadBean.getDesc());
        // The separator in this shared header layout is always hidden in this adapter.
        helper.getView(R.id.view_separate).setVisibility(View.GONE);
        // 设置单选 多选
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        int ctype = teacherHelpVoteHeadBean.getCtype();
        // ctype 0 hides the icon, 1 selects the single-choice image and 2 the multiple-choice
        // image; any other value leaves the ImageView as it was.
        if (ctype == 0) {
            ivIcon.setVisibility(View.GONE);
        } else if (ctype == 1) {
            ivIcon.setImageResource(R.mipmap.danxuan_icon);
        } else if (ctype == 2) {
            ivIcon.setImageResource(R.mipmap.duoxuan_icon);
        }
        // ll_content
        LinearLayout llContent = helper.getView(R.id.ll_content);
        // Clears rows added by an earlier bind of this recycled view, so that the loop below does
        // not add duplicates.
        llContent.removeAllViews();
        List<ChildsBean> childs = teacherHelpVoteHeadBean.getChilds();
        if (StringUtils.isNotNull(childs)) {
            for (int i = 0; i < childs.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_left_text_999_right_text_333, null, false);
                ChildsBean childsBean = childs.get(i);
                TextView tvKey = view.findViewById(R.id.tv_key);
                // Each child adds one row, with getSp as the key text and getSt as the value text.
                tvKey.setText(childsBean.getSp());
                TextView tvValue = view.findViewById(R.id.tv_value);
                tvValue.setText(childsBean.getSt());
                llContent.addView(view);
            }
        }
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }
}
