package com.ixvemex.parents.event;

/**
 * Posted after a campus card is bound or topped up, so the card list reloads.
 */
public class CampusEvent {
}
