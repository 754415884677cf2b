/*
 * Adapts a Kotlin one-argument function to a Huawei task failure listener. The function receives
 * the exception the failed task reports.
 */
package pl.zenteno.android.tabelakalorii;

import com.huawei.hmf.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

public final class Function1FailureListener implements OnFailureListener {
    public final Function1 callback;

    public Function1FailureListener(Function1 function1) {
        this.callback = function1;
    }

    @Override // com.huawei.hmf.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // The invoke return value is dropped.
        this.callback.invoke(exc);
    }
}
