/*
 * A rectangle given by its south-west and north-east corners as four BigDecimal coordinates, each
 * mapped by Gson to its own key. BigDecimal keeps the decimal digits as parsed, so a value such as
 * 12.345 is not replaced by a nearby binary double.
 */
package com.rallara.mobile_ui_client.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MapViewLocationBoundingBox {
  /**
   * No check orders the corners: the south-west latitude may be set above the north-east one, and
   * any of the four values may be left null.
   */
  @SerializedName("southWestLat")
  private BigDecimal southWestLat = null;
  @SerializedName("northEastLon")
  private BigDecimal northEastLon = null;
  @SerializedName("northEastLat")
  private BigDecimal northEastLat = null;
  @SerializedName("southWestLon")
  private BigDecimal southWestLon = null;

  /** Get northEastLat
   * @return northEastLat
   **/
  public BigDecimal getNorthEastLat(){
    return northEastLat;
  }
  /** Get northEastLon
   * @return northEastLon
   **/
  public BigDecimal getNorthEastLon(){
    return northEastLon;
  }
  /** Get southWestLat
   * @return southWestLat
   **/
  public BigDecimal getSouthWestLat(){
    return southWestLat;
  }
  /** Get southWestLon
   * @return southWestLon
   **/
  public BigDecimal getSouthWestLon(){
    return southWestLon;
  }
  public void setNorthEastLat(BigDecimal northEastLat){
    this.northEastLat = northEastLat;
  }
  public void setNorthEastLon(BigDecimal northEastLon){
    this.northEastLon = northEastLon;
  }
  public void setSouthWestLat(BigDecimal southWestLat){
    this.southWestLat = southWestLat;
  }
  public void setSouthWestLon(BigDecimal southWestLon){
    this.southWestLon = southWestLon;
  }

}
