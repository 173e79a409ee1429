/*
 * Shows one vote form for a record as a vertical list of mixed row types. Reads rid and uid from
 * the "bundle" extra and asks the presenter for the form. The presenter replies through
 * setVoteForm, which turns the form into rows according to its vtype. Saving as a template is a
 * two-step round trip: the dialog's save button asks for the template data of rid, the presenter
 * returns it through setTemplateData, and that data is passed straight back to the presenter to be
 * saved.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.mvp.vote.IDisplayFormContract;
import com.dalsarex.welvenia.mvp.vote.adapter.DisplayFormAdp;
import com.dalsarex.welvenia.mvp.vote.bean.FormOptionsBean;
import com.dalsarex.welvenia.mvp.vote.bean.GraphicVoteBean;
import com.dalsarex.welvenia.mvp.vote.bean.IssueBean;
import com.dalsarex.welvenia.mvp.vote.bean.SelectToVoteBean;
import com.dalsarex.welvenia.mvp.vote.bean.SingleIssueBean;
import com.dalsarex.welvenia.mvp.vote.bean.TeacherHelpVoteHeadBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteIssueBean;
import com.dalsarex.welvenia.mvp.vote.presenter.DisplayFormPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 选择投票界面
 */
public class DisplayFormAty extends BaseActivity<IDisplayFormContract.Presenter> implements IDisplayFormContract.View {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private DisplayFormAdp adapter;
    private String rid,uid;
    /**
     * The same list instance is handed to the adapter and then appended to by setVoteForm.
     */
    List<MultiItemEntity> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.aty_teacher_help_student_vote;
    }

    @Override
    protected void initView() {
        super.initView();
        // Expects the starting intent to carry a "bundle" extra holding rid and uid, both used for
        // every later request.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        rid = bundle.getString("rid");
        uid = bundle.getString("uid");
        initTitle();
        initAdapter();
        requestData();
    }

    @Override
    protected IDisplayFormContract.Presenter setPresenter() {
        return new DisplayFormPresenter();
    }

    private void requestData()
    {
        // The last argument 3 is passed to the presenter unchanged with rid and uid.
        mPresenter.queryVoteForm(rid,uid,3);
    }

    private void initAdapter() {
        adapter = new DisplayFormAdp(dataList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    /**
     * Fills the list with fixed sample rows: a header with three label/value rows, then four
     * SelectToVoteBean rows and four GraphicVoteBean rows.
     */
    private void initData() {
        ChildsBean bean = new ChildsBean("发布人员：", "丘比特");
        ChildsBean bean1 = new ChildsBean("发布时间：", "2020-05-20");
        ChildsBean bean2 = new ChildsBean("截止时间：", "2020-05-20");
        List<ChildsBean> list = new ArrayList<>();
        list.add(bean);
        list.add(bean1);
        list.add(bean2);

        TeacherHelpVoteHeadBean headBean = new TeacherHelpVoteHeadBean("班级旅游投票", "这个暑假，班级准备一起去旅行", list);
        dataList.add(headBean);
        for (int i = 0; i < 4; i++) {
            SelectToVoteBean selectToVoteBean = new SelectToVoteBean();
            dataList.add(selectToVoteBean);
        }

        for (int i = 0;i<4;i++) {
            GraphicVoteBean voteBean = new GraphicVoteBean();
            dataList.add(voteBean);
        }
        adapter.setNewData(dataList);
    }


    /**
     * 主题设置
     */
    private void initTitle() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("在线投票");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                DisplayFormAty.this.finish();
            }
        });
    }

    private void saveAsTemplate() {
        TextDialog dialog = new TextDialog(this);
        // The right-hand save button starts the template round trip that ends in setTemplateData;
        // the left button only dismisses the dialog.
        dialog.simpleTextContent("", "另存为模板", "取消", "保存", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {

            }

            @Override
            public void leftActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                mPresenter.queryTemplateData(rid);
            }
        });
        dialog.show();
    }


    @Override
    public void setVoteForm(VoteIssueBean data) {
        String title = data.getTitle();
        String desc = data.getDescribe();
        // The form itself becomes the first row, the header, and the question rows follow it; the
        // list is appended to without being cleared.
        dataList.add(data);
        int vtype = data.getVtype();
        List<IssueBean> questions = data.getQuestions();

        // The adapter is given the vtype before the rows, so it knows which layouts to use for
        // them.
        adapter.setVoteType(vtype);
        switch (vtype)
        {
            //单个投票内容
            case 1:
                if(StringUtils.isNotNull(questions))
                {
                    // vtype 1 flattens every option of every question into its own row, each
                    // SingleIssueBean pairing the option with its question. Example: two questions
                    // with 3 and 2 options give 5 rows after the header.
                    for(int i = 0;i<questions.size();i++)
                    {
                        IssueBean issueBean1 = questions.get(i);
                        List<FormOptionsBean> bean = questions.get(i).getOptions();

                        if(StringUtils.isNotNull(bean))
                        {
                            for(int a = 0;a<bean.size();a++)
                            {
                                FormOptionsBean optionsBean = bean.get(a);
                                SingleIssueBean issueBean = new SingleIssueBean();
                                issueBean.bean = optionsBean;
                                issueBean.issueBean =  issueBean1;
                                dataList.add(issueBean);
                            }
                        }
                    }
                }
                break;

            //多个投票内容
            case 2:
                if(StringUtils.isNotNull(questions))
                {
                    // vtype 2 adds each question as one row, with its options left inside it.
                    dataList.addAll(questions);
                }
                break;

            //图文投票模板1
            case 3:
                if(StringUtils.isNotNull(questions))
                {
                    // vtype 3 shows only the first question; any further questions are not added.
                    IssueBean issueBean = questions.get(0);
                    dataList.add(issueBean);
                }
                break;
            //图文投票模板2
            case 4:
                if(StringUtils.isNotNull(questions))
                {
                    List<FormOptionsBean> bean = questions.get(0).getOptions();
                    // Options from the first question are added straight into the list; a null
                    // options list adds nothing.
                    if(StringUtils.isNotNull(bean))
                    {
                        dataList.addAll(bean);
                    }
                }
                break;
        }
        adapter.setNewData(dataList);
    }

    @Override
    public void setTemplateData(VoteIssueBean bean) {
        // Receives the data asked for by the dialog's save button and sends it back to the
        // presenter for the actual save.
        mPresenter.saveAsTemplate(bean);
    }
}
