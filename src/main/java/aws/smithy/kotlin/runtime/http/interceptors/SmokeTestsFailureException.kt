/*
 * Exception signalling that a smoke test failed; the message can be overridden and defaults to
 * text citing HTTP statuses 400-599.
 */
package aws.smithy.kotlin.runtime.http.interceptors

public class SmokeTestsFailureException(
    message: String = "Smoke test failed with HTTP status code in the inclusive range: 400-599",
) : Exception(message)
