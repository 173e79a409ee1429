/*
 * Renders grouped statistics. Each parent row shows a rank, a name and an average, and hosts a
 * nested RecyclerView of child rows. The parent bean's isExpend flag controls whether the nested
 * list is visible. Its isHaveLoadMore and isShowAllData flags choose whether the nested list gets
 * the full child list or the folded one. Toggling "more" inside the nested list copies the new
 * flag to the parent and to every child, then rebinds the parent row so that list choice is made
 * again. Child taps bubble up to the listener passed in at construction.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsByTypeBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsByTypeChildBean;

import java.util.List;

/**
 * 功能:    按类型统计.父容器适配器
 */
public class Stu_ClassStatisticByTypeAdapter extends BaseQuickAdapter<Stu_ClassStatisticsByTypeBean, BaseViewHolder> {

    /**
     * May be null; child taps are then dropped.
     */
    private OnSeeChildDetailsListener mChildDetailsListener;

    public interface OnSeeChildDetailsListener{
        /**
         * Receives the position inside the nested list, not the parent row's position, along with
         * the tapped child bean.
         */
        void setOnSeeChildDetailsListener(int position,Stu_ClassStatisticsByTypeChildBean stuClassStatisticsByTypeChildBean);
    }

    public Stu_ClassStatisticByTypeAdapter(int layoutResId,OnSeeChildDetailsListener childDetailsListener) {
        super(layoutResId);

        mChildDetailsListener = childDetailsListener;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final Stu_ClassStatisticsByTypeBean item) {
        // The layout must provide every id below, including the nested rv_inner list and the
        // item_root_view header used for expand and collapse.
        TextView tvRank = helper.getView(R.id.tv_rank);
        TextView tvDepart = helper.getView(R.id.tv_depart);
        TextView tvRight = helper.getView(R.id.tv_right);
        RecyclerView rvInner = helper.getView(R.id.rv_inner);
        LinearLayout llRootView = helper.getView(R.id.item_root_view);
        ImageView ivRight = helper.getView(R.id.iv_right);


        String number = item.getNumber();
        String name = item.getName();
        String avg = item.getAvg();
        tvRank.setText(number);
        tvDepart.setText(name);

        // Null or empty avg shows 0 in the label; otherwise the value is placed between the same
        // fixed prefix and suffix.
        if(TextUtils.isEmpty(avg)){
            tvRight.setText("平均0次/每班");
        }else{
            tvRight.setText("平均" + avg + "次/每班");
        }


        // Both lists are captured as final so that the callbacks below, which run after this bind,
        // can update their children.
        final List<Stu_ClassStatisticsByTypeChildBean> allChilds = item.getChilds();
        final List<Stu_ClassStatisticsByTypeChildBean> foldChilds = item.getFoldChilds();

        // A fresh inner adapter is built on every bind, so the nested list's content comes only
        // from the parent's current flags and lists.
        final Stu_ClassStatisticInnerAdapter adapter = new Stu_ClassStatisticInnerAdapter(R.layout.stu_item_class_statistic_inner, new Stu_ClassStatisticInnerAdapter.OnSeemoreListener() {
            // Runs after the inner adapter has already flipped the child's showAllData. The parent
            // takes that new value, every child in both lists is set to match, and the parent row
            // is rebound.
            @Override
            public void setOnSeemoreListener(Stu_ClassStatisticInnerAdapter baseQuickAdapter, int position, Stu_ClassStatisticsByTypeChildBean stuClassStatisticsByTypeChildBean) {
                /** 同步父项的展开状态 */
                item.setShowAllData(stuClassStatisticsByTypeChildBean.isShowAllData());

                /** 循环遍历所有数据 */
                setAllShowAllData(allChilds,stuClassStatisticsByTypeChildBean.isShowAllData());
                // Both lists are updated so that whichever one the next bind hands to the inner
                // adapter carries the same flag, which drives the "more" row's text and icon.
                setAllShowAllData(foldChilds,stuClassStatisticsByTypeChildBean.isShowAllData());
                baseQuickAdapter.notifyDataSetChanged();
                // Rebinding the parent is what swaps between the folded and full lists. It relies
                // on each child's getParentNode holding the parent's position in this adapter.
                notifyItemChanged(stuClassStatisticsByTypeChildBean.getParentNode());
            }
        }, new Stu_ClassStatisticInnerAdapter.OnSeeDetailsListener() {
            @Override
            public void setOnSeeDetailsListener(Stu_ClassStatisticInnerAdapter baseQuickAdapter, int position,Stu_ClassStatisticsByTypeChildBean stuClassStatisticsByTypeChildBean) {
                // Only the inner position and child bean are passed on; the parent is not
                // included.
                if(mChildDetailsListener != null){
                    mChildDetailsListener.setOnSeeChildDetailsListener(position,stuClassStatisticsByTypeChildBean);
                }
            }
        });
        // A new layout manager is also set on each bind, alongside the new adapter.
        rvInner.setLayoutManager(new LinearLayoutManager(mContext));
        rvInner.setAdapter(adapter);
        // Choice of list: load-more with show-all gives all children, load-more without show-all
        // gives the folded children, and no load-more always gives all children.
        if(item.isHaveLoadMore()){
            if(item.isShowAllData()){
                adapter.setNewData(allChilds);
            }else{
                adapter.setNewData(foldChilds);
            }
        }else{
            adapter.setNewData(allChilds);
        }




        /** 展开收起 */
        if(item.isExpend()){
            // Expanded shows the nested list with an up arrow; collapsed hides it with GONE, so it
            // takes no space, and shows a down arrow.
            rvInner.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.drawable.ic_arrow_small_up_999999);
        }else{
            rvInner.setVisibility(View.GONE);
            ivRight.setImageResource(R.drawable.ic_arrow_small_down_999999);
        }
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips isExpend on the bean itself, so the state survives rebinds and recycling.
                if(item.isExpend()){
                    item.setExpend(false);
                }else{
                    item.setExpend(true);
                }

                // Rebinding this row lets the visibility block above apply the new flag.
                notifyItemChanged(helper.getAdapterPosition());
            }
        });
    }

    /** 设置所有的数据 */
    private void setAllShowAllData(List<Stu_ClassStatisticsByTypeChildBean> list,boolean showAllData){
        // A null or empty list is skipped, so missing child lists are tolerated.
        if(list != null && list.size() > 0){
            for (int i = 0; i < list.size(); i++) {
                Stu_ClassStatisticsByTypeChildBean item = list.get(i);
                item.setShowAllData(showAllData);
            }
        }
    }
}
