/*
 * Measures and empties the app's internal and external cache directories. Sizes are summed
 * recursively and shown as KB, MB or GB with two decimals. Clearing deletes everything inside each
 * directory but keeps the directories themselves.
 */
package com.ixvera.base.common;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清理（内部和外部 cache 目录）
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null when external storage is not available;
        // getFolderSize counts null as 0.
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Returns false at the first child that cannot be removed, leaving any later children in
     * place.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) return true;
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    File f = new File(dir, child);
                    // The recursive call deletes a file, or empties a subdirectory, which is then
                    // deleted here because a directory can only be deleted once it is empty.
                    if (!deleteDir(f) || (f.isDirectory() && !f.delete())) {
                        return false;
                    }
                }
            }
            // 只清空 cache 目录下的内容，目录本身保留
            return true;
        }
        // Plain files are deleted here; a null dir counts as done.
        return dir.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        // A file counts its length; a directory sums its children recursively.
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * Units step by 1024, and anything under 1024 bytes shows as 0K. Example: 1536 bytes gives
     * 1.50KB, and 3145728 bytes gives 3.00MB.
     */
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) return "0K";
        double mb = kb / 1024;
        if (mb < 1) return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        double gb = mb / 1024;
        if (gb < 1) return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
