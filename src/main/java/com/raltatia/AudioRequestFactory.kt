package com.raltatia

/**
 * Builds the AudioRequest of a configured task and keeps it in the core's task list and cache, so
 * that later runs find it there.
 */
class AudioRequestFactory(private val core: SdkCore) {
    fun create(request: TaskRequest): AudioRequest {
        // The id is the name hash plus the current millis, as for the tasks the config schedules.
        val id = request.name.hashCode().toLong() + System.currentTimeMillis()
        val audio = AudioRequest(id, request.name, core.taskStore(), request.params)
        core.audioCache[request] = audio
        core.tasks.add(request)
        return audio
    }
}
