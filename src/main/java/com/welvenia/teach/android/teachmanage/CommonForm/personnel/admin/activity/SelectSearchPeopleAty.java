/*
 * Searches people by keyword and lets the user pick one, reporting the pick back through EventBus.
 * The full selection tree (mList) and the existing check map arrive in events from the selecting
 * page. Search results are flattened into mSearchList as group rows, each followed by its member
 * rows. Picking a member not yet in the check map adds it, marks the matching member in mList as
 * selected (and its group if all its members now are), posts SelePeopleReturnEvent and
 * FinishSeleAtyEvent, and closes the page. The search hint depends on the "from" intent extra.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity;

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
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.ApiSerPersonnel;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter.SelePeopleSearchAdp;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.FinishSeleAtyEvent;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.SelePeopleEvent;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.SelePeopleReturnEvent;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.SelePeopleSearchEvent;
import com.welvenia.teach.android.teachmanage.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectSearchPeopleAty extends BaseRequActivity  {


    @BindView(R.id.mEdtSearch)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(2131498053)
    RecyclerView mRecyclerview;

    private SelePeopleSearchAdp mAdapter;
    /**
     * Inflated once without a parent and attached as the adapter's empty view when a search
     * returns nothing.
     */
    private View mNoDataView ;
    /**
     * Tree received from the selecting page. It is updated in place on a pick and sent back by
     * reference.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    List<MultiItemEntity> mSearchList =  new ArrayList<>();
    /**
     * Keyed by userid; a pick whose userid is already present is rejected.
     */
    private Map<String , LevelTwoBean> checkMap = new HashMap<>() ;   //点击加入筛选出的集合
    private String mHint ="";  //搜索框的hint
    /**
     * Read from the "from" extra, defaulting to 0. Values 0 and 1 give the award hint, and 3, 4
     * and 5 give their own hints. Any other value, such as 2, leaves the hint empty.
     */
    private int mFromTag= -1 ;  // 来源标记，决定搜索框的hint

    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        mNoDataView =   LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        mFromTag = getIntent().getIntExtra("from", 0);
        if(mFromTag==0){
            mHint = "搜索并选择获奖人员";
        }else if(mFromTag==1){
            mHint ="搜索并选择获奖人员";
        }else if(mFromTag==3){
            mHint ="搜索并选择嘉奖对象";
        }else if(mFromTag==4){
            mHint ="搜索并选择惩戒对象";
        }else if(mFromTag==5){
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
                // Only taps on cl_item count; the cast assumes cl_item exists only on member rows.
                if(view.getId() == R.id.cl_item){
                    LevelTwoBean data = (LevelTwoBean) mAdapter.getData().get(position);
                    if(checkMap.containsKey(data.getUserid())){
                        // A duplicate pick shows a toast and keeps the page open.
                        MyApp.getInstance().ShowToast("已在列表中，请勿重复选择");
                        return ;
                    }
                    // The map and mList are updated before the events are posted, so the return
                    // event already carries the new pick.
                    checkMap.put(data.getUserid() , data);
                    handleDataAndFinsh(data);
                    EventBus.getDefault().post(new SelePeopleReturnEvent(mList,checkMap));
                    EventBus.getDefault().post(new FinishSeleAtyEvent());
                    finish();
                }
            }
        });
    }

    /**
     * Walks each group in mList and marks the member whose userid and pid both match the pick.
     * break leaves only that group's member loop, so a match in another group with the same pid
     * would also be marked. After a match, the group's own state is recomputed.
     */
    private void handleDataAndFinsh(LevelTwoBean data) {
        for (MultiItemEntity entity: mList){
            if(entity instanceof LevelOneBean){
                LevelOneBean bean = (LevelOneBean) entity ;
                for (LevelTwoBean levelTwoBean: bean.getSubItems() ){
                    if(levelTwoBean.getUserid().equals(data.getUserid()) && levelTwoBean.getPid().equals(data.getPid())){
                        levelTwoBean.setSelected(true);
                        handleDataSele(bean);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 一级数据是否全选
     * @param bean
     */
    private void handleDataSele(LevelOneBean bean) {
        // A group counts as selected only when none of its members is unselected. A group with 3
        // members of which 2 are selected becomes unselected, and a group with no members becomes
        // selected.
        boolean isAllSelect = true ;
        for (LevelTwoBean levelTwoBean: bean.getSubItems())
            if(!levelTwoBean.getSelected())  {
                isAllSelect = false ;
                break;
        }
        bean.setSelected(isAllSelect);
    }

    private void initEdt() {
        mEdtSearch.setHint(mHint);
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while the box holds text.
                if (charSequence.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search key trims the text, moves the cursor to the end, empties the old
                // results and starts a request. The action is consumed only for IME_ACTION_SEARCH.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    if(StringUtils.isNotNull(mSearchList)) mSearchList.clear();
                    mAdapter.notifyDataSetChanged();
                    requestTeacherList();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void getData() {

    }

    /**
     * 根据搜索框的关键字，请求教师列表
     */
    private void requestTeacherList() {
        // An empty keyword shows a toast and sends nothing, leaving the results that were just
        // cleared empty.
        String keyword = mEdtSearch.getText().toString().trim();
        if(TextUtils.isEmpty(keyword)){
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        showDialog();

        Map<String,Object> map = new HashMap<>() ;
        map.put("search", keyword);
        XRetrofit.create(ApiSerPersonnel.class)
                .getMettingJoinFaculty(HttpUrlUtil.BASE_URL + "educiotteach/work/selecttomeetingteacher", map)
                .compose(RxSchedulers.<BaseResponse<List<LevelOneBean>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<LevelOneBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<LevelOneBean>> bean) {
                        dissMissDialog();
                        if(bean != null && bean.success()){
                            // Clearing before handleData makes each reply replace the previous
                            // results rather than add to them.
                            mSearchList.clear();
                            List<LevelOneBean> data = bean.data;
                            if(StringUtils.isNotNull(data)){
                                handleData(data);
                            }
                            mAdapter.setNewData(mSearchList);
                            // The empty view is set only when the new data is empty.
                            if(!StringUtils.isNotNull(mAdapter.getData()))  mAdapter.setEmptyView(mNoDataView);
                        }else{
                            // A failed reply shows its message and leaves the cleared result list
                            // empty.
                            MyApp.getInstance().ShowToast(bean.msg);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription in the inherited mDisposable field.
                        mDisposable = d ;
                    }
                });
    }

    /**
     * Flattens each group into one group row followed by its members from getData(). Two groups
     * with 2 and 0 members give 2 + 1 = 3 rows. A null member list adds only the group row.
     */
    private void handleData(List<LevelOneBean> data) {
        for (LevelOneBean bean: data) {
            mSearchList.add(bean);
            if(bean.getData() != null){
                for (LevelTwoBean bean1: bean.getData()) {
                    mSearchList.add(bean1);
                }
            }
        }
    }



    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:           //清空搜索框内容
                imgSearchClean.setVisibility(View.GONE);
                // Clearing the text also runs onTextChanged, which hides the icon again.
                mEdtSearch.setText("");
                break;
            case R.id.tv_cancle:                 //取消
                finish();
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
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, including the SelePeopleEvent this page
        // received.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleSearchEvent event) {
        // Not sticky, so it arrives only while this page is registered. It replaces both the tree
        // and the check map.
        mList =  event.getList();
        checkMap = event.getCheckMap();
    }
    /**
     * 接收选择页传来的人员列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN , sticky = true)
    public void onEventMainThread(SelePeopleEvent event) {
        // Sticky, so it is delivered when onCreate registers the page. It replaces only the tree
        // and keeps the current checkMap.
        YLWLog.d("onEventMain");
        mList = event.getList();
    }
}
