/*
 * Has no fields, so it stands for a JSON object with no content.
 */
package com.rallara.mobile_ui_client.model;

public class Empty {
}
