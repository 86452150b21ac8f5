// Stand-in for the maker's billing client (com.elvalia.payboxlib): a store product the app declares.
package com.elvalia.payboxlib.client.product

data class ProductDefinition(val productId: String, val productType: ProductType)
