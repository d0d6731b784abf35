package edgetoedge;

import compat.BaseCompat;

/** Edge-to-edge from API 26: both bars get their scrims and contrasting icons (BaseCompat.setUp). */
public class BarsApi26 extends BaseCompat {
}
