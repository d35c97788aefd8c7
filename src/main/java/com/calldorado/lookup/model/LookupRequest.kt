package com.calldorado.lookup.model

/**
 * The category a stored record belongs to; the store keeps its id, and CategoryRegistry turns an
 * id back into the category (the id is the category's place in the registry's list).
 */
sealed class LookupRequest(@JvmField val id: Int)

object BatteryDefaults : LookupRequest(0)

object CategoryGamma : LookupRequest(1)

object CategoryEpsilon : LookupRequest(2)

object CategoryEta : LookupRequest(3)

object CategoryAlpha : LookupRequest(4)

object CategoryZeta : LookupRequest(5)

object CategoryBeta : LookupRequest(6)

object CategoryTheta : LookupRequest(7)

object CategoryNone : LookupRequest(8)
