package pl.zenteno.android.tabelakalorii;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class TaskExecutorHelper {
    /**
     * Hands the runnable to the executor returned by getSerialTaskExecutor, so it runs wherever that executor
     * schedules it.
     */
    public static void execute(TaskExecutor executor, @NonNull Runnable runnable) {
        executor.getSerialTaskExecutor().execute(runnable);
    }
}
