/*
 * A ViewPager page that loads one of three certification record lists, chosen by the "typeId"
 * argument ("1", "2" or "3"), the first time the page becomes visible. onFragmentVisibleChange
 * picks the endpoint for the type and calls queryData only while that type's model field is still
 * null. queryData posts the teacher user id, parses the JSON into the model class for the same
 * type, and shows it through a fresh adapter on the list. A response flagged as token-invalid
 * sends the user to login, any other unsuccessful response shows its message, and a network
 * failure shows a generic toast. Instances must come from newFragment, because onCreateView reads
 * "typeId" from the arguments.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.HeaderListView;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.MainUser.MeCerEdCerMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.MeCerEdRecordMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.MeCerExRecordMoldData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.MeCertEdCerAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.MeCertEdRecAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.MeCertExRecAdapter;

import java.util.HashMap;
import java.util.Map;

public class MeCertificationChildFragment extends ViewPagerFragment {
    @BindView(R.id.child_listview)
    HeaderListView recyclerView;
    /**
     * Compared against "1", "2" and "3" in both onFragmentVisibleChange and the response callback;
     * any other value queries and shows nothing.
     */
    private String typeId;
    private MeCertExRecAdapter meCertExRecAdapter;
    /**
     * The three model fields also act as loaded markers: a non-null model stops
     * onFragmentVisibleChange from querying that type again.
     */
    private MeCerExRecordMoldData exRecordMoldData;
    private MeCerEdCerMoldData edCerMoldData;
    private MeCertEdCerAdapter meCertEdCerAdapter;
    private MeCerEdRecordMoldData edRecordMoldData;
    private MeCertEdRecAdapter meCertEdRecAdapter;
    /**
     * Set to true only after a successful type "2" response.
     */
    boolean flagTwo=false;
    /**
     * 创建一个子Fragment实例
     */
    public static MeCertificationChildFragment newFragment(String typeId) {
        // Putting typeId in the arguments Bundle, rather than a constructor, lets Android restore
        // it when it recreates the fragment with the no-argument constructor.
        MeCertificationChildFragment childFragment = new MeCertificationChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        childFragment.setArguments(bundle);
        return childFragment;

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept across view recreation, so a page the pager tears down and rebuilds
        // reuses the same inflated hierarchy; ButterKnife still rebinds on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_me_cert, container, false);
        }
        ButterKnife.bind(this, rootView);
        // getArguments() is only populated when the fragment was built through newFragment.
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

    private void queryData(String url) {


        String userIdTeacher = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> map = new HashMap<>();
        // Without a teacher id the request is posted with an empty parameter map.
        if (userIdTeacher != null) {
            map.put("uid", userIdTeacher);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(url, map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object content) {
                // The response can arrive after the fragment has left its activity; there is then
                // no context for the adapter, the login jump or the UI, so the result is dropped.
                if (getActivity() == null) {
                    return;
                }
                Gson gson = new Gson();
                // Each branch follows the same order: parse, check token validity first, then
                // success, then show the server message. For example, a type "1" response with a
                // valid token and success builds a MeCertExRecAdapter and replaces whatever
                // adapter the list had.
                if (typeId.equals("1")) {
                    exRecordMoldData = gson.fromJson(content.toString(), MeCerExRecordMoldData.class);
                    if (exRecordMoldData.isTokenInvalidate()) {
                        ToolsUtil.jumpLoginAty(getActivity());
                        return;
                    } else if (exRecordMoldData.isSuccess()) {
                        meCertExRecAdapter = new MeCertExRecAdapter(getActivity());
                        meCertExRecAdapter.setData(exRecordMoldData.getData());
                        recyclerView.setAdapter(meCertExRecAdapter);
                    } else {
                        String msg = exRecordMoldData.getMsg();
                        MyApp.getInstance().ShowToast(msg);
                    }
                } else if (typeId.equals("2")) {
                    edRecordMoldData = gson.fromJson(content.toString(), MeCerEdRecordMoldData.class);
                    if (edRecordMoldData.isTokenInvalidate()) {
                        ToolsUtil.jumpLoginAty(getActivity());
                        return;
                    } else if (edRecordMoldData.isSuccess()) {
                        flagTwo=true;
                        meCertEdRecAdapter = new MeCertEdRecAdapter(getActivity());
                        meCertEdRecAdapter.setData(edRecordMoldData.getData());
                        recyclerView.setAdapter(meCertEdRecAdapter);
                    } else {
                        String msg = edRecordMoldData.getMsg();
                        MyApp.getInstance().ShowToast(msg);
                    }
                } else if (typeId.equals("3")) {
                    edCerMoldData = gson.fromJson(content.toString(), MeCerEdCerMoldData.class);
                    if (edCerMoldData.isTokenInvalidate()) {
                        ToolsUtil.jumpLoginAty(getActivity());
                        return;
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
            public void onFailure(String msg) {

                // The model field stays null on failure, so the next time this page becomes
                // visible it queries again.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Loading happens only on becoming visible, and only once per type after a response has
        // been parsed. For example, swiping back to an already loaded type "2" page sends no
        // request.
        if (isVisible) {
            if (typeId.equals("1")) {
                if (exRecordMoldData == null)
                    queryData(HttpUrlUtil.ME_CERT_EX_RE);
            } else if (typeId.equals("2")) {
                if (edRecordMoldData == null)
                    queryData(HttpUrlUtil.ME_CERT_ED_EX);
            } else if (typeId.equals("3")) {
                if (edCerMoldData == null)
                    queryData(HttpUrlUtil.ME_CERT_PRO_CER);
            }

        }
    }
}
