/*
 * Binds three kinds of learning-statistics cards that share one card layout, each holding a nested
 * list of rows under a sortable header of four columns. Type 13 goes through itemModLearnView and
 * shows every row, while types 14 and 15 go through teacherLearnView, which shows at most five
 * rows plus a matching arrow column and a load-more strip. Each card's RegModuleStBean supplies
 * both the rows and a map from column index to sort state. Clicking a header icon updates that
 * shared map through changeSortState, passes the full row list to RegulationSortUtil and rebinds
 * the outer list. Row and load-more clicks are forwarded to the outer listener together with the
 * card type.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PolicySchoolReceiverAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    //首发推送与后续推送政策学习情况
    public static final int TYPE_ITEM_STARTING_FOLOW = 13;
    //首发推送员工学习情况
    public static final int TYPE_ITEM_STARTING = 14;
    //后续推送员工学习情况
    public static final int TYPE_ITEM_FOLOW_UP = 15;

    /**
     * All three types inflate the same layout, so only the bound titles, tips and nested adapters
     * tell them apart; the distinct type numbers also keep their view holders in separate
     * recycling pools.
     */
    public PolicySchoolReceiverAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ITEM_STARTING_FOLOW, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_STARTING, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_FOLOW_UP, R.layout.teach_item_regulation_mod_learn);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        // The view type decides how the card is bound; every case casts the item to
        // RegModuleStBean, so any item given one of these types must be of that class.
        int type = baseViewHolder.getItemViewType();
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_ITEM_STARTING_FOLOW:
                baseViewHolder.setText(R.id.tvClsTitle,"首发推送与后续推送政策学习情况");
                TextView tvTipsF = baseViewHolder.getView(R.id.tvTips);
                tvTipsF.setVisibility(View.GONE);
                itemModLearnView(baseViewHolder, type, (RegModuleStBean) multiItemEntity);
                break;
            case TYPE_ITEM_STARTING:
            case TYPE_ITEM_FOLOW_UP:
                teacherLearnView(baseViewHolder, type, (RegModuleStBean) multiItemEntity);
                break;
        }
    }

    /**
     * Binds a type-13 card: the whole child list goes into rvModule under a sort header, with no
     * five-row limit and no arrow column, and the four header icons are wired to the bean's sort
     * map.
     */
    private void itemModLearnView(BaseViewHolder baseViewHolder, int type, RegModuleStBean regModuleStBean) {

        Map<Integer,Integer> map =regModuleStBean.getMap();
        RecyclerView rvModule = baseViewHolder.getView(R.id.rvModule);
        RecyclerView rvArrow = baseViewHolder.getView(R.id.rvArrow);
        RegulationStHorizontalAdp adp;
        List<RegModuleItemBean> list = regModuleStBean.getChildList();
        View viewHead;
        // A holder whose rvModule has no adapter is new, so the layout manager, divider, adapter
        // and header are set up once; a recycled holder keeps them and only receives the new rows.
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            // The count check keeps a second divider from being stacked on the same RecyclerView.
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, RecyclerView.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
            }
            adp = new RegulationStHorizontalAdp(list);
            rvModule.setAdapter(adp);

            viewHead = LayoutInflater.from(mContext).inflate(R.layout.teach_view_mod_learn_header, null);
            adp.addHeaderView(viewHead);
        } else {
            // Holders are pooled per view type and only type 13 reaches this method, so the
            // adapter found on a recycled rvModule is the RegulationStHorizontalAdp created above.
            adp = (RegulationStHorizontalAdp) rvModule.getAdapter();
            adp.setNewData(list);

            // The header inflated at creation is the only view added to the header layout, so it
            // is read back as child 0.
            viewHead = adp.getHeaderLayout().getChildAt(0);
        }
        adp.setOnItemClickEventListener(new RegulationStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean stBean, int position) {
            }
        });
        TextView tvName = viewHead.findViewById(R.id.tvName);
        if(type == TYPE_ITEM_STARTING_FOLOW){
            tvName.setText("");
        }
        TextView tvNo = viewHead.findViewById(R.id.tv_no);

        // The label ends up showing the state of the last entry whose value is 1 or 2; when every
        // column is 0 it keeps whatever text it had, which on a recycled header is the previous
        // card's.
        Iterator<Map.Entry<Integer, Integer>> entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Integer, Integer> entry = entries.next();
            if (entry.getValue() == 1) {
                tvNo.setText("倒序");
            }else if (entry.getValue() == 2) {
                tvNo.setText("正序");
            }
        }

        ImageView iv1 = (ImageView) viewHead.findViewById(R.id.ivReadRate);
        ImageView iv2 = (ImageView) viewHead.findViewById(R.id.ivReadSpeed);
        ImageView iv3 = (ImageView) viewHead.findViewById(R.id.ivTestAvarage);
        ImageView iv4 = (ImageView) viewHead.findViewById(R.id.ivTestSpeed);

        // Each icon's listener carries its column index 0 to 3 and the very map and list objects
        // held by the bean, so a click changes the bean's own sort state.
        iv1.setOnClickListener(new ModLearnSortClickListner(0,map,list));
        iv2.setOnClickListener(new ModLearnSortClickListner(1,map,list));
        iv3.setOnClickListener(new ModLearnSortClickListner(2,map,list));
        iv4.setOnClickListener(new ModLearnSortClickListner(3,map,list));

        // The map must hold a value for each key 0 to 3, since unboxing a missing value throws
        // NullPointerException.
        int pos0 = map.get(0);
        setSortImage(pos0,iv1);
        setSortImage(map.get(1),iv2);
        setSortImage(map.get(2),iv3);
        setSortImage(map.get(3),iv4);
    }

    /**
     * 员工学习情况
     */
    private void teacherLearnView(final BaseViewHolder baseViewHolder, final int type, RegModuleStBean regModuleStBean) {
        // Binds a type-14 or type-15 card: the title depends on the type, the tips line is shown,
        // and only the first five rows are displayed, with the rest reached through the load-more
        // strip.
        Map<Integer,Integer> map =regModuleStBean.getMap();

        if(type == TYPE_ITEM_STARTING){
            baseViewHolder.setText(R.id.tvClsTitle,"首发推送员工学习情况");
        }else if(type==TYPE_ITEM_FOLOW_UP){
            baseViewHolder.setText(R.id.tvClsTitle,"后续推送员工学习情况");
        }

        TextView tvTips = baseViewHolder.getView(R.id.tvTips);
        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText("只统计已考试政策，未考试不作排名，同分按考试时间排序");

        RecyclerView rvModule = baseViewHolder.getView(R.id.rvModule);
        RecyclerView rvArrow = baseViewHolder.getView(R.id.rvArrow);
        TeacherLearnHorizontalAdp adp;
        List<RegModuleItemBean> list = regModuleStBean.getChildList();

        LinearLayout llLoadMore = baseViewHolder.getView(R.id.layoutMoreData);
        List<RegModuleItemBean> listFive = new ArrayList<>();
        // Example: with 8 rows, listFive holds rows 0 to 4 and the strip is shown; with 5 or fewer
        // rows, or a null list, listFive is the list itself and the strip is hidden.
        if(list!=null && list.size()>5){
            llLoadMore.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                listFive.add(list.get(i));
            }
        }else {
            llLoadMore.setVisibility(View.GONE);
            listFive = list;
        }

        View viewHead;
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, RecyclerView.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
            }
            adp = new TeacherLearnHorizontalAdp(listFive);
            rvModule.setAdapter(adp);
            viewHead = LayoutInflater.from(mContext).inflate(R.layout.teach_view_teacher_learn_header, null);
            adp.addHeaderView(viewHead);
        } else {
            // Holders of types 14 and 15 only ever carry the TeacherLearnHorizontalAdp created
            // above, so this cast matches what was set on first bind.
            adp = (TeacherLearnHorizontalAdp) rvModule.getAdapter();
            adp.setNewData(listFive);
            viewHead = adp.getHeaderLayout().getChildAt(0);
        }
        // When listFive is null the arrow column is not touched, so a recycled holder keeps its
        // previous arrows.
        if(listFive!=null){
            // One index per shown row keeps the arrow column aligned with rvModule; for five shown
            // rows this list is 0 to 4.
            List<Integer> listArrow = new ArrayList<>();
            for (int i = 0; i <listFive.size(); i++) {
                listArrow.add(i);
            }

            if (rvArrow.getAdapter() == null) {
                rvArrow.setLayoutManager(new LinearLayoutManager(mContext));
                if (rvArrow.getItemDecorationCount() == 0) {
                    rvArrow.addItemDecoration(new CommItemDecoration(mContext, RecyclerView.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
                }
                StArrowAdp arrowAdp = new StArrowAdp(listArrow);
                rvArrow.setAdapter(arrowAdp);
                View header = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head, null);
                arrowAdp.addHeaderView(header);
            } else {
                StArrowAdp arrowAdp = (StArrowAdp)rvArrow.getAdapter();
                arrowAdp.setNewData(listArrow);
            }
        }

        LinearLayout layoutLoadMore = baseViewHolder.getView(R.id.loadMore);
        // The listener captures type so the outer listener can tell which card asked for more
        // rows.
        layoutLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickEventListener!=null){
                    onItemClickEventListener.onItemClickMore(type);
                }
            }
        });

        // Row clicks from the nested adapter are passed on with this card's type; nothing happens
        // until an outer listener is set.
        adp.setOnItemClickEventListener(new TeacherLearnHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean stBean, int position) {
                if(onItemClickEventListener!=null){
                    onItemClickEventListener.onItemClickEvent(stBean,position,type);
                }
            }
        });

        TextView tvNo = viewHead.findViewById(R.id.tv_no);

        Iterator<Map.Entry<Integer, Integer>> entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Integer, Integer> entry = entries.next();
            if (entry.getValue() == 1) {
                tvNo.setText("倒序");
            }else if (entry.getValue() == 2) {
                tvNo.setText("正序");
            }
        }

        ImageView iv1 = (ImageView) viewHead.findViewById(R.id.ivReadRate);
        ImageView iv2 = (ImageView) viewHead.findViewById(R.id.ivReadSpeed);
        ImageView iv3 = (ImageView) viewHead.findViewById(R.id.ivTestAvarage);
        ImageView iv4 = (ImageView) viewHead.findViewById(R.id.ivTestSpeed);

        // The sort listeners get the full list rather than listFive, so RegulationSortUtil
        // receives every row, not just the five shown.
        iv1.setOnClickListener(new ModLearnSortClickListner(0,map,list));
        iv2.setOnClickListener(new ModLearnSortClickListner(1,map,list));
        iv3.setOnClickListener(new ModLearnSortClickListner(2,map,list));
        iv4.setOnClickListener(new ModLearnSortClickListner(3,map,list));

        setSortImage(map.get(0),iv1);
        setSortImage(map.get(1),iv2);
        setSortImage(map.get(2),iv3);
        setSortImage(map.get(3),iv4);
    }


    /**
     * @param sortState 0:无序 1：逆序  2：正序
     */
    private void setSortImage(int sortState, ImageView imageView) {
        // A state outside 0, 1 and 2 leaves the icon unchanged, so a recycled header would keep
        // its old image.
        if (sortState == 1) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_down);
        } else if (sortState == 2) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_up);
        }else if (sortState == 0) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_midle);
        }
    }

    /**
     * 改变排序状态
     * 0:无序 1：逆序  2：正序
     */
    private void changeSortState(int pos, Map<Integer, Integer> map) {
        // Example: clicking column 0 with the map {0:0, 1:2, 2:0, 3:0} gives {0:1, 1:0, 2:0, 3:0};
        // clicking it again gives 2, then 1 again, so once clicked a column alternates between 1
        // and 2. pos must be a key of the map, or unboxing throws.
        int value =  map.get(pos);
        if (value == 1) {
            map.put(pos,2);
        } else if (value == 2) {
            map.put(pos,1);
        } else if (value == 0) {
            map.put(pos,1);
        }
        // Every other column is reset to 0, so only the clicked column can keep a non-zero state.
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if(entry.getKey()!=pos){
                entry.setValue(0);
            }
        }
        // Rebinds every card of this adapter, which redraws icons and labels from the updated map
        // and refills the nested lists.
        notifyDataSetChanged();
    }

    /**
     * 模块学习排序
     */
    class ModLearnSortClickListner implements View.OnClickListener {
        /**
         * map and list are the bean's own objects shared with the bind code; pos is the column
         * index 0 to 3 this icon sorts.
         */
        Map<Integer, Integer> map;
        int pos;
        List<RegModuleItemBean> list;

        public ModLearnSortClickListner(int pos,Map<Integer, Integer> map, List<RegModuleItemBean> list) {
            this.pos = pos;
            this.map = map;
            this.list = list;
        }

        @Override
        public void onClick(View v) {
            // A null or empty list ignores the click, leaving the sort state and icons unchanged.
            if (list != null && list.size() > 0) {
                changeSortState(pos,map);
                // The value read back is the new state just set, passed to sortTeacher with the
                // column index.
                int value =  map.get(pos);
                RegulationSortUtil.sortTeacher(list, pos, value);
            }

        }
    }

    /**
     * Null until setOnItemClickEventListener is called; every forwarding site checks for null, so
     * clicks before that are dropped.
     */
    public PolicySchoolReceiverAdp.OnItemClickEventListener onItemClickEventListener;

    /**
     * Receives row clicks with the position given by the nested adapter and the card type, and
     * load-more requests with the card type.
     */
    public interface OnItemClickEventListener {
        public void onItemClickEvent(RegModuleItemBean regModuleItemBean, int pos,int type);
        public void onItemClickMore(int type);
    }

    public void setOnItemClickEventListener(PolicySchoolReceiverAdp.OnItemClickEventListener onItemClickEventListener){
        this.onItemClickEventListener = onItemClickEventListener;
    }
}
