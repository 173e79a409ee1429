/*
 * Searches for users and for classes, students or teachers by name, lets the user tick results,
 * and returns the combined selection to the page that started it. The presenter receives the
 * earlier selections once in initView, runs each search with the entry type, and hands rows back
 * through setData, which replaces the list shared by the adapter and the click handler. Ticking or
 * unticking updates this page's own lists, and unticking also passes the item and the earlier list
 * to the presenter. Confirm merges both sets and returns them with RESULT_OK; cancel finishes with
 * no result.
 */
package com.welvenia.basic.mvp.common.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.DeleteEditText;
import com.welvenia.basic.mvp.common.IChooseDesignatedAreaSearch;
import com.welvenia.basic.mvp.common.adapter.ChooseDesignatedAreaSearchAdapter;
import com.welvenia.basic.mvp.common.bean.ClassStudentTeacherBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaResultBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaUserBean;
import com.welvenia.basic.mvp.common.presenter.ChooseDesignatedAreaSearchPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：指定发布范围 搜索页面</p>
 */
public class ChooseDesignatedAreaSearchAty extends BaseActivity<IChooseDesignatedAreaSearch.Presenter> implements IChooseDesignatedAreaSearch.View {

    @BindView(R.id.rv_designated_area)
    RecyclerView mRvDesignatedArea;
    @BindView(R.id.et_search)
    DeleteEditText mEtSearch;
    @BindView(R.id.bt_selected_confirm)
    Button mBtSelectedConfirm;
    ChooseDesignatedAreaSearchAdapter mAdapter;
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    /**
     * Current search rows; setData replaces this reference so that click positions index the same
     * list the adapter shows.
     */
    List<MultiItemEntity> mList;
    List<DesignatedAreaResultBean> checkDataList;// 已经选好的  指定区域
    @BindView(R.id.tv_selected_person)
    TextView mTvSelectedPerson;

    /**
     * Earlier selections from the caller; they are not counted in the tip and are merged into the
     * result only on confirm.
     */
    List<DesignatedAreaUserBean> checkUserList;//  已经选好的  指定人员
    List<ClassStudentTeacherBean> checkClassStudentTeacherList;//已经班级/学生

    /**
     * Items ticked on this page; changeTips counts only these two lists.
     */
    List<DesignatedAreaUserBean> currentCheckUserList;//在本页面选择的指定人员
    List<ClassStudentTeacherBean> currentCheckClassStudentTeacherList;//在本页面选择的指定班级

    int requstCode;// 请求码
    int type;
    /**
     * Passed to every presenter search; the shorter starter sets it to 0.
     */
    int intoType;//进入的类型

    public static void startChooseDesignatedAreaSearchAty(Context context, int requestCode, int selectedType,
                                                          List<DesignatedAreaUserBean> designatedAreaUserList,
                                                          List<ClassStudentTeacherBean> classStudentTeacherList,
                                                          List<DesignatedAreaResultBean> designatedAreaData){
        startChooseDesignatedAreaSearchAty(context,requestCode,selectedType,designatedAreaUserList,classStudentTeacherList,designatedAreaData,0);
    }

