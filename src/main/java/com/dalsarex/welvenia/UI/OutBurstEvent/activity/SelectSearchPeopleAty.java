/*
 * Lets the user search for people by keyword and pick one, then marks that pick in a selection
 * tree that an earlier screen passed in and sends the tree back. The tree (mList) and the existing
 * picks (checkMap) arrive through a sticky SelePeopleSearchEvent, while results go into a separate
 * flat mSearchList shown by SelePeopleSearchAdp. Pressing the keyboard's search action clears the
 * old results and posts the trimmed keyword to the server, and the response's groups and members
 * are flattened into mSearchList. Picking a member not yet in checkMap adds it, marks the matching
 * entry in mList, posts SelePeopleReturnEvent and FinishSeleAtyEvent, and closes this screen.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.activity;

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
import com.dalsarex.welvenia.Base.log.YLWLog;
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

public class SelectSearchPeopleAty extends BaseRequActivity {

    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;
    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    private View mNoDataView;

    private SelePeopleSearchAdp mAdapter;

    /**
     * The tree received from the earlier screen; it is not shown here, only updated and sent back.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * The flat search results that the adapter displays: each group row followed by its members.
     */
    List<MultiItemEntity> mSearchList = new ArrayList<>();

    /**
     * Picks keyed by userid; replaced by the map from the sticky event.
     */
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();
    private String mHint = "";
    /**
     * Overwritten in initView with the "from" extra, which defaults to 0 when missing.
     */
    private int mFromTag = -1;


    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        // Tags 0 and 1 share a hint; tag 2 or any other unlisted value leaves the hint as the
        // empty string.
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

    @Override
    public void getData() {

    }

    private void initAdapter() {
        mAdapter = new SelePeopleSearchAdp(mSearchList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cl_item:
                        // Only cl_item clicks are handled, and the row is cast to LevelTwoBean, so
                        // this assumes that view sits on member rows only.
                        LevelTwoBean levelTwoBean = (LevelTwoBean) mAdapter.getData().get(position);//返回的要去重新刷新
                        // Duplicates are detected by userid alone, while the tree update below
                        // also requires the pid to match.
                        if (checkMap.containsKey(levelTwoBean.getUserid())) {
                            MyApp.getInstance().ShowToast("已在列表中，请勿重复选择");
                        } else {
                            checkMap.put(levelTwoBean.getUserid(), levelTwoBean);
                            handleDataAndFinsh(levelTwoBean);
                            // Sends the same mList and checkMap that this screen updated, then
                            // asks the previous selection screen to close before this one does.
                            EventBus.getDefault().post(new SelePeopleReturnEvent(mList, checkMap));
                            EventBus.getDefault().post(new FinishSeleAtyEvent());//结束上个页面
                            finish();  //结束本页面
                        }
                        break;
                }
            }
        });
    }


    /**
     * 更新数据
     *
     * @param twoBean
     */
    private void handleDataAndFinsh(LevelTwoBean twoBean) {
        // Every group is scanned, and a match requires both userid and pid; break leaves only the
        // inner loop, so at most one member per group is marked while the other groups are still
        // checked.
        for (MultiItemEntity m : mList) {
            if (m instanceof LevelOneBean) {
                LevelOneBean oneBean = (LevelOneBean) m;
                for (LevelTwoBean two : oneBean.getSubItems()) {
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
     * 一级什么时候被选中
     *
     * @param oneBean
     */
    private void handleDataSele(LevelOneBean oneBean) {
        // A group counts as selected only when all of its members are; a group with no members
        // therefore ends up selected.
        boolean isSele = true;
        for (LevelTwoBean t : oneBean.getSubItems()) {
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
                if (s.length() <= 0)
                    imgSearchClean.setVisibility(View.GONE);
                else
                    imgSearchClean.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming and then resetting the text moves the cursor to the end of the
                    // cleaned keyword.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    // Old results are cleared at once so they do not stay on screen while the new
                    // request runs.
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

    /**
     * 请求老师列表
     */
    private void requestTeacherList() {
        String name = mEdtSearch.getText().toString().trim();
        // An empty keyword shows a toast and sends no request.
        if (TextUtils.isEmpty(name)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap();
        map.put("search", name);
        ToolsUtil.needLogicIsLoginForPost(this, "https://service.example:32070/teach/work/selecttomeetingteacher", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                SeleBean seleBean = gson.fromJson(returnStr, SeleBean.class);
                // Only status 200 updates the results; any other status just closes the dialog and
                // leaves the list cleared.
                if (seleBean.getStatus() == 200) {
                    mSearchList.clear();
                    List<LevelOneBean> mLevelList = seleBean.getData();
                    if (StringUtils.isNotNull(mLevelList)) {
                        handleData(mLevelList);
                    }
                    mAdapter.setNewData(mSearchList);
                    // The no-data view is attached only when the new result set is empty.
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
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Groups A with members a1 and a2 and group B with null data flatten to [A, a1, a2, B].
     */
    private void handleData(List<LevelOneBean> list) {
        for (LevelOneBean l : list) {
            mSearchList.add(l);
            if (l.getData() != null) {
                for (LevelTwoBean two : l.getData()) {
                    mSearchList.add(two);
                }
            }
        }
    }

    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                // Clearing the text also fires onTextChanged with length 0, which hides the icon
                // too.
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters without checking whether this screen is registered, then drops every sticky
        // event on the default bus.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * 更新数据
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleSearchEvent event) {
        // Takes the event's list and map as this screen's tree and picks; the picks made above are
        // checked against this map.
        mList = event.getList();
        checkMap = event.getCheckMap();
        YLWLog.e("checkMap:" + checkMap.size());

    }
}
