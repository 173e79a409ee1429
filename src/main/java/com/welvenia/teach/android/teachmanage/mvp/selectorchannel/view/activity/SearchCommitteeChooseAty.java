/*
 * Searches parent committee members by name, lets the user toggle which ones are selected within a
 * limit, and posts the result back when the user submits. A sticky SeachCommitteeAndTeacherEvents
 * supplies the selections already made on another screen: the committee and teacher lists and
 * maps, plus a maximum count. Typing a name and pressing the keyboard's search action sends the
 * query to the presenter. parentCommitteeCallback flattens the three-level response into the
 * displayed list and restores check marks from the committee map. Each toggle updates that map,
 * copies the new state into the outer committee tree, and posts NotifiyAdapterEvents.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorParentCommitteeContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.CommitteeSearchAdapter;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CommitteTeacherResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.SeachCommitteeAndTeacherEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter.ParentsCommitteeChoosePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索家委列表页
 */
public class SearchCommitteeChooseAty extends BaseActivity<ISelectorParentCommitteeContract.Presenter> implements
        ISelectorParentCommitteeContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataView;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;

    /**
     * Created in initView and refilled through setNewData on every search response.
     */
    private CommitteeSearchAdapter mCommitteeSearchAdapter;
    /**
     * Flattened level-three members from the latest response; null until the first response
     * arrives.
     */
    private List<ParentCommitteeLevelThreeBean> mShowList;
    private String mHint;
    private List<MultiItemEntity> mCommitteeList;  //在外面选择的家委数据
    private List<MultiItemEntity> mTeacherList;    //在外面选择的老师数据
    /**
     * Integer.MAX_VALUE means no limit until the sticky event supplies one; maxNum - 1 cannot
     * overflow at that value.
     */
    private int maxNum = Integer.MAX_VALUE;
    /**
     * Keyed by getFid. This default map is replaced by the map carried in the sticky event.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();  //在外面选择的家委map
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();    //在外面选择的老师map

    @Override
    protected ISelectorParentCommitteeContract.Presenter setPresenter() {
        return new ParentsCommitteeChoosePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_choose_parent;
    }

    @Override
    public void initView() {
        initEdt();
        // mShowList is normally still null here; the adapter receives its real data later through
        // setNewData.
        mCommitteeSearchAdapter = new CommitteeSearchAdapter(mShowList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mCommitteeSearchAdapter);
        mCommitteeSearchAdapter.setOnItemChildClickListener(SearchCommitteeChooseAty.this);
    }


    private void initEdt() {
        mEdtSearch.setHint("请输入搜索家委的名字");

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the search box holds text.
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

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; other actions return
                // false, so default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty query shows a toast instead of sending a request.
                    if (TextUtils.isEmpty(mEdtSearch.getText())) {
                        MyApp.getInstance().ShowToast(mHint);
                    }else{
                        // The query text is passed unchanged to the presenter, and the results
                        // come back through parentCommitteeCallback.
                        mPresenter.requestParentCommitteeData(mEdtSearch.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick({R.id.tv_cancle, R.id.tvSubmit, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                // Clearing the text fires onTextChanged with length 0, which hides this button.
                mEdtSearch.setText("");
                break;
            case R.id.tvSubmit:
                //确定 把数据回传
                if (StringUtils.isNotNull(mTeacherList) || StringUtils.isNotNull(mCommitteeList)) {
                    EventBus.getDefault().post(new CommitteTeacherResultEvents(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap));
                }
                finish();
                break;
        }
    }

    /**
     * Sticky delivery hands over the most recent event even if it was posted before this screen
     * subscribed. MAIN mode lets the handler update the count text directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EventCallBack(SeachCommitteeAndTeacherEvents events) {
        mCommitteeList = events.getCommitteeList();
        mCommitteeMap = events.getCommitteeMap();

        mTeacherList = events.getTeacherList();
        mChooseTeacherMap = events.getChooseTeacherMap();
        // This replaces the default of no limit, so later selections are checked against the
        // caller's maximum.
        maxNum = events.getMaxNum();
        setCheckCount();
    }

    //获取总数量 (老师和家委的数量)
    public int getCheckCount() {
        // A null map counts as zero, so the total is safe to compute before any event has arrived.
        int mTNum = (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size());
        int mCNum = (mCommitteeMap == null ? 0 : mCommitteeMap.size());
        // For example, 3 chosen teachers and 2 chosen committee members give 5. Both kinds share
        // one limit, maxNum.
        return mTNum + mCNum;
    }

    /**
     * 设置选中的数量
     */
    private void setCheckCount() {
        int num = getCheckCount();
        // Shown as the label 已选：N人, where N is the combined teacher and committee count.
        mTvSelPerson.setText("已选：" + num + "人");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the row view toggle selection; other child views of the row are ignored.
        if (view.getId() == R.id.rl_item) {
            ParentCommitteeLevelThreeBean data = mCommitteeSearchAdapter.getItem(position);
            int num = getCheckCount();
            // If the fid is already selected, a matching pid means the same entry, and the tap
            // falls through to deselect it. A different pid means the same person under another
            // group, which is refused.
            if (mCommitteeMap.containsKey(data.getFid())) {
                ParentCommitteeLevelThreeBean map = mCommitteeMap.get(data.getFid());
                boolean isResult = map.getFid().equals(data.getFid()) && map.getPid().equals(data.getPid());
                if (!isResult) {
                    MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                    return;
                }
            } else {
                // The limit applies only to new selections. With maxNum 5 and 5 already chosen, 5
                // > 4 refuses the tap, while deselecting is never blocked.
                if (num > (maxNum - 1)) {
                    MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");
                    return;
                }
            }
            // 2 = 选中, 0 = 未选中
            data.setCheckState(data.getCheckState() == 2 ? 0 : 2);
            // The map follows the new state, so the count and the submitted result match what is
            // checked.
            if (data.getCheckState() == 2) {
                mCommitteeMap.put(data.getFid(), data);
            } else if (data.getCheckState() == 0) {
                mCommitteeMap.remove(data.getFid());
            }
            mCommitteeSearchAdapter.notifyDataSetChanged();
            // Copies the state into the outer tree, so the originating screen shows the same check
            // mark.
            changeStateStaff(data);
            setCheckCount();
            // The event carries no data; subscribers only refresh their adapters.
            EventBus.getDefault().post(new NotifiyAdapterEvents());
        }
    }

    /**
     * 替换mCommitteeList里面的数据
     * @param data
     */
    private void changeStateStaff(ParentCommitteeLevelThreeBean data) {
        // Walks the committee, group and member levels, matching on both fid and pid. Every
        // matching leaf is updated, not only the first one found.
        ParentCommitteeLevelOneData subData = null;
        for (MultiItemEntity multiItemEntity : mCommitteeList) {
            if (multiItemEntity instanceof ParentCommitteeLevelOneData) {
                subData = (ParentCommitteeLevelOneData) multiItemEntity;
                List<ParentCommitteeLevelTwoBean> subItems = subData.getSubItems();
                if (StringUtils.isNotNull(subItems)) {
                    for (ParentCommitteeLevelTwoBean committeeLevelTwoBean : subItems) {
                        List<ParentCommitteeLevelThreeBean> subItemTwos = committeeLevelTwoBean.getSubItems();
                        if (StringUtils.isNotNull(subItemTwos)) {
                            for (ParentCommitteeLevelThreeBean threeBean : subItemTwos) {
                                boolean isResult = threeBean.getFid().equals(data.getFid())  && threeBean.getPid().equals(data.getPid());
                                if (isResult) {
                                    threeBean.setCheckState(data.getCheckState());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void parentCommitteeCallback(BaseResponse<List<ParentCommitteeLevelOneData>> resBean) {
        // The same list instance is reused across searches, and each search starts from an empty
        // list.
        if (mShowList == null) {
            mShowList = new ArrayList<>();
        } else {
            mShowList.clear();
        }
        // A non-200 status or null or empty data leaves the list cleared, and the adapter is
        // refreshed after this block in every case.
        if (resBean.status == 200) {
            if (StringUtils.isNotNull(resBean.data)) {
                // Flattens the three levels into one list, skipping groups whose sub-lists fail
                // StringUtils.isNotNull.
                for (ParentCommitteeLevelOneData toastType : resBean.data) {
                    List<ParentCommitteeLevelTwoBean> subItems = toastType.getSubItems();
                    if (StringUtils.isNotNull(subItems)) {
                        for (ParentCommitteeLevelTwoBean subItem : subItems) {
                            List<ParentCommitteeLevelThreeBean> subItemTwos = subItem.getSubItems();
                            if (StringUtils.isNotNull(subItemTwos)) {
                                for (ParentCommitteeLevelThreeBean threeBean : subItemTwos) {
                                    mShowList.add(threeBean);
                                    // Restores the check mark for members already selected. The
                                    // pid must also match, so the same fid in another group keeps
                                    // its returned state.
                                    if (mCommitteeMap.containsKey(threeBean.getFid())) {
                                        ParentCommitteeLevelThreeBean map = mCommitteeMap.get(threeBean.getFid());
                                        boolean isResult = map.getFid().equals(threeBean.getFid()) && map.getPid().equals(threeBean.getPid());
                                        if (isResult) {
                                            threeBean.setCheckState(map.getCheckState());
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        } else {
            // A failed response shows its message only when the message is not empty.
            if (!TextUtils.isEmpty(resBean.msg)){
                MyApp.getInstance().ShowToast(resBean.msg);
            }
        }
        mCommitteeSearchAdapter.setNewData(mShowList);
        // The no-data view appears whenever the search produced nothing, including after a failed
        // response.
        mNoDataView.setVisibility(mShowList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
