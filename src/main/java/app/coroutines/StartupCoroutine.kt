/*
 * Suspending block that ignores its scope and returns whatever the repository client's
 * getMeasurementApiStatus yields.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

internal class StartupCoroutine(
    private val repository: Repository
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return repository.client.getMeasurementApiStatus()
    }
}
