/*
 * Shows a list of majors fetched from the server and lets the user either tap a major to open the
 * student-selection screen or tap the search bar to open the major search screen. initView binds
 * the views, attaches the search listener and then starts the request. A successful reply stores
 * the list and installs a Registergradeadapter whose row click passes the tapped major's id. Both
 * child screens are started for a result with request code 1, and a positive result code closes
 * the hosting activity.
 */
package com.dalsarex.welvenia.mvp.form.common.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.ApiSerPersonnel;
import com.dalsarex.welvenia.mvp.form.common.adapter.Registergradeadapter;
import com.dalsarex.welvenia.mvp.form.common.bean.RegisterGradeData;
import com.dalsarex.welvenia.mvp.form.common.view.MajorSearchActivity;
import com.dalsarex.welvenia.mvp.form.common.view.SelectOrSearchStudentAty;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class FormSelStudentFrag extends BasicFragment {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;
    @BindView(R.id.rv_studenet)
    RecyclerView rvStudenet;
    Unbinder unbinder;
    /**
     * Last list received from the server; the row click handler reads the major id from it by
     * adapter position, so it must stay the same list the adapter shows.
     */
    private List<RegisterGradeData.RegisterGradeDatalist> registerGradeDatalists;
    /**
     * Sent as the serializable "listremovelist" extra when the search bar is tapped.
     */
    private List<MajorClassData.Childs> childses;

    @Override
    protected int setLayoutId() {
        return R.layout.frag_select_student;
    }
    @Override
    protected void initView(View view) {
        // Binding must come first because the listener setup and the hint text below use the bound
        // views.
        ButterKnife.bind(this,view);
        initListener();
        initData();
        tvHint.setText("搜索并选择事件相关人");
    }

    private void initData(){
        // The request sends an empty parameter map; the full address is the base URL plus the
        // major-list path.
        HashMap params = new HashMap<>();
        XRetrofit.create(ApiSerPersonnel.class)
                .getRegisterMajorList(HttpUrlUtil.BASE_URL + "org/query/all/major/list", params)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<RegisterGradeData.RegisterGradeDatalist>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<RegisterGradeData.RegisterGradeDatalist>> response) {
                        // The loading dialog is dismissed on every result, whether or not the
                        // server reports success.
                        dissMissDialog();
                        if (response != null && response.success()) {
                            // A successful reply with no data installs no adapter, so the list
                            // stays empty.
                            if (response.data == null) return;
                            List<RegisterGradeData.RegisterGradeDatalist> mList = response.data;
                            registerGradeDatalists = mList;
                            Registergradeadapter registergradeadapter=new Registergradeadapter(getActivity(),mList);
                            rvStudenet.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rvStudenet. setAdapter(registergradeadapter) ;
                            // The adapter's type is set after it is attached, and then the adapter
                            // is refreshed.
                            registergradeadapter.setType("2");
                            registergradeadapter.notifyDataSetChanged();
                            registergradeadapter.setOnClick(new Registergradeadapter.onClickListenter() {
                                @Override
                                public void onClick(int position) {
                                    Bundle bundle = new Bundle();
                                    // The tapped major's id goes under the key "magorid", which
                                    // the student screen must read by exactly that key.
                                    bundle.putString("magorid",registerGradeDatalists.get(position).getMajorId());
                                    // Request code 1 routes the child's result back to
                                    // onActivityResult below.
                                    NewIntentUtil.haveResultNewActivity(getActivity(), SelectOrSearchStudentAty.class, 1,bundle);
                                }
                            });

                        } else {
                            // Server-side failure: the message from the reply is shown as a toast.
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Dismissing here as well keeps the dialog from staying up after a network
                        // error.
                        dissMissDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }
    private void initListener() {
        relSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("listremovelist", (Serializable) childses);
                NewIntentUtil.haveResultNewActivity(getActivity(), MajorSearchActivity.class,1, bundle);
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         // The request code is not checked, and only codes above zero close the host;
         // RESULT_CANCELED (0) and RESULT_OK (-1) leave this screen open, so child screens must
         // return a positive custom code to end the flow.
         if (resultCode > 0) {
            getActivity().finish();
        }
    }
}
