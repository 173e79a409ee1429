/*
 * Renders a vote form as one RecyclerView of mixed rows, chosen in convert by item type: a header
 * from VoteIssueBean, single option rows from SingleIssueBean, whole questions from IssueBean and
 * graphic options from FormOptionsBean. Question rows hold a nested RecyclerView whose layout and
 * adapter depend on voteType, which setVoteType stores and each later question bind reads.
 * replaceDecoration keeps that nested list to one spacing decoration across rebinds. Rows only
 * display the beans' choose and otype values, and this adapter attaches no listeners.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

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
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.homeschool.mvp.vote.bean.FormOptionsBean;
import com.welvenia.homeschool.mvp.vote.bean.IssueBean;
import com.welvenia.homeschool.mvp.vote.bean.SingleIssueBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteIssueBean;

import java.util.List;

public class DisplayFormAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each constant is both an item's item type and the key given to addItemType, so a new row
     * kind needs a constant, a layout and a case in convert.
     */
    public static final int TYPE_TOP = 101;
    public static final int TYPE_SELECT_TO_VOTE = 202;
    public static final int TYPE_GRAPHIC_VOTE_ONE = 203;
    public static final int TYPE_GRAPHIC_VOTE_TWO = 204;
    int voteType;//投票类型 2选择题投票 3 图文投票

    public DisplayFormAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TOP, R.layout.item_teacher_help_vote_top);
        addItemType(TYPE_SELECT_TO_VOTE, R.layout.item_select_to_vote);
        addItemType(TYPE_GRAPHIC_VOTE_ONE, R.layout.item_graphic_vote_layout);
        addItemType(TYPE_GRAPHIC_VOTE_TWO, R.layout.item_graphic_vote_two);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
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
        FormOptionsBean bean = (FormOptionsBean) item;
        //图文投票模块
        ImageView imageView = helper.getView(R.id.iv_head_icon);
        TextView textView = helper.getView(R.id.tv_vote);
        // Only choose values 0 and 1 set a background; any other value leaves the background the
        // reused view already had.
        if (bean.getChoose() == 0) {
            textView.setBackgroundResource(R.mipmap.vote_icon_h90);
        } else if (bean.getChoose() == 1) {
            textView.setBackgroundResource(R.mipmap.blue_vote_h90);
        }
        ImageLoadUtils.load(mContext, imageView, bean.getImg(), R.mipmap.default_avatar_bg);

        // An empty optime leaves the content text untouched, so a reused holder keeps the text of
        // the item it showed before.
        if (!TextUtils.isEmpty(bean.getOptime())) {
            helper.setText(R.id.tv_content, bean.getOptime());
        }
    }

    /*
    设置图文投票
     */
    private void setUpGraphicVote(BaseViewHolder helper, MultiItemEntity item) {

        //图文投票模块
        IssueBean bean = (IssueBean) item;

        RecyclerView rv_vote = helper.getView(R.id.reclerview);
        LinearLayout llTitleContainer = helper.getView(R.id.ll_title_container);
        // The nested list is rebuilt on every bind, with a new adapter and layout manager made
        // from the issue's options. If voteType is neither 2 nor 3, such as the default 0 before
        // setVoteType is called, the nested views are not touched.
        if (voteType == 2) {
            //选择题展示
            llTitleContainer.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title, bean.getQuenum() + "." + bean.getQname());
            ImageView ivIconType = helper.getView(R.id.iv_icon);
           // 0单选 1多选
            int type = bean.getType();
            if (type == 0) {
                ivIconType.setVisibility(View.VISIBLE);
                ivIconType.setImageResource(R.mipmap.danxuan_icon);
            } else if (type == 1) {
                ivIconType.setVisibility(View.VISIBLE);
                ivIconType.setImageResource(R.mipmap.duoxuan_icon);
            } else {
                ivIconType.setVisibility(View.GONE);
            }
            MultiVoteAdp multiVoteAdp = new MultiVoteAdp(R.layout.item_select_to_vote, bean.getOptions());
            rv_vote.setLayoutManager(new LinearLayoutManager(mContext));
            // The decoration from the previous bind is removed first, so rebinding the same holder
            // keeps one spacing decoration on the RecyclerView.
            replaceDecoration(rv_vote, new CommonItemDecoration(0, DensityUtil.dip2px(mContext, 16)));
            rv_vote.setAdapter(multiVoteAdp);
        } else if (voteType == 3) {
            llTitleContainer.setVisibility(View.GONE);
            //图文投票展示
            GridGraphicVoteAdp gridGraphicVoteAdp = new GridGraphicVoteAdp(R.layout.item_graphic_vote_one, bean.getOptions());
            // Graphic options are laid out two per row, and the decoration gets 21dp and 22dp
            // converted to pixels by DensityUtil.
            rv_vote.setLayoutManager(new GridLayoutManager(mContext, 2));
            replaceDecoration(rv_vote, new CommonItemDecoration(DensityUtil.dip2px(mContext, 21), DensityUtil.dip2px(mContext, 22)));
            rv_vote.setAdapter(gridGraphicVoteAdp);

        }

    }

    /**
     * Stores the latest decoration in the RecyclerView's tag under the R.id.reclerview key. On the
     * first bind the tag is empty and nothing is removed; on a later bind the stored D1 is
     * removed, D2 is added, and D2 becomes the stored one.
     */
    private void replaceDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        Object old = recyclerView.getTag(R.id.reclerview);
        if (old instanceof RecyclerView.ItemDecoration) {
            recyclerView.removeItemDecoration((RecyclerView.ItemDecoration) old);
        }
        recyclerView.addItemDecoration(decoration);
        recyclerView.setTag(R.id.reclerview, decoration);
    }

    private void setUpSelectToVote(BaseViewHolder helper, MultiItemEntity item) {
        LinearLayout llTitleContainer = helper.getView(R.id.ll_title_container);
        SingleIssueBean singleIssueBean = (SingleIssueBean) item;
        singleIssueBean.issueBean.getType();
        FormOptionsBean bean = singleIssueBean.bean;
        helper.setText(R.id.tv_choose, bean.getOptime());


        ImageView imageView = helper.getView(R.id.iv_choose);
        // A choose value of 0 draws the empty circle; any other value shows the selection icon.
        imageView.setImageResource(bean.getChoose() == 0 ? R.drawable.shape_bg_circle_line_dddddd
                : R.mipmap.vote_selection_icon);

        int otype = bean.getOtype();
        //0无可填内容
        EditText editText = helper.getView(R.id.et_input);
        View view_line = helper.getView(R.id.view_line);
        // Options with otype 0 show a divider instead of the input box; any other otype shows the
        // input and hides the divider.
        if (otype == 0) {
            editText.setVisibility(View.GONE);
            view_line.setVisibility(View.VISIBLE);
        } else {
            editText.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.GONE);
        }


    }

    /*
    设置顶部标题的数据
     */
    private void setUpItemTop(BaseViewHolder helper, MultiItemEntity item) {

        VoteIssueBean vBean = (VoteIssueBean) item;

        helper.setText(R.id.tv_title, vBean.getTitle()).
                setText(R.id.tv_desc, vBean.getDescribe());

        View view_line = helper.getView(R.id.view_separate);

        ImageView ivIconType = helper.getView(R.id.iv_icon);

        view_line.setVisibility(View.VISIBLE);

        List<IssueBean> lists = vBean.getQuestions();
        // The header icon is set only when the StringUtils check on the list passes and vtype is
        // not 2. The first question's choose then picks the icon: 1 gives danxuan_icon, and any
        // other value gives duoxuan_icon.
        if (StringUtils.isNotNull(lists)) {
            IssueBean bean = lists.get(0);

            if (vBean.getVtype() != 2)
            ivIconType.setImageResource(bean.getChoose() == 1 ?
                    R.mipmap.danxuan_icon
                    : R.mipmap.duoxuan_icon);

        }

    }

    /**
     * setUpGraphicVote reads voteType at bind time, so this must be called before rows are bound.
     * A later change affects only rows bound after it.
     */
    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }
}
