/*
 * Stand-in for an outside SDK's sign-out task (see sdk.SdkHolder): run on the SDK's executor, it
 * tells the SDK's observer that the user signed out.
 */
package task

class SignOutTask(
    private val stringProvider: (String) -> String,
    private val config: Map<String, String>,
    private val observer: (String) -> Unit,
) : Runnable {
    override fun run() {
        observer(stringProvider(config[EVENT_KEY] ?: SIGNED_OUT))
    }

    private companion object {
        const val EVENT_KEY = "signOutEvent"
        const val SIGNED_OUT = "signed_out"
    }
}
