/*
 * Adapts a list of items to RecyclerView rows that may use several layouts. For each position the
 * first registered ItemViewDelegate that claims the item supplies the view type, which is that
 * delegate's index. The same index then picks the delegate that inflates the layout and the
 * delegate that binds the row, so delegates must be added before the list is shown.
 */
package com.welvenia.basic.Base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.welvenia.basic.Base.other.ViewHolder;
import com.welvenia.basic.Interface.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows may have several layouts: each added ItemViewDelegate says
 * which items it shows and fills their views. The view type is the delegate's index.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private final List<ItemViewDelegate<T>> delegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < delegates.size(); i++) {
            // Delegates are asked in the order they were added, and the first match wins, so put
            // more specific delegates first.
            if (delegates.get(i).isForViewType(mDatas.get(position), position)) return i;
        }
        // Every item must be claimed by some delegate; otherwise the list fails when it is laid
        // out.
        throw new IllegalArgumentException("No ItemViewDelegate for item at " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the delegate index returned by getItemViewType.
        return ViewHolder.createViewHolder(mContext, parent, delegates.get(viewType).getItemViewLayoutId());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the holder's view type rather than asking the delegates again, so binding always
        // matches the inflated layout.
        delegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }
}
