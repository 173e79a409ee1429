/*
 * Turns a vote's statistics into a flat list of rows for TemplateTextAdapter. There are question
 * header rows (only for model 2), one row per option with its count and percentage, and expanded
 * rows listing users' custom answers when the vote is not anonymous. The id and loadFlag arguments
 * pick which presenter query runs, and the presenter answers through updateViewDetail.
 * setSpecialView switches to showing only special options and re-runs the same query, so the list
 * is rebuilt from fresh data.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.IGeneralSituationContentContract;
import com.welvenia.homeschool.mvp.vote.adapter.TemplateTextAdapter;
import com.welvenia.homeschool.mvp.vote.bean.QuestionBean;
import com.welvenia.homeschool.mvp.vote.bean.TemplateTextBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteOptionBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteUserBean;
import com.welvenia.homeschool.mvp.vote.bean.VtUserBean;
import com.welvenia.homeschool.mvp.vote.presenter.GeneralSituationContentPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GeneralSituationContentFragment extends BaseFragment<IGeneralSituationContentContract.Presenter>
        implements IGeneralSituationContentContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * The adapter receives this list when it is built, and updateViewDetail refills the same list
     * in place.
     */
    private List<TemplateTextBean> datalist = new ArrayList<>();
    private String id;
    private TemplateTextAdapter adapter;
    /**
     * When true, only options with special == 1 are shown, and model-2 headers appear only for
     * questions that have such an option.
     */
    private boolean isSpecail = false; //普通投票

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general_situation_content;
    }

    /**
     * 0 selects queryStatisticsDetail; any other value selects queryParentStatisticsDetail.
     */
    private int loadFlag = 0;

    public static GeneralSituationContentFragment newInstance(String id, int loadFlag) {
        GeneralSituationContentFragment fragment = new GeneralSituationContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("loadFlag", loadFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        id = getArguments().getString("id");
        loadFlag = getArguments().getInt("loadFlag", 0);
        // The request is sent before the adapter is created below, so updateViewDetail relies on
        // adapter being set by the time the response arrives.
        if (loadFlag == 0) {
            mPresenter.queryStatisticsDetail(id);
        } else {
            mPresenter.queryParentStatisticsDetail(id);
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        int line_color = getActivity().getResources().getColor(R.color.line_color);
        recyclerview.addItemDecoration(new CommItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, line_color, 2));
        adapter = new TemplateTextAdapter(getActivity(), datalist);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected IGeneralSituationContentContract.Presenter setPresenter() {
        return new GeneralSituationContentPresenter();
    }

    @Override
    public void updateViewDetail(VoteGenaralSituationBean bean) {
        // The list is cleared before the empty check, so when there are no questions the method
        // returns without calling setDataList.
        datalist.clear();
        int model = bean.getModel();
        List<QuestionBean> questions = bean.getQuestions();//问题列表

        if (questions == null || questions.size() <= 0)
            return;

        for (int i = 0; i < questions.size(); i++) {
            QuestionBean questionBean = questions.get(i);
            if (questionBean == null)
                continue;
            // Only model 2 gets a header row (item type 0), holding the question name and the
            // presenter's text for its type.
            if (model == 2) {//模板文字
                boolean isAdd = true;
                // The special check reads the options before they are filtered below. For example,
                // options with special values 0, 1, 0 give a header plus one option row, while
                // options that are all 0 give neither.
                if (isSpecail) {//需要特殊票
                    boolean isHasSpecailOption = false;
                    if(questionBean!=null&& !ToolsUtil.isListNull(questionBean.getOptions())){
                        for (VoteOptionBean optionBean : questionBean.getOptions()) {
                            if(optionBean!=null&&optionBean.getSpecial()==1){
                                isHasSpecailOption = true;
                                break;
                            }
                        }
                    }
                    isAdd = isHasSpecailOption;
                }

                if (isAdd) {
                    int qtype = questionBean.getType();
                    TemplateTextBean vtb = new TemplateTextBean();
                    String voteType = mPresenter.getTypeText(qtype);
                    vtb.setVoteType(voteType);
                    vtb.setItemType(0);
                    vtb.setVoteTitle(questionBean.getQname());
                    datalist.add(vtb);
                }
            }

            List<VoteOptionBean> optionBeanList = questionBean.getOptions();//选项
            if (optionBeanList == null)
                continue;
            // This removes options from the bean's own list, so a later pass over the same bean
            // sees only special options. A question without an options list adds no option rows.
            if(isSpecail){//需要特殊票
                Iterator<VoteOptionBean> iterator = optionBeanList.iterator();
                while (iterator.hasNext()){
                    VoteOptionBean next = iterator.next();
                    if(next.getSpecial() == 0)
                        iterator.remove();
                }
            }
            for (int j = 0; j < optionBeanList.size(); j++) {
                VoteOptionBean vob = optionBeanList.get(j);
                TemplateTextBean vtb = new TemplateTextBean();
                // Type 1 is a plain option row: the count gets a 人 suffix and the percentage is
                // used as the server sends it.
                vtb.setItemType(1);
                vtb.setVoteName(vob.getOption());
                vtb.setVoteCount(vob.getNumstr() + "人");
                vtb.setVotePercent(vob.getPerstr());
                // Only in non-anonymous votes do custom options (otype 1) become type 2 rows. The
                // child list is attached only if the option has users, so a type 2 row can have no
                // children.
                if (bean.getAnonymous() == 0) {//非匿名
                    if (vob.getOtype() == 1) {//自定义，展开列表
                        vtb.setItemType(2);
                        List<VtUserBean> userList = vob.getUsers();
                        List<VoteUserBean> beanlist = new ArrayList<>();
                        if (userList != null && userList.size() > 0) {
                            for (int k = 0; k < userList.size(); k++) {
                                VtUserBean vub = userList.get(k);
                                // Each user's answer is copied together with its user id, the
                                // option id, the question title and the type text.
                                VoteUserBean vtub = new VoteUserBean();
                                vtub.setName(getString(R.string.str_anonymous));
                                vtub.setImg("");
                                vtub.setUserid(vub.getUserid());
                                vtub.setText(vub.getText());
                                vtub.setOptionId(vob.getOptionid());
                                vtub.setvTitle(questionBean.getQname());
                                int qtype = questionBean.getType();
                                vtub.setvTtype(mPresenter.getTypeText(qtype));
                                beanlist.add(vtub);
                            }
                            vtb.setChildList(beanlist);
                        }
                    }
                }
                datalist.add(vtb);
            }
        }

        // The same list object is handed to the adapter once all rows are built.
        adapter.setDataList(datalist);
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showLogToast(getActivity(), msg);
    }

    public void setSpecialView(boolean specailFlag) {
        // The flag is stored even when the fragment is not attached; initView then runs its query
        // with the flag already set.
        isSpecail = specailFlag;
        if(!isAdded())
            return;
        if (loadFlag == 0) {
            mPresenter.queryStatisticsDetail(id);
        } else {
            mPresenter.queryParentStatisticsDetail(id);
        }
    }
}
