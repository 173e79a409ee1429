/*
 * Lets the user search students and toggle them in or out of a selection of people, then returns
 * the whole selection to the screen that opened it. A sticky CheckUseCardSearchReturnEvent
 * supplies the teacher list and map, student list and map, and parent map. The search key sends
 * the query to the presenter, and studentCallback flattens each class and its students into
 * mShowList, pre-checking students already chosen. Tapping a student toggles its check state,
 * updates mChooseStudentMap, mirrors the state into the matching entry of mStudentList and
 * refreshes the count. Submit posts everything back in a CheckResultReturnEvent and a
 * FinishCheckPersonEvents, then closes.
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
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.IClassStudentContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.adapter.SearchUseCardStudentAdp;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ClassBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.StudentBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.CheckResultReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.CheckUseCardSearchReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.FinishCheckPersonEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.presenter.ClassStudentPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchUseCarStudentChooseAty
        extends BaseActivity<IClassStudentContract.Presenter>
        implements IClassStudentContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataView;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.tvSelPerson)
    TextView    mTvSelPerson;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    private String mHint;

    private SearchUseCardStudentAdp mSearchUseCardStudentAdp;
    /**
     * Flat adapter list: each ClassBean header is followed by its students. It is still null when
     * initView builds the adapter, and studentCallback fills it and passes it in with setNewData.
     */
    private List<MultiItemEntity>   mShowList;

    /**
     * Assigned only here, so the limit check in onItemChildClick allows up to Integer.MAX_VALUE
     * picks.
     */
    private int maxNum = Integer.MAX_VALUE;

    /**
     * Starts empty, but EventCallBack replaces it with whatever the event carries; getCheckCount
     * treats null as zero.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    private List<MultiItemEntity> mTeacherList   ;

    private List<MultiItemEntity> mStudentList;
    /**
     * Selected students keyed by user id, kept across searches; it stays null until the event
     * supplies one or the first tap creates it.
     */
    private Map<String,StudentBean> mChooseStudentMap;
    /**
     * Parents are only counted and forwarded on submit here, never edited.
     */
    private Map<String, ParentContactBean> parentMap;

    @Override
    protected IClassStudentContract.Presenter setPresenter() {
        return new ClassStudentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_choose_parent;
    }

    @Override
    public void initView() {
        // ADJUST_PAN keeps the layout size and pans the window so the focused search field stays
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initEdt();
        mSearchUseCardStudentAdp = new SearchUseCardStudentAdp(mShowList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mSearchUseCardStudentAdp);
        mSearchUseCardStudentAdp.setOnItemChildClickListener(this);
    }

    private void initEdt() {

        mEdtSearch.setHint("请输入搜索学生的名字");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while there is text, so setting the text to ""
                // in onViewClicked also hides it through this watcher.
                if (s.length() > 0) {
                    imgSearchClean.setVisibility(View.VISIBLE);
                } else {
                    imgSearchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // An empty query shows the hint toast and consumes the action without calling
                    // the presenter.
                    if (TextUtils.isEmpty(mEdtSearch.getText())) {
                        MyApp.getInstance().ShowToast(mHint);
                        return true;
                    }

                    //搜索功能代码
                    mPresenter.getClassStudentList(mEdtSearch.getText().toString());

                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tvSubmit,R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                mEdtSearch.setText("");
                break;
            case R.id.tvSubmit:
                // At least one teacher, student or parent must be chosen. The result event is
                // posted before the finish event, then this screen closes.
                if(getCheckCount() > 0) {
                    EventBus.getDefault().post(new CheckResultReturnEvent(mTeacherList, mChooseTeacherMap, mStudentList,
                            mChooseStudentMap,parentMap));
                    EventBus.getDefault().post(new FinishCheckPersonEvents());
                    finish();
                }else {
                    MyApp.getInstance().ShowToast("请选择事件相关人~");
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_item:
                if (mChooseStudentMap == null) {
                    mChooseStudentMap = new HashMap<>();
                }
                // The tapped position is taken to be a StudentBean row.
                StudentBean csBean = (StudentBean) mSearchUseCardStudentAdp.getItem(position);

                int checkCount = getCheckCount();
                // One user id may be chosen once. If it is already chosen under another class or
                // parent (cid or pid differ), the tap is refused. For example, with (u1,c1,p1)
                // chosen, tapping (u1,c2,p1) shows the toast, while tapping (u1,c1,p1) falls
                // through and unchecks it.
                if (mChooseStudentMap.containsKey(csBean.getUserid())) {
                    StudentBean bean = mChooseStudentMap.get(csBean.getUserid());
                    boolean isSelect = bean.getUserid().equals(csBean.getUserid())&&bean.getCid().equals(csBean.getCid())&&bean.getPid().equals(csBean.getPid());
                    if (!isSelect) {
                        MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                        return;
                    }
                }else {
                    // The limit applies only to new picks; checkCount > maxNum-1 equals checkCount
                    // >= maxNum, so with maxNum 3 and 3 chosen, a fourth is refused.
                    if (checkCount > maxNum-1) {
                        MyApp.getInstance().ShowToast("最多只可以选择" + maxNum + "人");
                        return;
                    }
                }

                // 2 means checked and 0 unchecked; the tap flips between them.
                int checkState = csBean.getCheckState() == 2 ? 0 : 2;
                csBean.setCheckState(checkState);

                if (csBean.getCheckState() == 2)
                    mChooseStudentMap.put(csBean.getUserid(), csBean);
                else if (csBean.getCheckState() == 0)
                    mChooseStudentMap.remove(csBean.getUserid());

                mSearchUseCardStudentAdp.notifyDataSetChanged();

                // 单独处理列表页
                changeStateStaff(csBean);

                setChooseNum();
                // Tells other subscribers to redraw their lists with the changed check state.
                EventBus.getDefault().post(new NotifiyAdapterEvents());
                break;
        }
    }

    /**
     * Looks only at ClassBean entries of mStudentList and copies csBean's state to every student
     * matching its user id, cid and pid. mStudentList must have been set by EventCallBack before a
     * tap reaches here.
     */
    private void changeStateStaff(StudentBean csBean) {
        for (MultiItemEntity itemEntity: mStudentList) {
            if (itemEntity instanceof ClassBean) {
                List<StudentBean> subItems = ((ClassBean) itemEntity).getSubItems();
                if (StringUtils.isNotNull(subItems)) {
                    for (StudentBean bean : subItems) {
                        boolean isSelect = bean.getUserid().equals(csBean.getUserid())&&bean.getCid().equals(csBean.getCid())&&bean.getPid().equals(csBean.getPid());
                        if (isSelect) {
                            bean.setCheckState(csBean.getCheckState());
                        }
                    }
                }
            }
        }
    }

    /**
     * Sticky, so an event posted before this screen subscribes is still delivered; it runs on the
     * main thread, so setChooseNum can update the label.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(CheckUseCardSearchReturnEvent event) {
        // 获取到通讯录的选择人员列表
        mTeacherList = event.getTeacherList();
        mChooseTeacherMap = event.getChooseTeacherMap();
        mStudentList = event.getStudentList();
        mChooseStudentMap = event.getChooseStudentMap();
        parentMap = event.getParentMap();
        setChooseNum();
    }

    /**
     * Sums the three map sizes, counting a null map as zero; for example 1 teacher, 2 students and
     * no parent map give 3.
     */
    public int getCheckCount(){
        int count1;
        if (mChooseTeacherMap == null)
            count1 = 0;
        else count1 = mChooseTeacherMap.size();

        int count2;
        if (mChooseStudentMap == null)
            count2 = 0;
        else count2 = mChooseStudentMap.size();


        int count3;
        if (parentMap == null)
            count3 = 0;
        else count3 = parentMap.size();


        return count1+count2+count3;
    }

    private void setChooseNum() {
        mTvSelPerson.setText("已选：" + getCheckCount() + "人");
    }


    @Override
    public void studentCallback(BaseResponse<List<ClassBean>> data) {
        // The same list instance is cleared and refilled rather than replaced.
        if (mShowList == null) {
            mShowList = new ArrayList<>();
        } else {
            mShowList.clear();
        }

        // Only status 200 repopulates the views; any other status shows the no-data view. A 200
        // with null or empty data changes neither view's visibility.
        if (data.status == 200) {
            if (StringUtils.isNotNull(data.data)) {
                for (ClassBean classBean : data.data) {

                    List<StudentBean> subItems = classBean.getSubItems();
                    // A class with no students is left out entirely, header included.
                    if (StringUtils.isNotNull(subItems)) {
                        mShowList.add(classBean);
                       mShowList.addAll(classBean.getSubItems());

                        // 选中的
                        for (StudentBean bean : subItems) {
                            // 回显进入时所有选择的租
                            if (mChooseStudentMap != null && mChooseStudentMap.containsKey(bean.getUserid())) {
                                StudentBean csBean = mChooseStudentMap.get(bean.getUserid());
                                boolean isSelect = csBean.getUserid().equals(bean.getUserid())&&csBean.getCid().equals(bean.getCid())&&csBean.getPid().equals(bean.getPid());
                                if (isSelect) {
                                    bean.setCheckState(2);
                                }
                            }
                        }
                    }
                }

              mSearchUseCardStudentAdp.setNewData(mShowList);
                // Shows the list when the adapter holds rows, otherwise the no-data view.
                if (StringUtils.isNotNull(mSearchUseCardStudentAdp.getData())) {
                    mNoDataView.setVisibility(View.GONE);
                    mRvSearch.setVisibility(View.VISIBLE);

                }else {
                    mNoDataView.setVisibility(View.VISIBLE);
                    mRvSearch.setVisibility(View.GONE);
                }
            }
        } else {
            mNoDataView.setVisibility(View.VISIBLE);
            mRvSearch.setVisibility(View.GONE);
        }
    }
}
