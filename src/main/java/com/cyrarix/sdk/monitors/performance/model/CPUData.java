/*
 * Holds one CPU reading: core count, per-core usage, process usage and temperature. totalUsage is
 * not passed in; it is computed as the sum of the per-core values. equals and hashCode cover every
 * field, comparing floats bitwise and the array by content.
 */
package com.cyrarix.sdk.monitors.performance.model;

import java.util.Arrays;

public class CPUData {

  private int cores;

  private float totalUsage;

  private float[] usage;

  private float processUsage;

  private float temperature;

  /**
   * Leaves every number zero and usage null. toString then prints null for usage, and
   * Arrays.hashCode gives 0 for it.
   */
  public CPUData() {
  }

  public CPUData(int cores, float[] usage, float processUsage, float temperature) {
    this.cores = cores;
    this.usage = usage;
    this.processUsage = processUsage;
    this.temperature = temperature;

    // Each core's value is added to totalUsage, so {20, 30, 50} gives 100. A null array throws
    // NullPointerException here.
    for (float core : usage) {
      totalUsage += core;
    }
  }

  public int getCores() {
    return cores;
  }

  public float getProcessUsage() {
    return processUsage;
  }

  public float getTemperature() {
    return temperature;
  }

  public float getTotalUsage() {
    return totalUsage;
  }

  /**
   * Returns the stored array itself, so writing to it changes this object's equals and hashCode
   * results but leaves totalUsage unchanged.
   */
  public float[] getUsage() {
    return usage;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CPUData cpuData = (CPUData) o;

    if (cores != cpuData.cores) return false;
    // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0.
    if (Float.compare(cpuData.totalUsage, totalUsage) != 0) return false;
    if (Float.compare(cpuData.processUsage, processUsage) != 0) return false;
    if (Float.compare(cpuData.temperature, temperature) != 0) return false;
    return Arrays.equals(usage, cpuData.usage);
  }

  @Override
  public int hashCode() {
    int result = cores;
    // A zero of either sign adds 0, because -0.0f != +0.0f is false.
    result = 31 * result + (totalUsage != +0.0f ? Float.floatToIntBits(totalUsage) : 0);
    result = 31 * result + Arrays.hashCode(usage);
    result = 31 * result + (processUsage != +0.0f ? Float.floatToIntBits(processUsage) : 0);
    result = 31 * result + (temperature != +0.0f ? Float.floatToIntBits(temperature) : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CPUData{"
        + "cores=" + cores
        + ", totalUsage=" + totalUsage
        + ", usage=" + Arrays.toString(usage)
        + ", processUsage=" + processUsage
        + ", temperature=" + temperature
        + '}';
  }
}
