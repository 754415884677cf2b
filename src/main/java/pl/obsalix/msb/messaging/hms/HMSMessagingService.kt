/*
 * Extends the HMS push message service with a one-thread executor whose task queue has no bound.
 */
package pl.obsalix.msb.messaging.hms

import com.huawei.hms.push.HmsMessageService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class HMSMessagingService : HmsMessageService()
{
    private val executor = ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, LinkedBlockingQueue())

    init
    {
        // Lets the only worker thread end after 60 idle seconds instead of staying alive.
        executor.allowCoreThreadTimeOut(true)
    }
}
