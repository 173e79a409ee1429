/*
 * Robolectric tests open the contract, business-trip, purchase, cost and write-off forms from
 * their tool tiles and fill them as a user would. Each then checks either the JSON body the form
 * posts to the stub server or the toast that refuses an incomplete form. Most tests wait for the
 * form's first lookup through request before touching any field, so the form's own data is in
 * place. The helpers fill, trip and row reach fields inside KeyEditTextViews and list rows, and
 * pickPicture drives the photo pop-up through the picture selector. Each success assertion carries
 * the latest toast as its failure message, so a refused submit shows the form's reason.
 */
package com.welvenia.teach.android.teachmanage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.Widget.Wheelview.WheelView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.stubserver.RecordedRequest;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** teachManage's administration and finance applications from their tool tiles: contract, business trip, purchase, cost. */
@RunWith(RobolectricTestRunner.class)
public class AdministrationFormsTest extends TeachScreens {

    @Test
    public void contractApplicationReachesTheServer() throws Exception {
        Activity screen = tapTile("229");
        // Waiting for the post lookup before filling lets the form settle on the post it picks
        // from that answer; the sent postid is checked against it below.
        request("wxw/task/check/getmypostdepart");
        fill(screen, R.id.keyEt1, "教学楼屋面防水维修合同");
        fill(screen, R.id.keyEt2, "HT-2026-118");
        // Confirming the date dialog unchanged accepts whatever date the picker offers first.
        OfficeAffairsTest.press(screen.findViewById(R.id.keyDate));
        OfficeAffairsTest.confirmDialog();
        fill(screen, R.id.keyEt3, "市第三中学");
        fill(screen, R.id.keyEt5, "市建安装饰工程公司");
        ((EditText) ((ViewGroup) screen.findViewById(R.id.scroll_list_view)).getChildAt(0).findViewById(R.id.et1)).setText("屋面防水层全部翻新");
        OfficeAffairsTest.press(screen.findViewById(R.id.btnSubmit));
        // If the form refuses to submit, no request is recorded and the failure message is the
        // toast explaining why.
        assertNotNull(ShadowToast.getTextOfLatestToast(), request("welvenia/administrative/contract"));
        // The same path is asked for again to read the body of the recorded request.
        JsonObject sent = request("welvenia/administrative/contract").json.getAsJsonObject();
        assertEquals("教学楼屋面防水维修合同", sent.get("name").getAsString());
        assertEquals("HT-2026-118", sent.get("cnumber").getAsString());
        assertEquals("p12", sent.get("postid").getAsString());
        assertEquals("市建安装饰工程公司", sent.get("oname").getAsString());
        assertEquals("屋面防水层全部翻新", sent.getAsJsonArray("contents").get(0).getAsString());
    }

