/*
 * Edit screen for habit trigger points, with two modes chosen by the isUpdate extra. In edit mode
 * the user adds, reorders, deletes and saves points. In pick mode tapping a point posts it in a
 * HabitTriggerResultEventBus and closes. initView starts a presenter chain:
 * queryHabitTriggerSetInit, then queryHabitTriggerCondition, then the list arrives in
 * queryHabitTriggerConditionSuccess. Deleting a saved point first asks the presenter whether
 * deletion is allowed. An allowed delete then saves at once through submit(true). mPosition and
 * isSubmit carry state between the click handlers and these asynchronous callbacks.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitTriggerSetContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.adapter.HabitTriggerSetAdapter;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitTriggerConditionIsDeleteBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitTriggerSetBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HabitTriggerResultEventBus;
import com.welvenia.homeschool.mvp.habit_sponsorship.presenter.HabitTriggerSetPresenter;
import com.welvenia.homeschool.mvp.habit_sponsorship.util.HabitTargetSetQuestDialog;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 习惯养成-习惯养成 关键点设置
 */

public class HabitTriggerSetAty extends BaseActivity<HabitTriggerSetContract.Presenter> implements HabitTriggerSetContract.View {

    /**
     * The bound views are assigned by HabitTriggerSetAty_ViewBinding, which also routes tv_add,
     * rel_add and btn_submit clicks to onViewClicked.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rel_add)
    RelativeLayout relAdd;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    private HabitTriggerSetAdapter adapter;
    /**
     * Backing list for the adapter. It is replaced by the server list in
     * queryHabitTriggerConditionSuccess, and edited in place by add, move and delete.
     */
    List<HabitTriggerSetBean> tagList = new ArrayList<>();

    /**
     * Created on the first title-image tap and then reused.
     */
    private HabitTargetSetQuestDialog habitTargetSetQuestDialog = null;

    private HabitTriggerSetBean updateBean;   //待更新的关键点
    private boolean isUpdate;                 //是否更新关键点


