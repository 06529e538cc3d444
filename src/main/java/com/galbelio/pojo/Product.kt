package com.galbelio.pojo

/**
 * A product of the store: [InApp] or [Subscription].
 */
abstract class Product(val id: String)
