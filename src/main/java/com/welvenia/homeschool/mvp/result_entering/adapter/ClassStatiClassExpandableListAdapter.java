/*
 * Shows class statistics as an expandable list. Each group row displays a serial number, a name
 * and a value. Each group has exactly one child view, which embeds a non-scrolling RecyclerView of
 * that group's DataInfo entries. Two lists are kept at the same group positions: data holds the
 * entries currently shown, and allData holds the full entries. Comparing their sizes with five
 * decides whether a fold/more row appears and which ClassStatiClassLookMoreInterface callback a
 * tap on it sends. Tapping an entry opens REDetailsAty with the time range held by the event bus,
 * and gradeExpandStatus, supplied by the caller, picks the fold/more label.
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

/**
 *    Function:    班级统计
 ***********************************************************/
public class ClassStatiClassExpandableListAdapter extends BaseExpandableListAdapter{

    /**
     * Entries currently shown per group; a group's children here may be fewer than in allData, and
     * the same group position indexes both lists.
     */
    private List<ResultEnteringStatisticsTypeMultiLevelBean> data;

    private Context context;

    /**
     * Full children per group, read only to decide whether the fold/more row is shown and which
     * callback it fires; it must share group order with data.
     */
    private List<ResultEnteringStatisticsTypeMultiLevelBean> allData;

    /**
     * Keyed by group position and read when picking the fold/more label; a group with no entry
     * counts as true.
     */
    private LinkedHashMap<Integer, Boolean> gradeExpandStatus = new LinkedHashMap<>();

    private ClassStatiClassLookMoreInterface classStatiClassLookMoreInterface;

    /**
     * Supplies the time bean whose start time, end time and tid go to the details screen, so it
     * must be set before any entry is tapped.
     */
    private ResultEnteringStatisticsTypeEventBus eventBus;

    public ClassStatiClassExpandableListAdapter(Context context, List<ResultEnteringStatisticsTypeMultiLevelBean> data) {
        this.context = context;
        this.data = data;

    }

    /**
     * Replaces the shown list and rebinds every visible row.
     */
    public void setData(List<ResultEnteringStatisticsTypeMultiLevelBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * This does not rebind, so call it before setData, or before the list first draws, for the
     * fold/more row to reflect the new full list.
     */
    public void setAllData(List<ResultEnteringStatisticsTypeMultiLevelBean> allData) {
        this.allData = allData;
    }

    public void setEventBus(ResultEnteringStatisticsTypeEventBus eventBus) {
        this.eventBus = eventBus;
    }

    //返回组数据
    @Override
    public Object getGroup(int groupPosition) {
        return data == null ? null : data.get(groupPosition);
    }

    //返回子数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns a DataInfo from the group's child list even though getChildrenCount reports one
        // child per group; with childPosition 0 this is the group's first entry.
        return data == null || data.get(groupPosition) == null || data.get(groupPosition).getChilds() == null ? null : data.get(groupPosition).getChilds().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids; with hasStableIds false the list does not treat them as stable
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    //指定是否具有稳定的id，这个方法目前一直都是返回false，没有去改动
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    //获取组视图的view
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder = null;
        // A row is inflated only when no recycled view is offered; otherwise the holder stored in
        // the tag saves repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_result_entering_statistics_summarizing_class_stati_class_item, null);
            groupHolder = new GroupHolder();
            groupHolder.tv_REStatisticsSummarizing_classStati_classItem_serialNumber = convertView.findViewById(R.id.tv_REStatisticsSummarizing_classStati_classItem_serialNumber);
            groupHolder.tv_REStatisticsSummarizing_classStati_classItem_classname = convertView.findViewById(R.id.tv_REStatisticsSummarizing_classStati_classItem_classname);
            groupHolder.tv_REStatisticsSummarizing_classStati_classItem_average = convertView.findViewById(R.id.tv_REStatisticsSummarizing_classStati_classItem_average);
            groupHolder.iv_REStatisticsSummarizing_classStati_classItem_arrow = convertView.findViewById(R.id.iv_REStatisticsSummarizing_classStati_classItem_arrow);

            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        ResultEnteringStatisticsTypeMultiLevelBean multiLevelBean = null;
        // The size check keeps a stale position from indexing past the end; a missing bean leaves
        // all three texts empty.
        if (!ToolsUtil.isListNull(data) && data.size() > groupPosition) {
            multiLevelBean = data.get(groupPosition);
        }

        // Appending "" turns the number into text, so setText does not read it as a resource id.
        groupHolder.tv_REStatisticsSummarizing_classStati_classItem_serialNumber.setText(multiLevelBean == null ? "" : multiLevelBean.getNumber() + "");
        groupHolder.tv_REStatisticsSummarizing_classStati_classItem_classname.setText(multiLevelBean == null ? "" : multiLevelBean.getName());

        groupHolder.tv_REStatisticsSummarizing_classStati_classItem_average.setText(multiLevelBean == null ? "" : multiLevelBean.getNum());

        // 箭头
        groupHolder.iv_REStatisticsSummarizing_classStati_classItem_arrow.setImageResource(isExpanded ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);


        return convertView;
    }