    /**
     * The bean and flag are read back in initView from the intent's "bundle" extra.
     */
    public static void startActivity(Context context, HabitTriggerSetBean updateBean, boolean isUpdate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("updateBean", updateBean);
        bundle.putBoolean("isUpdate", isUpdate);
        NewIntentUtil.ParamtoNewActivity(context, HabitTriggerSetAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_habit_trigger_set;
    }

    @Override
    protected HabitTriggerSetContract.Presenter setPresenter() {
        return new HabitTriggerSetPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = this.getIntent().getBundleExtra("bundle");
        // Without a bundle, the screen opens in pick mode with no bean to update.
        updateBean = (bundle != null) ? ((HabitTriggerSetBean) bundle.getSerializable("updateBean")) : null;
        isUpdate = (bundle != null) && bundle.getBoolean("isUpdate");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getResources().getString(R.string.str_habit_trigger_set_title));
        headLayoutModel.setTitleImgListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                if (habitTargetSetQuestDialog == null) {
                    habitTargetSetQuestDialog = new HabitTargetSetQuestDialog(HabitTriggerSetAty.this);
                    habitTargetSetQuestDialog.initDialog();
                    habitTargetSetQuestDialog.show();
                } else {
                    habitTargetSetQuestDialog.show();
                }
            }
        });
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                // After any successful save, leaving by back still sends a null result so
                // listeners know the list changed.
                if (isSubmit) {
                    EventBus.getDefault().post(new HabitTriggerResultEventBus(null));
                }
                HabitTriggerSetAty.this.finish();

            }
        });
        // The adapter must exist before the presenter query, because the success callbacks call
        // setNewData on it.
        initAdapter();

        mPresenter.queryHabitTriggerSetInit();

        // Only edit mode shows the add row and the submit button.
        if (isUpdate) {
            relAdd.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.VISIBLE);
        } else {
            relAdd.setVisibility(View.GONE);
            btn_submit.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        adapter = new HabitTriggerSetAdapter(tagList);
        // The adapter receives the same update bean and mode flag as the activity.
        adapter.setUpdateBean(updateBean);
        adapter.setUpdate(isUpdate);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // In edit mode, row taps do nothing. Selection is only for pick mode.
                if (isUpdate) {
                    return;
                }
                HabitTriggerSetBean itemBean = tagList.get(position);
                if (itemBean == null) {
                    return;
                }

                // A point with an empty name cannot be picked; a toast is shown instead.
                if (TextUtils.isEmpty(itemBean.getName())) {
                    ToastUtils.showToast(getResources().getString(R.string.str_habit_trigger_set_error_name_null));
                    return;
                }

                EventBus.getDefault().post(new HabitTriggerResultEventBus(itemBean));
                HabitTriggerSetAty.this.finish();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                // The move and delete child buttons act only in edit mode.
                if (!isUpdate) {
                    return;
                }
                // Remembered so that queryHabitTriggerConditionIsDeleteSuccess can remove the
                // right row after the asynchronous check.
                mPosition = position;

                switch (view.getId()) {
                    case R.id.iv_move_down:
                        // The last row cannot move down and the first cannot move up. This guard
                        // keeps position+1 and position-1 in range.
                        if (position != tagList.size() - 1) {
                            moveDown(tagList, position);
                        }
                        break;
                    case R.id.iv_move_up:
                        if (position != 0) {
                            moveUp(tagList, position);
                        }
                        break;
                    case R.id.tv_delete:
                        if (StringUtils.isNotNull(tagList)) {
                            // A point with an empty tid is removed locally with no server call.
                            // One with a tid needs the presenter to confirm the delete.
                            if (TextUtils.isEmpty(tagList.get(position).getTid())) {
                                tagList.remove(position);
                                adapter.notifyDataSetChanged();
                            } else {
                                mPresenter.queryHabitTriggerConditionIsDelete(tagList.get(position).getTid());
                            }
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void queryHabitTriggerSetInitSuccess(boolean result) {
        // A false init result stops the chain, and the list is never loaded.
        if (result) {
            mPresenter.queryHabitTriggerCondition();
        }
    }

    @Override
    public void queryHabitTriggerConditionSuccess(List<HabitTriggerSetBean> list) {
        // A non-empty server list becomes tagList itself before it goes to the adapter, so later
        // edits index the same list. An empty or null result keeps the current tagList.
        if (StringUtils.isNotNull(list)) {
            tagList = list;
            adapter.setNewData(list);
        } else {
            adapter.setNewData(tagList);
        }
    }

    @Override
    public void queryHabitTriggerConditionIsDeleteSuccess(HabitTriggerConditionIsDeleteBean bean) {
        if (bean != null) {
            // An allow value of 0 refuses the delete with a toast. Any other value removes the row
            // at mPosition and saves immediately.
            if (bean.getAllow() == 0) {
                ToastUtils.showToast(getResources().getString(R.string.str_habit_trigger_set_error_delete_not));
            } else {
                tagList.remove(mPosition);
                adapter.notifyDataSetChanged();
                submit(true);  //关键点编辑页面：删除后立即保存
            }
        }

    }

    @Override
    public void saveHabitTriggerSetSuccess(boolean isQiyu, String msg) {

        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
        // isSubmit is set on every successful save, so the back handler can report the change
        // later.
        isSubmit = true;
        // A normal submit posts a null result and closes. The save after a delete (isQiyu true)
        // keeps the screen open.
        if (!isQiyu) {
            EventBus.getDefault().post(new HabitTriggerResultEventBus(null));
            finish();
        }
    }

    /**
     * Swaps the rank values and the list order of two neighbours. Example: rows at 1 and 2 with
     * ranks 2 and 3 leave the moved item at index 2 with rank 3, and the other at index 1 with
     * rank 2.
     */
    private void moveDown(List<HabitTriggerSetBean> datas, int position) {
        HabitTriggerSetBean fromBean = datas.get(position);
        HabitTriggerSetBean toBean = datas.get(position + 1);

        int fromRank = fromBean.getRank();
        int toRank = toBean.getRank();
        fromBean.setRank(toRank);
        toBean.setRank(fromRank);

        datas.remove(position);
        datas.add(position + 1, fromBean);
        adapter.notifyDataSetChanged();

    }


    /**
     * Mirror of moveDown. The item at position trades rank with the one above it and is reinserted
     * at position-1.
     */
    private void moveUp(List<HabitTriggerSetBean> datas, int position) {
        HabitTriggerSetBean fromBean = datas.get(position);
        HabitTriggerSetBean toBean = datas.get(position - 1);

        int fromRank = fromBean.getRank();
        int toRank = toBean.getRank();
        fromBean.setRank(toRank);
        toBean.setRank(fromRank);

        datas.remove(position);
        datas.add(position - 1, fromBean);
        adapter.notifyDataSetChanged();

    }

    /**
     * Index of the last child click. It is read when the delete permission arrives.
     */
    private int mPosition = 0;
    private boolean isSubmit = false;

    @OnClick({R.id.tv_add, R.id.rel_add, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Repeated taps are dropped by ViewUtil.isFastDoubleClick, on top of the binding's
        // debouncing listener.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // The add text and its surrounding row both add a point.
            case R.id.tv_add:
                addTag();
                break;
            case R.id.rel_add:
                addTag();
                break;
            case R.id.btn_submit:
                submit(false);
                break;
        }
    }

    /**
     * Validates the list before saving. An empty list saves nothing. Any blank name or any two
     * equal names shows a toast and stops. Example: names A, B, A stop at i=0, j=2 with the
     * duplicate-name toast.
     */
    private void submit(boolean isQiyu) {

        if (ToolsUtil.isListNull(tagList)) {
            return;
        }

        for (int i = 0; i < tagList.size(); i++) {
            HabitTriggerSetBean beanA = tagList.get(i);
            if (TextUtils.isEmpty(beanA.getName())) {
                ToastUtils.showToast("请输入习惯触发点名称");
                return;
            }
            // Comparing every ordered pair is quadratic in the list size but finds any repeat.
            for (int j = 0; j < tagList.size(); j++) {
                if (j == i) {
                    continue;
                }
                HabitTriggerSetBean beanB = tagList.get(j);
                if (TextUtils.isEmpty(beanB.getName()) || TextUtils.isEmpty(beanA.getName())) {
                    ToastUtils.showToast("请输入习惯触发点名称");
                    return;
                } else {
                    if (beanB.getName().equals(beanA.getName())) {
                        ToastUtils.showToast("习惯触发点名称不能重复");
                        return;
                    }
                }
            }
        }

        // The isQiyu argument is passed on to the presenter.
        mPresenter.saveHabitTriggerSet(tagList, isQiyu);
    }


    /**
     * A new point gets rank size+1 before it is added, so with 3 points it gets rank 4. It starts
     * with no name and no tid, so deleting it stays local.
     */
    private void addTag() {
        HabitTriggerSetBean addbean = new HabitTriggerSetBean();
        addbean.setRank(tagList.size() + 1);
        tagList.add(addbean);
        adapter.notifyDataSetChanged();
        // Scrolls to the new last row only once the list has more than one item.
        if (tagList.size() > 1) {
            rvList.scrollToPosition(tagList.size() - 1);
        }
    }
}
