/*
 * Shows finance types grouped into sections, one per FinanceTypeBean, with that bean's FinanceType
 * entries as items and no footers. A section with more than six entries is collapsed to its first
 * six until its header toggle is tapped, and the per-section expanded flag lives in mBooleanMap.
 * One selected entry is tracked by parentIndex and childIndex, which setSelPosition presets and
 * item clicks update. Every item bind recomputes the item's seled flag from that pair.
 */
package com.dalsarex.welvenia.UI.FinancialManager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.SectionedRecyclerViewAdapter;
import com.dalsarex.welvenia.Interface.OnItemViewClickListener;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinanceType;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinanceTypeBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.List;

public class FinanceEntityAdapter extends SectionedRecyclerViewAdapter<FinanceEntityAdapter.HeaderHolder, FinanceEntityAdapter.DescHolder, RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Keyed by section index. SparseBooleanArray.get returns false for unset keys, so every
     * section starts collapsed.
     */
    private SparseBooleanArray mBooleanMap;//把折叠状态保存起来
    public List<FinanceTypeBean> allTagList;
    public OnItemViewClickListener callback;
    //选择
    private int parentIndex = -1, childIndex = -1;

    public FinanceEntityAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
    }

    /**
     * Only stores the indices and does not refresh. Call it before setData, or notify the adapter
     * afterwards, for the selection to show.
     */
    public void setSelPosition(int parentIndex, int childIndex) {
        this.parentIndex = parentIndex;
        this.childIndex = childIndex;
    }

    /**
     * 设置数据
     *
     * @param allTagList
     */
    public void setData(List<FinanceTypeBean> allTagList) {
        this.allTagList = allTagList;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // A list that ToolsUtil.isListNull rejects gives zero sections.
        return ToolsUtil.isListNull(allTagList) ? 0 : allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section whose data is null counts as empty.
        int count = ToolsUtil.isListNull(allTagList.get(section).getData()) ? 0 : allTagList.get(section).getData().size();
        // A collapsed section shows at most six items. With 10 entries it counts 6 when collapsed
        // and 10 when expanded; a section of 4 counts 4 either way.
        if (count >= 6 && !mBooleanMap.get(section)) {
            count = 6;
        }
        if (ToolsUtil.isListNull(allTagList.get(section).getData())) {
            count = 0;
        }
        return count;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer; the footer factory returns null and its binder does nothing.
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(mInflater.inflate(R.layout.item_gv_finance_type_title, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new DescHolder(mInflater.inflate(R.layout.item_gv_finance_type_desc, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(final HeaderHolder holder, final int section) {
        holder.openView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click flips the section's flag and picks the label from the old state, so an
                // open section shows 更多 and a closed one shows 收起. The full refresh then recounts
                // items and rebinds the header, which also swaps the arrow icon.
                boolean isOpen = mBooleanMap.get(section); //获取先前保存在mBooleanMap中是否展开的信息 , 默认为false
                String text;//要显示的文字类型，
                if (isOpen) { //如果是展开的
                    text = "更多";
                } else {
                    text = "收起";
                }
                mBooleanMap.put(section, !isOpen);//把折叠状态更新
                holder.openView.setText(text); //给TextView填上文字
                notifyDataSetChanged(); // 别忘了，这调用是刷新列表
            }
        });

        holder.titleView.setText(allTagList.get(section).getName());
        // Label and arrow are set from the stored flag on every bind, so recycled headers show the
        // state of their own section.
        holder.openView.setText(mBooleanMap.get(section) ? "收起" : "更多");
        holder.tubiao.setImageResource(mBooleanMap.get(section) ? R.mipmap.small_up : R.mipmap.small_down);
        // The toggle is hidden unless the section has more than six entries, which matches the cap
        // in getItemCountForSection. A section of exactly six shows all its items with no toggle.
        if (ToolsUtil.isListNull(allTagList.get(section).getData()) || allTagList.get(section).getData().size() <= 6) {
            holder.tubiao.setVisibility(View.GONE);
            holder.openView.setVisibility(View.GONE);
        } else {
            holder.tubiao.setVisibility(View.VISIBLE);
            holder.openView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, final int section, final int position) {
        // Items are cast to FinanceType, so every entry in a section's data must be of that class.
        final FinanceType item = (FinanceType) allTagList.get(section).getData().get(position);
        holder.descView.setText(item.getName());

        // The selected flag is derived from parentIndex and childIndex on every bind, so it
        // follows the stored indices rather than earlier clicks.
        if (section == parentIndex && position == childIndex) {
            item.setSeled(true);
        } else {
            item.setSeled(false);
        }
        holder.descView.setSelected(item.isSeled());

        final DescHolder holder1 = holder;
        holder.descView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback fires before the selection indices change, so during onItemClick
                // the adapter still holds the previous selection.
                if (callback != null) {
                    callback.onItemClick(view, section, position);
                }
                //选择当前点击的条目
                if (parentIndex != -1 && childIndex != -1 && parentIndex < allTagList.size()
                        && !ToolsUtil.isListNull(allTagList.get(parentIndex).getData())
                        && childIndex < allTagList.get(parentIndex).getData().size()) {
                    ((FinanceType) allTagList.get(parentIndex).getData().get(childIndex)).setSeled(false);
                }

                // The previous entry's flag has just been cleared if its indices were in range.
                // Clicking the entry that is already selected keeps it selected rather than
                // toggling it off. Any other click moves the indices to the tapped entry.
                if (section == parentIndex && position == childIndex) {
                    ((FinanceType) allTagList.get(section).getData().get(position)).setSeled(true);
                } else {
                    parentIndex = section;
                    childIndex = position;
                    ((FinanceType) allTagList.get(section).getData().get(position)).setSeled(true);
                    holder1.descView.setSelected(true);
                }
                // The full refresh rebinds every item, and onBindItemViewHolder then derives each
                // flag from the new indices.
                notifyDataSetChanged();
            }
        });
    }

    public void setOnItemViewClickListener(OnItemViewClickListener callback) {
        this.callback = callback;
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView openView;
        public ImageView tubiao;

        public HeaderHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            openView = (TextView) itemView.findViewById(R.id.tv_open);
            tubiao = (ImageView) itemView.findViewById(R.id.tubiao);
        }
    }

    class DescHolder extends RecyclerView.ViewHolder {
        public TextView descView;

        public DescHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
        }

    }
}
