/*
 * Atom subclass whose payload is twelve bytes: the inherited value's low 24 bits as an int, then
 * four zero shorts.
 */
package app.media;

import java.nio.ByteBuffer;

public final class PayloadWriterBox extends Atom {

  public PayloadWriterBox(androidx.recyclerview.widget.c_2 tag) {
    super(tag);
  }

  @Override
  public final void writePayload(ByteBuffer tmp) {
    // The mask keeps only the low three bytes, so a value of 0x12345678 is written as 0x00345678.
    int flags = super.value & 0x00ffffff;
    tmp.putInt(flags);
    short reservedHigh = 0;
    short reservedLow = (short) 0;
    tmp.putShort(reservedLow);
    tmp.putShort(reservedLow);
    tmp.putShort(reservedHigh);
    tmp.putShort(reservedHigh);
  }
}
