/*
 * Binds ranked evaluation rows from EvaRankItemBean items into a fixed item layout, numbering each
 * row from its layout position. Title, content and avatar are shown only when present, and the
 * score gets the 分 suffix. A tap on the row body is passed, with its item, to the optional
 * OnItemClickEventListener.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaRankItemBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class EvaluationRankAdp extends BaseQuickAdapter<EvaRankItemBean, BaseViewHolder> {

    public OnItemClickEventListener onItemClickEventListener;

    /**
     * Tells convert whether layout position 0 is taken by a header. Set it before rows bind, since
     * rows already shown keep their number until they are rebound.
     */
    private boolean hasHeader = false;

    public EvaluationRankAdp(@Nullable List<EvaRankItemBean> data) {
        super(R.layout.stu_item_rank_eva_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final EvaRankItemBean item) {

        // Without a header, the first row sits at layout position 0 and is numbered 1. With a
        // header, that row sits at position 1 and keeps 1 as its number.
        int layoutViewIndex = hasHeader ? holder.getLayoutPosition() : holder.getLayoutPosition() + 1;

        holder.setText(R.id.tvRank, layoutViewIndex + "");
        TextView tvItemTitleView = holder.getView(R.id.tvItemTitle);
        if (TextUtils.isEmpty(item.getTitle())) {
            tvItemTitleView.setVisibility(View.GONE);
        } else {
            tvItemTitleView.setVisibility(View.VISIBLE);
            tvItemTitleView.setText(item.getTitle());
        }
        holder.setText(R.id.tvItemContent, item.getContent());

        holder.setText(R.id.tvScore, item.getScore() + "分");

        RImageView ivUser = holder.getView(R.id.ivUser);
        // Hidden first so a recycled row drops the previous item's avatar. It is made visible and
        // loaded only for a non-empty image address, passing the default head image resource to
        // ImageLoadUtils.
        ivUser.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getImg())) {
            ivUser.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(mContext, ivUser, item.getImg(), R.mipmap.img_head_defaut);
        }

        TextView tvItemContentView = holder.getView(R.id.tvItemContent);
        // The content view was already filled above; here it is hidden whenever that content is
        // null or empty, and shown otherwise.
        tvItemContentView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getContent())) {
            tvItemContentView.setVisibility(View.VISIBLE);
        }

        LinearLayout layoutItem = holder.getView(R.id.layoutItem);
        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickEvent(item);
                }

            }
        });

    }


    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }


    /**
     * Replaces any earlier listener. Passing null makes row taps do nothing.
     */
    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }

    public interface OnItemClickEventListener {
        void onItemClickEvent(EvaRankItemBean item);
    }

}
