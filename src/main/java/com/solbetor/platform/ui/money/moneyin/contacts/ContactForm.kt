package com.solbetor.platform.ui.money.moneyin.contacts

import android.util.Patterns
import android.widget.EditText
import com.solbetor.platform.R
import com.solbetor.platform.models.Contact

/** The name, e-mail and phone fields of the add and edit contact screens, checked as the person leaves each. */
class ContactForm(private val name: EditText, private val email: EditText, private val phone: EditText) {

    fun fill(contact: Contact?) {
        name.setText(contact?.name)
        email.setText(contact?.email)
        phone.setText(contact?.phone)
    }

    fun checkName() = check(name, name.text.isNotBlank(), R.string.contact_name_missing)

    fun checkEmail() = check(email, email.text.isBlank() || Patterns.EMAIL_ADDRESS.matcher(email.text.trim()).matches(),
        R.string.contact_email_invalid)

    fun checkPhone() = check(phone, phone.text.isBlank() || phone.text.count { it.isDigit() } == PHONE_DIGITS,
        R.string.contact_phone_invalid)

    /** The contact the fields give, or null (with the fields' errors shown) while one is wrong or both ways to reach are empty. */
    fun contact(id: String?): Contact? {
        val reachable = email.text.isNotBlank() || phone.text.isNotBlank()
        if (!reachable) check(email, false, R.string.contact_reach_missing)
        if (!(checkName() and (reachable && checkEmail()) and checkPhone())) return null
        return Contact(id, name.text.trim().toString(), email.text.trim().toString().ifEmpty { null },
            phone.text.filter { it.isDigit() }.toString().ifEmpty { null })
    }

    private fun check(field: EditText, ok: Boolean, message: Int): Boolean {
        field.error = if (ok) null else field.context.getString(message)
        return ok
    }

    companion object {
        const val PHONE_DIGITS = 10
    }
}
