/*
 * Exercises the class album screens reached from tile 80's album list, with the stub server
 * answering list, detail, space, upload and album calls. sportsDayAlbum opens the first album with
 * storage allowed. uploadScreenWithAPicture opens its upload screen and picks one picture through
 * pickPicture. pickPicture runs the picture library's PictureSelectorActivity and answers its
 * gallery request with a written PNG. Tests check that the upload arrives byte for byte, the space
 * limit and its failure, a time group with no pictures, album deletion, picture removal, and that
 * the list's loading dialog closes. pickPicture is package-visible and reused by
 * HomeSchoolChildTest.
 */
package com.welvenia.homeschool;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalsarex.welvenia.R;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.welvenia.stubserver.RecordedRequest;
import com.welvenia.teach.android.teachmanage.TeachScreens;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The class album opened from the album list: pictures picked with the picture picker are uploaded into it, chosen pictures are removed, and the album is deleted. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolAlbumTest extends TeachScreens {

    @Test
    public void picturePickedForAnAlbumIsUploadedAndShown() throws Exception {
        Activity album = sportsDayAlbum();
        Activity upload = uploadScreenWithAPicture(album);
        // The same file that pickPicture wrote, read again so its bytes can be compared with what
        // the upload carried.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "relay.png");
        upload.findViewById(R.id.rb_class_photo_album_upload_sumit).performClick();
        JsonObject saved = request("educiotfamily/add/class/albnum/files").json.getAsJsonObject();
        // The first file of the last upload request gives both the bytes sent and the url the stub
        // assigned to them.
        RecordedRequest.UploadedFile sent = server.lastRequest("file/upload/1").files.get(0);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), sent.bytes);
        assertEquals("AL01", saved.get("id").getAsString());
        // The album save refers to the picture by the url the upload returned, not by a local
        // path.
        assertEquals(sent.url, saved.getAsJsonArray("list").get(0).getAsJsonObject().get("url").getAsString());
        assertTrue(upload.isFinishing());
        // the server now holds the third picture; the album reloads on the upload screen's result
        server.put("educiotfamily/get/class/albnum/detail", "{\"aid\": \"AL01\", \"button\": 1, \"title\": \"秋季运动会\", \"pnum\": 3, \"vnum\": 0,"
                + "\"list\": [{\"id\": 2, \"timestr\": \"2026-12-14\", \"list\": [{\"fid\": \"PF03\", \"type\": 1, \"tsrc\": \"" + sent.url + "\"}]}]}");
        // Cleared so that the detail request checked next is the reload that the result triggers.
        server.clearRequests();
        // Robolectric does not route one activity's result to another on its own, so the upload
        // screen's code and intent are handed to the album here.
        Shadows.shadowOf(album).receiveResult(upload.getIntent(), Shadows.shadowOf(upload).getResultCode(), Shadows.shadowOf(upload).getResultIntent());
        assertEquals("AL01", request("educiotfamily/get/class/albnum/detail").param("aid"));
        assertTrue(shows(album, "2026-12-14"));
        // The picture count shows the reloaded pnum, 3.
        assertEquals("3", ((android.widget.TextView) album.findViewById(R.id.tv_lookPhoto_statisticsPhoto)).getText().toString());
    }

    @Test
    public void albumWithATimeSetWithoutPicturesIsShown() throws Exception {
        // The second time group, id 2, has a timestr but no list key at all.
        server.put("educiotfamily/get/class/albnum/detail", "{\"aid\": \"AL01\", \"button\": 1, \"title\": \"秋季运动会\", \"pnum\": 1, \"vnum\": 0,"
                + "\"list\": [{\"id\": 1, \"timestr\": \"2026-10-18\", \"list\": [{\"fid\": \"PF01\", \"type\": 1, \"tsrc\": \"files/f101.jpg\"}]},"
                + " {\"id\": 2, \"timestr\": \"2026-10-17\"}]}");
        final Throwable[] crash = new Throwable[1]; // what would end the app: the answer is handled on this thread
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        // The handler records any exception sent to the test thread's handler while the album
        // loads; finally restores the previous handler for later tests.
        main.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                crash[0] = e;
            }
        });
        try {
            assertTrue(shows(sportsDayAlbum(), "2026-10-17"));
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        // The empty group's date was shown and nothing reached the handler.
        assertNull(crash[0]);
    }

    @Test
    public void picturesBeyondTheAlbumsSpaceAreRefused() throws Exception {
        // left is 0, so any picture exceeds the remaining space. total, 2147483648, is beyond the
        // int range.
        server.put("educiotfamily/get/class/albnum/space", "{\"total\": 2147483648, \"left\": 0}");
        Activity upload = uploadScreenWithAPicture(sportsDayAlbum());
        upload.findViewById(R.id.rb_class_photo_album_upload_sumit).performClick();
        settle();
        assertEquals("超出相册剩余空间", ShadowToast.getTextOfLatestToast());
        // A null last request shows the refusal came before any file was sent.
        assertNull(server.lastRequest("file/upload/1"));
    }

    @Test
    public void picturesAreUploadedWhenTheAlbumsSpaceFailsToLoad() throws Exception {
        // The space call answers an error status instead of numbers, and the upload still goes
        // ahead.
        server.put("educiotfamily/get/class/albnum/space", "{\"status\": 500, \"msg\": \"服务繁忙\"}");
        Activity upload = uploadScreenWithAPicture(sportsDayAlbum());
        upload.findViewById(R.id.rb_class_photo_album_upload_sumit).performClick();
        assertEquals("AL01", request("educiotfamily/add/class/albnum/files").json.getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void albumIsDeletedFromItsEditDialog() throws Exception {
        Activity album = sportsDayAlbum();
        // The edit button opens a dialog whose delete entry leads to a second confirm dialog.
        album.findViewById(R.id.btn_lookPhoto_edit).performClick();
        inDialog(R.id.tv_dialog_update_album_delete).performClick();
        assertTrue(tapLabel(lastDialog(), "确认删除")); // the album still holds 2 pictures
        assertEquals("AL01", request("educiotfamily/delete/class/albnum").param("id"));
        assertTrue(album.isFinishing());
    }

    @Test
    public void chosenPictureIsRemovedFromTheAlbum() throws Exception {
        Activity album = sportsDayAlbum();
        server.clearRequests();
        album.findViewById(R.id.btn_lookPhoto_update).performClick(); // 移动/删除: the pictures show with check boxes
        // Entering move/delete mode reloads the album detail; the request is awaited so the grid
        // is rebuilt before it is used.
        request("educiotfamily/get/class/albnum/detail");
        // Delete with nothing ticked only shows a toast.
        album.findViewById(R.id.tv_lookPhoto_delete).performClick();
        assertEquals("请选择要删除的照片!", ShadowToast.getTextOfLatestToast());
        settle(); // the tap guard opens again
        ((ViewGroup) album.findViewById(R.id.gv_lookPhoto_contentGrid)).getChildAt(1).findViewById(R.id.cb_lookPhotoContentGridItem_choice).performClick();
        album.findViewById(R.id.tv_lookPhoto_delete).performClick();
        assertTrue(tapLabel(lastDialog(), "确认删除"));
        JsonObject sent = request("educiotfamily/remove/class/albnum/files").json.getAsJsonObject();
        // Exact body: the album id goes as oid, and ids holds only the chosen picture's fid.
        assertEquals("{\"oid\":\"AL01\",\"ids\":[\"PF02\"]}", sent.toString());
    }

    @Test
    public void albumListWithNoDataLeavesNoLoadingShown() throws Exception {
        server.put("wxw/my/class/getclassbyteacher", "[{\"cid\": \"C7001\", \"cname\": \"三年级二班\"}]");
        // Status 200 with no data field at all.
        server.put("educiotfamily/get/class/albnum/list", "{\"status\": 200}"); // no data
        tapTile("80");
        request("educiotfamily/get/class/albnum/list");
        Dialog loading = ShadowDialog.getLatestDialog();
        // Settles up to 20 times and stops early once the dialog hides. If it still shows after
        // 20, the assertion fails.
        for (int i = 0; i < 20 && loading.isShowing(); i++) {
            settle();
        }
        assertFalse(loading.isShowing());
    }

    /** The first album of the album list (tool tile 80), opened, with the storage permission allowed. */
    private Activity sportsDayAlbum() throws Exception {
        server.put("wxw/my/class/getclassbyteacher", "[{\"cid\": \"C7001\", \"cname\": \"三年级二班\"}]");
        Activity albums = tapTile("80");
        request("educiotfamily/get/class/albnum/list");
        RecyclerView rows = albums.findViewById(R.id.rv_class_photo_album);
        // Position 0 of the list is its header, so position 1 is the first album.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_class_photo_album_item).performClick(); // under the header
        Activity album = started();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // The permission answer is delivered straight to the album with both permissions granted.
        // The detail load is checked after it.
        album.onRequestPermissionsResult(1024, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("AL01", request("educiotfamily/get/class/albnum/detail").param("aid"));
        assertTrue(shows(album, "秋季运动会") && shows(album, "2026-10-18"));
        return album;
    }

    /** The album's upload screen with one picture picked through its add tile and the picture picker. */
    private Activity uploadScreenWithAPicture(Activity album) throws Exception {
        album.findViewById(R.id.btn_lookPhoto_upload).performClick();
        Activity upload = started();
        request("educiotfamily/get/class/albnum/space");
        ((RecyclerView) upload.findViewById(R.id.rv_photo_album_upload)).findViewHolderForAdapterPosition(0).itemView.performClick();
        pickPicture(upload, "relay.png");
        return upload;
    }

    /**
     * Taps 照片 in the photo pop-up shown on screen, and does what the picture picker does when the user picks a picture:
     * starts PictureSelectorActivity as the screen asked, answers its gallery request with a small PNG in the app's files
     * folder, and hands the picker's result to screen.
     */
    static void pickPicture(Activity screen, String name) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // A blank 48×32 RGB image saved as PNG under the given name.
        ImageIO.write(new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Granted up front so that neither the pop-up nor the picker stops to ask.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapLabel(popup(), "照片");
        ShadowActivity.IntentForResult asked = null;
        for (int i = 0; i < 20 && asked == null; i++) {
            settle();
            asked = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        }
        // The picker is built from exactly the intent the screen asked with, so it runs with the
        // screen's own options.
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, asked.intent).setup().get();
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        // The gallery request is answered OK with the file's URI.
        Shadows.shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picker's result code and intent are passed on to the screen under the intent it
        // asked with.
        Shadows.shadowOf(screen).receiveResult(asked.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        settle();
    }
}
