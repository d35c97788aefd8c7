package callid.name.announcer.helper

/**
 * Marker interface with no members, so implementers take on no required behaviour.
 */
interface ShowDialog
