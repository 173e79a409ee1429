package com.welvenia.teach.android.course.mvp.Main.receiver;

import com.welvenia.basic.Interface.IMusicPlay;

/**
 * Holds the player of the floating-window service (FloatMonkService registers its binder here),
 * so the floating window and the home-key watcher can reach it.
 */
public class FloatActionController {
    /**
     * Created eagerly, so getInstance never returns null and needs no locking.
     */
    private static final FloatActionController INSTANCE = new FloatActionController();
    private IMusicPlay mCallLittleMonk;

    public static FloatActionController getInstance() {
        return INSTANCE;
    }

    /**
     * A later registration replaces the earlier one. Passing null clears it.
     */
    public void registerCallLittleMonk(IMusicPlay callLittleMonk) {
        mCallLittleMonk = callLittleMonk;
    }

    /**
     * Null until something registers, so callers must check before use.
     */
    public IMusicPlay getCallLittleMonk() {
        return mCallLittleMonk;
    }
}
