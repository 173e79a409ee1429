/*
 * Screen for appointing students to one cadre post. It reads the post and class from the launching
 * intent's bundle, loads candidate students from an endpoint chosen by sid (21 for a class post,
 * 24 for a dormitory post), and lets the user toggle them in a grid. Selection state lives in
 * three lists: seledCadres and seledCadreSid are kept parallel by index, and cancleCadreSid
 * collects deselected ids. Confirming first posts any cancellations, whose success chains the
 * appointment request; a successful appointment returns the selection to the caller and closes the
 * screen.
 */
package com.dalsarex.welvenia.UI.CadreAppoint.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.CadreAppoint.Classpost;
import com.dalsarex.welvenia.Model.CadreAppoint.SubClassCadre;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CadreAppoint.adapter.ClassSelManAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassCadreAty extends BaseRequActivity {
    private String title;
    @BindView(R.id.tvPosName)
    TextView tvPosName;
    @BindView(R.id.tvClassName)
    TextView tvClassName;
    @BindView(R.id.gv_man)
    HeaderGridView gvMan;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    private Classpost item;
    private String className;
    private String classId;
    /**
     * Passed back untouched in the result intent so the caller can tell which entry to update;
     * defaults to 0 when the bundle lacks it.
     */
    private int parentPos = 0;
    /**
     * Selects the post kind; only 21 and 24 have branches, so any other value leaves the labels
     * unset and every request url empty.
     */
    private int sid = 0;
    private ClassSelManAdp popClassManAdp;//弹窗的学生列表适配器
    private List<Person> seledCadres = new ArrayList<>();//已经选择的干部
    /**
     * Index i here and index i in seledCadres describe the same person; every add and remove
     * touches both lists so an index found by removeSelectStd is valid for each.
     */
    private List<String> seledCadreSid = new ArrayList<>();//已经选择的干部id
    /**
     * Ids deselected since the screen opened; re-selecting removes the id again, so only people
     * still unselected at confirm time are sent for cancellation.
     */
    private List<String> cancleCadreSid = new ArrayList<>();//取消任命的干部id

    @Override
    public int setContentView() {
        return R.layout.aty_class_cadre;
    }

    @Override
    public void initView() {
        // The launching intent must carry a Bundle under "bundle" with a non-null "item", since
        // the reads below dereference both directly.
        title = getIntent().getBundleExtra("bundle").getString("title");
        item = (Classpost) getIntent().getBundleExtra("bundle").getSerializable("item");
        className = getIntent().getBundleExtra("bundle").getString("className");
        classId = getIntent().getBundleExtra("bundle").getString("classId");
        parentPos = getIntent().getBundleExtra("bundle").getInt("parentPos", 0);
        sid = getIntent().getBundleExtra("bundle").getInt("sid", 0);
        if (item.getStudents() != null && item.getStudents().size() > 0) {
            // seledCadres becomes the very list object returned by getStudents, not a copy, so
            // later adds and removes go into that list.
            this.seledCadres = item.getStudents();//赋值初始已任命
            for (Person pp : item.getStudents()) {
                seledCadreSid.add(pp.getSid());
            }
        }
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // Class posts show the post name and class name, while dormitory posts show a fixed label
        // and the item's bcode.
        if (sid == 21) {
            tvPosName.setText(item.getSname());
            tvClassName.setText(className);
        } else if (sid == 24) {
            tvPosName.setText("宿管长");
            tvClassName.setText(item.getBcode());
        }

        popClassManAdp = new ClassSelManAdp(ClassCadreAty.this);
        gvMan.setAdapter(popClassManAdp);

        gvMan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked Person comes from the freshly loaded candidate list, so it is
                // matched to the selection by sid rather than by object identity.
                Person item = (Person) parent.getItemAtPosition(position);
                if (item != null) {
                    int index;
                    if (item.isAdd()) {
                        // Example: with seledCadreSid ["7","9"], tapping selected person "9" gives
                        // index 1, so "9" joins the cancel list and index 1 is dropped from both
                        // lists.
                        index = removeSelectStd(item);
                        if (index >= 0) {
                            if(seledCadreSid.contains(item.getSid())){
                                cancleCadreSid.add(item.getSid());
                            }
                            seledCadres.remove(index);
                            seledCadreSid.remove(index);
                        }
                        item.setAdd(false);
                    } else {
                        item.setAdd(true);
                        seledCadreSid.add(item.getSid());
                        seledCadres.add(item);
                        // remove(Object) drops the id only if present, so re-selecting a person
                        // withdraws their pending cancellation.
                        cancleCadreSid.remove(item.getSid());

                    }
                    popClassManAdp.notifyDataSetChanged();
                }
            }
        });
    }

    // 返回该学生在已选id列表中的位置，未找到返回-1
    private int removeSelectStd(Person st) {
        if (seledCadreSid != null && seledCadreSid.size() > 0) {
            int size = seledCadreSid.size();
            for (int i = 0; i < size; i++) {
                String ss = seledCadreSid.get(i);
                // The person's sid must be non-null, because equals is called on it.
                if (st.getSid().equals(ss)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "";
        // Class posts query by post rid, sid and class id with type -1; dormitory posts send only
        // the item's sid, under the key rid.
        if (sid == 21) {
            url = "https://school.example:32070/wxw/org/action/clsstuposts";
            map.put("type", -1);
            map.put("rid", item.getRid());
            map.put("sid", item.getSid());
            map.put("classid", classId);
        } else if (sid == 24) {
            url = "https://school.example:32070/wxw/org/action/domstudents";
            map.put("rid", item.getSid());
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The data field is re-serialised with gson and parsed as a Person list; a null or
                // empty result leaves the grid's previous data in place.
                List<Person> students = gsonUtil.fromJsonList(gson.toJson(base.getData()), Person.class);
                if (students != null && students.size() > 0) {
                    if (seledCadreSid != null && seledCadreSid.size() > 0) {
                        for (Person st : students) {
                            // Marks students who already hold the post so the grid shows them as
                            // selected.
                            if (seledCadreSid.contains(st.getSid())) {
                                st.setAdd(true);
                            }
                        }
                        popClassManAdp.setData(students);
                    } else {
                        popClassManAdp.setData(students);
                    }

                }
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

    private void doClassCadre(List<String> doStudentSid, boolean isAppoint) {
        showDialog();
        SubClassCadre scc = new SubClassCadre();
        scc.setSid(doStudentSid);
        String url = "";
        if (isAppoint) {
            if (sid == 21) {
                url = "https://school.example:32070/wxw/org/action/classappoint";
                scc.setCid(classId);
                int st = item.getSt();
                // For class posts the post's rid is sent only when st is 2 or 3; for any other st,
                // "0" is sent as rid.
                if (st == 2 || st == 3) {
                    scc.setRid(item.getRid());
                } else {
                    scc.setRid("0");
                }
                scc.setPid(item.getSid());
            } else if (sid == 24) {
                url = "https://school.example:32070/wxw/org/action/domappoint";
                scc.setType(3);
                scc.setRid(item.getSid());
                scc.setPid(item.getPid());
            }

        } else {
            if (sid == 21) {
                scc.setCid(classId);
                url = "https://school.example:32070/wxw/org/action/canclepost";
                scc.setRid(item.getRid());
                scc.setPid(item.getSid());
            } else if (sid == 24) {
                url = "https://school.example:32070/wxw/org/action/cancledompost";
                scc.setType(3);
                scc.setRid(item.getSid());
                scc.setPid(item.getPid());
            }
        }
        ToolsUtil.postToJson(this, url, gson.toJson(scc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // A successful cancellation immediately starts the appointment with the current
                // selection, so the two requests run in that order; a failed cancellation ends in
                // onFailure and nothing is appointed.
                if (!isAppoint) {//取消任命
                    doClassCadre(seledCadreSid, true);
                }
                if (isAppoint) {
                    Intent intent = new Intent();
                    intent.putExtra("seledCadres", (Serializable) seledCadres);
                    intent.putExtra("parentPos", parentPos);
                    // Result code 0x6c (108) carries the selected Person list and parentPos back
                    // to the launching activity.
                    setResult(0x6c, intent);
                    finish();
                    MyApp.getInstance().ShowToast("任命成功");
                }

            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes without setting a result, discarding selection changes, and
        // consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Confirm needs at least one selected person; with pending cancellations it sends
                // those first and relies on their success callback to appoint, otherwise it
                // appoints directly.
                if (seledCadreSid != null && seledCadreSid.size() > 0) {
                    if (cancleCadreSid != null && cancleCadreSid.size() > 0) {
                        doClassCadre(cancleCadreSid, false);
                    } else {
                        doClassCadre(seledCadreSid, true);
                    }
                } else {
                    MyApp.getInstance().ShowToast("请选择任命人员");
                }
                break;
            case R.id.btn_cancle:
                Goback();
                break;
        }
    }
}
