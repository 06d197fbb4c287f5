/*
 * Supplies the function that inflates the recharge page's ActivityRechargeBinding from a given
 * LayoutInflater.
 */
package com.dq.vip

import android.view.LayoutInflater
import com.dq.vip.databinding.ActivityRechargeBinding

// 用于创建充值页面的 ViewBinding
internal object RechargeActivityInflater : Function1<LayoutInflater, ActivityRechargeBinding> {
    override fun invoke(inflater: LayoutInflater) = ActivityRechargeBinding.inflate(inflater)
}
