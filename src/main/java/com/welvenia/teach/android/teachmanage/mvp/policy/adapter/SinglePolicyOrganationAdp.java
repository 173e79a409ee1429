/*
 * Builds a learning-statistics list of cards for department, level, post and staff, all from one
 * layout. Each card fills two vertical nested RecyclerViews: a data list and an arrow column with
 * one row per data row. The nested adapters are created on a holder's first bind and only fed new
 * data on later binds. Department, level and post cards keep a per-column sort state in their
 * bean's map. Tapping a column icon toggles that column, resets the others, sorts the child list
 * in place and rebinds every card. Clicks from nested rows and the load-more area are forwarded to
 * the single outer listener.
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

public class SinglePolicyOrganationAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Set by setOnItemClickEventListener. Every forwarding site checks it for null, so events are
     * dropped while it is unset.
     */
    public OnItemClickEventListener onItemClickEventListener;

    public static final int TYPE_ITEM_TEACHER_LEARN = 8; //教师工学习情况
    public static final int TYPE_ITEM_DEPART_LEARN = 9; //部门学习情况
    public static final int TYPE_ITEM_LEVEL_LEARN = 10; //层级学习情况
    public static final int TYPE_ITEM_POST_LEARN = 11;  //岗位学习情况

    /**
     * All four types share one layout. convert tells them apart by title, tips visibility and
     * which helper fills the lists.
     */
    public SinglePolicyOrganationAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ITEM_DEPART_LEARN, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_LEVEL_LEARN, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_POST_LEARN, R.layout.teach_item_regulation_mod_learn);
        addItemType(TYPE_ITEM_TEACHER_LEARN, R.layout.teach_item_regulation_mod_learn);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type picks both the card title and the bean class. Teacher cards must hold a
        // RegTeacherModBean and the other three a RegModuleStBean.
        int type = helper.getItemViewType();
        switch (type) {
            case TYPE_ITEM_DEPART_LEARN:   //部门
                helper.setText(R.id.tvClsTitle, "各部门政策学习情况");
                TextView tvTips1 = helper.getView(R.id.tvTips);
                tvTips1.setVisibility(View.GONE);
                itemModLearnView(helper, type, (RegModuleStBean) item);
                break;
            case TYPE_ITEM_LEVEL_LEARN:   //层级
                helper.setText(R.id.tvClsTitle, "各层级政策学习情况");

                TextView tvTips2 = helper.getView(R.id.tvTips);
                tvTips2.setVisibility(View.GONE);
                itemModLearnView(helper, type, (RegModuleStBean) item);
                break;
            case TYPE_ITEM_POST_LEARN:     //岗位
                helper.setText(R.id.tvClsTitle, "各岗位政策学习情况");

                TextView tvTips3 = helper.getView(R.id.tvTips);
                tvTips3.setVisibility(View.GONE);
                itemModLearnView(helper, type, (RegModuleStBean) item);
                break;
            case TYPE_ITEM_TEACHER_LEARN:   //教师
                helper.setText(R.id.tvClsTitle, "教职工学习情况");
                TextView tvTips4 = helper.getView(R.id.tvTips);
                // Only the teacher card shows the tips line. Each case sets visibility explicitly
                // rather than relying on the layout default.
                tvTips4.setVisibility(View.VISIBLE);
                helper.setText(R.id.tvTips, "无考试得分时，按查阅时间排序");
                itemTeacherView(helper, (RegTeacherModBean) item);
                break;
            default:
                break;
        }
    }


    //  教师学习进度
    private void itemTeacherView(BaseViewHolder helper, RegTeacherModBean item) {
        RecyclerView rvModule = helper.getView(R.id.rvModule);
        RecyclerView rvArrow = helper.getView(R.id.rvArrow);
        LinearLayout layoutMoreData = helper.getView(R.id.layoutMoreData);
        List<RegTeacherModItemBean> childList = item.getChildList();
        // A null child list is treated as empty, so the size checks and the nested adapters always
        // get a list.
        if (childList == null) {
            childList = new ArrayList<>();
        }
        List<RegTeacherModItemBean> list = new ArrayList<>();

        // More than five children: the first five are copied and the more-data row is shown.
        // Otherwise the bean's own list is used as is. For example, 7 children show indices 0 to 4
        // with the more row visible, and 3 children show all 3 with it hidden.
        if (childList != null && childList.size() > 5) {
            layoutMoreData.setVisibility(View.VISIBLE);

            //只取前5条

            for (int i = 0; i < 5; i++) {
                list.add(childList.get(i));
            }
        } else {
            layoutMoreData.setVisibility(View.GONE);
            list = childList;
        }

        RegTeacherStHorizontalAdp moduleAdp;


        // An adapter is attached only on a holder's first bind. Later binds reuse it through
        // setNewData, so the header view is added once. The decoration count check keeps dividers
        // from stacking on the same RecyclerView.
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.line_color), 1));
            }

            moduleAdp = new RegTeacherStHorizontalAdp(list);
            rvModule.setAdapter(moduleAdp);

            View header1 = LayoutInflater.from(mContext).inflate(R.layout.teach_view_reg_teacher_header, null);
            moduleAdp.addHeaderView(header1);

        } else {
            moduleAdp = (RegTeacherStHorizontalAdp) rvModule.getAdapter();
            moduleAdp.setNewData(list);
        }

        // numList is 0 to n-1 for the rows actually shown, so the arrow column lines up with the
        // data column. For example, 5 shown rows give [0,1,2,3,4].
        List<Integer> numList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            numList.add(i);
        }
        StArrowAdp stArrowAdp;

        if (rvArrow.getAdapter() == null) {
            rvArrow.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvArrow.getItemDecorationCount() == 0) {
                rvArrow.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.line_color), 1));
            }

            stArrowAdp = new StArrowAdp(numList);
            rvArrow.setAdapter(stArrowAdp);

            View header = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head, null);
            stArrowAdp.addHeaderView(header);
        } else {
            stArrowAdp = (StArrowAdp) rvArrow.getAdapter();
            stArrowAdp.setNewData(numList);
        }


        LinearLayout loadMore = helper.getView(R.id.loadMore);
        // The listeners are set again on every bind, replacing the previous ones, so they always
        // forward to the outer listener current at click time.
        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickLoadMore();
                }
            }
        });

        // Passes through the item and position exactly as the nested adapter reports them.
        moduleAdp.setOnItemClickEventListener(new RegTeacherStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegTeacherModItemBean item, int pos) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClickTeacher(item, pos);
                }
            }
        });
    }


    //  层级或部门，学习进度
    private void itemModLearnView(BaseViewHolder helper, int type, RegModuleStBean item) {
        // The map must hold keys 0 to 3, because each value is unboxed into setSortImage's int
        // parameter below. Its values are 0, 1 or 2 as set by changeSortState.
        Map<Integer, Integer> map = item.getMap();

        RecyclerView rvModule = helper.getView(R.id.rvModule);
        RecyclerView rvArrow = helper.getView(R.id.rvArrow);


        List<RegModuleItemBean> childList = item.getChildList();
        if (childList == null) {
            childList = new ArrayList<>();
        }

        RegulationStHorizontalAdp moduleAdp;
        View header;
        if (rvModule.getAdapter() == null) {
            rvModule.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvModule.getItemDecorationCount() == 0) {
                rvModule.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.line_color), 1));
            }

            moduleAdp = new RegulationStHorizontalAdp(childList);
            rvModule.setAdapter(moduleAdp);

            header = LayoutInflater.from(mContext).inflate(R.layout.teach_view_mod_learn_header, null);
            moduleAdp.addHeaderView(header);

        } else {
            moduleAdp = (RegulationStHorizontalAdp) rvModule.getAdapter();
            moduleAdp.setNewData(childList);
            // On rebind the header is taken as the first child of the nested adapter's header
            // layout, which is the view added on first bind.
            header = moduleAdp.getHeaderLayout().getChildAt(0);
        }

        List<Integer> numList = new ArrayList<>();
        for (int i = 0; i < childList.size(); i++) {
            numList.add(i);
        }
        StArrowAdp stArrowAdp;

        if (rvArrow.getAdapter() == null) {
            rvArrow.setLayoutManager(new LinearLayoutManager(mContext));
            if (rvArrow.getItemDecorationCount() == 0) {
                rvArrow.addItemDecoration(new CommItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.line_color), 1));
            }

            stArrowAdp = new StArrowAdp(numList);
            rvArrow.setAdapter(stArrowAdp);

            View header1 = LayoutInflater.from(mContext).inflate(R.layout.teach_item_right_arrow_head, null);
            stArrowAdp.addHeaderView(header1);

        } else {
            stArrowAdp = (StArrowAdp) rvArrow.getAdapter();
            stArrowAdp.setNewData(numList);
        }


        // The card type captured at this bind routes the click to the department, level or post
        // callback. Teacher cards never reach this method.
        moduleAdp.setOnItemClickEventListener(new RegulationStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean item, int pos) {
                if (type == TYPE_ITEM_DEPART_LEARN) {
                    if (onItemClickEventListener != null) {
                        onItemClickEventListener.onItemClickDepart(item, pos);

                    }
                } else if (type == TYPE_ITEM_LEVEL_LEARN) {//层级
                    if (onItemClickEventListener != null) {
                        onItemClickEventListener.onItemClickLevel(item, pos);

                    }

                } else if (type == TYPE_ITEM_POST_LEARN) {  //岗位
                    if (onItemClickEventListener != null) {
                        onItemClickEventListener.onItemClickPost(item, pos);
                    }

                }
            }
        });

        // 标题
        TextView tvName = header.findViewById(R.id.tvName);
        // Any other type keeps the header's previous name text.
        if (type == TYPE_ITEM_DEPART_LEARN) {
            tvName.setText("部门");
        } else if (type == TYPE_ITEM_LEVEL_LEARN) {
            tvName.setText("层级");

        } else if (type == TYPE_ITEM_POST_LEARN) {
            tvName.setText("岗位");
        }

        //升序降序
        TextView tvNo = header.findViewById(R.id.tv_no);


        // Every entry whose value is 1 or 2 overwrites the text, so the last such entry in
        // iteration order wins. If all are 0, the text is left as it was. After a header tap at
        // most one entry is nonzero, since changeSortState clears the rest.
        Set<Map.Entry<Integer, Integer>> entrySet = map.entrySet();
        for (Map.Entry<Integer, Integer> entry : entrySet) {
            if (entry.getValue() == 1) {
                tvNo.setText("倒序");

            } else if (entry.getValue() == 2) {
                tvNo.setText("正序");
            }
        }


        //  学习率，学习速度，平均考试，及时率
        ImageView ivReadRate = header.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed = header.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage = header.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed = header.findViewById(R.id.ivTestSpeed);


        // Each listener shares the bean's map and child list, the same list handed to the nested
        // adapter. A tap changes that state in place, and the next rebind shows the new order and
        // icons.
        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0, map, childList));
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1, map, childList));
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2, map, childList));
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3, map, childList));

        // Icons are redrawn from the map on every bind, so they follow the state left by the last
        // tap.
        setSortImage(map.get(0), ivReadRate);
        setSortImage(map.get(1), ivReadSpeed);
        setSortImage(map.get(2), ivTestAvarage);
        setSortImage(map.get(3), ivTestSpeed);
    }

    /**
     * 部门 层级 岗位 排序
     */
    class ModLearnSortClickListner implements View.OnClickListener {
        /**
         * Column index from 0 to 3, used both as the map key and as the sort field passed to
         * RegulationSortUtil.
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

            // With no rows, a tap changes neither the sort state nor the icons.
            if (list == null || list.size() <= 0) {
                return;
            }

            // Toggles this column and zeroes the others before the sort. notifyDataSetChanged
            // inside it only requests a relayout, so the rebind reads the list after this method
            // has sorted it.
            changeSortState(pos, map);

            // The new state (1 or 2) is read after the toggle and decides the direction of the
            // in-place sort.
            int type = map.get(pos);
            RegulationSortUtil.sortTeacher(list, pos, type);
        }
    }

    /**
     * The parameter is a sort state, not a position: 1 shows the down icon, 2 the up icon and 0
     * the neutral icon. Any other value leaves the current image.
     */
    private void setSortImage(int pos, ImageView iv) {
        if (pos == 1) {
            iv.setImageResource(R.mipmap.teach_ic_rank_down);
        } else if (pos == 2) {
            iv.setImageResource(R.mipmap.teach_ic_rank_up);
        } else if (pos == 0) {
            iv.setImageResource(R.mipmap.teach_ic_rank_midle);
        }
    }


    /**
     * check 排序状态
     */
    private void changeSortState(int pos, Map<Integer, Integer> map) {
        // The state cycles 0→1, 1→2, 2→1, so a first tap always gives 1. For example, tapping
        // column 2 three times from 0 gives 1, 2, 1. A value outside 0 to 2 is left unchanged.
        int type = map.get(pos);
        if (type == 1) {
            map.put(pos, 2);
        } else if (type == 2 || type == 0) {
            map.put(pos, 1);
        }

        // Setting values through the entries changes no keys, so editing while iterating is
        // allowed. Every other column ends at 0, so only one column is sorted at a time.
        Set<Map.Entry<Integer, Integer>> entrySet = map.entrySet();
        for (Map.Entry<Integer, Integer> entry : entrySet) {
            if (entry.getKey() != pos) {
                entry.setValue(0);
            }
        }
        // Rebinds the whole outer list so headers and icons in every card reflect the new state.
        notifyDataSetChanged();
    }


    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }

    /**
     * Module cards report department, level or post rows. Teacher cards report staff rows and the
     * load-more tap.
     */
    public interface OnItemClickEventListener {
        void onItemClickDepart(RegModuleItemBean item, int pos);

        void onItemClickLevel(RegModuleItemBean item, int pos);

        void onItemClickPost(RegModuleItemBean item, int pos);

        void onItemClickTeacher(RegTeacherModItemBean item, int pos);

        void onItemClickLoadMore();
    }
}
