/*
 * Serializable price and order details that the payment activity reads from the "price_key" extra.
 */
package ru.belvaren.dcblibrary

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class DCBPrice(val orderId: String,
          val productName: String,
          val appName: String,
          val price: Number,
          val currency: String,
          val includingVAT: Boolean = false) : Serializable
