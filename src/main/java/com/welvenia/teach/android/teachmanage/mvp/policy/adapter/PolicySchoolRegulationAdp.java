/*
 * Binds two kinds of policy learning-statistics cards, type 4 and type 12, that share one card
 * layout and one binding method. itemModLearnView fills a nested list under a four-column sortable
 * header, next to a parallel arrow column; type 4 shows every row, while type 12 shows at most
 * five and offers a load-more strip. Each card's RegModuleStBean provides the rows and a map from
 * column index to sort state. Header clicks update that map through changeSortState, hand the full
 * row list to RegulationSortUtil and rebind the cards. Row and load-more clicks are forwarded to
 * the outer listener with the card type.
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
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSortUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PolicySchoolRegulationAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    //各分类政策学习情况
    public static final int TYPE_ITEM_MOD_LEARN = 4;
    //单个政策学习情况
    public static final int TYPE_ITEM_SINGLE_LEARN = 12;

    /**
     * Both types use the same layout; the header label and the row limit set in itemModLearnView
     * are what set them apart.
     */
    public PolicySchoolRegulationAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ITEM_MOD_LEARN, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_SINGLE_LEARN, R.layout.teach_item_regulation_mod_learn);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        // Both cases cast the item to RegModuleStBean, so any item given type 4 or 12 must be of
        // that class.
        int type = baseViewHolder.getItemViewType();
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_ITEM_MOD_LEARN:
                baseViewHolder.setText(R.id.tvClsTitle,"各分类政策学习情况");
                TextView tvTips = baseViewHolder.getView(R.id.tvTips);
                // The tips line stays hidden for both card types.
                tvTips.setVisibility(View.GONE);
                itemModLearnView(baseViewHolder, type, (RegModuleStBean) multiItemEntity);
                break;
            case TYPE_ITEM_SINGLE_LEARN:
                baseViewHolder.setText(R.id.tvClsTitle,"单个政策学习情况");
                TextView tvTips2 = baseViewHolder.getView(R.id.tvTips);
                tvTips2.setVisibility(View.GONE);
                itemModLearnView(baseViewHolder, type, (RegModuleStBean) multiItemEntity);
                break;
        }
    }

    private void itemModLearnView(BaseViewHolder baseViewHolder, final int type, RegModuleStBean regModuleStBean) {

        Map<Integer,Integer> map =regModuleStBean.getMap();
        RecyclerView rvModule = baseViewHolder.getView(R.id.rvModule);
        RecyclerView rvArrow = baseViewHolder.getView(R.id.rvArrow);
        RegulationStHorizontalAdp adp;
        List<RegModuleItemBean> list = regModuleStBean.getChildList();
        // A null child list becomes an empty one, so the arrow loop and the sort listeners below
        // always get a list.
        if(list==null){
            list = new ArrayList<>();
        }

        List<RegModuleItemBean> listFive = new ArrayList<>();
        // Example: a type-12 card with 7 rows shows rows 0 to 4 and the strip; with 5 or fewer it
        // shows all rows and hides the strip. Type 4 always shows the full list and leaves the
        // strip's visibility as it is.
        if(type == TYPE_ITEM_SINGLE_LEARN){
            LinearLayout llLoadMore = baseViewHolder.getView(R.id.layoutMoreData);
            if(list!=null && list.size()>5){
                llLoadMore.setVisibility(View.VISIBLE);
                for (int i = 0; i < 5; i++) {
                    listFive.add(list.get(i));
                }
            }else {
                llLoadMore.setVisibility(View.GONE);
                listFive = list;
            }
        }else{
            listFive = list;
        }

        View viewHead;
        // The first bind of a holder sets up rvModule once; a recycled holder of the same type
        // keeps its RegulationStHorizontalAdp and only gets new rows.
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, RecyclerView.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
            }
            adp = new RegulationStHorizontalAdp(listFive);
            rvModule.setAdapter(adp);

            viewHead = LayoutInflater.from(mContext).inflate(R.layout.teach_view_mod_learn_header, null);
            adp.addHeaderView(viewHead);
        } else {
            adp = (RegulationStHorizontalAdp) rvModule.getAdapter();
            adp.setNewData(listFive);

            // The header added at creation is the only child of the header layout.
            viewHead = adp.getHeaderLayout().getChildAt(0);
        }
        // One arrow index per shown row keeps the arrow column aligned with rvModule, e.g. 0 to 4
        // for five rows, or an empty list for none.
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
            StArrowAdp arrowAdp = (StArrowAdp) rvArrow.getAdapter();
            arrowAdp.setNewData(listArrow);
        }
        // Only type 12 wires the load-more click, as only that type can have rows hidden by the
        // five-row limit.
        if(type == TYPE_ITEM_SINGLE_LEARN){
            LinearLayout layoutLoadMore = baseViewHolder.getView(R.id.loadMore);
            layoutLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickEventListener!=null){
                        onItemClickEventListener.onItemClickMore(type);
                    }
                }
            });
        }

        // Row clicks are passed on with the card type captured from this bind.
        adp.setOnItemClickEventListener(new RegulationStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean stBean, int position) {
                if(onItemClickEventListener!=null){
                    onItemClickEventListener.onItemClickEvent(stBean,position,type);
                }
            }
        });

        // The first header column gets a different label for each type.
        TextView tvName = viewHead.findViewById(R.id.tvName);
        if(type == TYPE_ITEM_MOD_LEARN){
            tvName.setText("分类");
        }else if(type == TYPE_ITEM_SINGLE_LEARN){
            tvName.setText("政策名称");
        }
        TextView tvNo = viewHead.findViewById(R.id.tv_no);

        // The label shows the state of the last entry valued 1 or 2; if every column is 0 the
        // previous text stays.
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

        // The listeners receive the full list, not listFive, so a type-12 sort covers the hidden
        // rows too; with an empty list the clicks do nothing.
        iv1.setOnClickListener(new ModLearnSortClickListner(0,map,list));
        iv2.setOnClickListener(new ModLearnSortClickListner(1,map,list));
        iv3.setOnClickListener(new ModLearnSortClickListner(2,map,list));
        iv4.setOnClickListener(new ModLearnSortClickListner(3,map,list));

        // Keys 0 to 3 must be present in the map, since unboxing a missing value throws
        // NullPointerException.
        int pos0 = map.get(0);
        setSortImage(pos0,iv1);
        setSortImage(map.get(1),iv2);
        setSortImage(map.get(2),iv3);
        setSortImage(map.get(3),iv4);

    }


    /**
     * @param sortState 0:无序 1：逆序  2：正序
     */
    private void setSortImage(int sortState, ImageView imageView) {
        // Any state outside 0 to 2 leaves the image unchanged.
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
        // States cycle 0 to 1, then alternate between 1 and 2; e.g. {0:0, 1:1, 2:0, 3:0} with pos
        // 2 becomes {0:0, 1:0, 2:1, 3:0}. pos must be a key of the map.
        int value =  map.get(pos);
        if (value == 1) {
            map.put(pos,2);
        } else if (value == 2) {
            map.put(pos,1);
        } else if (value == 0) {
            map.put(pos,1);
        }
        // Clearing the other columns leaves at most the clicked column with a non-zero state.
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if(entry.getKey()!=pos){
                entry.setValue(0);
            }
        }
        // Rebinding all cards redraws icons and labels from the new state.
        notifyDataSetChanged();
    }

    /**
     * 模块学习排序
     */
    class ModLearnSortClickListner implements View.OnClickListener {
        /**
         * map and list are the bean's own objects, and pos is the column index 0 to 3 this icon
         * sorts.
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
            // A null or empty list skips the click, so neither the state nor the icons change.
            if (list != null && list.size() > 0) {
                changeSortState(pos,map);
                int value =  map.get(pos);
                RegulationSortUtil.sortTeacher(list, pos, value);
            }

        }
    }

    /**
     * Null until setOnItemClickEventListener is called; both forwarding sites check it first.
     */
    public OnItemClickEventListener onItemClickEventListener;

    public interface OnItemClickEventListener {
        public void onItemClickEvent(RegModuleItemBean regModuleItemBean, int pos,int type);
        public void onItemClickMore(int type);
    }

    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener){
        this.onItemClickEventListener = onItemClickEventListener;
    }
}
