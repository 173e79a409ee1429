/*
 * Shows one collapsible card per DetailsBean: a department name and rate, header labels chosen by
 * type, and a nested list of DepartsBean rows built with DepartmentContentAdp. Tapping the arrow
 * flips the bean's up flag and redraws the whole list, so the expanded state lives in the data
 * rather than in the views. The same type is handed to each nested adapter. Clicks on nested rows
 * are forwarded to one ItemClickListener, carrying only the nested position.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.DepartsBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.DetailsBean;

import java.util.List;

public class DepartmentAnalysisAdp extends BaseQuickAdapter<DetailsBean, BaseViewHolder> {
    /**
     * Receives clicks from any nested row; while it is null, those clicks are ignored.
     */
    ItemClickListener listener;
    /**
     * Chooses the header labels here and the first-column mode in DepartmentContentAdp. 1 lists
     * staff members, while 2 and 3 list modules. Any other value leaves the headers as the layout
     * or the last bind set them.
     */
    private int type = 1;

    public DepartmentAnalysisAdp(@LayoutRes int layoutResId, @Nullable List<DetailsBean> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsBean item) {
        if (type == 1) {
            helper.setText(R.id.tv_one, "教职工")
                    .setText(R.id.tv_two, "职责完成率")
                    .setText(R.id.tv_three, "任务执行率")
                    .setText(R.id.tv_four, "履职达标率");
        } else if (type == 2) {
            helper.setText(R.id.tv_one, "功能模块")
                    .setText(R.id.tv_two, "已完成")
                    .setText(R.id.tv_three, "职责计划量")
                    .setText(R.id.tv_four, "完成率");
        } else if (type == 3) {
            helper.setText(R.id.tv_one, "功能模块")
                    .setText(R.id.tv_two, "已执行")
                    .setText(R.id.tv_three, "任务计划量")
                    .setText(R.id.tv_four, "任务执行率");
        }

        helper.setText(R.id.tv_department, item.getDname()).setText(R.id.tv_complete_rate, item.getDrate());
        ImageView ivArrow = helper.getView(R.id.iv_arrow);
        View lineView = helper.getView(R.id.line_view);
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the bean and calling notifyDataSetChanged rebinds every card. That
                // rebind reapplies the arrow icon and the visibility below.
                item.setUp(!item.isUp());
                notifyDataSetChanged();
            }
        });
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        RecyclerView recyclerview = helper.getView(R.id.recyclerview_item);
        // An expanded card shows the container, the nested list and the divider with an up arrow.
        // A collapsed card hides all three with GONE, so they take no space.
        if (item.isUp()) {
            ivArrow.setImageResource(R.drawable.ic_arrow_small_up_002fa7_12_12);
            llContainer.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setImageResource(R.drawable.ic_arrow_small_down_002fa7_12_12);
            llContainer.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
        List<DepartsBean> departs = item.getDeparts();
        // A new nested adapter and layout manager are created on each bind, including every rebind
        // after a toggle.
        DepartmentContentAdp adp = new DepartmentContentAdp(R.layout.item_department_content, departs);
        adp.setType(type);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adp);
        adp.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the nested row's index is passed on; the position of this card is not
                // included.
                if (listener != null)
                    listener.onItemClick(position);
            }
        });
    }

    /**
     * Takes an ItemClickListener rather than the library's listener type, so it sets the receiver
     * for nested-row clicks and leaves BaseQuickAdapter's own click listener untouched.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
