/*
 * Shows one group's children as tappable name cells and, on each tap, leaves exactly one of them
 * checked. onBindViewHolder paints a cell from its bean's check flag. A tap rewrites every flag in
 * the list so that only the tapped bean stays checked, then reports the position to the listener.
 * The adapter does not notify itself, so the new look appears only once something rebinds the
 * rows, as the group adapter does.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CombinChildBean;

import java.util.List;

public class CombinChildAdapter extends RecyclerView.Adapter<CombinChildAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * Set through setDataList, which must run before the adapter is asked for its count or binds,
     * since both read the list directly.
     */
    private List<CombinChildBean> dataList;

    public CombinChildAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public CombinChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_combin_child, parent, false);
        return new CombinChildAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CombinChildAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CombinChildBean childBean = dataList.get(position);
        holder.tv_child_name.setText(childBean.getName());
        // Checked cells get the blue background and white text; unchecked ones get the white
        // rounded background.
        if (childBean.isCheck()) {

            holder.tv_child_name.setBackgroundResource(R.drawable.bg_btn_blue_5);
            holder.tv_child_name.setTextColor(mcontext.getResources().getColor(R.color.white));
        } else {
            holder.tv_child_name.setBackgroundColor(mcontext.getResources().getColor(R.color.white));
            holder.tv_child_name.setBackgroundResource(R.drawable.bg_corner_white_5);
        }

        holder.ll_child_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 一组科目中只能选中一个  所以 先将一组中的其他数据置为未选中
                for (int i = 0; i < dataList.size(); i++) {
                    CombinChildBean childBean = dataList.get(i);
                    if (i == position) {
                        childBean.setCheck(true);
                    } else {
                        childBean.setCheck(false);
                    }
                }
                // The listener is called without a null check, so setOnItemClickListener must come
                // before the first tap. The relation id argument is always an empty string here.
                onItemClickListener.onItemClick("", position);
            }
        });
    }

    public void setDataList(List<CombinChildBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String relationId, int position);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_child_name;
        private LinearLayout ll_child_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_child_item = itemView.findViewById(R.id.ll_child_item);
            tv_child_name = itemView.findViewById(R.id.tv_child_name);
        }


    }
}
