/*
 * Screen that only inflates the hw_activity_person_data layout, with no further logic.
 */
package com.login.hw.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.login.hw.R

class PersonDataActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hw_activity_person_data)
    }
}
