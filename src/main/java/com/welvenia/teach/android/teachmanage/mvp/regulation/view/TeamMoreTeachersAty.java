/*
 * Shows a teacher learning table, handed over through a sticky DataEvent, as two side-by-side
 * vertical lists: reclerview with the data rows and rvArrow with one arrow row per item. Each list
 * has its own header, so the rows line up. Scroll listeners mirror any user scroll of one list
 * onto the other, and dispatchTouchEvent stops both when a touch lands on the list that is not
 * scrolling. Tapping one of four sort icons in the header advances that column's state in map,
 * resets the others, re-sorts datas and refreshes the rows. A row tap opens subject, team or
 * personal statistics, depending on jumpType and the row.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.StArrowAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TeacherLearnHorizontalAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.DataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSortUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 年级、班级规律查看更多教师
 */
public class TeamMoreTeachersAty extends BaseActivity {
    /**
     * jumpType value that sends row taps to SingleRegulationStatisticsAty; any other value takes
     * the team path.
     */
    public static final int SINGLE_REGULATION = 1;

    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.rvArrow)
    RecyclerView rvArrow;

    private TeacherLearnHorizontalAdp adapter;
    private StArrowAdp arrowAdapter;
    private View headView;
    public List<RegModuleItemBean> datas = new ArrayList<>();
    /**
     * Sort state per header column, keyed 0 to 3 in the order read rate, read speed, test average,
     * test speed: 0 is neutral, 1 shows the down icon and 2 shows the up icon.
     */
    private Map<Integer, Integer> map = new HashMap<>();
    private int jumpType;

    /**
     * Launches without a jumpType, so initView reads the default 0 and taps follow the team path.
     */
    public static void startAty(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TeamMoreTeachersAty.class);
        context.startActivity(intent);
    }

    public static void startAty(Context context, int jumpType) {
        Intent intent = new Intent();
        intent.putExtra("jumpType", jumpType);
        intent.setClass(context, TeamMoreTeachersAty.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_more_test_rank;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventMessage(DataEvent teacherData) {
        // Only the field is reassigned. Because register in initView delivers the sticky event at
        // once on the main thread, this runs before the lists are built around datas.
        this.datas = teacherData.getList();
    }

    @Override
    protected void initView() {
        super.initView();
        org.greenrobot.eventbus.EventBus.getDefault().register(this); // the statistics' sticky list, before the list is built
        jumpType = getIntent().getIntExtra("jumpType", 0);//0：默认团队，1：单个学科
        // Initial sort icons: read speed shows the down state and the other three columns are
        // neutral.
        map.put(0, 0);
        map.put(1, 1);
        map.put(2, 0);
        map.put(3, 0);
        initTitle();

        // A sticky event carrying a null list is replaced by an empty one, so the adapters and
        // sort listeners share a real list.
        if (null == datas) {
            datas = new ArrayList<>();
        }
        final List<RegModuleItemBean> finalDatas = datas;
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        reclerview.addItemDecoration(new CommItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, getActivity().getResources().getColor(R.color.line_color), 1));
        adapter = new TeacherLearnHorizontalAdp(finalDatas);
        reclerview.setAdapter(adapter);
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.teach_view_teacher_learn_header, null);
        adapter.addHeaderView(headView);

        // The arrow list holds only the indices 0 to n-1, one per data row, so it needs no
        // re-sorting when datas is reordered; with three rows it holds 0, 1, 2.
        List<Integer> arrowData = new ArrayList<>();
        for (int i = 0; i < finalDatas.size(); i++) {
            arrowData.add(i);
        }
        rvArrow.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvArrow.addItemDecoration(new CommItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, getActivity().getResources().getColor(R.color.line_color), 1));
        arrowAdapter = new StArrowAdp(arrowData);
        rvArrow.setAdapter(arrowAdapter);
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.teach_item_right_arrow_head, null);
        arrowAdapter.addHeaderView(header);

        adapter.setOnItemClickEventListener(new TeacherLearnHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean data, int position) {
                if (jumpType == SINGLE_REGULATION) {
                    SingleRegulationStatisticsAty.startAty(getActivity(), data.getModularid());
                } else {
                    //团队规律
                    if (data.getTeam() == 1) {
                        // Team rows open team statistics with an empty department filter list;
                        // other rows open personal statistics.
                        ArrayList<DepartFilterBean> departFilterBeans = new ArrayList<>();
                        RegulationTeamStatisticsAty.startAty(getActivity(), "", "", data.getModularid(), 2, "", data.getTitle(), departFilterBeans, 0);
                    } else {
                        RegulationPersonalStatisticsAty.startAty(getActivity(), 1, "", data.getModularid(), data.getTitle());
                    }
                }
            }
        });

        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Mirroring only while this list is dragged or flinging keeps the link one-way.
                // scrollBy on the idle partner fires its onScrolled with an idle state, so the
                // scroll is not echoed back.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {//处理当手指滑动时，另外一个列表滚动
                    rvArrow.scrollBy(dx, dy);
                }
            }
        });

        rvArrow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {//处理当手指滑动时，另外一个列表滚动
                    reclerview.scrollBy(dx, dy);
                }
            }
        });

        //处理排序事件点击
        updateSortImageState();
    }

    private void initTitle() {
        HeadLayoutModel builder = new HeadLayoutModel(this);
        builder.setTitle(getString(R.string.teach_str_look_more));
    }

    //更新排序标志状态
    private void updateSortImageState() {
        // Runs at setup and after every sort tap. It re-attaches fresh listeners that share map
        // and datas, and redraws all four icons from map.
        ImageView ivReadRate = headView.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed = headView.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage = headView.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed = headView.findViewById(R.id.ivTestSpeed);

        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0, map, datas));
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1, map, datas));
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2, map, datas));
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3, map, datas));

        //设置默认显示
        setSortImage(map.get(0), ivReadRate);
        setSortImage(map.get(1), ivReadSpeed);
        setSortImage(map.get(2), ivTestAvarage);
        setSortImage(map.get(3), ivTestSpeed);

    }

    /**
     * Values other than 0, 1 or 2 leave the current icon in place.
     */
    private void setSortImage(int sortType, ImageView view) {
        if (sortType == 1) {
            view.setImageResource(R.mipmap.teach_ic_rank_down);
        } else if (sortType == 2) {
            view.setImageResource(R.mipmap.teach_ic_rank_up);
        } else if (sortType == 0) {
            view.setImageResource(R.mipmap.teach_ic_rank_midle);
        }
    }

    //排序状态改变切换
    private void changeSortState(int currentIndex, Map<Integer, Integer> map) {
        // Cycles the tapped column 0 to 1, 1 to 2 and 2 to 1, then zeroes every other column, so
        // only one column is sorted at a time. Example: read speed is 1 and test average is
        // tapped, so test average becomes 1 and read speed 0; tapping test average again makes it
        // 2.
        int sortType = map.get(currentIndex);
        if (sortType == 1) {
            map.put(currentIndex, 2);
        } else if (sortType == 2) {
            map.put(currentIndex, 1);
        } else if (sortType == 0) {
            map.put(currentIndex, 1);
        }

        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if (entry.getKey() != currentIndex) {
                entry.setValue(0);
            }
        }
    }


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
        public void onClick(View v) {
            // The state changes first, so the icons and the sort both use the new value. The rows
            // are then sorted for this column and state and the adapter redrawn, leaving rvArrow
            // untouched.
            changeSortState(pos, map);
            updateSortImageState();
            int sortType = map.get(pos);
            RegulationSortUtil.sortTeacher(list, pos, sortType);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //当两个手指放在列表进行操作的时候，设置当前列表为静止状态
        int pointCount = ev.getPointerCount();
        // Two or more pointers swallow the event, so neither list scrolls or drags.
        if (pointCount >= 2) {
            return true;
        }

        // If one list is still moving and the touch lands inside the other, both stop and the
        // event is consumed. The touch then halts the motion instead of starting a drag that would
        // fight the mirrored scroll.
        if (reclerview.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(rvArrow, ev.getX(), ev.getY())) {
            reclerview.stopScroll();
            rvArrow.stopScroll();
            return true;
        } else if (rvArrow.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(reclerview, ev.getX(), ev.getY())) {
            rvArrow.stopScroll();
            reclerview.stopScroll();
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断点击事件是否在view范围内
     *
     * @param view  目标view对象
     * @param x     事件点x坐标
     * @param y     事件点y坐标
     * @return true 在目标内，false 不在范围内
     */
    private boolean touchEventInView(View view, float x, float y) {
        if (null == view) {
            return false;
        }
        // Uses inclusive screen-space bounds taken from the view's position plus its measured
        // size: a view at x 300 with width 100 accepts x from 300 to 400.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

}
