/*
 * Lets a user search one class's parent contacts by keyword and toggle parents into a selection
 * that is combined with teacher and student selections received over EventBus. Pressing the
 * keyboard's search key calls the presenter's queryParentContact, and parentsCallback flattens the
 * response into student header rows followed by their parent rows for CheckParentAdapter. Tapping
 * a parent row adds or removes it in parentMap, keyed by fid, then updates the "已选" count and
 * posts SearchChangeEvents. Submit packs all three maps and both tree lists into a
 * CheckSolitaireBean, posts it with FinishSolitairEvents and closes the page.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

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
import com.welvenia.basic.mvp.common.bean.StudentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckSolitaireBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SequenceUser;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CheckSolitairSearchReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CheckSolitaireResultReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.FinishSolitairEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.SearchChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.ICheckParentContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.adapter.CheckParentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.useCar.presenter.ParentsCheckPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function:   搜索家长页面
 */
public class SearchSolitairParentsChooseAty extends BaseActivity<ICheckParentContract.Presenter> implements ICheckParentContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataView;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    private CheckParentAdapter mCheckParentAdapter;

    /**
     * Backing list shared with the adapter; it is cleared and refilled on each search result and
     * holds StudentContactBean rows, each followed by that student's parent rows.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    /**
     * Read from the launching intent in initView and passed with every search query.
     */
    private String classId;

    //选择的老师的map
    private Map<String,SequenceUser> mChooseTeacherMap;
    //选择的学生的map
    private Map<String,SequenceUser> mChooseStudentMap;
    //传阅人员的列表（树结构）学生
    private List<MultiItemEntity> mStudentList;
    //传阅人员的列表（树结构）老师
    private List<MultiItemEntity> mTeacherList;

    /**
     * Selected parents keyed by fid; stays null until the first tap or a received event, and every
     * reader treats null as empty.
     */
    private Map<String,ParentContactBean> parentMap;

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;

    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;


    @Override
    protected ICheckParentContract.Presenter setPresenter() {
        return new ParentsCheckPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_choose_parent;
    }

    @Override
    public void initView() {
        // Panning instead of resizing keeps the list layout from being squeezed when the keyboard
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initEdt();
        //接收班级的classid
        Bundle bundle = getIntent().getBundleExtra("bundle");
        classId = bundle.getString("class_id");

        //设置列表默认样式
        mCheckParentAdapter = new CheckParentAdapter(mList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mCheckParentAdapter);
        mCheckParentAdapter.setOnItemChildClickListener(this);
    }

    private void initEdt() {
        mEdtSearch.setHint("搜索");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while there is text; emptying the box through the
                // clear icon also fires this and hides the icon again.
                if (charSequence.length() > 0) {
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
                // 仅在输入法的搜索键时触发
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                    ) {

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

    @OnClick({R.id.tv_cancle, R.id.img_search_clean, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                mEdtSearch.setText("");
                break;
            case R.id.tvSubmit:
                // Submit needs at least one selected teacher, student or parent across the three
                // maps.
                if(getCheckCount() > 0) {
                    //将选中的map存到一个对象里面，通过事件返回
                    CheckSolitaireBean checkSolitaireBean = new CheckSolitaireBean();
                    checkSolitaireBean.setmChooseTeacherMap(mChooseTeacherMap);
                    checkSolitaireBean.setmChooseStudentMap(mChooseStudentMap);
                    checkSolitaireBean.setParentMap(parentMap);
                    checkSolitaireBean.setmTeacherList(mTeacherList);
                    checkSolitaireBean.setmStudentList(mStudentList);
                    // This page always sends position 0.
                    checkSolitaireBean.setmPositon(0);
                    EventBus.getDefault().post(new CheckSolitaireResultReturnEvent(checkSolitaireBean));
                    EventBus.getDefault().post(new FinishSolitairEvents());
                    this.finish();
                } else {
                    MyApp.getInstance().ShowToast("请选择事件相关人~");
                }
                break;

            default:
                break;
        }
    }


    /**
     * As a sticky main-thread subscriber this receives the latest CheckSolitairSearchReturnEvent
     * even if it was posted before registration, replacing all selection state and refreshing the
     * count.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(CheckSolitairSearchReturnEvent event) {
        mTeacherList = event.getTeacherList();
        mChooseTeacherMap = event.getChooseTeacherMap();
        mStudentList = event.getStudentList();
        mChooseStudentMap = event.getChooseStudentMap();
        parentMap = event.getParentMap();
        setChooseNum();
    }

    /**
     * Sums the three map sizes, counting a null map as zero; for example 2 teachers, a null
     * student map and 3 parents give 5.
     */
    public int getCheckCount() {
        int teacherCount = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
        int stuCount = mChooseStudentMap == null ? 0 : mChooseStudentMap.size();
        int parentCount = parentMap == null ? 0 : parentMap.size();
        return teacherCount + stuCount + parentCount;
    }

    private void setChooseNum() {
        int num = getCheckCount();
        // With 5 selections the label reads "已选：5人".
        mTvSelPerson.setText("已选：" + num + "人");
    }

    @Override
    public void parentsCallback(BaseResponse<ParentContactData> baseResponse) {
        // Clearing first means a failed or empty search also drops the previous results.
        mList.clear();

        // Results appear only for status 200 with a non-null list; any other status, or an empty
        // list, hides the list and shows the no-data view.
        if (baseResponse.status == 200) {
            ParentContactData datas = baseResponse.data;
            if (StringUtils.isNotNull(datas.getList())) {
                mRvSearch.setVisibility(View.VISIBLE);
                mNoDataView.setVisibility(View.GONE);
                // Flattens the tree: two students with 2 and 1 parents become 5 rows, each student
                // directly followed by its parents.
                for (int i = 0; i < datas.getList().size(); i++) {
                    StudentContactBean studentContactBean = datas.getList().get(i);
                    mList.add(studentContactBean);
                    mList.addAll(studentContactBean.getList());
                }
                // Passing parentMap lets the adapter mark parents that were already selected
                // before this search.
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
    public void classCallback(BaseResponse<ListDataBean> baseResponse) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_choose_patriarch_child) {
            // Created lazily because no event may have supplied a map yet.
            if(parentMap == null) {
                parentMap = new HashMap<>();
            }
            // Relies on the tapped child view belonging to a parent row, so that the item is a
            // ParentContactBean.
            ParentContactBean b = (ParentContactBean) mCheckParentAdapter.getItem(position);
            // A second tap on the same fid removes it, so each tap toggles the selection.
            if(parentMap.containsKey(b.getFid())) {
                parentMap.remove(b.getFid());
            } else {
                parentMap.put(b.getFid(), b);
            }
            mCheckParentAdapter.setParentMap(parentMap);
            mCheckParentAdapter.notifyDataSetChanged();
            setChooseNum();
            // Tells other subscribers that the parent selection changed.
            EventBus.getDefault().post(new SearchChangeEvents());
        }
    }
}
