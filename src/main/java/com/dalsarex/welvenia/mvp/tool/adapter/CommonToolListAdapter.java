/*
 * Shows tools as rows with an icon and a name, and forwards each tap with its tool and position to
 * an optional OnItemClickListener. The adapter draws whatever list it was last given, from the
 * constructor or setDataList, reading it by position at bind time.
 */
package com.dalsarex.welvenia.mvp.tool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.tool.bean.CommonToolBean;

import java.util.List;

/**
 * 常用工具列表Adapter
 */
public class CommonToolListAdapter extends RecyclerView.Adapter<CommonToolListAdapter.ViewHolder> {
    private List<CommonToolBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;

    /**
     * Holds the given list itself; no listener exists until setOnItemClickListener is called.
     */
    public CommonToolListAdapter(Context mcontext, List<CommonToolBean> dataList){
        this.mcontext = mcontext;

        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(mcontext).inflate(R.layout.item_search_menus, parent, false);
        ViewHolder myHolder = new ViewHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CommonToolBean bean = dataList.get(position);
        // An empty icon URL shows the default image directly; otherwise ImageLoadUtils gets the
        // URL with the same default resource.
        if (TextUtils.isEmpty(bean.getIcon())){
            holder.iv_tool_icon.setImageResource(R.mipmap.ic_welvenia_default);
        }else {
            ImageLoadUtils.load(mcontext,holder.iv_tool_icon,bean.getIcon(),R.mipmap.ic_welvenia_default);
        }

        holder.tv_name.setText(bean.getName());

        // The listener is read at click time, so it may be set after binding. The position is the
        // one captured at bind. Without a listener a tap does nothing.
        holder.rl_item_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    public void setDataList(List<CommonToolBean> dataList) {
        // Replaces the list reference and redraws every row. The list must not be null, since
        // getItemCount calls size on it.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_tool_icon;
        private TextView tv_name;
        private RelativeLayout rl_item_menu;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_item_menu = itemView.findViewById(R.id.rl_item_menu);
            iv_tool_icon = itemView.findViewById(R.id.iv_tool_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(CommonToolBean commonToolBean, int position);

    }
}
