package callid.name.announcer.model

/**
 * A caller with what the Contacts lookup added: its contact id and photos.
 */
class PhoneContact {
    val contact = Contact()
    var phoneContactId: Int = 0
    var imageUri: String? = null
    var thumbnailUri: String? = null
}
