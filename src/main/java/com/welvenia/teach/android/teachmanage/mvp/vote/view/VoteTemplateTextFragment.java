/*
 * Shows the statistics of one vote in a child container, switching between an overall pane and,
 * when anonymous is not 0, a detail pane. initView reads the arguments, shows the
 * all/specific-class toggle only when special is 1, and reuses children found by tag after
 * recreation. switchFragment tracks currentFragment, so each switch hides the pane shown before
 * and either adds or shows the chosen one. The all/specific buttons pass a boolean to whichever
 * panes exist.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Widget.Dialog.ExportExcelDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.IVoteTemplateTextContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.VoteTemplateTextPresenter;

public class VoteTemplateTextFragment extends BaseFragment<IVoteTemplateTextContract.Presenter> implements IVoteTemplateTextContract.View {
    @BindView(R.id.ll_special)
    LinearLayout ll_special; //显示切换部分

    //admin查看选项
    @BindView(R.id.btn_all_data)
    Button btn_all_data; //全部数据
    @BindView(R.id.btn_special_data)
    Button btn_special_data;//特定班级数据
    @BindView(R.id.btn_general_situation)
    Button btn_general_situation; //总体情况
    @BindView(R.id.btn_detail)
    Button btn_detail;//明细
    @BindView(R.id.btn_export_excel)
    TextView btn_export_excel;//导出excel

    /**
     * Vote id from the arguments, handed to both child panes.
     */
    private String id_2;
    private int anonymous = 0; //1:匿名投票  0：实名投票
    private int special = 0; //1：单班 0：全校和多班
    private int loadFlag = 0; //0:老师 1：班主任
    private GeneralSituationContentFragment generalSituationContentFragment;//总体情况
    private StatisticsContentDetailFragment statisticsContentDetailFragment;//明细


    /**
     * Starts as an empty Fragment that is never added, so the first switch has something non-null
     * to hide.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * The values go into the arguments Bundle, so initView can read them again after the fragment
     * is recreated.
     */
    public static VoteTemplateTextFragment newInstance(String id, int anonymous, int special, int loadFlag) {
        VoteTemplateTextFragment fragment = new VoteTemplateTextFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("anonymous", anonymous);
        args.putInt("special", special);
        args.putInt("loadFlag", loadFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_vote_template_text;
    }

    @Override
    protected void initView(View view) {
        // Missing arguments fall back to "" for the id and 0 for the flags.
        id_2 = getArguments().getString("id", "");
        anonymous = getArguments().getInt("anonymous", 0);
        special = getArguments().getInt("special", 0);
        loadFlag = getArguments().getInt("loadFlag", 0);

        if (special == 1) {
            ll_special.setVisibility(View.VISIBLE);
        } else {
            ll_special.setVisibility(View.GONE);
        }

        // Starts with all data and the overall pane selected.
        btn_all_data.setSelected(true);
        btn_special_data.setSelected(false);
        btn_general_situation.setSelected(true);
        btn_detail.setSelected(false);

        // The lookup uses the class-name tag that switchFragment adds panes under, so a pane
        // restored after recreation is reused instead of a second copy being added.
        generalSituationContentFragment = (GeneralSituationContentFragment) getChildFragmentManager()
                .findFragmentByTag(GeneralSituationContentFragment.class.getName());
        if (generalSituationContentFragment == null) {
            generalSituationContentFragment = GeneralSituationContentFragment.newInstance(id_2, loadFlag);
        }

        if (anonymous == 0) {//实名投票，显示总体情况
            // With anonymous 0 the detail pane is never created and its button is hidden, so the
            // overall pane is the only one.
            btn_detail.setVisibility(View.GONE);
        } else {//匿名投票，即显示总体情况，还显示明细
            btn_detail.setVisibility(View.VISIBLE);
            statisticsContentDetailFragment = (StatisticsContentDetailFragment) getChildFragmentManager()
                    .findFragmentByTag(StatisticsContentDetailFragment.class.getName());
            if (statisticsContentDetailFragment == null) {
                statisticsContentDetailFragment = StatisticsContentDetailFragment.newInstance(id_2, loadFlag);
            }
        }
        // Children restored after recreation are reused; a restored detail pane is hidden.
        FragmentTransaction transaction = switchFragment(generalSituationContentFragment);
        if (statisticsContentDetailFragment != null && statisticsContentDetailFragment.isAdded()) {
            transaction.hide(statisticsContentDetailFragment);
        }
        // The first pane is added, plus any hide of a restored detail pane, in one commit.
        transaction.commit();
    }

    @Override
    protected IVoteTemplateTextContract.Presenter setPresenter() {
        return new VoteTemplateTextPresenter();
    }

    @OnClick({R.id.btn_all_data, R.id.btn_special_data, R.id.btn_general_situation, R.id.btn_detail, R.id.btn_export_excel})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_all_data://全部数据
                btn_all_data.setSelected(true);
                btn_special_data.setSelected(false);
                // Null checks are needed because the detail pane exists only when anonymous is not
                // 0.
                if (generalSituationContentFragment != null) {
                    generalSituationContentFragment.setSpecialView(false);
                }
                if (statisticsContentDetailFragment != null) {
                    statisticsContentDetailFragment.setSpecialView(false);
                }
                break;
            case R.id.btn_special_data://特定班级数据
                btn_all_data.setSelected(false);
                btn_special_data.setSelected(true);
                if (generalSituationContentFragment != null) {
                    generalSituationContentFragment.setSpecialView(true);
                }
                if (statisticsContentDetailFragment != null) {
                    statisticsContentDetailFragment.setSpecialView(true);
                }
                break;
            case R.id.btn_general_situation: // 总体情况
                btn_general_situation.setSelected(true);
                btn_detail.setSelected(false);
                // Clicking the pane already shown runs hide then show on the same fragment, which
                // leaves it visible.
                switchFragment(generalSituationContentFragment).commit();
                break;
            case R.id.btn_detail: // 明细
                btn_general_situation.setSelected(false);
                btn_detail.setSelected(true);
                // Reachable only when anonymous is not 0, since the button is hidden otherwise and
                // the pane was created in that case.
                switchFragment(statisticsContentDetailFragment).commit();
                break;
            case R.id.btn_export_excel: // export excel
                ExportExcelDialog exportExcelDialog = new ExportExcelDialog(getActivity());
                exportExcelDialog.show();
                break;
        }
    }

    /**
     * Returns an uncommitted transaction so that initView can add more steps before committing;
     * click handlers commit it at once.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A pane not yet added is added under its class-name tag, which initView looks up later;
        // an added pane is just shown while the previous one is hidden.
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            String fragmentName = fragment.getClass().getName();
            ft.add(R.id.fm_child_container, fragment, fragmentName);
        } else {
            ft.hide(currentFragment).show(fragment);
        }
        // Updated before the caller commits, so the next switch hides this pane.
        currentFragment = fragment;
        return ft;
    }
}
