/*
 * Shows a sectioned tag grid: each top-level FormData.DataBean is a section whose dv is the header
 * title and whose data list supplies the tag cells. When collapsing is enabled, a section with six
 * or more items shows six until its header toggle opens it, and the per-section open state is kept
 * in mBooleanMap. A tap changes selection according to the mode from setCheckMode, reports to the
 * callback and rebinds everything. setExpan, setCheckMode and setRowNum are read only while
 * binding or clicking, so their changes show after the next rebind.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.SectionedRecyclerViewAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.interfaces.RadioTwoCheckCallBack;
import com.welvenia.basic.bean.FormData;

import java.util.List;

public class RadioTwoEntityAdp extends SectionedRecyclerViewAdapter<RadioTwoEntityAdp.HeaderHolder, RadioTwoEntityAdp.DescHolder, RecyclerView.ViewHolder> {

    /**
     * -1 matches neither SINGLE nor MULTI, so taps leave selection unchanged but still reach the
     * callback and rebind.
     */
    private int CUR_SEL_MODE = -1;  //当前的选择模式

    /*单选 记录选中的item*/
    private int parentIndex = -1;
    /**
     * Together with parentIndex, the section and item of the last selected cell; SINGLE mode
     * clears that cell on the next tap, and -1 means none. setData resets both so indices into a
     * replaced list are not used.
     */
    private int  childIndex = -1;

    /* sparseBooleanArray 记录哪个分栏被展开了 */
    private SparseBooleanArray mBooleanMap;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * False means every section shows all of its items, regardless of mBooleanMap.
     */
    private boolean isHasExpan = false;
    /**
     * Only the value 1 changes binding: it shows the divider and sets the text size.
     */
    private int rowNum = 3;

    public static final int SINGLE = 1;
    public static final int MULTI = 2;

    public List<FormData.DataBean> allTagList;
    public RadioTwoCheckCallBack callback;

    public RadioTwoEntityAdp(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
    }

    public void setData(List<FormData.DataBean> allTagList){
        this.allTagList = allTagList;
        parentIndex = -1;
        childIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return ToolsUtil.isListNull(allTagList) ? 0 : allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {

        // A section whose item list is null counts as zero items.
        int count =  ToolsUtil.isListNull(allTagList.get(section).getData()) ? 0 : allTagList.get(section).getData().size();
        // The cap applies only when collapsing is on and the section is not marked open;
        // mBooleanMap.get defaults to false, so sections start closed. Example: 10 items closed
        // gives 6 and opened gives 10, while 4 items stay 4.
        if (isHasExpan &&  count>=6 && !mBooleanMap.get(section)){
            count = 6;
        }
        return ToolsUtil.isListNull(allTagList.get(section).getData()) ? 0 : count;
    }


    /*头布局*/
    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(mInflater.inflate(R.layout.item_gv_two_grid_head, parent, false));
    }

    /*内容布局*/
    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new DescHolder(mInflater.inflate(R.layout.item_gv_two_grid_content, parent, false));
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(final HeaderHolder holder, final int section) {

        holder.openView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is set to the action for the new state, so closing shows 更多 and
                // opening shows 收起. The full rebind then changes the item count and rebinds this
                // header.
                boolean isOpen = mBooleanMap.get(section);
                String status = isOpen ? "更多" : "收起";
                mBooleanMap.put(section,!isOpen);
                holder.openView.setText(status);
                notifyDataSetChanged();     //刷新数据
            }
        });

        String title = allTagList.get(section).getDv();//得到分栏title

        // An empty title hides the header's content and skips the label, arrow and visibility
        // setup.
        if (TextUtils.isEmpty(title)) {
            holder.relContent.setVisibility(View.GONE);
            return;
        }

        holder.relContent.setVisibility(View.VISIBLE);
        holder.titleView.setText(title);
        holder.openView.setText(mBooleanMap.get(section) ? "收起" : "更多");//收起更多的渲染
        holder.tubiao.setImageResource(mBooleanMap.get(section) ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        // The toggle and arrow show only above six items, judged by the list size alone.
        if (ToolsUtil.isListNull(allTagList.get(section).getData()) || allTagList.get(section).getData().size() <= 6){
            holder.tubiao.setVisibility(View.GONE);
            holder.openView.setVisibility(View.GONE);
        }else{
            holder.tubiao.setVisibility(View.VISIBLE);
            holder.openView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, final int section, final int position) {

        final FormData.DataBean item = allTagList.get(section).getData().get(position);  //得到表单内容

        if (item.isSeled()){
            // Binding records each selected bean it meets, so preselected data is cleared
            // correctly on the first SINGLE tap; with several preselected, the last one bound is
            // the one recorded.
            parentIndex = section;
            childIndex = position;
        }

        holder.descView.setText(item.getDv());
        holder.descView.setSelected(item.isSeled());
        YLWLog.e(RadioTwoEntityAdp.class.getSimpleName() + " >>>> rowNum = " + rowNum +
                " >>>>> item.isSeled() = "+item.isSeled());

        // A single-column layout shows the divider and uses the dp6 dimension as the text size;
        // other values only hide the divider.
        if (rowNum == 1){
            holder.tvLine.setVisibility(View.VISIBLE);
            holder.descView.setTextSize(mContext.getResources().getDimension(R.dimen.dp6));
        }else{
            holder.tvLine.setVisibility(View.GONE);
        }


        holder.descView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FormData.DataBean dataBean = allTagList.get(section).getData().get(position);
                if (CUR_SEL_MODE == SINGLE){

                    // 先取消上一次的选中，再选中当前项
                    if (parentIndex != -1 && childIndex != -1) {
                        // The previous cell is cleared before the current one is set, so tapping
                        // the already selected cell clears and re-selects it, and it stays
                        // selected.
                        allTagList.get(parentIndex).getData().get(childIndex).setSeled(false);
                    }
                    dataBean.setSeled(true);

                    parentIndex = section;
                    childIndex = position;
                }else if (CUR_SEL_MODE == MULTI){
                    // MULTI simply flips this cell's flag and leaves other cells alone.
                    dataBean.setSeled(!dataBean.isSeled());
                }

                if (callback!=null){
                    // The callback sees the section bean and the tapped bean after their flags
                    // were updated.
                    callback.onItemClick(v,allTagList.get(section),allTagList.get(section).getData().get(position));
                }

                // A full rebind redraws both the previously and the newly selected cells.
                notifyDataSetChanged();
            }
        });


    }

    public void setOnItemViewClickListener(RadioTwoCheckCallBack callback){
        this.callback = callback;
    }

    public void setExpan(boolean hasExpan){
         this.isHasExpan = hasExpan;
    }
    public void setCheckMode(int checkMode){
        this.CUR_SEL_MODE = checkMode;
    }
    public void setRowNum(int rowNum){
        this.rowNum = rowNum;
    }


    /*头布局*/
    class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView openView;
        public ImageView tubiao;
        public RelativeLayout relContent;

        public HeaderHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            relContent = itemView.findViewById(R.id.relContent);
            titleView = itemView.findViewById(R.id.tv_title);
            openView = itemView.findViewById(R.id.tv_open);
            tubiao = itemView.findViewById(R.id.tubiao);

        }
    }


    /*内容布局*/
    class DescHolder extends RecyclerView.ViewHolder {
        public TextView descView;
        public TextView tvLine;

        public DescHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            descView = itemView.findViewById(R.id.tv_desc);
            tvLine = itemView.findViewById(R.id.tvLine);

        }
    }

}
