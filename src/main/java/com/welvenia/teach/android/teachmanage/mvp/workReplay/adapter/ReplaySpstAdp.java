/*
 * Shows a list of ChildBean rows, each with a left label taken from sp and a right value taken
 * from st, styled by stType. Type "4" shows the vline divider. Types "1" and "2" colour the value
 * with main_color and show the arrow. Any other type uses main_text and hides the arrow. Taps on a
 * row's layout_st go to the listener set through setOnItemClickListener, and only types "1" and
 * "2" produce a callback. setDataList swaps in a new list and redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.utils.TextViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ChildBean;

import java.util.ArrayList;
import java.util.List;

public class ReplaySpstAdp extends RecyclerView.Adapter<ReplaySpstAdp.ViewHolder>{
    private Context mContext;
    /**
     * The constructor and setDataList both replace this reference. getItemCount calls size() on
     * it, so whatever list is passed in must not be null.
     */
    private List<ChildBean> dataList = new ArrayList<>();
    private boolean spAlign;

    public ReplaySpstAdp(Context context, List<ChildBean> data) {
        this.mContext = context;
        this.dataList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_replay_spst_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChildBean data = dataList.get(position);

        final String sp = data.sp;
        holder.tv_left.setText(sp);
        // Every row measures the same fixed string resource at size 15, not its own sp text, so
        // all left labels get one shared width and line up down the list.
        int textWidth = TextViewUtil.getTextWidth(mContext, mContext.getString(R.string.str_work_replay_title), 15);
        TextViewUtil.reSizeWidth(holder.tv_left, textWidth);

        holder.tv_right.setText(data.st);
        // The arrow is hidden first so that type "4" keeps it hidden; the branches below turn it
        // back on only for types "1" and "2".
        holder.iv_arrow.setVisibility(View.GONE);
        // Kept final so the click listener created in this bind reads the type of the bean bound
        // here.
        final String stType = data.stType;
        if ("4".equals(stType)) {
            holder.vline.setVisibility(View.VISIBLE);
        } else {
            holder.vline.setVisibility(View.GONE);
            if ("1".equals(stType)) {
                // 选择执行人
                holder.tv_right.setTextColor(mContext.getResources().getColor(R.color.main_color));
                holder.iv_arrow.setVisibility(View.VISIBLE);
            } else if ("2".equals(stType)) {
                // 选择审核人
                holder.tv_right.setTextColor(mContext.getResources().getColor(R.color.main_color));
                holder.iv_arrow.setVisibility(View.VISIBLE);
            } else {
                holder.tv_right.setTextColor(mContext.getResources().getColor(R.color.main_text));
                holder.iv_arrow.setVisibility(View.GONE);
            }
        }

        // setOnClickListener replaces any listener left from an earlier bind of this recycled
        // view. A null host listener is skipped, and types other than "1" and "2" do nothing on
        // tap.
        holder.layout_st.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(stType)) {
                    if (onItemClickListener != null) onItemClickListener.onPersonClick();
                } else if ("2".equals(stType)) {
                    if (onItemClickListener != null) onItemClickListener.onRuserClick();
                }
            }
        });

    }

    /**
     * Keeps the caller's list reference and rebinds every row, not just the rows that changed.
     */
    public void setDataList(List<ChildBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_left;
        private LinearLayout layout_st;
        private TextView tv_right;
        private ImageView iv_arrow;
        private View vline;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_left = (TextView) itemView.findViewById(R.id.tv_left);
            layout_st = (LinearLayout) itemView.findViewById(R.id.layout_st);
            tv_right = (TextView) itemView.findViewById(R.id.tv_right);
            iv_arrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
            vline = itemView.findViewById(R.id.vline);

        }
    }


    /**-------------------------------点击事件------------------------------------------------------*/
    private OnItemClickListener onItemClickListener;

    /**
     * The callbacks carry no position or bean, so the host has to know for itself which row was
     * tapped.
     */
    public interface OnItemClickListener {
        void onPersonClick();

        void onRuserClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
