/*
 * Declares the component method that fills a ReceiptUploadRebrandFragment's fields.
 */
package com.rallara.consumer.android.receipt.upload.rebrand;

public interface ReceiptUploadRebrandFragment_GeneratedInjector {
  void injectReceiptUploadRebrandFragment(ReceiptUploadRebrandFragment receiptUploadRebrandFragment);
}
