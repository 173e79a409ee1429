/*
 * Shows the class or dormitory groups under one department and lets the user drop groups or single
 * classes from the patrol selection. initView reads the launch bundle, fills the selection lists
 * from a PartolDepartPer, and builds the list: either passed in directly (jumpType 4 or 5) or
 * taken from one selected department's child groups. EduEvent actions 118 and 119 arrive on the
 * main thread over EventBus; they mark items as added, update the selection lists through
 * PartolSelUtil and shrink the shown list. Going back returns the updated PartolDepartPer with
 * result code 120. EventBus is registered in initView and unregistered in onDestroy.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia.Model.Target.Depart;
import com.dalsarex.welvenia.Model.Target.PartolGraDom;
import com.dalsarex.welvenia.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.SeledPartolClsDomChildAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PartolSelUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeledClsDomChildAty extends BaseRequActivity {
    @BindView(R.id.list_view)
    HeaderListView lvData;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    private int type = 1;//类型 1 班级，2宿舍
    private String title = "";
    private String parentId = "";
    private int parentPosition = 0;
    private int childPosition = 0;
    private Depart depart;
    /**
     * Values 4 and 5 are also handled: the list comes straight from the bundle and going back
     * finishes without setting a result.
     */
    private int jumpType = 1;//跳转类型  1 已选列表，2 添加列表

    private PartolDepartPer partolDepartPer;
    /**
     * The adapter receives this same list both as its data and through setOutDepartList, so
     * removals in EventCallBack appear after notifyDataSetChanged.
     */
    private List<PartolGraDom> departList = new ArrayList<>();//自己的班级列表
    private List<PartolGraDom> departListTemp = new ArrayList<>();
    /**
     * The selection lists below start empty but are replaced in initView by the ones held in
     * partolDepartPer, and are written back to it before leaving or opening the add screen.
     */
    private List<Depart> selDepart = new ArrayList<>();//已选部门
    private List<String> selDepartSid = new ArrayList<>();//已选部门id
    private List<PartolGraDomChild> selClsDoms = new ArrayList<>();//已选班级
    private List<String> selClsDomsSid = new ArrayList<>();//已选班级id
    private List<PartolGraDom> selParentClsDoms = new ArrayList<>();//已选父级班级
    private List<String> selParentClsDomsSid = new ArrayList<>();//已选父级班级id
    private List<Depart> departs;//部门数据

    private SeledPartolClsDomChildAdp mAdapter;
    /**
     * Set by either removal event; Goback then posts EduEvent(109) before returning its result.
     */
    private boolean isDelete = false;//是否有删除子项

    @Override
    public int setContentView() {
        return R.layout.aty_seled_cls_dom_child;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The launching intent must carry a Bundle under the key "bundle"; every extra is read
        // from it.
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);
        parentPosition = getIntent().getBundleExtra("bundle").getInt("parentPosition", 0);
        childPosition = getIntent().getBundleExtra("bundle").getInt("childPosition", 0);
        parentId = getIntent().getBundleExtra("bundle").getString("parentId");
        partolDepartPer = (PartolDepartPer) getIntent().getBundleExtra("bundle").getSerializable("partolDepartPer");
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

        String typeTitle;
        if (type == 1) {
            typeTitle = "班级";
        } else {
            typeTitle = "宿舍";
        }
        // Only the add list shows the bottom bar with the submit button; other modes leave
        // linBottom as the layout defines it.
        if (jumpType == 2) {//添加列表
            linBottom.setVisibility(View.VISIBLE);
            title = "选择巡查" + typeTitle;
            tvSubmit.setText("添加巡查" + typeTitle);

        } else if (jumpType == 1) {//已选列表
            title = "已选巡查" + typeTitle;

        } else if (jumpType == 4 || jumpType == 5) {
            title = "巡查" + typeTitle;

        }

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // In the other modes childPosition indexes selDepart, and the shown groups are built with
        // ToolsUtil.cloneTo from that department's child list.
        if (jumpType == 4 || jumpType == 5) {
            departList = (List<PartolGraDom>) getIntent().getBundleExtra("bundle").getSerializable("departList");
        } else {
            departList = ToolsUtil.cloneTo(selDepart.get(childPosition).getChild());

        }

        // The adapter is created only for a non-empty list, so mAdapter stays null when nothing is
        // shown.
        if (departList != null && departList.size() > 0) {
            mAdapter = new SeledPartolClsDomChildAdp(this, departList, type);
            mAdapter.setOutDepartList(departList);
            mAdapter.setJumpType(jumpType);
            lvData.setAdapter(mAdapter);
        }

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current selection is copied into partolDepartPer before it is serialized, so
                // SelPartolClsDomGroupAty starts from the latest state; request code 1 is used.
                Bundle bundle = new Bundle();
                if (type == 1) {//班级
                    bundle.putString("title", "选择巡查班级");
                } else {//宿舍
                    bundle.putString("title", "选择巡查宿舍");
                }
                bundle.putInt("type", type);
                partolDepartPer.setSelDepart(selDepart);
                partolDepartPer.setSelDepartSid(selDepartSid);
                partolDepartPer.setSelParentClsDoms(selParentClsDoms);
                partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
                partolDepartPer.setSelClsDoms(selClsDoms);
                partolDepartPer.setSelClsDomsSid(selClsDomsSid);
                bundle.putSerializable("partolDepartPer", partolDepartPer);
                NewIntentUtil.haveResultNewActivity(SeledClsDomChildAty.this,
                        SelPartolClsDomGroupAty.class, 1, bundle);
            }
        });

    }

    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through Goback so it returns the same result as the header
        // back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Modes 4 and 5 just close. Other modes first post event 109 if anything was removed, then
     * return the full selection, including departs, with result code 120.
     */
    private void Goback() {
        if (jumpType == 4 || jumpType == 5) {
            finish();
        } else {
            if (isDelete) {//有删除选项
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
            intent.putExtra("partolDepartPer", partolDepartPer);
            setResult(120, intent);
            finish();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);   //注销
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        // Removes a whole group. The group and each of its children are marked added and passed to
        // PartolSelUtil with the matching selection lists. The group then leaves departList. If
        // that empties the list, the owning department is also marked added. Example: a list
        // holding one group at position 0 becomes empty, so the department is added as well.
        if (event.getAction() == 118) { //删除未选班级中已选父级班级
            isDelete = true;
            int position = event.getPosition();
            PartolGraDom items = departList.get(position);
            if (items != null) {//直接添加父级
                items.setAdd(true);
                PartolSelUtil.singleChangeSelClsDomParentList(items,
                        selParentClsDoms, selParentClsDomsSid);

                for (PartolGraDomChild it : items.getChild()) {//判断班级是否已选
                    it.setAdd(true);
                    //改变部门班级
                    PartolSelUtil.singleChangeSelClsDomList(it, selClsDoms, selClsDomsSid);
                }

                departList.remove(position);//移除当前班级父级
                if (departList.size() == 0) {//如果父级列表为空的话，父级所在部门也添加
                    depart = returnDepart(items);
                    depart.setAdd(true);
                    PartolSelUtil.singleChangeSelClsDomDepartList(depart,
                            selDepart, selDepartSid);
                }
                mAdapter.notifyDataSetChanged();
            }

        }
        if (event.getAction() == 119) { //删除未选班级下已选班级
            isDelete = true;
            // These locals shadow the fields of the same name and come from the event, not from
            // the launch bundle.
            int parentPosition = event.getParentPosition();
            int childPosition = event.getChildPosition();
            PartolGraDom items = departList.get(parentPosition);
            PartolGraDomChild child = departList.get(parentPosition).getChild().get(childPosition);
            child.setAdd(true);

            PartolSelUtil.singleChangeSelClsDomList(child, selClsDoms, selClsDomsSid);//判断班级是否已选


            // The child is taken out of the group's list, so a group that had two or more
            // children shows only the remaining ones.
            if (items.getChild().size() == 1) {//父级下只剩当前班级时移除父级
                departList.remove(parentPosition);//移除当前班级父级

            } else {
                items.getChild().remove(childPosition);
            }
            // items still refers to the group after it has been removed from the list, so
            // returnDepart can match its grade id.
            if (departList.size() == 0) {//如果父级列表为空的话，父级所在部门也添加
                depart = returnDepart(items);
                depart.setAdd(true);
                PartolSelUtil.singleChangeSelClsDomDepartList(depart,
                        selDepart, selDepartSid);
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Walks departs and each department's child groups and returns the first department with a
     * group whose grade id equals that of items. It returns null if none matches. Each child
     * group's getGradeid result is the receiver of equals.
     */
    private Depart returnDepart(PartolGraDom items) {
        for (Depart depart : departs) {
            for (PartolGraDom cd : depart.getChild()) {
                if ((cd.getGradeid()).equals(items.getGradeid())) {
                    return depart;
                }
            }
        }
        return null;
    }
}
