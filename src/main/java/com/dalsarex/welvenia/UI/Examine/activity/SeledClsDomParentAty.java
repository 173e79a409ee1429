/*
 * Shows a list of departments, each holding class or dormitory groups that in turn hold single
 * classes or dormitories, in a mode taken from the jumpType extra. In modes 1 and 2 the selection
 * arrives inside a serialized PartolDepartPer, can be trimmed here or edited on child screens, and
 * is written back into that object and returned with result code 120 on back. In modes 4 and 5 the
 * departments come from a server request keyed by fcheckId and groupId and are only browsed. Six
 * lists (objects and their sid strings, at three levels) are shared between the adapter callbacks,
 * the child screens and onActivityResult, and in modes 1 and 2 they are copied into
 * partolDepartPer with departs before each hand-off.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia.Model.Target.Depart;
import com.dalsarex.welvenia.Model.Target.PartolGraDom;
import com.dalsarex.welvenia.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.SeledPartolClsDomParentAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PartolSelUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeledClsDomParentAty extends BaseRequActivity {

    @BindView(R.id.data_list_view)
    RecyclerView lvData;

    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    private SeledPartolClsDomParentAdp seledPartolClsDomParentAdp;

    private int type = 1;//1：班级  其他：宿舍

    private String title = "";

    /**
     * Read from the bundle and only forwarded as parentPosition when a department row opens the
     * child screen.
     */
    private int position = 0;

    /**
     * Modes 4 and 5 also exist; they load from the server and finish on back without setting a
     * result.
     */
    private int jumpType = 1; //1：已选  2：选择

    /**
     * Holds the whole selection between screens; in modes 1 and 2 it must be non-null, since
     * submit, row clicks and Goback call its setters directly.
     */
    private PartolDepartPer partolDepartPer;

    /**
     * Rows of the list; each Depart holds PartolGraDom children, which hold PartolGraDomChild
     * children, and each level's sid list is kept in step with its object list through
     * PartolSelUtil.
     */
    private List<Depart> selDepart = new ArrayList<>();
    private List<String> selDepartSid = new ArrayList<>();

    private List<PartolGraDomChild> selClsDoms = new ArrayList<>();
    private List<String> selClsDomsSid = new ArrayList<>();

    private List<PartolGraDom> selParentClsDoms = new ArrayList<>();
    private List<String> selParentClsDomsSid = new ArrayList<>();

    /**
     * Not read here; it is only passed back into partolDepartPer on each hand-off so it survives
     * the round trip.
     */
    private List<Depart> departs;

    /**
     * Set when a department is removed here or event 109 arrives; Goback then posts that event so
     * earlier screens also refresh.
     */
    private boolean isDelete = false;

    /**
     * Used only in modes 4 and 5, as request parameters.
     */
    private String fcheckId;
    private String groupId;
    private Depart depart;


    @Override
    public int setContentView() {
        return R.layout.aty_seled_cls_dom_parent;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The intent must carry a bundle under "bundle"; missing keys fall back to the defaults
        // given here.
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);
        position = getIntent().getBundleExtra("bundle").getInt("position", 0);
         partolDepartPer = (PartolDepartPer)getIntent().getBundleExtra("bundle").getSerializable("partolDepartPer");
        // Without a carrier the lists stay as the empty initial lists and type stays 1.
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

        // For example, type 2 with jumpType 2 gives the title 选择巡查宿舍 and a submit label of 添加巡查宿舍.
        String typeTitle = "班级";
        if (type == 1) {
            typeTitle = "班级";
        } else {
            typeTitle = "宿舍";
        }

        // Only mode 2 shows the bottom bar; any mode other than 1, 2, 4 or 5 leaves the title
        // empty.
        if (jumpType == 2) {
            linBottom.setVisibility(View.VISIBLE);
            title = "选择巡查" + typeTitle;
            tvSubmit.setText("添加巡查" + typeTitle);
        } else if (jumpType == 1) {
            title = "已选巡查" + typeTitle;
        }else if (jumpType == 4||jumpType == 5) {
            title = "巡查" + typeTitle;
            fcheckId = getIntent().getBundleExtra("bundle").getString("fcheckId");
            groupId = getIntent().getBundleExtra("bundle").getString("groupId");
            // These modes ignore the passed-in selection and build their adapter after the request
            // returns.
            getClsDormData();
        }

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        // The header's back button takes the same route as the hardware back key.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lvData.setLayoutManager(layoutManager);
        lvData.setHasFixedSize(true);


        // The adapter is built here when the passed-in selection is non-empty, or in mode 2 where
        // entries can be added. Otherwise no adapter exists until the server load in mode 4 or 5,
        // and EventCallBack or onActivityResult would then hit a null adapter.
        if (selDepart != null && (selDepart.size() > 0 || jumpType == 2)) {
            // Removing a department flags it and every descendant with setAdd(true) and hands each
            // to the matching PartolSelUtil helper with that level's object and sid lists; a
            // department with 2 groups of 3 classes takes 1 + 2 + 6 = 9 helper calls.
            seledPartolClsDomParentAdp = new SeledPartolClsDomParentAdp(this, type, selDepart, new ISpanClick() {
                @Override
                public void onClick(int position) {
                    isDelete = true;
                    Depart depart = selDepart.get(position);
                    depart.setAdd(true);
                    PartolSelUtil.singleChangeSelClsDomDepartList(depart, selDepart, selDepartSid);
                    for (PartolGraDom items : depart.getChild()) {
                        items.setAdd(true);
                        PartolSelUtil.singleChangeSelClsDomParentList(items, selParentClsDoms, selParentClsDomsSid);
                        for (PartolGraDomChild it : items.getChild()) {
                            it.setAdd(true);
                            PartolSelUtil.singleChangeSelClsDomList(it, selClsDoms, selClsDomsSid);
                        }
                    }
                    // Setting the same list again redraws the rows after the helpers changed it.
                    seledPartolClsDomParentAdp.setData(selDepart);
                }
            });
            lvData.setAdapter(seledPartolClsDomParentAdp);
            // Before opening the child screen with request code 1, the current lists are written
            // into partolDepartPer so that screen starts from the edits made here; childPosition
            // is the tapped row.
            seledPartolClsDomParentAdp.setOnRecyclerViewItemClickListener(new SeledPartolClsDomParentAdp.OnItemClickListener() {
                    @Override
                    public void onClick(int positions) {
                        Depart item = selDepart.get(positions);
                        if (item != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", title);
                            bundle.putInt("jumpType", jumpType);
                            bundle.putString("parentId",item.getDepartid());
                            bundle.putInt("parentPosition",position);
                            bundle.putInt("childPosition",positions);
                            partolDepartPer.setSelDepart(selDepart);
                            partolDepartPer.setSelDepartSid(selDepartSid);
                            partolDepartPer.setSelParentClsDoms(selParentClsDoms);
                            partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
                            partolDepartPer.setSelClsDoms(selClsDoms);
                            partolDepartPer.setSelClsDomsSid(selClsDomsSid);
                            partolDepartPer.setDeparts(departs);
                            bundle.putSerializable("partolDepartPer",partolDepartPer);
                            NewIntentUtil.haveResultNewActivity(SeledClsDomParentAty.this, SeledClsDomChildAty.class,1, bundle);
                        }
                    }
                });
        }

        // Opens the group picker with request code 1 to add entries; its title depends only on
        // type, and its result comes back through onActivityResult.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if(type == 1){
                    bundle.putString("title", "选择巡查班级");
                }else {
                    bundle.putString("title", "选择巡查宿舍");
                }
                bundle.putInt("type", type);
                partolDepartPer.setSelDepart(selDepart);
                partolDepartPer.setSelDepartSid(selDepartSid);
                partolDepartPer.setSelParentClsDoms(selParentClsDoms);
                partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
                partolDepartPer.setSelClsDoms(selClsDoms);
                partolDepartPer.setSelClsDomsSid(selClsDomsSid);
                partolDepartPer.setDeparts(departs);
                bundle.putSerializable("partolDepartPer",partolDepartPer);
                NewIntentUtil.haveResultNewActivity(SeledClsDomParentAty.this, SelPartolClsDomGroupAty.class,1, bundle);
            }
        });

    }

    @Override
    public void getData() {

    }




    /**
     * Sends type 0 for mode 4 and 1 for mode 5 through the login-checking post; on success the
     * parsed departments replace selDepart and a fresh adapter with an empty remove callback is
     * attached. On noLogin or failure only the dialog closes, plus a toast on failure, so no
     * adapter is set.
     */
    public void getClsDormData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("fcheckId", fcheckId);
        map.put("groupId", groupId);

        if (jumpType == 4) {
            map.put("type", 0);
        } else if (jumpType == 5) {
            map.put("type", 1);
        }
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/fcheck/selectFcheckAreaByGroupId", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                // The data is serialized back to JSON and parsed again to get a typed Depart list.
                selDepart = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Depart.class);
                // An empty or missing payload becomes an empty list so the adapter and later
                // clicks have a list to work on.
                if (isListNull(selDepart)) {
                    selDepart = new ArrayList<>();
                }
                seledPartolClsDomParentAdp = new SeledPartolClsDomParentAdp(SeledClsDomParentAty.this, type, selDepart, new ISpanClick() {
                    @Override
                    public void onClick(int position) {

                    }
                });
                seledPartolClsDomParentAdp.setJumpType(jumpType);
                lvData.setAdapter(seledPartolClsDomParentAdp);
                setListener();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * In server modes a row sends only that department's children under departList, not
     * partolDepartPer; the cast succeeds only when the list from getChild is Serializable.
     */
    private void setListener() {
        seledPartolClsDomParentAdp.setOnRecyclerViewItemClickListener(new SeledPartolClsDomParentAdp.OnItemClickListener() {
            @Override
            public void onClick(int positions) {
                Depart item = selDepart.get(positions);
                if (item != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putInt("jumpType", jumpType);
                    bundle.putSerializable("departList",(Serializable)item.getChild());
                    NewIntentUtil.haveResultNewActivity(SeledClsDomParentAty.this, SeledClsDomChildAty.class,1, bundle);
                }
            }
        });
    }




    /**
     * The back key is always consumed and routed through Goback; other keys keep their default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isExit = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            isExit = true;
        } else {
            isExit = super.onKeyDown(keyCode, event);
        }
        return isExit;
    }

    /**
     * Modes 4 and 5 finish without a result; other modes post event 109 if anything was removed,
     * copy every list into partolDepartPer and return it with result code 120.
     */
    private void Goback() {
        if (jumpType == 4 || jumpType == 5) {
            finish();
        } else {
            if (isDelete) {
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

    /**
     * Runs on the main thread; since this instance stays registered until onDestroy, its own post
     * from Goback also reaches it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EduEvent event) {
        if (event.getAction() == 109) {
            isDelete = true;
            // Only the rows are refreshed; the lists themselves are changed elsewhere before this
            // event is posted.
            seledPartolClsDomParentAdp.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of initView so a finished screen stops
        // receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 120 reloads every list from the returned carrier and redraws, staying on this
        // screen; data must then carry partolDepartPer, as it is read without a check.
        if (resultCode == 120) {
            partolDepartPer = (PartolDepartPer)data.getSerializableExtra("partolDepartPer");
            selDepart = partolDepartPer.getSelDepart();
            selDepartSid = partolDepartPer.getSelDepartSid();
            selClsDoms = partolDepartPer.getSelClsDoms();
            selClsDomsSid = partolDepartPer.getSelClsDomsSid();
            selParentClsDoms = partolDepartPer.getSelParentClsDoms();
            selParentClsDomsSid = partolDepartPer.getSelParentClsDomsSid();
            // The getters' results are written straight back and departs is reattached, so the
            // carrier matches this screen's fields.
            partolDepartPer.setSelDepart(selDepart);
            partolDepartPer.setSelDepartSid(selDepartSid);
            partolDepartPer.setSelParentClsDoms(selParentClsDoms);
            partolDepartPer.setSelParentClsDomsSid(selParentClsDomsSid);
            partolDepartPer.setSelClsDoms(selClsDoms);
            partolDepartPer.setSelClsDomsSid(selClsDomsSid);
            partolDepartPer.setDeparts(departs);
            seledPartolClsDomParentAdp.setData(selDepart);
        }
        // Code 113 reloads the same lists but passes them straight up as result 120 and closes
        // this screen too, so the caller receives the edited selection in one step.
        if (resultCode == 113) {
           partolDepartPer = (PartolDepartPer)data.getSerializableExtra("partolDepartPer");
           selDepart = partolDepartPer.getSelDepart();
           selDepartSid = partolDepartPer.getSelDepartSid();
           selClsDoms = partolDepartPer.getSelClsDoms();
           selClsDomsSid = partolDepartPer.getSelClsDomsSid();
           selParentClsDoms = partolDepartPer.getSelParentClsDoms();
           selParentClsDomsSid = partolDepartPer.getSelParentClsDomsSid();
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
    }
