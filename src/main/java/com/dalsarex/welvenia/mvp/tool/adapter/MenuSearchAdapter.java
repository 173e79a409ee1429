/*
 * Shows CommonToolBean search results in a RecyclerView. Each row is inflated from
 * item_search_menus, with an icon loaded through ImageLoadUtils and the bean's name. The list is
 * held by reference: setDataList swaps it and triggers a full rebind, and getItemCount reads its
 * size, so the list must not be null. A tap on a row's rl_item_menu goes to the optional
 * OnItemClickListener with the bound bean and its position. With no listener set, taps do nothing.
 */
package com.dalsarex.welvenia.mvp.tool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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

public class MenuSearchAdapter extends RecyclerView.Adapter<MenuSearchAdapter.ViewHolder> {

    private Context mcontext;
    private List<CommonToolBean> dataList;

    public MenuSearchAdapter(Context context, List<CommonToolBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes parent with attachToRoot false, so the row gets the RecyclerView's layout params
        // while RecyclerView attaches it itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_search_menus,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CommonToolBean bean = dataList.get(position);
        ImageLoadUtils.load(mcontext,holder.iv_tool_icon,bean.getIcon(),R.mipmap.ic_welvenia_default);
        holder.tv_name.setText(bean.getName());
        // A new listener is set on every bind so that it captures this bind's bean and position.
        // It replaces the listener left from the holder's earlier use.
        holder.rl_item_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(bean,position);
                }
            }
        });

    }

    public void setDataList(List<CommonToolBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout rl_item_menu;
        private ImageView iv_tool_icon;
        private TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_item_menu = itemView.findViewById(R.id.rl_item_menu);
            iv_tool_icon = itemView.findViewById(R.id.iv_tool_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(CommonToolBean bean,int position);
    }
}