    /**
     * @param intoType 进入的类型
     */
    public static void startChooseDesignatedAreaSearchAty(Context context, int requestCode, int selectedType,
                                                          List<DesignatedAreaUserBean> designatedAreaUserList,
                                                          List<ClassStudentTeacherBean> classStudentTeacherList,
                                                          List<DesignatedAreaResultBean> designatedAreaData,int intoType){
        // Same keys as CheckedClassStudentAty writes and reads, so the two pages can hand the
        // lists back and forth unchanged.
        Bundle bundle = new Bundle();
        bundle.putInt("requst_code",requestCode);
        bundle.putInt("type",selectedType);
        bundle.putSerializable("DesignatedAreaUserBean",(Serializable) designatedAreaUserList);
        bundle.putSerializable("ClassStudentTeacherBean",(Serializable) classStudentTeacherList);
        bundle.putSerializable("designated_area_data",(Serializable) designatedAreaData);
        bundle.putInt("intoType",intoType);
        NewIntentUtil.haveResultNewActivity(context,ChooseDesignatedAreaSearchAty.class,requestCode,bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.aty_choose_designated_area_search;
    }

    @Override
    protected void initView() {
        super.initView();
        // The per-page lists are created before any click or search can touch them, while the
        // earlier-selection lists may still be null if the caller passed none.
        mList = new ArrayList<>();
        currentCheckUserList = new ArrayList<>();
        currentCheckClassStudentTeacherList = new ArrayList<>();

        requstCode = getIntent().getBundleExtra("bundle").getInt("requst_code");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        checkDataList = (List<DesignatedAreaResultBean>) getIntent().getBundleExtra("bundle").getSerializable("designated_area_data");
        intoType = getIntent().getBundleExtra("bundle").getInt("intoType");
        checkUserList = (List<DesignatedAreaUserBean>) getIntent().getBundleExtra("bundle").getSerializable("DesignatedAreaUserBean");
        checkClassStudentTeacherList = (List<ClassStudentTeacherBean>) getIntent().getBundleExtra("bundle").getSerializable("ClassStudentTeacherBean");

        // The presenter gets the earlier selections before any search can run.
        mPresenter.setCheckData(checkUserList,checkClassStudentTeacherList);

        mAdapter = new ChooseDesignatedAreaSearchAdapter(mList,false);
        mRvDesignatedArea.setLayoutManager(new LinearLayoutManager(this));
        mRvDesignatedArea.setAdapter(mAdapter);

        // The tip starts at a count of 0 because nothing is ticked on this page yet.
        mTvSelectedPerson.setText(getString(R.string.str_selected_person,0));

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.rl_item:{
                        MultiItemEntity multiItemEntity = mList.get(position);
                        if(multiItemEntity instanceof DesignatedAreaUserBean){
                            DesignatedAreaUserBean bean = (DesignatedAreaUserBean) multiItemEntity;
                            if(!bean.isChecked){
                                //之前选中项不存在 当前选择
                                if(!mPresenter.hasPersion(currentCheckUserList,bean)){
                                    bean.isChecked = true;
                                    currentCheckUserList.add(bean);
                                }else{
                                    ToastUtil.showLogToast(ChooseDesignatedAreaSearchAty.this,getString(R.string.str_same_person_choose_one_identity));
                                    bean.isChecked = false;
                                }
                            }else{//之前选中项存在 取消选择
                                // Unticking drops the person from this page's picks and hands
                                // checkUserList to the presenter for removal.
                                bean.isChecked = false;
                                mPresenter.removeCheckedPerson(bean,checkUserList);
                                currentCheckUserList.remove(bean);
                            }

                        }else if(multiItemEntity instanceof ClassStudentTeacherBean){
                            ClassStudentTeacherBean bean = (ClassStudentTeacherBean) multiItemEntity;
                            // Class rows toggle with no duplicate check, unlike person rows.
                            bean.isChecked  = !bean.isChecked;
                            if(bean.isChecked){//选中
                                currentCheckClassStudentTeacherList.add(bean);
                            }else{
                                // As with persons, the earlier list goes to the presenter for
                                // removal and this page's pick is dropped.
                                mPresenter.removeCheckedClass(bean,checkClassStudentTeacherList);
                                currentCheckClassStudentTeacherList.remove(bean);
                            }

                        }
                        // After each click the tip is rebuilt and only the row at position is
                        // redrawn.
                        changeTips();
                        mAdapter.notifyItemChanged(position);
                        break;
                    }
                }
            }
        });

        mEtSearch.setHint(R.string.str_input_name_class_search);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Sends the full text and the entry type; results arrive later through
                    // setData.
                    mPresenter.getData(mEtSearch.getText().toString(),intoType);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

    }


    private void changeTips(){
        // Example: 2 users and 1 class ticked give the person-count text for 2, a blank, then the
        // class-count text for 1, all wrapped in str_selected_content; with only classes ticked
        // the blank is left out.
        StringBuilder tip = new StringBuilder();
        if(currentCheckUserList.size() != 0){
            tip.append(getString(R.string.str_selected_person_count,currentCheckUserList.size()));
            tip.append(getString(R.string.str_blank));
        }
        if(currentCheckClassStudentTeacherList.size() != 0){
            tip.append(getString(R.string.str_selected_class,currentCheckClassStudentTeacherList.size()));
        }
        mTvSelectedPerson.setText(getString(R.string.str_selected_content,tip.toString()));
    }


    @OnClick({R.id.bt_selected_confirm, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Confirm returns a result, while cancel finishes without setResult, so the caller
            // sees a non-OK code and ignores it.
            case R.id.bt_selected_confirm:{
                setResultData();
                break;
            }
            case R.id.tv_cancle:{
                finish();
                break;
            }
        }
    }

    private void setResultData(){
        Intent intent = new Intent();
        // Earlier selections are appended after this page's picks, and null or empty lists are
        // skipped; the per-page lists are changed in place, which is why this runs only right
        // before finish.
        if(checkUserList != null && checkUserList.size() != 0)
            currentCheckUserList.addAll(checkUserList);
        if(checkClassStudentTeacherList != null && checkClassStudentTeacherList.size() != 0)
            currentCheckClassStudentTeacherList.addAll(checkClassStudentTeacherList);

        // CheckedClassStudentAty reads the two lists back under these keys in its
        // onActivityResult.
        intent.putExtra("DesignatedAreaUserBean",(Serializable) currentCheckUserList);
        intent.putExtra("ClassStudentTeacherBean",(Serializable) currentCheckClassStudentTeacherList);
        intent.putExtra("designated_area_data",(Serializable) checkDataList);
        intent.putExtra("type",type);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected IChooseDesignatedAreaSearch.Presenter setPresenter() {
        // Supplies the presenter that initView and the listeners call through mPresenter.
        return new ChooseDesignatedAreaSearchPresenter();
    }

    @Override
    public void setData(List<MultiItemEntity> mList) {
        // Replacing the field keeps click handling indexing the list the adapter now displays; the
        // tip counts only the per-page picks, so it is unchanged by a new search.
        this.mList = mList;
        changeTips();
        mAdapter.setNewData(this.mList);
    }
}
