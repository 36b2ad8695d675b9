package com.lf.tempcore.tempModule.tempUtils;

import java.io.File;

/**
 * Stands in for the maker's base library (com.lf.tempcore): removes cached files.
 */
public class TempDataCleanManager {

    /**
     * Deletes the folder (or file) with everything in it; true when it is gone afterwards.
     */
    public boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        dir.delete();
        return !dir.exists();
    }
}
