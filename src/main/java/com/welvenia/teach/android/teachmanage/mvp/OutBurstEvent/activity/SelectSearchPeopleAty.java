/*
 * Lets the user search people by keyword and pick one to add to a selection that another screen
 * holds. That screen's group list and its map of picked people arrive as a sticky
 * SelePeopleSearchEvent when the activity registers on the event bus in onCreate. A keyboard
 * search posts the keyword and flattens the returned groups and their people into one list for the
 * adapter. Tapping a person marks that person and their group in the received list, posts both
 * back with SelePeopleReturnEvent and closes the screen. Cancel closes without posting anything.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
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

    private SelePeopleSearchAdp mAdapter;
    private View mNoDataView;
    /**
     * Group list received from the calling screen; the sticky event replaces it, and it is marked
     * in place when a person is picked, before being posted back.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Flat search results, each group entry followed by its people; the adapter is built on this
     * same list object.
     */
    List<MultiItemEntity> mSearchList = new ArrayList<>();
    /**
     * Picked people keyed by user id, replaced by the map from the sticky event; a key already
     * present blocks picking that person again.
     */
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();
    private String mHint = "";
    private int mFromTag = -1;

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {

        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data,null);
        // A missing "from" extra reads as 0; a value with no branch below, such as 2, leaves the
        // hint empty.
        mFromTag = getIntent().getIntExtra("from",0);
        if(mFromTag == 0){
            mHint = "搜索并选择获奖人员";
        }else if(mFromTag == 1){
            mHint = "搜索并选择获奖人员";
        }else if(mFromTag == 3){
            mHint = "搜索并选择嘉奖对象";
        }else if(mFromTag == 4){
            mHint = "搜索并选择惩戒对象";
        }else if(mFromTag == 5){
            mHint = "搜索并选择登记对象";
        }else if(mFromTag == 6){
            mHint = "搜索并选择事件相关人";
        }
        // initEdt sets the hint from mHint, so the hint must be chosen before this call.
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

                if(view.getId() == R.id.cl_item){  //选中
                    // The cast relies on the tapped child belonging to a person row of the flat
                    // list.
                    LevelTwoBean bean = (LevelTwoBean) mAdapter.getData().get(position);

                    // A user id already in checkMap, whether picked on the calling screen or
                    // earlier, is refused with a toast and the screen stays open.
                    if(checkMap.containsKey(bean.getUserid())){
                        MyApp.getInstance().ShowToast("已在列表中，请勿重复选择");
                        return;
                    }

                    checkMap.put(bean.getUserid(),bean);
                    handleDataAndFinsh(bean);

                    // Both posted objects are the ones received from the sticky event, now
                    // updated, so the receiver gets the same instances back; FinishSeleAtyEvent is
                    // posted before this screen finishes, for any subscriber to act on.
                    EventBus.getDefault().post(new SelePeopleReturnEvent(mList,checkMap));
                    EventBus.getDefault().post(new FinishSeleAtyEvent());
                    finish();
                }

            }
        });

    }

    /**
     * Finds the picked person in each group of mList by matching both user id and pid, marks that
     * entry selected and recomputes the group's state. The break ends only the inner scan, so the
     * remaining groups are still checked; a group with no match is left unchanged.
     */
    private void handleDataAndFinsh(LevelTwoBean bean) {

        for (int i = 0; i < mList.size() ; i++){
            MultiItemEntity entity = mList.get(i);

            if(entity instanceof LevelOneBean){

                LevelOneBean levelOneBean = (LevelOneBean) entity;

                List<LevelTwoBean> subItems = levelOneBean.getSubItems();

                for (LevelTwoBean levelTwoBean : subItems){

                    if(levelTwoBean.getUserid().equals(bean.getUserid()) && levelTwoBean.getPid().equals(bean.getPid())){ //相等，返回，找到对应的二级，将其选中
                        levelTwoBean.setSelected(true);
                        handleDataSele(levelOneBean);
                        break;
                    }
                }
            }

        }
    }

    /**
     * A group ends up selected only when all its people are: 3 of 4 selected gives false, 4 of 4
     * gives true, and a group with no people gives true.
     */
    private void handleDataSele(LevelOneBean item) {

        List<LevelTwoBean> subItems = item.getSubItems();

        boolean isSeleAll = true;

        for (LevelTwoBean levelTwoBean : subItems){
            if(!levelTwoBean.getSelected()){
                isSeleAll = false;
                break;
            }
        }
        item.setSelected(isSeleAll);
    }

    private void initEdt() {


        mEdtSearch.setHint(mHint);

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box holds text.
                if (s.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 监听键盘的搜索键
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //搜索执行的方法
                    //搜索要执行的功能：
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());//去除两边空格

                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());//光标选中的位置
                    // Old results are cleared before the request, so a failed or non-200 reply
                    // leaves an empty list rather than stale rows.
                    if (StringUtils.isNotNull(mSearchList)) {
                        mSearchList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    requestTeacherList();
                    // Returning true consumes the search action; any other action returns false
                    // and gets the default handling.
                    return true;
                }
                return false;
            }
        });

    }

    private void requestTeacherList() {
        String schar = mEdtSearch.getText().toString().trim();
        // 搜索内容
        if (TextUtils.isEmpty(schar)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("search", schar);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_METTING_JOIN_FACULTY, map, new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void login(String result) {
                dissMissDialog();
                SeleBean data = gson.fromJson(result, SeleBean.class);
                // Only status 200 replaces the results. Any other status leaves the list empty,
                // as it was cleared when the search began.
                if (data.getStatus() == 200) {

                    mSearchList.clear();
                    List<LevelOneBean> list = data.getData();
                    if (StringUtils.isNotNull(list)) {
                        handleData(list);
                    }

                    mAdapter.setNewData(mSearchList);
                    // An empty result list shows the no-data view in place of rows.
                    if (!StringUtils.isNotNull(mAdapter.getData())) {
                        mAdapter.setEmptyView(mNoDataView);
                    }

                }
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }

        });
    }

    /**
     * Flattens groups into mSearchList in order, each group followed by its people from getData():
     * groups A with a1 and a2, and B with none, give A, a1, a2, B. A group whose getData() is null
     * adds only itself.
     */
    private void handleData(List<LevelOneBean> list) {
        for (LevelOneBean bean : list) {

            mSearchList.add(bean);

            if (bean.getData() != null) {
                for (LevelTwoBean info : bean.getData()) {

                    mSearchList.add(info);
                }
            }
        }
    }

    @OnClick({R.id.img_search_clean,R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                //清空按钮
                imgSearchClean.setVisibility(View.GONE);
                // Clearing the text also fires onTextChanged, which hides the icon as well.
                mEdtSearch.setText("");
                break;

        case R.id.tv_cancle:  //返回上一个页面
                finish();
                break;
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here delivers the sticky SelePeopleSearchEvent right away on the main
        // thread, which fills mList and checkMap.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // removeAllStickyEvents clears every sticky event on the default bus, not only the one
        // this screen consumed.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEventMainThread(SelePeopleSearchEvent event){
        // Both are kept by reference, so later marks and additions change the sender's own
        // objects.
        mList= event.getList();
        checkMap = event.getCheckMap();
        YLWLog.d("checkMap:" + checkMap.size());
    }
}
