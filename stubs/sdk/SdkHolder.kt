/*
 * Stand-in for an outside SDK's holder that the legacy sign-out reads (BaseAuthProvider): the SDK
 * itself is not available here. It holds the SDK client once something initializes it; nothing
 * in this build does, so isInitialized() stays false.
 */
package sdk

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object SdkHolder {
    @Volatile
    private var client: Client? = null

    fun isInitialized(): Boolean = client != null

    val instance: Client
        get() = checkNotNull(client) { "SDK is not initialized" }

    fun initialize(client: Client) {
        this.client = client
    }

    /** The initialized SDK: its settings, texts, event observer and the executor for its tasks. */
    class Client(
        val config: Map<String, String>,
        val stringProvider: (String) -> String,
        private val observer: (String) -> Unit,
        val executor: ExecutorService = Executors.newSingleThreadExecutor(),
    ) {
        fun getObserver(): (String) -> Unit = observer

        private val userProperties = java.util.Collections.synchronizedMap(LinkedHashMap<String, String?>())

        /** Attaches a property of the signed-in user to what the SDK reports from now on. */
        fun setUserProperty(property: UserProperty) {
            userProperties[property.key] = property.value
        }
    }

    /** A property of the signed-in user: a key and its value. */
    class UserProperty(val key: String, val value: String?)
}
