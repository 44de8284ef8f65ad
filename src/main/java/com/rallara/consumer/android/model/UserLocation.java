/*
 * Carries a user's latitude, longitude and recording time in seconds, and can be passed between
 * Android components as a Parcelable or turned into the mobile_ui_client model's UserLocation. The
 * coordinates are BigDecimal, so they go through a parcel as plain decimal strings and are parsed
 * back in the same order they were written.
 */
package com.rallara.consumer.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class UserLocation implements Parcelable {

    private BigDecimal latitude;
    private BigDecimal longitude;
    private Integer recordedAtEpochSeconds;

    public UserLocation() {
        this.latitude = null;
        this.longitude = null;
        this.recordedAtEpochSeconds = null;
    }

    /**
     * Copies the three values field by field into a new instance of the client model class; a null
     * argument throws NullPointerException.
     */
    public static com.rallara.mobile_ui_client.model.UserLocation getMobileClientSdkUserLocation(UserLocation fromUserLocation) {
        com.rallara.mobile_ui_client.model.UserLocation toUserLocation =
                new com.rallara.mobile_ui_client.model.UserLocation();
        toUserLocation.setLatitude(fromUserLocation.getLatitude());
        toUserLocation.setLongitude(fromUserLocation.getLongitude());
        toUserLocation.setRecordedAtEpochSeconds(fromUserLocation.getRecordedAtEpochSeconds());
        return toUserLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three fields must be set before writing, because a null coordinate fails on
        // toPlainString and a null time fails when it is unboxed for writeInt. toPlainString
        // writes 0.0000001 rather than 1E-7.
        dest.writeString(latitude.toPlainString());
        dest.writeString(longitude.toPlainString());
        dest.writeInt(recordedAtEpochSeconds);
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public Integer getRecordedAtEpochSeconds() {
        return recordedAtEpochSeconds;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    public void setRecordedAtEpochSeconds(Integer recordedAtEpochSeconds) {
        this.recordedAtEpochSeconds = recordedAtEpochSeconds;
    }


    /**
     * Reads in the order writeToParcel wrote: the latitude string, the longitude string, then the
     * int.
     */
    private UserLocation(Parcel in) {
        this.latitude = new BigDecimal(in.readString());
        this.longitude = new BigDecimal(in.readString());
        this.recordedAtEpochSeconds = in.readInt();
    }

    public static final Parcelable.Creator<UserLocation> CREATOR = new Parcelable.Creator<UserLocation>() {
        @Override
        public UserLocation createFromParcel(Parcel source) {
            return new UserLocation(source);
        }

        @Override
        public UserLocation[] newArray(int size) {
            return new UserLocation[size];
        }
    };
}
