/*
 * Lists the people related to one event, identified by the "rid" string in the launching intent's
 * "bundle" extra. The user can dial any of them, or use the 110, 120 and 119 buttons in the list
 * footer. The list is fetched by a POST in getData and replaces the adapter's data in one step.
 * Every dial goes through makeCall, which opens the dialer only when CALL_PHONE is granted.
 * Otherwise it asks for the permission, and onRequestPermissionsResult retries with the number
 * saved in callPhoneNum.
 */
package com.dalsarex.welvenia.UI.SafetyWarning.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SafetyWarning.adapter.RelationAdapter;
import com.dalsarex.welvenia.UI.SafetyWarning.bean.RelationData;
import com.dalsarex.welvenia.UI.SafetyWarning.bean.RelationResult;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 事件相关人员
 */
public class RelatedMembersAty extends BaseRequActivity implements View.OnClickListener {

    /**
     * Request code matched in onRequestPermissionsResult to recognise the answer to this
     * permission request.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;
    private HeadLayoutModel mHeadLayoutModel;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private RelationAdapter adapter;
    /**
     * Number of the last dial attempt. It is set before each makeCall so the call can be retried
     * once the permission result arrives.
     */
    private String callPhoneNum;
    private String rid;
    private List<RelationData> dataList  = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_related_members;
    }

    @Override
    public void initView() {

        Bundle bundle = getIntent().getBundleExtra("bundle");
        this.rid = bundle.getString("rid");
        initTitleBar();
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RelationAdapter(this);
        reclerview.setAdapter(adapter);

        LinearLayout class_find_layout = findViewById(R.id.class_find_layout);
        // Inflated against class_find_layout only to get layout parameters. attachToRoot false
        // leaves the view for the adapter to place as its footer.
        View footerView = LayoutInflater.from(this).inflate(R.layout.view_emg_relation_footer, class_find_layout, false);
        ImageButton btn_call_110 = footerView.findViewById(R.id.btn_call_110);
        btn_call_110.setOnClickListener(this);
        ImageButton btn_call_120 = footerView.findViewById(R.id.btn_call_120);
        btn_call_120.setOnClickListener(this);
        ImageButton btn_call_119 = footerView.findViewById(R.id.btn_call_119);
        btn_call_119.setOnClickListener(this);

        adapter.setFooterView(footerView);

        // Row taps dial the tapped member's number through the same permission path as the footer
        // buttons.
        adapter.setOnPhoneClickListener(new RelationAdapter.OnPhoneClickListener() {
            @Override
            public void onItemClick(String phone) {
                callPhoneNum = phone;
                makeCall(phone);
            }

        });
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("事件相关人员");
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.btn_call_110://报警
                callPhoneNum = "110";
                makeCall("110");
                break;
            case R.id.btn_call_120://急救
                callPhoneNum = "120";
                makeCall("120");
                break;
            case R.id.btn_call_119://消防
                callPhoneNum = "119";
                makeCall("119");
                break;
        }
    }

    @Override
    public void getData() {

        queryRelationPepple();
    }

    /**
     * Posts only rid. On success the parsed RelationResult's data list becomes both dataList and
     * the adapter's data, replacing any earlier rows.
     */
    private void queryRelationPepple() {
        Map<String,Object> map = new HashMap<>();
        map.put("rid",rid);

        ToolsUtil.needLogicIsLoginForPost(
                RelatedMembersAty.this,
                "https://backend.example:32070/welvenia/event/relation/people",
                map,
                new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        RelationResult relationResult = gson.fromJson(returnStr, RelationResult.class);

                        dataList = relationResult.getData();
                        adapter.setData(dataList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String err) {
                        MyApp.getInstance().ShowToast(err);
                    }
                });
    }


    /**
     * 检查权限是否已开启，未开启则申请
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        // Returns true only when the permission is already granted. Otherwise it starts the system
        // request and returns false, and the answer arrives later in onRequestPermissionsResult.
        boolean flag = false;
        if (ContextCompat.checkSelfPermission(this, permission) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission},
                    requestCode);
        } else {
            flag = true;
        }
        return flag;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode){
            case REQUEST_CALL_PERMISSION:
                // A denial shows a toast. A grant, or an empty result from an interrupted request,
                // calls makeCall again, which rechecks the permission before dialing.
                if(permissions.length!=0&&grantResults[0]!=PackageManager.PERMISSION_GRANTED){
                    MyApp.getInstance().ShowToast("请允许拨号权限后再试");
                }else {
                    makeCall(callPhoneNum);
                }
                break;
        }
    }

    /**
     * 拨打电话（打开拨号界面）
     *
     * @param telPhone 电话
     */
    public void makeCall(String telPhone) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, RelatedMembersAty.REQUEST_CALL_PERMISSION)) {
            // ACTION_DIAL opens the dialer with the number filled in, for example "tel:110", and
            // the user still confirms the call there.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telPhone));
            startActivity(intent);
        }
    }
}
