/*
 * Search screen for choosing parents within one class. The launching intent supplies the class id,
 * and a sticky event supplies the teacher and student lists, their selection maps and the parent
 * selection map. A search queries the presenter with the class id and text, and the callback
 * flattens each student followed by their parents into one list. Tapping a parent toggles it in
 * the parent map and posts a refresh event. Submit packs every list and map into a
 * CheckSolitaireBean, posts it with a finish event and closes.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.activity;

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
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.selectorchannel.ICheckParentContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.adapter.CheckParentAdapter;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.CheckSolitaireBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.SequenceUser;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.CheckSolitairSearchReturnEvent;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.CheckSolitaireResultReturnEvent;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.FinishSolitairEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.SearchChangeEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.presenter.ParentsCheckPresenter;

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
     * Mixed rows: each StudentContactBean header is followed by its parents. The same list is
     * cleared and reused on every search.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Parents chosen so far, keyed by fid. It stays null until the sticky event or the first tap
     * supplies one.
     */
    private Map<String, ParentContactBean> parentMap;

    private String classId;
    private Map<String, SequenceUser> mChooseTeacherMap;//保存已选择教师的数据
    private Map<String, SequenceUser> mChooseStudentMap;//保存已选择学生的数据
    private List<MultiItemEntity> mTeacherList;   //保存教师分级列表的数据
    private List<MultiItemEntity> mStudentList;   //保存学生分级列表的数据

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
        //键盘弹出时平移窗口内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initEdt();

        // The launching intent must carry a bundle under "bundle", or reading class_id fails.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        classId = bundle.getString("class_id");

        mCheckParentAdapter = new CheckParentAdapter(mList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mCheckParentAdapter);
        mCheckParentAdapter.setOnItemChildClickListener(this);

    }

    private void initEdt() {
        String mShowAllStr = "搜索";
        mEdtSearch.setHint(mShowAllStr);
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
                    if (!TextUtils.isEmpty(mEdtSearch.getText())) {
                        // The search is scoped to classId and answered in parentsCallback.
                        mPresenter.queryParentContact(classId, mEdtSearch.getText().toString());
                    } else {
                        MyApp.getInstance().ShowToast("请输入事件相关人~");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_cancle, R.id.tvSubmit, R.id.img_search_clean})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                mEdtSearch.setText("");
                break;
            case R.id.tvSubmit:
                // At least one selection across teachers, students and parents is required;
                // otherwise a toast appears and the screen stays open.
                if (getCheckCount() > 0) {
                    CheckSolitaireBean bean = new CheckSolitaireBean();
                    bean.setmChooseTeacherMap(mChooseTeacherMap);
                    bean.setmChooseStudentMap(mChooseStudentMap);
                    bean.setParentMap(parentMap);
                    bean.setmTeacherList(mTeacherList);
                    bean.setmStudentList(mStudentList);
                    bean.setmPositon(0);
                    EventBus.getDefault().post(new CheckSolitaireResultReturnEvent(bean));
                    // FinishSolitairEvents follows the result event, so its subscribers receive it
                    // after the selection has been posted.
                    EventBus.getDefault().post(new FinishSolitairEvents());
                    finish();
                } else {
                    MyApp.getInstance().ShowToast("请选择事件相关人~");
                }
                break;
        }
    }

    /**
     * Sticky, so selections posted before this screen registered are still delivered on the main
     * thread.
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

    public int getCheckCount() {
        int teachCount = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
        int stuCount = mChooseStudentMap == null ? 0 : mChooseStudentMap.size();
        // Null maps count as zero, so 1 teacher, 2 students and 3 parents give 6.
        int parentCount = parentMap == null ? 0 : parentMap.size();
        int sumNum = teachCount + stuCount + parentCount;
        return sumNum;
    }

    private void setChooseNum() {
        String str = getCheckCount() + "";
        mTvSelPerson.setText("已选：" + str + "人");
    }

    @Override
    public void parentsCallback(BaseResponse<ParentContactData> response) {
        // Cleared before the status check. In the failure branches the adapter is not notified;
        // the list is hidden and the no-data view shown instead.
        mList.clear();
        if (response.status == 200) {
            ParentContactData data = response.data;
            if (StringUtils.isNotNull(data.getList())) {
                mRvSearch.setVisibility(View.VISIBLE);
                mNoDataView.setVisibility(View.GONE);
                for (int i = 0; i < data.getList().size(); i++) {
                    StudentContactBean bean = data.getList().get(i);
                    mList.add(bean);
                    // Each student is followed at once by its parents, so two students with 2 and
                    // 1 parents give 5 rows.
                    mList.addAll(bean.getList());
                }
                // The adapter gets the parent map before the new data so rows render with their
                // current check state.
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
    public void classCallback(BaseResponse<ListDataBean> response) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_choose_patriarch_child:

                // The map is created on first use when the event supplied none.
                if (parentMap == null) {
                    parentMap = new HashMap<String, ParentContactBean>();
                }
                // The cast relies on the clicked item being a ParentContactBean.
                ParentContactBean bean = (ParentContactBean) mCheckParentAdapter.getItem(position);

                // A plain toggle by fid with no cap, unlike the committee screen.
                if (parentMap.containsKey(bean.getFid())) {
                    parentMap.remove(bean.getFid());
                } else {
                    parentMap.put(bean.getFid(), bean);
                }

                // The map is handed over again because it may have just been created above.
                mCheckParentAdapter.setParentMap(parentMap);
                mCheckParentAdapter.notifyDataSetChanged();
                setChooseNum();
                // Subscribers of SearchChangeEvents refresh their selection state after the parent
                // map changes.
                EventBus.getDefault().post(new SearchChangeEvents());  //通知列表刷新选择状态

                break;
        }
    }
}
