/*
 * Shows the grades under one selected department, each with its classes or dormitories, and lets
 * the user delete a whole grade or a single child. initView reads a Bundle extra named "bundle"
 * holding jumpType, positions and a serializable PartolDepartPer, whose selection lists become the
 * state shared by every method here. Delete requests come in as EventBus events 118 and 119, which
 * change departList and the selection lists and then refresh the adapter. Goback writes the lists
 * back into the PartolDepartPer and returns it with result code 120, except in modes 4 and 5,
 * which just finish.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia_student.Model.Target.Depart;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDom;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SeledPartolClsDomChildAdp;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.PartolSelUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @aboat 已选年级 班级，宿舍     全部删除
 */
public class SeledClsDomChildAty extends BaseRequActivity {


    /**
     * Bound by the generated ViewBinding class. initView makes this bottom bar visible only for
     * jumpType 2.
     */
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.list_view)
    HeaderListView lvData;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    private SeledPartolClsDomChildAdp mAdapter;


    /**
     * Any value other than 1 is treated as dormitories, both for labels and for what is passed to
     * the adapter and the next screen.
     */
    private int type = 1;//1 巡查班级 ，2为宿舍
    private String title = "";
    private String parentId = "";
    private int parentPosition = 0;
    private int childPosition = 0;
    /**
     * Values 1, 2, 4 and 5 are handled. In modes 4 and 5 the rows come straight from the extras,
     * and going back returns no result.
     */
    private int jumpType = 1; //1 已选中的  2 部分中的
    /**
     * Rows shown by the adapter. The delete events index into this list, so their positions must
     * match its current order.
     */
    private List<PartolGraDom> departList = new ArrayList<>();

    private List<PartolGraDom> departListTemp = new ArrayList<>();


    /**
     * Each object list travels with a matching sid list. Both are handed together to PartolSelUtil
     * and written back into partolDepartPer.
     */
    private List<Depart> selDepart = new ArrayList<>();
    private List<String> selDepartSid = new ArrayList<>();
    private List<PartolGraDomChild> selClsDoms = new ArrayList<>();
    private List<String> selClsDomsSid = new ArrayList<>();

    private List<PartolGraDom> selParentClsDoms = new ArrayList<>();
    private List<String> selParentClsDomsSid = new ArrayList<>();

    private PartolDepartPer partolDepartPer;
    /**
     * Full department tree, searched by returnDepart to find a grade's owner.
     */
    private List<Depart> departs;
    /**
     * Set by either delete event. Goback posts event 109 only when this is true.
     */
    private boolean isDelete = false; //是否删除过

    private Depart depart;

    @Override
    public int setContentView() {
        return R.layout.aty_seled_cls_dom_child;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The caller must put a Bundle under "bundle", otherwise getBundleExtra returns null and
        // these reads throw.
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);
        parentPosition = getIntent().getBundleExtra("bundle").getInt("parentPosition", 0);
        childPosition = getIntent().getBundleExtra("bundle").getInt("childPosition", 0);
        parentId = getIntent().getBundleExtra("bundle").getString("parentId");
        partolDepartPer = (PartolDepartPer) getIntent().getBundleExtra("bundle").getSerializable("partolDepartPer");

        // Without a PartolDepartPer, type stays 1 and the selection lists keep their empty
        // defaults.
        if (partolDepartPer != null) {
            type = partolDepartPer.getType();
            selDepart = partolDepartPer.getSelDepart();
            selDepartSid = partolDepartPer.getSelDepartSid();
            selClsDoms = partolDepartPer.getSelClsDoms();
            selClsDomsSid = partolDepartPer.getSelClsDomsSid();
            selParentClsDoms = partolDepartPer.getSelParentClsDoms();
            selParentClsDomsSid = partolDepartPer.getSelParentClsDomsSid();
            departs = partolDepartPer.getDeparts();
        }


        String typeName;
        if (type == 1) {
            typeName = "班级";
        } else {
            typeName = "宿舍";
        }
        // Example: type 2 with jumpType 2 gives the title "选择巡查宿舍" and the button "添加巡查宿舍". Any
        // other jumpType leaves the title empty.
        if (jumpType == 2) {
            linBottom.setVisibility(View.VISIBLE);
            title = "选择巡查" + typeName;
            tvSubmit.setText("添加巡查" + typeName);
        } else if (jumpType == 1) {
            title = "已选巡查" + typeName;
        } else if (jumpType == 4 || jumpType == 5) {
            title = "巡查" + typeName;
        }

        HeadLayoutModel laoutModel = new HeadLayoutModel(this);
        laoutModel.setTitle(title);
        laoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        if (jumpType == 4 || jumpType == 5) {
            departList = (List<PartolGraDom>) getIntent().getBundleExtra("bundle").getSerializable("departList");
        } else {
            // For modes other than 4 and 5, the rows are the children of the entry at
            // childPosition in selDepart, not in departs.
            departList = ToolsUtil.cloneTo(selDepart.get(childPosition).getChild());
        }

        // The adapter is only created when there are rows, so with an empty list mAdapter stays
        // null.
        if (departList != null && departList.size() > 0) {
            mAdapter = new SeledPartolClsDomChildAdp(SeledClsDomChildAty.this, departList, type);
            // The same list is passed as data and as the outer list, so removals made by the
            // events show up after notifyDataSetChanged.
            mAdapter.setOutDepartList(departList);
            mAdapter.setJumpType(jumpType);

            lvData.setAdapter(mAdapter);
        }

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Packs the title, the type and the current selections, then opens the group
                // picker for result with request code 1.
                Bundle bd = new Bundle();
                if (type == 1) {
                    bd.putString("title", "选择巡查班级");
                } else {
                    bd.putString("title", "选择巡查宿舍");
                }
                bd.putInt("type", type);
                partolDepartPer.setSelDepart(selDepart);
                partolDepartPer.setSelDepartSid(selDepartSid);
                partolDepartPer.setSelParentClsDoms(selParentClsDoms);
                partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
                partolDepartPer.setSelClsDoms(selClsDoms);
                partolDepartPer.setSelClsDomsSid(selClsDomsSid);

                bd.putSerializable("partolDepartPer", partolDepartPer);

                NewIntentUtil.haveResultNewActivity(SeledClsDomChildAty.this, SelPartolClsDomGroupAty.class, 1, bd);

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through Goback, so the result is set the same way as with the
        // header back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        // Browse modes exit without posting an event or setting a result.
        if (jumpType == 4 || jumpType == 5) {
            finish();
            return;
        }

        if (isDelete) {
            //发送删除广播
            EventBus.getDefault().post(new EduEvent(109));
        }

        Intent intent = new Intent();

        partolDepartPer.setSelDepart(selDepart);
        partolDepartPer.setSelDepartSid(selDepartSid);
        partolDepartPer.setSelParentClsDoms(selParentClsDoms);
        partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
        partolDepartPer.setSelClsDoms(selClsDoms);
        partolDepartPer.setSelClsDomsSid(selClsDomsSid);
        partolDepartPer.setDeparts(departs);
        intent.putExtra("partolDepartPer",partolDepartPer);

        // Result code 120 carries the updated selections and the departs tree back to the caller.
        setResult(120, intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent cls) {
        // Action 118 removes the whole grade at cls.getPosition(). The grade and every child are
        // flagged and passed to PartolSelUtil before the row is removed, because they are read
        // from departList by that index.
        if (cls.getAction() == 118) {
            //删除班级
            isDelete = true;
            PartolGraDom partolGraDom = null;


            int delePosition = cls.getPosition();

            partolGraDom = departList.get(delePosition);
            if (partolGraDom != null) {
                partolGraDom.setAdd(true);
                PartolSelUtil.singleChangeSelClsDomParentList(partolGraDom, selParentClsDoms, selParentClsDomsSid);

                List<PartolGraDomChild> childList = partolGraDom.getChild();
                for (PartolGraDomChild partolGraDomChild1 : childList) {
                    partolGraDomChild1.setAdd(true);
                    PartolSelUtil.singleChangeSelClsDomList(partolGraDomChild1, selClsDoms, selClsDomsSid);
                }
                departList.remove(delePosition);

                // Once the last grade is gone, the owning department is looked up by gradeid and
                // passed to PartolSelUtil with selDepart and its sid list.
                if (departList.size() == 0) {

                    depart = returnDepart(partolGraDom);
                    depart.setAdd(true);
                    //删除空那一列了
                    PartolSelUtil.singleChangeSelClsDomDepartList(depart, selDepart, selDepartSid);
                }

                mAdapter.notifyDataSetChanged();
            }


        }

        //删除单个班级或宿舍
        if (cls.getAction() == 119) {
            isDelete = true;

            PartolGraDom partolGraDom = null;
            PartolGraDomChild partolGraDomChild = null;


            // The parent index points into departList, and the child index points within that
            // grade's child list.
            int delePosition = cls.getParentPosition();
            int childPositon = cls.getChildPosition();

            partolGraDom = departList.get(delePosition);
            partolGraDomChild = departList.get(delePosition).getChild().get(childPositon);

            partolGraDomChild.setAdd(true);
            //删除子目录
            PartolSelUtil.singleChangeSelClsDomList(partolGraDomChild, selClsDoms, selClsDomsSid);


            // The grade row is removed when this child was its last one; otherwise the child is
            // removed from getChild().
            if (partolGraDom.getChild().size() == 1) {
                //移除
                departList.remove(delePosition);
            } else {
                partolGraDom.getChild().remove(childPositon);
            }

            // Same department cleanup as for action 118, run when this removal emptied departList.
            if (departList.size() == 0) {

                depart = returnDepart(partolGraDom);
                depart.setAdd(true);
                //删除空待哪一列
                PartolSelUtil.singleChangeSelClsDomDepartList(depart, selDepart, selDepartSid);

            }

            mAdapter.notifyDataSetChanged();


        }


    }

    //根据年级去寻找其所属的部门
    private Depart returnDepart(PartolGraDom partolGraDom) {

        // Linear scan over every department's grades, comparing gradeid with equals. The first
        // match wins, and null is returned when none matches.
        for (Depart depart : departs) {


            for (PartolGraDom partolGraDom1 : depart.getChild()) {

                if (partolGraDom1.getGradeid().equals(partolGraDom.getGradeid())) {

                    return depart;

                }


            }


        }

        return null;
    }
}
