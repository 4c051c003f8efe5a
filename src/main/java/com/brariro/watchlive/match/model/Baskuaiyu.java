package com.brariro.watchlive.match.model;

/**
 * Answer of GetLiveSportsItemsByCategory. basePost parses it and reads nothing from it.
 */
public class Baskuaiyu {
}
