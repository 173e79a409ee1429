/*
 * Binds two kinds of regulation learning cards, per module and per single regulation, from
 * RegModuleStBean items carrying a child row list and a map from sort column to sort state.
 * convert sets the title and hides the tip, then itemModLearnView fills a nested row list, a
 * matching arrow column and a header with four sort icons. An icon click cycles the map in
 * changeSortState, requests a rebind and sorts the child list; the rebind redraws rows, icons and
 * order label. Row and "more" clicks go to one OnItemClickEventListener with the card's view type.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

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
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSortUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SchoolRegulationAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_ITEM_MOD_LEARN = 4; // 各模块学习情况的条目
    public static final int TYPE_ITEM_SINGLE_LEARN = 12;// 某一个规章制度的学习情况

    public OnItemClickEventListener onItemClickEventListener;

    public SchoolRegulationAdp(List<MultiItemEntity> data) {
        super(data);
        // Both types share one layout; they differ in the header's name label and in the five-row
        // cap, which only the single-regulation card has.
        addItemType(TYPE_ITEM_MOD_LEARN, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_SINGLE_LEARN, R.layout.teach_item_regulation_mod_learn);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        int type = baseViewHolder.getItemViewType();
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_ITEM_MOD_LEARN:
                baseViewHolder.setText(R.id.tvClsTitle, "各模块制度学习情况");
                TextView tvTips = baseViewHolder.getView(R.id.tvTips);
                tvTips.setVisibility(View.GONE);
                itemModLearnView(baseViewHolder, type, (RegModuleStBean) multiItemEntity);
                break;
            case TYPE_ITEM_SINGLE_LEARN:
                baseViewHolder.setText(R.id.tvClsTitle, "单个制度学习情况");
                tvTips = baseViewHolder.getView(R.id.tvTips);
                tvTips.setVisibility(View.GONE);
                itemModLearnView(baseViewHolder, type, (RegModuleStBean) multiItemEntity);
                break;
            default:
                break;
        }
    }

    /**
     * 各模块或单个制度的学习情况，单个制度超过5条时只显示前5条
     */
    private void itemModLearnView(BaseViewHolder baseViewHolder, int type, RegModuleStBean data) {
        Map<Integer, Integer> map = data.getMap();
        RecyclerView rvModule = (RecyclerView) baseViewHolder.getView(R.id.rvModule);
        RecyclerView rvArrow = (RecyclerView) baseViewHolder.getView(R.id.rvArrow);

        List<RegModuleItemBean> list = data.getChildList();
        // A null child list becomes an empty one, so the arrow loop below never meets null and
        // sort clicks on this card return early.
        if (list == null) {
            list = new ArrayList<>();
        }

        List<RegModuleItemBean> listRes = new ArrayList<>();
        // Only the single-regulation card is capped: 7 children give rows 0 to 4 and a visible
        // more-row, while the module card always shows every child.
        if (type == TYPE_ITEM_SINGLE_LEARN) {
            LinearLayout layoutMoreData = baseViewHolder.getView(R.id.layoutMoreData);
            if (list != null && list.size() > 5) {
                layoutMoreData.setVisibility(View.VISIBLE);
                for (int i = 0; i < 5; i++) {
                    listRes.add(list.get(i));
                }
            } else {
                layoutMoreData.setVisibility(View.GONE);
                listRes = list;
            }
        } else {
            listRes = list;
        }

        View headView = null;
        RegulationStHorizontalAdp stHorizontalAdp;
        // First bind of this holder builds the layout manager, one divider, the adapter and the
        // header; a recycled holder reuses them and only swaps the rows.
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL
                        , mContext.getResources().getColor(R.color.line_color), 1));
            }
            stHorizontalAdp = new RegulationStHorizontalAdp(listRes);
            rvModule.setAdapter(stHorizontalAdp);
            headView = LayoutInflater.from(mContext).inflate(R.layout.teach_view_mod_learn_header, null);
            stHorizontalAdp.addHeaderView(headView);
        } else {
            stHorizontalAdp = (RegulationStHorizontalAdp) rvModule.getAdapter();
            stHorizontalAdp.setNewData(listRes);
            // Child 0 of the header container is the header added on first bind.
            headView = stHorizontalAdp.getHeaderLayout().getChildAt(0);
        }
        // One index per shown row, so the arrow column lines up with rvModule, e.g. 5 rows give 0
        // to 4.
        List<Integer> arrows = new ArrayList<>();
        for (int j = 0; j < listRes.size(); j++) {
            arrows.add(j);
        }
        if (rvArrow.getAdapter() == null) {
            rvArrow.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvArrow.getItemDecorationCount() == 0) {
                rvArrow.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
            }
            StArrowAdp stArrowAdp = new StArrowAdp(arrows);
            rvArrow.setAdapter(stArrowAdp);
            View headViewArrow = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head, null);
            stArrowAdp.addHeaderView(headViewArrow);
        } else {
            StArrowAdp stArrowAdp = (StArrowAdp) rvArrow.getAdapter();
            stArrowAdp.setNewData(arrows);
        }
        // Only the capped card gets a "more" handler, since only it can hide rows.
        if (type == TYPE_ITEM_SINGLE_LEARN) {
            LinearLayout loadMore = baseViewHolder.getView(R.id.loadMore);
            loadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickEventListener != null) {
                        onItemClickEventListener.onItemClickMore(type);
                    }
                }
            });
        }

        stHorizontalAdp.setOnItemClickEventListener(new RegulationStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean item, int itemPosition) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickEvent(item, itemPosition, type);
                }
            }
        });

        // The first header column is labelled by card type, matching what each row names.
        TextView tvName = headView.findViewById(R.id.tvName);
        if (type == TYPE_ITEM_MOD_LEARN) {
            tvName.setText("模块");
        } else if (type == TYPE_ITEM_SINGLE_LEARN) {
            tvName.setText("制度名称");
        }

        // The last non-zero entry met decides the label; after a sort click only the clicked
        // column is non-zero, and if all are 0 the label keeps its earlier text.
        TextView tvNo = headView.findViewById(R.id.tv_no);
        Set<Map.Entry<Integer, Integer>> set = map.entrySet();
        for (Map.Entry<Integer, Integer> entry : set) {
            if (entry.getValue() == 1) {
                tvNo.setText("倒序");
            } else if (entry.getValue() == 2) {
                tvNo.setText("正序");
            }
        }

        ImageView ivReadRate = headView.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed = headView.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage = headView.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed = headView.findViewById(R.id.ivTestSpeed);
        // Listeners get the full child list, not the capped copy, so after a sort the rebind
        // copies the first five of the new order; each bind recreates them so a recycled header
        // acts on its current card.
        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0, map, list));
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1, map, list));
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2, map, list));
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3, map, list));
        setSortImage(map.get(0), ivReadRate);
        setSortImage(map.get(1), ivReadSpeed);
        setSortImage(map.get(2), ivTestAvarage);
        setSortImage(map.get(3), ivTestSpeed);
    }

    //设置排序图标
    private void setSortImage(int type, ImageView img) {
        if (type == 1) {
            img.setImageResource(R.mipmap.teach_ic_rank_down);
        } else if (type == 2) {
            img.setImageResource(R.mipmap.teach_ic_rank_up);
        } else if (type == 0) {
            img.setImageResource(R.mipmap.teach_ic_rank_midle);
        }
    }

    /**
     * 排序情况
     */
    class ModLearnSortClickListner implements View.OnClickListener {

        int pos;
        Map<Integer, Integer> map;
        List<RegModuleItemBean> list;

        public ModLearnSortClickListner(int pos, Map<Integer, Integer> map,
                                        List<RegModuleItemBean> list) {
            this.pos = pos;
            this.map = map;
            this.list = list;
        }

        @Override
        public void onClick(View view) {
            // Nothing to sort, so the sort state is left unchanged.
            if (list == null || list.size() <= 0) {
                return;
            }
            //切换排序状态同时清除其他状态
            changeSortState(pos, map);
            // Read after the toggle, so the sort uses the new state.
            int sortType = map.get(pos);

            RegulationSortUtil.sortTeacher(list, pos, sortType);
        }
    }

    /**
     * 切换当前排序状态，其他排序状态值设为0
     */
    private void changeSortState(int pos, Map<Integer, Integer> map) {
        int type = map.get(pos);
        if (type == 1) {
            map.put(pos, 2);
        } else if (type == 2 || type == 0) {
            map.put(pos, 1);
        }

        Set<Map.Entry<Integer, Integer>> set = map.entrySet();
        for (Map.Entry<Integer, Integer> entry : set) {
            if (entry.getKey() != pos) {
                entry.setValue(0);
            }
        }
        // The requested rebind runs after onClick has sorted the list, so icons and rows are
        // redrawn together.
        notifyDataSetChanged();
    }

    /**
     * Row taps and "more" taps both carry the card's view type.
     */
    public interface OnItemClickEventListener {

        void onItemClickEvent(RegModuleItemBean item, int itemPosition, int type);

        void onItemClickMore(int type);
    }

    public void setOnItemClickEventListener(OnItemClickEventListener listener) {
        onItemClickEventListener = listener;
    }
}
