/*
 * Lists make-up punch rules page by page and opens the editor to add or modify one. initView
 * builds the adapter and asks the presenter for page 1. setCardReplaceRulesList replaces or
 * appends rows and moves pageNum forward only after a full page; onLoadMoreRequested and onRestart
 * call the presenter with that pageNum. Deleting records the rule in deletingRule and calls the
 * presenter, and the row is dropped only when setDeleteResult reports success.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ICardReplaceRulesListContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.CardReplaceRulesListAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RuleListBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.SomPcSettDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.CardReplaceRulesListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：补卡规则列表页
 */
public class CardReplaceRulesListAty extends BaseActivity<ICardReplaceRulesListContract.Presenter>
        implements ICardReplaceRulesListContract.View, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.add_shift)
    TextView addShift;
    @BindView(R.id.new_card_replace_rules)
    ConstraintLayout newCardReplaceRules;
    private CardReplaceRulesListAdp rulesListAdp;
    /**
     * The list handed to the adapter at startup; page 1 results replace the adapter's data through
     * setNewData.
     */
    List<RuleListBean> ruleList = new ArrayList<>();
    //页码
    private int pageNum = 1;
    //数量（每页）
    private int pageSize = 10;
    /**
     * The rule whose delete waits for the server's answer.
     */
    private RuleListBean deletingRule;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_card_replace_rules_list;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
        initAdapter();
        queryNetwork();
    }

    private void queryNetwork() {
        mPresenter.getCardReplaceRulesList(pageNum, pageSize);
    }

    private void initAdapter() {
        // One empty bean fills the list until the first page arrives and setNewData replaces it.
        ruleList.add(new RuleListBean());
        rulesListAdp = new CardReplaceRulesListAdp(ruleList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(rulesListAdp);
        // Load-more requests go to onLoadMoreRequested, and clicks on a row's delete and modify
        // children go to onItemChildClick.
        rulesListAdp.setOnLoadMoreListener(this);
        rulesListAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row only opens SomPcSettDialog, set not to cancel on an outside touch.
                new SomPcSettDialog.Builder(CardReplaceRulesListAty.this)
                        .setActionListener(new SomPcSettDialog.ActionCallBack() {
                            @Override
                            public void goAction() {
                            }
                        })
                        .setCanceledOnTouchOutside(false)
                        .show();
            }
        });
        rulesListAdp.setOnItemChildClickListener(this);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("补卡规则");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    protected ICardReplaceRulesListContract.Presenter setPresenter() {
        return new CardReplaceRulesListPresenter();
    }


    @OnClick({R.id.add_shift, R.id.new_card_replace_rules})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.add_shift) {
            // Both add controls open the editor in new mode with an empty aid and no rule.
            CardReplaceRulesAty.startCarReplaceRulesAty(this, "new_card_replace_rules", "", null);
        } else if (id == R.id.new_card_replace_rules) {
            CardReplaceRulesAty.startCarReplaceRulesAty(this, "new_card_replace_rules", "", null);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from page 1 on return from the editor.
        pageNum = 1;
        // Page 1 results replace all rows, so a rule added or changed in the editor shows on
        // return.
        mPresenter.getCardReplaceRulesList(pageNum, pageSize);
    }

    @Override
    public void setCardReplaceRulesList(List<RuleListBean> list) {
        int size = list == null ? 0 : list.size();
        // Page 1 replaces all rows and hides the list when empty; later pages only append, so an
        // empty later page changes no rows.
        if (pageNum == 1) {
            rulesListAdp.setNewData(list);
            if (size == 0) {
                //没有数据
                rvList.setVisibility(View.GONE);
            } else {
                rvList.setVisibility(View.VISIBLE);
            }
        } else {
            if (size > 0) {
                rulesListAdp.addData(list);
            }
        }

        // A short page ends loading, and on page 1 loadMoreEnd(true) also hides the end footer. A
        // full page advances pageNum: 10 rows on page 1 set it to 2, and 4 rows on page 2 then end
        // loading with pageNum still 2.
        if (size < pageSize) {
            rulesListAdp.loadMoreEnd(pageNum == 1);
        } else {
            rulesListAdp.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void setDeleteResult(boolean result, String msg) {
        if (result) {
            // The row is removed once the server confirms the delete; on failure it stays.
            int index = rulesListAdp.getData().indexOf(deletingRule);
            if (index >= 0) {
                rulesListAdp.remove(index);
            }
        } else {
            MyApp.getInstance().ShowToast(msg);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<RuleListBean> list = adapter.getData();
        RuleListBean data = list.get(position);
        int id = view.getId();
        // The row is removed only after the server confirms the delete.
        if (R.id.tv_delete == id) {
            //删除补卡规则
            deletingRule = data;
            mPresenter.deleteReplaceRules(data.aid);
        } else if (R.id.tv_modify == id) {
            // Modify mode passes the row's aid and bean, and the editor fills its form from the
            // bean.
            CardReplaceRulesAty.startCarReplaceRulesAty(this, "modify_card_replace_rules", data.aid, data);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum was advanced after the last full page, so this asks for the next one.
        mPresenter.getCardReplaceRulesList(pageNum, pageSize);

    }
}
