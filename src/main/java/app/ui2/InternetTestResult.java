/*
 * Immutable value holding a ping and upload and download speeds that can be compared, hashed,
 * printed and sent through a Parcel. writeToParcel writes the three doubles in the order ping,
 * upload, download. InternetTestResultCreator reads them back in that same order into the
 * constructor, whose parameters follow it, so changing either order silently swaps values.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;


public final class InternetTestResult implements Parcelable {
   public static final InternetTestResultCreator CREATOR = new InternetTestResultCreator();
   public final double downloadSpeed;
   public final double ping;
   public final double uploadSpeed;

   public InternetTestResult(double ping, double uploadSpeed, double downloadSpeed) {
      this.ping = ping;
      this.uploadSpeed = uploadSpeed;
      this.downloadSpeed = downloadSpeed;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InternetTestResult)) {
         return false;
      } else {
         InternetTestResult result = (InternetTestResult)other;
         // Double.compare, unlike ==, treats NaN as equal to itself and tells 0.0 apart from -0.0,
         // which matches Double.hashCode so that equal results hash alike.
         if (Double.compare(this.ping, result.ping) != 0) {
            return false;
         } else if (Double.compare(this.uploadSpeed, result.uploadSpeed) != 0) {
            return false;
         } else {
            return Double.compare(this.downloadSpeed, result.downloadSpeed) == 0;
         }
      }
   }

   public int hashCode() {
      // Each field is folded in with multiplier 31, in the same order that equals checks them.
      return ((Double.hashCode(this.ping) * 31 + Double.hashCode(this.uploadSpeed)) * 31 + Double.hashCode(this.downloadSpeed));
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("InternetTestResult(ping=");
      builder.append(this.ping);
      builder.append(", uploadSpeed=");
      builder.append(this.uploadSpeed);
      builder.append(", downloadSpeed=");
      builder.append(this.downloadSpeed);
      builder.append(")");
      return builder.toString();
   }

   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeDouble(this.ping);
      dest.writeDouble(this.uploadSpeed);
      dest.writeDouble(this.downloadSpeed);
   }
}
