// Stand-in for the Iterable SDK's inbox UI (com.iterable:iterableapi-ui, not served): the text that
// an inbox row shows as its date.
package com.iterable.iterableapi.ui.inbox;

import com.iterable.iterableapi.IterableInAppMessage;

public interface IterableInboxDateMapper {
    CharSequence mapMessageToDateString(IterableInAppMessage message);
}
