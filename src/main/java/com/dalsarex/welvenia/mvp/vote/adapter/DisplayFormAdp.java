/*
 * Builds the rows of a vote form for a RecyclerView: a header, single option rows with a check
 * icon and optional text input, question rows that hold a nested list or grid of options, and
 * image option rows with a vote badge. The constructor maps each row type to a layout, and convert
 * sends each row to one setup method by its view type; each method casts the item to the bean
 * class it expects for that type. The voteType field, set through setVoteType, is read at bind
 * time by the question rows and picks their nested layout, so it has to be set before those rows
 * bind.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.mvp.vote.bean.FormOptionsBean;
import com.dalsarex.welvenia.mvp.vote.bean.IssueBean;
import com.dalsarex.welvenia.mvp.vote.bean.SingleIssueBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteIssueBean;

import java.util.List;

public class DisplayFormAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_TOP = 101;
    //单图_单选
    public static final int TYPE_SELECT_TO_VOTE = 202;
    //多图_单图|多图
    public static final int TYPE_GRAPHIC_VOTE_ONE = 203;
    //多图_开放
    public static final int TYPE_GRAPHIC_VOTE_TWO = 204;
    /**
     * Defaults to 0; at 0, or any value other than 2 and 3, question rows skip both branches, so
     * their nested RecyclerView keeps whatever adapter and layout manager an earlier bind left on
     * it.
     */
    int voteType;

    public DisplayFormAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TOP, R.layout.item_teacher_help_vote_top);
        addItemType(TYPE_SELECT_TO_VOTE, R.layout.item_select_to_vote);
        addItemType(TYPE_GRAPHIC_VOTE_ONE, R.layout.item_graphic_vote_layout);
        addItemType(TYPE_GRAPHIC_VOTE_TWO, R.layout.item_graphic_vote_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type not registered in the constructor falls through the switch, and nothing is
        // bound for that row.
        switch (helper.getItemViewType()) {
            case TYPE_TOP:
                setUpItemTop(helper, item);
                break;

            case TYPE_SELECT_TO_VOTE:
                setUpSelectToVote(helper, item);
                break;

            case TYPE_GRAPHIC_VOTE_ONE:
                setUpGraphicVote(helper, item);
                break;

            case TYPE_GRAPHIC_VOTE_TWO:
                setUpGraphicVoteTwo(helper, item);
                break;
        }

    }

    private void setUpGraphicVoteTwo(BaseViewHolder helper, MultiItemEntity item) {
        // Rows of TYPE_GRAPHIC_VOTE_TWO must carry a FormOptionsBean; any other item class throws
        // ClassCastException here.
        FormOptionsBean bean = (FormOptionsBean) item;
        ImageView ivhead = helper.getView(R.id.iv_head_icon);
        TextView tvLogo = helper.getView(R.id.tv_vote);

        int choose = bean.getChoose();
        // Only choose values 0 and 1 set a background; any other value leaves the badge background
        // from the recycled view's previous bind.
        switch (choose) {
            case 0:
                tvLogo.setBackgroundResource(R.mipmap.vote_icon_h90);
                break;
            case 1:
                tvLogo.setBackgroundResource(R.mipmap.blue_vote_h90);
                break;
        }
        ImageLoadUtils.load(mContext, ivhead, bean.getImg(), R.mipmap.default_avatar_bg);

        // When optime is null or empty the text is not cleared, so a recycled row still shows the
        // previous option's text.
        if (!TextUtils.isEmpty(bean.getOptime())) {
            helper.setText(R.id.tv_content, bean.getOptime());
        }
    }

    private void setUpGraphicVote(BaseViewHolder helper, MultiItemEntity item) {
        IssueBean bean = (IssueBean) item;
        RecyclerView recyclerView = helper.getView(R.id.reclerview);
        LinearLayout llTitleContainer = helper.getView(R.id.ll_title_container);

        // At voteType 2 the options are shown as a vertical list under a numbered title, for
        // example quenum 3 and qname "Color" give "3.Color".
        if (voteType == 2) {
            llTitleContainer.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title, bean.getQuenum() + "." + bean.getQname());
            ImageView ivIcon = helper.getView(R.id.iv_icon);
            int type = bean.getType();
            // Type 0 shows danxuan_icon, type 1 shows duoxuan_icon, and any other type hides the
            // icon.
            switch (type) {
                case 0:
                    ivIcon.setVisibility(View.VISIBLE);
                    ivIcon.setImageResource(R.mipmap.danxuan_icon);
                    break;

                case 1:
                    ivIcon.setVisibility(View.VISIBLE);
                    ivIcon.setImageResource(R.mipmap.duoxuan_icon);
                    break;

                default:
                    ivIcon.setVisibility(View.GONE);
                    break;
            }
            // A new nested adapter is created on every bind, so option state is kept in the beans,
            // not in the adapter.
            MultiVoteAdp multiVoteAdp = new MultiVoteAdp(R.layout.item_select_to_vote, bean.getOptions());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // A recycled RecyclerView keeps only the decoration set by its latest bind.
            replaceItemDecoration(recyclerView, new CommonItemDecoration(0, DensityUtil.dip2px(mContext, 16)));
            recyclerView.setAdapter(multiVoteAdp);
        } else if (voteType == 3) {
            llTitleContainer.setVisibility(View.GONE);
            //多图_单选|多选
            GridGraphicVoteAdp adapter = new GridGraphicVoteAdp(R.layout.item_graphic_vote_one, bean.getOptions());
            // Two columns, with 21dp and 22dp spacing passed to the decoration on the next line.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            replaceItemDecoration(recyclerView, new CommonItemDecoration(DensityUtil.dip2px(mContext, 21), DensityUtil.dip2px(mContext, 22)));
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The view's tag under the R.id.reclerview key holds the decoration added last; it is removed
     * before the new one is stored and added, so repeated binds never stack spacing. A tag under
     * that key that is not a decoration is simply overwritten.
     */
    private void replaceItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        Object old = recyclerView.getTag(R.id.reclerview);
        if (old instanceof RecyclerView.ItemDecoration) {
            recyclerView.removeItemDecoration((RecyclerView.ItemDecoration) old);
        }
        recyclerView.setTag(R.id.reclerview, decoration);
        recyclerView.addItemDecoration(decoration);
    }


    private void setUpSelectToVote(BaseViewHolder helper, MultiItemEntity item) {
        LinearLayout view = helper.getView(R.id.ll_title_container);
        // The SingleIssueBean pairs one option (bean) with the question it belongs to (issueBean).
        SingleIssueBean singleIssueBean = (SingleIssueBean) item;

        IssueBean issueBean = singleIssueBean.issueBean;
        int type = issueBean.getType();
        FormOptionsBean optionsBean = singleIssueBean.bean;

        //正常显示数据
        helper.setText(R.id.tv_choose, optionsBean.getOptime());
        ImageView ivChoose = helper.getView(R.id.iv_choose);
        int choose = optionsBean.getChoose();
        // Choose 0 shows the unchecked icon; any other value shows the selected icon.
        ivChoose.setImageResource(choose == 0 ? R.mipmap.vote_unchecked_icon : R.mipmap.vote_selection_icon);

        //是否显示输入框
        int otype = optionsBean.getOtype();
        EditText edInput = helper.getView(R.id.et_input);
        View viewLine = helper.getView(R.id.view_line);

        // Otype 0 hides the input and shows the divider; any other value shows the input in the
        // divider's place.
        if (otype == 0) {
            edInput.setVisibility(View.GONE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            edInput.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.GONE);
        }
    }


    private void setUpItemTop(BaseViewHolder helper, MultiItemEntity item) {
        VoteIssueBean bean = (VoteIssueBean) item;
        helper.setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_desc, bean.getDescribe());
        View view = helper.getView(R.id.view_separate);
        ImageView ivIcon = helper.getView(R.id.iv_icon);

        // The separator is made visible on every bind, whatever it was before.
        view.setVisibility(View.VISIBLE);

        //根据vtype和第一题的choose显示投票类型图标
        List<IssueBean> questions = bean.getQuestions();
        // Only the first question is read to pick the header icon.
        if (StringUtils.isNotNull(questions)) {
            IssueBean issueBean = questions.get(0);
            int vtype = bean.getVtype();
            // At vtype 2 the icon is left as it was; otherwise choose 1 shows danxuan_icon and any
            // other choose shows duoxuan_icon.
            if (vtype != 2) {
                ivIcon.setImageResource(issueBean.getChoose() == 1 ? R.mipmap.danxuan_icon : R.mipmap.duoxuan_icon);
            }
        }
    }

    /**
     * Only stores the value; rows already on screen keep their layout until they are bound again.
     */
    public void setVoteType(int vtype) {
        this.voteType = vtype;
    }
}
