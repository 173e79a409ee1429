/*
 * Lets the user search teachers by name, tick or untick them, and submit the combined selection of
 * teachers, students and parents. A sticky CheckUseCardSearchReturnEvent supplies the full teacher
 * list and the selection maps, and this screen then edits the teacher map it receives. A search
 * action asks the presenter for teachers, and teacherDataCallback flattens departments and their
 * staff into one list, pre-ticking anyone already selected. Tapping a row toggles that teacher in
 * the map and copies the tick onto the matching entry in the full list. Submit posts everything
 * back, then a finish event, and closes.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorPersonContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.SearchTeacherAdp;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter.FacultyAndCommitteeChoosePresenter;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.StudentBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.CheckResultReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.CheckUseCardSearchReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.FinishCheckPersonEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchUseCarTeacherChooseAty extends BaseActivity<ISelectorPersonContract.Presenter> implements ISelectorPersonContract.View, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Cap on the total number of people chosen. The limit test compares against maxNum - 1, so
     * this default value does not overflow.
     */
    private int maxNum= Integer.MAX_VALUE;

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
     * mShowList holds the current search results: each department followed by its staff.
     * mTeacherList is the full list taken from the sticky event.
     */
    private SearchTeacherAdp mSearchTeacherAdp;
    private String mHint;
    private List<MultiItemEntity> mTeacherList;
    private List<MultiItemEntity> mShowList;

    //学生
    private List<MultiItemEntity> mStudentList;
    /**
     * Selected students. This screen only counts them and passes them back on submit.
     */
    private Map<String, StudentBean> mChooseStudentMap;

    //家长
    private Map<String, ParentContactBean> parentMap;
    //已选老师
    private Map<String, StaffBean> mChooseTeacherMap=new HashMap<>();


    @Override
    protected ISelectorPersonContract.Presenter setPresenter() {
        return new FacultyAndCommitteeChoosePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_choose_parent;
    }


    @Override
    public void initView() {
        // Pans the window rather than resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initEdt();
        // mShowList is still null here. Results reach the adapter later through setNewData in
        // teacherDataCallback.
        mSearchTeacherAdp = new SearchTeacherAdp(mShowList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mSearchTeacherAdp);
        mSearchTeacherAdp.setOnItemChildClickListener(this);

    }

    private void initEdt() {
        mEdtSearch.setHint("请输入搜索教师的名字");

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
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
                // Only the keyboard's search action is consumed (true). Other actions return false
                // and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mEdtSearch.getText())) {
                        MyApp.getInstance().ShowToast(mHint);
                    } else {
                        mPresenter.requestTeacherData(mEdtSearch.getText().toString(),null);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    @OnClick({R.id.tv_cancle, R.id.img_search_clean,R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                mEdtSearch.setText("");
                break;
            case R.id.tvSubmit:
                // Submit needs at least one person of any kind: teacher, student or parent.
                if (getCheckCount() > 0) {
                    // Posts the result before the finish event, so the selection is sent before
                    // any screen reacts to finishing.
                    EventBus.getDefault().post(new CheckResultReturnEvent(mTeacherList, mChooseTeacherMap, mStudentList, mChooseStudentMap, parentMap));
                    EventBus.getDefault().post(new FinishCheckPersonEvents());
                    finish();
                } else {
                    MyApp.getInstance().ShowToast("请选择事件相关人~");
                }
                break;
        }
    }

    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> response) {
        // The first result creates the list. Later results clear it and notify first, so stale
        // rows are not shown while the new data is built.
        if (mShowList == null) {
            mShowList = new ArrayList<>();
        } else {
            mShowList.clear();
            mSearchTeacherAdp.notifyDataSetChanged();
        }
        // Any status other than 200 shows the empty view. With status 200 but null data,
        // visibility is left unchanged.
        if (response.status == 200) {
            if (StringUtils.isNotNull(response.data)) {
                for (DepartmentBean departmentBean : response.data) {
                    List<StaffBean> staffList = departmentBean.getSubItems();
                    if (StringUtils.isNotNull(staffList)) {
                        // Each department header is followed by its staff. Departments with no
                        // staff are skipped entirely.
                        mShowList.add(departmentBean);
                        mShowList.addAll(departmentBean.getSubItems());

                        for (StaffBean s : staffList) {
                            // A row is ticked (state 2) only if the stored entry for that user id
                            // also has the same did and pid. For example, if one user appears
                            // under two departments, only the copy matching the stored did is
                            // ticked.
                            if (mChooseTeacherMap.containsKey(s.getUserid())) {
                                StaffBean staffBean = mChooseTeacherMap.get(s.getUserid());
                                boolean isEqual = staffBean.userid.equals(s.getUserid())
                                        && staffBean.getDid().equals(s.getDid())
                                        && staffBean.getPid().equals(s.getPid());
                                if (isEqual) {
                                    s.setCheckState(2);
                                }
                            }
                        }

                    }

                }
                mSearchTeacherAdp.setNewData(mShowList);

                if (StringUtils.isNotNull(mSearchTeacherAdp.getData())) {
                    mNoDataView.setVisibility(View.GONE);
                    mRvSearch.setVisibility(View.VISIBLE);
                } else {
                    mNoDataView.setVisibility(View.VISIBLE);
                    mRvSearch.setVisibility(View.GONE);
                }
            }
        } else {
            mNoDataView.setVisibility(View.VISIBLE);
            mRvSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeStateLevelTwo(StaffBean bean, boolean isChecked, Iterator<Map.Entry<String, StaffBean>> iterator) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the row container react.
        if (view.getId() == R.id.cl_item) {
            StaffBean teacher = (StaffBean) mSearchTeacherAdp.getItem(position);
            // The count is taken before toggling, so the limit test sees the current selection.
            int preChooseCount = getCheckCount();
            if (mChooseTeacherMap == null) {
                mChooseTeacherMap = new HashMap<>();
            }
            // If the user id is already selected and the stored entry matches did and pid, this
            // tap unticks it. A different did or pid means the same person from another group,
            // which is refused. If the user id is new, the tap is refused once the count reaches
            // maxNum: with maxNum 3 and a count of 3, 3 > 2, so it is refused.
            if (mChooseTeacherMap.containsKey(teacher.getUserid())) {
                StaffBean staffBean = mChooseTeacherMap.get(teacher.getUserid());
                boolean isEqual = staffBean.userid.equals(teacher.getUserid())
                        && staffBean.getDid().equals(teacher.getDid())
                        && staffBean.getPid().equals(teacher.getPid());
                if (!isEqual) {
                    MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                    return;
                }
            }else{
                if (preChooseCount > maxNum - 1) {
                    MyApp.getInstance().ShowToast("最多只可以选择"+maxNum+"人");
                    return;
                }
            }
            // Toggles between 2 (ticked) and 0 (unticked). Any other state becomes 2.
            teacher.setCheckState(teacher.getCheckState() != 2 ? 2 : 0);
            if (teacher.getCheckState() == 2) {
                mChooseTeacherMap.put(teacher.getUserid(), teacher);
            } else if (teacher.getCheckState() == 0) {
                mChooseTeacherMap.remove(teacher.getUserid());
            }
            mSearchTeacherAdp.notifyDataSetChanged();
            // The full list and the counter are updated before NotifiyAdapterEvents is posted.
            changeStateStaff(teacher);
            setChooseNum();
            EventBus.getDefault().post(new NotifiyAdapterEvents());

        }
    }


    private void changeStateStaff(StaffBean staffBean) {
        // Needs mTeacherList from EventCallBack. Matching uses the same user id, did and pid
        // triple as the rest of the screen.
        for (MultiItemEntity entity : mTeacherList) {
            if (entity instanceof DepartmentBean) {
                DepartmentBean departmentBean = (DepartmentBean) entity;
                List<StaffBean> list = departmentBean.getSubItems();
                if (StringUtils.isNotNull(list)) {
                    for (StaffBean p : list) {
                        boolean isEqual = p.userid.equals(staffBean.getUserid())
                                && p.getDid().equals(staffBean.getDid())
                                && p.getPid().equals(staffBean.getPid());
                        if (isEqual) {
                            p.setCheckState(staffBean.getCheckState());
                        }
                    }
                }
            }


        }
    }

    /**
     * Sticky, so an event posted before this activity subscribed is still delivered when it
     * registers, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EventCallBack(CheckUseCardSearchReturnEvent event) {
        mTeacherList=event.getTeacherList();
        mChooseTeacherMap=event.getChooseTeacherMap();
        mStudentList=event.getStudentList();
        mChooseStudentMap=event.getChooseStudentMap();
        parentMap=event.getParentMap();
        setChooseNum();
    }

    @Override
    public void refreshResultData() {

    }
    /**
     * Sums the three map sizes, counting a null map as 0. For example, 2 teachers, 1 student and
     * no parent map give 3.
     */
    public  int   getCheckCount(){

        int countTeacher = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
        int countStudent = mChooseStudentMap == null ? 0 : mChooseStudentMap.size();
        int countParent = parentMap == null ? 0 : parentMap.size();

        return  countTeacher+countStudent+countParent;
    }
    private void setChooseNum() {
        int countSum = getCheckCount();

        // Refreshes the "selected: N people" label from getCheckCount.
        mTvSelPerson.setText("已选：" + countSum + "人");
    }
}
