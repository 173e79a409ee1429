/*
 * Search screen for choosing one person for a meeting. The caller passes a type, the students and
 * teachers already checked, and optional id filter lists in a Bundle, which initView reads before
 * it focuses the search box. The keyboard's search action sends the trimmed query and filters to
 * the presenter, which delivers department groups back through setData. Tapping a person is
 * rejected in two cases: presenter.isChecked matches them, or their user id is in uids. Otherwise
 * a SearchChoosePersonEvent carrying the person and their department is posted over EventBus and
 * the screen closes.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.IMeetingChoosePersonSearch;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.MeetingChoosePersonAdatper;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.SearchChoosePersonEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter.MeetingChoosePersonSearchPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeetingChoosePersonSearchAty extends BaseActivity<IMeetingChoosePersonSearch.Presenter> implements IMeetingChoosePersonSearch.View {

    @BindView(R.id.rv_search_result)
    RecyclerView mRvSearchResult;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.activity_mainsearch_et)
    EditText mEtSearch;

    /**
     * Backing list of the adapter. After setData and expandAll, its positions hold both
     * DepartmentBean rows and the StaffBean rows that onClickItem casts by position.
     */
    List<MultiItemEntity> mList;
    MeetingChoosePersonAdatper mAdatper;

    /**
     * Static, so every instance shares it and each initView overwrites it. It is null when the
     * screen was opened through the overload that takes no hint.
     */
    public static String searchStr = "";

    /**
     * Passed to the search request and the posted event. A value of 0 makes the duplicate check
     * use the teacher list; any other value uses the student list.
     */
    int mType;
    List<MultiItemEntity> mCheckedStudentList;
    List<MultiItemEntity> mCheckedTeacherList;
    /**
     * These three lists stay null when the screen is opened by the first overload, which never
     * puts them. uids also blocks selecting the listed users.
     */
    public  List<String> dids;
    public  List<String> pids;
    public  List<String> uids;

    /**
     * Opens the screen without a hint or id filters. A null checked list becomes an empty
     * ArrayList, so initView never reads null for those keys. Non-null lists must be Serializable,
     * or the cast throws ClassCastException.
     */
    public static void startMeetingChoosePersonSearchAty(Context context, int type, List<MultiItemEntity> checkedStudentList, List<MultiItemEntity> checkedTeacherList){
        Bundle bun = new Bundle();
        bun.putInt("type", type);
        bun.putSerializable("checked_student_list", checkedStudentList == null ? new ArrayList<>() : (Serializable) checkedStudentList);
        bun.putSerializable("checked_teacher_list", checkedTeacherList == null ? new ArrayList<>() : (Serializable) checkedTeacherList);

        NewIntentUtil.ParamtoNewActivity(context, MeetingChoosePersonSearchAty.class, bun);
    }

    /**
     * A null id list is stored as null, unlike the checked lists. A non-empty searchStrHint
     * replaces the default hint in the search box.
     */
    public static void startMeetingChoosePersonSearchAty(Context context, int type, String searchStrHint,List<String> dids,List<String> pids,List<String> uids, List<MultiItemEntity> checkedStudentList, List<MultiItemEntity> checkedTeacherList){
        Bundle bun = new Bundle();
        bun.putInt("type", type);
        bun.putString("search_str_hint", searchStrHint);
        bun.putSerializable("dids",(Serializable)dids);
        bun.putSerializable("pids",(Serializable)pids);
        bun.putSerializable("uids",(Serializable)uids);
        bun.putSerializable("checked_student_list", checkedStudentList == null ? new ArrayList<>() : (Serializable) checkedStudentList);
        bun.putSerializable("checked_teacher_list", checkedTeacherList == null ? new ArrayList<>() : (Serializable) checkedTeacherList);

        NewIntentUtil.ParamtoNewActivity(context, MeetingChoosePersonSearchAty.class, bun);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_meeting_search;
    }

    @OnClick({R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                //取消
                Goback();
                break;
        }
    }

    /**
     * Shared by the cancel button and the back key so that the keyboard is hidden before the
     * activity closes.
     */
    private void Goback() {
        hideAllKeyBord(mTvCancle);
       finish();
    }

    @Override
    protected void initView() {
        super.initView();

        // Every extra comes from the nested Bundle stored under "bundle". If that Bundle is
        // absent, getBundleExtra returns null and this call throws NullPointerException.
        mType = getIntent().getBundleExtra("bundle").getInt("type");
        mCheckedStudentList = (List<MultiItemEntity>) getIntent().getBundleExtra("bundle").getSerializable("checked_student_list");
        mCheckedTeacherList = (List<MultiItemEntity>) getIntent().getBundleExtra("bundle").getSerializable("checked_teacher_list");
        dids = (List<String>)getIntent().getBundleExtra("bundle").getSerializable("dids");
        pids = (List<String>)getIntent().getBundleExtra("bundle").getSerializable("pids");
        uids = (List<String>)getIntent().getBundleExtra("bundle").getSerializable("uids");
        searchStr =getIntent().getBundleExtra("bundle").getString("search_str_hint");
        // TextUtils.isEmpty treats null as empty, so the first overload falls back to the string
        // resource hint.
        if(!TextUtils.isEmpty(searchStr)){
          mEtSearch.setHint(searchStr);
        } else {
           mEtSearch.setHint(getString(R.string.str_search_for_and_designate_attendees));
        }
        // Focusing the box and opening the keyboard lets the user type at once without tapping the
        // field.
        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        mEtSearch.requestFocus();
        showAllKeyBord(mEtSearch);

        mList = new ArrayList<>();
        // The adapter wraps mList, and setData later refills that same list instance.
        mAdatper = new MeetingChoosePersonAdatper(mList);
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        mRvSearchResult.setAdapter(mAdatper);

        mAdatper.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClickItem(adapter, view, position);
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the IME search action is handled. The text is trimmed in place and the
                // cursor moved to its end before the request. Returning false lets default editor
                // handling still run.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                 mEtSearch.setText(mEtSearch.getText().toString().trim());
                 mEtSearch.setSelection(mEtSearch.getText().toString().length());
                 hideAllKeyBord(mEtSearch);
                 mPresenter.search(mType, dids, pids, uids,mEtSearch.getText().toString().trim());
                }

                return false;
            }
        });
    }

    /**
     * Only taps on the ll_choose_patriarch_parent child are handled. The position indexes the
     * flattened list, so the row is a StaffBean, and getParentPosition finds the index of its
     * DepartmentBean header.
     */
    private void onClickItem(BaseQuickAdapter adapter, View view, int position) {

        int viewId = view.getId();
        if(viewId == R.id.ll_choose_patriarch_parent){
            StaffBean item = (StaffBean)mList.get(position);
            int pos = adapter.getParentPosition(item);
            DepartmentBean department = (DepartmentBean)mList.get(pos);


            // Checks run in order: isChecked first, then the uids block, then post and finish. For
            // example, with mType 0 the person is tested against mCheckedTeacherList.
            if(mPresenter.isChecked(item, mType == 0 ? mCheckedTeacherList : mCheckedStudentList)){

                ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));

            } else {
                // ToolsUtil.isListNull guards the null uids left by the first overload.
                if(!ToolsUtil.isListNull(uids)&&uids.contains(item.getUserid())){
                    MyApp.getInstance().ShowToast("该用户不能被选择~");
                    return;
                }
                //跳转回活动页面

                EventBus.getDefault().post(new SearchChoosePersonEvent(mType,  item, department));
                // The event is posted before finish, so subscribers receive the person and
                // department while this screen closes.
                finish();
            }
        }
    }

    @Override
    protected IMeetingChoosePersonSearch.Presenter setPresenter() {
        return new MeetingChoosePersonSearchPresenter();
    }

    @Override
    public void setData(List<DepartmentBean> list) {
        // Clears and refills the shared list, installs the empty-state layout for zero results,
        // then expandAll adds each department's staff rows under it.
        mList.clear();
        mList.addAll(list);
        mAdatper.setEmptyView(R.layout.custommeeting_layout_null,mRvSearchResult);

        mAdatper.setNewData(mList);
        mAdatper.expandAll();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so it goes through Goback and hides the keyboard, like the
        // cancel button.
        if(keyCode == KeyEvent.KEYCODE_BACK){//监听返回键
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
