/*
 * Searches a class's teachers (type 1) or students (type 2) by keyword and lets the user toggle
 * them in the combined teacher, student and parent selection. start launches the screen with the
 * type and class id in a bundle. It also posts the current lists and maps as a sticky
 * PostSearchStrickyEvent, which EventCallBack stores, handing the map for the current type to
 * CheckSolitairAdapter. dataCallback marks results that are already selected. Each tap updates the
 * adapter, mirrors the check state into the full teacher or student list and posts
 * SearchChangeEvents. Submit sends everything in a CheckSolitaireBean, as the parent search screen
 * does.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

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
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.ISelectorSolitairPersonContract;
import com.welvenia.homeschool.mvp.onLineSequence.adapter.CheckSolitairAdapter;
import com.welvenia.homeschool.mvp.onLineSequence.bean.CheckAllBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.CheckSolitaireBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SequenceUser;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.CheckSolitaireResultReturnEvent;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.FinishSolitairEvents;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.PostSearchStrickyEvent;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.SearchChangeEvents;
import com.welvenia.homeschool.mvp.onLineSequence.presenter.SolitairChoosePersonPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchSolitairPersonChooseAty extends BaseActivity<ISelectorSolitairPersonContract.Presenter> implements ISelectorSolitairPersonContract.View, BaseQuickAdapter.OnItemChildClickListener {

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
     * For the current type, the adapter's map is the live selection: getCheckCount copies it back
     * into the teacher or student field each time it runs.
     */
    private Map<String, SequenceUser>   mChooseTeacherMap;//已选教师
    private Map<String, SequenceUser>   mChooseStudentMap;//已选学生
    private Map<String, ParentContactBean> parentMap;//已选家长
    private List<MultiItemEntity>       mTeacherList;
    private List<MultiItemEntity>       mStudentList;

    private CheckSolitairAdapter mCheckSolitairAdapter;

    /**
     * 1 selects the teacher map and list and 2 the student map and list; any other value leaves
     * both maps alone, and changeShowListState then uses the student list.
     */
    private int mType;
    private String mClassId;
    /**
     * Stored from the sticky event, but submit always sends position 0.
     */
    private int position;

    /**
     * Starts the activity first and posts the sticky event afterwards; because the event is
     * sticky, EventCallBack still receives it when the new activity registers.
     */
    public static void start(Context context, int type, List<MultiItemEntity> mTeacherList,
                             Map<String, SequenceUser> mChooseTeacherMap,
                             List<MultiItemEntity> mStudentList,
                             Map<String, SequenceUser> mChooseStudentMap,
                             Map<String,ParentContactBean> parentMap,
                             int position,String classId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("class_id", classId);
        NewIntentUtil.ParamtoNewActivity(context, SearchSolitairPersonChooseAty.class, bundle);
        EventBus.getDefault().postSticky(new PostSearchStrickyEvent(mTeacherList,
                mChooseTeacherMap, mStudentList, mChooseStudentMap, parentMap, position));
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
        //设置软件盘顶起布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Type and class id are read before initEdt so the search listener has them; a missing
        // "bundle" extra makes these calls fail on null.
        mType = getIntent().getBundleExtra("bundle").getInt("type");
        mClassId = getIntent().getBundleExtra("bundle").getString("class_id");
        initEdt();
        // The adapter starts with no rows; rows come only from dataCallback.
        mCheckSolitairAdapter = new CheckSolitairAdapter(null);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mCheckSolitairAdapter);
        mCheckSolitairAdapter.setOnItemChildClickListener(this);

    }

    private void initEdt() {
        mEdtSearch.setHint("搜索");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    if (TextUtils.isEmpty(mEdtSearch.getText())) {
                        // An empty keyword shows the field's hint text as the toast and consumes
                        // the action without a request.
                        MyApplication.getInstance().ShowToast(mEdtSearch.getHint().toString());
                        return true;
                    }
                    // The request carries the class id, the type and the keyword, so type decides
                    // whether teachers or students are searched.
                    mPresenter.requestSolitair(mClassId, mType,
                            mEdtSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }


    @OnClick({R.id.tv_cancle, R.id.tvSubmit, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //取消
            case R.id.tv_cancle:
                finish();
                break;
            //清除搜索内容
            case R.id.img_search_clean:
                mEdtSearch.setText("");
                break;
            //提交 教师及事件方
            case R.id.tvSubmit:
                // getCheckCount first pulls the adapter's map for the current type, so the
                // submitted bean holds the latest taps.
                if (getCheckCount() > 0) {
                    CheckSolitaireBean bean = new CheckSolitaireBean();
                    bean.setmChooseTeacherMap(mChooseTeacherMap);
                    bean.setmChooseStudentMap(mChooseStudentMap);
                    bean.setParentMap(parentMap);
                    bean.setmTeacherList(mTeacherList);
                    bean.setmStudentList(mStudentList);
                    bean.setmPositon(0);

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
     * Sticky, so the data posted by start reaches this screen even though the post happens after
     * the launch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EventCallBack(PostSearchStrickyEvent event) {
        mTeacherList = event.getTeacherList();
        mChooseTeacherMap = event.getChooseTeacherMap();
        mStudentList = event.getStudentList();
        mChooseStudentMap = event.getChooseStudentMap();
        parentMap = event.getParentMap();
        position = event.getPosition();
        // The adapter gets the incoming map only when it is non-null; otherwise it keeps whatever
        // map it already has.
        if (mType == 1 && mChooseTeacherMap != null) {
            mCheckSolitairAdapter.setChooseMap(mChooseTeacherMap);
        } else if (mType == 2 && mChooseStudentMap != null) {
            mCheckSolitairAdapter.setChooseMap(mChooseStudentMap);
        }
        setChooseNum();
    }

    /**
     * Besides counting, it overwrites the current type's field with the adapter's map; for example
     * type 1 with 2 teachers in the adapter, 3 students and a null parent map gives 5.
     */
    public int getCheckCount() {
        if (mType == 1) {
            mChooseTeacherMap = mCheckSolitairAdapter.getChooseMap();
        } else if (mType == 2) {
            mChooseStudentMap = mCheckSolitairAdapter.getChooseMap();
        }
        int size1 = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
        int size2 = mChooseStudentMap == null ? 0 : mChooseStudentMap.size();
        int size3 = parentMap != null ? parentMap.size() : 0;
        return size1 + size2 + size3;
    }

    private void setChooseNum() {
        mTvSelPerson.setText("已选：" + getCheckCount() + "人");
    }

    @Override
    public void dataCallback(BaseResponse<List<SequenceUser>> response) {
        // A non-200 status and an empty result both hide the list and the bottom bar and show the
        // no-data view.
        if (response.status == 200) {
            if (StringUtils.isNotNull(response.data)) {

                for (SequenceUser item : response.data) {
                    String userId = item.getUserid();
                    if (mType == 1) {
                        // The map for the current type is created on demand so the adapter always
                        // receives a non-null map after a search.
                        if (mChooseTeacherMap == null) {
                            mChooseTeacherMap = new HashMap<>();
                        }
                        // A result is pre-checked (state 2) when the map holds a user with the
                        // same id whose post id equals the result's post id.
                        if (mChooseTeacherMap.containsKey(userId)) {
                            SequenceUser user = mChooseTeacherMap.get(userId);
                            boolean flag = user.getUserid().equals(user.getUserid())
                                    && user.getPostid().equals(item.getPostid());

                            if (flag) {
                                item.setCheckState(2);
                            }
                        }
                        // The same map is handed to the adapter on every pass of the loop.
                        mCheckSolitairAdapter.setChooseMap(mChooseTeacherMap);
                    } else if (mType == 2) {
                        if (mChooseStudentMap == null) {
                            mChooseStudentMap = new HashMap<>();
                        }
                        if (mChooseStudentMap.containsKey(userId)) {
                            SequenceUser user = mChooseStudentMap.get(userId);
                            boolean flag = user.getUserid().equals(user.getUserid())
                                    && user.getPostid().equals(item.getPostid());

                            if (flag) {
                                item.setCheckState(2);
                            }
                        }
                        mCheckSolitairAdapter.setChooseMap(mChooseStudentMap);
                    }
                }
                // The results are copied into a MultiItemEntity list, the element type the
                // adapter's setNewData takes.
                List<MultiItemEntity> list = new ArrayList<>();
                list.addAll(response.data);
                mCheckSolitairAdapter.setNewData(list);

                // The bottom bar with the count and submit button is shown only when there are
                // results.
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
        // Runs for every outcome, which also syncs the current type's map from the adapter before
        // the count is shown.
        setChooseNum();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_all_check:
                //全选
                CheckAllBean bean = (CheckAllBean) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateAllCheck(bean);
                setChooseNum();
                break;
            case R.id.cl_normal_item://普通类型的条目
                SequenceUser user = (SequenceUser) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateItem(user);
                // Mirrors the tap into the full teacher or student list, so the lists sent on
                // submit carry the same check state.
                changeShowListState(user);
                EventBus.getDefault().post(new SearchChangeEvents());
                setChooseNum();
                break;
        }
    }

    private void changeShowListState(SequenceUser user) {
        if (mType == 1) {
            changState(mTeacherList, user);
        } else {
            changState(mStudentList, user);
        }
    }

    /**
     * Matches by both user id and post id, so the same user under another post is left alone; the
     * list must be non-null.
     */
    private void changState(List<MultiItemEntity> list, SequenceUser user) {
        for (MultiItemEntity item : list) {
            if (item instanceof SequenceUser) {
                SequenceUser bean = (SequenceUser) item;
                if (bean.getUserid().equals(user.getUserid())
                        && bean.getPostid().equals(user.getPostid())) {
                    //勾选状态取反
                    bean.setCheckState(bean.getCheckState() == 2 ? 0 : 2);
                }
            }
        }
    }
}
