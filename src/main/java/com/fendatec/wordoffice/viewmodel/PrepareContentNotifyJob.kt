/*
 * Picks three document paths for later notifications, saves them in shared preferences, then
 * schedules a unique periodic FileNotifyWorker. File-based comparators find the most recently
 * modified file, the largest file, and the newest file whose name contains "download". Each path
 * is written under its own key only when a match exists. The worker runs every eight hours after a
 * one-hour delay, and an analytics event is logged.
 */
package com.fendatec.wordoffice.viewmodel

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.core.AnalyticsLogger
import app.core.DocumentInfo
import app.core.common.SchedulerHolder
import com.fendatec.wordoffice.service.workmanager.FileNotifyWorker
import java.io.File
import java.util.concurrent.TimeUnit

class PrepareContentNotifyJob(
    private val files: List<DocumentInfo>,
    private val context: Context,
    private val model: MyDocumentViewModel
) {

    // prepare file for notifi
    operator fun invoke() {
        // The comparator sorts newest first, so the first element is the most recently modified
        // file; an empty list gives null and skips the write.
        val lastModDoc = files.sortedWith(LastModifiedComparator()).firstOrNull()
        if (lastModDoc != null) {
            model.sharedPrefRepository?.preferences?.edit()?.putString(
                "lastModFile",
                lastModDoc.path
            )?.apply()
        }

        // The largest length comes first; missing files report length 0 and sink to the end.
        val bigSizeDoc = files.sortedWith(FileSizeComparator()).firstOrNull()
        if (bigSizeDoc != null) {
            model.sharedPrefRepository?.preferences?.edit()?.putString(
                "largeFile",
                bigSizeDoc.path
            )?.apply()
        }

        // Only the lowercased file name is matched, so "MyDownload.PDF" counts but a file merely
        // inside a Download folder does not.
        val docDownload = files.filter {
            File(it.path).name.lowercase().contains("download")
        }.sortedWith(LastModifiedDescComparator()).firstOrNull()

        if (docDownload != null) {
            model.sharedPrefRepository?.preferences?.edit()?.putString(
                "lastDownloadFile",
                docDownload.path
            )?.apply()
        }

        if (SchedulerHolder.instance == null) {
            SchedulerHolder.instance = SchedulerHolder()
        }
        SchedulerHolder.instance?.let {
            try {
                val data = Data.Builder()

                val workData = data.build()

                val work = PeriodicWorkRequestBuilder<FileNotifyWorker>(
                    8, TimeUnit.HOURS
                ).setInputData(workData)
                    .setInitialDelay(1, TimeUnit.HOURS)

                WorkManager.getInstance(context)
                    .apply {
                        // KEEP leaves an already scheduled job with this name untouched, so
                        // repeated calls do not reset its timing.
                        enqueueUniquePeriodicWork(FileNotifyWorker::class.java.name,
                            ExistingPeriodicWorkPolicy.KEEP, work.build())
                    }

                AnalyticsLogger.logEvent(context, "pre_show", "notify_daily", null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class LastModifiedComparator : Comparator<DocumentInfo> {
        override fun compare(o1: DocumentInfo, o2: DocumentInfo): Int {
            // The arguments are swapped, so larger timestamps sort first.
            return compareValues(File(o2.path).lastModified(), File(o1.path).lastModified())
        }
    }

    class FileSizeComparator : Comparator<DocumentInfo> {
        override fun compare(o1: DocumentInfo, o2: DocumentInfo): Int {
            return compareValues(File(o2.path).length(), File(o1.path).length())
        }
    }

    class LastModifiedDescComparator : Comparator<DocumentInfo> {
        override fun compare(o1: DocumentInfo, o2: DocumentInfo): Int {
            return compareValues(File(o2.path).lastModified(), File(o1.path).lastModified())
        }
    }
}
