/*
 * Serializes an avcC box payload: a six-byte preamble holding the profile and level, then the
 * sequence parameter sets and the picture parameter sets, each written with a two-byte length and
 * one marker byte ahead of its bytes.
 */
package app.media;

import androidx.recyclerview.widget.c_2;
import app.helpers.UtilityHelpers;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AvcConfigBox extends Box {

    public final int profileIndication;
    public final int levelIndication;
    public ArrayList<ByteBuffer> sequenceParameterSets = new ArrayList();
    public final ArrayList<ByteBuffer> pictureParameterSets;

    public AvcConfigBox(int profileIndication, int levelIndication, ArrayList<ByteBuffer> spsList, ArrayList<ByteBuffer> ppsList) {
        super(new c_2("avcC"));
        this.profileIndication = profileIndication;
        this.levelIndication = levelIndication;
        this.sequenceParameterSets = spsList;
        this.pictureParameterSets = ppsList;
    }

    @Override
    public final void writePayload(ByteBuffer output) {
        output.put((byte) 1);
        output.put((byte) this.profileIndication);
        output.put((byte) 0);
        output.put((byte) this.levelIndication);
        output.put((byte) -1);
        // The set count shares its byte with the top three bits that 224 sets, so it must stay
        // below 32.
        output.put((byte) (this.sequenceParameterSets.size() | 224));
        for (ByteBuffer b : this.sequenceParameterSets) {
            // The length counts the marker byte written next, so a 10-byte buffer is written with
            // length 11.
            output.putShort((short) (b.remaining() + 1));
            output.put((byte) 103);
            UtilityHelpers.copyBuffer(output, b);
        }
        // Unlike the sequence set count, this count is written as a plain byte.
        output.put((byte) this.pictureParameterSets.size());
        for (ByteBuffer b2 : this.pictureParameterSets) {
            output.putShort((short) (b2.remaining() + 1));
            output.put((byte) 104);
            UtilityHelpers.copyBuffer(output, b2);
        }
    }

}
