/*
 * Plain value pair of a friend's id and display name.
 */
package com.elrirel.android.models

data class FriendItem(val id: String, val name: String)
