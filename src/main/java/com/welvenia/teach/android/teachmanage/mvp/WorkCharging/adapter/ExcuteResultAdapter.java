/*
 * Binds a ranking table in one RecyclerView from three kinds of row: a header with four sortable
 * columns, data rows of per-teacher counts and rates, and a footer that toggles expansion. Each
 * bean's item type picks both the layout registered in the constructor and the bean class that
 * convert casts it to. The header shows the sorted column and its direction from its bean. Header
 * tabs and the footer are registered as child clicks, so the owning screen handles sorting and
 * expanding and then supplies new data. Border lines and background depend on whether a row is
 * last in the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ClickMoreBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ExecuteResultBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ExecuteResultTitleBean;

import java.util.List;

public class ExcuteResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These values must equal what each bean's getItemType returns, since both the layout lookup
     * and the branches in convert key on them.
     */
    public static final int TYPE_TITLE = 100;
    public static final int TYPE_VALUE = 101;
    public static final int TYPE_CLICK_MORE = 102;


    /**
     * Each addItemType links a type constant to its row layout; an item whose type is some other
     * value matches no branch in convert and gets nothing bound.
     */
    public ExcuteResultAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.teach_item_experence);
        addItemType(TYPE_VALUE, R.layout.teach_item_experrence_value);
        addItemType(TYPE_CLICK_MORE, R.layout.teach_item_click_more);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The view type decides the cast below, so a bean placed under the wrong type throws
        // ClassCastException.
        if (holder.getItemViewType() == TYPE_TITLE) {
            ExecuteResultTitleBean titleBean = (ExecuteResultTitleBean) item;
            int stype = titleBean.getStype();
            int order = titleBean.getOrder();

            // The header labels are fixed text; only the sort icons vary with the bean.
            holder.setText(R.id.tv_title_01,"阅读充电篇数");
            holder.setText(R.id.tv_title_02,"已读率");
            holder.setText(R.id.tv_title_03,"提交心得篇数");
            holder.setText(R.id.tv_title_04,"提交率");

            // stype picks the sorted column (0 publish tab, 1 receive, 2 score, 3 discuss, going
            // by the view ids) and order picks its direction, with 0 showing the down icon and 1
            // the up icon. The other three icons are reset to the neutral icon because a recycled
            // header may still show an earlier sort. Example: stype 2, order 1 gives an up arrow
            // on the score icon and neutral icons elsewhere. An order other than 0 or 1 leaves the
            // active icon as it was, and an stype outside 0 to 3 changes no icon.
            if (stype == 0) {
                if (order == 0) {
                    holder.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rank_down);// 0降序，1升序
                } else if (order == 1) {
                    holder.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rank_up);
                }
                holder.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rand_normal);
                holder.setImageResource(R.id.img_rand_type_score, R.mipmap.icon_rand_normal);
                holder.setImageResource(R.id.img_rand_discuss, R.mipmap.icon_rand_normal);

            } else if (stype == 1) {
                if (order == 0) {
                    holder.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rank_down);
                } else if (order == 1) {
                    holder.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rank_up);
                }
                holder.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rand_normal);
                holder.setImageResource(R.id.img_rand_type_score, R.mipmap.icon_rand_normal);
                holder.setImageResource(R.id.img_rand_discuss, R.mipmap.icon_rand_normal);

            } else if (stype == 2) {
                if (order == 0) {
                    holder.setImageResource(R.id.img_rand_type_score, R.mipmap.icon_rank_down);
                } else if (order == 1) {
                    holder.setImageResource(R.id.img_rand_type_score, R.mipmap.icon_rank_up);
                }
                holder.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rand_normal);
                holder.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rand_normal);
                holder.setImageResource(R.id.img_rand_discuss, R.mipmap.icon_rand_normal);

            } else if (stype == 3) {
                if (order == 0) {
                    holder.setImageResource(R.id.img_rand_discuss, R.mipmap.icon_rank_down);
                } else if (order == 1) {
                    holder.setImageResource(R.id.img_rand_discuss, R.mipmap.icon_rank_up);
                }
                holder.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rand_normal);
                holder.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rand_normal);
                holder.setImageResource(R.id.img_rand_type_score, R.mipmap.icon_rand_normal);

            }

            // These are registered as child clicks, so the adapter's item-child click listener
            // receives them with the clicked view id and can tell the four sort tabs apart.
            holder.addOnClickListener(R.id.ll_pub_num_tab);
            holder.addOnClickListener(R.id.ll_receive_num_tab);
            holder.addOnClickListener(R.id.ll_score_num_tab);
            holder.addOnClickListener(R.id.ll_score_discuss);

            // BaseViewHolder.setGone treats its boolean as visibility, so the top line is hidden
            // when the header is the last row and shown otherwise.
            if (getData() != null) {
                if (holder.getAdapterPosition() == getData().size() - 1) {
                    holder.setGone(R.id.view_line_top, false);
                } else {
                    holder.setGone(R.id.view_line_top, true);
                }
            }

        } else if (holder.getItemViewType() == TYPE_VALUE) {
            ExecuteResultBean bean = (ExecuteResultBean) item;
            holder.setText(R.id.tv_rand_value, bean.getNum());
            holder.setText(R.id.tv_teach_value, bean.getTeacher());
            holder.setText(R.id.tv_pub_num, bean.getReadcount());
            holder.setText(R.id.tv_recive_value, bean.getReadrate());
            holder.setText(R.id.tv_recive_five, bean.getSubmitcount());
            holder.setText(R.id.tv_recive_six, bean.getReadrate());
            // The last row hides its bottom line and takes a shape background that closes the
            // table's bottom edge. Other rows show the line and get plain white, which must be set
            // explicitly because holders are reused across positions.
            if (getData() != null) {
                if (holder.getAdapterPosition() == getData().size() - 1) {
                    holder.setGone(R.id.view_line_bottom, false);
                    holder.setBackgroundRes(R.id.ll_item, R.drawable.teach_shape_l_white_bottom_c6);
                } else {
                    holder.setGone(R.id.view_line_bottom, true);
                    holder.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext, R.color.white));
                }
            }
        } else if (holder.getItemViewType() == TYPE_CLICK_MORE) {
            ClickMoreBean moreBean = (ClickMoreBean) item;
            TextView textMore = holder.getView(R.id.tv_add_more);
            ImageView imgUp = holder.getView(R.id.img_arrow_down);
            // expandType 0 shows an empty-state text with no arrow, 1 the expand prompt with the
            // arrow, and any other value the collapse prompt with the arrow.
            if (moreBean.getExpandType() == 0) {
                textMore.setText("暂无数据");
                imgUp.setVisibility(View.GONE);
            } else if (moreBean.getExpandType() == 1) {
                textMore.setText("点击查看更多");
                imgUp.setVisibility(View.VISIBLE);
            } else {
                textMore.setText("点击收起");
                imgUp.setVisibility(View.VISIBLE);
            }

            // A footer tap comes through the same child-click listener as the header tabs and is
            // told apart by its view id.
            holder.addOnClickListener(R.id.ll_click_more);
        }

    }
}
