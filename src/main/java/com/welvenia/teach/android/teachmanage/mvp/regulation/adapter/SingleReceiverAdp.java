/*
 * Binds three kinds of learning-report cards, chosen by item view type. All three share one layout
 * that holds two nested vertical lists: a table in rvModule and a column of arrows in rvArrow. The
 * combined card (type 13) shows module statistics with four sortable column icons, whose states
 * are kept in the bean's map. The two staff cards (14 and 15) show at most five staff rows plus a
 * load-more row. Nested adapters are built on a holder's first bind and only given new data after
 * that, while clicks go to the one listener set through setOnItemClickEventListener.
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
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSortUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SingleReceiverAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View types for the combined, first-push and follow-up cards. Items must report one of these
     * from getItemType. The constructor maps all three to the same card layout, so only convert
     * decides what each card shows.
     */
    public static final int TYPE_ITEM_STARTING_FOLOW = 13;//首发和后续推送责任教师学习情况
    public static final int TYPE_ITEM_STARTING = 14;//首发推送责任教师学习情况
    public static final int TYPE_ITEM_FOLOW_UP = 15;//后续跟进推送责任教师学习情况

    public SingleReceiverAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ITEM_STARTING_FOLOW, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_STARTING, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_FOLOW_UP, R.layout.teach_item_regulation_mod_learn);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type also serves as the card kind passed to the helpers, so onItemClickLoadMore
        // receives 14 or 15, not an adapter position.
        int pos = helper.getItemViewType();
        //具体显示那种view
        switch (helper.getItemViewType()) {
            case TYPE_ITEM_STARTING_FOLOW:
                helper.setText(R.id.tvClsTitle, "首发推送与后续推送制度学习情况");
                TextView tvTips = helper.getView(R.id.tvTips);
                // The combined card shows no sorting tip. Visibility is set on every bind, so it
                // never depends on an earlier bind.
                tvTips.setVisibility(View.GONE);
                // These casts hold only if type 13 items are RegModuleStBean, and type 14 and 15
                // items are RegTeacherModBean.
                itemModLearnView(helper, pos, (RegModuleStBean) item);
                break;
            case TYPE_ITEM_STARTING:
                //首发责任教师学习情况列表
                helper.setText(R.id.tvClsTitle, "首发推送员工学习情况");
                TextView tvTips1 = helper.getView(R.id.tvTips);
                tvTips1.setVisibility(View.VISIBLE);
                tvTips1.setText("无考试得分时，按查阅时间排序");
                // Passing the type constant lets itemTeacherView send row clicks to the first-push
                // or the later-push callback.
                itemTeacherView(helper, TYPE_ITEM_STARTING, (RegTeacherModBean) item);
                break;
            case TYPE_ITEM_FOLOW_UP:
                //后续责任教师列表
                helper.setText(R.id.tvClsTitle, "后续推送员工学习情况");
                TextView tvTips2 = helper.getView(R.id.tvTips);
                tvTips2.setVisibility(View.VISIBLE);
                tvTips2.setText("无考试得分时，按查阅时间排序");
                itemTeacherView(helper, TYPE_ITEM_FOLOW_UP, (RegTeacherModBean) item);
                break;
        }
    }


    /**
     * Fills a staff card. It cuts the child list to its first five rows and shows the load-more
     * row only when rows were dropped. It also keeps the arrow column as long as the table. pos is
     * the card's view type, 14 or 15, which both click listeners below capture.
     */
    private void itemTeacherView(BaseViewHolder helper, int pos, RegTeacherModBean bean) {
        RecyclerView rvModule = (RecyclerView) helper.getView(R.id.rvModule);
        RecyclerView rvArrow = (RecyclerView) helper.getView(R.id.rvArrow);
        LinearLayout loadMore = helper.getView(R.id.layoutMoreData);

        List<RegTeacherModItemBean> list = bean.getChildList();
        // A null child list is treated as empty, which gives a card with only headers and no
        // load-more row.
        if (list == null) {
            list = new ArrayList<>();
        }
        List<RegTeacherModItemBean> firstFive = new ArrayList<>();
        // Example: 8 children become rows 0 to 4, with load-more visible. Exactly 5 children show
        // all five, with load-more hidden.
        if (list != null && list.size() > 5) {
            loadMore.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                firstFive.add(list.get(i));
            }
            list = firstFive;
        } else {
            loadMore.setVisibility(View.GONE);
        }
        RegTeacherStHorizontalAdp adapter;
        //主要标题
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, RecyclerView.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
            }
            adapter = new RegTeacherStHorizontalAdp(list);
            rvModule.setAdapter(adapter);
            //添加header
            View headerView = LayoutInflater.from(mContext).inflate(R.layout.teach_view_reg_teacher_header, null);
            adapter.addHeaderView(headerView);
        } else {
            adapter = (RegTeacherStHorizontalAdp) rvModule.getAdapter();
            adapter.setNewData(list);
        }
        //动态箭头
        if (list != null) {
            // Adds one arrow entry per visible row, with values 0 to n-1, so the arrow column has
            // as many rows as the table. The entry values themselves are not drawn.
            List<Integer> arrowTemp = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                arrowTemp.add(i);
            }
            // Uses the same build-once-or-reuse pattern as rvModule, with its own header row above
            // the arrows.
            if (rvArrow.getAdapter() == null) {
                rvArrow.setLayoutManager(new LinearLayoutManager(mContext));
                if (rvArrow.getItemDecorationCount() == 0) {
                    rvArrow.addItemDecoration(new CommItemDecoration(mContext, RecyclerView.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
                }
                StArrowAdp StArrowAdp = new StArrowAdp(arrowTemp);
                rvArrow.setAdapter(StArrowAdp);
                //添加header
                View headView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head, null);
                StArrowAdp.addHeaderView(headView);
            } else {
                StArrowAdp stArrowAdp = (StArrowAdp) rvArrow.getAdapter();
                stArrowAdp.setNewData(arrowTemp);
            }
        }
        //点击加载全部
        LinearLayout linearlayout = helper.getView(R.id.loadMore);
        // The listener is set again on every bind so that it captures this card's type, and the
        // click reports that type, not a position.
        linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickLoadMore(pos);
                }
            }
        });
        // Row clicks go to onItemClickFirstPush for type 14 and to onItemClickLaterPush otherwise,
        // with the position the nested adapter reports.
        adapter.setOnItemClickEventListener(new RegTeacherStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegTeacherModItemBean bean, int position) {
                if (onItemClickEventListener != null) {
                    if (pos == TYPE_ITEM_STARTING)
                        onItemClickEventListener.onItemClickFirstPush(bean, position);
                    else
                        onItemClickEventListener.onItemClickLaterPush(bean, position);
                }
            }
        });
    }

    /**
     * 共通模块处理
     *
     * @param helper
     * @param pos
     * @param bean   模块学习数据
     */
    private void itemModLearnView(BaseViewHolder helper, int pos, RegModuleStBean bean) {
        // The map links each sort column index, 0 to 3, to its state: 0 for unsorted, 1 for the
        // down icon, 2 for the up icon. It must hold all four keys, because setSortImage takes an
        // int and each value is unboxed.
        Map<Integer, Integer> map = bean.getMap();//记录每个指标的currentState
        RecyclerView rvModule = (RecyclerView) helper.getView(R.id.rvModule);
        RecyclerView rvArrow = (RecyclerView) helper.getView(R.id.rvArrow);

        List<RegModuleItemBean> list = bean.getChildList();
        RegulationStHorizontalAdp adapter;
        //主要标题
        View headerView;
        // Uses the build-once pattern from itemTeacherView. The header inflated here holds the
        // sort icons that are wired below.
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, RecyclerView.VERTICAL, mContext.getResources().getColor(R.color.line_color), 1));
            }
            adapter = new RegulationStHorizontalAdp(list);
            rvModule.setAdapter(adapter);
            //添加header
            headerView = LayoutInflater.from(mContext).inflate(R.layout.teach_view_mod_learn_header, null);
            adapter.addHeaderView(headerView);
        } else {
            adapter = (RegulationStHorizontalAdp) rvModule.getAdapter();
            adapter.setNewData(list);
            // On rebind, the header is found as the first child of the adapter's header container,
            // which relies on this header being the first one added.
            headerView = adapter.getHeaderLayout().getChildAt(0);
        }
        adapter.setOnItemClickEventListener(new RegulationStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean bean, int position) {

            }
        });
        TextView tvNo = headerView.findViewById(R.id.tv_no);
        // The label follows the nonzero state. After a sort click, only the clicked column can be
        // nonzero, so the label matches that column. If every state is 0, the label keeps its
        // previous text.
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if (entry.getValue() == 1) {
                tvNo.setText("倒序");
            } else if (entry.getValue() == 2) {
                tvNo.setText("正序");
            }
        }
        TextView tvName = headerView.findViewById(R.id.tvName);
        //设置标题
        if (pos == TYPE_ITEM_STARTING_FOLOW)
            tvName.setText("");
        else if (pos == TYPE_ITEM_STARTING || pos == TYPE_ITEM_FOLOW_UP) {
            tvName.setText("教职工");
        }
        ImageView ivReadRate = headerView.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed = headerView.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage = headerView.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed = headerView.findViewById(R.id.ivTestSpeed);
        //点击排序
        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0, map, list));//阅读率
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1, map, list));//阅读速度
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2, map, list));//考试平均分
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3, map, list));//考试答题速度
        //设置初始排序图标
        setSortImage(map.get(0), ivReadRate);
        setSortImage(map.get(1), ivReadSpeed);
        setSortImage(map.get(2), ivTestAvarage);
        setSortImage(map.get(3), ivTestSpeed);
    }

    /**
     * 共通模块点击事件
     */
    class ModLearnSortClickListner implements View.OnClickListener {
        /**
         * The column index, 0 to 3, that this listener sorts by. The map and list are the same
         * objects the card was bound with.
         */
        int pos;
        Map<Integer, Integer> map;
        List<RegModuleItemBean> list;

        public ModLearnSortClickListner(int pos, Map<Integer, Integer> map, List<RegModuleItemBean> list) {
            this.pos = pos;
            this.map = map;
            this.list = list;
        }

        @Override
        public void onClick(View v) {
            //排序操作
            if (list != null && list.size() > 0) {
                // The state is advanced first so that the sort uses the new state.
                // notifyDataSetChanged inside only schedules a rebind, so the sort below finishes
                // before the rows are redrawn. Example: column 2 at state 0 becomes 1 and is
                // sorted with 1, and the next click makes it 2.
                changeSortState(pos, map);
                int currentState = map.get(pos);
                RegulationSortUtil.sortTeacher(list, pos, currentState);
            }
        }
    }

    /**
     * Values outside 0 to 2 leave the icon unchanged.
     */
    private void setSortImage(int state, ImageView imageView) {
        if (state == 1) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_down);
        } else if (state == 2) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_up);
        } else if (state == 0) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_midle);
        }
    }

    /**
     * 改变当前点击的item的state的值，同时其它的置为0
     *
     * @param position
     */
    private void changeSortState(int position, Map<Integer, Integer> rankMap) {
        // Moves the clicked column through 0 → 1 → 2 → 1 → 2 and resets every other column to 0.
        // Example: {0:2, 1:0, 2:0, 3:0} with a click on column 1 gives {0:0, 1:1, 2:0, 3:0}.
        int currentState = rankMap.get(position);
        if (currentState == 1) {
            rankMap.put(position, 2);
        } else if (currentState == 2) {
            rankMap.put(position, 1);
        } else if (currentState == 0) {
            rankMap.put(position, 1);
        }
        // entry.setValue writes into the map during the loop without adding or removing keys.
        for (Map.Entry<Integer, Integer> entry : rankMap.entrySet()) {
            if (entry.getKey() != position) {
                entry.setValue(0);
            }
        }
        // Rebinds every card, so the icons, the label and the nested lists all reflect the new
        // state.
        notifyDataSetChanged();
    }

    /**
     * Callbacks from the staff cards. Every call site in this class checks the field for null
     * first, so with no listener set, clicks are simply dropped.
     */
    public interface OnItemClickEventListener {
        void onItemClickFirstPush(RegTeacherModItemBean bean, int position);//首发推送item点击时间

        void onItemClickLaterPush(RegTeacherModItemBean bean, int position);//后续推送item点击事件

        void onItemClickLoadMore(int pos);//item点击加载全部

        void onItemClickFirstAndLaterPush(RegModuleItemBean bean, int position);//首发与后续点击
    }

    public OnItemClickEventListener onItemClickEventListener;

    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }
}