    @Test
    public void contractDraftKeepsItsChosenDepartment() throws Exception {
        Activity screen = tapTile("229");
        RecordedRequest posts = request("wxw/task/check/getmypostdepart");
        Person chosen = new Person();
        chosen.setPid("p31");
        chosen.setDid("g5");
        chosen.setDname("语文教研组");
        // Pressing the identity row starts a picker for a result. The test does not drive that
        // picker; it answers with a Person carrying its own post and department ids.
        OfficeAffairsTest.press(screen.findViewById(R.id.keyIdentity));
        ShadowActivity shadow = Shadows.shadowOf(screen);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, 129, new Intent().putExtra("selSendMan", chosen));
        fill(screen, R.id.keyEt1, "教学楼屋面防水维修合同");
        // Destroying the screen mimics the user leaving. The reopened form must restore the name
        // and the chosen post from its kept draft.
        controller.pause().stop().destroy(); // the user leaves; the draft is kept
        screen = tapTile("229");
        // The loop compares references. It stops as soon as lastRequest returns a recorded request
        // other than the one from the first opening, or after 60 settles.
        for (int i = 0; i < 60 && server.lastRequest("wxw/task/check/getmypostdepart") == posts; i++) {
            settle(); // the reopened form asks for the user's posts again
        }
        request("wxw/task/check/getmypostdepart");
        fill(screen, R.id.keyEt2, "HT-2026-118");
        OfficeAffairsTest.press(screen.findViewById(R.id.keyDate));
        OfficeAffairsTest.confirmDialog();
        fill(screen, R.id.keyEt3, "市第三中学");
        fill(screen, R.id.keyEt5, "市建安装饰工程公司");
        OfficeAffairsTest.press(screen.findViewById(R.id.btnSubmit));
        assertNotNull(ShadowToast.getTextOfLatestToast(), request("welvenia/administrative/contract"));
        JsonObject sent = request("welvenia/administrative/contract").json.getAsJsonObject();
        assertEquals("教学楼屋面防水维修合同", sent.get("name").getAsString());
        // p31 and g5 come from the picked Person, not from the fresh post lookup, so the draft's
        // choice outlived the reopening.
        assertEquals("p31", sent.get("postid").getAsString());
        assertEquals("g5", sent.get("departid").getAsString());
    }

    @Test
    public void contractWithoutNumberIsRefused() throws Exception {
        Activity screen = tapTile("229");
        request("wxw/task/check/getmypostdepart");
        fill(screen, R.id.keyEt1, "教学楼屋面防水维修合同");
        // Only the name is filled, so the contract number is the first empty field the form meets.
        OfficeAffairsTest.press(screen.findViewById(R.id.btnSubmit));
        assertEquals("请填写合同编号", ShadowToast.getTextOfLatestToast());
        // A refused submit must record no contract request at all.
        assertNull(server.lastRequest("welvenia/administrative/contract"));
    }

    @Test
    public void businessTripDeclarationReachesTheServer() throws Exception {
        server.put("welvenia/get/audittype", "{\"atype\":2}"); // the school's fixed approval flow
        Activity screen = tapTile("230");
        request("wxw/task/check/getmypostdepart");
        ((EditText) screen.findViewById(R.id.et_reason)).setText("赴省城参加教研培训");
        ((EditText) trip(screen, R.id.et_des_addr)).setText("省教育学院");
        // The start date keeps the dialog's default.
        OfficeAffairsTest.press(trip(screen, R.id.kv_start_date));
        inDialog(R.id.btnSubmit).performClick();
        // The end date is moved a year forward so that it falls after the start date.
        OfficeAffairsTest.press(trip(screen, R.id.kv_end_date));
        View time = inDialog(R.id.btnSubmit).getRootView();
        // firstOf takes the first WheelView in the dialog, which the test treats as the year
        // wheel.
        WheelView year = (WheelView) WorkFormsSendTest.firstOf(time, WheelView.class);
        year.setCurrentItem(year.getCurrentItem() + 1); // a year later
        time.findViewById(R.id.btnSubmit).performClick();
        settle();
        ((EditText) trip(screen, R.id.et_fee)).setText("800");
        OfficeAffairsTest.press(screen.findViewById(R.id.btn_submit));
        assertNotNull(ShadowToast.getTextOfLatestToast(), request("welvenia/administrative/trip"));
        JsonObject sent = request("welvenia/administrative/trip").json.getAsJsonObject();
        assertEquals("赴省城参加教研培训", sent.get("reason").getAsString());
        assertEquals("p12", sent.get("postid").getAsString());
        JsonObject detail = sent.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("省教育学院", detail.get("target").getAsString());
        assertEquals("800", detail.get("money").getAsString());
    }

    @Test
    public void businessTripPictureThatFailsToUploadStopsTheDeclaration() throws Exception {
        server.put("welvenia/get/audittype", "{\"atype\":2}"); // the school's fixed approval flow
        // The upload path is stubbed to answer with status 500 and a message, so the picture
        // upload fails.
        server.put("file/upload/1", "{\"status\":500,\"msg\":\"图片上传失败\"}");
        Activity screen = tapTile("230");
        request("wxw/task/check/getmypostdepart");
        ((EditText) screen.findViewById(R.id.et_reason)).setText("赴省城参加教研培训");
        ((EditText) trip(screen, R.id.et_des_addr)).setText("省教育学院");
        OfficeAffairsTest.press(trip(screen, R.id.kv_start_date));
        inDialog(R.id.btnSubmit).performClick();
        OfficeAffairsTest.press(trip(screen, R.id.kv_end_date));
        View time = inDialog(R.id.btnSubmit).getRootView();
        WheelView year = (WheelView) WorkFormsSendTest.firstOf(time, WheelView.class);
        year.setCurrentItem(year.getCurrentItem() + 1); // a year later
        time.findViewById(R.id.btnSubmit).performClick();
        settle();
        ((EditText) trip(screen, R.id.et_fee)).setText("800");
        OfficeAffairsTest.press(screen.findViewById(R.id.relSelPic));
        pickPicture(screen, "ticket.png");
        OfficeAffairsTest.press(screen.findViewById(R.id.btn_submit));
        // The upload is attempted first; the trip declaration waits on it.
        request("file/upload/1");
        // No trip request follows the failed upload, and the server's message is shown as the
        // toast.
        assertNull(request("welvenia/administrative/trip"));
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
    }

    /** Picks a picture from the album through the screen's photo pop-up and the picture selector. */
    private static void pickPicture(Activity screen, String name) throws Exception {
        // A real 48x32 PNG is written into the app's files directory so that the selector gets a
        // file it can read.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Granting the permissions up front keeps the selector from stopping to ask for them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Choosing the album entry in the screen's pop-up makes the screen start the picture
        // selector.
        tapLabel(popup(), "从相册选择");
        ShadowActivity.IntentForResult asked = null;
        // Other started activities may come first. The loop settles and polls up to 20 times until
        // the started intent targets PictureSelectorActivity.
        for (int i = 0; i < 20 && (asked == null || asked.intent.getComponent() == null || !asked.intent.getComponent().getClassName().equals(PictureSelectorActivity.class.getName())); i++) {
            settle();
            asked = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        }
        // The selector is built with the screen's own intent, so it runs with the options the
        // screen asked for.
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, asked.intent).setup().get();
        // On setup the selector starts its own gallery request, which is answered with the picture
        // file's Uri.
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        Shadows.shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The selector's result code and intent are relayed to the screen, as if the selector had
        // finished.
        Shadows.shadowOf(screen).receiveResult(asked.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        settle();
    }

    @Test
    public void businessTripWithoutReasonIsRefused() throws Exception {
        Activity screen = tapTile("230");
        request("wxw/task/check/getmypostdepart");
        OfficeAffairsTest.press(screen.findViewById(R.id.btn_submit));
        assertEquals("请输入出差事由", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("welvenia/administrative/trip"));
    }

    /** A view of the first row of the trip's route. */
    private static View trip(Activity screen, int id) throws InterruptedException {
        // Settling first lets the list lay out its rows; before layout getChildAt(0) has no row to
        // return.
        settle();
        return ((ViewGroup) screen.findViewById(R.id.scroll_list_view)).getChildAt(0).findViewById(id);
    }

    @Test
    public void purchaseRequisitionReachesTheServer() throws Exception {
        Activity screen = tapTile("231");
        request("wxw/task/check/getmypostdepart");
        // Row 0 of this list holds the reason and the time; row 1 is the first goods item.
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.recycleview);
        ((EditText) row(rows, 0).findViewById(R.id.edt_des)).setText("期末考试用品采购");
        OfficeAffairsTest.press(row(rows, 0).findViewById(R.id.kv_time));
        OfficeAffairsTest.confirmDialog();
        ((EditText) row(rows, 1).findViewById(R.id.edt_goods_name)).setText("答题卡");
        ((EditText) row(rows, 1).findViewById(R.id.edt_goods_num)).setText("500");
        // The goods class opens a type list. The test taps a type there and relays that activity's
        // result to the form by hand.
        OfficeAffairsTest.press(row(rows, 1).findViewById(R.id.kv_goods_class));
        Activity types = started();
        request("educiotteach/administrative/item/type");
        DutiesAndSuperviseTest.tap(types.getWindow().getDecorView(), "文具");
        Shadows.shadowOf(screen).receiveResult(types.getIntent(), Shadows.shadowOf(types).getResultCode(),
                Shadows.shadowOf(types).getResultIntent());
        OfficeAffairsTest.press(screen.findViewById(R.id.tv_commit));
        assertNotNull(ShadowToast.getTextOfLatestToast(), request("welvenia/administrative/purchase"));
        JsonObject sent = request("welvenia/administrative/purchase").json.getAsJsonObject();
        assertEquals("期末考试用品采购", sent.get("reason").getAsString());
        assertEquals("p12", sent.get("postid").getAsString());
        JsonObject detail = sent.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("答题卡", detail.get("name").getAsString());
        assertEquals("500", detail.get("num").getAsString());
        // G11 is expected as the id of the type tapped in the list.
        assertEquals("G11", detail.get("relationid").getAsString());
    }

    /** The row of the list at the position, scrolled to as a user does. */
    private static View row(RecyclerView rows, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition returns only rows that are bound and laid out.
        // Scrolling and settling first keeps an off-screen row from coming back null.
        rows.scrollToPosition(position);
        settle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void purchaseQuantityTakesWhatIsTypedOverItAndRefusesASecondPoint() throws Exception {
        Activity screen = tapTile("231");
        request("wxw/task/check/getmypostdepart");
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.recycleview);
        EditText num = row(rows, 1).findViewById(R.id.edt_goods_num);
        num.setText("500");
        // Replacing all three characters of "500" with "2" must be accepted, leaving "2".
        num.getText().replace(0, 3, "2"); // the whole number selected and typed over
        assertEquals("2", num.getText().toString());
        num.setText("2.5");
        // Appending "1.5" to "2.5" would give "2.51.5", with two decimal points. The whole
        // insertion is rejected and the text stays "2.5".
        num.getText().append("1.5"); // pasted after it
        assertEquals("2.5", num.getText().toString());
    }

    @Test
    public void purchaseWithoutReasonIsRefused() throws Exception {
        Activity screen = tapTile("231");
        request("wxw/task/check/getmypostdepart");
        OfficeAffairsTest.press(screen.findViewById(R.id.tv_commit));
        assertEquals("请填写采购事由。", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("welvenia/administrative/purchase"));
    }

    @Test
    public void costApplicationReachesTheServer() throws Exception {
        server.put("welvenia/get/audittype", "{\"atype\":2}"); // the school's fixed approval flow
        // The highest-post lookup is stubbed with one department, g2. The cost form must send that
        // id as did.
        server.put("educiotteach/teacher/highest/post/info", "[{\"did\":\"g2\",\"ownerorg\":\"政教处\"}]");
        Activity screen = tapTile("236");
        request("educiotteach/teacher/highest/post/info");
        ((EditText) screen.findViewById(R.id.etTitle)).setText("期末考试用品");
        ((EditText) screen.findViewById(R.id.etCost)).setText("1500");
        ((EditText) screen.findViewById(R.id.etPlan)).setText("购买试卷袋与答题卡");
        // The type row is clicked directly. Its list answer then arrives through
        // educiotteach/finance/type.
        screen.findViewById(R.id.key_type).performClick();
        Activity types = started();
        request("educiotteach/finance/type");
        DutiesAndSuperviseTest.tap(types.getWindow().getDecorView(), "办公用品");
        Shadows.shadowOf(screen).receiveResult(types.getIntent(), Shadows.shadowOf(types).getResultCode(),
                Shadows.shadowOf(types).getResultIntent());
        OfficeAffairsTest.press(screen.findViewById(R.id.btnSubmit));
        assertNotNull(ShadowToast.getTextOfLatestToast(), request("educiotteach/finance/submitApply"));
        JsonObject sent = request("educiotteach/finance/submitApply").json.getAsJsonObject();
        assertEquals("1", sent.get("ftype").getAsString());
        // g2 is the department from the stubbed post info; F11 is expected as the id of the tapped
        // type.
        assertEquals("g2", sent.get("did").getAsString());
        assertEquals("F11", sent.get("type").getAsString());
        assertEquals("1500", sent.get("total").getAsString());
        assertEquals("购买试卷袋与答题卡", sent.get("plan").getAsString());
    }

    @Test
    public void costWithoutPurposeIsRefused() throws Exception {
        // The approval type is not stubbed here, because the form refuses before it needs one.
        server.put("educiotteach/teacher/highest/post/info", "[{\"did\":\"g2\",\"ownerorg\":\"政教处\"}]");
        Activity screen = tapTile("236");
        request("educiotteach/teacher/highest/post/info");
        OfficeAffairsTest.press(screen.findViewById(R.id.btnSubmit));
        assertEquals("经费用途未填写", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("educiotteach/finance/submitApply"));
    }

    @Test
    public void writeOffAmountTakesNoLetters() throws Exception {
        Activity screen = tapTile("237");
        OfficeAffairsTest.press(screen.findViewById(R.id.relAddDetail)); // 添加核销明细
        // The detail just added sits at position 1 of mRecyclerView. Its amount field is the
        // EditText inside the row's KeyEditTextView.
        EditText money = ((KeyEditTextView) row((RecyclerView) screen.findViewById(R.id.mRecyclerView), 1).findViewById(R.id.keyMoney)).getEditText();
        money.requestFocus();
        // The virtual keyboard map turns "12ab" into key events. Dispatched to the activity, they
        // reach the focused amount field.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("12ab".toCharArray())) {
            screen.dispatchKeyEvent(key); // typed on a keyboard
        }
        // commitText on the field's input connection is the path soft-keyboard input takes, so
        // both input paths are exercised.
        money.onCreateInputConnection(new EditorInfo()).commitText("cd", 1); // and through the soft keyboard
        settle();
        assertEquals("12", money.getText().toString());
        // The total follows the row's amount, so it also reads "12" once the letters are dropped.
        assertEquals("12", ((KeyEditTextView) screen.findViewById(R.id.keyTotal)).getRightValue());
    }

    /**
     * The cast means the id must name a KeyEditTextView. Text goes in through setRightValue rather
     * than through a plain EditText.
     */
    private static void fill(Activity screen, int id, String value) {
        ((KeyEditTextView) screen.findViewById(id)).setRightValue(value);
    }
}
