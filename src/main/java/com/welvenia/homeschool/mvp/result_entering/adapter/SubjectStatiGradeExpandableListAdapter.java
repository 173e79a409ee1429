/*
 * Shows a two-level expandable list of grouped statistics. Each group row shows a bean's number,
 * name and num, with an arrow that reflects expansion. Each group has exactly one child row, which
 * hosts a non-scrolling RecyclerView listing that group's DataInfo entries. The host supplies two
 * lists indexed by group position: data, which is what is displayed and may be trimmed, and
 * allData, the full lists used to decide whether the look-more/fold control appears. The host also
 * provides a per-group expand-status map, a callback for the control, and an event bus whose time
 * bean goes into the details screen opened when an entry is tapped.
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

public class SubjectStatiGradeExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * List currently shown; each element is one group, and its getChilds() list fills that group's
     * nested RecyclerView. When null there are no groups.
     */
    private List<ResultEnteringStatisticsTypeMultiLevelBean> data;
    /**
     * Untrimmed counterpart of data, indexed by the same group position; only its child counts are
     * read, to decide whether the look-more/fold control is shown and whether clicks on it do
     * anything.
     */
    private List<ResultEnteringStatisticsTypeMultiLevelBean> allData;
    /**
     * Holders of the most recently bound child and group views; every getChildView/getGroupView
     * call overwrites them, so they only mean something within that call.
     */
    private ChildHolder childHolder;
    private GroupHolder groupHolder;
    private Context context;
    /**
     * Supplies the time bean (start time, end time and tid) passed to the details screen; it has
     * to be set before any entry is tapped.
     */
    private ResultEnteringStatisticsTypeEventBus eventBus;
    /**
     * Per-group flag keyed by group position: false selects the look-more label, while true or no
     * entry selects the fold label.
     */
    private LinkedHashMap<Integer, Boolean> gradeExpandStatus = new LinkedHashMap<Integer, Boolean>();

    public SubjectStatiGradeExpandableListAdapter(Context context, List<ResultEnteringStatisticsTypeMultiLevelBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Replaces the displayed list and asks the list to rebind, which rebuilds every child
     * RecyclerView from the new lists.
     */
    public void setData(List<ResultEnteringStatisticsTypeMultiLevelBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Does not notify; the new full list is read only when views are next bound, so set it before
     * setData for both to take effect in the same refresh.
     */
    public void setAllData(List<ResultEnteringStatisticsTypeMultiLevelBean> allData) {
        this.allData = allData;
    }

    public void setEventBus(ResultEnteringStatisticsTypeEventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child row per group: the group's whole entry list lives in a single nested
        // RecyclerView rather than as separate child rows.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data == null ? null : data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Since each group has one child, childPosition is 0 here, so this returns the first entry
        // of the group's list, or null when data, the group or its list is null.
        return data == null || data.get(groupPosition) == null || data.get(groupPosition).getChilds() == null ? null : data.get(groupPosition).getChilds().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are plain positions and hasStableIds is false, so the list does not tie views to
        // items across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ResultEnteringStatisticsTypeMultiLevelBean bean = null;
        // Holder pattern: views are inflated and looked up once, the holder is stored as the
        // view's tag, and it is reused when the list recycles the view.
        if (null == convertView) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_result_entering_statistics_summarizing_subject_stati_grade_item, null);
            groupHolder = new GroupHolder();
            groupHolder.tv_REStatisticsSummarizing_subjectStati_gradeItem_serialNumber = convertView.findViewById(R.id.tv_REStatisticsSummarizing_subjectStati_gradeItem_serialNumber);
            groupHolder.tv_REStatisticsSummarizing_subjectStati_gradeItem_classname = convertView.findViewById(R.id.tv_REStatisticsSummarizing_subjectStati_gradeItem_classname);
            groupHolder.tv_REStatisticsSummarizing_subjectStati_gradeItem_average = convertView.findViewById(R.id.tv_REStatisticsSummarizing_subjectStati_gradeItem_average);
            groupHolder.iv_REStatisticsSummarizing_subjectStati_gradeItem_arrow = convertView.findViewById(R.id.iv_REStatisticsSummarizing_subjectStati_gradeItem_arrow);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // A position past the end of data leaves bean null, which blanks all three texts instead
        // of throwing.
        if (!ToolsUtil.isListNull(data) && data.size() > groupPosition) {
            bean = data.get(groupPosition);
        }
        // Concatenation with an empty string turns the number into text, so setText gets a
        // CharSequence rather than an int taken as a resource id.
        groupHolder.tv_REStatisticsSummarizing_subjectStati_gradeItem_serialNumber.setText(null == bean ? "" : "" + bean.getNumber());
        groupHolder.tv_REStatisticsSummarizing_subjectStati_gradeItem_classname.setText(null == bean ? "" : bean.getName());
        groupHolder.tv_REStatisticsSummarizing_subjectStati_gradeItem_average.setText(null == bean ? "" : bean.getNum());
        // The arrow follows the expansion state the list passes in, not gradeExpandStatus.
        groupHolder.iv_REStatisticsSummarizing_subjectStati_gradeItem_arrow
                .setImageResource(isExpanded ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Filled only when the displayed list has entries; otherwise it stays null.
        List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> allChilds = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_result_entering_statistics_summarizing_subject_stati_grade_item_child, null);
            childHolder = new ChildHolder();
            childHolder.recyclerView_REStatisticsSummarizing_subjectStati_gradeItem_child = convertView.findViewById(R.id.recyclerView_REStatisticsSummarizing_subjectStati_gradeItem_child);
            childHolder.ll_REStatisticsSummarizing_subjectStati_gradeItem_child = convertView.findViewById(R.id.ll_REStatisticsSummarizing_subjectStati_gradeItem_child);
            childHolder.tv_REStatisticsSummarizing_subjectStati_gradeItem_child = convertView.findViewById(R.id.tv_REStatisticsSummarizing_subjectStati_gradeItem_child);
            childHolder.iv_REStatisticsSummarizing_subjectStati_gradeItem_child = convertView.findViewById(R.id.iv_REStatisticsSummarizing_subjectStati_gradeItem_child);
            childHolder.tv_REStatisticsSummarizing_subjectStati_gradeItem_child_noData = convertView.findViewById(R.id.tv_REStatisticsSummarizing_subjectStati_gradeItem_child_noData);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }

       // Displayed entries for this group; stays null when data is empty or too short, which leads
       // to the no-data branch below.
       List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> childs = null;
        if (!ToolsUtil.isListNull(data) && data.size() > groupPosition) {
            childs = data.get(groupPosition).getChilds();
        }
        // A new child adapter and layout manager are built on every bind, so the nested list
        // always reflects this call's childs even when the row view is recycled.
        final SubjectStatiGradeExpandableListChildAdapter adapter = new SubjectStatiGradeExpandableListChildAdapter(context, R.layout.layout_result_entering_statistics_summarizing_subject_stati_grade_item_child_item);
        // Vertical scrolling is turned off so the nested RecyclerView does not scroll by itself
        // inside the expandable list's row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        childHolder.recyclerView_REStatisticsSummarizing_subjectStati_gradeItem_child.setLayoutManager(linearLayoutManager);
        childHolder.recyclerView_REStatisticsSummarizing_subjectStati_gradeItem_child.setAdapter(adapter);

        // Effectively final copy so the click callbacks capture the list bound in this call.
        final List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> finalChilds = childs;
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ResultEnteringStatisticsTypeMultiLevelBean.DataInfo bean = null;
                // position indexes finalChilds, the same list handed to setNewData, so a tap maps
                // to the entry shown in that row.
                if (!ToolsUtil.isListNull(finalChilds)) {
                    bean = finalChilds.get(position);
                }
                if(null == bean){
                    return;
                }
                // Opens the details screen for the tapped entry, tagged with the subject
                // statistics type. The name is passed twice, and the start time, end time and tid
                // come from the event bus's time bean.
                REDetailsAty.startActivity(context, bean.getRid(), bean.getName(),
                        ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType(), bean.getUserimg(),
                        bean.getName(), eventBus.getTimeBean().getStime(),
                        eventBus.getTimeBean().getEtime(), bean.getGid(),
                        bean.getGname(), eventBus.getTimeBean().getTid());
            }
        });

        // Setting the listener on each bind replaces the one left from an earlier bind of this
        // recycled view.
        childHolder.recyclerView_REStatisticsSummarizing_subjectStati_gradeItem_child.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                YLWLog.w(SubjectStatiGradeExpandableListAdapter.class.getSimpleName(), " >>> scrollState = " + newState);

                // Image loading pauses only while the list settles after a fling; dragging and idle
                // resume requests for the whole context.
                if(RecyclerView.SCROLL_STATE_SETTLING != newState){//继续，解除PAUSE状态
                    Glide.with(context).resumeRequests();
                }else {//暂停
                    Glide.with(context).pauseRequests();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                YLWLog.w(SubjectStatiGradeExpandableListAdapter.class.getSimpleName(), " >>> onScroll >>> dx = " + dx + " >>> dy = " + dy);
            }
        });

        // No entries: hide the list and the look-more/fold control and show the no-data text; the
        // adapter still receives the empty or null list.
        if (ToolsUtil.isListNull(childs)) {
            childHolder.recyclerView_REStatisticsSummarizing_subjectStati_gradeItem_child.setVisibility(View.GONE);
            childHolder.ll_REStatisticsSummarizing_subjectStati_gradeItem_child.setVisibility(View.GONE);
            childHolder.tv_REStatisticsSummarizing_subjectStati_gradeItem_child_noData.setVisibility(View.VISIBLE);
            adapter.setNewData(childs);
        } else {
            childHolder.recyclerView_REStatisticsSummarizing_subjectStati_gradeItem_child.setVisibility(View.VISIBLE);
            childHolder.tv_REStatisticsSummarizing_subjectStati_gradeItem_child_noData.setVisibility(View.GONE);
            // The row, its label and its arrow run the same handler. Nothing happens unless the
            // full list for this group has more than 5 entries. If the displayed list is also over
            // 5 it calls LookMore, which the host takes as fold; otherwise FoldMore, which it takes
            // as expand. allData.get(groupPosition) is not bounds-checked here, unlike line 250.
            childHolder.ll_REStatisticsSummarizing_subjectStati_gradeItem_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ToolsUtil.isListNull(allData)
                            && !ToolsUtil.isListNull(allData.get(groupPosition).getChilds())
                            && allData.get(groupPosition).getChilds().size() > 5) {
                        // Example: allData holds 12 entries for the group. If all 12 are
                        // displayed, childs has more than 5 and LookMore is called; if only 5 are
                        // displayed, FoldMore is called. If allData held 5 or fewer, the click
                        // would do nothing.
                        if (finalChilds.size() > 5) {
                            if (null != subjectStatiGradeLookMoreInterface) {
                                subjectStatiGradeLookMoreInterface.subjectStatiGradeLookMore(groupPosition, childPosition);
                            }
                        } else {
                            if (null != subjectStatiGradeLookMoreInterface) {
                                subjectStatiGradeLookMoreInterface.subjectStatiGradeFoldMore(groupPosition, childPosition);
                            }
                        }
                    }
                }
            });
            // Same decision as the row's handler, so a tap on the label alone behaves identically.
            childHolder.tv_REStatisticsSummarizing_subjectStati_gradeItem_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ToolsUtil.isListNull(allData)
                            && !ToolsUtil.isListNull(allData.get(groupPosition).getChilds())
                            && allData.get(groupPosition).getChilds().size() > 5) {
                        if (finalChilds.size() > 5) {
                            if (null != subjectStatiGradeLookMoreInterface) {
                                subjectStatiGradeLookMoreInterface.subjectStatiGradeLookMore(groupPosition, childPosition);
                            }
                        } else {
                            if (null != subjectStatiGradeLookMoreInterface) {
                                subjectStatiGradeLookMoreInterface.subjectStatiGradeFoldMore(groupPosition, childPosition);
                            }
                        }
                    }
                }
            });
            // Same decision again for the arrow icon.
            childHolder.iv_REStatisticsSummarizing_subjectStati_gradeItem_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ToolsUtil.isListNull(allData)
                            && !ToolsUtil.isListNull(allData.get(groupPosition).getChilds())
                            && allData.get(groupPosition).getChilds().size() > 5) {
                        if (finalChilds.size() > 5) {
                            if (null != subjectStatiGradeLookMoreInterface) {
                                subjectStatiGradeLookMoreInterface.subjectStatiGradeLookMore(groupPosition, childPosition);
                            }
                        } else {
                            if (null != subjectStatiGradeLookMoreInterface) {
                                subjectStatiGradeLookMoreInterface.subjectStatiGradeFoldMore(groupPosition, childPosition);
                            }
                        }
                    }
                }
            });

            // The control is shown whenever the full list is over 5, so after folding it remains
            // to expand again.
            if (!ToolsUtil.isListNull(childs)) {
                // Bounds-checked lookup; a missing or short full list leaves allChilds null, which
                // hides the control.
                if (!ToolsUtil.isListNull(allData) && allData.size() > groupPosition) {
                    allChilds = allData.get(groupPosition).getChilds();
                }
                if (!ToolsUtil.isListNull(allChilds) && allChilds.size() > 5) {
                    childHolder.ll_REStatisticsSummarizing_subjectStati_gradeItem_child.setVisibility(View.VISIBLE);
                    // Example: with the map {2=false}, group 2 shows the look-more label, while
                    // group 3, having no entry, shows the fold label.
                    boolean foldMore = gradeExpandStatus.containsKey(groupPosition) && !gradeExpandStatus.get(groupPosition);
                    childHolder.tv_REStatisticsSummarizing_subjectStati_gradeItem_child
                            .setText(foldMore ? context.getResources().getString(R.string.str_REStatisticsSummarizing_looK_more)
                                    : context.getResources().getString(R.string.str_REStatisticsSummarizing_fold_more));
                    // Up arrow while the displayed list is over 5, down arrow once it is folded.
                    childHolder.iv_REStatisticsSummarizing_subjectStati_gradeItem_child
                            .setImageResource(childs.size() > 5 ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
                } else {
                    // A full list of 5 or fewer entries has nothing to fold or expand, so the
                    // control is hidden.
                    childHolder.ll_REStatisticsSummarizing_subjectStati_gradeItem_child.setVisibility(View.GONE);
                }
                // Rows are bound from the displayed list, not the full one.
                adapter.setNewData(childs);
            } else {
                childHolder.ll_REStatisticsSummarizing_subjectStati_gradeItem_child.setVisibility(View.GONE);
                adapter.setNewData(childs);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable; taps are handled by the nested list's items and the
        // control's own click listeners.
        return false;
    }

    /**
     * Caches the views of a group row, found once when the row is inflated.
     */
    class GroupHolder {
        TextView tv_REStatisticsSummarizing_subjectStati_gradeItem_serialNumber; //序号
        TextView tv_REStatisticsSummarizing_subjectStati_gradeItem_classname; //班级名称
        LinearLayout ll_REStatisticsSummarizing_subjectStati_gradeItem_average; //平均
        TextView tv_REStatisticsSummarizing_subjectStati_gradeItem_average;//平均分
        ImageView iv_REStatisticsSummarizing_subjectStati_gradeItem_arrow; //箭头
    }

    /**
     * Caches the child row's views: the nested list, the look-more/fold control (layout, label and
     * arrow) and the no-data text.
     */
    class ChildHolder {
        RecyclerView recyclerView_REStatisticsSummarizing_subjectStati_gradeItem_child;
        LinearLayout ll_REStatisticsSummarizing_subjectStati_gradeItem_child;
        TextView tv_REStatisticsSummarizing_subjectStati_gradeItem_child;
        ImageView iv_REStatisticsSummarizing_subjectStati_gradeItem_child;
        TextView tv_REStatisticsSummarizing_subjectStati_gradeItem_child_noData;
    }

    /**
     * Receives look-more and fold-more clicks; while unset, clicks on the control are ignored.
     */
    private SubjectStatiGradeLookMoreInterface subjectStatiGradeLookMoreInterface;

    /**
     * Both methods get the group position and the child position, which is 0 because each group
     * has one child row.
     */
    public interface SubjectStatiGradeLookMoreInterface {
        void subjectStatiGradeLookMore(int groupPosition, int childPosition);
        void subjectStatiGradeFoldMore(int groupPosition, int childPosition);
    }

    public void setSubjectStatiGradeLookMoreInterface(SubjectStatiGradeLookMoreInterface subjectStatiGradeLookMoreInterface) {
        this.subjectStatiGradeLookMoreInterface = subjectStatiGradeLookMoreInterface;
    }

    /**
     * Stores the host's map by reference, so later changes the host makes to it show up at the
     * next bind without calling this again.
     */
    public void setGradeExpandStatus(LinkedHashMap<Integer, Boolean> gradeExpandStatus) {
        this.gradeExpandStatus = gradeExpandStatus;
    }
}
