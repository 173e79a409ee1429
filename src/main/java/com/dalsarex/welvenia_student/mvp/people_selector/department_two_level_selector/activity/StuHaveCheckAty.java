/*
 * Screen listing the already chosen second-level items. The list arrives through a sticky
 * SeleListStickyEvent, and only then is the adapter built and attached. Tapping an item's delete
 * icon flips its check state, posts a DeleEvent so the selector screen can refresh its group state
 * and count, and removes the row here.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.adapter.SelectorShowAdapter;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorLevelTwoBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.eventbus.DeleEvent;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.eventbus.SeleListStickyEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 所有已选择名单
 */
public class StuHaveCheckAty extends BaseActivity {

    @BindView(R.id.rv_have_check)
    RecyclerView rvHaveCheck;
    private SelectorShowAdapter mSelectorShowAdapter;
    /**
     * Holds the list taken from the last SeleListStickyEvent; it stays null until that event is
     * delivered.
     */
    private List<SelectorLevelTwoBean> mCheckList;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_activity_have_check;
    }

    @Override
    protected void initView() {
        super.initView();
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("已选择");
    }

    /**
     * Being sticky, this receives the last posted SeleListStickyEvent even if it was posted before
     * this screen started, which is how StuSelectorLevelAty hands over its list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void StickyEvent(SeleListStickyEvent event) {
        mCheckList = event.getSeleList();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is built only once the list is known; until then rvHaveCheck has no adapter.
        mSelectorShowAdapter = new SelectorShowAdapter(mCheckList);
        rvHaveCheck.setLayoutManager(new LinearLayoutManager(this));
        rvHaveCheck.setAdapter(mSelectorShowAdapter);
        mSelectorShowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img_dele) {
                    SelectorLevelTwoBean twoBean = mSelectorShowAdapter.getItem(position);
                    // A checked item (2) becomes unchecked (0); any other state becomes 2. For
                    // rows listed here as chosen, this normally clears the check.
                    int c = twoBean.getCheckState() == 2 ? 0 : 2;
                    twoBean.setCheckState(c);
                    //通知列表
                    EventBus.getDefault().post(new DeleEvent(twoBean));
                    mSelectorShowAdapter.remove(position);
                }
            }
        });
    }


}
