package com.solbetor.platform.models

/** What the create-sub-account steps have gathered so far; the review step sends it as one request. */
object SubAccountReview {
    var firstName: String = ""
    var lastName: String = ""
    var dob: String = ""
    var email: String = ""
    var userAddress: User.Address? = null
    var userName: String = ""
    var password: String = ""
    var phone: String = ""
    var phoneTypeId: String = ""
}
