/*
 * Shows the list of majors fetched from the server and lets the user open one major to pick
 * students, or open a search screen instead. initView binds the views, wires the search row, then
 * starts the request. The response fills registerGradeDatalists, and the list's click callback
 * later reads that list by position. Both screens are started with request code 1, and any
 * positive result from either one closes the hosting activity.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.fragment;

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
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.ApiSerPersonnel;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity.MajorSearchActivity;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity.SelectOrSearchStudentAty;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter.Registergradeadapter;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.MajorClassData;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.RegisterGradeData;
import com.welvenia.teach.android.teachmanage.R;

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
     * Holds the most recent successful major list. The adapter's click callback indexes into this
     * list by group position, so it must be the same list the adapter shows.
     */
    private List<RegisterGradeData.RegisterGradeDatalist> registerGradeDatalists;
    private List<MajorClassData.Childs> childses;

    @Override
    protected int setLayoutId() {
        return R.layout.frag_select_student;
    }

    @Override
    protected void initView(View view) {
        // Binding must come first: initListener touches relSearch at once, and the request
        // callback later uses rvStudenet.
        ButterKnife.bind(this, view);
        initListener();
        initData();
        tvHint.setText("搜索并选择事件相关人");
    }

    /**
     * Sends an empty parameter map to the all-majors endpoint. On success the majors go into a new
     * adapter; on failure the server message is shown as a toast.
     */
    private void initData() {
        HashMap map = new HashMap<>();
        XRetrofit.create(ApiSerPersonnel.class)
                .getRegisterMajorList(HttpUrlUtil.BASE_URL + "org/query/all/major/list", map)
                .compose(RxSchedulers.<BaseResponse<List<RegisterGradeData.RegisterGradeDatalist>>>
                        observable())
                .subscribe(new ResultObserver<BaseResponse<List<RegisterGradeData.RegisterGradeDatalist>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<RegisterGradeData.RegisterGradeDatalist>> response) {
                        // The loading dialog is dismissed on every outcome, both here and in
                        // onError.
                        dissMissDialog();
                        if (response != null && response.success()) {
                            // A successful reply with null data attaches no adapter, so the list
                            // stays empty and nothing is clickable.
                            if (response.data == null) return;
                            List<RegisterGradeData.RegisterGradeDatalist> datas = response.data;
                            registerGradeDatalists = datas;
                            final Registergradeadapter adapter = new Registergradeadapter(getActivity(),
                                    datas);
                            rvStudenet.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rvStudenet.setAdapter(adapter);
                            // The type is set after the adapter has been attached, so the
                            // notifyDataSetChanged that follows rebinds the rows with it.
                            adapter.setType("2");
                            adapter.notifyDataSetChanged();
                            adapter.setOnClick(new Registergradeadapter.onClickListenter() {
                                @Override
                                public void onClick(int groupPostion) {
                                    Bundle bundle = new Bundle();
                                    // The receiving screen must read the id under this exact key
                                    // spelling. Request code 1 routes its result back to
                                    // onActivityResult below.
                                    bundle.putString("magorid", registerGradeDatalists.get(groupPostion).getMajorId());
                                    NewIntentUtil.haveResultNewActivity(getActivity(), SelectOrSearchStudentAty.class, 1, bundle);
                                }
                            });

                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first, and then the dialog is
                        // dismissed.
                        super.onError(e);
                        dissMissDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);

                    }
                });

    }

    private void initListener() {
        // Opens MajorSearchActivity for a result with request code 1, passing childses under the
        // key "listremovelist".
        relSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("listremovelist", (Serializable) childses);
                NewIntentUtil.haveResultNewActivity(getActivity(), MajorSearchActivity.class, 1, bundle);
            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // In Android, RESULT_OK is -1 and RESULT_CANCELED is 0, so only positive custom codes
        // close the host. For example, code 1 finishes the host, while -1 or 0 leaves it open.
        // requestCode is not checked, so a positive result from either screen has this effect.
        if (resultCode > 0) {
            getActivity().finish();
        }
    }


}
