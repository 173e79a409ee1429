/*
 * Lays out finance types as titled sections of selectable chips, where a section with more than
 * six chips shows six until its header toggle expands it. setData supplies the sections,
 * mBooleanMap records which sections are expanded, and parentIndex with childIndex mark the one
 * selected chip. Each item bind derives the chip's selected flag from that pair. A click tells the
 * callback, moves the pair and redraws the whole list. Headers and items are inflated from their
 * own layouts, and sections have no footers.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.SectionedRecyclerViewAdapter;
import com.welvenia.basic.Interface.OnItemViewClickListener;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceType;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceTypeBean;

import java.util.List;

public class FinanceEntityAdapter extends SectionedRecyclerViewAdapter<FinanceEntityAdapter.HeaderHolder, FinanceEntityAdapter.DescHolder, RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * One entry per section; each entry's getData holds that section's chips.
     */
    public List<FinanceTypeBean> allTagList;
    /**
     * Expanded flag per section index. SparseBooleanArray.get returns false for a missing key, so
     * every section starts collapsed.
     */
    private SparseBooleanArray mBooleanMap;
    private Context mContext;
    /**
     * Section and position of the selected chip; -1 in either means no chip is selected.
     */
    private int parentIndex = -1;
    private int childIndex = -1;

    public FinanceEntityAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
    }
    public OnItemViewClickListener callback;

    /**
     * Stores the pair without notifying, so the chips only change on the next bind.
     */
    public void setSelPosition(int parentSelIndex, int childSelIndex) {
        this.parentIndex = parentSelIndex;
        this.childIndex = childSelIndex;
    }
    /**
     * Replaces the sections and redraws. The expanded flags stay keyed by section index, so they
     * carry over to whatever section now sits at that index.
     */
    public void setData(List<FinanceTypeBean> allTagList) {
        this.allTagList = allTagList;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {

        // A null or empty list gives zero sections.
        return ToolsUtil.isListNull(allTagList) ? 0 : allTagList.size();
    }


    @Override
    protected int getItemCountForSection(int section) {

        // collapsed sections show at most 6 items
        if (ToolsUtil.isListNull(allTagList.get(section).getData())) {
            return 0;
        }
        int itemCount = allTagList.get(section).getData().size();
        // Example: 9 items collapsed show 6, and show 9 once expanded. A null or empty data list
        // is checked first and gives zero items.
        if (itemCount >= 6 && !mBooleanMap.get(section)) {
            itemCount = 6;
        }
        return ToolsUtil.isListNull(allTagList.get(section).getData()) ? 0 : itemCount;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer, so the footer holder and binder below are left empty.
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_gv_finance_type_title, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_gv_finance_type_desc, parent, false);
        return new DescHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(final HeaderHolder holder, final int section) {
        // A click reads the flag, stores its inverse and sets the label that the header bind uses
        // for the new state. notifyDataSetChanged then rebinds, which resets the label and arrow
        // and changes the section's item count.
        holder.openView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isExpanded = mBooleanMap.get(section);
                final String isExpandString = isExpanded ? "更多" : "收起";
                mBooleanMap.put(section, !isExpanded);
                holder.openView.setText(isExpandString);
                notifyDataSetChanged();

            }
        });
        holder.titleView.setText(allTagList.get(section).getName());
        // Expanded sections get the collapse label and the up arrow; collapsed ones get the expand
        // label and the down arrow.
        holder.openView.setText(mBooleanMap.get(section) ? "收起" : "更多");
        holder.tubiao.setImageResource(mBooleanMap.get(section) ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        // The toggle shows only above six chips, matching the cap in getItemCountForSection: 6
        // chips show all six with no toggle, while 7 show six plus the toggle.
        if (ToolsUtil.isListNull(allTagList.get(section).getData()) || allTagList.get(section).getData().size() <= 6) {
            holder.tubiao.setVisibility(View.GONE);
            holder.openView.setVisibility(View.GONE);
        } else {
            holder.tubiao.setVisibility(View.VISIBLE);
            holder.openView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onBindItemViewHolder(final DescHolder holder, final int section, final int position) {
        final FinanceType agentInfo = allTagList.get(section).getData().get(position);
        holder.descView.setText(agentInfo.getName());
        // The flag is recomputed from parentIndex and childIndex on each bind, so any bean outside
        // that pair has its flag cleared when it is drawn.
        if (section == parentIndex && position == childIndex) {
            agentInfo.setSeled(true);
        } else {
            agentInfo.setSeled(false);
        }
        holder.descView.setSelected(agentInfo.isSeled());
        holder.descView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The callback receives the section and the position within that section, before
                // the selection moves.
                if (callback != null) {
                    callback.onItemClick(v, section, position);
                }
                // Clears the previous selection before moving it. A stale index after setData with
                // a shorter list is out of range and skipped.
                if (parentIndex != -1 && childIndex != -1 && parentIndex < allTagList.size()
                        && !ToolsUtil.isListNull(allTagList.get(parentIndex).getData())
                        && childIndex < allTagList.get(parentIndex).getData().size()) {
                    allTagList.get(parentIndex).getData().get(childIndex).setSeled(false);
                }
                // Tapping the chip that is already selected keeps it selected; tapping another one
                // moves the pair to it.
                if (section == parentIndex && position == childIndex) {
                    allTagList.get(section).getData().get(position).setSeled(true);
                } else {
                    parentIndex = section;
                    childIndex = position;
                    allTagList.get(section).getData().get(position).setSeled(true);
                    holder.descView.setSelected(true);
                }
                // Redraws every row, and each bind then resets the chips' flags from the new pair.
                FinanceEntityAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public void setOnItemViewClickListener(OnItemViewClickListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    /**
     * Header row holding the title text, the openView toggle label and the tubiao image, each
     * looked up once when the holder is made.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView openView;
        public ImageView tubiao;

        public HeaderHolder(View headView) {
            super(headView);
            initView();
        }

        private void initView() {
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            openView = (TextView) itemView.findViewById(R.id.tv_open);
            tubiao = (ImageView) itemView.findViewById(R.id.tubiao);
        }
    }

    /**
     * Chip row that holds only the tv_desc text.
     */
    class DescHolder extends RecyclerView.ViewHolder {
        public TextView descView;

        public DescHolder(View descView) {
            super(descView);
            initView();
        }

        private void initView() {
            descView = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }
}
