/*
 * Checks PermissionFragment.getPermission, which asks the system for one permission and reports
 * the answer through OnPermissionListener. askAndAnswer plays the system prompt: it grants in the
 * shadow when needed, then calls onRequestPermissionsResult with the result. When the stored
 * denial count for the permission is already 2, a refusal shows an AlertDialog that opens the
 * app's settings page instead of calling the listener. Each test checks that no fragment with the
 * tag appPermission_dialog remains.
 */
package com.hx.common.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionFragmentTest {
    /**
     * A var, so the rebuild test can swap in a new controller; activity always reads the current
     * one.
     */
    private var controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity get() = controller.get()
    private val calls = mutableListOf<String>()
    private val listener = object : PermissionFragment.OnPermissionListener {
        override fun onGetPermission() { calls += "get" }
        override fun onNotGet() { calls += "not" }
    }

    /** Asks for the camera (or [permission]), then answers the system prompt as the user would. */
    private fun askAndAnswer(result: Int, permission: String = Manifest.permission.CAMERA) {
        PermissionFragment.getPermission(activity, permission, listener)
        // Idling first lets any posted request run before the shadow is read.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        // Granting in the shadow too keeps later permission checks in line with the result passed
        // on.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity).grantPermissions(permission)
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
    fun aPermissionOtherThanTheNamedOnesIsAskedForAsGiven() {
        // RECORD_AUDIO is requested unchanged, because askAndAnswer asserts the exact list
        // requested.
        askAndAnswer(PackageManager.PERMISSION_GRANTED, Manifest.permission.RECORD_AUDIO)
        assertEquals(listOf("get"), calls)
        assertNull(activity.supportFragmentManager.findFragmentByTag("appPermission_dialog"))
    }

    @Test
    fun anExplainerRebuiltWhileTheSettingsPageIsOpenClosesBeforeTheAnswerComes() {
        // A stored count of 2 under denied_<permission> in hx_common makes this refusal show the
        // settings explainer, not onNotGet.
        activity.getSharedPreferences("hx_common", Context.MODE_PRIVATE).edit().putInt("denied_${Manifest.permission.CAMERA}", 2).commit()
        askAndAnswer(PackageManager.PERMISSION_DENIED)
        ShadowDialog.getLatestDialog().let { it as AlertDialog }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The explainer's positive button starts the app-details settings page for a result.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        // the app is rebuilt from its saved state; Android hands it the page's answer as it starts,
        // which would reach an explainer that started
        val state = Bundle()
        // Saving, then stopping and destroying, and finally creating from that state rebuilds the
        // fragments. The callback delivers a cancelled result for the settings request code the
        // moment any fragment starts.
        controller.saveInstanceState(state).pause().stop().destroy()
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).create(state)
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                activity.activityResultRegistry.dispatchResult(settings.requestCode, Activity.RESULT_CANCELED, null)
            }
        }, false)
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("appPermission_dialog"))
        // The explainer is gone and neither callback ran, so the late result is dropped.
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun alreadyGrantedAnswersAtOnceWithoutTheExplainer() {
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        PermissionFragment.getPermission(activity, Manifest.permission.CAMERA, listener)
        // An already granted permission calls onGetPermission at once, without idling, and no
        // request reaches the system.
        assertEquals(listOf("get"), calls)
        assertNull(shadowOf(activity).lastRequestedPermission)
    }
}
