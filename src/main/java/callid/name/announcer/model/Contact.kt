package callid.name.announcer.model

/**
 * A caller as the call log and Contacts know it.
 */
class Contact {
    var phone: String = ""
    var name: String? = null
    var picUrl: String? = null
}
