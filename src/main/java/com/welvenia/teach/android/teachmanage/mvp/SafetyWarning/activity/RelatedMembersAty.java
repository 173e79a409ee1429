/*
 * Lists the people linked to one record id and lets the user dial any of them or one of three
 * fixed numbers. initView reads "rid" from the nested "bundle" extra, sets up the RecyclerView
 * with a RelationAdapter, and adds a footer with three call buttons. getData posts rid to
 * RELATION_PEPPLE and gives the parsed list to the adapter. Every dial path stores the number in
 * callPhoneNum and calls makeCall, which opens the dialer only once CALL_PHONE is granted. If it
 * is not, it requests the permission, and onRequestPermissionsResult retries with the stored
 * number.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.adapter.RelationAdapter;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean.RelationData;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean.RelationResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelatedMembersAty extends BaseRequActivity implements View.OnClickListener {
    /**
     * The only parameter of the relation request.
     */
    private String rid;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private HeadLayoutModel mHeadLayoutModel;

    private List<RelationData> dataList = new ArrayList<>();
    private RelationAdapter adapter;

    /**
     * Uses rid and adapter, so it needs initView to have run first.
     */
    @Override
    public void getData() {
        this.queryRelationPepple();
    }

    @Override
    public int setContentView() {
        return R.layout.activity_related_members;
    }

    @Override
    public void initView() {
        // Only the nested "bundle" extra is read here. Plain extras are not looked at.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        initTitleBar();
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RelationAdapter(this);
        reclerview.setAdapter(adapter);

        LinearLayout rootView = findViewById(R.id.class_find_layout);

        // Passing the root with attachToRoot false lets the footer's layout params resolve without
        // adding it to that root.
        View footer = LayoutInflater.from(this).inflate(R.layout.view_emg_relation_footer, rootView, false);
        footer.findViewById(R.id.btn_call_110).setOnClickListener(this);
        footer.findViewById(R.id.btn_call_120).setOnClickListener(this);
        footer.findViewById(R.id.btn_call_119).setOnClickListener(this);
        adapter.setFooterView(footer);

        // A tap on a member row gives its number, which is stored first so a permission grant can
        // redial it.
        adapter.setOnPhoneClickListener(new RelationAdapter.OnPhoneClickListener() {
            @Override
            public void onItemClick(String getPhoneNum) {
                callPhoneNum = getPhoneNum;
                makeCall(getPhoneNum);
            }
        });

    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.teach_str_persons_involved_in_the_incident));
    }


    /**
     * Each footer button stores its literal number in callPhoneNum before dialing, for the same
     * permission retry.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_call_110) {
            callPhoneNum = "110";
            makeCall(callPhoneNum);
        } else if (id == R.id.btn_call_120) {
            callPhoneNum = "120";
            makeCall(callPhoneNum);
        } else if (id == R.id.btn_call_119) {
            callPhoneNum = "119";
            makeCall(callPhoneNum);
        }
    }


    private void queryRelationPepple() {
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RELATION_PEPPLE, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The whole reply is parsed, and its data list replaces dataList before the
                // adapter is refreshed.
                RelationResult relationResult = gson.fromJson(returnStr, RelationResult.class);
                dataList = relationResult.getData();

                adapter.setData(dataList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void noLogin() {
                // Only closes the dialog. The list keeps whatever it showed before.
                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                // Shows the error text. The list is left unchanged.
                MyApp.getInstance().ShowToast(error);
            }
        });
    }


    /*
     * 拨打电话前先检查拨号权限；通过系统拨号盘拨号，需将电话号码转换成 Uri。
     */

    public static final int REQUEST_CALL_PERMISSION = 10111;

    /**
     * Returns true only when the permission is already held. Otherwise it starts an asynchronous
     * request and returns false, and the answer arrives in onRequestPermissionsResult with
     * requestCode.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean result = false;
        int permissionResult = ContextCompat.checkSelfPermission(this, permission);
        if (permissionResult != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        else
            result = true;
        return result;
    }

    /**
     * The last number asked for, shared by every dial path and the permission callback.
     */
    private String callPhoneNum;

    /**
     * A denial shows a toast. A grant, or an empty permissions array, calls makeCall again with
     * callPhoneNum, and makeCall checks the permission once more.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PERMISSION: {
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    MyApp.getInstance().ShowToast(getString(R.string.teach_str_please_allow_dialing_permission_and_try_again));
                } else {
                    makeCall(callPhoneNum);
                }
            }
        }
    }

    /**
     * Builds a "tel:" URI from the number and starts ACTION_DIAL, which opens the dialer with the
     * number filled in.
     */
    public void makeCall(String phone) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }
}
