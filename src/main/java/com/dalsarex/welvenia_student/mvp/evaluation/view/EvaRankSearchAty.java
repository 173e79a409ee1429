/*
 * Shows a keyword search box above a ranking list of evaluation results, and opens a detail screen
 * when a row is tapped. The int type passed in through startAty decides three things: which
 * presenter request a search sends, which of the three view callbacks fills the list, and which
 * screen and extras a row click opens. Each callback clears and refills the shared rankList, then
 * refreshes the adapter, so only the latest search shows. Types 1 to 6 are handled; any other type
 * sends no request and ignores clicks.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.IEvaMoreRankContract;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaluationRankAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.AllEvaResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaRankItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaRankResBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResListDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultRankingBean;
import com.dalsarex.welvenia_student.mvp.evaluation.presenter.EvaMoreRankPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of IEvaMoreRankContract. The presenter from setPresenter answers searches
 * through evaResultListDataCallback, allEvaResultCallback or reportResultRankingCallback.
 */
public class EvaRankSearchAty extends BaseActivity<IEvaMoreRankContract.Presenter> implements IEvaMoreRankContract.View {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rvResult)
    RecyclerView rvResult;

    /**
     * evaid is passed unchanged to every search request and every detail screen opened from a row.
     */
    private String evaid;
    /**
     * Mode read from the launch bundle, defaulting to 1; it is checked again on every search and
     * every row click.
     */
    private int type;
    /**
     * Only passed on by type 6 row clicks.
     */
    private String evatitle;

    /**
     * The adapter is built over this list, and every callback clears and refills this same
     * instance before notifying the adapter.
     */
    private List<EvaRankItemBean> rankList = new ArrayList<>();
    private EvaluationRankAdp adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_evaluation_search_key;
    }

    /**
     * Puts evaid, type and evatitle into a bundle under the same keys initView reads back, then
     * starts this screen through NewIntentUtil.
     */
    public static void startAty(Context context, String evaid, int type, String evatitle){
        Bundle bundle = new Bundle();
        bundle.putString("evaid", evaid);
        bundle.putInt("type", type);
        bundle.putString("evatitle", evatitle);
        NewIntentUtil.ParamtoNewActivity(context, EvaRankSearchAty.class, bundle);
    }

    @Override
    protected IEvaMoreRankContract.Presenter setPresenter() {
        return new EvaMoreRankPresenter();
    }

    /**
     * Reads the launch values, wires the keyboard search action to the presenter, and sets up the
     * result list and its click routing. Missing keys fall back to an empty evaid and title and to
     * type 1.
     */
    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getIntent().getBundleExtra("bundle");
        evaid = bundle.getString("evaid", "");
        type = bundle.getInt("type", 1);
        evatitle = bundle.getString("evatitle", "");

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search key sends a request; other editor actions fall through
                // untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etSearch.getText().toString().trim();
                    // The trimmed keyword is written back and the cursor moved to its end, so the
                    // box shows exactly what was searched. For example, "  math " becomes "math"
                    // with the cursor after the h.
                    etSearch.setText(key);
                    etSearch.setSelection(etSearch.getText().toString().length());
                    hideAllKeyBord(etSearch);
                    // Types 1 to 3 send the same request with the type as its third argument. Type
                    // 4 uses the all-results request. Types 5 and 6 use the report ranking
                    // request, passing 1 for type 5 and 2 for type 6.
                    if(type == 1){
                        mPresenter.getEvaResultListData(evaid, 1, 1, -1, key);
                    }else if(type == 2){
                        mPresenter.getEvaResultListData(evaid, 1, 2, -1, key);
                    }else if(type == 3){
                        //班级
                        mPresenter.getEvaResultListData(evaid, 1, 3, -1, key);
                    }else if(type == 4){
                        mPresenter.getAllEvaResultData(evaid, 1, key);
                    }else if(type == 5 || type == 6){
                        mPresenter.getReportResultRanking(evaid, type == 5 ? 1 : 2, key, 0);
                    }
                    // Returning false leaves the action unconsumed, so the editor's own handling
                    // still runs.
                    return false;
                }
                return false;
            }
        });

        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.addItemDecoration(
                new CommItemDecoration(this, 1,
                getResources().getColor(R.color.line_color), 1));
        adapter = new EvaluationRankAdp(rankList);
        rvResult.setAdapter(adapter);
        // Row clicks follow the same type. Types 1 to 3 open EvaluationResultNotifyNewAty with the
        // row's title, id and score; type 2 adds the image and type 3 the content. Types 4 to 6 go
        // through the router to the evaluation detail path with showType 0, 1 or 10002.
        adapter.setOnItemClickEventListener(new EvaluationRankAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(EvaRankItemBean bean) {
                if(type == 2){
                    EvaluationResultNotifyNewAty.startAty(getActivity(), evaid, bean.getTitle(),
                            2, bean.getEvid(), 0, bean.getScore(), "", "", bean.getImg());
                }else if(type == 1){
                    EvaluationResultNotifyNewAty.startAty(getActivity(), evaid, bean.getTitle(),
                            1, bean.getEvid(), 0, bean.getScore(), "");
                }else if(type == 3){
                    EvaluationResultNotifyNewAty.startAty(getActivity(), evaid, bean.getTitle(),
                            3, bean.getEvid(), 0, bean.getScore(), bean.getContent());
                }else if(type == 4){
                    Bundle bundle = new Bundle();
                    bundle.putInt("showType", 0);
                    bundle.putString("evaid", evaid);
                    bundle.putString("id", bean.getEvid());
                    ARouterHelper.getInstance().build(getActivity(), "/studentModule/evaluation/EvaluationDetailNotifyAty", bundle, 1);
                }else if(type == 5 || type == 6){
                    Bundle bundle = new Bundle();
                    bundle.putString("evaid", evaid);
                    bundle.putString("id", bean.getEvid());
                    if(type == 5){
                        bundle.putInt("showType", 1);
                        // For type 5, cValue holds the teacher name set in
                        // reportResultRankingCallback, so it is sent here as tname.
                        bundle.putString("societyname", bean.getTitle());
                        bundle.putString("tname", bean.getcValue());
                    }else {
                        // Type 6 sends the screen's own evatitle rather than names taken from the
                        // row.
                        bundle.putInt("showType", 10002);
                        bundle.putString("evatitle", evatitle);
                    }
                    ARouterHelper.getInstance().build(getActivity(), "/studentModule/evaluation/EvaluationDetailNotifyAty", bundle, 1);
                }
            }
        });
    }

    /**
     * The back icon and the cancel text both just close the screen without setting a result.
     */
    @OnClick({R.id.iv_back, R.id.tvCancel})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.iv_back){
            finish();
        }else if(view.getId() == R.id.tvCancel){
            finish();
        }
    }

    /**
     * The type here is the presenter's parameter and hides the field of the same name. Only 1, 2
     * and 3 build rows.
     */
    @Override
    public void evaResultListDataCallback(int type, List<EvaResListDataBean> lists) {
        rankList.clear();
        // Type 1 rows carry only rank number, id, name and score.
        if(type == 1){
            for(int i=0; i<lists.size(); i++){
                EvaResListDataBean bean = lists.get(i);
                EvaRankItemBean item = new EvaRankItemBean();
                item.setNumber(bean.getNumber());
                item.setEvid(bean.getRelationid());
                item.setTitle(bean.getName());
                item.setScore(bean.getV());
                rankList.add(item);
            }
            adapter.notifyDataSetChanged();
        }else if(type == 2){
            for(int i=0; i<lists.size(); i++){
                EvaResListDataBean bean = lists.get(i);
                EvaRankItemBean item = new EvaRankItemBean();
                item.setImg(bean.getImg());
                item.setNumber(bean.getNumber());
                item.setEvid(bean.getRelationid());
                item.setTitle(bean.getName());
                item.setScore(bean.getV());
                List<EvaRankResBean> childs = bean.getChild();
                // Child n1 names are joined with slashes: children A, B, C give "A/B/C", a single
                // child gives just its name, and a null child list leaves the content empty.
                String childName = "";
                if(childs != null){
                    for(int j=0; j<childs.size(); j++){
                        EvaRankResBean b = childs.get(j);
                        if(j==childs.size()-1){
                            childName = childName + b.getN1();
                        }else {
                            childName = childName + b.getN1() + "/";
                        }
                    }
                }
                item.setContent(childName);
                rankList.add(item);
            }
            adapter.notifyDataSetChanged();
        }else if(type == 3){
            for(int i=0; i<lists.size(); i++){
                EvaResListDataBean bean = lists.get(i);
                EvaRankItemBean item = new EvaRankItemBean();
                item.setNumber(bean.getNumber());
                item.setEvid(bean.getRelationid());
                item.setTitle(bean.getName());
                item.setScore(bean.getV());
                // Type 3 rows show the head teacher name after a fixed label.
                item.setContent("班主任：" + bean.getHeadTeacherName());
                rankList.add(item);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the list for type 4 searches. The content puts tn and cn after a fixed label, so tn
     * "X" and cn "Y" give the label followed by "X/Y".
     */
    @Override
    public void allEvaResultCallback(List<AllEvaResultBean> lists) {
        rankList.clear();
        for(int i=0; i<lists.size(); i++){
            AllEvaResultBean bean = lists.get(i);
            EvaRankItemBean item = new EvaRankItemBean();
            item.setNumber(bean.getNumber());
            item.setEvid(bean.getId());
            item.setTitle(bean.getCourn());
            item.setScore(bean.getV());
            item.setContent("任课老师：" + bean.getTn() + "/" + bean.getCn());
            rankList.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void reportResultRankingCallback(int type, List<EvaResultRankingBean> lists) {
        rankList.clear();

        // Ranks here come from position: the rank is i+1 in list order, so the first bean shows 1.
        // The other callbacks copy the number from the bean instead.
        for(int i=0; i<lists.size(); i++){
            EvaResultRankingBean bean = lists.get(i);
            EvaRankItemBean item = new EvaRankItemBean();
            item.setNumber(i+1);
            item.setEvid(bean.getOid());
            item.setTitle(bean.getOthername());
            // Presenter type 1 matches the activity's type 5 request. Its teacher name is also
            // stored in cValue so a row click can pass it on. Other types show the teacher name
            // without a label.
            if(type == 1){
                item.setContent("社团老师：" + bean.getTeachername());
                item.setcValue(bean.getTeachername());
            }else {
                item.setContent(bean.getTeachername());
            }
            item.setScore(bean.getEvaavg());
            rankList.add(item);
        }

        adapter.notifyDataSetChanged();
    }
}
