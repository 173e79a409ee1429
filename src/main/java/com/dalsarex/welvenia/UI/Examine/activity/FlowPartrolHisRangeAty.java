/*
 * Shows one patrol-history record as a read-only list of rows, taken from the "bundle" extra of
 * the launching intent. initView reads the serialized FlowParHisItem and the fcheckId, builds
 * AddPartol rows and hands them to AddPartolAdp. The user row is always added; the class,
 * dormitory and floor rows are added only when their text is non-empty. Tapping a row opens a
 * selection screen and forwards fcheckId, the record's groupId and a jumpType chosen by the row's
 * type code.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Model.ClassExamine.AddPartol;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.AddPartolAdp;
import com.dalsarex.welvenia.UI.Examine.beam.FlowParHisItem;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

public class FlowPartrolHisRangeAty extends BaseRequActivity {
    @BindView(R.id.lvPatrol)
    ListView lvPatrol;
    /**
     * Backs the adapter; the order rows are added here is the order they appear.
     */
    private List<AddPartol> addPartols = new ArrayList<>();
    /**
     * The numeric suffixes don't match type codes: addPartol3 holds the floor row (type 2),
     * addPartol4 the class row (type 3), addPartol5 the dormitory row (type 4).
     */
    private AddPartol addPartol1;
    private AddPartol addPartol3;
    private AddPartol addPartol4;
    private AddPartol addPartol5;
    private FlowParHisItem item;
    private AddPartolAdp addPartolAdp;
    private String fcheckId;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @Override
    public int setContentView() {
        return R.layout.aty_add_patrol_person;
    }

    @Override
    public void initView() {
        // Precondition: the intent must carry a "bundle" extra holding "flowParHisItem", or this
        // dereference throws before anything is shown.
        item = (FlowParHisItem) getIntent().getBundleExtra("bundle").getSerializable("flowParHisItem");
        fcheckId = getIntent().getBundleExtra("bundle").getString("fcheckId");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("巡查人员及范围");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // Nothing on this screen submits, so the layout's submit button is hidden.
        tvSubmit.setVisibility(View.GONE);

        addPartolAdp = new AddPartolAdp(this);
        lvPatrol.setAdapter(addPartolAdp);

        String className = item.getClasses();
        String dormitorys = item.getDormitorys();
        String floors = item.getFloors();


        // Type 0 marks the user row; it is added even when getUsers() is empty.
        addPartol1 = new AddPartol("巡查人员", item.getUsers(), 0);
        addPartols.add(addPartol1);

        if (!TextUtils.isEmpty(className)) {
            addPartol4 = new AddPartol("巡查班级", className, 3);
            addPartols.add(addPartol4);
        }
        if (!TextUtils.isEmpty(dormitorys)) {
            addPartol5 = new AddPartol("巡查宿舍", dormitorys, 4);
            addPartols.add(addPartol5);
        }
        if (!TextUtils.isEmpty(floors)) {
            // Whether the row appears depends on getFloors(), but its text comes from
            // getFloorList() passed through list2JsonArray with "、".
            addPartol3 = new AddPartol("巡查范围", ToolsUtil.list2JsonArray(item.getFloorList(), "、"), 2);
            addPartols.add(addPartol3);
        }
        // Called once, after every row is built.
        addPartolAdp.setData(addPartols);

        lvPatrol.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AddPartol addItem = (AddPartol) parent.getItemAtPosition(position);
                if (addItem != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fcheckId", fcheckId);
                    bundle.putString("groupId", item.getGroupId());
                    // Type 0 maps to jumpType 3 in PartolSeledPersonAty; types 3 and 4 map to
                    // jumpType 4 and 5 in SeledClsDomParentAty. All use request code 1. The floor
                    // row (type 2) matches no case, so tapping it does nothing.
                    switch (addItem.getType()) {
                        case 0:
                            bundle.putInt("jumpType", 3);
                            NewIntentUtil.haveResultNewActivity(FlowPartrolHisRangeAty.this, PartolSeledPersonAty.class,
                                    1, bundle);
                            break;
                        case 3:
                            bundle.putInt("jumpType", 4);
                            NewIntentUtil.haveResultNewActivity(FlowPartrolHisRangeAty.this, SeledClsDomParentAty.class,
                                    1, bundle);
                            break;
                        case 4:
                            bundle.putInt("jumpType", 5);
                            NewIntentUtil.haveResultNewActivity(FlowPartrolHisRangeAty.this, SeledClsDomParentAty.class,
                                    1, bundle);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void getData() {

    }

    /**
     * Returning true for back consumes the key, so the default back handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            //如果不是back键正常响应
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }

}
