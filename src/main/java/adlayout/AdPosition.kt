package adlayout

/** The ad placement enum under another name: placement.AdPosition, the one enum for all callers. */
typealias AdPosition = placement.AdPosition
