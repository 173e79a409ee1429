/*
 * Lets the user search people by keyword and pick one to add to a selection made on another
 * screen. A sticky SelePeopleSearchEvent supplies the full grouped list and the map of already
 * chosen people; pressing the keyboard's search action posts the trimmed keyword to the server,
 * and the reply's groups and their people are flattened into one list for the RecyclerView.
 * Tapping a person not yet chosen adds them to the map, marks them in the full list, posts the
 * list and map back with a FinishSeleAtyEvent, and closes. The "from" intent extra only chooses
 * the search hint.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.SelePeopleSearchAdp;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelOneBean;
import com.dalsarex.welvenia.UI.MainTool.bean.LevelTwoBean;
import com.dalsarex.welvenia.UI.MainTool.bean.SeleBean;
import com.dalsarex.welvenia.UI.MainTool.events.FinishSeleAtyEvent;
import com.dalsarex.welvenia.UI.MainTool.events.SelePeopleReturnEvent;
import com.dalsarex.welvenia.UI.MainTool.events.SelePeopleSearchEvent;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelePeopleSearchAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_et)
    EditText               mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView              imgSearchClean;
    @BindView(R.id.rv_searcg)
    RecyclerView           mRecyclerview;

    /**
     * Replaced by the list from the sticky event; it is the grouped list that is marked and posted
     * back.
     */
    List<MultiItemEntity> mList       = new ArrayList<>();                                 //数据源
    List<MultiItemEntity> mSearchList = new ArrayList<>();                    //搜索返回的数据源
    /**
     * Keyed by userid; this is what blocks choosing the same person twice.
     */
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();                           //已经选中人员Map
    private SelePeopleSearchAdp mAdapter;
    private View                mNoDataView;
    private String              mHint      = "";
    /**
     * initView overwrites this at once, so the -1 default is never read.
     */
    private int                 mFromTag   = -1;

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {

        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);

        // A missing extra gives 0; values not matched below, such as 2, leave the hint empty.
        mFromTag = getIntent().getIntExtra("from", 0);
        if (mFromTag == 0) {
            mHint = "搜索并选择获奖人员";
        } else if (mFromTag == 1) {
            mHint = "搜索并选择获奖人员";
        } else if (mFromTag == 3) {
            mHint = "搜索并选择嘉奖对象";
        } else if (mFromTag == 4) {
            mHint = "搜索并选择惩戒对象";
        } else  if (mFromTag == 5){
            mHint = "搜索并选择登记对象";
        }

        initEdt();

        initAdapter();
    }

    @Override
    public void getData() {
    }

    private void initAdapter() {

        // The adapter is built over mSearchList, so clearing that list and calling
        // notifyDataSetChanged empties the screen.
        mAdapter = new SelePeopleSearchAdp(mSearchList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cl_item:
                        // The cast assumes the tapped row holds a LevelTwoBean; the search list
                        // also contains LevelOneBean group entries from handleData.
                        LevelTwoBean levelTwoBean = (LevelTwoBean) mAdapter.getData().get(position);
                        // A person already in the map only produces a toast, and the screen stays
                        // open.
                        if (checkMap.containsKey(levelTwoBean.getUserid())) {
                            MyApp.getInstance().ShowToast("已在列表中，请勿重复选择");
                        } else {
                            // The map and mList are updated before the events are posted, so the
                            // receivers get the new selection.
                            checkMap.put(levelTwoBean.getUserid(), levelTwoBean);
                            handleDataAndFinsh(levelTwoBean);
                            EventBus.getDefault().post(new SelePeopleReturnEvent(mList, checkMap));
                            EventBus.getDefault().post(new FinishSeleAtyEvent());
                            finish();
                        }
                        break;

                }
            }
        });
    }

    //选中返回list，需要处理数据
    private void handleDataAndFinsh(LevelTwoBean twoBean) {
        // Every group is scanned; a child must match both userid and pid, and break only ends the
        // search within the current group.
        for (MultiItemEntity m : mList) {
            if (m instanceof LevelOneBean) {
                LevelOneBean oneBean = (LevelOneBean) m;
                List<LevelTwoBean> twoBeanList = oneBean.getSubItems();
                for (LevelTwoBean two : twoBeanList) {
                    if (two.getUserid().equals(twoBean.getUserid()) && two.getPid().equals(twoBean.getPid())) {
                        two.setSelected(true);
                        handleDataSele(oneBean);
                        break;
                    }
                }
            }
        }
    }

    /**
     * A group counts as selected only when all its children are; for three children with two
     * selected the result is false, and an empty group gives true.
     */
    private void handleDataSele(LevelOneBean oneBean) {
        boolean isSele = true;
        List<LevelTwoBean> twoBeanList = oneBean.getSubItems();
        for (LevelTwoBean t : twoBeanList) {
            if (!t.getSelected()) {
                isSele = false;
                break;
            }
        }
        oneBean.setSelected(isSele);
    }

    private void initEdt() {
        mEdtSearch.setHint(mHint);
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field has text.
                int textLength = s.length();
                if (textLength <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trims the keyword in place and moves the caret to its end before searching.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());

                    // Old results are removed before the request, so stale rows vanish even if the
                    // request fails.
                    if (StringUtils.isNotNull(mSearchList)) {
                        mSearchList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    requestTeacherList();
                    // Returning true consumes the search action; other editor actions fall through
                    // to the default handling.
                    return true;
                }
                return false;
            }
        });
    }

    private void requestTeacherList() {
        String name = mEdtSearch.getText().toString().trim();
        // A keyword that is blank after trimming only shows a toast; no dialog opens and no
        // request is sent.
        if (TextUtils.isEmpty(name)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
        } else {
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("search", name);
            ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teach/work/selecttomeetingteacher", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    SeleBean seleBean = gson.fromJson(returnStr, SeleBean.class);
                    // Any other status only dismisses the dialog and leaves the list as cleared
                    // before the request.
                    if (seleBean.getStatus() == 200) {
                        mSearchList.clear();
                        List<LevelOneBean> mLevelList = seleBean.getData();

                        if (StringUtils.isNotNull(mLevelList)) {
                            handleData(mLevelList);
                        }

                        // The empty view is set only when the flattened result has no rows.
                        mAdapter.setNewData(mSearchList);
                        if (!StringUtils.isNotNull(mAdapter.getData())) {
                            mAdapter.setEmptyView(mNoDataView);
                        }
                    }
                }

                @Override
                public void noLogin() {
                }

                @Override
                public void onFailure(String err) {
                    // On failure the dialog is closed and the error text is shown as a toast.
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }

    /**
     * Flattens groups in order, each followed by its people: group A with a1 and a2 and group B
     * with no data gives A, a1, a2, B.
     */
    private void handleData(List<LevelOneBean> list) {
        for (LevelOneBean l : list) {

            mSearchList.add(l);

            if (l.getData() != null) {
                List<LevelTwoBean> dataList = l.getData();
                for (LevelTwoBean two : dataList) {
                    mSearchList.add(two);
                }
            }
        }
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                // Clearing the text also fires onTextChanged, which hides the icon as well.
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the subscriber is sticky, registering here delivers the last posted
        // SelePeopleSearchEvent right away on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This removes every sticky event of every type, not only SelePeopleSearchEvent.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(SelePeopleSearchEvent event) {
        mList = event.getList();
        checkMap = event.getCheckMap();
    }
}
