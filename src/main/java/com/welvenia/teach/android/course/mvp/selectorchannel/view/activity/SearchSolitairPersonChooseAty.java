/*
 * Searches a class's teachers (type 1) or students (type 2) by keyword and lets the user toggle
 * who is chosen, keeping the caller's selection in step. start() puts type and class id in the
 * intent bundle and hands the caller's lists and chosen maps over as a sticky event. EventCallBack
 * stores them and loads the chosen map into the adapter. A search goes to the presenter, and
 * dataCallback marks results that are already chosen before showing them. Tapping a person toggles
 * them in the adapter, mirrors the toggle onto the caller's full list and posts
 * SearchChangeEvents. Submit posts the combined selection back, posts FinishSolitairEvents and
 * finishes.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.selectorchannel.ISelectorSolitairPersonContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.adapter.CheckSolitairAdapter;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.CheckAllBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.CheckSolitaireBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.SequenceUser;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.CheckSolitaireResultReturnEvent;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.FinishSolitairEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.SearchChangeEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.presenter.SolitairChoosePersonPresenter;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.PostSearchStrickyEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchSolitairPersonChooseAty extends BaseActivity<ISelectorSolitairPersonContract.Presenter>
        implements ISelectorSolitairPersonContract.View, BaseQuickAdapter.OnItemChildClickListener  {
    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataView;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    /**
     * 1 works on the teacher list and map, 2 on the student ones; it is also sent with each search
     * request.
     */
    private int mType;
    private String mClassId;
    private List<MultiItemEntity> mTeacherList;
    /**
     * Chosen people keyed by userid. getCheckCount refreshes this from the adapter, so the field
     * reflects taps only after that call.
     */
    private Map<String, SequenceUser> mChooseTeacherMap;
    private List<MultiItemEntity> mStudentList;
    private Map<String, SequenceUser> mChooseStudentMap;
    /**
     * Never changed on this screen, but it counts toward the total and is passed back on submit.
     */
    private Map<String, ParentContactBean> parentMap;
    private int position;
    private CheckSolitairAdapter mCheckSolitairAdapter;

    /**
     * Only type and class id go in the bundle. The lists and maps travel as a sticky event, which
     * EventBus keeps so that a subscriber registered later still receives it. This is needed
     * because the activity is created only after this method returns.
     */
    public static void start(Context ctx, int checkType, List<MultiItemEntity> teacherList, Map<String, SequenceUser> chooseTeacherMap,
                             List<MultiItemEntity> studentList, Map<String, SequenceUser> chooseStudentMap,
                             Map<String, ParentContactBean> parentMap, int position,String classId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", checkType);
        bundle.putString("class_id",classId);

        NewIntentUtil.ParamtoNewActivity(ctx, SearchSolitairPersonChooseAty.class, bundle);
        // 粘性事件
        EventBus.getDefault().postSticky(new PostSearchStrickyEvent(teacherList, chooseTeacherMap,
                studentList, chooseStudentMap, parentMap, position));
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
        // 平移模式，软键盘弹出时上移窗口内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Expects the "bundle" extra. When it is absent, getBundleExtra returns null and the next
        // line throws NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mType = bundle.getInt("type");
        mClassId = bundle.getString("class_id");
        initEdt();

        // The adapter starts empty. EventCallBack and dataCallback both use it, so it must exist
        // before the sticky event is delivered.
        mCheckSolitairAdapter = new CheckSolitairAdapter(null);
        mRvSearch.setLayoutManager(new LinearLayoutManager(SearchSolitairPersonChooseAty.this));
        mRvSearch.setAdapter(mCheckSolitairAdapter);
        mCheckSolitairAdapter.setOnItemChildClickListener(this);
    }

    private void initEdt(){
        mEdtSearch.setHint("搜索");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while there is text. Clearing through the icon also
                // lands here and hides it.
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

        // Only the keyboard's search action is consumed; returning false for other actions lets
        // the default handling run. Empty input shows the hint as a toast instead of sending a
        // request.
        mEdtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(mEdtSearch.getText())) {
                    MyApp.getInstance().ShowToast(mEdtSearch.getHint().toString());
                    return true;
                }
                mPresenter.requestSolitair(mClassId,mType,mEdtSearch.getText().toString());
                return true;
            }
            return false;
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
                // Submit needs at least one chosen teacher, student or parent across all three
                // maps, not just the current type's map. getCheckCount first pulls the adapter's
                // map, so recent taps are included.
                if(getCheckCount()>0){
                    CheckSolitaireBean checkSolitaireBean = new CheckSolitaireBean();
                    checkSolitaireBean.setmChooseTeacherMap(mChooseTeacherMap);
                    checkSolitaireBean.setmChooseStudentMap(mChooseStudentMap);
                    checkSolitaireBean.setParentMap(parentMap);
                    checkSolitaireBean.setmTeacherList(mTeacherList);
                    checkSolitaireBean.setmStudentList(mStudentList);
                    checkSolitaireBean.setmPositon(0);
                    EventBus.getDefault().post(new CheckSolitaireResultReturnEvent(checkSolitaireBean));
                    EventBus.getDefault().post(new FinishSolitairEvents());
                    finish();
                }else{
                    MyApp.getInstance().ShowToast("请选择事件相关人~");
                }
                break;
        }
    }

    /**
     * Sticky, so it is delivered when the subscriber registers, even though it was posted before
     * this activity existed. It relies on initView having set mType and created the adapter. Only
     * the current type's map is loaded into the adapter; a null map leaves the adapter's map
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EventCallBack(PostSearchStrickyEvent event) {
        mTeacherList = event.getTeacherList();
        mChooseTeacherMap = event.getChooseTeacherMap();
        mStudentList = event.getStudentList();
        mChooseStudentMap = event.getChooseStudentMap();
        parentMap = event.getParentMap();
        position = event.getPosition();

        if (mType == 1 && mChooseTeacherMap != null) {
            mCheckSolitairAdapter.setChooseMap(mChooseTeacherMap);
        } else if (mType == 2 && mChooseStudentMap != null) {
            mCheckSolitairAdapter.setChooseMap(mChooseStudentMap);
        }
        setChooseNum();
    }

    /**
     * Has a side effect: it first copies the adapter's current choose map into the field for the
     * current type, then adds the three map sizes, counting null as 0. For example, 2 chosen
     * teachers, a null student map and 3 parents give 5.
     */
    public int getCheckCount() {
        if (mType == 1) {
            mChooseTeacherMap = mCheckSolitairAdapter.getChooseMap();
        } else if (mType == 2) {
            mChooseStudentMap = mCheckSolitairAdapter.getChooseMap();
        }

        int teacherSize = (mChooseTeacherMap == null) ? 0 : mChooseTeacherMap.size();
        int studentSize = (mChooseStudentMap == null) ? 0 : mChooseStudentMap.size();
        int parentSize = (parentMap == null) ? 0 : parentMap.size();
        int count = teacherSize + studentSize + parentSize;
        return count;
    }

    /**
     * Called after each change, so the label follows the adapter's map through getCheckCount.
     */
    private void setChooseNum() {
        mTvSelPerson.setText("已选：" + getCheckCount() + "人");
    }

    @Override
    public void dataCallback(BaseResponse<List<SequenceUser>> baseResponse) {
        // Any status other than 200, or data that StringUtils.isNotNull rejects, hides the list
        // and bottom bar and shows the empty view.
        if (baseResponse.status == 200) {
            if (StringUtils.isNotNull(baseResponse.data)) {
                // 根据搜索数据刷新选中状态
                for (SequenceUser sequenceUser : baseResponse.data) {
                    boolean isSameTeacher;
                    boolean isSameStudent;
                    // A result is marked checked (2) when its userid is in the chosen map and the
                    // stored entry's postid equals the result's. Other results keep the state they
                    // arrived with.
                    String searchUserId = sequenceUser.getUserid();
                    if (mType == 1) {
                        // Created lazily, so the adapter always gets a non-null map even when
                        // nothing was chosen before the search.
                        if (mChooseTeacherMap == null) {
                            mChooseTeacherMap = new HashMap<>();
                        }
                        if (mChooseTeacherMap.containsKey(searchUserId)) {
                            SequenceUser fileBean = mChooseTeacherMap.get(searchUserId);
                            isSameTeacher = fileBean.getUserid().equals(fileBean.getUserid())
                                    && fileBean.getPostid().equals(sequenceUser.getPostid());

                            if (isSameTeacher) {
                                sequenceUser.setCheckState(2);
                            }
                        }
                        mCheckSolitairAdapter.setChooseMap(mChooseTeacherMap);
                    } else if (mType == 2) {
                        if (mChooseStudentMap == null) {
                            mChooseStudentMap = new HashMap<>();
                        }
                        if (mChooseStudentMap.containsKey(searchUserId)) {
                            SequenceUser fileBean = mChooseStudentMap.get(searchUserId);
                            isSameStudent = fileBean.getUserid().equals(fileBean.getUserid())
                                    && fileBean.getPostid().equals(sequenceUser.getPostid());

                            if (isSameStudent) {
                                sequenceUser.setCheckState(2);
                            }
                        }
                        mCheckSolitairAdapter.setChooseMap(mChooseStudentMap);
                    }
                }

                // Copied into a List<MultiItemEntity> because a List<SequenceUser> cannot be
                // passed where that element type is expected. setNewData replaces the previous
                // results.
                List<MultiItemEntity> list = new ArrayList<>();
                list.addAll(baseResponse.data);
                mCheckSolitairAdapter.setNewData(list);
                linBottom.setVisibility(View.VISIBLE);
                mRvSearch.setVisibility(View.VISIBLE);
                mNoDataView.setVisibility(View.GONE);
            }else{
                linBottom.setVisibility(View.GONE);
                mRvSearch.setVisibility(View.GONE);
                mNoDataView.setVisibility(View.VISIBLE);
            }


        }
        else{
            linBottom.setVisibility(View.GONE);
            mRvSearch.setVisibility(View.GONE);
            mNoDataView.setVisibility(View.VISIBLE);
        }

        // Runs on every reply, failures included, so the count label stays current.
        setChooseNum();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_all_check:
                // For the all-check row the adapter updates the checks itself, and only the count
                // is refreshed here. Nothing is mirrored onto the caller's lists and no change
                // event is posted.
                CheckAllBean checkAllBean = (CheckAllBean) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateAllCheck(checkAllBean);

                setChooseNum();
                break;

            case R.id.cl_normal_item:
                SequenceUser sequenceUser = (SequenceUser) mCheckSolitairAdapter.getItem(position);
                // The order is: toggle in the adapter, mirror onto the caller's full list, then
                // post SearchChangeEvents for any subscribers before refreshing the count.
                mCheckSolitairAdapter.updateItem(sequenceUser);
                changeShowListState(sequenceUser);

                EventBus.getDefault().post(new SearchChangeEvents());
                setChooseNum();
                break;

            default:
                break;
        }
    }

    // 保持搜索时的选中状态在二级页面显示
    private void changeShowListState(SequenceUser sequenceUser) {
        // Any type other than 1 uses the student list.
        if (mType == 1) {
            changState(mTeacherList, sequenceUser);
        } else {
            changState(mStudentList, sequenceUser);
        }
    }

    /**
     * Toggles each entry in list that matches both userid and postid between 2 and 0, and a state
     * of 1 becomes 2. For example, an entry at 2 goes to 0 and one at 0 goes to 2. The toggle
     * reads this list's own state, not the adapter's, so both must start in step. Entries that are
     * not SequenceUser are skipped.
     */
    private void changState(List<MultiItemEntity> list, SequenceUser normalItem) {
        for (MultiItemEntity searchAllLast : list) {
            if (searchAllLast instanceof SequenceUser) {
                SequenceUser sequenceUser = (SequenceUser) searchAllLast;
                if (sequenceUser.getUserid().equals(normalItem.getUserid()) &&
                        sequenceUser.postid.equals(normalItem.getPostid())){
                    sequenceUser.setCheckState(sequenceUser.getCheckState() == 2 ? 0 : 2);
                }
            }
        }
    }
}
