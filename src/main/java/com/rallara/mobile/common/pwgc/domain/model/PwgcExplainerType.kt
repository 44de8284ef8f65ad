package com.rallara.mobile.common.pwgc.domain.model

/** Contains the types of explainers that can be shown. */
enum class PwgcExplainerType(val code: String) {

    /** The default explainer. */
    PAY_DEFAULT("PAY_WITH_CODE_20240523"),

    /** An explainer for non-self-checkout transactions. */
    PAY_NON_SELF_CHECKOUT("PAY_NON_SELF_CHECKOUT_20240523"),

    /**
     * The code string, not the constant name, identifies this explainer.
     */
    NCR_HGG_EXPLAINER("NCR_HGG_EXPLAINER_20240315");

    /**
     * Empty companion object, kept so extensions can be declared on the type.
     */
    companion object
}
