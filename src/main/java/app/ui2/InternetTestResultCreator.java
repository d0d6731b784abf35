/*
 * Parcelable.Creator that rebuilds an InternetTestResult by reading three doubles in the order
 * writeToParcel wrote them, and makes typed arrays of it.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;


public final class InternetTestResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new InternetTestResult(parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
    }

    @Override
    public final Object[] newArray(int size) {
        return new InternetTestResult[size];
    }
}
