/*
 * Measures and empties the app's internal cache folder, and also its external cache folder when
 * external storage is mounted. Size is summed by walking every file below each folder. Deletion
 * walks the same tree depth first.
 */
package com.lorverel.lib_common_mine_net.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 缓存管理：计算并清除应用的缓存目录（内部 cache 与外部 cache）
 */
object DataCleanManager {

    /**
     * 缓存总大小，如 "0K"、"12.30KB"、"1.25MB"
     */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    /**
     * 清除全部缓存，缓存目录本身保留
     */
    @JvmStatic
    fun clearAllCache(context: Context) {
        deleteDirContent(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDirContent(context.externalCacheDir)
        }
    }

    private fun deleteDirContent(dir: File?) {
        dir?.listFiles()?.forEach { deleteFile(it) }
    }

    /**
     * Children are deleted first because File.delete removes a folder only when it is empty.
     * Failed deletes are ignored, so files that cannot be deleted stay behind without an error.
     */
    private fun deleteFile(file: File): Boolean {
        if (file.isDirectory) {
            file.listFiles()?.forEach { deleteFile(it) }
        }
        return file.delete()
    }

    private fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) {
            return 0
        }
        if (!file.isDirectory) {
            return file.length()
        }
        var size = 0L
        // listFiles returns null for a folder that cannot be read, and such a folder counts as
        // zero bytes.
        file.listFiles()?.forEach { size += getFolderSize(it) }
        return size
    }

    /**
     * 格式化单位，不足 1KB 时为 "0K"
     */
    private fun getFormatSize(size: Double): String {
        // Each step divides by 1024 and returns at the first unit whose value is below 1024. For
        // 1,310,720 bytes, kiloByte is 1280 and megaByte is 1.25, and gigaByte is below 1, so the
        // result is "1.25MB".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        return BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
