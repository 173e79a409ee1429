// Stand-in for Androids (cn.forward.androids.utils) Util: closing streams without throwing.
package cn.forward.androids.utils;

import java.io.Closeable;

public class Util {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
                // nothing to do
            }
        }
    }
}
