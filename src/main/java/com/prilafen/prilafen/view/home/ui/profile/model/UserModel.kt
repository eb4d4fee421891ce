/*
 * Holds the signed-in user's full name, numeric id and email.
 */
package com.prilafen.prilafen.view.home.ui.profile.model

data class UserModel(
    val fullname: String,
    val user_id: Int,
    val email: String
)
