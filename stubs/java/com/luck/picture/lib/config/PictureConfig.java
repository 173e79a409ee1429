// Stand-in for PictureSelector 2.2 (com.luck.picture.lib) config PictureConfig: selection modes, request code, extras.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
    /** extra under which the picked List<LocalMedia> comes back (Serializable) */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_SELECT_LIST = "selectList";

    private PictureConfig() {
    }
}
