/*
 * Renders a list of policy-learning statistics blocks, one row per RegModuleStBean, and dispatches
 * each row by its view type. The teacher row goes through teacherLearnView and the department,
 * level and post rows through itemModLearnView. Each row fills a nested vertical list of results
 * plus a parallel list of arrow rows. Sort state lives in the bean's own map, keyed by column 0 to
 * 3 with values 0, 1 or 2. A header icon click runs ModLearnSortClickListner, which updates that
 * map, calls RegulationSortUtil and triggers a full rebind. Row and load-more taps are forwarded
 * to the outer OnItemClickEventListener together with the row type.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationStHorizontalAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.StArrowAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TeacherLearnHorizontalAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSortUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PolicySchoolOrganationAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * The four view types all use the same layout, so every bind must reset the title, the tip
     * visibility and the header texts, because a holder can be reused for a different type.
     */
    public static final int TYPE_ITEM_TEACHER_LEARN=8;
    public static final int TYPE_ITEM_DEPART_LEARN=9,TYPE_ITEM_LEVEL_LEARN=10,TYPE_ITEM_POST_LEARN=11;
    /**
     * May be null; every forwarding call checks it before use.
     */
    public OnItemClickEventListener onItemClickEventListener;
    public PolicySchoolOrganationAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ITEM_TEACHER_LEARN, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_DEPART_LEARN,R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_LEVEL_LEARN,R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_POST_LEARN,R.layout.teach_item_regulation_mod_learn);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The branch is chosen by the holder's view type, and the item is cast to RegModuleStBean
        // without a check. A type not listed here leaves the holder as it was.
        int type=helper.getItemViewType();
        switch (type){
            case TYPE_ITEM_TEACHER_LEARN:
                teacherLearnView(helper,(RegModuleStBean)item);
                break;
            case TYPE_ITEM_DEPART_LEARN:
                helper.setText(R.id.tvClsTitle,"各部门政策学习情况");
                (helper.getView(R.id.tvTips)).setVisibility(View.GONE);
                itemModLearnView(helper,type,(RegModuleStBean)item);
                break;
            case TYPE_ITEM_LEVEL_LEARN:
                helper.setText(R.id.tvClsTitle,"各层级政策学习情况");
                (helper.getView(R.id.tvTips)).setVisibility(View.GONE);
                itemModLearnView(helper,type,(RegModuleStBean)item);
                break;
            case TYPE_ITEM_POST_LEARN:
                helper.setText(R.id.tvClsTitle,"各岗位政策学习情况");
                (helper.getView(R.id.tvTips)).setVisibility(View.GONE);
                itemModLearnView(helper,type,(RegModuleStBean)item);
                break;
        }
    }

    /**
     * Binds a department, level or post block. It reuses the nested adapters when present, so a
     * recycled holder keeps its header view and decorations instead of building new ones.
     */
    private void itemModLearnView(BaseViewHolder helper , int type, RegModuleStBean item) {
        Map<Integer,Integer> map = item.getMap();
        RecyclerView rvModule=(RecyclerView)helper.getView(R.id.rvModule);
        RecyclerView rvArrow=(RecyclerView)helper.getView(R.id.rvArrow);
        List<RegModuleItemBean> clsBeanList=item.getChildList();
        RegulationStHorizontalAdp stAdp;
        View headerView;
        // First bind of this holder: sets up the layout manager, the divider and the adapter with
        // one inflated header. Later binds only swap in the new data.
        if(rvModule.getAdapter()==null){
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            // Guards against stacking a second divider decoration on a RecyclerView that already
            // has one.
            if(rvModule.getItemDecorationCount()==0)
                rvModule.addItemDecoration(new CommItemDecoration(mContext, 1,
                        mContext.getResources().getColor(R.color.line_color),1));
            stAdp=new RegulationStHorizontalAdp(clsBeanList);
            rvModule.setAdapter(stAdp);
            headerView= LayoutInflater.from(mContext).inflate(R.layout.teach_view_mod_learn_header,null);
            stAdp.addHeaderView(headerView);
        }else{
            stAdp = (RegulationStHorizontalAdp) rvModule.getAdapter();
            stAdp.setNewData(clsBeanList);
            // Relies on exactly one header having been added at creation, so the header is child 0
            // of the header layout.
            headerView=stAdp.getHeaderLayout().getChildAt(0);
        }
        //右侧箭头列表
        if(clsBeanList!=null){
            // One arrow row per data row, built from their indices; for example, 3 children give
            // [0, 1, 2]. When the child list is null the arrow adapter is not touched and keeps
            // its previous rows.
            List<Integer> listIntegers=new ArrayList();
            for(int i=0 ;i<clsBeanList.size();i++){
                listIntegers.add(i);
            }
            if(rvArrow.getAdapter()==null){
                rvArrow.setLayoutManager(new LinearLayoutManager(mContext));
                if(rvArrow.getItemDecorationCount()==0)
                    rvArrow.addItemDecoration(new CommItemDecoration(mContext, 1,
                            mContext.getResources().getColor(R.color.line_color),1));
                StArrowAdp stArrowAdp=new StArrowAdp(listIntegers);
                rvArrow.setAdapter(stArrowAdp);
                stArrowAdp.addHeaderView(LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head,null));
            }else{
                ((StArrowAdp)rvArrow.getAdapter()).setNewData(listIntegers);
            }
        }
        // A new listener is set on every bind and replaces the old one. It adds this row's type so
        // the receiver knows which block was tapped.
        stAdp.setOnItemClickEventListener(new RegulationStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean regModuleItemBean, int sortType) {
                if(onItemClickEventListener!=null){
                    onItemClickEventListener.onItemClickEvent(regModuleItemBean, sortType,type);
                }
            }
        });
        //点击排序
        TextView tv_no=(TextView)headerView.findViewById(R.id.tv_no);
        // The last entry with value 1 or 2 decides the text. changeSortState leaves at most one
        // non-zero entry, so the text follows the active column. If every entry is 0, the text
        // stays as it was.
        for(Map.Entry<Integer,Integer>entry:map.entrySet()){
            if (entry.getValue()==1){
                tv_no.setText("倒序");


            }else if (entry.getValue()==2){
                tv_no.setText("正序");
            }
        }
        TextView tvName=(TextView)headerView.findViewById(R.id.tvName);
        if(type==TYPE_ITEM_DEPART_LEARN)
            tvName.setText("部门");
        else if(type==TYPE_ITEM_LEVEL_LEARN)
            tvName.setText("层级");
        else if(type==TYPE_ITEM_POST_LEARN)
            tvName.setText("岗位");


        ImageView ivReadRate=(ImageView) headerView.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed=(ImageView) headerView.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage=(ImageView) headerView.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed=(ImageView) headerView.findViewById(R.id.ivTestSpeed);
        // Each listener holds this bean's own map and child list, so the sort state stays with the
        // data item rather than with the recycled view.
        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0,map,clsBeanList));
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1,map,clsBeanList));
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2,map,clsBeanList));
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3,map,clsBeanList));

        // The map must contain keys 0 to 3, because each value is unboxed into an int.
        setSortImage(map.get(0),ivReadRate);
        setSortImage(map.get(1),ivReadSpeed);
        setSortImage(map.get(2),ivTestAvarage);
        setSortImage(map.get(3),ivTestSpeed);
    }


    /**
     * Binds the staff block. The tip is shown here, and at most five rows are displayed, with a
     * load-more row when there are more.
     */
    private void teacherLearnView(BaseViewHolder helper , RegModuleStBean item){
        Map<Integer,Integer> map = item.getMap();
        helper.setText(R.id.tvClsTitle,"教职工学习情况");
        (helper.getView(R.id.tvTips)).setVisibility(View.VISIBLE);
        helper.setText(R.id.tvTips,"只统计已考试制度，未考试不作排名，同分按考试时间排序");
        RecyclerView rvModule=(RecyclerView)helper.getView(R.id.rvModule);
        RecyclerView rvArrow=(RecyclerView)helper.getView(R.id.rvArrow);
        List<RegModuleItemBean> clsBeanList=item.getChildList();
        LinearLayout loadMoreLayout=(LinearLayout)helper.getView(R.id.layoutMoreData);
        List<RegModuleItemBean> list=new ArrayList();
        // With more than five entries, the first five are copied into a new list; for example, 8
        // entries show 5 rows plus the load-more layout. Otherwise list is the same reference as
        // clsBeanList and may be null.
        if(clsBeanList!=null&&clsBeanList.size()>5){
            //显示更多
            loadMoreLayout.setVisibility(View.VISIBLE);
            for (int i=0;i<5;i++){
                list.add(clsBeanList.get(i));
            }
        }else{
            loadMoreLayout.setVisibility(View.GONE);
            list=clsBeanList;
        }

        TeacherLearnHorizontalAdp stAdp;
        View headerView;
        if(rvModule.getAdapter()==null){
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if(rvModule.getItemDecorationCount()==0)
                rvModule.addItemDecoration(new CommItemDecoration(mContext, 1,
                        mContext.getResources().getColor(R.color.line_color),1));
            stAdp=new TeacherLearnHorizontalAdp(list);
            rvModule.setAdapter(stAdp);
            headerView= LayoutInflater.from(mContext).inflate(R.layout.teach_view_teacher_learn_header,null);
            stAdp.addHeaderView(headerView);
        }else{
            stAdp = (TeacherLearnHorizontalAdp) rvModule.getAdapter();
            stAdp.setNewData(list);
            headerView=stAdp.getHeaderLayout().getChildAt(0);
        }
        //查看更多
        ((LinearLayout) helper.getView(R.id.loadMore)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickEventListener!=null){
                    onItemClickEventListener.onItemClickMore();
                }
            }
        });
        //右侧箭头列表
        if(clsBeanList!=null){
            List<Integer> listIntegers=new ArrayList();
            // The arrow indices count the truncated list, so 8 entries give 5 arrows, matching the
            // rows shown.
            for(int i=0 ;i<list.size();i++){
                listIntegers.add(i);
            }
            if(rvArrow.getAdapter()==null){
                rvArrow.setLayoutManager(new LinearLayoutManager(mContext));
                if(rvArrow.getItemDecorationCount()==0)
                    rvArrow.addItemDecoration(new CommItemDecoration(mContext, 1,
                            mContext.getResources().getColor(R.color.line_color),1));
                StArrowAdp stArrowAdp=new StArrowAdp(listIntegers);
                rvArrow.setAdapter(stArrowAdp);
                stArrowAdp.addHeaderView(LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head,null));
            }else{
                ((StArrowAdp)rvArrow.getAdapter()).setNewData(listIntegers);
            }
        }
        stAdp.setOnItemClickEventListener(new TeacherLearnHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean regModuleItemBean, int sortType) {
                if(onItemClickEventListener!=null) {
                    onItemClickEventListener.onItemClickEvent(regModuleItemBean, sortType,TYPE_ITEM_TEACHER_LEARN);
                }
            }
        });
        //点击排序
        TextView tv_no=(TextView)headerView.findViewById(R.id.tv_no);
        for(Map.Entry<Integer,Integer>entry:map.entrySet()){
            if (entry.getValue()==1){
                tv_no.setText("倒序");
            }else if (entry.getValue()==2){
                tv_no.setText("正序");
            }
        }
        ImageView ivReadRate=(ImageView) headerView.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed=(ImageView) headerView.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage=(ImageView) headerView.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed=(ImageView) headerView.findViewById(R.id.ivTestSpeed);
        // The sort listeners get the full clsBeanList, not the five-row copy. The rebind that
        // follows takes the first five of that list again.
        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0,map,clsBeanList));
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1,map,clsBeanList));
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2,map,clsBeanList));
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3,map,clsBeanList));
        setSortImage(map.get(0),ivReadRate);
        setSortImage(map.get(1),ivReadSpeed);
        setSortImage(map.get(2),ivTestAvarage);
        setSortImage(map.get(3),ivTestSpeed);
    }


    /**
     * Handles a click on one header sort icon. pos is the column index, 0 to 3, matching the four
     * icons bound above.
     */
    class ModLearnSortClickListner implements View.OnClickListener {
        int pos;
        Map<Integer,Integer> map;
        List<RegModuleItemBean> clsBeanList;
        public ModLearnSortClickListner(int pos , Map<Integer,Integer> map, List<RegModuleItemBean> clsBeanList){
            this.pos=pos;
            this.map=map;
            this.clsBeanList=clsBeanList;
        }
        @Override
        public void onClick(View v) {
            // A click on an empty or null list is ignored and leaves the sort state unchanged.
            if(clsBeanList!=null&&clsBeanList.size()>0){
                changeSortState(pos,map);
                // Read after changeSortState, so this is the new direction for the clicked column.
                int sortType=map.get(pos);  //1降序 2升序
                RegulationSortUtil.sortTeacher(clsBeanList,pos,sortType);
            }
        }
    }
    //按排序状态设置图标：0未排序 1降序 2升序
    private void setSortImage(int sortType,ImageView view){
        // Any value other than 0, 1 or 2 leaves the current icon unchanged.
        if(sortType==1){
            view.setImageResource(R.mipmap.teach_ic_rank_down);
        }else if(sortType==2){
            view.setImageResource(R.mipmap.teach_ic_rank_up);
        }else if(sortType==0){
            view.setImageResource(R.mipmap.teach_ic_rank_midle);
        }
    }

    /**
     * Cycles the clicked column 0 to 1, 1 to 2 and 2 to 1, so clicking never returns it to
     * unsorted. All other columns are reset to 0. For example, {0:1, 2:0} followed by a click on 2
     * becomes {0:0, 2:1}.
     */
    private void changeSortState(int pos,Map<Integer,Integer> map){
        int type=map.get(pos);  //当前列的排序状态
        if(type==1){
            map.put(pos,2);
        }else if(type==2||type==0){
            map.put(pos,1);
        }
        for(Map.Entry<Integer,Integer> entry:map.entrySet()){
            if(entry.getKey()!=pos){
                // setValue on an entry during entrySet iteration is allowed and changes the bean's
                // map directly.
                entry.setValue(0);
            }
        }
        // Rebinds every row, so the icons and the sort text are redrawn from the updated map.
        notifyDataSetChanged();
    }


    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }

    /**
     * onItemClickEvent passes the tapped bean, the sort type from the nested adapter and the row's
     * view type, 8 to 11. onItemClickMore is fired only from the staff block's load-more view.
     */
    public interface OnItemClickEventListener {
        void onItemClickEvent(RegModuleItemBean regModuleItemBean,int sortType,int type);
        void onItemClickMore();
    }

}
