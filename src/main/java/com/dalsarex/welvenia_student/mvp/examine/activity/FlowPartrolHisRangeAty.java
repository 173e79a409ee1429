/*
 * Shows the patrol people and range of one history record passed in through the intent, with no
 * submit button, and lets a tapped row open a matching selection screen. initView reads a
 * FlowParHisItem and an fcheckId from the "bundle" extra, builds one AddPartol row per field and
 * hands the list to AddPartolAdpStu. A row's type picks the target screen and its jumpType, and
 * fcheckId and the item's group id go with every jump. The back key and the header arrow both just
 * finish the activity.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.ClassExamine.AddPartol;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.AddPartolAdpStu;
import com.dalsarex.welvenia_student.mvp.examine.bean.FlowParHisItem;

import java.util.ArrayList;
import java.util.List;

public class FlowPartrolHisRangeAty extends BaseRequActivity {


    /**
     * Assigned by FlowPartrolHisRangeAty_ViewBinding; these are null before binding and after
     * unbind.
     */
    @BindView(R.id.lvPatrol)
    ListView lvPatrol;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    private FlowParHisItem item;
    private String fcheckId;
    private AddPartolAdpStu mAddPartolAdpStu;
    private List<AddPartol> addPartols = new ArrayList<>();
    /**
     * Each name's digit is one above the type code its row gets: addPartol1 is type 0, addPartol3
     * type 2, addPartol4 type 3 and addPartol5 type 4.
     */
    private AddPartol addPartol1,addPartol3,addPartol4,addPartol5;


    @Override
    public int setContentView() {
        return R.layout.aty_add_patrol_person;
    }

    @Override
    public void initView() {
        // Both reads assume the launching intent carries a Bundle under "bundle"; without it
        // getBundleExtra returns null and this throws. item must also be non-null, since the lines
        // below call it.
        item= (FlowParHisItem) getIntent().getBundleExtra("bundle").getSerializable("flowParHisItem");
        fcheckId= getIntent().getBundleExtra("bundle").getString("fcheckId");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("巡查人员及范围");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // The submit button in the layout is hidden because this screen only lists the values.
        tvSubmit.setVisibility(View.GONE);
        mAddPartolAdpStu =new AddPartolAdpStu<AddPartol>(this);
        lvPatrol.setAdapter(mAddPartolAdpStu);

        // The people row is always added, but the class, dormitory and floor rows are added only
        // when their string is non-empty, so list positions shift. For example, with no classes
        // and a non-empty dormitory string, position 1 is the dormitory row.
        String classes=item.getClasses();//巡查班级
        String dormitorys=item.getDormitorys();//巡查寝室
        String floors=item.getFloors();//巡查楼层
        //巡查人员
        addPartol1 = new AddPartol("巡查人员",item.getUsers(),0);
        addPartols.add(addPartol1);
        //巡查班级
        if(!TextUtils.isEmpty(classes)){
            addPartol4 = new AddPartol("巡查班级",classes,3);
            addPartols.add(addPartol4);
        }
        //巡查寝室
        if(!TextUtils.isEmpty(dormitorys)){
            addPartol5 = new AddPartol("巡查寝室",dormitorys,4);
            addPartols.add(addPartol5);
        }
        //楼层
        if(!TextUtils.isEmpty(floors)){
            // This row is added only when getFloors is non-empty, but its text is built from
            // getFloorList through ToolsUtil.list2JsonArray.
            addPartol3 = new AddPartol("巡查范围", ToolsUtil.list2JsonArray(item.getFloorList(),"、"),2);
            addPartols.add(addPartol3);
        }
        // setData runs after every row is added, so the adapter receives the finished list.
        mAddPartolAdpStu.setData(addPartols);

        //项目点击事件
        lvPatrol.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps into the AddPartol list given to the adapter, and the null
                // check skips a position with no item.
                AddPartol addPartol = (AddPartol) parent.getItemAtPosition(position);
                if (addPartol != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("fcheckId",fcheckId);
                    bundle.putString("groupId",item.getGroupId());
                    // Only types 0, 3 and 4 have a case, so tapping the floors row (type 2) builds
                    // the bundle and does nothing else.
                    switch (addPartol.getType()){
                        case 0: //选择人员
                            bundle.putInt("jumpType",3);
                            // All three jumps use request code 1, so only the jumpType in the
                            // bundle (3, 4 or 5) tells them apart. Classes and dormitories both
                            // open SeledClsDomParentAty and differ by jumpType alone.
                            NewIntentUtil.haveResultNewActivity(FlowPartrolHisRangeAty.this, PartolSeledPersonAty.class,1,bundle);
                            break;
                        case 3: //选择班级
                            bundle.putInt("jumpType",4);
                            NewIntentUtil.haveResultNewActivity(FlowPartrolHisRangeAty.this, SeledClsDomParentAty.class,1,bundle);
                            break;
                        case 4: //选择寝室
                            bundle.putInt("jumpType",5);
                            NewIntentUtil.haveResultNewActivity(FlowPartrolHisRangeAty.this, SeledClsDomParentAty.class,1,bundle);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Nothing is requested here; every row comes from the intent in initView.
     */
    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that back and the header arrow go
        // through Goback alike.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only finishes the activity; both exit paths, the back key and the header arrow, come here.
     */
    private void Goback() {
        finish();
    }
}
