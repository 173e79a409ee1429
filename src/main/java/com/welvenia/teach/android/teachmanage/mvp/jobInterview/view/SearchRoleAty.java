/*
 * Lets the user type a query, sends it to the role presenter on the keyboard's search action, and
 * shows the returned role groups as one flattened list. The chosen second-level item goes back to
 * the calling activity as an OK result. initView hides the bottom bar, then builds the adapter and
 * the editor listeners. The presenter later calls roleCallBack, which replaces the adapter's data.
 * A tap on an item's state icon ends the activity with that item under "key_role". The cancel
 * control finishes without a result, and the clean icon empties the field.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.content.Intent;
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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.ChooseRoleContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter.ChooseRoleAdapter;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.LevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.presenter.ChooseRolePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the presenter's view and the adapter's child-click listener, so search results and
 * row taps both arrive in this class.
 */
public class SearchRoleAty extends BaseActivity<ChooseRoleContract.Presenter> implements ChooseRoleContract.View, BaseQuickAdapter.OnItemChildClickListener {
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


    private ChooseRoleAdapter mRoleAdapter;
    /**
     * One list is reused and handed to the adapter. It is created on the first callback and
     * cleared on later ones, so each search result replaces the previous rows instead of being
     * added to them.
     */
    private List<MultiItemEntity> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_choose_parent;
    }

    @Override
    protected ChooseRoleContract.Presenter setPresenter() {
        return new ChooseRolePresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        linBottom.setVisibility(View.GONE);
        initAdapter();
        initEdt();
    }

    private void initAdapter() {
        // Starts with no data; rows appear only after roleCallBack supplies them.
        mRoleAdapter = new ChooseRoleAdapter(null);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mRoleAdapter);

        // Without this, taps on child views such as the state icon would never reach
        // onItemChildClick.
        mRoleAdapter.setOnItemChildClickListener(this);


    }

    @Override
    public void roleCallBack(List<LevelOneBean> resultBeans) {

        if (mList == null) mList = new ArrayList<>();
        else mList.clear();
        // Groups are kept only when their sub-item list passes the isNotNull check. Each kept
        // group is followed directly by all of its children. For example, group A with a1 and a2,
        // followed by group B that fails the check, gives the rows [A, a1, a2].
        for (LevelOneBean levelOneBean : resultBeans) {
            if (StringUtils.isNotNull(levelOneBean.getSubItems())) {
                mList.add(levelOneBean);
                // The group is marked expanded because its children are inserted right after it. A
                // collapsed flag would not match the rows being shown.
                levelOneBean.setExpanded(true);
                mList.addAll(levelOneBean.getSubItems());
            }
        }
        mRoleAdapter.setNewData(mList);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the state icon acts. The row at position is cast to LevelTwoBean, so any other row
        // type here would throw ClassCastException.
        if (view.getId() == R.id.iv_two_state) {
            LevelTwoBean entity = (LevelTwoBean) mRoleAdapter.getItem(position);
            // Reads getSeleState and writes setCheckState: a state of 0 becomes 2, and any other
            // value becomes 0.
            entity.setCheckState(entity.getSeleState() == 0 ? 2 : 0);
            Intent intent = new Intent();
            // The same item, carrying the state just written, is returned under "key_role". The
            // cast requires the entity to be Serializable.
            intent.putExtra("key_role", (Serializable) mRoleAdapter.getItem(position));
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                // Emptying the text fires onTextChanged, which hides this clean icon again.
                mEdtSearch.setText("");
                break;
        }
    }


    private void initEdt() {
        mEdtSearch.setHint("搜索并选择岗位角色");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clean icon is visible only while the field holds at least one character.
                if (s.length() > 0) {
                    imgSearchClean.setVisibility(View.VISIBLE);
                } else {
                    imgSearchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Returning false for other actions lets
                // the editor's default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty input shows a toast and consumes the action without calling the
                    // presenter.
                    if (TextUtils.isEmpty(mEdtSearch.getText())) {
                        MyApp.getInstance().ShowToast("请输入岗位角色");
                        return true;
                    }
                    // The trimmed text is written back so the field shows exactly what is queried.
                    // The cursor is then moved to the end because setText resets the selection.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    mPresenter.getRoleList(mEdtSearch.getText().toString(), "0,1");
                    return true;
                }
                return false;
            }
        });

    }

}
