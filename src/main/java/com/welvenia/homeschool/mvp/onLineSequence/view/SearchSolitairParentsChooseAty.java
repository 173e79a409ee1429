/*
 * Lets the user search a class's parent contacts by keyword and toggle parents into a selection
 * that is combined with teacher and student selections received earlier. The teacher and student
 * maps, their lists and parentMap arrive through a sticky CheckSolitairSearchReturnEvent. The
 * search key asks the presenter for matching contacts, and parentsCallback flattens each returned
 * student and that student's parents into one adapter list. Each parent tap toggles parentMap by
 * fid, refreshes the count and posts SearchChangeEvents. Submit wraps every current selection in a
 * CheckSolitaireBean, posts it, then posts FinishSolitairEvents and closes the screen.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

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
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.bean.StudentContactBean;
import com.welvenia.homeschool.mvp.familyCommittee.bean.ListDataBean;
import com.welvenia.homeschool.mvp.old.bean.ParentContactData;
import com.welvenia.homeschool.mvp.onLineSequence.ICheckParentContract;
import com.welvenia.homeschool.mvp.onLineSequence.adapter.CheckParentAdapter;
import com.welvenia.homeschool.mvp.onLineSequence.bean.CheckSolitaireBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SequenceUser;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.CheckSolitairSearchReturnEvent;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.CheckSolitaireResultReturnEvent;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.FinishSolitairEvents;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.SearchChangeEvents;
import com.welvenia.homeschool.mvp.onLineSequence.presenter.ParentsCheckPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 搜索选择 人
 */
