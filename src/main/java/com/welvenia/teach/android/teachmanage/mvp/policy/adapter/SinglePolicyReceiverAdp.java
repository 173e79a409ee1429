/*
 * Binds a multi-type list in which each row holds two side-by-side inner RecyclerViews: a data
 * list, and a second list fed with one index per shown data row. convert sets the title and tip
 * for the row type, then sends the combined-push row to itemModLearnView and the first-push and
 * follow-up rows to itemTeacherView. Inner adapters are created on first bind and only refilled on
 * later binds, so headers and dividers are added once. Sort state lives in a map held by the bound
 * bean. Header clicks change that map, sort the child list and call notifyDataSetChanged, so the
 * next bind redraws the header icons.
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
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegTeacherStHorizontalAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationStHorizontalAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.StArrowAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSortUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SinglePolicyReceiverAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type of the row bound from a RegModuleStBean and drawn by itemModLearnView. All three types
     * share one layout; only the title, the tip and the inner adapter differ.
     */
    public final static int TYPE_ITEM_STARTING_FOLOW = 13;
    //教职工首发推送状态
    public final static int TYPE_ITEM_STARTING = 14;
    //教职工后续推送状态
    public final static int TYPE_ITEM_FOLOW_UP = 15;

    /**
     * Callback target for events from outer rows. It may stay null, and every use checks it first,
     * so events are dropped until setOnItemClickEventListener is called.
     */
    public OnItemClickEventListener onItemClickEventListener;

    public SinglePolicyReceiverAdp(List<MultiItemEntity> data) {
        super(data);

        this.addItemType(TYPE_ITEM_STARTING_FOLOW, R.layout.teach_item_regulation_mod_learn);
        this.addItemType(TYPE_ITEM_STARTING, R.layout.teach_item_regulation_mod_learn);
        this.addItemType(TYPE_ITEM_FOLOW_UP, R.layout.teach_item_regulation_mod_learn);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        // Each cast relies on the data list pairing type 13 with RegModuleStBean and types 14 and
        // 15 with RegTeacherModBean; a mismatch throws ClassCastException here. The tip is hidden
        // for 13 and shown for the other two.
        int itemType = holder.getItemViewType();
        switch (holder.getItemViewType()) {
            case TYPE_ITEM_STARTING_FOLOW: {
                holder.setText(R.id.tvClsTitle, "首发推送与后续推送政策学习情况");
                TextView tvTips = holder.getView(R.id.tvTips);
                tvTips.setVisibility(View.GONE);
                itemModLearnView(holder, itemType, (RegModuleStBean) multiItemEntity);
            }
            break;
            case TYPE_ITEM_STARTING: {
                holder.setText(R.id.tvClsTitle, "首发推送员工学习情况");
                TextView tvTips = holder.getView(R.id.tvTips);
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText("无考试得分时，按查阅时间排序");
                itemTeacherView(holder, TYPE_ITEM_STARTING, (RegTeacherModBean) multiItemEntity);
            }
            break;
            case TYPE_ITEM_FOLOW_UP: {
                holder.setText(R.id.tvClsTitle, "后续推送员工学习情况");
                TextView tvTips = holder.getView(R.id.tvTips);
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText("无考试得分时，按查阅时间排序");
                itemTeacherView(holder, TYPE_ITEM_FOLOW_UP, (RegTeacherModBean) multiItemEntity);
            }
            break;
        }
    }

    /**
     * Shows at most five children and reveals the load-more bar only when there are more. With 8
     * children, the first 5 are bound and the second list gets indices 0 to 4; with 3 children,
     * all 3 are bound and the bar is hidden. A null child list is treated as empty, which gives
     * two empty inner lists.
     */
    private void itemTeacherView(BaseViewHolder holder, int itemType, RegTeacherModBean regModuleStBean) {

        RecyclerView rvModule = holder.getView(R.id.rvModule);
        RecyclerView rvArrow = holder.getView(R.id.rvArrow);
        LinearLayout loadMore = holder.getView(R.id.layoutMoreData);

        List<RegTeacherModItemBean> childList = regModuleStBean.getChildList();
        if (childList == null) {
            childList = new ArrayList<>();
        }
        List<RegTeacherModItemBean> dataList = new ArrayList<>();
        if (childList != null && childList.size() > 5) {
            loadMore.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                dataList.add(childList.get(i));
            }
            childList = dataList;
        } else {
            loadMore.setVisibility(View.GONE);
        }

        //横向滚动的第一个rv -------------
        RegTeacherStHorizontalAdp adapter;
        // Row views are recycled, so an existing adapter is refilled with setNewData instead of
        // getting a second header, and the decoration count check keeps dividers from stacking.
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.line_color), 1));
            }
            adapter = new RegTeacherStHorizontalAdp(childList);//设置数据
            rvModule.setAdapter(adapter);
            View headView = LayoutInflater.from(mContext).inflate(R.layout.teach_view_reg_teacher_header, null);
            adapter.addHeaderView(headView);
        } else {
            adapter = (RegTeacherStHorizontalAdp) rvModule.getAdapter();
            adapter.setNewData(childList);//刷新数据
        }
        //横向滚动的第一个rv -------------

        //横向滚动的第二个rv -------------
        if (childList != null) {
            // One index per displayed child keeps the second list the same length as the first.
            List<Integer> numList = new ArrayList<>();
            for (int i = 0; i < childList.size(); i++) {
                numList.add(i);
            }

            if (rvArrow.getAdapter() == null) {
                rvArrow.setLayoutManager(new LinearLayoutManager(mContext));
                if (rvArrow.getItemDecorationCount() == 0) {
                    rvArrow.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.line_color), 1));
                }
                StArrowAdp arrowAdapter = new StArrowAdp(numList);//设置数据
                rvArrow.setAdapter(arrowAdapter);
                View headView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head, null);
                arrowAdapter.addHeaderView(headView);
            } else {
                StArrowAdp adapter1 = (StArrowAdp) rvArrow.getAdapter();
                adapter1.setNewData(numList);//刷新数据
            }
        }
        //横向滚动的第二个rv -------------

        ((LinearLayout) (holder.getView(R.id.loadMore))).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickLoadMore(itemType);
                }
            }
        });

        // Routing is by itemType: 14 goes to onItemClickFirstPush and anything else, here 15, goes
        // to onItemClickLaterPush. The position comes from the inner adapter.
        adapter.setOnItemClickEventListener(new RegTeacherStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegTeacherModItemBean bean, int position) {
                if (onItemClickEventListener != null) {
                    if (itemType == SinglePolicyReceiverAdp.TYPE_ITEM_STARTING) {
                        onItemClickEventListener.onItemClickFirstPush(bean, position);
                    } else {
                        onItemClickEventListener.onItemClickLaterPush(bean, position);
                    }
                }
            }
        });
    }


    /**
     * The map goes from column index 0 to 3 to a sort state: 0 unsorted, 1 descending and 2
     * ascending, as the comments below use them. It must hold keys 0 to 3, because each value is
     * unboxed to int and a missing key throws NullPointerException.
     */
    private void itemModLearnView(BaseViewHolder holder, int itemType, RegModuleStBean regModuleStBean) {

        Map<Integer, Integer> map = regModuleStBean.getMap();

        final RecyclerView rvModule = holder.getView(R.id.rvModule);
        RecyclerView rvArrow = holder.getView(R.id.rvArrow);

        List<RegModuleItemBean> childList = regModuleStBean.getChildList();

        final RegulationStHorizontalAdp adapter;
        View headView;
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.line_color), 1));
            }

            adapter = new RegulationStHorizontalAdp(childList);//设置数据
            rvModule.setAdapter(adapter);
            headView = LayoutInflater.from(mContext).inflate(R.layout.teach_view_mod_learn_header, null);
            adapter.addHeaderView(headView);
        } else {
            adapter = (RegulationStHorizontalAdp) rvModule.getAdapter();
            adapter.setNewData(childList);//刷新数据
            // On rebind, the header is read back from the adapter's header layout, so the lookups
            // below find the header added at first bind.
            headView = adapter.getHeaderLayout().getChildAt(0);
        }

        //横向滚动的第一个rv -------------
        adapter.setOnItemClickEventListener(new RegulationStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean regModuleItemBean, int position) {

            }
        });
        //横向滚动的第一个rv -------------

        //显示序号排序顺序，正序or倒序
        TextView tvNo = headView.findViewById(R.id.tv_no);
        Set<Map.Entry<Integer, Integer>> entries = map.entrySet();
        // After a click, at most one entry is non-zero, so tvNo shows that column's direction. If
        // several entries were non-zero, the last one iterated would win; if all are 0, the label
        // keeps its earlier text.
        for (Map.Entry entry : entries) {
            if ((int) entry.getValue() == 1) {
                tvNo.setText("倒序");
            } else if ((int) entry.getValue() == 2) {
                tvNo.setText("正序");
            }
        }

        //根据item的类型显示不同的标题
        TextView tvName = headView.findViewById(R.id.tvName);
        if (itemType == TYPE_ITEM_STARTING_FOLOW) {
            tvName.setText("");
        } else if (itemType == TYPE_ITEM_STARTING || itemType == TYPE_ITEM_FOLOW_UP) {
            tvName.setText("教职工");
        }

        //4个排序图片
        ImageView ivReadRate = headView.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed = headView.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage = headView.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed = headView.findViewById(R.id.ivTestSpeed);
        // Every listener holds the same map and child list, so a click changes state shared with
        // this bean and with the inner adapter.
        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0, map, childList));
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1, map, childList));
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2, map, childList));
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3, map, childList));
        setSortImage(map.get(0), ivReadRate);
        setSortImage(map.get(1), ivReadSpeed);
        setSortImage(map.get(2), ivTestAvarage);
        setSortImage(map.get(3), ivTestSpeed);
    }

    /**
     * A state outside 0 to 2 leaves the image as it was.
     */
    private void setSortImage(int i, ImageView ivRead) {
        if (i == 1) {
            ivRead.setImageResource(R.mipmap.teach_ic_rank_down);
        } else if (i == 2) {
            ivRead.setImageResource(R.mipmap.teach_ic_rank_up);
        } else if (i == 0) {
            ivRead.setImageResource(R.mipmap.teach_ic_rank_midle);
        }
    }

    /**
     * The clicked column cycles from 0 or 2 to 1, and from 1 to 2, and every other column is reset
     * to 0. Example: with {0:1,1:0,2:0,3:0}, a click on column 2 sets column 2 to 1 and column 0
     * to 0, so after the rebind that notifyDataSetChanged requests, only column 2 shows the down
     * icon.
     */
    private void changeSortState(int position, Map<Integer, Integer> map) {
        int state = map.get(position);
        if (state == 1) {//倒序--》正序
            map.put(position, 2);
        } else if (state == 2 || state == 0) {//正序--》倒序
            map.put(position, 1);
        }

        Set<Map.Entry<Integer, Integer>> entries = map.entrySet();
        for (Map.Entry entry : entries) {
            if (((int) entry.getKey()) != position) {
                entry.setValue(0);
            }
        }
        notifyDataSetChanged();
    }

    class ModLearnSortClickListner implements View.OnClickListener {

        int pos;
        Map<Integer, Integer> map;
        List<RegModuleItemBean> list;

        public ModLearnSortClickListner(int pos, Map<Integer, Integer> map, List<RegModuleItemBean> childList) {
            this.pos = pos;
            this.map = map;
            this.list = childList;
        }

        @Override
        public void onClick(View v) {
            // A null or empty list ignores the click and leaves the state and icons unchanged.
            if (list == null || list.size() <= 0) {
                return;
            }

            // The state changes before sorting so sortTeacher gets the new direction; for example,
            // a first click on column 1 sorts with state 1.
            changeSortState(pos, map);
            int state = map.get(pos);
            RegulationSortUtil.sortTeacher(list, pos, state);

        }
    }

    /**
     * Events the host receives from outer rows. The load-more callback gets the row type so the
     * host can tell which push group to expand.
     */
    public interface OnItemClickEventListener {

        void onItemClickLoadMore(int type);

        void onItemClickFirstAndLaterPush(RegModuleItemBean regTeacherModItemBean, int position);

        void onItemClickFirstPush(RegTeacherModItemBean regTeacherModItemBean, int position);

        void onItemClickLaterPush(RegTeacherModItemBean regTeacherModItemBean, int position);
    }

    public void setOnItemClickEventListener(SinglePolicyReceiverAdp.OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }
}
