/*
 * Shows the options of one group as toggle chips, drawn blue with white text when checked and
 * white with grey text otherwise. A click flips the stored flag and then notifies the owner with
 * the position. The adapter does not redraw itself after a click, so the owner must refresh it.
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

import java.util.List;

public class CheckChildAdapter extends RecyclerView.Adapter<CheckChildAdapter.ViewHolder> {

    /**
     * Null until setDataList() is called, and getItemCount() dereferences it, so the list must be
     * set before the adapter is attached.
     */
    private List<RadioBean> dataList;
    private OnItemClickListener onItemClickListener;
    private Context mcontext;

    public CheckChildAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_check_grid_child, parent, false);
        return new CheckChildAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        RadioBean itemBean = dataList.get(position);
        viewHolder.tv_child_name.setText(itemBean.getName());
        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // other state's look.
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
                // Looks the item up again at click time with the position captured at bind, so it
                // relies on the list not having been reordered since the last bind.
                RadioBean _RadioBean = dataList.get(position);
                if(_RadioBean.isCheck()) {
                    _RadioBean.setCheck(false);
                } else {
                    _RadioBean.setCheck(true);
                }

                // No notify call happens here; CheckGroupAdapter's listener refreshes the whole
                // outer list, which rebuilds this adapter so the new check state is drawn.
                if(onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Keeps the caller's list by reference, so the toggles made by clicks are visible to the
     * caller.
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
        void onItemClick(int pos);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
