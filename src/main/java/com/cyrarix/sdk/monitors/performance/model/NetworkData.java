/*
 * Holds upload and download speeds plus cumulative uploaded and downloaded totals, stored as
 * given. equals compares all four longs. hashCode folds each one to 32 bits and combines them in
 * declaration order.
 */
package com.cyrarix.sdk.monitors.performance.model;

public class NetworkData {
  private long uploadSpeed;
  private long downloadSpeed;
  private long totalUploaded;
  private long totalDownloaded;

  public NetworkData() {}

  /**
   * Arguments run upload speed, download speed, total uploaded, total downloaded, while the
   * getters are declared in a different order, so positional calls need care.
   */
  public NetworkData(long uploadSpeed, long downloadSpeed, long totalUploaded, long totalDownloaded) {
    this.uploadSpeed = uploadSpeed;
    this.downloadSpeed = downloadSpeed;
    this.totalUploaded = totalUploaded;
    this.totalDownloaded = totalDownloaded;
  }

  public long getDownloadSpeed() {
    return downloadSpeed;
  }

  public long getTotalDownloaded() {
    return totalDownloaded;
  }

  public long getTotalUploaded() {
    return totalUploaded;
  }

  public long getUploadSpeed() {
    return uploadSpeed;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    NetworkData that = (NetworkData) o;

    if (uploadSpeed != that.uploadSpeed) return false;
    if (downloadSpeed != that.downloadSpeed) return false;
    if (totalUploaded != that.totalUploaded) return false;
    return totalDownloaded == that.totalDownloaded;
  }

  @Override
  public int hashCode() {
    // With all fields 0 except totalDownloaded = 5, the chain gives 0, 0, 0, then 31*0+5 = 5.
    int result = (int) (uploadSpeed ^ (uploadSpeed >>> 32));
    result = 31 * result + (int) (downloadSpeed ^ (downloadSpeed >>> 32));
    result = 31 * result + (int) (totalUploaded ^ (totalUploaded >>> 32));
    result = 31 * result + (int) (totalDownloaded ^ (totalDownloaded >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Values are printed as stored, with no unit conversion.
    return "NetworkData{"
        + "uploadSpeed=" + uploadSpeed
        + ", downloadSpeed=" + downloadSpeed
        + ", totalUploaded=" + totalUploaded
        + ", totalDownloaded=" + totalDownloaded
        + '}';
  }
}
