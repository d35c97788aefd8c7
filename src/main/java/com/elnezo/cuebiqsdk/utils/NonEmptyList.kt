package com.elnezo.cuebiqsdk.utils

// a list that always holds at least one element: the head
data class NonEmptyList<T>(
    val head: T,
    val tail: List<T> = emptyList()
)
