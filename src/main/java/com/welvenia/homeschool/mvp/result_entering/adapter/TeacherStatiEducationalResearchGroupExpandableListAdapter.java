/*
 * Shows groups with their members in a two-level list. Each group row shows a number, a name and a
 * value string with an expand arrow. Its single child row holds an inner RecyclerView that lists
 * the group's members through the child adapter. The shown list `data` and the full list `allData`
 * are held separately, and their member counts, compared against five, decide whether a
 * look-more/fold bar appears. Taps on that bar go to the registered callback, while tapping a
 * member opens the details screen with the time window read from the event bus.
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

public class TeacherStatiEducationalResearchGroupExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<ResultEnteringStatisticsTypeMultiLevelBean> data;
    private List<ResultEnteringStatisticsTypeMultiLevelBean> allData;
    /**
     * The holders live in fields but are reassigned on every getGroupView or getChildView call, so
     * they only ever refer to the row being bound at that moment.
     */
    private GroupHolder groupHolder;
    private ChildHolder childHolder;
    private ResultEnteringStatisticsTypeEventBus eventBus;
    private TeacherStatiEducaResearchGroupLookMoreInterface teacherStatiEducaResearchGroupLookMoreInterface;
    /**
     * Holds the expand state by group position; a group with no entry counts as expanded when the
     * toggle label is chosen.
     */
    private LinkedHashMap<Integer,Boolean> gradeExpandStatus=new LinkedHashMap<>();

    /**
     * Swaps in the shown list and redraws every row; the list object itself is stored, not a copy.
     */
    public void setData(List<ResultEnteringStatisticsTypeMultiLevelBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    /**
     * Stores the full list without redrawing, so call it before setData for the redraw to see both
     * lists. The toggle code reads it with the same group position as `data`, so both lists must
     * keep their groups in the same order.
     */
    public void setAllData(List<ResultEnteringStatisticsTypeMultiLevelBean> allData) {
        this.allData = allData;
    }

    /**
     * `data` may be null, in which case the adapter reports zero groups until setData is called.
     */
    public TeacherStatiEducationalResearchGroupExpandableListAdapter(Context context, List<ResultEnteringStatisticsTypeMultiLevelBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getGroupCount() {
        return data==null?0:data.size();
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        // 每组只有一个子项，子项内部用列表展示所有成员
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data==null?null:data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Because getChildrenCount always returns 1, childPosition is 0 here. This therefore
        // yields the group's first member, or null when the list, the group or its member list is
        // null.
        return data==null?null:data.get(groupPosition) == null ? null : data.get(groupPosition).getChilds()==null?null:data.get(groupPosition).getChilds().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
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
        ResultEnteringStatisticsTypeMultiLevelBean classGroup = null;
        if (convertView == null) {
            // A recycled view reuses the holder stored in its tag, so the findViewById lookups run
            // only once per inflated view.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_result_entering_statistics_summarizing_teacher_stati_educa_research_group_item, null);
            groupHolder = new GroupHolder();
            groupHolder.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_serialNumber = (TextView) convertView.findViewById(R.id.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_serialNumber);
            groupHolder.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_classname = (TextView) convertView.findViewById(R.id.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_classname);
            groupHolder.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_average = (TextView) convertView.findViewById(R.id.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_average);
            groupHolder.iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_arrow = (ImageView) convertView.findViewById(R.id.iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_arrow);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // If the position lies beyond the list, classGroup stays null and the row shows empty
        // texts instead of throwing.
        if (!ToolsUtil.isListNull(data) && data.size() > groupPosition)
            classGroup = data.get(groupPosition);
        groupHolder.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_serialNumber.setText(classGroup == null ? "" : classGroup.getNumber() + "");
        groupHolder.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_classname.setText(classGroup == null ? "" : classGroup.getName());
        groupHolder.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_average.setText(classGroup == null ? "" : classGroup.getNum());
        // The up arrow marks an expanded group and the down arrow a collapsed one.
        int imgId = R.drawable.ic_arrow_small_up_999999;
        if (!isExpanded) {
            imgId = R.drawable.ic_arrow_small_down_999999;
        }
        groupHolder.iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_arrow.setImageResource(imgId);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_result_entering_statistics_summarizing_teacher_stati_educa_research_group_item_child, null);
            childHolder = new ChildHolder();
            childHolder.recyclerView_REStatisticsSummarizing_teacherStati_educaResearchGroup_child = (RecyclerView) convertView.findViewById(R.id.recyclerView_REStatisticsSummarizing_teacherStati_educaResearchGroup_child);
            childHolder.ll_REStatisticsSummarizing_teacherStati_educaResearchGroup_child = (LinearLayout) convertView.findViewById(R.id.ll_REStatisticsSummarizing_teacherStati_educaResearchGroup_child);
            childHolder.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_child = (TextView) convertView.findViewById(R.id.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_child);
            childHolder.iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_child = (ImageView) convertView.findViewById(R.id.iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_child);
            childHolder.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_child_noData = (TextView) convertView.findViewById(R.id.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_child_noData);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }


        // The member list stays null when the position is out of range, which the empty branch
        // below handles.
        List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> childs = null;
        if (!ToolsUtil.isListNull(data) && data.size() > groupPosition)
            childs = data.get(groupPosition).getChilds();
        // A new inner adapter and layout manager are built on every bind, so a recycled child view
        // never keeps the members of the group it showed before.
        TeacherStatiEducationalResearchGroupExpandableListChildAdapter adapter = new TeacherStatiEducationalResearchGroupExpandableListChildAdapter(context, R.layout.layout_result_entering_statistics_summarizing_teacher_stati_educa_research_group_item_child_item);
        // Vertical scrolling is turned off so the inner list does not scroll on its own inside the
        // outer expandable list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        childHolder.recyclerView_REStatisticsSummarizing_teacherStati_educaResearchGroup_child.setLayoutManager(layoutManager);
        childHolder.recyclerView_REStatisticsSummarizing_teacherStati_educaResearchGroup_child.setAdapter(adapter);

        // Captured at bind time so the position reported by the inner adapter indexes the same
        // member list it is displaying.
        final List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> childDatas = childs;
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ResultEnteringStatisticsTypeMultiLevelBean.DataInfo dataInfo = null;
                if (!ToolsUtil.isListNull(childDatas)) {
                    dataInfo = childDatas.get(position);
                }
                if (dataInfo == null)
                    return;
                // Opens the details screen with the member's id, name and avatar and the teacher
                // statistics type. It also passes the start time, end time and tid from the event
                // bus's time bean, so setEventBus must be called before any member is tapped.
                REDetailsAty.startActivity(context, dataInfo.getRid(), dataInfo.getName(), ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType(), dataInfo.getUserimg(), dataInfo.getName(), eventBus.getTimeBean().getStime(),eventBus.getTimeBean().getEtime(), "", "",eventBus.getTimeBean().getTid());
            }
        });
        childHolder.recyclerView_REStatisticsSummarizing_teacherStati_educaResearchGroup_child.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                YLWLog.w(TeacherStatiEducationalResearchGroupExpandableListAdapter.class.getSimpleName(), " >>> scrollState = " + newState);
                // 惯性滑动时暂停加载图片，拖动和停止时恢复加载
                if (RecyclerView.SCROLL_STATE_SETTLING != newState) {// 当屏幕停止滚动时为0；当屏幕滚动且用户使用的触碰或手指还在屏幕上时为1；由于用户的操作，屏幕产生惯性滑动时为2
                    Glide.with(context).resumeRequests();
                } else {
                    Glide.with(context).pauseRequests();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                YLWLog.w(TeacherStatiEducationalResearchGroupExpandableListAdapter.class.getSimpleName(), " >>> onScroll >>> dx = " + dx + " >>> dy = " + dy);
            }
        });
        // For a null or empty member list, the inner list and toggle bar are hidden and the
        // no-data text is shown. The adapter still receives the empty list.
        if (ToolsUtil.isListNull(childs)) {
            childHolder.recyclerView_REStatisticsSummarizing_teacherStati_educaResearchGroup_child.setVisibility(View.GONE);
            childHolder.ll_REStatisticsSummarizing_teacherStati_educaResearchGroup_child.setVisibility(View.GONE);
            childHolder.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_child_noData.setVisibility(View.VISIBLE);
            adapter.setNewData(childs);
        } else {
            childHolder.recyclerView_REStatisticsSummarizing_teacherStati_educaResearchGroup_child.setVisibility(View.VISIBLE);
            childHolder.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_child_noData.setVisibility(View.GONE);
            // The bar, its label and its arrow all get the same handler, so a tap on any of the
            // three has the same effect.
            childHolder.ll_REStatisticsSummarizing_teacherStati_educaResearchGroup_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing happens unless the full list holds more than five members for this
                    // group. In that case, a shown list of more than five calls the look-more
                    // method and one of five or fewer calls the fold method, both with
                    // childPosition 0. For example, with eight in full, showing five calls fold
                    // and showing eight calls look-more.
                    if (ToolsUtil.isListNull(allData) || ToolsUtil.isListNull(allData.get(groupPosition).getChilds()) || allData.get(groupPosition).getChilds().size() <= 5)
                        return;
                    if (childDatas.size() > 5) {
                        if (teacherStatiEducaResearchGroupLookMoreInterface != null)
                            teacherStatiEducaResearchGroupLookMoreInterface.teacherStatiEducaResearchGroupLookMore(groupPosition, childPosition);
                    } else {
                        if (teacherStatiEducaResearchGroupLookMoreInterface != null)
                            teacherStatiEducaResearchGroupLookMoreInterface.teacherStatiEducaResearchGroupFoldMore(groupPosition, childPosition);
                    }
                }
            });
            childHolder.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ToolsUtil.isListNull(allData) || ToolsUtil.isListNull(allData.get(groupPosition).getChilds()) || allData.get(groupPosition).getChilds().size() <= 5)
                        return;
                    if (childDatas.size() > 5) {
                        if (teacherStatiEducaResearchGroupLookMoreInterface != null)
                            teacherStatiEducaResearchGroupLookMoreInterface.teacherStatiEducaResearchGroupLookMore(groupPosition, childPosition);
                    } else {
                        if (teacherStatiEducaResearchGroupLookMoreInterface != null)
                            teacherStatiEducaResearchGroupLookMoreInterface.teacherStatiEducaResearchGroupFoldMore(groupPosition, childPosition);
                    }
                }
            });
            childHolder.iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ToolsUtil.isListNull(allData) || ToolsUtil.isListNull(allData.get(groupPosition).getChilds()) || allData.get(groupPosition).getChilds().size() <= 5)
                        return;
                    if (childDatas.size() > 5) {
                        if (teacherStatiEducaResearchGroupLookMoreInterface != null)
                            teacherStatiEducaResearchGroupLookMoreInterface.teacherStatiEducaResearchGroupLookMore(groupPosition, childPosition);
                    } else {
                        if (teacherStatiEducaResearchGroupLookMoreInterface != null)
                            teacherStatiEducaResearchGroupLookMoreInterface.teacherStatiEducaResearchGroupFoldMore(groupPosition, childPosition);
                    }
                }
            });
            // With fewer than five members shown the bar is hidden. Exactly five or more go on to
            // the check against the full list.
            if (ToolsUtil.isListNull(childs) || childs.size() < 5) {
                childHolder.ll_REStatisticsSummarizing_teacherStati_educaResearchGroup_child.setVisibility(View.GONE);
                adapter.setNewData(childs);
            } else {
                // For example, showing five of eight makes the bar visible. Showing five of five
                // hides it, because five is not above five.
                List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> datas = null;
                if (!ToolsUtil.isListNull(allData) && allData.size() > groupPosition)
                    datas = allData.get(groupPosition).getChilds();
                if (!ToolsUtil.isListNull(datas) && datas.size() > 5) {
                    childHolder.ll_REStatisticsSummarizing_teacherStati_educaResearchGroup_child.setVisibility(View.VISIBLE);
                    // The label reads fold when the map marks the group expanded or has no entry
                    // for it, and look-more only when the map holds false.
                    boolean childIsExpanded = true;
                    if (gradeExpandStatus.containsKey(groupPosition))
                        childIsExpanded = gradeExpandStatus.get(groupPosition);
                    childHolder.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_child.setText(childIsExpanded ? context.getResources().getString(R.string.str_REStatisticsSummarizing_fold_more) : context.getResources().getString(R.string.str_REStatisticsSummarizing_looK_more));
                    // The arrow follows the shown count, not the map. It points down with five or
                    // fewer shown (for example, five of eight) and up with more (for example,
                    // eight of eight).
                    int imgId = R.drawable.ic_arrow_small_up_999999;
                    if (childs.size() <= 5) {
                        imgId = R.drawable.ic_arrow_small_down_999999;
                    }
                    childHolder.iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_child.setImageResource(imgId);
                } else {
                    childHolder.ll_REStatisticsSummarizing_teacherStati_educaResearchGroup_child.setVisibility(View.GONE);
                }
                adapter.setNewData(childs);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Whole child rows are not selectable; taps are handled by the inner list's items and the
        // toggle views.
        return false;
    }

    class GroupHolder {
        TextView tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_serialNumber;
        TextView tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_classname;
        TextView tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_average;
        ImageView iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_arrow;
        LinearLayout ll_REStatisticsSummarizing_teacherStati_educaResearchGroup_average;
    }

    class ChildHolder {
        LinearLayout ll_REStatisticsSummarizing_teacherStati_educaResearchGroup_child;
        TextView tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_child;
        TextView tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_child_noData;
        ImageView iv_REStatisticsSummarizing_teacherStati_educaResearchGroup_child;
        RecyclerView recyclerView_REStatisticsSummarizing_teacherStati_educaResearchGroup_child;
    }

    /**
     * Must be set before a member is tapped, since the click handler reads the time bean from it.
     */
    public void setEventBus(ResultEnteringStatisticsTypeEventBus eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Optional; while it is null, taps on the toggle bar do nothing.
     */
    public void setTeacherStatiEducaResearchGroupLookMoreInterface(TeacherStatiEducaResearchGroupLookMoreInterface teacherStatiEducaResearchGroupLookMoreInterface) {
        this.teacherStatiEducaResearchGroupLookMoreInterface = teacherStatiEducaResearchGroupLookMoreInterface;
    }

    /**
     * Stores the caller's map itself, so states the caller changes in place take effect on the
     * next redraw.
     */
    public void setGradeExpandStatus(LinkedHashMap<Integer, Boolean> gradeExpandStatus) {
        this.gradeExpandStatus = gradeExpandStatus;
    }

    /**
     * 查看更多/折叠回调
     */
    public interface TeacherStatiEducaResearchGroupLookMoreInterface {
        /**
         * 查看更多
         */
        void teacherStatiEducaResearchGroupLookMore(int groupPosition, int childPosition);

        /**
         * 折叠更多
         */
        void teacherStatiEducaResearchGroupFoldMore(int groupPosition, int childPosition);
    }
}
