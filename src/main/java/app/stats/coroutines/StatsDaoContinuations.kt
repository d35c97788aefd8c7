package app.stats.coroutines

import kotlin.coroutines.Continuation

class IapEventsContinuation(delegate: Continuation<Any?>) : Continuation<Any?> by delegate

class DeleteIapEventContinuation(delegate: Continuation<Any?>) : Continuation<Any?> by delegate

class InsertSubEventContinuation(delegate: Continuation<Any?>) : Continuation<Any?> by delegate

class UpdateSubEventContinuation(delegate: Continuation<Any?>) : Continuation<Any?> by delegate

class SubEventsContinuation(delegate: Continuation<Any?>) : Continuation<Any?> by delegate

class GetSubEventContinuation(delegate: Continuation<Any?>) : Continuation<Any?> by delegate

class DeleteSubEventContinuation(delegate: Continuation<Any?>) : Continuation<Any?> by delegate
