/*
 * Runs a name search over parent notices. startActivity packs rid, notifytype and an optional
 * initial query into a Bundle; initView reads them back, wires the search box, and searches at
 * once if a query was given. Both that first search and any later keyboard search go through the
 * presenter's parentNoticeSearch, which reports back in parentNoticeSearchSuccess. That callback
 * either fills the adapter or shows the empty-data layout. Pull-to-refresh is switched off, so
 * results change only through new searches.
 */
package com.welvenia.homeschool.mvp.notice.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.ParentNoticeFilterNameContract;
import com.welvenia.homeschool.mvp.notice.adapter.ParentNoticeFilterNameAdapter;
import com.welvenia.homeschool.mvp.notice.bean.ParentNoticeSearchBean;
import com.welvenia.homeschool.mvp.notice.presenter.ParentNoticeFilterNamePresenter;

import java.util.List;

public class ParentNoticeFilterNameAty extends BaseActivity<ParentNoticeFilterNameContract.Presenter> implements ParentNoticeFilterNameContract.View{

    @BindView(R.id.iv_back)
    ImageView  iv_back;

    @BindView(R.id.rl_mainsearch_et_bg)
    RelativeLayout rl_mainsearch_et_bg;
    @BindView(R.id.activity_mainsearch_search)
    ImageView activityMainsearchSearch;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    /**
     * rid and notifytype come from the launch Bundle and are passed unchanged to every search
     * call.
     */
    private String rid;
    private String inputStr;
    @BindView(R.id.list_parentNotice_filterName_fragment)
    PullToRefreshListView list_parentNotice_filterName_fragment;
    @BindView(R.id.ll_filterName_nodata)//空数据
    LinearLayout ll_filterName_nodata;
    private ParentNoticeFilterNameAdapter adapter;
    private int notifytype;
    @Override
    protected int getLayoutId() {
        return  R.layout.layout_parent_notice_filter_name;
    }
    @Override
    protected ParentNoticeFilterNameContract.Presenter setPresenter() {
        return new ParentNoticeFilterNamePresenter();
    }

    /**
     * The keys put here must match the ones initView reads; a rid or inputStr of null is stored
     * as-is.
     */
    public static void  startActivity(Context context, String rid,int notifytype,String inputStr){
        Bundle bundle = new Bundle();
        bundle.putString("rid",rid);
        bundle.putInt("notifytype",notifytype);
        bundle.putString("inputStr",inputStr);
        NewIntentUtil.ParamtoNewActivity(context, ParentNoticeFilterNameAty.class,bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Expects the launch Bundle under the extra key "bundle"; a launch that lacks it leaves
        // bundle null, and the next line then throws NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        rid = bundle.getString("rid");
        notifytype = bundle.getInt("notifytype");
        inputStr = bundle.getString("inputStr");
        initTitleBar();
        // DISABLED mode means neither pull gesture fires, so the refresh listener below has no
        // effect unless the mode is changed.
        list_parentNotice_filterName_fragment.setMode(PullToRefreshBase.Mode.DISABLED);
        list_parentNotice_filterName_fragment.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                isPullDown(true);
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                isPullDown(false);
            }
        });
        // The adapter gets the same notifytype as the search calls, and it is attached before any
        // result arrives.
        adapter = new ParentNoticeFilterNameAdapter(getActivity(),notifytype);
        list_parentNotice_filterName_fragment.setAdapter(adapter);
        // An initial query is searched only when it is non-empty; otherwise the screen waits for
        // the user to submit a search from the keyboard.
        if (!TextUtils.isEmpty(inputStr)) {
            editText.setText(inputStr);
            mPresenter.parentNoticeSearch(rid,notifytype,inputStr);
        }
    }

    public void isPullDown(boolean isUp){

    }

    private void initTitleBar() {

        rl_mainsearch_et_bg.setBackgroundResource(R.drawable.share_f2f2f2_5dp);
        // Caps the query at 20 characters.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, editText, 20, true);
        editText.setHint(getResources().getString(R.string.str_parent_notice_search_title_hint));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box has text; pressing it sets empty
                // text, which runs this again and hides the icon.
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
        //清除button
        imgSearchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query. The keyboard is hidden
                // first, so even an empty submit hides it. Whitespace-only input returns false and
                // sends nothing. Otherwise the trimmed text is written back, e.g. "  Li  " becomes
                // "Li", so the box shows exactly what was searched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideAllKeyBord(editText);
                    String trim = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) return false;
                    editText.setText(trim);
                    mPresenter.parentNoticeSearch(rid,notifytype,trim);
                    return true;
                }
                return false;
            }

        });
    }

    /**
     * The binding class calls this through a debouncing listener on the back button.
     */
    @OnClick({ R.id.iv_back})
    void onClickSearch(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                hideAllKeyBord(editText);
                finish();
                break;
        }
    }


    /**
     * 查询结果
     * @param success
     * @param msg
     * @param searchBeans
     */
    @Override
    public void parentNoticeSearchSuccess(boolean success, String msg, List<ParentNoticeSearchBean> searchBeans) {
        // A failure and an empty or null list are handled the same way: the no-data layout
        // replaces the list, and msg is not shown. onRefreshComplete runs on both paths.
        if (success && !ToolsUtil.isListNull(searchBeans)) {
            adapter.setData(searchBeans);
            ll_filterName_nodata.setVisibility(View.GONE);
            list_parentNotice_filterName_fragment.setVisibility(View.VISIBLE);
        } else {
            ll_filterName_nodata.setVisibility(View.VISIBLE);
            list_parentNotice_filterName_fragment.setVisibility(View.GONE);
        }
        list_parentNotice_filterName_fragment.onRefreshComplete();
    }
}
