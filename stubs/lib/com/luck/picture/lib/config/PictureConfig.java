// Stand-in for PictureSelector: the request code and the Intent keys of a pick.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    /** Action of the pick Intent; no screen on this machine answers it, a test hands the result back. */
    public static final String ACTION_PICK = "com.luck.picture.lib.PICK";
    /** ArrayList of LocalMedia: already selected in the request, the chosen media in the result. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_MIME_TYPE = "mime_type";
    public static final String EXTRA_SELECTION_MODE = "selection_mode";
    public static final String EXTRA_MIN_SELECT_NUM = "min_select_num";
    public static final String EXTRA_MAX_SELECT_NUM = "max_select_num";
    /** true: the picker hands back compressed copies (LocalMedia.getCompressPath). */
    public static final String EXTRA_COMPRESS = "compress";

    private PictureConfig() {
    }
}
