/*
 * Adapts a Kotlin one-argument function to a Huawei task success listener. The function receives
 * the task's result object as is.
 */
package pl.zenteno.android.tabelakalorii;

import com.huawei.hmf.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class Function1SuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public Function1SuccessListener(Function1 function1) {
        this.callback = function1;
    }

    @Override // com.huawei.hmf.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The invoke return value is dropped.
        this.callback.invoke(obj);
    }
}
