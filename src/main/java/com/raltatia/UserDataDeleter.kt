package com.raltatia

import java.util.concurrent.ExecutorService

/**
 * What a user-data deletion request needs: where it runs and the server's address and credentials.
 */
class UserDataDeleter(
    @JvmField val executor: ExecutorService,
    @JvmField val apiConfigProvider: ApiConfigProvider,
)
