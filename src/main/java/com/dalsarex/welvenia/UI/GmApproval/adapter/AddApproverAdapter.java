/*
 * Fills a list of chosen approvers, one row per ApprovesData entry, showing the avatar through
 * ImageLoadUtils and the real name. Rows reuse their inflated view through a ViewHolder whose
 * fields are filled by xUtils injection and kept in the view's tag. Taps on the add image are
 * forwarded with the row position to the callback set through setONlcks.
 */
package com.dalsarex.welvenia.UI.GmApproval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.GmApproval.bean.ApprovesData;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class AddApproverAdapter extends BaseAdapter {
    /**
     * Callback for add-image taps; while it is null, taps do nothing.
     */
    public onClick onlicks;

    public AddApproverAdapter(Context context) {
        super(context);
        mcontext = context;
    }

    Context mcontext;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast assumes every entry in dataList is an ApprovesData.
        ApprovesData approvesData = (ApprovesData) dataList.get(position);
        final ViewHolder holder;
        // Inflates and injects only when no recycled view is given; otherwise the holder stored in
        // the tag is reused.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_approver, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoadUtils.load(mcontext,holder.rimgApprover, approvesData.getImg());
        holder.tvName.setText(approvesData.getRealname());
        // Only the last row shows the bottom view; for example, with 3 approvers position 2 shows
        // it while 0 and 1 hide it, and both branches are set because views are recycled.
        if (position == dataList.size() - 1) {
            holder.view_bottom.setVisibility(View.VISIBLE);

        } else {
            holder.view_bottom.setVisibility(View.GONE);

        }

        // A new listener is attached on each bind so it captures this row's position rather than
        // the one the recycled view last held.
        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlicks != null)
                    onlicks.onClick(position);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.rimg_approver)
        RImageView rimgApprover;
        @ViewInject(R.id.tv_name)
        TextView tvName;
        @ViewInject(R.id.img_add)
        ImageView imgAdd;
        @ViewInject(R.id.fl_approver)
        FrameLayout flApprover;
        @ViewInject(R.id.view_top_vertical_line)
        View viewTopVerticalLine;
        @ViewInject(R.id.view_bottom_vertical_line)
        View viewBottomVerticalLine;
        @ViewInject(R.id.rl_add_approver)
        RelativeLayout rlAddApprover;
        @ViewInject(R.id.view_bottom)
        View view_bottom;
    }

    public void setONlcks(onClick onlcks) {
        this.onlicks = onlcks;
    }

    public interface onClick {
        void onClick(int position);
    }
}
