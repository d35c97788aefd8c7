package com.calldorado.lookup.data.contract

/** The connectivity manager's part of the SDK. */
interface NetworkManagerContract
