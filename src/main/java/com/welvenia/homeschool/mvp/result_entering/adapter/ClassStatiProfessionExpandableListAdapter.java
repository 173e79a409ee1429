/*
 * Shows one expandable row per entry of data, with its number, name and getNum text and an arrow
 * that follows the expanded state, and under each row a single child row holding a non-scrolling
 * RecyclerView of that entry's child items. Two lists are kept in the same group order: data,
 * whose child lists are what is displayed, and allData, whose child-list sizes decide whether the
 * look-more/fold toggle row appears and whether tapping it does anything. Toggle taps go out
 * through ClassStatiProfessionLookMoreInterface. The adapter never changes data or
 * gradeExpandStatus itself; they change only through setData and setGradeExpandStatus. Tapping a
 * child item opens REDetailsAty with the time range held by the event bus.
 */
package com.welvenia.homeschool.mvp.result_entering.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeMultiLevelBean;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringStatisticsTypeEventBus;
import com.welvenia.homeschool.mvp.result_entering.utils.ResultEnteringHelpUtil;
import com.welvenia.homeschool.mvp.result_entering.view.REDetailsAty;

import java.util.LinkedHashMap;
import java.util.List;

public class ClassStatiProfessionExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Read only when a child item is tapped, to take the start time, end time and tid from
     * getTimeBean(), so it must be set before then.
     */
    private ResultEnteringStatisticsTypeEventBus eventBus;
    private Context context;
    /**
     * Lists currently displayed; the group count and each group's child list come from here, and
     * setData both replaces it and refreshes the view.
     */
    private List<ResultEnteringStatisticsTypeMultiLevelBean> data;
    /**
     * Read only for sizes; setAllData does not refresh, so a new value takes effect when rows are
     * next bound.
     */
    private List<ResultEnteringStatisticsTypeMultiLevelBean> allData;
    /**
     * Holder of the group view bound last; it is reassigned on every getGroupView call, so it only
     * has meaning inside that call.
     */
    private GroupHolder groupHolder;
    /**
     * Holder of the child view bound last, reassigned on every getChildView call in the same way.
     */
    private ChildHolder childHolder;
    private ClassStatiProfessionLookMoreInterface classStatiProfessionLookMoreInterface;
    /**
     * Keyed by group position; an entry of false selects the str_REStatisticsSummarizing_looK_more
     * text, while true or no entry selects str_REStatisticsSummarizing_fold_more.
     */
    private LinkedHashMap<Integer, Boolean> gradeExpandStatus = new LinkedHashMap<>();

    /**
     * cPosition is the child row position, which is always 0 because each group has exactly one
     * child row.
     */
    public interface ClassStatiProfessionLookMoreInterface {
        void classStatiProfessionLookMore(int position, int cPosition);

        void classStatiProfessionFoldMore(int position, int cPosition);
    }

    public ClassStatiProfessionExpandableListAdapter(Context context, List<ResultEnteringStatisticsTypeMultiLevelBean> beanList) {
        this.context = context;
        this.data = beanList;
    }

    public void setData(List<ResultEnteringStatisticsTypeMultiLevelBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setAllData(List<ResultEnteringStatisticsTypeMultiLevelBean> allData) {
        this.allData = allData;
    }

    public void setEventBus(ResultEnteringStatisticsTypeEventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public int getGroupCount() {
        // Null data means no groups rather than an error.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Exactly one child row per group, whatever the child count: that row hosts the whole
        // child list in a RecyclerView, or the no-data text when the list is null or empty.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data == null ? null : data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is always 0, so this returns the group's first child item, or null when
        // the group or its child list is null; getChildView reads the whole list instead of
        // calling this.
        return (data == null || data.get(groupPosition) == null || data.get(groupPosition).getChilds() == null) ? null : data.get(groupPosition).getChilds().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are just positions, so they are not kept across data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The list hands back used rows; the holder stored as the tag on first inflation spares
        // the findViewById lookups on reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_result_entering_statistics_summarizing_class_stati_class_item, null);
            groupHolder = new GroupHolder();
            groupHolder.tv_REStatisticsSummarizing_classStati_classItem_serialNumber = (TextView) convertView.findViewById(R.id.tv_REStatisticsSummarizing_classStati_classItem_serialNumber);
            groupHolder.tv_REStatisticsSummarizing_classStati_classItem_classname = (TextView) convertView.findViewById(R.id.tv_REStatisticsSummarizing_classStati_classItem_classname);
            groupHolder.tv_REStatisticsSummarizing_classStati_classItem_average = (TextView) convertView.findViewById(R.id.tv_REStatisticsSummarizing_classStati_classItem_average);
            groupHolder.iv_REStatisticsSummarizing_classStati_classItem_arrow = (ImageView) convertView.findViewById(R.id.iv_REStatisticsSummarizing_classStati_classItem_arrow);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // A position past the end of data leaves the row's texts empty instead of throwing.
        ResultEnteringStatisticsTypeMultiLevelBean bean = (data == null || data.size() <= groupPosition)
                ? null : data.get(groupPosition);
        groupHolder.tv_REStatisticsSummarizing_classStati_classItem_serialNumber.setText(bean == null
                ? "" : bean.getNumber() + "");
        groupHolder.tv_REStatisticsSummarizing_classStati_classItem_classname.setText(bean == null ? "" : bean.getName());
        groupHolder.tv_REStatisticsSummarizing_classStati_classItem_average.setText(bean == null ? "" : bean.getNum());
        groupHolder.iv_REStatisticsSummarizing_classStati_classItem_arrow.setImageResource(isExpanded ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.
                    from(context).
                    inflate(R.layout.layout_result_entering_statistics_summarizing_class_stati_profession_item_child, null);
            childHolder = new ChildHolder();
            childHolder.recyclerView_REStatisticsSummarizing_classStati_professionItem_child = (RecyclerView) convertView.findViewById(R.id.recyclerView_REStatisticsSummarizing_classStati_professionItem_child);
            childHolder.ll_REStatisticsSummarizing_classStati_professionItem_child = (LinearLayout) convertView.findViewById(R.id.ll_REStatisticsSummarizing_classStati_professionItem_child);
            childHolder.tv_REStatisticsSummarizing_classStati_professionItem_child = (TextView) convertView.findViewById(R.id.tv_REStatisticsSummarizing_classStati_professionItem_child);
            childHolder.iv_REStatisticsSummarizing_classStati_professionItem_child = (ImageView) convertView.findViewById(R.id.iv_REStatisticsSummarizing_classStati_professionItem_child);
            childHolder.tv_REStatisticsSummarizing_classStati_professionItem_child_noData = (TextView) convertView.findViewById(R.id.tv_REStatisticsSummarizing_classStati_professionItem_child_noData);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // Null when data has no entry at this position; null and empty are both treated as no data
        // further down.
        final List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> childDatas = (data == null || data.size() <= groupPosition)
                ? null : data.get(groupPosition).getChilds();
        // A new child adapter and layout manager are made on every bind, even for a reused view,
        // so the listeners below capture this call's groupPosition and childDatas and never those
        // of a group bound earlier.
        final ClassStatiProfessionExpandableListChildAdapter adapter = new ClassStatiProfessionExpandableListChildAdapter(context, R.layout.layout_result_entering_statistics_summarizing_class_stati_profession_item_child_item);
        // Turning off vertical scrolling keeps the nested list from consuming vertical drags,
        // leaving them to the outer expandable list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        childHolder.recyclerView_REStatisticsSummarizing_classStati_professionItem_child.setLayoutManager(layoutManager);
        childHolder.recyclerView_REStatisticsSummarizing_classStati_professionItem_child.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes childDatas, the same list given to this adapter by setNewData,
                // so it picks the tapped item; a null or empty list ends the click.
                ResultEnteringStatisticsTypeMultiLevelBean.DataInfo bean = ToolsUtil.isListNull(childDatas) ? null : childDatas.get(position);
                if (bean == null) {
                    return;
                }
                // Uses the CLASS statistics type and passes the item name twice; eventBus is
                // dereferenced here, so a tap before setEventBus fails.
                REDetailsAty.startActivity(context,
                        bean.getRid(),
                        bean.getName(),
                        ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType(),
                        bean.getUserimg(),
                        bean.getName(),
                        eventBus.getTimeBean().getStime(),
                        eventBus.getTimeBean().getEtime(),
                        "",
                        "",
                        eventBus.getTimeBean().getTid()
                );
            }
        });
        // Both callbacks log every scroll state and scroll delta of the nested list.
        childHolder.recyclerView_REStatisticsSummarizing_classStati_professionItem_child.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                YLWLog.w(ClassStatiProfessionExpandableListAdapter.class.getSimpleName(), " >>> scrollState = " + newState);
                // Glide image loads pause only while the list settles after a fling, and resume
                // when the user drags or the list is idle.
                if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(context).resumeRequests();
                } else {
                    Glide.with(context).pauseRequests();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                YLWLog.w(ClassStatiProfessionExpandableListAdapter.class.getSimpleName(), " >>> onScroll >>> dx = " + dx + " >>> dy = " + dy);
            }
        });
        // No child data: the list and toggle row are hidden and only the no-data text shows.
        if (ToolsUtil.isListNull(childDatas)) {
            childHolder.recyclerView_REStatisticsSummarizing_classStati_professionItem_child.setVisibility(View.GONE);
            childHolder.ll_REStatisticsSummarizing_classStati_professionItem_child.setVisibility(View.GONE);
            childHolder.tv_REStatisticsSummarizing_classStati_professionItem_child_noData.setVisibility(View.VISIBLE);
            adapter.setNewData(childDatas);
        } else {
            childHolder.recyclerView_REStatisticsSummarizing_classStati_professionItem_child.setVisibility(View.VISIBLE);
            childHolder.tv_REStatisticsSummarizing_classStati_professionItem_child_noData.setVisibility(View.GONE);
            // All three toggle views follow one rule: nothing happens unless the full list for
            // this group has more than 5 entries; then a shown list above 5 fires
            // classStatiProfessionLookMore, otherwise classStatiProfessionFoldMore. For example
            // full 8 and shown 5 fires the fold callback, full 8 and shown 8 fires the look-more
            // callback, and full 5 does nothing.
            childHolder.ll_REStatisticsSummarizing_classStati_professionItem_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((!ToolsUtil.isListNull(allData)) && (!ToolsUtil.isListNull(allData.get(groupPosition).getChilds())) && (allData.get(groupPosition).getChilds().size() > 5)) {
                        if (childDatas.size() > 5) {
                            if (classStatiProfessionLookMoreInterface != null)
                                classStatiProfessionLookMoreInterface.classStatiProfessionLookMore(groupPosition, childPosition);
                        } else {
                            if (classStatiProfessionLookMoreInterface != null)
                                classStatiProfessionLookMoreInterface.classStatiProfessionFoldMore(groupPosition, childPosition);
                        }
                    }
                }
            });
            // Same rule as the row, so tapping the text alone acts like tapping the row.
            childHolder.tv_REStatisticsSummarizing_classStati_professionItem_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((!ToolsUtil.isListNull(allData)) && (!ToolsUtil.isListNull(allData.get(groupPosition).getChilds())) && (allData.get(groupPosition).getChilds().size() > 5)) {
                        if (childDatas.size() > 5) {
                            if (classStatiProfessionLookMoreInterface != null)
                                classStatiProfessionLookMoreInterface.classStatiProfessionLookMore(groupPosition, childPosition);
                        } else {
                            if (classStatiProfessionLookMoreInterface != null)
                                classStatiProfessionLookMoreInterface.classStatiProfessionFoldMore(groupPosition, childPosition);
                        }
                    }
                }
            });
            // Same rule again for the arrow image.
            childHolder.iv_REStatisticsSummarizing_classStati_professionItem_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((!ToolsUtil.isListNull(allData)) && (!ToolsUtil.isListNull(allData.get(groupPosition).getChilds())) && (allData.get(groupPosition).getChilds().size() > 5)) {
                        if (childDatas.size() > 5) {
                            if (classStatiProfessionLookMoreInterface != null)
                                classStatiProfessionLookMoreInterface.classStatiProfessionLookMore(groupPosition, childPosition);
                        } else {
                            if (classStatiProfessionLookMoreInterface != null)
                                classStatiProfessionLookMoreInterface.classStatiProfessionFoldMore(groupPosition, childPosition);
                        }
                    }
                }
            });
            // The toggle row is shown whenever the full list has more than 5 entries, whether the
            // shown list is trimmed to 5 or fewer or not.
            if (!ToolsUtil.isListNull(childDatas)) {
                // The size check means an allData shorter than data only hides the toggle row.
                List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> allDatas = (allData == null || allData.size() <= groupPosition)
                        ? null : allData.get(groupPosition).getChilds();
                if (!ToolsUtil.isListNull(allDatas) && allDatas.size() > 5) {
                    childHolder.ll_REStatisticsSummarizing_classStati_professionItem_child.setVisibility(View.VISIBLE);
                    // True only for an explicit false entry; a group with no entry, or true, gets
                    // the fold_more text.
                    boolean isGradeExpand = gradeExpandStatus.containsKey(groupPosition) && !gradeExpandStatus.get(groupPosition);
                    childHolder.tv_REStatisticsSummarizing_classStati_professionItem_child.setText(isGradeExpand
                            ? context.getResources().getString(R.string.str_REStatisticsSummarizing_looK_more)
                            : context.getResources().getString(R.string.str_REStatisticsSummarizing_fold_more)
                    );
                    // The arrow points up when more than 5 entries are shown and down when the
                    // shown list is trimmed.
                    childHolder.iv_REStatisticsSummarizing_classStati_professionItem_child.setImageResource(childDatas.size() > 5 ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
                } else {
                    // A full list of 5 or fewer has nothing to expand or trim, so the toggle row
                    // is hidden.
                    childHolder.ll_REStatisticsSummarizing_classStati_professionItem_child.setVisibility(View.GONE);
                }
                adapter.setNewData(childDatas);
            } else {
                childHolder.ll_REStatisticsSummarizing_classStati_professionItem_child.setVisibility(View.GONE);
                adapter.setNewData(childDatas);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The child row is never a selectable list item; all taps in it go through the listeners
        // set in getChildView.
        return false;
    }

    /**
     * View references for a group row, stored as the row view's tag.
     */
    class GroupHolder {
        TextView tv_REStatisticsSummarizing_classStati_classItem_serialNumber, tv_REStatisticsSummarizing_classStati_classItem_classname, tv_REStatisticsSummarizing_classStati_classItem_average;
        LinearLayout ll_REStatisticsSummarizing_classStati_classItem_average;
        ImageView iv_REStatisticsSummarizing_classStati_classItem_arrow;
    }

    /**
     * View references for a child row, stored as the row view's tag.
     */
    class ChildHolder {
        RecyclerView recyclerView_REStatisticsSummarizing_classStati_professionItem_child;
        TextView tv_REStatisticsSummarizing_classStati_professionItem_child, tv_REStatisticsSummarizing_classStati_professionItem_child_noData;
        ImageView iv_REStatisticsSummarizing_classStati_professionItem_child;
        LinearLayout ll_REStatisticsSummarizing_classStati_professionItem_child;
    }

    /**
     * With no listener set, toggle taps are ignored.
     */
    public void setClassStatiProfessionLookMoreInterface(ClassStatiProfessionLookMoreInterface classStatiProfessionLookMoreInterface) {
        this.classStatiProfessionLookMoreInterface = classStatiProfessionLookMoreInterface;
    }

    public void setGradeExpandStatus(LinkedHashMap<Integer, Boolean> gradeExpandStatus) {
        this.gradeExpandStatus = gradeExpandStatus;
    }
}
