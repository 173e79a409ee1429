/*
 * Lists WorkReplayContent items with a 1-based number and up, down, modify and delete icons.
 * Reordering and deleting change getData() directly and then redraw every row. Modify sets the
 * item's state to "modify_content" and passes the item to Notify with code 14. Each bind writes
 * the row's adapter position into item.position, so the numbers follow the current order.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.WorkReplayContent;

import java.util.Collections;
import java.util.List;

public class WorkReplayContentAdp extends BaseQuickAdapter<WorkReplayContent, BaseViewHolder> {

    public WorkReplayContentAdp(@Nullable List<WorkReplayContent> data) {
        super(R.layout.item_rv_replay_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WorkReplayContent item) {
        TextView tvDetails = (TextView) helper.getView(R.id.tvDetail);
        // Captured at bind time for the click handlers. Every change calls notifyDataSetChanged,
        // so each row is rebound and gets a fresh captured position.
        final int position = helper.getAdapterPosition();
        int size = getData().size();
        item.position = position;
        // Position 2 with content "X" shows "3  X".
        tvDetails.setText((item.position + 1) + "  " + item.content);

        ImageView ivUp = (ImageView) helper.getView(R.id.ivUp);
        ImageView ivDown = (ImageView) helper.getView(R.id.ivDown);
        ImageView ivModify = (ImageView) helper.getView(R.id.ivModify);
        ImageView ivDelete = (ImageView) helper.getView(R.id.ivDelete);

        // A single row shows no arrows, the first row hides up, and the last row hides down. With
        // 3 rows: row 0 shows down only, row 1 shows both, row 2 shows up only.
        if (size >= 2) {
            ivUp.setVisibility(View.VISIBLE);
            ivDown.setVisibility(View.VISIBLE);
            if (position == 0) {
                ivUp.setVisibility(View.GONE);
                ivDown.setVisibility(View.VISIBLE);
            } else if (position == (size - 1)) {
                ivUp.setVisibility(View.VISIBLE);
                ivDown.setVisibility(View.GONE);
            } else {
                ivUp.setVisibility(View.VISIBLE);
                ivDown.setVisibility(View.VISIBLE);
            }
        } else {
            ivUp.setVisibility(View.GONE);
            ivDown.setVisibility(View.GONE);
        }
        ivDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //与下一条交换
                Collections.swap(getData(), position, position + 1);
                notifyDataSetChanged();
            }
        });
        ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //与前一条交换
                Collections.swap(getData(), position, position - 1);
                notifyDataSetChanged();
            }
        });

        ivModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.state = "modify_content";
                Notify.getInstance().notify(14, item);
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured at this bind; the rebind that follows renumbers
                // the remaining rows.
                getData().remove(position);
                notifyDataSetChanged();
            }
        });
    }

}
