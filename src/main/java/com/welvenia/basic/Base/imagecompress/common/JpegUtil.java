/*
 * Opens the file at a path, reads its first three bytes and reports whether they match the JPEG
 * start marker; an unreadable or short file gives false.
 */
package com.welvenia.basic.Base.imagecompress.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Tells JPEG files by their first bytes (FF D8 FF). */
public class JpegUtil {

    public static boolean isJpegFormat(String path) {
        if (path == null) {
            return false;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            byte[] head = new byte[3];
            // Bytes are signed in Java, so each is masked with 0xFF before comparing; a file
            // shorter than three bytes reads fewer bytes and fails the first test.
            return in.read(head) == 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF;
        } catch (IOException e) {
            return false;
        } finally {
            // The stream is closed on every path, and an error while closing is ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
