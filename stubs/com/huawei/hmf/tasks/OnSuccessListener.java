// Stand-in for Huawei HMS com.huawei.hmf.tasks (not served): called with a task's result.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
