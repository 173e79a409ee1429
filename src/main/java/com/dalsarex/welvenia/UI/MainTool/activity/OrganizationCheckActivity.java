/*
 * Shows organizations in a list and returns a selection to the activity that started it. onCreate
 * reads lists from the launching Intent's "bundle" extra, binds views, and initdata builds the
 * OriginationCehcekAdapter, which reports counts through call. The sure button returns
 * getDataNextLevel with result code 1, and Back returns removeitem with code 17. Two buttons open
 * sub-screens under requests 159 and 160; the reply to 160 updates the count label.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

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

import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Model.ClassExamine.ShipData;
import com.dalsarex.welvenia.Model.ClassExamine.ShipDataZing;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.OriginationCehcekAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrganizationCheckActivity extends AppCompatActivity implements OriginationCehcekAdapter.Call {
    @BindView(R.id.orginationcheck)
    RecyclerView recyclerView;
    @BindView(R.id.text_m)
    TextView text_m;
    @BindView(R.id.sure_btn)
    Button sur_btn;
    @BindView(R.id.select_data)
    TextView select_data;
    @BindView(R.id.linearss)
    LinearLayout linearss;
    @BindView(R.id.lio)
    LinearLayout lio;
    @BindView(R.id.button_orgin)
    Button button_origin;

    private OriginationCehcekAdapter shipadapter;
    /**
     * Only tested against null in initdata, where a non-null value switches the list to the
     * "shipDatalists" adapter.
     */
    private List<ShipData> shipreturnlist;
    private List<ShipData> shipDatanextlevel;
    private List<ShipData> shipDataNextLevelList;
    private List<ShipData> shipDataNextLevel;
    private List<ShipData> sj;
    private String typedinaji;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_check);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // The header's back action shares goBack with the Back key, so both return the same
        // result.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                goBack();
            }
        });
        // The launching Intent must carry a "bundle" extra; getBundleExtra returns null when it is
        // absent, and the next line would then throw.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        shipreturnlist = (List<ShipData>) bundle.getSerializable("shipdianji");
        typedinaji = getIntent().getBundleExtra("bundle").getString("typedianji");

        // Binding must follow setContentView, which supplies the views, and must come before
        // initView, which writes to text_m, lio and linearss.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.sure_btn, R.id.button_orgin,R.id.linear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:
                List<ShipData> list = null;
                if (shipadapter.getDataNextLevel() != null) {
                    list = shipadapter.getDataNextLevel();
                }
                Intent intent = new Intent();
                intent.putExtra("shipDatalists", (Serializable) list);
                setResult(1, intent);
                finish();
                break;
            case R.id.button_orgin:
                Bundle bundle = new Bundle();
                bundle.putSerializable("dianjizongshu", (Serializable) shipDataNextLevelList);
                NewIntentUtil.haveResultNewActivity(this, ShipGroupActivity.class, 159, bundle);
                break;
            case R.id.linear:
                // Merges the adapter's checked items with the "shipDataNextLevellp" list. This
                // compiles only because ShipData is assignable to ShipDataZing. Both sources must
                // be non-null, because addAll throws on null.
                List<ShipDataZing> shipDataZings = new ArrayList<>();
                List<ShipData> shipDataNextLevels = shipadapter.getorigancheckdata();
                shipDataZings.addAll(shipDataNextLevels);
                shipDataZings.addAll(shipDataNextLevel);
                Bundle bundles = new Bundle();
                bundles.putSerializable("origanation", (Serializable) shipDataZings);
                NewIntentUtil.haveResultNewActivity(this, OriganAtionCheckActivity.class, 160,bundles);
                break;
        }
    }

    //接受从选择组织页面传递过来的组织数量和数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is tested. OriganAtionCheckActivity replies with a "removecheck"
        // list; for example, three remaining items set the label to "3" followed by the suffix.
        if (requestCode == 160) {
            if (data != null) {
                List<ShipDataZing> shipDataNextLevels = (List <ShipDataZing>) data.getSerializableExtra("removecheck");
                if (shipDataNextLevels != null) {
                    select_data.setText(shipDataNextLevels.size()+"组织");
                }
            }

        }else if (requestCode ==16) {
            Intent intent = new Intent();
        }
    }

    /**
     * Returns removeitem's list under "listremovelistlist" with code 17. setResult must come
     * before finish for the caller to receive it.
     */
    private void goBack(){
        List<ShipData> shipDataNextLevels = shipadapter.removeitem();
        Intent in = new Intent();
        in.putExtra("listremovelistlist", (Serializable) shipDataNextLevels);
        setResult(17, in);
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the default finish, which would close without this
        // result, does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        new HeadLayoutModel(this).setTitle("选择归属组织");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // "sdnlist" feeds the first adapter, "shipDataNextLevellp" is merged on the linear click,
        // and "shipDatalists" drives the later adapters and the button_orgin screen.
        shipDatanextlevel = (List<ShipData>) bundle.getSerializable("sdnlist");
        shipDataNextLevel = (List<ShipData>) bundle.getSerializable("shipDataNextLevellp");
        shipDataNextLevelList = (List<ShipData>) bundle.getSerializable("shipDatalists");
        String dname = (String) bundle.getSerializable("dname");
        text_m.setText(dname);
        initdata();
    }

    private void initdata() {
        // This first adapter, built over "sdnlist", is the only one registered for call updates.
        shipadapter = new OriginationCehcekAdapter(this, shipDatanextlevel);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        shipadapter.setData(shipDatanextlevel);
        shipadapter.setCall(this);
        recyclerView.setAdapter(shipadapter);

        // Either condition replaces the adapter with one over shipDataNextLevelList, shows lio and
        // hides linearss. shipadapter ends up as the last adapter built, and onClick and goBack
        // then use it.
        if (shipreturnlist != null) {
            shipadapter = new OriginationCehcekAdapter(this, shipDataNextLevelList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            shipadapter.setData(shipDataNextLevelList);
            recyclerView.setAdapter(shipadapter);
            shipadapter.ll(1);
            lio.setVisibility(View.VISIBLE);
            linearss.setVisibility(View.GONE);
        }
        if (shipDataNextLevelList != null) {
            shipadapter = new OriginationCehcekAdapter(this, shipDataNextLevelList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            shipadapter.setData(shipDataNextLevelList);
            recyclerView.setAdapter(shipadapter);
            shipadapter.ll(1);
            lio.setVisibility(View.VISIBLE);
            linearss.setVisibility(View.GONE);
        }
    }

    @Override
    public void call(int s) {
        select_data.setText(s+"组织");

    }
}
