/*
 * Lets the user search staff by keyword and tick people in the results, keeping the ticks in step
 * with a full grouped list that a sticky SelePeopleSearchEvent delivers. That event sets mList and
 * checkMap, which is keyed by userid. A search posts the keyword, flattens the returned groups
 * into header and child rows in mSearchList, and pre-ticks the children already in checkMap.
 * Tapping a child toggles it in checkMap and in the matching child of mList, then recomputes that
 * group's all-selected flag. Submit posts mList and checkMap back, posts a finish event and closes
 * the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter.SelePeopleSearchAdp;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.SeleBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.FinishSeleAtyEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleSearchEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 搜索并选择人员
 * */
public class SelePeopleSearchAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;
    @BindView(R.id.lin_bottom)
    LinearLayout mlinBottom;                //底部项

    @BindView(R.id.tvSelPerson)
    TextView mTvSelePerson;                 //已选人数
    /**
     * This is replaced by the list the sticky event returns; if no event arrives it stays empty
     * and selections reach only checkMap.
     */
    List<MultiItemEntity> mList = new ArrayList<>();            //原始数据，主要对已选的处理
    /**
     * Flattened search results: each LevelOneBean is followed by its LevelTwoBean children. This
     * is the adapter's data.
     */
    List<MultiItemEntity> mSearchList = new ArrayList<>();

    private SelePeopleSearchAdp mAdapter;
    private View mNoDataView;
    /**
     * Holds one entry per userid, so a person can be selected only once; the value is the row,
     * with its pid and did, that was ticked.
     */
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();           //操作改变原来的
    private String mHint = "";
    /**
     * Read from the intent extra "from", which is 0 when absent; 0 and 1 share a hint, while 2 or
     * any unlisted value keeps the empty hint.
     */
    private int mFromTag = -1;


    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        mFromTag = getIntent().getIntExtra("from", 0);
        if (mFromTag == 0) {
            mHint = "搜索并选择获奖人员";
        } else if (mFromTag == 1) {
            mHint = "搜索并选择获奖人员";
        } else if (mFromTag == 3) {
            mHint = "搜索并选择嘉奖对象";
        } else if (mFromTag == 4) {
            mHint = "搜索并选择惩戒对象";
        } else if (mFromTag == 5) {
            mHint = "搜索并选择登记对象";
        }
        initEdt();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new SelePeopleSearchAdp(mSearchList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on cl_item count. Because the item is cast to LevelTwoBean, that id
                // must appear only on child rows.
                if (view.getId() == R.id.cl_item) {
                    LevelTwoBean bean = (LevelTwoBean) mAdapter.getData().get(position);

                    String userId = bean.getUserid();
                    String degree = bean.getDid();
                    String occcode = bean.getPid();

                    // If the userid is already in checkMap, any row that differs in pid or did is
                    // refused, so the same person cannot be picked under a second group; the row
                    // that was ticked passes and can be toggled off. Example: with U ticked under
                    // pid A and did X, tapping U under pid B shows the toast and changes nothing.
                    if (checkMap.containsKey(userId)) {
                        LevelTwoBean levelTwoBean = checkMap.get(userId);
                        boolean equals2 = levelTwoBean.getUserid().equals(userId) && levelTwoBean.getPid().equals(occcode) && levelTwoBean.getDid().equals(degree);
                        if (!equals2) {
                            MyApp.getInstance().ShowToast("同一个人不可以选择多次~");
                            return;
                        }
                    }
                    // Selecting adds the row under its userid and deselecting removes it, so the
                    // size of checkMap is the count shown below.
                    boolean select = !bean.getSelected();
                    if (select) {
                        checkMap.put(bean.getUserid(), bean);
                    } else {
                        checkMap.remove(bean.getUserid());
                    }
                    bean.setSelected(select);
                    mAdapter.notifyDataSetChanged();
                    // Copies the new state into mList so the list that is returned matches the
                    // ticks.
                    handleDataAndFinsh(bean);
                    mTvSelePerson.setText("已选：" + checkMap.size() + "人");
                }
            }
        });
    }

    //搜索的时候选中，列表和已选的跟着刷新
    private void handleDataAndFinsh(LevelTwoBean bean) {
        // Matches on userid, pid and did. After the first match in a group, that group's
        // all-selected flag is recomputed and the rest of the group is skipped.
        for (MultiItemEntity entity : mList) {
            if (entity instanceof LevelOneBean) {
                LevelOneBean levelOneBean = (LevelOneBean) entity;
                List<LevelTwoBean> subItems = levelOneBean.getSubItems();
                for (LevelTwoBean levelTwoBean : subItems) {
                    if (levelTwoBean.getUserid().equals(bean.getUserid()) && levelTwoBean.getPid().equals(bean.getPid()) && levelTwoBean.getDid().equals(bean.getDid())) {
                        levelTwoBean.setSelected(bean.getSelected());
                        // A group with no matching child keeps its flag as it was.
                        handleDataSele(levelOneBean);
                        break;
                    }
                }
            }
        }
    }


    /**
     * Marks the group selected only when every child is selected, and an empty child list counts
     * as all selected. Example: children true, false, true stop at the second and leave the group
     * unselected.
     */
    private void handleDataSele(LevelOneBean levelOneBean) {
        Iterator<LevelTwoBean> iterator = levelOneBean.getSubItems().iterator();
        boolean notSelect = false;
        while (iterator.hasNext()) {
            if (!iterator.next().getSelected()) {
                notSelect = true;
                break;
            }
        }
        levelOneBean.setSelected(!notSelect);
    }

    private void initEdt() {
        mEdtSearch.setHint(mHint);
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box has text.
                if (s.length() > 0) {
                    imgSearchClean.setVisibility(View.VISIBLE);
                } else {
                    imgSearchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other actions return false so the default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed keyword is written back with the cursor at its end, so the box
                    // shows exactly what is sent.
                    String search = mEdtSearch.getText().toString();
                    search = search.trim();
                    mEdtSearch.setText(search);
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    // Old results are cleared before the request, so a failed or empty search
                    // leaves no earlier rows.
                    if (StringUtils.isNotNull(mSearchList)) {
                        mSearchList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    requestTeacherList();
                    return true;
                }
                return false;
            }
        });
    }

    private void requestTeacherList() {
        String search = mEdtSearch.getText().toString().trim();
        // An empty or whitespace-only keyword is refused with a toast and no request is made; the
        // keyword is the only parameter sent.
        if (TextUtils.isEmpty(search)){
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("search", search);
        // Goes through the login-checked post; noLogin below is empty.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_METTING_JOIN_FACULTY, map, new IsLoginCallback() {
            @Override
            public void login(String loginjson) {
                dissMissDialog();
                SeleBean bean = gson.fromJson(loginjson, SeleBean.class);
                // Only status 200 rebuilds the list; any other status leaves the list cleared, as
                // the search action left it.
                if (bean.getStatus() == 200) {
                    mSearchList.clear();
                    List<LevelOneBean> oneList = bean.getData();
                    if (StringUtils.isNotNull(oneList)) {
                        handleData(oneList);
                    }
                    // Hands mSearchList to the adapter, and the no-data view appears when it ends
                    // up with no rows.
                    mAdapter.setNewData(mSearchList);
                    if (!StringUtils.isNotNull(mAdapter.getData())) {
                        mAdapter.setEmptyView(mNoDataView);
                    }
                }
            }

            @Override
            public void onFailure(String erromsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(erromsg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    //处理数据展示
    private void handleData(List<LevelOneBean> oneList) {
        // Each group header goes in first, then its children, giving the flat header-then-child
        // order the adapter shows.
        for (LevelOneBean bean : oneList) {
            mSearchList.add(bean);
            if (bean.getData() != null) {
                for (LevelTwoBean subItem : bean.getData()) {
                    // A child is pre-ticked only when checkMap holds the same userid with the same
                    // pid and did, so a row for the same person in another group stays unticked,
                    // as the tap rule requires.
                    if (checkMap.containsKey(subItem.getUserid())) {
                        String userId = subItem.getUserid();
                        String degree = subItem.getDid();
                        String occcode = subItem.getPid();
                        LevelTwoBean levelTwoBean = checkMap.get(userId);
                        boolean equals2 = (levelTwoBean.getUserid().equals(userId) && levelTwoBean.getPid().equals(occcode) && levelTwoBean.getDid().equals(degree));
                        if (equals2) {
                            subItem.setSelected(true);
                        }
                    }
                    mSearchList.add(subItem);
                }
            }
        }
    }

    @Override
    public void getData() {

    }


    @OnClick({R.id.img_search_clean, R.id.tv_cancle, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
            case R.id.tvSubmit:
                // With nothing selected, submit shows the hint as a toast and posts nothing.
                if (checkMap == null || checkMap.size() < 1) {
                    MyApp.getInstance().ShowToast(mHint);
                    return;
                }
                // The result is posted before FinishSeleAtyEvent, and then this screen closes
                // itself.
                EventBus.getDefault().post(new SelePeopleReturnEvent(mList, checkMap));
                EventBus.getDefault().post(new FinishSeleAtyEvent());       //通知
                finish();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers the sticky SelePeopleSearchEvent, and its handler writes
        // mTvSelePerson, so views must already be bound when this runs.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the bus, not only this screen's, so a later subscriber
        // receives none of them.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(SelePeopleSearchEvent event) {
        // The list and map returned here are kept by reference, so later taps change those same
        // objects.
        mList = event.getList();
        checkMap = event.getCheckMap();
        // A null map is replaced so that the containsKey, put and size calls do not fail.
        if (checkMap == null) {
            checkMap = new HashMap<>();
        }
        mTvSelePerson.setText("已选：" + checkMap.size() + "人");
    }
}
