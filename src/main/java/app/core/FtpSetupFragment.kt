/*
 * Runs a screen where the user starts and stops a local FTP server over wifi and sees the address
 * and shared folder to enter on a PC. Start and stop requests go out as broadcasts scoped to this
 * app's package. The UI changes only when the "ftp_event_update" broadcast comes back to
 * serverStateReceiver, which rebuilds the URL, the toggle label and the path text. A connectivity
 * receiver watches wifi; on loss it sends a stop request and shows a prompt, and on return it
 * closes that prompt. sharedPref is created in initData and read by the path and URL helpers, so
 * those cannot run before it; both receivers are unregistered in onDestroy.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast

import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter
import com.fendatec.wordoffice.service.ftp.FtpService
import com.office.word.editer.document.pdf.reader.R

import java.net.InetAddress

class FtpSetupFragment : BaseBindingFragment3<FragmentFtpBinding>(R.layout.fragment_ftp) {

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    /**
     * Filled by buildUrlText and read by refreshServerState right after, so the two calls must
     * stay in that order.
     */
    private var urlText: Spanned? = null

    /**
     * Keeps only the latest prompt so the wifi receiver can close it when the connection returns.
     */
    private var wifiDialog: WifiPromptDialog? = null

    /**
     * Assigned in initData; reading it earlier, as getStoragePath or getServerUrl do, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPref: PreferencesStore

    /**
     * Reads the server state after the change instead of the intent's extras, so any broadcast on
     * the action logs the matching event and refreshes the screen.
     */
    private val serverStateReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (!FtpService.isServerRunning()) {
                // turn off ftp server
                AnalyticsLogger.logEvent(this@FtpSetupFragment.context,"FTPSetupFm","click_turn_off_server_success")
            } else {
                // turn on ftp server
                AnalyticsLogger.logEvent(this@FtpSetupFragment.context,"FTPSetupFm","click_turn_on_server_success")
            }
            refreshServerState()
        }
    }

    private val wifiStateReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val connected = FtpService.isConnectedToWifi(context)
            if (connected) {
                showWifiConnected()
                // A failed dismiss is only printed, so a broken dialog cannot stop the receiver.
                try {
                    wifiDialog?.let {
                        if (it.isShowing) it.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // The stop request goes out before the prompt, so a running server is asked to
                // stop as soon as wifi drops.
                stopFtpServer()
                showWifiDialog()
                showWifiDisconnected()
            }
        }
    }

    private fun showWifiDialog() {
        AnalyticsLogger.logEvent(context,"FTPSetupFm","show_wifi_dialog")
        // A new dialog is created each time; any earlier one is closed first, so only the latest
        // is kept for dismissal when wifi returns.
        wifiDialog?.let { if (it.isShowing) it.dismiss() }
        wifiDialog = WifiPromptDialog(getAppContext(), WifiSettingsListener(this))
        wifiDialog?.show()
    }

    private fun stopFtpServer() {
        // setPackage keeps the broadcast inside this app, so only its own receiver gets the stop
        // action.
        context?.sendBroadcast(Intent("word.ftpservice.FTPReceiver.ACTION_STOP_FTPSERVER").setPackage(context?.packageName))
    }

    override fun initViews() {
        // Paired with the unregister call in onDestroy.
        context?.registerReceiver(serverStateReceiver, IntentFilter("ftp_event_update"))
    }

    fun getStoragePath(): String {
        var path = sharedPref.preferences?.getString(sharedPref.ftpPathAltKey, null)
        if (path == null) {
            path = FtpService.getDefaultPath(sharedPref)
        }
        if (path == FtpService.getDefaultPath(sharedPref)) {
            path = Environment.getExternalStorageDirectory().absolutePath
        } else if (path.startsWith("file:///")) {
            path = path.removePrefix("file://")
        } else if (path.startsWith("content://")) {
            val uri = Uri.parse(path)
            path = "/storage" + uri.path?.replace(':', '/')
        }
        return path
    }

    fun getServerUrl(): String? {
        val address: InetAddress? = FtpService.getLocalInetAddress(requireContext())
        if (address == null) {
            return null
        }
        return (if (sharedPref.preferences?.getBoolean(
                sharedPref.ftpSecuredKey, false) ?: false
        ) "ftps://" else "ftp://") +
                address.hostAddress + ":" +
                (sharedPref.preferences?.getInt(sharedPref.ftpPortKey, 8989) ?: 8989)
    }



    private fun showWifiConnected() {
        binding?.ivWifi?.setImageResource(R.drawable.ic_wifi_check)
        binding?.tvWifiStatus?.setText(getString(R.string.wifi_connected))
    }

    private fun showWifiDisconnected() {
        binding?.ivWifi?.setImageResource(R.drawable.ic_wifi_uncheck)
        binding?.tvWifiStatus?.setText(getString(R.string.wifi_disconnected))
    }

    internal fun updatePathText() {
        val spanString = SpannableString(getStoragePath())
        // The underline spans the whole text; getStoragePath is read twice, once for the text and
        // once for its length.
        spanString.setSpan(UnderlineSpan(), 0, getStoragePath().length, 0)
        binding?.tvPath?.text = spanString
    }

    /**
     * Without an address the toast shows and the label becomes "URL: " with nothing after it.
     */
    private fun buildUrlText() {
        var url = getServerUrl()
        if (url == null) {
            // no wifi, no url
            url = ""
            Toast.makeText(context, getString(R.string.inet_error), Toast.LENGTH_SHORT).show()
        }
        // &nbsp; keeps "URL:" and the address on one line once parsed as HTML.
        val urlString = "URL:&nbsp;$url"
        // FROM_HTML_MODE_COMPACT needs API 24, so older devices use the one-argument form.
        urlText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(urlString, Html.FROM_HTML_MODE_COMPACT)
        else
            // noinspection deprecation
            Html.fromHtml(urlString)

    }

    private fun refreshServerState() {
        binding?.run {
            val isServerRunning = FtpService.isServerRunning()
            if (!isServerRunning) {
                tvIpAddress.hide()
                tvDesc.text = getString(R.string.wifi_des_service)
                tvTurn.setText(getString(R.string.turn_on))
            } else {
                // The URL is rebuilt on each refresh because the local address can change between
                // server starts.
                buildUrlText()
                tvIpAddress.text = urlText
                tvDesc.text = getString(R.string.input_this_address_on_your_pc)
                tvTurn.text = getString(R.string.turn_off)
                tvIpAddress.show()
            }
        }
        // Runs whether or not the server is up, so the folder path is always shown.
        updatePathText()
    }

    /**
     * Both receivers must have been registered by then, one in initViews and one in initData.
     */
    override fun onDestroy() {
        super.onDestroy()

        context?.unregisterReceiver(wifiStateReceiver)
        context?.unregisterReceiver(serverStateReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Rechecks wifi each time the screen returns, since the connection may have changed while
        // it was hidden. API 29 and up use network capabilities; older versions use the deprecated
        // network info type.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isWifi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val cap = cm.getNetworkCapabilities(cm.activeNetwork)
            cap != null && cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            @Suppress("DEPRECATION")
            cm.activeNetworkInfo.let {
                it != null && it.type == ConnectivityManager.TYPE_WIFI
            }

        }
        if (isWifi) {
            showWifiConnected()
        } else {
            showWifiDisconnected()
        }
    }


    override fun initData() {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isWifi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val cap = cm.getNetworkCapabilities(cm.activeNetwork)
            cap != null && cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) }
        else {
            @Suppress("DEPRECATION")
            cm.activeNetworkInfo.let {
                it != null && it.type == ConnectivityManager.TYPE_WIFI
            }
        }
        if (isWifi) {
            showWifiConnected()
        }
        else {
            showWifiDisconnected()
        }
        loadBanner()
        // Must come before buildUrlText and refreshServerState below, which read it.
        sharedPref = PreferencesStore()


        context?.registerReceiver(wifiStateReceiver, IntentFilter().apply {
            @Suppress("DEPRECATION") addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        })
        // Runs even when the server is off, so a missing address raises the toast on entry.
        buildUrlText()
        refreshServerState()
        binding?.run {
            layoutToolbar.tvToolbarTitle.text = MediaUtilsKt.getStringOrEmpty(this@FtpSetupFragment, R.string.file_transfer)
            layoutToolbar.ivToolbarAction.hide()
            layoutToolbar.ivToolbarBack.setOnClickWithCallback {
                goBack()
            }
            tvTurn.setOnClickWithCallback {

                // Without wifi the click only shows the prompt; no start or stop request is sent.
                if (!FtpService.isConnectedToWifi(getAppContext())) {
                    showWifiDialog()
                    return@setOnClickWithCallback
                }
                if (!FtpService.isServerRunning()) {
                    // turn on ftp server
                    AnalyticsLogger.logEvent(context,"FTPSetupFm","click_turn_on_server")
                    // the server needs at least one usable network
                    if (!FtpService.isLocalNetworkAvailable(requireContext())) {
                        if (!FtpService.isConnectedToWifi(requireContext())) {
                            if (!FtpService.isAlternativeNetworkAvailable(requireContext())) {
                                // All three checks failed, so the click does nothing and shows no
                                // message.
                                return@setOnClickWithCallback
                            }
                        }
                    }
                    // The label is not switched here; it changes when serverStateReceiver gets the
                    // server's reply.
                    context?.sendBroadcast(Intent("word.ftpservice.FTPReceiver.ACTION_START_FTPSERVER").setPackage(context?.packageName))
                }
                else {
                    // turn off ftp server
                    AnalyticsLogger.logEvent(context,"FTPSetupFm","click_turn_off_server")
                    stopFtpServer()
                }

            }

            // Shares the URL through the system chooser; any failure to launch it is ignored.
            tvIpAddress.setOnClickWithCallback {
                try {
                    val sendIntent: Intent = Intent()
                        .apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, getServerUrl())
                            type = "text/plain"
                        }

                    val shareIntent = Intent.createChooser(sendIntent, getServerUrl())
                    startActivity(shareIntent)
                }
                catch (e1: Exception) {
                }
            }
            tvPath.setOnClickWithCallback {
                val picker = FileChooserFragment()
                picker.onPathSelected = PathListener(this@FtpSetupFragment)
                addFragment(picker)
            }
        }
    }

    /**
     * Starts at creation time, so no back-press ad can show in the first 15 seconds on this
     * screen.
     */
    private var lastAdShownTime: Long = System.currentTimeMillis()
    override fun getAdContainerView(): View? {
        return binding?.adContainer
    }

    /**
     * Leaves at once when the server is stopped or an ad showed less than 15 seconds ago. For
     * example, an ad shown at 100 s and a back press at 110 s gives 10 000 ms, which is under 15
     * 000, so the screen closes without an ad.
     */
    override fun goBack() {
        val callSuper = {
            super@FtpSetupFragment.goBack()
        }
        val currentTime = System.currentTimeMillis()
        val timeSinceLastAd = currentTime - lastAdShownTime
        if (!FtpService.isServerRunning()) {
            callSuper.invoke()
        } else if (timeSinceLastAd < 15_000L) {
            callSuper.invoke()
        } else {
            AdsHelper2.showFullScreenAd(BaseSdkController.getInstance(), activity, "ftp_back", "ftp_back",
                object : CommonAdsListenerAdapter() {
                    override fun onAdsShowed(networkName: Int) {
                        super.onAdsShowed(networkName)
                        // The time is taken when the ad actually shows, not when it is requested.
                        lastAdShownTime = System.currentTimeMillis()
                    }
                    override fun onAdsDismiss() {
                        // Navigation happens after the ad closes, or after it fails to show, so
                        // the user always leaves.
                        callSuper.invoke()
                    }
                    override fun onAdsShowFail() {
                        callSuper.invoke()
                    }
                })
        }

    }

    override fun getScreenTitle(): String {
        return "FTPSetupFm"
    }

    /**
     * Names the ad placement used by the base fragment for this screen's banner.
     */
    override fun getAdPlacement(): String {
        return "file_transfer_setup"
    }

}
