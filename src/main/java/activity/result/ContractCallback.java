/*
 * Pairs an activity result contract with the callback that receives its output, and rejects a null
 * for either one.
 */
package activity.result;


import kotlin.jvm.internal.Intrinsics;
import activity.result.contract.ActivityResultContract;

public final class ContractCallback
{
  public final ActivityResultContract contract;
  public final ActivityResultCallback callback;


  public ContractCallback(ActivityResultContract contract, ActivityResultCallback callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    Intrinsics.checkNotNullParameter(contract, "contract");

    this.callback = callback;
    this.contract = contract;
  }


}
