/*
 * Hosts two child panes for one graphic vote, an overview and a per-voter detail, switched by two
 * toggle buttons, plus a button that opens an export dialog. initView reads id, anonymous and
 * loadFlag, builds or reuses the child fragments by class-name tag, and shows the overview first.
 * switchFragment and the currentFragment field together track which child is visible: each switch
 * hides the previous child and adds or shows the next one in fm_child_container. The detail pane
 * is created only when anonymous is nonzero, and that is also the only case in which its button is
 * visible.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Widget.Dialog.ExportExcelDialog;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.IGraphicTemplateContract;
import com.welvenia.homeschool.mvp.vote.presenter.GraphicTemplatePresenter;

/**
 * 新型投票-投票总览-图文总览---（图文详情的容器）
 */
public class GraphicTemplateFragment extends BaseFragment<IGraphicTemplateContract.Presenter> implements IGraphicTemplateContract.View {

    @BindView(R.id.btn_general_situation)
    Button btn_general_situation;
    @BindView(R.id.btn_detail)
    Button btn_detail;
    @BindView(R.id.btn_export_excel)
    TextView btn_export_excel;
    private GraphicGeneralSituationFragment graphicGeneralSituationFragment;
    private GraphicStatisticsDetailFragment graphicStatisticsDetailFragment;
    /**
     * Starts as a placeholder Fragment that was never added, so the first switch has a non-null
     * fragment to hide. After that it holds the last child passed to switchFragment.
     */
    private Fragment currentFragment = new Fragment();
    private String id;
    /**
     * With 0, the detail button is hidden and the detail pane is never created; any other value
     * enables both.
     */
    private int anonymous = 0;
    private int loadFlag=0;//老师端 传0 家长端传1



    /**
     * The arguments are stored in the bundle and read back in initView, so they are kept when the
     * fragment is recreated.
     */
    public static GraphicTemplateFragment newInstance(String id,int anonymous,int loadFlag){
        GraphicTemplateFragment fragment = new GraphicTemplateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        bundle.putInt("anonymous",anonymous);
        bundle.putInt("loadFlag",loadFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vote_template_text;
    }

    @Override
    protected void initView(View view) {
        id = getArguments().getString("id","");
        anonymous = getArguments().getInt("anonymous",0);
        loadFlag = getArguments().getInt("loadFlag",0);

        btn_general_situation.setSelected(true);
        btn_detail.setSelected(false);
        // Looked up by the same tag that switchFragment uses when adding, so a child restored by
        // the fragment manager is reused rather than added a second time.
        graphicGeneralSituationFragment = (GraphicGeneralSituationFragment) getChildFragmentManager()
                .findFragmentByTag(GraphicGeneralSituationFragment.class.getName());
        if (graphicGeneralSituationFragment == null) {
            graphicGeneralSituationFragment = GraphicGeneralSituationFragment.newInstance(id,loadFlag);
        }
        if(anonymous==0){
            btn_detail.setVisibility(View.GONE);
        }else{
            btn_detail.setVisibility(View.VISIBLE);
            graphicStatisticsDetailFragment = (GraphicStatisticsDetailFragment) getChildFragmentManager()
                    .findFragmentByTag(GraphicStatisticsDetailFragment.class.getName());
            if (graphicStatisticsDetailFragment == null) {
                graphicStatisticsDetailFragment = GraphicStatisticsDetailFragment.newInstance(id,loadFlag);
            }
        }
        // The overview is shown first, matching the selected state set just above.
        // Children restored after recreation are reused; a restored detail pane is hidden.
        FragmentTransaction transaction = switchFragment(graphicGeneralSituationFragment);
        if (graphicStatisticsDetailFragment != null && graphicStatisticsDetailFragment.isAdded()) {
            transaction.hide(graphicStatisticsDetailFragment);
        }
        transaction.commit();
    }

    @Override
    protected IGraphicTemplateContract.Presenter setPresenter() {
        return new GraphicTemplatePresenter();
    }


    /**
     * Each click commits its own transaction, and the selected states of the buttons mirror which
     * pane switchFragment makes visible.
     */
    @OnClick({R.id.btn_general_situation, R.id.btn_detail, R.id.btn_export_excel})
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_general_situation:
                btn_general_situation.setSelected(true);
                btn_detail.setSelected(false);
                switchFragment(graphicGeneralSituationFragment).commit();
                break;
            case R.id.btn_detail:
                btn_general_situation.setSelected(false);
                btn_detail.setSelected(true);
                // Reached only while btn_detail is visible, which means anonymous is nonzero and
                // graphicStatisticsDetailFragment was set in initView.
                switchFragment(graphicStatisticsDetailFragment).commit();
                break;
            case R.id.btn_export_excel:
                //导出excel
                ExportExcelDialog dialog = new ExportExcelDialog(getActivity());
                dialog.show();
                break;
        }
    }

    /**
     * Builds the transaction but does not commit it, so a caller can add steps before committing,
     * as initView does. A child not yet added is added with its class name as tag, matching the
     * lookups in initView; a child already added is simply shown. Switching to the current child
     * hides and shows it within the same transaction.
     */
    private android.support.v4.app.FragmentTransaction switchFragment(android.support.v4.app.Fragment fragment) {
        android.support.v4.app.FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {    // 先判断是否被add过
            if (currentFragment != null)
                beginTransaction.hide(currentFragment);
            String clsName = fragment.getClass().getName();
            beginTransaction.add(R.id.fm_child_container, fragment, clsName); // 隐藏当前的fragment，add下一个到容器中
        } else {
            beginTransaction.hide(currentFragment).show(fragment); // 隐藏当前的fragment，显示下一个
        }
        currentFragment = fragment;
        return beginTransaction;
    }
}
