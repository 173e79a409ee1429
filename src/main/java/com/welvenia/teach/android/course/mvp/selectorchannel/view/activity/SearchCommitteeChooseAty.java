/*
 * Search screen for picking parent-committee members by name. A sticky event supplies the caller's
 * hierarchical committee list, its selection map, the teacher list and map, and a selection cap. A
 * search goes through the presenter, and its callback flattens the three-level response into one
 * list, restoring check states from the committee map. Toggling a hit updates that map and the
 * matching entries in the hierarchical list, then posts an event so other adapters refresh. Submit
 * posts both lists and maps back in a result event and closes the screen.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.activity;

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
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.selectorchannel.ISelectorParentCommitteeContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.adapter.CommitteeSearchAdapter;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelTwoBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.CommitteTeacherResultEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.SeachCommitteeAndTeacherEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.presenter.ParentsCommitteeChoosePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for the committee presenter and as the child-click listener of the search
 * adapter.
 */
public class SearchCommitteeChooseAty extends BaseActivity<ISelectorParentCommitteeContract.Presenter> implements ISelectorParentCommitteeContract.View, BaseQuickAdapter.OnItemChildClickListener {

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

    private String mHint;
    private List<ParentCommitteeLevelThreeBean> mShowList;
    private CommitteeSearchAdapter mCommitteeSearchAdapter;
    /**
     * Integer.MAX_VALUE means there is effectively no limit until EventCallBack sets the real cap.
     */
    private int maxNum=Integer.MAX_VALUE;
    /**
     * Keyed by fid. EventCallBack replaces it wholesale, so this empty map is used only if no
     * event is delivered.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();//保存已选择家委的数据
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<String, StaffBean>();//保存已选择人的数据
    /**
     * The level-one/two/three tree that changeStateStaff mirrors toggles into.
     */
    private List<MultiItemEntity> mCommitteeList;   //保存分级列表的数据
    private List<MultiItemEntity> mTeacherList;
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

