/*
 * Shows a progress dialog that the user cannot cancel and that has no progress amount, and closes
 * it once the observed network status is no longer Loading. Create it through newInstance so that
 * liveData is set before onCreate observes it. The title and message come from the "DIALOG_TITLE"
 * and "DIALOG_MESSAGE" argument keys and fall back to empty text.
 */
package de.zendavel.emotrack2.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import de.zendavel.emotrack2.model.NetworkStatus

class BaseProgressDialog : AppCompatDialogFragment() {

    lateinit var liveData: LiveData<NetworkStatus>

    companion object {
        fun newInstance(liveData: LiveData<NetworkStatus>, args: Bundle? = null) =
            BaseProgressDialog().run {
                arguments = args
                this.liveData = liveData
                this
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        retainInstance = true
        // Any status other than Loading, such as a success or an error, dismisses the dialog; the
        // observer is bound to this fragment's lifecycle.
        liveData.observe(this, Observer { networkStatus ->
            if (networkStatus != NetworkStatus.Loading) {
                dismiss()
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ProgressDialog(context).apply {
            setTitle(arguments?.getString("DIALOG_TITLE", ""))
            setMessage(arguments?.getString("DIALOG_MESSAGE", ""))
            isIndeterminate = true
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onDestroyView() {
        if (dialog != null && retainInstance) {
            // Clearing the dismiss message keeps the retained instance's dialog from being
            // dismissed when its view is torn down, as on rotation.
            dialog!!.setDismissMessage(null)
        }
        super.onDestroyView()
    }
}
