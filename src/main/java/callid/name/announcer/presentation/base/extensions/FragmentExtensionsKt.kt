package callid.name.announcer.presentation.base.extensions
