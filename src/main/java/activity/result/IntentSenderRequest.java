/*
 * Carries an IntentSender with an optional Intent and a flag mask and values. It writes them to a
 * Parcel in the fixed order sender, intent, mask, values, and the reading side must use that same
 * order.
 */
package activity.result;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;


import parcelables.ParcelableCreator;

public final class IntentSenderRequest implements Parcelable
{
  public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelableCreator(16);
  public final IntentSender intentSender;
  public final Intent intent;
  public final int flagsMask;
  public final int flagValues;


  public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsMask, int flagValues) {
    Intrinsics.checkNotNullParameter(intentSender, "intentSender");
    this.intentSender = intentSender;
    // Only intentSender is null-checked, so intent may be null; Parcel.writeParcelable records a
    // null marker for it.
    this.intent = intent;
    this.flagsMask = flagsMask;
    this.flagValues = flagValues;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    IntentSender sender = this.intentSender;
    parcel.writeParcelable(sender, flags);
    Intent data = this.intent;
    parcel.writeParcelable(data, flags);
    int mask = this.flagsMask;
    parcel.writeInt(mask);
    int values = this.flagValues;
    parcel.writeInt(values);
  }
}
