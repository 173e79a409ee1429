/*
 * Lets the user pick which students fill one post and submits the appointment, working in two
 * modes chosen by the integer sid from the launching intent (21 or 24). initView reads the post
 * and class from the intent bundle and seeds the selection from the post's current students.
 * getData loads candidates and marks those already selected, and grid taps toggle selection,
 * keeping seledCadres and seledCadreSid index-aligned and recording deselections in
 * cancleCadreSid. On confirm, doClassCadre posts any cancellations first and then, from that
 * request's success callback, posts the appointment, which returns result code 108 with the
 * selection and parentPos and finishes.
 */
package com.dalsarex.welvenia_student.mvp.cadre_appoint.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderGridView;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.CadreAppoint.Classpost;
import com.dalsarex.welvenia_student.Model.CadreAppoint.SubClassCadre;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.cadre_appoint.adapter.ClassSelManAdp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassCadreAty extends BaseRequActivity {

    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.tvPosName)
    TextView tvPosName;
    @BindView(R.id.tvClassName)
    TextView tvClassName;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.gv_man)
    HeaderGridView gvMan;

    private ClassSelManAdp popClassManAdp;
    private String title;
    private String className;
    private String classId;
    /**
     * The post being edited; its getters supply the ids sent in both the list and submit requests.
     */
    private Classpost item;
    private int parentPos = 0;
    /**
     * Picks the request URLs, parameters and labels; any value other than 21 or 24 leaves the URL
     * empty and the labels unset.
     */
    private int sid = 0;
    /**
     * seledCadres and seledCadreSid are parallel lists: entry i of each refers to the same
     * student, which the grid listener relies on when removing by index.
     */
    private List<Person> seledCadres = new ArrayList<>();
    private List<String> seledCadreSid = new ArrayList<>();
    /**
     * Sids deselected in this session; they are sent as a cancellation before the appointment
     * request.
     */
    private List<String> cancleCadreSid = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_class_cadre;
    }

    @Override
    public void initView() {

        // Assumes a "bundle" extra holding a Classpost under "item"; if either is missing, the
        // calls below throw NullPointerException.
        title = getIntent().getBundleExtra("bundle").getString("title");
        item = (Classpost) getIntent().getBundleExtra("bundle").getSerializable("item");
        className = getIntent().getBundleExtra("bundle").getString("className");
        classId = getIntent().getBundleExtra("bundle").getString("classId");
        parentPos = getIntent().getBundleExtra("bundle").getInt("parentPos",0);
        sid = getIntent().getBundleExtra("bundle").getInt("sid",0);

        // seledCadres takes the list from getStudents and the sid list is filled in the same
        // order, which sets up the alignment the grid listener depends on.
        if (item.getStudents() != null && item.getStudents().size() > 0){
            seledCadres = item.getStudents();
            for (Person person : item.getStudents()) {
                seledCadreSid.add(person.getSid());
            }
        }

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle(title);
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        if (sid == 21){
            tvPosName.setText(item.getSname());
            tvClassName.setText(className);
        }else if (sid == 24){
            tvPosName.setText("宿管长");
            tvClassName.setText(item.getBcode());
        }

        popClassManAdp = new ClassSelManAdp(ClassCadreAty.this);
        gvMan.setAdapter(popClassManAdp);
        gvMan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // This local Person shadows the item field for the rest of the listener.
                Person item = (Person)adapterView.getItemAtPosition(position);
                if (item != null) {
                    if (item.isAdd()) {
                        int index = removeSelectStd(item);
                        if (index >= 0) {
                            // index >= 0 means the sid was found in seledCadreSid, so this holds
                            // and every deselected student is queued for cancellation.
                            if(seledCadreSid.contains(item.getSid())){
                                cancleCadreSid.add(item.getSid());
                            }
                            // Removing by the same index from both lists keeps them aligned; on
                            // seledCadreSid this removes by position, not by value.
                            seledCadres.remove(index);
                            seledCadreSid.remove(index);

                        }
                        item.setAdd(false);
                    } else {
                        item.setAdd(true);
                        seledCadreSid.add(item.getSid());
                        seledCadres.add(item);
                        // Reselecting drops the sid from the cancellation queue, and the call does
                        // nothing if it is absent. Example: start [a,b]; tapping b gives [a] with
                        // cancel [b]; tapping b again gives [a,b] with cancel [].
                        cancleCadreSid.remove(item.getSid());
                    }
                    popClassManAdp.notifyDataSetChanged();
                }
            }
        });

    }


    /**
     * 计算选择的学员中是否有当前学员
     *
     * @param item
     */
    private int removeSelectStd(Person item) {

        // Returns the first position in seledCadreSid equal to the item's sid, or -1; the list
        // itself is not changed.
        if (seledCadreSid != null && seledCadreSid.size() > 0) {
            int size = seledCadreSid.size();
            for (int i = 0; i < size; i++) {
                String oldStudent = seledCadreSid.get(i);
                if (item.getSid().equals(oldStudent)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void getData() {
        showDialog();
        String url = "";

        Map<String, Object> map = new HashMap<>();

        // Mode 21 sends type -1, rid, sid and classid; mode 24 sends only rid, taken from the
        // post's sid.
        if (sid == 21){
            url = HttpUrlUtil.GET_CLASS_TU_POSTS_LIST;
            map.put("type",-1);
            map.put("rid",item.getRid());
            map.put("sid",item.getSid());
            map.put("classid",classId);
        }else if (sid == 24) {
            url = HttpUrlUtil.GET_DORM_STUDENTS;
            map.put("rid", item.getSid());
        }

        ToolsUtil.needLogicIsLoginForPost(ClassCadreAty.this, url,map, new IsLoginCallback() {

            @Override
            public void login(String userInfo) {
                dissMissDialog();
                // The response text is parsed as a BaseMode, and its data is serialized again and
                // read back as a list of Person.
                BaseMode mode = ToolsUtil.jsonToBaseMode(userInfo);
                List<Person> list = gsonUtil.fromJsonList(gson.toJson(mode.getData()), Person.class);
                // An empty or null list leaves the grid as it was; otherwise students already
                // selected are flagged so the grid shows them as picked.
                if(list!=null&&list.size()>0){
                    if(seledCadreSid!=null&&seledCadreSid.size()>0){
                        for (Person s : list) {
                            if(seledCadreSid.contains(s.getSid())){
                                s.setAdd(true);
                            }
                        }
                        popClassManAdp.setData(list);
                    }else{
                        popClassManAdp.setData(list);
                    }

                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
            }
        });
    }


    /**
     * Builds a SubClassCadre holding the given sids plus mode-specific ids; isAppoint picks the
     * add or cancel endpoint.
     */
    private void doClassCadre(List<String> cadreSids, boolean isAppoint){
        showDialog();
        SubClassCadre subCadre = new SubClassCadre();
        subCadre.setSid(cadreSids);

        String url = "";
        if (isAppoint){
            if (sid == 21){
                url = HttpUrlUtil.ADD_CLASS_POSTS;
                subCadre.setCid(classId);
                // The post's rid is sent only when st is 2 or 3; any other st sends "0".
                if (item.getSt() == 2 || item.getSt() == 3){
                    subCadre.setRid(item.getRid());
                }else{
                    subCadre.setRid("0");
                }
                subCadre.setPid(item.getSid());

            }else if (sid == 24) {
                // In mode 24, rid carries the post's sid and pid carries the post's pid, whereas
                // mode 21 sends the post's sid as pid.
                url = HttpUrlUtil.ACTION_DOMAPPOINT;
                subCadre.setType(3);
                subCadre.setRid(item.getSid());
                subCadre.setPid(item.getPid());
            }
        }else{
            if (sid == 21){
                subCadre.setCid(classId);
                url = HttpUrlUtil.CANCLE_CLASS_POSTS;
                subCadre.setRid(item.getRid());
                subCadre.setPid(item.getSid());

            } else if (sid == 24) {
                url = HttpUrlUtil.CANCLE_ACTION_DOMAPPOINT;
                subCadre.setType(3);
                subCadre.setRid(item.getSid());
                subCadre.setPid(item.getPid());
            }
        }

        ToolsUtil.postToJson(ClassCadreAty.this, url, gson.toJson(subCadre), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                // Dialog dismissal is posted to the UI thread in both callbacks.
                ClassCadreAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

                // A successful cancellation chains the appointment of the current seledCadreSid,
                // so one confirm can issue two requests; if the cancellation fails, only its error
                // is shown and no appointment is sent.
                if (!isAppoint){//先取消任命再新任命
                    doClassCadre(seledCadreSid,true);
                }
                if (isAppoint) {
                    // Result 108 carries the final selection and parentPos back to the launching
                    // screen.
                    Intent intent = new Intent();
                    intent.putExtra("seledCadres", (Serializable) seledCadres);
                    intent.putExtra("parentPos", parentPos);
                    setResult(108, intent);
                    finish();
                    MyApp.getInstance().ShowToast("任命成功");
                }

            }

            @Override
            public void onFailure(String error) {
                ClassCadreAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(error);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen through Goback, like the cancel button, without
        // submitting anything.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        this.finish();
    }


    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                Goback();
                break;
            case R.id.btn_ok:
                // Example: start with [a,b], deselect b, pick c; confirm sends cancel [b], and its
                // success sends appoint [a,c]. If every student is deselected, only the toast
                // below is shown and nothing is sent.
                if (seledCadreSid != null && seledCadreSid.size() > 0) {
                    if (cancleCadreSid != null && cancleCadreSid.size() > 0){
                        doClassCadre(cancleCadreSid,false);
                    }else {
                        doClassCadre(seledCadreSid,true);
                    }
                } else {
                    MyApp.getInstance().ShowToast("请选择任命人员");
                }
                break;
        }
    }
}
