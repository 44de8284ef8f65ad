/*
 * Pairs a disk read speed with a write speed, compared by value. The hash folds each long into 32
 * bits and combines the two.
 */
package com.cyrarix.sdk.monitors.performance.model;

public class DiskIOData {

  private long readSpeed;
  private long writeSpeed;

  public DiskIOData() {
  }

  public DiskIOData(long readSpeed, long writeSpeed) {
    this.readSpeed = readSpeed;
    this.writeSpeed = writeSpeed;
  }

  public long getReadSpeed() {
    return readSpeed;
  }

  public long getWriteSpeed() {
    return writeSpeed;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    DiskIOData that = (DiskIOData) o;

    if (readSpeed != that.readSpeed) return false;
    return writeSpeed == that.writeSpeed;
  }

  @Override
  public int hashCode() {
    // XORing the high and low halves keeps both in play: readSpeed 1L<<32 folds to 1, not the 0 a
    // plain int cast would give.
    int result = (int) (readSpeed ^ (readSpeed >>> 32));
    result = 31 * result + (int) (writeSpeed ^ (writeSpeed >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DiskIOData{"
        + "readSpeed=" + readSpeed
        + ", writeSpeed=" + writeSpeed
        + '}';
  }
}
