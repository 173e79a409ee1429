/*
 * Class search screen used to pick classes inside a grouped selection list. It receives a type and
 * a ListBinder of grouped items, and it runs class searches through the presenter. It keeps check
 * states in step between the search results and the group whose rid is "404". handleSele
 * recomputes that group's state from its children and builds the count text shown in the label and
 * used to gate submit. On submit the flat list loses its child rows and goes back to the caller,
 * with the type, through setResult.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorParentSearchContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.SearchParentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.ClassListBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.TextLevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.TextLevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter.SearchParentPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchChooseParentAty extends BaseActivity<ISelectorParentSearchContract.Presenter>implements ISelectorParentSearchContract.View ,BaseQuickAdapter.OnItemChildClickListener{
    @BindView(R.id.mRvSearch)
    RecyclerView mRvSearch;
    @BindView(R.id.tv_sel_person)
    TextView mTvSelPerson;
    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.no_data_view)
    LinearLayout mNoDataView;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    private SearchParentAdapter mSearchParentAdapter;

    /**
     * The received grouped list, holding TextLevelOneBean groups and TextLevelTwoBean child rows.
     * Check states are changed in place here, and child rows are removed on submit.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * The adapter starts on this list, but classCallBack later hands the adapter the result list
     * itself through setNewData.
     */
    List<ClassListBean> mSearchList= new ArrayList<>();

    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_choose_parent;
    }

    @Override
    protected ISelectorParentSearchContract.Presenter setPresenter() {
        return new SearchParentPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getInt("type", 0);
        // The binder is read only on API 18 and above. Below that, mList stays empty, the label
        // reads zero classes, and submit always shows the prompt toast.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ListBinder binder = (ListBinder)bundle.getBinder("binder_data");
            mList = binder.getData();
        }
        String s = handleSele();
        if(TextUtils.isEmpty(s)){
            mTvSelPerson.setText("已选择：0个班级");
        } else {
            mTvSelPerson.setText("已选择："+s);
        }

        initEdt();
        initAdapter();


    }

    /**
     * Only the first TextLevelOneBean with rid "404" is used. Children count when showType is 0
     * and checkState is 2. With 5 children of which 2 qualify, the group gets state 1 and the
     * result is "2个班级". An empty child list gives count 0 equal to size 0, so state 2. The result
     * is "" only when no such group exists.
     */
    private String handleSele(){

        if(StringUtils.isNotNull(mList)){
            for (MultiItemEntity item : mList) {
                if(item instanceof TextLevelOneBean){
                    TextLevelOneBean levelOneBean = (TextLevelOneBean) item;
                  if("404".equals(levelOneBean.getRid())){
                      List<TextLevelTwoBean> childs = levelOneBean.getChilds();
                      int count = 0;
                      for (TextLevelTwoBean levelTwoBean : childs) {
                          if(levelTwoBean.getShowType()==0&&levelTwoBean.getCheckState() == 2){
                              count++;
                          }
                      }
                      // Group state is derived from the count: all qualifying children gives 2,
                      // some gives 1, none gives 0.
                      if(count==childs.size()){
                          levelOneBean.setCheckState(2);
                      } else if(count>0){
                          levelOneBean.setCheckState(1);
                      }else {
                          levelOneBean.setCheckState(0);
                      }
                     return  count+"个班级";
                  }
                }
            }
        }
        return "";
    }


    private void initAdapter() {
        mSearchParentAdapter = new SearchParentAdapter(mSearchList);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mSearchParentAdapter);
        mSearchParentAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Before showing results, every child that is checked (state 2, showType 0) copies its state
     * onto the result bean whose cid equals its id, so earlier selections appear checked.
     */
    @Override
    public void classCallBack(List<ClassListBean> beans) {
        mNoDataView.setVisibility(View.GONE);
        mRvSearch.setVisibility(View.VISIBLE);

        if(StringUtils.isNotNull(mList)){
            for (MultiItemEntity item : mList) {
                if(item instanceof TextLevelOneBean){
                    TextLevelOneBean levelOneBean = (TextLevelOneBean) item;
                    if("404".equals(levelOneBean.getRid())){

                        for (TextLevelTwoBean levelTwoBean : levelOneBean.getChilds()) {
                            if(levelTwoBean.getShowType()==0&&levelTwoBean.getCheckState() == 2){
                                for (ClassListBean bean : beans) {
                                 if(bean.getCid().equals(levelTwoBean.getId())){
                                     bean.setCheckState(levelTwoBean.getCheckState());
                                 }
                                }
                            }
                        }
                    }
                }
            }
        }

        if(StringUtils.isNotNull(mSearchList))
            mSearchList.clear();
         else
            mSearchList.addAll(beans);

        mSearchParentAdapter.setNewData(beans);
        String s = handleSele();
        if(TextUtils.isEmpty(s)){
            mTvSelPerson.setText("已选择：0个班级");
        } else {
            mTvSelPerson.setText("已选择："+s);
        }

        // An empty result shows the no-data view instead of the list.
        if (StringUtils.isNotNull(mSearchParentAdapter.getData())) {
            mNoDataView.setVisibility(View.GONE);
            mRvSearch.setVisibility(View.VISIBLE);
        } else {
            mNoDataView.setVisibility(View.VISIBLE);
            mRvSearch.setVisibility(View.GONE);
        }

    }

    /**
     * Any failure shows the no-data view, whatever the code.
     */
    @Override
    public void classCallFail(int code, String msg) {
        mNoDataView.setVisibility(View.VISIBLE);
        mRvSearch.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_cancle, R.id.tvSubmit, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                //取消
                finish();
                break;
            case R.id.img_search_clean:
                mEdtSearch.setText("");
                break;
            case R.id.tvSubmit:
                //保存

                String s = handleSele();
                // Submit goes ahead whenever the "404" group exists, even at zero checked, because
                // the summary is then "0个班级", which is not empty.
                if(StringUtils.isNotNullOrEmpty(s)){
                    //遍历
                    handleData();
                }else {
                    MyApp.getInstance().ShowToast("请选择班级~");
                }

                break;
        }
    }

    /**
     * The Iterator's remove drops every TextLevelTwoBean row during the walk without a
     * ConcurrentModificationException. Each remaining group is marked not expandable.
     */
    private void handleData() {

            Iterator iterator = mList.iterator();
            while(iterator.hasNext()){
                MultiItemEntity item = (MultiItemEntity) iterator.next();
                if(item instanceof TextLevelTwoBean){
                    iterator.remove();
                }else if(item instanceof TextLevelOneBean){
                    TextLevelOneBean levelOneBean = (TextLevelOneBean) item;
                    levelOneBean.setExpandable(false);
                }
            }

        Bundle bundle = new Bundle();

        // The list and summary travel only on API 18 and above. Below that, the result carries
        // just the type.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            bundle.putBinder("binder_data", new ListBinder(handleSele(), mList));
        }
        bundle.putInt("type", type);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    private void initEdt() {

        mEdtSearch.setHint("搜索班级");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button shows only while the box has text.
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
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Only a completely empty box is rejected. Spaces-only input passes this check
                    // and is trimmed to an empty query before the request.
                    if (TextUtils.isEmpty(mEdtSearch.getText())) {
                        MyApp.getInstance().ShowToast("请输入搜索的班级");
                        return true;
                    }

                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    if(StringUtils.isNotNull(mSearchList))
                        mSearchList.clear();
                    mPresenter.requestClassList(mEdtSearch.getText().toString());
                     return true;
                    }

                // Other actions return false so default editor handling continues.
                return false;
            }
        });

    }

    /**
     * Toggles the tapped result: state 0 becomes 2, and any other state becomes 0. The change is
     * then written into mList and the label refreshed. With no "404" group, the label ends after
     * the colon.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_two_state) {
            //知道点击的是哪个item
            ClassListBean levelTwoBean = mSearchParentAdapter.getItem(position);
            levelTwoBean.setCheckState(levelTwoBean.getCheckState() == 0 ? 2 : 0);
            handSrcData(levelTwoBean);
            mSearchParentAdapter.notifyDataSetChanged();
            mTvSelPerson.setText("已选择：" + handleSele());

        }
    }

    /**
     * For the "404" group, the new state goes to the child with showType 0 whose id equals the
     * class cid. Every other group and all its children are reset to 0, so a change here clears
     * selections in those groups.
     */
    private void handSrcData(ClassListBean classBean) {

        if (StringUtils.isNotNull(mList)) {
            for (MultiItemEntity item : mList) {
                if (item instanceof TextLevelOneBean) {
                    TextLevelOneBean levelOneBean = (TextLevelOneBean) item;
                    if ("404".equals(levelOneBean.getRid())) {
                        List<TextLevelTwoBean> childs = levelOneBean.getChilds();

                        for (TextLevelTwoBean levelTwoBean : childs) {
                            if (levelTwoBean.getShowType() == 0&&classBean.getCid().equals(levelTwoBean.getId())) {
                                levelTwoBean.setCheckState(classBean.getCheckState());
                            }
                        }
                    } else {
                        levelOneBean.setCheckState(0);
                        for (TextLevelTwoBean levelTwoBean : levelOneBean.getChilds()) {
                            levelTwoBean.setCheckState(0);
                        }
                    }
                }
            }
        }
    }
}
