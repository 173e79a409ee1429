/*
 * Hosts a vote statistics page with two child fragments, an overview and a per-user detail, that
 * share the fm_child_container. The page also has an all/special filter and an export button.
 * newInstance stores id, anonymous and special, and initView reads them: the special row is shown
 * only when special is 1, and the detail button and its fragment exist only when anonymous is not
 * 0. switchFragment tracks the visible child in currentFragment and returns an uncommitted
 * transaction, so every caller must commit it. The filter buttons do not change which child is
 * visible; they forward the choice to each child that exists.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.Dialog.ExportExcelDialog;
import com.dalsarex.welvenia.mvp.vote.IVoteTemplateTextContract;
import com.dalsarex.welvenia.mvp.vote.presenter.VoteTemplateTextPresenter;

/**
 * 投票模板 纯文本
 */
public class VoteTemplateTextFragment extends BaseFragment<IVoteTemplateTextContract.Presenter> implements IVoteTemplateTextContract.View {
    @BindView(R.id.btn_all_data)
    Button btn_all_data;
    @BindView(R.id.btn_special_data)
    Button btn_special_data;
    @BindView(R.id.btn_detail)
    Button btn_detail;
    @BindView(R.id.btn_general_situation)
    Button btn_general_situation;
    @BindView(R.id.btn_export_excel)
    TextView btn_export_excel;
    @BindView(R.id.ll_special)
    LinearLayout ll_special;

    private String id;
    private int anonymous = 0;
    private int special = 0;     //是否含有特殊题（1有0无）
    private GeneralSituationContentFragment generalSituationContentFragment;
    private StatisticsContentDetailFragment statisticsContentDetailFragment;

    /**
     * Puts the values into the fragment's arguments bundle, which initView reads back later.
     */
    public static VoteTemplateTextFragment newInstance(String id, int anonymous, int special) {
        VoteTemplateTextFragment fragment = new VoteTemplateTextFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("anonymous", anonymous);
        args.putInt("special", special);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vote_template_text;
    }

    @Override
    protected void initView(View view) {
        id = getArguments().getString("id", "");
        anonymous = getArguments().getInt("anonymous", 0);
        special = getArguments().getInt("special", 0);
        if (special == 1) {
            ll_special.setVisibility(View.VISIBLE);
        } else {
            ll_special.setVisibility(View.GONE);
        }
        btn_all_data.setSelected(true);
        btn_special_data.setSelected(false);
        btn_general_situation.setSelected(true);
        btn_detail.setSelected(false);
        // The lookup uses the class-name tag that switchFragment gives when it adds a child, so an
        // existing child is reused and a second one is not added.
        generalSituationContentFragment = (GeneralSituationContentFragment) getChildFragmentManager()
                .findFragmentByTag(GeneralSituationContentFragment.class.getName());
        if (generalSituationContentFragment == null) {
            generalSituationContentFragment = GeneralSituationContentFragment.newInstance(id);
        }
        // When anonymous is 0 the detail fragment is never created and stays null.
        if (anonymous == 0) {
            btn_detail.setVisibility(View.GONE);
        } else {
            btn_detail.setVisibility(View.VISIBLE);
            statisticsContentDetailFragment = (StatisticsContentDetailFragment) getChildFragmentManager()
                    .findFragmentByTag(StatisticsContentDetailFragment.class.getName());
            if (statisticsContentDetailFragment == null) {
                statisticsContentDetailFragment = StatisticsContentDetailFragment.newInstance(id);
            }
        }
        // The extra hide runs in the same transaction before the commit, so an already added
        // detail child does not stay visible over the overview.
        FragmentTransaction transaction = switchFragment(generalSituationContentFragment);
        if (statisticsContentDetailFragment != null && statisticsContentDetailFragment.isAdded()) {
            transaction.hide(statisticsContentDetailFragment);
        }
        transaction.commit();
    }

    @Override
    protected IVoteTemplateTextContract.Presenter setPresenter() {
        return new VoteTemplateTextPresenter();
    }

    @OnClick({R.id.btn_all_data, R.id.btn_special_data, R.id.btn_general_situation, R.id.btn_detail, R.id.btn_export_excel})
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_all_data:
                btn_all_data.setSelected(true);
                btn_special_data.setSelected(false);
                // Null checks are needed because the detail child exists only for non-anonymous
                // votes.
                if (generalSituationContentFragment != null) {
                    generalSituationContentFragment.setSpecialView(false);
                }
                if (statisticsContentDetailFragment != null) {
                    statisticsContentDetailFragment.setSpecialView(false);
                }
                break;
            case R.id.btn_special_data:
                btn_all_data.setSelected(false);
                btn_special_data.setSelected(true);
                if (generalSituationContentFragment != null) {
                    generalSituationContentFragment.setSpecialView(true);
                }
                if (statisticsContentDetailFragment != null) {
                    statisticsContentDetailFragment.setSpecialView(true);
                }
                break;
            case R.id.btn_general_situation:
                btn_general_situation.setSelected(true);
                btn_detail.setSelected(false);
                switchFragment(generalSituationContentFragment).commit();
                break;
            case R.id.btn_detail:
                btn_general_situation.setSelected(false);
                btn_detail.setSelected(true);
                // The detail button can only be clicked when it is visible, and initView shows it
                // only after creating this fragment, so the fragment is never null here.
                switchFragment(statisticsContentDetailFragment).commit();
                break;
            case R.id.btn_export_excel:
                ExportExcelDialog exportExcelDialog = new ExportExcelDialog(getActivity());
                exportExcelDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Starts as a plain Fragment that is never added. After the first switchFragment call it
     * always points to the child that was last made visible.
     */
    private Fragment currentFragment = new Fragment();//当前Fragment

    /**
     * 切换Fragment
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A target not yet added is put in with its class name as tag, which is the tag initView
        // uses to find it again.
        if (!targetFragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String name = targetFragment.getClass().getName();
            transaction.add(R.id.fm_child_container, targetFragment, name);
        } else {
            // When the target is already current, it is hidden and then shown in the same
            // transaction, so it ends up visible.
            transaction
                    .hide(currentFragment)
                    .show(targetFragment);
        }
        // The field is updated before the caller commits, so it already names the new child.
        currentFragment = targetFragment;
        return transaction;
    }
}
