/*
 * Exception signalling that a smoke test succeeded; it carries a default message that callers may
 * override.
 */
package aws.smithy.kotlin.runtime.http.interceptors

public class SmokeTestsSuccessException(
    message: String = "Smoke test succeeded with HTTP status code in the inclusive range: 200-599",
) : Exception(message)
