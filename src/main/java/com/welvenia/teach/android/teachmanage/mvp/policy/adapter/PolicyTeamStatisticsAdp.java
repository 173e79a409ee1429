/*
 * Builds a statistics page whose rows are five kinds of card: two rate tables that share one
 * layout, a response-speed table, a per-category learning ranking and a staff learning ranking.
 * convert picks a binder by view type and casts the item to the bean that binder expects. Each
 * card holds nested RecyclerViews whose adapters are created on first bind and only fed new data
 * after that, so headers and decorations are added once per card view. The two ranking cards keep
 * their sort state in the bean's map, and header clicks rewrite that map and sort the bean's list.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.PersonStatisticsItemAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationStHorizontalAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RespSpeedItemAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.StArrowAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TeacherLearnHorizontalAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSortUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationStUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PolicyTeamStatisticsAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * View-type keys passed to addItemType; convert switches on the same values, so a new card
     * kind needs both a registration and a case.
     */
    public static final int TYPE_ITEM_READ = 1;//查阅情况
    public static final int TYPE_ITEM_TEST = 2;//测试结果
    public static final int TYPE_ITEM_SPEED = 3;//响应速度
    public static final int TYPE_ITEM_MOD_LEARN = 4;//模块学习

    public static final int TYPE_ITEM_TEACHER_LEARN = 8;//教职工学习情况

    /**
     * Optional receiver for module, staff-row and more-data clicks; every call site checks it for
     * null, so the adapter works with no listener set.
     */
    public OnItemClickEventListener onItemClickEventListener;


    /**
     * READ and TEST share one layout, and itemTableView shows or hides its second block by type;
     * MOD_LEARN and TEACHER_LEARN also share a layout and differ only in how they are bound.
     */
    public PolicyTeamStatisticsAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ITEM_READ, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_TEST, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_SPEED, R.layout.teach_item_regulation_resp_speed);
        addItemType(TYPE_ITEM_MOD_LEARN, R.layout.teach_item_regulation_mod_learn);

        addItemType(TYPE_ITEM_TEACHER_LEARN, R.layout.teach_item_regulation_mod_learn);
    }

    /**
     * An item's type must match its bean class: types 1 to 3 are cast to RegulationStTableBean and
     * types 4 and 8 to RegModuleStBean, so a mismatch throws ClassCastException when the row is
     * bound.
     */
    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM_READ:
                RegulationStTableBean readBean = (RegulationStTableBean) item;
                String clsTitle = "查阅情况";
                itemTableView(TYPE_ITEM_READ,holder,clsTitle,readBean);
                break;
            case TYPE_ITEM_TEST:
                RegulationStTableBean testBean = (RegulationStTableBean) item;
                String clsTestTitle = "测试结果";
                itemTableView(TYPE_ITEM_TEST,holder,clsTestTitle,testBean);
                break;
            case TYPE_ITEM_SPEED:
                RegulationStTableBean respBean = (RegulationStTableBean) item;
                itemRespTableView(holder,respBean);
                break;
            case TYPE_ITEM_MOD_LEARN:
                RegModuleStBean modBean = (RegModuleStBean) item;
                itemModLearnView(holder,modBean);
                break;
            case TYPE_ITEM_TEACHER_LEARN:
                RegModuleStBean teacherBean = (RegModuleStBean) item;
                teacherLearnView(holder,teacherBean);
                break;
        }
    }

    //教职工学习情况，超过5条时只显示前5条
    private void teacherLearnView(BaseViewHolder holder, RegModuleStBean teacherBean) {

        // Sort state per column: keys 0 to 3 match the four header icons, and values are 0 for
        // unsorted, 1 for descending and 2 for ascending. Keys 0 to 3 must be present, because the
        // values are unboxed to int further down.
        Map<Integer,Integer> sortMap = teacherBean.getMap();

        holder.setText(R.id.tvClsTitle,"教职工学习情况");
        TextView tvTips = holder.getView(R.id.tvTips);
        tvTips.setVisibility(View.VISIBLE);
        holder.setText(R.id.tvTips,"只统计已考试政策，未测不作排名，同分按考试时间排序");
        RecyclerView horizontalRv = holder.getView(R.id.rvModule);
        RecyclerView arrowRv = holder.getView(R.id.rvArrow);

        // A null child list is swapped for an empty one, so the row and arrow lists below are
        // empty rather than null.
        List<RegModuleItemBean> tmpList = teacherBean.getChildList();
        if (tmpList == null) {
            tmpList = new ArrayList<>();
        }
        LinearLayout tmpLayout =holder.getView(R.id.layoutMoreData);

        // Only the first five rows are shown; the more-data bar appears when there are more. With
        // 8 children, list holds children 0 to 4, the bar is visible and five arrows are built.
        List<RegModuleItemBean> list = new ArrayList<>();
        if( tmpList!=null && tmpList.size()>5 ){
            tmpLayout.setVisibility(View.VISIBLE);
            for (int i=0;i<5;i++){
                list.add(tmpList.get(i));
            }
        }else {
            tmpLayout.setVisibility(View.GONE);
            list = tmpList;
        }


        TeacherLearnHorizontalAdp tempAdp ;
        View headerView;
        // The card view is recycled, so the nested adapter exists only on first bind. Later binds
        // reuse it and fetch the header from its header layout rather than inflating a second one.
        if (horizontalRv.getAdapter() == null) {

            horizontalRv.setLayoutManager(new LinearLayoutManager(mContext));
            if (horizontalRv.getItemDecorationCount() == 0) {
                CommItemDecoration decoration = new CommItemDecoration(mContext,RecyclerView.VERTICAL,
                        mContext.getResources().getColor(R.color.line_color),1);
                horizontalRv.addItemDecoration(decoration);
            }
            tempAdp = new TeacherLearnHorizontalAdp(list);
            horizontalRv.setAdapter(tempAdp);
            //添加头部
            headerView = LayoutInflater.from(mContext).inflate(R.layout.teach_view_teacher_learn_header,null);
            tempAdp.addHeaderView(headerView);
        } else {
            tempAdp = (TeacherLearnHorizontalAdp)horizontalRv.getAdapter();
            tempAdp.setNewData(list);
            headerView = tempAdp.getHeaderLayout().getChildAt(0);
        }
        // One arrow entry per shown row, numbered 0 to size-1, so the arrow column stays aligned
        // with the rows next to it.
        List<Integer> arrowRes = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            arrowRes.add(i);
        }
        if (arrowRv.getAdapter() == null) {
            arrowRv.setLayoutManager(new LinearLayoutManager(mContext));
            if ( arrowRv.getItemDecorationCount()==0) {
                CommItemDecoration decoration = new CommItemDecoration(mContext,RecyclerView.VERTICAL,
                        mContext.getResources().getColor(R.color.line_color),1);
                arrowRv.addItemDecoration(decoration);
            }
            StArrowAdp adp = new StArrowAdp(arrowRes);

            arrowRv.setAdapter(adp);
            View headerArrow = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head,null);
            adp.addHeaderView(headerArrow);

        } else {
            StArrowAdp adp = (StArrowAdp)arrowRv.getAdapter();
            adp.setNewData(arrowRes);
        }
        // The listener is set again on every bind, replacing the one from the previous item shown
        // in this view.
        final LinearLayout loadMore = (LinearLayout) holder.getView(R.id.loadMore);
        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null){
                    onItemClickEventListener.onItemClickMore();
                }
            }
        });

        // Staff-row taps pass only the bean outward; the position inside the nested list is
        // dropped.
        tempAdp.setOnItemClickEventListener(new TeacherLearnHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean bean, int position) {
                if(onItemClickEventListener!=null){
                    onItemClickEventListener.onItemClickTeacher(bean);
                }
            }
        });

        // After changeSortState at most one column is non-zero, so the label follows the active
        // column. If every value is 0 the text is left as it was, which can be the label from an
        // earlier bind of this reused header.
        TextView tvNo = headerView.findViewById(R.id.tv_no);
        for(Map.Entry<Integer,Integer> entry : sortMap.entrySet()){
            if(entry.getValue() == 1){
                tvNo.setText("倒序");
            } else if(entry.getValue() == 2){
                tvNo.setText("正序");
            }
        }

        ImageView ivReadRate = headerView.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed = headerView.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage = headerView.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed = headerView.findViewById(R.id.ivTestSpeed);

        // The sort listeners get the full child list, not the five-row copy, so sorting covers
        // every staff member before the first five are taken on the next bind.
        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0,sortMap,tmpList));
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1,sortMap,tmpList));
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2,sortMap,tmpList));
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3,sortMap,tmpList));

        // Each icon shows its own column's state from the map, and the map is updated by the click
        // listeners above.
        setSortImage(sortMap.get(0),ivReadRate);
        setSortImage(sortMap.get(1),ivReadSpeed);
        setSortImage(sortMap.get(2),ivTestAvarage);
        setSortImage(sortMap.get(3),ivTestSpeed);


    }

    /**
     * State 1 shows the down icon, 2 the up icon and 0 the neutral icon; any other value leaves
     * the current image unchanged.
     */
    private void setSortImage(int state, ImageView imageView) {

        if(state == 1){
            imageView.setImageResource(R.mipmap.teach_ic_rank_down);
        } else if(state == 2){
            imageView.setImageResource(R.mipmap.teach_ic_rank_up);
        } else if(state==0){
            imageView.setImageResource(R.mipmap.teach_ic_rank_midle);
        }

    }
    /**
     * Holds one column index together with the map and list it sorts, and is shared by both
     * ranking cards.
     */
    class ModLearnSortClickListner implements View.OnClickListener{
        int pos;
        Map<Integer,Integer> map;
        List<RegModuleItemBean> list;
        public ModLearnSortClickListner(int pos, Map<Integer, Integer> map, List<RegModuleItemBean> list) {
            this.pos = pos;
            this.map = map;
            this.list = list;
        }

        @Override
        public void onClick(View v) {
            // The state changes first, so the sort below reads the new direction. From 0 or 2 a
            // click gives descending (1), and from 1 it gives ascending (2).
            changeSortState(pos,map);
            int sortState = map.get(pos);
            // sortTeacher is called with the list, the column index and the new direction for both
            // ranking cards.
            RegulationSortUtil.sortTeacher(list,pos,sortState);

        }
    }

    /**
     * Changes only the clicked column and clears the rest. For example, with {0:0, 1:2, 2:0, 3:0}
     * a click on column 1 gives {1:1} with the others at 0, and a click on column 0 gives {0:1}
     * and clears column 1. A value other than 0, 1 or 2 leaves the clicked column as it is.
     */
    private void changeSortState(int pos,Map<Integer,Integer> map) {
        int state =  map.get(pos);
        if(state == 1){
            map.put(pos,2);
        } else if(state == 2){
            map.put(pos,1);
        }else if(state == 0){
            map.put(pos,1);
        }

        // Resetting every other key keeps at most one active sort column; the tvNo label and the
        // icons depend on that.
        for(Map.Entry<Integer,Integer> entry : map.entrySet()){
            int key = entry.getKey();
            if(key !=pos){
                entry.setValue(0);
            }
        }
        // Rebinds every card, so the icons, the label and the rows show the new map state and list
        // order.
        notifyDataSetChanged();
    }

    //各分类政策学习情况
    private void itemModLearnView(BaseViewHolder holder, RegModuleStBean modBean) {
        // Same shape and same rules as the staff card's sort map: keys 0 to 3, values 0, 1 or 2.
        final Map<Integer,Integer> sortMap = modBean.getMap();

        holder.setText(R.id.tvClsTitle,"各分类政策学习情况");
        RecyclerView horizontalRv = holder.getView(R.id.rvModule);
        RecyclerView arrowRv = holder.getView(R.id.rvArrow);

        List<RegModuleItemBean> list = modBean.getChildList();
        if (list == null) {
            list = new ArrayList<>();
        }

        // Every category row is shown here, with no five-row cap and no more-data bar. The header
        // is inflated only on first bind, and its name column is labelled "分类" at that point.
        RegulationStHorizontalAdp tempAdp ;
        View headerView;
        if (horizontalRv.getAdapter() == null) {

            horizontalRv.setLayoutManager(new LinearLayoutManager(mContext));
            if (horizontalRv.getItemDecorationCount() == 0) {
                CommItemDecoration decoration = new CommItemDecoration(mContext,RecyclerView.VERTICAL,
                        mContext.getResources().getColor(R.color.line_color),1);
                horizontalRv.addItemDecoration(decoration);
            }
            tempAdp = new RegulationStHorizontalAdp(list);
            horizontalRv.setAdapter(tempAdp);
            //添加头部
            headerView = LayoutInflater.from(mContext).inflate(R.layout.teach_view_mod_learn_header,null);
            ((TextView) headerView.findViewById(R.id.tvName)).setText("分类");
            tempAdp.addHeaderView(headerView);
        } else {
            tempAdp = (RegulationStHorizontalAdp)horizontalRv.getAdapter();
            tempAdp.setNewData(list);
            headerView = tempAdp.getHeaderLayout().getChildAt(0);
        }
        // One arrow entry per category row, so the arrow list matches the list's length.
        List<Integer> arrowRes = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            arrowRes.add(i);
        }
        if (arrowRv.getAdapter() == null) {
            arrowRv.setLayoutManager(new LinearLayoutManager(mContext));
            if ( arrowRv.getItemDecorationCount()==0) {
                CommItemDecoration decoration = new CommItemDecoration(mContext,RecyclerView.VERTICAL,
                        mContext.getResources().getColor(R.color.line_color),1);
                arrowRv.addItemDecoration(decoration);
            }
            StArrowAdp adp = new StArrowAdp(arrowRes);

            arrowRv.setAdapter(adp);
            View headerArrow = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head,null);
            adp.addHeaderView(headerArrow);

        } else {
            StArrowAdp adp = (StArrowAdp)arrowRv.getAdapter();
            adp.setNewData(arrowRes);
        }

        // Category taps forward the bean and its position in the nested list.
        tempAdp.setOnItemClickEventListener(new RegulationStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean bean, int position) {
                if (onItemClickEventListener != null){
                    onItemClickEventListener.onItemClickModlue(bean,position);
                }
            }
        });

         // The label follows whichever column is non-zero, the same as in the staff card.
         TextView tvNo = headerView.findViewById(R.id.tv_no);
        for(Map.Entry<Integer,Integer> entry : sortMap.entrySet()){
            if(entry.getValue() == 1){
                tvNo.setText("倒序");
            } else if(entry.getValue() == 2){
                tvNo.setText("正序");
            }
        }

        ImageView ivReadRate = headerView.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed = headerView.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage = headerView.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed = headerView.findViewById(R.id.ivTestSpeed);

        // The listeners sort the bean's own child list, so the reorder is kept in the bean that is
        // bound next time.
        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0,sortMap,list));
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1,sortMap,list));
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2,sortMap,list));
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3,sortMap,list));

        setSortImage(sortMap.get(0),ivReadRate);
        setSortImage(sortMap.get(1),ivReadSpeed);
        setSortImage(sortMap.get(2),ivTestAvarage);
        setSortImage(sortMap.get(3),ivTestSpeed);
    }

    //响应速度
    private void itemRespTableView(BaseViewHolder holder, RegulationStTableBean bean) {

        // The two columns are first and later pushes. Each rate is printed next to the school-wide
        // figure in hours, and the rank icon is chosen by RegulationStUtil from the rate, the
        // school rate and the bean's rank state.
        holder.setText(R.id.tvColumn1,"首发推送");
        holder.setText(R.id.tvColumn2,"后续推送");
        holder.setText(R.id.tvRate1,""+bean.getRate1());
        holder.setText(R.id.tvRateSch1,"全校速度"+bean.getRateSch1()+"小时");
        holder.setText(R.id.tvRateContent1,"接收政策到查阅政策平均用时");
        ImageView rank1ImageView = (ImageView) holder.getView(R.id.ivRank1);

        int rateState1 = bean.getRankState1();
        RegulationStUtil.setResponseRateImageState(rank1ImageView,bean.getRate1(),bean.getRateSch1(),rateState1);

        holder.setText(R.id.tvRate2,""+bean.getRate2());
        holder.setText(R.id.tvRateSch2,"全校速度"+bean.getRateSch2()+"小时");
        ImageView rank2ImageView = (ImageView) holder.getView(R.id.ivRank2);
        int rateState2 = bean.getRankState2();
        RegulationStUtil.setResponseRateImageState(rank2ImageView,bean.getRate2(),bean.getRateSch2(),rateState2);

        // The child list is passed to RespSpeedItemAdp as it is, with no null substitution here.
        List<StTableItemBean> list = bean.getChildList();

        RecyclerView childRv = holder.getView(R.id.rvStatistics);
        // The adapter is created once per recycled view; later binds only swap the data.
        if (childRv.getAdapter() == null) {

            childRv.setLayoutManager(new LinearLayoutManager(mContext));
            if ( childRv.getItemDecorationCount()==0) {
                CommItemDecoration decoration = new CommItemDecoration(mContext,RecyclerView.VERTICAL,
                        mContext.getResources().getColor(R.color.teach_color_afc8ff),1);
                childRv.addItemDecoration(decoration);
            }
            RespSpeedItemAdp adp = new RespSpeedItemAdp(list);
            childRv.setAdapter(adp);
        } else {
            RespSpeedItemAdp adp = (RespSpeedItemAdp)childRv.getAdapter();
            adp.setNewData(list);
        }
    }

    /**
     *
     * @param type 1：查阅  2：测试结果
     */
    private void itemTableView(int type,BaseViewHolder holder,String clsTitle,RegulationStTableBean bean) {
        // Type 1 shows only the first rate block and type 2 shows both. Any other type leaves the
        // visibility and texts from the previous bind of this view.
        holder.setText(R.id.tvClsTitle,clsTitle);

        RelativeLayout layout1 = (RelativeLayout) holder.getView(R.id.rlLayout1);
        RelativeLayout layout2 = (RelativeLayout) holder.getView(R.id.rlLayout2);
        // Read view: one rate with its formula, shown as a percentage next to the school-wide
        // percentage.
        if(type == 1){
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            holder.setText(R.id.tvRateTitle1,"查阅率");
            holder.setText(R.id.tvColumn1,"总人次");
            holder.setText(R.id.tvColumn2,"首发推送");
            holder.setText(R.id.tvColumn3,"后续推送");

            holder.setText(R.id.tvRateContent1,"查阅率=已读人次÷接收人次");
            holder.setText(R.id.tvRate1,bean.getRate1()+"%");
            holder.setText(R.id.tvRateSch1,"全校查阅率"+bean.getRateSch1()+"%");
            ImageView ivRank1 = (ImageView) holder.getView(R.id.ivRank1);
            int rateState1 = bean.getRankState1();
            RegulationStUtil.setRateImageState(ivRank1,bean.getRate1(),bean.getRateSch1(),rateState1);
        }else if(type == 2){
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            holder.setText(R.id.tvRateTitle1,"参考率");
            holder.setText(R.id.tvColumn1,"总人次");
            holder.setText(R.id.tvColumn2,"首发推送");
            holder.setText(R.id.tvColumn3,"后续推送");

            holder.setText(R.id.tvRateContent1,"参考率=考试人次÷应考试人次");
            holder.setText(R.id.tvRate1,bean.getRate1()+"%");
            holder.setText(R.id.tvRateSch1,"全校参考率"+bean.getRateSch1()+"%");
            ImageView ivRank1 = (ImageView) holder.getView(R.id.ivRank1);
            int rateState1 = bean.getRankState1();
            RegulationStUtil.setRateImageState(ivRank1,bean.getRate1(),bean.getRateSch1(),rateState1);

            holder.setText(R.id.tvRateTitle2,"考试均分");
            holder.setText(R.id.tvRateContent2,"考试均分=考试总分÷考试总人次\n 每次考试满分均为100分");
            holder.setText(R.id.tvRate2,bean.getRate2());
            holder.setText(R.id.tvRateSch2,"全校均分"+bean.getRateSch2());
            ImageView ivRank2 = (ImageView) holder.getView(R.id.ivRank2);
            int rateState2 = bean.getRankState2();
            RegulationStUtil.setRateImageState(ivRank2,bean.getRate2(),bean.getRateSch2(),rateState2);
        }


        // Both table types feed the same PersonStatisticsItemAdp; the adapter is created once and
        // later binds only replace its data.
        List<StTableItemBean> list = bean.getChildList();

        RecyclerView childRv = holder.getView(R.id.rvStatistics);
        PersonStatisticsItemAdp adp;
        if (childRv.getAdapter() == null) {

            childRv.setLayoutManager(new LinearLayoutManager(mContext));
            if ( childRv.getItemDecorationCount()==0) {
                CommItemDecoration decoration = new CommItemDecoration(mContext,RecyclerView.VERTICAL,
                        mContext.getResources().getColor(R.color.teach_color_afc8ff),1);
                childRv.addItemDecoration(decoration);
            }
             adp = new PersonStatisticsItemAdp(list);
            childRv.setAdapter(adp);
        } else {
             adp = (PersonStatisticsItemAdp)childRv.getAdapter();
            adp.setNewData(list);
        }

        // The row-click callback has an empty body, so taps on table rows do nothing.
        adp.setOnItemClickEventListener(new PersonStatisticsItemAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(StTableItemBean bean) {

            }
        });

    }

    /**
     * Replaces any earlier listener; passing null turns the click forwarding off.
     */
    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }

    /**
     * onItemClickModlue comes from the category card, onItemClickTeacher from a staff row and
     * onItemClickMore from the staff card's more-data bar.
     */
    public interface OnItemClickEventListener {
        void onItemClickModlue(RegModuleItemBean bean, int position);

        void onItemClickTeacher(RegModuleItemBean bean);//教职工学习情况

        void onItemClickMore();
    }
}
