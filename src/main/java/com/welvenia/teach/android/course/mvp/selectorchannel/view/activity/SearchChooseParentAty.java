/*
 * Lets the user search for classes and tick them against a grouped selection list handed in by the
 * launching screen. initView unpacks the flat list of group and class entities from a ListBinder
 * in the intent bundle. A keyboard search action sends the trimmed text to the presenter, and
 * classCallBack marks results already chosen in the group whose rid is "404" before showing them.
 * Ticking a result writes its state back into that group and clears every other group. Submitting
 * strips the class rows, collapses the groups and returns the list, the label text and the
 * original type as the activity result.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.activity;

import android.content.Intent;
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
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.selectorchannel.ISelectorParentSearchContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.adapter.SearchParentAdapter;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.ClassListBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.TextLevelOneBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.TextLevelTwoBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.presenter.SearchParentPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchChooseParentAty extends BaseActivity<ISelectorParentSearchContract.Presenter> implements ISelectorParentSearchContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataView;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;

    /**
     * Flat list of TextLevelOneBean groups and TextLevelTwoBean class rows taken from the caller's
     * binder; it is edited in place and handed back on submit. It stays empty below
     * JELLY_BEAN_MR2, where nothing is read from the binder.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private SearchParentAdapter mSearchParentAdapter;
    /*搜索结果*/
    List<ClassListBean> mSearchList = new ArrayList<>();
    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;//搜索框
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    /**
     * Read from the incoming bundle, defaulting to 0, and put back unchanged into the result
     * bundle.
     */
    private int type;


    @Override
    protected ISelectorParentSearchContract.Presenter setPresenter() {
        return new SearchParentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_choose_parent;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getInt("type", 0);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mList = ((ListBinder) bundle.getBinder("binder_data")).getData();
        }
        // An empty result means no group has rid "404", so the label falls back to zero classes.
        String number = handleSele();
        if (TextUtils.isEmpty(number)) {
            mTvSelPerson.setText("已选择：" + 0 + "个班级");
        } else {
            mTvSelPerson.setText("已选择：" + number);
        }
        initEdt();
        initAdapter();
    }


    /*统计rid为404的分组中已选中的班级数，并同步该分组的选中状态*/
    private String handleSele() {
        // The count includes only children with showType 0 and checkState 2, while the full state
        // needs that count to equal the group's whole child list. For example, 3 of 5 checked
        // gives state 1 and returns "3个班级". A group with no children gets state 2, since 0 equals
        // 0. Only the first matching group is used, and an empty string comes back when none
        // exists.
        if (StringUtils.isNotNull(mList)) {
            for (MultiItemEntity entity : mList) {
                if (entity instanceof TextLevelOneBean) {
                    TextLevelOneBean textLevelOneBean = (TextLevelOneBean) entity;
                    if ("404".equals(textLevelOneBean.getRid())) {
                        List<TextLevelTwoBean> childs = textLevelOneBean.getChilds();
                        int size = 0;
                        for (TextLevelTwoBean bean : childs) {
                            if (bean.getShowType() == 0) {
                                if (bean.getCheckState() == 2) {
                                    size += 1;
                                }
                            }
                        }
                        if (size == childs.size()) {
                            textLevelOneBean.setCheckState(2);
                        } else if (size > 0) {
                            textLevelOneBean.setCheckState(1);
                        } else {
                            textLevelOneBean.setCheckState(0);
                        }
                        return size + "个班级";
                    }
                }
            }
        }
        return "";
    }

    /**
     * The adapter starts on mSearchList, but classCallBack replaces its data with each result
     * list, so getItem in onItemChildClick returns beans from the latest search.
     */
    private void initAdapter() {
        mSearchParentAdapter = new SearchParentAdapter(mSearchList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvSearch.setLayoutManager(linearLayoutManager);
        mRvSearch.setAdapter(mSearchParentAdapter);
        mSearchParentAdapter.setOnItemChildClickListener(this);
    }


    @Override
    public void classCallBack(List<ClassListBean> resultListBeans) {
        mNoDataView.setVisibility(View.GONE);
        mRvSearch.setVisibility(View.VISIBLE);
        /*处理数据 初次选择的班级在搜索后仍然是属于初次选择状态，未改变*/
        if (StringUtils.isNotNull(mList)) {
            for (MultiItemEntity entity : mList) {
                if (entity instanceof TextLevelOneBean) {
                    TextLevelOneBean textLevelOneBean = (TextLevelOneBean) entity;
                    if ("404".equals(textLevelOneBean.getRid())) {
                        List<TextLevelTwoBean> childs = textLevelOneBean.getChilds();
                        for (TextLevelTwoBean bean : childs) {
                            if (bean.getShowType() == 0) {
                                if (bean.getCheckState() == 2) {
                                    // Matching compares the result's cid with the child's id, and
                                    // only state 2 is copied, so results without a checked
                                    // counterpart keep the state they arrived with.
                                    for (ClassListBean classListBean : resultListBeans) {
                                        if (classListBean.getCid().equals(bean.getId())) {
                                            classListBean.setCheckState(bean.getCheckState());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (StringUtils.isNotNull(mSearchList)) {
            mSearchList.clear();
        } else {
            mSearchList.addAll(resultListBeans);
        }
        // The adapter takes resultListBeans itself rather than mSearchList, so toggles in
        // onItemChildClick change these result objects.
        mSearchParentAdapter.setNewData(resultListBeans);

        String number = handleSele();
        if (TextUtils.isEmpty(number)) {
            mTvSelPerson.setText("已选择：" + 0 + "个班级");
        } else {
            mTvSelPerson.setText("已选择：" + number);
        }
        // Visibility is decided from the adapter's data, so an empty result list shows the no-data
        // layout even though the method's first lines made the list visible.
        if (StringUtils.isNotNull(mSearchParentAdapter.getData())) {
            mNoDataView.setVisibility(View.GONE);
            mRvSearch.setVisibility(View.VISIBLE);
        } else {
            mNoDataView.setVisibility(View.VISIBLE);
            mRvSearch.setVisibility(View.GONE);
        }
    }

    /**
     * A failed request is shown the same way as an empty result; code and msg are not used.
     */
    @Override
    public void classCallFail(int code, String msg) {
        mNoDataView.setVisibility(View.VISIBLE);
        mRvSearch.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_cancle, R.id.tvSubmit, R.id.img_search_clean})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancle) {
            finish();
        } else if (id == R.id.tvSubmit) {
            // handleSele returns an empty string only when no group has rid "404", which is the
            // case that shows the toast instead of submitting.
            String number = handleSele();
            if (StringUtils.isNotNullOrEmpty(number)) {
                handleData();
            } else {
                MyApp.getInstance().ShowToast("请选择班级~");
            }
        } else if (id == R.id.img_search_clean) {
            // Clearing the text hides this icon again through the TextWatcher set in initEdt; it
            // does not start a new search.
            mEdtSearch.setText("");
        }

    }

    /**
     * Class rows are removed through the iterator to avoid a ConcurrentModificationException
     * during the loop. The group beans keep their own child lists, so handleSele can still recount
     * them afterwards for the label stored in the ListBinder.
     */
    private void handleData() {
        Iterator<MultiItemEntity> iterator = mList.iterator();
        while (iterator.hasNext()) {
            MultiItemEntity entity = iterator.next();
            if (entity instanceof TextLevelTwoBean) {
                iterator.remove();
            } else if (entity instanceof TextLevelOneBean) {
                TextLevelOneBean textLevelOneBean = (TextLevelOneBean) entity;
                textLevelOneBean.setExpandable(false);
            }
        }
        Bundle bundle = new Bundle();
        // On older API levels no binder is put, so the result carries only type.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            bundle.putBinder("binder_data", new ListBinder(handleSele(), mList));
        }
        bundle.putInt("type", type);
        Intent mIntent = new Intent();
        mIntent.putExtras(bundle);
        setResult(RESULT_OK, mIntent);
        finish();
    }

    private void initEdt() {
        mEdtSearch.setHint("搜索班级");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the search box holds text.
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
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mEdtSearch.getText())) {
                        MyApp.getInstance().ShowToast("请输入搜索的班级");
                        return true;
                    } else {
                        // The field is rewritten with its trimmed text and the cursor moved to the
                        // end, so the request below sends the trimmed query; this setText also
                        // fires the TextWatcher.
                        mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                        mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    }
                    if (StringUtils.isNotNull(mSearchList)) {
                        mSearchList.clear();
                    }
                    mPresenter.requestClassList(mEdtSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the state icon toggles: state 0 becomes 2 and any other state becomes 0. The change
        // is then mirrored into mList and the label recounted.
        if (view.getId() == R.id.iv_two_state) {
            ClassListBean classListBean = mSearchParentAdapter.getItem(position);
            classListBean.setCheckState(classListBean.getCheckState() == 0 ? 2 : 0);
            handSrcData(classListBean);
            mSearchParentAdapter.notifyDataSetChanged();
            mTvSelPerson.setText("已选择：" + handleSele());
        }
    }

    /**
     * Copies the toggled state to every showType-0 child of the rid "404" group whose id equals
     * the result's cid. Every other group and all its children are reset to state 0, so ticking a
     * search result clears selections made in other groups.
     */
    private void handSrcData(ClassListBean classListBean) {
        if (StringUtils.isNotNull(mList)) {
            for (MultiItemEntity entity : mList) {
                if (entity instanceof TextLevelOneBean) {
                    TextLevelOneBean textLevelOneBean = (TextLevelOneBean) entity;
                    if ("404".equals(textLevelOneBean.getRid())) {
                        List<TextLevelTwoBean> childs = textLevelOneBean.getChilds();
                        for (TextLevelTwoBean bean : childs) {
                            if (bean.getShowType() == 0) {
                                if (classListBean.getCid().equals(bean.getId())) {
                                    bean.setCheckState(classListBean.getCheckState());
                                }
                            }
                        }
                    } else {
                        textLevelOneBean.setCheckState(0);
                        List<TextLevelTwoBean> childs = textLevelOneBean.getChilds();
                        for (TextLevelTwoBean bean : childs) {
                            bean.setCheckState(0);
                        }
                    }
                }
            }
        }
    }
}
