/*
 * Runs a search screen for picking one meeting attendee and hands the pick back to the caller
 * through EventBus. A caller starts it with one of the static starters, which pack the type, an
 * optional hint, optional id lists and the already-checked people into a Bundle; initView unpacks
 * them and wires the list and the keyboard search action. The search action asks the presenter to
 * search, and the presenter returns matching departments through setData. Tapping a staff row
 * either posts a SearchChoosePersonEvent and closes, or shows a toast. Cancel and the back key
 * both hide the keyboard and close.
 */
package com.welvenia.basic.mvp.common.view;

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
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.IMeetingChoosePersonSearch;
import com.welvenia.basic.mvp.common.adapter.MeetingChoosePersonAdatper;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.SearchChoosePersonEvent;
import com.welvenia.basic.mvp.common.presenter.MeetingChoosePersonSearchPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeetingChoosePersonSearchAty extends BaseActivity<IMeetingChoosePersonSearch.Presenter> implements IMeetingChoosePersonSearch.View{

    /**
     * Static, so every instance shares it; initView overwrites it from the bundle on each launch
     * and sets it to null when the launch carried no hint.
     */
    public static String searchStr="";
    /**
     * dids, pids and uids are forwarded unchanged to the presenter search; uids also lists user
     * ids that may not be picked. All three stay null when the shorter starter was used.
     */
    public List<String> dids;
    public List<String> pids;
    public List<String> uids;
    @BindView(R.id.rv_search_result)
    RecyclerView mRvSearchResult;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.activity_mainsearch_et)
    EditText mEtSearch;
    MeetingChoosePersonAdatper mAdatper;
    List<MultiItemEntity> mList;
    /**
     * 0 means candidates are checked against the teacher list; any other value checks them against
     * the student list. It is also forwarded to the search and to the posted event.
     */
    int mType;
    List<MultiItemEntity> mCheckedStudentList;
    List<MultiItemEntity> mCheckedTeacherList;

    /**
     * Short starter with no hint and no id lists. A null checked list is replaced by an empty
     * ArrayList, so initView always gets non-null checked lists.
     */
    public static void startMeetingChoosePersonSearchAty(Context context, int type, List<MultiItemEntity> checkedStudentList, List<MultiItemEntity> checkedTeacherList) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("checked_student_list", checkedStudentList==null?new ArrayList<>():(Serializable) checkedStudentList);
        bundle.putSerializable("checked_teacher_list", checkedTeacherList==null?new ArrayList<>():(Serializable) checkedTeacherList);
        NewIntentUtil.ParamtoNewActivity(context, MeetingChoosePersonSearchAty.class, bundle);
    }

    /**
     * Full starter: the hint and the id lists are stored as given, even when null, while null
     * checked lists still become empty lists.
     */
    public static void startMeetingChoosePersonSearchAty(Context context, int type,String searchStr, List<String> dids,List<String> pids,List<String> uids, List<MultiItemEntity> checkedStudentList, List<MultiItemEntity> checkedTeacherList) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("search_str_hint", searchStr);
        bundle.putSerializable("dids", (Serializable) dids);
        bundle.putSerializable("pids", (Serializable) pids);
        bundle.putSerializable("uids", (Serializable) uids);
        bundle.putSerializable("checked_student_list", checkedStudentList==null?new ArrayList<>():(Serializable) checkedStudentList);
        bundle.putSerializable("checked_teacher_list", checkedTeacherList==null?new ArrayList<>():(Serializable) checkedTeacherList);
        NewIntentUtil.ParamtoNewActivity(context, MeetingChoosePersonSearchAty.class, bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.aty_meeting_search;
    }

    @OnClick({R.id.tv_cancle })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                    Goback();
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Every value is read from the Bundle under the "bundle" extra, using the same keys the
        // starters write, so the activity expects to be launched with that extra present.
        mType = getIntent().getBundleExtra("bundle").getInt("type");
        mCheckedStudentList = (List<MultiItemEntity>) getIntent().getBundleExtra("bundle").getSerializable("checked_student_list");
        mCheckedTeacherList = (List<MultiItemEntity>) getIntent().getBundleExtra("bundle").getSerializable("checked_teacher_list");
        dids = (List<String>)getIntent().getBundleExtra("bundle").getSerializable("dids");
        pids = (List<String>)getIntent().getBundleExtra("bundle").getSerializable("pids");
        uids = (List<String>)getIntent().getBundleExtra("bundle").getSerializable("uids");
        searchStr = getIntent().getBundleExtra("bundle").getString("search_str_hint");
        // getString gives null when the short starter was used, and TextUtils.isEmpty treats that
        // the same as "", so the default attendee hint is shown.
        if(!TextUtils.isEmpty(searchStr)) {
            mEtSearch.setHint(searchStr);
        }else{
            mEtSearch.setHint(getString(R.string.str_search_for_and_designate_attendees));
        }
        // Focuses the field and opens the keyboard so the user can type as soon as the screen
        // appears.
        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        mEtSearch.requestFocus();
        showAllKeyBord(mEtSearch);
        mList = new ArrayList<>();
        // mList is the same list object the adapter uses, so positions reported by the adapter
        // index mList directly, including the staff rows that expansion inserts.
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
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a query. The text is trimmed and
                // written back, the cursor is moved to the end and the keyboard is hidden first.
                // Returning false leaves the default editor handling in place.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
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
            case R.id.ll_choose_patriarch_parent :
                    // The tapped row is a staff row, and getParentPosition finds the department
                    // row that contains it, so the event can carry both.
                    StaffBean staffBean = (StaffBean) mList.get(position);
                    int parentPos = adapter.getParentPosition(staffBean);
                    DepartmentBean departmentBean = (DepartmentBean) mList.get(parentPos);
                    // A person already checked under the other identity list cannot be picked
                    // again here.
                    boolean isChecked = mPresenter.isChecked(staffBean, mType == 0 ? mCheckedTeacherList : mCheckedStudentList);
                    if(!isChecked) {
                        // The pick is allowed when uids is empty or null, or does not hold this
                        // user id. For example, with uids ["7"] a staff member whose userid is "7"
                        // gets the "cannot be selected" toast instead.
                        if(ToolsUtil.isListNull(uids) || !uids.contains(staffBean.getUserid())){
                            // The screen closes right after posting, so whoever subscribes to the
                            // event must apply the pick.
                            EventBus.getDefault().post(new SearchChoosePersonEvent(mType, staffBean, departmentBean));
                            finish();
                        }else{
                            MyApp.getInstance().ShowToast("该用户不能被选择~");
                        }
                    } else {
                        //显示有其他身份已经被选中，一个同名的人只能有一个身份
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
    public void setData(List<DepartmentBean> list) {
        // Clears and refills the same list instead of replacing it, so the adapter and onClickItem
        // keep sharing one reference. The empty layout covers a search with no hits, and expandAll
        // makes the staff rows visible and clickable.
        mList.clear();
        mList.addAll(list);
        mAdatper.setEmptyView(R.layout.custommeeting_layout_null, mRvSearchResult);
        mAdatper.setNewData(mList);
        mAdatper.expandAll();
    }

    /**
     * Hides the keyboard before finishing, so it does not stay open over the previous screen.
     */
    private void Goback(){
        hideAllKeyBord(mTvCancle);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { //处理返回键
        // The back key is consumed (true) so it goes through Goback; all other keys keep the
        // default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
