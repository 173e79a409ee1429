/*
 * Shows grouped statistics in an ExpandableListView, where each group row shows a serial number, a
 * name and a value, and each group has exactly one child row that holds a non-scrolling
 * RecyclerView of that group's items. Two lists are kept side by side and indexed by the same
 * group positions: data is what is shown, possibly trimmed, and allData is the full list.
 * Comparing the two decides whether the look-more or fold toggle appears and which callback a tap
 * on it sends to the SubjectStatiProfessionLookMoreInterface listener. gradeExpandStatus picks the
 * toggle's label. Tapping an item opens REDetailsAty with the time range held by the event bus, so
 * setEventBus must be called before any item is tapped.
 */
package com.welvenia.homeschool.mvp.result_entering.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class SubjectStatiProfessionExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows, read string resources, drive Glide and start the details activity.
     */
    private Context context;
    /**
     * Holds the holder of whichever group row is being bound at the moment; it is reassigned on
     * every getGroupView call.
     */
    private GroupHolder groupHolder;
    /**
     * Holds the holder of whichever child row is being bound at the moment; it is reassigned on
     * every getChildView call.
     */
    private ChildHolder childHolder;
    /**
     * List of groups as shown; it may be null, and then the list has no groups.
     */
    private List<ResultEnteringStatisticsTypeMultiLevelBean> data;
    /**
     * Full, untrimmed group list at the same positions as data; it is read only to decide the
     * toggle row's visibility and behaviour.
     */
    private List<ResultEnteringStatisticsTypeMultiLevelBean> allData;
    /**
     * Optional receiver of toggle taps; while it is null, taps on the toggle do nothing.
     */
    private SubjectStatiProfessionLookMoreInterface subjectStatiProfessionLookMoreInterface;
    /**
     * Expanded flag per group position; a position with no entry is treated as expanded when the
     * toggle label is picked.
     */
    private LinkedHashMap<Integer,Boolean> gradeExpandStatus=new LinkedHashMap<>();
    /**
     * Supplies stime, etime and tid for the details screen; the item click handler dereferences it
     * directly, so it must be set first.
     */
    private ResultEnteringStatisticsTypeEventBus eventBus;

    public SubjectStatiProfessionExpandableListAdapter(Context context, List<ResultEnteringStatisticsTypeMultiLevelBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Does not touch allData; call setAllData before this so the refresh triggered here already
     * sees the new full list.
     */
    public void setData(List<ResultEnteringStatisticsTypeMultiLevelBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Triggers no refresh by itself; the new list takes effect on the next bind.
     */
    public void setAllData(List<ResultEnteringStatisticsTypeMultiLevelBean> allData) {
        this.allData = allData;
    }

    @Override
    public int getGroupCount() {
        return data==null ?0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has one child row, the container for the whole item list, whether the list
        // holds many items or none.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data==null ? null : data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns one item of the group's list, not the container row; since the only child
        // position is 0, that is the first item.
        return data!=null && data.get(groupPosition)!=null && data.get(groupPosition).getChilds()!=null ? data.get(groupPosition).getChilds().get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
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
        if (convertView==null){
            // Inflated with no parent; the holder is then kept in the view's tag so that recycled
            // rows skip findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_result_entering_statistics_summarizing_subject_stati_profession_item, null);
            groupHolder = new GroupHolder();

            groupHolder.tv_REStatisticsSummarizing_subjectStati_professionItem_serialNumber = convertView.findViewById(R.id.tv_REStatisticsSummarizing_subjectStati_professionItem_serialNumber);
            groupHolder.tv_REStatisticsSummarizing_subjectStati_professionItem_classname = convertView.findViewById(R.id.tv_REStatisticsSummarizing_subjectStati_professionItem_classname);
            groupHolder.tv_REStatisticsSummarizing_subjectStati_professionItem_average = convertView.findViewById(R.id.tv_REStatisticsSummarizing_subjectStati_professionItem_average);
            groupHolder.iv_REStatisticsSummarizing_subjectStati_professionItem_arrow = convertView.findViewById(R.id.iv_REStatisticsSummarizing_subjectStati_professionItem_arrow);
            convertView.setTag(groupHolder);
        }else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // Evaluates to null when the list is empty or the position lies past its end, so the row
        // renders blank instead of throwing.
        ResultEnteringStatisticsTypeMultiLevelBean beans = ToolsUtil.isListNull(data) ? null : data.size() > groupPosition ? data.get(groupPosition) : null;
        // Concatenating with an empty string turns the number into text for setText.
        groupHolder.tv_REStatisticsSummarizing_subjectStati_professionItem_serialNumber.setText(beans==null ? "" : beans.getNumber()+"");
        groupHolder.tv_REStatisticsSummarizing_subjectStati_professionItem_classname.setText(beans==null ? "" : beans.getName());
        groupHolder.tv_REStatisticsSummarizing_subjectStati_professionItem_average.setText(beans==null ? "" : beans.getNum());
        // Arrow points up while the group is expanded and down while it is collapsed.
        groupHolder.iv_REStatisticsSummarizing_subjectStati_professionItem_arrow.setImageResource(isExpanded ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_result_entering_statistics_summarizing_subject_stati_profession_item_child, null);
            childHolder = new ChildHolder();

            childHolder.recyclerView_REStatisticsSummarizing_subjectStati_professionItem_child = convertView.findViewById(R.id.recyclerView_REStatisticsSummarizing_subjectStati_professionItem_child);
            childHolder.ll_REStatisticsSummarizing_subjectStati_professionItem_child = convertView.findViewById(R.id.ll_REStatisticsSummarizing_subjectStati_professionItem_child);
            childHolder.tv_REStatisticsSummarizing_subjectStati_professionItem_child = convertView.findViewById(R.id.tv_REStatisticsSummarizing_subjectStati_professionItem_child);
            childHolder.iv_REStatisticsSummarizing_subjectStati_professionItem_child = convertView.findViewById(R.id.iv_REStatisticsSummarizing_subjectStati_professionItem_child);
            childHolder.tv_REStatisticsSummarizing_subjectStati_professionItem_child_noData = convertView.findViewById(R.id.tv_REStatisticsSummarizing_subjectStati_professionItem_child_noData);
            //做标记用
            convertView.setTag(childHolder);
        }else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // Null when there is no data or the position lies past the end; the no-data branch below
        // handles both cases.
        List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> childs = (ToolsUtil.isListNull(data) || data.size()<=groupPosition) ? null : data.get(groupPosition).getChilds();

        // A new inner adapter and layout manager are created on every bind, so nothing from the
        // previous bind of a recycled row carries over.
        final SubjectStatiProfessionExpandableListChildAdapter adapter = new SubjectStatiProfessionExpandableListChildAdapter(context, R.layout.layout_result_entering_statistics_summarizing_subject_stati_profession_item_child_item);
        // Vertical scrolling is turned off so the inner list lays out all its items and leaves
        // scrolling to the outer ExpandableListView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        childHolder.recyclerView_REStatisticsSummarizing_subjectStati_professionItem_child.setLayoutManager(linearLayoutManager);
        childHolder.recyclerView_REStatisticsSummarizing_subjectStati_professionItem_child.setAdapter(adapter);
        // Final copy so the click listeners below can capture this bind's list.
        final List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> childDatas = childs;
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes childDatas, the same list passed to setNewData, so it matches
                // the row that was tapped.
                ResultEnteringStatisticsTypeMultiLevelBean.DataInfo dataInfo=ToolsUtil.isListNull(childDatas) ? null : childDatas.get(position);
                if(dataInfo==null){return;}
                // Passes the item's rid, its name twice, the SUBJECT statistical type, its image
                // and group id and name, and the time range and tid from the event bus.
                REDetailsAty.startActivity(context,dataInfo.getRid(),dataInfo.getName(),
                        ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType(),
                        dataInfo.getUserimg(),dataInfo.getName(),
                        eventBus.getTimeBean().getStime(),
                        eventBus.getTimeBean().getEtime(),
                        dataInfo.getGid(),dataInfo.getGname(),
                        eventBus.getTimeBean().getTid());
            }
        });
        childHolder.recyclerView_REStatisticsSummarizing_subjectStati_professionItem_child.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int scrollState) {
                // Logs every scroll state change; the branch below then gates Glide on that state.
                YLWLog.w(SubjectStatiProfessionExpandableListAdapter.class.getSimpleName()," >>> scrollState = " + scrollState);
                // Image loading pauses only while the list settles after a fling. Dragging and
                // idle resume Glide requests for this context.
                if (scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
                    Glide.with(context).resumeRequests();
                } else {
                    Glide.with(context).pauseRequests();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // 滚动时一直回调,大于0时为手指向上滑动,小于0时为手指向下滑动
                // 当recyclerView已经停止滚动时为0，dx>0表示右滑，dx<0表示左滑；dy>0表示上滑，dy<0表示下滑
                YLWLog.w(SubjectStatiProfessionExpandableListAdapter.class.getSimpleName()," >>> onScroll >>> dx = "+dx+" >>> dy = "+dy);
            }
        });
        // An empty or missing list hides both the inner list and the toggle row and shows the
        // no-data text instead.
        if (ToolsUtil.isListNull(childs)){
            childHolder.recyclerView_REStatisticsSummarizing_subjectStati_professionItem_child.setVisibility(View.GONE);
            childHolder.ll_REStatisticsSummarizing_subjectStati_professionItem_child.setVisibility(View.GONE);
            childHolder.tv_REStatisticsSummarizing_subjectStati_professionItem_child_noData.setVisibility(View.VISIBLE);
            adapter.setNewData(childs);
        }else {
            childHolder.recyclerView_REStatisticsSummarizing_subjectStati_professionItem_child.setVisibility(View.VISIBLE);
            childHolder.tv_REStatisticsSummarizing_subjectStati_professionItem_child_noData.setVisibility(View.GONE);

            // The toggle acts only when the full list has more than 5 items. If the shown list
            // also has more than 5 it calls subjectStatiProfessionLookMore, otherwise
            // subjectStatiProfessionFoldMore. For example, with 8 in total, showing 8 sends
            // LookMore and showing 5 sends FoldMore. childPosition is the container row's
            // position, 0.
            childHolder.ll_REStatisticsSummarizing_subjectStati_professionItem_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ToolsUtil.isListNull(allData) && !ToolsUtil.isListNull(allData.get(groupPosition).getChilds()) && allData.get(groupPosition).getChilds().size() > 5) {
                        if (childDatas.size() > 5) {
                            if (subjectStatiProfessionLookMoreInterface != null) {
                                subjectStatiProfessionLookMoreInterface.subjectStatiProfessionLookMore(groupPosition, childPosition);
                            }
                        } else if (subjectStatiProfessionLookMoreInterface != null) {
                            subjectStatiProfessionLookMoreInterface.subjectStatiProfessionFoldMore(groupPosition, childPosition);
                        }
                    }
                }
            });
            // Same rule as the container's listener, so a tap on the label acts just like a tap on
            // the row.
            childHolder.tv_REStatisticsSummarizing_subjectStati_professionItem_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ToolsUtil.isListNull(allData) && !ToolsUtil.isListNull(allData.get(groupPosition).getChilds()) && allData.get(groupPosition).getChilds().size() > 5) {
                        if (childDatas.size() > 5) {
                            if (subjectStatiProfessionLookMoreInterface != null) {
                                subjectStatiProfessionLookMoreInterface.subjectStatiProfessionLookMore(groupPosition, childPosition);
                            }
                        } else if (subjectStatiProfessionLookMoreInterface != null) {
                            subjectStatiProfessionLookMoreInterface.subjectStatiProfessionFoldMore(groupPosition, childPosition);
                        }
                    }
                }
            });
            // Same rule again for the arrow icon.
            childHolder.iv_REStatisticsSummarizing_subjectStati_professionItem_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ToolsUtil.isListNull(allData) && !ToolsUtil.isListNull(allData.get(groupPosition).getChilds()) && allData.get(groupPosition).getChilds().size() > 5) {
                        if (childDatas.size() > 5) {
                            if (subjectStatiProfessionLookMoreInterface != null) {
                                subjectStatiProfessionLookMoreInterface.subjectStatiProfessionLookMore(groupPosition, childPosition);
                            }
                        } else if (subjectStatiProfessionLookMoreInterface != null) {
                            subjectStatiProfessionLookMoreInterface.subjectStatiProfessionFoldMore(groupPosition, childPosition);
                        }
                    }
                }
            });

            // The toggle row appears whenever the full list has more than 5 items, whether the
            // shown list is folded or not. For example, 8 shown out of 8 total and 3 shown out
            // of 8 total both show it.
            if (!ToolsUtil.isListNull(childs)){
                // Taken from allData only when it has an entry at this position; otherwise it
                // stays null and the toggle is hidden.
                List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> serverInfos = null;
                if (!ToolsUtil.isListNull(allData) && allData.size()>groupPosition){
                    serverInfos = allData.get(groupPosition).getChilds();
                }
                if (!ToolsUtil.isListNull(serverInfos) && serverInfos.size()>5){
                    childHolder.ll_REStatisticsSummarizing_subjectStati_professionItem_child.setVisibility(View.VISIBLE);
                    //未记录状态的年级视为展开
                    boolean isExpanded=true;
                    if(gradeExpandStatus.containsKey(groupPosition)){
                        // The stored flag overrides the expanded default; for example, a stored
                        // false shows the look-more label.
                        isExpanded=gradeExpandStatus.get(groupPosition);
                    }
                    // The label comes from the stored flag, while the arrow below comes from the
                    // shown list's size.
                    childHolder.tv_REStatisticsSummarizing_subjectStati_professionItem_child.setText(isExpanded ? context.getResources().getString(R.string.str_REStatisticsSummarizing_fold_more) : context.getResources().getString(R.string.str_REStatisticsSummarizing_looK_more));
                    // The up arrow is chosen while more than 5 items are shown, the down arrow
                    // once the list is folded.
                    childHolder.iv_REStatisticsSummarizing_subjectStati_professionItem_child.setImageResource(childs.size()>5 ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
                }else {
                    childHolder.ll_REStatisticsSummarizing_subjectStati_professionItem_child.setVisibility(View.GONE);
                }
                // The data is set after visibility is decided; the fresh inner adapter then binds
                // every shown item.
                adapter.setNewData(childs);
            }else {
                childHolder.ll_REStatisticsSummarizing_subjectStati_professionItem_child.setVisibility(View.GONE);
                adapter.setNewData(childs);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The child row itself is not selectable; taps are handled by its inner views and the
        // inner adapter.
        return false;
    }

    /**
     * Views of one group row, stored in the row's tag and reused when the row is recycled.
     */
    class GroupHolder{
        TextView tv_REStatisticsSummarizing_subjectStati_professionItem_serialNumber;
        TextView tv_REStatisticsSummarizing_subjectStati_professionItem_classname;
        TextView tv_REStatisticsSummarizing_subjectStati_professionItem_average;
        LinearLayout ll_REStatisticsSummarizing_subjectStati_professionItem_average;
        ImageView iv_REStatisticsSummarizing_subjectStati_professionItem_arrow;
    }

    /**
     * Views of the single child row: the inner list, the toggle row with its label and arrow, and
     * the no-data text.
     */
    class ChildHolder{
        RecyclerView recyclerView_REStatisticsSummarizing_subjectStati_professionItem_child;
        LinearLayout ll_REStatisticsSummarizing_subjectStati_professionItem_child;
        TextView tv_REStatisticsSummarizing_subjectStati_professionItem_child;
        ImageView iv_REStatisticsSummarizing_subjectStati_professionItem_child;
        TextView tv_REStatisticsSummarizing_subjectStati_professionItem_child_noData;
    }

    /**
     * grade receives the group position and classPosition the child row position, which is 0.
     */
    public interface SubjectStatiProfessionLookMoreInterface{
        void subjectStatiProfessionLookMore(int grade,int classPosition);
        void subjectStatiProfessionFoldMore(int grade,int classPosition);
    }

    public void setSubjectStatiProfessionLookMoreInterface(SubjectStatiProfessionLookMoreInterface subjectStatiProfessionLookMoreInterface) {
        this.subjectStatiProfessionLookMoreInterface = subjectStatiProfessionLookMoreInterface;
    }

    /**
     * 设置不同年级的展开和关闭
     * @param map
     */
    public void setGradeExpandStatus(LinkedHashMap<Integer, Boolean> map){
        // Keeps a reference to the caller's map rather than a copy, so later changes to it show on
        // the next bind; no refresh is triggered here.
        this.gradeExpandStatus=map;
    }

    public void setEventBus(ResultEnteringStatisticsTypeEventBus eventBus) {
        // Needed before items are tapped, since the item click handler reads the time range from
        // it.
        this.eventBus = eventBus;
    }
}
