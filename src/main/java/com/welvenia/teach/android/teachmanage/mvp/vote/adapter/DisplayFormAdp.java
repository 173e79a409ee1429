/*
 * Renders a vote form as a multi-type RecyclerView: a header row (101), single option rows (202),
 * question blocks (203) that host their own nested RecyclerView of options, and image option rows
 * (204). convert dispatches on view type, and each binder casts the entity to the bean it expects.
 * The nested layout in question blocks depends on the voteType field. setVoteType must therefore
 * be called before those rows bind, or the list refreshed after it changes.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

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
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.FormOptionsBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.IssueBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SingleIssueBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteIssueBean;

import java.util.List;

public class DisplayFormAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_SELECT_TO_VOTE = 202;//选择题投票
    public static final int TYPE_GRAPHIC_VOTE_ONE = 203;//图文题投票1
    public static final int TYPE_GRAPHIC_VOTE_TWO = 204;//图文题投票2

    public static final int TYPE_TOP = 101;//头部样式

    /**
     * Read only when binding type-203 rows: 2 gives a titled vertical list, 3 an untitled
     * two-column grid, and any other value sets up nothing in the nested RecyclerView.
     */
    int voteType;

    /**
     * Each entity's item type must be one of the four constants and match the class its binder
     * casts to; a type not registered here has no layout.
     */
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

    /**
     * Binds an image option from a FormOptionsBean. getChoose() 0 gives the plain vote background
     * and 1 the blue one; any other value leaves the background the recycled view already had.
     */
    private void setUpGraphicVoteTwo(BaseViewHolder helper, MultiItemEntity item) {
        FormOptionsBean formOptionsBean = (FormOptionsBean) item;
        ImageView iv_head_icon = helper.getView(R.id.iv_head_icon);
        TextView tv_vote = helper.getView(R.id.tv_vote);
        int choose = formOptionsBean.getChoose();
        if (choose == 0) {
            tv_vote.setBackgroundResource(R.mipmap.vote_icon_h90);
        } else if (choose == 1) {
            tv_vote.setBackgroundResource(R.mipmap.blue_vote_h90);
        }
        ImageLoadUtils.load(mContext, iv_head_icon, formOptionsBean.getImg(), R.mipmap.default_avatar_bg);
        // Content text is written only when optime is non-empty, so an empty value leaves the text
        // view unchanged.
        if (!TextUtils.isEmpty(formOptionsBean.getOptime())) {
            helper.setText(R.id.tv_content, formOptionsBean.getOptime());
        }
    }

    private void setUpGraphicVote(BaseViewHolder helper, MultiItemEntity item) {
        IssueBean bean = (IssueBean) item;
        // A new adapter, layout manager and decoration are attached on every bind; the decoration
        // from the previous bind is removed first, so spacing stays the same across rebinds.
        RecyclerView reclerview = helper.getView(R.id.reclerview);

        LinearLayout ll_title_container = helper.getView(R.id.ll_title_container);
        if (voteType == 2) {
            ll_title_container.setVisibility(View.VISIBLE);
            // The title joins number and name with a dot, e.g. quenum 3 and qname "Colour" give
            // "3.Colour".
            helper.setText(R.id.tv_title, bean.getQuenum() + "." + bean.getQname());
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            int type = bean.getType();
            // Question type 0 shows the single-choice icon, 1 the multiple-choice icon, and any
            // other type hides the icon.
            if (type == 0) {
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(R.mipmap.single_choose_icon);
            } else if (type == 1) {
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(R.mipmap.multiple_choice_icon);
            } else {
                iv_icon.setVisibility(View.GONE);
            }

            // The question's options feed a nested vertical list that reuses the single-option
            // layout, spaced by 0 and 16dp converted to pixels.
            MultiVoteAdp multiVoteAdp = new MultiVoteAdp(R.layout.item_select_to_vote, bean.getOptions());
            reclerview.setLayoutManager(new LinearLayoutManager(mContext));
            replaceDecoration(reclerview, new CommonItemDecoration(0, DensityUtil.dip2px(mContext, 16f)));
            reclerview.setAdapter(multiVoteAdp);

        } else if (voteType == 3) {
            ll_title_container.setVisibility(View.GONE);
            // The same options are shown in a 2-column grid with 21dp and 22dp spacing converted
            // to pixels, and the title row is hidden.
            GridGraphicVoteAdp multiVoteAdp = new GridGraphicVoteAdp(R.layout.item_graphic_vote_one, bean.getOptions());
            reclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
            replaceDecoration(reclerview, new CommonItemDecoration(DensityUtil.dip2px(mContext, 21f), DensityUtil.dip2px(mContext, 22f)));
            reclerview.setAdapter(multiVoteAdp);

        }


    }

    /**
     * Keeps the current decoration as a view tag keyed by R.id.reclerview; the next call reads
     * that tag back and removes it before adding the new one, so a recycled RecyclerView holds one
     * decoration from this method at a time.
     */
    private void replaceDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        Object old = recyclerView.getTag(R.id.reclerview);
        // The instanceof check also covers the first bind, when no tag is set yet and getTag
        // returns null.
        if (old instanceof RecyclerView.ItemDecoration) {
            recyclerView.removeItemDecoration((RecyclerView.ItemDecoration) old);
        }
        recyclerView.addItemDecoration(decoration);
        recyclerView.setTag(R.id.reclerview, decoration);
    }

    /**
     * Binds one option row from the FormOptionsBean held in a SingleIssueBean: choose 0 shows an
     * empty circle and any other value shows the selected icon.
     */
    private void setUpSelectToVote(BaseViewHolder helper, MultiItemEntity item) {
        LinearLayout ll_title_container = helper.getView(R.id.ll_title_container);

        SingleIssueBean voteType = (SingleIssueBean) item;
        voteType.issueBean.getType();
        FormOptionsBean formOptionsBean = voteType.bean;

        helper.setText(R.id.tv_choose, formOptionsBean.getOptime());
        ImageView iv_choose = helper.getView(R.id.iv_choose);

        iv_choose.setImageResource(formOptionsBean.getChoose() == 0 ? R.drawable.shape_bg_circle_line_dddddd : R.mipmap.choice_select_icon);

        int otype = formOptionsBean.getOtype();

        EditText et_input = helper.getView(R.id.et_input);
        View view_line = helper.getView(R.id.view_line);

        // otype 0 is a plain option that shows a divider line; any other otype replaces the line
        // with a free-text input.
        if (otype == 0) {
            et_input.setVisibility(View.GONE);
            view_line.setVisibility(View.VISIBLE);
        } else {
            et_input.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.GONE);
        }


    }

    /**
     * The header row shows the VoteIssueBean's title and description and always shows the
     * separator.
     */
    private void setUpItemTop(BaseViewHolder helper, MultiItemEntity item) {
        //标题
        VoteIssueBean voteIssueBean = (VoteIssueBean) item;
        helper.setText(R.id.tv_title, voteIssueBean.getTitle()).setText(R.id.tv_desc, voteIssueBean.getDescribe());
        View viewSeparate = helper.getView(R.id.view_separate);
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        viewSeparate.setVisibility(View.VISIBLE);
        List<IssueBean> questions = voteIssueBean.getQuestions();
        // Only the first question sets the header icon, and only when vtype is not 2: choose 1
        // gives the single-choice icon and any other value the multiple-choice one. When the list
        // check fails or vtype is 2, the icon keeps whatever image the view already had.
        if (StringUtils.isNotNull(questions)) {
            IssueBean issueBean = questions.get(0);

            if (voteIssueBean.getVtype() != 2) {
                iv_icon.setImageResource(issueBean.getChoose() == 1 ? R.mipmap.single_choose_icon : R.mipmap.multiple_choice_icon);
            }

        }
    }


    /******
     * 设置表单的类型
     ***/
    public void setVoteType(int voteType) {
        // Only stores the value; rows already bound are not redrawn by this call.
        this.voteType = voteType;
    }
}
