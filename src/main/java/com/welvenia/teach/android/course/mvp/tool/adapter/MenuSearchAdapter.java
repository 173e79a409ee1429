/*
 * Shows tool search results in a RecyclerView, one row per CommonToolBean with its icon and name,
 * and passes row taps to an optional listener. onCreateViewHolder inflates item_search_menus, and
 * the ViewHolder looks up its three views once. onBindViewHolder fills those views from dataList
 * at the given position. setDataList swaps in a whole new list and calls notifyDataSetChanged so
 * every visible row is bound again.
 */
package com.welvenia.teach.android.course.mvp.tool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.tool.bean.CommonToolBean;

import java.util.List;

public class MenuSearchAdapter extends RecyclerView.Adapter<MenuSearchAdapter.ViewHolder>{

    private Context mcontext;
    /**
     * getItemCount and onBindViewHolder read this directly, so it must be non-null from the
     * constructor on; setDataList replaces the reference rather than copying the list.
     */
    private List<CommonToolBean> dataList;

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public MenuSearchAdapter(Context mcontext, List<CommonToolBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_search_menus, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
         CommonToolBean bean = dataList.get(position);

        ImageLoadUtils.load(mcontext,holder.iv_tool_icon,bean.getIcon(),R.mipmap.img_head_defaut);
        holder.tv_name.setText(bean.getName());
        // A new click handler is set on every bind because holders are reused for other positions.
        // The handler reads onItemClickListener at tap time, so a listener set after binding still
        // gets the tap.
        holder.rl_item_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null){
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


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(CommonToolBean bean,int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_item_menu;
        private ImageView iv_tool_icon;
        private TextView tv_name;


        public ViewHolder(View view) {
            super(view);
            rl_item_menu = view.findViewById(R.id.rl_item_menu);
            iv_tool_icon = view.findViewById(R.id.iv_tool_icon);
            tv_name = view.findViewById(R.id.tv_name);

        }
    }
}
