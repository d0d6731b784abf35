/*
 * Holds the result code and optional Intent that an activity returns. toString prints readable
 * code names, and writeToParcel flattens the object as an int code, then a 0/1 presence flag, then
 * the Intent's own fields when present.
 */
package activity.result;


import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcelables.ParcelableCreator;

public final class ActivityResult implements Parcelable
{
  public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelableCreator(15);
  public final Intent data;
  public final int resultCode;


  public ActivityResult(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String toString() {
    String resultCodeString;
    StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");

    int code = resultCode;
    // Maps -1 to RESULT_OK and 0 to RESULT_CANCELED; any other value prints as its number, e.g. 5
    // gives "resultCode=5".
    if (code != -1) {
      if (code != 0) {
        resultCodeString = String.valueOf(code);
      } else {
        resultCodeString = "RESULT_CANCELED";
      }
    } else {
      resultCodeString = "RESULT_OK";
    }
    sb.append(resultCodeString)
      .append(", data=")
      .append(this.data)
      .append('}');

    return sb.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    parcel.writeInt(resultCode);

    Intent data = this.data;
    // The flag lets a reader tell a null Intent apart from one that follows, so it must be read
    // before any Intent data.
    if (data == null) {
      final int i = 0;
      parcel.writeInt(i);
    } else {
      final int i0 = 1;
      parcel.writeInt(i0);
      data.writeToParcel(parcel, flags);
    }
  }

}
