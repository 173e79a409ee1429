/*
 * Shows a vote's text-question statistics with one toggle between all and special-group data and
 * another between a general-situation child and a detail child. newInstance stores id, anonymous,
 * special and loadFlag as arguments; initView reads them, shows the special row only when special
 * is 1 and the detail button only when anonymous is not 0, reuses children found by class-name
 * tag, and shows the general child first. Clicks either push the special choice to each existing
 * child or swap children through switchFragment, which tracks currentFragment and leaves the
 * commit to its caller.
 */
package com.welvenia.homeschool.mvp.vote.view;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.IVoteTemplateTextContract;
import com.welvenia.homeschool.mvp.vote.presenter.VoteTemplateTextPresenter;

public class VoteTemplateTextFragment extends BaseFragment<IVoteTemplateTextContract.Presenter> implements IVoteTemplateTextContract.View{
    @BindView(R.id.ll_special)
    LinearLayout ll_special;
    @BindView(R.id.btn_all_data)
    Button btn_all_data;
    @BindView(R.id.btn_special_data)
    Button btn_special_data;
    @BindView(R.id.btn_general_situation)
    Button btn_general_situation;
    @BindView(R.id.btn_detail)
    Button btn_detail;
    @BindView(R.id.btn_export_excel)
    TextView btn_export_excel;


    private String id_2;
    private int anonymous = 0;
    private int special = 0;//默认无特殊人群
    /**
     * Passed unchanged to both child fragments' newInstance.
     */
    private int loadFlag = 0;

    /**当前显示的fragment及可切换的两个fragment*/
    private Fragment currentFragment = new Fragment();
    private GeneralSituationContentFragment generalSituationContentFragment;
    private StatisticsContentDetailFragment statisticsContentDetailFragment;

    /**
     * id1 is stored under "id"; initView reads these keys back with 0 or "" defaults.
     */
    public static VoteTemplateTextFragment newInstance(String id1,int anonymous,int special,int loadFlag){
        VoteTemplateTextFragment fragment=new VoteTemplateTextFragment();
        Bundle args=new Bundle();
        args.putString("id",id1);
        args.putInt("anonymous",anonymous);
        args.putInt("special",special);
        args.putInt("loadFlag",loadFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vote_template_text;
    }

    @Override
    protected void initView(View v) {
        id_2 = getArguments().getString("id","");
        anonymous = getArguments().getInt("anonymous",0);
        special = getArguments().getInt("special",0);
        loadFlag = getArguments().getInt("loadFlag",0);
        // Only special equal to 1 shows the all/special toggle row.
        if (special == 1){
            ll_special.setVisibility(View.VISIBLE);
        }else {
            ll_special.setVisibility(View.GONE);
        }

        btn_all_data.setSelected(true);
        btn_special_data.setSelected(false);
        btn_general_situation.setSelected(true);
        btn_detail.setSelected(false);

        // After recreation the child manager may hold children under their class-name tags;
        // reusing them avoids adding a second copy.
        generalSituationContentFragment = (GeneralSituationContentFragment) getChildFragmentManager()
                .findFragmentByTag(GeneralSituationContentFragment.class.getName());
        if (generalSituationContentFragment == null) {
            generalSituationContentFragment = GeneralSituationContentFragment.newInstance(id_2,loadFlag);
        }
        // With anonymous 0 no detail child is created and its field stays null.
        if (anonymous == 0){
            btn_detail.setVisibility(View.GONE);
        }else {
            btn_detail.setVisibility(View.VISIBLE);
            statisticsContentDetailFragment = (StatisticsContentDetailFragment) getChildFragmentManager()
                    .findFragmentByTag(StatisticsContentDetailFragment.class.getName());
            if (statisticsContentDetailFragment == null) {
                statisticsContentDetailFragment = StatisticsContentDetailFragment.newInstance(id_2,loadFlag);
            }
        }
        // Children restored after recreation are reused; a restored detail pane is hidden.
        FragmentTransaction transaction = switchFragment(generalSituationContentFragment);
        // A restored detail child is already added, so it must be hidden or it would show with the
        // general child.
        if (statisticsContentDetailFragment != null && statisticsContentDetailFragment.isAdded()) {
            transaction.hide(statisticsContentDetailFragment);
        }
        transaction.commit();

    }

    @Override
    protected IVoteTemplateTextContract.Presenter setPresenter() {
        return new VoteTemplateTextPresenter();
    }

    @OnClick({R.id.btn_all_data,R.id.btn_special_data,R.id.btn_general_situation,R.id.btn_detail,R.id.btn_export_excel})
    public void onClickEvent(View v){
        switch (v.getId()){
            case R.id.btn_all_data:
                btn_all_data.setSelected(true);
                btn_special_data.setSelected(false);
                // Null checks let the toggle work when no detail child exists.
                if (generalSituationContentFragment != null){
                    generalSituationContentFragment.setSpecialView(false);
                }
                if (statisticsContentDetailFragment != null){
                    statisticsContentDetailFragment.setSpecialView(false);
                }
                break;

            case R.id.btn_special_data:
                btn_all_data.setSelected(false);
                btn_special_data.setSelected(true);
                if (generalSituationContentFragment != null){
                    generalSituationContentFragment.setSpecialView(true);
                }
                if (statisticsContentDetailFragment != null){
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

                // Only reachable when btn_detail is visible, which happens only with anonymous
                // non-zero, when the detail child has been set.
                switchFragment(statisticsContentDetailFragment).commit();
                break;

            case R.id.btn_export_excel:
                ExportExcelDialog exportExcelDialog = new ExportExcelDialog(getActivity());
                exportExcelDialog.show();
                break;
        }
    }
    /**
     * 切换Fragment
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        // A new target is added under its class name into fm_child_container after hiding the
        // current one; an added target is shown after hiding the current one. For example, general
        // then detail adds detail, and returning to general hides detail and shows general.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction(); //开启事务
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            //以类名作为tag
            String  className = targetFragment.getClass().getName();
            transaction.add(R.id.fm_child_container, targetFragment, className);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // currentFragment changes before the commit, so every caller must commit the returned
        // transaction.
        currentFragment = targetFragment;
        return transaction;
    }
}
