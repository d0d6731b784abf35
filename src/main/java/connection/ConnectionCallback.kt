package connection

import android.util.Log
import app.listeners.loadAdData
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The billing-connection role (kind 26) of the merged app.core.CompositeCallbacks, split out of it:
 * MainActivity hands it a (Boolean) -> Unit that hears whether billing can be used; on success the
 * products and purchases are loaded (loadAdData).
 */
class ConnectionCallback(instance: Any?, val kind: Int) : BillingClientStateListener {

	var delegate: Any? = instance

	/**
	 * Response code 0 counts as success. The caller hears the result before the startup task is
	 * launched.
	 */
	override fun onBillingSetupFinished(result: BillingResult) {
		val responseCode = result.responseCode

		@Suppress("UNCHECKED_CAST")
		val callback = delegate as (Boolean) -> Unit

		if (responseCode == 0) {
			callback.invoke(true)
			CoroutineScope(Dispatchers.Default).launch { loadAdData() }
		} else {
			callback.invoke(false)
			Log.i("BillingManager", "Billing setup failed: ${result.responseCode}")
		}
	}

	/**
	 * A disconnect is reported to the caller the same way as a failed setup.
	 */
	override fun onBillingServiceDisconnected() {
		@Suppress("UNCHECKED_CAST")
		val callback = delegate as (Boolean) -> Unit
		callback.invoke(false)
		Log.i("BillingManager", "Billing service disconnected")
	}
}
