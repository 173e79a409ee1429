/*
 * Searches tool functions by text. Pressing the keyboard's search action sends non-empty input to
 * the presenter through menusSearch(2, input). The presenter answers through updateView, which
 * refills dataList and refreshes a four-column grid. Emptying the field clears the grid, and the
 * delete icon shows only while there is text. Tapping a result records its tid, copies its fields
 * into a ToolMinorList and opens it with ToolMinorGirdAdapter.startActivity.
 */
package com.dalsarex.welvenia.mvp.tool.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.tool.IToolSearchContract;
import com.dalsarex.welvenia.mvp.tool.adapter.MenuSearchAdapter;
import com.dalsarex.welvenia.mvp.tool.adapter.ToolMinorGirdAdapter;
import com.dalsarex.welvenia.mvp.tool.bean.CommonToolBean;
import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorList;
import com.dalsarex.welvenia.mvp.tool.presenter.ToolSearchPresenter;
import com.dalsarex.welvenia.mvp.tool.utils.LatelyUseFunctionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 工具-函数搜索
 */
public class ToolSearchAty extends BaseActivity<IToolSearchContract.Presenter> implements IToolSearchContract.View {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;

    @BindView(R.id.rv_result)
    RecyclerView rvResult;

    private MenuSearchAdapter adapter;
    /**
     * The adapter was given this same list; updateView and the text watcher change it in place and
     * then call notifyDataSetChanged.
     */
    private List<CommonToolBean> dataList = new ArrayList<>();
    private TextDialog dialog;

    public static void startToolsSearchAty(Context context) {
        // Started for a result with request code 100 and an empty Bundle.
        NewIntentUtil.haveResultNewActivity(context, ToolSearchAty.class, 100, new Bundle());
    }

    @Override
    protected IToolSearchContract.Presenter setPresenter() {
        return new ToolSearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_tools_search;
    }

    @Override
    protected void initView() {
        super.initView();
        // Results are laid out four per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvResult.setLayoutManager(layoutManager);
        adapter = new MenuSearchAdapter(this, dataList);
        rvResult.setAdapter(adapter);
        dialog = new TextDialog(this);

        // MaxLengthWatcher is given 50 and the field; the second watcher below handles the delete
        // icon and the clearing of results.
        etSearch.addTextChangedListener(new MaxLengthWatcher(50, etSearch, this));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH triggers a search, and both returns are true, so every
                // editor action is consumed.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String input = etSearch.getText().toString();
                        // Empty input shows a toast instead of sending a search.
                        if (TextUtils.isEmpty(input)) {
                            ivDelete.setVisibility(View.GONE);
                            ToastUtil.showLogToast(getActivity(), getString(R.string.str_input_search_function));
                        } else {
                            ivDelete.setVisibility(View.VISIBLE);
                            mPresenter.menusSearch(2, input);
                        }
                        return true;
                }
                return true;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs after ivDelete's setText(""), so tapping the icon hides itself and
                // empties the grid.
                String input = etSearch.getText().toString();
                if (TextUtils.isEmpty(input)) {
                    ivDelete.setVisibility(View.GONE);
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setOnItemClickListener(new MenuSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CommonToolBean data, int pos) {
                // Repeated quick taps are dropped, so one tap opens one screen.
                if (PreventRepeatCilck.isFastDoubleClick()) return;
                intentActivity(data);
            }
        });

    }

    /**
     * 搜索函数的更新地方了
     */
    @Override
    public void updateView(List<CommonToolBean> toolMinorLists) {
        // Results replace the old ones wholesale; a null argument would make addAll throw a
        // NullPointerException.
        dataList.clear();
        dataList.addAll(toolMinorLists);
        adapter.notifyDataSetChanged();

    }

    @OnClick({R.id.ivDelete, R.id.tvCancel})
    public void onViewClickEvent(View v) {
        switch (v.getId()) {
            case R.id.ivDelete:
                // The empty text goes through afterTextChanged, which hides this icon and clears
                // the results.
                etSearch.setText("");
                break;
            case R.id.tvCancel:
                // The keyboard is hidden before the activity finishes.
                ToolsUtil.hideInputManager(getActivity(), etSearch);
                finish();
                break;
        }
    }

    public void intentActivity(CommonToolBean toolMinorList) {
        // A null item does nothing: nothing is recorded and no screen opens.
        if (toolMinorList != null) {
            LatelyUseFunctionUtil.getInstance().signUseFunction(this, toolMinorList.getTid());
            ToolMinorList tool = new ToolMinorList();
            tool.setSname(toolMinorList.getName());
            tool.setSavtar(toolMinorList.getIcon());
            tool.setSid(toolMinorList.getToolId());
            tool.setTid(toolMinorList.getTid());
            // opened is stored twice: as the string type (an opened of 1 gives "1") and as state.
            // authtype is turned into a string the same way.
            tool.setType("" + toolMinorList.getOpened());
            tool.setState(toolMinorList.getOpened());
            tool.setOnline(toolMinorList.getOnline());
            tool.setAuthtype(toolMinorList.getAuthtype() + "");
            tool.setModuleid(toolMinorList.getModuleid());
            tool.setTooltip(toolMinorList.getTooltip());
            ToolMinorGirdAdapter.startActivity(getActivity(), tool);
        }
    }

}
