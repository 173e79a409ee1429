/*
 * Lets the user pick organizations at one level of a hierarchy and passes the choice back.
 * onCreate reads the "bundle" extra, binds views and runs initView, which loads lists from that
 * bundle and builds an OriginationCehcekAdapter. If "shipdianji" or "shipDatalists" is present,
 * the list switches to "shipDatalists" and the selection panel is shown. The confirm button
 * returns the adapter's next-level list with code 1. Reselect opens ShipGroupActivity for request
 * 159. The linear view opens OriganAtionCheckActivity for request 160, whose result updates the
 * count. Back, from the header or the key, returns removeitem's list with code 17.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.MyItemDecoration;
import com.dalsarex.welvenia_student.Model.ClassExamine.ShipData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.OriginationCehcekAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's Call so selection counts show in select_data.
 */
public class OrganizationCheckActivity extends AppCompatActivity implements OriginationCehcekAdapter.Call {
//归属组织     选择页面

    @BindView(R.id.orginationcheck)
    RecyclerView recyclerView;//组织

    @BindView(R.id.sure_btn)
    Button sur_btn;//确认按钮
    @BindView(R.id.select_data)
    TextView select_data;//选择组织数量
    @BindView(R.id.button_orgin)
    Button button_origin;//重新选择
    @BindView(R.id.lio)
    LinearLayout lio;//选择组织   LInearLayout
    @BindView(R.id.text_m)
    TextView text_m;//部门名字
    @BindView(R.id.linearss)
    LinearLayout linearss;//确认选择部分   线性布局
    private OriginationCehcekAdapter shipadapter;//适配器
    private List<ShipData> sj;
    /**
     * From "shipdianji"; only checked for null in initdata to choose the selection layout.
     */
    private List<ShipData> shipreturnlist;//返回数据
    /**
     * From "sdnlist"; it feeds the first adapter built in initdata.
     */
    private List<ShipData> shipDatanextlevel;//下一层级的数据
    private String typedinaji;
    /**
     * From "shipDatalists"; shown in selection mode and passed on to ShipGroupActivity when the
     * user reselects.
     */
    private List<ShipData> shipDataNextLevelList;//多重点集合
    /**
     * From "shipDataNextLevellp"; appended after the adapter's checked items when the review
     * screen is opened.
     */
    private List<ShipData> shipDataNextLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_check);
        HeadLayoutModel bar = new HeadLayoutModel(this);
        // The header back goes through goBack, so it sets the same result as the back key.
        bar.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                goBack();
            }
        });
        // The launching intent must carry a "bundle" extra; "shipdianji" and "typedianji" may be
        // absent.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        shipreturnlist = (List<ShipData>) bundle.getSerializable("shipdianji");
        typedinaji = getIntent().getBundleExtra("bundle").getString("typedianji");
        // Binding must come before initView, which writes to text_m and recyclerView.
        ButterKnife.bind(this);
        initView();

    }


