/*
 * Lets the user search a class's parent contacts by keyword, tick parents on or off, and send the
 * combined selection back over EventBus. A sticky CheckSolitairSearchReturnEvent supplies the
 * teacher, student and parent selections already made. The keyboard search action asks the
 * presenter for matches, and parentsCallback flattens the reply into mList for CheckParentAdapter.
 * Item clicks toggle entries in parentMap, which the adapter, the count label and the submit
 * result all read. Submit posts the result and a finish event only when at least one person of any
 * kind is chosen.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.activity;

import android.content.Intent;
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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.selector_channel.ICheckParentContract;
import com.dalsarex.welvenia_student.mvp.selector_channel.adapter.CheckParentAdapter;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.CheckSolitaireBean;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.SequenceUser;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.CheckSolitairSearchReturnEvent;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.CheckSolitaireResultReturnEvent;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.FinishSolitairEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.SearchChangeEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.presenter.ParentsCheckPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchSolitairParentsChooseAty extends BaseActivity<ICheckParentContract.Presenter> implements ICheckParentContract.View, BaseQuickAdapter.OnItemChildClickListener {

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

    private CheckParentAdapter mCheckParentAdapter;
    /**
     * Selected parents keyed by getFid; it stays null until the sticky event supplies a map or the
     * first parent is toggled.
     */
    private Map<String, ParentContactBean> parentMap;
    private String classId;
    /**
     * Flat adapter list: each StudentContactBean header is followed by its parent rows, and the
     * list is rebuilt on every search reply.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * The teacher and student lists and selections are never edited here; they are only held so
     * they can be passed back in the submit result.
     */
    private List<MultiItemEntity> mTeacherList;
    private Map<String, SequenceUser> mChooseTeacherMap;
    private List<MultiItemEntity> mStudentList;
    private Map<String, SequenceUser> mChooseStudentMap;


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
        // Adjust-pan makes the window pan to keep the focused search box visible when the keyboard
        // opens, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initEdt();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // The caller must put a Bundle under "bundle" holding "class_id"; classId limits every
        // presenter query to that class.
        classId = bundle.getString("class_id");

        // The adapter is built over mList itself, and the same list is refilled and handed back
        // through setNewData on each reply.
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

                // The clear icon shows only while the box has text, so tapping it (which sets
                // empty text) also hides it through this same callback.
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
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 按下搜索键执行的动作
                    // An empty query is stopped with a toast; both branches return true, so the
                    // search action is consumed either way, while other actions fall through.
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
            case R.id.tvSubmit:
                // The count covers teachers, students and parents, so submit also works when only
                // earlier selections exist; for example, 2 teachers, 0 students and 1 parent give
                // 3.
                if (getCheckCount() > 0) {
                    CheckSolitaireBean checkAddressBean = new CheckSolitaireBean();
                    checkAddressBean.setmChooseTeacherMap(mChooseTeacherMap);
                    checkAddressBean.setmChooseStudentMap(mChooseStudentMap);
                    checkAddressBean.setParentMap(parentMap);

                    checkAddressBean.setmTeacherList(mTeacherList);
                    checkAddressBean.setmStudentList(mStudentList);

                    checkAddressBean.setmPositon(0);

                    // The result event carries every selection, then FinishSolitairEvents is
                    // posted for any subscribed screens to close before this one finishes.
                    EventBus.getDefault().post(new CheckSolitaireResultReturnEvent(checkAddressBean));
                    EventBus.getDefault().post(new FinishSolitairEvents());
                    finish();
                } else {
                    MyApp.getInstance().ShowToast("请选择事件相关人~");
                }
                break;
            case R.id.img_search_clean:
                mEdtSearch.setText("");
                break;
        }

    }

    /**
     * Sticky, so an event posted before this activity subscribed is still delivered, on the main
     * thread, once it subscribes.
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

    public int getCheckCount() {
        // Null maps count as zero, since any of the three may be missing before the sticky event
        // arrives or before the first toggle.
        return (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size()) + (mChooseStudentMap == null ? 0 : mChooseStudentMap.size()) + (parentMap == null ? 0 : parentMap.size());
    }

    private void setChooseNum() {
        mTvSelPerson.setText("已选：" + getCheckCount() + "人");

    }

    @Override
    public void parentsCallback(BaseResponse<ParentContactData> data) {
        // mList is cleared before the status check, so a failed or empty reply also drops the
        // previous results.
        mList.clear();
        if (data.status == 200) {
            ParentContactData parentContact = data.data;
            if (StringUtils.isNotNull(parentContact.getList())) {
                mRvSearch.setVisibility(View.VISIBLE);
                mNoDataView.setVisibility(View.GONE);
                for (int i = 0; i < parentContact.getList().size(); i++) {
                    StudentContactBean studentContactBean = parentContact.getList().get(i);
                    // Each student row is followed by its own parents; for example, two students
                    // with 2 and 1 parents give five rows: S1, P, P, S2, P.
                    mList.add(studentContactBean);
                    mList.addAll(studentContactBean.getList());
                }
                // Hands the adapter the current selection together with the new rows, so the rows
                // are shown against what is already chosen.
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
    public void classCallback(BaseResponse<ListDataBean> data) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_choose_patriarch_child:
                // Creates the map on demand when no sticky event supplied one, so the first toggle
                // has a place to go.
                if (parentMap == null) {
                    parentMap = new HashMap<>();
                }
                // Only parent rows are expected to hold this child view, so the item at position
                // is read as a ParentContactBean.
                ParentContactBean parentContactBean = (ParentContactBean) mCheckParentAdapter.getItem(position);
                // Toggles by fid: clicking a chosen parent removes it, otherwise it is added, so
                // one fid can never appear twice.
                if (parentMap.containsKey(parentContactBean.getFid())) {
                    parentMap.remove(parentContactBean.getFid());
                } else {
                    parentMap.put(parentContactBean.getFid(), parentContactBean);
                }
                mCheckParentAdapter.setParentMap(parentMap);
                mCheckParentAdapter.notifyDataSetChanged();
                setChooseNum();
                // SearchChangeEvents tells other subscribers that the parent selection changed
                // while this search screen is open.
                EventBus.getDefault().post(new SearchChangeEvents());

                break;
        }
    }


}
