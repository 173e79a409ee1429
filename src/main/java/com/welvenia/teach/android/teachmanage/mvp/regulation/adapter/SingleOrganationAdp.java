/*
 * Binds a list of four kinds of summary cards that share one layout: a staff card and department,
 * level and post cards. For each card, convert sets a title and tip, then fills two nested
 * RecyclerViews: a data list and an arrow column holding one index per data row. Their adapters
 * are created on the first bind and only get new data on later binds of a recycled holder. Column
 * sort state for the department, level and post cards lives in the bean's map. Tapping a header
 * icon updates that map, resets the other columns, sorts the rows and redraws the list, and row
 * and more-link taps go to the one listener set through setOnItemClickEventListener.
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

public class SingleOrganationAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type codes 8 to 11. All four are registered with the same layout, so the cards differ
     * only in title, tip, header and the bean class each is bound from.
     */
    public static final int TYPE_ITEM_TEACHER_LEARN = 8;
    public static final int TYPE_ITEM_DEPART_LEARN = 9;
    public static final int TYPE_ITEM_LEVEL_LEARN = 10;
    public static final int TYPE_ITEM_POST_LEARN = 11;


    public SingleOrganationAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ITEM_DEPART_LEARN, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_LEVEL_LEARN, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_POST_LEARN, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_TEACHER_LEARN, R.layout.teach_item_regulation_mod_learn);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type picks the cast. Type 8 items must be RegTeacherModBean and types 9 to 11
        // must be RegModuleStBean, otherwise the cast throws ClassCastException.
        int type = helper.getItemViewType();
        switch (type) {
            case TYPE_ITEM_TEACHER_LEARN:
                helper.setText(R.id.tvClsTitle, "教职工学习情况");
                TextView tvTips = helper.getView(R.id.tvTips);
                tvTips.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvTips, "无考试得分时，按查阅时间排序");
                itemTeacherView(helper, (RegTeacherModBean) item);
                break;
            case TYPE_ITEM_DEPART_LEARN:
                helper.setText(R.id.tvClsTitle, "各部门制度学习情况");
                TextView tvTips1 = helper.getView(R.id.tvTips);
                tvTips1.setVisibility(View.GONE);
                itemModLearnView(helper, type, (RegModuleStBean) item);
                break;
            case TYPE_ITEM_LEVEL_LEARN:
                helper.setText(R.id.tvClsTitle, "各层级制度学习情况");
                TextView tvTips2 = helper.getView(R.id.tvTips);
                tvTips2.setVisibility(View.GONE);
                itemModLearnView(helper, type, (RegModuleStBean) item);
                break;
            case TYPE_ITEM_POST_LEARN:
                helper.setText(R.id.tvClsTitle, "各岗位制度学习情况");
                TextView tvTips3 = helper.getView(R.id.tvTips);
                tvTips3.setVisibility(View.GONE);
                itemModLearnView(helper, type, (RegModuleStBean) item);
                break;

        }
    }


    /**
     * Fills the staff card from the bean's child list. A null list is treated as empty, which
     * gives no rows and hides the more link.
     */
    private void itemTeacherView(BaseViewHolder helper, RegTeacherModBean item) {
        RecyclerView rvModule = helper.getView(R.id.rvModule);
        RecyclerView rvArrow = helper.getView(R.id.rvArrow);
        LinearLayout layoutMoreData = helper.getView(R.id.layoutMoreData);
        List<RegTeacherModItemBean> allData = item.getChildList();
        if (allData == null) {
            allData = new ArrayList<>();
        }
        List<RegTeacherModItemBean> data = new ArrayList<>();
        // At most five rows are shown. With 8 children, rows 0 to 4 are copied into data and the
        // more link appears. With 5 or fewer, the whole list is used and the link is hidden.
        if (allData != null && allData.size() > 5) {
            layoutMoreData.setVisibility(View.VISIBLE);
            for (int i = 0; i < 5; i++) {
                data.add(allData.get(i));
            }
        } else {
            layoutMoreData.setVisibility(View.GONE);
            data = allData;
        }

        RegTeacherStHorizontalAdp moduleAdp;

        // A null adapter marks a holder that has never been bound. Later binds of the same
        // recycled holder take the else branch, which only swaps data, so layout managers,
        // decorations and headers are not added twice.
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));

            // Guards against stacking a second divider if a decoration is already present while
            // the adapter is still unset.
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, 1,
                        mContext.getResources().getColor(R.color.line_color), 1));
            }


            moduleAdp = new RegTeacherStHorizontalAdp(data);
            rvModule.setAdapter(moduleAdp);
            View headview = LayoutInflater.from(mContext).inflate(R.layout.teach_view_reg_teacher_header, null);

            moduleAdp.addHeaderView(headview);
        } else {
            moduleAdp = (RegTeacherStHorizontalAdp) rvModule.getAdapter();
            moduleAdp.setNewData(data);

        }

        // The arrow column gets the integers 0 to n-1, one per shown row, so it has as many rows
        // as rvModule beside it. For example, 5 shown rows give [0, 1, 2, 3, 4].
        List<Integer> newData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            newData.add(i);
        }
        if (rvArrow.getAdapter() == null) {
            rvArrow.setLayoutManager(new LinearLayoutManager(mContext));

            if (rvArrow.getItemDecorationCount() == 0) {
                rvArrow.addItemDecoration(new CommItemDecoration(mContext, 1,
                        mContext.getResources().getColor(R.color.line_color), 1));
            }
            StArrowAdp arrowAdp = new StArrowAdp(newData);

            rvArrow.setAdapter(arrowAdp);
            View headview = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head, null);
            arrowAdp.addHeaderView(headview);
        } else {
            StArrowAdp arrowAdp = (StArrowAdp) rvArrow.getAdapter();
            arrowAdp.setNewData(newData);

        }

        LinearLayout loadMore = helper.getView(R.id.loadMore);
        // Set again on every bind, replacing the previous click listener. The outer listener is
        // looked up at click time, so it may be assigned after binding.
        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickLoadMore();
                }
            }
        });


        // Forwards row taps with the position from the nested adapter. That position refers only
        // to the first five rows shown, not to the full child list.
        moduleAdp.setOnItemClickEventListener(new RegTeacherStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegTeacherModItemBean data, int position) {
                if (onItemClickEventListener != null)
                    onItemClickEventListener.onItemClickTeacher(data, position);
            }
        });


    }

    /**
     * Fills a department, level or post card. The type decides which callback a row tap reaches
     * and which label the name column header shows.
     */
    private void itemModLearnView(BaseViewHolder helper, int type, RegModuleStBean item) {
        // The map holds the sort state per column, keyed 0 to 3: 0 means unsorted, 1 descending
        // and 2 ascending. Keys 0 to 3 must all be present, because each value is unboxed to int
        // below.
        Map<Integer, Integer> map = item.getMap();

        RecyclerView rvModule = helper.getView(R.id.rvModule);
        RecyclerView rvArrow = helper.getView(R.id.rvArrow);
        List<RegModuleItemBean> data = item.getChildList();
        if (data == null) {
            data = new ArrayList<>();
        }
        RegulationStHorizontalAdp moduleAdp;
        View headview;
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));

            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, 1,
                        mContext.getResources().getColor(R.color.line_color), 1));
            }


            moduleAdp = new RegulationStHorizontalAdp(data);
            rvModule.setAdapter(moduleAdp);
            headview = LayoutInflater.from(mContext).inflate(R.layout.teach_view_mod_learn_header, null);

            moduleAdp.addHeaderView(headview);
        } else {
            moduleAdp = (RegulationStHorizontalAdp) rvModule.getAdapter();
            moduleAdp.setNewData(data);
            // On a rebind the header inflated on the first bind is taken back from the header
            // layout, since no new header is added for an existing adapter.
            LinearLayout headViewLayout = moduleAdp.getHeaderLayout();
            headview = headViewLayout.getChildAt(0);
        }

        List<Integer> newData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            newData.add(i);
        }
        if (rvArrow.getAdapter() == null) {
            rvArrow.setLayoutManager(new LinearLayoutManager(mContext));

            if (rvArrow.getItemDecorationCount() == 0) {
                rvArrow.addItemDecoration(new CommItemDecoration(mContext, 1,
                        mContext.getResources().getColor(R.color.line_color), 1));
            }
            StArrowAdp arrowAdp = new StArrowAdp(newData);

            rvArrow.setAdapter(arrowAdp);
            View headview2 = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head, null);

            arrowAdp.addHeaderView(headview2);
        } else {
            StArrowAdp arrowAdp2 = (StArrowAdp) rvArrow.getAdapter();
            arrowAdp2.setNewData(newData);

        }

        // type is captured by this listener, so a tap calls onItemClickDepart, onItemClickLevel or
        // onItemClickPost to match the card. Any other type calls nothing.
        moduleAdp.setOnItemClickEventListener(new RegulationStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean data, int position) {
                if (type == TYPE_ITEM_DEPART_LEARN) {
                    if (onItemClickEventListener != null)
                        onItemClickEventListener.onItemClickDepart(data, position);
                } else if (type == TYPE_ITEM_LEVEL_LEARN) {
                    if (onItemClickEventListener != null)
                        onItemClickEventListener.onItemClickLevel(data, position);


                } else if (type == TYPE_ITEM_POST_LEARN) {
                    if (onItemClickEventListener != null)
                        onItemClickEventListener.onItemClickPost(data, position);

                }
            }
        });

        //设置表头
        TextView tvName = headview.findViewById(R.id.tvName);
        if (type == TYPE_ITEM_DEPART_LEARN) {
            tvName.setText("部门");
        } else if (type == TYPE_ITEM_LEVEL_LEARN) {
            tvName.setText("层级");
        } else if (type == TYPE_ITEM_POST_LEARN) {
            tvName.setText("岗位");
        }
        TextView tvNo = headview.findViewById(R.id.tv_no);
        // Every entry is checked in the map's iteration order. The last entry whose value is 1 or
        // 2 sets the text, and if all values are 0 the text keeps whatever it last showed.
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if (entry.getValue() == 1) {
                tvNo.setText("倒序");
            } else if (entry.getValue() == 2) {
                tvNo.setText("正序");
            }
        }
        ImageView ivReadRate = headview.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed = headview.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage = headview.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed = headview.findViewById(R.id.ivTestSpeed);

        // Each listener keeps this bind's map and row list along with its column index, 0 to 3,
        // which matches that icon's key in the map.
        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0, map, data));
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1, map, data));
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2, map, data));
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3, map, data));

        // The icons are refreshed from the map on each bind. After a sort tap, the redraw from
        // notifyDataSetChanged shows the new states here.
        setSortImage(map.get(0), ivReadRate);
        setSortImage(map.get(1), ivReadSpeed);
        setSortImage(map.get(2), ivTestAvarage);
        setSortImage(map.get(3), ivTestSpeed);

    }

    /**
     * Handles a tap on one sortable column header, holding the column index, the shared state map
     * and the rows to sort.
     */
    class ModLearnSortClickListner implements View.OnClickListener {
        int pos;
        List<RegModuleItemBean> list;
        Map<Integer, Integer> map;

        public ModLearnSortClickListner(int pos, Map<Integer, Integer> map, List<RegModuleItemBean> list) {
            this.pos = pos;
            this.map = map;
            this.list = list;
        }

        @Override
        public void onClick(View v) {
            // When there are no rows, a tap changes neither the sort state nor the list.
            if (list != null && list.size() > 0) {
                changeSortState(pos, map);
                // The new state is read after changeSortState has already flipped it, so the sort
                // uses the state the icon will show.
                int state = map.get(pos);
                RegulationSortUtil.sortTeacher(list, pos, state);
            }
        }
    }


    //设置每列排序图标
    private void setSortImage(int state, ImageView imageView) {
        // State 1 shows the down icon, 2 the up icon and 0 the neutral icon. Any other value
        // leaves the current image unchanged.
        if (state == 1) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_down);//下
        } else if (state == 2) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_up);//上
        } else if (state == 0) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_midle);//中
        }
    }


    /**
     * @param pos      当前点击列的position
     * @param sortTest 各列的排序状态
     */
    private void changeSortState(int pos, Map<Integer, Integer> sortTest) {
        // Cycles the tapped column: an unsorted or ascending column becomes descending, and a
        // descending one becomes ascending. For example, {0:0, 1:2, 2:0, 3:0} with a tap on 0
        // yields {0:1, 1:0, 2:0, 3:0}.
        int state = sortTest.get(pos);
        if (state == 1) {//当前是倒序
            sortTest.put(pos, 2);//改为正序
        } else if (state == 2) {//当前是正序
            sortTest.put(pos, 1);//改为倒序
        } else if (state == 0) {
            sortTest.put(pos, 1);//改为倒序
        }

        // Only one column keeps a sort direction. Every other key is reset to 0 through the entry,
        // so the map changes while it is being iterated without any insertions.
        for (Map.Entry<Integer, Integer> entry : sortTest.entrySet()) {
            if (entry.getKey() == pos) {
                continue;
            } else {
                entry.setValue(0);
            }
        }

        // Redraws the whole outer list, so icons and header text are rebound from the updated map.
        notifyDataSetChanged();//刷新
    }


    ///规章制度事件点击
    public OnItemClickEventListener onItemClickEventListener;

    /**
     * Callbacks for the whole card list. The three department, level and post methods get the
     * tapped module row, the staff method gets the tapped staff row, and load-more is fired by the
     * staff card's more link.
     */
    public interface OnItemClickEventListener {
        public void onItemClickDepart(RegModuleItemBean data, int position);

        public void onItemClickLevel(RegModuleItemBean data, int position);

        public void onItemClickPost(RegModuleItemBean data, int position);

        public void onItemClickTeacher(RegTeacherModItemBean data, int position);

        public void onItemClickLoadMore();

    }

    /**
     * Stores a single listener, replacing any earlier one. Passing null silences all forwarded
     * taps, since every call site checks for null.
     */
    public void setOnItemClickEventListener(OnItemClickEventListener listener) {
        this.onItemClickEventListener = listener;
    }


}
