package app.coroutines

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/**
 * Holds the measurement client that the coroutines of this package hand their work to.
 */
internal class Repository(val client: MeasurementManager)
