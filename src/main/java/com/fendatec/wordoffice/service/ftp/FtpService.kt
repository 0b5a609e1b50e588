/*
 * Runs an Apache FtpServer while the service is started, built afresh from the app's shared
 * preferences on each start. The server lives in a companion field, so isRunning and the other
 * static helpers answer for the whole process without binding. onStartCommand creates a server
 * only when none is running, and onDestroy stops it. Both broadcast ACTION_UPDATE to this package
 * only, so screens can refresh. The network helpers report whether Wi-Fi, ethernet or a hotspot
 * gives other machines a route to the address from getLocalInetAddress.
 */
package com.fendatec.wordoffice.service.ftp

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Environment
import android.os.IBinder
import org.apache.ftpserver.ConnectionConfigFactory
import org.apache.ftpserver.FtpServer
import org.apache.ftpserver.FtpServerFactory
import org.apache.ftpserver.ftplet.Authority
import org.apache.ftpserver.listener.ListenerFactory
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory
import org.apache.ftpserver.usermanager.impl.BaseUser
import org.apache.ftpserver.usermanager.impl.WritePermission
import java.io.File
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * Shares the device storage over FTP (Apache FtpServer) while the service runs. Port, shared
 * folder, user, password and read-only come from the app's preferences (the keys the FTP screen
 * writes); with no user set, anonymous login is allowed. Each start and stop is announced with
 * the "ftp_event_update" broadcast.
 */
class FtpService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A repeated start while the server runs does nothing and sends no broadcast.
        if (!isRunning()) {
            try {
                server = createServer(this).also { it.start() }
            } catch (e: Exception) {
                e.printStackTrace()
                server = null
                stopSelf()
            }
            sendBroadcast(Intent(ACTION_UPDATE).setPackage(packageName))
        }
        // Not sticky: if the process is killed, the system does not recreate the service, so the
        // server stays off until it is started again.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        server?.stop()
        server = null
        sendBroadcast(Intent(ACTION_UPDATE).setPackage(packageName))
        super.onDestroy()
    }

    companion object {
        const val ACTION_UPDATE = "ftp_event_update"
        const val DEFAULT_PORT = 8989
        private const val PREFERENCES = "WordOfficePreferences"

        @Volatile
        private var server: FtpServer? = null

        private fun createServer(context: Context): FtpServer {
            val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val root = preferences.getString("ftp_path", null)?.removePrefix("file://")
                ?.takeIf { File(it).isDirectory } ?: Environment.getExternalStorageDirectory().absolutePath
            val userName = preferences.getString("ftp_username", null).orEmpty()
            val factory = FtpServerFactory()
            factory.addListener("default", ListenerFactory().apply {
                port = preferences.getInt("ftp_port", DEFAULT_PORT)
            }.createListener())
            factory.connectionConfig = ConnectionConfigFactory().apply {
                // An empty user name enables anonymous login, and the user is then saved under the
                // name anonymous, so an anonymous session has the same home and permissions.
                isAnonymousLoginEnabled = userName.isEmpty()
            }.createConnectionConfig()
            val userManager = PropertiesUserManagerFactory().createUserManager()
            userManager.save(BaseUser().apply {
                name = userName.ifEmpty { "anonymous" }
                password = preferences.getString("ftp_password", null)
                homeDirectory = root
                // An empty authority list makes the share read-only; WritePermission allows write
                // requests.
                authorities = if (preferences.getBoolean("ftp_read_only", false)) emptyList<Authority>()
                else listOf<Authority>(WritePermission())
            })
            factory.userManager = userManager
            return factory.createServer()
        }

        /** The folder shared when the user has picked none: the whole external storage. */
        @JvmStatic
        fun getDefaultPath(@Suppress("UNUSED_PARAMETER") prefs: Any?): String =
            "file://" + Environment.getExternalStorageDirectory().absolutePath

        @JvmStatic
        fun isRunning(): Boolean = server?.isStopped == false

        @JvmStatic
        fun isServerRunning(): Boolean = isRunning()

        private fun hasTransport(context: Context, transport: Int): Boolean {
            // Only the active network is checked, so the answer reflects whichever transport the
            // system currently uses by default.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasTransport(transport)
        }

        @JvmStatic
        fun isConnectedToWifi(context: Context?): Boolean =
            context != null && hasTransport(context, NetworkCapabilities.TRANSPORT_WIFI)

        @JvmStatic
        fun isConnectedToEthernet(context: Context?): Boolean =
            context != null && hasTransport(context, NetworkCapabilities.TRANSPORT_ETHERNET)

        /** The platform hides the hotspot state; a device that refuses the question counts as off. */
        @JvmStatic
        fun isHotspotEnabled(context: Context?): Boolean {
            val wifiManager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                ?: return false
            return try {
                // Comparing with true also turns a null or non-boolean result into false.
                wifiManager.javaClass.getMethod("isWifiApEnabled").invoke(wifiManager) == true
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun isAlternativeNetworkAvailable(context: Context?): Boolean =
            isConnectedToEthernet(context) || isHotspotEnabled(context)

        @JvmStatic
        fun isLocalNetworkAvailable(context: Context?): Boolean =
            isConnectedToWifi(context) || isAlternativeNetworkAvailable(context)

        /** The device's first site-local IPv4 address, where other machines on the network reach it. */
        @JvmStatic
        fun getLocalInetAddress(context: Context?): InetAddress? = try {
            // Skips interfaces that are down or loopback, then takes the first IPv4 address in a
            // private range, such as 192.168.1.20. IPv6 and public addresses are passed over, and
            // if none is found the result is null.
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address && it.isSiteLocalAddress }
        } catch (e: Exception) {
            null
        }
    }
}
