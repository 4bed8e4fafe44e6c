package com.fenvovel.arp.service.navigation;

/**
 * Bundles carry these through Java serialization, which records an enum by constant name. Renaming
 * a constant breaks readers, while reordering constants or changing their numbers does not.
 */
public enum TurnType {
   /**
     * continue
     */
    Continue(0),
    /**
     * turn slight right
     */
    TurnSlightRight(1),
    /**
     * turn right
     */
    TurnRight(2),
    /**
     * turn hard right
     */
    TurnHardRight(3),
    /**
     * right U turn
     */
    RightUTurn(4),
    /**
     * left U turn
     */
    LeftUTurn(5),
    /**
     * turn hard left
     */
    TurnHardLeft(6),
    /**
     * turn left
     */
    TurnLeft(7),
    /**
     * turn slight left
     */
    TurnSlightLeft(8),
    /**
     * enter left
     */
    EnterLeft(9),
    /**
     * enter right
     */
    EnterRight(10),
    /**
     * enter ahead
     */
    EnterAhead(11),
    /**
     * exit left
     */
    ExitLeft(12),
    /**
     * exit right
     */
    ExitRight(13),
    /**
     * exit ahead
     */
    ExitAhead(14),
    /**
     * merge left
     */
    MergeLeft(15),
    /**
     * merge right
     */
    MergeRight(16),
    /**
     * merge ahead
     */
    MergeAhead(17),
    /**
     * location left
     */
    LocationLeft(18),
    /**
     * location right
     */
    LocationRight(19),
    /**
     * location ahead
     */
    LocationAhead(20),
    /**
     * stay left
     */
    StayLeft(21),
    /**
     * stay right
     */
    StayRight(22),
    /**
     * stay middle
     */
    StayMiddle(23);
    /**
     * Not written to bundles; only the constant name is.
     */
    private int value;

    private TurnType(final int newValue) {
        value = newValue;
    }
}
