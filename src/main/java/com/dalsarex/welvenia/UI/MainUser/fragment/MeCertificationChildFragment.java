/*
 * Shows one of three kinds of personal record lists as a page in a pager, chosen by the type id
 * passed in through newFragment. The list is fetched only when the page first becomes visible.
 * onFragmentVisibleChange then calls queryData, which posts the stored user id and parses the
 * reply into the model for that type. A successful reply sets a fresh adapter on the list. An
 * expired token sends the user to the login screen, and any other failure shows a toast.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Model.MainUser.MeCerEdCerMoldData;
import com.dalsarex.welvenia.Model.MainUser.MeCerEdRecordMoldData;
import com.dalsarex.welvenia.Model.MainUser.MeCerExRecordMoldData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.adapter.MeCertEdCerAdapter;
import com.dalsarex.welvenia.UI.MainUser.adapter.MeCertEdRecAdapter;
import com.dalsarex.welvenia.UI.MainUser.adapter.MeCertExRecAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.HeaderListView;

import java.util.HashMap;
import java.util.Map;

public class MeCertificationChildFragment extends ViewPagerFragment {

    /**
     * Set only from the arguments in onCreateView; the values "1", "2" and "3" each select a
     * record kind, and any other value never loads anything.
     */
    private String typeId;

    /**
     * Bound by ButterKnife in onCreateView; whichever adapter the reply builds replaces the one
     * before it.
     */
    @BindView(R.id.info_list)
    HeaderListView recyclerView;

    private MeCertExRecAdapter meCertExRecAdapter;
    private MeCertEdRecAdapter meCertEdRecAdapter;
    private MeCertEdCerAdapter meCertEdCerAdapter;
    /**
     * Only the model matching typeId is ever assigned, and a non-null value tells
     * onFragmentVisibleChange that this page already has a reply.
     */
    private MeCerExRecordMoldData exRecordMoldData;
    private MeCerEdRecordMoldData edRecordMoldData;
    private MeCerEdCerMoldData edCerMoldData;
    boolean flagTwo = false;

    /**
     * Passing the id in the argument bundle rather than a field lets the system rebuild the
     * fragment with the same id.
     */
    public static MeCertificationChildFragment newFragment(String typeId){
        MeCertificationChildFragment fragment = new MeCertificationChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId",typeId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView outlives the view, so a page that comes back in the pager reuses its inflated
        // layout, while binding runs again every time.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.fragment_me_cert,container,false);
        }
        ButterKnife.bind(this,rootView);
        // onFragmentVisibleChange calls equals on typeId, so it must have run this line before it
        // first sees the page as visible.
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
     * The body holds only "uid" when a user id is stored and is sent empty otherwise; the url
     * decides which list the server returns.
     */
    private void queryData(String url) {
        String uid = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> map = new HashMap<>();
        if (uid != null) {
            map.put("uid", uid);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(url, map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {
            }

            @Override
            public void onSuccess(Object o) {
                Gson gson = new Gson();

                // The model is assigned as soon as the reply parses, before its token and success
                // checks. For example, typeId "2" with a successful reply sets flagTwo and puts a
                // new adapter filled with that reply's data on the list.
                if (typeId.equals("1")){
                    exRecordMoldData = gson.fromJson(o.toString(),MeCerExRecordMoldData.class);
                    if(exRecordMoldData.isTokenInvalidate()){
                        ToolsUtil.jumpLoginAty(getActivity());

                    }else if(exRecordMoldData.isSuccess()){
                        meCertExRecAdapter = new MeCertExRecAdapter(getActivity());
                        meCertExRecAdapter.setData(exRecordMoldData.getData());
                        recyclerView.setAdapter(meCertExRecAdapter);


                    }else{
                        String msg = exRecordMoldData.getMsg();
                        MyApp.getInstance().ShowToast(msg);
                    }
                }else if(typeId.equals("2")){
                    edRecordMoldData = gson.fromJson(o.toString(),MeCerEdRecordMoldData.class);
                    if(edRecordMoldData.isTokenInvalidate()){
                        ToolsUtil.jumpLoginAty(getActivity());

                    }else if(edRecordMoldData.isSuccess()){
                        flagTwo = true;
                        meCertEdRecAdapter = new MeCertEdRecAdapter(getActivity());
                        meCertEdRecAdapter.setData(edRecordMoldData.getData());
                        recyclerView.setAdapter(meCertEdRecAdapter);

                    }else{
                        String msg = edRecordMoldData.getMsg();
                        MyApp.getInstance().ShowToast(msg);
                    }
                }else if (typeId.equals("3")){
                    edCerMoldData = gson.fromJson(o.toString(),MeCerEdCerMoldData.class);
                    if(edCerMoldData.isTokenInvalidate()){
                        ToolsUtil.jumpLoginAty(getActivity());

                    }else if(edCerMoldData.isSuccess()){
                        meCertEdCerAdapter = new MeCertEdCerAdapter(getActivity());
                        meCertEdCerAdapter.setData(edCerMoldData.getData());
                        recyclerView.setAdapter(meCertEdCerAdapter);
                    }else{
                        String msg = edCerMoldData.getMsg();
                        MyApp.getInstance().ShowToast(msg);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // Only a fixed message is shown; no model is assigned, so the next time the page
                // becomes visible it requests again.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            // Progress reports need no handling, since only the complete reply in onSuccess is
            // used.
            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }
        });
    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

        // load each tab's data only once, the first time it becomes visible
        if(isVisible){
            // Each branch requests only while its own model is still null, so swiping back to a
            // loaded page sends nothing.
            if(typeId.equals("1")){
                if (exRecordMoldData == null)
                queryData("https://api.example:32070/wxw/user/my/archives/mychangedetails");
            }else if (typeId.equals("2")){
                if (edRecordMoldData == null)
                queryData("https://api.example:32070/wxw/user/my/archives/mystudyhistory");
            }else if (typeId.equals("3")) {
                if (edCerMoldData == null)
                queryData("https://api.example:32070/wxw/user/my/archives/certdetails");
            }
        }
    }
}
