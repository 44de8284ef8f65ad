package com.rallara.mobile_ui_client.discovery2.model;

/**
 * Transact flow of its own type; Gson reads only the type of the base.
 */
public class ReceiptlessTransactFlow extends TransactFlow {
}
