/*
 * Binds child statistics rows inside a parent row's nested list. Each row shows four text fields.
 * Only the last row shows a "more" toggle, and only when its bean has load-more. The toggle flips
 * the bean's showAllData and then notifies a "see more" listener. A tap on the row body notifies a
 * separate details listener. Both listeners receive this adapter, the position and the bean, so
 * the parent can refresh the nested list.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsByTypeChildBean;

public class Stu_ClassStatisticInnerAdapter extends BaseQuickAdapter<Stu_ClassStatisticsByTypeChildBean, BaseViewHolder> {
    protected View rootView;//子view
    protected TextView tvRank;
    protected TextView tvName;
    protected TextView tvCls;
    protected TextView tvNum;
    protected RelativeLayout rlRootView;
    protected LinearLayout llMore;
    protected ImageView ivMore;

    protected LinearLayout llRight;

    protected LinearLayout llMiddle;

    /**
     * May be null; the toggle then changes only the bean flag, with no refresh.
     */
    private OnSeemoreListener mOnSeemoreListener;

    /**
     * May be null; row-body taps are then ignored.
     */
    private OnSeeDetailsListener mOnSeeDetailsListener;

    public interface OnSeemoreListener{
        void setOnSeemoreListener(Stu_ClassStatisticInnerAdapter baseQuickAdapter, int position, Stu_ClassStatisticsByTypeChildBean item);
    }

    public interface OnSeeDetailsListener{
        void setOnSeeDetailsListener(Stu_ClassStatisticInnerAdapter baseQuickAdapter, int position, Stu_ClassStatisticsByTypeChildBean item);
    }

    /**
     * Both listeners are fixed at construction.
     */
    public Stu_ClassStatisticInnerAdapter(int layoutResId,OnSeemoreListener onSeemoreListener, OnSeeDetailsListener onSeeDetailsListener) {
        super(layoutResId);

        mOnSeemoreListener = onSeemoreListener;
        mOnSeeDetailsListener = onSeeDetailsListener;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final Stu_ClassStatisticsByTypeChildBean item) {
        // These locals are separate from the same-named protected fields; binding writes only to
        // the locals.
        TextView tvRank = helper.getView(R.id.tv_rank);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCls = helper.getView(R.id.tv_cls);
        TextView tvNum = helper.getView(R.id.tv_num);
        RelativeLayout rlRootView = helper.getView(R.id.rl_root_view);
        LinearLayout llMore = helper.getView(R.id.ll_more);
        TextView tvMore = helper.getView(R.id.tv_more);
        ImageView ivMore = helper.getView(R.id.iv_more);

        String number = item.getNumber();
        String name = item.getName();
        String des = item.getDes();
        String dnum = item.getDnum();

        item.getChildSize();

        // Text comes straight from the bean with no fallback.
        tvRank.setText(number);
        tvName.setText(name);
        tvCls.setText(des);
        tvNum.setText(dnum);

        // With load-more, only the last position shows the toggle. For example, with 5 rows,
        // position 4 equals 5 - 1 and shows it, while positions 0 to 3 hide it. Without load-more
        // it is always hidden.
        if(item.isHaveLoadMore()){
            if(helper.getAdapterPosition() == getData().size() - 1){
                llMore.setVisibility(View.VISIBLE);;
            }else{
                llMore.setVisibility(View.GONE);;
            }
        }else{
            llMore.setVisibility(View.GONE);;
        }

        /* --------- 查看更多  start ------------------*/
        if(item.isShowAllData()){
            tvMore.setText("收起查看更多");
            ivMore.setImageResource(R.drawable.ic_arrow_small_up_999999);
        }else{
            tvMore.setText("点击查看更多");
            ivMore.setImageResource(R.drawable.ic_arrow_small_down_999999);
        }
        /* --------- 查看更多  end ------------------*/

        /* ---------- 查看更多  start ------------------*/
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped before the listener runs, so the listener reads the new
                // value; the parent adapter copies that value to every child.
                if(!item.isShowAllData()){
                    item.setShowAllData(true);
                }else{
                    item.setShowAllData(false);
                }

                if(mOnSeemoreListener != null){
                    // The position is read when the tap happens and can be
                    // RecyclerView.NO_POSITION if the holder is detached.
                    mOnSeemoreListener.setOnSeemoreListener(Stu_ClassStatisticInnerAdapter.this,helper.getAdapterPosition(),item);
                }
            }
        });
        /* --------- 查看更多  end ------------------*/

        /* --------- 整体跳转详情  start ------------------*/
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this adapter along, letting the receiver refresh the nested list
                // directly.
                if(mOnSeeDetailsListener != null){
                    mOnSeeDetailsListener.setOnSeeDetailsListener(Stu_ClassStatisticInnerAdapter.this,helper.getAdapterPosition(),item);
                }

            }
        });
        /* --------- 整体跳转详情  end ------------------*/


    }
}
