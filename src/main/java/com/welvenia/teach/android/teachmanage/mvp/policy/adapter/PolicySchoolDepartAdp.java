/*
 * Binds a multi-type statistics list with four kinds of row: a read-status table and a test-result
 * table that share one layout, a response-speed table, and a staff learning ranking. convert picks
 * a binder from the holder's view type and casts the item to the bean that type carries. Each
 * binder fills labels and rank icons, then feeds a nested RecyclerView whose adapter is built on
 * the first bind and only refilled after that. The learning ranking shows at most five rows, and
 * its header icons sort the full child list through a shared map of column to sort state. Clicks
 * on a row or on the view-all area are forwarded to onItemClickEventListener, which is read at
 * click time.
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
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RespSpeedItemAdp;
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

public class PolicySchoolDepartAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type keys registered in the constructor; convert binds nothing for an item whose type
     * is not one of these four.
     */
    public static final int TYPE_ITEM_READ = 1;
    public static final int TYPE_ITEM_TEST = 2;
    public static final int TYPE_ITEM_SPEED = 3;
    public static final int TYPE_ITEM_TEACHER_LEARN = 8;
    /**
     * Receives forwarded clicks. It may be null, or set after binding, because each click handler
     * reads it only when the click happens.
     */
    public OnItemClickEventListener onItemClickEventListener;


    /**
     * Callback for the learning ranking: either a tapped row with its position inside the nested
     * list, or a tap on the view-all area.
     */
    public interface OnItemClickEventListener{
        void onItemClickEvent(RegModuleItemBean regModuleItemBean, int pos);
        void onItemClickMore();
    }

    public PolicySchoolDepartAdp(List<MultiItemEntity> data) {
        super(data);
        // Read and test items share one layout, so itemTableView has to set the visibility of the
        // second rate block on every bind.
        addItemType(TYPE_ITEM_READ, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_TEST, R.layout.teach_item_regulation_read_status);
        addItemType(TYPE_ITEM_SPEED, R.layout.teach_item_regulation_resp_speed);
        addItemType(TYPE_ITEM_TEACHER_LEARN, R.layout.teach_item_regulation_mod_learn);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts below depend on the type: items of types 1 to 3 must be RegulationStTableBean
        // and type 8 must be RegModuleStBean, or a ClassCastException is thrown.
        switch (helper.getItemViewType()) {
            case TYPE_ITEM_READ:  //查阅情况
                itemTableView(TYPE_ITEM_READ, helper, "查阅情况", (RegulationStTableBean) item);
                break;
            case TYPE_ITEM_TEST: //测试结果表
                itemTableView(TYPE_ITEM_TEST, helper, "测试结果", (RegulationStTableBean) item);
                break;
            case TYPE_ITEM_SPEED:  //响应速度表
                itemRespTableView(helper, (RegulationStTableBean) item);
                break;
            case TYPE_ITEM_TEACHER_LEARN://教职工学习情况
                teacherLearnView(helper,(RegModuleStBean)item);
                break;
        }
    }

    /**
     * Fills the shared read/test layout. The read table shows one rate block and the test table
     * adds a second block for the average score; both then list per-person rows in a nested
     * RecyclerView.
     */
    private void itemTableView(int type, BaseViewHolder helper, String title, RegulationStTableBean bean) {
        helper.setText(R.id.tvClsTitle, title);
        RelativeLayout rlLayout1 = helper.getView(R.id.rlLayout1);
        RelativeLayout rlLayout2 = helper.getView(R.id.rlLayout2);

        if (type == TYPE_ITEM_READ) {
            // Both branches set visibility explicitly because a recycled holder may last have
            // shown the other type.
            rlLayout1.setVisibility(View.VISIBLE);
            rlLayout2.setVisibility(View.GONE);
            helper.setText(R.id.tvRateTitle1, "查阅率");
            helper.setText(R.id.tvColumn1, "总人次");
            helper.setText(R.id.tvColumn2, "首发推送");
            helper.setText(R.id.tvColumn3, "后续推送");
            helper.setText(R.id.tvRateContent1, "查阅率=已读人次÷接收人次");
            helper.setText(R.id.tvRate1, bean.getRate1() + "%");
            helper.setText(R.id.tvRateSch1, "全校查阅率" + bean.getRateSch1() + "%");
            ImageView ivRank = helper.getView(R.id.ivRank1);
            int rankState = bean.getRankState1();
            // The rank icon is chosen from this department's rate, the school-wide rate and the
            // bean's rank state.
            RegulationStUtil.setRateImageState(ivRank, bean.getRate1(), bean.getRateSch1(), rankState);
        } else if (type == TYPE_ITEM_TEST) {
            rlLayout1.setVisibility(View.VISIBLE);
            rlLayout2.setVisibility(View.VISIBLE);
            helper.setText(R.id.tvRateTitle1, "参考率");
            helper.setText(R.id.tvColumn1, "总人次");
            helper.setText(R.id.tvColumn2, "首发推送");
            helper.setText(R.id.tvColumn3, "后续推送");
            helper.setText(R.id.tvRateContent1, "参考率=考试人次÷应考试人次");
            helper.setText(R.id.tvRate1, bean.getRate1() + "%");
            helper.setText(R.id.tvRateSch1, "全校参考率" + bean.getRateSch1() + "%");
            ImageView ivRank1 = helper.getView(R.id.ivRank1);
            int rankState1 = bean.getRankState1();
            RegulationStUtil.setRateImageState(ivRank1, bean.getRate1(), bean.getRateSch1(), rankState1);
            helper.setText(R.id.tvRateTitle2, "考试均分");
            helper.setText(R.id.tvRateContent2, "考试均分=考试总分÷考试总人次\n 每次考试满分均为100分");
            helper.setText(R.id.tvRate2, bean.getRate2());
            helper.setText(R.id.tvRateSch2, "全校均分" + bean.getRateSch2());
            ImageView ivRank2 = helper.getView(R.id.ivRank2);
            int rankState2 = bean.getRankState2();
            RegulationStUtil.setRateImageState(ivRank2, bean.getRate2(), bean.getRateSch2(), rankState2);
        }
        List<StTableItemBean> list = bean.getChildList();
        RecyclerView rv_statistics = helper.getView(R.id.rvStatistics);
        // The nested adapter is created once per holder, and later binds of a recycled holder swap
        // its data with setNewData. The cast in the else branch holds because types 1 and 2 both
        // put a PersonStatisticsItemAdp into this view.
        if (rv_statistics.getAdapter() == null) {
            rv_statistics.setLayoutManager(new LinearLayoutManager(mContext));
            // Guard so that a reused holder never collects more than one divider.
            if (rv_statistics.getItemDecorationCount() == 0) {
                rv_statistics.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.teach_color_afc8ff), 1));
            }
            PersonStatisticsItemAdp adapter = new PersonStatisticsItemAdp(list);
            rv_statistics.setAdapter(adapter);
        } else {
            ((PersonStatisticsItemAdp) rv_statistics.getAdapter()).setNewData(list);
        }
    }

    /**
     * Binds the response-speed table: two speed values, each with the school-wide speed in hours
     * and an icon from setResponseRateImageState, followed by the per-person speed rows.
     */
    private void itemRespTableView(BaseViewHolder helper, RegulationStTableBean bean) {
        helper.setText(R.id.tvColumn1, "首发推送");
        helper.setText(R.id.tvColumn2, "后续推送");


        helper.setText(R.id.tvRate1, "" + bean.getRate1());
        helper.setText(R.id.tvRateSch1, "全校速度" + bean.getRateSch1() + "小时");
        ImageView ivRank1 = helper.getView(R.id.ivRank1);
        int rankState1 = bean.getRankState1();
        RegulationStUtil.setResponseRateImageState(ivRank1, bean.getRate1(), bean.getRateSch1(), rankState1);

        helper.setText(R.id.tvRate2, "" + bean.getRate2());
        helper.setText(R.id.tvRateSch2, "全校速度" + bean.getRateSch2() + "小时");
        ImageView ivRank2 = helper.getView(R.id.ivRank2);
        int rankState2 = bean.getRankState2();
        RegulationStUtil.setResponseRateImageState(ivRank2, bean.getRate2(), bean.getRateSch2(), rankState2);

        List<StTableItemBean> list = bean.getChildList();
        RecyclerView rv_statistics = helper.getView(R.id.rvStatistics);
        // Same create-once, refill-later pattern as itemTableView; this layout only ever receives
        // a RespSpeedItemAdp, so the cast holds.
        if (rv_statistics.getAdapter() == null) {
            rv_statistics.setLayoutManager(new LinearLayoutManager(mContext));
            if (rv_statistics.getItemDecorationCount() == 0) {
                rv_statistics.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.teach_color_afc8ff), 1));
            }
            RespSpeedItemAdp adapter = new RespSpeedItemAdp(list);
            rv_statistics.setAdapter(adapter);
        } else {
            ((RespSpeedItemAdp) rv_statistics.getAdapter()).setNewData(list);
        }


    }

    /**
     * Binds the staff learning ranking. bean.getMap() holds one sort state per column key 0 to 3,
     * the same key each header icon's listener passes, and the listeners change that map in place.
     */
    private void teacherLearnView(BaseViewHolder helper, RegModuleStBean bean) {

        final Map<Integer, Integer> map = bean.getMap();

        //标题
        helper.setText(R.id.tvClsTitle, "教职工学习情况");
        TextView tvTips=helper.getView(R.id.tvTips);
        tvTips.setVisibility(View.VISIBLE);
        helper.setText(R.id.tvTips,"只统计已测验制度，未测验不作排名，同分按测验时间排序");

        RecyclerView rv_storage = helper.getView(R.id.rvModule);

        final List<RegModuleItemBean> mList = bean.getChildList();


        LinearLayout loadMore=helper.getView(R.id.layoutMoreData);
        List<RegModuleItemBean> moreList=new ArrayList<>();
        // Example: with 8 children the first 5 rows are shown along with the view-all area; with 5
        // children all 5 are shown and the area is hidden. In the else branch moreList is the same
        // list object as mList and may be null.
        if(mList!=null&&mList.size()>5){
            loadMore.setVisibility(View.VISIBLE);
            for(int i=0;i<5;i++){
                moreList.add(mList.get(i));
            }
        }else {
            loadMore.setVisibility(View.GONE);
            moreList=mList;
        }

        TeacherLearnHorizontalAdp adp;
        View view;
        // The header is inflated only when the adapter is first created. A rebound holder fetches
        // that same view from the adapter's header layout, so the header is refreshed rather than
        // added twice.
        if (rv_storage.getAdapter() == null) {
            rv_storage.setLayoutManager(new LinearLayoutManager(mContext));
            if (rv_storage.getItemDecorationCount() == 0) {
                rv_storage.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.line_color), 1));
            }
            adp = new TeacherLearnHorizontalAdp(moreList);
            rv_storage.setAdapter(adp);


            //加头布局
            view = LayoutInflater.from(mContext).inflate(R.layout.teach_view_teacher_learn_header, null);
            adp.addHeaderView(view);

        } else {
            adp=  (TeacherLearnHorizontalAdp)rv_storage.getAdapter();
            adp.setNewData(moreList);
            view=adp.getHeaderLayout().getChildAt(0);
        }

        //加查看全部
        LinearLayout loadMoreView=helper.getView(R.id.loadMore);
        // These listeners are set again on every bind, replacing the earlier ones, so they always
        // refer to this bind's adapter.
        loadMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickEventListener!=null){//点击查看更多事件
                    onItemClickEventListener.onItemClickMore();
                }
            }
        });
        //设置item 点击事件
        adp.setOnItemClickEventListener(new TeacherLearnHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean regModuleItemBean, int pos) {
                if(onItemClickEventListener!=null){//点击item事件
                    onItemClickEventListener.onItemClickEvent(regModuleItemBean,pos);
                }
            }
        });
        //设置排序状态
        TextView tvNo=view.findViewById(R.id.tv_no);
        for (Map.Entry<Integer,Integer> entry: map.entrySet()) {
            if(entry.getValue()==1){
                tvNo.setText("倒序");
            }else if(entry.getValue()==2){
                tvNo.setText("正序");
            }
        }

        //初始化排序图标

        ImageView ivReadRate=view.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed=view.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage=view.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed=view.findViewById(R.id.ivTestSpeed);

        //给排序图标加点击事件
        ivReadRate.setOnClickListener(new TeacherLearnSortClickListner(0,map,mList));
        ivReadSpeed.setOnClickListener(new TeacherLearnSortClickListner(1,map,mList));
        ivTestAvarage.setOnClickListener(new TeacherLearnSortClickListner(2,map,mList));
        ivTestSpeed.setOnClickListener(new TeacherLearnSortClickListner(3,map,mList));

        // map.get is unboxed to int here, so the map must hold keys 0 to 3.
        setSortImage(map.get(0),ivReadRate);
        setSortImage(map.get(1),ivReadSpeed);

        setSortImage(map.get(2),ivTestAvarage);

        setSortImage(map.get(3),ivTestSpeed);

    }

    /**
     * 设置排序图标
     * @param sortStatus
     * @param view
     */
    private void setSortImage(int sortStatus,ImageView view){
        if(sortStatus==1){
            view.setImageResource(R.mipmap.teach_ic_rank_down);
        }else if(sortStatus==2){
            view.setImageResource(R.mipmap.teach_ic_rank_up);
        }else if(sortStatus==0){
            view.setImageResource(R.mipmap.teach_ic_rank_midle);
        }
    }


    /**
     * 改变排序状态 监听
     */
    class TeacherLearnSortClickListner implements View.OnClickListener{
        int pos;
        Map<Integer,Integer> map;
        List<RegModuleItemBean> list;

        public TeacherLearnSortClickListner(int pos,Map<Integer,Integer> map,List<RegModuleItemBean> list) {
            this.pos = pos;
            this.map=map;
            this.list=list;
        }

        @Override
        public void onClick(View view) {
            // The state is advanced first so that sortType, read on the next line, is the new
            // direction.
            changeSortState(pos,map);

           int sortType=map.get(pos);
            RegulationSortUtil.sortTeacher(list,pos,sortType);
        }
    }

    /**
     * Advances the clicked column's state and resets every other column to 0. Example:
     * {0:0,1:1,2:0,3:0} with column 0 clicked becomes {0:1,1:0,2:0,3:0}; clicking 0 again makes it
     * 2, and a third click returns it to 1. A value outside 0 to 2 is left as it is for the
     * clicked column.
     */
    private void changeSortState(int checkedId , Map<Integer,Integer> map) {
        int sortTag=map.get(checkedId);
        if(sortTag==1){ //1是倒序，2是正序，0是未排序
            map.put(checkedId, 2);

        }else if(sortTag==2||sortTag==0){
            map.put(checkedId, 1);
        }
        // Writing through entry.setValue changes the shared map itself, which the next bind reads
        // for the icons and the tv_no text.
        for (Map.Entry<Integer,Integer> entry : map.entrySet()) {
           if(entry.getKey()!=checkedId){
               entry.setValue(0);
           }


        }

        // Rebinds the whole outer list so the header icons and the five shown rows reflect the new
        // state and order.
        notifyDataSetChanged();
    }

    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }
}
