/*
 * Lets the user search for one person to add as a meeting attendee and hands that person back over
 * EventBus. Either static starter packs the type, the already-checked student and teacher lists
 * and, in the longer form, a hint and three id lists into a Bundle, which initView reads back
 * before opening the keyboard and wiring the result list. The keyboard's search action sends the
 * trimmed text to the presenter, and its answer arrives in setData as departments that are
 * expanded to show their staff. Tapping a staff row posts a SearchChoosePersonEvent and closes the
 * screen, unless the presenter reports the person as checked or their user id is in uids.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.activity;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.selector_channel.IMeetingChoosePersonSearch;
import com.dalsarex.welvenia_student.mvp.selector_channel.adapter.MeetingChoosePersonAdatper;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.SearchChoosePersonEvent;
import com.dalsarex.welvenia_student.mvp.selector_channel.presenter.MeetingChoosePersonSearchPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeetingChoosePersonSearchAty extends BaseActivity<IMeetingChoosePersonSearch.Presenter> implements IMeetingChoosePersonSearch.View{

    /**
     * Chooses which checked list is tested when a row is tapped (0 means teachers, any other value
     * students) and is passed with every search request.
     */
    int mType;
    /**
     * Filled only by the longer starter; after the shorter one, getSerializable finds no key and
     * these stay null. uids also lists users that cannot be chosen.
     */
    public List<String> uids,dids,pids;
    List<MultiItemEntity> mCheckedStudentList,mCheckedTeacherList;

    @BindView(R.id.rv_search_result)
    RecyclerView mRvSearchResult;
    MeetingChoosePersonAdatper mAdatper;
    List<MultiItemEntity> mList;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.activity_mainsearch_et)
    EditText mEtSearch;
    /**
     * Static, so it is shared by every instance and outlives the activity; initView overwrites it
     * with the passed hint, or with null when none was put.
     */
    public static String searchStr = "";

    /**
     * Null checked lists become empty ArrayLists, so initView never reads them as null; a non-null
     * list must be Serializable for the cast to succeed.
     */
    public static void startMeetingChoosePersonSearchAty(Context context, int type, List<MultiItemEntity> checkedStudentList, List<MultiItemEntity> checkedTeacherList){

        Bundle bundle =  new Bundle();
        bundle.putInt("type",type);
        bundle.putSerializable("checked_student_list",checkedStudentList == null ? new ArrayList<>() : (Serializable)checkedStudentList );
        bundle.putSerializable("checked_teacher_list",checkedTeacherList == null ? new ArrayList<>() : (Serializable)checkedTeacherList );

        NewIntentUtil.ParamtoNewActivity(context, MeetingChoosePersonSearchAty.class,bundle);
    }

    /**
     * Unlike the checked lists, dids, pids and uids are stored as given, so a null here reaches
     * the presenter as null.
     */
    public static void startMeetingChoosePersonSearchAty(Context context, int type,String search_str_hint, List<String> dids,List<String> pids,List<String> uids,
                                                         List<MultiItemEntity> checkedStudentList, List<MultiItemEntity> checkedTeacherList){

        Bundle bundle =  new Bundle();
        bundle.putInt("type",type);
        bundle.putString("search_str_hint",search_str_hint);
        bundle.putSerializable("dids", (Serializable) dids);
        bundle.putSerializable("pids",(Serializable)pids);
        bundle.putSerializable("uids", (Serializable) uids);
        bundle.putSerializable("checked_student_list",checkedStudentList == null ? new ArrayList<>() : (Serializable)checkedStudentList );
        bundle.putSerializable("checked_teacher_list",checkedTeacherList == null ? new ArrayList<>() : (Serializable)checkedTeacherList );
        NewIntentUtil.ParamtoNewActivity(context, MeetingChoosePersonSearchAty.class,bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.aty_meeting_search;
    }

    @OnClick(R.id.tv_cancle)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_cancle:
                Goback();
                break;
        }
    

}

    @Override
    protected void initView() {
        super.initView();
        // Every extra is read from the Bundle extra named "bundle", using the same keys the two
        // starters write.
        mType = getIntent().getBundleExtra("bundle").getInt("type");
        mCheckedStudentList = (List<MultiItemEntity>) getIntent().getBundleExtra("bundle").getSerializable("checked_student_list");
        mCheckedTeacherList = (List<MultiItemEntity>) getIntent().getBundleExtra("bundle").getSerializable("checked_teacher_list");
        dids = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("dids");
        pids = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("pids");
        uids = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("uids");

        searchStr = getIntent().getBundleExtra("bundle").getString("search_str_hint");
        // An empty or missing hint falls back to the default attendee-search string.
        if (!TextUtils.isEmpty(searchStr)) {
            mEtSearch.setHint(searchStr);
        } else {
            mEtSearch.setHint(getString(R.string.str_search_for_and_designate_attendees));
        }

        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        mEtSearch.requestFocus();
        // Focus is taken first so the keyboard opens onto the search field.
        showAllKeyBord(mEtSearch);//自动弹出键盘

        // mList is the adapter's backing list; setData refills this same instance rather than
        // replacing it.
        mList = new ArrayList();
        mAdatper = new MeetingChoosePersonAdatper(mList);
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        mRvSearchResult.setAdapter(mAdatper);

        mAdatper.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClickItem(adapter,view,position);
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query: the text is trimmed in place, the cursor
                // moved to its end and the keyboard hidden before the presenter is called.
                // Returning false leaves the action to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    mEtSearch.setText(mEtSearch.getText().toString().trim());
                    mEtSearch.setSelection(mEtSearch.getText().toString().length());
                    hideAllKeyBord(mEtSearch);
                    mPresenter.search(mType,dids,pids,uids,mEtSearch.getText().toString().trim());
                }
                return false;
            }
        });
    }
    private void onClickItem(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.ll_choose_patriarch_parent:
                // The tapped row is cast to StaffBean and the row found as its parent in the
                // adapter's expandable tree to DepartmentBean; both travel in the event.
                StaffBean item = (StaffBean) mList.get(position);
                int parentPosition = adapter.getParentPosition(item);
                DepartmentBean parentNode = (DepartmentBean) mList.get(parentPosition);
                // Type 0 tests the teacher list, any other type the student list. Example: mType 1
                // with the person already in mCheckedStudentList shows the same-person toast and
                // keeps the screen open.
                if (!mPresenter.isChecked(item, mType == 0 ? mCheckedTeacherList : mCheckedStudentList)) {
                    // A null or empty uids lets anyone through; otherwise a user whose id is in
                    // uids gets a toast and is not chosen.
                    if(ToolsUtil.isListNull(uids) || !uids.contains(item.getUserid())){
                        // The screen closes right after posting, so each visit returns at most one
                        // person.
                        EventBus.getDefault().post(new SearchChoosePersonEvent(mType, item, parentNode));
                        finish();
                    }else {
                        MyApp.getInstance().ShowToast("该用户不能被选择~");
                    }
                } else {
                    ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
                }
                break;
        }
    }


    @Override
    protected IMeetingChoosePersonSearch.Presenter setPresenter() {
        return new MeetingChoosePersonSearchPresenter();
    }

    @Override
    public void setData(List<DepartmentBean> departments) {
       // Refills the shared list, registers the layout shown when the result is empty, then
       // expands every department so its staff rows are visible and clickable.
       mList.clear();
       mList.addAll(departments);
       mAdatper.setEmptyView(R.layout.custommeeting_layout_null,mRvSearchResult);
       mAdatper.setNewData(mList);
       mAdatper.expandAll();
    }

    private void Goback(){
        // Shared by the cancel text and the back key so the keyboard is always hidden before the
        // screen closes.
        hideAllKeyBord(mTvCancle);
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so Goback runs instead of the default finish; every other key goes
        // to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