//点击
    @OnClick({R.id.sure_btn, R.id.button_orgin, R.id.linear})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sure_btn) {
            // initdata always assigns shipadapter, so only the returned list can be null, and the
            // "shipDatalists" extra is then null.
            List<ShipData> list = null;
            if (shipadapter.getDataNextLevel() != null) {
                list = shipadapter.getDataNextLevel();
            }

            Intent intent = new Intent();
            intent.putExtra("shipDatalists", (Serializable) list);
            setResult(1, intent);
            finish();

        } else if (id == R.id.button_orgin) {
            // Passes the selected list as "dianjizongshu"; onActivityResult has no branch for
            // request 159, so nothing changes here when that screen returns.
            Bundle bundle = new Bundle();
            bundle.putSerializable("dianjizongshu", (Serializable) shipDataNextLevelList);
            NewIntentUtil.haveResultNewActivity(this, ShipGroupActivity.class, 159, bundle);
        } else if (id == R.id.linear) {

            // The review list is the adapter's checked items followed by shipDataNextLevel: 2
            // checked items and 3 next-level items give 5 entries. shipDataNextLevel must be
            // non-null here for addAll.
            List dataList = new ArrayList<>();
            dataList.addAll(shipadapter.getorigancheckdata());
            dataList.addAll(shipDataNextLevel);
            Bundle bundle = new Bundle();
            bundle.putSerializable("origanation", (Serializable) dataList);
            NewIntentUtil.haveResultNewActivity(this, OriganAtionCheckActivity.class, 160, bundle);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not the result code. A returned list of 3 entries
        // shows "3组织"; a missing intent or extra leaves the count as it was.
        if (requestCode == 160) {
            // the list is returned as an extra of the result intent
            List removelist = data != null ? (List) data.getSerializableExtra("removecheck") : null;
            if (removelist != null) {
                select_data.setText(removelist.size() + "组织");
            }
        } else if (requestCode == 16) {
            Intent intent = new Intent();

        }
    }

    private void goBack() {
        // The adapter's removeitem list goes back under "listremovelistlist" with code 17, and the
        // screen closes.
        List<ShipData> list = shipadapter.removeitem();
        Intent intent = new Intent();
        intent.putExtra("listremovelistlist",(Serializable) list);
        setResult(17, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the screen never closes without going through goBack's result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        HeadLayoutModel bar = new HeadLayoutModel(this);
        bar.setTitle("选择归属组织");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        shipDatanextlevel = (List<ShipData>) bundle.getSerializable("sdnlist");
        shipDataNextLevel = (List<ShipData>) bundle.getSerializable("shipDataNextLevellp");
        shipDataNextLevelList = (List<ShipData>) bundle.getSerializable("shipDatalists");
        // "dname" is read with getSerializable and cast to String for the department label.
        String dname = (String) bundle.getSerializable("dname");
        text_m.setText(dname);
        initdata();
    }

    private void initdata() {
        // Default list from "sdnlist", shown when neither of the later lists applies.
        shipadapter = new OriginationCehcekAdapter(this, shipDatanextlevel);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        shipadapter.setData(shipDatanextlevel);
        shipadapter.setCall(this);
        recyclerView.setAdapter(shipadapter);
        recyclerView.addItemDecoration(new MyItemDecoration(this, MyItemDecoration.VERTICAL));
        // When "shipdianji" is present, the adapter is replaced with one on shipDataNextLevelList
        // and the selection panel lio is shown in place of linearss.
        if(shipreturnlist != null){
            shipadapter = new OriginationCehcekAdapter(this, shipDataNextLevelList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            shipadapter.setData(shipDataNextLevelList);
            shipadapter.setCall(this);
            recyclerView.setAdapter(shipadapter);
            recyclerView.addItemDecoration(new MyItemDecoration(this, MyItemDecoration.VERTICAL));
            shipadapter.ll(1);
            lio.setVisibility(View.VISIBLE);
            linearss.setVisibility(View.GONE);
        }
        // A non-null shipDataNextLevelList gives this layout whether or not "shipdianji" was sent.
        // The last adapter assigned is the one later clicks and goBack use.
        if (shipDataNextLevelList != null) {
            shipadapter = new OriginationCehcekAdapter(this, shipDataNextLevelList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            shipadapter.setData(shipDataNextLevelList);
            shipadapter.setCall(this);
            recyclerView.setAdapter(shipadapter);
            recyclerView.addItemDecoration(new MyItemDecoration(this, MyItemDecoration.VERTICAL));
            shipadapter.ll(1);
            lio.setVisibility(View.VISIBLE);
            linearss.setVisibility(View.GONE);
        }
    }



    /**
     * Shows the adapter's number followed by "组织", e.g. 2 gives "2组织".
     */
    @Override
    public void call(int position) {
        select_data.setText(position + "组织");
    }
}
