/*
 * Exposes ActivityImageFinishToolBinding.inflate as a function object, so a LayoutInflater can be
 * passed wherever a binding factory is expected.
 */
package com.dq.beauty

import android.view.LayoutInflater
import com.dq.app.databinding.ActivityImageFinishToolBinding

internal object ActivityImageFinishToolInflater : (LayoutInflater) -> ActivityImageFinishToolBinding{
    override fun invoke(p1: LayoutInflater): ActivityImageFinishToolBinding {
        return ActivityImageFinishToolBinding.inflate(p1)
    }
}
