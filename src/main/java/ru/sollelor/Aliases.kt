package ru.sollelor

// Names the callers use for types that already exist under another name.
typealias SettingsStore = DcbSettings.SettingsStore
typealias AuthUtils = DcbSettings.SettingsStore
typealias TimeSigner = DcbSettings.SettingsStore
typealias ProgressState = LoadState
typealias PaymentStatus = ItemStatus
typealias PhonePaymentItem = PaymentPhoneItem
typealias CardPaymentItem = PaymentCardItem
