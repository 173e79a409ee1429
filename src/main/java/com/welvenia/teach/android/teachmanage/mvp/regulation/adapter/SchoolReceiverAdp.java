/*
 * Binds the summary cards of a learning-statistics list. Each card is a RegModuleStBean holding a
 * child list of RegModuleItemBean rows and a map from sort column (keys 0 to 3) to sort state.
 * convert sets the title and tip by view type, then itemModLearnView or teacherLearnView fills a
 * nested row list and a header with four sort icons. An icon click cycles the map in
 * changeSortState, requests a full rebind and sorts the child list with RegulationSortUtil, so the
 * rebind redraws rows, icons and order label from that same map and list. Row and "more" clicks go
 * to one registered listener, tagged with the card's view type.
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

public class SchoolReceiverAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_ITEM_STARTING_FOLOW = 13; // 推送规章制度的条目 首发+后续
    public static final int TYPE_ITEM_STARTING = 14; // 推送规章制度的条目 首发
    public static final int TYPE_ITEM_FOLOW_UP = 15; // 推送规章制度的条目 后续

    /**
     * Also set through setOnItemClickEventListener; while it is null, row and "more" clicks are
     * dropped, because every forward checks it first.
     */
    public OnItemClickEventListener onItemClickEventListener;

    public SchoolReceiverAdp(List<MultiItemEntity> data) {
        super(data);
        // All three types inflate the same layout; the type only changes the title, the tip line,
        // which header and row adapter are used, and the type reported with clicks.
        addItemType(TYPE_ITEM_STARTING_FOLOW, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_STARTING, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_FOLOW_UP, R.layout.teach_item_regulation_mod_learn);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        // Passed to the binders so they can choose header text and report which card a click came
        // from.
        int type = baseViewHolder.getItemViewType();
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_ITEM_STARTING_FOLOW:
                baseViewHolder.setText(R.id.tvClsTitle, "首发推送与后续推送制度学习情况");
                TextView tvTips = baseViewHolder.getView(R.id.tvTips);
                // The combined card shows no tip line; teacherLearnView fills and shows the tip
                // for the other two types.
                tvTips.setVisibility(View.GONE);
                itemModLearnView(baseViewHolder, type, (RegModuleStBean) multiItemEntity);
                break;
            case TYPE_ITEM_STARTING:
                teacherLearnView(baseViewHolder, type, (RegModuleStBean) multiItemEntity);
                break;
            case TYPE_ITEM_FOLOW_UP:
                teacherLearnView(baseViewHolder, type, (RegModuleStBean) multiItemEntity);
                break;

            // Other item types get nothing bound here.
            default:
                break;
        }
    }

    /**
     * 首发与后续推送制度学习情况
     */
    private void itemModLearnView(BaseViewHolder baseViewHolder, int type, RegModuleStBean data) {
        Map<Integer, Integer> map = data.getMap();
        RecyclerView rvModule = (RecyclerView) baseViewHolder.getView(R.id.rvModule);
        RecyclerView rvArrow = (RecyclerView) baseViewHolder.getView(R.id.rvArrow);

        List<RegModuleItemBean> list = data.getChildList();

        View headView = null;
        RegulationStHorizontalAdp stHorizontalAdp;
        // On the first bind of this holder the layout manager, one divider, the adapter and the
        // header are created once; a recycled holder reuses them and only swaps in the new rows,
        // so headers and dividers do not pile up.
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL
                        , mContext.getResources().getColor(R.color.line_color), 1));
            }
            stHorizontalAdp = new RegulationStHorizontalAdp(list);
            rvModule.setAdapter(stHorizontalAdp);
            headView = LayoutInflater.from(mContext).inflate(R.layout.teach_view_mod_learn_header, null);
            stHorizontalAdp.addHeaderView(headView);
        } else {
            stHorizontalAdp = (RegulationStHorizontalAdp) rvModule.getAdapter();
            stHorizontalAdp.setNewData(list);
            // The header container holds only the view added on first bind, so child 0 is that
            // header.
            headView = stHorizontalAdp.getHeaderLayout().getChildAt(0);
        }
        stHorizontalAdp.setOnItemClickEventListener(new RegulationStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean item, int itemPosition) {

            }
        });

        TextView tvName = headView.findViewById(R.id.tvName);
        if (type == TYPE_ITEM_STARTING_FOLOW) {
            tvName.setText("");
        }
        TextView tvNo = headView.findViewById(R.id.tv_no);
        // The order label follows the last non-zero entry met in iteration; after a sort click
        // only the clicked column is non-zero, so the label shows 倒序 for state 1 and 正序 for state
        // 2, and if every entry is 0 the label keeps its earlier text.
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
        // Listeners are recreated on every bind so a recycled header sorts the map and list of the
        // card it currently shows; the first argument is both the map key and the sort column
        // given to RegulationSortUtil.
        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0, map, list));
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1, map, list));
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2, map, list));
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3, map, list));
        setSortImage(map.get(0), ivReadRate);
        setSortImage(map.get(1), ivReadSpeed);
        setSortImage(map.get(2), ivTestAvarage);
        setSortImage(map.get(3), ivTestSpeed);
    }

    /**
     * 首发推送或后续推送的员工学习情况，超过5条时只显示前5条
     */
    private void teacherLearnView(BaseViewHolder baseViewHolder, int type, RegModuleStBean data) {
        Map<Integer, Integer> map = data.getMap();

        if (type == TYPE_ITEM_STARTING) {
            baseViewHolder.setText(R.id.tvClsTitle, "首发推送员工学习情况");
        } else if (type == TYPE_ITEM_FOLOW_UP) {
            baseViewHolder.setText(R.id.tvClsTitle, "后续推送员工学习情况");
        }
        TextView tvTips = baseViewHolder.getView(R.id.tvTips);
        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText("只统计已考试制度，未考试不作排名，同分按考试时间排序");

        RecyclerView rvModule = (RecyclerView) baseViewHolder.getView(R.id.rvModule);
        RecyclerView rvArrow = (RecyclerView) baseViewHolder.getView(R.id.rvArrow);

        List<RegModuleItemBean> list = data.getChildList();

        LinearLayout layoutMoreData = baseViewHolder.getView(R.id.layoutMoreData);
        List<RegModuleItemBean> listRes = new ArrayList<>();
        // With 8 children, listRes gets children 0 to 4 and the more-row is shown; with 5 or
        // fewer, or a null list, listRes is the child list itself and the more-row is hidden.
        if (list != null && list.size() > 5) {
            layoutMoreData.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                listRes.add(list.get(i));
            }
        } else {
            layoutMoreData.setVisibility(View.GONE);
            listRes = list;
        }
        View headView = null;
        TeacherLearnHorizontalAdp stHorizontalAdp;
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL
                        , mContext.getResources().getColor(R.color.line_color), 1));
            }
            stHorizontalAdp = new TeacherLearnHorizontalAdp(listRes);
            rvModule.setAdapter(stHorizontalAdp);
            headView = LayoutInflater.from(mContext).inflate(R.layout.teach_view_teacher_learn_header, null);
            stHorizontalAdp.addHeaderView(headView);
        } else {
            stHorizontalAdp = (TeacherLearnHorizontalAdp) rvModule.getAdapter();
            stHorizontalAdp.setNewData(listRes);
            headView = stHorizontalAdp.getHeaderLayout().getChildAt(0);
        }
        // With a null child list the arrow column is left as it was.
        if (listRes != null) {
            // One index per visible row, so the arrow column has as many rows as rvModule beside
            // it, e.g. 5 shown rows give 0 to 4.
            List<Integer> arrows = new ArrayList<>();
            for (int j = 0; j < listRes.size(); j++) {
                arrows.add(j);
            }
            // Same create-once pattern as rvModule; the arrow header is not looked up again
            // because nothing in it changes per bind.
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
        }
        LinearLayout loadMore = baseViewHolder.getView(R.id.loadMore);
        // Reports only the card's view type, so the listener can tell whether the first-push or
        // follow-up list was asked for.
        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickMore(type);
                }
            }
        });

        // Row clicks are forwarded with this card's type added to the item and position from
        // TeacherLearnHorizontalAdp.
        stHorizontalAdp.setOnItemClickEventListener(new TeacherLearnHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean item, int itemPosition) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickEvent(item, itemPosition, type);
                }
            }
        });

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
        // The full child list is passed here, not the five-row copy, so sorting reorders every
        // child.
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

        public ModLearnSortClickListner(int pos, Map<Integer, Integer> map, List<RegModuleItemBean> list) {
            this.pos = pos;
            this.map = map;
            this.list = list;
        }

        @Override
        public void onClick(View view) {
            // A null or empty list has nothing to sort, so the sort state is not toggled either.
            if (list == null || list.size() <= 0) {
                return;
            }
            //切换排序状态同时清除其他状态
            changeSortState(pos, map);
            // Read after changeSortState has written it, so sortType here is the new state.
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
                // Writing through the entry changes the map's value without adding or removing
                // keys during the iteration.
                entry.setValue(0);
            }
        }
        // The rebind this requests runs on a later layout pass, after onClick has also sorted the
        // list, so icons, label and rows are redrawn together.
        notifyDataSetChanged();
    }

    /**
     * onItemClickEvent reports a tapped row, onItemClickMore a tap on the "more" row; type is the
     * card's view type in both.
     */
    public interface OnItemClickEventListener {

        void onItemClickEvent(RegModuleItemBean item, int itemPosition, int type);

        void onItemClickMore(int type);
    }

    public void setOnItemClickEventListener(OnItemClickEventListener listener) {
        onItemClickEventListener = listener;
    }
}
