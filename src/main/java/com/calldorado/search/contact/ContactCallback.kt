/*
 * Receives the result of a contact lookup; the contact may be null.
 */
package com.calldorado.search.contact

import com.calldorado.search.data_models.Contact

interface ContactCallback {
    fun onContactFound(contact: Contact?)
}
