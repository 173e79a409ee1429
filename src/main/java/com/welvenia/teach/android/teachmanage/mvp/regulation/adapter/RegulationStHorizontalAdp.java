/*
 * Binds ranking rows of RegModuleItemBean: a rank, a name and four metrics, with only the read
 * rate shown as a percent. A tap on a row is passed to an optional listener with the item and the
 * row's current layout position.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;

import java.util.List;

/**
 * 查阅排名
 */
public class RegulationStHorizontalAdp extends BaseQuickAdapter<RegModuleItemBean, BaseViewHolder> {

    public RegulationStHorizontalAdp(@Nullable List<RegModuleItemBean> data) {
        super(R.layout.teach_item_regulation_st_horizontal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegModuleItemBean item) {
        // A rank of 0 counts as not supplied, so the row's layout position is shown instead. An
        // item at position 3 with rank 0 shows "3".
        if (item.getRank() != 0) {
            helper.setText(R.id.tvRank, item.getRank() + "");
        } else {
            helper.setText(R.id.tvRank, helper.getLayoutPosition() + "");
        }
        helper.setText(R.id.tvName, item.getTitle());
        helper.setText(R.id.tvReadRate, item.getNormalrate() + "%");
        helper.setText(R.id.tvSpeedRate, item.getNormalsleep() + "");
        helper.setText(R.id.tvTestAverage, item.getTestavg() + "");
        helper.setText(R.id.tvTestSpeed, item.getTestsleep() + "");

        LinearLayout itemLayout = helper.getView(R.id.layoutItem);
        // The click listener is set again on each bind. The position is read when the tap happens,
        // so it reflects where the row is at that moment.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickEvent(item, helper.getLayoutPosition());
                }
            }
        });
    }

    public interface OnItemClickEventListener {
        void onItemClickEvent(RegModuleItemBean data, int position);
    }

    /**
     * May stay null, and taps are ignored until a listener is set.
     */
    public OnItemClickEventListener onItemClickEventListener;
    public void setOnItemClickEventListener(OnItemClickEventListener listener) {
        this.onItemClickEventListener = listener;
    }
}
