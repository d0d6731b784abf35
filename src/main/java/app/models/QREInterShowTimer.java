/*
 * Holds four int settings and two boolean settings as an immutable value that
 * QREInterShowTimerSerializer decodes and encodes, reached through the static Companion. The only
 * constructor takes the read mask and needs all six bits set. equals, hashCode and toString walk
 * the fields in serial index order: show counter, show timer, counter flag, timer flag, request
 * counter, request timer.
 */
package app.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QREInterShowTimer {
    public static final QREInterShowTimerCompanion Companion = new QREInterShowTimerCompanion();
    /**
     * Fields are declared alphabetically here, but their serial indices follow the descriptor
     * order in QREInterShowTimerSerializer.
     */
    public final boolean interCounterEnabled;
    public final int interRequestCounter;
    public final int interRequestTimer;
    public final int interShowCounter;
    public final int interShowTimer;
    public final boolean interTimerEnabled;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QREInterShowTimer)) {
            return false;
        }
        QREInterShowTimer qREInterShowTimer = (QREInterShowTimer) obj;
        // Fields are compared in serial order, and all six must match.
        if (this.interShowCounter != qREInterShowTimer.interShowCounter) {
            return false;
        }
        if (this.interShowTimer != qREInterShowTimer.interShowTimer) {
            return false;
        }
        if (this.interCounterEnabled != qREInterShowTimer.interCounterEnabled) {
            return false;
        }
        if (this.interTimerEnabled != qREInterShowTimer.interTimerEnabled) {
            return false;
        }
        if (this.interRequestCounter != qREInterShowTimer.interRequestCounter) {
            return false;
        }
        if (this.interRequestTimer != qREInterShowTimer.interRequestTimer) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields as h = h * 31 + next, in serial order. Boolean.hashCode gives 1231 for
        // true and 1237 for false. With every int 0 and both flags false, the steps go 0, 0, 1237,
        // 39584, 1227104, 38040224.
        return (((((((((Integer.hashCode(this.interShowCounter) * 31) + Integer.hashCode(this.interShowTimer)) * 31) + Boolean.hashCode(this.interCounterEnabled)) * 31) + Boolean.hashCode(this.interTimerEnabled)) * 31) + Integer.hashCode(this.interRequestCounter)) * 31) + Integer.hashCode(this.interRequestTimer);
    }

    public String toString() {
        return "QREInterShowTimer(interShowCounter=" + this.interShowCounter + ", interShowTimer=" + this.interShowTimer + ", interCounterEnabled=" + this.interCounterEnabled + ", interTimerEnabled=" + this.interTimerEnabled + ", interRequestCounter=" + this.interRequestCounter + ", interRequestTimer=" + this.interRequestTimer + ')';
    }

    // Used by the serializer; the bits of seen mark which fields were read.
    public QREInterShowTimer(int seen, int showCounter, int showTimer, boolean counterEnabled, boolean timerEnabled, int requestCounter, int requestTimer) {
        // 63 sets the low six bits, one per element. A seen value of 31 (request timer missing)
        // gives 31 & 63 = 31, so an exception is thrown.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, QREInterShowTimerSerializer.descriptor);
        }
        this.interShowCounter = showCounter;
        this.interShowTimer = showTimer;
        this.interCounterEnabled = counterEnabled;
        this.interTimerEnabled = timerEnabled;
        this.interRequestCounter = requestCounter;
        this.interRequestTimer = requestTimer;
    }
}
