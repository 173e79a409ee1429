/*
 * Search screen for finding teachers or students by name, paging through the results, ticking
 * entries and handing the updated selection back. A sticky EvaSeachEvent supplies the mode (0
 * teacher, 1 student), the current selection lists and the grouped display lists; its handler
 * turns the selections into keyed maps and builds the matching adapter. The keyboard search action
 * resets to page 1 and sends the request, and the response goes to initTeaData or initStuData
 * according to type; load-more repeats the same request for the next page. The confirm button
 * reads the adapter's selection map, rewrites the selected flags on the display tree, posts
 * EvaStuTeaResultEvent and FinshFromSeachEvent, then finishes.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.SearchStuAdp;
import com.dalsarex.welvenia.UI.Evaluation.adapter.SearchTeaAdp;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaSeachStuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaSeachTeaBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuClassBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuMajorBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaOfficeBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeacherBean;
import com.dalsarex.welvenia.UI.Evaluation.events.EvaSeachEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.EvaStuTeaResultEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.FinshFromSeachEvent;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查找老师或学生
 */
public class SeachTeaStuAty extends BaseRequActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;

    @BindView(R.id.img_search_clean)
    ImageView mImgColse;

    @BindView(R.id.rv_searcg)
    RecyclerView mRvSearch;

    @BindView(R.id.tv_sure)
    TextView mTvSure;

    private SearchTeaAdp mTeaAdp;

    private SearchStuAdp mStuAdp;

    private List<TeacherBean> mTeacherList;

    /**
     * Next page to request: reset to 1 for each new search and incremented only after a non-empty
     * page has been appended.
     */
    private int mPage = 1;

    /**
     * Sent as the size parameter; the has-more checks compare a page's row count with the literal
     * 10, so both need to change together.
     */
    private int mPageSize = 10;

    /**
     * Set from EvaSeachEvent; it picks the adapter, is sent as the request's type parameter, and
     * chooses which parser handles the response and which branch the confirm button runs.
     */
    private int type = 0;// 0：老师 1：学生

    /**
     * 已选择老师列表（用于搜索列表显示选择状态）
     */
    private Map<String, TeaBean> mSeleTeaMap = new HashMap<>();

    /**
     * 已选择学生列表（用于搜索列表显示选择状态）
     */
    private Map<String, StuBean> mSeleStuMap = new HashMap<>();

    @Override
    public int setContentView() {
        return R.layout.activity_sele_search_teacher;
    }

    @Override
    public void initView() {
        mTvSure.setVisibility(View.GONE);
        initEdt();
    }

    /**
     * Starts with no rows, then gives the adapter the selection map built from the event so that
     * rows can show their ticks; the confirm button later reads the map back from this adapter.
     */
    private void initTeaAdapter() {
        mTeaAdp = new SearchTeaAdp(R.layout.item_search_teach, null);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mTeaAdp);
        mTeaAdp.setSeleTeaMap(mSeleTeaMap);
    }

    /**
     * Student counterpart of initTeaAdapter, sharing the same row layout and the student selection
     * map.
     */
    private void initStuAdapter() {
        mStuAdp = new SearchStuAdp(R.layout.item_search_teach, null);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mStuAdp.setSeleStuMap(mSeleStuMap);
        mRvSearch.setAdapter(mStuAdp);
    }

    /**
     * Nothing is loaded on open; rows appear only after the user triggers a search.
     */
    @Override
    public void getData() {

    }

    @OnClick({R.id.iv_back, R.id.img_search_clean, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The TextWatcher would also hide the clear icon once the text is empty; it is hidden
            // here directly as well.
            case R.id.img_search_clean:
                mImgColse.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
            case R.id.tv_sure:
                // The confirm button only becomes visible after a search returns rows. An empty
                // selection shows a toast and keeps the screen open.
                if (type == 0) {
                    mSeleTeaMap = mTeaAdp.getSeleTeaMap();
                    if (mSeleTeaMap.size() == 0) {
                        MyApp.getInstance().ShowToast("请选择指定老师");
                        return;
                    }
                    handleTeacherData();
                } else if (type == 1) {
                    mSeleStuMap = mStuAdp.getSeleStuMap();
                    if (mSeleStuMap.size() == 0) {
                        MyApp.getInstance().ShowToast("请选择指定学生");
                        return;
                    }
                    hanldeStudentData();
                }
                break;
        }
    }

    /**
     * 处理老师数据，更新老师选择列表
     */
    private void handleTeacherData() {
        // Reuses the list received from EvaSeachEvent and creates one only when the event carried
        // null; it is refilled in HashMap iteration order, not in the order items were ticked.
        if (mSeleTeaList == null) {
            mSeleTeaList = new ArrayList<>();
        } else {
            mSeleTeaList.clear();
        }
        for (Map.Entry<String, TeaBean> entry : mSeleTeaMap.entrySet()) {
            mSeleTeaList.add(entry.getValue());
        }

        // Requires the first display item to be the "select all" row. A different first element
        // makes the cast throw, and a null list fails here.
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) mTeaShowList.get(0);
        // Every flag starts true and is cleared by any unticked child, so an office is marked only
        // if all its teachers are in the map, and the top row only if every teacher is. Example:
        // an office with 3 teachers, 2 of them selected, leaves both the office and the top row
        // unmarked.
        allSeleTypeBean.setSelected(true);
        for (MultiItemEntity m : mTeaShowList) {
            if (m instanceof TeaOfficeBean) {
                TeaOfficeBean teaOfficeBean = (TeaOfficeBean) m;
                teaOfficeBean.setSelected(true);
                for (TeaBean t : teaOfficeBean.getSubItems()) {
                    String key = t.getDid() + t.getUserid() + t.getPostNames();
                    if (mSeleTeaMap.containsKey(key)) {
                        t.setSelected(true);
                    } else {
                        t.setSelected(false);
                        teaOfficeBean.setSelected(false);
                        allSeleTypeBean.setSelected(false);
                    }
                }
            }
        }

        // The event carries both student and teacher lists so the receiver gets the full state,
        // even though only one side was changed here.
        EventBus.getDefault().post(new EvaStuTeaResultEvent(mStuShowList, mSeleStuList, mTeaShowList, mSeleTeaList));
        EventBus.getDefault().post(new FinshFromSeachEvent());
        finish();
    }

    /**
     * 处理学生数据，更新学生选择列表
     */
    private void hanldeStudentData() {
        if (mSeleStuList == null) {
            mSeleStuList = new ArrayList<>();
        } else {
            mSeleStuList.clear();
        }
        for (Map.Entry<String, StuBean> entry : mSeleStuMap.entrySet()) {
            mSeleStuList.add(entry.getValue());
        }

        // Same "select all" requirement as the teacher branch, applied to the student display
        // list.
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) mStuShowList.get(0);
        allSeleTypeBean.setSelected(true);
        // Three levels: major, then class, then student. Students are keyed by userid alone, and
        // an unticked student clears the flag on its class, its major and the top row.
        for (MultiItemEntity m : mStuShowList) {
            if (m instanceof StuMajorBean) {
                StuMajorBean majorBean = (StuMajorBean) m;
                majorBean.setSelected(true);
                for (StuClassBean c : majorBean.getSubItems()) {
                    c.setSelected(true);
                    for (StuBean s : c.getSubItems()) {
                        if (mSeleStuMap.containsKey(s.getUserid())) {
                            s.setSelected(true);
                        } else {
                            s.setSelected(false);
                            c.setSelected(false);
                            majorBean.setSelected(false);
                            allSeleTypeBean.setSelected(false);
                        }
                    }
                }
            }
        }

        EventBus.getDefault().post(new EvaStuTeaResultEvent(mStuShowList, mSeleStuList, mTeaShowList, mSeleTeaList));
        EventBus.getDefault().post(new FinshFromSeachEvent());
        finish();
    }

    /**
     * 处理搜索EditText
     */
    private void initEdt() {
        // Default hint; the EvaSeachEvent handler replaces it to match the mode.
        mEdtSearch.setHint("查找指定老师...");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds text.
                if (s.length() <= 0) {
                    mImgColse.setVisibility(View.GONE);
                } else {
                    mImgColse.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSearch = false;
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to default handling. The box text is trimmed in place and the cursor moved
                // to the end before page 1 is requested.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isSearch = true;
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    mPage = 1;
                    requestTeacherList();
                }
                return isSearch;
            }
        });
    }

    /**
     * Handles both modes: type is sent as a parameter, and the callback sends the JSON to the
     * matching parser.
     */
    private void requestTeacherList() {
        String name = mEdtSearch.getText().toString().trim();
        // A blank or whitespace-only query stops before the progress dialog is shown.
        if (TextUtils.isEmpty(name)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("type", type);
        map.put("page", mPage);
        map.put("size", mPageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/teaching/searchMember", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The dialog is closed before parsing, so a parse exception below would not leave
                // it showing.
                dissMissDialog();
                Log.i("TAG", "个性化评教:"+ type +"====>>>" + returnStr);
                if (type == 0) {
                    initTeaData(returnStr);
                } else if (type == 1) {
                    initStuData(returnStr);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private List<StuBean> mStuSeachList;

    private List<StuBean> mSeleStuList;
    private List<MultiItemEntity> mStuShowList;
    /**
     * 初始化学生数据
     *
     * @param returnStr
     */
    private void initStuData(String returnStr) {
        // If the parsed bean fails StringUtils.isNotNull, nothing changes: no rows, no page step
        // and no load-more state.
        EvaSeachStuBean evaSeachStuBean = gson.fromJson(returnStr, EvaSeachStuBean.class);
        if (StringUtils.isNotNull(evaSeachStuBean)) {
            mStuSeachList = evaSeachStuBean.getData();
            boolean empty = StringUtils.isNotNull(mStuSeachList) ? false : true;
            // More pages are expected only when a full page of exactly 10 rows came back. For
            // example, 10 rows means the next scroll requests page 2, while 7 rows ends paging.
            mHasMore = empty ? false : mStuSeachList.size() == 10 ? true : false;
            // A first page replaces earlier results. The load-more listener is attached only when
            // that first page was full.
            if (mPage == 1) {
                if (mHasMore) {
                    mStuAdp.setOnLoadMoreListener(this, mRvSearch);
                }
                mStuAdp.getData().clear();
                mStuAdp.notifyDataSetChanged();
            }
            if (empty) {
                mStuAdp.loadMoreEnd(false);
            } else {
                mPage++;
                // The insert notification is offset by the header count so it lines up with
                // adapter positions. With 10 rows and no header, the new rows start at position
                // 10.
                int startIndex = mStuAdp.getData().size();
                mStuAdp.getData().addAll(mStuSeachList);
                mStuAdp.notifyItemRangeInserted(startIndex + mStuAdp.getHeaderLayoutCount(), mStuSeachList.size());
                mStuAdp.loadMoreComplete();
            }

            // The confirm button is shown only while the list has rows; otherwise the no-data view
            // is set.
            if (mStuAdp.getData().size() <= 0) {
                View emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
                mStuAdp.setEmptyView(emptyView);
                mTvSure.setVisibility(View.GONE);
            } else {
                mTvSure.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shared by both modes and overwritten by each response; onLoadMoreRequested reads it.
     */
    private boolean mHasMore;

    private List<TeaBean> mTeaSeachList;

    private List<TeaBean> mSeleTeaList;
    private List<MultiItemEntity> mTeaShowList;
    /**
     * 初始化老师数据
     *
     * @param returnStr
     */
    private void initTeaData(String returnStr) {
        // Mirrors initStuData for teachers, including the full-page-of-10 rule and the
        // header-offset insert.
        EvaSeachTeaBean evaSeachTeaBean = gson.fromJson(returnStr, EvaSeachTeaBean.class);
        if (StringUtils.isNotNull(evaSeachTeaBean)) {
            mTeaSeachList = evaSeachTeaBean.getData();
            boolean empty = StringUtils.isNotNull(mTeaSeachList) ? false : true;
            mHasMore = empty ? false : mTeaSeachList.size() == 10 ? true : false;
            if (mPage == 1) {
                if (mHasMore) {
                    mTeaAdp.setOnLoadMoreListener(this, mRvSearch);
                }
                mTeaAdp.getData().clear();
                mTeaAdp.notifyDataSetChanged();
            }
            if (empty) {
                mTeaAdp.loadMoreEnd(false);
            } else {
                mPage++;
                int startIndex = mTeaAdp.getData().size();
                mTeaAdp.getData().addAll(mTeaSeachList);
                mTeaAdp.notifyItemRangeInserted(startIndex + mTeaAdp.getHeaderLayoutCount(), mTeaSeachList.size());
                mTeaAdp.loadMoreComplete();
            }

            if (mTeaAdp.getData().size() <= 0) {
                View emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
                mTeaAdp.setEmptyView(emptyView);
                mTvSure.setVisibility(View.GONE);
            } else {
                mTvSure.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * mPage was already advanced by the last successful parse, so this call fetches the following
     * page with the same query.
     */
    @Override
    public void onLoadMoreRequested() {
        if (mHasMore) {
            requestTeacherList();
        } else {
            if (type == 0) {
                mTeaAdp.loadMoreEnd(false);
            } else if (type == 1) {
                mStuAdp.loadMoreEnd(false);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sticky EvaSeachEvent posted earlier is delivered on registration, and its handler uses
        // mEdtSearch and mRvSearch, so those views must be bound before this line.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, including EvaSeachEvent, so opening this
        // screen again needs a fresh post.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EvaSeachEvent event) {
        type = event.getType();
        mSeleStuList = event.getSeleStuList();
        mStuShowList = event.getStuShowList();
        mSeleTeaList = event.getSeleTeaList();
        mTeaShowList = event.getTeaShowList();
        // Loads the incoming selections into the maps the adapters read from; a duplicate key
        // keeps the last entry.
        if (StringUtils.isNotNull(mSeleStuList)) {
            for (StuBean s : mSeleStuList) {
                mSeleStuMap.put(s.getUserid(), s);
            }
        }
        if (StringUtils.isNotNull(mSeleTeaList)) {
            for (TeaBean t : mSeleTeaList) {
                // Concatenating department, user and post lets the same user appear as separate
                // selectable entries under different departments or posts.
                String key = t.getDid() + t.getUserid() + t.getPostNames();
                mSeleTeaMap.put(key, t);
            }
        }
        // Any type other than 0 or 1 builds no adapter, so later searches and the confirm button
        // have no adapter to work with.
        if (type == 0) {
            mEdtSearch.setHint("查找指定老师...");
            initTeaAdapter();
        } else if (type == 1){
            mEdtSearch.setHint("查找指定学生...");
            initStuAdapter();
        }
    }
}
