/*
 * Checked exception carrying a numeric code and message; the manager uses -1 for a null list or
 * failed piece-count request, -2 for failed transfers.
 */
package com.welvenia.basic.Utils.upload;

public class WelveniaUploadException extends Exception {


    public static final int EDUCIOTUPLOADEXCEPTION_NULL = -1;
    public static final int EDUCIOTUPLOADEXCEPTION_UPLOADERROR = -2;

    private int code;
    private String msg;

    public WelveniaUploadException(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

}
