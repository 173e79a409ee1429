/*
 * Shows a paged list of decree completion records, filtered by rtype, year and type, which are
 * read from the launching Bundle. requestData sends the current filters and pageNum to the
 * presenter. decressCompletionSuccess numbers the rows, then replaces the adapter's rows on page 1
 * or appends them on later pages, and shows a filled-in empty panel when page 1 has no rows.
 * pageNum moves forward only when a full page arrives. initView, refresh and onActivityResult
 * reset pageNum to 1 before requesting. Leaving by the title's back action or the back key sets
 * result 1 for the caller.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.DecreeCompletionContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecressCompletionAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressCompletionBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.DecreeCompletionPresenter;

import java.util.ArrayList;
import java.util.List;

public class DecreeCompletionAty extends BaseActivity<DecreeCompletionContract.Presenter> implements DecreeCompletionContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.rv_decress_completion)
    RecyclerView rv_decress_completion;
    @BindView(R.id.ll_decress_completion_noData)
    LinearLayout ll_decress_completion_noData;
    @BindView(R.id.tv_decress_completion_year)
    TextView tv_decress_completion_year;
    @BindView(R.id.tv_decress_completion_type)
    TextView tv_decress_completion_type;
    @BindView(R.id.tv_decress_completion_rtype)
    TextView tv_decress_completion_rtype;
    @BindView(R.id.iv_decress_completion_noData)
    TextView iv_decress_completion_noData;


    /**
     * Next page to request. It only moves forward after a page of exactly pageSize rows, so after
     * a short page a load-more would request the same page again.
     */
    private int pageNum = 1;
    /**
     * Both the requested page length and the end-of-list threshold in decressCompletionSuccess.
     */
    private int pageSize = 10;
    private DecressCompletionAdp adapter;
    private int rtype;
    private int year;
    private int type;
    /**
     * Starts as the launch value and is overwritten by the num that the presenter returns on each
     * success.
     */
    private int num;

    /**
     * Only a result of 1 returned under this request code reloads the list in onActivityResult.
     */
    private static final int REQUESTCODE_TAKE_CHECK_NUM = 1008;


    /**
     * Packs the four int filters under the keys that initView reads back, and hands them to
     * NewIntentUtil with requestCodeType. The caller can then receive the result code 1 that is
     * set on back.
     */
    public static void startActivity(Context context, int rtype, int year, int type, int num, int requestCodeType) {
        Bundle bundle = new Bundle();
        bundle.putInt("rtype", rtype);
        bundle.putInt("year", year);
        bundle.putInt("type", type);
        bundle.putInt("num", num);

        NewIntentUtil.haveResultNewActivity(context, DecreeCompletionAty.class, requestCodeType, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_decree_completion;
    }

    @Override
    protected DecreeCompletionContract.Presenter setPresenter() {
        return new DecreeCompletionPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Precondition: the intent must carry a "bundle" extra. Any key missing from it reads as 0
        // through getInt.
        Bundle data = getIntent().getBundleExtra("bundle");
        rtype = data.getInt("rtype");
        year = data.getInt("year");
        type = data.getInt("type");
        num = data.getInt("num");


        titleView.setHeight(110);
        titleView.setTitleViewBackground(R.mipmap.img_decress_title);
        titleView.setMainTitle(getResources().getString(R.string.teach_str_decree_title));
        titleView.setSecondTitle(getResources().getString(R.string.teach_str_decree_title_child));
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                setResult(1);
                finish();
            }
        });

        // The adapter starts with no rows and gets the same filters as the activity. refresh keeps
        // both copies in step.
        adapter = new DecressCompletionAdp(R.layout.teach_decree_completion_item, null, getActivity());
        adapter.setRtype(rtype);
        adapter.setType(type);
        adapter.setYear(year);
        adapter.setNum(num);
        // Load-more triggers onLoadMoreRequested, which requests pageNum as the last success left
        // it.
        adapter.setOnLoadMoreListener(this);
        rv_decress_completion.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_decress_completion.setAdapter(adapter);

        pageNum = 1;
        requestData();
    }


    /**
     * Swaps the filters in both the activity and the adapter, then reloads from page 1. The old
     * rows stay until page 1 arrives and setNewData replaces them.
     */
    public void refresh(int rtype, int year, int type, int num) {
        this.rtype = rtype;
        this.year = year;
        this.type = type;
        this.num = num;
        adapter.setRtype(rtype);
        adapter.setType(type);
        adapter.setYear(year);
        adapter.setNum(num);
        pageNum = 1;
        requestData();
    }

    private void requestData() {
        mPresenter.decressCompletion(rtype, year, type, pageNum, pageSize);
    }


    @Override
    public void decressCompletionSuccess(boolean isClear, String message, int num, List<DecressCompletionBean> entities) {
        int length = ToolsUtil.isListNull(entities) == true ? 0 : entities.size();
        List<DecressCompletionBean> list = new ArrayList<>();

        // The num from the response replaces the launch value in both the adapter and the
        // activity.
        adapter.setNum(num);
        this.num = num;

        // Positions run on across pages: on page 1 or an empty adapter they start at 0, otherwise
        // at the current row count, so with 10 rows loaded the next page gets 10, 11 and so on.
        if (pageNum == 1 || ToolsUtil.isListNull(adapter.getData())) {
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    DecressCompletionBean bean = entities.get(i);
                    bean.setPosition(i);
                    list.add(bean);
                }
            }
        } else {
            if (length > 0) {
                int count = adapter.getData().size();
                for (int i = 0; i < length; i++) {
                    DecressCompletionBean bean = entities.get(i);
                    bean.setPosition(count);
                    list.add(bean);
                    count++;
                }
            }
        }
        // Page 1 always goes through setNewData, even with no rows, so stale rows are cleared. An
        // empty page 1 hides the list and fills the no-data panel with the year and the type and
        // rtype labels.
        if (pageNum == 1) {
            adapter.setNewData(list);
            if (length == 0) {
                rv_decress_completion.setVisibility(View.GONE);
                ll_decress_completion_noData.setVisibility(View.VISIBLE);

                tv_decress_completion_year.setText(year + "");
                // Only types 1, 2 and 3 have labels. Any other value leaves the text as it was.
                switch (type) {
                    case 1:
                        tv_decress_completion_type.setText(getResources().getString(R.string.teach_str_decree_ordered));
                        break;
                    case 2:
                        tv_decress_completion_type.setText(getResources().getString(R.string.teach_str_decree_mandatory));
                        break;
                    case 3:
                        tv_decress_completion_type.setText(getResources().getString(R.string.teach_str_decree_type_supervisor));
                        break;
                    default:
                        break;
                }

                // rtype 0 selects the undone texts; any other value selects the completed texts.
                if (rtype == 0) {
                    iv_decress_completion_noData.setText(getResources().getString(R.string.teach_str_decree_completion_no_data_undone));
                    tv_decress_completion_rtype.setText(getResources().getString(R.string.teach_str_decree_completion_undone));
                } else {
                    iv_decress_completion_noData.setText(getResources().getString(R.string.teach_str_decree_completion_no_data_completed));
                    tv_decress_completion_rtype.setText(getResources().getString(R.string.teach_str_decree_completion_completed));
                }
            } else {
                rv_decress_completion.setVisibility(View.VISIBLE);
                ll_decress_completion_noData.setVisibility(View.GONE);

            }
        } else {
            if (length > 0) {
                adapter.addData(list);
            }
        }
        // A short page ends loading. With pageSize 10, a page of 7 rows calls loadMoreEnd and
        // pageNum stays put, while a page of 10 calls loadMoreComplete and moves pageNum from 1 to
        // 2. The flag is true only on page 1, which in BaseQuickAdapter hides the load-more footer
        // instead of showing its end view.
        if (length < pageSize) {
            adapter.loadMoreEnd(pageNum == 1 ? true : false);
        } else {
            adapter.loadMoreComplete();
            pageNum++;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        requestData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUESTCODE_TAKE_CHECK_NUM && resultCode == 1) {
            // Rows are cleared at once, so the list is empty while page 1 is fetched again.
            adapter.setNewData(null);
            pageNum = 1;
            requestData();//刷新
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The system back key returns result 1 just like the title's
        // back action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
