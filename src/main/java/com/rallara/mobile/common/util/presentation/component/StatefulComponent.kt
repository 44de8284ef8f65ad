package com.rallara.mobile.common.util.presentation.component

import com.arkivanov.decompose.value.Value

/** A component whose screen reads its [state]; [INTENT] is what the screen sends it. */
interface StatefulComponent<in INTENT : Any, out STATE : Any> {
    val state: Value<STATE>
}
