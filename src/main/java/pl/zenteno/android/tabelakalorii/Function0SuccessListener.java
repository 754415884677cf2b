/*
 * Adapts a Kotlin no-argument function to a Huawei task success listener. The function runs on
 * success, and the task's result object is ignored.
 */
package pl.zenteno.android.tabelakalorii;

import com.huawei.hmf.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function0;

public final class Function0SuccessListener implements OnSuccessListener {
    public final Function0 callback;

    public Function0SuccessListener(Function0 function0) {
        this.callback = function0;
    }

    @Override // com.huawei.hmf.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The invoke return value is dropped.
        this.callback.invoke();
    }
}
