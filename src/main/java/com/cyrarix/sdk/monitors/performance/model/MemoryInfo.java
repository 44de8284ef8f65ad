/*
 * Records six memory figures (total, used, available, free, cached and threshold) exactly as the
 * constructor receives them, with no checks between them. equals compares all six. hashCode folds
 * each long to 32 bits and combines them with a multiply-by-31 chain in declaration order.
 */
package com.cyrarix.sdk.monitors.performance.model;

public class MemoryInfo {

  private long total;
  private long used;
  private long available;
  private long free;
  private long cached;
  private long threshold;

  /**
   * Every figure stays zero.
   */
  public MemoryInfo() {
  }

  public MemoryInfo(long total, long used, long available, long free, long cached, long threshold) {
    this.total = total;
    this.used = used;
    this.available = available;
    this.free = free;
    this.cached = cached;
    this.threshold = threshold;
  }

  /**
   * Total device's memory
   */
  public long getTotal() {
    return total;
  }

  /**
   * Used device's memory
   */
  public long getUsed() {
    return used;
  }

  /**
   * Returns the available value given to the constructor; nothing ties it to total, used or free.
   */
  public long getAvailable() {
    return available;
  }

  /**
   * Free device's memory
   */
  public long getFree() {
    return free;
  }

  /**
   * Cached device's memory
   */
  public long getCached() {
    return cached;
  }

  /**
   * Returns the threshold as passed in.
   */
  public long getThreshold() {
    return threshold;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MemoryInfo that = (MemoryInfo) o;

    if (total != that.total) return false;
    if (used != that.used) return false;
    if (available != that.available) return false;
    if (free != that.free) return false;
    if (cached != that.cached) return false;
    return threshold == that.threshold;
  }

  @Override
  public int hashCode() {
    // Fields enter the hash in a fixed order, so swapping two values usually changes the hash even
    // though each value stays the same.
    int result = (int) (total ^ (total >>> 32));
    result = 31 * result + (int) (used ^ (used >>> 32));
    result = 31 * result + (int) (available ^ (available >>> 32));
    result = 31 * result + (int) (free ^ (free >>> 32));
    result = 31 * result + (int) (cached ^ (cached >>> 32));
    result = 31 * result + (int) (threshold ^ (threshold >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Prints raw values with no unit conversion.
    return "MemoryInfo{"
        + "total=" + total
        + ", used=" + used
        + ", available=" + available
        + ", free=" + free
        + ", cached=" + cached
        + ", threshold=" + threshold
        + '}';
  }


}
