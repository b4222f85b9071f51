package app.coroutines

import kotlinx.coroutines.CoroutineScope as q_2

/**
 * Suspend function value that returns whatever the repository client's fetch yields.
 */
internal class StartupCoroutine(
    private val repository: Repository
) : suspend (q_2) -> Any? {

    override suspend fun invoke(scope: q_2): Any? {
        return repository.client.getMeasurementApiStatus()
    }
}
