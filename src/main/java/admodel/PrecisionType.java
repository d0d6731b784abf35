package admodel;

/**
 * How exact a paid event's value is.
 */
public enum PrecisionType {
    ESTIMATED,
    PRECISE,
    PUBLISHED,
    UNKNOWN
}