public class SearchSolitairParentsChooseAty extends BaseActivity<ICheckParentContract.Presenter> implements ICheckParentContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_search)
    RecyclerView                    mRvSearch;
    @BindView(R.id.layout_no_data)
    LinearLayout                    mNoDataView;
    @BindView(R.id.tvSelPerson)
    TextView                        mTvSelPerson;
    @BindView(R.id.lin_bottom)
    LinearLayout                    linBottom;
    @BindView(R.id.activity_mainsearch_et)
    EditText                        mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView                       imgSearchClean;

    /**
     * Selection maps are set from the sticky event and may stay null if it carries none;
     * getCheckCount counts a null map as zero, and parentMap is created on the first parent tap if
     * still null.
     */
    private Map<String, SequenceUser>   mChooseTeacherMap;//已选教师
    private Map<String, SequenceUser>   mChooseStudentMap;//已选学生

    private Map<String,ParentContactBean> parentMap;//已选家长

    /**
     * Passed through unchanged from the sticky event into the submitted bean; this screen does not
     * read them otherwise.
     */
    private List<MultiItemEntity>       mTeacherList;
    private List<MultiItemEntity>       mStudentList;

    /**
     * Flat adapter rows: each student row followed by that student's parent rows, rebuilt from
     * scratch on every search response.
     */
    private List<MultiItemEntity>       mList = new ArrayList<>();

    private CheckParentAdapter          mCheckParentAdapter;

    private String classId;

    @Override
    protected ICheckParentContract.Presenter setPresenter() {
        return new ParentsCheckPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_choose_parent;
    }

    /**
     * Reads class_id from the "bundle" extra, so the launching intent must carry that bundle or
     * getString is called on null.
     */
    @Override
    public void initView() {
        //设置软件盘顶起布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initEdt();
        classId = getIntent().getBundleExtra("bundle").getString("class_id");

        // The adapter is built over mList itself; parentsCallback refills this same list before
        // calling setNewData.
        mCheckParentAdapter = new CheckParentAdapter(mList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mCheckParentAdapter);

        mCheckParentAdapter.setOnItemChildClickListener(this);

    }

    private void initEdt() {
        mEdtSearch.setHint("搜索");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field holds text, so it hides again after
                // the clear button empties the field.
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
                // Only the search key starts a query; other editor actions return false so their
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    if (TextUtils.isEmpty(mEdtSearch.getText())) {
                        MyApplication.getInstance().ShowToast("请输入事件相关人~");
                        return true;
                    }
                    mPresenter.queryParentContact(classId, mEdtSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_cancle, R.id.tvSubmit, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //清除搜索内容
            case R.id.img_search_clean:
                mEdtSearch.setText("");
                break;
            //取消
            case R.id.tv_cancle:
                finish();
                break;
            //提交 教师及事件方
            case R.id.tvSubmit:
                // Submits only when at least one person is chosen across all three maps; for
                // example 0 teachers, a null student map and 2 parents gives a count of 2, so it
                // submits.
                if (getCheckCount() > 0) {
                    CheckSolitaireBean bean = new CheckSolitaireBean();
                    bean.setmChooseTeacherMap(mChooseTeacherMap);
                    bean.setmChooseStudentMap(mChooseStudentMap);
                    bean.setParentMap(parentMap);
                    bean.setmTeacherList(mTeacherList);
                    bean.setmStudentList(mStudentList);
                    // The position in the result bean is always set to 0 here.
                    bean.setmPositon(0);

                    // The result is posted before FinishSolitairEvents, so subscribers receive the
                    // selection before they are told to finish, and then this screen closes
                    // itself.
                    EventBus.getDefault().post(new CheckSolitaireResultReturnEvent(bean));
                    EventBus.getDefault().post(new FinishSolitairEvents());
                    finish();
                } else {
                    MyApplication.getInstance().ShowToast("请选择事件相关人~");
                }
                break;
        }
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered on
     * registration; it runs on the main thread because it updates the count view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EventCallBack(CheckSolitairSearchReturnEvent event) {
        mTeacherList = event.getTeacherList();
        mChooseTeacherMap = event.getChooseTeacherMap();
        mStudentList = event.getStudentList();
        mChooseStudentMap = event.getChooseStudentMap();
        parentMap = event.getParentMap();
        setChooseNum();
    }

    /**
     * Adds the sizes of the three maps, treating null as 0; for example 3 teachers, a null student
     * map and 1 parent gives 4.
     */
    public int getCheckCount() {
        int size1 = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
        int size2 = mChooseStudentMap == null ? 0 : mChooseStudentMap.size();
        int size3 = parentMap != null ? parentMap.size() : 0;
        return size1 + size2 + size3;
    }

    private void setChooseNum() {
        mTvSelPerson.setText("已选：" + getCheckCount() + "人");
    }

    @Override
    public void parentsCallback(BaseResponse<ParentContactData> response) {
        // Clears the old rows before checking the status, so a failed or empty search shows the
        // no-data view instead of the previous results.
        mList.clear();

        if (response.status == 200) {
            ParentContactData data = response.data;
            if (StringUtils.isNotNull(data.getList())) {
                mRvSearch.setVisibility(View.VISIBLE);
                mNoDataView.setVisibility(View.GONE);

                for (int i = 0; i < data.getList().size(); i++) {
                    //添加学生及其家长
                    StudentContactBean item = data.getList().get(i);
                    mList.add(item);
                    // Each student's parents follow it directly in the list, which keeps the
                    // student-then-parents order on screen.
                    mList.addAll(item.getList());

                }
                // Passes the current parent selection so the adapter can mark parents that were
                // already chosen before this search.
                mCheckParentAdapter.setParentMap(parentMap);
                mCheckParentAdapter.setNewData(mList);

            }else {
                mRvSearch.setVisibility(View.GONE);
                mNoDataView.setVisibility(View.VISIBLE);
            }
        } else {
            mRvSearch.setVisibility(View.GONE);
            mNoDataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Required by the contract; this screen does not request class data, so the callback does
     * nothing.
     */
    @Override
    public void classCallback(BaseResponse<ListDataBean> response) {

    }

    /**
     * Only taps on parent rows are handled; other clickable child views fall through the switch
     * and are ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.ll_choose_patriarch_child://点击家长
                if (parentMap == null){
                    parentMap = new HashMap<>();
                }
                // Casts the tapped row to ParentContactBean, so this click id must come only from
                // parent rows and not from student rows.
                ParentContactBean bean = (ParentContactBean)mCheckParentAdapter.getItem(position);
                // Toggles by fid: the first tap adds the parent and a second tap on the same
                // parent removes it.
                if (parentMap.containsKey(bean.getFid())) {
                    parentMap.remove(bean.getFid()) ;
                }else {
                    parentMap.put(bean.getFid(),bean);
                }
                mCheckParentAdapter.setParentMap(parentMap);
                mCheckParentAdapter.notifyDataSetChanged();
                setChooseNum();
                // Posted on every toggle so listeners elsewhere can react to the changed
                // selection.
                EventBus.getDefault().post(new SearchChangeEvents());
                break;
        }
    }
}
