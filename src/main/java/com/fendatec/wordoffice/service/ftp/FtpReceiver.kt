package com.fendatec.wordoffice.service.ftp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Starts and stops FtpService on the start / stop broadcasts that the FTP screen and the
 * quick-settings tile send.
 */
class FtpReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val service = Intent(context, FtpService::class.java)
        when (intent?.action) {
            ACTION_START -> context.startService(service)
            ACTION_STOP -> context.stopService(service)
        }
    }

    companion object {
        const val ACTION_START = "word.ftpservice.FTPReceiver.ACTION_START_FTPSERVER"
        const val ACTION_STOP = "word.ftpservice.FTPReceiver.ACTION_STOP_FTPSERVER"
    }
}
