/*
 * Two-level picker: each group row shows a name and a nested four-column grid of child options
 * that a tap on the row header shows or hides. Choosing a child clears the check flag on every
 * child of every group, sets it on the chosen one, records that child's relation id, reports group
 * and child positions to an optional listener and redraws all groups. Checked state lives in the
 * CombinChildBean objects themselves, so it survives rebinding and is shared with whoever supplied
 * the list.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinChildBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinData;

import java.util.List;

public class CombinAdapter extends RecyclerView.Adapter<CombinAdapter.ViewHolder> {
    private List<CombinData> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;
    /**
     * Relation id of the last chosen child; starts empty and is written only in the child-click
     * handler.
     */
    private String relationId="";
    public CombinAdapter(Context context) {
        mcontext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_combin_target, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        final CombinData bean = dataList.get(position);
        viewHolder.tv_group_name.setText(bean.getName());
        // A new grid layout manager and child adapter are made on each bind, so a reused row never
        // shows another group's children.
        viewHolder.recycler_child.setLayoutManager(new GridLayoutManager(mcontext,4));

        CombinChildAdapter adapter=new CombinChildAdapter(mcontext);
        adapter.setDataList(bean.getChild());
        viewHolder.recycler_child.setAdapter(adapter);

        // The child adapter sets flags only within its own group; this handler repeats the work
        // across all groups so that exactly one child in the whole list stays checked.
        adapter.setOnItemClickListener(new CombinChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String value, int mChildPosition) {
                for (int i=0;i<dataList.size();i++){
                    CombinData bean=dataList.get(i);
                    List<CombinChildBean> childList=bean.getChild();
                    for (int k=0;k<childList.size();k++){
                        CombinChildBean mChildBean=childList.get(k);
                        mChildBean.setCheck(false);
                    }
                }

                // Combines the group position captured at bind time with the child position from
                // the callback; e.g. a tap on the third cell of the second group reads
                // dataList.get(1).getChild().get(2).
                CombinChildBean checkChild=dataList.get(position).getChild().get(mChildPosition);
                relationId=checkChild.getRelationid();
                checkChild.setCheck(true);
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(relationId,position,mChildPosition);
                }
                // A full refresh rebinds every group, which rebuilds each child grid and so shows
                // the cleared flags in groups other than the tapped one.
                notifyDataSetChanged();

            }
        });

        viewHolder.ll_combin_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanded state lives only in the view's visibility; the arrow image is switched
                // in step with it.
                if (viewHolder.layout_child.getVisibility() == View.GONE) {
                    viewHolder.layout_child.setVisibility(View.VISIBLE);
                    viewHolder.tv_state.setBackgroundResource(R.mipmap.small_up);
                } else {
                    viewHolder.layout_child.setVisibility(View.GONE);
                    viewHolder.tv_state.setBackgroundResource(R.mipmap.small_down);
                }
            }
        });


    }

    /**
     * getItemCount reads this list directly, so it must be set to a non-null list before the
     * RecyclerView asks for items.
     */
    public void setDataList(List<CombinData> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_combin_item;
        private TextView tv_group_name;
        private ImageView tv_state;
        private LinearLayout layout_child;
        private RecyclerView recycler_child;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_combin_item=itemView.findViewById(R.id.ll_combin_item);
            tv_group_name=itemView.findViewById(R.id.tv_group_name);
            tv_state=itemView.findViewById(R.id.tv_state);
            layout_child=itemView.findViewById(R.id.layout_child);
            recycler_child=itemView.findViewById(R.id.recycler_child);
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(String relationId, int groupPosition,int childPosition);
    }
}
