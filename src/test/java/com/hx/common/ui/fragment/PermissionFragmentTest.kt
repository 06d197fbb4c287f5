package com.hx.common.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionFragmentTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()
    private val listener = object : PermissionFragment.OnPermissionListener {
        override fun onGetPermission() { calls += "get" }
        override fun onNotGet() { calls += "not" }
    }

    /** Asks for the camera, then answers the system prompt as the user would. */
    private fun askAndAnswer(result: Int) {
        PermissionFragment.getPermission(activity, Manifest.permission.CAMERA, listener)
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun grantedPermissionReachesOnGetPermission() {
        askAndAnswer(PackageManager.PERMISSION_GRANTED)
        assertEquals(listOf("get"), calls)
        assertNull(activity.supportFragmentManager.findFragmentByTag("appPermission_dialog"))
    }

    @Test
    fun refusedPermissionReachesOnNotGet() {
        askAndAnswer(PackageManager.PERMISSION_DENIED)
        assertEquals(listOf("not"), calls)
        assertNull(activity.supportFragmentManager.findFragmentByTag("appPermission_dialog"))
    }

    @Test
    fun alreadyGrantedAnswersAtOnceWithoutTheExplainer() {
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        PermissionFragment.getPermission(activity, Manifest.permission.CAMERA, listener)
        assertEquals(listOf("get"), calls)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }
}