        // mShowList is still null here; it is created in the first search callback and handed to
        // the adapter through setNewData.
        mCommitteeSearchAdapter = new CommitteeSearchAdapter(mShowList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mCommitteeSearchAdapter);
        mCommitteeSearchAdapter.setOnItemChildClickListener(this);
    }

    private void initEdt() {
        mHint = "请输入搜索家委的名字";
        mEdtSearch.setHint(mHint);
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text.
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
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(mEdtSearch.getText())) {
                        // The result comes back in parentCommitteeCallback.
                        mPresenter.requestParentCommitteeData(mEdtSearch.getText().toString());
                    }else{
                        MyApp.getInstance().ShowToast(mHint);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_cancle, R.id.tvSubmit, R.id.img_search_clean})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                mEdtSearch.setText("");
                break;
            case R.id.tvSubmit:
                // The result is posted only when StringUtils.isNotNull holds for either list, but
                // finish runs either way, so submit always closes the screen.
                if (StringUtils.isNotNull(mTeacherList)||StringUtils.isNotNull(mCommitteeList)) {
                    EventBus.getDefault().post(new CommitteTeacherResultEvents(mCommitteeList, mCommitteeMap,mTeacherList,mChooseTeacherMap));
                }
                finish();
                break;
        }
    }

    /**
     * Because the subscription is sticky, a matching event posted before this subscriber registers
     * is still delivered, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(SeachCommitteeAndTeacherEvents events) {
        mCommitteeList = events.getCommitteeList();
        mCommitteeMap = events.getCommitteeMap();
        mTeacherList=events.getTeacherList();
        mChooseTeacherMap=events.getChooseTeacherMap();
        maxNum=events.getMaxNum();
        setCheckCount();
    }

    /**
     * Null maps count as zero, so 2 chosen teachers and 3 committee members give 5.
     */
    public int getCheckCount() {
        int num1 = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
        int num2=mCommitteeMap == null ? 0 : mCommitteeMap.size();
        int sumNum=num1+num2;
        return sumNum;
    }

    private void setCheckCount() {
        String str = getCheckCount() + "";
        mTvSelPerson.setText("已选：" + str + "人");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_item:

                ParentCommitteeLevelThreeBean level =  mCommitteeSearchAdapter.getItem(position);

                int num = getCheckCount();

                // An fid already in the map may be toggled only if the stored bean also has the
                // same pid. The same fid under another pid is the same person in a different
                // entry, so it is refused with a toast.
                if (mCommitteeMap.containsKey(level.getFid())) {
                    ParentCommitteeLevelThreeBean bean = mCommitteeMap.get(level.getFid());
                    boolean b = bean.getFid().equals(level.getFid()) && bean.getPid().equals(level.getPid());
                    if (!b) {
                        MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                        return;
                    }
                }else{
                    // The cap is checked only for new selections. With maxNum 5 and 5 already
                    // chosen, 5 > 4 blocks a sixth, while deselecting an existing entry skips this
                    // check.
                    if (num > (maxNum-1)){
                        MyApp.getInstance().ShowToast("最多只可以选择"+maxNum+"人");
                        return;
                    }
                }

                //重新设置选择状态
                level.setCheckState(level.getCheckState() == 2 ? 0 : 2);
                //添加到本地存储的列表中
                if (level.getCheckState() == 2) {
                    // The toggle above maps 2 to 0 and any other state to 2, so one branch always
                    // runs: 2 stores the bean under its fid and 0 removes it.
                    mCommitteeMap.put(level.getFid(), level);
                } else if (level.getCheckState() == 0) {
                    mCommitteeMap.remove(level.getFid());
                }

                //刷新Adapter
                mCommitteeSearchAdapter.notifyDataSetChanged();
                //同时刷新原来的列表
                changeStateStaff(level);
                // The counter is recomputed from both map sizes after the map change.
                setCheckCount();   //设置选择人数
                // Subscribers of NotifiyAdapterEvents re-render, since the hierarchical list was
                // just changed in place.
                EventBus.getDefault().post(new NotifiyAdapterEvents());  //刷新Adapter状态

                break;
        }
    }

    /**
     * 选择列表中改变选中状态
     */
    private void  changeStateStaff(ParentCommitteeLevelThreeBean item) {
        // Walks level one, then two, then three, and copies the new check state to every entry
        // whose fid and pid both match. Null sub-lists are skipped, and a person listed in several
        // classes is updated in each place.
        for (MultiItemEntity one : mCommitteeList) {
            if (one instanceof ParentCommitteeLevelOneData) {
                List<ParentCommitteeLevelTwoBean> mClassBeans = ((ParentCommitteeLevelOneData) one).getSubItems();
                if (StringUtils.isNotNull(mClassBeans)) {
                    for (ParentCommitteeLevelTwoBean two : mClassBeans) {
                        List<ParentCommitteeLevelThreeBean> mTeacherLists =two.getSubItems();
                        if (StringUtils.isNotNull(mTeacherLists)) {
                            for (ParentCommitteeLevelThreeBean tea : mTeacherLists) {
                                boolean b = tea.getFid().equals(item.getFid()) && tea.getPid().equals(item.getPid());
                                if (b) {
                                    tea.setCheckState(item.getCheckState());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void parentCommitteeCallback(BaseResponse<List<ParentCommitteeLevelOneData>> response) {
        // The first callback creates the list. Later ones clear it and notify the adapter, so
        // stale hits vanish before the new results are added.
        if (mShowList==null){
            mShowList = new ArrayList<>();
        }else{
            mShowList.clear();
            mCommitteeSearchAdapter.notifyDataSetChanged();
        }

        // Only status 200 counts as success.
        if (response.status == 200) {
            if (StringUtils.isNotNull(response.data)) {
                for (ParentCommitteeLevelOneData data : response.data) {
                    List<ParentCommitteeLevelTwoBean> subItems = data.getSubItems();
                    if (StringUtils.isNotNull(subItems)) {
                        for (ParentCommitteeLevelTwoBean two : subItems) {
                            List<ParentCommitteeLevelThreeBean> threeList = two.getSubItems();
                            if (StringUtils.isNotNull(threeList)) {
                                for (ParentCommitteeLevelThreeBean three : threeList) {
                                    // Each level-three bean is appended in response order, so one
                                    // level-one item with two classes of 3 and 2 members yields 5
                                    // rows.
                                    mShowList.add(three);
                                    // A hit keeps its previous check state only when the stored
                                    // bean has the same fid and pid.
                                    if (mCommitteeMap.containsKey(three.getFid())) {
                                        ParentCommitteeLevelThreeBean itemThree = mCommitteeMap.get(three.getFid());
                                        boolean b = itemThree.getFid().equals(three.getFid()) && itemThree.getPid().equals(three.getPid());
                                        if (b) {
                                            three.setCheckState(itemThree.getCheckState());
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
                // Runs only when data is non-empty. An empty result leaves the adapter showing
                // the cleared list.
                mCommitteeSearchAdapter.setNewData(mShowList);
            }
        } else {
            // On a non-200 status the list is already cleared and the adapter notified. A toast
            // appears only when a message is present.
            if (!TextUtils.isEmpty(response.msg)) {
                MyApp.getInstance().ShowToast(response.msg);
            }
        }
        // The no-data view appears whenever the list ended up empty: an empty result, null data or
        // a failed status.
        mNoDataView.setVisibility(mShowList.isEmpty() ? View.VISIBLE : View.GONE);
    }

}
