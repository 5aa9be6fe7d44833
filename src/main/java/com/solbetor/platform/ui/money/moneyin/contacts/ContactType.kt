package com.solbetor.platform.ui.money.moneyin.contacts

/** How the add-contact screen is opened: for a contact not saved yet. */
enum class ContactType { NEW_CONTACT }
