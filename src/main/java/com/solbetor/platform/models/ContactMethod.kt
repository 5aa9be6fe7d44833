package com.solbetor.platform.models

/** How a contact is reached: by e-mail or by phone. */
enum class ContactMethod { EMAIL, PHONE }
