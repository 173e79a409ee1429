/*
 * Shows the chosen approvers as a list, one row each with an image and a real name. Taps on a
 * row's add icon go to a listener together with the row position. getView reuses a row's holder
 * through the view tag, and only the list's last row shows its bottom view.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApprovesData;
import com.ruffian.library.widget.RImageView;

public class AddApproverAdapter extends BaseAdapter<ApprovesData> {

    /**
     * Used for image loading, while inflation uses the inherited context field.
     */
    Context mcontext;

    public AddApproverAdapter(Context context) {
        super(context);
        this.mcontext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        ApprovesData bean = dataList.get(position);
        ViewHolder holder;
        // A row is inflated only when no recycled view is given. Its holder is stored in the tag,
        // so later reuse skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_approver, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ImageLoadUtils.load(mcontext, holder.rimgApprover, bean.getImg());
        holder.tvName.setText(bean.getRealname());
        // Example: with three approvers, only position 2 shows view_bottom. The else branch hides
        // it again when a recycled last row is reused higher up.
        if (position == dataList.size() - 1) {
            // 只有最后一条显示bottom_view
            holder.view_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.view_bottom.setVisibility(View.GONE);
        }


        // A fresh listener is set on every bind so it captures this row's position, not the
        // position the recycled view first showed. Taps before setONlcks is called are ignored.
        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlicks != null) {
                    onlicks.onClick(position);
                }
            }
        });

        return convertView;

    }


    class ViewHolder {
        @BindView(R.id.view_top_vertical_line)
        View viewTopVerticalLine;
        @BindView(R.id.rimg_approver)
        RImageView rimgApprover;
        @BindView(R.id.view_bottom_vertical_line)
        View viewBottomVerticalLine;
        @BindView(R.id.fl_approver)
        FrameLayout flApprover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_add)
        ImageView imgAdd;
        @BindView(R.id.rl_add_approver)
        RelativeLayout rlAddApprover;
        @BindView(R.id.view_bottom)
        View view_bottom;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The single receiver for add-icon taps; setONlcks replaces it rather than adding another.
     */
    public onClick onlicks;

    public interface onClick {
        void onClick(int position);
    }

    public void setONlcks(onClick onlic) {
        this.onlicks = onlic;
    }
}
