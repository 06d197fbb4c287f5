// Stand-in for Huawei HMS com.huawei.hmf.tasks (not served): called with a task's failure.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
