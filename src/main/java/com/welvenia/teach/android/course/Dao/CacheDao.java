package com.welvenia.teach.android.course.Dao;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.Db.MediaProgress;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.Db.MediaProgress_Table;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseChapter;

import java.util.List;

/**
 * The course module's local store: the play positions of course media, kept per user and rid
 * until they are uploaded.
 */
public class CacheDao {

    /**
     * Saves the play position of media; the first save also keeps its type and iscur.
     */
    public void saveMediaProgress(CourseChapter media, int progress) {
        if (media == null) {
            return;
        }
        // Rows are keyed by user id plus rid. The same rid under another user is a separate row.
        String userId = MyApp.getInstance().getUserId_2();
        MediaProgress mediaProgress = new Select()
                .from(MediaProgress.class)
                .where(MediaProgress_Table.userId.eq(userId), MediaProgress_Table.rid.eq(media.getRid()))
                .querySingle();
        // Only a new row takes type and iscur. Later saves change the position alone.
        if (mediaProgress == null) {
            mediaProgress = new MediaProgress();
            mediaProgress.userId = userId;
            mediaProgress.rid = media.getRid();
            mediaProgress.type = media.getType();
            mediaProgress.iscur = media.getIscur();
            mediaProgress.progress = progress;
            mediaProgress.save();
        } else {
            mediaProgress.progress = progress;
            mediaProgress.update();
        }
    }

    /**
     * The current user's saved positions, or null when there are none.
     */
    public List<MediaProgress> getMediaUpdataList() {
        List<MediaProgress> list = new Select()
                .from(MediaProgress.class)
                .where(MediaProgress_Table.userId.eq(MyApp.getInstance().getUserId_2()))
                .queryList();
        // An empty result becomes null, so callers test for null rather than isEmpty.
        return list == null || list.isEmpty() ? null : list;
    }

    /**
     * Removes the current user's saved positions (after they were uploaded).
     */
    public void deleteAllMediaUpdataList() {
        // This deletes the rows of whoever is the current user at call time, one row at a time.
        List<MediaProgress> list = getMediaUpdataList();
        if (list != null) {
            for (MediaProgress media : list) {
                media.delete();
            }
        }
    }
}
