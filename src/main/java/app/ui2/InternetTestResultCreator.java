package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import I7.h_2;

public final class InternetTestResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        h_2.e(parcel, "parcel");
        // Reads in the order writeToParcel writes: ping, uploadSpeed, then downloadSpeed.
        return new InternetTestResult(parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
    }

    @Override
    public final Object[] newArray(int size) {
        return new InternetTestResult[size];
    }
}
