/*
 * Builds each tab in code as a plain TextView, with no layout file, and binds the department name
 * from a CheckinTeamBean. The caller owns the selection: a tap only reports the bean and position
 * to OnItemSelectListener. The highlight moves only when the caller calls setCurrentPosition,
 * which rebinds every tab.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckinTeamBean;

import java.util.List;

/** The departments of the team work-clock statistics as a row of tabs; the current one is highlighted. */
public class AttdTeamDepartAdp extends RecyclerView.Adapter<AttdTeamDepartAdp.ViewHolder> {
    private final Context mContext;
    private final List<CheckinTeamBean> dataList;
    /**
     * Starts at 0, so the first department is highlighted until setCurrentPosition is called.
     */
    private int currentPosition;
    private OnItemSelectListener onItemSelectListener;

    public interface OnItemSelectListener {
        void onSelect(CheckinTeamBean bean, int position);
    }

    public AttdTeamDepartAdp(Context context, List<CheckinTeamBean> dataList) {
        this.mContext = context;
        // The caller's list is kept by reference, so changes to it show only after a notify call.
        this.dataList = dataList;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        // A full refresh, because both the old tab and the new tab must change colour.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(mContext);
        // Converts 12dp to pixels for the screen density; at density 2.0, pad is 24px, giving 24px
        // left and right and 12px top and bottom.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CheckinTeamBean bean = dataList.get(position);
        // A final copy for the click handler, holding the position as it was at bind time.
        final int pos = position;
        holder.tvDepart.setText(bean.getDname());
        // Selected state and text colour are set on every bind, so a recycled view that was
        // highlighted before is reset.
        holder.tvDepart.setSelected(position == currentPosition);
        holder.tvDepart.setTextColor(ContextCompat.getColor(mContext, position == currentPosition ? R.color.tab_select_color : R.color.color_666666));
        holder.tvDepart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.onSelect(bean, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tabs.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDepart;

        ViewHolder(View itemView) {
            super(itemView);
            tvDepart = (TextView) itemView;
        }
    }
}
