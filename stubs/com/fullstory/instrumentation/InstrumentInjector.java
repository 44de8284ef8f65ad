// Stand-in for FullStory's build-time instrumentation hooks (com.fullstory:instrumentation-full,
// not served): the instrumented calls, done plainly.
package com.fullstory.instrumentation;

import android.graphics.Typeface;

public final class InstrumentInjector {
    private InstrumentInjector() {
    }

    /** What Typeface.create(family, style) does. */
    public static Typeface typefaceCreateDerived(Typeface family, int style) {
        return Typeface.create(family, style);
    }
}
