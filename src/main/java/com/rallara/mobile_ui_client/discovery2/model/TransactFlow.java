package com.rallara.mobile_ui_client.discovery2.model;

import io.JsonKey;

/**
 * Only the type string is bound. It has no getter here.
 */
public class TransactFlow {
    @JsonKey("type")
    private String type = null;

}
