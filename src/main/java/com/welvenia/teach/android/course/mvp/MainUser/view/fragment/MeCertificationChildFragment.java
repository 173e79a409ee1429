/*
 * Shows one of three certificate or record lists for the signed-in teacher, chosen by a typeId
 * string ("1", "2" or "3") kept in the fragment arguments. newFragment stores typeId in the
 * arguments and onCreateView reads it back. The first time the page turns visible,
 * onFragmentVisibleChange picks the URL for that typeId and calls queryData. queryData posts the
 * teacher uid and parses the reply into the model class for the same typeId. It then either opens
 * the login screen, sets a fresh adapter on the list or toasts the server message. Each parsed
 * model is kept in a field, so a type is not requested again once any reply for it has been
 * parsed, even one that reported failure.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.course.Model.MainUser.MeCerEdCerMoldData;
import com.welvenia.teach.android.course.Model.MainUser.MeCerEdRecordMoldData;
import com.welvenia.teach.android.course.Model.MainUser.MeCerExRecordMoldData;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.MeCertEdCerAdapter;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.MeCertEdRecAdapter;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.MeCertExRecAdapter;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class MeCertificationChildFragment extends ViewPagerFragment {

    @BindView(R.id.recyclerView)
    HeaderListView recyclerView;

    private MeCertExRecAdapter meCertExRecAdapter;
    private MeCertEdRecAdapter meCertEdRecAdapter;
    private MeCertEdCerAdapter meCertEdCerAdapter;

    private MeCerExRecordMoldData exRecordMoldData;
    private MeCerEdRecordMoldData edRecordMoldData;
    private MeCerEdCerMoldData edCerMoldData;
    /**
     * This value picks both the request URL and the reply model. Values other than "1", "2" and
     * "3" make visibility changes and replies do nothing. It is read in onCreateView and
     * dereferenced with equals, so the arguments must carry it, as newFragment ensures.
     */
    private String typeId;

    /**
     * Stores typeId in the arguments Bundle under "typeId", the key that onCreateView reads back.
     * Arguments survive the framework re-creating the fragment, which plain constructor fields
     * would not.
     */
    public static MeCertificationChildFragment newFragment(String typeId) {
        MeCertificationChildFragment fra = new MeCertificationChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        fra.setArguments(bundle);
        return fra;
    }


    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {

        // The inflated view is kept in rootView and reused when the fragment's view is created
        // again, so inflation only happens while rootView is null. Binding still runs every time
        // so the list field points into the current view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_me_cert, container, false);
        }
        ButterKnife.bind(this, rootView);
        typeId = getArguments().getString("typeId");

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void queryData(String urlStr) {
        // uid is sent only when the app holds a teacher id. Otherwise the post goes out with an
        // empty parameter map.
        String uidTe = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> params = new HashMap<>();
        if (uidTe != null)
            params.put("uid", uidTe);

        XUtilsNetwork.getInstance().doPostNotHeadRequest(urlStr, params, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object jsonFromServer) {
                // The reply can arrive after the fragment has left its activity, and then there is
                // no context for the adapter or the login jump. The reply is dropped and the model
                // field stays null, so the next time the page turns visible it requests again.
                if (getActivity() == null) {
                    return;
                }
                Gson gson = new Gson();
                // Each branch stores the parsed model before checking it, which stops
                // onFragmentVisibleChange from requesting this type again. An invalid token opens
                // the login screen, success replaces the list adapter with a new one over the
                // reply data, and any other reply shows the server's msg as a toast.
                if (typeId.equals("1")) {
                    exRecordMoldData = gson.fromJson(jsonFromServer.toString(), MeCerExRecordMoldData.class);

                    if (exRecordMoldData.isTokenInvalidate()) {
                        ToolsUtil.jumpLoginAty(getActivity());
                    } else if (exRecordMoldData.isSuccess()) {
                        meCertExRecAdapter = new MeCertExRecAdapter(getActivity());
                        meCertExRecAdapter.setData(exRecordMoldData.getData());
                        recyclerView.setAdapter(meCertExRecAdapter);

                    } else {
                        String msg = exRecordMoldData.getMsg();
                        MyApp.getInstance().ShowToast(msg);
                    }

                } else if (typeId.equals("2")) {

                    edRecordMoldData = gson.fromJson(jsonFromServer.toString(), MeCerEdRecordMoldData.class);

                    if (edRecordMoldData.isTokenInvalidate()) {
                        ToolsUtil.jumpLoginAty(getActivity());
                    } else if (edRecordMoldData.isSuccess()) {
                        flagTwo = true;
                        meCertEdRecAdapter = new MeCertEdRecAdapter(getActivity());
                        meCertEdRecAdapter.setData(edRecordMoldData.getData());
                        recyclerView.setAdapter(meCertEdRecAdapter);

                    } else {
                        String msg = edRecordMoldData.getMsg();
                        MyApp.getInstance().ShowToast(msg);
                    }

                } else if (typeId.equals("3")) {

                    edCerMoldData = gson.fromJson(jsonFromServer.toString(), MeCerEdCerMoldData.class);

                    if (edCerMoldData.isTokenInvalidate()) {
                        ToolsUtil.jumpLoginAty(getActivity());
                    } else if (edCerMoldData.isSuccess()) {
                        meCertEdCerAdapter = new MeCertEdCerAdapter(getActivity());
                        meCertEdCerAdapter.setData(edCerMoldData.getData());
                        recyclerView.setAdapter(meCertEdCerAdapter);

                    } else {
                        String msg = edCerMoldData.getMsg();
                        MyApp.getInstance().ShowToast(msg);
                    }

                }

            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onFailure(String errorMsg) {
                // A network failure shows a fixed "could not connect to the server, try again
                // later" message. The model field stays null, so the request is retried the next
                // time the page becomes visible.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostLoading(long count, long current, boolean isDownloading) {

            }
        });
    }


    boolean flagTwo = false;

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

        // Loading starts only when the page becomes visible and only while the model for this
        // typeId is still null. For example, typeId "2" with edRecordMoldData null posts to
        // ME_CERT_ED_EX, while a later visit after any parsed reply makes no request.
        if (isVisible) {
            if (typeId.equals("1")) {
                if (exRecordMoldData == null) {
                    queryData(HttpUrlUtil.ME_CERT_EX_RE);
                }
            } else if (typeId.equals("2")) {
                if (edRecordMoldData == null) {
                    queryData(HttpUrlUtil.ME_CERT_ED_EX);
                }
            } else if (typeId.equals("3")) {
                if (edCerMoldData == null) {
                    queryData(HttpUrlUtil.ME_CERT_PRO_CER);
                }
            }

        }
    }

}
