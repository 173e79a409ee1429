/*
 * Searches parent-committee members by name and lets the user check or uncheck them while keeping
 * the selection shared with the calling screen. A sticky SeachCommitteeAndTeacherEvents supplies
 * the committee and teacher lists, their selection maps and the cap on people. The search action
 * sends the text to the presenter, and parentCommitteeCallback flattens the three-level reply into
 * mShowList, restoring checks found in mCommitteeMap. Each tap toggles a member, mirrors its state
 * into mCommitteeList, updates the count and posts NotifiyAdapterEvents, while submit posts the
 * lists and maps back in a CommitteTeacherResultEvents and closes.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.activity;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.selector_channel.ISelectorParentCommitteeContract;
import com.dalsarex.welvenia_student.mvp.selector_channel.adapter.CommitteeSearchAdapter;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelTwoBean;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.CommitteTeacherResultEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.NotifiyAdapterEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.SeachCommitteeAndTeacherEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.presenter.ParentsCommitteeChoosePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the adapter's item-child listener, so row taps land in onItemChildClick.
 */
public class SearchCommitteeChooseAty extends BaseActivity<ISelectorParentCommitteeContract.Presenter>
        implements ISelectorParentCommitteeContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(2131495502)
    LinearLayout linBottom;
    @BindView(R.id.mNoDataView)
    LinearLayout mNoDataView;
    @BindView(R.id.mRvSearch)
    RecyclerView mRvSearch;
    @BindView(R.id.mTvSelPerson)
    TextView mTvSelPerson;

    private String mHint;
    /**
     * Unlimited until the sticky event replaces it with getMaxNum.
     */
    private int maxNum = Integer.MAX_VALUE; //最大可选人数

    private CommitteeSearchAdapter mCommitteeSearchAdapter;

    /**
     * Null when the adapter is built in initView; it gets a list only once parentCommitteeCallback
     * runs.
     */
    private List<ParentCommitteeLevelThreeBean> mShowList;
    /**
     * Both come from the sticky event; taps write check states into the committee list, and submit
     * sends both back.
     */
    private List<MultiItemEntity> mCommitteeList;
    private List<MultiItemEntity> mTeacherList;

    /**
     * Selected committee members keyed by fid; replaced by the event's maps, and the two maps'
     * combined size is the selected count.
     */
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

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

        mCommitteeSearchAdapter = new CommitteeSearchAdapter(mShowList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mCommitteeSearchAdapter);
        mCommitteeSearchAdapter.setOnItemChildClickListener(this);
    }


    /**
     * 初始化搜索框
     */
    private void initEdt() {
        mEdtSearch.setHint("请输入搜索家委的名字");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon follows the text: hidden when the field is empty, shown
                // otherwise.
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
                // Empty text shows mHint as a toast instead of searching; the search action is
                // consumed either way, other actions are not.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mEdtSearch.getText())) {
                        MyApp.getInstance().ShowToast(mHint);
                    } else {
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
                mEdtSearch.setText("");
                break;
            case R.id.tvSubmit:
                // The result event is posted only when StringUtils.isNotNull accepts either list;
                // the screen closes in both cases.
                if (StringUtils.isNotNull(mTeacherList) ||
                        StringUtils.isNotNull(mCommitteeList)) {
                    EventBus.getDefault().post(new CommitteTeacherResultEvents
                            (mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap));
                }
                finish();
                break;

        }
    }

    /**
     * Sticky, so an event posted before this screen subscribed is still delivered; it runs on the
     * main thread because it sets the count text.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(SeachCommitteeAndTeacherEvents events) {
        mCommitteeList = events.getCommitteeList();
        mCommitteeMap = events.getCommitteeMap();
        mTeacherList = events.getTeacherList();
        mChooseTeacherMap = events.getChooseTeacherMap();
        maxNum = events.getMaxNum();

        setCheckCount();

    }

    /**
     * 获取当前所选人数
     * @return 所选人数
     */
    public int getCheckCount() {
        // A null map counts as zero. Example: 2 chosen teachers and 3 chosen committee members
        // give 5.
        return ((mChooseTeacherMap == null) ? 0 : mChooseTeacherMap.size())
                + ((mCommitteeMap == null) ? 0 : mCommitteeMap.size());
    }

    /**
     * 设置选人的数量
     */
    private void setCheckCount() {
        int checkCount = getCheckCount();
        mTvSelPerson.setText("已选：" + checkCount + "人");
    }

    /**
     * item单击选人
     * @param adapter adapter
     * @param view 點擊的view
     * @param position 點擊的postion
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_item:
                ParentCommitteeLevelThreeBean bean = mCommitteeSearchAdapter.getItem(position);

                boolean isCanSelected = false;
                int checkCount = getCheckCount();

                // A fid already in the map passes only when the stored entry also has the same
                // pid, so the tap is on the same role entry and acts as a toggle; the same fid
                // with another pid is refused.
                if (mCommitteeMap.containsKey(bean.getFid())) { //是否同一角色同一个人多次选择
                    ParentCommitteeLevelThreeBean itemBean = mCommitteeMap.get(bean.getFid());
                    if (itemBean.getFid().equals(bean.getFid()) &&
                            itemBean.getPid().equals(bean.getPid())) {
                        isCanSelected = true;
                    }

                    if (!isCanSelected) {
                        MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                        return;
                    }
                } else {
                    // The cap applies only to new picks. Example: maxNum 5 with 5 already chosen
                    // gives 5 > 4 and is refused, while 4 chosen lets the pick through.
                    if (checkCount > maxNum - 1) {
                        MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");
                        return;
                    }
                }

                //设置选中的状态
                bean.setCheckState(bean.getCheckState() != 2 ? 2 : 0);

                // State 2 means checked and 0 unchecked; the toggle turns any state other than 2
                // into 2. Checked beans enter mCommitteeMap under their fid, and unchecked ones
                // leave it.
                if (bean.getCheckState() == 2) {
                    mCommitteeMap.put(bean.getFid(), bean);
                } else if (bean.getCheckState() == 0) {
                    mCommitteeMap.remove(bean.getFid());
                }

                mCommitteeSearchAdapter.notifyDataSetChanged();


                // Mirrors the new state into the matching entries of mCommitteeList, then
                // refreshes the count and posts NotifiyAdapterEvents so subscribers can redraw.
                changeStateStaff(bean);
                //设置当前选人的数量
                setCheckCount();

                //通知刷新列表
                EventBus.getDefault().post(new NotifiyAdapterEvents());

                break;
        }
    }

    /**
     * 数据回调
     * @param response 返回的数据
     */
    @Override
    public void parentCommitteeCallback(BaseResponse<List<ParentCommitteeLevelOneData>> response) {
        // The list is reused and cleared on every reply, failures included, so no earlier search
        // results stay visible.
        if (mShowList == null)
            mShowList = new ArrayList<>();
        else mShowList.clear();

        // Only status 200 fills the list; any other status shows response.msg when present and
        // leaves the list empty.
        if (response.status == 200) {

            if (StringUtils.isNotNull(response.data)) {
                for (ParentCommitteeLevelOneData oneData : response.data) {

                    List<ParentCommitteeLevelTwoBean> mSubItems2 = oneData.getSubItems();

                    if (StringUtils.isNotNull(mSubItems2)) {
                        for (ParentCommitteeLevelTwoBean twoBean: mSubItems2) {

                            List<ParentCommitteeLevelThreeBean> mSubItems3 = twoBean.getSubItems();

                            if (StringUtils.isNotNull(mSubItems3)) {
                                // Only level-three members are shown, in reply order; levels one
                                // and two just group them.
                                for (ParentCommitteeLevelThreeBean bean: mSubItems3) {
                                    mShowList.add(bean);

                                    //恢复已经选择的状态
                                    if (mCommitteeMap.containsKey(bean.getFid())) {
                                        ParentCommitteeLevelThreeBean itemBean = mCommitteeMap.get(bean.getFid());
                                        boolean isCanSelected = false;
                                        if (itemBean.getFid().equals(bean.getFid()) &&
                                                itemBean.getPid().equals(bean.getPid())) {
                                            isCanSelected = true;
                                        }
                                        if (isCanSelected) {
                                            bean.setCheckState(itemBean.getCheckState());
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

        } else { //错误提示
            if (!TextUtils.isEmpty(response.msg)) {
                MyApp.getInstance().ShowToast(response.msg);
            }
        }
        // The adapter is refreshed in every case, also when the list was only cleared.
        mCommitteeSearchAdapter.setNewData(mShowList);
        mNoDataView.setVisibility(mShowList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 同步选中状态到家委列表
     * @param bean 每次选中的人员
     */
    private void changeStateStaff(ParentCommitteeLevelThreeBean bean) {
        // Walks every level-one entry of mCommitteeList and skips other item types; each
        // level-three entry matching both fid and pid takes the bean's state.
        for (MultiItemEntity item : mCommitteeList) {

            if (item instanceof ParentCommitteeLevelOneData) {
                ParentCommitteeLevelOneData oneData = (ParentCommitteeLevelOneData)item;
                List<ParentCommitteeLevelTwoBean> mSubItems2 = oneData.getSubItems();

                if (StringUtils.isNotNull(mSubItems2)) {
                    for(ParentCommitteeLevelTwoBean twoBean : mSubItems2) {

                        List<ParentCommitteeLevelThreeBean> mSubItems3 = twoBean.getSubItems();
                        if (StringUtils.isNotNull(mSubItems3)) {
                            for (ParentCommitteeLevelThreeBean threeBean: mSubItems3) {
                                boolean isChecked = false;
                                if (threeBean.getFid().equals(bean.getFid()) &&
                                        threeBean.getPid().equals(bean.getPid())) {
                                    isChecked = true;
                                }

                                if (isChecked) {
                                    threeBean.setCheckState(bean.getCheckState());
                                }
                            }

                        }

                    }
                }
            }
        }
    }
}