    //获取子视图的view
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_result_entering_statistics_summarizing_class_stati_class_item_child, null);
            childHolder = new ChildHolder();
            childHolder.recyclerView_REStatisticsSummarizing_classStati_classItem_child = convertView.findViewById(R.id.recyclerView_REStatisticsSummarizing_classStati_classItem_child);
            childHolder.ll_REStatisticsSummarizing_classStati_classItem_child = convertView.findViewById(R.id.ll_REStatisticsSummarizing_classStati_classItem_child);
            childHolder.tv_REStatisticsSummarizing_classStati_classItem_child = convertView.findViewById(R.id.tv_REStatisticsSummarizing_classStati_classItem_child);
            childHolder.iv_REStatisticsSummarizing_classStati_classItem_child = convertView.findViewById(R.id.iv_REStatisticsSummarizing_classStati_classItem_child);
            childHolder.tv_REStatisticsSummarizing_classStati_classItem_child_noData = convertView.findViewById(R.id.tv_REStatisticsSummarizing_classStati_classItem_child_noData);

            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }

        // dataInfos stays null when data is unset or the position is out of range; childDatas is
        // its final copy so the listeners below can capture it.
        List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> dataInfos = null;
        if (!ToolsUtil.isListNull(data) && data.size() > groupPosition) {
            dataInfos = data.get(groupPosition).getChilds();
        }
        final List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> childDatas = dataInfos;

        // A fresh adapter and layout manager are built on every bind, even for a recycled view,
        // and replace whatever the inner RecyclerView held.
        final ClassStatiClassExpandableListChildAdapter childAdapter = new ClassStatiClassExpandableListChildAdapter(context, R.layout.layout_result_entering_statistics_summarizing_class_stati_class_item_child_item);

        // Vertical scrolling is turned off so the inner list does not scroll on its own inside the
        // outer expandable list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        childHolder.recyclerView_REStatisticsSummarizing_classStati_classItem_child.setLayoutManager(layoutManager);
        childHolder.recyclerView_REStatisticsSummarizing_classStati_classItem_child.setAdapter(childAdapter);
        // Fires for the view the child adapter registers in convert; position indexes childDatas,
        // and an empty or missing list makes the tap do nothing.
        childAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ResultEnteringStatisticsTypeMultiLevelBean.DataInfo classInfo = null;
                if (!ToolsUtil.isListNull(childDatas)) {
                    classInfo = childDatas.get(position);
                }
                if (classInfo == null) {
                    return;
                }

                // Opens the details screen with the entry's rid, name and user image, the CLASS
                // statistics type, and the start time, end time and tid from eventBus; the name is
                // passed twice and two arguments are empty strings.
                REDetailsAty.startActivity(context, classInfo.getRid(), classInfo.getName(), ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType(), classInfo.getUserimg(), classInfo.getName(), eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(), "", "", eventBus.getTimeBean().getTid());
            }
        });

        // setOnScrollListener replaces the listener left by an earlier bind of a recycled view
        // rather than adding another.
        childHolder.recyclerView_REStatisticsSummarizing_classStati_classItem_child.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                YLWLog.w(ClassStatiClassExpandableListAdapter.class.getSimpleName(), " >>> onScroll >>> dx = " + dx + " >>> dy = " + dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                YLWLog.w(ClassStatiClassExpandableListAdapter.class.getSimpleName(), " >>> scrollState = " + scrollState);
                // Glide requests pause only while the list settles after a fling, and resume when
                // the user drags or the list is idle.
                if (scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(context).resumeRequests();
                } else {
                    Glide.with(context).pauseRequests();
                }
            }
        });

        // With no entries, the inner list and the fold/more row are hidden and the no-data text is
        // shown; the adapter is still given the empty list.
        if (ToolsUtil.isListNull(dataInfos)) {
            childHolder.recyclerView_REStatisticsSummarizing_classStati_classItem_child.setVisibility(View.GONE);
            childHolder.ll_REStatisticsSummarizing_classStati_classItem_child.setVisibility(View.GONE);
            childHolder.tv_REStatisticsSummarizing_classStati_classItem_child_noData.setVisibility(View.VISIBLE);
            childAdapter.setNewData(dataInfos);
        } else {
            childHolder.recyclerView_REStatisticsSummarizing_classStati_classItem_child.setVisibility(View.VISIBLE);
            childHolder.tv_REStatisticsSummarizing_classStati_classItem_child_noData.setVisibility(View.GONE);

            // The row, label and arrow share one tap rule. Nothing happens unless allData is set
            // and this group's full list holds more than five entries. When it does, a shown list
            // above five calls classStatiClassLookMore, and any other shown list calls
            // classStatiClassFoldMore. For example, with 12 in the full list, 5 shown calls
            // classStatiClassFoldMore and 12 shown calls classStatiClassLookMore. childPosition is
            // always 0 because each group has one child.
            childHolder.ll_REStatisticsSummarizing_classStati_classItem_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ToolsUtil.isListNull(allData) || ToolsUtil.isListNull(allData.get(groupPosition).getChilds())) {
                        return;
                    }
                    if (allData.get(groupPosition).getChilds().size() > 5) {
                        // 当前groupPosition在allData中的数据多于5条，进行展开、折叠操作
                        if (childDatas.size() > 5) {
                            if (classStatiClassLookMoreInterface != null) {
                                classStatiClassLookMoreInterface.classStatiClassLookMore(groupPosition, childPosition);
                            }
                        } else {
                            if (classStatiClassLookMoreInterface != null) {
                                classStatiClassLookMoreInterface.classStatiClassFoldMore(groupPosition, childPosition);
                            }
                        }
                    }
                }
            });
            // Same rule as the row's listener, so a tap on the label alone sends the same
            // callback.
            childHolder.tv_REStatisticsSummarizing_classStati_classItem_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ToolsUtil.isListNull(allData) || ToolsUtil.isListNull(allData.get(groupPosition).getChilds())) {
                        return;
                    }
                    if (allData.get(groupPosition).getChilds().size() > 5) {
                        // 当前groupPosition在allData中的数据多于5条，进行展开、折叠操作
                        if (childDatas.size() > 5) {
                            if (classStatiClassLookMoreInterface != null) {
                                classStatiClassLookMoreInterface.classStatiClassLookMore(groupPosition, childPosition);
                            }
                        } else {
                            if (classStatiClassLookMoreInterface != null) {
                                classStatiClassLookMoreInterface.classStatiClassFoldMore(groupPosition, childPosition);
                            }
                        }
                    }
                }
            });
            // Same rule again, for the arrow image.
            childHolder.iv_REStatisticsSummarizing_classStati_classItem_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ToolsUtil.isListNull(allData) || ToolsUtil.isListNull(allData.get(groupPosition).getChilds())) {
                        return;
                    }
                    if (allData.get(groupPosition).getChilds().size() > 5) {
                        // 当前groupPosition在allData中的数据多于5条，进行展开、折叠操作
                        if (childDatas.size() > 5) {
                            if (classStatiClassLookMoreInterface != null) {
                                classStatiClassLookMoreInterface.classStatiClassLookMore(groupPosition, childPosition);
                            }
                        } else {
                            if (classStatiClassLookMoreInterface != null) {
                                classStatiClassLookMoreInterface.classStatiClassFoldMore(groupPosition, childPosition);
                            }
                        }
                    }
                }
            });

            // Fewer than five shown entries hides the fold/more row; for example, three shown
            // entries never show it, whatever allData holds.
            if (ToolsUtil.isListNull(dataInfos) || dataInfos.size() < 5) {
                childHolder.ll_REStatisticsSummarizing_classStati_classItem_child.setVisibility(View.GONE);

                childAdapter.setNewData(dataInfos);
            } else {
                boolean boolean_classStatiClass = false;
                List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> allDatas = null;
                // The full list is read only when allData covers this group position; otherwise
                // allDatas stays null and the row is hidden.
                if (!ToolsUtil.isListNull(allData) && allData.size() > groupPosition) {
                    allDatas = allData.get(groupPosition).getChilds();
                }
                // The row appears only when the full list exceeds five; a group with exactly five
                // entries in allData keeps it hidden even when five are shown.
                if (ToolsUtil.isListNull(allDatas) || allDatas.size() <= 5) {
                    childHolder.ll_REStatisticsSummarizing_classStati_classItem_child.setVisibility(View.GONE);
                } else {
                    childHolder.ll_REStatisticsSummarizing_classStati_classItem_child.setVisibility(View.VISIBLE);
                    // A group missing from gradeExpandStatus counts as true, which selects the
                    // fold-more label; an explicit false selects the look-more label.
                    boolean_classStatiClass = !gradeExpandStatus.containsKey(groupPosition) || gradeExpandStatus.get(groupPosition);
                    childHolder.tv_REStatisticsSummarizing_classStati_classItem_child.setText(boolean_classStatiClass ? context.getResources().getString(R.string.str_REStatisticsSummarizing_fold_more) : context.getResources().getString(R.string.str_REStatisticsSummarizing_looK_more));
                    // The arrow follows the shown list, not gradeExpandStatus: it points up when
                    // more than five are shown and down at exactly five.
                    childHolder.iv_REStatisticsSummarizing_classStati_classItem_child.setImageResource(dataInfos.size() > 5 ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
                }
                childAdapter.setNewData(dataInfos);
            }
        }

        return convertView;
    }

    //判断子项是否可选中，如果要监听子项的点击事件，需要返回true
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; taps are handled by the listeners set on the inner views in
        // getChildView.
        return false;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child view holding the group's whole inner list, so
        // childPosition is 0 in every callback.
        return 1;
    }

    /**
     * View references looked up once per inflated group row and kept in the row's tag.
     */
    class GroupHolder {
        TextView tv_REStatisticsSummarizing_classStati_classItem_serialNumber;
        TextView tv_REStatisticsSummarizing_classStati_classItem_classname;
        TextView tv_REStatisticsSummarizing_classStati_classItem_average;
        ImageView iv_REStatisticsSummarizing_classStati_classItem_arrow;
        LinearLayout ll_REStatisticsSummarizing_classStati_classItem_average;

    }

    /**
     * Same caching for the child row: the inner list, the fold/more row with its label and arrow,
     * and the no-data text.
     */
    class ChildHolder {
        RecyclerView recyclerView_REStatisticsSummarizing_classStati_classItem_child;
        LinearLayout ll_REStatisticsSummarizing_classStati_classItem_child;
        TextView tv_REStatisticsSummarizing_classStati_classItem_child;
        ImageView iv_REStatisticsSummarizing_classStati_classItem_child;
        TextView tv_REStatisticsSummarizing_classStati_classItem_child_noData;

    }

    public void setClassStatiClassLookMoreInterface(ClassStatiClassLookMoreInterface classStatiClassLookMoreInterface) {
        this.classStatiClassLookMoreInterface = classStatiClassLookMoreInterface;
    }

    /**
     * Replaces the map read at bind time; it does not rebind, so visible labels change only on the
     * next notifyDataSetChanged or setData.
     */
    public void setGradeExpandStatus(LinkedHashMap<Integer, Boolean> gradeExpandStatus) {
        this.gradeExpandStatus = gradeExpandStatus;
    }

    /**
     * Callbacks for a tap on the fold/more row; which one fires depends on whether the shown list
     * holds more than five entries.
     */
    public interface ClassStatiClassLookMoreInterface {
        void classStatiClassLookMore(int groupPosition, int childPosition); //查看更多

        void classStatiClassFoldMore(int groupPosition, int childPosition); //折叠更多
    }

}
