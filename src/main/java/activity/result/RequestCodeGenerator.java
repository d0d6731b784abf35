/*
 * Singleton function object whose every invoke returns a new random boxed Integer request code at
 * or above 65536, i.e. above the 16-bit range.
 */
package activity.result;

import H7.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestCodeGenerator extends Lambda
  implements Function0
{
  public static final RequestCodeGenerator instance;
  static {
    instance = new RequestCodeGenerator(0);
  }


  public RequestCodeGenerator(int requestCode) {
    super(requestCode);
  }

  // Random request code from 65536 up to Integer.MAX_VALUE
  @Override
  public final Object invoke() {
    int requestCode = 65536;
    int requestCapacity = 2147418112;

    M7.d_2.b.getClass();
    // The nextInt bound is exclusive, so the largest result is 65536 + 2147418111 = 2147483647 and
    // the sum cannot overflow.
    int nextInt = M7.d_2.c.c().nextInt(requestCapacity);
    return Integer.valueOf(requestCode + nextInt);
  }
}
