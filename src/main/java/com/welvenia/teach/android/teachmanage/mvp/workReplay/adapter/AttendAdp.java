/*
 * Shows attending users in a list, each row with an avatar loaded from the bean's image and the
 * user's real name. The adapter keeps the caller's list by reference. setDataList swaps in a new
 * list and redraws every row. An item click listener can be stored, but binding attaches no click
 * handling to the rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.AttendUserbean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class AttendAdp extends RecyclerView.Adapter<AttendAdp.ViewHolder> {


    private Context mcontext;
    private List<AttendUserbean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Stores the caller's list without copying it, so the list must be non-null. Later changes to
     * that list only show after a refresh.
     */
    public AttendAdp(Context mcontext, List<AttendUserbean> data) {
        this.mcontext = mcontext;
        dataList = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_gv_img_text, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AttendUserbean item = dataList.get(position);

        // Passes the default head image resource to ImageLoadUtils along with the image value from
        // the bean.
        ImageLoadUtils.load(mcontext, holder.iv_item, item.getImg(), R.mipmap.img_head_defaut);
        holder.tv_name.setText(item.getRealname());


    }


    /**
     * Replaces the list reference and redraws all rows; nothing is compared with the old list.
     */
    public void setDataList(List<AttendUserbean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Row count is taken directly from the current list, so an empty list shows no rows.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_item;
        private TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_item = itemView.findViewById(R.id.iv_item);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }


    /**
     * Only stores the listener; nothing in this class calls it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String id, int positon);
    }

}
