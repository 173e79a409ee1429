/*
 * Shows a RecyclerView list of Depart records, where each row shows the department name and a
 * delete icon. A tap on the icon goes to this adapter as the shared click listener. It reads the
 * row position from the icon's tag, passes that position to the ISpanClick callback, and then
 * rebinds every row. A tap on the whole row goes to an optional OnItemClickListener, which only
 * reaches rows bound after it was registered. jumpType decides whether the icon is shown, and a
 * change only shows on rows bound later.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.Target.Depart;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SeledPartolClsDomParentAdp extends RecyclerView.Adapter<SeledPartolClsDomParentAdp.ViewHolder> implements View.OnClickListener {

    private List<Depart> mData;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Starts at 1, which keeps the delete icon visible; only 4 and 5 change how a row looks.
     */
    private int jumpType = 1;

    private int type;
    private OnItemClickListener onRecyclerViewItemClickListener;
    private ISpanClick callback;


    public SeledPartolClsDomParentAdp(Context context, int type, List<Depart> data, ISpanClick callback) {
        // A null list is replaced by an empty one, so getItemCount returns 0 instead of failing;
        // setData does not do this.
        this.mData = data != null ? data : new ArrayList<Depart>();
        this.type = type;
        mContext = context;
        this.callback = callback;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_seled_ex_cls_dom_parent, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final Depart data = mData.get(position);
        String title = "";
        if (type == 1) {
            title = data.getDepartname();
        } else {
            title = data.getDepartname();
        }
        // When jumpType is 4 or 5, the delete icon is hidden and the name gets a 15 dp left
        // padding, converted to pixels by DensityUtil.
        if (jumpType == 4 || jumpType == 5) {
            holder.imgDelete.setVisibility(View.GONE);
            holder.mTvParent.setPadding(DensityUtil.dip2px(mContext, 15), 0, 0, 0);
        } else {
            holder.imgDelete.setVisibility(View.VISIBLE);
        }
        holder.mTvParent.setText(title);
        // One listener, this adapter, serves every row's icon, so the bound position is stored as
        // the tag for onClick to read back.
        holder.imgDelete.setTag(position);
        holder.imgDelete.setOnClickListener(this);
        //设置点击监听
        if (onRecyclerViewItemClickListener != null) {

            // The position captured here is the one at bind time, so it stays correct only until
            // the rows are bound again.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerViewItemClickListener.onClick(position);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void setData(List<Depart> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 设置跳转方式，4 和 5 时隐藏删除按钮
     */
    public void setJumpType(int jumpType) {
        // No refresh is triggered here, so existing rows keep their look until they are bound
        // again.
        this.jumpType = jumpType;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvParent;
        ImageView imgDelete;
        RelativeLayout parentTotalView;

        public ViewHolder(View itemView) {
            super(itemView);
            parentTotalView = (RelativeLayout) itemView.findViewById(R.id.parent_total_view);
            mTvParent = (TextView) itemView.findViewById(R.id.tv_parent);
            imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag was set from an int position in onBindViewHolder, so the cast unboxes an
        // Integer.
        int pos = (int) v.getTag();
        switch (v.getId()) {
            case R.id.imgDelete:  //移除
                // The callback decides what to remove, and the full refresh afterwards rebinds the
                // rows so their icon tags match the new positions.
                callback.onClick(pos);
                notifyDataSetChanged();
                break;
        }
    }


    /**
     * Register before rows are bound, because onBindViewHolder only attaches the row listener when
     * this is non-null.
     */
    public void setOnRecyclerViewItemClickListener(OnItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

}
