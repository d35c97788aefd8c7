package com.obrazo.sdk.utils.location;

/**
 * Marks the receivers of one kind of location fix (passive, GPS or fused).
 */
interface LocationCallback {
}
