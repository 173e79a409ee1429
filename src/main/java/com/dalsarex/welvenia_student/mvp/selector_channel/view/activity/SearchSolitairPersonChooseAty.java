/*
 * Runs a search screen for picking people for a solitaire (sequence) task. The caller opens it
 * with a type and class id and hands over its full teacher and student trees, chosen maps and
 * parent map through a sticky event. A search typed on the keyboard goes to the presenter, and the
 * results come back to dataCallback, which pre-checks people already chosen. Each tick is copied
 * from the adapter into the full lists. Submit posts the combined selection back on EventBus and
 * closes the screen.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.activity;

import android.content.Context;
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
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.selector_channel.ISelectorSolitairPersonContract;
import com.dalsarex.welvenia_student.mvp.selector_channel.adapter.CheckSolitairAdapter;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.CheckAllBean;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.CheckSolitaireBean;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.SequenceUser;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.CheckSolitaireResultReturnEvent;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.FinishSolitairEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.PostSearchStrickyEvent;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.SearchChangeEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.presenter.SolitairChoosePersonPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view for the presenter and handles the child-view clicks of the list adapter's
 * rows.
 */
public class SearchSolitairPersonChooseAty extends BaseActivity<ISelectorSolitairPersonContract.Presenter>
        implements ISelectorSolitairPersonContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataView;
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;

    /**
     * 1 selects staff and 2 selects students. Other values change neither chosen map in
     * getCheckCount or EventCallBack, and changeShowListState treats them as students.
     */
    private int mType;
    private String mClassId;
    private CheckSolitairAdapter mCheckSolitairAdapter;

    /**
     * The caller's full trees and chosen maps arrive by the sticky event, not the bundle. The code
     * changes these shared objects in place rather than copying them.
     */
    private List<MultiItemEntity> mTeacherList;
    private Map<String, SequenceUser> mChooseTeacherMap;
    /**
     * Parent selections are only counted and passed back on submit; nothing on this screen edits
     * them.
     */
    private Map<String, ParentContactBean> parentMap;
    private List<MultiItemEntity> mStudentList;
    private Map<String, SequenceUser> mChooseStudentMap;
    /**
     * Kept from the sticky event, but submit always sends position 0.
     */
    private int position;
    /**
     * @param type    当前的类型：教职工 学生 家长
     * @param classid 班级id
     */
    public static void start(Context context, int type, List<MultiItemEntity> pTree,Map<String, SequenceUser> pMap,
                             List<MultiItemEntity> sTree,Map<String, SequenceUser> sMap,
                             Map<String, ParentContactBean> parentMap,int pos,String classid){
        // Only the type and class id go through the intent bundle; the lists and maps are too
        // large or too structured for it.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("class_id",classid);

        NewIntentUtil.ParamtoNewActivity(context, SearchSolitairPersonChooseAty.class, bundle);
        // Posted sticky, after the activity start call, so the event is kept until EventCallBack
        // subscribes and receives it.
        EventBus.getDefault().postSticky(new PostSearchStrickyEvent(pTree, pMap,sTree,sMap,parentMap,pos));

    }


    @Override
    protected ISelectorSolitairPersonContract.Presenter setPresenter() {
        return new SolitairChoosePersonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_choose_parent;
    }

    @Override
    public void initView() {

        // Pan the window so the keyboard does not resize the list and bottom bar.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The navigation helper is expected to nest the bundle under the "bundle" extra; a missing
        // extra would throw here.
        mType = this.getIntent().getBundleExtra("bundle").getInt("type");
        mClassId = this.getIntent().getBundleExtra("bundle").getString("class_id");
        initEdt();
        // Starts empty and only gets rows from dataCallback.
        mCheckSolitairAdapter = new CheckSolitairAdapter(null);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mCheckSolitairAdapter);
        mCheckSolitairAdapter.setOnItemChildClickListener(this);

    }

    /**
     * 初始化edittext组件
     */
    private void initEdt() {

        mEdtSearch.setHint("搜索");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box holds text, so clearing it hides the
                // icon again.
                if (s.length() <= 0) {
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
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a request; an empty box shows the
                // hint as a toast instead.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mEdtSearch.getText())) {
                        MyApp.getInstance().ShowToast(mEdtSearch.getHint().toString());
                    } else {
                        mPresenter.requestSolitair(mClassId,mType, mEdtSearch.getText().toString());
                    }
                    // Returning true consumes the search action; other actions fall through to the
                    // default handling.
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
                // getCheckCount also syncs the adapter's map into the field for the current type,
                // so the maps read below are current.
                if(getCheckCount()>0){
                    CheckSolitaireBean checkSolitaireBean = new CheckSolitaireBean();
                    checkSolitaireBean.setmChooseTeacherMap(mChooseTeacherMap);
                    checkSolitaireBean.setmChooseStudentMap(mChooseStudentMap);
                    checkSolitaireBean.setParentMap(parentMap);
                    checkSolitaireBean.setmTeacherList(mTeacherList);
                    checkSolitaireBean.setmStudentList(mStudentList);
                    checkSolitaireBean.setmPositon(0);
                    // The result event carries the updated maps and lists back to the picker.
                    // FinishSolitairEvents is posted so other subscribed screens can close too.
                    EventBus.getDefault().post(new CheckSolitaireResultReturnEvent(checkSolitaireBean));
                    EventBus.getDefault().post(new FinishSolitairEvents());
                    finish();
                }else{
                    MyApp.getInstance().ShowToast("请选择事件相关人~");
                }
                break;
            case R.id.img_search_clean:
                // Clearing the text also hides the clear icon through the TextWatcher.
                mEdtSearch.setText("");
                break;
        }
    }

    /**
     * Sticky delivery on the main thread lets this subscriber receive the event posted in start.
     * It needs mCheckSolitairAdapter to exist already.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventCallBack(PostSearchStrickyEvent stickyEvent) {
        mTeacherList = stickyEvent.getTeacherList();
        mChooseTeacherMap = stickyEvent.getChooseTeacherMap();
        mStudentList = stickyEvent.getStudentList();
        mChooseStudentMap = stickyEvent.getChooseStudentMap();
        this.parentMap = stickyEvent.getParentMap();
        position = stickyEvent.getPosition();
        // The adapter shares the map for the current type only, so its ticks write straight into
        // that caller-owned map.
        if (mType == 1 && mChooseTeacherMap != null) {
            mCheckSolitairAdapter.setChooseMap(mChooseTeacherMap);
        } else if (mType == 2 && mChooseStudentMap != null) {
            mCheckSolitairAdapter.setChooseMap(mChooseStudentMap);
        }
        setChooseNum();
    }

    /**
     * Sums the teacher, student and parent selections, after first pulling the adapter's map into
     * the field for mType. With 2 teachers, no student map and 1 parent, it returns 3.
     */
    public int getCheckCount() {
        if (mType == 1) {
            mChooseTeacherMap = mCheckSolitairAdapter.getChooseMap();
        } else if (mType == 2) {
            mChooseStudentMap = mCheckSolitairAdapter.getChooseMap();
        }
        return (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size()) +
                (mChooseStudentMap == null ? 0 : mChooseStudentMap.size()) +
                (parentMap==null ? 0 : parentMap.size() );
    }

    /**
     * 设置选择的人数
     */
    private void setChooseNum() {
        mTvSelPerson.setText("已选：" + getCheckCount() + "人");
    }

    @Override
    public void dataCallback(BaseResponse<List<SequenceUser>> response) {

        // A status other than 200, or null data, takes the no-data branch, which hides the bottom
        // bar so nothing can be submitted.
        if (response.status == 200) {
            if (StringUtils.isNotNull(response.data)) {
                for (SequenceUser bean : response.data) {

                    String userId = bean.getUserid();
                    // A result whose user id is in the chosen map is marked with check state 2
                    // when the stored entry's postid matches. This way people ticked earlier show
                    // as checked.
                    if (mType == 1) {  //选择教职工
                        // A missing map is created so the adapter always gets a non-null map to
                        // write new ticks into.
                        if (mChooseTeacherMap == null) mChooseTeacherMap = new HashMap<>();
                        if (mChooseTeacherMap.containsKey(userId)) {
                            SequenceUser user0 = mChooseTeacherMap.get(userId);
                            boolean isEqual = user0.getUserid().equals(user0.getUserid()) && user0.getPostid().equals(bean.getPostid());
                            if (isEqual) bean.setCheckState(2);
                        }
                        mCheckSolitairAdapter.setChooseMap(mChooseTeacherMap);

                    }else if (mType == 2) {  // 选择学生
                        if (mChooseStudentMap == null) mChooseStudentMap = new HashMap<>();
                        if (mChooseStudentMap.containsKey(userId)) {
                            SequenceUser user0 = mChooseStudentMap.get(userId);

                            boolean isEqual = user0.getUserid().equals(user0.getUserid()) && user0.getPostid().equals(bean.getPostid());
                            if (isEqual) bean.setCheckState(2);
                        }
                        mCheckSolitairAdapter.setChooseMap(mChooseStudentMap);
                    }
                }
                // Copied into a MultiItemEntity list because setNewData expects the adapter's item
                // type.
                List<MultiItemEntity> childList = new ArrayList<>();
                    childList.addAll(response.data);
                mCheckSolitairAdapter.setNewData(childList);
                linBottom.setVisibility(View.VISIBLE);
                mRvSearch.setVisibility(View.VISIBLE);
                mNoDataView.setVisibility(View.GONE);
            } else {
                linBottom.setVisibility(View.GONE);
                mRvSearch.setVisibility(View.GONE);
                mNoDataView.setVisibility(View.VISIBLE);
            }
        } else {
            linBottom.setVisibility(View.GONE);
            mRvSearch.setVisibility(View.GONE);
            mNoDataView.setVisibility(View.VISIBLE);

        }
        // Runs on every branch, so the count also refreshes after a failed search.
        setChooseNum();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {

            case R.id.cl_all_check:
                // The all-check row is a CheckAllBean. The adapter updates its group, and the
                // count is then refreshed.
                CheckAllBean checkAllBean = (CheckAllBean) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateAllCheck(checkAllBean);
                setChooseNum();
                break;
            case R.id.cl_normal_item:

                // A normal row is a SequenceUser. The adapter toggles it, the same person in the
                // full list is toggled to match, and listeners get a SearchChangeEvents.
                SequenceUser teacherBean = (SequenceUser) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateItem(teacherBean);
                changeShowListState(teacherBean);
                EventBus.getDefault().post(new SearchChangeEvents());
                setChooseNum();
                break;
        }
    }

    /**
     * Mirrors a search-list tick into the full tree chosen by mType, so the tree shows the same
     * state on return.
     */
    private void changeShowListState(SequenceUser teacherBean) {
        if (mType == 1) {
            changState(mTeacherList, teacherBean);
        } else {
            changState(mStudentList, teacherBean);
        }
    }


    /**
     * Matches by both userid and postid, so the same user under another post is left alone. Only
     * SequenceUser entries are examined.
     */
    private void changState(List<MultiItemEntity> mList, SequenceUser selectBean) {

        for (MultiItemEntity entity : mList) {
            if (entity instanceof SequenceUser) {
                SequenceUser studentBean = (SequenceUser) entity;
                if (studentBean.getUserid().equals(selectBean.getUserid()) && studentBean.postid.equals(selectBean.getPostid())) {
                    // Toggles between 2 and 0. For example, 2 becomes 0, while 0 or any other
                    // value becomes 2.
                    studentBean.setCheckState(studentBean.getCheckState() == 2 ? 0 : 2);
                }
            }
        }


    }
}
