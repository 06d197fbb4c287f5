/*
 * Mutable holder of six integers and two strings for one tool entry.
 */
package com.dq.beauty

class ToolBean(
    var itemIcon: Int, var hair: Int, var itemR: Int,
    var itemG: Int,
    var itemB: Int,
    var express: Int,
    var effect: String,
    var sub: String
)
