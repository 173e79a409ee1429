/*
 * Lets the user search teachers by name and tick them into a selection owned by the calling
 * screen. A sticky SeachCommitteeAndTeacherEvents supplies the caller's teacher list, committee
 * list, both selection maps and a maximum count. The keyboard's search action asks the presenter
 * for departments, and teacherDataCallback flattens them into department rows followed by their
 * staff and re-marks staff already chosen. Tapping a staff row toggles it in the shared teacher
 * map, copies the state into the full teacher list, updates the count and posts
 * NotifiyAdapterEvents. Submit posts CommitteTeacherResultEvents with the lists and maps, then
 * finishes.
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
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.ISelectorPersonContract;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.presenter.FacultyAndCommitteeChoosePresenter;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.SearchTeacherAdp;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelThreeBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CommitteTeacherResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.SeachCommitteeAndTeacherEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchTeacherChooseAty extends BaseActivity<ISelectorPersonContract.Presenter>
        implements ISelectorPersonContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @Override
    protected ISelectorPersonContract.Presenter setPresenter() {
        return new FacultyAndCommitteeChoosePresenter();
    }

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
     * Null until the first search result arrives; afterwards it holds only the flattened rows of
     * the latest search.
     */
    private List<MultiItemEntity> mShowList;
    private SearchTeacherAdp mSearchTeacherAdp;
    /**
     * Both stay null until the sticky event sets them, and submit posts a result only when at
     * least one passes StringUtils.isNotNull.
     */
    private List<MultiItemEntity> mTeacherList;
    private List<MultiItemEntity> mCommitteeList;
    /**
     * Integer.MAX_VALUE acts as no limit until the sticky event supplies the real maximum.
     */
    private int maxNum = Integer.MAX_VALUE;
    private Map<String, ParentCommitteeLevelThreeBean> mCommitteeMap = new HashMap<>();
    private String mHint;
    //已选择的教师
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_choose_parent;
    }

    @Override
    public void initView() {
        initEdt();
        // The adapter is built before any search has run. This activity handles its child clicks,
        // and onItemChildClick acts only on cl_item.
        mSearchTeacherAdp = new SearchTeacherAdp(mShowList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mSearchTeacherAdp);
        mSearchTeacherAdp.setOnItemChildClickListener(this);
    }

    private void initEdt() {
        // The hint asks the user to type the name of the teacher to search for.
        mEdtSearch.setHint("请输入搜索教师的名字");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while there is text to clear.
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

        // A request is sent only on the keyboard's search action, not on each keystroke; the text
        // watcher above only toggles the clear icon.
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (TextUtils.isEmpty(mEdtSearch.getText())) {
                            MyApp.getInstance().ShowToast(mHint);
                        } else {
                            // The second argument is left null; only the typed name is sent to the
                            // presenter.
                            mPresenter.requestTeacherData(mEdtSearch.getText().toString(), null);
                        }
                        // Returning true consumes the search action, so the keyboard does nothing
                        // else with it.
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_cancle, R.id.tvSubmit, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                // Cancel posts nothing, but toggles already made stay in the maps and lists,
                // because those are the caller's own objects.
                finish();
                break;
            case R.id.img_search_clean:
                // Emptying the box hides the clear icon through the text watcher and leaves the
                // current results on screen.
                mEdtSearch.setText("");
                break;

            case R.id.tvSubmit:
                //noinspection Duplicates
                if (StringUtils.isNotNull(mTeacherList) || StringUtils.isNotNull(mCommitteeList)) {
                    //还原全局数据
                    CommitteTeacherResultEvents events = new CommitteTeacherResultEvents(mCommitteeList, mCommitteeMap, mTeacherList, mChooseTeacherMap);
                    // This is a plain post, not a sticky one, so only subscribers registered at
                    // this moment receive the result.
                    EventBus.getDefault().post(events);
                }
                finish();
                break;
        }
    }

    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> response) {
        // The adapter was built with the list as it was in initView, so the list is cleared and
        // refilled here and then handed to setNewData.
        if (mShowList == null) {
            mShowList = new ArrayList<>();
        } else {
            mShowList.clear();
        }
        // The adapter gets the emptied list before the status is checked, so a failed or empty
        // search shows no rows instead of the previous results.
        mSearchTeacherAdp.setNewData(mShowList);
        // Status 200 counts as success. Any other status shows the server message as a toast, or
        // shows nothing when that message is empty.
        if (response.status == 200) {
            if (StringUtils.isNotNull(response.data)) {
                for (DepartmentBean departmentBean : response.data) {
                    List<StaffBean> subItems = departmentBean.getSubItems();
                    // Departments with no staff are left out entirely, so no empty header row is
                    // shown.
                    if (StringUtils.isNotNull(subItems)) {
                        mShowList.add(departmentBean);
                        // Each department row is followed directly by its staff rows, giving a
                        // flat list such as [Dept A, staff A1, staff A2, Dept B, staff B1].
                        mShowList.addAll(departmentBean.getSubItems());
                        //恢复选中数据
                        for (StaffBean staffBean : subItems) {
                            // The map is keyed by userid alone, so it holds at most one selection
                            // per person, and the fuller check below decides whether this row is
                            // that selection.
                            if (mChooseTeacherMap.containsKey(staffBean.getUserid())) {
                                StaffBean bean = mChooseTeacherMap.get(staffBean.getUserid());
                                // A stored selection only marks this row if userid, did and pid
                                // all match, so the same person listed under another department
                                // stays unchecked.
                                boolean combinFlag = bean.userid.equals(staffBean.getUserid())
                                        && bean.getDid().equals(staffBean.getDid()) && bean.getPid().equals(staffBean.getPid());
                                if (combinFlag) {
                                    //2：选中
                                    staffBean.setCheckState(2);
                                }
                            }
                        }
                    }
                }
                mSearchTeacherAdp.setNewData(mShowList);
            }
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                MyApp.getInstance().ShowToast(response.msg);
            }
        }
    }

    /**
     * Required by ISelectorPersonContract.View; it does nothing on this screen.
     */
    @Override
    public void refreshResultData() {

    }

    /**
     * Sticky so the selection state posted before this screen opened is still delivered; these
     * fields hold the caller's own lists and maps, so every change here also changes the caller's
     * state.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(SeachCommitteeAndTeacherEvents events) {
        //获取到本地的全局变量
        this.mCommitteeList = events.getCommitteeList();
        this.mCommitteeMap = events.getCommitteeMap();
        this.mTeacherList = events.getTeacherList();
        this.mChooseTeacherMap = events.getChooseTeacherMap();
        this.maxNum = events.getMaxNum();
        setCheckCount();
    }

    //人数统计（校委会成员 +普通教师）
    public int getCheckCount() {
        // The count is the total size of the two maps. For example, 3 chosen teachers and 2 chosen
        // committee members give 5, shown as "已选：5人".
        int teacherNum = (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size());
        int guardianNum = mCommitteeMap == null ? 0 : mCommitteeMap.size();
        return teacherNum + guardianNum;
    }

    private void setCheckCount() {
        int num = getCheckCount();
        mTvSelPerson.setText("已选：" + num + "人");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.cl_item) {
            StaffBean staffBean = (StaffBean) mSearchTeacherAdp.getItem(position);
            // The count is read before the toggle, so the limit check below sees the selections
            // made so far.
            int checkCount = getCheckCount();
            //选择老师
            if (mChooseTeacherMap.containsKey(staffBean.getUserid())) {
                // Someone already in the map under a different did or pid is refused with a toast;
                // the matching entry passes through and is unticked below.
                StaffBean bean = mChooseTeacherMap.get(staffBean.getUserid());
                boolean combinFlag = bean.userid.equals(staffBean.getUserid())
                        && bean.getDid().equals(staffBean.getDid()) && bean.getPid().equals(staffBean.getPid());
                if (!combinFlag) {
                    MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                    return;
                }
            } else {
                //总人数大于设定的maxNum (数量限制)
                if (checkCount > maxNum - 1) {
                    // Reached when checkCount > maxNum - 1, that is checkCount >= maxNum. With
                    // maxNum 5 and 5 already chosen, a sixth is refused. With the default
                    // Integer.MAX_VALUE the subtraction cannot overflow. Unticking someone already
                    // chosen never reaches this limit.
                    MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");
                    return;
                }
            }

            //当前item处理
            int state = staffBean.getCheckState();
            //选择老师状态（2：选中，0：未选中）
            staffBean.setCheckState(state == 2 ? 0 : 2);
            if (staffBean.getCheckState() == 2) {
                // The map stores the row object itself, so later state changes on this StaffBean
                // are visible through the map as well.
                mChooseTeacherMap.put(staffBean.getUserid(), staffBean);
            } else if (staffBean.getCheckState() == 0) {
                mChooseTeacherMap.remove(staffBean.getUserid());
            }
            mSearchTeacherAdp.notifyDataSetChanged();

            // Copies the new check state into the full teacher list, so the caller's view agrees
            // with this search result.
            changeStateStaff(staffBean);
            setCheckCount();

            //刷新适配器状态
            NotifiyAdapterEvents events = new NotifiyAdapterEvents();
            // The event carries no data; subscribers such as CheckTeacherFragment redraw their
            // adapter and recount when they receive it.
            EventBus.getDefault().post(events);

        }

    }

    /**
     * Every staff under any department whose userid, did and pid all match the tapped row gets its
     * check state, so duplicates with the same three keys all change together.
     */
    private void changeStateStaff(StaffBean bean) {
        // mTeacherList must already be set by the sticky event; it is read here without a null
        // check.
        for (MultiItemEntity multiItemEntity : mTeacherList) {
            // Only DepartmentBean entries are walked, so staff are reached only through their
            // department's sub-items, and other entries are skipped.
            if (multiItemEntity instanceof DepartmentBean) {
                DepartmentBean item = (DepartmentBean) multiItemEntity;
                List<StaffBean> subItems = item.getSubItems();
                if (StringUtils.isNotNull(subItems)) {
                    for (StaffBean staffBean : subItems) {
                        //通过userid did pid判断选择状态
                        boolean combinFlag = staffBean.userid.equals(bean.getUserid()) && staffBean.getDid().equals(bean.getDid()) &&
                                staffBean.getPid().equals(bean.getPid());
                        if (combinFlag) {
                            staffBean.setCheckState(bean.getCheckState());
                        }
                    }
                }
            }
        }
    }

    //二级
    @Override
    public void changeStateLevelTwo(StaffBean bean, boolean name, Iterator<Map.Entry<String, StaffBean>> iterator) {

    }
}
