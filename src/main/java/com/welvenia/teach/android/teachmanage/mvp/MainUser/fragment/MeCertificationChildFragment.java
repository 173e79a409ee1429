/*
 * One tab of the user's certification pages, whose kind is set by typeId: "1" outings, "2" further
 * study records, "3" qualification certificates. Loading is lazy: when the tab becomes visible and
 * the parsed response for its type is still null, onFragmentVisibleChange calls queryData with
 * that type's URL. queryData posts the teacher uid and parses the JSON reply into the model class
 * for the type. It then sends the user to login if the token is invalid, sets a new adapter on
 * success, or shows the server message as a toast. The parsed model doubles as the "already
 * loaded" marker, so a tab fetches again only after a network failure.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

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
import com.welvenia.teach.android.teachmanage.Model.MainUser.MeCerEdCerMoldData;
import com.welvenia.teach.android.teachmanage.Model.MainUser.MeCerEdRecordMoldData;
import com.welvenia.teach.android.teachmanage.Model.MainUser.MeCerExRecordMoldData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.MeCertEdCerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.MeCertEdRecAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.MeCertExRecAdapter;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的-认证管理
 */
public class MeCertificationChildFragment extends ViewPagerFragment {

    /**
     * Receives a new adapter on each successful response.
     */
    @BindView(R.id.recyclerView)
    HeaderListView recyclerView;

    /**
     * A field stays null until a reply for its type has been parsed, which is what
     * onFragmentVisibleChange checks before requesting.
     */
    private MeCerExRecordMoldData exRecordMoldData;
    private MeCerEdRecordMoldData edRecordMoldData;
    private MeCerEdCerMoldData edCerMoldData;
    private MeCertEdCerAdapter meCertEdCerAdapter;
    private MeCertEdRecAdapter meCertEdRecAdapter;
    private MeCertExRecAdapter meCertExRecAdapter;

    //声明一个newInstance方法用来穿件MeCertificationChildFragment实例
    public static MeCertificationChildFragment newFragment(String typeId) {

        // Carries typeId in the arguments so the value survives the fragment being recreated.
        MeCertificationChildFragment fragment = new MeCertificationChildFragment();

        //Bundle来存储需要传递的参数
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        //调用MeCertificationChildFragment的setArguments()来保存参数
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Set in onCreateView; onFragmentVisibleChange and the response handler call equals on it, so
     * both rely on the view having been created first.
     */
    private String typeId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An already inflated rootView is reused, so returning to the tab keeps the earlier layout
        // and its adapter.
        if (rootView == null) {
            //加载Fragment的布局文件
            rootView = inflater.inflate(R.layout.fragment_me_cert, container, false);
        }
        // Binding runs on every call, including when rootView is reused, so the field always
        // points into the current rootView.
        ButterKnife.bind(this, rootView);
        //获取参数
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

    /**
     * 网络请求
     */
    private void queryData(String url) {


        // The uid is added only when it is not null; otherwise the request is posted with an empty
        // map.
        String uid = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> map = new HashMap<String, Object>();
        if (uid != null) {
            map.put("uid", uid);
        }

        XUtilsNetwork.getInstance().doPostNotHeadRequest(url, map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(Object result) {
                // A reply can arrive after the fragment has left its activity; it is then dropped,
                // since the adapters and the login jump need the activity.
                if (getActivity() == null) {
                    return;
                }
                // The branch uses the same typeId switch as onFragmentVisibleChange, so each URL's
                // reply is parsed into the model class that matches it.
                Gson gson = new Gson();
                if (typeId.equals("1")) {//外出
                    // The field is set before the token and success checks, so even an error reply
                    // marks the type as loaded and stops it from being fetched again when the tab
                    // is shown.
                    exRecordMoldData = gson.fromJson(result.toString(), MeCerExRecordMoldData.class);
                    // An invalid token takes precedence over the success flag and sends the user
                    // to the login screen.
                    if (exRecordMoldData.isTokenInvalidate()) {//token失效跳转登录
                        ToolsUtil.jumpLoginAty(getActivity());
                    } else {
                        if (exRecordMoldData.isSuccess()) {
                            meCertExRecAdapter = new MeCertExRecAdapter(getActivity());
                            meCertExRecAdapter.setData(exRecordMoldData.getData());
                            recyclerView.setAdapter(meCertExRecAdapter);
                        } else {
                            // The server's message is shown as a toast and the list is left as it
                            // was.
                            String msg = exRecordMoldData.getMsg();
                            MyApp.getInstance().ShowToast(msg);
                        }
                    }
                } else if (typeId.equals("2")) {//进修
                    edRecordMoldData = gson.fromJson(result.toString(), MeCerEdRecordMoldData.class);
                    if (edRecordMoldData.isTokenInvalidate()) {
                        ToolsUtil.jumpLoginAty(getActivity());
                    } else {
                        if (edRecordMoldData.isSuccess()) {
                            // flagTwo is set only here, on a successful type "2" reply.
                            flagTwo = true;
                            meCertEdRecAdapter = new MeCertEdRecAdapter(getActivity());
                            meCertEdRecAdapter.setData(edRecordMoldData.getData());
                            recyclerView.setAdapter(meCertEdRecAdapter);
                        } else {
                            String msg = edRecordMoldData.getMsg();
                            MyApp.getInstance().ShowToast(msg);
                        }
                    }
                } else if (typeId.equals("3")) {//资质证书
                    edCerMoldData = gson.fromJson(result.toString(), MeCerEdCerMoldData.class);
                    if (edCerMoldData.isTokenInvalidate()) {
                        ToolsUtil.jumpLoginAty(getActivity());
                    } else {
                        if (edCerMoldData.isSuccess()) {
                            meCertEdCerAdapter = new MeCertEdCerAdapter(getActivity());
                            meCertEdCerAdapter.setData(edCerMoldData.getData());
                            recyclerView.setAdapter(meCertEdCerAdapter);
                        } else {
                            String msg = edCerMoldData.getMsg();
                            MyApp.getInstance().ShowToast(msg);
                        }
                    }

                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A network failure leaves the model field null, so the request is repeated the
                // next time the tab becomes visible.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

    /**
     * ##懒加载处理
     */
    boolean flagTwo = false;

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Becoming hidden does nothing; only becoming visible can start a request.
        if (isVisible) {
            if (typeId.equals("1")) {//外出
                // Example: opening tab "1" sends a request; swiping away and back after any parsed
                // reply finds exRecordMoldData non-null and sends nothing.
                if (exRecordMoldData == null) {
                    queryData(HttpUrlUtil.ME_CERT_EX_RE);
                }
            } else if (typeId.equals("2")) {//进修
                if (edRecordMoldData == null) {
                    queryData(HttpUrlUtil.ME_CERT_ED_EX);
                }
            } else if (typeId.equals("3")) {//资质证书
                if (edCerMoldData == null) {
                    queryData(HttpUrlUtil.ME_CERT_PRO_CER);
                }
            }
        }
    }

}
