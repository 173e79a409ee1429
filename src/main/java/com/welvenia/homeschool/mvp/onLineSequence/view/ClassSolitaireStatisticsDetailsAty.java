/*
 * Shows statistics for one record whose cid arrives in the launch bundle. initView reads the cid,
 * sets up the header and two RecyclerView adapters, then asks the presenter for the details. The
 * presenter answers through getClassSolitaireStatisticsDetailsSuccess, which fills the title, info
 * rows, the two user lists and the submission counts and rate. That callback caches the bean for
 * the submitted and not-submitted taps in click. Two boolean fields carry click state into the
 * callback: isCusersMore for the cusers list and isShowNusers for the nusers panel.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.graffiti.DialogController;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.ClassSolitaireStatisticsDetailsContract;
import com.welvenia.homeschool.mvp.onLineSequence.adapter.StatisticsDetailsCusersAdp;
import com.welvenia.homeschool.mvp.onLineSequence.adapter.StatisticsDetailsNusersAdp;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSolitaireDetailsBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSolitaireStatisticsDetailsBean;
import com.welvenia.homeschool.mvp.onLineSequence.presenter.ClassSolitaireStatisticsDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

public class ClassSolitaireStatisticsDetailsAty extends BaseActivity<ClassSolitaireStatisticsDetailsContract.Presenter>
        implements ClassSolitaireStatisticsDetailsContract.View  {

    @BindView(R.id.tv_classSolitaireDetails_title)
    TextView tv_classSolitaireDetails_title;
    @BindView(R.id.tv_classSolitaireDetails_content)
    TextView tv_classSolitaireDetails_content;
    @BindView(R.id.expandLL_sanitationExamineRegisterDetails_infos)
    ExpandableLinearLayout expandLL_sanitationExamineRegisterDetails_infos;
    @BindView(R.id.tv_classSolitaireDetails_cusers)
    TextView tv_classSolitaireDetails_cusers;
    @BindView(R.id.tv_classSolitaireDetails_cusers_question)
    TextView tv_classSolitaireDetails_cusers_question;
    @BindView(R.id.recycleview_classSolitaireDetails_cusers)
    RecyclerView recycleview_classSolitaireDetails_cusers;
    @BindView(R.id.ll_classSolitaireDetails_cusers_more)
    LinearLayout ll_classSolitaireDetails_cusers_more;

    @BindView(R.id.rl_classSolitaireDetails_nusers)
    RelativeLayout rl_classSolitaireDetails_nusers;
    @BindView(R.id.tv_classSolitaireDetails_nusers)
    TextView tv_classSolitaireDetails_nusers;
    @BindView(R.id.recycleview_classSolitaireDetails_nusers)
    RecyclerView recycleview_classSolitaireDetails_nusers;

    @BindView(R.id.tv_submit_count)
    TextView tv_submit_count;
    @BindView(R.id.tv_unsubmit_count)
    TextView tv_unsubmit_count;
    @BindView(R.id.ll_submitted)
    LinearLayout ll_submitted;
    @BindView(R.id.ll_not_submitted)
    LinearLayout ll_not_submitted;
    @BindView(R.id.progress_circle)
    CircularProgressView progress_circle;
    @BindView(R.id.tv_rate)
    TextView tv_rate;

    private HeadLayoutModel headLayoutModel;


    private StatisticsDetailsCusersAdp cusersAdapter;
    private StatisticsDetailsNusersAdp nusersAdapter;

    /**
     * Starts as "" and may become null if the bundle lacks the key; passed unchanged to the
     * presenter.
     */
    private String cid = "";
    /**
     * Holds up to the first four non-null users, shown while the list is collapsed.
     */
    private List<ClassSolitaireDetailsBean.User> cusers = new ArrayList<>();
    /**
     * Clone of the full cusers list from the last response, swapped into the adapter when the more
     * row is tapped.
     */
    private List<ClassSolitaireDetailsBean.User> allCusers = new ArrayList<>();
    /**
     * Set to true by tapping the more row and not reset in this class; while true, the callback
     * keeps the more row visible.
     */
    private boolean isCusersMore = false;

    private List<ClassSolitaireDetailsBean.User> nusers = new ArrayList<>();
    /**
     * Flips on each tap of the nusers title; true means the list is expanded with the up arrow.
     */
    private boolean isShowNusers = false;

    /**
     * Null until the first non-null response, so submission taps made before that pass null on.
     */
    private ClassSolitaireStatisticsDetailsBean bean;

    /**
     * Stores the cid under key "cid", the same key initView reads back.
     */
    public static void startActivity(Context context, String cid) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        NewIntentUtil.ParamtoNewActivity(context, ClassSolitaireStatisticsDetailsAty.class, bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_class_solitaire_statistics_details;
    }

    @Override
    protected ClassSolitaireStatisticsDetailsContract.Presenter setPresenter() {
        return new ClassSolitaireStatisticsDetailsPresenter();
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing bundle yields an empty cid instead of a NullPointerException.
        cid = (bundle == null) ? "" : bundle.getString("cid");

        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getResources().getString(R.string.str_class_solitaire_statistics_details_title));
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        // Both adapters start with null data and are filled later through setNewData in the
        // success callback.
        cusersAdapter = new StatisticsDetailsCusersAdp(R.layout.layout_class_solitaire_details_cusers_item, null, this);
        recycleview_classSolitaireDetails_cusers.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_classSolitaireDetails_cusers.setAdapter(cusersAdapter);

        nusersAdapter = new StatisticsDetailsNusersAdp(R.layout.layout_class_solitaire_details_nusers_item, null, this);
        recycleview_classSolitaireDetails_nusers.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_classSolitaireDetails_nusers.setAdapter(nusersAdapter);

        // Called after the adapters are attached so the callback always finds them ready.
        mPresenter.getClassSolitaireStatisticsDetails(cid);

    }

    /**
     * One handler for five views; the listeners that reach it are attached in the matching
     * ViewBinding class.
     */
    @OnClick({R.id.ll_classSolitaireDetails_cusers_more, R.id.tv_classSolitaireDetails_nusers, R.id.ll_submitted, R.id.ll_not_submitted, R.id.tv_classSolitaireDetails_cusers_question})
    void click(View v) {
        switch (v.getId()) {
            case R.id.ll_classSolitaireDetails_cusers_more:
                // Switches to the full list; the more row keeps its visibility.
                isCusersMore = true;
                cusersAdapter.setNewData(allCusers);
                break;
            case R.id.tv_classSolitaireDetails_nusers:
                // Toggles the panel; the arrow drawable and the list visibility change together.
                isShowNusers = !isShowNusers;
                if (isShowNusers) {
                    tv_classSolitaireDetails_nusers.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, (getResources().getDrawable(R.drawable.ic_arrow_small_up_999999)), null);
                    recycleview_classSolitaireDetails_nusers.setVisibility(View.VISIBLE);
                } else {
                    tv_classSolitaireDetails_nusers.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, (getResources().getDrawable(R.drawable.ic_arrow_small_down_999999)), null);
                    recycleview_classSolitaireDetails_nusers.setVisibility(View.GONE);
                }
                break;
            // 0 opens the submitted personnel view and 1 the not-submitted one, each with the
            // cached bean.
            case R.id.ll_submitted:
                CSDSubmitSituationPersonnelAty.startActivity(this, 0, bean);
                break;
            case R.id.ll_not_submitted:
                CSDSubmitSituationPersonnelAty.startActivity(this, 1, bean);
                break;
            case R.id.tv_classSolitaireDetails_cusers_question:
                // Informational dialog with no confirm action.
                DialogController.showEnterDialog(this, getResources().getString(R.string.str_tips), getResources().getString(R.string.str_cssd_tip), null);
                break;
        }
    }


    /**
     * Fills the whole screen from one response; must run after initView because it uses the
     * adapters created there.
     */
    @Override
    public void getClassSolitaireStatisticsDetailsSuccess(ClassSolitaireStatisticsDetailsBean data) {
        // A null response leaves the screen and the cached bean unchanged.
        if (data == null) return ;
        bean = data;

        tv_classSolitaireDetails_title.setText(data.getTitle());
        tv_classSolitaireDetails_content.setText(data.getContent());
        tv_classSolitaireDetails_content.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        tv_classSolitaireDetails_cusers.setText(data.getNstr());
        // Shown by default; the info-row loop below may hide it.
        tv_classSolitaireDetails_cusers_question.setVisibility(View.VISIBLE);

        if (!ToolsUtil.isListNull(data.getChilds())) {
            expandLL_sanitationExamineRegisterDetails_infos.setVisibility(View.VISIBLE);
            // Each non-null child becomes one inflated row, with sp as label and st as value,
            // added to the expandable layout.
            for (ClassSolitaireDetailsBean.Child child : data.getChilds()) {
                if (child == null) continue;

                View itemView = View.inflate(this, R.layout.layout_class_solitaire_details_infos, null);
                TextView tv_classSolitaireDetails_infos_left = itemView.findViewById(R.id.tv_classSolitaireDetails_infos_left);
                TextView tv_classSolitaireDetails_infos_right = itemView.findViewById(R.id.tv_classSolitaireDetails_infos_right);
                TextView tv_classSolitaireDetails_infos_rightArrow = itemView.findViewById(R.id.tv_classSolitaireDetails_infos_rightArrow);

                tv_classSolitaireDetails_infos_left.setText(child.getSp());
                tv_classSolitaireDetails_infos_right.setText(child.getSt());
                // Only type 2 rows show the arrow and make value and arrow open CSDReportPersonAty
                // with the whole response.
                tv_classSolitaireDetails_infos_rightArrow.setVisibility(child.getType() == 2 ? View.VISIBLE : View.GONE);
                if (child.getType() == 2) {
                    tv_classSolitaireDetails_infos_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CSDReportPersonAty.startActivity(ClassSolitaireStatisticsDetailsAty.this, data);
                        }
                    });
                    tv_classSolitaireDetails_infos_rightArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CSDReportPersonAty.startActivity(ClassSolitaireStatisticsDetailsAty.this, data);
                        }
                    });
                }

                // Hides the question mark when the label contains the jlPlaces title string and
                // the value contains either of the two jlPlaces value strings.
                if (child.getSp().contains(getResources().getString(R.string.str_cssd_info_item_title_jlPlaces))
                        && (child.getSt().contains(getResources().getString(R.string.str_cssd_info_item_value_jlPlaces1))
                            || child.getSt().contains(getResources().getString(R.string.str_cssd_info_item_value_jlPlaces2)))) {
                    tv_classSolitaireDetails_cusers_question.setVisibility(View.GONE);
                }

                expandLL_sanitationExamineRegisterDetails_infos.addItem(itemView);
            }
        } else expandLL_sanitationExamineRegisterDetails_infos.setVisibility(View.GONE);

        if (!ToolsUtil.isListNull(data.getCusers())) {
            allCusers = CloneObjectUtil.cloneList(data.getCusers());

            // i counts users actually added, so null entries do not use up a slot and the loop
            // stops after the fourth.
            int i = 0;
            for (ClassSolitaireDetailsBean.User user : data.getCusers()) {
                if (user == null) continue;
                if (i > 3) break;
                cusers.add(user);
                i++;
            }
            // The list is truncated when it has more than four entries. Example: 6 users gives 4
            // shown plus the more row, and 3 users gives all 3 shown with the row hidden.
            if (isCusersMore || (!ToolsUtil.isListNull(allCusers) && allCusers.size() > 4)) {
                ll_classSolitaireDetails_cusers_more.setVisibility(View.VISIBLE);
                cusersAdapter.setNewData(cusers);
            } else {
                ll_classSolitaireDetails_cusers_more.setVisibility(View.GONE);
                cusersAdapter.setNewData(allCusers);
            }
        }

        // The adapter is refilled only for a non-empty list; an empty or null list hides the whole
        // panel below.
        if (!ToolsUtil.isListNull(data.getNusers())) {
            nusers = CloneObjectUtil.cloneList(data.getNusers());
            nusersAdapter.setNewData(nusers);
        }
        rl_classSolitaireDetails_nusers.setVisibility(ToolsUtil.isListNull(data.getNusers()) ? View.GONE : View.VISIBLE);

        //--------Statistics--------

        tv_submit_count.setText(data.getSnum() + "");
        // The counts are shown as their decimal text.
        tv_unsubmit_count.setText(data.getSnum2() + "");
        // percent is read as a fraction and truncated to a whole percent: "0.756" becomes 75.6 and
        // then 75, while an empty or null value gives 0.
        int rate = Float.valueOf((TextUtils.isEmpty(data.getPercent()) ? 0 : Float.valueOf(data.getPercent())) * 100).intValue();
        tv_rate.setText(rate + "%");
        try {
            // A failure in the progress view is logged so the counts and rate text set above still
            // stand.
            progress_circle.setCurrent(rate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
