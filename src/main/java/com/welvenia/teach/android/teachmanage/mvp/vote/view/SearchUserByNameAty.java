/*
 * Searches the users of one vote by name while the user types. initView reads vid, ctype and utype
 * from the intent bundle, and every text change either clears the list when the text is empty or
 * sends the text to the presenter. The presenter answers through updateView, which shows teachers
 * with one adapter when utype is 1 and students with another when utype is 2, attaching that
 * adapter to the list only then.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.ISearchUserByNameContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.SearchVoteUserNameAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.StudentGrpAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteStudentBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.SearchUserByNamePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 投票记录搜索
 */
public class SearchUserByNameAty extends BaseActivity<ISearchUserByNameContract.Presenter> implements ISearchUserByNameContract.View {


    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    /**
     * Teacher results use adapter and student results use stuAdapter; updateView sets only the one
     * matching utype on reclerview.
     */
    private SearchVoteUserNameAdapter adapter;
    private List<VoteTeacherBean> teacherList = new ArrayList<>();

    private StudentGrpAdapter stuAdapter;
    private List<VoteStudentBean> stuDataList = new ArrayList<>();
    /**
     * utype picks teacher (1) or student (2) results; it is -1 when the bundle lacks the key.
     */
    private int utype;

    private String vid;
    /**
     * ctype is handed to both adapters and to every query unchanged.
     */
    private int ctype;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_search_student;
    }


    @Override
    protected void initView() {
        super.initView();
        // getBundleExtra returns null when the intent has no "bundle" extra, so these reads throw
        // NullPointerException unless the caller supplies it.
        vid = getIntent().getBundleExtra("bundle").getString("vid","");
        ctype = getIntent().getBundleExtra("bundle").getInt("ctype",-1);
        utype = getIntent().getBundleExtra("bundle").getInt("utype",-1);

        reclerview.setLayoutManager(new LinearLayoutManager(this));

        // Neither adapter is attached here; the list stays empty until updateView sets one.
        adapter = new SearchVoteUserNameAdapter(this, teacherList);
        adapter.setStatus(ctype);

        stuAdapter = new StudentGrpAdapter(getActivity(), stuDataList);
        stuAdapter.setState(ctype);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = etSearch.getText().toString();
                // Empty text clears the teacher list when utype is 1 and the student list for any
                // other utype, so no query is sent.
                if (TextUtils.isEmpty(str)) {
                    ivDelete.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.GONE);

                    if (utype==1) {
                        teacherList.clear();
                        adapter.setDataList(teacherList);

                    }else {
                        stuDataList.clear();
                        stuAdapter.setDataList(stuDataList);
                    }

                } else {
                    // The delete icon stays hidden in both branches; only the cancel text follows
                    // whether there is input.
                    ivDelete.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.VISIBLE);

                    // A new query with the current text goes out on every change; the other
                    // literal arguments are the same for each search.
                    mPresenter.queryUserList(vid,1,utype,ctype,0,"",str,"",1,500);
                }
            }
        });
    }

    @Override
    protected ISearchUserByNameContract.Presenter setPresenter() {
        return new SearchUserByNamePresenter();
    }

    @OnClick(R.id.tv_cancel)
    public void onDelete() {
        // setText fires afterTextChanged, which sees empty text, hides the cancel text and clears
        // the shown list.
        etSearch.setText("");
    }

    @Override
    public void updateView(SubmitVoteUserBean data) {

        if (utype==1){
            // This local list hides the teacherList field, so a later clear passes the untouched
            // field list to adapter rather than clearing this result.
            List<VoteTeacherBean> teacherList = data.getTeas();
            adapter.setDataList(teacherList);
            reclerview.setAdapter(adapter);
        }else if (utype==2){
            // For students the field itself is replaced, so a later clear empties the list the
            // presenter returned.
            stuDataList = data.getStus();
            stuAdapter.setDataList(stuDataList);
            reclerview.setAdapter(stuAdapter);
        }
    }

}
