/*
 * Deletes everything inside four app directories but keeps the directories themselves.
 * deleteContents walks each tree depth-first, so a folder is emptied before its own delete is
 * tried; a file or folder that cannot be deleted is left in place with no error.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.view;

import android.content.Context;

import java.io.File;

/**
 * 清除缓存: empties the app's cache and file directories, internal and external. Settings (the
 * login) and databases stay.
 */
public class DataClearManger {

    public static void cleanApplicationData(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        deleteContents(context.getFilesDir());
        deleteContents(context.getExternalFilesDir(null));
    }

    private static void deleteContents(File dir) {
        // The external directories come back null when external storage is unavailable, and that
        // case is skipped here.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
