package app.core

import android.content.Context
import com.office.word.editer.document.pdf.reader.R

/**
 * Asks the user to turn wifi on before the file transfer server can start; its button hands
 * true to the listener, which opens the wifi settings.
 */
class WifiPromptDialog(context: Context, private val listener: ResultCallback3<Any?>) :
    BaseDialog<DialogWifiBindingImpl>(context, R.layout.dialog_wifi) {

    override fun initViews() {
        binding?.tvTurnOnWifi?.setOnClickWithCallback {
            listener.onSuccess(true)
            dismiss()
        }
    }
}
