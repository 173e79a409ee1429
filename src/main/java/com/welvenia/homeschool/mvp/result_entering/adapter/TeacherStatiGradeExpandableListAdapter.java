/*
 * Builds a two-level list in which each group row shows one entry of data (serial number, name and
 * the getNum text), and each group has exactly one child row holding a nested, non-scrolling
 * RecyclerView of that group's getChilds() entries. data is what gets displayed, while allData
 * holds the full per-group lists and is read only to decide whether the expand/fold row appears
 * and whether a tap on it is forwarded. Both lists are indexed by the same group position. Expand
 * and fold taps go out through TeacherStatiGradeLookMoreInterface; setData redraws, whereas
 * setAllData and setGradeExpandStatus only swap references that the next child bind reads. Tapping
 * an entry in a nested list opens REDetailsAty with the time range from the event bus given to
 * setEventBus.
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
 * describe:教师认课统计-》按班级统计-》 扩展列表
 */

public class TeacherStatiGradeExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows, resolve strings, scope Glide and start the detail screen.
     */
    private Context context;
    private List<ResultEnteringStatisticsTypeMultiLevelBean> data;
    /**
     * Indexed by the same group position as data; when the same group has more than 5 entries
     * here, the toggle row is shown.
     */
    private List<ResultEnteringStatisticsTypeMultiLevelBean> allData;

    /**
     * Both holders are reassigned on every getGroupView/getChildView call, so they hold only the
     * most recently bound row and no other method reads them.
     */
    private GroupHolder groupHolder;
    private ChildHolder childHolder;
    /**
     * May be null; toggle taps then do nothing.
     */
    private TeacherStatiGradeLookMoreInterface teacherStatiGradeLookMoreInterface;
    /**
     * Read only in getChildView with the group position as key: the look-more label shows only
     * when the key is present and maps to false, and a missing key or true shows the fold label.
     */
    private LinkedHashMap<Integer, Boolean> gradeExpandStatus = new LinkedHashMap<>();//年级展开状态，value:展开 true，折叠 false
    /**
     * Supplies stime, etime and tid when a nested entry is tapped, so it has to be set before any
     * such tap.
     */
    private ResultEnteringStatisticsTypeEventBus eventBus;


    /**
     * data may be null, which yields zero groups until setData supplies a list.
     */
    public TeacherStatiGradeExpandableListAdapter(Context context, List<ResultEnteringStatisticsTypeMultiLevelBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Replaces the list reference and redraws every visible group and child row.
     */
    public void setData(List<ResultEnteringStatisticsTypeMultiLevelBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; the new lists are read on the next child bind and at toggle-tap time.
     */
    public void setAllData(List<ResultEnteringStatisticsTypeMultiLevelBean> allData) {
        this.allData = allData;
    }

    public void setEventBus(ResultEnteringStatisticsTypeEventBus eventBus) {
        this.eventBus = eventBus;
    }

    //父类，年级属性
    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getGroup(int i) {
        return data == null ? null : data.get(i);
    }

    //子类，班级属性
    @Override
    public int getChildrenCount(int i) {
        // Every group always has one child row, which holds the whole nested list, so an empty
        // group still gets a child that shows the no-data text.
        return 1;
    }

    @Override
    public Object getChild(int parentId, int i) {
        // With a single child per group, the list only asks for i = 0, meaning the first entry of
        // the group's list.
        return (data == null || data.get(parentId) == null || data.get(parentId).getChilds() == null) ? null : data.get(parentId).getChilds().get(i);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions and hasStableIds is false, so the list does not rely on them to
        // match rows across data changes.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int position, boolean isExpand, View convertView, ViewGroup parent) {
        ResultEnteringStatisticsTypeMultiLevelBean dataInfo;
        // A fresh view gets its holder stored as the tag, and a reused view reads it back, so
        // findViewById runs once per inflated view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_result_entering_statistics_summarizing_teacher_stati_grade_item, null);
            groupHolder = new GroupHolder();
            groupHolder.tv_REStatisticsSummarizing_teacherStati_gradeItem_serialNumber = (TextView) convertView.findViewById(R.id.tv_REStatisticsSummarizing_teacherStati_gradeItem_serialNumber);
            groupHolder.tv_REStatisticsSummarizing_teacherStati_gradeItem_classname = (TextView) convertView.findViewById(R.id.tv_REStatisticsSummarizing_teacherStati_gradeItem_classname);
            groupHolder.tv_REStatisticsSummarizing_teacherStati_gradeItem_average = (TextView) convertView.findViewById(R.id.tv_REStatisticsSummarizing_teacherStati_gradeItem_average);
            groupHolder.iv_REStatisticsSummarizing_teacherStati_gradeItem_arrow = (ImageView) convertView.findViewById(R.id.iv_REStatisticsSummarizing_teacherStati_gradeItem_arrow);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // The bounds check shows blank text for a position past a shrunk list instead of throwing.
        dataInfo = ToolsUtil.isListNull(data) || data.size() <= position ? null : data.get(position);
        groupHolder.tv_REStatisticsSummarizing_teacherStati_gradeItem_serialNumber.setText(dataInfo == null ? "" : (dataInfo.getNumber() + ""));
        groupHolder.tv_REStatisticsSummarizing_teacherStati_gradeItem_classname.setText(dataInfo == null ? "" : dataInfo.getName());
        groupHolder.tv_REStatisticsSummarizing_teacherStati_gradeItem_average.setText(dataInfo == null ? "" : dataInfo.getNum());
        // The arrow follows the expanded flag that the expandable list passes in, pointing up when
        // expanded and down when collapsed.
        groupHolder.iv_REStatisticsSummarizing_teacherStati_gradeItem_arrow.setImageResource(isExpand ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        return convertView;
    }

    @Override
    public View getChildView(int parentId, final int childId, boolean islast, View convertView, ViewGroup parent) {
        List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> childDatas;
        List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> allChildDatas;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_result_entering_statistics_summarizing_teacher_stati_grade_item_child, null);
            childHolder = new ChildHolder();
            childHolder.recyclerView_REStatisticsSummarizing_teacherStati_gradeItem_child = (RecyclerView) convertView.findViewById(R.id.recyclerView_REStatisticsSummarizing_teacherStati_gradeItem_child);
            childHolder.ll_REStatisticsSummarizing_teacherStati_gradeItem_child = (LinearLayout) convertView.findViewById(R.id.ll_REStatisticsSummarizing_teacherStati_gradeItem_child);
            childHolder.tv_REStatisticsSummarizing_teacherStati_gradeItem_child = (TextView) convertView.findViewById(R.id.tv_REStatisticsSummarizing_teacherStati_gradeItem_child);
            childHolder.iv_REStatisticsSummarizing_teacherStati_gradeItem_child = (ImageView) convertView.findViewById(R.id.iv_REStatisticsSummarizing_teacherStati_gradeItem_child);
            childHolder.tv_REStatisticsSummarizing_teacherStati_gradeItem_child_noData = (TextView) convertView.findViewById(R.id.tv_REStatisticsSummarizing_teacherStati_gradeItem_child_noData);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // Null when data is missing or the position is out of range, which sends the bind into the
        // no-data branch below.
        childDatas = ToolsUtil.isListNull(data) || data.size() <= parentId ? null : data.get(parentId).getChilds();
        // A new adapter and layout manager are made on every bind, even for a reused view, so
        // nothing from the group previously bound to this view carries over.
        final TeacherStatiGradeExpandableListChildAdapter adapter = new TeacherStatiGradeExpandableListChildAdapter(context, R.layout.layout_result_entering_statistics_summarizing_teacher_stati_grade_item_child_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Turning off vertical scrolling keeps vertical drags going to the outer
                // expandable list instead of the nested one.
                return false;
            }
        };
        childHolder.recyclerView_REStatisticsSummarizing_teacherStati_gradeItem_child.setLayoutManager(layoutManager);
        childHolder.recyclerView_REStatisticsSummarizing_teacherStati_gradeItem_child.setAdapter(adapter);
        // Fires for the row view that the child adapter registers with addOnClickListener;
        // position indexes childDatas, the same list handed to setNewData.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ResultEnteringStatisticsTypeMultiLevelBean.DataInfo dataInfo = ToolsUtil.isListNull(childDatas) ? null : childDatas.get(position);
                if (dataInfo == null) {
                    return;
                }
                // Opens details for the tapped entry with the teacher statistic type, its rid,
                // name and image, and the start, end and tid from the event bus time bean; two
                // string slots are passed empty.
                REDetailsAty.startActivity(context, dataInfo.getRid(), dataInfo.getName(), ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType(), dataInfo.getUserimg(), dataInfo.getName(), eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(), "", "", eventBus.getTimeBean().getTid());
            }
        });

        // Every scroll state change and offset is logged at warning level.
        childHolder.recyclerView_REStatisticsSummarizing_teacherStati_gradeItem_child.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                YLWLog.w(TeacherStatiGradeExpandableListAdapter.class.getSimpleName(), " >>> scrollState = " + scrollState);
                // Image loading pauses only while the list settles after a fling, and runs while
                // the user drags or the list is idle.
                if (scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(context).resumeRequests();
                } else {
                    Glide.with(context).pauseRequests();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                YLWLog.w(TeacherStatiGradeExpandableListAdapter.class.getSimpleName(), " >>> onScroll >>> dx = " + dx + " >>> dy = " + dy);
            }
        });

        // An empty or null group hides both the list and the toggle row and shows the no-data
        // text; setNewData still runs so the adapter takes the empty value.
        if (ToolsUtil.isListNull(childDatas)) {
            childHolder.recyclerView_REStatisticsSummarizing_teacherStati_gradeItem_child.setVisibility(View.GONE);
            childHolder.ll_REStatisticsSummarizing_teacherStati_gradeItem_child.setVisibility(View.GONE);
            childHolder.tv_REStatisticsSummarizing_teacherStati_gradeItem_child_noData.setVisibility(View.VISIBLE);
            adapter.setNewData(childDatas);
        } else {
            childHolder.recyclerView_REStatisticsSummarizing_teacherStati_gradeItem_child.setVisibility(View.VISIBLE);
            childHolder.tv_REStatisticsSummarizing_teacherStati_gradeItem_child_noData.setVisibility(View.GONE);

            //展开更多/折叠
            childHolder.ll_REStatisticsSummarizing_teacherStati_gradeItem_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This test reads allData.get(parentId) without a size check, so allData must
                    // have an entry for every displayed group position.
                    if (!ToolsUtil.isListNull(allData) && !ToolsUtil.isListNull(allData.get(parentId).getChilds()) && allData.get(parentId).getChilds().size() > 5) {
                        if (childDatas.size() > 5) {
                            if (teacherStatiGradeLookMoreInterface != null) {
                                teacherStatiGradeLookMoreInterface.teacherStatiGradeLookMore(parentId, childId);
                            }
                        } else {
                            if (teacherStatiGradeLookMoreInterface != null) {
                                teacherStatiGradeLookMoreInterface.teacherStatiGradeFoldMore(parentId, childId);
                            }
                        }
                    }
                }
            });
            // The label text applies the same rule as the toggle row above.
            childHolder.tv_REStatisticsSummarizing_teacherStati_gradeItem_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ToolsUtil.isListNull(allData) && !ToolsUtil.isListNull(allData.get(parentId).getChilds()) && allData.get(parentId).getChilds().size() > 5) {
                        if (childDatas.size() > 5) {
                            if (teacherStatiGradeLookMoreInterface != null) {
                                teacherStatiGradeLookMoreInterface.teacherStatiGradeLookMore(parentId, childId);
                            }
                        } else {
                            if (teacherStatiGradeLookMoreInterface != null) {
                                teacherStatiGradeLookMoreInterface.teacherStatiGradeFoldMore(parentId, childId);
                            }
                        }
                    }
                }
            });
            // The arrow applies the same rule as the toggle row above.
            childHolder.iv_REStatisticsSummarizing_teacherStati_gradeItem_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ToolsUtil.isListNull(allData) && !ToolsUtil.isListNull(allData.get(parentId).getChilds()) && allData.get(parentId).getChilds().size() > 5) {
                        if (childDatas.size() > 5) {
                            if (teacherStatiGradeLookMoreInterface != null) {
                                teacherStatiGradeLookMoreInterface.teacherStatiGradeLookMore(parentId, childId);
                            }
                        } else {
                            if (teacherStatiGradeLookMoreInterface != null) {
                                teacherStatiGradeLookMoreInterface.teacherStatiGradeFoldMore(parentId, childId);
                            }
                        }
                    }
                }
            });

            // With fewer than 5 shown entries the toggle is hidden without looking at allData;
            // exactly 5 falls through, so a group trimmed to 5 can still offer the toggle.
            if (ToolsUtil.isListNull(childDatas) || childDatas.size() < 5) {
                childHolder.ll_REStatisticsSummarizing_teacherStati_gradeItem_child.setVisibility(View.GONE);
                adapter.setNewData(childDatas);
            } else {
                allChildDatas = ToolsUtil.isListNull(allData) || allData.size() <= parentId ? null : allData.get(parentId).getChilds();
                // A full list of 5 or fewer leaves nothing to expand, so the toggle stays hidden
                // even though the list is still filled below.
                if (ToolsUtil.isListNull(allChildDatas) || allChildDatas.size() <= 5) {
                    childHolder.ll_REStatisticsSummarizing_teacherStati_gradeItem_child.setVisibility(View.GONE);
                } else {
                    //展开更多+箭头
                    childHolder.ll_REStatisticsSummarizing_teacherStati_gradeItem_child.setVisibility(View.VISIBLE);
                    // Because || binds tighter than ?:, this reads as (key missing or true) ?
                    // false : true.
                    boolean isShowAll = !gradeExpandStatus.containsKey(parentId) || gradeExpandStatus.get(parentId) ? false : true;
                    childHolder.tv_REStatisticsSummarizing_teacherStati_gradeItem_child.setText(isShowAll ? context.getResources().getString(R.string.str_REStatisticsSummarizing_looK_more) : context.getResources().getString(R.string.str_REStatisticsSummarizing_fold_more));
                    // The arrow follows the shown list size, not the map: 12 shown entries point
                    // it up, and 5 point it down.
                    childHolder.iv_REStatisticsSummarizing_teacherStati_gradeItem_child.setImageResource(childDatas.size() > 5 ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
                }
                adapter.setNewData(childDatas);
            }
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Child rows are not selectable themselves; taps are handled by the nested list and toggle
        // listeners set in getChildView.
        return false;
    }

    public void setTeacherStatiGradeLookMoreInterface(TeacherStatiGradeLookMoreInterface teacherStatiGradeLookMoreInterface) {
        this.teacherStatiGradeLookMoreInterface = teacherStatiGradeLookMoreInterface;
    }

    /**
     * Swaps the map reference without redrawing; the new status shows on the next child bind.
     */
    public void setGradeExpandStatus(LinkedHashMap<Integer, Boolean> gradeExpandStatus) {
        this.gradeExpandStatus = gradeExpandStatus;
    }

    /**
     * Caches the group row's views, stored in the row's tag.
     */
    class GroupHolder {
        TextView tv_REStatisticsSummarizing_teacherStati_gradeItem_serialNumber;
        TextView tv_REStatisticsSummarizing_teacherStati_gradeItem_classname;
        TextView tv_REStatisticsSummarizing_teacherStati_gradeItem_average;
        ImageView iv_REStatisticsSummarizing_teacherStati_gradeItem_arrow;
        LinearLayout ll_REStatisticsSummarizing_teacherStati_gradeItem_average;
    }

    /**
     * Caches the child row's views: the nested list, the toggle row with its label and arrow, and
     * the no-data text.
     */
    class ChildHolder {
        RecyclerView recyclerView_REStatisticsSummarizing_teacherStati_gradeItem_child;
        LinearLayout ll_REStatisticsSummarizing_teacherStati_gradeItem_child;
        TextView tv_REStatisticsSummarizing_teacherStati_gradeItem_child;
        ImageView iv_REStatisticsSummarizing_teacherStati_gradeItem_child;
        TextView tv_REStatisticsSummarizing_teacherStati_gradeItem_child_noData;
    }

    /**
     * Both callbacks receive the group position and the child position, which is always 0 because
     * each group has one child.
     */
    public interface TeacherStatiGradeLookMoreInterface {
        void teacherStatiGradeLookMore(int parentId, int childId);

        void teacherStatiGradeFoldMore(int parentId, int childId);
    }
}
