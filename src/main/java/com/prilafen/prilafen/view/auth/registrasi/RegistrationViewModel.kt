/*
 * Holds the registration form's values as mutable strings that start empty and are read and
 * written directly by callers.
 */
package com.prilafen.prilafen.view.auth.registrasi

import androidx.lifecycle.ViewModel

class RegistrationViewModel : ViewModel() {
    var fullname: String = ""
    var gender: String = ""
    var birthdate: String = ""
    var name: String = ""
    var email: String = ""
    var phone_number: String = ""
    var password: String = ""
    var passwordConfirmation: String = ""
}
