/*
 * Duty-scoring screen. After the base activity's setup, it reads its title from the launch bundle
 * and hides the hand-handling panel until its checkbox is ticked. It then fills three vertical
 * lists: hint rows, duty item rows and check option rows. Each list gets its own adapter, created
 * with no data and then given a list of strings through setNewData. The presenter comes from
 * setPresenter, and the confirm button is routed to onViewClicked.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ScrollHorizontalListView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.ISanitationJudgeContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.DutySettingHeadAdapter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.SanitationJudeCheckAdpter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.SanitationJudeHintAdapter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.SanitationJudgePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:值日打分
 */
public class SanitationJudgeAty extends BaseActivity<ISanitationJudgeContract.Presenter> implements ISanitationJudgeContract.View {


    @BindView(R.id.rv_hint)
    RecyclerView rvHint;

    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    @BindView(R.id.rv_check)
    RecyclerView rvCheck;

    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;

    @BindView(R.id.edt_des)
    EditText edtDes;

    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;

    @BindView(R.id.tv_open_voting)
    TextView tvOpenVoting;

    @BindView(R.id.cb_hand)
    SCheckBox cbHand;

    @BindView(R.id.edt_hand)
    EditText edtHand;

    @BindView(R.id.img_hand_list)
    ScrollHorizontalListView imgHandList;

    @BindView(R.id.btn_ok)
    TextView btnOk;

    @BindView(R.id.ll_handle_state)
    LinearLayout llHandleState;

    /**
     * Adapter for the hint list in rvHint; initAdapter fills it with two strings.
     */
    private SanitationJudeHintAdapter mHintAdapter;
    /**
     * 值日安排整体信息
     */
    private DutySettingHeadAdapter mHeadAdapter;
    /**
     * 检查选项
     */
    private SanitationJudeCheckAdpter mCheckAdpter;


    /**
     * Title read from the launch bundle in initTitleView and shown in the head layout.
     */
    private String mTitle;


    /**
     * Puts the given title under the key title, the same key initTitleView later reads with
     * getString.
     */
    public static void startSanitationJudgeAty(Context context, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);

        NewIntentUtil.ParamtoNewActivity(context, com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.SanitationJudgeAty.class, bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sanitation_judge;
    }

    @Override
    protected ISanitationJudgeContract.Presenter setPresenter() {
        return new SanitationJudgePresenter();
    }

    /**
     * 设置标题
     */
    private void initTitleView() {
        // Expects the launching intent to carry a Bundle extra named bundle; if it is absent,
        // getBundleExtra returns null and the getString call throws NullPointerException.
        mTitle = getIntent().getBundleExtra("bundle").getString("title");
        WelveniaHeadLayout welveniaHeadLayout = new WelveniaHeadLayout(this);
        welveniaHeadLayout.setTitle(mTitle);
    }

    @Override
    protected void initView() {
        // Runs the base setup first, then the title, the default panel state and the lists;
        // initDefaultView and initAdapter work on the view fields declared above.
        super.initView();
        initTitleView();
        initDefaultView();
        initAdapter();

    }

    private void initDefaultView() {
        // Hidden at start so the panel appears only once cbHand is checked; the listener below
        // keeps its visibility in step with every later toggle.
        llHandleState.setVisibility(View.GONE);
        cbHand.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                llHandleState.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Each list follows the same order: create the adapter with null data, attach a vertical
     * LinearLayoutManager and the adapter, then replace the data with setNewData.
     */
    private void initAdapter() {
        /**
         * 提示信息
         */
        mHintAdapter = new SanitationJudeHintAdapter(null);
        rvHint.setLayoutManager(new LinearLayoutManager(this));
        rvHint.setAdapter(mHintAdapter);

        mHintAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        rvItem.setNestedScrollingEnabled(false);
        List<String> list3 = new ArrayList<>();
        // Two hint rows, numbered 0 and 1 after the prefix.
        for (int i = 0; i < 2; i++) {
            list3.add("提示信息：" + i);
        }

        mHintAdapter.setNewData(list3);

        /**
         *事项信息
         */
        mHeadAdapter = new DutySettingHeadAdapter(null);
        rvItem.setLayoutManager(new LinearLayoutManager(this));
        rvItem.setAdapter(mHeadAdapter);
        rvItem.setNestedScrollingEnabled(false);
        List<String> list = new ArrayList<>();
        // Four empty strings give the item list four rows.
        for (int i = 0; i < 4; i++) {
            list.add("");
        }

        mHeadAdapter.setNewData(list);

        /**
         * 检查选项
         */
        mCheckAdpter = new SanitationJudeCheckAdpter(null);
        rvCheck.setLayoutManager(new LinearLayoutManager(this));
        rvCheck.setAdapter(mCheckAdpter);
        rvCheck.setNestedScrollingEnabled(false);
        List<String> list2 = new ArrayList<>();
        // Four check option rows, numbered 0 to 3 after the prefix.
        for (int i = 0; i < 4; i++) {
            list2.add("检查选项====》》》" + i);
        }
        mCheckAdpter.setNewData(list2);
    }

    /**
     * Bound to btn_ok by SanitationJudgeAty_ViewBinding, which calls this on each debounced click.
     */
    @OnClick(R.id.btn_ok)
    public void onViewClicked() {

    }


}
