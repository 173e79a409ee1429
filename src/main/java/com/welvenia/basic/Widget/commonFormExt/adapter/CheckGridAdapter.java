/*
 * Shows a flat grid of toggleable options, drawing checked items blue with white text and
 * unchecked items white with grey text. Each click flips only the clicked item, so several items
 * can be checked at once. It then redraws the list and passes the item and its position to the
 * optional listener.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.bean.RadioBean;

import java.util.ArrayList;
import java.util.List;

public class CheckGridAdapter extends RecyclerView.Adapter<CheckGridAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount() returns 0 rather than failing when the adapter is
     * attached before setDataList().
     */
    private List<RadioBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private Context mcontext;

    public CheckGridAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_radio_child, parent, false);
        return new CheckGridAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        RadioBean itemBean = dataList.get(position);
        viewHolder.tv_child_name.setText(itemBean.getName());
        // Both branches set the colour and the background, so recycled views always match the
        // current flag.
        if(itemBean.isCheck()) {
            viewHolder.tv_child_name.setBackgroundResource(R.drawable.bg_btn_blue_5);
            viewHolder.tv_child_name.setTextColor(mcontext.getResources().getColor(R.color.white));
        } else {
            viewHolder.tv_child_name.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
            viewHolder.tv_child_name.setBackgroundResource(R.drawable.bg_corner_white_5);
        }

        viewHolder.ll_child_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the bean captured at bind time, not a fresh lookup, and leaves the other
                // items unchanged, so this is multi-select.
                if(itemBean.isCheck()) {
                    itemBean.setCheck(false);
                } else {
                    itemBean.setCheck(true);
                }
                // Redraws before calling the listener, so the listener already sees the updated
                // flag on the bean it receives.
                notifyDataSetChanged();

                if(onItemClickListener != null) {
                    onItemClickListener.onItemClick(itemBean, position);
                }
            }
        });
    }

    /**
     * Holds the caller's list by reference, so the check flags changed by clicks can be read back
     * from that same list.
     */
    public void setDataList(List<RadioBean> recdArrays) {
        this.dataList = recdArrays;
        this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_child_item;
        private TextView tv_child_name;

        public ViewHolder(View view) {
            super(view);

            ll_child_item = view.findViewById(R.id.ll_child_item);
            tv_child_name = view.findViewById(R.id.tv_child_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RadioBean zydBean, int pos);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
