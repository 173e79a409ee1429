/*
 * Renders a sortable table in three row kinds: a title row with two sortable column headers, value
 * rows with four text columns, and a footer row that offers more rows, offers to collapse, or
 * reports no data. Sorting and expanding are not done here. The title tabs and the footer are
 * registered as child-click targets, and their icons and labels are drawn from the stype, order
 * and expandType values held in the beans. Title and value rows also change their dividers, and
 * value rows their corners, when they are the last item in the list.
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
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentIndusBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentIndusTitleBean;

import java.util.List;

public class CommentIndustriousAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

 /**
  * convert casts each row by these codes, so a title item must be a CommentIndusTitleBean, a value
  * item a CommentIndusBean and a footer item a ClickMoreBean.
  */
 public static final int TYPE_TITLE = 100;
 public static final int TYPE_VALUE = 101;
 public static final int TYPE_CLICK_MORE = 102;

    public CommentIndustriousAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.teach_item_diligent_efforts);
        addItemType(TYPE_VALUE, R.layout.teach_item_diligent_efforts_value);
        addItemType(TYPE_CLICK_MORE, R.layout.teach_item_click_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        if (helper.getItemViewType() == TYPE_TITLE) {
            CommentIndusTitleBean bean = (CommentIndusTitleBean) item;
            // stype picks the active column and order its direction, 0 for the down icon and 1 for
            // the up icon; the other column is reset to the neutral icon. An order other than 0 or
            // 1 leaves the active column's icon as the view last had it.
            int stype = bean.getStype();
            int order = bean.getOrder();

            if (stype == 0) {//发布的排序

                if (order == 0) {

                    helper.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rank_down);
                } else if (order == 1) {

                    helper.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rank_up);
                }

                helper.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rand_normal);

            } else if (stype == 1) {//接收的排序

                if (order == 0) {

                    helper.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rank_down);
                } else if (order == 1) {

                    helper.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rank_up);
                }

                helper.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rand_normal);

            }

            //发布
            helper.addOnClickListener(R.id.ll_pub_num_tab);
            //接收
            helper.addOnClickListener(R.id.ll_receive_num_tab);

            if (getData() != null) {
                // setGone with false hides the view, so the title's top line disappears only when
                // the title is the last item, for example the single item in a list of one.
                if (helper.getAdapterPosition()== getData().size() - 1) {
                    helper.setGone(R.id.view_top_line, false);
                } else {
                    helper.setGone(R.id.view_top_line, true);
                }
            }
        }
        else if(helper.getItemViewType() == TYPE_VALUE)
        {
            CommentIndusBean bean = (CommentIndusBean) item;

            helper.setText(R.id.tv_rand_value, bean.getNum());
            helper.setText(R.id.tv_teach_value, bean.getTeacher());
            helper.setText(R.id.tv_pub_num, bean.getRcount());
            helper.setText(R.id.tv_recive_value, bean.getCcount());


            if (getData() != null) {

                // Only the last row, for example position 4 of five items, loses its bottom line
                // and takes the rounded-bottom background. Each branch sets both the line and the
                // background, so a recycled view does not carry over the other state.
                if (helper.getAdapterPosition()== getData().size() - 1) {
                    //底边横线
                    helper.setGone(R.id.view_line_bottom, false);
                    helper.setBackgroundRes(R.id.ll_item, R.drawable.teach_shape_l_white_bottom_c6);
                } else {
                    helper.setGone(R.id.view_line_bottom, true);
                    helper.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext, R.color.white));
                }
            }

        }
        else if (helper.getItemViewType() == TYPE_CLICK_MORE)
        {
            ClickMoreBean bean = (ClickMoreBean) item;

            TextView tv_add_more = helper.getView(R.id.tv_add_more);
            ImageView img_arrow_down = helper.getView(R.id.img_arrow_down);

            int expandType = bean.getExpandType();
            // Every value other than 0 and 1 falls into the last branch.
            if (expandType == 0) {
                //暂无数据
                tv_add_more.setText("暂无数据");
                img_arrow_down.setVisibility(View.GONE);
            } else if (expandType == 1) {
                //点击查看更多
                tv_add_more.setText("点击查看更多");
                img_arrow_down.setVisibility(View.VISIBLE);
            } else {
                //点击收起
                tv_add_more.setText("点击收起");
                img_arrow_down.setVisibility(View.VISIBLE);
            }

            // The footer tap only reaches the adapter's child-click listener; changing expandType
            // and the list's contents is not done here.
            helper.addOnClickListener(R.id.ll_click_more);
        }


    }
}
