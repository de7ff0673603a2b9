package common.util;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Small helpers shared by the screens: the wait dialog with its delayed step, the play counter and
 * the strings they build.
 */
public final class AppHelpers {

    private AppHelpers() {
    }

    /**
     * Shows the dialog and returns a handler on the main looper, so the caller's delayed step runs
     * while the dialog is up.
     */
    public static Handler getHandler(ProgressDialog dialog) {
        dialog.show();
        return new Handler(Looper.getMainLooper());
    }

    public static void saveInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends the name and the suffix to the folder path and returns the whole path.
     */
    public static String buildPath(StringBuilder folder, String name, String suffix) {
        return folder.append(name).append(suffix).toString();
    }
}
