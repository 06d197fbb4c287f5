/*
 * Declares an empty class with no members, holding no state or behaviour.
 */
package com.dq.app.ui.activity

class SelectLogoActivityKt {
}
