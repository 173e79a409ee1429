/*
 * Binds a ranking table of teachers in one RecyclerView: a header with two sortable columns for
 * published and received totals, one row of counts per teacher, and a footer that expands or
 * collapses the list. Each bean's item type picks both the layout registered in the constructor
 * and the class that convert casts it to. Header tabs and the footer are reported as child clicks,
 * so the owning screen re-sorts or expands and supplies new data. The last data row gets a closing
 * border.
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
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.IndustriousBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.IndustriousTitleBean;

import java.util.List;

public class IndustriousAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These must equal what each bean's getItemType returns; a mismatched bean hits the wrong cast
     * or no branch in convert.
     */
    public static final int TYPE_TITLE = 100;
    public static final int TYPE_VALUE = 101;
    public static final int TYPE_CLICK_MORE = 102;


    public IndustriousAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.teach_item_diligent_efforts);
        addItemType(TYPE_VALUE, R.layout.teach_item_diligent_efforts_value);
        addItemType(TYPE_CLICK_MORE, R.layout.teach_item_click_more);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        if (holder.getItemViewType() == TYPE_TITLE) {
            IndustriousTitleBean titleBean = (IndustriousTitleBean) item;
            int stype = titleBean.getStype();

            holder.setText(R.id.tv_pub_num, "总发布篇数");
            holder.setText(R.id.tv_rec_num, "总接收人次");
            int order = titleBean.getOrder();
            // stype 0 marks the publish column and 1 the receive column. order 0 shows the down
            // icon and 1 the up icon, and the other column gets the neutral icon so a recycled
            // header drops an older sort. Example: stype 1, order 0 gives a down arrow on receive
            // and neutral on publish. Any other stype leaves both icons unchanged.
            if (stype == 0) {
                if (order == 0) {
                    holder.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rank_down);// 0降序，1升序
                } else if (order == 1) {
                    holder.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rank_up);
                }
                holder.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rand_normal);

            } else if (stype == 1) {
                if (order == 0) {
                    holder.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rank_down);
                } else if (order == 1) {
                    holder.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rank_up);
                }
                holder.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rand_normal);

            }

            // setGone with false hides the receive column's sort icon on every bind, whatever
            // stype chose, so only the publish icon is visible.
            holder.setGone(R.id.img_rand_type_rec, false);
            holder.addOnClickListener(R.id.ll_pub_num_tab);
            holder.addOnClickListener(R.id.ll_receive_num_tab);

            // The header's top line shows unless the header is the last row in the list.
            if (getData() != null) {
                if (holder.getAdapterPosition() == getData().size() - 1) {

                    holder.setGone(R.id.view_top_line, false);
                } else {
                    holder.setGone(R.id.view_top_line, true);
                }
            }

        } else if (holder.getItemViewType() == TYPE_VALUE) {
            IndustriousBean bean = (IndustriousBean) item;
            holder.setText(R.id.tv_rand_value, bean.getNum());
            holder.setText(R.id.tv_teach_value, bean.getTeacher());
            holder.setText(R.id.tv_pub_num, bean.getScount());
            holder.setText(R.id.tv_recive_value, bean.getRcount());

            // The last data row hides its divider and uses a shape background to close the table.
            // Other rows must be reset to the line and plain white because holders are reused.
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
            // expandType 0 is the empty state with no arrow, 1 the expand prompt, and any other
            // value the collapse prompt, both with the arrow shown.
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

            // Footer taps reach the same child-click listener as the header tabs and are told
            // apart by view id.
            holder.addOnClickListener(R.id.ll_click_more);
        }

    }
}
