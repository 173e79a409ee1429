/*
 * Lets the user search one class's parents by keyword and toggle them as event participants,
 * alongside teachers and students picked elsewhere. The current selection arrives in a sticky
 * CheckUseCardSearchReturnEvent. The search key triggers the presenter's queryParentContact, and
 * parentsCallback flattens the result into student headers, each followed by its parents. Tapping
 * a parent row toggles it in parentMap, keyed by fid, and broadcasts the change at once. The
 * confirm button posts the whole selection back along with a finish event and closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.os.Bundle;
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
import com.welvenia.basic.mvp.common.bean.ListDataBean;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.ParentContactData;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.bean.StudentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.ICheckParentContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.adapter.CheckParentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.StudentBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.CheckResultReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.CheckUseCardSearchReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.FinishCheckPersonEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.ParentChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.presenter.ParentsCheckPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 事件相关人-查询使用的
 */
public class SearchUseCarParentsChooseAty extends BaseActivity<ICheckParentContract.Presenter> implements ICheckParentContract.View,BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.mEdtSearch)
    EditText mEdtSearch;

    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;

    @BindView(R.id.mRvSearch)
    RecyclerView mRvSearch;

    @BindView(R.id.mNoDataView)
    LinearLayout mNoDataView;

    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    @BindView(R.id.mTvSelPerson)
    TextView mTvSelPerson;

    private CheckParentAdapter mCheckParentAdapter;

    /*查询的 班级ID*/
    private String classId;

    private Map<String, ParentContactBean> parentMap;//选中的家长

    /**
     * Starts empty but is replaced by whatever map the sticky event carries, which may be null.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();//接收传递的教师Map
    private List<MultiItemEntity> mTeacherList;//接收传递的教师List

    private Map<String, StudentBean> mChooseStudentMap;//接收传递的学生Map
    private List<MultiItemEntity> mStudentList;//接收传递的学生List

    /**
     * Flattened rows, with each StudentContactBean followed by its parent entries; the adapter was
     * built on this same list.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();//家长List


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_choose_parent;
    }

    @Override
    protected ICheckParentContract.Presenter setPresenter() {
        return new ParentsCheckPresenter();
    }

    @Override
    public void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initEdt();
        Bundle mBundle = getIntent().getBundleExtra("bundle");
        // class_id from the launch bundle scopes every search this screen makes.
        classId = mBundle.getString("class_id");

        mCheckParentAdapter = new CheckParentAdapter(mList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mCheckParentAdapter);
        mCheckParentAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 监听搜索框
     */
    private void initEdt() {
        mEdtSearch.setHint("请输入事件相关人");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box has text.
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
                // Only the IME search action is handled. Empty input gets a prompt and the action
                // is still consumed; all other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mEdtSearch.getText())) {
                        MyApp.getInstance().ShowToast("请输入事件相关人~");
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
            case R.id.tv_cancle:
                finish();
                break;

            case R.id.img_search_clean://清空所有内容
                mEdtSearch.setText("");
                break;

            case R.id.tvSubmit://确定按钮
                // Confirmation needs at least one person across all three groups. The posted event
                // returns the teacher and student data as received, plus the edited parentMap, and
                // is followed by FinishCheckPersonEvents.
                if (getCheckCount() > 0) {
                    EventBus.getDefault().post(new CheckResultReturnEvent(mTeacherList, mChooseTeacherMap, mStudentList, mChooseStudentMap,parentMap));
                    EventBus.getDefault().post(new FinishCheckPersonEvents());
                    finish();
                } else {
                    MyApp.getInstance().ShowToast("请选择事件相关人~");
                }
                break;
        }
    }

    /**
     * Sticky delivery on the main thread means a selection posted before this screen registers is
     * still received; each delivery replaces all five fields and refreshes the count.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(CheckUseCardSearchReturnEvent rb) {
        mTeacherList = rb.getTeacherList();
        mChooseTeacherMap = rb.getChooseTeacherMap();
        mStudentList = rb.getStudentList();
        mChooseStudentMap = rb.getChooseStudentMap();
        parentMap = rb.getParentMap();

        setChooseNum();
    }


    /**
     * 获取已选人员
     */
    public int getCheckCount() {
        // Sums the three map sizes, counting null as zero; for example, two teachers, a null
        // student map and one parent give 3.
        return (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size()) + (mChooseStudentMap == null ? 0 : mChooseStudentMap.size()) + (parentMap == null ? 0 : parentMap.size());
    }

    /**
     * 设置选择的人数
     */
    private void setChooseNum() {
        mTvSelPerson.setText("已选：" + getCheckCount() + "人");
    }


    @Override
    public void parentsCallback(BaseResponse<ParentContactData> parentContactDataBaseResponse) {
        // The list is cleared first, so a failed or empty query leaves no stale rows behind the
        // no-data view.
        mList.clear();
        if (parentContactDataBaseResponse.status == 200) {
            ParentContactData mContactData = parentContactDataBaseResponse.data;

            if (StringUtils.isNotNull(mContactData.getList())) {
                mRvSearch.setVisibility(View.VISIBLE);
                mNoDataView.setVisibility(View.GONE);

                // Rows are flattened in order; for example, students with two parents and one
                // parent yield five rows: S1, P, P, S2, P.
                for (int i = 0; i < mContactData.getList().size(); i++) {
                    StudentContactBean studentContact = mContactData.getList().get(i);
                    mList.add(studentContact);
                    mList.addAll(studentContact.getList());
                }

                // The selection map is set before the new data so that checked states render with
                // it.
                mCheckParentAdapter.setParentMap(parentMap);
                mCheckParentAdapter.setNewData(mList);
            } else {
                mRvSearch.setVisibility(View.GONE);
                mNoDataView.setVisibility(View.VISIBLE);
            }
        } else {
            mRvSearch.setVisibility(View.GONE);
            mNoDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_choose_patriarch_child:

                // Created lazily because the sticky event may not have supplied a map.
                if (parentMap == null) {
                    parentMap = new HashMap<>();
                }

                // The cast relies on ll_choose_patriarch_child being clicked only in parent rows.
                // A fid already in the map is removed and otherwise added, so a second tap undoes
                // the first.
                ParentContactBean mParentContact = (ParentContactBean) mCheckParentAdapter.getItem(position);
                if(parentMap.containsKey(mParentContact.getFid())){
                    parentMap.remove(mParentContact.getFid());
                }else{
                    parentMap.put(mParentContact.getFid(),mParentContact);
                }

                mCheckParentAdapter.setParentMap(parentMap);
                mCheckParentAdapter.notifyDataSetChanged();
                setChooseNum();

                // Subscribers receive this same map instance, followed by a generic adapter
                // refresh event.
                EventBus.getDefault().post(new ParentChangeEvents(parentMap));
                EventBus.getDefault().post(new NotifiyAdapterEvents());
                break;
        }
    }



    @Override
    public void classCallback(BaseResponse<ListDataBean> listDataBeanBaseResponse) {

    }



}
